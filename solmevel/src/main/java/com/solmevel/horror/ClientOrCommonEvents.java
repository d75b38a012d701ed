/*
 * Sends every player tick from the game event bus to one of two effects, chosen by the m_5776_
 * flag of the player's level: CreepyEyesManager runs when it is false and the player is a
 * ServerPlayer, and RadioStaticManager runs when it is true.
 */
package com.solmevel.horror;

import com.solmevel.horror.atmosphere.RadioStaticManager;
import com.solmevel.horror.entity.CreepyEyesManager;

import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "solmevel")
public class ClientOrCommonEvents {

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Server side logic
        if (!event.player.m_9236_().m_5776_() && event.player instanceof ServerPlayer serverPlayer) {
            CreepyEyesManager.checkAndSpawnEyes(serverPlayer);
        } else if (event.player.m_9236_().m_5776_()) {
            RadioStaticManager.tickStaticEffect(event.player);
        }
    }
}
