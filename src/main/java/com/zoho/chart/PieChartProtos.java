/*
 * Defines the PieChart protocol-buffer message, which has two optional fields: a nested
 * PieChartDetails (field 1) and an int32 first-slide angle (field 2). The static initializer
 * builds the file descriptor on top of PieChartDetailsProtos' descriptor. It then takes the
 * message descriptor from that file and binds a reflection accessor table to it. Incoming bytes go
 * through PARSER into the private stream constructor, and Builder values go through buildPartial
 * into the private builder constructor. Both the message and its Builder record field presence in
 * bitField0_. A message counts as initialized only when details is present and itself initialized,
 * so build() throws without it.
 */
package com.zoho.chart;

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
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class PieChartProtos {
    /**
     * Descriptor of the PieChart message type, shared by the message, its Builder and the accessor
     * table.
     */
    private static final Descriptors.Descriptor pieChartDescriptor;
    /**
     * Reflection accessor table; its methods are bound lazily in internalGetFieldAccessorTable.
     */
    private static GeneratedMessage.FieldAccessorTable fieldAccessorTable;

    static {
        String[] descriptorData = {""};
        // The callback stores the finished root descriptor in fileDescriptor, which
        // getDescriptor() and the lines below read back. It returns no extension registry.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                PieChartProtos.fileDescriptor = root;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[]{PieChartDetailsProtos.getDescriptor()}, assigner);
        // Takes the first message type of the file as PieChart, so it relies on PieChart being
        // declared first in that file.
        pieChartDescriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
        // Camel-case field names in descriptor order; reflection derives accessor names such as
        // getDetails and hasFirstSlideAngle from them.
        String[] fieldNames = {"Details", "FirstSlideAngle"};
        fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(pieChartDescriptor, fieldNames);
        PieChartDetailsProtos.getDescriptor();
    }
    /**
     * Declared without an initializer, so the value set by the assigner inside the static block
     * above is not reset afterwards. Adding "= null" here would wipe it.
     */
    private static Descriptors.FileDescriptor fileDescriptor;

    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

    public static final class PieChart extends GeneratedMessage implements PieChartOrBuilder {
        public static final int DETAILS_FIELD_NUMBER = 1;
        public static final int FIRSTSLIDEANGLE_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0;

        /**
         * Every parseFrom and parseDelimitedFrom overload and Builder.mergeFrom delegate to this
         * parser, which hands the stream to the private stream constructor.
         */
        public static Parser<PieChart> PARSER = new AbstractParser<PieChart>() {
            public PieChart parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new PieChart(input, extensionRegistryLite);
            }
        };
        /**
         * Fields read from the wire that this message does not recognise. They are kept so that
         * writeTo and getSerializedSize emit them again.
         */
        private final UnknownFieldSet unknownFields;

        /**
         * Made with the no-init constructor, so details_ stays null until the static block below
         * runs initFields.
         */
        private static final PieChart defaultInstance = new PieChart(true);

        static {
            defaultInstance.initFields();
        }

        private PieChartDetailsProtos.PieChartDetails details_;
        /**
         * Presence bits: 0x1 marks details as set and 0x2 marks firstSlideAngle as set. Unset
         * fields still hold their defaults but are skipped when writing.
         */
        private int bitField0_;
        private int firstSlideAngle_;


        /**
         * Cache for isInitialized: -1 means not yet computed, 0 means false, 1 means true.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Cached byte count from getSerializedSize; -1 means not yet computed.
         */
        private int memoizedSerializedSize = -1;

        private PieChart(CodedInputStream input,
                         ExtensionRegistryLite extensionRegistryLite)
                throws InvalidProtocolBufferException {
            // Defaults go in first, so fields absent from the stream read as the default details
            // instance and 0.
            this.initFields();
            boolean done = false;
            UnknownFieldSet.Builder builder = UnknownFieldSet.newBuilder();
            try {
                while (!done) {
                    // A tag is the field number shifted left by 3, combined with the wire type.
                    // readTag returns 0 at end of input.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Skips and records a field this message does not know. A false result
                            // stops the loop as if input had ended.
                            if (this.parseUnknownField(input, builder, extensionRegistryLite, tag))
                                break;
                            done = true;
                            break;
                        }
                        // Tag 10 is (1 << 3) | 2: field 1, length-delimited. When details occurs
                        // more than once, each later copy is merged into the earlier one rather
                        // than replacing it.
                        case 10: {
                            PieChartDetailsProtos.PieChartDetails.Builder subBuilder;
                            subBuilder = null;
                            if ((bitField0_ & 0x1) == 0x1) {
                                subBuilder = details_.toBuilder();
                            }
                            this.details_ = input.readMessage(PieChartDetailsProtos.PieChartDetails.PARSER, extensionRegistryLite);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.details_);
                                this.details_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x1;
                            break;
                        }
                        // Tag 16 is (2 << 3) | 0: field 2, varint. A repeated occurrence simply
                        // overwrites the earlier value.
                        case 16: {
                            this.bitField0_ |= 0x2;
                            this.firstSlideAngle_ = input.readInt32();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly parsed message so callers such as Builder.mergeFrom can
                // still recover the fields read so far.
                throw e.setUnfinishedMessage(this);
            }
            catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on both success and failure, so the unknown fields gathered so far are
                // always attached.
                this.unknownFields = builder.build();
                this.makeExtensionsImmutable();
            }
        }

        /**
         * Used by Builder.buildPartial. Field values and presence bits are copied in there after
         * this constructor returns.
         */
        private PieChart(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Only builds the shared default instance. It skips initFields, which the class's static
         * block calls next.
         */
        private PieChart(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static PieChart getDefaultInstance() {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return PieChartProtos.pieChartDescriptor;
        }

        private void initFields() {
            details_ = PieChartDetailsProtos.PieChartDetails.getDefaultInstance();
            firstSlideAngle_ = 0;
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        /**
         * Returns a new builder that starts as a copy of prototype by merging its set fields and
         * unknown fields.
         */
        public static PieChart.Builder newBuilder(PieChart prototype) {
            return PieChart.newBuilder().mergeFrom(prototype);
        }

        /**
         * Reads a varint length prefix first and then only that many bytes, so several messages
         * can be read one after another from one stream.
         */
        public static PieChart parseDelimitedFrom(InputStream stream) throws java.io.IOException {
            return PARSER.parseDelimitedFrom(stream);
        }

        public static PieChart parseDelimitedFrom(
                InputStream stream,
                ExtensionRegistryLite extensionRegistryLite)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(stream, extensionRegistryLite);
        }

        public static PieChart parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PieChart parseFrom(ByteString data, ExtensionRegistryLite extensionRegistryLite)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistryLite);
        }

        public static PieChart parseFrom(CodedInputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static PieChart parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistryLite)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistryLite);
        }

        public static PieChart parseFrom(InputStream stream) throws java.io.IOException {
            return PARSER.parseFrom(stream);
        }

        public static PieChart parseFrom(
                InputStream stream,
                ExtensionRegistryLite extensionRegistryLite)
                throws java.io.IOException {
            return PARSER.parseFrom(stream, extensionRegistryLite);
        }

        public static PieChart parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PieChart parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistryLite);
        }


        public PieChart getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Never null: when details is unset this returns the default PieChartDetails, so use
         * hasDetails to tell the two cases apart.
         */
        public PieChartDetailsProtos.PieChartDetails getDetails() {
            return details_;
        }

        public PieChartDetailsProtos.PieChartDetailsOrBuilder getDetailsOrBuilder() {
            return details_;
        }

        public int getFirstSlideAngle() {
            return firstSlideAngle_;
        }

        public Parser<PieChart> getParserForType() {
            return PARSER;
        }

        /**
         * Each set field adds its tag size plus its value size. For example, firstSlideAngle = 30
         * costs 2 bytes (one tag byte and one varint byte), while a negative angle costs 11,
         * because negative int32 values take 10 varint bytes. The result is cached because the
         * message cannot change after it is built.
         */
        public int getSerializedSize() {
            int memoized = memoizedSerializedSize;
            if (memoized != -1) return memoized;

            int size = 0;
            if ((bitField0_ & 0x1) == 0x1) {
                size += CodedOutputStream.computeMessageSize(1, details_);
            }
            if ((bitField0_ & 0x2) == 0x2) {
                size += CodedOutputStream.computeInt32Size(2, firstSlideAngle_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public boolean hasDetails() {
            return ((bitField0_ & 0x1) == 0x1);
        }

        public boolean hasFirstSlideAngle() {
            return ((bitField0_ & 0x2) == 0x2);
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return PieChartProtos.fieldAccessorTable.ensureFieldAccessorsInitialized(
                    PieChart.class, PieChart.Builder.class);
        }

        /**
         * Needs details to be present and, recursively, initialized. firstSlideAngle is never
         * checked. The answer is memoized once computed.
         */
        public final boolean isInitialized() {
            byte memoizedBuilder = memoizedIsInitialized;
            if (memoizedBuilder == 1) return true;
            if (memoizedBuilder == 0) return false;

            if (!hasDetails()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!getDetails().isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }


        public PieChart.Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Creates a builder attached to a parent builder, so that changes made through it are
         * reported to that parent.
         */
        protected PieChart.Builder newBuilderForType(
                GeneratedMessage.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }


        public PieChart.Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Delegates to the GeneratedMessage implementation, so Java serialization uses the
         * replacement object that the superclass returns.
         */
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public void writeTo(CodedOutputStream output) throws java.io.IOException {
            // Fills the size cache before any bytes are written. The field order written, 1 then 2
            // then unknown fields, matches the order getSerializedSize counts.
            getSerializedSize();
            if ((bitField0_ & 0x1) == 0x1) {
                output.writeMessage(1, details_);
            }
            if ((bitField0_ & 0x2) == 0x2) {
                output.writeInt32(2, firstSlideAngle_);
            }
            getUnknownFields().writeTo(output);
        }

        /**
         * Mutable counterpart of PieChart. details lives either in details_ or, once a nested
         * builder is in use, in detailsBuilder_, and never in both. Every details accessor
         * branches on which one is active.
         */
        public static final class Builder extends GeneratedMessage.Builder implements PieChartOrBuilder {
            private int bitField0_;
            private PieChartDetailsProtos.PieChartDetails details_ = PieChartDetailsProtos.PieChartDetails.getDefaultInstance();
            private SingleFieldBuilder<PieChartDetailsProtos.PieChartDetails, PieChartDetailsProtos.PieChartDetails.Builder, PieChartDetailsProtos.PieChartDetailsOrBuilder> detailsBuilder_;
            private int firstSlideAngle_;

            private Builder() {
                this.maybeForceBuilderInitialization();
            }

            private Builder(
                    GeneratedMessage.BuilderParent builderParent) {
                super(builderParent);
                this.maybeForceBuilderInitialization();
            }

            private static PieChart.Builder create() {
                return new Builder();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return PieChartProtos.pieChartDescriptor;
            }

            /**
             * Creates the nested builder on first use from the current details value. It then
             * nulls details_ so detailsBuilder_ becomes the single owner of that value from here
             * on.
             */
            private SingleFieldBuilder<PieChartDetailsProtos.PieChartDetails, PieChartDetailsProtos.PieChartDetails.Builder, PieChartDetailsProtos.PieChartDetailsOrBuilder> getDetailsFieldBuilder() {
                if (detailsBuilder_ == null) {
                    detailsBuilder_ = new SingleFieldBuilder<>(
                            getDetails(), getParentForChildren(), isClean());
                    details_ = null;
                }
                return detailsBuilder_;
            }

            /**
             * When the library flag asks for field builders to be used always, the nested details
             * builder is created up front instead of on demand.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                    getDetailsFieldBuilder();
                }
            }


            /**
             * Throws if details is missing or not initialized. Use buildPartial to get the message
             * without that check.
             */
            public PieChart build() {
                final PieChart result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }


            /**
             * Copies only the presence bits that are set. details is copied whether or not its bit
             * is set, so an unset field carries the default instance.
             */
            public PieChart buildPartial() {
                final PieChart result = new PieChart(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 0x1) == 0x1) {
                    to_bitField0_ |= 0x1;
                }
                // Builds the nested builder's current value when it is active, otherwise takes the
                // stored message.
                result.details_ = (detailsBuilder_ == null) ? details_ : this.detailsBuilder_.build();
                if ((from_bitField0_ & 0x2) == 0x2) {
                    to_bitField0_ |= 0x2;
                }
                result.firstSlideAngle_ = firstSlideAngle_;
                result.bitField0_ = to_bitField0_;
                this.onBuilt();
                return result;
            }


            /**
             * Resets both fields to their defaults and clears both presence bits. A nested details
             * builder, if it exists, is cleared in place rather than discarded.
             */
            public PieChart.Builder clear() {
                super.clear();
                if (detailsBuilder_ == null) {
                    details_ = PieChartDetailsProtos.PieChartDetails.getDefaultInstance();
                } else {
                    detailsBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x1);
                firstSlideAngle_ = 0;
                bitField0_ = (bitField0_ & ~0x2);
                return this;
            }

            public PieChart.Builder clearDetails() {
                if (detailsBuilder_ == null) {
                    details_ = PieChartDetailsProtos.PieChartDetails.getDefaultInstance();
                    onChanged();
                } else {
                    detailsBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x1);
                return this;
            }

            public PieChart.Builder clearFirstSlideAngle() {
                bitField0_ = (bitField0_ & ~0x2);
                firstSlideAngle_ = 0;
                onChanged();
                return this;
            }


            /**
             * Copies the builder through an intermediate buildPartial, so an uninitialized state
             * can be cloned without throwing.
             */
            public PieChart.Builder clone() {
                return create().mergeFrom(buildPartial());
            }


            public PieChart getDefaultInstanceForType() {
                return PieChart.getDefaultInstance();
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return PieChartProtos.pieChartDescriptor;
            }

            public PieChartDetailsProtos.PieChartDetails getDetails() {
                if (detailsBuilder_ == null) {
                    return details_;
                } else {
                    return detailsBuilder_.getMessage();
                }
            }

            /**
             * Marks details as present even if the caller never changes it. Later edits go through
             * the returned nested builder.
             */
            public PieChartDetailsProtos.PieChartDetails.Builder getDetailsBuilder() {
                bitField0_ |= 0x1;
                onChanged();
                return getDetailsFieldBuilder().getBuilder();
            }

            public PieChartDetailsProtos.PieChartDetailsOrBuilder getDetailsOrBuilder() {
                if (detailsBuilder_ != null) {
                    return detailsBuilder_.getMessageOrBuilder();
                } else {
                    return details_;
                }
            }

            public int getFirstSlideAngle() {
                return firstSlideAngle_;
            }

            public boolean hasDetails() {
                return ((bitField0_ & 0x1) == 0x1);
            }

            public boolean hasFirstSlideAngle() {
                return ((bitField0_ & 0x2) == 0x2);
            }

            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return PieChartProtos.fieldAccessorTable.ensureFieldAccessorsInitialized(
                        PieChart.class, PieChart.Builder.class);
            }

            /**
             * Applies the same rule as PieChart.isInitialized but without caching, because builder
             * contents can still change.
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
             * Merges field by field only when details is already set and is not the shared default
             * instance, compared by identity. Otherwise value simply replaces the current details.
             * The presence bit is set in either case.
             */
            public PieChart.Builder mergeDetails(PieChartDetailsProtos.PieChartDetails value) {
                if (detailsBuilder_ == null) {
                    if (((bitField0_ & 0x1) == 0x1) &&
                            details_ != PieChartDetailsProtos.PieChartDetails.getDefaultInstance()) {
                        details_ =
                                PieChartDetailsProtos.PieChartDetails.newBuilder(details_).mergeFrom(value).buildPartial();
                    } else {
                        details_ = value;
                    }
                    onChanged();
                } else {
                    detailsBuilder_.mergeFrom(value);
                }
                bitField0_ |= 0x1;
                return this;
            }

            /**
             * On a parse error, the partly read message is still merged in by the finally block
             * before the exception is rethrown. The builder therefore keeps whatever was read
             * before the failure.
             */
            public PieChart.Builder mergeFrom(CodedInputStream input,
                                               ExtensionRegistryLite extensionRegistryLite)
                    throws java.io.IOException {
                PieChart parsedMessage = null;
                try {
                    parsedMessage = PieChart.PARSER.parsePartialFrom(input, extensionRegistryLite);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (PieChart) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Takes the typed merge for PieChart and falls back to the descriptor-based superclass
             * merge for any other message type.
             */
            public PieChart.Builder mergeFrom(Message message) {
                if (message instanceof PieChart) {
                    return mergeFrom((PieChart) message);
                } else {
                    super.mergeFrom(message);
                    return this;
                }
            }


            /**
             * Merging the default instance changes nothing, so it returns at once. details is
             * merged recursively, whereas a set firstSlideAngle overwrites the current value.
             */
            public PieChart.Builder mergeFrom(PieChart other) {
                if (other == PieChart.getDefaultInstance()) return this;
                if (other.hasDetails()) {
                    mergeDetails(other.getDetails());
                }
                if (other.hasFirstSlideAngle()) {
                    setFirstSlideAngle(other.getFirstSlideAngle());
                }
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            /**
             * Stores builder.build() rather than the builder itself, so later changes to that
             * builder do not reach this one.
             */
            public PieChart.Builder setDetails(PieChartDetailsProtos.PieChartDetails.Builder builder) {
                if (detailsBuilder_ == null) {
                    details_ = builder.build();
                    onChanged();
                } else {
                    detailsBuilder_.setMessage(builder.build());
                }
                bitField0_ |= 0x1;
                return this;
            }

            /**
             * Null is rejected here on the plain-field path. On the nested-builder path, the value
             * goes through detailsBuilder_.setMessage instead.
             */
            public PieChart.Builder setDetails(PieChartDetailsProtos.PieChartDetails telemetryDetails) {
                if (detailsBuilder_ == null) {
                    Objects.requireNonNull(telemetryDetails);
                    details_ = telemetryDetails;
                    onChanged();
                } else {
                    detailsBuilder_.setMessage(telemetryDetails);
                }
                bitField0_ |= 0x1;
                return this;
            }

            /**
             * Any int value is accepted and no range check is made. Setting 0 still marks the
             * field as present, so it is written out.
             */
            public PieChart.Builder setFirstSlideAngle(int value) {
                bitField0_ |= 0x2;
                firstSlideAngle_ = value;
                onChanged();
                return this;
            }
        }
    }

    /**
     * Read-only view shared by PieChart and PieChart.Builder, so code can read a value from either
     * a built message or one still under construction. It adds the two typed field accessors and
     * their has-methods to the reflective MessageOrBuilder methods.
     */
    public interface PieChartOrBuilder extends MessageOrBuilder {
        List<String> findInitializationErrors();

        Map<Descriptors.FieldDescriptor, Object> getAllFields();

        Message getDefaultInstanceForType();


        Descriptors.Descriptor getDescriptorForType();

        PieChartDetailsProtos.PieChartDetails getDetails();

        PieChartDetailsProtos.PieChartDetailsOrBuilder getDetailsOrBuilder();

        Object getField(Descriptors.FieldDescriptor fieldDescriptor);

        int getFirstSlideAngle();

        String getInitializationErrorString();

        Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneofDescriptor);

        Object getRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int index);

        int getRepeatedFieldCount(Descriptors.FieldDescriptor fieldDescriptor);

        UnknownFieldSet getUnknownFields();

        boolean hasDetails();

        boolean hasField(Descriptors.FieldDescriptor fieldDescriptor);

        boolean hasFirstSlideAngle();

        boolean hasOneof(Descriptors.OneofDescriptor oneofDescriptor);

        boolean isInitialized();
    }
}
