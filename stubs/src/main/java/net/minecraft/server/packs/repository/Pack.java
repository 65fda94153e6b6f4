// Stand-in for Minecraft's Pack: only what this mod calls. Keeps what it was created with; reads no metadata.
package net.minecraft.server.packs.repository;

import javax.annotation.Nullable;
import net.minecraft.network.chat.Component;
import net.minecraft.server.packs.PackResources;
import net.minecraft.server.packs.PackType;

public class Pack {
    private final String id;
    private final Component title;
    private final boolean required;
    private final ResourcesSupplier resources;
    private final PackType type;
    private final Position position;
    private final PackSource source;

    private Pack(String id, Component title, boolean required, ResourcesSupplier resources, PackType type, Position position, PackSource source) {
        this.id = id;
        this.title = title;
        this.required = required;
        this.resources = resources;
        this.type = type;
        this.position = position;
        this.source = source;
    }

    // readMetaAndCreate
    @Nullable
    public static Pack m_245429_(String id, Component title, boolean required, ResourcesSupplier resources, PackType type, Position position, PackSource source) {
        // This stub never gives null. The game reads the pack's metadata here and gives null when
        // it cannot, but this stub keeps the arguments as they are.
        return new Pack(id, title, required, resources, type, position, source);
    }

    // getId
    public String m_10446_() {
        return id;
    }

    // getTitle
    public Component m_10429_() {
        return title;
    }

    // isRequired
    public boolean m_10449_() {
        return required;
    }

    // open
    public PackResources m_10445_() {
        return resources.m_247679_(id);
    }

    public PackType getType() {
        return type;
    }

    // getDefaultPosition
    public Position m_10451_() {
        return position;
    }

    // getPackSource
    public PackSource m_10453_() {
        return source;
    }

    @FunctionalInterface
    public interface ResourcesSupplier {
        // open
        PackResources m_247679_(String id);
    }

    public enum Position {
        TOP,
        BOTTOM
    }
}
