package com.zoho.chart;

import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.SingleFieldBuilder;
import com.zoho.shapes.PortionPropsProtos;
import java.util.Collections;
import java.util.List;

/**
 * Holds the file descriptor and the ChartStyle message with its builder.
 */
public final class ChartStyleProtos {

    private static Descriptors.FileDescriptor descriptor;
    /**
     * Descriptor shared by every ChartStyle builder through getDescriptorForType.
     */
    private static final Descriptors.Descriptor chartStyleDescriptor;

    /**
     * Chart style message: eight singular StyleData parts, seven repeated StyleData lists and one
     * PortionProps field, defPrProps_.
     */
    public static final class ChartStyle extends GeneratedMessage implements ChartStyleOrBuilder {
        private PortionPropsProtos.PortionProps defPrProps_;
        /**
         * Presence bits for the message's singular fields.
         */
        private int bitField0_;
        private List<StyleData> leaderLine_;
        private List<StyleData> hiLowLine_;
        private List<StyleData> dropLines_;
        private List<StyleData> dateAxis_;
        private List<StyleData> seriesAxis_;
        private List<StyleData> dataPointMarker_;
        private List<StyleData> dataPoint_;
        private StyleData plotArea_;
        private StyleData otherLines_;
        private StyleData minorGridlines_;
        private StyleData majorGridlines_;
        private StyleData legend_;
        private StyleData floor_;
        private StyleData downBars_;
        private StyleData dataTable_;

        /**
         * Mutable counterpart of ChartStyle. Each field lives either in its plain member or in a
         * lazily created field builder, never both at once.
         */
        public static final class Builder extends GeneratedMessage.Builder<Builder>
                implements ChartStyleOrBuilder {
            /**
             * Presence flags for the builder's singular fields, one bit per field. Repeated fields
             * set no bit here; their presence is their element count.
             */
            private int bitField0_;
            /**
             * Each field has two storages: the plain field below and a field builder that stays
             * null until first needed. Every getter checks the builder for null first, so a
             * non-null builder always wins over the plain field.
             */
            private RepeatedFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> dataPointBuilder_;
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
            /**
             * Singular fields start as the shared default instance, never null, so an unset field
             * reads as an empty StyleData rather than failing.
             */
            private StyleData dataTable_ = StyleData.getDefaultInstance();
            private StyleData downBars_ = StyleData.getDefaultInstance();
            private StyleData floor_ = StyleData.getDefaultInstance();
            private StyleData legend_ = StyleData.getDefaultInstance();
            private StyleData majorGridlines_ = StyleData.getDefaultInstance();
            private StyleData minorGridlines_ = StyleData.getDefaultInstance();
            private StyleData otherLines_ = StyleData.getDefaultInstance();
            private StyleData plotArea_ = StyleData.getDefaultInstance();
            /**
             * Collections.emptyList() is immutable and shared, so these lists cannot be added to
             * in place. Any write must replace the field with a list of its own.
             */
            private List<StyleData> dataPoint_ = Collections.emptyList();
            private List<StyleData> dataPointMarker_ = Collections.emptyList();
            private List<StyleData> seriesAxis_ = Collections.emptyList();
            private List<StyleData> dateAxis_ = Collections.emptyList();
            private List<StyleData> dropLines_ = Collections.emptyList();
            private List<StyleData> hiLowLine_ = Collections.emptyList();
            private List<StyleData> leaderLine_ = Collections.emptyList();
            /**
             * Starts as the PortionProps default instance, so getDefPrProps never returns null
             * while no builder exists.
             */
            private PortionPropsProtos.PortionProps defPrProps_ = PortionPropsProtos.PortionProps.getDefaultInstance();

            @Override
            public List<StyleData> getDataPointMarkerList() {
                if (this.dataPointMarkerBuilder_ == null) {
                    // The unmodifiable view stops callers from altering the builder's own list
                    // through the returned reference. As a view, it still reflects later changes
                    // made through this builder.
                    return Collections.unmodifiableList(this.dataPointMarker_);
                }
                // After the field builder exists, the list comes from it, because the plain list
                // is no longer consulted.
                return this.dataPointMarkerBuilder_.q();
            }

            /**
             * An index outside 0..count-1 makes List.get throw IndexOutOfBoundsException on the
             * plain path.
             */
            @Override
            public StyleDataOrBuilder getDataPointMarkerOrBuilder(int index) {
                if (dataPointMarkerBuilder_ == null) {
                    return dataPointMarker_.get(index);
                } else {
                    return dataPointMarkerBuilder_.getMessageOrBuilder(index);
                }
            }

            /**
             * The plain path returns StyleData elements directly, since a message is its own
             * OrBuilder.
             */
            @Override
            public List<? extends StyleDataOrBuilder> getDataPointMarkerOrBuilderList() {
                if (this.dataPointMarkerBuilder_ != null) {
                    return this.dataPointMarkerBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(this.dataPointMarker_);
                }
            }

            /**
             * Same rule as the marker list: the field builder, when present, takes priority over
             * dataPoint_.
             */
            @Override
            public StyleDataOrBuilder getDataPointOrBuilder(int index) {
                if (dataPointBuilder_ == null) {
                    return dataPoint_.get(index);
                } else {
                    return dataPointBuilder_.getMessageOrBuilder(index);
                }
            }

            @Override
            public List<? extends StyleDataOrBuilder> getDataPointOrBuilderList() {
                if (dataPointBuilder_ != null) {
                    return dataPointBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(dataPoint_);
                }
            }

            /**
             * Returns the default instance when the field was never set and no builder exists.
             */
            @Override
            public StyleData getDataTable() {
                if (dataTableBuilder_ == null) {
                    return dataTable_;
                } else {
                    return dataTableBuilder_.f();
                }
            }

            // Marks the field as set and hands out a builder for editing it in place.
            public StyleData.Builder getDataTableBuilder() {
                // Bit 0x00000020 (bit 5) is this field's presence flag. Setting it before handing
                // out the builder means the field counts as set even if the caller never edits it,
                // so a default-valued dataTable is still distinct from an absent one.
                bitField0_ |= 0x00000020;
                onChanged();
                // Calling onChanged() before creating the field builder notifies any parent
                // builder first. Once dataTableBuilder_ is non-null, getDataTable and
                // getDataTableOrBuilder read through it instead of dataTable_.
                return (StyleData.Builder) getDataTableFieldBuilder().getBuilder();
            }

            @Override
            public StyleDataOrBuilder getDataTableOrBuilder() {
                if (dataTableBuilder_ != null) {
                    return dataTableBuilder_.getMessageOrBuilder();
                } else {
                    return dataTable_;
                }
            }

            @Override
            public StyleData getDateAxis(int index) {
                if (dateAxisBuilder_ == null) {
                    return dateAxis_.get(index);
                } else {
                    return dateAxisBuilder_.getMessage(index);
                }
            }

            /**
             * No presence bit is set here; a repeated field's presence is just its element count.
             * Reads check dateAxisBuilder_ first, so once it is set the dateAxis_ list is no
             * longer read.
             */
            public StyleData.Builder getDateAxisBuilder(int index) {
                return getDateAxisFieldBuilder().getBuilder(index);
            }

            /**
             * Exposes one editable builder per element, so edits made through the returned list
             * change this builder's content.
             */
            public List<StyleData.Builder> getDateAxisBuilderList() {
                return getDateAxisFieldBuilder().getBuilderList();
            }

            /**
             * With three elements in dateAxis_ and no field builder, this returns 3.
             */
            @Override
            public int getDateAxisCount() {
                if (dateAxisBuilder_ == null) {
                    return dateAxis_.size();
                } else {
                    return dateAxisBuilder_.getCount();
                }
            }

            /**
             * Unmodifiable view on the plain path; callers must use the builder's own methods to
             * change the list.
             */
            @Override
            public List<StyleData> getDateAxisList() {
                if (dateAxisBuilder_ == null) {
                    return Collections.unmodifiableList(dateAxis_);
                } else {
                    return dateAxisBuilder_.q();
                }
            }

            @Override
            public StyleDataOrBuilder getDateAxisOrBuilder(int index) {
                if (dateAxisBuilder_ == null) {
                    return dateAxis_.get(index);
                } else {
                    return dateAxisBuilder_.getMessageOrBuilder(index);
                }
            }

            @Override
            public List<? extends StyleDataOrBuilder> getDateAxisOrBuilderList() {
                if (dateAxisBuilder_ != null) {
                    return dateAxisBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(dateAxis_);
                }
            }

            /**
             * Returns the PortionProps default instance when never set.
             */
            @Override
            public PortionPropsProtos.PortionProps getDefPrProps() {
                if (defPrPropsBuilder_ == null) {
                    return defPrProps_;
                } else {
                    return defPrPropsBuilder_.f();
                }
            }

            public PortionPropsProtos.PortionProps.Builder getDefPrPropsBuilder() {
                // Bit 0x02000000 is bit 25, far above the singular StyleData bits 5 to 12 set
                // elsewhere in this builder. Each field's presence flag must stay unique, so a new
                // field needs a bit no other field uses.
                bitField0_ |= 0x02000000;
                onChanged();
                return (PortionPropsProtos.PortionProps.Builder) getDefPrPropsFieldBuilder().getBuilder();
            }

            @Override
            public PortionPropsProtos.PortionPropsOrBuilder getDefPrPropsOrBuilder() {
                if (defPrPropsBuilder_ != null) {
                    return defPrPropsBuilder_.getMessageOrBuilder();
                } else {
                    return defPrProps_;
                }
            }

            /**
             * Every builder returns the one static descriptor; it is not built per instance.
             */
            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return ChartStyleProtos.chartStyleDescriptor;
            }

            @Override
            public StyleData getDownBars() {
                if (downBarsBuilder_ == null) {
                    return downBars_;
                } else {
                    return downBarsBuilder_.f();
                }
            }

            public StyleData.Builder getDownBarsBuilder() {
                // Bit 0x00000040 (bit 6) marks downBars as set before its builder is returned.
                bitField0_ |= 0x00000040;
                onChanged();
                return (StyleData.Builder)
                        getDownBarsFieldBuilder().getBuilder();
            }

            @Override
            public StyleDataOrBuilder getDownBarsOrBuilder() {
                if (downBarsBuilder_ != null) {
                    return downBarsBuilder_.getMessageOrBuilder();
                } else {
                    return downBars_;
                }
            }

            /**
             * An out-of-range index makes List.get throw IndexOutOfBoundsException on the plain
             * path.
             */
            @Override
            public StyleData getDropLines(int index) {
                if (dropLinesBuilder_ == null) {
                    return dropLines_.get(index);
                } else {
                    return dropLinesBuilder_.getMessage(index);
                }
            }

            /**
             * Like the other repeated fields, no presence bit is touched; only the singular fields
             * use bitField0_.
             */
            public StyleData.Builder getDropLinesBuilder(int index) {
                return getDropLinesFieldBuilder().getBuilder(index);
            }

            public List<StyleData.Builder> getDropLinesBuilderList() {
                return getDropLinesFieldBuilder().getBuilderList();
            }

            @Override
            public int getDropLinesCount() {
                if (dropLinesBuilder_ == null) {
                    return dropLines_.size();
                } else {
                    return dropLinesBuilder_.getCount();
                }
            }

            @Override
            public List<StyleData> getDropLinesList() {
                if (dropLinesBuilder_ == null) {
                    return Collections.unmodifiableList(dropLines_);
                } else {
                    return dropLinesBuilder_.q();
                }
            }

            @Override
            public StyleDataOrBuilder getDropLinesOrBuilder(int index) {
                if (dropLinesBuilder_ == null) {
                    return dropLines_.get(index);
                } else {
                    return dropLinesBuilder_.getMessageOrBuilder(index);
                }
            }

            @Override
            public List<? extends StyleDataOrBuilder> getDropLinesOrBuilderList() {
                if (dropLinesBuilder_ != null) {
                    return dropLinesBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(dropLines_);
                }
            }

            @Override
            public StyleData getFloor() {
                if (floorBuilder_ == null) {
                    return floor_;
                } else {
                    return floorBuilder_.f();
                }
            }

            public StyleData.Builder getFloorBuilder() {
                // Bit 0x00000080 (bit 7) marks floor as set before its builder is returned.
                bitField0_ |= 0x00000080;
                onChanged();
                return (StyleData.Builder)
                        getFloorFieldBuilder().getBuilder();
            }

            @Override
            public StyleDataOrBuilder getFloorOrBuilder() {
                if (floorBuilder_ != null) {
                    return floorBuilder_.getMessageOrBuilder();
                } else {
                    return floor_;
                }
            }

            @Override
            public StyleData getHiLowLine(int index) {
                if (hiLowLineBuilder_ == null) {
                    return hiLowLine_.get(index);
                } else {
                    return hiLowLineBuilder_.getMessage(index);
                }
            }

            public StyleData.Builder getHiLowLineBuilder(int index) {
                return getHiLowLineFieldBuilder().getBuilder(index);
            }

            public List<StyleData.Builder> getHiLowLineBuilderList() {
                return getHiLowLineFieldBuilder().getBuilderList();
            }

            @Override
            public int getHiLowLineCount() {
                if (hiLowLineBuilder_ == null) {
                    return hiLowLine_.size();
                } else {
                    return hiLowLineBuilder_.getCount();
                }
            }

            @Override
            public List<StyleData> getHiLowLineList() {
                if (hiLowLineBuilder_ == null) {
                    return Collections.unmodifiableList(hiLowLine_);
                } else {
                    return hiLowLineBuilder_.q();
                }
            }

            @Override
            public StyleDataOrBuilder getHiLowLineOrBuilder(int index) {
                if (hiLowLineBuilder_ == null) {
                    return hiLowLine_.get(index);
                } else {
                    return hiLowLineBuilder_.getMessageOrBuilder(index);
                }
            }

            @Override
            public List<? extends StyleDataOrBuilder> getHiLowLineOrBuilderList() {
                if (hiLowLineBuilder_ != null) {
                    return hiLowLineBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(hiLowLine_);
                }
            }

            @Override
            public StyleData getLeaderLine(int index) {
                if (leaderLineBuilder_ == null) {
                    return leaderLine_.get(index);
                } else {
                    return leaderLineBuilder_.getMessage(index);
                }
            }

            public StyleData.Builder getLeaderLineBuilder(int index) {
                return getLeaderLineFieldBuilder().getBuilder(index);
            }

            public List<StyleData.Builder> getLeaderLineBuilderList() {
                return getLeaderLineFieldBuilder().getBuilderList();
            }

            @Override
            public int getLeaderLineCount() {
                if (leaderLineBuilder_ == null) {
                    return leaderLine_.size();
                } else {
                    return leaderLineBuilder_.getCount();
                }
            }

            @Override
            public List<StyleData> getLeaderLineList() {
                if (leaderLineBuilder_ == null) {
                    return Collections.unmodifiableList(leaderLine_);
                } else {
                    return leaderLineBuilder_.q();
                }
            }

            @Override
            public StyleDataOrBuilder getLeaderLineOrBuilder(int index) {
                if (leaderLineBuilder_ == null) {
                    return leaderLine_.get(index);
                } else {
                    return leaderLineBuilder_.getMessageOrBuilder(index);
                }
            }

            @Override
            public List<? extends StyleDataOrBuilder> getLeaderLineOrBuilderList() {
                if (leaderLineBuilder_ != null) {
                    return leaderLineBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(leaderLine_);
                }
            }

            @Override
            public StyleData getLegend() {
                if (legendBuilder_ == null) {
                    return legend_;
                } else {
                    return legendBuilder_.f();
                }
            }

            public StyleData.Builder getLegendBuilder() {
                // Bit 0x00000100 (bit 8) marks legend as set before its builder is returned.
                bitField0_ |= 0x00000100;
                onChanged();
                return (StyleData.Builder) getLegendFieldBuilder().getBuilder();
            }

            @Override
            public StyleDataOrBuilder getLegendOrBuilder() {
                if (legendBuilder_ != null) {
                    return legendBuilder_.getMessageOrBuilder();
                } else {
                    return legend_;
                }
            }

            @Override
            public StyleData getMajorGridlines() {
                if (majorGridlinesBuilder_ == null) {
                    return majorGridlines_;
                } else {
                    return majorGridlinesBuilder_.f();
                }
            }

            public StyleData.Builder getMajorGridlinesBuilder() {
                // Bit 0x00000200 (bit 9) marks majorGridlines as set before its builder is
                // returned.
                bitField0_ |= 0x00000200;
                onChanged();
                return (StyleData.Builder) getMajorGridlinesFieldBuilder().getBuilder();
            }

            @Override
            public StyleDataOrBuilder getMajorGridlinesOrBuilder() {
                if (majorGridlinesBuilder_ != null) {
                    return majorGridlinesBuilder_.getMessageOrBuilder();
                } else {
                    return majorGridlines_;
                }
            }

            @Override
            public StyleData getMinorGridlines() {
                if (minorGridlinesBuilder_ == null) {
                    return minorGridlines_;
                } else {
                    return minorGridlinesBuilder_.f();
                }
            }

            public StyleData.Builder getMinorGridlinesBuilder() {
                // Bit 0x00000400 (bit 10) marks minorGridlines as set before its builder is
                // returned.
                bitField0_ |= 0x00000400;
                onChanged();
                return (StyleData.Builder) getMinorGridlinesFieldBuilder().getBuilder();
            }

            @Override
            public StyleDataOrBuilder getMinorGridlinesOrBuilder() {
                if (minorGridlinesBuilder_ != null) {
                    return minorGridlinesBuilder_.getMessageOrBuilder();
                } else {
                    return minorGridlines_;
                }
            }

            @Override
            public StyleData getOtherLines() {
                if (otherLinesBuilder_ == null) {
                    return otherLines_;
                } else {
                    return otherLinesBuilder_.f();
                }
            }

            public StyleData.Builder getOtherLinesBuilder() {
                // Bit 0x00000800 (bit 11) marks otherLines as set before its builder is returned.
                bitField0_ |= 0x00000800;
                onChanged();
                return (StyleData.Builder) getOtherLinesFieldBuilder().getBuilder();
            }

            @Override
            public StyleDataOrBuilder getOtherLinesOrBuilder() {
                if (otherLinesBuilder_ != null) {
                    return otherLinesBuilder_.getMessageOrBuilder();
                }
                else {
                    return otherLines_;
                }
            }

            @Override
            public StyleData getPlotArea() {
                if (plotAreaBuilder_ == null) {
                    return plotArea_;
                } else {
                    return plotAreaBuilder_.f();
                }
            }

            public StyleData.Builder getPlotAreaBuilder() {
                // Bit 0x00001000 (bit 12) marks plotArea as set before its builder is returned.
                bitField0_ |= 0x00001000;
                onChanged();
                return (StyleData.Builder) getPlotAreaFieldBuilder().getBuilder();
            }

            @Override
            public StyleDataOrBuilder getPlotAreaOrBuilder() {
                if (plotAreaBuilder_ != null) {
                    return plotAreaBuilder_.getMessageOrBuilder();
                } else {
                    return plotArea_;
                }
            }

            /**
             * Reads seriesAxis_ directly only while seriesAxisBuilder_ is null.
             */
            @Override
            public StyleData getSeriesAxis(int index) {
                if (this.seriesAxisBuilder_ == null) {
                    return this.seriesAxis_.get(index);
                }
                else {
                    return this.seriesAxisBuilder_.getMessage(
                            index);
                }
            }

            /**
             * Returns an editable builder for one element; no presence bit is involved.
             */
            public StyleData.Builder getSeriesAxisBuilder(int index) {
                return getSeriesAxisFieldBuilder().getBuilder(index);
            }
        }
    }
}
