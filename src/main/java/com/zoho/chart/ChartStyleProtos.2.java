package com.zoho.chart;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import com.zoho.shapes.PortionPropsProtos;
import java.util.Collections;
import java.util.List;

/**
 * Holds the ChartStyle message type, along with the static descriptor and accessor table that
 * protobuf reflection uses for it.
 */
public final class ChartStyleProtos
{
  private static Descriptors.f_2 descriptor;
  /**
   * Shared by every ChartStyle instance. internalGetFieldAccessorTable dereferences it, so it must
   * be assigned before any reflective access.
   */
  private static GeneratedMessage.FieldAccessorTable chartStyleFieldAccessorTable;

  /**
   * Message with fifteen singular StyleData fields (numbers 1 to 15), ten repeated StyleData lists
   * (16 to 25) and one PortionProps field (26). Presence is tracked only for the singular fields.
   */
  public static final class ChartStyle extends com.google.protobuf.GeneratedMessage implements ChartStyleOrBuilder
  {
    /**
     * Delegates to the stream constructor. As a parsePartialFrom, it does not reject input that
     * lacks required fields.
     */
    public static Parser<ChartStyle> PARSER = new AbstractParser<ChartStyle>()
    {
      @Override
      public ChartStyle parsePartialFrom(com.google.protobuf.CodedInputStream input,
              com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
      {
        return new ChartStyle(input, extensionRegistry);
      }
    };

    /**
     * Filled in by getSerializedSize. The cached value stays correct only while no field changes
     * after construction.
     */
    private int memoizedSerializedSize = -1;
    /**
     * Holds fields read from the wire that this type does not declare, so they are still counted
     * in the size and can be written back out.
     */
    private final UnknownFieldSet unknownFields;
    private PortionPropsProtos.PortionProps defPrProps_;
    /**
     * Presence bits for the singular fields. 0x1 is field 1 (axis), up through 0x4000 for field 15
     * (walls), then 0x8000 for field 26 (defPrProps). The repeated fields take no bits, which is
     * why field 26 gets bit 15 rather than bit 25.
     */
    private int bitField0_;
    /**
     * For the repeated fields, an empty list means no entries. Their presence is their size, not a
     * bit.
     */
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
     * Puts every field in its unset state: singular messages at their type's default instance, and
     * lists at the shared immutable empty list. Getters therefore return these values rather than
     * null. No presence bit is changed here.
     */
    private void initFields()
    {
      axis_ = StyleData.getDefaultInstance();
      axisTitle_ = StyleData.getDefaultInstance();
      chartArea_ = StyleData.getDefaultInstance();
      chartTitle_ = StyleData.getDefaultInstance();
      dataLabels_ = StyleData.getDefaultInstance();
      dataTable_ = StyleData.getDefaultInstance();
      downBars_ = StyleData.getDefaultInstance();
      floor_ = StyleData.getDefaultInstance();
      legend_ = StyleData.getDefaultInstance();
      majorGridlines_ = StyleData.getDefaultInstance();
      minorGridlines_ = StyleData.getDefaultInstance();
      otherLines_ = StyleData.getDefaultInstance();
      plotArea_ = StyleData.getDefaultInstance();
      upBars_ = StyleData.getDefaultInstance();
      walls_ = StyleData.getDefaultInstance();
      dataPoint_ = Collections.emptyList();
      dataPointLine_ = Collections.emptyList();
      dataPointMarker_ = Collections.emptyList();
      categoryAxis_ = Collections.emptyList();
      valueAxis_ = Collections.emptyList();
      seriesAxis_ = Collections.emptyList();
      dateAxis_ = Collections.emptyList();
      dropLines_ = Collections.emptyList();
      hiLowLine_ = Collections.emptyList();
      leaderLine_ = Collections.emptyList();
      defPrProps_ = PortionPropsProtos.PortionProps.getDefaultInstance();
    }

    /**
     * Returns the default instance when field 1 is unset. Only hasAxis() tells an unset field from
     * one explicitly set to the default.
     */
    @Override
    public StyleData getAxis()
    {
      return axis_;
    }

    /**
     * The message is its own OrBuilder, so this returns the same object as getAxis().
     */
    @Override
    public StyleDataOrBuilder getAxisOrBuilder()
    {
      return axis_;
    }

    @Override
    public StyleData getAxisTitle()
    {
      return axisTitle_;
    }

    @Override
    public StyleDataOrBuilder getAxisTitleOrBuilder()
    {
      return axisTitle_;
    }

    /**
     * Throws IndexOutOfBoundsException for any index outside 0 to getCategoryAxisCount() - 1.
     */
    @Override
    public StyleData getCategoryAxis( int index)
    {
      return categoryAxis_.get(index);
    }

    @Override
    public int getCategoryAxisCount()
    {
      return categoryAxis_.size();
    }

    /**
     * Returns the backing list itself, not a copy.
     */
    @Override
    public java.util.List<StyleData> getCategoryAxisList()
    {
      return categoryAxis_;
    }

    @Override
    public StyleDataOrBuilder getCategoryAxisOrBuilder( int index)
    {
      return categoryAxis_.get(index);
    }

    @Override
    public java.util.List<? extends StyleDataOrBuilder> getCategoryAxisOrBuilderList()
    {
      return categoryAxis_;
    }

    @Override
    public StyleData getChartArea()
    {
      return chartArea_;
    }

    @Override
    public StyleDataOrBuilder getChartAreaOrBuilder()
    {
      return chartArea_;
    }

    @Override
    public StyleData getChartTitle()
    {
      return chartTitle_;
    }

    @Override
    public StyleDataOrBuilder getChartTitleOrBuilder()
    {
      return chartTitle_;
    }

    @Override
    public StyleData getDataLabels()
    {
      return dataLabels_;
    }

    @Override
    public StyleDataOrBuilder getDataLabelsOrBuilder()
    {
      return dataLabels_;
    }

    @Override
    public StyleData getDataPoint( int index)
    {
      return dataPoint_.get(index);
    }

    @Override
    public int getDataPointCount()
    {
      return dataPoint_.size();
    }

    @Override
    public StyleData getDataPointLine( int index)
    {
      return dataPointLine_.get(index);
    }

    @Override
    public int getDataPointLineCount()
    {
      return dataPointLine_.size();
    }

    @Override
    public java.util.List<StyleData> getDataPointLineList()
    {
      return dataPointLine_;
    }

    @Override
    public StyleDataOrBuilder getDataPointLineOrBuilder( int index)
    {
      return dataPointLine_.get(index);
    }

    @Override
    public java.util.List<? extends StyleDataOrBuilder> getDataPointLineOrBuilderList()
    {
      return dataPointLine_;
    }

    @Override
    public java.util.List<StyleData> getDataPointList()
    {
      return dataPoint_;
    }

    @Override
    public StyleData getDataPointMarker( int index)
    {
      return dataPointMarker_.get(index);
    }

    @Override
    public int getDataPointMarkerCount()
    {
      return dataPointMarker_.size();
    }

    @Override
    public java.util.List<StyleData> getDataPointMarkerList()
    {
      return dataPointMarker_;
    }

    @Override
    public StyleDataOrBuilder getDataPointMarkerOrBuilder( int index)
    {
      return dataPointMarker_.get(index);
    }

    @Override
    public java.util.List<? extends StyleDataOrBuilder> getDataPointMarkerOrBuilderList()
    {
      return dataPointMarker_;
    }

    @Override
    public StyleDataOrBuilder getDataPointOrBuilder( int index)
    {
      return dataPoint_.get(index);
    }

    @Override
    public java.util.List<? extends StyleDataOrBuilder> getDataPointOrBuilderList()
    {
      return dataPoint_;
    }

    @Override
    public StyleData getDataTable()
    {
      return dataTable_;
    }

    @Override
    public StyleDataOrBuilder getDataTableOrBuilder()
    {
      return dataTable_;
    }

    @Override
    public StyleData getDateAxis( int index)
    {
      return dateAxis_.get(index);
    }

    @Override
    public int getDateAxisCount()
    {
      return dateAxis_.size();
    }

    @Override
    public java.util.List<StyleData> getDateAxisList()
    {
      return dateAxis_;
    }

    @Override
    public StyleDataOrBuilder getDateAxisOrBuilder( int index)
    {
      return dateAxis_.get(index);
    }

    @Override
    public java.util.List<? extends StyleDataOrBuilder> getDateAxisOrBuilderList()
    {
      return dateAxis_;
    }

    /**
     * Unset field 26 reads as the PortionProps default instance. Use hasDefPrProps() to tell the
     * two cases apart.
     */
    @Override
    public PortionPropsProtos.PortionProps getDefPrProps()
    {
      return defPrProps_;
    }

    @Override
    public PortionPropsProtos.PortionPropsOrBuilder getDefPrPropsOrBuilder()
    {
      return defPrProps_;
    }

    @Override
    public StyleData getDownBars()
    {
      return downBars_;
    }

    @Override
    public StyleDataOrBuilder getDownBarsOrBuilder()
    {
      return downBars_;
    }

    @Override
    public StyleData getDropLines( int index)
    {
      return dropLines_.get(index);
    }

    @Override
    public int getDropLinesCount()
    {
      return dropLines_.size();
    }

    @Override
    public java.util.List<StyleData> getDropLinesList()
    {
      return dropLines_;
    }

    @Override
    public StyleDataOrBuilder getDropLinesOrBuilder( int index)
    {
      return dropLines_.get(index);
    }

    @Override
    public java.util.List<? extends StyleDataOrBuilder> getDropLinesOrBuilderList()
    {
      return dropLines_;
    }

    @Override
    public StyleData getFloor()
    {
      return floor_;
    }

    @Override
    public StyleDataOrBuilder getFloorOrBuilder()
    {
      return floor_;
    }

    @Override
    public StyleData getHiLowLine( int index)
    {
      return hiLowLine_.get(index);
    }

    @Override
    public int getHiLowLineCount()
    {
      return hiLowLine_.size();
    }

    @Override
    public java.util.List<StyleData> getHiLowLineList()
    {
      return hiLowLine_;
    }

    @Override
    public StyleDataOrBuilder getHiLowLineOrBuilder( int index)
    {
      return hiLowLine_.get(index);
    }

    @Override
    public java.util.List<? extends StyleDataOrBuilder> getHiLowLineOrBuilderList()
    {
      return hiLowLine_;
    }

    @Override
    public StyleData getLeaderLine( int index)
    {
      return leaderLine_.get(index);
    }

    @Override
    public int getLeaderLineCount()
    {
      return leaderLine_.size();
    }

    @Override
    public java.util.List<StyleData> getLeaderLineList()
    {
      return leaderLine_;
    }

    @Override
    public StyleDataOrBuilder getLeaderLineOrBuilder( int index)
    {
      return leaderLine_.get(index);
    }

    @Override
    public java.util.List<? extends StyleDataOrBuilder> getLeaderLineOrBuilderList()
    {
      return leaderLine_;
    }

    @Override
    public StyleData getLegend()
    {
      return legend_;
    }

    @Override
    public StyleDataOrBuilder getLegendOrBuilder()
    {
      return legend_;
    }

    @Override
    public StyleData getMajorGridlines()
    {
      return majorGridlines_;
    }

    @Override
    public StyleDataOrBuilder getMajorGridlinesOrBuilder()
    {
      return majorGridlines_;
    }

    @Override
    public StyleData getMinorGridlines()
    {
      return minorGridlines_;
    }

    @Override
    public StyleDataOrBuilder getMinorGridlinesOrBuilder()
    {
      return minorGridlines_;
    }

    @Override
    public StyleData getOtherLines()
    {
      return otherLines_;
    }

    @Override
    public StyleDataOrBuilder getOtherLinesOrBuilder()
    {
      return otherLines_;
    }

    @Override
    public Parser<ChartStyle> getParserForType()
    {
      return PARSER;
    }

    @Override
    public StyleData getPlotArea()
    {
      return plotArea_;
    }

    @Override
    public StyleDataOrBuilder getPlotAreaOrBuilder()
    {
      return plotArea_;
    }

    // Computed once and memoized; -1 marks a size not yet computed.
    @Override
    public int getSerializedSize()
    {
      // A repeat call returns the cached total without walking the fields again.
      int size = memoizedSerializedSize;
      if (size != -1)
        return size;
      size = 0;
      // A singular field counts only when its presence bit is set. An unset field holding its
      // default instance adds nothing.
      if (((bitField0_ & 0x1) == 0x1))
      {
        // computeMessageSize counts the tag, the length prefix and the body. For example, an empty
        // StyleData in field 1 costs 2 bytes: a 1-byte tag and a 1-byte length of 0.
        size += CodedOutputStream.computeMessageSize(1, axis_);
      }
      if (((bitField0_ & 0x2) == 0x2))
      {
        size += CodedOutputStream.computeMessageSize(2, axisTitle_);
      }
      if (((bitField0_ & 0x4) == 0x4))
      {
        size += CodedOutputStream.computeMessageSize(3, chartArea_);
      }
      if (((bitField0_ & 0x8) == 0x8))
      {
        size += CodedOutputStream.computeMessageSize(4, chartTitle_);
      }
      if (((bitField0_ & 0x10) == 0x10))
      {
        size += CodedOutputStream.computeMessageSize(5, dataLabels_);
      }
      if (((bitField0_ & 0x20) == 0x20))
      {
        size += CodedOutputStream.computeMessageSize(6, dataTable_);
      }
      if (((bitField0_ & 0x40) == 0x40))
      {
        size += CodedOutputStream.computeMessageSize(7, downBars_);
      }
      if (((bitField0_ & 0x80) == 0x80))
      {
        size += CodedOutputStream.computeMessageSize(8, floor_);
      }
      if (((bitField0_ & 0x100) == 0x100))
      {
        size += CodedOutputStream.computeMessageSize(9, legend_);
      }
      if (((bitField0_ & 0x200) == 0x200))
      {
        size += CodedOutputStream.computeMessageSize(10, majorGridlines_);
      }
      if (((bitField0_ & 0x400) == 0x400))
      {
        size += CodedOutputStream.computeMessageSize(11, minorGridlines_);
      }
      if (((bitField0_ & 0x800) == 0x800))
      {
        size += CodedOutputStream.computeMessageSize(12, otherLines_);
      }
      if (((bitField0_ & 0x1000) == 0x1000))
      {
        size += CodedOutputStream.computeMessageSize(13, plotArea_);
      }
      if (((bitField0_ & 0x2000) == 0x2000))
      {
        size += CodedOutputStream.computeMessageSize(14, upBars_);
      }
      if (((bitField0_ & 0x4000) == 0x4000))
      {
        size += CodedOutputStream.computeMessageSize(15, walls_);
      }
      // Fields numbered 16 and above need a 2-byte tag, so each empty StyleData entry here costs 3
      // bytes. Every element counts, duplicates included, and an empty list adds 0.
      for (int i = 0; i < dataPoint_.size(); i++)
      {
        size += CodedOutputStream.computeMessageSize(16, dataPoint_.get(i));
      }
      for (int i = 0; i < dataPointLine_.size(); i++)
      {
        size += CodedOutputStream.computeMessageSize(17, dataPointLine_.get(i));
      }
      for (int i = 0; i < dataPointMarker_.size(); i++)
      {
        size += CodedOutputStream.computeMessageSize(18, dataPointMarker_.get(i));
      }
      for (int i = 0; i < categoryAxis_.size(); i++)
      {
        size += CodedOutputStream.computeMessageSize(19, categoryAxis_.get(i));
      }
      for (int i = 0; i < valueAxis_.size(); i++)
      {
        size += CodedOutputStream.computeMessageSize(20, valueAxis_.get(i));
      }
      for (int i = 0; i < seriesAxis_.size(); i++)
      {
        size += CodedOutputStream.computeMessageSize(21, seriesAxis_.get(i));
      }
      for (int i = 0; i < dateAxis_.size(); i++)
      {
        size += CodedOutputStream.computeMessageSize(22, dateAxis_.get(i));
      }
      for (int i = 0; i < dropLines_.size(); i++)
      {
        size += CodedOutputStream.computeMessageSize(23, dropLines_.get(i));
      }
      for (int i = 0; i < hiLowLine_.size(); i++)
      {
        size += CodedOutputStream.computeMessageSize(24, hiLowLine_.get(i));
      }
      for (int i = 0; i < leaderLine_.size(); i++)
      {
        size += CodedOutputStream.computeMessageSize(25, leaderLine_.get(i));
      }
      // Field 26 is tested against 0x8000, the sixteenth presence bit, not a bit taken from its
      // field number.
      if (((bitField0_ & 0x8000) == 0x8000))
      {
        size += CodedOutputStream.computeMessageSize(26, defPrProps_);
      }
      // Unknown fields are added last, so bytes kept from parsing are part of the total.
      size += getUnknownFields().getSerializedSize();
      // The cache assumes no field changes after this point. A later change would leave this size
      // stale.
      memoizedSerializedSize = size;
      return size;
    }

    @Override
    public StyleData getSeriesAxis( int index)
    {
      return seriesAxis_.get(index);
    }

    @Override
    public int getSeriesAxisCount()
    {
      return seriesAxis_.size();
    }

    @Override
    public java.util.List<StyleData> getSeriesAxisList()
    {
      return seriesAxis_;
    }

    @Override
    public StyleDataOrBuilder getSeriesAxisOrBuilder( int index)
    {
      return seriesAxis_.get(index);
    }

    @Override
    public java.util.List<? extends StyleDataOrBuilder> getSeriesAxisOrBuilderList()
    {
      return seriesAxis_;
    }

    /**
     * Returns the set captured at construction, which the size computation also includes.
     */
    @Override
    public final UnknownFieldSet getUnknownFields()
    {
      return this.unknownFields;
    }

    @Override
    public StyleData getUpBars()
    {
      return upBars_;
    }

    @Override
    public StyleDataOrBuilder getUpBarsOrBuilder()
    {
      return upBars_;
    }

    @Override
    public StyleData getValueAxis( int index)
    {
      return valueAxis_.get(index);
    }

    @Override
    public int getValueAxisCount()
    {
      return valueAxis_.size();
    }

    @Override
    public java.util.List<StyleData> getValueAxisList()
    {
      return valueAxis_;
    }

    @Override
    public StyleDataOrBuilder getValueAxisOrBuilder( int index)
    {
      return valueAxis_.get(index);
    }

    @Override
    public java.util.List<? extends StyleDataOrBuilder> getValueAxisOrBuilderList()
    {
      return valueAxis_;
    }

    @Override
    public StyleData getWalls()
    {
      return walls_;
    }

    @Override
    public StyleDataOrBuilder getWallsOrBuilder()
    {
      return walls_;
    }

    @Override
    public boolean hasAxis()
    {
      return ((bitField0_ & 0x1) == 0x1);
    }

    @Override
    public boolean hasAxisTitle()
    {
      return ((bitField0_ & 0x2) == 0x2);
    }

    @Override
    public boolean hasChartArea()
    {
      return ((bitField0_ & 0x4) == 0x4);
    }

    @Override
    public boolean hasChartTitle()
    {
      return ((bitField0_ & 0x8) == 0x8);
    }

    @Override
    public boolean hasDataLabels()
    {
      return ((bitField0_ & 0x10) == 0x10);
    }

    @Override
    public boolean hasDataTable()
    {
      return ((bitField0_ & 0x20) == 0x20);
    }

    /**
     * Uses 0x8000 even though this is field 26, because only singular fields get bits and this is
     * the sixteenth one.
     */
    @Override
    public boolean hasDefPrProps()
    {
      return ((bitField0_ & 0x8000) == 0x8000);
    }

    @Override
    public boolean hasDownBars()
    {
      return ((bitField0_ & 0x40) == 0x40);
    }

    @Override
    public boolean hasFloor()
    {
      return ((bitField0_ & 0x80) == 0x80);
    }

    @Override
    public boolean hasLegend()
    {
      return ((bitField0_ & 0x100) == 0x100);
    }

    @Override
    public boolean hasMajorGridlines()
    {
      return ((bitField0_ & 0x200) == 0x200);
    }

    @Override
    public boolean hasMinorGridlines()
    {
      return ((bitField0_ & 0x400) == 0x400);
    }

    @Override
    public boolean hasOtherLines()
    {
      return ((bitField0_ & 0x800) == 0x800);
    }

    @Override
    public boolean hasPlotArea()
    {
      return ((bitField0_ & 0x1000) == 0x1000);
    }

    @Override
    public boolean hasUpBars()
    {
      return ((bitField0_ & 0x2000) == 0x2000);
    }

    @Override
    public boolean hasWalls()
    {
      return ((bitField0_ & 0x4000) == 0x4000);
    }

    /**
     * Reflection goes through the shared static table. ensureFieldAccessorsInitialized binds its
     * accessors to ChartStyle and its Builder on first use, and later calls reuse them.
     */
    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
      return ChartStyleProtos.chartStyleFieldAccessorTable.ensureFieldAccessorsInitialized(ChartStyle.class, ChartStyle.Builder.class);
    }
  }
}
