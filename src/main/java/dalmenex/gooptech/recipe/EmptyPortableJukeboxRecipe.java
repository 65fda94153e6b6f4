/*
 * Wraps a parsed shaped recipe so that, on top of the usual pattern match, every
 * PortableJukeboxItem in the grid must have an empty handler. The Serializer reuses the format of
 * RecipeSerializer.f_44076_ for JSON and network data and rewraps each parsed recipe. The wrap
 * method lets finished shaped recipes be written out under this recipe's serializer instead.
 */
package dalmenex.gooptech.recipe;

import com.google.gson.JsonObject;

import dalmenex.customrecords.item.PortableJukeboxItem;
import dalmenex.customrecords.item.PortableJukeboxItemHandler;

import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.ShapedRecipe;
import net.minecraft.world.level.Level;

public class EmptyPortableJukeboxRecipe extends ShapedRecipe {

    public EmptyPortableJukeboxRecipe(ShapedRecipe recipe) {
        // Copies each value of the given recipe into this one, so its pattern, ingredients and
        // result behave exactly like those of the wrapped recipe.
        super(recipe.m_6423_(), recipe.m_6076_(), recipe.m_245232_(), recipe.m_44220_(), recipe.m_44221_(), recipe.m_7527_(), recipe.m_8043_(null), recipe.m_271738_());
    }


    @Override
    public boolean m_5818_(CraftingContainer container, Level level) {
        if (!super.m_5818_(container, level)) return false;
        // Runs only after the shaped match has passed; a single slot failing isEmptyJukebox
        // rejects the whole grid.
        for (int i = 0; i < container.m_6643_(); i++) {
            if (!isEmptyJukebox(container.m_8020_(i))) {
                return false;
            }
        }
        return true;
    }


    public static boolean isEmptyJukebox(ItemStack stack) {
        if (stack.m_41720_() instanceof PortableJukeboxItem item) {
            // Items that are not portable jukeboxes count as empty, and so does a jukebox whose
            // handler lookup yields nothing, so only a present, non-empty handler blocks the
            // recipe.
            return item.getHandler(stack, null).map(PortableJukeboxItemHandler::isEmpty).orElse(true);
        }
        return true;
    }


    @Override
    public RecipeSerializer<?> m_7707_() {
        return GTRecipeSerializers.EMPTY_PORTABLE_JUKEBOX.get();
    }


    public static Consumer<FinishedRecipe> wrap(Consumer<FinishedRecipe> consumer) {
        // Each incoming recipe keeps its JSON, id and advancement; only the serializer is swapped
        // for EMPTY_PORTABLE_JUKEBOX, so the written file loads back through this class.
        return recipe -> consumer.accept(new FinishedRecipe() {
            @Override
            public void m_7917_(JsonObject jsonObject) {
                recipe.m_7917_(jsonObject);
            }

            @Override
            public ResourceLocation m_6445_() {
                return recipe.m_6445_();
            }

            @Override
            public RecipeSerializer<?> m_6637_() {
                return GTRecipeSerializers.EMPTY_PORTABLE_JUKEBOX.get();
            }

            @Nullable
            @Override
            public JsonObject m_5860_() {
                return recipe.m_5860_();
            }

            @Nullable
            @Override
            public ResourceLocation m_6448_() {
                return recipe.m_6448_();
            }
        });
    }

    public static class Serializer implements RecipeSerializer<EmptyPortableJukeboxRecipe> {
        @Override
        public EmptyPortableJukeboxRecipe m_6729_(ResourceLocation id, JsonObject json) {
            return new EmptyPortableJukeboxRecipe(RecipeSerializer.f_44076_.m_6729_(id, json));
        }

        @Override
        public EmptyPortableJukeboxRecipe m_8005_(ResourceLocation id, FriendlyByteBuf buf) {
            return new EmptyPortableJukeboxRecipe(RecipeSerializer.f_44076_.m_8005_(id, buf));
        }

        @Override
        public void m_6178_(FriendlyByteBuf buf, EmptyPortableJukeboxRecipe recipe) {
            // Writing through the shaped serializer works because this class is a ShapedRecipe, so
            // the network data has the layout that m_8005_ reads back.
            RecipeSerializer.f_44076_.m_6178_(buf, recipe);
        }
    }
}
