// Stand-in for Minecraft, not its code.
package net.minecraft.world.entity;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.server.Main;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
    public final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
    public RandomSource random;
    private float health;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        health = (float) attribute(Attributes.f_22276_);
        random = RandomSource.create(level.f_46441_.m_188503_(Integer.MAX_VALUE));
    }

    public double attribute(Attribute attribute) {
        return type.attributes.getValue(attribute);
    }

    /** A weaker or shorter effect doesn't replace a running one. */
    public boolean m_7292_(MobEffectInstance effect) {
        MobEffectInstance old = effects.get(effect.effect);
        if (old != null && (old.amplifier > effect.amplifier || old.amplifier == effect.amplifier && old.duration >= effect.duration)) return false;
        effects.put(effect.effect, effect);
        Main.say(this + " gets " + effect);
        return true;
    }

    public float m_21223_() {
        return health;
    }

    public boolean m_21224_() {
        return health <= 0;
    }

    @Override
    public boolean m_6084_() {
        return super.m_6084_() && health > 0;
    }

    public RandomSource m_217043_() {
        return random;
    }

    public void m_8107_() {
        effects.values().removeIf(effect -> --effect.duration <= 0);
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (m_20147_() || m_21224_()) return false;
        // Health drops by the whole amount, with no armour, resistance or invulnerability-time
        // cut, unlike Minecraft's LivingEntity.
        health = Math.max(0, health - amount);
        Main.say(this + " hurt by " + source + " for " + amount + ", health " + health + (health == 0 ? ": dies" : ""));
        return true;
    }

    protected void m_7472_(DamageSource source, int lootLevel, boolean recentlyHit) {
    }
}
