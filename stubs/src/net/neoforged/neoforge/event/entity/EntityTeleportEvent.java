// Stand-in of the host (NeoForge 21.1): posted when an entity is about to teleport.
package net.neoforged.neoforge.event.entity;

import net.minecraft.server.level.ServerPlayer;
import net.neoforged.bus.api.Event;

public abstract class EntityTeleportEvent extends Event {

    /** A player is about to land where the ender pearl hit, taking the pearl's damage. */
    public static class EnderPearl extends EntityTeleportEvent {
        private final ServerPlayer player;
        private final float attackDamage;

        public EnderPearl(ServerPlayer player, float attackDamage) {
            this.player = player;
            this.attackDamage = attackDamage;
        }

        public ServerPlayer getPlayer() {
            return player;
        }

        public float getAttackDamage() {
            return attackDamage;
        }
    }
}
