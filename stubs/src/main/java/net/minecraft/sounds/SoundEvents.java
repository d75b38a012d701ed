// Stand-in for Minecraft, not its code. Sounds whose names the mod doesn't give are named by their SRG fields.
package net.minecraft.sounds;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final Holder<SoundEvent> f_11689_ = new Holder<>(BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("ambient.cave")));
    public static final SoundEvent f_11913_ = named("f_11913_");
    public static final SoundEvent f_11937_ = named("f_11937_");
    public static final SoundEvent f_11972_ = named("f_11972_");
    public static final SoundEvent f_12609_ = named("f_12609_");
    public static final SoundEvent f_12626_ = named("f_12626_");
    public static final SoundEvent f_215762_ = named("f_215762_");
    public static final SoundEvent f_215769_ = named("f_215769_");

    private static SoundEvent named(String field) {
        return new SoundEvent(new ResourceLocation(field));
    }
}
