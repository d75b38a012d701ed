/*
 * Checks /setkarma and the /voidboss subcommands, mostly through lines the player types.
 * Permission is checked by calling the dispatcher with hand-made CommandSourceStack sources.
 */
package com.solmevel.horror;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.solmevel.horror.entity.HorrorBoss;

import net.minecraft.commands.CommandSourceStack;

import org.junit.jupiter.api.Test;

class CommandsTest extends GameTest {

    @Test
    void setkarmaTakesAnIntegerFromAnOpPlayer() throws Exception {
        // A valid number answers in chat and sets karma. A word fails with the integer parser's
        // "Expected integer" message.
        assertTrue(run("/setkarma 10").contains("chat to Dev: Карма установлена на: 10"));
        assertEquals(10, karma());
        assertTrue(run("/setkarma ten").contains("Expected integer"));
        // A player source at level 1 is refused, and so is a source at level 4 with no player.
        // Karma stays 10 until the player source at level 2 sets it to 5.
        assertThrows(CommandSyntaxException.class, () -> game.dispatcher.execute("setkarma 5", new CommandSourceStack(game.player, game.level, 1)));
        assertThrows(CommandSyntaxException.class, () -> game.dispatcher.execute("setkarma 5", new CommandSourceStack(null, game.level, 4)));
        assertEquals(10, karma());
        game.dispatcher.execute("setkarma 5", new CommandSourceStack(game.player, game.level, 2));
        assertEquals(5, karma());
    }

    @Test
    void voidbossSpawnPutsTheBoss25BlocksAboveThePlayer() throws Exception {
        // Spawn puts a stage-1 boss at y 89, which is 25 blocks above the player at y 64.
        assertTrue(run("/voidboss spawn").contains("horror_boss added at 0.0 89.0 0.0"));
        assertEquals(1, all(HorrorBoss.class).get(0).getStage());
    }

    @Test
    void voidbossStage4BringsAChasingBossThatHits() throws Exception {
        run("/voidboss stage4");
        HorrorBoss boss = all(HorrorBoss.class).get(0);
        assertEquals(4, boss.getStage());
        // A stage-4 boss hits within one tick for 8, taking the player from 20 to 12, and targets
        // them.
        assertTrue(run("tick 1").contains("Dev hurt by horror_boss for 8.0, health 12.0"));
        assertSame(game.player, boss.m_5448_());
    }

    @Test
    void voidbossJumpscareSpawnsTheBossBeforeTheEyes() throws Exception {
        // Yaw 90 faces negative x, so the boss appears 1.5 blocks ahead at x -1.5, z 0, with 30
        // particles and a sound.
        String out = run("tp 0 64 0 90 0", "/voidboss jumpscare");
        HorrorBoss boss = all(HorrorBoss.class).get(0);
        assertEquals(-1.5, boss.m_20185_(), 1e-6);
        assertEquals(0, boss.m_20189_(), 1e-6);
        assertTrue(out.contains("30 particles f_123755_"));
        assertTrue(out.contains("sound minecraft:f_215769_"));
    }

    @Test
    void voidbossDoorslamClosesTheFarDoor() throws Exception {
        run("setblock 3 64 3 oak_door open");
        // doorslam closes both halves of the door at (3, 64, 3) even with chances off, and plays
        // its sound at the lower half's center.
        assertTrue(run("/voidboss doorslam").contains("sound minecraft:f_12626_ at 3.5 64.5 3.5"));
        assertFalse(open(3, 64, 3));
        assertFalse(open(3, 65, 3));
    }
}
