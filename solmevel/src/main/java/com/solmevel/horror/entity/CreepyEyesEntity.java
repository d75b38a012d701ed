/*
 * Defines a mob that sets its movement speed attribute to 0, refuses all damage, zeroes its motion
 * every AI step and is exempt from distance despawning. On the server it counts down 200 steps,
 * then plays a sound at its position and removes itself.
 */
package com.solmevel.horror.entity;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

/**
 * Простая сущность - светящиеся глаза, которые висят на месте 200 тиков и исчезают.
 */
public class CreepyEyesEntity extends Mob {

    /**
     * Decremented once per m_8107_ call on the server; at 20 calls per second, 200 lasts about 10
     * seconds.
     */
    private int lifeTime = 200; 

    public CreepyEyesEntity(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        this.m_20242_(true); // Без гравитации
    }

    @Override
    public boolean m_20147_() {
        return true; // Неуязвимы
    }

    @Override
		public boolean m_6469_(DamageSource source, float amount) {
        return false; // Не получают урон
    }

    /**
     * Builds on Mob's base attributes, setting f_22276_ to 100 and f_22279_ to 0.
     */
    public static AttributeSupplier.Builder createAttributes() {
		return Mob.m_21552_()
            .m_22268_(Attributes.f_22276_, 100.0D)
            .m_22268_(Attributes.f_22279_, 0.0D); // Нет скорости
    }

    @Override
    public boolean m_20068_() { return true; }

    @Override
    public void m_8107_() {
        // Super runs first so that any motion it applies is overwritten by the zeroing below.
        super.m_8107_();
        // Глаза неподвижно висят
        this.m_20334_(0, 0, 0);
        
        // Only the server counts down and removes the entity, so client copies never vanish on
        // their own timing.
        if (!this.m_9236_().f_46443_) {
            lifeTime--;
            // Using <= 0 instead of == 0 still removes the entity if the counter ever lands below
            // zero.
            if (lifeTime <= 0) {
                // Звук и исчезновение
                this.m_9236_().m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(), 
                    SoundEvents.f_11913_, SoundSource.HOSTILE, 1.0f, 0.5f);
                this.m_146870_();
            }
        }
    }

    @Override
    public boolean m_6785_(double distanceToClosestPlayer) {
        return false; // Не исчезает при удалении от игроков
    }
}
