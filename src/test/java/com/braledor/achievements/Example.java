package com.braledor.achievements;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

/**
 * The start: does the host's part and no more. It loads the mod through the stand-in loader, logs
 * one player in and posts a few events for it; the host prints each announcement as it is made.
 */
public class Example {

    public static void main(String[] args) throws Exception {
        ModLoader.loadMods();
        Level level = new Level("minecraft:plains", "minecraft:desert");
        ServerPlayer player = new ServerPlayer(level, "Alex");
        NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));

        player.setPos(0, 320, 0);
        player.getInventory().items.set(0, new ItemStack(Items.BEDROCK, 1));
        NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(player));

        NeoForge.EVENT_BUS.post(new LivingDeathEvent(player, new DamageSource(DamageTypes.GENERIC, new LivingEntity(EntityType.PIG, level))));
        System.out.println(player.getAdvancements().announcements().size() + " announcements for " + player.getName().getString());
    }
}
