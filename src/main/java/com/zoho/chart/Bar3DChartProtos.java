/*
 * Defines the Bar3DChart protocol buffer message, which has three optional fields: a nested
 * BarChartDetails (field 1), a float depth (field 2) and a BarShapeType shape (field 3). Incoming
 * bytes go through PARSER into the private stream constructor, which fills the fields and records
 * which ones are present in bitField0_. A Builder collects values under its own presence bits, and
 * buildPartial copies them into a new message. getSerializedSize and writeTo emit only the fields
 * whose bits are set, followed by any unknown fields. The static block at the end must finish
 * before the descriptor, the reflective accessors or BarShapeType.getDescriptor can be used, and a
 * message counts as initialized only when details is present and itself initialized.
 */
package com.zoho.chart;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.EnumDescriptor;
import com.google.protobuf.Descriptors.EnumValueDescriptor;
import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.Descriptors.OneofDescriptor;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.zoho.chart.BarChartDetailsProtos.BarChartDetails;
import com.zoho.chart.BarChartDetailsProtos.BarChartDetailsOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.List;
import java.util.Map;

public final class Bar3DChartProtos {

    /**
     * Set only by the assigner callback in the static block, once the file descriptor has been
     * built.
     */
    private static FileDescriptor descriptor;

    /**
     * Descriptor of the Bar3DChart message, taken as the first message type of the file
     * descriptor.
     */
    private static final Descriptor internalBar3DChartDescriptor;
    /**
     * Maps the field names Details, Depth and Shape to reflective accessors; it is bound to the
     * message and builder classes on first use through ensureFieldAccessorsInitialized.
     */
    private static GeneratedMessage.FieldAccessorTable internalBar3DChartFieldAccessorTable;

    /**
     * Message whose field values are set only in its constructors and in Builder.buildPartial;
     * after that, only the two memo fields change.
     */
    public static final class Bar3DChart extends GeneratedMessage implements Bar3DChartOrBuilder {
        /**
         * On the wire a tag is the field number shifted left by three, ORed with the wire type:
         * details is 1<<3|2 = 10, depth is 2<<3|5 = 21, and shape is 3<<3|0 = 24, which are the
         * cases the stream constructor switches on.
         */
        public static final int DEPTH_FIELD_NUMBER = 2;
        public static final int DETAILS_FIELD_NUMBER = 1;
        public static final int SHAPE_FIELD_NUMBER = 3;
        private static final long serialVersionUID = 0;
        /**
         * parsePartialFrom does not check required content, so a message parsed here can lack
         * details; PARSER's parseFrom variants inherited from AbstractParser perform that check
         * afterwards.
         */
        public static Parser<Bar3DChart> PARSER = new AbstractParser<Bar3DChart>() {
            public Bar3DChart parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Bar3DChart(input, extensionRegistry);
            }
        };
        /**
         * Created with the no-init constructor; its field values are filled in by the static block
         * further down.
         */
        private static final Bar3DChart defaultInstance = new Bar3DChart(true);
        /**
         * Presence bits: 1 means details is set, 2 means depth is set, 4 means shape is set.
         */
        private int bitField0_;
        private float depth_;
        private BarChartDetails details_;
        private BarShapeType shape_;
        /**
         * Holds fields and enum numbers this class does not recognize, so they are written back
         * out unchanged by writeTo.
         */
        private final UnknownFieldSet unknownFields;
        /**
         * -1 means not yet computed, 0 means not initialized, 1 means initialized.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * -1 means the size has not been computed yet; once computed, the value is reused.
         */
        private int memoizedSerializedSize = -1;

        /**
         * Mutable builder that uses the same presence bits as the message. At any moment details
         * lives either in details_ or, once a nested builder has been requested, in
         * detailsBuilder_, and every details accessor checks which of the two is active.
         */
        public static final class Builder extends GeneratedMessage.Builder<Builder> implements Bar3DChartOrBuilder {
            private int bitField0_;
            private float depth_;
            private SingleFieldBuilder<BarChartDetails, BarChartDetails.Builder, BarChartDetailsOrBuilder> detailsBuilder_;
            private BarChartDetails details_;
            private BarShapeType shape_;

            /**
             * Starts with the default details, shape BOX and no presence bits set.
             */
            private Builder() {
                this.details_ = BarChartDetails.getDefaultInstance();
                this.shape_ = BarShapeType.BOX;
                maybeForceBuilderInitialization();
            }

            /**
             * Used by newBuilderForType(parent), so that edits made through this builder notify
             * the enclosing builder.
             */
            private Builder(BuilderParent parent) {
                super(parent);
                this.details_ = BarChartDetails.getDefaultInstance();
                this.shape_ = BarShapeType.BOX;
                maybeForceBuilderInitialization();
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Creates the nested builder on first call, seeded with the current details, then
             * nulls details_ so that every later read and write goes through detailsBuilder_.
             */
            private SingleFieldBuilder<BarChartDetails, BarChartDetails.Builder, BarChartDetailsOrBuilder> getDetailsFieldBuilder() {
                if (this.detailsBuilder_ == null) {
                    this.detailsBuilder_ = new SingleFieldBuilder<>(getDetails(), getParentForChildren(), isClean());
                    this.details_ = null;
                }
                return this.detailsBuilder_;
            }

            public static final Descriptor getDescriptor() {
                return Bar3DChartProtos.internalBar3DChartDescriptor;
            }

            /**
             * alwaysUseFieldBuilders is a GeneratedMessage switch; when it is on, the nested
             * builder is created eagerly.
             */
            private void maybeForceBuilderInitialization() {
                if (alwaysUseFieldBuilders) {
                    getDetailsFieldBuilder();
                }
            }

            /**
             * Each mask clears one presence bit: -2 is ~1 (details), -3 is ~2 (depth) and -5 is ~4
             * (shape), so a value of 7 drops to 0.
             */
            public Builder clear() {
                super.clear();
                if (this.detailsBuilder_ == null) {
                    this.details_ = BarChartDetails.getDefaultInstance();
                } else {
                    this.detailsBuilder_.clear();
                }
                this.bitField0_ &= -2;
                this.depth_ = 0.0f;
                this.bitField0_ &= -3;
                this.shape_ = BarShapeType.BOX;
                this.bitField0_ &= -5;
                return this;
            }

            public Builder clearDepth() {
                this.bitField0_ &= -3;
                this.depth_ = 0.0f;
                onChanged();
                return this;
            }

            /**
             * When a nested builder is active, the nested builder is cleared instead, and that
             * builder reports the change itself.
             */
            public Builder clearDetails() {
                if (this.detailsBuilder_ == null) {
                    this.details_ = BarChartDetails.getDefaultInstance();
                    onChanged();
                } else {
                    this.detailsBuilder_.clear();
                }
                this.bitField0_ &= -2;
                return this;
            }

            public Builder clearShape() {
                this.bitField0_ &= -5;
                this.shape_ = BarShapeType.BOX;
                onChanged();
                return this;
            }

            /**
             * Goes through buildPartial rather than build, so a clone can be made even when
             * details is missing.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public float getDepth() {
                return this.depth_;
            }

            public Descriptor getDescriptorForType() {
                return Bar3DChartProtos.internalBar3DChartDescriptor;
            }

            public Bar3DChart getDefaultInstanceForType() {
                return Bar3DChart.getDefaultInstance();
            }

            public BarChartDetails getDetails() {
                return this.detailsBuilder_ == null ? this.details_ : this.detailsBuilder_.getMessage();
            }

            /**
             * Marks details as present even if the caller never changes it, and switches the
             * builder to nested-builder mode for good.
             */
            public com.zoho.chart.BarChartDetailsProtos.BarChartDetails.Builder getDetailsBuilder() {
                this.bitField0_ |= 1;
                onChanged();
                return (com.zoho.chart.BarChartDetailsProtos.BarChartDetails.Builder) getDetailsFieldBuilder().getBuilder();
            }

            /**
             * Lets callers read details without forcing the nested builder to build a message.
             */
            public BarChartDetailsOrBuilder getDetailsOrBuilder() {
                return this.detailsBuilder_ != null ? this.detailsBuilder_.getMessageOrBuilder() : this.details_;
            }

            public BarShapeType getShape() {
                return this.shape_;
            }

            public boolean hasDepth() {
                return (this.bitField0_ & 2) == 2;
            }

            public boolean hasDetails() {
                return (this.bitField0_ & 1) == 1;
            }

            public boolean hasShape() {
                return (this.bitField0_ & 4) == 4;
            }

            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return Bar3DChartProtos.internalBar3DChartFieldAccessorTable.ensureFieldAccessorsInitialized(Bar3DChart.class, Builder.class);
            }

            /**
             * Depth and shape play no part here; only the presence of details and its own
             * initialization decide the result.
             */
            public final boolean isInitialized() {
                if (!hasDetails()) {
                    return false;
                }
                if (getDetails().isInitialized()) {
                    return true;
                }
                return false;
            }

            /**
             * Throws the library's uninitialized-message exception when details is absent or
             * incomplete, rather than returning a partial message.
             */
            public Bar3DChart build() {
                Bar3DChart result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw Builder.newUninitializedMessageException(result);
            }

            /**
             * Field values are copied whether or not they are present, while presence bits are
             * copied one by one. For example, a builder bitField0_ of 5 (details and shape) gives
             * to_bitField0_ = 1 | 4 = 5.
             */
            public Bar3DChart buildPartial() {
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                Bar3DChart result = new Bar3DChart(this);
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ = 0 | 1;
                }
                if (this.detailsBuilder_ == null) {
                    result.details_ = this.details_;
                } else {
                    // While a nested builder is active, the message it produces becomes the
                    // result's details.
                    result.details_ = this.detailsBuilder_.build();
                }
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }
                result.depth_ = this.depth_;
                if ((from_bitField0_ & 4) == 4) {
                    to_bitField0_ |= 4;
                }
                result.shape_ = this.shape_;
                result.bitField0_ = to_bitField0_;
                // Tells the parent-notification machinery that this builder's contents have been
                // built.
                onBuilt();
                return result;
            }

            /**
             * If details is not yet present, or is still the default instance, the value simply
             * replaces it. Otherwise both are merged field by field into a new partial message, so
             * values set in details_ survive unless value overrides them.
             */
            public Builder mergeDetails(BarChartDetails value) {
                if (this.detailsBuilder_ == null) {
                    if ((this.bitField0_ & 1) != 1 || this.details_ == BarChartDetails.getDefaultInstance()) {
                        this.details_ = value;
                    } else {
                        this.details_ = BarChartDetails.newBuilder(this.details_).mergeFrom(value).buildPartial();
                    }
                    onChanged();
                } else {
                    this.detailsBuilder_.mergeFrom(value);
                }
                this.bitField0_ |= 1;
                return this;
            }

            /**
             * Merging the default instance changes nothing. From other, a present details is
             * merged, while a present depth or shape overwrites the value here; unknown fields are
             * merged last.
             */
            public Builder mergeFrom(Bar3DChart other) {
                if (other == Bar3DChart.getDefaultInstance()) {
                    return this;
                }
                if (other.hasDetails()) {
                    mergeDetails(other.getDetails());
                }
                if (other.hasDepth()) {
                    setDepth(other.getDepth());
                }
                if (other.hasShape()) {
                    setShape(other.getShape());
                }
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            /**
             * When parsing fails, the finally block still merges the partly read message before
             * the exception propagates, so fields read before the error stay in the builder.
             */
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                Bar3DChart parsedMessage = null;
                try {
                    parsedMessage = Bar3DChart.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Bar3DChart) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Any other Message type is merged reflectively by the superclass, matched by
             * descriptor.
             */
            public Builder mergeFrom(Message other) {
                if (other instanceof Bar3DChart) {
                    return mergeFrom((Bar3DChart) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder setDepth(float value) {
                this.bitField0_ |= 2;
                this.depth_ = value;
                onChanged();
                return this;
            }

            /**
             * In plain mode a null value is rejected before any state changes; in nested mode the
             * value goes to the field builder's setMessage.
             */
            public Builder setDetails(BarChartDetails value) {
                if (this.detailsBuilder_ != null) {
                    this.detailsBuilder_.setMessage(value);
                } else if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.details_ = value;
                    onChanged();
                }
                this.bitField0_ |= 1;
                return this;
            }

            /**
             * Calls build() on the supplied builder, so incomplete nested details fail at this
             * point instead of being stored.
             */
            public Builder setDetails(com.zoho.chart.BarChartDetailsProtos.BarChartDetails.Builder builderForValue) {
                if (this.detailsBuilder_ == null) {
                    this.details_ = builderForValue.build();
                    onChanged();
                } else {
                    this.detailsBuilder_.setMessage(builderForValue.build());
                }
                this.bitField0_ |= 1;
                return this;
            }

            /**
             * A null value is rejected before the presence bit or the value changes.
             */
            public Builder setShape(BarShapeType value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 4;
                this.shape_ = value;
                onChanged();
                return this;
            }
        }

        /**
         * Each constant's index is its position in the descriptor's value list and its value is
         * its wire number; for all four constants the two are equal.
         */
        public enum BarShapeType implements ProtocolMessageEnum {
            BOX(0, 0),
            CONE(1, 1),
            CYLINDER(2, 2),
            PYRAMID(3, 3);
            
            public static final int BOX_VALUE = 0;
            public static final int CONE_VALUE = 1;
            public static final int CYLINDER_VALUE = 2;
            /**
             * Cached constants in declaration order, indexed by descriptor position in
             * valueOf(EnumValueDescriptor).
             */
            private static final BarShapeType[] VALUES;
            public static final int PYRAMID_VALUE = 3;
            /**
             * Number-to-constant lookup handed to the protobuf runtime, which delegates to
             * valueOf(int).
             */
            private static Internal.EnumLiteMap<BarShapeType> internalValueMap;
            private final int index;
            private final int value;

            static {
                VALUES = values();
                internalValueMap = new Internal.EnumLiteMap<BarShapeType>() {
                    public BarShapeType findValueByNumber(int number) {
                        return BarShapeType.valueOf(number);
                    }
                };
            }

            /**
             * Returns null for a number with no constant, for example 7; the stream constructor
             * relies on that null to keep the number as an unknown field.
             */
            public static BarShapeType valueOf(int value) {
                switch (value) {
                    case 0:
                        return BOX;
                    case 1:
                        return CONE;
                    case 2:
                        return CYLINDER;
                    case 3:
                        return PYRAMID;
                    default:
                        return null;
                }
            }

            /**
             * The first enum type nested in the Bar3DChart descriptor, so it is available only
             * after the outer class's static block has run.
             */
            public static final EnumDescriptor getDescriptor() {
                return (EnumDescriptor) Bar3DChart.getDescriptor().getEnumTypes().get(0);
            }

            public static Internal.EnumLiteMap<BarShapeType> internalGetValueMap() {
                return internalValueMap;
            }

            /**
             * Rejects descriptors that belong to another enum type, then uses the descriptor's
             * index as a position in VALUES, which depends on the declaration order matching the
             * descriptor order.
             */
            public static BarShapeType valueOf(EnumValueDescriptor desc) {
                if (desc.getType() == getDescriptor()) {
                    return VALUES[desc.getIndex()];
                }
                throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            }

            private BarShapeType(int index, int value) {
                this.index = index;
                this.value = value;
            }

            public final EnumDescriptor getDescriptorForType() {
                return getDescriptor();
            }

            public final int getNumber() {
                return this.value;
            }

            /**
             * Looks the value up by index, not by number, in the enum descriptor.
             */
            public final EnumValueDescriptor getValueDescriptor() {
                return (EnumValueDescriptor) getDescriptor().getValues().get(this.index);
            }
        }

        static {
            // Runs after the defaultInstance initializer above it, so the default instance gets
            // the default details, depth 0 and shape BOX, with no presence bits set.
            defaultInstance.initFields();
        }

        /**
         * Leaves the fields unset; only defaultInstance uses this constructor, and its fields are
         * set by initFields in the static block.
         */
        private Bar3DChart(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        /**
         * The builder's unknown fields are carried into the message.
         */
        private Bar3DChart(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Reads tags until tag 0 (end of input) or until parseUnknownField returns false for a tag
         * it cannot take, such as an end-group tag, marking presence bits as each field arrives.
         * In both success and failure, unknownFields is built and extensions are frozen before the
         * constructor exits.
         */
        private Bar3DChart(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            boolean done = false;
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            while (!done) {
                try {
                    try {
                        BarShapeType value;
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // If details arrives more than once, the new copy is merged into the
                            // earlier one instead of replacing it.
                            case 10:
                                BarChartDetails.Builder subBuilder = null;
                                if ((this.bitField0_ & 1) == 1) {
                                    subBuilder = this.details_.toBuilder();
                                }
                                this.details_ = input.readMessage(BarChartDetails.PARSER, extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.details_);
                                    this.details_ = subBuilder.buildPartial();
                                }
                                this.bitField0_ |= 1;
                                break;
                            // Wire type 5 is a fixed 4-byte value, read as a float.
                            case 21:
                                this.bitField0_ |= 2;
                                this.depth_ = input.readFloat();
                                break;
                            case 24:
                                // tag is reused to hold the enum number that was read.
                                tag = input.readEnum();
                                value = BarShapeType.valueOf(tag);
                                if (value != null) {
                                    this.bitField0_ |= 4;
                                    this.shape_ = value;
                                    break;
                                }
                                // An unrecognized number, for example 9, is kept as varint field 3
                                // in the unknown fields, so shape stays BOX and bit 4 stays clear,
                                // yet the number is written back by writeTo.
                                unknownFields.mergeVarintField(3, tag);
                                break;
                            default:
                                // Unrecognized fields are copied into unknownFields.
                                if (parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                    break;
                                }
                                done = true;
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches this partly filled message, so callers such as
                        // Builder.mergeFrom can still get the fields read so far.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        // Other I/O errors are wrapped so that every parse failure reaches callers
                        // as InvalidProtocolBufferException with the unfinished message attached.
                        throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    // Runs even on failure, so the unfinished message attached to the exception
                    // has its unknown fields and frozen extensions in place.
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }

        public static Bar3DChart getDefaultInstance() {
            return defaultInstance;
        }

        public static final Descriptor getDescriptor() {
            return Bar3DChartProtos.internalBar3DChartDescriptor;
        }

        /**
         * Sets default values without touching presence bits; the stream constructor calls this
         * before reading anything.
         */
        private void initFields() {
            this.details_ = BarChartDetails.getDefaultInstance();
            this.depth_ = 0.0f;
            this.shape_ = BarShapeType.BOX;
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        /**
         * Builds from a fresh builder by merging the prototype, so its unknown fields are copied
         * too.
         */
        public static Builder newBuilder(Bar3DChart prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public static Bar3DChart parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static Bar3DChart parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static Bar3DChart parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Bar3DChart parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Bar3DChart parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Bar3DChart parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Bar3DChart parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Bar3DChart parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Bar3DChart parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Bar3DChart parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public Bar3DChart getDefaultInstanceForType() {
            return defaultInstance;
        }

        public float getDepth() {
            return this.depth_;
        }

        public BarChartDetails getDetails() {
            return this.details_;
        }

        public BarChartDetailsOrBuilder getDetailsOrBuilder() {
            return this.details_;
        }

        public Parser<Bar3DChart> getParserForType() {
            return PARSER;
        }

        /**
         * A tag takes one byte for these field numbers. For example, depth alone costs 1 + 4 = 5
         * bytes, and adding shape CONE costs 1 + 1 more, for 7 bytes plus the unknown fields.
         */
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0_ & 1) == 1) {
                size = 0 + CodedOutputStream.computeMessageSize(1, this.details_);
            }
            if ((this.bitField0_ & 2) == 2) {
                size += CodedOutputStream.computeFloatSize(2, this.depth_);
            }
            if ((this.bitField0_ & 4) == 4) {
                // Sized from the enum's wire number, which is what writeTo emits.
                size += CodedOutputStream.computeEnumSize(3, this.shape_.getNumber());
            }
            size += getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = size;
            return size;
        }

        public BarShapeType getShape() {
            return this.shape_;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public boolean hasDepth() {
            return (this.bitField0_ & 2) == 2;
        }

        public boolean hasDetails() {
            return (this.bitField0_ & 1) == 1;
        }

        public boolean hasShape() {
            return (this.bitField0_ & 4) == 4;
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return Bar3DChartProtos.internalBar3DChartFieldAccessorTable.ensureFieldAccessorsInitialized(Bar3DChart.class, Builder.class);
        }

        /**
         * The first call computes and caches the result; later calls reuse the cached answer.
         */
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == (byte) 1) {
                return true;
            }
            if (isInitialized == (byte) 0) {
                return false;
            }
            if (!hasDetails()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            } else if (getDetails().isInitialized()) {
                this.memoizedIsInitialized = (byte) 1;
                return true;
            } else {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            }
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * The builder's mergeFrom returns at once for the default instance, so toBuilder on the
         * default instance gives an empty builder.
         */
        public Builder toBuilder() {
            return newBuilder(this);
        }

        protected Builder newBuilderForType(BuilderParent parent) {
            return new Builder(parent);
        }

        /**
         * Delegates Java serialization to the superclass's replacement object.
         */
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Sizes are computed first so they are cached before writing. Fields are written in
         * field-number order 1, 2, 3, each only when its presence bit is set, followed by the
         * unknown fields.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.writeMessage(1, this.details_);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeFloat(2, this.depth_);
            }
            if ((this.bitField0_ & 4) == 4) {
                output.writeEnum(3, this.shape_.getNumber());
            }
            getUnknownFields().writeTo(output);
        }
    }

    /**
     * Read-only view that both the message and the Builder implement, so code can read fields
     * without caring which of the two it holds.
     */
    public interface Bar3DChartOrBuilder extends MessageOrBuilder {
        List<String> findInitializationErrors();

        Map<FieldDescriptor, Object> getAllFields();

        Message getDefaultInstanceForType();

        float getDepth();

        Descriptor getDescriptorForType();

        BarChartDetails getDetails();

        BarChartDetailsOrBuilder getDetailsOrBuilder();

        Object getField(FieldDescriptor fieldDescriptor);

        String getInitializationErrorString();

        FieldDescriptor getOneofFieldDescriptor(OneofDescriptor oneofDescriptor);

        Object getRepeatedField(FieldDescriptor fieldDescriptor, int i);

        int getRepeatedFieldCount(FieldDescriptor fieldDescriptor);

        Bar3DChart.BarShapeType getShape();

        UnknownFieldSet getUnknownFields();

        boolean hasDepth();

        boolean hasDetails();

        boolean hasField(FieldDescriptor fieldDescriptor);

        boolean hasOneof(OneofDescriptor oneofDescriptor);

        boolean hasShape();

        boolean isInitialized();
    }

    /**
     * Returns the file descriptor stored by the assigner; it is available once this class's static
     * block has run.
     */
    public static FileDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        String[] descriptorData = {""};
        // The runtime calls this callback with the built root descriptor; returning null tells it
        // there are no extensions to register.
        FileDescriptor.InternalDescriptorAssigner assigner = new FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(FileDescriptor root) {
                Bar3DChartProtos.descriptor = root;
                return null;
            }
        };
        // BarChartDetailsProtos' descriptor is passed as a dependency, so that class is
        // initialized before this file's descriptor is built.
        FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new FileDescriptor[]{BarChartDetailsProtos.getDescriptor()}, assigner);
        internalBar3DChartDescriptor = (Descriptor) getDescriptor().getMessageTypes().get(0);
        // The names must follow the field order and match the getX, setX and hasX methods above,
        // because FieldAccessorTable finds those methods by name.
        String[] fieldNames = {"Details", "Depth", "Shape"};
        internalBar3DChartFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internalBar3DChartDescriptor, fieldNames);
        BarChartDetailsProtos.getDescriptor();
    }
}
