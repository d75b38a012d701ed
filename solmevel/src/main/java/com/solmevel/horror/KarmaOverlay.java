/*
 * Registers a HUD overlay, drawn above all others, that shows the local player's karma as a 150 by
 * 10 bar. The bar sits 10 pixels from the left and 20 up from the bottom on a black one-pixel
 * frame. Both its fill length and its colour scale with karma read from KarmaManager.
 */
package com.solmevel.horror;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.client.gui.overlay.ForgeGui;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class KarmaOverlay {
    @SubscribeEvent
    public static void registerGui(RegisterGuiOverlaysEvent event) {
        event.registerAboveAll("karma_bar", new IGuiOverlay() {
            @Override
            public void render(ForgeGui gui, GuiGraphics guiGraphics, float partialTick, int screenWidth, int screenHeight) {
                Minecraft mc = Minecraft.m_91087_();
                // Nothing is drawn when there is no local player or when the f_92062_ option is
                // set.
                if (mc.f_91074_ == null || mc.f_91066_.f_92062_) return;

                int karma = KarmaManager.getKarma(mc.f_91074_);
                
                int barWidth = 150;
                int barHeight = 10;
                int x = 10;
                int y = screenHeight - 20;

                // The frame is the bar grown by one pixel on each side. It is filled black first
                // so the coloured fill covers its middle.
                guiGraphics.m_280509_(x - 1, y - 1, x + barWidth + 1, y + barHeight + 1, 0xFF000000);

                int color = getKarmaColor(karma);

                // The fill is karma percent of 150, so karma 40 gives 0.4 * 150 = 60 pixels.
                int currentWidth = (int) ((karma / 100.0) * barWidth);
                guiGraphics.m_280509_(x, y, x + currentWidth, y + barHeight, color);
            }
        });
    }

    /**
     * Red stays at 255 while green and blue rise together with karma, so 0 is pure red and 100 is
     * white. Karma 50 gives 127 for each, which is 0xFFFF7F7F.
     */
    private static int getKarmaColor(int karma) {
        int red = 255;
        int green = (int) (255 * (karma / 100.0));
        int blue = (int) (255 * (karma / 100.0));
        return 0xFF000000 | (red << 16) | (green << 8) | blue;
    }
}
