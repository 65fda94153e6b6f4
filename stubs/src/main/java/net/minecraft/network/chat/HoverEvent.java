// Stand-in for Minecraft's HoverEvent: only what this mod calls.
package net.minecraft.network.chat;

import javax.annotation.Nullable;

public class HoverEvent {
    private final Action<?> action;
    private final Object value;

    public <T> HoverEvent(Action<T> action, T value) {
        this.action = action;
        this.value = value;
    }

    // getAction
    public Action<?> m_130820_() {
        return action;
    }

    // getValue
    @Nullable
    @SuppressWarnings("unchecked")
    public <T> T m_130823_(Action<T> wanted) {
        return action == wanted ? (T) value : null;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof HoverEvent h && h.action == action && h.value.equals(value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    public static class Action<T> {
        // SHOW_TEXT
        public static final Action<Component> f_130831_ = new Action<>("show_text");
        private final String name;

        private Action(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
