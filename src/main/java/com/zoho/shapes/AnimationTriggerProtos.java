/*
 * Defines two protocol-buffer message types for an animation trigger. The outer AnimationTrigger
 * holds an enum start as field 1 and a nested AnimationClick message as field 2. AnimationClick
 * holds a string id as field 1. Each message is either assembled by its Builder (set fields, then
 * call build or buildPartial) or read from bytes by its PARSER, which runs a private constructor
 * that loops over wire tags. Field presence is tracked in a bitField0_ int with one bit per field,
 * and serialization writes only the fields whose bit is set, followed by unknown fields kept from
 * parsing. The static block at the end builds the file descriptor and fills the descriptor and
 * accessor-table statics that reflection and the accessor tables read.
 */
package com.zoho.shapes;

import Show.Fields;
import Show.Fields.AnimationField.AnimationStart;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.List;
import java.util.Map;

/**
 * Holder for both message types and their shared static descriptor state; the private constructor
 * below keeps it from being instantiated.
 */
public final class AnimationTriggerProtos {
  private AnimationTriggerProtos() {
  }

  /**
   * The body is empty, so calling this leaves the given registry unchanged.
   */
  public static void registerAllExtensions(ExtensionRegistry registry) {
  }

  /**
   * Read-only view shared by AnimationTrigger and its Builder, so code that only reads fields can
   * accept either a built message or a builder in progress.
   */
  public interface AnimationTriggerOrBuilder
          extends MessageOrBuilder {

    @Override
    public boolean isInitialized();

    @Override
    public Map<Descriptors.FieldDescriptor, Object> getAllFields();

    @Override
    public boolean hasField(Descriptors.FieldDescriptor field);

    @Override
    public Object getField(Descriptors.FieldDescriptor field);

    @Override
    public int getRepeatedFieldCount(Descriptors.FieldDescriptor field);

    @Override
    public Object getRepeatedField(Descriptors.FieldDescriptor field, int index);

    @Override
    public Descriptors.Descriptor getDescriptorForType();

    @Override
    public Message getDefaultInstanceForType();

    @Override
    public UnknownFieldSet getUnknownFields();

    @Override
    public List<String> findInitializationErrors();

    @Override
    public String getInitializationErrorString();

    @Override
    public Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneof);

    @Override
    public boolean hasOneof(Descriptors.OneofDescriptor oneof);

    /**
     * True only when start was set explicitly or read from input; getStart alone cannot tell an
     * unset field from one set to its default.
     */
    boolean hasStart();

    /**
     * Returns CLICK when the field is unset, because that is the default assigned by initFields
     * and by the Builder.
     */
    AnimationStart getStart();

    boolean hasClick();

    AnimationTriggerProtos.AnimationTrigger.AnimationClick getClick();

    /**
     * Lets callers read the nested click without forcing a builder to build it first.
     */
    AnimationTriggerProtos.AnimationTrigger.AnimationClickOrBuilder getClickOrBuilder();
  }

  /**
   * Immutable message holding a start enum and an optional click. Once constructed, its fields are
   * not reassigned, which is what makes memoizing the serialized size and the initialization check
   * safe.
   */
  public static final class AnimationTrigger extends GeneratedMessage implements AnimationTriggerOrBuilder {
    /**
     * Created through the noInit constructor, so its fields stay null until the static block at
     * the end of this class calls initFields.
     */
    private static final AnimationTriggerProtos.AnimationTrigger defaultInstance = new AnimationTriggerProtos.AnimationTrigger(true);
    /**
     * Wire tag for this field is (1 << 3) | 0 = 8, varint wire type, matched by case 8 in the
     * parsing constructor.
     */
    public static final int START_FIELD_NUMBER = 1;

    private AnimationStart start_;

    /**
     * Wire tag is (2 << 3) | 2 = 18, length-delimited wire type, matched by case 18 in the parsing
     * constructor.
     */
    public static final int CLICK_FIELD_NUMBER = 2;

    private static final long serialVersionUID = 0L;

    /**
     * Never null on a constructed message: it is the AnimationClick default instance when the
     * field was not supplied.
     */
    private AnimationClick click_;

    /**
     * Nested message with a single optional string id. Its presence bit is 1, and it has no
     * required fields, so it always passes the initialization check.
     */
    public static final class AnimationClick extends GeneratedMessage implements AnimationClickOrBuilder {
      /**
       * Built without field initialization; the static block below sets id_ to the empty string
       * after PARSER is assigned.
       */
      private static final AnimationTriggerProtos.AnimationTrigger.AnimationClick defaultInstance = new AnimationTriggerProtos.AnimationTrigger.AnimationClick(true);
      /**
       * Wire tag is (1 << 3) | 2 = 10, length-delimited, matched by case 10 in the parsing
       * constructor.
       */
      public static final int ID_FIELD_NUMBER = 1;

      private static final long serialVersionUID = 0L;

      /**
       * Holds either a String or a ByteString. Parsing stores bytes, setId stores a String, and
       * getId and getIdBytes swap in whichever form they compute.
       */
      private Object id_;

      @Override
      public AnimationTriggerProtos.AnimationTrigger.AnimationClick getDefaultInstanceForType() {
        return defaultInstance;
      }

      @Override
      protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return AnimationTriggerProtos.internal_static_com_zoho_shapes_AnimationTrigger_AnimationClick_fieldAccessorTable
                .ensureFieldAccessorsInitialized(AnimationTriggerProtos.AnimationTrigger.AnimationClick.class, AnimationTriggerProtos.AnimationTrigger.AnimationClick.Builder.class);
      }

      public static Descriptors.Descriptor getDescriptor() {
        return AnimationTriggerProtos.internal_static_com_zoho_shapes_AnimationTrigger_AnimationClick_descriptor;
      }

      public static AnimationTriggerProtos.AnimationTrigger.AnimationClick getDefaultInstance() {
        return defaultInstance;
      }

      @Override
      public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
      }

      /**
       * Tri-state cache for isInitialized: -1 not yet computed, 0 false, 1 true.
       */
      private byte memoizedIsInitialized = -1;

      /**
       * Bit 1 marks id as present; hasId, writeTo and getSerializedSize all test this bit.
       */
      private int bitField0_;

      /**
       * -1 means the size has not been computed; any other value is the cached byte count.
       */
      private int memoizedSerializedSize = -1;

      private final UnknownFieldSet unknownFields;

      /**
       * Used by Builder.buildPartial, which copies the field values and bits in afterwards; only
       * the unknown fields are taken here.
       */
      private AnimationClick(GeneratedMessage.Builder<?> builder) {
        super(builder);
        unknownFields = builder.getUnknownFields();
      }

      /**
       * Used only for the default instance; it leaves id_ unset, so initFields must run before
       * that instance is read.
       */
      private AnimationClick(boolean noInit) {
        unknownFields = UnknownFieldSet.getDefaultInstance();
      }

      /**
       * Reads tags until tag 0 (end of input) or until parseUnknownField returns false, which ends
       * the loop on a group end tag. Any tag other than 10 is kept in the unknown field set so it
       * survives a re-serialization. A repeated tag 10 overwrites the earlier id, so the last
       * occurrence wins.
       */
      private AnimationClick(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        super();
        initFields();
        UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
        boolean done = false;
        try {
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                  done = true;
                }
                break;
              }
              case 10: {
                // Keeps the raw bytes without UTF-8 validation; decoding waits until getId is
                // called.
                ByteString id = input.readBytes();
                bitField0_ |= 1;
                this.id_ = id;
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Attaches the fields read so far, so Builder.mergeFrom can still merge them before
          // rethrowing.
          throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
          // Wraps other I/O failures in the protocol-buffer exception type, also carrying the
          // partial message.
          throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
          // Runs on success and on failure, so even a partial message carries the unknown fields
          // read before the error.
          unknownFields = unknownFieldsBuilder.build();
          makeExtensionsImmutable();
        }
      }

      @Override
      public Parser<AnimationTriggerProtos.AnimationTrigger.AnimationClick> getParserForType() {
        return PARSER;
      }

      public boolean hasId() {
        return (bitField0_ & 1) == 1;
      }

      /**
       * Decodes a stored ByteString as UTF-8. The decoded String replaces the bytes only when they
       * are valid UTF-8. Invalid bytes therefore stay stored as they are: they are decoded again
       * on each call, and getIdBytes still returns the original bytes.
       */
      public String getId() {
        Object ref = id_;
        if (ref instanceof String) {
          return (String)ref;
        } else {
          ByteString bs = (ByteString)ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) id_ = s;  return s;
        }
      }

      /**
       * Encodes a stored String to UTF-8 once and keeps the ByteString, so writeTo and
       * getSerializedSize reuse the same bytes rather than encoding on each call.
       */
      public ByteString getIdBytes() {
        Object ref = id_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8((String)ref);
          id_ = b;
          return b;
        } else {
          return (ByteString)ref;
        }
      }

      /**
       * Delegates to the superclass so Java serialization writes a replacement form of this
       * message rather than its fields.
       */
      @Override
      protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
      }

      /**
       * The default id is the empty string, which is what getId returns while hasId is false.
       */
      private void initFields() {
        id_ = "";
      }

      /**
       * No field is required, so every path that computes a value ends by caching 1 and returning
       * true.
       */
      @Override
      public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false; memoizedIsInitialized = 1;
        return true;
      }

      @Override
      public void writeTo(CodedOutputStream output) throws IOException {
        // Called for its side effect of caching the size before any bytes are written; the return
        // value is not used here.
        getSerializedSize();
        if ((bitField0_ & 1) == 1) output.writeBytes(1, getIdBytes());
        getUnknownFields().writeTo(output);
      }

      /**
       * Sums the tag, the length prefix and the payload for a present id, plus the unknown fields.
       * For example, id "ab" gives 1 tag byte, 1 length byte and 2 data bytes, for 4 in total. The
       * result is cached because the message cannot change after construction.
       */
      @Override
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;
        size = 0;
        if ((bitField0_ & 1) == 1) size += CodedOutputStream.computeBytesSize(1, getIdBytes());
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
      }

      public static Builder newBuilder() {
        return Builder.create();
      }

      /**
       * Copies every set field of the given message into a fresh builder; the given message itself
       * is not modified.
       */
      public static Builder newBuilder(AnimationTriggerProtos.AnimationTrigger.AnimationClick scratchPad) {
        return newBuilder().mergeFrom(scratchPad);
      }

      public Builder toBuilder() {
        return newBuilder(this);
      }

      /**
       * Creates a builder attached to a parent, so edits made through it notify that parent.
       */
      @Override
      protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
      }

      /**
       * All parseFrom overloads delegate to PARSER, whose parseFrom also checks isInitialized;
       * that check always passes for this type.
       */
      public static AnimationTriggerProtos.AnimationTrigger.AnimationClick parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }

      public static AnimationTriggerProtos.AnimationTrigger.AnimationClick parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }

      public static AnimationTriggerProtos.AnimationTrigger.AnimationClick parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }

      public static AnimationTriggerProtos.AnimationTrigger.AnimationClick parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }

      public static AnimationTriggerProtos.AnimationTrigger.AnimationClick parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
      }

      public static AnimationTriggerProtos.AnimationTrigger.AnimationClick parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
      }

      /**
       * Reads a varint length prefix first and then that many bytes, so several messages can share
       * one stream.
       */
      public static AnimationTriggerProtos.AnimationTrigger.AnimationClick parseDelimitedFrom(InputStream input) throws IOException {
        return PARSER.parseDelimitedFrom(input);
      }

      public static AnimationTriggerProtos.AnimationTrigger.AnimationClick parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
      }

      public static AnimationTriggerProtos.AnimationTrigger.AnimationClick parseFrom(CodedInputStream input) throws IOException {
        return PARSER.parseFrom(input);
      }

      public static AnimationTriggerProtos.AnimationTrigger.AnimationClick parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
      }

      @Override
      public Builder newBuilderForType() {
        return newBuilder();
      }

      /**
       * Mutable builder for AnimationClick. It keeps its own presence bit and id_, and
       * buildPartial copies both into a new message.
       */
      public static final class Builder extends GeneratedMessage.Builder<AnimationTriggerProtos.AnimationTrigger.AnimationClick.Builder> implements AnimationTriggerProtos.AnimationTrigger.AnimationClickOrBuilder {
        private int bitField0_;

        /**
         * Starts as the empty string, matching the message default, so getId on a fresh builder
         * returns "" without a set call.
         */
        private Object id_ = "";

        public static final Descriptors.Descriptor getDescriptor() {
          return AnimationTriggerProtos.internal_static_com_zoho_shapes_AnimationTrigger_AnimationClick_descriptor;
        }

        @Override
        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
          return AnimationTriggerProtos.internal_static_com_zoho_shapes_AnimationTrigger_AnimationClick_fieldAccessorTable
                  .ensureFieldAccessorsInitialized(AnimationTriggerProtos.AnimationTrigger.AnimationClick.class, AnimationTriggerProtos.AnimationTrigger.AnimationClick.Builder.class);
        }

        private Builder() {
          maybeForceBuilderInitialization();
        }

        private Builder(GeneratedMessage.BuilderParent parent) {
          super(parent);
          maybeForceBuilderInitialization();
        }

        /**
         * AnimationClick has no message-typed fields, so there is no nested builder to create
         * eagerly.
         */
        private void maybeForceBuilderInitialization() {
        }

        private static Builder create() {
          return new Builder();
        }

        /**
         * Resets id to the empty string and clears its presence bit, along with any state the
         * superclass clears.
         */
        @Override
        public Builder clear() {
          super.clear();
          id_ = "";
          bitField0_ = (bitField0_ & ~1);
          return this;
        }

        @Override
        public Builder clone() {
          // Snapshots the current state with buildPartial and merges it into a new builder, so
          // later edits to the clone do not reach this builder.
          return create().mergeFrom(buildPartial());
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
          return AnimationTriggerProtos.internal_static_com_zoho_shapes_AnimationTrigger_AnimationClick_descriptor;
        }

        @Override
        public AnimationTriggerProtos.AnimationTrigger.AnimationClick getDefaultInstanceForType() {
          return AnimationTriggerProtos.AnimationTrigger.AnimationClick.getDefaultInstance();
        }

        /**
         * Would throw if the result were uninitialized; with no required fields, that never
         * happens for this type.
         */
        @Override
        public AnimationTriggerProtos.AnimationTrigger.AnimationClick build() {
          AnimationTriggerProtos.AnimationTrigger.AnimationClick result = buildPartial();
          if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
          }
          return result;
        }

        /**
         * Copies the id_ reference even when its bit is clear, in which case it still holds the
         * default ""; only the copied bit controls whether writeTo emits the field.
         */
        @Override
        public AnimationTriggerProtos.AnimationTrigger.AnimationClick buildPartial() {
          AnimationTriggerProtos.AnimationTrigger.AnimationClick result = new AnimationTriggerProtos.AnimationTrigger.AnimationClick(this);
          int from_bitField0_ = bitField0_;
          int to_bitField0_ = 0;
          if ((from_bitField0_ & 1) == 1) {
            to_bitField0_ |= 1;
          }
          result.id_ = id_;
          result.bitField0_ = to_bitField0_;
          onBuilt();
          return result;
        }

        /**
         * Takes the typed fast path for AnimationClick instances; any other Message type goes
         * through the superclass's descriptor-based merge.
         */
        @Override
        public Builder mergeFrom(Message other) {
          if (other instanceof AnimationTriggerProtos.AnimationTrigger.AnimationClick) {
            return mergeFrom((AnimationTriggerProtos.AnimationTrigger.AnimationClick)other);
          } else {
            super.mergeFrom(other);
            return this;
          }
        }

        /**
         * Returns at once when given the default instance, since it has nothing set. A present id
         * in other overwrites this builder's id, and the unknown fields of other are merged in.
         */
        public Builder mergeFrom(AnimationTriggerProtos.AnimationTrigger.AnimationClick other) {
          if (other == AnimationTriggerProtos.AnimationTrigger.AnimationClick.getDefaultInstance()) return this;
          if (other.hasId()) {
            bitField0_ |= 1;
            id_ = other.id_;
            onChanged();
          }
          this.mergeUnknownFields(other.getUnknownFields());
          return this;
        }

        @Override
        public final boolean isInitialized() {
          return true;
        }

        /**
         * When parsing fails partway, the fields read before the error are still merged into this
         * builder before the exception propagates.
         */
        @Override
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
          AnimationTriggerProtos.AnimationTrigger.AnimationClick parsedMessage = null;
          try {
            parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            parsedMessage = (AnimationTriggerProtos.AnimationTrigger.AnimationClick)e.getUnfinishedMessage();
            throw e;
          } finally {
            if (parsedMessage != null) {
              mergeFrom(parsedMessage);
            }
          }
          return this;
        }

        public boolean hasId() {
          return (bitField0_ & 1) == 1;
        }

        /**
         * Same lazy UTF-8 handling as the message's getId: the decoded String is kept only when
         * the bytes are valid.
         */
        public String getId() {
          Object ref = id_;
          if (!(ref instanceof String)) {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) id_ = s;  return s;
          } else {
            return (String)ref;
          }
        }

        /**
         * Rejects null with NullPointerException before touching the bit or the value, so a failed
         * call leaves the builder unchanged.
         */
        public Builder setId(String value) {

          if (value == null) throw new NullPointerException();
          bitField0_ |= 1;
          id_ = value;
          onChanged();
          return this;
        }

        public ByteString getIdBytes() {
          Object ref = id_;
          if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            id_ = b;
            return b;
          } else {
            return (ByteString)ref;
          }
        }

        /**
         * Clears the bit and restores the default instance's id, which is the empty string.
         */
        public Builder clearId() {
          bitField0_ = (bitField0_ & ~1);
          id_ = getDefaultInstance().getId();
          onChanged();
          return this;
        }

        /**
         * Stores the bytes without UTF-8 validation; getId later decodes them and, if they are
         * invalid, keeps them as bytes.
         */
        public Builder setIdBytes(ByteString value) {

          if (value == null) throw new NullPointerException();
          bitField0_ |= 1;
          id_ = value;
          onChanged();
          return this;
        }
      }

      /**
       * Each call to parsePartialFrom runs the parsing constructor on a fresh object; the
       * completeness check is applied by the AbstractParser parseFrom methods that wrap it.
       */
      public static Parser<AnimationClick> PARSER = new AbstractParser<AnimationClick>() {
        @Override
        public AnimationTriggerProtos.AnimationTrigger.AnimationClick parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
          return new AnimationTriggerProtos.AnimationTrigger.AnimationClick(input, extensionRegistry);
        }
      };

      static {
        // Fills the default instance's fields once; until this runs, its id_ is null.
        defaultInstance.initFields();
      }
    }

    /**
     * Read-only view of AnimationClick shared by the message and its Builder.
     */
    public interface AnimationClickOrBuilder
            extends MessageOrBuilder {

      @Override
      public boolean isInitialized();

      @Override
      public Map<Descriptors.FieldDescriptor, Object> getAllFields();
      @Override
      public boolean hasField(Descriptors.FieldDescriptor field);
      @Override
      public Object getField(Descriptors.FieldDescriptor field);
      @Override
      public int getRepeatedFieldCount(Descriptors.FieldDescriptor field);
      @Override
      public Object getRepeatedField(Descriptors.FieldDescriptor field, int index);
      @Override
      public Descriptors.Descriptor getDescriptorForType();
      @Override
      public Message getDefaultInstanceForType();
      @Override
      public UnknownFieldSet getUnknownFields();
      @Override
      public List<String> findInitializationErrors();
      @Override
      public String getInitializationErrorString();
      @Override
      public Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneof);
      @Override
      public boolean hasOneof(Descriptors.OneofDescriptor oneof);

      boolean hasId();

      String getId();

      /**
       * Returns the id as UTF-8 bytes, converting from a stored String when needed.
       */
      ByteString getIdBytes();
    }

    @Override
    public AnimationTriggerProtos.AnimationTrigger getDefaultInstanceForType() {
      return defaultInstance;
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      return AnimationTriggerProtos.internal_static_com_zoho_shapes_AnimationTrigger_fieldAccessorTable
              .ensureFieldAccessorsInitialized(AnimationTriggerProtos.AnimationTrigger.class, AnimationTriggerProtos.AnimationTrigger.Builder.class);
    }

    public static Descriptors.Descriptor getDescriptor() {
      return AnimationTriggerProtos.internal_static_com_zoho_shapes_AnimationTrigger_descriptor;
    }

    public static AnimationTriggerProtos.AnimationTrigger getDefaultInstance() {
      return defaultInstance;
    }

    /**
     * Fields with tags this code does not handle, kept from parsing so they are written back out
     * by writeTo.
     */
    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }

    /**
     * Tri-state cache: -1 not computed, 0 missing start, 1 complete.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * Bit 1 marks start as present and bit 2 marks click as present.
     */
    private int bitField0_;

    private int memoizedSerializedSize = -1;

    private final UnknownFieldSet unknownFields;

    private AnimationTrigger(GeneratedMessage.Builder<?> builder) {
      super(builder);
      unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only for defaultInstance; start_ and click_ stay null until the static initFields call.
     */
    private AnimationTrigger(boolean noInit) {
      unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Loops over tags like the AnimationClick parser: 0 ends input, 8 is the start enum, 18 is the
     * click message, and everything else is kept as unknown fields. initFields runs first, so
     * absent fields read as their defaults rather than null.
     */
    private AnimationTrigger(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      super();
      initFields();
      UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
      boolean done = false;
      try {
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 8: {
              // An enum number with no matching constant makes valueOf return null. For example, a
              // raw value of 99 would be kept as an unknown varint under field 1, and the start
              // bit would stay clear, so isInitialized would then report the message as
              // incomplete.
              int rawValue = input.readEnum();
              AnimationStart value = AnimationStart.valueOf(rawValue);
              if (value == null) {
                unknownFieldsBuilder.mergeVarintField(1, rawValue);
              } else {
                bitField0_ |= 1;
                this.start_ = value;
              }
              break;
            }
            // A repeated field 2 is merged into the earlier click instead of replacing it. The
            // previous value is turned into a builder, the newly read message is merged on top,
            // and the merged result is stored.
            case 18: {
              AnimationClick.Builder subBuilder = null;
              if ((bitField0_ & 2) == 2) {
                subBuilder = click_.toBuilder();
              }
              click_ = input.readMessage(AnimationClick.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(click_);
                click_ = subBuilder.buildPartial();
              }
              bitField0_ |= 2;
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
      } finally {
        unknownFields = unknownFieldsBuilder.build();
        makeExtensionsImmutable();
      }
    }

    @Override
    public Parser<AnimationTriggerProtos.AnimationTrigger> getParserForType() {
      return PARSER;
    }

    public boolean hasStart() {
      return (bitField0_ & 1) == 1;
    }

    /**
     * Returns CLICK when unset, since initFields assigns that before parsing and the noInit
     * default instance gets it from the static block.
     */
    public AnimationStart getStart() {
      return start_;
    }

    public boolean hasClick() {
      return (bitField0_ & 2) == 2;
    }

    /**
     * Returns the AnimationClick default instance rather than null when hasClick is false.
     */
    public AnimationTriggerProtos.AnimationTrigger.AnimationClick getClick() {
      return click_;
    }

    public AnimationTriggerProtos.AnimationTrigger.AnimationClickOrBuilder getClickOrBuilder() {
      return click_;
    }

    @Override
    protected Object writeReplace() throws ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * Defaults: start is CLICK and click is the empty AnimationClick default instance; presence
     * bits are left untouched.
     */
    private void initFields() {
      start_ = AnimationStart.CLICK;
      click_ = AnimationTriggerProtos.AnimationTrigger.AnimationClick.getDefaultInstance();
    }

    /**
     * The only requirement is that start is present. The verdict is cached, so later calls skip
     * the bit test.
     */
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;
      if (!hasStart()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
      // Fills the size cache before writing, including the nested click's cached size, which
      // writeMessage needs for its length prefix.
      getSerializedSize();
      // Writes the enum's number, not its ordinal.
      if ((bitField0_ & 1) == 1) output.writeEnum(1, start_.getNumber());
      // Writes tag 18, then the nested click's byte length, then its bytes.
      if ((bitField0_ & 2) == 2) output.writeMessage(2, click_);
      getUnknownFields().writeTo(output);
    }

    /**
     * For example, a start whose number is below 128 costs 2 bytes (tag plus one varint byte), and
     * a click whose id is "ab" costs 1 tag byte, 1 length byte and 4 nested bytes. Together with
     * no unknown fields, the message is 8 bytes long.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if ((bitField0_ & 1) == 1) size += CodedOutputStream.computeEnumSize(1, start_.getNumber());
      if ((bitField0_ & 2) == 2) size += CodedOutputStream.computeMessageSize(2, click_);
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static Builder newBuilder() {
      return Builder.create();
    }

    /**
     * Copies the given trigger's set fields into a new builder by merging; its click is merged
     * rather than shared through a builder.
     */
    public static Builder newBuilder(AnimationTriggerProtos.AnimationTrigger scratchPad) {
      return newBuilder().mergeFrom(scratchPad);
    }

    public Builder toBuilder() {
      return newBuilder(this);
    }

    @Override
    protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }

    /**
     * The parseFrom overloads throw InvalidProtocolBufferException when the parsed message lacks
     * start, because AbstractParser checks isInitialized after parsing.
     */
    public static AnimationTriggerProtos.AnimationTrigger parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static AnimationTriggerProtos.AnimationTrigger parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static AnimationTriggerProtos.AnimationTrigger parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static AnimationTriggerProtos.AnimationTrigger parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static AnimationTriggerProtos.AnimationTrigger parseFrom(InputStream input) throws IOException {
      return PARSER.parseFrom(input);
    }

    public static AnimationTriggerProtos.AnimationTrigger parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a length-prefixed message; returns null if the stream is already at its end.
     */
    public static AnimationTriggerProtos.AnimationTrigger parseDelimitedFrom(InputStream input) throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }

    public static AnimationTriggerProtos.AnimationTrigger parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static AnimationTriggerProtos.AnimationTrigger parseFrom(CodedInputStream input) throws IOException {
      return PARSER.parseFrom(input);
    }

    public static AnimationTriggerProtos.AnimationTrigger parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
      return newBuilder();
    }

    /**
     * Mutable builder for AnimationTrigger. The click value lives either in click_ or, once a
     * nested builder has been requested, in clickBuilder_. Every click accessor checks which of
     * the two is active.
     */
    public static final class Builder extends GeneratedMessage.Builder<AnimationTriggerProtos.AnimationTrigger.Builder> implements AnimationTriggerProtos.AnimationTriggerOrBuilder {
      private int bitField0_;

      /**
       * Starts at CLICK to match the message default; hasStart stays false until setStart or a
       * merge sets bit 1.
       */
      private AnimationStart start_ = AnimationStart.CLICK;

      /**
       * Null until getClickFieldBuilder runs. Once created, it owns the click value, and click_ is
       * set to null.
       */
      private SingleFieldBuilder<AnimationTriggerProtos.AnimationTrigger.AnimationClick, AnimationClick.Builder, AnimationTriggerProtos.AnimationTrigger.AnimationClickOrBuilder> clickBuilder_;

      /**
       * Used only while clickBuilder_ is null; never null in that mode.
       */
      private AnimationTriggerProtos.AnimationTrigger.AnimationClick click_ = AnimationTriggerProtos.AnimationTrigger.AnimationClick.getDefaultInstance();

      public static final Descriptors.Descriptor getDescriptor() {
        return AnimationTriggerProtos.internal_static_com_zoho_shapes_AnimationTrigger_descriptor;
      }

      @Override
      protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return AnimationTriggerProtos.internal_static_com_zoho_shapes_AnimationTrigger_fieldAccessorTable
                .ensureFieldAccessorsInitialized(AnimationTriggerProtos.AnimationTrigger.class, AnimationTriggerProtos.AnimationTrigger.Builder.class);
      }

      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(GeneratedMessage.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }

      /**
       * When the library flag alwaysUseFieldBuilders is on, the nested click builder is created up
       * front instead of on first use.
       */
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessage.alwaysUseFieldBuilders) {
          getClickFieldBuilder();
        }
      }

      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets start to CLICK and click to empty, clearing both presence bits. If a nested click
       * builder exists, it is cleared in place rather than discarded, so references to it stay
       * attached.
       */
      @Override
      public Builder clear() {
        super.clear();
        start_ = AnimationStart.CLICK;
        bitField0_ = (bitField0_ & ~1);
        if (clickBuilder_ == null) {
          click_ = AnimationTriggerProtos.AnimationTrigger.AnimationClick.getDefaultInstance();
        } else {
          clickBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~2);
        return this;
      }

      @Override
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      @Override
      public Descriptors.Descriptor getDescriptorForType() {
        return AnimationTriggerProtos.internal_static_com_zoho_shapes_AnimationTrigger_descriptor;
      }

      @Override
      public AnimationTriggerProtos.AnimationTrigger getDefaultInstanceForType() {
        return AnimationTriggerProtos.AnimationTrigger.getDefaultInstance();
      }

      @Override
      public AnimationTriggerProtos.AnimationTrigger build() {
        AnimationTriggerProtos.AnimationTrigger result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies each presence bit and each value into a new message. Values are copied even when
       * their bit is clear, so unset fields carry their defaults. A nested click builder, if
       * active, is built here, so its current state is captured.
       */
      @Override
      public AnimationTriggerProtos.AnimationTrigger buildPartial() {
        AnimationTriggerProtos.AnimationTrigger result = new AnimationTriggerProtos.AnimationTrigger(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 1) == 1) {
          to_bitField0_ |= 1;
        }
        result.start_ = start_;
        if ((from_bitField0_ & 2) == 2) {
          to_bitField0_ |= 2;
        }
        if (clickBuilder_ == null) {
          result.click_ = click_;
        } else {
          result.click_ = clickBuilder_.build();
        }
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof AnimationTriggerProtos.AnimationTrigger) {
          return mergeFrom((AnimationTriggerProtos.AnimationTrigger)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Returns early for the default instance. A present start in other overwrites this one, a
       * present click is merged field by field, and unknown fields are merged last.
       */
      public Builder mergeFrom(AnimationTriggerProtos.AnimationTrigger other) {
        if (other == AnimationTriggerProtos.AnimationTrigger.getDefaultInstance()) return this;
        if (other.hasStart()) {
          setStart(other.getStart());
        }
        if (other.hasClick()) {
          mergeClick(other.getClick());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      /**
       * Mirrors the message check: build fails until start has been set.
       */
      @Override
      public final boolean isInitialized() {
        if (!hasStart()) {

          return false;
        }
        return true;
      }

      /**
       * On a parse failure, the partially read message is merged in before the exception is
       * rethrown, so this builder keeps whatever fields arrived.
       */
      @Override
      public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        AnimationTriggerProtos.AnimationTrigger parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (AnimationTriggerProtos.AnimationTrigger)e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      public boolean hasStart() {
        return (bitField0_ & 1) == 1;
      }

      public AnimationStart getStart() {
        return start_;
      }

      /**
       * Null is rejected before any state changes; otherwise the value is stored and bit 1 is set.
       */
      public Builder setStart(AnimationStart value) {

        if (value == null) throw new NullPointerException();
        bitField0_ |= 1;
        start_ = value;
        onChanged();
        return this;
      }

      /**
       * Clears bit 1 and resets start to CLICK; getStart then returns CLICK, but hasStart returns
       * false.
       */
      public Builder clearStart() {
        bitField0_ = (bitField0_ & ~1);
        start_ = AnimationStart.CLICK;
        onChanged();
        return this;
      }

      public boolean hasClick() {
        return (bitField0_ & 2) == 2;
      }

      /**
       * Reads from the nested builder when one exists, since click_ is null in that mode.
       */
      public AnimationTriggerProtos.AnimationTrigger.AnimationClick getClick() {
        if (clickBuilder_ == null) {
          return click_;
        } else {
          return clickBuilder_.getMessage();
        }
      }

      /**
       * In plain mode, null is rejected before the value is stored. In nested-builder mode, the
       * value replaces the builder's message. Either way, bit 2 is set.
       */
      public Builder setClick(AnimationTriggerProtos.AnimationTrigger.AnimationClick value) {
        if (clickBuilder_ == null) {

          if (value == null) throw new NullPointerException();
          click_ = value;
          onChanged();
        } else {
          clickBuilder_.setMessage(value);
        }
        bitField0_ |= 2;
        return this;
      }

      /**
       * Builds the given builder at once, so later edits to that builder do not affect this one.
       */
      public Builder setClick(AnimationClick.Builder builderForValue) {
        if (clickBuilder_ == null) {
          click_ = builderForValue.build();
          onChanged();
        } else {
          clickBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 2;
        return this;
      }

      /**
       * Replaces click outright when it is unset or still the default instance. Otherwise the
       * fields of value are merged over the existing click. For example, an existing id "a" merged
       * with a value lacking an id keeps "a", while a value with id "b" replaces it.
       */
      public Builder mergeClick(AnimationTriggerProtos.AnimationTrigger.AnimationClick value) {
        if (clickBuilder_ == null) {
          if ((bitField0_ & 2) == 2 && click_ != AnimationTriggerProtos.AnimationTrigger.AnimationClick.getDefaultInstance()) {
            click_ = AnimationClick.newBuilder(click_).mergeFrom(value).buildPartial();
          } else {
            click_ = value;
          }
          onChanged();
        } else {
          clickBuilder_.mergeFrom(value);
        }
        bitField0_ |= 2;
        return this;
      }

      /**
       * Resets click to the default instance (or clears the nested builder) and clears bit 2.
       */
      public Builder clearClick() {
        if (clickBuilder_ == null) {
          click_ = AnimationTriggerProtos.AnimationTrigger.AnimationClick.getDefaultInstance();
          onChanged();
        } else {
          clickBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~2);
        return this;
      }

      /**
       * Marks click as present and switches to nested-builder mode. Edits made through the
       * returned builder appear in this builder's next build.
       */
      public AnimationClick.Builder getClickBuilder() {
        bitField0_ |= 2;
        onChanged();
        return getClickFieldBuilder().getBuilder();
      }

      /**
       * Returns a read-only view without forcing a build of the nested builder.
       */
      public AnimationTriggerProtos.AnimationTrigger.AnimationClickOrBuilder getClickOrBuilder() {
        if (clickBuilder_ != null) {
          return clickBuilder_.getMessageOrBuilder();
        } else {
          return click_;
        }
      }

      /**
       * Creates the nested builder on first call, seeded with the current click and tied to this
       * builder's change notifications. click_ is then set to null so that only one copy of the
       * value exists.
       */
      private SingleFieldBuilder<AnimationTriggerProtos.AnimationTrigger.AnimationClick, AnimationClick.Builder, AnimationTriggerProtos.AnimationTrigger.AnimationClickOrBuilder> getClickFieldBuilder() {
        if (clickBuilder_ == null) {
          clickBuilder_ = new SingleFieldBuilder<AnimationTriggerProtos.AnimationTrigger.AnimationClick, AnimationClick.Builder, AnimationTriggerProtos.AnimationTrigger.AnimationClickOrBuilder>(getClick(), getParentForChildren(), isClean());
          click_ = null;
        }
        return clickBuilder_;
      }
    }

    /**
     * Wraps the parsing constructor; completeness is checked only by the AbstractParser parseFrom
     * methods, not by parsePartialFrom.
     */
    public static Parser<AnimationTrigger> PARSER = new AbstractParser<AnimationTrigger>() {
      @Override
      public AnimationTriggerProtos.AnimationTrigger parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new AnimationTriggerProtos.AnimationTrigger(input, extensionRegistry);
      }
    };

    static {
      // Sets the default instance's start to CLICK and its click to the AnimationClick default
      // instance; this block runs after PARSER is assigned.
      defaultInstance.initFields();
    }
  }

  /**
   * Assigned once by the static block at the end of the outer class; the reflection methods of
   * AnimationTrigger read it.
   */
  private static Descriptors.Descriptor internal_static_com_zoho_shapes_AnimationTrigger_descriptor;

  private static GeneratedMessage.FieldAccessorTable internal_static_com_zoho_shapes_AnimationTrigger_fieldAccessorTable;

  /**
   * Taken from the first nested type of the AnimationTrigger descriptor.
   */
  private static Descriptors.Descriptor internal_static_com_zoho_shapes_AnimationTrigger_AnimationClick_descriptor;

  private static GeneratedMessage.FieldAccessorTable internal_static_com_zoho_shapes_AnimationTrigger_AnimationClick_fieldAccessorTable;

  /**
   * Returns the file descriptor recorded by the assigner in the static block below.
   */
  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }

  private static Descriptors.FileDescriptor descriptor;

  static {
    String[] descriptorData = {
      ""
    };
    // Records the built file descriptor in the static field. Returning null means no extension
    // registry is supplied for this file.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
      @Override
      public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
        descriptor = root;
        return null;
      }
    };
    // Builds the file descriptor from the serialized data, with Fields' descriptor as its only
    // dependency, since AnimationStart comes from there.
    Descriptors.FileDescriptor
            .internalBuildGeneratedFileFrom(descriptorData,
                    new Descriptors.FileDescriptor[]{
                            Fields.getDescriptor(), }, assigner);
    // Takes message type index 0 and, below, nested type index 0, so the order of types inside the
    // descriptor must match these indexes.
    internal_static_com_zoho_shapes_AnimationTrigger_descriptor = getDescriptor().getMessageTypes().get(0);
    // The accessor table resolves reflective access by these camel-case names, mapping "Start" and
    // "Click" to methods such as getStart, hasClick and setClick.
    internal_static_com_zoho_shapes_AnimationTrigger_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_com_zoho_shapes_AnimationTrigger_descriptor, new String[]{"Start", "Click", });
    internal_static_com_zoho_shapes_AnimationTrigger_AnimationClick_descriptor = internal_static_com_zoho_shapes_AnimationTrigger_descriptor.getNestedTypes().get(0);
    internal_static_com_zoho_shapes_AnimationTrigger_AnimationClick_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_com_zoho_shapes_AnimationTrigger_AnimationClick_descriptor, new String[]{"", });
    // Reads Fields' descriptor again and discards the result; the call forces that class's static
    // initialization if it has not already run.
    Fields.getDescriptor();
  }
}
