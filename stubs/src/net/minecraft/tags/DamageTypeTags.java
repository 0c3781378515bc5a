// Stand-in of the host (Minecraft 1.21.1): the damage type tags that the mod reads.
package net.minecraft.tags;

import net.minecraft.world.damagesource.DamageType;

public class DamageTypeTags {
    public static final TagKey<DamageType> IS_EXPLOSION = new TagKey<>("minecraft:is_explosion");
}
