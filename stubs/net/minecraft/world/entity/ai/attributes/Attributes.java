package net.minecraft.world.entity.ai.attributes;

/** Stand-in for the host class Attributes: the attack attributes. */
public class Attributes {
    public static final Attribute f_22281_ = new Attribute();
    public static final Attribute f_22283_ = new Attribute();
}
