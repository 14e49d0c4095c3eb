package net.minecraft.core;

/** Stand-in for the host class BlockPos: a block's position. */
public class BlockPos extends Vec3i {
    public BlockPos(int x, int y, int z) { super(x, y, z); }
}
