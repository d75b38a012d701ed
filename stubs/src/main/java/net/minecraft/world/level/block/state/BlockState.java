// Stand-in for Minecraft, not its code.
package net.minecraft.world.level.block.state;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;

public record BlockState(Block block, Map<Property<?>, Object> values) {

    public Block m_60734_() {
        return block;
    }

    public boolean m_60713_(Block block) {
        return this.block == block;
    }

    public boolean m_61138_(Property<?> property) {
        return values.containsKey(property);
    }

    @SuppressWarnings("unchecked")
    public <T> T m_61143_(Property<T> property) {
        // A missing property gives null here; Minecraft throws.
        return (T) values.get(property);
    }

    public <T, V extends T> BlockState m_61124_(Property<T> property, V value) {
        // A property the block lacks is added here; Minecraft throws.
        Map<Property<?>, Object> changed = new LinkedHashMap<>(values);
        changed.put(property, value);
        return new BlockState(block, changed);
    }

    public int lightEmission() {
        return block.properties.lightLevel.applyAsInt(this);
    }

    @Override
    public String toString() {
        return block + (values.isEmpty() ? "" : values.toString());
    }
}
