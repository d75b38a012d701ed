// Stand-in for Minecraft, not its code. The client of the one single-player game.
package net.minecraft.client;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;

public class Minecraft {
    /**
     * Built at class load here; the real client sets its instance in its constructor.
     */
    private static final Minecraft INSTANCE = new Minecraft();
    public Player f_91074_;
    public Level f_91073_;
    public final Options f_91066_ = new Options();
    public final Map<EntityType<?>, EntityRendererProvider<?>> renderers = new LinkedHashMap<>();
    public final Map<ResourceLocation, IGuiOverlay> overlays = new LinkedHashMap<>();

    public static Minecraft m_91087_() {
        return INSTANCE;
    }
}
