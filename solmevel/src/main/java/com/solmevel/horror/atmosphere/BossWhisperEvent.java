/*
 * Plays one sound near a player, but only while the HorrorBoss query over the player's box grown
 * by m_82400_(64.0) finds at least one boss, and then only when the m_188503_(300) draw is 0.
 */
package com.solmevel.horror.atmosphere;

import com.solmevel.horror.entity.HorrorBoss;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.phys.AABB;

public class BossWhisperEvent {

    public static void triggerWhispers(ServerPlayer player) {
        if (!(player.m_9236_() instanceof ServerLevel serverLevel)) return;

        AABB searchBox = player.m_20191_().m_82400_(64.0);
        List<HorrorBoss> nearbyBosses = serverLevel.m_45976_(HorrorBoss.class, searchBox);

        if (nearbyBosses.isEmpty()) return;

        if (serverLevel.f_46441_.m_188503_(300) == 0) {
            BlockPos playerPos = player.m_20183_();
            // The offset is the draw minus 0.5, times 8, truncated toward zero. For example, a
            // draw of 0.1 gives -3.2, which becomes -3.
            double offsetX = (serverLevel.f_46441_.m_188500_() - 0.5) * 8.0;
            double offsetZ = (serverLevel.f_46441_.m_188500_() - 0.5) * 8.0;
            BlockPos soundPos = playerPos.m_7918_((int)offsetX, 0, (int)offsetZ);

            serverLevel.m_6263_(null, soundPos.m_123341_() + 0.5, soundPos.m_123342_() + 0.5, soundPos.m_123343_() + 0.5,
                    SoundEvents.f_215762_, SoundSource.HOSTILE, 0.6f, 0.4f);
        }
    }
}
