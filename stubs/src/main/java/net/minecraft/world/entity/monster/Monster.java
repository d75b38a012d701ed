// Stand-in for Minecraft, not its code.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.level.Level;

public class Monster extends Mob {
    public Monster(EntityType<? extends Monster> type, Level level) {
        super(type, level);
    }

    /** Mob attributes; attack damage keeps its default. */
    public static AttributeSupplier.Builder m_33035_() {
        return m_21552_();
    }
}
