/*
 * Checks karma: its starting value, how it persists, and the horror that grows as it falls past
 * fixed levels. The effects include sounds, player effects, mobs and animals turning on the
 * player, rain particles, an effect while a compass is held, and an inventory glitch. Karma is set
 * with /setkarma and read through KarmaManager by karma().
 */
package com.solmevel.horror;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.solmevel.horror.block.ModBlocks;

import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.monster.Monster;

import org.junit.jupiter.api.Test;

class KarmaTest extends GameTest {

    @Test
    void joiningFirstGives100AndRejoiningKeepsKarma() throws Exception {
        // A first join gives 100, and karma 0 survives a rejoin instead of resetting to 100.
        assertEquals(100, karma());
        run("/setkarma 0", "rejoin");
        assertEquals(0, karma());
    }

    @Test
    void ambientHorrorGrowsAsKarmaFallsBelow50_40_35_30_20() throws Exception {
        String[] sounds = {"block.wood.step", "entity.zombie.step", "item.bottle.fill", "ambient.cave", "entity.warden.heartbeat"};
        int[] karma = {50, 40, 35, 30, 20, 19};
        game.level.f_46441_ = ALWAYS;
        // Sound s must play exactly when s < i. At karma 50 none play, at 35 (i = 2) only the
        // first two, and at 19 all five, so each sound joins one step further down.
        for (int i = 0; i < karma.length; i++) {
            String out = run("/setkarma " + karma[i], "tick 1");
            for (int s = 0; s < sounds.length; s++) assertEquals(s < i, out.contains(sounds[s]), sounds[s] + " at karma " + karma[i]);
        }
        // By karma 19, both f_19610_ and f_19604_ are on the player.
        assertTrue(game.player.effects.containsKey(MobEffects.f_19610_));
        assertTrue(game.player.effects.containsKey(MobEffects.f_19604_));
    }

    @Test
    void mobsStareBelow30AndRainBringsParticlesBelow20() throws Exception {
        run("summon zombie 5 64 5", "rain on");
        Monster zombie = all(Monster.class).get(0);
        // At 30 the zombie's m_21563_() target is empty, and at 20 it points at the player. Rain
        // particles wait until 19, appear two at a time, and stop when the rain ends.
        run("/setkarma 30", "tick 1");
        assertNull(zombie.m_21563_().target);
        assertFalse(run("/setkarma 20", "tick 1").contains("particles f_123792_"));
        assertSame(game.player, zombie.m_21563_().target);
        assertTrue(run("/setkarma 19", "tick 1").contains("2 particles f_123792_"));
        assertFalse(run("rain off", "tick 1").contains("particles f_123792_"));
    }

    @Test
    void animalsNearbyTargetThePlayerBelow25AndLetGoAbove() throws Exception {
        run("summon cow 3 64 0", "summon cow 20 64 0");
        Animal near = all(Animal.class).get(0), far = all(Animal.class).get(1);
        // The cow 3 blocks away targets the player at karma 24 and lets go at 25. The cow 20
        // blocks away never targets them.
        run("/setkarma 25", "tick 1");
        assertNull(near.m_5448_());
        run("/setkarma 24", "tick 1");
        assertSame(game.player, near.m_5448_());
        assertNull(far.m_5448_());
        run("/setkarma 25", "tick 1");
        assertNull(near.m_5448_());
    }

    @Test
    void compassInHandBringsNauseaBelow20Karma() throws Exception {
        run("/setkarma 20", "give compass");
        // The player's own random source drives this effect. At karma 20, 40 ticks give nothing;
        // at 19 they give the effect for 20 ticks.
        game.player.random = ALWAYS;
        run("tick 40");
        assertFalse(game.player.effects.containsKey(MobEffects.f_19604_));
        run("/setkarma 19", "tick 40");
        assertEquals(20, game.player.effects.get(MobEffects.f_19604_).duration);
    }

    @Test
    void inventoryGlitchTurnsAStackIntoVoidStone() throws Exception {
        run("give compass 3");
        game.level.f_46441_ = ALWAYS;
        // Under ALWAYS the compass stack in slot 0 becomes void_stone, keeps its count of 3, takes
        // the shown name, and becomes what m_21205_ returns.
        assertTrue(run("tick 1").contains("Dev slot 0: 3 solmevel:void_stone named §4Осколок Пустоты"));
        assertTrue(game.player.m_21205_().m_150930_(ModBlocks.VOID_STONE_ITEM.get()));
    }
}
