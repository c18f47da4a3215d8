package com.zoho.chart;

import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.SingleFieldBuilder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Outer holder for the ChartStyle message and its builder.
 */
public final class ChartStyleProtos {

    private static GeneratedMessage.FieldAccessorTable fieldAccessorTable;

    /**
     * Immutable chart style message. It has six single StyleData fields and ten repeated StyleData
     * lists, each list styling one kind of chart element.
     */
    public static final class ChartStyle extends GeneratedMessage implements ChartStyleOrBuilder {
        /**
         * Presence bits for the message's own fields. The builder keeps a separate bitField0_ with
         * its own meaning for the list bits.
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
        private StyleData dataTable_;
        private StyleData dataLabels_;
        private StyleData chartTitle_;
        private StyleData chartArea_;
        private StyleData axisTitle_;
        private StyleData axis_;

        /**
         * Mutable builder for ChartStyle. Each field is held either as a plain value or through
         * its field builder, never both. Once a field builder exists, the plain field is null.
         */
        public static final class Builder extends GeneratedMessage.Builder<Builder> implements ChartStyleOrBuilder {
            /**
             * Bits 15 through 24 (32768 up to 16777216) each mark whether this builder owns the
             * matching list and may change it in place. A clear bit means the list may be shared
             * or immutable, so it must be copied before any add.
             */
            private int bitField0_;
            /**
             * Single fields start as the StyleData default instance rather than null, so getters
             * can return them before anything is set.
             */
            private StyleData axis_ = StyleData.getDefaultInstance();
            private SingleFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> axisBuilder_;
            private StyleData axisTitle_ = StyleData.getDefaultInstance();
            private SingleFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> axisTitleBuilder_;
            private StyleData chartArea_ = StyleData.getDefaultInstance();
            private SingleFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> chartAreaBuilder_;
            private StyleData chartTitle_ = StyleData.getDefaultInstance();
            private SingleFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> chartTitleBuilder_;
            private StyleData dataLabels_ = StyleData.getDefaultInstance();
            private SingleFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> dataLabelsBuilder_;
            private StyleData dataTable_ = StyleData.getDefaultInstance();
            private SingleFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> dataTableBuilder_;
            /**
             * Lists start as the immutable Collections.emptyList() with their ownership bit clear.
             * The first add must therefore copy through the matching ensure...IsMutable method, or
             * it would throw.
             */
            private List<StyleData> dataPoint_ = Collections.emptyList();
            private RepeatedFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> dataPointBuilder_;
            private List<StyleData> dataPointLine_ = Collections.emptyList();
            private RepeatedFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> dataPointLineBuilder_;
            private List<StyleData> dataPointMarker_ = Collections.emptyList();
            private RepeatedFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> dataPointMarkerBuilder_;
            private List<StyleData> categoryAxis_ = Collections.emptyList();
            private RepeatedFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> categoryAxisBuilder_;
            private List<StyleData> valueAxis_ = Collections.emptyList();
            private RepeatedFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> valueAxisBuilder_;
            private List<StyleData> seriesAxis_ = Collections.emptyList();
            private RepeatedFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> seriesAxisBuilder_;
            private List<StyleData> dateAxis_ = Collections.emptyList();
            private RepeatedFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> dateAxisBuilder_;
            private List<StyleData> dropLines_ = Collections.emptyList();
            private RepeatedFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> dropLinesBuilder_;
            private List<StyleData> hiLowLine_ = Collections.emptyList();
            private RepeatedFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> hiLowLineBuilder_;
            private List<StyleData> leaderLine_ = Collections.emptyList();
            private RepeatedFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> leaderLineBuilder_;

            /**
             * Builders are created only through this factory.
             */
            private static Builder create() {
                return new Builder();
            }

            /**
             * Merges another ChartStyle into this builder. Single fields are merged only when the
             * source has them set, so unset fields never overwrite values already here. Repeated
             * fields append the source's items after the existing ones, keeping order. For
             * example, local [a, b] merged with source [c] gives [a, b, c].
             */
            public Builder mergeFrom(ChartStyle chartStyle) {
                // This is an identity check against the shared default instance, which has nothing
                // set, so merging it changes nothing. Any other instance, even an empty one, goes
                // through the field-by-field merge below.
                if (chartStyle == ChartStyle.getDefaultInstance()) {
                    return this;
                }
                if (chartStyle.hasAxis()) {
                    mergeAxis(chartStyle.getAxis());
                }
                if (chartStyle.hasAxisTitle()) {
                    mergeAxisTitle(chartStyle.getAxisTitle());
                }
                if (chartStyle.hasChartArea()) {
                    mergeChartArea(chartStyle.getChartArea());
                }
                if (chartStyle.hasChartTitle()) {
                    mergeChartTitle(chartStyle.getChartTitle());
                }
                if (chartStyle.hasDataLabels()) {
                    mergeDataLabels(chartStyle.getDataLabels());
                }
                if (chartStyle.hasDataTable()) {
                    mergeDataTable(chartStyle.getDataTable());
                }
                if (chartStyle.hasDownBars()) {
                    mergeDownBars(chartStyle.getDownBars());
                }
                if (chartStyle.hasFloor()) {
                    mergeFloor(chartStyle.getFloor());
                }
                if (chartStyle.hasLegend()) {
                    mergeLegend(chartStyle.getLegend());
                }
                if (chartStyle.hasMajorGridlines()) {
                    mergeMajorGridlines(chartStyle.getMajorGridlines());
                }
                if (chartStyle.hasMinorGridlines()) {
                    mergeMinorGridlines(chartStyle.getMinorGridlines());
                }
                if (chartStyle.hasOtherLines()) {
                    mergeOtherLines(chartStyle.getOtherLines());
                }
                if (chartStyle.hasPlotArea()) {
                    mergePlotArea(chartStyle.getPlotArea());
                }
                if (chartStyle.hasUpBars()) {
                    mergeUpBars(chartStyle.getUpBars());
                }
                if (chartStyle.hasWalls()) {
                    mergeWalls(chartStyle.getWalls());
                }
                // Repeated fields take one of two paths. With no field builder, the plain list is
                // changed directly; with one, the change goes through the builder. An empty source
                // list is skipped on both paths, and then onChanged is not called.
                if (this.dataPointBuilder_ == null) {
                    if (!chartStyle.dataPoint_.isEmpty()) {
                        // When the local list is empty, the source's list is adopted by reference
                        // instead of copied. Its ownership bit is cleared so a later add copies it
                        // first. The source message's list is never changed through this builder.
                        if (this.dataPoint_.isEmpty()) {
                            this.dataPoint_ = chartStyle.dataPoint_;
                            // -32769 is ~32768, so this clears only bit 15, the dataPoint
                            // ownership bit, and leaves every other bit as it was.
                            this.bitField0_ &= -32769;
                        } else {
                            // The local list already has items, so it is copied if not yet owned,
                            // and the source items are appended to it.
                            ensureDataPointIsMutable();
                            this.dataPoint_.addAll(chartStyle.dataPoint_);
                        }
                        onChanged();
                    }
                } else if (!chartStyle.dataPoint_.isEmpty()) {
                    // This branch mirrors the plain path. The old field builder is disposed of,
                    // the source list is adopted by reference and marked unowned. A new field
                    // builder is made only when ChartStyle.access$4800() returns true. Otherwise
                    // the field stays in plain-list form.
                    if (this.dataPointBuilder_.u()) {
                        this.dataPointBuilder_.i();
                        this.dataPointBuilder_ = null;
                        this.dataPoint_ = chartStyle.dataPoint_;
                        this.bitField0_ &= -32769;
                        this.dataPointBuilder_ = ChartStyle.access$4800() ? getDataPointFieldBuilder() : null;
                    } else {
                        // Here the source items are handed to the existing field builder instead
                        // of replacing the list.
                        this.dataPointBuilder_.b(chartStyle.dataPoint_);
                    }
                }
                // The dataPointLine merge has the same shape as dataPoint, using bit 16 (65536);
                // -65537 is ~65536.
                if (this.dataPointLineBuilder_ == null) {
                    if (!chartStyle.dataPointLine_.isEmpty()) {
                        if (this.dataPointLine_.isEmpty()) {
                            this.dataPointLine_ = chartStyle.dataPointLine_;
                            this.bitField0_ &= -65537;
                        } else {
                            ensureDataPointLineIsMutable();
                            this.dataPointLine_.addAll(chartStyle.dataPointLine_);
                        }
                        onChanged();
                    }
                } else if (!chartStyle.dataPointLine_.isEmpty()) {
                    if (this.dataPointLineBuilder_.u()) {
                        this.dataPointLineBuilder_.i();
                        this.dataPointLineBuilder_ = null;
                        this.dataPointLine_ = chartStyle.dataPointLine_;
                        this.bitField0_ &= -65537;
                        this.dataPointLineBuilder_ = ChartStyle.access$4900() ? getDataPointLineFieldBuilder() : null;
                    } else {
                        this.dataPointLineBuilder_.b(chartStyle.dataPointLine_);
                    }
                }
                // The remaining lists repeat the same pattern with their own bits. dataPointMarker
                // uses bit 17, categoryAxis 18, valueAxis 19, seriesAxis 20, dateAxis 21,
                // dropLines 22, hiLowLine 23 and leaderLine 24. Each negative mask is the bitwise
                // NOT of that bit, e.g. -16777217 is ~16777216.
                if (this.dataPointMarkerBuilder_ == null) {
                    if (!chartStyle.dataPointMarker_.isEmpty()) {
                        if (this.dataPointMarker_.isEmpty()) {
                            this.dataPointMarker_ = chartStyle.dataPointMarker_;
                            this.bitField0_ &= -131073;
                        } else {
                            ensureDataPointMarkerIsMutable();
                            this.dataPointMarker_.addAll(chartStyle.dataPointMarker_);
                        }
                        onChanged();
                    }
                } else if (!chartStyle.dataPointMarker_.isEmpty()) {
                    if (this.dataPointMarkerBuilder_.u()) {
                        this.dataPointMarkerBuilder_.i();
                        this.dataPointMarkerBuilder_ = null;
                        this.dataPointMarker_ = chartStyle.dataPointMarker_;
                        this.bitField0_ &= -131073;
                        this.dataPointMarkerBuilder_ = ChartStyle.access$5000() ? getDataPointMarkerFieldBuilder() : null;
                    } else {
                        this.dataPointMarkerBuilder_.b(chartStyle.dataPointMarker_);
                    }
                }
                if (this.categoryAxisBuilder_ == null) {
                    if (!chartStyle.categoryAxis_.isEmpty()) {
                        if (this.categoryAxis_.isEmpty()) {
                            this.categoryAxis_ = chartStyle.categoryAxis_;
                            this.bitField0_ &= -262145;
                        } else {
                            ensureCategoryAxisIsMutable();
                            this.categoryAxis_.addAll(chartStyle.categoryAxis_);
                        }
                        onChanged();
                    }
                } else if (!chartStyle.categoryAxis_.isEmpty()) {
                    if (this.categoryAxisBuilder_.u()) {
                        this.categoryAxisBuilder_.i();
                        this.categoryAxisBuilder_ = null;
                        this.categoryAxis_ = chartStyle.categoryAxis_;
                        this.bitField0_ &= -262145;
                        this.categoryAxisBuilder_ = ChartStyle.access$5100() ? getCategoryAxisFieldBuilder() : null;
                    } else {
                        this.categoryAxisBuilder_.b(chartStyle.categoryAxis_);
                    }
                }
                if (this.valueAxisBuilder_ == null) {
                    if (!chartStyle.valueAxis_.isEmpty()) {
                        if (this.valueAxis_.isEmpty()) {
                            this.valueAxis_ = chartStyle.valueAxis_;
                            this.bitField0_ &= -524289;
                        } else {
                            ensureValueAxisIsMutable();
                            this.valueAxis_.addAll(chartStyle.valueAxis_);
                        }
                        onChanged();
                    }
                } else if (!chartStyle.valueAxis_.isEmpty()) {
                    if (this.valueAxisBuilder_.u()) {
                        this.valueAxisBuilder_.i();
                        this.valueAxisBuilder_ = null;
                        this.valueAxis_ = chartStyle.valueAxis_;
                        this.bitField0_ &= -524289;
                        this.valueAxisBuilder_ = ChartStyle.access$5200() ? getValueAxisFieldBuilder() : null;
                    } else {
                        this.valueAxisBuilder_.b(chartStyle.valueAxis_);
                    }
                }
                if (this.seriesAxisBuilder_ == null) {
                    if (!chartStyle.seriesAxis_.isEmpty()) {
                        if (this.seriesAxis_.isEmpty()) {
                            this.seriesAxis_ = chartStyle.seriesAxis_;
                            this.bitField0_ &= -1048577;
                        } else {
                            ensureSeriesAxisIsMutable();
                            this.seriesAxis_.addAll(chartStyle.seriesAxis_);
                        }
                        onChanged();
                    }
                } else if (!chartStyle.seriesAxis_.isEmpty()) {
                    if (this.seriesAxisBuilder_.u()) {
                        this.seriesAxisBuilder_.i();
                        this.seriesAxisBuilder_ = null;
                        this.seriesAxis_ = chartStyle.seriesAxis_;
                        this.bitField0_ &= -1048577;
                        this.seriesAxisBuilder_ = ChartStyle.access$5300() ? getSeriesAxisFieldBuilder() : null;
                    } else {
                        this.seriesAxisBuilder_.b(chartStyle.seriesAxis_);
                    }
                }
                if (this.dateAxisBuilder_ == null) {
                    if (!chartStyle.dateAxis_.isEmpty()) {
                        if (this.dateAxis_.isEmpty()) {
                            this.dateAxis_ = chartStyle.dateAxis_;
                            this.bitField0_ &= -2097153;
                        } else {
                            ensureDateAxisIsMutable();
                            this.dateAxis_.addAll(chartStyle.dateAxis_);
                        }
                        onChanged();
                    }
                } else if (!chartStyle.dateAxis_.isEmpty()) {
                    if (this.dateAxisBuilder_.u()) {
                        this.dateAxisBuilder_.i();
                        this.dateAxisBuilder_ = null;
                        this.dateAxis_ = chartStyle.dateAxis_;
                        this.bitField0_ &= -2097153;
                        this.dateAxisBuilder_ = ChartStyle.access$5400() ? getDateAxisFieldBuilder() : null;
                    } else {
                        this.dateAxisBuilder_.b(chartStyle.dateAxis_);
                    }
                }
                if (this.dropLinesBuilder_ == null) {
                    if (!chartStyle.dropLines_.isEmpty()) {
                        if (this.dropLines_.isEmpty()) {
                            this.dropLines_ = chartStyle.dropLines_;
                            this.bitField0_ &= -4194305;
                        } else {
                            ensureDropLinesIsMutable();
                            this.dropLines_.addAll(chartStyle.dropLines_);
                        }
                        onChanged();
                    }
                } else if (!chartStyle.dropLines_.isEmpty()) {
                    if (this.dropLinesBuilder_.u()) {
                        this.dropLinesBuilder_.i();
                        this.dropLinesBuilder_ = null;
                        this.dropLines_ = chartStyle.dropLines_;
                        this.bitField0_ &= -4194305;
                        this.dropLinesBuilder_ = ChartStyle.access$5500() ? getDropLinesFieldBuilder() : null;
                    } else {
                        this.dropLinesBuilder_.b(chartStyle.dropLines_);
                    }
                }
                if (this.hiLowLineBuilder_ == null) {
                    if (!chartStyle.hiLowLine_.isEmpty()) {
                        if (this.hiLowLine_.isEmpty()) {
                            this.hiLowLine_ = chartStyle.hiLowLine_;
                            this.bitField0_ &= -8388609;
                        } else {
                            ensureHiLowLineIsMutable();
                            this.hiLowLine_.addAll(chartStyle.hiLowLine_);
                        }
                        onChanged();
                    }
                } else if (!chartStyle.hiLowLine_.isEmpty()) {
                    if (this.hiLowLineBuilder_.u()) {
                        this.hiLowLineBuilder_.i();
                        this.hiLowLineBuilder_ = null;
                        this.hiLowLine_ = chartStyle.hiLowLine_;
                        this.bitField0_ &= -8388609;
                        this.hiLowLineBuilder_ = ChartStyle.access$5600() ? getHiLowLineFieldBuilder() : null;
                    } else {
                        this.hiLowLineBuilder_.b(chartStyle.hiLowLine_);
                    }
                }
                if (this.leaderLineBuilder_ == null) {
                    if (!chartStyle.leaderLine_.isEmpty()) {
                        if (this.leaderLine_.isEmpty()) {
                            this.leaderLine_ = chartStyle.leaderLine_;
                            this.bitField0_ &= -16777217;
                        } else {
                            ensureLeaderLineIsMutable();
                            this.leaderLine_.addAll(chartStyle.leaderLine_);
                        }
                        onChanged();
                    }
                } else if (!chartStyle.leaderLine_.isEmpty()) {
                    if (this.leaderLineBuilder_.u()) {
                        this.leaderLineBuilder_.i();
                        this.leaderLineBuilder_ = null;
                        this.leaderLine_ = chartStyle.leaderLine_;
                        this.bitField0_ &= -16777217;
                        this.leaderLineBuilder_ = ChartStyle.access$5700() ? getLeaderLineFieldBuilder() : null;
                    } else {
                        this.leaderLineBuilder_.b(chartStyle.leaderLine_);
                    }
                }
                // defPrProps is merged after the repeated lists. Like the other single fields, it
                // is merged only when the source has it set.
                if (chartStyle.hasDefPrProps()) {
                    mergeDefPrProps(chartStyle.getDefPrProps());
                }
                // Unknown fields from the source are merged last, so they are kept across a merge
                // instead of being dropped.
                mergeUnknownFields(chartStyle.getUnknownFields());
                return this;
            }

            /**
             * Copy-on-write guard for categoryAxis, bit 18 (262144). The copy happens at most
             * once. After it, the bit stays set and later adds change the owned ArrayList in
             * place. Changing one of these masks means changing the same bit in mergeFrom and in
             * the matching get...FieldBuilder method as well.
             */
            private void ensureCategoryAxisIsMutable() {
                // With the bit clear, the list may be the immutable empty list or another
                // message's list, so it must not be changed in place.
                if ((this.bitField0_ & 262144) != 262144) {
                    this.categoryAxis_ = new ArrayList(this.categoryAxis_);
                    this.bitField0_ |= 262144;
                }
            }

            /**
             * Same guard for dataPoint, bit 15 (32768).
             */
            private void ensureDataPointIsMutable() {
                if ((this.bitField0_ & 32768) != 32768) {
                    this.dataPoint_ = new ArrayList(this.dataPoint_);
                    this.bitField0_ |= 32768;
                }
            }

            /**
             * Same guard for dataPointLine, bit 16 (65536).
             */
            private void ensureDataPointLineIsMutable() {
                if ((this.bitField0_ & 65536) != 65536) {
                    this.dataPointLine_ = new ArrayList(this.dataPointLine_);
                    this.bitField0_ |= 65536;
                }
            }

            /**
             * Same guard for dataPointMarker, bit 17 (131072).
             */
            private void ensureDataPointMarkerIsMutable() {
                if ((this.bitField0_ & 131072) != 131072) {
                    this.dataPointMarker_ = new ArrayList(this.dataPointMarker_);
                    this.bitField0_ |= 131072;
                }
            }

            /**
             * Same guard for dateAxis, bit 21 (2097152).
             */
            private void ensureDateAxisIsMutable() {
                if ((this.bitField0_ & 2097152) != 2097152) {
                    this.dateAxis_ = new ArrayList(this.dateAxis_);
                    this.bitField0_ |= 2097152;
                }
            }

            /**
             * Same guard for dropLines, bit 22 (4194304).
             */
            private void ensureDropLinesIsMutable() {
                if ((this.bitField0_ & 4194304) != 4194304) {
                    this.dropLines_ = new ArrayList(this.dropLines_);
                    this.bitField0_ |= 4194304;
                }
            }

            /**
             * Same guard for hiLowLine, bit 23 (8388608).
             */
            private void ensureHiLowLineIsMutable() {
                if ((this.bitField0_ & 8388608) != 8388608) {
                    this.hiLowLine_ = new ArrayList(this.hiLowLine_);
                    this.bitField0_ |= 8388608;
                }
            }

            /**
             * Same guard for leaderLine, bit 24 (16777216).
             */
            private void ensureLeaderLineIsMutable() {
                if ((this.bitField0_ & 16777216) != 16777216) {
                    this.leaderLine_ = new ArrayList(this.leaderLine_);
                    this.bitField0_ |= 16777216;
                }
            }

            /**
             * Same guard for seriesAxis, bit 20 (1048576).
             */
            private void ensureSeriesAxisIsMutable() {
                if ((this.bitField0_ & 1048576) != 1048576) {
                    this.seriesAxis_ = new ArrayList(this.seriesAxis_);
                    this.bitField0_ |= 1048576;
                }
            }

            /**
             * Same guard for valueAxis, bit 19 (524288).
             */
            private void ensureValueAxisIsMutable() {
                if ((this.bitField0_ & 524288) != 524288) {
                    this.valueAxis_ = new ArrayList(this.valueAxis_);
                    this.bitField0_ |= 524288;
                }
            }

            /**
             * Lazily switches axis to field-builder form. The builder is seeded with the current
             * value and attached to this builder's parent for change notification.
             */
            private SingleFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> getAxisFieldBuilder() {
                if (this.axisBuilder_ == null) {
                    this.axisBuilder_ = new SingleFieldBuilder(getAxis(), getParentForChildren(), isClean());
                    // From here on, axis_ is null and the field builder is the only holder of the
                    // value. Code that reads axis_ directly after this point would see null.
                    this.axis_ = null;
                }
                return this.axisBuilder_;
            }

            /**
             * Same switch for axisTitle. After it, axisTitle_ is null.
             */
            private SingleFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> getAxisTitleFieldBuilder() {
                if (this.axisTitleBuilder_ == null) {
                    this.axisTitleBuilder_ = new SingleFieldBuilder(getAxisTitle(), getParentForChildren(), isClean());
                    this.axisTitle_ = null;
                }
                return this.axisTitleBuilder_;
            }

            /**
             * Lazily switches categoryAxis to field-builder form. The ownership bit is passed
             * along so the field builder knows whether it may change the list in place or must
             * copy it first.
             */
            private RepeatedFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> getCategoryAxisFieldBuilder() {
                if (this.categoryAxisBuilder_ == null) {
                    this.categoryAxisBuilder_ = new RepeatedFieldBuilder(this.categoryAxis_, (this.bitField0_ & 262144) == 262144, getParentForChildren(), isClean());
                    // The list now belongs to the field builder. categoryAxis_ stays null while
                    // the field builder exists.
                    this.categoryAxis_ = null;
                }
                return this.categoryAxisBuilder_;
            }

            /**
             * Same switch for chartArea. After it, chartArea_ is null.
             */
            private SingleFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> getChartAreaFieldBuilder() {
                if (this.chartAreaBuilder_ == null) {
                    this.chartAreaBuilder_ = new SingleFieldBuilder(getChartArea(), getParentForChildren(), isClean());
                    this.chartArea_ = null;
                }
                return this.chartAreaBuilder_;
            }

            /**
             * Same switch for chartTitle. After it, chartTitle_ is null.
             */
            private SingleFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> getChartTitleFieldBuilder() {
                if (this.chartTitleBuilder_ == null) {
                    this.chartTitleBuilder_ = new SingleFieldBuilder(getChartTitle(), getParentForChildren(), isClean());
                    this.chartTitle_ = null;
                }
                return this.chartTitleBuilder_;
            }

            /**
             * Same switch for dataLabels. After it, dataLabels_ is null.
             */
            private SingleFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> getDataLabelsFieldBuilder() {
                if (this.dataLabelsBuilder_ == null) {
                    this.dataLabelsBuilder_ = new SingleFieldBuilder(getDataLabels(), getParentForChildren(), isClean());
                    this.dataLabels_ = null;
                }
                return this.dataLabelsBuilder_;
            }

            /**
             * Same switch for dataPoint, passing bit 15 as the ownership flag. After it,
             * dataPoint_ is null.
             */
            private RepeatedFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> getDataPointFieldBuilder() {
                if (this.dataPointBuilder_ == null) {
                    this.dataPointBuilder_ = new RepeatedFieldBuilder(this.dataPoint_, (this.bitField0_ & 32768) == 32768, getParentForChildren(), isClean());
                    this.dataPoint_ = null;
                }
                return this.dataPointBuilder_;
            }

            /**
             * Same switch for dataPointLine, passing bit 16. After it, dataPointLine_ is null.
             */
            private RepeatedFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> getDataPointLineFieldBuilder() {
                if (this.dataPointLineBuilder_ == null) {
                    this.dataPointLineBuilder_ = new RepeatedFieldBuilder(this.dataPointLine_, (this.bitField0_ & 65536) == 65536, getParentForChildren(), isClean());
                    this.dataPointLine_ = null;
                }
                return this.dataPointLineBuilder_;
            }

            /**
             * Same switch for dataPointMarker, passing bit 17. After it, dataPointMarker_ is null.
             */
            private RepeatedFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> getDataPointMarkerFieldBuilder() {
                if (this.dataPointMarkerBuilder_ == null) {
                    this.dataPointMarkerBuilder_ = new RepeatedFieldBuilder(this.dataPointMarker_, (this.bitField0_ & 131072) == 131072, getParentForChildren(), isClean());
                    this.dataPointMarker_ = null;
                }
                return this.dataPointMarkerBuilder_;
            }

            /**
             * Same switch for dataTable. After it, dataTable_ is null.
             */
            private SingleFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> getDataTableFieldBuilder() {
                if (this.dataTableBuilder_ == null) {
                    this.dataTableBuilder_ = new SingleFieldBuilder(getDataTable(), getParentForChildren(), isClean());
                    this.dataTable_ = null;
                }
                return this.dataTableBuilder_;
            }

            /**
             * Same switch for dateAxis, passing bit 21. After it, dateAxis_ is null.
             */
            private RepeatedFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> getDateAxisFieldBuilder() {
                if (this.dateAxisBuilder_ == null) {
                    this.dateAxisBuilder_ = new RepeatedFieldBuilder(this.dateAxis_, (this.bitField0_ & 2097152) == 2097152, getParentForChildren(), isClean());
                    this.dateAxis_ = null;
                }
                return this.dateAxisBuilder_;
            }
        }
    }
}
