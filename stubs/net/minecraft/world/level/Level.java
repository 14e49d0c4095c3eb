package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Stand-in for the host class Level: its blocks by position, and the entities and experience added to it. It drops
 * nothing and holds no block entities.
 */
public class Level implements LevelAccessor {
    public final boolean f_46443_;
    public final Map<BlockPos, BlockState> blocks = new HashMap<>();
    public final List<Entity> entities = new ArrayList<>();
    public int experience;

    public Level(boolean clientSide) { this.f_46443_ = clientSide; }

    @Override
    public boolean m_7967_(Entity entity) { return entities.add(entity); }

    @Override
    public boolean m_46961_(BlockPos pos, boolean dropBlock) { return blocks.remove(pos) != null; }

    @Override
    public BlockEntity m_7702_(BlockPos pos) { return null; }

    @Override
    public boolean m_5776_() { return f_46443_; }
}
