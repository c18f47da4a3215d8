/*
 * Defines an immutable protobuf message with three optional floats (shade, tint, alpha) and two
 * optional nested messages (an HSL tweak and an RGB tweak), a mutable Builder for it, and the
 * static descriptor wiring that reflection uses. Bytes come in through the parseFrom overloads,
 * which hand them to PARSER and then to the stream-reading constructor. Messages go back out
 * through getSerializedSize and writeTo. Presence of each field is one bit in bitField0_, with the
 * same bit layout in the message and the Builder, and buildPartial carries those bits across. The
 * outer static block builds the descriptor and accessor table when the class loads, and the nested
 * class's static block creates the shared default instance.
 */
package com.zoho.shapes;

public final class ColorTweaksProtos {
  /**
   * Only holds nested types and static descriptor state, so it is never instantiated.
   */
  private ColorTweaksProtos() {}
  /**
   * Body is empty, so nothing is added to the registry.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
  }
  /**
   * Read-only view that both the immutable message and its Builder implement, so code that only
   * reads fields can take either.
   */
  public interface ColorTweaksOrBuilder
      extends com.google.protobuf.MessageOrBuilder {

    
    float getShade();
    boolean hasShade();

    
    float getTint();
    boolean hasTint();

    
    float getAlpha();
    boolean hasAlpha();

    
    com.zoho.shapes.HSLTweakProtos.HSLTweak getHsl();
    com.zoho.shapes.HSLTweakProtos.HSLTweakOrBuilder getHslOrBuilder();
    boolean hasHsl();

    
    com.zoho.shapes.RGBTweakProtos.RGBTweak getRgb();
    com.zoho.shapes.RGBTweakProtos.RGBTweakOrBuilder getRgbOrBuilder();
    boolean hasRgb();
  }
  
  /**
   * Immutable once built. Each optional field pairs a value with a presence bit, so an explicit 0
   * can be told apart from an unset field.
   */
  public static final class ColorTweaks extends
      com.google.protobuf.GeneratedMessage
      implements ColorTweaksOrBuilder {
    
    /**
     * Takes only the builder's unknown fields here; buildPartial assigns the field values and
     * presence bits right after this returns.
     */
    private ColorTweaks(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only for the default instance; fields stay at Java defaults until the static block
     * calls initFields.
     */
    private ColorTweaks(boolean noInit) { this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance(); }

    /**
     * Single shared empty message, compared by identity in Builder.mergeFrom and returned by
     * getDefaultInstance.
     */
    private static final ColorTweaks defaultInstance;
    public static ColorTweaks getDefaultInstance() {
      return defaultInstance;
    }

    public ColorTweaks getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Holds tags that this message type does not recognise, so writeTo can emit them again
     * unchanged.
     */
    private final com.google.protobuf.UnknownFieldSet unknownFields;
    @Override
    public final com.google.protobuf.UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    // Reads tagged fields until end of input; unrecognised tags are kept as unknown fields.
    private ColorTweaks(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Sets absent fields to their defaults first, so after parsing, getHsl and getRgb return
      // empty instances instead of null.
      initFields();
      com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // readTag returns 0 at end of input, which ends the loop through case 0.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              // parseUnknownField returns false on an end-group tag, which also ends this message.
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag = field number shifted left by 3, OR wire type; 13 = (1 << 3) | 5, so field 1
            // carried as a 4-byte float.
            case 13: {
              bitField0_ |= 0x00000001;
              shade_ = input.readFloat();
              break;
            }
            // 21 = (2 << 3) | 5: field 2 as a fixed 4-byte float.
            case 21: {
              bitField0_ |= 0x00000002;
              tint_ = input.readFloat();
              break;
            }
            // 29 = (3 << 3) | 5: field 3 as a fixed 4-byte float.
            case 29: {
              bitField0_ |= 0x00000004;
              alpha_ = input.readFloat();
              break;
            }
            // 34 = (4 << 3) | 2: field 4 as a length-delimited nested message.
            case 34: {
              com.zoho.shapes.HSLTweakProtos.HSLTweak.Builder subBuilder = null;
              // If field 4 has already appeared in this input, the new occurrence is merged into
              // the earlier one rather than replacing it.
              if (((bitField0_ & 0x00000008) == 0x00000008)) {
                subBuilder = hsl_.toBuilder();
              }
              hsl_ = input.readMessage(com.zoho.shapes.HSLTweakProtos.HSLTweak.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(hsl_);
                hsl_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000008;
              break;
            }
            // 42 = (5 << 3) | 2: field 5 as a length-delimited nested message, merged the same way
            // when repeated.
            case 42: {
              com.zoho.shapes.RGBTweakProtos.RGBTweak.Builder subBuilder = null;
              if (((bitField0_ & 0x00000010) == 0x00000010)) {
                subBuilder = rgb_.toBuilder();
              }
              rgb_ = input.readMessage(com.zoho.shapes.RGBTweakProtos.RGBTweak.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(rgb_);
                rgb_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000010;
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // Attaches the partly filled message so Builder.mergeFrom can still keep the fields read
        // before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Any other I/O failure is rethrown as a protocol exception that carries the same partial
        // message.
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure, so even an unfinished message has its unknown fields set
        // and cannot be changed.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return com.zoho.shapes.ColorTweaksProtos.internal_static_com_zoho_shapes_ColorTweaks_descriptor;
    }

    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.zoho.shapes.ColorTweaksProtos.internal_static_com_zoho_shapes_ColorTweaks_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.zoho.shapes.ColorTweaksProtos.ColorTweaks.class, com.zoho.shapes.ColorTweaksProtos.ColorTweaks.Builder.class);
    }

    /**
     * Every static parseFrom and parseDelimitedFrom overload below delegates here.
     * parsePartialFrom builds through the stream constructor without checking that nested messages
     * are initialized.
     */
    public static com.google.protobuf.Parser<ColorTweaks> PARSER =
        new com.google.protobuf.AbstractParser<ColorTweaks>() {
      public ColorTweaks parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new ColorTweaks(input, extensionRegistry);
      }
    };

    @Override
    public com.google.protobuf.Parser<ColorTweaks> getParserForType() {
      return PARSER;
    }

    /**
     * Presence bits: 0x01 shade, 0x02 tint, 0x04 alpha, 0x08 hsl, 0x10 rgb.
     */
    private int bitField0_;
    /**
     * Field numbers match the tag numbers the parser switches on (tag >> 3).
     */
    public static final int SHADE_FIELD_NUMBER = 1;
    private float shade_;
    
    public boolean hasShade() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    
    /**
     * Returns 0 when unset; use hasShade to tell that apart from an explicit 0.
     */
    public float getShade() {
      return shade_;
    }

    public static final int TINT_FIELD_NUMBER = 2;
    private float tint_;
    
    public boolean hasTint() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    
    public float getTint() {
      return tint_;
    }

    public static final int ALPHA_FIELD_NUMBER = 3;
    private float alpha_;
    
    public boolean hasAlpha() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    
    public float getAlpha() {
      return alpha_;
    }

    public static final int HSL_FIELD_NUMBER = 4;
    private com.zoho.shapes.HSLTweakProtos.HSLTweak hsl_;
    
    public boolean hasHsl() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    
    /**
     * Never null: initFields sets the empty default instance when the field is absent.
     */
    public com.zoho.shapes.HSLTweakProtos.HSLTweak getHsl() {
      return hsl_;
    }
    
    public com.zoho.shapes.HSLTweakProtos.HSLTweakOrBuilder getHslOrBuilder() {
      return hsl_;
    }

    public static final int RGB_FIELD_NUMBER = 5;
    private com.zoho.shapes.RGBTweakProtos.RGBTweak rgb_;
    
    public boolean hasRgb() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    
    public com.zoho.shapes.RGBTweakProtos.RGBTweak getRgb() {
      return rgb_;
    }
    
    public com.zoho.shapes.RGBTweakProtos.RGBTweakOrBuilder getRgbOrBuilder() {
      return rgb_;
    }

    /**
     * Resets every value to its default without touching bitField0_, so all has-methods still
     * report false afterwards.
     */
    private void initFields() {
      shade_ = 0F;
      tint_ = 0F;
      alpha_ = 0F;
      hsl_ = com.zoho.shapes.HSLTweakProtos.HSLTweak.getDefaultInstance();
      rgb_ = com.zoho.shapes.RGBTweakProtos.RGBTweak.getDefaultInstance();
    }
    /**
     * Cache: -1 not yet computed, 0 false, 1 true. Caching is valid because the message never
     * changes after construction.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      // The message has no required fields of its own, so it is initialized unless a present
      // nested message is not.
      if (hasHsl()) {
        if (!getHsl().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      if (hasRgb()) {
        if (!getRgb().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Computes and caches the sizes first, so each nested message's length prefix written by
      // writeMessage comes from a size already computed.
      getSerializedSize();
      // Fields are written in ascending field-number order and only when their presence bit is
      // set. Unknown fields go last.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeFloat(1, shade_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeFloat(2, tint_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeFloat(3, alpha_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeMessage(4, hsl_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeMessage(5, rgb_);
      }
      getUnknownFields().writeTo(output);
    }

    /**
     * -1 means not yet computed. Like memoizedIsInitialized, this is computed once per immutable
     * instance.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // Each present float costs one tag byte plus four data bytes, so with only shade and alpha
      // set the size is 5 + 5 = 10 plus any unknown fields.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeFloatSize(1, shade_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeFloatSize(2, tint_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeFloatSize(3, alpha_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(4, hsl_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(5, rgb_);
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      // Java serialization goes through the superclass's replacement object rather than this
      // class's fields.
      return super.writeReplace();
    }

    public static com.zoho.shapes.ColorTweaksProtos.ColorTweaks parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.zoho.shapes.ColorTweaksProtos.ColorTweaks parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.zoho.shapes.ColorTweaksProtos.ColorTweaks parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.zoho.shapes.ColorTweaksProtos.ColorTweaks parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.zoho.shapes.ColorTweaksProtos.ColorTweaks parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static com.zoho.shapes.ColorTweaksProtos.ColorTweaks parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static com.zoho.shapes.ColorTweaksProtos.ColorTweaks parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static com.zoho.shapes.ColorTweaksProtos.ColorTweaks parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static com.zoho.shapes.ColorTweaksProtos.ColorTweaks parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static com.zoho.shapes.ColorTweaksProtos.ColorTweaks parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies the prototype by merging it into an empty builder, so presence bits and unknown
     * fields carry over as well.
     */
    public static Builder newBuilder(com.zoho.shapes.ColorTweaksProtos.ColorTweaks prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Creates a builder attached to a parent builder, so that edits here call the parent's change
     * notification through onChanged.
     */
    @java.lang.Override
    protected Builder newBuilderForType(
        com.google.protobuf.GeneratedMessage.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    
    /**
     * Mutable counterpart of ColorTweaks. Each nested field is held either directly in hsl_ or
     * rgb_, or, once a field builder has been requested, only in hslBuilder_ or rgbBuilder_, with
     * the plain field set to null.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder>
       implements com.zoho.shapes.ColorTweaksProtos.ColorTweaksOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return com.zoho.shapes.ColorTweaksProtos.internal_static_com_zoho_shapes_ColorTweaks_descriptor;
      }

      protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return com.zoho.shapes.ColorTweaksProtos.internal_static_com_zoho_shapes_ColorTweaks_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                com.zoho.shapes.ColorTweaksProtos.ColorTweaks.class, com.zoho.shapes.ColorTweaksProtos.ColorTweaks.Builder.class);
      }

      
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          com.google.protobuf.GeneratedMessage.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * When the library flag alwaysUseFieldBuilders is set, both nested fields switch to
       * field-builder mode right away instead of on first use.
       */
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
          getHslFieldBuilder();
          getRgbFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Clears an existing field builder in place instead of dropping it, so builders already
       * handed out through getHslBuilder or getRgbBuilder stay attached.
       */
      public Builder clear() {
        super.clear();
        shade_ = 0F;
        bitField0_ = (bitField0_ & ~0x00000001);
        tint_ = 0F;
        bitField0_ = (bitField0_ & ~0x00000002);
        alpha_ = 0F;
        bitField0_ = (bitField0_ & ~0x00000004);
        if (hslBuilder_ == null) {
          hsl_ = com.zoho.shapes.HSLTweakProtos.HSLTweak.getDefaultInstance();
        } else {
          hslBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000008);
        if (rgbBuilder_ == null) {
          rgb_ = com.zoho.shapes.RGBTweakProtos.RGBTweak.getDefaultInstance();
        } else {
          rgbBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000010);
        return this;
      }

      /**
       * Snapshots the current state with buildPartial and merges it into a new builder, so the
       * copy shares no mutable state with this one.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return com.zoho.shapes.ColorTweaksProtos.internal_static_com_zoho_shapes_ColorTweaks_descriptor;
      }

      public com.zoho.shapes.ColorTweaksProtos.ColorTweaks getDefaultInstanceForType() {
        return com.zoho.shapes.ColorTweaksProtos.ColorTweaks.getDefaultInstance();
      }

      /**
       * Same as buildPartial but throws when a present nested message is not initialized.
       */
      public com.zoho.shapes.ColorTweaksProtos.ColorTweaks build() {
        com.zoho.shapes.ColorTweaksProtos.ColorTweaks result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Values are copied whether or not they are set, but only set bits are carried over. With
       * bitField0_ = 0x05, the result reports shade and alpha present and tint absent, though
       * tint_ is still copied as 0.
       */
      public com.zoho.shapes.ColorTweaksProtos.ColorTweaks buildPartial() {
        com.zoho.shapes.ColorTweaksProtos.ColorTweaks result = new com.zoho.shapes.ColorTweaksProtos.ColorTweaks(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.shade_ = shade_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.tint_ = tint_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.alpha_ = alpha_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        // When a field builder exists it is the only holder of the value, so the nested message is
        // built from it.
        if (hslBuilder_ == null) {
          result.hsl_ = hsl_;
        } else {
          result.hsl_ = hslBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        if (rgbBuilder_ == null) {
          result.rgb_ = rgb_;
        } else {
          result.rgb_ = rgbBuilder_.build();
        }
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      /**
       * Only another ColorTweaks gets the typed field-by-field merge; any other message type goes
       * through the superclass's reflective merge.
       */
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof com.zoho.shapes.ColorTweaksProtos.ColorTweaks) {
          return mergeFrom((com.zoho.shapes.ColorTweaksProtos.ColorTweaks)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(com.zoho.shapes.ColorTweaksProtos.ColorTweaks other) {
        // Identity check: merging the shared empty instance would change nothing, so it returns
        // early.
        if (other == com.zoho.shapes.ColorTweaksProtos.ColorTweaks.getDefaultInstance()) return this;
        // Scalars present in other overwrite this builder's values. Nested messages are merged
        // through mergeHsl and mergeRgb, and unknown fields are appended.
        if (other.hasShade()) {
          setShade(other.getShade());
        }
        if (other.hasTint()) {
          setTint(other.getTint());
        }
        if (other.hasAlpha()) {
          setAlpha(other.getAlpha());
        }
        if (other.hasHsl()) {
          mergeHsl(other.getHsl());
        }
        if (other.hasRgb()) {
          mergeRgb(other.getRgb());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      /**
       * Not cached, unlike the message's version, because the builder can still change.
       */
      public final boolean isInitialized() {
        if (hasHsl()) {
          if (!getHsl().isInitialized()) {
            
            return false;
          }
        }
        if (hasRgb()) {
          if (!getRgb().isInitialized()) {
            
            return false;
          }
        }
        return true;
      }

      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        com.zoho.shapes.ColorTweaksProtos.ColorTweaks parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // Recovers whatever was parsed before the error; the finally block merges it into this
          // builder before the exception propagates.
          parsedMessage = (com.zoho.shapes.ColorTweaksProtos.ColorTweaks) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      private float shade_ ;
      
      public boolean hasShade() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      
      public float getShade() {
        return shade_;
      }
      
      /**
       * onChanged tells a parent builder, if any, that this builder has been modified.
       */
      public Builder setShade(float value) {
        bitField0_ |= 0x00000001;
        shade_ = value;
        onChanged();
        return this;
      }
      
      /**
       * Clears the bit and resets the value to 0, so hasShade then returns false.
       */
      public Builder clearShade() {
        bitField0_ = (bitField0_ & ~0x00000001);
        shade_ = 0F;
        onChanged();
        return this;
      }

      private float tint_ ;
      
      public boolean hasTint() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      
      public float getTint() {
        return tint_;
      }
      
      public Builder setTint(float value) {
        bitField0_ |= 0x00000002;
        tint_ = value;
        onChanged();
        return this;
      }
      
      public Builder clearTint() {
        bitField0_ = (bitField0_ & ~0x00000002);
        tint_ = 0F;
        onChanged();
        return this;
      }

      private float alpha_ ;
      
      public boolean hasAlpha() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      
      public float getAlpha() {
        return alpha_;
      }
      
      public Builder setAlpha(float value) {
        bitField0_ |= 0x00000004;
        alpha_ = value;
        onChanged();
        return this;
      }
      
      public Builder clearAlpha() {
        bitField0_ = (bitField0_ & ~0x00000004);
        alpha_ = 0F;
        onChanged();
        return this;
      }

      private com.zoho.shapes.HSLTweakProtos.HSLTweak hsl_ = com.zoho.shapes.HSLTweakProtos.HSLTweak.getDefaultInstance();
      private com.google.protobuf.SingleFieldBuilder<
          com.zoho.shapes.HSLTweakProtos.HSLTweak, com.zoho.shapes.HSLTweakProtos.HSLTweak.Builder, com.zoho.shapes.HSLTweakProtos.HSLTweakOrBuilder> hslBuilder_;
      
      public boolean hasHsl() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      
      /**
       * Reads from whichever holder is active: the plain field, or the field builder once one
       * exists.
       */
      public com.zoho.shapes.HSLTweakProtos.HSLTweak getHsl() {
        if (hslBuilder_ == null) {
          return hsl_;
        } else {
          return hslBuilder_.getMessage();
        }
      }
      
      /**
       * Marks the field present in both branches. The null check covers only the plain-field
       * branch.
       */
      public Builder setHsl(com.zoho.shapes.HSLTweakProtos.HSLTweak value) {
        if (hslBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          hsl_ = value;
          onChanged();
        } else {
          hslBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000008;
        return this;
      }
      
      /**
       * Builds the given builder immediately, so later edits to that builder do not reach this
       * one.
       */
      public Builder setHsl(
          com.zoho.shapes.HSLTweakProtos.HSLTweak.Builder builderForValue) {
        if (hslBuilder_ == null) {
          hsl_ = builderForValue.build();
          onChanged();
        } else {
          hslBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000008;
        return this;
      }
      
      /**
       * Merges into the current value only when the field is set and not the shared empty
       * instance; otherwise value replaces it. So merging into an unset field simply adopts value
       * as it is.
       */
      public Builder mergeHsl(com.zoho.shapes.HSLTweakProtos.HSLTweak value) {
        if (hslBuilder_ == null) {
          if (((bitField0_ & 0x00000008) == 0x00000008) &&
              hsl_ != com.zoho.shapes.HSLTweakProtos.HSLTweak.getDefaultInstance()) {
            hsl_ =
              com.zoho.shapes.HSLTweakProtos.HSLTweak.newBuilder(hsl_).mergeFrom(value).buildPartial();
          } else {
            hsl_ = value;
          }
          onChanged();
        } else {
          hslBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000008;
        return this;
      }
      
      /**
       * Clears the presence bit and resets the value to the empty default.
       */
      public Builder clearHsl() {
        if (hslBuilder_ == null) {
          hsl_ = com.zoho.shapes.HSLTweakProtos.HSLTweak.getDefaultInstance();
          onChanged();
        } else {
          hslBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }
      
      /**
       * Marks the field present even if the returned builder is never edited, and switches this
       * field to field-builder mode for good.
       */
      public com.zoho.shapes.HSLTweakProtos.HSLTweak.Builder getHslBuilder() {
        bitField0_ |= 0x00000008;
        onChanged();
        return getHslFieldBuilder().getBuilder();
      }
      
      /**
       * Avoids building a message: returns the live nested builder's view when one exists.
       */
      public com.zoho.shapes.HSLTweakProtos.HSLTweakOrBuilder getHslOrBuilder() {
        if (hslBuilder_ != null) {
          return hslBuilder_.getMessageOrBuilder();
        } else {
          return hsl_;
        }
      }
      
      /**
       * Creates the field builder on first use and hands it the current value, then nulls hsl_ so
       * that hslBuilder_ is the only holder from then on.
       */
      private com.google.protobuf.SingleFieldBuilder<
          com.zoho.shapes.HSLTweakProtos.HSLTweak, com.zoho.shapes.HSLTweakProtos.HSLTweak.Builder, com.zoho.shapes.HSLTweakProtos.HSLTweakOrBuilder> 
          getHslFieldBuilder() {
        if (hslBuilder_ == null) {
          hslBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              com.zoho.shapes.HSLTweakProtos.HSLTweak, com.zoho.shapes.HSLTweakProtos.HSLTweak.Builder, com.zoho.shapes.HSLTweakProtos.HSLTweakOrBuilder>(
                  hsl_,
                  getParentForChildren(),
                  isClean());
          hsl_ = null;
        }
        return hslBuilder_;
      }

      /**
       * Mirrors the hsl field: the plain value until getRgbFieldBuilder moves it into rgbBuilder_.
       */
      private com.zoho.shapes.RGBTweakProtos.RGBTweak rgb_ = com.zoho.shapes.RGBTweakProtos.RGBTweak.getDefaultInstance();
      private com.google.protobuf.SingleFieldBuilder<
          com.zoho.shapes.RGBTweakProtos.RGBTweak, com.zoho.shapes.RGBTweakProtos.RGBTweak.Builder, com.zoho.shapes.RGBTweakProtos.RGBTweakOrBuilder> rgbBuilder_;
      
      public boolean hasRgb() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      
      public com.zoho.shapes.RGBTweakProtos.RGBTweak getRgb() {
        if (rgbBuilder_ == null) {
          return rgb_;
        } else {
          return rgbBuilder_.getMessage();
        }
      }
      
      /**
       * Marks field 5 present in both branches; the null check covers only the plain-field branch.
       */
      public Builder setRgb(com.zoho.shapes.RGBTweakProtos.RGBTweak value) {
        if (rgbBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          rgb_ = value;
          onChanged();
        } else {
          rgbBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000010;
        return this;
      }
      
      /**
       * Takes a snapshot by building the given builder now.
       */
      public Builder setRgb(
          com.zoho.shapes.RGBTweakProtos.RGBTweak.Builder builderForValue) {
        if (rgbBuilder_ == null) {
          rgb_ = builderForValue.build();
          onChanged();
        } else {
          rgbBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000010;
        return this;
      }
      
      /**
       * Merges into an existing non-default value; otherwise value is adopted as the new rgb_.
       */
      public Builder mergeRgb(com.zoho.shapes.RGBTweakProtos.RGBTweak value) {
        if (rgbBuilder_ == null) {
          if (((bitField0_ & 0x00000010) == 0x00000010) &&
              rgb_ != com.zoho.shapes.RGBTweakProtos.RGBTweak.getDefaultInstance()) {
            rgb_ =
              com.zoho.shapes.RGBTweakProtos.RGBTweak.newBuilder(rgb_).mergeFrom(value).buildPartial();
          } else {
            rgb_ = value;
          }
          onChanged();
        } else {
          rgbBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000010;
        return this;
      }
      
      public Builder clearRgb() {
        if (rgbBuilder_ == null) {
          rgb_ = com.zoho.shapes.RGBTweakProtos.RGBTweak.getDefaultInstance();
          onChanged();
        } else {
          rgbBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000010);
        return this;
      }
      
      /**
       * Marks rgb present even if nothing is changed through the returned builder.
       */
      public com.zoho.shapes.RGBTweakProtos.RGBTweak.Builder getRgbBuilder() {
        bitField0_ |= 0x00000010;
        onChanged();
        return getRgbFieldBuilder().getBuilder();
      }
      
      public com.zoho.shapes.RGBTweakProtos.RGBTweakOrBuilder getRgbOrBuilder() {
        if (rgbBuilder_ != null) {
          return rgbBuilder_.getMessageOrBuilder();
        } else {
          return rgb_;
        }
      }
      
      /**
       * Lazy creation; afterwards rgb_ is null and every rgb accessor goes through rgbBuilder_.
       */
      private com.google.protobuf.SingleFieldBuilder<
          com.zoho.shapes.RGBTweakProtos.RGBTweak, com.zoho.shapes.RGBTweakProtos.RGBTweak.Builder, com.zoho.shapes.RGBTweakProtos.RGBTweakOrBuilder> 
          getRgbFieldBuilder() {
        if (rgbBuilder_ == null) {
          rgbBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              com.zoho.shapes.RGBTweakProtos.RGBTweak, com.zoho.shapes.RGBTweakProtos.RGBTweak.Builder, com.zoho.shapes.RGBTweakProtos.RGBTweakOrBuilder>(
                  rgb_,
                  getParentForChildren(),
                  isClean());
          rgb_ = null;
        }
        return rgbBuilder_;
      }

      
    }

    static {
      // Uses the no-init constructor and then initFields, so the shared empty instance reports no
      // fields present and returns 0 and empty nested messages.
      defaultInstance = new ColorTweaks(true);
      defaultInstance.initFields();
    }

    
  }

  /**
   * Set once by the static block below and shared by the message, its Builder and reflection.
   */
  private static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_zoho_shapes_ColorTweaks_descriptor;
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_zoho_shapes_ColorTweaks_fieldAccessorTable;

  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized form of this file's message definitions, parsed by internalBuildGeneratedFileFrom
    // below.
    java.lang.String[] descriptorData = {
      ""
    };
    // Receives the built file descriptor and stores it in descriptor. Returning null adds no
    // extensions.
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        public com.google.protobuf.ExtensionRegistry assignDescriptors(
            com.google.protobuf.Descriptors.FileDescriptor root) {
          descriptor = root;
          return null;
        }
      };
    // The HSL and RGB tweak file descriptors are passed as dependencies, so the nested field types
    // resolve against them.
    com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          com.zoho.shapes.HSLTweakProtos.getDescriptor(),
          com.zoho.shapes.RGBTweakProtos.getDescriptor(),
        }, assigner);
    // ColorTweaks is taken as message type 0 of this file descriptor.
    internal_static_com_zoho_shapes_ColorTweaks_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // Names are in the same order as field numbers 1 to 5. Reflection uses them to find the get,
    // set and has methods for each field.
    internal_static_com_zoho_shapes_ColorTweaks_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_com_zoho_shapes_ColorTweaks_descriptor,
        new java.lang.String[] { "Shade", "Tint", "Alpha", "Hsl", "Rgb", });
    // Return values are discarded; these calls only fetch the dependency descriptors already
    // passed in above.
    com.zoho.shapes.HSLTweakProtos.getDescriptor();
    com.zoho.shapes.RGBTweakProtos.getDescriptor();
  }

  
}
