/*
 * Defines the Fill message: eleven optional fields (type, solid, gradient, pict, grp, preset,
 * pattern, blend, alpha, hidden, rule), together with a mutable Builder and the static descriptor
 * data that reflection needs. Bytes go through PARSER into a private constructor that reads tags
 * one by one, stores each field and sets a presence bit in bitField0_. A Builder tracks the same
 * bits, and buildPartial copies its values and bits into an immutable Fill. writeTo and
 * getSerializedSize emit only the fields whose bits are set, followed by any unknown fields kept
 * from parsing. Only type is required, so build and the non-partial parse methods reject a message
 * that lacks it.
 */
package com.zoho.shapes;

import Show.Fields;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;
import com.zoho.shapes.GradientFillProtos.GradientFill;
import com.zoho.shapes.GradientFillProtos.GradientFillOrBuilder;
import com.zoho.shapes.PatternFillProtos.PatternFill;
import com.zoho.shapes.PatternFillProtos.PatternFillOrBuilder;
import com.zoho.shapes.PictureFillProtos.PictureFill;
import com.zoho.shapes.PictureFillProtos.PictureFillOrBuilder;
import com.zoho.shapes.PresetPropsProtos.PresetProps;
import com.zoho.shapes.SolidFillProtos.SolidFill;
import com.zoho.shapes.SolidFillProtos.SolidFillOrBuilder;

import java.io.InputStream;

/**
 * Outer holder class: it holds the Fill message type and the descriptor and accessor table that
 * the static block at the end fills in.
 */
public final class FillProtos
{
  /**
   * Private so the holder is never instantiated; all of its members are static.
   */
  private FillProtos() {}
  /**
   * Left empty because this message type declares no extensions; callers may still invoke it
   * uniformly alongside other message classes.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
  }
  /**
   * Read-only view shared by Fill and Fill.Builder. Each hasX reports the field's presence bit.
   * Each getX returns the stored value, which is the field default when the bit is clear (for
   * example getType gives SOLID and getAlpha gives 0).
   */
  public interface FillOrBuilder extends
      MessageOrBuilder {

    boolean hasType();
    Fields.FillField.FillType getType();

    boolean hasSolid();
    SolidFillProtos.SolidFill getSolid();
    SolidFillProtos.SolidFillOrBuilder getSolidOrBuilder();

    boolean hasGradient();
    GradientFillProtos.GradientFill getGradient();
    GradientFillProtos.GradientFillOrBuilder getGradientOrBuilder();

    boolean hasPict();
    PictureFillProtos.PictureFill getPict();
    PictureFillProtos.PictureFillOrBuilder getPictOrBuilder();

    boolean hasGrp();
    boolean getGrp();

    boolean hasPreset();
    PresetPropsProtos.PresetProps getPreset();

    boolean hasPattern();
    PatternFillProtos.PatternFill getPattern();
    PatternFillProtos.PatternFillOrBuilder getPatternOrBuilder();

    boolean hasBlend();
    Fields.ShapeField.BlendMode getBlend();

    boolean hasAlpha();
    float getAlpha();

    boolean hasHidden();
    boolean getHidden();

    boolean hasRule();
    Fields.FillField.FillRule getRule();
  }
  /**
   * Protobuf type {@code com.zoho.shapes.Fill}
   */
  public static final class Fill extends
      GeneratedMessage implements
      FillOrBuilder {
    // Use Fill.newBuilder() to construct.
    private Fill(GeneratedMessage.Builder<?> builder) {
      // Used by Builder.buildPartial; the builder then writes the field values and bits straight
      // into the new instance.
      super(builder);
      // Carries over unknown fields that the builder gathered through merges, so they are written
      // out again on serialization.
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only by the static initializer to make the default instance; its fields are filled
     * afterwards by initFields, not here.
     */
    private Fill(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    /**
     * Shared instance with every field at its default and no presence bits set; mergeFrom and
     * mergeX compare against it by identity.
     */
    private static final Fill defaultInstance;
    public static Fill getDefaultInstance() {
      return defaultInstance;
    }

    @Override
    public Fill getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Holds fields whose number this type does not know, and enum numbers with no matching
     * constant, so both survive a parse-then-write round trip.
     */
    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Parses one Fill from the stream. Each tag is (field number << 3) | wire type, so tag 8 is
     * field 1 as a varint, 18 is field 2 length-delimited, and 77 is field 9 as a 32-bit fixed
     * value (72 | 5). The loop ends on tag 0 (end of input) or when parseUnknownField returns
     * false, which happens on an end-group tag.
     */
    private Fill(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Defaults are set first, so a field absent from the input reads as its default rather than
      // null.
      initFields();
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
            // Placed before the numbered cases, but Java matches a switch by value, so it only
            // runs for tags not listed below; those go into the unknown set.
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 8: {
              // An enum number with no constant is kept as an unknown varint under field 1 and the
              // presence bit stays clear, so hasType() is false while the raw number still gets
              // written back out.
              int rawValue = input.readEnum();
              Fields.FillField.FillType value = Fields.FillField.FillType.valueOf(rawValue);
              if (value == null) {
                unknownFields.mergeVarintField(1, rawValue);
              } else {
                bitField0_ |= 0x00000001;
                type_ = value;
              }
              break;
            }
            case 18: {
              SolidFill.Builder subBuilder = null;
              // If field 2 has already appeared in this input, the new occurrence is merged into
              // the earlier one rather than replacing it, so repeated chunks of a singular message
              // field combine.
              if (((bitField0_ & 0x00000002) == 0x00000002)) {
                subBuilder = solid_.toBuilder();
              }
              // Reads the nested length-delimited message with SolidFill's own parser.
              solid_ = input.readMessage(SolidFill.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(solid_);
                solid_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000002;
              break;
            }
            // Same merge-on-repeat handling as field 2, applied to the gradient message.
            case 26: {
              GradientFill.Builder subBuilder = null;
              if (((bitField0_ & 0x00000004) == 0x00000004)) {
                subBuilder = gradient_.toBuilder();
              }
              gradient_ = input.readMessage(GradientFill.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(gradient_);
                gradient_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000004;
              break;
            }
            // Same merge-on-repeat handling, applied to the pict message.
            case 34: {
              PictureFill.Builder subBuilder = null;
              if (((bitField0_ & 0x00000008) == 0x00000008)) {
                subBuilder = pict_.toBuilder();
              }
              pict_ = input.readMessage(PictureFill.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(pict_);
                pict_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000008;
              break;
            }
            // Scalar fields take the last value seen when a tag repeats; tag 40 is field 5 as a
            // varint bool.
            case 40: {
              bitField0_ |= 0x00000010;
              grp_ = input.readBool();
              break;
            }
            // PresetProps is decoded as an enum here; an unknown number goes to the unknown set
            // under field 6 and leaves hasPreset() false.
            case 48: {
              int rawValue = input.readEnum();
              PresetProps value = PresetProps.valueOf(rawValue);
              if (value == null) {
                unknownFields.mergeVarintField(6, rawValue);
              } else {
                bitField0_ |= 0x00000020;
                preset_ = value;
              }
              break;
            }
            // Same merge-on-repeat handling, applied to the pattern message, tag 58 = field 7
            // length-delimited.
            case 58: {
              PatternFill.Builder subBuilder = null;
              if (((bitField0_ & 0x00000040) == 0x00000040)) {
                subBuilder = pattern_.toBuilder();
              }
              pattern_ = input.readMessage(PatternFill.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(pattern_);
                pattern_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000040;
              break;
            }
            // Tag 64 is field 8; unrecognized blend numbers are kept under field 8 in the unknown
            // set.
            case 64: {
              int rawValue = input.readEnum();
              Fields.ShapeField.BlendMode value = Fields.ShapeField.BlendMode.valueOf(rawValue);
              if (value == null) {
                unknownFields.mergeVarintField(8, rawValue);
              } else {
                bitField0_ |= 0x00000080;
                blend_ = value;
              }
              break;
            }
            // Tag 77 is field 9 with wire type 5, so exactly four little-endian bytes are read as
            // a float.
            case 77: {
              bitField0_ |= 0x00000100;
              alpha_ = input.readFloat();
              break;
            }
            case 80: {
              bitField0_ |= 0x00000200;
              hidden_ = input.readBool();
              break;
            }
            // Tag 88 is field 11; an unknown rule number goes to the unknown set and hasRule()
            // stays false.
            case 88: {
              int rawValue = input.readEnum();
              Fields.FillField.FillRule value = Fields.FillField.FillRule.valueOf(rawValue);
              if (value == null) {
                unknownFields.mergeVarintField(11, rawValue);
              } else {
                bitField0_ |= 0x00000400;
                rule_ = value;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partly filled message to the exception, so Builder.mergeFrom can still
        // merge what was read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Any other I/O failure is rethrown as a protocol exception carrying the partial message,
        // so callers handle a single exception type.
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on both success and failure, so the final unknownFields field is always assigned
        // before the partial message escapes through an exception.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    /**
     * Returns the message descriptor that the outer class's static block looked up; it is non-null
     * once FillProtos has finished initializing.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
      return FillProtos.internal_static_com_zoho_shapes_Fill_descriptor;
    }

    /**
     * Reflection table mapping field names to this class's and the Builder's accessors;
     * ensureFieldAccessorsInitialized binds the methods the first time they are needed.
     */
    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return FillProtos.internal_static_com_zoho_shapes_Fill_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              Fill.class, Builder.class);
    }

    /**
     * Every parse goes through here; parsePartialFrom does no required-field check, while the
     * inherited parseFrom variants check isInitialized on the result.
     */
    public static Parser<Fill> PARSER =
        new AbstractParser<Fill>() {
      @Override
      public Fill parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new Fill(input, extensionRegistry);
      }
    };

    @Override
    public Parser<Fill> getParserForType() {
      return PARSER;
    }

    /**
     * Presence bits: bit n marks field n+1. For example 0x00000001 is type, 0x00000100 (bit 8) is
     * alpha (field 9) and 0x00000400 (bit 10) is rule (field 11).
     */
    private int bitField0_;
    public static final int TYPE_FIELD_NUMBER = 1;
    private Fields.FillField.FillType type_;
    public boolean hasType() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * Returns SOLID when absent, because initFields and the default instance use that value.
     */
    public Fields.FillField.FillType getType() {
      return type_;
    }

    public static final int SOLID_FIELD_NUMBER = 2;
    private SolidFill solid_;
    public boolean hasSolid() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public SolidFill getSolid() {
      return solid_;
    }
    /**
     * The immutable message itself serves as the OrBuilder view; only the Builder returns a live
     * nested builder here.
     */
    public SolidFillOrBuilder getSolidOrBuilder() {
      return solid_;
    }

    public static final int GRADIENT_FIELD_NUMBER = 3;
    private GradientFill gradient_;
    public boolean hasGradient() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public GradientFill getGradient() {
      return gradient_;
    }
    public GradientFillOrBuilder getGradientOrBuilder() {
      return gradient_;
    }

    public static final int PICT_FIELD_NUMBER = 4;
    private PictureFill pict_;
    public boolean hasPict() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public PictureFill getPict() {
      return pict_;
    }
    public PictureFillOrBuilder getPictOrBuilder() {
      return pict_;
    }

    public static final int GRP_FIELD_NUMBER = 5;
    private boolean grp_;
    public boolean hasGrp() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public boolean getGrp() {
      return grp_;
    }

    public static final int PRESET_FIELD_NUMBER = 6;
    private PresetProps preset_;
    public boolean hasPreset() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public PresetProps getPreset() {
      return preset_;
    }

    public static final int PATTERN_FIELD_NUMBER = 7;
    private PatternFill pattern_;
    public boolean hasPattern() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    public PatternFill getPattern() {
      return pattern_;
    }
    public PatternFillOrBuilder getPatternOrBuilder() {
      return pattern_;
    }

    public static final int BLEND_FIELD_NUMBER = 8;
    private Fields.ShapeField.BlendMode blend_;
    public boolean hasBlend() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    public Fields.ShapeField.BlendMode getBlend() {
      return blend_;
    }

    public static final int ALPHA_FIELD_NUMBER = 9;
    private float alpha_;
    public boolean hasAlpha() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    public float getAlpha() {
      return alpha_;
    }

    public static final int HIDDEN_FIELD_NUMBER = 10;
    private boolean hidden_;
    public boolean hasHidden() {
      return ((bitField0_ & 0x00000200) == 0x00000200);
    }
    public boolean getHidden() {
      return hidden_;
    }

    public static final int RULE_FIELD_NUMBER = 11;
    private Fields.FillField.FillRule rule_;
    public boolean hasRule() {
      return ((bitField0_ & 0x00000400) == 0x00000400);
    }
    public Fields.FillField.FillRule getRule() {
      return rule_;
    }

    /**
     * Defaults shared by the parser and the default instance; the Builder's field initializers and
     * clear() repeat the same values, so a change here must be made in all three places.
     */
    private void initFields() {
      type_ = Fields.FillField.FillType.SOLID;
      solid_ = SolidFill.getDefaultInstance();
      gradient_ = GradientFill.getDefaultInstance();
      pict_ = PictureFill.getDefaultInstance();
      grp_ = false;
      preset_ = PresetProps.PRESET1;
      pattern_ = PatternFill.getDefaultInstance();
      blend_ = Fields.ShapeField.BlendMode.NORMAL;
      alpha_ = 0F;
      hidden_ = false;
      rule_ = Fields.FillField.FillRule.NO_RULE;
    }
    /**
     * Cached result of isInitialized: -1 means not yet checked, 0 false, 1 true. The cache is
     * valid because a built Fill does not change.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // Type is the only required field. Nested messages are checked only when present, so an
      // absent solid never makes the message invalid.
      if (!hasType()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (hasSolid()) {
        if (!getSolid().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      if (hasGradient()) {
        if (!getGradient().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      if (hasPict()) {
        if (!getPict().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      if (hasPattern()) {
        if (!getPattern().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
      // Computes and caches the total size first, which also caches the nested message sizes that
      // writeMessage needs for the length prefixes.
      getSerializedSize();
      // Fields are written in field-number order and only when their bit is set; a field
      // explicitly set to its default value is still written.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeEnum(1, type_.getNumber());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeMessage(2, solid_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeMessage(3, gradient_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeMessage(4, pict_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeBool(5, grp_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeEnum(6, preset_.getNumber());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeMessage(7, pattern_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeEnum(8, blend_.getNumber());
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        output.writeFloat(9, alpha_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        output.writeBool(10, hidden_);
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        output.writeEnum(11, rule_.getNumber());
      }
      // Unknown fields go last, so data from fields or enum values this type does not recognize is
      // emitted again unchanged.
      getUnknownFields().writeTo(output);
    }

    /**
     * -1 marks the size as not yet computed; it is filled once by getSerializedSize.
     */
    private int memoizedSerializedSize = -1;
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // Each entry counts tag plus payload. Field 1 with enum number 3 costs 1 tag byte plus 1
        // varint byte = 2. Alpha (field 9) always costs 1 + 4 = 5 bytes, and a bool field costs 2.
        size += CodedOutputStream
          .computeEnumSize(1, type_.getNumber());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeMessageSize(2, solid_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeMessageSize(3, gradient_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeMessageSize(4, pict_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream
          .computeBoolSize(5, grp_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += CodedOutputStream
          .computeEnumSize(6, preset_.getNumber());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += CodedOutputStream
          .computeMessageSize(7, pattern_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += CodedOutputStream
          .computeEnumSize(8, blend_.getNumber());
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        size += CodedOutputStream
          .computeFloatSize(9, alpha_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        size += CodedOutputStream
          .computeBoolSize(10, hidden_);
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        size += CodedOutputStream
          .computeEnumSize(11, rule_.getNumber());
      }
      // Unknown fields add their own encoded length, matching what writeTo appends at the end.
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    /**
     * Defers Java serialization to GeneratedMessage's replacement object, which carries the
     * encoded bytes rather than the object's fields.
     */
    @Override
    protected Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * Parses a whole ByteString; unlike parsePartialFrom, it throws if the result has no type.
     */
    public static Fill parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Fill parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Byte-array form; it also fails with InvalidProtocolBufferException when the required type is
     * absent.
     */
    public static Fill parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Fill parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Reads the stream to its end as one message, so it cannot be used for several messages back
     * to back on the same stream.
     */
    public static Fill parseFrom(InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static Fill parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes, which allows several Fill
     * messages to be read in sequence from one stream.
     */
    public static Fill parseDelimitedFrom(InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static Fill parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    /**
     * Parses from a CodedInputStream the caller already holds, consuming input up to the end or an
     * end-group tag.
     */
    public static Fill parseFrom(
        CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static Fill parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Returns a fresh builder whose fields are all at their defaults with no presence bits set.
     */
    public static Builder newBuilder() { return Builder.create(); }
    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies only the prototype's set fields, through mergeFrom(Fill); unset fields stay at their
     * defaults with clear bits.
     */
    public static Builder newBuilder(Fill prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Used when a Fill is nested inside another message's builder; the parent is told about
     * changes so its cached state stays current.
     */
    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code com.zoho.shapes.Fill}
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder> implements
        FillOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return FillProtos.internal_static_com_zoho_shapes_Fill_descriptor;
      }

      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return FillProtos.internal_static_com_zoho_shapes_Fill_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                Fill.class, Builder.class);
      }

      // Construct using com.zoho.shapes.FillProtos.Fill.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * When the library's alwaysUseFieldBuilders flag is on, all four nested field builders are
       * created at once instead of on first use.
       */
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessage.alwaysUseFieldBuilders) {
          getSolidFieldBuilder();
          getGradientFieldBuilder();
          getPictFieldBuilder();
          getPatternFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets every field to its default and clears its bit. Nested builders that already exist
       * are cleared in place rather than discarded, so builders handed out earlier stay attached.
       */
      @Override
      public Builder clear() {
        super.clear();
        type_ = Fields.FillField.FillType.SOLID;
        bitField0_ = (bitField0_ & ~0x00000001);
        if (solidBuilder_ == null) {
          solid_ = SolidFill.getDefaultInstance();
        } else {
          solidBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000002);
        if (gradientBuilder_ == null) {
          gradient_ = GradientFill.getDefaultInstance();
        } else {
          gradientBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000004);
        if (pictBuilder_ == null) {
          pict_ = PictureFill.getDefaultInstance();
        } else {
          pictBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000008);
        grp_ = false;
        bitField0_ = (bitField0_ & ~0x00000010);
        preset_ = PresetProps.PRESET1;
        bitField0_ = (bitField0_ & ~0x00000020);
        if (patternBuilder_ == null) {
          pattern_ = PatternFill.getDefaultInstance();
        } else {
          patternBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000040);
        blend_ = Fields.ShapeField.BlendMode.NORMAL;
        bitField0_ = (bitField0_ & ~0x00000080);
        alpha_ = 0F;
        bitField0_ = (bitField0_ & ~0x00000100);
        hidden_ = false;
        bitField0_ = (bitField0_ & ~0x00000200);
        rule_ = Fields.FillField.FillRule.NO_RULE;
        bitField0_ = (bitField0_ & ~0x00000400);
        return this;
      }

      /**
       * Snapshots the current state with buildPartial and merges it into a fresh builder, so only
       * fields whose bits are set carry over.
       */
      @Override
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return FillProtos.internal_static_com_zoho_shapes_Fill_descriptor;
      }

      @Override
      public Fill getDefaultInstanceForType() {
        return Fill.getDefaultInstance();
      }

      /**
       * Throws if type has not been set (or a present nested message is incomplete); use
       * buildPartial to skip that check.
       */
      @Override
      public Fill build() {
        Fill result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies every value into the new Fill, even unset ones, but moves only the set bits. A
       * field that was never set therefore reads as its default and is not serialized.
       */
      @Override
      public Fill buildPartial() {
        Fill result = new Fill(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.type_ = type_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        // A nested builder, if one exists, is built here, so later edits to it do not reach this
        // result.
        if (solidBuilder_ == null) {
          result.solid_ = solid_;
        } else {
          result.solid_ = solidBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        if (gradientBuilder_ == null) {
          result.gradient_ = gradient_;
        } else {
          result.gradient_ = gradientBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        if (pictBuilder_ == null) {
          result.pict_ = pict_;
        } else {
          result.pict_ = pictBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.grp_ = grp_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.preset_ = preset_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        if (patternBuilder_ == null) {
          result.pattern_ = pattern_;
        } else {
          result.pattern_ = patternBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000080;
        }
        result.blend_ = blend_;
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
          to_bitField0_ |= 0x00000100;
        }
        result.alpha_ = alpha_;
        if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
          to_bitField0_ |= 0x00000200;
        }
        result.hidden_ = hidden_;
        if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
          to_bitField0_ |= 0x00000400;
        }
        result.rule_ = rule_;
        // The bits are assigned once at the end, after all values are in place.
        result.bitField0_ = to_bitField0_;
        // Marks this builder clean, so the next change notifies the parent builder again.
        onBuilt();
        return result;
      }

      /**
       * Fast path for another Fill; any other message type is merged field by field through
       * descriptor reflection.
       */
      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof Fill) {
          return mergeFrom((Fill)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Scalars and enums that are set in other overwrite this builder's values; set message
       * fields are merged recursively. For example, if both have solid set, mergeSolid combines
       * them field by field.
       */
      public Builder mergeFrom(Fill other) {
        // The default instance has no bits set, so merging it would change nothing; it is skipped
        // by identity.
        if (other == Fill.getDefaultInstance()) return this;
        if (other.hasType()) {
          setType(other.getType());
        }
        if (other.hasSolid()) {
          mergeSolid(other.getSolid());
        }
        if (other.hasGradient()) {
          mergeGradient(other.getGradient());
        }
        if (other.hasPict()) {
          mergePict(other.getPict());
        }
        if (other.hasGrp()) {
          setGrp(other.getGrp());
        }
        if (other.hasPreset()) {
          setPreset(other.getPreset());
        }
        if (other.hasPattern()) {
          mergePattern(other.getPattern());
        }
        if (other.hasBlend()) {
          setBlend(other.getBlend());
        }
        if (other.hasAlpha()) {
          setAlpha(other.getAlpha());
        }
        if (other.hasHidden()) {
          setHidden(other.getHidden());
        }
        if (other.hasRule()) {
          setRule(other.getRule());
        }
        // Unknown fields from other are added to this builder's set, not substituted for it.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      /**
       * Same rules as Fill.isInitialized but not cached, because the builder can change between
       * calls.
       */
      @Override
      public final boolean isInitialized() {
        if (!hasType()) {
          return false;
        }
        if (hasSolid()) {
          if (!getSolid().isInitialized()) {

            return false;
          }
        }
        if (hasGradient()) {
          if (!getGradient().isInitialized()) {

            return false;
          }
        }
        if (hasPict()) {
          if (!getPict().isInitialized()) {

            return false;
          }
        }
        if (hasPattern()) {
          if (!getPattern().isInitialized()) {

            return false;
          }
        }
        return true;
      }

      /**
       * On a parse error, the finally block still merges whatever was read before the exception is
       * rethrown, so the builder keeps the partial data.
       */
      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        Fill parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (Fill) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Same bit layout as Fill.bitField0_: bit n marks field n+1 as set on this builder.
       */
      private int bitField0_;

      private Fields.FillField.FillType type_ = Fields.FillField.FillType.SOLID;
      public boolean hasType() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public Fields.FillField.FillType getType() {
        return type_;
      }
      /**
       * Enum fields cannot hold null, so null is rejected here rather than failing later during
       * serialization.
       */
      public Builder setType(Fields.FillField.FillType value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        type_ = value;
        onChanged();
        return this;
      }
      /**
       * Clears the bit and restores SOLID, so hasType() turns false and build() will reject the
       * message until type is set again.
       */
      public Builder clearType() {
        bitField0_ = (bitField0_ & ~0x00000001);
        type_ = Fields.FillField.FillType.SOLID;
        onChanged();
        return this;
      }

      /**
       * Only one of solid_ and solidBuilder_ is in use at a time: after getSolidFieldBuilder runs,
       * solid_ is null and every accessor goes through solidBuilder_.
       */
      private SolidFill solid_ = SolidFill.getDefaultInstance();
      private SingleFieldBuilder<
          SolidFill, SolidFill.Builder, SolidFillOrBuilder> solidBuilder_;
      public boolean hasSolid() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public SolidFill getSolid() {
        if (solidBuilder_ == null) {
          return solid_;
        } else {
          return solidBuilder_.getMessage();
        }
      }
      /**
       * Replaces the whole solid message; the null check applies only while no nested builder
       * exists, and otherwise setMessage handles the value.
       */
      public Builder setSolid(SolidFill value) {
        if (solidBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          solid_ = value;
          onChanged();
        } else {
          solidBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * Builds the given builder at once, so later changes to builderForValue do not affect this
       * field.
       */
      public Builder setSolid(
          SolidFill.Builder builderForValue) {
        if (solidBuilder_ == null) {
          solid_ = builderForValue.build();
          onChanged();
        } else {
          solidBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * If solid is already set to a non-default value, value is merged into a copy of it.
       * Otherwise value simply replaces it, since merging into an empty message would give the
       * same fields.
       */
      public Builder mergeSolid(SolidFill value) {
        if (solidBuilder_ == null) {
          if (((bitField0_ & 0x00000002) == 0x00000002) &&
              solid_ != SolidFill.getDefaultInstance()) {
            solid_ =
              SolidFill.newBuilder(solid_).mergeFrom(value).buildPartial();
          } else {
            solid_ = value;
          }
          onChanged();
        } else {
          solidBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * Restores the default and clears the bit; an existing nested builder is cleared rather than
       * dropped, so references to it stay attached.
       */
      public Builder clearSolid() {
        if (solidBuilder_ == null) {
          solid_ = SolidFill.getDefaultInstance();
          onChanged();
        } else {
          solidBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }
      /**
       * Sets the bit before handing out the nested builder, so solid counts as present even if the
       * caller never changes it.
       */
      public SolidFill.Builder getSolidBuilder() {
        bitField0_ |= 0x00000002;
        onChanged();
        return getSolidFieldBuilder().getBuilder();
      }
      /**
       * Returns the live nested builder's view when one exists, so reads reflect edits not yet
       * built.
       */
      public SolidFillOrBuilder getSolidOrBuilder() {
        if (solidBuilder_ != null) {
          return solidBuilder_.getMessageOrBuilder();
        } else {
          return solid_;
        }
      }
      /**
       * Creates the nested builder lazily from the current value, registers this builder as its
       * parent for change notification, and then drops solid_ so the value is held in one place
       * only.
       */
      private SingleFieldBuilder<
          SolidFill, SolidFill.Builder, SolidFillOrBuilder>
          getSolidFieldBuilder() {
        if (solidBuilder_ == null) {
          solidBuilder_ = new SingleFieldBuilder<
              SolidFill, SolidFill.Builder, SolidFillOrBuilder>(
                  getSolid(),
                  getParentForChildren(),
                  isClean());
          solid_ = null;
        }
        return solidBuilder_;
      }

      /**
       * Gradient uses the same plain-value or nested-builder arrangement as solid, with presence
       * bit 0x00000004.
       */
      private GradientFill gradient_ = GradientFill.getDefaultInstance();
      private SingleFieldBuilder<
          GradientFill, GradientFill.Builder, GradientFillOrBuilder> gradientBuilder_;
      public boolean hasGradient() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public GradientFill getGradient() {
        if (gradientBuilder_ == null) {
          return gradient_;
        } else {
          return gradientBuilder_.getMessage();
        }
      }
      public Builder setGradient(GradientFill value) {
        if (gradientBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          gradient_ = value;
          onChanged();
        } else {
          gradientBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000004;
        return this;
      }
      public Builder setGradient(
          GradientFill.Builder builderForValue) {
        if (gradientBuilder_ == null) {
          gradient_ = builderForValue.build();
          onChanged();
        } else {
          gradientBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000004;
        return this;
      }
      /**
       * Same merge rule as mergeSolid: merge into an existing non-default value, otherwise replace
       * it.
       */
      public Builder mergeGradient(GradientFill value) {
        if (gradientBuilder_ == null) {
          if (((bitField0_ & 0x00000004) == 0x00000004) &&
              gradient_ != GradientFill.getDefaultInstance()) {
            gradient_ =
              GradientFill.newBuilder(gradient_).mergeFrom(value).buildPartial();
          } else {
            gradient_ = value;
          }
          onChanged();
        } else {
          gradientBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000004;
        return this;
      }
      public Builder clearGradient() {
        if (gradientBuilder_ == null) {
          gradient_ = GradientFill.getDefaultInstance();
          onChanged();
        } else {
          gradientBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }
      /**
       * Marks gradient present before returning its nested builder, as getSolidBuilder does for
       * solid.
       */
      public GradientFill.Builder getGradientBuilder() {
        bitField0_ |= 0x00000004;
        onChanged();
        return getGradientFieldBuilder().getBuilder();
      }
      public GradientFillOrBuilder getGradientOrBuilder() {
        if (gradientBuilder_ != null) {
          return gradientBuilder_.getMessageOrBuilder();
        } else {
          return gradient_;
        }
      }
      /**
       * Lazily moves gradient_ into a nested builder and nulls the plain field.
       */
      private SingleFieldBuilder<
          GradientFill, GradientFill.Builder, GradientFillOrBuilder>
          getGradientFieldBuilder() {
        if (gradientBuilder_ == null) {
          gradientBuilder_ = new SingleFieldBuilder<
              GradientFill, GradientFill.Builder, GradientFillOrBuilder>(
                  getGradient(),
                  getParentForChildren(),
                  isClean());
          gradient_ = null;
        }
        return gradientBuilder_;
      }

      /**
       * Pict follows the same pattern, with presence bit 0x00000008.
       */
      private PictureFill pict_ = PictureFill.getDefaultInstance();
      private SingleFieldBuilder<
          PictureFill, PictureFill.Builder, PictureFillOrBuilder> pictBuilder_;
      public boolean hasPict() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public PictureFill getPict() {
        if (pictBuilder_ == null) {
          return pict_;
        } else {
          return pictBuilder_.getMessage();
        }
      }
      public Builder setPict(PictureFill value) {
        if (pictBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          pict_ = value;
          onChanged();
        } else {
          pictBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000008;
        return this;
      }
      public Builder setPict(
          PictureFill.Builder builderForValue) {
        if (pictBuilder_ == null) {
          pict_ = builderForValue.build();
          onChanged();
        } else {
          pictBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000008;
        return this;
      }
      /**
       * Merges into an already set, non-default pict; otherwise the incoming value replaces it.
       */
      public Builder mergePict(PictureFill value) {
        if (pictBuilder_ == null) {
          if (((bitField0_ & 0x00000008) == 0x00000008) &&
              pict_ != PictureFill.getDefaultInstance()) {
            pict_ =
              PictureFill.newBuilder(pict_).mergeFrom(value).buildPartial();
          } else {
            pict_ = value;
          }
          onChanged();
        } else {
          pictBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000008;
        return this;
      }
      public Builder clearPict() {
        if (pictBuilder_ == null) {
          pict_ = PictureFill.getDefaultInstance();
          onChanged();
        } else {
          pictBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }
      public PictureFill.Builder getPictBuilder() {
        bitField0_ |= 0x00000008;
        onChanged();
        return getPictFieldBuilder().getBuilder();
      }
      public PictureFillOrBuilder getPictOrBuilder() {
        if (pictBuilder_ != null) {
          return pictBuilder_.getMessageOrBuilder();
        } else {
          return pict_;
        }
      }
      /**
       * Lazily moves pict_ into a nested builder and nulls the plain field afterwards.
       */
      private SingleFieldBuilder<
          PictureFill, PictureFill.Builder, PictureFillOrBuilder>
          getPictFieldBuilder() {
        if (pictBuilder_ == null) {
          pictBuilder_ = new SingleFieldBuilder<
              PictureFill, PictureFill.Builder, PictureFillOrBuilder>(
                  getPict(),
                  getParentForChildren(),
                  isClean());
          pict_ = null;
        }
        return pictBuilder_;
      }

      /**
       * Stored directly with bit 0x00000010; it defaults to false when unset.
       */
      private boolean grp_ ;
      public boolean hasGrp() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public boolean getGrp() {
        return grp_;
      }
      public Builder setGrp(boolean value) {
        bitField0_ |= 0x00000010;
        grp_ = value;
        onChanged();
        return this;
      }
      public Builder clearGrp() {
        bitField0_ = (bitField0_ & ~0x00000010);
        grp_ = false;
        onChanged();
        return this;
      }

      /**
       * Enum field with bit 0x00000020, defaulting to PRESET1 when unset.
       */
      private PresetProps preset_ = PresetProps.PRESET1;
      public boolean hasPreset() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      public PresetProps getPreset() {
        return preset_;
      }
      public Builder setPreset(PresetProps value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000020;
        preset_ = value;
        onChanged();
        return this;
      }
      public Builder clearPreset() {
        bitField0_ = (bitField0_ & ~0x00000020);
        preset_ = PresetProps.PRESET1;
        onChanged();
        return this;
      }

      /**
       * Pattern follows the same nested arrangement as solid, with bit 0x00000040.
       */
      private PatternFill pattern_ = PatternFill.getDefaultInstance();
      private SingleFieldBuilder<
          PatternFill, PatternFill.Builder, PatternFillOrBuilder> patternBuilder_;
      public boolean hasPattern() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      public PatternFill getPattern() {
        if (patternBuilder_ == null) {
          return pattern_;
        } else {
          return patternBuilder_.getMessage();
        }
      }
      public Builder setPattern(PatternFill value) {
        if (patternBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          pattern_ = value;
          onChanged();
        } else {
          patternBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000040;
        return this;
      }
      public Builder setPattern(
          PatternFill.Builder builderForValue) {
        if (patternBuilder_ == null) {
          pattern_ = builderForValue.build();
          onChanged();
        } else {
          patternBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000040;
        return this;
      }
      /**
       * Merges into an already set, non-default pattern; otherwise the incoming value replaces it.
       */
      public Builder mergePattern(PatternFill value) {
        if (patternBuilder_ == null) {
          if (((bitField0_ & 0x00000040) == 0x00000040) &&
              pattern_ != PatternFill.getDefaultInstance()) {
            pattern_ =
              PatternFill.newBuilder(pattern_).mergeFrom(value).buildPartial();
          } else {
            pattern_ = value;
          }
          onChanged();
        } else {
          patternBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000040;
        return this;
      }
      public Builder clearPattern() {
        if (patternBuilder_ == null) {
          pattern_ = PatternFill.getDefaultInstance();
          onChanged();
        } else {
          patternBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000040);
        return this;
      }
      public PatternFill.Builder getPatternBuilder() {
        bitField0_ |= 0x00000040;
        onChanged();
        return getPatternFieldBuilder().getBuilder();
      }
      public PatternFillOrBuilder getPatternOrBuilder() {
        if (patternBuilder_ != null) {
          return patternBuilder_.getMessageOrBuilder();
        } else {
          return pattern_;
        }
      }
      /**
       * Lazily moves pattern_ into a nested builder and nulls the plain field afterwards.
       */
      private SingleFieldBuilder<
          PatternFill, PatternFill.Builder, PatternFillOrBuilder>
          getPatternFieldBuilder() {
        if (patternBuilder_ == null) {
          patternBuilder_ = new SingleFieldBuilder<
              PatternFill, PatternFill.Builder, PatternFillOrBuilder>(
                  getPattern(),
                  getParentForChildren(),
                  isClean());
          pattern_ = null;
        }
        return patternBuilder_;
      }

      /**
       * Enum field with bit 0x00000080, defaulting to NORMAL.
       */
      private Fields.ShapeField.BlendMode blend_ = Fields.ShapeField.BlendMode.NORMAL;
      public boolean hasBlend() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      public Fields.ShapeField.BlendMode getBlend() {
        return blend_;
      }
      public Builder setBlend(Fields.ShapeField.BlendMode value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000080;
        blend_ = value;
        onChanged();
        return this;
      }
      public Builder clearBlend() {
        bitField0_ = (bitField0_ & ~0x00000080);
        blend_ = Fields.ShapeField.BlendMode.NORMAL;
        onChanged();
        return this;
      }

      private float alpha_ ;
      public boolean hasAlpha() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
      }
      public float getAlpha() {
        return alpha_;
      }
      /**
       * Stores any float as given, including negative values or NaN, and sets bit 0x00000100.
       */
      public Builder setAlpha(float value) {
        bitField0_ |= 0x00000100;
        alpha_ = value;
        onChanged();
        return this;
      }
      /**
       * Resets alpha to 0 and clears its bit, so it is no longer serialized.
       */
      public Builder clearAlpha() {
        bitField0_ = (bitField0_ & ~0x00000100);
        alpha_ = 0F;
        onChanged();
        return this;
      }

      private boolean hidden_ ;
      public boolean hasHidden() {
        return ((bitField0_ & 0x00000200) == 0x00000200);
      }
      public boolean getHidden() {
        return hidden_;
      }
      /**
       * Sets bit 0x00000200 even for false, so an explicit false is still written out.
       */
      public Builder setHidden(boolean value) {
        bitField0_ |= 0x00000200;
        hidden_ = value;
        onChanged();
        return this;
      }
      public Builder clearHidden() {
        bitField0_ = (bitField0_ & ~0x00000200);
        hidden_ = false;
        onChanged();
        return this;
      }

      private Fields.FillField.FillRule rule_ = Fields.FillField.FillRule.NO_RULE;
      public boolean hasRule() {
        return ((bitField0_ & 0x00000400) == 0x00000400);
      }
      public Fields.FillField.FillRule getRule() {
        return rule_;
      }
      /**
       * Null is rejected for the same reason as in setType.
       */
      public Builder setRule(Fields.FillField.FillRule value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000400;
        rule_ = value;
        onChanged();
        return this;
      }
      /**
       * Restores NO_RULE and clears bit 0x00000400, so the field is no longer serialized.
       */
      public Builder clearRule() {
        bitField0_ = (bitField0_ & ~0x00000400);
        rule_ = Fields.FillField.FillRule.NO_RULE;
        onChanged();
        return this;
      }
    }

    static {
      // Runs when Fill is first loaded: the shell is made without parsing and then given its
      // defaults, leaving bitField0_ at 0 so every hasX() is false.
      defaultInstance = new Fill(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Set once by the static block below; Fill and its Builder read these for reflection.
   */
  private static final Descriptors.Descriptor
    internal_static_com_zoho_shapes_Fill_descriptor;
  private static
    GeneratedMessage.FieldAccessorTable
      internal_static_com_zoho_shapes_Fill_fieldAccessorTable;

  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static Descriptors.FileDescriptor
      descriptor;
  static {
    String[] descriptorData = {
      "",
      ""
    };
    // Called back with the built file descriptor; it stores the root and returns null, since this
    // file has no extensions to register.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
    public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
          descriptor = root;
            return null;
          }
        };
    // Builds the file descriptor against its dependencies, and the getDescriptor calls in the
    // array ensure those classes are loaded first.
    Descriptors.FileDescriptor
    .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          Fields.getDescriptor(),
          PresetPropsProtos.getDescriptor(),
          SolidFillProtos.getDescriptor(),
          GradientFillProtos.getDescriptor(),
          PatternFillProtos.getDescriptor(),
          PictureFillProtos.getDescriptor(),
        }, assigner);
    // Fill is the first message type in the file, so it is at index 0.
    internal_static_com_zoho_shapes_Fill_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // Names map in field-number order to the accessor pairs (getType/setType and so on) that
    // reflection looks up on Fill and Builder.
    internal_static_com_zoho_shapes_Fill_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_com_zoho_shapes_Fill_descriptor,
        new String[] { "Type", "Solid", "Gradient", "Pict", "Grp", "Preset", "Pattern", "Blend", "Alpha", "Hidden", "Rule", });
    // Touches each dependency's descriptor again, so those classes are fully initialized before
    // Fill is used.
    Fields.getDescriptor();
    PresetPropsProtos.getDescriptor();
    SolidFillProtos.getDescriptor();
    GradientFillProtos.getDescriptor();
    PatternFillProtos.getDescriptor();
    PictureFillProtos.getDescriptor();
  }
}
