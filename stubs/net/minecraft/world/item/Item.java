package net.minecraft.world.item;

import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockState;

/** Stand-in for the host class Item: a named item with a durability. */
public class Item implements ItemLike {
    private final String name;
    private int f_41371_;

    public Item(String name, int maxDamage) {
        this.name = name;
        this.f_41371_ = maxDamage;
    }

    public int m_41462_() { return f_41371_; }

    public boolean m_8096_(BlockState state) { return false; }

    @Override
    public Item m_5456_() { return this; }

    @Override
    public String toString() { return name; }
}
