// Stand-in for Minecraft, not its code.
package net.minecraft.world.entity.ai.attributes;

public record Attribute(String name, double defaultValue) {
    @Override
    public String toString() {
        return name;
    }
}
