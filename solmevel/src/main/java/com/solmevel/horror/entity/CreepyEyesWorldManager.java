/*
 * Rolls a 1-in-400 chance per call and, on success, picks a random block near the player. It
 * spawns one CreepyEyesEntity just above that block when m_46749_ accepts the target, the BLOCK
 * light layer above it reads 0, and m_46859_ is false for the target but true for the block above
 * it.
 */
package com.solmevel.horror.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.LightLayer;

/**
 * Спавнит глаза в тёмных местах рядом с игроком.
 */
public class CreepyEyesWorldManager {
    
	public static void trySpawnEyesInWorld(ServerPlayer player) {
		ServerLevel level = player.m_284548_();
        
        // 1 из 400
        if (level.f_46441_.m_188503_(400) == 0) {
            BlockPos playerPos = player.m_20183_();
            // Offsets are -10..9 in x and z and -5..4 in y; with the player at x=100, a roll of 3
            // gives x=93.
            int x = playerPos.m_123341_() + level.f_46441_.m_188503_(20) - 10;
            int z = playerPos.m_123343_() + level.f_46441_.m_188503_(20) - 10;
            int y = playerPos.m_123342_() + level.f_46441_.m_188503_(10) - 5;
            BlockPos targetPos = new BlockPos(x, y, z);
            if (level.m_46749_(targetPos) && level.m_45517_(LightLayer.BLOCK, targetPos.m_7494_()) == 0) { // Нет блочного света
                if (!level.m_46859_(targetPos) && level.m_46859_(targetPos.m_7494_())) {
                        CreepyEyesEntity eyes = ModEntityTypes.CREEPY_EYES.get().m_20615_(level);
                        if (eyes != null) {
                            // Adding 0.5 centers the entity on the block in x and z, and adding
                            // 1.5 to y puts it mid-height in the block above; a target of
                            // (93,62,105) gives (93.5,63.5,105.5).
                            eyes.m_6034_(x + 0.5, y + 1.5, z + 0.5);
                            level.m_7967_(eyes);
                        }
                }
            }
        }
    }
}
