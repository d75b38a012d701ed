// Stand-in for Minecraft, not its code.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;

public class BuiltInRegistries {
    public static final Registry<SoundEvent> f_256894_ = new Registry<>("sound_event");

    static {
        // Only these five sounds exist here; the game's registry holds every sound.
        for (String id : new String[] {"ambient.cave", "block.wood.step", "entity.warden.heartbeat", "entity.zombie.step", "item.bottle.fill"}) {
            f_256894_.register(id, new SoundEvent(new ResourceLocation(id)));
        }
    }
}
