package com.solmevel.horror;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

    @Mod("solmevel")
    public class HorrorMod {

        public HorrorMod() {
            MinecraftForge.EVENT_BUS.register(this);
            MinecraftForge.EVENT_BUS.register(new SleepHorrorEvent());
            MinecraftForge.EVENT_BUS.register(new HallucinationManager());
        }

        @SubscribeEvent
        public void onPlayerJoin(PlayerEvent.PlayerLoggedInEvent event) {
            Player player = event.getEntity();
            if (KarmaManager.getKarma(player) == 0) {
                KarmaManager.setKarma(player, 100);
            }
        }

        @SubscribeEvent
        public void onRegisterCommands(RegisterCommandsEvent event) {
            KarmaCommand.register(event.getDispatcher());
        }

        @SubscribeEvent
        public void onEntityTick(LivingEvent.LivingTickEvent event) {
            if (event.getEntity() instanceof Animal) {
                AnimalAggressionHandler.checkAnimalAggression((Animal) event.getEntity());
            }
        }

        @SubscribeEvent
        public void onPlayerTick(TickEvent.PlayerTickEvent event) {
            if (event.phase != TickEvent.Phase.END || !(event.player instanceof ServerPlayer serverPlayer)) return;

            if (serverPlayer.f_19797_ % 20 == 0) {
                DoorSlamManager.checkAndSlamDoors(serverPlayer);
            }

            if (serverPlayer.f_19797_ % 40 == 0) {
                AmbientHorrorManager.playScaryEffects(serverPlayer);
                GlitchCompassManager.checkCompass(serverPlayer);
            }
        }
    }
