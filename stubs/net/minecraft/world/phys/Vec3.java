package net.minecraft.world.phys;

import net.minecraft.core.Vec3i;

/** Stand-in for the host class Vec3: a point in the world. */
public record Vec3(double x, double y, double z) {
    public static Vec3 m_82512_(Vec3i pos) {
        return new Vec3(pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5);
    }
}
