// Stand-in for Minecraft, not its code.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Entity;

public class LookControl {
    public Entity target;

    /**
     * The turn limits are ignored here, while Minecraft turns by at most them each tick.
     */
    public void m_24960_(Entity entity, float maxYawChange, float maxPitchChange) {
        target = entity;
    }
}
