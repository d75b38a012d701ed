// Stand-in for Forge, not its code.
package net.minecraftforge.event.entity;

import net.minecraft.server.Main;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraftforge.eventbus.api.Event;

public class EntityAttributeCreationEvent extends Event {
    public void put(EntityType<? extends LivingEntity> type, AttributeSupplier attributes) {
        // Overwrites; Forge throws when the type already has attributes.
        type.attributes = attributes;
        Main.say("attributes of " + type.id + ": " + attributes.values());
    }
}
