/*
 * Runs the loaded tinker-station recipes against a hand-built station container whose slot 0 is
 * the tool and whose other slots are the inputs. An empty stack is always appended after the given
 * inputs. Each case finds the first matching tinker-station recipe and assembles it. It then reads
 * back the sounding modifier's level and the sound id kept in the tool's persistent data under the
 * modifier id. The cases cover setting a sound, replacing it with another, and the inputs that
 * must find no recipe.
 */
package dalmenex.gooptech.recipe;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import dalmenex.gooptech.item.GTItems;
import dalmenex.gooptech.item.SoundEffectActionButtonItem;
import dalmenex.gooptech.tinkers.modifiers.GTModifierIds;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.Launcher;
import slimeknights.tconstruct.library.recipe.tinkerstation.ITinkerStationContainer;
import slimeknights.tconstruct.library.recipe.tinkerstation.ITinkerStationRecipe;
import slimeknights.tconstruct.library.tools.nbt.ToolStack;

/**
 * The sounding recipe, loaded from the mod's data, on a tinker station: one sound-effect button with a new sound gives the tool
 * the sounding modifier with that sound. (The test data pack tags the_pants as a Forbidden Tinkers tool with an action.)
 */
class SoundingModifierRecipeTest {
    /**
     * The level whose recipes are searched and whose registry access assembly uses.
     */
    private static ServerLevel level;

    @BeforeAll
    static void boot() {
        Launcher.load(Dist.DEDICATED_SERVER);
        level = Launcher.startServer().m_129783_();
    }

    /** The tinker station's slots as Tinkers' Construct hands them to a recipe: the tool and the inputs. */
    private record Station(ItemStack tool, List<ItemStack> inputs) implements ITinkerStationContainer {
        @Override public ItemStack getTinkerableStack() { return tool; }
        /**
         * Builds the ToolStack from the tool stack each time it is asked for.
         */
        @Override public ToolStack getTinkerable() { return ToolStack.from(tool); }
        @Override public int getInputCount() { return inputs.size(); }
        @Override public ItemStack getInput(int index) { return inputs.get(index); }
        /**
         * Counts the tool plus every input, so container index 0 is the tool and index i is input
         * i - 1, as in m_8020_ below.
         */
        @Override public int m_6643_() { return inputs.size() + 1; }
        @Override public boolean m_7983_() { return false; }
        @Override public ItemStack m_8020_(int index) { return index == 0 ? tool : inputs.get(index - 1); }
        /**
         * Works on the stack in that slot as getItem returns it.
         */
        @Override public ItemStack m_7407_(int index, int count) { return m_8020_(index).m_41620_(count); }
        @Override public ItemStack m_8016_(int index) { return m_8020_(index); }
        /**
         * Writes, change notices and clearing do nothing, so the station only feeds stacks to the
         * recipe and keeps nothing written back through it.
         */
        @Override public void m_6836_(int index, ItemStack stack) { }
        @Override public void m_6596_() { }
        @Override public boolean m_6542_(Player player) { return true; }
        @Override public void m_6211_() { }
    }

    private static Station station(ItemStack tool, ItemStack... inputs) {
        List<ItemStack> list = new ArrayList<>(List.of(inputs));
        // The trailing empty slot means every station, even the one with no button, has at least
        // one input, so recipes are checked with an empty input present.
        list.add(ItemStack.f_41583_);
        return new Station(tool, list);
    }

    private static Optional<ITinkerStationRecipe> recipeFor(Station station) {
        // Same first-match search as for crafting, limited to tinker-station recipes.
        for (Recipe<?> recipe : level.m_7465_().m_44051_()) {
            if (recipe instanceof ITinkerStationRecipe tinkering && tinkering.m_5818_(station, level)) return Optional.of(tinkering);
        }
        return Optional.empty();
    }

    private static ItemStack button(String sound) {
        // Every button is the death sound-effect button with a sound id written on it. A plain new
        // stack of that item carries no sound.
        SoundEffectActionButtonItem item = GTItems.DEATH_SOUND_EFFECT_ACTION_BUTTON.get();
        return item.putSoundEffectId(new ItemStack(item), new ResourceLocation(sound));
    }

    @Test
    void aButtonGivesTheToolItsSound() {
        Station station = station(new ItemStack(GTItems.THE_PANTS.get()), button("customrecords:bonk"));

        ITinkerStationRecipe recipe = recipeFor(station).orElseThrow();
        ToolStack result = ToolStack.from(recipe.m_5874_(station, level.m_9598_()));

        // The sound is kept as a string in the tool's persistent data, keyed by the sounding
        // modifier id.
        assertEquals("customrecords:bonk", result.getPersistentData().getString(GTModifierIds.SOUNDING));
        assertEquals(1, result.getModifierLevel(GTModifierIds.SOUNDING));

        // The assembled tool goes back in with a different sound. The stored id is replaced, and
        // the level does not rise to 2.
        Station again = station(result.getItemStack(), button("customrecords:boing"));
        ToolStack changed = ToolStack.from(recipeFor(again).orElseThrow().m_5874_(again, level.m_9598_()));
        assertEquals("customrecords:boing", changed.getPersistentData().getString(GTModifierIds.SOUNDING));
        assertEquals(1, changed.getModifierLevel(GTModifierIds.SOUNDING), "still level 1");
        // result still holds bonk, as checked above, so a bonk button would change nothing and no
        // recipe matches it.
        assertTrue(recipeFor(station(result.getItemStack(), button("customrecords:bonk"))).isEmpty(), "the same sound again");
    }

    @Test
    void needsExactlyOneButtonWithASoundAndAToolWithAnAction() {
        ItemStack tool = new ItemStack(GTItems.THE_PANTS.get());
        assertTrue(recipeFor(station(tool, button("customrecords:bonk"), button("customrecords:boing"))).isEmpty(), "two buttons");
        assertTrue(recipeFor(station(tool, button("customrecords:bonk"), new ItemStack(Items.f_42412_))).isEmpty(), "something else too");
        assertTrue(recipeFor(station(tool, new ItemStack(GTItems.DEATH_SOUND_EFFECT_ACTION_BUTTON.get()))).isEmpty(), "a button without a sound");
        assertTrue(recipeFor(station(tool)).isEmpty(), "no button");
        assertTrue(recipeFor(station(new ItemStack(GTItems.MAGIC_WAND.get()), button("customrecords:bonk"))).isEmpty(), "not a tool with an action");
    }
}
