// Stand-in for Minecraft's InventoryChangeTrigger: only what this mod calls.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;

public class InventoryChangeTrigger {
    static final ResourceLocation ID = new ResourceLocation("minecraft", "inventory_changed");

    public static class TriggerInstance extends AbstractCriterionTriggerInstance {
        private final ItemPredicate[] predicates;

        public TriggerInstance(ContextAwarePredicate player, ItemPredicate[] predicates) {
            super(ID, player);
            this.predicates = predicates;
        }

        // hasItems
        public static TriggerInstance m_43197_(ItemPredicate... predicates) {
            return new TriggerInstance(ContextAwarePredicate.f_285567_, predicates);
        }

        @Override
        public JsonObject m_7683_(SerializationContext context) {
            JsonObject json = super.m_7683_(context);
            JsonArray items = new JsonArray();
            for (ItemPredicate predicate : predicates) {
                items.add(predicate.m_45048_());
            }
            // An empty items array is still written. Minecraft's version leaves this key out when
            // there are no predicates, and it can also write slot counts.
            json.add("items", items);
            return json;
        }
    }
}
