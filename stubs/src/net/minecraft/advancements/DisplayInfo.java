// Stand-in of the host (Minecraft 1.21.1): how an advancement is shown and announced.
package net.minecraft.advancements;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public record DisplayInfo(Item icon, Component title, Component description, ResourceLocation background,
                          AdvancementType type, boolean showToast, boolean announceChat, boolean hidden) {
}
