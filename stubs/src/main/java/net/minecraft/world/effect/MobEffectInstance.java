// Stand-in for Minecraft, not its code.
package net.minecraft.world.effect;

public class MobEffectInstance {
    public final MobEffect effect;
    public final int amplifier;
    public int duration;

    public MobEffectInstance(MobEffect effect, int duration, int amplifier) {
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    /**
     * ambient and visible are dropped here; the game keeps them on the instance.
     */
    public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible) {
        this(effect, duration, amplifier);
    }

    public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible, boolean showIcon) {
        this(effect, duration, amplifier);
    }

    @Override
    public String toString() {
        return effect.name() + " " + amplifier + " for " + duration + " ticks";
    }
}
