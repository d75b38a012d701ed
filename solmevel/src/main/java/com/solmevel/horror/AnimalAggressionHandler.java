/*
 * Makes an animal target the nearest player within 10 blocks whose karma is under 25, and drops
 * that target once the player's karma is 25 or more.
 */
package com.solmevel.horror;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;

public class AnimalAggressionHandler {
    public static void checkAnimalAggression(Animal animal) {
        if (!(animal.m_9236_() instanceof ServerLevel serverLevel)) return;

        Player player = serverLevel.m_45930_(animal, 10.0);
        if (player != null) {
            int karma = KarmaManager.getKarma(player);
            if (karma < 25) {
                animal.m_6710_(player);
            } else if (animal.m_5448_() == player) {
                animal.m_6710_(null);
            }
        }
    }
}
