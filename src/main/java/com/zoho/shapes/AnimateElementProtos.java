/*
 * Defines a protocol buffer message that holds an ordered list of AnimationData entries and an
 * optional boolean removed flag, with an immutable message class, a mutable Builder and static
 * descriptor setup. Data comes in through PARSER, whose parsing constructor reads tags until end
 * of input, or through the Builder's setters and merges, and goes out through writeTo, which uses
 * sizes memoized by getSerializedSize. The Builder keeps the list either as a plain list guarded
 * by a copy-on-write bit or, once getAnimationDatasFieldBuilder runs, inside a
 * RepeatedFieldBuilder, and most list methods branch on which of the two is live. The outer
 * class's static block must finish before the descriptor and reflection accessors work, and the
 * message's static block builds the shared default instance.
 */
package com.zoho.shapes;

public final class AnimateElementProtos {
  private AnimateElementProtos() {}
  /**
   * Leaves the registry unchanged, because the method body is empty.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
  }
  /**
   * Read-only view shared by the message and its Builder, so callers can read either one without
   * building first.
   */
  public interface AnimateElementOrBuilder extends
      com.google.protobuf.MessageOrBuilder {

    java.util.List<String> findInitializationErrors();

    @Override
    java.util.Map<com.google.protobuf.Descriptors.FieldDescriptor, Object> getAllFields();

    /**
     * Implementations index straight into a list, so an index outside 0 to count minus 1 throws
     * IndexOutOfBoundsException.
     */
    com.zoho.shapes.AnimationDataProtos.AnimationData 
        getAnimationDatas(int index);
    
    int getAnimationDatasCount();
    
    java.util.List<
        com.zoho.shapes.AnimationDataProtos.AnimationData > 
        getAnimationDatasList();
    
    com.zoho.shapes.AnimationDataProtos.AnimationDataOrBuilder 
        getAnimationDatasOrBuilder(
        int index);
    
    java.util.List<? extends com.zoho.shapes.AnimationDataProtos.AnimationDataOrBuilder> 
        getAnimationDatasOrBuilderList();

    com.google.protobuf.Message getDefaultInstanceForType();


    @Override
    com.google.protobuf.Descriptors.Descriptor getDescriptorForType();

    Object getField(com.google.protobuf.Descriptors.FieldDescriptor field);

    String getInitializationErrorString();

    com.google.protobuf.Descriptors.FieldDescriptor getOneofFieldDescriptor(
        com.google.protobuf.Descriptors.OneofDescriptor oneof);

    /**
     * Tells an unset flag apart from an explicit false, since getRemoved returns false in both
     * cases.
     */
    boolean hasRemoved();
    
    boolean getRemoved();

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
   * Immutable once constructed: fields are filled by the parsing constructor, by
   * Builder.buildPartial, or by initFields for the default instance.
   */
  public static final class AnimateElement extends
      com.google.protobuf.GeneratedMessage
      implements AnimateElementOrBuilder {
    
    /**
     * Takes only the unknown fields from the builder; buildPartial assigns the list, flag and
     * presence bits right after this returns.
     */
    private AnimateElement(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only by the static block for the default instance, whose fields are then set by
     * initFields.
     */
    private AnimateElement(boolean noInit) { this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance(); }
    
    /**
     * Shared empty message; Builder.mergeFrom compares against it by identity to skip merging it.
     */
    private static final AnimateElement defaultInstance;
    public static AnimateElement getDefaultInstance() {
      return defaultInstance;
    }
    
    public AnimateElement getDefaultInstanceForType() {
      return defaultInstance;
    }

    
    /**
     * Holds tags other than 10 and 16 read during parsing, and writeTo writes them back, so a
     * parse and write round trip keeps them.
     */
    private final com.google.protobuf.UnknownFieldSet unknownFields;
    @Override
    public final com.google.protobuf.UnknownFieldSet 
        getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Parses a whole message from the stream. mutable_bitField0_ records whether this parse has
     * already swapped the immutable empty list from initFields for its own ArrayList. For example,
     * input with two field-1 entries and field 2 set to true ends with a two-entry list,
     * bitField0_ equal to 0x1 and removed_ true.
     */
    private AnimateElement(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Sets defaults first, so fields missing from the input read as an empty list and false.
      initFields();
      int mutable_bitField0_ = 0;
      com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // readTag returns 0 at end of input, which the case 0 branch turns into loop exit.
          int tag = input.readTag();
          // Tag 10 is field 1 (AnimationDatas), tag 16 is field 2 (Removed).
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              // parseUnknownField stores the field and returns false only when the tag ends a
              // group, which also stops the loop.
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 10: {
              // Only the first field-1 entry allocates the list; later entries append to it in
              // input order.
              if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                animationDatas_ = new java.util.ArrayList<com.zoho.shapes.AnimationDataProtos.AnimationData>();
                mutable_bitField0_ |= 0x00000001;
              }
              animationDatas_.add(input.readMessage(com.zoho.shapes.AnimationDataProtos.AnimationData.PARSER, extensionRegistry));
              break;
            }
            case 16: {
              // Sets the presence bit even when the value read is false, so hasRemoved still
              // reports true.
              bitField0_ |= 0x00000001;
              removed_ = input.readBool();
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // Attaches the partly filled message to the exception, so
        // Builder.mergeFrom(CodedInputStream, ...) can keep the entries read before the error.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on both success and failure, so even a partial message ends with an unmodifiable
        // list and built unknown fields.
        if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
          animationDatas_ = java.util.Collections.unmodifiableList(animationDatas_);
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return com.zoho.shapes.AnimateElementProtos.internal_static_com_zoho_shapes_AnimateElement_descriptor;
    }
    
    /**
     * The table maps the field names given in the outer static block to this class's accessors for
     * reflective get and set calls.
     */
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      return com.zoho.shapes.AnimateElementProtos.internal_static_com_zoho_shapes_AnimateElement_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.zoho.shapes.AnimateElementProtos.AnimateElement.class, com.zoho.shapes.AnimateElementProtos.AnimateElement.Builder.class);
    }
    
    /**
     * Every parse builds a new message through the parsing constructor; all the static parseFrom
     * methods below delegate to this instance.
     */
    public static com.google.protobuf.Parser<AnimateElement> PARSER =
        new com.google.protobuf.AbstractParser<AnimateElement>() {
      public AnimateElement parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new AnimateElement(input, extensionRegistry);
      }
    };
    
    @java.lang.Override
    public com.google.protobuf.Parser<AnimateElement> getParserForType() {
      return PARSER;
    }
    
    /**
     * Bit 0x1 marks removed_ as explicitly set; the list needs no presence bit because emptiness
     * stands for absence.
     */
    private int bitField0_;
    
    public static final int ANIMATIONDATAS_FIELD_NUMBER = 1;
    /**
     * Returned directly by the list getters without copying; after parsing or building it is
     * either wrapped as unmodifiable or is the shared empty list.
     */
    private java.util.List<com.zoho.shapes.AnimationDataProtos.AnimationData> animationDatas_;
    
    public java.util.List<com.zoho.shapes.AnimationDataProtos.AnimationData> getAnimationDatasList() {
      return animationDatas_;
    }
    
    public java.util.List<? extends com.zoho.shapes.AnimationDataProtos.AnimationDataOrBuilder> 
        getAnimationDatasOrBuilderList() {
      return animationDatas_;
    }
    
    public int getAnimationDatasCount() {
      return animationDatas_.size();
    }
    
    public com.zoho.shapes.AnimationDataProtos.AnimationData getAnimationDatas(int index) {
      return animationDatas_.get(index);
    }
    
    public com.zoho.shapes.AnimationDataProtos.AnimationDataOrBuilder getAnimationDatasOrBuilder(
        int index) {
      return animationDatas_.get(index);
    }
    
    public static final int REMOVED_FIELD_NUMBER = 2;
    private boolean removed_;
    
    public boolean hasRemoved() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    
    public boolean getRemoved() {
      return removed_;
    }
    
    private void initFields() {
      animationDatas_ = java.util.Collections.emptyList();
      removed_ = false;
    }
    /**
     * Cache for isInitialized: -1 means not yet computed, 0 false, 1 true; the cached value stays
     * valid because the message does not change.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // Only nested entries are checked, so a message with an empty list always counts as
      // initialized.
      for (int i = 0; i < getAnimationDatasCount(); i++) {
        if (!getAnimationDatas(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }
    
    /**
     * Sizes are computed first so they are memoized before writing. Output order is each field-1
     * entry in list order, then field 2 only if its bit is set, then unknown fields.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      for (int i = 0; i < animationDatas_.size(); i++) {
        output.writeMessage(1, animationDatas_.get(i));
      }
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBool(2, removed_);
      }
      getUnknownFields().writeTo(output);
    }

    /**
     * Holds -1 until the first getSerializedSize call stores the computed total.
     */
    private int memoizedSerializedSize = -1;
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // Each entry costs a tag byte, a length varint and its body: an entry with a 5-byte body
      // adds 1 + 1 + 5 = 7. A set removed flag adds 2, so that message totals 9 plus its unknown
      // fields.
      for (int i = 0; i < animationDatas_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, animationDatas_.get(i));
      }
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(2, removed_);
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    /**
     * Hands Java serialization over to the superclass's replacement object instead of writing
     * these fields directly.
     */
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * The non-partial parse methods reject a result whose nested entries are uninitialized, and
     * report malformed input as InvalidProtocolBufferException.
     */
    public static com.zoho.shapes.AnimateElementProtos.AnimateElement parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.zoho.shapes.AnimateElementProtos.AnimateElement parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.zoho.shapes.AnimateElementProtos.AnimateElement parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.zoho.shapes.AnimateElementProtos.AnimateElement parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.zoho.shapes.AnimateElementProtos.AnimateElement parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static com.zoho.shapes.AnimateElementProtos.AnimateElement parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix before the message body; returns null if the stream is already
     * at its end.
     */
    public static com.zoho.shapes.AnimateElementProtos.AnimateElement parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static com.zoho.shapes.AnimateElementProtos.AnimateElement parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static com.zoho.shapes.AnimateElementProtos.AnimateElement parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static com.zoho.shapes.AnimateElementProtos.AnimateElement parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies the prototype by merging it into an empty builder, so its list entries and a set
     * removed flag carry over.
     */
    public static Builder newBuilder(com.zoho.shapes.AnimateElementProtos.AnimateElement prototype) {
      Builder builder = newBuilder();
      builder.mergeFrom(prototype);
      return builder;
    }
    
    public Builder toBuilder() { return newBuilder(this); }
    /**
     * Makes a builder attached to a parent, so its changes are reported through onChanged to the
     * enclosing builder.
     */
    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    
    /**
     * Mutable counterpart of the message. Here bit 0x1 means animationDatas_ is a list this
     * builder owns and may change in place, and bit 0x2 means removed was set.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder> implements com.zoho.shapes.AnimateElementProtos.AnimateElementOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return com.zoho.shapes.AnimateElementProtos.internal_static_com_zoho_shapes_AnimateElement_descriptor;
      }
      
      protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return com.zoho.shapes.AnimateElementProtos.internal_static_com_zoho_shapes_AnimateElement_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                com.zoho.shapes.AnimateElementProtos.AnimateElement.class, com.zoho.shapes.AnimateElementProtos.AnimateElement.Builder.class);
      }
      
      
      private Builder() {
        maybeForceBuilderInitialization();
      }
      
      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * When the library's alwaysUseFieldBuilders flag is on, switches the list to field-builder
       * mode straight away instead of on first demand.
       */
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
          getAnimationDatasFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }
      
      /**
       * A live field builder is emptied and kept rather than dropped; otherwise the list goes back
       * to the shared empty list and loses ownership.
       */
      public Builder clear() {
        super.clear();
        if (animationDatasBuilder_ == null) {
          animationDatas_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000001);
        } else {
          animationDatasBuilder_.clear();
        }
        removed_ = false;
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }
      
      /**
       * Copies through a built snapshot, so the clone shares no mutable list with this builder.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }
      
      @Override
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return com.zoho.shapes.AnimateElementProtos.internal_static_com_zoho_shapes_AnimateElement_descriptor;
      }
      
      public com.zoho.shapes.AnimateElementProtos.AnimateElement getDefaultInstanceForType() {
        return com.zoho.shapes.AnimateElementProtos.AnimateElement.getDefaultInstance();
      }
      
      /**
       * Throws UninitializedMessageException when any nested entry is uninitialized; buildPartial
       * skips that check.
       */
      public com.zoho.shapes.AnimateElementProtos.AnimateElement build() {
        com.zoho.shapes.AnimateElementProtos.AnimateElement result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      
      /**
       * Hands the current list to the new message. An owned list is wrapped as unmodifiable and
       * its ownership bit cleared, so the next edit here copies it first and the message never
       * sees later changes. The builder's removed bit 0x2 moves to the message's bit 0x1, so a
       * builder bitField0_ of 0x3 gives the message 0x1.
       */
      public com.zoho.shapes.AnimateElementProtos.AnimateElement buildPartial() {
        com.zoho.shapes.AnimateElementProtos.AnimateElement result = new com.zoho.shapes.AnimateElementProtos.AnimateElement(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (animationDatasBuilder_ == null) {
          if (((bitField0_ & 0x00000001) == 0x00000001)) {
            animationDatas_ = java.util.Collections.unmodifiableList(animationDatas_);
            bitField0_ = (bitField0_ & ~0x00000001);
          }
          result.animationDatas_ = animationDatas_;
        } else {
          result.animationDatas_ = animationDatasBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000001;
        }
        result.removed_ = removed_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }
      
      /**
       * A message of the same type takes the typed merge below; any other message type is merged
       * field by field through the superclass's reflection.
       */
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof com.zoho.shapes.AnimateElementProtos.AnimateElement) {
          return mergeFrom((com.zoho.shapes.AnimateElementProtos.AnimateElement)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      
      /**
       * Appends the other message's entries after this builder's own, overwrites removed only if
       * the other has it set, and merges unknown fields. Merging the default instance changes
       * nothing.
       */
      public Builder mergeFrom(com.zoho.shapes.AnimateElementProtos.AnimateElement other) {
        if (other == com.zoho.shapes.AnimateElementProtos.AnimateElement.getDefaultInstance()) return this;
        if (animationDatasBuilder_ == null) {
          if (!other.animationDatas_.isEmpty()) {
            // With an empty own list, the other message's list is shared without copying; the
            // cleared ownership bit forces a copy before any later change.
            if (animationDatas_.isEmpty()) {
              animationDatas_ = other.animationDatas_;
              bitField0_ = (bitField0_ & ~0x00000001);
            } else {
              ensureAnimationDatasIsMutable();
              animationDatas_.addAll(other.animationDatas_);
            }
            onChanged();
          }
        } else {
          if (!other.animationDatas_.isEmpty()) {
            // An empty field builder is thrown away so the other message's list can be adopted
            // without copying; a new field builder is created only when alwaysUseFieldBuilders is
            // set.
            if (animationDatasBuilder_.isEmpty()) {
              animationDatasBuilder_.dispose();
              animationDatasBuilder_ = null;
              animationDatas_ = other.animationDatas_;
              bitField0_ = (bitField0_ & ~0x00000001);
              animationDatasBuilder_ = 
                com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders ?
                   getAnimationDatasFieldBuilder() : null;
            } else {
              animationDatasBuilder_.addAllMessages(other.animationDatas_);
            }
          }
        }
        if (other.hasRemoved()) {
          setRemoved(other.getRemoved());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      
      /**
       * Not cached, unlike the message's version, because the builder can still change between
       * calls.
       */
      public final boolean isInitialized() {
        for (int i = 0; i < getAnimationDatasCount(); i++) {
          if (!getAnimationDatas(i).isInitialized()) {
            return false;
          }
        }
        return true;
      }
      
      private int bitField0_;
      
      /**
       * Starts as the shared immutable empty list, which must be replaced by an owned copy before
       * the first in-place change.
       */
      private java.util.List<com.zoho.shapes.AnimationDataProtos.AnimationData> animationDatas_ =
        java.util.Collections.emptyList();
      /**
       * Copy-on-write: when bit 0x1 is clear, the current list, which may be shared with a built
       * message or be the empty list, is copied into a new ArrayList. For example, after
       * buildPartial a following addAnimationDatas copies the entries first and then appends.
       */
      private void ensureAnimationDatasIsMutable() {
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
          animationDatas_ = new java.util.ArrayList<com.zoho.shapes.AnimationDataProtos.AnimationData>(animationDatas_);
          bitField0_ |= 0x00000001;
         }
      }
      
      /**
       * Null until getAnimationDatasFieldBuilder runs; from then on animationDatas_ is null and
       * list reads and writes go through this object.
       */
      private com.google.protobuf.RepeatedFieldBuilder<
          com.zoho.shapes.AnimationDataProtos.AnimationData, com.zoho.shapes.AnimationDataProtos.AnimationData.Builder, com.zoho.shapes.AnimationDataProtos.AnimationDataOrBuilder> animationDatasBuilder_;
      
      public java.util.List<com.zoho.shapes.AnimationDataProtos.AnimationData> getAnimationDatasList() {
        if (animationDatasBuilder_ == null) {
          return java.util.Collections.unmodifiableList(animationDatas_);
        } else {
          return animationDatasBuilder_.getMessageList();
        }
      }
      
      public int getAnimationDatasCount() {
        if (animationDatasBuilder_ == null) {
          return animationDatas_.size();
        } else {
          return animationDatasBuilder_.getCount();
        }
      }
      
      public com.zoho.shapes.AnimationDataProtos.AnimationData getAnimationDatas(int index) {
        if (animationDatasBuilder_ == null) {
          return animationDatas_.get(index);
        } else {
          return animationDatasBuilder_.getMessage(index);
        }
      }
      
      /**
       * In plain-list mode a null value throws NullPointerException before the list is copied or
       * changed.
       */
      public Builder setAnimationDatas(
          int index, com.zoho.shapes.AnimationDataProtos.AnimationData value) {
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
      
      /**
       * The given builder is built at call time, so later changes to it do not reach this list.
       */
      public Builder setAnimationDatas(
          int index, com.zoho.shapes.AnimationDataProtos.AnimationData.Builder builderForValue) {
        if (animationDatasBuilder_ == null) {
          ensureAnimationDatasIsMutable();
          animationDatas_.set(index, builderForValue.build());
          onChanged();
        } else {
          animationDatasBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      
      public Builder addAnimationDatas(com.zoho.shapes.AnimationDataProtos.AnimationData value) {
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
      
      public Builder addAnimationDatas(
          int index, com.zoho.shapes.AnimationDataProtos.AnimationData value) {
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
      
      public Builder addAnimationDatas(
          com.zoho.shapes.AnimationDataProtos.AnimationData.Builder builderForValue) {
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
          int index, com.zoho.shapes.AnimationDataProtos.AnimationData.Builder builderForValue) {
        if (animationDatasBuilder_ == null) {
          ensureAnimationDatasIsMutable();
          animationDatas_.add(index, builderForValue.build());
          onChanged();
        } else {
          animationDatasBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      
      /**
       * Makes sure the list is owned, then appends the values in iteration order.
       */
      public Builder addAllAnimationDatas(
          java.lang.Iterable<? extends com.zoho.shapes.AnimationDataProtos.AnimationData> values) {
        if (animationDatasBuilder_ == null) {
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
       * Swaps in the shared empty list rather than clearing in place, because the current list may
       * be shared with a message already built.
       */
      public Builder clearAnimationDatas() {
        if (animationDatasBuilder_ == null) {
          animationDatas_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000001);
          onChanged();
        } else {
          animationDatasBuilder_.clear();
        }
        return this;
      }
      
      /**
       * An index outside the current list throws IndexOutOfBoundsException, after the list has
       * already been copied in plain-list mode.
       */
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
       * Switches the builder to field-builder mode for good; changes made through the returned
       * nested builder appear in this builder's list.
       */
      public com.zoho.shapes.AnimationDataProtos.AnimationData.Builder getAnimationDatasBuilder(
          int index) {
        return getAnimationDatasFieldBuilder().getBuilder(index);
      }
      
      public com.zoho.shapes.AnimationDataProtos.AnimationDataOrBuilder getAnimationDatasOrBuilder(
          int index) {
        if (animationDatasBuilder_ == null) {
          return animationDatas_.get(index);  } else {
          return animationDatasBuilder_.getMessageOrBuilder(index);
        }
      }
      
      public java.util.List<? extends com.zoho.shapes.AnimationDataProtos.AnimationDataOrBuilder> 
           getAnimationDatasOrBuilderList() {
        if (animationDatasBuilder_ != null) {
          return animationDatasBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(animationDatas_);
        }
      }
      
      /**
       * Appends a nested builder that starts from the AnimationData default instance and returns
       * it for editing in place.
       */
      public com.zoho.shapes.AnimationDataProtos.AnimationData.Builder addAnimationDatasBuilder() {
        return getAnimationDatasFieldBuilder().addBuilder(
            com.zoho.shapes.AnimationDataProtos.AnimationData.getDefaultInstance());
      }
      
      public com.zoho.shapes.AnimationDataProtos.AnimationData.Builder addAnimationDatasBuilder(
          int index) {
        return getAnimationDatasFieldBuilder().addBuilder(
            index, com.zoho.shapes.AnimationDataProtos.AnimationData.getDefaultInstance());
      }
      
      public java.util.List<com.zoho.shapes.AnimationDataProtos.AnimationData.Builder> 
           getAnimationDatasBuilderList() {
        return getAnimationDatasFieldBuilder().getBuilderList();
      }
      /**
       * Moves the plain list into a RepeatedFieldBuilder, passing the ownership bit so it knows
       * whether it may change that list without copying. It then nulls animationDatas_ so no code
       * reads the stale list.
       */
      private com.google.protobuf.RepeatedFieldBuilder<
          com.zoho.shapes.AnimationDataProtos.AnimationData, com.zoho.shapes.AnimationDataProtos.AnimationData.Builder, com.zoho.shapes.AnimationDataProtos.AnimationDataOrBuilder> 
          getAnimationDatasFieldBuilder() {
        if (animationDatasBuilder_ == null) {
          animationDatasBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
              com.zoho.shapes.AnimationDataProtos.AnimationData, com.zoho.shapes.AnimationDataProtos.AnimationData.Builder, com.zoho.shapes.AnimationDataProtos.AnimationDataOrBuilder>(
                  animationDatas_,
                  ((bitField0_ & 0x00000001) == 0x00000001),
                  getParentForChildren(),
                  isClean());
          animationDatas_ = null;
        }
        return animationDatasBuilder_;
      }
      
      private boolean removed_;
      
      /**
       * Uses builder bit 0x2, unlike the message's bit 0x1; buildPartial converts between the two.
       */
      public boolean hasRemoved() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      
      public boolean getRemoved() {
        return removed_;
      }
      
      /**
       * Sets the presence bit before storing, so even setRemoved(false) makes hasRemoved true.
       */
      public Builder setRemoved(boolean value) {
        bitField0_ |= 0x00000002;
        removed_ = value;
        onChanged();
        return this;
      }
      
      /**
       * Clears both the presence bit and the value, so a later build leaves field 2 out of the
       * output.
       */
      public Builder clearRemoved() {
        bitField0_ = (bitField0_ & ~0x00000002);
        removed_ = false;
        onChanged();
        return this;
      }
      


      /**
       * Parses into a temporary message and merges it. On a parse error, the part read before the
       * failure is still merged before the exception is rethrown, so the builder keeps that data.
       */
      @Override
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        com.zoho.shapes.AnimateElementProtos.AnimateElement parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (com.zoho.shapes.AnimateElementProtos.AnimateElement) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }



      

    }
    
    static {
      // The default instance has an empty list, removed false and no presence bits set.
      defaultInstance = new AnimateElement(true);
      defaultInstance.initFields();
    }
  }
  
  /**
   * Filled in once by the outer static block; the message and Builder read these for getDescriptor
   * and reflective access.
   */
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_com_zoho_shapes_AnimateElement_descriptor;
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_zoho_shapes_AnimateElement_fieldAccessorTable;
  
  private static com.google.protobuf.Descriptors.FileDescriptor
      descriptor;

  public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }

  static {
    String[] descriptorData = {
      ""
    };
    // Stores the built file descriptor for getDescriptor and returns null, so no extension
    // registry is handed back.
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        public com.google.protobuf.ExtensionRegistry assignDescriptors(
            com.google.protobuf.Descriptors.FileDescriptor root) {
          descriptor = root;
          return null;
        }
      };
    // Lists the AnimationData file descriptor as a dependency, which initializes
    // AnimationDataProtos before this type's descriptor is resolved.
    com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          com.zoho.shapes.AnimationDataProtos.getDescriptor(),
        }, assigner);
    // This message is the first message type of the file descriptor.
    internal_static_com_zoho_shapes_AnimateElement_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // These names must match the accessor suffixes, such as getAnimationDatasList and getRemoved,
    // because reflection finds the methods by name.
    internal_static_com_zoho_shapes_AnimateElement_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_com_zoho_shapes_AnimateElement_descriptor,
        new String[] { "AnimationDatas", "Removed", });
    com.zoho.shapes.AnimationDataProtos.getDescriptor();
  }
}
