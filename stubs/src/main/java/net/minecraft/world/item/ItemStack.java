// Stand-in for Minecraft, not its code.
package net.minecraft.world.item;

import net.minecraft.network.chat.Component;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(Items.f_41852_, 0);
    private final Item item;
    private final int count;
    private Component hoverName;

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public boolean m_41619_() {
        return item == Items.f_41852_ || count <= 0;
    }

    public boolean m_150930_(Item item) {
        return this.item == item;
    }

    public int m_41613_() {
        return count;
    }

    public ItemStack m_41714_(Component name) {
        hoverName = name;
        return this;
    }

    @Override
    public String toString() {
        return m_41619_() ? "empty" : count + " " + item + (hoverName == null ? "" : " named " + hoverName);
    }
}
