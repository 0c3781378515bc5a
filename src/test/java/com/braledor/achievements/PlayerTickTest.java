/*
 * Checks the challenges evaluated on a player's post-tick, plus the login grant. Each test sets
 * inventory, position, fall distance, riding or flight state and then posts PlayerTickEvent.Post
 * through Host.tick. Thresholds are probed one step below their value and at it. Biome visits and
 * the sloth square depend on the shared level and on per-player start times, which
 * Host.moveStartBack shifts to simulate an hour passing.
 */
package com.braledor.achievements;

import static com.braledor.achievements.Host.granted;
import static com.braledor.achievements.Host.moveStartBack;
import static com.braledor.achievements.Host.player;
import static com.braledor.achievements.Host.post;
import static com.braledor.achievements.Host.tick;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.ItemEnchantments;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import org.junit.jupiter.api.Test;

class PlayerTickTest {

    @Test
    void loginAwardsFirstFrost() {
        ServerPlayer player = player();
        // A login alone grants this one, with no tick needed.
        post(new PlayerEvent.PlayerLoggedInEvent(player));
        assertTrue(granted(player, "第一缕晨霜"));
    }

    @Test
    void bedrockInMainInventoryOrOffhandAwardsGetBedrock() {
        ServerPlayer inMain = player();
        // Slot 20 lies past the hotbar, so the check has to scan every main slot, not only the
        // first few.
        inMain.getInventory().items.set(20, new ItemStack(Items.BEDROCK, 1));
        ServerPlayer inOffhand = player();
        inOffhand.getInventory().offhand.set(0, new ItemStack(Items.BEDROCK, 1));
        tick(inMain, 1);
        tick(inOffhand, 1);
        assertTrue(granted(inMain, "基岩?"));
        assertTrue(granted(inOffhand, "基岩?"));
    }

    @Test
    void diamondsAreCountedOverMainOffhandAndArmor() {
        ServerPlayer player = player();
        // 35 stacks of 64 are 2240, and 63 in the offhand make 2303, one short. The single diamond
        // in armor slot 3 brings the total to 2304, which grants, so armor slots count too.
        for (int slot = 0; slot < 35; slot++) player.getInventory().items.set(slot, new ItemStack(Items.DIAMOND, 64));
        player.getInventory().offhand.set(0, new ItemStack(Items.DIAMOND, 63));
        tick(player, 1);
        assertFalse(granted(player, "穷得只剩钻石了"));
        player.getInventory().armor.set(3, new ItemStack(Items.DIAMOND, 1));
        tick(player, 1);
        assertTrue(granted(player, "穷得只剩钻石了"));
    }

    @Test
    void visitingEveryBiomeOfTheRegistryAwardsExploreAllBiomes() {
        // The shared level knows three biomes. The first tick records the one at the starting
        // position and the second adds desert. Only the third, at the snowy taiga column,
        // completes the set.
        Host.LEVEL.setBiome(new BlockPos(100, 64, 0), "minecraft:desert");
        Host.LEVEL.setBiome(new BlockPos(200, 64, 0), "minecraft:snowy_taiga");
        ServerPlayer player = player();
        tick(player, 1);
        player.setPos(100.5, 64, 0.5);
        tick(player, 1);
        assertFalse(granted(player, "探索的时光 Pro Max"));
        player.setPos(200.5, 64, 0.5);
        tick(player, 1);
        assertTrue(granted(player, "探索的时光 Pro Max"));
    }

    @Test
    void standingAtHeight320AwardsHighUp() {
        ServerPlayer player = player();
        // 319.9 does not grant and 320 does.
        player.setPos(0, 319.9, 0);
        tick(player, 1);
        assertFalse(granted(player, "高瞻远瞩"));
        player.setPos(0, 320, 0);
        tick(player, 1);
        assertTrue(granted(player, "高瞻远瞩"));
    }

    @Test
    void fallingTwoHundredBlocksAwardsFallDeep() {
        ServerPlayer player = player();
        // Same edge for fall distance: 199.9 does not grant, 200 does.
        player.fallDistance = 199.9f;
        tick(player, 1);
        assertFalse(granted(player, "直坠地狱"));
        player.fallDistance = 200f;
        tick(player, 1);
        assertTrue(granted(player, "直坠地狱"));
    }

    @Test
    void anHourWithinTheSquareAwardsSloth() throws ReflectiveOperationException {
        ServerPlayer player = player();
        // The first tick records the starting spot and time. The move to (32, 64, -32) still
        // counts as inside the square, and shifting the start back 3,600,000 ms, one hour, makes
        // the next tick grant.
        tick(player, 1);
        player.setPos(32, 64, -32);
        moveStartBack("slothStartTime", player, 3_600_000L);
        tick(player, 1);
        assertTrue(granted(player, "懒惰"));
    }

    @Test
    void leavingTheSlothSquareRestartsTheHour() throws ReflectiveOperationException {
        ServerPlayer player = player();
        tick(player, 1);
        moveStartBack("slothStartTime", player, 3_600_000L);
        // 32.5 blocks along z is outside the square. The ticks after leaving must not grant even
        // though the start was already shifted back an hour.
        player.setPos(0, 64, 32.5);
        tick(player, 2);
        assertFalse(granted(player, "懒惰"));
    }

    @Test
    void thirtyMinutesOfElytraFlightAwardsElytraFlight() {
        ServerPlayer player = player();
        // Armor slot 2 holds the elytra. 35,999 gliding ticks must not grant and the 36,000th
        // must, which is 30 minutes at the game's 20 ticks per second.
        player.getInventory().armor.set(2, new ItemStack(Items.ELYTRA, 1));
        player.startFallFlying();
        tick(player, 35_999);
        assertFalse(granted(player, "空中飞人"));
        tick(player, 1);
        assertTrue(granted(player, "空中飞人"));
    }

    @Test
    void movingOverTwoAndAHalfBlocksInOneTickInABoatAwardsSpeedBoat() {
        ServerPlayer player = player();
        // The first ride at x=100 ends with a tick off the boat, and the next ride starts at x=0.
        // That 100-block jump must not count, so the recorded position has to reset while the
        // player is not riding. After that, 0 to 2.5 is exactly 2.5 and fails, while 2.5 to 5.1 is
        // 2.6 and grants.
        player.setPos(100, 0, 0);
        player.startRiding(new Entity(EntityType.BOAT, Host.LEVEL));
        tick(player, 1);
        player.stopRiding();
        tick(player, 1);
        player.setPos(0, 0, 0);
        player.startRiding(new Entity(EntityType.BOAT, Host.LEVEL));
        tick(player, 1);
        player.setPos(2.5, 0, 0);
        tick(player, 1);
        assertFalse(granted(player, "激流猛进"));
        player.setPos(5.1, 0, 0);
        tick(player, 1);
        assertTrue(granted(player, "激流猛进"));
    }

    @Test
    void fullStacksOfGoldInEveryInventoryAndEnderChestSlotAwardGreed() {
        ServerPlayer player = player();
        // 36 main slots and 27 ender chest slots of 64 gold each come to 4032 ingots, but the last
        // ender slot starts one short. Filling it before the second tick grants.
        for (int slot = 0; slot < 36; slot++) player.getInventory().items.set(slot, new ItemStack(Items.GOLD_INGOT, 64));
        for (int slot = 0; slot < 27; slot++) player.getEnderChestInventory().setItem(slot, new ItemStack(Items.GOLD_INGOT, slot == 26 ? 63 : 64));
        tick(player, 1);
        assertFalse(granted(player, "贪婪"));
        player.getEnderChestInventory().setItem(26, new ItemStack(Items.GOLD_INGOT, 64));
        tick(player, 1);
        assertTrue(granted(player, "贪婪"));
    }

    @Test
    void tenDifferentEnchantedBooksAwardBookWormAndTheSameBookCountsOnce() {
        ServerPlayer player = player();
        for (int slot = 0; slot < 10; slot++) {
            ItemStack book = new ItemStack(Items.ENCHANTED_BOOK, 1);
            // Slots 0 to 8 hold sharpness 1 to 9, and slot 9 repeats sharpness 1, giving nine
            // distinct books, so the level is part of what makes a book distinct. Changing slot 9
            // to mending makes ten.
            book.set(DataComponents.STORED_ENCHANTMENTS, new ItemEnchantments(Map.of("minecraft:sharpness", slot == 9 ? 1 : slot + 1)));
            player.getInventory().items.set(slot, book);
        }
        tick(player, 1);
        assertFalse(granted(player, "书虫"));
        player.getInventory().items.get(9).set(DataComponents.STORED_ENCHANTMENTS, new ItemEnchantments(Map.of("minecraft:mending", 1)));
        tick(player, 1);
        assertTrue(granted(player, "书虫"));
    }
}
