// Stand-in of the host (Minecraft 1.21.1): the id of a tag; what belongs to it is declared where each member is made.
package net.minecraft.tags;

public record TagKey<T>(String location) {
}
