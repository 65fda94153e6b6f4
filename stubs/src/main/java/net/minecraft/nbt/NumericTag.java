// Stand-in for Minecraft's numeric NBT tags (byte/int/long/float/double) in one class: only what this mod needs.
package net.minecraft.nbt;

public class NumericTag implements Tag {
    private final byte id;
    private final Number value;

    public NumericTag(byte id, Number value) {
        this.id = id;
        this.value = value;
    }

    public Number getAsNumber() {
        return value;
    }

    @Override
    public byte m_7060_() {
        return id;
    }

    @Override
    public Tag m_6426_() {
        return this;
    }

    @Override
    public String m_7916_() {
        // Gives the plain number here; Minecraft's numeric tags print SNBT suffixes, such as 1b,
        // 2L or 1.5f.
        return String.valueOf(value);
    }

    @Override
    public String toString() {
        return m_7916_();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof NumericTag t && t.id == id && t.value.equals(value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }
}
