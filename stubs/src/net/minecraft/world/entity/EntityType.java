// Stand-in of the host (Minecraft 1.21.1): the type of an entity; its string form is its description id.
package net.minecraft.world.entity;

import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.neoforged.neoforge.common.Tags;

public class EntityType {
    public static final EntityType PLAYER = new EntityType("minecraft:player");
    public static final EntityType PIG = new EntityType("minecraft:pig");
    public static final EntityType HOGLIN = new EntityType("minecraft:hoglin");
    public static final EntityType ZOGLIN = new EntityType("minecraft:zoglin");
    public static final EntityType IRON_GOLEM = new EntityType("minecraft:iron_golem");
    public static final EntityType ZOMBIE = new EntityType("minecraft:zombie");
    public static final EntityType VILLAGER = new EntityType("minecraft:villager");
    public static final EntityType BOAT = new EntityType("minecraft:boat");
    public static final EntityType COW = new EntityType("minecraft:cow");
    public static final EntityType WOLF = new EntityType("minecraft:wolf");
    public static final EntityType WARDEN = new EntityType("minecraft:warden");
    public static final EntityType ENDER_DRAGON = new EntityType("minecraft:ender_dragon", Tags.EntityTypes.BOSSES);
    public static final EntityType WITHER = new EntityType("minecraft:wither", Tags.EntityTypes.BOSSES);

    private final String id;
    private final Set<TagKey<EntityType>> tags;

    @SafeVarargs
    private EntityType(String id, TagKey<EntityType>... tags) {
        this.id = id;
        this.tags = Set.of(tags);
    }

    /**
     * Tags are fixed here when the type is made; in the game they come from data and can change on
     * reload.
     */
    public boolean is(TagKey<EntityType> tag) {
        return tags.contains(tag);
    }

    public static ResourceLocation getKey(EntityType type) {
        return ResourceLocation.parse(type.id);
    }

    @Override
    public String toString() {
        return "entity." + id.replace(':', '.');
    }
}
