// Stand-in for Minecraft, not its code.
package net.minecraft.core;

public record Holder<T>(T m_203334_) {
}
