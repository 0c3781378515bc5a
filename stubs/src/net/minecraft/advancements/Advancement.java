// Stand-in of the host (Minecraft 1.21.1): an advancement, its display and its criteria.
package net.minecraft.advancements;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

/**
 * The record keeps only display and criteria. The game's Advancement also holds a parent, rewards,
 * requirements and a telemetry flag, and its display is an Optional.
 */
public record Advancement(DisplayInfo display, Map<String, Criterion<?>> criteria) {

    public static class Builder {
        private DisplayInfo display;
        private final Map<String, Criterion<?>> criteria = new LinkedHashMap<>();

        public static Builder advancement() {
            return new Builder();
        }

        public Builder display(Item icon, Component title, Component description, ResourceLocation background,
                               AdvancementType type, boolean showToast, boolean announceChat, boolean hidden) {
            display = new DisplayInfo(icon, title, description, background, type, showToast, announceChat, hidden);
            return this;
        }

        public Builder addCriterion(String name, Criterion<?> criterion) {
            criteria.put(name, criterion);
            return this;
        }

        public AdvancementHolder build(ResourceLocation id) {
            // Map.copyOf keeps no order, so the insertion order the LinkedHashMap held is lost
            // here. The game's builder collects criteria into an ordered ImmutableMap.
            return new AdvancementHolder(id, new Advancement(display, Map.copyOf(criteria)));
        }
    }
}
