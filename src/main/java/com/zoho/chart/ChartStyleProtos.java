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

/**
 * Container for the chart style messages; ChartStyle holds fifteen single StyleData fields, ten
 * repeated StyleData lists and one PortionProps in defPrProps_.
 */
public final class ChartStyleProtos {
	  private static final Descriptors.Descriptor
	    chartStyleDescriptor;
	  private static final Descriptors.Descriptor
	    styleDataDescriptor;

	  private static Descriptors.FileDescriptor
	      descriptor;

	public static final class ChartStyle extends GeneratedMessage implements ChartStyleOrBuilder{
	    private ChartStyle(GeneratedMessage.Builder<?> builder) {
	      super(builder);
	      // Fields the builder held but could not map are carried over unchanged.
	      this.unknownFields = builder.getUnknownFields();
	    }
	    /**
	     * Calls no initFields, so every field stays at its Java default: null references and a
	     * bitField0_ of 0. It is used only for defaultInstance.
	     */
	    private ChartStyle(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

	    private static final ChartStyle defaultInstance = new ChartStyle(true);
	    public static ChartStyle getDefaultInstance() {
	      return defaultInstance;
	    }

	    @Override
	    public ChartStyle getDefaultInstanceForType() {
	      return defaultInstance;
	    }

	    private final UnknownFieldSet unknownFields;

	    // Reads the message from the stream; a singular message field seen again is merged into the earlier value.
	    private ChartStyle(
	        CodedInputStream input,
	        ExtensionRegistryLite extensionRegistry)
	        throws InvalidProtocolBufferException {
	      // Runs before any field is read, so fields absent from the input hold what initFields
	      // assigns.
	      initFields();
	      // Marks which repeated lists this parse has replaced with a fresh ArrayList. Only those
	      // lists are wrapped as unmodifiable in the finally block. It is kept apart from
	      // bitField0_, which records the presence of singular fields.
	      int mutable_bitField0_ = 0;
	      UnknownFieldSet.Builder unknownFields =
	          UnknownFieldSet.newBuilder();
	      try {
	        boolean done = false;
	        while (!done) {
	          int tag = input.readTag();
	          // Each tag is the field number shifted left by three, ORed with wire type 2 for
	          // length-delimited data: 10 is field 1, 18 is field 2, 130 is field 16. Case labels
	          // may appear in any order; default only catches tags that no case names.
	          switch (tag) {
	            // readTag yields 0 at the end of the input, which ends the message normally.
	            case 0:
	              done = true;
	              break;
	            default: {
	              // Unrecognised fields are kept in unknownFields so they are written out again on
	              // re-serialisation. A false return means an end-group tag was read, which also
	              // ends this message.
	              if (!parseUnknownField(input, unknownFields,
	                                     extensionRegistry, tag)) {
	                done = true;
	              }
	              break;
	            }
	            case 10: {
	              StyleData.Builder subBuilder = null;
	              // The bit is set only after the first read, so the first occurrence is stored as
	              // is and later ones are merged into it. buildPartial skips required-field
	              // checks.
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
	            case 130: {
	              // The list is created on the first element of this field, not up front, so a
	              // message without field 16 keeps whatever list initFields set. Later occurrences
	              // are appended in wire order, and duplicates are kept.
	              if (!((mutable_bitField0_ & 0x00008000) == 0x00008000)) {
	                dataPoint_ = new ArrayList<StyleData>();
	                mutable_bitField0_ |= 0x00008000;
	              }
	              dataPoint_.add(input.readMessage(StyleData.PARSER, extensionRegistry));
	              break;
	            }
	            case 138: {
	              if (!((mutable_bitField0_ & 0x00010000) == 0x00010000)) {
	                dataPointLine_ = new ArrayList<StyleData>();
	                mutable_bitField0_ |= 0x00010000;
	              }
	              dataPointLine_.add(input.readMessage(StyleData.PARSER, extensionRegistry));
	              break;
	            }
	            case 146: {
	              if (!((mutable_bitField0_ & 0x00020000) == 0x00020000)) {
	                dataPointMarker_ = new ArrayList<StyleData>();
	                mutable_bitField0_ |= 0x00020000;
	              }
	              dataPointMarker_.add(input.readMessage(StyleData.PARSER, extensionRegistry));
	              break;
	            }
	            case 154: {
	              if (!((mutable_bitField0_ & 0x00040000) == 0x00040000)) {
	                categoryAxis_ = new ArrayList<StyleData>();
	                mutable_bitField0_ |= 0x00040000;
	              }
	              categoryAxis_.add(input.readMessage(StyleData.PARSER, extensionRegistry));
	              break;
	            }
	            case 162: {
	              if (!((mutable_bitField0_ & 0x00080000) == 0x00080000)) {
	                valueAxis_ = new ArrayList<StyleData>();
	                mutable_bitField0_ |= 0x00080000;
	              }
	              valueAxis_.add(input.readMessage(StyleData.PARSER, extensionRegistry));
	              break;
	            }
	            case 170: {
	              if (!((mutable_bitField0_ & 0x00100000) == 0x00100000)) {
	                seriesAxis_ = new ArrayList<StyleData>();
	                mutable_bitField0_ |= 0x00100000;
	              }
	              seriesAxis_.add(input.readMessage(StyleData.PARSER, extensionRegistry));
	              break;
	            }
	            case 178: {
	              if (!((mutable_bitField0_ & 0x00200000) == 0x00200000)) {
	                dateAxis_ = new ArrayList<StyleData>();
	                mutable_bitField0_ |= 0x00200000;
	              }
	              dateAxis_.add(input.readMessage(StyleData.PARSER, extensionRegistry));
	              break;
	            }
	            case 186: {
	              if (!((mutable_bitField0_ & 0x00400000) == 0x00400000)) {
	                dropLines_ = new ArrayList<StyleData>();
	                mutable_bitField0_ |= 0x00400000;
	              }
	              dropLines_.add(input.readMessage(StyleData.PARSER, extensionRegistry));
	              break;
	            }
	            case 194: {
	              if (!((mutable_bitField0_ & 0x00800000) == 0x00800000)) {
	                hiLowLine_ = new ArrayList<StyleData>();
	                mutable_bitField0_ |= 0x00800000;
	              }
	              hiLowLine_.add(input.readMessage(StyleData.PARSER, extensionRegistry));
	              break;
	            }
	            case 202: {
	              if (!((mutable_bitField0_ & 0x01000000) == 0x01000000)) {
	                leaderLine_ = new ArrayList<StyleData>();
	                mutable_bitField0_ |= 0x01000000;
	              }
	              leaderLine_.add(input.readMessage(StyleData.PARSER, extensionRegistry));
	              break;
	            }
	            // Tag 210 is field 26 with wire type 2 (26 << 3 = 208, plus 2). Its presence bit
	            // is 0x00008000 in bitField0_, the same value that marks dataPoint_ in
	            // mutable_bitField0_. The two masks live in different ints, so they never collide,
	            // but moving a bit from one int to the other would make them collide.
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
	        // The exception carries this partly filled message, so a caller can see what was read
	        // before the error.
	        throw e.setUnfinishedMessage(this);
	      } catch (IOException e) {
	        // Any other I/O failure is reported as InvalidProtocolBufferException, the only
	        // checked exception this constructor declares.
	        throw new InvalidProtocolBufferException(
	            e.getMessage()).setUnfinishedMessage(this);
	      } finally {
	        // This block runs on success and on failure alike, so the partial message attached to
	        // the exception also has read-only lists and its unknown fields.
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
	        // This is built last, inside the finally block, so fields skipped while reading are
	        // kept even when parsing stops early.
	        this.unknownFields = unknownFields.build();
	        makeExtensionsImmutable();
	      }
	    }
	    public static final Descriptors.Descriptor
	        getDescriptor() {
	      return ChartStyleProtos.chartStyleDescriptor;
	    }

	    public static ChartStyle parseFrom(ByteString data)
	        throws InvalidProtocolBufferException {
	      return PARSER.parseFrom(data);
	    }
	    public static ChartStyle parseFrom(
	        ByteString data,
	        ExtensionRegistryLite extensionRegistry)
	        throws InvalidProtocolBufferException {
	      return PARSER.parseFrom(data, extensionRegistry);
	    }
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
	     * Reads a varint length prefix first, then exactly that many bytes. Returns null if the
	     * stream ends before the prefix.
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

	    public static ChartStyle.Builder newBuilder() {
	      return ChartStyle.Builder.create();
	    }
	    @Override
	    public ChartStyle.Builder newBuilderForType() {
	      return newBuilder();
	    }
	    /**
	     * Copies the prototype by merging it into an empty builder. Set fields replace defaults,
	     * and repeated lists are appended to empty ones.
	     */
	    public static ChartStyle.Builder newBuilder(ChartStyle prototype) {
	      return newBuilder().mergeFrom(prototype);
	    }
	    @Override
	    public ChartStyle.Builder toBuilder() {
	      return newBuilder(this);
	    }

	    /**
	     * Used when this message is edited as a nested field of another builder; that builder is
	     * told of changes through parent.
	     */
	    @Override
	    protected ChartStyle.Builder newBuilderForType(
	        GeneratedMessage.BuilderParent parent) {
	      return new ChartStyle.Builder(parent);
	    }

	    /**
	     * Every parseFrom and parseDelimitedFrom overload delegates here. parsePartialFrom itself
	     * performs no required-field check.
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
	     * Presence bits for singular fields: 0x00000001 to 0x00004000 mark axis_ through walls_ in
	     * declaration order, and 0x00008000 marks defPrProps_.
	     */
	    private int bitField0_;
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
	    private PortionPropsProtos.PortionProps defPrProps_;
	  }
}
