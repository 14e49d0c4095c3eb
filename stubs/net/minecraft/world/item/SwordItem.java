package net.minecraft.world.item;

import com.google.common.collect.Multimap;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;

/** Stand-in for the host class SwordItem. */
public class SwordItem extends Item {
    /**
     * This stays null here, whereas Minecraft's SwordItem constructor fills it.
     */
    private Multimap<Attribute, AttributeModifier> f_43267_;

    public SwordItem(String name, int maxDamage) { super(name, maxDamage); }
}
