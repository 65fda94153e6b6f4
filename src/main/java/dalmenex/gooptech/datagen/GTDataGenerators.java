/*
 * Registers every data generator the mod uses, on the mod event bus during data generation. First
 * it collects bootstrap methods for the datapack registries (damage types, biome modifiers, record
 * tracks, sack types and rules, divine slots) into one RegistrySetBuilder. A
 * DatapackBuiltinEntriesProvider writes those entries out for the gooptech namespace. Server-side
 * providers for loot, recipes, tags, advancements, modifiers and loot modifiers follow, along with
 * client-side block state and item model providers. Two providers feed others: the block tags
 * provider feeds the item tags provider, and the builtin provider's registry lookup feeds the
 * damage type tags provider.
 */
package dalmenex.gooptech.datagen;

import dalmenex.customrecords.registry.CRRegistryKeys;
import dalmenex.forbiddentinkers.registry.FTRegistryKeys;
import dalmenex.gooptech.damage.GTDamageTypes;
import dalmenex.gooptech.datagen.advancements.GTAdvancementProvider;
import dalmenex.gooptech.datagen.loot.GTLootModifierProvider;
import dalmenex.gooptech.datagen.loot.GTLootTableProvider;
import dalmenex.gooptech.datagen.models.GTBlockStateProvider;
import dalmenex.gooptech.datagen.models.GTItemModelProvider;
import dalmenex.gooptech.datagen.recipes.GTRecipeProvider;
import dalmenex.gooptech.datagen.sacks.GTSackTypeRuleProvider;
import dalmenex.gooptech.datagen.tags.GTBiomeTagsProvider;
import dalmenex.gooptech.datagen.tags.GTBlockTagsProvider;
import dalmenex.gooptech.datagen.tags.GTDamageTypeTagsProvider;
import dalmenex.gooptech.datagen.tags.GTFluidTagsProvider;
import dalmenex.gooptech.datagen.tags.GTItemTagsProvider;
import dalmenex.gooptech.datagen.tags.GTModifierTagsProvider;
import dalmenex.gooptech.datagen.tags.GTPaintingVariantTagsProvider;
import dalmenex.gooptech.datagen.tags.GTStructureTagsProvider;
import dalmenex.gooptech.datagen.tinkers.GTDivineSlotsProvider;
import dalmenex.gooptech.datagen.tinkers.GTModifierProvider;
import dalmenex.gooptech.sack.GTSackTypes;
import dalmenex.gooptech.sound.GTGoldenRecordTracks;
import dalmenex.gooptech.sound.GTMusicDiscTracks;
import dalmenex.gooptech.worldgen.GTBiomeModifiers;
import dalmenex.invexp.registry.InvExpRegistryKeys;

import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.minecraftforge.common.data.BlockTagsProvider;
import net.minecraftforge.common.data.DatapackBuiltinEntriesProvider;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Forge finds this class through the annotation and subscribes its static event methods to the mod
 * bus, so nothing registers it by hand.
 */
@Mod.EventBusSubscriber(modid = "gooptech", bus = Mod.EventBusSubscriber.Bus.MOD)
public class GTDataGenerators {

    /**
     * Each provider runs only when the event includes its side, server data or client assets.
     */
    @SubscribeEvent
    public static void gatherData(GatherDataEvent event) {
        DataGenerator generator = event.getGenerator();
        PackOutput output = generator.getPackOutput();
        CompletableFuture<HolderLookup.Provider> lookupProvider = event.getLookupProvider();
        ExistingFileHelper existingFileHelper = event.getExistingFileHelper();

        // Each registry added here is filled by calling its bootstrap method with a context, which
        // then registers that mod's entries.
        RegistrySetBuilder registrySetBuilder = new RegistrySetBuilder();
        // Same damage type registry key that GTDamageTypes.of uses, so the keys it declares match
        // the entries written here.
        registrySetBuilder.m_254916_(Registries.f_268580_, GTDamageTypes::bootstrap);
        registrySetBuilder.m_254916_(ForgeRegistries.Keys.BIOME_MODIFIERS, GTBiomeModifiers::bootstrap);
        registrySetBuilder.m_254916_(CRRegistryKeys.GOLDEN_RECORD_TRACK, GTGoldenRecordTracks::bootstrap);
        registrySetBuilder.m_254916_(CRRegistryKeys.MUSIC_DISK_TRACK, GTMusicDiscTracks::bootstrap);
        registrySetBuilder.m_254916_(InvExpRegistryKeys.SACK_TYPE, GTSackTypes::bootstrap);
        registrySetBuilder.m_254916_(InvExpRegistryKeys.SACK_TYPE_RULE, GTSackTypeRuleProvider::bootstrap);
        registrySetBuilder.m_254916_(FTRegistryKeys.DIVINE_SLOTS, GTDivineSlotsProvider::bootstrap);

        // The returned provider is kept because its getRegistryProvider lookup includes these new
        // entries, which the plain lookupProvider does not.
        DatapackBuiltinEntriesProvider builtinProvider = generator.addProvider(
            event.includeServer(),
            new DatapackBuiltinEntriesProvider(output, lookupProvider, registrySetBuilder, Set.of("gooptech"))
        );

        generator.addProvider(event.includeServer(), new GTLootTableProvider(output));
        generator.addProvider(event.includeServer(), new GTRecipeProvider(output));
        // Kept so the item tags provider below can receive its m_274426_ block tag contents to
        // copy from.
        BlockTagsProvider blockTagsProvider = generator.addProvider(event.includeServer(), new GTBlockTagsProvider(output, lookupProvider, existingFileHelper));
        generator.addProvider(event.includeServer(), new GTBiomeTagsProvider(output, lookupProvider, existingFileHelper));
        generator.addProvider(event.includeServer(), new GTFluidTagsProvider(output, lookupProvider, existingFileHelper));
        generator.addProvider(event.includeServer(), new GTAdvancementProvider(output, lookupProvider, existingFileHelper));
        generator.addProvider(event.includeServer(), new GTItemTagsProvider(output, lookupProvider, blockTagsProvider.m_274426_(), existingFileHelper));
        generator.addProvider(event.includeServer(), new GTPaintingVariantTagsProvider(output, lookupProvider, existingFileHelper));
        generator.addProvider(event.includeServer(), new GTStructureTagsProvider(output, lookupProvider, existingFileHelper));
        generator.addProvider(event.includeServer(), new GTModifierTagsProvider(output, existingFileHelper));

        // Client-side providers: block states and item models.
        generator.addProvider(event.includeClient(), new GTBlockStateProvider(output, existingFileHelper));
        generator.addProvider(event.includeClient(), new GTItemModelProvider(output, existingFileHelper));

        generator.addProvider(event.includeServer(), new GTModifierProvider(output));

        // Uses the builtin provider's lookup so damage type tags can reference the custom damage
        // types bootstrapped above.
        generator.addProvider(event.includeServer(), new GTDamageTypeTagsProvider(output, builtinProvider.getRegistryProvider(), existingFileHelper));

        generator.addProvider(event.includeServer(), new GTLootModifierProvider(output));
    }
}
