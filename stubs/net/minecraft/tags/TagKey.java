package net.minecraft.tags;

/** Stand-in for the host class TagKey: a tag named by its location. */
public record TagKey<T>(String location) {
}
