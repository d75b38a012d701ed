/*
 * Shuts open doors in an 11 by 5 by 11 box around a player, but only doors more than 3 blocks
 * away, and plays a sound at each door it closes.
 */
package com.solmevel.horror;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.state.BlockState;

public class DoorSlamManager {
    public static void checkAndSlamDoors(ServerPlayer player) {
        if (!(player.m_9236_() instanceof ServerLevel serverLevel)) return;

        BlockPos playerPos = player.m_20183_();
        for (BlockPos pos : BlockPos.m_121940_(
                playerPos.m_7918_(-5, -2, -5),
                playerPos.m_7918_(5, 2, 5))) {
            BlockState state = serverLevel.m_8055_(pos);
            // The first check on f_52727_ guards the read of that property's value on the next
            // line.
            if (state.m_60734_() instanceof DoorBlock && state.m_61138_(DoorBlock.f_52727_)) {
                // m_123331_ compares squared distance, so > 9.0 means beyond 3 blocks. For
                // example, a door at offset (2, 0, 2) gives 8 and stays open.
                if (state.m_61143_(DoorBlock.f_52727_) && player.m_20183_().m_123331_(pos) > 9.0) {
                    // Flag 3 notifies neighbouring blocks and sends the change to clients.
                    serverLevel.m_7731_(pos, state.m_61124_(DoorBlock.f_52727_, false), 3);
                    serverLevel.m_5594_(null, pos, SoundEvents.f_12626_, SoundSource.BLOCKS, 1.0f, 0.8f);
                }
            }
        }
    }
}
