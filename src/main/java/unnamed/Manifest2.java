/*
 * Defines a tree of protocol-buffer style messages and converts it to and from the wire format
 * through ProtoCodec's Writer and Reader2. Manifest2 holds a list of Record messages, an optional
 * Tags message, a string-keyed map of Index messages and a timestamp; each Record can hold a
 * Version, KeyValue lists and Section children, and each Section holds a Range. In every message,
 * getSerializedSize and writeTo test the same fields under the same conditions in the same order,
 * and mergeFrom reads tags until it meets a zero tag. The byte and string lookup maps are handed
 * from Manifest2 to each Record, and from each Record to its Sections, before each child is
 * parsed, so keys and strings are rewritten during decoding.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Top-level message: field 1 is a repeated Record, field 2 a Tags, field 3 the map entries and
 * field 1000 an int64 timestamp. Unknown fields are skipped on read and not kept, so they do not
 * appear when the object is written again.
 */
public class Manifest2 implements ProtoCodec.ProtoMessage {
    /**
     * Four optional int32 fields numbered 1 to 4, where -1 marks a field as absent: a field
     * holding -1 is neither counted nor written, and clear sets all four to -1.
     */
    public static class Version implements ProtoCodec.ProtoMessage {
        public int height;
        public int width;
        public int format;
        public int depth;

        public Version() {
            clear();
        }

        /**
         * Adds the encoded size of each field that is not -1, and must stay in step with writeTo,
         * because a length prefix computed from it would otherwise disagree with the bytes
         * written. For example, with only width set, only field 2 contributes.
         */
        @Override
        public int getSerializedSize() throws Exception {
            int n = 0;
            int i = this.height;
            if (i != -1) {
                n = 0 + ProtoCodec.Writer.computeInt32Size(1, i);
            }
            int i2 = this.width;
            if (i2 != -1) {
                n += ProtoCodec.Writer.computeInt32Size(2, i2);
            }
            int i3 = this.format;
            if (i3 != -1) {
                n += ProtoCodec.Writer.computeInt32Size(3, i3);
            }
            int i4 = this.depth;
            return i4 != -1 ? n + ProtoCodec.Writer.computeInt32Size(4, i4) : n;
        }

        /**
         * Writes fields 1 to 4 in ascending order and skips those at -1. Any exception from the
         * writer becomes a false return, so the caller gets only a failure flag and the fields
         * written before the failure remain in the output.
         */
        @Override
        public boolean writeTo(ProtoCodec.Writer output) {
            try {
                int i = this.height;
                if (i != -1) {
                    output.writeInt32(1, i);
                }
                int i2 = this.width;
                if (i2 != -1) {
                    output.writeInt32(2, i2);
                }
                int i3 = this.format;
                if (i3 != -1) {
                    output.writeInt32(3, i3);
                }
                int i4 = this.depth;
                if (i4 == -1) {
                    return true;
                }
                output.writeInt32(4, i4);
                return true;
            } catch (Exception e) {
                return false;
            }
        }

        public void clear() {
            this.height = -1;
            this.width = -1;
            this.format = -1;
            this.depth = -1;
        }

        /**
         * Does not call clear, so fields missing from the input keep their current values, and a
         * field number that repeats keeps the last value read. With allowNull true, a null input
         * or any read error returns false. With allowNull false, errors surface as the
         * invalidProtocolBuffer exception, and a null input fails the same way once readTag is
         * called on it.
         */
        @Override
        public boolean mergeFrom(ProtoCodec.Reader2 input, boolean allowNull) throws Exception {
            if (allowNull && input == null) {
                return false;
            }
            boolean done = false;
            while (!done) {
                try {
                    int tag = input.readTag();
                    switch (ProtoCodec.Reader2.getFieldNumber(tag)) {
                        // The loop ends only on a tag that is entirely 0; a nonzero tag whose
                        // field number is 0 just leaves the switch, and the next tag is read.
                        case 0:
                            if (tag != 0) {
                                break;
                            } else {
                                done = true;
                                break;
                            }
                        case 1:
                            this.height = input.readInt32();
                            break;
                        case 2:
                            this.width = input.readInt32();
                            break;
                        case 3:
                            this.format = input.readInt32();
                            break;
                        case 4:
                            this.depth = input.readInt32();
                            break;
                        default:
                            // Unknown field numbers are handed to skipField so the reader moves
                            // past their payload and stays aligned on the next tag.
                            input.skipField(tag);
                            break;
                    }
                } catch (Exception e) {
                    if (!allowNull) {
                        throw ProtoCodec.SettingsReader.invalidProtocolBuffer();
                    }
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * Three optional int32 fields (end is 1, start is 2, step is 3) that use -1 as the absent
     * marker and are sized, written and read the same way as Version.
     */
    public static class Range implements ProtoCodec.ProtoMessage {
        public int end;
        public int start;
        public int step;

        public Range() {
            clear();
        }

        @Override
        public int getSerializedSize() throws Exception {
            int n = 0;
            int i = this.end;
            if (i != -1) {
                n = 0 + ProtoCodec.Writer.computeInt32Size(1, i);
            }
            int i2 = this.start;
            if (i2 != -1) {
                n += ProtoCodec.Writer.computeInt32Size(2, i2);
            }
            int i3 = this.step;
            return i3 != -1 ? n + ProtoCodec.Writer.computeInt32Size(3, i3) : n;
        }

        @Override
        public boolean writeTo(ProtoCodec.Writer output) {
            try {
                int i = this.end;
                if (i != -1) {
                    output.writeInt32(1, i);
                }
                int i2 = this.start;
                if (i2 != -1) {
                    output.writeInt32(2, i2);
                }
                int i3 = this.step;
                if (i3 == -1) {
                    return true;
                }
                output.writeInt32(3, i3);
                return true;
            } catch (Exception e) {
                return false;
            }
        }

        public void clear() {
            this.end = -1;
            this.start = -1;
            this.step = -1;
        }

        /**
         * Like Version, merges onto the current values without clearing first, so a Range reused
         * for a second parse keeps any field the new input leaves out.
         */
        @Override
        public boolean mergeFrom(ProtoCodec.Reader2 input, boolean allowNull) throws Exception {
            if (allowNull && input == null) {
                return false;
            }
            boolean done = false;
            while (!done) {
                try {
                    int tag = input.readTag();
                    switch (ProtoCodec.Reader2.getFieldNumber(tag)) {
                        case 0:
                            if (tag != 0) {
                                break;
                            } else {
                                done = true;
                                break;
                            }
                        case 1:
                            this.end = input.readInt32();
                            break;
                        case 2:
                            this.start = input.readInt32();
                            break;
                        case 3:
                            this.step = input.readInt32();
                            break;
                        default:
                            input.skipField(tag);
                            break;
                    }
                } catch (Exception e) {
                    if (!allowNull) {
                        throw ProtoCodec.SettingsReader.invalidProtocolBuffer();
                    }
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * Section message: field 1 is id, field 2 repeated 16-byte items, field 3 the label, field 4 a
     * Range, field 5 repeated KeyValue and field 6 kind. childMap and labelMap are never encoded;
     * they are lookup tables applied while decoding and are set by the parent Record before
     * parsing.
     */
    public static class Section implements ProtoCodec.ProtoMessage {
        public Map<ProtoCodec.ByteSlice, ProtoCodec.ByteSlice> childMap = null;
        public List<KeyValue> children;
        public int id;
        public List<ProtoCodec.ByteSlice> items;
        public Map<String, String> labelMap = null;
        public String label;
        public int kind;
        public Range range;

        public Section() {
            clear();
        }

        /**
         * Must be set before mergeFrom to have any effect, because each item is rewritten through
         * this map as it is read; clear leaves it in place.
         */
        public void setChildMap(Map<ProtoCodec.ByteSlice, ProtoCodec.ByteSlice> map) {
            this.childMap = map;
        }

        public void setLabelMap(Map<String, String> map) {
            this.labelMap = map;
        }

        /**
         * Null list elements are skipped here and in writeTo alike, and a null or empty label adds
         * nothing. Because clear sets id and kind to 0 rather than -1, a freshly cleared Section
         * still counts fields 1 and 6. The all-absent Range created by clear still counts as a
         * field 4 with an empty body.
         */
        @Override
        public int getSerializedSize() throws Exception {
            int n = 0;
            int i = this.id;
            if (i != -1) {
                n = 0 + ProtoCodec.Writer.computeInt32Size(1, i);
            }
            List<ProtoCodec.ByteSlice> list = this.items;
            if (list != null) {
                for (ProtoCodec.ByteSlice v : list) {
                    if (v != null) {
                        n += ProtoCodec.Writer.computeBytesSize(2, v);
                    }
                }
            }
            if (!TextUtils.isEmpty(this.label)) {
                n += ProtoCodec.Writer.computeStringSize(3, this.label);
            }
            Range range = this.range;
            if (range != null) {
                n += ProtoCodec.Writer.computeMessageSize(4, range);
            }
            List<KeyValue> list2 = this.children;
            if (list2 != null) {
                for (KeyValue v2 : list2) {
                    if (v2 != null) {
                        n += ProtoCodec.Writer.computeMessageSize(5, v2);
                    }
                }
            }
            int i2 = this.kind;
            return i2 != -1 ? n + ProtoCodec.Writer.computeInt32Size(6, i2) : n;
        }

        /**
         * Writes fields 1 to 6 in ascending order, mirroring getSerializedSize. Each list element
         * becomes its own occurrence of field 2 or field 5.
         */
        @Override
        public boolean writeTo(ProtoCodec.Writer output) {
            try {
                System.currentTimeMillis();
                int i = this.id;
                if (i != -1) {
                    output.writeInt32(1, i);
                }
                List<ProtoCodec.ByteSlice> list = this.items;
                if (list != null) {
                    for (ProtoCodec.ByteSlice v : list) {
                        if (v != null) {
                            output.writeBytes(2, v);
                        }
                    }
                }
                if (!TextUtils.isEmpty(this.label)) {
                    output.writeString(3, this.label);
                }
                Range range = this.range;
                if (range != null) {
                    output.writeMessage(4, range);
                }
                List<KeyValue> list2 = this.children;
                if (list2 != null) {
                    for (KeyValue v2 : list2) {
                        if (v2 != null) {
                            output.writeMessage(5, v2);
                        }
                    }
                }
                int i2 = this.kind;
                if (i2 == -1) {
                    return true;
                }
                output.writeInt32(6, i2);
                return true;
            } catch (Exception e) {
                return false;
            }
        }

        /**
         * Resets only the encoded fields; childMap and labelMap survive, so mergeFrom, which calls
         * clear first, still sees the maps the parent set.
         */
        public void clear() {
            this.id = 0;
            this.items = new ArrayList<>();
            this.children = new ArrayList<>();
            this.range = new Range();
            this.label = "";
            this.kind = 0;
        }

        /**
         * Clears first, so the result holds only what this input carries. The whole loop sits
         * inside one try, so any failure, including a bad item length, stops decoding at once;
         * with allowNull true the Section is left partly filled and false is returned.
         */
        @Override
        public boolean mergeFrom(ProtoCodec.Reader2 input, boolean allowNull) throws Exception {
            if (allowNull && input == null) {
                return false;
            }
            try {
                clear();
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    int fieldNumber = ProtoCodec.Reader2.getFieldNumber(tag);
                    if (fieldNumber != 0) {
                        if (fieldNumber == 1) {
                            this.id = input.readInt32();
                        } else if (fieldNumber == 2) {
                            // items are fixed 16-byte keys
                            ProtoCodec.ByteSlice v = input.readBytes();
                            // Each item must be exactly 16 bytes. A 15- or 17-byte value throws
                            // here, and the catch below turns that into false or
                            // invalidProtocolBuffer depending on allowNull.
                            if (v == null || v.size() != 16) {
                                throw ProtoCodec.SettingsReader.invalidProtocolBuffer();
                            }
                            if (this.items == null) {
                                this.items = new ArrayList<>();
                            }
                            // The stored item is whatever ProtoCodec.mapKey returns for the read
                            // bytes and childMap, which need not be the bytes that were read.
                            this.items.add(ProtoCodec.mapKey(v, this.childMap));
                        } else if (fieldNumber == 3) {
                            // The label read here is passed through Utf8Helper.mapString with
                            // labelMap before it is kept; a repeated field 3 keeps only the last
                            // label.
                            this.label = input.readString();
                            this.label = Utf8Helper.mapString(this.label, this.labelMap);
                        } else if (fieldNumber == 4) {
                            // A new Range is made for each occurrence, so a second field 4
                            // replaces the first rather than merging into it.
                            this.range = new Range();
                            input.readMessage(this.range);
                        } else if (fieldNumber == 5) {
                            KeyValue v2 = new KeyValue();
                            input.readMessage(v2);
                            if (this.children == null) {
                                this.children = new ArrayList<>();
                            }
                            this.children.add(v2);
                        } else if (fieldNumber != 6) {
                            input.skipField(tag);
                        } else {
                            this.kind = input.readInt32();
                        }
                    } else if (tag == 0) {
                        // Decoding ends only when the whole tag is 0; a nonzero tag with field
                        // number 0 falls through, and the loop reads again.
                        done = true;
                    }
                }
                return true;
            } catch (Exception e) {
                if (!allowNull) {
                    throw ProtoCodec.SettingsReader.invalidProtocolBuffer();
                }
                return false;
            }
        }
    }

    /**
     * Record message: field 1 is kind, field 2 the title, field 3 repeated 16-byte values, field 4
     * repeated tag strings, field 5 a Version, field 6 repeated KeyValue options, field 7 repeated
     * Section children and field 8 an int64 size. valueMap and nameMap are decoding lookup tables
     * that are never encoded and are passed on to each child Section.
     */
    public static class Record implements ProtoCodec.ProtoMessage {
        public List<ProtoCodec.ByteSlice> values;
        public int kind;
        public long size;
        public Version meta;
        public String title;
        public Map<String, String> nameMap = null;
        public Map<ProtoCodec.ByteSlice, ProtoCodec.ByteSlice> valueMap = null;
        public List<KeyValue> options;
        public List<String> tags;
        public List<Section> children;

        public Record() {
            clear();
        }

        public void setValueMap(Map<ProtoCodec.ByteSlice, ProtoCodec.ByteSlice> map) {
            this.valueMap = map;
        }

        public void setNameMap(Map<String, String> map) {
            this.nameMap = map;
        }

        /**
         * Omits kind at -1, the title when null or empty, and size at -1. Since clear sets size to
         * 0, a cleared Record still counts field 8 with value 0, and the all-absent Version from
         * clear still counts as an empty field 5. Null elements in any list are skipped, as in
         * writeTo.
         */
        @Override
        public int getSerializedSize() throws Exception {
            int n = 0;
            int i = this.kind;
            if (i != -1) {
                n = 0 + ProtoCodec.Writer.computeInt32Size(1, i);
            }
            if (!TextUtils.isEmpty(this.title)) {
                n += ProtoCodec.Writer.computeStringSize(2, this.title);
            }
            List<ProtoCodec.ByteSlice> list = this.values;
            if (list != null) {
                for (ProtoCodec.ByteSlice v : list) {
                    if (v != null) {
                        n += ProtoCodec.Writer.computeBytesSize(3, v);
                    }
                }
            }
            List<String> list2 = this.tags;
            if (list2 != null) {
                for (String v2 : list2) {
                    if (v2 != null) {
                        n += ProtoCodec.Writer.computeStringSize(4, v2);
                    }
                }
            }
            Version version = this.meta;
            if (version != null) {
                n += ProtoCodec.Writer.computeMessageSize(5, version);
            }
            List<KeyValue> list3 = this.options;
            if (list3 != null) {
                for (KeyValue v3 : list3) {
                    if (v3 != null) {
                        n += ProtoCodec.Writer.computeMessageSize(6, v3);
                    }
                }
            }
            List<Section> list4 = this.children;
            if (list4 != null) {
                for (Section v4 : list4) {
                    if (v4 != null) {
                        n += ProtoCodec.Writer.computeMessageSize(7, v4);
                    }
                }
            }
            long j = this.size;
            return j != -1 ? n + ProtoCodec.Writer.computeInt64Size(8, j) : n;
        }

        /**
         * Writes fields 1 to 8 in the order getSerializedSize counts them; any writer exception
         * becomes a false return, and the output may already hold the earlier fields.
         */
        @Override
        public boolean writeTo(ProtoCodec.Writer output) {
            try {
                System.currentTimeMillis();
                int i = this.kind;
                if (i != -1) {
                    output.writeInt32(1, i);
                }
                if (!TextUtils.isEmpty(this.title)) {
                    output.writeString(2, this.title);
                }
                List<ProtoCodec.ByteSlice> list = this.values;
                if (list != null) {
                    for (ProtoCodec.ByteSlice v : list) {
                        if (v != null) {
                            output.writeBytes(3, v);
                        }
                    }
                }
                List<String> list2 = this.tags;
                if (list2 != null) {
                    for (String v2 : list2) {
                        if (v2 != null) {
                            output.writeString(4, v2);
                        }
                    }
                }
                Version version = this.meta;
                if (version != null) {
                    output.writeMessage(5, version);
                }
                List<KeyValue> list3 = this.options;
                if (list3 != null) {
                    for (KeyValue v3 : list3) {
                        if (v3 != null) {
                            output.writeMessage(6, v3);
                        }
                    }
                }
                List<Section> list4 = this.children;
                if (list4 != null) {
                    for (Section v4 : list4) {
                        if (v4 != null) {
                            output.writeMessage(7, v4);
                        }
                    }
                }
                long j = this.size;
                if (j == -1) {
                    return true;
                }
                output.writeInt64(8, j);
                return true;
            } catch (Exception e) {
                return false;
            }
        }

        /**
         * kind starts at -1 and is omitted, while size starts at 0 and is written. valueMap and
         * nameMap are left untouched so mergeFrom can still use them after clearing.
         */
        public void clear() {
            this.kind = -1;
            this.title = "";
            this.meta = new Version();
            this.size = 0;
            this.options = new ArrayList<>();
            this.values = new ArrayList<>();
            this.tags = new ArrayList<>();
            this.children = new ArrayList<>();
        }

        /**
         * Clears first, then decodes the fields one by one; any exception, including a values
         * entry of the wrong length, ends the parse with false or invalidProtocolBuffer depending
         * on allowNull.
         */
        @Override
        public boolean mergeFrom(ProtoCodec.Reader2 input, boolean allowNull) throws Exception {
            if (allowNull && input == null) {
                return false;
            }
            try {
                clear();
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (ProtoCodec.Reader2.getFieldNumber(tag)) {
                        case 0:
                            if (tag != 0) {
                                break;
                            } else {
                                done = true;
                                break;
                            }
                        case 1:
                            this.kind = input.readInt32();
                            break;
                        case 2:
                            this.title = input.readString();
                            // The title is replaced by its mapping through Utf8Helper.mapString
                            // with nameMap, the same table used for tags and passed to child
                            // Sections as their labelMap.
                            this.title = Utf8Helper.mapString(this.title, this.nameMap);
                            break;
                        case 3:
                            // values are fixed 16-byte keys
                            ProtoCodec.ByteSlice v = input.readBytes();
                            // Each value must be exactly 16 bytes, as with Section items; any
                            // other length aborts the whole parse.
                            if (v == null || v.size() != 16) {
                                throw ProtoCodec.SettingsReader.invalidProtocolBuffer();
                            }
                            if (this.values == null) {
                                this.values = new ArrayList<>();
                            }
                            // The stored value is ProtoCodec.mapKey's result for these bytes and
                            // valueMap, which need not be the bytes read.
                            this.values.add(ProtoCodec.mapKey(v, this.valueMap));
                            break;
                        case 4:
                            String v2 = input.readString();
                            if (this.tags == null) {
                                this.tags = new ArrayList<>();
                            }
                            // Each tag string goes through mapString with nameMap before it is
                            // stored, unlike the strings of the Tags message, which are kept as
                            // read.
                            this.tags.add(Utf8Helper.mapString(v2, this.nameMap));
                            break;
                        case 5:
                            // A new Version is made for each occurrence, so a repeated field 5
                            // keeps only the last one.
                            this.meta = new Version();
                            input.readMessage(this.meta);
                            break;
                        case 6:
                            KeyValue v3 = new KeyValue();
                            input.readMessage(v3);
                            if (this.options == null) {
                                this.options = new ArrayList<>();
                            }
                            this.options.add(v3);
                            break;
                        case 7:
                            // Both maps are set before readMessage because Section.mergeFrom
                            // applies them while it reads; Section.clear keeps them, so they are
                            // still there once parsing starts.
                            Section v4 = new Section();
                            v4.setChildMap(this.valueMap);
                            v4.setLabelMap(this.nameMap);
                            input.readMessage(v4);
                            if (this.children == null) {
                                this.children = new ArrayList<>();
                            }
                            this.children.add(v4);
                            break;
                        case 8:
                            // Field 8 is read as int64, matching computeInt64Size and writeInt64
                            // on the write side.
                            this.size = input.readInt64();
                            break;
                        default:
                            input.skipField(tag);
                            break;
                    }
                }
                return true;
            } catch (Exception e) {
                if (!allowNull) {
                    throw ProtoCodec.SettingsReader.invalidProtocolBuffer();
                }
                return false;
            }
        }
    }

    /**
     * Tags message: field 1 is a repeated string and field 100 an int64 count. Unlike the other
     * messages, count uses 0 as its absent marker rather than -1.
     */
    public static class Tags implements ProtoCodec.ProtoMessage {
        public long count;
        public List<String> values;

        public Tags() {
            clear();
        }

        @Override
        public int getSerializedSize() throws Exception {
            int n = 0;
            List<String> list = this.values;
            if (list != null) {
                for (String v : list) {
                    if (v != null) {
                        n += ProtoCodec.Writer.computeStringSize(1, v);
                    }
                }
            }
            // A count of 0 adds nothing; a count of 3, for example, adds an int64 field 100. Null
            // strings are skipped, as in writeTo.
            long j = this.count;
            return j != 0 ? n + ProtoCodec.Writer.computeInt64Size(100, j) : n;
        }

        @Override
        public boolean writeTo(ProtoCodec.Writer output) {
            try {
                List<String> list = this.values;
                if (list != null) {
                    for (String v : list) {
                        if (v != null) {
                            output.writeString(1, v);
                        }
                    }
                }
                long j = this.count;
                if (j == 0) {
                    return true;
                }
                output.writeInt64(100, j);
                return true;
            } catch (Exception e) {
                return false;
            }
        }

        public void clear() {
            this.values = new ArrayList<>();
            this.count = 0;
        }

        /**
         * Replaces values with an empty list but leaves count alone, so a count missing from the
         * input keeps its old value. Null strings returned by the reader are dropped.
         */
        @Override
        public boolean mergeFrom(ProtoCodec.Reader2 input, boolean allowNull) throws Exception {
            if (allowNull && input == null) {
                return false;
            }
            try {
                this.values = new ArrayList<>();
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    int fieldNumber = ProtoCodec.Reader2.getFieldNumber(tag);
                    if (fieldNumber == 0) {
                        if (tag == 0) {
                            done = true;
                        }
                    } else if (fieldNumber == 1) {
                        String v = input.readString();
                        if (v != null) {
                            this.values.add(v);
                        }
                    } else if (fieldNumber != 100) {
                        input.skipField(tag);
                    } else {
                        this.count = input.readInt64();
                    }
                }
                return true;
            } catch (Exception e) {
                if (!allowNull) {
                    throw ProtoCodec.SettingsReader.invalidProtocolBuffer();
                }
                return false;
            }
        }
    }

    /**
     * Index message: one sint32 field numbered 1, with -1 as the absent marker, so -1 itself can
     * never be stored on the wire.
     */
    public static class Index implements ProtoCodec.ProtoMessage {
        public int value;

        public Index() {
            clear();
        }

        @Override
        public int getSerializedSize() throws Exception {
            int n = 0;
            int i = this.value;
            if (i != -1) {
                // The size is taken from the zigzag form of the value, which keeps small negative
                // numbers short: -2 becomes 3 and 5 becomes 10, each a one-byte varint.
                n = 0 + ProtoCodec.Writer.computeInt32Size(1, ProtoCodec.Writer.encodeZigZag32(i));
            }
            return n;
        }

        @Override
        public boolean writeTo(ProtoCodec.Writer output) {
            try {
                int i = this.value;
                if (i == -1) {
                    return true;
                }
                output.writeSInt32(1, i);
                return true;
            } catch (Exception e) {
                return false;
            }
        }

        public void clear() {
            this.value = -1;
        }

        /**
         * Reads field 1 with readSInt32, the counterpart of writeSInt32. It does not clear, so a
         * missing field 1 keeps the current value.
         */
        @Override
        public boolean mergeFrom(ProtoCodec.Reader2 input, boolean allowNull) throws Exception {
            if (allowNull && input == null) {
                return false;
            }
            boolean done = false;
            while (!done) {
                try {
                    int tag = input.readTag();
                    int fieldNumber = ProtoCodec.Reader2.getFieldNumber(tag);
                    if (fieldNumber == 0) {
                        if (tag == 0) {
                            done = true;
                        }
                    } else if (fieldNumber != 1) {
                        input.skipField(tag);
                    } else {
                        this.value = input.readSInt32();
                    }
                } catch (Exception e) {
                    if (!allowNull) {
                        throw ProtoCodec.SettingsReader.invalidProtocolBuffer();
                    }
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * A Long so that null can mark the field as absent; clear sets it to 0, so it is written as 0
     * unless it is set to null.
     */
    public Long timestamp;
    /**
     * Each entry is encoded as a field 3 message whose key is the string and whose value holds the
     * serialized Index bytes.
     */
    public Map<String, Index> entries;
    public List<Record> sections;
    public Tags info;
    /**
     * Decoding lookup tables that are never encoded: each Record gets entryTypes for its byte
     * values and names for its strings, and names also rewrites the keys of entries.
     */
    public Map<ProtoCodec.ByteSlice, ProtoCodec.ByteSlice> entryTypes = null;
    public Map<String, String> names = null;

    public Manifest2() {
        clear();
    }

    /**
     * Counts sections as field 1, info as field 2 only when not null, each map entry as field 3,
     * and the timestamp as field 1000 only when not null.
     */
    @Override
    public int getSerializedSize() throws Exception {
        int n = 0;
        List<Record> list = this.sections;
        if (list != null) {
            for (Record v : list) {
                if (v != null) {
                    n += ProtoCodec.Writer.computeMessageSize(1, v);
                }
            }
        }
        Tags tags = this.info;
        if (tags != null) {
            n += ProtoCodec.Writer.computeMessageSize(2, tags);
        }
        Map<String, Index> map = this.entries;
        if (map != null) {
            // each map entry is written as a key/value message holding the serialized value
            for (Map.Entry<String, Index> v2 : map.entrySet()) {
                // Entries with a null value are skipped. For the others, the Index is serialized
                // with encodeWithLimit and wrapped in a MapEntry, whose message size is added; an
                // entry whose encoding comes back null adds nothing.
                if (v2.getValue() != null) {
                    byte[] buffer = ProtoCodec.encodeWithLimit(v2.getValue(), 256);
                    if (buffer != null) {
                        MapEntry mapValue = new MapEntry();
                        mapValue.key = v2.getKey();
                        mapValue.value = new ProtoCodec.ByteSlice(buffer);
                        n += ProtoCodec.Writer.computeMessageSize(3, mapValue);
                    }
                }
            }
        }
        Long l = this.timestamp;
        return l != null ? n + ProtoCodec.Writer.computeInt64Size(1000, l.longValue()) : n;
    }

    @Override
    public boolean writeTo(ProtoCodec.Writer output) {
        try {
            List<Record> list = this.sections;
            if (list != null) {
                for (Record v : list) {
                    if (v != null) {
                        output.writeMessage(1, v);
                    }
                }
            }
            Tags tags = this.info;
            if (tags != null) {
                output.writeMessage(2, tags);
            }
            Map<String, Index> map = this.entries;
            if (map != null) {
                // The HashMap that clear creates iterates in no fixed order, so field 3 entries
                // can come out in a different order from the one they were put in. Each value is
                // serialized with ProtoCodec.encode.
                for (Map.Entry<String, Index> v2 : map.entrySet()) {
                    if (v2.getValue() != null) {
                        byte[] buffer = ProtoCodec.encode(v2.getValue());
                        if (buffer != null) {
                            MapEntry mapValue = new MapEntry();
                            mapValue.key = v2.getKey();
                            mapValue.value = new ProtoCodec.ByteSlice(buffer);
                            output.writeMessage(3, mapValue);
                        }
                    }
                }
            }
            Long l = this.timestamp;
            if (l == null) {
                return true;
            }
            output.writeInt64(1000, l);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Leaves entryTypes and names in place, which mergeFrom relies on since it calls clear first.
     * info becomes null, so field 2 is omitted until it is set.
     */
    public void clear() {
        this.sections = new ArrayList<>();
        this.entries = new HashMap<>();
        this.timestamp = 0L;
        this.info = null;
    }

    /**
     * Clears first, then reads until a zero tag. Each Record is given both lookup maps before it
     * is parsed, and each map entry's value is decoded into an Index separately from the main
     * stream.
     */
    @Override
    public boolean mergeFrom(ProtoCodec.Reader2 input, boolean allowNull) throws Exception {
        if (allowNull && input == null) {
            return false;
        }
        try {
            clear();
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                int fieldNumber = ProtoCodec.Reader2.getFieldNumber(tag);
                if (fieldNumber != 0) {
                    if (fieldNumber == 1) {
                        // The maps must be set before readMessage, because Record.mergeFrom uses
                        // them while decoding its title, values, tags and Sections.
                        Record entry = new Record();
                        entry.setValueMap(this.entryTypes);
                        entry.setNameMap(this.names);
                        input.readMessage(entry);
                        this.sections.add(entry);
                    } else if (fieldNumber == 2) {
                        // A new Tags is made for each occurrence, so a repeated field 2 keeps only
                        // the last.
                        this.info = new Tags();
                        input.readMessage(this.info);
                    } else if (fieldNumber != 3) {
                        if (fieldNumber != 1000) {
                            input.skipField(tag);
                        } else {
                            // Field 1000 is boxed into a Long; after clear it is 0, so an input
                            // without field 1000 leaves the timestamp at 0, not null.
                            this.timestamp = Long.valueOf(input.readInt64());
                        }
                    } else {
                        // A map entry is its own message: the key string plus a byte value that
                        // holds an encoded Index.
                        MapEntry map = new MapEntry();
                        input.readMessage(map);
                        if (map.value != null) {
                            Index index = new Index();
                            // The value bytes are decoded from offset 0 over their full size. The
                            // entry is stored only when that decode returns true; an entry with a
                            // null value or a failed decode is dropped without error. The key is
                            // mapped through names, and a later entry whose key maps to the same
                            // string replaces the earlier one.
                            if (ProtoCodec.mergeFrom(index, map.value.getBytes(), 0, map.value.size())) {
                                this.entries.put(Utf8Helper.mapString(map.key, this.names), index);
                            }
                        }
                    }
                } else if (tag == 0) {
                    // As in the nested messages, only a tag equal to 0 stops the loop.
                    done = true;
                }
            }
            return true;
        } catch (Exception e) {
            if (!allowNull) {
                throw ProtoCodec.SettingsReader.invalidProtocolBuffer();
            }
            return false;
        }
    }
}
