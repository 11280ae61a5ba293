package unnamed;

/**
 * One entry of Manifest2's index map: a string key (field 1) and the encoded value (field 2).
 */
public class MapEntry implements ProtoCodec.ProtoMessage {
    public String key;
    public ProtoCodec.ByteSlice value;

    @Override
    public int getSerializedSize() {
        int n = 0;
        if (key != null) {
            n += ProtoCodec.Writer.computeStringSize(1, key);
        }
        if (value != null) {
            n += ProtoCodec.Writer.computeBytesSize(2, value);
        }
        return n;
    }

    @Override
    public boolean writeTo(ProtoCodec.Writer output) {
        try {
            if (key != null) {
                output.writeString(1, key);
            }
            if (value != null) {
                output.writeBytes(2, value);
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public boolean mergeFrom(ProtoCodec.Reader2 input, boolean allowNull) throws Exception {
        int tag;
        while ((tag = input.readTag()) != 0) {
            int field = ProtoCodec.Reader2.getFieldNumber(tag);
            if (field == 1) {
                key = input.readString();
            } else if (field == 2) {
                value = input.readBytes();
            } else {
                input.skipField(tag);
            }
        }
        return true;
    }
}
