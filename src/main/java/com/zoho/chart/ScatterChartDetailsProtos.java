/*
 * Defines a Protocol Buffers message with two repeated nested-message fields: field 1 holds
 * line-chart series and field 2 holds animation data entries. The static initializer builds the
 * file descriptor against the two dependency descriptors. It also builds one reflection accessor
 * table, which the message and its Builder share. Bytes reach the immutable message through
 * PARSER, whose private constructor reads tags in a loop and freezes the lists when it finishes. A
 * Builder keeps each list either as a copy-on-write plain list or in a lazily created
 * RepeatedFieldBuilder, and buildPartial hands the lists to a new message. Serialization writes
 * series, then animation data, then unknown fields.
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
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.zoho.shapes.AnimationDataProtos;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class ScatterChartDetailsProtos {
    /**
     * Set only inside the assigner callback during static initialization; getDescriptor returns
     * this field, so it is null until the static block has passed the build call.
     */
    private static Descriptors.FileDescriptor fileDescriptor;
    /**
     * Descriptor of the first message type in the file; the message class, its Builder and the
     * accessor table all read this one value.
     */
    private static final Descriptors.Descriptor descriptor;
    /**
     * Reflection table tying descriptor fields to the generated accessors; each use calls
     * ensureFieldAccessorsInitialized, which resolves the accessor methods lazily against the
     * message and Builder classes.
     */
    private static GeneratedMessage.FieldAccessorTable fieldAccessorTable;

    /**
     * Read-only contract shared by the immutable message and its Builder, so callers can read the
     * series and animation lists from either without knowing which one they hold; the reflection
     * and initialization methods restate ones inherited from MessageOrBuilder.
     */
    public interface ScatterChartDetailsOrBuilder extends MessageOrBuilder {
        List findInitializationErrors();

        @Override
        Map getAllFields();

        AnimationDataProtos.AnimationData getCatAnim(int i);

        int getCatAnimCount();

        List<AnimationDataProtos.AnimationData> getCatAnimList();

        AnimationDataProtos.AnimationDataOrBuilder getCatAnimOrBuilder(int i);

        List<? extends AnimationDataProtos.AnimationDataOrBuilder> getCatAnimOrBuilderList();

        Message getDefaultInstanceForType();

        @Override
        Descriptors.Descriptor getDescriptorForType();

        Object getField(Descriptors.FieldDescriptor fieldDescriptor);

        String getInitializationErrorString();

        Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneofDescriptor);

        Object getRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i);

        int getRepeatedFieldCount(Descriptors.FieldDescriptor fieldDescriptor);

        LineChartSeriesProtos.LineChartSeries getSeries(int i);

        int getSeriesCount();

        List<LineChartSeriesProtos.LineChartSeries> getSeriesList();

        LineChartSeriesProtos.LineChartSeriesOrBuilder getSeriesOrBuilder(int i);

        List<? extends LineChartSeriesProtos.LineChartSeriesOrBuilder> getSeriesOrBuilderList();

        @Override
        UnknownFieldSet getUnknownFields();

        @Override
        boolean hasField(Descriptors.FieldDescriptor fieldDescriptor);

        boolean hasOneof(Descriptors.OneofDescriptor oneofDescriptor);

        @Override
        boolean isInitialized();
    }

    static {
        String[] descriptorData = {""};
        // The callback receives the built file descriptor and stores it in the static field;
        // returning null means there is no extension registry to fill for this file.
        Descriptors.FileDescriptor.InternalDescriptorAssigner padding1 = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            @Override
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                ScatterChartDetailsProtos.fileDescriptor = root;
                return null;
            }
        };
        // Builds and links the file descriptor against its two dependencies; calling their
        // getDescriptor here runs their own static initialization first, so the nested message
        // types can resolve.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{LineChartSeriesProtos.getDescriptor(), AnimationDataProtos.getDescriptor()}, padding1);
        // Must come after the build call, because getDescriptor returns null until the assigner
        // has stored the root descriptor.
        descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
        String[] strArr = {"Series", ""};
        // Pairs the descriptor with the listed accessor base names; the getter and setter methods
        // themselves are looked up later, on the first ensureFieldAccessorsInitialized call.
        fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(descriptor, strArr);
        LineChartSeriesProtos.getDescriptor();
        AnimationDataProtos.getDescriptor();
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

    /**
     * Immutable message: both lists are unmodifiable once construction ends, which is why the
     * serialized size and the initialization result can be memoized.
     */
    public static final class ScatterChartDetails extends GeneratedMessage implements ScatterChartDetailsOrBuilder {
        /**
         * The field numbers match the tags read by the parsing constructor: (2 << 3) | 2 = 18 for
         * this field and (1 << 3) | 2 = 10 for series, wire type 2 meaning length-delimited.
         */
        public static final int CATANIM_FIELD_NUMBER = 2;
        public static final int SERIES_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0;
        /**
         * Each parse creates a new message through the stream constructor; parsePartialFrom itself
         * does not check nested initialization, while the inherited parseFrom methods check it
         * after parsing.
         */
        public static Parser<ScatterChartDetails> PARSER = new AbstractParser<ScatterChartDetails>() {
            @Override
            public ScatterChartDetails parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new ScatterChartDetails(input, extensionRegistry);
            }
        };
        /**
         * Created with the no-init constructor, so its lists stay null until the static block
         * below calls initFields; nothing may read it before that block has run.
         */
        private static final ScatterChartDetails defaultInstance = new ScatterChartDetails(true);
        private List<AnimationDataProtos.AnimationData> catAnim_;
        /**
         * Tri-state cache for isInitialized: -1 means not yet computed, 0 means false, 1 means
         * true.
         */
        private byte memoizedIsInitialized;
        /**
         * Cached result of getSerializedSize, -1 until first computed.
         */
        private int memoizedSerializedSize;
        private List<LineChartSeriesProtos.LineChartSeries> series_;
        /**
         * Holds fields with tags this class does not recognize, so that serialization writes them
         * back out unchanged.
         */
        private final UnknownFieldSet unknownFields;

        static {
            defaultInstance.initFields();
        }

        /**
         * Used by buildPartial, which assigns both list fields right after this constructor
         * returns; unknown fields are taken from the builder.
         */
        private ScatterChartDetails(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Only used for the default instance; the flag is ignored and the lists are left for
         * initFields.
         */
        private ScatterChartDetails(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static ScatterChartDetails getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public ScatterChartDetails getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Reads tag-value pairs until input ends. Each list starts as the shared empty list and is
         * replaced by a fresh ArrayList the first time its tag appears, tracked in
         * mutable_bitField0_ (bit 1 for series, bit 2 for animation data). Both ways out of the
         * loop wrap only the replaced lists, so the message never exposes a mutable list.
         */
        private ScatterChartDetails(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            // The lists must be non-null before the loop, since input without either tag leaves
            // the empty defaults in place.
            initFields();
            UnknownFieldSet.Builder unknownFields2 = UnknownFieldSet.newBuilder();
            boolean done = false;
            int mutable_bitField0_ = 0;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        // A zero tag comes back at end of input, so parsing stops there.
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            // Tag 10 is field 1, one series element per occurrence; repeated
                            // occurrences append in input order, and the first occurrence swaps
                            // the empty default for a new list.
                            if ((mutable_bitField0_ & 1) != 1) {
                                this.series_ = new ArrayList();
                                mutable_bitField0_ |= 1;
                            }
                            this.series_.add(input.readMessage(LineChartSeriesProtos.LineChartSeries.PARSER, extensionRegistry));
                        } else if (tag == 18) {
                            // Tag 18 is field 2, one animation entry per occurrence, handled the
                            // same way as series.
                            if ((mutable_bitField0_ & 2) != 2) {
                                this.catAnim_ = new ArrayList();
                                mutable_bitField0_ |= 2;
                            }
                            this.catAnim_.add(input.readMessage(AnimationDataProtos.AnimationData.PARSER, extensionRegistry));
                        } else if (!parseUnknownField(input, unknownFields2, extensionRegistry, tag)) {
                            // Any other tag goes into the unknown-field set; a false return, as
                            // for an end-group tag, ends this message.
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches this partly filled message to the exception so callers such as
                        // Builder.mergeFrom can keep what was read.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        // Other I/O failures are rewrapped as a protocol exception that carries
                        // the partial message.
                        throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    // Runs on any failure, so the partial message attached to the exception still
                    // gets frozen lists and its unknown fields before the exception propagates.
                    if ((mutable_bitField0_ & 1) == 1) {
                        this.series_ = Collections.unmodifiableList(this.series_);
                    }
                    if ((mutable_bitField0_ & 2) == 2) {
                        this.catAnim_ = Collections.unmodifiableList(this.catAnim_);
                    }
                    this.unknownFields = unknownFields2.build();
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            // Normal end: freeze only the lists created during this parse; untouched ones are
            // already the immutable empty list.
            if ((mutable_bitField0_ & 1) == 1) {
                this.series_ = Collections.unmodifiableList(this.series_);
            }
            if ((mutable_bitField0_ & 2) == 2) {
                this.catAnim_ = Collections.unmodifiableList(this.catAnim_);
            }
            this.unknownFields = unknownFields2.build();
            makeExtensionsImmutable();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return ScatterChartDetailsProtos.descriptor;
        }

        /**
         * Both the message class and the Builder class are passed so the table can find getters on
         * one and setters on the other.
         */
        @Override
        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return ScatterChartDetailsProtos.fieldAccessorTable.ensureFieldAccessorsInitialized(ScatterChartDetails.class, Builder.class);
        }

        @Override
        public Parser<ScatterChartDetails> getParserForType() {
            return PARSER;
        }

        /**
         * Gives both lists the shared immutable empty list; called for the default instance and at
         * the start of parsing.
         */
        private void initFields() {
            this.series_ = Collections.emptyList();
            this.catAnim_ = Collections.emptyList();
        }

        /**
         * Returns the stored list itself; it is already unmodifiable, so no wrapper is created per
         * call.
         */
        @Override
        public List<LineChartSeriesProtos.LineChartSeries> getSeriesList() {
            return this.series_;
        }

        @Override
        public List<? extends LineChartSeriesProtos.LineChartSeriesOrBuilder> getSeriesOrBuilderList() {
            // Same list as getSeriesList; each element is a message, which also satisfies the
            // OrBuilder element type.
            return this.series_;
        }

        @Override
        public int getSeriesCount() {
            return this.series_.size();
        }

        /**
         * Throws IndexOutOfBoundsException for an index outside 0 to getSeriesCount() - 1.
         */
        @Override
        public LineChartSeriesProtos.LineChartSeries getSeries(int index) {
            return this.series_.get(index);
        }

        @Override
        public LineChartSeriesProtos.LineChartSeriesOrBuilder getSeriesOrBuilder(int index) {
            return this.series_.get(index);
        }

        @Override
        public List<AnimationDataProtos.AnimationData> getCatAnimList() {
            return this.catAnim_;
        }

        @Override
        public List<? extends AnimationDataProtos.AnimationDataOrBuilder> getCatAnimOrBuilderList() {
            return this.catAnim_;
        }

        @Override
        public int getCatAnimCount() {
            return this.catAnim_.size();
        }

        @Override
        public AnimationDataProtos.AnimationData getCatAnim(int index) {
            return this.catAnim_.get(index);
        }

        @Override
        public AnimationDataProtos.AnimationDataOrBuilder getCatAnimOrBuilder(int index) {
            return this.catAnim_.get(index);
        }

        /**
         * Only the nested elements are checked, series first and then animation entries; the first
         * element that reports false stops the scan and caches 0. For example, with three series
         * where the second is uninitialized, the scan stops after two checks, and later calls
         * return false from the cache.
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
            for (int i = 0; i < getSeriesCount(); i++) {
                if (!getSeries(i).isInitialized()) {
                    this.memoizedIsInitialized = 0;
                    return false;
                }
            }
            for (int i2 = 0; i2 < getCatAnimCount(); i2++) {
                if (!getCatAnim(i2).isInitialized()) {
                    this.memoizedIsInitialized = 0;
                    return false;
                }
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Series are written before animation entries, so input interleaved as tags 18 then 10 is
         * written back as 10 then 18; order inside each list is kept.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Computes and caches the total size before any bytes are written; the returned value
            // is not used here.
            getSerializedSize();
            for (int i = 0; i < this.series_.size(); i++) {
                output.writeMessage(1, this.series_.get(i));
            }
            for (int i2 = 0; i2 < this.catAnim_.size(); i2++) {
                output.writeMessage(2, this.catAnim_.get(i2));
            }
            // Unknown fields go last, after both known fields.
            getUnknownFields().writeTo(output);
        }

        /**
         * The cached value stays valid because the message's contents never change after
         * construction.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            for (int i = 0; i < this.series_.size(); i++) {
                // computeMessageSize counts the tag, the length varint and the nested bytes; for
                // example, a series whose own encoding is 5 bytes adds 1 + 1 + 5 = 7.
                size2 += CodedOutputStream.computeMessageSize(1, this.series_.get(i));
            }
            for (int i2 = 0; i2 < this.catAnim_.size(); i2++) {
                size2 += CodedOutputStream.computeMessageSize(2, this.catAnim_.get(i2));
            }
            int size3 = size2 + getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = size3;
            return size3;
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * These parseFrom overloads throw InvalidProtocolBufferException on malformed input and
         * also when a nested element is uninitialized; the overloads taking an
         * ExtensionRegistryLite pass it down to nested parsing.
         */
        public static ScatterChartDetails parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ScatterChartDetails parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ScatterChartDetails parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ScatterChartDetails parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ScatterChartDetails parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ScatterChartDetails parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix first and parses only that many bytes, so several messages
         * can follow one another in one stream; returns null when the stream is already at its
         * end.
         */
        public static ScatterChartDetails parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static ScatterChartDetails parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        /**
         * Reads from the current position of the coded stream until its end or an end-group tag.
         */
        public static ScatterChartDetails parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ScatterChartDetails parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * A new builder starts with empty shared lists and no field builders unless
         * alwaysUseFieldBuilders is set.
         */
        public static Builder newBuilder() {
            return Builder.create();
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Used when this message is a field of another message's builder; changes made here are
         * reported to that parent through onChanged.
         */
        @Override
        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        /**
         * Each repeated field lives in one of two forms: a plain list (series_, catAnim_) or a
         * RepeatedFieldBuilder created on demand when nested builders are requested. While a field
         * builder exists, its plain list is null and every accessor goes through the builder
         * instead. Bits 1 and 2 of bitField0_ record whether each plain list is a private
         * ArrayList that may be changed in place.
         */
        public static final class Builder extends GeneratedMessage.Builder<Builder> implements ScatterChartDetailsOrBuilder {
            /**
             * A set bit means the list is owned and mutable; a clear bit means it may be shared
             * (the empty list, a list adopted from another message, or one frozen by buildPartial)
             * and must be copied before any change.
             */
            private int bitField0_;
            private RepeatedFieldBuilder<AnimationDataProtos.AnimationData, AnimationDataProtos.AnimationData.Builder, AnimationDataProtos.AnimationDataOrBuilder> catAnimBuilder_;
            private RepeatedFieldBuilder<LineChartSeriesProtos.LineChartSeries, LineChartSeriesProtos.LineChartSeries.Builder, LineChartSeriesProtos.LineChartSeriesOrBuilder> seriesBuilder_;
            private List<LineChartSeriesProtos.LineChartSeries> series_ = Collections.emptyList();
            private List<AnimationDataProtos.AnimationData> catAnim_ = Collections.emptyList();

            public static final Descriptors.Descriptor getDescriptor() {
                return ScatterChartDetailsProtos.descriptor;
            }

            @Override
            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return ScatterChartDetailsProtos.fieldAccessorTable.ensureFieldAccessorsInitialized(ScatterChartDetails.class, Builder.class);
            }

            /**
             * Private; instances come from create, newBuilder or a parent builder.
             */
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * alwaysUseFieldBuilders is a runtime flag; when it is set, both fields switch to
             * builder form at once, and the plain lists are never used.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                    getSeriesFieldBuilder();
                    getCatAnimFieldBuilder();
                }
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Field builders, when present, are emptied rather than discarded, so later calls
             * still go through them. Masking with -2 clears only bit 1: a bitField0_ of 3 becomes
             * 2, and masking with -3 then gives 0.
             */
            @Override
            public Builder clear() {
                super.clear();
                RepeatedFieldBuilder<LineChartSeriesProtos.LineChartSeries, LineChartSeriesProtos.LineChartSeries.Builder, LineChartSeriesProtos.LineChartSeriesOrBuilder> repeatedFieldBuilder = this.seriesBuilder_;
                if (repeatedFieldBuilder == null) {
                    this.series_ = Collections.emptyList();
                    this.bitField0_ &= -2;
                } else {
                    repeatedFieldBuilder.clear();
                }
                RepeatedFieldBuilder<AnimationDataProtos.AnimationData, AnimationDataProtos.AnimationData.Builder, AnimationDataProtos.AnimationDataOrBuilder> repeatedFieldBuilder2 = this.catAnimBuilder_;
                if (repeatedFieldBuilder2 == null) {
                    this.catAnim_ = Collections.emptyList();
                    this.bitField0_ &= -3;
                } else {
                    repeatedFieldBuilder2.clear();
                }
                return this;
            }

            /**
             * buildPartial freezes this builder's plain lists, so the clone and this builder share
             * them until one side changes a list and copies it first.
             */
            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return ScatterChartDetailsProtos.descriptor;
            }

            @Override
            public ScatterChartDetails getDefaultInstanceForType() {
                return ScatterChartDetails.getDefaultInstance();
            }

            /**
             * Throws an UninitializedMessageException when any nested element is uninitialized;
             * buildPartial skips that check.
             */
            @Override
            public ScatterChartDetails build() {
                ScatterChartDetails result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }

            /**
             * Builds without the initialization check. A plain list this builder owned is frozen
             * and its bit cleared, so the new message and this builder share one unmodifiable
             * list; the next change here copies the list instead of altering the built message.
             * When a field builder exists, its build call produces the list instead.
             */
            @Override
            public ScatterChartDetails buildPartial() {
                ScatterChartDetails result = new ScatterChartDetails(this);
                int from_bitField0_ = this.bitField0_;
                List<LineChartSeriesProtos.LineChartSeries> builtSeries;
                RepeatedFieldBuilder<LineChartSeriesProtos.LineChartSeries, LineChartSeriesProtos.LineChartSeries.Builder, LineChartSeriesProtos.LineChartSeriesOrBuilder> repeatedFieldBuilder = this.seriesBuilder_;
                if (repeatedFieldBuilder == null) {
                    if ((from_bitField0_ & 1) == 1) {
                        this.series_ = Collections.unmodifiableList(this.series_);
                        this.bitField0_ &= -2;
                    }
                    builtSeries = this.series_;
                } else {
                    builtSeries = repeatedFieldBuilder.build();
                }
                result.series_ = builtSeries;
                List<AnimationDataProtos.AnimationData> builtCatAnim;
                RepeatedFieldBuilder<AnimationDataProtos.AnimationData, AnimationDataProtos.AnimationData.Builder, AnimationDataProtos.AnimationDataOrBuilder> repeatedFieldBuilder2 = this.catAnimBuilder_;
                if (repeatedFieldBuilder2 == null) {
                    if ((this.bitField0_ & 2) == 2) {
                        this.catAnim_ = Collections.unmodifiableList(this.catAnim_);
                        this.bitField0_ &= -3;
                    }
                    builtCatAnim = this.catAnim_;
                } else {
                    builtCatAnim = repeatedFieldBuilder2.build();
                }
                result.catAnim_ = builtCatAnim;
                onBuilt();
                return result;
            }

            /**
             * Input of the same type goes to the typed merge; any other message goes to the
             * superclass merge, which works field by field through descriptors.
             */
            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof ScatterChartDetails) {
                    return mergeFrom((ScatterChartDetails) other);
                }
                super.mergeFrom(other);
                return this;
            }

            /**
             * Appends the other message's elements after this builder's, series first, then
             * animation entries, then unknown fields. When this plain list is empty, it adopts the
             * other message's immutable list without copying and clears the ownership bit, so the
             * next change copies it first.
             */
            public Builder mergeFrom(ScatterChartDetails other) {
                // Merging the default instance adds nothing, so the method returns at once.
                if (other == ScatterChartDetails.getDefaultInstance()) {
                    return this;
                }
                RepeatedFieldBuilder<LineChartSeriesProtos.LineChartSeries, LineChartSeriesProtos.LineChartSeries.Builder, LineChartSeriesProtos.LineChartSeriesOrBuilder> repeatedFieldBuilder2 = this.seriesBuilder_;
                if (repeatedFieldBuilder2 == null) {
                    if (!other.series_.isEmpty()) {
                        if (this.series_.isEmpty()) {
                            this.series_ = other.series_;
                            this.bitField0_ &= -2;
                        } else {
                            ensureSeriesIsMutable();
                            this.series_.addAll(other.series_);
                        }
                        onChanged();
                    }
                } else if (!other.series_.isEmpty()) {
                    // An empty field builder is dropped in favor of the other message's list; it
                    // is recreated only when alwaysUseFieldBuilders requires builder form.
                    if (this.seriesBuilder_.isEmpty()) {
                        this.seriesBuilder_.dispose();
                        this.seriesBuilder_ = null;
                        this.series_ = other.series_;
                        this.bitField0_ &= -2;
                        this.seriesBuilder_ = GeneratedMessage.alwaysUseFieldBuilders ? getSeriesFieldBuilder() : null;
                    } else {
                        this.seriesBuilder_.addAllMessages(other.series_);
                    }
                }
                if (this.catAnimBuilder_ == null) {
                    if (!other.catAnim_.isEmpty()) {
                        if (this.catAnim_.isEmpty()) {
                            this.catAnim_ = other.catAnim_;
                            this.bitField0_ &= -3;
                        } else {
                            ensureCatAnimIsMutable();
                            this.catAnim_.addAll(other.catAnim_);
                        }
                        onChanged();
                    }
                } else if (!other.catAnim_.isEmpty()) {
                    if (this.catAnimBuilder_.isEmpty()) {
                        this.catAnimBuilder_.dispose();
                        this.catAnimBuilder_ = null;
                        this.catAnim_ = other.catAnim_;
                        this.bitField0_ &= -3;
                        this.catAnimBuilder_ = GeneratedMessage.alwaysUseFieldBuilders ? getCatAnimFieldBuilder() : null;
                    } else {
                        this.catAnimBuilder_.addAllMessages(other.catAnim_);
                    }
                }
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            /**
             * Not memoized, unlike the message's version, because the builder's contents keep
             * changing.
             */
            @Override
            public final boolean isInitialized() {
                for (int i = 0; i < getSeriesCount(); i++) {
                    if (!getSeries(i).isInitialized()) {
                        return false;
                    }
                }
                for (int i2 = 0; i2 < getCatAnimCount(); i2++) {
                    if (!getCatAnim(i2).isInitialized()) {
                        return false;
                    }
                }
                return true;
            }

            /**
             * Parses a complete message from the stream, then appends its elements to this
             * builder's lists through the typed mergeFrom.
             */
            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                ScatterChartDetails parsedMessage = null;
                ScatterChartDetails parsedMessage2;
                try {
                    try {
                        parsedMessage2 = ScatterChartDetails.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        // This is the partly parsed message that the parsing constructor attached
                        // to the exception.
                        parsedMessage = (ScatterChartDetails) e.getUnfinishedMessage();
                        throw e;
                    }
                } catch (Throwable th) {
                    // keep whatever was read before the failure
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                    throw th;
                }
                if (parsedMessage2 != null) {
                    mergeFrom(parsedMessage2);
                }
                return this;
            }

            /**
             * Copy-on-write step: replaces a possibly shared list with a private ArrayList copy
             * once, then sets bit 1 so later changes edit that copy in place.
             */
            private void ensureSeriesIsMutable() {
                if ((this.bitField0_ & 1) != 1) {
                    this.series_ = new ArrayList(this.series_);
                    this.bitField0_ |= 1;
                }
            }

            @Override
            public List<LineChartSeriesProtos.LineChartSeries> getSeriesList() {
                RepeatedFieldBuilder<LineChartSeriesProtos.LineChartSeries, LineChartSeriesProtos.LineChartSeries.Builder, LineChartSeriesProtos.LineChartSeriesOrBuilder> repeatedFieldBuilder = this.seriesBuilder_;
                if (repeatedFieldBuilder == null) {
                    // Returns a read-only view of the current list rather than a copy.
                    return Collections.unmodifiableList(this.series_);
                }
                return repeatedFieldBuilder.getMessageList();
            }

            @Override
            public int getSeriesCount() {
                RepeatedFieldBuilder<LineChartSeriesProtos.LineChartSeries, LineChartSeriesProtos.LineChartSeries.Builder, LineChartSeriesProtos.LineChartSeriesOrBuilder> repeatedFieldBuilder = this.seriesBuilder_;
                if (repeatedFieldBuilder == null) {
                    return this.series_.size();
                }
                return repeatedFieldBuilder.getCount();
            }

            @Override
            public LineChartSeriesProtos.LineChartSeries getSeries(int index) {
                RepeatedFieldBuilder<LineChartSeriesProtos.LineChartSeries, LineChartSeriesProtos.LineChartSeries.Builder, LineChartSeriesProtos.LineChartSeriesOrBuilder> repeatedFieldBuilder = this.seriesBuilder_;
                if (repeatedFieldBuilder == null) {
                    return this.series_.get(index);
                }
                return (LineChartSeriesProtos.LineChartSeries) repeatedFieldBuilder.getMessage(index);
            }

            public Builder setSeries(int index, LineChartSeriesProtos.LineChartSeries value) {
                RepeatedFieldBuilder<LineChartSeriesProtos.LineChartSeries, LineChartSeriesProtos.LineChartSeries.Builder, LineChartSeriesProtos.LineChartSeriesOrBuilder> repeatedFieldBuilder = this.seriesBuilder_;
                if (repeatedFieldBuilder == null) {
                    // Null is rejected before the list is copied or changed; in builder form the
                    // value goes to the field builder's setMessage instead.
                    Objects.requireNonNull(value);
                    ensureSeriesIsMutable();
                    this.series_.set(index, value);
                    onChanged();
                } else {
                    repeatedFieldBuilder.setMessage(index, value);
                }
                return this;
            }

            /**
             * The nested builder is built at call time, so later edits to builderForValue do not
             * reach this list; build() there also enforces the nested builder's own initialization
             * check.
             */
            public Builder setSeries(int index, LineChartSeriesProtos.LineChartSeries.Builder builderForValue) {
                RepeatedFieldBuilder<LineChartSeriesProtos.LineChartSeries, LineChartSeriesProtos.LineChartSeries.Builder, LineChartSeriesProtos.LineChartSeriesOrBuilder> repeatedFieldBuilder = this.seriesBuilder_;
                if (repeatedFieldBuilder == null) {
                    ensureSeriesIsMutable();
                    this.series_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    repeatedFieldBuilder.setMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addSeries(LineChartSeriesProtos.LineChartSeries value) {
                RepeatedFieldBuilder<LineChartSeriesProtos.LineChartSeries, LineChartSeriesProtos.LineChartSeries.Builder, LineChartSeriesProtos.LineChartSeriesOrBuilder> repeatedFieldBuilder = this.seriesBuilder_;
                if (repeatedFieldBuilder == null) {
                    Objects.requireNonNull(value);
                    ensureSeriesIsMutable();
                    this.series_.add(value);
                    onChanged();
                } else {
                    repeatedFieldBuilder.addMessage(value);
                }
                return this;
            }

            /**
             * The index may range from 0 to getSeriesCount(); an index equal to the count appends.
             */
            public Builder addSeries(int index, LineChartSeriesProtos.LineChartSeries value) {
                RepeatedFieldBuilder<LineChartSeriesProtos.LineChartSeries, LineChartSeriesProtos.LineChartSeries.Builder, LineChartSeriesProtos.LineChartSeriesOrBuilder> repeatedFieldBuilder = this.seriesBuilder_;
                if (repeatedFieldBuilder == null) {
                    Objects.requireNonNull(value);
                    ensureSeriesIsMutable();
                    this.series_.add(index, value);
                    onChanged();
                } else {
                    repeatedFieldBuilder.addMessage(index, value);
                }
                return this;
            }

            public Builder addSeries(LineChartSeriesProtos.LineChartSeries.Builder builderForValue) {
                RepeatedFieldBuilder<LineChartSeriesProtos.LineChartSeries, LineChartSeriesProtos.LineChartSeries.Builder, LineChartSeriesProtos.LineChartSeriesOrBuilder> repeatedFieldBuilder = this.seriesBuilder_;
                if (repeatedFieldBuilder == null) {
                    ensureSeriesIsMutable();
                    this.series_.add(builderForValue.build());
                    onChanged();
                } else {
                    repeatedFieldBuilder.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addSeries(int index, LineChartSeriesProtos.LineChartSeries.Builder builderForValue) {
                RepeatedFieldBuilder<LineChartSeriesProtos.LineChartSeries, LineChartSeriesProtos.LineChartSeries.Builder, LineChartSeriesProtos.LineChartSeriesOrBuilder> repeatedFieldBuilder = this.seriesBuilder_;
                if (repeatedFieldBuilder == null) {
                    ensureSeriesIsMutable();
                    this.series_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    repeatedFieldBuilder.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * Makes the list owned first, then appends each element of values in iteration order.
             */
            public Builder addAllSeries(Iterable<? extends LineChartSeriesProtos.LineChartSeries> values) {
                RepeatedFieldBuilder<LineChartSeriesProtos.LineChartSeries, LineChartSeriesProtos.LineChartSeries.Builder, LineChartSeriesProtos.LineChartSeriesOrBuilder> repeatedFieldBuilder = this.seriesBuilder_;
                if (repeatedFieldBuilder == null) {
                    ensureSeriesIsMutable();
                    AbstractMessageLite.Builder.addAll(values, this.series_);
                    onChanged();
                } else {
                    repeatedFieldBuilder.addAllMessages(values);
                }
                return this;
            }

            /**
             * Replaces the list with the shared empty list instead of emptying it in place,
             * because the old list may be shared with a built message.
             */
            public Builder clearSeries() {
                RepeatedFieldBuilder<LineChartSeriesProtos.LineChartSeries, LineChartSeriesProtos.LineChartSeries.Builder, LineChartSeriesProtos.LineChartSeriesOrBuilder> repeatedFieldBuilder = this.seriesBuilder_;
                if (repeatedFieldBuilder == null) {
                    this.series_ = Collections.emptyList();
                    this.bitField0_ &= -2;
                    onChanged();
                } else {
                    repeatedFieldBuilder.clear();
                }
                return this;
            }

            /**
             * Later elements shift down by one; an index outside the list throws.
             */
            public Builder removeSeries(int index) {
                RepeatedFieldBuilder<LineChartSeriesProtos.LineChartSeries, LineChartSeriesProtos.LineChartSeries.Builder, LineChartSeriesProtos.LineChartSeriesOrBuilder> repeatedFieldBuilder = this.seriesBuilder_;
                if (repeatedFieldBuilder == null) {
                    ensureSeriesIsMutable();
                    this.series_.remove(index);
                    onChanged();
                } else {
                    repeatedFieldBuilder.remove(index);
                }
                return this;
            }

            /**
             * Forces builder form for this field; the returned nested builder edits the element at
             * index in place, and the change appears in the next build.
             */
            public LineChartSeriesProtos.LineChartSeries.Builder getSeriesBuilder(int index) {
                return (LineChartSeriesProtos.LineChartSeries.Builder) getSeriesFieldBuilder().getBuilder(index);
            }

            @Override
            public LineChartSeriesProtos.LineChartSeriesOrBuilder getSeriesOrBuilder(int index) {
                RepeatedFieldBuilder<LineChartSeriesProtos.LineChartSeries, LineChartSeriesProtos.LineChartSeries.Builder, LineChartSeriesProtos.LineChartSeriesOrBuilder> repeatedFieldBuilder = this.seriesBuilder_;
                if (repeatedFieldBuilder == null) {
                    return this.series_.get(index);
                }
                return (LineChartSeriesProtos.LineChartSeriesOrBuilder) repeatedFieldBuilder.getMessageOrBuilder(index);
            }

            @Override
            public List<? extends LineChartSeriesProtos.LineChartSeriesOrBuilder> getSeriesOrBuilderList() {
                RepeatedFieldBuilder<LineChartSeriesProtos.LineChartSeries, LineChartSeriesProtos.LineChartSeries.Builder, LineChartSeriesProtos.LineChartSeriesOrBuilder> repeatedFieldBuilder = this.seriesBuilder_;
                if (repeatedFieldBuilder != null) {
                    return repeatedFieldBuilder.getMessageOrBuilderList();
                }
                return Collections.unmodifiableList(this.series_);
            }

            /**
             * Appends a new element builder seeded from the LineChartSeries default instance and
             * returns it for editing.
             */
            public LineChartSeriesProtos.LineChartSeries.Builder addSeriesBuilder() {
                return (LineChartSeriesProtos.LineChartSeries.Builder) getSeriesFieldBuilder().addBuilder(LineChartSeriesProtos.LineChartSeries.getDefaultInstance());
            }

            public LineChartSeriesProtos.LineChartSeries.Builder addSeriesBuilder(int index) {
                return (LineChartSeriesProtos.LineChartSeries.Builder) getSeriesFieldBuilder().addBuilder(index, LineChartSeriesProtos.LineChartSeries.getDefaultInstance());
            }

            /**
             * Forces builder form and returns the element builders held by the field builder.
             */
            public List<LineChartSeriesProtos.LineChartSeries.Builder> getSeriesBuilderList() {
                return getSeriesFieldBuilder().getBuilderList();
            }

            /**
             * Switches the field to builder form once. The current list, and whether this builder
             * owns it (bit 1), go to the RepeatedFieldBuilder, which copies a list it does not own
             * before changing it. series_ is then set to null so no other path can read a stale
             * list. isClean tells the field builder whether changes must be reported to the
             * parent.
             */
            private RepeatedFieldBuilder<LineChartSeriesProtos.LineChartSeries, LineChartSeriesProtos.LineChartSeries.Builder, LineChartSeriesProtos.LineChartSeriesOrBuilder> getSeriesFieldBuilder() {
                if (this.seriesBuilder_ == null) {
                    this.seriesBuilder_ = new RepeatedFieldBuilder<>(this.series_, (this.bitField0_ & 1) == 1, getParentForChildren(), isClean());
                    this.series_ = null;
                }
                return this.seriesBuilder_;
            }

            /**
             * Same copy-on-write step as for series, using bit 2.
             */
            private void ensureCatAnimIsMutable() {
                if ((this.bitField0_ & 2) != 2) {
                    this.catAnim_ = new ArrayList(this.catAnim_);
                    this.bitField0_ |= 2;
                }
            }

            /**
             * The animation accessors mirror the series ones, with catAnimBuilder_ and bit 2 in
             * place of seriesBuilder_ and bit 1.
             */
            @Override
            public List<AnimationDataProtos.AnimationData> getCatAnimList() {
                RepeatedFieldBuilder<AnimationDataProtos.AnimationData, AnimationDataProtos.AnimationData.Builder, AnimationDataProtos.AnimationDataOrBuilder> repeatedFieldBuilder = this.catAnimBuilder_;
                if (repeatedFieldBuilder == null) {
                    return Collections.unmodifiableList(this.catAnim_);
                }
                return repeatedFieldBuilder.getMessageList();
            }

            @Override
            public int getCatAnimCount() {
                RepeatedFieldBuilder<AnimationDataProtos.AnimationData, AnimationDataProtos.AnimationData.Builder, AnimationDataProtos.AnimationDataOrBuilder> repeatedFieldBuilder = this.catAnimBuilder_;
                if (repeatedFieldBuilder == null) {
                    return this.catAnim_.size();
                }
                return repeatedFieldBuilder.getCount();
            }

            @Override
            public AnimationDataProtos.AnimationData getCatAnim(int index) {
                RepeatedFieldBuilder<AnimationDataProtos.AnimationData, AnimationDataProtos.AnimationData.Builder, AnimationDataProtos.AnimationDataOrBuilder> repeatedFieldBuilder = this.catAnimBuilder_;
                if (repeatedFieldBuilder == null) {
                    return this.catAnim_.get(index);
                }
                return (AnimationDataProtos.AnimationData) repeatedFieldBuilder.getMessage(index);
            }

            public Builder setCatAnim(int index, AnimationDataProtos.AnimationData value) {
                RepeatedFieldBuilder<AnimationDataProtos.AnimationData, AnimationDataProtos.AnimationData.Builder, AnimationDataProtos.AnimationDataOrBuilder> repeatedFieldBuilder = this.catAnimBuilder_;
                if (repeatedFieldBuilder == null) {
                    // Null is rejected before the list is copied or changed.
                    Objects.requireNonNull(value);
                    ensureCatAnimIsMutable();
                    this.catAnim_.set(index, value);
                    onChanged();
                } else {
                    repeatedFieldBuilder.setMessage(index, value);
                }
                return this;
            }

            /**
             * The nested builder is built at call time, so later edits to builderForValue are not
             * reflected here.
             */
            public Builder setCatAnim(int index, AnimationDataProtos.AnimationData.Builder builderForValue) {
                RepeatedFieldBuilder<AnimationDataProtos.AnimationData, AnimationDataProtos.AnimationData.Builder, AnimationDataProtos.AnimationDataOrBuilder> repeatedFieldBuilder = this.catAnimBuilder_;
                if (repeatedFieldBuilder == null) {
                    ensureCatAnimIsMutable();
                    this.catAnim_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    repeatedFieldBuilder.setMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addCatAnim(AnimationDataProtos.AnimationData value) {
                RepeatedFieldBuilder<AnimationDataProtos.AnimationData, AnimationDataProtos.AnimationData.Builder, AnimationDataProtos.AnimationDataOrBuilder> repeatedFieldBuilder = this.catAnimBuilder_;
                if (repeatedFieldBuilder == null) {
                    Objects.requireNonNull(value);
                    ensureCatAnimIsMutable();
                    this.catAnim_.add(value);
                    onChanged();
                } else {
                    repeatedFieldBuilder.addMessage(value);
                }
                return this;
            }

            public Builder addCatAnim(int index, AnimationDataProtos.AnimationData value) {
                RepeatedFieldBuilder<AnimationDataProtos.AnimationData, AnimationDataProtos.AnimationData.Builder, AnimationDataProtos.AnimationDataOrBuilder> repeatedFieldBuilder = this.catAnimBuilder_;
                if (repeatedFieldBuilder == null) {
                    Objects.requireNonNull(value);
                    ensureCatAnimIsMutable();
                    this.catAnim_.add(index, value);
                    onChanged();
                } else {
                    repeatedFieldBuilder.addMessage(index, value);
                }
                return this;
            }

            public Builder addCatAnim(AnimationDataProtos.AnimationData.Builder builderForValue) {
                RepeatedFieldBuilder<AnimationDataProtos.AnimationData, AnimationDataProtos.AnimationData.Builder, AnimationDataProtos.AnimationDataOrBuilder> repeatedFieldBuilder = this.catAnimBuilder_;
                if (repeatedFieldBuilder == null) {
                    ensureCatAnimIsMutable();
                    this.catAnim_.add(builderForValue.build());
                    onChanged();
                } else {
                    repeatedFieldBuilder.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addCatAnim(int index, AnimationDataProtos.AnimationData.Builder builderForValue) {
                RepeatedFieldBuilder<AnimationDataProtos.AnimationData, AnimationDataProtos.AnimationData.Builder, AnimationDataProtos.AnimationDataOrBuilder> repeatedFieldBuilder = this.catAnimBuilder_;
                if (repeatedFieldBuilder == null) {
                    ensureCatAnimIsMutable();
                    this.catAnim_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    repeatedFieldBuilder.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * Makes the list owned first, then appends each element of values in iteration order.
             */
            public Builder addAllCatAnim(Iterable<? extends AnimationDataProtos.AnimationData> values) {
                RepeatedFieldBuilder<AnimationDataProtos.AnimationData, AnimationDataProtos.AnimationData.Builder, AnimationDataProtos.AnimationDataOrBuilder> repeatedFieldBuilder = this.catAnimBuilder_;
                if (repeatedFieldBuilder == null) {
                    ensureCatAnimIsMutable();
                    AbstractMessageLite.Builder.addAll(values, this.catAnim_);
                    onChanged();
                } else {
                    repeatedFieldBuilder.addAllMessages(values);
                }
                return this;
            }

            /**
             * Swaps in the shared empty list rather than emptying a list that a built message may
             * still hold.
             */
            public Builder clearCatAnim() {
                RepeatedFieldBuilder<AnimationDataProtos.AnimationData, AnimationDataProtos.AnimationData.Builder, AnimationDataProtos.AnimationDataOrBuilder> repeatedFieldBuilder = this.catAnimBuilder_;
                if (repeatedFieldBuilder == null) {
                    this.catAnim_ = Collections.emptyList();
                    this.bitField0_ &= -3;
                    onChanged();
                } else {
                    repeatedFieldBuilder.clear();
                }
                return this;
            }

            /**
             * Later elements shift down by one; an index outside the list throws.
             */
            public Builder removeCatAnim(int index) {
                RepeatedFieldBuilder<AnimationDataProtos.AnimationData, AnimationDataProtos.AnimationData.Builder, AnimationDataProtos.AnimationDataOrBuilder> repeatedFieldBuilder = this.catAnimBuilder_;
                if (repeatedFieldBuilder == null) {
                    ensureCatAnimIsMutable();
                    this.catAnim_.remove(index);
                    onChanged();
                } else {
                    repeatedFieldBuilder.remove(index);
                }
                return this;
            }

            /**
             * Forces builder form; edits to the returned builder show up in the next build.
             */
            public AnimationDataProtos.AnimationData.Builder getCatAnimBuilder(int index) {
                return (AnimationDataProtos.AnimationData.Builder) getCatAnimFieldBuilder().getBuilder(index);
            }

            @Override
            public AnimationDataProtos.AnimationDataOrBuilder getCatAnimOrBuilder(int index) {
                RepeatedFieldBuilder<AnimationDataProtos.AnimationData, AnimationDataProtos.AnimationData.Builder, AnimationDataProtos.AnimationDataOrBuilder> repeatedFieldBuilder = this.catAnimBuilder_;
                if (repeatedFieldBuilder == null) {
                    return this.catAnim_.get(index);
                }
                return (AnimationDataProtos.AnimationDataOrBuilder) repeatedFieldBuilder.getMessageOrBuilder(index);
            }

            @Override
            public List<? extends AnimationDataProtos.AnimationDataOrBuilder> getCatAnimOrBuilderList() {
                RepeatedFieldBuilder<AnimationDataProtos.AnimationData, AnimationDataProtos.AnimationData.Builder, AnimationDataProtos.AnimationDataOrBuilder> repeatedFieldBuilder = this.catAnimBuilder_;
                if (repeatedFieldBuilder != null) {
                    return repeatedFieldBuilder.getMessageOrBuilderList();
                }
                return Collections.unmodifiableList(this.catAnim_);
            }

            /**
             * Appends a builder seeded from the AnimationData default instance and returns it for
             * editing.
             */
            public AnimationDataProtos.AnimationData.Builder addCatAnimBuilder() {
                return (AnimationDataProtos.AnimationData.Builder) getCatAnimFieldBuilder().addBuilder(AnimationDataProtos.AnimationData.getDefaultInstance());
            }

            public AnimationDataProtos.AnimationData.Builder addCatAnimBuilder(int index) {
                return (AnimationDataProtos.AnimationData.Builder) getCatAnimFieldBuilder().addBuilder(index, AnimationDataProtos.AnimationData.getDefaultInstance());
            }

            public List<AnimationDataProtos.AnimationData.Builder> getCatAnimBuilderList() {
                return getCatAnimFieldBuilder().getBuilderList();
            }

            /**
             * Switches the animation field to builder form once, passing ownership from bit 2 and
             * nulling catAnim_ so only the field builder holds the list.
             */
            private RepeatedFieldBuilder<AnimationDataProtos.AnimationData, AnimationDataProtos.AnimationData.Builder, AnimationDataProtos.AnimationDataOrBuilder> getCatAnimFieldBuilder() {
                if (this.catAnimBuilder_ == null) {
                    this.catAnimBuilder_ = new RepeatedFieldBuilder<>(this.catAnim_, (this.bitField0_ & 2) == 2, getParentForChildren(), isClean());
                    this.catAnim_ = null;
                }
                return this.catAnimBuilder_;
            }
        }

        /**
         * Starts from an empty builder and merges the prototype, so the builder adopts the
         * prototype's immutable lists and copies them only on the first change.
         */
        public static Builder newBuilder(ScatterChartDetails prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        /**
         * Each call returns a new builder; changes made through it never alter this message.
         */
        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }
    }
}
