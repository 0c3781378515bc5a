// Stand-in of the host (Minecraft 1.21.1): the damage types that the tests deal.
package net.minecraft.world.damagesource;

import java.util.Set;

import net.minecraft.tags.DamageTypeTags;

public class DamageTypes {
    public static final DamageType GENERIC = new DamageType("generic", Set.of());
    public static final DamageType EXPLOSION = new DamageType("explosion", Set.of(DamageTypeTags.IS_EXPLOSION));
}
