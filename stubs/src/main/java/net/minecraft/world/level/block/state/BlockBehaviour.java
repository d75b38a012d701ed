// Stand-in for Minecraft, not its code. Only light emission is kept: nothing is mined here.
package net.minecraft.world.level.block.state;

import java.util.function.ToIntFunction;
import net.minecraft.world.level.material.MapColor;

public class BlockBehaviour {

    public static class Properties {
        public ToIntFunction<BlockState> lightLevel = state -> 0;

        public static Properties m_284310_() {
            return new Properties();
        }

        public Properties m_284180_(MapColor color) {
            return this;
        }

        /**
         * Destroy time and explosion resistance are ignored here; Minecraft keeps both.
         */
        public Properties m_60913_(float destroyTime, float explosionResistance) {
            return this;
        }

        public Properties m_60999_() {
            return this;
        }

        public Properties m_60953_(ToIntFunction<BlockState> lightLevel) {
            this.lightLevel = lightLevel;
            return this;
        }
    }
}
