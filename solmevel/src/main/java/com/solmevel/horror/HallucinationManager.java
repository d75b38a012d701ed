/*
 * At the end of each server-side player tick, every Mob within 64 blocks turns toward the player
 * if karma is below 30. When the level's m_46471_ check holds and karma is below 20, particles
 * spawn at the player. A 1-in-100 roll in that same case applies a 200-tick effect.
 */
package com.solmevel.horror;

import java.util.Random;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class HallucinationManager {
    /**
     * Each registered instance keeps its own Random.
     */
    private final Random random = new Random();

    @SubscribeEvent
    public void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Only the END phase runs, which avoids doing the work twice per tick. Levels with
        // f_46443_ set are skipped.
        if (event.phase != TickEvent.Phase.END || event.player.m_9236_().f_46443_) return;

        Player player = event.player;
        int karma = KarmaManager.getKarma(player);

        if (karma < 30) {
            // The box grows the player's bounds by 64 on each side, and the query runs every tick,
            // so its cost rises with the number of mobs nearby. The 180, 180 arguments are the
            // look-at turn limits.
            player.m_9236_().m_45976_(Mob.class, player.m_20191_().m_82400_(64))
                .forEach(mob -> mob.m_21563_().m_24960_(player, 180, 180));
        }

        if (player.m_9236_().m_46471_() && karma < 20) {
            if (player.m_9236_() instanceof ServerLevel serverLevel) {
                // Spawns two particles one block above the player's position, spread 0.5 on each
                // axis at speed 0.1.
                serverLevel.m_8767_(ParticleTypes.f_123792_,
                    player.m_20185_(), player.m_20186_() + 1, player.m_20189_(),
                    2, 0.5, 0.5, 0.5, 0.1);

                if (random.nextInt(100) == 0) {
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 200, 0));
                }
            }
        }
    }
}
