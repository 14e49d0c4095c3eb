package net.minecraftforge.common;

/** Stand-in for Forge's ForgeConfigSpec: each value holds its default until the host sets it. */
public class ForgeConfigSpec {
    public static class Builder {
        public Builder comment(String comment) { return this; }

        public Builder push(String path) { return this; }

        public Builder pop() { return this; }

        /**
         * Bounds are ignored here, whereas Forge's spec corrects out-of-range values on load.
         */
        public IntValue defineInRange(String path, int defaultValue, int min, int max) { return new IntValue(defaultValue); }

        public DoubleValue defineInRange(String path, double defaultValue, double min, double max) { return new DoubleValue(defaultValue); }

        public ForgeConfigSpec build() { return new ForgeConfigSpec(); }
    }

    public static class ConfigValue<T> {
        private T value;

        ConfigValue(T value) { this.value = value; }

        public T get() { return value; }

        public void set(T value) { this.value = value; }
    }

    public static class IntValue extends ConfigValue<Integer> {
        IntValue(int value) { super(value); }
    }

    public static class DoubleValue extends ConfigValue<Double> {
        DoubleValue(double value) { super(value); }
    }
}
