// Stand-in of the host (Minecraft 1.21.1): a player's 36 main slots, 4 armor slots (0 feet to 3 head) and offhand.
package net.minecraft.world.entity.player;

import java.util.Arrays;
import java.util.List;

import net.minecraft.world.item.ItemStack;

public class Inventory {
    public final List<ItemStack> items = emptySlots(36);
    public final List<ItemStack> armor = emptySlots(4);
    public final List<ItemStack> offhand = emptySlots(1);
    public int selected;

    public ItemStack getArmor(int slot) {
        return armor.get(slot);
    }

    public ItemStack getSelected() {
        return items.get(selected);
    }

    private static List<ItemStack> emptySlots(int size) {
        ItemStack[] slots = new ItemStack[size];
        Arrays.fill(slots, ItemStack.EMPTY);
        return Arrays.asList(slots);
    }
}
