/*
 * A hostile mob whose goals hunt players. Target priority 1 picks the nearest player and priority
 * 2 turns on whatever hurt it. A melee goal at priority 3 closes in and strikes the chosen target.
 */
package com.solmevel.horror;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class HorrorBoss extends Monster {
    public HorrorBoss(EntityType<? extends Monster> entityType, Level level) {
        super(entityType, level);
    }

    @Override
    protected void m_8099_() {
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, true));
        this.f_21346_.m_25352_(2, new HurtByTargetGoal(this));
        // Speed modifier 1.0 keeps base speed; false means it does not keep chasing a target it
        // cannot see.
        this.f_21345_.m_25352_(3, new MeleeAttackGoal(this, 1.0, false));
    }
}
