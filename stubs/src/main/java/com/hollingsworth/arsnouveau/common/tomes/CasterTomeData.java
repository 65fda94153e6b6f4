// Stand-in for Ars Nouveau's CasterTomeData: only what this mod calls. A tome recipe: its id and JSON.
package com.hollingsworth.arsnouveau.common.tomes;

import com.google.gson.JsonObject;

import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class CasterTomeData {
    private final ResourceLocation id;
    private final JsonObject json;

    public CasterTomeData(ResourceLocation id, JsonObject json) {
        this.id = id;
        this.json = json;
    }

    // getResultItem: a caster tome carrying the recipe's name and spell (empty when the tome item is not registered)
    public ItemStack m_8043_(RegistryAccess access) {
        Item tome = ForgeRegistries.ITEMS.getValue(new ResourceLocation("ars_nouveau", "caster_tome"));
        if (tome == null) {
            return ItemStack.f_41583_;
        }
        ItemStack stack = new ItemStack(tome);
        json.entrySet().stream().filter(e -> e.getValue().isJsonPrimitive())
            .forEach(e -> stack.m_41784_().m_128359_(e.getKey(), e.getValue().getAsString()));
        stack.m_41784_().m_128359_("recipe", id.toString());
        return stack;
    }

    public static class Serializer {
        public CasterTomeData fromJson(ResourceLocation id, JsonObject json) {
            return new CasterTomeData(id, json);
        }
    }
}
