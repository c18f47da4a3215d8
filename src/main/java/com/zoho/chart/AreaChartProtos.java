/*
 * Defines a protocol buffer message that holds one nested AreaChartDetails value under field
 * number 1. That value must be present for the message to count as initialized. The file also
 * holds the message's builder and the descriptor wiring the protobuf runtime needs for reflective
 * field access. Reading goes through PARSER, whose parsing constructor walks the tags, merges
 * repeated field-1 records and keeps every other field as an unknown field; writeTo emits field 1
 * and then those unknown fields. Built messages are immutable and are made by Builder, which holds
 * the nested value either directly or through a SingleFieldBuilder.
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
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.List;
import java.util.Map;

/**
 * Holds the AreaChart message type and the file-level descriptors it shares with its builder; the
 * static initializer at the bottom fills those descriptors when the class loads.
 */
public final class AreaChartProtos {
    /**
     * Set only by the descriptor assigner in the static initializer, and returned by
     * getDescriptor.
     */
    private static Descriptors.FileDescriptor descriptor3;
    /**
     * Descriptor of the first message type in the file; both the message and the builder report it
     * from getDescriptor and getDescriptorForType.
     */
    private static final Descriptors.Descriptor internal_static_com_zoho_chart_AreaChart_descriptor;
    /**
     * Maps the descriptor's fields to the accessor methods by the camel-case name Details, so
     * reflective get, set and has calls on fields reach getDetails, setDetails and hasDetails.
     */
    private static GeneratedMessage.FieldAccessorTable internal_static_com_zoho_chart_AreaChart_fieldAccessorTable;

    public static final class AreaChart extends GeneratedMessage implements AreaChartOrBuilder {
        private static final long serialVersionUID = 0;
        private static final AreaChart defaultInstance;
        public static final int DETAILS_FIELD_NUMBER = 1;
        /**
         * Every static parseFrom and parseDelimitedFrom overload delegates here, and
         * Builder.mergeFrom(CodedInputStream) also parses through it. The library parser calls
         * parsePartialFrom, which runs the parsing constructor.
         */
        public static Parser<AreaChart> PARSER = new AbstractParser<AreaChart>() {
            @Override
            public AreaChart parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new AreaChart(input, extensionRegistryLite);
            }
        };
        /**
         * Bit 0 records whether details was explicitly set or read from input; details_ alone
         * cannot tell, because it holds the default instance when unset.
         */
        private int bitField0_;
        private AreaChartDetailsProtos.AreaChartDetails details_;
        /**
         * Cached result of isInitialized: -1 means not yet computed, 0 means false and 1 means
         * true.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Cached result of getSerializedSize; -1 means not yet computed. This is safe to cache
         * because the message cannot change after it is built.
         */
        private int memoizedSerializedSize = -1;
        private final UnknownFieldSet unknownFields;

        /**
         * Used only to create the shared default instance; the flag is ignored, and the unknown
         * fields are the empty default set.
         */
        private AreaChart(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        static {
            // The default instance is created here and then given the details default instance, so
            // AreaChartDetails must already be loadable when this class initializes.
            AreaChart areaChart = new AreaChart(true);
            defaultInstance = areaChart;
            areaChart.initFields();
        }

        private void initFields() {
            this.details_ = AreaChartDetailsProtos.AreaChartDetails.getDefaultInstance();
        }

        @Override
        public boolean hasDetails() {
            return (this.bitField0_ & 1) == 1;
        }

        @Override
        public AreaChartDetailsProtos.AreaChartDetails getDetails() {
            return this.details_;
        }

        @Override
        public AreaChartDetailsProtos.AreaChartDetailsOrBuilder getDetailsOrBuilder() {
            return this.details_;
        }

        /**
         * Parsing constructor. It reads tags until tag 0 (end of input) or until parseUnknownField
         * returns false. It fills details_ and bit 0, and collects every other field into a local
         * unknown-field set that is frozen whether parsing ends normally or by an exception.
         */
        private AreaChart(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            AreaChartDetailsProtos.AreaChartDetails.Builder subBuilder;
            initFields();
            UnknownFieldSet.Builder unknownFields2 = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        // A tag of 0 means readTag found no more input, so the loop ends normally.
                        if (tag == 0) {
                            done = true;
                        } else if (tag != 10) {
                            if (!parseUnknownField(input, unknownFields2, extensionRegistry, tag)) {
                                done = true;
                            }
                        } else {
                            // When field 1 occurs more than once in the input, the later
                            // occurrence is merged into the earlier one instead of replacing it,
                            // so sub-fields set only in the first record are kept.
                            if ((this.bitField0_ & 1) == 1) {
                                subBuilder = this.details_.toBuilder();
                            } else {
                                subBuilder = null;
                            }
                            AreaChartDetailsProtos.AreaChartDetails w = input.readMessage(AreaChartDetailsProtos.AreaChartDetails.PARSER, extensionRegistry);
                            this.details_ = w;
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(w);
                                this.details_ = subBuilder.buildPartial();
                            }
                            this.bitField0_ |= 1;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaching this partly filled message lets Builder.mergeFrom recover the
                        // fields read before the failure.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        // A plain I/O failure is wrapped so callers see a single exception type,
                        // still carrying the partial message.
                        throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    // This runs even on failure, so the partial message handed out through the
                    // exception has an immutable unknown-field set instead of an unbuilt builder.
                    this.unknownFields = unknownFields2.build();
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            this.unknownFields = unknownFields2.build();
            makeExtensionsImmutable();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return AreaChartProtos.internal_static_com_zoho_chart_AreaChart_descriptor;
        }

        @Override
        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            // The accessor table is resolved lazily on first reflective use; it needs both classes
            // so it can find the accessor methods on the message and on the builder.
            return AreaChartProtos.internal_static_com_zoho_chart_AreaChart_fieldAccessorTable.ensureFieldAccessorsInitialized(AreaChart.class, Builder.class);
        }

        @Override
        public Parser<AreaChart> getParserForType() {
            return PARSER;
        }

        @Override
        public AreaChart getDefaultInstanceForType() {
            return defaultInstance;
        }




        @Override
        protected Object writeReplace() throws ObjectStreamException {
            // Delegates to the library's serialization replacement, so Java serialization of the
            // message goes through that replacement object instead of these fields.
            return super.writeReplace();
        }

        public static AreaChart getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Used by buildPartial. The builder's unknown fields become this message's unknown fields,
         * and buildPartial copies details_ and bit 0 in afterwards.
         */
        private AreaChart(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        /**
         * The result is cached in memoizedIsInitialized, so the nested check runs at most once for
         * each instance.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            // Details is required: an unset field makes the message uninitialized, and so does a
            // set details value that is itself uninitialized.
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

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Computes and caches the sizes up front, before any bytes are written.
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                // Fields are written in field-number order, and the unknown fields follow them.
                output.writeMessage(1, this.details_);
            }
            getUnknownFields().writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if ((this.bitField0_ & 1) == 1) {
                // Only a set field counts. For example, a details value of 5 bytes costs 1 tag
                // byte plus 1 length byte plus 5, which is 7, and the unknown fields' size is
                // added after that.
                size2 = 0 + CodedOutputStream.computeMessageSize(1, this.details_);
            }
            int size3 = size2 + getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = size3;
            return size3;
        }

        public static AreaChart parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static AreaChart parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static AreaChart parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static AreaChart parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static AreaChart parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static AreaChart parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static AreaChart parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static AreaChart parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static AreaChart parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static AreaChart parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Starts from an empty builder and merges the prototype in, so later changes to the
         * builder never touch the prototype, which stays immutable.
         */
        public static Builder newBuilder(AreaChart prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        /**
         * Mutable counterpart of AreaChart. The details value lives in details_ until a child
         * builder is requested; after that it lives in detailsBuilder_ and details_ is null. Each
         * accessor below checks which of the two is active.
         */
        public static final class Builder extends GeneratedMessage.Builder<Builder> implements AreaChartOrBuilder {
            private int bitField0_;
            private SingleFieldBuilder<AreaChartDetailsProtos.AreaChartDetails, AreaChartDetailsProtos.AreaChartDetails.Builder, AreaChartDetailsProtos.AreaChartDetailsOrBuilder> detailsBuilder_;
            /**
             * Starts as the details default instance, so getDetails on a fresh builder never
             * returns null.
             */
            private AreaChartDetailsProtos.AreaChartDetails details_ = AreaChartDetailsProtos.AreaChartDetails.getDefaultInstance();

            public static final Descriptors.Descriptor getDescriptor() {
                return AreaChartProtos.internal_static_com_zoho_chart_AreaChart_descriptor;
            }

            @Override
            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return AreaChartProtos.internal_static_com_zoho_chart_AreaChart_fieldAccessorTable.ensureFieldAccessorsInitialized(AreaChart.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * When the library flag alwaysUseFieldBuilders is set, the builder switches to the
             * field-builder form at once instead of on first request.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                    getDetailsFieldBuilder();
                }
            }

            private static Builder create() {
                return new Builder();
            }

            @Override
            public Builder clear() {
                super.clear();
                if (this.detailsBuilder_ == null) {
                    this.details_ = AreaChartDetailsProtos.AreaChartDetails.getDefaultInstance();
                } else {
                    this.detailsBuilder_.clear();
                }
                // -2 has every bit set except bit 0, so this clears only the details presence bit.
                this.bitField0_ &= -2;
                return this;
            }

            @Override
            public Builder clone() {
                // Copies through a partial build, so cloning works even when the required details
                // field is still missing.
                return create().mergeFrom(buildPartial());
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return AreaChartProtos.internal_static_com_zoho_chart_AreaChart_descriptor;
            }

            @Override
            public AreaChart getDefaultInstanceForType() {
                return AreaChart.getDefaultInstance();
            }

            @Override
            public AreaChart build() {
                AreaChart result = buildPartial();
                // Unlike buildPartial, build rejects a message without initialized details and
                // throws the library's uninitialized-message exception.
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }

            @Override
            public AreaChart buildPartial() {
                // The has-bit is copied on its own, so details_ can hold a default value while
                // hasDetails() on the result is still false.
                AreaChart result = new AreaChart(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ = 0 | 1;
                }
                SingleFieldBuilder<AreaChartDetailsProtos.AreaChartDetails, AreaChartDetailsProtos.AreaChartDetails.Builder, AreaChartDetailsProtos.AreaChartDetailsOrBuilder> detailsBuilder = this.detailsBuilder_;
                // Each build takes the current value from whichever holder is active.
                result.details_ = detailsBuilder == null ? this.details_ : detailsBuilder.build();
                result.bitField0_ = to_bitField0_;
                // Tells the library the current state has been built.
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                // A message of this same type takes the typed fast path; any other message goes
                // through the library's descriptor-based merge.
                if (other instanceof AreaChart) {
                    return mergeFrom((AreaChart) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(AreaChart other) {
                // Merging the shared default instance changes nothing, so an identity check skips
                // the work.
                if (other == AreaChart.getDefaultInstance()) {
                    return this;
                }
                // Only a set details field is merged, so an unset field in other never clears a
                // value already in this builder.
                if (other.hasDetails()) {
                    mergeDetails(other.getDetails());
                }
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // Same rule as the message's isInitialized, but not cached, because the builder
                // can still change.
                if (!hasDetails()) {
                    return false;
                }
                if (!getDetails().isInitialized()) {
                    return false;
                }
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                AreaChart areaChart = null;
                AreaChart parsedMessage;
                try {
                    try {
                        // The parse fills a separate message first; its fields are merged into
                        // this builder only after the parse completes.
                        parsedMessage = AreaChart.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        // Takes the partial message the parsing constructor attached to the
                        // exception, so the recovery code below can merge it.
                        areaChart = (AreaChart) e.getUnfinishedMessage();
                        throw e;
                    }
                } catch (Throwable th) {
                    // keep whatever was parsed before the failure
                    if (areaChart != null) {
                        mergeFrom(areaChart);
                    }
                    throw th;
                }
                // Merges the parsed fields into the existing state instead of replacing it,
                // following the rules of mergeFrom(AreaChart).
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
                return this;
            }


            @Override
            public boolean hasDetails() {
                return (this.bitField0_ & 1) == 1;
            }

            @Override
            public AreaChartDetailsProtos.AreaChartDetails getDetails() {
                SingleFieldBuilder<AreaChartDetailsProtos.AreaChartDetails, AreaChartDetailsProtos.AreaChartDetails.Builder, AreaChartDetailsProtos.AreaChartDetailsOrBuilder> detailsBuilder = this.detailsBuilder_;
                // Reads from the field builder when one exists, because details_ is null in that
                // mode.
                return detailsBuilder == null ? this.details_ : detailsBuilder.getMessage();
            }

            public Builder setDetails(AreaChartDetailsProtos.AreaChartDetails value) {
                SingleFieldBuilder<AreaChartDetailsProtos.AreaChartDetails, AreaChartDetailsProtos.AreaChartDetails.Builder, AreaChartDetailsProtos.AreaChartDetailsOrBuilder> detailsBuilder = this.detailsBuilder_;
                if (detailsBuilder == null) {
                    // A null value is rejected only here, when no field builder is active; with
                    // one, the null goes to setMessage.
                    if (value != null) {
                        this.details_ = value;
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    detailsBuilder.setMessage(value);
                }
                this.bitField0_ |= 1;
                return this;
            }

            public Builder setDetails(AreaChartDetailsProtos.AreaChartDetails.Builder builderForValue) {
                SingleFieldBuilder<AreaChartDetailsProtos.AreaChartDetails, AreaChartDetailsProtos.AreaChartDetails.Builder, AreaChartDetailsProtos.AreaChartDetailsOrBuilder> detailsBuilder = this.detailsBuilder_;
                if (detailsBuilder == null) {
                    // The given builder is built at once, so later changes to builderForValue do
                    // not reach this builder. Its build call throws if the nested value is
                    // uninitialized.
                    this.details_ = builderForValue.build();
                    onChanged();
                } else {
                    detailsBuilder.setMessage(builderForValue.build());
                }
                this.bitField0_ |= 1;
                return this;
            }

            public Builder mergeDetails(AreaChartDetailsProtos.AreaChartDetails value) {
                SingleFieldBuilder<AreaChartDetailsProtos.AreaChartDetails, AreaChartDetailsProtos.AreaChartDetails.Builder, AreaChartDetailsProtos.AreaChartDetailsOrBuilder> detailsBuilder = this.detailsBuilder_;
                if (detailsBuilder == null) {
                    // A value that is unset or still the default instance is simply replaced.
                    // Otherwise the new value is merged over a copy of the old one, so sub-fields
                    // missing in value are kept.
                    if ((this.bitField0_ & 1) != 1 || this.details_ == AreaChartDetailsProtos.AreaChartDetails.getDefaultInstance()) {
                        this.details_ = value;
                    } else {
                        this.details_ = AreaChartDetailsProtos.AreaChartDetails.newBuilder(this.details_).mergeFrom(value).buildPartial();
                    }
                    onChanged();
                } else {
                    detailsBuilder.mergeFrom(value);
                }
                this.bitField0_ |= 1;
                return this;
            }

            /**
             * Resets the value to the default and clears bit 0, so hasDetails() turns false and
             * the next build leaves details unset.
             */
            public Builder clearDetails() {
                SingleFieldBuilder<AreaChartDetailsProtos.AreaChartDetails, AreaChartDetailsProtos.AreaChartDetails.Builder, AreaChartDetailsProtos.AreaChartDetailsOrBuilder> detailsBuilder = this.detailsBuilder_;
                if (detailsBuilder == null) {
                    this.details_ = AreaChartDetailsProtos.AreaChartDetails.getDefaultInstance();
                    onChanged();
                } else {
                    detailsBuilder.clear();
                }
                this.bitField0_ &= -2;
                return this;
            }

            /**
             * Marks details as set before handing out the child builder, because edits made
             * through that builder must count as a set field even if nothing else is called.
             */
            public AreaChartDetailsProtos.AreaChartDetails.Builder getDetailsBuilder() {
                this.bitField0_ |= 1;
                onChanged();
                return getDetailsFieldBuilder().getBuilder();
            }

            @Override
            public AreaChartDetailsProtos.AreaChartDetailsOrBuilder getDetailsOrBuilder() {
                SingleFieldBuilder<AreaChartDetailsProtos.AreaChartDetails, AreaChartDetailsProtos.AreaChartDetails.Builder, AreaChartDetailsProtos.AreaChartDetailsOrBuilder> detailsBuilder = this.detailsBuilder_;
                if (detailsBuilder != null) {
                    return detailsBuilder.getMessageOrBuilder();
                }
                return this.details_;
            }

            /**
             * Switches lazily to the field-builder form. It seeds the SingleFieldBuilder from
             * getDetails() before nulling details_, and that order must stay, or the current value
             * would be lost.
             */
            private SingleFieldBuilder<AreaChartDetailsProtos.AreaChartDetails, AreaChartDetailsProtos.AreaChartDetails.Builder, AreaChartDetailsProtos.AreaChartDetailsOrBuilder> getDetailsFieldBuilder() {
                if (this.detailsBuilder_ == null) {
                    this.detailsBuilder_ = new SingleFieldBuilder<>(getDetails(), getParentForChildren(), isClean());
                    this.details_ = null;
                }
                return this.detailsBuilder_;
            }





        }
    }

    /**
     * Read-only view shared by AreaChart and its Builder, so code that only reads details can
     * accept either one.
     */
    public interface AreaChartOrBuilder extends MessageOrBuilder {
        /**
         * Inherited library reflection method, listed again here without type arguments.
         */
        List findInitializationErrors();

        @Override
        Map<Descriptors.FieldDescriptor, Object> getAllFields();

        Message getDefaultInstanceForType();


        @Override
        Descriptors.Descriptor getDescriptorForType();

        AreaChartDetailsProtos.AreaChartDetails getDetails();

        AreaChartDetailsProtos.AreaChartDetailsOrBuilder getDetailsOrBuilder();

        Object getField(Descriptors.FieldDescriptor fieldDescriptor);

        String getInitializationErrorString();

        Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneofDescriptor);

        Object getRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int index);

        int getRepeatedFieldCount(Descriptors.FieldDescriptor fieldDescriptor);

        @Override
        UnknownFieldSet getUnknownFields();

        boolean hasDetails();

        @Override
        boolean hasField(Descriptors.FieldDescriptor fieldDescriptor);

        boolean hasOneof(Descriptors.OneofDescriptor oneofDescriptor);

        @Override
        boolean isInitialized();
    }

    /**
     * Returns null until the static initializer below has built the descriptor.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor3;
    }

    static {
        // The library calls this once the file descriptor is built, and it stores the result in
        // descriptor3. Returning null means there are no extensions to register.
        Descriptors.FileDescriptor.InternalDescriptorAssigner internalDescriptorAssigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            @Override
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor fileDescriptor) {
                descriptor3 = fileDescriptor;
                return null;
            }
        };
        // Builds this file's descriptor with the AreaChartDetails file as its dependency, so that
        // descriptor is resolved first. Every line below relies on the assigner having run.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{""}, new Descriptors.FileDescriptor[]{AreaChartDetailsProtos.getDescriptor()}, internalDescriptorAssigner);
        // The first message type in this file is AreaChart, and both the message and the builder
        // use this descriptor.
        Descriptors.Descriptor descriptor2 = getDescriptor().getMessageTypes().get(0);
        internal_static_com_zoho_chart_AreaChart_descriptor = descriptor2;
        // Only the field name is given here; the accessor methods are looked up later, when
        // internalGetFieldAccessorTable first calls ensureFieldAccessorsInitialized.
        internal_static_com_zoho_chart_AreaChart_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(descriptor2, new String[]{"Details"});
        AreaChartDetailsProtos.getDescriptor();
    }
}
