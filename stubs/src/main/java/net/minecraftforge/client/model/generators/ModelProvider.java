// Stand-in for Forge's ModelProvider: only what this mod calls. Keeps generated models by location and writes them
// under assets/<ns>/models/.
package net.minecraftforge.client.model.generators;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.function.BiFunction;

import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackType;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class ModelProvider<T extends ModelBuilder<T>> implements DataProvider {
    protected final PackOutput output;
    protected final String modid;
    protected final String folder;
    protected final BiFunction<ResourceLocation, ExistingFileHelper, T> factory;
    protected final Map<ResourceLocation, T> generatedModels = new LinkedHashMap<>();
    public final ExistingFileHelper existingFileHelper;

    protected ModelProvider(PackOutput output, String modid, String folder, BiFunction<ResourceLocation, ExistingFileHelper, T> factory, ExistingFileHelper existingFileHelper) {
        this.output = output;
        this.modid = modid;
        this.folder = folder;
        this.factory = factory;
        this.existingFileHelper = existingFileHelper;
    }

    protected abstract void registerModels();

    // a bare name goes in this provider's folder; "ns:path" keeps its namespace
    public T getBuilder(String path) {
        ResourceLocation location = extendWithFolder(path.contains(":") ? new ResourceLocation(path) : new ResourceLocation(modid, path));
        existingFileHelper.trackGenerated(location, PackType.CLIENT_RESOURCES, ".json", "models");
        return generatedModels.computeIfAbsent(location, loc -> factory.apply(loc, existingFileHelper));
    }

    private ResourceLocation extendWithFolder(ResourceLocation location) {
        return location.m_135815_().contains("/") ? location : new ResourceLocation(location.m_135827_(), folder + "/" + location.m_135815_());
    }

    public ResourceLocation mcLoc(String name) {
        return new ResourceLocation("minecraft", name);
    }

    public ModelFile.ExistingModelFile getExistingFile(ResourceLocation path) {
        ModelFile.ExistingModelFile file = new ModelFile.ExistingModelFile(extendWithFolder(path), existingFileHelper);
        file.assertExistence();
        return file;
    }

    public T withExistingParent(String name, ResourceLocation parent) {
        return getBuilder(name).parent(getExistingFile(parent));
    }

    protected T singleTexture(String name, String parent, String key, ResourceLocation texture) {
        return withExistingParent(name, mcLoc(parent)).texture(key, texture);
    }

    public T cubeAll(String name, ResourceLocation texture) {
        return singleTexture(name, "block/cube_all", "all", texture);
    }

    public T cubeTop(String name, ResourceLocation side, ResourceLocation top) {
        return withExistingParent(name, mcLoc("block/cube_top")).texture("side", side).texture("top", top);
    }

    public T wallInventory(String name, ResourceLocation wall) {
        return singleTexture(name, "block/wall_inventory", "wall", wall);
    }

    protected T sideBottomTop(String name, String parent, ResourceLocation side, ResourceLocation bottom, ResourceLocation top) {
        return withExistingParent(name, mcLoc(parent)).texture("side", side).texture("bottom", bottom).texture("top", top);
    }

    public void clear() {
        generatedModels.clear();
    }

    @Override
    public CompletableFuture<?> m_213708_(CachedOutput cache) {
        clear();
        registerModels();
        return generateAll(cache);
    }

    protected CompletableFuture<?> generateAll(CachedOutput cache) {
        PackOutput.PathProvider paths = output.m_245269_(PackOutput.Target.RESOURCE_PACK, "models");
        List<CompletableFuture<?>> futures = new ArrayList<>();
        generatedModels.forEach((location, model) -> futures.add(DataProvider.m_253162_(cache, model.toJson(), paths.m_245731_(location))));
        return CompletableFuture.allOf(futures.toArray(CompletableFuture[]::new));
    }
}
