package net.minecraft.world.level;

/** Stand-in for the host interface LevelReader. */
public interface LevelReader {
}
