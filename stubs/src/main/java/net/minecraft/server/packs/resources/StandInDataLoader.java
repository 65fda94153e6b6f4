// Part of the stand-in host (not a Minecraft class): loads the data/ folders on the class path as the game loads a data
// pack at server start: registry entries of the datapack registries, tags, global loot modifiers and recipes.
// Entries are read back field by field from the JSON the stand-in data start writes (StandInJson), where the game uses codecs.
package net.minecraft.server.packs.resources;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.RecordComponent;
import java.lang.reflect.Type;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Stream;

import javax.annotation.Nullable;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import dalmenex.customrecords.loot.UniqueLootModifier;
import dalmenex.customrecords.registry.CRRegistryKeys;
import dalmenex.customrecords.sound.GoldenRecordTrack;
import dalmenex.customrecords.sound.MusicDiscTrack;
import dalmenex.forbiddentinkers.loot.AddLootTablesModifier;
import net.minecraft.core.Holder;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.TagKey;
import net.minecraft.util.StringRepresentable;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraftforge.common.ForgeInternalHandler;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.data.loading.StandInJson;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

public final class StandInDataLoader {
    /** The datapack registries whose entries are read from data/<ns>/<registry dir>/, with their entry type. */
    private static final Map<ResourceKey<? extends Registry<?>>, Class<?>> DATAPACK_REGISTRIES = Map.of(
            Registries.f_268580_, DamageType.class,
            CRRegistryKeys.MUSIC_DISK_TRACK, MusicDiscTrack.class,
            CRRegistryKeys.GOLDEN_RECORD_TRACK, GoldenRecordTrack.class);
    /** The loot modifier types the mods register (type id as the data start writes it). */
    private static final List<Class<? extends IGlobalLootModifier>> LOOT_MODIFIER_TYPES = List.of(UniqueLootModifier.class, AddLootTablesModifier.class);
    private static final Map<String, String> PLURAL_DIRS = Map.of("block", "blocks", "item", "items", "fluid", "fluids", "entity_type", "entity_types", "game_event", "game_events");

    /** One registry as the loader sees it: ids to values, and the holders the level's RegistryAccess hands out. */
    private record Entries(ResourceKey<Registry<Object>> key, @Nullable IForgeRegistry<Object> forge, Map<ResourceLocation, Object> values, MappedRegistry<Object> registry, Map<ResourceLocation, Holder.Reference<Object>> holders) {
    }

    private StandInDataLoader() {
    }

    /** Loads every data/ folder on the class path; the recipes go into the recipe manager, the rest into the returned RegistryAccess and the registries' tags. */
    public static RegistryAccess load(RecipeManager recipes) {
        try { // the game's own items (registered by Items' class init here) are there before any data names them
            Class.forName(Items.class.getName(), true, StandInDataLoader.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        Map<String, List<JsonElement>> files = readDataFiles();
        Map<String, Entries> byDir = new LinkedHashMap<>();
        for (Field field : ForgeRegistries.class.getFields()) {
            if (field.getType() == IForgeRegistry.class) {
                IForgeRegistry<Object> forge = cast(get(field));
                Entries entries = entries(forge.getRegistryKey(), forge);
                for (ResourceLocation id : forge.getKeys()) add(entries, id, forge.getValue(id));
                byDir.put(dir(forge.getRegistryKey(), true), entries);
            }
        }
        List<String> skipped = new ArrayList<>();
        DATAPACK_REGISTRIES.forEach((key, type) -> {
            Entries entries = entries(cast(key), null);
            String dir = dir(key, false);
            files.forEach((path, jsons) -> {
                ResourceLocation id = idOf(path, dir);
                try {
                    if (id != null) add(entries, id, decode(jsons.get(jsons.size() - 1), type));
                } catch (RuntimeException e) {
                    skipped.add(path + " (" + e.getMessage() + ")");
                }
            });
            byDir.put(dir(key, true), entries);
        });
        byDir.forEach((dir, entries) -> loadTags(files, "tags/" + dir, entries));
        loadLootModifiers(files);
        files.forEach((path, jsons) -> {
            ResourceLocation id = idOf(path, "recipes");
            if (id != null) loadRecipe(recipes, id, jsons.get(jsons.size() - 1).getAsJsonObject(), skipped);
        });
        if (!skipped.isEmpty()) System.out.println("Skipped " + skipped.size() + " data files that name something no stand-in serves: " + skipped);
        return new RegistryAccess(byDir.values().stream().map(Entries::registry).toList());
    }

    private static Entries entries(ResourceKey<Registry<Object>> key, @Nullable IForgeRegistry<Object> forge) {
        return new Entries(key, forge, new LinkedHashMap<>(), new MappedRegistry<>(key), new LinkedHashMap<>());
    }

    private static void add(Entries entries, ResourceLocation id, Object value) {
        entries.values().put(id, value);
        entries.holders().put(id, entries.registry().register(ResourceKey.m_135785_(entries.key(), id), value));
    }

    /** data/<ns>/<dir>/<path>.json -> ns:path, or null when the file is not in that folder. */
    private static ResourceLocation idOf(String path, String dir) {
        int slash = path.indexOf('/');
        String rest = path.substring(slash + 1);
        if (slash < 0 || !rest.startsWith(dir + "/") || !rest.endsWith(".json")) return null;
        return new ResourceLocation(path.substring(0, slash), rest.substring(dir.length() + 1, rest.length() - 5));
    }

    private static String dir(ResourceKey<?> registry, boolean tags) {
        ResourceLocation id = registry.m_135782_();
        if (!"minecraft".equals(id.m_135827_())) return id.m_135827_() + "/" + id.m_135815_();
        return tags ? PLURAL_DIRS.getOrDefault(id.m_135815_(), id.m_135815_()) : id.m_135815_();
    }

    // ---- tags

    private static void loadTags(Map<String, List<JsonElement>> files, String dir, Entries entries) {
        Map<ResourceLocation, List<JsonElement>> tags = new LinkedHashMap<>();
        files.forEach((path, jsons) -> {
            ResourceLocation id = idOf(path, dir);
            if (id != null) tags.put(id, jsons);
        });
        Map<ResourceLocation, Set<TagKey<Object>>> tagsOf = new LinkedHashMap<>();
        for (ResourceLocation tag : tags.keySet()) {
            TagKey<Object> key = TagKey.m_203882_(entries.key(), tag);
            Set<ResourceLocation> members = resolve(tag, tags, entries, new LinkedHashSet<>());
            if (entries.forge() != null && entries.forge().tags() != null) {
                entries.forge().tags().bind(key, members.stream().map(entries.values()::get).toList());
            }
            members.forEach(id -> tagsOf.computeIfAbsent(id, i -> new LinkedHashSet<>()).add(key));
        }
        tagsOf.forEach((id, keys) -> {
            entries.holders().get(id).bindTags(keys);
            Object value = entries.values().get(id);
            if (value instanceof Block block) block.m_204297_().bindTags(cast(keys));
            if (value instanceof Fluid fluid) fluid.m_205069_().bindTags(cast(keys));
        });
    }

    /** The ids a tag holds, its nested tags included; unknown ids are left out. */
    private static Set<ResourceLocation> resolve(ResourceLocation tag, Map<ResourceLocation, List<JsonElement>> tags, Entries entries, Set<ResourceLocation> visiting) {
        Set<ResourceLocation> members = new LinkedHashSet<>();
        if (!visiting.add(tag) || !tags.containsKey(tag)) return members;
        for (JsonElement file : tags.get(tag)) {
            JsonObject json = file.getAsJsonObject();
            if (json.has("replace") && json.get("replace").getAsBoolean()) members.clear();
            for (JsonElement value : json.getAsJsonArray("values")) {
                // Each entry counts by its id alone, so an object entry's "required": false
                // changes nothing, and an id or nested tag that nothing provides is left out
                // silently. The game instead logs an error and loads none of a tag that misses a
                // required reference.
                String entry = value.isJsonObject() ? value.getAsJsonObject().get("id").getAsString() : value.getAsString();
                if (entry.startsWith("#")) {
                    members.addAll(resolve(new ResourceLocation(entry.substring(1)), tags, entries, visiting));
                } else if (entries.values().containsKey(new ResourceLocation(entry))) {
                    members.add(new ResourceLocation(entry));
                }
            }
        }
        visiting.remove(tag);
        return members;
    }

    // ---- loot modifiers and recipes

    private static void loadLootModifiers(Map<String, List<JsonElement>> files) {
        List<JsonElement> lists = files.get("forge/loot_modifiers/global_loot_modifiers.json");
        if (lists == null) return;
        Map<ResourceLocation, IGlobalLootModifier> modifiers = new LinkedHashMap<>();
        for (JsonElement list : lists) {
            if (list.getAsJsonObject().has("replace") && list.getAsJsonObject().get("replace").getAsBoolean()) modifiers.clear();
            for (JsonElement entry : list.getAsJsonObject().getAsJsonArray("entries")) {
                ResourceLocation id = new ResourceLocation(entry.getAsString());
                List<JsonElement> jsons = files.get(id.m_135827_() + "/loot_modifiers/" + id.m_135815_() + ".json");
                if (jsons == null) continue;
                JsonObject json = jsons.get(jsons.size() - 1).getAsJsonObject();
                for (Class<? extends IGlobalLootModifier> type : LOOT_MODIFIER_TYPES) {
                    if (json.get("type").getAsString().equals(StandInJson.modifierType(type))) modifiers.put(id, decode(json, type));
                }
            }
        }
        ForgeInternalHandler.getLootModifierManager().apply(modifiers);
    }

    private static void loadRecipe(RecipeManager recipes, ResourceLocation id, JsonObject json, List<String> skipped) {
        ResourceLocation type = new ResourceLocation(json.get("type").getAsString());
        RecipeSerializer<?> serializer = type.equals(new ResourceLocation("crafting_shaped")) ? RecipeSerializer.f_44076_ : ForgeRegistries.RECIPE_SERIALIZERS.getValue(type);
        // Such a recipe is not added to skipped either, so it disappears without any message,
        // whereas the game logs a parsing error for a recipe whose type it does not know.
        if (serializer == null) return; // a recipe type of a mod or of the game that no stand-in serves
        try {
            Recipe<?> recipe = serializer.m_6729_(id, json);
            if (recipe != null) recipes.add(recipe);
        } catch (RuntimeException e) {
            skipped.add(id + " (" + e.getMessage() + ")");
        }
    }

    // ---- reading JSON back into the objects the data start wrote

    @SuppressWarnings({"unchecked", "rawtypes"})
    static <T> T decode(JsonElement json, Type type) {
        Class<?> raw = (Class<?>) (type instanceof ParameterizedType p ? p.getRawType() : type);
        Type arg = type instanceof ParameterizedType p ? p.getActualTypeArguments()[0] : Object.class;
        if (raw == Optional.class) return (T) (json == null || json.isJsonNull() ? Optional.empty() : Optional.ofNullable(decode(json, arg)));
        if (json == null || json.isJsonNull()) return (T) defaultOf(raw);
        if (raw == JsonElement.class || raw == JsonObject.class) return (T) json;
        if (raw == String.class) return (T) json.getAsString();
        if (raw == int.class || raw == Integer.class) return (T) (Integer) json.getAsInt();
        if (raw == long.class || raw == Long.class) return (T) (Long) json.getAsLong();
        if (raw == float.class || raw == Float.class) return (T) (Float) json.getAsFloat();
        if (raw == double.class || raw == Double.class) return (T) (Double) json.getAsDouble();
        if (raw == boolean.class || raw == Boolean.class) return (T) (Boolean) json.getAsBoolean();
        if (raw == ResourceLocation.class) return (T) new ResourceLocation(json.getAsString());
        if (raw == SoundEvent.class) {
            SoundEvent sound = ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(json.getAsString()));
            return (T) (sound != null ? sound : SoundEvent.m_262824_(new ResourceLocation(json.getAsString())));
        }
        if (raw == TagKey.class) {
            ResourceKey<? extends Registry<?>> registry = DATAPACK_REGISTRIES.entrySet().stream().filter(e -> e.getValue() == arg).map(Map.Entry::getKey).findFirst().orElseThrow();
            return (T) TagKey.m_203882_(cast(registry), new ResourceLocation(json.getAsString().substring(1)));
        }
        if (raw == LootItemCondition.class) return (T) new LootItemCondition(json.getAsJsonObject());
        if (raw == ItemStack.class) {
            JsonObject object = json.getAsJsonObject();
            Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(object.get("item").getAsString()));
            ItemStack stack = new ItemStack(item, object.has("count") ? object.get("count").getAsInt() : 1);
            return (T) stack; // "nbt" (SNBT text) is not read back: no stand-in parses it
        }
        if (raw.isEnum()) {
            for (Object constant : raw.getEnumConstants()) {
                String name = constant instanceof StringRepresentable s ? s.m_7912_() : ((Enum<?>) constant).name().toLowerCase(Locale.ROOT);
                if (name.equals(json.getAsString())) return (T) constant;
            }
            throw new IllegalArgumentException("No " + raw.getSimpleName() + " named " + json);
        }
        if (List.class.isAssignableFrom(raw)) {
            List<Object> list = new ArrayList<>();
            json.getAsJsonArray().forEach(e -> list.add(decode(e, arg)));
            return (T) list;
        }
        if (raw.isArray()) {
            Object array = Array.newInstance(raw.getComponentType(), json.getAsJsonArray().size());
            for (int i = 0; i < Array.getLength(array); i++) Array.set(array, i, decode(json.getAsJsonArray().get(i), raw.getComponentType()));
            return (T) array;
        }
        try {
            // A constant of the type itself (e.g. a Rarity) written field by field.
            for (Field constant : raw.getFields()) {
                if (Modifier.isStatic(constant.getModifiers()) && constant.getType() == raw && StandInJson.encode(constant.get(null)).equals(json)) return (T) constant.get(null);
            }
            JsonObject object = json.getAsJsonObject();
            if (raw.isRecord()) {
                RecordComponent[] components = raw.getRecordComponents();
                Object[] args = new Object[components.length];
                Class<?>[] types = new Class<?>[components.length];
                for (int i = 0; i < components.length; i++) {
                    types[i] = components[i].getType();
                    args[i] = decode(object.get(StandInJson.snake(components[i].getName())), components[i].getGenericType());
                }
                Constructor<?> constructor = raw.getDeclaredConstructor(types);
                constructor.setAccessible(true);
                return (T) constructor.newInstance(args);
            }
            // A class whose constructor takes its fields in declaration order.
            List<Field> fields = new ArrayList<>();
            for (Field field : raw.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers()) && !Modifier.isTransient(field.getModifiers()) && !field.isSynthetic()) fields.add(field);
            }
            Constructor<?> constructor = raw.getDeclaredConstructor(fields.stream().map(Field::getType).toArray(Class<?>[]::new));
            Object[] args = new Object[fields.size()];
            for (int i = 0; i < args.length; i++) args[i] = decode(object.get(StandInJson.snake(fields.get(i).getName())), fields.get(i).getGenericType());
            constructor.setAccessible(true);
            return (T) constructor.newInstance(args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot read a " + raw.getName() + " from " + json, e);
        }
    }

    private static Object defaultOf(Class<?> raw) {
        if (!raw.isPrimitive()) return null;
        return raw == boolean.class ? false : raw == float.class ? 0f : raw == double.class ? 0d : raw == long.class ? 0L : (Object) 0;
    }

    // ---- the class path

    /**
     * Every file under a data/ folder on the class path, and under packs/<pack>/data/ (a stand-in mod's own data pack),
     * by its path below data/: all copies, in class path order.
     */
    private static Map<String, List<JsonElement>> readDataFiles() {
        Map<String, List<JsonElement>> files = new LinkedHashMap<>();
        try {
            List<Path> roots = new ArrayList<>();
            ClassLoader loader = StandInDataLoader.class.getClassLoader();
            for (Enumeration<URL> urls = loader.getResources("data"); urls.hasMoreElements(); ) roots.add(pathOf(urls.nextElement()));
            for (Enumeration<URL> urls = loader.getResources("packs"); urls.hasMoreElements(); ) {
                try (Stream<Path> packs = Files.list(pathOf(urls.nextElement()))) {
                    packs.sorted().map(pack -> pack.resolve("data")).filter(Files::isDirectory).forEach(roots::add);
                }
            }
            for (Path data : roots) {
                List<Path> jsons;
                try (Stream<Path> walk = Files.walk(data)) {
                    jsons = walk.filter(p -> p.toString().endsWith(".json")).sorted().toList();
                }
                for (Path file : jsons) {
                    try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
                        files.computeIfAbsent(data.relativize(file).toString().replace('\\', '/'), p -> new ArrayList<>()).add(JsonParser.parseReader(reader));
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return files;
    }

    private static Path pathOf(URL url) throws IOException {
        try {
            if (!url.getProtocol().equals("jar")) return Path.of(url.toURI());
            JarURLConnection connection = (JarURLConnection) url.openConnection();
            Path jar = Path.of(connection.getJarFileURL().toURI());
            return FileSystems.newFileSystem(jar, (ClassLoader) null).getPath("/" + connection.getEntryName());
        } catch (URISyntaxException e) {
            throw new IOException(e);
        }
    }

    private static Object get(Field field) {
        try {
            return field.get(null);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> T cast(Object value) {
        return (T) value;
    }
}
