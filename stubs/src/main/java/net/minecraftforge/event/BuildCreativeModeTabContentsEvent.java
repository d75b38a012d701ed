// Stand-in for Forge, not its code.
package net.minecraftforge.event;

import java.util.function.Supplier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.Main;
import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.Event;

public class BuildCreativeModeTabContentsEvent extends Event {
    private final ResourceKey tab;

    public BuildCreativeModeTabContentsEvent(ResourceKey tab) {
        this.tab = tab;
    }

    public ResourceKey getTabKey() {
        return tab;
    }

    public void accept(Supplier<? extends Item> item) {
        // Only logs the item; Forge adds it to the tab.
        Main.say("creative tab " + tab.m_135782_() + ": " + item.get());
    }
}
