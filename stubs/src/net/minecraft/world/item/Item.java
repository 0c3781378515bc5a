// Stand-in of the host (Minecraft 1.21.1): an item; its string form is its id, a food item has food properties,
// and it belongs to the item tags it is made with.
package net.minecraft.world.item;

import java.util.Set;

import net.minecraft.tags.TagKey;
import net.minecraft.world.food.FoodProperties;

public class Item {
    private final String id;
    final FoodProperties food;
    final Set<TagKey<Item>> tags;

    @SafeVarargs
    public Item(String id, FoodProperties food, TagKey<Item>... tags) {
        this.id = id;
        this.food = food;
        this.tags = Set.of(tags);
    }

    @Override
    public String toString() {
        return id;
    }
}
