/*
 * Inside the overworld time window from 36000 to 38000, applies an effect at amplifier 255 for 200
 * ticks to every server player in the level. Each of those players also gets five red chat
 * messages. A flag stops the event from repeating within the window and is reset only once time
 * passes 40000.
 */
package com.solmevel.horror;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class HorrorEventManager {
    /**
     * Instance state shared by every level this instance ticks; only overworld ticks read or
     * change it.
     */
    private boolean eventTriggered = false;

    @SubscribeEvent
    public void onServerTick(TickEvent.LevelTickEvent event) {
        // The dimension path must equal overworld, so other dimensions never trigger the event or
        // reset the flag.
        if (event.level.f_46443_ || !event.level.m_46472_().m_135782_().m_135815_().equals("overworld")) return;

        long time = event.level.m_46468_();
        // The window is checked on the raw time with no modulo, so for example 36500 fires and
        // 60500 does not.
        if (time > 36000 && time < 38000 && !eventTriggered) {
            triggerHorrorEvent(event);
            // The flag is set after triggering so that the remaining ticks of the 2000-tick window
            // do not fire again.
            eventTriggered = true;
        }

        // Between 38000 and 40000 neither branch runs, so the flag stays set.
        if (time > 40000) {
            eventTriggered = false;
        }
    }

    private void triggerHorrorEvent(TickEvent.LevelTickEvent event) {
        for (Player player : event.level.m_6907_()) {
            if (player instanceof ServerPlayer serverPlayer) {
                serverPlayer.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 200, 255));
                for (int i = 0; i < 5; i++) {
                    serverPlayer.m_213846_(Component.m_237113_("УМРИ")
                        .m_130948_(Style.f_131099_
                            .m_178520_(0xFF0000)
                            .m_131136_(true)));
                }
            }
        }
    }
}
