// Stand-in for Tinkers' Construct's IModDataView: only what this mod calls.
package slimeknights.tconstruct.library.tools.nbt;

import java.util.function.BiFunction;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;

public interface IModDataView {
    boolean contains(ResourceLocation name);

    String getString(ResourceLocation name);

    CompoundTag getCompound(ResourceLocation name);

    /** Reads the entry with the given getter, e.g. (tag, key) -> tag.m_128437_(key, type). */
    <T> T get(ResourceLocation name, BiFunction<CompoundTag, String, T> getter);
}
