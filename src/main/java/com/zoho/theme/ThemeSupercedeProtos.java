/*
 * Defines a protocol buffer message that holds five optional nested schemes (font, color,
 * background fill, fill and stroke), along with its read-only message class, its mutable Builder
 * and the descriptor wiring used for reflection. Bytes come in through PARSER, whose reading
 * constructor stores the five known tags and keeps every other tag as unknown fields. A Builder
 * sets or merges values, and buildPartial copies them into a new message. In both classes,
 * presence is one bit per field in bitField0_, and serialization writes only the fields whose bit
 * is set, in number order 1 to 5. Descriptor and reflection lookups in both classes read the
 * static state that the outer class's static block builds from the four dependency descriptors.
 */
package com.zoho.theme;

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

import java.io.InputStream;
import java.io.ObjectStreamException;

/**
 * Container for the read-only interface, the message class and the static descriptor and accessor
 * table that both the message and its Builder read.
 */
public final class ThemeSupercedeProtos {
  /**
   * Read-only view shared by ThemeSupercede and its Builder, so code that only reads can accept
   * either one.
   */
  public interface ThemeSupercedeOrBuilder extends
      MessageOrBuilder {

    /**
     * For each of the five fields, hasX reports that field's presence bit, getX returns its value
     * (the type's default instance while the bit is clear), and getXOrBuilder returns a read-only
     * view that may be a live nested builder when called on a Builder.
     */
    boolean hasFontScheme();
    FontSchemeProtos.FontScheme getFontScheme();
    FontSchemeProtos.FontSchemeOrBuilder getFontSchemeOrBuilder();

    boolean hasColorScheme();
    ColorSchemeProtos.ColorScheme getColorScheme();
    ColorSchemeProtos.ColorSchemeOrBuilder getColorSchemeOrBuilder();

    boolean hasBgFillScheme();
    FillSchemeProtos.FillScheme getBgFillScheme();
    FillSchemeProtos.FillSchemeOrBuilder getBgFillSchemeOrBuilder();

    boolean hasFillScheme();
    FillSchemeProtos.FillScheme getFillScheme();
    FillSchemeProtos.FillSchemeOrBuilder getFillSchemeOrBuilder();

    boolean hasStrokeScheme();
    StrokeSchemeProtos.StrokeScheme getStrokeScheme();
    StrokeSchemeProtos.StrokeSchemeOrBuilder getStrokeSchemeOrBuilder();
  }
  /**
   * The message object is only read through its public API once it has been handed out. The
   * constructors and Builder.buildPartial are the only places that assign its fields, and that is
   * why the two memo fields below can cache their results.
   */
  public  static final class ThemeSupercede extends
      GeneratedMessage implements
      ThemeSupercedeOrBuilder {
    // Use ThemeSupercede.newBuilder() to construct.
    private ThemeSupercede(GeneratedMessage.Builder<?> builder) {
      // Builder.buildPartial calls this constructor and then fills in the five fields and
      // bitField0_ directly, so only the unknown fields are taken here.
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Called only by the static block that makes defaultInstance; it sets an empty unknown-field
     * set and leaves the five fields for initFields.
     */
    private ThemeSupercede(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    /**
     * Shared instance with no field present. Builder.mergeFrom compares against it by identity so
     * that it can skip a merge that would add nothing.
     */
    private static final ThemeSupercede defaultInstance;
    public static ThemeSupercede getDefaultInstance() {
      return defaultInstance;
    }

    public ThemeSupercede getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Holds fields read from input whose tag this type does not handle. writeTo writes them back
     * after the known fields, so a read-then-write round trip keeps them.
     */
    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Reads one message from input. It stops at tag 0, which readTag returns at end of input, or
     * when parseUnknownField rejects a tag such as an end-group tag. Each known tag is the field
     * number shifted left three bits plus wire type 2 (length-delimited), so field 1 gives 1*8+2 =
     * 10 and field 5 gives 5*8+2 = 42.
     */
    private ThemeSupercede(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Starts every field at its type's default instance, so a field absent from the input reads
      // as that default.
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
            default: {
              // Any other tag goes to unknownFields, including a known number with a different
              // wire type (for example tag 8, field 1 as a varint). A false result means the tag
              // ended this message.
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 10: {
              // A field that appears twice is not replaced. If its bit is already set, the earlier
              // value is turned back into a builder and the newly read value is merged onto it, so
              // two tag-10 records that each carry part of a font scheme end up as one combined
              // scheme.
              FontSchemeProtos.FontScheme.Builder subBuilder = null;
              if (((bitField0_ & 0x00000001) == 0x00000001)) {
                subBuilder = fontScheme_.toBuilder();
              }
              fontScheme_ = input.readMessage(FontSchemeProtos.FontScheme.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(fontScheme_);
                fontScheme_ = subBuilder.buildPartial();
              }
              // The bit is set after the read, so hasFontScheme is true even when the nested
              // message on the wire was empty (tag 10 followed by length 0).
              bitField0_ |= 0x00000001;
              break;
            }
            case 18: {
              // Same read-then-merge steps as tag 10, here for the color scheme with bit 0x02.
              ColorSchemeProtos.ColorScheme.Builder subBuilder = null;
              if (((bitField0_ & 0x00000002) == 0x00000002)) {
                subBuilder = colorScheme_.toBuilder();
              }
              colorScheme_ = input.readMessage(ColorSchemeProtos.ColorScheme.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(colorScheme_);
                colorScheme_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000002;
              break;
            }
            case 26: {
              // Same steps for the background fill, field 3, bit 0x04.
              FillSchemeProtos.FillScheme.Builder subBuilder = null;
              if (((bitField0_ & 0x00000004) == 0x00000004)) {
                subBuilder = bgFillScheme_.toBuilder();
              }
              bgFillScheme_ = input.readMessage(FillSchemeProtos.FillScheme.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(bgFillScheme_);
                bgFillScheme_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000004;
              break;
            }
            case 34: {
              // Same FillScheme type as tag 26 but a separate field and bit 0x08, so a background
              // fill and a fill are never merged into each other.
              FillSchemeProtos.FillScheme.Builder subBuilder = null;
              if (((bitField0_ & 0x00000008) == 0x00000008)) {
                subBuilder = fillScheme_.toBuilder();
              }
              fillScheme_ = input.readMessage(FillSchemeProtos.FillScheme.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(fillScheme_);
                fillScheme_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000008;
              break;
            }
            case 42: {
              // Same steps for the stroke scheme, field 5, bit 0x10.
              StrokeSchemeProtos.StrokeScheme.Builder subBuilder = null;
              if (((bitField0_ & 0x00000010) == 0x00000010)) {
                subBuilder = strokeScheme_.toBuilder();
              }
              strokeScheme_ = input.readMessage(StrokeSchemeProtos.StrokeScheme.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(strokeScheme_);
                strokeScheme_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000010;
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partly read message so that callers such as Builder.mergeFrom can recover
        // what was read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Wraps any other I/O error as InvalidProtocolBufferException so callers deal with one
        // exception type, again with the partial message attached.
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure alike, so even a partial message has its unknown fields
        // built and its extensions made immutable.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      // The same descriptor object that Builder.getDescriptor and getDescriptorForType return,
      // assigned in the outer class's static block.
      return ThemeSupercedeProtos.internal_static_com_zoho_theme_ThemeSupercede_descriptor;
    }

    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      // ensureFieldAccessorsInitialized binds the reflective accessors to this class and Builder
      // on first use; later calls return the table that is already bound.
      return ThemeSupercedeProtos.internal_static_com_zoho_theme_ThemeSupercede_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              ThemeSupercede.class, Builder.class);
    }

    /**
     * Every parseFrom and parseDelimitedFrom helper below delegates here. parsePartialFrom runs
     * the reading constructor without checking isInitialized, while the library's parseFrom
     * methods add that check and throw on an incomplete result.
     */
    public static Parser<ThemeSupercede> PARSER =
        new AbstractParser<ThemeSupercede>() {
      public ThemeSupercede parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new ThemeSupercede(input, extensionRegistry);
      }
    };

    @Override
    public Parser<ThemeSupercede> getParserForType() {
      // Lets library code that holds only a Message reference parse more values of this exact
      // type.
      return PARSER;
    }

    /**
     * Presence bits: 0x01 font, 0x02 color, 0x04 background fill, 0x08 fill, 0x10 stroke. For
     * example, a message with only color and stroke present holds 0x02 | 0x10 = 0x12.
     */
    private int bitField0_;
    /**
     * The numbers 1 to 5 match the field numbers passed to writeMessage and computeMessageSize and
     * the tags 10 to 42 in the reading constructor.
     */
    public static final int FONTSCHEME_FIELD_NUMBER = 1;
    private FontSchemeProtos.FontScheme fontScheme_;
    public boolean hasFontScheme() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public FontSchemeProtos.FontScheme getFontScheme() {
      return fontScheme_;
    }
    public FontSchemeProtos.FontSchemeOrBuilder getFontSchemeOrBuilder() {
      // A built message holds no nested builders, so this returns the same object as
      // getFontScheme.
      return fontScheme_;
    }

    public static final int COLORSCHEME_FIELD_NUMBER = 2;
    private ColorSchemeProtos.ColorScheme colorScheme_;
    public boolean hasColorScheme() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public ColorSchemeProtos.ColorScheme getColorScheme() {
      return colorScheme_;
    }
    public ColorSchemeProtos.ColorSchemeOrBuilder getColorSchemeOrBuilder() {
      // As with the font scheme, the OrBuilder view is the stored message itself.
      return colorScheme_;
    }

    public static final int BGFILLSCHEME_FIELD_NUMBER = 3;
    private FillSchemeProtos.FillScheme bgFillScheme_;
    public boolean hasBgFillScheme() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public FillSchemeProtos.FillScheme getBgFillScheme() {
      return bgFillScheme_;
    }
    public FillSchemeProtos.FillSchemeOrBuilder getBgFillSchemeOrBuilder() {
      // Returns the same stored message as getBgFillScheme.
      return bgFillScheme_;
    }

    public static final int FILLSCHEME_FIELD_NUMBER = 4;
    private FillSchemeProtos.FillScheme fillScheme_;
    public boolean hasFillScheme() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public FillSchemeProtos.FillScheme getFillScheme() {
      return fillScheme_;
    }
    public FillSchemeProtos.FillSchemeOrBuilder getFillSchemeOrBuilder() {
      // Returns the same stored message as getFillScheme.
      return fillScheme_;
    }

    public static final int STROKESCHEME_FIELD_NUMBER = 5;
    private StrokeSchemeProtos.StrokeScheme strokeScheme_;
    public boolean hasStrokeScheme() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public StrokeSchemeProtos.StrokeScheme getStrokeScheme() {
      return strokeScheme_;
    }
    public StrokeSchemeProtos.StrokeSchemeOrBuilder getStrokeSchemeOrBuilder() {
      // Returns the same stored message as getStrokeScheme.
      return strokeScheme_;
    }

    /**
     * Points every field at its type's default instance. The reading constructor and the
     * default-instance setup call it; messages from buildPartial take their fields straight from
     * the builder instead.
     */
    private void initFields() {
      fontScheme_ = FontSchemeProtos.FontScheme.getDefaultInstance();
      colorScheme_ = ColorSchemeProtos.ColorScheme.getDefaultInstance();
      bgFillScheme_ = FillSchemeProtos.FillScheme.getDefaultInstance();
      fillScheme_ = FillSchemeProtos.FillScheme.getDefaultInstance();
      strokeScheme_ = StrokeSchemeProtos.StrokeScheme.getDefaultInstance();
    }
    /**
     * Cache for isInitialized: -1 means not yet computed, 0 means known false and 1 means known
     * true.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Checks only the nested messages that are present, so an absent field is skipped even though
     * its getter returns a default. The first failing field stores 0, and otherwise 1 is stored,
     * so the nested checks run at most once per message.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      if (hasFontScheme()) {
        if (!getFontScheme().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      if (hasColorScheme()) {
        if (!getColorScheme().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      if (hasBgFillScheme()) {
        if (!getBgFillScheme().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      if (hasFillScheme()) {
        if (!getFillScheme().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      if (hasStrokeScheme()) {
        if (!getStrokeScheme().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
      // Calls getSerializedSize first so that every nested size is computed and cached before
      // writeMessage needs it for each length prefix.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // Fields are written in number order 1 to 5, and only when present.
        output.writeMessage(1, fontScheme_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeMessage(2, colorScheme_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeMessage(3, bgFillScheme_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeMessage(4, fillScheme_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeMessage(5, strokeScheme_);
      }
      // Unknown fields are written last, after all known fields.
      getUnknownFields().writeTo(output);
    }

    /**
     * -1 means not yet computed; any other value is the cached byte count.
     */
    private int memoizedSerializedSize = -1;
    /**
     * Adds, for each present field, one tag byte, the length varint and the nested size, then adds
     * the unknown fields. For example, a message whose only field is an empty font scheme costs 1
     * + 1 + 0 = 2 bytes.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeMessageSize(1, fontScheme_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeMessageSize(2, colorScheme_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeMessageSize(3, bgFillScheme_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeMessageSize(4, fillScheme_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream
          .computeMessageSize(5, strokeScheme_);
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    /**
     * Java serialization goes through the superclass's replacement object, which carries the
     * encoded bytes rather than these fields.
     */
    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * Each overload hands its source to PARSER. The overloads without a registry parse without
     * extensions, and all of them reject a result that fails isInitialized.
     */
    public static ThemeSupercede parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ThemeSupercede parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ThemeSupercede parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ThemeSupercede parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ThemeSupercede parseFrom(InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static ThemeSupercede parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can share
     * one stream. It returns null when the stream is already at its end.
     */
    public static ThemeSupercede parseDelimitedFrom(InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static ThemeSupercede parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    /**
     * For callers that already hold a CodedInputStream, for example to read several values in a
     * row from one stream.
     */
    public static ThemeSupercede parseFrom(
        CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static ThemeSupercede parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * A builder from newBuilder starts with no field present. newBuilder(prototype) copies only
     * the prototype's present fields and its unknown fields through mergeFrom.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(ThemeSupercede prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    /**
     * Returns a separate builder seeded from this message; edits to it produce new messages and
     * leave this one unchanged.
     */
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * The library calls this when this message sits inside another builder; the parent is told
     * about edits through onChanged.
     */
    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Mutable counterpart of ThemeSupercede. Each field is held either as a plain message in x_
     * or, once getXFieldBuilder has run, inside a SingleFieldBuilder with x_ set to null. Every
     * accessor checks the field builder first, so only one of the two is read for a field at any
     * time.
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder> implements
        ThemeSupercedeProtos.ThemeSupercedeOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return ThemeSupercedeProtos.internal_static_com_zoho_theme_ThemeSupercede_descriptor;
      }

      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return ThemeSupercedeProtos.internal_static_com_zoho_theme_ThemeSupercede_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                ThemeSupercede.class, Builder.class);
      }

      // Construct using ThemeSupercedeProtos.ThemeSupercede.newBuilder()
      private Builder() {
        // The builder starts with every field at its default and bitField0_ at 0.
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * When the library flag alwaysUseFieldBuilders is set, all five field builders are created
       * up front, so the plain x_ fields become null straight away.
       */
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessage.alwaysUseFieldBuilders) {
          getFontSchemeFieldBuilder();
          getColorSchemeFieldBuilder();
          getBgFillSchemeFieldBuilder();
          getFillSchemeFieldBuilder();
          getStrokeSchemeFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets each field to its default, or clears its field builder if one exists, and drops its
       * presence bit. The unknown fields are reset by super.clear().
       */
      public Builder clear() {
        super.clear();
        if (fontSchemeBuilder_ == null) {
          fontScheme_ = FontSchemeProtos.FontScheme.getDefaultInstance();
        } else {
          fontSchemeBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000001);
        if (colorSchemeBuilder_ == null) {
          colorScheme_ = ColorSchemeProtos.ColorScheme.getDefaultInstance();
        } else {
          colorSchemeBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000002);
        if (bgFillSchemeBuilder_ == null) {
          bgFillScheme_ = FillSchemeProtos.FillScheme.getDefaultInstance();
        } else {
          bgFillSchemeBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000004);
        if (fillSchemeBuilder_ == null) {
          fillScheme_ = FillSchemeProtos.FillScheme.getDefaultInstance();
        } else {
          fillSchemeBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000008);
        if (strokeSchemeBuilder_ == null) {
          strokeScheme_ = StrokeSchemeProtos.StrokeScheme.getDefaultInstance();
        } else {
          strokeSchemeBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000010);
        return this;
      }

      /**
       * Copies this builder by building a partial message and merging it into a fresh builder.
       * Because mergeFrom merges only present fields, the copy's presence bits match this
       * builder's.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return ThemeSupercedeProtos.internal_static_com_zoho_theme_ThemeSupercede_descriptor;
      }

      public ThemeSupercede getDefaultInstanceForType() {
        return ThemeSupercede.getDefaultInstance();
      }

      /**
       * Throws the exception made by newUninitializedMessageException when a present nested
       * message is incomplete; buildPartial skips that check.
       */
      public ThemeSupercede build() {
        ThemeSupercede result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies each field's current value into a new message, taking it from the field builder
       * when one exists, and copies the five presence bits one at a time. A field whose bit is
       * clear still gets copied, but it holds a default instance. onBuilt lets the library know
       * this state has been built.
       */
      public ThemeSupercede buildPartial() {
        ThemeSupercede result = new ThemeSupercede(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        if (fontSchemeBuilder_ == null) {
          result.fontScheme_ = fontScheme_;
        } else {
          result.fontScheme_ = fontSchemeBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        if (colorSchemeBuilder_ == null) {
          result.colorScheme_ = colorScheme_;
        } else {
          result.colorScheme_ = colorSchemeBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        if (bgFillSchemeBuilder_ == null) {
          result.bgFillScheme_ = bgFillScheme_;
        } else {
          result.bgFillScheme_ = bgFillSchemeBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        if (fillSchemeBuilder_ == null) {
          result.fillScheme_ = fillScheme_;
        } else {
          result.fillScheme_ = fillSchemeBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        if (strokeSchemeBuilder_ == null) {
          result.strokeScheme_ = strokeScheme_;
        } else {
          result.strokeScheme_ = strokeSchemeBuilder_.build();
        }
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      /**
       * Uses the typed merge when other is a ThemeSupercede; any other message type falls back to
       * the superclass's descriptor-driven merge.
       */
      public Builder mergeFrom(Message other) {
        if (other instanceof ThemeSupercede) {
          return mergeFrom((ThemeSupercede)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(ThemeSupercede other) {
        // The default instance has no present fields and no unknown fields, so merging it would
        // change nothing.
        if (other == ThemeSupercede.getDefaultInstance()) return this;
        // Each present field goes through mergeX, so a nested message already set here is combined
        // with other's rather than replaced.
        if (other.hasFontScheme()) {
          mergeFontScheme(other.getFontScheme());
        }
        if (other.hasColorScheme()) {
          mergeColorScheme(other.getColorScheme());
        }
        if (other.hasBgFillScheme()) {
          mergeBgFillScheme(other.getBgFillScheme());
        }
        if (other.hasFillScheme()) {
          mergeFillScheme(other.getFillScheme());
        }
        if (other.hasStrokeScheme()) {
          mergeStrokeScheme(other.getStrokeScheme());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      /**
       * Same checks as the message's isInitialized but without a cache, because the builder's
       * fields can change between calls.
       */
      public final boolean isInitialized() {
        if (hasFontScheme()) {
          if (!getFontScheme().isInitialized()) {
            
            return false;
          }
        }
        if (hasColorScheme()) {
          if (!getColorScheme().isInitialized()) {
            
            return false;
          }
        }
        if (hasBgFillScheme()) {
          if (!getBgFillScheme().isInitialized()) {
            
            return false;
          }
        }
        if (hasFillScheme()) {
          if (!getFillScheme().isInitialized()) {
            
            return false;
          }
        }
        if (hasStrokeScheme()) {
          if (!getStrokeScheme().isInitialized()) {
            
            return false;
          }
        }
        return true;
      }

      /**
       * Parses a message and merges it into this builder. On a parse error, the finally block
       * still merges the partly read message before the exception propagates, so the builder keeps
       * whatever was read.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        ThemeSupercede parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (ThemeSupercede) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Same bit layout as the message's bitField0_; buildPartial copies these bits into the
       * result.
       */
      private int bitField0_;

      /**
       * Holds the value while fontSchemeBuilder_ is null and becomes null once
       * getFontSchemeFieldBuilder moves the value into the field builder.
       */
      private FontSchemeProtos.FontScheme fontScheme_ = FontSchemeProtos.FontScheme.getDefaultInstance();
      private SingleFieldBuilder<
          FontSchemeProtos.FontScheme, FontSchemeProtos.FontScheme.Builder, FontSchemeProtos.FontSchemeOrBuilder> fontSchemeBuilder_;
      public boolean hasFontScheme() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public FontSchemeProtos.FontScheme getFontScheme() {
        if (fontSchemeBuilder_ == null) {
          return fontScheme_;
        } else {
          return fontSchemeBuilder_.getMessage();
        }
      }
      /**
       * Replaces the value and marks it present. The null check here runs only while no field
       * builder exists; otherwise the value goes to setMessage.
       */
      public Builder setFontScheme(FontSchemeProtos.FontScheme value) {
        if (fontSchemeBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          fontScheme_ = value;
          onChanged();
        } else {
          fontSchemeBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * Stores builderForValue.build(), a snapshot, so later edits to builderForValue do not reach
       * this builder. build() throws if that nested message is incomplete.
       */
      public Builder setFontScheme(
          FontSchemeProtos.FontScheme.Builder builderForValue) {
        if (fontSchemeBuilder_ == null) {
          fontScheme_ = builderForValue.build();
          onChanged();
        } else {
          fontSchemeBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * If a font scheme other than the default instance is already present, value is merged onto
       * a copy of it; otherwise value replaces it. The identity check against the default instance
       * skips the merge when there is nothing to merge onto.
       */
      public Builder mergeFontScheme(FontSchemeProtos.FontScheme value) {
        if (fontSchemeBuilder_ == null) {
          if (((bitField0_ & 0x00000001) == 0x00000001) &&
              fontScheme_ != FontSchemeProtos.FontScheme.getDefaultInstance()) {
            fontScheme_ =
              FontSchemeProtos.FontScheme.newBuilder(fontScheme_).mergeFrom(value).buildPartial();
          } else {
            fontScheme_ = value;
          }
          onChanged();
        } else {
          fontSchemeBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * Returns the field to its default and clears bit 0x01, so buildPartial and writeTo treat it
       * as absent.
       */
      public Builder clearFontScheme() {
        if (fontSchemeBuilder_ == null) {
          fontScheme_ = FontSchemeProtos.FontScheme.getDefaultInstance();
          onChanged();
        } else {
          fontSchemeBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }
      /**
       * Marks the field present before returning the nested builder, even if the caller never
       * edits it. A message built afterwards writes field 1, which takes at least 2 bytes for an
       * empty scheme.
       */
      public FontSchemeProtos.FontScheme.Builder getFontSchemeBuilder() {
        bitField0_ |= 0x00000001;
        onChanged();
        return getFontSchemeFieldBuilder().getBuilder();
      }
      /**
       * Returns a live view when a field builder exists, so reads through it reflect later edits
       * made via getFontSchemeBuilder.
       */
      public FontSchemeProtos.FontSchemeOrBuilder getFontSchemeOrBuilder() {
        if (fontSchemeBuilder_ != null) {
          return fontSchemeBuilder_.getMessageOrBuilder();
        } else {
          return fontScheme_;
        }
      }
      private SingleFieldBuilder<
          FontSchemeProtos.FontScheme, FontSchemeProtos.FontScheme.Builder, FontSchemeProtos.FontSchemeOrBuilder> 
          getFontSchemeFieldBuilder() {
        // Creates the field builder on first use, seeded with the current value and with this
        // builder's parent hook so nested edits reach onChanged. isClean() passes on whether this
        // builder has changes not yet reported.
        if (fontSchemeBuilder_ == null) {
          fontSchemeBuilder_ = new SingleFieldBuilder<
              FontSchemeProtos.FontScheme, FontSchemeProtos.FontScheme.Builder, FontSchemeProtos.FontSchemeOrBuilder>(
                  getFontScheme(),
                  getParentForChildren(),
                  isClean());
          // Clearing the plain field hands ownership to the field builder. Every accessor checks
          // fontSchemeBuilder_ first, so this null is never returned.
          fontScheme_ = null;
        }
        return fontSchemeBuilder_;
      }

      /**
       * Same two-slot layout as the font scheme: the plain value is used while colorSchemeBuilder_
       * is null.
       */
      private ColorSchemeProtos.ColorScheme colorScheme_ = ColorSchemeProtos.ColorScheme.getDefaultInstance();
      private SingleFieldBuilder<
          ColorSchemeProtos.ColorScheme, ColorSchemeProtos.ColorScheme.Builder, ColorSchemeProtos.ColorSchemeOrBuilder> colorSchemeBuilder_;
      public boolean hasColorScheme() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public ColorSchemeProtos.ColorScheme getColorScheme() {
        if (colorSchemeBuilder_ == null) {
          return colorScheme_;
        } else {
          return colorSchemeBuilder_.getMessage();
        }
      }
      public Builder setColorScheme(ColorSchemeProtos.ColorScheme value) {
        if (colorSchemeBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          colorScheme_ = value;
          onChanged();
        } else {
          colorSchemeBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000002;
        return this;
      }
      public Builder setColorScheme(
          ColorSchemeProtos.ColorScheme.Builder builderForValue) {
        if (colorSchemeBuilder_ == null) {
          colorScheme_ = builderForValue.build();
          onChanged();
        } else {
          colorSchemeBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * Merges onto an existing non-default color scheme, otherwise replaces it, and always sets
       * bit 0x02.
       */
      public Builder mergeColorScheme(ColorSchemeProtos.ColorScheme value) {
        if (colorSchemeBuilder_ == null) {
          if (((bitField0_ & 0x00000002) == 0x00000002) &&
              colorScheme_ != ColorSchemeProtos.ColorScheme.getDefaultInstance()) {
            colorScheme_ =
              ColorSchemeProtos.ColorScheme.newBuilder(colorScheme_).mergeFrom(value).buildPartial();
          } else {
            colorScheme_ = value;
          }
          onChanged();
        } else {
          colorSchemeBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000002;
        return this;
      }
      public Builder clearColorScheme() {
        if (colorSchemeBuilder_ == null) {
          colorScheme_ = ColorSchemeProtos.ColorScheme.getDefaultInstance();
          onChanged();
        } else {
          colorSchemeBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }
      /**
       * Like getFontSchemeBuilder, this sets bit 0x02 even if the returned builder is never
       * edited.
       */
      public ColorSchemeProtos.ColorScheme.Builder getColorSchemeBuilder() {
        bitField0_ |= 0x00000002;
        onChanged();
        return getColorSchemeFieldBuilder().getBuilder();
      }
      public ColorSchemeProtos.ColorSchemeOrBuilder getColorSchemeOrBuilder() {
        if (colorSchemeBuilder_ != null) {
          return colorSchemeBuilder_.getMessageOrBuilder();
        } else {
          return colorScheme_;
        }
      }
      private SingleFieldBuilder<
          ColorSchemeProtos.ColorScheme, ColorSchemeProtos.ColorScheme.Builder, ColorSchemeProtos.ColorSchemeOrBuilder> 
          getColorSchemeFieldBuilder() {
        if (colorSchemeBuilder_ == null) {
          colorSchemeBuilder_ = new SingleFieldBuilder<
              ColorSchemeProtos.ColorScheme, ColorSchemeProtos.ColorScheme.Builder, ColorSchemeProtos.ColorSchemeOrBuilder>(
                  getColorScheme(),
                  getParentForChildren(),
                  isClean());
          // From here on, colorSchemeBuilder_ alone holds the color value.
          colorScheme_ = null;
        }
        return colorSchemeBuilder_;
      }

      /**
       * Background fill uses bit 0x04 and field number 3; it keeps its own slots, separate from
       * fillScheme_ even though both have the same type.
       */
      private FillSchemeProtos.FillScheme bgFillScheme_ = FillSchemeProtos.FillScheme.getDefaultInstance();
      private SingleFieldBuilder<
          FillSchemeProtos.FillScheme, FillSchemeProtos.FillScheme.Builder, FillSchemeProtos.FillSchemeOrBuilder> bgFillSchemeBuilder_;
      public boolean hasBgFillScheme() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public FillSchemeProtos.FillScheme getBgFillScheme() {
        if (bgFillSchemeBuilder_ == null) {
          return bgFillScheme_;
        } else {
          return bgFillSchemeBuilder_.getMessage();
        }
      }
      public Builder setBgFillScheme(FillSchemeProtos.FillScheme value) {
        if (bgFillSchemeBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          bgFillScheme_ = value;
          onChanged();
        } else {
          bgFillSchemeBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000004;
        return this;
      }
      public Builder setBgFillScheme(
          FillSchemeProtos.FillScheme.Builder builderForValue) {
        if (bgFillSchemeBuilder_ == null) {
          bgFillScheme_ = builderForValue.build();
          onChanged();
        } else {
          bgFillSchemeBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000004;
        return this;
      }
      /**
       * Merges onto an existing non-default background fill, otherwise replaces it, and sets bit
       * 0x04.
       */
      public Builder mergeBgFillScheme(FillSchemeProtos.FillScheme value) {
        if (bgFillSchemeBuilder_ == null) {
          if (((bitField0_ & 0x00000004) == 0x00000004) &&
              bgFillScheme_ != FillSchemeProtos.FillScheme.getDefaultInstance()) {
            bgFillScheme_ =
              FillSchemeProtos.FillScheme.newBuilder(bgFillScheme_).mergeFrom(value).buildPartial();
          } else {
            bgFillScheme_ = value;
          }
          onChanged();
        } else {
          bgFillSchemeBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000004;
        return this;
      }
      public Builder clearBgFillScheme() {
        if (bgFillSchemeBuilder_ == null) {
          bgFillScheme_ = FillSchemeProtos.FillScheme.getDefaultInstance();
          onChanged();
        } else {
          bgFillSchemeBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }
      /**
       * Sets bit 0x04 before returning the nested builder, so the field counts as present
       * afterwards.
       */
      public FillSchemeProtos.FillScheme.Builder getBgFillSchemeBuilder() {
        bitField0_ |= 0x00000004;
        onChanged();
        return getBgFillSchemeFieldBuilder().getBuilder();
      }
      public FillSchemeProtos.FillSchemeOrBuilder getBgFillSchemeOrBuilder() {
        if (bgFillSchemeBuilder_ != null) {
          return bgFillSchemeBuilder_.getMessageOrBuilder();
        } else {
          return bgFillScheme_;
        }
      }
      private SingleFieldBuilder<
          FillSchemeProtos.FillScheme, FillSchemeProtos.FillScheme.Builder, FillSchemeProtos.FillSchemeOrBuilder> 
          getBgFillSchemeFieldBuilder() {
        if (bgFillSchemeBuilder_ == null) {
          bgFillSchemeBuilder_ = new SingleFieldBuilder<
              FillSchemeProtos.FillScheme, FillSchemeProtos.FillScheme.Builder, FillSchemeProtos.FillSchemeOrBuilder>(
                  getBgFillScheme(),
                  getParentForChildren(),
                  isClean());
          // Ownership of the background fill moves to bgFillSchemeBuilder_.
          bgFillScheme_ = null;
        }
        return bgFillSchemeBuilder_;
      }

      /**
       * Fill uses bit 0x08 and field number 4, with the same two-slot handling as the other
       * fields.
       */
      private FillSchemeProtos.FillScheme fillScheme_ = FillSchemeProtos.FillScheme.getDefaultInstance();
      private SingleFieldBuilder<
          FillSchemeProtos.FillScheme, FillSchemeProtos.FillScheme.Builder, FillSchemeProtos.FillSchemeOrBuilder> fillSchemeBuilder_;
      public boolean hasFillScheme() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public FillSchemeProtos.FillScheme getFillScheme() {
        if (fillSchemeBuilder_ == null) {
          return fillScheme_;
        } else {
          return fillSchemeBuilder_.getMessage();
        }
      }
      public Builder setFillScheme(FillSchemeProtos.FillScheme value) {
        if (fillSchemeBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          fillScheme_ = value;
          onChanged();
        } else {
          fillSchemeBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000008;
        return this;
      }
      public Builder setFillScheme(
          FillSchemeProtos.FillScheme.Builder builderForValue) {
        if (fillSchemeBuilder_ == null) {
          fillScheme_ = builderForValue.build();
          onChanged();
        } else {
          fillSchemeBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000008;
        return this;
      }
      /**
       * Merges onto an existing non-default fill, otherwise replaces it, and sets bit 0x08.
       */
      public Builder mergeFillScheme(FillSchemeProtos.FillScheme value) {
        if (fillSchemeBuilder_ == null) {
          if (((bitField0_ & 0x00000008) == 0x00000008) &&
              fillScheme_ != FillSchemeProtos.FillScheme.getDefaultInstance()) {
            fillScheme_ =
              FillSchemeProtos.FillScheme.newBuilder(fillScheme_).mergeFrom(value).buildPartial();
          } else {
            fillScheme_ = value;
          }
          onChanged();
        } else {
          fillSchemeBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000008;
        return this;
      }
      public Builder clearFillScheme() {
        if (fillSchemeBuilder_ == null) {
          fillScheme_ = FillSchemeProtos.FillScheme.getDefaultInstance();
          onChanged();
        } else {
          fillSchemeBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }
      /**
       * Sets bit 0x08 before returning the nested builder, so the field counts as present
       * afterwards.
       */
      public FillSchemeProtos.FillScheme.Builder getFillSchemeBuilder() {
        bitField0_ |= 0x00000008;
        onChanged();
        return getFillSchemeFieldBuilder().getBuilder();
      }
      public FillSchemeProtos.FillSchemeOrBuilder getFillSchemeOrBuilder() {
        if (fillSchemeBuilder_ != null) {
          return fillSchemeBuilder_.getMessageOrBuilder();
        } else {
          return fillScheme_;
        }
      }
      private SingleFieldBuilder<
          FillSchemeProtos.FillScheme, FillSchemeProtos.FillScheme.Builder, FillSchemeProtos.FillSchemeOrBuilder> 
          getFillSchemeFieldBuilder() {
        if (fillSchemeBuilder_ == null) {
          fillSchemeBuilder_ = new SingleFieldBuilder<
              FillSchemeProtos.FillScheme, FillSchemeProtos.FillScheme.Builder, FillSchemeProtos.FillSchemeOrBuilder>(
                  getFillScheme(),
                  getParentForChildren(),
                  isClean());
          // Ownership of the fill moves to fillSchemeBuilder_.
          fillScheme_ = null;
        }
        return fillSchemeBuilder_;
      }

      /**
       * Stroke uses bit 0x10 and field number 5, with the same two-slot handling.
       */
      private StrokeSchemeProtos.StrokeScheme strokeScheme_ = StrokeSchemeProtos.StrokeScheme.getDefaultInstance();
      private SingleFieldBuilder<
          StrokeSchemeProtos.StrokeScheme, StrokeSchemeProtos.StrokeScheme.Builder, StrokeSchemeProtos.StrokeSchemeOrBuilder> strokeSchemeBuilder_;
      public boolean hasStrokeScheme() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public StrokeSchemeProtos.StrokeScheme getStrokeScheme() {
        if (strokeSchemeBuilder_ == null) {
          return strokeScheme_;
        } else {
          return strokeSchemeBuilder_.getMessage();
        }
      }
      public Builder setStrokeScheme(StrokeSchemeProtos.StrokeScheme value) {
        if (strokeSchemeBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          strokeScheme_ = value;
          onChanged();
        } else {
          strokeSchemeBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000010;
        return this;
      }
      public Builder setStrokeScheme(
          StrokeSchemeProtos.StrokeScheme.Builder builderForValue) {
        if (strokeSchemeBuilder_ == null) {
          strokeScheme_ = builderForValue.build();
          onChanged();
        } else {
          strokeSchemeBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000010;
        return this;
      }
      /**
       * Merges onto an existing non-default stroke scheme, otherwise replaces it, and sets bit
       * 0x10.
       */
      public Builder mergeStrokeScheme(StrokeSchemeProtos.StrokeScheme value) {
        if (strokeSchemeBuilder_ == null) {
          if (((bitField0_ & 0x00000010) == 0x00000010) &&
              strokeScheme_ != StrokeSchemeProtos.StrokeScheme.getDefaultInstance()) {
            strokeScheme_ =
              StrokeSchemeProtos.StrokeScheme.newBuilder(strokeScheme_).mergeFrom(value).buildPartial();
          } else {
            strokeScheme_ = value;
          }
          onChanged();
        } else {
          strokeSchemeBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000010;
        return this;
      }
      public Builder clearStrokeScheme() {
        if (strokeSchemeBuilder_ == null) {
          strokeScheme_ = StrokeSchemeProtos.StrokeScheme.getDefaultInstance();
          onChanged();
        } else {
          strokeSchemeBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000010);
        return this;
      }
      /**
       * Sets bit 0x10 before returning the nested builder, so the field counts as present
       * afterwards.
       */
      public StrokeSchemeProtos.StrokeScheme.Builder getStrokeSchemeBuilder() {
        bitField0_ |= 0x00000010;
        onChanged();
        return getStrokeSchemeFieldBuilder().getBuilder();
      }
      public StrokeSchemeProtos.StrokeSchemeOrBuilder getStrokeSchemeOrBuilder() {
        if (strokeSchemeBuilder_ != null) {
          return strokeSchemeBuilder_.getMessageOrBuilder();
        } else {
          return strokeScheme_;
        }
      }
      private SingleFieldBuilder<
          StrokeSchemeProtos.StrokeScheme, StrokeSchemeProtos.StrokeScheme.Builder, StrokeSchemeProtos.StrokeSchemeOrBuilder> 
          getStrokeSchemeFieldBuilder() {
        if (strokeSchemeBuilder_ == null) {
          strokeSchemeBuilder_ = new SingleFieldBuilder<
              StrokeSchemeProtos.StrokeScheme, StrokeSchemeProtos.StrokeScheme.Builder, StrokeSchemeProtos.StrokeSchemeOrBuilder>(
                  getStrokeScheme(),
                  getParentForChildren(),
                  isClean());
          // Ownership of the stroke value moves to strokeSchemeBuilder_.
          strokeScheme_ = null;
        }
        return strokeSchemeBuilder_;
      }
    }

    static {
      // The default instance goes through initFields, so each field holds its own default and
      // bitField0_ stays 0, which makes every hasX return false.
      defaultInstance = new ThemeSupercede(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Set once in the static block below and returned by the getDescriptor methods of the message
   * and the builder.
   */
  private static final Descriptors.Descriptor
    internal_static_com_zoho_theme_ThemeSupercede_descriptor;
  /**
   * Reflection table filled in the static block; internalGetFieldAccessorTable binds it to the
   * classes on first use.
   */
  private static
    GeneratedMessage.FieldAccessorTable internal_static_com_zoho_theme_ThemeSupercede_fieldAccessorTable;

  public static Descriptors.FileDescriptor
      getDescriptor() {
    // Returns the file-level descriptor that the assigner below stores.
    return descriptor;
  }
  private static Descriptors.FileDescriptor
      descriptor;
  // Builds the file descriptor and the field accessor table for ThemeSupercede.
  static {
    // Descriptor data in the string form that internalBuildGeneratedFileFrom takes, together with
    // the four dependency descriptors.
    String[] descriptorData = {
      "",
      "ThemeSupercedeProtos"
    };
    // The library calls this once the file descriptor is built. It stores the root so
    // getDescriptor works, and returning null supplies no extension registry.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.    InternalDescriptorAssigner() {
          public ExtensionRegistry assignDescriptors(
              Descriptors.FileDescriptor root) {
            descriptor = root;
            return null;
          }
        };
    // Each dependency's getDescriptor call runs that class's static setup first, so its descriptor
    // exists before this file is linked to it.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          com.zoho.theme.FontSchemeProtos.getDescriptor(),
          com.zoho.theme.FillSchemeProtos.getDescriptor(),
          com.zoho.theme.ColorSchemeProtos.getDescriptor(),
          com.zoho.theme.StrokeSchemeProtos.getDescriptor(),
        }, assigner);
    // The message descriptor is taken as the first type in the file; the accessor table below is
    // keyed on it.
    internal_static_com_zoho_theme_ThemeSupercede_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The names follow field order 1 to 5 and are the suffixes the library joins to get, has, set
    // and clear when it finds accessor methods by reflection.
    internal_static_com_zoho_theme_ThemeSupercede_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_com_zoho_theme_ThemeSupercede_descriptor,
        new String[] { "FontScheme", "ColorScheme", "BgFillScheme", "FillScheme", "StrokeScheme", });
    // Each dependency descriptor is fetched again after setup; by now each call returns the
    // descriptor already built.
    com.zoho.theme.FontSchemeProtos.getDescriptor();
    com.zoho.theme.FillSchemeProtos.getDescriptor();
    com.zoho.theme.ColorSchemeProtos.getDescriptor();
    com.zoho.theme.StrokeSchemeProtos.getDescriptor();
  }
}
