// Stand-in for Minecraft, not its code.
package net.minecraft.world.level.block;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.level.block.state.properties.Property;

public class DoorBlock extends Block {
    public static final Property<Boolean> f_52727_ = new Property<>("open");
    public static final Property<DoubleBlockHalf> f_52730_ = new Property<>("half");

    public DoorBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // Only half and open are kept; Minecraft's door state also has facing, hinge and powered.
        Map<Property<?>, Object> values = new LinkedHashMap<>();
        values.put(f_52730_, DoubleBlockHalf.LOWER);
        values.put(f_52727_, false);
        defaultState = new BlockState(this, values);
    }
}
