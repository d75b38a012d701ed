// Stand-in for Minecraft, not its code.
package net.minecraft.world.item;

import java.util.List;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class CreativeModeTabs {
    public static final ResourceKey f_256968_ = tab("ingredients");
    public static final List<ResourceKey> TABS = List.of(tab("building_blocks"), tab("natural_blocks"), tab("functional_blocks"),
            tab("redstone_blocks"), tab("tools_and_utilities"), tab("combat"), tab("food_and_drinks"), f_256968_, tab("spawn_eggs"));

    private static ResourceKey tab(String name) {
        return new ResourceKey(new ResourceLocation(name));
    }
}
