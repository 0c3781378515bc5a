// Stand-in of the host (Minecraft 1.21.1): a registry of values by id.
package net.minecraft.core;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;

public class Registry<T> {
    private final Map<ResourceLocation, T> entries = new LinkedHashMap<>();

    public void register(ResourceLocation id, T value) {
        // A repeated id silently replaces the earlier value here. The game's registries throw on a
        // duplicate key and refuse new entries once frozen.
        entries.put(id, value);
    }

    public T get(ResourceLocation id) {
        return entries.get(id);
    }

    public ResourceLocation getKey(T value) {
        for (Map.Entry<ResourceLocation, T> entry : entries.entrySet()) if (entry.getValue() == value) return entry.getKey();
        return null;
    }

    public Set<ResourceLocation> keySet() {
        return entries.keySet();
    }
}
