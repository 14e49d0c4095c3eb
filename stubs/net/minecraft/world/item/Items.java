package net.minecraft.world.item;

import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;

/** Stand-in for the host class Items: the shared instances of the golden tools and the diamond pickaxe. */
public class Items {
    public static final SwordItem f_42430_ = new SwordItem("golden_sword", 32);
    public static final DiggerItem f_42431_ = new DiggerItem("golden_shovel", 32, 0, 12.0F, new TagKey<>("mineable/shovel"));
    public static final DiggerItem f_42432_ = new DiggerItem("golden_pickaxe", 32, 0, 12.0F, BlockTags.f_144282_);
    public static final DiggerItem f_42433_ = new DiggerItem("golden_axe", 32, 0, 12.0F, new TagKey<>("mineable/axe"));
    public static final DiggerItem f_42434_ = new DiggerItem("golden_hoe", 32, 0, 12.0F, new TagKey<>("mineable/hoe"));
    public static final DiggerItem f_42390_ = new DiggerItem("diamond_pickaxe", 1561, 3, 8.0F, BlockTags.f_144282_);
}
