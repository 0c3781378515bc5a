// Stand-in of the host (Minecraft 1.21.1): an item; its string form is its id, and a food item has food properties.
package net.minecraft.world.item;

import net.minecraft.world.food.FoodProperties;

public class Item {
    private final String id;
    final FoodProperties food;

    public Item(String id, FoodProperties food) {
        this.id = id;
        this.food = food;
    }

    @Override
    public String toString() {
        return id;
    }
}
