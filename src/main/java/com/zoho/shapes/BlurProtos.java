/*
 * Defines the blur settings messages on the Protocol Buffers Java runtime. A Blur carries a
 * required BlurType plus optional parameter sub-messages: BaseBlur holds a radius, MotionBlur a
 * radius and an angle, and ZoomBlur a Position center and a distance. Each message is immutable;
 * it is read from the wire by a private parsing constructor reached through its static PARSER, and
 * written back by writeTo using a memoized size. Each message has a mutable Builder whose
 * buildPartial copies values and presence bits into a new message. Presence is tracked in a
 * private bitField0_ mask, so absent fields read as defaults rather than null. The outer static
 * block builds the file descriptor, which depends on the Position descriptor, and resolves the
 * per-message descriptors and reflective accessor tables.
 */
package com.zoho.shapes;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.UnknownFieldSet;
import com.zoho.shapes.PositionProtos.Position;
import com.zoho.shapes.PositionProtos.PositionOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

/**
 * Outer holder for the four message descriptors, their accessor tables and the file descriptor;
 * every nested message looks up its metadata through the static fields declared at the bottom of
 * this class.
 */
public final class BlurProtos {
  /**
   * Only static members are used, so the constructor is private and the class is never
   * instantiated.
   */
  private BlurProtos() {}
  /**
   * No extensions are declared for these messages, so there is nothing to add to the registry and
   * the body stays empty.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
  }

  /**
   * Read-only view shared by Blur and Blur.Builder, so code that only reads blur settings can
   * accept either a finished message or a builder that is still being edited.
   */
  public interface BlurOrBuilder
      extends com.google.protobuf.MessageOrBuilder {

    /**
     * <code>required .com.zoho.shapes.Blur.BlurType type = 1;</code>
     */
    boolean hasType();
    /**
     * <code>required .com.zoho.shapes.Blur.BlurType type = 1;</code>
     */
    Blur.BlurType getType();

    /**
     * <code>optional .com.zoho.shapes.Blur.BaseBlur box = 2;</code>
     */
    boolean hasBox();
    /**
     * <code>optional .com.zoho.shapes.Blur.BaseBlur box = 2;</code>
     */
    Blur.BaseBlur getBox();
    /**
     * <code>optional .com.zoho.shapes.Blur.BaseBlur box = 2;</code>
     */
    Blur.BaseBlurOrBuilder getBoxOrBuilder();

    /**
     * <code>optional .com.zoho.shapes.Blur.BaseBlur disc = 3;</code>
     */
    boolean hasDisc();
    /**
     * <code>optional .com.zoho.shapes.Blur.BaseBlur disc = 3;</code>
     */
    Blur.BaseBlur getDisc();
    /**
     * <code>optional .com.zoho.shapes.Blur.BaseBlur disc = 3;</code>
     */
    Blur.BaseBlurOrBuilder getDiscOrBuilder();

    /**
     * <code>optional .com.zoho.shapes.Blur.BaseBlur gaussian = 4;</code>
     */
    boolean hasGaussian();
    /**
     * <code>optional .com.zoho.shapes.Blur.BaseBlur gaussian = 4;</code>
     */
    Blur.BaseBlur getGaussian();
    /**
     * <code>optional .com.zoho.shapes.Blur.BaseBlur gaussian = 4;</code>
     */
    Blur.BaseBlurOrBuilder getGaussianOrBuilder();

    /**
     * <code>optional .com.zoho.shapes.Blur.MotionBlur motion = 5;</code>
     */
    boolean hasMotion();
    /**
     * <code>optional .com.zoho.shapes.Blur.MotionBlur motion = 5;</code>
     */
    Blur.MotionBlur getMotion();
    /**
     * <code>optional .com.zoho.shapes.Blur.MotionBlur motion = 5;</code>
     */
    Blur.MotionBlurOrBuilder getMotionOrBuilder();

    /**
     * <code>optional .com.zoho.shapes.Blur.ZoomBlur zoom = 6;</code>
     */
    boolean hasZoom();
    /**
     * <code>optional .com.zoho.shapes.Blur.ZoomBlur zoom = 6;</code>
     */
    Blur.ZoomBlur getZoom();
    /**
     * <code>optional .com.zoho.shapes.Blur.ZoomBlur zoom = 6;</code>
     */
    Blur.ZoomBlurOrBuilder getZoomOrBuilder();

    /**
     * <code>optional .com.zoho.shapes.Blur.BaseBlur masked = 7;</code>
     */
    boolean hasMasked();
    /**
     * <code>optional .com.zoho.shapes.Blur.BaseBlur masked = 7;</code>
     */
    Blur.BaseBlur getMasked();
    /**
     * <code>optional .com.zoho.shapes.Blur.BaseBlur masked = 7;</code>
     */
    Blur.BaseBlurOrBuilder getMaskedOrBuilder();
  }

  /**
   * Protobuf type {@code com.zoho.shapes.Blur}
   */
  public static final class Blur extends
      GeneratedMessage implements
      BlurOrBuilder {
    // Use Blur.newBuilder() to construct.
    private Blur(GeneratedMessage.Builder<?> builder) {
      // Field values are not set here; Builder.buildPartial assigns them and the presence mask on
      // the new object right after this constructor returns.
      super(builder);
      // Carries over any wire fields the builder did not recognize, so they are written out again
      // when this message is serialized.
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only by the static block to make the default instance; its fields stay unset until
     * initFields runs, and no builder is involved.
     */
    private Blur(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    /**
     * Shared empty Blur whose type is UNKNOWN_TYPE and whose sub-messages are their own default
     * instances; mergeFrom compares against it by identity to skip work.
     */
    private static final Blur defaultInstance;
    public static Blur getDefaultInstance() {
      return defaultInstance;
    }

    public Blur getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Holds fields whose tag no case of the parser handles, plus enum numbers BlurType does not
     * know, so a parse followed by a write keeps them.
     */
    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Reads one Blur from the stream tag by tag; it is only reached through PARSER, and fields
     * that never appear keep the defaults set by initFields.
     */
    private Blur(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Must run before the loop so that sub-message fields never remain null when their tag is
      // absent from the input.
      initFields();
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        // Repeats until end of input (tag 0) or until parseUnknownField reports an end-group tag;
        // field order on the wire does not matter.
        while (!done) {
          // A tag packs the field number and wire type as (number << 3) | type, so every case
          // label below is computed that way.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Any tag not listed is kept in unknownFields; parseUnknownField returns false only on
            // an end-group tag, which ends this message.
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 8 is field 1 with varint wire type: (1 << 3) | 0 = 8.
            case 8: {
              int rawValue = input.readEnum();
              // Returns null for numbers outside 0..6; for example, 9 from a newer writer gives
              // null here.
              BlurType value = BlurType.valueOf(rawValue);
              if (value == null) {
                // The raw number is kept as an unknown varint under field 1, so it is written back
                // unchanged; the type bit stays clear, which makes isInitialized return false.
                unknownFields.mergeVarintField(1, rawValue);
              } else {
                bitField0_ |= 0x00000001;
                type_ = value;
              }
              break;
            }
            // Tag 18 is field 2 as a length-delimited message: (2 << 3) | 2 = 18.
            case 18: {
              BaseBlur.Builder subBuilder = null;
              // If box appeared earlier in the same input, the new occurrence is merged into the
              // earlier one rather than replacing it, following protobuf rules for a repeated
              // singular message field.
              if (((bitField0_ & 0x00000002) == 0x00000002)) {
                subBuilder = box_.toBuilder();
              }
              // Reads the nested bytes with the BaseBlur parser, honouring the same extension
              // registry.
              box_ = input.readMessage(BaseBlur.PARSER, extensionRegistry);
              if (subBuilder != null) {
                // Fields set in the later occurrence win; fields only in the earlier one survive,
                // e.g. radius 1.0 then an empty box still leaves radius 1.0.
                subBuilder.mergeFrom(box_);
                box_ = subBuilder.buildPartial();
              }
              // Presence is recorded only after a successful read, so a failure inside the nested
              // message leaves hasBox false.
              bitField0_ |= 0x00000002;
              break;
            }
            // Tag 26 is field 3 (disc) as a message: (3 << 3) | 2 = 26; the same merge-on-repeat
            // rule applies.
            case 26: {
              BaseBlur.Builder subBuilder = null;
              if (((bitField0_ & 0x00000004) == 0x00000004)) {
                subBuilder = disc_.toBuilder();
              }
              disc_ = input.readMessage(BaseBlur.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(disc_);
                disc_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000004;
              break;
            }
            // Tag 34 is field 4 (gaussian): (4 << 3) | 2 = 34.
            case 34: {
              BaseBlur.Builder subBuilder = null;
              if (((bitField0_ & 0x00000008) == 0x00000008)) {
                subBuilder = gaussian_.toBuilder();
              }
              gaussian_ = input.readMessage(BaseBlur.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(gaussian_);
                gaussian_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000008;
              break;
            }
            // Tag 42 is field 5 (motion): (5 << 3) | 2 = 42; it is parsed with the MotionBlur
            // parser.
            case 42: {
              MotionBlur.Builder subBuilder = null;
              if (((bitField0_ & 0x00000010) == 0x00000010)) {
                subBuilder = motion_.toBuilder();
              }
              motion_ = input.readMessage(MotionBlur.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(motion_);
                motion_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000010;
              break;
            }
            // Tag 50 is field 6 (zoom): (6 << 3) | 2 = 50; it is parsed with the ZoomBlur parser.
            case 50: {
              ZoomBlur.Builder subBuilder = null;
              if (((bitField0_ & 0x00000020) == 0x00000020)) {
                subBuilder = zoom_.toBuilder();
              }
              zoom_ = input.readMessage(ZoomBlur.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(zoom_);
                zoom_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000020;
              break;
            }
            // Tag 58 is field 7 (masked): (7 << 3) | 2 = 58; it reuses the BaseBlur shape.
            case 58: {
              BaseBlur.Builder subBuilder = null;
              if (((bitField0_ & 0x00000040) == 0x00000040)) {
                subBuilder = masked_.toBuilder();
              }
              masked_ = input.readMessage(BaseBlur.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(masked_);
                masked_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000040;
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partly filled message to the exception, so Builder.mergeFrom can still
        // merge whatever was read before the error.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Plain I/O failures are rewrapped so that callers see one exception type, again carrying
        // the partial message.
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure alike, so even a partial message has its unknown fields
        // frozen.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      // Resolved once in the outer static block; nested type index 0 of the file.
      return BlurProtos.internal_static_com_zoho_shapes_Blur_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      // The accessor table is bound lazily on first reflective use, pairing each field name with
      // the getters and setters on Blur and Blur.Builder.
      return BlurProtos.internal_static_com_zoho_shapes_Blur_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              Blur.class, Blur.Builder.class);
    }

    /**
     * Entry point for every static parseFrom and parseDelimitedFrom below and for
     * Builder.mergeFrom. parsePartialFrom never checks required fields; the library's parseFrom
     * wrappers do that afterwards.
     */
    public static Parser<Blur> PARSER =
        new AbstractParser<Blur>() {
      public Blur parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new Blur(input, extensionRegistry);
      }
    };

    /**
     * Lets the library's reflective and generic code parse another Blur without knowing the
     * concrete class.
     */
    @Override
    public Parser<Blur> getParserForType() {
      return PARSER;
    }

    /**
     * Protobuf enum {@code com.zoho.shapes.Blur.BlurType}
     */
    public enum BlurType
        implements ProtocolMessageEnum {
      /**
       * <code>UNKNOWN_TYPE = 0;</code>
       */
      UNKNOWN_TYPE(0, 0),
      /**
       * <code>BOX = 1;</code>
       */
      BOX(1, 1),
      /**
       * <code>DISC = 2;</code>
       */
      DISC(2, 2),
      /**
       * <code>GAUSSIAN = 3;</code>
       */
      GAUSSIAN(3, 3),
      /**
       * <code>MOTION = 4;</code>
       */
      MOTION(4, 4),
      /**
       * <code>ZOOM = 5;</code>
       */
      ZOOM(5, 5),
      /**
       * <code>MASKED = 6;</code>
       */
      MASKED(6, 6),
      ;

      /**
       * <code>UNKNOWN_TYPE = 0;</code>
       */
      public static final int UNKNOWN_TYPE_VALUE = 0;
      /**
       * <code>BOX = 1;</code>
       */
      public static final int BOX_VALUE = 1;
      /**
       * <code>DISC = 2;</code>
       */
      public static final int DISC_VALUE = 2;
      /**
       * <code>GAUSSIAN = 3;</code>
       */
      public static final int GAUSSIAN_VALUE = 3;
      /**
       * <code>MOTION = 4;</code>
       */
      public static final int MOTION_VALUE = 4;
      /**
       * <code>ZOOM = 5;</code>
       */
      public static final int ZOOM_VALUE = 5;
      /**
       * <code>MASKED = 6;</code>
       */
      public static final int MASKED_VALUE = 6;


      /**
       * Returns the wire number written by writeTo and computed by getSerializedSize.
       */
      public final int getNumber() { return value; }

      /**
       * Maps a wire number to its constant, e.g. 3 gives GAUSSIAN; any other number gives null,
       * which the parsing constructor checks before storing.
       */
      public static BlurType valueOf(int value) {
        switch (value) {
          case 0: return UNKNOWN_TYPE;
          case 1: return BOX;
          case 2: return DISC;
          case 3: return GAUSSIAN;
          case 4: return MOTION;
          case 5: return ZOOM;
          case 6: return MASKED;
          default: return null;
        }
      }

      /**
       * Lookup used by the runtime when it has to turn enum numbers into constants without
       * reflection.
       */
      public static Internal.EnumLiteMap<BlurType>
          internalGetValueMap() {
        return internalValueMap;
      }
      /**
       * Delegates to valueOf, so unknown numbers also give null here.
       */
      private static Internal.EnumLiteMap<BlurType>
          internalValueMap =
            new Internal.EnumLiteMap<BlurType>() {
              public BlurType findValueByNumber(int number) {
                return BlurType.valueOf(number);
              }
            };

      /**
       * Uses index (position in the descriptor's value list), not the wire number; the two
       * coincide for every constant here.
       */
      public final Descriptors.EnumValueDescriptor
          getValueDescriptor() {
        return getDescriptor().getValues().get(index);
      }
      public final Descriptors.EnumDescriptor
          getDescriptorForType() {
        return getDescriptor();
      }
      public static final Descriptors.EnumDescriptor
          getDescriptor() {
        // BlurType is the first, and only, enum declared inside Blur, hence index 0.
        return Blur.getDescriptor().getEnumTypes().get(0);
      }

      /**
       * Cached once because values() returns a fresh array copy on every call.
       */
      private static final BlurType[] VALUES = values();

      public static BlurType valueOf(
          Descriptors.EnumValueDescriptor desc) {
        // Rejects a value descriptor belonging to another enum, since its index would point at an
        // unrelated constant.
        if (desc.getType() != getDescriptor()) {
          throw new IllegalArgumentException(
            "EnumValueDescriptor is not for this type.");
        }
        // Relies on the declaration order of the constants matching the descriptor's value order.
        return VALUES[desc.getIndex()];
      }

      /**
       * Position of the constant in the enum descriptor, used for reflection.
       */
      private final int index;
      /**
       * Number written on the wire and returned by getNumber.
       */
      private final int value;

      private BlurType(int index, int value) {
        this.index = index;
        this.value = value;
      }
    }

    /**
     * Read-only view of a radius-only blur shared by BaseBlur and its Builder; the box, disc,
     * gaussian and masked fields of Blur all use it.
     */
    public interface BaseBlurOrBuilder
        extends com.google.protobuf.MessageOrBuilder {

      /**
       * <code>optional float radius = 1;</code>
       */
      boolean hasRadius();
      /**
       * <code>optional float radius = 1;</code>
       */
      float getRadius();
    }
    /**
     * Protobuf type {@code com.zoho.shapes.Blur.BaseBlur}
     */
    public static final class BaseBlur extends
        GeneratedMessage implements
        BaseBlurOrBuilder {
      // Use BaseBlur.newBuilder() to construct.
      private BaseBlur(GeneratedMessage.Builder<?> builder) {
        // The radius and presence bit are set afterwards by Builder.buildPartial.
        super(builder);
        // Keeps the builder's unrecognized fields for re-serialization.
        this.unknownFields = builder.getUnknownFields();
      }
      /**
       * Only used to create the default instance in the static block at the end of BaseBlur.
       */
      private BaseBlur(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

      /**
       * Empty BaseBlur with radius unset and 0; Blur and its builder use it as the value of absent
       * box, disc, gaussian and masked fields.
       */
      private static final BaseBlur defaultInstance;
      public static BaseBlur getDefaultInstance() {
        return defaultInstance;
      }

      public BaseBlur getDefaultInstanceForType() {
        return defaultInstance;
      }

      /**
       * Unrecognized fields read by the parsing constructor or merged in by the builder.
       */
      private final UnknownFieldSet unknownFields;
      @Override
      public final UnknownFieldSet
          getUnknownFields() {
        return this.unknownFields;
      }
      /**
       * Reads one BaseBlur; only tag 13 is understood, and everything else goes to unknownFields.
       */
      private BaseBlur(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        // Sets radius to 0 so that a message without field 1 still returns a defined value.
        initFields();
        UnknownFieldSet.Builder unknownFields =
            UnknownFieldSet.newBuilder();
        try {
          boolean done = false;
          // Stops at tag 0 (end of input or end of the enclosing length) or at an end-group tag.
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              // Unlisted tags, including a radius sent with a different wire type, are kept as
              // unknown fields.
              default: {
                if (!parseUnknownField(input, unknownFields,
                                       extensionRegistry, tag)) {
                  done = true;
                }
                break;
              }
              // Tag 13 is field 1 with 32-bit fixed wire type: (1 << 3) | 5 = 13; readFloat
              // consumes exactly four bytes.
              case 13: {
                bitField0_ |= 0x00000001;
                radius_ = input.readFloat();
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Attaches what was read so far, so a builder merge can keep it.
          throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
          // Converts stream failures into the parser's exception type while keeping the partial
          // message.
          throw new InvalidProtocolBufferException(
              e.getMessage()).setUnfinishedMessage(this);
        } finally {
          // Executed whatever the outcome, so the returned or attached message always has a built
          // unknown-field set.
          this.unknownFields = unknownFields.build();
          makeExtensionsImmutable();
        }
      }
      public static final Descriptors.Descriptor
          getDescriptor() {
        // Nested type index 0 of Blur, resolved in the outer static block.
        return BlurProtos.internal_static_com_zoho_shapes_Blur_BaseBlur_descriptor;
      }

      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        // Binds the reflective accessors for the single Radius field on first use.
        return BlurProtos.internal_static_com_zoho_shapes_Blur_BaseBlur_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                BaseBlur.class, BaseBlur.Builder.class);
      }

      /**
       * Used by every parseFrom overload of BaseBlur and by Blur's parsing constructor for fields
       * 2, 3, 4 and 7.
       */
      public static Parser<BaseBlur> PARSER =
          new AbstractParser<BaseBlur>() {
        public BaseBlur parsePartialFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          return new BaseBlur(input, extensionRegistry);
        }
      };

      @Override
      public Parser<BaseBlur> getParserForType() {
        return PARSER;
      }

      /**
       * Presence mask: bit 0x01 means radius was set or read.
       */
      private int bitField0_;
      public static final int RADIUS_FIELD_NUMBER = 1;
      private float radius_;
      /**
       * <code>optional float radius = 1;</code>
       */
      public boolean hasRadius() {
        // Distinguishes an explicit 0 radius from no radius, since getRadius returns 0 in both
        // cases.
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>optional float radius = 1;</code>
       */
      public float getRadius() {
        // Gives 0 when unset; check hasRadius when that difference matters.
        return radius_;
      }

      /**
       * Called by the parsing constructor and once on the default instance.
       */
      private void initFields() {
        radius_ = 0F;
      }
      /**
       * Cache for isInitialized: -1 not yet computed, 0 false, 1 true.
       */
      private byte memoizedIsInitialized = -1;
      public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // BaseBlur has no required fields, so the first call stores 1 and every call returns true.
        memoizedIsInitialized = 1;
        return true;
      }

      public void writeTo(CodedOutputStream output)
                          throws IOException {
        // Computes and caches the size before writing, as the library expects sizes to be memoized
        // when messages are written.
        getSerializedSize();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          // Written only when set; a set radius costs 5 bytes on the wire: one tag byte (13) and
          // four float bytes.
          output.writeFloat(1, radius_);
        }
        getUnknownFields().writeTo(output);
      }

      /**
       * -1 means not computed yet; the message is immutable, so once computed the value never goes
       * stale.
       */
      private int memoizedSerializedSize = -1;
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        // Example: radius set and no unknown fields gives 5; radius unset gives 0, so an empty
        // BaseBlur serializes to nothing.
        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          size += CodedOutputStream
            .computeFloatSize(1, radius_);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
      }

      /**
       * Fixed serial version for Java serialization of this message class.
       */
      private static final long serialVersionUID = 0L;
      @Override
      protected Object writeReplace()
          throws ObjectStreamException {
        // Delegates to the runtime, which substitutes a serializable form of the message for Java
        // object serialization.
        return super.writeReplace();
      }

      /**
       * Each parseFrom overload hands its input to PARSER, which parses and then checks
       * isInitialized; for BaseBlur that check never fails.
       */
      public static BaseBlur parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }
      public static BaseBlur parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }
      public static BaseBlur parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }
      public static BaseBlur parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }
      public static BaseBlur parseFrom(InputStream input)
          throws IOException {
        return PARSER.parseFrom(input);
      }
      public static BaseBlur parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
      }
      /**
       * Reads a varint length prefix and then that many bytes; returns null when the stream is
       * already at its end.
       */
      public static BaseBlur parseDelimitedFrom(InputStream input)
          throws IOException {
        return PARSER.parseDelimitedFrom(input);
      }
      public static BaseBlur parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
      }
      public static BaseBlur parseFrom(
          CodedInputStream input)
          throws IOException {
        return PARSER.parseFrom(input);
      }
      public static BaseBlur parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
      }

      /**
       * Fresh builder with radius unset and no unknown fields.
       */
      public static Builder newBuilder() { return Builder.create(); }
      public Builder newBuilderForType() { return newBuilder(); }
      /**
       * Starts from a copy of prototype's set fields and unknown fields via mergeFrom.
       */
      public static Builder newBuilder(BaseBlur prototype) {
        return newBuilder().mergeFrom(prototype);
      }
      /**
       * Builder pre-filled from this message; the message itself stays unchanged.
       */
      public Builder toBuilder() { return newBuilder(this); }

      /**
       * Builder attached to a parent builder, so that edits here notify the parent through
       * onChanged.
       */
      @Override
      protected Builder newBuilderForType(
          BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
      }

      /**
       * Protobuf type {@code com.zoho.shapes.Blur.BaseBlur}
       */
      public static final class Builder extends
          GeneratedMessage.Builder<Builder> implements
          BaseBlurOrBuilder {
        /**
         * Same descriptor as BaseBlur.getDescriptor, exposed on the builder for reflective
         * callers.
         */
        public static final Descriptors.Descriptor
            getDescriptor() {
          return BlurProtos.internal_static_com_zoho_shapes_Blur_BaseBlur_descriptor;
        }

        @Override
        protected FieldAccessorTable
            internalGetFieldAccessorTable() {
          // Same accessor table as the message, so reflection can set Radius on the builder.
          return BlurProtos.internal_static_com_zoho_shapes_Blur_BaseBlur_fieldAccessorTable
              .ensureFieldAccessorsInitialized(
                  BaseBlur.class, BaseBlur.Builder.class);
        }

        // Construct using BlurProtos.Blur.BaseBlur.newBuilder()
        private Builder() {
          // A no-op for BaseBlur, kept for symmetry with builders that own nested message fields.
          maybeForceBuilderInitialization();
        }

        private Builder(
            GeneratedMessage.BuilderParent parent) {
          // Registers the parent so later onChanged calls propagate upward.
          super(parent);
          maybeForceBuilderInitialization();
        }
        private void maybeForceBuilderInitialization() {
          // BaseBlur has no message-typed fields, so there are no field builders to create even
          // when the runtime flag asks for them.
          if (GeneratedMessage.alwaysUseFieldBuilders) {
          }
        }
        /**
         * Only way the static newBuilder gets an unattached builder.
         */
        private static Builder create() {
          return new Builder();
        }

        public Builder clear() {
          // Resets unknown fields through the superclass before clearing this builder's own field
          // and bit.
          super.clear();
          radius_ = 0F;
          // Clears only bit 0x01 and leaves any other bits in the mask untouched.
          bitField0_ = (bitField0_ & ~0x00000001);
          return this;
        }

        public Builder clone() {
          // Copies the current state through a partial build, so later edits to either builder are
          // independent.
          return create().mergeFrom(buildPartial());
        }

        public Descriptors.Descriptor
            getDescriptorForType() {
          return BlurProtos.internal_static_com_zoho_shapes_Blur_BaseBlur_descriptor;
        }

        public BaseBlur getDefaultInstanceForType() {
          return BaseBlur.getDefaultInstance();
        }

        /**
         * Same as buildPartial plus the required-field check; it cannot throw for BaseBlur because
         * isInitialized is always true.
         */
        public BaseBlur build() {
          BaseBlur result = buildPartial();
          if (!result.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(
                result);
          }
          return result;
        }

        /**
         * Creates the message and copies radius together with its presence bit; the value is
         * copied even when unset, which is then 0.
         */
        public BaseBlur buildPartial() {
          BaseBlur result = new BaseBlur(this);
          int from_bitField0_ = bitField0_;
          // Built from scratch so that only the bits known to this message reach the result.
          int to_bitField0_ = 0;
          if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
            to_bitField0_ |= 0x00000001;
          }
          result.radius_ = radius_;
          result.bitField0_ = to_bitField0_;
          // Runtime hook telling the builder that its state has been handed out, so the next
          // change notifies a parent again.
          onBuilt();
          return result;
        }

        public Builder mergeFrom(Message other) {
          // Same-type input takes the typed path; any other Message is merged reflectively by the
          // superclass, field by field through descriptors.
          if (other instanceof BaseBlur) {
            return mergeFrom((BaseBlur)other);
          } else {
            super.mergeFrom(other);
            return this;
          }
        }

        public Builder mergeFrom(BaseBlur other) {
          // Merging the shared empty instance cannot change anything, so it returns at once.
          if (other == BaseBlur.getDefaultInstance()) return this;
          // Only fields set on other overwrite; e.g. this builder has radius 1.5 and other has
          // none, so radius stays 1.5.
          if (other.hasRadius()) {
            setRadius(other.getRadius());
          }
          // Unknown fields from other are added to this builder's unknown fields.
          this.mergeUnknownFields(other.getUnknownFields());
          return this;
        }

        /**
         * No required fields exist in BaseBlur, so a builder is always buildable.
         */
        public final boolean isInitialized() {
          return true;
        }

        public Builder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
          // Parses into a separate message first and merges it afterwards, so this builder's
          // existing fields are combined with the input rather than reset.
          BaseBlur parsedMessage = null;
          try {
            parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            // On a parse error the partly read message is recovered from the exception; the
            // finally block merges it and the error is rethrown.
            parsedMessage = (BaseBlur) e.getUnfinishedMessage();
            throw e;
          } finally {
            if (parsedMessage != null) {
              mergeFrom(parsedMessage);
            }
          }
          return this;
        }
        /**
         * Builder-side presence mask, copied into the message by buildPartial.
         */
        private int bitField0_;

        /**
         * Holds the radius while building; 0 until setRadius or a merge sets it.
         */
        private float radius_ ;
        /**
         * <code>optional float radius = 1;</code>
         */
        public boolean hasRadius() {
          // True after setRadius or a merge of a message that had a radius, even if the value is
          // 0.
          return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * <code>optional float radius = 1;</code>
         */
        public float getRadius() {
          return radius_;
        }
        /**
         * <code>optional float radius = 1;</code>
         */
        public Builder setRadius(float value) {
          // Any float, including NaN or negatives, is accepted; no range is enforced here.
          bitField0_ |= 0x00000001;
          radius_ = value;
          // Notifies an attached parent builder that its nested value changed.
          onChanged();
          return this;
        }
        /**
         * <code>optional float radius = 1;</code>
         */
        public Builder clearRadius() {
          // Clears presence and resets the value, so both hasRadius and getRadius return to their
          // defaults.
          bitField0_ = (bitField0_ & ~0x00000001);
          radius_ = 0F;
          onChanged();
          return this;
        }
      }

      static {
        // Runs at class load; the no-init constructor skips builders and parsing entirely.
        defaultInstance = new BaseBlur(true);
        // Gives the default instance radius 0 with its bit clear.
        defaultInstance.initFields();
      }
    }

    /**
     * Read-only view of a motion blur, shared by MotionBlur and its Builder: a radius and an
     * angle, each with its own presence check.
     */
    public interface MotionBlurOrBuilder
        extends com.google.protobuf.MessageOrBuilder {

      /**
       * <code>optional float radius = 1;</code>
       */
      boolean hasRadius();
      /**
       * <code>optional float radius = 1;</code>
       */
      float getRadius();

      /**
       * <code>optional float angle = 2;</code>
       */
      boolean hasAngle();
      /**
       * <code>optional float angle = 2;</code>
       */
      float getAngle();
    }
    /**
     * Protobuf type {@code com.zoho.shapes.Blur.MotionBlur}
     */
    public static final class MotionBlur extends
        GeneratedMessage implements
        MotionBlurOrBuilder {
      // Use MotionBlur.newBuilder() to construct.
      private MotionBlur(GeneratedMessage.Builder<?> builder) {
        // Values and presence bits are filled in by MotionBlur.Builder.buildPartial.
        super(builder);
        // Keeps unrecognized fields from the builder so they survive a round trip.
        this.unknownFields = builder.getUnknownFields();
      }
      /**
       * Used only for the default instance created in the static block of MotionBlur.
       */
      private MotionBlur(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

      /**
       * Empty MotionBlur with both floats unset; Blur uses it when field 5 is absent.
       */
      private static final MotionBlur defaultInstance;
      public static MotionBlur getDefaultInstance() {
        return defaultInstance;
      }

      public MotionBlur getDefaultInstanceForType() {
        return defaultInstance;
      }

      /**
       * Fields read from the wire that neither case of the parser recognizes.
       */
      private final UnknownFieldSet unknownFields;
      @Override
      public final UnknownFieldSet
          getUnknownFields() {
        return this.unknownFields;
      }
      /**
       * Parses one MotionBlur; fields may arrive in any order, and a repeated field keeps the last
       * value read.
       */
      private MotionBlur(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        // Both floats start at 0 so that missing fields read as defined values.
        initFields();
        UnknownFieldSet.Builder unknownFields =
            UnknownFieldSet.newBuilder();
        try {
          boolean done = false;
          // Continues until tag 0 or an end-group tag ends the message.
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              // Unlisted tags are stored rather than dropped, so they are written back later.
              default: {
                if (!parseUnknownField(input, unknownFields,
                                       extensionRegistry, tag)) {
                  done = true;
                }
                break;
              }
              // Tag 13 is field 1 (radius) as a 32-bit fixed value: (1 << 3) | 5.
              case 13: {
                bitField0_ |= 0x00000001;
                radius_ = input.readFloat();
                break;
              }
              // Tag 21 is field 2 (angle) as a 32-bit fixed value: (2 << 3) | 5 = 21.
              case 21: {
                bitField0_ |= 0x00000002;
                angle_ = input.readFloat();
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Partial results travel with the exception so that Builder.mergeFrom can keep them.
          throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
          // Non-protocol I/O errors become InvalidProtocolBufferException with the partial message
          // attached.
          throw new InvalidProtocolBufferException(
              e.getMessage()).setUnfinishedMessage(this);
        } finally {
          // The unknown-field set is finalized even when parsing stopped early.
          this.unknownFields = unknownFields.build();
          makeExtensionsImmutable();
        }
      }
      public static final Descriptors.Descriptor
          getDescriptor() {
        // Nested type index 1 of Blur.
        return BlurProtos.internal_static_com_zoho_shapes_Blur_MotionBlur_descriptor;
      }

      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        // Reflective accessors for the Radius and Angle fields, bound on first use.
        return BlurProtos.internal_static_com_zoho_shapes_Blur_MotionBlur_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                MotionBlur.class, MotionBlur.Builder.class);
      }

      /**
       * Parser used by every MotionBlur.parseFrom overload and by Blur's field 5 case.
       */
      public static Parser<MotionBlur> PARSER =
          new AbstractParser<MotionBlur>() {
        public MotionBlur parsePartialFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          return new MotionBlur(input, extensionRegistry);
        }
      };

      @Override
      public Parser<MotionBlur> getParserForType() {
        return PARSER;
      }

      /**
       * Presence mask: 0x01 radius, 0x02 angle.
       */
      private int bitField0_;
      public static final int RADIUS_FIELD_NUMBER = 1;
      private float radius_;
      /**
       * <code>optional float radius = 1;</code>
       */
      public boolean hasRadius() {
        // True only when radius was set or read, even if its value is 0.
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>optional float radius = 1;</code>
       */
      public float getRadius() {
        // Returns 0 when radius is unset.
        return radius_;
      }

      public static final int ANGLE_FIELD_NUMBER = 2;
      private float angle_;
      /**
       * <code>optional float angle = 2;</code>
       */
      public boolean hasAngle() {
        // Bit 0x02 records whether angle was set or read.
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>optional float angle = 2;</code>
       */
      public float getAngle() {
        // Returns 0 when angle is unset; combine with hasAngle to tell the two cases apart.
        return angle_;
      }

      /**
       * Called by the parsing constructor and for the default instance.
       */
      private void initFields() {
        radius_ = 0F;
        angle_ = 0F;
      }
      /**
       * -1 not yet checked, 0 false, 1 true.
       */
      private byte memoizedIsInitialized = -1;
      public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // MotionBlur has no required fields, so this always ends up true.
        memoizedIsInitialized = 1;
        return true;
      }

      public void writeTo(CodedOutputStream output)
                          throws IOException {
        // Fills the size cache before writing.
        getSerializedSize();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          // Fields are written in field-number order, and only when set; each takes 5 bytes.
          output.writeFloat(1, radius_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          output.writeFloat(2, angle_);
        }
        // Unknown fields are written last, after the known ones.
        getUnknownFields().writeTo(output);
      }

      /**
       * Valid for the life of the message because the message never changes after construction.
       */
      private int memoizedSerializedSize = -1;
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        // Example: radius and angle both set gives 5 + 5 = 10 bytes; only angle set gives 5;
        // neither gives 0.
        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          size += CodedOutputStream
            .computeFloatSize(1, radius_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          size += CodedOutputStream
            .computeFloatSize(2, angle_);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
      }

      /**
       * Fixed serial version for Java serialization.
       */
      private static final long serialVersionUID = 0L;
      @Override
      protected Object writeReplace()
          throws ObjectStreamException {
        // Delegates Java serialization to the runtime's replacement form.
        return super.writeReplace();
      }

      /**
       * Every parseFrom variant delegates to PARSER, which also runs the initialization check; it
       * never fails for MotionBlur.
       */
      public static MotionBlur parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }
      public static MotionBlur parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }
      public static MotionBlur parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }
      public static MotionBlur parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }
      public static MotionBlur parseFrom(InputStream input)
          throws IOException {
        return PARSER.parseFrom(input);
      }
      public static MotionBlur parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
      }
      /**
       * Expects a varint length before the message; returns null if the stream has no more data.
       */
      public static MotionBlur parseDelimitedFrom(InputStream input)
          throws IOException {
        return PARSER.parseDelimitedFrom(input);
      }
      public static MotionBlur parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
      }
      public static MotionBlur parseFrom(
          CodedInputStream input)
          throws IOException {
        return PARSER.parseFrom(input);
      }
      public static MotionBlur parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
      }

      /**
       * New builder with neither field set.
       */
      public static Builder newBuilder() { return Builder.create(); }
      public Builder newBuilderForType() { return newBuilder(); }
      /**
       * Builder holding a copy of prototype's set fields and unknown fields.
       */
      public static Builder newBuilder(MotionBlur prototype) {
        return newBuilder().mergeFrom(prototype);
      }
      /**
       * Editable copy; this message is not modified.
       */
      public Builder toBuilder() { return newBuilder(this); }

      /**
       * Creates a builder nested under a parent so its changes propagate upward.
       */
      @Override
      protected Builder newBuilderForType(
          BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
      }

      /**
       * Protobuf type {@code com.zoho.shapes.Blur.MotionBlur}
       */
      public static final class Builder extends
          GeneratedMessage.Builder<Builder> implements
          MotionBlurOrBuilder {
        public static final Descriptors.Descriptor
            getDescriptor() {
          // Same descriptor as the message, exposed for reflective use on the builder.
          return BlurProtos.internal_static_com_zoho_shapes_Blur_MotionBlur_descriptor;
        }

        @Override
        protected FieldAccessorTable
            internalGetFieldAccessorTable() {
          // Shares the message's accessor table for the Radius and Angle fields.
          return BlurProtos.internal_static_com_zoho_shapes_Blur_MotionBlur_fieldAccessorTable
              .ensureFieldAccessorsInitialized(
                  MotionBlur.class, MotionBlur.Builder.class);
        }

        // Construct using BlurProtos.Blur.MotionBlur.newBuilder()
        private Builder() {
          // Nothing is forced here because MotionBlur has no message-typed fields.
          maybeForceBuilderInitialization();
        }

        private Builder(
            GeneratedMessage.BuilderParent parent) {
          // Remembers the parent builder that onChanged should notify.
          super(parent);
          maybeForceBuilderInitialization();
        }
        private void maybeForceBuilderInitialization() {
          // Empty because there are no nested message fields to wrap in field builders.
          if (GeneratedMessage.alwaysUseFieldBuilders) {
          }
        }
        private static Builder create() {
          // Private factory used by newBuilder and clone.
          return new Builder();
        }

        public Builder clear() {
          // The superclass resets unknown fields; this method then resets each float and clears
          // its bit.
          super.clear();
          radius_ = 0F;
          bitField0_ = (bitField0_ & ~0x00000001);
          angle_ = 0F;
          bitField0_ = (bitField0_ & ~0x00000002);
          return this;
        }

        public Builder clone() {
          // Snapshot copy; later edits to either builder do not affect the other.
          return create().mergeFrom(buildPartial());
        }

        public Descriptors.Descriptor
            getDescriptorForType() {
          return BlurProtos.internal_static_com_zoho_shapes_Blur_MotionBlur_descriptor;
        }

        public MotionBlur getDefaultInstanceForType() {
          return MotionBlur.getDefaultInstance();
        }

        /**
         * The isInitialized check cannot fail for MotionBlur, so this equals buildPartial.
         */
        public MotionBlur build() {
          MotionBlur result = buildPartial();
          if (!result.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(
                result);
          }
          return result;
        }

        /**
         * Copies both floats and only their bits; unset values come across as 0.
         */
        public MotionBlur buildPartial() {
          MotionBlur result = new MotionBlur(this);
          int from_bitField0_ = bitField0_;
          int to_bitField0_ = 0;
          if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
            to_bitField0_ |= 0x00000001;
          }
          result.radius_ = radius_;
          if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
            to_bitField0_ |= 0x00000002;
          }
          result.angle_ = angle_;
          result.bitField0_ = to_bitField0_;
          // Signals the runtime that this builder's state has been handed out.
          onBuilt();
          return result;
        }

        public Builder mergeFrom(Message other) {
          // The typed merge is used when possible; other Message types go through the superclass's
          // reflective merge.
          if (other instanceof MotionBlur) {
            return mergeFrom((MotionBlur)other);
          } else {
            super.mergeFrom(other);
            return this;
          }
        }

        public Builder mergeFrom(MotionBlur other) {
          // The shared empty instance cannot add anything, so it is skipped early.
          if (other == MotionBlur.getDefaultInstance()) return this;
          // Each field is copied only if set on other, e.g. other with only angle 45 keeps this
          // builder's radius.
          if (other.hasRadius()) {
            setRadius(other.getRadius());
          }
          if (other.hasAngle()) {
            setAngle(other.getAngle());
          }
          // Appends other's unknown fields to this builder's unknown fields.
          this.mergeUnknownFields(other.getUnknownFields());
          return this;
        }

        /**
         * No required fields, so the builder can always build.
         */
        public final boolean isInitialized() {
          return true;
        }

        public Builder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
          // Parses the input into a new message, then merges it, so existing builder values are
          // kept unless the input sets them.
          MotionBlur parsedMessage = null;
          try {
            parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            // The partial message from a failed parse is still merged by the finally block before
            // the exception leaves.
            parsedMessage = (MotionBlur) e.getUnfinishedMessage();
            throw e;
          } finally {
            if (parsedMessage != null) {
              mergeFrom(parsedMessage);
            }
          }
          return this;
        }
        /**
         * Presence bits for the builder's radius (0x01) and angle (0x02).
         */
        private int bitField0_;

        private float radius_ ;
        /**
         * <code>optional float radius = 1;</code>
         */
        public boolean hasRadius() {
          return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * <code>optional float radius = 1;</code>
         */
        public float getRadius() {
          return radius_;
        }
        /**
         * <code>optional float radius = 1;</code>
         */
        public Builder setRadius(float value) {
          // Marks radius as present even if value is 0.
          bitField0_ |= 0x00000001;
          radius_ = value;
          // Propagates the change to a parent builder if one is attached.
          onChanged();
          return this;
        }
        /**
         * <code>optional float radius = 1;</code>
         */
        public Builder clearRadius() {
          // Clearing both the bit and the value makes the builder look as if radius was never set.
          bitField0_ = (bitField0_ & ~0x00000001);
          radius_ = 0F;
          onChanged();
          return this;
        }

        private float angle_ ;
        /**
         * <code>optional float angle = 2;</code>
         */
        public boolean hasAngle() {
          return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        /**
         * <code>optional float angle = 2;</code>
         */
        public float getAngle() {
          return angle_;
        }
        /**
         * <code>optional float angle = 2;</code>
         */
        public Builder setAngle(float value) {
          // Marks angle present; no range or unit check is applied to value.
          bitField0_ |= 0x00000002;
          angle_ = value;
          onChanged();
          return this;
        }
        /**
         * <code>optional float angle = 2;</code>
         */
        public Builder clearAngle() {
          // Returns angle to unset and 0.
          bitField0_ = (bitField0_ & ~0x00000002);
          angle_ = 0F;
          onChanged();
          return this;
        }
      }

      static {
        // Class-load creation of the shared empty MotionBlur.
        defaultInstance = new MotionBlur(true);
        // Both floats become 0 with no bits set.
        defaultInstance.initFields();
      }
    }

    /**
     * Read-only view of a zoom blur, shared by ZoomBlur and its Builder: a Position center and a
     * float distance.
     */
    public interface ZoomBlurOrBuilder
        extends com.google.protobuf.MessageOrBuilder {

      /**
       * <code>optional .com.zoho.shapes.Position center = 1;</code>
       */
      boolean hasCenter();
      /**
       * <code>optional .com.zoho.shapes.Position center = 1;</code>
       */
      Position getCenter();
      /**
       * <code>optional .com.zoho.shapes.Position center = 1;</code>
       */
      PositionOrBuilder getCenterOrBuilder();

      /**
       * <code>optional float distance = 2;</code>
       */
      boolean hasDistance();
      /**
       * <code>optional float distance = 2;</code>
       */
      float getDistance();
    }
    /**
     * Protobuf type {@code com.zoho.shapes.Blur.ZoomBlur}
     */
    public static final class ZoomBlur extends
        GeneratedMessage implements
        ZoomBlurOrBuilder {
      // Use ZoomBlur.newBuilder() to construct.
      private ZoomBlur(GeneratedMessage.Builder<?> builder) {
        // Values and presence bits are assigned by ZoomBlur.Builder.buildPartial.
        super(builder);
        // Keeps the builder's unknown fields for re-serialization.
        this.unknownFields = builder.getUnknownFields();
      }
      /**
       * Used only for the static default instance.
       */
      private ZoomBlur(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

      /**
       * Empty ZoomBlur whose center is the Position default instance and whose distance is 0.
       */
      private static final ZoomBlur defaultInstance;
      public static ZoomBlur getDefaultInstance() {
        return defaultInstance;
      }

      public ZoomBlur getDefaultInstanceForType() {
        return defaultInstance;
      }

      /**
       * Unrecognized fields kept from parsing or building.
       */
      private final UnknownFieldSet unknownFields;
      @Override
      public final UnknownFieldSet
          getUnknownFields() {
        return this.unknownFields;
      }
      /**
       * Parses one ZoomBlur; a nested center is read with the Position parser.
       */
      private ZoomBlur(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        // center must start as the Position default instance so getCenter never returns null when
        // field 1 is absent.
        initFields();
        UnknownFieldSet.Builder unknownFields =
            UnknownFieldSet.newBuilder();
        try {
          boolean done = false;
          // Ends at tag 0 or an end-group tag.
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              // Tags other than 10 and 21 are preserved as unknown fields.
              default: {
                if (!parseUnknownField(input, unknownFields,
                                       extensionRegistry, tag)) {
                  done = true;
                }
                break;
              }
              // Tag 10 is field 1 (center) as a length-delimited message: (1 << 3) | 2 = 10.
              case 10: {
                Position.Builder subBuilder = null;
                // A second center in the same input is merged into the first instead of replacing
                // it.
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                  subBuilder = center_.toBuilder();
                }
                center_ = input.readMessage(Position.PARSER, extensionRegistry);
                if (subBuilder != null) {
                  // Later values override earlier ones field by field; fields only in the earlier
                  // center remain.
                  subBuilder.mergeFrom(center_);
                  center_ = subBuilder.buildPartial();
                }
                // Set only after the nested read succeeds.
                bitField0_ |= 0x00000001;
                break;
              }
              // Tag 21 is field 2 (distance) as a 32-bit fixed value: (2 << 3) | 5.
              case 21: {
                bitField0_ |= 0x00000002;
                distance_ = input.readFloat();
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Keeps the partial ZoomBlur attached to the error.
          throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
          // Wraps plain I/O failures with the partial message attached.
          throw new InvalidProtocolBufferException(
              e.getMessage()).setUnfinishedMessage(this);
        } finally {
          // Freezes unknown fields on every exit path.
          this.unknownFields = unknownFields.build();
          makeExtensionsImmutable();
        }
      }
      public static final Descriptors.Descriptor
          getDescriptor() {
        // Nested type index 2 of Blur.
        return BlurProtos.internal_static_com_zoho_shapes_Blur_ZoomBlur_descriptor;
      }

      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        // Reflective accessors for Center and Distance, bound on first use.
        return BlurProtos.internal_static_com_zoho_shapes_Blur_ZoomBlur_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                ZoomBlur.class, ZoomBlur.Builder.class);
      }

      /**
       * Parser used by ZoomBlur.parseFrom overloads and by Blur's field 6 case.
       */
      public static Parser<ZoomBlur> PARSER =
          new AbstractParser<ZoomBlur>() {
        public ZoomBlur parsePartialFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          return new ZoomBlur(input, extensionRegistry);
        }
      };

      @Override
      public Parser<ZoomBlur> getParserForType() {
        return PARSER;
      }

      /**
       * Presence mask: 0x01 center, 0x02 distance.
       */
      private int bitField0_;
      public static final int CENTER_FIELD_NUMBER = 1;
      /**
       * Never null in a finished message; it is the Position default instance when unset.
       */
      private Position center_;
      /**
       * <code>optional .com.zoho.shapes.Position center = 1;</code>
       */
      public boolean hasCenter() {
        // The only way to tell an absent center from one that was set to an empty Position.
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>optional .com.zoho.shapes.Position center = 1;</code>
       */
      public Position getCenter() {
        // Returns the Position default instance when center is unset.
        return center_;
      }
      /**
       * <code>optional .com.zoho.shapes.Position center = 1;</code>
       */
      public PositionOrBuilder getCenterOrBuilder() {
        // On the immutable message the same object serves as the read-only view.
        return center_;
      }

      public static final int DISTANCE_FIELD_NUMBER = 2;
      private float distance_;
      /**
       * <code>optional float distance = 2;</code>
       */
      public boolean hasDistance() {
        // True only when distance was set or read.
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>optional float distance = 2;</code>
       */
      public float getDistance() {
        // Returns 0 when distance is unset.
        return distance_;
      }

      /**
       * Gives center and distance their defaults before parsing or for the default instance.
       */
      private void initFields() {
        center_ = Position.getDefaultInstance();
        distance_ = 0F;
      }
      /**
       * -1 not yet checked, 0 false, 1 true.
       */
      private byte memoizedIsInitialized = -1;
      public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // ZoomBlur itself has no required fields and its isInitialized does not look into center,
        // so this stores 1.
        memoizedIsInitialized = 1;
        return true;
      }

      public void writeTo(CodedOutputStream output)
                          throws IOException {
        // Fills the cached sizes first, because writeMessage writes the nested center's length
        // before its bytes.
        getSerializedSize();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          // Writes tag 10, the center's byte length, then the center's bytes.
          output.writeMessage(1, center_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          // Distance takes 5 bytes: tag 21 plus four float bytes.
          output.writeFloat(2, distance_);
        }
        getUnknownFields().writeTo(output);
      }

      /**
       * Cache for the total size; it stays valid because the message never changes.
       */
      private int memoizedSerializedSize = -1;
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        // Example: distance set without center gives 5 bytes; adding a center adds one tag byte,
        // the length prefix and the Position's own size.
        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          size += CodedOutputStream
            .computeMessageSize(1, center_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          size += CodedOutputStream
            .computeFloatSize(2, distance_);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
      }

      /**
       * Fixed serial version for Java serialization.
       */
      private static final long serialVersionUID = 0L;
      @Override
      protected Object writeReplace()
          throws ObjectStreamException {
        // Java serialization goes through the runtime's replacement object.
        return super.writeReplace();
      }

      /**
       * Each parseFrom overload delegates to PARSER, which then checks isInitialized.
       */
      public static ZoomBlur parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }
      public static ZoomBlur parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }
      public static ZoomBlur parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }
      public static ZoomBlur parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }
      public static ZoomBlur parseFrom(InputStream input)
          throws IOException {
        return PARSER.parseFrom(input);
      }
      public static ZoomBlur parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
      }
      /**
       * Reads a varint length prefix first; returns null at end of stream.
       */
      public static ZoomBlur parseDelimitedFrom(InputStream input)
          throws IOException {
        return PARSER.parseDelimitedFrom(input);
      }
      public static ZoomBlur parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
      }
      public static ZoomBlur parseFrom(
          CodedInputStream input)
          throws IOException {
        return PARSER.parseFrom(input);
      }
      public static ZoomBlur parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
      }

      /**
       * New builder with center unset (Position default) and distance 0.
       */
      public static Builder newBuilder() { return Builder.create(); }
      public Builder newBuilderForType() { return newBuilder(); }
      /**
       * Builder seeded by merging prototype, so its center is merged rather than shared as a
       * builder.
       */
      public static Builder newBuilder(ZoomBlur prototype) {
        return newBuilder().mergeFrom(prototype);
      }
      /**
       * Editable copy of this message.
       */
      public Builder toBuilder() { return newBuilder(this); }

      /**
       * Nested builder that reports its edits to the given parent.
       */
      @Override
      protected Builder newBuilderForType(
          BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
      }

      /**
       * Protobuf type {@code com.zoho.shapes.Blur.ZoomBlur}
       */
      public static final class Builder extends
          GeneratedMessage.Builder<Builder> implements
          ZoomBlurOrBuilder {
        public static final Descriptors.Descriptor
            getDescriptor() {
          // Builder-side access to the ZoomBlur descriptor.
          return BlurProtos.internal_static_com_zoho_shapes_Blur_ZoomBlur_descriptor;
        }

        @Override
        protected FieldAccessorTable
            internalGetFieldAccessorTable() {
          // Shares the message's accessor table for reflection on the builder.
          return BlurProtos.internal_static_com_zoho_shapes_Blur_ZoomBlur_fieldAccessorTable
              .ensureFieldAccessorsInitialized(
                  ZoomBlur.class, ZoomBlur.Builder.class);
        }

        // Construct using BlurProtos.Blur.ZoomBlur.newBuilder()
        private Builder() {
          // May create the center field builder up front when the runtime asks for it.
          maybeForceBuilderInitialization();
        }

        private Builder(
            GeneratedMessage.BuilderParent parent) {
          // Attaches to the parent before the optional eager setup below.
          super(parent);
          maybeForceBuilderInitialization();
        }
        private void maybeForceBuilderInitialization() {
          if (GeneratedMessage.alwaysUseFieldBuilders) {
            // With the runtime flag set, the center field builder is created at once instead of on
            // first getCenterBuilder.
            getCenterFieldBuilder();
          }
        }
        private static Builder create() {
          // Private factory used by newBuilder and clone.
          return new Builder();
        }

        public Builder clear() {
          super.clear();
          // Once a field builder exists it owns the value and center_ is null, so the field
          // builder is cleared instead of replacing center_.
          if (centerBuilder_ == null) {
            center_ = Position.getDefaultInstance();
          } else {
            centerBuilder_.clear();
          }
          // Clears the center bit whichever path was taken above.
          bitField0_ = (bitField0_ & ~0x00000001);
          distance_ = 0F;
          bitField0_ = (bitField0_ & ~0x00000002);
          return this;
        }

        public Builder clone() {
          // Copies the current state through a partial build into a fresh builder.
          return create().mergeFrom(buildPartial());
        }

        public Descriptors.Descriptor
            getDescriptorForType() {
          return BlurProtos.internal_static_com_zoho_shapes_Blur_ZoomBlur_descriptor;
        }

        public ZoomBlur getDefaultInstanceForType() {
          return ZoomBlur.getDefaultInstance();
        }

        /**
         * Checks only ZoomBlur's own isInitialized, which has no required fields, so it does not
         * throw.
         */
        public ZoomBlur build() {
          ZoomBlur result = buildPartial();
          if (!result.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(
                result);
          }
          return result;
        }

        /**
         * Copies presence bits, then takes center either from the plain field or by building the
         * field builder's current value.
         */
        public ZoomBlur buildPartial() {
          ZoomBlur result = new ZoomBlur(this);
          int from_bitField0_ = bitField0_;
          int to_bitField0_ = 0;
          if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
            to_bitField0_ |= 0x00000001;
          }
          if (centerBuilder_ == null) {
            result.center_ = center_;
          } else {
            // When a field builder is in use it is the only holder of center, so the result must
            // come from it.
            result.center_ = centerBuilder_.build();
          }
          if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
            to_bitField0_ |= 0x00000002;
          }
          // The distance value is copied even when its bit is clear, in which case it is 0.
          result.distance_ = distance_;
          result.bitField0_ = to_bitField0_;
          // Runtime hook that lets later edits notify a parent builder again.
          onBuilt();
          return result;
        }

        public Builder mergeFrom(Message other) {
          // The typed merge is used for ZoomBlur; other messages are merged reflectively by the
          // superclass.
          if (other instanceof ZoomBlur) {
            return mergeFrom((ZoomBlur)other);
          } else {
            super.mergeFrom(other);
            return this;
          }
        }

        public Builder mergeFrom(ZoomBlur other) {
          // Identity check against the empty instance saves a no-op merge.
          if (other == ZoomBlur.getDefaultInstance()) return this;
          if (other.hasCenter()) {
            // Merges center field by field instead of replacing it, matching how a repeated center
            // is handled when parsing.
            mergeCenter(other.getCenter());
          }
          if (other.hasDistance()) {
            // A set distance on other replaces this builder's distance.
            setDistance(other.getDistance());
          }
          // Combines unknown fields from both sides.
          this.mergeUnknownFields(other.getUnknownFields());
          return this;
        }

        /**
         * No required fields, so the builder is always buildable.
         */
        public final boolean isInitialized() {
          return true;
        }

        public Builder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
          // Parses separately and then merges, so fields already in this builder are kept unless
          // the input overrides them.
          ZoomBlur parsedMessage = null;
          try {
            parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            // Even on failure the part that was read is merged by the finally block before
            // rethrowing.
            parsedMessage = (ZoomBlur) e.getUnfinishedMessage();
            throw e;
          } finally {
            if (parsedMessage != null) {
              mergeFrom(parsedMessage);
            }
          }
          return this;
        }
        /**
         * Builder presence mask: 0x01 center, 0x02 distance.
         */
        private int bitField0_;

        /**
         * Plain storage for center until a field builder takes over; it becomes null once
         * getCenterFieldBuilder runs.
         */
        private Position center_ = Position.getDefaultInstance();
        /**
         * Created lazily by getCenterFieldBuilder; while non-null, every center accessor goes
         * through it.
         */
        private com.google.protobuf.SingleFieldBuilder<
            Position, Position.Builder, PositionOrBuilder> centerBuilder_;
        /**
         * <code>optional .com.zoho.shapes.Position center = 1;</code>
         */
        public boolean hasCenter() {
          // Reads the bit only; getCenterBuilder sets it even when nothing has been edited yet.
          return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * <code>optional .com.zoho.shapes.Position center = 1;</code>
         */
        public Position getCenter() {
          // Picks whichever of center_ and centerBuilder_ currently holds the value.
          if (centerBuilder_ == null) {
            return center_;
          } else {
            return centerBuilder_.getMessage();
          }
        }
        /**
         * <code>optional .com.zoho.shapes.Position center = 1;</code>
         */
        public Builder setCenter(Position value) {
          if (centerBuilder_ == null) {
            // Null is rejected explicitly on the plain path so center_ can never become null
            // there.
            if (value == null) {
              throw new NullPointerException();
            }
            center_ = value;
            // Notifies a parent builder that this builder changed.
            onChanged();
          } else {
            centerBuilder_.setMessage(value);
          }
          // Set on both paths, so hasCenter is true after any setCenter call.
          bitField0_ |= 0x00000001;
          return this;
        }
        /**
         * <code>optional .com.zoho.shapes.Position center = 1;</code>
         */
        public Builder setCenter(
            Position.Builder builderForValue) {
          if (centerBuilder_ == null) {
            // Builds the given Position builder at call time; later edits to builderForValue do
            // not reach this field.
            center_ = builderForValue.build();
            onChanged();
          } else {
            centerBuilder_.setMessage(builderForValue.build());
          }
          bitField0_ |= 0x00000001;
          return this;
        }
        /**
         * <code>optional .com.zoho.shapes.Position center = 1;</code>
         */
        public Builder mergeCenter(Position value) {
          if (centerBuilder_ == null) {
            // Merges only if a non-default center is already present; otherwise value is stored as
            // is, e.g. with center unset, mergeCenter(p) simply stores p.
            if (((bitField0_ & 0x00000001) == 0x00000001) &&
                center_ != Position.getDefaultInstance()) {
              center_ =
                Position.newBuilder(center_).mergeFrom(value).buildPartial();
            } else {
              center_ = value;
            }
            onChanged();
          } else {
            // With a field builder in use, merging happens inside it so any outstanding nested
            // builder sees the change.
            centerBuilder_.mergeFrom(value);
          }
          // A merge always marks center as present, even when merging an empty Position.
          bitField0_ |= 0x00000001;
          return this;
        }
        /**
         * <code>optional .com.zoho.shapes.Position center = 1;</code>
         */
        public Builder clearCenter() {
          // Resets to the Position default instance on the plain path, or clears the field
          // builder's contents.
          if (centerBuilder_ == null) {
            center_ = Position.getDefaultInstance();
            onChanged();
          } else {
            centerBuilder_.clear();
          }
          // Bit cleared so hasCenter becomes false.
          bitField0_ = (bitField0_ & ~0x00000001);
          return this;
        }
        /**
         * <code>optional .com.zoho.shapes.Position center = 1;</code>
         */
        public Position.Builder getCenterBuilder() {
          // Marks center present before returning the nested builder, because edits through it
          // cannot report back to this bit.
          bitField0_ |= 0x00000001;
          onChanged();
          // Switches this field to field-builder mode permanently; later getCenter calls read
          // through centerBuilder_.
          return getCenterFieldBuilder().getBuilder();
        }
        /**
         * <code>optional .com.zoho.shapes.Position center = 1;</code>
         */
        public PositionOrBuilder getCenterOrBuilder() {
          // Returns the live builder view when one exists, otherwise the stored Position.
          if (centerBuilder_ != null) {
            return centerBuilder_.getMessageOrBuilder();
          } else {
            return center_;
          }
        }
        /**
         * <code>optional .com.zoho.shapes.Position center = 1;</code>
         */
        private com.google.protobuf.SingleFieldBuilder<
            Position, Position.Builder, PositionOrBuilder>
            getCenterFieldBuilder() {
          // Created at most once per builder; isClean tells the new field builder whether the
          // parent still needs change notifications.
          if (centerBuilder_ == null) {
            centerBuilder_ = new com.google.protobuf.SingleFieldBuilder<
                Position, Position.Builder, PositionOrBuilder>(
                    center_,
                    getParentForChildren(),
                    isClean());
            // The field builder now owns the value, so center_ is dropped to avoid two diverging
            // copies.
            center_ = null;
          }
          return centerBuilder_;
        }

        /**
         * Builder copy of distance; 0 until set.
         */
        private float distance_ ;
        /**
         * <code>optional float distance = 2;</code>
         */
        public boolean hasDistance() {
          // True after setDistance or a merge of a message with distance.
          return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        /**
         * <code>optional float distance = 2;</code>
         */
        public float getDistance() {
          return distance_;
        }
        /**
         * <code>optional float distance = 2;</code>
         */
        public Builder setDistance(float value) {
          // Marks distance present; no range check is applied.
          bitField0_ |= 0x00000002;
          distance_ = value;
          // Notifies a parent builder of the change.
          onChanged();
          return this;
        }
        /**
         * <code>optional float distance = 2;</code>
         */
        public Builder clearDistance() {
          // Returns distance to unset and 0.
          bitField0_ = (bitField0_ & ~0x00000002);
          distance_ = 0F;
          onChanged();
          return this;
        }
      }

      static {
        // Creates the shared empty ZoomBlur at class load.
        defaultInstance = new ZoomBlur(true);
        // Points center at the Position default instance so it is never null.
        defaultInstance.initFields();
      }
    }

    /**
     * Presence mask for Blur: 0x01 type, 0x02 box, 0x04 disc, 0x08 gaussian, 0x10 motion, 0x20
     * zoom, 0x40 masked.
     */
    private int bitField0_;
    public static final int TYPE_FIELD_NUMBER = 1;
    /**
     * Required in the schema; UNKNOWN_TYPE until a known value is read or built.
     */
    private BlurType type_;
    /**
     * <code>required .com.zoho.shapes.Blur.BlurType type = 1;</code>
     */
    public boolean hasType() {
      // A missing type, or one dropped because its number was unknown, makes this false and
      // isInitialized fail.
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>required .com.zoho.shapes.Blur.BlurType type = 1;</code>
     */
    public BlurType getType() {
      // Returns UNKNOWN_TYPE when unset, so check hasType to tell "unset" from an explicit
      // UNKNOWN_TYPE.
      return type_;
    }

    public static final int BOX_FIELD_NUMBER = 2;
    /**
     * Never null in a finished Blur; it is the BaseBlur default instance when absent.
     */
    private BaseBlur box_;
    /**
     * <code>optional .com.zoho.shapes.Blur.BaseBlur box = 2;</code>
     */
    public boolean hasBox() {
      // Bit 0x02.
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional .com.zoho.shapes.Blur.BaseBlur box = 2;</code>
     */
    public BaseBlur getBox() {
      // Returns the empty BaseBlur when box is absent.
      return box_;
    }
    /**
     * <code>optional .com.zoho.shapes.Blur.BaseBlur box = 2;</code>
     */
    public BaseBlurOrBuilder getBoxOrBuilder() {
      // The stored message doubles as its own read-only view.
      return box_;
    }

    public static final int DISC_FIELD_NUMBER = 3;
    private BaseBlur disc_;
    /**
     * <code>optional .com.zoho.shapes.Blur.BaseBlur disc = 3;</code>
     */
    public boolean hasDisc() {
      // Bit 0x04.
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional .com.zoho.shapes.Blur.BaseBlur disc = 3;</code>
     */
    public BaseBlur getDisc() {
      // Returns the empty BaseBlur when disc is absent.
      return disc_;
    }
    /**
     * <code>optional .com.zoho.shapes.Blur.BaseBlur disc = 3;</code>
     */
    public BaseBlurOrBuilder getDiscOrBuilder() {
      return disc_;
    }

    public static final int GAUSSIAN_FIELD_NUMBER = 4;
    private BaseBlur gaussian_;
    /**
     * <code>optional .com.zoho.shapes.Blur.BaseBlur gaussian = 4;</code>
     */
    public boolean hasGaussian() {
      // Bit 0x08.
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>optional .com.zoho.shapes.Blur.BaseBlur gaussian = 4;</code>
     */
    public BaseBlur getGaussian() {
      // Returns the empty BaseBlur when gaussian is absent.
      return gaussian_;
    }
    /**
     * <code>optional .com.zoho.shapes.Blur.BaseBlur gaussian = 4;</code>
     */
    public BaseBlurOrBuilder getGaussianOrBuilder() {
      return gaussian_;
    }

    public static final int MOTION_FIELD_NUMBER = 5;
    private MotionBlur motion_;
    /**
     * <code>optional .com.zoho.shapes.Blur.MotionBlur motion = 5;</code>
     */
    public boolean hasMotion() {
      // Bit 0x10.
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * <code>optional .com.zoho.shapes.Blur.MotionBlur motion = 5;</code>
     */
    public MotionBlur getMotion() {
      // Returns the empty MotionBlur when motion is absent.
      return motion_;
    }
    /**
     * <code>optional .com.zoho.shapes.Blur.MotionBlur motion = 5;</code>
     */
    public MotionBlurOrBuilder getMotionOrBuilder() {
      return motion_;
    }

    public static final int ZOOM_FIELD_NUMBER = 6;
    private ZoomBlur zoom_;
    /**
     * <code>optional .com.zoho.shapes.Blur.ZoomBlur zoom = 6;</code>
     */
    public boolean hasZoom() {
      // Bit 0x20.
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    /**
     * <code>optional .com.zoho.shapes.Blur.ZoomBlur zoom = 6;</code>
     */
    public ZoomBlur getZoom() {
      // Returns the empty ZoomBlur when zoom is absent.
      return zoom_;
    }
    /**
     * <code>optional .com.zoho.shapes.Blur.ZoomBlur zoom = 6;</code>
     */
    public ZoomBlurOrBuilder getZoomOrBuilder() {
      return zoom_;
    }

    public static final int MASKED_FIELD_NUMBER = 7;
    private BaseBlur masked_;
    /**
     * <code>optional .com.zoho.shapes.Blur.BaseBlur masked = 7;</code>
     */
    public boolean hasMasked() {
      // Bit 0x40.
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    /**
     * <code>optional .com.zoho.shapes.Blur.BaseBlur masked = 7;</code>
     */
    public BaseBlur getMasked() {
      // Returns the empty BaseBlur when masked is absent.
      return masked_;
    }
    /**
     * <code>optional .com.zoho.shapes.Blur.BaseBlur masked = 7;</code>
     */
    public BaseBlurOrBuilder getMaskedOrBuilder() {
      return masked_;
    }

    /**
     * Gives each field a non-null default before parsing, and for the default instance.
     */
    private void initFields() {
      // Matches the builder's starting type, so unset reads the same on message and builder.
      type_ = BlurType.UNKNOWN_TYPE;
      box_ = BaseBlur.getDefaultInstance();
      disc_ = BaseBlur.getDefaultInstance();
      gaussian_ = BaseBlur.getDefaultInstance();
      motion_ = MotionBlur.getDefaultInstance();
      zoom_ = ZoomBlur.getDefaultInstance();
      masked_ = BaseBlur.getDefaultInstance();
    }
    /**
     * -1 not yet checked, 0 false, 1 true; caching is valid because the message is immutable.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // type is the only required field checked; the nested messages are not inspected here.
      if (!hasType()) {
        // The failure is cached, so later calls return false without re-checking.
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Fills the size caches of this message and its nested messages before anything is written.
      getSerializedSize();
      // Fields are written in ascending field number, and only those whose presence bit is set.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // Writes the enum's wire number, e.g. GAUSSIAN as 3.
        output.writeEnum(1, type_.getNumber());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        // Each nested message is written as tag, length, then bytes.
        output.writeMessage(2, box_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeMessage(3, disc_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeMessage(4, gaussian_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeMessage(5, motion_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeMessage(6, zoom_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeMessage(7, masked_);
      }
      // Unknown fields, including an unrecognized type number kept by the parser, are written
      // after the known fields.
      getUnknownFields().writeTo(output);
    }

    /**
     * Total size cache; -1 until first computed.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      // Example: type GAUSSIAN plus gaussian with radius 2.0 gives 2 bytes for the enum plus 1 tag
      // + 1 length + 5 = 7 for gaussian, 9 in all.
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // An enum costs one tag byte plus the varint of its number; every BlurType number fits in
        // one byte.
        size += CodedOutputStream
          .computeEnumSize(1, type_.getNumber());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        // A nested message costs its tag, its length varint and its own serialized size.
        size += CodedOutputStream
          .computeMessageSize(2, box_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeMessageSize(3, disc_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeMessageSize(4, gaussian_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream
          .computeMessageSize(5, motion_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += CodedOutputStream
          .computeMessageSize(6, zoom_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += CodedOutputStream
          .computeMessageSize(7, masked_);
      }
      // Unknown fields count toward the size as well, since writeTo emits them too.
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Fixed serial version for Java serialization.
     */
    private static final long serialVersionUID = 0L;
    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      // Java serialization goes through the runtime's replacement object.
      return super.writeReplace();
    }

    /**
     * Every parseFrom overload delegates to PARSER, whose wrapper throws
     * InvalidProtocolBufferException when the parsed Blur has no type.
     */
    public static Blur parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Blur parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Blur parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Blur parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Blur parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static Blur parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length, then the message; returns null if the stream is already at its end.
     */
    public static Blur parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static Blur parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static Blur parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static Blur parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * New builder with type UNKNOWN_TYPE and every field unset.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Seeds the builder by merging prototype, so nested fields are merged field by field.
     */
    public static Builder newBuilder(Blur prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    /**
     * Editable copy; this message stays unchanged.
     */
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Builder nested under a parent so its changes notify that parent.
     */
    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code com.zoho.shapes.Blur}
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder> implements
        BlurOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        // Builder-side access to the Blur descriptor.
        return BlurProtos.internal_static_com_zoho_shapes_Blur_descriptor;
      }

      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        // Shares the message's accessor table for reflection on the builder.
        return BlurProtos.internal_static_com_zoho_shapes_Blur_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                Blur.class, Blur.Builder.class);
      }

      // Construct using BlurProtos.Blur.newBuilder()
      private Builder() {
        // May eagerly create the six nested field builders if the runtime asks for it.
        maybeForceBuilderInitialization();
      }

      private Builder(
          GeneratedMessage.BuilderParent parent) {
        // Registers the parent before the optional eager setup.
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        // With the runtime flag set, all six message-typed fields switch to field builders at
        // once.
        if (GeneratedMessage.alwaysUseFieldBuilders) {
          getBoxFieldBuilder();
          getDiscFieldBuilder();
          getGaussianFieldBuilder();
          getMotionFieldBuilder();
          getZoomFieldBuilder();
          getMaskedFieldBuilder();
        }
      }
      private static Builder create() {
        // Private factory used by newBuilder and clone.
        return new Builder();
      }

      public Builder clear() {
        // The superclass resets unknown fields; each field below is reset and its bit cleared.
        super.clear();
        type_ = BlurType.UNKNOWN_TYPE;
        bitField0_ = (bitField0_ & ~0x00000001);
        // If a field builder exists it owns the value (box_ is null), so it is cleared rather than
        // box_ being replaced; the same holds for each nested field below.
        if (boxBuilder_ == null) {
          box_ = BaseBlur.getDefaultInstance();
        } else {
          boxBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000002);
        if (discBuilder_ == null) {
          disc_ = BaseBlur.getDefaultInstance();
        } else {
          discBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000004);
        if (gaussianBuilder_ == null) {
          gaussian_ = BaseBlur.getDefaultInstance();
        } else {
          gaussianBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000008);
        if (motionBuilder_ == null) {
          motion_ = MotionBlur.getDefaultInstance();
        } else {
          motionBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000010);
        if (zoomBuilder_ == null) {
          zoom_ = ZoomBlur.getDefaultInstance();
        } else {
          zoomBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000020);
        if (maskedBuilder_ == null) {
          masked_ = BaseBlur.getDefaultInstance();
        } else {
          maskedBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000040);
        return this;
      }

      public Builder clone() {
        // Copies the current state through a partial build into a fresh, independent builder.
        return create().mergeFrom(buildPartial());
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return BlurProtos.internal_static_com_zoho_shapes_Blur_descriptor;
      }

      public Blur getDefaultInstanceForType() {
        return Blur.getDefaultInstance();
      }

      /**
       * Throws an uninitialized-message exception when type is unset; use buildPartial to get the
       * incomplete message anyway.
       */
      public Blur build() {
        Blur result = buildPartial();
        if (!result.isInitialized()) {
          throw AbstractMessage.Builder.newUninitializedMessageException(
              result);
        }
        return result;
      }

      /**
       * Copies presence bits one by one into a fresh mask and takes each nested value from its
       * field builder when one exists.
       */
      public Blur buildPartial() {
        Blur result = new Blur(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        // The type is copied even when unset; it is then UNKNOWN_TYPE with bit 0x01 clear.
        result.type_ = type_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        if (boxBuilder_ == null) {
          result.box_ = box_;
        } else {
          // Builds the nested builder's current state, which becomes part of the finished message.
          result.box_ = boxBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        if (discBuilder_ == null) {
          result.disc_ = disc_;
        } else {
          result.disc_ = discBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        if (gaussianBuilder_ == null) {
          result.gaussian_ = gaussian_;
        } else {
          result.gaussian_ = gaussianBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        if (motionBuilder_ == null) {
          result.motion_ = motion_;
        } else {
          result.motion_ = motionBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        if (zoomBuilder_ == null) {
          result.zoom_ = zoom_;
        } else {
          result.zoom_ = zoomBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        if (maskedBuilder_ == null) {
          result.masked_ = masked_;
        } else {
          result.masked_ = maskedBuilder_.build();
        }
        // Only after every field is assigned is the presence mask stored on the result.
        result.bitField0_ = to_bitField0_;
        // Runtime hook marking that this builder's state has been handed out.
        onBuilt();
        return result;
      }

      public Builder mergeFrom(Message other) {
        // The typed merge is used for Blur; other messages are merged reflectively by the
        // superclass.
        if (other instanceof Blur) {
          return mergeFrom((Blur)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(Blur other) {
        // Skips the merge when other is the shared empty instance.
        if (other == Blur.getDefaultInstance()) return this;
        if (other.hasType()) {
          // An enum has no sub-fields, so a set type on other simply replaces this builder's type.
          setType(other.getType());
        }
        if (other.hasBox()) {
          // Nested messages are merged field by field; e.g. box radius 1.0 here and an empty box
          // on other still leaves radius 1.0.
          mergeBox(other.getBox());
        }
        if (other.hasDisc()) {
          mergeDisc(other.getDisc());
        }
        if (other.hasGaussian()) {
          mergeGaussian(other.getGaussian());
        }
        if (other.hasMotion()) {
          mergeMotion(other.getMotion());
        }
        if (other.hasZoom()) {
          mergeZoom(other.getZoom());
        }
        if (other.hasMasked()) {
          mergeMasked(other.getMasked());
        }
        // Adds other's unknown fields to this builder's unknown fields.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      /**
       * Unlike the message, the builder rechecks each time, because it can still change.
       */
      public final boolean isInitialized() {
        if (!hasType()) {
          return false;
        }
        return true;
      }

      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        // Parses into a separate Blur, even one without a type, and then merges it into this
        // builder.
        Blur parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // A failed parse still contributes what it read, merged in the finally block before the
          // exception leaves.
          parsedMessage = (Blur) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Builder presence mask with the same bit layout as the message.
       */
      private int bitField0_;

      /**
       * Starting value, matching the message default.
       */
      private BlurType type_ = BlurType.UNKNOWN_TYPE;
      /**
       * <code>required .com.zoho.shapes.Blur.BlurType type = 1;</code>
       */
      public boolean hasType() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>required .com.zoho.shapes.Blur.BlurType type = 1;</code>
       */
      public BlurType getType() {
        return type_;
      }
      /**
       * <code>required .com.zoho.shapes.Blur.BlurType type = 1;</code>
       */
      public Builder setType(BlurType value) {
        // Null is rejected so the type can never be unset by accident through setType.
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        type_ = value;
        // Notifies a parent builder that this builder changed.
        onChanged();
        return this;
      }
      /**
       * <code>required .com.zoho.shapes.Blur.BlurType type = 1;</code>
       */
      public Builder clearType() {
        // Clearing the bit makes the builder fail isInitialized again until a new type is set.
        bitField0_ = (bitField0_ & ~0x00000001);
        type_ = BlurType.UNKNOWN_TYPE;
        onChanged();
        return this;
      }

      /**
       * Plain storage for box until getBoxFieldBuilder takes over; it is then null.
       */
      private BaseBlur box_ = BaseBlur.getDefaultInstance();
      /**
       * Created lazily; while non-null, every box accessor reads and writes through it.
       */
      private com.google.protobuf.SingleFieldBuilder<
          BaseBlur, BaseBlur.Builder, BaseBlurOrBuilder> boxBuilder_;
      /**
       * <code>optional .com.zoho.shapes.Blur.BaseBlur box = 2;</code>
       */
      public boolean hasBox() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>optional .com.zoho.shapes.Blur.BaseBlur box = 2;</code>
       */
      public BaseBlur getBox() {
        // Reads from whichever of box_ and boxBuilder_ currently holds the value.
        if (boxBuilder_ == null) {
          return box_;
        } else {
          return boxBuilder_.getMessage();
        }
      }
      /**
       * <code>optional .com.zoho.shapes.Blur.BaseBlur box = 2;</code>
       */
      public Builder setBox(BaseBlur value) {
        if (boxBuilder_ == null) {
          // Null is checked only on the plain path, keeping box_ non-null there.
          if (value == null) {
            throw new NullPointerException();
          }
          box_ = value;
          onChanged();
        } else {
          boxBuilder_.setMessage(value);
        }
        // Marks box present on either path.
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * <code>optional .com.zoho.shapes.Blur.BaseBlur box = 2;</code>
       */
      public Builder setBox(
          BaseBlur.Builder builderForValue) {
        if (boxBuilder_ == null) {
          // Builds builderForValue now; later edits to that builder do not affect this field.
          box_ = builderForValue.build();
          onChanged();
        } else {
          boxBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * <code>optional .com.zoho.shapes.Blur.BaseBlur box = 2;</code>
       */
      public Builder mergeBox(BaseBlur value) {
        if (boxBuilder_ == null) {
          // Merges only into an existing non-default box; otherwise value is stored directly,
          // without a copy.
          if (((bitField0_ & 0x00000002) == 0x00000002) &&
              box_ != BaseBlur.getDefaultInstance()) {
            box_ =
              BaseBlur.newBuilder(box_).mergeFrom(value).buildPartial();
          } else {
            box_ = value;
          }
          onChanged();
        } else {
          // In field-builder mode the merge goes into the field builder so any outstanding nested
          // builder reflects it.
          boxBuilder_.mergeFrom(value);
        }
        // Any merge marks box present, even a merge of an empty BaseBlur.
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * <code>optional .com.zoho.shapes.Blur.BaseBlur box = 2;</code>
       */
      public Builder clearBox() {
        // Resets box to the empty BaseBlur, or clears the field builder's contents.
        if (boxBuilder_ == null) {
          box_ = BaseBlur.getDefaultInstance();
          onChanged();
        } else {
          boxBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }
      /**
       * <code>optional .com.zoho.shapes.Blur.BaseBlur box = 2;</code>
       */
      public BaseBlur.Builder getBoxBuilder() {
        // The bit is set before the nested builder is handed out, since edits made through it
        // cannot update this mask.
        bitField0_ |= 0x00000002;
        onChanged();
        // From here on box lives in boxBuilder_ for the rest of this builder's life.
        return getBoxFieldBuilder().getBuilder();
      }
      /**
       * <code>optional .com.zoho.shapes.Blur.BaseBlur box = 2;</code>
       */
      public BaseBlurOrBuilder getBoxOrBuilder() {
        // Returns a live view from the field builder when one exists.
        if (boxBuilder_ != null) {
          return boxBuilder_.getMessageOrBuilder();
        } else {
          return box_;
        }
      }
      /**
       * <code>optional .com.zoho.shapes.Blur.BaseBlur box = 2;</code>
       */
      private com.google.protobuf.SingleFieldBuilder<
          BaseBlur, BaseBlur.Builder, BaseBlurOrBuilder>
          getBoxFieldBuilder() {
        // Created at most once; the current box becomes its starting value, and isClean says
        // whether the parent still needs change notifications.
        if (boxBuilder_ == null) {
          boxBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              BaseBlur, BaseBlur.Builder, BaseBlurOrBuilder>(
                  box_,
                  getParentForChildren(),
                  isClean());
          // Drops the plain copy so only the field builder holds box.
          box_ = null;
        }
        return boxBuilder_;
      }

      /**
       * Plain storage for disc until a field builder takes over.
       */
      private BaseBlur disc_ = BaseBlur.getDefaultInstance();
      /**
       * Lazily created holder for disc; while non-null it is the single source of the value.
       */
      private com.google.protobuf.SingleFieldBuilder<
          BaseBlur, BaseBlur.Builder, BaseBlurOrBuilder> discBuilder_;
      /**
       * <code>optional .com.zoho.shapes.Blur.BaseBlur disc = 3;</code>
       */
      public boolean hasDisc() {
        // Bit 0x04 in the builder mask.
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <code>optional .com.zoho.shapes.Blur.BaseBlur disc = 3;</code>
       */
      public BaseBlur getDisc() {
        // Chooses the plain field or the field builder, whichever currently owns disc.
        if (discBuilder_ == null) {
          return disc_;
        } else {
          return discBuilder_.getMessage();
        }
      }
      /**
       * <code>optional .com.zoho.shapes.Blur.BaseBlur disc = 3;</code>
       */
      public Builder setDisc(BaseBlur value) {
        if (discBuilder_ == null) {
          // The plain path forbids null so disc_ stays usable.
          if (value == null) {
            throw new NullPointerException();
          }
          disc_ = value;
          onChanged();
        } else {
          discBuilder_.setMessage(value);
        }
        // Marks disc present whichever path stored it.
        bitField0_ |= 0x00000004;
        return this;
      }
      /**
       * <code>optional .com.zoho.shapes.Blur.BaseBlur disc = 3;</code>
       */
      public Builder setDisc(
          BaseBlur.Builder builderForValue) {
        if (discBuilder_ == null) {
          // Snapshot of builderForValue taken at call time.
          disc_ = builderForValue.build();
          onChanged();
        } else {
          discBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000004;
        return this;
      }
      /**
       * <code>optional .com.zoho.shapes.Blur.BaseBlur disc = 3;</code>
       */
      public Builder mergeDisc(BaseBlur value) {
        if (discBuilder_ == null) {
          // An absent or default disc is simply replaced; a present one is merged field by field.
          if (((bitField0_ & 0x00000004) == 0x00000004) &&
              disc_ != BaseBlur.getDefaultInstance()) {
            disc_ =
              BaseBlur.newBuilder(disc_).mergeFrom(value).buildPartial();
          } else {
            disc_ = value;
          }
          onChanged();
        } else {
          discBuilder_.mergeFrom(value);
        }
        // Marks disc present after any merge.
        bitField0_ |= 0x00000004;
        return this;
      }
      /**
       * <code>optional .com.zoho.shapes.Blur.BaseBlur disc = 3;</code>
       */
      public Builder clearDisc() {
        // Returns disc to the empty BaseBlur, or clears the field builder.
        if (discBuilder_ == null) {
          disc_ = BaseBlur.getDefaultInstance();
          onChanged();
        } else {
          discBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }
      /**
       * <code>optional .com.zoho.shapes.Blur.BaseBlur disc = 3;</code>
       */
      public BaseBlur.Builder getDiscBuilder() {
        // Sets presence up front, because edits through the returned builder cannot touch this
        // bit.
        bitField0_ |= 0x00000004;
        onChanged();
        // Switches disc to field-builder mode for the rest of this builder's life.
        return getDiscFieldBuilder().getBuilder();
      }
      /**
       * <code>optional .com.zoho.shapes.Blur.BaseBlur disc = 3;</code>
       */
      public BaseBlurOrBuilder getDiscOrBuilder() {
        // Prefers the live view from the field builder when present.
        if (discBuilder_ != null) {
          return discBuilder_.getMessageOrBuilder();
        } else {
          return disc_;
        }
      }
      /**
       * <code>optional .com.zoho.shapes.Blur.BaseBlur disc = 3;</code>
       */
      private com.google.protobuf.SingleFieldBuilder<
          BaseBlur, BaseBlur.Builder, BaseBlurOrBuilder>
          getDiscFieldBuilder() {
        // Single creation point for discBuilder_; disc_ is nulled right after so only one copy
        // exists.
        if (discBuilder_ == null) {
          discBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              BaseBlur, BaseBlur.Builder, BaseBlurOrBuilder>(
                  disc_,
                  getParentForChildren(),
                  isClean());
          disc_ = null;
        }
        return discBuilder_;
      }

      /**
       * Plain storage for gaussian until a field builder takes over.
       */
      private BaseBlur gaussian_ = BaseBlur.getDefaultInstance();
      /**
       * Once created, holds gaussian and answers every gaussian accessor.
       */
      private com.google.protobuf.SingleFieldBuilder<
          BaseBlur, BaseBlur.Builder, BaseBlurOrBuilder> gaussianBuilder_;
      /**
       * <code>optional .com.zoho.shapes.Blur.BaseBlur gaussian = 4;</code>
       */
      public boolean hasGaussian() {
        // Bit 0x08 in the builder mask.
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      /**
       * <code>optional .com.zoho.shapes.Blur.BaseBlur gaussian = 4;</code>
       */
      public BaseBlur getGaussian() {
        // Returns from the plain field or the field builder, whichever is active.
        if (gaussianBuilder_ == null) {
          return gaussian_;
        } else {
          return gaussianBuilder_.getMessage();
        }
      }
      /**
       * <code>optional .com.zoho.shapes.Blur.BaseBlur gaussian = 4;</code>
       */
      public Builder setGaussian(BaseBlur value) {
        if (gaussianBuilder_ == null) {
          // Null is rejected on the plain path.
          if (value == null) {
            throw new NullPointerException();
          }
          gaussian_ = value;
          onChanged();
        } else {
          gaussianBuilder_.setMessage(value);
        }
        // Marks gaussian present on both paths.
        bitField0_ |= 0x00000008;
        return this;
      }
      /**
       * <code>optional .com.zoho.shapes.Blur.BaseBlur gaussian = 4;</code>
       */
      public Builder setGaussian(
          BaseBlur.Builder builderForValue) {
        if (gaussianBuilder_ == null) {
          // Builds builderForValue immediately; it is not linked afterwards.
          gaussian_ = builderForValue.build();
          onChanged();
        } else {
          gaussianBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000008;
        return this;
      }
      /**
       * <code>optional .com.zoho.shapes.Blur.BaseBlur gaussian = 4;</code>
       */
      public Builder mergeGaussian(BaseBlur value) {
        if (gaussianBuilder_ == null) {
          // Merges into an existing non-default gaussian; otherwise stores value directly.
          if (((bitField0_ & 0x00000008) == 0x00000008) &&
              gaussian_ != BaseBlur.getDefaultInstance()) {
            gaussian_ =
              BaseBlur.newBuilder(gaussian_).mergeFrom(value).buildPartial();
          } else {
            gaussian_ = value;
          }
          onChanged();
        } else {
          gaussianBuilder_.mergeFrom(value);
        }
        // Any merge, even of an empty value, leaves gaussian marked present.
        bitField0_ |= 0x00000008;
        return this;
      }
      /**
       * <code>optional .com.zoho.shapes.Blur.BaseBlur gaussian = 4;</code>
       */
      public Builder clearGaussian() {
        // Resets gaussian or clears its field builder, then drops the bit.
        if (gaussianBuilder_ == null) {
          gaussian_ = BaseBlur.getDefaultInstance();
          onChanged();
        } else {
          gaussianBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }
      /**
       * <code>optional .com.zoho.shapes.Blur.BaseBlur gaussian = 4;</code>
       */
      public BaseBlur.Builder getGaussianBuilder() {
        // Presence is set before the nested builder is returned so that building later includes
        // it.
        bitField0_ |= 0x00000008;
        onChanged();
        // From now on gaussian is held by gaussianBuilder_.
        return getGaussianFieldBuilder().getBuilder();
      }
      /**
       * <code>optional .com.zoho.shapes.Blur.BaseBlur gaussian = 4;</code>
       */
      public BaseBlurOrBuilder getGaussianOrBuilder() {
        // Live read-only view when a field builder exists, stored message otherwise.
        if (gaussianBuilder_ != null) {
          return gaussianBuilder_.getMessageOrBuilder();
        } else {
          return gaussian_;
        }
      }
      /**
       * <code>optional .com.zoho.shapes.Blur.BaseBlur gaussian = 4;</code>
       */
      private com.google.protobuf.SingleFieldBuilder<
          BaseBlur, BaseBlur.Builder, BaseBlurOrBuilder>
          getGaussianFieldBuilder() {
        // Created once; takes over the current gaussian value and the parent's clean state.
        if (gaussianBuilder_ == null) {
          gaussianBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              BaseBlur, BaseBlur.Builder, BaseBlurOrBuilder>(
                  gaussian_,
                  getParentForChildren(),
                  isClean());
          // Clears the plain copy so the field builder is the only owner.
          gaussian_ = null;
        }
        return gaussianBuilder_;
      }

      /**
       * Plain storage for motion until a field builder takes over.
       */
      private MotionBlur motion_ = MotionBlur.getDefaultInstance();
      /**
       * Holder for motion once field-builder mode starts.
       */
      private com.google.protobuf.SingleFieldBuilder<
          MotionBlur, MotionBlur.Builder, MotionBlurOrBuilder> motionBuilder_;
      /**
       * <code>optional .com.zoho.shapes.Blur.MotionBlur motion = 5;</code>
       */
      public boolean hasMotion() {
        // Bit 0x10 in the builder mask.
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      /**
       * <code>optional .com.zoho.shapes.Blur.MotionBlur motion = 5;</code>
       */
      public MotionBlur getMotion() {
        // Reads motion from whichever holder is active.
        if (motionBuilder_ == null) {
          return motion_;
        } else {
          return motionBuilder_.getMessage();
        }
      }
      /**
       * <code>optional .com.zoho.shapes.Blur.MotionBlur motion = 5;</code>
       */
      public Builder setMotion(MotionBlur value) {
        if (motionBuilder_ == null) {
          // The plain path refuses null so motion_ is never null there.
          if (value == null) {
            throw new NullPointerException();
          }
          motion_ = value;
          onChanged();
        } else {
          motionBuilder_.setMessage(value);
        }
        // Marks motion present on either path.
        bitField0_ |= 0x00000010;
        return this;
      }
      /**
       * <code>optional .com.zoho.shapes.Blur.MotionBlur motion = 5;</code>
       */
      public Builder setMotion(
          MotionBlur.Builder builderForValue) {
        if (motionBuilder_ == null) {
          // Captures builderForValue's state now; later edits to it are not seen here.
          motion_ = builderForValue.build();
          onChanged();
        } else {
          motionBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000010;
        return this;
      }
      /**
       * <code>optional .com.zoho.shapes.Blur.MotionBlur motion = 5;</code>
       */
      public Builder mergeMotion(MotionBlur value) {
        if (motionBuilder_ == null) {
          // Existing non-default motion is merged field by field, e.g. angle 30 here plus other
          // with only radius 4 gives radius 4 and angle 30.
          if (((bitField0_ & 0x00000010) == 0x00000010) &&
              motion_ != MotionBlur.getDefaultInstance()) {
            motion_ =
              MotionBlur.newBuilder(motion_).mergeFrom(value).buildPartial();
          } else {
            motion_ = value;
          }
          onChanged();
        } else {
          motionBuilder_.mergeFrom(value);
        }
        // Marks motion present after the merge.
        bitField0_ |= 0x00000010;
        return this;
      }
      /**
       * <code>optional .com.zoho.shapes.Blur.MotionBlur motion = 5;</code>
       */
      public Builder clearMotion() {
        // Resets motion to the empty MotionBlur, or clears its field builder.
        if (motionBuilder_ == null) {
          motion_ = MotionBlur.getDefaultInstance();
          onChanged();
        } else {
          motionBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000010);
        return this;
      }
      /**
       * <code>optional .com.zoho.shapes.Blur.MotionBlur motion = 5;</code>
       */
      public MotionBlur.Builder getMotionBuilder() {
        // Marks motion present first, since the caller may edit only through the returned builder.
        bitField0_ |= 0x00000010;
        onChanged();
        // Moves motion into field-builder mode for good.
        return getMotionFieldBuilder().getBuilder();
      }
      /**
       * <code>optional .com.zoho.shapes.Blur.MotionBlur motion = 5;</code>
       */
      public MotionBlurOrBuilder getMotionOrBuilder() {
        // Live view when in field-builder mode, stored message otherwise.
        if (motionBuilder_ != null) {
          return motionBuilder_.getMessageOrBuilder();
        } else {
          return motion_;
        }
      }
      /**
       * <code>optional .com.zoho.shapes.Blur.MotionBlur motion = 5;</code>
       */
      private com.google.protobuf.SingleFieldBuilder<
          MotionBlur, MotionBlur.Builder, MotionBlurOrBuilder>
          getMotionFieldBuilder() {
        // Single creation point; the current motion seeds the field builder.
        if (motionBuilder_ == null) {
          motionBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              MotionBlur, MotionBlur.Builder, MotionBlurOrBuilder>(
                  motion_,
                  getParentForChildren(),
                  isClean());
          // The plain field is dropped so the two copies cannot diverge.
          motion_ = null;
        }
        return motionBuilder_;
      }

      /**
       * Plain storage for zoom until a field builder takes over.
       */
      private ZoomBlur zoom_ = ZoomBlur.getDefaultInstance();
      /**
       * Holder for zoom in field-builder mode; its own center may in turn use a nested field
       * builder.
       */
      private com.google.protobuf.SingleFieldBuilder<
          ZoomBlur, ZoomBlur.Builder, ZoomBlurOrBuilder> zoomBuilder_;
      /**
       * <code>optional .com.zoho.shapes.Blur.ZoomBlur zoom = 6;</code>
       */
      public boolean hasZoom() {
        // Bit 0x20 in the builder mask.
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      /**
       * <code>optional .com.zoho.shapes.Blur.ZoomBlur zoom = 6;</code>
       */
      public ZoomBlur getZoom() {
        // Reads zoom from whichever holder is active.
        if (zoomBuilder_ == null) {
          return zoom_;
        } else {
          return zoomBuilder_.getMessage();
        }
      }
      /**
       * <code>optional .com.zoho.shapes.Blur.ZoomBlur zoom = 6;</code>
       */
      public Builder setZoom(ZoomBlur value) {
        if (zoomBuilder_ == null) {
          // The plain path refuses null.
          if (value == null) {
            throw new NullPointerException();
          }
          zoom_ = value;
          onChanged();
        } else {
          zoomBuilder_.setMessage(value);
        }
        // Marks zoom present on either path.
        bitField0_ |= 0x00000020;
        return this;
      }
      /**
       * <code>optional .com.zoho.shapes.Blur.ZoomBlur zoom = 6;</code>
       */
      public Builder setZoom(
          ZoomBlur.Builder builderForValue) {
        if (zoomBuilder_ == null) {
          // Builds builderForValue now; later changes to it are not reflected here.
          zoom_ = builderForValue.build();
          onChanged();
        } else {
          zoomBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000020;
        return this;
      }
      /**
       * <code>optional .com.zoho.shapes.Blur.ZoomBlur zoom = 6;</code>
       */
      public Builder mergeZoom(ZoomBlur value) {
        if (zoomBuilder_ == null) {
          // A present non-default zoom is merged, which in turn merges its center; otherwise value
          // replaces it.
          if (((bitField0_ & 0x00000020) == 0x00000020) &&
              zoom_ != ZoomBlur.getDefaultInstance()) {
            zoom_ =
              ZoomBlur.newBuilder(zoom_).mergeFrom(value).buildPartial();
          } else {
            zoom_ = value;
          }
          onChanged();
        } else {
          zoomBuilder_.mergeFrom(value);
        }
        // Marks zoom present after any merge.
        bitField0_ |= 0x00000020;
        return this;
      }
      /**
       * <code>optional .com.zoho.shapes.Blur.ZoomBlur zoom = 6;</code>
       */
      public Builder clearZoom() {
        // Resets zoom to the empty ZoomBlur, or clears its field builder.
        if (zoomBuilder_ == null) {
          zoom_ = ZoomBlur.getDefaultInstance();
          onChanged();
        } else {
          zoomBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000020);
        return this;
      }
      /**
       * <code>optional .com.zoho.shapes.Blur.ZoomBlur zoom = 6;</code>
       */
      public ZoomBlur.Builder getZoomBuilder() {
        // Presence is set before handing out the builder, so nested edits are kept by
        // buildPartial.
        bitField0_ |= 0x00000020;
        onChanged();
        // zoom is owned by zoomBuilder_ from here on.
        return getZoomFieldBuilder().getBuilder();
      }
      /**
       * <code>optional .com.zoho.shapes.Blur.ZoomBlur zoom = 6;</code>
       */
      public ZoomBlurOrBuilder getZoomOrBuilder() {
        // Live view from the field builder when one exists.
        if (zoomBuilder_ != null) {
          return zoomBuilder_.getMessageOrBuilder();
        } else {
          return zoom_;
        }
      }
      /**
       * <code>optional .com.zoho.shapes.Blur.ZoomBlur zoom = 6;</code>
       */
      private com.google.protobuf.SingleFieldBuilder<
          ZoomBlur, ZoomBlur.Builder, ZoomBlurOrBuilder>
          getZoomFieldBuilder() {
        // Created once; the current zoom becomes its starting value.
        if (zoomBuilder_ == null) {
          zoomBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              ZoomBlur, ZoomBlur.Builder, ZoomBlurOrBuilder>(
                  zoom_,
                  getParentForChildren(),
                  isClean());
          // Removes the plain copy so only the field builder holds zoom.
          zoom_ = null;
        }
        return zoomBuilder_;
      }

      /**
       * Plain storage for masked until a field builder takes over.
       */
      private BaseBlur masked_ = BaseBlur.getDefaultInstance();
      /**
       * Holder for masked in field-builder mode.
       */
      private com.google.protobuf.SingleFieldBuilder<
          BaseBlur, BaseBlur.Builder, BaseBlurOrBuilder> maskedBuilder_;
      /**
       * <code>optional .com.zoho.shapes.Blur.BaseBlur masked = 7;</code>
       */
      public boolean hasMasked() {
        // Bit 0x40, the highest bit used in the mask.
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      /**
       * <code>optional .com.zoho.shapes.Blur.BaseBlur masked = 7;</code>
       */
      public BaseBlur getMasked() {
        // Reads masked from whichever holder is active.
        if (maskedBuilder_ == null) {
          return masked_;
        } else {
          return maskedBuilder_.getMessage();
        }
      }
      /**
       * <code>optional .com.zoho.shapes.Blur.BaseBlur masked = 7;</code>
       */
      public Builder setMasked(BaseBlur value) {
        if (maskedBuilder_ == null) {
          // Null is rejected on the plain path.
          if (value == null) {
            throw new NullPointerException();
          }
          masked_ = value;
          onChanged();
        } else {
          maskedBuilder_.setMessage(value);
        }
        // Marks masked present on either path.
        bitField0_ |= 0x00000040;
        return this;
      }
      /**
       * <code>optional .com.zoho.shapes.Blur.BaseBlur masked = 7;</code>
       */
      public Builder setMasked(
          BaseBlur.Builder builderForValue) {
        if (maskedBuilder_ == null) {
          // Captures builderForValue's current state.
          masked_ = builderForValue.build();
          onChanged();
        } else {
          maskedBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000040;
        return this;
      }
      /**
       * <code>optional .com.zoho.shapes.Blur.BaseBlur masked = 7;</code>
       */
      public Builder mergeMasked(BaseBlur value) {
        if (maskedBuilder_ == null) {
          // A present non-default masked is merged; otherwise value is stored as given.
          if (((bitField0_ & 0x00000040) == 0x00000040) &&
              masked_ != BaseBlur.getDefaultInstance()) {
            masked_ =
              BaseBlur.newBuilder(masked_).mergeFrom(value).buildPartial();
          } else {
            masked_ = value;
          }
          onChanged();
        } else {
          maskedBuilder_.mergeFrom(value);
        }
        // Any merge marks masked present.
        bitField0_ |= 0x00000040;
        return this;
      }
      /**
       * <code>optional .com.zoho.shapes.Blur.BaseBlur masked = 7;</code>
       */
      public Builder clearMasked() {
        // Resets masked to the empty BaseBlur, or clears its field builder.
        if (maskedBuilder_ == null) {
          masked_ = BaseBlur.getDefaultInstance();
          onChanged();
        } else {
          maskedBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000040);
        return this;
      }
      /**
       * <code>optional .com.zoho.shapes.Blur.BaseBlur masked = 7;</code>
       */
      public BaseBlur.Builder getMaskedBuilder() {
        // Marks masked present before the caller can edit it through the returned builder.
        bitField0_ |= 0x00000040;
        onChanged();
        // masked is owned by maskedBuilder_ from here on.
        return getMaskedFieldBuilder().getBuilder();
      }
      /**
       * <code>optional .com.zoho.shapes.Blur.BaseBlur masked = 7;</code>
       */
      public BaseBlurOrBuilder getMaskedOrBuilder() {
        // Live view when in field-builder mode, stored message otherwise.
        if (maskedBuilder_ != null) {
          return maskedBuilder_.getMessageOrBuilder();
        } else {
          return masked_;
        }
      }
      /**
       * <code>optional .com.zoho.shapes.Blur.BaseBlur masked = 7;</code>
       */
      private com.google.protobuf.SingleFieldBuilder<
          BaseBlur, BaseBlur.Builder, BaseBlurOrBuilder>
          getMaskedFieldBuilder() {
        // Created once per builder, seeded with the current masked value and the parent's clean
        // state.
        if (maskedBuilder_ == null) {
          maskedBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              BaseBlur, BaseBlur.Builder, BaseBlurOrBuilder>(
                  masked_,
                  getParentForChildren(),
                  isClean());
          // The plain field is cleared so only the field builder owns masked.
          masked_ = null;
        }
        return maskedBuilder_;
      }
    }

    static {
      // Class-load creation of the empty Blur; loading it also triggers the nested classes' static
      // setup through initFields.
      defaultInstance = new Blur(true);
      // Sets type to UNKNOWN_TYPE and each nested field to its type's empty instance, with no bits
      // set.
      defaultInstance.initFields();
    }
  }

  /**
   * Descriptor for Blur, set in the static block below and returned by Blur.getDescriptor.
   */
  private static final Descriptors.Descriptor
    internal_static_com_zoho_shapes_Blur_descriptor;
  /**
   * Reflection table for Blur; its accessors are bound lazily by ensureFieldAccessorsInitialized.
   */
  private static
    GeneratedMessage.FieldAccessorTable
      internal_static_com_zoho_shapes_Blur_fieldAccessorTable;
  /**
   * Descriptor for the nested BaseBlur type.
   */
  private static final Descriptors.Descriptor
    internal_static_com_zoho_shapes_Blur_BaseBlur_descriptor;
  private static
    GeneratedMessage.FieldAccessorTable
      internal_static_com_zoho_shapes_Blur_BaseBlur_fieldAccessorTable;
  /**
   * Descriptor for the nested MotionBlur type.
   */
  private static final Descriptors.Descriptor
    internal_static_com_zoho_shapes_Blur_MotionBlur_descriptor;
  private static
    GeneratedMessage.FieldAccessorTable
      internal_static_com_zoho_shapes_Blur_MotionBlur_fieldAccessorTable;
  /**
   * Descriptor for the nested ZoomBlur type.
   */
  private static final Descriptors.Descriptor
    internal_static_com_zoho_shapes_Blur_ZoomBlur_descriptor;
  private static
    GeneratedMessage.FieldAccessorTable
      internal_static_com_zoho_shapes_Blur_ZoomBlur_fieldAccessorTable;

  /**
   * File-level descriptor; it is set by the assigner inside the static block before any message
   * descriptor is read from it.
   */
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized file definition handed to the runtime, which rebuilds the file descriptor from
    // it.
    String[] descriptorData = {
      "",
      ""
    };
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          // Called by the runtime once the file descriptor is built; it stores the root, and
          // returning null means no extensions need registering.
          public ExtensionRegistry assignDescriptors(
              Descriptors.FileDescriptor root) {
            descriptor = root;
            return null;
          }
        };
    // The Position file descriptor is a dependency because ZoomBlur.center refers to Position; it
    // must be available before this file can be built.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          PositionProtos.getDescriptor(),
        }, assigner);
    // Blur is the first top-level message in the file.
    internal_static_com_zoho_shapes_Blur_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // Field names in field-number order; the runtime derives accessor names such as getBox and
    // hasBox from them for reflection.
    internal_static_com_zoho_shapes_Blur_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_com_zoho_shapes_Blur_descriptor,
        new String[] { "Type", "Box", "Disc", "Gaussian", "Motion", "Zoom", "Masked", });
    // Nested types are indexed in declaration order: 0 BaseBlur, 1 MotionBlur, 2 ZoomBlur.
    internal_static_com_zoho_shapes_Blur_BaseBlur_descriptor =
      internal_static_com_zoho_shapes_Blur_descriptor.getNestedTypes().get(0);
    // BaseBlur exposes a single reflective field, Radius.
    internal_static_com_zoho_shapes_Blur_BaseBlur_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_com_zoho_shapes_Blur_BaseBlur_descriptor,
        new String[] { "Radius", });
    // Index 1 among Blur's nested types.
    internal_static_com_zoho_shapes_Blur_MotionBlur_descriptor =
      internal_static_com_zoho_shapes_Blur_descriptor.getNestedTypes().get(1);
    // MotionBlur exposes Radius and Angle, in field-number order.
    internal_static_com_zoho_shapes_Blur_MotionBlur_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_com_zoho_shapes_Blur_MotionBlur_descriptor,
        new String[] { "Radius", "Angle", });
    // Index 2 among Blur's nested types.
    internal_static_com_zoho_shapes_Blur_ZoomBlur_descriptor =
      internal_static_com_zoho_shapes_Blur_descriptor.getNestedTypes().get(2);
    // ZoomBlur exposes Center and Distance, in field-number order.
    internal_static_com_zoho_shapes_Blur_ZoomBlur_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_com_zoho_shapes_Blur_ZoomBlur_descriptor,
        new String[] { "Center", "Distance", });
    // Touches the Position descriptor again so that class's static setup has run by the time this
    // block finishes.
    PositionProtos.getDescriptor();
  }
}
