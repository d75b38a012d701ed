// Stand-in for Minecraft, not its code.
package net.minecraft.world.entity;

import java.util.Map;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class EntityType<T extends Entity> {
    public static final EntityType<Player> PLAYER = Builder.<Player>m_20704_(null, MobCategory.MISC).m_20699_(0.6f, 1.8f).m_20712_("player");
    /**
     * Only cow and zombie are registered here; the game's registry also holds the player type and
     * every other one.
     */
    public static final EntityType<Animal> COW = vanilla(Builder.m_20704_(Animal::new, MobCategory.CREATURE).m_20699_(0.9f, 1.4f).m_20712_("cow"),
            Mob.m_21552_().m_22268_(Attributes.f_22276_, 10).m_22268_(Attributes.f_22279_, 0.2));
    public static final EntityType<Monster> ZOMBIE = vanilla(Builder.m_20704_(Monster::new, MobCategory.MONSTER).m_20699_(0.6f, 1.95f).m_20712_("zombie"),
            Monster.m_33035_().m_22268_(Attributes.f_22281_, 3).m_22268_(Attributes.f_22279_, 0.23));

    private final EntityFactory<T> factory;
    public final String id;
    public final float width, height;
    /** Set by the attribute creation event; unset attributes have their defaults. */
    public AttributeSupplier attributes = new AttributeSupplier(Map.of());

    private EntityType(EntityFactory<T> factory, String id, float width, float height) {
        this.factory = factory;
        this.id = id;
        this.width = width;
        this.height = height;
    }

    private static <T extends Entity> EntityType<T> vanilla(EntityType<T> type, AttributeSupplier.Builder attributes) {
        type.attributes = attributes.m_22265_();
        return ForgeRegistries.ENTITY_TYPES.register(type.id, type);
    }

    public T m_20615_(Level level) {
        return factory.create(this, level);
    }

    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> type, Level level);
    }

    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private float width, height;

        private Builder(EntityFactory<T> factory) {
            this.factory = factory;
        }

        /**
         * The category is ignored and not kept on the type, unlike the game's.
         */
        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) {
            return new Builder<>(factory);
        }

        public Builder<T> m_20699_(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public EntityType<T> m_20712_(String id) {
            return new EntityType<>(factory, id, width, height);
        }
    }
}
