/*
 * Defines the Protocol Buffers messages for bar chart settings. The top-level message holds an
 * optional float gap, a repeated list of bar series and a repeated list of animation data. A
 * nested series message holds optional series details and an invert-colour-if-negative flag. A
 * static initializer builds the file descriptor from its two dependencies and binds each message
 * class to its descriptor and reflective field accessor table, so it runs before any descriptor or
 * reflection call. Bytes are read through each message's PARSER and written by writeTo after
 * getSerializedSize; each Builder collects changes and buildPartial hands its lists over to a new
 * message that callers cannot change.
 */
package com.zoho.chart;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.zoho.shapes.AnimationDataProtos;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Holds the static descriptor state that both message classes and both builders read: one file
 * descriptor, plus a descriptor and an accessor table for each message type.
 */
public final class BarChartDetailsProtos {
   /**
    * Stays null until the assigner callback in the static initializer stores the built root, so
    * getDescriptor returns null if it is read before initialization finishes.
    */
   private static Descriptors.FileDescriptor fileDescriptor;
   private static final Descriptors.Descriptor barChartDetailsDescriptor;
   /**
    * Built once in the static initializer; ensureFieldAccessorsInitialized finishes binding it to
    * the message and builder classes the first time reflection needs it.
    */
   private static GeneratedMessage.FieldAccessorTable barChartDetailsFieldAccessorTable;
   private static final Descriptors.Descriptor barChartSeriesDescriptor;
   private static GeneratedMessage.FieldAccessorTable barChartSeriesFieldAccessorTable;

   static {
      String[] descriptorData = new String[1];
      descriptorData[0] = "";
      // Callback that the library calls after it has built the file descriptor. It stores the root
      // in fileDescriptor, which every later descriptor lookup reads. It returns null, so no
      // extension registry is applied to the descriptor.
      Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
         @Override
         public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
            BarChartDetailsProtos.fileDescriptor = root;
            return null;
         }
      };
      // The dependency descriptors must exist before this file's descriptor is built, because its
      // messages refer to series-details and animation-data message types declared there.
      Descriptors.FileDescriptor[] dependencies = new Descriptors.FileDescriptor[2];
      dependencies[0] = SeriesDetailsProtos.getDescriptor();
      dependencies[1] = AnimationDataProtos.getDescriptor();
      // Builds the descriptor and calls the assigner; the lookups below go through getDescriptor
      // and would see null if this step ran later.
      Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, dependencies, assigner);
      // Looked up by position: the bar chart details message is taken as the first top-level type,
      // and its series message as its first nested type.
      barChartDetailsDescriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(0);
      // The accessor table uses these names to find the matching get, has and set methods by
      // reflection, in the order the fields are declared in the descriptor.
      String[] detailsFieldNames = new String[3];
      detailsFieldNames[0] = "Gap";
      detailsFieldNames[1] = "Series";
      detailsFieldNames[2] = "";
      barChartDetailsFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(barChartDetailsDescriptor, detailsFieldNames);
      barChartSeriesDescriptor = (Descriptors.Descriptor)barChartDetailsDescriptor.getNestedTypes().get(0);
      String[] seriesFieldNames = new String[2];
      seriesFieldNames[0] = "Details";
      seriesFieldNames[1] = "InvertColorIfNegative";
      barChartSeriesFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(barChartSeriesDescriptor, seriesFieldNames);
      // Touches both dependency descriptors again, so their holder classes are initialized
      // whenever this class is.
      SeriesDetailsProtos.getDescriptor();
      AnimationDataProtos.getDescriptor();
   }

   /**
    * Returns the descriptor stored by the assigner during static initialization.
    */
   public static Descriptors.FileDescriptor getDescriptor() {
      return fileDescriptor;
   }

   /**
    * Immutable bar chart details message: a gap value whose presence is tracked, a list of bar
    * series and a list of category animations. Instances come from PARSER, from a Builder, or are
    * the shared default instance.
    */
   public static final class BarChartDetails extends GeneratedMessage implements BarChartDetailsOrBuilder {
      /**
       * Field numbers on the wire: gap is 1, series is 2 and catAnim is 3. writeTo emits them in
       * that numeric order, whatever order the constants are declared in.
       */
      public static final int CATANIM_FIELD_NUMBER = 3;
      public static final int GAP_FIELD_NUMBER = 1;
      public static final int SERIES_FIELD_NUMBER = 2;
      /**
       * Parses one message by calling the stream constructor; parsePartialFrom does not check
       * isInitialized, while the parseFrom helpers of AbstractParser do.
       */
      public static Parser<BarChartDetails> PARSER = new AbstractParser<BarChartDetails>() {
         @Override
         public BarChartDetails parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new BarChartDetails(input, extensionRegistry);
         }
      };
      /**
       * Shared empty instance, made with the constructor that skips field setup; the static block
       * below fills in its defaults.
       */
      private static final BarChartDetails defaultInstance = new BarChartDetails(true);
      private static final long serialVersionUID = 0L;
      /**
       * Bit 1 records whether gap was set; the repeated fields need no presence bit because an
       * empty list means absent.
       */
      private int bitField0_;
      private List<AnimationDataProtos.AnimationData> catAnim_;
      private float gap_;
      /**
       * Cache for isInitialized: -1 means not yet computed, 0 means false and 1 means true. The
       * cache stays valid because fields do not change once the message is built.
       */
      private byte memoizedIsInitialized;
      /**
       * Cache for getSerializedSize, where -1 means not computed yet; writeTo relies on it being
       * filled first.
       */
      private int memoizedSerializedSize;
      private List<BarChartDetails.BarChartSeries> series_;
      /**
       * Holds fields with numbers this class does not know, so writeTo can emit them again after
       * the known fields.
       */
      private final UnknownFieldSet unknownFields;

      static {
         // The noInit constructor leaves the list fields null, so the default instance needs
         // initFields before any getter can be used.
         defaultInstance.initFields();
      }

      /**
       * Reads tags until end of input or an end-group tag. Each known field goes into this
       * instance, and each unknown field goes into a set that writeTo emits again.
       */
      private BarChartDetails(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         this.memoizedIsInitialized = (byte)-1;
         this.memoizedSerializedSize = -1;
         this.initFields();
         UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
         // bits 2 and 4 mark the repeated fields that have been made mutable while parsing
         int mutableBitField0 = 0;
         try {
            boolean done = false;
            while (!done) {
               // readTag returns 0 at the end of the input, which ends the loop normally.
               int tag = input.readTag();
               if (tag == 0) {
                  done = true;
               } else if (tag == 13) {
                  // Tag 13 is field 1 with the 32-bit fixed wire type, (1 << 3) | 5. If gap
                  // appears more than once, each read overwrites gap_, so the last value wins.
                  this.bitField0_ = 1 | this.bitField0_;
                  this.gap_ = input.readFloat();
               } else if (tag == 18) {
                  // Tag 18 is field 2, length-delimited. The shared empty list is swapped for an
                  // ArrayList only on the first series entry, so messages with no series keep the
                  // empty list.
                  if ((mutableBitField0 & 2) != 2) {
                     this.series_ = new ArrayList<>();
                     mutableBitField0 |= 2;
                  }

                  this.series_.add(input.readMessage(BarChartDetails.BarChartSeries.PARSER, extensionRegistry));
               } else if (tag == 26) {
                  // Tag 26 is field 3, length-delimited, and goes through the same lazy list
                  // creation as series but with bit 4.
                  if ((mutableBitField0 & 4) != 4) {
                     this.catAnim_ = new ArrayList<>();
                     mutableBitField0 |= 4;
                  }

                  this.catAnim_.add(input.readMessage(AnimationDataProtos.AnimationData.PARSER, extensionRegistry));
               } else if (!this.parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                  // parseUnknownField returns false on an end-group tag, which ends this message's
                  // fields.
                  done = true;
               }
            }
         } catch (InvalidProtocolBufferException e) {
            // Attaches the half-built message so callers such as Builder.mergeFrom can keep
            // whatever fields were read before the error.
            throw e.setUnfinishedMessage(this);
         } catch (IOException e) {
            throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
         } finally {
            // Runs on success and on failure alike: lists created while parsing are wrapped as
            // unmodifiable, so even a partial message cannot be changed through its getters.
            if ((mutableBitField0 & 2) == 2) {
               this.series_ = Collections.unmodifiableList(this.series_);
            }
            if ((mutableBitField0 & 4) == 4) {
               this.catAnim_ = Collections.unmodifiableList(this.catAnim_);
            }
            // Built in the finally block so the unfinished message attached to an exception still
            // has a non-null unknown field set.
            this.unknownFields = unknownFieldsBuilder.build();
            this.makeExtensionsImmutable();
         }
      }

      /**
       * Used by buildPartial; the builder then writes the field values and presence bits straight
       * into the new instance.
       */
      private BarChartDetails(GeneratedMessage.Builder<?> builder) {
         super(builder);
         this.memoizedIsInitialized = (byte)-1;
         this.memoizedSerializedSize = -1;
         this.unknownFields = builder.getUnknownFields();
      }

      /**
       * Leaves the fields at Java defaults; only the default instance is built this way, and its
       * static block calls initFields.
       */
      private BarChartDetails(boolean noInit) {
         this.memoizedIsInitialized = (byte)-1;
         this.memoizedSerializedSize = -1;
         this.unknownFields = UnknownFieldSet.getDefaultInstance();
      }

      public static BarChartDetails getDefaultInstance() {
         return defaultInstance;
      }

      public static final Descriptors.Descriptor getDescriptor() {
         return BarChartDetailsProtos.barChartDetailsDescriptor;
      }

      /**
       * Sets the defaults: gap 0 and empty shared lists, so getters never see null before any
       * fields are read.
       */
      private void initFields() {
         this.gap_ = 0.0F;
         this.series_ = Collections.emptyList();
         this.catAnim_ = Collections.emptyList();
      }

      public static BarChartDetails.Builder newBuilder() {
         return BarChartDetails.Builder.create();
      }

      /**
       * Starts a builder holding a copy of the prototype's set fields, made through mergeFrom.
       */
      public static BarChartDetails.Builder newBuilder(BarChartDetails prototype) {
         return newBuilder().mergeFrom(prototype);
      }

      /**
       * Reads a varint length prefix and then exactly that many bytes, so several messages can be
       * read one after another from a single stream.
       */
      public static BarChartDetails parseDelimitedFrom(InputStream input) throws IOException {
         return PARSER.parseDelimitedFrom(input);
      }

      public static BarChartDetails parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return PARSER.parseDelimitedFrom(input, extensionRegistry);
      }

      /**
       * Reads the whole stream as one message; these overloads differ only in where the bytes come
       * from and whether an extension registry is given.
       */
      public static BarChartDetails parseFrom(InputStream input) throws IOException {
         return PARSER.parseFrom(input);
      }

      public static BarChartDetails parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return PARSER.parseFrom(input, extensionRegistry);
      }

      public static BarChartDetails parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static BarChartDetails parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static BarChartDetails parseFrom(CodedInputStream input) throws IOException {
         return PARSER.parseFrom(input);
      }

      public static BarChartDetails parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return PARSER.parseFrom(input, extensionRegistry);
      }

      public static BarChartDetails parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static BarChartDetails parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }




      /**
       * Returns a builder seeded with this message, so changes to it leave this instance
       * untouched.
       */
      @Override
      public BarChartDetails.Builder toBuilder() {
         return newBuilder(this);
      }

      @Override
      public BarChartDetails.Builder newBuilderForType() {
         return newBuilder();
      }

      /**
       * Used by the library when this message is nested inside another builder, so that changes to
       * the child can mark the parent as changed.
       */
      @Override
      protected BarChartDetails.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
         return new BarChartDetails.Builder(parent);
      }

      @Override
      public AnimationDataProtos.AnimationData getCatAnim(int index) {
         return this.catAnim_.get(index);
      }

      @Override
      public int getCatAnimCount() {
         return this.catAnim_.size();
      }

      /**
       * Returns the stored list itself; it is the shared empty list or a list wrapped as
       * unmodifiable, so callers cannot add to it.
       */
      @Override
      public List<AnimationDataProtos.AnimationData> getCatAnimList() {
         return this.catAnim_;
      }

      @Override
      public AnimationDataProtos.AnimationDataOrBuilder getCatAnimOrBuilder(int index) {
         return this.catAnim_.get(index);
      }

      @Override
      public List<? extends AnimationDataProtos.AnimationDataOrBuilder> getCatAnimOrBuilderList() {
         return this.catAnim_;
      }

      @Override
      public BarChartDetails getDefaultInstanceForType() {
         return defaultInstance;
      }

      /**
       * Returns 0 when gap was never set, the same as an explicit 0; hasGap tells the two apart.
       */
      @Override
      public float getGap() {
         return this.gap_;
      }

      @Override
      public Parser<BarChartDetails> getParserForType() {
         return PARSER;
      }

      /**
       * Sums the encoded sizes of the set fields and the unknown fields, then caches the total.
       * Example: gap set, one series of 7 bytes, no animations and no unknown fields gives 5 (1
       * tag byte and 4 float bytes), plus 1 tag byte, 1 length byte and 7 bytes for the series, so
       * 14.
       */
      @Override
      public int getSerializedSize() {
         int size = this.memoizedSerializedSize;
         if (size != -1) {
            return size;
         } else {
            // Gap only counts when its presence bit is set, which matches writeTo skipping it
            // otherwise.
            if ((this.bitField0_ & 1) == 1) {
               size = CodedOutputStream.computeFloatSize(1, this.gap_) + 0;
            } else {
               size = 0;
            }

            // Each entry costs one tag plus a varint length plus its own size, and computing it
            // also fills the nested message's size cache.
            for(int i = 0; i < this.series_.size(); ++i) {
               size += CodedOutputStream.computeMessageSize(2, this.series_.get(i));
            }

            for(int i = 0; i < this.catAnim_.size(); ++i) {
               size += CodedOutputStream.computeMessageSize(3, this.catAnim_.get(i));
            }

            // Unknown fields are counted last, matching the order in which writeTo emits them.
            size += this.getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = size;
            return size;
         }
      }

      @Override
      public BarChartDetails.BarChartSeries getSeries(int index) {
         return this.series_.get(index);
      }

      @Override
      public int getSeriesCount() {
         return this.series_.size();
      }

      @Override
      public List<BarChartDetails.BarChartSeries> getSeriesList() {
         return this.series_;
      }

      @Override
      public BarChartDetails.BarChartSeriesOrBuilder getSeriesOrBuilder(int index) {
         return this.series_.get(index);
      }

      @Override
      public List<? extends BarChartDetails.BarChartSeriesOrBuilder> getSeriesOrBuilderList() {
         return this.series_;
      }

      @Override
      public final UnknownFieldSet getUnknownFields() {
         return this.unknownFields;
      }

      /**
       * Reports bit 1, which is set only by parsing a gap tag or by Builder.setGap and carried
       * over by buildPartial.
       */
      @Override
      public boolean hasGap() {
         boolean result;
         if ((this.bitField0_ & 1) == 1) {
            result = true;
         } else {
            result = false;
         }

         return result;
      }

      /**
       * Completes the shared accessor table for this class and its builder on first use;
       * reflective calls such as getField go through it.
       */
      @Override
      protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
         return BarChartDetailsProtos.barChartDetailsFieldAccessorTable.ensureFieldAccessorsInitialized(BarChartDetails.class, BarChartDetails.Builder.class);
      }

      /**
       * Has no required fields of its own; the message is initialized when every series and every
       * animation entry reports initialized, and the answer is cached.
       */
      @Override
      public final boolean isInitialized() {
         byte isInitialized = this.memoizedIsInitialized;
         if (isInitialized == 1) {
            return true;
         } else if (isInitialized == 0) {
            return false;
         } else {
            // Stops at the first uninitialized series and stores 0, so later calls return false
            // without walking the lists again.
            for(int i = 0; i < this.getSeriesCount(); ++i) {
               if (!this.getSeries(i).isInitialized()) {
                  this.memoizedIsInitialized = 0;
                  return false;
               }
            }

            for(int i = 0; i < this.getCatAnimCount(); ++i) {
               if (!this.getCatAnim(i).isInitialized()) {
                  this.memoizedIsInitialized = 0;
                  return false;
               }
            }

            // Also reached when both lists are empty, so an empty message counts as initialized.
            this.memoizedIsInitialized = 1;
            return true;
         }
      }

      /**
       * Java serialization goes through the parent's writeReplace, which stores the message in a
       * serialized form instead of writing these fields directly.
       */
      @Override
      protected Object writeReplace() throws ObjectStreamException {
         return super.writeReplace();
      }

      /**
       * Writes gap, then each series, then each animation, then the unknown fields, in ascending
       * field number.
       */
      @Override
      public void writeTo(CodedOutputStream output) throws IOException {
         // Called first so every nested message has its size cached before writeMessage writes the
         // length prefixes.
         this.getSerializedSize();
         if ((this.bitField0_ & 1) == 1) {
            output.writeFloat(1, this.gap_);
         }

         for(int i = 0; i < this.series_.size(); ++i) {
            output.writeMessage(2, this.series_.get(i));
         }

         for(int i = 0; i < this.catAnim_.size(); ++i) {
            output.writeMessage(3, this.catAnim_.get(i));
         }

         // Unknown fields from parsing or merging are written back unchanged, so a read and write
         // cycle keeps them.
         this.getUnknownFields().writeTo(output);
      }

      /**
       * One bar series entry: optional series details and an optional flag for inverting colours
       * on negative values. Presence of each is tracked in bitField0_.
       */
      public static final class BarChartSeries extends GeneratedMessage implements BarChartDetails.BarChartSeriesOrBuilder {
         /**
          * Wire numbers: details is field 1 (tag 10, length-delimited) and invertColorIfNegative
          * is field 2 (tag 16, varint).
          */
         public static final int DETAILS_FIELD_NUMBER = 1;
         public static final int INVERTCOLORIFNEGATIVE_FIELD_NUMBER = 2;
         public static Parser<BarChartDetails.BarChartSeries> PARSER = new AbstractParser<BarChartDetails.BarChartSeries>() {
            @Override
            public BarChartDetails.BarChartSeries parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
               return new BarChartDetails.BarChartSeries(input, extensionRegistry);
            }
         };
         /**
          * Shared empty series; the static block below gives it the default details instance and
          * false.
          */
         private static final BarChartDetails.BarChartSeries defaultInstance = new BarChartDetails.BarChartSeries(true);
         private static final long serialVersionUID = 0L;
         /**
          * Bit 1 marks details as present and bit 2 marks the flag as present.
          */
         private int bitField0_;
         private SeriesDetailsProtos.SeriesDetails details_;
         private boolean invertColorIfNegative_;
         private byte memoizedIsInitialized;
         private int memoizedSerializedSize;
         private final UnknownFieldSet unknownFields;

         static {
            defaultInstance.initFields();
         }

         /**
          * Reads details and the flag until end of input or an end-group tag, keeping unrecognised
          * fields for writeTo.
          */
         private BarChartSeries(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = (byte)-1;
            this.memoizedSerializedSize = -1;
            this.initFields();
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            try {
               boolean done = false;
               while (!done) {
                  int tag = input.readTag();
                  if (tag == 0) {
                     done = true;
                  } else if (tag == 10) {
                     // When details appears more than once, the new value is merged into the
                     // earlier one rather than replacing it. Example: a first occurrence that sets
                     // only one field of the details and a second that sets another gives details
                     // with both.
                     SeriesDetailsProtos.SeriesDetails.Builder subBuilder;
                     if ((this.bitField0_ & 1) == 1) {
                        subBuilder = this.details_.toBuilder();
                     } else {
                        subBuilder = null;
                     }

                     // Always parses into a fresh message; the merge below decides whether the
                     // earlier value contributes.
                     this.details_ = input.readMessage(SeriesDetailsProtos.SeriesDetails.PARSER, extensionRegistry);
                     if (subBuilder != null) {
                        subBuilder.mergeFrom(this.details_);
                        this.details_ = subBuilder.buildPartial();
                     }

                     // Set after the read, so if reading fails partway the unfinished message does
                     // not claim details that were never stored.
                     this.bitField0_ |= 1;
                  } else if (tag == 16) {
                     // Tag 16 is field 2 with the varint wire type; as with gap, the last
                     // occurrence wins.
                     this.bitField0_ |= 2;
                     this.invertColorIfNegative_ = input.readBool();
                  } else if (!this.parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                     done = true;
                  }
               }
            } catch (InvalidProtocolBufferException e) {
               throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
               throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
            } finally {
               // Done in the finally block so an unfinished series attached to a parse error still
               // has a usable unknown field set.
               this.unknownFields = unknownFieldsBuilder.build();
               this.makeExtensionsImmutable();
            }
         }

         private BarChartSeries(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = (byte)-1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.getUnknownFields();
         }

         private BarChartSeries(boolean noInit) {
            this.memoizedIsInitialized = (byte)-1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
         }

         public static BarChartDetails.BarChartSeries getDefaultInstance() {
            return defaultInstance;
         }

         public static final Descriptors.Descriptor getDescriptor() {
            return BarChartDetailsProtos.barChartSeriesDescriptor;
         }

         /**
          * Details default to the shared default instance instead of null, so getDetails can be
          * called safely when hasDetails is false.
          */
         private void initFields() {
            this.details_ = SeriesDetailsProtos.SeriesDetails.getDefaultInstance();
            this.invertColorIfNegative_ = false;
         }

         public static BarChartDetails.BarChartSeries.Builder newBuilder() {
            return BarChartDetails.BarChartSeries.Builder.create();
         }

         public static BarChartDetails.BarChartSeries.Builder newBuilder(BarChartDetails.BarChartSeries prototype) {
            return newBuilder().mergeFrom(prototype);
         }

         public static BarChartDetails.BarChartSeries parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
         }

         public static BarChartDetails.BarChartSeries parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
         }

         public static BarChartDetails.BarChartSeries parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
         }

         public static BarChartDetails.BarChartSeries parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
         }

         public static BarChartDetails.BarChartSeries parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
         }

         public static BarChartDetails.BarChartSeries parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
         }

         public static BarChartDetails.BarChartSeries parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
         }

         public static BarChartDetails.BarChartSeries parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
         }

         public static BarChartDetails.BarChartSeries parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
         }

         public static BarChartDetails.BarChartSeries parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
         }




         @Override
         public BarChartDetails.BarChartSeries.Builder toBuilder() {
            return newBuilder(this);
         }

         @Override
         public BarChartDetails.BarChartSeries.Builder newBuilderForType() {
            return newBuilder();
         }

         @Override
         protected BarChartDetails.BarChartSeries.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new BarChartDetails.BarChartSeries.Builder(parent);
         }

         @Override
         public BarChartDetails.BarChartSeries getDefaultInstanceForType() {
            return defaultInstance;
         }

         /**
          * Returns the default series details when none were set; use hasDetails to tell set from
          * unset.
          */
         @Override
         public SeriesDetailsProtos.SeriesDetails getDetails() {
            return this.details_;
         }

         @Override
         public SeriesDetailsProtos.SeriesDetailsOrBuilder getDetailsOrBuilder() {
            return this.details_;
         }

         @Override
         public boolean getInvertColorIfNegative() {
            return this.invertColorIfNegative_;
         }

         @Override
         public Parser<BarChartDetails.BarChartSeries> getParserForType() {
            return PARSER;
         }

         /**
          * Adds the present fields and the unknown fields, then caches the total. Example: details
          * of 10 bytes and the flag set gives (1 tag + 1 length + 10) + (1 tag + 1 bool byte) =
          * 14.
          */
         @Override
         public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
               return size;
            } else {
               if ((byte)(this.bitField0_ & 1) == (byte)1) {
                  size = CodedOutputStream.computeMessageSize(1, this.details_) + 0;
               } else {
                  size = 0;
               }

               if ((byte)(this.bitField0_ & 2) == (byte)2) {
                  size = CodedOutputStream.computeBoolSize(2, this.invertColorIfNegative_) + size;
               }

               size += this.getUnknownFields().getSerializedSize();
               this.memoizedSerializedSize = size;
               return size;
            }
         }

         @Override
         public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
         }

         @Override
         public boolean hasDetails() {
            boolean result;
            if ((this.bitField0_ & 1) == 1) {
               result = true;
            } else {
               result = false;
            }

            return result;
         }

         @Override
         public boolean hasInvertColorIfNegative() {
            boolean result;
            if ((this.bitField0_ & 2) == 2) {
               result = true;
            } else {
               result = false;
            }

            return result;
         }

         @Override
         protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return BarChartDetailsProtos.barChartSeriesFieldAccessorTable.ensureFieldAccessorsInitialized(BarChartDetails.BarChartSeries.class, BarChartDetails.BarChartSeries.Builder.class);
         }

         /**
          * Only present details are checked; the flag cannot make a series uninitialized, and the
          * result is cached the same way as in the parent message.
          */
         @Override
         public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
               return true;
            } else if (isInitialized == 0) {
               return false;
            } else if (this.hasDetails() && !this.getDetails().isInitialized()) {
               this.memoizedIsInitialized = 0;
               return false;
            } else {
               this.memoizedIsInitialized = 1;
               return true;
            }
         }

         @Override
         protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
         }

         /**
          * Emits details before the flag, by field number, then the unknown fields;
          * getSerializedSize runs first to fill the nested size cache.
          */
         @Override
         public void writeTo(CodedOutputStream output) throws IOException {
            this.getSerializedSize();
            if ((byte)(this.bitField0_ & 1) == (byte)1) {
               output.writeMessage(1, this.details_);
            }

            if ((byte)(this.bitField0_ & 2) == (byte)2) {
               output.writeBool(2, this.invertColorIfNegative_);
            }

            this.getUnknownFields().writeTo(output);
         }

         /**
          * Mutable builder for a bar series. Details are kept either in details_ or, once a nested
          * builder has been requested, in detailsBuilder_, and each accessor checks which one is
          * active.
          */
         public static final class Builder extends GeneratedMessage.Builder<BarChartDetails.BarChartSeries.Builder> implements BarChartDetails.BarChartSeriesOrBuilder {
            private int bitField0_;
            /**
             * Null until getDetailsFieldBuilder creates it; after that it owns the details value
             * and details_ is null.
             */
            private SingleFieldBuilder<SeriesDetailsProtos.SeriesDetails, SeriesDetailsProtos.SeriesDetails.Builder, SeriesDetailsProtos.SeriesDetailsOrBuilder> detailsBuilder_;
            private SeriesDetailsProtos.SeriesDetails details_;
            private boolean invertColorIfNegative_;

            /**
             * Starts with default details and no presence bits; the field builder is created up
             * front only when the library's alwaysUseFieldBuilders switch is on.
             */
            private Builder() {
               this.details_ = SeriesDetailsProtos.SeriesDetails.getDefaultInstance();
               this.maybeForceBuilderInitialization();
            }

            /**
             * The parent receives change notifications, so editing this builder marks the
             * enclosing builder as changed.
             */
            private Builder(GeneratedMessage.BuilderParent parent) {
               super(parent);
               this.details_ = SeriesDetailsProtos.SeriesDetails.getDefaultInstance();
               this.maybeForceBuilderInitialization();
            }

            private static BarChartDetails.BarChartSeries.Builder create() {
               return new BarChartDetails.BarChartSeries.Builder();
            }

            public static final Descriptors.Descriptor getDescriptor() {
               return BarChartDetailsProtos.barChartSeriesDescriptor;
            }

            /**
             * Moves the current details into a SingleFieldBuilder on first call and clears
             * details_. From then on every read and write must go through the field builder, since
             * details_ stays null.
             */
            private SingleFieldBuilder<SeriesDetailsProtos.SeriesDetails, SeriesDetailsProtos.SeriesDetails.Builder, SeriesDetailsProtos.SeriesDetailsOrBuilder> getDetailsFieldBuilder() {
               if (this.detailsBuilder_ == null) {
                  this.detailsBuilder_ = new SingleFieldBuilder<>(this.getDetails(), this.getParentForChildren(), this.isClean());
                  this.details_ = null;
               }

               return this.detailsBuilder_;
            }

            /**
             * Forces field builders when the library's alwaysUseFieldBuilders switch is on, so
             * that path is used even when nobody asks for a nested builder.
             */
            private void maybeForceBuilderInitialization() {
               if (GeneratedMessage.alwaysUseFieldBuilders) {
                  this.getDetailsFieldBuilder();
               }

            }







            /**
             * Like buildPartial, but throws an uninitialized-message exception if present details
             * are not initialized.
             */
            @Override
            public BarChartDetails.BarChartSeries build() {
               BarChartDetails.BarChartSeries result = this.buildPartial();
               if (!result.isInitialized()) {
                  throw AbstractMessage.Builder.newUninitializedMessageException(result);
               }
               return result;
            }

            /**
             * Copies the builder state into a new message without checking initialization; the
             * presence bits are translated one by one into the message's bits.
             */
            @Override
            public BarChartDetails.BarChartSeries buildPartial() {
               BarChartDetails.BarChartSeries result = new BarChartDetails.BarChartSeries(this);
               int fromBitField0 = this.bitField0_;
               // Bit 1 starts as set and is cleared when details were never marked present.
               int toBitField0 = 1;
               if ((fromBitField0 & 1) != 1) {
                  toBitField0 = 0;
               }

               // Takes details from whichever holder is active; a nested details builder is built
               // here, so its current state is frozen into the result.
               SingleFieldBuilder fieldBuilder = this.detailsBuilder_;
               if (fieldBuilder == null) {
                  result.details_ = this.details_;
               } else {
                  result.details_ = (SeriesDetailsProtos.SeriesDetails)fieldBuilder.build();
               }

               if ((fromBitField0 & 2) == 2) {
                  toBitField0 |= 2;
               }

               // The flag value is always copied; only the presence bit decides whether it is
               // written and reported by hasInvertColorIfNegative.
               result.invertColorIfNegative_ = this.invertColorIfNegative_;
               result.bitField0_ = toBitField0;
               // Tells the library the builder has produced a message, so later edits notify the
               // parent again.
               this.onBuilt();
               return result;
            }

            /**
             * Resets both fields to their defaults and clears both presence bits; & -4 clears bits
             * 1 and 2 at once.
             */
            @Override
            public BarChartDetails.BarChartSeries.Builder clear() {
               super.clear();
               SingleFieldBuilder fieldBuilder = this.detailsBuilder_;
               if (fieldBuilder == null) {
                  this.details_ = SeriesDetailsProtos.SeriesDetails.getDefaultInstance();
               } else {
                  fieldBuilder.clear();
               }

               int bits = this.bitField0_;
               this.invertColorIfNegative_ = false;
               this.bitField0_ = bits & -4;
               return this;
            }

            /**
             * Returns details to the default instance and clears bit 1, whichever holder is
             * active; & -2 clears only bit 1.
             */
            public BarChartDetails.BarChartSeries.Builder clearDetails() {
               SingleFieldBuilder fieldBuilder = this.detailsBuilder_;
               if (fieldBuilder == null) {
                  this.details_ = SeriesDetailsProtos.SeriesDetails.getDefaultInstance();
                  this.onChanged();
               } else {
                  fieldBuilder.clear();
               }

               this.bitField0_ &= -2;
               return this;
            }

            /**
             * & -3 clears bit 2 and leaves the details bit unchanged.
             */
            public BarChartDetails.BarChartSeries.Builder clearInvertColorIfNegative() {
               this.bitField0_ &= -3;
               this.invertColorIfNegative_ = false;
               this.onChanged();
               return this;
            }

            /**
             * Copies by building a partial message and merging it into a fresh builder, so the
             * clone shares no mutable state with this one.
             */
            @Override
            public BarChartDetails.BarChartSeries.Builder clone() {
               return create().mergeFrom(this.buildPartial());
            }

            @Override
            public BarChartDetails.BarChartSeries getDefaultInstanceForType() {
               return BarChartDetails.BarChartSeries.getDefaultInstance();
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
               return BarChartDetailsProtos.barChartSeriesDescriptor;
            }

            /**
             * Reads from the field builder once it exists, since details_ is null from then on.
             */
            @Override
            public SeriesDetailsProtos.SeriesDetails getDetails() {
               SingleFieldBuilder fieldBuilder = this.detailsBuilder_;
               SeriesDetailsProtos.SeriesDetails details;
               if (fieldBuilder == null) {
                  details = this.details_;
               } else {
                  details = (SeriesDetailsProtos.SeriesDetails)fieldBuilder.getMessage();
               }

               return details;
            }

            /**
             * Marks details as present before handing out the nested builder, so edits made
             * through it are kept by buildPartial even if no setter is called.
             */
            public SeriesDetailsProtos.SeriesDetails.Builder getDetailsBuilder() {
               this.bitField0_ |= 1;
               this.onChanged();
               return (SeriesDetailsProtos.SeriesDetails.Builder)this.getDetailsFieldBuilder().getBuilder();
            }

            /**
             * Returns the live nested builder view when one exists, so callers see edits that have
             * not yet been built.
             */
            @Override
            public SeriesDetailsProtos.SeriesDetailsOrBuilder getDetailsOrBuilder() {
               SingleFieldBuilder fieldBuilder = this.detailsBuilder_;
               SeriesDetailsProtos.SeriesDetailsOrBuilder details;
               if (fieldBuilder != null) {
                  details = (SeriesDetailsProtos.SeriesDetailsOrBuilder)fieldBuilder.getMessageOrBuilder();
               } else {
                  details = this.details_;
               }

               return details;
            }

            @Override
            public boolean getInvertColorIfNegative() {
               return this.invertColorIfNegative_;
            }

            @Override
            public boolean hasDetails() {
               boolean result;
               if ((this.bitField0_ & 1) == 1) {
                  result = true;
               } else {
                  result = false;
               }

               return result;
            }

            @Override
            public boolean hasInvertColorIfNegative() {
               boolean result;
               if ((this.bitField0_ & 2) == 2) {
                  result = true;
               } else {
                  result = false;
               }

               return result;
            }

            @Override
            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
               return BarChartDetailsProtos.barChartSeriesFieldAccessorTable.ensureFieldAccessorsInitialized(BarChartDetails.BarChartSeries.class, BarChartDetails.BarChartSeries.Builder.class);
            }

            /**
             * Not cached, because the builder can change; it holds when details are absent or are
             * initialized.
             */
            @Override
            public final boolean isInitialized() {
               return !this.hasDetails() || this.getDetails().isInitialized();
            }

            /**
             * Merges into existing details only when they were set and are not the default
             * instance; otherwise the given value is stored as is, which avoids building a copy of
             * an empty message.
             */
            public BarChartDetails.BarChartSeries.Builder mergeDetails(SeriesDetailsProtos.SeriesDetails value) {
               SingleFieldBuilder fieldBuilder = this.detailsBuilder_;
               if (fieldBuilder == null) {
                  SeriesDetailsProtos.SeriesDetails merged;
                  // Example: with details already set, the stored details become a new message
                  // holding the stored fields with the value's set fields laid over them.
                  if ((this.bitField0_ & 1) == 1 && this.details_ != SeriesDetailsProtos.SeriesDetails.getDefaultInstance()) {
                     merged = SeriesDetailsProtos.SeriesDetails.newBuilder(this.details_).mergeFrom(value).buildPartial();
                  } else {
                     merged = value;
                  }

                  this.details_ = merged;
                  this.onChanged();
               } else {
                  fieldBuilder.mergeFrom(value);
               }

               this.bitField0_ |= 1;
               return this;
            }

            /**
             * Uses the typed merge for bar series messages; any other message goes through the
             * library's reflective field-by-field merge.
             */
            @Override
            public BarChartDetails.BarChartSeries.Builder mergeFrom(Message other) {
               if (other instanceof BarChartDetails.BarChartSeries) {
                  return this.mergeFrom((BarChartDetails.BarChartSeries)other);
               } else {
                  super.mergeFrom(other);
                  return this;
               }
            }

            /**
             * Parses a series from the stream and merges it in. On a parse error the partial
             * series is still merged before the exception goes on, so this builder may keep part
             * of the input.
             */
            @Override
            public BarChartDetails.BarChartSeries.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
               BarChartDetails.BarChartSeries parsedMessage = null;
               try {
                  parsedMessage = BarChartDetails.BarChartSeries.PARSER.parsePartialFrom(input, extensionRegistry);
               } catch (InvalidProtocolBufferException e) {
                  parsedMessage = (BarChartDetails.BarChartSeries)e.getUnfinishedMessage();
                  throw e;
               } finally {
                  if (parsedMessage != null) {
                     this.mergeFrom(parsedMessage);
                  }
               }

               return this;
            }

            /**
             * Merges only the fields the other series reports as present: details are merged and
             * the flag is overwritten, then unknown fields are appended.
             */
            public BarChartDetails.BarChartSeries.Builder mergeFrom(BarChartDetails.BarChartSeries other) {
               // Merging the default instance changes nothing, so it returns at once.
               if (other == BarChartDetails.BarChartSeries.getDefaultInstance()) {
                  return this;
               } else {
                  if (other.hasDetails()) {
                     this.mergeDetails(other.getDetails());
                  }

                  if (other.hasInvertColorIfNegative()) {
                     this.setInvertColorIfNegative(other.getInvertColorIfNegative());
                  }

                  this.mergeUnknownFields(other.getUnknownFields());
                  return this;
               }
            }

            /**
             * Calls build on the given builder, so an uninitialized details value fails here
             * before this builder changes.
             */
            public BarChartDetails.BarChartSeries.Builder setDetails(SeriesDetailsProtos.SeriesDetails.Builder builderForValue) {
               SingleFieldBuilder fieldBuilder = this.detailsBuilder_;
               SeriesDetailsProtos.SeriesDetails details = builderForValue.build();
               if (fieldBuilder == null) {
                  this.details_ = details;
                  this.onChanged();
               } else {
                  fieldBuilder.setMessage(details);
               }

               this.bitField0_ |= 1;
               return this;
            }

            /**
             * Replaces details and sets bit 1; in the plain path a null value throws
             * NullPointerException before anything changes.
             */
            public BarChartDetails.BarChartSeries.Builder setDetails(SeriesDetailsProtos.SeriesDetails value) {
               SingleFieldBuilder fieldBuilder = this.detailsBuilder_;
               if (fieldBuilder == null) {
                  if (value == null) {
                     throw new NullPointerException();
                  }

                  this.details_ = value;
                  this.onChanged();
               } else {
                  fieldBuilder.setMessage(value);
               }

               this.bitField0_ |= 1;
               return this;
            }

            /**
             * Sets bit 2 as well, so even false counts as present and is written by writeTo.
             */
            public BarChartDetails.BarChartSeries.Builder setInvertColorIfNegative(boolean value) {
               this.bitField0_ |= 2;
               this.invertColorIfNegative_ = value;
               this.onChanged();
               return this;
            }
         }
      }

      /**
       * Read-only view shared by BarChartSeries and its Builder, so code can read series fields
       * from either without building.
       */
      public interface BarChartSeriesOrBuilder extends MessageOrBuilder {
         List findInitializationErrors();

         @Override
         Map getAllFields();

         Message getDefaultInstanceForType();


         @Override
         Descriptors.Descriptor getDescriptorForType();

         SeriesDetailsProtos.SeriesDetails getDetails();

         SeriesDetailsProtos.SeriesDetailsOrBuilder getDetailsOrBuilder();

         Object getField(Descriptors.FieldDescriptor field);

         String getInitializationErrorString();

         boolean getInvertColorIfNegative();

         Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneof);

         Object getRepeatedField(Descriptors.FieldDescriptor field, int index);

         int getRepeatedFieldCount(Descriptors.FieldDescriptor field);

         @Override
         UnknownFieldSet getUnknownFields();

         boolean hasDetails();

         @Override
         boolean hasField(Descriptors.FieldDescriptor field);

         boolean hasInvertColorIfNegative();

         boolean hasOneof(Descriptors.OneofDescriptor oneof);

         @Override
         boolean isInitialized();
      }

      /**
       * Mutable builder for bar chart details. Each repeated field is held either as a plain list
       * (series_, catAnim_) or, after a nested builder is requested, in a RepeatedFieldBuilder,
       * and every list method checks which one is active.
       */
      public static final class Builder extends GeneratedMessage.Builder<BarChartDetails.Builder> implements BarChartDetailsOrBuilder {
         /**
          * Bit 1 marks gap as present. Bit 2 and bit 4 mean this builder owns a private mutable
          * copy of series_ and catAnim_, so the list may be changed in place.
          */
         private int bitField0_;
         private RepeatedFieldBuilder<AnimationDataProtos.AnimationData, AnimationDataProtos.AnimationData.Builder, AnimationDataProtos.AnimationDataOrBuilder> catAnimBuilder_;
         private List<AnimationDataProtos.AnimationData> catAnim_;
         private float gap_;
         private RepeatedFieldBuilder<BarChartDetails.BarChartSeries, BarChartDetails.BarChartSeries.Builder, BarChartDetails.BarChartSeriesOrBuilder> seriesBuilder_;
         private List<BarChartDetails.BarChartSeries> series_;

         /**
          * Both lists start as the shared immutable empty list, so the first change must copy
          * through ensureSeriesIsMutable or ensureCatAnimIsMutable.
          */
         private Builder() {
            this.series_ = Collections.emptyList();
            this.catAnim_ = Collections.emptyList();
            this.maybeForceBuilderInitialization();
         }

         private Builder(GeneratedMessage.BuilderParent parent) {
            super(parent);
            this.series_ = Collections.emptyList();
            this.catAnim_ = Collections.emptyList();
            this.maybeForceBuilderInitialization();
         }

         /**
          * Copies the current list into a new ArrayList the first time it is changed, so a list
          * shared with a built message, another message or the empty singleton is never changed in
          * place.
          */
         private void ensureCatAnimIsMutable() {
            if ((byte)(this.bitField0_ & 4) != (byte)4) {
               this.catAnim_ = new ArrayList<>(this.catAnim_);
               this.bitField0_ |= 4;
            }

         }

         /**
          * Same copy-on-first-write rule for series, tracked with bit 2.
          */
         private void ensureSeriesIsMutable() {
            if ((byte)(this.bitField0_ & 2) != (byte)2) {
               this.series_ = new ArrayList<>(this.series_);
               this.bitField0_ |= 2;
            }

         }

         private static BarChartDetails.Builder create() {
            return new BarChartDetails.Builder();
         }

         public static final Descriptors.Descriptor getDescriptor() {
            return BarChartDetailsProtos.barChartDetailsDescriptor;
         }

         /**
          * Moves the animation list into a RepeatedFieldBuilder and clears catAnim_. The ownership
          * bit tells the field builder whether it may change the list in place or must copy it
          * first.
          */
         private RepeatedFieldBuilder<AnimationDataProtos.AnimationData, AnimationDataProtos.AnimationData.Builder, AnimationDataProtos.AnimationDataOrBuilder> getCatAnimFieldBuilder() {
            if (this.catAnimBuilder_ == null) {
               RepeatedFieldBuilder fieldBuilder = new RepeatedFieldBuilder(this.catAnim_, (byte)(this.bitField0_ & 4) == (byte)4, this.getParentForChildren(), this.isClean());
               this.catAnimBuilder_ = fieldBuilder;
               this.catAnim_ = null;
            }

            return this.catAnimBuilder_;
         }

         private RepeatedFieldBuilder<BarChartDetails.BarChartSeries, BarChartDetails.BarChartSeries.Builder, BarChartDetails.BarChartSeriesOrBuilder> getSeriesFieldBuilder() {
            if (this.seriesBuilder_ == null) {
               RepeatedFieldBuilder fieldBuilder = new RepeatedFieldBuilder(this.series_, (byte)(this.bitField0_ & 2) == (byte)2, this.getParentForChildren(), this.isClean());
               this.seriesBuilder_ = fieldBuilder;
               this.series_ = null;
            }

            return this.seriesBuilder_;
         }

         /**
          * Creates both repeated field builders up front only when the library's
          * alwaysUseFieldBuilders switch is on.
          */
         private void maybeForceBuilderInitialization() {
            if (GeneratedMessage.alwaysUseFieldBuilders) {
               this.getSeriesFieldBuilder();
               this.getCatAnimFieldBuilder();
            }

         }







         /**
          * Builds, then throws an uninitialized-message exception if any series or animation entry
          * is not initialized.
          */
         @Override
         public BarChartDetails build() {
            BarChartDetails result = this.buildPartial();
            if (!result.isInitialized()) {
               throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }
            return result;
         }

         /**
          * Creates the message and hands over the gap and both lists. A plain list is shared with
          * the result rather than copied, which is why the ownership bits are cleared here.
          */
         @Override
         public BarChartDetails buildPartial() {
            BarChartDetails result = new BarChartDetails(this);
            int fromBitField0 = this.bitField0_;
            // Only gap's presence bit goes to the message; bits 2 and 4 describe list ownership
            // inside the builder and mean nothing to the message.
            int toBitField0 = 1;
            if ((fromBitField0 & 1) != 1) {
               toBitField0 = 0;
            }

            result.gap_ = this.gap_;
            RepeatedFieldBuilder<BarChartDetails.BarChartSeries, BarChartDetails.BarChartSeries.Builder, BarChartDetails.BarChartSeriesOrBuilder> seriesFieldBuilder = this.seriesBuilder_;
            if (seriesFieldBuilder == null) {
               // The list becomes the message's list, so it is wrapped as unmodifiable and bit 2
               // is cleared; the next change on this builder then copies it instead of altering
               // the built message.
               if ((this.bitField0_ & 2) == 2) {
                  this.series_ = Collections.unmodifiableList(this.series_);
                  this.bitField0_ &= -3;
               }

               result.series_ = this.series_;
            } else {
               // With a field builder active, build produces the list of built entries, including
               // the current state of any nested builders handed out.
               result.series_ = seriesFieldBuilder.build();
            }

            RepeatedFieldBuilder<AnimationDataProtos.AnimationData, AnimationDataProtos.AnimationData.Builder, AnimationDataProtos.AnimationDataOrBuilder> catAnimFieldBuilder = this.catAnimBuilder_;
            if (catAnimFieldBuilder == null) {
               if ((this.bitField0_ & 4) == 4) {
                  this.catAnim_ = Collections.unmodifiableList(this.catAnim_);
                  this.bitField0_ &= -5;
               }

               result.catAnim_ = this.catAnim_;
            } else {
               result.catAnim_ = catAnimFieldBuilder.build();
            }

            result.bitField0_ = toBitField0;
            this.onBuilt();
            return result;
         }

         /**
          * Appends every value; in the plain path the list is copied first if it is not owned, and
          * the library's addAll helper adds the values to it.
          */
         public BarChartDetails.Builder addAllCatAnim(Iterable<? extends AnimationDataProtos.AnimationData> values) {
            RepeatedFieldBuilder fieldBuilder = this.catAnimBuilder_;
            if (fieldBuilder == null) {
               this.ensureCatAnimIsMutable();
               AbstractMessageLite.Builder.addAll(values, this.catAnim_);
               this.onChanged();
            } else {
               fieldBuilder.addAllMessages(values);
            }

            return this;
         }

         public BarChartDetails.Builder addAllSeries(Iterable<? extends BarChartDetails.BarChartSeries> values) {
            RepeatedFieldBuilder fieldBuilder = this.seriesBuilder_;
            if (fieldBuilder == null) {
               this.ensureSeriesIsMutable();
               AbstractMessageLite.Builder.addAll(values, this.series_);
               this.onChanged();
            } else {
               fieldBuilder.addAllMessages(values);
            }

            return this;
         }

         /**
          * Builds the given builder straight away, so later edits to that builder do not reach
          * this list. An index outside 0 to size throws from the list.
          */
         public BarChartDetails.Builder addCatAnim(int index, AnimationDataProtos.AnimationData.Builder builderForValue) {
            RepeatedFieldBuilder fieldBuilder = this.catAnimBuilder_;
            if (fieldBuilder == null) {
               this.ensureCatAnimIsMutable();
               this.catAnim_.add(index, builderForValue.build());
               this.onChanged();
            } else {
               fieldBuilder.addMessage(index, builderForValue.build());
            }

            return this;
         }

         /**
          * Rejects null in the plain path before copying the list, so a failed call leaves the
          * list unchanged.
          */
         public BarChartDetails.Builder addCatAnim(int index, AnimationDataProtos.AnimationData value) {
            RepeatedFieldBuilder fieldBuilder = this.catAnimBuilder_;
            if (fieldBuilder == null) {
               if (value == null) {
                  throw new NullPointerException();
               }

               this.ensureCatAnimIsMutable();
               this.catAnim_.add(index, value);
               this.onChanged();
            } else {
               fieldBuilder.addMessage(index, value);
            }

            return this;
         }

         public BarChartDetails.Builder addCatAnim(AnimationDataProtos.AnimationData.Builder builderForValue) {
            RepeatedFieldBuilder fieldBuilder = this.catAnimBuilder_;
            if (fieldBuilder == null) {
               this.ensureCatAnimIsMutable();
               this.catAnim_.add(builderForValue.build());
               this.onChanged();
            } else {
               fieldBuilder.addMessage(builderForValue.build());
            }

            return this;
         }

         /**
          * Appends at the end; as with the other add methods, the shared list is copied on first
          * change.
          */
         public BarChartDetails.Builder addCatAnim(AnimationDataProtos.AnimationData value) {
            RepeatedFieldBuilder fieldBuilder = this.catAnimBuilder_;
            if (fieldBuilder == null) {
               if (value == null) {
                  throw new NullPointerException();
               }

               this.ensureCatAnimIsMutable();
               this.catAnim_.add(value);
               this.onChanged();
            } else {
               fieldBuilder.addMessage(value);
            }

            return this;
         }

         /**
          * Switches the animation list to field-builder form, appends a default entry and returns
          * its builder; edits to that builder appear in later reads and builds.
          */
         public AnimationDataProtos.AnimationData.Builder addCatAnimBuilder() {
            return (AnimationDataProtos.AnimationData.Builder)this.getCatAnimFieldBuilder().addBuilder(AnimationDataProtos.AnimationData.getDefaultInstance());
         }

         public AnimationDataProtos.AnimationData.Builder addCatAnimBuilder(int index) {
            return (AnimationDataProtos.AnimationData.Builder)this.getCatAnimFieldBuilder().addBuilder(index, AnimationDataProtos.AnimationData.getDefaultInstance());
         }

         /**
          * Inserts a built copy of the given series builder at index, with the same
          * copy-on-first-write rule as the animation list.
          */
         public BarChartDetails.Builder addSeries(int index, BarChartDetails.BarChartSeries.Builder builderForValue) {
            RepeatedFieldBuilder fieldBuilder = this.seriesBuilder_;
            if (fieldBuilder == null) {
               this.ensureSeriesIsMutable();
               this.series_.add(index, builderForValue.build());
               this.onChanged();
            } else {
               fieldBuilder.addMessage(index, builderForValue.build());
            }

            return this;
         }

         public BarChartDetails.Builder addSeries(int index, BarChartDetails.BarChartSeries value) {
            RepeatedFieldBuilder fieldBuilder = this.seriesBuilder_;
            if (fieldBuilder == null) {
               if (value == null) {
                  throw new NullPointerException();
               }

               this.ensureSeriesIsMutable();
               this.series_.add(index, value);
               this.onChanged();
            } else {
               fieldBuilder.addMessage(index, value);
            }

            return this;
         }

         public BarChartDetails.Builder addSeries(BarChartDetails.BarChartSeries.Builder builderForValue) {
            RepeatedFieldBuilder fieldBuilder = this.seriesBuilder_;
            if (fieldBuilder == null) {
               this.ensureSeriesIsMutable();
               this.series_.add(builderForValue.build());
               this.onChanged();
            } else {
               fieldBuilder.addMessage(builderForValue.build());
            }

            return this;
         }

         public BarChartDetails.Builder addSeries(BarChartDetails.BarChartSeries value) {
            RepeatedFieldBuilder fieldBuilder = this.seriesBuilder_;
            if (fieldBuilder == null) {
               if (value == null) {
                  throw new NullPointerException();
               }

               this.ensureSeriesIsMutable();
               this.series_.add(value);
               this.onChanged();
            } else {
               fieldBuilder.addMessage(value);
            }

            return this;
         }

         /**
          * Appends an empty series and returns its live builder; from then on series reads and
          * writes go through seriesBuilder_.
          */
         public BarChartDetails.BarChartSeries.Builder addSeriesBuilder() {
            return (BarChartDetails.BarChartSeries.Builder)this.getSeriesFieldBuilder().addBuilder(BarChartDetails.BarChartSeries.getDefaultInstance());
         }

         public BarChartDetails.BarChartSeries.Builder addSeriesBuilder(int index) {
            return (BarChartDetails.BarChartSeries.Builder)this.getSeriesFieldBuilder().addBuilder(index, BarChartDetails.BarChartSeries.getDefaultInstance());
         }

         /**
          * Resets gap and its bit; each list goes back to the shared empty list with its ownership
          * bit cleared, or the active field builder is cleared.
          */
         @Override
         public BarChartDetails.Builder clear() {
            super.clear();
            this.gap_ = 0.0F;
            int bits = this.bitField0_;
            this.bitField0_ = bits & -2;
            RepeatedFieldBuilder fieldBuilder = this.seriesBuilder_;
            if (fieldBuilder == null) {
               this.series_ = Collections.emptyList();
               this.bitField0_ &= -3;
            } else {
               fieldBuilder.clear();
            }

            fieldBuilder = this.catAnimBuilder_;
            if (fieldBuilder == null) {
               this.catAnim_ = Collections.emptyList();
               this.bitField0_ &= -5;
            } else {
               fieldBuilder.clear();
            }

            return this;
         }

         /**
          * Replaces the list with the shared empty list rather than clearing it in place, since
          * the current list may be shared with a built message.
          */
         public BarChartDetails.Builder clearCatAnim() {
            RepeatedFieldBuilder fieldBuilder = this.catAnimBuilder_;
            if (fieldBuilder == null) {
               this.catAnim_ = Collections.emptyList();
               this.bitField0_ &= -5;
               this.onChanged();
            } else {
               fieldBuilder.clear();
            }

            return this;
         }

         /**
          * Clears bit 1 and sets gap to 0, so buildPartial produces a message whose hasGap is
          * false.
          */
         public BarChartDetails.Builder clearGap() {
            this.bitField0_ &= -2;
            this.gap_ = 0.0F;
            this.onChanged();
            return this;
         }

         public BarChartDetails.Builder clearSeries() {
            RepeatedFieldBuilder fieldBuilder = this.seriesBuilder_;
            if (fieldBuilder == null) {
               this.series_ = Collections.emptyList();
               this.bitField0_ &= -3;
               this.onChanged();
            } else {
               fieldBuilder.clear();
            }

            return this;
         }

         /**
          * Copies through buildPartial and a fresh builder; buildPartial also clears the ownership
          * bits, so this builder copies its lists again on the next change.
          */
         @Override
         public BarChartDetails.Builder clone() {
            return create().mergeFrom(this.buildPartial());
         }

         @Override
         public BarChartDetails getDefaultInstanceForType() {
            return BarChartDetails.getDefaultInstance();
         }

         @Override
         public Descriptors.Descriptor getDescriptorForType() {
            return BarChartDetailsProtos.barChartDetailsDescriptor;
         }

         /**
          * Reads from whichever holder is active; an index out of range throws from the list or
          * field builder.
          */
         @Override
         public AnimationDataProtos.AnimationData getCatAnim(int index) {
            RepeatedFieldBuilder fieldBuilder = this.catAnimBuilder_;
            AnimationDataProtos.AnimationData catAnim;
            if (fieldBuilder == null) {
               catAnim = this.catAnim_.get(index);
            } else {
               catAnim = (AnimationDataProtos.AnimationData)fieldBuilder.getMessage(index);
            }

            return catAnim;
         }

         /**
          * Switches to field-builder form and returns the builder for an existing entry, so edits
          * change that entry in place.
          */
         public AnimationDataProtos.AnimationData.Builder getCatAnimBuilder(int index) {
            return (AnimationDataProtos.AnimationData.Builder)this.getCatAnimFieldBuilder().getBuilder(index);
         }

         public List<AnimationDataProtos.AnimationData.Builder> getCatAnimBuilderList() {
            return this.getCatAnimFieldBuilder().getBuilderList();
         }

         @Override
         public int getCatAnimCount() {
            RepeatedFieldBuilder fieldBuilder = this.catAnimBuilder_;
            int count;
            if (fieldBuilder == null) {
               count = this.catAnim_.size();
            } else {
               count = fieldBuilder.getCount();
            }

            return count;
         }

         /**
          * In the plain path it wraps the list as unmodifiable; callers get a read-only view, not
          * a snapshot, so later builder changes can show through it.
          */
         @Override
         public List<AnimationDataProtos.AnimationData> getCatAnimList() {
            RepeatedFieldBuilder fieldBuilder = this.catAnimBuilder_;
            List list;
            if (fieldBuilder == null) {
               list = Collections.unmodifiableList(this.catAnim_);
            } else {
               list = fieldBuilder.getMessageList();
            }

            return list;
         }

         @Override
         public AnimationDataProtos.AnimationDataOrBuilder getCatAnimOrBuilder(int index) {
            RepeatedFieldBuilder fieldBuilder = this.catAnimBuilder_;
            AnimationDataProtos.AnimationDataOrBuilder catAnim;
            if (fieldBuilder == null) {
               catAnim = this.catAnim_.get(index);
            } else {
               catAnim = (AnimationDataProtos.AnimationDataOrBuilder)fieldBuilder.getMessageOrBuilder(index);
            }

            return catAnim;
         }

         @Override
         public List<? extends AnimationDataProtos.AnimationDataOrBuilder> getCatAnimOrBuilderList() {
            RepeatedFieldBuilder fieldBuilder = this.catAnimBuilder_;
            List list;
            if (fieldBuilder != null) {
               list = fieldBuilder.getMessageOrBuilderList();
            } else {
               list = Collections.unmodifiableList(this.catAnim_);
            }

            return list;
         }

         @Override
         public float getGap() {
            return this.gap_;
         }

         /**
          * Returns the series at index from the plain list or, once seriesBuilder_ exists, from
          * the field builder, which holds the latest nested edits.
          */
         @Override
         public BarChartDetails.BarChartSeries getSeries(int index) {
            RepeatedFieldBuilder fieldBuilder = this.seriesBuilder_;
            BarChartDetails.BarChartSeries series;
            if (fieldBuilder == null) {
               series = this.series_.get(index);
            } else {
               series = (BarChartDetails.BarChartSeries)fieldBuilder.getMessage(index);
            }

            return series;
         }

         /**
          * Switches series to field-builder form; the returned builder edits the entry at index in
          * place.
          */
         public BarChartDetails.BarChartSeries.Builder getSeriesBuilder(int index) {
            return (BarChartDetails.BarChartSeries.Builder)this.getSeriesFieldBuilder().getBuilder(index);
         }

         public List<BarChartDetails.BarChartSeries.Builder> getSeriesBuilderList() {
            return this.getSeriesFieldBuilder().getBuilderList();
         }

         @Override
         public int getSeriesCount() {
            RepeatedFieldBuilder fieldBuilder = this.seriesBuilder_;
            int count;
            if (fieldBuilder == null) {
               count = this.series_.size();
            } else {
               count = fieldBuilder.getCount();
            }

            return count;
         }

         /**
          * Read-only view of the series; in the plain path it wraps the current list, as
          * getCatAnimList does.
          */
         @Override
         public List<BarChartDetails.BarChartSeries> getSeriesList() {
            RepeatedFieldBuilder fieldBuilder = this.seriesBuilder_;
            List list;
            if (fieldBuilder == null) {
               list = Collections.unmodifiableList(this.series_);
            } else {
               list = fieldBuilder.getMessageList();
            }

            return list;
         }

         @Override
         public BarChartDetails.BarChartSeriesOrBuilder getSeriesOrBuilder(int index) {
            RepeatedFieldBuilder fieldBuilder = this.seriesBuilder_;
            BarChartDetails.BarChartSeriesOrBuilder series;
            if (fieldBuilder == null) {
               series = this.series_.get(index);
            } else {
               series = (BarChartDetails.BarChartSeriesOrBuilder)fieldBuilder.getMessageOrBuilder(index);
            }

            return series;
         }

         @Override
         public List<? extends BarChartDetails.BarChartSeriesOrBuilder> getSeriesOrBuilderList() {
            RepeatedFieldBuilder fieldBuilder = this.seriesBuilder_;
            List list;
            if (fieldBuilder != null) {
               list = fieldBuilder.getMessageOrBuilderList();
            } else {
               list = Collections.unmodifiableList(this.series_);
            }

            return list;
         }

         @Override
         public boolean hasGap() {
            boolean result;
            if ((this.bitField0_ & 1) == 1) {
               result = true;
            } else {
               result = false;
            }

            return result;
         }

         @Override
         protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return BarChartDetailsProtos.barChartDetailsFieldAccessorTable.ensureFieldAccessorsInitialized(BarChartDetails.class, BarChartDetails.Builder.class);
         }

         /**
          * Not cached, since the builder can change; it checks every series and then every
          * animation, and returns true for empty lists.
          */
         @Override
         public final boolean isInitialized() {
            for(int i = 0; i < this.getSeriesCount(); ++i) {
               if (!this.getSeries(i).isInitialized()) {
                  return false;
               }
            }

            for(int i = 0; i < this.getCatAnimCount(); ++i) {
               if (!this.getCatAnim(i).isInitialized()) {
                  return false;
               }
            }

            return true;
         }

         /**
          * Uses the typed merge for bar chart details messages and the library's reflective merge
          * for any other message.
          */
         @Override
         public BarChartDetails.Builder mergeFrom(Message other) {
            if (other instanceof BarChartDetails) {
               return this.mergeFrom((BarChartDetails)other);
            } else {
               super.mergeFrom(other);
               return this;
            }
         }

         /**
          * Parses a message and merges it in; on a parse error the fields read so far are merged
          * before the exception is rethrown.
          */
         @Override
         public BarChartDetails.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            BarChartDetails parsedMessage = null;
            try {
               parsedMessage = BarChartDetails.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               parsedMessage = (BarChartDetails)e.getUnfinishedMessage();
               throw e;
            } finally {
               if (parsedMessage != null) {
                  this.mergeFrom(parsedMessage);
               }
            }

            return this;
         }

         /**
          * Gap is overwritten only if the other message has it, and both lists are appended to,
          * never replaced, unless this side is empty. Unknown fields are merged last.
          */
         public BarChartDetails.Builder mergeFrom(BarChartDetails other) {
            if (other == BarChartDetails.getDefaultInstance()) {
               return this;
            } else {
               if (other.hasGap()) {
                  this.setGap(other.getGap());
               }

               // Plain-list path: when this builder has no series yet, it takes the other
               // message's unmodifiable list without copying and clears bit 2, so a later add
               // copies it first.
               if (this.seriesBuilder_ == null) {
                  if (!other.series_.isEmpty()) {
                     if (this.series_.isEmpty()) {
                        this.series_ = other.series_;
                        this.bitField0_ &= -3;
                     } else {
                        // Both sides have entries: the list is made private first, then the other
                        // entries are appended after the existing ones.
                        this.ensureSeriesIsMutable();
                        this.series_.addAll(other.series_);
                     }

                     this.onChanged();
                  }
               } else if (!other.series_.isEmpty()) {
                  // Field-builder path with nothing in it: the empty field builder is dropped and
                  // the other list is shared as in the plain path, avoiding a builder per entry.
                  if (this.seriesBuilder_.isEmpty()) {
                     this.seriesBuilder_.dispose();
                     this.seriesBuilder_ = null;
                     this.series_ = other.series_;
                     this.bitField0_ &= -3;
                     RepeatedFieldBuilder seriesFieldBuilder;
                     // A new field builder is recreated only when alwaysUseFieldBuilders is on;
                     // otherwise the builder stays in plain-list form.
                     if (GeneratedMessage.alwaysUseFieldBuilders) {
                        seriesFieldBuilder = this.getSeriesFieldBuilder();
                     } else {
                        seriesFieldBuilder = null;
                     }

                     this.seriesBuilder_ = seriesFieldBuilder;
                  } else {
                     this.seriesBuilder_.addAllMessages(other.series_);
                  }
               }

               // Animations follow the same rules as series, using bit 4 for ownership.
               if (this.catAnimBuilder_ == null) {
                  if (!other.catAnim_.isEmpty()) {
                     if (this.catAnim_.isEmpty()) {
                        this.catAnim_ = other.catAnim_;
                        this.bitField0_ &= -5;
                     } else {
                        this.ensureCatAnimIsMutable();
                        this.catAnim_.addAll(other.catAnim_);
                     }

                     this.onChanged();
                  }
               } else if (!other.catAnim_.isEmpty()) {
                  if (this.catAnimBuilder_.isEmpty()) {
                     this.catAnimBuilder_.dispose();
                     this.catAnimBuilder_ = null;
                     this.catAnim_ = other.catAnim_;
                     this.bitField0_ &= -5;
                     RepeatedFieldBuilder catAnimFieldBuilder;
                     if (GeneratedMessage.alwaysUseFieldBuilders) {
                        catAnimFieldBuilder = this.getCatAnimFieldBuilder();
                     } else {
                        catAnimFieldBuilder = null;
                     }

                     this.catAnimBuilder_ = catAnimFieldBuilder;
                  } else {
                     this.catAnimBuilder_.addAllMessages(other.catAnim_);
                  }
               }

               // Unknown fields are merged after the known fields, so the builder keeps fields
               // from the other message that this class cannot read.
               this.mergeUnknownFields(other.getUnknownFields());
               return this;
            }
         }

         /**
          * Copies a shared list before removing from it, so an earlier built message keeps its
          * entry; a bad index throws from the list.
          */
         public BarChartDetails.Builder removeCatAnim(int index) {
            RepeatedFieldBuilder fieldBuilder = this.catAnimBuilder_;
            if (fieldBuilder == null) {
               this.ensureCatAnimIsMutable();
               this.catAnim_.remove(index);
               this.onChanged();
            } else {
               fieldBuilder.remove(index);
            }

            return this;
         }

         public BarChartDetails.Builder removeSeries(int index) {
            RepeatedFieldBuilder fieldBuilder = this.seriesBuilder_;
            if (fieldBuilder == null) {
               this.ensureSeriesIsMutable();
               this.series_.remove(index);
               this.onChanged();
            } else {
               fieldBuilder.remove(index);
            }

            return this;
         }

         /**
          * Replaces the entry at index with a built copy of the given builder; the index must
          * already exist.
          */
         public BarChartDetails.Builder setCatAnim(int index, AnimationDataProtos.AnimationData.Builder builderForValue) {
            RepeatedFieldBuilder fieldBuilder = this.catAnimBuilder_;
            if (fieldBuilder == null) {
               this.ensureCatAnimIsMutable();
               this.catAnim_.set(index, builderForValue.build());
               this.onChanged();
            } else {
               fieldBuilder.setMessage(index, builderForValue.build());
            }

            return this;
         }

         public BarChartDetails.Builder setCatAnim(int index, AnimationDataProtos.AnimationData value) {
            RepeatedFieldBuilder fieldBuilder = this.catAnimBuilder_;
            if (fieldBuilder == null) {
               if (value == null) {
                  throw new NullPointerException();
               }

               this.ensureCatAnimIsMutable();
               this.catAnim_.set(index, value);
               this.onChanged();
            } else {
               fieldBuilder.setMessage(index, value);
            }

            return this;
         }

         /**
          * Sets bit 1 along with the value, so even 0 is written and reported by hasGap.
          */
         public BarChartDetails.Builder setGap(float value) {
            this.bitField0_ |= 1;
            this.gap_ = value;
            this.onChanged();
            return this;
         }

         /**
          * Replaces the series at index; later edits to the given builder are not seen, because it
          * is built here.
          */
         public BarChartDetails.Builder setSeries(int index, BarChartDetails.BarChartSeries.Builder builderForValue) {
            RepeatedFieldBuilder fieldBuilder = this.seriesBuilder_;
            if (fieldBuilder == null) {
               this.ensureSeriesIsMutable();
               this.series_.set(index, builderForValue.build());
               this.onChanged();
            } else {
               fieldBuilder.setMessage(index, builderForValue.build());
            }

            return this;
         }

         public BarChartDetails.Builder setSeries(int index, BarChartDetails.BarChartSeries value) {
            RepeatedFieldBuilder fieldBuilder = this.seriesBuilder_;
            if (fieldBuilder == null) {
               if (value == null) {
                  throw new NullPointerException();
               }

               this.ensureSeriesIsMutable();
               this.series_.set(index, value);
               this.onChanged();
            } else {
               fieldBuilder.setMessage(index, value);
            }

            return this;
         }
      }
   }

   /**
    * Read-only view shared by BarChartDetails and its Builder, so callers can read gap, series and
    * animations from either without building.
    */
   public interface BarChartDetailsOrBuilder extends MessageOrBuilder {
      List findInitializationErrors();

      @Override
      Map getAllFields();

      AnimationDataProtos.AnimationData getCatAnim(int index);

      int getCatAnimCount();

      List<AnimationDataProtos.AnimationData> getCatAnimList();

      AnimationDataProtos.AnimationDataOrBuilder getCatAnimOrBuilder(int index);

      List<? extends AnimationDataProtos.AnimationDataOrBuilder> getCatAnimOrBuilderList();

      Message getDefaultInstanceForType();


      @Override
      Descriptors.Descriptor getDescriptorForType();

      Object getField(Descriptors.FieldDescriptor field);

      float getGap();

      String getInitializationErrorString();

      Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneof);

      Object getRepeatedField(Descriptors.FieldDescriptor field, int index);

      int getRepeatedFieldCount(Descriptors.FieldDescriptor field);

      BarChartDetails.BarChartSeries getSeries(int index);

      int getSeriesCount();

      List<BarChartDetails.BarChartSeries> getSeriesList();

      BarChartDetails.BarChartSeriesOrBuilder getSeriesOrBuilder(int index);

      List<? extends BarChartDetails.BarChartSeriesOrBuilder> getSeriesOrBuilderList();

      @Override
      UnknownFieldSet getUnknownFields();

      @Override
      boolean hasField(Descriptors.FieldDescriptor field);

      boolean hasGap();

      boolean hasOneof(Descriptors.OneofDescriptor oneof);

      @Override
      boolean isInitialized();
   }
}
