/*
 * Registers a HUD layer above all others on the mod bus. Each frame it reads the local player's
 * karma and draws a black frame with a bar inside it, where the bar's length and colour both scale
 * with karma.
 */
package com.solmevel.horror.visual;

import com.solmevel.horror.KarmaManager;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.client.gui.overlay.ForgeGui;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "solmevel", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public class KarmaOverlay {

    @SubscribeEvent
    public static void registerGui(RegisterGuiOverlaysEvent event) {
        // 注册一个新的左下角界面
        event.registerAboveAll("karma_bar", new IGuiOverlay() {
            @Override
            public void render(ForgeGui gui, GuiGraphics guiGraphics, float partialTick, int screenWidth, int screenHeight) {

                Minecraft mc = Minecraft.m_91087_();
                // Draws nothing when there is no local player or when the options flag checked
                // here is set.
                if (mc.f_91074_ == null || mc.f_91066_.f_92062_) return;

                int karma = KarmaManager.getKarma(mc.f_91074_);

                // 左下角坐标配置
                int x = 10;
                // The bar sits 20 pixels above the bottom edge and 10 pixels from the left edge.
                int y = screenHeight - 20;
                int barWidth = 150;
                int barHeight = 10;

                // 画一个黑色的边框
                guiGraphics.m_280509_(x - 1, y - 1, x + barWidth + 1, y + barHeight + 1, 0xFF000000);

                // 计算目前的颜色：karma 越低越红，100 时为白色（R=255，G=B 随 karma 增大）
                int color = getKarmaColor(karma);

                // Assumes karma is in 0 to 100. For example, a karma of 50 gives (50 / 100) * 150
                // = 75 pixels, and 100 fills all 150.
                int currentWidth = (int) ((karma / 100.0) * barWidth);
                guiGraphics.m_280509_(x, y, x + currentWidth, y + barHeight, color);
            }
        });
    }

    /**
     * Karma 0 gives 0xFFFF0000 (pure red), 50 gives green and blue of 127 for 0xFFFF7F7F, and 100
     * gives 0xFFFFFFFF (white).
     */
    private static int getKarmaColor(int karma) {
        // 不透明颜色：红色固定，绿色和蓝色随 karma（0~100）增大
        int red = 255;
        int green = (int) (255 * (karma / 100.0)); // 越往100，绿色和蓝色越多
        int blue = (int) (255 * (karma / 100.0));
        // The 0xFF top byte keeps the colour fully opaque.
        return 0xFF000000 | (red << 16) | (green << 8) | blue;
    }
}
