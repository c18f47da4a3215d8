/*
 * Defines a protocol buffer message for non-visual group-shape drawing properties. It holds an
 * optional nested Locks message (field 1) and two optional booleans, IsSmartElement (field 2) and
 * Silhouette (field 99). A static block builds the file descriptor, which depends on the Locks
 * file descriptor, and derives from it the message descriptor and the reflection accessor table
 * that the message and its Builder read. Bytes come in through PARSER, which runs the streaming
 * constructor, and go out through writeTo. The immutable message records which fields are present
 * in a bit mask, and its Builder keeps the same mask and hands it over in buildPartial.
 */
package com.zoho.shapes;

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
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

/**
 * Holds the descriptor statics and nests the message, its Builder, and the read-only interface
 * that both of them implement; the private constructor keeps it from being instantiated.
 */
public final class NonVisualGroupShapeDrawingPropsProtos
{
    private NonVisualGroupShapeDrawingPropsProtos() {
    }

    /**
     * Does nothing, because this file declares no extensions to add to the registry.
     */
    public static void registerAllExtensions(final ExtensionRegistry extensionRegistry) {
    }

    /**
     * Set once in the static block to the first message type of the file descriptor.
     */
    private static final Descriptors.Descriptor internal_static_com_zoho_shapes_NonVisualGroupShapeDrawingProps_descriptor;

    /**
     * Maps the field names Locks, IsSmartElement and Silhouette to accessor methods for
     * reflection; ensureFieldAccessorsInitialized resolves the accessors lazily.
     */
    private static GeneratedMessage.FieldAccessorTable internal_static_com_zoho_shapes_NonVisualGroupShapeDrawingProps_fieldAccessorTable;

    /**
     * Assigned inside the assigner callback during internalBuildGeneratedFileFrom, not by a direct
     * assignment in the static block.
     */
    private static Descriptors.FileDescriptor descriptor;

    public static Descriptors.FileDescriptor getDescriptor() {
        return NonVisualGroupShapeDrawingPropsProtos.descriptor;
    }

    static {
        final String[] descriptorData = { "" };
        // The callback receives the built file descriptor and stores it; returning null supplies
        // no extension registry back to the builder.
        final Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            @Override
            public ExtensionRegistry assignDescriptors(final Descriptors.FileDescriptor root) {
                NonVisualGroupShapeDrawingPropsProtos.descriptor = root;
                return null;
            }
        };
        // Builds the file descriptor with the Locks file as its only dependency, so LocksProtos is
        // initialized first; the assigner above stores the result before the next line reads it.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[] { LocksProtos.getDescriptor() }, assigner);
        // Takes the first message type of the file as this message's descriptor, so the accessor
        // table below depends on that position.
        internal_static_com_zoho_shapes_NonVisualGroupShapeDrawingProps_descriptor = getDescriptor().getMessageTypes().get(0);
        internal_static_com_zoho_shapes_NonVisualGroupShapeDrawingProps_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(NonVisualGroupShapeDrawingPropsProtos.internal_static_com_zoho_shapes_NonVisualGroupShapeDrawingProps_descriptor, new String[] { "Locks", "IsSmartElement", "Silhouette" });
        LocksProtos.getDescriptor();
    }

    /**
     * Immutable message; its constructors are private, so instances come only from Builder, the
     * parser or the default instance.
     */
    public static final class NonVisualGroupShapeDrawingProps extends GeneratedMessage implements NonVisualGroupShapeDrawingPropsOrBuilder
    {
        private static final long serialVersionUID = 0L;
        /**
         * Has-bits: 0x1 Locks, 0x2 IsSmartElement, 0x4 Silhouette. The hasX methods, writeTo and
         * getSerializedSize read these bits, so a field whose bit is clear is neither reported nor
         * written, and a field set to false is still told apart from an absent one.
         */
        private int bitField0_;
        public static final int LOCKS_FIELD_NUMBER = 1;
        private LocksProtos.Locks locks_;
        public static final int ISSMARTELEMENT_FIELD_NUMBER = 2;
        private boolean isSmartElement_;
        /**
         * Numbers 3 to 98 are not used by this message, and the tag for 99 takes two bytes on the
         * wire.
         */
        public static final int SILHOUETTE_FIELD_NUMBER = 99;
        private boolean silhouette_;
        /**
         * Fields that were read but are not declared here, kept so that writing the message again
         * preserves them.
         */
        private final UnknownFieldSet unknownFields;
        /**
         * Cache for isInitialized: -1 not yet computed, 0 false, 1 true.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Assigned in the static block; its parsePartialFrom delegates to the streaming
         * constructor.
         */
        public static Parser<NonVisualGroupShapeDrawingProps> PARSER;
        private static final NonVisualGroupShapeDrawingProps defaultInstance;
        /**
         * Wire size, computed once because the message does not change after construction; -1
         * means not yet computed.
         */
        private int memoizedSerializedSize = -1;
        
        /**
         * Used by Builder.buildPartial. It takes only the builder's unknown fields; buildPartial
         * copies the declared fields and has-bits itself.
         */
        private NonVisualGroupShapeDrawingProps(final GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }
        
        /**
         * Used only for the default instance. The flag is ignored, and the fields stay unset until
         * initFields runs in the static block.
         */
        private NonVisualGroupShapeDrawingProps(final boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }
        
        public static NonVisualGroupShapeDrawingProps getDefaultInstance() {
            return NonVisualGroupShapeDrawingProps.defaultInstance;
        }
        
        public NonVisualGroupShapeDrawingProps getDefaultInstanceForType() {
            return NonVisualGroupShapeDrawingProps.defaultInstance;
        }
        
        public static final Descriptors.Descriptor getDescriptor() {
            return NonVisualGroupShapeDrawingPropsProtos.internal_static_com_zoho_shapes_NonVisualGroupShapeDrawingProps_descriptor;
        }
        
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }
        
        /**
         * Streaming parse: reads tags until tag 0 or an end-group tag, filling fields and has-bits
         * as they appear; a boolean seen twice keeps the later value.
         */
        private NonVisualGroupShapeDrawingProps(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            // Starts every field at its default so that absent fields read as defaults.
            this.initFields();
            final UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    final int tag = input.readTag();
                    switch (tag) {
                        default: {
                            // parseUnknownField stores an unrecognised field in the builder; when
                            // it returns false, this loop ends.
                            if (this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                continue;
                            }
                            done = true;
                            continue;
                        }
                        // A tag of 0 means the input has ended.
                        case 0: {
                            done = true;
                            continue;
                        }
                        // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), a length-delimited
                        // nested message.
                        case 10: {
                            LocksProtos.Locks.Builder subBuilder = null;
                            // If Locks already appeared, the new occurrence is merged into the
                            // earlier one instead of replacing it, so two occurrences that each
                            // set a different part of Locks yield both parts.
                            if ((this.bitField0_ & 0x1) == 0x1) {
                                subBuilder = this.locks_.toBuilder();
                            }
                            this.locks_ = input.readMessage(LocksProtos.Locks.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.locks_);
                                this.locks_ = subBuilder.buildPartial();
                            }
                            this.bitField0_ |= 0x1;
                            continue;
                        }
                        // Tag 16 is field 2 as a varint (2 << 3 | 0).
                        case 16: {
                            this.bitField0_ |= 0x2;
                            this.isSmartElement_ = input.readBool();
                            continue;
                        }
                        // Tag 792 is field 99 as a varint: 99 << 3 = 792, with wire type 0.
                        case 792: {
                            this.bitField0_ |= 0x4;
                            this.silhouette_ = input.readBool();
                            continue;
                        }
                    }
                }
            }
            catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message so that callers such as Builder.mergeFrom can
                // still merge what was read.
                throw e.setUnfinishedMessage(this);
            }
            catch (IOException e2) {
                // Other I/O errors are rewrapped, so this constructor throws only
                // InvalidProtocolBufferException, again carrying the partial message.
                throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
            }
            finally {
                // Runs on success and on failure, so a partial message also holds the unknown
                // fields seen before the error.
                this.unknownFields = unknownFields.build();
                this.makeExtensionsImmutable();
            }
        }
        
        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            // Binds the table to this class and Builder on first use; later calls return the same
            // table.
            return NonVisualGroupShapeDrawingPropsProtos.internal_static_com_zoho_shapes_NonVisualGroupShapeDrawingProps_fieldAccessorTable.ensureFieldAccessorsInitialized(NonVisualGroupShapeDrawingProps.class, Builder.class);
        }
        
        public Parser<NonVisualGroupShapeDrawingProps> getParserForType() {
            return NonVisualGroupShapeDrawingProps.PARSER;
        }
        
        /**
         * Presence comes from the has-bit, not from comparing locks_ with the default instance.
         */
        public boolean hasLocks() {
            return (this.bitField0_ & 0x1) == 0x1;
        }
        
        /**
         * Holds the default Locks instance when the field was never read or set, because
         * initFields and the Builder both start from it.
         */
        public LocksProtos.Locks getLocks() {
            return this.locks_;
        }
        
        /**
         * The message is immutable, so the stored Locks itself serves as the read-only view.
         */
        public LocksProtos.LocksOrBuilder getLocksOrBuilder() {
            return this.locks_;
        }
        
        public boolean hasIsSmartElement() {
            return (this.bitField0_ & 0x2) == 0x2;
        }
        
        public boolean getIsSmartElement() {
            return this.isSmartElement_;
        }
        
        public boolean hasSilhouette() {
            return (this.bitField0_ & 0x4) == 0x4;
        }
        
        public boolean getSilhouette() {
            return this.silhouette_;
        }
        
        /**
         * Sets defaults: the Locks default instance and false for both flags. Has-bits are left
         * unchanged.
         */
        private void initFields() {
            this.locks_ = LocksProtos.Locks.getDefaultInstance();
            this.isSmartElement_ = false;
            this.silhouette_ = false;
        }
        
        /**
         * Only the nested Locks can make this message uninitialized, since the two booleans have
         * no required check. The answer is cached: a message whose Locks reports false stores 0
         * and returns false, and later calls skip the nested check.
         */
        public final boolean isInitialized() {
            final byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            if (this.hasLocks() && !this.getLocks().isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }
        
        public void writeTo(final CodedOutputStream output) throws IOException {
            // Computes and caches this message's size before writing; the returned value is not
            // used here directly.
            this.getSerializedSize();
            // Writes fields in field-number order, each only if its has-bit is set, then appends
            // any unknown fields unchanged.
            if ((this.bitField0_ & 0x1) == 0x1) {
                output.writeMessage(1, this.locks_);
            }
            if ((this.bitField0_ & 0x2) == 0x2) {
                output.writeBool(2, this.isSmartElement_);
            }
            if ((this.bitField0_ & 0x4) == 0x4) {
                output.writeBool(99, this.silhouette_);
            }
            this.getUnknownFields().writeTo(output);
        }
        
        /**
         * Sums the tag and value sizes of each present field plus the unknown fields. For example,
         * with only IsSmartElement set the size is one tag byte plus one value byte, 2 in all;
         * Silhouette alone gives 3, because tag 792 needs two varint bytes.
         */
        public int getSerializedSize() {
            final int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if ((this.bitField0_ & 0x1) == 0x1) {
                size2 += CodedOutputStream.computeMessageSize(1, this.locks_);
            }
            if ((this.bitField0_ & 0x2) == 0x2) {
                size2 += CodedOutputStream.computeBoolSize(2, this.isSmartElement_);
            }
            if ((this.bitField0_ & 0x4) == 0x4) {
                size2 += CodedOutputStream.computeBoolSize(99, this.silhouette_);
            }
            size2 += this.getUnknownFields().getSerializedSize();
            return this.memoizedSerializedSize = size2;
        }
        
        /**
         * Java serialization writes the object supplied by the superclass in place of this one.
         */
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }
        
        public Builder newBuilderForType() {
            return newBuilder();
        }
        
        public static Builder newBuilder() {
            return Builder.create();
        }
        
        /**
         * Starts a new builder and merges this message into it, so only fields whose has-bits are
         * set are copied.
         */
        public Builder toBuilder() {
            return newBuilder(this);
        }
        
        /**
         * Used when this message is edited as a nested field of a parent builder, which is then
         * told of changes.
         */
        protected Builder newBuilderForType(final BuilderParent parent) {
            return new Builder(parent);
        }
        
        public static Builder newBuilder(final NonVisualGroupShapeDrawingProps prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        
        /**
         * Each parseFrom and parseDelimitedFrom overload delegates to PARSER, and AbstractParser
         * throws if the parsed message fails isInitialized.
         */
        public static NonVisualGroupShapeDrawingProps parseFrom(final ByteString data) throws InvalidProtocolBufferException {
            return NonVisualGroupShapeDrawingProps.PARSER.parseFrom(data);
        }
        
        public static NonVisualGroupShapeDrawingProps parseFrom(final ByteString data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return NonVisualGroupShapeDrawingProps.PARSER.parseFrom(data, extensionRegistry);
        }
        
        public static NonVisualGroupShapeDrawingProps parseFrom(final byte[] data) throws InvalidProtocolBufferException {
            return NonVisualGroupShapeDrawingProps.PARSER.parseFrom(data);
        }
        
        public static NonVisualGroupShapeDrawingProps parseFrom(final byte[] data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return NonVisualGroupShapeDrawingProps.PARSER.parseFrom(data, extensionRegistry);
        }
        
        public static NonVisualGroupShapeDrawingProps parseFrom(final InputStream input) throws IOException {
            return NonVisualGroupShapeDrawingProps.PARSER.parseFrom(input);
        }
        
        public static NonVisualGroupShapeDrawingProps parseFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
            return NonVisualGroupShapeDrawingProps.PARSER.parseFrom(input, extensionRegistry);
        }
        
        /**
         * Reads a varint length prefix, then that many bytes as one message.
         */
        public static NonVisualGroupShapeDrawingProps parseDelimitedFrom(final InputStream input) throws IOException {
            return NonVisualGroupShapeDrawingProps.PARSER.parseDelimitedFrom(input);
        }
        
        public static NonVisualGroupShapeDrawingProps parseDelimitedFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
            return NonVisualGroupShapeDrawingProps.PARSER.parseDelimitedFrom(input, extensionRegistry);
        }
        
        public static NonVisualGroupShapeDrawingProps parseFrom(final CodedInputStream input) throws IOException {
            return NonVisualGroupShapeDrawingProps.PARSER.parseFrom(input);
        }
        
        public static NonVisualGroupShapeDrawingProps parseFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
            return NonVisualGroupShapeDrawingProps.PARSER.parseFrom(input, extensionRegistry);
        }
        
        static {
            // PARSER is assigned before defaultInstance, and both are ready as soon as the class
            // has loaded.
            PARSER = new AbstractParser<NonVisualGroupShapeDrawingProps>() {
                public NonVisualGroupShapeDrawingProps parsePartialFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new NonVisualGroupShapeDrawingProps(input, extensionRegistry);
                }
            };
            // The default instance has no has-bits and no unknown fields, so every hasX on it
            // returns false.
            defaultInstance = new NonVisualGroupShapeDrawingProps(true);
            NonVisualGroupShapeDrawingProps.defaultInstance.initFields();
        }
        
        /**
         * Mutable counterpart of the message. Locks is held either as a plain message in locks_
         * or, once a nested builder is requested, in locksBuilder_, after which locks_ is null.
         */
        public static final class Builder extends GeneratedMessage.Builder<Builder> implements NonVisualGroupShapeDrawingPropsOrBuilder
        {
            private int bitField0_;
            private LocksProtos.Locks locks_;
            private SingleFieldBuilder<LocksProtos.Locks, LocksProtos.Locks.Builder, LocksProtos.LocksOrBuilder> locksBuilder_;
            private boolean isSmartElement_;
            private boolean silhouette_;
            
            public static final Descriptors.Descriptor getDescriptor() {
                return NonVisualGroupShapeDrawingPropsProtos.internal_static_com_zoho_shapes_NonVisualGroupShapeDrawingProps_descriptor;
            }
            
            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return NonVisualGroupShapeDrawingPropsProtos.internal_static_com_zoho_shapes_NonVisualGroupShapeDrawingProps_fieldAccessorTable.ensureFieldAccessorsInitialized(NonVisualGroupShapeDrawingProps.class, Builder.class);
            }
            
            /**
             * Locks starts as its default instance, so getLocks returns a value before anything is
             * set.
             */
            private Builder() {
                this.locks_ = LocksProtos.Locks.getDefaultInstance();
                this.maybeForceBuilderInitialization();
            }
            
            private Builder(final BuilderParent parent) {
                super(parent);
                this.locks_ = LocksProtos.Locks.getDefaultInstance();
                this.maybeForceBuilderInitialization();
            }
            
            /**
             * When the library flag alwaysUseFieldBuilders is on, creates the Locks field builder
             * eagerly.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                    this.getLocksFieldBuilder();
                }
            }
            
            private static Builder create() {
                return new Builder();
            }
            
            @Override
            public Builder clear() {
                super.clear();
                if (this.locksBuilder_ == null) {
                    this.locks_ = LocksProtos.Locks.getDefaultInstance();
                }
                else {
                    this.locksBuilder_.clear();
                }
                this.bitField0_ &= 0xFFFFFFFE;
                this.isSmartElement_ = false;
                this.silhouette_ = false;
                this.bitField0_ &= 0xFFFFFFFD;
                this.bitField0_ &= 0xFFFFFFFB;
                return this;
            }
            
            @Override
            public Builder clone() {
                // Copies through buildPartial, so cloning does not require the Locks field to be
                // initialized.
                return create().mergeFrom(this.buildPartial());
            }
            
            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return NonVisualGroupShapeDrawingPropsProtos.internal_static_com_zoho_shapes_NonVisualGroupShapeDrawingProps_descriptor;
            }
            
            @Override
            public NonVisualGroupShapeDrawingProps getDefaultInstanceForType() {
                return NonVisualGroupShapeDrawingProps.getDefaultInstance();
            }
            
            @Override
            public NonVisualGroupShapeDrawingProps build() {
                final NonVisualGroupShapeDrawingProps result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }
            
            @Override
            public NonVisualGroupShapeDrawingProps buildPartial() {
                final NonVisualGroupShapeDrawingProps result = new NonVisualGroupShapeDrawingProps(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 0x1) == 0x1) {
                    to_bitField0_ |= 0x1;
                }
                result.locks_ = ((this.locksBuilder_ == null) ? this.locks_ : this.locksBuilder_.build());
                if ((from_bitField0_ & 0x2) == 0x2) {
                    to_bitField0_ |= 0x2;
                }
                result.isSmartElement_ = this.isSmartElement_;
                if ((from_bitField0_ & 0x4) == 0x4) {
                    to_bitField0_ |= 0x4;
                }
                result.silhouette_ = this.silhouette_;
                result.bitField0_ = to_bitField0_;
                this.onBuilt();
                return result;
            }
            
            @Override
            public Builder mergeFrom(final Message other) {
                if (other instanceof NonVisualGroupShapeDrawingProps) {
                    return this.mergeFrom((NonVisualGroupShapeDrawingProps)other);
                }
                super.mergeFrom(other);
                return this;
            }
            
            public Builder mergeFrom(final NonVisualGroupShapeDrawingProps other) {
                // The default instance carries no fields and no unknown fields, so merging it
                // would change nothing.
                if (other == NonVisualGroupShapeDrawingProps.getDefaultInstance()) {
                    return this;
                }
                // Merges only the fields present in other: Locks is merged recursively, and the
                // two booleans overwrite. For example, merging IsSmartElement=true into a builder
                // where it is false leaves it true and sets its has-bit.
                if (other.hasLocks()) {
                    this.mergeLocks(other.getLocks());
                }
                if (other.hasIsSmartElement()) {
                    this.setIsSmartElement(other.getIsSmartElement());
                }
                if (other.hasSilhouette()) {
                    this.setSilhouette(other.getSilhouette());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }
            
            public final boolean isInitialized() {
                // Matches the message's check: only a present Locks can fail it.
                return !this.hasLocks() || this.getLocks().isInitialized();
            }
            
            @Override
            public Builder mergeFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
                NonVisualGroupShapeDrawingProps parsedMessage = null;
                try {
                    parsedMessage = NonVisualGroupShapeDrawingProps.PARSER.parsePartialFrom(input, extensionRegistry);
                }
                catch (InvalidProtocolBufferException e) {
                    parsedMessage = (NonVisualGroupShapeDrawingProps)e.getUnfinishedMessage();
                    throw e;
                }
                finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            
            public boolean hasLocks() {
                return (this.bitField0_ & 0x1) == 0x1;
            }
            
            /**
             * Reads through whichever holder is active.
             */
            public LocksProtos.Locks getLocks() {
                if (this.locksBuilder_ == null) {
                    return this.locks_;
                }
                return this.locksBuilder_.getMessage();
            }
            
            /**
             * The null check here applies only when no field builder exists; otherwise the value
             * goes to setMessage.
             */
            public Builder setLocks(final LocksProtos.Locks value) {
                if (this.locksBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.locks_ = value;
                    this.onChanged();
                }
                else {
                    this.locksBuilder_.setMessage(value);
                }
                this.bitField0_ |= 0x1;
                return this;
            }
            
            /**
             * Builds the given builder at once, so later changes to that builder are not seen
             * here.
             */
            public Builder setLocks(final LocksProtos.Locks.Builder builderForValue) {
                if (this.locksBuilder_ == null) {
                    this.locks_ = builderForValue.build();
                    this.onChanged();
                }
                else {
                    this.locksBuilder_.setMessage(builderForValue.build());
                }
                this.bitField0_ |= 0x1;
                return this;
            }
            
            /**
             * Merges into an existing non-default Locks, otherwise the value replaces it. With no
             * Locks set, mergeLocks(v) stores v itself; with a Locks already set, the fields of v
             * are combined with those already present.
             */
            public Builder mergeLocks(final LocksProtos.Locks value) {
                if (this.locksBuilder_ == null) {
                    if ((this.bitField0_ & 0x1) == 0x1 && this.locks_ != LocksProtos.Locks.getDefaultInstance()) {
                        this.locks_ = LocksProtos.Locks.newBuilder(this.locks_).mergeFrom(value).buildPartial();
                    }
                    else {
                        this.locks_ = value;
                    }
                    this.onChanged();
                }
                else {
                    this.locksBuilder_.mergeFrom(value);
                }
                this.bitField0_ |= 0x1;
                return this;
            }
            
            /**
             * Returns Locks to its default and clears has-bit 0x1; an existing field builder is
             * kept and cleared.
             */
            public Builder clearLocks() {
                if (this.locksBuilder_ == null) {
                    this.locks_ = LocksProtos.Locks.getDefaultInstance();
                    this.onChanged();
                }
                else {
                    this.locksBuilder_.clear();
                }
                this.bitField0_ &= 0xFFFFFFFE;
                return this;
            }
            
            /**
             * Marks Locks present before any change is made, so even an untouched nested builder
             * makes hasLocks true and causes the field to be written.
             */
            public LocksProtos.Locks.Builder getLocksBuilder() {
                this.bitField0_ |= 0x1;
                this.onChanged();
                return this.getLocksFieldBuilder().getBuilder();
            }
            
            public LocksProtos.LocksOrBuilder getLocksOrBuilder() {
                if (this.locksBuilder_ != null) {
                    return this.locksBuilder_.getMessageOrBuilder();
                }
                return this.locks_;
            }
            
            /**
             * Switches to field-builder mode once: the current Locks seeds the builder, locks_
             * becomes null, and later reads and writes go through locksBuilder_, which is given
             * the parent hook and the current clean state.
             */
            private SingleFieldBuilder<LocksProtos.Locks, LocksProtos.Locks.Builder, LocksProtos.LocksOrBuilder> getLocksFieldBuilder() {
                if (this.locksBuilder_ == null) {
                    this.locksBuilder_ = new SingleFieldBuilder<LocksProtos.Locks, LocksProtos.Locks.Builder, LocksProtos.LocksOrBuilder>(this.getLocks(), this.getParentForChildren(), this.isClean());
                    this.locks_ = null;
                }
                return this.locksBuilder_;
            }
            
            public boolean hasIsSmartElement() {
                return (this.bitField0_ & 0x2) == 0x2;
            }
            
            public boolean getIsSmartElement() {
                return this.isSmartElement_;
            }
            
            /**
             * Also sets the has-bit, so setting false still causes the field to be written.
             */
            public Builder setIsSmartElement(final boolean value) {
                this.bitField0_ |= 0x2;
                this.isSmartElement_ = value;
                this.onChanged();
                return this;
            }
            
            /**
             * Clears has-bit 0x2 with the mask 0xFFFFFFFD and restores false.
             */
            public Builder clearIsSmartElement() {
                this.bitField0_ &= 0xFFFFFFFD;
                this.isSmartElement_ = false;
                this.onChanged();
                return this;
            }
            
            public boolean hasSilhouette() {
                return (this.bitField0_ & 0x4) == 0x4;
            }
            
            public boolean getSilhouette() {
                return this.silhouette_;
            }
            
            /**
             * Setting false still marks Silhouette present, so it is written as field 99.
             */
            public Builder setSilhouette(final boolean value) {
                this.bitField0_ |= 0x4;
                this.silhouette_ = value;
                this.onChanged();
                return this;
            }
            
            /**
             * Clears has-bit 0x4 with the mask 0xFFFFFFFB and restores false.
             */
            public Builder clearSilhouette() {
                this.bitField0_ &= 0xFFFFFFFB;
                this.silhouette_ = false;
                this.onChanged();
                return this;
            }
        }
    }
    
    /**
     * Read-only view shared by the message and its Builder, so code can read fields from either
     * one without building.
     */
    public interface NonVisualGroupShapeDrawingPropsOrBuilder extends MessageOrBuilder
    {
        boolean hasLocks();
        
        LocksProtos.Locks getLocks();
        
        LocksProtos.LocksOrBuilder getLocksOrBuilder();
        
        boolean hasIsSmartElement();
        
        boolean getIsSmartElement();
        
        boolean hasSilhouette();
        
        boolean getSilhouette();
    }
}
