// Stand-in for Forge, not its code.
package net.minecraftforge.api.distmarker;

public @interface OnlyIn {
    Dist value();
}
