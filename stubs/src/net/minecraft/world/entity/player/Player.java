// Stand-in of the host (Minecraft 1.21.1): a player, with its name, inventory and elytra flight.
package net.minecraft.world.entity.player;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
    private final Component name;
    private final Inventory inventory = new Inventory();
    private boolean fallFlying;

    protected Player(Level level, String name) {
        super(EntityType.PLAYER, level);
        // The name is taken here as a plain string, unlike Minecraft, where a player's name comes
        // from its game profile.
        this.name = Component.literal(name);
    }

    public Component getName() {
        return name;
    }

    public Inventory getInventory() {
        return inventory;
    }

    @Override
    public List<ItemStack> getArmorSlots() {
        return inventory.armor;
    }

    public ItemStack getMainHandItem() {
        return inventory.getSelected();
    }

    public ItemStack getOffhandItem() {
        return inventory.offhand.get(0);
    }

    public boolean isFallFlying() {
        return fallFlying;
    }

    public void startFallFlying() {
        fallFlying = true;
    }
}
