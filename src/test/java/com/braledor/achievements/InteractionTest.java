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
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.neoforge.event.entity.living.LivingEntityUseItemEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import org.junit.jupiter.api.Test;

class InteractionTest {
    static final List<Item> FOODS = List.of(Items.APPLE, Items.BREAD, Items.CARROT, Items.BAKED_POTATO, Items.COOKED_BEEF,
        Items.COOKED_PORKCHOP, Items.MELON_SLICE, Items.COOKIE, Items.ENCHANTED_GOLDEN_APPLE);

    static void click(ServerPlayer player, BlockPos pos, int times) {
        for (int i = 0; i < times; i++) post(new PlayerInteractEvent.RightClickBlock(player, pos));
    }

    static void eat(ServerPlayer player, List<Item> foods) {
        for (Item food : foods) post(new LivingEntityUseItemEvent.Finish(player, new ItemStack(food, 1)));
    }

    @Test
    void aHundredAnvilClicksAwardBlacksmith() {
        BlockPos anvil = new BlockPos(5, 64, 5);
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
        player.getInventory().items.set(0, new ItemStack(Items.DIAMOND_HOE, 1));
        click(player, dirt, 9999);
        assertFalse(granted(player, "伟大的农夫"));
        click(player, dirt, 1);
        assertTrue(granted(player, "伟大的农夫"));
    }

    @Test
    void nineDifferentFoodsInThirtySecondsAwardGluttony() {
        ServerPlayer player = player();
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
        moveStartBack("gluttonyStartTime", player, 30_001L);
        eat(player, FOODS.subList(8, 9));
        assertFalse(granted(player, "暴食"));
    }

    @Test
    void thirtyTwoEnchantedGoldenApplesInAMinuteAwardDesire() {
        ServerPlayer player = player();
        eat(player, java.util.Collections.nCopies(31, Items.ENCHANTED_GOLDEN_APPLE));
        assertFalse(granted(player, "欲望"));
        eat(player, FOODS.subList(8, 9));
        assertTrue(granted(player, "欲望"));
    }
}
