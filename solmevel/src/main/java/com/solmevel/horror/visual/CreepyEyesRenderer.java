/*
 * Entity renderer for CreepyEyesEntity that hands the provider context to EntityRenderer and names
 * one fixed texture.
 */
package com.solmevel.horror.visual;

import com.solmevel.horror.entity.CreepyEyesEntity;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class CreepyEyesRenderer extends EntityRenderer<CreepyEyesEntity> {

    public CreepyEyesRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public ResourceLocation m_5478_(CreepyEyesEntity entity) {
        // The entity is ignored, so every eyes entity gets the same
        // solmevel:textures/entity/creepy_eyes.png location.
        return new ResourceLocation("solmevel", "textures/entity/creepy_eyes.png");
    }
}
