// Stand-in for Minecraft's TagsProvider (with Forge's constructor): only what this mod calls. Writes each tag
// as {"values":[...]} under data/<tag ns>/tags/<registry dir>/<tag path>.json.
package net.minecraft.data.tags;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;

import javax.annotation.Nullable;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class TagsProvider<T> implements DataProvider {
    private static final Map<String, String> PLURAL_DIRS = Map.of("block", "blocks", "item", "items", "fluid", "fluids", "entity_type", "entity_types", "game_event", "game_events");

    protected final PackOutput.PathProvider f_254716_;
    protected final ResourceKey<? extends Registry<T>> f_254736_;
    protected final String modId;
    @Nullable
    protected final ExistingFileHelper existingFileHelper;
    private final CompletableFuture<HolderLookup.Provider> lookupProvider;
    private final Map<ResourceLocation, JsonArray> builders = new LinkedHashMap<>();
    private final CompletableFuture<TagLookup<T>> contentsDone = new CompletableFuture<>();

    protected TagsProvider(PackOutput output, ResourceKey<? extends Registry<T>> registryKey, CompletableFuture<HolderLookup.Provider> lookupProvider, String modId, @Nullable ExistingFileHelper existingFileHelper) {
        this.f_254736_ = registryKey;
        ResourceLocation registry = registryKey.m_135782_();
        String dir = "minecraft".equals(registry.m_135827_()) ? PLURAL_DIRS.getOrDefault(registry.m_135815_(), registry.m_135815_()) : registry.m_135827_() + "/" + registry.m_135815_();
        this.f_254716_ = output.m_245269_(PackOutput.Target.DATA_PACK, "tags/" + dir);
        this.lookupProvider = lookupProvider;
        this.modId = modId;
        this.existingFileHelper = existingFileHelper;
    }

    // addTags
    protected abstract void m_6577_(HolderLookup.Provider provider);

    // tag
    protected TagAppender<T> m_206424_(TagKey<T> tag) {
        // Forge's provider also records each tag made here with the ExistingFileHelper, so other
        // providers can find it; this stub never uses existingFileHelper.
        return new TagAppender<>(builders.computeIfAbsent(tag.f_203868_(), id -> new JsonArray()));
    }

    // contentsGetter: the tags this provider made, once it has run
    public CompletableFuture<TagLookup<T>> m_274426_() {
        return contentsDone;
    }

    @Override
    public CompletableFuture<?> m_213708_(CachedOutput output) {
        // Entries are written as given, while Minecraft's provider first checks that every
        // required element and tag exists and throws if any is missing.
        return lookupProvider.thenCompose(lookup -> {
            builders.clear();
            m_6577_(lookup);
            Map<ResourceLocation, JsonArray> made = Map.copyOf(builders);
            contentsDone.complete(tag -> Optional.ofNullable(made.get(tag.f_203868_())));
            List<CompletableFuture<?>> futures = new ArrayList<>();
            builders.forEach((id, values) -> {
                JsonObject json = new JsonObject();
                json.add("values", values);
                futures.add(DataProvider.m_253162_(output, json, f_254716_.m_245731_(id)));
            });
            return CompletableFuture.allOf(futures.toArray(CompletableFuture[]::new));
        });
    }

    @Override
    public String m_6055_() {
        return "Tags for " + f_254736_.m_135782_() + " mod id " + modId;
    }

    @FunctionalInterface
    public interface TagLookup<T> extends Function<TagKey<T>, Optional<JsonArray>> {
    }

    public static class TagAppender<T> {
        private final JsonArray values;

        protected TagAppender(JsonArray values) {
            this.values = values;
        }

        // add (a required element)
        public TagAppender<T> m_255204_(ResourceKey<T> key) {
            values.add(key.m_135782_().toString());
            return this;
        }

        // addTag (a required tag)
        public TagAppender<T> m_206428_(TagKey<T> tag) {
            values.add("#" + tag.f_203868_());
            return this;
        }

        // addOptional
        public TagAppender<T> m_176839_(ResourceLocation id) {
            values.add(optional(id.toString()));
            return this;
        }

        // addOptionalTag
        public TagAppender<T> m_176841_(ResourceLocation id) {
            values.add(optional("#" + id));
            return this;
        }

        private static JsonObject optional(String id) {
            JsonObject json = new JsonObject();
            json.addProperty("id", id);
            json.addProperty("required", false);
            return json;
        }
    }
}
