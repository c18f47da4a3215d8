/*
 * Holds an immutable bar chart record in the protocol buffer wire format: a bar type enum, a
 * required details message, an overlap float and a repeated list of series lines. A BarChart comes
 * either from the parsing constructor, reached through PARSER and the static parseFrom methods, or
 * from BarChart.Builder's build and buildPartial, and it goes back out through getSerializedSize
 * and writeTo. Bit flags track whether each of the three singular fields is present, so unset
 * fields are neither written nor merged. The outer static initializer builds the file descriptor
 * and field accessor table, and both BarChart and its Builder read them through getDescriptor and
 * internalGetFieldAccessorTable.
 */
package com.zoho.chart;

import Show.Fields;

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

public final class BarChartProtos {

    /**
     * Read-only view shared by BarChart and its Builder, so callers can read fields from either a
     * finished message or one still being assembled.
     */
    public interface BarChartOrBuilder extends MessageOrBuilder {

        /**
         * The methods down to isInitialized restate the MessageOrBuilder contract; the ones after
         * it are this record's own field accessors.
         */
        List findInitializationErrors();

        Map getAllFields();

        Message getDefaultInstanceForType();

        Descriptors.Descriptor getDescriptorForType();

        Object getField(Descriptors.FieldDescriptor field);

        String getInitializationErrorString();

        Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneof);

        Object getRepeatedField(Descriptors.FieldDescriptor field, int index);

        int getRepeatedFieldCount(Descriptors.FieldDescriptor field);

        UnknownFieldSet getUnknownFields();

        boolean hasField(Descriptors.FieldDescriptor field);

        boolean hasOneof(Descriptors.OneofDescriptor oneof);

        boolean isInitialized();

        /**
         * hasType reports whether type was set explicitly or read from input; in both
         * implementations getType still returns BAR when it was not.
         */
        boolean hasType();

        Fields.ChartField.BarChartField.BarType getType();

        boolean hasDetails();

        BarChartDetailsProtos.BarChartDetails getDetails();

        BarChartDetailsProtos.BarChartDetailsOrBuilder getDetailsOrBuilder();

        boolean hasOverlap();

        float getOverlap();

        /**
         * The repeated field has no presence flag; an empty list means no series lines.
         */
        List<ChartLineProtos.ChartLine>
        getSeriesLinesList();

        ChartLineProtos.ChartLine getSeriesLines(int index);

        int getSeriesLinesCount();

        List<? extends ChartLineProtos.ChartLineOrBuilder>
        getSeriesLinesOrBuilderList();

        ChartLineProtos.ChartLineOrBuilder getSeriesLinesOrBuilder(
                int index);
    }

    /**
     * Immutable message: fields are assigned once, by a constructor or by Builder.buildPartial
     * before the object is handed out, and are only read afterwards, which is what lets the size
     * and initialization results be cached.
     */
    public static final class BarChart extends
            GeneratedMessage
            implements BarChartOrBuilder {
        private static final long serialVersionUID = 0L;
        /**
         * Shared empty instance, made with the no-input constructor and filled with defaults by
         * the static block at the end of this class; all of its presence bits are zero.
         */
        private static final BarChart defaultInstance = new BarChart(
                true);
        /**
         * Entry point for all parseFrom variants; parsePartialFrom itself does not check required
         * fields, while the library's parseFrom wrappers add that check after parsing.
         */
        public static Parser<BarChart> PARSER =
                new AbstractParser<BarChart>() {
                    public BarChart parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new BarChart(input, extensionRegistry);
                    }
                };
        /**
         * Wire field numbers; each tag matched by the parser below is the field number shifted
         * left by three bits plus the wire type.
         */
        public static final int TYPE_FIELD_NUMBER = 1;
        public static final int DETAILS_FIELD_NUMBER = 2;
        public static final int OVERLAP_FIELD_NUMBER = 3;
        public static final int SERIESLINES_FIELD_NUMBER = 4;
        /**
         * Fields read from input that this schema does not know, plus enum numbers BarType does
         * not define; writeTo writes them back out unchanged.
         */
        private final UnknownFieldSet unknownFields;
        /**
         * Presence flags: bit 0x1 type, 0x2 details, 0x4 overlap. The repeated field has no bit
         * here.
         */
        private int bitField0_;
        /**
         * Cached isInitialized answer: -1 not yet computed, 0 false, 1 true.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Cached getSerializedSize result, -1 until first computed.
         */
        private int memoizedSerializedSize = -1;
        private Fields.ChartField.BarChartField.BarType type_;
        private BarChartDetailsProtos.BarChartDetails details_;
        private float overlap_;
        private List<ChartLineProtos.ChartLine> seriesLines_;

        // Use BarChart.newBuilder() to construct.
        private BarChart(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
            // Called only by Builder.buildPartial, which assigns the field values and presence
            // bits after this returns.
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Creates the default instance without reading input; fields stay at Java defaults until
         * initFields runs from the static block.
         */
        private BarChart(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static BarChart getDefaultInstance() {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return BarChartProtos.barChartDescriptor;
        }

        /**
         * Starts from an empty Builder whose fields hold the same defaults as initFields.
         */
        public static Builder newBuilder() {
            return Builder.create();
        }

        /**
         * Each parseFrom overload delegates to PARSER, which throws InvalidProtocolBufferException
         * when the bytes are malformed or when the required details field is missing or
         * incomplete.
         */
        public static BarChart parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static BarChart parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static BarChart parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static BarChart parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static BarChart parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static BarChart parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix first, so several messages can be read back to back from
         * one stream.
         */
        public static BarChart parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static BarChart parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static BarChart parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static BarChart parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Copies a prototype by merging it into a fresh builder, so only its set fields, its
         * non-empty list and its unknown fields are taken over.
         */
        public static Builder newBuilder(BarChart prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Creates a builder nested under a parent builder, so its changes are reported upward
         * through onChanged.
         */
        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        /**
         * Reflective accessors are bound lazily on first use from the field names listed in the
         * outer static block.
         */
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return BarChartProtos.fieldAccessorTable.ensureFieldAccessorsInitialized(
                    BarChart.class, BarChart.Builder.class);
        }

        public BarChart getDefaultInstanceForType() {
            return defaultInstance;
        }

        public final UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Parsing constructor: reads tags until end of input (tag 0), or until parseUnknownField
         * reports an end-group tag, sending each known tag to its field and keeping the rest.
         */
        private BarChart(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            // Local flags for this constructor only; bit 0x8 means seriesLines_ has been replaced
            // by a fresh ArrayList that can be appended to.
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
                        // Unknown field numbers, and known ones sent with an unexpected wire type,
                        // are kept in unknownFields rather than dropped; for example field 1 sent
                        // length-delimited arrives as tag 10 and lands here.
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 8 is field 1 with wire type 0 (1 << 3 | 0): a varint enum number.
                        case 8: {
                            int rawValue = input.readEnum();
                            Fields.ChartField.BarChartField.BarType value = Fields.ChartField.BarChartField.BarType.valueOf(rawValue);
                            // A number BarType does not define is stored as an unknown varint
                            // under field 1, so it survives a round trip while hasType stays
                            // false.
                            if (value == null) {
                                unknownFields.mergeVarintField(1, rawValue);
                            } else {
                                bitField0_ |= 0x00000001;
                                type_ = value;
                            }
                            break;
                        }
                        // Tag 18 is field 2, length-delimited (2 << 3 | 2).
                        case 18: {
                            BarChartDetailsProtos.BarChartDetails.Builder subBuilder = null;
                            // When details already occurred earlier in the same input, the new
                            // occurrence is merged into the old one instead of replacing it, as
                            // the wire format requires for singular message fields.
                            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                                subBuilder = details_.toBuilder();
                            }
                            // readMessage reads the length prefix and parses exactly that many
                            // bytes with the details parser.
                            details_ = input.readMessage(BarChartDetailsProtos.BarChartDetails.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(details_);
                                details_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000002;
                            break;
                        }
                        // Tag 29 is field 3 as a fixed 32-bit value (3 << 3 | 5); a later
                        // occurrence overwrites an earlier one.
                        case 29: {
                            bitField0_ |= 0x00000004;
                            overlap_ = input.readFloat();
                            break;
                        }
                        // Tag 34 is field 4, length-delimited (4 << 3 | 2); each occurrence
                        // appends one ChartLine.
                        case 34: {
                            // The list starts as the shared immutable empty list from initFields,
                            // so it is swapped for an ArrayList on the first element only.
                            if (!((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
                                seriesLines_ = new ArrayList<ChartLineProtos.ChartLine>();
                                mutable_bitField0_ |= 0x00000008;
                            }
                            seriesLines_.add(input.readMessage(ChartLineProtos.ChartLine.PARSER, extensionRegistry));
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaching this partly filled object lets Builder.mergeFrom keep what was read
                // before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O failures are rethrown as a parse failure that carries the partial
                // message.
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on success and failure alike: the list is frozen and unknown fields are
                // built, so the message, partial or complete, is not left open to change.
                if (((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
                    seriesLines_ = Collections.unmodifiableList(seriesLines_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public Parser<BarChart> getParserForType() {
            return PARSER;
        }

        /**
         * Returns the internal list without copying; it is the immutable empty list or a list
         * already made read-only by the parser, by buildPartial or by the field builder.
         */
        public List<ChartLineProtos.ChartLine> getSeriesLinesList() {
            return seriesLines_;
        }

        public List<? extends ChartLineProtos.ChartLineOrBuilder>
        getSeriesLinesOrBuilderList() {
            return seriesLines_;
        }

        /**
         * True only when type was set by the parser or a builder; a number unknown to BarType
         * leaves it false.
         */
        public boolean hasType() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public Fields.ChartField.BarChartField.BarType getType() {
            return type_;
        }

        public boolean hasDetails() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * Returns the default BarChartDetails instance, not null, when details is unset.
         */
        public BarChartDetailsProtos.BarChartDetails getDetails() {
            return details_;
        }

        public BarChartDetailsProtos.BarChartDetailsOrBuilder getDetailsOrBuilder() {
            return details_;
        }

        public boolean hasOverlap() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        public float getOverlap() {
            return overlap_;
        }

        public int getSeriesLinesCount() {
            return seriesLines_.size();
        }

        /**
         * Throws IndexOutOfBoundsException for an index outside 0 to count minus one.
         */
        public ChartLineProtos.ChartLine getSeriesLines(int index) {
            return seriesLines_.get(index);
        }

        public ChartLineProtos.ChartLineOrBuilder getSeriesLinesOrBuilder(
                int index) {
            return seriesLines_.get(index);
        }

        /**
         * Computes the encoded length once and caches it; caching works because the fields never
         * change after construction.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // Each singular field counts only when its presence bit is set, which matches exactly
            // what writeTo emits; for example a set overlap adds 5 bytes, one tag byte plus four
            // float bytes.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeEnumSize(1, type_.getNumber());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeMessageSize(2, details_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeFloatSize(3, overlap_);
            }
            // Every series line costs its tag byte, its varint length prefix and its own encoded
            // size.
            for (int i = 0; i < seriesLines_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(4, seriesLines_.get(i));
            }
            // Unknown fields are included so the total matches the bytes writeTo appends for them.
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Java serialization is delegated to the superclass replacement object rather than to
         * these fields.
         */
        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Required-field check, cached in memoizedIsInitialized: false when details is unset, when
         * details itself is incomplete, or when any series line is incomplete; type and overlap
         * are not checked.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            // The default instance has no details bit, so it reports false here.
            if (!hasDetails()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!getDetails().isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
            // An empty list passes.
            for (int i = 0; i < getSeriesLinesCount(); i++) {
                if (!getSeriesLines(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes fields in field-number order, skipping unset singular fields, then appends
         * unknown fields.
         */
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Computing the size first fills the cached sizes of this message and its nested
            // messages, which writeMessage then reads for each length prefix.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeEnum(1, type_.getNumber());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeMessage(2, details_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeFloat(3, overlap_);
            }
            for (int i = 0; i < seriesLines_.size(); i++) {
                output.writeMessage(4, seriesLines_.get(i));
            }
            getUnknownFields().writeTo(output);
        }

        /**
         * Defaults read back for unset fields: BAR, the default details instance, 0 and the shared
         * immutable empty list.
         */
        private void initFields() {
            type_ = Fields.ChartField.BarChartField.BarType.BAR;
            details_ = BarChartDetailsProtos.BarChartDetails.getDefaultInstance();
            overlap_ = 0F;
            seriesLines_ = Collections.emptyList();
        }

        /**
         * Mutable builder; each message field lives either in its plain member or, once its field
         * builder exists, only in detailsBuilder_ or seriesLinesBuilder_, and every accessor
         * checks which store is active.
         */
        public static final class Builder extends
                GeneratedMessage.Builder<BarChart.Builder>
                implements BarChartOrBuilder {
            /**
             * Bits 0x1 to 0x4 mirror the message's presence flags; bit 0x8 instead means
             * seriesLines_ is a private ArrayList this builder may change in place.
             */
            private int bitField0_;
            private Fields.ChartField.BarChartField.BarType type_ = Fields.ChartField.BarChartField.BarType.BAR;
            private BarChartDetailsProtos.BarChartDetails details_ = BarChartDetailsProtos.BarChartDetails.getDefaultInstance();
            /**
             * Created on demand by getDetailsFieldBuilder; once it is non-null, details_ is null
             * and all reads and writes go through it.
             */
            private SingleFieldBuilder<BarChartDetailsProtos.BarChartDetails, BarChartDetailsProtos.BarChartDetails.Builder, BarChartDetailsProtos.BarChartDetailsOrBuilder> detailsBuilder_;
            private float overlap_;
            private List<ChartLineProtos.ChartLine> seriesLines_ =
                    Collections.emptyList();
            /**
             * Same arrangement for the repeated field: once this exists, seriesLines_ is null.
             */
            private RepeatedFieldBuilder<ChartLineProtos.ChartLine, ChartLineProtos.ChartLine.Builder, ChartLineProtos.ChartLineOrBuilder> seriesLinesBuilder_;

            private Builder(
                    BuilderParent parent) {
                super(parent);
                // Creates the field builders up front only when the library's global
                // alwaysUseFieldBuilders flag is on.
                maybeForceBuilderInitialization();
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private static Builder create() {
                return new Builder();
            }

            public static final Descriptors.Descriptor
            getDescriptor() {
                return BarChartProtos.barChartDescriptor;
            }

            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return BarChartProtos.fieldAccessorTable.ensureFieldAccessorsInitialized(
                                BarChart.class, BarChart.Builder.class);
            }

            /**
             * Resets every field to its default and clears its presence bit; an active field
             * builder is cleared in place rather than discarded.
             */
            public BarChart.Builder clear() {
                super.clear();
                type_ = Fields.ChartField.BarChartField.BarType.BAR;
                bitField0_ = (bitField0_ & ~0x00000001);
                if (detailsBuilder_ == null) {
                    details_ = BarChartDetailsProtos.BarChartDetails.getDefaultInstance();
                } else {
                    detailsBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000002);
                overlap_ = 0F;
                bitField0_ = (bitField0_ & ~0x00000004);
                // Bit 0x8 is dropped only in the list branch, since an active seriesLinesBuilder_
                // holds the list instead.
                if (seriesLinesBuilder_ == null) {
                    seriesLines_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000008);
                } else {
                    seriesLinesBuilder_.clear();
                }
                return this;
            }

            /**
             * Copies by building a partial message and merging it into a new builder, so the copy
             * starts from a snapshot of the current fields.
             */
            public BarChart.Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public BarChart getDefaultInstanceForType() {
                return BarChart.getDefaultInstance();
            }

            /**
             * Throws UninitializedMessageException when isInitialized fails, for instance when
             * details was never set.
             */
            public BarChart build() {
                BarChart result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(
                            result);
                }
                return result;
            }

            /**
             * Builds without the required-field check. Presence bits 0x1 to 0x4 are copied; bit
             * 0x8 is not a presence flag and is never passed on.
             */
            public BarChart buildPartial() {
                BarChart result = new BarChart(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.type_ = type_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                if (detailsBuilder_ == null) {
                    result.details_ = details_;
                } else {
                    result.details_ = detailsBuilder_.build();
                }
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.overlap_ = overlap_;
                // The list is frozen and handed to the message as is, and bit 0x8 is cleared so
                // the next edit through this builder copies it first instead of changing the built
                // message.
                if (seriesLinesBuilder_ == null) {
                    if (((bitField0_ & 0x00000008) == 0x00000008)) {
                        seriesLines_ = Collections.unmodifiableList(seriesLines_);
                        bitField0_ = (bitField0_ & ~0x00000008);
                    }
                    result.seriesLines_ = seriesLines_;
                } else {
                    result.seriesLines_ = seriesLinesBuilder_.build();
                }
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                return BarChartProtos.barChartDescriptor;
            }

            public boolean hasType() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            /**
             * Rejects null so that a set presence bit always comes with a real enum value.
             */
            public BarChart.Builder setType(Fields.ChartField.BarChartField.BarType value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                type_ = value;
                onChanged();
                return this;
            }

            /**
             * Restores BAR and clears the presence bit, so the field is neither written nor
             * merged.
             */
            public BarChart.Builder clearType() {
                bitField0_ = (bitField0_ & ~0x00000001);
                type_ = Fields.ChartField.BarChartField.BarType.BAR;
                onChanged();
                return this;
            }

            public Fields.ChartField.BarChartField.BarType getType() {
                return type_;
            }

            public boolean hasDetails() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            /**
             * Reads from whichever store is active and returns the default instance when unset.
             */
            public BarChartDetailsProtos.BarChartDetails getDetails() {
                if (detailsBuilder_ == null) {
                    return details_;
                } else {
                    return detailsBuilder_.getMessage();
                }
            }

            /**
             * Replaces details entirely, unlike mergeDetails, which combines field by field.
             */
            public BarChart.Builder setDetails(BarChartDetailsProtos.BarChartDetails value) {
                if (detailsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    details_ = value;
                    onChanged();
                } else {
                    detailsBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00000002;
                return this;
            }

            /**
             * The builder argument is built immediately, so later changes to it do not reach this
             * message.
             */
            public BarChart.Builder setDetails(BarChartDetailsProtos.BarChartDetails.Builder builderForValue) {
                if (detailsBuilder_ == null) {
                    details_ = builderForValue.build();
                    onChanged();
                } else {
                    detailsBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x00000002;
                return this;
            }

            /**
             * Merges field by field only when details is already set to something other than the
             * default instance; otherwise the value is taken over as is, so the first merge into
             * an empty builder simply stores value.
             */
            public BarChart.Builder mergeDetails(BarChartDetailsProtos.BarChartDetails value) {
                if (detailsBuilder_ == null) {
                    if (((bitField0_ & 0x00000002) == 0x00000002) &&
                            details_ != BarChartDetailsProtos.BarChartDetails.getDefaultInstance()) {
                        details_ =
                                BarChartDetailsProtos.BarChartDetails.newBuilder(details_).mergeFrom(value).buildPartial();
                    } else {
                        details_ = value;
                    }
                    onChanged();
                } else {
                    detailsBuilder_.mergeFrom(value);
                }
                bitField0_ |= 0x00000002;
                return this;
            }

            public BarChart.Builder clearDetails() {
                if (detailsBuilder_ == null) {
                    details_ = BarChartDetailsProtos.BarChartDetails.getDefaultInstance();
                    onChanged();
                } else {
                    detailsBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }

            /**
             * Marks details present even if the returned builder is never touched, and moves
             * storage to detailsBuilder_ for the rest of this builder's life.
             */
            public BarChartDetailsProtos.BarChartDetails.Builder getDetailsBuilder() {
                bitField0_ |= 0x00000002;
                onChanged();
                return getDetailsFieldBuilder().getBuilder();
            }

            public BarChartDetailsProtos.BarChartDetailsOrBuilder getDetailsOrBuilder() {
                if (detailsBuilder_ != null) {
                    return detailsBuilder_.getMessageOrBuilder();
                } else {
                    return details_;
                }
            }

            /**
             * Moves the current details value into a new SingleFieldBuilder that has this builder
             * as parent, then nulls details_ so that two copies cannot drift apart.
             */
            private SingleFieldBuilder<BarChartDetailsProtos.BarChartDetails, BarChartDetailsProtos.BarChartDetails.Builder, BarChartDetailsProtos.BarChartDetailsOrBuilder>
            getDetailsFieldBuilder() {
                if (detailsBuilder_ == null) {
                    detailsBuilder_ = new SingleFieldBuilder<BarChartDetailsProtos.BarChartDetails, BarChartDetailsProtos.BarChartDetails.Builder, BarChartDetailsProtos.BarChartDetailsOrBuilder>(
                            getDetails(),
                            getParentForChildren(),
                            isClean());
                    details_ = null;
                }
                return detailsBuilder_;
            }

            public boolean hasOverlap() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            /**
             * Any value, 0 included, counts as set once this is called, so it is written and
             * merged.
             */
            public BarChart.Builder setOverlap(float value) {
                bitField0_ |= 0x00000004;
                overlap_ = value;
                onChanged();
                return this;
            }

            public BarChart.Builder clearOverlap() {
                bitField0_ = (bitField0_ & ~0x00000004);
                overlap_ = 0F;
                onChanged();
                return this;
            }

            public float getOverlap() {
                return overlap_;
            }

            /**
             * Copy-on-write: the list may be the immutable empty list or one shared with a built
             * or merged message, so it is copied into an ArrayList before its first change.
             */
            private void ensureSeriesLinesIsMutable() {
                if (!((bitField0_ & 0x00000008) == 0x00000008)) {
                    seriesLines_ = new ArrayList<ChartLineProtos.ChartLine>(seriesLines_);
                    bitField0_ |= 0x00000008;
                }
            }

            /**
             * Callers get a read-only view; changes go through the add, set and remove methods.
             */
            public List<ChartLineProtos.ChartLine> getSeriesLinesList() {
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

            /**
             * Replaces the element at index; on the plain-list path an index outside 0 to size
             * minus one throws IndexOutOfBoundsException.
             */
            public BarChart.Builder setSeriesLines(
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

            public BarChart.Builder setSeriesLines(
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
             * Null is rejected on the plain-list path before the list is copied, so a failed call
             * leaves the list unchanged.
             */
            public BarChart.Builder addSeriesLines(ChartLineProtos.ChartLine value) {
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

            public BarChart.Builder addSeriesLines(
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

            public BarChart.Builder addSeriesLines(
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

            public BarChart.Builder addSeriesLines(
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

            /**
             * Adds all values in iteration order after the list is made private to this builder.
             */
            public BarChart.Builder addAllSeriesLines(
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

            /**
             * Returns to the shared empty list and drops bit 0x8, so nothing is copied until the
             * next change.
             */
            public BarChart.Builder clearSeriesLines() {
                if (seriesLinesBuilder_ == null) {
                    seriesLines_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000008);
                    onChanged();
                } else {
                    seriesLinesBuilder_.clear();
                }
                return this;
            }

            public BarChart.Builder removeSeriesLines(int index) {
                if (seriesLinesBuilder_ == null) {
                    ensureSeriesLinesIsMutable();
                    seriesLines_.remove(index);
                    onChanged();
                } else {
                    seriesLinesBuilder_.remove(index);
                }
                return this;
            }

            /**
             * Moves the list into the RepeatedFieldBuilder for good and returns an editable
             * builder for one element.
             */
            public ChartLineProtos.ChartLine.Builder getSeriesLinesBuilder(
                    int index) {
                return getSeriesLinesFieldBuilder().getBuilder(index);
            }

            public ChartLineProtos.ChartLineOrBuilder getSeriesLinesOrBuilder(
                    int index) {
                if (seriesLinesBuilder_ == null) {
                    return seriesLines_.get(index);
                } else {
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

            /**
             * Appends a new element that starts as the default ChartLine and returns its builder
             * for editing in place.
             */
            public ChartLineProtos.ChartLine.Builder addSeriesLinesBuilder() {
                return getSeriesLinesFieldBuilder().addBuilder(
                        ChartLineProtos.ChartLine.getDefaultInstance());
            }

            public ChartLineProtos.ChartLine.Builder addSeriesLinesBuilder(
                    int index) {
                return getSeriesLinesFieldBuilder().addBuilder(index,
                        ChartLineProtos.ChartLine.getDefaultInstance());
            }

            public List<ChartLineProtos.ChartLine.Builder>
            getSeriesLinesBuilderList() {
                return getSeriesLinesFieldBuilder().getBuilderList();
            }

            /**
             * Hands the current list to a RepeatedFieldBuilder along with bit 0x8, which tells it
             * whether the list is privately owned and can be changed without copying.
             */
            private RepeatedFieldBuilder<ChartLineProtos.ChartLine, ChartLineProtos.ChartLine.Builder, ChartLineProtos.ChartLineOrBuilder>
            getSeriesLinesFieldBuilder() {
                if (seriesLinesBuilder_ == null) {
                    seriesLinesBuilder_ = new RepeatedFieldBuilder<ChartLineProtos.ChartLine, ChartLineProtos.ChartLine.Builder, ChartLineProtos.ChartLineOrBuilder>(
                            seriesLines_,
                            ((bitField0_ & 0x00000008) == 0x00000008),
                            getParentForChildren(),
                            isClean());
                    seriesLines_ = null;
                }
                return seriesLinesBuilder_;
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                    getDetailsFieldBuilder();
                    getSeriesLinesFieldBuilder();
                }
            }

            /**
             * Takes the typed path for BarChart and otherwise falls back to the library's
             * descriptor-based merge.
             */
            public Builder mergeFrom(Message other) {
                if (other instanceof BarChart) {
                    return mergeFrom((BarChart) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Parses a message from the stream and merges it into this builder; the finally block
             * merges whatever was read even when parsing fails, before the exception propagates.
             */
            public Builder mergeFrom(CodedInputStream input,
                                     ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                BarChart parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (BarChart) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Merge rules: set singular fields in other overwrite ours, except details, which
             * merges field by field, and other's series lines are appended after ours. Merging the
             * default instance changes nothing.
             */
            public Builder mergeFrom(BarChart other) {
                if (other == BarChart.getDefaultInstance()) return this;
                if (other.hasType()) {
                    setType(other.getType());
                }
                if (other.hasDetails()) {
                    mergeDetails(other.getDetails());
                }
                if (other.hasOverlap()) {
                    setOverlap(other.getOverlap());
                }
                if (seriesLinesBuilder_ == null) {
                    // When this builder has no lines yet, other's immutable list is shared instead
                    // of copied and bit 0x8 is cleared so a later edit copies it first; merging 3
                    // lines into an empty builder stores other's list object itself.
                    if (!other.seriesLines_.isEmpty()) {
                        if (seriesLines_.isEmpty()) {
                            seriesLines_ = other.seriesLines_;
                            bitField0_ = (bitField0_ & ~0x00000008);
                        } else {
                            ensureSeriesLinesIsMutable();
                            seriesLines_.addAll(other.seriesLines_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.seriesLines_.isEmpty()) {
                        // An empty field builder is thrown away so the list can be shared the same
                        // way, then recreated only if the global flag requires it.
                        if (seriesLinesBuilder_.isEmpty()) {
                            seriesLinesBuilder_.dispose();
                            seriesLinesBuilder_ = null;
                            seriesLines_ = other.seriesLines_;
                            bitField0_ = (bitField0_ & ~0x00000008);
                            seriesLinesBuilder_ =
                                    GeneratedMessage.alwaysUseFieldBuilders ?
                                            getSeriesLinesFieldBuilder() : null;
                        } else {
                            seriesLinesBuilder_.addAllMessages(other.seriesLines_);
                        }
                    }
                }
                // Unknown fields from other are merged too, so they survive merging and
                // re-serialization.
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            /**
             * Same required-field rule as BarChart.isInitialized, but recomputed on each call
             * because the builder can still change.
             */
            public final boolean isInitialized() {
                if (!hasDetails()) {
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
                return true;
            }
        }

        static {
            // Fills the default instance's fields once the class has loaded; its presence bits
            // stay zero.
            defaultInstance.initFields();
        }
    }

    /**
     * Descriptor for BarChart, the first message type in this file's descriptor.
     */
    private static final Descriptors.Descriptor
            barChartDescriptor;
    /**
     * Maps the descriptor's fields to accessor methods; shared by BarChart and its Builder.
     */
    private static GeneratedMessage.FieldAccessorTable
            fieldAccessorTable;
    /**
     * Set by the assigner callback below while this static block builds the file descriptor.
     */
    private static Descriptors.FileDescriptor
            fileDescriptor;

    static {
        // Serialized descriptor data that the library parses to build this file's schema.
        String[] descriptorData = {
                ""
        };
        // Callback the library invokes with the finished file descriptor; returning null means
        // there are no extensions to register.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.
                        InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(
                                    Descriptors.FileDescriptor f_) {
                                fileDescriptor = f_;
                                return null;
                            }
                        };
        // Builds the file descriptor against the descriptors of the three files it depends on,
        // which their getDescriptor calls build first.
        Descriptors.FileDescriptor.
                internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[]{
                                BarChartDetailsProtos.getDescriptor(), ChartLineProtos.getDescriptor(), Fields.getDescriptor(),
                        }, assigner);
        barChartDescriptor =
                (Descriptors.Descriptor) getDescriptor().
                        getMessageTypes().get(0);
        // Names in field order; the accessor table derives method names from them, such as getType
        // and setType from Type, so they must match both the descriptor and the methods above.
        String[] fieldNames = {
                "Type",
                "Details",
                "Overlap",
                "SeriesLines",
        };
        fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
                barChartDescriptor, fieldNames);
        BarChartDetailsProtos.getDescriptor();
        ChartLineProtos.getDescriptor();
        Fields.getDescriptor();
    }

    /**
     * Schema for this file, read by the static block above to find the BarChart descriptor.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }
}
