// Stand-in of the host (Minecraft 1.21.1): a block; its description id is its id.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;

public class Block {
    private final String id;
    private final BlockState defaultState = new BlockState(this);

    public Block(String id) {
        this.id = id;
    }

    public String getDescriptionId() {
        return id;
    }

    public BlockState defaultBlockState() {
        return defaultState;
    }
}
