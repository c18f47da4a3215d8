package com.zoho.chart;

import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.SingleFieldBuilder;
import com.zoho.shapes.PortionPropsProtos;
import java.util.Collections;
import java.util.List;

public final class ChartStyleProtos {

    private static com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_ChartStyle_fieldAccessorTable;

  /**
   * Immutable message built only through Builder; singular styles default to the StyleData default
   * instance, and the ten repeated groups hold StyleData lists.
   */
  public static final class ChartStyle extends
      com.google.protobuf.GeneratedMessage
      implements ChartStyleOrBuilder {

    private PortionPropsProtos.PortionProps defPrProps_;
    /**
     * Bits 0x1 to 0x4000 mark which of the 15 singular fields, axis through walls, were set. Bit
     * 0x8000 marks defPrProps. Repeated fields have no bits here.
     */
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
    private StyleData minorGridlines_;
    private StyleData majorGridlines_;
    private StyleData legend_;
    private StyleData floor_;
    private StyleData downBars_;
    private StyleData dataTable_;
    private StyleData dataLabels_;
    private StyleData chartTitle_;
    private StyleData chartArea_;
    private StyleData axisTitle_;
    private StyleData axis_;

    /**
     * Not thread-safe. Each repeated field is held either in its plain list or in its field
     * builder, and the non-null field builder is the one in use.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<ChartStyle.Builder>
       implements ChartStyleOrBuilder {
      private SingleFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> axisTitleBuilder_;
      /**
       * The layout differs from the message's. Bits 0x1 to 0x4000 match the message's singular
       * bits. Bits 0x8000 to 0x01000000 mark that this builder owns a private, writable copy of a
       * repeated list, from dataPoint through leaderLine. Bit 0x02000000 is defPrProps.
       */
      private int bitField0_;
      private RepeatedFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> categoryAxisBuilder_;
      private SingleFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> chartAreaBuilder_;
      private SingleFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> chartTitleBuilder_;
      private SingleFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> dataLabelsBuilder_;
      private RepeatedFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> dataPointBuilder_;
      private RepeatedFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> dataPointLineBuilder_;
      private RepeatedFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> dataPointMarkerBuilder_;
      private SingleFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> dataTableBuilder_;
      private RepeatedFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> dateAxisBuilder_;
      private SingleFieldBuilder<PortionPropsProtos.PortionProps, PortionPropsProtos.PortionProps.Builder, PortionPropsProtos.PortionPropsOrBuilder> defPrPropsBuilder_;
      private SingleFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> downBarsBuilder_;
      private RepeatedFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> dropLinesBuilder_;
      private SingleFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> floorBuilder_;
      private RepeatedFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> hiLowLineBuilder_;
      private RepeatedFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> leaderLineBuilder_;
      private SingleFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> legendBuilder_;
      private SingleFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> majorGridlinesBuilder_;
      private SingleFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> minorGridlinesBuilder_;
      private SingleFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> otherLinesBuilder_;
      private SingleFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> plotAreaBuilder_;
      private RepeatedFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> seriesAxisBuilder_;
      private SingleFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> upBarsBuilder_;
      private RepeatedFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> valueAxisBuilder_;
      private SingleFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> wallsBuilder_;
      /**
       * Singular fields start as the default instance, not null, so reads before any set return an
       * empty StyleData.
       */
      private StyleData axisTitle_ = StyleData.getDefaultInstance();
      private StyleData chartArea_ = StyleData.getDefaultInstance();
      private StyleData chartTitle_ = StyleData.getDefaultInstance();
      private StyleData dataLabels_ = StyleData.getDefaultInstance();
      private StyleData dataTable_ = StyleData.getDefaultInstance();
      private StyleData downBars_ = StyleData.getDefaultInstance();
      private StyleData floor_ = StyleData.getDefaultInstance();
      private StyleData legend_ = StyleData.getDefaultInstance();
      private StyleData otherLines_ = StyleData.getDefaultInstance();
      /**
       * Lists start as the shared immutable empty list and their ownership bit starts clear, so
       * the ensure...IsMutable call is needed before any add.
       */
      private List<StyleData> seriesAxis_ = Collections.emptyList();
      private List<StyleData> hiLowLine_ = Collections.emptyList();
      private List<StyleData> leaderLine_ = Collections.emptyList();

      /**
       * The builder is built at call time, so later edits to builderForValue do not reach this
       * list. If that StyleData is missing required fields, build() throws here.
       */
      public Builder addHiLowLine(com.zoho.chart.ChartStyleProtos.StyleData.Builder builderForValue) {
        if (hiLowLineBuilder_ == null) {
          ensureHiLowLineIsMutable();
          hiLowLine_.add(builderForValue.build());
          // onChanged runs only in this branch; with a field builder, the change goes through that
          // builder instead.
          onChanged();
        } else {
          hiLowLineBuilder_.f(builderForValue.build());
        }
        return this;
      }
      public Builder addLeaderLine(com.zoho.chart.ChartStyleProtos.StyleData.Builder builderForValue) {
        if (leaderLineBuilder_ == null) {
          ensureLeaderLineIsMutable();
          leaderLine_.add(builderForValue.build());
          onChanged();
        } else {
          leaderLineBuilder_.f(builderForValue.build());
        }
        return this;
      }
      private java.util.List<com.zoho.chart.ChartStyleProtos.StyleData> valueAxis_ =
        java.util.Collections.emptyList();
      public Builder addSeriesAxis(com.zoho.chart.ChartStyleProtos.StyleData.Builder builderForValue) {
        if (seriesAxisBuilder_ == null) {
          ensureSeriesAxisIsMutable();
          seriesAxis_.add(builderForValue.build());
          onChanged();
        } else {
          seriesAxisBuilder_.f(builderForValue.build());
        }
        return this;
      }
      public Builder addValueAxis(com.zoho.chart.ChartStyleProtos.StyleData.Builder builderForValue) {
        if (valueAxisBuilder_ == null) {
          ensureValueAxisIsMutable();
          valueAxis_.add(builderForValue.build());
          onChanged();
        } else {
          valueAxisBuilder_.f(builderForValue.build());
        }
        return this;
      }

      /**
       * Unlike buildPartial, this refuses a result that fails isInitialized and throws
       * UninitializedMessageException.
       */
      @Override
      public com.zoho.chart.ChartStyleProtos.ChartStyle build() {
        com.zoho.chart.ChartStyleProtos.ChartStyle result = buildPartial();
        if (!result.isInitialized()) {
          throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
        }
        return result;
      }
      /**
       * Builds without the initialization check. Singular values are copied with their bits, lists
       * are handed over, and the bits are rewritten into the message layout.
       */
      @Override
      public com.zoho.chart.ChartStyleProtos.ChartStyle buildPartial() {
        com.zoho.chart.ChartStyleProtos.ChartStyle result = new com.zoho.chart.ChartStyleProtos.ChartStyle(this);
        // Snapshot of the builder bits, because the list steps below clear ownership bits in
        // bitField0_ while the singular and defPrProps steps still need the values from the start.
        int from_bitField0_ = bitField0_;
        // Holds only message-layout bits. Builder list-ownership bits are never copied here. For
        // example, from 0x02008001 (axis set, dataPoint owned, defPrProps set) the result is
        // 0x00008001.
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        // A field builder, once created, holds the current value, so it wins over the plain field.
        result.axis_ = axisBuilder_ == null ? axis_ : axisBuilder_.b();
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.axisTitle_ = axisTitleBuilder_ == null ? axisTitle_ : axisTitleBuilder_.b();
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.chartArea_ = chartAreaBuilder_ == null ? chartArea_ : chartAreaBuilder_.b();
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.chartTitle_ = chartTitleBuilder_ == null ? chartTitle_ : chartTitleBuilder_.b();
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.dataLabels_ = dataLabelsBuilder_ == null ? dataLabels_ : dataLabelsBuilder_.b();
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.dataTable_ = dataTableBuilder_ == null ? dataTable_ : dataTableBuilder_.b();
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.downBars_ = downBarsBuilder_ == null ? downBars_ : downBarsBuilder_.b();
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000080;
        }
        result.floor_ = floorBuilder_ == null ? floor_ : floorBuilder_.b();
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
          to_bitField0_ |= 0x00000100;
        }
        result.legend_ = legendBuilder_ == null ? legend_ : legendBuilder_.b();
        if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
          to_bitField0_ |= 0x00000200;
        }
        result.majorGridlines_ = majorGridlinesBuilder_ == null ? majorGridlines_ : majorGridlinesBuilder_.b();
        if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
          to_bitField0_ |= 0x00000400;
        }
        result.minorGridlines_ = minorGridlinesBuilder_ == null ? minorGridlines_ : minorGridlinesBuilder_.b();
        if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
          to_bitField0_ |= 0x00000800;
        }
        result.otherLines_ = otherLinesBuilder_ == null ? otherLines_ : otherLinesBuilder_.b();
        if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
          to_bitField0_ |= 0x00001000;
        }
        result.plotArea_ = plotAreaBuilder_ == null ? plotArea_ : plotAreaBuilder_.b();
        if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
          to_bitField0_ |= 0x00002000;
        }
        result.upBars_ = upBarsBuilder_ == null ? upBars_ : upBarsBuilder_.b();
        if (((from_bitField0_ & 0x00004000) == 0x00004000)) {
          to_bitField0_ |= 0x00004000;
        }
        result.walls_ = wallsBuilder_ == null ? walls_ : wallsBuilder_.b();
        // The list is shared with the result rather than copied, so it is frozen and its ownership
        // bit cleared. Otherwise a later add on this builder would alter the already built
        // message.
        if (dataPointBuilder_ == null) {
          if (((bitField0_ & 0x00008000) == 0x00008000)) {
            dataPoint_ = java.util.Collections.unmodifiableList(dataPoint_);
            bitField0_ = (bitField0_ & ~0x00008000);
          }
          // An unowned list is still the shared empty list or one already frozen by an earlier
          // build, so handing it over as is leaves it unchanged.
          result.dataPoint_ = dataPoint_;
        } else {
          result.dataPoint_ = dataPointBuilder_.g();
        }
        if (dataPointLineBuilder_ == null) {
          if (((bitField0_ & 0x00010000) == 0x00010000)) {
            dataPointLine_ = java.util.Collections.unmodifiableList(dataPointLine_);
            bitField0_ = (bitField0_ & ~0x00010000);
          }
          result.dataPointLine_ = dataPointLine_;
        } else {
          result.dataPointLine_ = dataPointLineBuilder_.g();
        }
        if (dataPointMarkerBuilder_ == null) {
          if (((bitField0_ & 0x00020000) == 0x00020000)) {
            dataPointMarker_ = java.util.Collections.unmodifiableList(dataPointMarker_);
            bitField0_ = (bitField0_ & ~0x00020000);
          }
          result.dataPointMarker_ = dataPointMarker_;
        } else {
          result.dataPointMarker_ = dataPointMarkerBuilder_.g();
        }
        if (categoryAxisBuilder_ == null) {
          if (((bitField0_ & 0x00040000) == 0x00040000)) {
            categoryAxis_ = java.util.Collections.unmodifiableList(categoryAxis_);
            bitField0_ = (bitField0_ & ~0x00040000);
          }
          result.categoryAxis_ = categoryAxis_;
        } else {
          result.categoryAxis_ = categoryAxisBuilder_.g();
        }
        if (valueAxisBuilder_ == null) {
          if (((bitField0_ & 0x00080000) == 0x00080000)) {
            valueAxis_ = java.util.Collections.unmodifiableList(valueAxis_);
            bitField0_ = (bitField0_ & ~0x00080000);
          }
          result.valueAxis_ = valueAxis_;
        } else {
          result.valueAxis_ = valueAxisBuilder_.g();
        }
        if (seriesAxisBuilder_ == null) {
          if (((bitField0_ & 0x00100000) == 0x00100000)) {
            seriesAxis_ = java.util.Collections.unmodifiableList(seriesAxis_);
            bitField0_ = (bitField0_ & ~0x00100000);
          }
          result.seriesAxis_ = seriesAxis_;
        } else {
          result.seriesAxis_ = seriesAxisBuilder_.g();
        }
        if (dateAxisBuilder_ == null) {
          if (((bitField0_ & 0x00200000) == 0x00200000)) {
            dateAxis_ = java.util.Collections.unmodifiableList(dateAxis_);
            bitField0_ = (bitField0_ & ~0x00200000);
          }
          result.dateAxis_ = dateAxis_;
        } else {
          result.dateAxis_ = dateAxisBuilder_.g();
        }
        if (dropLinesBuilder_ == null) {
          if (((bitField0_ & 0x00400000) == 0x00400000)) {
            dropLines_ = java.util.Collections.unmodifiableList(dropLines_);
            bitField0_ = (bitField0_ & ~0x00400000);
          }
          result.dropLines_ = dropLines_;
        } else {
          result.dropLines_ = dropLinesBuilder_.g();
        }
        if (hiLowLineBuilder_ == null) {
          if (((bitField0_ & 0x00800000) == 0x00800000)) {
            hiLowLine_ = java.util.Collections.unmodifiableList(hiLowLine_);
            bitField0_ = (bitField0_ & ~0x00800000);
          }
          result.hiLowLine_ = hiLowLine_;
        } else {
          result.hiLowLine_ = hiLowLineBuilder_.g();
        }
        if (leaderLineBuilder_ == null) {
          if (((bitField0_ & 0x01000000) == 0x01000000)) {
            leaderLine_ = java.util.Collections.unmodifiableList(leaderLine_);
            bitField0_ = (bitField0_ & ~0x01000000);
          }
          result.leaderLine_ = leaderLine_;
        } else {
          result.leaderLine_ = leaderLineBuilder_.g();
        }
        // The builder's defPrProps bit maps to the message's bit 0x8000
        if (((from_bitField0_ & 0x02000000) == 0x02000000)) {
          to_bitField0_ |= 0x00008000;
        }
        result.defPrProps_ = defPrPropsBuilder_ == null ? defPrProps_ : defPrPropsBuilder_.b();
        // Assigned once, after every field is copied, so the message never carries builder-layout
        // bits.
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      @Override
      public com.zoho.chart.ChartStyleProtos.ChartStyle getDefaultInstanceForType() {
        return com.zoho.chart.ChartStyleProtos.ChartStyle.getDefaultInstance();
      }

      private com.zoho.chart.ChartStyleProtos.StyleData axis_ = com.zoho.chart.ChartStyleProtos.StyleData.getDefaultInstance();
      private com.google.protobuf.SingleFieldBuilder<com.zoho.chart.ChartStyleProtos.StyleData, com.zoho.chart.ChartStyleProtos.StyleData.Builder, com.zoho.chart.ChartStyleProtos.StyleDataOrBuilder> axisBuilder_;
      /**
       * The added value is stored as given, not copied; messages are immutable, so sharing it is
       * harmless.
       */
      public Builder addCategoryAxis(com.zoho.chart.ChartStyleProtos.StyleData value) {
        if (categoryAxisBuilder_ == null) {
          // Null is rejected before ensureCategoryAxisIsMutable, so a failed call leaves the list
          // and its ownership bit unchanged.
          if (value == null) {
            throw new NullPointerException();
          }
          ensureCategoryAxisIsMutable();
          categoryAxis_.add(value);
          onChanged();
        } else {
          categoryAxisBuilder_.f(value);
        }
        return this;
      }
      /**
       * Same rules as addCategoryAxis: null rejected up front on the plain-list path, and appends
       * keep insertion order.
       */
      public Builder addDataPoint(com.zoho.chart.ChartStyleProtos.StyleData value) {
        if (dataPointBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureDataPointIsMutable();
          dataPoint_.add(value);
          onChanged();
        } else {
          dataPointBuilder_.f(value);
        }
        return this;
      }
      /**
       * Same rules as addCategoryAxis, for the dataPointLine list.
       */
      public Builder addDataPointLine(com.zoho.chart.ChartStyleProtos.StyleData value) {
        if (dataPointLineBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureDataPointLineIsMutable();
          dataPointLine_.add(value);
          onChanged();
        } else {
          dataPointLineBuilder_.f(value);
        }
        return this;
      }
      /**
       * Same rules as addCategoryAxis, for the dataPointMarker list.
       */
      public Builder addDataPointMarker(com.zoho.chart.ChartStyleProtos.StyleData value) {
        if (dataPointMarkerBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureDataPointMarkerIsMutable();
          dataPointMarker_.add(value);
          onChanged();
        } else {
          dataPointMarkerBuilder_.f(value);
        }
        return this;
      }
      /**
       * Same rules as addCategoryAxis, for the dateAxis list.
       */
      public Builder addDateAxis(com.zoho.chart.ChartStyleProtos.StyleData value) {
        if (dateAxisBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureDateAxisIsMutable();
          dateAxis_.add(value);
          onChanged();
        } else {
          dateAxisBuilder_.f(value);
        }
        return this;
      }
      /**
       * Same rules as addCategoryAxis, for the dropLines list.
       */
      public Builder addDropLines(com.zoho.chart.ChartStyleProtos.StyleData value) {
        if (dropLinesBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureDropLinesIsMutable();
          dropLines_.add(value);
          onChanged();
        } else {
          dropLinesBuilder_.f(value);
        }
        return this;
      }
    }

  }

}
