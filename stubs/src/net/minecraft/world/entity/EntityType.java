// Stand-in of the host (Minecraft 1.21.1): the type of an entity; its string form is its id.
package net.minecraft.world.entity;

public class EntityType {
    public static final EntityType PLAYER = new EntityType("minecraft:player");
    public static final EntityType PIG = new EntityType("minecraft:pig");
    public static final EntityType HOGLIN = new EntityType("minecraft:hoglin");
    public static final EntityType ZOGLIN = new EntityType("minecraft:zoglin");
    public static final EntityType IRON_GOLEM = new EntityType("minecraft:iron_golem");
    public static final EntityType ZOMBIE = new EntityType("minecraft:zombie");
    public static final EntityType VILLAGER = new EntityType("minecraft:villager");
    public static final EntityType BOAT = new EntityType("minecraft:boat");

    private final String id;

    private EntityType(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return id;
    }
}
