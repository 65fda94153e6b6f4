// Stand-in for Forge's CompoundIngredient: only what this mod calls. Any of its children.
package net.minecraftforge.common.crafting;

import java.util.List;

import javax.annotation.Nullable;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

public class CompoundIngredient extends Ingredient {
    private final List<Ingredient> children;

    private CompoundIngredient(List<Ingredient> children) {
        super(List.of(), List.of());
        this.children = children;
    }

    public static Ingredient of(Ingredient... children) {
        // With no children this makes an empty compound, where Forge throws
        // IllegalArgumentException.
        return children.length == 1 ? children[0] : new CompoundIngredient(List.of(children));
    }

    @Override
    public boolean test(@Nullable ItemStack stack) {
        return children.stream().anyMatch(child -> child.test(stack));
    }

    @Override
    public boolean m_43947_() {
        return children.stream().allMatch(Ingredient::m_43947_);
    }

    // written as the array of its children's values, which reads back as the same union
    @Override
    public JsonElement m_43942_() {
        JsonArray array = new JsonArray();
        for (Ingredient child : children) {
            JsonElement json = child.m_43942_();
            if (json.isJsonArray()) {
                array.addAll(json.getAsJsonArray());
            } else {
                array.add(json);
            }
        }
        return array;
    }
}
