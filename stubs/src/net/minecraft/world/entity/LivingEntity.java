// Stand-in of the host (Minecraft 1.21.1): an entity that lives and can die.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {

    public LivingEntity(EntityType type, Level level) {
        super(type, level);
    }
}
