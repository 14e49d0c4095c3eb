package net.minecraft.world.level.block;

import java.util.Set;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockState;

/** Stand-in for the host class Block: its tags, its drop and the experience it gives. */
public class Block implements ItemLike {
    private final Item item;
    public final Item drop;
    private final int minExperience, maxExperience;
    public final Set<TagKey<Block>> tags;

    @SafeVarargs
    public Block(String name, Item drop, int minExperience, int maxExperience, TagKey<Block>... tags) {
        this.item = new Item(name, 0);
        this.drop = drop;
        this.minExperience = minExperience;
        this.maxExperience = maxExperience;
        this.tags = Set.of(tags);
    }

    @Override
    public Item m_5456_() { return item; }

    /** Forge's getExpDrop: drawn from the block's range, 0 with silk touch. */
    public int getExpDrop(BlockState state, LevelReader level, RandomSource random, BlockPos pos, int fortune, int silkTouch) {
        // Any block draws from its range here, whereas Minecraft's plain Block gives none.
        return silkTouch > 0 ? 0 : minExperience + random.m_188503_(maxExperience - minExperience + 1);
    }

    /**
     * This only adds to a counter, whereas Minecraft's popExperience spawns experience orbs.
     */
    public void m_49805_(ServerLevel level, BlockPos pos, int amount) { level.experience += amount; }
}
