// Stand-in for Minecraft's FriendlyByteBuf.
package net.minecraft.network;

import java.io.*;
import java.util.Arrays;

import net.minecraft.nbt.*;
import net.minecraft.world.item.ItemStack;

public class FriendlyByteBuf {
    private byte[] data;
    private int writerIndex;
    private int readerIndex;
    // Multi-byte values go through java.io's data streams over this buffer's own bytes.
    private final DataOutputStream out = new DataOutputStream(new OutputStream() {
        @Override
        public void write(int b) {
            writeByte(b);
        }
    });
    private final DataInputStream in = new DataInputStream(new InputStream() {
        @Override
        public int read() {
            return readByte() & 0xFF;
        }
    });

    public FriendlyByteBuf() {
        this.data = new byte[64];
    }

    public FriendlyByteBuf(byte[] bytes) {
        this.data = bytes.clone();
        this.writerIndex = bytes.length;
    }

    public byte[] toByteArray() {
        return Arrays.copyOfRange(data, readerIndex, writerIndex);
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
            throw new IndexOutOfBoundsException("readerIndex " + readerIndex + " past writerIndex " + writerIndex);
        }
        return data[readerIndex++];
    }

    public FriendlyByteBuf writeItemStack(ItemStack stack, boolean limitedTag) {
        try {
            out.writeBoolean(!stack.m_41619_());
            if (!stack.m_41619_()) {
                // Writes the stack's full save tag and ignores limitedTag; Minecraft writes the
                // item id as a VarInt and the count as a byte, then only the tag the item shares,
                // choosing the limited one when limitedTag is set.
                writeTag(stack.m_41739_(new CompoundTag()));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return this;
    }

    public ItemStack m_130267_() {
        try {
            return in.readBoolean() ? ItemStack.m_41712_((CompoundTag) readTag(Tag.TAG_COMPOUND)) : ItemStack.f_41583_;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Writes only the payload, with no leading type byte; Minecraft's writeNbt puts the tag's type
     * byte ahead of the payload and writes a single end byte for a null tag.
     */
    private void writeTag(Tag tag) throws IOException {
        switch (tag.getId()) {
            case Tag.TAG_BYTE -> out.writeByte(((NumericTag) tag).getAsByte());
            case Tag.TAG_SHORT -> out.writeShort(((NumericTag) tag).getAsShort());
            case Tag.TAG_INT -> out.writeInt(((NumericTag) tag).getAsInt());
            case Tag.TAG_LONG -> out.writeLong(((NumericTag) tag).getAsLong());
            case Tag.TAG_FLOAT -> out.writeFloat(((NumericTag) tag).getAsFloat());
            case Tag.TAG_DOUBLE -> out.writeDouble(((NumericTag) tag).getAsDouble());
            case Tag.TAG_STRING -> out.writeUTF(((StringTag) tag).getAsString());
            case Tag.TAG_LIST -> {
                ListTag list = (ListTag) tag;
                out.writeByte(list.getElementType());
                out.writeInt(list.size());
                for (Tag element : list) {
                    writeTag(element);
                }
            }
            case Tag.TAG_COMPOUND -> {
                CompoundTag compound = (CompoundTag) tag;
                for (String key : compound.m_128431_()) {
                    Tag value = compound.m_128423_(key);
                    out.writeByte(value.getId());
                    out.writeUTF(key);
                    writeTag(value);
                }
                out.writeByte(Tag.TAG_END);
            }
            default -> {
                int[] values = ((IntArrayTag) tag).getAsIntArray();
                out.writeInt(values.length);
                for (int v : values) {
                    out.writeInt(v);
                }
            }
        }
    }

    private Tag readTag(int type) throws IOException {
        return switch (type) {
            case Tag.TAG_BYTE -> new NumericTag(type, in.readByte());
            case Tag.TAG_SHORT -> new NumericTag(type, in.readShort());
            case Tag.TAG_INT -> new NumericTag(type, in.readInt());
            case Tag.TAG_LONG -> new NumericTag(type, in.readLong());
            case Tag.TAG_FLOAT -> FloatTag.valueOf(in.readFloat());
            case Tag.TAG_DOUBLE -> DoubleTag.valueOf(in.readDouble());
            case Tag.TAG_STRING -> StringTag.valueOf(in.readUTF());
            case Tag.TAG_LIST -> {
                int elementType = in.readByte();
                ListTag list = new ListTag();
                for (int i = in.readInt(); i > 0; i--) {
                    list.add(readTag(elementType));
                }
                yield list;
            }
            case Tag.TAG_COMPOUND -> {
                CompoundTag compound = new CompoundTag();
                for (int valueType = in.readByte(); valueType != Tag.TAG_END; valueType = in.readByte()) {
                    compound.m_128365_(in.readUTF(), readTag(valueType));
                }
                yield compound;
            }
            // Any type id not matched above is read as an int array here; Minecraft reads byte and
            // long arrays as their own types and throws IOException on ids it does not know.
            default -> {
                int[] values = new int[in.readInt()];
                for (int i = 0; i < values.length; i++) {
                    values[i] = in.readInt();
                }
                yield new IntArrayTag(values);
            }
        };
    }
}
