package com.solmevel.horror.entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

/**
 * УПРАВЛЯЕТ ПОЯВЛЕНИЕМ БОССА В НЕБЕ.
 */
public class BossSpawnManager {

    /**
     * ПРОВЕРКА ДОСТУПА
     */
    public static boolean isBossUnlocked() {
        // Always true, so unlockBoss has nothing to change.
        return true; // Босс всегда разблокирован
    }

    /**
     * Пока ничего не делает: босс всегда разблокирован.
     */
    public static void unlockBoss() {
    }

    /**
     * Пытается появиться в НЕБЕ над игроком, если активного босса нет и игрок видит небо.
     */
    public static void trySpawnSkyBoss(ServerPlayer player) {
        ServerLevel level = player.m_284548_();
        // This scans every entity in the level, so the cost grows with the entity count.
        boolean bossExists = false;

        // Проверяем, есть ли уже активный босс на уровне
        for (Entity entity : level.m_8583_()) {
            if (entity instanceof HorrorBoss && entity.m_6084_()) {
                bossExists = true;
                break;
            }
        }

        // A boss spawns only if no living HorrorBoss exists and the player's position can see the
        // sky. nextInt(2500) < 5 gives 5/2500, which is 1 in 500.
        if (!bossExists && level.m_45527_(player.m_20183_())) {
            // Шанс 1 из 500 за вызов
            if (level.f_46441_.m_188503_(2500) < 5) { 
                
                HorrorBoss boss = ModEntityTypes.HORROR_BOSS.get().m_20615_(level);
                // If creation returns null, nothing spawns this call.
                if (boss != null) {
                    // Появляемся метров в 30 над позицией игрока (в небе)
                    boss.m_6034_(player.m_20185_(), player.m_20186_() + 30, player.m_20189_());
                    // The stage is set before the boss is added to the level.
                    boss.setStage(1);
                    level.m_7967_(boss); // Спавним на сервере
                }
            }
        }
    }
}
