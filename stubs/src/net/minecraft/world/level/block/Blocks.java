// Stand-in of the host (Minecraft 1.21.1): the blocks that the tests place.
package net.minecraft.world.level.block;

public class Blocks {
    public static final Block AIR = new Block("minecraft:air");
    public static final Block ANVIL = new Block("minecraft:anvil");
    public static final Block DIRT = new Block("minecraft:dirt");
}
