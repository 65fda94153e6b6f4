// Stand-in for Forge's DatagenModLoader, the data start: loads the mod through the launcher, fires GatherDataEvent
// for server and client data on the mod bus, then runs every provider the listeners added, writing under the output.
package net.minecraftforge.data.loading;

import java.nio.file.Path;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataGenerator;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.Launcher;

public class DatagenModLoader {
    public static void runDatagen(Path output) {
        // Mods load (and Mixin starts) before any game class is touched.
        Launcher.load(Dist.CLIENT);
        Gather.run(output);
    }

    private static final class Gather {
        static void run(Path output) {
            DataGenerator generator = new DataGenerator(output);
            // No existing resource packs are given, so every referenced file counts as existing (as Forge without --existing).
            ExistingFileHelper existingFileHelper = new ExistingFileHelper(false);
            // A lookup with no overrides; Forge builds one holding the vanilla registries.
            CompletableFuture<HolderLookup.Provider> lookupProvider = CompletableFuture.completedFuture(new HolderLookup.Provider() {
            });
            FMLJavaModLoadingContext.get().getModEventBus().post(new GatherDataEvent(generator, lookupProvider, existingFileHelper, true, true));
            generator.m_123917_();
        }
    }
}
