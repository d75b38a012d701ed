/*
 * On a rare roll, when the m_188501_ draw is below 0.001, replaces one random inventory slot's
 * stack with a renamed VOID_STONE_ITEM stack of the same count.
 */
package com.solmevel.horror.atmosphere;

import com.solmevel.horror.block.ModBlocks;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class InventoryGlitchManager {

    public static void glitchInventory(ServerPlayer player) {
        if (player.m_9236_().f_46441_.m_188501_() < 0.001f) {
            // The index is drawn over the full m_6643_ size. A picked slot that fails the check
            // below leaves the inventory unchanged for that roll.
            int slot = player.m_9236_().f_46441_.m_188503_(player.m_150109_().m_6643_());
            ItemStack stack = player.m_150109_().m_8020_(slot);

            if (!stack.m_41619_() && !stack.m_150930_(Items.f_41852_)) {
                // Создаем новый стак с тем же количеством
                ItemStack cursedItem = new ItemStack(ModBlocks.VOID_STONE_ITEM.get(), stack.m_41613_());
                cursedItem.m_41714_(Component.m_237113_("§4Осколок Пустоты"));
                player.m_150109_().m_6836_(slot, cursedItem);
            }
        }
    }
}
