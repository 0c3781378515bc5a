// Stand-in of the host (Minecraft 1.21.1): the keys of the registries.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;

/**
 * Only these two keys exist here. The game's Registries declares a key for each registry, with the
 * same ids for these two.
 */
public class Registries {
    public static final ResourceKey<Registry<Biome>> BIOME =
        ResourceKey.createRegistryKey(ResourceLocation.withDefaultNamespace("worldgen/biome"));
    public static final ResourceKey<Registry<Level>> DIMENSION =
        ResourceKey.createRegistryKey(ResourceLocation.withDefaultNamespace("dimension"));
}
