package com.b.w.ui.core.proto;

import com.b.w.ep.model.proto.Common;
import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RewardAmount {

    private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n\u0013reward_amount.proto\u001a\fcommon.proto\"\u00b5\u0001\n\u0011TaskReportRequest\u0012\u001d\n\u0006common\u0018\u0001 \u0001(\u000b2\r.CommonParams\u0012\n\n\u0002ts\u0018\u0002 \u0001(\u0003\u0012\u000e\n\u0006slotid\u0018\u0003 \u0001(\u0005\u0012\u000e\n\u0006pfadid\u0018\u0004 \u0001(\t\u0012\n\n\u0002pr\u0018\u0005 \u0001(\u0003\u0012\f\n\u0004uuid\u0018\u0006 \u0001(\t\u0012\u000f\n\u0007task_no\u0018\u0007 \u0001(\t\u0012\f\n\u0004pfid\u0018\b \u0001(\u0005\u0012\u000b\n\u0003tst\u0018\t \u0001(\u0003\u0012\u000f\n\u0007open_id\u0018\n \u0001(\t\"P\n\u0012RewardAmountDetail\u0012\u0013\n\u0006amount\u0018\u0001 \u0001(\u0003H\0\u0088\u0001\u0001\u0012\u0011\n\u0004kind\u0018\u0002 \u0001(\u0005H\u0001\u0088\u0001\u0001B\t\n\u0007_amountB\u0007\n\u0005_kind\"7\n\u0014RewardAmountResponse\u0012\u001f\n\u0002rd\u0018\u0001 \u0003(\u000b2\u0013.RewardAmountDetailB$\n\u0015com.b.w.ui.core.protoZ\u000b./;protobufb\u0006proto3"}, new Descriptors.FileDescriptor[]{Common.getDescriptor()});
    private static final Descriptors.Descriptor internal_static_TaskReportRequest_descriptor = RewardAmount.getDescriptor().getMessageTypes().get(0);
    private static final Descriptors.Descriptor internal_static_RewardAmountDetail_descriptor;
    private static final Descriptors.Descriptor internal_static_RewardAmountResponse_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_RewardAmountDetail_fieldAccessorTable;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_RewardAmountResponse_fieldAccessorTable;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_TaskReportRequest_fieldAccessorTable;

    static {
        internal_static_TaskReportRequest_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(RewardAmount.internal_static_TaskReportRequest_descriptor, new String[]{"Common", "Ts", "Slotid", "Pfadid", "Pr", "Uuid", "TaskNo", "Pfid", "Tst", "OpenId"});
        internal_static_RewardAmountDetail_descriptor = RewardAmount.getDescriptor().getMessageTypes().get(1);
        internal_static_RewardAmountDetail_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(RewardAmount.internal_static_RewardAmountDetail_descriptor, new String[]{"Amount", "Kind", "Amount", "Kind"});
        internal_static_RewardAmountResponse_descriptor = RewardAmount.getDescriptor().getMessageTypes().get(2);
        internal_static_RewardAmountResponse_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(RewardAmount.internal_static_RewardAmountResponse_descriptor, new String[]{"Rd"});
        Common.getDescriptor();
    }

    public static GeneratedMessageV3.FieldAccessorTable getTaskReportRequestFieldAccessorTable() {
        return RewardAmount.internal_static_TaskReportRequest_fieldAccessorTable;
    }

    public static GeneratedMessageV3.FieldAccessorTable getRewardAmountDetailFieldAccessorTable() {
        return RewardAmount.internal_static_RewardAmountDetail_fieldAccessorTable;
    }

    public static Descriptors.Descriptor getTaskReportRequestDescriptor() {
        return RewardAmount.internal_static_TaskReportRequest_descriptor;
    }

    public static Descriptors.Descriptor getRewardAmountDetailDescriptor() {
        return RewardAmount.internal_static_RewardAmountDetail_descriptor;
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return RewardAmount.descriptor;
    }

    public static GeneratedMessageV3.FieldAccessorTable getRewardAmountResponseFieldAccessorTable() {
        return RewardAmount.internal_static_RewardAmountResponse_fieldAccessorTable;
    }

    public static Descriptors.Descriptor getRewardAmountResponseDescriptor() {
        return RewardAmount.internal_static_RewardAmountResponse_descriptor;
    }

    private RewardAmount() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        RewardAmount.registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public interface RewardAmountDetailOrBuilder extends MessageOrBuilder {

        long getAmount();

        boolean hasAmount();

        int getKind();

        boolean hasKind();
    }

    public interface RewardAmountResponseOrBuilder extends MessageOrBuilder {

        List<RewardAmountDetail> getRdList();

        RewardAmountDetail getRd(int i);

        int getRdCount();

        List<? extends RewardAmountDetailOrBuilder> getRdOrBuilderList();

        RewardAmountDetailOrBuilder getRdOrBuilder(int i);
    }

    public interface TaskReportRequestOrBuilder extends MessageOrBuilder {

        boolean hasCommon();

        Common.CommonParams getCommon();

        Common.CommonParamsOrBuilder getCommonOrBuilder();

        long getTs();

        int getSlotid();

        String getPfadid();

        ByteString getPfadidBytes();

        long getPr();

        String getUuid();

        ByteString getUuidBytes();

        String getTaskNo();

        ByteString getTaskNoBytes();

        int getPfid();

        long getTst();

        String getOpenId();

        ByteString getOpenIdBytes();
    }

    public static final class TaskReportRequest extends GeneratedMessageV3 implements RewardAmount.TaskReportRequestOrBuilder {

        public static final int COMMON_FIELD_NUMBER = 1;
        public static final int TS_FIELD_NUMBER = 2;
        public static final int SLOTID_FIELD_NUMBER = 3;
        public static final int PFADID_FIELD_NUMBER = 4;
        public static final int PR_FIELD_NUMBER = 5;
        public static final int UUID_FIELD_NUMBER = 6;
        public static final int TASK_NO_FIELD_NUMBER = 7;
        public static final int PFID_FIELD_NUMBER = 8;
        public static final int TST_FIELD_NUMBER = 9;
        public static final int OPEN_ID_FIELD_NUMBER = 10;
        private static final long serialVersionUID = 0L;
        private static final RewardAmount.TaskReportRequest DEFAULT_INSTANCE = new RewardAmount.TaskReportRequest();
        private static final Parser<RewardAmount.TaskReportRequest> PARSER = new AbstractParser<RewardAmount.TaskReportRequest>() {
            public RewardAmount.TaskReportRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new RewardAmount.TaskReportRequest(input, extensionRegistry);
            }
        };
        private Common.CommonParams common_;
        private long ts_;
        private int slotid_;
        private volatile Object pfadid_;
        private long pr_;
        private volatile Object uuid_;
        private volatile Object taskNo_;
        private int pfid_;
        private long tst_;
        private volatile Object openId_;
        private byte memoizedIsInitialized;

        private TaskReportRequest(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private TaskReportRequest() {
            this.memoizedIsInitialized = -1;
            this.pfadid_ = "";
            this.uuid_ = "";
            this.taskNo_ = "";
            this.openId_ = "";
        }

        private TaskReportRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            extensionRegistry.getClass();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

            try {
                boolean done = false;
                Common.CommonParams.Builder subBuilder;

                while (!done) {
                    int tag = input.readTag();

                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10:
                            subBuilder = null;

                            if (this.common_ != null) {
                                subBuilder = this.common_.toBuilder();
                            }

                            this.common_ = input.readMessage(Common.CommonParams.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.common_);
                                this.common_ = subBuilder.buildPartial();
                            }
                            break;
                        case 16:
                            this.ts_ = input.readInt64();
                            break;
                        case 24:
                            this.slotid_ = input.readInt32();
                            break;
                        case 34:
                            this.pfadid_ = input.readStringRequireUtf8();
                            break;
                        case 40:
                            this.pr_ = input.readInt64();
                            break;
                        case 50:
                            this.uuid_ = input.readStringRequireUtf8();
                            break;
                        case 58:
                            this.taskNo_ = input.readStringRequireUtf8();
                            break;
                        case 64:
                            this.pfid_ = input.readInt32();
                            break;
                        case 72:
                            this.tst_ = input.readInt64();
                            break;
                        case 82:
                            this.openId_ = input.readStringRequireUtf8();
                            break;
                        default:
                            if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (UninitializedMessageException e) {
                throw e.asInvalidProtocolBufferException().setUnfinishedMessage(this);
            } catch (IOException e) {
                throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                this.makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return RewardAmount.getTaskReportRequestDescriptor();
        }

        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return RewardAmount.getTaskReportRequestFieldAccessorTable().ensureFieldAccessorsInitialized(RewardAmount.TaskReportRequest.class, RewardAmount.TaskReportRequest.Builder.class);
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public boolean hasCommon() {
            return this.common_ != null;
        }

        public Common.CommonParams getCommon() {
            return this.common_ == null ? Common.CommonParams.getDefaultInstance() : this.common_;
        }

        public Common.CommonParamsOrBuilder getCommonOrBuilder() {
            return this.getCommon();
        }

        public long getTs() {
            return this.ts_;
        }

        public int getSlotid() {
            return this.slotid_;
        }

        public String getPfadid() {
            Object ref = this.pfadid_;

            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();

                this.pfadid_ = s;
                return s;
            }
        }

        public ByteString getPfadidBytes() {
            Object ref = this.pfadid_;

            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);

                this.pfadid_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public long getPr() {
            return this.pr_;
        }

        public String getUuid() {
            Object ref = this.uuid_;

            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();

                this.uuid_ = s;
                return s;
            }
        }

        public ByteString getUuidBytes() {
            Object ref = this.uuid_;

            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);

                this.uuid_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public String getTaskNo() {
            Object ref = this.taskNo_;

            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();

                this.taskNo_ = s;
                return s;
            }
        }

        public ByteString getTaskNoBytes() {
            Object ref = this.taskNo_;

            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);

                this.taskNo_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public int getPfid() {
            return this.pfid_;
        }

        public long getTst() {
            return this.tst_;
        }

        public String getOpenId() {
            Object ref = this.openId_;

            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();

                this.openId_ = s;
                return s;
            }
        }

        public ByteString getOpenIdBytes() {
            Object ref = this.openId_;

            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);

                this.openId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new RewardAmount.TaskReportRequest();
        }

        public static RewardAmount.TaskReportRequest getDefaultInstance() {
            return RewardAmount.TaskReportRequest.DEFAULT_INSTANCE;
        }

        public static Parser<RewardAmount.TaskReportRequest> parser() {
            return RewardAmount.TaskReportRequest.PARSER;
        }

        public static RewardAmount.TaskReportRequest.Builder newBuilder() {
            return RewardAmount.TaskReportRequest.DEFAULT_INSTANCE.toBuilder();
        }

        public static RewardAmount.TaskReportRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return RewardAmount.TaskReportRequest.PARSER.parseFrom(data);
        }

        public static RewardAmount.TaskReportRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return RewardAmount.TaskReportRequest.PARSER.parseFrom(data, extensionRegistry);
        }

        public static RewardAmount.TaskReportRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return RewardAmount.TaskReportRequest.PARSER.parseFrom(data);
        }

        public static RewardAmount.TaskReportRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return RewardAmount.TaskReportRequest.PARSER.parseFrom(data, extensionRegistry);
        }

        public static RewardAmount.TaskReportRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return RewardAmount.TaskReportRequest.PARSER.parseFrom(data);
        }

        public static RewardAmount.TaskReportRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return RewardAmount.TaskReportRequest.PARSER.parseFrom(data, extensionRegistry);
        }

        public static RewardAmount.TaskReportRequest parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(RewardAmount.TaskReportRequest.PARSER, input);
        }

        public static RewardAmount.TaskReportRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(RewardAmount.TaskReportRequest.PARSER, input, extensionRegistry);
        }

        public static RewardAmount.TaskReportRequest parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(RewardAmount.TaskReportRequest.PARSER, input);
        }

        public static RewardAmount.TaskReportRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(RewardAmount.TaskReportRequest.PARSER, input, extensionRegistry);
        }

        public static RewardAmount.TaskReportRequest parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(RewardAmount.TaskReportRequest.PARSER, input);
        }

        public static RewardAmount.TaskReportRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(RewardAmount.TaskReportRequest.PARSER, input, extensionRegistry);
        }

        public RewardAmount.TaskReportRequest.Builder newBuilderForType() {
            return newBuilder();
        }

        public static RewardAmount.TaskReportRequest.Builder newBuilder(RewardAmount.TaskReportRequest prototype) {
            return RewardAmount.TaskReportRequest.DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public RewardAmount.TaskReportRequest.Builder toBuilder() {
            return this == RewardAmount.TaskReportRequest.DEFAULT_INSTANCE ? new RewardAmount.TaskReportRequest.Builder() : (new RewardAmount.TaskReportRequest.Builder()).mergeFrom(this);
        }

        public RewardAmount.TaskReportRequest.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            RewardAmount.TaskReportRequest.Builder builder = new RewardAmount.TaskReportRequest.Builder(parent);

            return builder;
        }

        public RewardAmount.TaskReportRequest getDefaultInstanceForType() {
            return RewardAmount.TaskReportRequest.DEFAULT_INSTANCE;
        }

        public Parser<RewardAmount.TaskReportRequest> getParserForType() {
            return RewardAmount.TaskReportRequest.PARSER;
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;

            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.common_ != null) {
                output.writeMessage(1, this.getCommon());
            }

            if (this.ts_ != 0L) {
                output.writeInt64(2, this.ts_);
            }

            if (this.slotid_ != 0) {
                output.writeInt32(3, this.slotid_);
            }

            if (!GeneratedMessageV3.isStringEmpty(this.pfadid_)) {
                GeneratedMessageV3.writeString(output, 4, this.pfadid_);
            }

            if (this.pr_ != 0L) {
                output.writeInt64(5, this.pr_);
            }

            if (!GeneratedMessageV3.isStringEmpty(this.uuid_)) {
                GeneratedMessageV3.writeString(output, 6, this.uuid_);
            }

            if (!GeneratedMessageV3.isStringEmpty(this.taskNo_)) {
                GeneratedMessageV3.writeString(output, 7, this.taskNo_);
            }

            if (this.pfid_ != 0) {
                output.writeInt32(8, this.pfid_);
            }

            if (this.tst_ != 0L) {
                output.writeInt64(9, this.tst_);
            }

            if (!GeneratedMessageV3.isStringEmpty(this.openId_)) {
                GeneratedMessageV3.writeString(output, 10, this.openId_);
            }

            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;

            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (this.common_ != null) {
                    size += CodedOutputStream.computeMessageSize(1, this.getCommon());
                }

                if (this.ts_ != 0L) {
                    size += CodedOutputStream.computeInt64Size(2, this.ts_);
                }

                if (this.slotid_ != 0) {
                    size += CodedOutputStream.computeInt32Size(3, this.slotid_);
                }

                if (!GeneratedMessageV3.isStringEmpty(this.pfadid_)) {
                    size += GeneratedMessageV3.computeStringSize(4, this.pfadid_);
                }

                if (this.pr_ != 0L) {
                    size += CodedOutputStream.computeInt64Size(5, this.pr_);
                }

                if (!GeneratedMessageV3.isStringEmpty(this.uuid_)) {
                    size += GeneratedMessageV3.computeStringSize(6, this.uuid_);
                }

                if (!GeneratedMessageV3.isStringEmpty(this.taskNo_)) {
                    size += GeneratedMessageV3.computeStringSize(7, this.taskNo_);
                }

                if (this.pfid_ != 0) {
                    size += CodedOutputStream.computeInt32Size(8, this.pfid_);
                }

                if (this.tst_ != 0L) {
                    size += CodedOutputStream.computeInt64Size(9, this.tst_);
                }

                if (!GeneratedMessageV3.isStringEmpty(this.openId_)) {
                    size += GeneratedMessageV3.computeStringSize(10, this.openId_);
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof RewardAmount.TaskReportRequest)) {
                return super.equals(obj);
            } else {
                RewardAmount.TaskReportRequest other = (RewardAmount.TaskReportRequest) obj;

                if (this.hasCommon() != other.hasCommon()) {
                    return false;
                } else if (this.hasCommon() && !this.getCommon().equals(other.getCommon())) {
                    return false;
                } else if (this.getTs() != other.getTs()) {
                    return false;
                } else if (this.getSlotid() != other.getSlotid()) {
                    return false;
                } else if (!this.getPfadid().equals(other.getPfadid())) {
                    return false;
                } else if (this.getPr() != other.getPr()) {
                    return false;
                } else if (!this.getUuid().equals(other.getUuid())) {
                    return false;
                } else if (!this.getTaskNo().equals(other.getTaskNo())) {
                    return false;
                } else if (this.getPfid() != other.getPfid()) {
                    return false;
                } else if (this.getTst() != other.getTst()) {
                    return false;
                } else if (!this.getOpenId().equals(other.getOpenId())) {
                    return false;
                } else {
                    return this.unknownFields.equals(other.unknownFields);
                }
            }
        }

        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            } else {
                int hash = 779;

                hash = hash + RewardAmount.TaskReportRequest.getDescriptor().hashCode();
                if (this.hasCommon()) {
                    hash = 53 * (37 * hash + 1) + this.getCommon().hashCode();
                }

                hash = 53 * (37 * hash + 2) + Internal.hashLong(this.getTs());
                hash = 53 * (37 * hash + 3) + this.getSlotid();
                hash = 53 * (37 * hash + 4) + this.getPfadid().hashCode();
                hash = 53 * (37 * hash + 5) + Internal.hashLong(this.getPr());
                hash = 53 * (37 * hash + 6) + this.getUuid().hashCode();
                hash = 53 * (37 * hash + 7) + this.getTaskNo().hashCode();
                hash = 53 * (37 * hash + 8) + this.getPfid();
                hash = 53 * (37 * hash + 9) + Internal.hashLong(this.getTst());
                hash = 53 * (37 * hash + 10) + this.getOpenId().hashCode();
                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public static final class Builder extends GeneratedMessageV3.Builder<RewardAmount.TaskReportRequest.Builder> implements RewardAmount.TaskReportRequestOrBuilder {

            private Common.CommonParams common_;
            private SingleFieldBuilderV3<Common.CommonParams, Common.CommonParams.Builder, Common.CommonParamsOrBuilder> commonBuilder_;
            private long ts_;
            private int slotid_;
            private Object pfadid_;
            private long pr_;
            private Object uuid_;
            private Object taskNo_;
            private int pfid_;
            private long tst_;
            private Object openId_;

            public static final Descriptors.Descriptor getDescriptor() {
                return RewardAmount.getTaskReportRequestDescriptor();
            }

            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return RewardAmount.getTaskReportRequestFieldAccessorTable().ensureFieldAccessorsInitialized(RewardAmount.TaskReportRequest.class, RewardAmount.TaskReportRequest.Builder.class);
            }

            private Builder() {
                this.pfadid_ = "";
                this.uuid_ = "";
                this.taskNo_ = "";
                this.openId_ = "";
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.pfadid_ = "";
                this.uuid_ = "";
                this.taskNo_ = "";
                this.openId_ = "";
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            public RewardAmount.TaskReportRequest.Builder clear() {
                super.clear();
                if (this.commonBuilder_ == null) {
                    this.common_ = null;
                } else {
                    this.common_ = null;
                    this.commonBuilder_ = null;
                }

                this.ts_ = 0L;
                this.slotid_ = 0;
                this.pfadid_ = "";
                this.pr_ = 0L;
                this.uuid_ = "";
                this.taskNo_ = "";
                this.pfid_ = 0;
                this.tst_ = 0L;
                this.openId_ = "";
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return RewardAmount.getTaskReportRequestDescriptor();
            }

            public RewardAmount.TaskReportRequest getDefaultInstanceForType() {
                return RewardAmount.TaskReportRequest.getDefaultInstance();
            }

            public RewardAmount.TaskReportRequest build() {
                RewardAmount.TaskReportRequest result = this.buildPartial();

                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public RewardAmount.TaskReportRequest buildPartial() {
                RewardAmount.TaskReportRequest result = new RewardAmount.TaskReportRequest(this);

                if (this.commonBuilder_ == null) {
                    result.common_ = this.common_;
                } else {
                    result.common_ = this.commonBuilder_.build();
                }

                result.ts_ = this.ts_;
                result.slotid_ = this.slotid_;
                result.pfadid_ = this.pfadid_;
                result.pr_ = this.pr_;
                result.uuid_ = this.uuid_;
                result.taskNo_ = this.taskNo_;
                result.pfid_ = this.pfid_;
                result.tst_ = this.tst_;
                result.openId_ = this.openId_;
                this.onBuilt();
                return result;
            }

            public RewardAmount.TaskReportRequest.Builder clone() {
                return super.clone();
            }

            public RewardAmount.TaskReportRequest.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            public RewardAmount.TaskReportRequest.Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            public RewardAmount.TaskReportRequest.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            public RewardAmount.TaskReportRequest.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public RewardAmount.TaskReportRequest.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            public RewardAmount.TaskReportRequest.Builder mergeFrom(Message other) {
                if (other instanceof RewardAmount.TaskReportRequest) {
                    return this.mergeFrom((RewardAmount.TaskReportRequest) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public RewardAmount.TaskReportRequest.Builder mergeFrom(RewardAmount.TaskReportRequest other) {
                if (other == RewardAmount.TaskReportRequest.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.hasCommon()) {
                        this.mergeCommon(other.getCommon());
                    }

                    if (other.getTs() != 0L) {
                        this.setTs(other.getTs());
                    }

                    if (other.getSlotid() != 0) {
                        this.setSlotid(other.getSlotid());
                    }

                    if (!other.getPfadid().isEmpty()) {
                        this.pfadid_ = other.pfadid_;
                        this.onChanged();
                    }

                    if (other.getPr() != 0L) {
                        this.setPr(other.getPr());
                    }

                    if (!other.getUuid().isEmpty()) {
                        this.uuid_ = other.uuid_;
                        this.onChanged();
                    }

                    if (!other.getTaskNo().isEmpty()) {
                        this.taskNo_ = other.taskNo_;
                        this.onChanged();
                    }

                    if (other.getPfid() != 0) {
                        this.setPfid(other.getPfid());
                    }

                    if (other.getTst() != 0L) {
                        this.setTst(other.getTst());
                    }

                    if (!other.getOpenId().isEmpty()) {
                        this.openId_ = other.openId_;
                        this.onChanged();
                    }

                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            public final boolean isInitialized() {
                return true;
            }

            public RewardAmount.TaskReportRequest.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                RewardAmount.TaskReportRequest parsedMessage = null;

                try {
                    parsedMessage = RewardAmount.TaskReportRequest.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (RewardAmount.TaskReportRequest) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public boolean hasCommon() {
                return this.commonBuilder_ != null || this.common_ != null;
            }

            public Common.CommonParams getCommon() {
                if (this.commonBuilder_ == null) {
                    return this.common_ == null ? Common.CommonParams.getDefaultInstance() : this.common_;
                } else {
                    return this.commonBuilder_.getMessage();
                }
            }

            public RewardAmount.TaskReportRequest.Builder setCommon(Common.CommonParams value) {
                if (this.commonBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.common_ = value;
                    this.onChanged();
                } else {
                    this.commonBuilder_.setMessage(value);
                }

                return this;
            }

            public RewardAmount.TaskReportRequest.Builder setCommon(Common.CommonParams.Builder builderForValue) {
                if (this.commonBuilder_ == null) {
                    this.common_ = builderForValue.build();
                    this.onChanged();
                } else {
                    this.commonBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            public RewardAmount.TaskReportRequest.Builder mergeCommon(Common.CommonParams value) {
                if (this.commonBuilder_ == null) {
                    if (this.common_ != null) {
                        this.common_ = Common.CommonParams.newBuilder(this.common_).mergeFrom(value).buildPartial();
                    } else {
                        this.common_ = value;
                    }

                    this.onChanged();
                } else {
                    this.commonBuilder_.mergeFrom(value);
                }

                return this;
            }

            public RewardAmount.TaskReportRequest.Builder clearCommon() {
                if (this.commonBuilder_ == null) {
                    this.common_ = null;
                    this.onChanged();
                } else {
                    this.common_ = null;
                    this.commonBuilder_ = null;
                }

                return this;
            }

            public Common.CommonParams.Builder getCommonBuilder() {
                this.onChanged();
                return this.getCommonFieldBuilder().getBuilder();
            }

            public Common.CommonParamsOrBuilder getCommonOrBuilder() {
                if (this.commonBuilder_ != null) {
                    return this.commonBuilder_.getMessageOrBuilder();
                } else {
                    return this.common_ == null ? Common.CommonParams.getDefaultInstance() : this.common_;
                }
            }

            private SingleFieldBuilderV3<Common.CommonParams, Common.CommonParams.Builder, Common.CommonParamsOrBuilder> getCommonFieldBuilder() {
                if (this.commonBuilder_ == null) {
                    this.commonBuilder_ = new SingleFieldBuilderV3<>(this.getCommon(), this.getParentForChildren(), this.isClean());
                    this.common_ = null;
                }

                return this.commonBuilder_;
            }

            public long getTs() {
                return this.ts_;
            }

            public RewardAmount.TaskReportRequest.Builder setTs(long value) {
                this.ts_ = value;
                this.onChanged();
                return this;
            }

            public RewardAmount.TaskReportRequest.Builder clearTs() {
                this.ts_ = 0L;
                this.onChanged();
                return this;
            }

            public int getSlotid() {
                return this.slotid_;
            }

            public RewardAmount.TaskReportRequest.Builder setSlotid(int value) {
                this.slotid_ = value;
                this.onChanged();
                return this;
            }

            public RewardAmount.TaskReportRequest.Builder clearSlotid() {
                this.slotid_ = 0;
                this.onChanged();
                return this;
            }

            public String getPfadid() {
                Object ref = this.pfadid_;

                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();

                    this.pfadid_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getPfadidBytes() {
                Object ref = this.pfadid_;

                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);

                    this.pfadid_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public RewardAmount.TaskReportRequest.Builder setPfadid(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.pfadid_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public RewardAmount.TaskReportRequest.Builder clearPfadid() {
                this.pfadid_ = RewardAmount.TaskReportRequest.getDefaultInstance().getPfadid();
                this.onChanged();
                return this;
            }

            public RewardAmount.TaskReportRequest.Builder setPfadidBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.pfadid_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public long getPr() {
                return this.pr_;
            }

            public RewardAmount.TaskReportRequest.Builder setPr(long value) {
                this.pr_ = value;
                this.onChanged();
                return this;
            }

            public RewardAmount.TaskReportRequest.Builder clearPr() {
                this.pr_ = 0L;
                this.onChanged();
                return this;
            }

            public String getUuid() {
                Object ref = this.uuid_;

                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();

                    this.uuid_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getUuidBytes() {
                Object ref = this.uuid_;

                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);

                    this.uuid_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public RewardAmount.TaskReportRequest.Builder setUuid(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.uuid_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public RewardAmount.TaskReportRequest.Builder clearUuid() {
                this.uuid_ = RewardAmount.TaskReportRequest.getDefaultInstance().getUuid();
                this.onChanged();
                return this;
            }

            public RewardAmount.TaskReportRequest.Builder setUuidBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.uuid_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public String getTaskNo() {
                Object ref = this.taskNo_;

                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();

                    this.taskNo_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getTaskNoBytes() {
                Object ref = this.taskNo_;

                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);

                    this.taskNo_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public RewardAmount.TaskReportRequest.Builder setTaskNo(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.taskNo_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public RewardAmount.TaskReportRequest.Builder clearTaskNo() {
                this.taskNo_ = RewardAmount.TaskReportRequest.getDefaultInstance().getTaskNo();
                this.onChanged();
                return this;
            }

            public RewardAmount.TaskReportRequest.Builder setTaskNoBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.taskNo_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public int getPfid() {
                return this.pfid_;
            }

            public RewardAmount.TaskReportRequest.Builder setPfid(int value) {
                this.pfid_ = value;
                this.onChanged();
                return this;
            }

            public RewardAmount.TaskReportRequest.Builder clearPfid() {
                this.pfid_ = 0;
                this.onChanged();
                return this;
            }

            public long getTst() {
                return this.tst_;
            }

            public RewardAmount.TaskReportRequest.Builder setTst(long value) {
                this.tst_ = value;
                this.onChanged();
                return this;
            }

            public RewardAmount.TaskReportRequest.Builder clearTst() {
                this.tst_ = 0L;
                this.onChanged();
                return this;
            }

            public String getOpenId() {
                Object ref = this.openId_;

                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();

                    this.openId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getOpenIdBytes() {
                Object ref = this.openId_;

                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);

                    this.openId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public RewardAmount.TaskReportRequest.Builder setOpenId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.openId_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public RewardAmount.TaskReportRequest.Builder clearOpenId() {
                this.openId_ = RewardAmount.TaskReportRequest.getDefaultInstance().getOpenId();
                this.onChanged();
                return this;
            }

            public RewardAmount.TaskReportRequest.Builder setOpenIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.openId_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public final RewardAmount.TaskReportRequest.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            public final RewardAmount.TaskReportRequest.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }

    }

    public static final class RewardAmountResponse extends GeneratedMessageV3 implements RewardAmount.RewardAmountResponseOrBuilder {

        public static final int RD_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0L;
        private static final RewardAmount.RewardAmountResponse DEFAULT_INSTANCE = new RewardAmount.RewardAmountResponse();
        private static final Parser<RewardAmount.RewardAmountResponse> PARSER = new AbstractParser<RewardAmount.RewardAmountResponse>() {
            public RewardAmount.RewardAmountResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new RewardAmount.RewardAmountResponse(input, extensionRegistry);
            }
        };
        private List<RewardAmount.RewardAmountDetail> rd_;
        private byte memoizedIsInitialized;

        private RewardAmountResponse(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private RewardAmountResponse() {
            this.memoizedIsInitialized = -1;
            this.rd_ = Collections.emptyList();
        }

        private RewardAmountResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            extensionRegistry.getClass();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

            int mutable_bitField0_ = 0;

            try {
                boolean done = false;

                while (!done) {
                    int tag = input.readTag();

                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10:
                            if ((mutable_bitField0_ & 1) == 0) {
                                this.rd_ = new ArrayList<>();
                                mutable_bitField0_ |= 1;
                            }

                            this.rd_.add(input.readMessage(RewardAmount.RewardAmountDetail.parser(), extensionRegistry));
                            break;
                        default:
                            if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (UninitializedMessageException e) {
                throw e.asInvalidProtocolBufferException().setUnfinishedMessage(this);
            } catch (IOException e) {
                throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
                if ((mutable_bitField0_ & 1) != 0) {
                    this.rd_ = Collections.unmodifiableList(this.rd_);
                }

                this.unknownFields = unknownFields.build();
                this.makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return RewardAmount.getRewardAmountResponseDescriptor();
        }

        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return RewardAmount.getRewardAmountResponseFieldAccessorTable().ensureFieldAccessorsInitialized(RewardAmount.RewardAmountResponse.class, RewardAmount.RewardAmountResponse.Builder.class);
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public List<RewardAmount.RewardAmountDetail> getRdList() {
            return this.rd_;
        }

        public List<? extends RewardAmount.RewardAmountDetailOrBuilder> getRdOrBuilderList() {
            return this.rd_;
        }

        public int getRdCount() {
            return this.rd_.size();
        }

        public RewardAmount.RewardAmountDetail getRd(int index) {
            return this.rd_.get(index);
        }

        public RewardAmount.RewardAmountDetailOrBuilder getRdOrBuilder(int index) {
            return this.rd_.get(index);
        }

        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new RewardAmount.RewardAmountResponse();
        }

        public static RewardAmount.RewardAmountResponse getDefaultInstance() {
            return RewardAmount.RewardAmountResponse.DEFAULT_INSTANCE;
        }

        public static Parser<RewardAmount.RewardAmountResponse> parser() {
            return RewardAmount.RewardAmountResponse.PARSER;
        }

        public static RewardAmount.RewardAmountResponse.Builder newBuilder() {
            return RewardAmount.RewardAmountResponse.DEFAULT_INSTANCE.toBuilder();
        }

        public static RewardAmount.RewardAmountResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return RewardAmount.RewardAmountResponse.PARSER.parseFrom(data);
        }

        public static RewardAmount.RewardAmountResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return RewardAmount.RewardAmountResponse.PARSER.parseFrom(data, extensionRegistry);
        }

        public static RewardAmount.RewardAmountResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return RewardAmount.RewardAmountResponse.PARSER.parseFrom(data);
        }

        public static RewardAmount.RewardAmountResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return RewardAmount.RewardAmountResponse.PARSER.parseFrom(data, extensionRegistry);
        }

        public static RewardAmount.RewardAmountResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return RewardAmount.RewardAmountResponse.PARSER.parseFrom(data);
        }

        public static RewardAmount.RewardAmountResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return RewardAmount.RewardAmountResponse.PARSER.parseFrom(data, extensionRegistry);
        }

        public static RewardAmount.RewardAmountResponse parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(RewardAmount.RewardAmountResponse.PARSER, input);
        }

        public static RewardAmount.RewardAmountResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(RewardAmount.RewardAmountResponse.PARSER, input, extensionRegistry);
        }

        public static RewardAmount.RewardAmountResponse parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(RewardAmount.RewardAmountResponse.PARSER, input);
        }

        public static RewardAmount.RewardAmountResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(RewardAmount.RewardAmountResponse.PARSER, input, extensionRegistry);
        }

        public static RewardAmount.RewardAmountResponse parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(RewardAmount.RewardAmountResponse.PARSER, input);
        }

        public static RewardAmount.RewardAmountResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(RewardAmount.RewardAmountResponse.PARSER, input, extensionRegistry);
        }

        public RewardAmount.RewardAmountResponse.Builder newBuilderForType() {
            return newBuilder();
        }

        public static RewardAmount.RewardAmountResponse.Builder newBuilder(RewardAmount.RewardAmountResponse prototype) {
            return RewardAmount.RewardAmountResponse.DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public RewardAmount.RewardAmountResponse.Builder toBuilder() {
            return this == RewardAmount.RewardAmountResponse.DEFAULT_INSTANCE ? new RewardAmount.RewardAmountResponse.Builder() : (new RewardAmount.RewardAmountResponse.Builder()).mergeFrom(this);
        }

        public RewardAmount.RewardAmountResponse.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            RewardAmount.RewardAmountResponse.Builder builder = new RewardAmount.RewardAmountResponse.Builder(parent);

            return builder;
        }

        public RewardAmount.RewardAmountResponse getDefaultInstanceForType() {
            return RewardAmount.RewardAmountResponse.DEFAULT_INSTANCE;
        }

        public Parser<RewardAmount.RewardAmountResponse> getParserForType() {
            return RewardAmount.RewardAmountResponse.PARSER;
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;

            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            for (int i = 0; i < this.rd_.size(); ++i) {
                output.writeMessage(1, this.rd_.get(i));
            }

            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;

            if (size != -1) {
                return size;
            } else {
                size = 0;

                for (int i = 0; i < this.rd_.size(); ++i) {
                    size += CodedOutputStream.computeMessageSize(1, this.rd_.get(i));
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof RewardAmount.RewardAmountResponse)) {
                return super.equals(obj);
            } else {
                RewardAmount.RewardAmountResponse other = (RewardAmount.RewardAmountResponse) obj;

                return !this.getRdList().equals(other.getRdList()) ? false : this.unknownFields.equals(other.unknownFields);
            }
        }

        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            } else {
                int hash = 779;

                hash = hash + RewardAmount.RewardAmountResponse.getDescriptor().hashCode();
                if (this.getRdCount() > 0) {
                    hash = 53 * (37 * hash + 1) + this.getRdList().hashCode();
                }

                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public static final class Builder extends GeneratedMessageV3.Builder<RewardAmount.RewardAmountResponse.Builder> implements RewardAmount.RewardAmountResponseOrBuilder {

            private int bitField0_;
            private List<RewardAmount.RewardAmountDetail> rd_;
            private RepeatedFieldBuilderV3<RewardAmount.RewardAmountDetail, RewardAmount.RewardAmountDetail.Builder, RewardAmount.RewardAmountDetailOrBuilder> rdBuilder_;

            public static final Descriptors.Descriptor getDescriptor() {
                return RewardAmount.getRewardAmountResponseDescriptor();
            }

            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return RewardAmount.getRewardAmountResponseFieldAccessorTable().ensureFieldAccessorsInitialized(RewardAmount.RewardAmountResponse.class, RewardAmount.RewardAmountResponse.Builder.class);
            }

            private Builder() {
                this.rd_ = Collections.emptyList();
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.rd_ = Collections.emptyList();
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    this.getRdFieldBuilder();
                }

            }

            public RewardAmount.RewardAmountResponse.Builder clear() {
                super.clear();
                if (this.rdBuilder_ == null) {
                    this.rd_ = Collections.emptyList();
                    this.bitField0_ &= -2;
                } else {
                    this.rdBuilder_.clear();
                }

                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return RewardAmount.getRewardAmountResponseDescriptor();
            }

            public RewardAmount.RewardAmountResponse getDefaultInstanceForType() {
                return RewardAmount.RewardAmountResponse.getDefaultInstance();
            }

            public RewardAmount.RewardAmountResponse build() {
                RewardAmount.RewardAmountResponse result = this.buildPartial();

                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public RewardAmount.RewardAmountResponse buildPartial() {
                RewardAmount.RewardAmountResponse result = new RewardAmount.RewardAmountResponse(this);
                int from_bitField0_ = this.bitField0_;

                if (this.rdBuilder_ == null) {
                    if ((from_bitField0_ & 1) != 0) {
                        this.rd_ = Collections.unmodifiableList(this.rd_);
                        this.bitField0_ &= -2;
                    }

                    result.rd_ = this.rd_;
                } else {
                    result.rd_ = this.rdBuilder_.build();
                }

                this.onBuilt();
                return result;
            }

            public RewardAmount.RewardAmountResponse.Builder clone() {
                return super.clone();
            }

            public RewardAmount.RewardAmountResponse.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            public RewardAmount.RewardAmountResponse.Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            public RewardAmount.RewardAmountResponse.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            public RewardAmount.RewardAmountResponse.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public RewardAmount.RewardAmountResponse.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            public RewardAmount.RewardAmountResponse.Builder mergeFrom(Message other) {
                if (other instanceof RewardAmount.RewardAmountResponse) {
                    return this.mergeFrom((RewardAmount.RewardAmountResponse) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public RewardAmount.RewardAmountResponse.Builder mergeFrom(RewardAmount.RewardAmountResponse other) {
                if (other == RewardAmount.RewardAmountResponse.getDefaultInstance()) {
                    return this;
                } else {
                    if (this.rdBuilder_ == null) {
                        if (!other.rd_.isEmpty()) {
                            if (this.rd_.isEmpty()) {
                                this.rd_ = other.rd_;
                                this.bitField0_ &= -2;
                            } else {
                                this.ensureRdIsMutable();
                                this.rd_.addAll(other.rd_);
                            }

                            this.onChanged();
                        }
                    } else if (!other.rd_.isEmpty()) {
                        if (this.rdBuilder_.isEmpty()) {
                            this.rdBuilder_.dispose();
                            this.rdBuilder_ = null;
                            this.rd_ = other.rd_;
                            this.bitField0_ &= -2;
                            this.rdBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders ? this.getRdFieldBuilder() : null;
                        } else {
                            this.rdBuilder_.addAllMessages(other.rd_);
                        }
                    }

                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            public final boolean isInitialized() {
                return true;
            }

            public RewardAmount.RewardAmountResponse.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                RewardAmount.RewardAmountResponse parsedMessage = null;

                try {
                    parsedMessage = RewardAmount.RewardAmountResponse.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (RewardAmount.RewardAmountResponse) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            private void ensureRdIsMutable() {
                if ((this.bitField0_ & 1) == 0) {
                    this.rd_ = new ArrayList<>(this.rd_);
                    this.bitField0_ |= 1;
                }

            }

            public List<RewardAmount.RewardAmountDetail> getRdList() {
                return this.rdBuilder_ == null ? Collections.unmodifiableList(this.rd_) : this.rdBuilder_.getMessageList();
            }

            public int getRdCount() {
                return this.rdBuilder_ == null ? this.rd_.size() : this.rdBuilder_.getCount();
            }

            public RewardAmount.RewardAmountDetail getRd(int index) {
                return this.rdBuilder_ == null ? this.rd_.get(index) : this.rdBuilder_.getMessage(index);
            }

            public RewardAmount.RewardAmountResponse.Builder setRd(int index, RewardAmount.RewardAmountDetail value) {
                if (this.rdBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.ensureRdIsMutable();
                    this.rd_.set(index, value);
                    this.onChanged();
                } else {
                    this.rdBuilder_.setMessage(index, value);
                }

                return this;
            }

            public RewardAmount.RewardAmountResponse.Builder setRd(int index, RewardAmount.RewardAmountDetail.Builder builderForValue) {
                if (this.rdBuilder_ == null) {
                    this.ensureRdIsMutable();
                    this.rd_.set(index, builderForValue.build());
                    this.onChanged();
                } else {
                    this.rdBuilder_.setMessage(index, builderForValue.build());
                }

                return this;
            }

            public RewardAmount.RewardAmountResponse.Builder addRd(RewardAmount.RewardAmountDetail value) {
                if (this.rdBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.ensureRdIsMutable();
                    this.rd_.add(value);
                    this.onChanged();
                } else {
                    this.rdBuilder_.addMessage(value);
                }

                return this;
            }

            public RewardAmount.RewardAmountResponse.Builder addRd(int index, RewardAmount.RewardAmountDetail value) {
                if (this.rdBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.ensureRdIsMutable();
                    this.rd_.add(index, value);
                    this.onChanged();
                } else {
                    this.rdBuilder_.addMessage(index, value);
                }

                return this;
            }

            public RewardAmount.RewardAmountResponse.Builder addRd(RewardAmount.RewardAmountDetail.Builder builderForValue) {
                if (this.rdBuilder_ == null) {
                    this.ensureRdIsMutable();
                    this.rd_.add(builderForValue.build());
                    this.onChanged();
                } else {
                    this.rdBuilder_.addMessage(builderForValue.build());
                }

                return this;
            }

            public RewardAmount.RewardAmountResponse.Builder addRd(int index, RewardAmount.RewardAmountDetail.Builder builderForValue) {
                if (this.rdBuilder_ == null) {
                    this.ensureRdIsMutable();
                    this.rd_.add(index, builderForValue.build());
                    this.onChanged();
                } else {
                    this.rdBuilder_.addMessage(index, builderForValue.build());
                }

                return this;
            }

            public RewardAmount.RewardAmountResponse.Builder addAllRd(Iterable<? extends RewardAmount.RewardAmountDetail> values) {
                if (this.rdBuilder_ == null) {
                    this.ensureRdIsMutable();
                    AbstractMessageLite.Builder.addAll(values, this.rd_);
                    this.onChanged();
                } else {
                    this.rdBuilder_.addAllMessages(values);
                }

                return this;
            }

            public RewardAmount.RewardAmountResponse.Builder clearRd() {
                if (this.rdBuilder_ == null) {
                    this.rd_ = Collections.emptyList();
                    this.bitField0_ &= -2;
                    this.onChanged();
                } else {
                    this.rdBuilder_.clear();
                }

                return this;
            }

            public RewardAmount.RewardAmountResponse.Builder removeRd(int index) {
                if (this.rdBuilder_ == null) {
                    this.ensureRdIsMutable();
                    this.rd_.remove(index);
                    this.onChanged();
                } else {
                    this.rdBuilder_.remove(index);
                }

                return this;
            }

            public RewardAmount.RewardAmountDetail.Builder getRdBuilder(int index) {
                return this.getRdFieldBuilder().getBuilder(index);
            }

            public RewardAmount.RewardAmountDetailOrBuilder getRdOrBuilder(int index) {
                return this.rdBuilder_ == null ? this.rd_.get(index) : this.rdBuilder_.getMessageOrBuilder(index);
            }

            public List<? extends RewardAmount.RewardAmountDetailOrBuilder> getRdOrBuilderList() {
                return this.rdBuilder_ != null ? this.rdBuilder_.getMessageOrBuilderList() : Collections.unmodifiableList(this.rd_);
            }

            public RewardAmount.RewardAmountDetail.Builder addRdBuilder() {
                return this.getRdFieldBuilder().addBuilder(RewardAmount.RewardAmountDetail.getDefaultInstance());
            }

            public RewardAmount.RewardAmountDetail.Builder addRdBuilder(int index) {
                return this.getRdFieldBuilder().addBuilder(index, RewardAmount.RewardAmountDetail.getDefaultInstance());
            }

            public List<RewardAmount.RewardAmountDetail.Builder> getRdBuilderList() {
                return this.getRdFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilderV3<RewardAmount.RewardAmountDetail, RewardAmount.RewardAmountDetail.Builder, RewardAmount.RewardAmountDetailOrBuilder> getRdFieldBuilder() {
                if (this.rdBuilder_ == null) {
                    this.rdBuilder_ = new RepeatedFieldBuilderV3<>(this.rd_, (this.bitField0_ & 1) != 0, this.getParentForChildren(), this.isClean());
                    this.rd_ = null;
                }

                return this.rdBuilder_;
            }

            public final RewardAmount.RewardAmountResponse.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            public final RewardAmount.RewardAmountResponse.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }

    }

    public static final class RewardAmountDetail extends GeneratedMessageV3 implements RewardAmount.RewardAmountDetailOrBuilder {

        public static final int AMOUNT_FIELD_NUMBER = 1;
        public static final int KIND_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0L;
        private static final RewardAmount.RewardAmountDetail DEFAULT_INSTANCE = new RewardAmount.RewardAmountDetail();
        private static final Parser<RewardAmount.RewardAmountDetail> PARSER = new AbstractParser<RewardAmount.RewardAmountDetail>() {
            public RewardAmount.RewardAmountDetail parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new RewardAmount.RewardAmountDetail(input, extensionRegistry);
            }
        };
        private int bitField0_;
        private long amount_;
        private int kind_;
        private byte memoizedIsInitialized;

        private RewardAmountDetail(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private RewardAmountDetail() {
            this.memoizedIsInitialized = -1;
        }

        private RewardAmountDetail(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            extensionRegistry.getClass();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

            try {
                boolean done = false;

                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8:
                            this.bitField0_ |= 1;
                            this.amount_ = input.readInt64();
                            break;
                        case 16:
                            this.bitField0_ |= 2;
                            this.kind_ = input.readInt32();
                            break;
                        default:
                            if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (UninitializedMessageException e) {
                throw e.asInvalidProtocolBufferException().setUnfinishedMessage(this);
            } catch (IOException e) {
                throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                this.makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return RewardAmount.getRewardAmountDetailDescriptor();
        }

        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return RewardAmount.getRewardAmountDetailFieldAccessorTable().ensureFieldAccessorsInitialized(RewardAmount.RewardAmountDetail.class, RewardAmount.RewardAmountDetail.Builder.class);
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public boolean hasAmount() {
            return (this.bitField0_ & 1) != 0;
        }

        public long getAmount() {
            return this.amount_;
        }

        public boolean hasKind() {
            return (this.bitField0_ & 2) != 0;
        }

        public int getKind() {
            return this.kind_;
        }

        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new RewardAmount.RewardAmountDetail();
        }

        public static RewardAmount.RewardAmountDetail getDefaultInstance() {
            return RewardAmount.RewardAmountDetail.DEFAULT_INSTANCE;
        }

        public static Parser<RewardAmount.RewardAmountDetail> parser() {
            return RewardAmount.RewardAmountDetail.PARSER;
        }

        public static RewardAmount.RewardAmountDetail.Builder newBuilder() {
            return RewardAmount.RewardAmountDetail.DEFAULT_INSTANCE.toBuilder();
        }

        public static RewardAmount.RewardAmountDetail parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return RewardAmount.RewardAmountDetail.PARSER.parseFrom(data);
        }

        public static RewardAmount.RewardAmountDetail parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return RewardAmount.RewardAmountDetail.PARSER.parseFrom(data, extensionRegistry);
        }

        public static RewardAmount.RewardAmountDetail parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return RewardAmount.RewardAmountDetail.PARSER.parseFrom(data);
        }

        public static RewardAmount.RewardAmountDetail parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return RewardAmount.RewardAmountDetail.PARSER.parseFrom(data, extensionRegistry);
        }

        public static RewardAmount.RewardAmountDetail parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return RewardAmount.RewardAmountDetail.PARSER.parseFrom(data);
        }

        public static RewardAmount.RewardAmountDetail parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return RewardAmount.RewardAmountDetail.PARSER.parseFrom(data, extensionRegistry);
        }

        public static RewardAmount.RewardAmountDetail parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(RewardAmount.RewardAmountDetail.PARSER, input);
        }

        public static RewardAmount.RewardAmountDetail parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(RewardAmount.RewardAmountDetail.PARSER, input, extensionRegistry);
        }

        public static RewardAmount.RewardAmountDetail parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(RewardAmount.RewardAmountDetail.PARSER, input);
        }

        public static RewardAmount.RewardAmountDetail parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(RewardAmount.RewardAmountDetail.PARSER, input, extensionRegistry);
        }

        public static RewardAmount.RewardAmountDetail parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(RewardAmount.RewardAmountDetail.PARSER, input);
        }

        public static RewardAmount.RewardAmountDetail parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(RewardAmount.RewardAmountDetail.PARSER, input, extensionRegistry);
        }

        public RewardAmount.RewardAmountDetail.Builder newBuilderForType() {
            return newBuilder();
        }

        public static RewardAmount.RewardAmountDetail.Builder newBuilder(RewardAmount.RewardAmountDetail prototype) {
            return RewardAmount.RewardAmountDetail.DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public RewardAmount.RewardAmountDetail.Builder toBuilder() {
            return this == RewardAmount.RewardAmountDetail.DEFAULT_INSTANCE ? new RewardAmount.RewardAmountDetail.Builder() : (new RewardAmount.RewardAmountDetail.Builder()).mergeFrom(this);
        }

        public RewardAmount.RewardAmountDetail.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            RewardAmount.RewardAmountDetail.Builder builder = new RewardAmount.RewardAmountDetail.Builder(parent);

            return builder;
        }

        public RewardAmount.RewardAmountDetail getDefaultInstanceForType() {
            return RewardAmount.RewardAmountDetail.DEFAULT_INSTANCE;
        }

        public Parser<RewardAmount.RewardAmountDetail> getParserForType() {
            return RewardAmount.RewardAmountDetail.PARSER;
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;

            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0_ & 1) != 0) {
                output.writeInt64(1, this.amount_);
            }

            if ((this.bitField0_ & 2) != 0) {
                output.writeInt32(2, this.kind_);
            }

            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;

            if (size != -1) {
                return size;
            } else {
                size = 0;

                if ((this.bitField0_ & 1) != 0) {
                    size += CodedOutputStream.computeInt64Size(1, this.amount_);
                }

                if ((this.bitField0_ & 2) != 0) {
                    size += CodedOutputStream.computeInt32Size(2, this.kind_);
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof RewardAmount.RewardAmountDetail)) {
                return super.equals(obj);
            } else {
                RewardAmount.RewardAmountDetail other = (RewardAmount.RewardAmountDetail) obj;

                if (this.hasAmount() != other.hasAmount()) {
                    return false;
                } else if (this.hasAmount() && this.getAmount() != other.getAmount()) {
                    return false;
                } else if (this.hasKind() != other.hasKind()) {
                    return false;
                } else if (this.hasKind() && this.getKind() != other.getKind()) {
                    return false;
                } else {
                    return this.unknownFields.equals(other.unknownFields);
                }
            }
        }

        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            } else {
                int hash = 779;

                hash = hash + RewardAmount.RewardAmountDetail.getDescriptor().hashCode();
                if (this.hasAmount()) {
                    hash = 53 * (37 * hash + 1) + Internal.hashLong(this.getAmount());
                }

                if (this.hasKind()) {
                    hash = 53 * (37 * hash + 2) + this.getKind();
                }

                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public static final class Builder extends GeneratedMessageV3.Builder<RewardAmount.RewardAmountDetail.Builder> implements RewardAmount.RewardAmountDetailOrBuilder {

            private int bitField0_;
            private long amount_;
            private int kind_;

            public static final Descriptors.Descriptor getDescriptor() {
                return RewardAmount.getRewardAmountDetailDescriptor();
            }

            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return RewardAmount.getRewardAmountDetailFieldAccessorTable().ensureFieldAccessorsInitialized(RewardAmount.RewardAmountDetail.class, RewardAmount.RewardAmountDetail.Builder.class);
            }

            private Builder() {
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            public RewardAmount.RewardAmountDetail.Builder clear() {
                super.clear();
                this.amount_ = 0L;
                this.bitField0_ &= -2;
                this.kind_ = 0;
                this.bitField0_ &= -3;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return RewardAmount.getRewardAmountDetailDescriptor();
            }

            public RewardAmount.RewardAmountDetail getDefaultInstanceForType() {
                return RewardAmount.RewardAmountDetail.getDefaultInstance();
            }

            public RewardAmount.RewardAmountDetail build() {
                RewardAmount.RewardAmountDetail result = this.buildPartial();

                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public RewardAmount.RewardAmountDetail buildPartial() {
                RewardAmount.RewardAmountDetail result = new RewardAmount.RewardAmountDetail(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;

                if ((from_bitField0_ & 1) != 0) {
                    result.amount_ = this.amount_;
                    to_bitField0_ |= 1;
                }

                if ((from_bitField0_ & 2) != 0) {
                    result.kind_ = this.kind_;
                    to_bitField0_ |= 2;
                }

                result.bitField0_ = to_bitField0_;
                this.onBuilt();
                return result;
            }

            public RewardAmount.RewardAmountDetail.Builder clone() {
                return super.clone();
            }

            public RewardAmount.RewardAmountDetail.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            public RewardAmount.RewardAmountDetail.Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            public RewardAmount.RewardAmountDetail.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            public RewardAmount.RewardAmountDetail.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public RewardAmount.RewardAmountDetail.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            public RewardAmount.RewardAmountDetail.Builder mergeFrom(Message other) {
                if (other instanceof RewardAmount.RewardAmountDetail) {
                    return this.mergeFrom((RewardAmount.RewardAmountDetail) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public RewardAmount.RewardAmountDetail.Builder mergeFrom(RewardAmount.RewardAmountDetail other) {
                if (other == RewardAmount.RewardAmountDetail.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.hasAmount()) {
                        this.setAmount(other.getAmount());
                    }

                    if (other.hasKind()) {
                        this.setKind(other.getKind());
                    }

                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            public final boolean isInitialized() {
                return true;
            }

            public RewardAmount.RewardAmountDetail.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                RewardAmount.RewardAmountDetail parsedMessage = null;

                try {
                    parsedMessage = RewardAmount.RewardAmountDetail.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (RewardAmount.RewardAmountDetail) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public boolean hasAmount() {
                return (this.bitField0_ & 1) != 0;
            }

            public long getAmount() {
                return this.amount_;
            }

            public RewardAmount.RewardAmountDetail.Builder setAmount(long value) {
                this.amount_ = value;
                this.bitField0_ |= 1;
                this.onChanged();
                return this;
            }

            public RewardAmount.RewardAmountDetail.Builder clearAmount() {
                this.bitField0_ &= -2;
                this.amount_ = 0L;
                this.onChanged();
                return this;
            }

            public boolean hasKind() {
                return (this.bitField0_ & 2) != 0;
            }

            public int getKind() {
                return this.kind_;
            }

            public RewardAmount.RewardAmountDetail.Builder setKind(int value) {
                this.kind_ = value;
                this.bitField0_ |= 2;
                this.onChanged();
                return this;
            }

            public RewardAmount.RewardAmountDetail.Builder clearKind() {
                this.bitField0_ &= -3;
                this.kind_ = 0;
                this.onChanged();
                return this;
            }

            public final RewardAmount.RewardAmountDetail.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            public final RewardAmount.RewardAmountDetail.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }

    }
}
