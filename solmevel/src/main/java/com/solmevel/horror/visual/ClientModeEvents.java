/*
 * During client renderer registration on the mod bus, binds a renderer to each of the two entity
 * types, so entity registration must already be complete when this runs.
 */
package com.solmevel.horror.visual;

import com.solmevel.horror.entity.ModEntityTypes;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "solmevel", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public class ClientModeEvents {

    @SubscribeEvent
    public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // 注册眼睛渲染器
        event.registerEntityRenderer(ModEntityTypes.CREEPY_EYES.get(), CreepyEyesRenderer::new);
        // The boss is drawn with the humanoid renderer defined in ModEntityRenderer.
        event.registerEntityRenderer(ModEntityTypes.HORROR_BOSS.get(), ModEntityRenderer::new);
    }
}
