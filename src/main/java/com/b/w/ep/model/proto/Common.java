/*
 * Defines a protocol buffers message type, CommonParams, with thirteen string fields, four long
 * fields and five int fields, along with its Builder, a shared read interface and the file
 * descriptor that the library's reflection relies on. Incoming bytes pass through the static
 * parseFrom overloads to PARSER and then to the private parsing constructor. Outgoing bytes come
 * from writeTo, which skips every field still at its empty or zero default and then appends any
 * unknown fields kept from parsing. New messages are assembled in Builder and frozen by build or
 * buildPartial, while toBuilder and mergeFrom carry values back into a builder. String fields are
 * held as either String or ByteString, and their getters convert lazily and cache the converted
 * form.
 */
package com.b.w.ep.model.proto;

import com.google.protobuf.GeneratedMessageV3;

/**
 * Outer holder for the descriptor objects and the nested message, builder and interface types; its
 * only constructor is private, so it is never instantiated.
 */
public final class Common {

    /**
     * Built once during class initialization from the serialized descriptor in the string array,
     * and the empty dependency array means it resolves against no other files. It is declared
     * first because the two static fields below read it through getDescriptor(). Static
     * initializers run in textual order, so moving it lower would make those fields see null and
     * break class loading.
     */
    private static com.google.protobuf.Descriptors.FileDescriptor
            descriptor = com.google.protobuf.Descriptors.FileDescriptor
                    .internalBuildGeneratedFileFrom(new String[] {
                    "\n\014common.proto\"\312\002\n\014CommonParams\022\014\n\004ldid\030" +
                    "\001 \001(\t\022\017\n\007pkgname\030\002 \001(\t\022\014\n\004imei\030\003 \001(\t\022\014\n\004" +
                    "oaid\030\004 \001(\t\022\013\n\003mac\030\005 \001(\t\022\014\n\004litm\030\006 \001(\003\022\013\n" +
                    "\003hid\030\007 \001(\003\022\013\n\003sid\030\010 \001(\003\022\013\n\003atm\030\t \001(\003\022\014\n\004" +
                    "atrb\030\n \001(\t\022\016\n\006apkchn\030\013 \001(\t\022\016\n\006avcode\030\014 \001" +
                    "(\005\022\016\n\006ovcode\030\r \001(\005\022\016\n\006romver\030\016 \001(\t\022\014\n\004ro" +
                    "mn\030\017 \001(\t\022\r\n\005maker\030\020 \001(\t\022\r\n\005model\030\021 \001(\t\022\014" +
                    "\n\004anid\030\022 \001(\t\022\013\n\003ntv\030\023 \001(\005\022\014\n\004cntv\030\024 \001(\005\022" +
                    "\n\n\002cc\030\025 \001(\t\022\016\n\006svcode\030\026 \001(\005B%\n\026com.b.w.e" +
                    "p.model.protoZ\013./;protobufb\006proto3"
                    }, new com.google.protobuf.Descriptors.FileDescriptor[] {
                    });
    /**
     * Takes the message type at index 0 of the file descriptor. The parser, both getDescriptor
     * methods, equals and hashCode all reach the CommonParams field layout through this one
     * Descriptor.
     */
    private static final com.google.protobuf.Descriptors.Descriptor
            internal_static_CommonParams_descriptor =
            getDescriptor().getMessageTypes().get(0);
    /**
     * Reflective accessor table for CommonParams. Each name is matched by position to the
     * descriptor's fields and expanded into accessor names such as getLdid and setLdid. The array
     * order must therefore follow the field order, and a rename here breaks reflective access, not
     * compiled calls. The table is bound to concrete classes lazily, in
     * internalGetFieldAccessorTable.
     */
    private static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_CommonParams_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
            internal_static_CommonParams_descriptor,
            new String[] { "Ldid", "Pkgname", "Imei", "Oaid", "Mac", "Litm", "Hid", "Sid", "Atm", "Atrb", "Apkchn", "Avcode", "Ovcode", "Romver", "Romn", "Maker", "Model", "Anid", "Ntv", "Cntv", "Cc", "Svcode", });
    /**
     * Returns the file descriptor built above. It is non-null once Common has finished static
     * initialization, which any call from outside the class ensures first.
     */
    public static com.google.protobuf.Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }
    /**
     * Nothing is registered, because this descriptor declares no extensions; the method exists so
     * every generated file offers the same registration call.
     */
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }
    /**
     * Widens the full registry to its lite supertype and delegates, so both overloads do the same
     * work.
     */
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistry registry) {
        registerAllExtensions(
                (com.google.protobuf.ExtensionRegistryLite) registry);
    }
    private Common() {
    }
    /**
     * Protobuf type {@code CommonParams}
     */
    public  static final class CommonParams extends
            com.google.protobuf.GeneratedMessageV3 implements
            CommonParamsOrBuilder {
        /**
         * Wire field numbers for the 22 fields. The parser switches on tags built as field number
         * shifted left three bits, plus the wire type, so ldid as a length-delimited string has
         * tag 1 << 3 | 2 = 10. hashCode also mixes these constants in.
         */
        public static final int LDID_FIELD_NUMBER = 1;
        public static final int PKGNAME_FIELD_NUMBER = 2;
        public static final int IMEI_FIELD_NUMBER = 3;
        public static final int OAID_FIELD_NUMBER = 4;
        public static final int MAC_FIELD_NUMBER = 5;
        /**
         * The first numeric field: int64 values travel as varints with wire type 0, so its parse
         * tag is 6 << 3 | 0 = 48.
         */
        public static final int LITM_FIELD_NUMBER = 6;
        public static final int HID_FIELD_NUMBER = 7;
        public static final int SID_FIELD_NUMBER = 8;
        public static final int ATM_FIELD_NUMBER = 9;
        public static final int ATRB_FIELD_NUMBER = 10;
        /**
         * The length-delimited tag for field 11 is 11 << 3 | 2 = 90, which still fits in one
         * varint byte because it is below 128.
         */
        public static final int APKCHN_FIELD_NUMBER = 11;
        public static final int AVCODE_FIELD_NUMBER = 12;
        public static final int OVCODE_FIELD_NUMBER = 13;
        public static final int ROMVER_FIELD_NUMBER = 14;
        public static final int ROMN_FIELD_NUMBER = 15;
        /**
         * From field 16 on, tags are 128 or more (16 << 3 | 2 = 130), so each of these fields
         * costs two tag bytes instead of one when serialized.
         */
        public static final int MAKER_FIELD_NUMBER = 16;
        public static final int MODEL_FIELD_NUMBER = 17;
        public static final int ANID_FIELD_NUMBER = 18;
        public static final int NTV_FIELD_NUMBER = 19;
        public static final int CNTV_FIELD_NUMBER = 20;
        public static final int CC_FIELD_NUMBER = 21;
        /**
         * The highest field number. Its varint tag is 22 << 3 | 0 = 176, and it is the last case
         * before the default branch in the parser.
         */
        public static final int SVCODE_FIELD_NUMBER = 22;
        /**
         * Fixed at 0 so Java serialization of this class does not use a computed class
         * fingerprint.
         */
        private static final long serialVersionUID = 0L;
        /**
         * Shared instance with every string empty and every number zero. getDefaultInstance,
         * newBuilder and the builders' clear methods read from it. toBuilder and Builder.mergeFrom
         * recognise it by identity and skip copying.
         */
        private static final CommonParams DEFAULT_INSTANCE;
        /**
         * Single parser shared by every static parseFrom overload and by Builder.mergeFrom. It is
         * assigned in the static block below, after DEFAULT_INSTANCE.
         */
        private static final com.google.protobuf.Parser<CommonParams>
                PARSER;
        static {
            // Created with the no-arg constructor, so its empty strings and zeros become the
            // defaults that the clear methods copy and that mergeFrom recognises by identity.
            DEFAULT_INSTANCE = new CommonParams();
            // parsePartialFrom only hands the stream to the parsing constructor. The
            // AbstractParser base class builds the byte-array, ByteBuffer, ByteString and stream
            // entry points on top of it.
            PARSER = new com.google.protobuf.AbstractParser<CommonParams>() {
                @Override
                public CommonParams parsePartialFrom(
                        com.google.protobuf.CodedInputStream input,
                        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                        throws com.google.protobuf.InvalidProtocolBufferException {
                    return new CommonParams(input, extensionRegistry);
                }
            };
        }
        /**
         * Cached isInitialized result: -1 means not yet checked and 1 means initialized. No field
         * here is required, so the first check stores 1.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Each string field holds either a String or a ByteString. The parser stores String,
         * getXBytes swaps in a ByteString and getX swaps back, so every reader must handle both
         * forms. Declaring the field volatile makes each swapped reference visible to other
         * threads as a whole.
         */
        private volatile Object ldid_;
        private volatile Object pkgname_;
        private volatile Object imei_;
        private volatile Object oaid_;
        private volatile Object mac_;
        /**
         * Numeric fields are plain primitives. Zero is both the default and the value for "not
         * set", because writeTo never writes a zero and the parser leaves an absent field at 0.
         */
        private long litm_;
        private long hid_;
        private long sid_;
        private long atm_;
        private volatile Object atrb_;
        private volatile Object apkchn_;
        /**
         * int fields use Java's signed int, so values above Integer.MAX_VALUE cannot be stored;
         * the wire encoding for these fields is int32.
         */
        private int avcode_;
        private int ovcode_;
        private volatile Object romver_;
        private volatile Object romn_;
        private volatile Object maker_;
        private volatile Object model_;
        private volatile Object anid_;
        private int ntv_;
        private int cntv_;
        private volatile Object cc_;
        private int svcode_;
        // Use CommonParams.newBuilder() to construct.
        private CommonParams(
                com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
            // Only the base-class state, such as unknown fields, comes from the builder here.
            // buildPartial assigns all 22 field values right after this constructor returns.
            super(builder);
        }
        /**
         * Sets every string field to the empty string, so no getter ever meets null, while numeric
         * fields keep Java's zero default. DEFAULT_INSTANCE, newInstance and the first step of the
         * parsing constructor all go through here.
         */
        private CommonParams() {
            ldid_ = "";
            pkgname_ = "";
            imei_ = "";
            oaid_ = "";
            mac_ = "";
            atrb_ = "";
            apkchn_ = "";
            romver_ = "";
            romn_ = "";
            maker_ = "";
            model_ = "";
            anid_ = "";
            cc_ = "";
        }
        /**
         * Descriptor of this message type, read from Common's static field. The first call
         * triggers Common's class initialization if it has not run yet.
         */
        public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
            return Common.internal_static_CommonParams_descriptor;
        }
        public static CommonParams getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }
        public static com.google.protobuf.Parser<CommonParams> parser() {
            return PARSER;
        }
        /**
         * Starts from the default instance, whose toBuilder returns an empty Builder without
         * running a merge.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }
        /**
         * Copies into a fresh builder only the prototype's non-empty strings, non-zero numbers and
         * unknown fields. Fields the prototype leaves at their defaults stay at the default either
         * way.
         */
        public static Builder newBuilder(CommonParams prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }
        /**
         * The byte-backed overloads go straight to PARSER. It throws
         * InvalidProtocolBufferException on malformed input, including string fields whose bytes
         * are not valid UTF-8, and leaves a partial message attached to the exception.
         */
        public static CommonParams parseFrom(
                java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static CommonParams parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        /**
         * ByteString input is parsed without first copying it to a byte array; otherwise it
         * behaves like the byte[] overloads.
         */
        public static CommonParams parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static CommonParams parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static CommonParams parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static CommonParams parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        /**
         * Stream overloads go through parseWithIOException, so an IOException raised by the stream
         * itself reaches the caller as that IOException, not wrapped as a protocol error.
         */
        public static CommonParams parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }
        public static CommonParams parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }
        /**
         * Reads a varint length prefix and then exactly that many bytes, so several messages can
         * be read one after another from one stream; the matching writer is writeDelimitedTo. If
         * the stream is already at its end, the result is null instead of an exception.
         */
        public static CommonParams parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }
        public static CommonParams parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }
        /**
         * For callers that already hold a CodedInputStream, for example when reading several
         * values from one buffer. Parsing continues from the stream's current position.
         */
        public static CommonParams parseFrom(com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }
        public static CommonParams parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }
        /**
         * Returns a new empty message separate from DEFAULT_INSTANCE, with the same empty-string
         * and zero defaults.
         */
        @Override
        public Object newInstance(UnusedPrivateParameter unused) {
            return new CommonParams();
        }
        /**
         * Unknown fields collected during parsing or carried over from a builder. writeTo re-emits
         * them, and getSerializedSize, equals and hashCode all take them into account.
         */
        @Override
        public final com.google.protobuf.UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }
        /**
         * Parsing constructor. It reads tags until the input ends, stores each recognised field
         * and keeps everything else in an UnknownFieldSet, so unrecognised data survives a parse
         * and re-serialize round trip.
         */
        private CommonParams(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            // Runs the no-arg constructor first, so any field absent from the input still reads as
            // the empty string or zero.
            this();
            // The registry is required even though this type has no extensions, because it is
            // passed on to parseUnknownField.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            com.google.protobuf.UnknownFieldSet.Builder unknownFields =
                    com.google.protobuf.UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 once the input is exhausted, and case 0 turns that into
                    // the end of the loop.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 10 is field 1 with wire type 2. readStringRequireUtf8 throws if the
                        // bytes are not valid UTF-8. If the same tag appears again later it
                        // overwrites this value, so the last occurrence in the input wins.
                        case 10: {
                            String s = input.readStringRequireUtf8();
                            ldid_ = s;
                            break;
                        }
                        case 18: {
                            String s = input.readStringRequireUtf8();
                            pkgname_ = s;
                            break;
                        }
                        // Tag 26 = 3 << 3 | 2. Like every string case, it stores a String, so the
                        // text getters need no decode until a bytes getter swaps the form.
                        case 26: {
                            String s = input.readStringRequireUtf8();
                            imei_ = s;
                            break;
                        }
                        case 34: {
                            String s = input.readStringRequireUtf8();
                            oaid_ = s;
                            break;
                        }
                        case 42: {
                            String s = input.readStringRequireUtf8();
                            mac_ = s;
                            break;
                        }
                        // Tag 48 = 6 << 3 | 0, a varint. readInt64 covers the full signed 64-bit
                        // range, and negative values arrive as ten-byte varints.
                        case 48: {
                            litm_ = input.readInt64();
                            break;
                        }
                        case 56: {
                            hid_ = input.readInt64();
                            break;
                        }
                        case 64: {
                            sid_ = input.readInt64();
                            break;
                        }
                        // Tag 72 = 9 << 3 | 0. A value of zero on the wire is accepted and stored,
                        // which leaves the field indistinguishable from an absent one.
                        case 72: {
                            atm_ = input.readInt64();
                            break;
                        }
                        case 82: {
                            String s = input.readStringRequireUtf8();
                            atrb_ = s;
                            break;
                        }
                        case 90: {
                            String s = input.readStringRequireUtf8();
                            apkchn_ = s;
                            break;
                        }
                        // Tag 96 = 12 << 3 | 0. readInt32 keeps the low 32 bits of the varint, so
                        // a negative int written as a ten-byte varint decodes back to the same
                        // int.
                        case 96: {
                            avcode_ = input.readInt32();
                            break;
                        }
                        case 104: {
                            ovcode_ = input.readInt32();
                            break;
                        }
                        case 114: {
                            String s = input.readStringRequireUtf8();
                            romver_ = s;
                            break;
                        }
                        case 122: {
                            String s = input.readStringRequireUtf8();
                            romn_ = s;
                            break;
                        }
                        // Tag 130 = 16 << 3 | 2. It arrives as a two-byte varint, but readTag
                        // returns the decoded number, which is why the case label is 130.
                        case 130: {
                            String s = input.readStringRequireUtf8();
                            maker_ = s;
                            break;
                        }
                        case 138: {
                            String s = input.readStringRequireUtf8();
                            model_ = s;
                            break;
                        }
                        case 146: {
                            String s = input.readStringRequireUtf8();
                            anid_ = s;
                            break;
                        }
                        case 152: {
                            ntv_ = input.readInt32();
                            break;
                        }
                        case 160: {
                            cntv_ = input.readInt32();
                            break;
                        }
                        // Tag 170 = 21 << 3 | 2, the last string field. Like the others, an empty
                        // value on the wire reads the same as an absent one.
                        case 170: {
                            String s = input.readStringRequireUtf8();
                            cc_ = s;
                            break;
                        }
                        // Tag 176 = 22 << 3 | 0 for the last int field.
                        case 176: {
                            svcode_ = input.readInt32();
                            break;
                        }
                        // Any other tag goes to parseUnknownField, which records it in
                        // unknownFields. This includes a known field number sent with an
                        // unexpected wire type, because its tag matches no case above. When
                        // parseUnknownField returns false the message is over and the loop stops.
                        default: {
                            if (!parseUnknownField(
                                    input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // Attaches the partly filled message, so callers such as Builder.mergeFrom can
                // still use what was read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                // Other I/O failures are wrapped, so this constructor reports them as
                // InvalidProtocolBufferException that still carries the partial message.
                throw new com.google.protobuf.InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure alike, so the partial message attached to an
                // exception also holds the unknown fields collected so far.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }
        /**
         * Returns the String form directly. If the field holds a ByteString, which happens after
         * getLdidBytes or when a builder stored one through setLdidBytes, it decodes it as UTF-8
         * and stores the String back, so later calls skip the decode.
         */
        @Override
        public String getLdid() {
            Object ref = ldid_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                ldid_ = s;
                return s;
            }
        }
        /**
         * Encodes a String value to UTF-8 once and replaces the field with the ByteString, so
         * repeated calls return the same instance until getLdid swaps it back. The field may flip
         * between the two forms, but both always hold the same text.
         */
        @Override
        public com.google.protobuf.ByteString
        getLdidBytes() {
            Object ref = ldid_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                ldid_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }
        /**
         * Same lazy String/ByteString caching as getLdid, applied to pkgname_.
         */
        @Override
        public String getPkgname() {
            Object ref = pkgname_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                pkgname_ = s;
                return s;
            }
        }
        /**
         * Bytes form of pkgname_; it caches the encoded ByteString in the field exactly as
         * getLdidBytes does.
         */
        @Override
        public com.google.protobuf.ByteString
        getPkgnameBytes() {
            Object ref = pkgname_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                pkgname_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }
        /**
         * Text getter for imei_; it decodes and caches only when the field currently holds a
         * ByteString.
         */
        @Override
        public String getImei() {
            Object ref = imei_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                imei_ = s;
                return s;
            }
        }
        /**
         * Bytes getter for imei_. After it runs, equals and hashCode still see the same text,
         * because they go through getImei.
         */
        @Override
        public com.google.protobuf.ByteString
        getImeiBytes() {
            Object ref = imei_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                imei_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }
        /**
         * Text getter for oaid_, following the same decode-and-store-back pattern.
         */
        @Override
        public String getOaid() {
            Object ref = oaid_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                oaid_ = s;
                return s;
            }
        }
        /**
         * Bytes getter for oaid_; the first call pays for UTF-8 encoding, and later calls return
         * the cached ByteString.
         */
        @Override
        public com.google.protobuf.ByteString
        getOaidBytes() {
            Object ref = oaid_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                oaid_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }
        /**
         * Text getter for mac_, with the same caching rules as the other string fields.
         */
        @Override
        public String getMac() {
            Object ref = mac_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                mac_ = s;
                return s;
            }
        }
        /**
         * Bytes getter for mac_, which swaps the stored form to ByteString.
         */
        @Override
        public com.google.protobuf.ByteString
        getMacBytes() {
            Object ref = mac_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                mac_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }
        /**
         * Numeric getters return the stored primitive directly. A result of 0 can mean either an
         * explicit zero or a field absent from the input, and the message cannot tell the two
         * apart.
         */
        @Override
        public long getLitm() {
            return litm_;
        }
        @Override
        public long getHid() {
            return hid_;
        }
        @Override
        public long getSid() {
            return sid_;
        }
        @Override
        public long getAtm() {
            return atm_;
        }
        /**
         * Text getter for atrb_; it decodes and stores back only when the field holds a
         * ByteString.
         */
        @Override
        public String getAtrb() {
            Object ref = atrb_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                atrb_ = s;
                return s;
            }
        }
        /**
         * Bytes getter for atrb_, with the same one-time encoding and caching.
         */
        @Override
        public com.google.protobuf.ByteString
        getAtrbBytes() {
            Object ref = atrb_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                atrb_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }
        /**
         * Text getter for apkchn_, following the shared lazy conversion pattern.
         */
        @Override
        public String getApkchn() {
            Object ref = apkchn_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                apkchn_ = s;
                return s;
            }
        }
        /**
         * Bytes getter for apkchn_; the field keeps the ByteString until getApkchn swaps it back.
         */
        @Override
        public com.google.protobuf.ByteString
        getApkchnBytes() {
            Object ref = apkchn_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                apkchn_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }
        /**
         * int fields have no conversion step, and any int value, including negatives, is returned
         * unchanged.
         */
        @Override
        public int getAvcode() {
            return avcode_;
        }
        @Override
        public int getOvcode() {
            return ovcode_;
        }
        /**
         * Text getter for romver_, with the same caching as the other string getters.
         */
        @Override
        public String getRomver() {
            Object ref = romver_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                romver_ = s;
                return s;
            }
        }
        /**
         * Bytes getter for romver_.
         */
        @Override
        public com.google.protobuf.ByteString
        getRomverBytes() {
            Object ref = romver_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                romver_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }
        /**
         * Text getter for romn_.
         */
        @Override
        public String getRomn() {
            Object ref = romn_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                romn_ = s;
                return s;
            }
        }
        /**
         * Bytes getter for romn_, which stores the encoded form back into the field.
         */
        @Override
        public com.google.protobuf.ByteString
        getRomnBytes() {
            Object ref = romn_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                romn_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }
        /**
         * Text getter for maker_. Field 16 and above differ only in tag size on the wire, not in
         * how the getters work.
         */
        @Override
        public String getMaker() {
            Object ref = maker_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                maker_ = s;
                return s;
            }
        }
        /**
         * Bytes getter for maker_.
         */
        @Override
        public com.google.protobuf.ByteString
        getMakerBytes() {
            Object ref = maker_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                maker_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }
        /**
         * Text getter for model_.
         */
        @Override
        public String getModel() {
            Object ref = model_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                model_ = s;
                return s;
            }
        }
        /**
         * Bytes getter for model_, with the same cached swap to ByteString.
         */
        @Override
        public com.google.protobuf.ByteString
        getModelBytes() {
            Object ref = model_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                model_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }
        /**
         * Text getter for anid_.
         */
        @Override
        public String getAnid() {
            Object ref = anid_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                anid_ = s;
                return s;
            }
        }
        /**
         * Bytes getter for anid_.
         */
        @Override
        public com.google.protobuf.ByteString
        getAnidBytes() {
            Object ref = anid_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                anid_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }
        @Override
        public int getNtv() {
            return ntv_;
        }
        @Override
        public int getCntv() {
            return cntv_;
        }
        /**
         * Text getter for cc_, the last string field; it uses the same decode-and-cache step.
         */
        @Override
        public String getCc() {
            Object ref = cc_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                cc_ = s;
                return s;
            }
        }
        /**
         * Bytes getter for cc_.
         */
        @Override
        public com.google.protobuf.ByteString
        getCcBytes() {
            Object ref = cc_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                cc_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }
        @Override
        public int getSvcode() {
            return svcode_;
        }
        /**
         * Reads the memoized byte: 1 returns true at once, and 0 would return false. No field is
         * required, so the first call always stores 1 and returns true.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            memoizedIsInitialized = 1;
            return true;
        }
        /**
         * Writes fields in ascending field-number order and skips every empty string and every
         * zero number. A default-valued field therefore costs no bytes, and a message with all
         * defaults and no unknown fields serializes to zero bytes. isStringEmpty and writeString
         * accept either String or ByteString, so the field's current form does not matter.
         */
        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            if (!GeneratedMessageV3.isStringEmpty(ldid_)) {
                GeneratedMessageV3.writeString(output, 1, ldid_);
            }
            if (!GeneratedMessageV3.isStringEmpty(pkgname_)) {
                GeneratedMessageV3.writeString(output, 2, pkgname_);
            }
            if (!GeneratedMessageV3.isStringEmpty(imei_)) {
                GeneratedMessageV3.writeString(output, 3, imei_);
            }
            if (!GeneratedMessageV3.isStringEmpty(oaid_)) {
                GeneratedMessageV3.writeString(output, 4, oaid_);
            }
            if (!GeneratedMessageV3.isStringEmpty(mac_)) {
                GeneratedMessageV3.writeString(output, 5, mac_);
            }
            // Only zero is skipped. A negative long is still written and takes ten varint bytes.
            if (litm_ != 0L) {
                output.writeInt64(6, litm_);
            }
            if (hid_ != 0L) {
                output.writeInt64(7, hid_);
            }
            if (sid_ != 0L) {
                output.writeInt64(8, sid_);
            }
            if (atm_ != 0L) {
                output.writeInt64(9, atm_);
            }
            if (!GeneratedMessageV3.isStringEmpty(atrb_)) {
                GeneratedMessageV3.writeString(output, 10, atrb_);
            }
            if (!GeneratedMessageV3.isStringEmpty(apkchn_)) {
                GeneratedMessageV3.writeString(output, 11, apkchn_);
            }
            // writeInt32 sign-extends negative ints, so avcode = -1 costs 1 tag byte plus 10 value
            // bytes, while avcode = 5 costs 2 bytes in total.
            if (avcode_ != 0) {
                output.writeInt32(12, avcode_);
            }
            if (ovcode_ != 0) {
                output.writeInt32(13, ovcode_);
            }
            if (!GeneratedMessageV3.isStringEmpty(romver_)) {
                GeneratedMessageV3.writeString(output, 14, romver_);
            }
            if (!GeneratedMessageV3.isStringEmpty(romn_)) {
                GeneratedMessageV3.writeString(output, 15, romn_);
            }
            // From field 16 on, the tag written by writeString takes two bytes.
            if (!GeneratedMessageV3.isStringEmpty(maker_)) {
                GeneratedMessageV3.writeString(output, 16, maker_);
            }
            if (!GeneratedMessageV3.isStringEmpty(model_)) {
                GeneratedMessageV3.writeString(output, 17, model_);
            }
            if (!GeneratedMessageV3.isStringEmpty(anid_)) {
                GeneratedMessageV3.writeString(output, 18, anid_);
            }
            if (ntv_ != 0) {
                output.writeInt32(19, ntv_);
            }
            if (cntv_ != 0) {
                output.writeInt32(20, cntv_);
            }
            if (!GeneratedMessageV3.isStringEmpty(cc_)) {
                GeneratedMessageV3.writeString(output, 21, cc_);
            }
            if (svcode_ != 0) {
                output.writeInt32(22, svcode_);
            }
            // Unknown fields are written last, so data kept from parsing is re-emitted after all
            // known fields.
            unknownFields.writeTo(output);
        }
        /**
         * Memoized in memoizedSize, which holds -1 until the first call. The sum must mirror
         * writeTo field by field, because the library sizes output buffers and length prefixes
         * from this number before writing.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            // Worked example: for ldid = "abc", computeStringSize(1, ...) is 1 tag byte + 1 length
            // byte + 3 UTF-8 bytes = 5. Non-ASCII characters take more than one byte each.
            if (!GeneratedMessageV3.isStringEmpty(ldid_)) {
                size += GeneratedMessageV3.computeStringSize(1, ldid_);
            }
            if (!GeneratedMessageV3.isStringEmpty(pkgname_)) {
                size += GeneratedMessageV3.computeStringSize(2, pkgname_);
            }
            if (!GeneratedMessageV3.isStringEmpty(imei_)) {
                size += GeneratedMessageV3.computeStringSize(3, imei_);
            }
            if (!GeneratedMessageV3.isStringEmpty(oaid_)) {
                size += GeneratedMessageV3.computeStringSize(4, oaid_);
            }
            if (!GeneratedMessageV3.isStringEmpty(mac_)) {
                size += GeneratedMessageV3.computeStringSize(5, mac_);
            }
            // A long's varint size grows with its magnitude, 1 to 10 bytes, plus 1 tag byte for
            // field numbers up to 15. For example, litm = 1 adds 2 bytes.
            if (litm_ != 0L) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(6, litm_);
            }
            if (hid_ != 0L) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(7, hid_);
            }
            if (sid_ != 0L) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(8, sid_);
            }
            if (atm_ != 0L) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(9, atm_);
            }
            if (!GeneratedMessageV3.isStringEmpty(atrb_)) {
                size += GeneratedMessageV3.computeStringSize(10, atrb_);
            }
            if (!GeneratedMessageV3.isStringEmpty(apkchn_)) {
                size += GeneratedMessageV3.computeStringSize(11, apkchn_);
            }
            // Worked example: avcode = 300 adds 1 tag byte (12 << 3 = 96, below 128) + 2 varint
            // bytes = 3.
            if (avcode_ != 0) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(12, avcode_);
            }
            if (ovcode_ != 0) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(13, ovcode_);
            }
            if (!GeneratedMessageV3.isStringEmpty(romver_)) {
                size += GeneratedMessageV3.computeStringSize(14, romver_);
            }
            if (!GeneratedMessageV3.isStringEmpty(romn_)) {
                size += GeneratedMessageV3.computeStringSize(15, romn_);
            }
            // Field numbers 16 and up need two tag bytes, so maker = "ab" adds 2 + 1 + 2 = 5.
            if (!GeneratedMessageV3.isStringEmpty(maker_)) {
                size += GeneratedMessageV3.computeStringSize(16, maker_);
            }
            if (!GeneratedMessageV3.isStringEmpty(model_)) {
                size += GeneratedMessageV3.computeStringSize(17, model_);
            }
            if (!GeneratedMessageV3.isStringEmpty(anid_)) {
                size += GeneratedMessageV3.computeStringSize(18, anid_);
            }
            if (ntv_ != 0) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(19, ntv_);
            }
            if (cntv_ != 0) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(20, cntv_);
            }
            if (!GeneratedMessageV3.isStringEmpty(cc_)) {
                size += GeneratedMessageV3.computeStringSize(21, cc_);
            }
            if (svcode_ != 0) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(22, svcode_);
            }
            // Unknown fields are counted here so the total matches writeTo's final
            // unknownFields.writeTo call.
            size += unknownFields.getSerializedSize();
            // Caching is sound only because the message's fields are not changed after
            // construction apart from the String/ByteString swap, which leaves the encoded size
            // the same.
            memoizedSize = size;
            return size;
        }
        /**
         * Compares fields through the getters, so a field stored as a String in one message and as
         * a ByteString in the other still compares by text. Those getter calls may swap the stored
         * form in both messages. An object of any other type falls back to the base class equals.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof CommonParams)) {
                return super.equals(obj);
            }
            CommonParams other = (CommonParams) obj;

            if (!getLdid()
                    .equals(other.getLdid())) return false;
            if (!getPkgname()
                    .equals(other.getPkgname())) return false;
            if (!getImei()
                    .equals(other.getImei())) return false;
            if (!getOaid()
                    .equals(other.getOaid())) return false;
            if (!getMac()
                    .equals(other.getMac())) return false;
            // Numeric fields compare with ==. An explicit zero and an absent field are therefore
            // equal, consistent with writeTo emitting neither.
            if (getLitm()
                    != other.getLitm()) return false;
            if (getHid()
                    != other.getHid()) return false;
            if (getSid()
                    != other.getSid()) return false;
            if (getAtm()
                    != other.getAtm()) return false;
            if (!getAtrb()
                    .equals(other.getAtrb())) return false;
            if (!getApkchn()
                    .equals(other.getApkchn())) return false;
            if (getAvcode()
                    != other.getAvcode()) return false;
            if (getOvcode()
                    != other.getOvcode()) return false;
            if (!getRomver()
                    .equals(other.getRomver())) return false;
            if (!getRomn()
                    .equals(other.getRomn())) return false;
            if (!getMaker()
                    .equals(other.getMaker())) return false;
            if (!getModel()
                    .equals(other.getModel())) return false;
            if (!getAnid()
                    .equals(other.getAnid())) return false;
            if (getNtv()
                    != other.getNtv()) return false;
            if (getCntv()
                    != other.getCntv()) return false;
            if (!getCc()
                    .equals(other.getCc())) return false;
            if (getSvcode()
                    != other.getSvcode()) return false;
            // Unknown fields count too, so two messages with the same known fields differ if one
            // was parsed from input with extra tags.
            if (!unknownFields.equals(other.unknownFields)) return false;
            return true;
        }
        /**
         * Cached in memoizedHashCode, where 0 means not yet computed, so a message whose hash
         * comes out as exactly 0 is recomputed on every call. Starting from 41, it folds in the
         * descriptor, then for each field multiplies by 37 before adding the field number and by
         * 53 before adding the value, and it ends by multiplying by 29 before adding the unknown
         * fields' hash.
         */
        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;

            // Mixing in the descriptor keeps messages of different types that hold the same values
            // from hashing alike by construction.
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + LDID_FIELD_NUMBER;
            hash = (53 * hash) + getLdid().hashCode();
            hash = (37 * hash) + PKGNAME_FIELD_NUMBER;
            hash = (53 * hash) + getPkgname().hashCode();
            hash = (37 * hash) + IMEI_FIELD_NUMBER;
            hash = (53 * hash) + getImei().hashCode();
            hash = (37 * hash) + OAID_FIELD_NUMBER;
            hash = (53 * hash) + getOaid().hashCode();
            hash = (37 * hash) + MAC_FIELD_NUMBER;
            hash = (53 * hash) + getMac().hashCode();
            hash = (37 * hash) + LITM_FIELD_NUMBER;
            // Internal.hashLong folds the 64-bit value into an int, while int fields below are
            // added directly.
            hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                    getLitm());
            hash = (37 * hash) + HID_FIELD_NUMBER;
            hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                    getHid());
            hash = (37 * hash) + SID_FIELD_NUMBER;
            hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                    getSid());
            hash = (37 * hash) + ATM_FIELD_NUMBER;
            hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                    getAtm());
            hash = (37 * hash) + ATRB_FIELD_NUMBER;
            hash = (53 * hash) + getAtrb().hashCode();
            hash = (37 * hash) + APKCHN_FIELD_NUMBER;
            hash = (53 * hash) + getApkchn().hashCode();
            hash = (37 * hash) + AVCODE_FIELD_NUMBER;
            // Field values enter as ints, so overflow wraps silently; this is expected for
            // hashing.
            hash = (53 * hash) + getAvcode();
            hash = (37 * hash) + OVCODE_FIELD_NUMBER;
            hash = (53 * hash) + getOvcode();
            hash = (37 * hash) + ROMVER_FIELD_NUMBER;
            hash = (53 * hash) + getRomver().hashCode();
            hash = (37 * hash) + ROMN_FIELD_NUMBER;
            hash = (53 * hash) + getRomn().hashCode();
            hash = (37 * hash) + MAKER_FIELD_NUMBER;
            hash = (53 * hash) + getMaker().hashCode();
            hash = (37 * hash) + MODEL_FIELD_NUMBER;
            hash = (53 * hash) + getModel().hashCode();
            hash = (37 * hash) + ANID_FIELD_NUMBER;
            hash = (53 * hash) + getAnid().hashCode();
            hash = (37 * hash) + NTV_FIELD_NUMBER;
            hash = (53 * hash) + getNtv();
            hash = (37 * hash) + CNTV_FIELD_NUMBER;
            hash = (53 * hash) + getCntv();
            hash = (37 * hash) + CC_FIELD_NUMBER;
            hash = (53 * hash) + getCc().hashCode();
            hash = (37 * hash) + SVCODE_FIELD_NUMBER;
            hash = (53 * hash) + getSvcode();
            // Unknown fields are included so that hashCode agrees with equals, which also compares
            // them.
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }
        @Override
        public CommonParams getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }
        /**
         * Equivalent to the static newBuilder(), meaning an empty builder with no parent.
         */
        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }
        /**
         * Builder attached to a parent builder; the base class keeps the parent and is told of
         * edits through onChanged.
         */
        @Override
        public Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }
        /**
         * The default instance maps to a plain new Builder, skipping a merge that would copy
         * nothing. Any other message has its non-default fields and unknown fields copied in.
         */
        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }
        /**
         * Binds the shared accessor table to these classes on first use and returns it as is on
         * later calls.
         */
        @Override
        public com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return Common.internal_static_CommonParams_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            CommonParams.class, Builder.class);
        }
        @Override
        public com.google.protobuf.Parser<CommonParams> getParserForType() {
            return PARSER;
        }
        /**
         * Protobuf type {@code CommonParams}
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
                CommonParamsOrBuilder {
            /**
             * Builder-side copies of all 22 fields, starting at the empty string or zero like
             * DEFAULT_INSTANCE. String fields again hold String or ByteString, but unlike the
             * message's fields they are not volatile.
             */
            private Object ldid_ = "";
            private Object pkgname_ = "";
            private Object imei_ = "";
            private Object oaid_ = "";
            private Object mac_ = "";
            private long litm_ ;
            private long hid_ ;
            private long sid_ ;
            private long atm_ ;
            private Object atrb_ = "";
            private Object apkchn_ = "";
            private int avcode_ ;
            private int ovcode_ ;
            private Object romver_ = "";
            private Object romn_ = "";
            private Object maker_ = "";
            private Object model_ = "";
            private Object anid_ = "";
            private int ntv_ ;
            private int cntv_ ;
            private Object cc_ = "";
            private int svcode_ ;
            public static final com.google.protobuf.Descriptors.Descriptor
            getDescriptor() {
                return Common.internal_static_CommonParams_descriptor;
            }
            @Override
            public com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                // Same table as the message uses, bound to the same pair of classes, so reflective
                // get and set work on both.
                return Common.internal_static_CommonParams_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                CommonParams.class, Builder.class);
            }

            /**
             * Both constructors end with maybeForceBuilderInitialization, whose branch body is
             * empty here.
             */
            private Builder() {
                maybeForceBuilderInitialization();
            }
            /**
             * Builder tied to a parent builder; the base class stores the parent so changes made
             * here can be reported to it.
             */
            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            private void maybeForceBuilderInitialization() {
                // This message has no nested message fields, so there are no field builders to create.
                if (com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }
            /**
             * Lets the base class reset its own state first, then returns each of the 22 fields to
             * its default and returns this for chaining.
             */
            @Override
            public Builder clear() {
                super.clear();
                ldid_ = "";

                pkgname_ = "";

                imei_ = "";

                oaid_ = "";

                mac_ = "";

                litm_ = 0L;

                hid_ = 0L;

                sid_ = 0L;

                atm_ = 0L;

                atrb_ = "";

                apkchn_ = "";

                avcode_ = 0;

                ovcode_ = 0;

                romver_ = "";

                romn_ = "";

                maker_ = "";

                model_ = "";

                anid_ = "";

                ntv_ = 0;

                cntv_ = 0;

                cc_ = "";

                svcode_ = 0;

                return this;
            }
            @Override
            public com.google.protobuf.Descriptors.Descriptor
            getDescriptorForType() {
                return Common.internal_static_CommonParams_descriptor;
            }
            @Override
            public CommonParams getDefaultInstanceForType() {
                return CommonParams.getDefaultInstance();
            }
            /**
             * Checks isInitialized on the result, which is always true for this type, so build and
             * buildPartial give the same result here.
             */
            @Override
            public CommonParams build() {
                CommonParams result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }
            /**
             * Copies field references into a new message, so each string field keeps whichever
             * form it holds, String or ByteString. onBuilt then lets the base class record that a
             * message was built from this builder.
             */
            @Override
            public CommonParams buildPartial() {
                CommonParams result = new CommonParams(this);
                result.ldid_ = ldid_;
                result.pkgname_ = pkgname_;
                result.imei_ = imei_;
                result.oaid_ = oaid_;
                result.mac_ = mac_;
                result.litm_ = litm_;
                result.hid_ = hid_;
                result.sid_ = sid_;
                result.atm_ = atm_;
                result.atrb_ = atrb_;
                result.apkchn_ = apkchn_;
                result.avcode_ = avcode_;
                result.ovcode_ = ovcode_;
                result.romver_ = romver_;
                result.romn_ = romn_;
                result.maker_ = maker_;
                result.model_ = model_;
                result.anid_ = anid_;
                result.ntv_ = ntv_;
                result.cntv_ = cntv_;
                result.cc_ = cc_;
                result.svcode_ = svcode_;
                onBuilt();
                return result;
            }
            /**
             * This override and the ones after it only narrow the return type to Builder through a
             * covariant return, so chained calls keep the concrete type. The base class does all
             * of the work.
             */
            @Override
            public Builder clone() {
                return super.clone();
            }
            @Override
            public Builder setField(
                    com.google.protobuf.Descriptors.FieldDescriptor field,
                    Object value) {
                return super.setField(field, value);
            }
            @Override
            public Builder clearField(
                    com.google.protobuf.Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }
            @Override
            public Builder clearOneof(
                    com.google.protobuf.Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }
            @Override
            public Builder setRepeatedField(
                    com.google.protobuf.Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }
            @Override
            public Builder addRepeatedField(
                    com.google.protobuf.Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }
            @Override
            public final Builder setUnknownFields(
                    com.google.protobuf.UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }
            @Override
            public final Builder mergeUnknownFields(
                    com.google.protobuf.UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
            /**
             * Uses the typed field-by-field merge when other is a CommonParams, and the base
             * class's reflective merge for any other message.
             */
            @Override
            public Builder mergeFrom(com.google.protobuf.Message other) {
                if (other instanceof CommonParams) {
                    return mergeFrom((CommonParams)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }
            /**
             * Copies only values that are set in other: non-empty strings and non-zero numbers
             * overwrite this builder's values, while empty or zero ones leave them alone. For
             * example, merging {ldid "a", litm 0} into a builder holding {ldid "b", litm 5} gives
             * ldid "a", litm 5. The default instance is skipped outright by identity.
             */
            public Builder mergeFrom(CommonParams other) {
                if (other == CommonParams.getDefaultInstance()) return this;
                // getLdid() converts other's field to a String first if needed, so the reference
                // copied here is that String.
                if (!other.getLdid().isEmpty()) {
                    ldid_ = other.ldid_;
                    onChanged();
                }
                if (!other.getPkgname().isEmpty()) {
                    pkgname_ = other.pkgname_;
                    onChanged();
                }
                if (!other.getImei().isEmpty()) {
                    imei_ = other.imei_;
                    onChanged();
                }
                if (!other.getOaid().isEmpty()) {
                    oaid_ = other.oaid_;
                    onChanged();
                }
                if (!other.getMac().isEmpty()) {
                    mac_ = other.mac_;
                    onChanged();
                }
                // Numeric fields go through their setters, which also call onChanged, so a parent
                // builder hears about each change.
                if (other.getLitm() != 0L) {
                    setLitm(other.getLitm());
                }
                if (other.getHid() != 0L) {
                    setHid(other.getHid());
                }
                if (other.getSid() != 0L) {
                    setSid(other.getSid());
                }
                if (other.getAtm() != 0L) {
                    setAtm(other.getAtm());
                }
                if (!other.getAtrb().isEmpty()) {
                    atrb_ = other.atrb_;
                    onChanged();
                }
                if (!other.getApkchn().isEmpty()) {
                    apkchn_ = other.apkchn_;
                    onChanged();
                }
                if (other.getAvcode() != 0) {
                    setAvcode(other.getAvcode());
                }
                if (other.getOvcode() != 0) {
                    setOvcode(other.getOvcode());
                }
                if (!other.getRomver().isEmpty()) {
                    romver_ = other.romver_;
                    onChanged();
                }
                if (!other.getRomn().isEmpty()) {
                    romn_ = other.romn_;
                    onChanged();
                }
                if (!other.getMaker().isEmpty()) {
                    maker_ = other.maker_;
                    onChanged();
                }
                if (!other.getModel().isEmpty()) {
                    model_ = other.model_;
                    onChanged();
                }
                if (!other.getAnid().isEmpty()) {
                    anid_ = other.anid_;
                    onChanged();
                }
                if (other.getNtv() != 0) {
                    setNtv(other.getNtv());
                }
                if (other.getCntv() != 0) {
                    setCntv(other.getCntv());
                }
                if (!other.getCc().isEmpty()) {
                    cc_ = other.cc_;
                    onChanged();
                }
                if (other.getSvcode() != 0) {
                    setSvcode(other.getSvcode());
                }
                // Unknown fields are merged, not replaced, and onChanged runs once more even if
                // nothing above changed.
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }
            /**
             * No field is required, so the builder always reports itself complete.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }
            /**
             * Parses a complete message with PARSER and merges it into this builder. On a parse
             * error, the finally block still merges the partly read message before the exception
             * is rethrown, unwrapped to its IOException cause where it has one, so the builder
             * keeps what was read.
             */
            @Override
            public Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                CommonParams parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (CommonParams) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Same caching as the message getter, with the branches reversed: a ByteString is
             * decoded and stored back, and a String is returned directly.
             */
            public String getLdid() {
                Object ref = ldid_;
                if (!(ref instanceof String)) {
                    com.google.protobuf.ByteString bs =
                            (com.google.protobuf.ByteString) ref;
                    String s = bs.toStringUtf8();
                    ldid_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * Encodes and caches the UTF-8 bytes of ldid_, so a later buildPartial hands the
             * ByteString form to the message.
             */
            public com.google.protobuf.ByteString
            getLdidBytes() {
                Object ref = ldid_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b =
                            com.google.protobuf.ByteString.copyFromUtf8(
                                    (String) ref);
                    ldid_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }

            /**
             * Rejects null with NullPointerException. An empty string is accepted and makes the
             * field default again, so writeTo will omit it.
             */
            public Builder setLdid(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                ldid_ = value;
                onChanged();
                return this;
            }

            /**
             * Resets to the default instance's value, which is the empty string; it differs from
             * setLdid("") only in where that value comes from.
             */
            public Builder clearLdid() {

                ldid_ = getDefaultInstance().getLdid();
                onChanged();
                return this;
            }

            /**
             * Rejects null, then checks the bytes as UTF-8 and throws for malformed input before
             * storing anything, so getLdid later decodes well-formed text.
             */
            public Builder setLdidBytes(
                    com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                ldid_ = value;
                onChanged();
                return this;
            }

            /**
             * Builder text getter for pkgname_ with the reversed-branch caching.
             */
            public String getPkgname() {
                Object ref = pkgname_;
                if (!(ref instanceof String)) {
                    com.google.protobuf.ByteString bs =
                            (com.google.protobuf.ByteString) ref;
                    String s = bs.toStringUtf8();
                    pkgname_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public com.google.protobuf.ByteString
            getPkgnameBytes() {
                Object ref = pkgname_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b =
                            com.google.protobuf.ByteString.copyFromUtf8(
                                    (String) ref);
                    pkgname_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }

            /**
             * Null is refused, and the empty string clears the field for serialization.
             */
            public Builder setPkgname(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                pkgname_ = value;
                onChanged();
                return this;
            }

            public Builder clearPkgname() {

                pkgname_ = getDefaultInstance().getPkgname();
                onChanged();
                return this;
            }

            /**
             * UTF-8 is checked before the bytes replace pkgname_.
             */
            public Builder setPkgnameBytes(
                    com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                pkgname_ = value;
                onChanged();
                return this;
            }

            /**
             * Builder text getter for imei_.
             */
            public String getImei() {
                Object ref = imei_;
                if (!(ref instanceof String)) {
                    com.google.protobuf.ByteString bs =
                            (com.google.protobuf.ByteString) ref;
                    String s = bs.toStringUtf8();
                    imei_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public com.google.protobuf.ByteString
            getImeiBytes() {
                Object ref = imei_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b =
                            com.google.protobuf.ByteString.copyFromUtf8(
                                    (String) ref);
                    imei_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }

            /**
             * Setter for imei_, with the same null rejection as the other string setters.
             */
            public Builder setImei(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                imei_ = value;
                onChanged();
                return this;
            }

            public Builder clearImei() {

                imei_ = getDefaultInstance().getImei();
                onChanged();
                return this;
            }

            /**
             * Stores validated UTF-8 bytes into imei_.
             */
            public Builder setImeiBytes(
                    com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                imei_ = value;
                onChanged();
                return this;
            }

            /**
             * Builder text getter for oaid_.
             */
            public String getOaid() {
                Object ref = oaid_;
                if (!(ref instanceof String)) {
                    com.google.protobuf.ByteString bs =
                            (com.google.protobuf.ByteString) ref;
                    String s = bs.toStringUtf8();
                    oaid_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public com.google.protobuf.ByteString
            getOaidBytes() {
                Object ref = oaid_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b =
                            com.google.protobuf.ByteString.copyFromUtf8(
                                    (String) ref);
                    oaid_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }

            /**
             * Setter for oaid_; passing null throws before any state changes.
             */
            public Builder setOaid(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                oaid_ = value;
                onChanged();
                return this;
            }

            public Builder clearOaid() {

                oaid_ = getDefaultInstance().getOaid();
                onChanged();
                return this;
            }

            /**
             * Stores validated UTF-8 bytes into oaid_, which reach the message through
             * buildPartial in ByteString form.
             */
            public Builder setOaidBytes(
                    com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                oaid_ = value;
                onChanged();
                return this;
            }

            /**
             * Builder text getter for mac_.
             */
            public String getMac() {
                Object ref = mac_;
                if (!(ref instanceof String)) {
                    com.google.protobuf.ByteString bs =
                            (com.google.protobuf.ByteString) ref;
                    String s = bs.toStringUtf8();
                    mac_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public com.google.protobuf.ByteString
            getMacBytes() {
                Object ref = mac_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b =
                            com.google.protobuf.ByteString.copyFromUtf8(
                                    (String) ref);
                    mac_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }

            /**
             * Setter for mac_, which accepts any non-null String.
             */
            public Builder setMac(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                mac_ = value;
                onChanged();
                return this;
            }

            public Builder clearMac() {

                mac_ = getDefaultInstance().getMac();
                onChanged();
                return this;
            }

            /**
             * Stores validated UTF-8 bytes into mac_.
             */
            public Builder setMacBytes(
                    com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                mac_ = value;
                onChanged();
                return this;
            }

            public long getLitm() {
                return litm_;
            }

            /**
             * Any long is accepted, including negatives. Setting 0 has the same effect on
             * serialization as clearLitm, because writeTo skips zeros.
             */
            public Builder setLitm(long value) {

                litm_ = value;
                onChanged();
                return this;
            }

            public Builder clearLitm() {

                litm_ = 0L;
                onChanged();
                return this;
            }

            public long getHid() {
                return hid_;
            }

            /**
             * Setter for hid_. A negative value is kept and later costs ten varint bytes on the
             * wire.
             */
            public Builder setHid(long value) {

                hid_ = value;
                onChanged();
                return this;
            }

            public Builder clearHid() {

                hid_ = 0L;
                onChanged();
                return this;
            }

            public long getSid() {
                return sid_;
            }

            /**
             * Setter for sid_; every value except 0 will be written by writeTo.
             */
            public Builder setSid(long value) {

                sid_ = value;
                onChanged();
                return this;
            }

            public Builder clearSid() {

                sid_ = 0L;
                onChanged();
                return this;
            }

            public long getAtm() {
                return atm_;
            }

            /**
             * Setter for atm_, with no range check on the long.
             */
            public Builder setAtm(long value) {

                atm_ = value;
                onChanged();
                return this;
            }

            public Builder clearAtm() {

                atm_ = 0L;
                onChanged();
                return this;
            }

            /**
             * Builder text getter for atrb_.
             */
            public String getAtrb() {
                Object ref = atrb_;
                if (!(ref instanceof String)) {
                    com.google.protobuf.ByteString bs =
                            (com.google.protobuf.ByteString) ref;
                    String s = bs.toStringUtf8();
                    atrb_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public com.google.protobuf.ByteString
            getAtrbBytes() {
                Object ref = atrb_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b =
                            com.google.protobuf.ByteString.copyFromUtf8(
                                    (String) ref);
                    atrb_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }

            /**
             * Setter for atrb_, which refuses null.
             */
            public Builder setAtrb(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                atrb_ = value;
                onChanged();
                return this;
            }

            public Builder clearAtrb() {

                atrb_ = getDefaultInstance().getAtrb();
                onChanged();
                return this;
            }

            /**
             * Stores validated UTF-8 bytes into atrb_.
             */
            public Builder setAtrbBytes(
                    com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                atrb_ = value;
                onChanged();
                return this;
            }

            /**
             * Builder text getter for apkchn_.
             */
            public String getApkchn() {
                Object ref = apkchn_;
                if (!(ref instanceof String)) {
                    com.google.protobuf.ByteString bs =
                            (com.google.protobuf.ByteString) ref;
                    String s = bs.toStringUtf8();
                    apkchn_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public com.google.protobuf.ByteString
            getApkchnBytes() {
                Object ref = apkchn_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b =
                            com.google.protobuf.ByteString.copyFromUtf8(
                                    (String) ref);
                    apkchn_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }

            /**
             * Setter for apkchn_.
             */
            public Builder setApkchn(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                apkchn_ = value;
                onChanged();
                return this;
            }

            public Builder clearApkchn() {

                apkchn_ = getDefaultInstance().getApkchn();
                onChanged();
                return this;
            }

            /**
             * Stores validated UTF-8 bytes into apkchn_.
             */
            public Builder setApkchnBytes(
                    com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                apkchn_ = value;
                onChanged();
                return this;
            }

            public int getAvcode() {
                return avcode_;
            }

            /**
             * Setter for avcode_; any int is accepted, and 0 leaves the field out of the
             * serialized form.
             */
            public Builder setAvcode(int value) {

                avcode_ = value;
                onChanged();
                return this;
            }

            public Builder clearAvcode() {

                avcode_ = 0;
                onChanged();
                return this;
            }

            public int getOvcode() {
                return ovcode_;
            }

            /**
             * Setter for ovcode_. Negative ints are kept, and writeTo encodes them as ten-byte
             * varints.
             */
            public Builder setOvcode(int value) {

                ovcode_ = value;
                onChanged();
                return this;
            }

            public Builder clearOvcode() {

                ovcode_ = 0;
                onChanged();
                return this;
            }

            /**
             * Builder text getter for romver_.
             */
            public String getRomver() {
                Object ref = romver_;
                if (!(ref instanceof String)) {
                    com.google.protobuf.ByteString bs =
                            (com.google.protobuf.ByteString) ref;
                    String s = bs.toStringUtf8();
                    romver_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public com.google.protobuf.ByteString
            getRomverBytes() {
                Object ref = romver_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b =
                            com.google.protobuf.ByteString.copyFromUtf8(
                                    (String) ref);
                    romver_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }

            /**
             * Setter for romver_.
             */
            public Builder setRomver(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                romver_ = value;
                onChanged();
                return this;
            }

            public Builder clearRomver() {

                romver_ = getDefaultInstance().getRomver();
                onChanged();
                return this;
            }

            /**
             * Stores validated UTF-8 bytes into romver_.
             */
            public Builder setRomverBytes(
                    com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                romver_ = value;
                onChanged();
                return this;
            }

            /**
             * Builder text getter for romn_.
             */
            public String getRomn() {
                Object ref = romn_;
                if (!(ref instanceof String)) {
                    com.google.protobuf.ByteString bs =
                            (com.google.protobuf.ByteString) ref;
                    String s = bs.toStringUtf8();
                    romn_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public com.google.protobuf.ByteString
            getRomnBytes() {
                Object ref = romn_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b =
                            com.google.protobuf.ByteString.copyFromUtf8(
                                    (String) ref);
                    romn_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }

            /**
             * Setter for romn_.
             */
            public Builder setRomn(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                romn_ = value;
                onChanged();
                return this;
            }

            public Builder clearRomn() {

                romn_ = getDefaultInstance().getRomn();
                onChanged();
                return this;
            }

            /**
             * Stores validated UTF-8 bytes into romn_.
             */
            public Builder setRomnBytes(
                    com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                romn_ = value;
                onChanged();
                return this;
            }

            /**
             * Builder text getter for maker_.
             */
            public String getMaker() {
                Object ref = maker_;
                if (!(ref instanceof String)) {
                    com.google.protobuf.ByteString bs =
                            (com.google.protobuf.ByteString) ref;
                    String s = bs.toStringUtf8();
                    maker_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public com.google.protobuf.ByteString
            getMakerBytes() {
                Object ref = maker_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b =
                            com.google.protobuf.ByteString.copyFromUtf8(
                                    (String) ref);
                    maker_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }

            /**
             * Setter for maker_. A non-empty value costs at least 3 bytes on the wire, because
             * field 16 needs a two-byte tag.
             */
            public Builder setMaker(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                maker_ = value;
                onChanged();
                return this;
            }

            public Builder clearMaker() {

                maker_ = getDefaultInstance().getMaker();
                onChanged();
                return this;
            }

            /**
             * Stores validated UTF-8 bytes into maker_.
             */
            public Builder setMakerBytes(
                    com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                maker_ = value;
                onChanged();
                return this;
            }

            /**
             * Builder text getter for model_.
             */
            public String getModel() {
                Object ref = model_;
                if (!(ref instanceof String)) {
                    com.google.protobuf.ByteString bs =
                            (com.google.protobuf.ByteString) ref;
                    String s = bs.toStringUtf8();
                    model_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public com.google.protobuf.ByteString
            getModelBytes() {
                Object ref = model_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b =
                            com.google.protobuf.ByteString.copyFromUtf8(
                                    (String) ref);
                    model_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }

            /**
             * Setter for model_.
             */
            public Builder setModel(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                model_ = value;
                onChanged();
                return this;
            }

            public Builder clearModel() {

                model_ = getDefaultInstance().getModel();
                onChanged();
                return this;
            }

            /**
             * Stores validated UTF-8 bytes into model_.
             */
            public Builder setModelBytes(
                    com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                model_ = value;
                onChanged();
                return this;
            }

            /**
             * Builder text getter for anid_.
             */
            public String getAnid() {
                Object ref = anid_;
                if (!(ref instanceof String)) {
                    com.google.protobuf.ByteString bs =
                            (com.google.protobuf.ByteString) ref;
                    String s = bs.toStringUtf8();
                    anid_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public com.google.protobuf.ByteString
            getAnidBytes() {
                Object ref = anid_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b =
                            com.google.protobuf.ByteString.copyFromUtf8(
                                    (String) ref);
                    anid_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }

            /**
             * Setter for anid_.
             */
            public Builder setAnid(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                anid_ = value;
                onChanged();
                return this;
            }

            public Builder clearAnid() {

                anid_ = getDefaultInstance().getAnid();
                onChanged();
                return this;
            }

            /**
             * Stores validated UTF-8 bytes into anid_.
             */
            public Builder setAnidBytes(
                    com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                anid_ = value;
                onChanged();
                return this;
            }

            public int getNtv() {
                return ntv_;
            }

            /**
             * Setter for ntv_; writeTo skips 0, and other values are written as int32 varints.
             */
            public Builder setNtv(int value) {

                ntv_ = value;
                onChanged();
                return this;
            }

            public Builder clearNtv() {

                ntv_ = 0;
                onChanged();
                return this;
            }

            public int getCntv() {
                return cntv_;
            }

            /**
             * Setter for cntv_, with the same zero-skipping rule when serialized.
             */
            public Builder setCntv(int value) {

                cntv_ = value;
                onChanged();
                return this;
            }

            public Builder clearCntv() {

                cntv_ = 0;
                onChanged();
                return this;
            }

            /**
             * Builder text getter for cc_, the last string field.
             */
            public String getCc() {
                Object ref = cc_;
                if (!(ref instanceof String)) {
                    com.google.protobuf.ByteString bs =
                            (com.google.protobuf.ByteString) ref;
                    String s = bs.toStringUtf8();
                    cc_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public com.google.protobuf.ByteString
            getCcBytes() {
                Object ref = cc_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b =
                            com.google.protobuf.ByteString.copyFromUtf8(
                                    (String) ref);
                    cc_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }

            /**
             * Setter for cc_.
             */
            public Builder setCc(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                cc_ = value;
                onChanged();
                return this;
            }

            public Builder clearCc() {

                cc_ = getDefaultInstance().getCc();
                onChanged();
                return this;
            }

            /**
             * Stores validated UTF-8 bytes into cc_.
             */
            public Builder setCcBytes(
                    com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                cc_ = value;
                onChanged();
                return this;
            }

            public int getSvcode() {
                return svcode_;
            }

            /**
             * Setter for svcode_, the last field. Like every setter here, it returns this so calls
             * can be chained.
             */
            public Builder setSvcode(int value) {

                svcode_ = value;
                onChanged();
                return this;
            }

            /**
             * Returns svcode_ to 0, which drops it from the serialized output.
             */
            public Builder clearSvcode() {

                svcode_ = 0;
                onChanged();
                return this;
            }
        }
    }
    /**
     * Read-only view shared by CommonParams and its Builder, so callers can read fields without
     * knowing whether they hold a finished message or one still being built. Each string field has
     * both a String getter and a UTF-8 ByteString getter.
     */
    public interface CommonParamsOrBuilder extends
            com.google.protobuf.MessageOrBuilder {
        /**
         * In both implementations these getters may swap the stored form between String and
         * ByteString, so even a read can write the backing field.
         */
        String getLdid();
        com.google.protobuf.ByteString
        getLdidBytes();
        String getPkgname();
        com.google.protobuf.ByteString
        getPkgnameBytes();
        String getImei();
        com.google.protobuf.ByteString
        getImeiBytes();
        String getOaid();
        com.google.protobuf.ByteString
        getOaidBytes();
        String getMac();
        com.google.protobuf.ByteString
        getMacBytes();
        /**
         * Numeric getters return 0 when the field was never set or was explicitly set to zero.
         */
        long getLitm();
        long getHid();
        long getSid();
        long getAtm();
        String getAtrb();
        com.google.protobuf.ByteString
        getAtrbBytes();
        String getApkchn();
        com.google.protobuf.ByteString
        getApkchnBytes();
        int getAvcode();
        int getOvcode();
        String getRomver();
        com.google.protobuf.ByteString
        getRomverBytes();
        String getRomn();
        com.google.protobuf.ByteString
        getRomnBytes();
        String getMaker();
        com.google.protobuf.ByteString
        getMakerBytes();
        String getModel();
        com.google.protobuf.ByteString
        getModelBytes();
        String getAnid();
        com.google.protobuf.ByteString
        getAnidBytes();
        int getNtv();
        int getCntv();
        String getCc();
        com.google.protobuf.ByteString
        getCcBytes();
        int getSvcode();
    }
}
