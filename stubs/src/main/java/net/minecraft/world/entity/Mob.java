// Stand-in for Minecraft, not its code.
package net.minecraft.world.entity;

import net.minecraft.server.Main;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.Level;

public class Mob extends LivingEntity {
    public final GoalSelector f_21345_ = new GoalSelector();
    public final GoalSelector f_21346_ = new GoalSelector();
    private final LookControl lookControl = new LookControl();
    private final PathNavigation navigation = new PathNavigation(this);
    private LivingEntity target;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        m_8099_();
    }

    protected void m_8099_() {
    }

    public static AttributeSupplier.Builder m_21552_() {
        return new AttributeSupplier.Builder();
    }

    public void m_6710_(LivingEntity target) {
        if (target != this.target) Main.say(this + (target == null ? " drops its target" : " targets " + target));
        this.target = target;
    }

    public LivingEntity m_5448_() {
        return target;
    }

    public LookControl m_21563_() {
        return lookControl;
    }

    public PathNavigation m_21573_() {
        return navigation;
    }

    public boolean m_7327_(Entity target) {
        // Deals only the attack damage attribute, with no knockback or enchantment bonus, unlike
        // Minecraft's mob attack.
        return target.m_6469_(new DamageSource(this), (float) attribute(Attributes.f_22281_));
    }

    public boolean m_6785_(double distanceToClosestPlayer) {
        return true;
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        navigation.tick();
    }
}
