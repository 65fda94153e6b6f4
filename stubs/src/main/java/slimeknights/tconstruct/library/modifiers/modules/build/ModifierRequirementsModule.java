// Stand-in for Tinkers' Construct's ModifierRequirementsModule: only what this mod calls. The modifier only works
// on tools that meet the requirement.
package slimeknights.tconstruct.library.modifiers.modules.build;

import com.google.gson.JsonObject;

import slimeknights.mantle.data.predicate.IJsonPredicate;
import slimeknights.tconstruct.library.modifiers.ModifierId;
import slimeknights.tconstruct.library.modifiers.modules.ModifierModule;

public record ModifierRequirementsModule(IJsonPredicate requirement, ModifierId modifierKey) implements ModifierModule {
    public static Builder builder() {
        return new Builder();
    }

    @Override
    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("type", "tconstruct:modifier_requirements");
        json.add("requirement", requirement.toJson());
        json.addProperty("modifier_key", modifierKey.toString());
        // the message key shown when the requirement fails
        json.addProperty("translation_key", "modifier." + modifierKey.m_135827_() + "." + modifierKey.m_135815_() + ".requirements");
        return json;
    }

    public static class Builder {
        private IJsonPredicate requirement;
        private ModifierId modifierKey;

        public Builder modifierKey(ModifierId modifierKey) {
            this.modifierKey = modifierKey;
            return this;
        }

        public Builder requirement(IJsonPredicate requirement) {
            this.requirement = requirement;
            return this;
        }

        public ModifierRequirementsModule build() {
            return new ModifierRequirementsModule(requirement, modifierKey);
        }
    }
}
