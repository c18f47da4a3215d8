/*
 * Defines an immutable Picture message and its Builder on top of the protobuf runtime, holding
 * five message-typed fields: nvOProps, value, crop, pictureProps and props. Bytes enter through
 * PARSER, which runs a private constructor that reads tagged fields, merges repeated occurrences
 * and records presence in bitField0_. Output goes the other way through getSerializedSize and
 * writeTo, which emit only present fields, then any unknown ones. The Builder keeps each field
 * either as a plain message reference or inside a lazily created SingleFieldBuilder, and
 * buildPartial copies that state and the presence bits into a new Picture. build() also requires
 * nvOProps and value to be present, and requires them and any present nested message except crop
 * to be initialized. The outer static block builds the file descriptor from its five dependency
 * descriptors and the reflection accessor table that both classes use.
 */
package com.zoho.shapes;

public final class PictureProtos {
  /**
   * The private constructor keeps the outer class from being instantiated; it only groups the
   * static descriptor state and the nested message types.
   */
  private PictureProtos() {}
  /**
   * The body is empty, so registering this file's extensions adds nothing to the registry; callers
   * can still invoke it the same way as for any other descriptor file.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
  }
  /**
   * Read-only view shared by Picture and its Builder, so code that only reads fields can accept
   * either. Each field has a has/get/getOrBuilder trio, and has* is the only way to tell an
   * explicitly set field from one left at its default.
   */
  public interface PictureOrBuilder
      extends com.google.protobuf.MessageOrBuilder {
    
    boolean hasNvOProps();
    com.zoho.shapes.NonVisualPicturePropsProtos.NonVisualPictureProps getNvOProps();
    com.zoho.shapes.NonVisualPicturePropsProtos.NonVisualPicturePropsOrBuilder getNvOPropsOrBuilder();
    
    boolean hasValue();
    com.zoho.shapes.PictureValueProtos.PictureValue getValue();
    com.zoho.shapes.PictureValueProtos.PictureValueOrBuilder getValueOrBuilder();
    
    boolean hasCrop();
    com.zoho.shapes.OffsetProtos.Offset getCrop();
    com.zoho.shapes.OffsetProtos.OffsetOrBuilder getCropOrBuilder();
    
    boolean hasPictureProps();
    com.zoho.shapes.PicturePropertiesProtos.PictureProperties getPictureProps();
    com.zoho.shapes.PicturePropertiesProtos.PicturePropertiesOrBuilder getPicturePropsOrBuilder();
    
    boolean hasProps();
    com.zoho.shapes.PropertiesProtos.Properties getProps();
    com.zoho.shapes.PropertiesProtos.PropertiesOrBuilder getPropsOrBuilder();
  }
  /**
   * Every field is fixed once the constructor or buildPartial has filled it, which is why
   * isInitialized and getSerializedSize can cache their results in memo fields.
   */
  public static final class Picture extends
      com.google.protobuf.GeneratedMessage
      implements PictureOrBuilder {
    // Use Picture.newBuilder() to construct.
    private Picture(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
      // Only the unknown fields are taken from the builder here; buildPartial assigns the five
      // message fields and bitField0_ right after this constructor returns.
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * This constructor is used only by the static block that creates the default instance; it
     * starts with an empty unknown-field set, and initFields fills in the message fields
     * afterwards.
     */
    private Picture(boolean noInit) { this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance(); }
    
    /**
     * Shared empty instance with no presence bits set. mergeFrom and the merge* methods compare
     * against it by identity to skip work.
     */
    private static final Picture defaultInstance;
    public static Picture getDefaultInstance() {
      return defaultInstance;
    }
    
    public Picture getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    /**
     * Holds fields whose tags are not 1 to 5. writeTo writes them back and getSerializedSize
     * counts them, so a parse-then-write round trip keeps data this type does not know.
     */
    private final com.google.protobuf.UnknownFieldSet unknownFields;
    @java.lang.Override
    public final com.google.protobuf.UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Parsing constructor behind PARSER. It loops over tags until end of input, so a field that
     * appears more than once is merged rather than lost.
     */
    private Picture(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Defaults are set first so that any field absent from the input reads back as its default
      // instance rather than null.
      initFields();
      // This local builder shadows the final field of the same name; it is only turned into the
      // field's value in the finally block.
      com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // A tag packs (fieldNumber << 3) | wireType, and readTag returns 0 at end of input or at
          // a pushed limit. All five fields are length-delimited (wire type 2), so field 1 gives 1
          // << 3 | 2 = 10, field 2 gives 18, field 3 gives 26, field 4 gives 34 and field 5 gives
          // 42.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Java matches switch labels by value, so putting default before the cases changes
            // nothing. parseUnknownField keeps an unrecognized field and returns false only on an
            // end-group tag, which stops the loop.
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // When field 1 was already seen, its earlier value is turned into a builder and the
            // new occurrence is merged into it. Two partial copies of the sub-message in one
            // stream therefore combine instead of the last one replacing the first.
            case 10: {
              com.zoho.shapes.NonVisualPicturePropsProtos.NonVisualPictureProps.Builder subBuilder = null;
              if (((bitField0_ & 0x00000001) == 0x00000001)) {
                subBuilder = nvOProps_.toBuilder();
              }
              // readMessage parses one length-prefixed sub-message through that type's own PARSER,
              // passing the registry on for nested extensions.
              nvOProps_ = input.readMessage(com.zoho.shapes.NonVisualPicturePropsProtos.NonVisualPictureProps.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(nvOProps_);
                nvOProps_ = subBuilder.buildPartial();
              }
              // The presence bit is set on both paths, so hasNvOProps is true after any occurrence
              // of tag 10, even an empty one.
              bitField0_ |= 0x00000001;
              break;
            }
            // Tag 18 is field 2 (value); it uses the same merge-on-repeat steps with presence bit
            // 0x2.
            case 18: {
              com.zoho.shapes.PictureValueProtos.PictureValue.Builder subBuilder = null;
              if (((bitField0_ & 0x00000002) == 0x00000002)) {
                subBuilder = value_.toBuilder();
              }
              value_ = input.readMessage(com.zoho.shapes.PictureValueProtos.PictureValue.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(value_);
                value_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000002;
              break;
            }
            // Tag 26 is field 3 (crop), with presence bit 0x4.
            case 26: {
              com.zoho.shapes.OffsetProtos.Offset.Builder subBuilder = null;
              if (((bitField0_ & 0x00000004) == 0x00000004)) {
                subBuilder = crop_.toBuilder();
              }
              crop_ = input.readMessage(com.zoho.shapes.OffsetProtos.Offset.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(crop_);
                crop_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000004;
              break;
            }
            // Tag 34 is field 4 (pictureProps), with presence bit 0x8.
            case 34: {
              com.zoho.shapes.PicturePropertiesProtos.PictureProperties.Builder subBuilder = null;
              if (((bitField0_ & 0x00000008) == 0x00000008)) {
                subBuilder = pictureProps_.toBuilder();
              }
              pictureProps_ = input.readMessage(com.zoho.shapes.PicturePropertiesProtos.PictureProperties.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(pictureProps_);
                pictureProps_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000008;
              break;
            }
            // Tag 42 is field 5 (props), with presence bit 0x10.
            case 42: {
              com.zoho.shapes.PropertiesProtos.Properties.Builder subBuilder = null;
              if (((bitField0_ & 0x00000010) == 0x00000010)) {
                subBuilder = props_.toBuilder();
              }
              props_ = input.readMessage(com.zoho.shapes.PropertiesProtos.Properties.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(props_);
                props_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000010;
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // The partly filled message is attached to the exception, so
        // Builder.mergeFrom(CodedInputStream, ...) can still merge whatever was read before the
        // failure.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Plain I/O failures are rewrapped so that callers of the parser see a single exception
        // type that carries the unfinished message.
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // This runs in finally so that the unknown-field set is assigned even when parsing throws,
        // leaving the unfinished message in a readable state.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    /**
     * Returns the message descriptor that the outer static block fills in; it is null until that
     * block has run.
     */
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return com.zoho.shapes.PictureProtos.internal_static_com_zoho_shapes_Picture_descriptor;
    }
    
    /**
     * The accessor table drives reflective field access such as getField and setField;
     * ensureFieldAccessorsInitialized binds the accessors to the Picture and Builder methods the
     * first time it is called.
     */
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.zoho.shapes.PictureProtos.internal_static_com_zoho_shapes_Picture_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.zoho.shapes.PictureProtos.Picture.class, com.zoho.shapes.PictureProtos.Picture.Builder.class);
    }
    
    /**
     * Every static parseFrom and parseDelimitedFrom overload delegates here. parsePartialFrom
     * skips the required-field check, while the AbstractParser parse methods run isInitialized
     * afterwards and throw when nvOProps or value is missing.
     */
    public static com.google.protobuf.Parser<Picture> PARSER =
        new com.google.protobuf.AbstractParser<Picture>() {
      public Picture parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new Picture(input, extensionRegistry);
      }
    };
    
    @java.lang.Override
    public com.google.protobuf.Parser<Picture> getParserForType() {
      return PARSER;
    }
    
    /**
     * Presence bits, where bit n marks field number n + 1: 0x1 nvOProps, 0x2 value, 0x4 crop, 0x8
     * pictureProps, 0x10 props. Every has*, writeTo and getSerializedSize test these bits, not the
     * field values.
     */
    private int bitField0_;
    /**
     * The field-number constants match the tags the parser expects and the numbers writeTo passes
     * to writeMessage.
     */
    public static final int NVOPROPS_FIELD_NUMBER = 1;
    private com.zoho.shapes.NonVisualPicturePropsProtos.NonVisualPictureProps nvOProps_;
    public boolean hasNvOProps() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * The result is never null, because initFields or buildPartial always assigns it; when the
     * field is unset it is the default instance.
     */
    public com.zoho.shapes.NonVisualPicturePropsProtos.NonVisualPictureProps getNvOProps() {
      return nvOProps_;
    }
    public com.zoho.shapes.NonVisualPicturePropsProtos.NonVisualPicturePropsOrBuilder getNvOPropsOrBuilder() {
      return nvOProps_;
    }
    
    public static final int VALUE_FIELD_NUMBER = 2;
    private com.zoho.shapes.PictureValueProtos.PictureValue value_;
    public boolean hasValue() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public com.zoho.shapes.PictureValueProtos.PictureValue getValue() {
      return value_;
    }
    public com.zoho.shapes.PictureValueProtos.PictureValueOrBuilder getValueOrBuilder() {
      return value_;
    }
    
    public static final int CROP_FIELD_NUMBER = 3;
    private com.zoho.shapes.OffsetProtos.Offset crop_;
    public boolean hasCrop() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public com.zoho.shapes.OffsetProtos.Offset getCrop() {
      return crop_;
    }
    public com.zoho.shapes.OffsetProtos.OffsetOrBuilder getCropOrBuilder() {
      return crop_;
    }
    
    public static final int PICTUREPROPS_FIELD_NUMBER = 4;
    private com.zoho.shapes.PicturePropertiesProtos.PictureProperties pictureProps_;
    public boolean hasPictureProps() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public com.zoho.shapes.PicturePropertiesProtos.PictureProperties getPictureProps() {
      return pictureProps_;
    }
    public com.zoho.shapes.PicturePropertiesProtos.PicturePropertiesOrBuilder getPicturePropsOrBuilder() {
      return pictureProps_;
    }
    
    public static final int PROPS_FIELD_NUMBER = 5;
    private com.zoho.shapes.PropertiesProtos.Properties props_;
    public boolean hasProps() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public com.zoho.shapes.PropertiesProtos.Properties getProps() {
      return props_;
    }
    public com.zoho.shapes.PropertiesProtos.PropertiesOrBuilder getPropsOrBuilder() {
      return props_;
    }
    
    /**
     * Gives every field its type's default instance, so getters stay non-null; the presence bits
     * are left untouched.
     */
    private void initFields() {
      nvOProps_ = com.zoho.shapes.NonVisualPicturePropsProtos.NonVisualPictureProps.getDefaultInstance();
      value_ = com.zoho.shapes.PictureValueProtos.PictureValue.getDefaultInstance();
      crop_ = com.zoho.shapes.OffsetProtos.Offset.getDefaultInstance();
      pictureProps_ = com.zoho.shapes.PicturePropertiesProtos.PictureProperties.getDefaultInstance();
      props_ = com.zoho.shapes.PropertiesProtos.Properties.getDefaultInstance();
    }
    /**
     * Cache for isInitialized: -1 means not yet computed, 0 means false and 1 means true. Caching
     * works because a built Picture never changes.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;
      
      // nvOProps and value must be present and initialized. pictureProps and props are checked
      // only when present, and crop is not consulted at all.
      if (!hasNvOProps()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasValue()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!getNvOProps().isInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!getValue().isInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (hasPictureProps()) {
        if (!getPictureProps().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      if (hasProps()) {
        if (!getProps().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }
    
    /**
     * The result is a byte stream holding each present field in field-number order, followed by
     * the unknown fields.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // The return value is ignored. The call fills the size caches of this message and its
      // sub-messages, which writeMessage then reads to write each length prefix.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, nvOProps_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeMessage(2, value_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeMessage(3, crop_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeMessage(4, pictureProps_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeMessage(5, props_);
      }
      // Unknown fields go last, after the known fields, whatever position they had in the original
      // input.
      getUnknownFields().writeTo(output);
    }
    
    /**
     * Cache for the encoded length, where -1 means not yet computed. It cannot go stale because
     * the message is immutable.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // computeMessageSize counts the tag, the varint length and the body. For example, a 5-byte
        // body in field 1 adds 1 + 1 + 5 = 7 bytes.
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, nvOProps_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, value_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(3, crop_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(4, pictureProps_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(5, props_);
      }
      // The unknown fields are counted too, since writeTo emits them after the known fields.
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }
    
    /**
     * Java serialization is routed through the superclass writeReplace, so the object's stored
     * form is decided there rather than by this class's own fields.
     */
    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }
    
    /**
     * The parseFrom overloads differ only in their input source and optional extension registry;
     * each throws InvalidProtocolBufferException on malformed data or a missing required field.
     */
    public static com.zoho.shapes.PictureProtos.Picture parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.zoho.shapes.PictureProtos.Picture parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.zoho.shapes.PictureProtos.Picture parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.zoho.shapes.PictureProtos.Picture parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.zoho.shapes.PictureProtos.Picture parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static com.zoho.shapes.PictureProtos.Picture parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * The delimited forms first read a varint length and then read exactly that many bytes, so
     * several messages can be read in turn from one stream.
     */
    public static com.zoho.shapes.PictureProtos.Picture parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static com.zoho.shapes.PictureProtos.Picture parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static com.zoho.shapes.PictureProtos.Picture parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static com.zoho.shapes.PictureProtos.Picture parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    
    /**
     * Builders start with every field at its default instance and all presence bits clear.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * The prototype's present fields are merged into a fresh builder, so presence bits carry over
     * and unset fields stay unset.
     */
    public static Builder newBuilder(com.zoho.shapes.PictureProtos.Picture prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    /**
     * Used when a Picture is edited inside a parent message's builder; the parent link lets
     * onChanged tell the parent that it needs rebuilding.
     */
    @java.lang.Override
    protected Builder newBuilderForType(
        com.google.protobuf.GeneratedMessage.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Each of the five fields lives in one of two modes. At first the plain x_ reference holds it.
     * Once getXFieldBuilder runs, xBuilder_ owns the value and x_ is set to null, and every
     * accessor checks which mode is active.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder>
       implements com.zoho.shapes.PictureProtos.PictureOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return com.zoho.shapes.PictureProtos.internal_static_com_zoho_shapes_Picture_descriptor;
      }
      
      protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return com.zoho.shapes.PictureProtos.internal_static_com_zoho_shapes_Picture_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                com.zoho.shapes.PictureProtos.Picture.class, com.zoho.shapes.PictureProtos.Picture.Builder.class);
      }
      
      // Construct using com.zoho.shapes.PictureProtos.Picture.newBuilder()
      private Builder() {
        // Normally the field builders are created lazily; see maybeForceBuilderInitialization.
        maybeForceBuilderInitialization();
      }
      
      private Builder(
          com.google.protobuf.GeneratedMessage.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        // When the library's alwaysUseFieldBuilders flag is on, all five fields switch to builder
        // mode at construction, so the nested-builder code path is exercised from the start.
        if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
          getNvOPropsFieldBuilder();
          getValueFieldBuilder();
          getCropFieldBuilder();
          getPicturePropsFieldBuilder();
          getPropsFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }
      
      /**
       * Each field returns to its default and loses its presence bit. A field already in builder
       * mode is cleared in place, so nested builders handed out earlier stay attached.
       */
      public Builder clear() {
        super.clear();
        if (nvOPropsBuilder_ == null) {
          nvOProps_ = com.zoho.shapes.NonVisualPicturePropsProtos.NonVisualPictureProps.getDefaultInstance();
        } else {
          nvOPropsBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000001);
        if (valueBuilder_ == null) {
          value_ = com.zoho.shapes.PictureValueProtos.PictureValue.getDefaultInstance();
        } else {
          valueBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000002);
        if (cropBuilder_ == null) {
          crop_ = com.zoho.shapes.OffsetProtos.Offset.getDefaultInstance();
        } else {
          cropBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000004);
        if (picturePropsBuilder_ == null) {
          pictureProps_ = com.zoho.shapes.PicturePropertiesProtos.PictureProperties.getDefaultInstance();
        } else {
          picturePropsBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000008);
        if (propsBuilder_ == null) {
          props_ = com.zoho.shapes.PropertiesProtos.Properties.getDefaultInstance();
        } else {
          propsBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000010);
        return this;
      }
      
      /**
       * The copy is made from a buildPartial snapshot, so the clone shares no nested builders with
       * this builder; it can be taken even while required fields are missing.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }
      
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return com.zoho.shapes.PictureProtos.internal_static_com_zoho_shapes_Picture_descriptor;
      }
      
      public com.zoho.shapes.PictureProtos.Picture getDefaultInstanceForType() {
        return com.zoho.shapes.PictureProtos.Picture.getDefaultInstance();
      }
      
      /**
       * The only difference from buildPartial is the isInitialized check, which throws
       * UninitializedMessageException when nvOProps or value is absent or not initialized.
       */
      public com.zoho.shapes.PictureProtos.Picture build() {
        com.zoho.shapes.PictureProtos.Picture result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      
      /**
       * The result receives every field value, present or not, but only the presence bits that are
       * set here. Unset fields therefore carry default instances while has* reports false.
       */
      public com.zoho.shapes.PictureProtos.Picture buildPartial() {
        com.zoho.shapes.PictureProtos.Picture result = new com.zoho.shapes.PictureProtos.Picture(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        if (nvOPropsBuilder_ == null) {
          result.nvOProps_ = nvOProps_;
        } else {
          // In builder mode the nested builder's build() is used, so that nested message's own
          // initialization check applies at this point.
          result.nvOProps_ = nvOPropsBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        if (valueBuilder_ == null) {
          result.value_ = value_;
        } else {
          result.value_ = valueBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        if (cropBuilder_ == null) {
          result.crop_ = crop_;
        } else {
          result.crop_ = cropBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        if (picturePropsBuilder_ == null) {
          result.pictureProps_ = pictureProps_;
        } else {
          result.pictureProps_ = picturePropsBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        if (propsBuilder_ == null) {
          result.props_ = props_;
        } else {
          result.props_ = propsBuilder_.build();
        }
        result.bitField0_ = to_bitField0_;
        // Marks this builder clean, so the next edit reports a change to the parent again through
        // onChanged.
        onBuilt();
        return result;
      }
      
      /**
       * A Picture is merged field by field through the typed overload. Any other message type
       * falls back to the superclass's descriptor-driven merge.
       */
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof com.zoho.shapes.PictureProtos.Picture) {
          return mergeFrom((com.zoho.shapes.PictureProtos.Picture)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      
      /**
       * An identity match with the default instance returns at once, since it has nothing set.
       * Otherwise only present fields are merged, each through its merge* method, so sub-messages
       * combine rather than being replaced.
       */
      public Builder mergeFrom(com.zoho.shapes.PictureProtos.Picture other) {
        if (other == com.zoho.shapes.PictureProtos.Picture.getDefaultInstance()) return this;
        if (other.hasNvOProps()) {
          mergeNvOProps(other.getNvOProps());
        }
        if (other.hasValue()) {
          mergeValue(other.getValue());
        }
        if (other.hasCrop()) {
          mergeCrop(other.getCrop());
        }
        if (other.hasPictureProps()) {
          mergePictureProps(other.getPictureProps());
        }
        if (other.hasProps()) {
          mergeProps(other.getProps());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      
      /**
       * The same rules as Picture.isInitialized, but not cached, because a builder can change
       * between calls.
       */
      public final boolean isInitialized() {
        if (!hasNvOProps()) {
          
          return false;
        }
        if (!hasValue()) {
          
          return false;
        }
        if (!getNvOProps().isInitialized()) {
          
          return false;
        }
        if (!getValue().isInitialized()) {
          
          return false;
        }
        if (hasPictureProps()) {
          if (!getPictureProps().isInitialized()) {
            
            return false;
          }
        }
        if (hasProps()) {
          if (!getProps().isInitialized()) {
            
            return false;
          }
        }
        return true;
      }
      
      /**
       * The builder ends up holding the parsed fields merged over its current ones. If parsing
       * fails, the partial message taken from the exception is merged in finally before the
       * exception propagates.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        com.zoho.shapes.PictureProtos.Picture parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (com.zoho.shapes.PictureProtos.Picture) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * The builder's own presence bits use the same layout as Picture.bitField0_, and
       * buildPartial copies them across.
       */
      private int bitField0_;
      
      /**
       * Starts as the default instance and becomes null once nvOPropsBuilder_ takes over the
       * field.
       */
      private com.zoho.shapes.NonVisualPicturePropsProtos.NonVisualPictureProps nvOProps_ = com.zoho.shapes.NonVisualPicturePropsProtos.NonVisualPictureProps.getDefaultInstance();
      private com.google.protobuf.SingleFieldBuilder<
          com.zoho.shapes.NonVisualPicturePropsProtos.NonVisualPictureProps, com.zoho.shapes.NonVisualPicturePropsProtos.NonVisualPictureProps.Builder, com.zoho.shapes.NonVisualPicturePropsProtos.NonVisualPicturePropsOrBuilder> nvOPropsBuilder_;
      public boolean hasNvOProps() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * The value is read from whichever storage mode is active for this field.
       */
      public com.zoho.shapes.NonVisualPicturePropsProtos.NonVisualPictureProps getNvOProps() {
        if (nvOPropsBuilder_ == null) {
          return nvOProps_;
        } else {
          return nvOPropsBuilder_.getMessage();
        }
      }
      /**
       * In plain mode a null value is rejected explicitly before anything changes. In both modes
       * the presence bit is set afterwards.
       */
      public Builder setNvOProps(com.zoho.shapes.NonVisualPicturePropsProtos.NonVisualPictureProps value) {
        if (nvOPropsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          nvOProps_ = value;
          // onChanged notifies the parent builder, if any, so that a message containing this one
          // gets rebuilt.
          onChanged();
        } else {
          nvOPropsBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * builderForValue is built immediately, so later edits to it do not reach this field. Its
       * build() enforces that message type's own initialization check.
       */
      public Builder setNvOProps(
          com.zoho.shapes.NonVisualPicturePropsProtos.NonVisualPictureProps.Builder builderForValue) {
        if (nvOPropsBuilder_ == null) {
          nvOProps_ = builderForValue.build();
          onChanged();
        } else {
          nvOPropsBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * If the field is already present and is not the default instance, the two are combined
       * through a new builder. For example, an existing value with sub-field A set, merged with a
       * value that sets B, ends up with both A and B. Otherwise the incoming value is stored as
       * is.
       */
      public Builder mergeNvOProps(com.zoho.shapes.NonVisualPicturePropsProtos.NonVisualPictureProps value) {
        if (nvOPropsBuilder_ == null) {
          if (((bitField0_ & 0x00000001) == 0x00000001) &&
              nvOProps_ != com.zoho.shapes.NonVisualPicturePropsProtos.NonVisualPictureProps.getDefaultInstance()) {
            nvOProps_ =
              com.zoho.shapes.NonVisualPicturePropsProtos.NonVisualPictureProps.newBuilder(nvOProps_).mergeFrom(value).buildPartial();
          } else {
            nvOProps_ = value;
          }
          onChanged();
        } else {
          nvOPropsBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * The field returns to its default instance and its presence bit is cleared; in builder mode
       * the nested builder is cleared in place.
       */
      public Builder clearNvOProps() {
        if (nvOPropsBuilder_ == null) {
          nvOProps_ = com.zoho.shapes.NonVisualPicturePropsProtos.NonVisualPictureProps.getDefaultInstance();
          onChanged();
        } else {
          nvOPropsBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }
      /**
       * This marks the field present even if the caller never edits the returned builder, and it
       * switches the field to builder mode for the rest of this builder's life.
       */
      public com.zoho.shapes.NonVisualPicturePropsProtos.NonVisualPictureProps.Builder getNvOPropsBuilder() {
        bitField0_ |= 0x00000001;
        onChanged();
        return getNvOPropsFieldBuilder().getBuilder();
      }
      /**
       * A read-only view that avoids building a message when the field is in builder mode.
       */
      public com.zoho.shapes.NonVisualPicturePropsProtos.NonVisualPicturePropsOrBuilder getNvOPropsOrBuilder() {
        if (nvOPropsBuilder_ != null) {
          return nvOPropsBuilder_.getMessageOrBuilder();
        } else {
          return nvOProps_;
        }
      }
      /**
       * Created on first use from the current value. It is linked to this builder as its parent,
       * with the current clean flag, and the plain reference is then set to null so the two modes
       * never both hold the value.
       */
      private com.google.protobuf.SingleFieldBuilder<
          com.zoho.shapes.NonVisualPicturePropsProtos.NonVisualPictureProps, com.zoho.shapes.NonVisualPicturePropsProtos.NonVisualPictureProps.Builder, com.zoho.shapes.NonVisualPicturePropsProtos.NonVisualPicturePropsOrBuilder> 
          getNvOPropsFieldBuilder() {
        if (nvOPropsBuilder_ == null) {
          nvOPropsBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              com.zoho.shapes.NonVisualPicturePropsProtos.NonVisualPictureProps, com.zoho.shapes.NonVisualPicturePropsProtos.NonVisualPictureProps.Builder, com.zoho.shapes.NonVisualPicturePropsProtos.NonVisualPicturePropsOrBuilder>(
                  nvOProps_,
                  getParentForChildren(),
                  isClean());
          nvOProps_ = null;
        }
        return nvOPropsBuilder_;
      }
      
      /**
       * Field 2 uses the same two storage modes as nvOProps, with presence bit 0x2, which build()
       * requires.
       */
      private com.zoho.shapes.PictureValueProtos.PictureValue value_ = com.zoho.shapes.PictureValueProtos.PictureValue.getDefaultInstance();
      private com.google.protobuf.SingleFieldBuilder<
          com.zoho.shapes.PictureValueProtos.PictureValue, com.zoho.shapes.PictureValueProtos.PictureValue.Builder, com.zoho.shapes.PictureValueProtos.PictureValueOrBuilder> valueBuilder_;
      public boolean hasValue() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public com.zoho.shapes.PictureValueProtos.PictureValue getValue() {
        if (valueBuilder_ == null) {
          return value_;
        } else {
          return valueBuilder_.getMessage();
        }
      }
      /**
       * Same set semantics as setNvOProps: null is rejected in plain mode, and the presence bit
       * 0x2 is set either way.
       */
      public Builder setValue(com.zoho.shapes.PictureValueProtos.PictureValue value) {
        if (valueBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          value_ = value;
          onChanged();
        } else {
          valueBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * The passed builder is built at once, so later changes to it are not seen here.
       */
      public Builder setValue(
          com.zoho.shapes.PictureValueProtos.PictureValue.Builder builderForValue) {
        if (valueBuilder_ == null) {
          value_ = builderForValue.build();
          onChanged();
        } else {
          valueBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * Merges into an existing non-default value; otherwise it just stores the argument. Either
       * way, value then counts as present for build().
       */
      public Builder mergeValue(com.zoho.shapes.PictureValueProtos.PictureValue value) {
        if (valueBuilder_ == null) {
          if (((bitField0_ & 0x00000002) == 0x00000002) &&
              value_ != com.zoho.shapes.PictureValueProtos.PictureValue.getDefaultInstance()) {
            value_ =
              com.zoho.shapes.PictureValueProtos.PictureValue.newBuilder(value_).mergeFrom(value).buildPartial();
          } else {
            value_ = value;
          }
          onChanged();
        } else {
          valueBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * Clearing value makes build() fail until it is set again, because isInitialized requires
       * it.
       */
      public Builder clearValue() {
        if (valueBuilder_ == null) {
          value_ = com.zoho.shapes.PictureValueProtos.PictureValue.getDefaultInstance();
          onChanged();
        } else {
          valueBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }
      /**
       * Calling this alone sets presence bit 0x2, so a built message reports hasValue even if the
       * nested builder is never touched.
       */
      public com.zoho.shapes.PictureValueProtos.PictureValue.Builder getValueBuilder() {
        bitField0_ |= 0x00000002;
        onChanged();
        return getValueFieldBuilder().getBuilder();
      }
      public com.zoho.shapes.PictureValueProtos.PictureValueOrBuilder getValueOrBuilder() {
        if (valueBuilder_ != null) {
          return valueBuilder_.getMessageOrBuilder();
        } else {
          return value_;
        }
      }
      /**
       * The first call moves value_ into the field builder and sets value_ to null; later calls
       * return the same builder.
       */
      private com.google.protobuf.SingleFieldBuilder<
          com.zoho.shapes.PictureValueProtos.PictureValue, com.zoho.shapes.PictureValueProtos.PictureValue.Builder, com.zoho.shapes.PictureValueProtos.PictureValueOrBuilder> 
          getValueFieldBuilder() {
        if (valueBuilder_ == null) {
          valueBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              com.zoho.shapes.PictureValueProtos.PictureValue, com.zoho.shapes.PictureValueProtos.PictureValue.Builder, com.zoho.shapes.PictureValueProtos.PictureValueOrBuilder>(
                  value_,
                  getParentForChildren(),
                  isClean());
          value_ = null;
        }
        return valueBuilder_;
      }
      
      /**
       * Field 3 uses presence bit 0x4. Neither isInitialized method consults it, so its presence
       * and content never affect build().
       */
      private com.zoho.shapes.OffsetProtos.Offset crop_ = com.zoho.shapes.OffsetProtos.Offset.getDefaultInstance();
      private com.google.protobuf.SingleFieldBuilder<
          com.zoho.shapes.OffsetProtos.Offset, com.zoho.shapes.OffsetProtos.Offset.Builder, com.zoho.shapes.OffsetProtos.OffsetOrBuilder> cropBuilder_;
      public boolean hasCrop() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public com.zoho.shapes.OffsetProtos.Offset getCrop() {
        if (cropBuilder_ == null) {
          return crop_;
        } else {
          return cropBuilder_.getMessage();
        }
      }
      /**
       * Replaces crop outright, unlike mergeCrop, which combines the new value with the present
       * one.
       */
      public Builder setCrop(com.zoho.shapes.OffsetProtos.Offset value) {
        if (cropBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          crop_ = value;
          onChanged();
        } else {
          cropBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000004;
        return this;
      }
      /**
       * Builds builderForValue immediately and stores the result in crop.
       */
      public Builder setCrop(
          com.zoho.shapes.OffsetProtos.Offset.Builder builderForValue) {
        if (cropBuilder_ == null) {
          crop_ = builderForValue.build();
          onChanged();
        } else {
          cropBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000004;
        return this;
      }
      /**
       * An absent crop, or one that is the default instance, is replaced by the argument.
       * Otherwise the two are combined by merging the argument over the current crop.
       */
      public Builder mergeCrop(com.zoho.shapes.OffsetProtos.Offset value) {
        if (cropBuilder_ == null) {
          if (((bitField0_ & 0x00000004) == 0x00000004) &&
              crop_ != com.zoho.shapes.OffsetProtos.Offset.getDefaultInstance()) {
            crop_ =
              com.zoho.shapes.OffsetProtos.Offset.newBuilder(crop_).mergeFrom(value).buildPartial();
          } else {
            crop_ = value;
          }
          onChanged();
        } else {
          cropBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000004;
        return this;
      }
      /**
       * Clears presence bit 0x4, so writeTo stops emitting tag 26.
       */
      public Builder clearCrop() {
        if (cropBuilder_ == null) {
          crop_ = com.zoho.shapes.OffsetProtos.Offset.getDefaultInstance();
          onChanged();
        } else {
          cropBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }
      /**
       * Marks crop present and moves it into builder mode for later in-place edits.
       */
      public com.zoho.shapes.OffsetProtos.Offset.Builder getCropBuilder() {
        bitField0_ |= 0x00000004;
        onChanged();
        return getCropFieldBuilder().getBuilder();
      }
      /**
       * Returns either the held Offset or the nested builder's view, without building.
       */
      public com.zoho.shapes.OffsetProtos.OffsetOrBuilder getCropOrBuilder() {
        if (cropBuilder_ != null) {
          return cropBuilder_.getMessageOrBuilder();
        } else {
          return crop_;
        }
      }
      /**
       * Lazily wraps crop_ in a SingleFieldBuilder and sets crop_ to null.
       */
      private com.google.protobuf.SingleFieldBuilder<
          com.zoho.shapes.OffsetProtos.Offset, com.zoho.shapes.OffsetProtos.Offset.Builder, com.zoho.shapes.OffsetProtos.OffsetOrBuilder> 
          getCropFieldBuilder() {
        if (cropBuilder_ == null) {
          cropBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              com.zoho.shapes.OffsetProtos.Offset, com.zoho.shapes.OffsetProtos.Offset.Builder, com.zoho.shapes.OffsetProtos.OffsetOrBuilder>(
                  crop_,
                  getParentForChildren(),
                  isClean());
          crop_ = null;
        }
        return cropBuilder_;
      }
      
      /**
       * Field 4 uses presence bit 0x8. When present, its isInitialized result decides whether
       * build() succeeds.
       */
      private com.zoho.shapes.PicturePropertiesProtos.PictureProperties pictureProps_ = com.zoho.shapes.PicturePropertiesProtos.PictureProperties.getDefaultInstance();
      private com.google.protobuf.SingleFieldBuilder<
          com.zoho.shapes.PicturePropertiesProtos.PictureProperties, com.zoho.shapes.PicturePropertiesProtos.PictureProperties.Builder, com.zoho.shapes.PicturePropertiesProtos.PicturePropertiesOrBuilder> picturePropsBuilder_;
      public boolean hasPictureProps() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public com.zoho.shapes.PicturePropertiesProtos.PictureProperties getPictureProps() {
        if (picturePropsBuilder_ == null) {
          return pictureProps_;
        } else {
          return picturePropsBuilder_.getMessage();
        }
      }
      /**
       * Null is rejected only in plain mode by the explicit check; in builder mode the value goes
       * to setMessage.
       */
      public Builder setPictureProps(com.zoho.shapes.PicturePropertiesProtos.PictureProperties value) {
        if (picturePropsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          pictureProps_ = value;
          onChanged();
        } else {
          picturePropsBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000008;
        return this;
      }
      /**
       * Stores a built snapshot of builderForValue.
       */
      public Builder setPictureProps(
          com.zoho.shapes.PicturePropertiesProtos.PictureProperties.Builder builderForValue) {
        if (picturePropsBuilder_ == null) {
          pictureProps_ = builderForValue.build();
          onChanged();
        } else {
          picturePropsBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000008;
        return this;
      }
      /**
       * Combines an existing non-default value with the argument; otherwise it adopts the argument
       * directly.
       */
      public Builder mergePictureProps(com.zoho.shapes.PicturePropertiesProtos.PictureProperties value) {
        if (picturePropsBuilder_ == null) {
          if (((bitField0_ & 0x00000008) == 0x00000008) &&
              pictureProps_ != com.zoho.shapes.PicturePropertiesProtos.PictureProperties.getDefaultInstance()) {
            pictureProps_ =
              com.zoho.shapes.PicturePropertiesProtos.PictureProperties.newBuilder(pictureProps_).mergeFrom(value).buildPartial();
          } else {
            pictureProps_ = value;
          }
          onChanged();
        } else {
          picturePropsBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000008;
        return this;
      }
      /**
       * Once cleared, pictureProps is no longer part of the initialization check, because that
       * check runs only when the field is present.
       */
      public Builder clearPictureProps() {
        if (picturePropsBuilder_ == null) {
          pictureProps_ = com.zoho.shapes.PicturePropertiesProtos.PictureProperties.getDefaultInstance();
          onChanged();
        } else {
          picturePropsBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }
      /**
       * Sets bit 0x8 straight away, so even an untouched nested builder makes the field present
       * and subject to the initialization check.
       */
      public com.zoho.shapes.PicturePropertiesProtos.PictureProperties.Builder getPicturePropsBuilder() {
        bitField0_ |= 0x00000008;
        onChanged();
        return getPicturePropsFieldBuilder().getBuilder();
      }
      /**
       * A read-only view of pictureProps that works in either storage mode.
       */
      public com.zoho.shapes.PicturePropertiesProtos.PicturePropertiesOrBuilder getPicturePropsOrBuilder() {
        if (picturePropsBuilder_ != null) {
          return picturePropsBuilder_.getMessageOrBuilder();
        } else {
          return pictureProps_;
        }
      }
      /**
       * On first use the current pictureProps_ moves into the field builder and the plain
       * reference is set to null.
       */
      private com.google.protobuf.SingleFieldBuilder<
          com.zoho.shapes.PicturePropertiesProtos.PictureProperties, com.zoho.shapes.PicturePropertiesProtos.PictureProperties.Builder, com.zoho.shapes.PicturePropertiesProtos.PicturePropertiesOrBuilder> 
          getPicturePropsFieldBuilder() {
        if (picturePropsBuilder_ == null) {
          picturePropsBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              com.zoho.shapes.PicturePropertiesProtos.PictureProperties, com.zoho.shapes.PicturePropertiesProtos.PictureProperties.Builder, com.zoho.shapes.PicturePropertiesProtos.PicturePropertiesOrBuilder>(
                  pictureProps_,
                  getParentForChildren(),
                  isClean());
          pictureProps_ = null;
        }
        return picturePropsBuilder_;
      }
      
      /**
       * Field 5 uses presence bit 0x10 and, like pictureProps, is checked for initialization only
       * when present.
       */
      private com.zoho.shapes.PropertiesProtos.Properties props_ = com.zoho.shapes.PropertiesProtos.Properties.getDefaultInstance();
      private com.google.protobuf.SingleFieldBuilder<
          com.zoho.shapes.PropertiesProtos.Properties, com.zoho.shapes.PropertiesProtos.Properties.Builder, com.zoho.shapes.PropertiesProtos.PropertiesOrBuilder> propsBuilder_;
      public boolean hasProps() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public com.zoho.shapes.PropertiesProtos.Properties getProps() {
        if (propsBuilder_ == null) {
          return props_;
        } else {
          return propsBuilder_.getMessage();
        }
      }
      /**
       * Replaces props and marks it present.
       */
      public Builder setProps(com.zoho.shapes.PropertiesProtos.Properties value) {
        if (propsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          props_ = value;
          onChanged();
        } else {
          propsBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000010;
        return this;
      }
      /**
       * Builds the given builder at once and stores the resulting snapshot.
       */
      public Builder setProps(
          com.zoho.shapes.PropertiesProtos.Properties.Builder builderForValue) {
        if (propsBuilder_ == null) {
          props_ = builderForValue.build();
          onChanged();
        } else {
          propsBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000010;
        return this;
      }
      /**
       * Merges over an existing non-default props; otherwise it stores the argument as is.
       */
      public Builder mergeProps(com.zoho.shapes.PropertiesProtos.Properties value) {
        if (propsBuilder_ == null) {
          if (((bitField0_ & 0x00000010) == 0x00000010) &&
              props_ != com.zoho.shapes.PropertiesProtos.Properties.getDefaultInstance()) {
            props_ =
              com.zoho.shapes.PropertiesProtos.Properties.newBuilder(props_).mergeFrom(value).buildPartial();
          } else {
            props_ = value;
          }
          onChanged();
        } else {
          propsBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000010;
        return this;
      }
      /**
       * Clears the presence bit 0x10, so props is no longer written or checked.
       */
      public Builder clearProps() {
        if (propsBuilder_ == null) {
          props_ = com.zoho.shapes.PropertiesProtos.Properties.getDefaultInstance();
          onChanged();
        } else {
          propsBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000010);
        return this;
      }
      /**
       * Marks props present and returns an editable nested builder whose edits appear in the next
       * build.
       */
      public com.zoho.shapes.PropertiesProtos.Properties.Builder getPropsBuilder() {
        bitField0_ |= 0x00000010;
        onChanged();
        return getPropsFieldBuilder().getBuilder();
      }
      /**
       * Returns the field builder's view when one exists, otherwise the plain reference.
       */
      public com.zoho.shapes.PropertiesProtos.PropertiesOrBuilder getPropsOrBuilder() {
        if (propsBuilder_ != null) {
          return propsBuilder_.getMessageOrBuilder();
        } else {
          return props_;
        }
      }
      /**
       * Created lazily, once per builder; afterwards props_ stays null and every access goes
       * through propsBuilder_.
       */
      private com.google.protobuf.SingleFieldBuilder<
          com.zoho.shapes.PropertiesProtos.Properties, com.zoho.shapes.PropertiesProtos.Properties.Builder, com.zoho.shapes.PropertiesProtos.PropertiesOrBuilder> 
          getPropsFieldBuilder() {
        if (propsBuilder_ == null) {
          propsBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              com.zoho.shapes.PropertiesProtos.Properties, com.zoho.shapes.PropertiesProtos.Properties.Builder, com.zoho.shapes.PropertiesProtos.PropertiesOrBuilder>(
                  props_,
                  getParentForChildren(),
                  isClean());
          props_ = null;
        }
        return propsBuilder_;
      }
    }
    
    static {
      // The default instance is built with the no-init constructor and then initFields, so all its
      // fields are default instances and bitField0_ is 0, making every has* false.
      defaultInstance = new Picture(true);
      defaultInstance.initFields();
    }
  }
  
  /**
   * Both statics are assigned by the outer static block and read by getDescriptor and
   * internalGetFieldAccessorTable in Picture and Builder.
   */
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_com_zoho_shapes_Picture_descriptor;
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_zoho_shapes_Picture_fieldAccessorTable;
  
  /**
   * Returns the file-level descriptor that the assigner callback stores during static
   * initialization.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized descriptor input for this file; the runtime parses it, together with the
    // dependency descriptors below, into the FileDescriptor.
    java.lang.String[] descriptorData = {
      "",
      "om.zoho.shapesB\rPictureProtos"
    };
    // The runtime calls this callback with the built descriptor; returning null means no extension
    // registry is needed for this file.
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        public com.google.protobuf.ExtensionRegistry assignDescriptors(
            com.google.protobuf.Descriptors.FileDescriptor root) {
          descriptor = root;
          return null;
        }
      };
    // Each dependency's getDescriptor runs that class's static initialization first, so all five
    // must load before this file's descriptor can be built.
    com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          com.zoho.shapes.OffsetProtos.getDescriptor(),
          com.zoho.shapes.PicturePropertiesProtos.getDescriptor(),
          com.zoho.shapes.PictureValueProtos.getDescriptor(),
          com.zoho.shapes.PropertiesProtos.getDescriptor(),
          com.zoho.shapes.NonVisualPicturePropsProtos.getDescriptor(),
        }, assigner);
    // Picture is taken as message type 0 of the built file descriptor.
    internal_static_com_zoho_shapes_Picture_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The names are given in field-number order, and each must match a get/set/has method suffix
    // such as getNvOProps, because the table binds accessors by reflection.
    internal_static_com_zoho_shapes_Picture_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_com_zoho_shapes_Picture_descriptor,
        new java.lang.String[] { "NvOProps", "Value", "Crop", "PictureProps", "Props", });
    // These return values are unused; the calls make sure each dependency class has finished
    // initializing before this class is used.
    com.zoho.shapes.OffsetProtos.getDescriptor();
    com.zoho.shapes.PicturePropertiesProtos.getDescriptor();
    com.zoho.shapes.PictureValueProtos.getDescriptor();
    com.zoho.shapes.PropertiesProtos.getDescriptor();
    com.zoho.shapes.NonVisualPicturePropsProtos.getDescriptor();
  }
}
