// Stand-in for Minecraft's FriendlyByteBuf: only what this mod calls. A growable in-memory byte buffer
// (big-endian) with separate read and write positions; no Netty.
package net.minecraft.network;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.UUID;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.IntArrayTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.NumericTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class FriendlyByteBuf {
    public interface Writer<T> extends java.util.function.BiConsumer<FriendlyByteBuf, T> {
    }

    public interface Reader<T> extends java.util.function.Function<FriendlyByteBuf, T> {
    }

    private byte[] data = new byte[64];
    private int readerIndex;
    private int writerIndex;

    public FriendlyByteBuf() {
    }

    public int readableBytes() {
        return writerIndex - readerIndex;
    }

    public FriendlyByteBuf writeByte(int value) {
        if (writerIndex == data.length) {
            data = Arrays.copyOf(data, data.length * 2);
        }
        data[writerIndex++] = (byte) value;
        return this;
    }

    public byte readByte() {
        if (readerIndex >= writerIndex) {
            throw new IndexOutOfBoundsException("No more bytes to read");
        }
        return data[readerIndex++];
    }

    public FriendlyByteBuf writeBoolean(boolean value) {
        return writeByte(value ? 1 : 0);
    }

    public boolean readBoolean() {
        return readByte() != 0;
    }

    public FriendlyByteBuf writeInt(int value) {
        for (int shift = 24; shift >= 0; shift -= 8) {
            writeByte(value >> shift);
        }
        return this;
    }

    public int readInt() {
        int value = 0;
        for (int i = 0; i < 4; i++) {
            value = value << 8 | readByte() & 0xFF;
        }
        return value;
    }

    public FriendlyByteBuf writeLong(long value) {
        writeInt((int) (value >> 32));
        return writeInt((int) value);
    }

    public long readLong() {
        return (long) readInt() << 32 | readInt() & 0xFFFFFFFFL;
    }

    // writeVarInt
    public FriendlyByteBuf m_130130_(int value) {
        while ((value & ~0x7F) != 0) {
            writeByte(value & 0x7F | 0x80);
            value >>>= 7;
        }
        return writeByte(value);
    }

    // readVarInt
    public int m_130242_() {
        int value = 0;
        for (int shift = 0; shift < 35; shift += 7) {
            byte b = readByte();
            value |= (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return value;
            }
        }
        throw new RuntimeException("VarInt too big");
    }

    // writeUtf
    public FriendlyByteBuf m_130070_(String value) {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        m_130130_(bytes.length);
        for (byte b : bytes) {
            writeByte(b);
        }
        return this;
    }

    // readUtf
    public String m_130277_() {
        // No length limit here; Minecraft's readUtf caps a string at 32767 characters and throws
        // on a longer one.
        byte[] bytes = new byte[m_130242_()];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = readByte();
        }
        return new String(bytes, StandardCharsets.UTF_8);
    }

    // writeUUID
    public FriendlyByteBuf m_130077_(UUID uuid) {
        writeLong(uuid.getMostSignificantBits());
        return writeLong(uuid.getLeastSignificantBits());
    }

    // readUUID
    public UUID m_130259_() {
        return new UUID(readLong(), readLong());
    }

    // writeResourceLocation
    public FriendlyByteBuf m_130085_(ResourceLocation location) {
        return m_130070_(location.toString());
    }

    // readResourceLocation
    public ResourceLocation m_130281_() {
        return new ResourceLocation(m_130277_());
    }

    // writeResourceKey
    public void m_236858_(ResourceKey<?> key) {
        m_130085_(key.m_135782_());
    }

    // readResourceKey
    public <T> ResourceKey<T> m_236801_(ResourceKey<? extends Registry<T>> registry) {
        return ResourceKey.m_135785_(registry, m_130281_());
    }

    // writeEnum
    public FriendlyByteBuf m_130068_(Enum<?> value) {
        return m_130130_(value.ordinal());
    }

    // readEnum
    public <T extends Enum<T>> T m_130066_(Class<T> type) {
        return type.getEnumConstants()[m_130242_()];
    }

    // writeBlockPos
    public FriendlyByteBuf m_130064_(BlockPos pos) {
        // Writes three 4-byte ints here; Minecraft's FriendlyByteBuf writes the position as one
        // packed long.
        writeInt(pos.m_123341_());
        writeInt(pos.m_123342_());
        return writeInt(pos.m_123343_());
    }

    // readBlockPos
    public BlockPos m_130135_() {
        return new BlockPos(readInt(), readInt(), readInt());
    }

    // writeNbt
    public FriendlyByteBuf m_130079_(@Nullable CompoundTag tag) {
        // NBT goes out in this class's own layout (varint counts, every number as 8 bytes);
        // Minecraft writes standard binary NBT, so the bytes differ.
        if (tag == null) {
            return writeByte(0);
        }
        writeTag(tag);
        return this;
    }

    // readNbt
    @Nullable
    public CompoundTag m_130260_() {
        byte type = readByte();
        return type == 0 ? null : (CompoundTag) readTag(type);
    }

    // writeItem: the stack's saved tag
    public FriendlyByteBuf m_130055_(ItemStack stack) {
        // Writes only the saved tag here; Minecraft writes a present flag, the item id as a
        // varint, the count byte and then the stack's tag.
        return m_130079_(stack.m_41619_() ? null : stack.m_41739_(new CompoundTag()));
    }

    // readItem
    public ItemStack m_130267_() {
        CompoundTag tag = m_130260_();
        return tag == null ? ItemStack.f_41583_ : ItemStack.m_41712_(tag);
    }

    private void writeTag(Tag tag) {
        writeByte(tag.m_7060_());
        if (tag instanceof CompoundTag compound) {
            m_130130_(compound.m_128440_());
            for (String key : compound.m_128431_()) {
                m_130070_(key);
                writeTag(compound.m_128423_(key));
            }
        } else if (tag instanceof ListTag list) {
            m_130130_(list.size());
            list.forEach(this::writeTag);
        } else if (tag instanceof IntArrayTag array) {
            m_130130_(array.m_128648_().length);
            for (int i : array.m_128648_()) {
                writeInt(i);
            }
        } else if (tag instanceof NumericTag number) {
            writeLong(tag.m_7060_() >= 5 ? Double.doubleToLongBits(number.getAsNumber().doubleValue()) : number.getAsNumber().longValue());
        } else {
            m_130070_(tag.m_7916_());
        }
    }

    private Tag readTag(byte type) {
        switch (type) {
            case Tag.TAG_COMPOUND -> {
                CompoundTag compound = new CompoundTag();
                for (int i = m_130242_(); i > 0; i--) {
                    String key = m_130277_();
                    compound.m_128365_(key, readTag(readByte()));
                }
                return compound;
            }
            case Tag.TAG_LIST -> {
                ListTag list = new ListTag();
                for (int i = m_130242_(); i > 0; i--) {
                    list.add(readTag(readByte()));
                }
                return list;
            }
            case Tag.TAG_INT_ARRAY -> {
                int[] array = new int[m_130242_()];
                for (int i = 0; i < array.length; i++) {
                    array[i] = readInt();
                }
                return new IntArrayTag(array);
            }
            case Tag.TAG_STRING -> {
                return StringTag.m_129297_(m_130277_());
            }
            default -> {
                long bits = readLong();
                Number value = switch (type) {
                    case Tag.TAG_BYTE -> (byte) bits;
                    case 2 -> (short) bits;
                    case Tag.TAG_INT -> (int) bits;
                    case Tag.TAG_FLOAT -> (float) Double.longBitsToDouble(bits);
                    case Tag.TAG_DOUBLE -> Double.longBitsToDouble(bits);
                    default -> bits;
                };
                return new NumericTag(type, value);
            }
        }
    }
}
