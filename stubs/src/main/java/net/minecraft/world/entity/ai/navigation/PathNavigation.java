// Stand-in for Minecraft, not its code. No paths: the mob walks straight at its goal.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.phys.Vec3;

public class PathNavigation {
    private final Mob mob;
    private Entity goal;
    private double speed;

    public PathNavigation(Mob mob) {
        this.mob = mob;
    }

    public boolean m_5624_(Entity entity, double speed) {
        this.goal = entity;
        this.speed = speed;
        return true;
    }

    /** One step toward the goal, stopping a block short of it. */
    public void tick() {
        if (goal == null) return;
        Vec3 way = new Vec3(goal.m_20185_() - mob.m_20185_(), goal.m_20186_() - mob.m_20186_(), goal.m_20189_() - mob.m_20189_());
        double step = Math.min(speed * mob.attribute(Attributes.f_22279_), way.m_82553_() - 1);
        if (step <= 0) {
            goal = null;
            return;
        }
        Vec3 direction = way.m_82541_();
        mob.m_6034_(mob.m_20185_() + direction.f_82479_ * step, mob.m_20186_() + direction.f_82480_ * step, mob.m_20189_() + direction.f_82481_ * step);
    }
}
