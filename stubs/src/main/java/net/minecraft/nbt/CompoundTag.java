// Stand-in for Minecraft's CompoundTag: only what this mod calls. A map of named tags.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;
import javax.annotation.Nullable;

public class CompoundTag implements Tag {
    /**
     * Keys keep insertion order here, while Minecraft's tag keeps them in a HashMap, so code must
     * not rely on the key order of m_128431_.
     */
    private final Map<String, Tag> tags = new LinkedHashMap<>();

    public CompoundTag() {
    }

    // put
    @Nullable
    public Tag m_128365_(String key, Tag tag) {
        return tags.put(key, tag);
    }

    // putString
    public void m_128359_(String key, String value) {
        tags.put(key, StringTag.m_129297_(value));
    }

    // putInt
    public void m_128405_(String key, int value) {
        tags.put(key, IntTag.m_128679_(value));
    }

    // putLong
    public void m_128356_(String key, long value) {
        tags.put(key, new NumericTag(TAG_LONG, value));
    }

    // putFloat
    public void m_128350_(String key, float value) {
        tags.put(key, new NumericTag(TAG_FLOAT, value));
    }

    // putDouble
    public void m_128347_(String key, double value) {
        tags.put(key, new NumericTag(TAG_DOUBLE, value));
    }

    // putByte
    public void m_128344_(String key, byte value) {
        tags.put(key, new NumericTag(TAG_BYTE, value));
    }

    // putBoolean
    public void m_128379_(String key, boolean value) {
        m_128344_(key, (byte) (value ? 1 : 0));
    }

    // putUUID
    public void m_128362_(String key, UUID uuid) {
        long most = uuid.getMostSignificantBits();
        long least = uuid.getLeastSignificantBits();
        tags.put(key, new IntArrayTag(new int[]{(int) (most >> 32), (int) most, (int) (least >> 32), (int) least}));
    }

    // putIntArray
    public void m_128385_(String key, int[] value) {
        tags.put(key, new IntArrayTag(value));
    }

    // get
    @Nullable
    public Tag m_128423_(String key) {
        return tags.get(key);
    }

    // getTagType
    public byte m_128435_(String key) {
        Tag tag = tags.get(key);
        return tag == null ? 0 : tag.m_7060_();
    }

    // contains
    public boolean m_128441_(String key) {
        return tags.containsKey(key);
    }

    // contains (key, type id); 99 = any number
    public boolean m_128425_(String key, int type) {
        byte id = m_128435_(key);
        if (id == type) {
            return true;
        }
        return type == TAG_ANY_NUMERIC && id >= 1 && id <= 6;
    }

    private Number number(String key) {
        return tags.get(key) instanceof NumericTag tag ? tag.getAsNumber() : 0;
    }

    // getByte
    public byte m_128445_(String key) {
        return number(key).byteValue();
    }

    // getInt
    public int m_128451_(String key) {
        return number(key).intValue();
    }

    // getLong
    public long m_128454_(String key) {
        return number(key).longValue();
    }

    // getFloat
    public float m_128457_(String key) {
        return number(key).floatValue();
    }

    // getDouble
    public double m_128459_(String key) {
        return number(key).doubleValue();
    }

    // getBoolean
    public boolean m_128471_(String key) {
        return m_128445_(key) != 0;
    }

    // getString
    public String m_128461_(String key) {
        return tags.get(key) instanceof StringTag tag ? tag.m_7916_() : "";
    }

    // getIntArray
    public int[] m_128465_(String key) {
        return tags.get(key) instanceof IntArrayTag tag ? tag.m_128648_() : new int[0];
    }

    // hasUUID
    public boolean m_128403_(String key) {
        return tags.get(key) instanceof IntArrayTag tag && tag.m_128648_().length == 4;
    }

    // getUUID
    public UUID m_128342_(String key) {
        int[] a = m_128465_(key);
        if (a.length != 4) {
            throw new IllegalArgumentException("Expected UUID-Array to be of length 4, but found " + a.length);
        }
        return new UUID((long) a[0] << 32 | a[1] & 0xFFFFFFFFL, (long) a[2] << 32 | a[3] & 0xFFFFFFFFL);
    }

    // getCompound: a new empty tag if absent
    public CompoundTag m_128469_(String key) {
        return tags.get(key) instanceof CompoundTag tag ? tag : new CompoundTag();
    }

    // getList: a new empty list if absent or of another element type
    public ListTag m_128437_(String key, int type) {
        if (tags.get(key) instanceof ListTag list && (list.isEmpty() || list.m_7264_() == type)) {
            return list;
        }
        return new ListTag();
    }

    // remove
    public void m_128473_(String key) {
        tags.remove(key);
    }

    // getAllKeys
    public Set<String> m_128431_() {
        return tags.keySet();
    }

    // size
    public int m_128440_() {
        return tags.size();
    }

    // isEmpty
    public boolean m_128456_() {
        return tags.isEmpty();
    }

    // merge: other's keys overwrite, compounds merge deeply
    public CompoundTag m_128391_(CompoundTag other) {
        other.tags.forEach((key, tag) -> {
            if (tag instanceof CompoundTag inner && tags.get(key) instanceof CompoundTag mine) {
                mine.m_128391_(inner);
            } else {
                tags.put(key, tag.m_6426_());
            }
        });
        return this;
    }

    @Override
    public byte m_7060_() {
        return TAG_COMPOUND;
    }

    // copy
    @Override
    public CompoundTag m_6426_() {
        CompoundTag copy = new CompoundTag();
        tags.forEach((key, tag) -> copy.tags.put(key, tag.m_6426_()));
        return copy;
    }

    @Override
    public String m_7916_() {
        // Keys are written bare, while Minecraft's writer quotes a key that holds characters
        // outside letters, digits and '._+-'.
        return tags.entrySet().stream().map(e -> e.getKey() + ":" + e.getValue()).collect(Collectors.joining(",", "{", "}"));
    }

    @Override
    public String toString() {
        return m_7916_();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CompoundTag t && t.tags.equals(tags);
    }

    @Override
    public int hashCode() {
        return tags.hashCode();
    }
}
