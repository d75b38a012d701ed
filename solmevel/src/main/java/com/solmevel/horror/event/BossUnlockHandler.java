package com.solmevel.horror.event;

import com.solmevel.horror.entity.BossSpawnManager;
import com.solmevel.horror.entity.CreepyEyesManager;

import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.entity.player.AdvancementEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * The handler method is not static, so an instance of this class must be registered on the event
 * bus.
 */
public class BossUnlockHandler {

    @SubscribeEvent
    public void onAdvancement(AdvancementEvent.AdvancementEarnEvent event) {
        if (event.getEntity() instanceof ServerPlayer) {
            // The checks use contains(), so any advancement id holding these substrings, in any
            // namespace, also unlocks.
            String advId = event.getAdvancement().m_138327_().toString();

            // 挖到或冶炼铁时，解锁眼睛偶尔出现
            if (advId.contains("mine_iron") || advId.contains("smelt_iron")) {
                // Unlock is called only while still locked.
                if (!CreepyEyesManager.areEyesUnlocked()) {
                    CreepyEyesManager.unlockEyes();
                }
            }

            // 当挖到钻石，解锁 Boss
            if (advId.contains("mine_diamond")) {
                if (!BossSpawnManager.isBossUnlocked()) {
                    BossSpawnManager.unlockBoss();
                }
            }
        }
    }
}
