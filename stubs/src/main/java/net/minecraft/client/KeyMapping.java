// Stand-in for Minecraft's KeyMapping: a named key with a click counter (no real input).
package net.minecraft.client;

import java.util.HashMap;
import java.util.Map;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.network.chat.Component;

public class KeyMapping {
    private static final Map<InputConstants.Key, KeyMapping> MAP = new HashMap<>();

    private final String name;
    private final String category;
    private InputConstants.Key key;
    private int clickCount;

    public KeyMapping(String name, InputConstants.Type type, int keyCode, String category) {
        this.name = name;
        this.category = category;
        this.key = type.m_84895_(keyCode);
        MAP.put(this.key, this);
    }

    // click: a press of that key counts one click on its mapping
    public static void m_90835_(InputConstants.Key key) {
        KeyMapping mapping = MAP.get(key);
        if (mapping != null) {
            mapping.clickCount++;
        }
    }

    // setKey: the player binds the mapping in the controls screen
    public void m_90848_(InputConstants.Key key) {
        MAP.remove(this.key, this);
        this.key = key;
        MAP.put(key, this);
    }

    // consumeClick
    public boolean m_90859_() {
        if (clickCount == 0) {
            return false;
        }
        clickCount--;
        return true;
    }

    // isUnbound
    public boolean m_90862_() {
        return key.equals(InputConstants.f_84822_);
    }

    // getTranslatedKeyMessage
    public Component m_90863_() {
        // Gives the type name and key code as plain text, where Minecraft gives the key's
        // translated name.
        return Component.m_237113_(key.m_84868_().name() + " " + key.m_84873_());
    }

    public boolean isActiveAndMatches(InputConstants.Key keyCode) {
        return keyCode != InputConstants.f_84822_ && keyCode.equals(key);
    }
}
