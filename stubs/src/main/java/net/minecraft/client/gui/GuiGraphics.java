// Stand-in for Minecraft, not its code. Draws into an image instead of on screen.
package net.minecraft.client.gui;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import javax.imageio.ImageIO;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.Main;

public class GuiGraphics {
    public final BufferedImage image;

    public GuiGraphics(int width, int height) {
        image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
    }

    public void m_280509_(int x1, int y1, int x2, int y2, int argb) {
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(argb, true));
        g.fillRect(Math.min(x1, x2), Math.min(y1, y2), Math.abs(x2 - x1), Math.abs(y2 - y1));
        g.dispose();
        // Also prints each fill through Main.say; the real class only draws.
        Main.say(String.format("fill %d %d %d %d #%08x", x1, y1, x2, y2, argb));
    }

    /** Draws the part (u, v, width, height) of a texture of textureWidth x textureHeight at (x, y). */
    public void m_280398_(ResourceLocation texture, int x, int y, int z, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        try (InputStream in = GuiGraphics.class.getClassLoader().getResourceAsStream("assets/" + texture.namespace() + "/" + texture.path())) {
            // A texture missing from the classpath is reported and skipped here, where the game
            // would draw its missing-texture placeholder.
            if (in == null) {
                Main.say("missing texture " + texture);
                return;
            }
            BufferedImage tex = ImageIO.read(in);
            float sx = (float) tex.getWidth() / textureWidth, sy = (float) tex.getHeight() / textureHeight;
            Graphics2D g = image.createGraphics();
            g.drawImage(tex, x, y, x + width, y + height, (int) (u * sx), (int) (v * sy), (int) ((u + width) * sx), (int) ((v + height) * sy), null);
            g.dispose();
            Main.say("blit " + texture + " at " + x + " " + y + " size " + width + "x" + height);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
