package net.minecraft.world.entity;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/** Stand-in for the host class LivingEntity: an entity with a main hand. */
public class LivingEntity extends Entity {
    private final ItemStack mainHand;

    public LivingEntity(Level level, ItemStack mainHand) {
        super(level);
        this.mainHand = mainHand;
    }

    public ItemStack m_21205_() { return mainHand; }

    /** broadcastBreakEvent: the stand-in has no client effect to show. */
    public void m_21190_(InteractionHand hand) {
    }
}
