package net.minecraft.world;

/** Stand-in for the host enum InteractionHand. */
public enum InteractionHand { MAIN_HAND, OFF_HAND }
