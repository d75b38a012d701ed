/*
 * Checks the mod's ambient horror events, with a fresh world for each test, by driving the game
 * through run() and asserting on the printed log, positions, effects or blocks. The level starts
 * with the NEVER random source, so chance-based events stay quiet until a test swaps in ALWAYS or
 * another fixed source. Karma and time of day are set with commands to reach each event's
 * condition.
 */
package com.solmevel.horror;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

import org.junit.jupiter.api.Test;

class AtmosphereTest extends GameTest {

    @Test
    void sleepBecomesANightmareByKarmaAndEndsAfter2400Ticks() throws Exception {
        // Karma 100 gives an ordinary sleep, and karma -1 gives the nightmare.
        assertTrue(run("/setkarma 100", "sleep").contains("Dev sleeps"));
        String out = run("/setkarma -1", "tp 0 70 0", "sleep");
        assertTrue(out.contains("chat to Dev: ТЫ НЕ ДОЛЖЕН БЫЛ ПРОСНУТЬСЯ..."));
        // The nightmare lifts the player to y 250 and places a f_50752_ block at y 249.
        assertEquals(250, game.player.m_20186_());
        assertTrue(game.level.m_8055_(new BlockPos(0, 249, 0)).m_60713_(Blocks.f_50752_));
        run("tick 2400");
        assertEquals(250, game.player.m_20186_());
        // The 2400th tick still finds the player at 250, and the 2401st returns them to y 70,
        // where they lay down, so the stay lasts exactly 2400 ticks.
        run("tick 1");
        assertEquals(70, game.player.m_20186_());
    }

    @Test
    void secondNightBlindsAndThreatensOnceInItsWindowInTheOverworldOnly() throws Exception {
        // A nether level is built and ticked by posting LevelTickEvent directly. Its time of 37000
        // would trigger the threat in the overworld, yet its player gets no effect.
        ServerLevel nether = new ServerLevel(new ResourceKey(new ResourceLocation("the_nether")));
        ServerPlayer visitor = new ServerPlayer(nether, "Visitor");
        nether.entities.add(visitor);
        nether.dayTime = 37000;
        MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(TickEvent.Phase.END, nether));
        assertTrue(visitor.effects.isEmpty());

        // Time 36500 in the overworld brings five red bold threats and an f_19610_ effect of
        // amplifier 255 in a single tick.
        String out = run("time 36500", "tick 1");
        assertEquals(5, count(out, "chat to Dev: УМРИ #ff0000 bold"));
        assertEquals(255, game.player.effects.get(MobEffects.f_19610_).amplifier);
        // 100 more ticks add no threat.
        assertEquals(0, count(run("tick 100"), "УМРИ"));
        // The threat comes again, five lines in all, after time goes to 40001 and back to 36500.
        assertEquals(5, count(run("time 40001", "tick 1", "time 36500", "tick 1"), "УМРИ"));
    }

    @Test
    void doorLockClosesBothHalvesOfANearDoorAtOnce() throws Exception {
        run("setblock 1 64 1 oak_door open");
        game.level.f_46441_ = ALWAYS;
        String out = run("tick 1");
        // The door at (1, 64, 1) lies next to the player at the origin. Both of its halves are
        // shut after one tick. A count of one shows that the pair share a single blocks-category
        // sound, played at the lower half's center.
        assertFalse(open(1, 64, 1));
        assertFalse(open(1, 65, 1));
        assertEquals(1, count(out, "(blocks, volume 1.0, pitch 0.5)"));
        assertTrue(out.contains("sound minecraft:f_11913_ at 1.5 64.5 1.5"));
    }

    @Test
    void doorsSlamShutOnlyBeyond3Blocks() throws Exception {
        run("setblock 3 64 3 oak_door open", "setblock 2 64 0 oak_door open", "tick 1");
        // With chances off, the door at (3, 64, 3), about 4.2 blocks across from the origin, still
        // slams shut. The door at (2, 64, 0), 2 blocks away, is left open.
        assertFalse(open(3, 64, 3));
        assertFalse(open(3, 65, 3));
        assertTrue(open(2, 64, 0));
        assertTrue(open(2, 65, 0));
    }

    @Test
    void stareTurnsThePlayerAside() throws Exception {
        game.level.f_46441_ = ALWAYS;
        String out = run("tick 1");
        // ALWAYS turns the player in place to yaw 45 at pitch 0, and the client player's yaw must
        // match the server player's.
        assertTrue(out.contains("Dev moved to 0.0 64.0 0.0 facing yaw 45.0 pitch 0.0"));
        assertEquals(game.player.m_146908_(), game.clientPlayer.m_146908_(), "the client camera turns too");
        assertTrue(out.contains("(players, volume 0.5, pitch 0.5)"));
    }

    @Test
    void aScreamSoundsFarAwayYetWithinHearing() throws Exception {
        game.level.f_46441_ = ALWAYS;
        // Under ALWAYS every nextInt gives 0. The scream lands at (50.5, 64.5, 50.5), about 71.4
        // blocks off horizontally, with volume 14, which reaches 224 blocks.
        assertTrue(run("tick 1").contains("sound minecraft:f_11972_ at 50.5 64.5 50.5 (ambient, volume 14.0, pitch 0.5)"));
        // fixed(Integer.MAX_VALUE, 0) makes every nextInt(bound) return bound - 1, the largest
        // offsets, to test the farthest case. The regex captures x, z and volume.
        game.level.f_46441_ = fixed(Integer.MAX_VALUE, 0);
        Matcher farthest = Pattern.compile("f_11972_ at (\\S+) \\S+ (\\S+) \\(ambient, volume (\\S+),").matcher(run("tick 1"));
        assertTrue(farthest.find());
        // a sound reaches 16 blocks for each unit of volume above 1
        double distance = Math.hypot(Double.parseDouble(farthest.group(1)), Double.parseDouble(farthest.group(2)));
        assertTrue(distance <= 16 * Double.parseDouble(farthest.group(3)), distance + " blocks away");
    }

    @Test
    void darknessFallsOnThePlayerInTheDarkOnly() throws Exception {
        game.level.f_46441_ = ALWAYS;
        run("tick 1");
        // ALWAYS alone brings no f_216964_ effect at the starting time. At time 18000, one tick
        // gives the effect for 40 ticks.
        assertFalse(game.player.effects.containsKey(MobEffects.f_216964_));
        run("time 18000", "tick 1");
        assertEquals(40, game.player.effects.get(MobEffects.f_216964_).duration);
    }

    @Test
    void radioStaticPlaysOnTheClient() throws Exception {
        game.client.f_46441_ = ALWAYS;
        // The client's own random source drives this sound, which plays client-side at the
        // player's block center with pitch 2.0.
        assertTrue(run("tick 1").contains("client sound minecraft:f_12609_ at 0.5 64.5 0.5 (players, volume 1.0, pitch 2.0)"));
    }
}
