/*
 * Plays a sound at the player for each HorrorBoss in the player's box grown by m_82400_(48.0)
 * whose m_20270_ distance is under 16.0 and whose stage is 2 or more.
 */
package com.solmevel.horror.atmosphere;

import com.solmevel.horror.entity.HorrorBoss;

import java.util.List;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.phys.AABB;

public class GlitchCompassManager {

    public static void checkCompass(ServerPlayer player) {
        AABB searchArea = player.m_20191_().m_82400_(48.0);
        // Используем player.level() как мир
        List<HorrorBoss> bosses = player.m_9236_().m_45976_(HorrorBoss.class, searchArea);

        if (!bosses.isEmpty()) {
            // One sound plays per qualifying boss, so three close bosses at stage 2 or above give
            // three sounds in the same tick.
            for (HorrorBoss boss : bosses) {
                double distance = player.m_20270_(boss);
                int currentStage = boss.getStage();

                if (distance < 16.0 && currentStage >= 2) {
                    player.m_9236_().m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_11689_.m_203334_(), SoundSource.HOSTILE, 1.0f, 0.5f);
                }
            }
        }
    }
}
