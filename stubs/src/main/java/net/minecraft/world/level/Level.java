// Stand-in for Minecraft, not its code. Unset blocks are stone below y=64 and air from 64 up.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.Main;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public class Level {
    public RandomSource f_46441_ = RandomSource.create(0);
    public final boolean f_46443_;
    private final ResourceKey dimension;
    public long dayTime, gameTime;
    public boolean raining;
    public final List<Entity> entities = new ArrayList<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();

    public Level(boolean clientSide, ResourceKey dimension) {
        this.f_46443_ = clientSide;
        this.dimension = dimension;
    }

    public boolean m_5776_() {
        return f_46443_;
    }

    public long m_46468_() {
        return dayTime;
    }

    public long m_46467_() {
        return gameTime;
    }

    public boolean m_46471_() {
        return raining;
    }

    public ResourceKey m_46472_() {
        return dimension;
    }

    public List<Player> m_6907_() {
        return entities.stream().filter(Player.class::isInstance).map(Player.class::cast).toList();
    }

    public Player m_45930_(Entity entity, double maxDistance) {
        // A negative maxDistance still limits by its square here, whereas Minecraft treats a
        // negative distance as no limit.
        return m_6907_().stream().filter(player -> entity.m_20280_(player) <= maxDistance * maxDistance)
                .min(Comparator.comparingDouble(entity::m_20280_)).orElse(null);
    }

    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
        return entities.stream().filter(e -> type.isInstance(e) && !e.removed && e.m_20191_().intersects(box)).map(type::cast).toList();
    }

    public boolean m_7967_(Entity entity) {
        entities.add(entity);
        Main.say(entity + " added at " + Main.xyz(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()));
        return true;
    }

    public void m_6263_(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        Main.say((f_46443_ ? "client " : "") + "sound " + sound.location() + " at " + Main.xyz(x, y, z)
                + " (" + source.name().toLowerCase() + ", volume " + volume + ", pitch " + pitch + ")");
    }

    public void m_5594_(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        m_6263_(except, pos.x() + 0.5, pos.y() + 0.5, pos.z() + 0.5, sound, source, volume, pitch);
    }

    public BlockState m_8055_(BlockPos pos) {
        return blocks.getOrDefault(pos, (pos.y() < 64 ? Blocks.STONE : Blocks.AIR).m_49966_());
    }

    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        // The flags are ignored and no neighbours are updated, unlike Minecraft.
        blocks.put(pos, state);
        Main.say("block " + pos + " set to " + state);
        return true;
    }

    public boolean m_46961_(BlockPos pos, boolean drop) {
        // The drop flag is ignored, so no items fall, unlike Minecraft.
        if (m_46859_(pos)) return false;
        Main.say("block " + pos + " (" + m_8055_(pos) + ") destroyed");
        blocks.put(pos, Blocks.AIR.m_49966_());
        return true;
    }

    public boolean m_46859_(BlockPos pos) {
        return m_8055_(pos).m_60713_(Blocks.AIR);
    }

    public boolean m_46749_(BlockPos pos) {
        return pos.y() >= -64 && pos.y() < 320;
    }

    public boolean m_45527_(BlockPos pos) {
        for (int y = pos.y() + 1; y < 320; y++) {
            if (!m_46859_(new BlockPos(pos.x(), y, pos.z()))) return false;
        }
        return true;
    }

    /** Sky light: 15 by day and 4 at night where the sky is seen. Block light: the emission less the distance. */
    public int m_45517_(LightLayer layer, BlockPos pos) {
        if (layer == LightLayer.SKY) {
            // Time of day lowers the sky layer here, and opaque blocks don't stop block light; in
            // Minecraft the stored sky light doesn't change with time.
            long time = dayTime % 24000;
            return !m_45527_(pos) ? 0 : time >= 13000 && time < 23000 ? 4 : 15;
        }
        int light = 0;
        for (Map.Entry<BlockPos, BlockState> block : blocks.entrySet()) {
            BlockPos p = block.getKey();
            int distance = Math.abs(p.x() - pos.x()) + Math.abs(p.y() - pos.y()) + Math.abs(p.z() - pos.z());
            light = Math.max(light, block.getValue().lightEmission() - distance);
        }
        return light;
    }

    public int m_46803_(BlockPos pos) {
        return Math.max(m_45517_(LightLayer.SKY, pos), m_45517_(LightLayer.BLOCK, pos));
    }
}
