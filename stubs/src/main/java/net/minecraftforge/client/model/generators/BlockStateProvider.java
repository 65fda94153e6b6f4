// Stand-in for Forge's BlockStateProvider: only what this mod calls. Writes block models, block item models and
// blockstates (assets/<ns>/blockstates/<block>.json).
package net.minecraftforge.client.model.generators;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.function.Supplier;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.WallBlock;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class BlockStateProvider implements DataProvider {
    private final PackOutput output;
    private final String modid;
    private final BlockModelProvider blockModels;
    private final ItemModelProvider itemModels;
    private final Map<Block, Supplier<JsonObject>> registeredBlocks = new LinkedHashMap<>();

    public BlockStateProvider(PackOutput output, String modid, ExistingFileHelper existingFileHelper) {
        this.output = output;
        this.modid = modid;
        this.blockModels = new BlockModelProvider(output, modid, existingFileHelper) {
            @Override
            protected void registerModels() {
            }
        };
        this.itemModels = new ItemModelProvider(output, modid, existingFileHelper) {
            @Override
            protected void registerModels() {
            }
        };
    }

    protected abstract void registerStatesAndModels();

    public BlockModelProvider models() {
        return blockModels;
    }

    public ItemModelProvider itemModels() {
        return itemModels;
    }

    @Override
    public CompletableFuture<?> m_213708_(CachedOutput cache) {
        blockModels.clear();
        itemModels.clear();
        registeredBlocks.clear();
        registerStatesAndModels();
        List<CompletableFuture<?>> futures = new ArrayList<>();
        futures.add(blockModels.generateAll(cache));
        futures.add(itemModels.generateAll(cache));
        PackOutput.PathProvider paths = output.m_245269_(PackOutput.Target.RESOURCE_PACK, "blockstates");
        registeredBlocks.forEach((block, json) -> futures.add(DataProvider.m_253162_(cache, json.get(), paths.m_245731_(key(block)))));
        return CompletableFuture.allOf(futures.toArray(CompletableFuture[]::new));
    }

    @Override
    public String m_6055_() {
        return "Block States: " + modid;
    }

    private static ResourceLocation key(Block block) {
        return ForgeRegistries.BLOCKS.getKey(block);
    }

    private String name(Block block) {
        return key(block).m_135815_();
    }

    public ResourceLocation blockTexture(Block block) {
        ResourceLocation id = key(block);
        return new ResourceLocation(id.m_135827_(), "block/" + id.m_135815_());
    }

    public VariantBlockStateBuilder getVariantBuilder(Block block) {
        // Throws when the block already has a state, unlike Forge, which hands back the variant
        // builder it made for that block before.
        if (registeredBlocks.containsKey(block)) {
            throw new IllegalStateException("Block state for " + key(block) + " already made");
        }
        VariantBlockStateBuilder builder = new VariantBlockStateBuilder();
        registeredBlocks.put(block, builder::toJson);
        return builder;
    }

    public void simpleBlock(Block block, ModelFile model) {
        getVariantBuilder(block).partialState().setModels(new ConfiguredModel(model));
    }

    public void simpleBlockItem(Block block, ModelFile model) {
        itemModels.getBuilder(name(block)).parent(model);
    }

    public void simpleBlockWithItem(Block block, ModelFile model) {
        simpleBlock(block, model);
        simpleBlockItem(block, model);
    }

    public void stairsBlock(StairBlock block, ResourceLocation texture) {
        String name = name(block);
        ModelFile stairs = blockModels.sideBottomTop(name, "block/stairs", texture, texture, texture);
        ModelFile inner = blockModels.sideBottomTop(name + "_inner", "block/inner_stairs", texture, texture, texture);
        ModelFile outer = blockModels.sideBottomTop(name + "_outer", "block/outer_stairs", texture, texture, texture);
        JsonObject variants = new JsonObject();
        String[] facings = {"south", "west", "north", "east"};
        String[] shapes = {"straight", "inner_left", "inner_right", "outer_left", "outer_right"};
        for (String half : new String[]{"bottom", "top"}) {
            for (int f = 0; f < facings.length; f++) {
                for (String shape : shapes) {
                    // the model faces east at y=0; the facing's clockwise neighbour gives the turn
                    int y = (f + 1) % 4 * 90;
                    if (shape.endsWith("_left")) y += 270;
                    if (!shape.equals("straight") && half.equals("top")) y += 90;
                    y %= 360;
                    ModelFile model = shape.equals("straight") ? stairs : shape.startsWith("inner") ? inner : outer;
                    variants.add("facing=" + facings[f] + ",half=" + half + ",shape=" + shape,
                        new ConfiguredModel(model, half.equals("top") ? 180 : 0, y, y != 0 || half.equals("top")).toJson());
                }
            }
        }
        putVariants(block, variants);
    }

    public void slabBlock(SlabBlock block, ResourceLocation doubleslab, ResourceLocation texture) {
        String name = name(block);
        ModelFile bottom = blockModels.sideBottomTop(name, "block/slab", texture, texture, texture);
        ModelFile top = blockModels.sideBottomTop(name + "_top", "block/slab_top", texture, texture, texture);
        ModelFile doubleModel = blockModels.getExistingFile(doubleslab);
        JsonObject variants = new JsonObject();
        variants.add("type=bottom", new ConfiguredModel(bottom).toJson());
        variants.add("type=top", new ConfiguredModel(top).toJson());
        variants.add("type=double", new ConfiguredModel(doubleModel).toJson());
        putVariants(block, variants);
    }

    public void wallBlock(WallBlock block, ResourceLocation texture) {
        String name = name(block);
        ModelFile post = blockModels.singleTexture(name + "_post", "block/template_wall_post", "wall", texture);
        ModelFile side = blockModels.singleTexture(name + "_side", "block/template_wall_side", "wall", texture);
        ModelFile sideTall = blockModels.singleTexture(name + "_side_tall", "block/template_wall_side_tall", "wall", texture);
        JsonArray multipart = new JsonArray();
        multipart.add(part("up", "true", new ConfiguredModel(post)));
        String[] directions = {"north", "east", "south", "west"};
        for (int i = 0; i < directions.length; i++) {
            multipart.add(part(directions[i], "low", new ConfiguredModel(side, 0, i * 90, true)));
            multipart.add(part(directions[i], "tall", new ConfiguredModel(sideTall, 0, i * 90, true)));
        }
        JsonObject json = new JsonObject();
        json.add("multipart", multipart);
        if (registeredBlocks.putIfAbsent(block, () -> json) != null) {
            throw new IllegalStateException("Block state for " + key(block) + " already made");
        }
    }

    private static JsonObject part(String property, String value, ConfiguredModel model) {
        JsonObject when = new JsonObject();
        when.addProperty(property, value);
        JsonObject json = new JsonObject();
        json.add("when", when);
        json.add("apply", model.toJson());
        return json;
    }

    private void putVariants(Block block, JsonObject variants) {
        JsonObject json = new JsonObject();
        json.add("variants", variants);
        // Throws on a second state for the same block, while Forge would reuse the block's earlier
        // variant builder for these variants.
        if (registeredBlocks.putIfAbsent(block, () -> json) != null) {
            throw new IllegalStateException("Block state for " + key(block) + " already made");
        }
    }
}
