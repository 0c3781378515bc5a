// Stand-in of the host (Minecraft 1.21.1): the item tags that the mod reads.
package net.minecraft.tags;

import net.minecraft.world.item.Item;

public class ItemTags {
    public static final TagKey<Item> FISHES = new TagKey<>("minecraft:fishes");
}
