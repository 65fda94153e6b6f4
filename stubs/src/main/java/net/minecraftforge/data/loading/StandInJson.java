// Part of the stand-in data start (not a Forge class): writes the objects the mod hands to the registry-entry and
// loot-modifier providers as JSON, field by field (names in snake_case), where the real game uses each type's codec.
package net.minecraftforge.data.loading;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.RecordComponent;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderSet;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.TagKey;
import net.minecraft.util.StringRepresentable;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

public final class StandInJson {
    private StandInJson() {
    }

    // A loot modifier: "type" is <mod>:<class name in snake_case without "_modifier">, then its fields.
    public static JsonObject encodeModifier(IGlobalLootModifier modifier) {
        JsonObject json = new JsonObject();
        // The type is derived from the package and class names, while Forge writes the id under
        // which the modifier's codec is registered.
        json.addProperty("type", modifierType(modifier.getClass()));
        encode(modifier).getAsJsonObject().entrySet().forEach(e -> json.add(e.getKey(), e.getValue()));
        return json;
    }

    /** The type id of a loot modifier class, as written and read back. */
    public static String modifierType(Class<?> type) {
        String[] packages = type.getPackageName().split("\\.");
        return (packages.length > 1 ? packages[1] : packages[0]) + ":" + snake(type.getSimpleName()).replaceAll("_modifier$", "");
    }

    public static JsonElement encode(Object value) {
        JsonElement json = encode(value, 0);
        return json == null ? JsonNull.INSTANCE : json;
    }

    // null means "leave the field out" (an empty Optional)
    private static JsonElement encode(Object value, int depth) {
        if (depth > 32) {
            throw new IllegalStateException("Too deep to encode: " + value.getClass());
        }
        if (value == null) return JsonNull.INSTANCE;
        if (value instanceof JsonElement json) return json.deepCopy();
        if (value instanceof LootItemCondition condition) return condition.toJson();
        if (value instanceof Boolean b) return new JsonPrimitive(b);
        if (value instanceof Number n) return new JsonPrimitive(n);
        if (value instanceof CharSequence || value instanceof Character) return new JsonPrimitive(value.toString());
        if (value instanceof StringRepresentable s) return new JsonPrimitive(s.m_7912_());
        if (value instanceof Enum<?> e) return new JsonPrimitive(e.name().toLowerCase(Locale.ROOT));
        if (value instanceof ResourceLocation id) return new JsonPrimitive(id.toString());
        if (value instanceof ResourceKey<?> key) return new JsonPrimitive(key.m_135782_().toString());
        if (value instanceof TagKey<?> tag) return new JsonPrimitive("#" + tag.f_203868_());
        if (value instanceof Optional<?> optional) return optional.isPresent() ? encode(optional.get(), depth + 1) : null;
        if (value instanceof Tag tag) return new JsonPrimitive(tag.toString());
        if (value instanceof SoundEvent sound) return new JsonPrimitive(sound.m_11660_().toString());
        if (value instanceof ItemStack stack) {
            // Item, count and the tag as SNBT text go under "item", "count" and "nbt", while the
            // vanilla ItemStack codec writes "id", "Count" and a "tag" object.
            JsonObject json = new JsonObject();
            json.addProperty("item", String.valueOf(ForgeRegistries.ITEMS.getKey(stack.m_41720_())));
            json.addProperty("count", stack.m_41613_());
            if (stack.m_41783_() != null) {
                json.addProperty("nbt", stack.m_41783_().toString());
            }
            return json;
        }
        if (value instanceof Holder.Reference<?> ref) return new JsonPrimitive(ref.m_205785_().m_135782_().toString());
        if (value instanceof Holder<?> holder) return encode(holder.m_203334_(), depth + 1);
        if (value instanceof HolderSet.Named<?> named) return new JsonPrimitive("#" + named.m_205839_().f_203868_());
        if (value instanceof Iterable<?> iterable) {
            JsonArray array = new JsonArray();
            iterable.forEach(e -> array.add(orNull(encode(e, depth + 1))));
            return array;
        }
        if (value.getClass().isArray()) {
            JsonArray array = new JsonArray();
            for (int i = 0; i < Array.getLength(value); i++) {
                array.add(orNull(encode(Array.get(value, i), depth + 1)));
            }
            return array;
        }
        if (value instanceof Map<?, ?> map) {
            JsonObject json = new JsonObject();
            map.forEach((k, v) -> add(json, String.valueOf(encode(k, depth + 1).getAsString()), encode(v, depth + 1)));
            return json;
        }
        ResourceLocation registered = registryId(value);
        if (registered != null) return new JsonPrimitive(registered.toString());
        JsonObject json = new JsonObject();
        try {
            if (value.getClass().isRecord()) {
                for (RecordComponent component : value.getClass().getRecordComponents()) {
                    component.getAccessor().setAccessible(true);
                    add(json, snake(component.getName()), encode(component.getAccessor().invoke(value), depth + 1));
                }
            } else {
                for (Class<?> c = value.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
                    for (Field field : c.getDeclaredFields()) {
                        if (Modifier.isStatic(field.getModifiers()) || Modifier.isTransient(field.getModifiers()) || field.isSynthetic()) continue;
                        field.setAccessible(true);
                        add(json, snake(field.getName()), encode(field.get(value), depth + 1));
                    }
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot encode " + value.getClass(), e);
        }
        return json;
    }

    private static JsonElement orNull(JsonElement json) {
        return json == null ? JsonNull.INSTANCE : json;
    }

    // a null field is left out, as an absent optional is
    private static void add(JsonObject json, String name, JsonElement value) {
        if (value != null && !value.isJsonNull()) {
            json.add(name, value);
        }
    }

    // The id of a value registered in one of Forge's registries, if any.
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static ResourceLocation registryId(Object value) {
        for (Field field : ForgeRegistries.class.getFields()) {
            if (!IForgeRegistry.class.isAssignableFrom(field.getType())) continue;
            try {
                ResourceLocation id = ((IForgeRegistry) field.get(null)).getKey(value);
                if (id != null) return id;
            } catch (ReflectiveOperationException | ClassCastException e) {
                // not this registry's type
            }
        }
        return null;
    }

    public static String snake(String name) {
        return name.replaceAll("([a-z0-9])([A-Z])", "$1_$2").toLowerCase(Locale.ROOT);
    }
}
