/*
 * Registers the horror_boss entity type in the solmevel namespace through a deferred register and
 * supplies its attributes. register must attach the register to the event bus first; otherwise
 * HORROR_BOSS has no value when registerAttributes calls get().
 */
package com.solmevel.horror;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEntityTypes {
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = 
        DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "solmevel");

    /**
     * Monster category with a 0.6 wide by 1.8 tall hitbox; the supplier runs only when the
     * registry fires.
     */
    public static final RegistryObject<EntityType<HorrorBoss>> HORROR_BOSS = ENTITY_TYPES.register(
        "horror_boss",
        () -> EntityType.Builder.m_20704_(HorrorBoss::new, MobCategory.MONSTER)
            .m_20699_(0.6F, 1.8F)
            .m_20712_("horror_boss")
    );

    public static void register(IEventBus eventBus) {
        ENTITY_TYPES.register(eventBus);
    }

    public static void registerAttributes(EntityAttributeCreationEvent event) {
        // RegistryObject.get() throws if the entry is not yet registered, so this must run after
        // registration.
        event.put(HORROR_BOSS.get(), createAttributes().m_22265_());
    }

    private static AttributeSupplier.Builder createAttributes() {
        // Starts from Monster's base attributes and overrides four of them with 10000, 20, 0.25
        // and 40.
        return Monster.m_21552_()
            .m_22268_(Attributes.f_22276_, 10000.0)
            .m_22268_(Attributes.f_22281_, 20.0)
            .m_22268_(Attributes.f_22279_, 0.25)
            .m_22268_(Attributes.f_22277_, 40.0);
    }
}
