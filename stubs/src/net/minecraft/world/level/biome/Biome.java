// Stand-in of the host (Minecraft 1.21.1): a biome; it is told apart by its key in the biome registry.
package net.minecraft.world.level.biome;

public class Biome {
}
