package net.minecraft.world.item.enchantment;

/** Stand-in for the host class Enchantment. */
public class Enchantment {
}
