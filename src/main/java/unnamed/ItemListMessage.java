/*
 * Holds a list of TypeEntry messages and an optional int code, and converts them to and from a
 * tagged wire format in the protobuf style. The parsing constructor fills the fields from a
 * MessageInput and keeps unrecognized fields as raw bytes. getSerializedSize and writeTo emit the
 * items, then code, then those bytes. The nested Builder gathers values by setters or by merging
 * messages or input. buildPartial hands its list to the new message and copies it before any later
 * change.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemListMessage extends MessageBase implements MessageView {
    /**
     * Built with the no-init constructor, so its items list is null until the static block below
     * runs initFields; Builder.mergeFrom compares against this exact object to skip merging it.
     */
    public static final ItemListMessage DEFAULT_INSTANCE = new ItemListMessage(true);
    public static MessageParser<ItemListMessage> PARSER = new BaseMessageParser<ItemListMessage>() {
        @Override
        public ItemListMessage parsePartialFrom(
                MessageInput input, ExtensionLookup extensionRegistry)
                throws MessageParseException {
            return new ItemListMessage(input, extensionRegistry);
        }
    };
    /**
     * Bit 0x1 records whether code was present, since the default -1 could also be a real value.
     */
    public int bitField;
    public int code;
    public List<TypeEntry> items;
    public final ByteBlock unknownFields;
    /**
     * Cache for isInitialized: -1 means not yet computed, 0 false, 1 true.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * -1 means not yet computed; once set, later calls return it without recounting.
     */
    public int memoizedSerializedSize = -1;

    static {
        DEFAULT_INSTANCE.initFields();
    }

    public ItemListMessage(MessageInput input, ExtensionLookup extensionRegistry) throws MessageParseException {
        initFields();
        ByteBlock.Output unknownBuilder = ByteBlock.newOutput();
        // Unknown fields are re-encoded through this output into unknownBuilder and kept as raw
        // bytes.
        MessageOutput output = MessageOutput.newInstance(unknownBuilder, 1);
        // Bit 1 means items has already been swapped for a private ArrayList, because the empty
        // list set by initFields cannot be added to.
        int mutableBitField = 0;
        boolean done = false;

        int tag;
        try {
            while (!done) {
                tag = input.readTag();

                // Tag 0 marks end of input; it and any tag that parseUnknownField rejects fall
                // through and stop the loop.
                if (tag != 0) {
                    // Tag 10 is field 1 with length-delimited wire type (1 << 3 | 2), one
                    // TypeEntry per occurrence, so repeated tags append.
                    if (tag == 10) {
                        if ((mutableBitField & 1) != 1) {
                            items = new ArrayList<>();
                            mutableBitField |= 1;
                        }
                        items.add(input.readMessage(TypeEntry.PARSER, extensionRegistry));
                        continue;
                    }
                    // Tag 16 is field 2 as a varint (2 << 3 | 0); a later occurrence overwrites
                    // code.
                    if (tag == 16) {
                        this.bitField |= 1;
                        code = input.readInt32();
                        continue;
                    }

                    if (parseUnknownField(input, output, extensionRegistry, tag)) {
                        continue;
                    }
                }

                done = true;
            }
        } catch (MessageParseException e) {
            // The partly filled message travels with the exception so Builder.mergeFrom can still
            // merge what was read.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new MessageParseException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on success and failure alike, so even a partial message exposes an unmodifiable
            // list.
            if ((mutableBitField & 1) == 1) {
                items = Collections.unmodifiableList(items);
            }
            try {
                output.flush();
            } catch (IOException e) {
            } finally {
                // Assigned in a finally block so the final field is set even when flushing fails.
                unknownFields = unknownBuilder.toByteBlock();
            }
            makeExtensionsImmutable();
        }
    }

    public ItemListMessage(boolean noInit) {
        unknownFields = ByteBlock.EMPTY;
    }

    public ItemListMessage(MessageBase.MessageBuilder builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    public static ItemListMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return Builder.create();
    }

    public static Builder newBuilder(ItemListMessage prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public boolean hasCode() {
        return ((bitField & 0x00000001) == 0x00000001);
    }

    public int getCode() {
        return code;
    }

    public List<TypeEntry> getItemsList() {
        return items;
    }

    public int getItemsCount() {
        return items.size();
    }

    public TypeEntry getType(int index) {
        return items.get(index);
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // Each nested entry must itself be initialized; an empty list passes.
        for (int i = 0; i < getItemsCount(); i++) {
            if (!getType(i).isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }

        memoizedIsInitialized = 1;
        return true;
    }

    public final void initFields() {
        items = Collections.emptyList();
        code = -1;
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public Builder toBuilder() {
        return newBuilder(this);
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // Items are counted first, then code only if present, then the raw unknown bytes, in the
        // same order writeTo emits them.
        for (int i = 0; i < items.size(); i++) {
            size += MessageOutput.computeMessageSize(1, items.get(i));
        }
        if ((bitField & 0x00000001) == 0x00000001) {
            size += MessageOutput.computeInt32Size(2, code);
        }
        size += unknownFields.size();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public MessageParser<ItemListMessage> getParserForType() {
        return PARSER;
    }

    @Override
    public void writeTo(MessageOutput output) throws IOException {
        // Called only to fill the size cache before any bytes are written.
        getSerializedSize();
        for (int i = 0; i < items.size(); i++) {
            output.writeMessage(1, items.get(i));
        }
        if ((bitField & 0x00000001) == 0x00000001) {
            output.writeInt32(2, code);
        }
        output.writeRawBytes(unknownFields);
    }

    public static final class Builder extends MessageBase.MessageBuilder<ItemListMessage, Builder>
            implements MessageView {
        /**
         * Bit 0x1 means items is a private mutable ArrayList; bit 0x2 means code was set.
         */
        public int bitField;
        public List<TypeEntry> items = Collections.emptyList();
        public int code;

        public Builder() {
            this.code = -1;
            maybeForceBuilderInitialization();
        }

        public static ItemListMessage.Builder create() {
            return Builder.createBuilder();
        }

        public static Builder createBuilder() {
            return new Builder();
        }

        @Override
        public Builder mergeFrom(ItemListMessage itemListMsg) {
            if (itemListMsg == ItemListMessage.getDefaultInstance()) return this;

            // An empty builder list borrows the other message's list and clears bit 0x1, so
            // ensureItemsIsMutable copies it before any edit; otherwise the entries are appended
            // to a private copy.
            if (!itemListMsg.items.isEmpty()) {
                if (items.isEmpty()) {
                    items = itemListMsg.items;
                    bitField = (bitField & ~0x00000001);
                } else {
                    ensureItemsIsMutable();
                    items.addAll(itemListMsg.items);
                }
            }
            // code is overwritten only when the source has it set; unknown fields from both sides
            // are concatenated.
            if (itemListMsg.hasCode()) {
                setCode(itemListMsg.getCode());
            }
            this.setUnknownFields(getUnknownFields().concat(itemListMsg.unknownFields));
            return this;
        }

        public final void maybeForceBuilderInitialization() {
        }

        public TypeEntry getType(int index) {
            return items.get(index);
        }

        @Override
        public Builder clone() {
            // Copies by building a partial message and merging it into a fresh builder, which then
            // borrows the frozen list.
            return createBuilder().mergeFrom(buildPartial());
        }

        public ItemListMessage buildPartial() {
            ItemListMessage itemListMsg = new ItemListMessage(this);
            int bitField = this.bitField;
            // A mutable list is frozen and handed to the message, and the flag is cleared so the
            // builder copies it before changing it again.
            if ((bitField & 0x00000001) == 0x00000001) {
                items = Collections.unmodifiableList(items);
                this.bitField = (this.bitField & ~0x00000001);
            }
            itemListMsg.items = items;
            int from_bitField = 0;
            // Builder bit 0x2 maps to message bit 0x1; code is copied either way, so an unset code
            // arrives as -1 with hasCode false.
            if ((bitField & 0x00000002) == 0x00000002) {
                from_bitField |= 0x00000001;
            }
            itemListMsg.code = code;
            itemListMsg.bitField = from_bitField;
            return itemListMsg;
        }

        public final void ensureItemsIsMutable() {
            if ((bitField & 0x00000001) != 0x00000001) {
                // Example: after mergeFrom borrowed a two-entry list, this copies both entries
                // into a new ArrayList so the source message is left unchanged.
                items = new ArrayList<>(items);
                bitField |= 0x00000001;
            }
        }

        @Override
        public ItemListMessage build() {
            ItemListMessage result = buildPartial();
            // Fails when any TypeEntry in items reports itself uninitialized.
            if (!result.isInitialized()) {
                throw MessageCore.CoreBuilder.newUninitializedException(result);
            }
            return result;
        }

        public Builder setCode(int itemCode) {
            bitField |= 0x00000002;
            code = itemCode;
            return this;
        }

        @Override
        public Builder mergeFrom(
                MessageInput input, ExtensionLookup extensionRegistry)
                throws IOException {
            ItemListMessage itemListMsg = null;
            try {
                itemListMsg = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (MessageParseException e) {
                // The partial message is merged in the finally block before the exception
                // propagates.
                itemListMsg = (ItemListMessage) e.getUnfinishedMessage();
                throw e;
            } finally {
                if (itemListMsg != null) {
                    mergeFrom(itemListMsg);
                }
            }
            return this;
        }
    }
}
