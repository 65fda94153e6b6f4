package dalmenex.gooptech.resource;

import dalmenex.gooptech.GoopTech;

import java.nio.file.Path;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.repository.Pack;
import net.minecraft.server.packs.repository.PackSource;
import net.minecraftforge.event.AddPackFindersEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.forgespi.language.IModFileInfo;
import net.minecraftforge.resource.PathPackResources;

/**
 * Handles the gooptech resource pack.
 */
public class GTResourcePacks {

    // Pack ids
    public static final String TINKERS_BOOK = "tinkers_book";

    /**
     * Initializes the resource pack for the given event type.
     */
    public static void init(AddPackFindersEvent event) {
        // Only client resource packs are added, so a server data pack event never registers this
        // pack.
        if (event.getPackType() != PackType.CLIENT_RESOURCES) return;
        addPack(event, TINKERS_BOOK, "GoopTech edits to Tinkers' Construct books");
    }

    /**
     * Adds a pack to be loaded
     * @param event Event to add to
     * @param name Name of pack folder
     * @param description Description of pack
     */
    private static void addPack(AddPackFindersEvent event, String name, String description) {
        // A missing mod file gives null, and the pack is skipped instead of failing the event.
        Path path = findPack(name);
        if (path == null) return;

        // The supplier runs each time the repository reloads, so the path is resolved once but the
        // pack is rebuilt per scan.
        event.addRepositorySource(consumer -> {
            Pack pack = Pack.m_245429_(
                    "gooptech:" + name,
                    Component.m_237113_(description),
                    true,
                    id -> new PathPackResources(id, true, path),
                    PackType.CLIENT_RESOURCES,
                    Pack.Position.TOP,
                    PackSource.f_10528_
            );
            // The pack factory may return null when the pack cannot be read, so only built packs
            // reach the consumer.
            if (pack != null) consumer.accept(pack);
        });
    }

    /**
     * Finds pack resources
     * @param name Name of pack folder
     * @return Path to the pack resources, or null if the mod file is missing
     */
    @Nullable
    private static Path findPack(String name) {
        IModFileInfo modFile = ModList.get().getModFileById("gooptech");
        if (modFile == null) {
            GoopTech.LOGGER.error("Could not find the GoopTech mod file, skipping the {} resource pack", name);
            return null;
        }
        // The pack folder sits under "resourcepacks" inside the mod file, named by the pack id.
        return modFile.getFile().findResource("resourcepacks", name);
    }

}
