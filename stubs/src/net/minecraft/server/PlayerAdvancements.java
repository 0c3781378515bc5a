// Stand-in of the host (Minecraft 1.21.1): one player's progress on each advancement, and the chat
// announcements of those the player completes.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.advancements.DisplayInfo;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;

public class PlayerAdvancements {
    private final ServerPlayer player;
    private final Map<ResourceLocation, AdvancementProgress> progress = new HashMap<>();
    private final List<String> announcements = new ArrayList<>();

    public PlayerAdvancements(ServerPlayer player) {
        this.player = player;
    }

    public AdvancementProgress getOrStartProgress(AdvancementHolder holder) {
        return progress.computeIfAbsent(holder.id(), id -> new AdvancementProgress(holder.value().criteria().keySet()));
    }

    public boolean award(AdvancementHolder holder, String criterion) {
        AdvancementProgress advancementProgress = getOrStartProgress(holder);
        boolean wasDone = advancementProgress.isDone();
        if (!advancementProgress.grantProgress(criterion)) return false;
        DisplayInfo display = holder.value().display();
        // No rewards and no game-rule check here, unlike the game.
        if (!wasDone && advancementProgress.isDone() && display != null && display.announceChat()) {
            // Always worded as a challenge here; the game words it by frame type and broadcasts
            // it.
            String line = player.getName().getString() + " has completed the challenge [" + display.title().getString() + "]";
            System.out.println(line);
            announcements.add(line);
        }
        return true;
    }

    /** The chat lines announced for this player so far. */
    public List<String> announcements() {
        return announcements;
    }
}
