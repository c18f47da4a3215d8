/*
 * Defines a protobuf chart message, Chart, with ChartObj nested inside it and Legend nested inside
 * ChartObj. Each message type has an immutable class, a mutable Builder and a read-only OrBuilder
 * interface that both implement. Incoming bytes go through a static PARSER into a private stream
 * constructor, which reads tags until the end and records each field it finds in a bitField0_
 * presence mask. Outgoing bytes come from writeTo, which relies on getSerializedSize having cached
 * the sizes first. The descriptors and reflection accessor tables that every class returns from
 * getDescriptor and internalGetFieldAccessorTable are filled only by the static block at the end
 * of the outer class.
 */
package com.zoho.chart;

import Show.Fields;

import com.zoho.shapes.ColorMapProtos;
import com.zoho.shapes.PictureValueProtos;
import com.zoho.shapes.PropertiesProtos;
import com.zoho.shapes.TextBodyProtos;

/**
 * Holds the three message classes together with the descriptor and accessor-table statics they
 * share. Nothing here is meant to be instantiated. Any first call to a nested getDescriptor reads
 * a field of this class, which makes its static initializer run.
 */
public final class ChartProtos
{
  /**
   * Read-only view shared by Chart and Chart.Builder, so the same code can inspect a finished
   * message or one still being built. Each message-typed field has a has/get/getOrBuilder triple:
   * has reports the presence bit, and get still returns a non-null default when the field is
   * absent.
   */
  public interface ChartOrBuilder extends com.google.protobuf.MessageOrBuilder
  {
    boolean hasObj();
    Chart.ChartObj getObj();
    Chart.ChartObjOrBuilder getObjOrBuilder();
    boolean hasColorMap();
    ColorMapProtos.ColorMap getColorMap();
    ColorMapProtos.ColorMapOrBuilder getColorMapOrBuilder();
    boolean hasTextBody();
    TextBodyProtos.TextBody getTextBody();
    TextBodyProtos.TextBodyOrBuilder getTextBodyOrBuilder();
    boolean hasProps();
    PropertiesProtos.Properties getProps();
    PropertiesProtos.PropertiesOrBuilder getPropsOrBuilder();
    boolean hasStyle();
    ChartStyleProtos.ChartStyle getStyle();
    ChartStyleProtos.ChartStyleOrBuilder getStyleOrBuilder();
    /**
     * styleNumber is the only scalar field of Chart. getStyleNumber returns 0 both when the field
     * was sent as 0 and when it is absent, so callers that need to tell these apart must check
     * hasStyleNumber.
     */
    boolean hasStyleNumber();
    int getStyleNumber();
    boolean hasPicture();
    PictureValueProtos.PictureValue getPicture();
    PictureValueProtos.PictureValueOrBuilder getPictureOrBuilder();
    boolean hasLayout();
    ChartLayoutProtos.ChartLayout getLayout();
    ChartLayoutProtos.ChartLayoutOrBuilder getLayoutOrBuilder();
  }
  /**
   * Immutable chart message. Its field values are fixed once the stream constructor or
   * Builder.buildPartial has filled them, which is what allows isInitialized and getSerializedSize
   * to cache their answers.
   */
  public static final class Chart extends com.google.protobuf.GeneratedMessage
      implements ChartOrBuilder {
    // Use Chart.newBuilder() to construct.
    private Chart(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
      super(builder);
      // Only the unknown fields are taken from the builder here; buildPartial assigns every known
      // field and the presence mask right after this constructor returns.
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Leaves all field references null; the static block at the end of Chart calls initFields on
     * this instance straight away to turn it into the default instance.
     */
    private Chart(boolean noInit) { this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance(); }

    /**
     * Shared empty instance. mergeFrom and the mergeX methods compare against it by identity to
     * skip work, so it must stay a single object.
     */
    private static final Chart defaultInstance;
    public static Chart getDefaultInstance() {
        return defaultInstance;
    }

    public Chart getDefaultInstanceForType() {
        return defaultInstance;
    }

    /**
     * Holds fields whose numbers this type does not know, plus enum numbers its enums do not
     * define. writeTo appends them, so a parse followed by a write keeps them.
     */
    private final com.google.protobuf.UnknownFieldSet unknownFields;
    @Override
    public final com.google.protobuf.UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Parses a Chart straight from the stream. Each field is assigned as its tag is read, so
     * fields may arrive in any order and a field may appear more than once.
     */
    private Chart(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Must run before the loop so that absent message fields hold default instances rather than
      // null, which the getters return unchecked.
      initFields();
      com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // A tag packs the field number and wire type as number << 3 | type; readTag yields 0 at
          // the end of input or at the end of an enclosing length-limited message.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Java matches case labels regardless of their order, so placing default first changes
            // nothing. parseUnknownField keeps any unlisted tag in the unknown-field set and
            // returns false on an end-group tag, which stops the loop.
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 10 is 1 << 3 | 2: field 1 sent length-delimited. The same pattern repeats for
            // the other message fields, e.g. 18 for field 2 and 66 for field 8.
            case 10: {
              Chart.ChartObj.Builder subBuilder = null;
              // When obj has already been read once, the earlier value is kept in a sub-builder so
              // that the second copy is merged into it rather than replacing it, as protobuf
              // requires for singular message fields.
              if (((bitField0_ & 0x00000001) == 0x00000001)) {
                subBuilder = obj_.toBuilder();
              }
              obj_ = input.readMessage(Chart.ChartObj.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(obj_);
                obj_ = subBuilder.buildPartial();
              }
              // The presence bit is set only after readMessage succeeds; if the nested read
              // throws, hasObj stays false on the unfinished message.
              bitField0_ |= 0x00000001;
              break;
            }
            case 18: {
              ColorMapProtos.ColorMap.Builder subBuilder = null;
              if (((bitField0_ & 0x00000002) == 0x00000002)) {
                subBuilder = colorMap_.toBuilder();
              }
              colorMap_ = input.readMessage(ColorMapProtos.ColorMap.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(colorMap_);
                colorMap_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000002;
              break;
            }
            case 26: {
              TextBodyProtos.TextBody.Builder subBuilder = null;
              if (((bitField0_ & 0x00000004) == 0x00000004)) {
                subBuilder = textBody_.toBuilder();
              }
              textBody_ = input.readMessage(TextBodyProtos.TextBody.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(textBody_);
                textBody_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000004;
              break;
            }
            case 34: {
              PropertiesProtos.Properties.Builder subBuilder = null;
              if (((bitField0_ & 0x00000008) == 0x00000008)) {
                subBuilder = props_.toBuilder();
              }
              props_ = input.readMessage(PropertiesProtos.Properties.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(props_);
                props_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000008;
              break;
            }
            case 42: {
              ChartStyleProtos.ChartStyle.Builder subBuilder = null;
              if (((bitField0_ & 0x00000010) == 0x00000010)) {
                subBuilder = style_.toBuilder();
              }
              style_ = input.readMessage(ChartStyleProtos.ChartStyle.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(style_);
                style_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000010;
              break;
            }
            // Tag 48 is 6 << 3 | 0: field 6 as a varint. A plain assignment is used, so if the
            // field repeats, the last value wins; e.g. reading 2 and then 5 leaves styleNumber_ at
            // 5.
            case 48: {
              bitField0_ |= 0x00000020;
              styleNumber_ = input.readInt32();
              break;
            }
            case 58: {
              PictureValueProtos.PictureValue.Builder subBuilder = null;
              if (((bitField0_ & 0x00000040) == 0x00000040)) {
                subBuilder = picture_.toBuilder();
              }
              picture_ = input.readMessage(PictureValueProtos.PictureValue.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(picture_);
                picture_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000040;
              break;
            }
            case 66: {
              ChartLayoutProtos.ChartLayout.Builder subBuilder = null;
              if (((bitField0_ & 0x00000080) == 0x00000080)) {
                subBuilder = layout_.toBuilder();
              }
              layout_ = input.readMessage(ChartLayoutProtos.ChartLayout.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(layout_);
                layout_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000080;
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // Attaches the partly filled message to the exception so that Builder.mergeFrom can
        // recover the fields read before the error.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Any other I/O failure is rethrown as a protobuf parse error that carries the unfinished
        // message, so callers handle one exception type.
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure alike, so even an unfinished message handed out through
        // an exception has its unknown fields and extensions frozen.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return ChartProtos.chartDescriptor;
    }

    /**
     * Binds the field names listed in the outer static block to this class's accessor methods on
     * first use. The library's reflective get, set and has operations go through this table.
     */
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return ChartProtos.chartFieldAccessorTable
          .ensureFieldAccessorsInitialized(
              Chart.class, Chart.Builder.class);
    }

    /**
     * All parseFrom and parseDelimitedFrom overloads delegate here. parsePartialFrom returns a
     * message even when the required obj is missing, while the library's parseFrom variants also
     * check isInitialized and reject such a message.
     */
    public static com.google.protobuf.Parser<Chart> PARSER =
        new com.google.protobuf.AbstractParser<Chart>() {
      public Chart parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new Chart(input, extensionRegistry);
      }
    };

    @Override
    public com.google.protobuf.Parser<Chart> getParserForType() {
      return PARSER;
    }

    /**
     * Read-only view of ChartObj shared by the message and its builder. The enum and boolean
     * fields have no OrBuilder form because they have no nested state.
     */
    public interface ChartObjOrBuilder
        extends com.google.protobuf.MessageOrBuilder {
      boolean hasTitle();
      TitleElementProtos.TitleElement getTitle();
      TitleElementProtos.TitleElementOrBuilder getTitleOrBuilder();
      boolean hasLegend();
      ChartObj.Legend getLegend();
      ChartObj.LegendOrBuilder getLegendOrBuilder();
      boolean hasPlotArea();
      PlotAreaProtos.PlotArea getPlotArea();
      PlotAreaProtos.PlotAreaOrBuilder getPlotAreaOrBuilder();
      boolean hasDispBlankAs();
      ChartObj.DisplayBlank getDispBlankAs();
      boolean hasPlotVisible();
      boolean getPlotVisible();
    }

    /**
     * Immutable chart object message nested in Chart as field 1. It carries the title, the legend,
     * the plot area, the blank-display mode and the plot-visibility flag.
     */
    public static final class ChartObj extends
        com.google.protobuf.GeneratedMessage
        implements ChartObjOrBuilder {
      // Use ChartObj.newBuilder() to construct.
      private ChartObj(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
      }
      private ChartObj(boolean noInit) { this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance(); }

      private static final ChartObj defaultInstance;
      public static ChartObj getDefaultInstance() {
          return defaultInstance;
      }

      public ChartObj getDefaultInstanceForType() {
          return defaultInstance;
      }

      private final com.google.protobuf.UnknownFieldSet unknownFields;
      @Override
      public final com.google.protobuf.UnknownFieldSet
          getUnknownFields() {
        return this.unknownFields;
      }
      /**
       * Reads tags in the same way as the Chart constructor. Here tags 10, 18 and 26 are fields 1
       * to 3 sent length-delimited, and 32 and 40 are fields 4 and 5 sent as varints.
       */
      private ChartObj(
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
                TitleElementProtos.TitleElement.Builder subBuilder = null;
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                  subBuilder = title_.toBuilder();
                }
                title_ = input.readMessage(TitleElementProtos.TitleElement.PARSER, extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(title_);
                  title_ = subBuilder.buildPartial();
                }
                bitField0_ |= 0x00000001;
                break;
              }
              case 18: {
                // Legend is parsed with its own PARSER, and a repeated legend field is merged into
                // the one read earlier instead of replacing it.
                Legend.Builder subBuilder = null;
                if (((bitField0_ & 0x00000002) == 0x00000002)) {
                  subBuilder = legend_.toBuilder();
                }
                legend_ = input.readMessage(Legend.PARSER, extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(legend_);
                  legend_ = subBuilder.buildPartial();
                }
                bitField0_ |= 0x00000002;
                break;
              }
              case 26: {
                PlotAreaProtos.PlotArea.Builder subBuilder = null;
                if (((bitField0_ & 0x00000004) == 0x00000004)) {
                  subBuilder = plotArea_.toBuilder();
                }
                plotArea_ = input.readMessage(PlotAreaProtos.PlotArea.PARSER, extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(plotArea_);
                  plotArea_ = subBuilder.buildPartial();
                }
                bitField0_ |= 0x00000004;
                break;
              }
              case 32: {
                // readEnum returns the raw number; it is mapped to a constant afterwards so that
                // numbers this enum does not define can be kept instead of rejected.
                int rawValue = input.readEnum();
                DisplayBlank value = DisplayBlank.valueOf(rawValue);
                // An unknown number, e.g. 7, makes valueOf return null. The number is then stored
                // as varint field 4 in the unknown fields, the presence bit stays clear and
                // dispBlankAs_ stays SPAN, and writeTo still writes the 7 back out through the
                // unknown-field set.
                if (value == null) {
                  unknownFields.mergeVarintField(4, rawValue);
                } else {
                  bitField0_ |= 0x00000008;
                  dispBlankAs_ = value;
                }
                break;
              }
              case 40: {
                // Tag 40 is 5 << 3 | 0. readBool treats any non-zero varint as true.
                bitField0_ |= 0x00000010;
                plotVisible_ = input.readBool();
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
        // Resolved by the outer static block as the first nested type of the Chart descriptor.
        return ChartProtos.chartObjDescriptor;
      }

      protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return ChartProtos.chartObjFieldAccessorTable
            .ensureFieldAccessorsInitialized(
                ChartObj.class, ChartObj.Builder.class);
      }

      public static com.google.protobuf.Parser<ChartObj> PARSER =
          new com.google.protobuf.AbstractParser<ChartObj>() {
        public ChartObj parsePartialFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
          return new ChartObj(input, extensionRegistry);
        }
      };

      @Override
      public com.google.protobuf.Parser<ChartObj> getParserForType() {
        return PARSER;
      }

      /**
       * Mode for blank chart values, carried in field 4 of ChartObj. Each constant stores its
       * position in the descriptor's value list (index) and its wire number (value); for all three
       * constants these happen to be equal.
       */
      public enum DisplayBlank
          implements com.google.protobuf.ProtocolMessageEnum {
        SPAN(0, 0),
        GAP(1, 1),
        ZERO(2, 2),
        ;

        public static final int SPAN_VALUE = 0;
        public static final int GAP_VALUE = 1;
        public static final int ZERO_VALUE = 2;


        public final int getNumber() { return value; }

        /**
         * Maps a wire number to a constant. For any number outside 0 to 2 it returns null, and the
         * parser relies on that null to send the number to the unknown fields.
         */
        public static DisplayBlank valueOf(int value) {
          switch (value) {
            case 0: return SPAN;
            case 1: return GAP;
            case 2: return ZERO;
            default: return null;
          }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<DisplayBlank>
            internalGetValueMap() {
          return internalValueMap;
        }
        /**
         * Lets library code look constants up by number without reflection; it gives the same
         * results as valueOf(int), including null for unknown numbers.
         */
        private static com.google.protobuf.Internal.EnumLiteMap<DisplayBlank>
            internalValueMap =
              new com.google.protobuf.Internal.EnumLiteMap<DisplayBlank>() {
                public DisplayBlank findValueByNumber(int number) {
                  return DisplayBlank.valueOf(number);
                }
              };

        public final com.google.protobuf.Descriptors.EnumValueDescriptor
            getValueDescriptor() {
          // Looks the constant up by index, so the declaration order of the constants must match
          // the order of the values in the descriptor.
          return getDescriptor().getValues().get(index);
        }
        public final com.google.protobuf.Descriptors.EnumDescriptor
            getDescriptorForType() {
          return getDescriptor();
        }
        public static final com.google.protobuf.Descriptors.EnumDescriptor
            getDescriptor() {
          // The first enum type declared in ChartObj's descriptor. It is available only once the
          // outer static block has built the file descriptor.
          return ChartObj.getDescriptor().getEnumTypes().get(0);
        }

        /**
         * Cached once because values() returns a new array on every call; valueOf(descriptor)
         * indexes into this array.
         */
        private static final DisplayBlank[] VALUES = values();

        public static DisplayBlank valueOf(
            com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
          // Rejects descriptors that belong to any other enum type, since their index would point
          // at an unrelated constant in VALUES.
          if (desc.getType() != getDescriptor()) {
            throw new IllegalArgumentException(
              "EnumValueDescriptor is not for this type.");
          }
          return VALUES[desc.getIndex()];
        }

        private final int index;
        private final int value;

        private DisplayBlank(int index, int value) {
          this.index = index;
          this.value = value;
        }
      }

      /**
       * Presence mask for ChartObj: 0x01 title, 0x02 legend, 0x04 plotArea, 0x08 dispBlankAs, 0x10
       * plotVisible. writeTo and getSerializedSize include a field only if its bit is set.
       */
      private int bitField0_;
      public static final int TITLE_FIELD_NUMBER = 1;
      private TitleElementProtos.TitleElement title_;
      public boolean hasTitle() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public TitleElementProtos.TitleElement getTitle() {
        return title_;
      }
      public TitleElementProtos.TitleElementOrBuilder getTitleOrBuilder() {
        return title_;
      }

      public static final int LEGEND_FIELD_NUMBER = 2;
      private Legend legend_;
      public boolean hasLegend() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public Legend getLegend() {
        return legend_;
      }
      public LegendOrBuilder getLegendOrBuilder() {
        return legend_;
      }

      public static final int PLOTAREA_FIELD_NUMBER = 3;
      private PlotAreaProtos.PlotArea plotArea_;
      public boolean hasPlotArea() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public PlotAreaProtos.PlotArea getPlotArea() {
        return plotArea_;
      }
      public PlotAreaProtos.PlotAreaOrBuilder getPlotAreaOrBuilder() {
        return plotArea_;
      }

      public static final int DISPBLANKAS_FIELD_NUMBER = 4;
      private DisplayBlank dispBlankAs_;
      public boolean hasDispBlankAs() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public DisplayBlank getDispBlankAs() {
        return dispBlankAs_;
      }

      public static final int PLOTVISIBLE_FIELD_NUMBER = 5;
      private boolean plotVisible_;
      public boolean hasPlotVisible() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public boolean getPlotVisible() {
        return plotVisible_;
      }

      /**
       * Defaults reported when a field is absent: the default instance for each message field,
       * SPAN for the enum and false for the flag.
       */
      private void initFields() {
        title_ = TitleElementProtos.TitleElement.getDefaultInstance();
        legend_ = Legend.getDefaultInstance();
        plotArea_ = PlotAreaProtos.PlotArea.getDefaultInstance();
        dispBlankAs_ = DisplayBlank.SPAN;
        plotVisible_ = false;
      }
      /**
       * -1 means not yet checked, 0 means false and 1 means true. Caching is sound only because
       * the message cannot change after it is built.
       */
      private byte memoizedIsInitialized = -1;
      /**
       * ChartObj has no required fields of its own, so the check only recurses into message fields
       * that are present; an empty ChartObj passes.
       */
      public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        if (hasTitle()) {
          if (!getTitle().isInitialized()) {
            memoizedIsInitialized = 0;
            return false;
          }
        }
        if (hasLegend()) {
          if (!getLegend().isInitialized()) {
            memoizedIsInitialized = 0;
            return false;
          }
        }
        if (hasPlotArea()) {
          if (!getPlotArea().isInitialized()) {
            memoizedIsInitialized = 0;
            return false;
          }
        }
        memoizedIsInitialized = 1;
        return true;
      }

      /**
       * Calls getSerializedSize first so that sizes are computed and cached before writing. Fields
       * go out in ascending field number, followed by the unknown fields.
       */
      public void writeTo(com.google.protobuf.CodedOutputStream output)
                          throws java.io.IOException {
        getSerializedSize();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          output.writeMessage(1, title_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          output.writeMessage(2, legend_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
          output.writeMessage(3, plotArea_);
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
          output.writeEnum(4, dispBlankAs_.getNumber());
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
          output.writeBool(5, plotVisible_);
        }
        getUnknownFields().writeTo(output);
      }

      private int memoizedSerializedSize = -1;
      /**
       * The size is cached after the first call. Example: with only plotVisible set,
       * computeBoolSize(5, true) gives 2, one byte for tag 40 and one byte for the value, and the
       * unknown fields add nothing.
       */
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, title_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          size += com.google.protobuf.CodedOutputStream.computeMessageSize(2, legend_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
          size += com.google.protobuf.CodedOutputStream.computeMessageSize(3, plotArea_);
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
          size += com.google.protobuf.CodedOutputStream
            .computeEnumSize(4, dispBlankAs_.getNumber());
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
          size += com.google.protobuf.CodedOutputStream
            .computeBoolSize(5, plotVisible_);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
      }

      private static final long serialVersionUID = 0L;
      /**
       * Java serialization goes through the library's writeReplace, which stores the message as
       * its protobuf bytes instead of its object fields.
       */
      @Override
      protected java.lang.Object writeReplace()
          throws java.io.ObjectStreamException {
        return super.writeReplace();
      }

      /**
       * Each parseFrom overload delegates to PARSER. The byte-based forms report only parse
       * errors, while the stream forms can also throw plain I/O errors.
       */
      public static ChartObj parseFrom(
          com.google.protobuf.ByteString data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }
      public static ChartObj parseFrom(
          com.google.protobuf.ByteString data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }
      public static ChartObj parseFrom(byte[] data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }
      public static ChartObj parseFrom(
          byte[] data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }
      public static ChartObj parseFrom(java.io.InputStream input)
          throws java.io.IOException {
        return PARSER.parseFrom(input);
      }
      public static ChartObj parseFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return PARSER.parseFrom(input, extensionRegistry);
      }
      /**
       * Reads a varint length prefix and then that many bytes, so several messages can be read one
       * after another from a single stream; at a clean end of stream the library returns null.
       */
      public static ChartObj parseDelimitedFrom(java.io.InputStream input)
          throws java.io.IOException {
        return PARSER.parseDelimitedFrom(input);
      }
      public static ChartObj parseDelimitedFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
      }
      public static ChartObj parseFrom(
          com.google.protobuf.CodedInputStream input)
          throws java.io.IOException {
        return PARSER.parseFrom(input);
      }
      public static ChartObj parseFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return PARSER.parseFrom(input, extensionRegistry);
      }

      public static Builder newBuilder() { return Builder.create(); }
      public Builder newBuilderForType() { return newBuilder(); }
      /**
       * Copies the prototype by merging it into an empty builder, so the new builder starts with
       * exactly the prototype's present fields and unknown fields.
       */
      public static Builder newBuilder(ChartObj prototype) {
        return newBuilder().mergeFrom(prototype);
      }
      public Builder toBuilder() { return newBuilder(this); }

      /**
       * Used when this message is edited as a field of an enclosing builder. The parent is told
       * about changes made here so that its cached state is refreshed.
       */
      @Override
      protected Builder newBuilderForType(
          com.google.protobuf.GeneratedMessage.BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
      }
      /**
       * Mutable builder for ChartObj. Each message field lives either in a plain field or in a
       * lazily created SingleFieldBuilder, never in both at once, and the presence bits are kept
       * separately in bitField0_.
       */
      public static final class Builder extends
          com.google.protobuf.GeneratedMessage.Builder<Builder>
         implements ChartObjOrBuilder {
        public static final com.google.protobuf.Descriptors.Descriptor
            getDescriptor() {
          return ChartProtos.chartObjDescriptor;
        }

        protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internalGetFieldAccessorTable() {
          return ChartProtos.chartObjFieldAccessorTable
              .ensureFieldAccessorsInitialized(
                  ChartObj.class, ChartObj.Builder.class);
        }

        // Construct using ChartObj.newBuilder()
        private Builder() {
          maybeForceBuilderInitialization();
        }

        private Builder(
            com.google.protobuf.GeneratedMessage.BuilderParent parent) {
          super(parent);
          maybeForceBuilderInitialization();
        }
        private void maybeForceBuilderInitialization() {
          // When the library's alwaysUseFieldBuilders flag is on, the builders for the three
          // message fields are created up front instead of on first getXBuilder call.
          if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
            getTitleFieldBuilder();
            getLegendFieldBuilder();
            getPlotAreaFieldBuilder();
          }
        }
        private static Builder create() {
          return new Builder();
        }

        /**
         * Resets every field and presence bit. Message fields that already have a field builder
         * are cleared inside it, so builders handed out earlier stay attached.
         */
        public Builder clear() {
          super.clear();
          if (titleBuilder_ == null) {
            title_ = TitleElementProtos.TitleElement.getDefaultInstance();
          } else {
            titleBuilder_.clear();
          }
          bitField0_ = (bitField0_ & ~0x00000001);
          if (legendBuilder_ == null) {
            legend_ = Legend.getDefaultInstance();
          } else {
            legendBuilder_.clear();
          }
          bitField0_ = (bitField0_ & ~0x00000002);
          if (plotAreaBuilder_ == null) {
            plotArea_ = PlotAreaProtos.PlotArea.getDefaultInstance();
          } else {
            plotAreaBuilder_.clear();
          }
          bitField0_ = (bitField0_ & ~0x00000004);
          dispBlankAs_ = DisplayBlank.SPAN;
          bitField0_ = (bitField0_ & ~0x00000008);
          plotVisible_ = false;
          bitField0_ = (bitField0_ & ~0x00000010);
          return this;
        }

        /**
         * Copies by snapshotting the current state with buildPartial and merging that into a new
         * builder, so the clone shares no mutable state with this one.
         */
        public Builder clone() {
          return create().mergeFrom(buildPartial());
        }

        public com.google.protobuf.Descriptors.Descriptor
            getDescriptorForType() {
          return ChartProtos.chartObjDescriptor;
        }

        public ChartObj getDefaultInstanceForType() {
          return ChartObj.getDefaultInstance();
        }

        /**
         * Unlike buildPartial, throws when a present nested message fails its own isInitialized.
         */
        public ChartObj build() {
          ChartObj result = buildPartial();
          if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
          }
          return result;
        }

        /**
         * Copies each value into the new message even when its presence bit is clear; such values
         * are defaults. Only bits that were set are carried into result.bitField0_.
         */
        public ChartObj buildPartial() {
          ChartObj result = new ChartObj(this);
          int from_bitField0_ = bitField0_;
          int to_bitField0_ = 0;
          if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
            to_bitField0_ |= 0x00000001;
          }
          // A message field held in a field builder is built from it here, so edits made through
          // getTitleBuilder end up in the result.
          if (titleBuilder_ == null) {
            result.title_ = title_;
          } else {
            result.title_ = titleBuilder_.build();
          }
          if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
            to_bitField0_ |= 0x00000002;
          }
          if (legendBuilder_ == null) {
            result.legend_ = legend_;
          } else {
            result.legend_ = legendBuilder_.build();
          }
          if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
            to_bitField0_ |= 0x00000004;
          }
          if (plotAreaBuilder_ == null) {
            result.plotArea_ = plotArea_;
          } else {
            result.plotArea_ = plotAreaBuilder_.build();
          }
          if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
            to_bitField0_ |= 0x00000008;
          }
          result.dispBlankAs_ = dispBlankAs_;
          if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
            to_bitField0_ |= 0x00000010;
          }
          result.plotVisible_ = plotVisible_;
          result.bitField0_ = to_bitField0_;
          onBuilt();
          return result;
        }

        public Builder mergeFrom(com.google.protobuf.Message other) {
          // A ChartObj argument takes the typed merge path. Any other message type goes to the
          // library's descriptor-based merge, which will not accept a message of an unrelated
          // type.
          if (other instanceof ChartObj) {
            return mergeFrom((ChartObj)other);
          } else {
            super.mergeFrom(other);
            return this;
          }
        }

        public Builder mergeFrom(ChartObj other) {
          // Merging the default instance adds nothing, so it returns at once. Otherwise message
          // fields are merged recursively, scalar and enum fields present in other overwrite the
          // ones here, and unknown fields are appended.
          if (other == ChartObj.getDefaultInstance()) return this;
          if (other.hasTitle()) {
            mergeTitle(other.getTitle());
          }
          if (other.hasLegend()) {
            mergeLegend(other.getLegend());
          }
          if (other.hasPlotArea()) {
            mergePlotArea(other.getPlotArea());
          }
          if (other.hasDispBlankAs()) {
            setDispBlankAs(other.getDispBlankAs());
          }
          if (other.hasPlotVisible()) {
            setPlotVisible(other.getPlotVisible());
          }
          this.mergeUnknownFields(other.getUnknownFields());
          return this;
        }

        /**
         * Same checks as the message's isInitialized but not cached, because a builder can change
         * between calls.
         */
        public final boolean isInitialized() {
          if (hasTitle()) {
            if (!getTitle().isInitialized()) {
              
              return false;
            }
          }
          if (hasLegend()) {
            if (!getLegend().isInitialized()) {
              
              return false;
            }
          }
          if (hasPlotArea()) {
            if (!getPlotArea().isInitialized()) {
              
              return false;
            }
          }
          return true;
        }

        public Builder mergeFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
          // If parsing fails partway, the finally block still merges whatever was read before the
          // exception is rethrown, so the builder keeps the fields read before the error.
          ChartObj parsedMessage = null;
          try {
            parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            parsedMessage = (ChartObj) e.getUnfinishedMessage();
            throw e;
          } finally {
            if (parsedMessage != null) {
              mergeFrom(parsedMessage);
            }
          }
          return this;
        }
        /**
         * Builder presence mask. It uses the same bit per field as the message, and buildPartial
         * copies it across.
         */
        private int bitField0_;

        /**
         * Holds the title while titleBuilder_ is null. Once getTitleFieldBuilder creates the field
         * builder, this is set to null and every access goes through titleBuilder_.
         */
        private TitleElementProtos.TitleElement title_ = TitleElementProtos.TitleElement.getDefaultInstance();
        private com.google.protobuf.SingleFieldBuilder<
            TitleElementProtos.TitleElement, TitleElementProtos.TitleElement.Builder, TitleElementProtos.TitleElementOrBuilder> titleBuilder_;
        public boolean hasTitle() {
          return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public TitleElementProtos.TitleElement getTitle() {
          if (titleBuilder_ == null) {
            return title_;
          } else {
            return titleBuilder_.getMessage();
          }
        }
        public Builder setTitle(TitleElementProtos.TitleElement value) {
          // The null check is done here only on the plain-field path; when a field builder exists,
          // the value goes to setMessage instead.
          if (titleBuilder_ == null) {
            if (value == null) {
              throw new NullPointerException();
            }
            title_ = value;
            onChanged();
          } else {
            titleBuilder_.setMessage(value);
          }
          bitField0_ |= 0x00000001;
          return this;
        }
        public Builder setTitle(
            TitleElementProtos.TitleElement.Builder builderForValue) {
          if (titleBuilder_ == null) {
            title_ = builderForValue.build();
            onChanged();
          } else {
            titleBuilder_.setMessage(builderForValue.build());
          }
          bitField0_ |= 0x00000001;
          return this;
        }
        public Builder mergeTitle(TitleElementProtos.TitleElement value) {
          // With a title already present and not the default instance, the fields are merged;
          // otherwise value simply replaces it. Example: stored title with field A and value with
          // field B gives a title with both.
          if (titleBuilder_ == null) {
            if (((bitField0_ & 0x00000001) == 0x00000001) &&
                title_ != TitleElementProtos.TitleElement.getDefaultInstance()) {
              title_ =
                TitleElementProtos.TitleElement.newBuilder(title_).mergeFrom(value).buildPartial();
            } else {
              title_ = value;
            }
            onChanged();
          } else {
            titleBuilder_.mergeFrom(value);
          }
          bitField0_ |= 0x00000001;
          return this;
        }
        /**
         * Restores the default title and clears the presence bit; with a field builder in use,
         * that builder is cleared instead of replaced.
         */
        public Builder clearTitle() {
          if (titleBuilder_ == null) {
            title_ = TitleElementProtos.TitleElement.getDefaultInstance();
            onChanged();
          } else {
            titleBuilder_.clear();
          }
          bitField0_ = (bitField0_ & ~0x00000001);
          return this;
        }
        public TitleElementProtos.TitleElement.Builder getTitleBuilder() {
          // Marks the title present as soon as a builder is requested, even if nothing is changed
          // through it.
          bitField0_ |= 0x00000001;
          onChanged();
          return (TitleElementProtos.TitleElement.Builder) getTitleFieldBuilder().getBuilder();
        }
        public TitleElementProtos.TitleElementOrBuilder getTitleOrBuilder() {
          // Returns the live field builder view when one exists, so the value read reflects edits
          // not yet built.
          if (titleBuilder_ != null) {
            return titleBuilder_.getMessageOrBuilder();
          } else {
            return title_;
          }
        }
        private com.google.protobuf.SingleFieldBuilder<
            TitleElementProtos.TitleElement, TitleElementProtos.TitleElement.Builder, TitleElementProtos.TitleElementOrBuilder>
            getTitleFieldBuilder() {
          // Creates the field builder on first request, seeded with the current title and linked
          // to this builder's parent so that changes propagate. Nulling title_ afterwards leaves
          // the field builder as the only holder of the value.
          if (titleBuilder_ == null) {
            titleBuilder_ = new com.google.protobuf.SingleFieldBuilder<
                TitleElementProtos.TitleElement, TitleElementProtos.TitleElement.Builder, TitleElementProtos.TitleElementOrBuilder>(
                    getTitle(),
                    getParentForChildren(),
                    isClean());
            title_ = null;
          }
          return titleBuilder_;
        }

        /**
         * Legend field storage. It works the same way as the title pair above, with presence bit
         * 0x02.
         */
        private Legend legend_ = Legend.getDefaultInstance();
        private com.google.protobuf.SingleFieldBuilder<
            Legend, Legend.Builder, LegendOrBuilder> legendBuilder_;
        public boolean hasLegend() {
          return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        public Legend getLegend() {
          if (legendBuilder_ == null) {
            return legend_;
          } else {
            return legendBuilder_.getMessage();
          }
        }
        public Builder setLegend(Legend value) {
          if (legendBuilder_ == null) {
            if (value == null) {
              throw new NullPointerException();
            }
            legend_ = value;
            onChanged();
          } else {
            legendBuilder_.setMessage(value);
          }
          bitField0_ |= 0x00000002;
          return this;
        }
        public Builder setLegend(
            Legend.Builder builderForValue) {
          if (legendBuilder_ == null) {
            legend_ = builderForValue.build();
            onChanged();
          } else {
            legendBuilder_.setMessage(builderForValue.build());
          }
          bitField0_ |= 0x00000002;
          return this;
        }
        public Builder mergeLegend(Legend value) {
          // Merges only when a non-default legend is already present; with nothing set, value is
          // stored as given without being copied.
          if (legendBuilder_ == null) {
            if (((bitField0_ & 0x00000002) == 0x00000002) &&
                legend_ != Legend.getDefaultInstance()) {
              legend_ =
                Legend.newBuilder(legend_).mergeFrom(value).buildPartial();
            } else {
              legend_ = value;
            }
            onChanged();
          } else {
            legendBuilder_.mergeFrom(value);
          }
          bitField0_ |= 0x00000002;
          return this;
        }
        public Builder clearLegend() {
          if (legendBuilder_ == null) {
            legend_ = Legend.getDefaultInstance();
            onChanged();
          } else {
            legendBuilder_.clear();
          }
          bitField0_ = (bitField0_ & ~0x00000002);
          return this;
        }
        /**
         * Returns a Legend.Builder tied to this builder; edits made through it appear in the next
         * buildPartial without calling setLegend.
         */
        public Legend.Builder getLegendBuilder() {
          bitField0_ |= 0x00000002;
          onChanged();
          return (Legend.Builder) getLegendFieldBuilder().getBuilder();
        }
        public LegendOrBuilder getLegendOrBuilder() {
          if (legendBuilder_ != null) {
            return legendBuilder_.getMessageOrBuilder();
          } else {
            return legend_;
          }
        }
        private com.google.protobuf.SingleFieldBuilder<
            Legend, Legend.Builder, LegendOrBuilder>
            getLegendFieldBuilder() {
          // Seeded with getLegend(), which at this point still reads legend_, so the current value
          // carries over before legend_ is set to null.
          if (legendBuilder_ == null) {
            legendBuilder_ = new com.google.protobuf.SingleFieldBuilder<
                Legend, Legend.Builder, LegendOrBuilder>(
                    getLegend(),
                    getParentForChildren(),
                    isClean());
            legend_ = null;
          }
          return legendBuilder_;
        }

        /**
         * Plot area storage; bit 0x04, using the same plain-field or field-builder arrangement as
         * title and legend.
         */
        private PlotAreaProtos.PlotArea plotArea_ = PlotAreaProtos.PlotArea.getDefaultInstance();
        private com.google.protobuf.SingleFieldBuilder<
            PlotAreaProtos.PlotArea, PlotAreaProtos.PlotArea.Builder, PlotAreaProtos.PlotAreaOrBuilder> plotAreaBuilder_;
        public boolean hasPlotArea() {
          return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        public PlotAreaProtos.PlotArea getPlotArea() {
          if (plotAreaBuilder_ == null) {
            return plotArea_;
          } else {
            return plotAreaBuilder_.getMessage();
          }
        }
        public Builder setPlotArea(PlotAreaProtos.PlotArea value) {
          if (plotAreaBuilder_ == null) {
            if (value == null) {
              throw new NullPointerException();
            }
            plotArea_ = value;
            onChanged();
          } else {
            plotAreaBuilder_.setMessage(value);
          }
          bitField0_ |= 0x00000004;
          return this;
        }
        public Builder setPlotArea(
            PlotAreaProtos.PlotArea.Builder builderForValue) {
          if (plotAreaBuilder_ == null) {
            plotArea_ = builderForValue.build();
            onChanged();
          } else {
            plotAreaBuilder_.setMessage(builderForValue.build());
          }
          bitField0_ |= 0x00000004;
          return this;
        }
        public Builder mergePlotArea(PlotAreaProtos.PlotArea value) {
          // Example: with no plot area set, mergePlotArea(p) just stores p; calling
          // mergePlotArea(q) afterwards merges q's fields into p.
          if (plotAreaBuilder_ == null) {
            if (((bitField0_ & 0x00000004) == 0x00000004) &&
                plotArea_ != PlotAreaProtos.PlotArea.getDefaultInstance()) {
              plotArea_ =
                PlotAreaProtos.PlotArea.newBuilder(plotArea_).mergeFrom(value).buildPartial();
            } else {
              plotArea_ = value;
            }
            onChanged();
          } else {
            plotAreaBuilder_.mergeFrom(value);
          }
          bitField0_ |= 0x00000004;
          return this;
        }
        public Builder clearPlotArea() {
          if (plotAreaBuilder_ == null) {
            plotArea_ = PlotAreaProtos.PlotArea.getDefaultInstance();
            onChanged();
          } else {
            plotAreaBuilder_.clear();
          }
          bitField0_ = (bitField0_ & ~0x00000004);
          return this;
        }
        public PlotAreaProtos.PlotArea.Builder getPlotAreaBuilder() {
          bitField0_ |= 0x00000004;
          onChanged();
          return (PlotAreaProtos.PlotArea.Builder) getPlotAreaFieldBuilder().getBuilder();
        }
        public PlotAreaProtos.PlotAreaOrBuilder getPlotAreaOrBuilder() {
          if (plotAreaBuilder_ != null) {
            return plotAreaBuilder_.getMessageOrBuilder();
          } else {
            return plotArea_;
          }
        }
        private com.google.protobuf.SingleFieldBuilder<
            PlotAreaProtos.PlotArea, PlotAreaProtos.PlotArea.Builder, PlotAreaProtos.PlotAreaOrBuilder>
            getPlotAreaFieldBuilder() {
          // Created lazily like the other field builders; getPlotArea is called before plotArea_
          // is nulled, so the current value is not lost.
          if (plotAreaBuilder_ == null) {
            plotAreaBuilder_ = new com.google.protobuf.SingleFieldBuilder<
                PlotAreaProtos.PlotArea, PlotAreaProtos.PlotArea.Builder, PlotAreaProtos.PlotAreaOrBuilder>(
                    getPlotArea(),
                    getParentForChildren(),
                    isClean());
            plotArea_ = null;
          }
          return plotAreaBuilder_;
        }

        /**
         * Enum fields need no field builder; the value and its presence bit are kept directly.
         */
        private DisplayBlank dispBlankAs_ = DisplayBlank.SPAN;
        public boolean hasDispBlankAs() {
          return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        public DisplayBlank getDispBlankAs() {
          return dispBlankAs_;
        }
        public Builder setDispBlankAs(DisplayBlank value) {
          // A null constant is rejected up front, since writeTo would call getNumber on it.
          if (value == null) {
            throw new NullPointerException();
          }
          bitField0_ |= 0x00000008;
          dispBlankAs_ = value;
          onChanged();
          return this;
        }
        public Builder clearDispBlankAs() {
          // Clears presence and restores SPAN, so getDispBlankAs still returns a valid constant
          // after a clear.
          bitField0_ = (bitField0_ & ~0x00000008);
          dispBlankAs_ = DisplayBlank.SPAN;
          onChanged();
          return this;
        }

        private boolean plotVisible_ ;
        public boolean hasPlotVisible() {
          return ((bitField0_ & 0x00000010) == 0x00000010);
        }
        public boolean getPlotVisible() {
          return plotVisible_;
        }
        /**
         * Setting false still marks the field present, so writeTo emits it; only clearPlotVisible
         * removes it.
         */
        public Builder setPlotVisible(boolean value) {
          bitField0_ |= 0x00000010;
          plotVisible_ = value;
          onChanged();
          return this;
        }
        public Builder clearPlotVisible() {
          bitField0_ = (bitField0_ & ~0x00000010);
          plotVisible_ = false;
          onChanged();
          return this;
        }
      }

      /**
       * Read-only view of Legend shared by the message and its builder. pos is an enum declared in
       * Fields.ChartField, and the other fields are messages or a flag.
       */
      public interface LegendOrBuilder
          extends com.google.protobuf.MessageOrBuilder {
        
        boolean hasPos();
        Fields.ChartField.PositionElement getPos();
        
        boolean hasProps();
        PropertiesProtos.Properties getProps();
        PropertiesProtos.PropertiesOrBuilder getPropsOrBuilder();
        
        boolean hasOverlay();
        boolean getOverlay();
        
        boolean hasLayout();
        ManualLayoutProtos.ManualLayout getLayout();
        ManualLayoutProtos.ManualLayoutOrBuilder getLayoutOrBuilder();
        
        boolean hasTextBody();
        TextBodyProtos.TextBody getTextBody();
        TextBodyProtos.TextBodyOrBuilder getTextBodyOrBuilder();
      }
      /**
       * Immutable legend message, nested in ChartObj as field 2. It carries the position,
       * properties, overlay flag, manual layout and text body.
       */
      public static final class Legend extends
          com.google.protobuf.GeneratedMessage
          implements LegendOrBuilder {
        // Use Legend.newBuilder() to construct.
        private Legend(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
          super(builder);
          this.unknownFields = builder.getUnknownFields();
        }
        private Legend(boolean noInit) { this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance(); }

        private static final Legend defaultInstance;
        public static Legend getDefaultInstance() {
            return defaultInstance;
        }

        public Legend getDefaultInstanceForType() {
            return defaultInstance;
        }

        private final com.google.protobuf.UnknownFieldSet unknownFields;
        @Override
        public final com.google.protobuf.UnknownFieldSet
            getUnknownFields() {
          return this.unknownFields;
        }
        /**
         * Tags handled here: 8 (field 1, varint enum), 18 (field 2, message), 24 (field 3, varint
         * bool), 34 (field 4, message) and 42 (field 5, message).
         */
        private Legend(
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
                case 8: {
                  int rawValue = input.readEnum();
                  Fields.ChartField.PositionElement value = Fields.ChartField.PositionElement.valueOf(rawValue);
                  // An undefined position number is kept as varint field 1 in the unknown fields;
                  // hasPos stays false and pos_ keeps its initFields default.
                  if (value == null) {
                    unknownFields.mergeVarintField(1, rawValue);
                  } else {
                    bitField0_ |= 0x00000001;
                    pos_ = value;
                  }
                  break;
                }
                case 18: {
                  PropertiesProtos.Properties.Builder subBuilder = null;
                  if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    subBuilder = props_.toBuilder();
                  }
                  props_ = input.readMessage(PropertiesProtos.Properties.PARSER, extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(props_);
                    props_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000002;
                  break;
                }
                case 24: {
                  bitField0_ |= 0x00000004;
                  overlay_ = input.readBool();
                  break;
                }
                case 34: {
                  ManualLayoutProtos.ManualLayout.Builder subBuilder = null;
                  // A second layout entry in the input is merged into the first rather than
                  // replacing it.
                  if (((bitField0_ & 0x00000008) == 0x00000008)) {
                    subBuilder = layout_.toBuilder();
                  }
                  layout_ = input.readMessage(ManualLayoutProtos.ManualLayout.PARSER, extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(layout_);
                    layout_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000008;
                  break;
                }
                case 42: {
                  TextBodyProtos.TextBody.Builder subBuilder = null;
                  if (((bitField0_ & 0x00000010) == 0x00000010)) {
                    subBuilder = textBody_.toBuilder();
                  }
                  textBody_ = input.readMessage(TextBodyProtos.TextBody.PARSER, extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(textBody_);
                    textBody_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000010;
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
        /**
         * Resolved in the outer static block as the first nested type of the ChartObj descriptor.
         */
        public static final com.google.protobuf.Descriptors.Descriptor
            getDescriptor() {
          return ChartProtos.legendDescriptor;
        }

        protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internalGetFieldAccessorTable() {
          return ChartProtos.legendFieldAccessorTable
              .ensureFieldAccessorsInitialized(
                  Legend.class, Legend.Builder.class);
        }

        public static com.google.protobuf.Parser<Legend> PARSER =
            new com.google.protobuf.AbstractParser<Legend>() {
          public Legend parsePartialFrom(
              com.google.protobuf.CodedInputStream input,
              com.google.protobuf.ExtensionRegistryLite extensionRegistry)
              throws com.google.protobuf.InvalidProtocolBufferException {
            return new Legend(input, extensionRegistry);
          }
        };

        @Override
        public com.google.protobuf.Parser<Legend> getParserForType() {
          return PARSER;
        }

        /**
         * Presence mask: 0x01 pos, 0x02 props, 0x04 overlay, 0x08 layout, 0x10 textBody.
         */
        private int bitField0_;
        public static final int POS_FIELD_NUMBER = 1;
        private Fields.ChartField.PositionElement pos_;
        public boolean hasPos() {
          return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public Fields.ChartField.PositionElement getPos() {
          return pos_;
        }

        public static final int PROPS_FIELD_NUMBER = 2;
        private PropertiesProtos.Properties props_;
        public boolean hasProps() {
          return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        public PropertiesProtos.Properties getProps() {
          return props_;
        }
        public PropertiesProtos.PropertiesOrBuilder getPropsOrBuilder() {
          return props_;
        }

        public static final int OVERLAY_FIELD_NUMBER = 3;
        private boolean overlay_;
        public boolean hasOverlay() {
          return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        public boolean getOverlay() {
          return overlay_;
        }

        public static final int LAYOUT_FIELD_NUMBER = 4;
        private ManualLayoutProtos.ManualLayout layout_;
        public boolean hasLayout() {
          return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        public ManualLayoutProtos.ManualLayout getLayout() {
          return layout_;
        }
        public ManualLayoutProtos.ManualLayoutOrBuilder getLayoutOrBuilder() {
          return layout_;
        }

        public static final int TEXTBODY_FIELD_NUMBER = 5;
        private TextBodyProtos.TextBody textBody_;
        public boolean hasTextBody() {
          return ((bitField0_ & 0x00000010) == 0x00000010);
        }
        public TextBodyProtos.TextBody getTextBody() {
          return textBody_;
        }
        public TextBodyProtos.TextBodyOrBuilder getTextBodyOrBuilder() {
          return textBody_;
        }

        /**
         * An absent pos reads as PositionElement.T, and an absent overlay reads as false.
         */
        private void initFields() {
          pos_ = Fields.ChartField.PositionElement.T;
          props_ = PropertiesProtos.Properties.getDefaultInstance();
          overlay_ = false;
          layout_ = ManualLayoutProtos.ManualLayout.getDefaultInstance();
          textBody_ = TextBodyProtos.TextBody.getDefaultInstance();
        }
        private byte memoizedIsInitialized = -1;
        /**
         * Only props and textBody are checked recursively, and only when present; pos, overlay and
         * layout add no condition.
         */
        public final boolean isInitialized() {
          byte isInitialized = memoizedIsInitialized;
          if (isInitialized == 1) return true;
          if (isInitialized == 0) return false;

          if (hasProps()) {
            if (!getProps().isInitialized()) {
              memoizedIsInitialized = 0;
              return false;
            }
          }
          if (hasTextBody()) {
            if (!getTextBody().isInitialized()) {
              memoizedIsInitialized = 0;
              return false;
            }
          }
          memoizedIsInitialized = 1;
          return true;
        }

        /**
         * Written in field-number order 1 to 5 using the cached sizes, with the unknown fields
         * last.
         */
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                            throws java.io.IOException {
          getSerializedSize();
          if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeEnum(1, pos_.getNumber());
          }
          if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.writeMessage(2, props_);
          }
          if (((bitField0_ & 0x00000004) == 0x00000004)) {
            output.writeBool(3, overlay_);
          }
          if (((bitField0_ & 0x00000008) == 0x00000008)) {
            output.writeMessage(4, layout_);
          }
          if (((bitField0_ & 0x00000010) == 0x00000010)) {
            output.writeMessage(5, textBody_);
          }
          getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;
        /**
         * Example: pos with wire number 2 plus overlay true gives computeEnumSize(1, 2) = 2 and
         * computeBoolSize(3, true) = 2, so 4 bytes before any unknown fields.
         */
        public int getSerializedSize() {
          int size = memoizedSerializedSize;
          if (size != -1) return size;

          size = 0;
          if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += com.google.protobuf.CodedOutputStream
              .computeEnumSize(1, pos_.getNumber());
          }
          if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(2, props_);
          }
          if (((bitField0_ & 0x00000004) == 0x00000004)) {
            size += com.google.protobuf.CodedOutputStream
              .computeBoolSize(3, overlay_);
          }
          if (((bitField0_ & 0x00000008) == 0x00000008)) {
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(4, layout_);
          }
          if (((bitField0_ & 0x00000010) == 0x00000010)) {
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(5, textBody_);
          }
          size += getUnknownFields().getSerializedSize();
          memoizedSerializedSize = size;
          return size;
        }

        private static final long serialVersionUID = 0L;
        /**
         * Keeps Java serialization on the library's byte-based form, the same as the other two
         * messages.
         */
        @Override
        protected java.lang.Object writeReplace()
            throws java.io.ObjectStreamException {
          return super.writeReplace();
        }

        /**
         * Convenience parse entry points; each one hands the input to PARSER, which runs the
         * stream constructor above.
         */
        public static Legend parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
          return PARSER.parseFrom(data);
        }
        public static Legend parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
          return PARSER.parseFrom(data, extensionRegistry);
        }
        public static Legend parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
          return PARSER.parseFrom(data);
        }
        public static Legend parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
          return PARSER.parseFrom(data, extensionRegistry);
        }
        public static Legend parseFrom(java.io.InputStream input)
            throws java.io.IOException {
          return PARSER.parseFrom(input);
        }
        public static Legend parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
          return PARSER.parseFrom(input, extensionRegistry);
        }
        /**
         * Reads a length-prefixed Legend, so legends written one after another with a delimited
         * writer can be read back one per call.
         */
        public static Legend parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
          return PARSER.parseDelimitedFrom(input);
        }
        public static Legend parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
          return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }
        public static Legend parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
          return PARSER.parseFrom(input);
        }
        public static Legend parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
          return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() { return Builder.create(); }
        public Builder newBuilderForType() { return newBuilder(); }
        /**
         * Starts from an empty builder and merges the prototype, so presence bits and unknown
         * fields match it.
         */
        public static Builder newBuilder(Legend prototype) {
          return newBuilder().mergeFrom(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        /**
         * Used when a Legend is edited inside a ChartObj.Builder, linking this builder to its
         * parent so that changes are reported upward.
         */
        @Override
        protected Builder newBuilderForType(
            com.google.protobuf.GeneratedMessage.BuilderParent parent) {
          Builder builder = new Builder(parent);
          return builder;
        }
        /**
         * Mutable builder for Legend. Enum and flag fields are plain values, and the three message
         * fields use the plain-field or field-builder arrangement.
         */
        public static final class Builder extends
            com.google.protobuf.GeneratedMessage.Builder<Builder>
           implements LegendOrBuilder {
          public static final com.google.protobuf.Descriptors.Descriptor
              getDescriptor() {
            return ChartProtos.legendDescriptor;
          }

          protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
              internalGetFieldAccessorTable() {
            return ChartProtos.legendFieldAccessorTable
                .ensureFieldAccessorsInitialized(
                    Legend.class, Legend.Builder.class);
          }

          // Construct using Legend.newBuilder()
          private Builder() {
            maybeForceBuilderInitialization();
          }

          private Builder(
              com.google.protobuf.GeneratedMessage.BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
          }
          private void maybeForceBuilderInitialization() {
            // With the library flag on, the field builders for props, layout and textBody are
            // created eagerly.
            if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
              getPropsFieldBuilder();
              getLayoutFieldBuilder();
              getTextBodyFieldBuilder();
            }
          }
          private static Builder create() {
            return new Builder();
          }

          /**
           * Resets pos to T and overlay to false and clears all five presence bits; message fields
           * are cleared in place when a field builder exists.
           */
          public Builder clear() {
            super.clear();
            pos_ = Fields.ChartField.PositionElement.T;
            bitField0_ = (bitField0_ & ~0x00000001);
            if (propsBuilder_ == null) {
              props_ = PropertiesProtos.Properties.getDefaultInstance();
            } else {
              propsBuilder_.clear();
            }
            bitField0_ = (bitField0_ & ~0x00000002);
            overlay_ = false;
            bitField0_ = (bitField0_ & ~0x00000004);
            if (layoutBuilder_ == null) {
              layout_ = ManualLayoutProtos.ManualLayout.getDefaultInstance();
            } else {
              layoutBuilder_.clear();
            }
            bitField0_ = (bitField0_ & ~0x00000008);
            if (textBodyBuilder_ == null) {
              textBody_ = TextBodyProtos.TextBody.getDefaultInstance();
            } else {
              textBodyBuilder_.clear();
            }
            bitField0_ = (bitField0_ & ~0x00000010);
            return this;
          }

          /**
           * Snapshots with buildPartial before copying, so the clone is independent of this
           * builder.
           */
          public Builder clone() {
            return create().mergeFrom(buildPartial());
          }

          public com.google.protobuf.Descriptors.Descriptor
              getDescriptorForType() {
            return ChartProtos.legendDescriptor;
          }

          public Legend getDefaultInstanceForType() {
            return Legend.getDefaultInstance();
          }

          /**
           * Throws when a present props or textBody is not initialized; buildPartial would return
           * such a message anyway.
           */
          public Legend build() {
            Legend result = buildPartial();
            if (!result.isInitialized()) {
              throw newUninitializedMessageException(result);
            }
            return result;
          }

          /**
           * Each presence bit is copied only if set, while every value is copied, so absent fields
           * carry their defaults into the result.
           */
          public Legend buildPartial() {
            Legend result = new Legend(this);
            int from_bitField0_ = bitField0_;
            int to_bitField0_ = 0;
            if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
              to_bitField0_ |= 0x00000001;
            }
            result.pos_ = pos_;
            if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
              to_bitField0_ |= 0x00000002;
            }
            if (propsBuilder_ == null) {
              result.props_ = props_;
            } else {
              result.props_ = propsBuilder_.build();
            }
            if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
              to_bitField0_ |= 0x00000004;
            }
            result.overlay_ = overlay_;
            if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
              to_bitField0_ |= 0x00000008;
            }
            if (layoutBuilder_ == null) {
              result.layout_ = layout_;
            } else {
              result.layout_ = layoutBuilder_.build();
            }
            if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
              to_bitField0_ |= 0x00000010;
            }
            if (textBodyBuilder_ == null) {
              result.textBody_ = textBody_;
            } else {
              result.textBody_ = textBodyBuilder_.build();
            }
            result.bitField0_ = to_bitField0_;
            onBuilt();
            return result;
          }

          /**
           * Same-type messages take the typed path below; any other type uses the library's
           * reflective merge.
           */
          public Builder mergeFrom(com.google.protobuf.Message other) {
            if (other instanceof Legend) {
              return mergeFrom((Legend)other);
            } else {
              super.mergeFrom(other);
              return this;
            }
          }

          public Builder mergeFrom(Legend other) {
            // pos and overlay from other overwrite the ones here, the three message fields are
            // merged recursively, and unknown fields are appended.
            if (other == Legend.getDefaultInstance()) return this;
            if (other.hasPos()) {
              setPos(other.getPos());
            }
            if (other.hasProps()) {
              mergeProps(other.getProps());
            }
            if (other.hasOverlay()) {
              setOverlay(other.getOverlay());
            }
            if (other.hasLayout()) {
              mergeLayout(other.getLayout());
            }
            if (other.hasTextBody()) {
              mergeTextBody(other.getTextBody());
            }
            this.mergeUnknownFields(other.getUnknownFields());
            return this;
          }

          public final boolean isInitialized() {
            if (hasProps()) {
              if (!getProps().isInitialized()) {
                
                return false;
              }
            }
            if (hasTextBody()) {
              if (!getTextBody().isInitialized()) {
                
                return false;
              }
            }
            return true;
          }

          /**
           * A partly parsed Legend is merged in before the exception propagates, so fields read
           * before a failure are not lost.
           */
          public Builder mergeFrom(
              com.google.protobuf.CodedInputStream input,
              com.google.protobuf.ExtensionRegistryLite extensionRegistry)
              throws java.io.IOException {
            Legend parsedMessage = null;
            try {
              parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
              parsedMessage = (Legend) e.getUnfinishedMessage();
              throw e;
            } finally {
              if (parsedMessage != null) {
                mergeFrom(parsedMessage);
              }
            }
            return this;
          }
          private int bitField0_;

          /**
           * Builder copy of pos, starting at T like the message's initFields.
           */
          private Fields.ChartField.PositionElement pos_ = Fields.ChartField.PositionElement.T;
          public boolean hasPos() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
          }
          public Fields.ChartField.PositionElement getPos() {
            return pos_;
          }
          public Builder setPos(Fields.ChartField.PositionElement value) {
            // null is rejected because writeTo and getSerializedSize call getNumber on the stored
            // constant.
            if (value == null) {
              throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            pos_ = value;
            onChanged();
            return this;
          }
          /**
           * Restores T along with clearing the bit, so getPos never returns null on this builder.
           */
          public Builder clearPos() {
            bitField0_ = (bitField0_ & ~0x00000001);
            pos_ = Fields.ChartField.PositionElement.T;
            onChanged();
            return this;
          }

          /**
           * Legend's properties, bit 0x02: plain value until getPropsFieldBuilder is called, then
           * held only by propsBuilder_.
           */
          private PropertiesProtos.Properties props_ = PropertiesProtos.Properties.getDefaultInstance();
          private com.google.protobuf.SingleFieldBuilder<
              PropertiesProtos.Properties, PropertiesProtos.Properties.Builder, PropertiesProtos.PropertiesOrBuilder> propsBuilder_;
          public boolean hasProps() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
          }
          public PropertiesProtos.Properties getProps() {
            if (propsBuilder_ == null) {
              return props_;
            } else {
              return propsBuilder_.getMessage();
            }
          }
          public Builder setProps(PropertiesProtos.Properties value) {
            if (propsBuilder_ == null) {
              if (value == null) {
                throw new NullPointerException();
              }
              props_ = value;
              onChanged();
            } else {
              propsBuilder_.setMessage(value);
            }
            bitField0_ |= 0x00000002;
            return this;
          }
          public Builder setProps(
              PropertiesProtos.Properties.Builder builderForValue) {
            if (propsBuilder_ == null) {
              props_ = builderForValue.build();
              onChanged();
            } else {
              propsBuilder_.setMessage(builderForValue.build());
            }
            bitField0_ |= 0x00000002;
            return this;
          }
          public Builder mergeProps(PropertiesProtos.Properties value) {
            // Merges into an existing non-default props value; otherwise value is stored as given.
            // The presence bit ends up set either way.
            if (propsBuilder_ == null) {
              if (((bitField0_ & 0x00000002) == 0x00000002) &&
                  props_ != PropertiesProtos.Properties.getDefaultInstance()) {
                props_ =
                  PropertiesProtos.Properties.newBuilder(props_).mergeFrom(value).buildPartial();
              } else {
                props_ = value;
              }
              onChanged();
            } else {
              propsBuilder_.mergeFrom(value);
            }
            bitField0_ |= 0x00000002;
            return this;
          }
          public Builder clearProps() {
            if (propsBuilder_ == null) {
              props_ = PropertiesProtos.Properties.getDefaultInstance();
              onChanged();
            } else {
              propsBuilder_.clear();
            }
            bitField0_ = (bitField0_ & ~0x00000002);
            return this;
          }
          /**
           * Marks props present and returns the nested builder, creating the field builder if
           * needed; edits through it reach the next build.
           */
          public PropertiesProtos.Properties.Builder getPropsBuilder() {
            bitField0_ |= 0x00000002;
            onChanged();
            return (PropertiesProtos.Properties.Builder) getPropsFieldBuilder().getBuilder();
          }
          public PropertiesProtos.PropertiesOrBuilder getPropsOrBuilder() {
            if (propsBuilder_ != null) {
              return propsBuilder_.getMessageOrBuilder();
            } else {
              return props_;
            }
          }
          private com.google.protobuf.SingleFieldBuilder<
              PropertiesProtos.Properties, PropertiesProtos.Properties.Builder, PropertiesProtos.PropertiesOrBuilder>
              getPropsFieldBuilder() {
            // The field builder takes the current props and this builder's parent link; props_ is
            // then nulled so that the two never disagree.
            if (propsBuilder_ == null) {
              propsBuilder_ = new com.google.protobuf.SingleFieldBuilder<
                  PropertiesProtos.Properties, PropertiesProtos.Properties.Builder, PropertiesProtos.PropertiesOrBuilder>(
                      getProps(),
                      getParentForChildren(),
                      isClean());
              props_ = null;
            }
            return propsBuilder_;
          }

          private boolean overlay_ ;
          public boolean hasOverlay() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
          }
          public boolean getOverlay() {
            return overlay_;
          }
          /**
           * As with plotVisible, setting false still marks overlay present and causes it to be
           * written.
           */
          public Builder setOverlay(boolean value) {
            bitField0_ |= 0x00000004;
            overlay_ = value;
            onChanged();
            return this;
          }
          public Builder clearOverlay() {
            bitField0_ = (bitField0_ & ~0x00000004);
            overlay_ = false;
            onChanged();
            return this;
          }

          /**
           * Legend's manual layout, bit 0x08, stored with the same arrangement as props.
           */
          private ManualLayoutProtos.ManualLayout layout_ = ManualLayoutProtos.ManualLayout.getDefaultInstance();
          private com.google.protobuf.SingleFieldBuilder<
              ManualLayoutProtos.ManualLayout, ManualLayoutProtos.ManualLayout.Builder, ManualLayoutProtos.ManualLayoutOrBuilder> layoutBuilder_;
          public boolean hasLayout() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
          }
          public ManualLayoutProtos.ManualLayout getLayout() {
            if (layoutBuilder_ == null) {
              return layout_;
            } else {
              return layoutBuilder_.getMessage();
            }
          }
          public Builder setLayout(ManualLayoutProtos.ManualLayout value) {
            if (layoutBuilder_ == null) {
              if (value == null) {
                throw new NullPointerException();
              }
              layout_ = value;
              onChanged();
            } else {
              layoutBuilder_.setMessage(value);
            }
            bitField0_ |= 0x00000008;
            return this;
          }
          public Builder setLayout(
              ManualLayoutProtos.ManualLayout.Builder builderForValue) {
            if (layoutBuilder_ == null) {
              layout_ = builderForValue.build();
              onChanged();
            } else {
              layoutBuilder_.setMessage(builderForValue.build());
            }
            bitField0_ |= 0x00000008;
            return this;
          }
          public Builder mergeLayout(ManualLayoutProtos.ManualLayout value) {
            // Example: layout already set with one field filled; mergeLayout with a value that
            // fills another field yields a layout with both fields filled.
            if (layoutBuilder_ == null) {
              if (((bitField0_ & 0x00000008) == 0x00000008) &&
                  layout_ != ManualLayoutProtos.ManualLayout.getDefaultInstance()) {
                layout_ =
                  ManualLayoutProtos.ManualLayout.newBuilder(layout_).mergeFrom(value).buildPartial();
              } else {
                layout_ = value;
              }
              onChanged();
            } else {
              layoutBuilder_.mergeFrom(value);
            }
            bitField0_ |= 0x00000008;
            return this;
          }
          public Builder clearLayout() {
            if (layoutBuilder_ == null) {
              layout_ = ManualLayoutProtos.ManualLayout.getDefaultInstance();
              onChanged();
            } else {
              layoutBuilder_.clear();
            }
            bitField0_ = (bitField0_ & ~0x00000008);
            return this;
          }
          public ManualLayoutProtos.ManualLayout.Builder getLayoutBuilder() {
            bitField0_ |= 0x00000008;
            onChanged();
            return (ManualLayoutProtos.ManualLayout.Builder) getLayoutFieldBuilder().getBuilder();
          }
          public ManualLayoutProtos.ManualLayoutOrBuilder getLayoutOrBuilder() {
            if (layoutBuilder_ != null) {
              return layoutBuilder_.getMessageOrBuilder();
            } else {
              return layout_;
            }
          }
          private com.google.protobuf.SingleFieldBuilder<
              ManualLayoutProtos.ManualLayout, ManualLayoutProtos.ManualLayout.Builder, ManualLayoutProtos.ManualLayoutOrBuilder>
              getLayoutFieldBuilder() {
            // Lazily created; once it exists, getLayout and getLayoutOrBuilder read through it
            // instead of layout_.
            if (layoutBuilder_ == null) {
              layoutBuilder_ = new com.google.protobuf.SingleFieldBuilder<
                  ManualLayoutProtos.ManualLayout, ManualLayoutProtos.ManualLayout.Builder, ManualLayoutProtos.ManualLayoutOrBuilder>(
                      getLayout(),
                      getParentForChildren(),
                      isClean());
              layout_ = null;
            }
            return layoutBuilder_;
          }

          /**
           * Legend's text body, bit 0x10, again as a plain value or a lazily created field
           * builder.
           */
          private TextBodyProtos.TextBody textBody_ = TextBodyProtos.TextBody.getDefaultInstance();
          private com.google.protobuf.SingleFieldBuilder<
              TextBodyProtos.TextBody, TextBodyProtos.TextBody.Builder, TextBodyProtos.TextBodyOrBuilder> textBodyBuilder_;
          public boolean hasTextBody() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
          }
          public TextBodyProtos.TextBody getTextBody() {
            if (textBodyBuilder_ == null) {
              return textBody_;
            } else {
              return textBodyBuilder_.getMessage();
            }
          }
          public Builder setTextBody(TextBodyProtos.TextBody value) {
            if (textBodyBuilder_ == null) {
              if (value == null) {
                throw new NullPointerException();
              }
              textBody_ = value;
              onChanged();
            } else {
              textBodyBuilder_.setMessage(value);
            }
            bitField0_ |= 0x00000010;
            return this;
          }
          public Builder setTextBody(
              TextBodyProtos.TextBody.Builder builderForValue) {
            if (textBodyBuilder_ == null) {
              textBody_ = builderForValue.build();
              onChanged();
            } else {
              textBodyBuilder_.setMessage(builderForValue.build());
            }
            bitField0_ |= 0x00000010;
            return this;
          }
          public Builder mergeTextBody(TextBodyProtos.TextBody value) {
            // Uses identity against the default instance: a present but default text body is
            // replaced by value rather than merged with it.
            if (textBodyBuilder_ == null) {
              if (((bitField0_ & 0x00000010) == 0x00000010) &&
                  textBody_ != TextBodyProtos.TextBody.getDefaultInstance()) {
                textBody_ =
                  TextBodyProtos.TextBody.newBuilder(textBody_).mergeFrom(value).buildPartial();
              } else {
                textBody_ = value;
              }
              onChanged();
            } else {
              textBodyBuilder_.mergeFrom(value);
            }
            bitField0_ |= 0x00000010;
            return this;
          }
          public Builder clearTextBody() {
            if (textBodyBuilder_ == null) {
              textBody_ = TextBodyProtos.TextBody.getDefaultInstance();
              onChanged();
            } else {
              textBodyBuilder_.clear();
            }
            bitField0_ = (bitField0_ & ~0x00000010);
            return this;
          }
          public TextBodyProtos.TextBody.Builder getTextBodyBuilder() {
            // Requesting the builder alone makes hasTextBody true, so an empty text body is
            // written even if nothing is set on it.
            bitField0_ |= 0x00000010;
            onChanged();
            return (TextBodyProtos.TextBody.Builder) getTextBodyFieldBuilder().getBuilder();
          }
          public TextBodyProtos.TextBodyOrBuilder getTextBodyOrBuilder() {
            if (textBodyBuilder_ != null) {
              return textBodyBuilder_.getMessageOrBuilder();
            } else {
              return textBody_;
            }
          }
          private com.google.protobuf.SingleFieldBuilder<
              TextBodyProtos.TextBody, TextBodyProtos.TextBody.Builder, TextBodyProtos.TextBodyOrBuilder>
              getTextBodyFieldBuilder() {
            // Seeded from getTextBody before textBody_ is nulled, so no value is lost in the
            // switch to the field builder.
            if (textBodyBuilder_ == null) {
              textBodyBuilder_ = new com.google.protobuf.SingleFieldBuilder<
                  TextBodyProtos.TextBody, TextBodyProtos.TextBody.Builder, TextBodyProtos.TextBodyOrBuilder>(
                      getTextBody(),
                      getParentForChildren(),
                      isClean());
              textBody_ = null;
            }
            return textBodyBuilder_;
          }
        }

        static {
          // The default Legend is built with the no-init constructor and then given its defaults;
          // the no-init constructor leaves fields null until this call.
          defaultInstance = new Legend(true);
          defaultInstance.initFields();
        }
      }

      static {
        // Same setup for ChartObj. Its initFields reads Legend.getDefaultInstance, which forces
        // Legend's static block to run first.
        defaultInstance = new ChartObj(true);
        defaultInstance.initFields();
      }
    }

    /**
     * Presence mask for Chart: bits 0x01 to 0x80 follow fields 1 to 8 in order, e.g. 0x20 for
     * styleNumber and 0x80 for layout.
     */
    private int bitField0_;
    public static final int OBJ_FIELD_NUMBER = 1;
    private ChartObj obj_;
    public boolean hasObj() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public ChartObj getObj() {
      return obj_;
    }
    public ChartObjOrBuilder getObjOrBuilder() {
      return obj_;
    }

    public static final int COLORMAP_FIELD_NUMBER = 2;
    private ColorMapProtos.ColorMap colorMap_;
    public boolean hasColorMap() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public ColorMapProtos.ColorMap getColorMap() {
      return colorMap_;
    }
    public ColorMapProtos.ColorMapOrBuilder getColorMapOrBuilder() {
      return colorMap_;
    }

    public static final int TEXTBODY_FIELD_NUMBER = 3;
    private TextBodyProtos.TextBody textBody_;
    public boolean hasTextBody() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public TextBodyProtos.TextBody getTextBody() {
      return textBody_;
    }
    public TextBodyProtos.TextBodyOrBuilder getTextBodyOrBuilder() {
      return textBody_;
    }

    public static final int PROPS_FIELD_NUMBER = 4;
    private PropertiesProtos.Properties props_;
    public boolean hasProps() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public PropertiesProtos.Properties getProps() {
      return props_;
    }
    public PropertiesProtos.PropertiesOrBuilder getPropsOrBuilder() {
      return props_;
    }

    public static final int STYLE_FIELD_NUMBER = 5;
    private ChartStyleProtos.ChartStyle style_;
    public boolean hasStyle() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public ChartStyleProtos.ChartStyle getStyle() {
      return style_;
    }
    public ChartStyleProtos.ChartStyleOrBuilder getStyleOrBuilder() {
      return style_;
    }

    public static final int STYLENUMBER_FIELD_NUMBER = 6;
    private int styleNumber_;
    public boolean hasStyleNumber() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public int getStyleNumber() {
      return styleNumber_;
    }

    public static final int PICTURE_FIELD_NUMBER = 7;
    private PictureValueProtos.PictureValue picture_;
    public boolean hasPicture() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    public PictureValueProtos.PictureValue getPicture() {
      return picture_;
    }
    public PictureValueProtos.PictureValueOrBuilder getPictureOrBuilder() {
      return picture_;
    }

    public static final int LAYOUT_FIELD_NUMBER = 8;
    private ChartLayoutProtos.ChartLayout layout_;
    public boolean hasLayout() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    public ChartLayoutProtos.ChartLayout getLayout() {
      return layout_;
    }
    public ChartLayoutProtos.ChartLayoutOrBuilder getLayoutOrBuilder() {
      return layout_;
    }

    /**
     * Absent message fields read as their types' default instances, and styleNumber reads as 0.
     */
    private void initFields() {
      obj_ = ChartObj.getDefaultInstance();
      colorMap_ = ColorMapProtos.ColorMap.getDefaultInstance();
      textBody_ = TextBodyProtos.TextBody.getDefaultInstance();
      props_ = PropertiesProtos.Properties.getDefaultInstance();
      style_ = ChartStyleProtos.ChartStyle.getDefaultInstance();
      styleNumber_ = 0;
      picture_ = PictureValueProtos.PictureValue.getDefaultInstance();
      layout_ = ChartLayoutProtos.ChartLayout.getDefaultInstance();
    }
    private byte memoizedIsInitialized = -1;
    /**
     * obj is required: a Chart without it fails. Example: an empty byte array ends the parse loop
     * at tag 0 with no bits set, so hasObj is false and PARSER.parseFrom rejects the result, while
     * parsePartialFrom returns it.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      if (!hasObj()) {
        memoizedIsInitialized = 0;
        return false;
      }
      // Beyond being present, obj must pass its own check, which recurses into any title, legend
      // and plot area it holds.
      if (!getObj().isInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (hasColorMap()) {
        if (!getColorMap().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      if (hasTextBody()) {
        if (!getTextBody().isInitialized()) {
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
      if (hasStyle()) {
        if (!getStyle().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      if (hasPicture()) {
        if (!getPicture().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      if (hasLayout()) {
        if (!getLayout().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes fields 1 to 8 in order, each only when its presence bit is set, with the unknown
     * fields last.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, obj_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeMessage(2, colorMap_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeMessage(3, textBody_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeMessage(4, props_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeMessage(5, style_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeInt32(6, styleNumber_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeMessage(7, picture_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeMessage(8, layout_);
      }
      getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    /**
     * Example: with only styleNumber 3 set, computeInt32Size(6, 3) is 2, one byte for tag 48 and
     * one byte for the value; a negative styleNumber is sign-extended to a 10-byte varint, giving
     * 11.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, obj_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream.computeMessageSize(2, colorMap_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream.computeMessageSize(3, textBody_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream.computeMessageSize(4, props_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream.computeMessageSize(5, style_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(6, styleNumber_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += com.google.protobuf.CodedOutputStream.computeMessageSize(7, picture_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += com.google.protobuf.CodedOutputStream.computeMessageSize(8, layout_);
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    /**
     * Java serialization of a Chart is turned into the library's byte-based form.
     */
    @Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * Parse entry points for a whole chart; all of them go through PARSER and therefore through
     * the stream constructor.
     */
    public static Chart parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Chart parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Chart parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Chart parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Chart parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static Chart parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads one length-prefixed Chart; a stream written with repeated delimited writes can be
     * drained by calling this until it returns null.
     */
    public static Chart parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static Chart parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static Chart parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static Chart parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * A builder seeded from an existing chart. toBuilder uses it to edit a copy, since the message
     * itself cannot be changed.
     */
    public static Builder newBuilder(Chart prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Used when a Chart is edited as a field of another builder, so that its changes are reported
     * to that parent.
     */
    @Override
    protected Builder newBuilderForType(
        com.google.protobuf.GeneratedMessage.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Mutable builder for Chart. Seven message fields use the plain-field or field-builder
     * arrangement, and styleNumber is a plain int.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder>
       implements ChartOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return ChartProtos.chartDescriptor;
      }

      protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return ChartProtos.chartFieldAccessorTable
            .ensureFieldAccessorsInitialized(
                Chart.class, Chart.Builder.class);
      }

      // Construct using Chart.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          com.google.protobuf.GeneratedMessage.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        // When the library flag is on, all seven field builders are created at construction.
        if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
          getObjFieldBuilder();
          getColorMapFieldBuilder();
          getTextBodyFieldBuilder();
          getPropsFieldBuilder();
          getStyleFieldBuilder();
          getPictureFieldBuilder();
          getLayoutFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets all eight fields and clears every presence bit, including obj's, so build() fails
       * until obj is set again.
       */
      public Builder clear() {
        super.clear();
        if (objBuilder_ == null) {
          obj_ = ChartObj.getDefaultInstance();
        } else {
          objBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000001);
        if (colorMapBuilder_ == null) {
          colorMap_ = ColorMapProtos.ColorMap.getDefaultInstance();
        } else {
          colorMapBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000002);
        if (textBodyBuilder_ == null) {
          textBody_ = TextBodyProtos.TextBody.getDefaultInstance();
        } else {
          textBodyBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000004);
        if (propsBuilder_ == null) {
          props_ = PropertiesProtos.Properties.getDefaultInstance();
        } else {
          propsBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000008);
        if (styleBuilder_ == null) {
          style_ = ChartStyleProtos.ChartStyle.getDefaultInstance();
        } else {
          styleBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000010);
        styleNumber_ = 0;
        bitField0_ = (bitField0_ & ~0x00000020);
        if (pictureBuilder_ == null) {
          picture_ = PictureValueProtos.PictureValue.getDefaultInstance();
        } else {
          pictureBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000040);
        if (layoutBuilder_ == null) {
          layout_ = ChartLayoutProtos.ChartLayout.getDefaultInstance();
        } else {
          layoutBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000080);
        return this;
      }

      /**
       * Copies through buildPartial, so the clone and this builder evolve independently.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return ChartProtos.chartDescriptor;
      }

      public Chart getDefaultInstanceForType() {
        return Chart.getDefaultInstance();
      }

      /**
       * Fails if obj is absent or if any present nested message is not initialized; buildPartial
       * skips this check.
       */
      public Chart build() {
        Chart result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Each field builder that exists is built here, so nested edits made through getXBuilder
       * become part of the result.
       */
      public Chart buildPartial() {
        Chart result = new Chart(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        if (objBuilder_ == null) {
          result.obj_ = obj_;
        } else {
          result.obj_ = objBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        if (colorMapBuilder_ == null) {
          result.colorMap_ = colorMap_;
        } else {
          result.colorMap_ = colorMapBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        if (textBodyBuilder_ == null) {
          result.textBody_ = textBody_;
        } else {
          result.textBody_ = textBodyBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        if (propsBuilder_ == null) {
          result.props_ = props_;
        } else {
          result.props_ = propsBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        if (styleBuilder_ == null) {
          result.style_ = style_;
        } else {
          result.style_ = styleBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        // styleNumber_ is copied whether or not its bit is set; with the bit clear it is 0.
        result.styleNumber_ = styleNumber_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        if (pictureBuilder_ == null) {
          result.picture_ = picture_;
        } else {
          result.picture_ = pictureBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000080;
        }
        if (layoutBuilder_ == null) {
          result.layout_ = layout_;
        } else {
          result.layout_ = layoutBuilder_.build();
        }
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      public Builder mergeFrom(com.google.protobuf.Message other) {
        // A Chart argument takes the typed merge; other message types fall back to the library's
        // reflective merge.
        if (other instanceof Chart) {
          return mergeFrom((Chart)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(Chart other) {
        // The seven message fields are merged recursively, styleNumber from other overwrites the
        // one here, and unknown fields are appended.
        if (other == Chart.getDefaultInstance()) return this;
        if (other.hasObj()) {
          mergeObj(other.getObj());
        }
        if (other.hasColorMap()) {
          mergeColorMap(other.getColorMap());
        }
        if (other.hasTextBody()) {
          mergeTextBody(other.getTextBody());
        }
        if (other.hasProps()) {
          mergeProps(other.getProps());
        }
        if (other.hasStyle()) {
          mergeStyle(other.getStyle());
        }
        if (other.hasStyleNumber()) {
          setStyleNumber(other.getStyleNumber());
        }
        if (other.hasPicture()) {
          mergePicture(other.getPicture());
        }
        if (other.hasLayout()) {
          mergeLayout(other.getLayout());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      /**
       * Same rules as Chart.isInitialized, recomputed on each call because the builder can change.
       */
      public final boolean isInitialized() {
        if (!hasObj()) {
          
          return false;
        }
        if (!getObj().isInitialized()) {
          
          return false;
        }
        if (hasColorMap()) {
          if (!getColorMap().isInitialized()) {
            
            return false;
          }
        }
        if (hasTextBody()) {
          if (!getTextBody().isInitialized()) {
            
            return false;
          }
        }
        if (hasProps()) {
          if (!getProps().isInitialized()) {
            
            return false;
          }
        }
        if (hasStyle()) {
          if (!getStyle().isInitialized()) {
            
            return false;
          }
        }
        if (hasPicture()) {
          if (!getPicture().isInitialized()) {
            
            return false;
          }
        }
        if (hasLayout()) {
          if (!getLayout().isInitialized()) {
            
            return false;
          }
        }
        return true;
      }

      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        // On a parse error the unfinished Chart is still merged, so fields read before the bad
        // bytes stay in this builder.
        Chart parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (Chart) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Builder presence mask using the same bits as Chart.bitField0_.
       */
      private int bitField0_;

      /**
       * The required obj field while objBuilder_ is null; after the field builder is created, obj_
       * is null and objBuilder_ holds the value.
       */
      private ChartObj obj_ = ChartObj.getDefaultInstance();
      private com.google.protobuf.SingleFieldBuilder<
          ChartObj, ChartObj.Builder, ChartObjOrBuilder> objBuilder_;
      public boolean hasObj() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public ChartObj getObj() {
        if (objBuilder_ == null) {
          return obj_;
        } else {
          return objBuilder_.getMessage();
        }
      }
      public Builder setObj(ChartObj value) {
        // Setting obj marks it present, which satisfies the first condition of isInitialized.
        if (objBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          obj_ = value;
          onChanged();
        } else {
          objBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder setObj(
          ChartObj.Builder builderForValue) {
        if (objBuilder_ == null) {
          obj_ = builderForValue.build();
          onChanged();
        } else {
          objBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder mergeObj(ChartObj value) {
        // Merges into a present, non-default obj; otherwise value is stored as given. Example: obj
        // holding a title, merged with a ChartObj holding a legend, ends up holding both.
        if (objBuilder_ == null) {
          if (((bitField0_ & 0x00000001) == 0x00000001) &&
              obj_ != ChartObj.getDefaultInstance()) {
            obj_ =
              ChartObj.newBuilder(obj_).mergeFrom(value).buildPartial();
          } else {
            obj_ = value;
          }
          onChanged();
        } else {
          objBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder clearObj() {
        // Clearing obj removes the required field, so build() on this builder fails until obj is
        // set again.
        if (objBuilder_ == null) {
          obj_ = ChartObj.getDefaultInstance();
          onChanged();
        } else {
          objBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }
      /**
       * Sets the obj bit at once. Since an empty ChartObj passes isInitialized, calling only
       * getObjBuilder() and then build() succeeds.
       */
      public ChartObj.Builder getObjBuilder() {
        bitField0_ |= 0x00000001;
        onChanged();
        return (ChartObj.Builder) getObjFieldBuilder().getBuilder();
      }
      public ChartObjOrBuilder getObjOrBuilder() {
        if (objBuilder_ != null) {
          return objBuilder_.getMessageOrBuilder();
        } else {
          return obj_;
        }
      }
      private com.google.protobuf.SingleFieldBuilder<
          ChartObj, ChartObj.Builder, ChartObjOrBuilder>
          getObjFieldBuilder() {
        // Creates objBuilder_ from the current obj and this builder's parent link, then drops obj_
        // so that only one copy remains.
        if (objBuilder_ == null) {
          objBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              ChartObj, ChartObj.Builder, ChartObjOrBuilder>(
                  getObj(),
                  getParentForChildren(),
                  isClean());
          obj_ = null;
        }
        return objBuilder_;
      }

      /**
       * Colour map storage, bit 0x02, using the same arrangement as obj.
       */
      private ColorMapProtos.ColorMap colorMap_ = ColorMapProtos.ColorMap.getDefaultInstance();
      private com.google.protobuf.SingleFieldBuilder<
          ColorMapProtos.ColorMap, ColorMapProtos.ColorMap.Builder, ColorMapProtos.ColorMapOrBuilder> colorMapBuilder_;
      public boolean hasColorMap() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public ColorMapProtos.ColorMap getColorMap() {
        if (colorMapBuilder_ == null) {
          return colorMap_;
        } else {
          return colorMapBuilder_.getMessage();
        }
      }
      public Builder setColorMap(ColorMapProtos.ColorMap value) {
        if (colorMapBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          colorMap_ = value;
          onChanged();
        } else {
          colorMapBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000002;
        return this;
      }
      public Builder setColorMap(
          ColorMapProtos.ColorMap.Builder builderForValue) {
        if (colorMapBuilder_ == null) {
          colorMap_ = builderForValue.build();
          onChanged();
        } else {
          colorMapBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000002;
        return this;
      }
      public Builder mergeColorMap(ColorMapProtos.ColorMap value) {
        // A present, non-default colour map is merged field by field; otherwise value replaces it.
        if (colorMapBuilder_ == null) {
          if (((bitField0_ & 0x00000002) == 0x00000002) &&
              colorMap_ != ColorMapProtos.ColorMap.getDefaultInstance()) {
            colorMap_ =
              ColorMapProtos.ColorMap.newBuilder(colorMap_).mergeFrom(value).buildPartial();
          } else {
            colorMap_ = value;
          }
          onChanged();
        } else {
          colorMapBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000002;
        return this;
      }
      public Builder clearColorMap() {
        if (colorMapBuilder_ == null) {
          colorMap_ = ColorMapProtos.ColorMap.getDefaultInstance();
          onChanged();
        } else {
          colorMapBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }
      public ColorMapProtos.ColorMap.Builder getColorMapBuilder() {
        bitField0_ |= 0x00000002;
        onChanged();
        return (ColorMapProtos.ColorMap.Builder) getColorMapFieldBuilder().getBuilder();
      }
      public ColorMapProtos.ColorMapOrBuilder getColorMapOrBuilder() {
        if (colorMapBuilder_ != null) {
          return colorMapBuilder_.getMessageOrBuilder();
        } else {
          return colorMap_;
        }
      }
      private com.google.protobuf.SingleFieldBuilder<
          ColorMapProtos.ColorMap, ColorMapProtos.ColorMap.Builder, ColorMapProtos.ColorMapOrBuilder>
          getColorMapFieldBuilder() {
        // Created on first request; from then on every colour map getter reads through
        // colorMapBuilder_.
        if (colorMapBuilder_ == null) {
          colorMapBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              ColorMapProtos.ColorMap, ColorMapProtos.ColorMap.Builder, ColorMapProtos.ColorMapOrBuilder>(
                  getColorMap(),
                  getParentForChildren(),
                  isClean());
          colorMap_ = null;
        }
        return colorMapBuilder_;
      }

      /**
       * Chart-level text body storage, bit 0x04. It is separate from the legend's text body of the
       * same type.
       */
      private TextBodyProtos.TextBody textBody_ = TextBodyProtos.TextBody.getDefaultInstance();
      private com.google.protobuf.SingleFieldBuilder<
          TextBodyProtos.TextBody, TextBodyProtos.TextBody.Builder, TextBodyProtos.TextBodyOrBuilder> textBodyBuilder_;
      public boolean hasTextBody() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public TextBodyProtos.TextBody getTextBody() {
        if (textBodyBuilder_ == null) {
          return textBody_;
        } else {
          return textBodyBuilder_.getMessage();
        }
      }
      public Builder setTextBody(TextBodyProtos.TextBody value) {
        if (textBodyBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          textBody_ = value;
          onChanged();
        } else {
          textBodyBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000004;
        return this;
      }
      public Builder setTextBody(
          TextBodyProtos.TextBody.Builder builderForValue) {
        if (textBodyBuilder_ == null) {
          textBody_ = builderForValue.build();
          onChanged();
        } else {
          textBodyBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000004;
        return this;
      }
      public Builder mergeTextBody(TextBodyProtos.TextBody value) {
        if (textBodyBuilder_ == null) {
          // Merges only into a present, non-default text body; the presence bit is set afterwards
          // in either case.
          if (((bitField0_ & 0x00000004) == 0x00000004) &&
              textBody_ != TextBodyProtos.TextBody.getDefaultInstance()) {
            textBody_ =
              TextBodyProtos.TextBody.newBuilder(textBody_).mergeFrom(value).buildPartial();
          } else {
            textBody_ = value;
          }
          onChanged();
        } else {
          textBodyBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000004;
        return this;
      }
      public Builder clearTextBody() {
        if (textBodyBuilder_ == null) {
          textBody_ = TextBodyProtos.TextBody.getDefaultInstance();
          onChanged();
        } else {
          textBodyBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }
      public TextBodyProtos.TextBody.Builder getTextBodyBuilder() {
        bitField0_ |= 0x00000004;
        onChanged();
        return (TextBodyProtos.TextBody.Builder) getTextBodyFieldBuilder().getBuilder();
      }
      public TextBodyProtos.TextBodyOrBuilder getTextBodyOrBuilder() {
        if (textBodyBuilder_ != null) {
          return textBodyBuilder_.getMessageOrBuilder();
        } else {
          return textBody_;
        }
      }
      private com.google.protobuf.SingleFieldBuilder<
          TextBodyProtos.TextBody, TextBodyProtos.TextBody.Builder, TextBodyProtos.TextBodyOrBuilder>
          getTextBodyFieldBuilder() {
        // Seeded with getTextBody while textBody_ is still non-null, then textBody_ is nulled.
        if (textBodyBuilder_ == null) {
          textBodyBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              TextBodyProtos.TextBody, TextBodyProtos.TextBody.Builder, TextBodyProtos.TextBodyOrBuilder>(
                  getTextBody(),
                  getParentForChildren(),
                  isClean());
          textBody_ = null;
        }
        return textBodyBuilder_;
      }

      /**
       * Chart-level properties, bit 0x08, separate from the legend's props.
       */
      private PropertiesProtos.Properties props_ = PropertiesProtos.Properties.getDefaultInstance();
      private com.google.protobuf.SingleFieldBuilder<
          PropertiesProtos.Properties, PropertiesProtos.Properties.Builder, PropertiesProtos.PropertiesOrBuilder> propsBuilder_;
      public boolean hasProps() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public PropertiesProtos.Properties getProps() {
        if (propsBuilder_ == null) {
          return props_;
        } else {
          return propsBuilder_.getMessage();
        }
      }
      public Builder setProps(PropertiesProtos.Properties value) {
        if (propsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          props_ = value;
          onChanged();
        } else {
          propsBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000008;
        return this;
      }
      public Builder setProps(
          PropertiesProtos.Properties.Builder builderForValue) {
        if (propsBuilder_ == null) {
          props_ = builderForValue.build();
          onChanged();
        } else {
          propsBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000008;
        return this;
      }
      public Builder mergeProps(PropertiesProtos.Properties value) {
        if (propsBuilder_ == null) {
          // Example: props absent, mergeProps(p) stores p unchanged; a second mergeProps(q) then
          // merges q into p.
          if (((bitField0_ & 0x00000008) == 0x00000008) &&
              props_ != PropertiesProtos.Properties.getDefaultInstance()) {
            props_ =
              PropertiesProtos.Properties.newBuilder(props_).mergeFrom(value).buildPartial();
          } else {
            props_ = value;
          }
          onChanged();
        } else {
          propsBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000008;
        return this;
      }
      public Builder clearProps() {
        if (propsBuilder_ == null) {
          props_ = PropertiesProtos.Properties.getDefaultInstance();
          onChanged();
        } else {
          propsBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }
      public PropertiesProtos.Properties.Builder getPropsBuilder() {
        bitField0_ |= 0x00000008;
        onChanged();
        return (PropertiesProtos.Properties.Builder) getPropsFieldBuilder().getBuilder();
      }
      public PropertiesProtos.PropertiesOrBuilder getPropsOrBuilder() {
        if (propsBuilder_ != null) {
          return propsBuilder_.getMessageOrBuilder();
        } else {
          return props_;
        }
      }
      private com.google.protobuf.SingleFieldBuilder<
          PropertiesProtos.Properties, PropertiesProtos.Properties.Builder, PropertiesProtos.PropertiesOrBuilder>
          getPropsFieldBuilder() {
        // The field builder takes over the props value; it is built back into a message in
        // buildPartial.
        if (propsBuilder_ == null) {
          propsBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              PropertiesProtos.Properties, PropertiesProtos.Properties.Builder, PropertiesProtos.PropertiesOrBuilder>(
                  getProps(),
                  getParentForChildren(),
                  isClean());
          props_ = null;
        }
        return propsBuilder_;
      }

      /**
       * Chart style storage, bit 0x10, kept as a plain value until getStyleFieldBuilder is first
       * called.
       */
      private ChartStyleProtos.ChartStyle style_ = ChartStyleProtos.ChartStyle.getDefaultInstance();
      private com.google.protobuf.SingleFieldBuilder<
          ChartStyleProtos.ChartStyle, ChartStyleProtos.ChartStyle.Builder, ChartStyleProtos.ChartStyleOrBuilder> styleBuilder_;
      public boolean hasStyle() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public ChartStyleProtos.ChartStyle getStyle() {
        if (styleBuilder_ == null) {
          return style_;
        } else {
          return styleBuilder_.getMessage();
        }
      }
      public Builder setStyle(ChartStyleProtos.ChartStyle value) {
        if (styleBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          style_ = value;
          onChanged();
        } else {
          styleBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000010;
        return this;
      }
      public Builder setStyle(
          ChartStyleProtos.ChartStyle.Builder builderForValue) {
        if (styleBuilder_ == null) {
          style_ = builderForValue.build();
          onChanged();
        } else {
          styleBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000010;
        return this;
      }
      public Builder mergeStyle(ChartStyleProtos.ChartStyle value) {
        // Replaces rather than merges when no style is present or the stored style is the default
        // instance.
        if (styleBuilder_ == null) {
          if (((bitField0_ & 0x00000010) == 0x00000010) &&
              style_ != ChartStyleProtos.ChartStyle.getDefaultInstance()) {
            style_ =
              ChartStyleProtos.ChartStyle.newBuilder(style_).mergeFrom(value).buildPartial();
          } else {
            style_ = value;
          }
          onChanged();
        } else {
          styleBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000010;
        return this;
      }
      public Builder clearStyle() {
        if (styleBuilder_ == null) {
          style_ = ChartStyleProtos.ChartStyle.getDefaultInstance();
          onChanged();
        } else {
          styleBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000010);
        return this;
      }
      public ChartStyleProtos.ChartStyle.Builder getStyleBuilder() {
        bitField0_ |= 0x00000010;
        onChanged();
        return (ChartStyleProtos.ChartStyle.Builder) getStyleFieldBuilder().getBuilder();
      }
      public ChartStyleProtos.ChartStyleOrBuilder getStyleOrBuilder() {
        if (styleBuilder_ != null) {
          return styleBuilder_.getMessageOrBuilder();
        } else {
          return style_;
        }
      }
      private com.google.protobuf.SingleFieldBuilder<
          ChartStyleProtos.ChartStyle, ChartStyleProtos.ChartStyle.Builder, ChartStyleProtos.ChartStyleOrBuilder>
          getStyleFieldBuilder() {
        // Lazily created; getStyle and getStyleOrBuilder then read through styleBuilder_.
        if (styleBuilder_ == null) {
          styleBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              ChartStyleProtos.ChartStyle, ChartStyleProtos.ChartStyle.Builder, ChartStyleProtos.ChartStyleOrBuilder>(
                  getStyle(),
                  getParentForChildren(),
                  isClean());
          style_ = null;
        }
        return styleBuilder_;
      }

      /**
       * Plain int with no field builder; 0 both by default and after a clear.
       */
      private int styleNumber_ ;
      public boolean hasStyleNumber() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      public int getStyleNumber() {
        return styleNumber_;
      }
      /**
       * Setting 0 still marks the field present, so writeTo emits it; only clearStyleNumber
       * removes it.
       */
      public Builder setStyleNumber(int value) {
        bitField0_ |= 0x00000020;
        styleNumber_ = value;
        onChanged();
        return this;
      }
      public Builder clearStyleNumber() {
        bitField0_ = (bitField0_ & ~0x00000020);
        styleNumber_ = 0;
        onChanged();
        return this;
      }

      /**
       * Picture storage, bit 0x40, using the same arrangement as the other message fields.
       */
      private PictureValueProtos.PictureValue picture_ = PictureValueProtos.PictureValue.getDefaultInstance();
      private com.google.protobuf.SingleFieldBuilder<
          PictureValueProtos.PictureValue, PictureValueProtos.PictureValue.Builder, PictureValueProtos.PictureValueOrBuilder> pictureBuilder_;
      public boolean hasPicture() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      public PictureValueProtos.PictureValue getPicture() {
        if (pictureBuilder_ == null) {
          return picture_;
        } else {
          return pictureBuilder_.getMessage();
        }
      }
      public Builder setPicture(PictureValueProtos.PictureValue value) {
        if (pictureBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          picture_ = value;
          onChanged();
        } else {
          pictureBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000040;
        return this;
      }
      public Builder setPicture(
          PictureValueProtos.PictureValue.Builder builderForValue) {
        if (pictureBuilder_ == null) {
          picture_ = builderForValue.build();
          onChanged();
        } else {
          pictureBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000040;
        return this;
      }
      public Builder mergePicture(PictureValueProtos.PictureValue value) {
        // A present, non-default picture is merged with value; otherwise value is stored directly.
        if (pictureBuilder_ == null) {
          if (((bitField0_ & 0x00000040) == 0x00000040) &&
              picture_ != PictureValueProtos.PictureValue.getDefaultInstance()) {
            picture_ =
              PictureValueProtos.PictureValue.newBuilder(picture_).mergeFrom(value).buildPartial();
          } else {
            picture_ = value;
          }
          onChanged();
        } else {
          pictureBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000040;
        return this;
      }
      public Builder clearPicture() {
        if (pictureBuilder_ == null) {
          picture_ = PictureValueProtos.PictureValue.getDefaultInstance();
          onChanged();
        } else {
          pictureBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000040);
        return this;
      }
      /**
       * Marks the picture present and hands back a nested builder whose edits appear in the next
       * build.
       */
      public PictureValueProtos.PictureValue.Builder getPictureBuilder() {
        bitField0_ |= 0x00000040;
        onChanged();
        return (PictureValueProtos.PictureValue.Builder) getPictureFieldBuilder().getBuilder();
      }
      public PictureValueProtos.PictureValueOrBuilder getPictureOrBuilder() {
        if (pictureBuilder_ != null) {
          return pictureBuilder_.getMessageOrBuilder();
        } else {
          return picture_;
        }
      }
      private com.google.protobuf.SingleFieldBuilder<
          PictureValueProtos.PictureValue, PictureValueProtos.PictureValue.Builder, PictureValueProtos.PictureValueOrBuilder>
          getPictureFieldBuilder() {
        // Created with the current picture and the parent link; picture_ is then nulled.
        if (pictureBuilder_ == null) {
          pictureBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              PictureValueProtos.PictureValue, PictureValueProtos.PictureValue.Builder, PictureValueProtos.PictureValueOrBuilder>(
                  getPicture(),
                  getParentForChildren(),
                  isClean());
          picture_ = null;
        }
        return pictureBuilder_;
      }

      /**
       * Chart layout storage, bit 0x80, the highest bit in use.
       */
      private ChartLayoutProtos.ChartLayout layout_ = ChartLayoutProtos.ChartLayout.getDefaultInstance();
      private com.google.protobuf.SingleFieldBuilder<
          ChartLayoutProtos.ChartLayout, ChartLayoutProtos.ChartLayout.Builder, ChartLayoutProtos.ChartLayoutOrBuilder> layoutBuilder_;
      public boolean hasLayout() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      public ChartLayoutProtos.ChartLayout getLayout() {
        if (layoutBuilder_ == null) {
          return layout_;
        } else {
          return layoutBuilder_.getMessage();
        }
      }
      public Builder setLayout(ChartLayoutProtos.ChartLayout value) {
        if (layoutBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          layout_ = value;
          onChanged();
        } else {
          layoutBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000080;
        return this;
      }
      public Builder setLayout(
          ChartLayoutProtos.ChartLayout.Builder builderForValue) {
        if (layoutBuilder_ == null) {
          layout_ = builderForValue.build();
          onChanged();
        } else {
          layoutBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000080;
        return this;
      }
      public Builder mergeLayout(ChartLayoutProtos.ChartLayout value) {
        // Example: a stored layout with one field set, merged with a layout that sets another
        // field, yields a layout with both set.
        if (layoutBuilder_ == null) {
          if (((bitField0_ & 0x00000080) == 0x00000080) &&
              layout_ != ChartLayoutProtos.ChartLayout.getDefaultInstance()) {
            layout_ =
              ChartLayoutProtos.ChartLayout.newBuilder(layout_).mergeFrom(value).buildPartial();
          } else {
            layout_ = value;
          }
          onChanged();
        } else {
          layoutBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000080;
        return this;
      }
      public Builder clearLayout() {
        if (layoutBuilder_ == null) {
          layout_ = ChartLayoutProtos.ChartLayout.getDefaultInstance();
          onChanged();
        } else {
          layoutBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000080);
        return this;
      }
      public ChartLayoutProtos.ChartLayout.Builder getLayoutBuilder() {
        bitField0_ |= 0x00000080;
        onChanged();
        return (ChartLayoutProtos.ChartLayout.Builder) getLayoutFieldBuilder().getBuilder();
      }
      public ChartLayoutProtos.ChartLayoutOrBuilder getLayoutOrBuilder() {
        if (layoutBuilder_ != null) {
          return layoutBuilder_.getMessageOrBuilder();
        } else {
          return layout_;
        }
      }
      private com.google.protobuf.SingleFieldBuilder<
          ChartLayoutProtos.ChartLayout, ChartLayoutProtos.ChartLayout.Builder, ChartLayoutProtos.ChartLayoutOrBuilder>
          getLayoutFieldBuilder() {
        // Lazily created like the other field builders; layout_ becomes null once it exists.
        if (layoutBuilder_ == null) {
          layoutBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              ChartLayoutProtos.ChartLayout, ChartLayoutProtos.ChartLayout.Builder, ChartLayoutProtos.ChartLayoutOrBuilder>(
                  getLayout(),
                  getParentForChildren(),
                  isClean());
          layout_ = null;
        }
        return layoutBuilder_;
      }
    }

    static {
      // Builds the shared default Chart. Its initFields pulls in ChartObj's default instance,
      // which in turn needs Legend's.
      defaultInstance = new Chart(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Message descriptors and reflection tables for the three types. All six are assigned once in
   * the static block below and read by the nested classes' getDescriptor and
   * internalGetFieldAccessorTable.
   */
  private static final com.google.protobuf.Descriptors.Descriptor
    chartDescriptor;
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      chartFieldAccessorTable;
  private static final com.google.protobuf.Descriptors.Descriptor
    chartObjDescriptor;
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      chartObjFieldAccessorTable;
  private static final com.google.protobuf.Descriptors.Descriptor
    legendDescriptor;
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      legendFieldAccessorTable;

  /**
   * The file-level descriptor that holds all three message types, set by the assigner callback
   * below.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return fileDescriptor;
  }
  private static com.google.protobuf.Descriptors.FileDescriptor
      fileDescriptor;
  static {
    java.lang.String[] descriptorData = {
      "", "", ""
    };
    // The library calls this with the finished file descriptor; storing it in fileDescriptor lets
    // getDescriptor work, and returning null means no extension registry is needed.
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner
        assigner = new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          @Override
          public com.google.protobuf.ExtensionRegistry assignDescriptors(
              com.google.protobuf.Descriptors.FileDescriptor root) {
            fileDescriptor = root;
            return null;
          }
        };
    // Builds this file's descriptor on top of its dependencies' descriptors, which must already
    // exist; each getDescriptor call in the array forces that dependency's class to initialize
    // first.
    com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          ColorMapProtos.getDescriptor(),
          TitleElementProtos.getDescriptor(),
          ManualLayoutProtos.getDescriptor(),
          PropertiesProtos.getDescriptor(),
          TextBodyProtos.getDescriptor(),
          PlotAreaProtos.getDescriptor(),
          ChartStyleProtos.getDescriptor(),
          PictureValueProtos.getDescriptor(),
          ChartLayoutProtos.getDescriptor(),
          Fields.getDescriptor(),
        }, assigner);
    // Chart is message type 0 of the file. ChartObj and Legend are then found as nested type 0 of
    // their enclosing descriptors.
    chartDescriptor =
      getDescriptor().getMessageTypes().get(0);
    // The names map to the accessors by prefix, e.g. "StyleNumber" to getStyleNumber,
    // hasStyleNumber and setStyleNumber. They are listed in field-number order 1 to 8.
    chartFieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        chartDescriptor,
        new java.lang.String[] { "Obj", "ColorMap", "TextBody", "Props", "Style", "StyleNumber", "Picture", "Layout", });
    chartObjDescriptor =
      chartDescriptor.getNestedTypes().get(0);
    // ChartObj accessor names for fields 1 to 5, resolved against ChartObj and ChartObj.Builder
    // when first used.
    chartObjFieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        chartObjDescriptor,
        new java.lang.String[] { "Title", "Legend", "PlotArea", "DispBlankAs", "PlotVisible", });
    legendDescriptor =
      chartObjDescriptor.getNestedTypes().get(0);
    // Legend accessor names for fields 1 to 5, resolved lazily by ensureFieldAccessorsInitialized.
    legendFieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        legendDescriptor,
        new java.lang.String[] { "Pos", "Props", "Overlay", "Layout", "TextBody", });
    // Repeats the dependency lookups after setup, which makes sure each dependency class has
    // finished initializing before this class is used.
    ColorMapProtos.getDescriptor();
    TitleElementProtos.getDescriptor();
    ManualLayoutProtos.getDescriptor();
    PropertiesProtos.getDescriptor();
    TextBodyProtos.getDescriptor();
    PlotAreaProtos.getDescriptor();
    ChartStyleProtos.getDescriptor();
    PictureValueProtos.getDescriptor();
    ChartLayoutProtos.getDescriptor();
    Fields.getDescriptor();
  }
}
