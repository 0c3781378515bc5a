// Stand-in of the host (Minecraft 1.21.1): the kind of an advancement; the mod makes only challenges.
package net.minecraft.advancements;

public enum AdvancementType {
    CHALLENGE
}
