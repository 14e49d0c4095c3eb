package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

/** Stand-in for the host class Entity: something in a level. */
public class Entity {
    private final Level level;

    public Entity(Level level) { this.level = level; }

    public Level m_20193_() { return level; }
}
