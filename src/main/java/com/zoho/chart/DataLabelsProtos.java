/*
 * Protocol buffer message classes, each paired with a builder. DataLabels holds an optional
 * details message, a repeated list of nested DataLabel entries and an optional leader line, and
 * DataLabel holds optional details, layout and text messages. Static initialization builds the
 * file descriptor and the reflection tables that both message classes and their builders read.
 * Bytes come in through the static parseFrom methods, which pass through PARSER to a private
 * streaming constructor. Bytes go out through writeTo, which fills the cached sizes first.
 * Builders gather edits, track field presence in bit flags and turn them into immutable messages
 * in buildPartial.
 */
package com.zoho.chart;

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

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Acts as a namespace for the two message classes and the descriptor state they share; it declares
 * no instance members of its own.
 */
public final class DataLabelsProtos {
   /**
    * Assigned only inside the assigner callback during static initialization, which is why it
    * cannot be final like the message descriptors below it.
    */
   private static Descriptors.FileDescriptor fileDescriptor;
   /**
    * The first message type in the file; DataLabels and DataLabels.Builder both return it from
    * getDescriptor and build their accessor table from it.
    */
   private static final Descriptors.Descriptor dataLabelsDescriptor;
   /**
    * Created eagerly, but its reflective accessors are resolved later, on the first call to
    * ensureFieldAccessorsInitialized from either DataLabels or its Builder.
    */
   private static GeneratedMessage.FieldAccessorTable dataLabelsFieldAccessorTable;
   /**
    * Nested type 0 of the DataLabels descriptor, so it depends on dataLabelsDescriptor having been
    * set first in the static block.
    */
   private static final Descriptors.Descriptor dataLabelDescriptor;
   private static GeneratedMessage.FieldAccessorTable dataLabelFieldAccessorTable;

   /**
    * Other descriptor files that import this one call this to link against it; it returns whatever
    * the assigner callback stored.
    */
   public static Descriptors.FileDescriptor getDescriptor() {
      return fileDescriptor;
   }

   // Builds the file descriptor from its dependencies and sets up the field accessor tables.
   static {
      // The library calls back with the fully built root descriptor; returning null tells it this
      // file needs no extension registry to reinterpret its options.
      Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
         public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
            DataLabelsProtos.fileDescriptor = root;
            return null;
         }
      };
      // Fetching the four dependency descriptors here forces their classes to initialize first,
      // because the fields of DataLabels and DataLabel have message types declared in those files
      // and must resolve while this file is being built.
      Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"", ""}, new Descriptors.FileDescriptor[]{ChartLineProtos.getDescriptor(), ManualLayoutProtos.getDescriptor(), ChartTextProtos.getDescriptor(), DataLabelDetailsProtos.getDescriptor()}, assigner);
      // Message types are looked up by position, so index 0 must stay DataLabels; reordering
      // messages in the schema would make this cast pick the wrong type.
      dataLabelsDescriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(0);
      // The accessor names are matched to the descriptor's fields by position, so they must follow
      // field numbers 1, 2 and 3; each name is expanded into the accessor methods such as
      // getDetails, getLabelsList and hasLeaderLine that reflection calls.
      dataLabelsFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(dataLabelsDescriptor, new String[]{"Details", "Labels", "LeaderLine"});
      // DataLabel is nested inside DataLabels, so it is found among the nested types rather than
      // the file's top-level message types.
      dataLabelDescriptor = (Descriptors.Descriptor)dataLabelsDescriptor.getNestedTypes().get(0);
      // Same positional rule as the outer table: Details, Layout and Tx map to field numbers 1, 2
      // and 3 of DataLabel.
      dataLabelFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(dataLabelDescriptor, new String[]{"Details", "Layout", "Tx"});
      // These four calls discard their results; they only make sure each dependency class is
      // initialized, so descriptor lookups through it are ready once this class finishes loading.
      ChartLineProtos.getDescriptor();
      ManualLayoutProtos.getDescriptor();
      ChartTextProtos.getDescriptor();
      DataLabelDetailsProtos.getDescriptor();
   }

   /**
    * Read-only view shared by DataLabels and DataLabels.Builder, so code that only inspects values
    * can accept either a built message or a builder in progress.
    */
   public interface DataLabelsOrBuilder extends MessageOrBuilder {
      boolean hasDetails();

      DataLabelDetailsProtos.DataLabelDetails getDetails();

      DataLabelDetailsProtos.DataLabelDetailsOrBuilder getDetailsOrBuilder();

      /**
       * On a built message this list cannot be modified; on a builder it is returned as an
       * unmodifiable wrapper or as the field builder's message list.
       */
      List<DataLabels.DataLabel> getLabelsList();

      DataLabels.DataLabel getLabels(int index);

      int getLabelsCount();

      /**
       * Same elements as getLabelsList, typed for callers that only need the read-only view.
       */
      List<? extends DataLabels.DataLabelOrBuilder> getLabelsOrBuilderList();

      DataLabels.DataLabelOrBuilder getLabelsOrBuilder(int index);

      /**
       * Presence is tracked separately from the value, because getLeaderLine returns a default
       * instance rather than null when the field is absent.
       */
      boolean hasLeaderLine();

      ChartLineProtos.ChartLine getLeaderLine();

      ChartLineProtos.ChartLineOrBuilder getLeaderLineOrBuilder();

      /**
       * These remaining methods repeat MessageOrBuilder's declarations, so the interface adds no
       * new contract beyond the field accessors above.
       */
      List findInitializationErrors();

      Map getAllFields();

      Object getField(Descriptors.FieldDescriptor field);

      Descriptors.Descriptor getDescriptorForType();

      Message getDefaultInstanceForType();


      Object getRepeatedField(Descriptors.FieldDescriptor field, int index);

      int getRepeatedFieldCount(Descriptors.FieldDescriptor field);

      String getInitializationErrorString();

      UnknownFieldSet getUnknownFields();

      boolean hasField(Descriptors.FieldDescriptor field);

      boolean hasOneof(Descriptors.OneofDescriptor oneof);

      Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneof);

      boolean isInitialized();
   }

   /**
    * Immutable message; every field is fixed once the streaming constructor or a builder's
    * buildPartial returns, which is what lets isInitialized and getSerializedSize cache their
    * results.
    */
   public static final class DataLabels extends GeneratedMessage implements DataLabelsOrBuilder {
      /**
       * Presence flags for the singular fields: bit 1 marks details, bit 2 marks the leader line.
       * For example, a message that has both set holds 3. Labels have no flag because an empty
       * list already means none.
       */
      private int bitField0_;
      /**
       * Field numbers as written on the wire; each is combined with wire type 2 (length-delimited)
       * into a tag, so 1, 2 and 3 become tags 10, 18 and 26 in the parsing switch.
       */
      public static final int DETAILS_FIELD_NUMBER = 1;
      private DataLabelDetailsProtos.DataLabelDetails details_;
      public static final int LABELS_FIELD_NUMBER = 2;
      private List<DataLabel> labels_;
      public static final int LEADERLINE_FIELD_NUMBER = 3;
      private ChartLineProtos.ChartLine leaderLine_;
      /**
       * Three-state cache: -1 means not yet checked, 0 means a nested message is missing required
       * fields, 1 means fully initialized.
       */
      private byte memoizedIsInitialized;
      /**
       * Holds -1 until getSerializedSize first runs; after that the stored byte count is returned
       * directly.
       */
      private int memoizedSerializedSize;
      private static final long serialVersionUID = 0L;
      /**
       * Every parse constructs a fresh DataLabels through the streaming constructor;
       * parsePartialFrom does not check required fields, and the library's parseFrom methods run
       * that check afterwards.
       */
      public static Parser<DataLabels> PARSER = new AbstractParser<DataLabels>() {
         public DataLabels parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new DataLabels(input, extensionRegistry);
         }
      };
      /**
       * Built with the no-init constructor, so its fields stay null until the static block further
       * down calls initFields on it.
       */
      private static final DataLabels defaultInstance = new DataLabels(true);
      /**
       * Collects fields whose tags this class does not recognize, so they are written back by
       * writeTo and counted in getSerializedSize instead of being dropped.
       */
      private final UnknownFieldSet unknownFields;

      /**
       * Copies only the unknown fields from the builder; buildPartial fills in the field values
       * and presence bits after this returns.
       */
      private DataLabels(GeneratedMessage.Builder<?> builder) {
         super(builder);
         this.memoizedIsInitialized = -1;
         this.memoizedSerializedSize = -1;
         this.unknownFields = builder.getUnknownFields();
      }

      /**
       * Used only for the shared default instance; it leaves every field null, and the flag
       * argument serves only to tell this overload apart.
       */
      private DataLabels(boolean noInit) {
         this.memoizedIsInitialized = -1;
         this.memoizedSerializedSize = -1;
         this.unknownFields = UnknownFieldSet.getDefaultInstance();
      }

      public static DataLabels getDefaultInstance() {
         return defaultInstance;
      }

      public DataLabels getDefaultInstanceForType() {
         return defaultInstance;
      }

      public final UnknownFieldSet getUnknownFields() {
         return this.unknownFields;
      }

      /**
       * Reads fields until the end of input or an end-group tag. initFields runs first so that
       * fields absent from the input read back as default instances rather than null. Bit 2 of
       * mutable_bitField0_ records whether labels_ has been replaced by a private ArrayList during
       * this parse.
       */
      private DataLabels(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         this.memoizedIsInitialized = -1;
         this.memoizedSerializedSize = -1;
         this.initFields();
         int mutable_bitField0_ = 0;
         UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

         try {
            boolean done = false;

            while(!done) {
               // readTag returns 0 once the input is exhausted, which ends the loop through case
               // 0.
               int tag = input.readTag();
               switch(tag) {
               case 0:
                  done = true;
                  break;
               // Java matches cases by value, so this default branch placed before the numbered
               // cases still only handles tags 10, 18 and 26 when none of them match. Unrecognized
               // fields are kept in unknownFields; parseUnknownField returns false on an end-group
               // tag, which also ends the loop.
               default:
                  if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                     done = true;
                  }
                  break;
               case 10: {
                  // A singular message field that occurs more than once is merged, not replaced:
                  // the earlier value is turned into a builder and the newly read value is merged
                  // on top of it, so subfields set only in the first occurrence survive.
                  DataLabelDetailsProtos.DataLabelDetails.Builder subBuilder = null;
                  if ((this.bitField0_ & 1) == 1) {
                     subBuilder = this.details_.toBuilder();
                  }

                  this.details_ = input.readMessage(DataLabelDetailsProtos.DataLabelDetails.PARSER, extensionRegistry);
                  if (subBuilder != null) {
                     subBuilder.mergeFrom(this.details_);
                     this.details_ = subBuilder.buildPartial();
                  }

                  this.bitField0_ |= 1;
                  break;
               }
               case 18:
                  // The list is allocated only on the first tag 18, so a message with no labels
                  // keeps the shared empty list from initFields instead of an empty ArrayList.
                  if ((mutable_bitField0_ & 2) != 2) {
                     this.labels_ = new ArrayList<>();
                     mutable_bitField0_ |= 2;
                  }

                  this.labels_.add(input.readMessage(DataLabels.DataLabel.PARSER, extensionRegistry));
                  break;
               case 26: {
                  // Same merge rule as details: a repeated leader line tag merges into the value
                  // already read.
                  ChartLineProtos.ChartLine.Builder subBuilder = null;
                  if ((this.bitField0_ & 2) == 2) {
                     subBuilder = this.leaderLine_.toBuilder();
                  }

                  this.leaderLine_ = input.readMessage(ChartLineProtos.ChartLine.PARSER, extensionRegistry);
                  if (subBuilder != null) {
                     subBuilder.mergeFrom(this.leaderLine_);
                     this.leaderLine_ = subBuilder.buildPartial();
                  }

                  this.bitField0_ |= 2;
                  break;
               }
               }
            }
         } catch (InvalidProtocolBufferException e) {
            // The partially filled message rides on the exception so Builder.mergeFrom can still
            // merge whatever was read before the error.
            throw e.setUnfinishedMessage(this);
         } catch (IOException e) {
            // Any other I/O failure is rethrown as InvalidProtocolBufferException carrying the
            // same partial message, so callers handle a single exception type.
            throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
         } finally {
            // Runs on failure as well, so the partial message attached to an exception also ends
            // up with an unmodifiable labels list and built unknown fields.
            if ((mutable_bitField0_ & 2) == 2) {
               this.labels_ = Collections.unmodifiableList(this.labels_);
            }

            this.unknownFields = unknownFields.build();
            this.makeExtensionsImmutable();
         }

      }

      public static final Descriptors.Descriptor getDescriptor() {
         return DataLabelsProtos.dataLabelsDescriptor;
      }

      /**
       * Reflective accessors are resolved on first use and bound to both DataLabels and its
       * Builder, which is how getField and setField by descriptor reach the typed methods.
       */
      protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
         return DataLabelsProtos.dataLabelsFieldAccessorTable.ensureFieldAccessorsInitialized(DataLabels.class, Builder.class);
      }

      public Parser<DataLabels> getParserForType() {
         return PARSER;
      }

      /**
       * Reads the message-side presence bit; getDetails returns the default instance, not null,
       * when this is false.
       */
      public boolean hasDetails() {
         return (this.bitField0_ & 1) == 1;
      }

      public DataLabelDetailsProtos.DataLabelDetails getDetails() {
         return this.details_;
      }

      public DataLabelDetailsProtos.DataLabelDetailsOrBuilder getDetailsOrBuilder() {
         return this.details_;
      }

      /**
       * The returned list is either the shared empty list, the list frozen by the parsing
       * constructor, or the list handed over by buildPartial or a merge, and none of them can be
       * changed through this reference.
       */
      public List<DataLabel> getLabelsList() {
         return this.labels_;
      }

      public List<? extends DataLabelOrBuilder> getLabelsOrBuilderList() {
         return this.labels_;
      }

      public int getLabelsCount() {
         return this.labels_.size();
      }

      /**
       * Index must be between 0 and getLabelsCount() - 1; otherwise the underlying list throws
       * IndexOutOfBoundsException.
       */
      public DataLabel getLabels(int index) {
         return this.labels_.get(index);
      }

      public DataLabelOrBuilder getLabelsOrBuilder(int index) {
         return this.labels_.get(index);
      }

      /**
       * Bit 2 holds leader-line presence in the message; the builder keeps the same field in bit
       * 4, and buildPartial translates between the two.
       */
      public boolean hasLeaderLine() {
         return (this.bitField0_ & 2) == 2;
      }

      public ChartLineProtos.ChartLine getLeaderLine() {
         return this.leaderLine_;
      }

      public ChartLineProtos.ChartLineOrBuilder getLeaderLineOrBuilder() {
         return this.leaderLine_;
      }

      /**
       * Called by the streaming constructor and by the static block for the default instance;
       * after it runs no field is null.
       */
      private void initFields() {
         this.details_ = DataLabelDetailsProtos.DataLabelDetails.getDefaultInstance();
         this.labels_ = Collections.emptyList();
         this.leaderLine_ = ChartLineProtos.ChartLine.getDefaultInstance();
      }

      /**
       * Walks every present nested message and every label. For example, if label 1 of 3 reports
       * false, the loop stops there, 0 is stored, and later calls return false at once without
       * walking again. Caching is sound only because the message cannot change after construction.
       */
      public final boolean isInitialized() {
         byte isInitialized = this.memoizedIsInitialized;
         if (isInitialized == 1) {
            return true;
         } else if (isInitialized == 0) {
            return false;
         } else {
            if (this.hasDetails() && !this.getDetails().isInitialized()) {
               this.memoizedIsInitialized = 0;
               return false;
            } else {
               for(int i = 0; i < this.getLabelsCount(); ++i) {
                  if (!this.getLabels(i).isInitialized()) {
                     this.memoizedIsInitialized = 0;
                     return false;
                  }
               }

               if (this.hasLeaderLine() && !this.getLeaderLine().isInitialized()) {
                  this.memoizedIsInitialized = 0;
                  return false;
               } else {
                  this.memoizedIsInitialized = 1;
                  return true;
               }
            }
         }
      }

      /**
       * getSerializedSize is called first for its side effect: it fills the cached sizes of this
       * message and its nested messages, which writeMessage then reuses for the length prefixes.
       * Fields are written in field number order, followed by the unknown fields.
       */
      public void writeTo(CodedOutputStream output) throws IOException {
         this.getSerializedSize();
         if ((this.bitField0_ & 1) == 1) {
            output.writeMessage(1, this.details_);
         }

         for(int i = 0; i < this.labels_.size(); ++i) {
            output.writeMessage(2, this.labels_.get(i));
         }

         if ((this.bitField0_ & 2) == 2) {
            output.writeMessage(3, this.leaderLine_);
         }

         this.getUnknownFields().writeTo(output);
      }

      /**
       * Each present message field costs its tag, a varint length and its body. For example, a
       * single label whose own size is 5 bytes adds 1 tag byte + 1 length byte + 5 = 7. An empty
       * message with no unknown fields caches 0.
       */
      public int getSerializedSize() {
         int size = this.memoizedSerializedSize;
         if (size != -1) {
            return size;
         } else {
            size = 0;
            if ((this.bitField0_ & 1) == 1) {
               size = size + CodedOutputStream.computeMessageSize(1, this.details_);
            }

            for(int i = 0; i < this.labels_.size(); ++i) {
               size += CodedOutputStream.computeMessageSize(2, this.labels_.get(i));
            }

            if ((this.bitField0_ & 2) == 2) {
               size += CodedOutputStream.computeMessageSize(3, this.leaderLine_);
            }

            size += this.getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = size;
            return size;
         }
      }

      /**
       * Delegates to GeneratedMessage, which substitutes a serialized-bytes form when the object
       * goes through Java serialization.
       */
      protected Object writeReplace() throws ObjectStreamException {
         return super.writeReplace();
      }

      /**
       * Every parseFrom overload delegates to PARSER; unlike parsePartialFrom, these throw if the
       * result fails isInitialized.
       */
      public static DataLabels parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static DataLabels parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static DataLabels parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static DataLabels parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static DataLabels parseFrom(InputStream input) throws IOException {
         return PARSER.parseFrom(input);
      }

      public static DataLabels parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return PARSER.parseFrom(input, extensionRegistry);
      }

      /**
       * Reads a varint length prefix before the message body, so several messages can share one
       * stream; at a clean end of stream the library returns null rather than throwing.
       */
      public static DataLabels parseDelimitedFrom(InputStream input) throws IOException {
         return PARSER.parseDelimitedFrom(input);
      }

      public static DataLabels parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return PARSER.parseDelimitedFrom(input, extensionRegistry);
      }

      public static DataLabels parseFrom(CodedInputStream input) throws IOException {
         return PARSER.parseFrom(input);
      }

      public static DataLabels parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return PARSER.parseFrom(input, extensionRegistry);
      }

      public static Builder newBuilder() {
         return Builder.create();
      }

      public Builder newBuilderForType() {
         return newBuilder();
      }

      /**
       * Merges the prototype into a fresh builder, so absent fields stay absent and labels are
       * shared by reference until the builder first edits them.
       */
      public static Builder newBuilder(DataLabels prototype) {
         return newBuilder().mergeFrom(prototype);
      }

      public Builder toBuilder() {
         return newBuilder(this);
      }

      /**
       * Creates a builder attached to a parent so that edits made through a nested builder are
       * reported upward through onChanged.
       */
      protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
         Builder builder = new Builder(parent);
         return builder;
      }




      static {
         // Runs after defaultInstance has been constructed with null fields and fills them with
         // defaults; it has to sit after the field declaration for the default instance to exist.
         defaultInstance.initFields();
      }

      /**
       * Mutable builder for DataLabels. Bit 1 marks details present, bit 2 means labels_ is a
       * private ArrayList this builder may change in place, and bit 4 marks the leader line
       * present. Each singular field is held as a plain value until its field builder is first
       * requested; from then on the plain field is null and every accessor goes through the field
       * builder.
       */
      public static final class Builder extends GeneratedMessage.Builder<DataLabels.Builder> implements DataLabelsOrBuilder {
         private int bitField0_;
         private DataLabelDetailsProtos.DataLabelDetails details_;
         /**
          * Created lazily by getDetailsFieldBuilder; while it is null, details_ holds the current
          * value.
          */
         private SingleFieldBuilder<DataLabelDetailsProtos.DataLabelDetails, DataLabelDetailsProtos.DataLabelDetails.Builder, DataLabelDetailsProtos.DataLabelDetailsOrBuilder> detailsBuilder_;
         private List<DataLabel> labels_;
         /**
          * Once created, it owns the label list; labels_ is null until a merge from a non-empty
          * message swaps this builder out again.
          */
         private RepeatedFieldBuilder<DataLabel, DataLabel.Builder, DataLabelOrBuilder> labelsBuilder_;
         private ChartLineProtos.ChartLine leaderLine_;
         private SingleFieldBuilder<ChartLineProtos.ChartLine, ChartLineProtos.ChartLine.Builder, ChartLineProtos.ChartLineOrBuilder> leaderLineBuilder_;

         public static final Descriptors.Descriptor getDescriptor() {
            return DataLabelsProtos.dataLabelsDescriptor;
         }

         protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return DataLabelsProtos.dataLabelsFieldAccessorTable.ensureFieldAccessorsInitialized(DataLabels.class, Builder.class);
         }

         /**
          * Starts every field at its default; maybeForceBuilderInitialization then creates the
          * field builders only when the library's alwaysUseFieldBuilders flag is set.
          */
         private Builder() {
            this.details_ = DataLabelDetailsProtos.DataLabelDetails.getDefaultInstance();
            this.labels_ = Collections.emptyList();
            this.leaderLine_ = ChartLineProtos.ChartLine.getDefaultInstance();
            this.maybeForceBuilderInitialization();
         }

         /**
          * Same defaults as the no-argument constructor, but edits are reported to the given
          * parent builder.
          */
         private Builder(GeneratedMessage.BuilderParent parent) {
            super(parent);
            this.details_ = DataLabelDetailsProtos.DataLabelDetails.getDefaultInstance();
            this.labels_ = Collections.emptyList();
            this.leaderLine_ = ChartLineProtos.ChartLine.getDefaultInstance();
            this.maybeForceBuilderInitialization();
         }

         private static Builder create() {
            return new Builder();
         }

         /**
          * Resets each field through whichever holder is active and clears its bits: -2, -3 and -5
          * are the complements of 1, 2 and 4, so a bit field of 7 becomes 6, then 4, then 0. Bit 2
          * is cleared only on the plain-list path, since a field builder tracks list ownership
          * itself.
          */
         public Builder clear() {
            super.clear();
            if (this.detailsBuilder_ == null) {
               this.details_ = DataLabelDetailsProtos.DataLabelDetails.getDefaultInstance();
            } else {
               this.detailsBuilder_.clear();
            }

            this.bitField0_ &= -2;
            if (this.labelsBuilder_ == null) {
               this.labels_ = Collections.emptyList();
               this.bitField0_ &= -3;
            } else {
               this.labelsBuilder_.clear();
            }

            if (this.leaderLineBuilder_ == null) {
               this.leaderLine_ = ChartLineProtos.ChartLine.getDefaultInstance();
            } else {
               this.leaderLineBuilder_.clear();
            }

            this.bitField0_ &= -5;
            return this;
         }

         /**
          * Goes through buildPartial, so the clone gets its own state and shares no field builders
          * with this builder.
          */
         public Builder clone() {
            return create().mergeFrom(this.buildPartial());
         }

         public Descriptors.Descriptor getDescriptorForType() {
            return DataLabelsProtos.dataLabelsDescriptor;
         }

         public DataLabels getDefaultInstanceForType() {
            return DataLabels.getDefaultInstance();
         }

         /**
          * Throws UninitializedMessageException when a nested message lacks required fields;
          * buildPartial skips that check.
          */
         public DataLabels build() {
            DataLabels result = this.buildPartial();
            if (result.isInitialized()) {
               return result;
            } else {
               throw newUninitializedMessageException(result);
            }
         }

         /**
          * Builder bit 1 is copied straight across, and builder bit 4 becomes message bit 2. The
          * labels list is handed to the result without copying. For example, add one label, build,
          * then add another: the second add copies first, so the built message still holds one
          * label.
          */
         public DataLabels buildPartial() {
            DataLabels result = new DataLabels(this);
            int from_bitField0_ = this.bitField0_;
            int to_bitField0_ = 0;
            if ((from_bitField0_ & 1) == 1) {
               to_bitField0_ |= 1;
            }

            result.details_ = this.detailsBuilder_ == null ? this.details_ : this.detailsBuilder_.build();
            if (this.labelsBuilder_ == null) {
               if ((this.bitField0_ & 2) == 2) {
                  // Freezing the list and clearing bit 2 means this builder no longer owns it, so
                  // the next edit goes through ensureLabelsIsMutable and copies instead of
                  // changing the list the result now shares.
                  this.labels_ = Collections.unmodifiableList(this.labels_);
                  this.bitField0_ &= -3;
               }

               result.labels_ = this.labels_;
            } else {
               result.labels_ = this.labelsBuilder_.build();
            }

            // The builder keeps leaderLine in bit 4, the message in bit 2.
            if ((from_bitField0_ & 4) == 4) {
               to_bitField0_ |= 2;
            }

            result.leaderLine_ = this.leaderLineBuilder_ == null ? this.leaderLine_ : this.leaderLineBuilder_.build();
            // Written last so the result carries exactly the translated presence bits and none of
            // the builder's list-ownership bit.
            result.bitField0_ = to_bitField0_;
            // Marks the builder clean, so the next edit notifies its parent again through
            // onChanged.
            this.onBuilt();
            return result;
         }

         /**
          * Typed messages take the field-aware merge below; any other Message goes through the
          * superclass's descriptor-based merge.
          */
         public Builder mergeFrom(Message other) {
            if (other instanceof DataLabels) {
               return this.mergeFrom((DataLabels)other);
            } else {
               super.mergeFrom(other);
               return this;
            }
         }

         /**
          * Returns at once when given the default instance, compared by identity. Present singular
          * fields are merged recursively, and labels are appended: a builder with 2 labels merged
          * with a message holding 3 ends with 5. If this builder's list is empty, the other list
          * is shared rather than copied and bit 2 is cleared, so the next edit copies it.
          */
         public Builder mergeFrom(DataLabels other) {
            if (other == DataLabels.getDefaultInstance()) {
               return this;
            } else {
               if (other.hasDetails()) {
                  this.mergeDetails(other.getDetails());
               }

               if (this.labelsBuilder_ == null) {
                  if (!other.labels_.isEmpty()) {
                     if (this.labels_.isEmpty()) {
                        this.labels_ = other.labels_;
                        this.bitField0_ &= -3;
                     } else {
                        this.ensureLabelsIsMutable();
                        this.labels_.addAll(other.labels_);
                     }

                     this.onChanged();
                  }
               } else if (!other.labels_.isEmpty()) {
                  // An empty field builder is dropped and the other message's list is taken over
                  // directly; a field builder is created again right away only when
                  // alwaysUseFieldBuilders is set.
                  if (this.labelsBuilder_.isEmpty()) {
                     this.labelsBuilder_.dispose();
                     this.labelsBuilder_ = null;
                     this.labels_ = other.labels_;
                     this.bitField0_ &= -3;
                     this.labelsBuilder_ = GeneratedMessage.alwaysUseFieldBuilders ? this.getLabelsFieldBuilder() : null;
                  } else {
                     this.labelsBuilder_.addAllMessages(other.labels_);
                  }
               }

               if (other.hasLeaderLine()) {
                  this.mergeLeaderLine(other.getLeaderLine());
               }

               // Unknown fields from the other message are merged too, so they survive a build.
               this.mergeUnknownFields(other.getUnknownFields());
               return this;
            }
         }

         /**
          * Not cached, unlike the message version, because the builder's fields can change between
          * calls.
          */
         public final boolean isInitialized() {
            if (this.hasDetails() && !this.getDetails().isInitialized()) {
               return false;
            } else {
               for(int i = 0; i < this.getLabelsCount(); ++i) {
                  if (!this.getLabels(i).isInitialized()) {
                     return false;
                  }
               }

               if (this.hasLeaderLine() && !this.getLeaderLine().isInitialized()) {
                  return false;
               } else {
                  return true;
               }
            }
         }

         /**
          * Whatever was parsed before a failure is still merged in the finally block before the
          * exception leaves, so the builder keeps the fields read up to the error.
          */
         public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            DataLabels parsedMessage = null;

            try {
               parsedMessage = DataLabels.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               parsedMessage = (DataLabels)e.getUnfinishedMessage();
               throw e;
            } finally {
               if (parsedMessage != null) {
                  this.mergeFrom(parsedMessage);
               }

            }

            return this;
         }

         public boolean hasDetails() {
            return (this.bitField0_ & 1) == 1;
         }

         public DataLabelDetailsProtos.DataLabelDetails getDetails() {
            // Reads through the field builder once one exists, because details_ is null from that
            // point on.
            return this.detailsBuilder_ == null ? this.details_ : this.detailsBuilder_.getMessage();
         }

         /**
          * A null value is rejected here with NullPointerException only on the plain path; with a
          * field builder the value goes to setMessage.
          */
         public Builder setDetails(DataLabelDetailsProtos.DataLabelDetails value) {
            SingleFieldBuilder<DataLabelDetailsProtos.DataLabelDetails, DataLabelDetailsProtos.DataLabelDetails.Builder, DataLabelDetailsProtos.DataLabelDetailsOrBuilder> builderLocal = this.detailsBuilder_;
            if (builderLocal == null) {
               if (value == null) {
                  throw new NullPointerException();
               }

               this.details_ = value;
               this.onChanged();
            } else {
               builderLocal.setMessage(value);
            }

            this.bitField0_ |= 1;
            return this;
         }

         /**
          * builderForValue is built immediately, so later edits to it do not reach this builder,
          * and an uninitialized value throws before any state changes.
          */
         public Builder setDetails(DataLabelDetailsProtos.DataLabelDetails.Builder builderForValue) {
            SingleFieldBuilder<DataLabelDetailsProtos.DataLabelDetails, DataLabelDetailsProtos.DataLabelDetails.Builder, DataLabelDetailsProtos.DataLabelDetailsOrBuilder> builderLocal = this.detailsBuilder_;
            DataLabelDetailsProtos.DataLabelDetails value = builderForValue.build();
            if (builderLocal == null) {
               this.details_ = value;
               this.onChanged();
            } else {
               builderLocal.setMessage(value);
            }

            this.bitField0_ |= 1;
            return this;
         }

         /**
          * When details are already present and not the shared default instance, the new value is
          * merged field by field into a copy; otherwise it replaces the current value outright,
          * which avoids building a copy of an empty message.
          */
         public Builder mergeDetails(DataLabelDetailsProtos.DataLabelDetails value) {
            SingleFieldBuilder<DataLabelDetailsProtos.DataLabelDetails, DataLabelDetailsProtos.DataLabelDetails.Builder, DataLabelDetailsProtos.DataLabelDetailsOrBuilder> builderLocal = this.detailsBuilder_;
            if (builderLocal == null) {
               if ((this.bitField0_ & 1) == 1 && this.details_ != DataLabelDetailsProtos.DataLabelDetails.getDefaultInstance()) {
                  this.details_ = DataLabelDetailsProtos.DataLabelDetails.newBuilder(this.details_).mergeFrom(value).buildPartial();
               } else {
                  this.details_ = value;
               }

               this.onChanged();
            } else {
               builderLocal.mergeFrom(value);
            }

            this.bitField0_ |= 1;
            return this;
         }

         /**
          * Resets the value and clears bit 1 so hasDetails reports false and buildPartial leaves
          * it out.
          */
         public Builder clearDetails() {
            SingleFieldBuilder<DataLabelDetailsProtos.DataLabelDetails, DataLabelDetailsProtos.DataLabelDetails.Builder, DataLabelDetailsProtos.DataLabelDetailsOrBuilder> builderLocal = this.detailsBuilder_;
            if (builderLocal == null) {
               this.details_ = DataLabelDetailsProtos.DataLabelDetails.getDefaultInstance();
               this.onChanged();
            } else {
               builderLocal.clear();
            }

            this.bitField0_ &= -2;
            return this;
         }

         /**
          * Sets the presence bit before returning, so merely asking for the builder marks details
          * as present even if nothing is edited; it also switches this field to field-builder mode
          * for good.
          */
         public DataLabelDetailsProtos.DataLabelDetails.Builder getDetailsBuilder() {
            this.bitField0_ |= 1;
            this.onChanged();
            return (DataLabelDetailsProtos.DataLabelDetails.Builder)this.getDetailsFieldBuilder().getBuilder();
         }

         public DataLabelDetailsProtos.DataLabelDetailsOrBuilder getDetailsOrBuilder() {
            return this.detailsBuilder_ != null ? this.detailsBuilder_.getMessageOrBuilder() : this.details_;
         }

         /**
          * Moves the current value into a new SingleFieldBuilder and nulls details_; passing
          * isClean lets the field builder know whether it must report its first change upward.
          */
         private SingleFieldBuilder<DataLabelDetailsProtos.DataLabelDetails, DataLabelDetailsProtos.DataLabelDetails.Builder, DataLabelDetailsProtos.DataLabelDetailsOrBuilder> getDetailsFieldBuilder() {
            if (this.detailsBuilder_ == null) {
               this.detailsBuilder_ = new SingleFieldBuilder<>(this.getDetails(), this.getParentForChildren(), this.isClean());
               this.details_ = null;
            }

            return this.detailsBuilder_;
         }

         /**
          * Copy-on-write: while bit 2 is clear, labels_ may be the shared empty list or a list
          * shared with a built message, so it is copied into a new ArrayList before the first
          * in-place change.
          */
         private void ensureLabelsIsMutable() {
            if ((this.bitField0_ & 2) != 2) {
               this.labels_ = new ArrayList<>(this.labels_);
               this.bitField0_ |= 2;
            }

         }

         /**
          * The wrapper blocks changes through the returned list; edits must go through the builder
          * methods.
          */
         public List<DataLabel> getLabelsList() {
            return this.labelsBuilder_ == null ? Collections.unmodifiableList(this.labels_) : this.labelsBuilder_.getMessageList();
         }

         public int getLabelsCount() {
            return this.labelsBuilder_ == null ? this.labels_.size() : this.labelsBuilder_.getCount();
         }

         public DataLabel getLabels(int index) {
            return this.labelsBuilder_ == null ? (DataLabel)this.labels_.get(index) : (DataLabel)this.labelsBuilder_.getMessage(index);
         }

         /**
          * The index must refer to an existing label; List.set throws IndexOutOfBoundsException
          * otherwise.
          */
         public Builder setLabels(int index, DataLabel value) {
            RepeatedFieldBuilder<DataLabel, DataLabel.Builder, DataLabelOrBuilder> builderLocal = this.labelsBuilder_;
            if (builderLocal == null) {
               if (value == null) {
                  throw new NullPointerException();
               }

               this.ensureLabelsIsMutable();
               this.labels_.set(index, value);
               this.onChanged();
            } else {
               builderLocal.setMessage(index, value);
            }

            return this;
         }

         public Builder setLabels(int index, DataLabel.Builder builderForValue) {
            RepeatedFieldBuilder<DataLabel, DataLabel.Builder, DataLabelOrBuilder> builderLocal = this.labelsBuilder_;
            if (builderLocal == null) {
               this.ensureLabelsIsMutable();
               this.labels_.set(index, builderForValue.build());
               this.onChanged();
            } else {
               builderLocal.setMessage(index, builderForValue.build());
            }

            return this;
         }

         /**
          * Appends at the end; ensureLabelsIsMutable runs first so the add never lands in a list
          * shared with a built message.
          */
         public Builder addLabels(DataLabel value) {
            RepeatedFieldBuilder<DataLabel, DataLabel.Builder, DataLabelOrBuilder> builderLocal = this.labelsBuilder_;
            if (builderLocal == null) {
               if (value == null) {
                  throw new NullPointerException();
               }

               this.ensureLabelsIsMutable();
               this.labels_.add(value);
               this.onChanged();
            } else {
               builderLocal.addMessage(value);
            }

            return this;
         }

         /**
          * Inserts before the label now at index; an index equal to the count appends.
          */
         public Builder addLabels(int index, DataLabel value) {
            RepeatedFieldBuilder<DataLabel, DataLabel.Builder, DataLabelOrBuilder> builderLocal = this.labelsBuilder_;
            if (builderLocal == null) {
               if (value == null) {
                  throw new NullPointerException();
               }

               this.ensureLabelsIsMutable();
               this.labels_.add(index, value);
               this.onChanged();
            } else {
               builderLocal.addMessage(index, value);
            }

            return this;
         }

         /**
          * The passed builder is built on the spot, so later changes to it are not seen here.
          */
         public Builder addLabels(DataLabel.Builder builderForValue) {
            RepeatedFieldBuilder<DataLabel, DataLabel.Builder, DataLabelOrBuilder> builderLocal = this.labelsBuilder_;
            if (builderLocal == null) {
               this.ensureLabelsIsMutable();
               this.labels_.add(builderForValue.build());
               this.onChanged();
            } else {
               builderLocal.addMessage(builderForValue.build());
            }

            return this;
         }

         public Builder addLabels(int index, DataLabel.Builder builderForValue) {
            RepeatedFieldBuilder<DataLabel, DataLabel.Builder, DataLabelOrBuilder> builderLocal = this.labelsBuilder_;
            if (builderLocal == null) {
               this.ensureLabelsIsMutable();
               this.labels_.add(index, builderForValue.build());
               this.onChanged();
            } else {
               builderLocal.addMessage(index, builderForValue.build());
            }

            return this;
         }

         /**
          * Delegates element copying to the library helper after making the list private.
          */
         public Builder addAllLabels(Iterable<? extends DataLabel> values) {
            RepeatedFieldBuilder<DataLabel, DataLabel.Builder, DataLabelOrBuilder> builderLocal = this.labelsBuilder_;
            if (builderLocal == null) {
               this.ensureLabelsIsMutable();
               com.google.protobuf.AbstractMessageLite.Builder.addAll(values, this.labels_);
               this.onChanged();
            } else {
               builderLocal.addAllMessages(values);
            }

            return this;
         }

         /**
          * Goes back to the shared empty list and drops ownership, so the next add allocates a
          * fresh ArrayList.
          */
         public Builder clearLabels() {
            RepeatedFieldBuilder<DataLabel, DataLabel.Builder, DataLabelOrBuilder> builderLocal = this.labelsBuilder_;
            if (builderLocal == null) {
               this.labels_ = Collections.emptyList();
               this.bitField0_ &= -3;
               this.onChanged();
            } else {
               builderLocal.clear();
            }

            return this;
         }

         /**
          * Labels after index shift down by one.
          */
         public Builder removeLabels(int index) {
            RepeatedFieldBuilder<DataLabel, DataLabel.Builder, DataLabelOrBuilder> builderLocal = this.labelsBuilder_;
            if (builderLocal == null) {
               this.ensureLabelsIsMutable();
               this.labels_.remove(index);
               this.onChanged();
            } else {
               builderLocal.remove(index);
            }

            return this;
         }

         /**
          * Switches labels into field-builder mode and returns a live builder for that entry;
          * changes to it show up in later builds.
          */
         public DataLabel.Builder getLabelsBuilder(int index) {
            return (DataLabel.Builder)this.getLabelsFieldBuilder().getBuilder(index);
         }

         /**
          * Without a field builder the stored message itself serves as the read-only view.
          */
         public DataLabelOrBuilder getLabelsOrBuilder(int index) {
            return this.labelsBuilder_ == null ? (DataLabelOrBuilder)this.labels_.get(index) : (DataLabelOrBuilder)this.labelsBuilder_.getMessageOrBuilder(index);
         }

         public List<? extends DataLabelOrBuilder> getLabelsOrBuilderList() {
            if (this.labelsBuilder_ != null) {
               return this.labelsBuilder_.getMessageOrBuilderList();
            }
            return Collections.unmodifiableList(this.labels_);
         }

         /**
          * Appends a default DataLabel at once and returns its builder, so the new entry counts
          * toward getLabelsCount even if it is never edited.
          */
         public DataLabel.Builder addLabelsBuilder() {
            return (DataLabel.Builder)this.getLabelsFieldBuilder().addBuilder(DataLabelsProtos.DataLabels.DataLabel.getDefaultInstance());
         }

         public DataLabel.Builder addLabelsBuilder(int index) {
            return (DataLabel.Builder)this.getLabelsFieldBuilder().addBuilder(index, DataLabelsProtos.DataLabels.DataLabel.getDefaultInstance());
         }

         public List<DataLabel.Builder> getLabelsBuilderList() {
            return this.getLabelsFieldBuilder().getBuilderList();
         }

         /**
          * Passes bit 2 so the RepeatedFieldBuilder knows whether it already owns labels_ or must
          * copy it before changing it; labels_ is then nulled because the field builder holds the
          * list from here on.
          */
         private RepeatedFieldBuilder<DataLabel, DataLabel.Builder, DataLabelOrBuilder> getLabelsFieldBuilder() {
            if (this.labelsBuilder_ == null) {
               this.labelsBuilder_ = new RepeatedFieldBuilder<>(this.labels_, (this.bitField0_ & 2) == 2, this.getParentForChildren(), this.isClean());
               this.labels_ = null;
            }

            return this.labelsBuilder_;
         }

         /**
          * Builder-side presence lives in bit 4, since bit 2 here marks list ownership.
          */
         public boolean hasLeaderLine() {
            return (this.bitField0_ & 4) == 4;
         }

         public ChartLineProtos.ChartLine getLeaderLine() {
            return this.leaderLineBuilder_ == null ? this.leaderLine_ : this.leaderLineBuilder_.getMessage();
         }

         /**
          * Sets bit 4 whichever path runs, so a later buildPartial marks the leader line present
          * in the message.
          */
         public Builder setLeaderLine(ChartLineProtos.ChartLine value) {
            SingleFieldBuilder<ChartLineProtos.ChartLine, ChartLineProtos.ChartLine.Builder, ChartLineProtos.ChartLineOrBuilder> builderLocal = this.leaderLineBuilder_;
            if (builderLocal == null) {
               if (value == null) {
                  throw new NullPointerException();
               }

               this.leaderLine_ = value;
               this.onChanged();
            } else {
               builderLocal.setMessage(value);
            }

            this.bitField0_ |= 4;
            return this;
         }

         public Builder setLeaderLine(ChartLineProtos.ChartLine.Builder builderForValue) {
            SingleFieldBuilder<ChartLineProtos.ChartLine, ChartLineProtos.ChartLine.Builder, ChartLineProtos.ChartLineOrBuilder> builderLocal = this.leaderLineBuilder_;
            ChartLineProtos.ChartLine value = builderForValue.build();
            if (builderLocal == null) {
               this.leaderLine_ = value;
               this.onChanged();
            } else {
               builderLocal.setMessage(value);
            }

            this.bitField0_ |= 4;
            return this;
         }

         /**
          * Same merge rule as mergeDetails: merge into an existing non-default value, otherwise
          * replace it.
          */
         public Builder mergeLeaderLine(ChartLineProtos.ChartLine value) {
            SingleFieldBuilder<ChartLineProtos.ChartLine, ChartLineProtos.ChartLine.Builder, ChartLineProtos.ChartLineOrBuilder> builderLocal = this.leaderLineBuilder_;
            if (builderLocal == null) {
               if ((this.bitField0_ & 4) == 4 && this.leaderLine_ != ChartLineProtos.ChartLine.getDefaultInstance()) {
                  this.leaderLine_ = ChartLineProtos.ChartLine.newBuilder(this.leaderLine_).mergeFrom(value).buildPartial();
               } else {
                  this.leaderLine_ = value;
               }

               this.onChanged();
            } else {
               builderLocal.mergeFrom(value);
            }

            this.bitField0_ |= 4;
            return this;
         }

         /**
          * Clears bit 4; the value falls back to the default instance, or the field builder is
          * cleared.
          */
         public Builder clearLeaderLine() {
            SingleFieldBuilder<ChartLineProtos.ChartLine, ChartLineProtos.ChartLine.Builder, ChartLineProtos.ChartLineOrBuilder> builderLocal = this.leaderLineBuilder_;
            if (builderLocal == null) {
               this.leaderLine_ = ChartLineProtos.ChartLine.getDefaultInstance();
               this.onChanged();
            } else {
               builderLocal.clear();
            }

            this.bitField0_ &= -5;
            return this;
         }

         /**
          * Marks the leader line present before handing out the builder and switches the field to
          * field-builder mode.
          */
         public ChartLineProtos.ChartLine.Builder getLeaderLineBuilder() {
            this.bitField0_ |= 4;
            this.onChanged();
            return (ChartLineProtos.ChartLine.Builder)this.getLeaderLineFieldBuilder().getBuilder();
         }

         public ChartLineProtos.ChartLineOrBuilder getLeaderLineOrBuilder() {
            return this.leaderLineBuilder_ != null ? this.leaderLineBuilder_.getMessageOrBuilder() : this.leaderLine_;
         }

         /**
          * Hands the current value to a new field builder and nulls leaderLine_, after which only
          * the field builder is consulted.
          */
         private SingleFieldBuilder<ChartLineProtos.ChartLine, ChartLineProtos.ChartLine.Builder, ChartLineProtos.ChartLineOrBuilder> getLeaderLineFieldBuilder() {
            if (this.leaderLineBuilder_ == null) {
               this.leaderLineBuilder_ = new SingleFieldBuilder<>(this.getLeaderLine(), this.getParentForChildren(), this.isClean());
               this.leaderLine_ = null;
            }

            return this.leaderLineBuilder_;
         }

         /**
          * The library sets alwaysUseFieldBuilders to exercise the field-builder paths; in that
          * mode all three field builders exist from construction.
          */
         private void maybeForceBuilderInitialization() {
            if (GeneratedMessage.alwaysUseFieldBuilders) {
               this.getDetailsFieldBuilder();
               this.getLabelsFieldBuilder();
               this.getLeaderLineFieldBuilder();
            }

         }






      }

      /**
       * Nested message for a single label entry. Its bit field uses 1 for details, 2 for layout
       * and 4 for text in both the message and its builder, so buildPartial copies bits one to
       * one.
       */
      public static final class DataLabel extends GeneratedMessage implements DataLabelOrBuilder {
         private int bitField0_;
         public static final int DETAILS_FIELD_NUMBER = 1;
         private DataLabelDetailsProtos.DataLabelDetails details_;
         public static final int LAYOUT_FIELD_NUMBER = 2;
         private ManualLayoutProtos.ManualLayout layout_;
         public static final int TX_FIELD_NUMBER = 3;
         private ChartTextProtos.ChartText tx_;
         private byte memoizedIsInitialized;
         private int memoizedSerializedSize;
         private static final long serialVersionUID = 0L;
         /**
          * As with the outer parser, each call constructs a new DataLabel and leaves the
          * required-field check to the caller.
          */
         public static Parser<DataLabel> PARSER = new AbstractParser<DataLabel>() {
            public DataLabel parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
               return new DataLabel(input, extensionRegistry);
            }
         };
         /**
          * Fields stay null until the static block below calls initFields on it.
          */
         private static final DataLabel defaultInstance = new DataLabel(true);
         private final UnknownFieldSet unknownFields;

         private DataLabel(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.getUnknownFields();
         }

         private DataLabel(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
         }

         public static DataLabel getDefaultInstance() {
            return defaultInstance;
         }

         public DataLabel getDefaultInstanceForType() {
            return defaultInstance;
         }

         public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
         }

         /**
          * Follows the same read loop as the DataLabels constructor; with no repeated field, it
          * needs no list-ownership tracking and finishes only by building the unknown fields.
          */
         private DataLabel(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.initFields();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

            try {
               boolean done = false;

               while(!done) {
                  int tag = input.readTag();
                  switch(tag) {
                  case 0:
                     done = true;
                     break;
                  default:
                     if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                        done = true;
                     }
                     break;
                  // A second details occurrence is merged into the first instead of replacing it.
                  case 10: {
                     DataLabelDetailsProtos.DataLabelDetails.Builder subBuilder = null;
                     if ((this.bitField0_ & 1) == 1) {
                        subBuilder = this.details_.toBuilder();
                     }

                     this.details_ = input.readMessage(DataLabelDetailsProtos.DataLabelDetails.PARSER, extensionRegistry);
                     if (subBuilder != null) {
                        subBuilder.mergeFrom(this.details_);
                        this.details_ = subBuilder.buildPartial();
                     }

                     this.bitField0_ |= 1;
                     break;
                  }
                  // Layout follows the same merge-on-repeat rule, using presence bit 2.
                  case 18: {
                     ManualLayoutProtos.ManualLayout.Builder subBuilder = null;
                     if ((this.bitField0_ & 2) == 2) {
                        subBuilder = this.layout_.toBuilder();
                     }

                     this.layout_ = input.readMessage(ManualLayoutProtos.ManualLayout.PARSER, extensionRegistry);
                     if (subBuilder != null) {
                        subBuilder.mergeFrom(this.layout_);
                        this.layout_ = subBuilder.buildPartial();
                     }

                     this.bitField0_ |= 2;
                     break;
                  }
                  // Text uses presence bit 4 and the same merge-on-repeat rule.
                  case 26: {
                     ChartTextProtos.ChartText.Builder subBuilder = null;
                     if ((this.bitField0_ & 4) == 4) {
                        subBuilder = this.tx_.toBuilder();
                     }

                     this.tx_ = input.readMessage(ChartTextProtos.ChartText.PARSER, extensionRegistry);
                     if (subBuilder != null) {
                        subBuilder.mergeFrom(this.tx_);
                        this.tx_ = subBuilder.buildPartial();
                     }

                     this.bitField0_ |= 4;
                     break;
                  }
                  }
               }
            } catch (InvalidProtocolBufferException e) {
               // The unfinished message is attached so a builder can merge what was read before
               // the failure.
               throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
               throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
            } finally {
               // Runs on every exit, so a partial message also carries its unknown fields.
               this.unknownFields = unknownFields.build();
               this.makeExtensionsImmutable();
            }

         }

         public static final Descriptors.Descriptor getDescriptor() {
            return DataLabelsProtos.dataLabelDescriptor;
         }

         protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return DataLabelsProtos.dataLabelFieldAccessorTable.ensureFieldAccessorsInitialized(DataLabel.class, Builder.class);
         }

         public Parser<DataLabel> getParserForType() {
            return PARSER;
         }

         public boolean hasDetails() {
            return (this.bitField0_ & 1) == 1;
         }

         public DataLabelDetailsProtos.DataLabelDetails getDetails() {
            return this.details_;
         }

         public DataLabelDetailsProtos.DataLabelDetailsOrBuilder getDetailsOrBuilder() {
            return this.details_;
         }

         /**
          * Bit 2 here is layout presence; in DataLabels the same bit value means the leader line.
          */
         public boolean hasLayout() {
            return (this.bitField0_ & 2) == 2;
         }

         public ManualLayoutProtos.ManualLayout getLayout() {
            return this.layout_;
         }

         public ManualLayoutProtos.ManualLayoutOrBuilder getLayoutOrBuilder() {
            return this.layout_;
         }

         public boolean hasTx() {
            return (this.bitField0_ & 4) == 4;
         }

         public ChartTextProtos.ChartText getTx() {
            return this.tx_;
         }

         public ChartTextProtos.ChartTextOrBuilder getTxOrBuilder() {
            return this.tx_;
         }

         private void initFields() {
            this.details_ = DataLabelDetailsProtos.DataLabelDetails.getDefaultInstance();
            this.layout_ = ManualLayoutProtos.ManualLayout.getDefaultInstance();
            this.tx_ = ChartTextProtos.ChartText.getDefaultInstance();
         }

         /**
          * Only details and text are checked for required fields; layout is not consulted, so an
          * incomplete layout does not make this report false. The result is cached the same way as
          * in DataLabels.
          */
         public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
               return true;
            } else if (isInitialized == 0) {
               return false;
            } else {
               if (this.hasDetails() && !this.getDetails().isInitialized()) {
                  this.memoizedIsInitialized = 0;
                  return false;
               } else if (this.hasTx() && !this.getTx().isInitialized()) {
                  this.memoizedIsInitialized = 0;
                  return false;
               } else {
                  this.memoizedIsInitialized = 1;
                  return true;
               }
            }
         }

         /**
          * Calls getSerializedSize first to fill nested cached sizes, then writes present fields
          * in field number order and the unknown fields last.
          */
         public void writeTo(CodedOutputStream output) throws IOException {
            this.getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
               output.writeMessage(1, this.details_);
            }

            if ((this.bitField0_ & 2) == 2) {
               output.writeMessage(2, this.layout_);
            }

            if ((this.bitField0_ & 4) == 4) {
               output.writeMessage(3, this.tx_);
            }

            this.getUnknownFields().writeTo(output);
         }

         /**
          * For example, a label with only a 4-byte text message adds 1 tag byte + 1 length byte +
          * 4 = 6, plus any unknown fields.
          */
         public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
               return size;
            } else {
               size = 0;
               if ((this.bitField0_ & 1) == 1) {
                  size += CodedOutputStream.computeMessageSize(1, this.details_);
               }

               if ((this.bitField0_ & 2) == 2) {
                  size += CodedOutputStream.computeMessageSize(2, this.layout_);
               }

               if ((this.bitField0_ & 4) == 4) {
                  size += CodedOutputStream.computeMessageSize(3, this.tx_);
               }

               size += this.getUnknownFields().getSerializedSize();
               this.memoizedSerializedSize = size;
               return size;
            }
         }

         protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
         }

         /**
          * These overloads all delegate to PARSER and, unlike parsePartialFrom, reject messages
          * that fail isInitialized.
          */
         public static DataLabel parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
         }

         public static DataLabel parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
         }

         public static DataLabel parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
         }

         public static DataLabel parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
         }

         public static DataLabel parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
         }

         public static DataLabel parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
         }

         public static DataLabel parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
         }

         public static DataLabel parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
         }

         public static DataLabel parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
         }

         public static DataLabel parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
         }

         public static Builder newBuilder() {
            return Builder.create();
         }

         public Builder newBuilderForType() {
            return newBuilder();
         }

         /**
          * Merging into a fresh builder copies only the present fields, so absent ones stay
          * absent.
          */
         public static Builder newBuilder(DataLabel prototype) {
            return newBuilder().mergeFrom(prototype);
         }

         public Builder toBuilder() {
            return newBuilder(this);
         }

         protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
         }




         static {
            // Must run after defaultInstance is constructed, since it fills the fields the no-init
            // constructor left null.
            defaultInstance.initFields();
         }

         /**
          * Mutable builder for DataLabel; each of its three singular fields is held either as a
          * plain value or, once requested, in its field builder, with the plain field nulled from
          * then on.
          */
         public static final class Builder extends GeneratedMessage.Builder<DataLabel.Builder> implements DataLabelOrBuilder {
            private int bitField0_;
            private DataLabelDetailsProtos.DataLabelDetails details_;
            private SingleFieldBuilder<DataLabelDetailsProtos.DataLabelDetails, DataLabelDetailsProtos.DataLabelDetails.Builder, DataLabelDetailsProtos.DataLabelDetailsOrBuilder> detailsBuilder_;
            private ManualLayoutProtos.ManualLayout layout_;
            private SingleFieldBuilder<ManualLayoutProtos.ManualLayout, ManualLayoutProtos.ManualLayout.Builder, ManualLayoutProtos.ManualLayoutOrBuilder> layoutBuilder_;
            private ChartTextProtos.ChartText tx_;
            private SingleFieldBuilder<ChartTextProtos.ChartText, ChartTextProtos.ChartText.Builder, ChartTextProtos.ChartTextOrBuilder> txBuilder_;

            public static final Descriptors.Descriptor getDescriptor() {
               return DataLabelsProtos.dataLabelDescriptor;
            }

            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
               return DataLabelsProtos.dataLabelFieldAccessorTable.ensureFieldAccessorsInitialized(DataLabel.class, Builder.class);
            }

            /**
             * All three fields start at their default instances; field builders are created here
             * only under alwaysUseFieldBuilders.
             */
            private Builder() {
               this.details_ = DataLabelDetailsProtos.DataLabelDetails.getDefaultInstance();
               this.layout_ = ManualLayoutProtos.ManualLayout.getDefaultInstance();
               this.tx_ = ChartTextProtos.ChartText.getDefaultInstance();
               this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
               super(parent);
               this.details_ = DataLabelDetailsProtos.DataLabelDetails.getDefaultInstance();
               this.layout_ = ManualLayoutProtos.ManualLayout.getDefaultInstance();
               this.tx_ = ChartTextProtos.ChartText.getDefaultInstance();
               this.maybeForceBuilderInitialization();
            }

            private static Builder create() {
               return new Builder();
            }

            /**
             * Resets each field through its active holder and clears bits 1, 2 and 4 using their
             * complements -2, -3 and -5.
             */
            public Builder clear() {
               super.clear();
               if (this.detailsBuilder_ == null) {
                  this.details_ = DataLabelDetailsProtos.DataLabelDetails.getDefaultInstance();
               } else {
                  this.detailsBuilder_.clear();
               }

               this.bitField0_ &= -2;
               if (this.layoutBuilder_ == null) {
                  this.layout_ = ManualLayoutProtos.ManualLayout.getDefaultInstance();
               } else {
                  this.layoutBuilder_.clear();
               }

               this.bitField0_ &= -3;
               if (this.txBuilder_ == null) {
                  this.tx_ = ChartTextProtos.ChartText.getDefaultInstance();
               } else {
                  this.txBuilder_.clear();
               }

               this.bitField0_ &= -5;
               return this;
            }

            /**
             * Snapshots through buildPartial, so the clone shares no field builders with this one.
             */
            public Builder clone() {
               return create().mergeFrom(this.buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
               return DataLabelsProtos.dataLabelDescriptor;
            }

            public DataLabel getDefaultInstanceForType() {
               return DataLabel.getDefaultInstance();
            }

            /**
             * Throws when details or text is present but lacks required fields.
             */
            public DataLabel build() {
               DataLabel result = this.buildPartial();
               if (result.isInitialized()) {
                  return result;
               } else {
                  throw newUninitializedMessageException(result);
               }
            }

            /**
             * Presence bits carry over unchanged, and each value comes from its field builder if
             * one exists, otherwise from the plain field.
             */
            public DataLabel buildPartial() {
               DataLabel result = new DataLabel(this);
               int from_bitField0_ = this.bitField0_;
               int to_bitField0_ = 0;
               if ((from_bitField0_ & 1) == 1) {
                  to_bitField0_ |= 1;
               }

               result.details_ = this.detailsBuilder_ == null ? this.details_ : this.detailsBuilder_.build();
               if ((from_bitField0_ & 2) == 2) {
                  to_bitField0_ |= 2;
               }

               result.layout_ = this.layoutBuilder_ == null ? this.layout_ : this.layoutBuilder_.build();
               if ((from_bitField0_ & 4) == 4) {
                  to_bitField0_ |= 4;
               }

               result.tx_ = this.txBuilder_ == null ? this.tx_ : this.txBuilder_.build();
               result.bitField0_ = to_bitField0_;
               this.onBuilt();
               return result;
            }

            /**
             * Falls back to descriptor-based merging for messages of other types.
             */
            public Builder mergeFrom(Message other) {
               if (other instanceof DataLabel) {
                  return this.mergeFrom((DataLabel)other);
               } else {
                  super.mergeFrom(other);
                  return this;
               }
            }

            /**
             * Skips the default instance by identity and merges each present field recursively, so
             * fields absent from other leave this builder's values unchanged.
             */
            public Builder mergeFrom(DataLabel other) {
               if (other == DataLabel.getDefaultInstance()) {
                  return this;
               } else {
                  if (other.hasDetails()) {
                     this.mergeDetails(other.getDetails());
                  }

                  if (other.hasLayout()) {
                     this.mergeLayout(other.getLayout());
                  }

                  if (other.hasTx()) {
                     this.mergeTx(other.getTx());
                  }

                  this.mergeUnknownFields(other.getUnknownFields());
                  return this;
               }
            }

            /**
             * False only when details or text is present and reports itself uninitialized. For
             * example, no details plus complete text gives true, while incomplete text gives false
             * regardless of details.
             */
            public final boolean isInitialized() {
               return this.hasDetails() && !this.getDetails().isInitialized() ? false : !this.hasTx() || this.getTx().isInitialized();
            }

            /**
             * Fields read before a parse error are merged before the exception propagates.
             */
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
               DataLabel parsedMessage = null;

               try {
                  parsedMessage = DataLabel.PARSER.parsePartialFrom(input, extensionRegistry);
               } catch (InvalidProtocolBufferException e) {
                  parsedMessage = (DataLabel)e.getUnfinishedMessage();
                  throw e;
               } finally {
                  if (parsedMessage != null) {
                     this.mergeFrom(parsedMessage);
                  }

               }

               return this;
            }

            public boolean hasDetails() {
               return (this.bitField0_ & 1) == 1;
            }

            /**
             * Reads from the field builder once it exists, since details_ is null from then on.
             */
            public DataLabelDetailsProtos.DataLabelDetails getDetails() {
               return this.detailsBuilder_ == null ? this.details_ : this.detailsBuilder_.getMessage();
            }

            /**
             * Null is rejected with NullPointerException on the plain path; presence bit 1 is set
             * on both paths.
             */
            public Builder setDetails(DataLabelDetailsProtos.DataLabelDetails value) {
               SingleFieldBuilder<DataLabelDetailsProtos.DataLabelDetails, DataLabelDetailsProtos.DataLabelDetails.Builder, DataLabelDetailsProtos.DataLabelDetailsOrBuilder> builderLocal = this.detailsBuilder_;
               if (builderLocal == null) {
                  if (value == null) {
                     throw new NullPointerException();
                  }

                  this.details_ = value;
                  this.onChanged();
               } else {
                  builderLocal.setMessage(value);
               }

               this.bitField0_ |= 1;
               return this;
            }

            /**
             * The argument is built now, so its later edits do not affect this builder.
             */
            public Builder setDetails(DataLabelDetailsProtos.DataLabelDetails.Builder builderForValue) {
               SingleFieldBuilder<DataLabelDetailsProtos.DataLabelDetails, DataLabelDetailsProtos.DataLabelDetails.Builder, DataLabelDetailsProtos.DataLabelDetailsOrBuilder> builderLocal = this.detailsBuilder_;
               DataLabelDetailsProtos.DataLabelDetails value = builderForValue.build();
               if (builderLocal == null) {
                  this.details_ = value;
                  this.onChanged();
               } else {
                  builderLocal.setMessage(value);
               }

               this.bitField0_ |= 1;
               return this;
            }

            /**
             * Merges into an existing value that is not the default instance; otherwise it
             * replaces it, avoiding a copy of an empty message.
             */
            public Builder mergeDetails(DataLabelDetailsProtos.DataLabelDetails value) {
               SingleFieldBuilder<DataLabelDetailsProtos.DataLabelDetails, DataLabelDetailsProtos.DataLabelDetails.Builder, DataLabelDetailsProtos.DataLabelDetailsOrBuilder> builderLocal = this.detailsBuilder_;
               if (builderLocal == null) {
                  if ((this.bitField0_ & 1) == 1 && this.details_ != DataLabelDetailsProtos.DataLabelDetails.getDefaultInstance()) {
                     this.details_ = DataLabelDetailsProtos.DataLabelDetails.newBuilder(this.details_).mergeFrom(value).buildPartial();
                  } else {
                     this.details_ = value;
                  }

                  this.onChanged();
               } else {
                  builderLocal.mergeFrom(value);
               }

               this.bitField0_ |= 1;
               return this;
            }

            public Builder clearDetails() {
               SingleFieldBuilder<DataLabelDetailsProtos.DataLabelDetails, DataLabelDetailsProtos.DataLabelDetails.Builder, DataLabelDetailsProtos.DataLabelDetailsOrBuilder> builderLocal = this.detailsBuilder_;
               if (builderLocal == null) {
                  this.details_ = DataLabelDetailsProtos.DataLabelDetails.getDefaultInstance();
                  this.onChanged();
               } else {
                  builderLocal.clear();
               }

               this.bitField0_ &= -2;
               return this;
            }

            /**
             * Asking for the builder marks details present and switches the field to field-builder
             * mode.
             */
            public DataLabelDetailsProtos.DataLabelDetails.Builder getDetailsBuilder() {
               this.bitField0_ |= 1;
               this.onChanged();
               return (DataLabelDetailsProtos.DataLabelDetails.Builder)this.getDetailsFieldBuilder().getBuilder();
            }

            public DataLabelDetailsProtos.DataLabelDetailsOrBuilder getDetailsOrBuilder() {
               return this.detailsBuilder_ != null ? this.detailsBuilder_.getMessageOrBuilder() : this.details_;
            }

            /**
             * Moves the current value into the field builder and nulls the plain field.
             */
            private SingleFieldBuilder<DataLabelDetailsProtos.DataLabelDetails, DataLabelDetailsProtos.DataLabelDetails.Builder, DataLabelDetailsProtos.DataLabelDetailsOrBuilder> getDetailsFieldBuilder() {
               if (this.detailsBuilder_ == null) {
                  this.detailsBuilder_ = new SingleFieldBuilder<>(this.getDetails(), this.getParentForChildren(), this.isClean());
                  this.details_ = null;
               }

               return this.detailsBuilder_;
            }

            public boolean hasLayout() {
               return (this.bitField0_ & 2) == 2;
            }

            public ManualLayoutProtos.ManualLayout getLayout() {
               return this.layoutBuilder_ == null ? this.layout_ : this.layoutBuilder_.getMessage();
            }

            /**
             * Sets presence bit 2 after storing the value through whichever holder is active.
             */
            public Builder setLayout(ManualLayoutProtos.ManualLayout value) {
               SingleFieldBuilder<ManualLayoutProtos.ManualLayout, ManualLayoutProtos.ManualLayout.Builder, ManualLayoutProtos.ManualLayoutOrBuilder> builderLocal = this.layoutBuilder_;
               if (builderLocal == null) {
                  if (value == null) {
                     throw new NullPointerException();
                  }

                  this.layout_ = value;
                  this.onChanged();
               } else {
                  builderLocal.setMessage(value);
               }

               this.bitField0_ |= 2;
               return this;
            }

            /**
             * The value is built before any state changes, so an uninitialized builder throws and
             * leaves this builder untouched.
             */
            public Builder setLayout(ManualLayoutProtos.ManualLayout.Builder builderForValue) {
               SingleFieldBuilder<ManualLayoutProtos.ManualLayout, ManualLayoutProtos.ManualLayout.Builder, ManualLayoutProtos.ManualLayoutOrBuilder> builderLocal = this.layoutBuilder_;
               ManualLayoutProtos.ManualLayout value = builderForValue.build();
               if (builderLocal == null) {
                  this.layout_ = value;
                  this.onChanged();
               } else {
                  builderLocal.setMessage(value);
               }

               this.bitField0_ |= 2;
               return this;
            }

            /**
             * Merges into an existing non-default layout field by field, otherwise stores the
             * value as is.
             */
            public Builder mergeLayout(ManualLayoutProtos.ManualLayout value) {
               SingleFieldBuilder<ManualLayoutProtos.ManualLayout, ManualLayoutProtos.ManualLayout.Builder, ManualLayoutProtos.ManualLayoutOrBuilder> builderLocal = this.layoutBuilder_;
               if (builderLocal == null) {
                  if ((this.bitField0_ & 2) == 2 && this.layout_ != ManualLayoutProtos.ManualLayout.getDefaultInstance()) {
                     this.layout_ = ManualLayoutProtos.ManualLayout.newBuilder(this.layout_).mergeFrom(value).buildPartial();
                  } else {
                     this.layout_ = value;
                  }

                  this.onChanged();
               } else {
                  builderLocal.mergeFrom(value);
               }

               this.bitField0_ |= 2;
               return this;
            }

            /**
             * Clears bit 2, so hasLayout turns false and buildPartial omits the layout.
             */
            public Builder clearLayout() {
               SingleFieldBuilder<ManualLayoutProtos.ManualLayout, ManualLayoutProtos.ManualLayout.Builder, ManualLayoutProtos.ManualLayoutOrBuilder> builderLocal = this.layoutBuilder_;
               if (builderLocal == null) {
                  this.layout_ = ManualLayoutProtos.ManualLayout.getDefaultInstance();
                  this.onChanged();
               } else {
                  builderLocal.clear();
               }

               this.bitField0_ &= -3;
               return this;
            }

            /**
             * Marks layout present before returning the live field builder.
             */
            public ManualLayoutProtos.ManualLayout.Builder getLayoutBuilder() {
               this.bitField0_ |= 2;
               this.onChanged();
               return (ManualLayoutProtos.ManualLayout.Builder)this.getLayoutFieldBuilder().getBuilder();
            }

            public ManualLayoutProtos.ManualLayoutOrBuilder getLayoutOrBuilder() {
               return this.layoutBuilder_ != null ? this.layoutBuilder_.getMessageOrBuilder() : this.layout_;
            }

            /**
             * After this runs, layout_ is null and all layout access goes through layoutBuilder_.
             */
            private SingleFieldBuilder<ManualLayoutProtos.ManualLayout, ManualLayoutProtos.ManualLayout.Builder, ManualLayoutProtos.ManualLayoutOrBuilder> getLayoutFieldBuilder() {
               if (this.layoutBuilder_ == null) {
                  this.layoutBuilder_ = new SingleFieldBuilder<>(this.getLayout(), this.getParentForChildren(), this.isClean());
                  this.layout_ = null;
               }

               return this.layoutBuilder_;
            }

            public boolean hasTx() {
               return (this.bitField0_ & 4) == 4;
            }

            public ChartTextProtos.ChartText getTx() {
               return this.txBuilder_ == null ? this.tx_ : this.txBuilder_.getMessage();
            }

            /**
             * Null is rejected only on the plain path; bit 4 marks text present afterwards.
             */
            public Builder setTx(ChartTextProtos.ChartText value) {
               SingleFieldBuilder<ChartTextProtos.ChartText, ChartTextProtos.ChartText.Builder, ChartTextProtos.ChartTextOrBuilder> builderLocal = this.txBuilder_;
               if (builderLocal == null) {
                  if (value == null) {
                     throw new NullPointerException();
                  }

                  this.tx_ = value;
                  this.onChanged();
               } else {
                  builderLocal.setMessage(value);
               }

               this.bitField0_ |= 4;
               return this;
            }

            /**
             * Builds the argument immediately, so later edits to it are not seen.
             */
            public Builder setTx(ChartTextProtos.ChartText.Builder builderForValue) {
               SingleFieldBuilder<ChartTextProtos.ChartText, ChartTextProtos.ChartText.Builder, ChartTextProtos.ChartTextOrBuilder> builderLocal = this.txBuilder_;
               ChartTextProtos.ChartText value = builderForValue.build();
               if (builderLocal == null) {
                  this.tx_ = value;
                  this.onChanged();
               } else {
                  builderLocal.setMessage(value);
               }

               this.bitField0_ |= 4;
               return this;
            }

            /**
             * Merges into existing non-default text, otherwise replaces it outright.
             */
            public Builder mergeTx(ChartTextProtos.ChartText value) {
               SingleFieldBuilder<ChartTextProtos.ChartText, ChartTextProtos.ChartText.Builder, ChartTextProtos.ChartTextOrBuilder> builderLocal = this.txBuilder_;
               if (builderLocal == null) {
                  if ((this.bitField0_ & 4) == 4 && this.tx_ != ChartTextProtos.ChartText.getDefaultInstance()) {
                     this.tx_ = ChartTextProtos.ChartText.newBuilder(this.tx_).mergeFrom(value).buildPartial();
                  } else {
                     this.tx_ = value;
                  }

                  this.onChanged();
               } else {
                  builderLocal.mergeFrom(value);
               }

               this.bitField0_ |= 4;
               return this;
            }

            /**
             * Clears bit 4 so text is left out of the next build.
             */
            public Builder clearTx() {
               SingleFieldBuilder<ChartTextProtos.ChartText, ChartTextProtos.ChartText.Builder, ChartTextProtos.ChartTextOrBuilder> builderLocal = this.txBuilder_;
               if (builderLocal == null) {
                  this.tx_ = ChartTextProtos.ChartText.getDefaultInstance();
                  this.onChanged();
               } else {
                  builderLocal.clear();
               }

               this.bitField0_ &= -5;
               return this;
            }

            /**
             * Marks text present before handing out the field builder, even if the caller never
             * edits it.
             */
            public ChartTextProtos.ChartText.Builder getTxBuilder() {
               this.bitField0_ |= 4;
               this.onChanged();
               return (ChartTextProtos.ChartText.Builder)this.getTxFieldBuilder().getBuilder();
            }

            public ChartTextProtos.ChartTextOrBuilder getTxOrBuilder() {
               return this.txBuilder_ != null ? this.txBuilder_.getMessageOrBuilder() : this.tx_;
            }

            /**
             * Moves the current text into the field builder and nulls tx_.
             */
            private SingleFieldBuilder<ChartTextProtos.ChartText, ChartTextProtos.ChartText.Builder, ChartTextProtos.ChartTextOrBuilder> getTxFieldBuilder() {
               if (this.txBuilder_ == null) {
                  this.txBuilder_ = new SingleFieldBuilder<>(this.getTx(), this.getParentForChildren(), this.isClean());
                  this.tx_ = null;
               }

               return this.txBuilder_;
            }

            /**
             * Under the library's alwaysUseFieldBuilders flag, all three field builders are
             * created at construction instead of on first request.
             */
            private void maybeForceBuilderInitialization() {
               if (GeneratedMessage.alwaysUseFieldBuilders) {
                  this.getDetailsFieldBuilder();
                  this.getLayoutFieldBuilder();
                  this.getTxFieldBuilder();
               }

            }






         }
      }

      /**
       * Read-only view shared by DataLabel and DataLabel.Builder; the methods after getTxOrBuilder
       * repeat the MessageOrBuilder contract.
       */
      public interface DataLabelOrBuilder extends MessageOrBuilder {
         boolean hasDetails();

         DataLabelDetailsProtos.DataLabelDetails getDetails();

         DataLabelDetailsProtos.DataLabelDetailsOrBuilder getDetailsOrBuilder();

         boolean hasLayout();

         ManualLayoutProtos.ManualLayout getLayout();

         ManualLayoutProtos.ManualLayoutOrBuilder getLayoutOrBuilder();

         boolean hasTx();

         ChartTextProtos.ChartText getTx();

         ChartTextProtos.ChartTextOrBuilder getTxOrBuilder();

         List findInitializationErrors();

         Map getAllFields();

         Object getField(Descriptors.FieldDescriptor field);

         Descriptors.Descriptor getDescriptorForType();

         Message getDefaultInstanceForType();


         Object getRepeatedField(Descriptors.FieldDescriptor field, int index);

         int getRepeatedFieldCount(Descriptors.FieldDescriptor field);

         String getInitializationErrorString();

         UnknownFieldSet getUnknownFields();

         boolean hasField(Descriptors.FieldDescriptor field);

         boolean hasOneof(Descriptors.OneofDescriptor oneof);

         Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneof);

         boolean isInitialized();
      }
   }
}
