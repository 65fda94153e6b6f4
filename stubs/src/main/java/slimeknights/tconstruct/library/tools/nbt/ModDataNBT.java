// Stand-in for Tinkers' Construct's ModDataNBT: only what this mod calls.
package slimeknights.tconstruct.library.tools.nbt;

import java.util.function.BiFunction;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceLocation;

/** Modifier data kept in a compound, keyed by the id's string form. */
public class ModDataNBT implements IModDataView {
    private final CompoundTag data;

    public ModDataNBT() {
        this(new CompoundTag());
    }

    public ModDataNBT(CompoundTag data) {
        this.data = data;
    }

    @Override
    public boolean contains(ResourceLocation name) {
        return data.m_128441_(name.toString());
    }

    @Override
    public String getString(ResourceLocation name) {
        return data.m_128461_(name.toString());
    }

    @Override
    public CompoundTag getCompound(ResourceLocation name) {
        return data.m_128469_(name.toString());
    }

    @Override
    public <T> T get(ResourceLocation name, BiFunction<CompoundTag, String, T> getter) {
        return getter.apply(data, name.toString());
    }

    public void put(ResourceLocation name, Tag tag) {
        data.m_128365_(name.toString(), tag);
    }

    public void putString(ResourceLocation name, String value) {
        data.m_128359_(name.toString(), value);
    }

    public void remove(ResourceLocation name) {
        data.m_128473_(name.toString());
    }
}
