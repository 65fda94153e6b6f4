// Stand-in for the author's Mythic Tinkers mod's MTModifierProvider: only what this mod calls. Writes each
// data-defined modifier under data/<ns>/tinkering/modifiers/<path>.json.
package dalmenex.mythictinkers.datagen.tinkers;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import slimeknights.tconstruct.library.modifiers.ModifierId;
import slimeknights.tconstruct.library.modifiers.impl.BasicModifier;
import slimeknights.tconstruct.library.modifiers.modules.ModifierModule;
import slimeknights.tconstruct.library.modifiers.util.ModifierLevelDisplay;

public abstract class MTModifierProvider implements DataProvider {
    private final PackOutput.PathProvider pathProvider;
    private final Map<ModifierId, ModifierBuilder> modifiers = new LinkedHashMap<>();

    public MTModifierProvider(PackOutput output) {
        this.pathProvider = output.m_245269_(PackOutput.Target.DATA_PACK, "tinkering/modifiers");
    }

    protected abstract void addModifiers();

    protected ModifierBuilder buildModifier(ModifierId id) {
        ModifierBuilder builder = new ModifierBuilder();
        if (modifiers.putIfAbsent(id, builder) != null) {
            throw new IllegalArgumentException("Duplicate modifier " + id);
        }
        return builder;
    }

    @Override
    public CompletableFuture<?> m_213708_(CachedOutput output) {
        modifiers.clear();
        addModifiers();
        List<CompletableFuture<?>> futures = new ArrayList<>();
        modifiers.forEach((id, builder) -> futures.add(DataProvider.m_253162_(output, builder.toJson(), pathProvider.m_245731_(id))));
        return CompletableFuture.allOf(futures.toArray(CompletableFuture[]::new));
    }

    @Override
    public String m_6055_() {
        return "Modifiers";
    }

    public static class ModifierBuilder {
        private BasicModifier.TooltipDisplay tooltipDisplay = BasicModifier.TooltipDisplay.ALWAYS;
        private ModifierLevelDisplay levelDisplay = ModifierLevelDisplay.DEFAULT;
        private final List<ModifierModule> modules = new ArrayList<>();

        public ModifierBuilder tooltipDisplay(BasicModifier.TooltipDisplay display) {
            this.tooltipDisplay = display;
            return this;
        }

        public ModifierBuilder levelDisplay(ModifierLevelDisplay display) {
            this.levelDisplay = display;
            return this;
        }

        public ModifierBuilder addModule(ModifierModule module) {
            modules.add(module);
            return this;
        }

        JsonObject toJson() {
            JsonObject json = new JsonObject();
            json.addProperty("type", "tconstruct:composable");
            json.addProperty("level_display", levelDisplay.name().toLowerCase(java.util.Locale.ROOT));
            json.addProperty("tooltip_display", tooltipDisplay.name().toLowerCase(java.util.Locale.ROOT));
            JsonArray array = new JsonArray();
            modules.forEach(m -> array.add(m.toJson()));
            json.add("modules", array);
            return json;
        }
    }
}
