package net.minecraft.world.level.block.state;

import java.util.List;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootParams;

/** Stand-in for the host class BlockState: a block as it stands in the level. */
public class BlockState {
    private final Block block;

    public BlockState(Block block) { this.block = block; }

    public Block m_60734_() { return block; }

    public boolean m_204336_(TagKey<Block> tag) { return block.tags.contains(tag); }

    public List<ItemStack> m_287290_(LootParams.Builder builder) { return List.of(new ItemStack(block.drop)); }
}
