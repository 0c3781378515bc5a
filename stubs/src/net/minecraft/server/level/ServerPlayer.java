// Stand-in of the host (Minecraft 1.21.1): a player on the server side, with its advancements and ender chest.
package net.minecraft.server.level;

import net.minecraft.server.PlayerAdvancements;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.PlayerEnderChestContainer;
import net.minecraft.world.level.Level;

public class ServerPlayer extends Player {
    private final PlayerAdvancements advancements = new PlayerAdvancements(this);
    private final PlayerEnderChestContainer enderChest = new PlayerEnderChestContainer();

    public ServerPlayer(Level level, String name) {
        super(level, name);
    }

    public PlayerAdvancements getAdvancements() {
        return advancements;
    }

    public PlayerEnderChestContainer getEnderChestInventory() {
        return enderChest;
    }
}
