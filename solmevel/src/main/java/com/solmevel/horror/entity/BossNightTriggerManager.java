/*
 * Looks for HorrorBoss entities inside the player's bounding box grown by 30 blocks on every side,
 * only when the player is in a server level; a non-empty result currently triggers no action.
 */
package com.solmevel.horror.entity;

import java.util.List;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.phys.AABB;

/**
 * Ищет босса рядом с игроком (в радиусе 30 блоков).
 */
public class BossNightTriggerManager {

    public static void checkAndTriggerNight(ServerPlayer player) {
        if (player.m_9236_() instanceof ServerLevel serverLevel) {
            // Ищем нашего Босса поблизости
					AABB searchBox = player.m_20191_().m_82400_(30.0D);
				// Growing the box by 30 on each side adds 60 to every axis, so a player box 0.6
				// wide becomes 60.6 wide.
				List<HorrorBoss> nearbyBosses = serverLevel.m_45976_(HorrorBoss.class, searchBox);

            if (!nearbyBosses.isEmpty()) {
            }
        }
    }
}
