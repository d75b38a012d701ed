// Stand-in for Forge, not its code.
package net.minecraftforge.client.event;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.Main;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.ModLoader;

public class RegisterGuiOverlaysEvent extends Event {
    public void registerAboveAll(String id, IGuiOverlay overlay) {
        ResourceLocation key = new ResourceLocation(ModLoader.modId, id);
        if (Minecraft.m_91087_().overlays.putIfAbsent(key, overlay) != null) throw new IllegalStateException("Overlay already registered: " + key);
        Main.say("overlay " + key);
    }
}
