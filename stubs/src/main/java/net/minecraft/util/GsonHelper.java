// Stand-in for Minecraft's GsonHelper: only what this mod calls.
package net.minecraft.util;

import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import javax.annotation.Nullable;

public final class GsonHelper {
    private GsonHelper() {
    }

    // getAsString(json, key, fallback)
    // parse: a JSON object from a reader
    public static JsonObject m_13859_(java.io.Reader reader) {
        return com.google.gson.JsonParser.parseReader(reader).getAsJsonObject();
    }

    public static String m_13851_(JsonObject json, String key, @Nullable String fallback) {
        // Minecraft throws JsonSyntaxException for non-primitives; no check here.
        return json.has(key) ? json.get(key).getAsString() : fallback;
    }

    // getAsJsonObject(json, key)
    public static JsonObject m_13930_(JsonObject json, String key) {
        if (!json.has(key) || !json.get(key).isJsonObject()) {
            throw new JsonSyntaxException("Missing " + key + ", expected to find a JsonObject");
        }
        return json.getAsJsonObject(key);
    }
}
