// Stand-in for Minecraft, not its code.
package net.minecraft.world.level.block.state.properties;

public record Property<T>(String name) {
    @Override
    public String toString() {
        return name;
    }
}
