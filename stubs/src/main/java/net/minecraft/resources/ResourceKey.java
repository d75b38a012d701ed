// Stand-in for Minecraft, not its code.
package net.minecraft.resources;

public record ResourceKey(ResourceLocation m_135782_) {
}
