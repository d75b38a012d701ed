package com.solmevel.horror;

import java.util.HashMap;
import java.util.UUID;

import net.minecraft.world.entity.player.Player;

/**
 * Per-player karma lives in memory only, keyed by UUID. Nothing here limits the range, so repeated
 * addKarma calls can go below 0 or above 100.
 */
public class KarmaManager {
    private static final HashMap<UUID, Integer> karmaMap = new HashMap<>();

    /**
     * @param player Игрок (может быть null)
     */
    public static int getKarma(Player player) {
        // Защита от null
        if (player == null) return 50; // Возвращаем значение по умолчанию

        // An absent player reads as 50, which is the same value returned for null.
        return karmaMap.getOrDefault(player.m_20148_(), 50);
    }

    public static boolean hasKarma(Player player) {
        return player != null && karmaMap.containsKey(player.m_20148_());
    }

    public static void setKarma(Player player, int karma) {
        // Защита от null
        if (player == null) return;

        karmaMap.put(player.m_20148_(), karma);
    }

    public static void addKarma(Player player, int amount) {
        // Защита от null
        if (player == null) return;

        // Read-modify-write. A player with no entry starts from 50, so addKarma(-10) stores 40.
        int current = getKarma(player);
        setKarma(player, current + amount);
    }
}
