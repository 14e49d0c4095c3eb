package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.ItemLike;

/** Stand-in for the host class ItemStack: a count of an item, with its damage and enchantments. */
public class ItemStack {
    private final Item item;
    public int count = 1;
    public int damage;
    public final Map<Enchantment, Integer> enchantments = new HashMap<>();

    public ItemStack(ItemLike item) { this.item = item.m_5456_(); }

    public Item m_41720_() { return item; }

    /** hurtAndBreak: at the item's max damage the stack is used up and onBroken runs. */
    public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
        damage += amount;
        if (damage >= item.m_41462_()) {
            count--;
            damage = 0;
            onBroken.accept(entity);
        }
    }

    @Override
    public String toString() { return count + " " + item; }
}
