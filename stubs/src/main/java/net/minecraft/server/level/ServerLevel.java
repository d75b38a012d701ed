// Stand-in for Minecraft, not its code.
package net.minecraft.server.level;

import java.util.List;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.Main;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    public ServerLevel(ResourceKey dimension) {
        super(false, dimension);
    }

    public Iterable<Entity> m_8583_() {
        return List.copyOf(entities);
    }

    /**
     * Only prints and returns count; the game returns how many players got the particles.
     */
    public int m_8767_(SimpleParticleType type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        Main.say(count + " particles " + type.name() + " at " + Main.xyz(x, y, z));
        return count;
    }
}
