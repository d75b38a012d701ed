// Stand-in for Minecraft, not its code. A layer is named by its SRG field.
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;

public class ModelLayers {
    public static final ResourceLocation f_171162_ = new ResourceLocation("f_171162_");
}
