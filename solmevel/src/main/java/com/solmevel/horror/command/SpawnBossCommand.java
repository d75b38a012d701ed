/*
 * Adds a /voidboss command tree with four subcommands: three spawn a HorrorBoss at different
 * places, and one runs the door-slam check. The static onRegisterCommands listener builds the tree
 * each time the server posts RegisterCommandsEvent. Each branch reads the player and level from
 * the command source, performs its action, sends a feedback message and returns 1 as its success
 * count.
 */
package com.solmevel.horror.command;

import com.mojang.brigadier.CommandDispatcher;
import com.solmevel.horror.atmosphere.DoorSlamManager;
import com.solmevel.horror.entity.HorrorBoss;
import com.solmevel.horror.entity.ModEntityTypes;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * With no bus given, the annotation subscribes static methods to the Forge event bus, which is
 * where RegisterCommandsEvent is posted.
 */
@Mod.EventBusSubscriber(modid = "solmevel")
public class SpawnBossCommand {

    @SubscribeEvent
    public static void onRegisterCommands(RegisterCommandsEvent event) {
        register(event.getDispatcher());
    }

    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        // One literal root with alternative child branches; the root itself has no executes, so
        // plain /voidboss is an incomplete command and only the four subcommands run.
        dispatcher.register(Commands.m_82127_("voidboss")
                .requires(source -> source.m_6761_(2)) // Требуется уровень 2 (Операторы/Админы)
                .then(Commands.m_82127_("spawn")
                        .executes(context -> {
                            CommandSourceStack source = context.getSource();
                            ServerPlayer player = source.m_81375_();
                            ServerLevel level = source.m_81372_();

                            // Спавним босса над игроком
                            HorrorBoss boss = new HorrorBoss(ModEntityTypes.HORROR_BOSS.get(), level);
                            // Same x and z as the player, 25 blocks higher; a player at y=64 gets
                            // the boss at y=89.
                            boss.m_6034_(player.m_20185_(), player.m_20186_() + 25, player.m_20189_());
                            
                            // The position is set before the entity is added, so it enters the
                            // level already at that spot.
                            level.m_7967_(boss);
                            
                            source.m_288197_(() -> Component.m_237113_("§4[SolmeVel] Босс призван в небе!"), true);
                            return 1;
                        })
                )
                .then(Commands.m_82127_("stage4")
                        .executes(context -> {
                            CommandSourceStack source = context.getSource();
                            ServerPlayer player = source.m_81375_();
                            ServerLevel level = source.m_81372_();

                            // Спавним босса почти вплотную к игроку
                            HorrorBoss boss = new HorrorBoss(ModEntityTypes.HORROR_BOSS.get(), level);
                            // Only 2 blocks above the player's y, e.g. y=64 puts the boss at y=66.
                            boss.m_6034_(player.m_20185_(), player.m_20186_() + 2, player.m_20189_());
                            // Setting the stage before adding the entity means it is already at
                            // stage 4 when it appears in the level.
                            boss.setStage(4);
                            
                            level.m_7967_(boss);
                            
                            source.m_288197_(() -> Component.m_237113_("§4[SolmeVel] Внимание! Босс призван сразу на 4-й финальной стадии!"), true);
                            return 1;
                        })
                )
                .then(Commands.m_82127_("jumpscare")
                        .executes(context -> {
                            CommandSourceStack source = context.getSource();
                            ServerPlayer player = source.m_81375_();
                            ServerLevel level = source.m_81372_();

                            // Спавним босса перед лицом игрока
                            HorrorBoss boss = new HorrorBoss(ModEntityTypes.HORROR_BOSS.get(), level);
                            // The vector is normalized, but only its x and z parts are used below,
                            // so the horizontal distance shrinks with pitch: looking level along
                            // +x gives (1,0,0) and an offset of 1.5 blocks, while looking 60
                            // degrees down leaves an x part of 0.5 and an offset of 0.75.
                            Vec3 lookVec = player.m_20252_(1.0f).m_82541_();
                            double jumpX = player.m_20185_() + lookVec.f_82479_ * 1.5;
                            // Height comes from m_20188_() minus 0.2, not from the m_20186_()
                            // coordinate used by the other branches.
                            double jumpY = player.m_20188_() - 0.2;
                            double jumpZ = player.m_20189_() + lookVec.f_82481_ * 1.5;
                            boss.m_6034_(jumpX, jumpY, jumpZ);
                            level.m_7967_(boss);
                            
                            // Партиклы и звук
                            level.m_8767_(ParticleTypes.f_123755_,
                                    jumpX, jumpY + 1.0, jumpZ, 30, 0.3, 0.5, 0.3, 0.05);
                            // The sound plays at the spawn point itself; the particles above are
                            // raised by 1.0 so they appear around the boss's body.
                            level.m_6263_(null, jumpX, jumpY, jumpZ,
                                    SoundEvents.f_215769_,
                                    SoundSource.HOSTILE, 1.0f, 0.5f);
                            
                            source.m_288197_(() -> Component.m_237113_("§c[SolmeVel] Скример активирован командой!"), true);
                            return 1;
                        })
                )
                .then(Commands.m_82127_("doorslam")
                        .executes(context -> {
                            CommandSourceStack source = context.getSource();
                            // Whether any door actually slams is up to DoorSlamManager; this
                            // branch only forces the check and reports it as done.
                            DoorSlamManager.checkAndSlamDoors(source.m_81375_());
                            source.m_288197_(() -> Component.m_237113_("§c[SolmeVel] Ивент Doorslam принудительно запущен!"), true);
                            return 1;
                        })
                )
        );
    }
}
