// Stand-in of the host (Minecraft 1.21.1): a criterion of an advancement and the trigger condition it holds.
package net.minecraft.advancements;

public record Criterion<T>(T triggerInstance) {
}
