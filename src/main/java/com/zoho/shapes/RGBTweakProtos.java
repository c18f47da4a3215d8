/*
 * Defines a Protocol Buffers message that carries three repeated lists of TweakProtos.Tweak
 * messages under field numbers 1, 2 and 3 (red, green, blue), plus its parser, serializer and
 * builder. The outer class builds the file descriptor once at class load, on top of the
 * TweakProtos descriptor, and derives the reflection accessor table from it. Bytes enter through
 * PARSER into a private constructor that fills the three lists and keeps unrecognised fields, and
 * writeTo emits them again in field-number order. A built RGBTweak is not changed afterwards. Its
 * Builder edits either plain lists guarded by copy-on-write ownership bits or, once asked for,
 * RepeatedFieldBuilder instances, and buildPartial hands those lists over to the new message.
 */
package com.zoho.shapes;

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
import com.zoho.common.TweakProtos;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Static holder for the file-level descriptor state; RGBTweak and its Builder read the descriptor
 * and the accessor table through these fields instead of keeping their own.
 */
public final class RGBTweakProtos {
    /**
     * Assigned only from the assigner callback while the static block runs; getDescriptor returns
     * whatever is stored here.
     */
    private static Descriptors.FileDescriptor descriptor;
    /**
     * Descriptor of the RGBTweak message type, shared by RGBTweak.getDescriptor,
     * Builder.getDescriptor and Builder.getDescriptorForType.
     */
    private static final Descriptors.Descriptor internal_static_com_zoho_shapes_RGBTweak_descriptor;
    /**
     * Reflection table that maps descriptor fields to accessor methods; it is created with names
     * only, and the methods are bound on the first internalGetFieldAccessorTable call.
     */
    private static GeneratedMessage.FieldAccessorTable internal_static_com_zoho_shapes_RGBTweak_fieldAccessorTable;

    static {
        final String[] descriptorData = new String[]{""};
        // The library calls this back with the finished FileDescriptor, which is how the static
        // descriptor field gets its value; returning null means no extension registry is applied
        // to it.
        final Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            @Override
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor fileDescriptor) {
                RGBTweakProtos.descriptor = fileDescriptor;
                return null;
            }
        };
        // Lists TweakProtos' descriptor as the sole dependency, so TweakProtos is initialised
        // first; the assigner runs inside this call, which is why getDescriptor() already returns
        // a value on the next statement.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{TweakProtos.getDescriptor()}, assigner);
        // Takes the first message type declared in the file as RGBTweak; the accessor table and
        // every getDescriptor method depend on this one lookup.
        internal_static_com_zoho_shapes_RGBTweak_descriptor = getDescriptor().getMessageTypes().get(0);
        // Accessor names are matched to the descriptor's fields by position, so "Red" pairs with
        // the first field (number 1), "Green" with the second and "Blue" with the third.
        String[] strArr = {"Red", "Green", "Blue"};
        internal_static_com_zoho_shapes_RGBTweak_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_com_zoho_shapes_RGBTweak_descriptor, strArr);
        // The returned value is discarded; the call only touches TweakProtos so its static
        // initialisation has run.
        TweakProtos.getDescriptor();
    }

    /**
     * Only static members are used, so the holder is never instantiated.
     */
    private RGBTweakProtos() {
    }

    /**
     * The body is empty, so the registry passed in is left unchanged.
     */
    public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {
    }

    /**
     * Returns the FileDescriptor that the assigner stored during this class's static
     * initialisation.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Immutable message with three repeated Tweak fields; because no method changes its lists
     * after construction, the serialized size and the initialization result can be cached in the
     * memoized fields.
     */
    public static final class RGBTweak extends GeneratedMessage implements RGBTweakOrBuilder {
        /**
         * On the wire each tag is the field number shifted left by three with wire type 2
         * (length-delimited) in the low bits: 1 gives 10, 2 gives 18, 3 gives 26, the values the
         * parsing constructor switches on.
         */
        public static final int BLUE_FIELD_NUMBER = 3;
        public static final int GREEN_FIELD_NUMBER = 2;
        public static final int RED_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0;
        /**
         * Entry point for every parseFrom and parseDelimitedFrom overload; parsePartialFrom builds
         * the message without checking nested required fields, and the library's parseFrom
         * variants run isInitialized afterwards and throw if it fails.
         */
        public static Parser<RGBTweak> PARSER = new AbstractParser<RGBTweak>() {
            @Override
            public RGBTweak parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new RGBTweak(input, extensionRegistry);
            }
        };
        /**
         * Shared empty instance, made by the boolean constructor, which leaves the lists null; the
         * static block after writeTo calls initFields on it, and static initialisers run in
         * textual order, so it is complete before class initialisation ends.
         */
        private static final RGBTweak defaultInstance = new RGBTweak(true);
        private List<TweakProtos.Tweak> blue_;
        private List<TweakProtos.Tweak> green_;
        /**
         * Three-state cache for isInitialized: -1 means not yet computed, 0 means false, 1 means
         * true.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * -1 means not yet computed; once set, it is reused by every later getSerializedSize and
         * writeTo call.
         */
        private int memoizedSerializedSize = -1;
        /**
         * Holds fields read from input whose numbers the parser does not recognise, so they
         * survive a parse-then-write round trip; they are written after the known fields.
         */
        private final UnknownFieldSet unknownFields;
        private List<TweakProtos.Tweak> red_;

        /**
         * Used by buildPartial: only the builder's unknown fields are copied here, and
         * buildPartial assigns the three lists right after this constructor returns.
         */
        private RGBTweak(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Used only for the default instance; it skips initFields, which the class's trailing
         * static block calls instead.
         */
        private RGBTweak(boolean z) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static RGBTweak getDefaultInstance() {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return RGBTweakProtos.internal_static_com_zoho_shapes_RGBTweak_descriptor;
        }

        /**
         * Starts all three lists as the immutable empty list, so fields absent from the input read
         * as empty rather than null, and parsing replaces a list only when its tag first appears.
         */
        private void initFields() {
            this.red_ = Collections.emptyList();
            this.green_ = Collections.emptyList();
            this.blue_ = Collections.emptyList();
        }

        /**
         * Fresh builder in plain-list mode with all three lists empty.
         */
        public static Builder newBuilder() {
            return Builder.create();
        }

        /**
         * Seeds the builder through mergeFrom, which shares the prototype's lists until the
         * builder first writes to one of them.
         */
        public static Builder newBuilder(RGBTweak prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        /**
         * Reads a varint length prefix first and then exactly that many bytes, so several messages
         * can be read one after another from the same stream.
         */
        public static RGBTweak parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static RGBTweak parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        /**
         * Every parseFrom overload delegates to PARSER and throws InvalidProtocolBufferException
         * on malformed bytes or when a nested Tweak fails its initialization check.
         */
        public static RGBTweak parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RGBTweak parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static RGBTweak parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static RGBTweak parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static RGBTweak parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static RGBTweak parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static RGBTweak parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RGBTweak parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Returns the element at index from the message's own list; an index outside
         * 0..getBlueCount()-1 throws IndexOutOfBoundsException.
         */
        @Override
        public TweakProtos.Tweak getBlue(int index) {
            return this.blue_.get(index);
        }

        @Override
        public int getBlueCount() {
            return this.blue_.size();
        }

        @Override
        public List<TweakProtos.Tweak> getBlueList() {
            // Returns the internal list itself without copying; parsing and buildPartial only ever
            // hand in lists that nothing writes to afterwards.
            return this.blue_;
        }

        @Override
        public TweakProtos.TweakOrBuilder getBlueOrBuilder(int index) {
            // In the built message every element is a finished Tweak, which also serves as its own
            // TweakOrBuilder view.
            return this.blue_.get(index);
        }

        @Override
        public List<? extends TweakProtos.TweakOrBuilder> getBlueOrBuilderList() {
            return this.blue_;
        }

        @Override
        public RGBTweak getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public TweakProtos.Tweak getGreen(int index) {
            // Same lookup as getBlue, over the list parsed from tag 18.
            return this.green_.get(index);
        }

        @Override
        public int getGreenCount() {
            return this.green_.size();
        }

        @Override
        public List<TweakProtos.Tweak> getGreenList() {
            return this.green_;
        }

        @Override
        public TweakProtos.TweakOrBuilder getGreenOrBuilder(int index) {
            return this.green_.get(index);
        }

        @Override
        public List<? extends TweakProtos.TweakOrBuilder> getGreenOrBuilderList() {
            return this.green_;
        }

        @Override
        public Parser<RGBTweak> getParserForType() {
            return PARSER;
        }

        @Override
        public TweakProtos.Tweak getRed(int index) {
            // Same lookup as getBlue, over the list parsed from tag 10.
            return this.red_.get(index);
        }

        @Override
        public int getRedCount() {
            return this.red_.size();
        }

        @Override
        public List<TweakProtos.Tweak> getRedList() {
            return this.red_;
        }

        @Override
        public TweakProtos.TweakOrBuilder getRedOrBuilder(int index) {
            return this.red_.get(index);
        }

        @Override
        public List<? extends TweakProtos.TweakOrBuilder> getRedOrBuilderList() {
            return this.red_;
        }

        /**
         * Sums, for each element of the three lists, the tag size plus the varint length prefix
         * plus the nested message size, then adds the unknown fields; for example, one red Tweak
         * of 5 bytes costs 1 + 1 + 5 = 7 bytes.
         */
        @Override
        public int getSerializedSize() {
            int serializedSize = this.memoizedSerializedSize;
            // A cached value is valid forever because the lists cannot change after construction.
            if (serializedSize != -1) {
                return serializedSize;
            }
            int size = 0;
            for (int i = 0; i < this.red_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(1, this.red_.get(i));
            }
            for (int i2 = 0; i2 < this.green_.size(); i2++) {
                size += CodedOutputStream.computeMessageSize(2, this.green_.get(i2));
            }
            for (int i3 = 0; i3 < this.blue_.size(); i3++) {
                size += CodedOutputStream.computeMessageSize(3, this.blue_.get(i3));
            }
            // Unknown fields are counted too, since writeTo emits them after the known fields.
            int size2 = size + getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = size2;
            return size2;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            // The first call binds accessor methods by reflection from the RGBTweak and Builder
            // classes; later calls reuse the bound table.
            return RGBTweakProtos.internal_static_com_zoho_shapes_RGBTweak_fieldAccessorTable.ensureFieldAccessorsInitialized(RGBTweak.class, Builder.class);
        }

        /**
         * True only when every nested Tweak in all three lists reports itself initialised; the
         * first failing element stops the scan, and the result is stored in memoizedIsInitialized
         * either way.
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
            // For example, with red holding two Tweaks where the second fails its own check, the
            // loop returns false at i = 1 and never inspects green or blue.
            for (int i = 0; i < getRedCount(); i++) {
                if (!getRed(i).isInitialized()) {
                    this.memoizedIsInitialized = (byte) 0;
                    return false;
                }
            }
            for (int i2 = 0; i2 < getGreenCount(); i2++) {
                if (!getGreen(i2).isInitialized()) {
                    this.memoizedIsInitialized = (byte) 0;
                    return false;
                }
            }
            for (int i3 = 0; i3 < getBlueCount(); i3++) {
                if (!getBlue(i3).isInitialized()) {
                    this.memoizedIsInitialized = (byte) 0;
                    return false;
                }
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        @Override
        public Builder newBuilderForType() {
            // Returns a fresh, empty builder; nothing is copied from this message.
            return newBuilder();
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        @Override
        public Builder toBuilder() {
            // Starts a builder holding this message's contents, through newBuilder(prototype).
            return newBuilder(this);
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            // Java serialization goes through the object the superclass substitutes.
            return super.writeReplace();
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Called for its side effect: it fills the memoized size of this message and, through
            // computeMessageSize, of each nested Tweak, which writeMessage then reuses for the
            // length prefixes.
            getSerializedSize();
            // Output order is all red elements, then all green, then all blue, so interleaved
            // input is regrouped by field on a round trip while order within each list is kept.
            for (int i = 0; i < this.red_.size(); i++) {
                output.writeMessage(1, this.red_.get(i));
            }
            for (int i2 = 0; i2 < this.green_.size(); i2++) {
                output.writeMessage(2, this.green_.get(i2));
            }
            for (int i3 = 0; i3 < this.blue_.size(); i3++) {
                output.writeMessage(3, this.blue_.get(i3));
            }
            // Unknown fields go last, matching the order getSerializedSize counted them in.
            getUnknownFields().writeTo(output);
        }

        static {
            // Runs after defaultInstance has been constructed, filling its lists with empty lists
            // so its getters do not hit null.
            defaultInstance.initFields();
        }

        /**
         * Reads tags until the end of input, adding one Tweak to the matching list per occurrence;
         * anything else is stored as an unknown field.
         */
        private RGBTweak(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            // Bit 0, 1 or 2 records that red, green or blue has been given its own ArrayList
            // during this parse; the finally block uses the same bits to wrap exactly those lists.
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields2 = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    // Tag 0 marks the end of the input.
                    if (tag != 0) {
                        if (tag == 10) {
                            // The first occurrence of a field swaps the shared empty list for a
                            // fresh ArrayList; later occurrences append to it.
                            if ((mutable_bitField0_ & 1) != 1) {
                                this.red_ = new ArrayList<>();
                                mutable_bitField0_ |= 1;
                            }
                            // readMessage reads the length prefix and parses that many bytes as
                            // one nested Tweak with the same extension registry.
                            this.red_.add(input.readMessage(TweakProtos.Tweak.PARSER, extensionRegistry));
                        } else if (tag == 18) {
                            if ((mutable_bitField0_ & 2) != 2) {
                                this.green_ = new ArrayList<>();
                                mutable_bitField0_ |= 2;
                            }
                            this.green_.add(input.readMessage(TweakProtos.Tweak.PARSER, extensionRegistry));
                        } else if (tag != 26) {
                            if (!parseUnknownField(input, unknownFields2, extensionRegistry, tag)) {
                                done = true;
                            }
                        } else {
                            if ((mutable_bitField0_ & 4) != 4) {
                                this.blue_ = new ArrayList<>();
                                mutable_bitField0_ |= 4;
                            }
                            this.blue_.add(input.readMessage(TweakProtos.Tweak.PARSER, extensionRegistry));
                        }
                    } else {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message to the exception so callers such as
                // Builder.mergeFrom can keep what was read.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e2) {
                // Other I/O failures are rethrown as InvalidProtocolBufferException with the same
                // message text, again carrying the partial message.
                throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure, so even a partial message handed out through an
                // exception holds unmodifiable lists.
                if ((mutable_bitField0_ & 1) == 1) {
                    this.red_ = Collections.unmodifiableList(this.red_);
                }
                if ((mutable_bitField0_ & 2) == 2) {
                    this.green_ = Collections.unmodifiableList(this.green_);
                }
                if ((mutable_bitField0_ & 4) == 4) {
                    this.blue_ = Collections.unmodifiableList(this.blue_);
                }
                // Unknown fields collected so far are frozen into the message whether or not
                // parsing finished.
                this.unknownFields = unknownFields2.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * Mutable builder for RGBTweak. Each repeated field lives either in a plain list (red_,
         * green_, blue_) or, after a nested-builder accessor is first used, in a
         * RepeatedFieldBuilder, and every accessor checks which mode is active; buildPartial
         * converts the current state into a message.
         */
        public static final class Builder extends GeneratedMessage.Builder<Builder> implements RGBTweakOrBuilder {
            /**
             * Bit 0, 1 or 2 set means red_, green_ or blue_ is an ArrayList owned by this builder
             * and can be written in place; clear means the list may be shared or immutable and
             * must be copied before writing.
             */
            private int bitField0_;
            /**
             * Null while the field is in plain-list mode; once created, the matching list field is
             * null and every access goes through this builder.
             */
            private RepeatedFieldBuilder<TweakProtos.Tweak, TweakProtos.Tweak.Builder, TweakProtos.TweakOrBuilder> blueBuilder_;
            private RepeatedFieldBuilder<TweakProtos.Tweak, TweakProtos.Tweak.Builder, TweakProtos.TweakOrBuilder> greenBuilder_;
            private RepeatedFieldBuilder<TweakProtos.Tweak, TweakProtos.Tweak.Builder, TweakProtos.TweakOrBuilder> redBuilder_;
            /**
             * Starts as the shared immutable empty list with its ownership bit clear, so the first
             * write copies it into an ArrayList.
             */
            private List<TweakProtos.Tweak> red_ = Collections.emptyList();
            private List<TweakProtos.Tweak> green_ = Collections.emptyList();
            private List<TweakProtos.Tweak> blue_ = Collections.emptyList();

            public static final Descriptors.Descriptor getDescriptor() {
                return RGBTweakProtos.internal_static_com_zoho_shapes_RGBTweak_descriptor;
            }

            private static Builder create() {
                return new Builder();
            }

            private Builder() {
                // Normally the builder starts in plain-list mode; this call switches it only when
                // the library flag is set.
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                // The parent receives change notifications from this builder while it is being
                // edited as a nested field.
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * When the library's alwaysUseFieldBuilders flag is set, all three fields go straight
             * into RepeatedFieldBuilder mode at construction.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                    getRedFieldBuilder();
                    getGreenFieldBuilder();
                    getBlueFieldBuilder();
                }
            }

            @Override
            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return RGBTweakProtos.internal_static_com_zoho_shapes_RGBTweak_fieldAccessorTable.ensureFieldAccessorsInitialized(RGBTweak.class, Builder.class);
            }

            @Override
            public Builder clear() {
                // The superclass clears this builder's unknown fields; the three repeated fields
                // are reset below.
                super.clear();
                RepeatedFieldBuilder<TweakProtos.Tweak, TweakProtos.Tweak.Builder, TweakProtos.TweakOrBuilder> fieldBuilder = this.redBuilder_;
                if (fieldBuilder == null) {
                    this.red_ = Collections.emptyList();
                    // -2 is every bit except bit 0, so for example a bitField0_ of 7 becomes 6,
                    // dropping only red's ownership along with its list.
                    this.bitField0_ &= -2;
                } else {
                    // In field-builder mode the builder is emptied but kept, so the field stays in
                    // that mode.
                    fieldBuilder.clear();
                }
                RepeatedFieldBuilder<TweakProtos.Tweak, TweakProtos.Tweak.Builder, TweakProtos.TweakOrBuilder> fieldBuilder2 = this.greenBuilder_;
                if (fieldBuilder2 == null) {
                    this.green_ = Collections.emptyList();
                    this.bitField0_ &= -3;
                } else {
                    fieldBuilder2.clear();
                }
                RepeatedFieldBuilder<TweakProtos.Tweak, TweakProtos.Tweak.Builder, TweakProtos.TweakOrBuilder> fieldBuilder3 = this.blueBuilder_;
                if (fieldBuilder3 == null) {
                    this.blue_ = Collections.emptyList();
                    this.bitField0_ &= -5;
                } else {
                    fieldBuilder3.clear();
                }
                return this;
            }

            @Override
            public Builder clone() {
                // buildPartial freezes this builder's lists as a side effect, so both this builder
                // and the clone share them until either one writes and copies.
                return create().mergeFrom(buildPartial());
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return RGBTweakProtos.internal_static_com_zoho_shapes_RGBTweak_descriptor;
            }

            public RGBTweak getDefaultInstanceForType() {
                return RGBTweak.getDefaultInstance();
            }

            /**
             * Same as buildPartial, but throws UninitializedMessageException when any nested Tweak
             * fails its initialization check.
             */
            public RGBTweak build() {
                RGBTweak result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }

            @Override
            public RGBTweak buildPartial() {
                RGBTweak result = new RGBTweak(this);
                int from_bitField0_ = this.bitField0_;
                RepeatedFieldBuilder<TweakProtos.Tweak, TweakProtos.Tweak.Builder, TweakProtos.TweakOrBuilder> fieldBuilder = this.redBuilder_;
                if (fieldBuilder == null) {
                    if ((from_bitField0_ & 1) == 1) {
                        this.red_ = Collections.unmodifiableList(this.red_);
                        this.bitField0_ &= -2;
                    }
                    result.red_ = this.red_;
                } else {
                    // In field-builder mode the RepeatedFieldBuilder produces the list for the
                    // message.
                    result.red_ = fieldBuilder.build();
                }
                RepeatedFieldBuilder<TweakProtos.Tweak, TweakProtos.Tweak.Builder, TweakProtos.TweakOrBuilder> fieldBuilder2 = this.greenBuilder_;
                if (fieldBuilder2 == null) {
                    if ((this.bitField0_ & 2) == 2) {
                        this.green_ = Collections.unmodifiableList(this.green_);
                        this.bitField0_ &= -3;
                    }
                    result.green_ = this.green_;
                } else {
                    result.green_ = fieldBuilder2.build();
                }
                RepeatedFieldBuilder<TweakProtos.Tweak, TweakProtos.Tweak.Builder, TweakProtos.TweakOrBuilder> fieldBuilder3 = this.blueBuilder_;
                if (fieldBuilder3 == null) {
                    if ((this.bitField0_ & 4) == 4) {
                        this.blue_ = Collections.unmodifiableList(this.blue_);
                        this.bitField0_ &= -5;
                    }
                    result.blue_ = this.blue_;
                } else {
                    result.blue_ = fieldBuilder3.build();
                }
                // Marks the builder clean so that a later change notifies any parent builder
                // again.
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                // Messages of this exact type take the field-by-field path; any other Message goes
                // through the superclass's descriptor-based merge.
                if (other instanceof RGBTweak) {
                    return mergeFrom((RGBTweak) other);
                }
                super.mergeFrom(other);
                return this;
            }

            /**
             * Appends the other message's three lists to this builder's and merges its unknown
             * fields; repeated fields are concatenated, not replaced.
             */
            public Builder mergeFrom(RGBTweak other) {
                // An identity check; an equal but distinct empty message still runs the branches
                // below and adds nothing.
                if (other == RGBTweak.getDefaultInstance()) {
                    return this;
                }
                if (this.redBuilder_ == null) {
                    if (!other.red_.isEmpty()) {
                        // When this builder's list is empty, the other message's unmodifiable list
                        // is shared instead of copied, and the ownership bit is cleared so any
                        // later write copies first.
                        if (this.red_.isEmpty()) {
                            this.red_ = other.red_;
                            this.bitField0_ &= -2;
                        } else {
                            // Otherwise the builder takes ownership, copying if needed, and
                            // appends every element of the other list.
                            ensureRedIsMutable();
                            this.red_.addAll(other.red_);
                        }
                        onChanged();
                    }
                } else if (!other.red_.isEmpty()) {
                    // An empty field builder is disposed and the other list is adopted directly,
                    // going back to plain-list mode unless the library flag forces a new field
                    // builder.
                    if (this.redBuilder_.isEmpty()) {
                        this.redBuilder_.dispose();
                        this.redBuilder_ = null;
                        this.red_ = other.red_;
                        this.bitField0_ &= -2;
                        this.redBuilder_ = GeneratedMessage.alwaysUseFieldBuilders ? getRedFieldBuilder() : null;
                    } else {
                        // A non-empty field builder keeps its entries and appends the other
                        // message's elements after them.
                        this.redBuilder_.addAllMessages(other.red_);
                    }
                }
                if (this.greenBuilder_ == null) {
                    if (!other.green_.isEmpty()) {
                        if (this.green_.isEmpty()) {
                            this.green_ = other.green_;
                            this.bitField0_ &= -3;
                        } else {
                            ensureGreenIsMutable();
                            this.green_.addAll(other.green_);
                        }
                        onChanged();
                    }
                } else if (!other.green_.isEmpty()) {
                    if (this.greenBuilder_.isEmpty()) {
                        this.greenBuilder_.dispose();
                        this.greenBuilder_ = null;
                        this.green_ = other.green_;
                        this.bitField0_ &= -3;
                        this.greenBuilder_ = GeneratedMessage.alwaysUseFieldBuilders ? getGreenFieldBuilder() : null;
                    } else {
                        this.greenBuilder_.addAllMessages(other.green_);
                    }
                }
                if (this.blueBuilder_ == null) {
                    if (!other.blue_.isEmpty()) {
                        if (this.blue_.isEmpty()) {
                            this.blue_ = other.blue_;
                            this.bitField0_ &= -5;
                        } else {
                            ensureBlueIsMutable();
                            this.blue_.addAll(other.blue_);
                        }
                        onChanged();
                    }
                } else if (!other.blue_.isEmpty()) {
                    if (this.blueBuilder_.isEmpty()) {
                        this.blueBuilder_.dispose();
                        this.blueBuilder_ = null;
                        this.blue_ = other.blue_;
                        this.bitField0_ &= -5;
                        this.blueBuilder_ = GeneratedMessage.alwaysUseFieldBuilders ? getBlueFieldBuilder() : null;
                    } else {
                        this.blueBuilder_.addAllMessages(other.blue_);
                    }
                }
                // Unknown fields from the other message are merged into this builder's set.
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                for (int i = 0; i < getRedCount(); i++) {
                    if (!getRed(i).isInitialized()) {
                        return false;
                    }
                }
                for (int i2 = 0; i2 < getGreenCount(); i2++) {
                    if (!getGreen(i2).isInitialized()) {
                        return false;
                    }
                }
                for (int i3 = 0; i3 < getBlueCount(); i3++) {
                    if (!getBlue(i3).isInitialized()) {
                        return false;
                    }
                }
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                RGBTweak parsedMessage = null;
                RGBTweak result;
                try {
                    try {
                        result = RGBTweak.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        // Keeps the partial message carried by the exception so it can be merged
                        // below before the exception propagates.
                        parsedMessage = (RGBTweak) e.getUnfinishedMessage();
                        throw e;
                    }
                } catch (Throwable th) {
                    // Keep whatever was read before the failure.
                    if (parsedMessage != null) {
                        // Whatever was parsed before the failure is merged into the builder, then
                        // the original exception is rethrown unchanged.
                        mergeFrom(parsedMessage);
                    }
                    throw th;
                }
                if (result != null) {
                    mergeFrom(result);
                }
                return this;
            }

            /**
             * Copy-on-write step: if the list is not owned, for example shared from a merge or
             * frozen by buildPartial, it is copied into a new ArrayList and bit 0 is set, so later
             * writes cannot reach a built message.
             */
            private void ensureRedIsMutable() {
                if ((this.bitField0_ & 1) != 1) {
                    this.red_ = new ArrayList<>(this.red_);
                    this.bitField0_ |= 1;
                }
            }

            @Override
            public List<TweakProtos.Tweak> getRedList() {
                RepeatedFieldBuilder<TweakProtos.Tweak, TweakProtos.Tweak.Builder, TweakProtos.TweakOrBuilder> fieldBuilder = this.redBuilder_;
                if (fieldBuilder == null) {
                    return Collections.unmodifiableList(this.red_);
                }
                return fieldBuilder.getMessageList();
            }

            @Override
            public int getRedCount() {
                RepeatedFieldBuilder<TweakProtos.Tweak, TweakProtos.Tweak.Builder, TweakProtos.TweakOrBuilder> fieldBuilder = this.redBuilder_;
                if (fieldBuilder == null) {
                    return this.red_.size();
                }
                return fieldBuilder.getCount();
            }

            @Override
            public TweakProtos.Tweak getRed(int index) {
                RepeatedFieldBuilder<TweakProtos.Tweak, TweakProtos.Tweak.Builder, TweakProtos.TweakOrBuilder> fieldBuilder = this.redBuilder_;
                if (fieldBuilder == null) {
                    return this.red_.get(index);
                }
                return fieldBuilder.getMessage(index);
            }

            /**
             * Replaces the element at index, which must be within 0..getRedCount()-1; a null value
             * is rejected in list mode by requireNonNull before the list is copied.
             */
            public Builder setRed(int index, TweakProtos.Tweak value) {
                RepeatedFieldBuilder<TweakProtos.Tweak, TweakProtos.Tweak.Builder, TweakProtos.TweakOrBuilder> fieldBuilder = this.redBuilder_;
                if (fieldBuilder == null) {
                    Objects.requireNonNull(value);
                    ensureRedIsMutable();
                    this.red_.set(index, value);
                    onChanged();
                } else {
                    fieldBuilder.setMessage(index, value);
                }
                return this;
            }

            /**
             * The nested builder is built at call time, so later edits to builderForValue do not
             * reach the stored element.
             */
            public Builder setRed(int index, TweakProtos.Tweak.Builder builderForValue) {
                RepeatedFieldBuilder<TweakProtos.Tweak, TweakProtos.Tweak.Builder, TweakProtos.TweakOrBuilder> fieldBuilder = this.redBuilder_;
                if (fieldBuilder == null) {
                    ensureRedIsMutable();
                    this.red_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    fieldBuilder.setMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * Appends one Tweak at the end; in list mode the list is copied first if it is not
             * owned, and onChanged notifies any parent.
             */
            public Builder addRed(TweakProtos.Tweak value) {
                RepeatedFieldBuilder<TweakProtos.Tweak, TweakProtos.Tweak.Builder, TweakProtos.TweakOrBuilder> fieldBuilder = this.redBuilder_;
                if (fieldBuilder == null) {
                    Objects.requireNonNull(value);
                    ensureRedIsMutable();
                    this.red_.add(value);
                    onChanged();
                } else {
                    fieldBuilder.addMessage(value);
                }
                return this;
            }

            /**
             * Inserts at index, shifting later elements right; index may range from 0 up to
             * getRedCount().
             */
            public Builder addRed(int index, TweakProtos.Tweak value) {
                RepeatedFieldBuilder<TweakProtos.Tweak, TweakProtos.Tweak.Builder, TweakProtos.TweakOrBuilder> fieldBuilder = this.redBuilder_;
                if (fieldBuilder == null) {
                    Objects.requireNonNull(value);
                    ensureRedIsMutable();
                    this.red_.add(index, value);
                    onChanged();
                } else {
                    fieldBuilder.addMessage(index, value);
                }
                return this;
            }

            public Builder addRed(TweakProtos.Tweak.Builder builderForValue) {
                RepeatedFieldBuilder<TweakProtos.Tweak, TweakProtos.Tweak.Builder, TweakProtos.TweakOrBuilder> fieldBuilder = this.redBuilder_;
                if (fieldBuilder == null) {
                    ensureRedIsMutable();
                    this.red_.add(builderForValue.build());
                    onChanged();
                } else {
                    fieldBuilder.addMessage(builderForValue.build());
                }
                return this;
            }

            /**
             * Inserts the built result of builderForValue at index, with the same range as the
             * value overload.
             */
            public Builder addRed(int index, TweakProtos.Tweak.Builder builderForValue) {
                RepeatedFieldBuilder<TweakProtos.Tweak, TweakProtos.Tweak.Builder, TweakProtos.TweakOrBuilder> fieldBuilder = this.redBuilder_;
                if (fieldBuilder == null) {
                    ensureRedIsMutable();
                    this.red_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    fieldBuilder.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * Appends every element of values in iteration order after ensuring the list is owned.
             */
            public Builder addAllRed(Iterable<? extends TweakProtos.Tweak> values) {
                RepeatedFieldBuilder<TweakProtos.Tweak, TweakProtos.Tweak.Builder, TweakProtos.TweakOrBuilder> fieldBuilder = this.redBuilder_;
                if (fieldBuilder == null) {
                    ensureRedIsMutable();
                    AbstractMessageLite.Builder.addAll(values, this.red_);
                    onChanged();
                } else {
                    fieldBuilder.addAllMessages(values);
                }
                return this;
            }

            /**
             * In list mode the field goes back to the shared empty list with its ownership bit
             * cleared; in field-builder mode the field builder is emptied and the field stays in
             * that mode.
             */
            public Builder clearRed() {
                RepeatedFieldBuilder<TweakProtos.Tweak, TweakProtos.Tweak.Builder, TweakProtos.TweakOrBuilder> fieldBuilder = this.redBuilder_;
                if (fieldBuilder == null) {
                    this.red_ = Collections.emptyList();
                    this.bitField0_ &= -2;
                    onChanged();
                } else {
                    fieldBuilder.clear();
                }
                return this;
            }

            /**
             * Removes the element at index, shifting later ones left, and copies an unowned list
             * first.
             */
            public Builder removeRed(int index) {
                RepeatedFieldBuilder<TweakProtos.Tweak, TweakProtos.Tweak.Builder, TweakProtos.TweakOrBuilder> fieldBuilder = this.redBuilder_;
                if (fieldBuilder == null) {
                    ensureRedIsMutable();
                    this.red_.remove(index);
                    onChanged();
                } else {
                    fieldBuilder.remove(index);
                }
                return this;
            }

            /**
             * Moves the field into field-builder mode for good and returns a live builder for the
             * element at index, whose edits show up in the next build.
             */
            public TweakProtos.Tweak.Builder getRedBuilder(int index) {
                return (TweakProtos.Tweak.Builder) getRedFieldBuilder().getBuilder(index);
            }

            @Override
            public TweakProtos.TweakOrBuilder getRedOrBuilder(int index) {
                RepeatedFieldBuilder<TweakProtos.Tweak, TweakProtos.Tweak.Builder, TweakProtos.TweakOrBuilder> fieldBuilder = this.redBuilder_;
                if (fieldBuilder == null) {
                    return this.red_.get(index);
                }
                return fieldBuilder.getMessageOrBuilder(index);
            }

            @Override
            public List<? extends TweakProtos.TweakOrBuilder> getRedOrBuilderList() {
                RepeatedFieldBuilder<TweakProtos.Tweak, TweakProtos.Tweak.Builder, TweakProtos.TweakOrBuilder> fieldBuilder = this.redBuilder_;
                if (fieldBuilder != null) {
                    return fieldBuilder.getMessageOrBuilderList();
                }
                return Collections.unmodifiableList(this.red_);
            }

            /**
             * Appends a new nested builder seeded from Tweak's default instance and moves the
             * field into field-builder mode.
             */
            public TweakProtos.Tweak.Builder addRedBuilder() {
                return (TweakProtos.Tweak.Builder) getRedFieldBuilder().addBuilder(TweakProtos.Tweak.getDefaultInstance());
            }

            /**
             * Like addRedBuilder(), but inserts the new nested builder at index.
             */
            public TweakProtos.Tweak.Builder addRedBuilder(int index) {
                return (TweakProtos.Tweak.Builder) getRedFieldBuilder().addBuilder(index, TweakProtos.Tweak.getDefaultInstance());
            }

            /**
             * Returns the nested builders of all elements, moving the field into field-builder
             * mode.
             */
            public List<TweakProtos.Tweak.Builder> getRedBuilderList() {
                return getRedFieldBuilder().getBuilderList();
            }

            /**
             * Switches the field to RepeatedFieldBuilder mode on first use; the current list is
             * handed over together with whether this builder owns it, the parent for change
             * notifications and the current clean state.
             */
            private RepeatedFieldBuilder<TweakProtos.Tweak, TweakProtos.Tweak.Builder, TweakProtos.TweakOrBuilder> getRedFieldBuilder() {
                if (this.redBuilder_ == null) {
                    this.redBuilder_ = new RepeatedFieldBuilder<>(this.red_, (this.bitField0_ & 1) == 1, getParentForChildren(), isClean());
                    // The list field is dropped so that only the field builder holds the elements
                    // from now on.
                    this.red_ = null;
                }
                return this.redBuilder_;
            }

            /**
             * Copy-on-write for green, tracked by bit 1 (mask 2); the clearing mask elsewhere is
             * -3.
             */
            private void ensureGreenIsMutable() {
                if ((this.bitField0_ & 2) != 2) {
                    this.green_ = new ArrayList<>(this.green_);
                    this.bitField0_ |= 2;
                }
            }

            @Override
            public List<TweakProtos.Tweak> getGreenList() {
                RepeatedFieldBuilder<TweakProtos.Tweak, TweakProtos.Tweak.Builder, TweakProtos.TweakOrBuilder> fieldBuilder = this.greenBuilder_;
                if (fieldBuilder == null) {
                    return Collections.unmodifiableList(this.green_);
                }
                return fieldBuilder.getMessageList();
            }

            @Override
            public int getGreenCount() {
                RepeatedFieldBuilder<TweakProtos.Tweak, TweakProtos.Tweak.Builder, TweakProtos.TweakOrBuilder> fieldBuilder = this.greenBuilder_;
                if (fieldBuilder == null) {
                    return this.green_.size();
                }
                return fieldBuilder.getCount();
            }

            @Override
            public TweakProtos.Tweak getGreen(int index) {
                RepeatedFieldBuilder<TweakProtos.Tweak, TweakProtos.Tweak.Builder, TweakProtos.TweakOrBuilder> fieldBuilder = this.greenBuilder_;
                if (fieldBuilder == null) {
                    return this.green_.get(index);
                }
                return fieldBuilder.getMessage(index);
            }

            /**
             * Replaces the green element at index; the value must be non-null in list mode and
             * index must already exist.
             */
            public Builder setGreen(int index, TweakProtos.Tweak value) {
                RepeatedFieldBuilder<TweakProtos.Tweak, TweakProtos.Tweak.Builder, TweakProtos.TweakOrBuilder> fieldBuilder = this.greenBuilder_;
                if (fieldBuilder == null) {
                    Objects.requireNonNull(value);
                    ensureGreenIsMutable();
                    this.green_.set(index, value);
                    onChanged();
                } else {
                    fieldBuilder.setMessage(index, value);
                }
                return this;
            }

            /**
             * Builds builderForValue now and stores the result at index.
             */
            public Builder setGreen(int index, TweakProtos.Tweak.Builder builderForValue) {
                RepeatedFieldBuilder<TweakProtos.Tweak, TweakProtos.Tweak.Builder, TweakProtos.TweakOrBuilder> fieldBuilder = this.greenBuilder_;
                if (fieldBuilder == null) {
                    ensureGreenIsMutable();
                    this.green_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    fieldBuilder.setMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * Appends one green Tweak, copying an unowned list first.
             */
            public Builder addGreen(TweakProtos.Tweak value) {
                RepeatedFieldBuilder<TweakProtos.Tweak, TweakProtos.Tweak.Builder, TweakProtos.TweakOrBuilder> fieldBuilder = this.greenBuilder_;
                if (fieldBuilder == null) {
                    Objects.requireNonNull(value);
                    ensureGreenIsMutable();
                    this.green_.add(value);
                    onChanged();
                } else {
                    fieldBuilder.addMessage(value);
                }
                return this;
            }

            /**
             * Inserts a green Tweak at index, from 0 up to getGreenCount().
             */
            public Builder addGreen(int index, TweakProtos.Tweak value) {
                RepeatedFieldBuilder<TweakProtos.Tweak, TweakProtos.Tweak.Builder, TweakProtos.TweakOrBuilder> fieldBuilder = this.greenBuilder_;
                if (fieldBuilder == null) {
                    Objects.requireNonNull(value);
                    ensureGreenIsMutable();
                    this.green_.add(index, value);
                    onChanged();
                } else {
                    fieldBuilder.addMessage(index, value);
                }
                return this;
            }

            /**
             * Appends the built result of builderForValue to green.
             */
            public Builder addGreen(TweakProtos.Tweak.Builder builderForValue) {
                RepeatedFieldBuilder<TweakProtos.Tweak, TweakProtos.Tweak.Builder, TweakProtos.TweakOrBuilder> fieldBuilder = this.greenBuilder_;
                if (fieldBuilder == null) {
                    ensureGreenIsMutable();
                    this.green_.add(builderForValue.build());
                    onChanged();
                } else {
                    fieldBuilder.addMessage(builderForValue.build());
                }
                return this;
            }

            /**
             * Inserts the built result of builderForValue into green at index.
             */
            public Builder addGreen(int index, TweakProtos.Tweak.Builder builderForValue) {
                RepeatedFieldBuilder<TweakProtos.Tweak, TweakProtos.Tweak.Builder, TweakProtos.TweakOrBuilder> fieldBuilder = this.greenBuilder_;
                if (fieldBuilder == null) {
                    ensureGreenIsMutable();
                    this.green_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    fieldBuilder.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * Appends all of values to green in iteration order.
             */
            public Builder addAllGreen(Iterable<? extends TweakProtos.Tweak> values) {
                RepeatedFieldBuilder<TweakProtos.Tweak, TweakProtos.Tweak.Builder, TweakProtos.TweakOrBuilder> fieldBuilder = this.greenBuilder_;
                if (fieldBuilder == null) {
                    ensureGreenIsMutable();
                    AbstractMessageLite.Builder.addAll(values, this.green_);
                    onChanged();
                } else {
                    fieldBuilder.addAllMessages(values);
                }
                return this;
            }

            /**
             * Resets green to the shared empty list and clears bit 1, or empties the field builder
             * if one is active.
             */
            public Builder clearGreen() {
                RepeatedFieldBuilder<TweakProtos.Tweak, TweakProtos.Tweak.Builder, TweakProtos.TweakOrBuilder> fieldBuilder = this.greenBuilder_;
                if (fieldBuilder == null) {
                    this.green_ = Collections.emptyList();
                    this.bitField0_ &= -3;
                    onChanged();
                } else {
                    fieldBuilder.clear();
                }
                return this;
            }

            /**
             * Removes the green element at index.
             */
            public Builder removeGreen(int index) {
                RepeatedFieldBuilder<TweakProtos.Tweak, TweakProtos.Tweak.Builder, TweakProtos.TweakOrBuilder> fieldBuilder = this.greenBuilder_;
                if (fieldBuilder == null) {
                    ensureGreenIsMutable();
                    this.green_.remove(index);
                    onChanged();
                } else {
                    fieldBuilder.remove(index);
                }
                return this;
            }

            /**
             * Switches green to field-builder mode and returns the live nested builder at index.
             */
            public TweakProtos.Tweak.Builder getGreenBuilder(int index) {
                return (TweakProtos.Tweak.Builder) getGreenFieldBuilder().getBuilder(index);
            }

            @Override
            public TweakProtos.TweakOrBuilder getGreenOrBuilder(int index) {
                RepeatedFieldBuilder<TweakProtos.Tweak, TweakProtos.Tweak.Builder, TweakProtos.TweakOrBuilder> fieldBuilder = this.greenBuilder_;
                if (fieldBuilder == null) {
                    return this.green_.get(index);
                }
                return fieldBuilder.getMessageOrBuilder(index);
            }

            @Override
            public List<? extends TweakProtos.TweakOrBuilder> getGreenOrBuilderList() {
                RepeatedFieldBuilder<TweakProtos.Tweak, TweakProtos.Tweak.Builder, TweakProtos.TweakOrBuilder> fieldBuilder = this.greenBuilder_;
                if (fieldBuilder != null) {
                    return fieldBuilder.getMessageOrBuilderList();
                }
                return Collections.unmodifiableList(this.green_);
            }

            /**
             * Appends a default-seeded nested builder to green.
             */
            public TweakProtos.Tweak.Builder addGreenBuilder() {
                return (TweakProtos.Tweak.Builder) getGreenFieldBuilder().addBuilder(TweakProtos.Tweak.getDefaultInstance());
            }

            public TweakProtos.Tweak.Builder addGreenBuilder(int index) {
                return (TweakProtos.Tweak.Builder) getGreenFieldBuilder().addBuilder(index, TweakProtos.Tweak.getDefaultInstance());
            }

            public List<TweakProtos.Tweak.Builder> getGreenBuilderList() {
                return getGreenFieldBuilder().getBuilderList();
            }

            /**
             * One-way switch of green into field-builder mode; green_ is null afterwards.
             */
            private RepeatedFieldBuilder<TweakProtos.Tweak, TweakProtos.Tweak.Builder, TweakProtos.TweakOrBuilder> getGreenFieldBuilder() {
                if (this.greenBuilder_ == null) {
                    this.greenBuilder_ = new RepeatedFieldBuilder<>(this.green_, (this.bitField0_ & 2) == 2, getParentForChildren(), isClean());
                    this.green_ = null;
                }
                return this.greenBuilder_;
            }

            /**
             * Copy-on-write for blue, tracked by bit 2 (mask 4); the clearing mask elsewhere is
             * -5.
             */
            private void ensureBlueIsMutable() {
                if ((this.bitField0_ & 4) != 4) {
                    this.blue_ = new ArrayList<>(this.blue_);
                    this.bitField0_ |= 4;
                }
            }

            @Override
            public List<TweakProtos.Tweak> getBlueList() {
                RepeatedFieldBuilder<TweakProtos.Tweak, TweakProtos.Tweak.Builder, TweakProtos.TweakOrBuilder> fieldBuilder = this.blueBuilder_;
                if (fieldBuilder == null) {
                    return Collections.unmodifiableList(this.blue_);
                }
                return fieldBuilder.getMessageList();
            }

            @Override
            public int getBlueCount() {
                RepeatedFieldBuilder<TweakProtos.Tweak, TweakProtos.Tweak.Builder, TweakProtos.TweakOrBuilder> fieldBuilder = this.blueBuilder_;
                if (fieldBuilder == null) {
                    return this.blue_.size();
                }
                return fieldBuilder.getCount();
            }

            @Override
            public TweakProtos.Tweak getBlue(int index) {
                RepeatedFieldBuilder<TweakProtos.Tweak, TweakProtos.Tweak.Builder, TweakProtos.TweakOrBuilder> fieldBuilder = this.blueBuilder_;
                if (fieldBuilder == null) {
                    return this.blue_.get(index);
                }
                return fieldBuilder.getMessage(index);
            }

            /**
             * Replaces the blue element at index; a null value is rejected in list mode.
             */
            public Builder setBlue(int index, TweakProtos.Tweak value) {
                RepeatedFieldBuilder<TweakProtos.Tweak, TweakProtos.Tweak.Builder, TweakProtos.TweakOrBuilder> fieldBuilder = this.blueBuilder_;
                if (fieldBuilder == null) {
                    Objects.requireNonNull(value);
                    ensureBlueIsMutable();
                    this.blue_.set(index, value);
                    onChanged();
                } else {
                    fieldBuilder.setMessage(index, value);
                }
                return this;
            }

            /**
             * Stores the built result of builderForValue at index in blue.
             */
            public Builder setBlue(int index, TweakProtos.Tweak.Builder builderForValue) {
                RepeatedFieldBuilder<TweakProtos.Tweak, TweakProtos.Tweak.Builder, TweakProtos.TweakOrBuilder> fieldBuilder = this.blueBuilder_;
                if (fieldBuilder == null) {
                    ensureBlueIsMutable();
                    this.blue_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    fieldBuilder.setMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * Appends one blue Tweak, copying an unowned list first.
             */
            public Builder addBlue(TweakProtos.Tweak value) {
                RepeatedFieldBuilder<TweakProtos.Tweak, TweakProtos.Tweak.Builder, TweakProtos.TweakOrBuilder> fieldBuilder = this.blueBuilder_;
                if (fieldBuilder == null) {
                    Objects.requireNonNull(value);
                    ensureBlueIsMutable();
                    this.blue_.add(value);
                    onChanged();
                } else {
                    fieldBuilder.addMessage(value);
                }
                return this;
            }

            /**
             * Inserts a blue Tweak at index, from 0 up to getBlueCount().
             */
            public Builder addBlue(int index, TweakProtos.Tweak value) {
                RepeatedFieldBuilder<TweakProtos.Tweak, TweakProtos.Tweak.Builder, TweakProtos.TweakOrBuilder> fieldBuilder = this.blueBuilder_;
                if (fieldBuilder == null) {
                    Objects.requireNonNull(value);
                    ensureBlueIsMutable();
                    this.blue_.add(index, value);
                    onChanged();
                } else {
                    fieldBuilder.addMessage(index, value);
                }
                return this;
            }

            /**
             * Appends the built result of builderForValue to blue.
             */
            public Builder addBlue(TweakProtos.Tweak.Builder builderForValue) {
                RepeatedFieldBuilder<TweakProtos.Tweak, TweakProtos.Tweak.Builder, TweakProtos.TweakOrBuilder> fieldBuilder = this.blueBuilder_;
                if (fieldBuilder == null) {
                    ensureBlueIsMutable();
                    this.blue_.add(builderForValue.build());
                    onChanged();
                } else {
                    fieldBuilder.addMessage(builderForValue.build());
                }
                return this;
            }

            /**
             * Inserts the built result of builderForValue into blue at index.
             */
            public Builder addBlue(int index, TweakProtos.Tweak.Builder builderForValue) {
                RepeatedFieldBuilder<TweakProtos.Tweak, TweakProtos.Tweak.Builder, TweakProtos.TweakOrBuilder> fieldBuilder = this.blueBuilder_;
                if (fieldBuilder == null) {
                    ensureBlueIsMutable();
                    this.blue_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    fieldBuilder.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * Appends all of values to blue in iteration order.
             */
            public Builder addAllBlue(Iterable<? extends TweakProtos.Tweak> values) {
                RepeatedFieldBuilder<TweakProtos.Tweak, TweakProtos.Tweak.Builder, TweakProtos.TweakOrBuilder> fieldBuilder = this.blueBuilder_;
                if (fieldBuilder == null) {
                    ensureBlueIsMutable();
                    AbstractMessageLite.Builder.addAll(values, this.blue_);
                    onChanged();
                } else {
                    fieldBuilder.addAllMessages(values);
                }
                return this;
            }

            /**
             * Resets blue to the shared empty list and clears bit 2, or empties the field builder
             * if one is active.
             */
            public Builder clearBlue() {
                RepeatedFieldBuilder<TweakProtos.Tweak, TweakProtos.Tweak.Builder, TweakProtos.TweakOrBuilder> fieldBuilder = this.blueBuilder_;
                if (fieldBuilder == null) {
                    this.blue_ = Collections.emptyList();
                    this.bitField0_ &= -5;
                    onChanged();
                } else {
                    fieldBuilder.clear();
                }
                return this;
            }

            /**
             * Removes the blue element at index, copying an unowned list first.
             */
            public Builder removeBlue(int index) {
                RepeatedFieldBuilder<TweakProtos.Tweak, TweakProtos.Tweak.Builder, TweakProtos.TweakOrBuilder> fieldBuilder = this.blueBuilder_;
                if (fieldBuilder == null) {
                    ensureBlueIsMutable();
                    this.blue_.remove(index);
                    onChanged();
                } else {
                    fieldBuilder.remove(index);
                }
                return this;
            }

            /**
             * Switches blue to field-builder mode and returns the live nested builder at index.
             */
            public TweakProtos.Tweak.Builder getBlueBuilder(int index) {
                return (TweakProtos.Tweak.Builder) getBlueFieldBuilder().getBuilder(index);
            }

            @Override
            public TweakProtos.TweakOrBuilder getBlueOrBuilder(int index) {
                RepeatedFieldBuilder<TweakProtos.Tweak, TweakProtos.Tweak.Builder, TweakProtos.TweakOrBuilder> fieldBuilder = this.blueBuilder_;
                if (fieldBuilder == null) {
                    return this.blue_.get(index);
                }
                return fieldBuilder.getMessageOrBuilder(index);
            }

            @Override
            public List<? extends TweakProtos.TweakOrBuilder> getBlueOrBuilderList() {
                RepeatedFieldBuilder<TweakProtos.Tweak, TweakProtos.Tweak.Builder, TweakProtos.TweakOrBuilder> fieldBuilder = this.blueBuilder_;
                if (fieldBuilder != null) {
                    return fieldBuilder.getMessageOrBuilderList();
                }
                return Collections.unmodifiableList(this.blue_);
            }

            /**
             * Appends a default-seeded nested builder to blue.
             */
            public TweakProtos.Tweak.Builder addBlueBuilder() {
                return (TweakProtos.Tweak.Builder) getBlueFieldBuilder().addBuilder(TweakProtos.Tweak.getDefaultInstance());
            }

            public TweakProtos.Tweak.Builder addBlueBuilder(int index) {
                return (TweakProtos.Tweak.Builder) getBlueFieldBuilder().addBuilder(index, TweakProtos.Tweak.getDefaultInstance());
            }

            public List<TweakProtos.Tweak.Builder> getBlueBuilderList() {
                return getBlueFieldBuilder().getBuilderList();
            }

            /**
             * One-way switch of blue into field-builder mode; blue_ is null afterwards and every
             * blue accessor uses blueBuilder_.
             */
            private RepeatedFieldBuilder<TweakProtos.Tweak, TweakProtos.Tweak.Builder, TweakProtos.TweakOrBuilder> getBlueFieldBuilder() {
                if (this.blueBuilder_ == null) {
                    this.blueBuilder_ = new RepeatedFieldBuilder<>(this.blue_, (this.bitField0_ & 4) == 4, getParentForChildren(), isClean());
                    this.blue_ = null;
                }
                return this.blueBuilder_;
            }
        }
    }

    /**
     * Read API shared by RGBTweak and its Builder, so code can inspect the three Tweak lists
     * without knowing whether it holds a finished message or one still being edited; it also
     * restates the reflective MessageOrBuilder methods.
     */
    public interface RGBTweakOrBuilder extends MessageOrBuilder {
        @Override
        List<String> findInitializationErrors();

        @Override
        Map<Descriptors.FieldDescriptor, Object> getAllFields();

        TweakProtos.Tweak getBlue(int i);

        int getBlueCount();

        List<TweakProtos.Tweak> getBlueList();

        TweakProtos.TweakOrBuilder getBlueOrBuilder(int i);

        List<? extends TweakProtos.TweakOrBuilder> getBlueOrBuilderList();

        /**
         * Declared as Message here, while both RGBTweak and Builder return the RGBTweak default
         * instance.
         */
        Message getDefaultInstanceForType();

        @Override
        Descriptors.Descriptor getDescriptorForType();

        @Override
        Object getField(Descriptors.FieldDescriptor fieldDescriptor);

        TweakProtos.Tweak getGreen(int i);

        int getGreenCount();

        List<TweakProtos.Tweak> getGreenList();

        TweakProtos.TweakOrBuilder getGreenOrBuilder(int i);

        List<? extends TweakProtos.TweakOrBuilder> getGreenOrBuilderList();

        @Override
        String getInitializationErrorString();

        @Override
        Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneofDescriptor);

        TweakProtos.Tweak getRed(int i);

        int getRedCount();

        List<TweakProtos.Tweak> getRedList();

        TweakProtos.TweakOrBuilder getRedOrBuilder(int i);

        List<? extends TweakProtos.TweakOrBuilder> getRedOrBuilderList();

        @Override
        Object getRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i);

        @Override
        int getRepeatedFieldCount(Descriptors.FieldDescriptor fieldDescriptor);

        @Override
        UnknownFieldSet getUnknownFields();

        @Override
        boolean hasField(Descriptors.FieldDescriptor fieldDescriptor);

        @Override
        boolean hasOneof(Descriptors.OneofDescriptor oneofDescriptor);

        @Override
        boolean isInitialized();
    }
}
