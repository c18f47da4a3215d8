/*
 * Defines protocol buffer message classes for a chart record: a required PieChartDetails, an
 * optional float gap, a list of ChartLine series lines and a required SecondPlot. SecondPlot holds
 * a required plot type, an optional size and an optional SplitData. The static block builds the
 * file descriptor from the descriptor data and the two dependency descriptors, then resolves each
 * message's descriptor and reflective accessor table, which every class reads later. Bytes enter
 * through each class's PARSER, whose private constructor reads tags into fields. Values are
 * assembled in a Builder, whose buildPartial copies fields and presence bits into a new immutable
 * message, and build adds the required-field check.
 */
package com.zoho.chart;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RepresentivePieChartProtos {
   /**
    * Returns the file descriptor that the assigner callback stores in the static block. It is null
    * until that build call has run, which is why the message-type lookups come after it.
    */
   public static Descriptors.FileDescriptor getDescriptor() { return fileDescriptor; }
   private static Descriptors.FileDescriptor fileDescriptor;
   /**
    * Descriptor and reflective accessor table pairs, one pair per message class. The nested
    * classes' getDescriptor and internalGetFieldAccessorTable read them, so the static block must
    * set each pair before any message is parsed, built or reflected on.
    */
   private static final Descriptors.Descriptor pieChartDescriptor;
   private static GeneratedMessage.FieldAccessorTable pieChartFieldAccessorTable;
   private static final Descriptors.Descriptor secondPlotDescriptor;
   private static GeneratedMessage.FieldAccessorTable secondPlotFieldAccessorTable;
   private static final Descriptors.Descriptor splitDataDescriptor;
   private static GeneratedMessage.FieldAccessorTable splitDataFieldAccessorTable;
   static {
      String[] descriptorData = {"","",};

      // The library calls back with the finished root descriptor, and it is kept in fileDescriptor
      // so getDescriptor can return it. Returning null supplies no extension registry, so nothing
      // is registered for this file.
      Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {

         public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {

            fileDescriptor = root;

            return null;
         }
      };

      // Builds the file descriptor from the serialized descriptor data and resolves its imports
      // against the two dependency descriptors. Calling their getDescriptor here makes those
      // classes initialize first, so the imported types exist when this file is linked.
      Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{

            PieChartDetailsProtos.getDescriptor(),ChartLineProtos.getDescriptor(),
         }, assigner);

	// Descriptors are found by position: the first top-level message type here, its first nested
	// type for SecondPlot below, and that type's first nested type for SplitData. Reordering
	// message declarations in the descriptor data would bind these lookups to the wrong types.
	pieChartDescriptor = getDescriptor().getMessageTypes().get(0);
	// The names are field names in camel case, listed in field-number order (1 Details, 2 Gap, 3
	// SeriesLines, 4 Second). Reflection derives accessor method names such as getDetails and
	// hasDetails from them, so each name must match an accessor on both the message and the
	// builder.
	pieChartFieldAccessorTable = new
        GeneratedMessage.FieldAccessorTable(
          pieChartDescriptor,
          new String[] {
		  "Details","Gap","SeriesLines","Second",
          });
	// SecondPlot is nested type 0 of the chart message, and its three names follow its field
	// numbers 1 to 3.
	secondPlotDescriptor = pieChartDescriptor.getNestedTypes().get(0);
	secondPlotFieldAccessorTable = new
        GeneratedMessage.FieldAccessorTable(
          secondPlotDescriptor,
          new String[] {
		  "Type","Size","Data",
          });
	// SplitData is nested type 0 of SecondPlot. Its five names cover fields 1 to 5, with Custom
	// being the repeated integer field.
	splitDataDescriptor = secondPlotDescriptor.getNestedTypes().get(0);
	splitDataFieldAccessorTable = new
        GeneratedMessage.FieldAccessorTable(
          splitDataDescriptor,
          new String[] {
		  "Type","Pos","Percent","Value","Custom",
          });
      PieChartDetailsProtos.getDescriptor();
      ChartLineProtos.getDescriptor();
   }

   /**
    * Read-only view shared by the message and its Builder, so code that only reads chart fields
    * can accept either one. For message-typed fields, the OrBuilder getters return a nested
    * builder or a message, whichever currently holds the value.
    */
   public interface RepresentivePieChartOrBuilder
      extends MessageOrBuilder {
      boolean hasDetails();
      PieChartDetailsProtos.PieChartDetails getDetails();
      PieChartDetailsProtos.PieChartDetailsOrBuilder getDetailsOrBuilder();
      boolean hasGap();
      float getGap();
      List<ChartLineProtos.ChartLine>
      getSeriesLinesList();
      ChartLineProtos.ChartLine getSeriesLines(int index);
      int getSeriesLinesCount();
      List<? extends ChartLineProtos.ChartLineOrBuilder> 
      getSeriesLinesOrBuilderList();
      ChartLineProtos.ChartLineOrBuilder getSeriesLinesOrBuilder(
         int index);
      boolean hasSecond();
      RepresentivePieChart.SecondPlot getSecond();
      RepresentivePieChart.SecondPlotOrBuilder getSecondOrBuilder();
   }
   /**
    * Immutable message value. Presence of the singular fields is tracked in bitField0_ (0x1
    * details, 0x2 gap, 0x4 second). The repeated seriesLines field has no bit and is judged by its
    * list size. Instances come from PARSER, from Builder.buildPartial or from the shared default
    * instance.
    */
   public  static final class RepresentivePieChart extends
      GeneratedMessage
      implements RepresentivePieChartOrBuilder {
      // Use RepresentivePieChart.newBuilder() to construct.
      private RepresentivePieChart(GeneratedMessage.Builder<?> builder) {
         // Takes over the builder's unknown fields. buildPartial fills the regular fields and the
         // presence bits right after this constructor returns.
         super(builder);
         this.unknownFields = builder.getUnknownFields();
      }
      /**
       * Used only for the default instance. It leaves all fields unset, and the static block then
       * calls initFields on the result.
       */
      private RepresentivePieChart(boolean noInit) { 
         this.unknownFields = UnknownFieldSet.getDefaultInstance();
      }
      
      private static final RepresentivePieChart defaultInstance;
      public static RepresentivePieChart getDefaultInstance() {
         return defaultInstance;
      }
      
      @Override
      public RepresentivePieChart getDefaultInstanceForType() {
         return defaultInstance;
      }
      
      @Override
      public final UnknownFieldSet getUnknownFields() {
         return this.unknownFields;
      }
      /**
       * Holds every tag this class doesn't handle, as collected by parseUnknownField during
       * parsing. writeTo and getSerializedSize include them, so they survive a read-then-write
       * round trip.
       */
      private final UnknownFieldSet unknownFields;
      /**
       * Parses one message by reading tags until tag 0 (end of input) or an end-group tag. Each
       * tag is the field number shifted left by 3 bits, OR'd with the wire type. Values go
       * straight into this instance's fields, and the finally block makes the collections
       * read-only.
       */
      private RepresentivePieChart(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
         initFields();
         // Local flags kept apart from bitField0_. Here bit 0x4 means seriesLines_ has been
         // swapped for a fresh ArrayList, whereas bit 0x4 in bitField0_ means second is present.
         int mutable_bitField0_ = 0;
         UnknownFieldSet.Builder unknownFields =
            UnknownFieldSet.newBuilder();
         try {
            boolean done = false;
            while (!done) {
               int tag = input.readTag();
               switch (tag) {
                  case 0:
                     done = true;
                     break;
                  // Unrecognised tags are kept in unknownFields. parseUnknownField returns false
                  // on an end-group tag, which also ends this message. Placing the default label
                  // first doesn't change matching: it runs only when no case matches.
                  default: {
                     if (!parseUnknownField(input, unknownFields,
                           extensionRegistry, tag)) {
                        done = true;
                     }
                     break;
                  }
                  // Tag 10 is field 1 with wire type 2 (length-delimited). If details already
                  // appeared, the new occurrence is merged into the earlier one rather than
                  // replacing it. For example, two records that each set different subfields
                  // produce one PieChartDetails holding both.
                  case 10: {
                     PieChartDetailsProtos.PieChartDetails.Builder subBuilder = null;
                     if (((bitField0_ & 0x00000001) == 0x00000001)) {
                        subBuilder = details_.toBuilder();
                     }
                     details_ = input.readMessage(PieChartDetailsProtos.PieChartDetails.PARSER, extensionRegistry);
                     if (subBuilder != null) {
                        subBuilder.mergeFrom(details_);
                        details_ = subBuilder.buildPartial();
                     }
                     bitField0_ |= 0x00000001;
                     break;
                  }
                  // Tag 21 is field 2 with wire type 5 (fixed 32-bit): 2 shifted left 3 is 16,
                  // plus 5. It is read as a float, and a later occurrence overwrites an earlier
                  // one.
                  case 21: {
                     bitField0_ |= 0x00000002;
                     gap_ = input.readFloat();
                     break;
                  }
                  // Tag 26 is field 3, length-delimited, and each occurrence appends one
                  // ChartLine. The emptyList set by initFields is immutable, so the first
                  // occurrence swaps in an ArrayList and records that swap in mutable_bitField0_.
                  case 26: {
                     if (!((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                        seriesLines_ = new ArrayList<ChartLineProtos.ChartLine>();
                        mutable_bitField0_ |= 0x00000004;
                     }
                     seriesLines_.add(input.readMessage(ChartLineProtos.ChartLine.PARSER, extensionRegistry));
                     break;
                  }
                  // Tag 34 is field 4, length-delimited. Repeated occurrences are merged through
                  // toBuilder and mergeFrom, the same way as details.
                  case 34: {
                     SecondPlot.Builder subBuilder = null;
                     if (((bitField0_ & 0x00000004) == 0x00000004)) {
                        subBuilder = second_.toBuilder();
                     }
                     second_ = input.readMessage(SecondPlot.PARSER, extensionRegistry);
                     if (subBuilder != null) {
                        subBuilder.mergeFrom(second_);
                        second_ = subBuilder.buildPartial();
                     }
                     bitField0_ |= 0x00000004;
                     break;
                  }
               }
            }
         } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message, so Builder.mergeFrom(CodedInputStream) can still
            // merge what was read before the error propagates.
            throw e.setUnfinishedMessage(this);
         } catch (IOException e) {
            // Any other I/O failure is wrapped in InvalidProtocolBufferException with the same
            // partial message attached, so callers only need to handle one exception type.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
         } finally {
            // Runs on success and on failure alike. Even a partial message therefore exposes a
            // read-only seriesLines list and a built unknown-field set. The list is wrapped only
            // if it was allocated; otherwise it is still the immutable empty list.
            if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
               seriesLines_ = Collections.unmodifiableList(seriesLines_);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
         }
      }
      /**
       * Static access to the descriptor resolved in the outer static block. The Builder's
       * getDescriptorForType returns the same object.
       */
      public static final Descriptors.Descriptor
          getDescriptor() {
         return RepresentivePieChartProtos.pieChartDescriptor;
      }
      
      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
         // ensureFieldAccessorsInitialized binds the reflective accessors to this class and its
         // Builder the first time it is called. Later calls reuse that binding, so reflective get
         // and set operations work without any setup by the caller.
         return RepresentivePieChartProtos.pieChartFieldAccessorTable
                  .ensureFieldAccessorsInitialized(
                     RepresentivePieChart.class, Builder.class);
      }
      
      /**
       * Every static parseFrom and parseDelimitedFrom overload delegates here. parsePartialFrom
       * runs the stream constructor without checking required fields, while the AbstractParser
       * parseFrom entry points check them afterwards and throw when details or second is missing.
       */
      public static Parser<RepresentivePieChart> PARSER =
          new AbstractParser<RepresentivePieChart>() {
            @Override
            public RepresentivePieChart parsePartialFrom(
               CodedInputStream input,
               ExtensionRegistryLite extensionRegistry)
               throws InvalidProtocolBufferException {
               return new RepresentivePieChart(input, extensionRegistry);
            }
      };
      
      @Override
      public Parser<RepresentivePieChart> getParserForType() {
         return PARSER;
      }
      
      private int bitField0_;
      public static final int DETAILS_FIELD_NUMBER = 1;
      private PieChartDetailsProtos.PieChartDetails details_;
      @Override
      public boolean hasDetails() {
         return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      @Override
      public PieChartDetailsProtos.PieChartDetails getDetails() {
         return details_;
      }
      @Override
      public PieChartDetailsProtos.PieChartDetailsOrBuilder getDetailsOrBuilder() {
         return details_;
      }
      
      public static final int GAP_FIELD_NUMBER = 2;
      private float gap_;
      @Override
      public boolean hasGap() {
         return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      @Override
      public float getGap() {
         return gap_;
      }
      
      public static final int SERIESLINES_FIELD_NUMBER = 3;
      private List<ChartLineProtos.ChartLine> seriesLines_;
      @Override
      public List<ChartLineProtos.ChartLine> getSeriesLinesList() {
         return seriesLines_;
      }
      @Override
      public List<? extends ChartLineProtos.ChartLineOrBuilder> 
          getSeriesLinesOrBuilderList() {
         return seriesLines_;
      }
      @Override
      public int getSeriesLinesCount() {
         return seriesLines_.size();
      }
      @Override
      public ChartLineProtos.ChartLine getSeriesLines(int index) {
         return seriesLines_.get(index);
      }
      @Override
      public ChartLineProtos.ChartLineOrBuilder getSeriesLinesOrBuilder(
          int index) {
         return seriesLines_.get(index);
      }
      
      public static final int SECOND_FIELD_NUMBER = 4;
      private SecondPlot second_;
      @Override
      public boolean hasSecond() {
         return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      @Override
      public SecondPlot getSecond() {
         return second_;
      }
      @Override
      public SecondPlotOrBuilder getSecondOrBuilder() {
         return second_;
      }
      
      /**
       * Sets defaults for every field. It runs at the start of parsing and once for the default
       * instance, so getters never return null even when nothing was present on the wire.
       */
      private void initFields() {
         details_ = PieChartDetailsProtos.PieChartDetails.getDefaultInstance();
         gap_ = 0F;
         seriesLines_ = Collections.emptyList();
         second_ = SecondPlot.getDefaultInstance();
      }
      /**
       * Cache for isInitialized: -1 means not yet checked, 0 means known to miss required data, 1
       * means known to be complete. Caching is valid because the message never changes after
       * construction.
       */
      private byte memoizedIsInitialized = -1;
      @Override
      public final boolean isInitialized() {
         byte isInitialized = memoizedIsInitialized;
         if (isInitialized == 1) return true;
         if (isInitialized == 0) return false;
         
         // details (field 1) and second (field 4) are required, while gap and seriesLines are
         // optional. The first failed check is cached as 0.
         if (!hasDetails()) {
            memoizedIsInitialized = 0;
            return false;
         }
         if (!hasSecond()) {
            memoizedIsInitialized = 0;
            return false;
         }
         // Nested messages must be complete too, including every series line. For example, a chart
         // whose SecondPlot has no type reports false here even though hasSecond is true.
         if (!getDetails().isInitialized()) {
            memoizedIsInitialized = 0;
            return false;
         }
         for (int i = 0; i < getSeriesLinesCount(); i++) {
            if (!getSeriesLines(i).isInitialized()) {
               memoizedIsInitialized = 0;
               return false;
            }
         }
         if (!getSecond().isInitialized()) {
            memoizedIsInitialized = 0;
            return false;
         }
         memoizedIsInitialized = 1;
         return true;
      }
      
      @Override
      public void writeTo(CodedOutputStream output)
                          throws IOException {
         // Computing the size first caches it for this message and, through computeMessageSize,
         // for the nested messages. writeMessage needs those sizes for the length prefixes, so
         // this avoids measuring each sub-message twice.
         getSerializedSize();
         if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeMessage(1, details_);
         }
         if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.writeFloat(2, gap_);
         }
         // Each series line becomes its own field-3 record, in list order. An empty list writes
         // nothing.
         for (int i = 0; i < seriesLines_.size(); i++) {
            output.writeMessage(3, seriesLines_.get(i));
         }
         if (((bitField0_ & 0x00000004) == 0x00000004)) {
            output.writeMessage(4, second_);
         }
         // Unknown fields are appended after the known ones, so data this class doesn't understand
         // is passed through unchanged.
         getUnknownFields().writeTo(output);
      }
      
      private int memoizedSerializedSize = -1;
      @Override
      public int getSerializedSize() {
         // -1 until the first computation. The result is then reused, which is valid because the
         // message is immutable.
         int size = memoizedSerializedSize;
         if (size != -1) return size;
      
         size = 0;
         if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += CodedOutputStream
              .computeMessageSize(1, details_);
         }
         // A present gap adds 5 bytes: one tag byte (21) plus four float bytes.
         if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream
              .computeFloatSize(2, gap_);
         }
         // Each series line costs one tag byte, a varint length prefix and the line's own
         // serialized size.
         for (int i = 0; i < seriesLines_.size(); i++) {
            size += CodedOutputStream
              .computeMessageSize(3, seriesLines_.get(i));
         }
         if (((bitField0_ & 0x00000004) == 0x00000004)) {
            size += CodedOutputStream
              .computeMessageSize(4, second_);
         }
         // Unknown fields are counted as well, so the total matches exactly what writeTo emits.
         size += getUnknownFields().getSerializedSize();
         memoizedSerializedSize = size;
         return size;
      }
      
      private static final long serialVersionUID = 0L;
      /**
       * Java serialization goes through the superclass's replacement object rather than through
       * these private fields.
       */
      @Override
      protected Object writeReplace()
          throws ObjectStreamException {
         return super.writeReplace();
      }
      
      /**
       * The parseFrom overloads all run the required-field check, throwing
       * InvalidProtocolBufferException when details or second is absent. The variants taking a
       * registry use it to resolve extensions inside nested messages.
       */
      public static RepresentivePieChart parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }
      public static RepresentivePieChart parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }
      public static RepresentivePieChart parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }
      public static RepresentivePieChart parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }
      public static RepresentivePieChart parseFrom(InputStream input)
          throws IOException {
         return PARSER.parseFrom(input);
      }
      public static RepresentivePieChart parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
         return PARSER.parseFrom(input, extensionRegistry);
      }
      /**
       * Reads a varint length prefix first, so several messages can follow one another in one
       * stream. At a clean end of stream it returns null instead of a message.
       */
      public static RepresentivePieChart parseDelimitedFrom(InputStream input)
          throws IOException {
         return PARSER.parseDelimitedFrom(input);
      }
      public static RepresentivePieChart parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
         return PARSER.parseDelimitedFrom(input, extensionRegistry);
      }
      public static RepresentivePieChart parseFrom(CodedInputStream input)
          throws IOException {
         return PARSER.parseFrom(input);
      }
      public static RepresentivePieChart parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
         return PARSER.parseFrom(input, extensionRegistry);
      }
      
      public static Builder newBuilder() { return Builder.create(); }
      @Override
      public Builder newBuilderForType() { return newBuilder(); }
      /**
       * Starts from an empty builder and merges the prototype, so only fields present in the
       * prototype become set. toBuilder does the same with this message.
       */
      public static Builder newBuilder(RepresentivePieChart prototype) {
         return newBuilder().mergeFrom(prototype);
      }
      @Override
      public Builder toBuilder() { return newBuilder(this); }
      
      /**
       * Creates a builder attached to a parent builder, so edits made through it are reported to
       * the parent via onChanged.
       */
      @Override
      protected Builder newBuilderForType(
          BuilderParent parent) {
         Builder builder = new Builder(parent);
         return builder;
      }
      /**
       * Mutable counterpart of the message. Each message-typed field lives either in a plain field
       * (details_, seriesLines_, second_) or, once a nested builder has been requested, in a field
       * builder (detailsBuilder_, seriesLinesBuilder_, secondBuilder_). From then on the plain
       * field is null, and every accessor checks which side is in use.
       */
      public static final class Builder extends
          GeneratedMessage.Builder<Builder>
         implements RepresentivePieChartOrBuilder {
         public static final Descriptors.Descriptor
             getDescriptor() {
            return RepresentivePieChartProtos.pieChartDescriptor;
         }
         
         @Override
         protected FieldAccessorTable
             internalGetFieldAccessorTable() {
            return RepresentivePieChartProtos.pieChartFieldAccessorTable
                     .ensureFieldAccessorsInitialized(
                        RepresentivePieChart.class, Builder.class);
         }
         
         // Construct using RepresentivePieChart.newBuilder()
         private Builder() {
            maybeForceBuilderInitialization();
         }
         
         private Builder(
             BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
         }
         /**
          * When the library flag alwaysUseFieldBuilders is set, all three field builders are
          * created up front. The plain fields are then null from the start.
          */
         private void maybeForceBuilderInitialization() {
            if (GeneratedMessage.alwaysUseFieldBuilders) {
               getDetailsFieldBuilder();
               getSeriesLinesFieldBuilder();
               getSecondFieldBuilder();
            }
         }
         private static Builder create() {
            return new Builder();
         }
         
         @Override
         public Builder clear() {
            // Resets every field and presence bit. Existing field builders are cleared rather than
            // discarded, so nested builders already handed out stay attached. Bit 0x4 is only
            // cleared in the plain-list branch; while a RepeatedFieldBuilder owns the lines, that
            // bit is not consulted.
            super.clear();
            if (detailsBuilder_ == null) {
               details_ = PieChartDetailsProtos.PieChartDetails.getDefaultInstance();
            } else {
               detailsBuilder_.clear();
            }
            bitField0_ = (bitField0_ & ~0x00000001);
            gap_ = 0F;
            bitField0_ = (bitField0_ & ~0x00000002);
            if (seriesLinesBuilder_ == null) {
               seriesLines_ = Collections.emptyList();
               bitField0_ = (bitField0_ & ~0x00000004);
            } else {
               seriesLinesBuilder_.clear();
            }
            if (secondBuilder_ == null) {
               second_ = SecondPlot.getDefaultInstance();
            } else {
               secondBuilder_.clear();
            }
            bitField0_ = (bitField0_ & ~0x00000008);
            return this;
         }
         
         @Override
         public Builder clone() {
            // Copies by building a partial message and merging it into a new builder. Required
            // fields therefore don't need to be set for clone to succeed.
            return create().mergeFrom(buildPartial());
         }
         
         @Override
         public Descriptors.Descriptor
             getDescriptorForType() {
            return RepresentivePieChartProtos.pieChartDescriptor;
         }
         
         @Override
         public RepresentivePieChart getDefaultInstanceForType() {
            return RepresentivePieChart.getDefaultInstance();
         }
         
         @Override
         public RepresentivePieChart build() {
            // When details or second is unset, or any nested message is incomplete, this throws
            // the exception created by newUninitializedMessageException. buildPartial skips that
            // check.
            RepresentivePieChart result = buildPartial();
            if (!result.isInitialized()) {
               throw newUninitializedMessageException(result);
            }
            return result;
         }
         
         @Override
         public RepresentivePieChart buildPartial() {
            // Copies the builder state into a new message and translates the builder's presence
            // bits into the message's layout. The builder stays usable afterwards.
            RepresentivePieChart result = new RepresentivePieChart(this);
            int from_bitField0_ = bitField0_;
            int to_bitField0_ = 0;
            if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
               to_bitField0_ |= 0x00000001;
            }
            // With a field builder active, the nested message is built from it. Otherwise the
            // stored message is passed on as it is.
            if (detailsBuilder_ == null) {
               result.details_ = details_;
            } else {
               result.details_ = detailsBuilder_.build();
            }
            if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
               to_bitField0_ |= 0x00000002;
            }
            // Copied whether or not the bit is set, so an unset gap reaches the message as 0.
            result.gap_ = gap_;
            if (seriesLinesBuilder_ == null) {
               // The builder's own mutable list is wrapped read-only and its 0x4 flag is cleared.
               // The message and the builder then share one list, and the builder's next edit
               // copies it first through ensureSeriesLinesIsMutable, leaving the message
               // untouched.
               if (((bitField0_ & 0x00000004) == 0x00000004)) {
                  seriesLines_ = Collections.unmodifiableList(seriesLines_);
                  bitField0_ = (bitField0_ & ~0x00000004);
               }
               result.seriesLines_ = seriesLines_;
            } else {
               result.seriesLines_ = seriesLinesBuilder_.build();
            }
            // the builder keeps bit 4 for the SeriesLines list, so Second moves from bit 8 to bit 4
            if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
               to_bitField0_ |= 0x00000004;
            }
            if (secondBuilder_ == null) {
               result.second_ = second_;
            } else {
               result.second_ = secondBuilder_.build();
            }
            result.bitField0_ = to_bitField0_;
            onBuilt();
            return result;
         }
         
         @Override
         public Builder mergeFrom(Message other) {
            // Takes the typed path when the other message is of this type. Any other Message goes
            // to the superclass's reflective merge, which matches fields through the descriptor.
            if (other instanceof RepresentivePieChart) {
               return mergeFrom((RepresentivePieChart)other);
            } else {
               super.mergeFrom(other);
               return this;
            }
         }
         
         public Builder mergeFrom(RepresentivePieChart other) {
            // Merging the default instance is a no-op, checked by identity. Singular messages
            // merge recursively, gap is overwritten when present, series lines are appended, and
            // unknown fields accumulate. For example, a builder with 2 lines merged with a message
            // holding 3 lines ends up with 5.
            if (other == RepresentivePieChart.getDefaultInstance()) return this;
            if (other.hasDetails()) {
               mergeDetails(other.getDetails());
            }
            if (other.hasGap()) {
               setGap(other.getGap());
            }
            if (seriesLinesBuilder_ == null) {
               // An empty builder list adopts the other message's list directly and clears 0x4, so
               // that list is copied before any later change. A non-empty list is made mutable and
               // the other lines are appended after the existing ones.
               if (!other.seriesLines_.isEmpty()) {
                  if (seriesLines_.isEmpty()) {
                     seriesLines_ = other.seriesLines_;
                     bitField0_ = (bitField0_ & ~0x00000004);
                  } else {
                     ensureSeriesLinesIsMutable();
                     seriesLines_.addAll(other.seriesLines_);
                  }
                  onChanged();
               }
            } else {
               if (!other.seriesLines_.isEmpty()) {
                  // A field builder holding no elements is disposed and the other list is adopted
                  // as in the plain case. The field builder is recreated only when the library
                  // flag forces field builders. Otherwise the other lines are appended through the
                  // field builder.
                  if (seriesLinesBuilder_.isEmpty()) {
                     seriesLinesBuilder_.dispose();
                     seriesLinesBuilder_ = null;
                     seriesLines_ = other.seriesLines_;
                     bitField0_ = (bitField0_ & ~0x00000004);
                     seriesLinesBuilder_ = 
                       GeneratedMessage.alwaysUseFieldBuilders
                          ? getSeriesLinesFieldBuilder() : null;
                  } else {
                     seriesLinesBuilder_.addAllMessages(other.seriesLines_);
                  }
               }
            }
            if (other.hasSecond()) {
               mergeSecond(other.getSecond());
            }
            this.mergeUnknownFields(other.getUnknownFields());
            return this;
         }
         
         @Override
         public final boolean isInitialized() {
            // Applies the same checks as the message's isInitialized but doesn't cache the answer,
            // since the builder can change between calls.
            if (!hasDetails()) {
               
               return false;
            }
            if (!hasSecond()) {
               
               return false;
            }
            if (!getDetails().isInitialized()) {
               
               return false;
            }
            for (int i = 0; i < getSeriesLinesCount(); i++) {
               if (!getSeriesLines(i).isInitialized()) {
                  
                  return false;
               }
            }
            if (!getSecond().isInitialized()) {
               
               return false;
            }
            return true;
         }
         
         @Override
         public Builder mergeFrom(
             CodedInputStream input,
             ExtensionRegistryLite extensionRegistry)
             throws IOException {
            // Parses a whole message and merges it into this builder. On a parse error, the
            // partial message attached by the parse constructor is still merged in the finally
            // block before the exception propagates, so the builder keeps whatever was read.
            RepresentivePieChart parsedMessage = null;
            try {
               parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               parsedMessage = (RepresentivePieChart) e.getUnfinishedMessage();
               throw e;
            } finally {
               if (parsedMessage != null) {
                  mergeFrom(parsedMessage);
               }
            }
            return this;
         }
         /**
          * Builder presence bits: 0x1 details, 0x2 gap, 0x8 second. Bit 0x4 instead means
          * seriesLines_ is a private mutable ArrayList rather than a shared or read-only list.
          */
         private int bitField0_;
         
         /**
          * Holds the value only while detailsBuilder_ is null. getDetailsFieldBuilder sets it to
          * null once the field builder takes over.
          */
         private PieChartDetailsProtos.PieChartDetails details_ = PieChartDetailsProtos.PieChartDetails.getDefaultInstance();
         private SingleFieldBuilder<
            PieChartDetailsProtos.PieChartDetails, PieChartDetailsProtos.PieChartDetails.Builder, PieChartDetailsProtos.PieChartDetailsOrBuilder> detailsBuilder_;
         public boolean hasDetails() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
         }
         public PieChartDetailsProtos.PieChartDetails getDetails() {
            // Reads through the field builder once one exists, since details_ is null from then
            // on.
            if (detailsBuilder_ == null) {
               return details_;
            } else {
               return detailsBuilder_.getMessage();
            }
         }
         /**
          * In the plain path, a null value throws NullPointerException before any state changes.
          * Either path sets the presence bit, replacing any earlier value rather than merging with
          * it.
          */
         public Builder setDetails(PieChartDetailsProtos.PieChartDetails value) {
            if (detailsBuilder_ == null) {
               if (value == null) {
                  throw new NullPointerException();
               }
               details_ = value;
               onChanged();
            } else {
               detailsBuilder_.setMessage(value);
            }
            bitField0_ |= 0x00000001;
            return this;
         }
         public Builder setDetails(
             PieChartDetailsProtos.PieChartDetails.Builder builderForValue) {
            if (detailsBuilder_ == null) {
               details_ = builderForValue.build();
               onChanged();
            } else {
               detailsBuilder_.setMessage(builderForValue.build());
            }
            bitField0_ |= 0x00000001;
            return this;
         }
         public Builder mergeDetails(PieChartDetailsProtos.PieChartDetails value) {
            // Merges into the current value only when the field is present and not the default
            // instance. Otherwise the given value replaces it as is. For example, merging into an
            // unset field stores the value itself, with no copy.
            if (detailsBuilder_ == null) {
               if (((bitField0_ & 0x00000001) == 0x00000001) &&
                     details_ != PieChartDetailsProtos.PieChartDetails.getDefaultInstance()) {
                  details_ =
                     PieChartDetailsProtos.PieChartDetails.newBuilder(details_).mergeFrom(value).buildPartial();
               } else {
                  details_ = value;
               }
               onChanged();
            } else {
               detailsBuilder_.mergeFrom(value);
            }
            bitField0_ |= 0x00000001;
            return this;
         }
         public Builder clearDetails() {
            // Restores the default instance and clears the presence bit. An existing field builder
            // is kept but emptied.
            if (detailsBuilder_ == null) {
               details_ = PieChartDetailsProtos.PieChartDetails.getDefaultInstance();
               onChanged();
            } else {
               detailsBuilder_.clear();
            }
            bitField0_ = (bitField0_ & ~0x00000001);
            return this;
         }
         public PieChartDetailsProtos.PieChartDetails.Builder getDetailsBuilder() {
            // Marks details present before handing out the nested builder, because edits made
            // through that builder don't pass through setDetails. After this call the field stays
            // present even if the nested builder is never touched.
            bitField0_ |= 0x00000001;
            onChanged();
            return getDetailsFieldBuilder().getBuilder();
         }
         public PieChartDetailsProtos.PieChartDetailsOrBuilder getDetailsOrBuilder() {
            // Returns a read view without creating a field builder, unlike getDetailsBuilder, and
            // doesn't set the presence bit.
            if (detailsBuilder_ != null) {
               return detailsBuilder_.getMessageOrBuilder();
            } else {
               return details_;
            }
         }
         private SingleFieldBuilder<
            PieChartDetailsProtos.PieChartDetails, PieChartDetailsProtos.PieChartDetails.Builder, PieChartDetailsProtos.PieChartDetailsOrBuilder> 
            getDetailsFieldBuilder() {
            // Creates the field builder lazily from the current value, then nulls details_ so the
            // field builder is the only holder of the value from then on.
            if (detailsBuilder_ == null) {
               detailsBuilder_ = new SingleFieldBuilder<
                  PieChartDetailsProtos.PieChartDetails, PieChartDetailsProtos.PieChartDetails.Builder, PieChartDetailsProtos.PieChartDetailsOrBuilder>(
                        getDetails(),
                        getParentForChildren(),
                        isClean());
               details_ = null;
            }
            return detailsBuilder_;
         }
         
         private float gap_ ;
         public boolean hasGap() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
         }
         public float getGap() {
            return gap_;
         }
         /**
          * Sets the bit even for 0, so an explicit 0 is written out on serialization while a
          * cleared gap is not.
          */
         public Builder setGap(float value) {
            bitField0_ |= 0x00000002;
            gap_ = value;
            onChanged();
            return this;
         }
         public Builder clearGap() {
            bitField0_ = (bitField0_ & ~0x00000002);
            gap_ = 0F;
            onChanged();
            return this;
         }
         
         /**
          * Starts as the shared immutable empty list. Bit 0x4 of bitField0_ records whether it has
          * been replaced by a private ArrayList that can be edited in place.
          */
         private List<ChartLineProtos.ChartLine> seriesLines_ =
            Collections.emptyList();
         /**
          * Copy-on-write step. The first edit after construction, after a merge that adopted
          * another list, or after buildPartial copies the current elements into a new ArrayList.
          * For example, once buildPartial has shared the list with a message, adding a line copies
          * it first, so the message's list is untouched.
          */
         private void ensureSeriesLinesIsMutable() {
            if (!((bitField0_ & 0x00000004) == 0x00000004)) {
               seriesLines_ = new ArrayList<ChartLineProtos.ChartLine>(seriesLines_);
               bitField0_ |= 0x00000004;
            }
         }
         
         private RepeatedFieldBuilder<
            ChartLineProtos.ChartLine, ChartLineProtos.ChartLine.Builder, ChartLineProtos.ChartLineOrBuilder> seriesLinesBuilder_;
         
         public List<ChartLineProtos.ChartLine> getSeriesLinesList() {
            // In the plain path this returns a read-only view, so callers must use the add, set
            // and remove methods to change lines.
            if (seriesLinesBuilder_ == null) {
               return Collections.unmodifiableList(seriesLines_);
            } else {
               return seriesLinesBuilder_.getMessageList();
            }
         }
         public int getSeriesLinesCount() {
            if (seriesLinesBuilder_ == null) {
               return seriesLines_.size();
            } else {
               return seriesLinesBuilder_.getCount();
            }
         }
         public ChartLineProtos.ChartLine getSeriesLines(int index) {
            if (seriesLinesBuilder_ == null) {
               return seriesLines_.get(index);
            } else {
               return seriesLinesBuilder_.getMessage(index);
            }
         }
         public Builder setSeriesLines(
             int index, ChartLineProtos.ChartLine value) {
            if (seriesLinesBuilder_ == null) {
               if (value == null) {
                  throw new NullPointerException();
               }
               ensureSeriesLinesIsMutable();
               seriesLines_.set(index, value);
               onChanged();
            } else {
               seriesLinesBuilder_.setMessage(index, value);
            }
            return this;
         }
         public Builder setSeriesLines(
             int index, ChartLineProtos.ChartLine.Builder builderForValue) {
            if (seriesLinesBuilder_ == null) {
               ensureSeriesLinesIsMutable();
               seriesLines_.set(index, builderForValue.build());
               onChanged();
            } else {
               seriesLinesBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
         }
         /**
          * Appends at the end. A null value throws NullPointerException in the plain path, and the
          * list is copied first if it is still shared.
          */
         public Builder addSeriesLines(ChartLineProtos.ChartLine value) {
            if (seriesLinesBuilder_ == null) {
               if (value == null) {
                  throw new NullPointerException();
               }
               ensureSeriesLinesIsMutable();
               seriesLines_.add(value);
               onChanged();
            } else {
               seriesLinesBuilder_.addMessage(value);
            }
            return this;
         }
         public Builder addSeriesLines(
             int index, ChartLineProtos.ChartLine value) {
            if (seriesLinesBuilder_ == null) {
               if (value == null) {
                  throw new NullPointerException();
               }
               ensureSeriesLinesIsMutable();
               seriesLines_.add(index, value);
               onChanged();
            } else {
               seriesLinesBuilder_.addMessage(index, value);
            }
            return this;
         }
         public Builder addSeriesLines(
             ChartLineProtos.ChartLine.Builder builderForValue) {
            if (seriesLinesBuilder_ == null) {
               ensureSeriesLinesIsMutable();
               seriesLines_.add(builderForValue.build());
               onChanged();
            } else {
               seriesLinesBuilder_.addMessage(builderForValue.build());
            }
            return this;
         }
         public Builder addSeriesLines(
             int index, ChartLineProtos.ChartLine.Builder builderForValue) {
            if (seriesLinesBuilder_ == null) {
               ensureSeriesLinesIsMutable();
               seriesLines_.add(index, builderForValue.build());
               onChanged();
            } else {
               seriesLinesBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
         }
         public Builder addAllSeriesLines(
             Iterable<? extends ChartLineProtos.ChartLine> values) {
            if (seriesLinesBuilder_ == null) {
               ensureSeriesLinesIsMutable();
               AbstractMessageLite.Builder.addAll(
                     values, seriesLines_);
               onChanged();
            } else {
               seriesLinesBuilder_.addAllMessages(values);
            }
            return this;
         }
         public Builder clearSeriesLines() {
            // Drops back to the shared empty list and clears 0x4, so the next edit allocates a
            // fresh ArrayList.
            if (seriesLinesBuilder_ == null) {
               seriesLines_ = Collections.emptyList();
               bitField0_ = (bitField0_ & ~0x00000004);
               onChanged();
            } else {
               seriesLinesBuilder_.clear();
            }
            return this;
         }
         public Builder removeSeriesLines(int index) {
            // Removes the line at index and shifts later lines left. An out-of-range index throws
            // IndexOutOfBoundsException.
            if (seriesLinesBuilder_ == null) {
               ensureSeriesLinesIsMutable();
               seriesLines_.remove(index);
               onChanged();
            } else {
               seriesLinesBuilder_.remove(index);
            }
            return this;
         }
         public ChartLineProtos.ChartLine.Builder getSeriesLinesBuilder(
             int index) {
            return getSeriesLinesFieldBuilder().getBuilder(index);
         }
         public ChartLineProtos.ChartLineOrBuilder getSeriesLinesOrBuilder(
             int index) {
            if (seriesLinesBuilder_ == null) {
               return seriesLines_.get(index); } else {
               return seriesLinesBuilder_.getMessageOrBuilder(index);
            }
         }
         public List<? extends ChartLineProtos.ChartLineOrBuilder> 
              getSeriesLinesOrBuilderList() {
            if (seriesLinesBuilder_ != null) {
               return seriesLinesBuilder_.getMessageOrBuilderList();
            } else {
               return Collections.unmodifiableList(seriesLines_);
            }
         }
         public ChartLineProtos.ChartLine.Builder addSeriesLinesBuilder() {
            // Appends a default ChartLine and returns its builder for filling in. The new line
            // counts toward getSeriesLinesCount right away.
            return getSeriesLinesFieldBuilder().addBuilder(
                  ChartLineProtos.ChartLine.getDefaultInstance());
         }
         public ChartLineProtos.ChartLine.Builder addSeriesLinesBuilder(
             int index) {
            return getSeriesLinesFieldBuilder().addBuilder(
                index, ChartLineProtos.ChartLine.getDefaultInstance());
         }
         public List<ChartLineProtos.ChartLine.Builder> 
              getSeriesLinesBuilderList() {
            return getSeriesLinesFieldBuilder().getBuilderList();
         }
         private RepeatedFieldBuilder<
            ChartLineProtos.ChartLine, ChartLineProtos.ChartLine.Builder, ChartLineProtos.ChartLineOrBuilder> 
            getSeriesLinesFieldBuilder() {
            // Hands the current list and its mutability flag (bit 0x4) to a new
            // RepeatedFieldBuilder, which then owns the elements. seriesLines_ is nulled, so every
            // accessor goes through the field builder from here on.
            if (seriesLinesBuilder_ == null) {
               seriesLinesBuilder_ = new RepeatedFieldBuilder<
                  ChartLineProtos.ChartLine, ChartLineProtos.ChartLine.Builder, ChartLineProtos.ChartLineOrBuilder>(
                        seriesLines_,
                        ((bitField0_ & 0x00000004) == 0x00000004),
                        getParentForChildren(),
                        isClean());
               seriesLines_ = null;
            }
            return seriesLinesBuilder_;
         }
         
         private SecondPlot second_ = SecondPlot.getDefaultInstance();
         private SingleFieldBuilder<
            SecondPlot, SecondPlot.Builder, SecondPlotOrBuilder> secondBuilder_;
         public boolean hasSecond() {
            // Second's presence in the builder is read from bit 0x8, independent of the list flag.
            return ((bitField0_ & 0x00000008) == 0x00000008);
         }
         public SecondPlot getSecond() {
            if (secondBuilder_ == null) {
               return second_;
            } else {
               return secondBuilder_.getMessage();
            }
         }
         /**
          * Same contract as setDetails: in the plain path a null value throws
          * NullPointerException, and the presence bit is set on both paths.
          */
         public Builder setSecond(SecondPlot value) {
            if (secondBuilder_ == null) {
               if (value == null) {
                  throw new NullPointerException();
               }
               second_ = value;
               onChanged();
            } else {
               secondBuilder_.setMessage(value);
            }
            bitField0_ |= 0x00000008;
            return this;
         }
         public Builder setSecond(
             SecondPlot.Builder builderForValue) {
            if (secondBuilder_ == null) {
               second_ = builderForValue.build();
               onChanged();
            } else {
               secondBuilder_.setMessage(builderForValue.build());
            }
            bitField0_ |= 0x00000008;
            return this;
         }
         public Builder mergeSecond(SecondPlot value) {
            // Same merge rule as mergeDetails: merge into a present, non-default value, otherwise
            // replace it. The presence bit ends up set either way.
            if (secondBuilder_ == null) {
               if (((bitField0_ & 0x00000008) == 0x00000008) &&
                     second_ != SecondPlot.getDefaultInstance()) {
                  second_ =
                     SecondPlot.newBuilder(second_).mergeFrom(value).buildPartial();
               } else {
                  second_ = value;
               }
               onChanged();
            } else {
               secondBuilder_.mergeFrom(value);
            }
            bitField0_ |= 0x00000008;
            return this;
         }
         public Builder clearSecond() {
            // Restores the default SecondPlot and clears bit 0x8. An existing field builder is
            // emptied, not dropped.
            if (secondBuilder_ == null) {
               second_ = SecondPlot.getDefaultInstance();
               onChanged();
            } else {
               secondBuilder_.clear();
            }
            bitField0_ = (bitField0_ & ~0x00000008);
            return this;
         }
         public SecondPlot.Builder getSecondBuilder() {
            // Marks second present before returning the nested builder, since changes made through
            // it bypass setSecond.
            bitField0_ |= 0x00000008;
            onChanged();
            return getSecondFieldBuilder().getBuilder();
         }
         public SecondPlotOrBuilder getSecondOrBuilder() {
            if (secondBuilder_ != null) {
               return secondBuilder_.getMessageOrBuilder();
            } else {
               return second_;
            }
         }
         private SingleFieldBuilder<
            SecondPlot, SecondPlot.Builder, SecondPlotOrBuilder> 
            getSecondFieldBuilder() {
            // Lazily moves the current value into a SingleFieldBuilder and nulls second_, so later
            // reads go through the field builder.
            if (secondBuilder_ == null) {
               secondBuilder_ = new SingleFieldBuilder<
                  SecondPlot, SecondPlot.Builder, SecondPlotOrBuilder>(
                        getSecond(),
                        getParentForChildren(),
                        isClean());
               second_ = null;
            }
            return secondBuilder_;
         }
         
      }
      
      static {
         // Default instance built without parsing: all presence bits are zero and the fields hold
         // their initFields defaults. It is returned for unset message fields and is what
         // mergeFrom compares against by identity.
         defaultInstance = new RepresentivePieChart(true);
         defaultInstance.initFields();
      }
      
      public interface SecondPlotOrBuilder
         extends MessageOrBuilder {
         boolean hasType();
         SecondPlot.RepresentiveType getType();
         boolean hasSize();
         int getSize();
         boolean hasData();
         SecondPlot.SplitData getData();
         SecondPlot.SplitDataOrBuilder getDataOrBuilder();
      }
      /**
       * Nested message with an enum type (field 1, required), an int size (field 2) and a
       * SplitData (field 3). Presence bits 0x1, 0x2 and 0x4 mean the same thing in the message and
       * in its builder.
       */
      public  static final class SecondPlot extends
         GeneratedMessage
         implements SecondPlotOrBuilder {
         // Use SecondPlot.newBuilder() to construct.
         private SecondPlot(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
         }
         private SecondPlot(boolean noInit) { 
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
         }
         
         private static final SecondPlot defaultInstance;
         public static SecondPlot getDefaultInstance() {
            return defaultInstance;
         }
         
         @Override
         public SecondPlot getDefaultInstanceForType() {
            return defaultInstance;
         }
         
         @Override
         public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
         }
         /**
          * Collects unrecognised tags and enum numbers with no matching constant, so both are
          * written back out unchanged.
          */
         private final UnknownFieldSet unknownFields;
         /**
          * Reads tags until 0 or an end-group tag. It has no repeated fields, so it needs no local
          * mutability flags, and the finally block only builds the unknown fields.
          */
         private SecondPlot(
               CodedInputStream input,
               ExtensionRegistryLite extensionRegistry)
               throws InvalidProtocolBufferException {
            initFields();
            UnknownFieldSet.Builder unknownFields =
               UnknownFieldSet.newBuilder();
            try {
               boolean done = false;
               while (!done) {
                  int tag = input.readTag();
                  switch (tag) {
                     case 0:
                        done = true;
                        break;
                     default: {
                        if (!parseUnknownField(input, unknownFields,
                              extensionRegistry, tag)) {
                           done = true;
                        }
                        break;
                     }
                     // Tag 8 is field 1 with wire type 0 (varint). A number with no
                     // RepresentiveType constant, such as 7, is kept as an unknown varint field 1
                     // and leaves hasType false, so isInitialized then fails. On write, that
                     // number is emitted again from unknownFields.
                     case 8: {
                        int rawValue = input.readEnum();
                        RepresentiveType value = RepresentiveType.valueOf(rawValue);
                        if (value == null) {
                           unknownFields.mergeVarintField(1, rawValue);
                        } else {
                           bitField0_ |= 0x00000001;
                           type_ = value;
                        }
                        break;
                     }
                     // Tag 16 is field 2 as a varint read into an int32. A later occurrence
                     // overwrites an earlier one.
                     case 16: {
                        bitField0_ |= 0x00000002;
                        size_ = input.readInt32();
                        break;
                     }
                     // Tag 26 is field 3, length-delimited. Repeated occurrences merge into the
                     // earlier SplitData rather than replacing it.
                     case 26: {
                        SplitData.Builder subBuilder = null;
                        if (((bitField0_ & 0x00000004) == 0x00000004)) {
                           subBuilder = data_.toBuilder();
                        }
                        data_ = input.readMessage(SplitData.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                           subBuilder.mergeFrom(data_);
                           data_ = subBuilder.buildPartial();
                        }
                        bitField0_ |= 0x00000004;
                        break;
                     }
                  }
               }
            } catch (InvalidProtocolBufferException e) {
               throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
               throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
               this.unknownFields = unknownFields.build();
               makeExtensionsImmutable();
            }
         }
         public static final Descriptors.Descriptor
             getDescriptor() {
            return RepresentivePieChartProtos.secondPlotDescriptor;
         }
         
         @Override
         protected FieldAccessorTable
             internalGetFieldAccessorTable() {
            return RepresentivePieChartProtos.secondPlotFieldAccessorTable
                     .ensureFieldAccessorsInitialized(
                        SecondPlot.class, Builder.class);
         }
         
         /**
          * Parser used by every static parse method of SecondPlot and by the chart's parse
          * constructor for field 4.
          */
         public static Parser<SecondPlot> PARSER =
             new AbstractParser<SecondPlot>() {
               @Override
               public SecondPlot parsePartialFrom(
                  CodedInputStream input,
                  ExtensionRegistryLite extensionRegistry)
                  throws InvalidProtocolBufferException {
                  return new SecondPlot(input, extensionRegistry);
               }
         };
         
         @Override
         public Parser<SecondPlot> getParserForType() {
            return PARSER;
         }
         /**
          * Each constant's constructor takes its declaration index and its wire number; for these
          * two constants the values coincide, PIE being 0 and BAR being 1. getNumber returns the
          * wire number, while the descriptor methods use the index.
          */
         public enum RepresentiveType
            implements ProtocolMessageEnum {
            PIE(0, 0),
            BAR(1, 1),
            ;
            
            public static final int PIE_VALUE = 0;
            public static final int BAR_VALUE = 1;
            
            
            public final int getNumber() { return value; }
            
            /**
             * Maps a wire number to its constant and returns null for any other number. The parse
             * constructor relies on that null to send the number to unknown fields.
             */
            public static RepresentiveType valueOf(int value) {
               switch (value) {
                  case 0: return PIE;
                  case 1: return BAR;
                  default: return null;
               }
            }
            
            public static Internal.EnumLiteMap<RepresentiveType>
            internalGetValueMap() {
               return internalValueMap;
            }
            /**
             * Lookup by wire number used by the library. It delegates to valueOf, so unknown
             * numbers give null here as well.
             */
            private static Internal.EnumLiteMap<RepresentiveType>
                internalValueMap =
                  new Internal.EnumLiteMap<RepresentiveType>() {
                    @Override
                    public RepresentiveType findValueByNumber(int number) {
                      return RepresentiveType.valueOf(number);
                    }
            };
            
            public final Descriptors.EnumValueDescriptor getValueDescriptor() {
              // Uses the declaration index into the descriptor's value list, so the constant order
              // here must match the value order in the descriptor.
              return getDescriptor().getValues().get(index);
            }
            public final Descriptors.EnumDescriptor getDescriptorForType() {
               return getDescriptor();
            }
            public static final Descriptors.EnumDescriptor
                getDescriptor() {
               return SecondPlot.getDescriptor().getEnumTypes().get(0);
            }
            
            private static final RepresentiveType[] VALUES = values();
            
            /**
             * Rejects a descriptor from any other enum type with IllegalArgumentException, then
             * indexes VALUES by the descriptor's position. The declaration order must therefore
             * line up with the descriptor order.
             */
            public static RepresentiveType valueOf(
                Descriptors.EnumValueDescriptor desc) {
               if (desc.getType() != getDescriptor()) {
                 throw new IllegalArgumentException(
                   "EnumValueDescriptor is not for this type.");
               }
               return VALUES[desc.getIndex()];
            }
            
            private final int index;
            private final int value;
            
            private RepresentiveType(int index, int value) {
               this.index = index;
               this.value = value;
            }
            
         }
         
         public interface SplitDataOrBuilder
            extends MessageOrBuilder {
            boolean hasType();
            SplitData.SplitType getType();
            boolean hasPos();
            int getPos();
            boolean hasPercent();
            float getPercent();
            boolean hasValue();
            float getValue();
            List<Integer> getCustomList();
            int getCustomCount();
            int getCustom(int index);
         }
         /**
          * Leaf message with an enum split type, an int pos, two floats (percent and value) and a
          * repeated int custom list. It declares no required fields, so any instance counts as
          * initialized.
          */
         public  static final class SplitData extends
            GeneratedMessage
            implements SplitDataOrBuilder {
            // Use SplitData.newBuilder() to construct.
            private SplitData(GeneratedMessage.Builder<?> builder) {
               super(builder);
               this.unknownFields = builder.getUnknownFields();
            }
            private SplitData(boolean noInit) { 
               this.unknownFields = UnknownFieldSet.getDefaultInstance();
            }
            
            private static final SplitData defaultInstance;
            public static SplitData getDefaultInstance() {
               return defaultInstance;
            }
            
            @Override
            public SplitData getDefaultInstanceForType() {
               return defaultInstance;
            }
            
            @Override
            public final UnknownFieldSet getUnknownFields() {
               return this.unknownFields;
            }
            private final UnknownFieldSet unknownFields;
            /**
             * Reads tags until 0 or an end-group tag. The custom list accepts both one value per
             * record and packed blocks, in any mix, and the results are appended in stream order.
             */
            private SplitData(
                  CodedInputStream input,
                  ExtensionRegistryLite extensionRegistry)
                  throws InvalidProtocolBufferException {
               initFields();
               // Bit 0x10 here means custom_ has been swapped for a fresh ArrayList; it is
               // unrelated to the presence bits in bitField0_.
               int mutable_bitField0_ = 0;
               UnknownFieldSet.Builder unknownFields =
                  UnknownFieldSet.newBuilder();
               try {
                  boolean done = false;
                  while (!done) {
                     int tag = input.readTag();
                     switch (tag) {
                        case 0:
                           done = true;
                           break;
                        default: {
                           if (!parseUnknownField(input, unknownFields,
                                 extensionRegistry, tag)) {
                              done = true;
                           }
                           break;
                        }
                        // Tag 8 is field 1, varint. The valid numbers are 1 to 4; 0, for example,
                        // has no constant, so it goes to unknown fields and leaves type_ at POS
                        // with hasType false.
                        case 8: {
                           int rawValue = input.readEnum();
                           SplitType value = SplitType.valueOf(rawValue);
                           if (value == null) {
                              unknownFields.mergeVarintField(1, rawValue);
                           } else {
                              bitField0_ |= 0x00000001;
                              type_ = value;
                           }
                           break;
                        }
                        // Tag 16 is field 2, a varint read as int32.
                        case 16: {
                           bitField0_ |= 0x00000002;
                           pos_ = input.readInt32();
                           break;
                        }
                        // Tag 29 is field 3 with wire type 5 (fixed 32-bit): 3 shifted left 3 is
                        // 24, plus 5. It is read as a float.
                        case 29: {
                           bitField0_ |= 0x00000004;
                           percent_ = input.readFloat();
                           break;
                        }
                        // Tag 37 is field 4, fixed 32-bit (32 plus 5), read as a float.
                        case 37: {
                           bitField0_ |= 0x00000008;
                           value_ = input.readFloat();
                           break;
                        }
                        // Tag 40 is field 5 with wire type 0: one custom value per record,
                        // appended to the list.
                        case 40: {
                           if (!((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
                              custom_ = new ArrayList<Integer>();
                              mutable_bitField0_ |= 0x00000010;
                           }
                           custom_.add(input.readInt32());
                           break;
                        }
                        // Tag 42 is field 5, length-delimited. pushLimit caps reads at the
                        // declared length, so the loop stops at the end of the block; for example,
                        // a length of 3 holding the varints 1 and 300 adds two values. popLimit
                        // then restores the outer limit.
                        case 42: {
                           // packed encoding of the Custom values
                           int length = input.readRawVarint32();
                           int limit = input.pushLimit(length);
                           // The list is allocated only if bytes remain, so a zero-length block
                           // leaves the shared empty list in place.
                           if (!((mutable_bitField0_ & 0x00000010) == 0x00000010) && input.getBytesUntilLimit() > 0) {
                              custom_ = new ArrayList<Integer>();
                              mutable_bitField0_ |= 0x00000010;
                           }
                           while (input.getBytesUntilLimit() > 0) {
                              custom_.add(input.readInt32());
                           }
                           input.popLimit(limit);
                           break;
                        }
                     }
                  }
               } catch (InvalidProtocolBufferException e) {
                  throw e.setUnfinishedMessage(this);
               } catch (IOException e) {
                  throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
               } finally {
                  // Wraps the list read-only only if it was allocated; otherwise custom_ is still
                  // the immutable empty list from initFields.
                  if (((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
                     custom_ = Collections.unmodifiableList(custom_);
                  }
                  this.unknownFields = unknownFields.build();
                  makeExtensionsImmutable();
               }
            }
            public static final Descriptors.Descriptor
                getDescriptor() {
               return RepresentivePieChartProtos.splitDataDescriptor;
            }
            
            @Override
            protected FieldAccessorTable
                internalGetFieldAccessorTable() {
               return RepresentivePieChartProtos.splitDataFieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                           SplitData.class, Builder.class);
            }
            
            /**
             * Parser used by every static parse method of SplitData and by SecondPlot's parse
             * constructor for field 3.
             */
            public static Parser<SplitData> PARSER =
                new AbstractParser<SplitData>() {
                  @Override
                  public SplitData parsePartialFrom(
                     CodedInputStream input,
                     ExtensionRegistryLite extensionRegistry)
                     throws InvalidProtocolBufferException {
                     return new SplitData(input, extensionRegistry);
                  }
            };
            
            @Override
            public Parser<SplitData> getParserForType() {
               return PARSER;
            }
            /**
             * Wire numbers start at 1 while declaration indexes start at 0; PERCENT, for example,
             * is index 1 but number 2. getNumber and valueOf(int) use numbers, and the descriptor
             * lookups use indexes.
             */
            public enum SplitType
               implements ProtocolMessageEnum {
               POS(0, 1),
               PERCENT(1, 2),
               VALUE(2, 3),
               CUSTOM(3, 4),
               ;
               
               public static final int POS_VALUE = 1;
               public static final int PERCENT_VALUE = 2;
               public static final int VALUE_VALUE = 3;
               public static final int CUSTOM_VALUE = 4;
               
               
               public final int getNumber() { return value; }
               
               /**
                * Returns null for any number outside 1 to 4, including 0. The parse constructor
                * then stores the number among the unknown fields.
                */
               public static SplitType valueOf(int value) {
                  switch (value) {
                     case 1: return POS;
                     case 2: return PERCENT;
                     case 3: return VALUE;
                     case 4: return CUSTOM;
                     default: return null;
                  }
               }
               
               public static Internal.EnumLiteMap<SplitType>
               internalGetValueMap() {
                  return internalValueMap;
               }
               private static Internal.EnumLiteMap<SplitType>
                   internalValueMap =
                     new Internal.EnumLiteMap<SplitType>() {
                       @Override
                       public SplitType findValueByNumber(int number) {
                         return SplitType.valueOf(number);
                       }
               };
               
               public final Descriptors.EnumValueDescriptor getValueDescriptor() {
                 return getDescriptor().getValues().get(index);
               }
               public final Descriptors.EnumDescriptor getDescriptorForType() {
                  return getDescriptor();
               }
               public static final Descriptors.EnumDescriptor
                   getDescriptor() {
                  return SplitData.getDescriptor().getEnumTypes().get(0);
               }
               
               private static final SplitType[] VALUES = values();
               
               /**
                * Indexes VALUES by the descriptor's position, which follows the declaration order
                * POS, PERCENT, VALUE, CUSTOM.
                */
               public static SplitType valueOf(
                   Descriptors.EnumValueDescriptor desc) {
                  if (desc.getType() != getDescriptor()) {
                    throw new IllegalArgumentException(
                      "EnumValueDescriptor is not for this type.");
                  }
                  return VALUES[desc.getIndex()];
               }
               
               private final int index;
               private final int value;
               
               private SplitType(int index, int value) {
                  this.index = index;
                  this.value = value;
               }
               
            }
            
            /**
             * Presence bits: 0x1 type, 0x2 pos, 0x4 percent, 0x8 value. The custom list carries no
             * bit and is judged by its size.
             */
            private int bitField0_;
            public static final int TYPE_FIELD_NUMBER = 1;
            private SplitType type_;
            @Override
            public boolean hasType() {
               return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            @Override
            public SplitType getType() {
               return type_;
            }
            
            public static final int POS_FIELD_NUMBER = 2;
            private int pos_;
            @Override
            public boolean hasPos() {
               return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            @Override
            public int getPos() {
               return pos_;
            }
            
            public static final int PERCENT_FIELD_NUMBER = 3;
            private float percent_;
            @Override
            public boolean hasPercent() {
               return ((bitField0_ & 0x00000004) == 0x00000004);
            }
            @Override
            public float getPercent() {
               return percent_;
            }
            
            public static final int VALUE_FIELD_NUMBER = 4;
            private float value_;
            @Override
            public boolean hasValue() {
               return ((bitField0_ & 0x00000008) == 0x00000008);
            }
            @Override
            public float getValue() {
               return value_;
            }
            
            public static final int CUSTOM_FIELD_NUMBER = 5;
            private List<Integer> custom_;
            @Override
            public List<Integer>
                getCustomList() {
               return custom_;
            }
            @Override
            public int getCustomCount() {
               return custom_.size();
            }
            @Override
            public int getCustom(int index) {
               return custom_.get(index);
            }
            
            /**
             * Sets every field to its default. type_ becomes POS, the first declared SplitType,
             * whose wire number is 1.
             */
            private void initFields() {
               type_ = SplitType.POS;
               pos_ = 0;
               percent_ = 0F;
               value_ = 0F;
               custom_ = Collections.emptyList();
            }
            private byte memoizedIsInitialized = -1;
            @Override
            public final boolean isInitialized() {
               byte isInitialized = memoizedIsInitialized;
               if (isInitialized == 1) return true;
               if (isInitialized == 0) return false;
               
               memoizedIsInitialized = 1;
               return true;
            }
            
            @Override
            public void writeTo(CodedOutputStream output)
                                throws IOException {
               // Caches the size before writing, as in the other messages. Fields are written in
               // field-number order, then the unknown fields.
               getSerializedSize();
               if (((bitField0_ & 0x00000001) == 0x00000001)) {
                  output.writeEnum(1, type_.getNumber());
               }
               if (((bitField0_ & 0x00000002) == 0x00000002)) {
                  output.writeInt32(2, pos_);
               }
               if (((bitField0_ & 0x00000004) == 0x00000004)) {
                  output.writeFloat(3, percent_);
               }
               if (((bitField0_ & 0x00000008) == 0x00000008)) {
                  output.writeFloat(4, value_);
               }
               // Custom values are written unpacked, one tag-40 record per value, although the
               // parser also accepts the packed form.
               for (int i = 0; i < custom_.size(); i++) {
                  output.writeInt32(5, custom_.get(i));
               }
               getUnknownFields().writeTo(output);
            }
            
            private int memoizedSerializedSize = -1;
            @Override
            public int getSerializedSize() {
               int size = memoizedSerializedSize;
               if (size != -1) return size;
            
               size = 0;
               if (((bitField0_ & 0x00000001) == 0x00000001)) {
                  // An enum costs one tag byte plus the varint of its wire number. SplitType
                  // numbers 1 to 4 each fit in one byte, so a present type adds 2 bytes.
                  size += CodedOutputStream
                    .computeEnumSize(1, type_.getNumber());
               }
               if (((bitField0_ & 0x00000002) == 0x00000002)) {
                  size += CodedOutputStream
                    .computeInt32Size(2, pos_);
               }
               if (((bitField0_ & 0x00000004) == 0x00000004)) {
                  size += CodedOutputStream
                    .computeFloatSize(3, percent_);
               }
               if (((bitField0_ & 0x00000008) == 0x00000008)) {
                  size += CodedOutputStream
                    .computeFloatSize(4, value_);
               }
               {
                  // Each value's varint size plus one byte per value for the tag, since field 5
                  // with wire type 0 encodes as the single byte 40. Values 1 and 300 take 1 plus 2
                  // data bytes plus 2 tag bytes, which is 5. A negative value takes 10 data bytes.
                  int dataSize = 0;
                  for (int i = 0; i < custom_.size(); i++) {
                    dataSize += CodedOutputStream
                      .computeInt32SizeNoTag(custom_.get(i));
                  }
                  size += dataSize;
                  size += 1 * getCustomList().size();
               }
               size += getUnknownFields().getSerializedSize();
               memoizedSerializedSize = size;
               return size;
            }
            
            private static final long serialVersionUID = 0L;
            @Override
            protected Object writeReplace()
                throws ObjectStreamException {
               return super.writeReplace();
            }
            
            public static SplitData parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
               return PARSER.parseFrom(data);
            }
            public static SplitData parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
               return PARSER.parseFrom(data, extensionRegistry);
            }
            public static SplitData parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
               return PARSER.parseFrom(data);
            }
            public static SplitData parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
               return PARSER.parseFrom(data, extensionRegistry);
            }
            public static SplitData parseFrom(InputStream input)
                throws IOException {
               return PARSER.parseFrom(input);
            }
            public static SplitData parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
               return PARSER.parseFrom(input, extensionRegistry);
            }
            public static SplitData parseDelimitedFrom(InputStream input)
                throws IOException {
               return PARSER.parseDelimitedFrom(input);
            }
            public static SplitData parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
               return PARSER.parseDelimitedFrom(input, extensionRegistry);
            }
            public static SplitData parseFrom(CodedInputStream input)
                throws IOException {
               return PARSER.parseFrom(input);
            }
            public static SplitData parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
               return PARSER.parseFrom(input, extensionRegistry);
            }
            
            public static Builder newBuilder() { return Builder.create(); }
            @Override
            public Builder newBuilderForType() { return newBuilder(); }
            /**
             * Starts from an empty builder and merges the prototype, so scalars carry over only
             * where their bits are set, and custom values are copied in.
             */
            public static Builder newBuilder(SplitData prototype) {
               return newBuilder().mergeFrom(prototype);
            }
            @Override
            public Builder toBuilder() { return newBuilder(this); }
            
            @Override
            protected Builder newBuilderForType(
                BuilderParent parent) {
               Builder builder = new Builder(parent);
               return builder;
            }
            /**
             * Has no nested message fields, so there are no field builders and
             * maybeForceBuilderInitialization does nothing. Bits 0x1 to 0x8 match the message,
             * while 0x10 means custom_ is a private mutable ArrayList.
             */
            public static final class Builder extends
                GeneratedMessage.Builder<Builder>
               implements SplitDataOrBuilder {
               public static final Descriptors.Descriptor
                   getDescriptor() {
                  return RepresentivePieChartProtos.splitDataDescriptor;
               }
               
               @Override
               protected FieldAccessorTable
                   internalGetFieldAccessorTable() {
                  return RepresentivePieChartProtos.splitDataFieldAccessorTable
                           .ensureFieldAccessorsInitialized(
                              SplitData.class, Builder.class);
               }
               
               // Construct using SplitData.newBuilder()
               private Builder() {
                  maybeForceBuilderInitialization();
               }
               
               private Builder(
                   BuilderParent parent) {
                  super(parent);
                  maybeForceBuilderInitialization();
               }
               private void maybeForceBuilderInitialization() {
                  if (GeneratedMessage.alwaysUseFieldBuilders) {
                  }
               }
               private static Builder create() {
                  return new Builder();
               }
               
               @Override
               public Builder clear() {
                  // Resets every scalar to its default and clears its bit. custom_ returns to the
                  // shared empty list with 0x10 cleared, so the next add allocates a fresh list.
                  super.clear();
                  type_ = SplitType.POS;
                  bitField0_ = (bitField0_ & ~0x00000001);
                  pos_ = 0;
                  bitField0_ = (bitField0_ & ~0x00000002);
                  percent_ = 0F;
                  bitField0_ = (bitField0_ & ~0x00000004);
                  value_ = 0F;
                  bitField0_ = (bitField0_ & ~0x00000008);
                  custom_ = Collections.emptyList();
                  bitField0_ = (bitField0_ & ~0x00000010);
                  return this;
               }
               
               @Override
               public Builder clone() {
                  return create().mergeFrom(buildPartial());
               }
               
               @Override
               public Descriptors.Descriptor
                   getDescriptorForType() {
                  return RepresentivePieChartProtos.splitDataDescriptor;
               }
               
               @Override
               public SplitData getDefaultInstanceForType() {
                  return SplitData.getDefaultInstance();
               }
               
               @Override
               public SplitData build() {
                  // Never throws for missing fields, since isInitialized always holds for
                  // SplitData; the check is kept for the common Builder contract.
                  SplitData result = buildPartial();
                  if (!result.isInitialized()) {
                     throw newUninitializedMessageException(result);
                  }
                  return result;
               }
               
               @Override
               public SplitData buildPartial() {
                  // Scalar values are copied whether or not their bit is set, so an unset field
                  // carries its default. Only bits 0x1 to 0x8 move into the message; 0x10 stays
                  // behind.
                  SplitData result = new SplitData(this);
                  int from_bitField0_ = bitField0_;
                  int to_bitField0_ = 0;
                  if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                     to_bitField0_ |= 0x00000001;
                  }
                  result.type_ = type_;
                  if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                     to_bitField0_ |= 0x00000002;
                  }
                  result.pos_ = pos_;
                  if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                     to_bitField0_ |= 0x00000004;
                  }
                  result.percent_ = percent_;
                  if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                     to_bitField0_ |= 0x00000008;
                  }
                  result.value_ = value_;
                  // The custom list is shared with the message after being wrapped read-only.
                  // Clearing 0x10 makes the builder copy the list before its next edit, leaving
                  // the message's list unchanged.
                  if (((bitField0_ & 0x00000010) == 0x00000010)) {
                     custom_ = Collections.unmodifiableList(custom_);
                     bitField0_ = (bitField0_ & ~0x00000010);
                  }
                  result.custom_ = custom_;
                  result.bitField0_ = to_bitField0_;
                  onBuilt();
                  return result;
               }
               
               @Override
               public Builder mergeFrom(Message other) {
                  // Uses the typed merge for SplitData and the superclass's descriptor-driven
                  // merge for any other message.
                  if (other instanceof SplitData) {
                     return mergeFrom((SplitData)other);
                  } else {
                     super.mergeFrom(other);
                     return this;
                  }
               }
               
               public Builder mergeFrom(SplitData other) {
                  // Scalars present in other overwrite, including explicit default values. Custom
                  // values are appended, so [1, 2] merged with [3] gives [1, 2, 3]. An empty
                  // builder list adopts the other list directly and clears 0x10.
                  if (other == SplitData.getDefaultInstance()) return this;
                  if (other.hasType()) {
                     setType(other.getType());
                  }
                  if (other.hasPos()) {
                     setPos(other.getPos());
                  }
                  if (other.hasPercent()) {
                     setPercent(other.getPercent());
                  }
                  if (other.hasValue()) {
                     setValue(other.getValue());
                  }
                  if (!other.custom_.isEmpty()) {
                     if (custom_.isEmpty()) {
                        custom_ = other.custom_;
                        bitField0_ = (bitField0_ & ~0x00000010);
                     } else {
                        ensureCustomIsMutable();
                        custom_.addAll(other.custom_);
                     }
                     onChanged();
                  }
                  this.mergeUnknownFields(other.getUnknownFields());
                  return this;
               }
               
               @Override
               public final boolean isInitialized() {
                  // Always true because SplitData has no required fields.
                  return true;
               }
               
               @Override
               public Builder mergeFrom(
                   CodedInputStream input,
                   ExtensionRegistryLite extensionRegistry)
                   throws IOException {
                  // Parses and merges, and on failure still merges the partial message attached to
                  // the exception before rethrowing it.
                  SplitData parsedMessage = null;
                  try {
                     parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                  } catch (InvalidProtocolBufferException e) {
                     parsedMessage = (SplitData) e.getUnfinishedMessage();
                     throw e;
                  } finally {
                     if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                     }
                  }
                  return this;
               }
               private int bitField0_;
               
               private SplitType type_ = SplitType.POS;
               public boolean hasType() {
                  return ((bitField0_ & 0x00000001) == 0x00000001);
               }
               public SplitType getType() {
                  return type_;
               }
               public Builder setType(SplitType value) {
                  // Null is rejected because the enum field must always hold a constant. Use
                  // clearType to unset it.
                  if (value == null) {
                     throw new NullPointerException();
                  }
                  bitField0_ |= 0x00000001;
                  type_ = value;
                  onChanged();
                  return this;
               }
               public Builder clearType() {
                  // Clearing restores POS and drops the bit, so the field is no longer written
                  // out.
                  bitField0_ = (bitField0_ & ~0x00000001);
                  type_ = SplitType.POS;
                  onChanged();
                  return this;
               }
               
               private int pos_ ;
               public boolean hasPos() {
                  return ((bitField0_ & 0x00000002) == 0x00000002);
               }
               public int getPos() {
                  return pos_;
               }
               public Builder setPos(int value) {
                  // The bit is set even for 0, so an explicit 0 is serialized, whereas a cleared
                  // pos is not.
                  bitField0_ |= 0x00000002;
                  pos_ = value;
                  onChanged();
                  return this;
               }
               public Builder clearPos() {
                  bitField0_ = (bitField0_ & ~0x00000002);
                  pos_ = 0;
                  onChanged();
                  return this;
               }
               
               private float percent_ ;
               public boolean hasPercent() {
                  return ((bitField0_ & 0x00000004) == 0x00000004);
               }
               public float getPercent() {
                  return percent_;
               }
               public Builder setPercent(float value) {
                  // The presence bit makes an explicit 0.0 distinct from an unset percent when
                  // writing.
                  bitField0_ |= 0x00000004;
                  percent_ = value;
                  onChanged();
                  return this;
               }
               public Builder clearPercent() {
                  bitField0_ = (bitField0_ & ~0x00000004);
                  percent_ = 0F;
                  onChanged();
                  return this;
               }
               
               private float value_ ;
               public boolean hasValue() {
                  return ((bitField0_ & 0x00000008) == 0x00000008);
               }
               public float getValue() {
                  return value_;
               }
               public Builder setValue(float value) {
                  // Same rule as setPercent: any value set here, including 0, is written out.
                  bitField0_ |= 0x00000008;
                  value_ = value;
                  onChanged();
                  return this;
               }
               public Builder clearValue() {
                  bitField0_ = (bitField0_ & ~0x00000008);
                  value_ = 0F;
                  onChanged();
                  return this;
               }
               
               /**
                * Starts as the shared immutable empty list. Bit 0x10 records whether it has been
                * replaced by a private ArrayList.
                */
               private List<Integer> custom_ = Collections.emptyList();
               /**
                * Copy-on-write: the first edit after construction, after adopting another list, or
                * after buildPartial copies the elements into a new ArrayList. Only then may
                * custom_ be changed in place.
                */
               private void ensureCustomIsMutable() {
                  if (!((bitField0_ & 0x00000010) == 0x00000010)) {
                     custom_ = new ArrayList<Integer>(custom_);
                     bitField0_ |= 0x00000010;
                  }
               }
               public List<Integer>
                   getCustomList() {
                  return Collections.unmodifiableList(custom_);
               }
               public int getCustomCount() {
                  return custom_.size();
               }
               public int getCustom(int index) {
                  return custom_.get(index);
               }
               public Builder setCustom(
                   int index, int value) {
                  ensureCustomIsMutable();
                  custom_.set(index, value);
                  onChanged();
                  return this;
               }
               public Builder addCustom(int value) {
                  ensureCustomIsMutable();
                  custom_.add(value);
                  onChanged();
                  return this;
               }
               public Builder addAllCustom(
                   Iterable<? extends Integer> values) {
                  ensureCustomIsMutable();
                  AbstractMessageLite.Builder.addAll(
                        values, custom_);
                  onChanged();
                  return this;
               }
               public Builder clearCustom() {
                  // Returns to the shared empty list and clears 0x10, so the next add allocates a
                  // fresh list.
                  custom_ = Collections.emptyList();
                  bitField0_ = (bitField0_ & ~0x00000010);
                  onChanged();
                  return this;
               }
               
            }
            
            static {
               // Default SplitData with no bits set and with POS, zeros and an empty list.
               // mergeFrom compares against it by identity.
               defaultInstance = new SplitData(true);
               defaultInstance.initFields();
            }
            
         }
         
         /**
          * Presence bits: 0x1 type, 0x2 size, 0x4 data.
          */
         private int bitField0_;
         public static final int TYPE_FIELD_NUMBER = 1;
         private RepresentiveType type_;
         @Override
         public boolean hasType() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
         }
         @Override
         public RepresentiveType getType() {
            return type_;
         }
         
         public static final int SIZE_FIELD_NUMBER = 2;
         private int size_;
         @Override
         public boolean hasSize() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
         }
         @Override
         public int getSize() {
            return size_;
         }
         
         public static final int DATA_FIELD_NUMBER = 3;
         private SplitData data_;
         @Override
         public boolean hasData() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
         }
         @Override
         public SplitData getData() {
            return data_;
         }
         @Override
         public SplitDataOrBuilder getDataOrBuilder() {
            return data_;
         }
         
         /**
          * Defaults: PIE for type, 0 for size and the SplitData default instance for data.
          */
         private void initFields() {
            type_ = RepresentiveType.PIE;
            size_ = 0;
            data_ = SplitData.getDefaultInstance();
         }
         private byte memoizedIsInitialized = -1;
         @Override
         public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;
            
            if (!hasType()) {
               memoizedIsInitialized = 0;
               return false;
            }
            memoizedIsInitialized = 1;
            return true;
         }
         
         @Override
         public void writeTo(CodedOutputStream output)
                             throws IOException {
            // Caches sizes first so that writeMessage for data can emit its length prefix. Fields
            // are written in number order, followed by the unknown fields.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
               output.writeEnum(1, type_.getNumber());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
               output.writeInt32(2, size_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
               output.writeMessage(3, data_);
            }
            getUnknownFields().writeTo(output);
         }
         
         private int memoizedSerializedSize = -1;
         @Override
         public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;
         
            size = 0;
            // Type BAR and size 10 give 2 plus 2, so 4 bytes: each is a tag byte plus a one-byte
            // varint. A negative size would take 10 varint bytes.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
               size += CodedOutputStream
                 .computeEnumSize(1, type_.getNumber());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
               size += CodedOutputStream
                 .computeInt32Size(2, size_);
            }
            // A present data field adds one tag byte, a varint length and the SplitData's own
            // size.
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
               size += CodedOutputStream
                 .computeMessageSize(3, data_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
         }
         
         private static final long serialVersionUID = 0L;
         @Override
         protected Object writeReplace()
             throws ObjectStreamException {
            return super.writeReplace();
         }
         
         public static SecondPlot parseFrom(
             ByteString data)
             throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
         }
         public static SecondPlot parseFrom(
             ByteString data,
             ExtensionRegistryLite extensionRegistry)
             throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
         }
         public static SecondPlot parseFrom(byte[] data)
             throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
         }
         public static SecondPlot parseFrom(
             byte[] data,
             ExtensionRegistryLite extensionRegistry)
             throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
         }
         public static SecondPlot parseFrom(InputStream input)
             throws IOException {
            return PARSER.parseFrom(input);
         }
         public static SecondPlot parseFrom(
             InputStream input,
             ExtensionRegistryLite extensionRegistry)
             throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
         }
         public static SecondPlot parseDelimitedFrom(InputStream input)
             throws IOException {
            return PARSER.parseDelimitedFrom(input);
         }
         public static SecondPlot parseDelimitedFrom(
             InputStream input,
             ExtensionRegistryLite extensionRegistry)
             throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
         }
         public static SecondPlot parseFrom(CodedInputStream input)
             throws IOException {
            return PARSER.parseFrom(input);
         }
         public static SecondPlot parseFrom(
             CodedInputStream input,
             ExtensionRegistryLite extensionRegistry)
             throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
         }
         
         public static Builder newBuilder() { return Builder.create(); }
         @Override
         public Builder newBuilderForType() { return newBuilder(); }
         /**
          * Starts from an empty builder and merges the prototype, so only its present fields
          * become set.
          */
         public static Builder newBuilder(SecondPlot prototype) {
            return newBuilder().mergeFrom(prototype);
         }
         @Override
         public Builder toBuilder() { return newBuilder(this); }
         
         @Override
         protected Builder newBuilderForType(
             BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
         }
         /**
          * Uses the same field-builder pattern as the chart builder, but only for data. Bits 0x1
          * type, 0x2 size and 0x4 data have the same meaning as in the message.
          */
         public static final class Builder extends
             GeneratedMessage.Builder<Builder>
            implements SecondPlotOrBuilder {
            public static final Descriptors.Descriptor
                getDescriptor() {
               return RepresentivePieChartProtos.secondPlotDescriptor;
            }
            
            @Override
            protected FieldAccessorTable
                internalGetFieldAccessorTable() {
               return RepresentivePieChartProtos.secondPlotFieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                           SecondPlot.class, Builder.class);
            }
            
            // Construct using SecondPlot.newBuilder()
            private Builder() {
               maybeForceBuilderInitialization();
            }
            
            private Builder(
                BuilderParent parent) {
               super(parent);
               maybeForceBuilderInitialization();
            }
            /**
             * Creates the data field builder up front only when the library flag is set, which
             * nulls data_ from the start.
             */
            private void maybeForceBuilderInitialization() {
               if (GeneratedMessage.alwaysUseFieldBuilders) {
                  getDataFieldBuilder();
               }
            }
            private static Builder create() {
               return new Builder();
            }
            
            @Override
            public Builder clear() {
               // Resets type to PIE and size to 0 and clears all three bits. An existing data
               // field builder is emptied rather than dropped.
               super.clear();
               type_ = RepresentiveType.PIE;
               bitField0_ = (bitField0_ & ~0x00000001);
               size_ = 0;
               bitField0_ = (bitField0_ & ~0x00000002);
               if (dataBuilder_ == null) {
                  data_ = SplitData.getDefaultInstance();
               } else {
                  dataBuilder_.clear();
               }
               bitField0_ = (bitField0_ & ~0x00000004);
               return this;
            }
            
            @Override
            public Builder clone() {
               // Copies through buildPartial, so a builder without a type can still be cloned.
               return create().mergeFrom(buildPartial());
            }
            
            @Override
            public Descriptors.Descriptor
                getDescriptorForType() {
               return RepresentivePieChartProtos.secondPlotDescriptor;
            }
            
            @Override
            public SecondPlot getDefaultInstanceForType() {
               return SecondPlot.getDefaultInstance();
            }
            
            @Override
            public SecondPlot build() {
               // Throws the exception from newUninitializedMessageException when type is unset;
               // size and data are optional.
               SecondPlot result = buildPartial();
               if (!result.isInitialized()) {
                  throw newUninitializedMessageException(result);
               }
               return result;
            }
            
            @Override
            public SecondPlot buildPartial() {
               // type_ and size_ are copied regardless of their bits, so unset values carry their
               // defaults. Each bit maps to the same position in the message.
               SecondPlot result = new SecondPlot(this);
               int from_bitField0_ = bitField0_;
               int to_bitField0_ = 0;
               if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                  to_bitField0_ |= 0x00000001;
               }
               result.type_ = type_;
               if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                  to_bitField0_ |= 0x00000002;
               }
               result.size_ = size_;
               if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                  to_bitField0_ |= 0x00000004;
               }
               // Builds data from the field builder if one exists; otherwise it passes the stored
               // SplitData on unchanged.
               if (dataBuilder_ == null) {
                  result.data_ = data_;
               } else {
                  result.data_ = dataBuilder_.build();
               }
               result.bitField0_ = to_bitField0_;
               onBuilt();
               return result;
            }
            
            @Override
            public Builder mergeFrom(Message other) {
               if (other instanceof SecondPlot) {
                  return mergeFrom((SecondPlot)other);
               } else {
                  super.mergeFrom(other);
                  return this;
               }
            }
            
            public Builder mergeFrom(SecondPlot other) {
               // Merging the default instance is a no-op by identity. type and size overwrite when
               // present in other, data merges recursively, and unknown fields accumulate.
               if (other == SecondPlot.getDefaultInstance()) return this;
               if (other.hasType()) {
                  setType(other.getType());
               }
               if (other.hasSize()) {
                  setSize(other.getSize());
               }
               if (other.hasData()) {
                  mergeData(other.getData());
               }
               this.mergeUnknownFields(other.getUnknownFields());
               return this;
            }
            
            @Override
            public final boolean isInitialized() {
               // Mirrors the message check without caching: only the type bit is required.
               if (!hasType()) {
                  
                  return false;
               }
               return true;
            }
            
            @Override
            public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
               // Merges whatever was parsed, including a partial message attached to a parse
               // error, before any exception leaves this method.
               SecondPlot parsedMessage = null;
               try {
                  parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
               } catch (InvalidProtocolBufferException e) {
                  parsedMessage = (SecondPlot) e.getUnfinishedMessage();
                  throw e;
               } finally {
                  if (parsedMessage != null) {
                     mergeFrom(parsedMessage);
                  }
               }
               return this;
            }
            private int bitField0_;
            
            private RepresentiveType type_ = RepresentiveType.PIE;
            public boolean hasType() {
               return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            public RepresentiveType getType() {
               return type_;
            }
            public Builder setType(RepresentiveType value) {
               // Null is rejected. Use clearType to unset the field, which makes the builder fail
               // the required-field check.
               if (value == null) {
                  throw new NullPointerException();
               }
               bitField0_ |= 0x00000001;
               type_ = value;
               onChanged();
               return this;
            }
            public Builder clearType() {
               // Restores PIE and drops bit 0x1, so a later build fails until setType is called
               // again.
               bitField0_ = (bitField0_ & ~0x00000001);
               type_ = RepresentiveType.PIE;
               onChanged();
               return this;
            }
            
            private int size_ ;
            public boolean hasSize() {
               return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            public int getSize() {
               return size_;
            }
            public Builder setSize(int value) {
               // The bit is set even for 0, so an explicit size of 0 is serialized.
               bitField0_ |= 0x00000002;
               size_ = value;
               onChanged();
               return this;
            }
            public Builder clearSize() {
               bitField0_ = (bitField0_ & ~0x00000002);
               size_ = 0;
               onChanged();
               return this;
            }
            
            /**
             * Holds the value only while dataBuilder_ is null; it becomes null once the field
             * builder takes over.
             */
            private SplitData data_ = SplitData.getDefaultInstance();
            private SingleFieldBuilder<
               SplitData, SplitData.Builder, SplitDataOrBuilder> dataBuilder_;
            public boolean hasData() {
               return ((bitField0_ & 0x00000004) == 0x00000004);
            }
            public SplitData getData() {
               // Reads through the field builder once one exists, because data_ is null from then
               // on.
               if (dataBuilder_ == null) {
                  return data_;
               } else {
                  return dataBuilder_.getMessage();
               }
            }
            /**
             * In the plain path a null value throws NullPointerException before any change. On
             * both paths bit 0x4 is set and the old value is replaced, not merged.
             */
            public Builder setData(SplitData value) {
               if (dataBuilder_ == null) {
                  if (value == null) {
                     throw new NullPointerException();
                  }
                  data_ = value;
                  onChanged();
               } else {
                  dataBuilder_.setMessage(value);
               }
               bitField0_ |= 0x00000004;
               return this;
            }
            public Builder setData(
                SplitData.Builder builderForValue) {
               if (dataBuilder_ == null) {
                  data_ = builderForValue.build();
                  onChanged();
               } else {
                  dataBuilder_.setMessage(builderForValue.build());
               }
               bitField0_ |= 0x00000004;
               return this;
            }
            public Builder mergeData(SplitData value) {
               // Merges into a present, non-default value and otherwise stores the given value as
               // is. Both paths set bit 0x4.
               if (dataBuilder_ == null) {
                  if (((bitField0_ & 0x00000004) == 0x00000004) &&
                        data_ != SplitData.getDefaultInstance()) {
                     data_ =
                        SplitData.newBuilder(data_).mergeFrom(value).buildPartial();
                  } else {
                     data_ = value;
                  }
                  onChanged();
               } else {
                  dataBuilder_.mergeFrom(value);
               }
               bitField0_ |= 0x00000004;
               return this;
            }
            public Builder clearData() {
               // Restores the default SplitData and clears bit 0x4. An existing field builder is
               // emptied, not discarded.
               if (dataBuilder_ == null) {
                  data_ = SplitData.getDefaultInstance();
                  onChanged();
               } else {
                  dataBuilder_.clear();
               }
               bitField0_ = (bitField0_ & ~0x00000004);
               return this;
            }
            public SplitData.Builder getDataBuilder() {
               // Marks data present before returning the nested builder, since edits made through
               // it don't pass through setData.
               bitField0_ |= 0x00000004;
               onChanged();
               return getDataFieldBuilder().getBuilder();
            }
            public SplitDataOrBuilder getDataOrBuilder() {
               // Gives a read view without creating a field builder or changing the presence bit.
               if (dataBuilder_ != null) {
                  return dataBuilder_.getMessageOrBuilder();
               } else {
                  return data_;
               }
            }
            private SingleFieldBuilder<
               SplitData, SplitData.Builder, SplitDataOrBuilder> 
               getDataFieldBuilder() {
               // Lazily wraps the current value in a SingleFieldBuilder and nulls data_, so every
               // later accessor reads through the field builder.
               if (dataBuilder_ == null) {
                  dataBuilder_ = new SingleFieldBuilder<
                     SplitData, SplitData.Builder, SplitDataOrBuilder>(
                           getData(),
                           getParentForChildren(),
                           isClean());
                  data_ = null;
               }
               return dataBuilder_;
            }
            
         }
         
         static {
            // Default SecondPlot with no bits set, type PIE, size 0 and the default SplitData. It
            // is returned for an unset second field and compared by identity in the merges.
            defaultInstance = new SecondPlot(true);
            defaultInstance.initFields();
         }
         
      }
      
   }
   
   
}
