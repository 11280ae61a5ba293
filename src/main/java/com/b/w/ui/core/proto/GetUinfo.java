package com.b.w.ui.core.proto;

import com.b.w.ep.model.proto.Common;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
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

public final class GetUinfo {
    private static Descriptors.FileDescriptor descriptor;
    private static Descriptors.Descriptor internal_static_GetUserInfoReq_descriptor;
    private static GeneratedMessageV3.FieldAccessorTable internal_static_GetUserInfoReq_fieldAccessorTable;
    private static Descriptors.Descriptor internal_static_GetUserInfoResp_descriptor;
    private static GeneratedMessageV3.FieldAccessorTable internal_static_GetUserInfoResp_fieldAccessorTable;

    private GetUinfo() {
    }

    public static final class GetUserInfoReq extends GeneratedMessageV3 implements GetUserInfoReqOrBuilder {
        private static final GetUserInfoReq DEFAULT_INSTANCE = new GetUserInfoReq();
        public static final int COMMON_FIELD_NUMBER = 1;
        private static final Parser<GetUserInfoReq> PARSER = new AbstractParser<GetUserInfoReq>() {
            @Override
            public GetUserInfoReq parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new GetUserInfoReq(input, extensionRegistry);
            }
        };
        public static final int OPENID_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0;
        private byte memoizedIsInitialized = -1;
        private Common.CommonParams common_;
        private volatile Object openid_;

        private GetUserInfoReq(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private GetUserInfoReq() {
            this.openid_ = "";
        }

        @Override
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new GetUserInfoReq();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private GetUserInfoReq(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry != null) {
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            int tag = input.readTag();
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 10) {
                                Common.CommonParams.Builder subBuilder = this.common_ != null ? this.common_.toBuilder() : null;
                                this.common_ = input.readMessage(Common.CommonParams.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.common_);
                                    this.common_ = subBuilder.buildPartial();
                                }
                            } else if (tag != 18) {
                                if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                    done = true;
                                }
                            } else {
                                this.openid_ = input.readStringRequireUtf8();
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw e.setUnfinishedMessage(this);
                        } catch (UninitializedMessageException e2) {
                            throw e2.asInvalidProtocolBufferException().setUnfinishedMessage(this);
                        } catch (IOException e3) {
                            throw new InvalidProtocolBufferException(e3).setUnfinishedMessage(this);
                        }
                    } catch (Throwable th) {
                        this.unknownFields = unknownFields.build();
                        makeExtensionsImmutable();
                        throw th;
                    }
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
                return;
            }
            throw new NullPointerException();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return GetUinfo.internal_static_GetUserInfoReq_descriptor;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return GetUinfo.internal_static_GetUserInfoReq_fieldAccessorTable.ensureFieldAccessorsInitialized(GetUserInfoReq.class, Builder.class);
        }

        @Override
        public boolean hasCommon() {
            return this.common_ != null;
        }

        @Override
        public Common.CommonParams getCommon() {
            Common.CommonParams commonParams = this.common_;
            return commonParams == null ? Common.CommonParams.getDefaultInstance() : commonParams;
        }

        @Override
        public Common.CommonParamsOrBuilder getCommonOrBuilder() {
            return getCommon();
        }

        @Override
        public String getOpenid() {
            Object ref = this.openid_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.openid_ = s;
            return s;
        }

        @Override
        public ByteString getOpenidBytes() {
            Object ref = this.openid_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.openid_ = b;
            return b;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.common_ != null) {
                output.writeMessage(1, getCommon());
            }
            if (!GeneratedMessageV3.isStringEmpty(this.openid_)) {
                GeneratedMessageV3.writeString(output, 2, this.openid_);
            }
            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if (this.common_ != null) {
                size2 = 0 + CodedOutputStream.computeMessageSize(1, getCommon());
            }
            if (!GeneratedMessageV3.isStringEmpty(this.openid_)) {
                size2 += GeneratedMessageV3.computeStringSize(2, this.openid_);
            }
            int size3 = size2 + this.unknownFields.getSerializedSize();
            this.memoizedSize = size3;
            return size3;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof GetUserInfoReq)) {
                return super.equals(obj);
            }
            GetUserInfoReq other = (GetUserInfoReq) obj;
            if (hasCommon() != other.hasCommon()) {
                return false;
            }
            return (!hasCommon() || getCommon().equals(other.getCommon())) && getOpenid().equals(other.getOpenid()) && this.unknownFields.equals(other.unknownFields);
        }

        @Override
        public int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            int hash = (41 * 19) + getDescriptor().hashCode();
            if (hasCommon()) {
                hash = (((hash * 37) + 1) * 53) + getCommon().hashCode();
            }
            int hash2 = (((((hash * 37) + 2) * 53) + getOpenid().hashCode()) * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash2;
            return hash2;
        }

        public static GetUserInfoReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GetUserInfoReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GetUserInfoReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GetUserInfoReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GetUserInfoReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GetUserInfoReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GetUserInfoReq parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static GetUserInfoReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static GetUserInfoReq parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static GetUserInfoReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static GetUserInfoReq parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static GetUserInfoReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(GetUserInfoReq prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static GetUserInfoReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<GetUserInfoReq> parser() {
            return PARSER;
        }

        @Override
        public Parser<GetUserInfoReq> getParserForType() {
            return PARSER;
        }

        @Override
        public GetUserInfoReq getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements GetUserInfoReqOrBuilder {
            private SingleFieldBuilderV3<Common.CommonParams, Common.CommonParams.Builder, Common.CommonParamsOrBuilder> commonBuilder_;
            private Common.CommonParams common_;
            private Object openid_ = "";

            public static final Descriptors.Descriptor getDescriptor() {
                return GetUinfo.internal_static_GetUserInfoReq_descriptor;
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return GetUinfo.internal_static_GetUserInfoReq_fieldAccessorTable.ensureFieldAccessorsInitialized(GetUserInfoReq.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                boolean z = GeneratedMessageV3.alwaysUseFieldBuilders;
            }

            @Override
            public Builder clear() {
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

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return GetUinfo.internal_static_GetUserInfoReq_descriptor;
            }

            @Override
            public GetUserInfoReq getDefaultInstanceForType() {
                return GetUserInfoReq.getDefaultInstance();
            }

            @Override
            public GetUserInfoReq build() {
                GetUserInfoReq result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            @Override
            public GetUserInfoReq buildPartial() {
                GetUserInfoReq result = new GetUserInfoReq(this);
                if (this.commonBuilder_ == null) {
                    result.common_ = this.common_;
                } else {
                    result.common_ = this.commonBuilder_.build();
                }
                result.openid_ = this.openid_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof GetUserInfoReq) {
                    return mergeFrom((GetUserInfoReq) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(GetUserInfoReq other) {
                if (other == GetUserInfoReq.getDefaultInstance()) {
                    return this;
                }
                if (other.hasCommon()) {
                    mergeCommon(other.getCommon());
                }
                if (!other.getOpenid().isEmpty()) {
                    this.openid_ = other.openid_;
                    onChanged();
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
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                GetUserInfoReq parsedMessage = null;
                try {
                    parsedMessage = GetUserInfoReq.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (GetUserInfoReq) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public boolean hasCommon() {
                return this.commonBuilder_ != null || this.common_ != null;
            }

            @Override
            public Common.CommonParams getCommon() {
                if (this.commonBuilder_ == null) {
                    Common.CommonParams commonParams = this.common_;
                    return commonParams == null ? Common.CommonParams.getDefaultInstance() : commonParams;
                }
                return this.commonBuilder_.getMessage();
            }

            public Builder setCommon(Common.CommonParams value) {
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

            public Builder setCommon(Common.CommonParams.Builder builderForValue) {
                if (this.commonBuilder_ == null) {
                    this.common_ = builderForValue.build();
                    onChanged();
                } else {
                    this.commonBuilder_.setMessage(builderForValue.build());
                }
                return this;
            }

            public Builder mergeCommon(Common.CommonParams value) {
                if (this.commonBuilder_ == null) {
                    Common.CommonParams commonParams = this.common_;
                    if (commonParams != null) {
                        this.common_ = Common.CommonParams.newBuilder(commonParams).mergeFrom(value).buildPartial();
                    } else {
                        this.common_ = value;
                    }
                    onChanged();
                } else {
                    this.commonBuilder_.mergeFrom(value);
                }
                return this;
            }

            public Builder clearCommon() {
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
                Common.CommonParams commonParams = this.common_;
                return commonParams == null ? Common.CommonParams.getDefaultInstance() : commonParams;
            }

            // Lazily switches the common field over to a nested field builder
            private SingleFieldBuilderV3<Common.CommonParams, Common.CommonParams.Builder, Common.CommonParamsOrBuilder> getCommonFieldBuilder() {
                if (this.commonBuilder_ == null) {
                    this.commonBuilder_ = new SingleFieldBuilderV3<>(getCommon(), getParentForChildren(), isClean());
                    this.common_ = null;
                }
                return this.commonBuilder_;
            }

            @Override
            public String getOpenid() {
                Object ref = this.openid_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.openid_ = s;
                return s;
            }

            @Override
            public ByteString getOpenidBytes() {
                Object ref = this.openid_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.openid_ = b;
                return b;
            }

            public Builder setOpenid(String value) {
                if (value != null) {
                    this.openid_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearOpenid() {
                this.openid_ = GetUserInfoReq.getDefaultInstance().getOpenid();
                onChanged();
                return this;
            }

            public Builder setOpenidBytes(ByteString value) {
                if (value != null) {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.openid_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }

    public interface GetUserInfoReqOrBuilder extends MessageOrBuilder {
        Common.CommonParams getCommon();

        Common.CommonParamsOrBuilder getCommonOrBuilder();

        String getOpenid();

        ByteString getOpenidBytes();

        boolean hasCommon();
    }

    public static final class GetUserInfoResp extends GeneratedMessageV3 implements GetUserInfoRespOrBuilder {
        private static final GetUserInfoResp DEFAULT_INSTANCE = new GetUserInfoResp();
        public static final int AVATAR_FIELD_NUMBER = 10;
        public static final int CB_GOLD_FIELD_NUMBER = 5;
        public static final int GRADIENT_POLICY_FIELD_NUMBER = 8;
        public static final int NICKNAME_FIELD_NUMBER = 2;
        public static final int OPENID_FIELD_NUMBER = 1;
        public static final int RP_FIELD_NUMBER = 6;
        public static final int STATE_FIELD_NUMBER = 3;
        public static final int TASK_GOLD_FIELD_NUMBER = 4;
        public static final int TIMED_RP_FIELD_NUMBER = 7;
        public static final int YUAN_BAO_FIELD_NUMBER = 9;
        private static final Parser<GetUserInfoResp> PARSER = new AbstractParser<GetUserInfoResp>() {
            @Override
            public GetUserInfoResp parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new GetUserInfoResp(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0;
        private byte memoizedIsInitialized = -1;
        private volatile Object avatar_;
        private int bitField0_;
        private int cbGold_;
        private volatile Object gradientPolicy_;
        private volatile Object nickname_;
        private volatile Object openid_;
        private int rp_;
        private int state_;
        private int taskGold_;
        private int timedRp_;
        private int yuanBao_;

        private GetUserInfoResp(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private GetUserInfoResp() {
            this.openid_ = "";
            this.nickname_ = "";
            this.gradientPolicy_ = "";
            this.avatar_ = "";
        }

        @Override
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new GetUserInfoResp();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private GetUserInfoResp(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry != null) {
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            int tag = input.readTag();
                            if (tag != 0) {
                                if (tag == 10) {
                                    this.openid_ = input.readStringRequireUtf8();
                                } else if (tag == 18) {
                                    this.nickname_ = input.readStringRequireUtf8();
                                } else if (tag == 24) {
                                    this.state_ = input.readInt32();
                                } else if (tag == 32) {
                                    this.taskGold_ = input.readInt32();
                                } else if (tag == 40) {
                                    this.cbGold_ = input.readInt32();
                                } else if (tag == 48) {
                                    this.rp_ = input.readInt32();
                                } else if (tag == 56) {
                                    this.timedRp_ = input.readInt32();
                                } else if (tag == 66) {
                                    this.gradientPolicy_ = input.readStringRequireUtf8();
                                } else if (tag == 72) {
                                    this.bitField0_ |= 1;
                                    this.yuanBao_ = input.readInt32();
                                } else if (tag != 82) {
                                    if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                        done = true;
                                    }
                                } else {
                                    this.avatar_ = input.readStringRequireUtf8();
                                }
                            } else {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw e.setUnfinishedMessage(this);
                        } catch (UninitializedMessageException e2) {
                            throw e2.asInvalidProtocolBufferException().setUnfinishedMessage(this);
                        } catch (IOException e3) {
                            throw new InvalidProtocolBufferException(e3).setUnfinishedMessage(this);
                        }
                    } catch (Throwable th) {
                        this.unknownFields = unknownFields.build();
                        makeExtensionsImmutable();
                        throw th;
                    }
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
                return;
            }
            throw new NullPointerException();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return GetUinfo.internal_static_GetUserInfoResp_descriptor;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return GetUinfo.internal_static_GetUserInfoResp_fieldAccessorTable.ensureFieldAccessorsInitialized(GetUserInfoResp.class, Builder.class);
        }

        @Override
        public String getOpenid() {
            Object ref = this.openid_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.openid_ = s;
            return s;
        }

        @Override
        public ByteString getOpenidBytes() {
            Object ref = this.openid_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.openid_ = b;
            return b;
        }

        @Override
        public String getNickname() {
            Object ref = this.nickname_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.nickname_ = s;
            return s;
        }

        @Override
        public ByteString getNicknameBytes() {
            Object ref = this.nickname_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.nickname_ = b;
            return b;
        }

        @Override
        public int getState() {
            return this.state_;
        }

        @Override
        public int getTaskGold() {
            return this.taskGold_;
        }

        @Override
        public int getCbGold() {
            return this.cbGold_;
        }

        @Override
        public int getRp() {
            return this.rp_;
        }

        @Override
        public int getTimedRp() {
            return this.timedRp_;
        }

        @Override
        public String getGradientPolicy() {
            Object ref = this.gradientPolicy_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.gradientPolicy_ = s;
            return s;
        }

        @Override
        public ByteString getGradientPolicyBytes() {
            Object ref = this.gradientPolicy_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.gradientPolicy_ = b;
            return b;
        }

        @Override
        public boolean hasYuanBao() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override
        public int getYuanBao() {
            return this.yuanBao_;
        }

        @Override
        public String getAvatar() {
            Object ref = this.avatar_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.avatar_ = s;
            return s;
        }

        @Override
        public ByteString getAvatarBytes() {
            Object ref = this.avatar_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.avatar_ = b;
            return b;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (!GeneratedMessageV3.isStringEmpty(this.openid_)) {
                GeneratedMessageV3.writeString(output, 1, this.openid_);
            }
            if (!GeneratedMessageV3.isStringEmpty(this.nickname_)) {
                GeneratedMessageV3.writeString(output, 2, this.nickname_);
            }
            int i = this.state_;
            if (i != 0) {
                output.writeInt32(3, i);
            }
            int i2 = this.taskGold_;
            if (i2 != 0) {
                output.writeInt32(4, i2);
            }
            int i3 = this.cbGold_;
            if (i3 != 0) {
                output.writeInt32(5, i3);
            }
            int i4 = this.rp_;
            if (i4 != 0) {
                output.writeInt32(6, i4);
            }
            int i5 = this.timedRp_;
            if (i5 != 0) {
                output.writeInt32(7, i5);
            }
            if (!GeneratedMessageV3.isStringEmpty(this.gradientPolicy_)) {
                GeneratedMessageV3.writeString(output, 8, this.gradientPolicy_);
            }
            if ((this.bitField0_ & 1) != 0) {
                output.writeInt32(9, this.yuanBao_);
            }
            if (!GeneratedMessageV3.isStringEmpty(this.avatar_)) {
                GeneratedMessageV3.writeString(output, 10, this.avatar_);
            }
            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int size2 = !GeneratedMessageV3.isStringEmpty(this.openid_) ? 0 + GeneratedMessageV3.computeStringSize(1, this.openid_) : 0;
            if (!GeneratedMessageV3.isStringEmpty(this.nickname_)) {
                size2 += GeneratedMessageV3.computeStringSize(2, this.nickname_);
            }
            int i = this.state_;
            if (i != 0) {
                size2 += CodedOutputStream.computeInt32Size(3, i);
            }
            int i2 = this.taskGold_;
            if (i2 != 0) {
                size2 += CodedOutputStream.computeInt32Size(4, i2);
            }
            int i3 = this.cbGold_;
            if (i3 != 0) {
                size2 += CodedOutputStream.computeInt32Size(5, i3);
            }
            int i4 = this.rp_;
            if (i4 != 0) {
                size2 += CodedOutputStream.computeInt32Size(6, i4);
            }
            int i5 = this.timedRp_;
            if (i5 != 0) {
                size2 += CodedOutputStream.computeInt32Size(7, i5);
            }
            if (!GeneratedMessageV3.isStringEmpty(this.gradientPolicy_)) {
                size2 += GeneratedMessageV3.computeStringSize(8, this.gradientPolicy_);
            }
            if ((this.bitField0_ & 1) != 0) {
                size2 += CodedOutputStream.computeInt32Size(9, this.yuanBao_);
            }
            if (!GeneratedMessageV3.isStringEmpty(this.avatar_)) {
                size2 += GeneratedMessageV3.computeStringSize(10, this.avatar_);
            }
            int size3 = size2 + this.unknownFields.getSerializedSize();
            this.memoizedSize = size3;
            return size3;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof GetUserInfoResp)) {
                return super.equals(obj);
            }
            GetUserInfoResp other = (GetUserInfoResp) obj;
            if (getOpenid().equals(other.getOpenid()) && getNickname().equals(other.getNickname()) && getState() == other.getState() && getTaskGold() == other.getTaskGold() && getCbGold() == other.getCbGold() && getRp() == other.getRp() && getTimedRp() == other.getTimedRp() && getGradientPolicy().equals(other.getGradientPolicy()) && hasYuanBao() == other.hasYuanBao()) {
                return (!hasYuanBao() || getYuanBao() == other.getYuanBao()) && getAvatar().equals(other.getAvatar()) && this.unknownFields.equals(other.unknownFields);
            }
            return false;
        }

        @Override
        public int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            int hash = ((((((((((((((((((((((((((((((((779 + getDescriptor().hashCode()) * 37) + 1) * 53) + getOpenid().hashCode()) * 37) + 2) * 53) + getNickname().hashCode()) * 37) + 3) * 53) + getState()) * 37) + 4) * 53) + getTaskGold()) * 37) + 5) * 53) + getCbGold()) * 37) + 6) * 53) + getRp()) * 37) + 7) * 53) + getTimedRp()) * 37) + 8) * 53) + getGradientPolicy().hashCode();
            if (hasYuanBao()) {
                hash = (((hash * 37) + 9) * 53) + getYuanBao();
            }
            int hash2 = (((((hash * 37) + 10) * 53) + getAvatar().hashCode()) * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash2;
            return hash2;
        }

        public static GetUserInfoResp parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GetUserInfoResp parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GetUserInfoResp parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GetUserInfoResp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GetUserInfoResp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GetUserInfoResp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GetUserInfoResp parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static GetUserInfoResp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static GetUserInfoResp parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static GetUserInfoResp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static GetUserInfoResp parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static GetUserInfoResp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(GetUserInfoResp prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static GetUserInfoResp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<GetUserInfoResp> parser() {
            return PARSER;
        }

        @Override
        public Parser<GetUserInfoResp> getParserForType() {
            return PARSER;
        }

        @Override
        public GetUserInfoResp getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements GetUserInfoRespOrBuilder {
            private int bitField0_;
            private int cbGold_;
            private int rp_;
            private int state_;
            private int taskGold_;
            private int timedRp_;
            private int yuanBao_;
            private Object openid_ = "";
            private Object nickname_ = "";
            private Object gradientPolicy_ = "";
            private Object avatar_ = "";

            public static final Descriptors.Descriptor getDescriptor() {
                return GetUinfo.internal_static_GetUserInfoResp_descriptor;
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return GetUinfo.internal_static_GetUserInfoResp_fieldAccessorTable.ensureFieldAccessorsInitialized(GetUserInfoResp.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                boolean z = GeneratedMessageV3.alwaysUseFieldBuilders;
            }

            @Override
            public Builder clear() {
                super.clear();
                this.openid_ = "";
                this.nickname_ = "";
                this.state_ = 0;
                this.taskGold_ = 0;
                this.cbGold_ = 0;
                this.rp_ = 0;
                this.timedRp_ = 0;
                this.gradientPolicy_ = "";
                this.yuanBao_ = 0;
                this.bitField0_ &= -2;
                this.avatar_ = "";
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return GetUinfo.internal_static_GetUserInfoResp_descriptor;
            }

            @Override
            public GetUserInfoResp getDefaultInstanceForType() {
                return GetUserInfoResp.getDefaultInstance();
            }

            @Override
            public GetUserInfoResp build() {
                GetUserInfoResp result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            @Override
            public GetUserInfoResp buildPartial() {
                GetUserInfoResp result = new GetUserInfoResp(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                result.openid_ = this.openid_;
                result.nickname_ = this.nickname_;
                result.state_ = this.state_;
                result.taskGold_ = this.taskGold_;
                result.cbGold_ = this.cbGold_;
                result.rp_ = this.rp_;
                result.timedRp_ = this.timedRp_;
                result.gradientPolicy_ = this.gradientPolicy_;
                if ((from_bitField0_ & 1) != 0) {
                    result.yuanBao_ = this.yuanBao_;
                    to_bitField0_ |= 1;
                }
                result.avatar_ = this.avatar_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof GetUserInfoResp) {
                    return mergeFrom((GetUserInfoResp) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(GetUserInfoResp other) {
                if (other == GetUserInfoResp.getDefaultInstance()) {
                    return this;
                }
                if (!other.getOpenid().isEmpty()) {
                    this.openid_ = other.openid_;
                    onChanged();
                }
                if (!other.getNickname().isEmpty()) {
                    this.nickname_ = other.nickname_;
                    onChanged();
                }
                if (other.getState() != 0) {
                    setState(other.getState());
                }
                if (other.getTaskGold() != 0) {
                    setTaskGold(other.getTaskGold());
                }
                if (other.getCbGold() != 0) {
                    setCbGold(other.getCbGold());
                }
                if (other.getRp() != 0) {
                    setRp(other.getRp());
                }
                if (other.getTimedRp() != 0) {
                    setTimedRp(other.getTimedRp());
                }
                if (!other.getGradientPolicy().isEmpty()) {
                    this.gradientPolicy_ = other.gradientPolicy_;
                    onChanged();
                }
                if (other.hasYuanBao()) {
                    setYuanBao(other.getYuanBao());
                }
                if (!other.getAvatar().isEmpty()) {
                    this.avatar_ = other.avatar_;
                    onChanged();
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
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                GetUserInfoResp parsedMessage = null;
                try {
                    parsedMessage = GetUserInfoResp.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (GetUserInfoResp) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public String getOpenid() {
                Object ref = this.openid_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.openid_ = s;
                return s;
            }

            @Override
            public ByteString getOpenidBytes() {
                Object ref = this.openid_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.openid_ = b;
                return b;
            }

            public Builder setOpenid(String value) {
                if (value != null) {
                    this.openid_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearOpenid() {
                this.openid_ = GetUserInfoResp.getDefaultInstance().getOpenid();
                onChanged();
                return this;
            }

            public Builder setOpenidBytes(ByteString value) {
                if (value != null) {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.openid_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            @Override
            public String getNickname() {
                Object ref = this.nickname_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.nickname_ = s;
                return s;
            }

            @Override
            public ByteString getNicknameBytes() {
                Object ref = this.nickname_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.nickname_ = b;
                return b;
            }

            public Builder setNickname(String value) {
                if (value != null) {
                    this.nickname_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearNickname() {
                this.nickname_ = GetUserInfoResp.getDefaultInstance().getNickname();
                onChanged();
                return this;
            }

            public Builder setNicknameBytes(ByteString value) {
                if (value != null) {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.nickname_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            @Override
            public int getState() {
                return this.state_;
            }

            public Builder setState(int value) {
                this.state_ = value;
                onChanged();
                return this;
            }

            public Builder clearState() {
                this.state_ = 0;
                onChanged();
                return this;
            }

            @Override
            public int getTaskGold() {
                return this.taskGold_;
            }

            public Builder setTaskGold(int value) {
                this.taskGold_ = value;
                onChanged();
                return this;
            }

            public Builder clearTaskGold() {
                this.taskGold_ = 0;
                onChanged();
                return this;
            }

            @Override
            public int getCbGold() {
                return this.cbGold_;
            }

            public Builder setCbGold(int value) {
                this.cbGold_ = value;
                onChanged();
                return this;
            }

            public Builder clearCbGold() {
                this.cbGold_ = 0;
                onChanged();
                return this;
            }

            @Override
            public int getRp() {
                return this.rp_;
            }

            public Builder setRp(int value) {
                this.rp_ = value;
                onChanged();
                return this;
            }

            public Builder clearRp() {
                this.rp_ = 0;
                onChanged();
                return this;
            }

            @Override
            public int getTimedRp() {
                return this.timedRp_;
            }

            public Builder setTimedRp(int value) {
                this.timedRp_ = value;
                onChanged();
                return this;
            }

            public Builder clearTimedRp() {
                this.timedRp_ = 0;
                onChanged();
                return this;
            }

            @Override
            public String getGradientPolicy() {
                Object ref = this.gradientPolicy_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.gradientPolicy_ = s;
                return s;
            }

            @Override
            public ByteString getGradientPolicyBytes() {
                Object ref = this.gradientPolicy_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.gradientPolicy_ = b;
                return b;
            }

            public Builder setGradientPolicy(String value) {
                if (value != null) {
                    this.gradientPolicy_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearGradientPolicy() {
                this.gradientPolicy_ = GetUserInfoResp.getDefaultInstance().getGradientPolicy();
                onChanged();
                return this;
            }

            public Builder setGradientPolicyBytes(ByteString value) {
                if (value != null) {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.gradientPolicy_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            @Override
            public boolean hasYuanBao() {
                return (this.bitField0_ & 1) != 0;
            }

            @Override
            public int getYuanBao() {
                return this.yuanBao_;
            }

            public Builder setYuanBao(int value) {
                this.bitField0_ |= 1;
                this.yuanBao_ = value;
                onChanged();
                return this;
            }

            public Builder clearYuanBao() {
                this.bitField0_ &= -2;
                this.yuanBao_ = 0;
                onChanged();
                return this;
            }

            @Override
            public String getAvatar() {
                Object ref = this.avatar_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.avatar_ = s;
                return s;
            }

            @Override
            public ByteString getAvatarBytes() {
                Object ref = this.avatar_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.avatar_ = b;
                return b;
            }

            public Builder setAvatar(String value) {
                if (value != null) {
                    this.avatar_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearAvatar() {
                this.avatar_ = GetUserInfoResp.getDefaultInstance().getAvatar();
                onChanged();
                return this;
            }

            public Builder setAvatarBytes(ByteString value) {
                if (value != null) {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.avatar_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }

    public interface GetUserInfoRespOrBuilder extends MessageOrBuilder {
        String getAvatar();

        ByteString getAvatarBytes();

        int getCbGold();

        String getGradientPolicy();

        ByteString getGradientPolicyBytes();

        String getNickname();

        ByteString getNicknameBytes();

        String getOpenid();

        ByteString getOpenidBytes();

        int getRp();

        int getState();

        int getTaskGold();

        int getTimedRp();

        int getYuanBao();

        boolean hasYuanBao();
    }

    // Builds the file descriptor from the serialized get_uinfo.proto definition
    static {
        Descriptors.FileDescriptor internalBuildGeneratedFileFrom = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n\u000fget_uinfo.proto\u001a\fcommon.proto\"?\n\u000eGetUserInfoReq\u0012\u001d\n\u0006common\u0018\u0001 \u0001(\u000b2\r.CommonParams\u0012\u000e\n\u0006openid\u0018\u0002 \u0001(\t\"\u00d1\u0001\n\u000fGetUserInfoResp\u0012\u000e\n\u0006openid\u0018\u0001 \u0001(\t\u0012\u0010\n\bnickname\u0018\u0002 \u0001(\t\u0012\r\n\u0005state\u0018\u0003 \u0001(\u0005\u0012\u0011\n\ttask_gold\u0018\u0004 \u0001(\u0005\u0012\u000f\n\u0007cb_gold\u0018\u0005 \u0001(\u0005\u0012\n\n\u0002rp\u0018\u0006 \u0001(\u0005\u0012\u0010\n\btimed_rp\u0018\u0007 \u0001(\u0005\u0012\u0017\n\u000fgradient_policy\u0018\b \u0001(\t\u0012\u0015\n\byuan_bao\u0018\t \u0001(\u0005H\u0000\u0088\u0001\u0001\u0012\u000e\n\u0006avatar\u0018\n \u0001(\tB\u000b\n\t_yuan_baoB$\n\u0015com.b.w.ui.core.protoZ\u000b./;protobufb\u0006proto3"}, new Descriptors.FileDescriptor[]{Common.getDescriptor()});
        descriptor = internalBuildGeneratedFileFrom;
        Descriptors.Descriptor descriptor2 = getDescriptor().getMessageTypes().get(0);
        internal_static_GetUserInfoReq_descriptor = descriptor2;
        internal_static_GetUserInfoReq_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(descriptor2, new String[]{"Common", "Openid"});
        Descriptors.Descriptor descriptor3 = getDescriptor().getMessageTypes().get(1);
        internal_static_GetUserInfoResp_descriptor = descriptor3;
        internal_static_GetUserInfoResp_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(descriptor3, new String[]{"Openid", "Nickname", "State", "TaskGold", "CbGold", "Rp", "TimedRp", "GradientPolicy", "YuanBao", "Avatar", "YuanBao"});
        Common.getDescriptor();
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }
}
