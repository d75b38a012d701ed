package com.solmevel.horror.entity;

import com.solmevel.horror.KarmaManager;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;

/**
 * Обрабатывает агрессию животных (курицы, коровы и т.д.) к "дурным" игрокам.
 * Если карма игрока низкая, животные становятся агрессивными.
 */
public class AnimalAggressionHandler {
    
    /**
     * Проверяет, должно ли животное наброситься на ближайшего игрока (в радиусе 10 блоков).
     */
    public static void checkAnimalAggression(Animal animal) {
        // This runs only on the server side.
        if (animal.m_9236_() instanceof ServerLevel serverLevel) {
            // This is the nearest player within 10 blocks, or null if there is none.
            Player player = serverLevel.m_45930_(animal, 10.0);
            
            if (player != null) {
                int karma = KarmaManager.getKarma(player);
                
                // Если карма критически низкая, животные начинают проявлять агрессию.
                if (karma < 25) {
                    // Below 25 the target is set. The else branch clears the target only if this
                    // player is the current target, so other targets are left alone.
                    animal.m_6710_(player);
                } else if (animal.m_5448_() == player) {
                    // Успокаиваем животное, если карма выросла
                    animal.m_6710_(null);
                }
            }
        }
    }
}
