// Stand-in for Forge's ModelBuilder: only what this mod calls. A generated model: parent and textures, as JSON.
package net.minecraftforge.client.model.generators;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackType;
import net.minecraftforge.common.data.ExistingFileHelper;

public class ModelBuilder<T extends ModelBuilder<T>> extends ModelFile {
    protected final ExistingFileHelper existingFileHelper;
    @Nullable
    protected ModelFile parent;
    protected final Map<String, String> textures = new LinkedHashMap<>();

    protected ModelBuilder(ResourceLocation location, ExistingFileHelper existingFileHelper) {
        super(location);
        this.existingFileHelper = existingFileHelper;
    }

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }

    @Override
    protected boolean exists() {
        return true;
    }

    public T parent(ModelFile parent) {
        parent.assertExistence();
        this.parent = parent;
        return self();
    }

    public T texture(String key, String texture) {
        if (texture.charAt(0) == '#') {
            textures.put(key, texture);
            return self();
        }
        // For a texture without a namespace, Forge uses this model's own namespace; this stub gets
        // minecraft, the ResourceLocation default.
        return texture(key, new ResourceLocation(texture));
    }

    // the texture file must exist (or have been made in this run)
    public T texture(String key, ResourceLocation texture) {
        if (!existingFileHelper.exists(texture, PackType.CLIENT_RESOURCES, ".png", "textures")) {
            throw new IllegalArgumentException("Texture " + texture + " does not exist in any known resource pack");
        }
        textures.put(key, texture.toString());
        return self();
    }

    /**
     * Forge writes minecraft locations without the namespace; this stub writes every location in
     * full.
     */
    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        if (parent != null) {
            json.addProperty("parent", parent.getLocation().toString());
        }
        if (!textures.isEmpty()) {
            JsonObject texturesJson = new JsonObject();
            textures.forEach(texturesJson::addProperty);
            json.add("textures", texturesJson);
        }
        return json;
    }
}
