// Stand-in for Tinkers' Construct's AbstractModifierTagProvider: only what this mod calls. Writes modifier tags
// under data/<tag ns>/tinkering/tags/modifiers/.
package slimeknights.tconstruct.library.data.tinkering;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraftforge.common.data.ExistingFileHelper;
import slimeknights.tconstruct.library.modifiers.Modifier;
import slimeknights.tconstruct.library.modifiers.ModifierId;

public abstract class AbstractModifierTagProvider implements DataProvider {
    private final PackOutput.PathProvider pathProvider;
    protected final String modId;
    /**
     * Stored but never consulted in this stub, whereas Tinkers' Construct's tag provider uses it
     * to check that referenced tags exist.
     */
    protected final ExistingFileHelper existingFileHelper;
    private final Map<ResourceLocation, JsonArray> tags = new LinkedHashMap<>();

    protected AbstractModifierTagProvider(PackOutput output, String modId, ExistingFileHelper existingFileHelper) {
        this.pathProvider = output.m_245269_(PackOutput.Target.DATA_PACK, "tinkering/tags/modifiers");
        this.modId = modId;
        this.existingFileHelper = existingFileHelper;
    }

    protected abstract void addTags();

    protected Appender tag(TagKey<Modifier> tag) {
        return new Appender(tags.computeIfAbsent(tag.f_203868_(), id -> new JsonArray()));
    }

    @Override
    public CompletableFuture<?> m_213708_(CachedOutput output) {
        tags.clear();
        addTags();
        List<CompletableFuture<?>> futures = new ArrayList<>();
        tags.forEach((id, values) -> {
            JsonObject json = new JsonObject();
            json.add("values", values);
            futures.add(DataProvider.m_253162_(output, json, pathProvider.m_245731_(id)));
        });
        return CompletableFuture.allOf(futures.toArray(CompletableFuture[]::new));
    }

    @Override
    public String m_6055_() {
        return modId + " Modifier Tag Provider";
    }

    public static class Appender {
        private final JsonArray values;

        Appender(JsonArray values) {
            this.values = values;
        }

        public Appender add(ModifierId modifier) {
            values.add(modifier.toString());
            return this;
        }
    }
}
