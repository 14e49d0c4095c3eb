package net.minecraft.world.level.block.entity;

/** Stand-in for the host class BlockEntity. */
public class BlockEntity {
}
