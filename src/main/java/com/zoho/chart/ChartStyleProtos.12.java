package com.zoho.chart;

import java.util.Collections;
import java.util.List;

public final class ChartStyleProtos {
  private static com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  private static final com.google.protobuf.Descriptors.Descriptor
      styleDataDescriptor;

  public static final class ChartStyle extends
      com.google.protobuf.GeneratedMessage
      implements ChartStyleOrBuilder {
    public static com.google.protobuf.Parser<ChartStyle> PARSER =
        new com.google.protobuf.AbstractParser<ChartStyle>() {
      @java.lang.Override
      public ChartStyle parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        // Fields missing from the input are not rejected here, which is why this is the partial
        // parse.
        return new ChartStyle(input, extensionRegistry);
      }
    };
    /**
     * Built with the noInit constructor, which bypasses parsing.
     */
    private static final ChartStyle defaultInstance = new ChartStyle(true);
    /**
     * -1 means the size has not been computed yet.
     */
    private int memoizedSerializedSize = -1;
    private final com.google.protobuf.UnknownFieldSet unknownFields;
    private com.zoho.shapes.PortionPropsProtos.PortionProps defPrProps_;
    private int bitField0_;
    private List<StyleData> leaderLine_;
    private List<StyleData> hiLowLine_;
    private List<StyleData> dropLines_;
    private List<StyleData> dateAxis_;
    private List<StyleData> seriesAxis_;
    private List<StyleData> valueAxis_;
    private List<StyleData> categoryAxis_;
    private List<StyleData> dataPointMarker_;
    private List<StyleData> dataPointLine_;
    private List<StyleData> dataPoint_;
    private StyleData walls_;
    private StyleData upBars_;
    private StyleData plotArea_;
    private StyleData otherLines_;

    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<ChartStyle.Builder>
        implements ChartStyleOrBuilder {
      /**
       * Bits 0x800 to 0x4000 record which of otherLines, plotArea, upBars and walls have been set.
       */
      private int bitField0_;
      private com.google.protobuf.RepeatedFieldBuilder<
          StyleData, StyleData.Builder, StyleDataOrBuilder> categoryAxisBuilder_;
      private com.google.protobuf.RepeatedFieldBuilder<
          StyleData, StyleData.Builder, StyleDataOrBuilder> dataPointBuilder_;
      private com.google.protobuf.RepeatedFieldBuilder<
          StyleData, StyleData.Builder, StyleDataOrBuilder> dataPointLineBuilder_;
      private com.google.protobuf.RepeatedFieldBuilder<
          StyleData, StyleData.Builder, StyleDataOrBuilder> dataPointMarkerBuilder_;
      private com.google.protobuf.RepeatedFieldBuilder<
          StyleData, StyleData.Builder, StyleDataOrBuilder> dateAxisBuilder_;
      private com.google.protobuf.RepeatedFieldBuilder<
          StyleData, StyleData.Builder, StyleDataOrBuilder> dropLinesBuilder_;
      private com.google.protobuf.RepeatedFieldBuilder<
          StyleData, StyleData.Builder, StyleDataOrBuilder> hiLowLineBuilder_;
      private com.google.protobuf.RepeatedFieldBuilder<
          StyleData, StyleData.Builder, StyleDataOrBuilder> leaderLineBuilder_;
      private com.google.protobuf.SingleFieldBuilder<
          StyleData, StyleData.Builder, StyleDataOrBuilder> otherLinesBuilder_;
      private com.google.protobuf.SingleFieldBuilder<
          StyleData, StyleData.Builder, StyleDataOrBuilder> plotAreaBuilder_;
      private com.google.protobuf.RepeatedFieldBuilder<
          StyleData, StyleData.Builder, StyleDataOrBuilder> seriesAxisBuilder_;
      private com.google.protobuf.SingleFieldBuilder<
          StyleData, StyleData.Builder, StyleDataOrBuilder> upBarsBuilder_;
      private com.google.protobuf.RepeatedFieldBuilder<
          StyleData, StyleData.Builder, StyleDataOrBuilder> valueAxisBuilder_;
      private com.google.protobuf.SingleFieldBuilder<
          StyleData, StyleData.Builder, StyleDataOrBuilder> wallsBuilder_;
      /**
       * Singular fields start as the shared default instance and lists as the shared immutable
       * empty list. Both are replaced only when first changed.
       */
      private StyleData otherLines_ = StyleData.getDefaultInstance();
      private StyleData plotArea_ = StyleData.getDefaultInstance();
      private StyleData upBars_ = StyleData.getDefaultInstance();
      private StyleData walls_ = StyleData.getDefaultInstance();
      private List<StyleData> dataPoint_ = Collections.emptyList();
      private List<StyleData> dataPointLine_ = Collections.emptyList();
      private List<StyleData> dataPointMarker_ = Collections.emptyList();
      private List<StyleData> categoryAxis_ = Collections.emptyList();
      private List<StyleData> valueAxis_ = Collections.emptyList();
      private List<StyleData> seriesAxis_ = Collections.emptyList();
      private List<StyleData> dateAxis_ = Collections.emptyList();
      private List<StyleData> dropLines_ = Collections.emptyList();
      private List<StyleData> hiLowLine_ = Collections.emptyList();
      private List<StyleData> leaderLine_ = Collections.emptyList();

      public ChartStyle.Builder mergeOtherLines(StyleData value) {
        if (otherLinesBuilder_ == null) {
          // The existing value is merged field by field only when it was set and is not the shared
          // default instance (compared by reference). Otherwise the incoming value replaces the
          // reference outright, so the default instance is never used as a merge target.
          if (((bitField0_ & 0x00000800) == 0x00000800) &&
              otherLines_ != StyleData.getDefaultInstance()) {
            otherLines_ =
              StyleData.newBuilder(otherLines_).mergeFrom(value).buildPartial();
          } else {
            otherLines_ = value;
          }
          // onChanged tells any parent builder that this builder's contents changed.
          onChanged();
        } else {
          // Once a nested builder exists it holds the live value and otherLines_ is no longer
          // read, so the merge must go through it.
          otherLinesBuilder_.mergeFrom(value);
        }
        // The presence bit is set even when value equals the default instance, so the field is
        // still serialised.
        bitField0_ |= 0x00000800;
        return this;
      }

      public ChartStyle.Builder mergePlotArea(StyleData value) {
        if (plotAreaBuilder_ == null) {
          if (((bitField0_ & 0x00001000) == 0x00001000) &&
              plotArea_ != StyleData.getDefaultInstance()) {
            plotArea_ =
              StyleData.newBuilder(plotArea_).mergeFrom(value).buildPartial();
          } else {
            plotArea_ = value;
          }
          onChanged();
        } else {
          plotAreaBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00001000;
        return this;
      }

      public ChartStyle.Builder mergeUpBars(StyleData value) {
        if (upBarsBuilder_ == null) {
          if (((bitField0_ & 0x00002000) == 0x00002000) &&
              upBars_ != StyleData.getDefaultInstance()) {
            upBars_ =
              StyleData.newBuilder(upBars_).mergeFrom(value).buildPartial();
          } else {
            upBars_ = value;
          }
          onChanged();
        } else {
          upBarsBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00002000;
        return this;
      }

      public ChartStyle.Builder mergeWalls(StyleData value) {
        if (wallsBuilder_ == null) {
          if (((bitField0_ & 0x00004000) == 0x00004000) &&
              walls_ != StyleData.getDefaultInstance()) {
            walls_ =
              StyleData.newBuilder(walls_).mergeFrom(value).buildPartial();
          } else {
            walls_ = value;
          }
          onChanged();
        } else {
          wallsBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00004000;
        return this;
      }

      public ChartStyle.Builder removeCategoryAxis(int index) {
        if (categoryAxisBuilder_ == null) {
          // The list may still be the shared Collections.emptyList() or a list shared with a built
          // message. It has to be copied before remove, or remove would throw or alter a shared
          // list.
          ensureCategoryAxisIsMutable();
          // An index outside 0 to size-1 throws IndexOutOfBoundsException.
          categoryAxis_.remove(index);
          onChanged();
        } else {
          categoryAxisBuilder_.remove(index);
        }
        return this;
      }

      public ChartStyle.Builder removeDataPoint(int index) {
        if (dataPointBuilder_ == null) {
          ensureDataPointIsMutable();
          dataPoint_.remove(index);
          onChanged();
        } else {
          dataPointBuilder_.remove(index);
        }
        return this;
      }

      public ChartStyle.Builder removeDataPointLine(int index) {
        if (dataPointLineBuilder_ == null) {
          ensureDataPointLineIsMutable();
          dataPointLine_.remove(index);
          onChanged();
        } else {
          dataPointLineBuilder_.remove(index);
        }
        return this;
      }

      public ChartStyle.Builder removeDataPointMarker(int index) {
        if (dataPointMarkerBuilder_ == null) {
          ensureDataPointMarkerIsMutable();
          dataPointMarker_.remove(index);
          onChanged();
        } else {
          dataPointMarkerBuilder_.remove(index);
        }
        return this;
      }

      public ChartStyle.Builder removeDateAxis(int index) {
        if (dateAxisBuilder_ == null) {
          ensureDateAxisIsMutable();
          dateAxis_.remove(index);
          onChanged();
        } else {
          dateAxisBuilder_.remove(index);
        }
        return this;
      }

      public ChartStyle.Builder removeDropLines(int index) {
        if (dropLinesBuilder_ == null) {
          ensureDropLinesIsMutable();
          dropLines_.remove(index);
          onChanged();
        } else {
          dropLinesBuilder_.remove(index);
        }
        return this;
      }

      public ChartStyle.Builder removeHiLowLine(int index) {
        if (hiLowLineBuilder_ == null) {
          ensureHiLowLineIsMutable();
          hiLowLine_.remove(index);
          onChanged();
        } else {
          hiLowLineBuilder_.remove(index);
        }
        return this;
      }

      public ChartStyle.Builder removeLeaderLine(int index) {
        if (leaderLineBuilder_ == null) {
          ensureLeaderLineIsMutable();
          leaderLine_.remove(index);
          onChanged();
        } else {
          leaderLineBuilder_.remove(index);
        }
        return this;
      }

      public ChartStyle.Builder removeSeriesAxis(int index) {
        if (seriesAxisBuilder_ == null) {
          ensureSeriesAxisIsMutable();
          seriesAxis_.remove(index);
          onChanged();
        } else {
          seriesAxisBuilder_.remove(index);
        }
        return this;
      }

      public ChartStyle.Builder removeValueAxis(int index) {
        if (valueAxisBuilder_ == null) {
          ensureValueAxisIsMutable();
          valueAxis_.remove(index);
          onChanged();
        } else {
          valueAxisBuilder_.remove(index);
        }
        return this;
      }
    }

    public static final class StyleData extends
        com.google.protobuf.GeneratedMessage
        implements StyleDataOrBuilder {
      public static com.google.protobuf.Parser<StyleData> PARSER =
          new com.google.protobuf.AbstractParser<StyleData>() {
        @java.lang.Override
        public StyleData parsePartialFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
          return new StyleData(input, extensionRegistry);
        }
      };

      // Use StyleData.newBuilder() to construct.
      private StyleData(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
        super(builder);
        // Unknown fields from the builder are carried over so they survive a build.
        this.unknownFields = builder.getUnknownFields();
      }
      /**
       * Used only for the default instance; its fields are filled in by the static initialiser.
       */
      private StyleData(boolean noInit) { this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance(); }

      private static final StyleData defaultInstance;
      public static StyleData getDefaultInstance() {
        return defaultInstance;
      }

      @java.lang.Override
      public StyleData getDefaultInstanceForType() {
        return defaultInstance;
      }

      private final com.google.protobuf.UnknownFieldSet unknownFields;
      private StyleData(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        // All fields start at their default instances, so getters never return null, even for
        // fields absent from the input.
        initFields();
        com.google.protobuf.UnknownFieldSet.Builder unknownFields =
            com.google.protobuf.UnknownFieldSet.newBuilder();
        try {
          boolean done = false;
          while (!done) {
            int tag = input.readTag();
            // Each tag is (field number << 3) | wire type: 10, 18, 26 and 50 are fields 1, 2, 3
            // and 6 as length-delimited messages (wire type 2), and 32 and 40 are fields 4 and 5
            // as varints (wire type 0). Case order inside the switch has no effect.
            switch (tag) {
              // readTag returns 0 only at the end of the input, so this is the normal exit from
              // the loop.
              case 0:
                done = true;
                break;
              default: {
                // parseUnknownField keeps unrecognised fields so they are written back out
                // unchanged. A false result means an end-group tag was read, which also ends this
                // message.
                if (!parseUnknownField(input, unknownFields,
                                       extensionRegistry, tag)) {
                  done = true;
                }
                break;
              }
              case 10: {
                com.zoho.shapes.ThemeReferenceProtos.ThemeReference.Builder subBuilder = null;
                // A message field that appears more than once in the input is merged into the
                // earlier value instead of replacing it. The presence bit shows whether an earlier
                // value exists.
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                  subBuilder = themeRef_.toBuilder();
                }
                themeRef_ = input.readMessage(com.zoho.shapes.ThemeReferenceProtos.ThemeReference.PARSER, extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(themeRef_);
                  themeRef_ = subBuilder.buildPartial();
                }
                bitField0_ |= 0x00000001;
                break;
              }
              case 18: {
                com.zoho.shapes.FillProtos.Fill.Builder subBuilder = null;
                if (((bitField0_ & 0x00000002) == 0x00000002)) {
                  subBuilder = fill_.toBuilder();
                }
                fill_ = input.readMessage(com.zoho.shapes.FillProtos.Fill.PARSER, extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(fill_);
                  fill_ = subBuilder.buildPartial();
                }
                bitField0_ |= 0x00000002;
                break;
              }
              case 26: {
                com.zoho.shapes.StrokeProtos.Stroke.Builder subBuilder = null;
                if (((bitField0_ & 0x00000004) == 0x00000004)) {
                  subBuilder = stroke_.toBuilder();
                }
                stroke_ = input.readMessage(com.zoho.shapes.StrokeProtos.Stroke.PARSER, extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(stroke_);
                  stroke_ = subBuilder.buildPartial();
                }
                bitField0_ |= 0x00000004;
                break;
              }
              case 32: {
                int rawValue = input.readEnum();
                PatternType value = PatternType.valueOf(rawValue);
                // An enum number this build does not know is kept in the unknown fields under its
                // original field number. The presence bit stays clear, so the getter still returns
                // the NONE default set by initFields.
                if (value == null) {
                  unknownFields.mergeVarintField(4, rawValue);
                } else {
                  bitField0_ |= 0x00000008;
                  fillPattern_ = value;
                }
                break;
              }
              case 40: {
                int rawValue = input.readEnum();
                PatternType value = PatternType.valueOf(rawValue);
                if (value == null) {
                  // Same rule as field 4. The raw number is kept under field 5 so it survives a
                  // re-serialise.
                  unknownFields.mergeVarintField(5, rawValue);
                } else {
                  bitField0_ |= 0x00000010;
                  strokePatern_ = value;
                }
                break;
              }
              case 50: {
                com.zoho.shapes.PortionPropsProtos.PortionProps.Builder subBuilder = null;
                if (((bitField0_ & 0x00000020) == 0x00000020)) {
                  subBuilder = defPrProps_.toBuilder();
                }
                defPrProps_ = input.readMessage(com.zoho.shapes.PortionPropsProtos.PortionProps.PARSER, extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(defPrProps_);
                  defPrProps_ = subBuilder.buildPartial();
                }
                bitField0_ |= 0x00000020;
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // The partly parsed message is attached to the exception so a caller can inspect
          // whatever was read before the failure.
          throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
          // Plain I/O failures are wrapped so callers only handle InvalidProtocolBufferException.
          throw new com.google.protobuf.InvalidProtocolBufferException(
              e.getMessage()).setUnfinishedMessage(this);
        } finally {
          // This runs on success and on failure, so the unfinished message attached above also
          // carries its unknown fields.
          this.unknownFields = unknownFields.build();
          makeExtensionsImmutable();
        }
      }
      /**
       * This descriptor is what reflection-based APIs use to describe this message.
       */
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return com.zoho.chart.ChartStyleProtos.styleDataDescriptor;
      }

      @java.lang.Override
      public com.google.protobuf.Parser<StyleData> getParserForType() {
        return PARSER;
      }

      /**
       * Bits 0x01 to 0x20 mark presence of fields 1 to 6 in that order.
       */
      private int bitField0_;
      public static final int THEMEREF_FIELD_NUMBER = 1;
      private com.zoho.shapes.ThemeReferenceProtos.ThemeReference themeRef_;
      @java.lang.Override
      public com.zoho.shapes.ThemeReferenceProtos.ThemeReference getThemeRef() {
        return themeRef_;
      }
      @java.lang.Override
      public com.zoho.shapes.ThemeReferenceProtos.ThemeReferenceOrBuilder getThemeRefOrBuilder() {
        // The message itself satisfies the OrBuilder view, so no builder is created here.
        return themeRef_;
      }

      public static final int FILL_FIELD_NUMBER = 2;
      private com.zoho.shapes.FillProtos.Fill fill_;
      @java.lang.Override
      public com.zoho.shapes.FillProtos.Fill getFill() {
        return fill_;
      }
      @java.lang.Override
      public com.zoho.shapes.FillProtos.FillOrBuilder getFillOrBuilder() {
        return fill_;
      }

      public static final int STROKE_FIELD_NUMBER = 3;
      private com.zoho.shapes.StrokeProtos.Stroke stroke_;
      @java.lang.Override
      public com.zoho.shapes.StrokeProtos.Stroke getStroke() {
        return stroke_;
      }
      @java.lang.Override
      public com.zoho.shapes.StrokeProtos.StrokeOrBuilder getStrokeOrBuilder() {
        return stroke_;
      }

      public static final int FILLPATTERN_FIELD_NUMBER = 4;
      private PatternType fillPattern_;
      @java.lang.Override
      public PatternType getFillPattern() {
        return fillPattern_;
      }

      public static final int STROKEPATERN_FIELD_NUMBER = 5;
      private PatternType strokePatern_;
      @java.lang.Override
      public PatternType getStrokePatern() {
        return strokePatern_;
      }

      public static final int DEFPRPROPS_FIELD_NUMBER = 6;
      private com.zoho.shapes.PortionPropsProtos.PortionProps defPrProps_;
      @java.lang.Override
      public com.zoho.shapes.PortionPropsProtos.PortionProps getDefPrProps() {
        return defPrProps_;
      }
      @java.lang.Override
      public com.zoho.shapes.PortionPropsProtos.PortionPropsOrBuilder getDefPrPropsOrBuilder() {
        return defPrProps_;
      }

      /**
       * Every field starts at its type's default: message fields at their default instances and
       * both patterns at NONE.
       */
      private void initFields() {
        themeRef_ = com.zoho.shapes.ThemeReferenceProtos.ThemeReference.getDefaultInstance();
        fill_ = com.zoho.shapes.FillProtos.Fill.getDefaultInstance();
        stroke_ = com.zoho.shapes.StrokeProtos.Stroke.getDefaultInstance();
        fillPattern_ = PatternType.NONE;
        strokePatern_ = PatternType.NONE;
        defPrProps_ = com.zoho.shapes.PortionPropsProtos.PortionProps.getDefaultInstance();
      }
      /**
       * -1 means the initialisation check has not run yet.
       */
      private byte memoizedIsInitialized = -1;

      private int memoizedSerializedSize = -1;
      @java.lang.Override
      public int getSerializedSize() {
        // -1 means not yet computed. This caching relies on the message being immutable after
        // construction.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // Only fields whose presence bit is set are counted, which matches what is written out.
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          size += com.google.protobuf.CodedOutputStream
            .computeMessageSize(1, themeRef_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          size += com.google.protobuf.CodedOutputStream
            .computeMessageSize(2, fill_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
          size += com.google.protobuf.CodedOutputStream
            .computeMessageSize(3, stroke_);
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
          // Example: field 4 holding an enum number below 128 costs 2 bytes, one for the tag and
          // one for the varint.
          size += com.google.protobuf.CodedOutputStream
            .computeEnumSize(4, fillPattern_.getNumber());
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
          size += com.google.protobuf.CodedOutputStream
            .computeEnumSize(5, strokePatern_.getNumber());
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
          size += com.google.protobuf.CodedOutputStream
            .computeMessageSize(6, defPrProps_);
        }
        // Unknown fields kept during parsing add to the size because they are written back out.
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
      }

      private static final long serialVersionUID = 0L;

      public static StyleData parseFrom(
          com.google.protobuf.ByteString data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }
      public static StyleData parseFrom(
          com.google.protobuf.ByteString data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }
      public static StyleData parseFrom(byte[] data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }
      public static StyleData parseFrom(
          byte[] data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }
      public static StyleData parseFrom(java.io.InputStream input)
          throws java.io.IOException {
        return PARSER.parseFrom(input);
      }
      public static StyleData parseFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return PARSER.parseFrom(input, extensionRegistry);
      }
      public static StyleData parseDelimitedFrom(java.io.InputStream input)
          throws java.io.IOException {
        return PARSER.parseDelimitedFrom(input);
      }
      public static StyleData parseDelimitedFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
      }
      public static StyleData parseFrom(
          com.google.protobuf.CodedInputStream input)
          throws java.io.IOException {
        return PARSER.parseFrom(input);
      }
      public static StyleData parseFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return PARSER.parseFrom(input, extensionRegistry);
      }

      public static Builder newBuilder() { return Builder.create(); }
      @java.lang.Override
      public Builder newBuilderForType() { return newBuilder(); }
      public static Builder newBuilder(StyleData prototype) {
        // Only fields that are set on the prototype are copied into the new builder.
        return newBuilder().mergeFrom(prototype);
      }
      @java.lang.Override
      public Builder toBuilder() { return newBuilder(this); }

      @java.lang.Override
      protected Builder newBuilderForType(
          com.google.protobuf.GeneratedMessage.BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
      }

      static {
        // The noInit constructor skips initFields, so the defaults are set here. Without this step
        // the default instance's getters would return null.
        defaultInstance = new StyleData(true);
        defaultInstance.initFields();
      }
    }
  }
}
