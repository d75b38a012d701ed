// Stand-in for Minecraft, not its code.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.server.Main;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    private final String name;
    private final Inventory inventory = new Inventory(this);

    public Player(Level level, String name) {
        super(EntityType.PLAYER, level);
        this.name = name;
    }

    public Inventory m_150109_() {
        return inventory;
    }

    /** The selected slot is slot 0. */
    public ItemStack m_21205_() {
        // Minecraft reads whichever hotbar slot the player has selected.
        return inventory.m_8020_(0);
    }

    public ItemStack m_21206_() {
        return inventory.m_8020_(Inventory.OFFHAND);
    }

    public void m_213846_(Component message) {
        Main.say("chat to " + name + ": " + message);
    }

    @Override
    public String toString() {
        return name;
    }

    public enum BedSleepingProblem {
        OTHER_PROBLEM
    }
}
