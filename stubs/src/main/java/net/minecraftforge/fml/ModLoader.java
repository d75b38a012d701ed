// Stand-in for Forge, not its code. Loads the one mod on the classpath, once, as Forge does.
package net.minecraftforge.fml;

import java.net.URI;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.Main;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public class ModLoader {
    public static String modId;

    public static synchronized void load() throws Exception {
        if (modId != null) return;
        ClassLoader loader = ModLoader.class.getClassLoader();
        URI uri = loader.getResource("META-INF/mods.toml").toURI();
        Path toml = uri.getScheme().equals("jar") ? FileSystems.newFileSystem(uri, Map.of()).getPath("/META-INF/mods.toml") : Path.of(uri);
        Matcher id = Pattern.compile("modId\\s*=\\s*\"(\\w+)\"").matcher(Files.readString(toml));
        if (!id.find()) throw new IllegalStateException("no modId in " + toml);
        modId = id.group(1);
        Main.say("loading mod " + modId);

        Path root = toml.getParent().getParent();
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                String name = root.relativize(file).toString();
                if (name.endsWith(".class")) classes.add(Class.forName(name.replace(".class", "").replace('/', '.'), false, loader));
            }
        }
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        for (Class<?> type : classes) {
            Mod mod = type.getAnnotation(Mod.class);
            if (mod != null && mod.value().equals(modId)) type.getConstructor().newInstance();
        }
        for (Class<?> type : classes) {
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            // The annotation's Dist list is ignored here, so a client-only subscriber is
            // registered too; Forge skips subscribers not meant for the running side.
            if (subscriber != null && subscriber.modid().equals(modId)) {
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
            }
        }
        // Only three registries get a RegisterEvent here; Forge posts one for every registry.
        modBus.post(new RegisterEvent(ForgeRegistries.BLOCKS));
        modBus.post(new RegisterEvent(ForgeRegistries.ITEMS));
        modBus.post(new RegisterEvent(ForgeRegistries.ENTITY_TYPES));
        modBus.post(new EntityAttributeCreationEvent());
        for (ResourceKey tab : CreativeModeTabs.TABS) modBus.post(new BuildCreativeModeTabContentsEvent(tab));
        // Client-side events are posted whatever the side; Forge fires them only on the client.
        modBus.post(new EntityRenderersEvent.RegisterRenderers());
        modBus.post(new RegisterGuiOverlaysEvent());
    }
}
