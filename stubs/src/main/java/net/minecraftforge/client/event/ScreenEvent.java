// Stand-in for Forge, not its code.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraftforge.eventbus.api.Event;

public class ScreenEvent extends Event {
    private final Screen screen;
    private final GuiGraphics graphics;

    public ScreenEvent(Screen screen, GuiGraphics graphics) {
        this.screen = screen;
        this.graphics = graphics;
    }

    public Screen getScreen() {
        return screen;
    }

    public GuiGraphics getGuiGraphics() {
        return graphics;
    }

    /** Posted after a screen's background is drawn, before its buttons and text. */
    public static class BackgroundRendered extends ScreenEvent {
        public BackgroundRendered(Screen screen, GuiGraphics graphics) {
            super(screen, graphics);
        }
    }
}
