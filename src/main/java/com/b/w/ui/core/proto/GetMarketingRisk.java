package com.b.w.ui.core.proto;

import com.b.w.ep.model.proto.Common;
import com.b.w.ep.model.proto.Common.CommonParams;
import com.b.w.ep.model.proto.Common.CommonParamsOrBuilder;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.Descriptors.OneofDescriptor;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class GetMarketingRisk {

    private static final Descriptors.Descriptor internal_static_GetMarketingReq_descriptor;
    private static final Descriptors.Descriptor internal_static_GetMarketingResp_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_GetMarketingReq_fieldAccessorTable;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_GetMarketingResp_fieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor;

    static {

        // Serialized form of get_marketing_risk.proto
        String[] descriptorData = {
                "\n" + "\u0018get_marketing_risk.proto\u001a\f" + "common.proto\"@\n"
                        + "\u000fGetMarketingReq\u0012\u001d\n" + "\u0006common\u0018\u0001 "
                        + "\u0001(\u000b2\r" + "." + "CommonParams\u0012" + "\u000e\n"
                        + "\u0006openid\u0018\u0002 "
                        + "\u0001(\t\".\n" + "\u0010GetMarketingResp\u0012"
                        + "\u0011\n" + "\u0004risk\u0018\u0001 \u0001(\u0005H\u0000\u0088\u0001\u0001B\u0007\n" + "\u0005_riskB"
                        + "$\n"
                        + "\u0015com.b.w.ui.core.protoZ\u000b." + "/;protobufb\u0006proto3"
        };

        Descriptors.FileDescriptor[] descriptors = {
                Common.getDescriptor()
        };

        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                descriptors);

        internal_static_GetMarketingReq_descriptor = getDescriptor().getMessageTypes().get(0);
        String[] reqFields = new String[]{
                "Common", "Openid"};
        internal_static_GetMarketingReq_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_GetMarketingReq_descriptor,
                reqFields);

        internal_static_GetMarketingResp_descriptor = getDescriptor().getMessageTypes().get(1);
        String[] respFields = new String[]{
                "Risk", "Risk"};
        internal_static_GetMarketingResp_fieldAccessorTable =
                new GeneratedMessageV3.FieldAccessorTable(internal_static_GetMarketingResp_descriptor,
                        respFields);

        Common.getDescriptor();
    }

    public static GeneratedMessageV3.FieldAccessorTable getMarketingReqFieldAccessorTable() {
        return internal_static_GetMarketingReq_fieldAccessorTable;
    }

    public static Descriptors.Descriptor getMarketingReqDescriptor() {
        return internal_static_GetMarketingReq_descriptor;
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static GeneratedMessageV3.FieldAccessorTable getMarketingRespFieldAccessorTable() {
        return internal_static_GetMarketingResp_fieldAccessorTable;
    }

    public static Descriptors.Descriptor getMarketingRespDescriptor() {
        return internal_static_GetMarketingResp_descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    private GetMarketingRisk() {
    }

    public interface GetMarketingRespOrBuilder extends MessageOrBuilder {

        int getRisk();

        boolean hasRisk();
    }

    public static final class GetMarketingReq extends GeneratedMessageV3 implements GetMarketingReqOrBuilder {

        private static final long serialVersionUID = 0L;
        public static final int COMMON_FIELD_NUMBER = 1;
        public static final int OPENID_FIELD_NUMBER = 2;
        private static final GetMarketingReq DEFAULT_INSTANCE;
        private static final Parser<GetMarketingReq> PARSER;

        static {
            DEFAULT_INSTANCE = new GetMarketingReq();
            PARSER = new AbstractParser<GetMarketingReq>() {

                @Override
                public GetMarketingReq parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new GetMarketingReq(input, extensionRegistry);
                }
            };
        }

        private Common.CommonParams common_;
        private volatile Object openid_;
        private byte memoizedIsInitialized = -1;

        private GetMarketingReq(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private GetMarketingReq() {
            this.openid_ = "";
        }

        // Reads fields until the end of input or a tag that cannot be kept as an unknown field
        private GetMarketingReq(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            Common.CommonParams.Builder subBuilder = null;
                            if (this.common_ != null) {
                                subBuilder = this.common_.toBuilder();
                            }
                            this.common_ = input.readMessage(Common.CommonParams.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.common_);
                                this.common_ = subBuilder.buildPartial();
                            }
                            break;
                        }
                        case 18:
                            this.openid_ = input.readStringRequireUtf8();
                            break;
                        default:
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (UninitializedMessageException e) {
                throw e.asInvalidProtocolBufferException().setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                this.makeExtensionsImmutable();
            }
        }

        public static GetMarketingReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return GetMarketingRisk.getMarketingReqDescriptor();
        }

        public static Parser<GetMarketingReq> parser() {
            return PARSER;
        }

        public static GetMarketingReq.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static GetMarketingReq.Builder newBuilder(GetMarketingReq prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static GetMarketingReq parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static GetMarketingReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static GetMarketingReq    parseFrom(InputStream input,
                                                   ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static GetMarketingReq parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static GetMarketingReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GetMarketingReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GetMarketingReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GetMarketingReq parseFrom(byte[] data,
                                                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GetMarketingReq parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer);
        }

        public static GetMarketingReq parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer, extensionRegistryLite);
        }

        public static GetMarketingReq    parseDelimitedFrom(InputStream inputStream,
                                                            ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static GetMarketingReq    parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof GetMarketingReq)) {
                return super.equals(obj);
            } else {
                GetMarketingReq other = (GetMarketingReq) obj;
                if (this.hasCommon() != other.hasCommon()) {
                    return false;
                } else if ((this.hasCommon() && !this.getCommon().equals(other.getCommon()))) {
                    return false;
                } else if (!this.getOpenid().equals(other.getOpenid())) {
                    return false;
                } else {
                    return this.unknownFields.equals(other.unknownFields);
                }
            }
        }

        @Override
        public CommonParams getCommon() {
            return this.common_ == null ? CommonParams.getDefaultInstance() : this.common_;
        }

        @Override
        public Common.CommonParamsOrBuilder getCommonOrBuilder() {
            return this.getCommon();
        }

        @Override
        public String getOpenid() {
            Object ref = this.openid_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.openid_ = s;
                return s;
            }
        }

        @Override
        public ByteString getOpenidBytes() {
            Object ref = this.openid_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.openid_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public Parser<GetMarketingReq> getParserForType() {
            return PARSER;
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (this.common_ != null) {
                    size += CodedOutputStream.computeMessageSize(1, this.getCommon());
                }

                if (!isStringEmpty(this.openid_)) {
                    size += computeStringSize(2, this.openid_);
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        public boolean hasCommon() {
            return this.common_ != null;
        }

        @Override
        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            } else {
                int hash = 41;

                hash = hash * 19 + getDescriptor().hashCode();
                if (this.hasCommon()) {
                    hash = hash * 37 + 1;
                    hash = hash * 53 + this.getCommon().hashCode();
                }

                hash = hash * 37 + 2;
                hash = hash * 53 + this.getOpenid().hashCode();
                hash = hash * 29 + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return GetMarketingRisk.getMarketingReqFieldAccessorTable().ensureFieldAccessorsInitialized(GetMarketingReq.class, Builder.class);
        }

        @Override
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

        @Override
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unusedPrivateParameter) {
            return new GetMarketingReq();
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.common_ != null) {
                output.writeMessage(1, this.getCommon());
            }

            if (!isStringEmpty(this.openid_)) {
                GeneratedMessageV3.writeString(output, 2, this.openid_);
            }

            this.unknownFields.writeTo(output);
        }

        @Override
        public GetMarketingReq.Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new GetMarketingReq.Builder() : new GetMarketingReq.Builder().mergeFrom(this);
        }

        @Override
        public GetMarketingReq.Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new GetMarketingReq.Builder(parent);
        }

        @Override
        public GetMarketingReq getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<GetMarketingReq.Builder> implements GetMarketingReqOrBuilder {

            private Object openid_ = "";
            private Common.CommonParams common_;
            private SingleFieldBuilderV3<CommonParams, CommonParams.Builder, CommonParamsOrBuilder> commonBuilder_;

            private Builder() {
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            private SingleFieldBuilderV3<CommonParams, CommonParams.Builder, CommonParamsOrBuilder> getCommonFieldBuilder() {
                if (this.commonBuilder_ == null) {
                    this.commonBuilder_ = new SingleFieldBuilderV3(this.getCommon(), this.getParentForChildren(), this.isClean());
                    this.common_ = null;
                }

                return this.commonBuilder_;
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return GetMarketingRisk.getMarketingReqDescriptor();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }

            }

            @Override
            public GetMarketingReq.Builder addRepeatedField(FieldDescriptor field, Object value) {
                return (GetMarketingReq.Builder) super.addRepeatedField(field, value);
            }

            @Override
            public GetMarketingReq getDefaultInstanceForType() {
                return GetMarketingReq.getDefaultInstance();
            }

            @Override
            public GetMarketingReq build() {
                GetMarketingReq result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            @Override
            public GetMarketingReq buildPartial() {
                GetMarketingReq result = new GetMarketingReq(this);
                if (this.commonBuilder_ == null) {
                    result.common_ = this.common_;
                } else {
                    result.common_ = this.commonBuilder_.build();
                }

                result.openid_ = this.openid_;
                this.onBuilt();
                return result;
            }

            @Override
            public GetMarketingReq.Builder clear() {
                super.clear();
                if (this.commonBuilder_ == null) {
                    this.common_ = null;
                } else {
                    this.common_ = null;
                    this.commonBuilder_ = null;
                }

                this.openid_ = "";
                return this;
            }

            public GetMarketingReq.Builder clearCommon() {
                if (this.commonBuilder_ == null) {
                    this.common_ = null;
                    this.onChanged();
                } else {
                    this.common_ = null;
                    this.commonBuilder_ = null;
                }

                return this;
            }

            @Override
            public GetMarketingReq.Builder clearField(FieldDescriptor field) {
                return (GetMarketingReq.Builder) super.clearField(field);
            }

            @Override
            public GetMarketingReq.Builder clearOneof(OneofDescriptor oneof) {
                return (GetMarketingReq.Builder) super.clearOneof(oneof);
            }

            public GetMarketingReq.Builder clearOpenid() {
                this.openid_ = getDefaultInstance().getOpenid();
                this.onChanged();
                return this;
            }

            @Override
            public GetMarketingReq.Builder clone() {
                return (Builder) super.clone();
            }

            @Override
            public CommonParams getCommon() {
                if (this.commonBuilder_ == null) {
                    return this.common_ == null ? CommonParams.getDefaultInstance() : this.common_;
                } else {
                    return this.commonBuilder_.getMessage();
                }
            }

            public CommonParams.Builder getCommonBuilder() {
                this.onChanged();
                return this.getCommonFieldBuilder().getBuilder();
            }

            @Override
            public CommonParamsOrBuilder getCommonOrBuilder() {
                if (this.commonBuilder_ != null) {
                    return this.commonBuilder_.getMessageOrBuilder();
                } else {
                    return this.common_ == null ? CommonParams.getDefaultInstance() : this.common_;
                }
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return GetMarketingRisk.getMarketingReqDescriptor();
            }

            @Override
            public String getOpenid() {
                Object ref = this.openid_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.openid_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getOpenidBytes() {
                Object ref = this.openid_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.openid_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            @Override
            public boolean hasCommon() {
                return this.commonBuilder_ != null || this.common_ != null;
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return GetMarketingRisk.getMarketingReqFieldAccessorTable().ensureFieldAccessorsInitialized(GetMarketingReq.class, Builder.class);
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            public GetMarketingReq.Builder mergeCommon(CommonParams value) {
                if (this.commonBuilder_ == null) {
                    if (this.common_ != null) {
                        this.common_ = CommonParams.newBuilder(this.common_).mergeFrom(value).buildPartial();
                    } else {
                        this.common_ = value;
                    }

                    this.onChanged();
                } else {
                    this.commonBuilder_.mergeFrom(value);
                }

                return this;
            }

            @Override
            public GetMarketingReq.Builder mergeFrom(Message other) {
                if (other instanceof GetMarketingReq) {
                    return this.mergeFrom((GetMarketingReq) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public GetMarketingReq.Builder mergeFrom(GetMarketingReq other) {
                if (other == GetMarketingReq.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.hasCommon()) {
                        this.mergeCommon(other.getCommon());
                    }

                    if (!other.getOpenid().isEmpty()) {
                        this.openid_ = other.openid_;
                        this.onChanged();
                    }

                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            @Override
            public GetMarketingReq.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                GetMarketingReq parsedMessage = null;

                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (GetMarketingReq) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            @Override
            public final GetMarketingReq.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (GetMarketingReq.Builder) super.mergeUnknownFields(unknownFields);
            }

            public GetMarketingReq.Builder setCommon(CommonParams value) {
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

            public GetMarketingReq.Builder setCommon(CommonParams.Builder builderForValue) {
                if (this.commonBuilder_ == null) {
                    this.common_ = builderForValue.build();
                    this.onChanged();
                } else {
                    this.commonBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            @Override
            public GetMarketingReq.Builder setField(FieldDescriptor field, Object value) {
                return (GetMarketingReq.Builder) super.setField(field, value);
            }

            public GetMarketingReq.Builder setOpenid(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.openid_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public GetMarketingReq.Builder setOpenidBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.openid_ = value;
                    this.onChanged();
                    return this;
                }
            }

            @Override
            public GetMarketingReq.Builder setRepeatedField(FieldDescriptor field, int index, Object value) {
                return (GetMarketingReq.Builder) super.setRepeatedField(field, index, value);
            }

            @Override
            public final GetMarketingReq.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (GetMarketingReq.Builder) super.setUnknownFields(unknownFields);
            }
        }
    }

    public interface GetMarketingReqOrBuilder extends MessageOrBuilder {

        CommonParams getCommon();

        CommonParamsOrBuilder getCommonOrBuilder();

        String getOpenid();

        ByteString getOpenidBytes();

        boolean hasCommon();
    }

    public static final class GetMarketingResp extends GeneratedMessageV3 implements GetMarketingRespOrBuilder {

        private static final long serialVersionUID = 0L;
        public static final int RISK_FIELD_NUMBER = 1;
        private static final GetMarketingResp DEFAULT_INSTANCE;
        private static final Parser<GetMarketingResp> PARSER;

        static {
            DEFAULT_INSTANCE = new GetMarketingResp();
            PARSER = new AbstractParser<GetMarketingResp>() {

                @Override
                public GetMarketingResp parsePartialFrom(CodedInputStream input,
                                                         ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new GetMarketingResp(input, extensionRegistry);
                }
            };
        }

        private int bitField0_;
        private int risk_;
        private byte memoizedIsInitialized = -1;

        private GetMarketingResp(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private GetMarketingResp() {
        }

        // Reads fields until the end of input or a tag that cannot be kept as an unknown field
        private GetMarketingResp(CodedInputStream input,
                                 ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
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
                            this.risk_ = input.readInt32();
                            break;
                        default:
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (UninitializedMessageException e) {
                throw e.asInvalidProtocolBufferException().setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                this.makeExtensionsImmutable();
            }
        }

        public static GetMarketingResp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return GetMarketingRisk.getMarketingRespDescriptor();
        }

        public static Parser<GetMarketingResp> parser() {
            return PARSER;
        }

        public static GetMarketingResp.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static GetMarketingResp.Builder newBuilder(GetMarketingResp prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static GetMarketingResp parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static GetMarketingResp parseFrom(CodedInputStream input,
                                                 ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static GetMarketingResp   parseFrom(InputStream input,
                                                   ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static GetMarketingResp parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static GetMarketingResp parseFrom(ByteString data,
                                                 ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GetMarketingResp parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GetMarketingResp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GetMarketingResp parseFrom(byte[] data,
                                                 ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GetMarketingResp parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer);
        }

        public static GetMarketingResp parseFrom(ByteBuffer byteBuffer,
                                                 ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer, extensionRegistryLite);
        }

        public static GetMarketingResp    parseDelimitedFrom(InputStream inputStream,
                                                             ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static GetMarketingResp    parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof GetMarketingResp)) {
                return super.equals(obj);
            } else {
                GetMarketingResp other = (GetMarketingResp) obj;
                if (this.hasRisk() != other.hasRisk()) {
                    return false;
                } else if (this.hasRisk() && this.getRisk() != other.getRisk()) {
                    return false;
                } else {
                    return this.unknownFields.equals(other.unknownFields);
                }
            }
        }

        @Override
        public Parser<GetMarketingResp> getParserForType() {
            return PARSER;
        }

        @Override
        public int getRisk() {
            return this.risk_;
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if ((this.bitField0_ & 1) != 0) {
                    size += CodedOutputStream.computeInt32Size(1, this.risk_);
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        public boolean hasRisk() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override
        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            } else {
                int hash = 41;
                hash = hash * 19 + getDescriptor().hashCode();
                if (this.hasRisk()) {
                    hash = hash * 37 + 1;
                    hash = hash * 53 + this.getRisk();
                }

                hash = hash * 29 + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return GetMarketingRisk.getMarketingRespFieldAccessorTable().ensureFieldAccessorsInitialized(GetMarketingResp.class, Builder.class);
        }

        @Override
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

        @Override
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unusedPrivateParameter) {
            return new GetMarketingResp();
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0_ & 1) != 0) {
                output.writeInt32(1, this.risk_);
            }

            this.unknownFields.writeTo(output);
        }

        @Override
        public GetMarketingResp.Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new GetMarketingResp.Builder() : new GetMarketingResp.Builder().mergeFrom(this);
        }

        @Override
        public GetMarketingResp.Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new GetMarketingResp.Builder(parent);
        }

        @Override
        public GetMarketingResp getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<GetMarketingResp.Builder> implements GetMarketingRespOrBuilder {

            private int bitField0_;
            private int risk_;

            private Builder() {
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return GetMarketingRisk.getMarketingRespDescriptor();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }

            }

            @Override
            public GetMarketingResp.Builder addRepeatedField(FieldDescriptor field, Object value) {
                return (GetMarketingResp.Builder) super.addRepeatedField(field, value);
            }

            @Override
            public GetMarketingResp build() {
                GetMarketingResp result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            @Override
            public GetMarketingResp buildPartial() {
                GetMarketingResp result = new GetMarketingResp(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) != 0) {
                    result.risk_ = this.risk_;
                    to_bitField0_ |= 1;
                }

                result.bitField0_ = to_bitField0_;
                this.onBuilt();
                return result;
            }

            @Override
            public GetMarketingResp.Builder clear() {
                super.clear();
                this.risk_ = 0;
                this.bitField0_ &= -2;
                return this;
            }

            @Override
            public GetMarketingResp.Builder clearField(FieldDescriptor field) {
                return (GetMarketingResp.Builder) super.clearField(field);
            }

            @Override
            public GetMarketingResp.Builder clearOneof(OneofDescriptor oneof) {
                return (GetMarketingResp.Builder) super.clearOneof(oneof);
            }

            public GetMarketingResp.Builder clearRisk() {
                this.bitField0_ &= -2;
                this.risk_ = 0;
                this.onChanged();
                return this;
            }

            @Override
            public GetMarketingResp.Builder clone() {
                return (GetMarketingResp.Builder) super.clone();
            }

            @Override
            public GetMarketingResp getDefaultInstanceForType() {
                return GetMarketingResp.getDefaultInstance();
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return GetMarketingRisk.getMarketingRespDescriptor();
            }

            @Override
            public int getRisk() {
                return this.risk_;
            }

            @Override
            public boolean hasRisk() {
                return (this.bitField0_ & 1) != 0;
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return GetMarketingRisk.getMarketingRespFieldAccessorTable().ensureFieldAccessorsInitialized(GetMarketingResp.class, Builder.class);
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public GetMarketingResp.Builder mergeFrom(Message other) {
                if (other instanceof GetMarketingResp) {
                    return this.mergeFrom((GetMarketingResp) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public GetMarketingResp.Builder mergeFrom(GetMarketingResp other) {
                if (other == GetMarketingResp.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.hasRisk()) {
                        this.setRisk(other.getRisk());
                    }

                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            @Override
            public GetMarketingResp.Builder mergeFrom(CodedInputStream input,
                                                      ExtensionRegistryLite extensionRegistry) throws IOException {
                GetMarketingResp parsedMessage = null;

                try {
                    parsedMessage = GetMarketingResp.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (GetMarketingResp) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            @Override
            public final GetMarketingResp.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (GetMarketingResp.Builder) super.mergeUnknownFields(unknownFields);
            }

            @Override
            public GetMarketingResp.Builder setField(FieldDescriptor field, Object value) {
                return (GetMarketingResp.Builder) super.setField(field, value);
            }

            @Override
            public GetMarketingResp.Builder setRepeatedField(FieldDescriptor field,
                                                             int index, Object value) {
                return (GetMarketingResp.Builder) super.setRepeatedField(field, index, value);
            }

            public GetMarketingResp.Builder setRisk(int value) {
                this.bitField0_ |= 1;
                this.risk_ = value;
                this.onChanged();
                return this;
            }

            @Override
            public final GetMarketingResp.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (GetMarketingResp.Builder) super.setUnknownFields(unknownFields);
            }
        }
    }
}
