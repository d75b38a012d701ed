// Stand-in for Minecraft, not its code. The title screen as a plain background and three rows of buttons, no text.
package net.minecraft.client.gui.screens;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.common.MinecraftForge;

public class TitleScreen extends Screen {
    /** Draws the background, posts BackgroundRendered as Forge does, then draws the buttons over it. */
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        graphics.m_280509_(0, 0, f_96543_, f_96544_, 0xff203040);
        MinecraftForge.EVENT_BUS.post(new ScreenEvent.BackgroundRendered(this, graphics));
        for (int y = f_96544_ / 4 + 48; y < f_96544_ / 4 + 120; y += 24) {
            graphics.m_280509_(f_96543_ / 2 - 100, y, f_96543_ / 2 + 100, y + 20, 0xff6f6f6f);
        }
    }
}
