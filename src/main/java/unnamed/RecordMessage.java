/*
 * Encodes and decodes one record in protocol-buffer form through ProtoCodec. writeTo sends level,
 * message, timestamp and the repeated KeyValue entries as fields 2, 3, 4 and 10. mergeFrom reads
 * those same fields and also reads field 1 into code. getSerializedSize and writeTo must skip the
 * same absent values, so that the computed size matches the bytes written.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class RecordMessage implements ProtoCodec.ProtoMessage {
    public Integer code;
    public Long timestamp;
    public Integer level;
    public List<KeyValue> entries;
    public String message;

    @Override
    public int getSerializedSize() throws Exception {
        int size = 0;
        if (this.level != null) {
            size += ProtoCodec.Writer.computeInt32Size(2, this.level);
        }
        if (this.message != null) {
            size += ProtoCodec.Writer.computeStringSize(3, this.message);
        }
        if (this.timestamp != null) {
            size += ProtoCodec.Writer.computeInt64Size(4, this.timestamp);
        }
        // Null elements inside entries are skipped here and in writeTo alike, which keeps the size
        // and the output in step.
        if (!ServiceLocator.isEmpty(this.entries)) {
            for (KeyValue element : this.entries) {
                if (element != null) {
                    size += ProtoCodec.Writer.computeMessageSize(10, element);
                }
            }
        }
        return size;
    }

    @Override
    public boolean writeTo(ProtoCodec.Writer output) {
        // Any failure ends writing and returns false instead of throwing; fields written before
        // the failure are not undone here.
        try {
            if (this.level != null) {
                output.writeInt32(2, this.level);
            }
            if (this.message != null) {
                output.writeString(3, this.message);
            }
            if (this.timestamp != null) {
                output.writeInt64(4, this.timestamp);
            }
            if (!ServiceLocator.isEmpty(this.entries)) {
                for (KeyValue element : this.entries) {
                    if (element != null) {
                        output.writeMessage(10, element);
                    }
                }
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public boolean mergeFrom(ProtoCodec.Reader2 input, boolean isPartial) throws Exception {
        // A null input returns false only when the read is partial; otherwise the null dereference
        // below is caught and turned into the invalid-protocol-buffer exception.
        if (isPartial && (input == null)) {
            return false;
        }
        try {
            boolean done = false;
            // Replaces entries before reading, so a merge keeps no earlier entries. code, level,
            // message and timestamp keep their old values unless the input carries them.
            this.entries = new ArrayList<>();
            while (!done) {
                int tag = input.readTag();
                switch (ProtoCodec.Reader2.getFieldNumber(tag)) {
                    case 0: {
                        // A tag of 0 marks the end of input and stops the loop.
                        if (tag == 0) {
                            done = true;
                        }
                        break;
                    }
                    case 1: {
                        this.code = Integer.valueOf(input.readInt32());
                        break;
                    }
                    case 2: {
                        this.level = Integer.valueOf(input.readInt32());
                        break;
                    }
                    case 3: {
                        this.message = input.readString();
                        break;
                    }
                    case 4: {
                        this.timestamp = Long.valueOf(input.readInt64());
                        break;
                    }
                    case 10: {
                        KeyValue element = new KeyValue();
                        input.readMessage(element);
                        this.entries.add(element);
                        break;
                    }
                    // Unknown field numbers are skipped rather than rejected, so input that
                    // carries other fields still parses.
                    default: {
                        input.skipField(tag);
                        break;
                    }
                }
            }
            return true;
        } catch (Exception e) {
            // On a parse failure, a full read throws, while a partial read returns false and keeps
            // whatever fields were set before the failure.
            if (!isPartial) {
                throw ProtoCodec.SettingsReader.invalidProtocolBuffer();
            }
            return false;
        }
    }
}
