// Stand-in of the host (Minecraft 1.21.1): a mob that attacks only when angered.
package net.minecraft.world.entity;

public interface NeutralMob {
}
