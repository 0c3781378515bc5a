/*
 * Drives the mod's death handling by posting LivingDeathEvent through the shared event bus, then
 * reads the announcements that Host.granted matches by title. In each test the player is either
 * the dying entity or the causing entity of the DamageSource. Every test takes a fresh player from
 * Host and relies on it starting with no counters, effects or armor recorded. Counted challenges
 * are checked at the edge: one kill short must not grant, and the next kill must. Armor, position,
 * max health and effects are set before the kill, so the handler reads them at the moment of
 * death.
 */
package com.braledor.achievements;

import static com.braledor.achievements.Host.granted;
import static com.braledor.achievements.Host.moveStartBack;
import static com.braledor.achievements.Host.player;
import static com.braledor.achievements.Host.post;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
import org.junit.jupiter.api.Test;

class DeathTest {

    /**
     * Builds a bare entity of the given type in the shared level. Its maximum health, armor and
     * position stay as the LivingEntity constructor leaves them unless a test changes them.
     */
    static LivingEntity mob(EntityType type) {
        return new LivingEntity(type, Host.LEVEL);
    }

    static void kill(LivingEntity victim, LivingEntity killer, int times) {
        // Posts one event per pass with the same victim and a GENERIC source caused by killer. A
        // counter therefore advances once per event even when the victim object is reused, as the
        // zombie and villager tests do.
        for (int i = 0; i < times; i++) post(new LivingDeathEvent(victim, new DamageSource(DamageTypes.GENERIC, killer)));
    }

    @Test
    void killedByAPigHoglinOrZoglinAwardsKilledByPig() {
        // A new player per type keeps a grant from the pig case from satisfying the hoglin or
        // zoglin assert. The assert message names the type that failed.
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
    }

    @Test
    void twoThousandZombiesAwardLinZhengYing() {
        ServerPlayer player = player();
        // 1999 kills must not grant and the 2000th must, so the threshold is exactly 2000. The
        // count also carries over from one zombie object to the next.
        kill(mob(EntityType.ZOMBIE), player, 1999);
        assertFalse(granted(player, "林正英"));
        kill(mob(EntityType.ZOMBIE), player, 1);
        assertTrue(granted(player, "林正英"));
    }

    @Test
    void tenVillagersAwardVillagerKiller() {
        ServerPlayer player = player();
        // Same edge at 10: nine kills leave the challenge open, and the tenth grants it.
        kill(mob(EntityType.VILLAGER), player, 9);
        assertFalse(granted(player, "村民克星"));
        kill(mob(EntityType.VILLAGER), player, 1);
        assertTrue(granted(player, "村民克星"));
    }

    @Test
    void aDeathWithNoCausingEntityAwardsNothing() {
        ServerPlayer player = player();
        // With a null causing entity the check covers the whole announcement list. No death
        // challenge of any kind may fire when there is no killer.
        post(new LivingDeathEvent(player, new DamageSource(DamageTypes.GENERIC, null)));
        assertTrue(player.getAdvancements().announcements().isEmpty());
    }

    static void addEffects(ServerPlayer player, MobEffectCategory category, int count) {
        // Each call wraps a new MobEffect of the given category in a Holder with no key. The
        // Nihility test expects every such instance to count separately, so effects are told apart
        // only by instance and category.
        for (int i = 0; i < count; i++) player.addEffect(new MobEffectInstance(new Holder<>(null, new MobEffect(category))));
    }

    @Test
    void killingTheDragonWithoutArmorAwardsPride() {
        ServerPlayer player = player();
        kill(mob(EntityType.ENDER_DRAGON), player, 1);
        assertTrue(granted(player, "傲慢"));
    }

    @Test
    void onePieceOfArmorStopsPride() {
        ServerPlayer player = player();
        // One piece in armor slot 0 is enough to block the grant.
        player.getArmorSlots().set(0, new ItemStack(Items.IRON_BOOTS, 1));
        kill(mob(EntityType.ENDER_DRAGON), player, 1);
        assertFalse(granted(player, "傲慢"));
    }

    @Test
    void killingTheDragonAtHeight200AwardsOrigin() {
        ServerPlayer player = player();
        player.setPos(0, 200, 0);
        kill(mob(EntityType.ENDER_DRAGON), player, 1);
        assertTrue(granted(player, "始源"));
    }

    @Test
    void killingADiamondVillagerInIronAwardsEnvy() {
        ServerPlayer player = player();
        LivingEntity villager = mob(EntityType.VILLAGER);
        // Both lists run boots, leggings, chestplate, helmet to match armor slots 0 to 3. The loop
        // gives the player a full iron set and the villager a full diamond set.
        List<Item> iron = List.of(Items.IRON_BOOTS, Items.IRON_LEGGINGS, Items.IRON_CHESTPLATE, Items.IRON_HELMET);
        List<Item> diamond = List.of(Items.DIAMOND_BOOTS, Items.DIAMOND_LEGGINGS, Items.DIAMOND_CHESTPLATE, Items.DIAMOND_HELMET);
        for (int slot = 0; slot < 4; slot++) {
            player.getArmorSlots().set(slot, new ItemStack(iron.get(slot), 1));
            villager.getArmorSlots().set(slot, new ItemStack(diamond.get(slot), 1));
        }
        kill(villager, player, 1);
        assertTrue(granted(player, "嫉妒"));
    }

    @Test
    void tenNeutralMobsInAChainAwardWrath() {
        ServerPlayer player = player();
        // Nine wolf kills in quick succession leave the chain one short. The tenth, inside the
        // same window, completes it.
        kill(new Wolf(Host.LEVEL), player, 9);
        assertFalse(granted(player, "愤怒"));
        kill(new Wolf(Host.LEVEL), player, 1);
        assertTrue(granted(player, "愤怒"));
    }

    @Test
    void aGapOfOverThirtySecondsRestartsTheWrathChain() throws ReflectiveOperationException {
        ServerPlayer player = player();
        kill(new Wolf(Host.LEVEL), player, 9);
        // Shifts the stored time of the last wrath kill 30,001 ms into the past, so the next kill
        // sees a gap just over 30 seconds without the test sleeping. The chain restarts, and the
        // tenth kill counts as the first.
        moveStartBack("wrathLastKill", player, 30_001L);
        kill(new Wolf(Host.LEVEL), player, 1);
        assertFalse(granted(player, "愤怒"));
    }

    @Test
    void killingTheWitherByExplosionAwardsChaos() {
        ServerPlayer player = player();
        // A GENERIC kill of the wither does not grant. Only the EXPLOSION kill that follows does,
        // with the player still the causing entity.
        kill(mob(EntityType.WITHER), player, 1);
        assertFalse(granted(player, "混沌"));
        post(new LivingDeathEvent(mob(EntityType.WITHER), new DamageSource(DamageTypes.EXPLOSION, player)));
        assertTrue(granted(player, "混沌"));
    }

    @Test
    void killingABossOf700HealthAwardsLife() {
        ServerPlayer player = player();
        LivingEntity wither = mob(EntityType.WITHER);
        // 700 max health on a wither grants. The next test gives a zombie the same 700 and expects
        // nothing, so the entity type must qualify too, not only the health.
        wither.setMaxHealth(700);
        kill(wither, player, 1);
        assertTrue(granted(player, "生命"));
    }

    @Test
    void a700HealthMobOutsideTheBossesTagDoesNotAwardLife() {
        ServerPlayer player = player();
        LivingEntity zombie = mob(EntityType.ZOMBIE);
        zombie.setMaxHealth(700);
        kill(zombie, player, 1);
        assertFalse(granted(player, "生命"));
    }

    @Test
    void killingTheWitherWithTwelveBeneficialEffectsAwardsNihility() {
        ServerPlayer player = player();
        // 11 beneficial plus 1 harmful makes twelve effects but only eleven beneficial, so there
        // is no grant. One more beneficial makes twelve, and the second wither kill grants even
        // with the harmful effect still present.
        addEffects(player, MobEffectCategory.BENEFICIAL, 11);
        addEffects(player, MobEffectCategory.HARMFUL, 1);
        kill(mob(EntityType.WITHER), player, 1);
        assertFalse(granted(player, "虚无"));
        addEffects(player, MobEffectCategory.BENEFICIAL, 1);
        kill(mob(EntityType.WITHER), player, 1);
        assertTrue(granted(player, "虚无"));
    }

    @Test
    void killingTheWardenWithNineHarmfulEffectsAwardsFinale() {
        ServerPlayer player = player();
        // Nine harmful effects are added the same keyless way as in the Nihility test before the
        // warden kill.
        addEffects(player, MobEffectCategory.HARMFUL, 9);
        kill(mob(EntityType.WARDEN), player, 1);
        assertTrue(granted(player, "终焉"));
    }
}
