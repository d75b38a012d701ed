/*
 * Checks the horror boss: how it appears, its stages and attack, when it takes damage, when it
 * leaves, and what it does near the player. Bosses are placed with summon or /voidboss and found
 * with all(HorrorBoss.class). Chance-based behavior is forced by giving the level the ALWAYS
 * source, and stages are read with getStage.
 */
package com.solmevel.horror;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.solmevel.horror.entity.HorrorBoss;

import net.minecraft.core.BlockPos;
import net.minecraft.world.damagesource.DamageSource;

import org.junit.jupiter.api.Test;

class BossTest extends GameTest {

    @Test
    void aNearBossOfStage2OrMoreGlitchesTheCompassSound() throws Exception {
        run("/voidboss spawn");
        // A freshly spawned boss, at stage 1, makes no ambient.cave sound. After /voidboss stage4
        // it plays one at the player's position at pitch 0.5.
        assertFalse(run("tick 1").contains("ambient.cave"));
        run("/voidboss stage4");
        assertTrue(run("tick 1").contains("sound minecraft:ambient.cave at 0.0 64.0 0.0 (hostile, volume 1.0, pitch 0.5)"));
    }

    @Test
    void theBossAppearsInTheSkyOnceAndNotUnderARoof() throws Exception {
        game.level.f_46441_ = ALWAYS;
        // Stone at (0, 70, 0) covers the player at the origin and stops the sky spawn even under
        // ALWAYS.
        run("setblock 0 70 0 stone", "tick 1");
        assertTrue(all(HorrorBoss.class).isEmpty());
        // Under open sky, two ticks give exactly one boss, at y 94, which is 30 blocks above the
        // player.
        run("setblock 0 70 0 air", "tick 2");
        assertEquals(1, all(HorrorBoss.class).size());
        assertEquals(94, all(HorrorBoss.class).get(0).m_20186_());
    }

    @Test
    void theBossJumpsAtANearPlayerThenChasesAndOnlyThenTakesDamage() throws Exception {
        run("summon solmevel:horror_boss 0 66 0");
        HorrorBoss boss = all(HorrorBoss.class).get(0);
        DamageSource hit = new DamageSource(game.player);
        // Before its jump, the boss refuses a hit of 10.
        assertFalse(boss.m_6469_(hit, 10));
        // The first tick near the player starts the jump, with 35 particles, and sets stage 5.
        assertTrue(run("tick 1").contains("35 particles f_123755_"));
        assertEquals(5, boss.getStage());
        // By the 42nd tick the boss is at stage 4. It hurts the player on the next tick and holds
        // them as its m_5448_ target.
        run("tick 41");
        assertEquals(4, boss.getStage());
        assertTrue(run("tick 1").contains("Dev hurt by horror_boss"));
        assertSame(game.player, boss.m_5448_());
        // Only now does the same hit land: health 100 minus 10 leaves 90.
        assertTrue(boss.m_6469_(hit, 10));
        assertEquals(90, boss.m_21223_());
    }

    @Test
    void aBossOverAPlayerStandingStillOnDay2ComesDownAndChases() throws Exception {
        // Starting from time 24000, a spawned boss left for 400 ticks over a player who never
        // moves reaches stage 4.
        run("time 24000", "/voidboss spawn", "tick 400");
        assertEquals(4, all(HorrorBoss.class).get(0).getStage());
    }

    @Test
    void theBossLeavesWithNoPlayerWithin60BlocksOrAfter12000Ticks() throws Exception {
        // The boss summoned at z 61 is 61 blocks from the player and is gone after one tick. The
        // spawned boss, 25 blocks overhead, stays.
        run("summon solmevel:horror_boss 0 64 61", "/voidboss spawn", "tick 1");
        assertEquals(1, all(HorrorBoss.class).size());
        // Counting the first tick, the near boss lasts 12000 ticks and is removed on the 12001st.
        run("tick 11999");
        assertEquals(1, all(HorrorBoss.class).size());
        assertTrue(run("tick 1").contains("horror_boss removed"));
        assertTrue(all(HorrorBoss.class).isEmpty());
    }

    @Test
    void aNearBossMakesSoundsAndBreaksTorches() throws Exception {
        run("/voidboss spawn", "setblock 2 64 2 torch");
        // Under ALWAYS the near boss plays a hostile sound at volume 0.7 and pitch 0.3. It also
        // breaks the torch at (2, 64, 2), with a sound at the torch's center.
        game.level.f_46441_ = ALWAYS;
        String out = run("tick 1");
        assertTrue(out.contains("(hostile, volume 0.7, pitch 0.3)"));
        assertTrue(out.contains("block 2 64 2 (minecraft:torch) destroyed"));
        assertTrue(out.contains("sound minecraft:f_11937_ at 2.5 64.5 2.5"));
        assertTrue(game.level.m_46859_(new BlockPos(2, 64, 2)));
    }

    @Test
    void aNearBossWhispers() throws Exception {
        run("/voidboss spawn");
        // ALWAYS fixes the whisper at (-3.5, 64.5, -3.5), a few blocks from the player at the
        // origin, as a hostile sound at volume 0.6.
        game.level.f_46441_ = ALWAYS;
        assertTrue(run("tick 1").contains("sound minecraft:f_215762_ at -3.5 64.5 -3.5 (hostile, volume 0.6, pitch 0.4)"));
    }
}
