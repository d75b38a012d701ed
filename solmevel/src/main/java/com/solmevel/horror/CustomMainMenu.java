/*
 * On every background render of the title screen, draws a texture from the solmevel namespace
 * across the whole screen; other screens are left untouched.
 */
package com.solmevel.horror;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class CustomMainMenu {
    private static final ResourceLocation HORROR_BG =
            new ResourceLocation("solmevel", "textures/gui/background.png");

    @SubscribeEvent
    public static void onScreenDraw(ScreenEvent.BackgroundRendered event) {
        if (event.getScreen() instanceof TitleScreen) {
            GuiGraphics graphics = event.getGuiGraphics();
            int width = event.getScreen().f_96543_;
            int height = event.getScreen().f_96544_;
            // The drawn size and the texture size are both passed as width by height, so the full
            // image is stretched over the full screen at any resolution.
            graphics.m_280398_(HORROR_BG, 0, 0, 0, 0F, 0F, width, height, width, height);
        }
    }
}
