// Stand-in for Minecraft's Component (chat text): only what this mod calls.
package net.minecraft.network.chat;

import com.google.gson.JsonArray;
import com.mojang.brigadier.Message;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.List;
import javax.annotation.Nullable;
import net.minecraft.ChatFormatting;

public interface Component extends Message {
    // getStyle
    Style m_7383_();

    // getSiblings
    List<Component> m_7360_();

    @Override
    String getString();

    // copy
    MutableComponent m_6881_();

    // literal
    static MutableComponent m_237113_(String text) {
        return MutableComponent.literal(text);
    }

    // translatable
    static MutableComponent m_237115_(String key) {
        return MutableComponent.translatable(key, new Object[0]);
    }

    // translatable with arguments
    static MutableComponent m_237110_(String key, Object... args) {
        return MutableComponent.translatable(key, args);
    }

    // empty
    static MutableComponent m_237119_() {
        return MutableComponent.literal("");
    }

    // JSON form: {"text"|"translate","with","extra","color",flags}
    class Serializer {
        private Serializer() {
        }

        // toJson
        public static String m_130703_(Component component) {
            return toTree(component).toString();
        }

        // fromJson
        @Nullable
        public static MutableComponent m_130701_(String json) {
            if (json == null || json.isEmpty()) {
                return null;
            }
            return fromTree(JsonParser.parseString(json));
        }

        private static JsonElement toTree(Component component) {
            MutableComponent c = (MutableComponent) component;
            JsonObject o = new JsonObject();
            if (c.getKey() != null) {
                o.addProperty("translate", c.getKey());
                if (c.getArgs().length > 0) {
                    JsonArray with = new JsonArray();
                    for (Object arg : c.getArgs()) {
                        with.add(arg instanceof Component a ? toTree(a) : new com.google.gson.JsonPrimitive(String.valueOf(arg)));
                    }
                    o.add("with", with);
                }
            } else {
                o.addProperty("text", c.getText());
            }
            // Writes only the formats; Minecraft's serializer also writes clickEvent and
            // hoverEvent, which are lost here.
            Style s = c.m_7383_();
            for (ChatFormatting f : s.getFormats()) {
                if (f.m_126664_()) {
                    o.addProperty("color", f.m_126666_());
                } else {
                    o.addProperty(f.m_126666_(), true);
                }
            }
            if (!c.m_7360_().isEmpty()) {
                JsonArray extra = new JsonArray();
                c.m_7360_().forEach(sibling -> extra.add(toTree(sibling)));
                o.add("extra", extra);
            }
            return o;
        }

        private static MutableComponent fromTree(JsonElement e) {
            // A JSON array is not handled here, since getAsString fails unless it holds one
            // element; Minecraft's serializer takes the first element and appends the rest as
            // siblings.
            if (!e.isJsonObject()) {
                return Component.m_237113_(e.getAsString());
            }
            JsonObject o = e.getAsJsonObject();
            MutableComponent c;
            if (o.has("translate")) {
                Object[] args = new Object[0];
                if (o.has("with")) {
                    JsonArray with = o.getAsJsonArray("with");
                    args = new Object[with.size()];
                    for (int i = 0; i < args.length; i++) {
                        args[i] = with.get(i).isJsonObject() ? fromTree(with.get(i)) : with.get(i).getAsString();
                    }
                }
                c = Component.m_237110_(o.get("translate").getAsString(), args);
            } else {
                c = Component.m_237113_(o.has("text") ? o.get("text").getAsString() : "");
            }
            for (ChatFormatting f : ChatFormatting.values()) {
                boolean set = f.m_126664_() ? o.has("color") && o.get("color").getAsString().equals(f.m_126666_())
                        : o.has(f.m_126666_()) && o.get(f.m_126666_()).getAsBoolean();
                if (set) {
                    c.m_130940_(f);
                }
            }
            if (o.has("extra")) {
                o.getAsJsonArray("extra").forEach(x -> c.m_7220_(fromTree(x)));
            }
            return c;
        }
    }
}
