/*
 * Defines a Protocol Buffers message with an optional client key string, a repeated list of id
 * strings and an optional nested MediaProperties message, along with its binary parser, its
 * serializer and a mutable Builder. The static block builds the file descriptor against the
 * MediaProperties descriptor and sets up a reflection accessor table for the three fields. Bytes
 * go through PARSER into the private stream constructor, which fills an immutable message. Builder
 * collects values, tracks which fields are set in its own bit flags, and copies them into a
 * message in buildPartial. writeTo and getSerializedSize read the same presence bits, so the two
 * must keep the same field order and flag checks.
 */
package com.zoho.common;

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
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.zoho.common.MediaPropertiesProtos.MediaProperties;
import com.zoho.common.MediaPropertiesProtos.MediaPropertiesOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.List;
import java.util.Map;

public final class MediaAssociationProtos {
    /**
     * Set only from inside the assigner callback while the static block runs; getDescriptor
     * returns null until that callback has stored it.
     */
    private static Descriptors.FileDescriptor fileDescriptor;
    /**
     * Maps the descriptor's fields to accessor methods by the names in fieldNames;
     * ensureFieldAccessorsInitialized resolves those methods the first time reflection needs them.
     */
    private static GeneratedMessage.FieldAccessorTable fieldAccessorTable;
    /**
     * The first message type in the file descriptor, returned by both the message's and the
     * Builder's getDescriptor methods.
     */
    private static final Descriptors.Descriptor messageDescriptor;

    static {
        String[] descriptorData = {""};
        // The callback receives the finished file descriptor and stores it; returning null means
        // no extension registry is supplied.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                MediaAssociationProtos.fileDescriptor = root;
                return null;
            }
        };
        // The dependency array passes the MediaProperties file descriptor so the type of the
        // nested mediaProps field can be resolved while this descriptor is built.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[]{MediaPropertiesProtos.getDescriptor()}, assigner);
        // Index 0 assumes MediaAssociation is the first message type declared in this descriptor.
        messageDescriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
        // These names must match the accessor suffixes, so reflection finds getClientKey,
        // getIdsList, getMediaProps and the Builder counterparts.
        String[] fieldNames = {"ClientKey", "Ids", "MediaProps"};
        fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(messageDescriptor, fieldNames);
        // Calling a static method makes sure MediaPropertiesProtos has finished its class
        // initialization; the return value is not used.
        MediaPropertiesProtos.getDescriptor();
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

    /**
     * Immutable message value. bitField0_ bit 1 tracks whether clientKey is present and bit 2
     * tracks mediaProps. ids has no presence bit and counts as absent when it is empty.
     */
    public static final class MediaAssociation extends GeneratedMessage implements MediaAssociationOrBuilder {
        /**
         * Each field is length-delimited, so its wire tag is the field number times 8 plus 2: 10,
         * 18 and 26, as matched in the stream constructor.
         */
        public static final int CLIENTKEY_FIELD_NUMBER = 1;
        public static final int IDS_FIELD_NUMBER = 2;
        public static final int MEDIAPROPS_FIELD_NUMBER = 3;
        /**
         * Every parse entry point reaches the stream constructor through parsePartialFrom, which
         * does not check isInitialized; the inherited AbstractParser parseFrom helpers perform
         * that check afterwards.
         */
        public static Parser<MediaAssociation> PARSER = new AbstractParser<MediaAssociation>() {
            public MediaAssociation parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new MediaAssociation(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0;
        /**
         * Built with the no-init constructor, so its fields stay null until the static block at
         * the end of this class calls initFields.
         */
        private static final MediaAssociation defaultInstance = new MediaAssociation(true);
        /**
         * Bit 1 means clientKey was set and bit 2 means mediaProps was set; the Builder uses a
         * different bit layout, which buildPartial translates.
         */
        private int bitField0_;
        /**
         * Holds either a String or a ByteString; each getter converts to the form it needs and
         * caches the result back into this field.
         */
        private Object clientKey_;
        /**
         * -1 means not yet computed, 0 means known uninitialized, 1 means known initialized.
         */
        private byte memoizedIsInitialized;
        /**
         * -1 until getSerializedSize first computes the byte count and caches it.
         */
        private int memoizedSerializedSize;
        private MediaProperties mediaProps_;
        private LazyStringList ids_;
        private final UnknownFieldSet unknownFields;

        /**
         * Reads tags until the input ends or an end-group tag appears. Known fields are stored,
         * and every other field goes into unknownFields so that writeTo emits it again.
         */
        private MediaAssociation(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite)
                throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.initFields();
            UnknownFieldSet.Builder builder = UnknownFieldSet.newBuilder();
            // bit 2 is set once ids_ has been replaced by a mutable list
            int mutable_ = 0;

            try {
                boolean done = false;
                while (!done) {
                    int tag;
                    ByteString bs;
                    MediaProperties.Builder subBuilder;
                    tag = input.readTag();
                    // A tag of 0 means the input is exhausted.
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 10) {
                        // field 1: clientKey
                        bs = input.readBytes();
                        // Kept as raw bytes; UTF-8 decoding waits until getClientKey is first
                        // called.
                        this.bitField0_ |= 1;
                        this.clientKey_ = bs;
                    } else if (tag == 18) {
                        // field 2: ids
                        bs = input.readBytes();
                        // The first id replaces the shared empty list with a fresh list, and later
                        // ids append to it, so two ids in the stream give a two-element list in
                        // stream order.
                        if ((mutable_ & 2) != 2) {
                            this.ids_ = new LazyStringArrayList();
                            mutable_ = 2;
                        }

                        this.ids_.add(bs);
                    } else if (tag == 26) {
                        // field 3: mediaProps, merged into any earlier occurrence
                        subBuilder = null;
                        // If mediaProps appeared earlier in the stream, the new occurrence is
                        // merged over the earlier one instead of replacing it, as the protobuf
                        // format requires for a singular message field that occurs more than once.
                        if ((this.bitField0_ & 2) == 2) {
                            subBuilder = this.mediaProps_.toBuilder();
                        }

                        this.mediaProps_ = (MediaProperties)input.readMessage(MediaProperties.PARSER, extensionRegistryLite);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(this.mediaProps_);
                            this.mediaProps_ = subBuilder.buildPartial();
                        }

                        this.bitField0_ |= 2;
                    } else if (!this.parseUnknownField(input, builder, extensionRegistryLite, tag)) {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly filled message is attached to the exception so that Builder.mergeFrom
                // can still merge what was read.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O failures are rewrapped, so callers see one exception type that also
                // carries the partial message.
                throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure, so even an unfinished message exposes an
                // unmodifiable ids list and a built unknown field set; unknownFields is final, and
                // this block is the one place the constructor assigns it.
                if ((mutable_ & 2) == 2) {
                    this.ids_ = this.ids_.getUnmodifiableView();
                }

                this.unknownFields = builder.build();
                this.makeExtensionsImmutable();
            }

        }

        /**
         * Used by buildPartial, which then copies the field values and the translated presence
         * bits straight into the new object.
         */
        private MediaAssociation(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Used only for defaultInstance; it skips initFields because the static block at the end
         * of the class calls that later.
         */
        private MediaAssociation(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static MediaAssociation getDefaultInstance() {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return MediaAssociationProtos.messageDescriptor;
        }

        public static MediaAssociation parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (MediaAssociation)PARSER.parseFrom(data);
        }

        public static MediaAssociation parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (MediaAssociation)PARSER.parseFrom(data, extensionRegistry);
        }

        public static MediaAssociation parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (MediaAssociation)PARSER.parseFrom(data);
        }

        public static MediaAssociation parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (MediaAssociation)PARSER.parseFrom(data, extensionRegistry);
        }

        public static MediaAssociation parseFrom(InputStream input) throws IOException {
            return (MediaAssociation)PARSER.parseFrom(input);
        }

        public static MediaAssociation parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (MediaAssociation)PARSER.parseFrom(input, extensionRegistry);
        }

        public static MediaAssociation parseFrom(CodedInputStream input) throws IOException {
            return (MediaAssociation)PARSER.parseFrom(input);
        }

        public static MediaAssociation parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (MediaAssociation)PARSER.parseFrom(input, extensionRegistry);
        }

        public static MediaAssociation parseDelimitedFrom(InputStream input) throws IOException {
            return (MediaAssociation)PARSER.parseDelimitedFrom(input);
        }

        public static MediaAssociation parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (MediaAssociation)PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        /**
         * Each call returns a fresh Builder with every field unset.
         */
        public static Builder newBuilder() {
            return Builder.create();
        }

        /**
         * Copies the prototype's set fields into a new Builder; the ids list is shared until the
         * Builder first changes it.
         */
        public static Builder newBuilder(MediaAssociation prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Creates a Builder attached to a parent builder, so that changes made through it notify
         * the enclosing builder.
         */
        protected Builder newBuilderForType(BuilderParent parent) {
            return new Builder(parent);
        }

        /**
         * Defaults are an empty key, the shared empty ids list and the MediaProperties default
         * instance, so no getter returns null on a message built this way.
         */
        private void initFields() {
            this.clientKey_ = "";
            this.ids_ = LazyStringArrayList.EMPTY;
            this.mediaProps_ = MediaProperties.getDefaultInstance();
        }

        public MediaAssociation getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Decodes the stored bytes on first access and caches the String only when the bytes are
         * valid UTF-8. Invalid bytes are therefore decoded again on every call, with malformed
         * sequences replaced, while getClientKeyBytes keeps returning the original bytes.
         */
        public String getClientKey() {
            Object ref = this.clientKey_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.clientKey_ = s;
                }

                return s;
            }
        }

        /**
         * The reverse conversion encodes a cached String once and stores the ByteString in its
         * place, so repeated serialization does not encode it again.
         */
        public ByteString getClientKeyBytes() {
            Object ref = this.clientKey_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.clientKey_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        /**
         * An index outside 0 to getIdsCount() minus 1 throws IndexOutOfBoundsException from the
         * underlying list.
         */
        public String getIds(int index) {
            return (String)this.ids_.get(index);
        }

        public ByteString getIdsBytes(int index) {
            return this.ids_.getByteString(index);
        }

        public int getIdsCount() {
            return this.ids_.size();
        }

        /**
         * Returns the stored list itself. Parsing and buildPartial leave it as an unmodifiable
         * view or as the shared empty list.
         */
        public ProtocolStringList getIdsList() {
            return this.ids_;
        }

        /**
         * Never null: when the field is absent this returns the MediaProperties default instance,
         * so use hasMediaProps to tell absence apart from an empty value.
         */
        public MediaProperties getMediaProps() {
            return this.mediaProps_;
        }

        public MediaPropertiesOrBuilder getMediaPropsOrBuilder() {
            return this.mediaProps_;
        }

        public Parser<MediaAssociation> getParserForType() {
            return PARSER;
        }

        /**
         * Adds the tagged, length-prefixed key bytes, each id's length-prefixed bytes plus one tag
         * byte, the tagged, length-prefixed mediaProps message, and the unknown fields. For ids
         * "ab" and "xyz" the data size is 3 + 4 = 7 and the tags add 2, giving 9 bytes. The total
         * is cached because the message cannot change.
         */
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            } else {
                int size_ = 0;
                if ((this.bitField0_ & 1) == 1) {
                    size_ += CodedOutputStream.computeBytesSize(1, this.getClientKeyBytes());
                }

                int dataSize = 0;

                for(int i = 0; i < this.ids_.size(); ++i) {
                    dataSize += CodedOutputStream.computeBytesSizeNoTag(this.ids_.getByteString(i));
                }

                size_ += dataSize;
                // Tag 18 fits in a single varint byte, so each id costs exactly one tag byte.
                size_ += this.getIdsList().size();
                if ((this.bitField0_ & 2) == 2) {
                    size_ += CodedOutputStream.computeMessageSize(3, this.mediaProps_);
                }

                size_ += this.getUnknownFields().getSerializedSize();
                this.memoizedSerializedSize = size_;
                return size_;
            }
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public boolean hasClientKey() {
            return (this.bitField0_ & 1) == 1;
        }

        public boolean hasMediaProps() {
            return (this.bitField0_ & 2) == 2;
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return MediaAssociationProtos.fieldAccessorTable.ensureFieldAccessorsInitialized(MediaAssociation.class, Builder.class);
        }

        /**
         * Only the nested mediaProps can make this message uninitialized; an absent mediaProps,
         * and any clientKey or ids values, leave it initialized. The answer is cached in
         * memoizedIsInitialized after the first check.
         */
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else if (this.hasMediaProps() && !this.getMediaProps().isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        /**
         * Java serialization writes whatever object the superclass returns here in place of this
         * instance.
         */
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Writes fields in field-number order using the same presence checks as getSerializedSize.
         * ids are written whether or not clientKey is set, and an empty ids list writes nothing.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            // Called only for its side effect of computing and caching the serialized size before
            // any bytes are written.
            this.getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.writeBytes(1, this.getClientKeyBytes());
            }

            for(int i = 0; i < this.ids_.size(); ++i) {
                output.writeBytes(2, this.ids_.getByteString(i));
            }

            if ((this.bitField0_ & 2) == 2) {
                output.writeMessage(3, this.mediaProps_);
            }

            // Unknown fields collected during parsing are written last, so they survive a parse
            // and reserialize round trip, but not at their original position.
            this.getUnknownFields().writeTo(output);
        }

        static {
            // Runs after defaultInstance is constructed and fills in the defaults that the no-init
            // constructor skipped.
            defaultInstance.initFields();
        }

        /**
         * Mutable counterpart of the message. Bit 1 marks clientKey as set, bit 2 means ids_ is a
         * private mutable copy, and bit 4 marks mediaProps as set. The mediaProps value lives
         * either in mediaProps_ or, once a nested builder has been requested, in
         * mediaPropsBuilder_, never in both.
         */
        public static final class Builder extends GeneratedMessage.Builder<Builder> implements MediaAssociationOrBuilder {
            private int bitField0_;
            private Object clientKey_;
            private LazyStringList ids_;
            private SingleFieldBuilder<MediaProperties, MediaProperties.Builder, MediaPropertiesOrBuilder> mediaPropsBuilder_;
            private MediaProperties mediaProps_;

            /**
             * maybeForceBuilderInitialization creates the nested mediaProps builder immediately
             * when the base class flag alwaysUseFieldBuilders is set.
             */
            private Builder() {
                this.clientKey_ = "";
                this.ids_ = LazyStringArrayList.EMPTY;
                this.mediaProps_ = MediaProperties.getDefaultInstance();
                this.maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent parent) {
                super(parent);
                this.clientKey_ = "";
                this.ids_ = LazyStringArrayList.EMPTY;
                this.mediaProps_ = MediaProperties.getDefaultInstance();
                this.maybeForceBuilderInitialization();
            }

            private static Builder create() {
                return new Builder();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return MediaAssociationProtos.messageDescriptor;
            }

            /**
             * Resets every field and presence bit. An existing nested mediaProps builder is
             * cleared rather than dropped, so builders already handed out by getMediaPropsBuilder
             * stay attached.
             */
            public Builder clear() {
                super.clear();
                this.clientKey_ = "";
                // -2 is ~1 and clears the clientKey bit; -3 and -5 clear bits 2 and 4 in the same
                // way.
                this.bitField0_ &= -2;
                this.ids_ = LazyStringArrayList.EMPTY;
                this.bitField0_ &= -3;
                if (this.mediaPropsBuilder_ == null) {
                    this.mediaProps_ = MediaProperties.getDefaultInstance();
                } else {
                    this.mediaPropsBuilder_.clear();
                }

                this.bitField0_ &= -5;
                return this;
            }

            /**
             * Copies through an intermediate partial message, so the clone shares the ids list
             * with that message until the clone changes it.
             */
            public Builder clone() {
                return create().mergeFrom(this.buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return MediaAssociationProtos.messageDescriptor;
            }

            public MediaAssociation getDefaultInstanceForType() {
                return MediaAssociation.getDefaultInstance();
            }

            /**
             * Unlike buildPartial, this throws an uninitialized-message exception when the nested
             * mediaProps is missing required fields.
             */
            public MediaAssociation build() {
                MediaAssociation result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            /**
             * Translates builder bits into message bits. The clientKey bit 1 stays 1, the
             * mediaProps bit 4 becomes 2, and the ids copy bit 2 is dropped. For example, builder
             * bits 7 (all three set) become message bits 3.
             */
            public MediaAssociation buildPartial() {
                MediaAssociation result = new MediaAssociation(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ |= 1;
                }

                result.clientKey_ = this.clientKey_;
                // Freezing the list and clearing bit 2 hands the current list over to the result.
                // The next change in the builder then copies it through ensureIdsIsMutable instead
                // of altering the built message.
                if ((this.bitField0_ & 2) == 2) {
                    this.ids_ = this.ids_.getUnmodifiableView();
                    this.bitField0_ &= -3;
                }

                result.ids_ = this.ids_;
                if ((from_bitField0_ & 4) == 4) {
                    to_bitField0_ |= 2;
                }

                // Takes the value from whichever holder is active: the stored message, or the
                // nested builder's current build.
                if (this.mediaPropsBuilder_ == null) {
                    result.mediaProps_ = this.mediaProps_;
                } else {
                    result.mediaProps_ = (MediaProperties)this.mediaPropsBuilder_.build();
                }

                result.bitField0_ = to_bitField0_;
                this.onBuilt();
                return result;
            }

            /**
             * Any other message type goes through the base class's reflection-based merge.
             */
            public Builder mergeFrom(Message other) {
                if (other instanceof MediaAssociation) {
                    return this.mergeFrom((MediaAssociation)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * The key from other replaces this one, ids are appended, and mediaProps is merged
             * into the current value. Merging the default instance changes nothing.
             */
            public Builder mergeFrom(MediaAssociation other) {
                if (other == MediaAssociation.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.hasClientKey()) {
                        this.bitField0_ |= 1;
                        this.clientKey_ = other.clientKey_;
                        this.onChanged();
                    }

                    if (!other.ids_.isEmpty()) {
                        // With no ids of its own, this builder adopts other's list without copying
                        // and clears bit 2, so the shared list is copied before any later change.
                        if (this.ids_.isEmpty()) {
                            this.ids_ = other.ids_;
                            this.bitField0_ &= -3;
                        } else {
                            this.ensureIdsIsMutable();
                            this.ids_.addAll(other.ids_);
                        }

                        this.onChanged();
                    }

                    if (other.hasMediaProps()) {
                        this.mergeMediaProps(other.getMediaProps());
                    }

                    this.mergeUnknownFields(other.getUnknownFields());
                    return this;
                }
            }

            /**
             * Same rule as the message's isInitialized, but evaluated each time without caching.
             */
            public final boolean isInitialized() {
                return !this.hasMediaProps() || this.getMediaProps().isInitialized();
            }

            /**
             * Parses a whole message first and then merges it. On a parse error the partly read
             * message is still merged before the exception propagates, so this builder may be left
             * holding a partial result.
             */
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                MediaAssociation parsedMessage = null;

                try {
                    parsedMessage = (MediaAssociation)MediaAssociation.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (MediaAssociation)e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public boolean hasClientKey() {
                return (this.bitField0_ & 1) == 1;
            }

            public String getClientKey() {
                Object ref = this.clientKey_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.clientKey_ = s;
                    }

                    return s;
                } else {
                    return (String)ref;
                }
            }

            public ByteString getClientKeyBytes() {
                Object ref = this.clientKey_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.clientKey_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            /**
             * Rejects null. The value is stored as a String and encoded only when bytes are
             * requested.
             */
            public Builder setClientKey(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 1;
                    this.clientKey_ = value;
                    this.onChanged();
                    return this;
                }
            }

            /**
             * Stores the bytes as given, without UTF-8 validation; getClientKey decodes them
             * later.
             */
            public Builder setClientKeyBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 1;
                    this.clientKey_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public Builder clearClientKey() {
                this.bitField0_ &= -2;
                // Resets to the default instance's key rather than to null, so getters keep
                // working after a clear.
                this.clientKey_ = MediaAssociation.getDefaultInstance().getClientKey();
                this.onChanged();
                return this;
            }

            /**
             * Copy-on-write. While bit 2 is clear, ids_ may be the shared empty list or a list
             * owned by a built message, so it is copied before the first change and bit 2 is set.
             */
            private void ensureIdsIsMutable() {
                if ((this.bitField0_ & 2) != 2) {
                    this.ids_ = new LazyStringArrayList(this.ids_);
                    this.bitField0_ |= 2;
                }

            }

            /**
             * Returns a read-only view, so the list can be changed only through the Builder's own
             * methods.
             */
            public ProtocolStringList getIdsList() {
                return this.ids_.getUnmodifiableView();
            }

            public int getIdsCount() {
                return this.ids_.size();
            }

            public String getIds(int index) {
                return (String)this.ids_.get(index);
            }

            public ByteString getIdsBytes(int index) {
                return this.ids_.getByteString(index);
            }

            /**
             * An index outside 0 to getIdsCount() minus 1 throws IndexOutOfBoundsException, after
             * the list has been copied if needed.
             */
            public Builder setIds(int index, String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.ensureIdsIsMutable();
                    this.ids_.set(index, value);
                    this.onChanged();
                    return this;
                }
            }

            public Builder addIds(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.ensureIdsIsMutable();
                    this.ids_.add(value);
                    this.onChanged();
                    return this;
                }
            }

            /**
             * ensureIdsIsMutable must run first because addAll writes straight into ids_, which
             * could otherwise be a list shared with a built message.
             */
            public Builder addAllIds(Iterable<String> values) {
                this.ensureIdsIsMutable();
                AbstractMessageLite.Builder.addAll(values, this.ids_);
                this.onChanged();
                return this;
            }

            /**
             * Stores raw bytes without UTF-8 validation, as setClientKeyBytes does.
             */
            public Builder addIdsBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.ensureIdsIsMutable();
                    this.ids_.add(value);
                    this.onChanged();
                    return this;
                }
            }

            /**
             * Replaces the list instead of clearing it in place, because the list may be shared
             * with a built message.
             */
            public Builder clearIds() {
                this.ids_ = LazyStringArrayList.EMPTY;
                this.bitField0_ &= -3;
                this.onChanged();
                return this;
            }

            /**
             * In the Builder, bit 4 marks mediaProps; bit 2 is the ids copy flag.
             */
            public boolean hasMediaProps() {
                return (this.bitField0_ & 4) == 4;
            }

            /**
             * Reads from whichever holder is active and returns the default instance when nothing
             * has been set.
             */
            public MediaProperties getMediaProps() {
                return this.mediaPropsBuilder_ == null ? this.mediaProps_ : (MediaProperties)this.mediaPropsBuilder_.getMessage();
            }

            /**
             * In plain-value mode null is rejected here; in nested-builder mode the value goes to
             * setMessage instead.
             */
            public Builder setMediaProps(MediaProperties value) {
                if (this.mediaPropsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.mediaProps_ = value;
                    this.onChanged();
                } else {
                    this.mediaPropsBuilder_.setMessage(value);
                }

                this.bitField0_ |= 4;
                return this;
            }

            /**
             * Stores a snapshot built from builderForValue, so later changes to that builder are
             * not seen here; build throws if its value is uninitialized.
             */
            public Builder setMediaProps(MediaProperties.Builder builderForValue) {
                if (this.mediaPropsBuilder_ == null) {
                    this.mediaProps_ = builderForValue.build();
                    this.onChanged();
                } else {
                    this.mediaPropsBuilder_.setMessage(builderForValue.build());
                }

                this.bitField0_ |= 4;
                return this;
            }

            /**
             * Replaces instead of merging when the field is unset or still holds the default
             * instance, which avoids a needless copy. Otherwise it merges value over the current
             * one through a temporary MediaProperties builder.
             */
            public Builder mergeMediaProps(MediaProperties value) {
                if (this.mediaPropsBuilder_ == null) {
                    if ((this.bitField0_ & 4) == 4 && this.mediaProps_ != MediaProperties.getDefaultInstance()) {
                        this.mediaProps_ = MediaProperties.newBuilder(this.mediaProps_).mergeFrom(value).buildPartial();
                    } else {
                        this.mediaProps_ = value;
                    }

                    this.onChanged();
                } else {
                    this.mediaPropsBuilder_.mergeFrom(value);
                }

                this.bitField0_ |= 4;
                return this;
            }

            /**
             * An existing nested builder is emptied rather than dropped.
             */
            public Builder clearMediaProps() {
                if (this.mediaPropsBuilder_ == null) {
                    this.mediaProps_ = MediaProperties.getDefaultInstance();
                    this.onChanged();
                } else {
                    this.mediaPropsBuilder_.clear();
                }

                this.bitField0_ &= -5;
                return this;
            }

            /**
             * Marks mediaProps as set and switches the field to nested-builder mode, so later
             * edits to the returned builder show up in getMediaProps and buildPartial.
             */
            public MediaProperties.Builder getMediaPropsBuilder() {
                this.bitField0_ |= 4;
                this.onChanged();
                return (MediaProperties.Builder)this.getMediaPropsFieldBuilder().getBuilder();
            }

            public MediaPropertiesOrBuilder getMediaPropsOrBuilder() {
                return this.mediaPropsBuilder_ != null ? (MediaPropertiesOrBuilder)this.mediaPropsBuilder_.getMessageOrBuilder() : this.mediaProps_;
            }

            /**
             * Created on first use from the current value. mediaProps_ is then set to null,
             * leaving the nested builder as the only holder.
             */
            private SingleFieldBuilder<MediaProperties, MediaProperties.Builder, MediaPropertiesOrBuilder> getMediaPropsFieldBuilder() {
                if (this.mediaPropsBuilder_ == null) {
                    this.mediaPropsBuilder_ = new SingleFieldBuilder<>(this.getMediaProps(), this.getParentForChildren(), this.isClean());
                    this.mediaProps_ = null;
                }

                return this.mediaPropsBuilder_;
            }

            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return MediaAssociationProtos.fieldAccessorTable.ensureFieldAccessorsInitialized(MediaAssociation.class, Builder.class);
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                    this.getMediaPropsFieldBuilder();
                }

            }
        }
    }

    /**
     * Read accessors shared by MediaAssociation and its Builder, so code can inspect either one
     * without building a message; the methods after getMediaPropsOrBuilder restate those of
     * MessageOrBuilder.
     */
    public interface MediaAssociationOrBuilder extends MessageOrBuilder {
        boolean hasClientKey();

        String getClientKey();

        ByteString getClientKeyBytes();

        ProtocolStringList getIdsList();

        int getIdsCount();

        String getIds(int index);

        ByteString getIdsBytes(int index);

        boolean hasMediaProps();

        MediaProperties getMediaProps();

        MediaPropertiesOrBuilder getMediaPropsOrBuilder();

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
    }
}
