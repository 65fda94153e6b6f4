package dalmenex.gooptech.datagen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.data.loading.DatagenModLoader;
import net.minecraftforge.fml.loading.Launcher;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Runs the data start the way the build does and reads back what the mod's providers wrote.
 */
class GTDataGeneratorsTest {
    @TempDir
    Path output;

    private JsonObject read(String path) throws IOException {
        // Paths are relative to the datagen output directory.
        return JsonParser.parseString(Files.readString(output.resolve(path))).getAsJsonObject();
    }

    @Test
    void dataStartWritesTheModsRecipesTagsLootAndAdvancements() throws IOException {
        // The test JVM runs on the server side (as its mixin agent does); the data start reuses the mods loaded here.
        Launcher.load(Dist.DEDICATED_SERVER);
        DatagenModLoader.runDatagen(output);

        // GTRecipeProvider.bricks: six bricks make four stairs
        JsonObject stairs = read("data/gooptech/recipes/bretanium_brick_stairs.json");
        assertEquals("minecraft:crafting_shaped", stairs.get("type").getAsString());
        assertEquals("gooptech:bretanium_bricks", stairs.getAsJsonObject("key").getAsJsonObject("#").get("item").getAsString());
        assertEquals(4, stairs.getAsJsonObject("result").get("count").getAsInt());

        // GTItemTagsProvider: the ProjectE armour is cancerous, optionally
        JsonArray cancerous = read("data/gooptech/tags/items/cancerous.json").getAsJsonArray("values");
        // Every entry is an object with required false, so the tag still loads when ProjectE is
        // absent.
        assertEquals(12, cancerous.size());
        assertEquals("projecte:gem_helmet", cancerous.get(0).getAsJsonObject().get("id").getAsString());
        assertEquals(false, cancerous.get(0).getAsJsonObject().get("required").getAsBoolean());

        // GTBlockLoot: a double slab drops two
        JsonObject slab = read("data/gooptech/loot_tables/blocks/bretanium_brick_slab.json");
        assertEquals("minecraft:block", slab.get("type").getAsString());
        JsonObject slabEntry = slab.getAsJsonArray("pools").get(0).getAsJsonObject().getAsJsonArray("entries").get(0).getAsJsonObject();
        assertEquals("gooptech:bretanium_brick_slab", slabEntry.get("name").getAsString());
        // Only the first function is read; its count of 2 is the double-slab drop.
        assertEquals(2.0, slabEntry.getAsJsonArray("functions").get(0).getAsJsonObject().get("count").getAsDouble());

        // GTLootModifierProvider: golden records are unique loot of the golden record table, and the modifier is listed
        JsonObject golden = read("data/gooptech/loot_modifiers/golden_records.json");
        assertEquals("customrecords:unique_loot", golden.get("type").getAsString());
        // The modifier applies only to the golden record loot table.
        assertEquals("gooptech:loot/golden_record", golden.getAsJsonArray("conditions").get(0).getAsJsonObject().get("loot_table_id").getAsString());
        assertEquals(50, golden.getAsJsonArray("items").size());
        assertEquals(259200000L, golden.get("cooldown").getAsLong());
        // A modifier file that is not listed in forge's global list is never loaded, so the
        // listing is checked too.
        assertTrue(read("data/forge/loot_modifiers/global_loot_modifiers.json").getAsJsonArray("entries").contains(new com.google.gson.JsonPrimitive("gooptech:golden_records")));

        // CasterTomes + GTGeneralLoot: one caster tome entry per Ars Nouveau tome recipe, in file order, with the recipe's NBT
        JsonArray tomes = read("data/gooptech/loot_tables/loot/caster_tome.json").getAsJsonArray("pools").get(0).getAsJsonObject().getAsJsonArray("entries");
        // Two tome recipes are present, and entries follow file order: index 0 is blazing_bolt and
        // index 1 is mending_touch.
        assertEquals(2, tomes.size());
        for (int i = 0; i < 2; i++) {
            JsonObject tome = tomes.get(i).getAsJsonObject();
            assertEquals("ars_nouveau:caster_tome", tome.get("name").getAsString());
            String tag = tome.getAsJsonArray("functions").get(0).getAsJsonObject().get("tag").getAsString();
            // The tag is an SNBT string, so the checks look for the quoted recipe id and name
            // inside it.
            assertTrue(tag.contains("recipe:\"ars_nouveau:tomes/" + (i == 0 ? "blazing_bolt" : "mending_touch") + "\""), tag);
            assertTrue(tag.contains("name:\"" + (i == 0 ? "Blazing Bolt" : "Mending Touch") + "\""), tag);
        }

        // GTDamageTypes.bootstrap through the datapack registry provider: a damage type's message under vanilla's key
        assertEquals("gooptech.cancer", read("data/gooptech/damage_type/cancer.json").get("message_id").getAsString());

        // GTAdvancements + GTRewardLoot: beating cancer rewards the champion's medal
        JsonObject beatCancer = read("data/gooptech/advancements/gooptech/beat_cancer.json");
        assertEquals("gooptech:beat_cancer", beatCancer.getAsJsonObject("criteria").getAsJsonObject("beat_cancer").get("trigger").getAsString());
        // The reward points to the loot table read just below, which must have the
        // advancement_reward type.
        assertEquals("gooptech:rewards/champions_medal", beatCancer.getAsJsonObject("rewards").getAsJsonArray("loot").get(0).getAsString());
        JsonObject medal = read("data/gooptech/loot_tables/rewards/champions_medal.json");
        assertEquals("minecraft:advancement_reward", medal.get("type").getAsString());
        assertEquals("forbiddentinkers:champions_medal",
            medal.getAsJsonArray("pools").get(0).getAsJsonObject().getAsJsonArray("entries").get(0).getAsJsonObject().get("name").getAsString());
    }
}
