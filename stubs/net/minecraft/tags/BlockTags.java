package net.minecraft.tags;

import net.minecraft.world.level.block.Block;

/** Stand-in for the host class BlockTags: the block tags that the mod and DiggerItem read. */
public class BlockTags {
    public static final TagKey<Block> f_144282_ = new TagKey<>("mineable/pickaxe");
    public static final TagKey<Block> f_144284_ = new TagKey<>("needs_diamond_tool");
    public static final TagKey<Block> f_144285_ = new TagKey<>("needs_iron_tool");
    public static final TagKey<Block> f_144286_ = new TagKey<>("needs_stone_tool");
}
