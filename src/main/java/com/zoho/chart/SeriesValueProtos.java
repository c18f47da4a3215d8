/*
 * Defines a protocol buffer message that holds a number reference (field 1) and a repeated list of
 * animation data entries (field 2), along with a read view interface, a builder and the file-level
 * descriptor setup. Bytes come in through PARSER, whose parsing constructor fills an immutable
 * SeriesValue, and writeTo and getSerializedSize turn a value back into bytes. By hand, values are
 * assembled with Builder, which holds each field either directly or through a nested field builder
 * created on demand. The outer static block sets the descriptor and accessor table that
 * getDescriptor and internalGetFieldAccessorTable read, so reflection works only after it has run.
 */
package com.zoho.chart;

import com.zoho.shapes.AnimationDataProtos;
import com.zoho.shapes.NumberReferenceProtos;

public final class SeriesValueProtos {
  /**
   * Read view shared by SeriesValue and its Builder, so code can inspect either one without caring
   * whether it can still change. Besides the two field accessors it restates reflective methods
   * from MessageOrBuilder.
   */
  public interface SeriesValueOrBuilder
      extends com.google.protobuf.MessageOrBuilder {

    /**
     * True only when field 1 was read from input or set on a builder. When it is false on a
     * message, getNumRef still returns NumberReference's default instance rather than null.
     */
    boolean hasNumRef();
    NumberReferenceProtos.NumberReference getNumRef();
    NumberReferenceProtos.NumberReferenceOrBuilder getNumRefOrBuilder();

    /**
     * The repeated field keeps entries in insertion order and allows duplicates; an absent field
     * shows up as an empty list.
     */
    java.util.List<AnimationDataProtos.AnimationData> 
        getAnimationDatasList();
    AnimationDataProtos.AnimationData getAnimationDatas(int index);
    int getAnimationDatasCount();
    java.util.List<? extends AnimationDataProtos.AnimationDataOrBuilder> 
        getAnimationDatasOrBuilderList();
    AnimationDataProtos.AnimationDataOrBuilder getAnimationDatasOrBuilder(
        int index);

    java.util.List<String> findInitializationErrors();

    @Override
    java.util.Map<com.google.protobuf.Descriptors.FieldDescriptor, Object> getAllFields();

    com.google.protobuf.Message getDefaultInstanceForType();

    @Override
    com.google.protobuf.Descriptors.Descriptor getDescriptorForType();

    Object getField(com.google.protobuf.Descriptors.FieldDescriptor field);

    String getInitializationErrorString();

    com.google.protobuf.Descriptors.FieldDescriptor getOneofFieldDescriptor(
        com.google.protobuf.Descriptors.OneofDescriptor oneof);

    Object getRepeatedField(com.google.protobuf.Descriptors.FieldDescriptor field, int index);

    int getRepeatedFieldCount(com.google.protobuf.Descriptors.FieldDescriptor field);

    @Override
    com.google.protobuf.UnknownFieldSet getUnknownFields();

    @Override
    boolean hasField(com.google.protobuf.Descriptors.FieldDescriptor field);

    boolean hasOneof(com.google.protobuf.Descriptors.OneofDescriptor oneof);

    @Override
    boolean isInitialized();
  }
  /**
   * Immutable value. After construction its fields are only read, which is why
   * memoizedIsInitialized and memoizedSerializedSize can cache the results of the two checks that
   * walk the whole nested tree.
   */
  public static final class SeriesValue extends
      com.google.protobuf.GeneratedMessage
      implements SeriesValueOrBuilder {
    // Use SeriesValue.newBuilder() to construct.
    private SeriesValue(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
      super(builder);
      // Unknown fields carried by the builder are kept, so writeTo emits them again.
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used for the default instance; fields stay unset until the static block below calls
     * initFields.
     */
    private SeriesValue(boolean noInit) { this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance(); }

    private static final SeriesValue defaultInstance;
    public static SeriesValue getDefaultInstance() {
      return defaultInstance;
    }

    @Override
    public SeriesValue getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final com.google.protobuf.UnknownFieldSet unknownFields;
    @Override
    public final com.google.protobuf.UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    // Reads fields until the end of input; unrecognised tags are kept as unknown fields.
    private SeriesValue(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Starts from default field values, so a stream with no field 1 or field 2 tags still leaves
      // both fields non-null.
      initFields();
      // Bit 0x2 records that animationDatas_ was replaced by a fresh ArrayList during this parse,
      // so later entries append to it and the finally block knows to freeze it.
      int mutable_bitField0_ = 0;
      com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // readTag returns 0 at the end of input, and case 0 ends the loop.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              // Any tag not handled below is stored in unknownFields; parseUnknownField returns
              // false for an end-group tag, which also stops the loop.
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 10 is field 1 with wire type 2 (1 << 3 | 2 = 10), a length-delimited nested
            // message.
            case 10: {
              NumberReferenceProtos.NumberReference.Builder subBuilder = null;
              // If field 1 already appeared earlier in the stream, the new occurrence is merged
              // into the old one instead of replacing it, so two partial NumberReference chunks
              // combine.
              if (((bitField0_ & 0x00000001) == 0x00000001)) {
                subBuilder = numRef_.toBuilder();
              }
              numRef_ = input.readMessage(NumberReferenceProtos.NumberReference.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(numRef_);
                numRef_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000001;
              break;
            }
            // Tag 18 is field 2 with wire type 2 (2 << 3 | 2 = 18); each occurrence appends one
            // AnimationData, so three such tags give a list of three in stream order.
            case 18: {
              if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                animationDatas_ = new java.util.ArrayList<AnimationDataProtos.AnimationData>();
                mutable_bitField0_ |= 0x00000002;
              }
              animationDatas_.add(input.readMessage(AnimationDataProtos.AnimationData.PARSER, extensionRegistry));
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // Attaches this partly filled object, so Builder.mergeFrom can still merge what was read
        // before the error.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Other I/O failures are rewrapped in the protobuf exception type, again carrying the
        // partial message.
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs after success and after failure, so the list is read-only either way; if no tag 18
        // was seen, the list is still the empty list from initFields.
        if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
          animationDatas_ = java.util.Collections.unmodifiableList(animationDatas_);
        }
        // Unknown fields gathered up to the point of failure are kept as well.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return SeriesValueProtos.seriesValueDescriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return SeriesValueProtos.fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              SeriesValue.class, SeriesValue.Builder.class);
    }

    /**
     * Every parseFrom and parseDelimitedFrom overload below delegates here. parsePartialFrom skips
     * the required-field check, which the AbstractParser parse methods then apply to the result.
     */
    public static com.google.protobuf.Parser<SeriesValue> PARSER =
        new com.google.protobuf.AbstractParser<SeriesValue>() {
      @Override
      public SeriesValue parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new SeriesValue(input, extensionRegistry);
      }
    };

    @Override
    public com.google.protobuf.Parser<SeriesValue> getParserForType() {
      return PARSER;
    }

    /**
     * Presence bits for the message. Only bit 0x1 (numRef_) is used; the list needs no bit because
     * an empty list stands for absence.
     */
    private int bitField0_;
    public static final int NUMREF_FIELD_NUMBER = 1;
    private NumberReferenceProtos.NumberReference numRef_;
    @Override
    public boolean hasNumRef() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    @Override
    public NumberReferenceProtos.NumberReference getNumRef() {
      return numRef_;
    }
    @Override
    public NumberReferenceProtos.NumberReferenceOrBuilder getNumRefOrBuilder() {
      // Returns the message itself, since a built NumberReference also serves as its own OrBuilder
      // view.
      return numRef_;
    }

    public static final int ANIMATIONDATAS_FIELD_NUMBER = 2;
    private java.util.List<AnimationDataProtos.AnimationData> animationDatas_;
    @Override
    public java.util.List<AnimationDataProtos.AnimationData> getAnimationDatasList() {
      // Returns the stored list directly. It was made unmodifiable when the message was parsed or
      // built, or it is the shared empty list.
      return animationDatas_;
    }
    @Override
    public java.util.List<? extends AnimationDataProtos.AnimationDataOrBuilder> 
        getAnimationDatasOrBuilderList() {
      return animationDatas_;
    }
    @Override
    public int getAnimationDatasCount() {
      return animationDatas_.size();
    }
    @Override
    public AnimationDataProtos.AnimationData getAnimationDatas(int index) {
      return animationDatas_.get(index);
    }
    @Override
    public AnimationDataProtos.AnimationDataOrBuilder getAnimationDatasOrBuilder(
        int index) {
      return animationDatas_.get(index);
    }

    /**
     * Sets the defaults used by the parsing constructor and by the default instance.
     */
    private void initFields() {
      numRef_ = NumberReferenceProtos.NumberReference.getDefaultInstance();
      animationDatas_ = java.util.Collections.emptyList();
    }
    /**
     * -1 means not yet checked, 0 means known false and 1 means known true.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // Field 1 is mandatory: a message without numRef fails this check, so build() and the
      // AbstractParser parse methods reject it.
      if (!hasNumRef()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!getNumRef().isInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
      // Each animation entry must pass its own check; an empty list passes at once.
      for (int i = 0; i < getAnimationDatasCount(); i++) {
        if (!getAnimationDatas(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Computes and caches sizes first. Writing a nested message needs its byte length for the
      // length prefix, and this call fills those cached sizes before any bytes go out.
      getSerializedSize();
      // The order on the wire is field 1, then each field 2 entry in list order, then unknown
      // fields, which matches the sum in getSerializedSize.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, numRef_);
      }
      for (int i = 0; i < animationDatas_.size(); i++) {
        output.writeMessage(2, animationDatas_.get(i));
      }
      getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    @Override
    public int getSerializedSize() {
      // Safe to cache because the message never changes; -1 marks not yet computed.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // For example, a numRef that serializes to 5 bytes adds 7: one tag byte, one length byte
        // and the 5 payload bytes.
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, numRef_);
      }
      for (int i = 0; i < animationDatas_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, animationDatas_.get(i));
      }
      // Unknown fields count too, since writeTo emits them.
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * The parse overloads differ only in input source. Each one throws
     * InvalidProtocolBufferException when the bytes are malformed or when numRef, or a required
     * field nested below it, is missing.
     */
    public static SeriesValue parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static SeriesValue parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static SeriesValue parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static SeriesValue parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static SeriesValue parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static SeriesValue parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first, so several messages can be read one after another from
     * one stream; returns null if the stream is already at its end.
     */
    public static SeriesValue parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static SeriesValue parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static SeriesValue parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static SeriesValue parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies prototype's fields into a fresh builder; the list is shared until the builder first
     * changes it.
     */
    public static Builder newBuilder(SeriesValue prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Creates a builder that reports its changes to parent, used when this message is edited
     * inside an enclosing builder.
     */
    @Override
    protected Builder newBuilderForType(
        com.google.protobuf.GeneratedMessage.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Mutable counterpart of SeriesValue. Each field lives either in a plain field (numRef_,
     * animationDatas_) or, once a nested builder has been requested, in numRefBuilder_ or
     * animationDatasBuilder_, with the plain field set to null; every accessor checks which mode
     * is active. Bit 0x1 of bitField0_ marks numRef as set, and bit 0x2 marks animationDatas_ as a
     * private ArrayList that may be changed in place.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder>
       implements SeriesValueOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return SeriesValueProtos.seriesValueDescriptor;
      }

      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return SeriesValueProtos.fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                SeriesValue.class, SeriesValue.Builder.class);
      }

      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          com.google.protobuf.GeneratedMessage.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        // alwaysUseFieldBuilders is a library-wide flag; when it is true, both nested builders are
        // created up front, so only the builder-backed branches run.
        if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
          getNumRefFieldBuilder();
          getAnimationDatasFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }

      @Override
      public Builder clear() {
        super.clear();
        if (numRefBuilder_ == null) {
          numRef_ = NumberReferenceProtos.NumberReference.getDefaultInstance();
        } else {
          numRefBuilder_.clear();
        }
        // Cleared in both modes, so hasNumRef turns false even when numRefBuilder_ exists.
        bitField0_ = (bitField0_ & ~0x00000001);
        if (animationDatasBuilder_ == null) {
          animationDatas_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000002);
        } else {
          animationDatasBuilder_.clear();
        }
        return this;
      }

      @Override
      public Builder clone() {
        // Snapshots through buildPartial, so a builder that still lacks numRef can be cloned. The
        // clone shares the frozen list and copies it on its first change, which keeps the two
        // builders independent.
        return create().mergeFrom(buildPartial());
      }

      @Override
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return SeriesValueProtos.seriesValueDescriptor;
      }

      @Override
      public SeriesValue getDefaultInstanceForType() {
        return SeriesValue.getDefaultInstance();
      }

      @Override
      public SeriesValue build() {
        // Throws an UninitializedMessageException when a required field is missing, for example
        // when setNumRef was never called.
        SeriesValue result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public SeriesValue buildPartial() {
        SeriesValue result = new SeriesValue(this);
        // Only the numRef presence bit is carried over; bit 0x2 is builder-only bookkeeping.
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        if (numRefBuilder_ == null) {
          // The message takes the same NumberReference object rather than a copy.
          result.numRef_ = numRef_;
        } else {
          result.numRef_ = numRefBuilder_.build();
        }
        if (animationDatasBuilder_ == null) {
          // Hands the list over instead of copying it: the list is wrapped read-only and bit 0x2
          // is cleared. A later add in this builder then goes through
          // ensureAnimationDatasIsMutable and copies first, leaving the built message unchanged.
          if (((bitField0_ & 0x00000002) == 0x00000002)) {
            animationDatas_ = java.util.Collections.unmodifiableList(animationDatas_);
            bitField0_ = (bitField0_ & ~0x00000002);
          }
          result.animationDatas_ = animationDatas_;
        } else {
          result.animationDatas_ = animationDatasBuilder_.build();
        }
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      @Override
      public Builder mergeFrom(com.google.protobuf.Message other) {
        // Messages of the same type use the field-aware merge below; any other message goes
        // through the superclass's reflective merge.
        if (other instanceof SeriesValue) {
          return mergeFrom((SeriesValue)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(SeriesValue other) {
        // Merging the default instance changes nothing, so the method returns early.
        if (other == SeriesValue.getDefaultInstance()) return this;
        // numRef is merged field by field rather than replaced, and repeated entries are appended
        // after the existing ones, so merging [a] into a builder holding [b] gives [b, a].
        if (other.hasNumRef()) {
          mergeNumRef(other.getNumRef());
        }
        if (animationDatasBuilder_ == null) {
          if (!other.animationDatas_.isEmpty()) {
            // With no entries of its own, the builder adopts other's read-only list and clears bit
            // 0x2, so the first later change copies it.
            if (animationDatas_.isEmpty()) {
              animationDatas_ = other.animationDatas_;
              bitField0_ = (bitField0_ & ~0x00000002);
            } else {
              ensureAnimationDatasIsMutable();
              animationDatas_.addAll(other.animationDatas_);
            }
            onChanged();
          }
        } else {
          if (!other.animationDatas_.isEmpty()) {
            // An empty field builder is discarded and the list is adopted the same way, which
            // avoids wrapping each entry in a builder; the field builder is recreated at once only
            // when alwaysUseFieldBuilders is set.
            if (animationDatasBuilder_.isEmpty()) {
              animationDatasBuilder_.dispose();
              animationDatasBuilder_ = null;
              animationDatas_ = other.animationDatas_;
              bitField0_ = (bitField0_ & ~0x00000002);
              animationDatasBuilder_ = 
                com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders ?
                   getAnimationDatasFieldBuilder() : null;
            } else {
              animationDatasBuilder_.addAllMessages(other.animationDatas_);
            }
          }
        }
        // Unknown fields from other are merged in as well, so they survive into the next build.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      @Override
      public final boolean isInitialized() {
        if (!hasNumRef()) {
          
          return false;
        }
        if (!getNumRef().isInitialized()) {
          
          return false;
        }
        for (int i = 0; i < getAnimationDatasCount(); i++) {
          if (!getAnimationDatas(i).isInitialized()) {
            
            return false;
          }
        }
        return true;
      }

      @Override
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        SeriesValue parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (SeriesValue) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      private NumberReferenceProtos.NumberReference numRef_ = NumberReferenceProtos.NumberReference.getDefaultInstance();
      private com.google.protobuf.SingleFieldBuilder<
          NumberReferenceProtos.NumberReference, NumberReferenceProtos.NumberReference.Builder, NumberReferenceProtos.NumberReferenceOrBuilder> numRefBuilder_;
      @Override
      public boolean hasNumRef() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      @Override
      public NumberReferenceProtos.NumberReference getNumRef() {
        // In builder mode the current value comes from numRefBuilder_, because numRef_ was set to
        // null when that builder was created.
        if (numRefBuilder_ == null) {
          return numRef_;
        } else {
          return numRefBuilder_.getMessage();
        }
      }
      /**
       * Rejects null in plain mode. In either mode bit 0x1 is set, so hasNumRef becomes true even
       * for a default-valued NumberReference.
       */
      public Builder setNumRef(NumberReferenceProtos.NumberReference value) {
        if (numRefBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          numRef_ = value;
          onChanged();
        } else {
          numRefBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * Builds builderForValue immediately, so later changes to that builder do not reach this
       * one.
       */
      public Builder setNumRef(
          NumberReferenceProtos.NumberReference.Builder builderForValue) {
        if (numRefBuilder_ == null) {
          numRef_ = builderForValue.build();
          onChanged();
        } else {
          numRefBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder mergeNumRef(NumberReferenceProtos.NumberReference value) {
        if (numRefBuilder_ == null) {
          // Replaces the value when field 1 is unset or still holds the shared default instance,
          // since replacing gives the same content without a copy. Otherwise value's fields are
          // merged onto the current one with buildPartial, so an incomplete result is allowed here
          // and is caught only at build().
          if (((bitField0_ & 0x00000001) == 0x00000001) &&
              numRef_ != NumberReferenceProtos.NumberReference.getDefaultInstance()) {
            numRef_ =
              NumberReferenceProtos.NumberReference.newBuilder(numRef_).mergeFrom(value).buildPartial();
          } else {
            numRef_ = value;
          }
          onChanged();
        } else {
          numRefBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * Resets to the default instance and clears the presence bit; in builder mode the nested
       * builder is kept but emptied.
       */
      public Builder clearNumRef() {
        if (numRefBuilder_ == null) {
          numRef_ = NumberReferenceProtos.NumberReference.getDefaultInstance();
          onChanged();
        } else {
          numRefBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }
      /**
       * Marks field 1 present before any edit, so hasNumRef is true even if the returned builder
       * is never touched. The first call switches the field to builder mode for the rest of this
       * builder's life.
       */
      public NumberReferenceProtos.NumberReference.Builder getNumRefBuilder() {
        bitField0_ |= 0x00000001;
        onChanged();
        return getNumRefFieldBuilder().getBuilder();
      }
      @Override
      public NumberReferenceProtos.NumberReferenceOrBuilder getNumRefOrBuilder() {
        if (numRefBuilder_ != null) {
          return numRefBuilder_.getMessageOrBuilder();
        } else {
          return numRef_;
        }
      }
      private com.google.protobuf.SingleFieldBuilder<
          NumberReferenceProtos.NumberReference, NumberReferenceProtos.NumberReference.Builder, NumberReferenceProtos.NumberReferenceOrBuilder> 
          getNumRefFieldBuilder() {
        // Seeds the new builder with the current value, then sets numRef_ to null so the stale
        // copy is not read; all later reads go through numRefBuilder_.
        if (numRefBuilder_ == null) {
          numRefBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              NumberReferenceProtos.NumberReference, NumberReferenceProtos.NumberReference.Builder, NumberReferenceProtos.NumberReferenceOrBuilder>(
                  getNumRef(), getParentForChildren(), isClean());
          numRef_ = null;
        }
        return numRefBuilder_;
      }

      /**
       * Starts as the shared empty list, which must not be changed in place; bit 0x2 tells whether
       * it has been replaced by a private ArrayList.
       */
      private java.util.List<AnimationDataProtos.AnimationData> animationDatas_ =
        java.util.Collections.emptyList();
      /**
       * Copy-on-write step: the first change after construction, buildPartial or adopting another
       * message's list copies it into an ArrayList. For example, adding to an adopted list of two
       * gives a new list of three, while the source keeps two.
       */
      private void ensureAnimationDatasIsMutable() {
        if (!((bitField0_ & 0x00000002) == 0x00000002)) {
          animationDatas_ = new java.util.ArrayList<AnimationDataProtos.AnimationData>(animationDatas_);
          bitField0_ |= 0x00000002;
         }
      }

      private com.google.protobuf.RepeatedFieldBuilder<
          AnimationDataProtos.AnimationData, AnimationDataProtos.AnimationData.Builder, AnimationDataProtos.AnimationDataOrBuilder> animationDatasBuilder_;

      @Override
      public java.util.List<AnimationDataProtos.AnimationData> getAnimationDatasList() {
        // Plain mode returns a read-only view, so entries must be changed through the add, set and
        // remove methods.
        if (animationDatasBuilder_ == null) {
          return java.util.Collections.unmodifiableList(animationDatas_);
        } else {
          return animationDatasBuilder_.getMessageList();
        }
      }
      @Override
      public int getAnimationDatasCount() {
        if (animationDatasBuilder_ == null) {
          return animationDatas_.size();
        } else {
          return animationDatasBuilder_.getCount();
        }
      }
      @Override
      public AnimationDataProtos.AnimationData getAnimationDatas(int index) {
        if (animationDatasBuilder_ == null) {
          return animationDatas_.get(index);
        } else {
          return animationDatasBuilder_.getMessage(index);
        }
      }
      /**
       * In plain mode this replaces the entry at index, and an index outside 0 to count - 1 makes
       * the list throw IndexOutOfBoundsException.
       */
      public Builder setAnimationDatas(
          int index, AnimationDataProtos.AnimationData value) {
        if (animationDatasBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureAnimationDatasIsMutable();
          animationDatas_.set(index, value);
          onChanged();
        } else {
          animationDatasBuilder_.setMessage(index, value);
        }
        return this;
      }
      public Builder setAnimationDatas(
          int index, AnimationDataProtos.AnimationData.Builder builderForValue) {
        if (animationDatasBuilder_ == null) {
          ensureAnimationDatasIsMutable();
          animationDatas_.set(index, builderForValue.build());
          onChanged();
        } else {
          animationDatasBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      public Builder addAnimationDatas(AnimationDataProtos.AnimationData value) {
        if (animationDatasBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureAnimationDatasIsMutable();
          animationDatas_.add(value);
          onChanged();
        } else {
          animationDatasBuilder_.addMessage(value);
        }
        return this;
      }
      /**
       * In plain mode this inserts before the entry now at index, and an index equal to the count
       * appends.
       */
      public Builder addAnimationDatas(
          int index, AnimationDataProtos.AnimationData value) {
        if (animationDatasBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureAnimationDatasIsMutable();
          animationDatas_.add(index, value);
          onChanged();
        } else {
          animationDatasBuilder_.addMessage(index, value);
        }
        return this;
      }
      /**
       * Builds builderForValue at once, so later edits to that builder are not seen here.
       */
      public Builder addAnimationDatas(
          AnimationDataProtos.AnimationData.Builder builderForValue) {
        if (animationDatasBuilder_ == null) {
          ensureAnimationDatasIsMutable();
          animationDatas_.add(builderForValue.build());
          onChanged();
        } else {
          animationDatasBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      public Builder addAnimationDatas(
          int index, AnimationDataProtos.AnimationData.Builder builderForValue) {
        if (animationDatasBuilder_ == null) {
          ensureAnimationDatasIsMutable();
          animationDatas_.add(index, builderForValue.build());
          onChanged();
        } else {
          animationDatasBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      public Builder addAllAnimationDatas(
          Iterable<? extends AnimationDataProtos.AnimationData> values) {
        if (animationDatasBuilder_ == null) {
          // Copies the list first when it is still shared, then appends the whole batch before a
          // single onChanged call.
          ensureAnimationDatasIsMutable();
          com.google.protobuf.AbstractMessageLite.Builder.addAll(
              values, animationDatas_);
          onChanged();
        } else {
          animationDatasBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * Plain mode falls back to the shared empty list and clears bit 0x2, so the next add copies
       * again.
       */
      public Builder clearAnimationDatas() {
        if (animationDatasBuilder_ == null) {
          animationDatas_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000002);
          onChanged();
        } else {
          animationDatasBuilder_.clear();
        }
        return this;
      }
      public Builder removeAnimationDatas(int index) {
        if (animationDatasBuilder_ == null) {
          ensureAnimationDatasIsMutable();
          animationDatas_.remove(index);
          onChanged();
        } else {
          animationDatasBuilder_.remove(index);
        }
        return this;
      }
      /**
       * Switches the list to builder mode and returns a builder for the entry at index; edits to
       * it appear in the next buildPartial.
       */
      public AnimationDataProtos.AnimationData.Builder getAnimationDatasBuilder(
          int index) {
        return getAnimationDatasFieldBuilder().getBuilder(index);
      }
      @Override
      public AnimationDataProtos.AnimationDataOrBuilder getAnimationDatasOrBuilder(
          int index) {
        if (animationDatasBuilder_ == null) {
          return animationDatas_.get(index);  } else {
          return animationDatasBuilder_.getMessageOrBuilder(index);
        }
      }
      @Override
      public java.util.List<? extends AnimationDataProtos.AnimationDataOrBuilder> 
           getAnimationDatasOrBuilderList() {
        if (animationDatasBuilder_ != null) {
          return animationDatasBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(animationDatas_);
        }
      }
      /**
       * Appends a default-valued AnimationData and returns the builder that edits it in place.
       */
      public AnimationDataProtos.AnimationData.Builder addAnimationDatasBuilder() {
        return getAnimationDatasFieldBuilder().addBuilder(
            AnimationDataProtos.AnimationData.getDefaultInstance());
      }
      public AnimationDataProtos.AnimationData.Builder addAnimationDatasBuilder(
          int index) {
        return getAnimationDatasFieldBuilder().addBuilder(
            index, AnimationDataProtos.AnimationData.getDefaultInstance());
      }
      public java.util.List<AnimationDataProtos.AnimationData.Builder> 
           getAnimationDatasBuilderList() {
        return getAnimationDatasFieldBuilder().getBuilderList();
      }
      private com.google.protobuf.RepeatedFieldBuilder<
          AnimationDataProtos.AnimationData, AnimationDataProtos.AnimationData.Builder, AnimationDataProtos.AnimationDataOrBuilder> 
          getAnimationDatasFieldBuilder() {
        // Passes the current list and whether this builder owns it (bit 0x2), so the
        // RepeatedFieldBuilder knows whether it must copy before changing it. animationDatas_ is
        // then set to null because the field builder now holds the entries.
        if (animationDatasBuilder_ == null) {
          animationDatasBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
              AnimationDataProtos.AnimationData, AnimationDataProtos.AnimationData.Builder, AnimationDataProtos.AnimationDataOrBuilder>(
                  animationDatas_,
                  ((bitField0_ & 0x00000002) == 0x00000002),
                  getParentForChildren(),
                  isClean());
          animationDatas_ = null;
        }
        return animationDatasBuilder_;
      }
    }

    static {
      // The default instance has no presence bit set, so hasNumRef is false and isInitialized
      // returns false for it, while getNumRef still returns NumberReference's default.
      defaultInstance = new SeriesValue(true);
      defaultInstance.initFields();
    }
  }

  private static final com.google.protobuf.Descriptors.Descriptor
    seriesValueDescriptor;
  private static
      com.google.protobuf.GeneratedMessage.FieldAccessorTable
        fieldAccessorTable;
  
  private static com.google.protobuf.Descriptors.FileDescriptor
      fileDescriptor;
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return fileDescriptor;
  }

  static {
    String[] descriptorData = {
        ""    };
    // Stores the built root descriptor in fileDescriptor; returning null means no extensions need
    // registering.
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        @Override
		public com.google.protobuf.ExtensionRegistry assignDescriptors(
            com.google.protobuf.Descriptors.FileDescriptor root) {
          fileDescriptor = root;
          return null;
        }
      };
    // Builds the file descriptor from descriptorData and the two dependency descriptors, so
    // references to NumberReference and AnimationData resolve against their own files.
    com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          NumberReferenceProtos.getDescriptor(),
          AnimationDataProtos.getDescriptor(),
        }, assigner);
    // Index 0 is the first message type of the file; SeriesValue's getDescriptor and reflection
    // use this descriptor.
    seriesValueDescriptor =
      getDescriptor().getMessageTypes().get(0);
    // The camel-case names let the accessor table find getNumRef, setNumRef, getAnimationDatasList
    // and the other accessors by reflection, in field order 1 then 2.
    fieldAccessorTable = new 
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        seriesValueDescriptor,
        new String[] {
          "NumRef",
          "AnimationDatas",
        });
      NumberReferenceProtos.getDescriptor();
      AnimationDataProtos.getDescriptor();
  }
}
