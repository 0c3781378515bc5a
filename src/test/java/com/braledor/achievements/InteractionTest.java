/*
 * Posts interaction events for fresh players and checks which challenges Host.granted finds: block
 * clicks, finished item use, breeding clicks, dimension changes, pearl teleports, fishing, brewing
 * and taming. Counters are tested one short of their limit and then at it. Time-window challenges
 * are pushed past their 30-second limit by Host.moveStartBack, which rewrites the start time the
 * mod keeps per player instead of waiting. Blocks go into the single level all tests share, each
 * test at its own position.
 */
package com.braledor.achievements;

import static com.braledor.achievements.Host.granted;
import static com.braledor.achievements.Host.moveStartBack;
import static com.braledor.achievements.Host.player;
import static com.braledor.achievements.Host.post;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.neoforge.event.brewing.PlayerBrewedPotionEvent;
import net.neoforged.neoforge.event.entity.EntityTeleportEvent;
import net.neoforged.neoforge.event.entity.living.AnimalTameEvent;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
import net.neoforged.neoforge.event.entity.living.LivingEntityUseItemEvent;
import net.neoforged.neoforge.event.entity.player.ItemFishedEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import org.junit.jupiter.api.Test;

class InteractionTest {
    /**
     * Nine distinct foods. Index 8, the enchanted golden apple, is both the ninth distinct food
     * for gluttony and the 32nd golden apple for desire.
     */
    static final List<Item> FOODS = List.of(Items.APPLE, Items.BREAD, Items.CARROT, Items.BAKED_POTATO, Items.COOKED_BEEF,
        Items.COOKED_PORKCHOP, Items.MELON_SLICE, Items.COOKIE, Items.ENCHANTED_GOLDEN_APPLE);

    /**
     * Posts one right-click per pass at pos. The block there must already be placed in the shared
     * level for the handler to see what was clicked.
     */
    static void click(ServerPlayer player, BlockPos pos, int times) {
        for (int i = 0; i < times; i++) post(new PlayerInteractEvent.RightClickBlock(player, pos));
    }

    static void eat(ServerPlayer player, List<Item> foods) {
        // Each finished use carries a single-item stack, so every food in the list counts as one
        // eaten item.
        for (Item food : foods) post(new LivingEntityUseItemEvent.Finish(player, new ItemStack(food, 1)));
    }

    @Test
    void aHundredAnvilClicksAwardBlacksmith() {
        BlockPos anvil = new BlockPos(5, 64, 5);
        // The anvil and the dirt use different positions in the shared level, so neither test
        // overwrites the other's block.
        Host.LEVEL.setBlockAndUpdate(anvil, Blocks.ANVIL.defaultBlockState());
        ServerPlayer player = player();
        click(player, anvil, 99);
        assertFalse(granted(player, "铁匠"));
        click(player, anvil, 1);
        assertTrue(granted(player, "铁匠"));
    }

    @Test
    void tenThousandHoeClicksOnDirtAwardGreatFarmer() {
        BlockPos dirt = new BlockPos(6, 64, 6);
        Host.LEVEL.setBlockAndUpdate(dirt, Blocks.DIRT.defaultBlockState());
        ServerPlayer player = player();
        // The hoe goes into main inventory slot 0 before clicking. 9999 clicks must not grant and
        // the 10,000th must.
        player.getInventory().items.set(0, new ItemStack(Items.DIAMOND_HOE, 1));
        click(player, dirt, 9999);
        assertFalse(granted(player, "伟大的农夫"));
        click(player, dirt, 1);
        assertTrue(granted(player, "伟大的农夫"));
    }

    @Test
    void nineDifferentFoodsInThirtySecondsAwardGluttony() {
        ServerPlayer player = player();
        // Eating the same eight foods twice is sixteen eats but still only eight distinct foods,
        // so repeats do not count. The ninth distinct food on the next call completes the set.
        eat(player, FOODS.subList(0, 8));
        eat(player, FOODS.subList(0, 8));
        assertFalse(granted(player, "暴食"));
        eat(player, FOODS.subList(8, 9));
        assertTrue(granted(player, "暴食"));
    }

    @Test
    void aFoodAfterThirtySecondsStartsAFreshGluttonySet() throws ReflectiveOperationException {
        ServerPlayer player = player();
        eat(player, FOODS.subList(0, 8));
        // Moves the start of the gluttony window back 30,001 ms, so the ninth food arrives just
        // outside it and begins a new set of one.
        moveStartBack("gluttonyStartTime", player, 30_001L);
        eat(player, FOODS.subList(8, 9));
        assertFalse(granted(player, "暴食"));
    }

    @Test
    void thirtyTwoEnchantedGoldenApplesInAMinuteAwardDesire() {
        ServerPlayer player = player();
        // 31 golden apples leave desire open. The single item eaten next is FOODS index 8, another
        // enchanted golden apple, which makes 32.
        eat(player, java.util.Collections.nCopies(31, Items.ENCHANTED_GOLDEN_APPLE));
        assertFalse(granted(player, "欲望"));
        eat(player, FOODS.subList(8, 9));
        assertTrue(granted(player, "欲望"));
    }

    static void breed(ServerPlayer player, int animals) {
        // A 64-wheat stack in slot 0 matches the item each cow is constructed with. Each pass
        // interacts with a new cow.
        player.getInventory().items.set(0, new ItemStack(Items.WHEAT, 64));
        for (int i = 0; i < animals; i++) post(new PlayerInteractEvent.EntityInteract(player, new Animal(EntityType.COW, Host.LEVEL, Items.WHEAT)));
    }

    @Test
    void tenAnimalsBredWithinThirtySecondsAwardLust() {
        ServerPlayer player = player();
        // Nine breedings leave lust open, and the tenth grants it.
        breed(player, 9);
        assertFalse(granted(player, "色欲"));
        breed(player, 1);
        assertTrue(granted(player, "色欲"));
    }

    @Test
    void returningFromTheEndWithoutKillingTheDragonAwardsEndTourist() {
        ServerPlayer tourist = player();
        ServerPlayer dragonSlayer = player();
        // Both players enter the End first, and the dragon dies with dragonSlayer as its killer
        // while they are there. Only then do both return, and only the tourist, who killed
        // nothing, is granted.
        for (ServerPlayer player : List.of(tourist, dragonSlayer)) post(new PlayerEvent.PlayerChangedDimensionEvent(player, Level.OVERWORLD, Level.END));
        post(new LivingDeathEvent(new LivingEntity(EntityType.ENDER_DRAGON, Host.LEVEL), new DamageSource(DamageTypes.GENERIC, dragonSlayer)));
        for (ServerPlayer player : List.of(tourist, dragonSlayer)) post(new PlayerEvent.PlayerChangedDimensionEvent(player, Level.END, Level.OVERWORLD));
        assertTrue(granted(tourist, "末地观光客"));
        assertFalse(granted(dragonSlayer, "末地观光客"));
    }

    @Test
    void aPearlLandingThatLeavesHealthAwardsPearlSafe() {
        ServerPlayer survivor = player();
        ServerPlayer killed = player();
        // Both pearls carry 5. The killed player is set to exactly 5 health, so that landing is
        // not granted, while the survivor keeps its unchanged health and is granted.
        killed.setHealth(5);
        post(new EntityTeleportEvent.EnderPearl(survivor, 5));
        post(new EntityTeleportEvent.EnderPearl(killed, 5));
        assertTrue(granted(survivor, "狗命要紧"));
        assertFalse(granted(killed, "狗命要紧"));
    }

    @Test
    void aHundredFishAwardFishKingAndOtherCatchesDoNotCount() {
        ServerPlayer player = player();
        // 60 cod and 39 salmon make 99 fish, and the enchanted book is not counted. One more cod
        // reaches 100, so the count follows stack sizes, not the number of events.
        post(new ItemFishedEvent(player, List.of(new ItemStack(Items.COD, 60), new ItemStack(Items.SALMON, 39), new ItemStack(Items.ENCHANTED_BOOK, 1))));
        assertFalse(granted(player, "钓鱼王"));
        post(new ItemFishedEvent(player, List.of(new ItemStack(Items.COD, 1))));
        assertTrue(granted(player, "钓鱼王"));
    }

    @Test
    void aHundredBrewedPotionsAwardAlchemist() {
        ServerPlayer player = player();
        // 33 brews of 3 potions make 99. One more single potion reaches 100, so each event adds
        // its stack count.
        for (int i = 0; i < 33; i++) post(new PlayerBrewedPotionEvent(player, new ItemStack(Items.POTION, 3)));
        assertFalse(granted(player, "炼金术师"));
        post(new PlayerBrewedPotionEvent(player, new ItemStack(Items.POTION, 1)));
        assertTrue(granted(player, "炼金术师"));
    }

    @Test
    void tenTamedAnimalsAwardTamer() {
        ServerPlayer player = player();
        // Nine tamed wolves leave the challenge open, and the tenth grants it.
        for (int i = 0; i < 9; i++) post(new AnimalTameEvent(new Wolf(Host.LEVEL), player));
        assertFalse(granted(player, "驯兽师"));
        post(new AnimalTameEvent(new Wolf(Host.LEVEL), player));
        assertTrue(granted(player, "驯兽师"));
    }
}
