package com.zoho.shapes;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Holds the Table message and its nested TableProperties and TableRow types, along with the
 * descriptor and accessor table that reflection on TableProperties relies on.
 */
public final class TableProtos {

    private static final Descriptors.Descriptor
            internal_static_com_zoho_shapes_Table_TableProperties_descriptor;
    private static GeneratedMessage.FieldAccessorTable
            internal_static_com_zoho_shapes_Table_TableProperties_fieldAccessorTable;


    public static final class Table extends
            GeneratedMessage
            implements TableOrBuilder {
        /**
         * parsePartialFrom builds the message straight from the stream without an isInitialized
         * check, so a partial result is possible; the public parse helpers are the ones that
         * enforce initialization.
         */
        public static Parser<Table> PARSER = new AbstractParser<Table>() {

            @Override
            public Table parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new Table(input, extensionRegistry);
            }
        };

        /**
         * Shared default instance, built with the constructor that skips all field setup.
         */
        private static final Table defaultInstance = new Table(true);
        private final UnknownFieldSet unknownFields;

        private int bitField0_;
        /**
         * Holds either a String or a ByteString, depending on how the value was last set or read.
         */
        private Object datafieldId_;

        /**
         * Table-style flags (first/last row and column, row and column banding) plus fill,
         * effects, style id, style color and a repeated list of animations. Presence of each
         * optional field is tracked by one bit in bitField0_.
         */
        public static final class TableProperties extends
                com.google.protobuf.GeneratedMessage
                implements TablePropertiesOrBuilder {
            private List<AnimationProtos.Animation> anim_;
            private ColorProtos.Color styleColor_;
            private int bitField0_;
            private boolean lastCol_;
            private boolean firstCol_;
            private boolean bandRow_;
            private boolean bandCol_;
            private boolean lastRow_;
            private boolean firstRow_;
            private Object styleId_;
            private EffectsProtos.Effects effects_;
            private FillProtos.Fill fill_;


            /**
             * Builder for TableProperties. Each optional field owns one bit of bitField0_: fill
             * 0x1, effects 0x2, styleId 0x4, firstRow 0x8, lastRow 0x10, bandCol 0x20, bandRow
             * 0x40, firstCol 0x80, lastCol 0x100, styleColor 0x200. Reusing a bit would make two
             * has* methods report the same field.
             */
            public static final class Builder extends
                    GeneratedMessage.Builder<Builder> implements TablePropertiesOrBuilder {

                private int bitField0_;

                /**
                 * Starts at the default instance rather than null, so getFill returns a usable
                 * value before any field builder exists. Once fillBuilder_ is non-null, the
                 * getters and merge go through it and fill_ is no longer read.
                 */
                private FillProtos.Fill fill_ = FillProtos.Fill.getDefaultInstance();
                private SingleFieldBuilder<FillProtos.Fill, FillProtos.Fill.Builder, FillProtos.FillOrBuilder> fillBuilder_;


                private EffectsProtos.Effects effects_ = EffectsProtos.Effects.getDefaultInstance();
                private SingleFieldBuilder<EffectsProtos.Effects, EffectsProtos.Effects.Builder, EffectsProtos.EffectsOrBuilder> effectsBuilder_;

                /**
                 * Holds a String or a ByteString; the getters below may swap one form for the
                 * other.
                 */
                private Object styleId_ = "";
                private ColorProtos.Color styleColor_ = ColorProtos.Color.getDefaultInstance();
                private SingleFieldBuilder<ColorProtos.Color, ColorProtos.Color.Builder, ColorProtos.ColorOrBuilder> styleColorBuilder_;

                /**
                 * Starts as the shared immutable empty list, so it must be replaced by a mutable
                 * copy before any in-place change.
                 */
                private java.util.List<AnimationProtos.Animation> anim_ = java.util.Collections.emptyList();
                private RepeatedFieldBuilder<AnimationProtos.Animation, AnimationProtos.Animation.Builder, AnimationProtos.AnimationOrBuilder> animBuilder_;

                private boolean bandCol_;
                private boolean bandRow_;
                private boolean firstCol_;
                private boolean firstRow_;
                private boolean lastCol_;
                private boolean lastRow_;


                @Override
                public Descriptors.Descriptor getDescriptorForType() {
                    return TableProtos.internal_static_com_zoho_shapes_Table_TableProperties_descriptor;
                }

                @Override
                protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                    // Accessors are bound lazily, on the first reflective use.
                    return TableProtos.internal_static_com_zoho_shapes_Table_TableProperties_fieldAccessorTable
                            .ensureFieldAccessorsInitialized(TableProperties.class, TableProperties.Builder.class);
                }

                /**
                 * Only submessages that are present are checked; an unset fill, effects or
                 * styleColor never makes the builder uninitialized. Every anim element is checked,
                 * so a single incomplete animation fails the whole builder.
                 */
                @Override
                public final boolean isInitialized() {
                    if (hasFill() && !getFill().isInitialized()) {
                        return false;
                    }
                    if (hasEffects() && !getEffects().isInitialized()) {
                        return false;
                    }
                    if (hasStyleColor() && !getStyleColor().isInitialized()) {
                        return false;
                    }
                    // An empty anim list passes this loop trivially.
                    for (int i = 0; i < getAnimCount(); i++) {
                        if (!getAnim(i).isInitialized()) {
                            return false;
                        }
                    }
                    return true;
                }

                public boolean hasFill() {
                    return ((bitField0_ & 0x00000001) == 0x00000001);
                }

                public FillProtos.Fill getFill() {
                    if (fillBuilder_ == null) {
                        return fill_;
                    } else {
                        return fillBuilder_.f();
                    }
                }

                /**
                 * If fill is already set to something other than the default instance, value is
                 * merged field by field into it. Otherwise value replaces it outright, even when
                 * the bit was set but still held the default.
                 */
                public Builder mergeFill(FillProtos.Fill value) {
                    if (fillBuilder_ == null) {
                        if (((bitField0_ & 0x00000001) == 0x00000001) &&
                                fill_ != FillProtos.Fill.getDefaultInstance()) {
                            fill_ =
                                    FillProtos.Fill.newBuilder(fill_).mergeFrom(value).buildPartial();
                        } else {
                            fill_ = value;
                        }
                        onChanged();
                    } else {
                        fillBuilder_.h(value);
                    }
                    // The presence bit is set after the merge, so the check above sees the state
                    // from before this call.
                    bitField0_ |= 0x00000001;
                    return this;
                }

                /**
                 * Asking for the builder marks fill as present, even if the caller never changes
                 * it.
                 */
                public FillProtos.Fill.Builder getFillBuilder() {
                    bitField0_ |= 0x00000001;
                    onChanged();
                    return getFillFieldBuilder().e();
                }

                /**
                 * Returns the live builder when one exists, so the result can change as the
                 * builder is edited.
                 */
                public FillProtos.FillOrBuilder getFillOrBuilder() {
                    if (fillBuilder_ != null) {
                        return fillBuilder_.g();
                    } else {
                        return fill_;
                    }
                }


                public boolean hasEffects() {
                    return ((bitField0_ & 0x00000002) == 0x00000002);
                }

                public EffectsProtos.Effects getEffects() {
                    if (effectsBuilder_ == null) {
                        return effects_;
                    } else {
                        return effectsBuilder_.f();
                    }
                }

                /**
                 * Same merge-or-replace rule as mergeFill, using bit 0x2.
                 */
                public Builder mergeEffects(EffectsProtos.Effects value) {
                    if (effectsBuilder_ == null) {
                        if (((bitField0_ & 0x00000002) == 0x00000002) &&
                                effects_ != EffectsProtos.Effects.getDefaultInstance()) {
                            effects_ =
                                    EffectsProtos.Effects.newBuilder(effects_).mergeFrom(value).buildPartial();
                        } else {
                            effects_ = value;
                        }
                        onChanged();
                    } else {
                        effectsBuilder_.h(value);
                    }
                    bitField0_ |= 0x00000002;
                    return this;
                }

                /**
                 * Like getFillBuilder: merely fetching the builder sets the effects bit.
                 */
                public EffectsProtos.Effects.Builder getEffectsBuilder() {
                    bitField0_ |= 0x00000002;
                    onChanged();
                    return getEffectsFieldBuilder().e();
                }

                public EffectsProtos.EffectsOrBuilder getEffectsOrBuilder() {
                    if (effectsBuilder_ != null) {
                        return effectsBuilder_.g();
                    } else {
                        return effects_;
                    }
                }


                public boolean hasStyleId() {
                    return ((bitField0_ & 0x00000004) == 0x00000004);
                }

                /**
                 * Returns the String form directly; a ByteString is decoded on every call.
                 */
                public String getStyleId() {
                    Object ref = styleId_;
                    if (!(ref instanceof String)) {
                        String s = ((ByteString) ref).v();
                        // The decoded String replaces the stored bytes only when this check
                        // passes. Otherwise the bytes stay and later calls decode again.
                        if (((ByteString) ref).m()) {
                            styleId_ = s;
                        }
                        return s;
                    } else {
                        return (String) ref;
                    }
                }

                public ByteString getStyleIdBytes() {
                    Object ref = styleId_;
                    // The UTF-8 bytes are stored back, so repeated calls reuse one ByteString. The
                    // field switches representation as a result.
                    if (ref instanceof String) {
                        ByteString b =
                                ByteString.copyFromUtf8((String) ref);
                        styleId_ = b;
                        return b;
                    } else {
                        return (ByteString) ref;
                    }
                }

                /**
                 * Null is rejected here, so the field never holds null after a set.
                 */
                public Builder setStyleId(
                        String value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    bitField0_ |= 0x00000004;
                    styleId_ = value;
                    onChanged();
                    return this;
                }

                /**
                 * The bytes are stored exactly as given; nothing checks them when they are set.
                 */
                public Builder setStyleIdBytes(
                        ByteString value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    bitField0_ |= 0x00000004;
                    styleId_ = value;
                    onChanged();
                    return this;
                }


                /**
                 * Unlike the message fields, the boolean getters return false when unset. Use
                 * hasFirstRow to tell false apart from absent.
                 */
                public boolean hasFirstRow() {
                    return ((bitField0_ & 0x00000008) == 0x00000008);
                }

                public boolean getFirstRow() {
                    return firstRow_;
                }

                /**
                 * Setting false still marks the field present.
                 */
                public Builder setFirstRow(boolean value) {
                    bitField0_ |= 0x00000008;
                    firstRow_ = value;
                    onChanged();
                    return this;
                }


                public boolean hasLastRow() {
                    return ((bitField0_ & 0x00000010) == 0x00000010);
                }

                public boolean getLastRow() {
                    return lastRow_;
                }

                public Builder setLastRow(boolean value) {
                    bitField0_ |= 0x00000010;
                    lastRow_ = value;
                    onChanged();
                    return this;
                }


                /**
                 * bandRow uses bit 0x40 while bandCol uses 0x20, so the bits do not follow the
                 * order of the getters in this file.
                 */
                public boolean hasBandRow() {
                    return ((bitField0_ & 0x00000040) == 0x00000040);
                }

                public boolean getBandRow() {
                    return bandRow_;
                }

                public Builder setBandRow(boolean value) {
                    bitField0_ |= 0x00000040;
                    bandRow_ = value;
                    onChanged();
                    return this;
                }


                public boolean hasFirstCol() {
                    return ((bitField0_ & 0x00000080) == 0x00000080);
                }

                public boolean getFirstCol() {
                    return firstCol_;
                }

                public Builder setFirstCol(boolean value) {
                    bitField0_ |= 0x00000080;
                    firstCol_ = value;
                    onChanged();
                    return this;
                }


                public boolean hasLastCol() {
                    return ((bitField0_ & 0x00000100) == 0x00000100);
                }

                public boolean getLastCol() {
                    return lastCol_;
                }

                public Builder setLastCol(boolean value) {
                    bitField0_ |= 0x00000100;
                    lastCol_ = value;
                    onChanged();
                    return this;
                }


                public boolean hasStyleColor() {
                    return ((bitField0_ & 0x00000200) == 0x00000200);
                }

                public ColorProtos.Color getStyleColor() {
                    if (styleColorBuilder_ == null) {
                        return styleColor_;
                    } else {
                        return styleColorBuilder_.f();
                    }
                }

                /**
                 * Same merge-or-replace rule as mergeFill, using bit 0x200.
                 */
                public Builder mergeStyleColor(ColorProtos.Color value) {
                    if (styleColorBuilder_ == null) {
                        if (((bitField0_ & 0x00000200) == 0x00000200) &&
                                styleColor_ != ColorProtos.Color.getDefaultInstance()) {
                            styleColor_ =
                                    ColorProtos.Color.newBuilder(styleColor_).mergeFrom(value).buildPartial();
                        } else {
                            styleColor_ = value;
                        }
                        onChanged();
                    } else {
                        styleColorBuilder_.h(value);
                    }
                    bitField0_ |= 0x00000200;
                    return this;
                }


                public ColorProtos.Color.Builder getStyleColorBuilder() {
                    bitField0_ |= 0x00000200;
                    onChanged();
                    return getStyleColorFieldBuilder().e();
                }

                public ColorProtos.ColorOrBuilder getStyleColorOrBuilder() {
                    if (styleColorBuilder_ != null) {
                        return styleColorBuilder_.g();
                    } else {
                        return styleColor_;
                    }
                }


                /**
                 * Bit 0x20, between lastRow (0x10) and bandRow (0x40).
                 */
                public boolean hasBandCol() {
                    return ((bitField0_ & 0x00000020) == 0x00000020);
                }

                public boolean getBandCol() {
                    return bandCol_;
                }

                public Builder setBandCol(boolean value) {
                    bitField0_ |= 0x00000020;
                    bandCol_ = value;
                    onChanged();
                    return this;
                }

                /**
                 * Without a field builder the caller gets a read-only view, so the list cannot be
                 * changed through it.
                 */
                public java.util.List<AnimationProtos.Animation> getAnimList() {
                    if (animBuilder_ == null) {
                        return java.util.Collections.unmodifiableList(anim_);
                    } else {
                        return animBuilder_.q();
                    }
                }

                public int getAnimCount() {
                    if (animBuilder_ == null) {
                        return anim_.size();
                    } else {
                        return animBuilder_.n();
                    }
                }


                /**
                 * An index out of range throws from the underlying list.
                 */
                public Builder removeAnim(int index) {
                    if (animBuilder_ == null) {
                        // Removing from the initial empty list, or from an unmodifiable one, would
                        // throw UnsupportedOperationException. The list has to be made mutable
                        // first.
                        ensureAnimIsMutable();
                        anim_.remove(index);
                        onChanged();
                    } else {
                        animBuilder_.w(index);
                    }
                    return this;
                }

                public AnimationProtos.AnimationOrBuilder getAnimOrBuilder(
                        int index) {
                    if (animBuilder_ == null) {
                        return anim_.get(index);
                    } else {
                        return animBuilder_.r(index);
                    }
                }

                public java.util.List<? extends AnimationProtos.AnimationOrBuilder> getAnimOrBuilderList() {
                    if (animBuilder_ != null) {
                        return animBuilder_.s();
                    } else {
                        return java.util.Collections.unmodifiableList(anim_);
                    }
                }
            }
        }

        /**
         * Read-only view shared by the TableProperties message and its Builder, so code can read
         * either one without building.
         */
        public interface TablePropertiesOrBuilder extends MessageOrBuilder {
            boolean hasFill();
            FillProtos.Fill getFill();
            FillProtos.FillOrBuilder getFillOrBuilder();
            boolean hasEffects();

            EffectsProtos.Effects getEffects();

            EffectsProtos.EffectsOrBuilder getEffectsOrBuilder();

            boolean hasBandRow();

            boolean getBandRow();

            boolean hasLastRow();

            boolean getLastRow();

            boolean hasLastCol();

            boolean getLastCol();

            boolean hasFirstCol();

            boolean getFirstCol();

            boolean hasFirstRow();

            boolean getFirstRow();

            boolean hasStyleColor();

            ColorProtos.Color getStyleColor();

            ColorProtos.ColorOrBuilder getStyleColorOrBuilder();

            boolean hasBandCol();

            boolean getBandCol();

            int getAnimCount();

            List<AnimationProtos.Animation> getAnimList();

            AnimationProtos.Animation getAnim(int index);

            AnimationProtos.AnimationOrBuilder getAnimOrBuilder(
                    int index);

            List<? extends AnimationProtos.AnimationOrBuilder> getAnimOrBuilderList();

            boolean hasStyleId();

            String getStyleId();

            ByteString getStyleIdBytes();

            List findInitializationErrors();

            @Override
            Map getAllFields();

            Message getDefaultInstanceForType();

            @Override
            Descriptors.Descriptor getDescriptorForType();

            Object getField(Descriptors.FieldDescriptor field);

            String getInitializationErrorString();

            Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneof);

            Object getRepeatedField(Descriptors.FieldDescriptor field, int index);

            int getRepeatedFieldCount(Descriptors.FieldDescriptor field);

            @Override
            UnknownFieldSet getUnknownFields();

            @Override
            boolean hasField(Descriptors.FieldDescriptor field);

            boolean hasOneof(Descriptors.OneofDescriptor oneof);

            @Override
            boolean isInitialized();
        }

        /**
         * One table row: a float height (field 1), repeated cells (2), repeated animation data (3)
         * and a datafieldId (4).
         */
        public static final class TableRow extends GeneratedMessage implements TableRowOrBuilder {
            /**
             * Wire tag = field number << 3 | wire type. For example, height is field 1 with wire
             * type 5 (32-bit), giving 1<<3|5 = 13; cell is 2<<3|2 = 18, animDatas 3<<3|2 = 26 and
             * datafieldId 4<<3|2 = 34.
             */
            public static final int ANIMDATAS_FIELD_NUMBER = 3;
            public static final int CELL_FIELD_NUMBER = 2;
            public static final int DATAFIELDID_FIELD_NUMBER = 4;
            public static final int HEIGHT_FIELD_NUMBER = 1;
            private static final long serialVersionUID = 0L;
            public static Parser<TableRow> PARSER = new AbstractParser<TableRow>() {
                @Override
                public TableRow parsePartialFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return new TableRow(input, extensionRegistry);
                }
            };
            private static final TableRow defaultInstance = new TableRow(true);
            /**
             * -1 means not yet computed.
             */
            private byte memoizedIsInitialized = -1;
            private int memoizedSerializedSize = -1;
            private final UnknownFieldSet unknownFields;
            private int bitField0_;
            private Object datafieldId_;
            private List<AnimationDataProtos.AnimationData> animDatas_;
            private List<TableCell> cell_;
            private float height_;

            static {
                // The default instance was built without initFields, so its fields are filled
                // here. This only works because defaultInstance is declared above this block.
                defaultInstance.initFields();
            }

            // Reads tagged fields until the end of input (tag 0); unknown tags are kept in unknownFields.
            private TableRow(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                // Sets every field to its default before parsing, so fields absent from the input
                // keep default values.
                initFields();
                UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.f();
                int done = 0;
                // Records which repeated lists this parse has allocated (2 = cell, 4 = animDatas).
                // It is kept separate from bitField0_, which records presence of singular fields.
                int mutableBitField0 = 0;
                while (done == 0) {
                    try {
                        try {
                            int tag = input.M();
                            if (tag != 0) {
                                // Tag 13 is height as a 32-bit float. A repeated tag overwrites
                                // the earlier value, so the last one wins.
                                if (tag == 13) {
                                    bitField0_ |= 1;
                                    height_ = input.s();
                                    continue;
                                }
                                List list;
                                MessageLite message;
                                if (tag == 18) {
                                    // The list is created on the first cell only, so a row without
                                    // cells keeps the value from initFields.
                                    if ((mutableBitField0 & 2) != 2) {
                                        this.cell_ = new ArrayList<>();
                                        mutableBitField0 |= 2;
                                    }
                                    list = this.cell_;
                                    message = input.readMessage(TableCell.PARSER, extensionRegistry);
                                    // Elements are appended in the order they appear on the wire.
                                    list.add(message);
                                    continue;
                                }
                                if (tag == 26) {
                                    if ((mutableBitField0 & 4) != 4) {
                                        animDatas_ = new ArrayList<>();
                                        mutableBitField0 |= 4;
                                    }
                                    list = animDatas_;
                                    message = input.readMessage(AnimationDataProtos.AnimationData.PARSER, extensionRegistry);
                                    list.add(message);
                                    continue;
                                }
                                // Tag 34 is datafieldId, kept as raw bytes; this step does no
                                // UTF-8 decoding. The last occurrence wins.
                                if (tag == 34) {
                                    ByteString bytes = input.n();
                                    bitField0_ |= 2;
                                    datafieldId_ = bytes;
                                    continue;
                                }
                                // Unrecognised tags are kept in unknownFields. The loop stops only
                                // when parseUnknownField declines the tag.
                                if (parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                                    continue;
                                }
                            }
                            // Reached on tag 0 (end of input) or on a tag that parseUnknownField
                            // declined.
                            done = 1;
                        } catch (InvalidProtocolBufferException e) {
                            // Attaches the partly parsed row to the exception so callers can
                            // inspect it.
                            throw e.setUnfinishedMessage(this);
                        } catch (IOException e) {
                            // Plain I/O failures are rewrapped, so callers only need to handle
                            // InvalidProtocolBufferException.
                            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
                        }
                    } catch (Throwable e) {
                        // Runs on any failure before rethrowing, so the partial message attached
                        // above still ends up with frozen lists and unknown fields.
                        if ((mutableBitField0 & 2) == 2) {
                            this.cell_ = Collections.unmodifiableList(this.cell_);
                        }
                        if ((mutableBitField0 & 4) == 4) {
                            animDatas_ = Collections.unmodifiableList(animDatas_);
                        }
                        unknownFields = unknownFieldsBuilder.build();
                        makeExtensionsImmutable();
                        throw e;
                    }
                }
                // Lists are frozen only if this parse created them; otherwise the values from
                // initFields stay.
                if ((mutableBitField0 & 2) == 2) {
                    this.cell_ = Collections.unmodifiableList(this.cell_);
                }
                if ((mutableBitField0 & 4) == 4) {
                    animDatas_ = Collections.unmodifiableList(animDatas_);
                }
                unknownFields = unknownFieldsBuilder.build();
                makeExtensionsImmutable();
            }

            public static TableRow.Builder newBuilder() {
                return TableRow.Builder.create();
            }

            /**
             * Reads a varint length prefix and then that many bytes. Returns null if the stream is
             * already at its end.
             */
            public static TableRow parseDelimitedFrom(InputStream stream) throws IOException {
                return PARSER.parseDelimitedFrom(stream);
            }

            public static TableRow parseFrom(ByteString data) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            /**
             * Copies row into a fresh builder, so edits to the builder do not touch row.
             */
            public static TableRow.Builder newBuilder(TableRow row) {
                return newBuilder().mergeFrom(row);
            }

            public static TableRow parseDelimitedFrom(InputStream stream, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return PARSER.parseDelimitedFrom(stream, extensionRegistry);
            }

            public static TableRow parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            /**
             * Unknown fields come from the builder so that they survive a build.
             */
            private TableRow(GeneratedMessage.Builder<?> builder) {
                super(builder);
                unknownFields = builder.getUnknownFields();
            }

            public static TableRow parseFrom(CodedInputStream input) throws IOException {
                return PARSER.parseFrom(input);
            }

            @Override
            public TableRow getDefaultInstanceForType() {
                return defaultInstance;
            }

            @Override
            public TableRow.Builder toBuilder() {
                return newBuilder(this);
            }

            public static TableRow parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return PARSER.parseFrom(input, extensionRegistry);
            }

            @Override
            public TableRow.Builder newBuilderForType() {
                return newBuilder();
            }

            /**
             * Used only for the default instance; the fields are filled later by the static block.
             */
            private TableRow(boolean noInit) {
                unknownFields = UnknownFieldSet.c();
            }

            public static TableRow parseFrom(InputStream stream) throws IOException {
                return PARSER.parseFrom(stream);
            }

            @Override
            protected TableRow.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
                return new TableRow.Builder(parent);
            }

            public static TableRow parseFrom(InputStream stream, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return PARSER.parseFrom(stream, extensionRegistry);
            }
        }
    }
}
