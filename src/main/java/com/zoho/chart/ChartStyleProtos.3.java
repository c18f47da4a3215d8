package com.zoho.chart;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.SingleFieldBuilder;
import com.zoho.shapes.PortionPropsProtos;

import java.io.IOException;
import java.io.ObjectStreamException;
import java.util.Collections;
import java.util.List;

public final class ChartStyleProtos {
    private static Descriptors.f_2 descriptor;
    private static GeneratedMessage.h_2 internal_static_com_zoho_chart_StyleData_fieldAccessorTable;

    /**
     * Chart styling message. Fields 1 to 15 and 26 are optional single sub-messages, and fields 16
     * to 25 are repeated StyleData lists. Instances are immutable, and every change goes through
     * Builder.
     */
    public static final class ChartStyle extends GeneratedMessage implements
            ChartStyleOrBuilder {
        /**
         * Starts at -1 (unknown) and is filled in by the first isInitialized() call.
         */
        private byte memoizedIsInitialized = -1;
        private PortionPropsProtos.PortionProps defPrProps_;
        /**
         * Presence bits for the optional singular fields. Repeated fields are not tracked here.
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

        @Override
        public final boolean isInitialized() {
            // Cached result: -1 means not yet computed, 0 means a required field is missing
            // somewhere, 1 means fully initialized. The message is immutable once built, so the
            // answer cannot change after the first call.
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            // Only sub-messages that are present are checked; an absent singular field never makes
            // this false. The first failing child stores 0, so later calls return false without
            // walking the tree again.
            if (hasAxis()) {
                if (!getAxis().isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            if (hasAxisTitle()) {
                if (!getAxisTitle().isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            if (hasChartArea()) {
                if (!getChartArea().isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            if (hasChartTitle()) {
                if (!getChartTitle().isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            if (hasDataLabels()) {
                if (!getDataLabels().isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            if (hasDataTable()) {
                if (!getDataTable().isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            if (hasDownBars()) {
                if (!getDownBars().isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            if (hasFloor()) {
                if (!getFloor().isInitialized()) {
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
            if (hasMajorGridlines()) {
                if (!getMajorGridlines().isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            if (hasMinorGridlines()) {
                if (!getMinorGridlines().isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            if (hasOtherLines()) {
                if (!getOtherLines().isInitialized()) {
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
            if (hasUpBars()) {
                if (!getUpBars().isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            if (hasWalls()) {
                if (!getWalls().isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            // Repeated fields have no presence bit. An empty list passes, and every element must
            // be initialized for the whole message to pass.
            for (int i = 0; i < getDataPointCount(); i++) {
                if (!getDataPoint(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            for (int i = 0; i < getDataPointLineCount(); i++) {
                if (!getDataPointLine(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            for (int i = 0; i < getDataPointMarkerCount(); i++) {
                if (!getDataPointMarker(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            for (int i = 0; i < getCategoryAxisCount(); i++) {
                if (!getCategoryAxis(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            for (int i = 0; i < getValueAxisCount(); i++) {
                if (!getValueAxis(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            for (int i = 0; i < getSeriesAxisCount(); i++) {
                if (!getSeriesAxis(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            for (int i = 0; i < getDateAxisCount(); i++) {
                if (!getDateAxis(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            for (int i = 0; i < getDropLinesCount(); i++) {
                if (!getDropLines(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            for (int i = 0; i < getHiLowLineCount(); i++) {
                if (!getHiLowLine(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            for (int i = 0; i < getLeaderLineCount(); i++) {
                if (!getLeaderLine(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            // defPrProps is checked last, matching its place as the highest field number.
            if (hasDefPrProps()) {
                if (!getDefPrProps().isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // The returned size is discarded. The call computes and caches the serialized sizes of
            // this message and its nested messages, which writeMessage needs to emit each length
            // prefix. Removing it can produce wrong lengths or repeat the size walk for every
            // field.
            getSerializedSize();
            // For fields 1 to 15, field N is written only when bit N-1 of bitField0_ is set. For
            // example, legend is field 9 and uses 0x100, which is 1 shifted left by 8.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeMessage(1, axis_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeMessage(2, axisTitle_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeMessage(3, chartArea_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeMessage(4, chartTitle_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeMessage(5, dataLabels_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeMessage(6, dataTable_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                output.writeMessage(7, downBars_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                output.writeMessage(8, floor_);
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                output.writeMessage(9, legend_);
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                output.writeMessage(10, majorGridlines_);
            }
            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                output.writeMessage(11, minorGridlines_);
            }
            if (((bitField0_ & 0x00000800) == 0x00000800)) {
                output.writeMessage(12, otherLines_);
            }
            if (((bitField0_ & 0x00001000) == 0x00001000)) {
                output.writeMessage(13, plotArea_);
            }
            if (((bitField0_ & 0x00002000) == 0x00002000)) {
                output.writeMessage(14, upBars_);
            }
            if (((bitField0_ & 0x00004000) == 0x00004000)) {
                output.writeMessage(15, walls_);
            }
            // Each element is written as its own tagged entry in list order. An empty list writes
            // nothing, and the order is kept when the message is read back.
            for (int i = 0; i < dataPoint_.size(); i++) {
                output.writeMessage(16, dataPoint_.get(i));
            }
            for (int i = 0; i < dataPointLine_.size(); i++) {
                output.writeMessage(17, dataPointLine_.get(i));
            }
            for (int i = 0; i < dataPointMarker_.size(); i++) {
                output.writeMessage(18, dataPointMarker_.get(i));
            }
            for (int i = 0; i < categoryAxis_.size(); i++) {
                output.writeMessage(19, categoryAxis_.get(i));
            }
            for (int i = 0; i < valueAxis_.size(); i++) {
                output.writeMessage(20, valueAxis_.get(i));
            }
            for (int i = 0; i < seriesAxis_.size(); i++) {
                output.writeMessage(21, seriesAxis_.get(i));
            }
            for (int i = 0; i < dateAxis_.size(); i++) {
                output.writeMessage(22, dateAxis_.get(i));
            }
            for (int i = 0; i < dropLines_.size(); i++) {
                output.writeMessage(23, dropLines_.get(i));
            }
            for (int i = 0; i < hiLowLine_.size(); i++) {
                output.writeMessage(24, hiLowLine_.get(i));
            }
            for (int i = 0; i < leaderLine_.size(); i++) {
                output.writeMessage(25, leaderLine_.get(i));
            }
            // defPrProps is field 26 but uses presence bit 0x8000, the bit after walls. It is
            // written after the repeated fields so that output stays in ascending field-number
            // order, 1 through 26.
            if (((bitField0_ & 0x00008000) == 0x00008000)) {
                output.writeMessage(26, defPrProps_);
            }
            // Unrecognised fields kept from parsing are written last, so data from a newer schema
            // survives a read-then-write round trip.
            getUnknownFields().writeTo(output);
        }
        /**
         * Builder for ChartStyle. It is mutable and meant for one thread at a time. Every setter
         * and adder returns this builder so calls can be chained.
         */
        public static final class Builder extends
                GeneratedMessage.Builder<Builder> implements
                ChartStyleOrBuilder {
            /**
             * The constructor is private, so instances can only be obtained through this class's
             * own factory methods.
             */
            private Builder() {
                maybeForceBuilderInitialization();
            }

            public Builder addCategoryAxis(int index, com.zoho.chart.ChartStyleProtos.StyleData.Builder builderForValue) {
                // Each repeated field is held in one of two modes. With no field builder, the
                // plain list is the value. Once the field builder exists, it owns the elements and
                // the plain list must not be touched.
                if (categoryAxisBuilder_ == null) {
                    // The list starts as Collections.emptyList(), which is immutable, so it has to
                    // be replaced by a private mutable copy before the first insert.
                    ensureCategoryAxisIsMutable();
                    // build() takes a snapshot, so later edits to builderForValue do not reach
                    // this list. If the value is not initialized, build() throws before anything
                    // is inserted. The index must be between 0 and the current size, otherwise the
                    // list throws.
                    categoryAxis_.add(index, builderForValue.build());
                    // Only the plain-list path notifies the parent here. In field-builder mode,
                    // the field builder reports its own changes.
                    onChanged();
                } else {
                    categoryAxisBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            public com.zoho.chart.ChartStyleProtos.StyleData.Builder addCategoryAxisBuilder() {
                // This appends an element that starts as the default StyleData and returns its
                // builder. The returned builder stays linked, so edits made after this call still
                // land in the list.
                return getCategoryAxisFieldBuilder().addBuilder(
                        com.zoho.chart.ChartStyleProtos.StyleData.getDefaultInstance());
            }


            public com.zoho.chart.ChartStyleProtos.StyleData.Builder addDataPointBuilder() {
                return getDataPointFieldBuilder().addBuilder(
                        com.zoho.chart.ChartStyleProtos.StyleData.getDefaultInstance());
            }

            public Builder addDataPointMarker(int index, com.zoho.chart.ChartStyleProtos.StyleData.Builder builderForValue) {
                if (dataPointMarkerBuilder_ == null) {
                    ensureDataPointMarkerIsMutable();
                    dataPointMarker_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    dataPointMarkerBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            public com.zoho.chart.ChartStyleProtos.StyleData.Builder addDataPointMarkerBuilder() {
                return getDataPointMarkerFieldBuilder().addBuilder(
                        com.zoho.chart.ChartStyleProtos.StyleData.getDefaultInstance());
            }

            public Builder addDataPointLine(int index, com.zoho.chart.ChartStyleProtos.StyleData.Builder builderForValue) {
                if (dataPointLineBuilder_ == null) {
                    ensureDataPointLineIsMutable();
                    dataPointLine_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    dataPointLineBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            public com.zoho.chart.ChartStyleProtos.StyleData.Builder addDataPointLineBuilder() {
                return getDataPointLineFieldBuilder().addBuilder(
                        com.zoho.chart.ChartStyleProtos.StyleData.getDefaultInstance());
            }

            public Builder addDataPoint(int index, com.zoho.chart.ChartStyleProtos.StyleData.Builder builderForValue) {
                if (dataPointBuilder_ == null) {
                    ensureDataPointIsMutable();
                    dataPoint_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    dataPointBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * This builds the passed builder immediately, so the stored value does not follow
             * later changes to builderForValue.
             */
            public Builder setAxis(com.zoho.chart.ChartStyleProtos.StyleData.Builder builderForValue) {
                if (axisBuilder_ == null) {
                    // This replaces any previous axis value outright. Fields from the old value
                    // are not merged in.
                    axis_ = builderForValue.build();
                    onChanged();
                } else {
                    axisBuilder_.setMessage(builderForValue.build());
                }
                // The presence bit is set on both paths, so hasAxis() is true whether the value
                // lives in axis_ or in axisBuilder_.
                bitField0_ |= 0x00000001;
                return this;
            }

            public Builder setAxisTitle(com.zoho.chart.ChartStyleProtos.StyleData.Builder builderForValue) {
                if (axisTitleBuilder_ == null) {
                    axisTitle_ = builderForValue.build();
                    onChanged();
                } else {
                    axisTitleBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x00000002;
                return this;
            }

            public Builder setCategoryAxis(int index, com.zoho.chart.ChartStyleProtos.StyleData.Builder builderForValue) {
                if (categoryAxisBuilder_ == null) {
                    ensureCategoryAxisIsMutable();
                    // set() replaces an existing element, so the index must be below the current
                    // size. An empty list rejects every index.
                    categoryAxis_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    categoryAxisBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addDropLines(int index, com.zoho.chart.ChartStyleProtos.StyleData.Builder builderForValue) {
                if (dropLinesBuilder_ == null) {
                    ensureDropLinesIsMutable();
                    dropLines_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    dropLinesBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            public com.zoho.chart.ChartStyleProtos.StyleData.Builder addDropLinesBuilder() {
                return getDropLinesFieldBuilder().addBuilder(
                        com.zoho.chart.ChartStyleProtos.StyleData.getDefaultInstance());
            }

            public Builder addValueAxis(int index, com.zoho.chart.ChartStyleProtos.StyleData.Builder builderForValue) {
                if (valueAxisBuilder_ == null) {
                    ensureValueAxisIsMutable();
                    valueAxis_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    valueAxisBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            public com.zoho.chart.ChartStyleProtos.StyleData.Builder addValueAxisBuilder() {
                return getValueAxisFieldBuilder().addBuilder(
                        com.zoho.chart.ChartStyleProtos.StyleData.getDefaultInstance());
            }

            public Builder addSeriesAxis(int index, com.zoho.chart.ChartStyleProtos.StyleData.Builder builderForValue) {
                if (seriesAxisBuilder_ == null) {
                    ensureSeriesAxisIsMutable();
                    seriesAxis_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    seriesAxisBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            public com.zoho.chart.ChartStyleProtos.StyleData.Builder addSeriesAxisBuilder() {
                return getSeriesAxisFieldBuilder().addBuilder(
                        com.zoho.chart.ChartStyleProtos.StyleData.getDefaultInstance());
            }

            public Builder addLeaderLine(int index, com.zoho.chart.ChartStyleProtos.StyleData.Builder builderForValue) {
                if (leaderLineBuilder_ == null) {
                    ensureLeaderLineIsMutable();
                    leaderLine_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    leaderLineBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            public com.zoho.chart.ChartStyleProtos.StyleData.Builder addLeaderLineBuilder() {
                return getLeaderLineFieldBuilder().addBuilder(
                        com.zoho.chart.ChartStyleProtos.StyleData.getDefaultInstance());
            }

            public Builder addDateAxis(int index, com.zoho.chart.ChartStyleProtos.StyleData.Builder builderForValue) {
                if (dateAxisBuilder_ == null) {
                    ensureDateAxisIsMutable();
                    dateAxis_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    dateAxisBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            public com.zoho.chart.ChartStyleProtos.StyleData.Builder addDateAxisBuilder() {
                return getDateAxisFieldBuilder().addBuilder(
                        com.zoho.chart.ChartStyleProtos.StyleData.getDefaultInstance());
            }

            public Builder addHiLowLine(int index, com.zoho.chart.ChartStyleProtos.StyleData.Builder builderForValue) {
                if (hiLowLineBuilder_ == null) {
                    ensureHiLowLineIsMutable();
                    hiLowLine_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    hiLowLineBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            public com.zoho.chart.ChartStyleProtos.StyleData.Builder addHiLowLineBuilder() {
                return getHiLowLineFieldBuilder().addBuilder(
                        com.zoho.chart.ChartStyleProtos.StyleData.getDefaultInstance());
            }

            /**
             * This is the builder's own presence mask. It is separate from the message's
             * bitField0_, and the two can use different bit positions for the same field.
             */
            private int bitField0_;
            /**
             * Unset singular fields start as the default instance rather than null, so getters
             * never return null. The matching bitField0_ bit tracks whether the field is actually
             * set.
             */
            private StyleData axis_ = StyleData.getDefaultInstance();
            /**
             * Null until first requested. Once created, it holds the value and axis_ is no longer
             * read.
             */
            private SingleFieldBuilder<
                    StyleData, StyleData.Builder, StyleDataOrBuilder> axisBuilder_;
            private StyleData axisTitle_ = StyleData.getDefaultInstance();
            private SingleFieldBuilder<
                    StyleData, StyleData.Builder, StyleDataOrBuilder> axisTitleBuilder_;
            private StyleData chartArea_ = StyleData.getDefaultInstance();
            private SingleFieldBuilder<
                    StyleData, StyleData.Builder, StyleDataOrBuilder> chartAreaBuilder_;
            private StyleData chartTitle_ = StyleData.getDefaultInstance();
            private SingleFieldBuilder<
                    StyleData, StyleData.Builder, StyleDataOrBuilder> chartTitleBuilder_;
            private StyleData dataLabels_ = StyleData.getDefaultInstance();
            private SingleFieldBuilder<
                    StyleData, StyleData.Builder, StyleDataOrBuilder> dataLabelsBuilder_;
            private StyleData dataTable_ = StyleData.getDefaultInstance();
            private SingleFieldBuilder<
                    StyleData, StyleData.Builder, StyleDataOrBuilder> dataTableBuilder_;
            private StyleData downBars_ = StyleData.getDefaultInstance();
            private SingleFieldBuilder<
                    StyleData, StyleData.Builder, StyleDataOrBuilder> downBarsBuilder_;
            private StyleData floor_ = StyleData.getDefaultInstance();
            private SingleFieldBuilder<
                    StyleData, StyleData.Builder, StyleDataOrBuilder> floorBuilder_;
            private StyleData legend_ = StyleData.getDefaultInstance();
            private SingleFieldBuilder<
                    StyleData, StyleData.Builder, StyleDataOrBuilder> legendBuilder_;
            private StyleData majorGridlines_ = StyleData.getDefaultInstance();
            private SingleFieldBuilder<
                    StyleData, StyleData.Builder, StyleDataOrBuilder> majorGridlinesBuilder_;
            private StyleData minorGridlines_ = StyleData.getDefaultInstance();
            private SingleFieldBuilder<
                    StyleData, StyleData.Builder, StyleDataOrBuilder> minorGridlinesBuilder_;
            private StyleData otherLines_ = StyleData.getDefaultInstance();
            private SingleFieldBuilder<
                    StyleData, StyleData.Builder, StyleDataOrBuilder> otherLinesBuilder_;
            private StyleData plotArea_ = StyleData.getDefaultInstance();
            private SingleFieldBuilder<
                    StyleData, StyleData.Builder, StyleDataOrBuilder> plotAreaBuilder_;
            private StyleData upBars_ = StyleData.getDefaultInstance();
            private SingleFieldBuilder<
                    StyleData, StyleData.Builder, StyleDataOrBuilder> upBarsBuilder_;
            private StyleData walls_ = StyleData.getDefaultInstance();
            private SingleFieldBuilder<
                    StyleData, StyleData.Builder, StyleDataOrBuilder> wallsBuilder_;

            /**
             * This shares the immutable empty list until the first edit, so an unused repeated
             * field allocates nothing.
             */
            private List<StyleData> dataPoint_ =
                    Collections.emptyList();
            /**
             * Null until the element builders are first requested. After that, dataPoint_ is stale
             * and all reads and writes go through this builder.
             */
            private RepeatedFieldBuilder<
                    StyleData, StyleData.Builder, StyleDataOrBuilder> dataPointBuilder_;
            private List<StyleData> dataPointLine_ =
                    Collections.emptyList();
            private RepeatedFieldBuilder<
                    StyleData, StyleData.Builder, StyleDataOrBuilder> dataPointLineBuilder_;
            private List<StyleData> dataPointMarker_ =
                    Collections.emptyList();
            private RepeatedFieldBuilder<
                    StyleData, StyleData.Builder, StyleDataOrBuilder> dataPointMarkerBuilder_;
            private List<StyleData> categoryAxis_ =
                    Collections.emptyList();
            private RepeatedFieldBuilder<
                    StyleData, StyleData.Builder, StyleDataOrBuilder> categoryAxisBuilder_;
            private List<StyleData> valueAxis_ =
                    Collections.emptyList();
            private RepeatedFieldBuilder<
                    StyleData, StyleData.Builder, StyleDataOrBuilder> valueAxisBuilder_;
            private List<StyleData> seriesAxis_ =
                    Collections.emptyList();
            private RepeatedFieldBuilder<
                    StyleData, StyleData.Builder, StyleDataOrBuilder> seriesAxisBuilder_;
            private List<StyleData> dateAxis_ =
                    Collections.emptyList();
            private RepeatedFieldBuilder<
                    StyleData, StyleData.Builder, StyleDataOrBuilder> dateAxisBuilder_;
            private List<StyleData> dropLines_ =
                    Collections.emptyList();
            private RepeatedFieldBuilder<
                    StyleData, StyleData.Builder, StyleDataOrBuilder> dropLinesBuilder_;
            private List<StyleData> hiLowLine_ =
                    Collections.emptyList();
            private RepeatedFieldBuilder<
                    StyleData, StyleData.Builder, StyleDataOrBuilder> hiLowLineBuilder_;
            private List<StyleData> leaderLine_ =
                    Collections.emptyList();
            private RepeatedFieldBuilder<
                    StyleData, StyleData.Builder, StyleDataOrBuilder> leaderLineBuilder_;

            /**
             * defPrProps holds a PortionProps, not a StyleData, but follows the same
             * default-instance and lazy-builder scheme as the StyleData fields.
             */
            private PortionPropsProtos.PortionProps defPrProps_ =
                    PortionPropsProtos.PortionProps.getDefaultInstance();
            private SingleFieldBuilder<
                    PortionPropsProtos.PortionProps, PortionPropsProtos.PortionProps.Builder,
                    PortionPropsProtos.PortionPropsOrBuilder> defPrPropsBuilder_;
        }
    }
}
