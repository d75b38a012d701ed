/*
 * Spawns a pair of CreepyEyesEntity near a player, gated by a static unlock flag and a static
 * cooldown that are shared across all players and levels. After unlocking, each call either counts
 * the cooldown down by one or rolls a 5% chance. A successful roll spawns two eyes and resets the
 * cooldown to 12000 calls.
 */
package com.solmevel.horror.entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

/**
 * Управляет сущностью — будто наблюдатель, который следит за игроком.
 */
public class CreepyEyesManager {
    
    /**
     * Counted in calls to checkAndSpawnEyes, so it equals 10 minutes only when that method runs
     * once per tick.
     */
    private static final int SPAWN_COOLDOWN = 12000; // 10 минут в тиках
    /**
     * Plain static fields live only in memory, so both the timer and the unlock flag reset when
     * the game process restarts.
     */
    private static int spawnTimer = 0;
    private static boolean eyesUnlocked = false;

    /**
     * Открывает доступ к сущности.
     */
    public static void unlockEyes() {
        eyesUnlocked = true;
    }

    public static boolean areEyesUnlocked() {
        return eyesUnlocked;
    }

	public static void checkAndSpawnEyes(ServerPlayer player) {
        if (!eyesUnlocked) return;
        
        if (spawnTimer > 0) {
            spawnTimer--;
            return;
        }

		ServerLevel level = player.m_284548_();
        // m_188503_(100) yields 0..99, and values 0 to 4 pass, which is 5 chances in 100.
        if (level.f_46441_.m_188503_(100) < 5) { // 5% шанс каждый цикл
            // Появляется пара глаз рядом с игроком
            for (int i = 0; i < 2; i++) {
                CreepyEyesEntity eyes = new CreepyEyesEntity(ModEntityTypes.CREEPY_EYES.get(), level);
                // Each eye rolls its own offsets of -5..4 in x and z, e.g. a roll of 0 gives x-5
                // and a roll of 9 gives x+4, and both eyes sit 2 blocks above the player's y.
                eyes.m_6034_(player.m_20185_() + level.f_46441_.m_188503_(10) - 5, 
                            player.m_20186_() + 2, 
                            player.m_20189_() + level.f_46441_.m_188503_(10) - 5);
                level.m_7967_(eyes);
            }
            spawnTimer = SPAWN_COOLDOWN;
        }
    }
}
