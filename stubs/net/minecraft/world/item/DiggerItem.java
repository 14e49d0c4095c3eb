package net.minecraft.world.item;

import com.google.common.collect.Multimap;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

/** Stand-in for the host class DiggerItem: a tool of a tier for the blocks of one mineable tag. */
public class DiggerItem extends Item {
    private final int tier;
    private final TagKey<Block> mineable;
    private float f_40980_;
    private Multimap<Attribute, AttributeModifier> f_40982_;

    public DiggerItem(String name, int maxDamage, int tier, float speed, TagKey<Block> mineable) {
        super(name, maxDamage);
        this.tier = tier;
        this.f_40980_ = speed;
        this.mineable = mineable;
    }

    /** isCorrectToolForDrops: the block is in the mineable tag and the tier reaches its needs tag. */
    @Override
    public boolean m_8096_(BlockState state) {
        int needed = state.m_204336_(BlockTags.f_144284_) ? 3
                : state.m_204336_(BlockTags.f_144285_) ? 2 : state.m_204336_(BlockTags.f_144286_) ? 1 : 0;
        return state.m_204336_(mineable) && tier >= needed;
    }
}
