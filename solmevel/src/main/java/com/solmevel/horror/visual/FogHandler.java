/*
 * Whenever a local player exists, moves the fog near and far planes out to 9999 and 10000 and
 * cancels the fog event. Before a world is joined, the fog is left unchanged.
 */
package com.solmevel.horror.visual;

import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "solmevel", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class FogHandler {

    @SubscribeEvent
    public static void onRenderFog(ViewportEvent.RenderFog event) {
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91074_ != null) {
            // 把雾气距离推到极远处，并取消原版雾气渲染
            event.setNearPlaneDistance(9999.0F);
            event.setFarPlaneDistance(10000.0F);
            event.setCanceled(true);
        }
    }
}
