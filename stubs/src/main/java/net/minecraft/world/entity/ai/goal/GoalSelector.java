// Stand-in for Minecraft, not its code.
package net.minecraft.world.entity.ai.goal;

public class GoalSelector {

    /** The stand-in runs no goals: a mob acts by its own code only. */
    public void m_25352_(int priority, Goal goal) {
    }
}
