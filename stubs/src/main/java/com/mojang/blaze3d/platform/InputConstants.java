// Stand-in for Minecraft's InputConstants: only what this mod calls (key identities, no real input).
package com.mojang.blaze3d.platform;

import java.util.HashMap;
import java.util.Map;

public class InputConstants {
    public static final Key f_84822_ = Type.KEYSYM.m_84895_(-1);

    // getKey
    public static Key m_84827_(int keyCode, int scanCode) {
        return keyCode == -1 ? Type.SCANCODE.m_84895_(scanCode) : Type.KEYSYM.m_84895_(keyCode);
    }

    public enum Type {
        KEYSYM, SCANCODE, MOUSE;

        private final Map<Integer, Key> keys = new HashMap<>();

        // getOrCreate
        public synchronized Key m_84895_(int value) {
            return keys.computeIfAbsent(value, v -> new Key(this, v));
        }
    }

    /**
     * Keys here carry only type and value; Minecraft's Key also holds a name and display text.
     */
    public static final class Key {
        private final Type type;
        private final int value;

        private Key(Type type, int value) {
            this.type = type;
            this.value = value;
        }

        // getType
        public Type m_84868_() {
            return type;
        }

        // getValue
        public int m_84873_() {
            return value;
        }
    }
}
