// Stand-in for Minecraft, not its code.
package net.minecraft.client.gui.screens;

public class TitleScreen extends Screen {
}
