// Stand-in for Minecraft's GameRules: only what this mod calls.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;

import javax.annotation.Nullable;

import net.minecraft.server.MinecraftServer;

public class GameRules {
    private static final Map<Key<?>, Type<?>> GAME_RULE_TYPES = new LinkedHashMap<>();

    /**
     * Only these two rules are registered by this class; Minecraft's registers dozens.
     */
    public static final Key<BooleanValue> f_46133_ = m_46189_("keepInventory", Category.PLAYER, BooleanValue.m_46250_(false));
    public static final Key<BooleanValue> f_46137_ = m_46189_("doEntityDrops", Category.DROPS, BooleanValue.m_46250_(true));

    private final Map<Key<?>, Value<?>> rules = new HashMap<>();

    public GameRules() {
        GAME_RULE_TYPES.forEach((key, type) -> rules.put(key, type.createRule()));
    }

    public static <T extends Value<T>> Key<T> m_46189_(String name, Category category, Type<T> type) {
        Key<T> key = new Key<>(name, category);
        if (GAME_RULE_TYPES.put(key, type) != null) {
            throw new IllegalStateException("Duplicate game rule registration for " + name);
        }
        return key;
    }

    @SuppressWarnings("unchecked")
    public <T extends Value<T>> T m_46170_(Key<T> key) {
        // Creates a rule registered after construction; Minecraft's map is fixed when built and
        // gives null for such a key.
        return (T) rules.computeIfAbsent(key, k -> GAME_RULE_TYPES.get(k).createRule());
    }

    public boolean m_46207_(Key<BooleanValue> key) {
        return m_46170_(key).m_46223_();
    }

    public enum Category {
        PLAYER, DROPS, UPDATES
    }

    public static final class Key<T extends Value<T>> {
        private final String id;
        private final Category category;

        public Key(String id, Category category) {
            this.id = id;
            this.category = category;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Key<?> key && key.id.equals(id);
        }

        @Override
        public int hashCode() {
            return id.hashCode();
        }

        @Override
        public String toString() {
            return id;
        }
    }

    public static class Type<T extends Value<T>> {
        private final Function<Type<T>, T> constructor;
        private final BiConsumer<MinecraftServer, T> callback;

        Type(Function<Type<T>, T> constructor, BiConsumer<MinecraftServer, T> callback) {
            this.constructor = constructor;
            this.callback = callback;
        }

        public T createRule() {
            return constructor.apply(this);
        }
    }

    public abstract static class Value<T extends Value<T>> {
        protected final Type<T> type;

        protected Value(Type<T> type) {
            this.type = type;
        }

        @SuppressWarnings("unchecked")
        protected void onChanged(@Nullable MinecraftServer server) {
            if (server != null) {
                type.callback.accept(server, (T) this);
            }
        }
    }

    public static class BooleanValue extends Value<BooleanValue> {
        private boolean value;

        public BooleanValue(Type<BooleanValue> type, boolean value) {
            super(type);
            this.value = value;
        }

        public static Type<BooleanValue> m_46250_(boolean defaultValue) {
            return m_46252_(defaultValue, (server, value) -> {});
        }

        public static Type<BooleanValue> m_46252_(boolean defaultValue, BiConsumer<MinecraftServer, BooleanValue> changeListener) {
            return new Type<>(type -> new BooleanValue(type, defaultValue), changeListener);
        }

        public boolean m_46223_() {
            return value;
        }

        public void m_46246_(boolean value, @Nullable MinecraftServer server) {
            this.value = value;
            onChanged(server);
        }
    }
}
