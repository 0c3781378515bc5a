// Stand-in of the host (Minecraft 1.21.1): an entity that lives and can die, with armor (0 feet to 3 head),
// health and max health, and active effects.
package net.minecraft.world.entity;

import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
    private final List<ItemStack> armor = Arrays.asList(ItemStack.EMPTY, ItemStack.EMPTY, ItemStack.EMPTY, ItemStack.EMPTY);
    private final Map<Holder<MobEffect>, MobEffectInstance> activeEffects = new LinkedHashMap<>();
    private float maxHealth = 20;
    private float health = 20;

    public LivingEntity(EntityType type, Level level) {
        super(type, level);
    }

    public List<ItemStack> getArmorSlots() {
        return armor;
    }

    public float getMaxHealth() {
        return maxHealth;
    }

    /** Stands in for setting the max-health attribute's base value. */
    public void setMaxHealth(float maxHealth) {
        this.maxHealth = maxHealth;
    }

    public float getHealth() {
        return health;
    }

    public void setHealth(float health) {
        this.health = Math.max(0, Math.min(health, maxHealth));
    }

    public boolean addEffect(MobEffectInstance effect) {
        return activeEffects.put(effect.getEffect(), effect) == null;
    }

    public Collection<MobEffectInstance> getActiveEffects() {
        return activeEffects.values();
    }
}
