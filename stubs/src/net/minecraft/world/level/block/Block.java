// Stand-in of the host (Minecraft 1.21.1): a block, kept in the block registry under its id.
package net.minecraft.world.level.block;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockState;

public class Block {
    private final String id;
    private final BlockState defaultState = new BlockState(this);

    public Block(String id) {
        this.id = id;
        BuiltInRegistries.BLOCK.register(ResourceLocation.parse(id), this);
    }

    public String getDescriptionId() {
        return "block." + id.replace(':', '.');
    }

    public BlockState defaultBlockState() {
        return defaultState;
    }
}
