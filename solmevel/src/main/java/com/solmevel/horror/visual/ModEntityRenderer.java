/*
 * Renders the boss as a humanoid mob, using a model built from a standard model layer, a 0.5
 * shadow radius and one fixed texture from the mod's namespace.
 */
package com.solmevel.horror.visual;

import com.solmevel.horror.entity.HorrorBoss;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.resources.ResourceLocation;

public class ModEntityRenderer extends HumanoidMobRenderer<HorrorBoss, HumanoidModel<HorrorBoss>> {

    public ModEntityRenderer(EntityRendererProvider.Context context) {
        super(context, new HumanoidModel<>(context.m_174023_(ModelLayers.f_171162_)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(HorrorBoss entity) {
        // Every boss gets the same texture, whatever its stage.
        return new ResourceLocation("solmevel", "textures/entity/horror_boss.png");
    }
}
