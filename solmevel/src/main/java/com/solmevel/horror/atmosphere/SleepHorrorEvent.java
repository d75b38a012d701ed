package com.solmevel.horror.atmosphere;

import com.solmevel.horror.KarmaManager;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerSleepInBedEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * СОН КАК ОРУДИЕ
 * 
 * Если игрок ложится в кровать, при низкой карме сон становится кошмаром:
 * игрок переносится высоко в небо, а через 2400 тиков возвращается обратно.
 */
public class SleepHorrorEvent {
    
    // Игроки, которые сейчас "в кошмаре", и игровой тик начала кошмара
    private final Map<UUID, Integer> nightmarePlayers = new HashMap<>();
    // Где игрок лёг спать: туда он вернётся из кошмара
    private final Map<UUID, Vec3> returnPositions = new HashMap<>();
    /**
     * This Random is separate from the level's random source.
     */
    private final Random random = new Random();

    @SubscribeEvent
    public void onSleep(PlayerSleepInBedEvent event) {
        Player player = event.getEntity();
        // Runs on the server only.
        if (player.m_9236_().f_46443_) return;

        // Чем ниже карма, тем выше шанс кошмара
        if (random.nextInt(101) > KarmaManager.getKarma(player)) {
            // Setting a sleep problem refuses the bed, so this player never actually sleeps.
            event.setResult(Player.BedSleepingProblem.OTHER_PROBLEM);

            // Сразу телепортируем в Кошмар высоко в небо (Y=250)
            returnPositions.put(player.m_20148_(), player.m_20182_());
            // X and Z are kept and only Y becomes 250. The block placed next uses this new
            // position.
            player.m_6021_(player.m_20185_(), 250, player.m_20189_());
            
            // Ставим блок под ногами игрока, чтобы он не упал
            player.m_9236_().m_7731_(player.m_20183_().m_7495_(), Blocks.f_50752_.m_49966_(), 3);

            // The start tick is game time narrowed to int, compared later against the same cast.
            nightmarePlayers.put(player.m_20148_(), (int) player.m_9236_().m_46467_());

            // Сообщение
            player.m_213846_(Component.m_237113_("ТЫ НЕ ДОЛЖЕН БЫЛ ПРОСНУТЬСЯ..."));
        }
    }

    @SubscribeEvent
    public void onPlayerTick(TickEvent.PlayerTickEvent event) {
        Player player = event.player;
        // Runs on the server only.
        if (player.m_9236_().f_46443_) return;

        // Проверяем, не пора ли вернуть игрока из кошмара
        if (nightmarePlayers.containsKey(player.m_20148_())) {
            // The maps are private and only this branch removes entries. A player who logs out
            // mid-nightmare is returned on the first server tick after reconnecting once 2400
            // ticks have passed.
            int startTick = nightmarePlayers.get(player.m_20148_());
            
            int currentTick = (int) player.m_9236_().m_46467_();
            
            if (currentTick - startTick >= 2400) { // 2400 тиков = 2 минуты
                // Телепорт обратно
                Vec3 back = returnPositions.remove(player.m_20148_());
                // The return spot is removed before the teleport and the start tick after it, so
                // both maps drop the player on the same tick.
                player.m_6021_(back.f_82479_, back.f_82480_, back.f_82481_); // Возвращаем туда, где игрок лёг спать
                nightmarePlayers.remove(player.m_20148_());
            }
        }
    }
}
