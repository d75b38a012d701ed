/*
 * Wires the mod together: the constructor registers block, entity and item registries and two
 * listeners on the mod bus, then puts this instance and four handler objects on the game event
 * bus. This instance's handlers give first-time players 100 karma, register the setkarma command,
 * send each Animal's tick to the aggression check, and run a fixed list of horror managers on
 * every ServerPlayer tick. KarmaManager's static map is the state these pieces share.
 */
package com.solmevel.horror;

import com.solmevel.horror.atmosphere.BossHorrorEvents;
import com.solmevel.horror.atmosphere.BossWhisperEvent;
import com.solmevel.horror.atmosphere.DistantScreamManager;
import com.solmevel.horror.atmosphere.DoorLockManager;
import com.solmevel.horror.atmosphere.DoorSlamManager;
import com.solmevel.horror.atmosphere.GlitchCompassManager;
import com.solmevel.horror.atmosphere.InventoryGlitchManager;
import com.solmevel.horror.atmosphere.SleepHorrorEvent;
import com.solmevel.horror.atmosphere.StareEventManager;
import com.solmevel.horror.block.ModBlocks;
import com.solmevel.horror.entity.AnimalAggressionHandler;
import com.solmevel.horror.entity.BossSpawnManager;
import com.solmevel.horror.entity.CreepyEyesManager;
import com.solmevel.horror.entity.CreepyEyesWorldManager;
import com.solmevel.horror.entity.ModEntityTypes;
import com.solmevel.horror.event.BossUnlockHandler;
import com.solmevel.horror.item.ModItems;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("solmevel")
public class HorrorMod {

    public HorrorMod() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        ModBlocks.register(modEventBus);
        ModEntityTypes.register(modEventBus);
        ModItems.register(modEventBus);

        modEventBus.addListener(ModEntityTypes::registerAttributes);

        modEventBus.addListener(this::addCreative);

        // Registering this instance is what lets the non-static @SubscribeEvent methods below
        // receive game events.
        MinecraftForge.EVENT_BUS.register(this);
        MinecraftForge.EVENT_BUS.register(new SleepHorrorEvent());
        MinecraftForge.EVENT_BUS.register(new HorrorEventManager());
        MinecraftForge.EVENT_BUS.register(new HallucinationManager());
        MinecraftForge.EVENT_BUS.register(new BossUnlockHandler());
    }

    /**
     * Only the tab whose key equals CreativeModeTabs.f_256968_ receives VOID_SHARD, and other tabs
     * are left as they are.
     */
    private void addCreative(BuildCreativeModeTabContentsEvent event) {
        if (event.getTabKey() == CreativeModeTabs.f_256968_) {
            event.accept(ModItems.VOID_SHARD);
        }
    }

    @SubscribeEvent
    public void onPlayerJoin(PlayerEvent.PlayerLoggedInEvent event) {
        Player player = event.getEntity();
        // Seeds 100 only when no entry exists, so a lowered value survives relogging during the
        // same server run. A player who is never seeded reads getKarma's default of 50.
        if (!KarmaManager.hasKarma(player)) {
            KarmaManager.setKarma(player, 100);
        }
    }

    @SubscribeEvent
    public void onRegisterCommands(RegisterCommandsEvent event) {
        KarmaCommand.register(event.getDispatcher());
    }

    @SubscribeEvent
    public void onEntityTick(LivingEvent.LivingTickEvent event) {
        if (event.getEntity() instanceof Animal animal) {
            AnimalAggressionHandler.checkAnimalAggression(animal);
        }
    }

    @SubscribeEvent
    public void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.player instanceof ServerPlayer serverPlayer) {
            // Two different classes share this name. The imported atmosphere one runs every tick,
            // and the fully qualified com.solmevel.horror one runs only when f_19797_ is a
            // multiple of 40, such as 0, 40 or 80.
            GlitchCompassManager.checkCompass(serverPlayer);
            if (serverPlayer.f_19797_ % 40 == 0) {
                com.solmevel.horror.GlitchCompassManager.checkCompass(serverPlayer);
            }
            // Each manager below rolls its own chance, and an early return in one does not skip
            // the rest.
            InventoryGlitchManager.glitchInventory(serverPlayer);
            DoorLockManager.tryLockNearbyDoor(serverPlayer);
            DoorSlamManager.checkAndSlamDoors(serverPlayer);
            StareEventManager.tryStareEvent(serverPlayer);
            DistantScreamManager.tryPlayDistantScream(serverPlayer);
            AmbientHorrorManager.playScaryEffects(serverPlayer);
            BossSpawnManager.trySpawnSkyBoss(serverPlayer);
            CreepyEyesManager.checkAndSpawnEyes(serverPlayer);
            CreepyEyesWorldManager.trySpawnEyesInWorld(serverPlayer);
            BossHorrorEvents.tickHorrorEvents(serverPlayer);
            BossWhisperEvent.triggerWhispers(serverPlayer);
            // This is the com.solmevel.enity CreepyEyesManager, separate from the imported one
            // above. It applies a 40-tick effect when its m_188503_(200) draw is 0 and the light
            // value at the player's block is under 5.
            com.solmevel.enity.CreepyEyesManager.checkAndSpawnEyes(serverPlayer);
        }
    }
}
