// Stand-in for Minecraft, not its code.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

public record DamageSource(Entity attacker) {
    @Override
    public String toString() {
        return String.valueOf(attacker);
    }
}
