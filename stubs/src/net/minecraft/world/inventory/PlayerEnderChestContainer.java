// Stand-in of the host (Minecraft 1.21.1): a player's ender chest, 27 slots.
package net.minecraft.world.inventory;

import java.util.Arrays;

import net.minecraft.world.item.ItemStack;

public class PlayerEnderChestContainer {
    private final ItemStack[] slots = new ItemStack[27];

    public PlayerEnderChestContainer() {
        Arrays.fill(slots, ItemStack.EMPTY);
    }

    public int getContainerSize() {
        return slots.length;
    }

    /**
     * Throws out of range; the game returns an empty stack.
     */
    public ItemStack getItem(int slot) {
        return slots[slot];
    }

    public void setItem(int slot, ItemStack stack) {
        slots[slot] = stack;
    }
}
