// Stand-in for Minecraft, not its code. No models are drawn here.
package net.minecraft.client.model;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

public class HumanoidModel<T extends LivingEntity> {
    public HumanoidModel(ResourceLocation layer) {
    }
}
