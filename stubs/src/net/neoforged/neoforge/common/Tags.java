// Stand-in of the host (NeoForge 21.1): the common tags that the mod reads.
package net.neoforged.neoforge.common;

import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;

public class Tags {

    public static class EntityTypes {
        public static final TagKey<EntityType> BOSSES = new TagKey<>("c:bosses");
    }
}
