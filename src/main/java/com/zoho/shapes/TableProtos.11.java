package com.zoho.shapes;

import Show.Fields;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.v_2;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.List;

public final class TableProtos {
  private static final Descriptors.Descriptor internal_static_com_zoho_shapes_Table_TableRow_TableCell_MergeCell_descriptor;
  private static GeneratedMessage.FieldAccessorTable internal_static_com_zoho_shapes_Table_TableRow_TableCell_MergeCell_fieldAccessorTable;

  public static final class Table extends GeneratedMessage implements TableOrBuilder {
    /**
     * Parsing builds a new Table through its stream constructor, which reads all the fields.
     */
    public static Parser<Table> PARSER = new AbstractParser<Table>() {
      @Override
      public Table parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new Table(input, extensionRegistry);
      }
    };
    /**
     * The same memoization scheme is used in every message: -1 means not yet computed.
     */
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private int bitField0_;

    public static final class TableRow extends GeneratedMessage implements TableRowOrBuilder {
      public static Parser<TableRow> PARSER = new AbstractParser<TableRow>() {
        @Override
        public TableRow parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
          return new TableRow(input, extensionRegistry);
        }
      };
      private byte memoizedIsInitialized = -1;
      private int memoizedSerializedSize = -1;
      private int bitField0_;

      public static final class TableCell extends GeneratedMessage implements TableCellOrBuilder {
        public static Parser<TableCell> PARSER = new AbstractParser<TableCell>() {
          @Override
          public TableCell parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new TableCell(input, extensionRegistry);
          }
        };
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        private int bitField0_;

        public static final class TableCellProperties extends GeneratedMessage implements TableCellPropertiesOrBuilder {

          /**
           * index is the value's position in the descriptor, and value is its wire number. For
           * CLIP and ALLOW they happen to be the same.
           */
          public enum TextOverflow implements ProtocolMessageEnum {
            CLIP(0, 0), ALLOW(1, 1);

            public final static int CLIP_VALUE = 0;

            public final static int ALLOW_VALUE = 1;

            @Override
            public final int getNumber() {
              return value;
            }

            /**
             * Returns null for any number other than 0 or 1. Callers must handle null when reading
             * values from a newer schema.
             */
            public static TextOverflow valueOf(int value) {
              switch (value) {
                case 0: return CLIP;
                case 1: return ALLOW;
                default: return null;
              }
            }

            public static Internal.EnumLiteMap<TextOverflow> internalGetValueMap() {
              return internalValueMap;
            }

            /**
             * findValueByNumber reuses valueOf, so unknown numbers also give null here.
             */
            private static Internal.EnumLiteMap<TextOverflow> internalValueMap = new Internal.EnumLiteMap<TextOverflow>() {
              @Override
              public TextOverflow findValueByNumber(int number) {
                return TextOverflow.valueOf(number);
              }
            };

            @Override
            public final Descriptors.EnumValueDescriptor getValueDescriptor() {
              return getDescriptor().getValues().get(index);
            }

            @Override
            public final Descriptors.EnumDescriptor getDescriptorForType() {
              return getDescriptor();
            }

            public final static Descriptors.EnumDescriptor getDescriptor() {
              // TextOverflow is taken as the first enum type declared in TableCellProperties.
              // Adding an enum before it would shift this index.
              return TableCellProperties.getDescriptor().getEnumTypes().get(0);
            }

            private static final TextOverflow[] VALUES = values();

            public static TextOverflow valueOf(Descriptors.EnumValueDescriptor desc) {
              // Rejects a value descriptor from another enum. Otherwise its index could pick the
              // wrong constant here or go past the array.
              if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
              }
              // VALUES is in declaration order, so the descriptor index maps straight onto the
              // constant. This depends on the declaration order matching the descriptor.
              return VALUES[desc.getIndex()];
            }

            private final int index;
            private final int value;
            private TextOverflow(int index, int value) {
              this.index = index;
              this.value = value;
            }
          }

        }

        public interface TableCellPropertiesOrBuilder extends MessageOrBuilder {
          boolean hasMargin();

          MarginProtos.Margin getMargin();

          MarginProtos.MarginOrBuilder getMarginOrBuilder();

          boolean hasValign();

          VerticalAlignTypeProtos.VerticalAlignType getValign();

          boolean hasTextOverflow();

          TableCell.TableCellProperties.TextOverflow getTextOverflow();

          boolean hasStyle();

          TableCellStyleProtos.TableCellStyle getStyle();

          TableCellStyleProtos.TableCellStyleOrBuilder getStyleOrBuilder();

          boolean hasTextDir();

          Fields.TableField.TextDirection getTextDir();

          /**
           * Returns the headers as a v_2 list. Each entry can also be read as a string or as raw
           * bytes by index.
           */
          v_2 getHeadersList();

          int getHeadersCount();

          String getHeaders(int index);

          ByteString getHeadersBytes(int index);
        }

        /**
         * Holds two optional int32 values, span (field 1) and merge (field 2). Table cells use it
         * for their row and col.
         */
        public static final class MergeCell extends GeneratedMessage implements MergeCellOrBuilder {
          private static final long serialVersionUID = 0L;

          /**
           * The built message keeps the builder's unknown fields, so they survive a round trip
           * through toBuilder and build.
           */
          private MergeCell(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
          }

          /**
           * The flag is not read. This constructor exists only for the default instance, which
           * starts with an empty unknown-field set.
           */
          private MergeCell(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
          }

          /**
           * The no-init constructor makes the default instance without parsing. The static block
           * below then sets its fields to 0, so it must come after this line.
           */
          private static final MergeCell defaultInstance = new MergeCell(true);

          static {
            defaultInstance.initFields();
          }

          public static MergeCell getDefaultInstance() {
            return defaultInstance;
          }

          @Override
          public MergeCell getDefaultInstanceForType() {
            return defaultInstance;
          }

          private final UnknownFieldSet unknownFields;

          @Override
          public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
          }

          private MergeCell(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            try {
              boolean done = false;
              // Read tags until the end of the input; unrecognised fields are kept as unknown fields.
              while (!done) {
                int tag = input.readTag();
                switch (tag) {
                  // readTag returns 0 at the end of the input, which ends the loop.
                  case 0:
                    done = true;
                    break;
                  // Tag 8 is field 1 (span) with wire type 0, a varint: (1 << 3) | 0 = 8. Tag 16
                  // below is field 2 (merge): (2 << 3) | 0 = 16. A field number or type change
                  // must change these cases too.
                  case 8: {
                    bitField0_ |= 0x00000001;
                    span_ = input.readInt32();
                    break;
                  }
                  case 16: {
                    bitField0_ |= 0x00000002;
                    merge_ = input.readInt32();
                    break;
                  }
                  default: {
                    // parseUnknownField returns false for an end-group tag, which ends this
                    // message. Any other unknown field is stored in unknownFieldsBuilder, so
                    // writeTo sends it back out unchanged.
                    if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                      done = true;
                    }
                    break;
                  }
                }
              }
            } catch (InvalidProtocolBufferException e) {
              // The partly read message goes with the exception, so Builder.mergeFrom can still
              // merge the fields read before the error.
              throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
              throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
              // This runs on success and on failure, so a partial message always has its unknown
              // fields set.
              this.unknownFields = unknownFieldsBuilder.build();
              makeExtensionsImmutable();
            }
          }

          public static final Descriptors.Descriptor getDescriptor() {
            return TableProtos.internal_static_com_zoho_shapes_Table_TableRow_TableCell_MergeCell_descriptor;
          }

          @Override
          protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            // Field accessors are bound lazily on the first reflective use, then reused by both
            // the message and its builder.
            return TableProtos.internal_static_com_zoho_shapes_Table_TableRow_TableCell_MergeCell_fieldAccessorTable
                .ensureFieldAccessorsInitialized(MergeCell.class, MergeCell.Builder.class);
          }

          public static Parser<MergeCell> PARSER = new AbstractParser<MergeCell>() {
            @Override
            public MergeCell parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
              return new MergeCell(input, extensionRegistry);
            }
          };

          @Override
          public Parser<MergeCell> getParserForType() {
            return PARSER;
          }

          private byte memoizedIsInitialized = -1;
          private int memoizedSerializedSize = -1;
          private int bitField0_;

          public static final int SPAN_FIELD_NUMBER = 1;

          /**
           * Has-bit 0x1 in bitField0_ tells an explicit 0 apart from an unset span.
           */
          private int span_;

          @Override
          public boolean hasSpan() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
          }

          @Override
          public int getSpan() {
            return span_;
          }

          public static final int MERGE_FIELD_NUMBER = 2;

          /**
           * Has-bit 0x2 in bitField0_ tells an explicit 0 apart from an unset merge.
           */
          private int merge_;

          @Override
          public boolean hasMerge() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
          }

          @Override
          public int getMerge() {
            return merge_;
          }

          private void initFields() {
            span_ = 0;
            merge_ = 0;
          }

          @Override
          public final boolean isInitialized() {
            // -1 is unknown, 0 is false and 1 is true. MergeCell has no required fields, so the
            // result is always true after the first call.
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
          }

          @Override
          public void writeTo(CodedOutputStream output) throws IOException {
            // Computes and caches the size before writing. With only int32 fields, this does not
            // change what gets written.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
              // A field is written only when its has-bit is set. An explicit setSpan(0) is sent on
              // the wire, but an unset span is not.
              output.writeInt32(1, span_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
              output.writeInt32(2, merge_);
            }
            getUnknownFields().writeTo(output);
          }

          @Override
          public int getSerializedSize() {
            int size = memoizedSerializedSize;
            // -1 means not yet computed. The message is immutable, so the cached size stays valid.
            // Example: span 3, merge 300 and no unknown fields gives (1 + 1) + (1 + 2) = 5 bytes.
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
              // computeInt32Size sign-extends a negative value to ten varint bytes, so a negative
              // span costs 11 bytes with its tag.
              size += CodedOutputStream.computeInt32Size(1, span_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
              size += CodedOutputStream.computeInt32Size(2, merge_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
          }

          @Override
          protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
          }

          public static MergeCell parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
          }

          public static MergeCell parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
          }

          public static MergeCell parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
          }

          public static MergeCell parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
          }

          public static MergeCell parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
          }

          public static MergeCell parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
          }

          public static MergeCell parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
          }

          public static MergeCell parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
          }

          public static MergeCell parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
          }

          public static MergeCell parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
          }

          public static MergeCell.Builder newBuilder() {
            return MergeCell.Builder.create();
          }

          @Override
          public MergeCell.Builder newBuilderForType() {
            return newBuilder();
          }

          public static MergeCell.Builder newBuilder(MergeCell prototype) {
            return newBuilder().mergeFrom(prototype);
          }

          @Override
          public MergeCell.Builder toBuilder() {
            return newBuilder(this);
          }

          @Override
          protected MergeCell.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new MergeCell.Builder(parent);
          }

          public static final class Builder extends GeneratedMessage.Builder<MergeCell.Builder> implements MergeCellOrBuilder {
            private int bitField0_;

            private int span_;

            private int merge_;

            public static final Descriptors.Descriptor getDescriptor() {
              return TableProtos.internal_static_com_zoho_shapes_Table_TableRow_TableCell_MergeCell_descriptor;
            }

            @Override
            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
              return TableProtos.internal_static_com_zoho_shapes_Table_TableRow_TableCell_MergeCell_fieldAccessorTable
                  .ensureFieldAccessorsInitialized(MergeCell.class, MergeCell.Builder.class);
            }

            private Builder() {
              maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
              super(parent);
              maybeForceBuilderInitialization();
            }

            @Override
            public MergeCell build() {
              MergeCell result = buildPartial();
              // Never throws for MergeCell, because isInitialized is always true. The check is
              // kept for the build contract.
              if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
              }
              return result;
            }

            @Override
            public MergeCell buildPartial() {
              // Values are copied even when their has-bit is clear. An unset field still holds 0
              // from clear() or the initial state, so the result reads the same as the default.
              MergeCell result = new MergeCell(this);
              int from_bitField0_ = bitField0_;
              int to_bitField0_ = 0;
              if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                to_bitField0_ |= 0x00000001;
              }
              result.span_ = span_;
              if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                to_bitField0_ |= 0x00000002;
              }
              result.merge_ = merge_;
              // Only the has-bits set in the builder move over, so hasSpan/hasMerge on the result
              // match the builder.
              result.bitField0_ = to_bitField0_;
              onBuilt();
              return result;
            }

            @Override
            public MergeCell getDefaultInstanceForType() {
              return MergeCell.getDefaultInstance();
            }

            private static MergeCell.Builder create() {
              return new MergeCell.Builder();
            }

            @Override
            public MergeCell.Builder clear() {
              super.clear();
              span_ = 0;
              // clear() resets each value and its has-bit together, so a cleared field reads as 0
              // and is not serialized.
              bitField0_ = (bitField0_ & ~0x00000001);
              merge_ = 0;
              bitField0_ = (bitField0_ & ~0x00000002);
              return this;
            }

            @Override
            public MergeCell.Builder clone() {
              // Goes through buildPartial, not build, so cloning never throws an
              // uninitialized-message exception.
              return create().mergeFrom(buildPartial());
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
              return TableProtos.internal_static_com_zoho_shapes_Table_TableRow_TableCell_MergeCell_descriptor;
            }

            @Override
            public MergeCell.Builder mergeFrom(Message other) {
              if (other instanceof MergeCell) {
                return mergeFrom((MergeCell)other);
              } else {
                super.mergeFrom(other);
                return this;
              }
            }

            public MergeCell.Builder mergeFrom(MergeCell other) {
              // Merging the shared default instance cannot change anything, so it returns early.
              if (other == MergeCell.getDefaultInstance()) return this;
              // Only fields that are set in other overwrite this builder. Unset fields leave the
              // builder's current values alone.
              if (other.hasSpan()) {
                setSpan(other.getSpan());
              }
              if (other.hasMerge()) {
                setMerge(other.getMerge());
              }
              // Unknown fields from other are merged in, not dropped.
              this.mergeUnknownFields(other.getUnknownFields());
              return this;
            }

            @Override
            public MergeCell.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
              MergeCell parsedMessage = null;
              try {
                parsedMessage = MergeCell.PARSER.parsePartialFrom(input, extensionRegistry);
              } catch (InvalidProtocolBufferException e) {
                // The fields read before the error are merged into this builder by the finally
                // block, and then the exception is rethrown to the caller.
                parsedMessage = (MergeCell) e.getUnfinishedMessage();
                throw e;
              } finally {
                if (parsedMessage != null) {
                  mergeFrom(parsedMessage);
                }
              }
              return this;
            }

            /**
             * MergeCell has only scalar fields, so there are no nested field builders to force.
             */
            private void maybeForceBuilderInitialization() {
              // No nested message fields, so there are no field builders to create.
              if (alwaysUseFieldBuilders) {
              }
            }

            @Override
            public final boolean isInitialized() {
              return true;
            }

            @Override
            public boolean hasSpan() {
              return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            @Override
            public int getSpan() {
              return span_;
            }

            public MergeCell.Builder setSpan(int value) {
              bitField0_ |= 0x00000001;
              span_ = value;
              onChanged();
              return this;
            }

            public MergeCell.Builder clearSpan() {
              // Clears the has-bit and resets span to 0, so hasSpan is false and span is left out
              // of the output.
              bitField0_ = (bitField0_ & ~0x00000001);
              span_ = 0;
              onChanged();
              return this;
            }

            @Override
            public boolean hasMerge() {
              return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            @Override
            public int getMerge() {
              return merge_;
            }

            public MergeCell.Builder setMerge(int value) {
              bitField0_ |= 0x00000002;
              merge_ = value;
              onChanged();
              return this;
            }

            public MergeCell.Builder clearMerge() {
              // Clears the has-bit and resets merge to 0, so hasMerge is false and merge is left
              // out of the output.
              bitField0_ = (bitField0_ & ~0x00000002);
              merge_ = 0;
              onChanged();
              return this;
            }
          }
        }

        public interface MergeCellOrBuilder extends MessageOrBuilder {
          boolean hasSpan();

          int getSpan();

          boolean hasMerge();

          int getMerge();
        }
      }

      public interface TableCellOrBuilder extends MessageOrBuilder {
        boolean hasId();

        String getId();

        ByteString getIdBytes();

        boolean hasRow();

        TableCell.MergeCell getRow();

        TableCell.MergeCellOrBuilder getRowOrBuilder();

        boolean hasCol();

        TableCell.MergeCell getCol();

        TableCell.MergeCellOrBuilder getColOrBuilder();

        boolean hasProps();

        TableCell.TableCellProperties getProps();

        TableCell.TableCellPropertiesOrBuilder getPropsOrBuilder();

        boolean hasTextBody();

        TextBodyProtos.TextBody getTextBody();

        TextBodyProtos.TextBodyOrBuilder getTextBodyOrBuilder();

        List<AnimationDataProtos.AnimationData> getAnimDatasList();

        AnimationDataProtos.AnimationData getAnimDatas(int index);

        int getAnimDatasCount();

        List<? extends AnimationDataProtos.AnimationDataOrBuilder> getAnimDatasOrBuilderList();

        AnimationDataProtos.AnimationDataOrBuilder getAnimDatasOrBuilder(int index);
      }
    }
  }

}
