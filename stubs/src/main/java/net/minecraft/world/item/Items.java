// Stand-in for Minecraft, not its code.
package net.minecraft.world.item;

import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    public static final Item f_41852_ = ForgeRegistries.ITEMS.register("air", new Item(new Item.Properties()));
    public static final Item f_42522_ = ForgeRegistries.ITEMS.register("compass", new Item(new Item.Properties()));
}
