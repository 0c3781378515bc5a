// Stand-in of the host (Minecraft 1.21.1): a level with a biome registry, and a biome and a block at each position.
// A position with no biome set has the first biome registered; one with no block set holds air.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class Level {
    public static final ResourceKey<Level> OVERWORLD = ResourceKey.create(Registries.DIMENSION, ResourceLocation.withDefaultNamespace("overworld"));
    public static final ResourceKey<Level> END = ResourceKey.create(Registries.DIMENSION, ResourceLocation.withDefaultNamespace("the_end"));
    private final Registry<Biome> biomes = new Registry<>();
    private final RegistryAccess registryAccess = new RegistryAccess(Map.of(Registries.BIOME, biomes));
    private final ResourceLocation defaultBiome;
    private final Map<BlockPos, ResourceLocation> biomeAt = new HashMap<>();
    private final Map<BlockPos, BlockState> blockAt = new HashMap<>();

    public Level(String... biomeIds) {
        for (String id : biomeIds) biomes.register(ResourceLocation.parse(id), new Biome());
        defaultBiome = ResourceLocation.parse(biomeIds[0]);
    }

    public RegistryAccess registryAccess() {
        return registryAccess;
    }

    /**
     * Looked up per block here; the game stores biomes in 4×4×4 cells.
     */
    public Holder<Biome> getBiome(BlockPos pos) {
        ResourceLocation id = biomeAt.getOrDefault(pos, defaultBiome);
        return new Holder<>(ResourceKey.create(Registries.BIOME, id), biomes.get(id));
    }

    public void setBiome(BlockPos pos, String biomeId) {
        ResourceLocation id = ResourceLocation.parse(biomeId);
        if (biomes.get(id) == null) throw new IllegalArgumentException("Unknown biome: " + id);
        biomeAt.put(pos, id);
    }

    public BlockState getBlockState(BlockPos pos) {
        return blockAt.getOrDefault(pos, Blocks.AIR.defaultBlockState());
    }

    /**
     * Always returns true and triggers no neighbor updates; the game returns false when the state
     * is not changed.
     */
    public boolean setBlockAndUpdate(BlockPos pos, BlockState state) {
        blockAt.put(pos, state);
        return true;
    }
}
