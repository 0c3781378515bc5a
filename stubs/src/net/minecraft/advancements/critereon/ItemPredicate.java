// Stand-in of the host (Minecraft 1.21.1): a test for the items a stack may hold.
package net.minecraft.advancements.critereon;

import java.util.Set;

import net.minecraft.world.item.Item;

public record ItemPredicate(Set<Item> items) {

    public static class Builder {
        private Set<Item> items = Set.of();

        public static Builder item() {
            return new Builder();
        }

        public Builder of(Item... items) {
            this.items = Set.of(items);
            return this;
        }

        public ItemPredicate build() {
            return new ItemPredicate(items);
        }
    }
}
