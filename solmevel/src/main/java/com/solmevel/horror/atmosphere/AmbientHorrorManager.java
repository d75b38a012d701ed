/*
 * Plays up to five karma-gated sounds, plus one effect, around a player on rare server ticks. A
 * player is considered only when the m_188503_(600) draw is 0 and karma is below 50. After that
 * each tier rolls its own chance independently, so several can fire in the same pass. Lower karma
 * unlocks more tiers: below 50 wood steps, below 40 heavy steps, below 35 the bottle sound, below
 * 30 cave ambience, and below 20 the heartbeat with its effect.
 */
package com.solmevel.horror.atmosphere;

import com.solmevel.horror.KarmaManager;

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
        if (!(player.m_9236_() instanceof ServerLevel serverLevel)) return;

        // Шанс проверки (примерно раз в 30 сек)
        if (serverLevel.f_46441_.m_188503_(600) != 0) return;

        // A player with no karma entry reads 50 here, which fails the check below, so they hear
        // nothing until their karma drops.
        int karma = KarmaManager.getKarma(player);

        // Чем ниже карма, тем страшнее звуки
        if (karma >= 50) return; // При хорошей карме мир тихий

        BlockPos playerPos = player.m_20183_();

        // 1. Шаги призрака (стук дерева по камню)
        if (serverLevel.f_46441_.m_188501_() < 0.5f) {
            // A draw of 0.9 gives (0.9 - 0.5) * 6 = 2.4, and the int cast truncates it to 2. A
            // draw of 0.1 gives -2.4, which becomes -2, because the cast truncates toward zero.
            double offsetX = (serverLevel.f_46441_.m_188500_() - 0.5) * 6.0;
            double offsetZ = (serverLevel.f_46441_.m_188500_() - 0.5) * 6.0;
            BlockPos stepPos = playerPos.m_7918_((int) offsetX, 0, (int) offsetZ);

            SoundEvent woodStep = BuiltInRegistries.f_256894_.m_7745_(ResourceLocation.fromNamespaceAndPath("minecraft", "block.wood.step"));
            // Each registry lookup is null-checked, so a null result skips only that one sound.
            if (woodStep != null) {
                serverLevel.m_6263_(null, stepPos.m_123341_() + 0.5, stepPos.m_123342_() + 0.5, stepPos.m_123343_() + 0.5,
                        woodStep, SoundSource.HOSTILE, 0.7f, 0.5f);
            }
        }

        // 2. Дыхание за спиной (Cave ambience)
        if (karma < 30 && serverLevel.f_46441_.m_188501_() < 0.4f) {
            SoundEvent cave = BuiltInRegistries.f_256894_.m_7745_(ResourceLocation.fromNamespaceAndPath("minecraft", "ambient.cave"));
            if (cave != null) {
                serverLevel.m_6263_(null, playerPos.m_123341_() + 0.5, playerPos.m_123342_() + 0.5, playerPos.m_123343_() + 0.5,
                        cave, SoundSource.AMBIENT, 0.8f, 0.5f);
            }
        }

        // 3. Сердцебиение
        if (karma < 20 && serverLevel.f_46441_.m_188501_() < 0.3f) {
            // The effect lasts 60 ticks at amplifier 0, with both flags false, and is applied
            // before the heartbeat sound.
            player.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 60, 0, false, false));

            SoundEvent heartbeat = BuiltInRegistries.f_256894_.m_7745_(ResourceLocation.fromNamespaceAndPath("minecraft", "entity.warden.heartbeat"));
            if (heartbeat != null) {
                serverLevel.m_6263_(null, playerPos.m_123341_() + 0.5, playerPos.m_123342_() + 0.5, playerPos.m_123343_() + 0.5,
                        heartbeat, SoundSource.HOSTILE, 0.5f, 0.8f);
            }
        }

        // 4. Тяжёлые шаги (шаги зомби)
        if (karma < 40 && serverLevel.f_46441_.m_188501_() < 0.35f) {
            SoundEvent zombieStep = BuiltInRegistries.f_256894_.m_7745_(ResourceLocation.fromNamespaceAndPath("minecraft", "entity.zombie.step"));
            if (zombieStep != null) {
                // Unlike the other sounds, this one is placed at the block corner without the +0.5
                // centering, and at volume 1.2.
                serverLevel.m_6263_(null, playerPos.m_123341_(), playerPos.m_123342_(), playerPos.m_123343_(),
                        zombieStep, SoundSource.HOSTILE, 1.2f, 0.4f);
            }
        }

        // 5. Звон цепей (Bottle fill как имитация металла)
        if (karma < 35 && serverLevel.f_46441_.m_188501_() < 0.3f) {
            SoundEvent chains = BuiltInRegistries.f_256894_.m_7745_(ResourceLocation.fromNamespaceAndPath("minecraft", "item.bottle.fill"));
            if (chains != null) {
                serverLevel.m_6263_(null, playerPos.m_123341_() + 0.5, playerPos.m_123342_() + 0.5, playerPos.m_123343_() + 0.5,
                        chains, SoundSource.AMBIENT, 1.0f, 0.7f);
            }
        }
    }
}
