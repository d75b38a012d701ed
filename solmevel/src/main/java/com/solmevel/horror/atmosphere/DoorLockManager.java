/*
 * On a rare roll, when the m_188501_ draw is below 0.002, finds the first door in the box around
 * the player whose f_52727_ property is true. It sets that property false on the door and on its
 * other half, plays two sounds and stops, so at most one door changes per call.
 */
package com.solmevel.horror.atmosphere;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;

public class DoorLockManager {

    public static void tryLockNearbyDoor(ServerPlayer player) {
        if (player.m_9236_().f_46441_.m_188501_() < 0.002f) {
            BlockPos playerPos = player.m_20183_();

            // The box runs from (-4, -2, -4) to (4, 2, 4), which covers 9 * 5 * 9 = 405 positions.
            for (BlockPos pos : BlockPos.m_121940_(playerPos.m_7918_(-4, -2, -4), playerPos.m_7918_(4, 2, 4))) {
                BlockState state = player.m_284548_().m_8055_(pos);
                if (state.m_60734_() instanceof DoorBlock && state.m_61143_(DoorBlock.f_52727_)) {
                    BlockState closedState = state.m_61124_(DoorBlock.f_52727_, false);
                    // Flag 10 is used for both halves. The sounds below play at the half that
                    // matched, not at its partner.
                    player.m_284548_().m_7731_(pos, closedState, 10);

                    // Проверка на нижнюю/верхнюю часть двери
                    if (state.m_61138_(DoorBlock.f_52730_)) {
                        DoubleBlockHalf half = state.m_61143_(DoorBlock.f_52730_);
                        // The partner comes from f_52730_: for LOWER it is m_7494_ of this
                        // position, otherwise m_7495_. Because of this, whichever half the scan
                        // meets first also updates the other.
                        BlockPos otherHalfPos = half == DoubleBlockHalf.LOWER ? pos.m_7494_() : pos.m_7495_();
                        BlockState otherState = player.m_284548_().m_8055_(otherHalfPos);

                        // The partner is rewritten only if it is still a DoorBlock, so a non-door
                        // block there is left untouched.
                        if (otherState.m_60734_() instanceof DoorBlock) {
                            BlockState otherClosed = otherState.m_61124_(DoorBlock.f_52727_, false);
                            player.m_284548_().m_7731_(otherHalfPos, otherClosed, 10);
                        }
                    }

                    player.m_284548_().m_5594_(null, pos, SoundEvents.f_12626_, SoundSource.BLOCKS, 1.0f, 0.5f);
                    player.m_284548_().m_5594_(null, pos, SoundEvents.f_11913_, SoundSource.BLOCKS, 0.2f, 1.5f);
                    return;
                }
            }
        }
    }
}
