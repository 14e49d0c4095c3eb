package net.minecraft.world.entity.ai.attributes;

/** Stand-in for the host class Attribute. */
public class Attribute {
}
