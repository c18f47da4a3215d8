/*
 * Defines a protocol buffer message with a client key string, a repeated list of id strings and an
 * optional nested PicProperties message, together with its builder, its parser and its read
 * interface. Bytes enter through PARSER, which runs the stream-reading constructor tag by tag.
 * Bytes leave through writeTo, which relies on the size cached by getSerializedSize. Builders
 * collect field values and freeze them into messages through buildPartial or build, and message
 * and builder each track field presence in their own bit flags. The static block at the end sets
 * up the descriptor and accessor table that every reflective call shares, and it requires
 * PicPropertiesProtos to be initialised first.
 */
package com.zoho.common;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner;
import com.google.protobuf.Descriptors.OneofDescriptor;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.zoho.common.PicPropertiesProtos.PicProperties;
import com.zoho.common.PicPropertiesProtos.PicPropertiesOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.List;
import java.util.Map;

/**
 * Holds the file descriptor, the single message descriptor and the accessor table, all shared by
 * PictureAssociation and its Builder.
 */
public final class PictureAssociationProtos {
    /**
     * Set only by the assigner callback inside the static block, not by a direct assignment.
     */
    private static FileDescriptor fileDescriptor;
    private static final Descriptor descriptor;
    /**
     * Pairs the descriptor's three fields, in order, with the accessor name stems ClientKey, Ids
     * and PicProps; reflective get, set and has calls on both message and builder resolve through
     * it.
     */
    private static FieldAccessorTable fieldAccessorTable;

    public static FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

    public static final class PictureAssociation extends GeneratedMessage implements PictureAssociationOrBuilder {
        public static final int CLIENTKEY_FIELD_NUMBER = 1;
        /**
         * Shared empty message made with the no-init constructor; its fields stay null until the
         * static block below calls initFields on it.
         */
        private static final PictureAssociation defaultInstance = new PictureAssociation(true);
        private static final long serialVersionUID = 0;
        public static final int PICPROPS_FIELD_NUMBER = 3;
        public static final int IDS_FIELD_NUMBER = 2;
        /**
         * Returns possibly incomplete messages from parsePartialFrom; the parseFrom helpers
         * inherited from AbstractParser additionally check isInitialized.
         */
        public static Parser<PictureAssociation> PARSER = new AbstractParser<PictureAssociation>() {
            public PictureAssociation parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new PictureAssociation(input, extensionRegistry);
            }
        };
        /**
         * Holds either a String or a ByteString; getClientKey and getClientKeyBytes convert
         * between them on demand and cache the result here.
         */
        private Object clientKey_;
        /**
         * Bit 1 means clientKey was set and bit 2 means picProps was set; ids has no presence bit
         * because an empty list already means absent.
         */
        private int bitField0_;
        private PicPropertiesProtos.PicProperties picProps_;
        /**
         * Three-state cache: -1 not yet checked, 0 known false, 1 known true.
         */
        private byte memoizedIsInitialized;
        /**
         * -1 means not computed; caching is valid because a built or parsed message does not
         * change its fields afterwards.
         */
        private int memoizedSerializedSize;
        private LazyStringList ids_;
        private final UnknownFieldSet unknownFields;

        static {
            defaultInstance.initFields();
        }

        public PictureAssociation getDefaultInstanceForType() {
            return defaultInstance;
        }

        public ProtocolStringList getIdsList() {
            return this.ids_;
        }

        public int getIdsCount() {
            return this.ids_.size();
        }

        public String getIds(int index) {
            return this.ids_.get(index);
        }

        public ByteString getIdsBytes(int index) {
            return this.ids_.getByteString(index);
        }

        /**
         * Gives unset fields their proto defaults so getters never see null. The parsing
         * constructor calls it before reading, and the static block calls it on the default
         * instance.
         */
        private void initFields() {
            this.clientKey_ = "";
            this.ids_ = LazyStringArrayList.EMPTY;
            this.picProps_ = PicProperties.getDefaultInstance();
        }

        public Parser<PictureAssociation> getParserForType() {
            return PARSER;
        }

        /**
         * Only a present but incomplete nested PicProperties can make this false, since the other
         * two fields have no required content.
         */
        public final boolean isInitialized() {
            byte b = this.memoizedIsInitialized;
            if (b == 1) {
                return true;
            }
            if (b == 0) {
                return false;
            }
            // For example, with bit 2 clear this sets the cache to 1 without looking at picProps_
            // at all.
            if (!hasPicProps() || getPicProps().isInitialized()) {
                this.memoizedIsInitialized = 1;
                return true;
            }
            this.memoizedIsInitialized = 0;
            return false;
        }

        /**
         * Used only for defaultInstance; it leaves the field values unset and only prepares the
         * caches and an empty unknown-field set.
         */
        private PictureAssociation(boolean noInit) {
            this.memoizedSerializedSize = -1;
            this.memoizedIsInitialized = -1;
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        private PictureAssociation(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            // Bit 2 of this local records whether ids_ has already been swapped for a fresh
            // mutable list during this parse; it is kept apart from the presence bits in
            // bitField0_.
            int mutable_bitField0_ = 0;
            this.memoizedSerializedSize = -1;
            this.memoizedIsInitialized = -1;
            initFields();
            UnknownFieldSet.Builder unknownFields2 = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 at end of input; otherwise the tag is field number times 8
                    // plus wire type.
                    int tag = input.readTag();
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 10) {
                        ByteString bs = input.readBytes();
                        this.bitField0_ |= 1;
                        this.clientKey_ = bs;
                    } else if (tag == 18) {
                        ByteString bs2 = input.readBytes();
                        if ((mutable_bitField0_ & 2) != 2) {
                            this.ids_ = new LazyStringArrayList();
                            mutable_bitField0_ |= 2;
                        }
                        this.ids_.add(bs2);
                    } else if (tag == 26) {
                        PicProperties.Builder subBuilder = null;
                        if ((this.bitField0_ & 2) == 2) {
                            subBuilder = this.picProps_.toBuilder();
                        }
                        PicProperties picProps = input.readMessage(PicProperties.PARSER, extensionRegistry);
                        this.picProps_ = picProps;
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(picProps);
                            this.picProps_ = subBuilder.buildPartial();
                        }
                        this.bitField0_ |= 2;
                    } else if (!parseUnknownField(input, unknownFields2, extensionRegistry, tag)) {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the fields read so far so callers such as Builder.mergeFrom can still
                // recover them from the exception.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e2) {
                throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure, so even the partial message handed out through
                // the exception has a frozen id list and its unknown fields.
                if ((mutable_bitField0_ & 2) == 2) {
                    this.ids_ = this.ids_.getUnmodifiableView();
                }
                this.unknownFields = unknownFields2.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptor getDescriptor() {
            return PictureAssociationProtos.descriptor;
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return PictureAssociationProtos.fieldAccessorTable.ensureFieldAccessorsInitialized(PictureAssociation.class, Builder.class);
        }

        public boolean hasClientKey() {
            return (this.bitField0_ & 1) == 1;
        }

        /**
         * Encodes a String key once and caches the ByteString, so repeated serialisation does not
         * re-encode it.
         */
        public ByteString getClientKeyBytes() {
            Object ref = this.clientKey_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.clientKey_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasPicProps() {
            return (this.bitField0_ & 2) == 2;
        }

        public PicProperties getPicProps() {
            return this.picProps_;
        }

        public PicPropertiesOrBuilder getPicPropsOrBuilder() {
            return this.picProps_;
        }

        /**
         * Caches the decoded String only when the bytes are valid UTF-8. Invalid bytes stay stored
         * as a ByteString, so getClientKeyBytes still returns them unchanged.
         */
        public String getClientKey() {
            Object ref = this.clientKey_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.clientKey_ = s;
            }
            return s;
        }

        public static PictureAssociation parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PictureAssociation parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PictureAssociation parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PictureAssociation parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PictureAssociation parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static PictureAssociation parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix first and then exactly that many bytes, so several messages
         * can be read one after another from one stream.
         */
        public static PictureAssociation parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static PictureAssociation parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static PictureAssociation parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static PictureAssociation parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Copies the prototype into a fresh builder through mergeFrom; because the builder starts
         * empty, the prototype's id list is shared rather than copied.
         */
        public static Builder newBuilder(PictureAssociation prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Adds tag, length and payload for each present field, plus the unknown fields. For
         * example, key "ab" gives 1+1+2=4 bytes and ids "x","yz" give (1+1)+(1+2)+2 tag bytes=7,
         * so the total is 11.
         */
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if ((this.bitField0_ & 1) == 1) {
                size2 = 0 + CodedOutputStream.computeBytesSize(1, getClientKeyBytes());
            }
            int dataSize = 0;
            for (int i = 0; i < this.ids_.size(); i++) {
                dataSize += CodedOutputStream.computeBytesSizeNoTag(this.ids_.getByteString(i));
            }
            // The list size counts one tag byte per id, since tag 18 fits in a single byte.
            int size3 = size2 + dataSize + getIdsList().size();
            if ((this.bitField0_ & 2) == 2) {
                size3 += CodedOutputStream.computeMessageSize(3, this.picProps_);
            }
            int size4 = size3 + getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = size4;
            return size4;
        }

        protected Builder newBuilderForType(BuilderParent parent) {
            return new Builder(parent);
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            // Called for its side effect of filling the size caches before writing; fields are
            // then written in field-number order, as in the size computation.
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.writeBytes(1, getClientKeyBytes());
            }
            for (int i = 0; i < this.ids_.size(); i++) {
                output.writeBytes(2, this.ids_.getByteString(i));
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeMessage(3, this.picProps_);
            }
            getUnknownFields().writeTo(output);
        }

        /**
         * Java serialisation goes through the replacement object produced by GeneratedMessage
         * rather than through these fields.
         */
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Used by Builder.buildPartial, which assigns the field values and presence bits right
         * after this constructor returns.
         */
        private PictureAssociation(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.memoizedSerializedSize = -1;
            this.memoizedIsInitialized = -1;
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Mutable counterpart of the message with different bits: 1 means clientKey was set, 2
         * means ids_ is a private mutable list, and 4 means picProps was set. buildPartial turns
         * bit 4 into the message's bit 2.
         */
        public static final class Builder extends GeneratedMessage.Builder<Builder> implements PictureAssociationOrBuilder {
            private Object clientKey_;
            private int bitField0_;
            /**
             * Once created, this owns the nested value and picProps_ is set to null, so every
             * reader checks this field first.
             */
            private SingleFieldBuilder<PicProperties, PicProperties.Builder, PicPropertiesOrBuilder> picPropsBuilder_;
            private LazyStringList ids_;
            private PicProperties picProps_;

            public static final Descriptor getDescriptor() {
                return PictureAssociationProtos.descriptor;
            }

            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return PictureAssociationProtos.fieldAccessorTable.ensureFieldAccessorsInitialized(PictureAssociation.class, Builder.class);
            }

            private Builder() {
                this.clientKey_ = "";
                this.ids_ = LazyStringArrayList.EMPTY;
                this.picProps_ = PicProperties.getDefaultInstance();
                maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent parent) {
                super(parent);
                this.clientKey_ = "";
                this.ids_ = LazyStringArrayList.EMPTY;
                this.picProps_ = PicProperties.getDefaultInstance();
                maybeForceBuilderInitialization();
            }

            /**
             * When the library-wide flag is set, the nested builder is created eagerly instead of
             * on first use.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                    getPicPropsFieldBuilder();
                }
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Masks -2, -3 and -5 clear bits 1, 2 and 4 in turn. An existing nested builder is
             * cleared in place, so objects handed out by getPicPropsBuilder stay attached.
             */
            public Builder clear() {
                super.clear();
                this.clientKey_ = "";
                int i = this.bitField0_ & -2;
                this.bitField0_ = i;
                this.ids_ = LazyStringArrayList.EMPTY;
                int i2 = i & -3;
                this.bitField0_ = i2;
                SingleFieldBuilder<PicProperties, PicProperties.Builder, PicPropertiesOrBuilder> picPropsBuilder = this.picPropsBuilder_;
                if (picPropsBuilder == null) {
                    this.picProps_ = PicProperties.getDefaultInstance();
                } else {
                    picPropsBuilder.clear();
                }
                this.bitField0_ &= -5;
                return this;
            }

            /**
             * Goes through buildPartial, so cloning does not fail on an incomplete nested message.
             * As a side effect, this builder's id list is frozen and its next change copies it.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptor getDescriptorForType() {
                return PictureAssociationProtos.descriptor;
            }

            public PictureAssociation getDefaultInstanceForType() {
                return PictureAssociation.getDefaultInstance();
            }

            /**
             * Throws when picProps is present but not initialised; buildPartial skips that check.
             */
            public PictureAssociation build() {
                PictureAssociation result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }

            /**
             * Freezing ids_ and clearing bit 2 lets the message and builder share one list until
             * the builder changes it. For example, after addIds("a") and build, a later
             * addIds("b") copies the list, so the message still holds only "a".
             */
            public PictureAssociation buildPartial() {
                PictureAssociation result = new PictureAssociation(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField02 = (from_bitField0_ & 1) != 1 ? 0 : 1;
                result.clientKey_ = this.clientKey_;
                if ((this.bitField0_ & 2) == 2) {
                    this.ids_ = this.ids_.getUnmodifiableView();
                    this.bitField0_ &= -3;
                }
                result.ids_ = this.ids_;
                if ((from_bitField0_ & 4) == 4) {
                    to_bitField02 |= 2;
                }
                // Even when bit 4 is clear this copies a value, namely the default instance or the
                // nested builder's cleared message, so the message's picProps_ is never null.
                result.picProps_ = this.picPropsBuilder_ == null ? this.picProps_ : this.picPropsBuilder_.build();
                result.bitField0_ = to_bitField02;
                onBuilt();
                return result;
            }

            /**
             * Takes the field-by-field path when other has this type and otherwise falls back to
             * the reflective merge in the superclass.
             */
            public Builder mergeFrom(Message other) {
                if (other instanceof PictureAssociation) {
                    return mergeFrom((PictureAssociation) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public boolean hasClientKey() {
                return (this.bitField0_ & 1) == 1;
            }

            public String getClientKey() {
                Object ref = this.clientKey_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.clientKey_ = s;
                    }
                    return s;
                }
                return (String) ref;
            }

            public ByteString getClientKeyBytes() {
                Object ref = this.clientKey_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.clientKey_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            /**
             * value.getClass() throws NullPointerException for null before any field or bit is
             * touched.
             */
            public Builder setClientKey(String value) {
                value.getClass();
                this.bitField0_ |= 1;
                this.clientKey_ = value;
                onChanged();
                return this;
            }

            public Builder setClientKeyBytes(ByteString value) {
                value.getClass();
                this.bitField0_ |= 1;
                this.clientKey_ = value;
                onChanged();
                return this;
            }

            /**
             * Wraps the list so callers cannot change the builder's ids through the returned
             * object.
             */
            public ProtocolStringList getIdsList() {
                return this.ids_.getUnmodifiableView();
            }

            public int getIdsCount() {
                return this.ids_.size();
            }

            public String getIds(int index) {
                return this.ids_.get(index);
            }

            public ByteString getIdsBytes(int index) {
                return this.ids_.getByteString(index);
            }

            public boolean hasPicProps() {
                return (this.bitField0_ & 4) == 4;
            }

            public PicProperties getPicProps() {
                SingleFieldBuilder<PicProperties, PicProperties.Builder, PicPropertiesOrBuilder> picPropsBuilder = this.picPropsBuilder_;
                if (picPropsBuilder == null) {
                    return this.picProps_;
                }
                return picPropsBuilder.getMessage();
            }

            /**
             * With no nested builder, a null value throws before the presence bit is set.
             */
            public Builder setPicProps(PicProperties value) {
                SingleFieldBuilder<PicProperties, PicProperties.Builder, PicPropertiesOrBuilder> picPropsBuilder = this.picPropsBuilder_;
                if (picPropsBuilder != null) {
                    picPropsBuilder.setMessage(value);
                } else if (value != null) {
                    this.picProps_ = value;
                    onChanged();
                } else {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 4;
                return this;
            }

            public Builder setPicProps(PicProperties.Builder builderForValue) {
                SingleFieldBuilder<PicProperties, PicProperties.Builder, PicPropertiesOrBuilder> picPropsBuilder = this.picPropsBuilder_;
                if (picPropsBuilder == null) {
                    this.picProps_ = builderForValue.build();
                    onChanged();
                } else {
                    picPropsBuilder.setMessage(builderForValue.build());
                }
                this.bitField0_ |= 4;
                return this;
            }

            /**
             * Replaces the value when picProps was never set or is still the default instance.
             * Otherwise it combines both field by field through a PicProperties builder, and
             * buildPartial there allows incomplete results.
             */
            public Builder mergePicProps(PicProperties value) {
                SingleFieldBuilder<PicProperties, PicProperties.Builder, PicPropertiesOrBuilder> picPropsBuilder = this.picPropsBuilder_;
                if (picPropsBuilder == null) {
                    if ((this.bitField0_ & 4) != 4 || this.picProps_ == PicProperties.getDefaultInstance()) {
                        this.picProps_ = value;
                    } else {
                        this.picProps_ = PicProperties.newBuilder(this.picProps_).mergeFrom(value).buildPartial();
                    }
                    onChanged();
                } else {
                    picPropsBuilder.mergeFrom(value);
                }
                this.bitField0_ |= 4;
                return this;
            }

            /**
             * If parsing fails, the fields read before the error are still merged in the finally
             * block before the exception reaches the caller.
             */
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                PictureAssociation parsedMessage = null;
                try {
                    parsedMessage = PictureAssociation.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (PictureAssociation) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Creates the nested builder on first use, seeded with the current value. picProps_ is
             * then nulled so only one copy of the value exists.
             */
            private SingleFieldBuilder<PicProperties, PicProperties.Builder, PicPropertiesOrBuilder> getPicPropsFieldBuilder() {
                if (this.picPropsBuilder_ == null) {
                    this.picPropsBuilder_ = new SingleFieldBuilder<>(getPicProps(), getParentForChildren(), isClean());
                    this.picProps_ = null;
                }
                return this.picPropsBuilder_;
            }

            /**
             * Copy-on-write step: while bit 2 is clear, ids_ may be the shared empty list, a
             * frozen view or another message's list, so it is copied before the first change.
             */
            private void ensureIdsIsMutable() {
                if ((this.bitField0_ & 2) != 2) {
                    this.ids_ = new LazyStringArrayList(this.ids_);
                    this.bitField0_ |= 2;
                }
            }

            public Builder clearClientKey() {
                this.bitField0_ &= -2;
                // Resets to the default instance's key, so hasClientKey turns false and
                // getClientKey returns the default.
                this.clientKey_ = PictureAssociation.getDefaultInstance().getClientKey();
                onChanged();
                return this;
            }

            /**
             * An index outside 0 to getIdsCount()-1 makes the list throw
             * IndexOutOfBoundsException.
             */
            public Builder setIds(int index, String value) {
                value.getClass();
                ensureIdsIsMutable();
                this.ids_.set(index, value);
                onChanged();
                return this;
            }

            public Builder addIds(String value) {
                value.getClass();
                ensureIdsIsMutable();
                this.ids_.add(value);
                onChanged();
                return this;
            }

            public Builder addAllIds(Iterable<String> value) {
                ensureIdsIsMutable();
                AbstractMessageLite.Builder.addAll(value, this.ids_);
                onChanged();
                return this;
            }

            /**
             * Returns to the shared empty list and clears bit 2, so the next add makes a fresh
             * copy instead of changing the shared list.
             */
            public Builder clearIds() {
                this.ids_ = LazyStringArrayList.EMPTY;
                this.bitField0_ &= -3;
                onChanged();
                return this;
            }

            public Builder addIdsBytes(ByteString value) {
                value.getClass();
                ensureIdsIsMutable();
                this.ids_.add(value);
                onChanged();
                return this;
            }

            public Builder clearPicProps() {
                SingleFieldBuilder<PicProperties, PicProperties.Builder, PicPropertiesOrBuilder> picPropsBuilder = this.picPropsBuilder_;
                if (picPropsBuilder == null) {
                    this.picProps_ = PicProperties.getDefaultInstance();
                    onChanged();
                } else {
                    picPropsBuilder.clear();
                }
                this.bitField0_ &= -5;
                return this;
            }

            /**
             * Marks picProps as present even if the caller never changes the returned builder, so
             * a build that follows writes field 3.
             */
            public PicProperties.Builder getPicPropsBuilder() {
                this.bitField0_ |= 4;
                onChanged();
                return getPicPropsFieldBuilder().getBuilder();
            }

            public PicPropertiesOrBuilder getPicPropsOrBuilder() {
                SingleFieldBuilder<PicProperties, PicProperties.Builder, PicPropertiesOrBuilder> picPropsBuilder = this.picPropsBuilder_;
                if (picPropsBuilder != null) {
                    return picPropsBuilder.getMessageOrBuilder();
                }
                return this.picProps_;
            }

            /**
             * Not memoised like the message version, since a builder's fields can change between
             * calls.
             */
            public final boolean isInitialized() {
                if (!hasPicProps() || getPicProps().isInitialized()) {
                    return true;
                }
                return false;
            }

            /**
             * Overwrites clientKey when other has one, appends other's ids after the builder's
             * own, merges picProps and merges unknown fields; merging the default instance changes
             * nothing.
             */
            public Builder mergeFrom(PictureAssociation other) {
                if (other == PictureAssociation.getDefaultInstance()) {
                    return this;
                }
                if (other.hasClientKey()) {
                    this.bitField0_ |= 1;
                    this.clientKey_ = other.clientKey_;
                    onChanged();
                }
                if (!other.ids_.isEmpty()) {
                    // When the builder has no ids yet, it shares other's frozen list and clears
                    // bit 2, so a later add copies it instead of changing other.
                    if (this.ids_.isEmpty()) {
                        this.ids_ = other.ids_;
                        this.bitField0_ &= -3;
                    } else {
                        ensureIdsIsMutable();
                        this.ids_.addAll(other.ids_);
                    }
                    onChanged();
                }
                if (other.hasPicProps()) {
                    mergePicProps(other.getPicProps());
                }
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }
        }

        public static PictureAssociation getDefaultInstance() {
            return defaultInstance;
        }
    }

    /**
     * Read-only view shared by PictureAssociation and its Builder, so code can inspect either
     * without knowing which it holds.
     */
    public interface PictureAssociationOrBuilder extends MessageOrBuilder {
        List findInitializationErrors();

        Map getAllFields();

        String getClientKey();

        ByteString getClientKeyBytes();

        Message getDefaultInstanceForType();

        Descriptor getDescriptorForType();

        Object getField(FieldDescriptor fieldDescriptor);

        String getIds(int i);

        ByteString getIdsBytes(int i);

        int getIdsCount();

        ProtocolStringList getIdsList();

        String getInitializationErrorString();

        FieldDescriptor getOneofFieldDescriptor(OneofDescriptor oneofDescriptor);

        PicPropertiesProtos.PicProperties getPicProps();

        PicPropertiesProtos.PicPropertiesOrBuilder getPicPropsOrBuilder();

        Object getRepeatedField(FieldDescriptor fieldDescriptor, int i);

        int getRepeatedFieldCount(FieldDescriptor fieldDescriptor);

        UnknownFieldSet getUnknownFields();

        boolean hasClientKey();

        boolean hasField(FieldDescriptor fieldDescriptor);

        boolean hasOneof(OneofDescriptor oneofDescriptor);

        boolean hasPicProps();

        boolean isInitialized();
    }

    // Builds the file descriptor and the field accessor table for PictureAssociation.
    static {
        // Callback that receives the built file descriptor and stores it in fileDescriptor;
        // returning null registers no extensions.
        InternalDescriptorAssigner assigner = new InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(FileDescriptor root) {
                PictureAssociationProtos.fileDescriptor = root;
                return null;
            }
        };
        // Builds the file descriptor with PicPropertiesProtos's descriptor as its only dependency.
        // The assigner above stores the result, which the next line reads through getDescriptor.
        FileDescriptor.internalBuildGeneratedFileFrom(new String[]{""}, new FileDescriptor[]{PicPropertiesProtos.getDescriptor()}, assigner);
        // Takes the file's first message type as PictureAssociation's descriptor, so accessor
        // lookups rely on that type being at index 0.
        descriptor = getDescriptor().getMessageTypes().get(0);
        fieldAccessorTable = new FieldAccessorTable(descriptor, new String[]{"ClientKey", "Ids", "PicProps"});
        PicPropertiesProtos.getDescriptor();
    }
}
