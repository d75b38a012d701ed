/*
 * Listens to level render stages and tests for the after-sky stage; it also holds a texture
 * location in the solmevel namespace.
 */
package com.solmevel.horror;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class MoonEventHandler {
    private static final ResourceLocation RED_MOON_LOCATION = new ResourceLocation("solmevel", "textures/environment/red_moon.png");

    @SubscribeEvent
    public void onRenderLevelStage(RenderLevelStageEvent event) {
        if (event.getStage() == RenderLevelStageEvent.Stage.AFTER_SKY) {
        }
    }
}
