// Stand-in of the host (Minecraft 1.21.1): the inventory-change trigger's condition.
package net.minecraft.advancements.critereon;

import java.util.List;

import net.minecraft.advancements.Criterion;

public class InventoryChangeTrigger {

    public record TriggerInstance(List<ItemPredicate> items) {
        public static Criterion<TriggerInstance> hasItems(ItemPredicate... items) {
            return new Criterion<>(new TriggerInstance(List.of(items)));
        }
    }
}
