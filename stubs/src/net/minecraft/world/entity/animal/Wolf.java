// Stand-in of the host (Minecraft 1.21.1): the wolf, a neutral mob.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.NeutralMob;
import net.minecraft.world.level.Level;

public class Wolf extends LivingEntity implements NeutralMob {

    public Wolf(Level level) {
        super(EntityType.WOLF, level);
    }
}
