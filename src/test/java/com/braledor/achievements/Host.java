package com.braledor.achievements;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.UUID;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

/**
 * The host's part in the tests: the mod is loaded once per run by the stand-in loader, every test
 * shares one level (the mod reads the biome total once), and each test takes players of its own.
 */
final class Host {
    static final Level LEVEL = new Level("minecraft:plains", "minecraft:desert", "minecraft:snowy_taiga");

    static {
        try {
            ModLoader.loadMods();
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    static ServerPlayer player() {
        return new ServerPlayer(LEVEL, "Steve");
    }

    static void post(Event event) {
        NeoForge.EVENT_BUS.post(event);
    }

    static void tick(ServerPlayer player, int times) {
        for (int i = 0; i < times; i++) post(new PlayerTickEvent.Post(player));
    }

    static boolean granted(ServerPlayer player, String title) {
        return player.getAdvancements().announcements().contains("Steve has completed the challenge [" + title + "]");
    }

    /** Moves the recorded start of a wall-clock window back, instead of waiting. */
    @SuppressWarnings("unchecked")
    static void moveStartBack(String map, ServerPlayer player, long millis) throws ReflectiveOperationException {
        Field field = ModAchievements.class.getDeclaredField(map);
        field.setAccessible(true);
        ((Map<UUID, Long>) field.get(null)).merge(player.getUUID(), -millis, Long::sum);
    }
}
