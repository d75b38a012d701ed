// Stand-in for Minecraft, not its code.
package net.minecraft.core;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;

public class Registry<T> {
    public final String name;
    private final Map<ResourceLocation, T> entries = new LinkedHashMap<>();

    public Registry(String name) {
        this.name = name;
    }

    public T m_7745_(ResourceLocation id) {
        return entries.get(id);
    }

    public <V extends T> V register(String id, V value) {
        entries.put(new ResourceLocation(id), value);
        return value;
    }

    public ResourceLocation getKey(T value) {
        return entries.entrySet().stream().filter(e -> e.getValue() == value).map(Map.Entry::getKey).findFirst().orElse(null);
    }
}
