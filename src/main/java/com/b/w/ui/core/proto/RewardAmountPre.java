/*
 * Defines three protocol buffer messages with their builders and the file descriptor that backs
 * their reflection. The request message holds a CommonParams submessage, two int32s, an int64 and
 * three strings, all using proto3 default-value semantics. The detail message holds two optional
 * scalars whose presence is tracked in a bit field, and the response message holds a repeated list
 * of details. Each message is parsed by a private stream constructor reached through its static
 * PARSER, serialized by writeTo with a cached size, and assembled by a nested Builder whose
 * buildPartial copies builder state into a new message. The static block at the end fills the
 * descriptor fields that every getDescriptor and internalGetFieldAccessorTable call reads, so it
 * must run before any reflective access.
 */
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

public final class RewardAmountPre {
  /**
   * The holder has no instances; callers use only its nested types and static methods.
   */
  private RewardAmountPre() {}
  /**
   * Has an empty body because none of the three messages declares an extension, so nothing needs
   * adding to the registry.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    // The cast picks the ExtensionRegistryLite overload. Without it, the call would resolve to
    // this same method and recurse until the stack overflows.
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }
  // @@protoc_insertion_point(class_scope:TaskReportPreRequest)
  public interface TaskReportPreRequestOrBuilder extends
      // @@protoc_insertion_point(interface_extends:TaskReportPreRequest)
      MessageOrBuilder {

    /**
     * <code>.CommonParams common = 1;</code>
     */
    boolean hasCommon();
    /**
     * <code>.CommonParams common = 1;</code>
     */
    Common.CommonParams getCommon();
    /**
     * <code>.CommonParams common = 1;</code>
     */
    Common.CommonParamsOrBuilder getCommonOrBuilder();

    /**
     * <code>int32 slotid = 2;</code>
     */
    int getSlotid();

    /**
     * <code>string pfadid = 3;</code>
     */
    String getPfadid();
    /**
     * <code>string pfadid = 3;</code>
     */
    ByteString
        getPfadidBytes();

    /**
     * <code>int64 pr = 4;</code>
     */
    long getPr();

    /**
     * <code>string task_no = 5;</code>
     */
    String getTaskNo();
    /**
     * <code>string task_no = 5;</code>
     */
    ByteString
        getTaskNoBytes();

    /**
     * <code>int32 pfid = 6;</code>
     */
    int getPfid();

    /**
     * <code>string open_id = 7;</code>
     */
    String getOpenId();
    /**
     * <code>string open_id = 7;</code>
     */
    ByteString
        getOpenIdBytes();
  }
  /**
   * Protobuf type {@code TaskReportPreRequest}
   */
  public static final  class TaskReportPreRequest extends
      GeneratedMessageV3 implements
      // @@protoc_insertion_point(message_implements:TaskReportPreRequest)
      TaskReportPreRequestOrBuilder {
    private static final long serialVersionUID = 0L;
    // Use TaskReportPreRequest.newBuilder() to construct.
    private TaskReportPreRequest(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * Sets the three string fields to the empty string so their getters never see null. A bare
     * instance, such as DEFAULT_INSTANCE, then serializes to zero bytes because writeTo skips
     * empty strings.
     */
    private TaskReportPreRequest() {
      pfadid_ = "";
      taskNo_ = "";
      openId_ = "";
    }

    @Override
    @SuppressWarnings({"unused"})
    public Object newInstance(
        UnusedPrivateParameter unused) {
      // Gives the reflective machinery in GeneratedMessageV3 a fresh instance with every field at
      // its default. It does not copy this instance.
      return new TaskReportPreRequest();
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Reads fields from the stream one tag at a time until end of input, filling the fields of a
     * fresh instance. Any tag it does not recognize is kept in unknownFields, so it is written
     * back out when the message is serialized again.
     */
    private TaskReportPreRequest(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Runs the no-argument constructor first so any field missing from the stream keeps its
      // default, such as the empty string for pfadid_.
      this();
      // Rejects a null registry before reading any input, so nothing is consumed from the stream
      // in that case.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // readTag returns 0 at the end of input, which ends the loop. Each tag is the field
          // number shifted left by three, ORed with the wire type.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Tag 10 is field 1 (1<<3) with wire type 2, which marks length-delimited data. If
            // common appears more than once, the later copy is merged into the earlier one instead
            // of replacing it, so fields set only in the first copy survive.
            case 10: {
              Common.CommonParams.Builder subBuilder = null;
              if (common_ != null) {
                subBuilder = common_.toBuilder();
              }
              common_ = input.readMessage(Common.CommonParams.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(common_);
                common_ = subBuilder.buildPartial();
              }

              break;
            }
            // Tag 16 is field 2 with wire type 0, a varint. If the field repeats, each read
            // overwrites the last, so the last value wins.
            case 16: {

              slotid_ = input.readInt32();
              break;
            }
            case 26: {
              // Tag 26 is field 3 with wire type 2. readStringRequireUtf8 throws
              // InvalidProtocolBufferException on malformed UTF-8, so a parsed string field always
              // holds valid text.
              String s = input.readStringRequireUtf8();

              pfadid_ = s;
              break;
            }
            // Tag 32 is field 4 (4<<3 = 32) with varint wire type 0, read as a signed 64-bit
            // value.
            case 32: {

              pr_ = input.readInt64();
              break;
            }
            // Tag 42 is field 5 (40) plus wire type 2, a length-delimited UTF-8 string.
            case 42: {
              String s = input.readStringRequireUtf8();

              taskNo_ = s;
              break;
            }
            // Tag 48 is field 6 (48) plus wire type 0.
            case 48: {

              pfid_ = input.readInt32();
              break;
            }
            // Tag 58 is field 7 (56) plus wire type 2.
            case 58: {
              String s = input.readStringRequireUtf8();

              openId_ = s;
              break;
            }
            // An unrecognized tag is stored in unknownFields. parseUnknownField returns false for
            // an end-group tag, and that also stops the loop.
            default: {
              if (!parseUnknownField(
                  input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partially filled message to the exception. Builder.mergeFrom can then
        // recover the fields that were read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (UninitializedMessageException e) {
        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e)
            .setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure alike. A partial message attached to an exception
        // therefore still carries the unknown fields gathered so far.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
      return RewardAmountPre.getTaskReportPreRequestDescriptor();
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
      // ensureFieldAccessorsInitialized binds the accessor table to this class and its Builder on
      // first use. It depends on the static block at the end of the outer class having already
      // created the table.
      return RewardAmountPre.getTaskReportPreRequestFieldAccessorTable()
          .ensureFieldAccessorsInitialized(
              TaskReportPreRequest.class, TaskReportPreRequest.Builder.class);
    }

    public static final int COMMON_FIELD_NUMBER = 1;
    /**
     * Null means the submessage is absent. hasCommon tests exactly that, and writeTo emits field 1
     * only when this is non-null.
     */
    private Common.CommonParams common_;
    /**
     * <code>.CommonParams common = 1;</code>
     */
    public boolean hasCommon() {
      return common_ != null;
    }
    /**
     * <code>.CommonParams common = 1;</code>
     */
    public Common.CommonParams getCommon() {
      // Returns the shared default CommonParams instead of null, so callers can chain getters
      // without a null check.
      return common_ == null ? Common.CommonParams.getDefaultInstance() : common_;
    }
    /**
     * <code>.CommonParams common = 1;</code>
     */
    public Common.CommonParamsOrBuilder getCommonOrBuilder() {
      // Returns the same object as getCommon; an immutable message also serves as its own
      // OrBuilder view.
      return getCommon();
    }

    public static final int SLOTID_FIELD_NUMBER = 2;
    private int slotid_;
    /**
     * <code>int32 slotid = 2;</code>
     */
    public int getSlotid() {
      return slotid_;
    }

    public static final int PFADID_FIELD_NUMBER = 3;
    /**
     * Holds either a String or a ByteString. A parsed message starts with a String, and either
     * getter may swap in the other form. It is volatile so a conversion cached by one thread is
     * seen by others.
     */
    private volatile Object pfadid_;
    /**
     * <code>string pfadid = 3;</code>
     */
    public String getPfadid() {
      // When the field holds bytes, decodes them once and stores the String back. For example, a
      // field set through setPfadidBytes is decoded here on the first call, and later calls take
      // the instanceof branch.
      Object ref = pfadid_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        pfadid_ = s;
        return s;
      }
    }
    /**
     * <code>string pfadid = 3;</code>
     */
    public ByteString
        getPfadidBytes() {
      Object ref = pfadid_;
      if (ref instanceof String) {
        // Encodes the String to UTF-8 and caches the bytes, so later serialization and
        // getPfadidBytes calls reuse them instead of encoding again.
        com.google.protobuf.ByteString b =
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        pfadid_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int PR_FIELD_NUMBER = 4;
    private long pr_;
    /**
     * <code>int64 pr = 4;</code>
     */
    public long getPr() {
      return pr_;
    }

    public static final int TASK_NO_FIELD_NUMBER = 5;
    private volatile Object taskNo_;
    /**
     * <code>string task_no = 5;</code>
     */
    public String getTaskNo() {
      // Uses the same lazy String-or-ByteString caching as getPfadid, applied to taskNo_.
      Object ref = taskNo_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        taskNo_ = s;
        return s;
      }
    }
    /**
     * <code>string task_no = 5;</code>
     */
    public ByteString
        getTaskNoBytes() {
      // Same byte-caching path as getPfadidBytes, applied to taskNo_.
      Object ref = taskNo_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b =
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        taskNo_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int PFID_FIELD_NUMBER = 6;
    private int pfid_;
    /**
     * <code>int32 pfid = 6;</code>
     */
    public int getPfid() {
      return pfid_;
    }

    public static final int OPEN_ID_FIELD_NUMBER = 7;
    private volatile Object openId_;
    /**
     * <code>string open_id = 7;</code>
     */
    public String getOpenId() {
      // Same lazy decode-and-cache path as getPfadid, applied to openId_.
      Object ref = openId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        openId_ = s;
        return s;
      }
    }
    /**
     * <code>string open_id = 7;</code>
     */
    public ByteString
        getOpenIdBytes() {
      // Same byte-caching path as getPfadidBytes, applied to openId_.
      Object ref = openId_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b =
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        openId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    /**
     * A cache with three states: -1 means not yet checked, 0 means false and 1 means true. Nothing
     * in this class sets 0, and the first check stores 1, so isInitialized always returns true.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      // The 0 branch is never taken for this message because no shown code stores 0.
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

    @Override
    public void writeTo(CodedOutputStream output)
        throws IOException {
      // Writes fields in ascending field-number order and skips any field at its proto3 default:
      // an absent submessage, 0 or an empty string. A message with only defaults writes nothing
      // but its unknown fields. getSerializedSize must apply the same conditions, or the computed
      // length will not match the bytes written.
      if (common_ != null) {
        output.writeMessage(1, getCommon());
      }
      if (slotid_ != 0) {
        output.writeInt32(2, slotid_);
      }
      // isStringEmpty works on both the String and the ByteString form. writeString encodes
      // whichever form is present without first converting the field.
      if (!GeneratedMessageV3.isStringEmpty(pfadid_)) {
        GeneratedMessageV3.writeString(output, 3, pfadid_);
      }
      if (pr_ != 0L) {
        output.writeInt64(4, pr_);
      }
      if (!GeneratedMessageV3.isStringEmpty(taskNo_)) {
        GeneratedMessageV3.writeString(output, 5, taskNo_);
      }
      if (pfid_ != 0) {
        output.writeInt32(6, pfid_);
      }
      if (!GeneratedMessageV3.isStringEmpty(openId_)) {
        GeneratedMessageV3.writeString(output, 7, openId_);
      }
      // Unknown fields kept during parsing are written last, so an unrecognized field survives a
      // parse-and-write round trip.
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // memoizedSize is -1 until the first call. Since the message cannot change after it is
      // built, the cached value stays valid.
      int size = memoizedSize;
      if (size != -1) {
        return size;
      }

      // Each term is tag size plus value size. For example, slotid 5 costs computeInt32Size(2, 5)
      // = 1 tag byte + 1 varint byte = 2. A negative int32 such as -1 is sign-extended to ten
      // varint bytes, giving 11.
      size = 0;
      if (common_ != null) {
        size += CodedOutputStream.computeMessageSize(1, getCommon());
      }
      if (slotid_ != 0) {
        size += CodedOutputStream.computeInt32Size(2, slotid_);
      }
      if (!GeneratedMessageV3.isStringEmpty(pfadid_)) {
        size += GeneratedMessageV3.computeStringSize(3, pfadid_);
      }
      if (pr_ != 0L) {
        size += CodedOutputStream.computeInt64Size(4, pr_);
      }
      if (!GeneratedMessageV3.isStringEmpty(taskNo_)) {
        size += GeneratedMessageV3.computeStringSize(5, taskNo_);
      }
      if (pfid_ != 0) {
        size += CodedOutputStream.computeInt32Size(6, pfid_);
      }
      if (!GeneratedMessageV3.isStringEmpty(openId_)) {
        size += GeneratedMessageV3.computeStringSize(7, openId_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @Override
    public boolean equals(final Object obj) {
      // Identity check first; it also makes comparing an object with itself cheap.
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof TaskReportPreRequest)) {
        // Any object that is not a TaskReportPreRequest goes to the superclass comparison instead
        // of being rejected outright.
        return super.equals(obj);
      }
      TaskReportPreRequest other = (TaskReportPreRequest) obj;

      // Presence of common must match before the values are compared. An absent common and a
      // present but empty one are therefore unequal, even though both return the default instance
      // from getCommon.
      if (hasCommon() != other.hasCommon()) {
        return false;
      }
      if (hasCommon()) {
        if (!getCommon()
            .equals(other.getCommon())) {
          return false;
        }
      }
      if (getSlotid()
          != other.getSlotid()) {
        return false;
      }
      // Compares through getPfadid, so a message holding the text as a String and another holding
      // the same text as a ByteString still compare equal.
      if (!getPfadid()
          .equals(other.getPfadid())) {
        return false;
      }
      if (getPr()
          != other.getPr()) {
        return false;
      }
      if (!getTaskNo()
          .equals(other.getTaskNo())) {
        return false;
      }
      if (getPfid()
          != other.getPfid()) {
        return false;
      }
      if (!getOpenId()
          .equals(other.getOpenId())) {
        return false;
      }
      // Unknown fields take part in equality, so two messages with identical known fields but
      // different unrecognized data are not equal.
      if (!unknownFields.equals(other.unknownFields)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // memoizedHashCode is 0 until computed. If a hash happens to come out as exactly 0, it is
      // recomputed on every call, but the result is unchanged.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      // Seeds with the descriptor hash. Then, for each field, mixes in 37 times the running hash
      // plus the field number, followed by 53 times the running hash plus the value's hash. common
      // counts only when present; the scalars and strings always count, even at their defaults.
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasCommon()) {
        hash = (37 * hash) + COMMON_FIELD_NUMBER;
        hash = (53 * hash) + getCommon().hashCode();
      }
      hash = (37 * hash) + SLOTID_FIELD_NUMBER;
      hash = (53 * hash) + getSlotid();
      hash = (37 * hash) + PFADID_FIELD_NUMBER;
      hash = (53 * hash) + getPfadid().hashCode();
      hash = (37 * hash) + PR_FIELD_NUMBER;
      // Internal.hashLong folds the 64-bit value into an int so both halves affect the hash.
      hash = (53 * hash) + Internal.hashLong(
          getPr());
      hash = (37 * hash) + TASK_NO_FIELD_NUMBER;
      hash = (53 * hash) + getTaskNo().hashCode();
      hash = (37 * hash) + PFID_FIELD_NUMBER;
      hash = (53 * hash) + getPfid();
      hash = (37 * hash) + OPEN_ID_FIELD_NUMBER;
      hash = (53 * hash) + getOpenId().hashCode();
      // Unknown fields are mixed in last with multiplier 29, matching their role in equals.
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static TaskReportPreRequest parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      // Every byte-source overload hands the data to PARSER, which ends in the stream constructor
      // above. These overloads report malformed input as InvalidProtocolBufferException.
      return PARSER.parseFrom(data);
    }
    public static TaskReportPreRequest parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static TaskReportPreRequest parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static TaskReportPreRequest parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static TaskReportPreRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static TaskReportPreRequest parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static TaskReportPreRequest parseFrom(InputStream input)
        throws IOException {
      // The stream overloads go through parseWithIOException, so an I/O failure reaches the caller
      // as a plain IOException instead of a wrapped protocol error.
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static TaskReportPreRequest parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static TaskReportPreRequest parseDelimitedFrom(InputStream input)
        throws IOException {
      // Reads a varint length prefix first and then parses exactly that many bytes. Several
      // messages can therefore be read one after another from the same stream.
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static TaskReportPreRequest parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static TaskReportPreRequest parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static TaskReportPreRequest parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
      return newBuilder();
    }
    public static Builder newBuilder() {
      // Because the receiver is DEFAULT_INSTANCE, toBuilder takes its shortcut and returns an
      // empty Builder without a merge.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(TaskReportPreRequest prototype) {
      // Starts from an empty builder and merges the prototype. The builder gets the prototype's
      // non-default fields and unknown fields.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      // Merging the default instance would change nothing, so that case skips the merge. Any other
      // instance is copied through mergeFrom.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(
        BuilderParent parent) {
      // The parent is told of changes made through this builder, which lets an enclosing builder
      // notice edits to a nested one.
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code TaskReportPreRequest}
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:TaskReportPreRequest)
        TaskReportPreRequestOrBuilder {
      public static final Descriptors.Descriptor
      getDescriptor() {
        return RewardAmountPre.getTaskReportPreRequestDescriptor();
      }

      @Override
      public FieldAccessorTable
      internalGetFieldAccessorTable() {
        return RewardAmountPre.getTaskReportPreRequestFieldAccessorTable()
            .ensureFieldAccessorsInitialized(
                TaskReportPreRequest.class, Builder.class);
      }

      // Construct using RewardAmountPre.TaskReportPreRequest.newBuilder()
      private Builder() {
        // For this message the flag branch in maybeForceBuilderInitialization is empty, so the
        // call has no effect.
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3
            .alwaysUseFieldBuilders) {
        }
      }
      @Override
      public Builder clear() {
        // Resets every field to its default. When commonBuilder_ is in use it is also discarded,
        // so the next getCommonBuilder starts from a fresh default.
        super.clear();
        if (commonBuilder_ == null) {
          common_ = null;
        } else {
          common_ = null;
          commonBuilder_ = null;
        }
        slotid_ = 0;

        pfadid_ = "";

        pr_ = 0L;

        taskNo_ = "";

        pfid_ = 0;

        openId_ = "";

        return this;
      }

      @Override
      public Descriptors.Descriptor
      getDescriptorForType() {
        return RewardAmountPre.getTaskReportPreRequestDescriptor();
      }

      @Override
      public TaskReportPreRequest getDefaultInstanceForType() {
        return TaskReportPreRequest.getDefaultInstance();
      }

      @Override
      public TaskReportPreRequest build() {
        // The built message's isInitialized always returns true, so build never throws here and
        // behaves like buildPartial.
        TaskReportPreRequest result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public TaskReportPreRequest buildPartial() {
        // Copies each builder field into a new message. common comes from commonBuilder_ when one
        // exists, built at this moment. String fields pass over whichever String or ByteString
        // form they hold, without conversion.
        TaskReportPreRequest result = new TaskReportPreRequest(this);
        if (commonBuilder_ == null) {
          result.common_ = common_;
        } else {
          // Later edits through commonBuilder_ do not reach this result, because build produces a
          // separate message.
          result.common_ = commonBuilder_.build();
        }
        result.slotid_ = slotid_;
        result.pfadid_ = pfadid_;
        result.pr_ = pr_;
        result.taskNo_ = taskNo_;
        result.pfid_ = pfid_;
        result.openId_ = openId_;
        onBuilt();
        return result;
      }

      @Override
      public Builder clone() {
        return super.clone();
      }
      @Override
      public Builder setField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.setField(field, value);
      }
      @Override
      public Builder clearField(
          Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }
      @Override
      public Builder clearOneof(
          Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }
      @Override
      public Builder setRepeatedField(
          Descriptors.FieldDescriptor field,
          int index, Object value) {
        return super.setRepeatedField(field, index, value);
      }
      @Override
      public Builder addRepeatedField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.addRepeatedField(field, value);
      }
      @Override
      public Builder mergeFrom(Message other) {
        // An argument of the same type takes the typed merge below. Any other Message is merged
        // field by field through reflection in the superclass.
        if (other instanceof TaskReportPreRequest) {
          return mergeFrom((TaskReportPreRequest)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Applies proto3 merge rules: any non-default scalar or non-empty string from other
       * overwrites this builder's value, common is merged recursively, and unknown fields are
       * combined. For example, if this has slotid 3, another message with slotid 0 leaves it at 3,
       * while one with slotid 7 sets it to 7.
       */
      public Builder mergeFrom(TaskReportPreRequest other) {
        // Skips all work when other is the shared default instance, since every field check below
        // would fail.
        if (other == TaskReportPreRequest.getDefaultInstance()) {
          return this;
        }
        if (other.hasCommon()) {
          mergeCommon(other.getCommon());
        }
        if (other.getSlotid() != 0) {
          setSlotid(other.getSlotid());
        }
        // Copies the raw field object instead of the decoded String, so a ByteString stays a
        // ByteString and is not decoded twice.
        if (!other.getPfadid().isEmpty()) {
            pfadid_ = other.pfadid_;
            onChanged();
        }
        if (other.getPr() != 0L) {
          setPr(other.getPr());
        }
        if (!other.getTaskNo().isEmpty()) {
            taskNo_ = other.taskNo_;
            onChanged();
        }
        if (other.getPfid() != 0) {
          setPfid(other.getPfid());
        }
        if (!other.getOpenId().isEmpty()) {
            openId_ = other.openId_;
            onChanged();
        }
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Parses a whole message from the stream and merges it into this builder. If parsing fails,
       * the finally block still merges the partially read message before the exception propagates,
       * so fields read before the error are kept.
       */
      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        TaskReportPreRequest parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (TaskReportPreRequest) e.getUnfinishedMessage();
          // unwrapIOException rethrows the underlying IOException when one caused the failure, so
          // callers see the original I/O error.
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      /**
       * Only one of common_ and commonBuilder_ holds the value at a time. getCommonFieldBuilder
       * moves the value into the builder and sets common_ to null.
       */
      private Common.CommonParams common_;
      private SingleFieldBuilderV3<
          Common.CommonParams, Common.CommonParams.Builder, Common.CommonParamsOrBuilder> commonBuilder_;
      /**
       * <code>.CommonParams common = 1;</code>
       */
      public boolean hasCommon() {
        // The field counts as set if either storage holds it. After getCommonBuilder is called it
        // reads as present, even if nothing has been set through the builder yet.
        return commonBuilder_ != null || common_ != null;
      }
      /**
       * <code>.CommonParams common = 1;</code>
       */
      public Common.CommonParams getCommon() {
        if (commonBuilder_ == null) {
          return common_ == null ? Common.CommonParams.getDefaultInstance() : common_;
        } else {
          return commonBuilder_.getMessage();
        }
      }
      /**
       * <code>.CommonParams common = 1;</code>
       */
      public Builder setCommon(Common.CommonParams value) {
        // On the plain path a null value is rejected here. When a field builder already exists,
        // the value is handed to it instead.
        if (commonBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          common_ = value;
          onChanged();
        } else {
          commonBuilder_.setMessage(value);
        }

        return this;
      }
      /**
       * <code>.CommonParams common = 1;</code>
       */
      public Builder setCommon(
          Common.CommonParams.Builder builderForValue) {
        // Builds the given builder immediately, so later changes to builderForValue do not affect
        // this field.
        if (commonBuilder_ == null) {
          common_ = builderForValue.build();
          onChanged();
        } else {
          commonBuilder_.setMessage(builderForValue.build());
        }

        return this;
      }
      /**
       * <code>.CommonParams common = 1;</code>
       */
      public Builder mergeCommon(Common.CommonParams value) {
        // When a value already exists, fields set in value are laid over a copy of the current
        // one. If common_ has only field A and value has only field B, the result has both. With
        // nothing present, value is taken as is.
        if (commonBuilder_ == null) {
          if (common_ != null) {
            common_ =
                Common.CommonParams.newBuilder(common_).mergeFrom(value).buildPartial();
          } else {
            common_ = value;
          }
          onChanged();
        } else {
          commonBuilder_.mergeFrom(value);
        }

        return this;
      }
      /**
       * <code>.CommonParams common = 1;</code>
       */
      public Builder clearCommon() {
        // In builder mode both storages are dropped. Unlike the plain path, this branch does not
        // call onChanged.
        if (commonBuilder_ == null) {
          common_ = null;
          onChanged();
        } else {
          common_ = null;
          commonBuilder_ = null;
        }

        return this;
      }
      /**
       * <code>.CommonParams common = 1;</code>
       */
      public Common.CommonParams.Builder getCommonBuilder() {

        // Calls onChanged before returning, because the caller is expected to edit the field
        // through the returned builder. The field stays in builder mode until it is cleared.
        onChanged();
        return getCommonFieldBuilder().getBuilder();
      }
      /**
       * <code>.CommonParams common = 1;</code>
       */
      public Common.CommonParamsOrBuilder getCommonOrBuilder() {
        if (commonBuilder_ != null) {
          return commonBuilder_.getMessageOrBuilder();
        } else {
          return common_ == null ?
              Common.CommonParams.getDefaultInstance() : common_;
        }
      }
      /**
       * <code>.CommonParams common = 1;</code>
       */
      private SingleFieldBuilderV3<
          Common.CommonParams, Common.CommonParams.Builder, Common.CommonParamsOrBuilder>
      getCommonFieldBuilder() {
        // Created lazily, seeded with the current value or the default instance, linked to this
        // builder for change notifications, and given the current clean state. common_ is set to
        // null so the builder becomes the single source.
        if (commonBuilder_ == null) {
          commonBuilder_ = new SingleFieldBuilderV3<
              Common.CommonParams, Common.CommonParams.Builder, Common.CommonParamsOrBuilder>(
              getCommon(),
              getParentForChildren(),
              isClean());
          common_ = null;
        }
        return commonBuilder_;
      }

      private int slotid_ ;
      /**
       * <code>int32 slotid = 2;</code>
       */
      public int getSlotid() {
        return slotid_;
      }
      /**
       * <code>int32 slotid = 2;</code>
       */
      public Builder setSlotid(int value) {

        // Accepts any int, including 0. A value of 0 cannot be told apart from unset on the wire,
        // because writeTo skips it.
        slotid_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int32 slotid = 2;</code>
       */
      public Builder clearSlotid() {

        slotid_ = 0;
        onChanged();
        return this;
      }

      /**
       * Uses the same dual String-or-ByteString storage as the message field, but this one is not
       * volatile because builders are not shared across threads.
       */
      private Object pfadid_ = "";
      /**
       * <code>string pfadid = 3;</code>
       */
      public String getPfadid() {
        Object ref = pfadid_;
        // The test is written the other way round from the message getter, but the effect is the
        // same: bytes are decoded once and the String is cached.
        if (!(ref instanceof String)) {
          com.google.protobuf.ByteString bs =
              (ByteString) ref;
          String s = bs.toStringUtf8();
          pfadid_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string pfadid = 3;</code>
       */
      public ByteString
          getPfadidBytes() {
        Object ref = pfadid_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b =
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          pfadid_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>string pfadid = 3;</code>
       */
      public Builder setPfadid(
          String value) {
        // Null is rejected; use clearPfadid to return to the empty string.
        if (value == null) {
          throw new NullPointerException();
        }

        pfadid_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string pfadid = 3;</code>
       */
      public Builder clearPfadid() {

        // Restores the default instance's value, which is the empty string, so writeTo will skip
        // the field again.
        pfadid_ = getDefaultInstance().getPfadid();
        onChanged();
        return this;
      }
      /**
       * <code>string pfadid = 3;</code>
       */
      public Builder setPfadidBytes(
          ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        // checkByteStringIsUtf8 throws when the bytes are not valid UTF-8. Bytes stored here are
        // therefore always valid text, so decoding them later in getPfadid cannot fail.
        checkByteStringIsUtf8(value);

        pfadid_ = value;
        onChanged();
        return this;
      }

      private long pr_ ;
      /**
       * <code>int64 pr = 4;</code>
       */
      public long getPr() {
        return pr_;
      }
      /**
       * <code>int64 pr = 4;</code>
       */
      public Builder setPr(long value) {

        // Any long is accepted. Only 0 is dropped by writeTo; a negative value takes ten varint
        // bytes on the wire.
        pr_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int64 pr = 4;</code>
       */
      public Builder clearPr() {

        pr_ = 0L;
        onChanged();
        return this;
      }

      private Object taskNo_ = "";
      /**
       * <code>string task_no = 5;</code>
       */
      public String getTaskNo() {
        Object ref = taskNo_;
        if (!(ref instanceof String)) {
          com.google.protobuf.ByteString bs =
              (ByteString) ref;
          String s = bs.toStringUtf8();
          taskNo_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string task_no = 5;</code>
       */
      public ByteString
          getTaskNoBytes() {
        Object ref = taskNo_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b =
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          taskNo_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>string task_no = 5;</code>
       */
      public Builder setTaskNo(
          String value) {
        // Same null rule as setPfadid.
        if (value == null) {
          throw new NullPointerException();
        }

        taskNo_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string task_no = 5;</code>
       */
      public Builder clearTaskNo() {

        // Resets to the default instance's empty string.
        taskNo_ = getDefaultInstance().getTaskNo();
        onChanged();
        return this;
      }
      /**
       * <code>string task_no = 5;</code>
       */
      public Builder setTaskNoBytes(
          ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        // Same UTF-8 check as setPfadidBytes, applied before the bytes are stored.
        checkByteStringIsUtf8(value);

        taskNo_ = value;
        onChanged();
        return this;
      }

      private int pfid_ ;
      /**
       * <code>int32 pfid = 6;</code>
       */
      public int getPfid() {
        return pfid_;
      }
      /**
       * <code>int32 pfid = 6;</code>
       */
      public Builder setPfid(int value) {

        // As with slotid, 0 means unset on the wire.
        pfid_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int32 pfid = 6;</code>
       */
      public Builder clearPfid() {

        pfid_ = 0;
        onChanged();
        return this;
      }

      private Object openId_ = "";
      /**
       * <code>string open_id = 7;</code>
       */
      public String getOpenId() {
        Object ref = openId_;
        if (!(ref instanceof String)) {
          com.google.protobuf.ByteString bs =
              (ByteString) ref;
          String s = bs.toStringUtf8();
          openId_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string open_id = 7;</code>
       */
      public ByteString
          getOpenIdBytes() {
        Object ref = openId_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b =
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          openId_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>string open_id = 7;</code>
       */
      public Builder setOpenId(
          String value) {
        // Same null rule as the other string setters.
        if (value == null) {
          throw new NullPointerException();
        }

        openId_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string open_id = 7;</code>
       */
      public Builder clearOpenId() {

        // Resets to the default instance's empty string.
        openId_ = getDefaultInstance().getOpenId();
        onChanged();
        return this;
      }
      /**
       * <code>string open_id = 7;</code>
       */
      public Builder setOpenIdBytes(
          ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        // Same UTF-8 check as the other byte setters, applied before the bytes are stored.
        checkByteStringIsUtf8(value);

        openId_ = value;
        onChanged();
        return this;
      }
      @Override
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        // Declared final here, so a subclass cannot change how unknown fields are replaced; the
        // work is delegated to the superclass.
        return super.setUnknownFields(unknownFields);
      }

      @Override
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }


      // @@protoc_insertion_point(builder_scope:TaskReportPreRequest)
    }

    // @@protoc_insertion_point(class_scope:TaskReportPreRequest)
    private static final TaskReportPreRequest DEFAULT_INSTANCE;
    static {
      // Created through the no-argument constructor, so every field holds its default. Identity
      // comparisons with it let mergeFrom and toBuilder skip needless work.
      DEFAULT_INSTANCE = new TaskReportPreRequest();
    }

    public static TaskReportPreRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * parsePartialFrom is the single entry point the AbstractParser overloads build on. Each call
     * creates a new message through the stream constructor.
     */
    private static final Parser<TaskReportPreRequest>
        PARSER = new AbstractParser<TaskReportPreRequest>() {
      @Override
      public TaskReportPreRequest parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new TaskReportPreRequest(input, extensionRegistry);
      }
    };

    public static Parser<TaskReportPreRequest> parser() {
      return PARSER;
    }

    @Override
    public Parser<TaskReportPreRequest> getParserForType() {
      return PARSER;
    }

    @Override
    public TaskReportPreRequest getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  // @@protoc_insertion_point(class_scope:RewardPreAmountDetail)
  public interface RewardPreAmountDetailOrBuilder extends
      // @@protoc_insertion_point(interface_extends:RewardPreAmountDetail)
      MessageOrBuilder {

    /**
     * <code>optional int64 amount = 1;</code>
     */
    boolean hasAmount();
    /**
     * <code>optional int64 amount = 1;</code>
     */
    long getAmount();

    /**
     * <code>optional int32 kind = 2;</code>
     */
    boolean hasKind();
    /**
     * <code>optional int32 kind = 2;</code>
     */
    int getKind();
  }
  /**
   * Protobuf type {@code RewardPreAmountDetail}
   */
  public static final  class RewardPreAmountDetail extends
      GeneratedMessageV3 implements
      // @@protoc_insertion_point(message_implements:RewardPreAmountDetail)
      RewardPreAmountDetailOrBuilder {
    private static final long serialVersionUID = 0L;
    // Use RewardPreAmountDetail.newBuilder() to construct.
    private RewardPreAmountDetail(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * Nothing to initialize: both scalars start at 0, and bitField0_ starts at 0, meaning neither
     * field is present.
     */
    private RewardPreAmountDetail() {
    }

    @Override
    @SuppressWarnings({"unused"})
    public Object newInstance(
        UnusedPrivateParameter unused) {
      return new RewardPreAmountDetail();
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    private RewardPreAmountDetail(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 8: {
              // Tag 8 is field 1 with varint wire type. The presence bit is set even when the
              // value read is 0, so an explicitly sent 0 is still reported by hasAmount.
              bitField0_ |= 0x00000001;
              amount_ = input.readInt64();
              break;
            }
            case 16: {
              // Tag 16 is field 2 with varint wire type; bit 0x2 records that kind was seen.
              bitField0_ |= 0x00000002;
              kind_ = input.readInt32();
              break;
            }
            default: {
              if (!parseUnknownField(
                  input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (UninitializedMessageException e) {
        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e)
            .setUnfinishedMessage(this);
      } finally {
        // Stored even when parsing fails, so the partial message carries whatever unknown fields
        // were read.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
      return RewardAmountPre.getRewardPreAmountDetailDescriptor();
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
      return RewardAmountPre.getRewardPreAmountDetailFieldAccessorTable()
          .ensureFieldAccessorsInitialized(
              RewardPreAmountDetail.class, RewardPreAmountDetail.Builder.class);
    }

    /**
     * Bit 0x1 marks amount as present and bit 0x2 marks kind. Unlike the request's scalars, these
     * fields distinguish "set to 0" from "not set".
     */
    private int bitField0_;
    public static final int AMOUNT_FIELD_NUMBER = 1;
    private long amount_;
    /**
     * <code>optional int64 amount = 1;</code>
     */
    public boolean hasAmount() {
      // Presence comes only from the bit, not from the value, so hasAmount can be true while
      // getAmount returns 0.
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>optional int64 amount = 1;</code>
     */
    public long getAmount() {
      // Returns 0 when the field is absent; check hasAmount to tell the two cases apart.
      return amount_;
    }

    public static final int KIND_FIELD_NUMBER = 2;
    private int kind_;
    /**
     * <code>optional int32 kind = 2;</code>
     */
    public boolean hasKind() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>optional int32 kind = 2;</code>
     */
    public int getKind() {
      return kind_;
    }

    private byte memoizedIsInitialized = -1;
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

    @Override
    public void writeTo(CodedOutputStream output)
        throws IOException {
      // Writes a field whenever its presence bit is set, even for 0. For example, amount 0 with
      // bit 0x1 set is written as two bytes, while the request's slotid 0 is dropped.
      if (((bitField0_ & 0x00000001) != 0)) {
        output.writeInt64(1, amount_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        output.writeInt32(2, kind_);
      }
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) {
        return size;
      }

      size = 0;
      // computeInt64Size(1, 100) = 1 tag byte + 1 varint byte = 2. A value of 300 needs two varint
      // bytes, giving 3.
      if (((bitField0_ & 0x00000001) != 0)) {
        size += CodedOutputStream.computeInt64Size(1, amount_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        size += CodedOutputStream.computeInt32Size(2, kind_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof RewardPreAmountDetail)) {
        return super.equals(obj);
      }
      RewardPreAmountDetail other = (RewardPreAmountDetail) obj;

      // Presence must match before values are compared. A message with amount unset and one with
      // amount explicitly 0 are therefore unequal.
      if (hasAmount() != other.hasAmount()) {
        return false;
      }
      if (hasAmount()) {
        if (getAmount()
            != other.getAmount()) {
          return false;
        }
      }
      if (hasKind() != other.hasKind()) {
        return false;
      }
      if (hasKind()) {
        if (getKind()
            != other.getKind()) {
          return false;
        }
      }
      if (!unknownFields.equals(other.unknownFields)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      // Only present fields are mixed in, so an unset field and its stored 0 add nothing to the
      // hash.
      if (hasAmount()) {
        hash = (37 * hash) + AMOUNT_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
            getAmount());
      }
      if (hasKind()) {
        hash = (37 * hash) + KIND_FIELD_NUMBER;
        hash = (53 * hash) + getKind();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static RewardPreAmountDetail parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static RewardPreAmountDetail parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static RewardPreAmountDetail parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static RewardPreAmountDetail parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static RewardPreAmountDetail parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static RewardPreAmountDetail parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static RewardPreAmountDetail parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static RewardPreAmountDetail parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static RewardPreAmountDetail parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static RewardPreAmountDetail parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static RewardPreAmountDetail parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static RewardPreAmountDetail parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
      return newBuilder();
    }
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(RewardPreAmountDetail prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code RewardPreAmountDetail}
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:RewardPreAmountDetail)
        RewardPreAmountDetailOrBuilder {
      public static final Descriptors.Descriptor
      getDescriptor() {
        return RewardAmountPre.getRewardPreAmountDetailDescriptor();
      }

      @Override
      public FieldAccessorTable
      internalGetFieldAccessorTable() {
        return RewardAmountPre.getRewardPreAmountDetailFieldAccessorTable()
            .ensureFieldAccessorsInitialized(
                RewardPreAmountDetail.class, RewardPreAmountDetail.Builder.class);
      }

      // Construct using RewardAmountPre.RewardPreAmountDetail.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3
            .alwaysUseFieldBuilders) {
        }
      }
      @Override
      public Builder clear() {
        super.clear();
        // Each value is reset together with its presence bit, so after clear the builder reports
        // both fields as absent.
        amount_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000001);
        kind_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      @Override
      public Descriptors.Descriptor
      getDescriptorForType() {
        return RewardAmountPre.getRewardPreAmountDetailDescriptor();
      }

      @Override
      public RewardPreAmountDetail getDefaultInstanceForType() {
        return RewardPreAmountDetail.getDefaultInstance();
      }

      @Override
      public RewardPreAmountDetail build() {
        RewardPreAmountDetail result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public RewardPreAmountDetail buildPartial() {
        // Builds the result's presence bits from scratch, copying a value and its bit only when
        // the builder has that bit set. A builder with bitField0_ 0x2 gives a result with kind
        // present and amount left at 0.
        RewardPreAmountDetail result = new RewardPreAmountDetail(this);
        int to_bitField0_ = 0;
        int from_bitField0_ = bitField0_;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          result.amount_ = amount_;
          to_bitField0_ |= 0x00000001;
        }
        if (((from_bitField0_ & 0x00000002) != 0)) {
          result.kind_ = kind_;
          to_bitField0_ |= 0x00000002;
        }
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      @Override
      public Builder clone() {
        return super.clone();
      }
      @Override
      public Builder setField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.setField(field, value);
      }
      @Override
      public Builder clearField(
          Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }
      @Override
      public Builder clearOneof(
          Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }
      @Override
      public Builder setRepeatedField(
          Descriptors.FieldDescriptor field,
          int index, Object value) {
        return super.setRepeatedField(field, index, value);
      }
      @Override
      public Builder addRepeatedField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.addRepeatedField(field, value);
      }
      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof RewardPreAmountDetail) {
          return mergeFrom((RewardPreAmountDetail)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Merges by presence, not by value: if other has amount explicitly set to 0, this builder's
       * amount becomes 0 and is marked present.
       */
      public Builder mergeFrom(RewardPreAmountDetail other) {
        if (other == RewardPreAmountDetail.getDefaultInstance()) {
          return this;
        }
        if (other.hasAmount()) {
          setAmount(other.getAmount());
        }
        if (other.hasKind()) {
          setKind(other.getKind());
        }
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        // Parses a whole detail from the stream and merges it. On failure the partial detail is
        // still merged in finally before the exception propagates.
        RewardPreAmountDetail parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (RewardPreAmountDetail) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Uses the same bit layout as the message: 0x1 for amount, 0x2 for kind.
       */
      private int bitField0_;

      private long amount_ ;
      /**
       * <code>optional int64 amount = 1;</code>
       */
      public boolean hasAmount() {
        return ((bitField0_ & 0x00000001) != 0);
      }
      /**
       * <code>optional int64 amount = 1;</code>
       */
      public long getAmount() {
        return amount_;
      }
      /**
       * <code>optional int64 amount = 1;</code>
       */
      public Builder setAmount(long value) {
        // Sets the presence bit before storing the value, so even setAmount(0) makes hasAmount
        // true.
        bitField0_ |= 0x00000001;
        amount_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int64 amount = 1;</code>
       */
      public Builder clearAmount() {
        // Clears both the bit and the value, so the builder matches a fresh one for this field.
        bitField0_ = (bitField0_ & ~0x00000001);
        amount_ = 0L;
        onChanged();
        return this;
      }

      private int kind_ ;
      /**
       * <code>optional int32 kind = 2;</code>
       */
      public boolean hasKind() {
        return ((bitField0_ & 0x00000002) != 0);
      }
      /**
       * <code>optional int32 kind = 2;</code>
       */
      public int getKind() {
        return kind_;
      }
      /**
       * <code>optional int32 kind = 2;</code>
       */
      public Builder setKind(int value) {
        // Sets the presence bit first, as setAmount does, so setKind(0) still marks kind as
        // present.
        bitField0_ |= 0x00000002;
        kind_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 kind = 2;</code>
       */
      public Builder clearKind() {
        // Clears the bit and resets the value to 0.
        bitField0_ = (bitField0_ & ~0x00000002);
        kind_ = 0;
        onChanged();
        return this;
      }
      @Override
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      @Override
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }


      // @@protoc_insertion_point(builder_scope:RewardPreAmountDetail)
    }

    // @@protoc_insertion_point(class_scope:RewardPreAmountDetail)
    private static final RewardPreAmountDetail DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new RewardPreAmountDetail();
    }

    public static RewardPreAmountDetail getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static final Parser<RewardPreAmountDetail>
        PARSER = new AbstractParser<RewardPreAmountDetail>() {
      @Override
      public RewardPreAmountDetail parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new RewardPreAmountDetail(input, extensionRegistry);
      }
    };

    public static Parser<RewardPreAmountDetail> parser() {
      return PARSER;
    }

    @Override
    public Parser<RewardPreAmountDetail> getParserForType() {
      return PARSER;
    }

    @Override
    public RewardPreAmountDetail getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  // @@protoc_insertion_point(class_scope:RewardPreAmountResponse)
  public interface RewardPreAmountResponseOrBuilder extends
      // @@protoc_insertion_point(interface_extends:RewardPreAmountResponse)
      MessageOrBuilder {

    /**
     * <code>repeated .RewardPreAmountDetail rd = 1;</code>
     */
    List<RewardPreAmountDetail>
        getRdList();
    /**
     * <code>repeated .RewardPreAmountDetail rd = 1;</code>
     */
    RewardPreAmountDetail getRd(int index);
    /**
     * <code>repeated .RewardPreAmountDetail rd = 1;</code>
     */
    int getRdCount();
    /**
     * <code>repeated .RewardPreAmountDetail rd = 1;</code>
     */
    List<? extends RewardPreAmountDetailOrBuilder>
        getRdOrBuilderList();
    /**
     * <code>repeated .RewardPreAmountDetail rd = 1;</code>
     */
    RewardPreAmountDetailOrBuilder getRdOrBuilder(
        int index);
  }
  /**
   * Protobuf type {@code RewardPreAmountResponse}
   */
  public static final  class RewardPreAmountResponse extends
      GeneratedMessageV3 implements
      // @@protoc_insertion_point(message_implements:RewardPreAmountResponse)
      RewardPreAmountResponseOrBuilder {
    private static final long serialVersionUID = 0L;
    // Use RewardPreAmountResponse.newBuilder() to construct.
    private RewardPreAmountResponse(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    private RewardPreAmountResponse() {
      // Starts with the shared immutable empty list, so a message that never parses an element
      // needs no list allocation.
      rd_ = Collections.emptyList();
    }

    @Override
    @SuppressWarnings({"unused"})
    public Object newInstance(
        UnusedPrivateParameter unused) {
      return new RewardPreAmountResponse();
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    private RewardPreAmountResponse(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      // Bit 0x1 records whether this parse has already replaced rd_ with its own ArrayList.
      // Without it, the first element would be added to the shared empty list.
      int mutable_bitField0_ = 0;
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 10: {
              // Tag 10 is field 1 with wire type 2. The first element allocates the list; later
              // elements append in stream order, so three records give a list of three in that
              // order.
              if (!((mutable_bitField0_ & 0x00000001) != 0)) {
                rd_ = new ArrayList<RewardPreAmountDetail>();
                mutable_bitField0_ |= 0x00000001;
              }
              rd_.add(
                  input.readMessage(RewardPreAmountDetail.parser(), extensionRegistry));
              break;
            }
            default: {
              if (!parseUnknownField(
                  input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (UninitializedMessageException e) {
        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e)
            .setUnfinishedMessage(this);
      } finally {
        // Wraps the list as unmodifiable only if one was allocated. Otherwise rd_ is still the
        // immutable empty list. This runs on failure too, so a partial message exposes the
        // elements read so far.
        if (((mutable_bitField0_ & 0x00000001) != 0)) {
          rd_ = Collections.unmodifiableList(rd_);
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
      return RewardAmountPre.getRewardPreAmountResponseDescriptor();
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
      return RewardAmountPre.getRewardPreAmountResponseFieldAccessorTable()
          .ensureFieldAccessorsInitialized(
              RewardPreAmountResponse.class, RewardPreAmountResponse.Builder.class);
    }

    public static final int RD_FIELD_NUMBER = 1;
    private List<RewardPreAmountDetail> rd_;
    /**
     * <code>repeated .RewardPreAmountDetail rd = 1;</code>
     */
    public List<RewardPreAmountDetail> getRdList() {
      // Returns the stored list itself rather than a copy.
      return rd_;
    }
    /**
     * <code>repeated .RewardPreAmountDetail rd = 1;</code>
     */
    public List<? extends RewardPreAmountDetailOrBuilder>
        getRdOrBuilderList() {
      return rd_;
    }
    /**
     * <code>repeated .RewardPreAmountDetail rd = 1;</code>
     */
    public int getRdCount() {
      // Returns 0 for a message with no elements.
      return rd_.size();
    }
    /**
     * <code>repeated .RewardPreAmountDetail rd = 1;</code>
     */
    public RewardPreAmountDetail getRd(int index) {
      // The index must be in the range 0 to size minus 1, or the list throws
      // IndexOutOfBoundsException.
      return rd_.get(index);
    }
    /**
     * <code>repeated .RewardPreAmountDetail rd = 1;</code>
     */
    public RewardPreAmountDetailOrBuilder getRdOrBuilder(
        int index) {
      return rd_.get(index);
    }

    private byte memoizedIsInitialized = -1;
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

    @Override
    public void writeTo(CodedOutputStream output)
        throws IOException {
      // Writes each element as a separate field-1 record, in list order. An empty list writes
      // nothing.
      for (int i = 0; i < rd_.size(); i++) {
        output.writeMessage(1, rd_.get(i));
      }
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) {
        return size;
      }

      size = 0;
      // For two details that each hold only amount 100 (2 body bytes), each costs 1 tag byte + 1
      // length byte + 2 = 4, so the total is 8.
      for (int i = 0; i < rd_.size(); i++) {
        size += CodedOutputStream.computeMessageSize(1, rd_.get(i));
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof RewardPreAmountResponse)) {
        return super.equals(obj);
      }
      RewardPreAmountResponse other = (RewardPreAmountResponse) obj;

      // List equality is element by element and in order, so the same details in a different order
      // are not equal.
      if (!getRdList()
          .equals(other.getRdList())) {
        return false;
      }
      if (!unknownFields.equals(other.unknownFields)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      // The list counts only when it has elements, so an empty list gives the same hash as a
      // message with no field data.
      if (getRdCount() > 0) {
        hash = (37 * hash) + RD_FIELD_NUMBER;
        hash = (53 * hash) + getRdList().hashCode();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static RewardPreAmountResponse parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static RewardPreAmountResponse parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static RewardPreAmountResponse parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static RewardPreAmountResponse parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static RewardPreAmountResponse parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static RewardPreAmountResponse parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static RewardPreAmountResponse parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static RewardPreAmountResponse parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static RewardPreAmountResponse parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static RewardPreAmountResponse parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static RewardPreAmountResponse parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static RewardPreAmountResponse parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
      return newBuilder();
    }
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(RewardPreAmountResponse prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code RewardPreAmountResponse}
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:RewardPreAmountResponse)
        RewardPreAmountResponseOrBuilder {
      public static final Descriptors.Descriptor
      getDescriptor() {
        return RewardAmountPre.getRewardPreAmountResponseDescriptor();
      }

      @Override
      public FieldAccessorTable
      internalGetFieldAccessorTable() {
        return RewardAmountPre.getRewardPreAmountResponseFieldAccessorTable()
            .ensureFieldAccessorsInitialized(
                RewardPreAmountResponse.class, RewardPreAmountResponse.Builder.class);
      }

      // Construct using RewardAmountPre.RewardPreAmountResponse.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3
            .alwaysUseFieldBuilders) {
          // When the flag is set, the repeated-field builder is created at construction time, and
          // every rd operation goes through rdBuilder_ from the start.
          getRdFieldBuilder();
        }
      }
      @Override
      public Builder clear() {
        super.clear();
        // Without a field builder, the list is replaced by the shared empty list and the ownership
        // bit is cleared. With one, the builder's own clear runs instead.
        if (rdBuilder_ == null) {
          rd_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000001);
        } else {
          rdBuilder_.clear();
        }
        return this;
      }

      @Override
      public Descriptors.Descriptor
      getDescriptorForType() {
        return RewardAmountPre.getRewardPreAmountResponseDescriptor();
      }

      @Override
      public RewardPreAmountResponse getDefaultInstanceForType() {
        return RewardPreAmountResponse.getDefaultInstance();
      }

      @Override
      public RewardPreAmountResponse build() {
        RewardPreAmountResponse result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public RewardPreAmountResponse buildPartial() {
        // When the builder owns a mutable ArrayList, it is wrapped as unmodifiable and the
        // ownership bit is cleared. The next edit then copies the list first; without this, later
        // builder edits would change the list of a message already built.
        RewardPreAmountResponse result = new RewardPreAmountResponse(this);
        int from_bitField0_ = bitField0_;
        if (rdBuilder_ == null) {
          if (((bitField0_ & 0x00000001) != 0)) {
            rd_ = Collections.unmodifiableList(rd_);
            bitField0_ = (bitField0_ & ~0x00000001);
          }
          result.rd_ = rd_;
        } else {
          result.rd_ = rdBuilder_.build();
        }
        onBuilt();
        return result;
      }

      @Override
      public Builder clone() {
        return super.clone();
      }
      @Override
      public Builder setField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.setField(field, value);
      }
      @Override
      public Builder clearField(
          Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }
      @Override
      public Builder clearOneof(
          Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }
      @Override
      public Builder setRepeatedField(
          Descriptors.FieldDescriptor field,
          int index, Object value) {
        return super.setRepeatedField(field, index, value);
      }
      @Override
      public Builder addRepeatedField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.addRepeatedField(field, value);
      }
      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof RewardPreAmountResponse) {
          return mergeFrom((RewardPreAmountResponse)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * When this builder's list is empty, it shares other's list directly and clears the
       * ownership bit, so a later edit copies it first. Otherwise it copies and appends: this [a]
       * merged with other [b, c] gives [a, b, c].
       */
      public Builder mergeFrom(RewardPreAmountResponse other) {
        if (other == RewardPreAmountResponse.getDefaultInstance()) {
          return this;
        }
        if (rdBuilder_ == null) {
          if (!other.rd_.isEmpty()) {
            if (rd_.isEmpty()) {
              rd_ = other.rd_;
              bitField0_ = (bitField0_ & ~0x00000001);
            } else {
              ensureRdIsMutable();
              rd_.addAll(other.rd_);
            }
            onChanged();
          }
        } else {
          if (!other.rd_.isEmpty()) {
            // An empty field builder is disposed and replaced by other's shared list. The field
            // builder is recreated only when alwaysUseFieldBuilders is set, which keeps the
            // cheaper plain-list mode otherwise.
            if (rdBuilder_.isEmpty()) {
              rdBuilder_.dispose();
              rdBuilder_ = null;
              rd_ = other.rd_;
              bitField0_ = (bitField0_ & ~0x00000001);
              rdBuilder_ =
                  GeneratedMessageV3.alwaysUseFieldBuilders ?
                      getRdFieldBuilder() : null;
            } else {
              rdBuilder_.addAllMessages(other.rd_);
            }
          }
        }
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        // Parses a whole response and merges it. On failure the partial response is merged in
        // finally before the exception propagates.
        RewardPreAmountResponse parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (RewardPreAmountResponse) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Bit 0x1 means rd_ is a private ArrayList owned by this builder and may be modified in
       * place. When it is clear, rd_ may be shared or immutable.
       */
      private int bitField0_;

      private List<RewardPreAmountDetail> rd_ =
          Collections.emptyList();
      /**
       * Copies before writing. A list of two shared from another message becomes a new ArrayList
       * of two, and the bit is set so later edits skip the copy.
       */
      private void ensureRdIsMutable() {
        if (!((bitField0_ & 0x00000001) != 0)) {
          rd_ = new ArrayList<RewardPreAmountDetail>(rd_);
          bitField0_ |= 0x00000001;
        }
      }

      /**
       * Once created, rd_ is set to null and every list operation goes through this builder.
       */
      private RepeatedFieldBuilderV3<
          RewardPreAmountDetail, RewardPreAmountDetail.Builder, RewardPreAmountDetailOrBuilder> rdBuilder_;

      /**
       * <code>repeated .RewardPreAmountDetail rd = 1;</code>
       */
      public List<RewardPreAmountDetail> getRdList() {
        if (rdBuilder_ == null) {
          // Wraps the list in an unmodifiable view, so callers cannot change the builder's list
          // through the returned list.
          return Collections.unmodifiableList(rd_);
        } else {
          return rdBuilder_.getMessageList();
        }
      }
      /**
       * <code>repeated .RewardPreAmountDetail rd = 1;</code>
       */
      public int getRdCount() {
        if (rdBuilder_ == null) {
          return rd_.size();
        } else {
          return rdBuilder_.getCount();
        }
      }
      /**
       * <code>repeated .RewardPreAmountDetail rd = 1;</code>
       */
      public RewardPreAmountDetail getRd(int index) {
        if (rdBuilder_ == null) {
          return rd_.get(index);
        } else {
          return rdBuilder_.getMessage(index);
        }
      }
      /**
       * <code>repeated .RewardPreAmountDetail rd = 1;</code>
       */
      public Builder setRd(
          int index, RewardPreAmountDetail value) {
        // A null value is rejected on the plain path. ensureRdIsMutable runs before set because
        // rd_ may be a shared, immutable list. The index must already exist.
        if (rdBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureRdIsMutable();
          rd_.set(index, value);
          onChanged();
        } else {
          rdBuilder_.setMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .RewardPreAmountDetail rd = 1;</code>
       */
      public Builder setRd(
          int index, RewardPreAmountDetail.Builder builderForValue) {
        // Builds the given builder immediately, so later changes to builderForValue are not seen.
        if (rdBuilder_ == null) {
          ensureRdIsMutable();
          rd_.set(index, builderForValue.build());
          onChanged();
        } else {
          rdBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .RewardPreAmountDetail rd = 1;</code>
       */
      public Builder addRd(RewardPreAmountDetail value) {
        // Appends to the end after the same null check and copy-on-write step as setRd.
        if (rdBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureRdIsMutable();
          rd_.add(value);
          onChanged();
        } else {
          rdBuilder_.addMessage(value);
        }
        return this;
      }
      /**
       * <code>repeated .RewardPreAmountDetail rd = 1;</code>
       */
      public Builder addRd(
          int index, RewardPreAmountDetail value) {
        // The index may equal the current size, which appends; larger values throw.
        if (rdBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureRdIsMutable();
          rd_.add(index, value);
          onChanged();
        } else {
          rdBuilder_.addMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .RewardPreAmountDetail rd = 1;</code>
       */
      public Builder addRd(
          RewardPreAmountDetail.Builder builderForValue) {
        // Builds the argument now and appends the resulting message.
        if (rdBuilder_ == null) {
          ensureRdIsMutable();
          rd_.add(builderForValue.build());
          onChanged();
        } else {
          rdBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .RewardPreAmountDetail rd = 1;</code>
       */
      public Builder addRd(
          int index, RewardPreAmountDetail.Builder builderForValue) {
        if (rdBuilder_ == null) {
          ensureRdIsMutable();
          rd_.add(index, builderForValue.build());
          onChanged();
        } else {
          rdBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .RewardPreAmountDetail rd = 1;</code>
       */
      public Builder addAllRd(
          Iterable<? extends RewardPreAmountDetail> values) {
        // Appends the elements in iteration order, after making rd_ a private list so shared lists
        // are never modified.
        if (rdBuilder_ == null) {
          ensureRdIsMutable();
          AbstractMessageLite.Builder.addAll(
              values, rd_);
          onChanged();
        } else {
          rdBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * <code>repeated .RewardPreAmountDetail rd = 1;</code>
       */
      public Builder clearRd() {
        // Returns to the shared empty list instead of emptying the current one, which may be
        // shared with a built message.
        if (rdBuilder_ == null) {
          rd_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000001);
          onChanged();
        } else {
          rdBuilder_.clear();
        }
        return this;
      }
      /**
       * <code>repeated .RewardPreAmountDetail rd = 1;</code>
       */
      public Builder removeRd(int index) {
        // Copies first if needed, then removes the element, shifting later elements down by one.
        if (rdBuilder_ == null) {
          ensureRdIsMutable();
          rd_.remove(index);
          onChanged();
        } else {
          rdBuilder_.remove(index);
        }
        return this;
      }
      /**
       * <code>repeated .RewardPreAmountDetail rd = 1;</code>
       */
      public RewardPreAmountDetail.Builder getRdBuilder(
          int index) {
        // Switches the field into builder mode for good, so later reads and writes of rd go
        // through rdBuilder_.
        return getRdFieldBuilder().getBuilder(index);
      }
      /**
       * <code>repeated .RewardPreAmountDetail rd = 1;</code>
       */
      public RewardPreAmountDetailOrBuilder getRdOrBuilder(
          int index) {
        if (rdBuilder_ == null) {
          // In plain mode the stored message is returned; in builder mode the element's current
          // builder or message view is returned.
          return rd_.get(index);  } else {
          return rdBuilder_.getMessageOrBuilder(index);
        }
      }
      /**
       * <code>repeated .RewardPreAmountDetail rd = 1;</code>
       */
      public List<? extends RewardPreAmountDetailOrBuilder>
          getRdOrBuilderList() {
        if (rdBuilder_ != null) {
          return rdBuilder_.getMessageOrBuilderList();
        } else {
          return Collections.unmodifiableList(rd_);
        }
      }
      /**
       * <code>repeated .RewardPreAmountDetail rd = 1;</code>
       */
      public RewardPreAmountDetail.Builder addRdBuilder() {
        // Appends a new element that starts as the default detail, and returns its builder so the
        // caller can fill it in place.
        return getRdFieldBuilder().addBuilder(
            RewardPreAmountDetail.getDefaultInstance());
      }
      /**
       * <code>repeated .RewardPreAmountDetail rd = 1;</code>
       */
      public RewardPreAmountDetail.Builder addRdBuilder(
          int index) {
        // Inserts the new default element at the given index instead of appending.
        return getRdFieldBuilder().addBuilder(
            index, RewardPreAmountDetail.getDefaultInstance());
      }
      /**
       * <code>repeated .RewardPreAmountDetail rd = 1;</code>
       */
      public List<RewardPreAmountDetail.Builder>
          getRdBuilderList() {
        // Returns one builder per element; edits made through them appear in the next
        // buildPartial.
        return getRdFieldBuilder().getBuilderList();
      }
      private RepeatedFieldBuilderV3<
          RewardPreAmountDetail, RewardPreAmountDetail.Builder, RewardPreAmountDetailOrBuilder>
          getRdFieldBuilder() {
        // Passes the current list and whether this builder owns it, so the field builder knows
        // whether it may modify that list or must copy it. rd_ is then set to null so only one
        // store remains.
        if (rdBuilder_ == null) {
          rdBuilder_ = new RepeatedFieldBuilderV3<
              RewardPreAmountDetail, RewardPreAmountDetail.Builder, RewardPreAmountDetailOrBuilder>(
              rd_,
              ((bitField0_ & 0x00000001) != 0),
              getParentForChildren(),
              isClean());
          rd_ = null;
        }
        return rdBuilder_;
      }
      @Override
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      @Override
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }


      // @@protoc_insertion_point(builder_scope:RewardPreAmountResponse)
    }

    // @@protoc_insertion_point(class_scope:RewardPreAmountResponse)
    private static final RewardPreAmountResponse DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new RewardPreAmountResponse();
    }

    public static RewardPreAmountResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static final Parser<RewardPreAmountResponse>
        PARSER = new AbstractParser<RewardPreAmountResponse>() {
      @Override
      public RewardPreAmountResponse parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new RewardPreAmountResponse(input, extensionRegistry);
      }
    };

    public static Parser<RewardPreAmountResponse> parser() {
      return PARSER;
    }

    @Override
    public Parser<RewardPreAmountResponse> getParserForType() {
      return PARSER;
    }

    @Override
    public RewardPreAmountResponse getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Filled once by the static block at the end of the class, and read by every message's
   * getDescriptor and accessor table.
   */
  private static final Descriptors.Descriptor
      internal_static_TaskReportPreRequest_descriptor;
  private static final 
      GeneratedMessageV3.FieldAccessorTable
          internal_static_TaskReportPreRequest_fieldAccessorTable;
  private static final Descriptors.Descriptor
      internal_static_RewardPreAmountDetail_descriptor;
  private static final 
      GeneratedMessageV3.FieldAccessorTable
          internal_static_RewardPreAmountDetail_fieldAccessorTable;
  private static final Descriptors.Descriptor
      internal_static_RewardPreAmountResponse_descriptor;
  private static final 
      GeneratedMessageV3.FieldAccessorTable
          internal_static_RewardPreAmountResponse_fieldAccessorTable;

  /**
   * Each accessor only returns a field set in the static block. Before that block has run, it
   * would return null.
   */
  public static Descriptors.Descriptor
      getTaskReportPreRequestDescriptor() {
    return internal_static_TaskReportPreRequest_descriptor;
  }
  public static GeneratedMessageV3.FieldAccessorTable
      getTaskReportPreRequestFieldAccessorTable() {
    return internal_static_TaskReportPreRequest_fieldAccessorTable;
  }
  public static Descriptors.Descriptor
      getRewardPreAmountDetailDescriptor() {
    return internal_static_RewardPreAmountDetail_descriptor;
  }
  public static GeneratedMessageV3.FieldAccessorTable
      getRewardPreAmountDetailFieldAccessorTable() {
    return internal_static_RewardPreAmountDetail_fieldAccessorTable;
  }
  public static Descriptors.Descriptor
      getRewardPreAmountResponseDescriptor() {
    return internal_static_RewardPreAmountResponse_descriptor;
  }
  public static GeneratedMessageV3.FieldAccessorTable
      getRewardPreAmountResponseFieldAccessorTable() {
    return internal_static_RewardPreAmountResponse_fieldAccessorTable;
  }

  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * Not declared final, but the static block assigns it exactly once.
   */
  private static  Descriptors.FileDescriptor
      descriptor;
  static {
    // The file's serialized descriptor, stored as concatenated string literals and parsed when the
    // class loads.
    String[] descriptorData = {
      "\n\027reward_amount_pre.proto\032\014common.proto" +
      "\"\221\001\n\024TaskReportPreRequest\022\035\n\006common\030\001 \001(\013" +
      "2\r.CommonParams\022\016\n\006slotid\030\002 \001(\005\022\016\n\006pfadi" +
      "d\030\003 \001(\t\022\n\n\002pr\030\004 \001(\003\022\017\n\007task_no\030\005 \001(\t\022\014\n\004" +
      "pfid\030\006 \001(\005\022\017\n\007open_id\030\007 \001(\t\"S\n\025RewardPre" +
      "AmountDetail\022\023\n\006amount\030\001 \001(\003H\000\210\001\001\022\021\n\004kind" +
      "\030\002 \001(\005H\001\210\001\001B\t\n\007_amountB\007\n\005_kind\"=\n\027Rewar" +
      "dPreAmountResponse\022\"\n\002rd\030\001 \003(\0132\026.RewardP" +
      "reAmountDetailB$\n\025com.b.w.ui.core.protoZ" +
      "\013./;protobufb\006proto3"
    };
    // Builds the file descriptor from the serialized data, with Common's descriptor as its only
    // dependency, so Common must load first for this class to initialize.
    descriptor = Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          Common.getDescriptor(),
        });
    // Takes message types by position: index 0 goes to TaskReportPreRequest, 1 to
    // RewardPreAmountDetail and 2 to RewardPreAmountResponse. Reordering these lookups would bind
    // a descriptor to the wrong class.
    internal_static_TaskReportPreRequest_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // Each name, in field-number order, is the suffix of accessor methods found by reflection. For
    // example, "Slotid" resolves to getSlotid and setSlotid.
    internal_static_TaskReportPreRequest_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_TaskReportPreRequest_descriptor,
        new String[] { "Common", "Slotid", "Pfadid", "Pr", "TaskNo", "Pfid", "OpenId", });
    internal_static_RewardPreAmountDetail_descriptor =
      getDescriptor().getMessageTypes().get(1);
    internal_static_RewardPreAmountDetail_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_RewardPreAmountDetail_descriptor,
        new String[] { "Amount", "Kind", "Amount", "Kind", });
    internal_static_RewardPreAmountResponse_descriptor =
      getDescriptor().getMessageTypes().get(2);
    // The single name "Rd" maps the repeated field to the getRd and addRd family of accessors.
    internal_static_RewardPreAmountResponse_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_RewardPreAmountResponse_descriptor,
        new String[] { "Rd", });
    Common.getDescriptor();
  }

  // @@protoc_insertion_point(outer_class_scope)
}
