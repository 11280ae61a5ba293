package unnamed;

/**
 * A string key and value (fields 1 and 2): the options of the clean rules' records and sections.
 */
public class KeyValue implements ProtoCodec.ProtoMessage {
    public String key;
    public String value;

    @Override
    public int getSerializedSize() {
        int n = 0;
        if (key != null) {
            n += ProtoCodec.Writer.computeStringSize(1, key);
        }
        if (value != null) {
            n += ProtoCodec.Writer.computeStringSize(2, value);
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
                output.writeString(2, value);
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
                value = input.readString();
            } else {
                input.skipField(tag);
            }
        }
        return true;
    }
}
