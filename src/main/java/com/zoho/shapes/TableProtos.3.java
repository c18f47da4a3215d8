package com.zoho.shapes;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.SingleFieldBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TableProtos {
   private static final Descriptors.Descriptor internal_static_com_zoho_shapes_Table_descriptor;
   private static GeneratedMessage.FieldAccessorTable internal_static_com_zoho_shapes_Table_fieldAccessorTable;

   /**
    * Message for a table: required grid, repeated rows, optional props, the ignoreMinimumHeight
    * flag and datafieldId. Its own bit layout is 1 grid, 2 props, 4 ignoreMinimumHeight, 8
    * datafieldId.
    */
   public static final class Table extends GeneratedMessage implements TableProtos.TableOrBuilder {
      private int bitField0_;
      private TableGrid grid_;
      private List<TableRow> row_;
      private TableProperties props_;
      private boolean ignoreMinimumHeight_;
      private Object datafieldId_;
      public static Parser<TableProtos.Table> PARSER = new AbstractParser<TableProtos.Table>() {
         public TableProtos.Table parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new TableProtos.Table(input, extensionRegistry);
         }
      };

      /**
       * Builder presence bits: 1 grid, 2 row list is a private mutable copy (not a presence bit),
       * 4 props, 8 ignoreMinimumHeight, 16 datafieldId. A field's value can sit either in its
       * plain field or in its field builder, never both; every accessor branches on whether the
       * builder exists.
       */
      public static final class Builder extends GeneratedMessage.Builder<TableProtos.Table.Builder> implements TableProtos.TableOrBuilder {
         private int bitField0_;
         private TableGrid grid_;
         private SingleFieldBuilder<TableGrid, TableGrid.Builder, TableGridOrBuilder> gridBuilder_;
         private List<TableRow> row_;
         private RepeatedFieldBuilder<TableRow, TableRow.Builder, TableRowOrBuilder> rowBuilder_;
         private TableProperties props_;
         private SingleFieldBuilder<TableProperties, TableProperties.Builder, TablePropertiesOrBuilder> propsBuilder_;
         private boolean ignoreMinimumHeight_;
         private Object datafieldId_;

         public static final Descriptors.Descriptor getDescriptor() {
            return TableProtos.internal_static_com_zoho_shapes_Table_descriptor;
         }

         protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return TableProtos.internal_static_com_zoho_shapes_Table_fieldAccessorTable.e(TableProtos.Table.class, TableProtos.Table.Builder.class);
         }

         private Builder() {
            this.grid_ = TableGrid.getDefaultInstance();
            this.row_ = Collections.emptyList();
            this.props_ = TableProperties.getDefaultInstance();
            this.datafieldId_ = "";
            this.maybeForceBuilderInitialization();
         }

         private Builder(GeneratedMessage.BuilderParent parent) {
            super(parent);
            this.grid_ = TableGrid.getDefaultInstance();
            this.row_ = Collections.emptyList();
            this.props_ = TableProperties.getDefaultInstance();
            this.datafieldId_ = "";
            this.maybeForceBuilderInitialization();
         }

         /**
          * With alwaysUseFieldBuilders set, all three field builders are created at once, which
          * moves the values out of grid_, row_ and props_.
          */
         private void maybeForceBuilderInitialization() {
            if (TableProtos.Table.alwaysUseFieldBuilders) {
               this.getGridFieldBuilder();
               this.getRowFieldBuilder();
               this.getPropsFieldBuilder();
            }

         }

         private static TableProtos.Table.Builder create() {
            return new TableProtos.Table.Builder();
         }

         public TableProtos.Table.Builder clear() {
            super.clear();
            if (this.gridBuilder_ == null) {
               this.grid_ = TableGrid.getDefaultInstance();
            } else {
               this.gridBuilder_.c();
            }

            // Each mask clears one bit: -2 is ~1, -3 is ~2, -5 is ~4, -9 is ~8, -17 is ~16. The
            // grid presence bit is cleared on both branches.
            this.bitField0_ &= -2;
            if (this.rowBuilder_ == null) {
               this.row_ = Collections.emptyList();
               // Back to the shared empty list, so the "owned copy" bit must go too.
               this.bitField0_ &= -3;
            } else {
               this.rowBuilder_.h();
            }

            if (this.propsBuilder_ == null) {
               this.props_ = TableProperties.getDefaultInstance();
            } else {
               this.propsBuilder_.c();
            }

            this.bitField0_ &= -5;
            this.ignoreMinimumHeight_ = false;
            this.bitField0_ &= -9;
            this.datafieldId_ = "";
            this.bitField0_ &= -17;
            return this;
         }

         /**
          * Goes through buildPartial, so a builder missing the required grid can still be cloned.
          * The clone shares the row list until either side edits it.
          */
         public TableProtos.Table.Builder clone() {
            return create().mergeFrom(this.buildPartial());
         }

         public Descriptors.Descriptor getDescriptorForType() {
            return TableProtos.internal_static_com_zoho_shapes_Table_descriptor;
         }

         public TableProtos.Table getDefaultInstanceForType() {
            return TableProtos.Table.getDefaultInstance();
         }

         /**
          * Throws when grid is missing or any nested message is uninitialized; use buildPartial to
          * get the message anyway.
          */
         public TableProtos.Table build() {
            TableProtos.Table result = this.buildPartial();
            if (!result.isInitialized()) {
               throw Builder.newUninitializedMessageException(result);
            } else {
               return result;
            }
         }

         public TableProtos.Table buildPartial() {
            TableProtos.Table result = new TableProtos.Table(this);
            int from_bitField0_ = this.bitField0_;
            // The message has no presence bit for the repeated row field, so the builder bits shift down.
            int to_bitField0_ = 0;
            if ((from_bitField0_ & 1) == 1) {
               to_bitField0_ |= 1;
            }

            if (this.gridBuilder_ == null) {
               result.grid_ = this.grid_;
            } else {
               result.grid_ = (TableGrid)this.gridBuilder_.b();
            }

            // The built message shares this list rather than copying it. Wrapping it and dropping
            // bit 2 makes the next builder edit copy first, so the built message never changes
            // afterwards.
            if (this.rowBuilder_ == null) {
               if ((this.bitField0_ & 2) == 2) {
                  this.row_ = Collections.unmodifiableList(this.row_);
                  this.bitField0_ &= -3;
               }

               result.row_ = this.row_;
            } else {
               result.row_ = this.rowBuilder_.g();
            }

            if ((from_bitField0_ & 4) == 4) {
               to_bitField0_ |= 2;
            }

            if (this.propsBuilder_ == null) {
               result.props_ = this.props_;
            } else {
               result.props_ = (TableProperties)this.propsBuilder_.b();
            }

            if ((from_bitField0_ & 8) == 8) {
               to_bitField0_ |= 4;
            }

            // Values are copied unconditionally; only the presence bits are translated to the
            // message layout.
            result.ignoreMinimumHeight_ = this.ignoreMinimumHeight_;
            if ((from_bitField0_ & 16) == 16) {
               to_bitField0_ |= 8;
            }

            result.datafieldId_ = this.datafieldId_;
            result.bitField0_ = to_bitField0_;
            this.onBuilt();
            return result;
         }

         /**
          * Other message types fall back to the generic field-by-field merge in the superclass.
          */
         public TableProtos.Table.Builder mergeFrom(Message other) {
            return other instanceof TableProtos.Table ? this.mergeFrom((TableProtos.Table)other) : super.mergeFrom(other);
         }

         public TableProtos.Table.Builder mergeFrom(TableProtos.Table other) {
            // Identity check: merging the default instance changes nothing, including unknown
            // fields.
            if (other == TableProtos.Table.getDefaultInstance()) {
               return this;
            } else {
               if (other.hasGrid()) {
                  this.mergeGrid(other.getGrid());
               }

               if (this.rowBuilder_ == null) {
                  if (!other.row_.isEmpty()) {
                     // With no rows of its own, the builder adopts the other message's list
                     // without copying and clears bit 2, so a later edit copies it instead of
                     // changing that message.
                     if (this.row_.isEmpty()) {
                        this.row_ = other.row_;
                        this.bitField0_ &= -3;
                     } else {
                        this.ensureRowIsMutable();
                        this.row_.addAll(other.row_);
                     }

                     this.onChanged();
                  }
               } else if (!other.row_.isEmpty()) {
                  if (this.rowBuilder_.u()) {
                     this.rowBuilder_.i();
                     this.rowBuilder_ = null;
                     this.row_ = other.row_;
                     this.bitField0_ &= -3;
                     // A new field builder is made only when alwaysUseFieldBuilders is set;
                     // otherwise the adopted list stays in row_.
                     this.rowBuilder_ = TableProtos.Table.alwaysUseFieldBuilders ? this.getRowFieldBuilder() : null;
                  } else {
                     this.rowBuilder_.b(other.row_);
                  }
               }

               if (other.hasProps()) {
                  this.mergeProps(other.getProps());
               }

               if (other.hasIgnoreMinimumHeight()) {
                  this.setIgnoreMinimumHeight(other.getIgnoreMinimumHeight());
               }

               // The stored form is copied as is, String or ByteString, without decoding.
               if (other.hasDatafieldId()) {
                  this.bitField0_ |= 16;
                  this.datafieldId_ = other.datafieldId_;
                  this.onChanged();
               }

               this.mergeUnknownFields(other.getUnknownFields());
               return this;
            }
         }

         /**
          * grid is required: without it, or with an uninitialized grid, build() throws. Rows are
          * each checked, and props only when present.
          */
         public final boolean isInitialized() {
            if (!this.hasGrid()) {
               return false;
            } else if (!this.getGrid().isInitialized()) {
               return false;
            } else {
               for(int i = 0; i < this.getRowCount(); ++i) {
                  if (!this.getRow(i).isInitialized()) {
                     return false;
                  }
               }

               return !this.hasProps() || this.getProps().isInitialized();
            }
         }

         public TableProtos.Table.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            TableProtos.Table parsedMessage = null;

            // parsedMessage is assigned from the exception before the rethrow, so the finally
            // block still merges it. After a failed parse the builder keeps whatever that message
            // holds, and the exception still reaches the caller.
            try {
               parsedMessage = (TableProtos.Table)TableProtos.Table.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               parsedMessage = (TableProtos.Table)e.a();
               throw e;
            } finally {
               if (parsedMessage != null) {
                  this.mergeFrom(parsedMessage);
               }

            }

            return this;
         }

         public boolean hasGrid() {
            return (this.bitField0_ & 1) == 1;
         }

         public TableGrid getGrid() {
            return this.gridBuilder_ == null ? this.grid_ : (TableGrid)this.gridBuilder_.f();
         }

         /**
          * A null value throws only when no field builder exists yet; otherwise the check is left
          * to the field builder.
          */
         public TableProtos.Table.Builder setGrid(TableGrid value) {
            if (this.gridBuilder_ == null) {
               if (value == null) {
                  throw new NullPointerException();
               }

               this.grid_ = value;
               this.onChanged();
            } else {
               this.gridBuilder_.j(value);
            }

            this.bitField0_ |= 1;
            return this;
         }

         public TableProtos.Table.Builder setGrid(TableGrid.Builder builderForValue) {
            if (this.gridBuilder_ == null) {
               this.grid_ = builderForValue.build();
               this.onChanged();
            } else {
               this.gridBuilder_.j(builderForValue.build());
            }

            this.bitField0_ |= 1;
            return this;
         }

         public TableProtos.Table.Builder mergeGrid(TableGrid value) {
            if (this.gridBuilder_ == null) {
               // Identity comparison with the default instance. A grid that is set and not the
               // default instance is merged field by field; otherwise the incoming value replaces
               // it outright.
               if ((this.bitField0_ & 1) == 1 && this.grid_ != TableGrid.getDefaultInstance()) {
                  this.grid_ = TableGrid.newBuilder(this.grid_).mergeFrom(value).buildPartial();
               } else {
                  this.grid_ = value;
               }

               this.onChanged();
            } else {
               this.gridBuilder_.h(value);
            }

            this.bitField0_ |= 1;
            return this;
         }

         public TableProtos.Table.Builder clearGrid() {
            if (this.gridBuilder_ == null) {
               this.grid_ = TableGrid.getDefaultInstance();
               this.onChanged();
            } else {
               this.gridBuilder_.c();
            }

            this.bitField0_ &= -2;
            return this;
         }

         /**
          * Asking for the nested builder marks grid as present even if the caller never changes
          * it, and switches this field to builder mode for good.
          */
         public TableGrid.Builder getGridBuilder() {
            this.bitField0_ |= 1;
            this.onChanged();
            return (TableGrid.Builder)this.getGridFieldBuilder().e();
         }

         public TableGridOrBuilder getGridOrBuilder() {
            return (TableGridOrBuilder)(this.gridBuilder_ != null ? this.gridBuilder_.g() : this.grid_);
         }

         private SingleFieldBuilder<TableGrid, TableGrid.Builder, TableGridOrBuilder> getGridFieldBuilder() {
            if (this.gridBuilder_ == null) {
               // From here on only gridBuilder_ holds the value; grid_ stays null until clear or
               // build logic resets it, so never read grid_ directly once this has run.
               this.gridBuilder_ = new SingleFieldBuilder<>(this.getGrid(), this.getParentForChildren(), this.isClean());
               this.grid_ = null;
            }

            return this.gridBuilder_;
         }

         /**
          * Copy-on-write for rows. row_ may be the shared empty list, another message's list
          * adopted by mergeFrom, or the unmodifiable list handed to a built message. Bit 2 marks
          * that row_ is this builder's own ArrayList, so every in-place edit must come through
          * here first.
          */
         private void ensureRowIsMutable() {
            if ((this.bitField0_ & 2) != 2) {
               this.row_ = new ArrayList(this.row_);
               this.bitField0_ |= 2;
            }

         }

         public List<TableRow> getRowList() {
            return this.rowBuilder_ == null ? Collections.unmodifiableList(this.row_) : this.rowBuilder_.q();
         }

         public int getRowCount() {
            return this.rowBuilder_ == null ? this.row_.size() : this.rowBuilder_.n();
         }

         public TableRow getRow(int index) {
            return this.rowBuilder_ == null ? (TableRow)this.row_.get(index) : (TableRow)this.rowBuilder_.o(index);
         }

         /**
          * The index must already exist; set does not grow the list.
          */
         public TableProtos.Table.Builder setRow(int index, TableRow value) {
            if (this.rowBuilder_ == null) {
               if (value == null) {
                  throw new NullPointerException();
               }

               this.ensureRowIsMutable();
               this.row_.set(index, value);
               this.onChanged();
            } else {
               this.rowBuilder_.x(index, value);
            }

            return this;
         }

         public TableProtos.Table.Builder setRow(int index, TableRow.Builder builderForValue) {
            if (this.rowBuilder_ == null) {
               this.ensureRowIsMutable();
               this.row_.set(index, builderForValue.build());
               this.onChanged();
            } else {
               this.rowBuilder_.x(index, builderForValue.build());
            }

            return this;
         }

         public TableProtos.Table.Builder addRow(TableRow value) {
            if (this.rowBuilder_ == null) {
               if (value == null) {
                  throw new NullPointerException();
               }

               this.ensureRowIsMutable();
               this.row_.add(value);
               this.onChanged();
            } else {
               this.rowBuilder_.f(value);
            }

            return this;
         }

         /**
          * index may equal the current size to append; larger values throw from the list.
          */
         public TableProtos.Table.Builder addRow(int index, TableRow value) {
            if (this.rowBuilder_ == null) {
               if (value == null) {
                  throw new NullPointerException();
               }

               this.ensureRowIsMutable();
               this.row_.add(index, value);
               this.onChanged();
            } else {
               this.rowBuilder_.e(index, value);
            }

            return this;
         }

         public TableProtos.Table.Builder addRow(TableRow.Builder builderForValue) {
            if (this.rowBuilder_ == null) {
               this.ensureRowIsMutable();
               this.row_.add(builderForValue.build());
               this.onChanged();
            } else {
               this.rowBuilder_.f(builderForValue.build());
            }

            return this;
         }

         public TableProtos.Table.Builder addRow(int index, TableRow.Builder builderForValue) {
            if (this.rowBuilder_ == null) {
               this.ensureRowIsMutable();
               this.row_.add(index, builderForValue.build());
               this.onChanged();
            } else {
               this.rowBuilder_.e(index, builderForValue.build());
            }

            return this;
         }

         /**
          * Copies the elements into the private list; the source iterable is not kept.
          */
         public TableProtos.Table.Builder addAllRow(Iterable<? extends TableRow> values) {
            if (this.rowBuilder_ == null) {
               this.ensureRowIsMutable();
               AbstractMessageLite.Builder.addAll(values, this.row_);
               this.onChanged();
            } else {
               this.rowBuilder_.b(values);
            }

            return this;
         }

         public TableProtos.Table.Builder clearRow() {
            if (this.rowBuilder_ == null) {
               this.row_ = Collections.emptyList();
               this.bitField0_ &= -3;
               this.onChanged();
            } else {
               this.rowBuilder_.h();
            }

            return this;
         }

         /**
          * The list is made private before removal, so a shared list is never changed.
          */
         public TableProtos.Table.Builder removeRow(int index) {
            if (this.rowBuilder_ == null) {
               this.ensureRowIsMutable();
               this.row_.remove(index);
               this.onChanged();
            } else {
               this.rowBuilder_.w(index);
            }

            return this;
         }

         /**
          * Switches the row field to builder mode permanently; later row reads go through the
          * field builder.
          */
         public TableRow.Builder getRowBuilder(int index) {
            return (TableRow.Builder)this.getRowFieldBuilder().l(index);
         }

         public TableRowOrBuilder getRowOrBuilder(int index) {
            return (TableRowOrBuilder)(this.rowBuilder_ == null ? (TableRowOrBuilder)this.row_.get(index) : (TableRowOrBuilder)this.rowBuilder_.r(index));
         }

         public List<? extends TableRowOrBuilder> getRowOrBuilderList() {
            return this.rowBuilder_ != null ? this.rowBuilder_.s() : Collections.unmodifiableList(this.row_);
         }

         /**
          * Appends a default row and returns its builder. The row list changes without any
          * presence bit, since repeated fields have none.
          */
         public TableRow.Builder addRowBuilder() {
            return (TableRow.Builder)this.getRowFieldBuilder().d(TableRow.getDefaultInstance());
         }

         public TableRow.Builder addRowBuilder(int index) {
            return (TableRow.Builder)this.getRowFieldBuilder().c(index, TableRow.getDefaultInstance());
         }

         public List<TableRow.Builder> getRowBuilderList() {
            return this.getRowFieldBuilder().m();
         }

         private RepeatedFieldBuilder<TableRow, TableRow.Builder, TableRowOrBuilder> getRowFieldBuilder() {
            if (this.rowBuilder_ == null) {
               // From here on the field builder owns the rows and row_ is null. The bit 2 flag
               // tells it whether the list it receives is already a private copy or must be copied
               // before its first change.
               this.rowBuilder_ = new RepeatedFieldBuilder(this.row_, (this.bitField0_ & 2) == 2, this.getParentForChildren(), this.isClean());
               this.row_ = null;
            }

            return this.rowBuilder_;
         }

         public boolean hasProps() {
            return (this.bitField0_ & 4) == 4;
         }

         public TableProperties getProps() {
            return this.propsBuilder_ == null ? this.props_ : (TableProperties)this.propsBuilder_.f();
         }

         public TableProtos.Table.Builder setProps(TableProperties value) {
            if (this.propsBuilder_ == null) {
               if (value == null) {
                  throw new NullPointerException();
               }

               this.props_ = value;
               this.onChanged();
            } else {
               this.propsBuilder_.j(value);
            }

            this.bitField0_ |= 4;
            return this;
         }

         public TableProtos.Table.Builder setProps(TableProperties.Builder builderForValue) {
            if (this.propsBuilder_ == null) {
               this.props_ = builderForValue.build();
               this.onChanged();
            } else {
               this.propsBuilder_.j(builderForValue.build());
            }

            this.bitField0_ |= 4;
            return this;
         }

         /**
          * Same merge rule as mergeGrid: a set, non-default props is merged field by field,
          * otherwise it is replaced.
          */
         public TableProtos.Table.Builder mergeProps(TableProperties value) {
            if (this.propsBuilder_ == null) {
               if ((this.bitField0_ & 4) == 4 && this.props_ != TableProperties.getDefaultInstance()) {
                  this.props_ = TableProperties.newBuilder(this.props_).mergeFrom(value).buildPartial();
               } else {
                  this.props_ = value;
               }

               this.onChanged();
            } else {
               this.propsBuilder_.h(value);
            }

            this.bitField0_ |= 4;
            return this;
         }

         public TableProtos.Table.Builder clearProps() {
            if (this.propsBuilder_ == null) {
               this.props_ = TableProperties.getDefaultInstance();
               this.onChanged();
            } else {
               this.propsBuilder_.c();
            }

            this.bitField0_ &= -5;
            return this;
         }

         /**
          * Like getGridBuilder: this alone marks props as present.
          */
         public TableProperties.Builder getPropsBuilder() {
            this.bitField0_ |= 4;
            this.onChanged();
            return (TableProperties.Builder)this.getPropsFieldBuilder().e();
         }

         public TablePropertiesOrBuilder getPropsOrBuilder() {
            return (TablePropertiesOrBuilder)(this.propsBuilder_ != null ? this.propsBuilder_.g() : this.props_);
         }

         private SingleFieldBuilder<TableProperties, TableProperties.Builder, TablePropertiesOrBuilder> getPropsFieldBuilder() {
            if (this.propsBuilder_ == null) {
               this.propsBuilder_ = new SingleFieldBuilder<>(this.getProps(), this.getParentForChildren(), this.isClean());
               this.props_ = null;
            }

            return this.propsBuilder_;
         }

         public boolean hasIgnoreMinimumHeight() {
            return (this.bitField0_ & 8) == 8;
         }

         public boolean getIgnoreMinimumHeight() {
            return this.ignoreMinimumHeight_;
         }

         /**
          * The presence bit separates an explicit false from an unset value; both read back as
          * false.
          */
         public TableProtos.Table.Builder setIgnoreMinimumHeight(boolean value) {
            this.bitField0_ |= 8;
            this.ignoreMinimumHeight_ = value;
            this.onChanged();
            return this;
         }

         public TableProtos.Table.Builder clearIgnoreMinimumHeight() {
            this.bitField0_ &= -9;
            this.ignoreMinimumHeight_ = false;
            this.onChanged();
            return this;
         }

         public boolean hasDatafieldId() {
            return (this.bitField0_ & 16) == 16;
         }

         /**
          * The field holds either a String or the ByteString it was parsed from. The decoded
          * String replaces the stored bytes only when bs.m() holds; otherwise every call decodes
          * again.
          */
         public String getDatafieldId() {
            Object ref = this.datafieldId_;
            if (!(ref instanceof String)) {
               ByteString bs = (ByteString)ref;
               String s = bs.v();
               if (bs.m()) {
                  this.datafieldId_ = s;
               }

               return s;
            } else {
               return (String)ref;
            }
         }

         /**
          * Converts once and keeps the bytes, so the stored form can flip between String and
          * ByteString; both stand for the same value.
          */
         public ByteString getDatafieldIdBytes() {
            Object ref = this.datafieldId_;
            if (ref instanceof String) {
               ByteString b = ByteString.i((String)ref);
               this.datafieldId_ = b;
               return b;
            } else {
               return (ByteString)ref;
            }
         }

         public TableProtos.Table.Builder setDatafieldId(String value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               this.bitField0_ |= 16;
               this.datafieldId_ = value;
               this.onChanged();
               return this;
            }
         }

         /**
          * Resets to the default instance's value rather than a literal, and drops the presence
          * bit.
          */
         public TableProtos.Table.Builder clearDatafieldId() {
            this.bitField0_ &= -17;
            this.datafieldId_ = TableProtos.Table.getDefaultInstance().getDatafieldId();
            this.onChanged();
            return this;
         }

         public TableProtos.Table.Builder setDatafieldIdBytes(ByteString value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               this.bitField0_ |= 16;
               this.datafieldId_ = value;
               this.onChanged();
               return this;
            }
         }
      }
   }
}
