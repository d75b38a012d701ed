// Stand-in for Minecraft, not its code.
package net.minecraft.world.level.material;

public class MapColor {
    public static final MapColor f_283927_ = new MapColor();
}
