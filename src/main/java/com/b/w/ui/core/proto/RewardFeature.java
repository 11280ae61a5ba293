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

import unnamed.GetRewardFeatureConfigBuilderTag;
import unnamed.GetRewardFeatureContentBuilderTag;
import unnamed.GetRewardFeatureRequestBuilderTag;
import unnamed.GetRewardFeatureBuilderTag;
import unnamed.GetRewardFeatureRequestParserTag;
import unnamed.GetRewardFeatureParserTag;
import unnamed.GetRewardFeatureConfigParserTag;
import unnamed.GetRewardFeatureContentParserTag;

public final class RewardFeature {
    private static Descriptors.FileDescriptor descriptor;
    private static final Descriptors.Descriptor internal_static_GetRewardFeatureConfig_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_GetRewardFeatureConfig_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_GetRewardFeatureContent_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_GetRewardFeatureContent_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_GetRewardFeatureRequest_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_GetRewardFeatureRequest_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_GetRewardFeature_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_GetRewardFeature_fieldAccessorTable;

    public interface GetRewardFeatureConfigOrBuilder extends MessageOrBuilder {
        long getAt();

        long getCt();

        long getFt();

        long getIi();

        long getIt();

        int getLsl(int i);

        int getLslCount();

        List<Integer> getLslList();

        String getMain();

        ByteString getMainBytes();

        long getPt();

        int getQcl(int i);

        int getQclCount();

        List<Integer> getQclList();

        int getTbl(int i);

        int getTblCount();

        List<Integer> getTblList();

        long getTrc();
    }

    public interface GetRewardFeatureContentOrBuilder extends MessageOrBuilder {
        GetRewardFeature getFl(int i);

        int getFlCount();

        List<GetRewardFeature> getFlList();

        GetRewardFeatureOrBuilder getFlOrBuilder(int i);

        List<? extends GetRewardFeatureOrBuilder> getFlOrBuilderList();
    }

    public interface GetRewardFeatureOrBuilder extends MessageOrBuilder {
        String getAs();

        ByteString getAsBytes();

        GetRewardFeatureConfig getCf();

        GetRewardFeatureConfigOrBuilder getCfOrBuilder();

        String getId();

        ByteString getIdBytes();

        String getNm();

        ByteString getNmBytes();

        boolean hasCf();
    }

    public interface GetRewardFeatureRequestOrBuilder extends MessageOrBuilder {
        Common.CommonParams getCommon();

        Common.CommonParamsOrBuilder getCommonOrBuilder();

        boolean hasCommon();
    }

    private RewardFeature() {
    }

    static {
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n\u0014reward_feature.proto\u001a\fcommon.proto\"8\n\u0017GetRewardFeatureRequest\u0012\u001d\n\u0006common\u0018\u0001 \u0001(\u000b2\r.CommonParams\"8\n\u0017GetRewardFeatureContent\u0012\u001d\n\u0002fl\u0018\u0001 \u0003(\u000b2\u0011.GetRewardFeature\"[\n\u0010GetRewardFeature\u0012\n\n\u0002id\u0018\u0001 \u0001(\t\u0012\n\n\u0002nm\u0018\u0002 \u0001(\t\u0012\n\n\u0002as\u0018\u0003 \u0001(\t\u0012#\n\u0002cf\u0018\u0004 \u0001(\u000b2\u0017.GetRewardFeatureConfig\"\u00a2\u0001\n\u0016GetRewardFeatureConfig\u0012\f\n\u0004main\u0018\u0001 \u0001(\t\u0012\u000b\n\u0003tbl\u0018\u0002 \u0003(\u0005\u0012\u000b\n\u0003qcl\u0018\u0003 \u0003(\u0005\u0012\u000b\n\u0003lsl\u0018\u0004 \u0003(\u0005\u0012\u000b\n\u0003trc\u0018\u0005 \u0001(\u0003\u0012\n\n\u0002ft\u0018\u0006 \u0001(\u0003\u0012\n\n\u0002at\u0018\u0007 \u0001(\u0003\u0012\n\n\u0002it\u0018\b \u0001(\u0003\u0012\n\n\u0002pt\u0018\t \u0001(\u0003\u0012\n\n\u0002ii\u0018\n \u0001(\u0003\u0012\n\n\u0002ct\u0018\u000b \u0001(\u0003B$\n\u0015com.b.w.ui.core.protoZ\u000b./;protobufb\u0006proto3"}, new Descriptors.FileDescriptor[]{Common.getDescriptor()});
        internal_static_GetRewardFeatureRequest_descriptor = getDescriptor().getMessageTypes().get(0);
        internal_static_GetRewardFeatureRequest_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_GetRewardFeatureRequest_descriptor, new String[]{"Common"});
        internal_static_GetRewardFeatureContent_descriptor = getDescriptor().getMessageTypes().get(1);
        internal_static_GetRewardFeatureContent_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_GetRewardFeatureContent_descriptor, new String[]{"Fl"});
        internal_static_GetRewardFeature_descriptor = getDescriptor().getMessageTypes().get(2);
        internal_static_GetRewardFeature_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_GetRewardFeature_descriptor, new String[]{"Id", "Nm", "As", "Cf"});
        internal_static_GetRewardFeatureConfig_descriptor = getDescriptor().getMessageTypes().get(3);
        internal_static_GetRewardFeatureConfig_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_GetRewardFeatureConfig_descriptor, new String[]{"Main", "Tbl", "Qcl", "Lsl", "Trc", "Ft", "At", "It", "Pt", "Ii", "Ct"});
        Common.getDescriptor();
    }

    public static Descriptors.Descriptor getRewardFeatureConfigDescriptor() {
        return internal_static_GetRewardFeatureConfig_descriptor;
    }

    public static GeneratedMessageV3.FieldAccessorTable getRewardFeatureConfigFieldAccessorTable() {
        return internal_static_GetRewardFeatureConfig_fieldAccessorTable;
    }

    public static Descriptors.Descriptor getRewardFeatureRequestDescriptor() {
        return internal_static_GetRewardFeatureRequest_descriptor;
    }

    public static Descriptors.Descriptor getRewardFeatureContentDescriptor() {
        return internal_static_GetRewardFeatureContent_descriptor;
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static GeneratedMessageV3.FieldAccessorTable getRewardFeatureRequestFieldAccessorTable() {
        return internal_static_GetRewardFeatureRequest_fieldAccessorTable;
    }

    public static GeneratedMessageV3.FieldAccessorTable getRewardFeatureContentFieldAccessorTable() {
        return internal_static_GetRewardFeatureContent_fieldAccessorTable;
    }

    public static Descriptors.Descriptor getRewardFeatureDescriptor() {
        return internal_static_GetRewardFeature_descriptor;
    }

    public static GeneratedMessageV3.FieldAccessorTable getRewardFeatureFieldAccessorTable() {
        return internal_static_GetRewardFeature_fieldAccessorTable;
    }

    public static final class GetRewardFeatureRequest extends GeneratedMessageV3 implements GetRewardFeatureRequestOrBuilder {
        public static final int COMMON_FIELD_NUMBER = 1;
        private static final GetRewardFeatureRequest DEFAULT_INSTANCE;
        private static final Parser<GetRewardFeatureRequest> PARSER;
        private static final long serialVersionUID = 0;
        private Common.CommonParams common_;
        private byte memoizedIsInitialized = -1;

        public static final class Builder extends GeneratedMessageV3.Builder<GetRewardFeatureRequest.Builder> implements GetRewardFeatureRequestOrBuilder {
            private SingleFieldBuilderV3<Common.CommonParams, Common.CommonParams.Builder, Common.CommonParamsOrBuilder> commonBuilder_;
            private Common.CommonParams common_;

            public Builder(GetRewardFeatureRequestBuilderTag tag) {
                this();
            }

            public Builder(GeneratedMessageV3.BuilderParent parent, GetRewardFeatureRequestBuilderTag tag) {
                this(parent);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return RewardFeature.getRewardFeatureRequestDescriptor();
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return RewardFeature.getRewardFeatureRequestFieldAccessorTable().ensureFieldAccessorsInitialized(GetRewardFeatureRequest.class, GetRewardFeatureRequest.Builder.class);
            }

            private void maybeForceBuilderInitialization() {
                GetRewardFeatureRequest.useFieldBuilders();
            }

            @Override
            public GetRewardFeatureRequest.Builder clear() {
                super.clear();
                if (this.commonBuilder_ == null) {
                    this.common_ = null;
                } else {
                    this.common_ = null;
                    this.commonBuilder_ = null;
                }
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return RewardFeature.getRewardFeatureRequestDescriptor();
            }

            @Override
            public GetRewardFeatureRequest getDefaultInstanceForType() {
                return GetRewardFeatureRequest.getDefaultInstance();
            }

            @Override
            public GetRewardFeatureRequest build() {
                GetRewardFeatureRequest result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public GetRewardFeatureRequest buildPartial() {
                GetRewardFeatureRequest result = new GetRewardFeatureRequest(this, null);
                if (this.commonBuilder_ == null) {
                    GetRewardFeatureRequest.assignCommon(result, this.common_);
                } else {
                    GetRewardFeatureRequest.assignCommon(result, this.commonBuilder_.build());
                }
                onBuilt();
                return result;
            }

            @Override
            public GetRewardFeatureRequest.Builder clone() {
                return super.clone();
            }

            @Override
            public boolean hasCommon() {
                return (this.commonBuilder_ == null && this.common_ == null) ? false : true;
            }

            @Override
            public Common.CommonParams getCommon() {
                if (this.commonBuilder_ == null) {
                    return this.common_ == null ? Common.CommonParams.getDefaultInstance() : this.common_;
                } else {
                    return this.commonBuilder_.getMessage();
                }
            }

            public GetRewardFeatureRequest.Builder setCommon(Common.CommonParams value) {
                if (this.commonBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.common_ = value;
                    onChanged();
                } else {
                    this.commonBuilder_.setMessage(value);
                }
                return this;
            }

            public GetRewardFeatureRequest.Builder setCommon(Common.CommonParams.Builder builderForValue) {
                if (this.commonBuilder_ == null) {
                    this.common_ = builderForValue.build();
                    onChanged();
                } else {
                    this.commonBuilder_.setMessage(builderForValue.build());
                }
                return this;
            }

            public GetRewardFeatureRequest.Builder mergeCommon(Common.CommonParams value) {
                if (this.commonBuilder_ == null) {
                    if (this.common_ != null) {
                        this.common_ = Common.CommonParams.newBuilder(this.common_).mergeFrom(value).buildPartial();
                    } else {
                        this.common_ = value;
                    }
                    onChanged();
                } else {
                    this.commonBuilder_.mergeFrom(value);
                }
                return this;
            }

            public GetRewardFeatureRequest.Builder clearCommon() {
                if (this.commonBuilder_ == null) {
                    this.common_ = null;
                    onChanged();
                } else {
                    this.common_ = null;
                    this.commonBuilder_ = null;
                }
                return this;
            }

            public Common.CommonParams.Builder getCommonBuilder() {
                onChanged();
                return getCommonFieldBuilder().getBuilder();
            }

            @Override
            public Common.CommonParamsOrBuilder getCommonOrBuilder() {
                if (this.commonBuilder_ != null) {
                    return this.commonBuilder_.getMessageOrBuilder();
                }
                return this.common_ == null ? Common.CommonParams.getDefaultInstance() : this.common_;
            }

            private SingleFieldBuilderV3<Common.CommonParams, Common.CommonParams.Builder, Common.CommonParamsOrBuilder> getCommonFieldBuilder() {
                if (this.commonBuilder_ == null) {
                    this.commonBuilder_ = new SingleFieldBuilderV3<>(getCommon(), getParentForChildren(), isClean());
                    this.common_ = null;
                }
                return this.commonBuilder_;
            }

            @Override
            public GetRewardFeatureRequest.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public GetRewardFeatureRequest.Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public GetRewardFeatureRequest.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public GetRewardFeatureRequest.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public GetRewardFeatureRequest.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public GetRewardFeatureRequest.Builder mergeFrom(Message other) {
                if (other instanceof GetRewardFeatureRequest) {
                    return mergeFrom((GetRewardFeatureRequest) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public GetRewardFeatureRequest.Builder mergeFrom(GetRewardFeatureRequest other) {
                if (other == GetRewardFeatureRequest.getDefaultInstance()) {
                    return this;
                }
                if (other.hasCommon()) {
                    mergeCommon(other.getCommon());
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public GetRewardFeatureRequest.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                GetRewardFeatureRequest parsedMessage = null;
                try {
                    parsedMessage = (GetRewardFeatureRequest) GetRewardFeatureRequest.rawParser().parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (GetRewardFeatureRequest) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public final GetRewardFeatureRequest.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final GetRewardFeatureRequest.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }

        public GetRewardFeatureRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry, GetRewardFeatureRequestParserTag tag) throws InvalidProtocolBufferException {
            this(input, extensionRegistry);
        }

        public GetRewardFeatureRequest(GeneratedMessageV3.Builder builder, GetRewardFeatureRequestParserTag tag) {
            this(builder);
        }

        private GetRewardFeatureRequest(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private GetRewardFeatureRequest() {
        }

        // Accessors used by the builder.
        public static Parser rawParser() {
            return PARSER;
        }

        public static void assignCommon(GetRewardFeatureRequest request, Common.CommonParams common) {
            request.common_ = common;
        }

        public static boolean useFieldBuilders() {
            return GeneratedMessageV3.alwaysUseFieldBuilders;
        }

        @Override
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter parameter) {
            return new GetRewardFeatureRequest();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private GetRewardFeatureRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            Common.CommonParams.Builder subBuilder;
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done) {
                try {
                    try {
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
                                if (subBuilder == null) {
                                    break;
                                }
                                subBuilder.mergeFrom(this.common_);
                                this.common_ = subBuilder.buildPartial();
                                break;
                            default:
                                if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                    done = true;
                                    break;
                                }
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (UninitializedMessageException e) {
                        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return RewardFeature.getRewardFeatureRequestDescriptor();
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return RewardFeature.getRewardFeatureRequestFieldAccessorTable().ensureFieldAccessorsInitialized(GetRewardFeatureRequest.class, GetRewardFeatureRequest.Builder.class);
        }

        @Override
        public boolean hasCommon() {
            return this.common_ != null;
        }

        @Override
        public Common.CommonParams getCommon() {
            return this.common_ == null ? Common.CommonParams.getDefaultInstance() : this.common_;
        }

        @Override
        public Common.CommonParamsOrBuilder getCommonOrBuilder() {
            return getCommon();
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == (byte) 1) {
                return true;
            }
            if (isInitialized == (byte) 0) {
                return false;
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.common_ != null) {
                output.writeMessage(1, getCommon());
            }
            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (this.common_ != null) {
                size = 0 + CodedOutputStream.computeMessageSize(1, getCommon());
            }
            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof GetRewardFeatureRequest)) {
                return super.equals(obj);
            }
            GetRewardFeatureRequest other = (GetRewardFeatureRequest) obj;
            boolean equals;
            if (hasCommon() != other.hasCommon()) {
                equals = false;
            } else {
                equals = !hasCommon() ? true : getCommon().equals(other.getCommon());
            }
            if (equals && this.unknownFields.equals(other.unknownFields)) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            }
            int hash = 779 + getDescriptor().hashCode();
            if (hasCommon()) {
                hash = (((hash * 37) + 1) * 53) + getCommon().hashCode();
            }
            hash = (hash * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        public static GetRewardFeatureRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GetRewardFeatureRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GetRewardFeatureRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GetRewardFeatureRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GetRewardFeatureRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GetRewardFeatureRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GetRewardFeatureRequest parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static GetRewardFeatureRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static GetRewardFeatureRequest parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static GetRewardFeatureRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static GetRewardFeatureRequest parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static GetRewardFeatureRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public GetRewardFeatureRequest.Builder newBuilderForType() {
            return newBuilder();
        }

        public static GetRewardFeatureRequest.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static GetRewardFeatureRequest.Builder newBuilder(GetRewardFeatureRequest prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public GetRewardFeatureRequest.Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new GetRewardFeatureRequest.Builder((GetRewardFeatureRequestBuilderTag) null)
                    : new GetRewardFeatureRequest.Builder((GetRewardFeatureRequestBuilderTag) null).mergeFrom(this);
        }

        @Override
        public GetRewardFeatureRequest.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new GetRewardFeatureRequest.Builder(parent, null);
        }

        public static GetRewardFeatureRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public GetRewardFeatureRequest getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<GetRewardFeatureRequest> parser() {
            return PARSER;
        }

        @Override
        public Parser<GetRewardFeatureRequest> getParserForType() {
            return PARSER;
        }

        static {
            DEFAULT_INSTANCE = new GetRewardFeatureRequest();
            PARSER = new AbstractParser<GetRewardFeatureRequest>() {
                @Override
                public GetRewardFeatureRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new GetRewardFeatureRequest(input, extensionRegistry, null);
                }
            };
        }
    }

    public static final class GetRewardFeatureContent extends GeneratedMessageV3 implements GetRewardFeatureContentOrBuilder {
        public static final int FL_FIELD_NUMBER = 1;
        private static final GetRewardFeatureContent DEFAULT_INSTANCE;
        private static final Parser<GetRewardFeatureContent> PARSER;
        private static final long serialVersionUID = 0;
        private List<GetRewardFeature> fl_;
        private byte memoizedIsInitialized = -1;

        public static final class Builder extends GeneratedMessageV3.Builder<GetRewardFeatureContent.Builder> implements GetRewardFeatureContentOrBuilder {
            private int bitField0_;
            private RepeatedFieldBuilderV3<GetRewardFeature, GetRewardFeature.Builder, GetRewardFeatureOrBuilder> flBuilder_;
            private List<GetRewardFeature> fl_ = Collections.emptyList();

            public Builder(GetRewardFeatureContentBuilderTag tag) {
                this();
            }

            public Builder(GeneratedMessageV3.BuilderParent parent, GetRewardFeatureContentBuilderTag tag) {
                this(parent);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return RewardFeature.getRewardFeatureContentDescriptor();
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return RewardFeature.getRewardFeatureContentFieldAccessorTable().ensureFieldAccessorsInitialized(GetRewardFeatureContent.class, GetRewardFeatureContent.Builder.class);
            }

            private void maybeForceBuilderInitialization() {
                if (GetRewardFeatureContent.useFieldBuildersOnInit()) {
                    getFlFieldBuilder();
                }
            }

            @Override
            public GetRewardFeatureContent.Builder clear() {
                super.clear();
                if (this.flBuilder_ == null) {
                    this.fl_ = Collections.emptyList();
                    this.bitField0_ &= -2;
                } else {
                    this.flBuilder_.clear();
                }
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return RewardFeature.getRewardFeatureContentDescriptor();
            }

            @Override
            public GetRewardFeatureContent getDefaultInstanceForType() {
                return GetRewardFeatureContent.getDefaultInstance();
            }

            @Override
            public GetRewardFeatureContent build() {
                GetRewardFeatureContent result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public GetRewardFeatureContent buildPartial() {
                GetRewardFeatureContent result = new GetRewardFeatureContent(this, null);
                int fromBitField0_ = this.bitField0_;
                if (this.flBuilder_ == null) {
                    if ((fromBitField0_ & 1) != 0) {
                        this.fl_ = Collections.unmodifiableList(this.fl_);
                        this.bitField0_ &= -2;
                    }
                    GetRewardFeatureContent.assignFl(result, this.fl_);
                } else {
                    GetRewardFeatureContent.assignFl(result, this.flBuilder_.build());
                }
                onBuilt();
                return result;
            }

            @Override
            public GetRewardFeatureContent.Builder clone() {
                return super.clone();
            }

            private void ensureFlIsMutable() {
                if ((this.bitField0_ & 1) == 0) {
                    this.fl_ = new ArrayList<>(this.fl_);
                    this.bitField0_ |= 1;
                }
            }

            @Override
            public List<GetRewardFeature> getFlList() {
                if (this.flBuilder_ == null) {
                    return Collections.unmodifiableList(this.fl_);
                }
                return this.flBuilder_.getMessageList();
            }

            @Override
            public int getFlCount() {
                if (this.flBuilder_ == null) {
                    return this.fl_.size();
                }
                return this.flBuilder_.getCount();
            }

            @Override
            public GetRewardFeature getFl(int index) {
                if (this.flBuilder_ == null) {
                    return this.fl_.get(index);
                }
                return this.flBuilder_.getMessage(index);
            }

            public GetRewardFeatureContent.Builder setFl(int index, GetRewardFeature value) {
                if (this.flBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureFlIsMutable();
                    this.fl_.set(index, value);
                    onChanged();
                } else {
                    this.flBuilder_.setMessage(index, value);
                }
                return this;
            }

            public GetRewardFeatureContent.Builder setFl(int index, GetRewardFeature.Builder builderForValue) {
                if (this.flBuilder_ == null) {
                    ensureFlIsMutable();
                    this.fl_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    this.flBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            public GetRewardFeatureContent.Builder addFl(GetRewardFeature value) {
                if (this.flBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureFlIsMutable();
                    this.fl_.add(value);
                    onChanged();
                } else {
                    this.flBuilder_.addMessage(value);
                }
                return this;
            }

            public GetRewardFeatureContent.Builder addFl(int index, GetRewardFeature value) {
                if (this.flBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureFlIsMutable();
                    this.fl_.add(index, value);
                    onChanged();
                } else {
                    this.flBuilder_.addMessage(index, value);
                }
                return this;
            }

            public GetRewardFeatureContent.Builder addFl(GetRewardFeature.Builder builderForValue) {
                if (this.flBuilder_ == null) {
                    ensureFlIsMutable();
                    this.fl_.add(builderForValue.build());
                    onChanged();
                } else {
                    this.flBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            public GetRewardFeatureContent.Builder addFl(int index, GetRewardFeature.Builder builderForValue) {
                if (this.flBuilder_ == null) {
                    ensureFlIsMutable();
                    this.fl_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    this.flBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            public GetRewardFeatureContent.Builder addAllFl(Iterable<? extends GetRewardFeature> values) {
                if (this.flBuilder_ == null) {
                    ensureFlIsMutable();
                    AbstractMessageLite.Builder.addAll(values, this.fl_);
                    onChanged();
                } else {
                    this.flBuilder_.addAllMessages(values);
                }
                return this;
            }

            public GetRewardFeatureContent.Builder clearFl() {
                if (this.flBuilder_ == null) {
                    this.fl_ = Collections.emptyList();
                    this.bitField0_ &= -2;
                    onChanged();
                } else {
                    this.flBuilder_.clear();
                }
                return this;
            }

            public GetRewardFeatureContent.Builder removeFl(int index) {
                if (this.flBuilder_ == null) {
                    ensureFlIsMutable();
                    this.fl_.remove(index);
                    onChanged();
                } else {
                    this.flBuilder_.remove(index);
                }
                return this;
            }

            public GetRewardFeature.Builder getFlBuilder(int index) {
                return getFlFieldBuilder().getBuilder(index);
            }

            @Override
            public GetRewardFeatureOrBuilder getFlOrBuilder(int index) {
                if (this.flBuilder_ == null) {
                    return this.fl_.get(index);
                }
                return this.flBuilder_.getMessageOrBuilder(index);
            }

            @Override
            public List<? extends GetRewardFeatureOrBuilder> getFlOrBuilderList() {
                if (this.flBuilder_ != null) {
                    return this.flBuilder_.getMessageOrBuilderList();
                }
                return Collections.unmodifiableList(this.fl_);
            }

            public GetRewardFeature.Builder addFlBuilder() {
                return getFlFieldBuilder().addBuilder(GetRewardFeature.getDefaultInstance());
            }

            public GetRewardFeature.Builder addFlBuilder(int index) {
                return getFlFieldBuilder().addBuilder(index, GetRewardFeature.getDefaultInstance());
            }

            public List<GetRewardFeature.Builder> getFlBuilderList() {
                return getFlFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilderV3<GetRewardFeature, GetRewardFeature.Builder, GetRewardFeatureOrBuilder> getFlFieldBuilder() {
                if (this.flBuilder_ == null) {
                    this.flBuilder_ = new RepeatedFieldBuilderV3<>(this.fl_, (this.bitField0_ & 1) != 0, getParentForChildren(), isClean());
                    this.fl_ = null;
                }
                return this.flBuilder_;
            }

            @Override
            public GetRewardFeatureContent.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public GetRewardFeatureContent.Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public GetRewardFeatureContent.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public GetRewardFeatureContent.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public GetRewardFeatureContent.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public GetRewardFeatureContent.Builder mergeFrom(Message other) {
                if (other instanceof GetRewardFeatureContent) {
                    return mergeFrom((GetRewardFeatureContent) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public GetRewardFeatureContent.Builder mergeFrom(GetRewardFeatureContent other) {
                if (other == GetRewardFeatureContent.getDefaultInstance()) {
                    return this;
                }
                if (this.flBuilder_ == null) {
                    if (!GetRewardFeatureContent.rawFl(other).isEmpty()) {
                        if (this.fl_.isEmpty()) {
                            this.fl_ = GetRewardFeatureContent.rawFl(other);
                            this.bitField0_ &= -2;
                        } else {
                            ensureFlIsMutable();
                            this.fl_.addAll(GetRewardFeatureContent.rawFl(other));
                        }
                        onChanged();
                    }
                } else if (!GetRewardFeatureContent.rawFl(other).isEmpty()) {
                    if (this.flBuilder_.isEmpty()) {
                        this.flBuilder_.dispose();
                        this.flBuilder_ = null;
                        this.fl_ = GetRewardFeatureContent.rawFl(other);
                        this.bitField0_ &= -2;
                        this.flBuilder_ = GetRewardFeatureContent.useFieldBuildersOnMerge() ? getFlFieldBuilder() : null;
                    } else {
                        this.flBuilder_.addAllMessages(GetRewardFeatureContent.rawFl(other));
                    }
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public GetRewardFeatureContent.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                GetRewardFeatureContent parsedMessage = null;
                try {
                    parsedMessage = (GetRewardFeatureContent) GetRewardFeatureContent.rawParser().parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (GetRewardFeatureContent) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public final GetRewardFeatureContent.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final GetRewardFeatureContent.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }

        public GetRewardFeatureContent(CodedInputStream input, ExtensionRegistryLite extensionRegistry, GetRewardFeatureContentParserTag tag) throws InvalidProtocolBufferException {
            this(input, extensionRegistry);
        }

        public GetRewardFeatureContent(GeneratedMessageV3.Builder builder, GetRewardFeatureContentParserTag tag) {
            this(builder);
        }

        private GetRewardFeatureContent(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private GetRewardFeatureContent() {
            this.fl_ = Collections.emptyList();
        }

        // Accessors used by the builder.
        public static void assignFl(GetRewardFeatureContent content, List fl) {
            content.fl_ = fl;
        }

        public static List rawFl(GetRewardFeatureContent content) {
            return content.fl_;
        }

        public static boolean useFieldBuildersOnInit() {
            return GeneratedMessageV3.alwaysUseFieldBuilders;
        }

        public static boolean useFieldBuildersOnMerge() {
            return GeneratedMessageV3.alwaysUseFieldBuilders;
        }

        public static Parser rawParser() {
            return PARSER;
        }

        @Override
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter parameter) {
            return new GetRewardFeatureContent();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private GetRewardFeatureContent(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                if ((mutable_bitField0_ & 1) == 0) {
                                    this.fl_ = new ArrayList<>();
                                    mutable_bitField0_ |= 1;
                                }
                                this.fl_.add(input.readMessage(GetRewardFeature.parser(), extensionRegistry));
                                break;
                            default:
                                if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                    done = true;
                                    break;
                                }
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (UninitializedMessageException e) {
                        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    if ((mutable_bitField0_ & 1) != 0) {
                        this.fl_ = Collections.unmodifiableList(this.fl_);
                    }
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            if ((mutable_bitField0_ & 1) != 0) {
                this.fl_ = Collections.unmodifiableList(this.fl_);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return RewardFeature.getRewardFeatureContentDescriptor();
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return RewardFeature.getRewardFeatureContentFieldAccessorTable().ensureFieldAccessorsInitialized(GetRewardFeatureContent.class, GetRewardFeatureContent.Builder.class);
        }

        @Override
        public List<GetRewardFeature> getFlList() {
            return this.fl_;
        }

        @Override
        public List<? extends GetRewardFeatureOrBuilder> getFlOrBuilderList() {
            return this.fl_;
        }

        @Override
        public int getFlCount() {
            return this.fl_.size();
        }

        @Override
        public GetRewardFeature getFl(int index) {
            return this.fl_.get(index);
        }

        @Override
        public GetRewardFeatureOrBuilder getFlOrBuilder(int index) {
            return this.fl_.get(index);
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == (byte) 1) {
                return true;
            }
            if (isInitialized == (byte) 0) {
                return false;
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            for (int i = 0; i < this.fl_.size(); i++) {
                output.writeMessage(1, this.fl_.get(i));
            }
            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            for (int i = 0; i < this.fl_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(1, this.fl_.get(i));
            }
            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof GetRewardFeatureContent)) {
                return super.equals(obj);
            }
            GetRewardFeatureContent other = (GetRewardFeatureContent) obj;
            if (getFlList().equals(other.getFlList()) && this.unknownFields.equals(other.unknownFields)) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            }
            int hash = 779 + getDescriptor().hashCode();
            if (getFlCount() > 0) {
                hash = (((hash * 37) + 1) * 53) + getFlList().hashCode();
            }
            hash = (hash * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        public static GetRewardFeatureContent parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GetRewardFeatureContent parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GetRewardFeatureContent parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GetRewardFeatureContent parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GetRewardFeatureContent parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GetRewardFeatureContent parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GetRewardFeatureContent parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static GetRewardFeatureContent parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static GetRewardFeatureContent parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static GetRewardFeatureContent parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static GetRewardFeatureContent parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static GetRewardFeatureContent parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public GetRewardFeatureContent.Builder newBuilderForType() {
            return newBuilder();
        }

        public static GetRewardFeatureContent.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static GetRewardFeatureContent.Builder newBuilder(GetRewardFeatureContent prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public GetRewardFeatureContent.Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new GetRewardFeatureContent.Builder((GetRewardFeatureContentBuilderTag) null)
                    : new GetRewardFeatureContent.Builder((GetRewardFeatureContentBuilderTag) null).mergeFrom(this);
        }

        @Override
        public GetRewardFeatureContent.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new GetRewardFeatureContent.Builder(parent, null);
        }

        public static GetRewardFeatureContent getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public GetRewardFeatureContent getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<GetRewardFeatureContent> parser() {
            return PARSER;
        }

        @Override
        public Parser<GetRewardFeatureContent> getParserForType() {
            return PARSER;
        }

        static {
            DEFAULT_INSTANCE = new GetRewardFeatureContent();
            PARSER = new AbstractParser<GetRewardFeatureContent>() {
                @Override
                public GetRewardFeatureContent parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new GetRewardFeatureContent(input, extensionRegistry, null);
                }
            };
        }
    }

    public static final class GetRewardFeature extends GeneratedMessageV3 implements GetRewardFeatureOrBuilder {
        public static final int AS_FIELD_NUMBER = 3;
        public static final int CF_FIELD_NUMBER = 4;
        public static final int ID_FIELD_NUMBER = 1;
        public static final int NM_FIELD_NUMBER = 2;
        private static final GetRewardFeature DEFAULT_INSTANCE;
        private static final Parser<GetRewardFeature> PARSER;
        private static final long serialVersionUID = 0;
        private volatile Object as_;
        private GetRewardFeatureConfig cf_;
        private volatile Object id_;
        private byte memoizedIsInitialized = -1;
        private volatile Object nm_;

        public static final class Builder extends GeneratedMessageV3.Builder<GetRewardFeature.Builder> implements GetRewardFeatureOrBuilder {
            private Object as_ = "";
            private SingleFieldBuilderV3<GetRewardFeatureConfig, GetRewardFeatureConfig.Builder, GetRewardFeatureConfigOrBuilder> cfBuilder_;
            private GetRewardFeatureConfig cf_;
            private Object id_ = "";
            private Object nm_ = "";

            public Builder(GetRewardFeatureBuilderTag tag) {
                this();
            }

            public Builder(GeneratedMessageV3.BuilderParent parent, GetRewardFeatureBuilderTag tag) {
                this(parent);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return RewardFeature.getRewardFeatureDescriptor();
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return RewardFeature.getRewardFeatureFieldAccessorTable().ensureFieldAccessorsInitialized(GetRewardFeature.class, GetRewardFeature.Builder.class);
            }

            private void maybeForceBuilderInitialization() {
                GetRewardFeature.useFieldBuilders();
            }

            @Override
            public GetRewardFeature.Builder clear() {
                super.clear();
                this.id_ = "";
                this.nm_ = "";
                this.as_ = "";
                if (this.cfBuilder_ == null) {
                    this.cf_ = null;
                } else {
                    this.cf_ = null;
                    this.cfBuilder_ = null;
                }
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return RewardFeature.getRewardFeatureDescriptor();
            }

            @Override
            public GetRewardFeature getDefaultInstanceForType() {
                return GetRewardFeature.getDefaultInstance();
            }

            @Override
            public GetRewardFeature build() {
                GetRewardFeature result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public GetRewardFeature buildPartial() {
                GetRewardFeature result = new GetRewardFeature(this, null);
                GetRewardFeature.assignId(result, this.id_);
                GetRewardFeature.assignNm(result, this.nm_);
                GetRewardFeature.assignAs(result, this.as_);
                if (this.cfBuilder_ == null) {
                    GetRewardFeature.assignCf(result, this.cf_);
                } else {
                    GetRewardFeature.assignCf(result, this.cfBuilder_.build());
                }
                onBuilt();
                return result;
            }

            @Override
            public GetRewardFeature.Builder clone() {
                return super.clone();
            }

            @Override
            public String getId() {
                Object ref = this.id_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.id_ = s;
                return s;
            }

            @Override
            public ByteString getIdBytes() {
                Object ref = this.id_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.id_ = b;
                return b;
            }

            public GetRewardFeature.Builder setId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.id_ = value;
                onChanged();
                return this;
            }

            public GetRewardFeature.Builder clearId() {
                this.id_ = GetRewardFeature.getDefaultInstance().getId();
                onChanged();
                return this;
            }

            public GetRewardFeature.Builder setIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                GetRewardFeature.checkIdUtf8(value);
                this.id_ = value;
                onChanged();
                return this;
            }

            @Override
            public String getNm() {
                Object ref = this.nm_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.nm_ = s;
                return s;
            }

            @Override
            public ByteString getNmBytes() {
                Object ref = this.nm_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.nm_ = b;
                return b;
            }

            public GetRewardFeature.Builder setNm(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.nm_ = value;
                onChanged();
                return this;
            }

            public GetRewardFeature.Builder clearNm() {
                this.nm_ = GetRewardFeature.getDefaultInstance().getNm();
                onChanged();
                return this;
            }

            public GetRewardFeature.Builder setNmBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                GetRewardFeature.checkNmUtf8(value);
                this.nm_ = value;
                onChanged();
                return this;
            }

            @Override
            public String getAs() {
                Object ref = this.as_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.as_ = s;
                return s;
            }

            @Override
            public ByteString getAsBytes() {
                Object ref = this.as_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.as_ = b;
                return b;
            }

            public GetRewardFeature.Builder setAs(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.as_ = value;
                onChanged();
                return this;
            }

            public GetRewardFeature.Builder clearAs() {
                this.as_ = GetRewardFeature.getDefaultInstance().getAs();
                onChanged();
                return this;
            }

            public GetRewardFeature.Builder setAsBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                GetRewardFeature.checkAsUtf8(value);
                this.as_ = value;
                onChanged();
                return this;
            }

            @Override
            public boolean hasCf() {
                return (this.cfBuilder_ == null && this.cf_ == null) ? false : true;
            }

            @Override
            public GetRewardFeatureConfig getCf() {
                if (this.cfBuilder_ == null) {
                    return this.cf_ == null ? GetRewardFeatureConfig.getDefaultInstance() : this.cf_;
                } else {
                    return this.cfBuilder_.getMessage();
                }
            }

            public GetRewardFeature.Builder setCf(GetRewardFeatureConfig value) {
                if (this.cfBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.cf_ = value;
                    onChanged();
                } else {
                    this.cfBuilder_.setMessage(value);
                }
                return this;
            }

            public GetRewardFeature.Builder setCf(GetRewardFeatureConfig.Builder builderForValue) {
                if (this.cfBuilder_ == null) {
                    this.cf_ = builderForValue.build();
                    onChanged();
                } else {
                    this.cfBuilder_.setMessage(builderForValue.build());
                }
                return this;
            }

            public GetRewardFeature.Builder mergeCf(GetRewardFeatureConfig value) {
                if (this.cfBuilder_ == null) {
                    if (this.cf_ != null) {
                        this.cf_ = GetRewardFeatureConfig.newBuilder(this.cf_).mergeFrom(value).buildPartial();
                    } else {
                        this.cf_ = value;
                    }
                    onChanged();
                } else {
                    this.cfBuilder_.mergeFrom(value);
                }
                return this;
            }

            public GetRewardFeature.Builder clearCf() {
                if (this.cfBuilder_ == null) {
                    this.cf_ = null;
                    onChanged();
                } else {
                    this.cf_ = null;
                    this.cfBuilder_ = null;
                }
                return this;
            }

            public GetRewardFeatureConfig.Builder getCfBuilder() {
                onChanged();
                return getCfFieldBuilder().getBuilder();
            }

            @Override
            public GetRewardFeatureConfigOrBuilder getCfOrBuilder() {
                if (this.cfBuilder_ != null) {
                    return this.cfBuilder_.getMessageOrBuilder();
                }
                return this.cf_ == null ? GetRewardFeatureConfig.getDefaultInstance() : this.cf_;
            }

            private SingleFieldBuilderV3<GetRewardFeatureConfig, GetRewardFeatureConfig.Builder, GetRewardFeatureConfigOrBuilder> getCfFieldBuilder() {
                if (this.cfBuilder_ == null) {
                    this.cfBuilder_ = new SingleFieldBuilderV3<>(getCf(), getParentForChildren(), isClean());
                    this.cf_ = null;
                }
                return this.cfBuilder_;
            }

            @Override
            public GetRewardFeature.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public GetRewardFeature.Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public GetRewardFeature.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public GetRewardFeature.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public GetRewardFeature.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public GetRewardFeature.Builder mergeFrom(Message other) {
                if (other instanceof GetRewardFeature) {
                    return mergeFrom((GetRewardFeature) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public GetRewardFeature.Builder mergeFrom(GetRewardFeature other) {
                if (other == GetRewardFeature.getDefaultInstance()) {
                    return this;
                }
                if (!other.getId().isEmpty()) {
                    this.id_ = GetRewardFeature.rawId(other);
                    onChanged();
                }
                if (!other.getNm().isEmpty()) {
                    this.nm_ = GetRewardFeature.rawNm(other);
                    onChanged();
                }
                if (!other.getAs().isEmpty()) {
                    this.as_ = GetRewardFeature.rawAs(other);
                    onChanged();
                }
                if (other.hasCf()) {
                    mergeCf(other.getCf());
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public GetRewardFeature.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                GetRewardFeature parsedMessage = null;
                try {
                    parsedMessage = (GetRewardFeature) GetRewardFeature.rawParser().parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (GetRewardFeature) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public final GetRewardFeature.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final GetRewardFeature.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }

        public GetRewardFeature(CodedInputStream input, ExtensionRegistryLite extensionRegistry, GetRewardFeatureParserTag tag) throws InvalidProtocolBufferException {
            this(input, extensionRegistry);
        }

        public GetRewardFeature(GeneratedMessageV3.Builder builder, GetRewardFeatureParserTag tag) {
            this(builder);
        }

        private GetRewardFeature(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private GetRewardFeature() {
            this.id_ = "";
            this.nm_ = "";
            this.as_ = "";
        }

        // Accessors used by the builder.
        public static void assignId(GetRewardFeature feature, Object id) {
            feature.id_ = id;
        }

        public static Parser rawParser() {
            return PARSER;
        }

        public static void assignNm(GetRewardFeature feature, Object nm) {
            feature.nm_ = nm;
        }

        public static Object rawId(GetRewardFeature feature) {
            return feature.id_;
        }

        public static void assignCf(GetRewardFeature feature, GetRewardFeatureConfig cf) {
            feature.cf_ = cf;
        }

        public static Object rawAs(GetRewardFeature feature) {
            return feature.as_;
        }

        public static boolean useFieldBuilders() {
            return GeneratedMessageV3.alwaysUseFieldBuilders;
        }

        public static void checkIdUtf8(ByteString value) throws IllegalArgumentException {
            AbstractMessageLite.checkByteStringIsUtf8(value);
        }

        public static void checkNmUtf8(ByteString value) throws IllegalArgumentException {
            AbstractMessageLite.checkByteStringIsUtf8(value);
        }

        public static void checkAsUtf8(ByteString value) throws IllegalArgumentException {
            AbstractMessageLite.checkByteStringIsUtf8(value);
        }

        public static void assignAs(GetRewardFeature feature, Object as) {
            feature.as_ = as;
        }

        public static Object rawNm(GetRewardFeature feature) {
            return feature.nm_;
        }

        @Override
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter parameter) {
            return new GetRewardFeature();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private GetRewardFeature(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            GetRewardFeatureConfig.Builder subBuilder;
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                this.id_ = input.readStringRequireUtf8();
                                break;
                            case 18:
                                this.nm_ = input.readStringRequireUtf8();
                                break;
                            case 26:
                                this.as_ = input.readStringRequireUtf8();
                                break;
                            case 34:
                                subBuilder = null;
                                if (this.cf_ != null) {
                                    subBuilder = this.cf_.toBuilder();
                                }
                                this.cf_ = input.readMessage(GetRewardFeatureConfig.parser(), extensionRegistry);
                                if (subBuilder == null) {
                                    break;
                                }
                                subBuilder.mergeFrom(this.cf_);
                                this.cf_ = subBuilder.buildPartial();
                                break;
                            default:
                                if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                    done = true;
                                    break;
                                }
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (UninitializedMessageException e) {
                        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return RewardFeature.getRewardFeatureDescriptor();
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return RewardFeature.getRewardFeatureFieldAccessorTable().ensureFieldAccessorsInitialized(GetRewardFeature.class, GetRewardFeature.Builder.class);
        }

        @Override
        public String getId() {
            Object ref = this.id_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.id_ = s;
            return s;
        }

        @Override
        public ByteString getIdBytes() {
            Object ref = this.id_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.id_ = b;
            return b;
        }

        @Override
        public String getNm() {
            Object ref = this.nm_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.nm_ = s;
            return s;
        }

        @Override
        public ByteString getNmBytes() {
            Object ref = this.nm_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.nm_ = b;
            return b;
        }

        @Override
        public String getAs() {
            Object ref = this.as_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.as_ = s;
            return s;
        }

        @Override
        public ByteString getAsBytes() {
            Object ref = this.as_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.as_ = b;
            return b;
        }

        @Override
        public boolean hasCf() {
            return this.cf_ != null;
        }

        @Override
        public GetRewardFeatureConfig getCf() {
            return this.cf_ == null ? GetRewardFeatureConfig.getDefaultInstance() : this.cf_;
        }

        @Override
        public GetRewardFeatureConfigOrBuilder getCfOrBuilder() {
            return getCf();
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == (byte) 1) {
                return true;
            }
            if (isInitialized == (byte) 0) {
                return false;
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (!GeneratedMessageV3.isStringEmpty(this.id_)) {
                GeneratedMessageV3.writeString(output, 1, this.id_);
            }
            if (!GeneratedMessageV3.isStringEmpty(this.nm_)) {
                GeneratedMessageV3.writeString(output, 2, this.nm_);
            }
            if (!GeneratedMessageV3.isStringEmpty(this.as_)) {
                GeneratedMessageV3.writeString(output, 3, this.as_);
            }
            if (this.cf_ != null) {
                output.writeMessage(4, getCf());
            }
            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (!GeneratedMessageV3.isStringEmpty(this.id_)) {
                size = 0 + GeneratedMessageV3.computeStringSize(1, this.id_);
            }
            if (!GeneratedMessageV3.isStringEmpty(this.nm_)) {
                size += GeneratedMessageV3.computeStringSize(2, this.nm_);
            }
            if (!GeneratedMessageV3.isStringEmpty(this.as_)) {
                size += GeneratedMessageV3.computeStringSize(3, this.as_);
            }
            if (this.cf_ != null) {
                size += CodedOutputStream.computeMessageSize(4, getCf());
            }
            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof GetRewardFeature)) {
                return super.equals(obj);
            }
            GetRewardFeature other = (GetRewardFeature) obj;
            if (getId().equals(other.getId()) && getNm().equals(other.getNm()) && getAs().equals(other.getAs()) && hasCf() == other.hasCf()) {
                boolean z;
                if (!hasCf()) {
                    z = true;
                } else {
                    z = getCf().equals(other.getCf());
                }
                if (z && this.unknownFields.equals(other.unknownFields)) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            }
            int hash = ((((((((((((779 + getDescriptor().hashCode()) * 37) + 1) * 53) + getId().hashCode()) * 37) + 2) * 53) + getNm().hashCode()) * 37) + 3) * 53) + getAs().hashCode();
            if (hasCf()) {
                hash = (((hash * 37) + 4) * 53) + getCf().hashCode();
            }
            hash = (hash * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        public static GetRewardFeature parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GetRewardFeature parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GetRewardFeature parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GetRewardFeature parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GetRewardFeature parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GetRewardFeature parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GetRewardFeature parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static GetRewardFeature parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static GetRewardFeature parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static GetRewardFeature parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static GetRewardFeature parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static GetRewardFeature parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public GetRewardFeature.Builder newBuilderForType() {
            return newBuilder();
        }

        public static GetRewardFeature.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static GetRewardFeature.Builder newBuilder(GetRewardFeature prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public GetRewardFeature.Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new GetRewardFeature.Builder((GetRewardFeatureBuilderTag) null)
                    : new GetRewardFeature.Builder((GetRewardFeatureBuilderTag) null).mergeFrom(this);
        }

        @Override
        public GetRewardFeature.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new GetRewardFeature.Builder(parent, null);
        }

        public static GetRewardFeature getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public GetRewardFeature getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<GetRewardFeature> parser() {
            return PARSER;
        }

        @Override
        public Parser<GetRewardFeature> getParserForType() {
            return PARSER;
        }

        static {
            DEFAULT_INSTANCE = new GetRewardFeature();
            PARSER = new AbstractParser<GetRewardFeature>() {
                @Override
                public GetRewardFeature parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new GetRewardFeature(input, extensionRegistry, null);
                }
            };
        }
    }

    public static final class GetRewardFeatureConfig extends GeneratedMessageV3 implements GetRewardFeatureConfigOrBuilder {
        public static final int AT_FIELD_NUMBER = 7;
        public static final int CT_FIELD_NUMBER = 11;
        public static final int FT_FIELD_NUMBER = 6;
        public static final int II_FIELD_NUMBER = 10;
        public static final int IT_FIELD_NUMBER = 8;
        public static final int LSL_FIELD_NUMBER = 4;
        public static final int MAIN_FIELD_NUMBER = 1;
        public static final int PT_FIELD_NUMBER = 9;
        public static final int QCL_FIELD_NUMBER = 3;
        private static final GetRewardFeatureConfig DEFAULT_INSTANCE;
        private static final Parser<GetRewardFeatureConfig> PARSER;
        public static final int TBL_FIELD_NUMBER = 2;
        public static final int TRC_FIELD_NUMBER = 5;
        private static final long serialVersionUID = 0;
        private long at_;
        private long ct_;
        private long ft_;
        private long ii_;
        private long it_;
        private int lslMemoizedSerializedSize = -1;
        private Internal.IntList lsl_;
        private volatile Object main_;
        private byte memoizedIsInitialized = -1;
        private int qclMemoizedSerializedSize = -1;
        private Internal.IntList qcl_;
        private long pt_;
        private int tblMemoizedSerializedSize = -1;
        private Internal.IntList tbl_;
        private long trc_;

        public static final class Builder extends GeneratedMessageV3.Builder<GetRewardFeatureConfig.Builder> implements GetRewardFeatureConfigOrBuilder {
            private long at_;
            private int bitField0_;
            private long ct_;
            private long ft_;
            private long ii_;
            private long it_;
            private Internal.IntList lsl_ = GetRewardFeatureConfig.initialLslList();
            private Object main_ = "";
            private Internal.IntList qcl_ = GetRewardFeatureConfig.initialQclList();
            private long pt_;
            private Internal.IntList tbl_ = GetRewardFeatureConfig.initialTblList();
            private long trc_;

            public Builder(GetRewardFeatureConfigBuilderTag tag) {
                this();
            }

            public Builder(GeneratedMessageV3.BuilderParent parent, GetRewardFeatureConfigBuilderTag tag) {
                this(parent);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return RewardFeature.getRewardFeatureConfigDescriptor();
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return RewardFeature.getRewardFeatureConfigFieldAccessorTable().ensureFieldAccessorsInitialized(GetRewardFeatureConfig.class, GetRewardFeatureConfig.Builder.class);
            }

            private void maybeForceBuilderInitialization() {
                GetRewardFeatureConfig.useFieldBuilders();
            }

            @Override
            public GetRewardFeatureConfig.Builder clear() {
                super.clear();
                this.main_ = "";
                this.tbl_ = GetRewardFeatureConfig.clearedTblList();
                this.bitField0_ &= -2;
                this.qcl_ = GetRewardFeatureConfig.clearedQclList();
                this.bitField0_ &= -3;
                this.lsl_ = GetRewardFeatureConfig.clearedLslList();
                this.bitField0_ &= -5;
                this.trc_ = 0;
                this.ft_ = 0;
                this.at_ = 0;
                this.it_ = 0;
                this.pt_ = 0;
                this.ii_ = 0;
                this.ct_ = 0;
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return RewardFeature.getRewardFeatureConfigDescriptor();
            }

            @Override
            public GetRewardFeatureConfig getDefaultInstanceForType() {
                return GetRewardFeatureConfig.getDefaultInstance();
            }

            @Override
            public GetRewardFeatureConfig build() {
                GetRewardFeatureConfig result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public GetRewardFeatureConfig buildPartial() {
                GetRewardFeatureConfig result = new GetRewardFeatureConfig(this, null);
                GetRewardFeatureConfig.assignMain(result, this.main_);
                if ((this.bitField0_ & 1) != 0) {
                    this.tbl_.makeImmutable();
                    this.bitField0_ &= -2;
                }
                GetRewardFeatureConfig.assignTbl(result, this.tbl_);
                if ((this.bitField0_ & 2) != 0) {
                    this.qcl_.makeImmutable();
                    this.bitField0_ &= -3;
                }
                GetRewardFeatureConfig.assignQcl(result, this.qcl_);
                if ((this.bitField0_ & 4) != 0) {
                    this.lsl_.makeImmutable();
                    this.bitField0_ &= -5;
                }
                GetRewardFeatureConfig.assignLsl(result, this.lsl_);
                GetRewardFeatureConfig.assignTrc(result, this.trc_);
                GetRewardFeatureConfig.assignFt(result, this.ft_);
                GetRewardFeatureConfig.assignAt(result, this.at_);
                GetRewardFeatureConfig.assignIt(result, this.it_);
                GetRewardFeatureConfig.assignPt(result, this.pt_);
                GetRewardFeatureConfig.assignIi(result, this.ii_);
                GetRewardFeatureConfig.assignCt(result, this.ct_);
                onBuilt();
                return result;
            }

            @Override
            public GetRewardFeatureConfig.Builder clone() {
                return super.clone();
            }

            @Override
            public String getMain() {
                Object ref = this.main_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.main_ = s;
                return s;
            }

            @Override
            public ByteString getMainBytes() {
                Object ref = this.main_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.main_ = b;
                return b;
            }

            public GetRewardFeatureConfig.Builder setMain(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.main_ = value;
                onChanged();
                return this;
            }

            public GetRewardFeatureConfig.Builder clearMain() {
                this.main_ = GetRewardFeatureConfig.getDefaultInstance().getMain();
                onChanged();
                return this;
            }

            public GetRewardFeatureConfig.Builder setMainBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                GetRewardFeatureConfig.checkMainUtf8(value);
                this.main_ = value;
                onChanged();
                return this;
            }

            private void ensureTblIsMutable() {
                if ((this.bitField0_ & 1) == 0) {
                    this.tbl_ = GetRewardFeatureConfig.mutableTblCopy(this.tbl_);
                    this.bitField0_ |= 1;
                }
            }

            @Override
            public List<Integer> getTblList() {
                return (this.bitField0_ & 1) != 0 ? Collections.unmodifiableList(this.tbl_) : this.tbl_;
            }

            @Override
            public int getTblCount() {
                return this.tbl_.size();
            }

            @Override
            public int getTbl(int index) {
                return this.tbl_.getInt(index);
            }

            public GetRewardFeatureConfig.Builder setTbl(int index, int value) {
                ensureTblIsMutable();
                this.tbl_.setInt(index, value);
                onChanged();
                return this;
            }

            public GetRewardFeatureConfig.Builder addTbl(int value) {
                ensureTblIsMutable();
                this.tbl_.addInt(value);
                onChanged();
                return this;
            }

            public GetRewardFeatureConfig.Builder addAllTbl(Iterable<? extends Integer> values) {
                ensureTblIsMutable();
                AbstractMessageLite.Builder.addAll(values, this.tbl_);
                onChanged();
                return this;
            }

            public GetRewardFeatureConfig.Builder clearTbl() {
                this.tbl_ = GetRewardFeatureConfig.defaultTblList();
                this.bitField0_ &= -2;
                onChanged();
                return this;
            }

            private void ensureQclIsMutable() {
                if ((this.bitField0_ & 2) == 0) {
                    this.qcl_ = GetRewardFeatureConfig.mutableQclCopy(this.qcl_);
                    this.bitField0_ |= 2;
                }
            }

            @Override
            public List<Integer> getQclList() {
                return (this.bitField0_ & 2) != 0 ? Collections.unmodifiableList(this.qcl_) : this.qcl_;
            }

            @Override
            public int getQclCount() {
                return this.qcl_.size();
            }

            @Override
            public int getQcl(int index) {
                return this.qcl_.getInt(index);
            }

            public GetRewardFeatureConfig.Builder setQcl(int index, int value) {
                ensureQclIsMutable();
                this.qcl_.setInt(index, value);
                onChanged();
                return this;
            }

            public GetRewardFeatureConfig.Builder addQcl(int value) {
                ensureQclIsMutable();
                this.qcl_.addInt(value);
                onChanged();
                return this;
            }

            public GetRewardFeatureConfig.Builder addAllQcl(Iterable<? extends Integer> values) {
                ensureQclIsMutable();
                AbstractMessageLite.Builder.addAll(values, this.qcl_);
                onChanged();
                return this;
            }

            public GetRewardFeatureConfig.Builder clearQcl() {
                this.qcl_ = GetRewardFeatureConfig.defaultQclList();
                this.bitField0_ &= -3;
                onChanged();
                return this;
            }

            private void ensureLslIsMutable() {
                if ((this.bitField0_ & 4) == 0) {
                    this.lsl_ = GetRewardFeatureConfig.mutableLslCopy(this.lsl_);
                    this.bitField0_ |= 4;
                }
            }

            @Override
            public List<Integer> getLslList() {
                return (this.bitField0_ & 4) != 0 ? Collections.unmodifiableList(this.lsl_) : this.lsl_;
            }

            @Override
            public int getLslCount() {
                return this.lsl_.size();
            }

            @Override
            public int getLsl(int index) {
                return this.lsl_.getInt(index);
            }

            public GetRewardFeatureConfig.Builder setLsl(int index, int value) {
                ensureLslIsMutable();
                this.lsl_.setInt(index, value);
                onChanged();
                return this;
            }

            public GetRewardFeatureConfig.Builder addLsl(int value) {
                ensureLslIsMutable();
                this.lsl_.addInt(value);
                onChanged();
                return this;
            }

            public GetRewardFeatureConfig.Builder addAllLsl(Iterable<? extends Integer> values) {
                ensureLslIsMutable();
                AbstractMessageLite.Builder.addAll(values, this.lsl_);
                onChanged();
                return this;
            }

            public GetRewardFeatureConfig.Builder clearLsl() {
                this.lsl_ = GetRewardFeatureConfig.defaultLslList();
                this.bitField0_ &= -5;
                onChanged();
                return this;
            }

            @Override
            public long getTrc() {
                return this.trc_;
            }

            public GetRewardFeatureConfig.Builder setTrc(long value) {
                this.trc_ = value;
                onChanged();
                return this;
            }

            public GetRewardFeatureConfig.Builder clearTrc() {
                this.trc_ = 0;
                onChanged();
                return this;
            }

            @Override
            public long getFt() {
                return this.ft_;
            }

            public GetRewardFeatureConfig.Builder setFt(long value) {
                this.ft_ = value;
                onChanged();
                return this;
            }

            public GetRewardFeatureConfig.Builder clearFt() {
                this.ft_ = 0;
                onChanged();
                return this;
            }

            @Override
            public long getAt() {
                return this.at_;
            }

            public GetRewardFeatureConfig.Builder setAt(long value) {
                this.at_ = value;
                onChanged();
                return this;
            }

            public GetRewardFeatureConfig.Builder clearAt() {
                this.at_ = 0;
                onChanged();
                return this;
            }

            @Override
            public long getIt() {
                return this.it_;
            }

            public GetRewardFeatureConfig.Builder setIt(long value) {
                this.it_ = value;
                onChanged();
                return this;
            }

            public GetRewardFeatureConfig.Builder clearIt() {
                this.it_ = 0;
                onChanged();
                return this;
            }

            @Override
            public long getPt() {
                return this.pt_;
            }

            public GetRewardFeatureConfig.Builder setPt(long value) {
                this.pt_ = value;
                onChanged();
                return this;
            }

            public GetRewardFeatureConfig.Builder clearPt() {
                this.pt_ = 0;
                onChanged();
                return this;
            }

            @Override
            public long getIi() {
                return this.ii_;
            }

            public GetRewardFeatureConfig.Builder setIi(long value) {
                this.ii_ = value;
                onChanged();
                return this;
            }

            public GetRewardFeatureConfig.Builder clearIi() {
                this.ii_ = 0;
                onChanged();
                return this;
            }

            @Override
            public long getCt() {
                return this.ct_;
            }

            public GetRewardFeatureConfig.Builder setCt(long value) {
                this.ct_ = value;
                onChanged();
                return this;
            }

            public GetRewardFeatureConfig.Builder clearCt() {
                this.ct_ = 0;
                onChanged();
                return this;
            }

            @Override
            public GetRewardFeatureConfig.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public GetRewardFeatureConfig.Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public GetRewardFeatureConfig.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public GetRewardFeatureConfig.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public GetRewardFeatureConfig.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public GetRewardFeatureConfig.Builder mergeFrom(Message other) {
                if (other instanceof GetRewardFeatureConfig) {
                    return mergeFrom((GetRewardFeatureConfig) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public GetRewardFeatureConfig.Builder mergeFrom(GetRewardFeatureConfig other) {
                if (other == GetRewardFeatureConfig.getDefaultInstance()) {
                    return this;
                }
                if (!other.getMain().isEmpty()) {
                    this.main_ = GetRewardFeatureConfig.rawMain(other);
                    onChanged();
                }
                if (!GetRewardFeatureConfig.rawTbl(other).isEmpty()) {
                    if (this.tbl_.isEmpty()) {
                        this.tbl_ = GetRewardFeatureConfig.rawTbl(other);
                        this.bitField0_ &= -2;
                    } else {
                        ensureTblIsMutable();
                        this.tbl_.addAll(GetRewardFeatureConfig.rawTbl(other));
                    }
                    onChanged();
                }
                if (!GetRewardFeatureConfig.rawQcl(other).isEmpty()) {
                    if (this.qcl_.isEmpty()) {
                        this.qcl_ = GetRewardFeatureConfig.rawQcl(other);
                        this.bitField0_ &= -3;
                    } else {
                        ensureQclIsMutable();
                        this.qcl_.addAll(GetRewardFeatureConfig.rawQcl(other));
                    }
                    onChanged();
                }
                if (!GetRewardFeatureConfig.rawLsl(other).isEmpty()) {
                    if (this.lsl_.isEmpty()) {
                        this.lsl_ = GetRewardFeatureConfig.rawLsl(other);
                        this.bitField0_ &= -5;
                    } else {
                        ensureLslIsMutable();
                        this.lsl_.addAll(GetRewardFeatureConfig.rawLsl(other));
                    }
                    onChanged();
                }
                if (other.getTrc() != 0) {
                    setTrc(other.getTrc());
                }
                if (other.getFt() != 0) {
                    setFt(other.getFt());
                }
                if (other.getAt() != 0) {
                    setAt(other.getAt());
                }
                if (other.getIt() != 0) {
                    setIt(other.getIt());
                }
                if (other.getPt() != 0) {
                    setPt(other.getPt());
                }
                if (other.getIi() != 0) {
                    setIi(other.getIi());
                }
                if (other.getCt() != 0) {
                    setCt(other.getCt());
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public GetRewardFeatureConfig.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                GetRewardFeatureConfig parsedMessage = null;
                try {
                    parsedMessage = (GetRewardFeatureConfig) GetRewardFeatureConfig.rawParser().parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (GetRewardFeatureConfig) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public final GetRewardFeatureConfig.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final GetRewardFeatureConfig.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }

        public GetRewardFeatureConfig(CodedInputStream input, ExtensionRegistryLite extensionRegistry, GetRewardFeatureConfigParserTag tag) throws InvalidProtocolBufferException {
            this(input, extensionRegistry);
        }

        public GetRewardFeatureConfig(GeneratedMessageV3.Builder builder, GetRewardFeatureConfigParserTag tag) {
            this(builder);
        }

        private GetRewardFeatureConfig(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private GetRewardFeatureConfig() {
            this.main_ = "";
            this.tbl_ = GetRewardFeatureConfig.emptyIntList();
            this.qcl_ = GetRewardFeatureConfig.emptyIntList();
            this.lsl_ = GetRewardFeatureConfig.emptyIntList();
        }

        // Accessors used by the builder.
        public static void assignIt(GetRewardFeatureConfig config, long it) {
            config.it_ = it;
        }

        public static void assignCt(GetRewardFeatureConfig config, long ct) {
            config.ct_ = ct;
        }

        public static void assignMain(GetRewardFeatureConfig config, Object main) {
            config.main_ = main;
        }

        public static void assignIi(GetRewardFeatureConfig config, long ii) {
            config.ii_ = ii;
        }

        public static void assignFt(GetRewardFeatureConfig config, long ft) {
            config.ft_ = ft;
        }

        public static void assignTbl(GetRewardFeatureConfig config, Internal.IntList tbl) {
            config.tbl_ = tbl;
        }

        public static Object rawMain(GetRewardFeatureConfig config) {
            return config.main_;
        }

        public static void assignAt(GetRewardFeatureConfig config, long at) {
            config.at_ = at;
        }

        public static void assignLsl(GetRewardFeatureConfig config, Internal.IntList lsl) {
            config.lsl_ = lsl;
        }

        public static Parser rawParser() {
            return PARSER;
        }

        public static Internal.IntList rawLsl(GetRewardFeatureConfig config) {
            return config.lsl_;
        }

        public static boolean useFieldBuilders() {
            return GeneratedMessageV3.alwaysUseFieldBuilders;
        }

        public static Internal.IntList clearedTblList() {
            return GeneratedMessageV3.emptyIntList();
        }

        public static Internal.IntList clearedQclList() {
            return GeneratedMessageV3.emptyIntList();
        }

        public static Internal.IntList clearedLslList() {
            return GeneratedMessageV3.emptyIntList();
        }

        public static void checkMainUtf8(ByteString value) throws IllegalArgumentException {
            AbstractMessageLite.checkByteStringIsUtf8(value);
        }

        public static Internal.IntList initialTblList() {
            return GeneratedMessageV3.emptyIntList();
        }

        public static Internal.IntList mutableTblCopy(Internal.IntList list) {
            return GeneratedMessageV3.mutableCopy(list);
        }

        public static Internal.IntList defaultTblList() {
            return GeneratedMessageV3.emptyIntList();
        }

        public static Internal.IntList initialQclList() {
            return GeneratedMessageV3.emptyIntList();
        }

        public static Internal.IntList mutableQclCopy(Internal.IntList list) {
            return GeneratedMessageV3.mutableCopy(list);
        }

        public static Internal.IntList defaultQclList() {
            return GeneratedMessageV3.emptyIntList();
        }

        public static Internal.IntList initialLslList() {
            return GeneratedMessageV3.emptyIntList();
        }

        public static Internal.IntList mutableLslCopy(Internal.IntList list) {
            return GeneratedMessageV3.mutableCopy(list);
        }

        public static Internal.IntList defaultLslList() {
            return GeneratedMessageV3.emptyIntList();
        }

        public static Internal.IntList rawTbl(GetRewardFeatureConfig config) {
            return config.tbl_;
        }

        public static void assignPt(GetRewardFeatureConfig config, long pt) {
            config.pt_ = pt;
        }

        public static Internal.IntList rawQcl(GetRewardFeatureConfig config) {
            return config.qcl_;
        }

        public static void assignTrc(GetRewardFeatureConfig config, long trc) {
            config.trc_ = trc;
        }

        public static void assignQcl(GetRewardFeatureConfig config, Internal.IntList qcl) {
            config.qcl_ = qcl;
        }

        @Override
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter parameter) {
            return new GetRewardFeatureConfig();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private GetRewardFeatureConfig(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done) {
                int length;
                try {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                this.main_ = input.readStringRequireUtf8();
                                break;
                            case 16:
                                if ((mutable_bitField0_ & 1) == 0) {
                                    this.tbl_ = GetRewardFeatureConfig.newIntList();
                                    mutable_bitField0_ |= 1;
                                }
                                this.tbl_.addInt(input.readInt32());
                                break;
                            case 18:
                                int limit = input.pushLimit(input.readRawVarint32());
                                if ((mutable_bitField0_ & 1) == 0 && input.getBytesUntilLimit() > 0) {
                                    this.tbl_ = GetRewardFeatureConfig.newIntList();
                                    mutable_bitField0_ |= 1;
                                }
                                while (input.getBytesUntilLimit() > 0) {
                                    this.tbl_.addInt(input.readInt32());
                                }
                                input.popLimit(limit);
                                break;
                            case 24:
                                if ((mutable_bitField0_ & 2) == 0) {
                                    this.qcl_ = GetRewardFeatureConfig.newIntList();
                                    mutable_bitField0_ |= 2;
                                }
                                this.qcl_.addInt(input.readInt32());
                                break;
                            case 26:
                                length = input.pushLimit(input.readRawVarint32());
                                if ((mutable_bitField0_ & 2) == 0 && input.getBytesUntilLimit() > 0) {
                                    this.qcl_ = GetRewardFeatureConfig.newIntList();
                                    mutable_bitField0_ |= 2;
                                }
                                while (input.getBytesUntilLimit() > 0) {
                                    this.qcl_.addInt(input.readInt32());
                                }
                                input.popLimit(length);
                                break;
                            case 32:
                                if ((mutable_bitField0_ & 4) == 0) {
                                    this.lsl_ = GetRewardFeatureConfig.newIntList();
                                    mutable_bitField0_ |= 4;
                                }
                                this.lsl_.addInt(input.readInt32());
                                break;
                            case 34:
                                length = input.pushLimit(input.readRawVarint32());
                                if ((mutable_bitField0_ & 4) == 0 && input.getBytesUntilLimit() > 0) {
                                    this.lsl_ = GetRewardFeatureConfig.newIntList();
                                    mutable_bitField0_ |= 4;
                                }
                                while (input.getBytesUntilLimit() > 0) {
                                    this.lsl_.addInt(input.readInt32());
                                }
                                input.popLimit(length);
                                break;
                            case 40:
                                this.trc_ = input.readInt64();
                                break;
                            case 48:
                                this.ft_ = input.readInt64();
                                break;
                            case 56:
                                this.at_ = input.readInt64();
                                break;
                            case 64:
                                this.it_ = input.readInt64();
                                break;
                            case 72:
                                this.pt_ = input.readInt64();
                                break;
                            case 80:
                                this.ii_ = input.readInt64();
                                break;
                            case 88:
                                this.ct_ = input.readInt64();
                                break;
                            default:
                                if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                    done = true;
                                    break;
                                }
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (UninitializedMessageException e) {
                        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    if ((mutable_bitField0_ & 1) != 0) {
                        this.tbl_.makeImmutable();
                    }
                    if ((mutable_bitField0_ & 2) != 0) {
                        this.qcl_.makeImmutable();
                    }
                    if ((mutable_bitField0_ & 4) != 0) {
                        this.lsl_.makeImmutable();
                    }
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            if ((mutable_bitField0_ & 1) != 0) {
                this.tbl_.makeImmutable();
            }
            if ((mutable_bitField0_ & 2) != 0) {
                this.qcl_.makeImmutable();
            }
            if ((mutable_bitField0_ & 4) != 0) {
                this.lsl_.makeImmutable();
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return RewardFeature.getRewardFeatureConfigDescriptor();
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return RewardFeature.getRewardFeatureConfigFieldAccessorTable().ensureFieldAccessorsInitialized(GetRewardFeatureConfig.class, GetRewardFeatureConfig.Builder.class);
        }

        @Override
        public String getMain() {
            Object ref = this.main_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.main_ = s;
            return s;
        }

        @Override
        public ByteString getMainBytes() {
            Object ref = this.main_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.main_ = b;
            return b;
        }

        @Override
        public List<Integer> getTblList() {
            return this.tbl_;
        }

        @Override
        public int getTblCount() {
            return this.tbl_.size();
        }

        @Override
        public int getTbl(int index) {
            return this.tbl_.getInt(index);
        }

        @Override
        public List<Integer> getQclList() {
            return this.qcl_;
        }

        @Override
        public int getQclCount() {
            return this.qcl_.size();
        }

        @Override
        public int getQcl(int index) {
            return this.qcl_.getInt(index);
        }

        @Override
        public List<Integer> getLslList() {
            return this.lsl_;
        }

        @Override
        public int getLslCount() {
            return this.lsl_.size();
        }

        @Override
        public int getLsl(int index) {
            return this.lsl_.getInt(index);
        }

        @Override
        public long getTrc() {
            return this.trc_;
        }

        @Override
        public long getFt() {
            return this.ft_;
        }

        @Override
        public long getAt() {
            return this.at_;
        }

        @Override
        public long getIt() {
            return this.it_;
        }

        @Override
        public long getPt() {
            return this.pt_;
        }

        @Override
        public long getIi() {
            return this.ii_;
        }

        @Override
        public long getCt() {
            return this.ct_;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == (byte) 1) {
                return true;
            }
            if (isInitialized == (byte) 0) {
                return false;
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if (!GeneratedMessageV3.isStringEmpty(this.main_)) {
                GeneratedMessageV3.writeString(output, 1, this.main_);
            }
            if (getTblList().size() > 0) {
                output.writeUInt32NoTag(18);
                output.writeUInt32NoTag(this.tblMemoizedSerializedSize);
            }
            for (int i = 0; i < this.tbl_.size(); i++) {
                output.writeInt32NoTag(this.tbl_.getInt(i));
            }
            if (getQclList().size() > 0) {
                output.writeUInt32NoTag(26);
                output.writeUInt32NoTag(this.qclMemoizedSerializedSize);
            }
            for (int i2 = 0; i2 < this.qcl_.size(); i2++) {
                output.writeInt32NoTag(this.qcl_.getInt(i2));
            }
            if (getLslList().size() > 0) {
                output.writeUInt32NoTag(34);
                output.writeUInt32NoTag(this.lslMemoizedSerializedSize);
            }
            for (int i3 = 0; i3 < this.lsl_.size(); i3++) {
                output.writeInt32NoTag(this.lsl_.getInt(i3));
            }
            if (this.trc_ != 0) {
                output.writeInt64(5, this.trc_);
            }
            if (this.ft_ != 0) {
                output.writeInt64(6, this.ft_);
            }
            if (this.at_ != 0) {
                output.writeInt64(7, this.at_);
            }
            if (this.it_ != 0) {
                output.writeInt64(8, this.it_);
            }
            if (this.pt_ != 0) {
                output.writeInt64(9, this.pt_);
            }
            if (this.ii_ != 0) {
                output.writeInt64(10, this.ii_);
            }
            if (this.ct_ != 0) {
                output.writeInt64(11, this.ct_);
            }
            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (!GeneratedMessageV3.isStringEmpty(this.main_)) {
                size = 0 + GeneratedMessageV3.computeStringSize(1, this.main_);
            }
            int dataSize = 0;
            for (int i = 0; i < this.tbl_.size(); i++) {
                dataSize += CodedOutputStream.computeInt32SizeNoTag(this.tbl_.getInt(i));
            }
            size += dataSize;
            if (!getTblList().isEmpty()) {
                size = (size + 1) + CodedOutputStream.computeInt32SizeNoTag(dataSize);
            }
            this.tblMemoizedSerializedSize = dataSize;
            dataSize = 0;
            for (int i2 = 0; i2 < this.qcl_.size(); i2++) {
                dataSize += CodedOutputStream.computeInt32SizeNoTag(this.qcl_.getInt(i2));
            }
            size += dataSize;
            if (!getQclList().isEmpty()) {
                size = (size + 1) + CodedOutputStream.computeInt32SizeNoTag(dataSize);
            }
            this.qclMemoizedSerializedSize = dataSize;
            dataSize = 0;
            for (int i3 = 0; i3 < this.lsl_.size(); i3++) {
                dataSize += CodedOutputStream.computeInt32SizeNoTag(this.lsl_.getInt(i3));
            }
            size += dataSize;
            if (!getLslList().isEmpty()) {
                size = (size + 1) + CodedOutputStream.computeInt32SizeNoTag(dataSize);
            }
            this.lslMemoizedSerializedSize = dataSize;
            if (this.trc_ != 0) {
                size += CodedOutputStream.computeInt64Size(5, this.trc_);
            }
            if (this.ft_ != 0) {
                size += CodedOutputStream.computeInt64Size(6, this.ft_);
            }
            if (this.at_ != 0) {
                size += CodedOutputStream.computeInt64Size(7, this.at_);
            }
            if (this.it_ != 0) {
                size += CodedOutputStream.computeInt64Size(8, this.it_);
            }
            if (this.pt_ != 0) {
                size += CodedOutputStream.computeInt64Size(9, this.pt_);
            }
            if (this.ii_ != 0) {
                size += CodedOutputStream.computeInt64Size(10, this.ii_);
            }
            if (this.ct_ != 0) {
                size += CodedOutputStream.computeInt64Size(11, this.ct_);
            }
            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof GetRewardFeatureConfig)) {
                return super.equals(obj);
            }
            GetRewardFeatureConfig other = (GetRewardFeatureConfig) obj;
            if (getMain().equals(other.getMain()) && getTblList().equals(other.getTblList()) && getQclList().equals(other.getQclList()) && getLslList().equals(other.getLslList()) && getTrc() == other.getTrc() && getFt() == other.getFt() && getAt() == other.getAt() && getIt() == other.getIt() && getPt() == other.getPt() && getIi() == other.getIi() && getCt() == other.getCt() && this.unknownFields.equals(other.unknownFields)) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            int hash;
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            }
            hash = (((((779 + getDescriptor().hashCode()) * 37) + 1) * 53) + getMain().hashCode());
            if (getTblCount() > 0) {
                hash = (((hash * 37) + 2) * 53) + getTblList().hashCode();
            }
            if (getQclCount() > 0) {
                hash = (((hash * 37) + 3) * 53) + getQclList().hashCode();
            }
            if (getLslCount() > 0) {
                hash = (((hash * 37) + 4) * 53) + getLslList().hashCode();
            }
            hash = (((((((((((((((((((((((((((hash * 37) + 5) * 53) + Internal.hashLong(getTrc())) * 37) + 6) * 53) + Internal.hashLong(getFt())) * 37) + 7) * 53) + Internal.hashLong(getAt())) * 37) + 8) * 53) + Internal.hashLong(getIt())) * 37) + 9) * 53) + Internal.hashLong(getPt())) * 37) + 10) * 53) + Internal.hashLong(getIi())) * 37) + 11) * 53) + Internal.hashLong(getCt());
            hash = (hash * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        public static GetRewardFeatureConfig parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GetRewardFeatureConfig parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GetRewardFeatureConfig parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GetRewardFeatureConfig parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GetRewardFeatureConfig parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GetRewardFeatureConfig parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GetRewardFeatureConfig parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static GetRewardFeatureConfig parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static GetRewardFeatureConfig parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static GetRewardFeatureConfig parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static GetRewardFeatureConfig parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static GetRewardFeatureConfig parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public GetRewardFeatureConfig.Builder newBuilderForType() {
            return newBuilder();
        }

        public static GetRewardFeatureConfig.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static GetRewardFeatureConfig.Builder newBuilder(GetRewardFeatureConfig prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public GetRewardFeatureConfig.Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new GetRewardFeatureConfig.Builder((GetRewardFeatureConfigBuilderTag) null)
                    : new GetRewardFeatureConfig.Builder((GetRewardFeatureConfigBuilderTag) null).mergeFrom(this);
        }

        @Override
        public GetRewardFeatureConfig.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new GetRewardFeatureConfig.Builder(parent, null);
        }

        public static GetRewardFeatureConfig getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public GetRewardFeatureConfig getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<GetRewardFeatureConfig> parser() {
            return PARSER;
        }

        @Override
        public Parser<GetRewardFeatureConfig> getParserForType() {
            return PARSER;
        }

        static {
            DEFAULT_INSTANCE = new GetRewardFeatureConfig();
            PARSER = new AbstractParser<GetRewardFeatureConfig>() {
                @Override
                public GetRewardFeatureConfig parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new GetRewardFeatureConfig(input, extensionRegistry, null);
                }
            };
        }
    }
}
