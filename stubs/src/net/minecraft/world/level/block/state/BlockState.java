// Stand-in of the host (Minecraft 1.21.1): the state of a block at a position.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;

public record BlockState(Block block) {

    public Block getBlock() {
        return block;
    }
}
