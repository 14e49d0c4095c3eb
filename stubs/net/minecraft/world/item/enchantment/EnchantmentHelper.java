package net.minecraft.world.item.enchantment;

import java.util.Map;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

/** Stand-in for the host class EnchantmentHelper. */
public class EnchantmentHelper {
    /** getEnchantmentLevel: the level on the entity's equipment, here its main hand. */
    public static int m_44836_(Enchantment enchantment, LivingEntity entity) {
        return m_44843_(enchantment, entity.m_21205_());
    }

    public static Map<Enchantment, Integer> m_44831_(ItemStack stack) { return stack.enchantments; }

    public static int m_44843_(Enchantment enchantment, ItemStack stack) {
        return stack.enchantments.getOrDefault(enchantment, 0);
    }
}
