/*
 * Defines two protocol buffer message types for chart styling. ChartStyle holds fifteen optional
 * StyleData entries, ten repeated StyleData lists and one optional PortionProps. Each StyleData
 * holds a theme reference, a fill, a stroke, two PatternType values and its own PortionProps.
 * Bytes come in through the static parseFrom methods, which hand a CodedInputStream to each type's
 * PARSER and from there to the private stream constructors; bytes go out through writeTo once
 * getSerializedSize has cached the size. Each nested Builder collects values, tracks presence and
 * list ownership in an int bit mask, and copies everything into a new message in buildPartial. The
 * static block at the bottom fills the descriptor and accessor-table fields that every
 * getDescriptor and reflection call reads.
 */
package com.zoho.chart;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import com.zoho.shapes.PortionPropsProtos;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.SingleFieldBuilder;
import java.io.ObjectStreamException;
import com.google.protobuf.Message;
import com.google.protobuf.AbstractMessage;
import com.zoho.shapes.FillProtos;
import com.zoho.shapes.StrokeProtos;
import com.zoho.shapes.ThemeReferenceProtos;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.ProtocolMessageEnum;

/**
 * Holds the shared descriptor state and nests both message types; the private constructor near the
 * bottom keeps it from being instantiated, so every member is either static or a nested type.
 */
public final class ChartStyleProtos {
	  /**
	   * Descriptor of the ChartStyle message. The static block at the bottom sets it to message
	   * type 0 of the file descriptor. ChartStyle.getDescriptor, the builder's
	   * getDescriptorForType and the ChartStyle accessor table all read it, so it stays null until
	   * that block has run.
	   */
	  private static final Descriptors.Descriptor
	    chartStyleDescriptor;
	  /**
	   * Descriptor of StyleData, set in the static block as nested type 0 of chartStyleDescriptor;
	   * PatternType.getDescriptor reaches its enum through StyleData.getDescriptor and so through
	   * this field.
	   */
	  private static final Descriptors.Descriptor
	    styleDataDescriptor;

	  /**
	   * File-level descriptor, stored by the assigner callback that runs inside
	   * internalBuildGeneratedFileFrom. It cannot be final because the static block does not
	   * assign it directly; a method of an anonymous class does.
	   */
	  private static Descriptors.FileDescriptor
	      descriptor;

	/**
	 * The built chart-style message. Presence of the fifteen singular StyleData fields and of
	 * defPrProps lives in bitField0_, one bit each from 0x1 for axis up to 0x8000 for defPrProps.
	 * The ten repeated lists have no presence bit and are written only when they are non-empty.
	 * Instances come from the parse constructor or from Builder.buildPartial, or they are the
	 * shared default instance.
	 */
	public static final class ChartStyle extends GeneratedMessage implements ChartStyleOrBuilder{
	    /**
	     * Used by Builder.buildPartial. Only the unknown fields are taken here; buildPartial then
	     * assigns every field and bitField0_ directly on the new object before it returns it.
	     */
	    private ChartStyle(GeneratedMessage.Builder<?> builder) {
	      super(builder);
	      this.unknownFields = builder.getUnknownFields();
	    }
	    /**
	     * Used only for defaultInstance below. Every field reference stays null here until the
	     * static block near the end of ChartStyle runs initFields on that instance.
	     */
	    private ChartStyle(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

	    /**
	     * Shared empty message. Its bitField0_ is 0, so every has method returns false, and once
	     * initFields has run every list is empty. Builder.mergeFrom compares against it by
	     * identity and returns early, because merging it could change nothing.
	     */
	    private static final ChartStyle defaultInstance = new ChartStyle(true);
	    /**
	     * Returns the same object on every call, so callers may compare against it with == as the
	     * merge code does.
	     */
	    public static ChartStyle getDefaultInstance() {
	      return defaultInstance;
	    }

	    @Override
	    public ChartStyle getDefaultInstanceForType() {
	      return defaultInstance;
	    }

	    /**
	     * Fields read with a tag that no case in the parser matches. getSerializedSize counts them
	     * and writeTo appends them after the known fields, so such data survives a read followed
	     * by a write.
	     */
	    private final UnknownFieldSet unknownFields;

	    // Reads the message from the stream; a singular message field seen again is merged into the earlier value.
	    private ChartStyle(
	        CodedInputStream input,
	        ExtensionRegistryLite extensionRegistry)
	        throws InvalidProtocolBufferException {
	      // Defaults go in first, so a field absent from the stream still reads as a default
	      // instance or an empty list rather than null. The has bits for those fields stay 0.
	      initFields();
	      // Local record of which repeated lists this parse has replaced with its own ArrayList,
	      // from 0x8000 for dataPoint up to 0x01000000 for leaderLine. The finally block reads it
	      // so that it wraps exactly those lists. It is separate from bitField0_, so its 0x8000
	      // has nothing to do with the defPrProps presence bit.
	      int mutable_bitField0_ = 0;
	      UnknownFieldSet.Builder unknownFields =
	          UnknownFieldSet.newBuilder();
	      try {
	        boolean done = false;
	        while (!done) {
	          // readTag returns 0 at the end of input, which ends the loop. A tag packs (field
	          // number << 3) | wire type, so tag 10 is field 1 with wire type 2, a
	          // length-delimited nested message.
	          int tag = input.readTag();
	          switch (tag) {
	            case 0:
	              done = true;
	              break;
	            // Any tag not listed below goes to unknownFields, including a known field number
	            // sent with an unexpected wire type, because the switch matches the whole tag.
	            // parseUnknownField returns false on an end-group tag, which also ends this
	            // message. Where default sits among the cases does not matter in a Java switch.
	            default: {
	              if (!parseUnknownField(input, unknownFields,
	                                     extensionRegistry, tag)) {
	                done = true;
	              }
	              break;
	            }
	            // Field 1 (axis), tag 1 << 3 | 2 = 10, presence bit 0x1. If axis was already read,
	            // the earlier value becomes a builder and the new bytes are merged into it. A
	            // stream with axis twice therefore keeps the fields set in either copy, and the
	            // later copy wins for fields set in both.
	            case 10: {
	              StyleData.Builder subBuilder = null;
	              if (((bitField0_ & 0x00000001) == 0x00000001)) {
	                subBuilder = axis_.toBuilder();
	              }
	              axis_ = input.readMessage(StyleData.PARSER, extensionRegistry);
	              if (subBuilder != null) {
	                subBuilder.mergeFrom(axis_);
	                axis_ = subBuilder.buildPartial();
	              }
	              bitField0_ |= 0x00000001;
	              break;
	            }
	            // Field 2 (axisTitle), tag 2 << 3 | 2 = 18, presence bit 0x2. A repeated
	            // occurrence merges into the earlier value in the same way as axis.
	            case 18: {
	              StyleData.Builder subBuilder = null;
	              if (((bitField0_ & 0x00000002) == 0x00000002)) {
	                subBuilder = axisTitle_.toBuilder();
	              }
	              axisTitle_ = input.readMessage(StyleData.PARSER, extensionRegistry);
	              if (subBuilder != null) {
	                subBuilder.mergeFrom(axisTitle_);
	                axisTitle_ = subBuilder.buildPartial();
	              }
	              bitField0_ |= 0x00000002;
	              break;
	            }
	            // Field 3 (chartArea), tag 3 << 3 | 2 = 26, presence bit 0x4; a second occurrence
	            // is merged into the first rather than replacing it.
	            case 26: {
	              StyleData.Builder subBuilder = null;
	              if (((bitField0_ & 0x00000004) == 0x00000004)) {
	                subBuilder = chartArea_.toBuilder();
	              }
	              chartArea_ = input.readMessage(StyleData.PARSER, extensionRegistry);
	              if (subBuilder != null) {
	                subBuilder.mergeFrom(chartArea_);
	                chartArea_ = subBuilder.buildPartial();
	              }
	              bitField0_ |= 0x00000004;
	              break;
	            }
	            // Field 4 (chartTitle), tag 4 << 3 | 2 = 34, presence bit 0x8; merged on repeat.
	            case 34: {
	              StyleData.Builder subBuilder = null;
	              if (((bitField0_ & 0x00000008) == 0x00000008)) {
	                subBuilder = chartTitle_.toBuilder();
	              }
	              chartTitle_ = input.readMessage(StyleData.PARSER, extensionRegistry);
	              if (subBuilder != null) {
	                subBuilder.mergeFrom(chartTitle_);
	                chartTitle_ = subBuilder.buildPartial();
	              }
	              bitField0_ |= 0x00000008;
	              break;
	            }
	            // Field 5 (dataLabels), tag 5 << 3 | 2 = 42, presence bit 0x10; merged on repeat.
	            case 42: {
	              StyleData.Builder subBuilder = null;
	              if (((bitField0_ & 0x00000010) == 0x00000010)) {
	                subBuilder = dataLabels_.toBuilder();
	              }
	              dataLabels_ = input.readMessage(StyleData.PARSER, extensionRegistry);
	              if (subBuilder != null) {
	                subBuilder.mergeFrom(dataLabels_);
	                dataLabels_ = subBuilder.buildPartial();
	              }
	              bitField0_ |= 0x00000010;
	              break;
	            }
	            // Field 6 (dataTable), tag 6 << 3 | 2 = 50, presence bit 0x20; merged on repeat.
	            case 50: {
	              StyleData.Builder subBuilder = null;
	              if (((bitField0_ & 0x00000020) == 0x00000020)) {
	                subBuilder = dataTable_.toBuilder();
	              }
	              dataTable_ = input.readMessage(StyleData.PARSER, extensionRegistry);
	              if (subBuilder != null) {
	                subBuilder.mergeFrom(dataTable_);
	                dataTable_ = subBuilder.buildPartial();
	              }
	              bitField0_ |= 0x00000020;
	              break;
	            }
	            // Field 7 (downBars), tag 7 << 3 | 2 = 58, presence bit 0x40; merged on repeat.
	            case 58: {
	              StyleData.Builder subBuilder = null;
	              if (((bitField0_ & 0x00000040) == 0x00000040)) {
	                subBuilder = downBars_.toBuilder();
	              }
	              downBars_ = input.readMessage(StyleData.PARSER, extensionRegistry);
	              if (subBuilder != null) {
	                subBuilder.mergeFrom(downBars_);
	                downBars_ = subBuilder.buildPartial();
	              }
	              bitField0_ |= 0x00000040;
	              break;
	            }
	            // Field 8 (floor), tag 8 << 3 | 2 = 66, presence bit 0x80; merged on repeat.
	            case 66: {
	              StyleData.Builder subBuilder = null;
	              if (((bitField0_ & 0x00000080) == 0x00000080)) {
	                subBuilder = floor_.toBuilder();
	              }
	              floor_ = input.readMessage(StyleData.PARSER, extensionRegistry);
	              if (subBuilder != null) {
	                subBuilder.mergeFrom(floor_);
	                floor_ = subBuilder.buildPartial();
	              }
	              bitField0_ |= 0x00000080;
	              break;
	            }
	            // Field 9 (legend), tag 9 << 3 | 2 = 74, presence bit 0x100; merged on repeat.
	            case 74: {
	              StyleData.Builder subBuilder = null;
	              if (((bitField0_ & 0x00000100) == 0x00000100)) {
	                subBuilder = legend_.toBuilder();
	              }
	              legend_ = input.readMessage(StyleData.PARSER, extensionRegistry);
	              if (subBuilder != null) {
	                subBuilder.mergeFrom(legend_);
	                legend_ = subBuilder.buildPartial();
	              }
	              bitField0_ |= 0x00000100;
	              break;
	            }
	            // Field 10 (majorGridlines), tag 10 << 3 | 2 = 82, presence bit 0x200; merged on
	            // repeat.
	            case 82: {
	              StyleData.Builder subBuilder = null;
	              if (((bitField0_ & 0x00000200) == 0x00000200)) {
	                subBuilder = majorGridlines_.toBuilder();
	              }
	              majorGridlines_ = input.readMessage(StyleData.PARSER, extensionRegistry);
	              if (subBuilder != null) {
	                subBuilder.mergeFrom(majorGridlines_);
	                majorGridlines_ = subBuilder.buildPartial();
	              }
	              bitField0_ |= 0x00000200;
	              break;
	            }
	            // Field 11 (minorGridlines), tag 11 << 3 | 2 = 90, presence bit 0x400; merged on
	            // repeat.
	            case 90: {
	              StyleData.Builder subBuilder = null;
	              if (((bitField0_ & 0x00000400) == 0x00000400)) {
	                subBuilder = minorGridlines_.toBuilder();
	              }
	              minorGridlines_ = input.readMessage(StyleData.PARSER, extensionRegistry);
	              if (subBuilder != null) {
	                subBuilder.mergeFrom(minorGridlines_);
	                minorGridlines_ = subBuilder.buildPartial();
	              }
	              bitField0_ |= 0x00000400;
	              break;
	            }
	            // Field 12 (otherLines), tag 12 << 3 | 2 = 98, presence bit 0x800; merged on
	            // repeat.
	            case 98: {
	              StyleData.Builder subBuilder = null;
	              if (((bitField0_ & 0x00000800) == 0x00000800)) {
	                subBuilder = otherLines_.toBuilder();
	              }
	              otherLines_ = input.readMessage(StyleData.PARSER, extensionRegistry);
	              if (subBuilder != null) {
	                subBuilder.mergeFrom(otherLines_);
	                otherLines_ = subBuilder.buildPartial();
	              }
	              bitField0_ |= 0x00000800;
	              break;
	            }
	            // Field 13 (plotArea), tag 13 << 3 | 2 = 106, presence bit 0x1000; merged on
	            // repeat.
	            case 106: {
	              StyleData.Builder subBuilder = null;
	              if (((bitField0_ & 0x00001000) == 0x00001000)) {
	                subBuilder = plotArea_.toBuilder();
	              }
	              plotArea_ = input.readMessage(StyleData.PARSER, extensionRegistry);
	              if (subBuilder != null) {
	                subBuilder.mergeFrom(plotArea_);
	                plotArea_ = subBuilder.buildPartial();
	              }
	              bitField0_ |= 0x00001000;
	              break;
	            }
	            // Field 14 (upBars), tag 14 << 3 | 2 = 114, presence bit 0x2000; merged on repeat.
	            case 114: {
	              StyleData.Builder subBuilder = null;
	              if (((bitField0_ & 0x00002000) == 0x00002000)) {
	                subBuilder = upBars_.toBuilder();
	              }
	              upBars_ = input.readMessage(StyleData.PARSER, extensionRegistry);
	              if (subBuilder != null) {
	                subBuilder.mergeFrom(upBars_);
	                upBars_ = subBuilder.buildPartial();
	              }
	              bitField0_ |= 0x00002000;
	              break;
	            }
	            // Field 15 (walls), tag 15 << 3 | 2 = 122, the last tag in this message that fits
	            // in a single varint byte. Presence bit 0x4000; merged on repeat.
	            case 122: {
	              StyleData.Builder subBuilder = null;
	              if (((bitField0_ & 0x00004000) == 0x00004000)) {
	                subBuilder = walls_.toBuilder();
	              }
	              walls_ = input.readMessage(StyleData.PARSER, extensionRegistry);
	              if (subBuilder != null) {
	                subBuilder.mergeFrom(walls_);
	                walls_ = subBuilder.buildPartial();
	              }
	              bitField0_ |= 0x00004000;
	              break;
	            }
	            // Field 16 (dataPoint), tag 16 << 3 | 2 = 130. The field is repeated, so each
	            // occurrence is appended in stream order. The first occurrence swaps the shared
	            // empty list for a new ArrayList and sets 0x8000 in the local mask, so later
	            // occurrences append to that same list. Nothing is set in bitField0_, because
	            // lists carry no presence bit.
	            case 130: {
	              if (!((mutable_bitField0_ & 0x00008000) == 0x00008000)) {
	                dataPoint_ = new ArrayList<StyleData>();
	                mutable_bitField0_ |= 0x00008000;
	              }
	              dataPoint_.add(input.readMessage(StyleData.PARSER, extensionRegistry));
	              break;
	            }
	            // Field 17 (dataPointLine), tag 138, local list bit 0x10000; elements are appended
	            // in stream order, as for dataPoint.
	            case 138: {
	              if (!((mutable_bitField0_ & 0x00010000) == 0x00010000)) {
	                dataPointLine_ = new ArrayList<StyleData>();
	                mutable_bitField0_ |= 0x00010000;
	              }
	              dataPointLine_.add(input.readMessage(StyleData.PARSER, extensionRegistry));
	              break;
	            }
	            // Field 18 (dataPointMarker), tag 146, local list bit 0x20000; appended in stream
	            // order.
	            case 146: {
	              if (!((mutable_bitField0_ & 0x00020000) == 0x00020000)) {
	                dataPointMarker_ = new ArrayList<StyleData>();
	                mutable_bitField0_ |= 0x00020000;
	              }
	              dataPointMarker_.add(input.readMessage(StyleData.PARSER, extensionRegistry));
	              break;
	            }
	            // Field 19 (categoryAxis), tag 154, local list bit 0x40000; appended in stream
	            // order.
	            case 154: {
	              if (!((mutable_bitField0_ & 0x00040000) == 0x00040000)) {
	                categoryAxis_ = new ArrayList<StyleData>();
	                mutable_bitField0_ |= 0x00040000;
	              }
	              categoryAxis_.add(input.readMessage(StyleData.PARSER, extensionRegistry));
	              break;
	            }
	            // Field 20 (valueAxis), tag 162, local list bit 0x80000; appended in stream order.
	            case 162: {
	              if (!((mutable_bitField0_ & 0x00080000) == 0x00080000)) {
	                valueAxis_ = new ArrayList<StyleData>();
	                mutable_bitField0_ |= 0x00080000;
	              }
	              valueAxis_.add(input.readMessage(StyleData.PARSER, extensionRegistry));
	              break;
	            }
	            // Field 21 (seriesAxis), tag 170, local list bit 0x100000; appended in stream
	            // order.
	            case 170: {
	              if (!((mutable_bitField0_ & 0x00100000) == 0x00100000)) {
	                seriesAxis_ = new ArrayList<StyleData>();
	                mutable_bitField0_ |= 0x00100000;
	              }
	              seriesAxis_.add(input.readMessage(StyleData.PARSER, extensionRegistry));
	              break;
	            }
	            // Field 22 (dateAxis), tag 178, local list bit 0x200000; appended in stream order.
	            case 178: {
	              if (!((mutable_bitField0_ & 0x00200000) == 0x00200000)) {
	                dateAxis_ = new ArrayList<StyleData>();
	                mutable_bitField0_ |= 0x00200000;
	              }
	              dateAxis_.add(input.readMessage(StyleData.PARSER, extensionRegistry));
	              break;
	            }
	            // Field 23 (dropLines), tag 186, local list bit 0x400000; appended in stream
	            // order.
	            case 186: {
	              if (!((mutable_bitField0_ & 0x00400000) == 0x00400000)) {
	                dropLines_ = new ArrayList<StyleData>();
	                mutable_bitField0_ |= 0x00400000;
	              }
	              dropLines_.add(input.readMessage(StyleData.PARSER, extensionRegistry));
	              break;
	            }
	            // Field 24 (hiLowLine), tag 194, local list bit 0x800000; appended in stream
	            // order.
	            case 194: {
	              if (!((mutable_bitField0_ & 0x00800000) == 0x00800000)) {
	                hiLowLine_ = new ArrayList<StyleData>();
	                mutable_bitField0_ |= 0x00800000;
	              }
	              hiLowLine_.add(input.readMessage(StyleData.PARSER, extensionRegistry));
	              break;
	            }
	            // Field 25 (leaderLine), tag 202, local list bit 0x1000000; appended in stream
	            // order.
	            case 202: {
	              if (!((mutable_bitField0_ & 0x01000000) == 0x01000000)) {
	                leaderLine_ = new ArrayList<StyleData>();
	                mutable_bitField0_ |= 0x01000000;
	              }
	              leaderLine_.add(input.readMessage(StyleData.PARSER, extensionRegistry));
	              break;
	            }
	            // Field 26 (defPrProps), tag 26 << 3 | 2 = 210, a PortionProps rather than a
	            // StyleData. Its presence bit in the message is 0x8000, the next bit after walls.
	            // A repeated occurrence merges into the earlier value.
	            case 210: {
	              PortionPropsProtos.PortionProps.Builder subBuilder = null;
	              if (((bitField0_ & 0x00008000) == 0x00008000)) {
	                subBuilder = defPrProps_.toBuilder();
	              }
	              defPrProps_ = input.readMessage(PortionPropsProtos.PortionProps.PARSER, extensionRegistry);
	              if (subBuilder != null) {
	                subBuilder.mergeFrom(defPrProps_);
	                defPrProps_ = subBuilder.buildPartial();
	              }
	              bitField0_ |= 0x00008000;
	              break;
	            }
	          }
	        }
	      } catch (InvalidProtocolBufferException e) {
	        // The partly filled message travels with the exception, so Builder.mergeFrom can still
	        // merge the fields read before the failure.
	        throw e.setUnfinishedMessage(this);
	      } catch (IOException e) {
	        // Any other I/O failure is rewrapped, so the constructor throws only
	        // InvalidProtocolBufferException, again carrying the partial message.
	        throw new InvalidProtocolBufferException(
	            e.getMessage()).setUnfinishedMessage(this);
	      } finally {
	        // Runs on both success and failure. Only the lists this parse created are wrapped;
	        // untouched lists are still the immutable empty list from initFields, so a getter can
	        // never hand out a list that changes the message.
	        if (((mutable_bitField0_ & 0x00008000) == 0x00008000)) {
	          dataPoint_ = Collections.unmodifiableList(dataPoint_);
	        }
	        if (((mutable_bitField0_ & 0x00010000) == 0x00010000)) {
	          dataPointLine_ = Collections.unmodifiableList(dataPointLine_);
	        }
	        if (((mutable_bitField0_ & 0x00020000) == 0x00020000)) {
	          dataPointMarker_ = Collections.unmodifiableList(dataPointMarker_);
	        }
	        if (((mutable_bitField0_ & 0x00040000) == 0x00040000)) {
	          categoryAxis_ = Collections.unmodifiableList(categoryAxis_);
	        }
	        if (((mutable_bitField0_ & 0x00080000) == 0x00080000)) {
	          valueAxis_ = Collections.unmodifiableList(valueAxis_);
	        }
	        if (((mutable_bitField0_ & 0x00100000) == 0x00100000)) {
	          seriesAxis_ = Collections.unmodifiableList(seriesAxis_);
	        }
	        if (((mutable_bitField0_ & 0x00200000) == 0x00200000)) {
	          dateAxis_ = Collections.unmodifiableList(dateAxis_);
	        }
	        if (((mutable_bitField0_ & 0x00400000) == 0x00400000)) {
	          dropLines_ = Collections.unmodifiableList(dropLines_);
	        }
	        if (((mutable_bitField0_ & 0x00800000) == 0x00800000)) {
	          hiLowLine_ = Collections.unmodifiableList(hiLowLine_);
	        }
	        if (((mutable_bitField0_ & 0x01000000) == 0x01000000)) {
	          leaderLine_ = Collections.unmodifiableList(leaderLine_);
	        }
	        // The collected unknown fields are frozen into this message. makeExtensionsImmutable
	        // is the library hook for extension data; this file registers no extensions.
	        this.unknownFields = unknownFields.build();
	        makeExtensionsImmutable();
	      }
	    }
	    /**
	     * Reading the outer class's static field starts that class's static block first if it has
	     * not run, so a non-null descriptor comes back once class loading completes.
	     */
	    public static final Descriptors.Descriptor
	        getDescriptor() {
	      return ChartStyleProtos.chartStyleDescriptor;
	    }

	    /**
	     * Each parseFrom variant delegates to PARSER. Unlike parsePartialFrom, these standard
	     * AbstractParser methods also call isInitialized on the result and throw if a nested
	     * message is incomplete.
	     */
	    public static ChartStyle parseFrom(ByteString data)
	        throws InvalidProtocolBufferException {
	      return PARSER.parseFrom(data);
	    }
	    /**
	     * The extension registry is passed down to every nested readMessage call made by the
	     * stream constructor.
	     */
	    public static ChartStyle parseFrom(
	        ByteString data,
	        ExtensionRegistryLite extensionRegistry)
	        throws InvalidProtocolBufferException {
	      return PARSER.parseFrom(data, extensionRegistry);
	    }
	    /**
	     * Byte-array form; the whole array is read as exactly one message.
	     */
	    public static ChartStyle parseFrom(byte[] data)
	        throws InvalidProtocolBufferException {
	      return PARSER.parseFrom(data);
	    }
	    public static ChartStyle parseFrom(
	        byte[] data,
	        ExtensionRegistryLite extensionRegistry)
	        throws InvalidProtocolBufferException {
	      return PARSER.parseFrom(data, extensionRegistry);
	    }
	    /**
	     * Reads the stream to its end as one message. When several messages share a stream, use
	     * parseDelimitedFrom instead.
	     */
	    public static ChartStyle parseFrom(InputStream input)
	        throws IOException {
	      return PARSER.parseFrom(input);
	    }
	    public static ChartStyle parseFrom(
	        InputStream input,
	        ExtensionRegistryLite extensionRegistry)
	        throws IOException {
	      return PARSER.parseFrom(input, extensionRegistry);
	    }
	    /**
	     * Reads a varint length prefix and then exactly that many bytes, so messages written with
	     * a length prefix can be read one after another. Returns null when the stream is already
	     * at its end.
	     */
	    public static ChartStyle parseDelimitedFrom(InputStream input)
	        throws IOException {
	      return PARSER.parseDelimitedFrom(input);
	    }
	    public static ChartStyle parseDelimitedFrom(
	        InputStream input,
	        ExtensionRegistryLite extensionRegistry)
	        throws IOException {
	      return PARSER.parseDelimitedFrom(input, extensionRegistry);
	    }
	    /**
	     * Reads from an existing CodedInputStream up to its end or its current limit, with no
	     * length prefix.
	     */
	    public static ChartStyle parseFrom(
	        CodedInputStream input)
	        throws IOException {
	      return PARSER.parseFrom(input);
	    }
	    public static ChartStyle parseFrom(
	        CodedInputStream input,
	        ExtensionRegistryLite extensionRegistry)
	        throws IOException {
	      return PARSER.parseFrom(input, extensionRegistry);
	    }

	    /**
	     * Fresh builder with every field at its default and every bit clear.
	     */
	    public static ChartStyle.Builder newBuilder() {
	      return ChartStyle.Builder.create();
	    }
	    /**
	     * Instance form of newBuilder, used by the library when it only has a message of this type
	     * in hand.
	     */
	    @Override
	    public ChartStyle.Builder newBuilderForType() {
	      return newBuilder();
	    }
	    /**
	     * Copies prototype through mergeFrom. Singular fields are taken as they are, and lists are
	     * shared by reference until the builder first writes to them, so building a copy costs
	     * little until it is edited.
	     */
	    public static ChartStyle.Builder newBuilder(ChartStyle prototype) {
	      return newBuilder().mergeFrom(prototype);
	    }
	    /**
	     * Gives an editable copy of this message. Edits to that copy never reach this message.
	     */
	    @Override
	    public ChartStyle.Builder toBuilder() {
	      return newBuilder(this);
	    }

	    /**
	     * Called by the library when this message is a field inside another builder. The parent
	     * handle lets changes made in this child builder be reported upward.
	     */
	    @Override
	    protected ChartStyle.Builder newBuilderForType(
	        GeneratedMessage.BuilderParent parent) {
	      return new ChartStyle.Builder(parent);
	    }

	    /**
	     * The single parser behind every static parse method and getParserForType.
	     * parsePartialFrom runs the stream constructor and does no initialization check, leaving
	     * that to the parseFrom wrappers.
	     */
	    public static Parser<ChartStyle> PARSER =
	        new AbstractParser<ChartStyle>() {
	      @Override
	      public ChartStyle parsePartialFrom(
	          CodedInputStream input,
	          ExtensionRegistryLite extensionRegistry)
	          throws InvalidProtocolBufferException {
	        return new ChartStyle(input, extensionRegistry);
	      }
	    };

	    /**
	     * Message presence bits: 0x1 axis, 0x2 axisTitle, 0x4 chartArea, 0x8 chartTitle, 0x10
	     * dataLabels, 0x20 dataTable, 0x40 downBars, 0x80 floor, 0x100 legend, 0x200
	     * majorGridlines, 0x400 minorGridlines, 0x800 otherLines, 0x1000 plotArea, 0x2000 upBars,
	     * 0x4000 walls, 0x8000 defPrProps. The builder uses a different layout, which buildPartial
	     * maps onto this one.
	     */
	    private int bitField0_;
	    /**
	     * The fifteen singular StyleData fields hold a default instance until they are set; only
	     * the matching bit tells a set empty value from an unset one.
	     */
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
	    private StyleData plotArea_;
	    private StyleData upBars_;
	    private StyleData walls_;
	    /**
	     * Repeated fields. After parsing or building, each is either the shared empty list or an
	     * unmodifiable list, in stream order or insertion order.
	     */
	    private List<StyleData> dataPoint_;
	    private List<StyleData> dataPointLine_;
	    private List<StyleData> dataPointMarker_;
	    private List<StyleData> categoryAxis_;
	    private List<StyleData> valueAxis_;
	    private List<StyleData> seriesAxis_;
	    private List<StyleData> dateAxis_;
	    private List<StyleData> dropLines_;
	    private List<StyleData> hiLowLine_;
	    private List<StyleData> leaderLine_;
	    /**
	     * The one PortionProps field, field 26, with presence bit 0x8000.
	     */
	    private PortionPropsProtos.PortionProps defPrProps_;

    /**
     * Cached byte size, -1 until getSerializedSize first runs. The cache is only correct because a
     * finished message never changes.
     */
    private int memoizedSerializedSize = -1;

    /**
     * Puts a default instance in every singular field and an immutable empty list in every
     * repeated one. The parse constructor calls it first, and the static block calls it once for
     * the default instance; the has bits are not touched.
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
     * Returns the default StyleData when axis is unset, so it is not null once initFields has run;
     * only hasAxis tells an unset field from one set to an empty value.
     */
    @Override
    public StyleData getAxis()
    {
      return axis_;
    }

    /**
     * On a built message the OrBuilder view is the same object as getAxis. The separate method
     * exists because the builder's version may return a live nested builder instead.
     */
    @Override
    public StyleDataOrBuilder getAxisOrBuilder()
    {
      return axis_;
    }

    /**
     * Field 2; unset reads as the default StyleData, and hasAxisTitle tests bit 0x2.
     */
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
     * The index must lie between 0 and getCategoryAxisCount() - 1; any other index makes the list
     * throw IndexOutOfBoundsException.
     */
    @Override
    public StyleData getCategoryAxis( int index)
    {
      return categoryAxis_.get(index);
    }

    /**
     * Zero when field 19 never appeared and was never added; lists have no has method, so the
     * count is the only presence test.
     */
    @Override
    public int getCategoryAxisCount()
    {
      return categoryAxis_.size();
    }

    /**
     * Returns the stored list itself rather than a copy. It is unmodifiable, so a caller cannot
     * change the message through it.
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

    /**
     * The same list object typed as the read-only interface view; no conversion or copy takes
     * place.
     */
    @Override
    public java.util.List<? extends StyleDataOrBuilder> getCategoryAxisOrBuilderList()
    {
      return categoryAxis_;
    }

    /**
     * Field 3, presence bit 0x4; the default StyleData when unset.
     */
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

    /**
     * Field 4, presence bit 0x8; the default StyleData when unset.
     */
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

    /**
     * Field 5, presence bit 0x10; the default StyleData when unset.
     */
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

    /**
     * Element index of field 16 in stream or insertion order; an out-of-range index throws from
     * the list.
     */
    @Override
    public StyleData getDataPoint( int index)
    {
      return dataPoint_.get(index);
    }

    /**
     * Number of field-16 records; zero when none were read or added.
     */
    @Override
    public int getDataPointCount()
    {
      return dataPoint_.size();
    }

    /**
     * Element of field 17; shares the index rules of getDataPoint.
     */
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

    /**
     * The stored, unmodifiable list for field 16, returned without copying.
     */
    @Override
    public java.util.List<StyleData> getDataPointList()
    {
      return dataPoint_;
    }

    /**
     * Element of field 18, with the same index rules as the other list getters.
     */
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

    /**
     * Field 6, presence bit 0x20; the default StyleData when unset.
     */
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

    /**
     * Element of field 22 at the given index.
     */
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
     * Field 26, a PortionProps. It reads as the PortionProps default instance when unset;
     * hasDefPrProps tests bit 0x8000.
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

    /**
     * Field 7, presence bit 0x40; the default StyleData when unset.
     */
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

    /**
     * Element of field 23 at the given index.
     */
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

    /**
     * Field 8, presence bit 0x80; the default StyleData when unset.
     */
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

    /**
     * Element of field 24 at the given index.
     */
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

    /**
     * Element of field 25 at the given index.
     */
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

    /**
     * Field 9, presence bit 0x100; the default StyleData when unset.
     */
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

    /**
     * Field 10, presence bit 0x200; the default StyleData when unset.
     */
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

    /**
     * Field 11, presence bit 0x400; the default StyleData when unset.
     */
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

    /**
     * Field 12, presence bit 0x800; the default StyleData when unset.
     */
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

    /**
     * Returns the shared PARSER, so generic code can parse more messages of this type.
     */
    @Override
    public Parser<ChartStyle> getParserForType()
    {
      return PARSER;
    }

    /**
     * Field 13, presence bit 0x1000; the default StyleData when unset.
     */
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
      int size = memoizedSerializedSize;
      if (size != -1)
        return size;
      // Each present singular field costs a one-byte tag, a varint length and the body. For a
      // 5-byte axis, computeMessageSize(1, axis_) gives 1 + 1 + 5 = 7. Computing it also asks the
      // nested message for its size, which that message caches in turn.
      size = 0;
      if (((bitField0_ & 0x1) == 0x1))
      {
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
      // Fields 16 to 25 have tags of 130 and above, which need two varint bytes. Each element
      // therefore costs 2 tag bytes plus its length prefix and body, and an empty list adds
      // nothing.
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
      // Field 26 also needs a two-byte tag (210). It is counted after the lists, matching the
      // order in which writeTo emits it.
      if (((bitField0_ & 0x8000) == 0x8000))
      {
        size += CodedOutputStream.computeMessageSize(26, defPrProps_);
      }
      // Unknown fields are counted so the total matches exactly what writeTo emits; a parent
      // message writes this number as the length prefix.
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Element of field 21 at the given index.
     */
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
     * Final so that subclasses cannot swap the set; the set is fixed when the message is
     * constructed.
     */
    @Override
    public final UnknownFieldSet getUnknownFields()
    {
      return this.unknownFields;
    }

    /**
     * Field 14, presence bit 0x2000; the default StyleData when unset.
     */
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

    /**
     * Element of field 20 at the given index.
     */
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

    /**
     * Field 15, presence bit 0x4000; the default StyleData when unset.
     */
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

    /**
     * Presence of field 1, bit 0x1. A has method is true only when the field was read or was set
     * or merged on a builder, even if the value equals the default.
     */
    @Override
    public boolean hasAxis()
    {
      return ((bitField0_ & 0x1) == 0x1);
    }

    /**
     * Presence of field 2, bit 0x2.
     */
    @Override
    public boolean hasAxisTitle()
    {
      return ((bitField0_ & 0x2) == 0x2);
    }

    /**
     * Presence of field 3, bit 0x4.
     */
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
     * defPrProps uses bit 0x8000 in the message; the builder tests 0x02000000 for the same field.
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

    /**
     * Presence of field 9, bit 0x100.
     */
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

    /**
     * Presence of field 15, bit 0x4000, the highest of the StyleData presence bits.
     */
    @Override
    public boolean hasWalls()
    {
      return ((bitField0_ & 0x4000) == 0x4000);
    }

    /**
     * Reflection table shared with the builder. ensureFieldAccessorsInitialized binds the accessor
     * names to this class's methods the first time it is called and does nothing after that.
     */
    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
      return ChartStyleProtos.chartStyleFieldAccessorTable.ensureFieldAccessorsInitialized(ChartStyle.class, ChartStyle.Builder.class);
    }
        /**
         * Cached result of isInitialized: -1 means not yet computed, 0 false, 1 true.
         */
        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            // A cached answer comes back at once. Both answers may be cached, because a finished
            // message cannot change.
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            // Only present singular fields are checked, because an unset one holds the default
            // instance. No check looks at a field of ChartStyle itself, so false can only come
            // from an incomplete nested message.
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
            // Every element of every list is checked in list order. The first incomplete element
            // ends the scan and caches false.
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
            // defPrProps is checked last, after the lists, following its field number 26.
            if (hasDefPrProps()) {
                if (!getDefPrProps().isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            // Reached only when no nested message failed. Caching 1 lets later build and parse
            // checks return at once.
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Java serialization goes through the library's replacement object, which stores the
         * encoded bytes rather than these fields.
         */
        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Called for its side effect: it caches the size of this message and, through
            // computeMessageSize, of its nested messages before writeMessage needs them for length
            // prefixes.
            getSerializedSize();
            // Fields are written in ascending field number from 1 to 26, with unknown fields last.
            // A singular field is written only when its bit is set, even if its value is the
            // default.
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
            // Each list element is written as its own field-16 record, in list order; an empty
            // list writes nothing at all.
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
            // defPrProps is tested with the message bit 0x8000, not with the builder's 0x02000000.
            if (((bitField0_ & 0x00008000) == 0x00008000)) {
                output.writeMessage(26, defPrProps_);
            }
            // Unknown fields go last, in the order they were collected when parsing.
            getUnknownFields().writeTo(output);
        }
        /**
         * Mutable counterpart of ChartStyle. Each singular field has a plain value and a
         * SingleFieldBuilder, and each list has a plain List and a RepeatedFieldBuilder. Only one
         * of each pair is live: creating the field builder sets the plain field to null, and every
         * reader checks the field builder first. bitField0_ holds presence bits 0x1 to 0x4000 for
         * the fifteen StyleData fields, list ownership bits 0x8000 to 0x01000000, and 0x02000000
         * for defPrProps presence.
         */
        public static final class Builder extends
                GeneratedMessage.Builder<Builder> implements
                ChartStyleOrBuilder {
            /**
             * The field initializers have already given every field its default by the time this
             * runs, so any field builders forced into being start from defaults.
             */
            private Builder() {
                maybeForceBuilderInitialization();
            }

            /**
             * Inserts at index and shifts later elements up; an index equal to the count appends.
             * builderForValue.build() runs at once and throws if the value is incomplete, so later
             * edits to builderForValue do not reach the list.
             */
            public Builder addCategoryAxis(int index, com.zoho.chart.ChartStyleProtos.ChartStyle.StyleData.Builder builderForValue) {
                if (categoryAxisBuilder_ == null) {
                    ensureCategoryAxisIsMutable();
                    categoryAxis_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    categoryAxisBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * Appends a default StyleData and returns its live builder, which switches
             * categoryAxis into field-builder mode; edits made through the returned builder appear
             * in the next build.
             */
            public com.zoho.chart.ChartStyleProtos.ChartStyle.StyleData.Builder addCategoryAxisBuilder() {
                return getCategoryAxisFieldBuilder().addBuilder(
                        com.zoho.chart.ChartStyleProtos.ChartStyle.StyleData.getDefaultInstance());
            }


            /**
             * Appends a default dataPoint element and returns its nested builder, creating the
             * list's field builder on first use.
             */
            public com.zoho.chart.ChartStyleProtos.ChartStyle.StyleData.Builder addDataPointBuilder() {
                return getDataPointFieldBuilder().addBuilder(
                        com.zoho.chart.ChartStyleProtos.ChartStyle.StyleData.getDefaultInstance());
            }

            /**
             * Inserts a value built now from builderForValue at index in dataPointMarker; in plain
             * mode the list is first copied if this builder does not own it.
             */
            public Builder addDataPointMarker(int index, com.zoho.chart.ChartStyleProtos.ChartStyle.StyleData.Builder builderForValue) {
                if (dataPointMarkerBuilder_ == null) {
                    ensureDataPointMarkerIsMutable();
                    dataPointMarker_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    dataPointMarkerBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * Appends a default dataPointMarker element and returns its live nested builder.
             */
            public com.zoho.chart.ChartStyleProtos.ChartStyle.StyleData.Builder addDataPointMarkerBuilder() {
                return getDataPointMarkerFieldBuilder().addBuilder(
                        com.zoho.chart.ChartStyleProtos.ChartStyle.StyleData.getDefaultInstance());
            }

            /**
             * Inserts a built dataPointLine value at index; an index above the count throws from
             * the list.
             */
            public Builder addDataPointLine(int index, com.zoho.chart.ChartStyleProtos.ChartStyle.StyleData.Builder builderForValue) {
                if (dataPointLineBuilder_ == null) {
                    ensureDataPointLineIsMutable();
                    dataPointLine_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    dataPointLineBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * Appends a default dataPointLine element and returns its builder, moving the list
             * into field-builder mode.
             */
            public com.zoho.chart.ChartStyleProtos.ChartStyle.StyleData.Builder addDataPointLineBuilder() {
                return getDataPointLineFieldBuilder().addBuilder(
                        com.zoho.chart.ChartStyleProtos.ChartStyle.StyleData.getDefaultInstance());
            }

            /**
             * Inserts a built dataPoint value at index, copying the list first when ownership bit
             * 0x8000 is clear.
             */
            public Builder addDataPoint(int index, com.zoho.chart.ChartStyleProtos.ChartStyle.StyleData.Builder builderForValue) {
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
             * Replaces axis with a value built now from builderForValue and sets bit 0x1. In
             * field-builder mode the value goes into the field builder instead, which then reports
             * the change itself.
             */
            public Builder setAxis(com.zoho.chart.ChartStyleProtos.ChartStyle.StyleData.Builder builderForValue) {
                if (axisBuilder_ == null) {
                    axis_ = builderForValue.build();
                    onChanged();
                } else {
                    axisBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x00000001;
                return this;
            }

            /**
             * Replaces axisTitle with a built value and sets presence bit 0x2.
             */
            public Builder setAxisTitle(com.zoho.chart.ChartStyleProtos.ChartStyle.StyleData.Builder builderForValue) {
                if (axisTitleBuilder_ == null) {
                    axisTitle_ = builderForValue.build();
                    onChanged();
                } else {
                    axisTitleBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x00000002;
                return this;
            }

            /**
             * Replaces an existing element at index. Unlike add, an index equal to the count
             * throws, because set needs an element already there.
             */
            public Builder setCategoryAxis(int index, com.zoho.chart.ChartStyleProtos.ChartStyle.StyleData.Builder builderForValue) {
                if (categoryAxisBuilder_ == null) {
                    ensureCategoryAxisIsMutable();
                    categoryAxis_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    categoryAxisBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * Inserts a built dropLines value at index; plain mode copies the list first when
             * ownership bit 0x400000 is clear.
             */
            public Builder addDropLines(int index, com.zoho.chart.ChartStyleProtos.ChartStyle.StyleData.Builder builderForValue) {
                if (dropLinesBuilder_ == null) {
                    ensureDropLinesIsMutable();
                    dropLines_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    dropLinesBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * Appends a default dropLines element and returns its builder.
             */
            public com.zoho.chart.ChartStyleProtos.ChartStyle.StyleData.Builder addDropLinesBuilder() {
                return getDropLinesFieldBuilder().addBuilder(
                        com.zoho.chart.ChartStyleProtos.ChartStyle.StyleData.getDefaultInstance());
            }

            /**
             * Inserts a built valueAxis value at index; plain mode copies the list first when
             * ownership bit 0x80000 is clear.
             */
            public Builder addValueAxis(int index, com.zoho.chart.ChartStyleProtos.ChartStyle.StyleData.Builder builderForValue) {
                if (valueAxisBuilder_ == null) {
                    ensureValueAxisIsMutable();
                    valueAxis_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    valueAxisBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * Appends a default valueAxis element and returns its builder.
             */
            public com.zoho.chart.ChartStyleProtos.ChartStyle.StyleData.Builder addValueAxisBuilder() {
                return getValueAxisFieldBuilder().addBuilder(
                        com.zoho.chart.ChartStyleProtos.ChartStyle.StyleData.getDefaultInstance());
            }

            /**
             * Inserts a built seriesAxis value at index; plain mode copies the list first when
             * ownership bit 0x100000 is clear.
             */
            public Builder addSeriesAxis(int index, com.zoho.chart.ChartStyleProtos.ChartStyle.StyleData.Builder builderForValue) {
                if (seriesAxisBuilder_ == null) {
                    ensureSeriesAxisIsMutable();
                    seriesAxis_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    seriesAxisBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * Appends a default seriesAxis element and returns its builder.
             */
            public com.zoho.chart.ChartStyleProtos.ChartStyle.StyleData.Builder addSeriesAxisBuilder() {
                return getSeriesAxisFieldBuilder().addBuilder(
                        com.zoho.chart.ChartStyleProtos.ChartStyle.StyleData.getDefaultInstance());
            }

            /**
             * Inserts a built leaderLine value at index; plain mode copies the list first when
             * ownership bit 0x1000000 is clear.
             */
            public Builder addLeaderLine(int index, com.zoho.chart.ChartStyleProtos.ChartStyle.StyleData.Builder builderForValue) {
                if (leaderLineBuilder_ == null) {
                    ensureLeaderLineIsMutable();
                    leaderLine_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    leaderLineBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * Appends a default leaderLine element and returns its builder.
             */
            public com.zoho.chart.ChartStyleProtos.ChartStyle.StyleData.Builder addLeaderLineBuilder() {
                return getLeaderLineFieldBuilder().addBuilder(
                        com.zoho.chart.ChartStyleProtos.ChartStyle.StyleData.getDefaultInstance());
            }

            /**
             * Inserts a built dateAxis value at index; plain mode copies the list first when
             * ownership bit 0x200000 is clear.
             */
            public Builder addDateAxis(int index, com.zoho.chart.ChartStyleProtos.ChartStyle.StyleData.Builder builderForValue) {
                if (dateAxisBuilder_ == null) {
                    ensureDateAxisIsMutable();
                    dateAxis_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    dateAxisBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * Appends a default dateAxis element and returns its builder.
             */
            public com.zoho.chart.ChartStyleProtos.ChartStyle.StyleData.Builder addDateAxisBuilder() {
                return getDateAxisFieldBuilder().addBuilder(
                        com.zoho.chart.ChartStyleProtos.ChartStyle.StyleData.getDefaultInstance());
            }

            /**
             * Inserts a built hiLowLine value at index; plain mode copies the list first when
             * ownership bit 0x800000 is clear.
             */
            public Builder addHiLowLine(int index, com.zoho.chart.ChartStyleProtos.ChartStyle.StyleData.Builder builderForValue) {
                if (hiLowLineBuilder_ == null) {
                    ensureHiLowLineIsMutable();
                    hiLowLine_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    hiLowLineBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * Appends a default hiLowLine element and returns its builder.
             */
            public com.zoho.chart.ChartStyleProtos.ChartStyle.StyleData.Builder addHiLowLineBuilder() {
                return getHiLowLineFieldBuilder().addBuilder(
                        com.zoho.chart.ChartStyleProtos.ChartStyle.StyleData.getDefaultInstance());
            }

            /**
             * Builder bits: 0x1 to 0x4000 are the presence of axis through walls, as in the
             * message. 0x8000 to 0x01000000 mean the builder owns a private ArrayList for
             * dataPoint, dataPointLine, dataPointMarker, categoryAxis, valueAxis, seriesAxis,
             * dateAxis, dropLines, hiLowLine and leaderLine, in that order. 0x02000000 is the
             * presence of defPrProps.
             */
            private int bitField0_;
            /**
             * Plain value of axis, used while axisBuilder_ is null; getAxisFieldBuilder sets it to
             * null when the field builder takes over.
             */
            private StyleData axis_ = StyleData.getDefaultInstance();
            /**
             * Created on demand by getAxisFieldBuilder or by forced initialization; while it
             * exists it holds the axis value and every accessor goes through it.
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
             * Starts as the shared immutable empty list with ownership bit 0x8000 clear, so the
             * first write copies it into an ArrayList.
             */
            private List<StyleData> dataPoint_ =
                    Collections.emptyList();
            /**
             * When non-null it holds the dataPoint elements and dataPoint_ is null.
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
             * Plain value of defPrProps; its presence is bit 0x02000000 in this builder, mapped to
             * 0x8000 when building.
             */
            private PortionPropsProtos.PortionProps defPrProps_ =
                    PortionPropsProtos.PortionProps.getDefaultInstance();
            private SingleFieldBuilder<
                    PortionPropsProtos.PortionProps, PortionPropsProtos.PortionProps.Builder,
                    PortionPropsProtos.PortionPropsOrBuilder> defPrPropsBuilder_;

	        /**
	         * Replaces chartArea with a value built now and sets presence bit 0x4.
	         */
	        public Builder setChartArea(
		           com.zoho.chart.ChartStyleProtos.ChartStyle.StyleData.Builder builderForValue) {
		          if (chartAreaBuilder_ == null) {
		            chartArea_ = builderForValue.build();
		            onChanged();
		          } else {
		        	  chartAreaBuilder_.setMessage(builderForValue.build());
		          }
		          bitField0_ |= 0x00000004;
		          return this;
		        }
	        /**
	         * Replaces chartTitle with a built value and sets presence bit 0x8.
	         */
	        public Builder setChartTitle(
		           com.zoho.chart.ChartStyleProtos.ChartStyle.StyleData.Builder builderForValue) {
		         if (chartTitleBuilder_ == null) {
		        	 chartTitle_ = builderForValue.build();
		           onChanged();
		         } else {
		        	 chartTitleBuilder_.setMessage(builderForValue.build());
		         }
		         bitField0_ |= 0x00000008;
		         return this;
		       }

	        /**
	         * Replaces dataLabels with a built value and sets presence bit 0x10.
	         */
	        public Builder setDataLabels(
		           com.zoho.chart.ChartStyleProtos.ChartStyle.StyleData.Builder builderForValue) {
		         if (dataLabelsBuilder_ == null) {
		        	 dataLabels_ = builderForValue.build();
		           onChanged();
		         } else {
		        	 dataLabelsBuilder_.setMessage(builderForValue.build());
		         }
		         bitField0_ |= 0x00000010;
		         return this;
		       }
	   
	        /**
	         * Replaces the existing dataPoint element at index with a built value; the index must
	         * be below the count.
	         */
	        public Builder setDataPoint(int index, StyleData.Builder builderForValue) {
		        if (dataPointBuilder_ == null) {
		          ensureDataPointIsMutable();
		          dataPoint_.set(index, builderForValue.build());
		          onChanged();
		        } else {
		          dataPointBuilder_.setMessage(index, builderForValue.build());
		        }
		        return this;
		      }
	        /**
	         * Replaces the dataPointLine element at index, copying the list first if it is shared.
	         */
	        public Builder setDataPointLine(int index, StyleData.Builder builderForValue) {
	 	        if (dataPointLineBuilder_ == null) {
	 	          ensureDataPointLineIsMutable();
	 	          dataPointLine_.set(index, builderForValue.build());
	 	          onChanged();
	 	        } else {
	 	          dataPointLineBuilder_.setMessage(index, builderForValue.build());
	 	        }
	 	        return this;
	 	      }

	         /**
	          * Replaces the dataPointMarker element at index, copying the list first if it is
	          * shared.
	          */
	         public Builder setDataPointMarker(int index, StyleData.Builder builderForValue) {
	 	        if (dataPointMarkerBuilder_ == null) {
	 	          ensureDataPointMarkerIsMutable();
	 	          dataPointMarker_.set(index, builderForValue.build());
	 	          onChanged();
	 	        } else {
	 	          dataPointMarkerBuilder_.setMessage(index, builderForValue.build());
	 	        }
	 	        return this;
	 	      }

	        /**
	         * Replaces dataTable with a built value and sets presence bit 0x20.
	         */
	        public Builder setDataTable(
		           com.zoho.chart.ChartStyleProtos.ChartStyle.StyleData.Builder builderForValue) {
		          if (dataTableBuilder_ == null) {
		            dataTable_ = builderForValue.build();
		            onChanged();
		          } else {
		        	  dataTableBuilder_.setMessage(builderForValue.build());
		          }
		          bitField0_ |= 0x00000020;
		          return this;
		        }
	       
	        /**
	         * Replaces the dateAxis element at index with a built value.
	         */
	        public Builder setDateAxis(int index, StyleData.Builder builderForValue) {
	 	        if (dateAxisBuilder_ == null) {
	 	          ensureDateAxisIsMutable();
	 	          dateAxis_.set(index, builderForValue.build());
	 	          onChanged();
	 	        } else {
	 	          dateAxisBuilder_.setMessage(index, builderForValue.build());
	 	        }
	 	        return this;
	 	      }
	       
	        /**
	         * Replaces defPrProps with a built PortionProps and sets the builder's bit 0x02000000,
	         * which buildPartial turns into message bit 0x8000.
	         */
	        public Builder setDefPrProps(
	                                 com.zoho.shapes.PortionPropsProtos.PortionProps.Builder builderForValue) {
	                               if (defPrPropsBuilder_ == null) {
	                                 defPrProps_ = builderForValue.build();
	                                 onChanged();
	                               } else {
	                                 defPrPropsBuilder_.setMessage(builderForValue.build());
	                               }
	                               bitField0_ |= 0x02000000;
	                               return this;
	                             }
	       
	        /**
	         * Replaces downBars with a built value and sets presence bit 0x40.
	         */
	        public Builder setDownBars(
		           com.zoho.chart.ChartStyleProtos.ChartStyle.StyleData.Builder builderForValue) {
		          if (downBarsBuilder_ == null) {
		            downBars_ = builderForValue.build();
		            onChanged();
		          } else {
		        	  downBarsBuilder_.setMessage(builderForValue.build());
		          }
		          bitField0_ |= 0x00000040;
		          return this;
		        }
	   
	        /**
	         * Replaces the dropLines element at index with a built value.
	         */
	        public Builder setDropLines(int index, StyleData.Builder builderForValue) {
	 	        if (dropLinesBuilder_ == null) {
	 	          ensureDropLinesIsMutable();
	 	          dropLines_.set(index, builderForValue.build());
	 	          onChanged();
	 	        } else {
	 	          dropLinesBuilder_.setMessage(index, builderForValue.build());
	 	        }
	 	        return this;
	 	      }
	   
	        /**
	         * Replaces floor with a built value and sets presence bit 0x80.
	         */
	        public Builder setFloor(
		           com.zoho.chart.ChartStyleProtos.ChartStyle.StyleData.Builder builderForValue) {
		          if (floorBuilder_ == null) {
		            floor_ = builderForValue.build();
		            onChanged();
		          } else {
		        	  floorBuilder_.setMessage(builderForValue.build());
		          }
		          bitField0_ |= 0x00000080;
		          return this;
		        }
	       
	        /**
	         * Replaces the hiLowLine element at index with a built value.
	         */
	        public Builder setHiLowLine(int index, StyleData.Builder builderForValue) {
	        	if (hiLowLineBuilder_ == null) {
	        		ensureHiLowLineIsMutable();
	        		hiLowLine_.set(index, builderForValue.build());
	        		onChanged();
	        	} else {
	        		hiLowLineBuilder_.setMessage(index, builderForValue.build());
	        	}
	        	return this;
	        }
	       
	        /**
	         * Replaces the leaderLine element at index with a built value.
	         */
	        public Builder setLeaderLine(int index, StyleData.Builder builderForValue) {
	        	if (leaderLineBuilder_ == null) {
	        		ensureLeaderLineIsMutable();
	        		leaderLine_.set(index, builderForValue.build());
	        		onChanged();
	        	} else {
	        		leaderLineBuilder_.setMessage(index, builderForValue.build());
	        	}
	        	return this;
	        }
	   
	        /**
	         * Replaces legend with a built value and sets presence bit 0x100.
	         */
	        public Builder setLegend(
		           com.zoho.chart.ChartStyleProtos.ChartStyle.StyleData.Builder builderForValue) {
		          if (legendBuilder_ == null) {
		            legend_ = builderForValue.build();
		            onChanged();
		          } else {
		        	  legendBuilder_.setMessage(builderForValue.build());
		          }
		          bitField0_ |= 0x00000100;
		          return this;
		        }
	   
	        /**
	         * Replaces majorGridlines with a built value and sets presence bit 0x200.
	         */
	        public Builder setMajorGridlines(
		           com.zoho.chart.ChartStyleProtos.ChartStyle.StyleData.Builder builderForValue) {
		          if (majorGridlinesBuilder_ == null) {
		            majorGridlines_ = builderForValue.build();
		            onChanged();
		          } else {
		        	  majorGridlinesBuilder_.setMessage(builderForValue.build());
		          }
		          bitField0_ |= 0x00000200;
		          return this;
		        }
	   
	        /**
	         * Replaces minorGridlines with a built value and sets presence bit 0x400.
	         */
	        public Builder setMinorGridlines(
		           com.zoho.chart.ChartStyleProtos.ChartStyle.StyleData.Builder builderForValue) {
		          if (minorGridlinesBuilder_ == null) {
		            minorGridlines_ = builderForValue.build();
		            onChanged();
		          } else {
		        	  minorGridlinesBuilder_.setMessage(builderForValue.build());
		          }
		          bitField0_ |= 0x00000400;
		          return this;
		        }
	   
	        /**
	         * Replaces otherLines with a built value and sets presence bit 0x800.
	         */
	        public Builder setOtherLines(
		           com.zoho.chart.ChartStyleProtos.ChartStyle.StyleData.Builder builderForValue) {
		          if (otherLinesBuilder_ == null) {
		            otherLines_ = builderForValue.build();
		            onChanged();
		          } else {
		        	  otherLinesBuilder_.setMessage(builderForValue.build());
		          }
		          bitField0_ |= 0x00000800;
		          return this;
		        }
	   
	        /**
	         * Replaces plotArea with a built value and sets presence bit 0x1000.
	         */
	        public Builder setPlotArea(
		           com.zoho.chart.ChartStyleProtos.ChartStyle.StyleData.Builder builderForValue) {
		          if (plotAreaBuilder_ == null) {
		            plotArea_ = builderForValue.build();
		            onChanged();
		          } else {
		        	  plotAreaBuilder_.setMessage(builderForValue.build());
		          }
		          bitField0_ |= 0x00001000;
		          return this;
		        }
	        /**
	         * Replaces the seriesAxis element at index with a built value.
	         */
	        public Builder setSeriesAxis(int index, StyleData.Builder builderForValue) {
	        	if (seriesAxisBuilder_ == null) {
	        		ensureSeriesAxisIsMutable();
	        		seriesAxis_.set(index, builderForValue.build());
	        		onChanged();
	        	} else {
	        		seriesAxisBuilder_.setMessage(index, builderForValue.build());
	        	}
	        	return this;
	        }
	       
	        /**
	         * Replaces upBars with a built value and sets presence bit 0x2000.
	         */
	        public Builder setUpBars(
		           com.zoho.chart.ChartStyleProtos.ChartStyle.StyleData.Builder builderForValue) {
		          if (upBarsBuilder_ == null) {
		            upBars_ = builderForValue.build();
		            onChanged();
		          } else {
		        	  upBarsBuilder_.setMessage(builderForValue.build());
		          }
		          bitField0_ |= 0x00002000;
		          return this;
		        }
	        /**
	         * Replaces the valueAxis element at index with a built value.
	         */
	        public Builder setValueAxis(int index, StyleData.Builder builderForValue) {
	        	if (valueAxisBuilder_ == null) {
	        		ensureValueAxisIsMutable();
	        		valueAxis_.set(index, builderForValue.build());
	        		onChanged();
	        	} else {
	        		valueAxisBuilder_.setMessage(index, builderForValue.build());
	        	}
	        	return this;
	        }
	       
	        /**
	         * Replaces walls with a built value and sets presence bit 0x4000.
	         */
	        public Builder setWalls(
		           com.zoho.chart.ChartStyleProtos.ChartStyle.StyleData.Builder builderForValue) {
		          if (wallsBuilder_ == null) {
		            walls_ = builderForValue.build();
		            onChanged();
		          } else {
		        	  wallsBuilder_.setMessage(builderForValue.build());
		          }
		          bitField0_ |= 0x00004000;
		          return this;
		        }

		      /**
		       * Builder nested in a parent builder. The parent handle passed to super is what
		       * onChanged notifies.
		       */
		      private Builder(GeneratedMessage.BuilderParent parent) {
		        super(parent);
		        maybeForceBuilderInitialization();
		      }

	        /**
	         * Inserts an already built value at index. The value is stored as given, without a
	         * copy; messages cannot change, so sharing it has no effect on the caller's object.
	         */
	        public Builder addCategoryAxis(int index, StyleData value) {
	        	if (categoryAxisBuilder_ == null) {
	        		// null check on the added value
	        		value.getClass();
	        		ensureCategoryAxisIsMutable();
	        		categoryAxis_.add(index, value);
	        		onChanged();
	        	} else {
	        		categoryAxisBuilder_.addMessage(index, value);
	        	}
	        	return this;
	        }
	       
	        /**
	         * Inserts a default element at index and returns its live builder, switching
	         * categoryAxis into field-builder mode.
	         */
	        public StyleData.Builder addCategoryAxisBuilder(int index) {
	        	return getCategoryAxisFieldBuilder().addBuilder(index,
	              StyleData.getDefaultInstance());
	        }
	        public Builder addDataPoint(int index, StyleData value) {
		        if (dataPointBuilder_ == null) {
		          // getClass throws NullPointerException for null before the list is copied or
		          // touched, so a failed call leaves the list unchanged.
		          value.getClass();
		          ensureDataPointIsMutable();
		          dataPoint_.add(index, value);
		          onChanged();
		        } else {
		          dataPointBuilder_.addMessage(index, value);
		        }
		        return this;
		      }
		     
		      /**
		       * Inserts a default dataPoint element at index and returns its builder.
		       */
		      public StyleData.Builder addDataPointBuilder(
		          int index) {
		        return getDataPointFieldBuilder().addBuilder(
		            index, com.zoho.chart.ChartStyleProtos.ChartStyle.StyleData.getDefaultInstance());
		      }
		      public Builder addDataPointLine(int index, StyleData value) {
			        if (dataPointLineBuilder_ == null) {
			          // Rejects null through getClass before the list is made mutable.
			          value.getClass();
			          ensureDataPointLineIsMutable();
			          dataPointLine_.add(index, value);
			          onChanged();
			        } else {
			          dataPointLineBuilder_.addMessage(index, value);
			        }
			        return this;
			      }

			      /**
			       * Inserts a default dataPointLine element at index and returns its builder.
			       */
			      public StyleData.Builder addDataPointLineBuilder(
			          int index) {
			        return getDataPointLineFieldBuilder().addBuilder(
			            index, com.zoho.chart.ChartStyleProtos.ChartStyle.StyleData.getDefaultInstance());
			      }

			      public Builder addDataPointMarker(int index, StyleData value) {
			        if (dataPointMarkerBuilder_ == null) {
			          // Rejects null before touching dataPointMarker.
			          value.getClass();
			          ensureDataPointMarkerIsMutable();
			          dataPointMarker_.add(index, value);
			          onChanged();
			        } else {
			          dataPointMarkerBuilder_.addMessage(index, value);
			        }
			        return this;
			      }

			      /**
			       * Inserts a default dataPointMarker element at index and returns its builder.
			       */
			      public StyleData.Builder addDataPointMarkerBuilder(
			          int index) {
			        return getDataPointMarkerFieldBuilder().addBuilder(
			            index, com.zoho.chart.ChartStyleProtos.ChartStyle.StyleData.getDefaultInstance());
			      }
	     
	        public Builder addDateAxis(int index, StyleData value) {
	 	        if (dateAxisBuilder_ == null) {
	 	          // Rejects null before touching dateAxis.
	 	          value.getClass();
	 	          ensureDateAxisIsMutable();
	 	          dateAxis_.add(index, value);
	 	          onChanged();
	 	        } else {
	 	          dateAxisBuilder_.addMessage(index, value);
	 	        }
	 	        return this;
	 	      }
	     
	        /**
	         * Inserts a default dateAxis element at index and returns its builder.
	         */
	        public StyleData.Builder addDateAxisBuilder(
	 	          int index) {
	 	        return getDateAxisFieldBuilder().addBuilder(
	 	            index, com.zoho.chart.ChartStyleProtos.ChartStyle.StyleData.getDefaultInstance());
	 	      }
	        public Builder addDropLines(int index, StyleData value) {
		        if (dropLinesBuilder_ == null) {
		          // Rejects null before touching dropLines.
		          value.getClass();
		          ensureDropLinesIsMutable();
		          dropLines_.add(index, value);
		          onChanged();
		        } else {
		          dropLinesBuilder_.addMessage(index, value);
		        }
		        return this;
		      }
		     
		      /**
		       * Inserts a default dropLines element at index and returns its builder.
		       */
		      public StyleData.Builder addDropLinesBuilder(
		          int index) {
		        return getDropLinesFieldBuilder().addBuilder(
		            index, com.zoho.chart.ChartStyleProtos.ChartStyle.StyleData.getDefaultInstance());
		      }

		      public Builder addHiLowLine(int index, StyleData value) {
		    	  if (hiLowLineBuilder_ == null) {
		    		  // Rejects null before touching hiLowLine.
		    		  value.getClass();
		    		  ensureHiLowLineIsMutable();
		    		  hiLowLine_.add(index, value);
		    		  onChanged();
		    	  } else {
		    		  hiLowLineBuilder_.addMessage(index, value);
		    	  }
		    	  return this;
		      }

		      /**
		       * Inserts a default hiLowLine element at index and returns its builder.
		       */
		      public StyleData.Builder addHiLowLineBuilder(
		    		  int index) {
		    	  return getHiLowLineFieldBuilder().addBuilder(
		    			  index, com.zoho.chart.ChartStyleProtos.ChartStyle.StyleData.getDefaultInstance());
		      }

		      public Builder addLeaderLine(int index, StyleData value) {
		    	  if (leaderLineBuilder_ == null) {
		    		  // Rejects null before touching leaderLine.
		    		  value.getClass();
		    		  ensureLeaderLineIsMutable();
		    		  leaderLine_.add(index, value);
		    		  onChanged();
		    	  } else {
		    		  leaderLineBuilder_.addMessage(index, value);
		    	  }
		    	  return this;
		      }

		      /**
		       * Inserts a default leaderLine element at index and returns its builder.
		       */
		      public StyleData.Builder addLeaderLineBuilder(
		    		  int index) {
		    	  return getLeaderLineFieldBuilder().addBuilder(
		    			  index, com.zoho.chart.ChartStyleProtos.ChartStyle.StyleData.getDefaultInstance());
		      }

			     public Builder addSeriesAxis(int index, StyleData value) {
			    	 if (seriesAxisBuilder_ == null) {
			    		 // Rejects null before touching seriesAxis.
			    		 value.getClass();
			    		 ensureSeriesAxisIsMutable();
			    		 seriesAxis_.add(index, value);
			    		 onChanged();
			    	 } else {
			    		 seriesAxisBuilder_.addMessage(index, value);
			    	 }
			    	 return this;
			     }
            /**
             * Inserts a default seriesAxis element at index and returns its builder.
             */
            public StyleData.Builder addSeriesAxisBuilder(int index) {
                return getSeriesAxisFieldBuilder().addBuilder(index,
                        StyleData.getDefaultInstance());
            }

            public ChartStyle.Builder addValueAxis(int index, StyleData value) {
                if (valueAxisBuilder_ == null) {
                    // Explicit null check in plain mode, with the same effect as the getClass
                    // calls above: nothing changes on null.
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureValueAxisIsMutable();
                    valueAxis_.add(index, value);
                    onChanged();
                } else {
                    valueAxisBuilder_.addMessage(index, value);
                }
                return this;
            }

            /**
             * Inserts a default valueAxis element at index and returns its builder.
             */
            public StyleData.Builder addValueAxisBuilder(int index) {
                return getValueAxisFieldBuilder().addBuilder(index,
                        StyleData.getDefaultInstance());
            }





            /**
             * Stores value as axis and sets bit 0x1. The null check covers plain mode; in
             * field-builder mode the value goes straight to setMessage.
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
                bitField0_ |= 0x00000001;
                return this;
            }

            /**
             * Stores value as axisTitle and sets bit 0x2.
             */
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
             * Replaces the categoryAxis element at index with value, after a null check and a
             * copy-on-write of the list.
             */
            public ChartStyle.Builder setCategoryAxis(int index,
                    StyleData value) {
                if (categoryAxisBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureCategoryAxisIsMutable();
                    categoryAxis_.set(index, value);
                    onChanged();
                } else {
                    categoryAxisBuilder_.setMessage(index, value);
                }
                return this;
            }

            /**
             * Stores value as chartArea and sets bit 0x4.
             */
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

            /**
             * Stores value as chartTitle and sets bit 0x8.
             */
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

            /**
             * Stores value as dataLabels and sets bit 0x10.
             */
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

            /**
             * Replaces the dataPoint element at index with value.
             */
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

            /**
             * Replaces the dataPointLine element at index with value.
             */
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

            /**
             * Replaces the dataPointMarker element at index with value.
             */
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

            /**
             * Stores value as dataTable and sets bit 0x20.
             */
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

            /**
             * Replaces the dateAxis element at index with value.
             */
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
             * Stores value as defPrProps and sets the builder's bit 0x02000000.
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
                bitField0_ |= 0x02000000;
                return this;
            }

            /**
             * Stores value as downBars and sets bit 0x40.
             */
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

            /**
             * Replaces the dropLines element at index with value.
             */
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

            /**
             * Stores value as floor and sets bit 0x80.
             */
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

            /**
             * Replaces the hiLowLine element at index with value.
             */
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

            /**
             * Replaces the leaderLine element at index with value.
             */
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

            /**
             * Stores value as legend and sets bit 0x100.
             */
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

            /**
             * Stores value as majorGridlines and sets bit 0x200.
             */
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

            /**
             * Stores value as minorGridlines and sets bit 0x400.
             */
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

            /**
             * Stores value as otherLines and sets bit 0x800.
             */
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
             * Stores value as plotArea and sets bit 0x1000.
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
             * Replaces the seriesAxis element at index with value.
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
             * Stores value as upBars and sets bit 0x2000.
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

            /**
             * Replaces the valueAxis element at index with value.
             */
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
             * Stores value as walls and sets bit 0x4000.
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
             * Appends a value built now from builderForValue to the end of categoryAxis.
             */
            public ChartStyle.Builder addCategoryAxis(
                    StyleData.Builder builderForValue) {
                if (categoryAxisBuilder_ == null) {
                    ensureCategoryAxisIsMutable();
                    categoryAxis_.add(builderForValue.build());
                    onChanged();
                } else {
                    categoryAxisBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            /**
             * Appends a built value to the end of dataPoint.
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

            /**
             * Appends a built value to the end of dataPointLine.
             */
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

            /**
             * Appends a built value to the end of dataPointMarker.
             */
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
             * Appends a built value to the end of dateAxis.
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
             * Appends a built value to the end of dropLines.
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

      /**
       * Appends a built value to the end of hiLowLine.
       */
      public Builder addHiLowLine(com.zoho.chart.ChartStyleProtos.ChartStyle.StyleData.Builder builderForValue) {
        if (hiLowLineBuilder_ == null) {
          ensureHiLowLineIsMutable();
          hiLowLine_.add(builderForValue.build());
          onChanged();
        } else {
          hiLowLineBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      /**
       * Appends a built value to the end of leaderLine.
       */
      public Builder addLeaderLine(com.zoho.chart.ChartStyleProtos.ChartStyle.StyleData.Builder builderForValue) {
        if (leaderLineBuilder_ == null) {
          ensureLeaderLineIsMutable();
          leaderLine_.add(builderForValue.build());
          onChanged();
        } else {
          leaderLineBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      /**
       * Appends a built value to the end of seriesAxis.
       */
      public Builder addSeriesAxis(com.zoho.chart.ChartStyleProtos.ChartStyle.StyleData.Builder builderForValue) {
        if (seriesAxisBuilder_ == null) {
          ensureSeriesAxisIsMutable();
          seriesAxis_.add(builderForValue.build());
          onChanged();
        } else {
          seriesAxisBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      /**
       * Appends a built value to the end of valueAxis.
       */
      public Builder addValueAxis(com.zoho.chart.ChartStyleProtos.ChartStyle.StyleData.Builder builderForValue) {
        if (valueAxisBuilder_ == null) {
          ensureValueAxisIsMutable();
          valueAxis_.add(builderForValue.build());
          onChanged();
        } else {
          valueAxisBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }

      /**
       * buildPartial runs first and then the result is checked. On failure the exception lists
       * what is missing; the builder keeps its state, apart from list ownership bits that
       * buildPartial has already cleared.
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
       * Copies this builder's state into a new message without checking completeness. Singular
       * values and lists are handed over by reference, and the presence bits are translated into
       * the message layout.
       */
      @Override
      public com.zoho.chart.ChartStyleProtos.ChartStyle buildPartial() {
        com.zoho.chart.ChartStyleProtos.ChartStyle result = new com.zoho.chart.ChartStyleProtos.ChartStyle(this);
        // Presence bits are rebuilt into to_bitField0_ rather than copied, because the layouts
        // differ: ownership bits must not reach the message, and defPrProps moves from 0x02000000
        // to 0x8000.
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        // The value is copied whether or not its bit is set, so an unset field still carries its
        // default instance; in field-builder mode the field builder's current message is taken.
        result.axis_ = axisBuilder_ == null ? axis_ : axisBuilder_.build();
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.axisTitle_ = axisTitleBuilder_ == null ? axisTitle_ : axisTitleBuilder_.build();
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.chartArea_ = chartAreaBuilder_ == null ? chartArea_ : chartAreaBuilder_.build();
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.chartTitle_ = chartTitleBuilder_ == null ? chartTitle_ : chartTitleBuilder_.build();
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.dataLabels_ = dataLabelsBuilder_ == null ? dataLabels_ : dataLabelsBuilder_.build();
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.dataTable_ = dataTableBuilder_ == null ? dataTable_ : dataTableBuilder_.build();
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.downBars_ = downBarsBuilder_ == null ? downBars_ : downBarsBuilder_.build();
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000080;
        }
        result.floor_ = floorBuilder_ == null ? floor_ : floorBuilder_.build();
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
          to_bitField0_ |= 0x00000100;
        }
        result.legend_ = legendBuilder_ == null ? legend_ : legendBuilder_.build();
        if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
          to_bitField0_ |= 0x00000200;
        }
        result.majorGridlines_ = majorGridlinesBuilder_ == null ? majorGridlines_ : majorGridlinesBuilder_.build();
        if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
          to_bitField0_ |= 0x00000400;
        }
        result.minorGridlines_ = minorGridlinesBuilder_ == null ? minorGridlines_ : minorGridlinesBuilder_.build();
        if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
          to_bitField0_ |= 0x00000800;
        }
        result.otherLines_ = otherLinesBuilder_ == null ? otherLines_ : otherLinesBuilder_.build();
        if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
          to_bitField0_ |= 0x00001000;
        }
        result.plotArea_ = plotAreaBuilder_ == null ? plotArea_ : plotAreaBuilder_.build();
        if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
          to_bitField0_ |= 0x00002000;
        }
        result.upBars_ = upBarsBuilder_ == null ? upBars_ : upBarsBuilder_.build();
        if (((from_bitField0_ & 0x00004000) == 0x00004000)) {
          to_bitField0_ |= 0x00004000;
        }
        result.walls_ = wallsBuilder_ == null ? walls_ : wallsBuilder_.build();
        // If this builder owns its list (bit 0x8000), the list is wrapped as unmodifiable for the
        // message and the bit is cleared. Example: two addDataPoint calls fill an owned list of 2;
        // building shares it; a third add then copies the 2 elements into a new ArrayList before
        // appending, so the built message still has 2.
        if (dataPointBuilder_ == null) {
          if (((bitField0_ & 0x00008000) == 0x00008000)) {
            dataPoint_ = java.util.Collections.unmodifiableList(dataPoint_);
            bitField0_ = (bitField0_ & ~0x00008000);
          }
          // The message shares the list object with this builder; clearing the bit above is what
          // forces the builder to copy before its next change.
          result.dataPoint_ = dataPoint_;
        } else {
          // In field-builder mode the field builder produces the list for the message.
          result.dataPoint_ = dataPointBuilder_.build();
        }
        // Same ownership hand-over for dataPointLine, bit 0x10000.
        if (dataPointLineBuilder_ == null) {
          if (((bitField0_ & 0x00010000) == 0x00010000)) {
            dataPointLine_ = java.util.Collections.unmodifiableList(dataPointLine_);
            bitField0_ = (bitField0_ & ~0x00010000);
          }
          result.dataPointLine_ = dataPointLine_;
        } else {
          result.dataPointLine_ = dataPointLineBuilder_.build();
        }
        // Same for dataPointMarker, bit 0x20000.
        if (dataPointMarkerBuilder_ == null) {
          if (((bitField0_ & 0x00020000) == 0x00020000)) {
            dataPointMarker_ = java.util.Collections.unmodifiableList(dataPointMarker_);
            bitField0_ = (bitField0_ & ~0x00020000);
          }
          result.dataPointMarker_ = dataPointMarker_;
        } else {
          result.dataPointMarker_ = dataPointMarkerBuilder_.build();
        }
        // Same for categoryAxis, bit 0x40000.
        if (categoryAxisBuilder_ == null) {
          if (((bitField0_ & 0x00040000) == 0x00040000)) {
            categoryAxis_ = java.util.Collections.unmodifiableList(categoryAxis_);
            bitField0_ = (bitField0_ & ~0x00040000);
          }
          result.categoryAxis_ = categoryAxis_;
        } else {
          result.categoryAxis_ = categoryAxisBuilder_.build();
        }
        // Same for valueAxis, bit 0x80000.
        if (valueAxisBuilder_ == null) {
          if (((bitField0_ & 0x00080000) == 0x00080000)) {
            valueAxis_ = java.util.Collections.unmodifiableList(valueAxis_);
            bitField0_ = (bitField0_ & ~0x00080000);
          }
          result.valueAxis_ = valueAxis_;
        } else {
          result.valueAxis_ = valueAxisBuilder_.build();
        }
        // Same for seriesAxis, bit 0x100000.
        if (seriesAxisBuilder_ == null) {
          if (((bitField0_ & 0x00100000) == 0x00100000)) {
            seriesAxis_ = java.util.Collections.unmodifiableList(seriesAxis_);
            bitField0_ = (bitField0_ & ~0x00100000);
          }
          result.seriesAxis_ = seriesAxis_;
        } else {
          result.seriesAxis_ = seriesAxisBuilder_.build();
        }
        // Same for dateAxis, bit 0x200000.
        if (dateAxisBuilder_ == null) {
          if (((bitField0_ & 0x00200000) == 0x00200000)) {
            dateAxis_ = java.util.Collections.unmodifiableList(dateAxis_);
            bitField0_ = (bitField0_ & ~0x00200000);
          }
          result.dateAxis_ = dateAxis_;
        } else {
          result.dateAxis_ = dateAxisBuilder_.build();
        }
        // Same for dropLines, bit 0x400000.
        if (dropLinesBuilder_ == null) {
          if (((bitField0_ & 0x00400000) == 0x00400000)) {
            dropLines_ = java.util.Collections.unmodifiableList(dropLines_);
            bitField0_ = (bitField0_ & ~0x00400000);
          }
          result.dropLines_ = dropLines_;
        } else {
          result.dropLines_ = dropLinesBuilder_.build();
        }
        // Same for hiLowLine, bit 0x800000.
        if (hiLowLineBuilder_ == null) {
          if (((bitField0_ & 0x00800000) == 0x00800000)) {
            hiLowLine_ = java.util.Collections.unmodifiableList(hiLowLine_);
            bitField0_ = (bitField0_ & ~0x00800000);
          }
          result.hiLowLine_ = hiLowLine_;
        } else {
          result.hiLowLine_ = hiLowLineBuilder_.build();
        }
        // Same for leaderLine, bit 0x1000000.
        if (leaderLineBuilder_ == null) {
          if (((bitField0_ & 0x01000000) == 0x01000000)) {
            leaderLine_ = java.util.Collections.unmodifiableList(leaderLine_);
            bitField0_ = (bitField0_ & ~0x01000000);
          }
          result.leaderLine_ = leaderLine_;
        } else {
          result.leaderLine_ = leaderLineBuilder_.build();
        }
        // The builder's defPrProps bit maps to the message's bit 0x8000
        if (((from_bitField0_ & 0x02000000) == 0x02000000)) {
          to_bitField0_ |= 0x00008000;
        }
        result.defPrProps_ = defPrPropsBuilder_ == null ? defPrProps_ : defPrPropsBuilder_.build();
        // Example: builder bits 0x02008001 (axis set, dataPoint list owned, defPrProps set) give
        // message bits 0x8001. The ownership bit is dropped, and defPrProps's bit lands on 0x8000.
        result.bitField0_ = to_bitField0_;
        // Tells the library this builder has been built, so that a later change reports to the
        // parent again.
        onBuilt();
        return result;
      }

      @Override
      public com.zoho.chart.ChartStyleProtos.ChartStyle getDefaultInstanceForType() {
        return com.zoho.chart.ChartStyleProtos.ChartStyle.getDefaultInstance();
      }
      /**
       * Appends an already built value after a null check; in plain mode the list is copied first
       * if it is shared.
       */
      public Builder addCategoryAxis(com.zoho.chart.ChartStyleProtos.ChartStyle.StyleData value) {
        if (categoryAxisBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureCategoryAxisIsMutable();
          categoryAxis_.add(value);
          onChanged();
        } else {
          categoryAxisBuilder_.addMessage(value);
        }
        return this;
      }
      /**
       * Appends value to dataPoint, rejecting null in plain mode.
       */
      public Builder addDataPoint(com.zoho.chart.ChartStyleProtos.ChartStyle.StyleData value) {
        if (dataPointBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureDataPointIsMutable();
          dataPoint_.add(value);
          onChanged();
        } else {
          dataPointBuilder_.addMessage(value);
        }
        return this;
      }
      /**
       * Appends value to dataPointLine, rejecting null in plain mode.
       */
      public Builder addDataPointLine(com.zoho.chart.ChartStyleProtos.ChartStyle.StyleData value) {
        if (dataPointLineBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureDataPointLineIsMutable();
          dataPointLine_.add(value);
          onChanged();
        } else {
          dataPointLineBuilder_.addMessage(value);
        }
        return this;
      }
      /**
       * Appends value to dataPointMarker, rejecting null in plain mode.
       */
      public Builder addDataPointMarker(com.zoho.chart.ChartStyleProtos.ChartStyle.StyleData value) {
        if (dataPointMarkerBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureDataPointMarkerIsMutable();
          dataPointMarker_.add(value);
          onChanged();
        } else {
          dataPointMarkerBuilder_.addMessage(value);
        }
        return this;
      }
      /**
       * Appends value to dateAxis, rejecting null in plain mode.
       */
      public Builder addDateAxis(com.zoho.chart.ChartStyleProtos.ChartStyle.StyleData value) {
        if (dateAxisBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureDateAxisIsMutable();
          dateAxis_.add(value);
          onChanged();
        } else {
          dateAxisBuilder_.addMessage(value);
        }
        return this;
      }
      /**
       * Appends value to dropLines, rejecting null in plain mode.
       */
      public Builder addDropLines(com.zoho.chart.ChartStyleProtos.ChartStyle.StyleData value) {
        if (dropLinesBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureDropLinesIsMutable();
          dropLines_.add(value);
          onChanged();
        } else {
          dropLinesBuilder_.addMessage(value);
        }
        return this;
      }

            /**
             * Appends data to hiLowLine. It reads the field builder into a local first, and in
             * plain mode rejects null before touching the list.
             */
            public Builder addHiLowLine(StyleData data) {
                RepeatedFieldBuilder listBuilder = this.hiLowLineBuilder_;
                if(listBuilder == null) {
                    if(data == null) {
                        throw new NullPointerException();
                    }

                    this.ensureHiLowLineIsMutable();
                    this.hiLowLine_.add(data);
                    this.onChanged();
                } else {
                    listBuilder.addMessage(data);
                }

                return this;
            }

            /**
             * Appends data to leaderLine, with the same null rule as hiLowLine.
             */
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
                    listBuilder.addMessage(data);
                }

                return this;
            }

            /**
             * Appends data to seriesAxis, with the same null rule.
             */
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
                    listBuilder.addMessage(data);
                }

                return this;
            }

            /**
             * Appends data to valueAxis, with the same null rule.
             */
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
                    listBuilder.addMessage(data);
                }

                return this;
            }

            /**
             * Returns every field to its default and clears every bit. super.clear resets the
             * unknown fields. A live field builder is cleared in place and kept, not dropped, so
             * the field stays in field-builder mode.
             */
            public Builder clear() {
                super.clear();
                SingleFieldBuilder fieldBuilder;
                if(this.axisBuilder_ == null) {
                    this.axis_ = StyleData.getDefaultInstance();
                } else {
                    fieldBuilder = this.axisBuilder_;
                    fieldBuilder.clear();
                }

                // -2 is ~0x1, so this clears only axis presence. Each later mask is the complement
                // of the next bit: -3 = ~0x2, and so on up to -16385 = ~0x4000.
                this.bitField0_ &= -2;
                if(this.axisTitleBuilder_ == null) {
                    this.axisTitle_ = StyleData.getDefaultInstance();
                } else {
                    fieldBuilder = this.axisTitleBuilder_;
                    fieldBuilder.clear();
                }

                // -3 = ~0x2 clears axisTitle presence.
                this.bitField0_ &= -3;
                if(this.chartAreaBuilder_ == null) {
                    this.chartArea_ = StyleData.getDefaultInstance();
                } else {
                    fieldBuilder = this.chartAreaBuilder_;
                    fieldBuilder.clear();
                }

                // -5 = ~0x4 clears chartArea presence.
                this.bitField0_ &= -5;
                if(this.chartTitleBuilder_ == null) {
                    this.chartTitle_ = StyleData.getDefaultInstance();
                } else {
                    fieldBuilder = this.chartTitleBuilder_;
                    fieldBuilder.clear();
                }

                // -9 = ~0x8 clears chartTitle presence.
                this.bitField0_ &= -9;
                if(this.dataLabelsBuilder_ == null) {
                    this.dataLabels_ = StyleData.getDefaultInstance();
                } else {
                    fieldBuilder = this.dataLabelsBuilder_;
                    fieldBuilder.clear();
                }

                // -17 = ~0x10 clears dataLabels presence.
                this.bitField0_ &= -17;
                if(this.dataTableBuilder_ == null) {
                    this.dataTable_ = StyleData.getDefaultInstance();
                } else {
                    fieldBuilder = this.dataTableBuilder_;
                    fieldBuilder.clear();
                }

                // -33 = ~0x20 clears dataTable presence.
                this.bitField0_ &= -33;
                if(this.downBarsBuilder_ == null) {
                    this.downBars_ = StyleData.getDefaultInstance();
                } else {
                    fieldBuilder = this.downBarsBuilder_;
                    fieldBuilder.clear();
                }

                // -65 = ~0x40 clears downBars presence.
                this.bitField0_ &= -65;
                if(this.floorBuilder_ == null) {
                    this.floor_ = StyleData.getDefaultInstance();
                } else {
                    fieldBuilder = this.floorBuilder_;
                    fieldBuilder.clear();
                }

                // -129 = ~0x80 clears floor presence.
                this.bitField0_ &= -129;
                if(this.legendBuilder_ == null) {
                    this.legend_ = StyleData.getDefaultInstance();
                } else {
                    fieldBuilder = this.legendBuilder_;
                    fieldBuilder.clear();
                }

                // -257 = ~0x100 clears legend presence.
                this.bitField0_ &= -257;
                if(this.majorGridlinesBuilder_ == null) {
                    this.majorGridlines_ = StyleData.getDefaultInstance();
                } else {
                    fieldBuilder = this.majorGridlinesBuilder_;
                    fieldBuilder.clear();
                }

                // -513 = ~0x200 clears majorGridlines presence.
                this.bitField0_ &= -513;
                if(this.minorGridlinesBuilder_ == null) {
                    this.minorGridlines_ = StyleData.getDefaultInstance();
                } else {
                    fieldBuilder = this.minorGridlinesBuilder_;
                    fieldBuilder.clear();
                }

                // -1025 = ~0x400 clears minorGridlines presence.
                this.bitField0_ &= -1025;
                if(this.otherLinesBuilder_ == null) {
                    this.otherLines_ = StyleData.getDefaultInstance();
                } else {
                    fieldBuilder = this.otherLinesBuilder_;
                    fieldBuilder.clear();
                }

                // -2049 = ~0x800 clears otherLines presence.
                this.bitField0_ &= -2049;
                if(this.plotAreaBuilder_ == null) {
                    this.plotArea_ = StyleData.getDefaultInstance();
                } else {
                    fieldBuilder = this.plotAreaBuilder_;
                    fieldBuilder.clear();
                }

                // -4097 = ~0x1000 clears plotArea presence.
                this.bitField0_ &= -4097;
                if(this.upBarsBuilder_ == null) {
                    this.upBars_ = StyleData.getDefaultInstance();
                } else {
                    fieldBuilder = this.upBarsBuilder_;
                    fieldBuilder.clear();
                }

                // -8193 = ~0x2000 clears upBars presence.
                this.bitField0_ &= -8193;
                if(this.wallsBuilder_ == null) {
                    this.walls_ = StyleData.getDefaultInstance();
                } else {
                    fieldBuilder = this.wallsBuilder_;
                    fieldBuilder.clear();
                }

                // -16385 = ~0x4000 clears walls presence, the last of the StyleData presence bits.
                this.bitField0_ &= -16385;
                // For lists the masks clear ownership bits, from -32769 = ~0x8000 for dataPoint up
                // to -16777217 = ~0x01000000 for leaderLine. They are applied only in plain mode,
                // because in field-builder mode the plain list is null and the field builder is
                // cleared instead.
                RepeatedFieldBuilder listBuilder = this.dataPointBuilder_;
                if(listBuilder == null) {
                    this.dataPoint_ = Collections.emptyList();
                    this.bitField0_ &= -32769;
                } else {
                    listBuilder.clear();
                }

                listBuilder = this.dataPointLineBuilder_;
                if(listBuilder == null) {
                    this.dataPointLine_ = Collections.emptyList();
                    this.bitField0_ &= -65537;
                } else {
                    listBuilder.clear();
                }

                listBuilder = this.dataPointMarkerBuilder_;
                if(listBuilder == null) {
                    this.dataPointMarker_ = Collections.emptyList();
                    this.bitField0_ &= -131073;
                } else {
                    listBuilder.clear();
                }

                listBuilder = this.categoryAxisBuilder_;
                if(listBuilder == null) {
                    this.categoryAxis_ = Collections.emptyList();
                    this.bitField0_ &= -262145;
                } else {
                    listBuilder.clear();
                }

                listBuilder = this.valueAxisBuilder_;
                if(listBuilder == null) {
                    this.valueAxis_ = Collections.emptyList();
                    this.bitField0_ &= -524289;
                } else {
                    listBuilder.clear();
                }

                listBuilder = this.seriesAxisBuilder_;
                if(listBuilder == null) {
                    this.seriesAxis_ = Collections.emptyList();
                    this.bitField0_ &= -1048577;
                } else {
                    listBuilder.clear();
                }

                listBuilder = this.dateAxisBuilder_;
                if(listBuilder == null) {
                    this.dateAxis_ = Collections.emptyList();
                    this.bitField0_ &= -2097153;
                } else {
                    listBuilder.clear();
                }

                listBuilder = this.dropLinesBuilder_;
                if(listBuilder == null) {
                    this.dropLines_ = Collections.emptyList();
                    this.bitField0_ &= -4194305;
                } else {
                    listBuilder.clear();
                }

                listBuilder = this.hiLowLineBuilder_;
                if(listBuilder == null) {
                    this.hiLowLine_ = Collections.emptyList();
                    this.bitField0_ &= -8388609;
                } else {
                    listBuilder.clear();
                }

                listBuilder = this.leaderLineBuilder_;
                if(listBuilder == null) {
                    this.leaderLine_ = Collections.emptyList();
                    this.bitField0_ &= -16777217;
                } else {
                    listBuilder.clear();
                }

                if(this.defPrPropsBuilder_ == null) {
                    this.defPrProps_ = PortionPropsProtos.PortionProps.getDefaultInstance();
                } else {
                    fieldBuilder = this.defPrPropsBuilder_;
                    fieldBuilder.clear();
                }

                // -33554433 is ~0x02000000, the builder's defPrProps presence bit.
                this.bitField0_ &= -33554433;
                return this;
            }

            /**
             * Builds a partial snapshot and merges it into a new builder. buildPartial hands its
             * lists to the snapshot and clears the ownership bits, so both this builder and the
             * clone copy a list before their next write to it.
             */
            public Builder clone() {
                return create().mergeFrom(this.buildPartial());
            }

            /**
             * Parses a whole ChartStyle from the stream and merges it into this builder.
             */
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                ChartStyle parsedStyle = null;
                try {
                    parsedStyle = ChartStyle.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // keep whatever was read before the failure
                    parsedStyle = (ChartStyle)e.getUnfinishedMessage();
                    throw e;
                } finally {
                    // The finally block also merges a successful result, so this is the single
                    // path by which parsed data enters the builder, whole or partial.
                    if(parsedStyle != null) {
                        this.mergeFrom(parsedStyle);
                    }

                }

                return this;
            }

            /**
             * Same type: the typed merge below. Any other message type falls back to the library's
             * reflection merge.
             */
            public Builder mergeFrom(Message other) {
                return other instanceof ChartStyle?this.mergeFrom((ChartStyle)other):super.mergeFrom(other);
            }

            /**
             * Only factory for a plain builder, used by ChartStyle.newBuilder and by clone.
             */
            private static Builder create() {
                return new Builder();
            }

            /**
             * Merges chartStyle into this builder. Singular fields that are set are merged into
             * existing values, lists are appended, and unknown fields are merged.
             */
            public Builder mergeFrom(ChartStyle chartStyle) {
                if (chartStyle == ChartStyle.getDefaultInstance()) {
                    return this;
                }
                // Only fields set in chartStyle are merged, through the mergeX methods, so a set
                // StyleData combines with one already in this builder instead of replacing it.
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
                // Plain mode. If this builder's list is empty, it takes chartStyle's list by
                // reference and clears ownership bit 0x8000 so that a later write copies it.
                // Otherwise it makes its own list mutable and appends. Example: [a] merged with
                // [b, c] gives [a, b, c], and merging the same message twice appends its elements
                // twice.
                if (this.dataPointBuilder_ == null) {
                    if (!chartStyle.dataPoint_.isEmpty()) {
                        if (this.dataPoint_.isEmpty()) {
                            this.dataPoint_ = chartStyle.dataPoint_;
                            this.bitField0_ &= -32769;
                        } else {
                            ensureDataPointIsMutable();
                            this.dataPoint_.addAll(chartStyle.dataPoint_);
                        }
                        onChanged();
                    }
                } else if (!chartStyle.dataPoint_.isEmpty()) {
                    // This branch mirrors the plain path. The old field builder is disposed of,
                    // the source list is adopted by reference and marked unowned. A new field
                    // builder is made only when ChartStyle.alwaysUseFieldBuilders returns true. Otherwise
                    // the field stays in plain-list form.
                    if (this.dataPointBuilder_.isEmpty()) {
                        this.dataPointBuilder_.dispose();
                        this.dataPointBuilder_ = null;
                        this.dataPoint_ = chartStyle.dataPoint_;
                        this.bitField0_ &= -32769;
                        this.dataPointBuilder_ = ChartStyle.alwaysUseFieldBuilders ? getDataPointFieldBuilder() : null;
                    } else {
                        this.dataPointBuilder_.addAllMessages(chartStyle.dataPoint_);
                    }
                }
                // dataPointLine follows the same plain and field-builder rules as dataPoint, with
                // ownership bit 0x10000 (mask -65537).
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
                    if (this.dataPointLineBuilder_.isEmpty()) {
                        this.dataPointLineBuilder_.dispose();
                        this.dataPointLineBuilder_ = null;
                        this.dataPointLine_ = chartStyle.dataPointLine_;
                        this.bitField0_ &= -65537;
                        this.dataPointLineBuilder_ = ChartStyle.alwaysUseFieldBuilders ? getDataPointLineFieldBuilder() : null;
                    } else {
                        this.dataPointLineBuilder_.addAllMessages(chartStyle.dataPointLine_);
                    }
                }
                // dataPointMarker, ownership bit 0x20000 (mask -131073).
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
                    if (this.dataPointMarkerBuilder_.isEmpty()) {
                        this.dataPointMarkerBuilder_.dispose();
                        this.dataPointMarkerBuilder_ = null;
                        this.dataPointMarker_ = chartStyle.dataPointMarker_;
                        this.bitField0_ &= -131073;
                        this.dataPointMarkerBuilder_ = ChartStyle.alwaysUseFieldBuilders ? getDataPointMarkerFieldBuilder() : null;
                    } else {
                        this.dataPointMarkerBuilder_.addAllMessages(chartStyle.dataPointMarker_);
                    }
                }
                // categoryAxis, ownership bit 0x40000 (mask -262145).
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
                    if (this.categoryAxisBuilder_.isEmpty()) {
                        this.categoryAxisBuilder_.dispose();
                        this.categoryAxisBuilder_ = null;
                        this.categoryAxis_ = chartStyle.categoryAxis_;
                        this.bitField0_ &= -262145;
                        this.categoryAxisBuilder_ = ChartStyle.alwaysUseFieldBuilders ? getCategoryAxisFieldBuilder() : null;
                    } else {
                        this.categoryAxisBuilder_.addAllMessages(chartStyle.categoryAxis_);
                    }
                }
                // valueAxis, ownership bit 0x80000 (mask -524289).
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
                    if (this.valueAxisBuilder_.isEmpty()) {
                        this.valueAxisBuilder_.dispose();
                        this.valueAxisBuilder_ = null;
                        this.valueAxis_ = chartStyle.valueAxis_;
                        this.bitField0_ &= -524289;
                        this.valueAxisBuilder_ = ChartStyle.alwaysUseFieldBuilders ? getValueAxisFieldBuilder() : null;
                    } else {
                        this.valueAxisBuilder_.addAllMessages(chartStyle.valueAxis_);
                    }
                }
                // seriesAxis, ownership bit 0x100000 (mask -1048577).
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
                    if (this.seriesAxisBuilder_.isEmpty()) {
                        this.seriesAxisBuilder_.dispose();
                        this.seriesAxisBuilder_ = null;
                        this.seriesAxis_ = chartStyle.seriesAxis_;
                        this.bitField0_ &= -1048577;
                        this.seriesAxisBuilder_ = ChartStyle.alwaysUseFieldBuilders ? getSeriesAxisFieldBuilder() : null;
                    } else {
                        this.seriesAxisBuilder_.addAllMessages(chartStyle.seriesAxis_);
                    }
                }
                // dateAxis, ownership bit 0x200000 (mask -2097153).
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
                    if (this.dateAxisBuilder_.isEmpty()) {
                        this.dateAxisBuilder_.dispose();
                        this.dateAxisBuilder_ = null;
                        this.dateAxis_ = chartStyle.dateAxis_;
                        this.bitField0_ &= -2097153;
                        this.dateAxisBuilder_ = ChartStyle.alwaysUseFieldBuilders ? getDateAxisFieldBuilder() : null;
                    } else {
                        this.dateAxisBuilder_.addAllMessages(chartStyle.dateAxis_);
                    }
                }
                // dropLines, ownership bit 0x400000 (mask -4194305).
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
                    if (this.dropLinesBuilder_.isEmpty()) {
                        this.dropLinesBuilder_.dispose();
                        this.dropLinesBuilder_ = null;
                        this.dropLines_ = chartStyle.dropLines_;
                        this.bitField0_ &= -4194305;
                        this.dropLinesBuilder_ = ChartStyle.alwaysUseFieldBuilders ? getDropLinesFieldBuilder() : null;
                    } else {
                        this.dropLinesBuilder_.addAllMessages(chartStyle.dropLines_);
                    }
                }
                // hiLowLine, ownership bit 0x800000 (mask -8388609).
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
                    if (this.hiLowLineBuilder_.isEmpty()) {
                        this.hiLowLineBuilder_.dispose();
                        this.hiLowLineBuilder_ = null;
                        this.hiLowLine_ = chartStyle.hiLowLine_;
                        this.bitField0_ &= -8388609;
                        this.hiLowLineBuilder_ = ChartStyle.alwaysUseFieldBuilders ? getHiLowLineFieldBuilder() : null;
                    } else {
                        this.hiLowLineBuilder_.addAllMessages(chartStyle.hiLowLine_);
                    }
                }
                // leaderLine, ownership bit 0x1000000 (mask -16777217).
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
                    if (this.leaderLineBuilder_.isEmpty()) {
                        this.leaderLineBuilder_.dispose();
                        this.leaderLineBuilder_ = null;
                        this.leaderLine_ = chartStyle.leaderLine_;
                        this.bitField0_ &= -16777217;
                        this.leaderLineBuilder_ = ChartStyle.alwaysUseFieldBuilders ? getLeaderLineFieldBuilder() : null;
                    } else {
                        this.leaderLineBuilder_.addAllMessages(chartStyle.leaderLine_);
                    }
                }
                // defPrProps is merged after the lists, and only when set in the source.
                if (chartStyle.hasDefPrProps()) {
                    mergeDefPrProps(chartStyle.getDefPrProps());
                }
                // Unknown fields from the source are combined with those already in this builder.
                mergeUnknownFields(chartStyle.getUnknownFields());
                return this;
            }

            /**
             * Copy-on-write guard. If ownership bit 262144 (0x40000) is clear, the current list,
             * which may be the shared empty list or one taken from another message, is copied into
             * a new ArrayList and the bit is set. Later calls find the bit set and do nothing.
             * Every plain-mode write to categoryAxis calls this first.
             */
            private void ensureCategoryAxisIsMutable() {
                if ((this.bitField0_ & 262144) != 262144) {
                    this.categoryAxis_ = new ArrayList(this.categoryAxis_);
                    this.bitField0_ |= 262144;
                }
            }

            /**
             * Same guard for dataPoint with bit 32768 (0x8000).
             */
            private void ensureDataPointIsMutable() {
                if ((this.bitField0_ & 32768) != 32768) {
                    this.dataPoint_ = new ArrayList(this.dataPoint_);
                    this.bitField0_ |= 32768;
                }
            }

            /**
             * Same guard for dataPointLine with bit 65536 (0x10000).
             */
            private void ensureDataPointLineIsMutable() {
                if ((this.bitField0_ & 65536) != 65536) {
                    this.dataPointLine_ = new ArrayList(this.dataPointLine_);
                    this.bitField0_ |= 65536;
                }
            }

            /**
             * Same guard for dataPointMarker with bit 131072 (0x20000).
             */
            private void ensureDataPointMarkerIsMutable() {
                if ((this.bitField0_ & 131072) != 131072) {
                    this.dataPointMarker_ = new ArrayList(this.dataPointMarker_);
                    this.bitField0_ |= 131072;
                }
            }

            /**
             * Same guard for dateAxis with bit 2097152 (0x200000).
             */
            private void ensureDateAxisIsMutable() {
                if ((this.bitField0_ & 2097152) != 2097152) {
                    this.dateAxis_ = new ArrayList(this.dateAxis_);
                    this.bitField0_ |= 2097152;
                }
            }

            /**
             * Same guard for dropLines with bit 4194304 (0x400000).
             */
            private void ensureDropLinesIsMutable() {
                if ((this.bitField0_ & 4194304) != 4194304) {
                    this.dropLines_ = new ArrayList(this.dropLines_);
                    this.bitField0_ |= 4194304;
                }
            }

            /**
             * Same guard for hiLowLine with bit 8388608 (0x800000).
             */
            private void ensureHiLowLineIsMutable() {
                if ((this.bitField0_ & 8388608) != 8388608) {
                    this.hiLowLine_ = new ArrayList(this.hiLowLine_);
                    this.bitField0_ |= 8388608;
                }
            }

            /**
             * Same guard for leaderLine with bit 16777216 (0x1000000).
             */
            private void ensureLeaderLineIsMutable() {
                if ((this.bitField0_ & 16777216) != 16777216) {
                    this.leaderLine_ = new ArrayList(this.leaderLine_);
                    this.bitField0_ |= 16777216;
                }
            }

            /**
             * Same guard for seriesAxis with bit 1048576 (0x100000).
             */
            private void ensureSeriesAxisIsMutable() {
                if ((this.bitField0_ & 1048576) != 1048576) {
                    this.seriesAxis_ = new ArrayList(this.seriesAxis_);
                    this.bitField0_ |= 1048576;
                }
            }

            /**
             * Same guard for valueAxis with bit 524288 (0x80000).
             */
            private void ensureValueAxisIsMutable() {
                if ((this.bitField0_ & 524288) != 524288) {
                    this.valueAxis_ = new ArrayList(this.valueAxis_);
                    this.bitField0_ |= 524288;
                }
            }

            /**
             * Switches axis into field-builder mode on the first call. The field builder starts
             * from the current value and reports changes to this builder's parent handle, and
             * axis_ becomes null, so every later read, set and merge goes through axisBuilder_.
             * Nothing in this builder sets axisBuilder_ back to null.
             */
            private SingleFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> getAxisFieldBuilder() {
                if (this.axisBuilder_ == null) {
                    this.axisBuilder_ = new SingleFieldBuilder(getAxis(), getParentForChildren(), isClean());
                    this.axis_ = null;
                }
                return this.axisBuilder_;
            }

            /**
             * Same switch for axisTitle; axisTitle_ becomes null.
             */
            private SingleFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> getAxisTitleFieldBuilder() {
                if (this.axisTitleBuilder_ == null) {
                    this.axisTitleBuilder_ = new SingleFieldBuilder(getAxisTitle(), getParentForChildren(), isClean());
                    this.axisTitle_ = null;
                }
                return this.axisTitleBuilder_;
            }

            /**
             * The field builder is told whether the current list is owned (bit 0x40000), so it
             * copies a shared list before changing it. categoryAxis_ becomes null and all access
             * goes through the field builder, until mergeFrom may dispose of an empty one.
             */
            private RepeatedFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> getCategoryAxisFieldBuilder() {
                if (this.categoryAxisBuilder_ == null) {
                    this.categoryAxisBuilder_ = new RepeatedFieldBuilder(this.categoryAxis_, (this.bitField0_ & 262144) == 262144, getParentForChildren(), isClean());
                    this.categoryAxis_ = null;
                }
                return this.categoryAxisBuilder_;
            }

            /**
             * Same switch for chartArea; chartArea_ becomes null.
             */
            private SingleFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> getChartAreaFieldBuilder() {
                if (this.chartAreaBuilder_ == null) {
                    this.chartAreaBuilder_ = new SingleFieldBuilder(getChartArea(), getParentForChildren(), isClean());
                    this.chartArea_ = null;
                }
                return this.chartAreaBuilder_;
            }

            /**
             * Same switch for chartTitle; chartTitle_ becomes null.
             */
            private SingleFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> getChartTitleFieldBuilder() {
                if (this.chartTitleBuilder_ == null) {
                    this.chartTitleBuilder_ = new SingleFieldBuilder(getChartTitle(), getParentForChildren(), isClean());
                    this.chartTitle_ = null;
                }
                return this.chartTitleBuilder_;
            }

            /**
             * Same switch for dataLabels; dataLabels_ becomes null.
             */
            private SingleFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> getDataLabelsFieldBuilder() {
                if (this.dataLabelsBuilder_ == null) {
                    this.dataLabelsBuilder_ = new SingleFieldBuilder(getDataLabels(), getParentForChildren(), isClean());
                    this.dataLabels_ = null;
                }
                return this.dataLabelsBuilder_;
            }

            /**
             * List field builder for dataPoint, told about ownership through bit 0x8000.
             */
            private RepeatedFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> getDataPointFieldBuilder() {
                if (this.dataPointBuilder_ == null) {
                    this.dataPointBuilder_ = new RepeatedFieldBuilder(this.dataPoint_, (this.bitField0_ & 32768) == 32768, getParentForChildren(), isClean());
                    this.dataPoint_ = null;
                }
                return this.dataPointBuilder_;
            }

            /**
             * List field builder for dataPointLine, ownership bit 0x10000.
             */
            private RepeatedFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> getDataPointLineFieldBuilder() {
                if (this.dataPointLineBuilder_ == null) {
                    this.dataPointLineBuilder_ = new RepeatedFieldBuilder(this.dataPointLine_, (this.bitField0_ & 65536) == 65536, getParentForChildren(), isClean());
                    this.dataPointLine_ = null;
                }
                return this.dataPointLineBuilder_;
            }

            /**
             * List field builder for dataPointMarker, ownership bit 0x20000.
             */
            private RepeatedFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> getDataPointMarkerFieldBuilder() {
                if (this.dataPointMarkerBuilder_ == null) {
                    this.dataPointMarkerBuilder_ = new RepeatedFieldBuilder(this.dataPointMarker_, (this.bitField0_ & 131072) == 131072, getParentForChildren(), isClean());
                    this.dataPointMarker_ = null;
                }
                return this.dataPointMarkerBuilder_;
            }

            /**
             * Same switch for dataTable; dataTable_ becomes null.
             */
            private SingleFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> getDataTableFieldBuilder() {
                if (this.dataTableBuilder_ == null) {
                    this.dataTableBuilder_ = new SingleFieldBuilder(getDataTable(), getParentForChildren(), isClean());
                    this.dataTable_ = null;
                }
                return this.dataTableBuilder_;
            }

            /**
             * List field builder for dateAxis, ownership bit 0x200000.
             */
            private RepeatedFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> getDateAxisFieldBuilder() {
                if (this.dateAxisBuilder_ == null) {
                    this.dateAxisBuilder_ = new RepeatedFieldBuilder(this.dateAxis_, (this.bitField0_ & 2097152) == 2097152, getParentForChildren(), isClean());
                    this.dateAxis_ = null;
                }
                return this.dateAxisBuilder_;
            }

            /**
             * Resets defPrProps to the PortionProps default. 0xfdffffff is ~0x02000000, clearing
             * only the builder's defPrProps bit.
             */
            public ChartStyle.Builder clearDefPrProps() {
                SingleFieldBuilder<PortionPropsProtos.PortionProps, PortionPropsProtos.PortionProps.Builder, PortionPropsProtos.PortionPropsOrBuilder> defPrPropsBuilder_ = this.defPrPropsBuilder_;
                if (defPrPropsBuilder_ == null) {
                    defPrProps_ = PortionPropsProtos.PortionProps.getDefaultInstance();
                    onChanged();
                } else {
                    defPrPropsBuilder_.clear();
                }
                bitField0_ &= 0xfdffffff;
                return this;
            }

            /**
             * Resets downBars and clears presence bit 0x40.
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
             * Lists have no presence bit. Plain mode resets to the shared empty list and clears
             * ownership bit 0x400000, so the next add copies; field-builder mode clears the field
             * builder.
             */
            public ChartStyle.Builder clearDropLines() {
                RepeatedFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> dropLinesBuilder_ = this.dropLinesBuilder_;
                if (dropLinesBuilder_ == null) {
                    dropLines_ = Collections.emptyList();
                    bitField0_ &= ~0x400000;
                    onChanged();
                } else {
                    dropLinesBuilder_.clear();
                }
                return this;
            }

            /**
             * Resets floor and clears presence bit 0x80.
             */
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

            /**
             * Empties hiLowLine and, in plain mode, clears ownership bit 0x800000.
             */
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
             * Empties leaderLine; 0xfeffffff is ~0x01000000, its ownership bit.
             */
            public ChartStyle.Builder clearLeaderLine() {
                RepeatedFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> leaderLineBuilder_ = this.leaderLineBuilder_;
                if (leaderLineBuilder_ == null) {
                    leaderLine_ = Collections.emptyList();
                    bitField0_ &= 0xfeffffff;
                    onChanged();
                } else {
                    leaderLineBuilder_.clear();
                }
                return this;
            }

            /**
             * Resets legend and clears presence bit 0x100.
             */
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

            /**
             * Resets majorGridlines and clears presence bit 0x200.
             */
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

            /**
             * Resets minorGridlines and clears presence bit 0x400.
             */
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

            /**
             * Resets otherLines and clears presence bit 0x800.
             */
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

            /**
             * Resets plotArea and clears presence bit 0x1000.
             */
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

            /**
             * Empties seriesAxis and, in plain mode, clears ownership bit 0x100000.
             */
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

            /**
             * Resets upBars and clears presence bit 0x2000.
             */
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

            /**
             * Empties valueAxis and, in plain mode, clears ownership bit 0x80000.
             */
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

            /**
             * Resets walls and clears presence bit 0x4000.
             */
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
             * Plain mode returns the stored value; field-builder mode returns the field builder's
             * current message, which includes edits made through a handed-out nested builder.
             */
            @Override
            public StyleData getAxis() {
                SingleFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> axisBuilder_ = this.axisBuilder_;
                if (axisBuilder_ == null) {
                    return axis_;
                }
                return axisBuilder_.getMessage();
            }

            /**
             * Sets presence bit 0x1 before returning, so the field is written on build even if the
             * caller never touches the returned builder; it then holds an empty StyleData. Edits
             * made through the returned builder change this builder's axis in place.
             */
            public StyleData.Builder getAxisBuilder() {
                bitField0_ |= 1;
                onChanged();
                return getAxisFieldBuilder().getBuilder();
            }

            /**
             * Field-builder mode may return the live nested builder itself, which avoids building
             * a message just to read it.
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
             * Sets presence bit 0x2 and returns a builder that edits axisTitle in place.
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
             * Plain mode reads the list; field-builder mode returns the element's current value
             * from the field builder.
             */
            @Override
            public StyleData getCategoryAxis(int i) {
                RepeatedFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> categoryAxisBuilder_ = this.categoryAxisBuilder_;
                return categoryAxisBuilder_ == null ? categoryAxis_.get(i) : categoryAxisBuilder_.getMessage(i);
            }

            /**
             * Returns the live builder of an existing element, switching categoryAxis into
             * field-builder mode.
             */
            public StyleData.Builder getCategoryAxisBuilder(int i) {
                return getCategoryAxisFieldBuilder().getBuilder(i);
            }

            /**
             * Live builders for every element, in list order; creating them switches to
             * field-builder mode.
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

            /**
             * Plain mode returns an unmodifiable view of the current list object, not a copy.
             * Later adds to an owned list show through the view, but after a copy-on-write the
             * view still shows the old list.
             */
            @Override
            public List<StyleData> getCategoryAxisList() {
                RepeatedFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> categoryAxisBuilder_ = this.categoryAxisBuilder_;
                if (categoryAxisBuilder_ == null) {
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
             * Sets presence bit 0x4 and returns a builder that edits chartArea in place.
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
             * Sets presence bit 0x8 and returns a builder that edits chartTitle in place.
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
             * Sets presence bit 0x10 and returns a builder that edits dataLabels in place.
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
             * Reads dataPoint element i from whichever holder is live.
             */
            @Override
            public StyleData getDataPoint(int i) {
                RepeatedFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> dataPointBuilder_ = this.dataPointBuilder_;
                return dataPointBuilder_ == null ? dataPoint_.get(i) : dataPointBuilder_.getMessage(i);
            }

            /**
             * Live builder for dataPoint element i; the index must already exist.
             */
            public StyleData.Builder getDataPointBuilder(int i) {
                return getDataPointFieldBuilder().getBuilder(i);
            }

            public List<StyleData.Builder> getDataPointBuilderList() {
                return getDataPointFieldBuilder().getBuilderList();
            }

            /**
             * Size from whichever holder is live; zero for a fresh builder.
             */
            @Override
            public int getDataPointCount() {
                RepeatedFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> dataPointBuilder_ = this.dataPointBuilder_;
                if (dataPointBuilder_ == null) {
                    return dataPoint_.size();
                }
                return dataPointBuilder_.getCount();
            }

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
             * Unmodifiable view in plain mode, or the field builder's message list.
             */
            @Override
            public List<StyleData> getDataPointList() {
                RepeatedFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> dataPointBuilder_ = this.dataPointBuilder_;
                if (dataPointBuilder_ == null) {
                    return Collections.unmodifiableList(dataPoint_);
                }
                return dataPointBuilder_.getMessageList();
            }

            @Override
            public StyleData getDataPointMarker(int i) {
                RepeatedFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> dataPointMarkerBuilder_ = this.dataPointMarkerBuilder_;
                return dataPointMarkerBuilder_ == null ? dataPointMarker_.get(i)
                        : dataPointMarkerBuilder_.getMessage(i);
            }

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

            @Override
            public List<StyleData> getDataPointMarkerList() {
                if (this.dataPointMarkerBuilder_ == null) {
                    return Collections.unmodifiableList(this.dataPointMarker_);
                }
                return this.dataPointMarkerBuilder_.getMessageList();
            }

            @Override
            public StyleDataOrBuilder getDataPointMarkerOrBuilder(int index) {
                if (dataPointMarkerBuilder_ == null) {
                    return dataPointMarker_.get(index);
                } else {
                    return dataPointMarkerBuilder_.getMessageOrBuilder(index);
                }
            }

            @Override
            public List<? extends StyleDataOrBuilder> getDataPointMarkerOrBuilderList() {
                if (this.dataPointMarkerBuilder_ != null) {
                    return this.dataPointMarkerBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(this.dataPointMarker_);
                }
            }

            /**
             * Element i as a message or a live builder, depending on the mode.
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

            @Override
            public StyleData getDataTable() {
                if (dataTableBuilder_ == null) {
                    return dataTable_;
                } else {
                    return dataTableBuilder_.getMessage();
                }
            }

            // Marks the field as set and hands out a builder for editing it in place.
            public StyleData.Builder getDataTableBuilder() {
                bitField0_ |= 0x00000020;
                onChanged();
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
             * Live builder for the dateAxis element at index.
             */
            public StyleData.Builder getDateAxisBuilder(int index) {
                return getDateAxisFieldBuilder().getBuilder(index);
            }

            public List<StyleData.Builder> getDateAxisBuilderList() {
                return getDateAxisFieldBuilder().getBuilderList();
            }

            @Override
            public int getDateAxisCount() {
                if (dateAxisBuilder_ == null) {
                    return dateAxis_.size();
                } else {
                    return dateAxisBuilder_.getCount();
                }
            }

            @Override
            public List<StyleData> getDateAxisList() {
                if (dateAxisBuilder_ == null) {
                    return Collections.unmodifiableList(dateAxis_);
                } else {
                    return dateAxisBuilder_.getMessageList();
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
             * Reads defPrProps from whichever holder is live; the PortionProps default when unset.
             */
            @Override
            public PortionPropsProtos.PortionProps getDefPrProps() {
                if (defPrPropsBuilder_ == null) {
                    return defPrProps_;
                } else {
                    return defPrPropsBuilder_.getMessage();
                }
            }

            /**
             * Sets the builder's bit 0x02000000 and returns a builder that edits defPrProps in
             * place.
             */
            public PortionPropsProtos.PortionProps.Builder getDefPrPropsBuilder() {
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
             * Same descriptor as ChartStyle.getDescriptor; the builder reports the message type it
             * builds.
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
                    return downBarsBuilder_.getMessage();
                }
            }

            /**
             * Sets presence bit 0x40 and returns a builder that edits downBars in place.
             */
            public StyleData.Builder getDownBarsBuilder() {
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

            @Override
            public StyleData getDropLines(int index) {
                if (dropLinesBuilder_ == null) {
                    return dropLines_.get(index);
                } else {
                    return dropLinesBuilder_.getMessage(index);
                }
            }

            /**
             * Live builder for the dropLines element at index.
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
                    return dropLinesBuilder_.getMessageList();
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
                    return floorBuilder_.getMessage();
                }
            }

            /**
             * Sets presence bit 0x80 and returns a builder that edits floor in place.
             */
            public StyleData.Builder getFloorBuilder() {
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

            /**
             * Live builder for the hiLowLine element at index.
             */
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
                    return hiLowLineBuilder_.getMessageList();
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

            /**
             * Live builder for the leaderLine element at index.
             */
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
                    return leaderLineBuilder_.getMessageList();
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
                    return legendBuilder_.getMessage();
                }
            }

            /**
             * Sets presence bit 0x100 and returns a builder that edits legend in place.
             */
            public StyleData.Builder getLegendBuilder() {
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
                    return majorGridlinesBuilder_.getMessage();
                }
            }

            /**
             * Sets presence bit 0x200 and returns a builder that edits majorGridlines in place.
             */
            public StyleData.Builder getMajorGridlinesBuilder() {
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
                    return minorGridlinesBuilder_.getMessage();
                }
            }

            /**
             * Sets presence bit 0x400 and returns a builder that edits minorGridlines in place.
             */
            public StyleData.Builder getMinorGridlinesBuilder() {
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
                    return otherLinesBuilder_.getMessage();
                }
            }

            /**
             * Sets presence bit 0x800 and returns a builder that edits otherLines in place.
             */
            public StyleData.Builder getOtherLinesBuilder() {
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
                    return plotAreaBuilder_.getMessage();
                }
            }

            /**
             * Sets presence bit 0x1000 and returns a builder that edits plotArea in place.
             */
            public StyleData.Builder getPlotAreaBuilder() {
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
             * Live builder for the seriesAxis element at index.
             */
            public StyleData.Builder getSeriesAxisBuilder(int index) {
                return getSeriesAxisFieldBuilder().getBuilder(index);
            }

            @Override
            public StyleData getUpBars() {
              if (upBarsBuilder_ == null) {
                return upBars_;
              } else {
                return upBarsBuilder_.getMessage();
              }
            }

            /**
             * Sets presence bit 0x2000 and returns a builder that edits upBars in place.
             */
            public StyleData.Builder getUpBarsBuilder() {
              bitField0_ |= 0x00002000;
              onChanged();
              return (StyleData.Builder) getUpBarsFieldBuilder().getBuilder();
            }

            @Override
            public StyleDataOrBuilder getUpBarsOrBuilder() {
              if (upBarsBuilder_ != null) {
                return upBarsBuilder_.getMessageOrBuilder();
              } else {
                return upBars_;
              }
            }
          
            /**
             * Live builders for every seriesAxis element, in list order.
             */
            public List<StyleData.Builder> getSeriesAxisBuilderList() {
                return getSeriesAxisFieldBuilder().getBuilderList();
              }

              @Override
              public int getSeriesAxisCount() {
                if (seriesAxisBuilder_ == null) {
                  return seriesAxis_.size();
                } else {
                  return seriesAxisBuilder_.getCount();
                }
              }

              @Override
              public java.util.List<StyleData> getSeriesAxisList() {
                if (seriesAxisBuilder_ == null) {
                  return java.util.Collections.unmodifiableList(seriesAxis_);
                } else {
                  return seriesAxisBuilder_.getMessageList();
                }
              }

              @Override
              public StyleDataOrBuilder getSeriesAxisOrBuilder(
                  int index) {
                if (seriesAxisBuilder_ == null) {
                  return seriesAxis_.get(index);  
                } 
                  return seriesAxisBuilder_.getMessageOrBuilder(index);
              }

              @Override
              public java.util.List<? extends StyleDataOrBuilder>
                   getSeriesAxisOrBuilderList() {
                if (seriesAxisBuilder_ != null) {
                  return seriesAxisBuilder_.getMessageOrBuilderList();
                } else {
                  return java.util.Collections.unmodifiableList(seriesAxis_);
                }
              }

	          @Override
	          public StyleData getWalls() {
	            if (wallsBuilder_ == null) {
	              return walls_;
	            } else {
	              return wallsBuilder_.getMessage();
	            }
	          }

	          /**
	           * Sets presence bit 0x4000 and returns a builder that edits walls in place.
	           */
	          public StyleData.Builder getWallsBuilder() {
	            bitField0_ |= 0x00004000;
	            onChanged();
	            return (StyleData.Builder) getWallsFieldBuilder().getBuilder();
	          }

	          @Override
	          public StyleDataOrBuilder getWallsOrBuilder() {
	            if (wallsBuilder_ != null) {
	              return wallsBuilder_.getMessageOrBuilder();
	            } else {
	              return walls_;
	            }
	          }

          /**
           * Live builder for the valueAxis element at index.
           */
          public StyleData.Builder getValueAxisBuilder(int index) {
              return (StyleData.Builder) getValueAxisFieldBuilder().getBuilder(index);
            }
          
          /**
           * Live builders for every valueAxis element, in list order.
           */
          public List<StyleData.Builder> getValueAxisBuilderList() {
              return getValueAxisFieldBuilder().getBuilderList();
            }
          
            @Override
            public int getValueAxisCount() {
              if (valueAxisBuilder_ == null) {
                return valueAxis_.size();
              } else {
                return valueAxisBuilder_.getCount();
              }
            }
            
            @Override
            public java.util.List<StyleData> getValueAxisList() {
              if (valueAxisBuilder_ == null) {
                return java.util.Collections.unmodifiableList(valueAxis_);
              } else {
                return valueAxisBuilder_.getMessageList();
              }
            }

            @Override
            public StyleData getValueAxis(int index) {
              if (valueAxisBuilder_ == null) {
                return valueAxis_.get(index);
              } else {
                return valueAxisBuilder_.getMessage(index);
              }
            }

            @Override
            public StyleDataOrBuilder getValueAxisOrBuilder(
                int index) {
              if (valueAxisBuilder_ == null) {
                return valueAxis_.get(index);  } else {
                return valueAxisBuilder_.getMessageOrBuilder(index);
              }
            }

            @Override
            public java.util.List<? extends StyleDataOrBuilder>
                 getValueAxisOrBuilderList() {
              if (valueAxisBuilder_ != null) {
                return valueAxisBuilder_.getMessageOrBuilderList();
              } else {
                return java.util.Collections.unmodifiableList(valueAxis_);
              }
            }            

		    /****************************************************************************************************
	    	   *                                                                                                  *
	    	   *                               Builder Has Methods                                                *
	    	   *                                                                                                  *
	    	   * **************************************************************************************************/

            @Override
            public boolean hasUpBars() {
              // For the fifteen StyleData fields the builder's presence bits equal the message's;
              // 0x2000 is upBars in both.
              return ((bitField0_ & 0x00002000) == 0x00002000);
            }
            
		    @Override
		    public boolean hasPlotArea() {
		        // plotArea presence, bit 0x1000, the same in builder and message.
		        return ((bitField0_ & 0x00001000) == 0x00001000);
		    }
		    
		    @Override
		    public boolean hasOtherLines() {
		        // otherLines presence, bit 0x800.
		        return ((bitField0_ & 0x00000800) == 0x00000800);
		    }

		    @Override
		    public boolean hasWalls() {
		        // walls presence, bit 0x4000.
		        return ((bitField0_ & 0x00004000) == 0x00004000);
		    }
		    
		    @Override
		    public boolean hasMinorGridlines() {
		        return ((bitField0_ & 0x00000400) == 0x00000400);
		    }
		    
		    @Override
		    public boolean hasMajorGridlines() {
		        return ((bitField0_ & 0x00000200) == 0x00000200);
		    }
		    
		    @Override
		    public boolean hasLegend() {
		        // legend presence, bit 0x100.
		        return ((bitField0_ & 0x00000100) == 0x00000100);
		    }
		    
		    @Override
		    public boolean hasFloor() {
		        return ((bitField0_ & 0x00000080) == 0x00000080);
		    }
		    
		    
		    @Override
		    public boolean hasDownBars() {
		        return ((bitField0_ & 0x00000040) == 0x00000040);
		    }
		    
		    @Override
		    public boolean hasDataTable() {
		        return ((bitField0_ & 0x00000020) == 0x00000020);
		    }
		    
		    @Override
		    public boolean hasDataLabels() {
		        return ((bitField0_ & 0x00000010) == 0x00000010);
		    }

		    @Override
		    public boolean hasChartArea() {
		        return ((bitField0_ & 0x00000004) == 0x00000004);
		    }
		    
		    @Override
		    public boolean hasAxisTitle() {
		        return ((bitField0_ & 0x00000002) == 0x00000002);
		    }
		    
		    @Override
		    public boolean hasAxis() {
		        // axis presence, bit 0x1.
		        return ((bitField0_ & 0x00000001) == 0x00000001);
		    }

		    /**
		     * Tests 0x02000000, the builder's own bit for defPrProps; the message tests 0x8000 for
		     * the same field.
		     */
		    @Override
		    public boolean hasDefPrProps() {
		        return ((bitField0_ & 0x02000000) == 0x02000000);
		    }
            
            @Override
            public boolean hasChartTitle() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
             }

	        /**
	         * Same accessor table as the message, since reflection serves both classes.
	         */
	        @Override
	        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
	            return ChartStyleProtos.chartStyleFieldAccessorTable.ensureFieldAccessorsInitialized(ChartStyle.class, ChartStyle.Builder.class);
	        }
	        
	       /****************************************************************************************************
	    	 *                                                                                                  *
	    	 *                               Builder Is Initialized                                             *
	    	 *                                                                                                  *
	    	 * **************************************************************************************************/

	        @Override
	        public final boolean isInitialized() {
				
            // Not cached, because the builder keeps changing. It makes the same checks as the
            // message's isInitialized, but build calls the message's version on the built result,
            // not this one.
            if (hasAxis()) {
                if (!getAxis().isInitialized()) {
                  return false;
                }
              }
            
            if (hasAxisTitle()) {
                if (!getAxisTitle().isInitialized()) {
                  return false;
                }
              }
            
            if (hasChartArea()) {
                if (!getChartArea().isInitialized()) {
                  return false;
                }
            }   
            
            if (hasChartTitle()) {
                if (!getChartTitle().isInitialized()) {
                  return false;
                }
              }
            
            if (hasDataLabels()) {
                if (!getDataLabels().isInitialized()) {
                  return false;
                }
              }
		    
		    if (hasDataTable()) {
                if (!getDataTable().isInitialized()) {
                  return false;
                }
            }
		    
		    if (hasDownBars()) {
                if (!getDownBars().isInitialized()) {
                  return false;
                }
            }
		    
		    if (hasFloor()) {
                if (!getFloor().isInitialized()) {
                  return false;
                }
            }
		    
		    if (hasLegend()) {
                if (!getLegend().isInitialized()) {
                  return false;
                }
            }
		    
		    if (hasMajorGridlines()) {
                if (!getMajorGridlines().isInitialized()) {
                  return false;
                }
            }
		    
		    if (hasMinorGridlines()) {
                if (!getMinorGridlines().isInitialized()) {
                  return false;
                }
            }

            
            if (hasOtherLines()) {
                if (!getOtherLines().isInitialized()) {
                  return false;
                }
            }
            
		    if (hasPlotArea()) {
                if (!getPlotArea().isInitialized()) {
                  return false;
                }
            }
		    if (hasUpBars()) {
                if (!getUpBars().isInitialized()) {
                  return false;
                }
            }

            if (hasWalls()) {
	                if (!getWalls().isInitialized()) {
	                  return false;
	                }
	            }
			// Every list element is checked in order; the first incomplete one gives false.
			for (int i = 0; i < getDataPointCount(); i++) {
				if (!getDataPoint(i).isInitialized()) {
					return false;
				}
			}
            
			for (int i = 0; i < getDataPointLineCount(); i++) {
				if (!getDataPointLine(i).isInitialized()) {
					return false;
				}
			}
			
			for (int i = 0; i < getDataPointMarkerCount(); i++) {
				if (!getDataPointMarker(i).isInitialized()) {
					return false;
				}
			}
            
			for (int i = 0; i < getCategoryAxisCount(); i++) {
	             if (!getCategoryAxis(i).isInitialized()) {
	                return false;
	             }
    	    }
     	    for (int i = 0; i < getValueAxisCount(); i++) {
    	        if (!getValueAxis(i).isInitialized()) {
    	           return false;
    	        }
	        }
    	    for (int i = 0; i < getSeriesAxisCount(); i++) {
	             if (!getSeriesAxis(i).isInitialized()) {
	                return false;
	             }
    	    }
            for (int i = 0; i < getDateAxisCount(); i++) {
                 if (!getDateAxis(i).isInitialized()) {
                    return false;
                 }
            }

			for (int i = 0; i < getDropLinesCount(); i++) {
				if (!getDropLines(i).isInitialized()) {
					return false;
				}
			}
			
			for (int i = 0; i < getHiLowLineCount(); i++) {
				if (!getHiLowLine(i).isInitialized()) {
					return false;
				}
			}
            
			for (int i = 0; i < getLeaderLineCount(); i++) {
                 if (!getLeaderLine(i).isInitialized()) {
                    return false;
                 }
            }
			if (hasDefPrProps()) {
                if (!getDefPrProps().isInitialized()) {
                  return false;
                }
            }
            // True when no present nested message and no list element is incomplete; an empty
            // builder is complete.
            return true;
	    } 

	  // Merges into the current value when one is set and not the default, otherwise replaces it.
	  public  ChartStyle.Builder mergeAxisTitle(StyleData value) {
	      if (axisTitleBuilder_ == null) {
	        if (((bitField0_ & 0x00000002) == 0x00000002) &&
	          axisTitle_ != StyleData.getDefaultInstance()) {
	          axisTitle_ =
	            StyleData.newBuilder(axisTitle_).mergeFrom(value).buildPartial();
	        } else {
	          axisTitle_ = value;
	        }
	        onChanged();
	      } else {
	        axisTitleBuilder_.mergeFrom(value);
	      }
	      bitField0_ |= 0x00000002;
	      return this;
	    }

	   /**
	    * When axis is set and is not the default instance, value is merged into it field by field;
	    * otherwise value simply replaces it. Either way presence bit 0x1 is set, even when value
	    * is itself empty.
	    */
	   public  ChartStyle.Builder mergeAxis(StyleData value) {
	       if (axisBuilder_ == null) {
	         if (((bitField0_ & 0x00000001) == 0x00000001) &&
	           axis_ != StyleData.getDefaultInstance()) {
	           axis_ =
	             StyleData.newBuilder(axis_).mergeFrom(value).buildPartial();
	         } else {
	           axis_ = value;
	         }
	         onChanged();
	       } else {
	         axisBuilder_.mergeFrom(value);
	       }
	       bitField0_ |= 0x00000001;
	       return this;
	     }
	   
	   /**
	    * Merges into chartArea under the same rule; sets bit 0x4.
	    */
	   public  ChartStyle.Builder mergeChartArea(StyleData value) {
	       if (chartAreaBuilder_ == null) {
	         if (((bitField0_ & 0x00000004) == 0x00000004) &&
	           chartArea_ != StyleData.getDefaultInstance()) {
	           chartArea_ =
	             StyleData.newBuilder(chartArea_).mergeFrom(value).buildPartial();
	         } else {
	           chartArea_ = value;
	         }
	         onChanged();
	       } else {
	         chartAreaBuilder_.mergeFrom(value);
	       }
	       bitField0_ |= 0x00000004;
	       return this;
	     }
	   
	   /**
	    * Merges into chartTitle; sets bit 0x8.
	    */
	   public  ChartStyle.Builder mergeChartTitle(StyleData value) {
	       if (chartTitleBuilder_ == null) {
	         if (((bitField0_ & 0x00000008) == 0x00000008) &&
	           chartTitle_ != StyleData.getDefaultInstance()) {
	           chartTitle_ =
	             StyleData.newBuilder(chartTitle_).mergeFrom(value).buildPartial();
	         } else {
	           chartTitle_ = value;
	         }
	         onChanged();
	       } else {
	         chartTitleBuilder_.mergeFrom(value);
	       }
	       bitField0_ |= 0x00000008;
	       return this;
	     }
	   
	   /**
	    * Merges into dataLabels; sets bit 0x10.
	    */
	   public  ChartStyle.Builder mergeDataLabels(StyleData value) {
	       if (dataLabelsBuilder_ == null) {
	         if (((bitField0_ & 0x00000010) == 0x00000010) &&
	           dataLabels_ != StyleData.getDefaultInstance()) {
	           dataLabels_ =
	             StyleData.newBuilder(dataLabels_).mergeFrom(value).buildPartial();
	         } else {
	           dataLabels_ = value;
	         }
	         onChanged();
	       } else {
	         dataLabelsBuilder_.mergeFrom(value);
	       }
	       bitField0_ |= 0x00000010;
	       return this;
	     }

	   /**
	    * Merges into dataTable; sets bit 0x20.
	    */
	   public  ChartStyle.Builder mergeDataTable(StyleData value) {
	       if (dataTableBuilder_ == null) {
	         if (((bitField0_ & 0x00000020) == 0x00000020) &&
	           dataTable_ != StyleData.getDefaultInstance()) {
	           dataTable_ =
	             StyleData.newBuilder(dataTable_).mergeFrom(value).buildPartial();
	         } else {
	           dataTable_ = value;
	         }
	         onChanged();
	       } else {
	         dataTableBuilder_.mergeFrom(value);
	       }
	       bitField0_ |= 0x00000020;
	       return this;
	     }

	   /**
	    * Merges into defPrProps, testing and setting the builder's bit 0x02000000.
	    */
	   public  ChartStyle.Builder mergeDefPrProps(PortionPropsProtos.PortionProps value) {
	       if (defPrPropsBuilder_ == null) {
	         if (((bitField0_ & 0x02000000) == 0x02000000) &&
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
	       bitField0_ |= 0x02000000;
	       return this;
	     }

	   /**
	    * Merges into downBars; sets bit 0x40.
	    */
	   public  ChartStyle.Builder mergeDownBars(StyleData value) {
	       if (downBarsBuilder_ == null) {
	         if (((bitField0_ & 0x00000040) == 0x00000040) &&
	           downBars_ != StyleData.getDefaultInstance()) {
	           downBars_ =
	             StyleData.newBuilder(downBars_).mergeFrom(value).buildPartial();
	         } else {
	           downBars_ = value;
	         }
	         onChanged();
	       } else {
	         downBarsBuilder_.mergeFrom(value);
	       }
	       bitField0_ |= 0x00000040;
	       return this;
	     }

	   /**
	    * Merges into floor; sets bit 0x80.
	    */
	   public  ChartStyle.Builder mergeFloor(StyleData value) {
	       if (floorBuilder_ == null) {
	         if (((bitField0_ & 0x00000080) == 0x00000080) &&
	           floor_ != StyleData.getDefaultInstance()) {
	           floor_ =
	             StyleData.newBuilder(floor_).mergeFrom(value).buildPartial();
	         } else {
	           floor_ = value;
	         }
	         onChanged();
	       } else {
	         floorBuilder_.mergeFrom(value);
	       }
	       bitField0_ |= 0x00000080;
	       return this;
	     }

	   /**
	    * Merges into legend; sets bit 0x100.
	    */
	   public  ChartStyle.Builder mergeLegend(StyleData value) {
	       if (legendBuilder_ == null) {
	         if (((bitField0_ & 0x00000100) == 0x00000100) &&
	           legend_ != StyleData.getDefaultInstance()) {
	           legend_ =
	             StyleData.newBuilder(legend_).mergeFrom(value).buildPartial();
	         } else {
	           legend_ = value;
	         }
	         onChanged();
	       } else {
	         legendBuilder_.mergeFrom(value);
	       }
	       bitField0_ |= 0x00000100;
	       return this;
	     }
	   
	   /**
	    * Merges into majorGridlines; sets bit 0x200.
	    */
	   public  ChartStyle.Builder mergeMajorGridlines(StyleData value) {
	       if (majorGridlinesBuilder_ == null) {
	         if (((bitField0_ & 0x00000200) == 0x00000200) &&
	           majorGridlines_ != StyleData.getDefaultInstance()) {
	           majorGridlines_ =
	             StyleData.newBuilder(majorGridlines_).mergeFrom(value).buildPartial();
	         } else {
	           majorGridlines_ = value;
	         }
	         onChanged();
	       } else {
	         majorGridlinesBuilder_.mergeFrom(value);
	       }
	       bitField0_ |= 0x00000200;
	       return this;
	     }
	   
/**
 * Merges into minorGridlines; sets bit 0x400.
 */
public ChartStyle.Builder mergeMinorGridlines(StyleData value) {
  if (minorGridlinesBuilder_ == null) {
    if (((bitField0_ & 0x00000400) == 0x00000400) &&
      minorGridlines_ != StyleData.getDefaultInstance()) {
      minorGridlines_ =
        StyleData.newBuilder(minorGridlines_).mergeFrom(value).buildPartial();
    } else {
      minorGridlines_ = value;
    }
    onChanged();
  } else {
    minorGridlinesBuilder_.mergeFrom(value);
  }
  bitField0_ |= 0x00000400;
  return this;
}

      /**
       * Merges into otherLines; sets bit 0x800.
       */
      public ChartStyle.Builder mergeOtherLines(StyleData value) {
        if (otherLinesBuilder_ == null) {
          if (((bitField0_ & 0x00000800) == 0x00000800) &&
              otherLines_ != StyleData.getDefaultInstance()) {
            otherLines_ =
              StyleData.newBuilder(otherLines_).mergeFrom(value).buildPartial();
          } else {
            otherLines_ = value;
          }
          onChanged();
        } else {
          otherLinesBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000800;
        return this;
      }

      /**
       * Merges into plotArea; sets bit 0x1000.
       */
      public ChartStyle.Builder mergePlotArea(StyleData value) {
        if (plotAreaBuilder_ == null) {
          if (((bitField0_ & 0x00001000) == 0x00001000) &&
              plotArea_ != StyleData.getDefaultInstance()) {
            plotArea_ =
              StyleData.newBuilder(plotArea_).mergeFrom(value).buildPartial();
          } else {
            plotArea_ = value;
          }
          onChanged();
        } else {
          plotAreaBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00001000;
        return this;
      }

      /**
       * Merges into upBars; sets bit 0x2000.
       */
      public ChartStyle.Builder mergeUpBars(StyleData value) {
        if (upBarsBuilder_ == null) {
          if (((bitField0_ & 0x00002000) == 0x00002000) &&
              upBars_ != StyleData.getDefaultInstance()) {
            upBars_ =
              StyleData.newBuilder(upBars_).mergeFrom(value).buildPartial();
          } else {
            upBars_ = value;
          }
          onChanged();
        } else {
          upBarsBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00002000;
        return this;
      }

      /**
       * Merges into walls; sets bit 0x4000.
       */
      public ChartStyle.Builder mergeWalls(StyleData value) {
        if (wallsBuilder_ == null) {
          if (((bitField0_ & 0x00004000) == 0x00004000) &&
              walls_ != StyleData.getDefaultInstance()) {
            walls_ =
              StyleData.newBuilder(walls_).mergeFrom(value).buildPartial();
          } else {
            walls_ = value;
          }
          onChanged();
        } else {
          wallsBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00004000;
        return this;
      }

      /**
       * Copies the list first if it is shared, then removes; later elements shift down by one. An
       * index outside 0 to count - 1 throws from the list.
       */
      public ChartStyle.Builder removeCategoryAxis(int index) {
        if (categoryAxisBuilder_ == null) {
          ensureCategoryAxisIsMutable();
          categoryAxis_.remove(index);
          onChanged();
        } else {
          categoryAxisBuilder_.remove(index);
        }
        return this;
      }

      /**
       * Removes the dataPoint element at index, copying a shared list first.
       */
      public ChartStyle.Builder removeDataPoint(int index) {
        if (dataPointBuilder_ == null) {
          ensureDataPointIsMutable();
          dataPoint_.remove(index);
          onChanged();
        } else {
          dataPointBuilder_.remove(index);
        }
        return this;
      }

      public ChartStyle.Builder removeDataPointLine(int index) {
        if (dataPointLineBuilder_ == null) {
          ensureDataPointLineIsMutable();
          dataPointLine_.remove(index);
          onChanged();
        } else {
          dataPointLineBuilder_.remove(index);
        }
        return this;
      }

      public ChartStyle.Builder removeDataPointMarker(int index) {
        if (dataPointMarkerBuilder_ == null) {
          ensureDataPointMarkerIsMutable();
          dataPointMarker_.remove(index);
          onChanged();
        } else {
          dataPointMarkerBuilder_.remove(index);
        }
        return this;
      }

      /**
       * Removes the dateAxis element at index, copying a shared list first.
       */
      public ChartStyle.Builder removeDateAxis(int index) {
        if (dateAxisBuilder_ == null) {
          ensureDateAxisIsMutable();
          dateAxis_.remove(index);
          onChanged();
        } else {
          dateAxisBuilder_.remove(index);
        }
        return this;
      }

      public ChartStyle.Builder removeDropLines(int index) {
        if (dropLinesBuilder_ == null) {
          ensureDropLinesIsMutable();
          dropLines_.remove(index);
          onChanged();
        } else {
          dropLinesBuilder_.remove(index);
        }
        return this;
      }

      public ChartStyle.Builder removeHiLowLine(int index) {
        if (hiLowLineBuilder_ == null) {
          ensureHiLowLineIsMutable();
          hiLowLine_.remove(index);
          onChanged();
        } else {
          hiLowLineBuilder_.remove(index);
        }
        return this;
      }

      /**
       * Removes the leaderLine element at index, copying a shared list first.
       */
      public ChartStyle.Builder removeLeaderLine(int index) {
        if (leaderLineBuilder_ == null) {
          ensureLeaderLineIsMutable();
          leaderLine_.remove(index);
          onChanged();
        } else {
          leaderLineBuilder_.remove(index);
        }
        return this;
      }

      public ChartStyle.Builder removeSeriesAxis(int index) {
        if (seriesAxisBuilder_ == null) {
          ensureSeriesAxisIsMutable();
          seriesAxis_.remove(index);
          onChanged();
        } else {
          seriesAxisBuilder_.remove(index);
        }
        return this;
      }

      /**
       * Removes the valueAxis element at index, copying a shared list first.
       */
      public ChartStyle.Builder removeValueAxis(int index) {
        if (valueAxisBuilder_ == null) {
          ensureValueAxisIsMutable();
          valueAxis_.remove(index);
          onChanged();
        } else {
          valueAxisBuilder_.remove(index);
        }
        return this;
      }
        


      /**
       * Static form of getDescriptorForType.
       */
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return ChartStyleProtos.chartStyleDescriptor;
      }
      /**
       * When the library flag alwaysUseFieldBuilders is set, all 26 field builders (15 singular
       * StyleData, 10 lists and defPrProps) are created up front, so every field starts in
       * field-builder mode. The field initializers have already run, so each field builder begins
       * at a default value.
       */
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
          getAxisFieldBuilder();
          getAxisTitleFieldBuilder();
          getChartAreaFieldBuilder();
          getChartTitleFieldBuilder();
          getDataLabelsFieldBuilder();
          getDataTableFieldBuilder();
          getDownBarsFieldBuilder();
          getFloorFieldBuilder();
          getLegendFieldBuilder();
          getMajorGridlinesFieldBuilder();
          getMinorGridlinesFieldBuilder();
          getOtherLinesFieldBuilder();
          getPlotAreaFieldBuilder();
          getUpBarsFieldBuilder();
          getWallsFieldBuilder();
          getDataPointFieldBuilder();
          getDataPointLineFieldBuilder();
          getDataPointMarkerFieldBuilder();
          getCategoryAxisFieldBuilder();
          getValueAxisFieldBuilder();
          getSeriesAxisFieldBuilder();
          getDateAxisFieldBuilder();
          getDropLinesFieldBuilder();
          getHiLowLineFieldBuilder();
          getLeaderLineFieldBuilder();
          getDefPrPropsFieldBuilder();
        }
      }
      /**
       * <code>optional .ChartStyleProtos.ChartStyle.StyleData axis = 1;</code>
       */
      public Builder clearAxis() {
        // Plain mode stores the default and reports the change; field-builder mode clears the
        // field builder. Either way bit 0x1 is cleared.
        if (axisBuilder_ == null) {
          axis_ = ChartStyleProtos.ChartStyle.StyleData.getDefaultInstance();
          onChanged();
        } else {
          axisBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }
      /**
       * <code>optional .ChartStyleProtos.ChartStyle.StyleData axisTitle = 2;</code>
       */
      public Builder clearAxisTitle() {
        // Resets axisTitle and clears bit 0x2.
        if (axisTitleBuilder_ == null) {
          axisTitle_ = ChartStyleProtos.ChartStyle.StyleData.getDefaultInstance();
          onChanged();
        } else {
          axisTitleBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }
      /**
       * <code>optional .ChartStyleProtos.ChartStyle.StyleData chartArea = 3;</code>
       */
      public Builder clearChartArea() {
        // Resets chartArea and clears bit 0x4.
        if (chartAreaBuilder_ == null) {
          chartArea_ = ChartStyleProtos.ChartStyle.StyleData.getDefaultInstance();
          onChanged();
        } else {
          chartAreaBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }
      /**
       * <code>optional .ChartStyleProtos.ChartStyle.StyleData chartTitle = 4;</code>
       */
      public Builder clearChartTitle() {
        // Resets chartTitle and clears bit 0x8.
        if (chartTitleBuilder_ == null) {
          chartTitle_ = ChartStyleProtos.ChartStyle.StyleData.getDefaultInstance();
          onChanged();
        } else {
          chartTitleBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }
      /**
       * <code>optional .ChartStyleProtos.ChartStyle.StyleData dataLabels = 5;</code>
       */
      public Builder clearDataLabels() {
        // Resets dataLabels and clears bit 0x10.
        if (dataLabelsBuilder_ == null) {
          dataLabels_ = ChartStyleProtos.ChartStyle.StyleData.getDefaultInstance();
          onChanged();
        } else {
          dataLabelsBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000010);
        return this;
      }
      /**
       * <code>optional .ChartStyleProtos.ChartStyle.StyleData dataTable = 6;</code>
       */
      public Builder clearDataTable() {
        // Resets dataTable and clears bit 0x20.
        if (dataTableBuilder_ == null) {
          dataTable_ = ChartStyleProtos.ChartStyle.StyleData.getDefaultInstance();
          onChanged();
        } else {
          dataTableBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000020);
        return this;
      }
      /**
       * Switches downBars into field-builder mode; downBars_ becomes null and all access goes
       * through downBarsBuilder_.
       */
      private com.google.protobuf.SingleFieldBuilder<
          ChartStyleProtos.ChartStyle.StyleData, ChartStyleProtos.ChartStyle.StyleData.Builder, ChartStyleProtos.ChartStyle.StyleDataOrBuilder> 
          getDownBarsFieldBuilder() {
        if (downBarsBuilder_ == null) {
          downBarsBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              ChartStyleProtos.ChartStyle.StyleData, ChartStyleProtos.ChartStyle.StyleData.Builder, ChartStyleProtos.ChartStyle.StyleDataOrBuilder>(
                  getDownBars(),
                  getParentForChildren(),
                  isClean());
          downBars_ = null;
        }
        return downBarsBuilder_;
      }
      /**
       * Same switch for floor.
       */
      private com.google.protobuf.SingleFieldBuilder<
          ChartStyleProtos.ChartStyle.StyleData, ChartStyleProtos.ChartStyle.StyleData.Builder, ChartStyleProtos.ChartStyle.StyleDataOrBuilder> 
          getFloorFieldBuilder() {
        if (floorBuilder_ == null) {
          floorBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              ChartStyleProtos.ChartStyle.StyleData, ChartStyleProtos.ChartStyle.StyleData.Builder, ChartStyleProtos.ChartStyle.StyleDataOrBuilder>(
                  getFloor(),
                  getParentForChildren(),
                  isClean());
          floor_ = null;
        }
        return floorBuilder_;
      }
      /**
       * Same switch for legend.
       */
      private com.google.protobuf.SingleFieldBuilder<
          ChartStyleProtos.ChartStyle.StyleData, ChartStyleProtos.ChartStyle.StyleData.Builder, ChartStyleProtos.ChartStyle.StyleDataOrBuilder> 
          getLegendFieldBuilder() {
        if (legendBuilder_ == null) {
          legendBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              ChartStyleProtos.ChartStyle.StyleData, ChartStyleProtos.ChartStyle.StyleData.Builder, ChartStyleProtos.ChartStyle.StyleDataOrBuilder>(
                  getLegend(),
                  getParentForChildren(),
                  isClean());
          legend_ = null;
        }
        return legendBuilder_;
      }
      /**
       * Same switch for majorGridlines.
       */
      private com.google.protobuf.SingleFieldBuilder<
          ChartStyleProtos.ChartStyle.StyleData, ChartStyleProtos.ChartStyle.StyleData.Builder, ChartStyleProtos.ChartStyle.StyleDataOrBuilder> 
          getMajorGridlinesFieldBuilder() {
        if (majorGridlinesBuilder_ == null) {
          majorGridlinesBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              ChartStyleProtos.ChartStyle.StyleData, ChartStyleProtos.ChartStyle.StyleData.Builder, ChartStyleProtos.ChartStyle.StyleDataOrBuilder>(
                  getMajorGridlines(),
                  getParentForChildren(),
                  isClean());
          majorGridlines_ = null;
        }
        return majorGridlinesBuilder_;
      }
      /**
       * Same switch for minorGridlines.
       */
      private com.google.protobuf.SingleFieldBuilder<
          ChartStyleProtos.ChartStyle.StyleData, ChartStyleProtos.ChartStyle.StyleData.Builder, ChartStyleProtos.ChartStyle.StyleDataOrBuilder> 
          getMinorGridlinesFieldBuilder() {
        if (minorGridlinesBuilder_ == null) {
          minorGridlinesBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              ChartStyleProtos.ChartStyle.StyleData, ChartStyleProtos.ChartStyle.StyleData.Builder, ChartStyleProtos.ChartStyle.StyleDataOrBuilder>(
                  getMinorGridlines(),
                  getParentForChildren(),
                  isClean());
          minorGridlines_ = null;
        }
        return minorGridlinesBuilder_;
      }
      /**
       * Same switch for otherLines.
       */
      private com.google.protobuf.SingleFieldBuilder<
          ChartStyleProtos.ChartStyle.StyleData, ChartStyleProtos.ChartStyle.StyleData.Builder, ChartStyleProtos.ChartStyle.StyleDataOrBuilder> 
          getOtherLinesFieldBuilder() {
        if (otherLinesBuilder_ == null) {
          otherLinesBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              ChartStyleProtos.ChartStyle.StyleData, ChartStyleProtos.ChartStyle.StyleData.Builder, ChartStyleProtos.ChartStyle.StyleDataOrBuilder>(
                  getOtherLines(),
                  getParentForChildren(),
                  isClean());
          otherLines_ = null;
        }
        return otherLinesBuilder_;
      }
      /**
       * Same switch for plotArea.
       */
      private com.google.protobuf.SingleFieldBuilder<
          ChartStyleProtos.ChartStyle.StyleData, ChartStyleProtos.ChartStyle.StyleData.Builder, ChartStyleProtos.ChartStyle.StyleDataOrBuilder> 
          getPlotAreaFieldBuilder() {
        if (plotAreaBuilder_ == null) {
          plotAreaBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              ChartStyleProtos.ChartStyle.StyleData, ChartStyleProtos.ChartStyle.StyleData.Builder, ChartStyleProtos.ChartStyle.StyleDataOrBuilder>(
                  getPlotArea(),
                  getParentForChildren(),
                  isClean());
          plotArea_ = null;
        }
        return plotAreaBuilder_;
      }
      /**
       * Same switch for upBars.
       */
      private com.google.protobuf.SingleFieldBuilder<
          ChartStyleProtos.ChartStyle.StyleData, ChartStyleProtos.ChartStyle.StyleData.Builder, ChartStyleProtos.ChartStyle.StyleDataOrBuilder> 
          getUpBarsFieldBuilder() {
        if (upBarsBuilder_ == null) {
          upBarsBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              ChartStyleProtos.ChartStyle.StyleData, ChartStyleProtos.ChartStyle.StyleData.Builder, ChartStyleProtos.ChartStyle.StyleDataOrBuilder>(
                  getUpBars(),
                  getParentForChildren(),
                  isClean());
          upBars_ = null;
        }
        return upBarsBuilder_;
      }
      /**
       * Same switch for walls.
       */
      private com.google.protobuf.SingleFieldBuilder<
          ChartStyleProtos.ChartStyle.StyleData, ChartStyleProtos.ChartStyle.StyleData.Builder, ChartStyleProtos.ChartStyle.StyleDataOrBuilder> 
          getWallsFieldBuilder() {
        if (wallsBuilder_ == null) {
          wallsBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              ChartStyleProtos.ChartStyle.StyleData, ChartStyleProtos.ChartStyle.StyleData.Builder, ChartStyleProtos.ChartStyle.StyleDataOrBuilder>(
                  getWalls(),
                  getParentForChildren(),
                  isClean());
          walls_ = null;
        }
        return wallsBuilder_;
      }
      /**
       * <code>repeated .ChartStyleProtos.ChartStyle.StyleData dataPoint = 16;</code>
       */
      public Builder addAllDataPoint(
          java.lang.Iterable<? extends ChartStyleProtos.ChartStyle.StyleData> values) {
        // Plain mode copies a shared list first, then appends every element of values in iteration
        // order.
        if (dataPointBuilder_ == null) {
          ensureDataPointIsMutable();
          com.google.protobuf.AbstractMessageLite.Builder.addAll(
              values, dataPoint_);
          onChanged();
        } else {
          dataPointBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * <code>repeated .ChartStyleProtos.ChartStyle.StyleData dataPoint = 16;</code>
       */
      public Builder clearDataPoint() {
        // Plain mode resets to the shared empty list and clears ownership bit 0x8000;
        // field-builder mode clears the field builder.
        if (dataPointBuilder_ == null) {
          dataPoint_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00008000);
          onChanged();
        } else {
          dataPointBuilder_.clear();
        }
        return this;
      }
      /**
       * <code>repeated .ChartStyleProtos.ChartStyle.StyleData dataPointLine = 17;</code>
       */
      public Builder addAllDataPointLine(
          java.lang.Iterable<? extends ChartStyleProtos.ChartStyle.StyleData> values) {
        // Appends every element of values to dataPointLine.
        if (dataPointLineBuilder_ == null) {
          ensureDataPointLineIsMutable();
          com.google.protobuf.AbstractMessageLite.Builder.addAll(
              values, dataPointLine_);
          onChanged();
        } else {
          dataPointLineBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * <code>repeated .ChartStyleProtos.ChartStyle.StyleData dataPointLine = 17;</code>
       */
      public Builder clearDataPointLine() {
        // Empties dataPointLine and, in plain mode, clears ownership bit 0x10000.
        if (dataPointLineBuilder_ == null) {
          dataPointLine_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00010000);
          onChanged();
        } else {
          dataPointLineBuilder_.clear();
        }
        return this;
      }
      /**
       * <code>repeated .ChartStyleProtos.ChartStyle.StyleData dataPointMarker = 18;</code>
       */
      public Builder addAllDataPointMarker(
          java.lang.Iterable<? extends ChartStyleProtos.ChartStyle.StyleData> values) {
        // Appends every element of values to dataPointMarker.
        if (dataPointMarkerBuilder_ == null) {
          ensureDataPointMarkerIsMutable();
          com.google.protobuf.AbstractMessageLite.Builder.addAll(
              values, dataPointMarker_);
          onChanged();
        } else {
          dataPointMarkerBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * <code>repeated .ChartStyleProtos.ChartStyle.StyleData dataPointMarker = 18;</code>
       */
      public Builder clearDataPointMarker() {
        // Empties dataPointMarker and, in plain mode, clears ownership bit 0x20000.
        if (dataPointMarkerBuilder_ == null) {
          dataPointMarker_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00020000);
          onChanged();
        } else {
          dataPointMarkerBuilder_.clear();
        }
        return this;
      }
      /**
       * <code>repeated .ChartStyleProtos.ChartStyle.StyleData categoryAxis = 19;</code>
       */
      public Builder addAllCategoryAxis(
          java.lang.Iterable<? extends ChartStyleProtos.ChartStyle.StyleData> values) {
        // Appends every element of values to categoryAxis.
        if (categoryAxisBuilder_ == null) {
          ensureCategoryAxisIsMutable();
          com.google.protobuf.AbstractMessageLite.Builder.addAll(
              values, categoryAxis_);
          onChanged();
        } else {
          categoryAxisBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * <code>repeated .ChartStyleProtos.ChartStyle.StyleData categoryAxis = 19;</code>
       */
      public Builder clearCategoryAxis() {
        // Empties categoryAxis and, in plain mode, clears ownership bit 0x40000.
        if (categoryAxisBuilder_ == null) {
          categoryAxis_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00040000);
          onChanged();
        } else {
          categoryAxisBuilder_.clear();
        }
        return this;
      }
      /**
       * <code>repeated .ChartStyleProtos.ChartStyle.StyleData valueAxis = 20;</code>
       */
      public Builder addAllValueAxis(
          java.lang.Iterable<? extends ChartStyleProtos.ChartStyle.StyleData> values) {
        // Appends every element of values to valueAxis.
        if (valueAxisBuilder_ == null) {
          ensureValueAxisIsMutable();
          com.google.protobuf.AbstractMessageLite.Builder.addAll(
              values, valueAxis_);
          onChanged();
        } else {
          valueAxisBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * List field builder for valueAxis, told about ownership through bit 0x80000; valueAxis_
       * becomes null.
       */
      private com.google.protobuf.RepeatedFieldBuilder<
            ChartStyleProtos.ChartStyle.StyleData, ChartStyleProtos.ChartStyle.StyleData.Builder, ChartStyleProtos.ChartStyle.StyleDataOrBuilder> 
          getValueAxisFieldBuilder() {
        if (valueAxisBuilder_ == null) {
          valueAxisBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
              ChartStyleProtos.ChartStyle.StyleData, ChartStyleProtos.ChartStyle.StyleData.Builder, ChartStyleProtos.ChartStyle.StyleDataOrBuilder>(
                  valueAxis_,
                  ((bitField0_ & 0x00080000) == 0x00080000),
                  getParentForChildren(),
                  isClean());
          valueAxis_ = null;
        }
        return valueAxisBuilder_;
      }
      /**
       * <code>repeated .ChartStyleProtos.ChartStyle.StyleData seriesAxis = 21;</code>
       */
      public Builder addAllSeriesAxis(
          java.lang.Iterable<? extends ChartStyleProtos.ChartStyle.StyleData> values) {
        // Appends every element of values to seriesAxis.
        if (seriesAxisBuilder_ == null) {
          ensureSeriesAxisIsMutable();
          com.google.protobuf.AbstractMessageLite.Builder.addAll(
              values, seriesAxis_);
          onChanged();
        } else {
          seriesAxisBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * List field builder for seriesAxis, ownership bit 0x100000.
       */
      private com.google.protobuf.RepeatedFieldBuilder<
            ChartStyleProtos.ChartStyle.StyleData, ChartStyleProtos.ChartStyle.StyleData.Builder, ChartStyleProtos.ChartStyle.StyleDataOrBuilder> 
          getSeriesAxisFieldBuilder() {
        if (seriesAxisBuilder_ == null) {
          seriesAxisBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
              ChartStyleProtos.ChartStyle.StyleData, ChartStyleProtos.ChartStyle.StyleData.Builder, ChartStyleProtos.ChartStyle.StyleDataOrBuilder>(
                  seriesAxis_,
                  ((bitField0_ & 0x00100000) == 0x00100000),
                  getParentForChildren(),
                  isClean());
          seriesAxis_ = null;
        }
        return seriesAxisBuilder_;
      }
      /**
       * <code>repeated .ChartStyleProtos.ChartStyle.StyleData dateAxis = 22;</code>
       */
      public Builder addAllDateAxis(
          java.lang.Iterable<? extends ChartStyleProtos.ChartStyle.StyleData> values) {
        // Appends every element of values to dateAxis.
        if (dateAxisBuilder_ == null) {
          ensureDateAxisIsMutable();
          com.google.protobuf.AbstractMessageLite.Builder.addAll(
              values, dateAxis_);
          onChanged();
        } else {
          dateAxisBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * <code>repeated .ChartStyleProtos.ChartStyle.StyleData dateAxis = 22;</code>
       */
      public Builder clearDateAxis() {
        // Empties dateAxis and, in plain mode, clears ownership bit 0x200000.
        if (dateAxisBuilder_ == null) {
          dateAxis_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00200000);
          onChanged();
        } else {
          dateAxisBuilder_.clear();
        }
        return this;
      }
      /**
       * <code>repeated .ChartStyleProtos.ChartStyle.StyleData dropLines = 23;</code>
       */
      public Builder addAllDropLines(
          java.lang.Iterable<? extends ChartStyleProtos.ChartStyle.StyleData> values) {
        // Appends every element of values to dropLines.
        if (dropLinesBuilder_ == null) {
          ensureDropLinesIsMutable();
          com.google.protobuf.AbstractMessageLite.Builder.addAll(
              values, dropLines_);
          onChanged();
        } else {
          dropLinesBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * List field builder for dropLines, ownership bit 0x400000.
       */
      private com.google.protobuf.RepeatedFieldBuilder<
            ChartStyleProtos.ChartStyle.StyleData, ChartStyleProtos.ChartStyle.StyleData.Builder, ChartStyleProtos.ChartStyle.StyleDataOrBuilder> 
          getDropLinesFieldBuilder() {
        if (dropLinesBuilder_ == null) {
          dropLinesBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
              ChartStyleProtos.ChartStyle.StyleData, ChartStyleProtos.ChartStyle.StyleData.Builder, ChartStyleProtos.ChartStyle.StyleDataOrBuilder>(
                  dropLines_,
                  ((bitField0_ & 0x00400000) == 0x00400000),
                  getParentForChildren(),
                  isClean());
          dropLines_ = null;
        }
        return dropLinesBuilder_;
      }
      /**
       * <code>repeated .ChartStyleProtos.ChartStyle.StyleData hiLowLine = 24;</code>
       */
      public Builder addAllHiLowLine(
          java.lang.Iterable<? extends ChartStyleProtos.ChartStyle.StyleData> values) {
        // Appends every element of values to hiLowLine.
        if (hiLowLineBuilder_ == null) {
          ensureHiLowLineIsMutable();
          com.google.protobuf.AbstractMessageLite.Builder.addAll(
              values, hiLowLine_);
          onChanged();
        } else {
          hiLowLineBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * List field builder for hiLowLine, ownership bit 0x800000.
       */
      private com.google.protobuf.RepeatedFieldBuilder<
            ChartStyleProtos.ChartStyle.StyleData, ChartStyleProtos.ChartStyle.StyleData.Builder, ChartStyleProtos.ChartStyle.StyleDataOrBuilder> 
          getHiLowLineFieldBuilder() {
        if (hiLowLineBuilder_ == null) {
          hiLowLineBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
              ChartStyleProtos.ChartStyle.StyleData, ChartStyleProtos.ChartStyle.StyleData.Builder, ChartStyleProtos.ChartStyle.StyleDataOrBuilder>(
                  hiLowLine_,
                  ((bitField0_ & 0x00800000) == 0x00800000),
                  getParentForChildren(),
                  isClean());
          hiLowLine_ = null;
        }
        return hiLowLineBuilder_;
      }
      /**
       * <code>repeated .ChartStyleProtos.ChartStyle.StyleData leaderLine = 25;</code>
       */
      public Builder addAllLeaderLine(
          java.lang.Iterable<? extends ChartStyleProtos.ChartStyle.StyleData> values) {
        // Appends every element of values to leaderLine.
        if (leaderLineBuilder_ == null) {
          ensureLeaderLineIsMutable();
          com.google.protobuf.AbstractMessageLite.Builder.addAll(
              values, leaderLine_);
          onChanged();
        } else {
          leaderLineBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * List field builder for leaderLine, ownership bit 0x1000000.
       */
      private com.google.protobuf.RepeatedFieldBuilder<
            ChartStyleProtos.ChartStyle.StyleData, ChartStyleProtos.ChartStyle.StyleData.Builder, ChartStyleProtos.ChartStyle.StyleDataOrBuilder> 
          getLeaderLineFieldBuilder() {
        if (leaderLineBuilder_ == null) {
          leaderLineBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
              ChartStyleProtos.ChartStyle.StyleData, ChartStyleProtos.ChartStyle.StyleData.Builder, ChartStyleProtos.ChartStyle.StyleDataOrBuilder>(
                  leaderLine_,
                  ((bitField0_ & 0x01000000) == 0x01000000),
                  getParentForChildren(),
                  isClean());
          leaderLine_ = null;
        }
        return leaderLineBuilder_;
      }
      /**
       * Switches defPrProps into field-builder mode; defPrProps_ becomes null.
       */
      private com.google.protobuf.SingleFieldBuilder<
          com.zoho.shapes.PortionPropsProtos.PortionProps, com.zoho.shapes.PortionPropsProtos.PortionProps.Builder, com.zoho.shapes.PortionPropsProtos.PortionPropsOrBuilder> 
          getDefPrPropsFieldBuilder() {
        if (defPrPropsBuilder_ == null) {
          defPrPropsBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              com.zoho.shapes.PortionPropsProtos.PortionProps, com.zoho.shapes.PortionPropsProtos.PortionProps.Builder, com.zoho.shapes.PortionPropsProtos.PortionPropsOrBuilder>(
                  getDefPrProps(),
                  getParentForChildren(),
                  isClean());
          defPrProps_ = null;
        }
        return defPrPropsBuilder_;
      }
}

    /**
     * Style entry for one chart element: an optional theme reference (field 1), fill (2), stroke
     * (3), fill pattern (4), stroke pattern (5) and PortionProps (6). Presence bits 0x1 to 0x20
     * follow the field numbers in order. The builder uses the same layout, so buildPartial copies
     * them one to one.
     */
    public static final class StyleData extends
        com.google.protobuf.GeneratedMessage
        implements StyleDataOrBuilder {
      /**
       * Used by ChartStyle's stream constructor for every StyleData field and by the static parse
       * methods here.
       */
      public static com.google.protobuf.Parser<StyleData> PARSER =
          new com.google.protobuf.AbstractParser<StyleData>() {
        @java.lang.Override
        public StyleData parsePartialFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
          return new StyleData(input, extensionRegistry);
        }
      };

      // Use StyleData.newBuilder() to construct.
      private StyleData(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
        // Called from Builder.buildPartial, which fills every field and bitField0_ afterwards.
        super(builder);
        this.unknownFields = builder.getUnknownFields();
      }
      /**
       * Used only for defaultInstance. Its fields stay null until the static block below runs
       * initFields.
       */
      private StyleData(boolean noInit) { this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance(); }

      /**
       * Assigned in the static block below; the only default instance of this type.
       */
      private static final StyleData defaultInstance;
      public static StyleData getDefaultInstance() {
        return defaultInstance;
      }

      @java.lang.Override
      public StyleData getDefaultInstanceForType() {
        return defaultInstance;
      }

      private final com.google.protobuf.UnknownFieldSet unknownFields;
      /**
       * Stream constructor behind PARSER. There are no repeated fields, so no local list mask is
       * needed. Message fields seen twice are merged; enum fields seen twice keep the later value.
       */
      private StyleData(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        initFields();
        com.google.protobuf.UnknownFieldSet.Builder unknownFields =
            com.google.protobuf.UnknownFieldSet.newBuilder();
        try {
          boolean done = false;
          while (!done) {
            // readTag returns 0 at the end of input; tag = (field number << 3) | wire type.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              // Unmatched tags are kept in unknownFields; an end-group tag ends this message.
              default: {
                if (!parseUnknownField(input, unknownFields,
                                       extensionRegistry, tag)) {
                  done = true;
                }
                break;
              }
              // Field 1 (themeRef), tag 1 << 3 | 2 = 10, presence bit 0x1; a second occurrence is
              // merged into the first.
              case 10: {
                com.zoho.shapes.ThemeReferenceProtos.ThemeReference.Builder subBuilder = null;
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                  subBuilder = themeRef_.toBuilder();
                }
                themeRef_ = input.readMessage(com.zoho.shapes.ThemeReferenceProtos.ThemeReference.PARSER, extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(themeRef_);
                  themeRef_ = subBuilder.buildPartial();
                }
                bitField0_ |= 0x00000001;
                break;
              }
              // Field 2 (fill), tag 18, presence bit 0x2; merged on repeat.
              case 18: {
                com.zoho.shapes.FillProtos.Fill.Builder subBuilder = null;
                if (((bitField0_ & 0x00000002) == 0x00000002)) {
                  subBuilder = fill_.toBuilder();
                }
                fill_ = input.readMessage(com.zoho.shapes.FillProtos.Fill.PARSER, extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(fill_);
                  fill_ = subBuilder.buildPartial();
                }
                bitField0_ |= 0x00000002;
                break;
              }
              // Field 3 (stroke), tag 26, presence bit 0x4; merged on repeat.
              case 26: {
                com.zoho.shapes.StrokeProtos.Stroke.Builder subBuilder = null;
                if (((bitField0_ & 0x00000004) == 0x00000004)) {
                  subBuilder = stroke_.toBuilder();
                }
                stroke_ = input.readMessage(com.zoho.shapes.StrokeProtos.Stroke.PARSER, extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(stroke_);
                  stroke_ = subBuilder.buildPartial();
                }
                bitField0_ |= 0x00000004;
                break;
              }
              // Field 4 (fillPattern), tag 4 << 3 | 0 = 32, a varint. A number PatternType does
              // not know, for example 7, is not dropped: it is kept as varint field 4 in
              // unknownFields, bit 0x8 stays clear, and getFillPattern keeps returning NONE.
              case 32: {
                int rawValue = input.readEnum();
                PatternType value = PatternType.valueOf(rawValue);
                if (value == null) {
                  unknownFields.mergeVarintField(4, rawValue);
                } else {
                  bitField0_ |= 0x00000008;
                  fillPattern_ = value;
                }
                break;
              }
              // Field 5 (strokePatern), tag 5 << 3 | 0 = 40, handled like field 4; an unknown
              // number is kept as field 5 and bit 0x10 stays clear.
              case 40: {
                int rawValue = input.readEnum();
                PatternType value = PatternType.valueOf(rawValue);
                if (value == null) {
                  unknownFields.mergeVarintField(5, rawValue);
                } else {
                  bitField0_ |= 0x00000010;
                  strokePatern_ = value;
                }
                break;
              }
              // Field 6 (defPrProps), tag 6 << 3 | 2 = 50, presence bit 0x20; merged on repeat.
              case 50: {
                com.zoho.shapes.PortionPropsProtos.PortionProps.Builder subBuilder = null;
                if (((bitField0_ & 0x00000020) == 0x00000020)) {
                  subBuilder = defPrProps_.toBuilder();
                }
                defPrProps_ = input.readMessage(com.zoho.shapes.PortionPropsProtos.PortionProps.PARSER, extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(defPrProps_);
                  defPrProps_ = subBuilder.buildPartial();
                }
                bitField0_ |= 0x00000020;
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // The partial message goes with the exception, so a merging builder keeps what was read.
          throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
          // Other I/O failures become InvalidProtocolBufferException carrying the partial message.
          throw new com.google.protobuf.InvalidProtocolBufferException(
              e.getMessage()).setUnfinishedMessage(this);
        } finally {
          // Runs on success and on failure alike, freezing whatever unknown fields were collected.
          this.unknownFields = unknownFields.build();
          makeExtensionsImmutable();
        }
      }
      /**
       * Descriptor from the outer static block; reading it triggers that block if needed.
       */
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return com.zoho.chart.ChartStyleProtos.styleDataDescriptor;
      }

      /**
       * Shared PARSER for generic code.
       */
      @java.lang.Override
      public com.google.protobuf.Parser<StyleData> getParserForType() {
        return PARSER;
      }

      /**
       * Presence bits: 0x1 themeRef, 0x2 fill, 0x4 stroke, 0x8 fillPattern, 0x10 strokePatern,
       * 0x20 defPrProps.
       */
      private int bitField0_;
      /**
       * Field numbers as public constants; each tag in the parser is the number shifted left by 3,
       * plus the wire type.
       */
      public static final int THEMEREF_FIELD_NUMBER = 1;
      private com.zoho.shapes.ThemeReferenceProtos.ThemeReference themeRef_;
      /**
       * The ThemeReference default instance when unset; hasThemeRef tells the cases apart.
       */
      @java.lang.Override
      public com.zoho.shapes.ThemeReferenceProtos.ThemeReference getThemeRef() {
        return themeRef_;
      }
      @java.lang.Override
      public com.zoho.shapes.ThemeReferenceProtos.ThemeReferenceOrBuilder getThemeRefOrBuilder() {
        return themeRef_;
      }

      public static final int FILL_FIELD_NUMBER = 2;
      private com.zoho.shapes.FillProtos.Fill fill_;
      /**
       * The Fill default instance when unset; presence bit 0x2.
       */
      @java.lang.Override
      public com.zoho.shapes.FillProtos.Fill getFill() {
        return fill_;
      }
      @java.lang.Override
      public com.zoho.shapes.FillProtos.FillOrBuilder getFillOrBuilder() {
        return fill_;
      }

      public static final int STROKE_FIELD_NUMBER = 3;
      private com.zoho.shapes.StrokeProtos.Stroke stroke_;
      /**
       * The Stroke default instance when unset; presence bit 0x4.
       */
      @java.lang.Override
      public com.zoho.shapes.StrokeProtos.Stroke getStroke() {
        return stroke_;
      }
      @java.lang.Override
      public com.zoho.shapes.StrokeProtos.StrokeOrBuilder getStrokeOrBuilder() {
        return stroke_;
      }

      public static final int FILLPATTERN_FIELD_NUMBER = 4;
      /**
       * NONE from initFields until it is set; a number not known on the wire never lands here.
       */
      private PatternType fillPattern_;
      @java.lang.Override
      public PatternType getFillPattern() {
        return fillPattern_;
      }

      public static final int STROKEPATERN_FIELD_NUMBER = 5;
      /**
       * Same rules as fillPattern_, for field 5.
       */
      private PatternType strokePatern_;
      @java.lang.Override
      public PatternType getStrokePatern() {
        return strokePatern_;
      }

      public static final int DEFPRPROPS_FIELD_NUMBER = 6;
      /**
       * The PortionProps default instance when unset; presence bit 0x20.
       */
      private com.zoho.shapes.PortionPropsProtos.PortionProps defPrProps_;
      @java.lang.Override
      public com.zoho.shapes.PortionPropsProtos.PortionProps getDefPrProps() {
        return defPrProps_;
      }
      @java.lang.Override
      public com.zoho.shapes.PortionPropsProtos.PortionPropsOrBuilder getDefPrPropsOrBuilder() {
        return defPrProps_;
      }

      /**
       * Defaults for the default instance and for the parse constructor: default messages and NONE
       * for both patterns.
       */
      private void initFields() {
        themeRef_ = com.zoho.shapes.ThemeReferenceProtos.ThemeReference.getDefaultInstance();
        fill_ = com.zoho.shapes.FillProtos.Fill.getDefaultInstance();
        stroke_ = com.zoho.shapes.StrokeProtos.Stroke.getDefaultInstance();
        fillPattern_ = PatternType.NONE;
        strokePatern_ = PatternType.NONE;
        defPrProps_ = com.zoho.shapes.PortionPropsProtos.PortionProps.getDefaultInstance();
      }
      /**
       * Cached isInitialized result: -1 unknown, 0 false, 1 true.
       */
      private byte memoizedIsInitialized = -1;

      /**
       * Cached size, -1 until first computed.
       */
      private int memoizedSerializedSize = -1;
      @java.lang.Override
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // A present message field costs its tag byte, a varint length and its body.
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          size += com.google.protobuf.CodedOutputStream
            .computeMessageSize(1, themeRef_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          size += com.google.protobuf.CodedOutputStream
            .computeMessageSize(2, fill_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
          size += com.google.protobuf.CodedOutputStream
            .computeMessageSize(3, stroke_);
        }
        // An enum costs a one-byte tag plus the varint of its number. computeEnumSize(4, 1) for
        // FADE is 2 bytes, and NONE (number 0) is also 2 bytes when its bit is set.
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
          size += com.google.protobuf.CodedOutputStream
            .computeEnumSize(4, fillPattern_.getNumber());
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
          size += com.google.protobuf.CodedOutputStream
            .computeEnumSize(5, strokePatern_.getNumber());
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
          size += com.google.protobuf.CodedOutputStream
            .computeMessageSize(6, defPrProps_);
        }
        // Unknown fields, including kept unknown enum numbers, count toward the size.
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
      }

      /**
       * Fixed serialization version id.
       */
      private static final long serialVersionUID = 0L;

      /**
       * Parses and checks completeness through PARSER.
       */
      public static StyleData parseFrom(
          com.google.protobuf.ByteString data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }
      public static StyleData parseFrom(
          com.google.protobuf.ByteString data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }
      public static StyleData parseFrom(byte[] data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }
      public static StyleData parseFrom(
          byte[] data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }
      public static StyleData parseFrom(java.io.InputStream input)
          throws java.io.IOException {
        return PARSER.parseFrom(input);
      }
      public static StyleData parseFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return PARSER.parseFrom(input, extensionRegistry);
      }
      /**
       * Reads a varint length prefix, then that many bytes; null at a clean end of stream.
       */
      public static StyleData parseDelimitedFrom(java.io.InputStream input)
          throws java.io.IOException {
        return PARSER.parseDelimitedFrom(input);
      }
      public static StyleData parseDelimitedFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
      }
      public static StyleData parseFrom(
          com.google.protobuf.CodedInputStream input)
          throws java.io.IOException {
        return PARSER.parseFrom(input);
      }
      public static StyleData parseFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return PARSER.parseFrom(input, extensionRegistry);
      }

      /**
       * Fresh builder with every bit clear.
       */
      public static Builder newBuilder() { return Builder.create(); }
      @java.lang.Override
      public Builder newBuilderForType() { return newBuilder(); }
      /**
       * Builder seeded from prototype through mergeFrom.
       */
      public static Builder newBuilder(StyleData prototype) {
        return newBuilder().mergeFrom(prototype);
      }
      @java.lang.Override
      public Builder toBuilder() { return newBuilder(this); }

      /**
       * Child builder that reports changes to a parent builder.
       */
      @java.lang.Override
      protected Builder newBuilderForType(
          com.google.protobuf.GeneratedMessage.BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
      }

      static {
        // Runs after PARSER and the other static fields above it, in textual order. initFields
        // gives the default instance its default members, and its bitField0_ stays 0.
        defaultInstance = new StyleData(true);
        defaultInstance.initFields();
      }

            /**
             * The unknown fields frozen at construction.
             */
            @Override
            public final UnknownFieldSet getUnknownFields() {
                return this.unknownFields;
            }

            /**
             * Presence of field 1, bit 0x1.
             */
            @Override
            public boolean hasThemeRef() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            /**
             * Checks only the four message fields, and only when they are present; the two enum
             * fields cannot be incomplete. The result is cached.
             */
            public final boolean isInitialized() {
                byte isInit = memoizedIsInitialized;
                if (isInit == 1) return true;
                if (isInit == 0) return false;

                if (hasThemeRef() && !getThemeRef().isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
                if (hasFill() && !getFill().isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
                if (hasStroke() && !getStroke().isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
                if (hasDefPrProps() && !getDefPrProps().isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
                memoizedIsInitialized = 1;
                return true;
            }

            /**
             * Java serialization stores the encoded bytes through the library's replacement
             * object.
             */
            protected Object writeReplace() throws ObjectStreamException {
                return super.writeReplace();
            }

            public void writeTo(CodedOutputStream output)
                    throws IOException {
                // Caches this message's size and its nested sizes before length prefixes are
                // written.
                getSerializedSize();
                // Written in field order 1 to 6, with the enums as varints of their numbers and
                // unknown fields last.
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    output.writeMessage(1, themeRef_);
                }
                if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    output.writeMessage(2, fill_);
                }
                if (((bitField0_ & 0x00000004) == 0x00000004)) {
                    output.writeMessage(3, stroke_);
                }
                if (((bitField0_ & 0x00000008) == 0x00000008)) {
                    output.writeEnum(4, fillPattern_.getNumber());
                }
                if (((bitField0_ & 0x00000010) == 0x00000010)) {
                    output.writeEnum(5, strokePatern_.getNumber());
                }
                if (((bitField0_ & 0x00000020) == 0x00000020)) {
                    output.writeMessage(6, defPrProps_);
                }
                getUnknownFields().writeTo(output);
            }

            /**
             * Presence of field 2, bit 0x2.
             */
            @Override
            public boolean hasFill() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            /**
             * Presence of field 4, bit 0x8. False when the stream carried an unknown number.
             */
            @Override
            public boolean hasFillPattern() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }

            @Override
            public boolean hasStroke() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            /**
             * Presence of field 5, bit 0x10.
             */
            @Override
            public boolean hasStrokePatern() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }

            @Override
            public boolean hasDefPrProps() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }

            /**
             * Binds the six accessor names for reflection on first use.
             */
            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return styleDataFieldAccessorTable.ensureFieldAccessorsInitialized(StyleData.class, Builder.class);
            }

            /**
             * Builder for StyleData. Each message field pairs a plain value with a lazily created
             * SingleFieldBuilder, and only one of the two is live; the enums are plain values.
             * Bits match the message layout, 0x1 to 0x20.
             */
            public static final class Builder extends GeneratedMessage.Builder<Builder>
                    implements StyleDataOrBuilder {

                /**
                 * Same bit layout as StyleData.bitField0_.
                 */
                private int bitField0_;
                /**
                 * Plain themeRef value; null once themeRefBuilder_ exists.
                 */
                private ThemeReferenceProtos.ThemeReference themeRef_ = ThemeReferenceProtos.ThemeReference.getDefaultInstance();
                private SingleFieldBuilder<ThemeReferenceProtos.ThemeReference, ThemeReferenceProtos.ThemeReference.Builder, ThemeReferenceProtos.ThemeReferenceOrBuilder> themeRefBuilder_;

                private FillProtos.Fill fill_ = FillProtos.Fill.getDefaultInstance();
                private SingleFieldBuilder<FillProtos.Fill, FillProtos.Fill.Builder, FillProtos.FillOrBuilder> fillBuilder_;

                private StrokeProtos.Stroke stroke_ = StrokeProtos.Stroke.getDefaultInstance();
                private SingleFieldBuilder<StrokeProtos.Stroke, StrokeProtos.Stroke.Builder, StrokeProtos.StrokeOrBuilder> strokeBuilder_;

                /**
                 * Plain enum value; no field builder is needed for enums.
                 */
                private PatternType fillPattern_ = PatternType.NONE;

                private PatternType strokePatern_ = PatternType.NONE;

                private PortionPropsProtos.PortionProps defPrProps_ = PortionPropsProtos.PortionProps.getDefaultInstance();
                private SingleFieldBuilder<PortionPropsProtos.PortionProps, PortionPropsProtos.PortionProps.Builder, PortionPropsProtos.PortionPropsOrBuilder> defPrPropsBuilder_;

                /**
                 * Top-level builder; the field initializers have already set the defaults.
                 */
                private Builder() {
                    maybeForceBuilderInitialization();
                }

                /**
                 * Builder nested under a parent builder that receives change notices.
                 */
                private Builder(GeneratedMessage.BuilderParent parent) {
                    super(parent);
                    maybeForceBuilderInitialization();
                }
                /**
                 * When StyleData.alwaysUseFieldBuilders returns true, the four nested field builders are
                 * created up front instead of on first use.
                 */
                private void maybeForceBuilderInitialization() {
                    if (StyleData.alwaysUseFieldBuilders) {
                        getThemeRefFieldBuilder();
                        getFillFieldBuilder();
                        getStrokeFieldBuilder();
                        getDefPrPropsFieldBuilder();
                    }
                }

                /**
                 * Only factory for a plain builder.
                 */
                private static Builder create() {
                    return new Builder();
                }

                /**
                 * Static descriptor of the type being built.
                 */
                public static final Descriptors.Descriptor getDescriptor() {
                    return styleDataDescriptor;
                }

                /**
                 * Resets every field, keeping any live field builders but clearing them, and
                 * clears bits 0x1 through 0x20 one by one.
                 */
                public Builder clear() {
                    super.clear();
                    if (themeRefBuilder_ == null) {
                        themeRef_ = ThemeReferenceProtos.ThemeReference.getDefaultInstance();
                    } else {
                        themeRefBuilder_.clear();
                    }
                    bitField0_ = (bitField0_ & ~0x00000001);
                    if (fillBuilder_ == null) {
                        fill_ = FillProtos.Fill.getDefaultInstance();
                    } else {
                        fillBuilder_.clear();
                    }
                    bitField0_ = (bitField0_ & ~0x00000002);
                    if (strokeBuilder_ == null) {
                        stroke_ = StrokeProtos.Stroke.getDefaultInstance();
                    } else {
                        strokeBuilder_.clear();
                    }
                    bitField0_ = (bitField0_ & ~0x00000004);
                    // Enums have no field builder; they go back to NONE and lose bit 0x8 or 0x10
                    // directly.
                    fillPattern_ = PatternType.NONE;
                    bitField0_ = (bitField0_ & ~0x00000008);
                    strokePatern_ = PatternType.NONE;
                    bitField0_ = (bitField0_ & ~0x00000010);
                    if (defPrPropsBuilder_ == null) {
                        defPrProps_ = PortionPropsProtos.PortionProps.getDefaultInstance();
                    } else {
                        defPrPropsBuilder_.clear();
                    }
                    bitField0_ = (bitField0_ & ~0x00000020);
                    return this;
                }

                /**
                 * Copy made through a partial build, so the copy is independent of this builder.
                 */
                public Builder clone() {
                    return create().mergeFrom(buildPartial());
                }

                /**
                 * The shared StyleData default instance.
                 */
                @Override
                public StyleData getDefaultInstanceForType() {
                    return StyleData.getDefaultInstance();
                }

                /**
                 * Builds, then throws if a present nested message is incomplete.
                 */
                @Override
                public StyleData build() {
                    StyleData result = buildPartial();
                    if (!result.isInitialized()) {
                        throw AbstractMessage.Builder.newUninitializedMessageException(result);
                    }
                    return result;
                }

                /**
                 * Copies every field into a new StyleData whether or not it is set; bits are
                 * copied one to one because the layouts match.
                 */
                @Override
                public StyleData buildPartial() {
                    StyleData result = new StyleData(this);
                    int from_bitField0_ = bitField0_;
                    int to_bitField0_ = 0;
                    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                        to_bitField0_ |= 0x00000001;
                    }
                    if (themeRefBuilder_ == null) {
                        result.themeRef_ = themeRef_;
                    } else {
                        result.themeRef_ = themeRefBuilder_.build();
                    }
                    if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                        to_bitField0_ |= 0x00000002;
                    }
                    if (fillBuilder_ == null) {
                        result.fill_ = fill_;
                    } else {
                        result.fill_ = fillBuilder_.build();
                    }
                    if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                        to_bitField0_ |= 0x00000004;
                    }
                    if (strokeBuilder_ == null) {
                        result.stroke_ = stroke_;
                    } else {
                        result.stroke_ = strokeBuilder_.build();
                    }
                    if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                        to_bitField0_ |= 0x00000008;
                    }
                    // Enums are copied as values; an unset one is NONE.
                    result.fillPattern_ = fillPattern_;
                    if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                        to_bitField0_ |= 0x00000010;
                    }
                    result.strokePatern_ = strokePatern_;
                    if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                        to_bitField0_ |= 0x00000020;
                    }
                    if (defPrPropsBuilder_ == null) {
                        result.defPrProps_ = defPrProps_;
                    } else {
                        result.defPrProps_ = defPrPropsBuilder_.build();
                    }
                    // Only bits 0x1 to 0x20 can appear here.
                    result.bitField0_ = to_bitField0_;
                    onBuilt();
                    return result;
                }

                /**
                 * Typed merge for StyleData; library reflection merge for other types.
                 */
                @Override
                public Builder mergeFrom(Message other) {
                    if (other instanceof StyleData) {
                        return mergeFrom((StyleData) other);
                    }
                    super.mergeFrom(other);
                    return this;
                }

                /**
                 * Returns at once for the default instance, which would add nothing.
                 */
                public Builder mergeFrom(StyleData other) {
                    if (other == StyleData.getDefaultInstance()) {
                        return this;
                    }
                    // Message fields that are set are merged into existing values through mergeX.
                    if (other.hasThemeRef()) {
                        mergeThemeRef(other.getThemeRef());
                    }
                    if (other.hasFill()) {
                        mergeFill(other.getFill());
                    }
                    if (other.hasStroke()) {
                        mergeStroke(other.getStroke());
                    }
                    // Enums are overwritten rather than merged: a set pattern in other replaces
                    // this builder's pattern even when this one was already set.
                    if (other.hasFillPattern()) {
                        setFillPattern(other.getFillPattern());
                    }
                    if (other.hasStrokePatern()) {
                        setStrokePatern(other.getStrokePatern());
                    }
                    if (other.hasDefPrProps()) {
                        mergeDefPrProps(other.getDefPrProps());
                    }
                    // Unknown fields, including unknown enum numbers, are carried across.
                    mergeUnknownFields(other.getUnknownFields());
                    return this;
                }

                /**
                 * Parses one StyleData and merges it into this builder, partial or whole.
                 */
                @Override
                public Builder mergeFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws IOException {
                    StyleData parsedMessage = null;
                    try {
                        parsedMessage = StyleData.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        // keep whatever was read before the failure
                        parsedMessage = (StyleData) e.getUnfinishedMessage();
                        throw e;
                    } finally {
                        // Merges a successful result, and on failure the partial one before the
                        // exception propagates.
                        if (parsedMessage != null) {
                            mergeFrom(parsedMessage);
                        }
                    }
                    return this;
                }

                /**
                 * Stores a theme reference built now from builderForValue and sets bit 0x1.
                 */
                public Builder setThemeRef(
                        ThemeReferenceProtos.ThemeReference.Builder builderForValue) {
                    if (themeRefBuilder_ == null) {
                        themeRef_ = builderForValue.build();
                        onChanged();
                    } else {
                        themeRefBuilder_.setMessage(builderForValue.build());
                    }
                    bitField0_ |= 0x00000001;
                    return this;
                }

                /**
                 * Stores value as themeRef after a null check in plain mode; sets bit 0x1.
                 */
                public Builder setThemeRef(ThemeReferenceProtos.ThemeReference value) {
                    if (themeRefBuilder_ == null) {
                        if (value == null) {
                            throw new NullPointerException();
                        }
                        themeRef_ = value;
                        onChanged();
                    } else {
                        themeRefBuilder_.setMessage(value);
                    }
                    bitField0_ |= 0x00000001;
                    return this;
                }

                /**
                 * Stores a fill built now and sets bit 0x2.
                 */
                public Builder setFill(FillProtos.Fill.Builder builderForValue) {
                    if (fillBuilder_ == null) {
                        fill_ = builderForValue.build();
                        onChanged();
                    } else {
                        fillBuilder_.setMessage(builderForValue.build());
                    }
                    bitField0_ |= 0x00000002;
                    return this;
                }

                /**
                 * Stores value as fill; sets bit 0x2.
                 */
                public Builder setFill(FillProtos.Fill value) {
                    if (fillBuilder_ == null) {
                        if (value == null) {
                            throw new NullPointerException();
                        }
                        fill_ = value;
                        onChanged();
                    } else {
                        fillBuilder_.setMessage(value);
                    }
                    bitField0_ |= 0x00000002;
                    return this;
                }

                /**
                 * Stores a stroke built now and sets bit 0x4.
                 */
                public Builder setStroke(StrokeProtos.Stroke.Builder builderForValue) {
                    if (strokeBuilder_ == null) {
                        stroke_ = builderForValue.build();
                        onChanged();
                    } else {
                        strokeBuilder_.setMessage(builderForValue.build());
                    }
                    bitField0_ |= 0x00000004;
                    return this;
                }

                /**
                 * Stores value as stroke; sets bit 0x4.
                 */
                public Builder setStroke(StrokeProtos.Stroke value) {
                    if (strokeBuilder_ == null) {
                        if (value == null) {
                            throw new NullPointerException();
                        }
                        stroke_ = value;
                        onChanged();
                    } else {
                        strokeBuilder_.setMessage(value);
                    }
                    bitField0_ |= 0x00000004;
                    return this;
                }

                /**
                 * Stores a PortionProps built now and sets bit 0x20.
                 */
                public Builder setDefPrProps(PortionPropsProtos.PortionProps.Builder builderForValue) {
                    if (defPrPropsBuilder_ == null) {
                        defPrProps_ = builderForValue.build();
                        onChanged();
                    } else {
                        defPrPropsBuilder_.setMessage(builderForValue.build());
                    }
                    bitField0_ |= 0x00000020;
                    return this;
                }

                /**
                 * Stores value as defPrProps; sets bit 0x20.
                 */
                public Builder setDefPrProps(PortionPropsProtos.PortionProps value) {
                    if (defPrPropsBuilder_ == null) {
                        if (value == null) {
                            throw new NullPointerException();
                        }
                        defPrProps_ = value;
                        onChanged();
                    } else {
                        defPrPropsBuilder_.setMessage(value);
                    }
                    bitField0_ |= 0x00000020;
                    return this;
                }
                /**
                 * Switches themeRef into field-builder mode; themeRef_ becomes null and every
                 * accessor reads through the field builder.
                 */
                private SingleFieldBuilder<ThemeReferenceProtos.ThemeReference, ThemeReferenceProtos.ThemeReference.Builder, ThemeReferenceProtos.ThemeReferenceOrBuilder> getThemeRefFieldBuilder() {
                    if (themeRefBuilder_ == null) {
                        themeRefBuilder_ = new SingleFieldBuilder<>(
                                getThemeRef(),
                                getParentForChildren(),
                                isClean());
                        themeRef_ = null;
                    }
                    return themeRefBuilder_;
                }
                /**
                 * Same switch for fill.
                 */
                private SingleFieldBuilder<FillProtos.Fill, FillProtos.Fill.Builder, FillProtos.FillOrBuilder> getFillFieldBuilder() {
                    if (fillBuilder_ == null) {
                        fillBuilder_ =
                                new SingleFieldBuilder<>(
                                        getFill(),
                                        getParentForChildren(),
                                        isClean());
                        fill_ = null;
                    }
                    return fillBuilder_;
                }
                /**
                 * Same switch for stroke.
                 */
                private SingleFieldBuilder<StrokeProtos.Stroke, StrokeProtos.Stroke.Builder, StrokeProtos.StrokeOrBuilder> getStrokeFieldBuilder() {
                    if (strokeBuilder_ == null) {
                        strokeBuilder_ =
                                new SingleFieldBuilder<>(
                                        getStroke(),
                                        getParentForChildren(),
                                        isClean());
                        stroke_ = null;
                    }
                    return strokeBuilder_;
                }

                /**
                 * Resets themeRef and clears bit 0x1.
                 */
                public Builder clearThemeRef() {
                    if (themeRefBuilder_ == null) {
                        themeRef_ = ThemeReferenceProtos.ThemeReference.getDefaultInstance();
                        onChanged();
                    } else {
                        themeRefBuilder_.clear();
                    }
                    bitField0_ = (bitField0_ & ~0x00000001);
                    return this;
                }

                /**
                 * Resets fill and clears bit 0x2.
                 */
                public Builder clearFill() {
                    if (fillBuilder_ == null) {
                        fill_ = FillProtos.Fill.getDefaultInstance();
                        onChanged();
                    } else {
                        fillBuilder_.clear();
                    }
                    bitField0_ = (bitField0_ & ~0x00000002);
                    return this;
                }

                /**
                 * Resets stroke and clears bit 0x4.
                 */
                public Builder clearStroke() {
                    if (strokeBuilder_ == null) {
                        stroke_ = StrokeProtos.Stroke.getDefaultInstance();
                        onChanged();
                    } else {
                        strokeBuilder_.clear();
                    }
                    bitField0_ = (bitField0_ & ~0x00000004);
                    return this;
                }

                /**
                 * Resets defPrProps and clears bit 0x20.
                 */
                public Builder clearDefPrProps() {
                    if (defPrPropsBuilder_ == null) {
                        defPrProps_ = PortionPropsProtos.PortionProps.getDefaultInstance();
                        onChanged();
                    } else {
                        defPrPropsBuilder_.clear();
                    }
                    bitField0_ = (bitField0_ & ~0x00000020);
                    return this;
                }

                /**
                 * Clears bit 0x8 and returns fillPattern to NONE, so it is no longer written.
                 */
                public Builder clearFillPattern() {
                    bitField0_ = (bitField0_ & ~0x00000008);
                    fillPattern_ = PatternType.NONE;
                    onChanged();
                    return this;
                }

                /**
                 * Clears bit 0x10 and returns strokePatern to NONE.
                 */
                public Builder clearStrokePatern() {
                    bitField0_ = (bitField0_ & ~0x00000010);
                    strokePatern_ = PatternType.NONE;
                    onChanged();
                    return this;
                }

                /**
                 * Switches defPrProps into field-builder mode; defPrProps_ becomes null.
                 */
                private SingleFieldBuilder<PortionPropsProtos.PortionProps, PortionPropsProtos.PortionProps.Builder, PortionPropsProtos.PortionPropsOrBuilder> getDefPrPropsFieldBuilder() {
                    if (defPrPropsBuilder_ == null) {
                        defPrPropsBuilder_ =
                                new SingleFieldBuilder<>(
                                        getDefPrProps(),
                                        getParentForChildren(),
                                        isClean());
                        defPrProps_ = null;
                    }
                    return defPrPropsBuilder_;
                }
        /**
         * StyleData accessor table, shared with the message.
         */
        protected GeneratedMessage.FieldAccessorTable
            internalGetFieldAccessorTable() {
          return ChartStyleProtos.styleDataFieldAccessorTable.ensureFieldAccessorsInitialized(
              ChartStyle.StyleData.class, ChartStyle.StyleData.Builder.class);
        }

        /**
         * Descriptor of the type this builder produces.
         */
        public Descriptors.Descriptor
            getDescriptorForType() {
          return ChartStyleProtos.styleDataDescriptor;
        }

        /**
         * Not cached, since the builder changes; it makes the same four checks as the message.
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
         * Presence of themeRef, bit 0x1.
         */
        public boolean hasThemeRef() {
          return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * Reads from whichever holder is live.
         */
        public ThemeReferenceProtos.ThemeReference getThemeRef() {
          if (themeRefBuilder_ == null) {
            return themeRef_;
          } else {
            return themeRefBuilder_.getMessage();
          }
        }

        /**
         * When themeRef is set and is not the default instance, value is merged into it field by
         * field; otherwise value replaces it. Presence bit 0x1 is set either way.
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
          bitField0_ |= 0x00000001;
          return this;
        }


        /**
         * Sets bit 0x1 and returns a builder that edits themeRef in place.
         */
        public ThemeReferenceProtos.ThemeReference.Builder getThemeRefBuilder() {
          bitField0_ |= 0x00000001;
          onChanged();
          return getThemeRefFieldBuilder().getBuilder();
        }

        /**
         * May return the live nested builder in field-builder mode.
         */
        public ThemeReferenceProtos.ThemeReferenceOrBuilder getThemeRefOrBuilder() {
          if (themeRefBuilder_ != null) {
            return themeRefBuilder_.getMessageOrBuilder();
          } else {
            return themeRef_;
          }
        }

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
         * Merges into fill under the same rule; sets bit 0x2.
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


        /**
         * Sets bit 0x2 and returns a builder that edits fill in place.
         */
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
         * Merges into stroke under the same rule; sets bit 0x4.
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


        /**
         * Sets bit 0x4 and returns a builder that edits stroke in place.
         */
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


        public boolean hasFillPattern() {
          return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        /**
         * NONE when unset; use hasFillPattern to tell unset from an explicit NONE.
         */
        public PatternType getFillPattern() {
          return fillPattern_;
        }


        /**
         * Rejects null. Setting NONE still sets bit 0x8, so the field is written as number 0.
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


        public boolean hasStrokePatern() {
          return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        /**
         * NONE when unset.
         */
        public PatternType getStrokePatern() {
          return strokePatern_;
        }


        /**
         * Rejects null; NONE still sets bit 0x10 and is written.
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
         * Merges into defPrProps under the same rule; sets bit 0x20.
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


        /**
         * Sets bit 0x20 and returns a builder that edits defPrProps in place.
         */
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
      /**
       * Pattern values for fields 4 and 5. Each constant carries its position in the descriptor
       * (index) and its wire number (value); the two are equal here.
       */
      public enum PatternType
          implements ProtocolMessageEnum {
        NONE(0, 0),
        FADE(1, 1),
        ;

        /**
         * Wire numbers usable in switch statements without the enum.
         */
        public static final int NONE_VALUE = 0;
        public static final int FADE_VALUE = 1;


        /**
         * Wire number written by writeTo.
         */
        public final int getNumber() { return value; }

        /**
         * Maps a wire number to a constant, or null for any other number; the parser turns that
         * null into an unknown field instead of failing.
         */
        public static PatternType valueOf(int value) {
          switch (value) {
            case 0: return NONE;
            case 1: return FADE;
            default: return null;
          }
        }

        /**
         * Lookup table the library uses when decoding this enum.
         */
        public static Internal.EnumLiteMap<PatternType>
            internalGetValueMap() {
          return internalValueMap;
        }

        private static Internal.EnumLiteMap<PatternType>
            internalValueMap =
              new Internal.EnumLiteMap<PatternType>() {
                public PatternType findValueByNumber(int number) {
                  return PatternType.valueOf(number);
                }
              };

        /**
         * Looks the constant up by its descriptor position, not by its wire number.
         */
        public final Descriptors.EnumValueDescriptor
            getValueDescriptor() {
          return getDescriptor().getValues().get(index);
        }

        public final Descriptors.EnumDescriptor
            getDescriptorForType() {
          return getDescriptor();
        }

        /**
         * Enum type 0 of StyleData's descriptor.
         */
        public static final Descriptors.EnumDescriptor
            getDescriptor() {
          return StyleData.getDescriptor().getEnumTypes().get(0);
        }

        /**
         * Constants in descriptor order, indexed by EnumValueDescriptor.getIndex below.
         */
        private static final PatternType[] VALUES = {
          NONE, FADE,
        };

        /**
         * Reflection path. A descriptor from another enum type is rejected before its index is
         * used.
         */
        public static PatternType valueOf(
            Descriptors.EnumValueDescriptor desc) {
          if (desc.getType() != getDescriptor()) {
            throw new IllegalArgumentException(
              "EnumValueDescriptor is not for this type.");
          }
          return VALUES[desc.getIndex()];
        }

        private final int index;
        private final int value;

        /**
         * Stores position and wire number.
         */
        private PatternType(int index, int value) {
          this.index = index;
          this.value = value;
        }
      }
    
}

    /**
     * Read-only view shared by StyleData and its builder, so code can read either one without
     * building.
     */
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
	  


    /**
     * Field numbers of ChartStyle. Each parser tag is the number << 3 | 2, for example 16 gives
     * 130.
     */
    public static final int AXIS_FIELD_NUMBER = 1;

    public static final int AXIS_TITLE_FIELD_NUMBER = 2;

    public static final int CHART_AREA_FIELD_NUMBER = 3;

    public static final int CHART_TITLE_FIELD_NUMBER = 4;

    public static final int DATA_LABELS_FIELD_NUMBER = 5;

    public static final int DATA_TABLE_FIELD_NUMBER = 6;

    public static final int DOWN_BARS_FIELD_NUMBER = 7;

    public static final int FLOOR_FIELD_NUMBER = 8;

    public static final int LEGEND_FIELD_NUMBER = 9;

    public static final int MAJOR_GRIDLINES_FIELD_NUMBER = 10;

    public static final int MINOR_GRIDLINES_FIELD_NUMBER = 11;

    public static final int OTHER_LINES_FIELD_NUMBER = 12;

    public static final int PLOT_AREA_FIELD_NUMBER = 13;

    public static final int UP_BARS_FIELD_NUMBER = 14;

    public static final int WALLS_FIELD_NUMBER = 15;

    /**
     * Repeated fields 16 to 25 and defPrProps 26; their tags all need two varint bytes.
     */
    public static final int DATA_POINT_FIELD_NUMBER = 16;
    public static final int DATA_POINT_LINE_FIELD_NUMBER = 17;
    public static final int DATA_POINT_MARKER_FIELD_NUMBER = 18;
    public static final int CATEGORY_AXIS_FIELD_NUMBER = 19;
    public static final int VALUE_AXIS_FIELD_NUMBER = 20;
    public static final int SERIES_AXIS_FIELD_NUMBER = 21;
    public static final int DATE_AXIS_FIELD_NUMBER = 22;
    public static final int DROP_LINES_FIELD_NUMBER = 23;
    public static final int HI_LOW_LINE_FIELD_NUMBER = 24;
    public static final int LEADER_LINE_FIELD_NUMBER = 25;
    public static final int DEF_PR_PROPS_FIELD_NUMBER = 26;

    /**
     * Fixed serialization version id for ChartStyle.
     */
    private static final long serialVersionUID = 0L;

    static {
      
      // Runs after every static field of ChartStyle above, so the default instance gets its
      // defaults only once PARSER and the other fields exist.
      defaultInstance.initFields();
    }
}
  /**
   * Assigned in the outer static block; binds ChartStyle's accessor names on first use.
   */
  private static GeneratedMessage.FieldAccessorTable chartStyleFieldAccessorTable;
    /**
     * Same for StyleData.
     */
    private static GeneratedMessage.FieldAccessorTable styleDataFieldAccessorTable;

/**
 * Read-only view shared by ChartStyle and its builder. Singular fields expose has, get and
 * OrBuilder getters; lists expose list, index, count and OrBuilder views.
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



  /**
   * Not instantiable; all access is static.
   */
  private ChartStyleProtos() {}
  /**
   * Empty because this file declares no extensions.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
  }

  /**
   * File descriptor stored by the assigner during static initialization.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  static {
    // The serialized file descriptor, passed as string data to internalBuildGeneratedFileFrom
    // together with the array of dependency descriptors.
    java.lang.String[] descriptorData = {
      ""
    };
    // Called once the FileDescriptor is built. It stores the descriptor, and returning null tells
    // the library there are no extensions to register.
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        public com.google.protobuf.ExtensionRegistry assignDescriptors(
            com.google.protobuf.Descriptors.FileDescriptor root) {
          descriptor = root;
          return null;
        }
      };
    // Builds and cross-links the descriptor, calling the assigner before it returns.
    com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
        }, assigner);
    // Read through getDescriptor(), so it depends on the assigner having run in the call above;
    // message type 0 is ChartStyle.
    chartStyleDescriptor =
      getDescriptor().getMessageTypes().get(0);
    // Names run in field-number order, from Axis for field 1 to DefPrProps for field 26. The
    // library finds methods such as getAxis, hasAxis and getDataPointList from these names, so
    // renaming an accessor means changing this list too.
    chartStyleFieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        chartStyleDescriptor,
        new java.lang.String[] { "Axis", "AxisTitle", "ChartArea", "ChartTitle", "DataLabels", "DataTable", "DownBars", "Floor", "Legend", "MajorGridlines", "MinorGridlines", "OtherLines", "PlotArea", "UpBars", "Walls", "DataPoint", "DataPointLine", "DataPointMarker", "CategoryAxis", "ValueAxis", "SeriesAxis", "DateAxis", "DropLines", "HiLowLine", "LeaderLine", "DefPrProps", });
    // StyleData is nested type 0 of ChartStyle.
    styleDataDescriptor =
      chartStyleDescriptor.getNestedTypes().get(0);
    // Six names for fields 1 to 6. StrokePatern keeps the spelling of the accessors it has to
    // match.
    styleDataFieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        styleDataDescriptor,
        new java.lang.String[] { "ThemeRef", "Fill", "Stroke", "FillPattern", "StrokePatern", "DefPrProps", });
  }
}
