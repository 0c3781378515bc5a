package com.braledor.achievements;

import static com.braledor.achievements.Host.granted;
import static com.braledor.achievements.Host.player;
import static com.braledor.achievements.Host.post;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
import org.junit.jupiter.api.Test;

class DeathTest {

    static LivingEntity mob(EntityType type) {
        return new LivingEntity(type, Host.LEVEL);
    }

    static void kill(LivingEntity victim, LivingEntity killer, int times) {
        for (int i = 0; i < times; i++) post(new LivingDeathEvent(victim, new DamageSource(killer)));
    }

    @Test
    void killedByAPigHoglinOrZoglinAwardsKilledByPig() {
        for (EntityType pig : new EntityType[] {EntityType.PIG, EntityType.HOGLIN, EntityType.ZOGLIN}) {
            ServerPlayer player = player();
            kill(player, mob(pig), 1);
            assertTrue(granted(player, "十岁差点杀死野猪"), pig.toString());
        }
    }

    @Test
    void killedByAnIronGolemAwardsIronGolemAnger() {
        ServerPlayer player = player();
        kill(player, mob(EntityType.IRON_GOLEM), 1);
        assertTrue(granted(player, "铁傀儡之怒"));
        assertFalse(granted(player, "十岁差点杀死野猪"));
    }

    @Test
    void twoThousandZombiesAwardLinZhengYing() {
        ServerPlayer player = player();
        kill(mob(EntityType.ZOMBIE), player, 1999);
        assertFalse(granted(player, "林正英"));
        kill(mob(EntityType.ZOMBIE), player, 1);
        assertTrue(granted(player, "林正英"));
    }

    @Test
    void tenVillagersAwardVillagerKiller() {
        ServerPlayer player = player();
        kill(mob(EntityType.VILLAGER), player, 9);
        assertFalse(granted(player, "村民克星"));
        kill(mob(EntityType.VILLAGER), player, 1);
        assertTrue(granted(player, "村民克星"));
    }

    @Test
    void aDeathWithNoCausingEntityAwardsNothing() {
        ServerPlayer player = player();
        post(new LivingDeathEvent(player, new DamageSource(null)));
        assertTrue(player.getAdvancements().announcements().isEmpty());
    }
}
