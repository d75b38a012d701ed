/*
 * Checks when the creepy eyes appear, where, and for how long. Each test ticks the world with the
 * level's random source switched between ALWAYS and NEVER and counts CreepyEyesEntity instances.
 */
package com.solmevel.horror;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.solmevel.horror.entity.CreepyEyesEntity;

import org.junit.jupiter.api.Test;

class EyesTest extends GameTest {

    @Test
    void eyesComeOnlyAfterTheIronAdvancementThenWaitOutTheirCooldown() throws Exception {
        // ALWAYS brings no eyes until the mine_iron advancement is granted. After that, one tick
        // gives two eyes at y 66.
        game.level.f_46441_ = ALWAYS;
        run("tick 1");
        assertTrue(all(CreepyEyesEntity.class).isEmpty());
        run("advancement minecraft:story/mine_iron", "tick 1");
        assertEquals(2, all(CreepyEyesEntity.class).size());
        assertEquals(66, all(CreepyEyesEntity.class).get(0).m_20186_());
        // 150 more ticks under ALWAYS add no eyes. After 3000 ticks under NEVER the eyes are gone,
        // and the next ALWAYS tick brings two again.
        run("tick 150");
        assertEquals(2, all(CreepyEyesEntity.class).size());
        game.level.f_46441_ = NEVER;
        run("tick 3000");
        assertTrue(all(CreepyEyesEntity.class).isEmpty());
        game.level.f_46441_ = ALWAYS;
        run("tick 1");
        assertEquals(2, all(CreepyEyesEntity.class).size());
    }

    @Test
    void eyesOpenInDarkPlacesOnly() throws Exception {
        // The player watches from (10, 68, 10) while the torch at (0, 64, 13) is lit. Once the
        // torch is replaced with air, eyes open at (0.5, 64.5, 0.5).
        run("tp 10 68 10", "setblock 0 64 13 torch");
        game.level.f_46441_ = ALWAYS;
        // the torch's last light reaches the air on the ground at (0, 63, 0), not the ground itself
        assertFalse(run("tick 1").contains("creepy_eyes added at 0.5 6"));
        assertTrue(run("setblock 0 64 13 air", "tick 1").contains("creepy_eyes added at 0.5 64.5 0.5"));
    }

    @Test
    void eyesVanishAfter200Ticks() throws Exception {
        run("summon solmevel:creepy_eyes 2 64 2", "tick 199");
        assertEquals(1, all(CreepyEyesEntity.class).size());
        String out = run("tick 1");
        // The eyes last 199 ticks and leave on the 200th, with a sound at their own position (2.0,
        // 64.0, 2.0) rather than at a block center.
        assertTrue(out.contains("sound minecraft:f_11913_ at 2.0 64.0 2.0"));
        assertTrue(out.contains("creepy_eyes removed"));
    }
}
