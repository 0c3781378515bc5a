// Stand-in of the host (Minecraft 1.21.1): what eating a food item gives.
package net.minecraft.world.food;

public record FoodProperties(int nutrition, float saturation) {
}
