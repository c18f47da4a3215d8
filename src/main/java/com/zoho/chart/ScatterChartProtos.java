/*
 * Defines the protocol buffer message ScatterChart, which holds a nested ScatterChartDetails
 * message as field 1 and a ScatterType enum as field 2. It also defines a read interface shared by
 * the message and its Builder, the enum itself, and a mutable Builder. Bytes come in through the
 * static parseFrom overloads or Builder.mergeFrom, which go through PARSER to the stream-reading
 * constructor. A Builder collects values, and build or buildPartial copies them into a new
 * immutable message. Each side tracks field presence in bitField0_, which decides what writeTo and
 * getSerializedSize emit. The static block at the end fills the descriptor fields that the
 * descriptor getters and reflection read.
 */
package com.zoho.chart;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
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

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.List;
import java.util.Map;

/**
 * Outer holder class; its static descriptor fields are assigned once, by the static block at the
 * bottom of the class.
 */
public final class ScatterChartProtos {
    /**
     * Assigned inside the assigner callback passed to internalBuildGeneratedFileFrom, so it stays
     * null until that static block has run.
     */
    private static Descriptors.FileDescriptor fileDescriptor;
    /**
     * Descriptor of the ScatterChart message, taken as the first message type of the file
     * descriptor.
     */
    private static final Descriptors.Descriptor descriptor;
    /**
     * Reflection table for the fields named Details and Type; it is bound to the message and
     * Builder classes on demand by ensureFieldAccessorsInitialized.
     */
    private static GeneratedMessage.FieldAccessorTable fieldAccessorTable;

    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

    /**
     * Read-only view implemented by both ScatterChart and its Builder, so callers can read either
     * one without building first.
     */
    public interface ScatterChartOrBuilder extends MessageOrBuilder {
        Message getDefaultInstanceForType();

        Descriptors.Descriptor getDescriptorForType();

        ScatterChartDetailsProtos.ScatterChartDetails getDetails();

        ScatterChartDetailsProtos.ScatterChartDetailsOrBuilder getDetailsOrBuilder();

        Object getField(Descriptors.FieldDescriptor fieldDescriptor);

        String getInitializationErrorString();

        Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneofDescriptor);

        Object getRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i);

        int getRepeatedFieldCount(Descriptors.FieldDescriptor fieldDescriptor);

        ScatterChart.ScatterType getType();

        UnknownFieldSet getUnknownFields();

        boolean hasDetails();

        boolean hasField(Descriptors.FieldDescriptor fieldDescriptor);

        boolean hasOneof(Descriptors.OneofDescriptor oneofDescriptor);

        boolean hasType();

        boolean isInitialized();

        List<String> findInitializationErrors();

        Map<Descriptors.FieldDescriptor, Object> getAllFields();
    }

    /**
     * Immutable message; once constructed, its fields are only read, which is what lets it cache
     * its size and initialization result.
     */
    public static final class ScatterChart extends GeneratedMessage implements ScatterChartOrBuilder {
        /**
         * Shared empty message; its fields get default values only when the static block below
         * calls initFields.
         */
        private static final ScatterChart defaultInstance = new ScatterChart(true);
        /**
         * Every static parseFrom overload delegates here; parsePartialFrom skips the
         * required-field check, which the AbstractParser parseFrom methods apply afterwards.
         */
        public static Parser<ScatterChart> PARSER = new AbstractParser<ScatterChart>() {
            public ScatterChart parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new ScatterChart(codedInputStream, extensionRegistryLite);
            }
        };
        /**
         * Wire tags combine field number and wire type as (number << 3) | type, so field 1 as a
         * length-delimited message becomes tag 10.
         */
        public static final int DETAILS_FIELD_NUMBER = 1;
        /**
         * Field 2 as a varint enum becomes tag (2 << 3) | 0 = 16, the value the parser matches.
         */
        public static final int TYPE_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0;
        /**
         * Presence mask: bit 1 means details was set or read, bit 2 means type was; the default
         * values alone do not count as present.
         */
        private int bitField0_;
        private ScatterChartDetailsProtos.ScatterChartDetails details_;
        /**
         * Tri-state cache for isInitialized: -1 not yet computed, 0 false, 1 true.
         */
        private byte memoizedIsInitialized;
        /**
         * Cached encoded length, -1 until getSerializedSize first computes it.
         */
        private int memoizedSerializedSize;
        private ScatterType type_;
        /**
         * Holds fields with unrecognised numbers and out-of-range enum values, so writeTo can
         * write them back unchanged.
         */
        private final UnknownFieldSet unknownFields;

        static {
            // Gives the default instance a default details message and the NONE type, so its
            // getters do not return null.
            defaultInstance.initFields();
        }

        /**
         * Each constant carries two numbers: its position in the descriptor's value list and its
         * wire number; here the two are equal for all six constants.
         */
        public enum ScatterType implements ProtocolMessageEnum {
            NONE(0, 0),
            LINE(1, 1),
            MARKER(2, 2),
            SMOOTH(3, 3),
            LINEMARKER(4, 4),
            SMOOTHMARKER(5, 5);
            
            public static final int LINEMARKER_VALUE = 4;
            public static final int LINE_VALUE = 1;
            public static final int MARKER_VALUE = 2;
            public static final int NONE_VALUE = 0;
            public static final int SMOOTHMARKER_VALUE = 5;
            public static final int SMOOTH_VALUE = 3;
            /**
             * Indexed by descriptor position, used by valueOf(EnumValueDescriptor).
             */
            private static final ScatterType[] VALUES;
            /**
             * Number-to-constant lookup exposed through internalGetValueMap for library code.
             */
            private static Internal.EnumLiteMap<ScatterType> internalValueMap;
            private final int index;
            private final int value;

            /**
             * Maps a wire number to a constant and returns null for any number outside 0 to 5; for
             * example, 7 gives null, which the parser then stores as an unknown field.
             */
            public static ScatterType valueOf(int i) {
                if (i == 0) {
                    return NONE;
                }
                if (i == 1) {
                    return LINE;
                }
                if (i == 2) {
                    return MARKER;
                }
                if (i == 3) {
                    return SMOOTH;
                }
                if (i == 4) {
                    return LINEMARKER;
                }
                if (i != 5) {
                    return null;
                }
                return SMOOTHMARKER;
            }

            /**
             * Rejects a value descriptor from another enum type, then uses its position as the
             * index into VALUES.
             */
            public static ScatterType valueOf(Descriptors.EnumValueDescriptor enumValueDescriptor) {
                if (enumValueDescriptor.getType() == getDescriptor()) {
                    return VALUES[enumValueDescriptor.getIndex()];
                }
                throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            }

            public static Internal.EnumLiteMap<ScatterType> internalGetValueMap() {
                return internalValueMap;
            }

            public final Descriptors.EnumDescriptor getDescriptorForType() {
                return getDescriptor();
            }

            public final int getNumber() {
                return this.value;
            }

            static {
                // Cached once because values() returns a new array on each call.
                VALUES = values();
                internalValueMap = new Internal.EnumLiteMap<ScatterType>() {
                    public ScatterType findValueByNumber(int i) {
                        return ScatterType.valueOf(i);
                    }
                };
            }

            private ScatterType(int index, int value) {
                this.index = index;
                this.value = value;
            }

            /**
             * Looks up this constant's descriptor by its position, not by its wire number.
             */
            public final Descriptors.EnumValueDescriptor getValueDescriptor() {
                return getDescriptor().getValues().get(this.index);
            }

            /**
             * The enum descriptor is the first enum type nested inside the ScatterChart message
             * descriptor.
             */
            public static final Descriptors.EnumDescriptor getDescriptor() {
                return ScatterChart.getDescriptor().getEnumTypes().get(0);
            }
        }

        /**
         * Used by Builder.buildPartial, which assigns the field values and presence bits after
         * this constructor returns.
         */
        private ScatterChart(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Used only for the default instance; the fields stay unset here until initFields runs in
         * the static block.
         */
        private ScatterChart(boolean z) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static ScatterChart getDefaultInstance() {
            return defaultInstance;
        }

        public ScatterChart getDefaultInstanceForType() {
            return defaultInstance;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Reads tags until the end of input (tag 0) or until parseUnknownField refuses a tag,
         * filling fields and the unknown-field builder as it goes.
         */
        private ScatterChart(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            // Defaults are set first so that fields missing from the input still read as the
            // default details and NONE.
            initFields();
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = codedInputStream.readTag();
                        // Tag 0 marks the end of the input
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            // A second occurrence of field 1 is merged into the value already read
                            // rather than replacing it, following the protobuf rule for singular
                            // message fields.
                            ScatterChartDetailsProtos.ScatterChartDetails.Builder builder = null;
                            if ((this.bitField0_ & 1) == 1) {
                                builder = this.details_.toBuilder();
                            }
                            this.details_ = codedInputStream.readMessage(ScatterChartDetailsProtos.ScatterChartDetails.PARSER, extensionRegistryLite);
                            if (builder != null) {
                                builder.mergeFrom(this.details_);
                                this.details_ = builder.buildPartial();
                            }
                            this.bitField0_ |= 1;
                        } else if (tag == 16) {
                            int rawValue = codedInputStream.readEnum();
                            ScatterType type = ScatterType.valueOf(rawValue);
                            // Keeping the raw number lets it survive a re-encode; hasType stays
                            // false and getType keeps returning NONE.
                            if (type == null) {
                                // Unrecognised enum numbers are kept as unknown fields
                                unknownFieldsBuilder.mergeVarintField(2, rawValue);
                            } else {
                                this.bitField0_ |= 2;
                                this.type_ = type;
                            }
                        } else if (!parseUnknownField(codedInputStream, unknownFieldsBuilder, extensionRegistryLite, tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches the partly filled message so Builder.mergeFrom can keep what
                        // was read before the error.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        // Plain I/O errors are rewrapped so that callers always receive
                        // InvalidProtocolBufferException carrying the unfinished message.
                        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable t) {
                    // Unknown fields are stored even on failure so the unfinished message attached
                    // to the exception is in a usable state.
                    this.unknownFields = unknownFieldsBuilder.build();
                    makeExtensionsImmutable();
                    throw t;
                }
            }
            this.unknownFields = unknownFieldsBuilder.build();
            makeExtensionsImmutable();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return ScatterChartProtos.descriptor;
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            // Binds the shared accessor table to these classes on first use; reflective getField
            // and hasField go through it.
            return ScatterChartProtos.fieldAccessorTable.ensureFieldAccessorsInitialized(ScatterChart.class, Builder.class);
        }

        public Parser<ScatterChart> getParserForType() {
            return PARSER;
        }

        /**
         * Default values shared by the default instance and the parsing constructor.
         */
        private void initFields() {
            this.details_ = ScatterChartDetailsProtos.ScatterChartDetails.getDefaultInstance();
            this.type_ = ScatterType.NONE;
        }

        /**
         * Details is a required field: the result is false when it is absent or when the nested
         * message is not itself initialized, and the answer is cached.
         */
        public final boolean isInitialized() {
            byte b = this.memoizedIsInitialized;
            if (b == 1) {
                return true;
            }
            if (b == 0) {
                return false;
            }
            if (!hasDetails()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!getDetails().isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        public boolean hasDetails() {
            return (this.bitField0_ & 1) == 1;
        }

        public ScatterChartDetailsProtos.ScatterChartDetails getDetails() {
            return this.details_;
        }

        public ScatterChartDetailsProtos.ScatterChartDetailsOrBuilder getDetailsOrBuilder() {
            return this.details_;
        }

        public boolean hasType() {
            return (this.bitField0_ & 2) == 2;
        }

        public ScatterType getType() {
            return this.type_;
        }

        /**
         * The size is computed first so that nested message sizes are memoized before their length
         * prefixes are written; output order is field 1, field 2, then unknown fields.
         */
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                codedOutputStream.writeMessage(1, this.details_);
            }
            if ((this.bitField0_ & 2) == 2) {
                codedOutputStream.writeEnum(2, this.type_.getNumber());
            }
            getUnknownFields().writeTo(codedOutputStream);
        }

        /**
         * Only fields whose presence bit is set are counted; for example, a message holding only
         * type LINE costs one tag byte plus one value byte, so size 2.
         */
        public int getSerializedSize() {
            int i = this.memoizedSerializedSize;
            if (i != -1) {
                return i;
            }
            int size = 0;
            if ((this.bitField0_ & 1) == 1) {
                size = 0 + CodedOutputStream.computeMessageSize(1, this.details_);
            }
            if ((this.bitField0_ & 2) == 2) {
                size += CodedOutputStream.computeEnumSize(2, this.type_.getNumber());
            }
            int serializedSize = size + getUnknownFields().getSerializedSize();
            // Safe to cache because the message never changes after construction.
            this.memoizedSerializedSize = serializedSize;
            return serializedSize;
        }

        /**
         * Java serialization goes through the superclass replacement object, which stores the
         * encoded bytes.
         */
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Each of these static overloads passes straight to PARSER, so each one rejects input that
         * lacks a valid details message.
         */
        public static ScatterChart parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public static ScatterChart parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static ScatterChart parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ScatterChart parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistryLite);
        }

        public static ScatterChart parseFrom(InputStream inputStream) throws IOException {
            return PARSER.parseFrom(inputStream);
        }

        public static ScatterChart parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseFrom(inputStream, extensionRegistryLite);
        }

        /**
         * The delimited forms read a varint length first and parse only that many bytes, so
         * several messages can share one stream.
         */
        public static ScatterChart parseDelimitedFrom(InputStream inputStream) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream);
        }

        public static ScatterChart parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
        }

        public static ScatterChart parseFrom(CodedInputStream codedInputStream) throws IOException {
            return PARSER.parseFrom(codedInputStream);
        }

        public static ScatterChart parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseFrom(codedInputStream, extensionRegistryLite);
        }

        /**
         * Fresh builder with default values and no presence bits set.
         */
        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Copies the prototype's set fields and unknown fields into a new builder via mergeFrom.
         */
        public static Builder newBuilder(ScatterChart scatterChart) {
            return newBuilder().mergeFrom(scatterChart);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * A builder made with a parent notifies that parent on change; used when this message is
         * nested inside another builder.
         */
        protected Builder newBuilderForType(GeneratedMessage.BuilderParent builderParent) {
            return new Builder(builderParent);
        }

        /**
         * Mutable counterpart of ScatterChart; setters update the value and its presence bit
         * together and return this for chaining.
         */
        public static final class Builder extends GeneratedMessage.Builder<Builder> implements ScatterChartOrBuilder {
            private int bitField0_;
            /**
             * Once created, this nested builder owns the details value and details_ is set to
             * null, which is why every details accessor checks it first.
             */
            private SingleFieldBuilder<ScatterChartDetailsProtos.ScatterChartDetails, ScatterChartDetailsProtos.ScatterChartDetails.Builder, ScatterChartDetailsProtos.ScatterChartDetailsOrBuilder> detailsBuilder_;
            private ScatterChartDetailsProtos.ScatterChartDetails details_;
            private ScatterType type_;

            public static final Descriptors.Descriptor getDescriptor() {
                return ScatterChartProtos.descriptor;
            }

            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return ScatterChartProtos.fieldAccessorTable.ensureFieldAccessorsInitialized(ScatterChart.class, Builder.class);
            }

            private Builder() {
                this.details_ = ScatterChartDetailsProtos.ScatterChartDetails.getDefaultInstance();
                this.type_ = ScatterType.NONE;
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent builderParent) {
                super(builderParent);
                this.details_ = ScatterChartDetailsProtos.ScatterChartDetails.getDefaultInstance();
                this.type_ = ScatterType.NONE;
                maybeForceBuilderInitialization();
            }

            /**
             * The library flag forces the nested details builder to exist from the start rather
             * than on demand.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                    getDetailsFieldBuilder();
                }
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets both fields to defaults; the mask -2 clears bit 1 (details) and -3 clears bit
             * 2 (type).
             */
            public Builder clear() {
                super.clear();
                SingleFieldBuilder<ScatterChartDetailsProtos.ScatterChartDetails, ScatterChartDetailsProtos.ScatterChartDetails.Builder, ScatterChartDetailsProtos.ScatterChartDetailsOrBuilder> detailsBuilder = this.detailsBuilder_;
                if (detailsBuilder == null) {
                    this.details_ = ScatterChartDetailsProtos.ScatterChartDetails.getDefaultInstance();
                } else {
                    detailsBuilder.clear();
                }
                int i = this.bitField0_ & -2;
                this.bitField0_ = i;
                this.type_ = ScatterType.NONE;
                this.bitField0_ = i & -3;
                return this;
            }

            /**
             * Copies through buildPartial, so a builder lacking required details can still be
             * cloned.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return ScatterChartProtos.descriptor;
            }

            public ScatterChart getDefaultInstanceForType() {
                return ScatterChart.getDefaultInstance();
            }

            /**
             * Throws an uninitialized-message exception when details is absent or incomplete;
             * buildPartial is the unchecked form.
             */
            public ScatterChart build() {
                ScatterChart buildPartial = buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(buildPartial);
            }

            /**
             * Copies the presence bits and values into a new message; details comes from the
             * nested builder when one exists, otherwise from details_.
             */
            public ScatterChart buildPartial() {
                ScatterChart scatterChart = new ScatterChart(this);
                int fromBitField0 = this.bitField0_;
                int toBitField0 = 0;
                if ((fromBitField0 & 1) == 1) {
                    toBitField0 = 0 | 1;
                }
                SingleFieldBuilder<ScatterChartDetailsProtos.ScatterChartDetails, ScatterChartDetailsProtos.ScatterChartDetails.Builder, ScatterChartDetailsProtos.ScatterChartDetailsOrBuilder> detailsBuilder = this.detailsBuilder_;
                scatterChart.details_ = detailsBuilder == null ? this.details_ : detailsBuilder.build();
                if ((fromBitField0 & 2) == 2) {
                    toBitField0 |= 2;
                }
                scatterChart.type_ = this.type_;
                scatterChart.bitField0_ = toBitField0;
                // Tells the library the builder's state was handed out, so the next change is
                // reported to a parent.
                onBuilt();
                return scatterChart;
            }

            /**
             * Messages of this exact type take the typed path below; any other message is merged
             * field by field through reflection.
             */
            public Builder mergeFrom(Message message) {
                if (message instanceof ScatterChart) {
                    return mergeFrom((ScatterChart) message);
                }
                super.mergeFrom(message);
                return this;
            }

            /**
             * Merging the default instance is a no-op; otherwise details is merged into the
             * current value, type is overwritten, and unknown fields are combined.
             */
            public Builder mergeFrom(ScatterChart scatterChart) {
                if (scatterChart == ScatterChart.getDefaultInstance()) {
                    return this;
                }
                if (scatterChart.hasDetails()) {
                    mergeDetails(scatterChart.getDetails());
                }
                if (scatterChart.hasType()) {
                    setType(scatterChart.getType());
                }
                mergeUnknownFields(scatterChart.getUnknownFields());
                return this;
            }

            /**
             * Same required-field rule as the message, but not cached because the builder can
             * still change.
             */
            public final boolean isInitialized() {
                if (!hasDetails()) {
                    return false;
                }
                if (!getDetails().isInitialized()) {
                    return false;
                }
                return true;
            }

            /**
             * Parses a whole message and merges it in; on a parse error the part read so far is
             * merged before the exception is rethrown.
             */
            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                ScatterChart scatterChart = null;
                ScatterChart parsed;
                try {
                    try {
                        parsed = ScatterChart.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                    } catch (InvalidProtocolBufferException e) {
                        scatterChart = (ScatterChart) e.getUnfinishedMessage();
                        throw e;
                    }
                } catch (Throwable t) {
                    // Keep whatever was read before the failure
                    if (scatterChart != null) {
                        mergeFrom(scatterChart);
                    }
                    throw t;
                }
                if (parsed != null) {
                    mergeFrom(parsed);
                }
                return this;
            }

            /**
             * Presence mirrors bit 1 of the builder's own mask, which buildPartial copies to the
             * message.
             */
            public boolean hasDetails() {
                return (this.bitField0_ & 1) == 1;
            }

            /**
             * Reads through the nested builder when it exists, since details_ is null at that
             * point.
             */
            public ScatterChartDetailsProtos.ScatterChartDetails getDetails() {
                SingleFieldBuilder<ScatterChartDetailsProtos.ScatterChartDetails, ScatterChartDetailsProtos.ScatterChartDetails.Builder, ScatterChartDetailsProtos.ScatterChartDetailsOrBuilder> detailsBuilder = this.detailsBuilder_;
                return detailsBuilder == null ? this.details_ : detailsBuilder.getMessage();
            }

            /**
             * A null argument fails at getClass with a NullPointerException before any state
             * changes.
             */
            public Builder setDetails(ScatterChartDetailsProtos.ScatterChartDetails scatterChartDetails) {
                SingleFieldBuilder<ScatterChartDetailsProtos.ScatterChartDetails, ScatterChartDetailsProtos.ScatterChartDetails.Builder, ScatterChartDetailsProtos.ScatterChartDetailsOrBuilder> detailsBuilder = this.detailsBuilder_;
                if (detailsBuilder == null) {
                    scatterChartDetails.getClass();
                    this.details_ = scatterChartDetails;
                    onChanged();
                } else {
                    detailsBuilder.setMessage(scatterChartDetails);
                }
                this.bitField0_ |= 1;
                return this;
            }

            /**
             * Building the argument may throw if the nested builder lacks its own required fields.
             */
            public Builder setDetails(ScatterChartDetailsProtos.ScatterChartDetails.Builder builder) {
                SingleFieldBuilder<ScatterChartDetailsProtos.ScatterChartDetails, ScatterChartDetailsProtos.ScatterChartDetails.Builder, ScatterChartDetailsProtos.ScatterChartDetailsOrBuilder> detailsBuilder = this.detailsBuilder_;
                if (detailsBuilder == null) {
                    this.details_ = builder.build();
                    onChanged();
                } else {
                    detailsBuilder.setMessage(builder.build());
                }
                this.bitField0_ |= 1;
                return this;
            }

            /**
             * When details is unset or still the default instance, the argument is taken as is;
             * otherwise the two are merged field by field and the result is built unchecked.
             */
            public Builder mergeDetails(ScatterChartDetailsProtos.ScatterChartDetails scatterChartDetails) {
                SingleFieldBuilder<ScatterChartDetailsProtos.ScatterChartDetails, ScatterChartDetailsProtos.ScatterChartDetails.Builder, ScatterChartDetailsProtos.ScatterChartDetailsOrBuilder> detailsBuilder = this.detailsBuilder_;
                if (detailsBuilder == null) {
                    ScatterChartDetailsProtos.ScatterChartDetails current = this.details_;
                    if ((this.bitField0_ & 1) != 1 || current == ScatterChartDetailsProtos.ScatterChartDetails.getDefaultInstance()) {
                        this.details_ = scatterChartDetails;
                    } else {
                        this.details_ = ScatterChartDetailsProtos.ScatterChartDetails.newBuilder(current).mergeFrom(scatterChartDetails).buildPartial();
                    }
                    onChanged();
                } else {
                    detailsBuilder.mergeFrom(scatterChartDetails);
                }
                this.bitField0_ |= 1;
                return this;
            }

            /**
             * Restores the default details and clears bit 1, so hasDetails and build both see it
             * as missing.
             */
            public Builder clearDetails() {
                SingleFieldBuilder<ScatterChartDetailsProtos.ScatterChartDetails, ScatterChartDetailsProtos.ScatterChartDetails.Builder, ScatterChartDetailsProtos.ScatterChartDetailsOrBuilder> detailsBuilder = this.detailsBuilder_;
                if (detailsBuilder == null) {
                    this.details_ = ScatterChartDetailsProtos.ScatterChartDetails.getDefaultInstance();
                    onChanged();
                } else {
                    detailsBuilder.clear();
                }
                this.bitField0_ &= -2;
                return this;
            }

            /**
             * Marks details present even if the caller never changes the returned builder, because
             * edits through it are not otherwise tracked.
             */
            public ScatterChartDetailsProtos.ScatterChartDetails.Builder getDetailsBuilder() {
                this.bitField0_ |= 1;
                onChanged();
                return getDetailsFieldBuilder().getBuilder();
            }

            /**
             * Returns the live nested builder's view when one exists, so reads see edits not yet
             * built.
             */
            public ScatterChartDetailsProtos.ScatterChartDetailsOrBuilder getDetailsOrBuilder() {
                SingleFieldBuilder<ScatterChartDetailsProtos.ScatterChartDetails, ScatterChartDetailsProtos.ScatterChartDetails.Builder, ScatterChartDetailsProtos.ScatterChartDetailsOrBuilder> detailsBuilder = this.detailsBuilder_;
                if (detailsBuilder != null) {
                    return detailsBuilder.getMessageOrBuilder();
                }
                return this.details_;
            }

            /**
             * Creates the nested builder on first request, seeded with the current details value,
             * and hands ownership of the value to it.
             */
            private SingleFieldBuilder<ScatterChartDetailsProtos.ScatterChartDetails, ScatterChartDetailsProtos.ScatterChartDetails.Builder, ScatterChartDetailsProtos.ScatterChartDetailsOrBuilder> getDetailsFieldBuilder() {
                SingleFieldBuilder<ScatterChartDetailsProtos.ScatterChartDetails, ScatterChartDetailsProtos.ScatterChartDetails.Builder, ScatterChartDetailsProtos.ScatterChartDetailsOrBuilder> detailsBuilder = this.detailsBuilder_;
                if (detailsBuilder == null) {
                    this.detailsBuilder_ = new SingleFieldBuilder<>(getDetails(), getParentForChildren(), isClean());
                    this.details_ = null;
                }
                return this.detailsBuilder_;
            }

            public boolean hasType() {
                return (this.bitField0_ & 2) == 2;
            }

            public ScatterType getType() {
                return this.type_;
            }

            /**
             * Rejects null with a NullPointerException, then sets the value and marks bit 2.
             */
            public Builder setType(ScatterType scatterType) {
                scatterType.getClass();
                this.bitField0_ |= 2;
                this.type_ = scatterType;
                onChanged();
                return this;
            }

            /**
             * Clears bit 2 and restores NONE, so writeTo omits field 2 again.
             */
            public Builder clearType() {
                this.bitField0_ &= -3;
                this.type_ = ScatterType.NONE;
                onChanged();
                return this;
            }
        }
    }

    static {
        // Builds the file descriptor, with the ScatterChartDetailsProtos file as its dependency;
        // the callback stores the result before the lines below read it.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{""}, new Descriptors.FileDescriptor[]{ScatterChartDetailsProtos.getDescriptor()}, new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor fileDescriptor) {
                ScatterChartProtos.fileDescriptor = fileDescriptor;
                return null;
            }
        });
        // The ScatterChart message is the first message type of this file.
        Descriptors.Descriptor scatterChartDescriptor = getDescriptor().getMessageTypes().get(0);
        descriptor = scatterChartDescriptor;
        // The names Details and Type resolve to the matching getter, has, set and clear methods by
        // reflection, in field-number order.
        fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(scatterChartDescriptor, new String[]{"Details", "Type"});
        // Ensures the dependency's static setup has run, so nested descriptors are ready when
        // reflection uses them.
        ScatterChartDetailsProtos.getDescriptor();
    }
}
