// Stand-in of the host (Minecraft 1.21.1): a kind of damage and the tags it belongs to.
package net.minecraft.world.damagesource;

import java.util.Set;

import net.minecraft.tags.TagKey;

public record DamageType(String msgId, Set<TagKey<DamageType>> tags) {
}
