// Stand-in of the host (Minecraft 1.21.1): the wolf, a neutral animal that breeds on meat.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.NeutralMob;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public class Wolf extends Animal implements NeutralMob {

    public Wolf(Level level) {
        super(EntityType.WOLF, level, Items.COOKED_BEEF);
    }
}
