package com.zoho.shapes;

import Show.Fields;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.SingleFieldBuilder;

import java.io.IOException;

public final class TableProtos {
    /**
     * This descriptor and its accessor table back getDescriptor() and the reflection-based
     * accessors of TableCellProperties.
     */
    private static final Descriptors.Descriptor internal_static_com_zoho_shapes_Table_TableRow_TableCell_TableCellProperties_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_com_zoho_shapes_Table_TableRow_TableCell_TableCellProperties_fieldAccessorTable;

    public static final class Table extends GeneratedMessage implements TableOrBuilder {
        /**
         * parsePartialFrom does not check initialization, so a message whose style is incomplete
         * can still be returned from this parser.
         */
        public static Parser<Table> PARSER = new AbstractParser<Table>() {
            @Override
            public Table parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Table(input, extensionRegistry);
            }
        };
        private int bitField0_;

        public static final class TableRow extends GeneratedMessage implements TableRowOrBuilder {
            public static Parser<TableRow> PARSER = new AbstractParser<TableRow>() {
                @Override
                public TableRow parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new TableRow(input, extensionRegistry);
                }
            };
            private int bitField0_;

            public static final class TableCell extends GeneratedMessage implements TableCellOrBuilder {
                public static Parser<TableCell> PARSER = new AbstractParser<TableCell>() {
                    @Override
                    public TableCell parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                        return new TableCell(input, extensionRegistry);
                    }
                };
                private int bitField0_;

                public static final class TableCellProperties extends GeneratedMessage implements TableCellPropertiesOrBuilder {
                    public static Parser<TableCellProperties> PARSER = new AbstractParser<TableCellProperties>() {
                        @Override
                        public TableCellProperties parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                            return new TableCellProperties(input, extensionRegistry);
                        }
                    };
                    /**
                     * These bits are in message order: style 1, margin 2, valign 4, textDir 8,
                     * textOverflow 16. Headers have no presence bit.
                     */
                    private int bitField0_;
                    private TextOverflow textOverflow_;
                    private Fields.TableField.TextDirection textDir_;
                    private VerticalAlignTypeProtos.VerticalAlignType valign_;
                    private MarginProtos.Margin margin_;
                    private LazyStringList headers_;
                    private TableCellStyleProtos.TableCellStyle style_;

                    public static final class Builder extends GeneratedMessage.Builder<Builder> implements TableCellPropertiesOrBuilder {
                        /**
                         * Bit 2 is not a presence bit. It means headers_ is a private mutable list
                         * that this builder may change in place. When it is clear, headers_ may be
                         * shared with a built message, another message or the EMPTY constant.
                         */
                        private int bitField0_;
                        private SingleFieldBuilder<MarginProtos.Margin, MarginProtos.Margin.Builder, MarginProtos.MarginOrBuilder> marginBuilder_;
                        private SingleFieldBuilder<TableCellStyleProtos.TableCellStyle, TableCellStyleProtos.TableCellStyle.Builder, TableCellStyleProtos.TableCellStyleOrBuilder> styleBuilder_;
                        /**
                         * These defaults must match clear() and the clearX methods. The enums
                         * start at TOP, HORIZONTAL and CLIP, which are the values reported when
                         * the matching has bit is false.
                         */
                        private TableCellStyleProtos.TableCellStyle style_ = TableCellStyleProtos.TableCellStyle.getDefaultInstance();
                        private LazyStringList headers_ = LazyStringArrayList.EMPTY;
                        private MarginProtos.Margin margin_ = MarginProtos.Margin.getDefaultInstance();
                        private VerticalAlignTypeProtos.VerticalAlignType valign_ = VerticalAlignTypeProtos.VerticalAlignType.TOP;
                        private Fields.TableField.TextDirection textDir_ = Fields.TableField.TextDirection.HORIZONTAL;
                        private TextOverflow textOverflow_ = TextOverflow.CLIP;

                        private Builder() {
                            maybeForceBuilderInitialization();
                        }

                        /**
                         * The given builder is built immediately. Later changes to builderForValue
                         * do not reach this field.
                         */
                        public Builder setMargin(com.zoho.shapes.MarginProtos.Margin.Builder builderForValue) {
                            if (this.marginBuilder_ == null) {
                                this.margin_ = builderForValue.build();
                                onChanged();
                            } else {
                                this.marginBuilder_.setMessage(builderForValue.build());
                            }
                            this.bitField0_ |= 4;
                            return this;
                        }

                        public Builder setStyle(com.zoho.shapes.TableCellStyleProtos.TableCellStyle.Builder builderForValue) {
                            if (this.styleBuilder_ == null) {
                                this.style_ = builderForValue.build();
                                onChanged();
                            } else {
                                this.styleBuilder_.setMessage(builderForValue.build());
                            }
                            this.bitField0_ |= 1;
                            return this;
                        }

                        /**
                         * This builder is tied to a parent builder. Changes here are reported
                         * through onChanged() to that parent.
                         */
                        private Builder(GeneratedMessage.BuilderParent parent) {
                            super(parent);
                            maybeForceBuilderInitialization();
                        }

                        public Builder setMargin(com.zoho.shapes.MarginProtos.Margin value) {
                            if (this.marginBuilder_ == null) {
                                if (value != null) {
                                    this.margin_ = value;
                                    onChanged();
                                } else {
                                    // throw null raises a NullPointerException, so a null value is
                                    // rejected before any state changes.
                                    throw null;
                                }
                            } else {
                                this.marginBuilder_.setMessage(value);
                            }
                            this.bitField0_ |= 4;
                            return this;
                        }

                        public Builder setStyle(com.zoho.shapes.TableCellStyleProtos.TableCellStyle value) {
                            if (this.styleBuilder_ == null) {
                                if (value != null) {
                                    this.style_ = value;
                                    onChanged();
                                } else {
                                    throw null;
                                }
                            } else {
                                this.styleBuilder_.setMessage(value);
                            }
                            this.bitField0_ |= 1;
                            return this;
                        }

                        @Override
                        public TableCellProperties build() {
                            // Only style takes part in the initialization check. An unset style,
                            // or any margin, passes.
                            TableCellProperties result = buildPartial();
                            if (result.isInitialized()) {
                                return result;
                            }
                            throw AbstractMessage.Builder.newUninitializedMessageException(result);
                        }

                        @Override
                        public TableCellProperties buildPartial() {
                            TableCellProperties result = new TableCellProperties(this);
                            // The builder and the message number their presence bits differently.
                            // Builder bits: style 1, header list owned 2, margin 4, valign 8,
                            // textDir 16, textOverflow 32. Message bits: style 1, margin 2, valign
                            // 4, textDir 8, textOverflow 16. So builder 4 becomes message 2, 8
                            // becomes 4, 16 becomes 8 and 32 becomes 16, and the header bit is
                            // dropped.
                            int from_bitField0_2 = this.bitField0_;
                            int to_bitField0_ = 0;
                            if ((from_bitField0_2 & 1) == 1) {
                                to_bitField0_ = 0 | 1;
                            }
                            result.style_ = this.styleBuilder_ == null ? this.style_ : this.styleBuilder_.build();
                            // The built message shares this header list instead of copying it.
                            // Freezing it and clearing bit 2 means the next header change on this
                            // builder copies the list first, so the message already returned never
                            // sees the change.
                            if ((this.bitField0_ & 2) == 2) {
                                this.headers_ = this.headers_.getUnmodifiableView();
                                this.bitField0_ &= -3;
                            }
                            result.headers_ = this.headers_;
                            if ((from_bitField0_2 & 4) == 4) {
                                to_bitField0_ |= 2;
                            }
                            result.margin_ = this.marginBuilder_ == null ? this.margin_ : this.marginBuilder_.build();
                            if ((from_bitField0_2 & 8) == 8) {
                                to_bitField0_ |= 4;
                            }
                            result.valign_ = this.valign_;
                            if ((from_bitField0_2 & 16) == 16) {
                                to_bitField0_ |= 8;
                            }
                            result.textDir_ = this.textDir_;
                            if ((from_bitField0_2 & 32) == 32) {
                                to_bitField0_ |= 16;
                            }
                            result.textOverflow_ = this.textOverflow_;
                            result.bitField0_ = to_bitField0_;
                            onBuilt();
                            return result;
                        }

                        @Override
                        public TableCellProperties getDefaultInstanceForType() {
                            return TableCellProperties.getDefaultInstance();
                        }

                        /**
                         * This resets every field to the same defaults as the field initializers
                         * and clears every bit, including header ownership. headers_ goes back to
                         * the shared EMPTY list, which is copied before any later change.
                         */
                        @Override
                        public Builder clear() {
                            super.clear();
                            if (this.styleBuilder_ == null) {
                                this.style_ = TableCellStyleProtos.TableCellStyle.getDefaultInstance();
                            } else {
                                this.styleBuilder_.clear();
                            }
                            this.bitField0_ &= -2;
                            this.headers_ = LazyStringArrayList.EMPTY;
                            this.bitField0_ &= -3;
                            if (this.marginBuilder_ == null) {
                                this.margin_ = MarginProtos.Margin.getDefaultInstance();
                            } else {
                                this.marginBuilder_.clear();
                            }
                            this.bitField0_ &= -5;
                            this.valign_ = VerticalAlignTypeProtos.VerticalAlignType.TOP;
                            this.bitField0_ &= -9;
                            this.textDir_ = Fields.TableField.TextDirection.HORIZONTAL;
                            this.bitField0_ &= -17;
                            this.textOverflow_ = TextOverflow.CLIP;
                            this.bitField0_ &= -33;
                            return this;
                        }

                        @Override
                        public Builder clone() {
                            // The clone goes through buildPartial, so it works on an incomplete
                            // builder. It also freezes this builder's header list, so the next
                            // header change here copies the list first.
                            return create().mergeFrom(buildPartial());
                        }

                        @Override
                        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                            // parsedMessage holds a partial result only when parsing fails. In
                            // that case it is merged before the exception is rethrown, so fields
                            // read before the error still land in this builder.
                            TableCellProperties parsedMessage = null;
                            TableCellProperties parsedMessage2;
                            try {
                                try {
                                    parsedMessage2 = TableCellProperties.PARSER.parsePartialFrom(input, extensionRegistry);
                                } catch (InvalidProtocolBufferException e) {
                                    // keep whatever was read before the failure so it can still be merged
                                    parsedMessage = (TableCellProperties) e.getUnfinishedMessage();
                                    throw e;
                                }
                            } catch (Throwable th) {
                                if (parsedMessage != null) {
                                    mergeFrom(parsedMessage);
                                }
                                throw th;
                            }
                            // On success the whole parsed message is merged into the current
                            // contents, not swapped in for them.
                            if (parsedMessage2 != null) {
                                mergeFrom(parsedMessage2);
                            }
                            return this;
                        }

                        @Override
                        public Builder mergeFrom(Message other) {
                            // A message of another type is merged through the generic
                            // descriptor-based path, matching fields by descriptor.
                            if (other instanceof TableCellProperties) {
                                return mergeFrom((TableCellProperties) other);
                            }
                            super.mergeFrom(other);
                            return this;
                        }

                        public Builder mergeFrom(TableCellProperties other) {
                            // Merging the shared default instance is a no-op. This is an identity
                            // check, so an equal but separate empty message still runs the merge
                            // below.
                            if (other == TableCellProperties.getDefaultInstance()) {
                                return this;
                            }
                            if (other.hasStyle()) {
                                mergeStyle(other.getStyle());
                            }
                            if (!other.headers_.isEmpty()) {
                                // If this builder has no headers yet, it adopts the other
                                // message's list without copying and marks it as not owned.
                                // Otherwise the other entries are appended after the existing
                                // ones, so merging [a] into [b] gives [b, a].
                                if (this.headers_.isEmpty()) {
                                    this.headers_ = other.headers_;
                                    this.bitField0_ &= -3;
                                } else {
                                    ensureHeadersIsMutable();
                                    this.headers_.addAll(other.headers_);
                                }
                                onChanged();
                            }
                            if (other.hasMargin()) {
                                mergeMargin(other.getMargin());
                            }
                            if (other.hasValign()) {
                                setValign(other.getValign());
                            }
                            if (other.hasTextDir()) {
                                setTextDir(other.getTextDir());
                            }
                            if (other.hasTextOverflow()) {
                                setTextOverflow(other.getTextOverflow());
                            }
                            // Fields this class has no accessor for are carried over as unknown
                            // fields, so they survive a merge.
                            mergeUnknownFields(other.getUnknownFields());
                            return this;
                        }

                        private static Builder create() {
                            return new Builder();
                        }

                        /**
                         * This is copy-on-write for headers. The first change after a share copies
                         * the list and takes ownership. For example, after mergeFrom has adopted
                         * another message's list, addHeaders("a") copies it first, so the other
                         * message keeps its original entries.
                         */
                        private void ensureHeadersIsMutable() {
                            if ((this.bitField0_ & 2) != 2) {
                                this.headers_ = new LazyStringArrayList(this.headers_);
                                this.bitField0_ |= 2;
                            }
                        }

                        public static final Descriptors.Descriptor getDescriptor() {
                            return TableProtos.internal_static_com_zoho_shapes_Table_TableRow_TableCell_TableCellProperties_descriptor;
                        }

                        /**
                         * Once the nested builder exists, margin_ is set to null and every read
                         * and write goes through marginBuilder_. Exactly one of the two holds the
                         * value, which is why each margin method checks marginBuilder_ first.
                         */
                        private SingleFieldBuilder<com.zoho.shapes.MarginProtos.Margin, com.zoho.shapes.MarginProtos.Margin.Builder, com.zoho.shapes.MarginProtos.MarginOrBuilder> getMarginFieldBuilder() {
                            if (this.marginBuilder_ == null) {
                                this.marginBuilder_ = new SingleFieldBuilder<>(getMargin(), getParentForChildren(), isClean());
                                this.margin_ = null;
                            }
                            return this.marginBuilder_;
                        }

                        /**
                         * The same handoff as for margin applies here. After this call style_ is
                         * null and styleBuilder_ holds the value.
                         */
                        private SingleFieldBuilder<com.zoho.shapes.TableCellStyleProtos.TableCellStyle, com.zoho.shapes.TableCellStyleProtos.TableCellStyle.Builder, com.zoho.shapes.TableCellStyleProtos.TableCellStyleOrBuilder> getStyleFieldBuilder() {
                            if (this.styleBuilder_ == null) {
                                this.styleBuilder_ = new SingleFieldBuilder<>(getStyle(), getParentForChildren(), isClean());
                                this.style_ = null;
                            }
                            return this.styleBuilder_;
                        }

                        /**
                         * When the global flag is set, both nested builders are created up front.
                         * style_ and margin_ are then null from construction onward.
                         */
                        private void maybeForceBuilderInitialization() {
                            if (GeneratedMessage.alwaysUseFieldBuilders) {
                                getStyleFieldBuilder();
                                getMarginFieldBuilder();
                            }
                        }

                        /**
                         * The header list is made private before the bulk add, so the values are
                         * never appended to a list that is shared.
                         */
                        public Builder addAllHeaders(Iterable<String> values) {
                            ensureHeadersIsMutable();
                            AbstractMessageLite.Builder.addAll(values, this.headers_);
                            onChanged();
                            return this;
                        }

                        public Builder addHeaders(String value) {
                            if (value != null) {
                                ensureHeadersIsMutable();
                                this.headers_.add(value);
                                onChanged();
                                return this;
                            }
                            throw null;
                        }

                        /**
                         * This adds the raw bytes as one header entry. getHeaders(index) returns
                         * it as a String, and getHeadersBytes(index) returns it as bytes.
                         */
                        public Builder addHeadersBytes(ByteString value) {
                            if (value != null) {
                                ensureHeadersIsMutable();
                                this.headers_.add(value);
                                onChanged();
                                return this;
                            }
                            throw null;
                        }

                        /**
                         * This drops back to the shared EMPTY list instead of emptying the current
                         * one. A built message that shares the old list keeps its entries.
                         */
                        public Builder clearHeaders() {
                            this.headers_ = LazyStringArrayList.EMPTY;
                            this.bitField0_ &= -3;
                            onChanged();
                            return this;
                        }

                        /**
                         * This resets margin to the shared default and clears bit 4. hasMargin()
                         * is then false, even though getMargin() still returns a non-null value.
                         */
                        public Builder clearMargin() {
                            if (this.marginBuilder_ == null) {
                                this.margin_ = MarginProtos.Margin.getDefaultInstance();
                                onChanged();
                            } else {
                                this.marginBuilder_.clear();
                            }
                            this.bitField0_ &= -5;
                            return this;
                        }

                        /**
                         * This resets style to the shared default and clears bit 1, so
                         * isInitialized() no longer checks the style.
                         */
                        public Builder clearStyle() {
                            if (this.styleBuilder_ == null) {
                                this.style_ = TableCellStyleProtos.TableCellStyle.getDefaultInstance();
                                onChanged();
                            } else {
                                this.styleBuilder_.clear();
                            }
                            this.bitField0_ &= -2;
                            return this;
                        }

                        /**
                         * This clears the presence bit and restores HORIZONTAL, so getTextDir()
                         * keeps returning a value when the field is unset.
                         */
                        public Builder clearTextDir() {
                            this.bitField0_ &= -17;
                            this.textDir_ = Fields.TableField.TextDirection.HORIZONTAL;
                            onChanged();
                            return this;
                        }

                        /**
                         * This clears the presence bit and restores CLIP.
                         */
                        public Builder clearTextOverflow() {
                            this.bitField0_ &= -33;
                            this.textOverflow_ = TextOverflow.CLIP;
                            onChanged();
                            return this;
                        }

                        /**
                         * This clears the presence bit and restores TOP.
                         */
                        public Builder clearValign() {
                            this.bitField0_ &= -9;
                            this.valign_ = VerticalAlignTypeProtos.VerticalAlignType.TOP;
                            onChanged();
                            return this;
                        }

                        @Override
                        public Descriptors.Descriptor getDescriptorForType() {
                            return TableProtos.internal_static_com_zoho_shapes_Table_TableRow_TableCell_TableCellProperties_descriptor;
                        }

                        @Override
                        public String getHeaders(int index) {
                            return this.headers_.get(index);
                        }

                        @Override
                        public ByteString getHeadersBytes(int index) {
                            return this.headers_.getByteString(index);
                        }

                        @Override
                        public int getHeadersCount() {
                            return this.headers_.size();
                        }

                        /**
                         * Callers get a read-only view, so header changes must go through the
                         * builder's add, set and clear methods.
                         */
                        @Override
                        public ProtocolStringList getHeadersList() {
                            return this.headers_.getUnmodifiableView();
                        }

                        @Override
                        public MarginProtos.Margin getMargin() {
                            if (this.marginBuilder_ == null) {
                                return this.margin_;
                            }
                            return this.marginBuilder_.getMessage();
                        }

                        /**
                         * This marks margin as present even if the caller never changes the
                         * returned builder. hasMargin() is then true, and the margin is written
                         * when the message is built.
                         */
                        public MarginProtos.Margin.Builder getMarginBuilder() {
                            this.bitField0_ |= 4;
                            onChanged();
                            return (MarginProtos.Margin.Builder) getMarginFieldBuilder().getBuilder();
                        }

                        @Override
                        public MarginProtos.MarginOrBuilder getMarginOrBuilder() {
                            if (this.marginBuilder_ != null) {
                                return this.marginBuilder_.getMessageOrBuilder();
                            }
                            return this.margin_;
                        }

                        @Override
                        public TableCellStyleProtos.TableCellStyle getStyle() {
                            if (this.styleBuilder_ == null) {
                                return this.style_;
                            }
                            return this.styleBuilder_.getMessage();
                        }

                        /**
                         * Like getMarginBuilder, this marks style as present as soon as it is
                         * called.
                         */
                        public TableCellStyleProtos.TableCellStyle.Builder getStyleBuilder() {
                            this.bitField0_ |= 1;
                            onChanged();
                            return (TableCellStyleProtos.TableCellStyle.Builder) getStyleFieldBuilder().getBuilder();
                        }

                        @Override
                        public TableCellStyleProtos.TableCellStyleOrBuilder getStyleOrBuilder() {
                            if (this.styleBuilder_ != null) {
                                return this.styleBuilder_.getMessageOrBuilder();
                            }
                            return this.style_;
                        }

                        @Override
                        public Fields.TableField.TextDirection getTextDir() {
                            return this.textDir_;
                        }

                        @Override
                        public TextOverflow getTextOverflow() {
                            return this.textOverflow_;
                        }

                        @Override
                        public VerticalAlignTypeProtos.VerticalAlignType getValign() {
                            return this.valign_;
                        }

                        @Override
                        public boolean hasMargin() {
                            return (this.bitField0_ & 4) == 4;
                        }

                        @Override
                        public boolean hasStyle() {
                            return (this.bitField0_ & 1) == 1;
                        }

                        @Override
                        public boolean hasTextDir() {
                            return (this.bitField0_ & 16) == 16;
                        }

                        @Override
                        public boolean hasTextOverflow() {
                            return (this.bitField0_ & 32) == 32;
                        }

                        @Override
                        public boolean hasValign() {
                            return (this.bitField0_ & 8) == 8;
                        }

                        @Override
                        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                            // The accessor table is filled on first use for this message and
                            // builder pair.
                            return TableProtos.internal_static_com_zoho_shapes_Table_TableRow_TableCell_TableCellProperties_fieldAccessorTable.ensureFieldAccessorsInitialized(TableCellProperties.class, Builder.class);
                        }

                        /**
                         * The properties are complete when style is unset or the style itself is
                         * complete. Headers, margin and the enums never make this false.
                         */
                        @Override
                        public final boolean isInitialized() {
                            return !hasStyle() || getStyle().isInitialized();
                        }

                        public Builder mergeMargin(com.zoho.shapes.MarginProtos.Margin value) {
                            if (this.marginBuilder_ == null) {
                                // If margin was never set, or still holds the shared default, the
                                // incoming value replaces it outright. Otherwise the two are
                                // merged field by field, and the incoming fields win where both
                                // are set.
                                if ((this.bitField0_ & 4) != 4 || this.margin_ == MarginProtos.Margin.getDefaultInstance()) {
                                    this.margin_ = value;
                                } else {
                                    this.margin_ = MarginProtos.Margin.newBuilder(this.margin_).mergeFrom(value).buildPartial();
                                }
                                onChanged();
                            } else {
                                this.marginBuilder_.mergeFrom(value);
                            }
                            this.bitField0_ |= 4;
                            return this;
                        }

                        public Builder mergeStyle(com.zoho.shapes.TableCellStyleProtos.TableCellStyle value) {
                            if (this.styleBuilder_ == null) {
                                // This follows the same rule as mergeMargin. An unset or default
                                // style is replaced, and a set style is merged with the incoming
                                // value.
                                if ((this.bitField0_ & 1) != 1 || this.style_ == TableCellStyleProtos.TableCellStyle.getDefaultInstance()) {
                                    this.style_ = value;
                                } else {
                                    this.style_ = TableCellStyleProtos.TableCellStyle.newBuilder(this.style_).mergeFrom(value).buildPartial();
                                }
                                onChanged();
                            } else {
                                this.styleBuilder_.mergeFrom(value);
                            }
                            this.bitField0_ |= 1;
                            return this;
                        }

                        /**
                         * index must already exist in the list. If the list was shared, it is
                         * still copied before set() is reached.
                         */
                        public Builder setHeaders(int index, String value) {
                            if (value != null) {
                                ensureHeadersIsMutable();
                                this.headers_.set(index, value);
                                onChanged();
                                return this;
                            }
                            throw null;
                        }

                        /**
                         * Setting an enum both stores it and sets its presence bit. Setting the
                         * default value, such as HORIZONTAL, still makes hasTextDir() true.
                         */
                        public Builder setTextDir(Fields.TableField.TextDirection value) {
                            if (value != null) {
                                this.bitField0_ |= 16;
                                this.textDir_ = value;
                                onChanged();
                                return this;
                            }
                            throw null;
                        }

                        public Builder setTextOverflow(TextOverflow value) {
                            if (value != null) {
                                this.bitField0_ |= 32;
                                this.textOverflow_ = value;
                                onChanged();
                                return this;
                            }
                            throw null;
                        }

                        public Builder setValign(VerticalAlignTypeProtos.VerticalAlignType value) {
                            if (value != null) {
                                this.bitField0_ |= 8;
                                this.valign_ = value;
                                onChanged();
                                return this;
                            }
                            throw null;
                        }
                    }
                }
            }
        }
    }
}
