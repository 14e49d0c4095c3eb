package net.minecraftforge.fml.util;

import java.lang.reflect.Field;

/** Stand-in for Forge's ObfuscationReflectionHelper. */
public class ObfuscationReflectionHelper {
    public static Field findField(Class<?> type, String name) {
        try {
            // Name used as given; Forge remaps it.
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (NoSuchFieldException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
