/*
 * Below 20 karma, a player holding the f_42522_ item in either hand gets a 20-tick effect on
 * roughly one call in 150.
 */
package com.solmevel.horror;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class GlitchCompassManager {
    public static void checkCompass(ServerPlayer player) {
        int karma = KarmaManager.getKarma(player);
        if (karma >= 20) return;

        ItemStack mainHand = player.m_21205_();
        ItemStack offHand = player.m_21206_();

        // The two hand checks are ORed before the draw, so holding the item in both hands still
        // gives a single roll.
        if ((mainHand.m_150930_(Items.f_42522_) || offHand.m_150930_(Items.f_42522_))
                && player.m_217043_().m_188503_(150) == 0) {
            player.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 20, 0, true, false, false));
        }
    }
}
