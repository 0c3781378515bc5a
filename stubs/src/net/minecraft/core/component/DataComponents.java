// Stand-in of the host (Minecraft 1.21.1): the data component types that the mod reads.
package net.minecraft.core.component;

import net.minecraft.world.item.enchantment.ItemEnchantments;

public class DataComponents {
    public static final DataComponentType<ItemEnchantments> STORED_ENCHANTMENTS = new DataComponentType<>("minecraft:stored_enchantments");
}
