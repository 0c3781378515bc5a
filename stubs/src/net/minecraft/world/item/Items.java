// Stand-in of the host (Minecraft 1.21.1): the items that the mod and its tests name.
package net.minecraft.world.item;

import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.food.FoodProperties;

public class Items {
    public static final Item ICE = register("ice", null);
    public static final Item AIR = register("air", null);
    public static final Item BEDROCK = register("bedrock", null);
    public static final Item DIAMOND_BLOCK = register("diamond_block", null);
    public static final Item DIAMOND = register("diamond", null);
    public static final Item PURPLE_DYE = register("purple_dye", null);
    public static final Item ZOMBIE_HEAD = register("zombie_head", null);
    public static final Item OAK_BOAT = register("oak_boat", null);
    public static final Item ANVIL = register("anvil", null);
    public static final Item DIAMOND_HOE = register("diamond_hoe", null);
    public static final Item ELYTRA = register("elytra", null);
    public static final Item DRAGON_HEAD = register("dragon_head", null);
    public static final Item DIAMOND_CHESTPLATE = register("diamond_chestplate", null);
    public static final Item NETHERITE_SWORD = register("netherite_sword", null);
    public static final Item CLOCK = register("clock", null);
    public static final Item GOLD_BLOCK = register("gold_block", null);
    public static final Item WHEAT = register("wheat", null);
    public static final Item FEATHER = register("feather", null);
    public static final Item FIREWORK_ROCKET = register("firework_rocket", null);
    public static final Item END_CRYSTAL = register("end_crystal", null);
    public static final Item IRON_BLOCK = register("iron_block", null);
    public static final Item ENDER_PEARL = register("ender_pearl", null);
    public static final Item VILLAGER_SPAWN_EGG = register("villager_spawn_egg", null);
    public static final Item FISHING_ROD = register("fishing_rod", null);
    public static final Item ENCHANTED_BOOK = register("enchanted_book", null);
    public static final Item BREWING_STAND = register("brewing_stand", null);
    public static final Item TOTEM_OF_UNDYING = register("totem_of_undying", null);
    public static final Item TNT = register("tnt", null);
    public static final Item DRAGON_BREATH = register("dragon_breath", null);
    public static final Item NETHER_STAR = register("nether_star", null);
    public static final Item SCULK_SHRIEKER = register("sculk_shrieker", null);
    public static final Item FILLED_MAP = register("filled_map", null);
    public static final Item IRON_BOOTS = register("iron_boots", null);
    public static final Item IRON_LEGGINGS = register("iron_leggings", null);
    public static final Item IRON_CHESTPLATE = register("iron_chestplate", null);
    public static final Item IRON_HELMET = register("iron_helmet", null);
    public static final Item DIAMOND_BOOTS = register("diamond_boots", null);
    public static final Item DIAMOND_LEGGINGS = register("diamond_leggings", null);
    public static final Item DIAMOND_HELMET = register("diamond_helmet", null);
    public static final Item GOLD_INGOT = register("gold_ingot", null);
    public static final Item POTION = register("potion", null);
    public static final Item COD = register("cod", new FoodProperties(2, 0.4f), ItemTags.FISHES);
    public static final Item SALMON = register("salmon", new FoodProperties(2, 0.4f), ItemTags.FISHES);
    public static final Item APPLE = register("apple", new FoodProperties(4, 2.4f));
    public static final Item BREAD = register("bread", new FoodProperties(5, 6.0f));
    public static final Item CARROT = register("carrot", new FoodProperties(3, 3.6f));
    public static final Item BAKED_POTATO = register("baked_potato", new FoodProperties(5, 6.0f));
    public static final Item COOKED_BEEF = register("cooked_beef", new FoodProperties(8, 12.8f));
    public static final Item COOKED_PORKCHOP = register("cooked_porkchop", new FoodProperties(8, 12.8f));
    public static final Item MELON_SLICE = register("melon_slice", new FoodProperties(2, 1.2f));
    public static final Item COOKIE = register("cookie", new FoodProperties(2, 0.4f));
    /**
     * Only nutrition and saturation are given here; in the game this food can always be eaten and
     * gives effects.
     */
    public static final Item ENCHANTED_GOLDEN_APPLE = register("enchanted_golden_apple", new FoodProperties(4, 9.6f));

    /**
     * Unlike the game, the item is not put in the item registry, and its tags are fixed here
     * rather than loaded from data.
     */
    @SafeVarargs
    private static Item register(String name, FoodProperties food, TagKey<Item>... tags) {
        return new Item("minecraft:" + name, food, tags);
    }
}
