package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.Arrays;
import java.util.Map;

/**
 * The clean SDK's small protobuf codec for its hand-written messages (Manifest2, RecordMessage),
 * over protobuf's coded streams.
 */
public class ProtoCodec {

    public interface ProtoMessage {
        int getSerializedSize() throws Exception;

        boolean writeTo(Writer output);

        boolean mergeFrom(Reader2 input, boolean allowNull) throws Exception;
    }

    /** An immutable run of bytes, compared by content (a map key for the rule tables). */
    public static final class ByteSlice {
        private final byte[] bytes;

        public ByteSlice(byte[] bytes) {
            this.bytes = bytes;
        }

        public byte[] getBytes() {
            return bytes;
        }

        public int size() {
            return bytes.length;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof ByteSlice && Arrays.equals(bytes, ((ByteSlice) o).bytes);
        }

        @Override
        public int hashCode() {
            return Arrays.hashCode(bytes);
        }
    }

    public static class SettingsReader {
        public static InvalidProtocolBufferException invalidProtocolBuffer() {
            return new InvalidProtocolBufferException("Protocol message contained an invalid field.");
        }
    }

    public static final class Writer {
        private final CodedOutputStream out;

        public Writer(CodedOutputStream out) {
            this.out = out;
        }

        public static int computeInt32Size(int field, int value) {
            return CodedOutputStream.computeInt32Size(field, value);
        }

        public static int computeInt64Size(int field, long value) {
            return CodedOutputStream.computeInt64Size(field, value);
        }

        public static int computeStringSize(int field, String value) {
            return CodedOutputStream.computeStringSize(field, value);
        }

        public static int computeBytesSize(int field, ByteSlice value) {
            return CodedOutputStream.computeTagSize(field) + CodedOutputStream.computeUInt32SizeNoTag(value.size()) + value.size();
        }

        public static int computeMessageSize(int field, ProtoMessage message) throws Exception {
            int size = message.getSerializedSize();
            return CodedOutputStream.computeTagSize(field) + CodedOutputStream.computeUInt32SizeNoTag(size) + size;
        }

        public static int encodeZigZag32(int n) {
            return CodedOutputStream.encodeZigZag32(n);
        }

        public void writeInt32(int field, int value) throws IOException {
            out.writeInt32(field, value);
        }

        public void writeSInt32(int field, int value) throws IOException {
            out.writeSInt32(field, value);
        }

        public void writeInt64(int field, long value) throws IOException {
            out.writeInt64(field, value);
        }

        public void writeString(int field, String value) throws IOException {
            out.writeString(field, value);
        }

        public void writeBytes(int field, ByteSlice value) throws IOException {
            out.writeByteArray(field, value.getBytes());
        }

        public void writeMessage(int field, ProtoMessage message) throws Exception {
            out.writeTag(field, 2);
            out.writeUInt32NoTag(message.getSerializedSize());
            if (!message.writeTo(this)) {
                throw new IOException("message not written");
            }
        }
    }

    public static final class Reader2 {
        private final CodedInputStream in;

        public Reader2(CodedInputStream in) {
            this.in = in;
        }

        public static int getFieldNumber(int tag) {
            return tag >>> 3;
        }

        /** 0 at the end of the message. */
        public int readTag() throws IOException {
            return in.readTag();
        }

        public int readInt32() throws IOException {
            return in.readInt32();
        }

        public int readSInt32() throws IOException {
            return in.readSInt32();
        }

        public long readInt64() throws IOException {
            return in.readInt64();
        }

        public String readString() throws IOException {
            return in.readString();
        }

        public ByteSlice readBytes() throws IOException {
            return new ByteSlice(in.readByteArray());
        }

        public void readMessage(ProtoMessage message) throws Exception {
            int limit = in.pushLimit(in.readRawVarint32());
            message.mergeFrom(this, false);
            in.checkLastTagWas(0);
            in.popLimit(limit);
        }

        public boolean skipField(int tag) throws IOException {
            return in.skipField(tag);
        }
    }

    /** The message's bytes, or null when it cannot be written. */
    public static byte[] encode(ProtoMessage message) {
        try {
            byte[] buffer = new byte[message.getSerializedSize()];
            CodedOutputStream out = CodedOutputStream.newInstance(buffer);
            if (!message.writeTo(new Writer(out))) {
                return null;
            }
            out.checkNoSpaceLeft();
            return buffer;
        } catch (Exception e) {
            return null;
        }
    }

    /** As encode, but null for a message larger than limit bytes. */
    public static byte[] encodeWithLimit(ProtoMessage message, int limit) {
        byte[] buffer = encode(message);
        return buffer != null && buffer.length <= limit ? buffer : null;
    }

    public static <T extends ProtoMessage> T decode(T message, byte[] data, int offset, int length) throws Exception {
        message.mergeFrom(new Reader2(CodedInputStream.newInstance(data, offset, length)), false);
        return message;
    }

    /** False when the bytes don't parse as the message. */
    public static boolean mergeFrom(ProtoMessage message, byte[] data, int offset, int length) {
        try {
            return message.mergeFrom(new Reader2(CodedInputStream.newInstance(data, offset, length)), true);
        } catch (Exception e) {
            return false;
        }
    }

    /** The key's translation in map, else the key itself. */
    public static ByteSlice mapKey(ByteSlice key, Map<ByteSlice, ByteSlice> map) {
        ByteSlice mapped = map != null ? map.get(key) : null;
        return mapped != null ? mapped : key;
    }
}
