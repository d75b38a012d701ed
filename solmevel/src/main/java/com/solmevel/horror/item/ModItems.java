/*
 * Registers the mod's items with Forge through a DeferredRegister in the "solmevel" namespace; it
 * declares one plain item, void_shard, with default properties.
 */
package com.solmevel.horror.item;

import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "solmevel");

    /**
     * Осколок Пустоты (Void Shard).
     */
    public static final RegistryObject<Item> VOID_SHARD = ITEMS.register("void_shard",
            () -> new Item(new Item.Properties()));

    /**
     * Until this has run on the mod event bus and registration has fired, VOID_SHARD.get() has no
     * item to return.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
