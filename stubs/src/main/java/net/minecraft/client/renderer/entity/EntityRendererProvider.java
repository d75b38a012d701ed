// Stand-in for Minecraft, not its code.
package net.minecraft.client.renderer.entity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public interface EntityRendererProvider<T extends Entity> {
    EntityRenderer<T> create(Context context);

    class Context {
        /** No model is baked: the layer stands for its model. */
        public ResourceLocation m_174023_(ResourceLocation layer) {
            return layer;
        }
    }
}
