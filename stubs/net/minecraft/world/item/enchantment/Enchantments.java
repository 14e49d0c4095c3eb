package net.minecraft.world.item.enchantment;

/** Stand-in for the host class Enchantments. */
public class Enchantments {
    public static final Enchantment f_44977_ = new Enchantment();
    public static final Enchantment f_44985_ = new Enchantment();
    public static final Enchantment f_44987_ = new Enchantment();
}
