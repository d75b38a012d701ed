// Stand-in for Minecraft, not its code.
package net.minecraft.world.entity.player;

import java.util.Arrays;
import net.minecraft.server.Main;
import net.minecraft.world.item.ItemStack;

/** 36 main slots, 4 armour slots and the offhand. */
public class Inventory {
    static final int OFFHAND = 40;
    private final Player player;
    private final ItemStack[] items = new ItemStack[41];

    Inventory(Player player) {
        this.player = player;
        Arrays.fill(items, ItemStack.EMPTY);
    }

    public int m_6643_() {
        return items.length;
    }

    public ItemStack m_8020_(int slot) {
        // A slot past 40 throws here, while Minecraft's inventory gives the empty stack.
        return items[slot];
    }

    public void m_6836_(int slot, ItemStack stack) {
        items[slot] = stack;
        Main.say(player + " slot " + slot + ": " + stack);
    }
}
