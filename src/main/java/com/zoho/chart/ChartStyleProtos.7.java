package com.zoho.chart;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.SingleFieldBuilder;
import com.zoho.shapes.PortionPropsProtos;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class ChartStyleProtos {

    private static final Descriptors.Descriptor styleDataDescriptor;

    /**
     * Message holding 15 singular StyleData fields, 10 repeated StyleData lists and one
     * PortionProps value, each with its own bit in bitField0_.
     */
    public static final class ChartStyle extends GeneratedMessage implements ChartStyleOrBuilder {

        private PortionPropsProtos.PortionProps defPrProps_;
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

        public static final class Builder extends GeneratedMessage.Builder<Builder> implements ChartStyleOrBuilder {

            /**
             * Each singular field pairs a plain value that starts at the default instance with a
             * field builder that starts null. clear() resets the plain value while the builder is
             * null and goes to the builder otherwise.
             */
            private StyleData axis_ = StyleData.getDefaultInstance();
            private SingleFieldBuilder<StyleData,StyleData.Builder,StyleDataOrBuilder> axisBuilder_;
            private StyleData axisTitle_ = StyleData.getDefaultInstance();
            private SingleFieldBuilder<StyleData,StyleData.Builder,StyleDataOrBuilder> axisTitleBuilder_;
            private StyleData chartArea_ = StyleData.getDefaultInstance();
            private SingleFieldBuilder<StyleData,StyleData.Builder,StyleDataOrBuilder> chartAreaBuilder_;
            private StyleData chartTitle_ = StyleData.getDefaultInstance();
            private SingleFieldBuilder<StyleData,StyleData.Builder,StyleDataOrBuilder> chartTitleBuilder_;
            private StyleData dataLabels_ = StyleData.getDefaultInstance();
            private SingleFieldBuilder<StyleData,StyleData.Builder,StyleDataOrBuilder> dataLabelsBuilder_;
            private StyleData dataTable_ = StyleData.getDefaultInstance();
            private SingleFieldBuilder<StyleData,StyleData.Builder,StyleDataOrBuilder> dataTableBuilder_;
            private StyleData downBars_ = StyleData.getDefaultInstance();
            private SingleFieldBuilder<StyleData,StyleData.Builder,StyleDataOrBuilder> downBarsBuilder_;
            private StyleData floor_ = StyleData.getDefaultInstance();
            private SingleFieldBuilder<StyleData,StyleData.Builder,StyleDataOrBuilder> floorBuilder_;
            private StyleData legend_ = StyleData.getDefaultInstance();
            private SingleFieldBuilder<StyleData,StyleData.Builder,StyleDataOrBuilder> legendBuilder_;
            private StyleData majorGridlines_ = StyleData.getDefaultInstance();
            private SingleFieldBuilder<StyleData,StyleData.Builder,StyleDataOrBuilder> majorGridlinesBuilder_;
            private SingleFieldBuilder<StyleData,StyleData.Builder,StyleDataOrBuilder> minorGridlinesBuilder_;
            private SingleFieldBuilder<StyleData,StyleData.Builder,StyleDataOrBuilder> otherLinesBuilder_;
            private SingleFieldBuilder<StyleData,StyleData.Builder,StyleDataOrBuilder> plotAreaBuilder_;
            private SingleFieldBuilder<StyleData,StyleData.Builder,StyleDataOrBuilder> upBarsBuilder_;
            private SingleFieldBuilder<StyleData,StyleData.Builder,StyleDataOrBuilder> wallsBuilder_;
            private RepeatedFieldBuilder<StyleData,StyleData.Builder,StyleDataOrBuilder> dataPointBuilder_;
            private RepeatedFieldBuilder<StyleData,StyleData.Builder,StyleDataOrBuilder> dataPointLineBuilder_;
            private RepeatedFieldBuilder<StyleData,StyleData.Builder,StyleDataOrBuilder> dataPointMarkerBuilder_;
            private RepeatedFieldBuilder<StyleData,StyleData.Builder,StyleDataOrBuilder> categoryAxisBuilder_;
            /**
             * Lists start as the shared immutable empty list, so the matching ensure call must run
             * before any add.
             */
            private List<StyleData> valueAxis_ = Collections.emptyList();
            private RepeatedFieldBuilder<StyleData,StyleData.Builder,StyleDataOrBuilder> valueAxisBuilder_;
            private List<StyleData> seriesAxis_ = Collections.emptyList();
            private RepeatedFieldBuilder<StyleData,StyleData.Builder,StyleDataOrBuilder> seriesAxisBuilder_;
            private RepeatedFieldBuilder<StyleData,StyleData.Builder,StyleDataOrBuilder> dateAxisBuilder_;
            private RepeatedFieldBuilder<StyleData,StyleData.Builder,StyleDataOrBuilder> dropLinesBuilder_;
            private List<StyleData> hiLowLine_ = Collections.emptyList();
            private RepeatedFieldBuilder<StyleData,StyleData.Builder,StyleDataOrBuilder> hiLowLineBuilder_;
            private List<StyleData> leaderLine_ = Collections.emptyList();
            private RepeatedFieldBuilder<StyleData,StyleData.Builder,StyleDataOrBuilder> leaderLineBuilder_;
            /**
             * Presence and ownership bits. Bits 0 to 14 track the singular fields axis through
             * walls in the order clear() resets them, bits 15 to 24 track the repeated fields
             * dataPoint through leaderLine, and bit 25 tracks defPrProps. Every mask in clear()
             * depends on this layout.
             */
            private int bitField0_;
            private SingleFieldBuilder<PortionPropsProtos.PortionProps,PortionPropsProtos.PortionProps.Builder,PortionPropsProtos.PortionPropsOrBuilder> defPrPropsBuilder_;

            public Builder addHiLowLine(StyleData data) {
                RepeatedFieldBuilder listBuilder = this.hiLowLineBuilder_;
                // Additions go into the plain list only while no list builder has been created;
                // after that, every addition goes through the builder. addLeaderLine,
                // addSeriesAxis and addValueAxis follow the same pattern.
                if(listBuilder == null) {
                    // Null is rejected before anything changes. On the builder path the argument
                    // is handed on without this check here.
                    if(data == null) {
                        throw new NullPointerException();
                    }

                    // hiLowLine_ may still be the immutable Collections.emptyList(), on which add
                    // throws UnsupportedOperationException. The ensure call must therefore come
                    // before add.
                    this.ensureHiLowLineIsMutable();
                    this.hiLowLine_.add(data);
                    // Called after the list has been mutated, so that a parent builder, if there
                    // is one, learns that this builder's content changed.
                    this.onChanged();
                } else {
                    listBuilder.f(data);
                }

                return this;
            }

            public Builder addLeaderLine(StyleData data) {
                RepeatedFieldBuilder listBuilder = this.leaderLineBuilder_;
                if(listBuilder == null) {
                    if(data == null) {
                        throw new NullPointerException();
                    }

                    this.ensureLeaderLineIsMutable();
                    this.leaderLine_.add(data);
                    this.onChanged();
                } else {
                    listBuilder.f(data);
                }

                return this;
            }

            public Builder addSeriesAxis(StyleData data) {
                RepeatedFieldBuilder listBuilder = this.seriesAxisBuilder_;
                if(listBuilder == null) {
                    if(data == null) {
                        throw new NullPointerException();
                    }

                    this.ensureSeriesAxisIsMutable();
                    this.seriesAxis_.add(data);
                    this.onChanged();
                } else {
                    listBuilder.f(data);
                }

                return this;
            }

            public Builder addValueAxis(StyleData data) {
                RepeatedFieldBuilder listBuilder = this.valueAxisBuilder_;
                if(listBuilder == null) {
                    if(data == null) {
                        throw new NullPointerException();
                    }

                    this.ensureValueAxisIsMutable();
                    this.valueAxis_.add(data);
                    this.onChanged();
                } else {
                    listBuilder.f(data);
                }

                return this;
            }

            public Builder clear() {
                // Superclass state is reset first, then each field below in bit order.
                super.clear();
                SingleFieldBuilder fieldBuilder;
                if(this.axisBuilder_ == null) {
                    this.axis_ = StyleData.getDefaultInstance();
                } else {
                    fieldBuilder = this.axisBuilder_;
                    fieldBuilder.c();
                }

                // Each mask is the two's-complement inverse of one bit, so it clears that bit and
                // keeps the rest. For example, -2 is ~1 and clears bit 0, -3 is ~2 and clears bit
                // 1, and -17 is ~16 and clears bit 4.
                this.bitField0_ &= -2;
                if(this.axisTitleBuilder_ == null) {
                    this.axisTitle_ = StyleData.getDefaultInstance();
                } else {
                    fieldBuilder = this.axisTitleBuilder_;
                    fieldBuilder.c();
                }

                this.bitField0_ &= -3;
                if(this.chartAreaBuilder_ == null) {
                    this.chartArea_ = StyleData.getDefaultInstance();
                } else {
                    fieldBuilder = this.chartAreaBuilder_;
                    fieldBuilder.c();
                }

                this.bitField0_ &= -5;
                if(this.chartTitleBuilder_ == null) {
                    this.chartTitle_ = StyleData.getDefaultInstance();
                } else {
                    fieldBuilder = this.chartTitleBuilder_;
                    fieldBuilder.c();
                }

                this.bitField0_ &= -9;
                if(this.dataLabelsBuilder_ == null) {
                    this.dataLabels_ = StyleData.getDefaultInstance();
                } else {
                    fieldBuilder = this.dataLabelsBuilder_;
                    fieldBuilder.c();
                }

                this.bitField0_ &= -17;
                if(this.dataTableBuilder_ == null) {
                    this.dataTable_ = StyleData.getDefaultInstance();
                } else {
                    fieldBuilder = this.dataTableBuilder_;
                    fieldBuilder.c();
                }

                this.bitField0_ &= -33;
                if(this.downBarsBuilder_ == null) {
                    this.downBars_ = StyleData.getDefaultInstance();
                } else {
                    fieldBuilder = this.downBarsBuilder_;
                    fieldBuilder.c();
                }

                this.bitField0_ &= -65;
                if(this.floorBuilder_ == null) {
                    this.floor_ = StyleData.getDefaultInstance();
                } else {
                    fieldBuilder = this.floorBuilder_;
                    fieldBuilder.c();
                }

                this.bitField0_ &= -129;
                if(this.legendBuilder_ == null) {
                    this.legend_ = StyleData.getDefaultInstance();
                } else {
                    fieldBuilder = this.legendBuilder_;
                    fieldBuilder.c();
                }

                this.bitField0_ &= -257;
                if(this.majorGridlinesBuilder_ == null) {
                    this.majorGridlines_ = StyleData.getDefaultInstance();
                } else {
                    fieldBuilder = this.majorGridlinesBuilder_;
                    fieldBuilder.c();
                }

                this.bitField0_ &= -513;
                if(this.minorGridlinesBuilder_ == null) {
                    this.minorGridlines_ = StyleData.getDefaultInstance();
                } else {
                    fieldBuilder = this.minorGridlinesBuilder_;
                    fieldBuilder.c();
                }

                this.bitField0_ &= -1025;
                if(this.otherLinesBuilder_ == null) {
                    this.otherLines_ = StyleData.getDefaultInstance();
                } else {
                    fieldBuilder = this.otherLinesBuilder_;
                    fieldBuilder.c();
                }

                this.bitField0_ &= -2049;
                if(this.plotAreaBuilder_ == null) {
                    this.plotArea_ = StyleData.getDefaultInstance();
                } else {
                    fieldBuilder = this.plotAreaBuilder_;
                    fieldBuilder.c();
                }

                this.bitField0_ &= -4097;
                if(this.upBarsBuilder_ == null) {
                    this.upBars_ = StyleData.getDefaultInstance();
                } else {
                    fieldBuilder = this.upBarsBuilder_;
                    fieldBuilder.c();
                }

                this.bitField0_ &= -8193;
                if(this.wallsBuilder_ == null) {
                    this.walls_ = StyleData.getDefaultInstance();
                } else {
                    fieldBuilder = this.wallsBuilder_;
                    fieldBuilder.c();
                }

                // -16385 is ~16384, bit 14, which belongs to walls, the last singular StyleData
                // field.
                this.bitField0_ &= -16385;
                RepeatedFieldBuilder listBuilder = this.dataPointBuilder_;
                if(listBuilder == null) {
                    this.dataPoint_ = Collections.emptyList();
                    // For repeated fields the bit is cleared only in this branch, where the field
                    // has just been pointed at the shared empty list. -32769 is ~32768, which is
                    // bit 15. Once a list builder exists, the call goes to that builder, and the
                    // plain field and its bit are left as they are.
                    this.bitField0_ &= -32769;
                } else {
                    listBuilder.h();
                }

                listBuilder = this.dataPointLineBuilder_;
                if(listBuilder == null) {
                    this.dataPointLine_ = Collections.emptyList();
                    this.bitField0_ &= -65537;
                } else {
                    listBuilder.h();
                }

                listBuilder = this.dataPointMarkerBuilder_;
                if(listBuilder == null) {
                    this.dataPointMarker_ = Collections.emptyList();
                    this.bitField0_ &= -131073;
                } else {
                    listBuilder.h();
                }

                listBuilder = this.categoryAxisBuilder_;
                if(listBuilder == null) {
                    this.categoryAxis_ = Collections.emptyList();
                    this.bitField0_ &= -262145;
                } else {
                    listBuilder.h();
                }

                listBuilder = this.valueAxisBuilder_;
                if(listBuilder == null) {
                    this.valueAxis_ = Collections.emptyList();
                    this.bitField0_ &= -524289;
                } else {
                    listBuilder.h();
                }

                listBuilder = this.seriesAxisBuilder_;
                if(listBuilder == null) {
                    this.seriesAxis_ = Collections.emptyList();
                    this.bitField0_ &= -1048577;
                } else {
                    listBuilder.h();
                }

                listBuilder = this.dateAxisBuilder_;
                if(listBuilder == null) {
                    this.dateAxis_ = Collections.emptyList();
                    this.bitField0_ &= -2097153;
                } else {
                    listBuilder.h();
                }

                listBuilder = this.dropLinesBuilder_;
                if(listBuilder == null) {
                    this.dropLines_ = Collections.emptyList();
                    this.bitField0_ &= -4194305;
                } else {
                    listBuilder.h();
                }

                listBuilder = this.hiLowLineBuilder_;
                if(listBuilder == null) {
                    this.hiLowLine_ = Collections.emptyList();
                    this.bitField0_ &= -8388609;
                } else {
                    listBuilder.h();
                }

                listBuilder = this.leaderLineBuilder_;
                if(listBuilder == null) {
                    this.leaderLine_ = Collections.emptyList();
                    // -16777217 is ~(1 << 24), the leaderLine bit and the last repeated field.
                    this.bitField0_ &= -16777217;
                } else {
                    listBuilder.h();
                }

                if(this.defPrPropsBuilder_ == null) {
                    this.defPrProps_ = PortionPropsProtos.PortionProps.getDefaultInstance();
                } else {
                    fieldBuilder = this.defPrPropsBuilder_;
                    fieldBuilder.c();
                }

                // -33554433 is ~(1 << 25), the defPrProps bit. It is cleared whichever branch ran
                // above.
                this.bitField0_ &= -33554433;
                return this;
            }

            public Builder clone() {
                // buildPartial skips the required-field check, so even an incomplete builder can
                // be cloned. The result is a fresh builder merged from that snapshot.
                return create().mergeFrom(this.buildPartial());
            }

            /**
             * The parsed message is merged into this builder, so fields already set stay unless
             * the stream sets them.
             */
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                ChartStyle parsedStyle = null;
                try {
                    parsedStyle = ChartStyle.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // keep whatever was read before the failure
                    parsedStyle = (ChartStyle)e.a();
                    throw e;
                } finally {
                    // This runs on success and on failure alike. On the failure path, parsedStyle
                    // is merged before the exception propagates, so a failed parse can leave this
                    // builder partly changed. An IOException that is not an
                    // InvalidProtocolBufferException skips the catch, parsedStyle stays null and
                    // nothing is merged.
                    if(parsedStyle != null) {
                        this.mergeFrom(parsedStyle);
                    }

                }

                return this;
            }

            public Builder mergeFrom(Message other) {
                // A ChartStyle takes the typed merge. Any other Message falls back to the
                // superclass merge, which works from the message descriptor.
                return other instanceof ChartStyle?this.mergeFrom((ChartStyle)other):super.mergeFrom(other);
            }
        }

    }
}
