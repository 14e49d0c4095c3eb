package net.minecraft.world.level.storage.loot.parameters;

/** Stand-in for the host class LootContextParam: a typed key of the loot context. */
public class LootContextParam<T> {
}
