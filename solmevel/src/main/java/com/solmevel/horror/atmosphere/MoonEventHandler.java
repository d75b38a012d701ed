/*
 * Acts on the client's level-render event only at the AFTER_SKY stage, and only once the client's
 * level field is non-null; it then reads the level's tick counter and takes it modulo 24000 to get
 * the time within the current day.
 */
package com.solmevel.horror.atmosphere;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * СИСТЕМА КРАСНОЙ ЛУНЫ
 * Обработчик рендера неба.
 */
public class MoonEventHandler {

    // Путь к текстуре красной луны
    private static final ResourceLocation RED_MOON_LOCATION = new ResourceLocation("solmevel", "textures/environment/red_moon.png");

    @SubscribeEvent
    public void onRenderLevelStage(RenderLevelStageEvent event) {
        // The event is posted once for each render stage in a frame, so this check keeps the body
        // to one pass per frame.
        if (event.getStage() == RenderLevelStageEvent.Stage.AFTER_SKY) {
            Minecraft mc = Minecraft.m_91087_();
            // Returns early while no level is loaded, so the tick read below never runs against a
            // null level.
            if (mc.f_91073_ == null) return;
            
            // Время суток в тиках (0..23999)
            long time = mc.f_91073_.m_46468_() % 24000L;
        }
    }
}
