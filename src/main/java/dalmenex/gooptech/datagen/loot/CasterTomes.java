package dalmenex.gooptech.datagen.loot;

import com.google.gson.JsonObject;
import com.hollingsworth.arsnouveau.api.loot.DungeonLootTables;
import com.hollingsworth.arsnouveau.common.tomes.CasterTomeData;
import com.mojang.logging.LogUtils;

import dalmenex.gooptech.util.CompatUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.forgespi.language.IModFileInfo;

import org.slf4j.Logger;

/**
 * Reads Ars Nouveau's caster tome recipes straight out of the Ars Nouveau mod file and turns
 * them into item stacks.
 *
 * <p>Soft dependency: with Ars Nouveau off the datagen classpath, or without its tome recipe
 * directory, {@link #collect()} simply returns an empty list.</p>
 */
public class CasterTomes {
    private static final Logger LOGGER = LogUtils.getLogger();

    /** Where Ars Nouveau stores its caster tome recipe files. */
    private static final String TOME_RECIPE_DIR = "data/ars_nouveau/recipes/tomes";

    /**
     * Parses every Ars Nouveau caster tome recipe into an item stack, sorted by file path.
     *
     * @return the tome stacks, or an empty list when Ars Nouveau or its tome recipes are unavailable
     */
    public static List<ItemStack> collect() {
        IModFileInfo modFile = ModList.get().getModFileById("ars_nouveau");
        // Without Ars Nouveau loaded, there is nothing to read; an empty list keeps datagen
        // running.
        if (modFile == null) {
            LOGGER.warn("Ars Nouveau is not on the datagen classpath; generating no caster tomes");
            return List.of();
        }

        // Debug output of Ars Nouveau's own caster tome list.
        System.out.println("CASTER TOMES: " + DungeonLootTables.CASTER_TOMES);

        Path tomeDir = modFile.getFile().findResource(TOME_RECIPE_DIR);
        // A missing or non-directory path means no recipes to read, handled like an absent mod.
        if (!Files.isDirectory(tomeDir)) {
            LOGGER.warn("Could not find {} in the Ars Nouveau mod file", TOME_RECIPE_DIR);
            return List.of();
        }

        List<ItemStack> tomes = new ArrayList<>();
        CasterTomeData.Serializer serializer = new CasterTomeData.Serializer();

        // The try-with-resources closes the directory listing even when a recipe fails.
        try (Stream<Path> recipes = Files.list(tomeDir)) {
            // Sorting by path string fixes the order across file systems, so the generated loot
            // stays identical between runs.
            for (Path recipe : recipes.sorted(Comparator.comparing(Path::toString)).toList()) {
                String fileName = recipe.getFileName().toString();
                // Only JSON files are recipes; anything else in the directory is skipped.
                if (!fileName.endsWith(".json")) {
                    continue;
                }

                // The id mirrors the recipe file's path under the tomes directory, e.g. "foo.json"
                // becomes the Ars Nouveau id "tomes/foo".
                ResourceLocation id = CompatUtil.arsNouveau(
                        "tomes/" + fileName.substring(0, fileName.length() - ".json".length()));
                // Each reader is closed per file, so a failure on one recipe leaves no open handle
                // behind.
                try (BufferedReader reader = Files.newBufferedReader(recipe)) {
                    JsonObject json = GsonHelper.m_13859_(reader);
                    ItemStack tome = serializer.fromJson(id, json).m_8043_(RegistryAccess.f_243945_);
                    // Empty results are logged and dropped rather than added, so the list holds
                    // only real stacks.
                    if (tome.m_41619_()) {
                        LOGGER.warn("Caster tome recipe {} produced an empty stack", id);
                        continue;
                    }
                    tomes.add(tome);
                }
            }
        } catch (IOException e) {
            // Any read or parse failure aborts the whole run instead of yielding a partial tome
            // list, so generated loot never silently misses tomes.
            throw new RuntimeException("Failed to read caster tome recipes from Ars Nouveau", e);
        }

        // Counts only the stacks that were kept, not the files seen.
        LOGGER.info("Compiled {} caster tomes into loot", tomes.size());
        return tomes;
    }
}
