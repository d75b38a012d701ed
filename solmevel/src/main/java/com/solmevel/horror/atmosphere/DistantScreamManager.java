/*
 * Occasionally plays a sound far from a player, on a horizontal offset at the player's own height.
 */
package com.solmevel.horror.atmosphere;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;

public class DistantScreamManager {

    public static void tryPlayDistantScream(ServerPlayer player) {
        RandomSource random = player.m_9236_().f_46441_;
        // Шанс 0.01% в тик (очень редко)
        if (random.m_188501_() < 0.0001f) {
            // Each axis picks its own sign, then a magnitude of 50 plus the m_188503_(100) draw. A
            // positive sign with a draw of 30 moves the sound 80 blocks along that axis, and the
            // two axes are chosen separately.
            double offsetX = (random.m_188499_() ? 1 : -1) * (50 + random.m_188503_(100));
            double offsetZ = (random.m_188499_() ? 1 : -1) * (50 + random.m_188503_(100));

            BlockPos screamPos = player.m_20183_().m_7918_((int)offsetX, 0, (int)offsetZ);

            player.m_284548_().m_5594_(
                    null,
                    screamPos,
                    SoundEvents.f_11972_,
                    SoundSource.AMBIENT,
                    14.0f, // Дальность
                    0.5f // Тон
            );
        }
    }
}
