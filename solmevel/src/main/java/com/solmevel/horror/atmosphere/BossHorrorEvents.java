/*
 * Runs only while the HorrorBoss query over the player's box grown by m_82400_(64.0) finds at
 * least one boss. It then rolls two independent events: a sound placed a few blocks off the player
 * when the m_188503_(400) draw is 0, and a block-breaking scan when the m_188503_(1200) draw is 0.
 */
package com.solmevel.horror.atmosphere;

import com.solmevel.horror.entity.HorrorBoss;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public class BossHorrorEvents {

    public static void tickHorrorEvents(ServerPlayer player) {
        if (!(player.m_9236_() instanceof ServerLevel serverLevel)) return;

        AABB searchBox = player.m_20191_().m_82400_(64.0);
        List<HorrorBoss> nearbyBosses = serverLevel.m_45976_(HorrorBoss.class, searchBox);

        if (nearbyBosses.isEmpty()) return;

        BlockPos playerPos = player.m_20183_();

        // Шанс на событие (раз в 400 тиков примерно)
        if (serverLevel.f_46441_.m_188503_(400) == 0) {

            // A draw of 0.95 gives (0.95 - 0.5) * 10 = 4.5, which is truncated to 4 when cast.
            double offsetX = (serverLevel.f_46441_.m_188500_() - 0.5) * 10.0;
            double offsetZ = (serverLevel.f_46441_.m_188500_() - 0.5) * 10.0;

            BlockPos soundPos = playerPos.m_7918_((int) offsetX, 0, (int) offsetZ);

            serverLevel.m_6263_(null, soundPos.m_123341_() + 0.5, soundPos.m_123342_() + 0.5, soundPos.m_123343_() + 0.5,
                    SoundEvents.f_215762_, SoundSource.HOSTILE, 0.7f, 0.3f);
        }

        // Разрушение блока рядом с игроком
        if (serverLevel.f_46441_.m_188503_(1200) == 0) {
            // Scans x and z from -5 to 5 and y from -3 to 3, with x outermost, for at most 11 * 7
            // * 11 = 847 positions. The return after the first match means only one block breaks
            // per event, the first one met in this order.
            for (int x = -5; x <= 5; x++) {
                for (int y = -3; y <= 3; y++) {
                    for (int z = -5; z <= 5; z++) {
                        BlockPos targetPos = playerPos.m_7918_(x, y, z);
                        BlockState state = serverLevel.m_8055_(targetPos);

                        if (state.m_60713_(Blocks.f_50081_) || state.m_60713_(Blocks.f_50082_)) {
                            serverLevel.m_46961_(targetPos, true);
                            serverLevel.m_6263_(null, targetPos.m_123341_() + 0.5, targetPos.m_123342_() + 0.5, targetPos.m_123343_() + 0.5,
                                    SoundEvents.f_11937_, SoundSource.BLOCKS, 0.8f, 0.5f);
                            return;
                        }
                    }
                }
            }
        }
    }
}
