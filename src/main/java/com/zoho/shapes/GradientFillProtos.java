/*
 * Defines protocol-buffer messages for a gradient fill. The top-level GradientFill holds a
 * gradient type, a rotation, a repeated list of colour stops and four optional property blocks;
 * nested Stop, GradientProperties and LinearGradientProperties messages fill those slots. Each
 * message is immutable once made, and its Builder collects values, tracks which fields are set in
 * a bit mask, and produces the message through build or buildPartial. Input flows through each
 * type's PARSER into a private stream constructor that reads tagged fields until the end, and
 * writeTo emits set fields back in field-number order followed by unknown fields. The static block
 * at the end builds the file descriptor from the Fields, ColorProtos and OffsetProtos descriptors
 * and derives each type's descriptor and reflection table from it, so reflective access needs that
 * block to have run.
 */
package com.zoho.shapes;

import Show.Fields;

import com.zoho.shapes.OffsetProtos.Offset;

/**
 * Holder class with no instances: the private constructor blocks construction, and everything
 * inside is a static nested type or static descriptor state.
 */
public final class GradientFillProtos {
  private GradientFillProtos() {}
  /**
   * Adds nothing to the registry, because none of the messages here declare extensions; callers
   * may still pass a registry to keep a uniform setup.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
  }
  /**
   * Read-only view shared by GradientFill and its Builder, so code that only reads values can take
   * either one without caring whether it is finished.
   */
  public interface GradientFillOrBuilder
      extends com.google.protobuf.MessageOrBuilder {

    /**
     * Each hasX reports whether the field was set explicitly or read from input, while the getter
     * returns a default when it was not; callers must test hasX to tell a default value from an
     * absent one.
     */
    boolean hasType();
    Fields.FillField.GradientFillType getType();

    boolean hasRotate();
    int getRotate();

    /**
     * The stops come in two views: the finished messages, and the OrBuilder view which, when read
     * from a builder, can reflect nested stop builders still being edited.
     */
    java.util.List<GradientFill.Stop>
        getStopsList();
    GradientFill.Stop getStops(int index);
    int getStopsCount();
    java.util.List<? extends GradientFill.StopOrBuilder>
        getStopsOrBuilderList();
    GradientFill.StopOrBuilder getStopsOrBuilder(
        int index);

    /**
     * Radial, rect and path all use the same GradientProperties block, while linear has its own
     * start and end type.
     */
    boolean hasRadial();
    GradientFill.GradientProperties getRadial();
    GradientFill.GradientPropertiesOrBuilder getRadialOrBuilder();

    boolean hasRect();
    GradientFill.GradientProperties getRect();
    GradientFill.GradientPropertiesOrBuilder getRectOrBuilder();

    boolean hasPath();
    GradientFill.GradientProperties getPath();
    GradientFill.GradientPropertiesOrBuilder getPathOrBuilder();

    boolean hasLinear();
    GradientFill.LinearGradientProperties getLinear();
    GradientFill.LinearGradientPropertiesOrBuilder getLinearOrBuilder();
  }
  /**
   * Immutable gradient-fill message made by its Builder, by PARSER, or as the shared default
   * instance. Fields are not changed after construction, which is what lets isInitialized and
   * getSerializedSize cache their results.
   */
  public static final class GradientFill extends
      com.google.protobuf.GeneratedMessage
      implements GradientFillOrBuilder {
    // Use GradientFill.newBuilder() to construct.
    private GradientFill(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
      super(builder);
      // Takes over the builder's unknown fields so that fields this code does not handle survive a
      // round trip through a builder.
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only for the default instance: it neither parses nor copies from a builder, and the
     * static block fills the fields through initFields right after.
     */
    private GradientFill(boolean noInit) { this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance(); }

    /**
     * Shared empty instance assigned once in the class's static initializer; the Builder's
     * mergeFrom compares against it by identity to return early.
     */
    private static final GradientFill defaultInstance;
    public static GradientFill getDefaultInstance() {
      return defaultInstance;
    }

    public GradientFill getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Collects fields whose tags the parsing switch does not handle, plus enum numbers unknown to
     * GradientFillType, so that writeTo can emit them again unchanged.
     */
    private final com.google.protobuf.UnknownFieldSet unknownFields;
    @java.lang.Override
    public final com.google.protobuf.UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Parses one GradientFill from the stream. Each loop pass reads one tag, which packs the field
     * number times eight plus the wire type; tag 0 signals the end of input and stops the loop.
     */
    private GradientFill(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Defaults are set before reading so that any field missing from the input reads as its
      // default, for example type LINEAR, rotation 0 and an empty stop list.
      initFields();
      // Local mask for lists still being filled during this parse; only bit 0x4 is used, marking
      // that stops_ has been replaced by a growable ArrayList.
      int mutable_bitField0_ = 0;
      com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Tags not listed below go to parseUnknownField, which stores them in the
            // unknown-field set; a false return means an end-group tag was met, which also ends
            // this message.
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 8 is field 1 with varint wire type 0, that is 1 times 8 plus 0, and carries the
            // gradient type as an enum number.
            case 8: {
              int rawValue = input.readEnum();
              Fields.FillField.GradientFillType value = Fields.FillField.GradientFillType.valueOf(rawValue);
              // A number that GradientFillType does not define is kept as an unknown varint under
              // field 1 instead of being dropped, so hasType stays false and getType still returns
              // the default.
              if (value == null) {
                unknownFields.mergeVarintField(1, rawValue);
              } else {
                bitField0_ |= 0x00000001;
                type_ = value;
              }
              break;
            }
            // Tag 16 is field 2 as a varint, 2 times 8 plus 0. readUInt32 returns a Java int, so a
            // wire value above 2147483647 is seen here as a negative number.
            case 16: {
              bitField0_ |= 0x00000002;
              rotate_ = input.readUInt32();
              break;
            }
            // Tag 26 is field 3 with length-delimited wire type 2, 3 times 8 plus 2, with one stop
            // per occurrence. The list is created only on the first stop, so input without stops
            // leaves the shared empty list from initFields in place.
            case 26: {
              if (!((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                stops_ = new java.util.ArrayList<GradientFill.Stop>();
                mutable_bitField0_ |= 0x00000004;
              }
              // Stops are appended in the order they appear in the input, and that order is kept
              // by writeTo.
              stops_.add(input.readMessage(GradientFill.Stop.PARSER, extensionRegistry));
              break;
            }
            // Tag 34 is field 4, the radial block. If the field already appeared earlier in the
            // same input, the new copy is merged into the old one through a sub-builder instead of
            // replacing it, so repeated occurrences combine field by field.
            case 34: {
              GradientFill.GradientProperties.Builder subBuilder = null;
              if (((bitField0_ & 0x00000004) == 0x00000004)) {
                subBuilder = radial_.toBuilder();
              }
              radial_ = input.readMessage(GradientFill.GradientProperties.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(radial_);
                radial_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000004;
              break;
            }
            // Tag 42 is field 5, the rect block, with the same merge-on-repeat handling as radial.
            case 42: {
              GradientFill.GradientProperties.Builder subBuilder = null;
              if (((bitField0_ & 0x00000008) == 0x00000008)) {
                subBuilder = rect_.toBuilder();
              }
              rect_ = input.readMessage(GradientFill.GradientProperties.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(rect_);
                rect_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000008;
              break;
            }
            // Tag 50 is field 6, the linear block. It uses presence bit 0x20 while path, field 7,
            // uses 0x10, because bits follow the order the fields are declared, not their numbers.
            case 50: {
              GradientFill.LinearGradientProperties.Builder subBuilder = null;
              if (((bitField0_ & 0x00000020) == 0x00000020)) {
                subBuilder = linear_.toBuilder();
              }
              linear_ = input.readMessage(GradientFill.LinearGradientProperties.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(linear_);
                linear_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000020;
              break;
            }
            // Tag 58 is field 7, the path block, tracked by presence bit 0x10 and merged on repeat
            // like the other blocks.
            case 58: {
              GradientFill.GradientProperties.Builder subBuilder = null;
              if (((bitField0_ & 0x00000010) == 0x00000010)) {
                subBuilder = path_.toBuilder();
              }
              path_ = input.readMessage(GradientFill.GradientProperties.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(path_);
                path_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000010;
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // The parse error carries the partly filled message, so a caller such as Builder.mergeFrom
        // can keep whatever was read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Any other I/O failure is turned into the protocol-buffer exception type with the same
        // partial message attached.
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs after success and failure alike: the stop list is wrapped read-only so the message
        // stays immutable, and the gathered unknown fields are stored.
        if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
          stops_ = java.util.Collections.unmodifiableList(stops_);
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    /**
     * Descriptor for this message type, taken from the file descriptor built in the outer static
     * block.
     */
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return GradientFillProtos.internal_static_com_zoho_shapes_GradientFill_descriptor;
    }

    /**
     * Reflection table mapping field names to accessor methods; ensureFieldAccessorsInitialized
     * binds it to this class and its Builder on first use.
     */
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return GradientFillProtos.internal_static_com_zoho_shapes_GradientFill_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              GradientFill.class, GradientFill.Builder.class);
    }

    /**
     * Parser behind all the static parseFrom and parseDelimitedFrom methods; parsePartialFrom
     * returns the message without checking required fields, leaving that check to the caller.
     */
    public static com.google.protobuf.Parser<GradientFill> PARSER =
        new com.google.protobuf.AbstractParser<GradientFill>() {
      public GradientFill parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new GradientFill(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public com.google.protobuf.Parser<GradientFill> getParserForType() {
      return PARSER;
    }

    /**
     * Read view of one colour stop, made of a colour message and a float position.
     */
    public interface StopOrBuilder
        extends com.google.protobuf.MessageOrBuilder {

      boolean hasColor();
      ColorProtos.Color getColor();
      ColorProtos.ColorOrBuilder getColorOrBuilder();

      boolean hasPosition();
      float getPosition();
    }
    /**
     * One gradient stop with a colour and a position. Position is the only required field in this
     * file, so a stop without it fails isInitialized, and through it GradientFill.isInitialized
     * and build as well.
     */
    public static final class Stop extends
        com.google.protobuf.GeneratedMessage
        implements StopOrBuilder {
      // Use Stop.newBuilder() to construct.
      private Stop(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
      }
      /**
       * Used only for the default instance, whose fields are filled by initFields in the static
       * block.
       */
      private Stop(boolean noInit) { this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance(); }

      private static final Stop defaultInstance;
      public static Stop getDefaultInstance() {
        return defaultInstance;
      }

      public Stop getDefaultInstanceForType() {
        return defaultInstance;
      }

      private final com.google.protobuf.UnknownFieldSet unknownFields;
      @java.lang.Override
      public final com.google.protobuf.UnknownFieldSet
          getUnknownFields() {
        return this.unknownFields;
      }
      /**
       * Parses one stop. Tag 10 is field 1 as length-delimited, 1 times 8 plus 2, the colour; tag
       * 21 is field 2 with fixed 32-bit wire type 5, 2 times 8 plus 5, the float position.
       */
      private Stop(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        initFields();
        com.google.protobuf.UnknownFieldSet.Builder unknownFields =
            com.google.protobuf.UnknownFieldSet.newBuilder();
        try {
          boolean done = false;
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                if (!parseUnknownField(input, unknownFields,
                                       extensionRegistry, tag)) {
                  done = true;
                }
                break;
              }
              // A colour that appears a second time in the same input is merged into the first one
              // rather than replacing it.
              case 10: {
                ColorProtos.Color.Builder subBuilder = null;
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                  subBuilder = color_.toBuilder();
                }
                color_ = input.readMessage(ColorProtos.Color.PARSER, extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(color_);
                  color_ = subBuilder.buildPartial();
                }
                bitField0_ |= 0x00000001;
                break;
              }
              // The position is read as four bytes into a float; no range check is made, so
              // negative values or NaN are stored as read.
              case 21: {
                bitField0_ |= 0x00000002;
                position_ = input.readFloat();
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
          throw new com.google.protobuf.InvalidProtocolBufferException(
              e.getMessage()).setUnfinishedMessage(this);
        } finally {
          // Unknown fields are stored even when parsing stopped early because of an error.
          this.unknownFields = unknownFields.build();
          makeExtensionsImmutable();
        }
      }
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return GradientFillProtos.internal_static_com_zoho_shapes_GradientFill_Stop_descriptor;
      }

      protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return GradientFillProtos.internal_static_com_zoho_shapes_GradientFill_Stop_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                GradientFill.Stop.class, GradientFill.Stop.Builder.class);
      }

      /**
       * Parser behind all of Stop's static parse methods and used by GradientFill's parsing
       * constructor to read each field-3 entry.
       */
      public static com.google.protobuf.Parser<Stop> PARSER =
          new com.google.protobuf.AbstractParser<Stop>() {
        public Stop parsePartialFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
          return new Stop(input, extensionRegistry);
        }
      };

      @java.lang.Override
      public com.google.protobuf.Parser<Stop> getParserForType() {
        return PARSER;
      }

      /**
       * Presence mask for the stop: 0x1 for colour and 0x2 for position.
       */
      private int bitField0_;
      public static final int COLOR_FIELD_NUMBER = 1;
      private ColorProtos.Color color_;
      public boolean hasColor() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * Returns the default Color instance, not null, when no colour was set, so callers should
       * check hasColor first.
       */
      public ColorProtos.Color getColor() {
        return color_;
      }
      public ColorProtos.ColorOrBuilder getColorOrBuilder() {
        return color_;
      }

      public static final int POSITION_FIELD_NUMBER = 2;
      private float position_;
      public boolean hasPosition() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public float getPosition() {
        return position_;
      }

      /**
       * Defaults for parsing and for the default instance: the default Color and position 0, with
       * both presence bits clear.
       */
      private void initFields() {
        color_ = ColorProtos.Color.getDefaultInstance();
        position_ = 0F;
      }
      /**
       * Caches the isInitialized result: -1 means not yet computed, 0 false and 1 true. The
       * message cannot change, so the first answer stays valid.
       */
      private byte memoizedIsInitialized = -1;
      public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // position is required
        if (!hasPosition()) {
          memoizedIsInitialized = 0;
          return false;
        }
        // A colour that is present must itself be fully initialized; an absent colour is not
        // checked at all.
        if (hasColor()) {
          if (!getColor().isInitialized()) {
            memoizedIsInitialized = 0;
            return false;
          }
        }
        memoizedIsInitialized = 1;
        return true;
      }

      /**
       * Writes the set fields in field-number order, then the unknown fields. Calling
       * getSerializedSize first fills the cached sizes of this message and its colour, which the
       * length prefix of the nested colour reuses.
       */
      public void writeTo(com.google.protobuf.CodedOutputStream output)
                          throws java.io.IOException {
        getSerializedSize();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          output.writeMessage(1, color_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          output.writeFloat(2, position_);
        }
        getUnknownFields().writeTo(output);
      }

      /**
       * Cached byte length, -1 until first computed. A set position adds 5 bytes, one tag byte and
       * four data bytes, so a stop with only a position encodes in 5 bytes plus any unknown
       * fields.
       */
      private int memoizedSerializedSize = -1;
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          size += com.google.protobuf.CodedOutputStream
            .computeMessageSize(1, color_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          size += com.google.protobuf.CodedOutputStream
            .computeFloatSize(2, position_);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
      }

      private static final long serialVersionUID = 0L;
      /**
       * Java serialization is handed to the base class's writeReplace, which substitutes a form
       * built from the encoded bytes.
       */
      @java.lang.Override
      protected java.lang.Object writeReplace()
          throws java.io.ObjectStreamException {
        return super.writeReplace();
      }

      /**
       * Each parseFrom overload delegates to PARSER and, unlike parsePartialFrom, rejects a result
       * whose required fields are missing, for example a stop without a position.
       */
      public static GradientFill.Stop parseFrom(
          com.google.protobuf.ByteString data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }
      public static GradientFill.Stop parseFrom(
          com.google.protobuf.ByteString data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }
      public static GradientFill.Stop parseFrom(byte[] data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }
      public static GradientFill.Stop parseFrom(
          byte[] data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }
      public static GradientFill.Stop parseFrom(java.io.InputStream input)
          throws java.io.IOException {
        return PARSER.parseFrom(input);
      }
      public static GradientFill.Stop parseFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return PARSER.parseFrom(input, extensionRegistry);
      }
      /**
       * Delimited parsing first reads a varint byte count and then that many bytes, so several
       * stops can follow one another in one stream.
       */
      public static GradientFill.Stop parseDelimitedFrom(java.io.InputStream input)
          throws java.io.IOException {
        return PARSER.parseDelimitedFrom(input);
      }
      public static GradientFill.Stop parseDelimitedFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
      }
      public static GradientFill.Stop parseFrom(
          com.google.protobuf.CodedInputStream input)
          throws java.io.IOException {
        return PARSER.parseFrom(input);
      }
      public static GradientFill.Stop parseFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return PARSER.parseFrom(input, extensionRegistry);
      }

      /**
       * newBuilder(prototype) and toBuilder start a fresh builder and merge the prototype into it;
       * later edits to the builder do not touch the original message.
       */
      public static Builder newBuilder() { return Builder.create(); }
      public Builder newBuilderForType() { return newBuilder(); }
      public static Builder newBuilder(GradientFill.Stop prototype) {
        return newBuilder().mergeFrom(prototype);
      }
      public Builder toBuilder() { return newBuilder(this); }

      /**
       * Builder tied to a parent builder, used when this stop is edited inside an enclosing
       * GradientFill builder so that its changes are reported upward.
       */
      @java.lang.Override
      protected Builder newBuilderForType(
          com.google.protobuf.GeneratedMessage.BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
      }
      /**
       * Mutable form of Stop. The colour is held either in color_ or, once a nested builder has
       * been asked for, in colorBuilder_ with color_ set to null; only one of the two is in use at
       * a time.
       */
      public static final class Builder extends
          com.google.protobuf.GeneratedMessage.Builder<Builder>
         implements GradientFill.StopOrBuilder {
        public static final com.google.protobuf.Descriptors.Descriptor
            getDescriptor() {
          return GradientFillProtos.internal_static_com_zoho_shapes_GradientFill_Stop_descriptor;
        }

        protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internalGetFieldAccessorTable() {
          return GradientFillProtos.internal_static_com_zoho_shapes_GradientFill_Stop_fieldAccessorTable
              .ensureFieldAccessorsInitialized(
                  GradientFill.Stop.class, GradientFill.Stop.Builder.class);
        }

        // Construct using GradientFillProtos.GradientFill.Stop.newBuilder()
        private Builder() {
          maybeForceBuilderInitialization();
        }

        private Builder(
            com.google.protobuf.GeneratedMessage.BuilderParent parent) {
          super(parent);
          maybeForceBuilderInitialization();
        }
        /**
         * When the library flag alwaysUseFieldBuilders is on, the nested colour builder is created
         * at once instead of on first request.
         */
        private void maybeForceBuilderInitialization() {
          if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
            getColorFieldBuilder();
          }
        }
        private static Builder create() {
          return new Builder();
        }

        /**
         * Resets to defaults and clears both presence bits; an existing colour builder is cleared
         * in place so builders obtained from it stay attached to this one.
         */
        public Builder clear() {
          super.clear();
          if (colorBuilder_ == null) {
            color_ = ColorProtos.Color.getDefaultInstance();
          } else {
            colorBuilder_.clear();
          }
          bitField0_ = (bitField0_ & ~0x00000001);
          position_ = 0F;
          bitField0_ = (bitField0_ & ~0x00000002);
          return this;
        }

        /**
         * Copies by building a partial message and merging it into a new builder, so a missing
         * position causes no error here.
         */
        public Builder clone() {
          return create().mergeFrom(buildPartial());
        }

        public com.google.protobuf.Descriptors.Descriptor
            getDescriptorForType() {
          return GradientFillProtos.internal_static_com_zoho_shapes_GradientFill_Stop_descriptor;
        }

        public GradientFill.Stop getDefaultInstanceForType() {
          return GradientFill.Stop.getDefaultInstance();
        }

        /**
         * Throws an uninitialized-message exception when the position is missing or a present
         * colour is incomplete; buildPartial skips that check.
         */
        public GradientFill.Stop build() {
          GradientFill.Stop result = buildPartial();
          if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
          }
          return result;
        }

        /**
         * Makes the message from this builder, copying each presence bit only when it is set here,
         * so a cleared field stays absent in the result.
         */
        public GradientFill.Stop buildPartial() {
          GradientFill.Stop result = new GradientFill.Stop(this);
          int from_bitField0_ = bitField0_;
          int to_bitField0_ = 0;
          if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
            to_bitField0_ |= 0x00000001;
          }
          // With a nested colour builder its current state is built into a message; otherwise the
          // stored colour message is handed over directly.
          if (colorBuilder_ == null) {
            result.color_ = color_;
          } else {
            result.color_ = colorBuilder_.build();
          }
          if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
            to_bitField0_ |= 0x00000002;
          }
          result.position_ = position_;
          result.bitField0_ = to_bitField0_;
          onBuilt();
          return result;
        }

        /**
         * Uses the typed merge when the other message is a Stop; any other message type is merged
         * reflectively by the base class.
         */
        public Builder mergeFrom(com.google.protobuf.Message other) {
          if (other instanceof GradientFill.Stop) {
            return mergeFrom((GradientFill.Stop)other);
          } else {
            super.mergeFrom(other);
            return this;
          }
        }

        /**
         * Copies only fields set in the other stop: its colour is merged into this one and its
         * position overwrites this one. The default instance has nothing set, so it returns at
         * once.
         */
        public Builder mergeFrom(GradientFill.Stop other) {
          if (other == GradientFill.Stop.getDefaultInstance()) return this;
          if (other.hasColor()) {
            mergeColor(other.getColor());
          }
          if (other.hasPosition()) {
            setPosition(other.getPosition());
          }
          this.mergeUnknownFields(other.getUnknownFields());
          return this;
        }

        /**
         * Same rule as the message's isInitialized, but not cached because the builder can still
         * change.
         */
        public final boolean isInitialized() {
          if (!hasPosition()) {
            return false;
          }
          if (hasColor()) {
            if (!getColor().isInitialized()) {
              return false;
            }
          }
          return true;
        }

        /**
         * Parses from the stream and merges the result. If parsing fails, the part read before the
         * error is still merged into this builder, and then the exception is rethrown.
         */
        public Builder mergeFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
          GradientFill.Stop parsedMessage = null;
          try {
            parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            parsedMessage = (GradientFill.Stop) e.getUnfinishedMessage();
            throw e;
          } finally {
            if (parsedMessage != null) {
              mergeFrom(parsedMessage);
            }
          }
          return this;
        }
        /**
         * Presence bits of the builder, laid out as in the message: 0x1 colour, 0x2 position.
         */
        private int bitField0_;

        private ColorProtos.Color color_ = ColorProtos.Color.getDefaultInstance();
        private com.google.protobuf.SingleFieldBuilder<
            ColorProtos.Color, ColorProtos.Color.Builder, ColorProtos.ColorOrBuilder> colorBuilder_;
        public boolean hasColor() {
          return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * Reads through the nested builder when one exists, since color_ is null in that state.
         */
        public ColorProtos.Color getColor() {
          if (colorBuilder_ == null) {
            return color_;
          } else {
            return colorBuilder_.getMessage();
          }
        }
        /**
         * Null is rejected while no nested builder exists; otherwise the value goes to the nested
         * builder. The presence bit is set in both cases.
         */
        public Builder setColor(ColorProtos.Color value) {
          if (colorBuilder_ == null) {
            if (value == null) {
              throw new NullPointerException();
            }
            color_ = value;
            onChanged();
          } else {
            colorBuilder_.setMessage(value);
          }
          bitField0_ |= 0x00000001;
          return this;
        }
        /**
         * Builds the passed builder at once, so later edits to that builder do not reach this
         * stop.
         */
        public Builder setColor(
            ColorProtos.Color.Builder builderForValue) {
          if (colorBuilder_ == null) {
            color_ = builderForValue.build();
            onChanged();
          } else {
            colorBuilder_.setMessage(builderForValue.build());
          }
          bitField0_ |= 0x00000001;
          return this;
        }
        /**
         * When a non-default colour is already set, the new one is merged into a copy field by
         * field; otherwise it replaces the stored value. For example, merging into an unset colour
         * simply stores the given colour.
         */
        public Builder mergeColor(ColorProtos.Color value) {
          if (colorBuilder_ == null) {
            if (((bitField0_ & 0x00000001) == 0x00000001) &&
                color_ != ColorProtos.Color.getDefaultInstance()) {
              color_ =
                ColorProtos.Color.newBuilder(color_).mergeFrom(value).buildPartial();
            } else {
              color_ = value;
            }
            onChanged();
          } else {
            colorBuilder_.mergeFrom(value);
          }
          bitField0_ |= 0x00000001;
          return this;
        }
        /**
         * Resets the colour to the default and clears its bit; a nested builder is cleared in
         * place rather than discarded.
         */
        public Builder clearColor() {
          if (colorBuilder_ == null) {
            color_ = ColorProtos.Color.getDefaultInstance();
            onChanged();
          } else {
            colorBuilder_.clear();
          }
          bitField0_ = (bitField0_ & ~0x00000001);
          return this;
        }
        /**
         * Returns the nested colour builder, creating it if needed, and marks the colour present
         * even if nothing is then edited through it.
         */
        public ColorProtos.Color.Builder getColorBuilder() {
          bitField0_ |= 0x00000001;
          onChanged();
          return getColorFieldBuilder().getBuilder();
        }
        public ColorProtos.ColorOrBuilder getColorOrBuilder() {
          if (colorBuilder_ != null) {
            return colorBuilder_.getMessageOrBuilder();
          } else {
            return color_;
          }
        }
        /**
         * Creates the nested builder on first use from the current colour and then nulls color_,
         * so from then on all reads and writes of the colour go through colorBuilder_.
         */
        private com.google.protobuf.SingleFieldBuilder<
            ColorProtos.Color, ColorProtos.Color.Builder, ColorProtos.ColorOrBuilder>
            getColorFieldBuilder() {
          if (colorBuilder_ == null) {
            colorBuilder_ = new com.google.protobuf.SingleFieldBuilder<
                ColorProtos.Color, ColorProtos.Color.Builder, ColorProtos.ColorOrBuilder>(
                    color_,
                    getParentForChildren(),
                    isClean());
            color_ = null;
          }
          return colorBuilder_;
        }

        private float position_ ;
        public boolean hasPosition() {
          return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        public float getPosition() {
          return position_;
        }
        /**
         * Accepts any float and marks the position present, which is the condition isInitialized
         * checks first.
         */
        public Builder setPosition(float value) {
          bitField0_ |= 0x00000002;
          position_ = value;
          onChanged();
          return this;
        }
        /**
         * Clears the bit and resets the value to 0, after which build fails until a position is
         * set again.
         */
        public Builder clearPosition() {
          bitField0_ = (bitField0_ & ~0x00000002);
          position_ = 0F;
          onChanged();
          return this;
        }
      }

      static {
        // The default instance skips parsing; initFields gives it default values with no presence
        // bits set, so hasPosition is false on it.
        defaultInstance = new Stop(true);
        defaultInstance.initFields();
      }
    }

    /**
     * Read view of the block used for radial, rect and path gradients: three offsets, two flip
     * flags and a rotation.
     */
    public interface GradientPropertiesOrBuilder
        extends com.google.protobuf.MessageOrBuilder {

      boolean hasFillToRect();
      Offset getFillToRect();
      OffsetProtos.OffsetOrBuilder getFillToRectOrBuilder();

      boolean hasTileRect();
      Offset getTileRect();
      OffsetProtos.OffsetOrBuilder getTileRectOrBuilder();

      boolean hasFliph();
      boolean getFliph();

      boolean hasFlipv();
      boolean getFlipv();

      boolean hasCornerOffset();
      Offset getCornerOffset();
      OffsetProtos.OffsetOrBuilder getCornerOffsetOrBuilder();

      boolean hasRotate();
      int getRotate();
    }
    /**
     * Property block shared by the radial, rect and path slots of GradientFill. All six fields are
     * optional, and isInitialized here checks nothing beyond its cache.
     */
    public static final class GradientProperties extends
        com.google.protobuf.GeneratedMessage
        implements GradientPropertiesOrBuilder {
      // Use GradientProperties.newBuilder() to construct.
      private GradientProperties(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
      }
      /**
       * Used only for the default instance, whose values come from initFields in the static block.
       */
      private GradientProperties(boolean noInit) { this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance(); }

      private static final GradientProperties defaultInstance;
      public static GradientProperties getDefaultInstance() {
        return defaultInstance;
      }

      public GradientProperties getDefaultInstanceForType() {
        return defaultInstance;
      }

      private final com.google.protobuf.UnknownFieldSet unknownFields;
      @java.lang.Override
      public final com.google.protobuf.UnknownFieldSet
          getUnknownFields() {
        return this.unknownFields;
      }
      /**
       * Parses the block. Tags 10, 18 and 42 are fields 1, 2 and 5 as length-delimited offsets;
       * tags 24, 32 and 48 are fields 3, 4 and 6 as varints.
       */
      private GradientProperties(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        initFields();
        com.google.protobuf.UnknownFieldSet.Builder unknownFields =
            com.google.protobuf.UnknownFieldSet.newBuilder();
        try {
          boolean done = false;
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                if (!parseUnknownField(input, unknownFields,
                                       extensionRegistry, tag)) {
                  done = true;
                }
                break;
              }
              // A fillToRect repeated in one input is merged into the earlier value instead of
              // replacing it; tileRect and cornerOffset below work the same way.
              case 10: {
                Offset.Builder subBuilder = null;
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                  subBuilder = fillToRect_.toBuilder();
                }
                fillToRect_ = input.readMessage(Offset.PARSER, extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(fillToRect_);
                  fillToRect_ = subBuilder.buildPartial();
                }
                bitField0_ |= 0x00000001;
                break;
              }
              case 18: {
                Offset.Builder subBuilder = null;
                if (((bitField0_ & 0x00000002) == 0x00000002)) {
                  subBuilder = tileRect_.toBuilder();
                }
                tileRect_ = input.readMessage(Offset.PARSER, extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(tileRect_);
                  tileRect_ = subBuilder.buildPartial();
                }
                bitField0_ |= 0x00000002;
                break;
              }
              // readBool treats any nonzero varint as true, so only 0 reads as false.
              case 24: {
                bitField0_ |= 0x00000004;
                fliph_ = input.readBool();
                break;
              }
              case 32: {
                bitField0_ |= 0x00000008;
                flipv_ = input.readBool();
                break;
              }
              case 42: {
                Offset.Builder subBuilder = null;
                if (((bitField0_ & 0x00000010) == 0x00000010)) {
                  subBuilder = cornerOffset_.toBuilder();
                }
                cornerOffset_ = input.readMessage(Offset.PARSER, extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(cornerOffset_);
                  cornerOffset_ = subBuilder.buildPartial();
                }
                bitField0_ |= 0x00000010;
                break;
              }
              // Rotation arrives as an unsigned 32-bit varint and is stored in a signed int, so
              // values above 2147483647 read as negative, as in the outer message.
              case 48: {
                bitField0_ |= 0x00000020;
                rotate_ = input.readUInt32();
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
          throw new com.google.protobuf.InvalidProtocolBufferException(
              e.getMessage()).setUnfinishedMessage(this);
        } finally {
          this.unknownFields = unknownFields.build();
          makeExtensionsImmutable();
        }
      }
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return GradientFillProtos.internal_static_com_zoho_shapes_GradientFill_GradientProperties_descriptor;
      }

      protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return GradientFillProtos.internal_static_com_zoho_shapes_GradientFill_GradientProperties_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                GradientFill.GradientProperties.class, GradientFill.GradientProperties.Builder.class);
      }

      public static com.google.protobuf.Parser<GradientProperties> PARSER =
          new com.google.protobuf.AbstractParser<GradientProperties>() {
        public GradientProperties parsePartialFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
          return new GradientProperties(input, extensionRegistry);
        }
      };

      @java.lang.Override
      public com.google.protobuf.Parser<GradientProperties> getParserForType() {
        return PARSER;
      }

      /**
       * Presence mask: 0x1 fillToRect, 0x2 tileRect, 0x4 fliph, 0x8 flipv, 0x10 cornerOffset, 0x20
       * rotate.
       */
      private int bitField0_;
      public static final int FILLTORECT_FIELD_NUMBER = 1;
      private Offset fillToRect_;
      public boolean hasFillToRect() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * An unset offset returns the default Offset instance rather than null; hasFillToRect tells
       * the two cases apart.
       */
      public Offset getFillToRect() {
        return fillToRect_;
      }
      public OffsetProtos.OffsetOrBuilder getFillToRectOrBuilder() {
        return fillToRect_;
      }

      public static final int TILERECT_FIELD_NUMBER = 2;
      private Offset tileRect_;
      public boolean hasTileRect() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public Offset getTileRect() {
        return tileRect_;
      }
      public OffsetProtos.OffsetOrBuilder getTileRectOrBuilder() {
        return tileRect_;
      }

      public static final int FLIPH_FIELD_NUMBER = 3;
      private boolean fliph_;
      public boolean hasFliph() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public boolean getFliph() {
        return fliph_;
      }

      public static final int FLIPV_FIELD_NUMBER = 4;
      private boolean flipv_;
      public boolean hasFlipv() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public boolean getFlipv() {
        return flipv_;
      }

      public static final int CORNEROFFSET_FIELD_NUMBER = 5;
      private Offset cornerOffset_;
      public boolean hasCornerOffset() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public Offset getCornerOffset() {
        return cornerOffset_;
      }
      public OffsetProtos.OffsetOrBuilder getCornerOffsetOrBuilder() {
        return cornerOffset_;
      }

      public static final int ROTATE_FIELD_NUMBER = 6;
      private int rotate_;
      public boolean hasRotate() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      public int getRotate() {
        return rotate_;
      }

      /**
       * Defaults for parsing and for the default instance: default offsets, both flips false and
       * rotation 0, with no presence bits set.
       */
      private void initFields() {
        fillToRect_ = Offset.getDefaultInstance();
        tileRect_ = Offset.getDefaultInstance();
        fliph_ = false;
        flipv_ = false;
        cornerOffset_ = Offset.getDefaultInstance();
        rotate_ = 0;
      }
      /**
       * Cached like Stop's, but with nothing to check the only outcome stored is 1.
       */
      private byte memoizedIsInitialized = -1;
      public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
      }

      /**
       * Writes each set field in field-number order, then the unknown fields; flags and rotation
       * are written whenever their bit is set, whatever their value.
       */
      public void writeTo(com.google.protobuf.CodedOutputStream output)
                          throws java.io.IOException {
        getSerializedSize();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          output.writeMessage(1, fillToRect_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          output.writeMessage(2, tileRect_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
          output.writeBool(3, fliph_);
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
          output.writeBool(4, flipv_);
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
          output.writeMessage(5, cornerOffset_);
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
          output.writeUInt32(6, rotate_);
        }
        getUnknownFields().writeTo(output);
      }

      /**
       * Size counts presence, not value: a set flip flag costs 2 bytes, one tag byte and one value
       * byte, even when it is false.
       */
      private int memoizedSerializedSize = -1;
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          size += com.google.protobuf.CodedOutputStream
            .computeMessageSize(1, fillToRect_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          size += com.google.protobuf.CodedOutputStream
            .computeMessageSize(2, tileRect_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
          size += com.google.protobuf.CodedOutputStream
            .computeBoolSize(3, fliph_);
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
          size += com.google.protobuf.CodedOutputStream
            .computeBoolSize(4, flipv_);
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
          size += com.google.protobuf.CodedOutputStream
            .computeMessageSize(5, cornerOffset_);
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
          size += com.google.protobuf.CodedOutputStream
            .computeUInt32Size(6, rotate_);
        }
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
       * Each parseFrom overload delegates to PARSER; with no required fields, the initialization
       * check made by the library cannot fail for this type.
       */
      public static GradientFill.GradientProperties parseFrom(
          com.google.protobuf.ByteString data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }
      public static GradientFill.GradientProperties parseFrom(
          com.google.protobuf.ByteString data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }
      public static GradientFill.GradientProperties parseFrom(byte[] data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }
      public static GradientFill.GradientProperties parseFrom(
          byte[] data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }
      public static GradientFill.GradientProperties parseFrom(java.io.InputStream input)
          throws java.io.IOException {
        return PARSER.parseFrom(input);
      }
      public static GradientFill.GradientProperties parseFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return PARSER.parseFrom(input, extensionRegistry);
      }
      /**
       * Reads a varint length first and then exactly that many bytes as one block.
       */
      public static GradientFill.GradientProperties parseDelimitedFrom(java.io.InputStream input)
          throws java.io.IOException {
        return PARSER.parseDelimitedFrom(input);
      }
      public static GradientFill.GradientProperties parseDelimitedFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
      }
      public static GradientFill.GradientProperties parseFrom(
          com.google.protobuf.CodedInputStream input)
          throws java.io.IOException {
        return PARSER.parseFrom(input);
      }
      public static GradientFill.GradientProperties parseFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return PARSER.parseFrom(input, extensionRegistry);
      }

      /**
       * newBuilder(prototype) and toBuilder seed a new builder by merging the prototype, leaving
       * the prototype itself unchanged.
       */
      public static Builder newBuilder() { return Builder.create(); }
      public Builder newBuilderForType() { return newBuilder(); }
      public static Builder newBuilder(GradientFill.GradientProperties prototype) {
        return newBuilder().mergeFrom(prototype);
      }
      public Builder toBuilder() { return newBuilder(this); }

      @java.lang.Override
      protected Builder newBuilderForType(
          com.google.protobuf.GeneratedMessage.BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
      }
      /**
       * Mutable form of GradientProperties. Each of the three offsets uses the same scheme as the
       * colour in Stop.Builder: a plain field until a nested builder is requested, then only that
       * builder.
       */
      public static final class Builder extends
          com.google.protobuf.GeneratedMessage.Builder<Builder>
         implements GradientFill.GradientPropertiesOrBuilder {
        public static final com.google.protobuf.Descriptors.Descriptor
            getDescriptor() {
          return GradientFillProtos.internal_static_com_zoho_shapes_GradientFill_GradientProperties_descriptor;
        }

        protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internalGetFieldAccessorTable() {
          return GradientFillProtos.internal_static_com_zoho_shapes_GradientFill_GradientProperties_fieldAccessorTable
              .ensureFieldAccessorsInitialized(
                  GradientFill.GradientProperties.class, GradientFill.GradientProperties.Builder.class);
        }

        // Construct using GradientFillProtos.GradientFill.GradientProperties.newBuilder()
        private Builder() {
          maybeForceBuilderInitialization();
        }

        private Builder(
            com.google.protobuf.GeneratedMessage.BuilderParent parent) {
          super(parent);
          maybeForceBuilderInitialization();
        }
        /**
         * When alwaysUseFieldBuilders is on, all three nested offset builders are created at once
         * instead of on demand.
         */
        private void maybeForceBuilderInitialization() {
          if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
            getFillToRectFieldBuilder();
            getTileRectFieldBuilder();
            getCornerOffsetFieldBuilder();
          }
        }
        private static Builder create() {
          return new Builder();
        }

        /**
         * Resets all six fields and clears their bits; existing nested offset builders are cleared
         * in place rather than dropped.
         */
        public Builder clear() {
          super.clear();
          if (fillToRectBuilder_ == null) {
            fillToRect_ = Offset.getDefaultInstance();
          } else {
            fillToRectBuilder_.clear();
          }
          bitField0_ = (bitField0_ & ~0x00000001);
          if (tileRectBuilder_ == null) {
            tileRect_ = Offset.getDefaultInstance();
          } else {
            tileRectBuilder_.clear();
          }
          bitField0_ = (bitField0_ & ~0x00000002);
          fliph_ = false;
          bitField0_ = (bitField0_ & ~0x00000004);
          flipv_ = false;
          bitField0_ = (bitField0_ & ~0x00000008);
          if (cornerOffsetBuilder_ == null) {
            cornerOffset_ = Offset.getDefaultInstance();
          } else {
            cornerOffsetBuilder_.clear();
          }
          bitField0_ = (bitField0_ & ~0x00000010);
          rotate_ = 0;
          bitField0_ = (bitField0_ & ~0x00000020);
          return this;
        }

        /**
         * Copies by building a partial message and merging it into a new builder.
         */
        public Builder clone() {
          return create().mergeFrom(buildPartial());
        }

        public com.google.protobuf.Descriptors.Descriptor
            getDescriptorForType() {
          return GradientFillProtos.internal_static_com_zoho_shapes_GradientFill_GradientProperties_descriptor;
        }

        public GradientFill.GradientProperties getDefaultInstanceForType() {
          return GradientFill.GradientProperties.getDefaultInstance();
        }

        /**
         * The check here cannot fail because the message's isInitialized only returns true.
         */
        public GradientFill.GradientProperties build() {
          GradientFill.GradientProperties result = buildPartial();
          if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
          }
          return result;
        }

        /**
         * This type has no repeated field, so each builder bit maps to the same message bit one to
         * one.
         */
        public GradientFill.GradientProperties buildPartial() {
          GradientFill.GradientProperties result = new GradientFill.GradientProperties(this);
          int from_bitField0_ = bitField0_;
          int to_bitField0_ = 0;
          if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
            to_bitField0_ |= 0x00000001;
          }
          if (fillToRectBuilder_ == null) {
            result.fillToRect_ = fillToRect_;
          } else {
            result.fillToRect_ = fillToRectBuilder_.build();
          }
          if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
            to_bitField0_ |= 0x00000002;
          }
          if (tileRectBuilder_ == null) {
            result.tileRect_ = tileRect_;
          } else {
            result.tileRect_ = tileRectBuilder_.build();
          }
          if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
            to_bitField0_ |= 0x00000004;
          }
          result.fliph_ = fliph_;
          if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
            to_bitField0_ |= 0x00000008;
          }
          result.flipv_ = flipv_;
          if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
            to_bitField0_ |= 0x00000010;
          }
          if (cornerOffsetBuilder_ == null) {
            result.cornerOffset_ = cornerOffset_;
          } else {
            result.cornerOffset_ = cornerOffsetBuilder_.build();
          }
          if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
            to_bitField0_ |= 0x00000020;
          }
          result.rotate_ = rotate_;
          result.bitField0_ = to_bitField0_;
          onBuilt();
          return result;
        }

        public Builder mergeFrom(com.google.protobuf.Message other) {
          if (other instanceof GradientFill.GradientProperties) {
            return mergeFrom((GradientFill.GradientProperties)other);
          } else {
            super.mergeFrom(other);
            return this;
          }
        }

        /**
         * Offsets present in the other block are merged into this builder's offsets, while flags
         * and rotation overwrite; fields unset in the other block leave this builder's values
         * alone. So fliph changes only when the other block had fliph marked present.
         */
        public Builder mergeFrom(GradientFill.GradientProperties other) {
          if (other == GradientFill.GradientProperties.getDefaultInstance()) return this;
          if (other.hasFillToRect()) {
            mergeFillToRect(other.getFillToRect());
          }
          if (other.hasTileRect()) {
            mergeTileRect(other.getTileRect());
          }
          if (other.hasFliph()) {
            setFliph(other.getFliph());
          }
          if (other.hasFlipv()) {
            setFlipv(other.getFlipv());
          }
          if (other.hasCornerOffset()) {
            mergeCornerOffset(other.getCornerOffset());
          }
          if (other.hasRotate()) {
            setRotate(other.getRotate());
          }
          this.mergeUnknownFields(other.getUnknownFields());
          return this;
        }

        /**
         * There are no required fields, so this returns true whatever the builder holds.
         */
        public final boolean isInitialized() {
          return true;
        }

        /**
         * Parses and merges; on a parse error the part read so far is merged before the exception
         * is rethrown.
         */
        public Builder mergeFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
          GradientFill.GradientProperties parsedMessage = null;
          try {
            parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            parsedMessage = (GradientFill.GradientProperties) e.getUnfinishedMessage();
            throw e;
          } finally {
            if (parsedMessage != null) {
              mergeFrom(parsedMessage);
            }
          }
          return this;
        }
        private int bitField0_;

        private Offset fillToRect_ = Offset.getDefaultInstance();
        private com.google.protobuf.SingleFieldBuilder<
            Offset, Offset.Builder, OffsetProtos.OffsetOrBuilder> fillToRectBuilder_;
        public boolean hasFillToRect() {
          return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * Reads through the nested builder when one exists, since fillToRect_ is null in that
         * state.
         */
        public Offset getFillToRect() {
          if (fillToRectBuilder_ == null) {
            return fillToRect_;
          } else {
            return fillToRectBuilder_.getMessage();
          }
        }
        /**
         * Null is rejected on the plain-field path; with a nested builder the value goes to it.
         * The presence bit is set in both cases.
         */
        public Builder setFillToRect(Offset value) {
          if (fillToRectBuilder_ == null) {
            if (value == null) {
              throw new NullPointerException();
            }
            fillToRect_ = value;
            onChanged();
          } else {
            fillToRectBuilder_.setMessage(value);
          }
          bitField0_ |= 0x00000001;
          return this;
        }
        /**
         * The passed builder is built right away, so edits made to it later are not seen here.
         */
        public Builder setFillToRect(
            Offset.Builder builderForValue) {
          if (fillToRectBuilder_ == null) {
            fillToRect_ = builderForValue.build();
            onChanged();
          } else {
            fillToRectBuilder_.setMessage(builderForValue.build());
          }
          bitField0_ |= 0x00000001;
          return this;
        }
        /**
         * Merging into an unset or default offset replaces it; otherwise the two offsets combine
         * field by field through Offset's builder.
         */
        public Builder mergeFillToRect(Offset value) {
          if (fillToRectBuilder_ == null) {
            if (((bitField0_ & 0x00000001) == 0x00000001) &&
                fillToRect_ != Offset.getDefaultInstance()) {
              fillToRect_ =
                Offset.newBuilder(fillToRect_).mergeFrom(value).buildPartial();
            } else {
              fillToRect_ = value;
            }
            onChanged();
          } else {
            fillToRectBuilder_.mergeFrom(value);
          }
          bitField0_ |= 0x00000001;
          return this;
        }
        /**
         * Resets to the default offset and clears bit 0x1; a nested builder is cleared in place.
         */
        public Builder clearFillToRect() {
          if (fillToRectBuilder_ == null) {
            fillToRect_ = Offset.getDefaultInstance();
            onChanged();
          } else {
            fillToRectBuilder_.clear();
          }
          bitField0_ = (bitField0_ & ~0x00000001);
          return this;
        }
        /**
         * Marks fillToRect present and returns its nested builder, switching this field to builder
         * mode for good.
         */
        public Offset.Builder getFillToRectBuilder() {
          bitField0_ |= 0x00000001;
          onChanged();
          return getFillToRectFieldBuilder().getBuilder();
        }
        public OffsetProtos.OffsetOrBuilder getFillToRectOrBuilder() {
          if (fillToRectBuilder_ != null) {
            return fillToRectBuilder_.getMessageOrBuilder();
          } else {
            return fillToRect_;
          }
        }
        /**
         * Creates the nested builder from the current offset on first use and nulls fillToRect_,
         * after which the plain field is no longer read.
         */
        private com.google.protobuf.SingleFieldBuilder<
            Offset, Offset.Builder, OffsetProtos.OffsetOrBuilder>
            getFillToRectFieldBuilder() {
          if (fillToRectBuilder_ == null) {
            fillToRectBuilder_ = new com.google.protobuf.SingleFieldBuilder<
                Offset, Offset.Builder, OffsetProtos.OffsetOrBuilder>(
                    fillToRect_,
                    getParentForChildren(),
                    isClean());
            fillToRect_ = null;
          }
          return fillToRectBuilder_;
        }

        private Offset tileRect_ = Offset.getDefaultInstance();
        private com.google.protobuf.SingleFieldBuilder<
            Offset, Offset.Builder, OffsetProtos.OffsetOrBuilder> tileRectBuilder_;
        public boolean hasTileRect() {
          return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        public Offset getTileRect() {
          if (tileRectBuilder_ == null) {
            return tileRect_;
          } else {
            return tileRectBuilder_.getMessage();
          }
        }
        /**
         * Same rules as setFillToRect, for bit 0x2.
         */
        public Builder setTileRect(Offset value) {
          if (tileRectBuilder_ == null) {
            if (value == null) {
              throw new NullPointerException();
            }
            tileRect_ = value;
            onChanged();
          } else {
            tileRectBuilder_.setMessage(value);
          }
          bitField0_ |= 0x00000002;
          return this;
        }
        public Builder setTileRect(
            Offset.Builder builderForValue) {
          if (tileRectBuilder_ == null) {
            tileRect_ = builderForValue.build();
            onChanged();
          } else {
            tileRectBuilder_.setMessage(builderForValue.build());
          }
          bitField0_ |= 0x00000002;
          return this;
        }
        /**
         * Same merge rule as mergeFillToRect: replace when unset or default, otherwise combine
         * field by field.
         */
        public Builder mergeTileRect(Offset value) {
          if (tileRectBuilder_ == null) {
            if (((bitField0_ & 0x00000002) == 0x00000002) &&
                tileRect_ != Offset.getDefaultInstance()) {
              tileRect_ =
                Offset.newBuilder(tileRect_).mergeFrom(value).buildPartial();
            } else {
              tileRect_ = value;
            }
            onChanged();
          } else {
            tileRectBuilder_.mergeFrom(value);
          }
          bitField0_ |= 0x00000002;
          return this;
        }
        /**
         * Resets tileRect to the default offset and clears bit 0x2.
         */
        public Builder clearTileRect() {
          if (tileRectBuilder_ == null) {
            tileRect_ = Offset.getDefaultInstance();
            onChanged();
          } else {
            tileRectBuilder_.clear();
          }
          bitField0_ = (bitField0_ & ~0x00000002);
          return this;
        }
        /**
         * Marks tileRect present and returns its nested builder, which from then on holds the
         * value.
         */
        public Offset.Builder getTileRectBuilder() {
          bitField0_ |= 0x00000002;
          onChanged();
          return getTileRectFieldBuilder().getBuilder();
        }
        public OffsetProtos.OffsetOrBuilder getTileRectOrBuilder() {
          if (tileRectBuilder_ != null) {
            return tileRectBuilder_.getMessageOrBuilder();
          } else {
            return tileRect_;
          }
        }
        /**
         * Creates the nested tileRect builder on first use and nulls the plain field.
         */
        private com.google.protobuf.SingleFieldBuilder<
            Offset, Offset.Builder, OffsetProtos.OffsetOrBuilder>
            getTileRectFieldBuilder() {
          if (tileRectBuilder_ == null) {
            tileRectBuilder_ = new com.google.protobuf.SingleFieldBuilder<
                Offset, Offset.Builder, OffsetProtos.OffsetOrBuilder>(
                    tileRect_,
                    getParentForChildren(),
                    isClean());
            tileRect_ = null;
          }
          return tileRectBuilder_;
        }

        private boolean fliph_ ;
        public boolean hasFliph() {
          return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        public boolean getFliph() {
          return fliph_;
        }
        /**
         * Marks the flag present even when the value is false, so writeTo will emit it and a merge
         * will copy it.
         */
        public Builder setFliph(boolean value) {
          bitField0_ |= 0x00000004;
          fliph_ = value;
          onChanged();
          return this;
        }
        /**
         * Clears the bit as well as the value, so the flag is left out of the output rather than
         * written as false.
         */
        public Builder clearFliph() {
          bitField0_ = (bitField0_ & ~0x00000004);
          fliph_ = false;
          onChanged();
          return this;
        }

        private boolean flipv_ ;
        public boolean hasFlipv() {
          return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        public boolean getFlipv() {
          return flipv_;
        }
        /**
         * Like setFliph, but for bit 0x8.
         */
        public Builder setFlipv(boolean value) {
          bitField0_ |= 0x00000008;
          flipv_ = value;
          onChanged();
          return this;
        }
        /**
         * Clears bit 0x8 and resets the value to false, so the flag is omitted from output.
         */
        public Builder clearFlipv() {
          bitField0_ = (bitField0_ & ~0x00000008);
          flipv_ = false;
          onChanged();
          return this;
        }

        private Offset cornerOffset_ = Offset.getDefaultInstance();
        private com.google.protobuf.SingleFieldBuilder<
            Offset, Offset.Builder, OffsetProtos.OffsetOrBuilder> cornerOffsetBuilder_;
        public boolean hasCornerOffset() {
          return ((bitField0_ & 0x00000010) == 0x00000010);
        }
        public Offset getCornerOffset() {
          if (cornerOffsetBuilder_ == null) {
            return cornerOffset_;
          } else {
            return cornerOffsetBuilder_.getMessage();
          }
        }
        /**
         * Same rules as the other offset setters, for bit 0x10.
         */
        public Builder setCornerOffset(Offset value) {
          if (cornerOffsetBuilder_ == null) {
            if (value == null) {
              throw new NullPointerException();
            }
            cornerOffset_ = value;
            onChanged();
          } else {
            cornerOffsetBuilder_.setMessage(value);
          }
          bitField0_ |= 0x00000010;
          return this;
        }
        /**
         * Builds the passed builder at once and stores that copy.
         */
        public Builder setCornerOffset(
            Offset.Builder builderForValue) {
          if (cornerOffsetBuilder_ == null) {
            cornerOffset_ = builderForValue.build();
            onChanged();
          } else {
            cornerOffsetBuilder_.setMessage(builderForValue.build());
          }
          bitField0_ |= 0x00000010;
          return this;
        }
        /**
         * Replaces an unset or default cornerOffset, otherwise merges into it field by field.
         */
        public Builder mergeCornerOffset(Offset value) {
          if (cornerOffsetBuilder_ == null) {
            if (((bitField0_ & 0x00000010) == 0x00000010) &&
                cornerOffset_ != Offset.getDefaultInstance()) {
              cornerOffset_ =
                Offset.newBuilder(cornerOffset_).mergeFrom(value).buildPartial();
            } else {
              cornerOffset_ = value;
            }
            onChanged();
          } else {
            cornerOffsetBuilder_.mergeFrom(value);
          }
          bitField0_ |= 0x00000010;
          return this;
        }
        /**
         * Resets cornerOffset to the default and clears bit 0x10.
         */
        public Builder clearCornerOffset() {
          if (cornerOffsetBuilder_ == null) {
            cornerOffset_ = Offset.getDefaultInstance();
            onChanged();
          } else {
            cornerOffsetBuilder_.clear();
          }
          bitField0_ = (bitField0_ & ~0x00000010);
          return this;
        }
        /**
         * Marks cornerOffset present and returns its nested builder.
         */
        public Offset.Builder getCornerOffsetBuilder() {
          bitField0_ |= 0x00000010;
          onChanged();
          return getCornerOffsetFieldBuilder().getBuilder();
        }
        public OffsetProtos.OffsetOrBuilder getCornerOffsetOrBuilder() {
          if (cornerOffsetBuilder_ != null) {
            return cornerOffsetBuilder_.getMessageOrBuilder();
          } else {
            return cornerOffset_;
          }
        }
        /**
         * Creates the nested cornerOffset builder on first use and nulls the plain field.
         */
        private com.google.protobuf.SingleFieldBuilder<
            Offset, Offset.Builder, OffsetProtos.OffsetOrBuilder>
            getCornerOffsetFieldBuilder() {
          if (cornerOffsetBuilder_ == null) {
            cornerOffsetBuilder_ = new com.google.protobuf.SingleFieldBuilder<
                Offset, Offset.Builder, OffsetProtos.OffsetOrBuilder>(
                    cornerOffset_,
                    getParentForChildren(),
                    isClean());
            cornerOffset_ = null;
          }
          return cornerOffsetBuilder_;
        }

        private int rotate_ ;
        public boolean hasRotate() {
          return ((bitField0_ & 0x00000020) == 0x00000020);
        }
        public int getRotate() {
          return rotate_;
        }
        /**
         * Takes any int; a negative value is written as the unsigned varint of the same 32 bits,
         * which takes 5 bytes plus one tag byte.
         */
        public Builder setRotate(int value) {
          bitField0_ |= 0x00000020;
          rotate_ = value;
          onChanged();
          return this;
        }
        /**
         * Clears bit 0x20 and resets rotation to 0.
         */
        public Builder clearRotate() {
          bitField0_ = (bitField0_ & ~0x00000020);
          rotate_ = 0;
          onChanged();
          return this;
        }
      }

      static {
        // Default block with every field at its default and no bits set; the outer message uses it
        // when a property slot is absent.
        defaultInstance = new GradientProperties(true);
        defaultInstance.initFields();
      }
    }

    /**
     * Read view of a linear gradient's start and end offsets.
     */
    public interface LinearGradientPropertiesOrBuilder
        extends com.google.protobuf.MessageOrBuilder {

      boolean hasStart();
      Offset getStart();
      OffsetProtos.OffsetOrBuilder getStartOrBuilder();

      boolean hasEnd();
      Offset getEnd();
      OffsetProtos.OffsetOrBuilder getEndOrBuilder();
    }
    /**
     * Linear gradient block holding two optional offsets, start and end, with no required fields.
     */
    public static final class LinearGradientProperties extends
        com.google.protobuf.GeneratedMessage
        implements LinearGradientPropertiesOrBuilder {
      // Use LinearGradientProperties.newBuilder() to construct.
      private LinearGradientProperties(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
      }
      private LinearGradientProperties(boolean noInit) { this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance(); }

      private static final LinearGradientProperties defaultInstance;
      public static LinearGradientProperties getDefaultInstance() {
        return defaultInstance;
      }

      public LinearGradientProperties getDefaultInstanceForType() {
        return defaultInstance;
      }

      private final com.google.protobuf.UnknownFieldSet unknownFields;
      @java.lang.Override
      public final com.google.protobuf.UnknownFieldSet
          getUnknownFields() {
        return this.unknownFields;
      }
      /**
       * Parses the block. Tag 10 is start, field 1, and tag 18 is end, field 2, both
       * length-delimited; an offset repeated in one input is merged into the earlier one.
       */
      private LinearGradientProperties(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        initFields();
        com.google.protobuf.UnknownFieldSet.Builder unknownFields =
            com.google.protobuf.UnknownFieldSet.newBuilder();
        try {
          boolean done = false;
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                if (!parseUnknownField(input, unknownFields,
                                       extensionRegistry, tag)) {
                  done = true;
                }
                break;
              }
              case 10: {
                Offset.Builder subBuilder = null;
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                  subBuilder = start_.toBuilder();
                }
                start_ = input.readMessage(Offset.PARSER, extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(start_);
                  start_ = subBuilder.buildPartial();
                }
                bitField0_ |= 0x00000001;
                break;
              }
              case 18: {
                Offset.Builder subBuilder = null;
                if (((bitField0_ & 0x00000002) == 0x00000002)) {
                  subBuilder = end_.toBuilder();
                }
                end_ = input.readMessage(Offset.PARSER, extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(end_);
                  end_ = subBuilder.buildPartial();
                }
                bitField0_ |= 0x00000002;
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
          throw new com.google.protobuf.InvalidProtocolBufferException(
              e.getMessage()).setUnfinishedMessage(this);
        } finally {
          this.unknownFields = unknownFields.build();
          makeExtensionsImmutable();
        }
      }
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return GradientFillProtos.internal_static_com_zoho_shapes_GradientFill_LinearGradientProperties_descriptor;
      }

      protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return GradientFillProtos.internal_static_com_zoho_shapes_GradientFill_LinearGradientProperties_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                GradientFill.LinearGradientProperties.class, GradientFill.LinearGradientProperties.Builder.class);
      }

      public static com.google.protobuf.Parser<LinearGradientProperties> PARSER =
          new com.google.protobuf.AbstractParser<LinearGradientProperties>() {
        public LinearGradientProperties parsePartialFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
          return new LinearGradientProperties(input, extensionRegistry);
        }
      };

      @java.lang.Override
      public com.google.protobuf.Parser<LinearGradientProperties> getParserForType() {
        return PARSER;
      }

      /**
       * Presence mask: 0x1 start, 0x2 end.
       */
      private int bitField0_;
      public static final int START_FIELD_NUMBER = 1;
      private Offset start_;
      public boolean hasStart() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public Offset getStart() {
        return start_;
      }
      public OffsetProtos.OffsetOrBuilder getStartOrBuilder() {
        return start_;
      }

      public static final int END_FIELD_NUMBER = 2;
      private Offset end_;
      public boolean hasEnd() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public Offset getEnd() {
        return end_;
      }
      public OffsetProtos.OffsetOrBuilder getEndOrBuilder() {
        return end_;
      }

      /**
       * Defaults: both offsets set to the default Offset instance, with their bits clear.
       */
      private void initFields() {
        start_ = Offset.getDefaultInstance();
        end_ = Offset.getDefaultInstance();
      }
      private byte memoizedIsInitialized = -1;
      /**
       * Cached like the other types; with nothing to check the stored answer is 1.
       */
      public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
      }

      /**
       * Writes start and then end when set, followed by unknown fields.
       */
      public void writeTo(com.google.protobuf.CodedOutputStream output)
                          throws java.io.IOException {
        getSerializedSize();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          output.writeMessage(1, start_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          output.writeMessage(2, end_);
        }
        getUnknownFields().writeTo(output);
      }

      /**
       * Each set offset adds a tag byte, a length varint and its own encoded size; an offset whose
       * own size is 0 still adds 2 bytes.
       */
      private int memoizedSerializedSize = -1;
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          size += com.google.protobuf.CodedOutputStream
            .computeMessageSize(1, start_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          size += com.google.protobuf.CodedOutputStream
            .computeMessageSize(2, end_);
        }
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
       * Each parseFrom overload delegates to PARSER.
       */
      public static GradientFill.LinearGradientProperties parseFrom(
          com.google.protobuf.ByteString data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }
      public static GradientFill.LinearGradientProperties parseFrom(
          com.google.protobuf.ByteString data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }
      public static GradientFill.LinearGradientProperties parseFrom(byte[] data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }
      public static GradientFill.LinearGradientProperties parseFrom(
          byte[] data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }
      public static GradientFill.LinearGradientProperties parseFrom(java.io.InputStream input)
          throws java.io.IOException {
        return PARSER.parseFrom(input);
      }
      public static GradientFill.LinearGradientProperties parseFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return PARSER.parseFrom(input, extensionRegistry);
      }
      public static GradientFill.LinearGradientProperties parseDelimitedFrom(java.io.InputStream input)
          throws java.io.IOException {
        return PARSER.parseDelimitedFrom(input);
      }
      public static GradientFill.LinearGradientProperties parseDelimitedFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
      }
      public static GradientFill.LinearGradientProperties parseFrom(
          com.google.protobuf.CodedInputStream input)
          throws java.io.IOException {
        return PARSER.parseFrom(input);
      }
      public static GradientFill.LinearGradientProperties parseFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return PARSER.parseFrom(input, extensionRegistry);
      }

      /**
       * newBuilder(prototype) and toBuilder seed a new builder by merging the prototype.
       */
      public static Builder newBuilder() { return Builder.create(); }
      public Builder newBuilderForType() { return newBuilder(); }
      public static Builder newBuilder(GradientFill.LinearGradientProperties prototype) {
        return newBuilder().mergeFrom(prototype);
      }
      public Builder toBuilder() { return newBuilder(this); }

      @java.lang.Override
      protected Builder newBuilderForType(
          com.google.protobuf.GeneratedMessage.BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
      }
      /**
       * Mutable form of LinearGradientProperties, with start and end each held either plainly or
       * in a nested builder, never both.
       */
      public static final class Builder extends
          com.google.protobuf.GeneratedMessage.Builder<Builder>
         implements GradientFill.LinearGradientPropertiesOrBuilder {
        public static final com.google.protobuf.Descriptors.Descriptor
            getDescriptor() {
          return GradientFillProtos.internal_static_com_zoho_shapes_GradientFill_LinearGradientProperties_descriptor;
        }

        protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internalGetFieldAccessorTable() {
          return GradientFillProtos.internal_static_com_zoho_shapes_GradientFill_LinearGradientProperties_fieldAccessorTable
              .ensureFieldAccessorsInitialized(
                  GradientFill.LinearGradientProperties.class, GradientFill.LinearGradientProperties.Builder.class);
        }

        // Construct using GradientFillProtos.GradientFill.LinearGradientProperties.newBuilder()
        private Builder() {
          maybeForceBuilderInitialization();
        }

        private Builder(
            com.google.protobuf.GeneratedMessage.BuilderParent parent) {
          super(parent);
          maybeForceBuilderInitialization();
        }
        /**
         * When alwaysUseFieldBuilders is on, both nested offset builders are created at once.
         */
        private void maybeForceBuilderInitialization() {
          if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
            getStartFieldBuilder();
            getEndFieldBuilder();
          }
        }
        private static Builder create() {
          return new Builder();
        }

        /**
         * Resets both offsets and clears their bits, clearing nested builders in place.
         */
        public Builder clear() {
          super.clear();
          if (startBuilder_ == null) {
            start_ = Offset.getDefaultInstance();
          } else {
            startBuilder_.clear();
          }
          bitField0_ = (bitField0_ & ~0x00000001);
          if (endBuilder_ == null) {
            end_ = Offset.getDefaultInstance();
          } else {
            endBuilder_.clear();
          }
          bitField0_ = (bitField0_ & ~0x00000002);
          return this;
        }

        /**
         * Copies by building a partial message and merging it into a new builder.
         */
        public Builder clone() {
          return create().mergeFrom(buildPartial());
        }

        public com.google.protobuf.Descriptors.Descriptor
            getDescriptorForType() {
          return GradientFillProtos.internal_static_com_zoho_shapes_GradientFill_LinearGradientProperties_descriptor;
        }

        public GradientFill.LinearGradientProperties getDefaultInstanceForType() {
          return GradientFill.LinearGradientProperties.getDefaultInstance();
        }

        /**
         * build and buildPartial give the same result here, since the message's isInitialized
         * cannot return false.
         */
        public GradientFill.LinearGradientProperties build() {
          GradientFill.LinearGradientProperties result = buildPartial();
          if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
          }
          return result;
        }

        /**
         * Copies bits 0x1 and 0x2 across unchanged and takes each offset from its nested builder
         * when one exists.
         */
        public GradientFill.LinearGradientProperties buildPartial() {
          GradientFill.LinearGradientProperties result = new GradientFill.LinearGradientProperties(this);
          int from_bitField0_ = bitField0_;
          int to_bitField0_ = 0;
          if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
            to_bitField0_ |= 0x00000001;
          }
          if (startBuilder_ == null) {
            result.start_ = start_;
          } else {
            result.start_ = startBuilder_.build();
          }
          if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
            to_bitField0_ |= 0x00000002;
          }
          if (endBuilder_ == null) {
            result.end_ = end_;
          } else {
            result.end_ = endBuilder_.build();
          }
          result.bitField0_ = to_bitField0_;
          onBuilt();
          return result;
        }

        public Builder mergeFrom(com.google.protobuf.Message other) {
          if (other instanceof GradientFill.LinearGradientProperties) {
            return mergeFrom((GradientFill.LinearGradientProperties)other);
          } else {
            super.mergeFrom(other);
            return this;
          }
        }

        /**
         * Merges each offset present in the other block into this one; unset offsets in the other
         * block change nothing.
         */
        public Builder mergeFrom(GradientFill.LinearGradientProperties other) {
          if (other == GradientFill.LinearGradientProperties.getDefaultInstance()) return this;
          if (other.hasStart()) {
            mergeStart(other.getStart());
          }
          if (other.hasEnd()) {
            mergeEnd(other.getEnd());
          }
          this.mergeUnknownFields(other.getUnknownFields());
          return this;
        }

        /**
         * No required fields, so this returns true whatever the builder holds.
         */
        public final boolean isInitialized() {
          return true;
        }

        /**
         * Parses and merges; on a parse error the part read so far is merged before rethrowing.
         */
        public Builder mergeFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
          GradientFill.LinearGradientProperties parsedMessage = null;
          try {
            parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            parsedMessage = (GradientFill.LinearGradientProperties) e.getUnfinishedMessage();
            throw e;
          } finally {
            if (parsedMessage != null) {
              mergeFrom(parsedMessage);
            }
          }
          return this;
        }
        private int bitField0_;

        private Offset start_ = Offset.getDefaultInstance();
        private com.google.protobuf.SingleFieldBuilder<
            Offset, Offset.Builder, OffsetProtos.OffsetOrBuilder> startBuilder_;
        public boolean hasStart() {
          return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public Offset getStart() {
          if (startBuilder_ == null) {
            return start_;
          } else {
            return startBuilder_.getMessage();
          }
        }
        /**
         * Null is rejected on the plain-field path; the presence bit is set in both paths.
         */
        public Builder setStart(Offset value) {
          if (startBuilder_ == null) {
            if (value == null) {
              throw new NullPointerException();
            }
            start_ = value;
            onChanged();
          } else {
            startBuilder_.setMessage(value);
          }
          bitField0_ |= 0x00000001;
          return this;
        }
        /**
         * Builds the passed builder at once, so later edits to it are not reflected here.
         */
        public Builder setStart(
            Offset.Builder builderForValue) {
          if (startBuilder_ == null) {
            start_ = builderForValue.build();
            onChanged();
          } else {
            startBuilder_.setMessage(builderForValue.build());
          }
          bitField0_ |= 0x00000001;
          return this;
        }
        /**
         * Replaces an unset or default start, otherwise merges the new offset into it field by
         * field.
         */
        public Builder mergeStart(Offset value) {
          if (startBuilder_ == null) {
            if (((bitField0_ & 0x00000001) == 0x00000001) &&
                start_ != Offset.getDefaultInstance()) {
              start_ =
                Offset.newBuilder(start_).mergeFrom(value).buildPartial();
            } else {
              start_ = value;
            }
            onChanged();
          } else {
            startBuilder_.mergeFrom(value);
          }
          bitField0_ |= 0x00000001;
          return this;
        }
        /**
         * Resets start to the default offset and clears bit 0x1.
         */
        public Builder clearStart() {
          if (startBuilder_ == null) {
            start_ = Offset.getDefaultInstance();
            onChanged();
          } else {
            startBuilder_.clear();
          }
          bitField0_ = (bitField0_ & ~0x00000001);
          return this;
        }
        /**
         * Marks start present and returns its nested builder, which then owns the value.
         */
        public Offset.Builder getStartBuilder() {
          bitField0_ |= 0x00000001;
          onChanged();
          return getStartFieldBuilder().getBuilder();
        }
        public OffsetProtos.OffsetOrBuilder getStartOrBuilder() {
          if (startBuilder_ != null) {
            return startBuilder_.getMessageOrBuilder();
          } else {
            return start_;
          }
        }
        /**
         * Creates the nested start builder on first use and nulls start_.
         */
        private com.google.protobuf.SingleFieldBuilder<
            Offset, Offset.Builder, OffsetProtos.OffsetOrBuilder>
            getStartFieldBuilder() {
          if (startBuilder_ == null) {
            startBuilder_ = new com.google.protobuf.SingleFieldBuilder<
                Offset, Offset.Builder, OffsetProtos.OffsetOrBuilder>(
                    start_,
                    getParentForChildren(),
                    isClean());
            start_ = null;
          }
          return startBuilder_;
        }

        private Offset end_ = Offset.getDefaultInstance();
        private com.google.protobuf.SingleFieldBuilder<
            Offset, Offset.Builder, OffsetProtos.OffsetOrBuilder> endBuilder_;
        public boolean hasEnd() {
          return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        public Offset getEnd() {
          if (endBuilder_ == null) {
            return end_;
          } else {
            return endBuilder_.getMessage();
          }
        }
        /**
         * Same rules as setStart, for bit 0x2.
         */
        public Builder setEnd(Offset value) {
          if (endBuilder_ == null) {
            if (value == null) {
              throw new NullPointerException();
            }
            end_ = value;
            onChanged();
          } else {
            endBuilder_.setMessage(value);
          }
          bitField0_ |= 0x00000002;
          return this;
        }
        /**
         * Builds the passed builder at once and stores the copy.
         */
        public Builder setEnd(
            Offset.Builder builderForValue) {
          if (endBuilder_ == null) {
            end_ = builderForValue.build();
            onChanged();
          } else {
            endBuilder_.setMessage(builderForValue.build());
          }
          bitField0_ |= 0x00000002;
          return this;
        }
        /**
         * Replaces an unset or default end, otherwise merges into it field by field.
         */
        public Builder mergeEnd(Offset value) {
          if (endBuilder_ == null) {
            if (((bitField0_ & 0x00000002) == 0x00000002) &&
                end_ != Offset.getDefaultInstance()) {
              end_ =
                Offset.newBuilder(end_).mergeFrom(value).buildPartial();
            } else {
              end_ = value;
            }
            onChanged();
          } else {
            endBuilder_.mergeFrom(value);
          }
          bitField0_ |= 0x00000002;
          return this;
        }
        /**
         * Resets end to the default offset and clears bit 0x2.
         */
        public Builder clearEnd() {
          if (endBuilder_ == null) {
            end_ = Offset.getDefaultInstance();
            onChanged();
          } else {
            endBuilder_.clear();
          }
          bitField0_ = (bitField0_ & ~0x00000002);
          return this;
        }
        /**
         * Marks end present and returns its nested builder.
         */
        public Offset.Builder getEndBuilder() {
          bitField0_ |= 0x00000002;
          onChanged();
          return getEndFieldBuilder().getBuilder();
        }
        public OffsetProtos.OffsetOrBuilder getEndOrBuilder() {
          if (endBuilder_ != null) {
            return endBuilder_.getMessageOrBuilder();
          } else {
            return end_;
          }
        }
        /**
         * Creates the nested end builder on first use and nulls end_.
         */
        private com.google.protobuf.SingleFieldBuilder<
            Offset, Offset.Builder, OffsetProtos.OffsetOrBuilder>
            getEndFieldBuilder() {
          if (endBuilder_ == null) {
            endBuilder_ = new com.google.protobuf.SingleFieldBuilder<
                Offset, Offset.Builder, OffsetProtos.OffsetOrBuilder>(
                    end_,
                    getParentForChildren(),
                    isClean());
            end_ = null;
          }
          return endBuilder_;
        }
      }

      static {
        // Default block used by GradientFill when no linear block is set.
        defaultInstance = new LinearGradientProperties(true);
        defaultInstance.initFields();
      }
    }

    /**
     * Message presence mask: 0x1 type, 0x2 rotate, 0x4 radial, 0x8 rect, 0x10 path, 0x20 linear.
     * The stop list has no bit; whether it has stops is given by its size.
     */
    private int bitField0_;
    public static final int TYPE_FIELD_NUMBER = 1;
    private Fields.FillField.GradientFillType type_;
    public boolean hasType() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * Returns LINEAR when the type was never set or when the input held an enum number unknown to
     * GradientFillType.
     */
    public Fields.FillField.GradientFillType getType() {
      return type_;
    }

    public static final int ROTATE_FIELD_NUMBER = 2;
    private int rotate_;
    public boolean hasRotate() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * Holds the rotation as read or set; a value above 2147483647 on the wire appears here as
     * negative.
     */
    public int getRotate() {
      return rotate_;
    }

    public static final int STOPS_FIELD_NUMBER = 3;
    /**
     * Not changed after construction: it is the shared empty list, the list wrapped read-only at
     * the end of parsing, or the list handed over by the Builder's buildPartial.
     */
    private java.util.List<Stop> stops_;
    /**
     * Returns the stored list itself, with no copy made.
     */
    public java.util.List<Stop> getStopsList() {
      return stops_;
    }
    public java.util.List<? extends StopOrBuilder>
        getStopsOrBuilderList() {
      return stops_;
    }
    public int getStopsCount() {
      return stops_.size();
    }
    /**
     * Uses List.get, so an index outside 0 to getStopsCount minus 1 throws
     * IndexOutOfBoundsException.
     */
    public Stop getStops(int index) {
      return stops_.get(index);
    }
    public StopOrBuilder getStopsOrBuilder(
        int index) {
      return stops_.get(index);
    }

    /**
     * Field 4 with presence bit 0x4; path is field 7 but bit 0x10, and linear is field 6 but bit
     * 0x20.
     */
    public static final int RADIAL_FIELD_NUMBER = 4;
    private GradientProperties radial_;
    public boolean hasRadial() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * Returns the default GradientProperties instance when unset, so hasRadial must be checked to
     * tell absence from an empty block.
     */
    public GradientProperties getRadial() {
      return radial_;
    }
    public GradientPropertiesOrBuilder getRadialOrBuilder() {
      return radial_;
    }

    public static final int RECT_FIELD_NUMBER = 5;
    private GradientProperties rect_;
    public boolean hasRect() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public GradientProperties getRect() {
      return rect_;
    }
    public GradientPropertiesOrBuilder getRectOrBuilder() {
      return rect_;
    }

    public static final int PATH_FIELD_NUMBER = 7;
    private GradientProperties path_;
    public boolean hasPath() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public GradientProperties getPath() {
      return path_;
    }
    public GradientPropertiesOrBuilder getPathOrBuilder() {
      return path_;
    }

    public static final int LINEAR_FIELD_NUMBER = 6;
    private LinearGradientProperties linear_;
    public boolean hasLinear() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public LinearGradientProperties getLinear() {
      return linear_;
    }
    public LinearGradientPropertiesOrBuilder getLinearOrBuilder() {
      return linear_;
    }

    /**
     * Defaults: type LINEAR, rotation 0, no stops, and the default instance for each property
     * block, with every presence bit clear.
     */
    private void initFields() {
      type_ = Fields.FillField.GradientFillType.LINEAR;
      rotate_ = 0;
      stops_ = java.util.Collections.emptyList();
      radial_ = GradientProperties.getDefaultInstance();
      rect_ = GradientProperties.getDefaultInstance();
      path_ = GradientProperties.getDefaultInstance();
      linear_ = LinearGradientProperties.getDefaultInstance();
    }
    private byte memoizedIsInitialized = -1;
    /**
     * Validity depends only on the stops: each stop needs a position, and a colour if present must
     * be complete.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // An empty stop list passes this loop, so a fill with no stops counts as initialized.
      for (int i = 0; i < getStopsCount(); i++) {
        if (!getStops(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Fields go out in field-number order, so linear, field 6, is written before path, field 7,
     * although path has the lower bit. Each stop is written as its own field-3 entry in list
     * order.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeEnum(1, type_.getNumber());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeUInt32(2, rotate_);
      }
      for (int i = 0; i < stops_.size(); i++) {
        output.writeMessage(3, stops_.get(i));
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeMessage(4, radial_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeMessage(5, rect_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeMessage(6, linear_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeMessage(7, path_);
      }
      getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    /**
     * Worked example: a type whose enum number is below 128 adds 2 bytes, rotation 90 adds 2
     * bytes, and rotation 200 adds 3 because its varint needs two bytes.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(1, type_.getNumber());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeUInt32Size(2, rotate_);
      }
      // Each stop adds a tag byte, a length varint and its own encoded size, so the total grows
      // with the number of stops.
      for (int i = 0; i < stops_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(3, stops_.get(i));
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(4, radial_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(5, rect_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(6, linear_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(7, path_);
      }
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
     * Each parseFrom overload delegates to PARSER and fails with an uninitialized-message error if
     * any stop lacks a position.
     */
    public static GradientFill parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GradientFill parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GradientFill parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GradientFill parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GradientFill parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static GradientFill parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint byte count and then exactly that many bytes as one GradientFill, so several
     * can follow one another in a stream.
     */
    public static GradientFill parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static GradientFill parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static GradientFill parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static GradientFill parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * newBuilder(prototype) and toBuilder start a fresh builder and merge the prototype, leaving
     * the prototype unchanged.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(GradientFill prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Builder tied to a parent builder, so edits are reported to an enclosing builder.
     */
    @java.lang.Override
    protected Builder newBuilderForType(
        com.google.protobuf.GeneratedMessage.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Mutable form of GradientFill. The stop list starts as the shared empty list and is copied
     * into an ArrayList on the first change, marked by bit 0x4; once a repeated field builder is
     * requested it takes the list over and stops_ is nulled. Builder bits are 0x1 type, 0x2
     * rotate, 0x4 mutable stops, 0x8 radial, 0x10 rect, 0x20 path and 0x40 linear.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder>
       implements GradientFillOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return GradientFillProtos.internal_static_com_zoho_shapes_GradientFill_descriptor;
      }

      protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return GradientFillProtos.internal_static_com_zoho_shapes_GradientFill_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                GradientFill.class, GradientFill.Builder.class);
      }

      // Construct using GradientFillProtos.GradientFill.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          com.google.protobuf.GeneratedMessage.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * When alwaysUseFieldBuilders is on, the stop builder and all four block builders are
       * created at once.
       */
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
          getStopsFieldBuilder();
          getRadialFieldBuilder();
          getRectFieldBuilder();
          getPathFieldBuilder();
          getLinearFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets every field to its default. On the plain list the stops go back to the shared empty
       * list and the mutable bit is dropped; an existing stop field builder is cleared in place.
       */
      public Builder clear() {
        super.clear();
        type_ = Fields.FillField.GradientFillType.LINEAR;
        bitField0_ = (bitField0_ & ~0x00000001);
        rotate_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        if (stopsBuilder_ == null) {
          stops_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000004);
        } else {
          stopsBuilder_.clear();
        }
        if (radialBuilder_ == null) {
          radial_ = GradientProperties.getDefaultInstance();
        } else {
          radialBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000008);
        if (rectBuilder_ == null) {
          rect_ = GradientProperties.getDefaultInstance();
        } else {
          rectBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000010);
        if (pathBuilder_ == null) {
          path_ = GradientProperties.getDefaultInstance();
        } else {
          pathBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000020);
        if (linearBuilder_ == null) {
          linear_ = LinearGradientProperties.getDefaultInstance();
        } else {
          linearBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000040);
        return this;
      }

      /**
       * Copies by building a partial message and merging it into a new builder, so a stop without
       * a position causes no error here.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return GradientFillProtos.internal_static_com_zoho_shapes_GradientFill_descriptor;
      }

      public GradientFill getDefaultInstanceForType() {
        return GradientFill.getDefaultInstance();
      }

      /**
       * Throws when any stop lacks its required position; buildPartial would return such a message
       * instead.
       */
      public GradientFill build() {
        GradientFill result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Makes the message, translating builder bits into message bits as described beside the
       * radial bit below.
       */
      public GradientFill buildPartial() {
        GradientFill result = new GradientFill(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        // Type and rotation values are copied even when unset; only the bits decide whether they
        // count as present.
        result.type_ = type_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.rotate_ = rotate_;
        // The plain list is wrapped read-only and handed to the message, and the mutable bit is
        // cleared so the next edit here copies the list instead of changing the one the message
        // now holds.
        if (stopsBuilder_ == null) {
          if (((bitField0_ & 0x00000004) == 0x00000004)) {
            stops_ = java.util.Collections.unmodifiableList(stops_);
            bitField0_ = (bitField0_ & ~0x00000004);
          }
          result.stops_ = stops_;
        } else {
          // With a field builder, the stop list is built from the nested stop builders.
          result.stops_ = stopsBuilder_.build();
        }
        // The builder's bit 0x4 marks a mutable stops list, so the later builder bits sit one place above the message's.
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000004;
        }
        if (radialBuilder_ == null) {
          result.radial_ = radial_;
        } else {
          result.radial_ = radialBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000008;
        }
        if (rectBuilder_ == null) {
          result.rect_ = rect_;
        } else {
          result.rect_ = rectBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000010;
        }
        if (pathBuilder_ == null) {
          result.path_ = path_;
        } else {
          result.path_ = pathBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000020;
        }
        if (linearBuilder_ == null) {
          result.linear_ = linear_;
        } else {
          result.linear_ = linearBuilder_.build();
        }
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      /**
       * Uses the typed merge for another GradientFill; any other message type is merged
       * reflectively by the base class.
       */
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof GradientFill) {
          return mergeFrom((GradientFill)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Scalars set in the other message overwrite, property blocks are merged, and stops are
       * appended after this builder's stops. Example: merging a message with 2 stops into a
       * builder holding 3 gives 5 stops, the other message's stops last.
       */
      public Builder mergeFrom(GradientFill other) {
        if (other == GradientFill.getDefaultInstance()) return this;
        if (other.hasType()) {
          setType(other.getType());
        }
        if (other.hasRotate()) {
          setRotate(other.getRotate());
        }
        if (stopsBuilder_ == null) {
          // When this builder has no stops yet, the other message's list is taken by reference,
          // and the cleared mutable bit makes any later edit copy it first.
          if (!other.stops_.isEmpty()) {
            if (stops_.isEmpty()) {
              stops_ = other.stops_;
              bitField0_ = (bitField0_ & ~0x00000004);
            } else {
              ensureStopsIsMutable();
              stops_.addAll(other.stops_);
            }
            onChanged();
          }
        } else {
          // With a field builder in use but empty, that builder is discarded and the other list
          // adopted the same way; a new field builder is created again only when
          // alwaysUseFieldBuilders is on.
          if (!other.stops_.isEmpty()) {
            if (stopsBuilder_.isEmpty()) {
              stopsBuilder_.dispose();
              stopsBuilder_ = null;
              stops_ = other.stops_;
              bitField0_ = (bitField0_ & ~0x00000004);
              stopsBuilder_ = 
                com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders ?
                   getStopsFieldBuilder() : null;
            } else {
              // A non-empty field builder receives the other message's stops appended at its end.
              stopsBuilder_.addAllMessages(other.stops_);
            }
          }
        }
        if (other.hasRadial()) {
          mergeRadial(other.getRadial());
        }
        if (other.hasRect()) {
          mergeRect(other.getRect());
        }
        if (other.hasPath()) {
          mergePath(other.getPath());
        }
        if (other.hasLinear()) {
          mergeLinear(other.getLinear());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      /**
       * Same rule as the message's isInitialized, not cached because the builder can still change.
       */
      public final boolean isInitialized() {
        for (int i = 0; i < getStopsCount(); i++) {
          if (!getStops(i).isInitialized()) {
            return false;
          }
        }
        return true;
      }

      /**
       * Parses and merges; on a parse error the part read so far is merged before the exception is
       * rethrown.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        GradientFill parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (GradientFill) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Builder presence bits, with 0x4 used for the mutable stop list and the block bits shifted
       * one place up from the message's.
       */
      private int bitField0_;

      private Fields.FillField.GradientFillType type_ = Fields.FillField.GradientFillType.LINEAR;
      public boolean hasType() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public Fields.FillField.GradientFillType getType() {
        return type_;
      }
      /**
       * Null is rejected; any GradientFillType constant is stored and marked present, including
       * LINEAR, which is also the default.
       */
      public Builder setType(Fields.FillField.GradientFillType value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        type_ = value;
        onChanged();
        return this;
      }
      /**
       * Clears the bit and resets to LINEAR, so the type is omitted from output.
       */
      public Builder clearType() {
        bitField0_ = (bitField0_ & ~0x00000001);
        type_ = Fields.FillField.GradientFillType.LINEAR;
        onChanged();
        return this;
      }

      private int rotate_ ;
      public boolean hasRotate() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public int getRotate() {
        return rotate_;
      }
      /**
       * Any int is accepted; a negative one is written as a 5-byte unsigned varint plus its tag
       * byte.
       */
      public Builder setRotate(int value) {
        bitField0_ |= 0x00000002;
        rotate_ = value;
        onChanged();
        return this;
      }
      public Builder clearRotate() {
        bitField0_ = (bitField0_ & ~0x00000002);
        rotate_ = 0;
        onChanged();
        return this;
      }

      /**
       * Starts as the shared empty list; edits go through ensureStopsIsMutable so that list is
       * never modified.
       */
      private java.util.List<Stop> stops_ =
        java.util.Collections.emptyList();
      /**
       * Copy-on-write: the first change after creation, a merge that adopted another list, or
       * buildPartial copies the current list into a new ArrayList and sets bit 0x4; later changes
       * reuse that copy.
       */
      private void ensureStopsIsMutable() {
        if (!((bitField0_ & 0x00000004) == 0x00000004)) {
          stops_ = new java.util.ArrayList<Stop>(stops_);
          bitField0_ |= 0x00000004;
         }
      }

      private com.google.protobuf.RepeatedFieldBuilder<
          Stop, Stop.Builder, StopOrBuilder> stopsBuilder_;

      /**
       * Wraps the plain list read-only so callers cannot modify it without going through
       * ensureStopsIsMutable.
       */
      public java.util.List<Stop> getStopsList() {
        if (stopsBuilder_ == null) {
          return java.util.Collections.unmodifiableList(stops_);
        } else {
          return stopsBuilder_.getMessageList();
        }
      }
      /**
       * Counts from whichever store is in use, the plain list or the field builder.
       */
      public int getStopsCount() {
        if (stopsBuilder_ == null) {
          return stops_.size();
        } else {
          return stopsBuilder_.getCount();
        }
      }
      public Stop getStops(int index) {
        if (stopsBuilder_ == null) {
          return stops_.get(index);
        } else {
          return stopsBuilder_.getMessage(index);
        }
      }
      /**
       * Replaces the stop at the given index; on the plain list an index outside the current size
       * throws IndexOutOfBoundsException, and a null value is rejected.
       */
      public Builder setStops(
          int index, Stop value) {
        if (stopsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureStopsIsMutable();
          stops_.set(index, value);
          onChanged();
        } else {
          stopsBuilder_.setMessage(index, value);
        }
        return this;
      }
      /**
       * The given builder is built at call time, so later changes to it are not seen by this list.
       */
      public Builder setStops(
          int index, Stop.Builder builderForValue) {
        if (stopsBuilder_ == null) {
          ensureStopsIsMutable();
          stops_.set(index, builderForValue.build());
          onChanged();
        } else {
          stopsBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * Appends at the end; null is rejected on the plain-list path.
       */
      public Builder addStops(Stop value) {
        if (stopsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureStopsIsMutable();
          stops_.add(value);
          onChanged();
        } else {
          stopsBuilder_.addMessage(value);
        }
        return this;
      }
      /**
       * Inserts at the index and shifts later stops up; an index equal to the count appends.
       */
      public Builder addStops(
          int index, Stop value) {
        if (stopsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureStopsIsMutable();
          stops_.add(index, value);
          onChanged();
        } else {
          stopsBuilder_.addMessage(index, value);
        }
        return this;
      }
      /**
       * Builds the given stop builder at once and appends the result.
       */
      public Builder addStops(
          Stop.Builder builderForValue) {
        if (stopsBuilder_ == null) {
          ensureStopsIsMutable();
          stops_.add(builderForValue.build());
          onChanged();
        } else {
          stopsBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      public Builder addStops(
          int index, Stop.Builder builderForValue) {
        if (stopsBuilder_ == null) {
          ensureStopsIsMutable();
          stops_.add(index, builderForValue.build());
          onChanged();
        } else {
          stopsBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * Appends the values in iteration order through the base class's addAll, after making the
       * list a private copy.
       */
      public Builder addAllStops(
          java.lang.Iterable<? extends Stop> values) {
        if (stopsBuilder_ == null) {
          ensureStopsIsMutable();
          super.addAll(values, stops_);
          onChanged();
        } else {
          stopsBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * Goes back to the shared empty list and drops the mutable bit instead of emptying the old
       * list, which buildPartial may already have handed to a message.
       */
      public Builder clearStops() {
        if (stopsBuilder_ == null) {
          stops_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000004);
          onChanged();
        } else {
          stopsBuilder_.clear();
        }
        return this;
      }
      /**
       * Removes the stop at the index and shifts later ones down; on the plain list a bad index
       * throws IndexOutOfBoundsException.
       */
      public Builder removeStops(int index) {
        if (stopsBuilder_ == null) {
          ensureStopsIsMutable();
          stops_.remove(index);
          onChanged();
        } else {
          stopsBuilder_.remove(index);
        }
        return this;
      }
      /**
       * Switches to field-builder mode if not already in it, then returns the nested builder for
       * that stop; edits to it appear in later builds.
       */
      public Stop.Builder getStopsBuilder(
          int index) {
        return getStopsFieldBuilder().getBuilder(index);
      }
      /**
       * Reads from the field builder when present, otherwise from the plain list.
       */
      public StopOrBuilder getStopsOrBuilder(
          int index) {
        if (stopsBuilder_ == null) {
          return stops_.get(index);  } else {
          return stopsBuilder_.getMessageOrBuilder(index);
        }
      }
      public java.util.List<? extends StopOrBuilder>
           getStopsOrBuilderList() {
        if (stopsBuilder_ != null) {
          return stopsBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(stops_);
        }
      }
      /**
       * Appends a stop builder starting from the default stop, which has no position, so build
       * fails until setPosition is called on it.
       */
      public Stop.Builder addStopsBuilder() {
        return getStopsFieldBuilder().addBuilder(
            Stop.getDefaultInstance());
      }
      public Stop.Builder addStopsBuilder(
          int index) {
        return getStopsFieldBuilder().addBuilder(
            index, Stop.getDefaultInstance());
      }
      /**
       * Also switches to field-builder mode; the returned list gives a builder for each stop.
       */
      public java.util.List<Stop.Builder>
           getStopsBuilderList() {
        return getStopsFieldBuilder().getBuilderList();
      }
      /**
       * Creates the repeated field builder from the current list, telling it whether that list is
       * already a private mutable copy, then nulls stops_; from then on stop access goes through
       * stopsBuilder_.
       */
      private com.google.protobuf.RepeatedFieldBuilder<
          Stop, Stop.Builder, StopOrBuilder>
          getStopsFieldBuilder() {
        if (stopsBuilder_ == null) {
          stopsBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
              Stop, Stop.Builder, StopOrBuilder>(
                  stops_,
                  ((bitField0_ & 0x00000004) == 0x00000004),
                  getParentForChildren(),
                  isClean());
          stops_ = null;
        }
        return stopsBuilder_;
      }

      /**
       * The builder's radial uses bit 0x8, one place above the message's 0x4.
       */
      private GradientProperties radial_ = GradientProperties.getDefaultInstance();
      private com.google.protobuf.SingleFieldBuilder<
          GradientProperties, GradientProperties.Builder, GradientPropertiesOrBuilder> radialBuilder_;
      public boolean hasRadial() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public GradientProperties getRadial() {
        if (radialBuilder_ == null) {
          return radial_;
        } else {
          return radialBuilder_.getMessage();
        }
      }
      /**
       * Null is rejected on the plain-field path; the radial bit is set in both paths.
       */
      public Builder setRadial(GradientProperties value) {
        if (radialBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          radial_ = value;
          onChanged();
        } else {
          radialBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000008;
        return this;
      }
      public Builder setRadial(
          GradientProperties.Builder builderForValue) {
        if (radialBuilder_ == null) {
          radial_ = builderForValue.build();
          onChanged();
        } else {
          radialBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000008;
        return this;
      }
      /**
       * Replaces an unset or default radial block, otherwise merges the new one into it field by
       * field.
       */
      public Builder mergeRadial(GradientProperties value) {
        if (radialBuilder_ == null) {
          if (((bitField0_ & 0x00000008) == 0x00000008) &&
              radial_ != GradientProperties.getDefaultInstance()) {
            radial_ =
              GradientProperties.newBuilder(radial_).mergeFrom(value).buildPartial();
          } else {
            radial_ = value;
          }
          onChanged();
        } else {
          radialBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000008;
        return this;
      }
      /**
       * Resets radial to the default block and clears bit 0x8.
       */
      public Builder clearRadial() {
        if (radialBuilder_ == null) {
          radial_ = GradientProperties.getDefaultInstance();
          onChanged();
        } else {
          radialBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }
      /**
       * Marks radial present and returns its nested builder, which then owns the value.
       */
      public GradientProperties.Builder getRadialBuilder() {
        bitField0_ |= 0x00000008;
        onChanged();
        return getRadialFieldBuilder().getBuilder();
      }
      public GradientPropertiesOrBuilder getRadialOrBuilder() {
        if (radialBuilder_ != null) {
          return radialBuilder_.getMessageOrBuilder();
        } else {
          return radial_;
        }
      }
      /**
       * Creates the nested radial builder on first use and nulls radial_.
       */
      private com.google.protobuf.SingleFieldBuilder<
          GradientProperties, GradientProperties.Builder, GradientPropertiesOrBuilder>
          getRadialFieldBuilder() {
        if (radialBuilder_ == null) {
          radialBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              GradientProperties, GradientProperties.Builder, GradientPropertiesOrBuilder>(
                  radial_,
                  getParentForChildren(),
                  isClean());
          radial_ = null;
        }
        return radialBuilder_;
      }

      /**
       * The builder's rect uses bit 0x10, where the message uses 0x8.
       */
      private GradientProperties rect_ = GradientProperties.getDefaultInstance();
      private com.google.protobuf.SingleFieldBuilder<
          GradientProperties, GradientProperties.Builder, GradientPropertiesOrBuilder> rectBuilder_;
      public boolean hasRect() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public GradientProperties getRect() {
        if (rectBuilder_ == null) {
          return rect_;
        } else {
          return rectBuilder_.getMessage();
        }
      }
      /**
       * Same rules as setRadial, for bit 0x10.
       */
      public Builder setRect(GradientProperties value) {
        if (rectBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          rect_ = value;
          onChanged();
        } else {
          rectBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000010;
        return this;
      }
      public Builder setRect(
          GradientProperties.Builder builderForValue) {
        if (rectBuilder_ == null) {
          rect_ = builderForValue.build();
          onChanged();
        } else {
          rectBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000010;
        return this;
      }
      /**
       * Replaces an unset or default rect block, otherwise merges into it field by field.
       */
      public Builder mergeRect(GradientProperties value) {
        if (rectBuilder_ == null) {
          if (((bitField0_ & 0x00000010) == 0x00000010) &&
              rect_ != GradientProperties.getDefaultInstance()) {
            rect_ =
              GradientProperties.newBuilder(rect_).mergeFrom(value).buildPartial();
          } else {
            rect_ = value;
          }
          onChanged();
        } else {
          rectBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000010;
        return this;
      }
      /**
       * Resets rect to the default block and clears bit 0x10.
       */
      public Builder clearRect() {
        if (rectBuilder_ == null) {
          rect_ = GradientProperties.getDefaultInstance();
          onChanged();
        } else {
          rectBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000010);
        return this;
      }
      /**
       * Marks rect present and returns its nested builder.
       */
      public GradientProperties.Builder getRectBuilder() {
        bitField0_ |= 0x00000010;
        onChanged();
        return getRectFieldBuilder().getBuilder();
      }
      public GradientPropertiesOrBuilder getRectOrBuilder() {
        if (rectBuilder_ != null) {
          return rectBuilder_.getMessageOrBuilder();
        } else {
          return rect_;
        }
      }
      /**
       * Creates the nested rect builder on first use and nulls rect_.
       */
      private com.google.protobuf.SingleFieldBuilder<
          GradientProperties, GradientProperties.Builder, GradientPropertiesOrBuilder>
          getRectFieldBuilder() {
        if (rectBuilder_ == null) {
          rectBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              GradientProperties, GradientProperties.Builder, GradientPropertiesOrBuilder>(
                  rect_,
                  getParentForChildren(),
                  isClean());
          rect_ = null;
        }
        return rectBuilder_;
      }

      /**
       * The builder's path uses bit 0x20, where the message uses 0x10.
       */
      private GradientProperties path_ = GradientProperties.getDefaultInstance();
      private com.google.protobuf.SingleFieldBuilder<
          GradientProperties, GradientProperties.Builder, GradientPropertiesOrBuilder> pathBuilder_;
      public boolean hasPath() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      public GradientProperties getPath() {
        if (pathBuilder_ == null) {
          return path_;
        } else {
          return pathBuilder_.getMessage();
        }
      }
      /**
       * Same rules as setRadial, for bit 0x20.
       */
      public Builder setPath(GradientProperties value) {
        if (pathBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          path_ = value;
          onChanged();
        } else {
          pathBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000020;
        return this;
      }
      public Builder setPath(
          GradientProperties.Builder builderForValue) {
        if (pathBuilder_ == null) {
          path_ = builderForValue.build();
          onChanged();
        } else {
          pathBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000020;
        return this;
      }
      /**
       * Replaces an unset or default path block, otherwise merges into it field by field.
       */
      public Builder mergePath(GradientProperties value) {
        if (pathBuilder_ == null) {
          if (((bitField0_ & 0x00000020) == 0x00000020) &&
              path_ != GradientProperties.getDefaultInstance()) {
            path_ =
              GradientProperties.newBuilder(path_).mergeFrom(value).buildPartial();
          } else {
            path_ = value;
          }
          onChanged();
        } else {
          pathBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000020;
        return this;
      }
      /**
       * Resets path to the default block and clears bit 0x20.
       */
      public Builder clearPath() {
        if (pathBuilder_ == null) {
          path_ = GradientProperties.getDefaultInstance();
          onChanged();
        } else {
          pathBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000020);
        return this;
      }
      /**
       * Marks path present and returns its nested builder.
       */
      public GradientProperties.Builder getPathBuilder() {
        bitField0_ |= 0x00000020;
        onChanged();
        return getPathFieldBuilder().getBuilder();
      }
      public GradientPropertiesOrBuilder getPathOrBuilder() {
        if (pathBuilder_ != null) {
          return pathBuilder_.getMessageOrBuilder();
        } else {
          return path_;
        }
      }
      /**
       * Creates the nested path builder on first use and nulls path_.
       */
      private com.google.protobuf.SingleFieldBuilder<
          GradientProperties, GradientProperties.Builder, GradientPropertiesOrBuilder>
          getPathFieldBuilder() {
        if (pathBuilder_ == null) {
          pathBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              GradientProperties, GradientProperties.Builder, GradientPropertiesOrBuilder>(
                  path_,
                  getParentForChildren(),
                  isClean());
          path_ = null;
        }
        return pathBuilder_;
      }

      /**
       * The builder's linear uses bit 0x40, where the message uses 0x20.
       */
      private LinearGradientProperties linear_ = LinearGradientProperties.getDefaultInstance();
      private com.google.protobuf.SingleFieldBuilder<
          LinearGradientProperties, LinearGradientProperties.Builder, LinearGradientPropertiesOrBuilder> linearBuilder_;
      public boolean hasLinear() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      public LinearGradientProperties getLinear() {
        if (linearBuilder_ == null) {
          return linear_;
        } else {
          return linearBuilder_.getMessage();
        }
      }
      /**
       * Null is rejected on the plain-field path; bit 0x40 is set in both paths.
       */
      public Builder setLinear(LinearGradientProperties value) {
        if (linearBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          linear_ = value;
          onChanged();
        } else {
          linearBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000040;
        return this;
      }
      public Builder setLinear(
          LinearGradientProperties.Builder builderForValue) {
        if (linearBuilder_ == null) {
          linear_ = builderForValue.build();
          onChanged();
        } else {
          linearBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000040;
        return this;
      }
      /**
       * Replaces an unset or default linear block, otherwise merges the new start and end into it.
       */
      public Builder mergeLinear(LinearGradientProperties value) {
        if (linearBuilder_ == null) {
          if (((bitField0_ & 0x00000040) == 0x00000040) &&
              linear_ != LinearGradientProperties.getDefaultInstance()) {
            linear_ =
              LinearGradientProperties.newBuilder(linear_).mergeFrom(value).buildPartial();
          } else {
            linear_ = value;
          }
          onChanged();
        } else {
          linearBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000040;
        return this;
      }
      /**
       * Resets linear to the default block and clears bit 0x40.
       */
      public Builder clearLinear() {
        if (linearBuilder_ == null) {
          linear_ = LinearGradientProperties.getDefaultInstance();
          onChanged();
        } else {
          linearBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000040);
        return this;
      }
      /**
       * Marks linear present and returns its nested builder.
       */
      public LinearGradientProperties.Builder getLinearBuilder() {
        bitField0_ |= 0x00000040;
        onChanged();
        return getLinearFieldBuilder().getBuilder();
      }
      public LinearGradientPropertiesOrBuilder getLinearOrBuilder() {
        if (linearBuilder_ != null) {
          return linearBuilder_.getMessageOrBuilder();
        } else {
          return linear_;
        }
      }
      /**
       * Creates the nested linear builder on first use and nulls linear_.
       */
      private com.google.protobuf.SingleFieldBuilder<
          LinearGradientProperties, LinearGradientProperties.Builder, LinearGradientPropertiesOrBuilder>
          getLinearFieldBuilder() {
        if (linearBuilder_ == null) {
          linearBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              LinearGradientProperties, LinearGradientProperties.Builder, LinearGradientPropertiesOrBuilder>(
                  linear_,
                  getParentForChildren(),
                  isClean());
          linear_ = null;
        }
        return linearBuilder_;
      }
    }

    static {
      // Default fill with type LINEAR, no stops and default blocks, with no presence bits set.
      defaultInstance = new GradientFill(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Descriptors and reflection tables for the four message types, assigned once in the static
   * block below and read by each type's getDescriptor and internalGetFieldAccessorTable.
   */
  private static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_zoho_shapes_GradientFill_descriptor;
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_zoho_shapes_GradientFill_fieldAccessorTable;
  private static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_zoho_shapes_GradientFill_Stop_descriptor;
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_zoho_shapes_GradientFill_Stop_fieldAccessorTable;
  private static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_zoho_shapes_GradientFill_GradientProperties_descriptor;
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_zoho_shapes_GradientFill_GradientProperties_fieldAccessorTable;
  private static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_zoho_shapes_GradientFill_LinearGradientProperties_descriptor;
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_zoho_shapes_GradientFill_LinearGradientProperties_fieldAccessorTable;

  /**
   * Returns the file descriptor stored by the assigner callback during static initialization.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // String pieces handed to internalBuildGeneratedFileFrom as this file's descriptor data.
    java.lang.String[] descriptorData = {
      "",
      "",
      ""
    };
    // Callback that receives the built file descriptor and stores it; returning null means no
    // extension registry is needed afterwards.
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        public com.google.protobuf.ExtensionRegistry assignDescriptors(
            com.google.protobuf.Descriptors.FileDescriptor root) {
          descriptor = root;
          return null;
        }
      };
    // Builds the file descriptor with Fields, ColorProtos and OffsetProtos as dependencies, so
    // those classes are initialized first.
    com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          Fields.getDescriptor(),
          ColorProtos.getDescriptor(),
          OffsetProtos.getDescriptor(),
        }, assigner);
    // GradientFill is the first top-level type; its nested types are then looked up by position,
    // Stop at 0, GradientProperties at 1 and LinearGradientProperties at 2, so those positions
    // must match the descriptor's nesting order.
    internal_static_com_zoho_shapes_GradientFill_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The names are camel-case field names in declaration order; reflection resolves accessors
    // such as getType and hasRotate from them.
    internal_static_com_zoho_shapes_GradientFill_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_com_zoho_shapes_GradientFill_descriptor,
        new java.lang.String[] { "Type", "Rotate", "Stops", "Radial", "Rect", "Path", "Linear", });
    // Stop's reflection names are Color and Position, matching getColor and getPosition.
    internal_static_com_zoho_shapes_GradientFill_Stop_descriptor =
      internal_static_com_zoho_shapes_GradientFill_descriptor.getNestedTypes().get(0);
    internal_static_com_zoho_shapes_GradientFill_Stop_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_com_zoho_shapes_GradientFill_Stop_descriptor,
        new java.lang.String[] { "Color", "Position", });
    // Reflection names for the shared property block, in declaration order.
    internal_static_com_zoho_shapes_GradientFill_GradientProperties_descriptor =
      internal_static_com_zoho_shapes_GradientFill_descriptor.getNestedTypes().get(1);
    internal_static_com_zoho_shapes_GradientFill_GradientProperties_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_com_zoho_shapes_GradientFill_GradientProperties_descriptor,
        new java.lang.String[] { "FillToRect", "TileRect", "Fliph", "Flipv", "CornerOffset", "Rotate", });
    // Reflection names for the linear block, Start and End.
    internal_static_com_zoho_shapes_GradientFill_LinearGradientProperties_descriptor =
      internal_static_com_zoho_shapes_GradientFill_descriptor.getNestedTypes().get(2);
    internal_static_com_zoho_shapes_GradientFill_LinearGradientProperties_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_com_zoho_shapes_GradientFill_LinearGradientProperties_descriptor,
        new java.lang.String[] { "Start", "End", });
    // Calls each dependency's getDescriptor once more, which makes sure those classes have
    // finished loading.
    Fields.getDescriptor();
    ColorProtos.getDescriptor();
    OffsetProtos.getDescriptor();
  }
}
