package com.zoho.chart;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.SingleFieldBuilder;
import com.zoho.shapes.FillProtos;
import com.zoho.shapes.PortionPropsProtos;
import com.zoho.shapes.StrokeProtos;
import com.zoho.shapes.ThemeReferenceProtos;

public final class ChartStyleProtos {
  private static Descriptors.f_2 descriptor;
  private static final Descriptors.Descriptor styleDataDescriptor;
  private static GeneratedMessage.FieldAccessorTable styleDataFieldAccessorTable;

  /**
   * Chart-wide style: default text properties plus one StyleData, or a list of them, for each
   * chart part.
   */
  public static final class ChartStyle extends
      GeneratedMessage implements ChartStyleOrBuilder {
    private PortionPropsProtos.PortionProps defPrProps_;
    private int bitField0_;

    /**
     * Style settings for one chart element: theme reference, fill, stroke, the two pattern kinds
     * and default text properties. Every field is optional and tracked by a presence bit.
     */
    public static final class StyleData extends
        GeneratedMessage implements StyleDataOrBuilder {
      /**
       * Pattern applied to a fill or stroke. NONE is also what an unset field reads as.
       */
      public enum PatternType
          implements ProtocolMessageEnum {
        NONE(0, 0),
        FADE(1, 1),
        ;

        public static final int NONE_VALUE = 0;
        public static final int FADE_VALUE = 1;


        public final int getNumber() { return value; }

        /**
         * Unknown wire numbers give null rather than an exception, so callers reading untrusted
         * data must handle a null PatternType.
         */
        public static PatternType valueOf(int value) {
          switch (value) {
            case 0: return NONE;
            case 1: return FADE;
            default: return null;
          }
        }

        public static Internal.EnumLiteMap<PatternType>
            internalGetValueMap() {
          return internalValueMap;
        }

        /**
         * Lets the protobuf runtime map wire numbers to constants; it shares valueOf's null result
         * for unknown numbers.
         */
        private static Internal.EnumLiteMap<PatternType>
            internalValueMap =
              new Internal.EnumLiteMap<PatternType>() {
                public PatternType findValueByNumber(int number) {
                  return PatternType.valueOf(number);
                }
              };

        public final Descriptors.EnumValueDescriptor
            getValueDescriptor() {
          // Looks up by position, not by wire number, so this depends on index matching
          // declaration order.
          return getDescriptor().getValues().get(index);
        }

        public final Descriptors.EnumDescriptor
            getDescriptorForType() {
          return getDescriptor();
        }

        public static final Descriptors.EnumDescriptor
            getDescriptor() {
          // PatternType must stay the first enum declared in StyleData. Adding another enum ahead
          // of it would make this return the wrong type.
          return StyleData.getDescriptor().getEnumTypes().get(0);
        }

        private static final PatternType[] VALUES = {
          NONE, FADE,
        };

        public static PatternType valueOf(
            Descriptors.EnumValueDescriptor desc) {
          if (desc.getType() != getDescriptor()) {
            throw new IllegalArgumentException(
              "EnumValueDescriptor is not for this type.");
          }
          // VALUES must list the constants in the same order as the descriptor's values, because
          // the descriptor index is used directly as the array position.
          return VALUES[desc.getIndex()];
        }

        /**
         * index is the position among the descriptor's values, and value is the wire number. They
         * coincide today (NONE is 0 and 0, FADE is 1 and 1) but are kept apart so numbers can have
         * gaps.
         */
        private final int index;
        private final int value;

        private PatternType(int index, int value) {
          this.index = index;
          this.value = value;
        }
      }

      private int bitField0_;
      private ThemeReferenceProtos.ThemeReference themeRef_;
      private FillProtos.Fill fill_;
      private StrokeProtos.Stroke stroke_;
      private PatternType fillPattern_;
      private PatternType strokePatern_;
      private PortionPropsProtos.PortionProps defPrProps_;

      /**
       * Mutable form of StyleData. Each sub-message is held either as a plain value or, after its
       * builder has been requested, inside a SingleFieldBuilder, and the getters pick whichever is
       * active.
       */
      public static final class Builder extends
          GeneratedMessage.Builder<Builder>
         implements ChartStyle.StyleDataOrBuilder {
        protected GeneratedMessage.FieldAccessorTable
            internalGetFieldAccessorTable() {
          // Binds the reflection accessors to these two classes on first use; later calls reuse
          // the same table.
          return ChartStyleProtos.styleDataFieldAccessorTable.ensureFieldAccessorsInitialized(
              ChartStyle.StyleData.class, ChartStyle.StyleData.Builder.class);
        }

        public Descriptors.Descriptor
            getDescriptorForType() {
          return ChartStyleProtos.styleDataDescriptor;
        }

        /**
         * Only sub-messages that are present are checked; absent ones never make the builder
         * uninitialized. The two pattern enums need no check.
         */
        public final boolean isInitialized() {
          if (hasThemeRef()) {
            if (!getThemeRef().isInitialized()) {
              return false;
            }
          }
          if (hasFill()) {
            if (!getFill().isInitialized()) {
              return false;
            }
          }
          if (hasStroke()) {
            if (!getStroke().isInitialized()) {
              return false;
            }
          }
          if (hasDefPrProps()) {
            if (!getDefPrProps().isInitialized()) {
              return false;
            }
          }
          return true;
        }

        /**
         * Presence bits for this builder, separate from the message's own bitField0_: 0x01
         * themeRef, 0x02 fill, 0x04 stroke, 0x08 fillPattern, 0x10 strokePatern, 0x20 defPrProps.
         */
        private int bitField0_;

        /**
         * Starts as the shared default instance, so getThemeRef never returns null even when the
         * field is unset.
         */
        private ThemeReferenceProtos.ThemeReference themeRef_ = ThemeReferenceProtos.ThemeReference.getDefaultInstance();
        private SingleFieldBuilder<
            ThemeReferenceProtos.ThemeReference, ThemeReferenceProtos.ThemeReference.Builder, ThemeReferenceProtos.ThemeReferenceOrBuilder> themeRefBuilder_;

        public boolean hasThemeRef() {
          return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public ThemeReferenceProtos.ThemeReference getThemeRef() {
          if (themeRefBuilder_ == null) {
            return themeRef_;
          } else {
            return themeRefBuilder_.getMessage();
          }
        }

        /**
         * When themeRef is already set to something other than the shared default instance, the
         * incoming value is merged into it field by field; otherwise it simply replaces the
         * current value. The check is by identity, so an empty but separately built message still
         * goes through the merge path.
         */
        public Builder mergeThemeRef(ThemeReferenceProtos.ThemeReference value) {
          if (themeRefBuilder_ == null) {
            if (((bitField0_ & 0x00000001) == 0x00000001) &&
                themeRef_ != ThemeReferenceProtos.ThemeReference.getDefaultInstance()) {
              themeRef_ =
                ThemeReferenceProtos.ThemeReference.newBuilder(themeRef_).mergeFrom(value).buildPartial();
            } else {
              themeRef_ = value;
            }
            onChanged();
          } else {
            themeRefBuilder_.mergeFrom(value);
          }
          // The presence bit is set in both branches, so merging even a default message makes
          // hasThemeRef true.
          bitField0_ |= 0x00000001;
          return this;
        }


        /**
         * Asking for the nested builder marks themeRef as present and notifies parents before any
         * field is touched. From then on getThemeRef reads through the field builder, not
         * themeRef_.
         */
        public ThemeReferenceProtos.ThemeReference.Builder getThemeRefBuilder() {
          bitField0_ |= 0x00000001;
          onChanged();
          return getThemeRefFieldBuilder().getBuilder();
        }

        /**
         * Returns the live builder view once one exists, so later edits through getThemeRefBuilder
         * show up here without a rebuild.
         */
        public ThemeReferenceProtos.ThemeReferenceOrBuilder getThemeRefOrBuilder() {
          if (themeRefBuilder_ != null) {
            return themeRefBuilder_.getMessageOrBuilder();
          } else {
            return themeRef_;
          }
        }

        private FillProtos.Fill fill_ = FillProtos.Fill.getDefaultInstance();
        private SingleFieldBuilder<
            FillProtos.Fill, FillProtos.Fill.Builder, FillProtos.FillOrBuilder> fillBuilder_;

        public boolean hasFill() {
          return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public FillProtos.Fill getFill() {
          if (fillBuilder_ == null) {
            return fill_;
          } else {
            return fillBuilder_.getMessage();
          }
        }

        /**
         * Same merge rule as mergeThemeRef, using presence bit 0x02.
         */
        public Builder mergeFill(FillProtos.Fill value) {
          if (fillBuilder_ == null) {
            if (((bitField0_ & 0x00000002) == 0x00000002) &&
                fill_ != FillProtos.Fill.getDefaultInstance()) {
              fill_ =
                FillProtos.Fill.newBuilder(fill_).mergeFrom(value).buildPartial();
            } else {
              fill_ = value;
            }
            onChanged();
          } else {
            fillBuilder_.mergeFrom(value);
          }
          bitField0_ |= 0x00000002;
          return this;
        }


        public FillProtos.Fill.Builder getFillBuilder() {
          bitField0_ |= 0x00000002;
          onChanged();
          return getFillFieldBuilder().getBuilder();
        }

        public FillProtos.FillOrBuilder getFillOrBuilder() {
          if (fillBuilder_ != null) {
            return fillBuilder_.getMessageOrBuilder();
          } else {
            return fill_;
          }
        }

        private StrokeProtos.Stroke stroke_ = StrokeProtos.Stroke.getDefaultInstance();
        private SingleFieldBuilder<
            StrokeProtos.Stroke, StrokeProtos.Stroke.Builder, StrokeProtos.StrokeOrBuilder> strokeBuilder_;

        public boolean hasStroke() {
          return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        public StrokeProtos.Stroke getStroke() {
          if (strokeBuilder_ == null) {
            return stroke_;
          } else {
            return strokeBuilder_.getMessage();
          }
        }

        /**
         * Same merge rule as mergeThemeRef, using presence bit 0x04.
         */
        public Builder mergeStroke(StrokeProtos.Stroke value) {
          if (strokeBuilder_ == null) {
            if (((bitField0_ & 0x00000004) == 0x00000004) &&
                stroke_ != StrokeProtos.Stroke.getDefaultInstance()) {
              stroke_ =
                StrokeProtos.Stroke.newBuilder(stroke_).mergeFrom(value).buildPartial();
            } else {
              stroke_ = value;
            }
            onChanged();
          } else {
            strokeBuilder_.mergeFrom(value);
          }
          bitField0_ |= 0x00000004;
          return this;
        }


        public StrokeProtos.Stroke.Builder getStrokeBuilder() {
          bitField0_ |= 0x00000004;
          onChanged();
          return getStrokeFieldBuilder().getBuilder();
        }

        public StrokeProtos.StrokeOrBuilder getStrokeOrBuilder() {
          if (strokeBuilder_ != null) {
            return strokeBuilder_.getMessageOrBuilder();
          } else {
            return stroke_;
          }
        }

        /**
         * An unset pattern reads as NONE, so only hasFillPattern tells an explicit NONE apart from
         * an absent one.
         */
        private PatternType fillPattern_ = PatternType.NONE;


        public boolean hasFillPattern() {
          return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        public PatternType getFillPattern() {
          return fillPattern_;
        }


        /**
         * A null value is rejected before the presence bit changes, so a failed call leaves the
         * builder as it was.
         */
        public Builder setFillPattern(PatternType value) {
          if (value == null) {
            throw new NullPointerException();
          }
          bitField0_ |= 0x00000008;
          fillPattern_ = value;
          onChanged();
          return this;
        }

        private PatternType strokePatern_ = PatternType.NONE;


        public boolean hasStrokePatern() {
          return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        public PatternType getStrokePatern() {
          return strokePatern_;
        }


        /**
         * Same null rule and presence handling as setFillPattern, using bit 0x10.
         */
        public Builder setStrokePatern(PatternType value) {
          if (value == null) {
            throw new NullPointerException();
          }
          bitField0_ |= 0x00000010;
          strokePatern_ = value;
          onChanged();
          return this;
        }

        private PortionPropsProtos.PortionProps defPrProps_ = PortionPropsProtos.PortionProps.getDefaultInstance();
        private SingleFieldBuilder<
            PortionPropsProtos.PortionProps, PortionPropsProtos.PortionProps.Builder, PortionPropsProtos.PortionPropsOrBuilder> defPrPropsBuilder_;

        public boolean hasDefPrProps() {
          return ((bitField0_ & 0x00000020) == 0x00000020);
        }

        public PortionPropsProtos.PortionProps getDefPrProps() {
          if (defPrPropsBuilder_ == null) {
            return defPrProps_;
          } else {
            return defPrPropsBuilder_.getMessage();
          }
        }

        /**
         * Same merge rule as mergeThemeRef, using presence bit 0x20.
         */
        public Builder mergeDefPrProps(PortionPropsProtos.PortionProps value) {
          if (defPrPropsBuilder_ == null) {
            if (((bitField0_ & 0x00000020) == 0x00000020) &&
                defPrProps_ != PortionPropsProtos.PortionProps.getDefaultInstance()) {
              defPrProps_ =
                PortionPropsProtos.PortionProps.newBuilder(defPrProps_).mergeFrom(value).buildPartial();
            } else {
              defPrProps_ = value;
            }
            onChanged();
          } else {
            defPrPropsBuilder_.mergeFrom(value);
          }
          bitField0_ |= 0x00000020;
          return this;
        }


        public PortionPropsProtos.PortionProps.Builder getDefPrPropsBuilder() {
          bitField0_ |= 0x00000020;
          onChanged();
          return getDefPrPropsFieldBuilder().getBuilder();
        }

        public PortionPropsProtos.PortionPropsOrBuilder getDefPrPropsOrBuilder() {
          if (defPrPropsBuilder_ != null) {
            return defPrPropsBuilder_.getMessageOrBuilder();
          } else {
            return defPrProps_;
          }
        }
      }
    }

    public interface StyleDataOrBuilder
        extends MessageOrBuilder {
      boolean hasThemeRef();
      ThemeReferenceProtos.ThemeReference getThemeRef();
      ThemeReferenceProtos.ThemeReferenceOrBuilder getThemeRefOrBuilder();

      boolean hasFill();
      FillProtos.Fill getFill();
      FillProtos.FillOrBuilder getFillOrBuilder();

      boolean hasStroke();
      StrokeProtos.Stroke getStroke();
      StrokeProtos.StrokeOrBuilder getStrokeOrBuilder();

      boolean hasFillPattern();
      StyleData.PatternType getFillPattern();

      boolean hasStrokePatern();
      StyleData.PatternType getStrokePatern();

      boolean hasDefPrProps();
      PortionPropsProtos.PortionProps getDefPrProps();
      PortionPropsProtos.PortionPropsOrBuilder getDefPrPropsOrBuilder();
    }
  }

/**
 * Read access shared by ChartStyle and its builder. Singular parts come with a has method. Parts
 * exposed as lists, such as dataPointLine, dropLines, hiLowLine, dataPoint and the axis kinds, can
 * hold one StyleData per entry and have no presence flag; an empty list means none were given.
 */
public interface ChartStyleOrBuilder
    extends com.google.protobuf.MessageOrBuilder {

  boolean hasDefPrProps();
  PortionPropsProtos.PortionProps getDefPrProps();
  PortionPropsProtos.PortionPropsOrBuilder getDefPrPropsOrBuilder();

  boolean hasPlotArea();
  ChartStyle.StyleData getPlotArea();
  ChartStyle.StyleDataOrBuilder getPlotAreaOrBuilder();

  boolean hasChartArea();
  ChartStyle.StyleData getChartArea();
  ChartStyle.StyleDataOrBuilder getChartAreaOrBuilder();

  boolean hasChartTitle();
  ChartStyle.StyleData getChartTitle();
  ChartStyle.StyleDataOrBuilder getChartTitleOrBuilder();

  boolean hasAxisTitle();
  ChartStyle.StyleData getAxisTitle();
  ChartStyle.StyleDataOrBuilder getAxisTitleOrBuilder();

  boolean hasAxis();
  ChartStyle.StyleData getAxis();
  ChartStyle.StyleDataOrBuilder getAxisOrBuilder();

  boolean hasMajorGridlines();
  ChartStyle.StyleData getMajorGridlines();
  ChartStyle.StyleDataOrBuilder getMajorGridlinesOrBuilder();

  boolean hasMinorGridlines();
  ChartStyle.StyleData getMinorGridlines();
  ChartStyle.StyleDataOrBuilder getMinorGridlinesOrBuilder();

  boolean hasDataLabels();
  ChartStyle.StyleData getDataLabels();
  ChartStyle.StyleDataOrBuilder getDataLabelsOrBuilder();

  boolean hasLegend();
  ChartStyle.StyleData getLegend();
  ChartStyle.StyleDataOrBuilder getLegendOrBuilder();

  boolean hasDataTable();
  ChartStyle.StyleData getDataTable();
  ChartStyle.StyleDataOrBuilder getDataTableOrBuilder();

  /**
   * Entries keep the order in which they were added.
   */
  java.util.List<ChartStyle.StyleData>
      getDataPointLineList();
  ChartStyle.StyleData getDataPointLine(int index);
  int getDataPointLineCount();
  java.util.List<? extends ChartStyle.StyleDataOrBuilder>
      getDataPointLineOrBuilderList();
  ChartStyle.StyleDataOrBuilder getDataPointLineOrBuilder(
      int index);

  java.util.List<ChartStyle.StyleData>
      getDropLinesList();
  ChartStyle.StyleData getDropLines(int index);
  int getDropLinesCount();
  java.util.List<? extends ChartStyle.StyleDataOrBuilder>
      getDropLinesOrBuilderList();
  ChartStyle.StyleDataOrBuilder getDropLinesOrBuilder(
      int index);

  boolean hasOtherLines();
  ChartStyle.StyleData getOtherLines();
  ChartStyle.StyleDataOrBuilder getOtherLinesOrBuilder();

  java.util.List<ChartStyle.StyleData>
      getHiLowLineList();
  ChartStyle.StyleData getHiLowLine(int index);
  int getHiLowLineCount();
  java.util.List<? extends ChartStyle.StyleDataOrBuilder>
      getHiLowLineOrBuilderList();
  ChartStyle.StyleDataOrBuilder getHiLowLineOrBuilder(
      int index);

  boolean hasUpBars();
  ChartStyle.StyleData getUpBars();
  ChartStyle.StyleDataOrBuilder getUpBarsOrBuilder();

  boolean hasDownBars();
  ChartStyle.StyleData getDownBars();
  ChartStyle.StyleDataOrBuilder getDownBarsOrBuilder();

  java.util.List<ChartStyle.StyleData>
      getDataPointList();
  ChartStyle.StyleData getDataPoint(int index);
  int getDataPointCount();
  java.util.List<? extends ChartStyle.StyleDataOrBuilder>
      getDataPointOrBuilderList();
  ChartStyle.StyleDataOrBuilder getDataPointOrBuilder(
      int index);

  java.util.List<ChartStyle.StyleData>
      getDataPointMarkerList();
  ChartStyle.StyleData getDataPointMarker(int index);
  int getDataPointMarkerCount();
  java.util.List<? extends ChartStyle.StyleDataOrBuilder>
      getDataPointMarkerOrBuilderList();
  ChartStyle.StyleDataOrBuilder getDataPointMarkerOrBuilder(
      int index);

  boolean hasFloor();
  ChartStyle.StyleData getFloor();
  ChartStyle.StyleDataOrBuilder getFloorOrBuilder();

  boolean hasWalls();
  ChartStyle.StyleData getWalls();
  ChartStyle.StyleDataOrBuilder getWallsOrBuilder();

  java.util.List<ChartStyle.StyleData>
      getLeaderLineList();
  ChartStyle.StyleData getLeaderLine(int index);
  int getLeaderLineCount();
  java.util.List<? extends ChartStyle.StyleDataOrBuilder>
      getLeaderLineOrBuilderList();
  ChartStyle.StyleDataOrBuilder getLeaderLineOrBuilder(
      int index);

  java.util.List<ChartStyle.StyleData>
      getDateAxisList();
  ChartStyle.StyleData getDateAxis(int index);
  int getDateAxisCount();
  java.util.List<? extends ChartStyle.StyleDataOrBuilder>
      getDateAxisOrBuilderList();
  ChartStyle.StyleDataOrBuilder getDateAxisOrBuilder(
      int index);

  java.util.List<ChartStyle.StyleData>
      getValueAxisList();
  ChartStyle.StyleData getValueAxis(int index);
  int getValueAxisCount();
  java.util.List<? extends ChartStyle.StyleDataOrBuilder>
      getValueAxisOrBuilderList();
  ChartStyle.StyleDataOrBuilder getValueAxisOrBuilder(
      int index);

  java.util.List<ChartStyle.StyleData>
      getSeriesAxisList();
  ChartStyle.StyleData getSeriesAxis(int index);
  int getSeriesAxisCount();
  java.util.List<? extends ChartStyle.StyleDataOrBuilder>
      getSeriesAxisOrBuilderList();
  ChartStyle.StyleDataOrBuilder getSeriesAxisOrBuilder(
      int index);

  java.util.List<ChartStyle.StyleData>
      getCategoryAxisList();
  ChartStyle.StyleData getCategoryAxis(int index);
  int getCategoryAxisCount();
  java.util.List<? extends ChartStyle.StyleDataOrBuilder>
      getCategoryAxisOrBuilderList();
  ChartStyle.StyleDataOrBuilder getCategoryAxisOrBuilder(
      int index);
}
}
