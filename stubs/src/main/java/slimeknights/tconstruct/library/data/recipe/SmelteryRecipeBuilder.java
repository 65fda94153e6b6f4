// Stand-in for Tinkers' Construct's SmelteryRecipeBuilder: only what this mod calls. metal() melts the forge
// ingot, nugget and storage block tags of the fluid's metal and casts them back (ingot and nugget on the table
// with reusable casts, block in the basin).
package slimeknights.tconstruct.library.data.recipe;

import java.util.function.Consumer;

import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.fluids.FluidStack;
import slimeknights.mantle.recipe.helper.ItemOutput;
import slimeknights.mantle.registration.object.FluidObject;
import slimeknights.tconstruct.library.recipe.casting.ICastingRecipe;
import slimeknights.tconstruct.library.recipe.casting.ItemCastingRecipeBuilder;
import slimeknights.tconstruct.library.recipe.melting.MeltingRecipeBuilder;

public class SmelteryRecipeBuilder {
    private final Consumer<FinishedRecipe> consumer;
    private final ISmelteryRecipeHelper helper;
    private final FluidObject<?> fluid;
    private final String name;
    private String castingFolder = "smeltery/casting/";
    private String meltingFolder = "smeltery/melting/";

    SmelteryRecipeBuilder(Consumer<FinishedRecipe> consumer, ISmelteryRecipeHelper helper, FluidObject<?> fluid) {
        this.consumer = consumer;
        this.helper = helper;
        this.fluid = fluid;
        this.name = fluid.getId().m_135815_().replaceFirst("^molten_", "");
    }

    public SmelteryRecipeBuilder castingFolder(String folder) {
        this.castingFolder = folder;
        return this;
    }

    public SmelteryRecipeBuilder meltingFolder(String folder) {
        this.meltingFolder = folder;
        return this;
    }

    public SmelteryRecipeBuilder metal() {
        Fluid still = fluid.get();
        shape("ingots", "ingot", 90, still, true);
        shape("nuggets", "nugget", 10, still, true);
        shape("storage_blocks", "block", 810, still, false);
        return this;
    }

    private void shape(String forgeFolder, String shape, int amount, Fluid still, boolean table) {
        TagKey<Item> tag = ItemTags.create(new ResourceLocation("forge", forgeFolder + "/" + name));
        MeltingRecipeBuilder.melting(Ingredient.m_204132_(tag), still, amount).save(consumer, helper.location(meltingFolder + name + "/" + shape));
        // Only the reusable-cast table recipe is made here, whereas Tinkers' Construct's builder
        // also adds a single-use sand cast recipe for ingots and nuggets.
        ItemCastingRecipeBuilder casting = table
            ? ItemCastingRecipeBuilder.tableRecipe(ItemOutput.fromTag(tag)).setCast(ItemTags.create(new ResourceLocation("tconstruct", "casts/multi_use/" + shape)), false)
            : ItemCastingRecipeBuilder.basinRecipe(ItemOutput.fromTag(tag));
        casting.setFluid(still, amount).setCoolingTime(ICastingRecipe.calcCoolingTime(new FluidStack(still, amount)))
            .save(consumer, helper.location(castingFolder + name + "/" + shape));
    }
}
