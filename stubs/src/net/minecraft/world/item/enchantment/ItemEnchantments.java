// Stand-in of the host (Minecraft 1.21.1): enchantments with their levels, by enchantment id.
package net.minecraft.world.item.enchantment;

import java.util.Map;

public record ItemEnchantments(Map<String, Integer> enchantments) {
}
