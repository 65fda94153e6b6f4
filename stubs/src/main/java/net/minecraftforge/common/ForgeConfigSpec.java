// Stand-in for Forge's ForgeConfigSpec: config values hold their value in a field.
package net.minecraftforge.common;

public class ForgeConfigSpec {
    public static class ConfigValue<T> {
        private T value;

        public ConfigValue(T value) {
            this.value = value;
        }

        /**
         * Unlike Forge, this never throws before a config loads.
         */
        public T get() {
            return value;
        }

        public void set(T value) {
            this.value = value;
        }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
        public BooleanValue(boolean value) {
            super(value);
        }
    }
}
