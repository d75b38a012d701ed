// Stand-in for Forge, not its code.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.Main;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/** Entries are created when the mod bus is posted the register event of their registry. */
public class DeferredRegister<T> {
    private final Registry<T> registry;
    private final String modid;
    private final List<RegistryObject<? extends T>> entries = new ArrayList<>();

    private DeferredRegister(Registry<T> registry, String modid) {
        this.registry = registry;
        this.modid = modid;
    }

    public static <T> DeferredRegister<T> create(Registry<T> registry, String modid) {
        return new DeferredRegister<>(registry, modid);
    }

    /**
     * Accepts a repeated name or a call after registration; Forge throws for a duplicate name or
     * once the register event has fired.
     */
    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> factory) {
        RegistryObject<I> entry = new RegistryObject<>(new ResourceLocation(modid, name), factory);
        entries.add(entry);
        return entry;
    }

    public void register(IEventBus bus) {
        bus.register(this);
    }

    @SubscribeEvent
    public void onRegister(RegisterEvent event) {
        if (event.registry != registry) return;
        for (RegistryObject<? extends T> entry : entries) {
            registry.register(entry.id.toString(), entry.create());
            Main.say("registered " + registry.name + " " + entry.id);
        }
    }
}
