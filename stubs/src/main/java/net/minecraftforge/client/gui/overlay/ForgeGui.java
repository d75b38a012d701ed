// Stand-in for Forge, not its code.
package net.minecraftforge.client.gui.overlay;

public class ForgeGui {
}
