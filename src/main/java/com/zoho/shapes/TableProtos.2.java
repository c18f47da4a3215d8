package com.zoho.shapes;

import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.ObjectStreamException;
import java.util.List;

public final class TableProtos {
    
    /**
     * <code>com.zoho.shapes.Table</code>
     */
    public static final class Table extends com.google.protobuf.GeneratedMessage implements TableOrBuilder {
        
    private final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet getUnknownFields() {
          return unknownFields;
        }

        /**
         * Presence bits follow singular fields in declaration order, not field numbers: grid 0x1,
         * props 0x2, ignoreMinimumHeight 0x4, datafieldId 0x8. The repeated row field has no bit.
         */
        private int bitField0_;
        // required .com.zoho.shapes.TableGrid grid = 1;
        private TableGrid grid_;
        /**
         * <code>required .com.zoho.shapes.TableGrid grid = 1;</code>
         */
        @Override
        public boolean hasGrid() {
          return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        
        // repeated .com.zoho.shapes.TableRow row = 2;
        private List<TableRow> row_;
        
        // optional .com.zoho.shapes.TableProperties props = 3;
        private TableProperties props_;
        /**
         * <code>optional .com.zoho.shapes.TableProperties props = 3;</code>
         */
        @Override
        public boolean hasProps() {
          return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        
        // optional bool ignoreMinimumHeight = 4;
        private boolean ignoreMinimumHeight_;
        /**
         * <code>optional bool ignoreMinimumHeight = 4;</code>
         */
        @Override
        public boolean hasIgnoreMinimumHeight() {
          return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        // optional string datafieldId = 5;
        /**
         * <code>optional string datafieldId = 5;</code>
         */
        @Override
        public boolean hasDatafieldId() {
          return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        
        @Override
        protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internalGetFieldAccessorTable() {
          return TableProtos.internal_static_com_zoho_shapes_Table_fieldAccessorTable.ensureFieldAccessorsInitialized(
              Table.class, Builder.class);
        }
        
        /**
         * -1 means not yet checked, 0 false, 1 true; the cached answer assumes fields never
         * change.
         */
        private byte memoizedIsInitialized = -1;
        @Override
        public final boolean isInitialized() {
          byte isInitialized = memoizedIsInitialized;
          if (isInitialized == 1) return true;
          if (isInitialized == 0) return false;
          
          // grid is required, so a message without it is never initialized.
          if (!hasGrid()) {
            memoizedIsInitialized = 0;
            return false;
          }
          if (!getGrid().isInitialized()) {
            memoizedIsInitialized = 0;
            return false;
          }
          // An empty row list passes; every present row must itself be initialized.
          for (int i = 0; i < getRowCount(); i++) {
            if (!getRow(i).isInitialized()) {
              memoizedIsInitialized = 0;
              return false;
            }
          }
          // Optional props is checked only when set.
          if (hasProps()) {
            if (!getProps().isInitialized()) {
              memoizedIsInitialized = 0;
              return false;
            }
          }
          memoizedIsInitialized = 1;
          return true;
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }
        
        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                            throws IOException {
          // Computes and memoizes sizes, including nested ones, before any length prefix is
          // written; the return value is not needed.
          getSerializedSize();
          // Fields go out in ascending field number, then unknown fields last.
          if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeMessage(1, grid_);
          }
          for (int i = 0; i < row_.size(); i++) {
            output.writeMessage(2, row_.get(i));
          }
          if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.writeMessage(3, props_);
          }
          if (((bitField0_ & 0x00000004) == 0x00000004)) {
            output.writeBool(4, ignoreMinimumHeight_);
          }
          if (((bitField0_ & 0x00000008) == 0x00000008)) {
            output.writeBytes(5, getDatafieldIdBytes());
          }
          getUnknownFields().writeTo(output);
        }

        /**
         * -1 means not yet computed. Each field counted here must use the same presence test as
         * writeTo, or the stored length will not match the bytes written.
         */
        private int memoizedSerializedSize = -1;
        @Override
        public int getSerializedSize() {
          int size = memoizedSerializedSize;
          if (size != -1) return size;
        
          size = 0;
          if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += com.google.protobuf.CodedOutputStream
              .computeMessageSize(1, grid_);
          }
          for (int i = 0; i < row_.size(); i++) {
            size += com.google.protobuf.CodedOutputStream
              .computeMessageSize(2, row_.get(i));
          }
          if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += com.google.protobuf.CodedOutputStream
              .computeMessageSize(3, props_);
          }
          if (((bitField0_ & 0x00000004) == 0x00000004)) {
            size += com.google.protobuf.CodedOutputStream
              .computeBoolSize(4, ignoreMinimumHeight_);
          }
          if (((bitField0_ & 0x00000008) == 0x00000008)) {
            size += com.google.protobuf.CodedOutputStream
              .computeBytesSize(5, getDatafieldIdBytes());
          }
          size += getUnknownFields().getSerializedSize();
          memoizedSerializedSize = size;
          return size;
        }
        
    }
    private static com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_zoho_shapes_Table_fieldAccessorTable;
}
