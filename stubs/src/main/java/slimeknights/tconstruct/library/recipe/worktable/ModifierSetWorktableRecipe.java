// Stand-in for Tinkers' Construct's ModifierSetWorktableRecipe: only what this mod calls.
package slimeknights.tconstruct.library.recipe.worktable;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.nbt.ListTag;
import net.minecraft.resources.ResourceLocation;

import slimeknights.tconstruct.library.modifiers.ModifierId;
import slimeknights.tconstruct.library.tools.nbt.IModDataView;

public class ModifierSetWorktableRecipe {
    /** The modifier ids stored as a list of strings under the key. */
    public static Set<ModifierId> getModifierSet(IModDataView data, ResourceLocation key) {
        ListTag list = data.get(key, (tag, name) -> tag.m_128437_(name, 8));
        Set<ModifierId> set = new HashSet<>();
        for (int i = 0; i < list.size(); i++) {
            ResourceLocation id = ResourceLocation.m_135820_(list.m_128778_(i));
            if (id != null) {
                set.add(new ModifierId(id));
            }
        }
        return set;
    }
}
