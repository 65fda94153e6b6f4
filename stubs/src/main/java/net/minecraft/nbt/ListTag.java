// Stand-in for Minecraft's ListTag: only what this mod calls.
package net.minecraft.nbt;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class ListTag extends AbstractList<Tag> implements Tag {
    private final List<Tag> list = new ArrayList<>();

    public ListTag() {
    }

    @Override
    public Tag get(int index) {
        return list.get(index);
    }

    /**
     * Neither set nor add checks the element type here; Minecraft's ListTag throws
     * UnsupportedOperationException when a tag's type differs from the list's.
     */
    @Override
    public Tag set(int index, Tag tag) {
        return list.set(index, tag);
    }

    @Override
    public void add(int index, Tag tag) {
        list.add(index, tag);
    }

    @Override
    public Tag remove(int index) {
        return list.remove(index);
    }

    @Override
    public int size() {
        return list.size();
    }

    public byte m_7264_() {
        return list.isEmpty() ? 0 : list.get(0).m_7060_();
    }

    public CompoundTag m_128728_(int index) {
        return index >= 0 && index < list.size() && list.get(index) instanceof CompoundTag tag ? tag : new CompoundTag();
    }

    public String m_128778_(int index) {
        return index >= 0 && index < list.size() && list.get(index) instanceof StringTag tag ? tag.m_7916_() : "";
    }

    @Override
    public byte m_7060_() {
        return TAG_LIST;
    }

    @Override
    public ListTag m_6426_() {
        ListTag copy = new ListTag();
        list.forEach(tag -> copy.add(tag.m_6426_()));
        return copy;
    }

    @Override
    public String m_7916_() {
        return list.toString();
    }

    @Override
    public String toString() {
        return m_7916_();
    }
}
