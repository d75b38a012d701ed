/*
 * Plays karma-scaled scare sounds and effects around one server player. A draw with bound 600 must
 * come up zero, and karma must be under 50, before anything happens. After that, five independent
 * random rolls each may play a sound or apply effects, and lower karma unlocks more of them.
 * Several rolls can fire in the same call. Karma is only read from KarmaManager, so the caller
 * decides how often this runs.
 */
package com.solmevel.horror;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;

    public class AmbientHorrorManager {

        public static void playScaryEffects(ServerPlayer player) {
            // Only a ServerLevel can play sounds here; any other level ends the call at once.
            if (!(player.m_9236_() instanceof ServerLevel serverLevel)) return;

            // Any non-zero draw with bound 600 returns early, so the rest runs on roughly one call
            // in 600.
            if (serverLevel.f_46441_.m_188503_(600) != 0) {
                return;
            }

            int karma = KarmaManager.getKarma(player);
            // Karma of 50 or more disables every effect below; the later thresholds of 30, 20, 40
            // and 35 only narrow this further.
            if (karma >= 50) {
                return;
            }

            BlockPos playerPos = player.m_20183_();

            if (serverLevel.f_46441_.m_188501_() < 0.5f) {
                // The offset is (r - 0.5) * 6, which lies in (-3, 3), and the int cast truncates
                // toward zero, so r = 0.9 gives 2.4 and then 2. The sound lands at most 2 blocks
                // off on X and on Z.
                double offsetX = (serverLevel.f_46441_.m_188500_() - 0.5) * 6.0;
                double offsetZ = (serverLevel.f_46441_.m_188500_() - 0.5) * 6.0;
                BlockPos soundPos = playerPos.m_7918_((int) offsetX, 0, (int) offsetZ);
                SoundEvent sound = BuiltInRegistries.f_256894_.m_7745_(ResourceLocation.fromNamespaceAndPath("minecraft", "block.wood.step"));
                // Each sound lookup is null-checked, so a missing sound is skipped without
                // affecting the other rolls.
                if (sound != null) {
                    serverLevel.m_6263_(null, soundPos.m_123341_() + 0.5, soundPos.m_123342_() + 0.5, soundPos.m_123343_() + 0.5, sound, SoundSource.HOSTILE, 0.7f, 0.5f);
                }
            }

            if (karma < 30 && serverLevel.f_46441_.m_188501_() < 0.4f) {
                SoundEvent sound = BuiltInRegistries.f_256894_.m_7745_(ResourceLocation.fromNamespaceAndPath("minecraft", "ambient.cave"));
                if (sound != null) {
                    serverLevel.m_6263_(null, playerPos.m_123341_() + 0.5, playerPos.m_123342_() + 0.5, playerPos.m_123343_() + 0.5, sound, SoundSource.AMBIENT, 0.8f, 0.5f);
                }
            }

            // Below 20 karma, 30% of gated calls apply two effects, one lasting 40 ticks and one
            // lasting 60 ticks, with both trailing flags false. A heartbeat sound plays with them.
            if (karma < 20 && serverLevel.f_46441_.m_188501_() < 0.3f) {
                player.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 40, 0, false, false));
                player.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 60, 0, false, false));
                SoundEvent sound = BuiltInRegistries.f_256894_.m_7745_(ResourceLocation.fromNamespaceAndPath("minecraft", "entity.warden.heartbeat"));
                if (sound != null) {
                    serverLevel.m_6263_(null, playerPos.m_123341_() + 0.5, playerPos.m_123342_() + 0.5, playerPos.m_123343_() + 0.5, sound, SoundSource.HOSTILE, 0.5f, 0.8f);
                }
            }

            if (karma < 40 && serverLevel.f_46441_.m_188501_() < 0.35f) {
                SoundEvent sound = BuiltInRegistries.f_256894_.m_7745_(ResourceLocation.fromNamespaceAndPath("minecraft", "entity.zombie.step"));
                if (sound != null) {
                    // Unlike the other sounds, this one is placed at the block corner with no 0.5
                    // centring, and it plays at volume 1.2 and pitch 0.4.
                    serverLevel.m_6263_(null, playerPos.m_123341_(), playerPos.m_123342_(), playerPos.m_123343_(), sound, SoundSource.HOSTILE, 1.2f, 0.4f);
                }
            }

            if (karma < 35 && serverLevel.f_46441_.m_188501_() < 0.3f) {
                SoundEvent sound = BuiltInRegistries.f_256894_.m_7745_(ResourceLocation.fromNamespaceAndPath("minecraft", "item.bottle.fill"));
                if (sound != null) {
                    serverLevel.m_6263_(null, playerPos.m_123341_() + 0.5, playerPos.m_123342_() + 0.5, playerPos.m_123343_() + 0.5, sound, SoundSource.AMBIENT, 1.0f, 0.7f);
                }
            }
        }
    }
