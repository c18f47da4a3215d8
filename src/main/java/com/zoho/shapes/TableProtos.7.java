package com.zoho.shapes;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import com.zoho.shapes.AnimationDataProtos.AnimationData;
import com.zoho.shapes.AnimationDataProtos.AnimationDataOrBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class TableProtos {
  private static final com.google.protobuf.Descriptors.Descriptor
  internal_static_com_zoho_shapes_Table_TableRow_descriptor ;
  private static com.google.protobuf.GeneratedMessage.FieldAccessorTable
  internal_static_com_zoho_shapes_Table_TableRow_fieldAccessorTable;

  public static final class Table extends
  com.google.protobuf.GeneratedMessage implements TableOrBuilder {

    public static com.google.protobuf.Parser<Table> PARSER =
    new com.google.protobuf.AbstractParser<Table>() {
      // parsePartialFrom does not enforce the required height field. Use the parseFrom helpers,
      // which go through the parser's checked path, to reject incomplete rows.
      public Table parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new Table(input, extensionRegistry);
      }
    };
    private static final Table defaultInstance = new Table(true);
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private final UnknownFieldSet unknownFields;
    private int bitField0_;
    private Object datafieldId_;

    public static final class TableRow extends
    com.google.protobuf.GeneratedMessage implements TableRowOrBuilder {

      public static com.google.protobuf.Parser<TableRow> PARSER =
      new com.google.protobuf.AbstractParser<TableRow>() {
        public TableRow parsePartialFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
          return new TableRow(input, extensionRegistry);
        }
      };
      private static final TableRow defaultInstance = new TableRow(true);


      private int memoizedSerializedSize = -1;
      private final UnknownFieldSet unknownFields;
      private int bitField0_;

      private float height_;
      private List<TableCell> cell_;
      private List<AnimationData> animDatas_;
      private Object datafieldId_;

      public static TableRow getDefaultInstance() {
        return defaultInstance;
      }

      public static final Descriptors.Descriptor
      getDescriptor() {
        return internal_static_com_zoho_shapes_Table_TableRow_descriptor;
      }

      public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
      }

      protected GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
        return internal_static_com_zoho_shapes_Table_TableRow_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                TableRow.class, TableRow.Builder.class);
      }

      /**
       * The presence bit is needed because an unset height and an explicit 0F hold the same value.
       */
      public boolean hasHeight() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public float getHeight() {
        return height_;
      }


      public List<TableCell> getCellList() {
        return cell_;
      }
      public List<? extends TableCellOrBuilder>
      getCellOrBuilderList() {
        return cell_;
      }
      public int getCellCount() {
        return cell_.size();
      }
      public TableCell getCell(int index) {
        return cell_.get(index);
      }
      public TableCellOrBuilder getCellOrBuilder(
          int index) {
        return cell_.get(index);
      }


      public List<AnimationData> getAnimDatasList() {
        return animDatas_;
      }
      public List<? extends AnimationDataOrBuilder>
      getAnimDatasOrBuilderList() {
        return animDatas_;
      }
      public int getAnimDatasCount() {
        return animDatas_.size();
      }
      public AnimationData getAnimDatas(int index) {
        return animDatas_.get(index);
      }
      public AnimationDataOrBuilder getAnimDatasOrBuilder(
          int index) {
        return animDatas_.get(index);
      }


      public boolean hasDatafieldId() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public String getDatafieldId() {
        Object ref = datafieldId_;
        if (ref instanceof String) {
          return (String) ref;
        } else {
          com.google.protobuf.ByteString bs = 
          (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          // The decoded String is cached only when the bytes are valid UTF-8. Invalid input keeps
          // the original ByteString, so getDatafieldIdBytes and writeTo reproduce the exact bytes
          // that were received instead of replacement characters.
          if (bs.isValidUtf8()) {
            datafieldId_ = s;
          }
          return s;
        }
      }
      public com.google.protobuf.ByteString
      getDatafieldIdBytes() {
        Object ref = datafieldId_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (String) ref);
          // The field caches whichever form was asked for last. After this call the UTF-8 bytes
          // are stored, and getDatafieldId will decode them again.
          datafieldId_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      private void initFields() {
        height_ = 0F;
        cell_ = java.util.Collections.emptyList();
        animDatas_ = java.util.Collections.emptyList();
        datafieldId_ = "";
      }
      private byte memoizedIsInitialized = -1;
      /**
       * memoizedIsInitialized is tri-state: -1 unknown, 0 false, 1 true. Height is required. Every
       * cell and animation entry must itself be initialized, while empty lists pass.
       */
      public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        if (!hasHeight()) {
          memoizedIsInitialized = 0;
          return false;
        }
        for (int i = 0; i < getCellCount(); i++) {
          if (!getCell(i).isInitialized()) {
            memoizedIsInitialized = 0;
            return false;
          }
        }
        for (int i = 0; i < getAnimDatasCount(); i++) {
          if (!getAnimDatas(i).isInitialized()) {
            memoizedIsInitialized = 0;
            return false;
          }
        }
        memoizedIsInitialized = 1;
        return true;
      }

      public void writeTo(com.google.protobuf.CodedOutputStream output)
      throws java.io.IOException {
        // The size is computed first so that it and the nested message sizes are memoized before
        // writing. writeMessage needs each length prefix. Fields go out in tag order 1 to 4,
        // followed by any unknown fields.
        getSerializedSize();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          output.writeFloat(1, height_);
        }
        for (int i = 0; i < cell_.size(); i++) {
          output.writeMessage(2, cell_.get(i));
        }
        for (int i = 0; i < animDatas_.size(); i++) {
          output.writeMessage(3, animDatas_.get(i));
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          output.writeBytes(4, getDatafieldIdBytes());
        }
        getUnknownFields().writeTo(output);
      }
      public int getSerializedSize() {
        // The memoized size is valid only because a built message never changes. -1 means not yet
        // computed.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          size += com.google.protobuf.CodedOutputStream
          .computeFloatSize(1, height_);
        }
        for (int i = 0; i < cell_.size(); i++) {
          size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, cell_.get(i));
        }
        for (int i = 0; i < animDatas_.size(); i++) {
          size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(3, animDatas_.get(i));
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(4, getDatafieldIdBytes());
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
      }

      @Override
      protected Object writeReplace()
      throws java.io.ObjectStreamException {
        return super.writeReplace();
      }

      public static TableRow parseFrom(byte[] data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }
      public static TableRow parseFrom(
          byte[] data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }

      public Parser<TableRow> getParserForType() {
        return PARSER;
      }

      public static final class Builder extends
      com.google.protobuf.GeneratedMessage.Builder<TableRow.Builder>
      implements TableRowOrBuilder {
        private int bitField0_;

        private float height_ ;


        private List<TableCell> cell_ =
        java.util.Collections.emptyList();
        private com.google.protobuf.RepeatedFieldBuilder<
        TableCell, TableCell.Builder, TableCellOrBuilder> cellBuilder_;


        private Builder() {
          maybeForceBuilderInitialization();
        }

        private Builder(
            GeneratedMessage.BuilderParent parent) {
          super(parent);
          maybeForceBuilderInitialization();
        }


        public TableRow.Builder setCell(
            int index, TableCell value) {
          if (cellBuilder_ == null) {
            if (value == null) {
              throw new NullPointerException();
            }
            ensureCellIsMutable();
            cell_.set(index, value);
            onChanged();
          } else {
            cellBuilder_.setMessage(index, value);
          }
          return this;
        }
        /**
         * The passed builder is built immediately. Later changes to builderForValue do not reach
         * this row, and a null builderForValue throws NullPointerException on the build call.
         */
        public TableRow.Builder setCell(
            int index, TableCell.Builder builderForValue) {
          if (cellBuilder_ == null) {
            ensureCellIsMutable();
            cell_.set(index, builderForValue.build());
            onChanged();
          } else {
            cellBuilder_.setMessage(index, builderForValue.build());
          }
          return this;
        }


        public TableRow.Builder addCell(TableCell value) {
          if (cellBuilder_ == null) {
            if (value == null) {
              throw new NullPointerException();
            }
            ensureCellIsMutable();
            cell_.add(value);
            onChanged();
          } else {
            cellBuilder_.addMessage(value);
          }
          return this;
        }
        public TableRow.Builder addCell(
            int index, TableCell value) {
          if (cellBuilder_ == null) {
            if (value == null) {
              throw new NullPointerException();
            }
            ensureCellIsMutable();
            cell_.add(index, value);
            onChanged();
          } else {
            cellBuilder_.addMessage(index, value);
          }
          return this;
        }
        public TableRow.Builder addCell(
            TableCell.Builder builderForValue) {
          if (cellBuilder_ == null) {
            ensureCellIsMutable();
            cell_.add(builderForValue.build());
            onChanged();
          } else {
            cellBuilder_.addMessage(builderForValue.build());
          }
          return this;
        }
        public TableRow.Builder addCell(
            int index, TableCell.Builder builderForValue) {
          if (cellBuilder_ == null) {
            ensureCellIsMutable();
            cell_.add(index, builderForValue.build());
            onChanged();
          } else {
            cellBuilder_.addMessage(index, builderForValue.build());
          }
          return this;
        }


        /**
         * Asking for a child builder switches the cell field into field-builder mode. From then
         * on, cellBuilder_ is non-null and the else branches handle every edit.
         */
        public TableCell.Builder addCellBuilder() {
          return getCellFieldBuilder().addBuilder(
              TableCell.getDefaultInstance());
        }
        public TableCell.Builder addCellBuilder(
            int index) {
          return getCellFieldBuilder().addBuilder(
              index, TableCell.getDefaultInstance());
        }
        private List<AnimationData> animDatas_ =
        java.util.Collections.emptyList();
        private com.google.protobuf.RepeatedFieldBuilder<
        AnimationData, AnimationData.Builder, AnimationDataOrBuilder> animDatasBuilder_;


        public TableRow.Builder setAnimDatas(
            int index, AnimationData value) {
          if (animDatasBuilder_ == null) {
            if (value == null) {
              throw new NullPointerException();
            }
            ensureAnimDatasIsMutable();
            animDatas_.set(index, value);
            onChanged();
          } else {
            animDatasBuilder_.setMessage(index, value);
          }
          return this;
        }
        public TableRow.Builder setAnimDatas(
            int index, AnimationData.Builder builderForValue) {
          if (animDatasBuilder_ == null) {
            ensureAnimDatasIsMutable();
            animDatas_.set(index, builderForValue.build());
            onChanged();
          } else {
            animDatasBuilder_.setMessage(index, builderForValue.build());
          }
          return this;
        }


        public TableRow.Builder addAnimDatas(AnimationData value) {
          if (animDatasBuilder_ == null) {
            if (value == null) {
              throw new NullPointerException();
            }
            ensureAnimDatasIsMutable();
            animDatas_.add(value);
            onChanged();
          } else {
            animDatasBuilder_.addMessage(value);
          }
          return this;
        }
        public TableRow.Builder addAnimDatas(
            int index, AnimationData value) {
          if (animDatasBuilder_ == null) {
            if (value == null) {
              throw new NullPointerException();
            }
            ensureAnimDatasIsMutable();
            animDatas_.add(index, value);
            onChanged();
          } else {
            animDatasBuilder_.addMessage(index, value);
          }
          return this;
        }
        public TableRow.Builder addAnimDatas(
            AnimationData.Builder builderForValue) {
          if (animDatasBuilder_ == null) {
            ensureAnimDatasIsMutable();
            animDatas_.add(builderForValue.build());
            onChanged();
          } else {
            animDatasBuilder_.addMessage(builderForValue.build());
          }
          return this;
        }
        public TableRow.Builder addAnimDatas(
            int index, AnimationData.Builder builderForValue) {
          if (animDatasBuilder_ == null) {
            ensureAnimDatasIsMutable();
            animDatas_.add(index, builderForValue.build());
            onChanged();
          } else {
            animDatasBuilder_.addMessage(index, builderForValue.build());
          }
          return this;
        }


        public AnimationData.Builder addAnimDatasBuilder() {
          return getAnimDatasFieldBuilder().addBuilder(
              AnimationData.getDefaultInstance());
        }
        public AnimationData.Builder addAnimDatasBuilder(
            int index) {
          return getAnimDatasFieldBuilder().addBuilder(
              index, AnimationData.getDefaultInstance());
        }


        private Object datafieldId_ = "";


        /**
         * Clearing resets every presence and ownership bit. An active field builder is emptied in
         * place rather than discarded.
         */
        public TableRow.Builder clear() {
          super.clear();
          height_ = 0F;
          bitField0_ = (bitField0_ & ~0x00000001);
          if (cellBuilder_ == null) {
            cell_ = Collections.emptyList();
            bitField0_ = (bitField0_ & ~0x00000002);
          } else {
            cellBuilder_.clear();
          }
          if (animDatasBuilder_ == null) {
            animDatas_ = Collections.emptyList();
            bitField0_ = (bitField0_ & ~0x00000004);
          } else {
            animDatasBuilder_.clear();
          }
          datafieldId_ = "";
          bitField0_ = (bitField0_ & ~0x00000008);
          return this;
        }

        public TableRow.Builder clone() {
          // Cloning goes through buildPartial, so an uninitialized builder can still be cloned. As
          // a side effect, this builder's lists become shared with the snapshot.
          return create().mergeFrom(buildPartial());
        }

        public TableRow getDefaultInstanceForType() {
          return TableRow.getDefaultInstance();
        }

        public TableRow build() {
          TableRow result = buildPartial();
          // build rejects a row without height. Use buildPartial to get an incomplete row without
          // this check.
          if (!result.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(result);
          }
          return result;
        }

        /**
         * Builder and message use different bit layouts. In the builder, 0x1 is height, 0x2 and
         * 0x4 mean the cell and animDatas lists are owned by the builder, and 0x8 is datafieldId.
         * In the message, 0x1 is height and 0x2 is datafieldId, so 0x8 is translated to 0x2 below.
         * A new field needs its bit mapped on both sides.
         */
        public TableRow buildPartial() {
          TableRow result = new TableRow(this);
          int from_bitField0_ = bitField0_;
          int to_bitField0_ = 0;
          if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
            to_bitField0_ |= 0x00000001;
          }
          result.height_ = height_;
          if (cellBuilder_ == null) {
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
              // The list is handed to the result, so it is wrapped read-only and the ownership bit
              // is cleared. The builder and the message then share one list, and the builder may
              // not edit it in place.
              cell_ = Collections.unmodifiableList(cell_);
              bitField0_ = (bitField0_ & ~0x00000002);
            }
            result.cell_ = cell_;
          } else {
            result.cell_ = cellBuilder_.build();
          }
          if (animDatasBuilder_ == null) {
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
              animDatas_ = Collections.unmodifiableList(animDatas_);
              bitField0_ = (bitField0_ & ~0x00000004);
            }
            result.animDatas_ = animDatas_;
          } else {
            result.animDatas_ = animDatasBuilder_.build();
          }
          if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
            to_bitField0_ |= 0x00000002;
          }
          result.datafieldId_ = datafieldId_;
          result.bitField0_ = to_bitField0_;
          onBuilt();
          return result;
        }

        public TableRow.Builder mergeFrom(Message other) {
          if (other instanceof TableRow) {
            return mergeFrom((TableRow) other);
          } else {
            // Messages of any other type fall back to the generic field-by-field merge of the
            // superclass.
            super.mergeFrom(other);
            return this;
          }
        }

        public TableRow.Builder mergeFrom(TableRow other) {
          // Merging the shared default instance is a no-op, checked by identity.
          if (other == TableRow.getDefaultInstance()) return this;
          // Scalar fields that are set in other overwrite this builder's values. The repeated
          // cells and animations are appended after the existing entries and are not replaced.
          if (other.hasHeight()) {
            setHeight(other.getHeight());
          }
          if (cellBuilder_ == null) {
            if (!other.cell_.isEmpty()) {
              // An empty local list adopts the other message's list by reference. Bit 0x2 is
              // cleared because that list belongs to the other message, so it must not be written
              // through this builder.
              if (cell_.isEmpty()) {
                cell_ = other.cell_;
                bitField0_ = (bitField0_ & ~0x00000002);
              } else {
                ensureCellIsMutable();
                cell_.addAll(other.cell_);
              }
              onChanged();
            }
          } else {
            if (!other.cell_.isEmpty()) {
              // An empty field builder is dropped in favour of sharing the other list. It is
              // recreated only when alwaysUseFieldBuilders is set, and otherwise stays null so the
              // plain-list branches take over.
              if (cellBuilder_.isEmpty()) {
                cellBuilder_.dispose();
                cellBuilder_ = null;
                cell_ = other.cell_;
                bitField0_ = (bitField0_ & ~0x00000002);
                cellBuilder_ =
                    com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders ?
                    getCellFieldBuilder() : null;
              } else {
                cellBuilder_.addAllMessages(other.cell_);
              }
            }
          }
          if (animDatasBuilder_ == null) {
            if (!other.animDatas_.isEmpty()) {
              if (animDatas_.isEmpty()) {
                animDatas_ = other.animDatas_;
                bitField0_ = (bitField0_ & ~0x00000004);
              } else {
                ensureAnimDatasIsMutable();
                animDatas_.addAll(other.animDatas_);
              }
              onChanged();
            }
          } else {
            if (!other.animDatas_.isEmpty()) {
              if (animDatasBuilder_.isEmpty()) {
                animDatasBuilder_.dispose();
                animDatasBuilder_ = null;
                animDatas_ = other.animDatas_;
                bitField0_ = (bitField0_ & ~0x00000004);
                animDatasBuilder_ =
                    com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders ?
                    getAnimDatasFieldBuilder() : null;
              } else {
                animDatasBuilder_.addAllMessages(other.animDatas_);
              }
            }
          }
          if (other.hasDatafieldId()) {
            bitField0_ |= 0x00000008;
            // The raw String or ByteString is copied without decoding, so invalid UTF-8 survives a
            // merge.
            datafieldId_ = other.datafieldId_;
            onChanged();
          }
          this.mergeUnknownFields(other.getUnknownFields());
          return this;
        }

        public TableRow.Builder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
          TableRow parsedMessage = null;
          // If parsing fails partway, whatever was read before the error is still merged into this
          // builder in the finally block, and then the exception is rethrown. Callers can see
          // partially merged fields after an InvalidProtocolBufferException.
          try {
            parsedMessage = TableRow.PARSER.parsePartialFrom(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            parsedMessage = (TableRow) e.getUnfinishedMessage();
            throw e;
          } finally {
            if (parsedMessage != null) {
              mergeFrom(parsedMessage);
            }
          }
          return this;
        }
      }
    }
  }
}
