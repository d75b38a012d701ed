/*
 * Checks what the mod registers and draws: blocks, items and entity types in the Forge registries,
 * creative tab contents, the karma bar, fog, the title background and entity textures. Drawing
 * tests render a frame or menu into a PNG under target. They then read the printed draw calls and,
 * for the menu, the written pixels.
 */
package com.solmevel.horror;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.solmevel.horror.block.ModBlocks;
import com.solmevel.horror.entity.CreepyEyesEntity;
import com.solmevel.horror.entity.HorrorBoss;
import com.solmevel.horror.entity.ModEntityTypes;
import com.solmevel.horror.item.ModItems;

import java.io.File;
import java.nio.charset.StandardCharsets;

import javax.imageio.ImageIO;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

class ContentTest extends GameTest {

    @Test
    void voidStoneAndVoidShardAreRegisteredAndTheShardIsAnIngredient() {
        // Registry lookups must return the same objects that the RegistryObjects hold, and the
        // void stone item must be a BlockItem for that block.
        assertSame(ModBlocks.VOID_STONE.get(), ForgeRegistries.BLOCKS.m_7745_(new ResourceLocation("solmevel:void_stone")));
        assertSame(ModBlocks.VOID_STONE.get(), ((BlockItem) ModBlocks.VOID_STONE_ITEM.get()).block);
        assertSame(ModItems.VOID_SHARD.get(), ForgeRegistries.ITEMS.m_7745_(new ResourceLocation("solmevel:void_shard")));
        // Clearing the output drops what setup printed, so only the tab lines from the posts below
        // remain.
        out.reset();
        for (var tab : CreativeModeTabs.TABS) FMLJavaModLoadingContext.get().getModEventBus().post(new BuildCreativeModeTabContentsEvent(tab));
        // The exact match means void_shard is the only item added across all tabs, and it goes to
        // ingredients; void_stone's item appears in none.
        assertEquals("creative tab minecraft:ingredients: solmevel:void_shard", out.toString(StandardCharsets.UTF_8).trim());
    }

    @Test
    void bossAndEyesTypesHaveTheirAttributes() {
        assertSame(ModEntityTypes.HORROR_BOSS.get(), ForgeRegistries.ENTITY_TYPES.m_7745_(new ResourceLocation("solmevel:horror_boss")));
        HorrorBoss boss = ModEntityTypes.HORROR_BOSS.get().m_20615_(game.level);
        assertEquals(100, boss.m_21223_());
        // The value 8 for f_22281_ matches the 8.0 hit that the stage-4 boss deals in
        // CommandsTest.
        assertEquals(8, boss.attribute(Attributes.f_22281_));
        CreepyEyesEntity eyes = ModEntityTypes.CREEPY_EYES.get().m_20615_(game.level);
        assertEquals(100, eyes.m_21223_());
        // The eyes are 0.5 wide and refuse a hit of 5 from the player.
        assertEquals(0.5f, eyes.type.width);
        assertFalse(eyes.m_6469_(new DamageSource(game.player), 5));
    }

    @Test
    void karmaBarShowsKarmaUnlessTheGuiIsHidden() throws Exception {
        // At karma 10 the bar is drawn as a fill from (10, 220) to (25, 230) in #ffff1919.
        assertTrue(run("/setkarma 10", "frame target/frame.png").contains("fill 10 220 25 230 #ffff1919"));
        // Minecraft is a single static instance that persists between tests. The hide flag is
        // therefore cleared in finally, or later tests would draw no bar.
        Minecraft.m_91087_().f_91066_.f_92062_ = true;
        try {
            assertFalse(run("frame target/frame.png").contains("fill"));
        } finally {
            Minecraft.m_91087_().f_91066_.f_92062_ = false;
        }
    }

    @Test
    void fogIsPushedFarAwayOnce() throws Exception {
        String out = run("frame target/frame.png");
        // Each frame makes exactly one fog call, spanning 9999 to 10000.
        assertEquals(1, count(out, "fog"));
        assertTrue(out.contains("fog 9999.0 to 10000.0"));
    }

    @Test
    void titleScreenShowsTheHorrorBackground() throws Exception {
        assertTrue(run("menu target/menu.png").contains("blit solmevel:textures/gui/background.png at 0 0 size 320x240"));
        // Pixel (10, 10) comes from the background, while the center pixel keeps the button grey
        // drawn on top of it.
        assertEquals(0xff100000, ImageIO.read(new File("target/menu.png")).getRGB(10, 10));
        assertEquals(0xff6f6f6f, ImageIO.read(new File("target/menu.png")).getRGB(160, 120), "the buttons stay over the background");
    }

    @Test
    void bossAndEyesAreDrawnWithTheirTextures() throws Exception {
        String out = run("/voidboss spawn", "summon solmevel:creepy_eyes 2 64 2", "frame target/frame.png");
        assertTrue(out.contains("render horror_boss with solmevel:textures/entity/horror_boss.png"));
        assertTrue(out.contains("render creepy_eyes with solmevel:textures/entity/creepy_eyes.png"));
        // Besides being named at render time, both PNG files must exist on the test classpath.
        assertNotNull(getClass().getResource("/assets/solmevel/textures/entity/horror_boss.png"));
        assertNotNull(getClass().getResource("/assets/solmevel/textures/entity/creepy_eyes.png"));
    }
}
