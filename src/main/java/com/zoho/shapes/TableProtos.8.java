package com.zoho.shapes;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.ObjectStreamException;
import java.util.Collections;
import java.util.List;

public final class TableProtos {
    private static final Descriptors.Descriptor internal_static_com_zoho_shapes_Table_TableRow_TableCell_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_com_zoho_shapes_Table_TableRow_TableCell_fieldAccessorTable;

    public static final class Table extends GeneratedMessage implements TableOrBuilder {
        public static Parser<Table> PARSER = new AbstractParser<Table>() {
            @Override
            public Table parsePartialFrom(CodedInputStream input, ExtensionRegistryLite eRegistry) throws InvalidProtocolBufferException {
                // Parsing goes through the stream constructor and does not call isInitialized, so
                // the result may be incomplete.
                return new Table(input, eRegistry);
            }
        };
        /**
         * Built once through the boolean constructor and shared by every caller of
         * getDefaultInstance.
         */
        private static final Table defaultInstance = new Table(true);
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        private final UnknownFieldSet unknownFields;
        private int bitField0_;
        private TableProperties props_;
        private List<TableRow> row_;

        public static final class TableRow extends GeneratedMessage implements TableRowOrBuilder {
            public static Parser<TableRow> PARSER = new AbstractParser<TableRow>() {
                @Override
                public TableRow parsePartialFrom(CodedInputStream input, ExtensionRegistryLite eRegistry) throws InvalidProtocolBufferException {
                    return new TableRow(input, eRegistry);
                }
            };
            private static final TableRow defaultInstance = new TableRow(true);
            private byte memoizedIsInitialized = -1;
            private int memoizedSerializedSize = -1;
            private final UnknownFieldSet unknownFields;
            private int bitField0_;
            private List<AnimationDataProtos.AnimationData> animDatas_;

            public static final class TableCell extends GeneratedMessage implements TableCellOrBuilder {
                public static Parser<TableCell> PARSER = new AbstractParser<TableCell>() {
                    @Override
                    public TableCell parsePartialFrom(CodedInputStream input, ExtensionRegistryLite eRegistry) throws InvalidProtocolBufferException {
                        return new TableCell(input, eRegistry);
                    }
                };
                private static final TableCell defaultInstance = new TableCell(true);
                private List<AnimationDataProtos.AnimationData> animDatas_;
                private TableCellProperties props_;
                private MergeCell row_;
                private MergeCell col_;
                private TextBodyProtos.TextBody textBody_;
                private int bitField0_;
                private Object id_;
                private byte memoizedIsInitialized = -1;
                private int memoizedSerializedSize = -1;
                private final UnknownFieldSet unknownFields;

                public static TableCell getDefaultInstance() {
                    return defaultInstance;
                }

                public static final Descriptors.Descriptor getDescriptor() {
                    return TableProtos.internal_static_com_zoho_shapes_Table_TableRow_TableCell_descriptor;
                }

                /**
                 * Every field starts at its default, and message fields start at default instances
                 * rather than null, so getters return a value even when has* is false.
                 */
                private void initFields() {
                    this.id_ = "";
                    this.textBody_ = TextBodyProtos.TextBody.getDefaultInstance();
                    this.col_ = MergeCell.getDefaultInstance();
                    this.row_ = MergeCell.getDefaultInstance();
                    this.props_ = TableCellProperties.getDefaultInstance();
                    // The shared empty list cannot be modified; builders make their own copy
                    // before adding.
                    this.animDatas_ = Collections.emptyList();
                }

                @Override
                public AnimationDataProtos.AnimationData getAnimDatas(int index) {
                    // Throws IndexOutOfBoundsException when the index is outside 0 to count minus
                    // 1.
                    return this.animDatas_.get(index);
                }

                @Override
                public int getAnimDatasCount() {
                    return this.animDatas_.size();
                }

                @Override
                public List<AnimationDataProtos.AnimationData> getAnimDatasList() {
                    // Returns the internal list itself, with no copy.
                    return this.animDatas_;
                }

                @Override
                public AnimationDataProtos.AnimationDataOrBuilder getAnimDatasOrBuilder(int index) {
                    return this.animDatas_.get(index);
                }

                @Override
                public List<? extends AnimationDataProtos.AnimationDataOrBuilder> getAnimDatasOrBuilderList() {
                    return this.animDatas_;
                }

                @Override
                public MergeCell getCol() {
                    return this.col_;
                }

                @Override
                public MergeCellOrBuilder getColOrBuilder() {
                    return this.col_;
                }

                @Override
                public String getId() {
                    Object ref = this.id_;
                    if (ref instanceof String) {
                        return (String) ref;
                    }
                    // Decode the bytes and keep the string only when it is valid UTF-8
                    ByteString bs = (ByteString) ref;
                    String s = bs.v();
                    if (bs.m()) {
                        this.id_ = s;
                    }
                    return s;
                }

                @Override
                public ByteString getIdBytes() {
                    Object ref = this.id_;
                    // The id is held either as a String or as a ByteString, and this method leaves
                    // it in byte form. A later getId decodes it again and may store the String
                    // back.
                    if (!(ref instanceof String)) {
                        return (ByteString) ref;
                    }
                    ByteString b = ByteString.i((String) ref);
                    this.id_ = b;
                    return b;
                }

                @Override
                public Parser<TableCell> getParserForType() {
                    return PARSER;
                }

                @Override
                public TableCellProperties getProps() {
                    return this.props_;
                }

                @Override
                public TableCellPropertiesOrBuilder getPropsOrBuilder() {
                    return this.props_;
                }

                @Override
                public MergeCell getRow() {
                    return this.row_;
                }

                @Override
                public MergeCellOrBuilder getRowOrBuilder() {
                    return this.row_;
                }

                @Override
                public int getSerializedSize() {
                    // The value -1 means not yet computed. The message never changes after it is
                    // built, so the first computed size stays valid for later calls.
                    int size = this.memoizedSerializedSize;
                    if (size != -1) {
                        return size;
                    }
                    // Presence bits are 1 for id, 2 for textBody, 4 for col, 8 for row and 16 for
                    // props; a cell with only id and props set has bitField0_ equal to 17. The
                    // animDatas list has no presence bit and is counted by its length.
                    size = (this.bitField0_ & 1) == 1 ? CodedOutputStream.e(1, getIdBytes()) : 0;
                    if ((this.bitField0_ & 2) == 2) {
                        size += CodedOutputStream.A(2, this.textBody_);
                    }
                    if ((this.bitField0_ & 4) == 4) {
                        size += CodedOutputStream.A(3, this.col_);
                    }
                    if ((this.bitField0_ & 8) == 8) {
                        size += CodedOutputStream.A(4, this.row_);
                    }
                    if ((this.bitField0_ & 16) == 16) {
                        size += CodedOutputStream.A(5, this.props_);
                    }
                    // Each entry is counted under field number 6, and an empty list adds nothing.
                    for (int i = 0; i < this.animDatas_.size(); i++) {
                        size += CodedOutputStream.A(6, this.animDatas_.get(i));
                    }
                    // Unknown fields kept from parsing are counted so they survive a round trip.
                    size += getUnknownFields().getSerializedSize();
                    // Set only after every field is added, so a call that fails partway leaves -1
                    // and the next call computes the size again.
                    this.memoizedSerializedSize = size;
                    return size;
                }

                @Override
                public TextBodyProtos.TextBody getTextBody() {
                    return this.textBody_;
                }

                @Override
                public TextBodyProtos.TextBodyOrBuilder getTextBodyOrBuilder() {
                    return this.textBody_;
                }

                @Override
                public final UnknownFieldSet getUnknownFields() {
                    return this.unknownFields;
                }

                @Override
                public boolean hasCol() {
                    return (this.bitField0_ & 4) == 4;
                }

                @Override
                public boolean hasId() {
                    return (this.bitField0_ & 1) == 1;
                }

                @Override
                public boolean hasProps() {
                    return (this.bitField0_ & 16) == 16;
                }

                @Override
                public boolean hasRow() {
                    return (this.bitField0_ & 8) == 8;
                }

                @Override
                public boolean hasTextBody() {
                    return (this.bitField0_ & 2) == 2;
                }

                @Override
                protected FieldAccessorTable internalGetFieldAccessorTable() {
                    return TableProtos.internal_static_com_zoho_shapes_Table_TableRow_TableCell_fieldAccessorTable.e(TableCell.class, Builder.class);
                }

                @Override
                public final boolean isInitialized() {
                    // Cached result: -1 means not checked yet, 0 means a required part was
                    // missing, 1 means complete. A message cannot change once built, so the first
                    // answer is kept.
                    byte isInitialized = this.memoizedIsInitialized;
                    if (isInitialized == (byte) 1) {
                        return true;
                    }
                    if (isInitialized == (byte) 0) {
                        return false;
                    }
                    // Only fields whose presence bit is set are checked, and an unset textBody or
                    // props never fails the check. Every animDatas entry is checked in order and
                    // the first incomplete one stops the loop.
                    if (hasTextBody() && !getTextBody().isInitialized()) {
                        this.memoizedIsInitialized = (byte) 0;
                        return false;
                    } else if (hasProps() && !getProps().isInitialized()) {
                        this.memoizedIsInitialized = (byte) 0;
                        return false;
                    } else {
                        for (int i = 0; i < getAnimDatasCount(); i++) {
                            if (!getAnimDatas(i).isInitialized()) {
                                this.memoizedIsInitialized = (byte) 0;
                                return false;
                            }
                        }
                        this.memoizedIsInitialized = (byte) 1;
                        return true;
                    }
                }

                @Override
                protected Object writeReplace() throws ObjectStreamException {
                    return super.writeReplace();
                }

                @Override
                public void writeTo(CodedOutputStream output) throws IOException {
                    // The call caches the serialized size before any bytes are written, so the
                    // value is ready when writing starts.
                    getSerializedSize();
                    // Fields are written in the same order and under the same bit tests as
                    // getSerializedSize counts them, so the cached size matches the bytes written;
                    // change both methods together.
                    if ((this.bitField0_ & 1) == 1) {
                        output.b0(1, getIdBytes());
                    }
                    if ((this.bitField0_ & 2) == 2) {
                        output.t0(2, this.textBody_);
                    }
                    if ((this.bitField0_ & 4) == 4) {
                        output.t0(3, this.col_);
                    }
                    if ((this.bitField0_ & 8) == 8) {
                        output.t0(4, this.row_);
                    }
                    if ((this.bitField0_ & 16) == 16) {
                        output.t0(5, this.props_);
                    }
                    for (int i = 0; i < this.animDatas_.size(); i++) {
                        output.t0(6, this.animDatas_.get(i));
                    }
                    // Unknown fields go last, after every known field.
                    getUnknownFields().writeTo(output);
                }

                public static final class Builder extends GeneratedMessage.Builder<Builder> implements TableCellOrBuilder {
                    private RepeatedFieldBuilder<AnimationDataProtos.AnimationData, AnimationDataProtos.AnimationData.Builder, AnimationDataProtos.AnimationDataOrBuilder> animDatasBuilder_;
                    private int bitField0_;
                    private SingleFieldBuilder<MergeCell, MergeCell.Builder, MergeCellOrBuilder> colBuilder_;
                    private SingleFieldBuilder<TableCellProperties, TableCellProperties.Builder, TableCellPropertiesOrBuilder> propsBuilder_;
                    private SingleFieldBuilder<MergeCell, MergeCell.Builder, MergeCellOrBuilder> rowBuilder_;
                    private SingleFieldBuilder<TextBodyProtos.TextBody, TextBodyProtos.TextBody.Builder, TextBodyProtos.TextBodyOrBuilder> textBodyBuilder_;
                    private Object id_;
                    private TextBodyProtos.TextBody textBody_;
                    private MergeCell col_;
                    private MergeCell row_;
                    private TableCellProperties props_;
                    private List<AnimationDataProtos.AnimationData> animDatas_;

                    private Builder() {
                        // These defaults must stay identical to initFields in the message, or a
                        // fresh builder and the default instance would disagree.
                        this.id_ = "";
                        this.textBody_ = TextBodyProtos.TextBody.getDefaultInstance();
                        this.col_ = MergeCell.getDefaultInstance();
                        this.row_ = MergeCell.getDefaultInstance();
                        this.props_ = TableCellProperties.getDefaultInstance();
                        this.animDatas_ = Collections.emptyList();
                        maybeForceBuilderInitialization();
                    }

                    private Builder(GeneratedMessage.BuilderParent parent) {
                        // Same defaults as the no-argument constructor; the parent receives change
                        // notices from this builder.
                        super(parent);
                        this.id_ = "";
                        this.textBody_ = TextBodyProtos.TextBody.getDefaultInstance();
                        this.col_ = MergeCell.getDefaultInstance();
                        this.row_ = MergeCell.getDefaultInstance();
                        this.props_ = TableCellProperties.getDefaultInstance();
                        this.animDatas_ = Collections.emptyList();
                        maybeForceBuilderInitialization();
                    }

                    public Builder addAnimDatas(int index, AnimationDataProtos.AnimationData.Builder builderForValue) {
                        if (this.animDatasBuilder_ == null) {
                            // Called before every direct list edit, because the list may be the
                            // shared empty list or one already handed to a built message.
                            ensureAnimDatasIsMutable();
                            // The index follows List.add rules: 0 to size inclusive; a larger
                            // index throws IndexOutOfBoundsException.
                            this.animDatas_.add(index, builderForValue.build());
                            onChanged();
                        } else {
                            this.animDatasBuilder_.e(index, builderForValue.build());
                        }
                        return this;
                    }

                    public AnimationDataProtos.AnimationData.Builder addAnimDatasBuilder() {
                        return (AnimationDataProtos.AnimationData.Builder) getAnimDatasFieldBuilder().d(AnimationDataProtos.AnimationData.getDefaultInstance());
                    }

                    public AnimationDataProtos.AnimationData.Builder addAnimDatasBuilder(int index) {
                        return (AnimationDataProtos.AnimationData.Builder) getAnimDatasFieldBuilder().c(index, AnimationDataProtos.AnimationData.getDefaultInstance());
                    }

                    public Builder setAnimDatas(int index, AnimationDataProtos.AnimationData.Builder builderForValue) {
                        if (this.animDatasBuilder_ == null) {
                            ensureAnimDatasIsMutable();
                            // The index follows List.set rules and must name an existing entry,
                            // from 0 to size minus 1.
                            this.animDatas_.set(index, builderForValue.build());
                            onChanged();
                        } else {
                            this.animDatasBuilder_.x(index, builderForValue.build());
                        }
                        return this;
                    }

                    public Builder setCol(MergeCell.Builder builderForValue) {
                        if (this.colBuilder_ == null) {
                            this.col_ = builderForValue.build();
                            onChanged();
                        } else {
                            this.colBuilder_.j(builderForValue.build());
                        }
                        // Calls build() on the given builder, so that builder's later changes do
                        // not reach this cell.
                        this.bitField0_ |= 4;
                        return this;
                    }

                    public Builder setProps(TableCellProperties.Builder builderForValue) {
                        if (this.propsBuilder_ == null) {
                            this.props_ = builderForValue.build();
                            onChanged();
                        } else {
                            this.propsBuilder_.j(builderForValue.build());
                        }
                        this.bitField0_ |= 16;
                        return this;
                    }

                    public Builder setRow(MergeCell.Builder builderForValue) {
                        if (this.rowBuilder_ == null) {
                            this.row_ = builderForValue.build();
                            onChanged();
                        } else {
                            this.rowBuilder_.j(builderForValue.build());
                        }
                        this.bitField0_ |= 8;
                        return this;
                    }

                    public Builder setTextBody(TextBodyProtos.TextBody.Builder builderForValue) {
                        if (this.textBodyBuilder_ == null) {
                            this.textBody_ = builderForValue.build();
                            onChanged();
                        } else {
                            this.textBodyBuilder_.j(builderForValue.build());
                        }
                        this.bitField0_ |= 2;
                        return this;
                    }

                    @Override
                    public TableCell build() {
                        TableCell result = buildPartial();
                        // build refuses an incomplete cell by throwing, while buildPartial returns
                        // one as is; use buildPartial only when missing parts are acceptable.
                        if (result.isInitialized()) {
                            return result;
                        }
                        throw AbstractMessage.Builder.newUninitializedMessageException(result);
                    }

                    @Override
                    public TableCell buildPartial() {
                        // Fields are filled in below; the bit word is set last, after every value
                        // has been copied.
                        TableCell result = new TableCell(this);
                        int from_bitField0_ = this.bitField0_;
                        int to_bitField0_ = 0;
                        if ((from_bitField0_ & 1) == 1) {
                            to_bitField0_ = 0 | 1;
                        }
                        // The id is copied whether or not bit 1 is set; hasId on the result
                        // follows the bit alone, so an unset id reads as the builder's current
                        // value.
                        result.id_ = this.id_;
                        if ((from_bitField0_ & 2) == 2) {
                            to_bitField0_ |= 2;
                        }
                        // A nested field builder, once created, holds the current value and takes
                        // precedence over the plain field; the same rule applies to col, row and
                        // props below.
                        if (this.textBodyBuilder_ == null) {
                            result.textBody_ = this.textBody_;
                        } else {
                            result.textBody_ = this.textBodyBuilder_.b();
                        }
                        if ((from_bitField0_ & 4) == 4) {
                            to_bitField0_ |= 4;
                        }
                        if (this.colBuilder_ == null) {
                            result.col_ = this.col_;
                        } else {
                            result.col_ = this.colBuilder_.b();
                        }
                        if ((from_bitField0_ & 8) == 8) {
                            to_bitField0_ |= 8;
                        }
                        if (this.rowBuilder_ == null) {
                            result.row_ = this.row_;
                        } else {
                            result.row_ = this.rowBuilder_.b();
                        }
                        if ((from_bitField0_ & 16) == 16) {
                            to_bitField0_ |= 16;
                        }
                        if (this.propsBuilder_ == null) {
                            result.props_ = this.props_;
                        } else {
                            result.props_ = this.propsBuilder_.b();
                        }
                        // When a list builder exists it owns the entries and the plain list is
                        // ignored; otherwise the builder's own list is handed to the result.
                        if (this.animDatasBuilder_ == null) {
                            // Freeze the list so the built message cannot be changed through this builder
                            if ((this.bitField0_ & 32) == 32) {
                                this.animDatas_ = Collections.unmodifiableList(this.animDatas_);
                                // Clearing bit 32 records that the list now belongs to the built
                                // message, so later edits through this builder must not change it
                                // in place.
                                this.bitField0_ &= -33;
                            }
                            result.animDatas_ = this.animDatas_;
                        } else {
                            result.animDatas_ = this.animDatasBuilder_.g();
                        }
                        // Only bits 1 to 16 are carried over. Bit 32 describes the builder's list,
                        // not a field, and never reaches the message.
                        result.bitField0_ = to_bitField0_;
                        onBuilt();
                        return result;
                    }

                    @Override
                    public TableCell getDefaultInstanceForType() {
                        return TableCell.getDefaultInstance();
                    }

                    public Builder setTextBody(TextBodyProtos.TextBody value) {
                        // With a field builder present the value goes to it without the null test
                        // below. Without one, null is rejected before any state changes, so the
                        // presence bit stays as it was.
                        if (this.textBodyBuilder_ != null) {
                            this.textBodyBuilder_.j(value);
                        } else if (value == null) {
                            throw new NullPointerException();
                        } else {
                            this.textBody_ = value;
                            onChanged();
                        }
                        // The presence bit is set even when the value equals the default instance,
                        // so the field is still written out.
                        this.bitField0_ |= 2;
                        return this;
                    }

                    public Builder setCol(MergeCell value) {
                        if (this.colBuilder_ != null) {
                            this.colBuilder_.j(value);
                        } else if (value == null) {
                            throw new NullPointerException();
                        } else {
                            this.col_ = value;
                            onChanged();
                        }
                        this.bitField0_ |= 4;
                        return this;
                    }

                    public Builder setRow(MergeCell value) {
                        if (this.rowBuilder_ != null) {
                            this.rowBuilder_.j(value);
                        } else if (value == null) {
                            throw new NullPointerException();
                        } else {
                            this.row_ = value;
                            onChanged();
                        }
                        this.bitField0_ |= 8;
                        return this;
                    }

                    public Builder setProps(TableCellProperties value) {
                        if (this.propsBuilder_ != null) {
                            this.propsBuilder_.j(value);
                        } else if (value == null) {
                            throw new NullPointerException();
                        } else {
                            this.props_ = value;
                            onChanged();
                        }
                        this.bitField0_ |= 16;
                        return this;
                    }

                    /**
                     * Replaces an existing entry only; with no field builder, a null value throws
                     * before the list is touched.
                     */
                    public Builder setAnimDatas(int index, AnimationDataProtos.AnimationData value) {
                        if (this.animDatasBuilder_ != null) {
                            this.animDatasBuilder_.x(index, value);
                        } else if (value == null) {
                            throw new NullPointerException();
                        } else {
                            ensureAnimDatasIsMutable();
                            this.animDatas_.set(index, value);
                            onChanged();
                        }
                        return this;
                    }

                    /**
                     * Appends at the end; with no field builder, a null value throws and the list
                     * keeps its size.
                     */
                    public Builder addAnimDatas(AnimationDataProtos.AnimationData value) {
                        if (this.animDatasBuilder_ != null) {
                            this.animDatasBuilder_.f(value);
                        } else if (value == null) {
                            throw new NullPointerException();
                        } else {
                            ensureAnimDatasIsMutable();
                            this.animDatas_.add(value);
                            onChanged();
                        }
                        return this;
                    }

                    public Builder addAnimDatas(int index, AnimationDataProtos.AnimationData value) {
                        if (this.animDatasBuilder_ != null) {
                            this.animDatasBuilder_.e(index, value);
                        } else if (value == null) {
                            throw new NullPointerException();
                        } else {
                            ensureAnimDatasIsMutable();
                            this.animDatas_.add(index, value);
                            onChanged();
                        }
                        return this;
                    }

                    public Builder addAnimDatas(AnimationDataProtos.AnimationData.Builder builderForValue) {
                        if (this.animDatasBuilder_ == null) {
                            ensureAnimDatasIsMutable();
                            this.animDatas_.add(builderForValue.build());
                            onChanged();
                        } else {
                            this.animDatasBuilder_.f(builderForValue.build());
                        }
                        return this;
                    }
                }
            }
        }
    }
}
