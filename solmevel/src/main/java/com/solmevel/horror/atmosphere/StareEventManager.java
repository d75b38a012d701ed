package com.solmevel.horror.atmosphere;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;

/**
 * Управляет событиями, когда игроку кажется, что он смотрит "в никуда".
 */
public class StareEventManager {
    
    /**
     * This is a per-call chance, so the real rate depends on how often callers run it.
     */
    public static void tryStareEvent(ServerPlayer player) {
        // Вероятность 0.08% за вызов
        if (player.m_9236_().f_46441_.m_188501_() < 0.0008f) {
            // Поворачиваем камеру РАДИКАЛЬНО на 45 градусов, чтобы игрок посмотрел в сторону и начал искать
            float newYaw = player.m_146908_() + 45;
            // Re-sends the current position with yaw plus 45 and unchanged pitch, e.g. 170 becomes
            // 215.
            player.m_8999_(player.m_284548_(), player.m_20185_(), player.m_20186_(), player.m_20189_(), newYaw, player.m_146909_());
            
            // В этом же тике - тихий звук
            player.m_284548_().m_5594_(null, player.m_20183_(), SoundEvents.f_215762_, SoundSource.PLAYERS, 0.5f, 0.5f);
        }
    }
}
