/*
 * Whenever a local player exists, sets every fog render's near distance to 10 and its far distance
 * to 96. The event is cancelled so that Forge applies these distances.
 */
package com.solmevel.horror;

import net.minecraft.client.Minecraft;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class FogHandler {

    @SubscribeEvent
    public static void onRenderFog(ViewportEvent.RenderFog event) {
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91074_ != null) {
            event.setNearPlaneDistance(10.0F);
            event.setFarPlaneDistance(96.0F);
            event.setCanceled(true);
        }
    }
}
