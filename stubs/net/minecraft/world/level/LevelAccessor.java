/*
 * Declares only four of the host's level methods.
 */
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.entity.BlockEntity;

/** Stand-in for the host interface LevelAccessor. */
public interface LevelAccessor extends LevelReader {
    boolean m_7967_(Entity entity);

    boolean m_46961_(BlockPos pos, boolean dropBlock);

    BlockEntity m_7702_(BlockPos pos);

    boolean m_5776_();
}
