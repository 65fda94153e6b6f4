/*
 * Holds the gooptech deferred register for recipe serializers and one RegistryObject for each of
 * the four recipe types. The recipe classes call get() on these to report their serializer, and a
 * value is available only after the register has been processed.
 */
package dalmenex.gooptech.recipe;

import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import slimeknights.mantle.recipe.helper.SimpleRecipeSerializer;

public class GTRecipeSerializers {
    public static final DeferredRegister<RecipeSerializer<?>> RECIPE_SERIALIZERS = DeferredRegister.create(ForgeRegistries.RECIPE_SERIALIZERS, "gooptech");

    public static final RegistryObject<RecipeSerializer<CopyPaintingVariantRecipe>> COPY_PAINTING_VARIANT
            = RECIPE_SERIALIZERS.register("copy_painting_variant", CopyPaintingVariantRecipe.Serializer::new);

    public static final RegistryObject<RecipeSerializer<CopyTinkersDiamondRecordRecipe>> COPY_TINKERS_DIAMOND_RECORD
            = RECIPE_SERIALIZERS.register("copy_tinkers_diamond_record", CopyTinkersDiamondRecordRecipe.Serializer::new);

    public static final RegistryObject<RecipeSerializer<EmptyPortableJukeboxRecipe>> EMPTY_PORTABLE_JUKEBOX
            = RECIPE_SERIALIZERS.register("empty_portable_jukebox", EmptyPortableJukeboxRecipe.Serializer::new);

    /**
     * Builds each recipe from its id alone, since the SoundingModifierRecipe constructor takes
     * nothing else.
     */
    public static final RegistryObject<RecipeSerializer<SoundingModifierRecipe>> SOUNDING_MODIFIER
            = RECIPE_SERIALIZERS.register("sounding_modifier", () -> new SimpleRecipeSerializer<>(SoundingModifierRecipe::new));
}
