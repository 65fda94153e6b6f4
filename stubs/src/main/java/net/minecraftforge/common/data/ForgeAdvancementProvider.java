// Stand-in for Forge's ForgeAdvancementProvider: only what this mod calls. Writes each saved advancement under
// data/<ns>/advancements/; a duplicate id fails the run.
package net.minecraftforge.common.data;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;

import net.minecraft.advancements.Advancement;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;

public class ForgeAdvancementProvider implements DataProvider {
    private final PackOutput.PathProvider pathProvider;
    private final CompletableFuture<HolderLookup.Provider> registries;
    private final ExistingFileHelper existingFileHelper;
    private final List<AdvancementGenerator> generators;

    public ForgeAdvancementProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries, ExistingFileHelper existingFileHelper, List<AdvancementGenerator> generators) {
        this.pathProvider = output.m_245269_(PackOutput.Target.DATA_PACK, "advancements");
        this.registries = registries;
        this.existingFileHelper = existingFileHelper;
        this.generators = generators;
    }

    @Override
    public CompletableFuture<?> m_213708_(CachedOutput output) {
        return registries.thenCompose(lookup -> {
            Set<Object> ids = new HashSet<>();
            List<CompletableFuture<?>> futures = new ArrayList<>();
            Consumer<Advancement> saver = advancement -> {
                if (!ids.add(advancement.m_138327_())) {
                    throw new IllegalStateException("Duplicate advancement " + advancement.m_138327_());
                }
                futures.add(DataProvider.m_253162_(output, advancement.m_138313_().m_138400_(), pathProvider.m_245731_(advancement.m_138327_())));
            };
            generators.forEach(generator -> generator.generate(lookup, saver, existingFileHelper));
            return CompletableFuture.allOf(futures.toArray(CompletableFuture[]::new));
        });
    }

    @Override
    public String m_6055_() {
        return "Advancements";
    }

    public interface AdvancementGenerator {
        void generate(HolderLookup.Provider registries, Consumer<Advancement> saver, ExistingFileHelper existingFileHelper);
    }
}
