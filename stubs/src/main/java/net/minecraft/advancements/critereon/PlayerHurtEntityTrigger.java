// Stand-in for Minecraft's PlayerHurtEntityTrigger: only what this mod calls.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;

public class PlayerHurtEntityTrigger {
    static final ResourceLocation ID = new ResourceLocation("minecraft", "player_hurt_entity");

    public static class TriggerInstance extends AbstractCriterionTriggerInstance {
        private final DamagePredicate damage;
        private final EntityPredicate entity;

        public TriggerInstance(ContextAwarePredicate player, DamagePredicate damage, EntityPredicate entity) {
            super(ID, player);
            this.damage = damage;
            this.entity = entity;
        }

        // playerHurtEntityWithDamage and entity
        public static TriggerInstance m_156063_(DamagePredicate damage, EntityPredicate entity) {
            return new TriggerInstance(ContextAwarePredicate.f_285567_, damage, entity);
        }

        @Override
        public JsonObject m_7683_(SerializationContext context) {
            JsonObject json = super.m_7683_(context);
            json.add("damage", damage.toJson());
            json.add("entity", entity.toJson());
            return json;
        }
    }
}
