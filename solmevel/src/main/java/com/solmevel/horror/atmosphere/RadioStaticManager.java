package com.solmevel.horror.atmosphere;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * РЕАЛИЗАЦИЯ РАДИОПОМЕХИ
 * Управляет редкими, но мощными всплесками белого шума.
 */
@OnlyIn(Dist.CLIENT)
public class RadioStaticManager {
    
    private static int staticTimer = 0;

    /**
     * At 0.0015 per tick, a burst starts about once every 667 ticks on average, which is roughly
     * 33 seconds at 20 ticks per second.
     */
    public static void tickStaticEffect(Player player) {
        // Вероятность 0.15% каждый тик (очень редко, но по-настоящему пугающе)
        if (staticTimer == 0 && player.m_9236_().f_46441_.m_188501_() < 0.0015f) {
            // While the 40-tick timer counts down, no new burst can start. The check above only
            // passes at zero.
            staticTimer = 40; // 2 секунды
            player.m_9236_().m_5594_(player, player.m_20183_(), SoundEvents.f_12609_, SoundSource.PLAYERS, 1.0f, 2.0f);
        }

        if (staticTimer > 0) {
            staticTimer--;
        }
    }
}
