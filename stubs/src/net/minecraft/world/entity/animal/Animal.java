// Stand-in of the host (Minecraft 1.21.1): an animal, with the food it breeds on, its age (0 for an adult) and love.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Animal extends LivingEntity {
    private final Item food;
    private int age;
    private int inLove;

    public Animal(EntityType type, Level level, Item food) {
        super(type, level);
        this.food = food;
    }

    public boolean isFood(ItemStack stack) {
        return stack.getItem() == food;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public boolean canFallInLove() {
        return inLove <= 0;
    }

    public void setInLoveTime(int ticks) {
        inLove = ticks;
    }
}
