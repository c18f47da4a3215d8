package com.zoho.chart;

import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.q_2;
import com.zoho.shapes.PortionPropsProtos;
import java.util.Collections;
import java.util.List;

/**
 * Holds the generated message types for chart styling. The file descriptor and the StyleData
 * descriptor are static, so every instance shares them.
 */
public final class ChartStyleProtos {

    private static Descriptors.FileDescriptor descriptor;

    private static final Descriptors.Descriptor styleDataDescriptor;

    /**
     * Immutable chart style message. Each chart element that appears once has one StyleData.
     * Elements that can repeat, such as axes, data points and lines, keep an ordered list.
     * defPrProps carries default PortionProps.
     */
    public static final class ChartStyle extends
            GeneratedMessage implements ChartStyleOrBuilder {
        private StyleData axis_;

        private StyleData axisTitle_;

        private StyleData chartArea_;

        private StyleData chartTitle_;

        private StyleData dataLabels_;

        private StyleData dataTable_;

        private StyleData downBars_;

        private StyleData floor_;

        private StyleData legend_;

        private StyleData majorGridlines_;

        private StyleData minorGridlines_;

        private StyleData otherLines_;

        private List<StyleData> dataPoint_;

        private List<StyleData> dataPointLine_;

        private List<StyleData> dataPointMarker_;

        private List<StyleData> categoryAxis_;

        private List<StyleData> valueAxis_;

        private List<StyleData> dateAxis_;

        private List<StyleData> dropLines_;

        private List<StyleData> hiLowLine_;

        private List<StyleData> leaderLine_;

        private PortionPropsProtos.PortionProps defPrProps_;

        /**
         * Presence bits for the singular fields. Repeated fields do not use this word in the
         * setters shown.
         */
        private int bitField0_;

        /**
         * Mutable builder for ChartStyle. Each message field has two storage modes: a plain value
         * field, or a nested field builder. Once the field builder is non-null, every write goes
         * through it and the plain field is no longer assigned.
         */
        public static final class Builder extends
                GeneratedMessage.Builder<Builder> implements
                ChartStyleOrBuilder {
            /**
             * Presence mask, one bit per singular field. Axis is 0x1, axisTitle 0x2, chartArea
             * 0x4, chartTitle 0x8, dataLabels 0x10, dataTable 0x20, downBars 0x40, floor 0x80,
             * legend 0x100, majorGridlines 0x200, minorGridlines 0x400, otherLines 0x800, plotArea
             * 0x1000, upBars 0x2000, walls 0x4000 and defPrProps 0x02000000 (bit 25). For example,
             * calling setAxis and then setLegend leaves 0x101.
             */
            private int bitField0_;

            /**
             * Starts at the default instance, not null, so an unset field reads as an empty
             * StyleData. A set field is told apart only by its bit in bitField0_.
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
            private StyleData downBars_ = StyleData.getDefaultInstance();

            private SingleFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> downBarsBuilder_;
            private StyleData floor_ = StyleData.getDefaultInstance();

            private SingleFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> floorBuilder_;
            private StyleData legend_ = StyleData.getDefaultInstance();

            private SingleFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> legendBuilder_;
            private StyleData majorGridlines_ = StyleData.getDefaultInstance();

            private SingleFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> majorGridlinesBuilder_;
            private StyleData minorGridlines_ = StyleData.getDefaultInstance();

            private SingleFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> minorGridlinesBuilder_;
            private StyleData otherLines_ = StyleData.getDefaultInstance();

            /**
             * Collections.emptyList() is immutable. Any add or set must first go through the
             * matching ensure...IsMutable call, or it throws UnsupportedOperationException.
             */
            private List<StyleData> dataPoint_ = Collections
                    .emptyList();

            private RepeatedFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> dataPointBuilder_;
            private List<StyleData> dataPointLine_ = Collections
                    .emptyList();

            private RepeatedFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> dataPointLineBuilder_;
            private List<StyleData> dataPointMarker_ = Collections
                    .emptyList();

            private RepeatedFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> dataPointMarkerBuilder_;
            private List<StyleData> categoryAxis_ = Collections
                    .emptyList();

            private RepeatedFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> categoryAxisBuilder_;
            private List<StyleData> valueAxis_ = Collections
                    .emptyList();

            private RepeatedFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> valueAxisBuilder_;
            private List<StyleData> dateAxis_ = Collections
                    .emptyList();

            private RepeatedFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> dateAxisBuilder_;
            private List<StyleData> dropLines_ = Collections
                    .emptyList();

            private RepeatedFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> dropLinesBuilder_;
            private List<StyleData> hiLowLine_ = Collections
                    .emptyList();

            private RepeatedFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> hiLowLineBuilder_;
            private List<StyleData> leaderLine_ = Collections
                    .emptyList();

            private RepeatedFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> leaderLineBuilder_;
            private PortionPropsProtos.PortionProps defPrProps_ = PortionPropsProtos.PortionProps.getDefaultInstance();

            private SingleFieldBuilder<PortionPropsProtos.PortionProps, PortionPropsProtos.PortionProps.Builder, PortionPropsProtos.PortionPropsOrBuilder> defPrPropsBuilder_;
            /**
             * Inserts a default StyleData at index and returns its builder for in-place editing.
             * The index may be from 0 to the current size inclusive.
             */
            public StyleData.Builder addSeriesAxisBuilder(int index) {
                return getSeriesAxisFieldBuilder().addBuilder(index,
                        StyleData.getDefaultInstance());
            }

            /**
             * Inserts value at index and shifts later entries right. The index must be from 0 to
             * size inclusive, otherwise List.add throws IndexOutOfBoundsException.
             */
            public ChartStyle.Builder addValueAxis(int index, StyleData value) {
                if (valueAxisBuilder_ == null) {
                    // The null check guards only the plain-list path. Adding null to the list
                    // would store it silently.
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    // Replaces the shared empty list before the insert. Skipping this call fails
                    // on the first add.
                    ensureValueAxisIsMutable();
                    valueAxis_.add(index, value);
                    // Only the plain path calls onChanged here. The field-builder path hands the
                    // value to the builder instead.
                    onChanged();
                } else {
                    valueAxisBuilder_.addMessage(index, value);
                }
                return this;
            }

            public StyleData.Builder addValueAxisBuilder(int index) {
                return getValueAxisFieldBuilder().addBuilder(index,
                        StyleData.getDefaultInstance());
            }

            /**
             * Returns the same message as build(), typed as q_2. Validation and behavior are those
             * of build().
             */
            @Override
            public q_2 build_2() {
                return build();
            }

            /**
             * Same as buildPartial(), typed as q_2.
             */
            @Override
            public q_2 buildPartial_2() {
                return buildPartial();
            }

            /**
             * Same as getDefaultInstanceForType(), typed as q_2.
             */
            @Override
            public q_2 getDefaultInstanceForType_2() {
                return getDefaultInstanceForType();
            }


            /**
             * Replaces the whole axis message rather than merging into it. A null value throws
             * NullPointerException before any state changes.
             */
            public ChartStyle.Builder setAxis(StyleData value) {
                if (axisBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    axis_ = value;
                    onChanged();
                } else {
                    axisBuilder_.setMessage(value);
                }
                // The bit is set on both paths, so the field counts as present even when the value
                // equals the default instance.
                bitField0_ |= 0x00000001;
                return this;
            }

            public ChartStyle.Builder setAxisTitle(StyleData value) {
                if (axisTitleBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    axisTitle_ = value;
                    onChanged();
                } else {
                    axisTitleBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00000002;
                return this;
            }

            /**
             * Replaces the entry at index. The index must be from 0 to size-1. An index equal to
             * size throws IndexOutOfBoundsException instead of appending; use an add method to
             * append.
             */
            public ChartStyle.Builder setCategoryAxis(int index,
                    StyleData value) {
                if (categoryAxisBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    // Copy-on-write step. The list must be a private mutable copy before set.
                    // Otherwise set hits the immutable empty list, or a list shared with a built
                    // message.
                    ensureCategoryAxisIsMutable();
                    categoryAxis_.set(index, value);
                    onChanged();
                } else {
                    categoryAxisBuilder_.setMessage(index, value);
                }
                return this;
            }

            public ChartStyle.Builder setChartArea(StyleData value) {
                if (chartAreaBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    chartArea_ = value;
                    onChanged();
                } else {
                    chartAreaBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00000004;
                return this;
            }

            public ChartStyle.Builder setChartTitle(StyleData value) {
                if (chartTitleBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    chartTitle_ = value;
                    onChanged();
                } else {
                    chartTitleBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00000008;
                return this;
            }

            public ChartStyle.Builder setDataLabels(StyleData value) {
                if (dataLabelsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    dataLabels_ = value;
                    onChanged();
                } else {
                    dataLabelsBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00000010;
                return this;
            }

            public ChartStyle.Builder setDataPoint(int index,
                    StyleData value) {
                if (dataPointBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureDataPointIsMutable();
                    dataPoint_.set(index, value);
                    onChanged();
                } else {
                    dataPointBuilder_.setMessage(index, value);
                }
                return this;
            }

            public ChartStyle.Builder setDataPointLine(int index,
                    StyleData value) {
                if (dataPointLineBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureDataPointLineIsMutable();
                    dataPointLine_.set(index, value);
                    onChanged();
                } else {
                    dataPointLineBuilder_.setMessage(index, value);
                }
                return this;
            }

            public ChartStyle.Builder setDataPointMarker(int index,
                    StyleData value) {
                if (dataPointMarkerBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureDataPointMarkerIsMutable();
                    dataPointMarker_.set(index, value);
                    onChanged();
                } else {
                    dataPointMarkerBuilder_.setMessage(index, value);
                }
                return this;
            }

            public ChartStyle.Builder setDataTable(StyleData value) {
                if (dataTableBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    dataTable_ = value;
                    onChanged();
                } else {
                    dataTableBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00000020;
                return this;
            }

            public ChartStyle.Builder setDateAxis(int index, StyleData value) {
                if (dateAxisBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureDateAxisIsMutable();
                    dateAxis_.set(index, value);
                    onChanged();
                } else {
                    dateAxisBuilder_.setMessage(index, value);
                }
                return this;
            }

            /**
             * PortionProps comes from the shapes package. This field's presence bit is 0x02000000,
             * far above the StyleData bits.
             */
            public ChartStyle.Builder setDefPrProps(PortionPropsProtos.PortionProps value) {
                if (defPrPropsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    defPrProps_ = value;
                    onChanged();
                } else {
                    defPrPropsBuilder_.setMessage(value);
                }
                // 0x02000000 is 1 << 25 (33554432). Changing this mask changes which field
                // hasDefPrProps-style checks report.
                bitField0_ |= 0x02000000;
                return this;
            }

            public ChartStyle.Builder setDownBars(StyleData value) {
                if (downBarsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    downBars_ = value;
                    onChanged();
                } else {
                    downBarsBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00000040;
                return this;
            }

            public ChartStyle.Builder setDropLines(int index,
                    StyleData value) {
                if (dropLinesBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureDropLinesIsMutable();
                    dropLines_.set(index, value);
                    onChanged();
                } else {
                    dropLinesBuilder_.setMessage(index, value);
                }
                return this;
            }

            public ChartStyle.Builder setFloor(StyleData value) {
                if (floorBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    floor_ = value;
                    onChanged();
                } else {
                    floorBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00000080;
                return this;
            }

            public ChartStyle.Builder setHiLowLine(int index,
                    StyleData value) {
                if (hiLowLineBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureHiLowLineIsMutable();
                    hiLowLine_.set(index, value);
                    onChanged();
                } else {
                    hiLowLineBuilder_.setMessage(index, value);
                }
                return this;
            }

            public ChartStyle.Builder setLeaderLine(int index,
                    StyleData value) {
                if (leaderLineBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureLeaderLineIsMutable();
                    leaderLine_.set(index, value);
                    onChanged();
                } else {
                    leaderLineBuilder_.setMessage(index, value);
                }
                return this;
            }

            public ChartStyle.Builder setLegend(StyleData value) {
                if (legendBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    legend_ = value;
                    onChanged();
                } else {
                    legendBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00000100;
                return this;
            }

            public ChartStyle.Builder setMajorGridlines(StyleData value) {
                if (majorGridlinesBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    majorGridlines_ = value;
                    onChanged();
                } else {
                    majorGridlinesBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00000200;
                return this;
            }

            public ChartStyle.Builder setMinorGridlines(StyleData value) {
                if (minorGridlinesBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    minorGridlines_ = value;
                    onChanged();
                } else {
                    minorGridlinesBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00000400;
                return this;
            }

            public ChartStyle.Builder setOtherLines(StyleData value) {
                if (otherLinesBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    otherLines_ = value;
                    onChanged();
                } else {
                    otherLinesBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00000800;
                return this;
            }

            /**
             * Same two-mode pattern as setAxis, using presence bit 0x1000.
             */
            public ChartStyle.Builder setPlotArea(StyleData value) {
                if (plotAreaBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    plotArea_ = value;
                    onChanged();
                } else {
                    plotAreaBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00001000;
                return this;
            }

            /**
             * Same contract as setCategoryAxis: the index must already exist in the seriesAxis
             * list.
             */
            public ChartStyle.Builder setSeriesAxis(int index,
                    StyleData value) {
                if (seriesAxisBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureSeriesAxisIsMutable();
                    seriesAxis_.set(index, value);
                    onChanged();
                } else {
                    seriesAxisBuilder_.setMessage(index, value);
                }
                return this;
            }

            /**
             * Presence bit 0x2000. Like the other singular setters, this replaces the whole value.
             */
            public ChartStyle.Builder setUpBars(StyleData value) {
                if (upBarsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    upBars_ = value;
                    onChanged();
                } else {
                    upBarsBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00002000;
                return this;
            }

            public ChartStyle.Builder setValueAxis(int index,
                    StyleData value) {
                if (valueAxisBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureValueAxisIsMutable();
                    valueAxis_.set(index, value);
                    onChanged();
                } else {
                    valueAxisBuilder_.setMessage(index, value);
                }
                return this;
            }

            /**
             * Presence bit 0x4000. This is the highest of the low contiguous StyleData bits.
             */
            public ChartStyle.Builder setWalls(StyleData value) {
                if (wallsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    walls_ = value;
                    onChanged();
                } else {
                    wallsBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00004000;
                return this;
            }

            /**
             * build() runs at call time. The stored element is a snapshot, and later edits to
             * builderForValue do not reach this list. A null builderForValue throws
             * NullPointerException on build().
             */
            public ChartStyle.Builder addCategoryAxis(
                    StyleData.Builder builderForValue) {
                if (categoryAxisBuilder_ == null) {
                    ensureCategoryAxisIsMutable();
                    // Appends at the end, so the order of calls sets the list order. Duplicates
                    // are kept as separate entries.
                    categoryAxis_.add(builderForValue.build());
                    onChanged();
                } else {
                    categoryAxisBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            /**
             * Same append contract as addCategoryAxis. Each call adds one snapshot of the
             * builder's current state.
             */
            public ChartStyle.Builder addDataPoint(
                    StyleData.Builder builderForValue) {
                if (dataPointBuilder_ == null) {
                    ensureDataPointIsMutable();
                    dataPoint_.add(builderForValue.build());
                    onChanged();
                } else {
                    dataPointBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            public ChartStyle.Builder addDataPointLine(
                    StyleData.Builder builderForValue) {
                if (dataPointLineBuilder_ == null) {
                    ensureDataPointLineIsMutable();
                    dataPointLine_.add(builderForValue.build());
                    onChanged();
                } else {
                    dataPointLineBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            public ChartStyle.Builder addDataPointMarker(
                    StyleData.Builder builderForValue) {
                if (dataPointMarkerBuilder_ == null) {
                    ensureDataPointMarkerIsMutable();
                    dataPointMarker_.add(builderForValue.build());
                    onChanged();
                } else {
                    dataPointMarkerBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            /**
             * Appends a built snapshot. Date-axis entries stay in call order, and repeated calls
             * add duplicates.
             */
            public ChartStyle.Builder addDateAxis(
                    StyleData.Builder builderForValue) {
                if (dateAxisBuilder_ == null) {
                    ensureDateAxisIsMutable();
                    dateAxis_.add(builderForValue.build());
                    onChanged();
                } else {
                    dateAxisBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            /**
             * Appends a built snapshot to the drop-line list. The list is made mutable first, on
             * the plain path only.
             */
            public ChartStyle.Builder addDropLines(
                    StyleData.Builder builderForValue) {
                if (dropLinesBuilder_ == null) {
                    ensureDropLinesIsMutable();
                    dropLines_.add(builderForValue.build());
                    onChanged();
                } else {
                    dropLinesBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }
        }
    }
}
