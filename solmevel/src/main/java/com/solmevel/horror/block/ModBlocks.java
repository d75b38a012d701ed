/*
 * Registers one block and its matching block item under the solmevel namespace through two
 * deferred registers. The RegistryObject fields resolve only after register(eventBus) attaches
 * both registers to the mod event bus and the registry events have fired.
 */
package com.solmevel.horror.block;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlocks {
    /**
     * Each register only queues suppliers here; nothing is built until its registry event runs.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "solmevel");
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "solmevel");

    /**
     * Блок Камня Пустоты (Void Stone).
     * Прочность 4, взрывоустойчивость 12, требует инструмент, не светится.
     */
    public static final RegistryObject<Block> VOID_STONE = BLOCKS.register("void_stone",
            () -> new Block(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(MapColor.f_283927_)
                    .m_60913_(4.0f, 12.0f)
                    .m_60999_()
                    .m_60953_(state -> 0)));

    /**
     * The supplier calls VOID_STONE.get() lazily, so it relies on the block registry being filled
     * before items, which Forge does by processing blocks first.
     */
    public static final RegistryObject<Item> VOID_STONE_ITEM = ITEMS.register("void_stone",
            () -> new BlockItem(VOID_STONE.get(), new Item.Properties()));

    /**
     * Both registers must be attached during mod construction; attaching them after the registry
     * events have passed leaves the RegistryObjects unresolved.
     */
    public static void register(IEventBus eventBus) {
        BLOCKS.register(eventBus);
        ITEMS.register(eventBus);
    }
}
