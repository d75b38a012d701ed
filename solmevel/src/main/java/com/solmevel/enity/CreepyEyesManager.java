package com.solmevel.enity;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;

public class CreepyEyesManager {

    /**
     * Runs per tick for one player. The random gate comes first, so the light check only runs on
     * the rare tick that passes the roll.
     */
    public static void checkAndSpawnEyes(ServerPlayer player) {
        ServerLevel level = player.m_284548_();

        // Roughly a 1 in 200 chance per tick
        if (level.f_46441_.m_188503_(200) != 0) return;

        BlockPos playerPos = player.m_20183_();

        // Only in darkness (Light level < 5)
        if (level.m_46803_(playerPos) < 5) {
            // Short effect for 2 seconds (40 ticks)
            player.m_7292_(new MobEffectInstance(MobEffects.f_216964_, 40, 0, true, false));
        }
    }
}
