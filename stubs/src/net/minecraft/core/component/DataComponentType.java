// Stand-in of the host (Minecraft 1.21.1): the type of a piece of data an item stack can carry.
package net.minecraft.core.component;

public record DataComponentType<T>(String id) {
}
