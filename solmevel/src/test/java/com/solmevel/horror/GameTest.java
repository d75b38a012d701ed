package com.solmevel.horror;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.Main;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.DoorBlock;

import org.junit.jupiter.api.BeforeEach;

/** A new world of the stand-in game with the mod loaded, its random sources set so that no chance fires. */
abstract class GameTest {
    /**
     * NEVER answers bound - 1 and 0.999, so no chance fires. nextBoolean is true for both sources.
     */
    static final RandomSource NEVER = fixed(Integer.MAX_VALUE, 0.999f);
    /**
     * ALWAYS answers 0 everywhere, so every chance fires.
     */
    static final RandomSource ALWAYS = fixed(0, 0);
    final ByteArrayOutputStream out = new ByteArrayOutputStream();
    Main game;

    @BeforeEach
    void start() throws Exception {
        // Output is captured so tests can assert on printed game events.
        System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
        game = new Main();
        game.level.f_46441_ = NEVER;
        game.client.f_46441_ = NEVER;
    }

    /** Types the lines into the game; returns what they printed. */
    String run(String... lines) throws Exception {
        // Cleared so that only this call's output is returned.
        out.reset();
        for (String line : lines) game.run(line);
        return out.toString(StandardCharsets.UTF_8);
    }

    /** Each nextInt(bound) answers min(i, bound - 1); each float and double answers f. */
    static RandomSource fixed(int i, float f) {
        return new RandomSource() {
            // bound - 1 keeps the answer inside nextInt's range of 0 to bound - 1.
            public int m_188503_(int bound) { return Math.min(i, bound - 1); }
            public float m_188501_() { return f; }
            public double m_188500_() { return f; }
            public boolean m_188499_() { return true; }
        };
    }

    <T extends Entity> List<T> all(Class<T> type) {
        // Only entities of game.level are seen. Other levels, like the nether one in
        // AtmosphereTest, are not.
        return game.level.entities.stream().filter(type::isInstance).map(type::cast).toList();
    }

    int karma() {
        return KarmaManager.getKarma(game.player);
    }

    boolean open(int x, int y, int z) {
        return game.level.m_8055_(new BlockPos(x, y, z)).m_61143_(DoorBlock.f_52727_);
    }

    static int count(String text, String part) {
        // The limit of -1 keeps trailing empty pieces, so a match at the end still counts.
        // count("aXbX", "X") splits into "a", "b", "" and gives 2. quote makes part literal rather
        // than a regex.
        return text.split(java.util.regex.Pattern.quote(part), -1).length - 1;
    }
}
