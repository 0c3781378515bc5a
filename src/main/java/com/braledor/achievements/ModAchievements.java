/*
 * Grants challenge advancements to server-side players by listening to NeoForge game events and
 * checking conditions for each player. Every advancement is built in code as a static holder. The
 * event handlers cover login, every player tick, deaths, block and entity clicks, finished item
 * use, dimension changes, pearl teleports, fishing, brewing and taming. They update counters,
 * timers and sets kept in static maps keyed by player UUID, and call grantAchievement once a
 * condition holds. grantAchievement completes whatever criteria remain on the holder, so each
 * criterion only serves as a name to award. The biome advancement is built on the first player
 * tick; until then its holder is null and granting it does nothing.
 */
package com.braledor.achievements;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.advancements.AdvancementType;
import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.NeutralMob;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.ItemEnchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.common.Tags;
import net.neoforged.neoforge.event.brewing.PlayerBrewedPotionEvent;
import net.neoforged.neoforge.event.entity.EntityTeleportEvent;
import net.neoforged.neoforge.event.entity.living.AnimalTameEvent;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
import net.neoforged.neoforge.event.entity.living.LivingEntityUseItemEvent;
import net.neoforged.neoforge.event.entity.player.ItemFishedEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

/**
 * Static methods marked SubscribeEvent run when their event is posted for this mod id. Most
 * handlers return early unless the entity is a ServerPlayer, which keeps client-side player
 * objects out of the counters.
 */
@EventBusSubscriber(modid = "braledor_achievements")
public class ModAchievements {

    /**
     * Each holder below has the same shape: an icon item, a title and a description, the stone
     * background, the CHALLENGE frame, a single criterion, and an id in this mod's namespace.
     * Nothing in this class fires a criterion's own trigger; grantAchievement awards the criterion
     * directly. To add an advancement, copy this shape and call grantAchievement wherever its
     * condition is met.
     */
    private static final AdvancementHolder FIRST_FROST = Advancement.Builder.advancement()
        .display(Items.ICE, Component.literal("第一缕晨霜"), Component.literal("欢迎来到 Braledor！"),
            ResourceLocation.parse("textures/gui/advancements/backgrounds/stone.png"),
            AdvancementType.CHALLENGE, true, true, false)
        .addCriterion("first_frost", net.minecraft.advancements.critereon.InventoryChangeTrigger.TriggerInstance
            .hasItems(net.minecraft.advancements.critereon.ItemPredicate.Builder.item().of(Items.AIR).build()))
        .build(ResourceLocation.fromNamespaceAndPath("braledor_achievements", "first_frost"));

    /**
     * Unlike most holders here, its criterion names a real item. onPlayerTick still grants it
     * directly when bedrock turns up in the main inventory or the offhand.
     */
    private static final AdvancementHolder GET_BEDROCK = Advancement.Builder.advancement()
        .display(Items.BEDROCK, Component.literal("基岩?"), Component.literal("获得一块基岩\nyou tm怎么获得这玩意的？"),
            ResourceLocation.parse("textures/gui/advancements/backgrounds/stone.png"),
            AdvancementType.CHALLENGE, true, true, false)
        .addCriterion("get_a_bedrock", net.minecraft.advancements.critereon.InventoryChangeTrigger.TriggerInstance
            .hasItems(net.minecraft.advancements.critereon.ItemPredicate.Builder.item().of(Items.BEDROCK).build()))
        .build(ResourceLocation.fromNamespaceAndPath("braledor_achievements", "get_bedrock"));

    /**
     * onPlayerTick grants this when diamonds summed over the main inventory, offhand and armor
     * slots reach 2304, which is 36 stacks of 64.
     */
    private static final AdvancementHolder DIAMONDS_ONLY = Advancement.Builder.advancement()
        .display(Items.DIAMOND_BLOCK, Component.literal("穷得只剩钻石了"), Component.literal("背包里有 2304 个钻石"),
            ResourceLocation.parse("textures/gui/advancements/backgrounds/stone.png"),
            AdvancementType.CHALLENGE, true, true, false)
        .addCriterion("has_diamonds", net.minecraft.advancements.critereon.InventoryChangeTrigger.TriggerInstance
            .hasItems(net.minecraft.advancements.critereon.ItemPredicate.Builder.item().of(Items.DIAMOND).build()))
        .build(ResourceLocation.fromNamespaceAndPath("braledor_achievements", "diamonds_only"));

    /**
     * Granted in onLivingDeath when a dying ServerPlayer's credited killer has one of three entity
     * type ids.
     */
    private static final AdvancementHolder KILLED_BY_PIG = Advancement.Builder.advancement()
        .display(Items.PURPLE_DYE, Component.literal("十岁差点杀死野猪"), Component.literal("被猪、疣猪兽或僵尸疣猪兽杀死"),
            ResourceLocation.parse("textures/gui/advancements/backgrounds/stone.png"),
            AdvancementType.CHALLENGE, true, true, false)
        .addCriterion("killed_by_pig", net.minecraft.advancements.critereon.InventoryChangeTrigger.TriggerInstance
            .hasItems(net.minecraft.advancements.critereon.ItemPredicate.Builder.item().of(Items.AIR).build()))
        .build(ResourceLocation.fromNamespaceAndPath("braledor_achievements", "killed_by_pig"));

    /**
     * Driven by zombieKillCount. Only the exact id minecraft:zombie counts, so mobs with any other
     * type id add nothing.
     */
    private static final AdvancementHolder LIN_ZHENG_YING = Advancement.Builder.advancement()
        .display(Items.ZOMBIE_HEAD, Component.literal("林正英"), Component.literal("击杀 2000 只僵尸"),
            ResourceLocation.parse("textures/gui/advancements/backgrounds/stone.png"),
            AdvancementType.CHALLENGE, true, true, false)
        .addCriterion("kill_zombies", net.minecraft.advancements.critereon.InventoryChangeTrigger.TriggerInstance
            .hasItems(net.minecraft.advancements.critereon.ItemPredicate.Builder.item().of(Items.AIR).build()))
        .build(ResourceLocation.fromNamespaceAndPath("braledor_achievements", "linzhengying"));

    /**
     * The speed is estimated in onPlayerTick from the distance moved per tick, multiplied by 20
     * ticks per second.
     */
    private static final AdvancementHolder SPEED_BOAT = Advancement.Builder.advancement()
        .display(Items.OAK_BOAT, Component.literal("激流猛进"), Component.literal("开船速度超过 50m/s"),
            ResourceLocation.parse("textures/gui/advancements/backgrounds/stone.png"),
            AdvancementType.CHALLENGE, true, true, false)
        .addCriterion("speed_boat", net.minecraft.advancements.critereon.InventoryChangeTrigger.TriggerInstance
            .hasItems(net.minecraft.advancements.critereon.ItemPredicate.Builder.item().of(Items.AIR).build()))
        .build(ResourceLocation.fromNamespaceAndPath("braledor_achievements", "speed_boat"));

    /**
     * Counted per right-click on any block whose description id contains "anvil".
     */
    private static final AdvancementHolder BLACKSMITH = Advancement.Builder.advancement()
        .display(Items.ANVIL, Component.literal("铁匠"), Component.literal("反复开关铁砧 100 下"),
            ResourceLocation.parse("textures/gui/advancements/backgrounds/stone.png"),
            AdvancementType.CHALLENGE, true, true, false)
        .addCriterion("blacksmith", net.minecraft.advancements.critereon.InventoryChangeTrigger.TriggerInstance
            .hasItems(net.minecraft.advancements.critereon.ItemPredicate.Builder.item().of(Items.AIR).build()))
        .build(ResourceLocation.fromNamespaceAndPath("braledor_achievements", "blacksmith"));

    /**
     * Counted per right-click with a hoe-like item on one of four ground blocks, whether or not
     * the ground actually changes.
     */
    private static final AdvancementHolder GREAT_FARMER = Advancement.Builder.advancement()
        .display(Items.DIAMOND_HOE, Component.literal("伟大的农夫"), Component.literal("耕田超过 10000 次"),
            ResourceLocation.parse("textures/gui/advancements/backgrounds/stone.png"),
            AdvancementType.CHALLENGE, true, true, false)
        .addCriterion("great_farmer", net.minecraft.advancements.critereon.InventoryChangeTrigger.TriggerInstance
            .hasItems(net.minecraft.advancements.critereon.ItemPredicate.Builder.item().of(Items.AIR).build()))
        .build(ResourceLocation.fromNamespaceAndPath("braledor_achievements", "great_farmer"));

    /**
     * Needs 36000 ticks (30 × 60 × 20) of elytra flight. elytraTime adds these up across any
     * number of separate flights.
     */
    private static final AdvancementHolder ELYTRA_FLIGHT = Advancement.Builder.advancement()
        .display(Items.ELYTRA, Component.literal("空中飞人"), Component.literal("穿鞘翅飞行超过 30 分钟"),
            ResourceLocation.parse("textures/gui/advancements/backgrounds/stone.png"),
            AdvancementType.CHALLENGE, true, true, false)
        .addCriterion("elytra_flight", net.minecraft.advancements.critereon.InventoryChangeTrigger.TriggerInstance
            .hasItems(net.minecraft.advancements.critereon.ItemPredicate.Builder.item().of(Items.AIR).build()))
        .build(ResourceLocation.fromNamespaceAndPath("braledor_achievements", "elytra_flight"));

    // 探索全部生物群系成就（运行时初始化，确保生物群系注册表已加载）
    private static AdvancementHolder EXPLORE_ALL_BIOMES = null;

    /**
     * Checked only on the dragon's death, against the killer's armor at that moment.
     */
    private static final AdvancementHolder PRIDE = Advancement.Builder.advancement()
        .display(Items.DRAGON_HEAD, Component.literal("傲慢"), Component.literal("不穿盔甲击杀末影龙"),
            ResourceLocation.parse("textures/gui/advancements/backgrounds/stone.png"),
            AdvancementType.CHALLENGE, true, true, false)
        .addCriterion("pride", net.minecraft.advancements.critereon.InventoryChangeTrigger.TriggerInstance
            .hasItems(net.minecraft.advancements.critereon.ItemPredicate.Builder.item().of(Items.AIR).build()))
        .build(ResourceLocation.fromNamespaceAndPath("braledor_achievements", "pride"));

    private static final AdvancementHolder ENVY = Advancement.Builder.advancement()
        .display(Items.DIAMOND_CHESTPLATE, Component.literal("嫉妒"), Component.literal("穿着铁套击杀穿着钻石套的村民"),
            ResourceLocation.parse("textures/gui/advancements/backgrounds/stone.png"),
            AdvancementType.CHALLENGE, true, true, false)
        .addCriterion("envy", net.minecraft.advancements.critereon.InventoryChangeTrigger.TriggerInstance
            .hasItems(net.minecraft.advancements.critereon.ItemPredicate.Builder.item().of(Items.AIR).build()))
        .build(ResourceLocation.fromNamespaceAndPath("braledor_achievements", "envy"));

    /**
     * The 30-second limit applies to the gap between one kill and the next, not to the whole chain
     * of ten.
     */
    private static final AdvancementHolder WRATH = Advancement.Builder.advancement()
        .display(Items.NETHERITE_SWORD, Component.literal("愤怒"), Component.literal("连续击杀10只中立生物（30秒内）"),
            ResourceLocation.parse("textures/gui/advancements/backgrounds/stone.png"),
            AdvancementType.CHALLENGE, true, true, false)
        .addCriterion("wrath", net.minecraft.advancements.critereon.InventoryChangeTrigger.TriggerInstance
            .hasItems(net.minecraft.advancements.critereon.ItemPredicate.Builder.item().of(Items.AIR).build()))
        .build(ResourceLocation.fromNamespaceAndPath("braledor_achievements", "wrath"));

    /**
     * Time is measured in real milliseconds from System.currentTimeMillis, not in game ticks.
     */
    private static final AdvancementHolder SLOTH = Advancement.Builder.advancement()
        .display(Items.CLOCK, Component.literal("懒惰"), Component.literal("1小时内移动不超过2个区块"),
            ResourceLocation.parse("textures/gui/advancements/backgrounds/stone.png"),
            AdvancementType.CHALLENGE, true, true, false)
        .addCriterion("sloth", net.minecraft.advancements.critereon.InventoryChangeTrigger.TriggerInstance
            .hasItems(net.minecraft.advancements.critereon.ItemPredicate.Builder.item().of(Items.AIR).build()))
        .build(ResourceLocation.fromNamespaceAndPath("braledor_achievements", "sloth"));

    /**
     * Requires every main-inventory slot and every ender chest slot to hold a full gold ingot
     * stack at the same tick.
     */
    private static final AdvancementHolder GREED = Advancement.Builder.advancement()
        .display(Items.GOLD_BLOCK, Component.literal("贪婪"), Component.literal("背包和末影箱存满金锭"),
            ResourceLocation.parse("textures/gui/advancements/backgrounds/stone.png"),
            AdvancementType.CHALLENGE, true, true, false)
        .addCriterion("greed", net.minecraft.advancements.critereon.InventoryChangeTrigger.TriggerInstance
            .hasItems(net.minecraft.advancements.critereon.ItemPredicate.Builder.item().of(Items.AIR).build()))
        .build(ResourceLocation.fromNamespaceAndPath("braledor_achievements", "greed"));

    /**
     * Foods are told apart by the text form of their item, inside a window that starts at the
     * first food eaten.
     */
    private static final AdvancementHolder GLUTTONY = Advancement.Builder.advancement()
        .display(Items.COOKIE, Component.literal("暴食"), Component.literal("30秒内吃下9种不同食物"),
            ResourceLocation.parse("textures/gui/advancements/backgrounds/stone.png"),
            AdvancementType.CHALLENGE, true, true, false)
        .addCriterion("gluttony", net.minecraft.advancements.critereon.InventoryChangeTrigger.TriggerInstance
            .hasItems(net.minecraft.advancements.critereon.ItemPredicate.Builder.item().of(Items.AIR).build()))
        .build(ResourceLocation.fromNamespaceAndPath("braledor_achievements", "gluttony"));

    /**
     * Counted in onEntityInteract for feedings that find an adult animal able to enter love mode.
     */
    private static final AdvancementHolder LUST = Advancement.Builder.advancement()
        .display(Items.WHEAT, Component.literal("色欲"), Component.literal("短时间内使10只动物进入繁殖状态"),
            ResourceLocation.parse("textures/gui/advancements/backgrounds/stone.png"),
            AdvancementType.CHALLENGE, true, true, false)
        .addCriterion("lust", net.minecraft.advancements.critereon.InventoryChangeTrigger.TriggerInstance
            .hasItems(net.minecraft.advancements.critereon.ItemPredicate.Builder.item().of(Items.AIR).build()))
        .build(ResourceLocation.fromNamespaceAndPath("braledor_achievements", "lust"));

    /**
     * Checked every tick against the player's own y position.
     */
    private static final AdvancementHolder HIGH_UP = Advancement.Builder.advancement()
        .display(Items.FEATHER, Component.literal("高瞻远瞩"), Component.literal("站在 y ≥ 320 的地方"),
            ResourceLocation.parse("textures/gui/advancements/backgrounds/stone.png"),
            AdvancementType.CHALLENGE, true, true, false)
        .addCriterion("high_up", net.minecraft.advancements.critereon.InventoryChangeTrigger.TriggerInstance
            .hasItems(net.minecraft.advancements.critereon.ItemPredicate.Builder.item().of(Items.AIR).build()))
        .build(ResourceLocation.fromNamespaceAndPath("braledor_achievements", "high_up"));

    /**
     * onPlayerTick grants this when the player's accumulated fall distance reaches 200, whatever
     * heights the fall starts and ends at.
     */
    private static final AdvancementHolder FALL_DEEP = Advancement.Builder.advancement()
        .display(Items.FIREWORK_ROCKET, Component.literal("直坠地狱"), Component.literal("从 y ≥ 200 掉到 y ≤ 0"),
            ResourceLocation.parse("textures/gui/advancements/backgrounds/stone.png"),
            AdvancementType.CHALLENGE, true, true, false)
        .addCriterion("fall_deep", net.minecraft.advancements.critereon.InventoryChangeTrigger.TriggerInstance
            .hasItems(net.minecraft.advancements.critereon.ItemPredicate.Builder.item().of(Items.AIR).build()))
        .build(ResourceLocation.fromNamespaceAndPath("braledor_achievements", "fall_deep"));

    /**
     * Relies on endVisitClean, which is set on entering the End and cleared by any ender dragon
     * kill.
     */
    private static final AdvancementHolder END_TOURIST = Advancement.Builder.advancement()
        .display(Items.END_CRYSTAL, Component.literal("末地观光客"), Component.literal("进入末地但不杀龙就回来"),
            ResourceLocation.parse("textures/gui/advancements/backgrounds/stone.png"),
            AdvancementType.CHALLENGE, true, true, false)
        .addCriterion("end_tourist", net.minecraft.advancements.critereon.InventoryChangeTrigger.TriggerInstance
            .hasItems(net.minecraft.advancements.critereon.ItemPredicate.Builder.item().of(Items.AIR).build()))
        .build(ResourceLocation.fromNamespaceAndPath("braledor_achievements", "end_tourist"));

    /**
     * Granted when a dying ServerPlayer's credited killer has the type id minecraft:iron_golem.
     */
    private static final AdvancementHolder IRON_GOLEM_ANGER = Advancement.Builder.advancement()
        .display(Items.IRON_BLOCK, Component.literal("铁傀儡之怒"), Component.literal("被铁傀儡杀死"),
            ResourceLocation.parse("textures/gui/advancements/backgrounds/stone.png"),
            AdvancementType.CHALLENGE, true, true, false)
        .addCriterion("iron_golem_anger", net.minecraft.advancements.critereon.InventoryChangeTrigger.TriggerInstance
            .hasItems(net.minecraft.advancements.critereon.ItemPredicate.Builder.item().of(Items.AIR).build()))
        .build(ResourceLocation.fromNamespaceAndPath("braledor_achievements", "iron_golem_anger"));

    /**
     * Granted in onEnderPearl, before any damage is applied, if health exceeds the pearl's damage.
     */
    private static final AdvancementHolder PEARL_SAFE = Advancement.Builder.advancement()
        .display(Items.ENDER_PEARL, Component.literal("狗命要紧"), Component.literal("用末影珍珠传送后没摔死"),
            ResourceLocation.parse("textures/gui/advancements/backgrounds/stone.png"),
            AdvancementType.CHALLENGE, true, true, false)
        .addCriterion("pearl_safe", net.minecraft.advancements.critereon.InventoryChangeTrigger.TriggerInstance
            .hasItems(net.minecraft.advancements.critereon.ItemPredicate.Builder.item().of(Items.AIR).build()))
        .build(ResourceLocation.fromNamespaceAndPath("braledor_achievements", "pearl_safe"));

    /**
     * Counted by villagerKillCount. The count never resets, so the ten kills may be spread over
     * any stretch of time.
     */
    private static final AdvancementHolder VILLAGER_KILLER = Advancement.Builder.advancement()
        .display(Items.VILLAGER_SPAWN_EGG, Component.literal("村民克星"), Component.literal("击杀 10 个村民"),
            ResourceLocation.parse("textures/gui/advancements/backgrounds/stone.png"),
            AdvancementType.CHALLENGE, true, true, false)
        .addCriterion("villager_killer", net.minecraft.advancements.critereon.InventoryChangeTrigger.TriggerInstance
            .hasItems(net.minecraft.advancements.critereon.ItemPredicate.Builder.item().of(Items.AIR).build()))
        .build(ResourceLocation.fromNamespaceAndPath("braledor_achievements", "villager_killer"));

    /**
     * fishCount adds the stack count of every fish-tagged drop, so one catch can add more than
     * one.
     */
    private static final AdvancementHolder FISH_KING = Advancement.Builder.advancement()
        .display(Items.FISHING_ROD, Component.literal("钓鱼王"), Component.literal("钓到 100 条鱼"),
            ResourceLocation.parse("textures/gui/advancements/backgrounds/stone.png"),
            AdvancementType.CHALLENGE, true, true, false)
        .addCriterion("fish_king", net.minecraft.advancements.critereon.InventoryChangeTrigger.TriggerInstance
            .hasItems(net.minecraft.advancements.critereon.ItemPredicate.Builder.item().of(Items.AIR).build()))
        .build(ResourceLocation.fromNamespaceAndPath("braledor_achievements", "fish_king"));

    /**
     * The set of books seen only grows, so the ten books never have to be held at the same time.
     */
    private static final AdvancementHolder BOOK_WORM = Advancement.Builder.advancement()
        .display(Items.ENCHANTED_BOOK, Component.literal("书虫"), Component.literal("获得 10 本不同的附魔书"),
            ResourceLocation.parse("textures/gui/advancements/backgrounds/stone.png"),
            AdvancementType.CHALLENGE, true, true, false)
        .addCriterion("book_worm", net.minecraft.advancements.critereon.InventoryChangeTrigger.TriggerInstance
            .hasItems(net.minecraft.advancements.critereon.ItemPredicate.Builder.item().of(Items.AIR).build()))
        .build(ResourceLocation.fromNamespaceAndPath("braledor_achievements", "book_worm"));

    /**
     * Adds the count of each brewed stack reported by the event.
     */
    private static final AdvancementHolder ALCHEMIST = Advancement.Builder.advancement()
        .display(Items.BREWING_STAND, Component.literal("炼金术师"), Component.literal("酿造 100 瓶药水"),
            ResourceLocation.parse("textures/gui/advancements/backgrounds/stone.png"),
            AdvancementType.CHALLENGE, true, true, false)
        .addCriterion("alchemist", net.minecraft.advancements.critereon.InventoryChangeTrigger.TriggerInstance
            .hasItems(net.minecraft.advancements.critereon.ItemPredicate.Builder.item().of(Items.AIR).build()))
        .build(ResourceLocation.fromNamespaceAndPath("braledor_achievements", "alchemist"));

    /**
     * Counted once per AnimalTameEvent whose tamer is a ServerPlayer.
     */
    private static final AdvancementHolder TAMER = Advancement.Builder.advancement()
        .display(Items.WHEAT, Component.literal("驯兽师"), Component.literal("驯服 10 只动物"),
            ResourceLocation.parse("textures/gui/advancements/backgrounds/stone.png"),
            AdvancementType.CHALLENGE, true, true, false)
        .addCriterion("tamer", net.minecraft.advancements.critereon.InventoryChangeTrigger.TriggerInstance
            .hasItems(net.minecraft.advancements.critereon.ItemPredicate.Builder.item().of(Items.AIR).build()))
        .build(ResourceLocation.fromNamespaceAndPath("braledor_achievements", "tamer"));

    /**
     * The killing damage must carry the explosion tag and still be credited to a player entity.
     */
    private static final AdvancementHolder CHAOS = Advancement.Builder.advancement()
        .display(Items.TNT, Component.literal("混沌"), Component.literal("通过爆炸伤害杀死凋灵"),
            ResourceLocation.parse("textures/gui/advancements/backgrounds/stone.png"),
            AdvancementType.CHALLENGE, true, true, false)
        .addCriterion("chaos", net.minecraft.advancements.critereon.InventoryChangeTrigger.TriggerInstance
            .hasItems(net.minecraft.advancements.critereon.ItemPredicate.Builder.item().of(Items.AIR).build()))
        .build(ResourceLocation.fromNamespaceAndPath("braledor_achievements", "chaos"));

    /**
     * The 200 height is taken from the killing player's Y, not the dragon's.
     */
    private static final AdvancementHolder ORIGIN = Advancement.Builder.advancement()
        .display(Items.DRAGON_BREATH, Component.literal("始源"), Component.literal("在 200 格以上高度击杀末影龙"),
            ResourceLocation.parse("textures/gui/advancements/backgrounds/stone.png"),
            AdvancementType.CHALLENGE, true, true, false)
        .addCriterion("origin", net.minecraft.advancements.critereon.InventoryChangeTrigger.TriggerInstance
            .hasItems(net.minecraft.advancements.critereon.ItemPredicate.Builder.item().of(Items.AIR).build()))
        .build(ResourceLocation.fromNamespaceAndPath("braledor_achievements", "origin"));

    /**
     * Uses the victim's maximum health, not its health when it died.
     */
    private static final AdvancementHolder LIFE = Advancement.Builder.advancement()
        .display(Items.TOTEM_OF_UNDYING, Component.literal("生命"), Component.literal("击杀血量 700 以上的 Boss 生物"),
            ResourceLocation.parse("textures/gui/advancements/backgrounds/stone.png"),
            AdvancementType.CHALLENGE, true, true, false)
        .addCriterion("life", net.minecraft.advancements.critereon.InventoryChangeTrigger.TriggerInstance
            .hasItems(net.minecraft.advancements.critereon.ItemPredicate.Builder.item().of(Items.AIR).build()))
        .build(ResourceLocation.fromNamespaceAndPath("braledor_achievements", "life"));

    /**
     * The 32 apples must all be eaten within 60 seconds of the first one; eating other items does
     * not reset the count.
     */
    private static final AdvancementHolder DESIRE = Advancement.Builder.advancement()
        .display(Items.ENCHANTED_GOLDEN_APPLE, Component.literal("欲望"), Component.literal("连续吃下 32 个附魔金苹果"),
            ResourceLocation.parse("textures/gui/advancements/backgrounds/stone.png"),
            AdvancementType.CHALLENGE, true, true, false)
        .addCriterion("desire", net.minecraft.advancements.critereon.InventoryChangeTrigger.TriggerInstance
            .hasItems(net.minecraft.advancements.critereon.ItemPredicate.Builder.item().of(Items.AIR).build()))
        .build(ResourceLocation.fromNamespaceAndPath("braledor_achievements", "desire"));

    /**
     * Counts the killer's active effects in the beneficial category when the wither dies.
     */
    private static final AdvancementHolder NIHILITY = Advancement.Builder.advancement()
        .display(Items.NETHER_STAR, Component.literal("虚无"), Component.literal("携带 12 种正面效果击杀凋灵"),
            ResourceLocation.parse("textures/gui/advancements/backgrounds/stone.png"),
            AdvancementType.CHALLENGE, true, true, false)
        .addCriterion("nihility", net.minecraft.advancements.critereon.InventoryChangeTrigger.TriggerInstance
            .hasItems(net.minecraft.advancements.critereon.ItemPredicate.Builder.item().of(Items.AIR).build()))
        .build(ResourceLocation.fromNamespaceAndPath("braledor_achievements", "nihility"));

    /**
     * Counts the killer's active effects in the harmful category when the warden dies.
     */
    private static final AdvancementHolder FINALE = Advancement.Builder.advancement()
        .display(Items.SCULK_SHRIEKER, Component.literal("终焉"), Component.literal("携带 9 种负面效果击杀坚守者"),
            ResourceLocation.parse("textures/gui/advancements/backgrounds/stone.png"),
            AdvancementType.CHALLENGE, true, true, false)
        .addCriterion("finale", net.minecraft.advancements.critereon.InventoryChangeTrigger.TriggerInstance
            .hasItems(net.minecraft.advancements.critereon.ItemPredicate.Builder.item().of(Items.AIR).build()))
        .build(ResourceLocation.fromNamespaceAndPath("braledor_achievements", "finale"));

    /**
     * Every progress map here is an in-memory HashMap keyed by player UUID. Nothing in this class
     * saves or removes entries, so they last until the server stops, across logouts.
     */
    private static final Map<UUID, Integer> anvilCount = new HashMap<>();
    /**
     * Holds hoe clicks on tillable ground, not confirmed tilled blocks.
     */
    private static final Map<UUID, Integer> farmCount = new HashMap<>();
    /**
     * Only ever incremented, so a player's progress keeps adding up across sessions within one
     * server run.
     */
    private static final Map<UUID, Integer> zombieKillCount = new HashMap<>();
    /**
     * Counts ticks, so 20 entries equal one second of flight.
     */
    private static final Map<UUID, Integer> elytraTime = new HashMap<>();
    /**
     * Done flags let a check skip its work once granted. grantAchievement would skip a finished
     * advancement anyway.
     */
    private static final Map<UUID, Boolean> elytraDone = new HashMap<>();
    /**
     * Holds the player's position on the previous tick spent in a boat. It is removed whenever the
     * player is not in one, so a speed is only computed between two consecutive boat ticks.
     */
    private static final Map<UUID, net.minecraft.world.phys.Vec3> lastBoatPos = new HashMap<>();
    /**
     * Stops the speed check from granting again once it has succeeded.
     */
    private static final Map<UUID, Boolean> speedBoatDone = new HashMap<>();

    // 探索全部生物群系：记录每个玩家走过的生物群系，总数动态获取
    private static final Map<UUID, Set<ResourceLocation>> exploredBiomes = new HashMap<>();

    // 傲慢：不穿盔甲击杀末影龙
    private static final Map<UUID, Boolean> prideDone = new HashMap<>();
    // 愤怒：连续击杀10只中立生物
    private static final Map<UUID, Integer> wrathCount = new HashMap<>();
    /**
     * Holds the time, in milliseconds, of the latest neutral-mob kill, used to measure the gap to
     * the next one.
     */
    private static final Map<UUID, Long> wrathLastKill = new HashMap<>();
    /**
     * Once true, neutral-mob kills are no longer counted for that player.
     */
    private static final Map<UUID, Boolean> wrathDone = new HashMap<>();
    // 懒惰：1小时内移动不超过2个区块
    private static final Map<UUID, Double> slothStartX = new HashMap<>();
    /**
     * Paired with slothStartX: together they hold the anchor point that movement is measured from.
     */
    private static final Map<UUID, Double> slothStartZ = new HashMap<>();
    /**
     * Holds the time the current anchor was set. Any move out of range replaces both the anchor
     * and this time.
     */
    private static final Map<UUID, Long> slothStartTime = new HashMap<>();
    /**
     * Once true, the sloth block in onPlayerTick is skipped for that player.
     */
    private static final Map<UUID, Boolean> slothDone = new HashMap<>();
    // 暴食：30秒内吃下9种不同食物
    private static final Map<UUID, Set<String>> gluttonyFoods = new HashMap<>();
    /**
     * Holds the start of the current 30-second food window, not the time of the latest meal.
     */
    private static final Map<UUID, Long> gluttonyStartTime = new HashMap<>();
    /**
     * Once true, later meals are not tracked for this advancement.
     */
    private static final Map<UUID, Boolean> gluttonyDone = new HashMap<>();
    // 色欲：使10只动物进入繁殖状态
    private static final Map<UUID, Integer> lustCount = new HashMap<>();
    /**
     * Holds the start of the current 30-second feeding window.
     */
    private static final Map<UUID, Long> lustStartTime = new HashMap<>();
    /**
     * Once true, feedings no longer count for that player.
     */
    private static final Map<UUID, Boolean> lustDone = new HashMap<>();
    // 村民克星：击杀10个村民
    private static final Map<UUID, Integer> villagerKillCount = new HashMap<>();
    // 书虫：获得10本不同的附魔书
    private static final Map<UUID, Set<String>> bookList = new HashMap<>();
    // 欲望：连续吃下32个附魔金苹果
    private static final Map<UUID, Integer> desireCount = new HashMap<>();
    /**
     * Holds the start of the current 60-second apple window.
     */
    private static final Map<UUID, Long> desireStartTime = new HashMap<>();
    /**
     * Once true, apples are no longer counted for that player.
     */
    private static final Map<UUID, Boolean> desireDone = new HashMap<>();
    // 钻石计数
    private static final Map<UUID, Integer> diamondCount = new HashMap<>();
    // 末地观光客：true 表示本次末地之行还没有杀龙
    private static final Map<UUID, Boolean> endVisitClean = new HashMap<>();
    // 钓鱼王：钓到的鱼数
    private static final Map<UUID, Integer> fishCount = new HashMap<>();
    // 炼金术师：酿造的药水数
    private static final Map<UUID, Integer> potionCount = new HashMap<>();
    // 驯兽师：驯服的动物数
    private static final Map<UUID, Integer> tameCount = new HashMap<>();

    // 生物群系总数：运行时从注册表获取，模组新增生物群系自动适配
    private static int totalBiomeCount = 0;
    /**
     * Filled once from the biome registry. While it stays empty, onPlayerTick treats the biome
     * advancement as not yet built.
     */
    private static final Set<ResourceLocation> allBiomeKeys = new HashSet<>();

    /**
     * Runs on every login. After the first, FIRST_FROST is already done, so grantAchievement does
     * nothing; putIfAbsent keeps a set that was already filled.
     */
    @SubscribeEvent
    public static void onPlayerLogin(PlayerEvent.PlayerLoggedInEvent event) {
        if (event.getEntity() instanceof ServerPlayer player) {
            grantAchievement(player, FIRST_FROST);
            exploredBiomes.putIfAbsent(player.getUUID(), new HashSet<>());
        }
    }

    /**
     * Runs after every tick of every player and rechecks each position- and inventory-based
     * condition. The biome setup has to come before the biome check, because the check depends on
     * the holder being built.
     */
    @SubscribeEvent
    public static void onPlayerTick(PlayerTickEvent.Post event) {
        Player player = event.getEntity();
        // Ticks on client-side player objects stop here, so only server players fill the maps.
        if (!(player instanceof ServerPlayer sp)) return;
        UUID uuid = sp.getUUID();

        // 懒加载初始化生物群系列表（首次tick时执行，确保注册表已加载）
        if (allBiomeKeys.isEmpty()) {
            // registryOrThrow throws if the level's registries have no biome registry.
            Registry<Biome> biomeRegistry = sp.level().registryAccess().registryOrThrow(Registries.BIOME);
            for (ResourceLocation key : biomeRegistry.keySet()) {
                allBiomeKeys.add(key);
            }
            // The total covers every registered biome, including those of the Nether and the End
            // and any added by other mods, so reaching it means entering all of them.
            totalBiomeCount = allBiomeKeys.size();
            // 用实际数量构建探索成就
            EXPLORE_ALL_BIOMES = Advancement.Builder.advancement()
                .display(Items.FILLED_MAP, Component.literal("探索的时光 Pro Max"), Component.literal("走过全部 " + totalBiomeCount + " 个生物群系"),
                    ResourceLocation.parse("textures/gui/advancements/backgrounds/stone.png"),
                    AdvancementType.CHALLENGE, true, true, false)
                .addCriterion("explore_all", net.minecraft.advancements.critereon.InventoryChangeTrigger.TriggerInstance
                    .hasItems(net.minecraft.advancements.critereon.ItemPredicate.Builder.item().of(Items.AIR).build()))
                .build(ResourceLocation.fromNamespaceAndPath("braledor_achievements", "explore_all_biomes"));
        }

        // 探索全部生物群系：记录当前所在群系
        if (EXPLORE_ALL_BIOMES != null) {
            // unwrapKey is empty for a biome holder without a registry key; such a tick records
            // nothing.
            ResourceKey<Biome> currentBiomeKey = sp.level().getBiome(sp.blockPosition()).unwrapKey().orElse(null);
            if (currentBiomeKey != null) {
                ResourceLocation currentBiome = currentBiomeKey.location();
                Set<ResourceLocation> explored = exploredBiomes.computeIfAbsent(uuid, k -> new HashSet<>());
                // Only a newly added biome leads to the size check. For example, with 64
                // registered biomes the grant happens on the tick the 64th distinct biome enters
                // the set.
                if (!explored.contains(currentBiome)) {
                    explored.add(currentBiome);
                    // 检查是否走完所有群系
                    if (explored.size() >= totalBiomeCount) {
                        grantAchievement(sp, EXPLORE_ALL_BIOMES);
                    }
                }
            }
        }

        // 高瞻远瞩：站在 y ≥ 320 的地方
        if (sp.position().y >= 320) {
            // Checked every tick; grantAchievement makes repeats harmless once the advancement is
            // done.
            grantAchievement(sp, HIGH_UP);
        }

        // 直坠地狱：下落距离达到 200 格
        if (sp.fallDistance >= 200f) {
            // fallDistance adds up while falling and is read here before any landing resets it.
            grantAchievement(sp, FALL_DEEP);
        }

        // 懒惰：1小时内移动不超过2个区块
        if (!slothDone.getOrDefault(uuid, false)) {
            // The first tick with no anchor only records the position and the time.
            if (!slothStartX.containsKey(uuid)) {
                slothStartX.put(uuid, player.getX());
                slothStartZ.put(uuid, player.getZ());
                slothStartTime.put(uuid, System.currentTimeMillis());
            } else {
                // Each axis is tested on its own, so the allowed area is a square 64 blocks wide
                // around the anchor. For example, with an anchor at x=100, x=132 keeps the timer
                // running, while x=132.5 gives dx=32.5 and restarts it.
                double dx = Math.abs(player.getX() - slothStartX.get(uuid));
                double dz = Math.abs(player.getZ() - slothStartZ.get(uuid));
                // 移动超过2个区块（32格）就重置
                if (dx > 32 || dz > 32) {
                    slothStartX.put(uuid, player.getX());
                    slothStartZ.put(uuid, player.getZ());
                    slothStartTime.put(uuid, System.currentTimeMillis());
                } else if (System.currentTimeMillis() - slothStartTime.get(uuid) >= 3600000L) {
                    // 1小时 = 3600000毫秒
                    grantAchievement(sp, SLOTH);
                    // Setting the flag stops all further sloth work for this player, including
                    // anchor updates.
                    slothDone.put(uuid, true);
                }
            }
        }

        // 空中飞人：累计穿鞘翅飞行的 tick 数
        net.minecraft.world.item.ItemStack chest = player.getInventory().getArmor(2);
        // Armor index 2 is the chest slot, since the armor list runs feet first.
        boolean wearing = chest != null && chest.getItem() == Items.ELYTRA;
        boolean flying = player.isFallFlying();
        // Ticks are added only while the elytra is worn and gliding at once. The total is never
        // reset, so flights add up.
        if (wearing && flying) {
            elytraTime.put(uuid, elytraTime.getOrDefault(uuid, 0) + 1);
            // 30 × 60 × 20 = 36000 ticks, which at 20 ticks per second is 30 minutes of gliding.
            if (elytraTime.get(uuid) >= 30 * 60 * 20 && !elytraDone.getOrDefault(uuid, false)) {
                grantAchievement(sp, ELYTRA_FLIGHT);
                elytraDone.put(uuid, true);
            }
        }

        // 激流猛进：按每 tick 的位移估算船速（每秒 20 tick）
        if (player.getVehicle() != null && player.getVehicle().getType().toString().contains("boat")) {
            // The vehicle counts as a boat when the text form of its entity type contains "boat".
            net.minecraft.world.phys.Vec3 pos = player.position();
            if (lastBoatPos.containsKey(uuid)) {
                net.minecraft.world.phys.Vec3 last = lastBoatPos.get(uuid);
                // The distance moved in one tick is multiplied by 20 to get blocks per second.
                // Moving 3 blocks in a tick gives 60 and grants; moving exactly 2.5 blocks gives
                // 50, which does not pass the strict test.
                double spd = pos.distanceTo(last) * 20;
                if (spd > 50 && !speedBoatDone.getOrDefault(uuid, false)) {
                    grantAchievement(sp, SPEED_BOAT);
                    speedBoatDone.put(uuid, true);
                }
            }
            // Stored every tick in the boat, so the next tick measures a single step. The first
            // tick after boarding only stores.
            lastBoatPos.put(uuid, pos);
        } else {
            // Dropping the old position keeps a later ride from measuring the jump from where the
            // last ride ended.
            lastBoatPos.remove(uuid);
        }

        // 穷得只剩钻石了：背包里有 2304 个钻石
        int diamondQuantity = 0;
        // The total is rebuilt from zero every tick, so diamonds count only while held at the same
        // moment.
        for (net.minecraft.world.item.ItemStack stack : player.getInventory().items) {
            if (stack.getItem() == Items.DIAMOND) diamondQuantity += stack.getCount();
        }
        if (player.getOffhandItem().getItem() == Items.DIAMOND) diamondQuantity += player.getOffhandItem().getCount();
        for (net.minecraft.world.item.ItemStack stack : player.getInventory().armor) {
            if (stack.getItem() == Items.DIAMOND) diamondQuantity += stack.getCount();
        }
        if (diamondQuantity >= 2304) {
            grantAchievement(sp, DIAMONDS_ONLY);
        }

        // 检查是否获得基岩
        for (net.minecraft.world.item.ItemStack stack : player.getInventory().items) {
            // The count test keeps an empty stack from counting.
            if (stack.getItem() == Items.BEDROCK && stack.getCount() > 0) {
                grantAchievement(sp, GET_BEDROCK);
                break;
            }
        }
        // The offhand is checked separately, because the main item list does not include it.
        if (player.getOffhandItem().getItem() == Items.BEDROCK) {
            grantAchievement(sp, GET_BEDROCK);
        }

        // 贪婪：背包和末影箱存满金锭
        boolean fullOfGold = true;
        // The &= keeps visiting every slot but cannot turn false back into true. An empty slot
        // holds air, so any gap fails the whole check.
        for (net.minecraft.world.item.ItemStack stack : player.getInventory().items) {
            fullOfGold &= isFullGoldStack(stack);
        }
        // Ender chest slots are read by index up to the container's size.
        for (int slot = 0; slot < sp.getEnderChestInventory().getContainerSize(); slot++) {
            fullOfGold &= isFullGoldStack(sp.getEnderChestInventory().getItem(slot));
        }
        if (fullOfGold) grantAchievement(sp, GREED);

        // 书虫：获得 10 本不同的附魔书
        Set<String> books = bookList.computeIfAbsent(uuid, k -> new HashSet<>());
        // Every enchanted book seen in the main inventory on any tick stays in the set, even after
        // it is dropped.
        for (net.minecraft.world.item.ItemStack stack : player.getInventory().items) {
            // Books are told apart by the string form of their stored enchantments, so the same
            // book held twice counts once.
            ItemEnchantments enchantments = stack.get(DataComponents.STORED_ENCHANTMENTS);
            if (stack.getItem() == Items.ENCHANTED_BOOK && enchantments != null) books.add(enchantments.toString());
        }
        if (books.size() >= 10) grantAchievement(sp, BOOK_WORM);
    }

    /**
     * A stack counts as full when it reaches its own maximum size, 64 for gold ingots.
     */
    private static boolean isFullGoldStack(net.minecraft.world.item.ItemStack stack) {
        return stack.getItem() == Items.GOLD_INGOT && stack.getCount() >= stack.getMaxStackSize();
    }

    /**
     * getEntity on the damage source is the entity credited with the kill, such as the shooter of
     * a projectile. Two groups of checks follow: one for a player who died, and one for a player
     * who killed.
     */
    @SubscribeEvent
    public static void onLivingDeath(LivingDeathEvent event) {
        // Deaths with no credited entity, such as falling or lava, skip every check, including
        // those where a player is the victim.
        if (event.getSource().getEntity() == null) return;
        // The killer's type id is turned into namespace:path text and compared with string
        // literals below.
        String killer = EntityType.getKey(event.getSource().getEntity().getType()).toString();

        if (event.getEntity() instanceof ServerPlayer player) {
            // 十岁差点杀死野猪：被猪、疣猪兽或僵尸疣猪兽杀死
            if (killer.equals("minecraft:pig") || killer.equals("minecraft:hoglin") || killer.equals("minecraft:zoglin")) {
                // All three ids grant the same advancement.
                grantAchievement(player, KILLED_BY_PIG);
            }

            // 铁傀儡之怒：被铁傀儡杀死
            if (killer.equals("minecraft:iron_golem")) {
                grantAchievement(player, IRON_GOLEM_ANGER);
            }
        }

        // 以下成就需要玩家是击杀者
        if (!(event.getSource().getEntity() instanceof ServerPlayer killerPlayer)) return;
        // From here on the credited killer is a ServerPlayer, and the victim may be any living
        // entity, another player included.
        UUID uuid = killerPlayer.getUUID();
        // The victim's id is read once and compared against several fixed ids below.
        String victim = EntityType.getKey(event.getEntity().getType()).toString();

        // 林正英：击杀 2000 只僵尸
        if (victim.equals("minecraft:zombie")) {
            // The count only rises, so the 2000 kills may be spread over the whole server run.
            zombieKillCount.put(uuid, zombieKillCount.getOrDefault(uuid, 0) + 1);
            if (zombieKillCount.get(uuid) >= 2000) grantAchievement(killerPlayer, LIN_ZHENG_YING);
        }

        // 村民克星：击杀 10 个村民
        if (victim.equals("minecraft:villager")) {
            // The same villager kill also feeds the ENVY check further down.
            villagerKillCount.put(uuid, villagerKillCount.getOrDefault(uuid, 0) + 1);
            if (villagerKillCount.get(uuid) >= 10) grantAchievement(killerPlayer, VILLAGER_KILLER);
        }

        // 傲慢：不穿盔甲击杀末影龙
        // An empty armor slot holds the empty stack, whose item is air.
        if (victim.equals("minecraft:ender_dragon") && !prideDone.getOrDefault(uuid, false)
            && wearsSet(killerPlayer, Items.AIR, Items.AIR, Items.AIR, Items.AIR)) {
            // prideDone keeps later dragon kills from repeating this check.
            grantAchievement(killerPlayer, PRIDE);
            prideDone.put(uuid, true);
        }

        // 末地观光客：末地之行中杀了龙就不算
        if (victim.equals("minecraft:ender_dragon")) {
            // Any dragon kill spoils the current End visit, whatever dimension the killer is in.
            endVisitClean.put(uuid, false);
        }

        // 始源：在 200 格以上高度击杀末影龙
        if (victim.equals("minecraft:ender_dragon") && killerPlayer.getY() >= 200) {
            // Uses the killer's height, so killing the dragon from below 200 does not count.
            grantAchievement(killerPlayer, ORIGIN);
        }

        // 嫉妒：穿着铁套击杀穿着钻石套的村民
        if (victim.equals("minecraft:villager")
            && wearsSet(killerPlayer, Items.IRON_BOOTS, Items.IRON_LEGGINGS, Items.IRON_CHESTPLATE, Items.IRON_HELMET)
            && wearsSet(event.getEntity(), Items.DIAMOND_BOOTS, Items.DIAMOND_LEGGINGS, Items.DIAMOND_CHESTPLATE, Items.DIAMOND_HELMET)) {
            // Both full sets must match slot for slot, boots first, as wearsSet requires.
            grantAchievement(killerPlayer, ENVY);
        }

        // 愤怒：连续击杀10只中立生物（30秒内）
        if (event.getEntity() instanceof NeutralMob && !wrathDone.getOrDefault(uuid, false)) {
            // Example: kills at 0 s, 20 s and 45 s make a chain of 3. The next kill at 80 s comes
            // 35 s after the last, so the chain restarts at 1.
            long now = System.currentTimeMillis();
            // Each kill must come within 30 s of the one before it; a longer gap starts a new chain
            // at 1.
            if (!wrathLastKill.containsKey(uuid) || now - wrathLastKill.get(uuid) > 30000) {
                wrathCount.put(uuid, 0);
            }
            wrathCount.put(uuid, wrathCount.getOrDefault(uuid, 0) + 1);
            wrathLastKill.put(uuid, now);
            // The count reaches 10 only when each of the ten gaps stays within 30 s.
            if (wrathCount.get(uuid) >= 10) {
                grantAchievement(killerPlayer, WRATH);
                wrathDone.put(uuid, true);
            }
        }

        // 混沌：通过爆炸伤害杀死凋灵
        if (victim.equals("minecraft:wither") && event.getSource().is(DamageTypeTags.IS_EXPLOSION)) {
            // The wither must die from damage tagged as an explosion while that damage is still
            // credited to this player.
            grantAchievement(killerPlayer, CHAOS);
        }

        // 生命：击杀血量 700 以上的 Boss 生物
        if (event.getEntity().getType().is(Tags.EntityTypes.BOSSES) && event.getEntity().getMaxHealth() >= 700) {
            // BOSSES is the NeoForge common entity-type tag, so a modded boss counts if it is in
            // the tag and its maximum health is at least 700.
            grantAchievement(killerPlayer, LIFE);
        }

        // 虚无：携带 12 种正面效果击杀凋灵
        if (victim.equals("minecraft:wither") && countEffects(killerPlayer, MobEffectCategory.BENEFICIAL) >= 12) {
            // Counts what is active when the wither dies, not what was active during the fight.
            grantAchievement(killerPlayer, NIHILITY);
        }

        // 终焉：携带 9 种负面效果击杀坚守者
        if (victim.equals("minecraft:warden") && countEffects(killerPlayer, MobEffectCategory.HARMFUL) >= 9) {
            // Same as above but counts harmful effects, with the warden as the victim.
            grantAchievement(killerPlayer, FINALE);
        }
    }

    /**
     * True when the entity's armor slots, feet first, hold exactly these items.
     */
    private static boolean wearsSet(LivingEntity entity, Item... set) {
        // Pairs each armor stack, in iteration order, with the next entry of set. The result is
        // true only when every pair matches, and set needs one entry per slot the entity yields.
        int slot = 0;
        for (net.minecraft.world.item.ItemStack stack : entity.getArmorSlots()) {
            if (stack.getItem() != set[slot++]) return false;
        }
        return true;
    }

    /**
     * Counts the active effect instances whose category equals the one asked for.
     */
    private static long countEffects(ServerPlayer player, MobEffectCategory category) {
        return player.getActiveEffects().stream().filter(effect -> effect.getEffect().value().getCategory() == category).count();
    }

    /**
     * Every right-click on an anvil counts, so opening one repeatedly fills the counter quickly.
     */
    @SubscribeEvent
    public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
        Player player = event.getEntity();
        if (!(player instanceof ServerPlayer sp)) return;
        UUID uuid = player.getUUID();

        // 铁匠：反复开关铁砧 100 下
        String block = event.getLevel().getBlockState(event.getPos()).getBlock().getDescriptionId();
        // A text match on the description id covers every block whose id contains "anvil", such as
        // chipped and damaged anvils.
        if (block.contains("anvil")) {
            anvilCount.put(uuid, anvilCount.getOrDefault(uuid, 0) + 1);
            if (anvilCount.get(uuid) >= 100) grantAchievement(sp, BLACKSMITH);
        }

        // 伟大的农夫：耕田超过 10000 次
        if (event.getItemStack().getItem().toString().contains("hoe")) {
            // The ground is matched by its registry id, and the tool only by its item text
            // containing "hoe". A click counts whether or not the ground actually changes.
            String ground = BuiltInRegistries.BLOCK.getKey(event.getLevel().getBlockState(event.getPos()).getBlock()).toString();
            if (ground.equals("minecraft:dirt") || ground.equals("minecraft:grass_block") || ground.equals("minecraft:coarse_dirt") || ground.equals("minecraft:rooted_dirt")) {
                farmCount.put(uuid, farmCount.getOrDefault(uuid, 0) + 1);
                if (farmCount.get(uuid) >= 10000) grantAchievement(sp, GREAT_FARMER);
            }
        }
    }

    @SubscribeEvent
    public static void onItemUseFinish(LivingEntityUseItemEvent.Finish event) {
        // The event fires when an item's use finishes, such as eating food or drinking a potion.
        if (!(event.getEntity() instanceof ServerPlayer sp)) return;
        UUID uuid = sp.getUUID();
        net.minecraft.world.item.ItemStack item = event.getItem();

        // 暴食：30秒内吃下9种不同食物
        if (!gluttonyDone.getOrDefault(uuid, false) && item.getFoodProperties(sp) != null) {
            String foodName = item.getItem().toString();
            long now = System.currentTimeMillis();
            // The window runs from its first food. Example: foods eaten at 0 s through 25 s stay
            // in one set, but a meal at 31 s starts a new set holding only itself.
            if (!gluttonyStartTime.containsKey(uuid) || now - gluttonyStartTime.get(uuid) > 30000) {
                gluttonyStartTime.put(uuid, now);
                gluttonyFoods.put(uuid, new HashSet<>());
            }
            // The set is keyed by the item's text form, so eating the same food twice adds
            // nothing.
            gluttonyFoods.get(uuid).add(foodName);
            if (gluttonyFoods.get(uuid).size() >= 9) {
                grantAchievement(sp, GLUTTONY);
                gluttonyDone.put(uuid, true);
            }
        }

        // 欲望：连续吃下32个附魔金苹果
        if (!desireDone.getOrDefault(uuid, false) && item.getItem() == Items.ENCHANTED_GOLDEN_APPLE) {
            long now = System.currentTimeMillis();
            // The window is 60 s here, twice the length used for gluttony. An apple eaten more
            // than 60 s after the first starts a new count at 1.
            if (!desireStartTime.containsKey(uuid) || now - desireStartTime.get(uuid) > 60000) {
                desireStartTime.put(uuid, now);
                desireCount.put(uuid, 0);
            }
            desireCount.put(uuid, desireCount.getOrDefault(uuid, 0) + 1);
            if (desireCount.get(uuid) >= 32) {
                grantAchievement(sp, DESIRE);
                desireDone.put(uuid, true);
            }
        }
    }

    /**
     * Fires when a player right-clicks an entity, before the animal reacts to the item.
     */
    @SubscribeEvent
    public static void onEntityInteract(PlayerInteractEvent.EntityInteract event) {
        if (!(event.getEntity() instanceof ServerPlayer sp)) return;
        UUID uuid = sp.getUUID();

        // 色欲：短时间内使10只动物进入繁殖状态
        if (!lustDone.getOrDefault(uuid, false) && event.getTarget() instanceof Animal animal
            && animal.isFood(event.getItemStack()) && animal.getAge() == 0 && animal.canFallInLove()) {
            // Counted only when the held item is the animal's food, the animal is an adult (age 0)
            // and it can enter love mode, so a feeding that would breed it.
            long now = System.currentTimeMillis();
            // The 30 s window runs from its first animal, as the gluttony window does.
            if (!lustStartTime.containsKey(uuid) || now - lustStartTime.get(uuid) > 30000) {
                lustStartTime.put(uuid, now);
                lustCount.put(uuid, 0);
            }
            // get is never null here, because lustStartTime is only set together with a fresh
            // lustCount, and the window block runs first.
            lustCount.put(uuid, lustCount.get(uuid) + 1);
            if (lustCount.get(uuid) >= 10) {
                grantAchievement(sp, LUST);
                lustDone.put(uuid, true);
            }
        }
    }

    /**
     * Tracks an End visit from the moment of entry to the moment of return.
     */
    @SubscribeEvent
    public static void onChangedDimension(PlayerEvent.PlayerChangedDimensionEvent event) {
        if (!(event.getEntity() instanceof ServerPlayer sp)) return;
        UUID uuid = sp.getUUID();

        // 末地观光客：进入末地但不杀龙就回来
        if (event.getTo().equals(Level.END)) {
            // Entering the End starts a visit; killing the dragon during it spoils the visit.
            endVisitClean.put(uuid, true);
        } else if (event.getFrom().equals(Level.END) && event.getTo().equals(Level.OVERWORLD) && endVisitClean.getOrDefault(uuid, false)) {
            // Only a return to the Overworld grants this; leaving the End for another dimension
            // leaves the flag as it is.
            grantAchievement(sp, END_TOURIST);
        }
    }

    /**
     * Fires before the pearl moves the player. getAttackDamage is the damage the teleport will
     * deal.
     */
    @SubscribeEvent
    public static void onEnderPearl(EntityTeleportEvent.EnderPearl event) {
        // 狗命要紧：用末影珍珠传送后没摔死
        // The pearl's damage is taken on landing, so the player lives when health is above it.
        if (event.getPlayer().getHealth() > event.getAttackDamage()) {
            // The player may be any entity type the event reports; grantAchievement is called on
            // it as-is.
            grantAchievement(event.getPlayer(), PEARL_SAFE);
        }
    }

    @SubscribeEvent
    public static void onItemFished(ItemFishedEvent event) {
        if (!(event.getEntity() instanceof ServerPlayer sp)) return;
        UUID uuid = sp.getUUID();

        // 钓鱼王：钓到 100 条鱼
        for (net.minecraft.world.item.ItemStack stack : event.getDrops()) {
            // Every drop stack tagged as fish adds its full count, so one catch can add more than
            // one.
            if (stack.is(ItemTags.FISHES)) fishCount.put(uuid, fishCount.getOrDefault(uuid, 0) + stack.getCount());
        }
        // Checked after the loop, so a single catch may push the total past 100.
        if (fishCount.getOrDefault(uuid, 0) >= 100) grantAchievement(sp, FISH_KING);
    }

    @SubscribeEvent
    public static void onPotionBrewed(PlayerBrewedPotionEvent event) {
        if (!(event.getEntity() instanceof ServerPlayer sp)) return;
        UUID uuid = sp.getUUID();

        // 炼金术师：酿造 100 瓶药水
        potionCount.put(uuid, potionCount.getOrDefault(uuid, 0) + event.getStack().getCount());
        // A stack of three potions from one brewing adds three.
        if (potionCount.get(uuid) >= 100) grantAchievement(sp, ALCHEMIST);
    }

    @SubscribeEvent
    public static void onAnimalTame(AnimalTameEvent event) {
        if (!(event.getTamer() instanceof ServerPlayer sp)) return;
        UUID uuid = sp.getUUID();

        // 驯兽师：驯服 10 只动物
        tameCount.put(uuid, tameCount.getOrDefault(uuid, 0) + 1);
        // Counted per taming event, with no check on which animal was tamed.
        if (tameCount.get(uuid) >= 10) grantAchievement(sp, TAMER);
    }

    /**
     * Called by every handler. The null guard covers EXPLORE_ALL_BIOMES before onPlayerTick builds
     * it. getOrStartProgress creates the progress record for a holder the player has never
     * touched, and a finished advancement is left unchanged.
     */
    private static void grantAchievement(ServerPlayer player, AdvancementHolder advancementHolder) {
        if (advancementHolder == null) return;
        PlayerAdvancements pa = player.getAdvancements();
        AdvancementProgress progress = pa.getOrStartProgress(advancementHolder);
        if (!progress.isDone()) {
            // Awards every remaining criterion, so an advancement finishes in one call whatever
            // its criteria are.
            for (String criterion : progress.getRemainingCriteria()) {
                pa.award(advancementHolder, criterion);
            }
        }
    }
}
