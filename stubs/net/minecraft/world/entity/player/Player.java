/*
 * Unlike Minecraft's Player, this holds only a level and a hand.
 */
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/** Stand-in for the host class Player. */
public class Player extends LivingEntity {
    public Player(Level level, ItemStack mainHand) { super(level, mainHand); }
}
