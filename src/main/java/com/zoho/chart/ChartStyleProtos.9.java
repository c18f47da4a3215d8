package com.zoho.chart;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.SingleFieldBuilder;
import com.zoho.shapes.PortionPropsProtos;
import java.util.Collections;
import java.util.List;

/**
 * This class holds the ChartStyle message type and its descriptors.
 */
public final class ChartStyleProtos {
    private static Descriptors.FileDescriptor descriptor;
    private static final Descriptors.Descriptor messageDescriptor;

    /**
     * This is an immutable chart style made of optional StyleData parts, repeated StyleData lists
     * and a PortionProps default.
     */
    public static final class ChartStyle extends GeneratedMessage implements ChartStyleOrBuilder {
        private PortionPropsProtos.PortionProps defPrProps_;
        private int bitField0_;
        private List<StyleData> leaderLine_;
        private List<StyleData> hiLowLine_;
        private List<StyleData> dropLines_;
        private List<StyleData> seriesAxis_;
        private List<StyleData> valueAxis_;
        private List<StyleData> categoryAxis_;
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
        private StyleData dataLabels_;
        private StyleData chartTitle_;
        private StyleData chartArea_;
        private StyleData axisTitle_;
        private StyleData axis_;

        /**
         * This is a mutable builder for ChartStyle. Each field is held either directly or through
         * a lazily created field builder, and the presence of each field is tracked in bitField0_.
         */
        public static final class Builder extends GeneratedMessage.Builder<ChartStyle.Builder>
                implements ChartStyleOrBuilder {
            private SingleFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> axisBuilder_;
            private SingleFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> axisTitleBuilder_;
            /**
             * Presence bits for this builder, one per field. For example, axis=0x1, axisTitle=0x2,
             * chartArea=0x4, chartTitle=0x8, dataLabels=0x10, downBars=0x40, floor=0x80,
             * legend=0x100, majorGridlines=0x200, minorGridlines=0x400, otherLines=0x800,
             * plotArea=0x1000, upBars=0x2000, walls=0x4000, valueAxis=0x80000,
             * seriesAxis=0x100000, dropLines=0x400000, hiLowLine=0x800000, leaderLine=0x1000000
             * and defPrProps=0x2000000. A new field must not reuse a bit.
             */
            private int bitField0_;
            private RepeatedFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> categoryAxisBuilder_;
            private SingleFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> chartAreaBuilder_;
            private SingleFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> chartTitleBuilder_;
            private SingleFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> dataLabelsBuilder_;
            private RepeatedFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> dataPointBuilder_;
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
             * Single message fields start as the default instance instead of null, so the getters
             * always have a value to return before anything is set.
             */
            private StyleData axis_ = StyleData.getDefaultInstance();
            private StyleData axisTitle_ = StyleData.getDefaultInstance();
            private StyleData chartArea_ = StyleData.getDefaultInstance();
            private StyleData chartTitle_ = StyleData.getDefaultInstance();
            private StyleData dataLabels_ = StyleData.getDefaultInstance();
            private StyleData downBars_ = StyleData.getDefaultInstance();
            private StyleData floor_ = StyleData.getDefaultInstance();
            private StyleData legend_ = StyleData.getDefaultInstance();
            private StyleData majorGridlines_ = StyleData.getDefaultInstance();
            private StyleData minorGridlines_ = StyleData.getDefaultInstance();
            private StyleData otherLines_ = StyleData.getDefaultInstance();
            private StyleData plotArea_ = StyleData.getDefaultInstance();
            private StyleData upBars_ = StyleData.getDefaultInstance();
            private StyleData walls_ = StyleData.getDefaultInstance();
            /**
             * Repeated fields start as the shared empty list. They must be replaced, not appended
             * to, before any element is added, because Collections.emptyList() rejects add().
             */
            private List<StyleData> categoryAxis_ = Collections.emptyList();
            private List<StyleData> valueAxis_ = Collections.emptyList();
            private List<StyleData> seriesAxis_ = Collections.emptyList();
            private List<StyleData> dropLines_ = Collections.emptyList();
            private List<StyleData> hiLowLine_ = Collections.emptyList();
            private List<StyleData> leaderLine_ = Collections.emptyList();
            /**
             * defPrProps is the only field of PortionProps type. It follows the same
             * builder-or-plain-field rule as the StyleData fields.
             */
            private PortionPropsProtos.PortionProps defPrProps_ = PortionPropsProtos.PortionProps.getDefaultInstance();

            /**
             * This resets defPrProps to the default instance and marks it absent, so
             * getDefPrProps() returns the default rather than null.
             */
            public ChartStyle.Builder clearDefPrProps() {
                SingleFieldBuilder<PortionPropsProtos.PortionProps, PortionPropsProtos.PortionProps.Builder, PortionPropsProtos.PortionPropsOrBuilder> defPrPropsBuilder_ = this.defPrPropsBuilder_;
                if (defPrPropsBuilder_ == null) {
                    defPrProps_ = PortionPropsProtos.PortionProps.getDefaultInstance();
                    onChanged();
                } else {
                    // The SingleFieldBuilder reports its own change to this builder, which is why
                    // onChanged() is called only in the other branch. The presence bit is reset
                    // below in both cases.
                    defPrPropsBuilder_.clear();
                }
                // 0xfdffffff is ~0x2000000, so this resets only bit 25, the presence bit of
                // defPrProps. Any other bit that is dropped here would lose the state of an
                // unrelated field.
                bitField0_ &= 0xfdffffff;
                return this;
            }

            /**
             * Single-field clears always reset the presence bit, whichever branch runs. Here 0x40
             * is the downBars bit.
             */
            public ChartStyle.Builder clearDownBars() {
                SingleFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> downBarsBuilder_ = this.downBarsBuilder_;
                if (downBarsBuilder_ == null) {
                    downBars_ = StyleData.getDefaultInstance();
                    onChanged();
                } else {
                    downBarsBuilder_.clear();
                }
                bitField0_ &= ~0x40;
                return this;
            }

            /**
             * The result of this clear is an empty list either way. With no field builder, the
             * shared empty list replaces the old one instead of the old list being emptied in
             * place.
             */
            public ChartStyle.Builder clearDropLines() {
                RepeatedFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> dropLinesBuilder_ = this.dropLinesBuilder_;
                if (dropLinesBuilder_ == null) {
                    dropLines_ = Collections.emptyList();
                    // For repeated fields the bit is reset only in this branch, together with the
                    // plain list. When a RepeatedFieldBuilder exists, the elements live in that
                    // builder, so the bit is left unchanged.
                    bitField0_ &= ~0x400000;
                    onChanged();
                } else {
                    // Clearing through the field builder empties it in place, and the builder
                    // stays the source of truth. Later reads still go through it rather than
                    // through dropLines_.
                    dropLinesBuilder_.clear();
                }
                return this;
            }

            public ChartStyle.Builder clearFloor() {
                SingleFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> floorBuilder_ = this.floorBuilder_;
                if (floorBuilder_ == null) {
                    floor_ = StyleData.getDefaultInstance();
                    onChanged();
                } else {
                    floorBuilder_.clear();
                }
                bitField0_ &= ~0x80;
                return this;
            }

            public ChartStyle.Builder clearHiLowLine() {
                RepeatedFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> hiLowLineBuilder_ = this.hiLowLineBuilder_;
                if (hiLowLineBuilder_ == null) {
                    hiLowLine_ = Collections.emptyList();
                    bitField0_ &= ~0x800000;
                    onChanged();
                } else {
                    hiLowLineBuilder_.clear();
                }
                return this;
            }

            /**
             * This follows the same pattern as the other repeated clears. Only the mask differs,
             * because leaderLine sits at bit 24.
             */
            public ChartStyle.Builder clearLeaderLine() {
                RepeatedFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> leaderLineBuilder_ = this.leaderLineBuilder_;
                if (leaderLineBuilder_ == null) {
                    leaderLine_ = Collections.emptyList();
                    // 0xfeffffff is ~0x1000000, so this resets only bit 24, the leaderLine bit.
                    // Written as a full mask rather than ~0x1000000, it must keep every other bit
                    // set.
                    bitField0_ &= 0xfeffffff;
                    onChanged();
                } else {
                    leaderLineBuilder_.clear();
                }
                return this;
            }

            public ChartStyle.Builder clearLegend() {
                SingleFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> legendBuilder_ = this.legendBuilder_;
                if (legendBuilder_ == null) {
                    legend_ = StyleData.getDefaultInstance();
                    onChanged();
                } else {
                    legendBuilder_.clear();
                }
                bitField0_ &= ~0x100;
                return this;
            }

            public ChartStyle.Builder clearMajorGridlines() {
                SingleFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> majorGridlinesBuilder_ = this.majorGridlinesBuilder_;
                if (majorGridlinesBuilder_ == null) {
                    majorGridlines_ = StyleData.getDefaultInstance();
                    onChanged();
                } else {
                    majorGridlinesBuilder_.clear();
                }
                bitField0_ &= ~0x200;
                return this;
            }

            public ChartStyle.Builder clearMinorGridlines() {
                SingleFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> minorGridlinesBuilder_ = this.minorGridlinesBuilder_;
                if (minorGridlinesBuilder_ == null) {
                    minorGridlines_ = StyleData.getDefaultInstance();
                    onChanged();
                } else {
                    minorGridlinesBuilder_.clear();
                }
                bitField0_ &= ~0x400;
                return this;
            }

            public ChartStyle.Builder clearOtherLines() {
                SingleFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> otherLinesBuilder_ = this.otherLinesBuilder_;
                if (otherLinesBuilder_ == null) {
                    otherLines_ = StyleData.getDefaultInstance();
                    onChanged();
                } else {
                    otherLinesBuilder_.clear();
                }
                bitField0_ &= ~0x800;
                return this;
            }

            public ChartStyle.Builder clearPlotArea() {
                SingleFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> plotAreaBuilder_ = this.plotAreaBuilder_;
                if (plotAreaBuilder_ == null) {
                    plotArea_ = StyleData.getDefaultInstance();
                    onChanged();
                } else {
                    plotAreaBuilder_.clear();
                }
                bitField0_ &= ~0x1000;
                return this;
            }

            public ChartStyle.Builder clearSeriesAxis() {
                RepeatedFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> seriesAxisBuilder_ = this.seriesAxisBuilder_;
                if (seriesAxisBuilder_ == null) {
                    seriesAxis_ = Collections.emptyList();
                    bitField0_ &= ~0x100000;
                    onChanged();
                } else {
                    seriesAxisBuilder_.clear();
                }
                return this;
            }

            public ChartStyle.Builder clearUpBars() {
                SingleFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> upBarsBuilder_ = this.upBarsBuilder_;
                if (upBarsBuilder_ == null) {
                    upBars_ = StyleData.getDefaultInstance();
                    onChanged();
                } else {
                    upBarsBuilder_.clear();
                }
                bitField0_ &= ~0x2000;
                return this;
            }

            public ChartStyle.Builder clearValueAxis() {
                RepeatedFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> valueAxisBuilder_ = this.valueAxisBuilder_;
                if (valueAxisBuilder_ == null) {
                    valueAxis_ = Collections.emptyList();
                    bitField0_ &= ~0x80000;
                    onChanged();
                } else {
                    valueAxisBuilder_.clear();
                }
                return this;
            }

            public ChartStyle.Builder clearWalls() {
                SingleFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> wallsBuilder_ = this.wallsBuilder_;
                if (wallsBuilder_ == null) {
                    walls_ = StyleData.getDefaultInstance();
                    onChanged();
                } else {
                    wallsBuilder_.clear();
                }
                bitField0_ &= ~0x4000;
                return this;
            }

            /**
             * A field has two homes, the plain field or a field builder. Once the builder exists
             * it alone holds the current value, so every accessor checks it first.
             */
            @Override
            public StyleData getAxis() {
                SingleFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> axisBuilder_ = this.axisBuilder_;
                if (axisBuilder_ == null) {
                    return axis_;
                }
                return axisBuilder_.getMessage();
            }

            public StyleData.Builder getAxisBuilder() {
                // Setting the presence bit before handing out the nested builder marks axis as
                // present even if the caller never modifies it. Bit 1 belongs to axis only.
                bitField0_ |= 1;
                onChanged();
                // The first call creates the SingleFieldBuilder, seeded from axis_. From then on
                // getAxis() and getAxisOrBuilder() read from that builder, and axis_ is no longer
                // consulted.
                return getAxisFieldBuilder().getBuilder();
            }

            /**
             * When a builder exists, this may return a live StyleData.Builder rather than an
             * immutable message. Callers must not keep it expecting a snapshot.
             */
            @Override
            public StyleDataOrBuilder getAxisOrBuilder() {
                SingleFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> axisBuilder_ = this.axisBuilder_;
                if (axisBuilder_ != null) {
                    return axisBuilder_.getMessageOrBuilder();
                }
                return axis_;
            }

            @Override
            public StyleData getAxisTitle() {
                SingleFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> axisTitleBuilder_ = this.axisTitleBuilder_;
                if (axisTitleBuilder_ == null) {
                    return axisTitle_;
                }
                return axisTitleBuilder_.getMessage();
            }

            /**
             * Bit 2 marks axisTitle present as soon as its nested builder is handed out, even with
             * no later edits.
             */
            public StyleData.Builder getAxisTitleBuilder() {
                bitField0_ |= 2;
                onChanged();
                return getAxisTitleFieldBuilder().getBuilder();
            }

            @Override
            public StyleDataOrBuilder getAxisTitleOrBuilder() {
                SingleFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> axisTitleBuilder_ = this.axisTitleBuilder_;
                if (axisTitleBuilder_ != null) {
                    return axisTitleBuilder_.getMessageOrBuilder();
                }
                return axisTitle_;
            }

            /**
             * An index outside 0..getCategoryAxisCount()-1 throws IndexOutOfBoundsException in
             * either branch.
             */
            @Override
            public StyleData getCategoryAxis(int i) {
                RepeatedFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> categoryAxisBuilder_ = this.categoryAxisBuilder_;
                return categoryAxisBuilder_ == null ? categoryAxis_.get(i) : categoryAxisBuilder_.getMessage(i);
            }

            /**
             * Asking for an element builder switches the field over to RepeatedFieldBuilder
             * permanently. Even a read-only call here changes where later reads come from.
             */
            public StyleData.Builder getCategoryAxisBuilder(int i) {
                return getCategoryAxisFieldBuilder().getBuilder(i);
            }

            /**
             * The returned list is backed by the field builder, so edits to its elements show up
             * in this ChartStyle.Builder.
             */
            public List<StyleData.Builder> getCategoryAxisBuilderList() {
                return getCategoryAxisFieldBuilder().getBuilderList();
            }

            @Override
            public int getCategoryAxisCount() {
                RepeatedFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> categoryAxisBuilder_ = this.categoryAxisBuilder_;
                if (categoryAxisBuilder_ == null) {
                    return categoryAxis_.size();
                }
                return categoryAxisBuilder_.getCount();
            }

            @Override
            public List<StyleData> getCategoryAxisList() {
                RepeatedFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> categoryAxisBuilder_ = this.categoryAxisBuilder_;
                if (categoryAxisBuilder_ == null) {
                    // The list is wrapped as unmodifiable so callers cannot add to the builder's
                    // list behind its back and skip the presence bit and onChanged().
                    return Collections.unmodifiableList(categoryAxis_);
                }
                return categoryAxisBuilder_.getMessageList();
            }

            @Override
            public StyleDataOrBuilder getCategoryAxisOrBuilder(int i) {
                RepeatedFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> categoryAxisBuilder_ = this.categoryAxisBuilder_;
                return categoryAxisBuilder_ == null ? categoryAxis_.get(i)
                        : categoryAxisBuilder_.getMessageOrBuilder(i);
            }

            @Override
            public List<? extends StyleDataOrBuilder> getCategoryAxisOrBuilderList() {
                RepeatedFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> categoryAxisBuilder_ = this.categoryAxisBuilder_;
                if (categoryAxisBuilder_ != null) {
                    return categoryAxisBuilder_.getMessageOrBuilderList();
                }
                // This matches getCategoryAxisList(), which returns a read-only view when no field
                // builder exists.
                return Collections.unmodifiableList(categoryAxis_);
            }

            @Override
            public StyleData getChartArea() {
                SingleFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> chartAreaBuilder_ = this.chartAreaBuilder_;
                if (chartAreaBuilder_ == null) {
                    return chartArea_;
                }
                return chartAreaBuilder_.getMessage();
            }

            /**
             * Bit 4 marks chartArea present as soon as its nested builder is handed out.
             */
            public StyleData.Builder getChartAreaBuilder() {
                bitField0_ |= 4;
                onChanged();
                return getChartAreaFieldBuilder().getBuilder();
            }

            @Override
            public StyleDataOrBuilder getChartAreaOrBuilder() {
                SingleFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> chartAreaBuilder_ = this.chartAreaBuilder_;
                if (chartAreaBuilder_ != null) {
                    return chartAreaBuilder_.getMessageOrBuilder();
                }
                return chartArea_;
            }

            @Override
            public StyleData getChartTitle() {
                SingleFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> chartTitleBuilder_ = this.chartTitleBuilder_;
                if (chartTitleBuilder_ == null) {
                    return chartTitle_;
                }
                return chartTitleBuilder_.getMessage();
            }

            /**
             * Bit 8 marks chartTitle present as soon as its nested builder is handed out.
             */
            public StyleData.Builder getChartTitleBuilder() {
                bitField0_ |= 8;
                onChanged();
                return getChartTitleFieldBuilder().getBuilder();
            }

            @Override
            public StyleDataOrBuilder getChartTitleOrBuilder() {
                SingleFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> chartTitleBuilder_ = this.chartTitleBuilder_;
                if (chartTitleBuilder_ != null) {
                    return chartTitleBuilder_.getMessageOrBuilder();
                }
                return chartTitle_;
            }

            @Override
            public StyleData getDataLabels() {
                SingleFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> dataLabelsBuilder_ = this.dataLabelsBuilder_;
                if (dataLabelsBuilder_ == null) {
                    return dataLabels_;
                }
                return dataLabelsBuilder_.getMessage();
            }

            /**
             * Bit 0x10 marks dataLabels present as soon as its nested builder is handed out.
             */
            public StyleData.Builder getDataLabelsBuilder() {
                bitField0_ |= 0x10;
                onChanged();
                return getDataLabelsFieldBuilder().getBuilder();
            }

            @Override
            public StyleDataOrBuilder getDataLabelsOrBuilder() {
                SingleFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> dataLabelsBuilder_ = this.dataLabelsBuilder_;
                if (dataLabelsBuilder_ != null) {
                    return dataLabelsBuilder_.getMessageOrBuilder();
                }
                return dataLabels_;
            }

            /**
             * dataPoint behaves like categoryAxis. Reads come from the field builder once one
             * exists, and otherwise from dataPoint_.
             */
            @Override
            public StyleData getDataPoint(int i) {
                RepeatedFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> dataPointBuilder_ = this.dataPointBuilder_;
                return dataPointBuilder_ == null ? dataPoint_.get(i) : dataPointBuilder_.getMessage(i);
            }

            /**
             * This creates the dataPoint field builder on first use, after which dataPoint_ is no
             * longer read.
             */
            public StyleData.Builder getDataPointBuilder(int i) {
                return getDataPointFieldBuilder().getBuilder(i);
            }

            public List<StyleData.Builder> getDataPointBuilderList() {
                return getDataPointFieldBuilder().getBuilderList();
            }

            @Override
            public int getDataPointCount() {
                RepeatedFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> dataPointBuilder_ = this.dataPointBuilder_;
                if (dataPointBuilder_ == null) {
                    return dataPoint_.size();
                }
                return dataPointBuilder_.getCount();
            }

            /**
             * dataPointLine follows the same two-source rule. Its builder, when present,
             * supersedes the plain list.
             */
            @Override
            public StyleData getDataPointLine(int i) {
                RepeatedFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> dataPointLineBuilder_ = this.dataPointLineBuilder_;
                return dataPointLineBuilder_ == null ? dataPointLine_.get(i) : dataPointLineBuilder_.getMessage(i);
            }

            public StyleData.Builder getDataPointLineBuilder(int i) {
                return getDataPointLineFieldBuilder().getBuilder(i);
            }

            public List<StyleData.Builder> getDataPointLineBuilderList() {
                return getDataPointLineFieldBuilder().getBuilderList();
            }

            @Override
            public int getDataPointLineCount() {
                RepeatedFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> dataPointLineBuilder_ = this.dataPointLineBuilder_;
                if (dataPointLineBuilder_ == null) {
                    return dataPointLine_.size();
                }
                return dataPointLineBuilder_.getCount();
            }

            @Override
            public List<StyleData> getDataPointLineList() {
                RepeatedFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> dataPointLineBuilder_ = this.dataPointLineBuilder_;
                if (dataPointLineBuilder_ == null) {
                    return Collections.unmodifiableList(dataPointLine_);
                }
                return dataPointLineBuilder_.getMessageList();
            }

            @Override
            public StyleDataOrBuilder getDataPointLineOrBuilder(int i) {
                RepeatedFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> dataPointLineBuilder_ = this.dataPointLineBuilder_;
                return dataPointLineBuilder_ == null ? dataPointLine_.get(i)
                        : dataPointLineBuilder_.getMessageOrBuilder(i);
            }

            @Override
            public List<? extends StyleDataOrBuilder> getDataPointLineOrBuilderList() {
                RepeatedFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> dataPointLineBuilder_ = this.dataPointLineBuilder_;
                if (dataPointLineBuilder_ != null) {
                    return dataPointLineBuilder_.getMessageOrBuilderList();
                }
                return Collections.unmodifiableList(dataPointLine_);
            }

            /**
             * Without a field builder, an unmodifiable view of dataPoint_ is returned, so changes
             * must go through the builder's own mutators.
             */
            @Override
            public List<StyleData> getDataPointList() {
                RepeatedFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> dataPointBuilder_ = this.dataPointBuilder_;
                if (dataPointBuilder_ == null) {
                    return Collections.unmodifiableList(dataPoint_);
                }
                return dataPointBuilder_.getMessageList();
            }

            /**
             * dataPointMarker uses the same layout. An index out of range throws in either branch.
             */
            @Override
            public StyleData getDataPointMarker(int i) {
                RepeatedFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> dataPointMarkerBuilder_ = this.dataPointMarkerBuilder_;
                return dataPointMarkerBuilder_ == null ? dataPointMarker_.get(i)
                        : dataPointMarkerBuilder_.getMessage(i);
            }

            /**
             * A call here also moves dataPointMarker onto its field builder for all later reads.
             */
            public StyleData.Builder getDataPointMarkerBuilder(int i) {
                return getDataPointMarkerFieldBuilder().getBuilder(i);
            }

            public List<StyleData.Builder> getDataPointMarkerBuilderList() {
                return getDataPointMarkerFieldBuilder().getBuilderList();
            }

            @Override
            public int getDataPointMarkerCount() {
                RepeatedFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> dataPointMarkerBuilder_ = this.dataPointMarkerBuilder_;
                if (dataPointMarkerBuilder_ == null) {
                    return dataPointMarker_.size();
                }
                return dataPointMarkerBuilder_.getCount();
            }
        }
    }
}
