/*
 * Defines protocol buffer message classes for a document record that holds a repeated list of
 * entries, each entry carrying two optional UTF-8 string fields numbered 1 and 2. Bytes enter
 * through the static parseFrom overloads, which pass through PARSER to a private stream
 * constructor that reads tags one at a time. Values are assembled in a mutable Builder and frozen
 * into an immutable message by buildPartial, or by build, which checks initialisation first. The
 * static initializer at the end builds the descriptors and reflection accessor tables that
 * getDescriptor and internalGetFieldAccessorTable return. Each class also keeps a shared default
 * instance, and merge and build steps compare against it by identity.
 */
package com.zoho.show.export;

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
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Outer holder that is never instantiated; its static fields hold the descriptors and accessor
 * tables that the nested classes read, so touching any nested descriptor method first runs the
 * static initializer at the bottom of this class.
 */
public final class EmbeddedFontDocumentDataProtos {

    /**
     * Read-only view implemented by both the immutable message and its Builder, so code that only
     * reads the repeated entries can accept either one.
     */
    public interface EmbeddedFontDocumentDataOrBuilder
            extends com.google.protobuf.MessageOrBuilder {

        List<EmbeddedFontDocumentData.FontDocumentData>
                getFontDocumentDataList();

        EmbeddedFontDocumentData.FontDocumentData getFontDocumentData(int index);

        int getFontDocumentDataCount();

        List<
                ? extends EmbeddedFontDocumentData.FontDocumentDataOrBuilder>
        getFontDocumentDataOrBuilderList();

        EmbeddedFontDocumentData.FontDocumentDataOrBuilder getFontDocumentDataOrBuilder(
                int index);

        /**
         * These redeclare MessageOrBuilder methods; GeneratedMessage and GeneratedMessage.Builder
         * supply the implementations, so nothing here needs writing by hand.
         */
        List findInitializationErrors();

        @Override
        Map getAllFields();

        Message getDefaultInstanceForType();


        @Override
        Descriptors.Descriptor getDescriptorForType();

        Object getField(Descriptors.FieldDescriptor field);

        String getInitializationErrorString();

        Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneof);

        Object getRepeatedField(Descriptors.FieldDescriptor field, int index);

        int getRepeatedFieldCount(Descriptors.FieldDescriptor field);

        @Override
        UnknownFieldSet getUnknownFields();

        @Override
        boolean hasField(Descriptors.FieldDescriptor field);

        boolean hasOneof(Descriptors.OneofDescriptor oneof);

        @Override
        boolean isInitialized();
    }

    /**
     * Immutable outer message whose single repeated field (number 1) holds FontDocumentData
     * entries in wire order; instances come from PARSER, from Builder.buildPartial, or from the
     * shared default instance.
     */
    public static final class EmbeddedFontDocumentData extends
            GeneratedMessage
            implements EmbeddedFontDocumentDataOrBuilder {
        // Use EmbeddedFontDocumentData.newBuilder() to construct.
        private EmbeddedFontDocumentData(GeneratedMessage.Builder<?> builder) {
            // Used by Builder.buildPartial, which assigns fontDocumentData_ right after this
            // returns; the unknown fields are taken from the builder at this moment.
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Only the static block uses this, to create the default instance; fields stay unset until
         * that block calls initFields.
         */
        private EmbeddedFontDocumentData(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        /**
         * Shared empty message, created in the static block at the end of this class;
         * Builder.mergeFrom compares against it by identity and returns early.
         */
        private static final EmbeddedFontDocumentData defaultInstance;

        public static EmbeddedFontDocumentData getDefaultInstance() {
            return defaultInstance;
        }

        public EmbeddedFontDocumentData getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Holds fields whose tags this class does not recognise, so that writeTo and
         * getSerializedSize can carry them through a parse and write round trip.
         */
        private final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private EmbeddedFontDocumentData(com.google.protobuf.CodedInputStream input,
                                         com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            // Sets the list to the shared empty list first, so a message with no tag-10 fields
            // still returns a non-null list.
            initFields();
            // Local bit 0x1 records that this constructor created its own ArrayList; the finally
            // block uses it to decide whether to wrap that list.
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 at the end of the input, which the case below treats as
                    // the normal end of the message.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            // parseUnknownField returns false when the tag closes the current
                            // group, which stops the loop; any other unrecognised field is stored
                            // in unknownFields so it survives re-serialisation.
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 10 is (field 1 << 3) | wire type 2 (length-delimited); every
                        // occurrence appends one entry, so repeated entries keep the order they
                        // had on the wire.
                        case 10: {
                            // The list is created lazily on the first entry, which lets messages
                            // with no entries keep the shared empty list from initFields.
                            if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                                fontDocumentData_ = new ArrayList<EmbeddedFontDocumentData.FontDocumentData>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            // readMessage reads the length prefix and then parses exactly that
                            // many bytes with the entry's own PARSER.
                            fontDocumentData_.add(input.readMessage(EmbeddedFontDocumentData.FontDocumentData.PARSER, extensionRegistry));
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // Attaches the partly filled message, so Builder.mergeFrom(CodedInputStream) can
                // keep the entries read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                // Any other I/O failure is rethrown as InvalidProtocolBufferException, carrying
                // the same partial message.
                throw new com.google.protobuf.InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on success and failure alike, so a partial message attached to an exception
                // also has a read-only list and built unknown fields.
                if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                    fontDocumentData_ = Collections.unmodifiableList(fontDocumentData_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            // Reads the outer static field that the static initializer fills in; calling it before
            // that block has run is not possible, because class loading runs the block first.
            return EmbeddedFontDocumentDataProtos.embeddedFontDocumentDataDescriptor;
        }

        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            // ensureFieldAccessorsInitialized binds the reflection accessors to this class and its
            // Builder on the first call; later calls return the same table.
            return EmbeddedFontDocumentDataProtos.embeddedFontDocumentDataAccessorTable
                    .ensureFieldAccessorsInitialized(
                            EmbeddedFontDocumentData.class, EmbeddedFontDocumentData.Builder.class);
        }

        /**
         * Every static parseFrom and parseDelimitedFrom overload delegates here; parsePartialFrom
         * only runs the stream constructor, and AbstractParser's parseFrom methods add the
         * isInitialized check after it.
         */
        public static com.google.protobuf.Parser<EmbeddedFontDocumentData> PARSER =
                new com.google.protobuf.AbstractParser<EmbeddedFontDocumentData>() {
                    public EmbeddedFontDocumentData parsePartialFrom(
                            com.google.protobuf.CodedInputStream input,
                            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        return new EmbeddedFontDocumentData(input, extensionRegistry);
                    }
                };

        @Override
        public com.google.protobuf.Parser<EmbeddedFontDocumentData> getParserForType() {
            return PARSER;
        }

        /**
         * Read-only view of a single entry, implemented by FontDocumentData and by its Builder.
         */
        public interface FontDocumentDataOrBuilder
                extends com.google.protobuf.MessageOrBuilder {

            boolean hasEmbeddedFontId();

            String getEmbeddedFontId();

            ByteString
            getEmbeddedFontIdBytes();

            boolean hasEmbeddedFontResourceId();

            String getEmbeddedFontResourceId();

            ByteString
            getEmbeddedFontResourceIdBytes();

            List findInitializationErrors();

            @Override
            Map getAllFields();

            Message getDefaultInstanceForType();


            @Override
            Descriptors.Descriptor getDescriptorForType();

            Object getField(Descriptors.FieldDescriptor field);

            String getInitializationErrorString();

            Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneof);

            Object getRepeatedField(Descriptors.FieldDescriptor field, int index);

            int getRepeatedFieldCount(Descriptors.FieldDescriptor field);

            @Override
            UnknownFieldSet getUnknownFields();

            @Override
            boolean hasField(Descriptors.FieldDescriptor field);

            boolean hasOneof(Descriptors.OneofDescriptor oneof);

            @Override
            boolean isInitialized();
        }

        /**
         * Immutable entry with two optional string fields, numbers 1 and 2; each is held as an
         * Object that is either a String or a ByteString, and presence is tracked in bitField0_.
         */
        public static final class FontDocumentData extends
                GeneratedMessage
                implements FontDocumentDataOrBuilder {
            // Use FontDocumentData.newBuilder() to construct.
            private FontDocumentData(GeneratedMessage.Builder<?> builder) {
                // Used by this entry's Builder.buildPartial, which copies the field values and
                // presence bits right after this returns.
                super(builder);
                this.unknownFields = builder.getUnknownFields();
            }

            private FontDocumentData(boolean noInit) {
                // Only the static block below uses this, to create the default instance before
                // initFields runs.
                this.unknownFields = UnknownFieldSet.getDefaultInstance();
            }

            /**
             * Shared empty entry, used by Builder.mergeFrom for an identity check and by the clear
             * methods for default values.
             */
            private static final FontDocumentData defaultInstance;

            public static FontDocumentData getDefaultInstance() {
                return defaultInstance;
            }

            public FontDocumentData getDefaultInstanceForType() {
                return defaultInstance;
            }

            private final UnknownFieldSet unknownFields;

            @Override
            public final UnknownFieldSet getUnknownFields() {
                return this.unknownFields;
            }

            private FontDocumentData(com.google.protobuf.CodedInputStream input,
                                     com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                // Gives both fields their default values before reading, so a field missing from
                // the input reads back as the default and its has method returns false.
                initFields();
                UnknownFieldSet.Builder unknownFields =
                        UnknownFieldSet.newBuilder();
                try {
                    boolean done = false;
                    while (!done) {
                        // A tag of 0 means the input is exhausted and the entry is complete.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unrecognised tags are stored in unknownFields; a false return
                                // marks the end of a group and stops the loop.
                                if (!parseUnknownField(input, unknownFields,
                                        extensionRegistry, tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // Tag 10 is (1 << 3) | 2, field 1 length-delimited; the raw bytes are
                            // stored and only decoded to a String when a getter asks, and a
                            // repeated tag overwrites the earlier value.
                            case 10: {
                                ByteString bs = input.readBytes();
                                bitField0_ |= 0x00000001;
                                embeddedFontId_ = bs;
                                break;
                            }
                            // Tag 18 is (2 << 3) | 2, field 2 length-delimited, handled the same
                            // way with presence bit 0x2.
                            case 18: {
                                ByteString bs = input.readBytes();
                                bitField0_ |= 0x00000002;
                                embeddedFontResourceId_ = bs;
                                break;
                            }
                        }
                    }
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // Attaches the partly filled entry so a Builder merging from a stream can keep
                    // the fields read so far.
                    throw e.setUnfinishedMessage(this);
                } catch (java.io.IOException e) {
                    throw new com.google.protobuf.InvalidProtocolBufferException(
                            e.getMessage()).setUnfinishedMessage(this);
                } finally {
                    // Built in finally, so even a partial entry attached to an exception has its
                    // unknown fields set.
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                }
            }

            public static final Descriptors.Descriptor
            getDescriptor() {
                return EmbeddedFontDocumentDataProtos.fontDocumentDataDescriptor;
            }

            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return EmbeddedFontDocumentDataProtos.fontDocumentDataAccessorTable
                        .ensureFieldAccessorsInitialized(
                                FontDocumentData.class, Builder.class);
            }

            /**
             * Parser for single entries; the outer parsing constructor also uses it through
             * readMessage to decode each length-delimited entry.
             */
            public static com.google.protobuf.Parser<FontDocumentData> PARSER =
                    new com.google.protobuf.AbstractParser<FontDocumentData>() {
                        public FontDocumentData parsePartialFrom(
                                com.google.protobuf.CodedInputStream input,
                                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                                throws com.google.protobuf.InvalidProtocolBufferException {
                            return new FontDocumentData(input, extensionRegistry);
                        }
                    };

            @Override
            public com.google.protobuf.Parser<FontDocumentData> getParserForType() {
                return PARSER;
            }

            /**
             * Presence bits: 0x1 for embeddedFontId_ and 0x2 for embeddedFontResourceId_; the has
             * methods, writeTo and getSerializedSize read only these bits, never the field values.
             */
            private int bitField0_;
            public static final int EMBEDDEDFONTID_FIELD_NUMBER = 1;
            /**
             * Holds either a String or a ByteString; parsing stores a ByteString, and the two
             * getters below swap it to the form last requested.
             */
            private Object embeddedFontId_;

            public boolean hasEmbeddedFontId() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            /**
             * Returns a cached String directly; otherwise decodes the bytes as UTF-8 and caches
             * the String only if the bytes are valid UTF-8, so invalid input keeps its original
             * bytes and is decoded again on each call.
             */
            public String getEmbeddedFontId() {
                Object ref = embeddedFontId_;
                if (ref instanceof String) {
                    return (String) ref;
                } else {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        embeddedFontId_ = s;
                    }
                    return s;
                }
            }

            /**
             * Encodes a cached String to UTF-8 and caches the ByteString in its place, so writeTo
             * and getSerializedSize do not encode the same string twice.
             */
            public ByteString
            getEmbeddedFontIdBytes() {
                Object ref = embeddedFontId_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    embeddedFontId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public static final int EMBEDDEDFONTRESOURCEID_FIELD_NUMBER = 2;
            /**
             * Same dual String or ByteString storage as embeddedFontId_, with presence bit 0x2.
             */
            private Object embeddedFontResourceId_;

            public boolean hasEmbeddedFontResourceId() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            /**
             * Same lazy UTF-8 decode and conditional caching as getEmbeddedFontId, applied to
             * field 2.
             */
            public String getEmbeddedFontResourceId() {
                Object ref = embeddedFontResourceId_;
                if (ref instanceof String) {
                    return (String) ref;
                } else {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        embeddedFontResourceId_ = s;
                    }
                    return s;
                }
            }

            public ByteString
            getEmbeddedFontResourceIdBytes() {
                Object ref = embeddedFontResourceId_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    embeddedFontResourceId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Default values used by the parsing constructor and the default instance; the
             * presence bits stay clear, so these values are never written.
             */
            private void initFields() {
                embeddedFontId_ = "";
                embeddedFontResourceId_ = "";
            }

            /**
             * Cached answer for isInitialized: -1 means not computed yet, 1 means true and 0 means
             * false.
             */
            private byte memoizedIsInitialized = -1;

            /**
             * The entry has no required fields, so the first call stores 1 and every call returns
             * true.
             */
            public final boolean isInitialized() {
                byte isInitialized = memoizedIsInitialized;
                if (isInitialized == 1) return true;
                if (isInitialized == 0) return false;

                memoizedIsInitialized = 1;
                return true;
            }

            public void writeTo(CodedOutputStream output)
                    throws java.io.IOException {
                // Called first so the size is cached before writing; it returns the same value
                // that the outer message's computeMessageSize used for this entry's length prefix.
                getSerializedSize();
                // Fields are written in field-number order, and only when their presence bit is
                // set; unknown fields follow last.
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    output.writeBytes(1, getEmbeddedFontIdBytes());
                }
                if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    output.writeBytes(2, getEmbeddedFontResourceIdBytes());
                }
                getUnknownFields().writeTo(output);
            }

            private int memoizedSerializedSize = -1;

            /**
             * Each set field adds a tag byte, a varint length and the UTF-8 bytes; for example a
             * 3-byte id costs 1 + 1 + 3 = 5 bytes, and with both fields set at 3 bytes each the
             * total is 10 plus any unknown fields.
             */
            public int getSerializedSize() {
                int size = memoizedSerializedSize;
                if (size != -1) return size;

                size = 0;
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    size += CodedOutputStream
                            .computeBytesSize(1, getEmbeddedFontIdBytes());
                }
                if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    size += CodedOutputStream
                            .computeBytesSize(2, getEmbeddedFontResourceIdBytes());
                }
                size += getUnknownFields().getSerializedSize();
                // Cached because the entry's contents do not change after construction; the
                // getters only swap String and ByteString forms of the same bytes.
                memoizedSerializedSize = size;
                return size;
            }

            private static final long serialVersionUID = 0L;

            /**
             * Java serialization delegates to GeneratedMessage, which supplies the object that is
             * actually serialized in place of this one.
             */
            @Override
            protected Object writeReplace()
                    throws ObjectStreamException {
                return super.writeReplace();
            }

            /**
             * Every parseFrom overload delegates to PARSER and throws
             * InvalidProtocolBufferException on malformed input.
             */
            public static FontDocumentData parseFrom(
                    ByteString data)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static FontDocumentData parseFrom(
                    ByteString data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            public static FontDocumentData parseFrom(byte[] data)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static FontDocumentData parseFrom(
                    byte[] data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            public static FontDocumentData parseFrom(InputStream input)
                    throws IOException {
                return PARSER.parseFrom(input);
            }

            public static FontDocumentData parseFrom(
                    InputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return PARSER.parseFrom(input, extensionRegistry);
            }

            /**
             * Reads a varint length prefix and then that many bytes, so several entries can follow
             * each other on one stream; returns null when the stream is already at its end.
             */
            public static FontDocumentData parseDelimitedFrom(InputStream input)
                    throws IOException {
                return PARSER.parseDelimitedFrom(input);
            }

            public static FontDocumentData parseDelimitedFrom(
                    InputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return PARSER.parseDelimitedFrom(input, extensionRegistry);
            }

            public static FontDocumentData parseFrom(
                    CodedInputStream input)
                    throws IOException {
                return PARSER.parseFrom(input);
            }

            public static FontDocumentData parseFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return PARSER.parseFrom(input, extensionRegistry);
            }

            /**
             * Returns a fresh Builder with no fields set.
             */
            public static Builder newBuilder() {
                return Builder.create();
            }

            public Builder newBuilderForType() {
                return newBuilder();
            }

            /**
             * Starts a Builder from an existing entry by copying its set fields and unknown fields
             * through mergeFrom.
             */
            public static Builder newBuilder(FontDocumentData prototype) {
                return newBuilder().mergeFrom(prototype);
            }

            public Builder toBuilder() {
                return newBuilder(this);
            }

            /**
             * Creates a child Builder tied to a parent builder, so edits through the parent's
             * RepeatedFieldBuilder notify the parent through onChanged.
             */
            @Override
            protected Builder newBuilderForType(
                    BuilderParent parent) {
                return new Builder(parent);
            }




            /**
             * Mutable builder for one entry; it uses the same presence-bit layout and String or
             * ByteString storage as the message, and copies both into the message in buildPartial.
             */
            public static final class Builder extends
                    GeneratedMessage.Builder<Builder>
                    implements FontDocumentDataOrBuilder {
                public static final Descriptors.Descriptor
                getDescriptor() {
                    return EmbeddedFontDocumentDataProtos.fontDocumentDataDescriptor;
                }

                protected FieldAccessorTable
                internalGetFieldAccessorTable() {
                    return EmbeddedFontDocumentDataProtos.fontDocumentDataAccessorTable
                            .ensureFieldAccessorsInitialized(
                                    FontDocumentData.class, Builder.class);
                }

                private Builder() {
                    maybeForceBuilderInitialization();
                }

                private Builder(
                        BuilderParent parent) {
                    super(parent);
                    maybeForceBuilderInitialization();
                }

                private void maybeForceBuilderInitialization() {
                    // The entry has no message-typed fields, so there is no nested field builder
                    // to create and this branch is empty.
                    if (GeneratedMessage.alwaysUseFieldBuilders) {
                    }
                }

                private static Builder create() {
                    return new Builder();
                }

                /**
                 * Resets both values to their defaults and clears both presence bits, after
                 * super.clear has reset the unknown fields.
                 */
                public Builder clear() {
                    super.clear();
                    embeddedFontId_ = "";
                    bitField0_ = (bitField0_ & ~0x00000001);
                    embeddedFontResourceId_ = "";
                    bitField0_ = (bitField0_ & ~0x00000002);
                    return this;
                }



                /**
                 * Copies through a partial build, so the clone gets the set fields and unknown
                 * fields; later changes to either builder do not affect the other.
                 */
                public Builder clone() {
                    return create().mergeFrom(buildPartial());
                }

                public Descriptors.Descriptor
                getDescriptorForType() {
                    return EmbeddedFontDocumentData.FontDocumentData.getDescriptor();
                }

                public FontDocumentData getDefaultInstanceForType() {
                    return EmbeddedFontDocumentData.FontDocumentData.getDefaultInstance();
                }




                /**
                 * Because isInitialized is true for this type, build returns the same result as
                 * buildPartial.
                 */
                public FontDocumentData build() {
                    FontDocumentData result = buildPartial();
                    if (!result.isInitialized()) {
                        throw newUninitializedMessageException(result);
                    }
                    return result;
                }

                /**
                 * Copies presence bits and values into a new message; values are copied even when
                 * their bit is clear, so an unset field carries its default value.
                 */
                public FontDocumentData buildPartial() {
                    FontDocumentData result = new FontDocumentData(this);
                    int from_bitField0_ = bitField0_;
                    int to_bitField0_ = 0;
                    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                        to_bitField0_ |= 0x00000001;
                    }
                    result.embeddedFontId_ = embeddedFontId_;
                    if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                        to_bitField0_ |= 0x00000002;
                    }
                    result.embeddedFontResourceId_ = embeddedFontResourceId_;
                    result.bitField0_ = to_bitField0_;
                    // Signals the base builder that a message was built, so later edits can report
                    // a change.
                    onBuilt();
                    return result;
                }


                /**
                 * Entries take the typed path below; any other Message goes through the
                 * superclass's reflection-based merge.
                 */
                public Builder mergeFrom(Message other) {
                    if (other instanceof FontDocumentData) {
                        return mergeFrom((FontDocumentData) other);
                    } else {
                        super.mergeFrom(other);
                        return this;
                    }
                }

                /**
                 * Only fields set in other overwrite this builder; unset ones are left alone. For
                 * example, a builder holding id "a" merged with an entry holding only resource "r"
                 * ends up with id "a" and resource "r".
                 */
                public Builder mergeFrom(FontDocumentData other) {
                    // The default instance has nothing set, so merging it is skipped by identity.
                    if (other == EmbeddedFontDocumentData.FontDocumentData.getDefaultInstance()) return this;
                    if (other.hasEmbeddedFontId()) {
                        bitField0_ |= 0x00000001;
                        embeddedFontId_ = other.embeddedFontId_;
                        onChanged();
                    }
                    if (other.hasEmbeddedFontResourceId()) {
                        bitField0_ |= 0x00000002;
                        embeddedFontResourceId_ = other.embeddedFontResourceId_;
                        onChanged();
                    }
                    // Unknown fields from other are added to this builder's set rather than
                    // replacing it.
                    this.mergeUnknownFields(other.getUnknownFields());
                    return this;
                }

                public final boolean isInitialized() {
                    return true;
                }

                public Builder mergeFrom(
                        com.google.protobuf.CodedInputStream input,
                        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                        throws IOException {
                    // Stays null if the parser fails before creating a message, so the finally
                    // block has nothing to merge.
                    FontDocumentData parsedMessage = null;
                    try {
                        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        // Keeps the fields read before the error; the finally block merges them,
                        // then the exception still reaches the caller.
                        parsedMessage = (FontDocumentData) e.getUnfinishedMessage();
                        throw e;
                    } finally {
                        if (parsedMessage != null) {
                            mergeFrom(parsedMessage);
                        }
                    }
                    return this;
                }

                /**
                 * Builder presence bits, same layout as the message: 0x1 for the id and 0x2 for
                 * the resource id.
                 */
                private int bitField0_;

                /**
                 * Same String or ByteString storage as the message field, starting as a String.
                 */
                private Object embeddedFontId_ = "";

                public boolean hasEmbeddedFontId() {
                    return ((bitField0_ & 0x00000001) == 0x00000001);
                }

                /**
                 * Same lazy decode as the message getter: valid UTF-8 bytes are replaced by the
                 * String, while invalid bytes are kept and decoded again on each call.
                 */
                public String getEmbeddedFontId() {
                    Object ref = embeddedFontId_;
                    if (!(ref instanceof String)) {
                        ByteString bs = (ByteString) ref;
                        String s = bs.toStringUtf8();
                        if (bs.isValidUtf8()) {
                            embeddedFontId_ = s;
                        }
                        return s;
                    } else {
                        return (String) ref;
                    }
                }

                /**
                 * Encodes a String value once and keeps the ByteString, so a later build hands the
                 * message bytes that need no further encoding.
                 */
                public ByteString
                getEmbeddedFontIdBytes() {
                    Object ref = embeddedFontId_;
                    if (ref instanceof String) {
                        ByteString b =
                                ByteString.copyFromUtf8((String) ref);
                        embeddedFontId_ = b;
                        return b;
                    } else {
                        return (ByteString) ref;
                    }
                }

                /**
                 * Rejects null, stores the String unencoded, sets presence bit 0x1 and calls
                 * onChanged so any parent builder learns of the edit.
                 */
                public Builder setEmbeddedFontId(
                        String value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    bitField0_ |= 0x00000001;
                    embeddedFontId_ = value;
                    onChanged();
                    return this;
                }

                /**
                 * Clears the presence bit and restores the default instance's value, so a
                 * following build leaves the field out of the output.
                 */
                public Builder clearEmbeddedFontId() {
                    bitField0_ = (bitField0_ & ~0x00000001);
                    embeddedFontId_ = getDefaultInstance().getEmbeddedFontId();
                    onChanged();
                    return this;
                }

                /**
                 * Stores the bytes without a UTF-8 check; the String getter decodes them later and
                 * caches the result only if they are valid.
                 */
                public Builder setEmbeddedFontIdBytes(
                        ByteString value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    bitField0_ |= 0x00000001;
                    embeddedFontId_ = value;
                    onChanged();
                    return this;
                }

                /**
                 * Same dual storage as embeddedFontId_, with presence bit 0x2.
                 */
                private Object embeddedFontResourceId_ = "";

                public boolean hasEmbeddedFontResourceId() {
                    return ((bitField0_ & 0x00000002) == 0x00000002);
                }

                /**
                 * Same lazy decode and conditional caching as getEmbeddedFontId, for field 2.
                 */
                public String getEmbeddedFontResourceId() {
                    Object ref = embeddedFontResourceId_;
                    if (!(ref instanceof String)) {
                        ByteString bs = (ByteString) ref;
                        String s = bs.toStringUtf8();
                        if (bs.isValidUtf8()) {
                            embeddedFontResourceId_ = s;
                        }
                        return s;
                    } else {
                        return (String) ref;
                    }
                }

                public ByteString
                getEmbeddedFontResourceIdBytes() {
                    Object ref = embeddedFontResourceId_;
                    if (ref instanceof String) {
                        ByteString b =
                                ByteString.copyFromUtf8((String) ref);
                        embeddedFontResourceId_ = b;
                        return b;
                    } else {
                        return (ByteString) ref;
                    }
                }

                /**
                 * Rejects null, stores the String, sets presence bit 0x2 and notifies any parent
                 * builder.
                 */
                public Builder setEmbeddedFontResourceId(
                        String value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    bitField0_ |= 0x00000002;
                    embeddedFontResourceId_ = value;
                    onChanged();
                    return this;
                }

                /**
                 * Clears presence bit 0x2 and restores the default value, so field 2 is not
                 * written after the next build.
                 */
                public Builder clearEmbeddedFontResourceId() {
                    bitField0_ = (bitField0_ & ~0x00000002);
                    embeddedFontResourceId_ = getDefaultInstance().getEmbeddedFontResourceId();
                    onChanged();
                    return this;
                }

                /**
                 * Stores raw bytes for field 2 with no UTF-8 check, setting presence bit 0x2.
                 */
                public Builder setEmbeddedFontResourceIdBytes(
                        ByteString value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    bitField0_ |= 0x00000002;
                    embeddedFontResourceId_ = value;
                    onChanged();
                    return this;
                }
            }

            static {
                // Built with the no-init constructor and then given default values; it has no
                // presence bits set, so it serialises to no field bytes.
                defaultInstance = new FontDocumentData(true);
                defaultInstance.initFields();
            }
        }

        /**
         * Wire field number of the repeated entry list; tag 10 in the parser and writeMessage(1,
         * ...) in writeTo both use it.
         */
        public static final int FONTDOCUMENTDATA_FIELD_NUMBER = 1;
        /**
         * Read-only after construction; it is either the shared empty list, a list wrapped by the
         * parser, or a list handed over by Builder.buildPartial.
         */
        private List<EmbeddedFontDocumentData.FontDocumentData> fontDocumentData_;

        /**
         * Returns the stored list itself, without copying.
         */
        public List<EmbeddedFontDocumentData.FontDocumentData> getFontDocumentDataList() {
            return fontDocumentData_;
        }

        public List<
                ? extends EmbeddedFontDocumentData.FontDocumentDataOrBuilder>
        getFontDocumentDataOrBuilderList() {
            return fontDocumentData_;
        }

        public int getFontDocumentDataCount() {
            // Size of the stored list; it is 0 for the default instance and for any parse that saw
            // no tag-10 fields.
            return fontDocumentData_.size();
        }

        public EmbeddedFontDocumentData.FontDocumentData getFontDocumentData(int index) {
            return fontDocumentData_.get(index);
        }

        public EmbeddedFontDocumentData.FontDocumentDataOrBuilder getFontDocumentDataOrBuilder(
                int index) {
            return fontDocumentData_.get(index);
        }

        private void initFields() {
            // Shared immutable empty list, so a message with no entries allocates no list of its
            // own.
            fontDocumentData_ = Collections.emptyList();
        }

        /**
         * Cached result for isInitialized: -1 not yet computed, 1 true, 0 false.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * None of the entries has required fields, so the first call stores 1 and every call
         * returns true without checking the list.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            // Computes and caches the sizes of this message and of each entry, so writeMessage can
            // write each length prefix from the entry's cached size.
            getSerializedSize();
            for (int i = 0; i < fontDocumentData_.size(); i++) {
                // Each entry is written as field 1 with a length prefix, in list order, which is
                // the same order the parser appends them.
                output.writeMessage(1, fontDocumentData_.get(i));
            }
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;

        /**
         * Each entry costs a tag byte, a varint length and its own size; for example two entries
         * of 5 bytes each give (1 + 1 + 5) * 2 = 14 bytes, plus any unknown fields.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            for (int i = 0; i < fontDocumentData_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(1, fontDocumentData_.get(i));
            }
            size += getUnknownFields().getSerializedSize();
            // Cached because the list cannot change after construction; later calls return the
            // stored value.
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;

        /**
         * Java serialization delegates to GeneratedMessage, which supplies the object serialized
         * in place of this message.
         */
        @Override
        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * All parseFrom overloads delegate to PARSER and throw InvalidProtocolBufferException on
         * malformed input.
         */
        public static EmbeddedFontDocumentData parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static EmbeddedFontDocumentData parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static EmbeddedFontDocumentData parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static EmbeddedFontDocumentData parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static EmbeddedFontDocumentData parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static EmbeddedFontDocumentData parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix and then one message of that length; returns null when the
         * stream is already at its end.
         */
        public static EmbeddedFontDocumentData parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static EmbeddedFontDocumentData parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static EmbeddedFontDocumentData parseFrom(
                CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static EmbeddedFontDocumentData parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Returns an empty Builder in plain-list mode.
         */
        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Starts a Builder by merging the prototype, which shares the prototype's list until the
         * first edit copies it.
         */
        public static Builder newBuilder(EmbeddedFontDocumentData prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Creates a Builder tied to a parent builder, so its edits notify that parent.
         */
        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            return new Builder(parent);
        }




        /**
         * Mutable builder whose entries live in one of two places: a plain list
         * (fontDocumentData_) while fontDocumentDataBuilder_ is null, or a RepeatedFieldBuilder
         * once that is created, after which the plain list is set to null and every method uses
         * the field builder.
         */
        public static final class Builder extends
                GeneratedMessage.Builder<Builder>
                implements EmbeddedFontDocumentDataOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return EmbeddedFontDocumentDataProtos.embeddedFontDocumentDataDescriptor;
            }

            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return EmbeddedFontDocumentDataProtos.embeddedFontDocumentDataAccessorTable
                        .ensureFieldAccessorsInitialized(
                                EmbeddedFontDocumentData.class, Builder.class);
            }

            // Construct using EmbeddedFontDocumentData.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                // When the library flag alwaysUseFieldBuilders is set, the builder switches to
                // field-builder mode right away instead of on the first request for a nested
                // builder.
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                    getFontDocumentDataFieldBuilder();
                }
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * In plain mode the list goes back to the shared empty list and the ownership bit is
             * cleared; in field-builder mode the field builder empties itself.
             */
            public Builder clear() {
                super.clear();
                if (fontDocumentDataBuilder_ == null) {
                    fontDocumentData_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000001);
                } else {
                    fontDocumentDataBuilder_.clear();
                }
                return this;
            }



            /**
             * Copies through a partial build; the clone starts by sharing the built list and
             * copies it on its first edit.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                return EmbeddedFontDocumentData.getDescriptor();
            }

            public EmbeddedFontDocumentData getDefaultInstanceForType() {
                return EmbeddedFontDocumentData.getDefaultInstance();
            }




            /**
             * isInitialized is always true here, so build does not throw for a missing field.
             */
            public EmbeddedFontDocumentData build() {
                EmbeddedFontDocumentData result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Hands the current entries to a new message; in plain mode the list is shared, not
             * copied.
             */
            public EmbeddedFontDocumentData buildPartial() {
                EmbeddedFontDocumentData result = new EmbeddedFontDocumentData(this);
                int from_bitField0_ = bitField0_;
                if (fontDocumentDataBuilder_ == null) {
                    // If this builder owns a mutable list, it is wrapped read-only and the
                    // ownership bit is cleared, so the next edit here copies the list instead of
                    // changing the built message.
                    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                        fontDocumentData_ = Collections.unmodifiableList(fontDocumentData_);
                        bitField0_ = (bitField0_ & ~0x00000001);
                    }
                    result.fontDocumentData_ = fontDocumentData_;
                } else {
                    // In field-builder mode the field builder produces the message list from its
                    // current entries.
                    result.fontDocumentData_ = fontDocumentDataBuilder_.build();
                }
                onBuilt();
                return result;
            }


            /**
             * Outer messages take the typed merge below; any other Message goes through the
             * superclass's reflection-based merge.
             */
            public Builder mergeFrom(Message other) {
                if (other instanceof EmbeddedFontDocumentData) {
                    return mergeFrom((EmbeddedFontDocumentData) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Appends other's entries after this builder's entries; for example 2 entries here
             * merged with 3 from other give 5, in that order.
             */
            public Builder mergeFrom(EmbeddedFontDocumentData other) {
                if (other == EmbeddedFontDocumentData.getDefaultInstance()) return this;
                if (fontDocumentDataBuilder_ == null) {
                    if (!other.fontDocumentData_.isEmpty()) {
                        // With no entries of its own, the builder adopts other's read-only list by
                        // reference and clears the ownership bit, so the first later edit makes a
                        // private copy.
                        if (fontDocumentData_.isEmpty()) {
                            fontDocumentData_ = other.fontDocumentData_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                        } else {
                            // Otherwise the list is first made a private ArrayList, then other's
                            // entries are appended.
                            ensureFontDocumentDataIsMutable();
                            fontDocumentData_.addAll(other.fontDocumentData_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.fontDocumentData_.isEmpty()) {
                        // An empty field builder is discarded and other's list adopted directly,
                        // avoiding a per-entry copy; a new field builder is created only when
                        // alwaysUseFieldBuilders is set.
                        if (fontDocumentDataBuilder_.isEmpty()) {
                            fontDocumentDataBuilder_.dispose();
                            fontDocumentDataBuilder_ = null;
                            fontDocumentData_ = other.fontDocumentData_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                            fontDocumentDataBuilder_ =
                                    GeneratedMessage.alwaysUseFieldBuilders ?
                                            getFontDocumentDataFieldBuilder() : null;
                        } else {
                            // A non-empty field builder appends other's entries after its own.
                            fontDocumentDataBuilder_.addAllMessages(other.fontDocumentData_);
                        }
                    }
                }
                // Unknown fields from other are added to this builder's unknown fields.
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // Stays null when parsing fails before a message exists, so nothing is merged in
                // that case.
                EmbeddedFontDocumentData parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // Keeps the entries parsed before the error; the finally block merges them and
                    // the exception is still thrown.
                    parsedMessage = (EmbeddedFontDocumentData) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Bit 0x1 here means fontDocumentData_ is an ArrayList owned by this builder and safe
             * to edit in place; it is not a presence bit.
             */
            private int bitField0_;

            /**
             * Starts as the shared immutable empty list and is replaced by a private copy on the
             * first edit.
             */
            private List<EmbeddedFontDocumentData.FontDocumentData> fontDocumentData_ =
                    Collections.emptyList();

            /**
             * Copy-on-write step: the first edit after creation, clear, merge-by-reference or
             * buildPartial copies the list into a new ArrayList; later edits reuse that copy until
             * the bit is cleared again.
             */
            private void ensureFontDocumentDataIsMutable() {
                if (!((bitField0_ & 0x00000001) == 0x00000001)) {
                    fontDocumentData_ = new ArrayList<EmbeddedFontDocumentData.FontDocumentData>(fontDocumentData_);
                    bitField0_ |= 0x00000001;
                }
            }

            private RepeatedFieldBuilder<
                    EmbeddedFontDocumentData.FontDocumentData, EmbeddedFontDocumentData.FontDocumentData.Builder, EmbeddedFontDocumentData.FontDocumentDataOrBuilder> fontDocumentDataBuilder_;

            /**
             * Plain mode returns a read-only view of the list, so callers cannot bypass the
             * ownership bit and change a list shared with a built message.
             */
            public List<EmbeddedFontDocumentData.FontDocumentData> getFontDocumentDataList() {
                if (fontDocumentDataBuilder_ == null) {
                    return Collections.unmodifiableList(fontDocumentData_);
                } else {
                    return fontDocumentDataBuilder_.getMessageList();
                }
            }

            /**
             * Reads the count from whichever store is active, the plain list or the field builder.
             */
            public int getFontDocumentDataCount() {
                if (fontDocumentDataBuilder_ == null) {
                    return fontDocumentData_.size();
                } else {
                    return fontDocumentDataBuilder_.getCount();
                }
            }

            /**
             * Returns the stored entry from the active store; an out-of-range index throws from
             * the underlying list or field builder.
             */
            public EmbeddedFontDocumentData.FontDocumentData getFontDocumentData(int index) {
                if (fontDocumentDataBuilder_ == null) {
                    return fontDocumentData_.get(index);
                } else {
                    return fontDocumentDataBuilder_.getMessage(index);
                }
            }

            /**
             * In plain mode a null value is rejected before the list is copied or changed, leaving
             * the builder untouched.
             */
            public Builder setFontDocumentData(
                    int index, EmbeddedFontDocumentData.FontDocumentData value) {
                if (fontDocumentDataBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureFontDocumentDataIsMutable();
                    fontDocumentData_.set(index, value);
                    onChanged();
                } else {
                    fontDocumentDataBuilder_.setMessage(index, value);
                }
                return this;
            }

            /**
             * builderForValue is built at this point, so later changes to that builder do not
             * reach the stored entry.
             */
            public Builder setFontDocumentData(
                    int index, EmbeddedFontDocumentData.FontDocumentData.Builder builderForValue) {
                if (fontDocumentDataBuilder_ == null) {
                    ensureFontDocumentDataIsMutable();
                    fontDocumentData_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    fontDocumentDataBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * Appends to the end of the active store, making a private copy of the list first in
             * plain mode.
             */
            public Builder addFontDocumentData(EmbeddedFontDocumentData.FontDocumentData value) {
                if (fontDocumentDataBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureFontDocumentDataIsMutable();
                    fontDocumentData_.add(value);
                    onChanged();
                } else {
                    fontDocumentDataBuilder_.addMessage(value);
                }
                return this;
            }

            /**
             * Inserts at index and shifts later entries up by one; for example inserting at 0 into
             * [A, B] gives [new, A, B].
             */
            public Builder addFontDocumentData(
                    int index, EmbeddedFontDocumentData.FontDocumentData value) {
                if (fontDocumentDataBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureFontDocumentDataIsMutable();
                    fontDocumentData_.add(index, value);
                    onChanged();
                } else {
                    fontDocumentDataBuilder_.addMessage(index, value);
                }
                return this;
            }

            /**
             * Builds the given builder now and appends the result, so later edits to that builder
             * are not seen here.
             */
            public Builder addFontDocumentData(
                    EmbeddedFontDocumentData.FontDocumentData.Builder builderForValue) {
                if (fontDocumentDataBuilder_ == null) {
                    ensureFontDocumentDataIsMutable();
                    fontDocumentData_.add(builderForValue.build());
                    onChanged();
                } else {
                    fontDocumentDataBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addFontDocumentData(
                    int index, EmbeddedFontDocumentData.FontDocumentData.Builder builderForValue) {
                if (fontDocumentDataBuilder_ == null) {
                    ensureFontDocumentDataIsMutable();
                    fontDocumentData_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    fontDocumentDataBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * Appends in the iteration order of values, using the inherited addAll helper on a
             * private copy in plain mode.
             */
            public Builder addAllFontDocumentData(
                    Iterable<? extends EmbeddedFontDocumentData.FontDocumentData> values) {
                if (fontDocumentDataBuilder_ == null) {
                    ensureFontDocumentDataIsMutable();
                    addAll(values, fontDocumentData_);
                    onChanged();
                } else {
                    fontDocumentDataBuilder_.addAllMessages(values);
                }
                return this;
            }

            /**
             * Plain mode points back to the shared empty list and drops ownership; field-builder
             * mode empties the field builder, which stays in use.
             */
            public Builder clearFontDocumentData() {
                if (fontDocumentDataBuilder_ == null) {
                    fontDocumentData_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000001);
                    onChanged();
                } else {
                    fontDocumentDataBuilder_.clear();
                }
                return this;
            }

            /**
             * Removes one entry and shifts later entries down by one, copying the list first in
             * plain mode.
             */
            public Builder removeFontDocumentData(int index) {
                if (fontDocumentDataBuilder_ == null) {
                    ensureFontDocumentDataIsMutable();
                    fontDocumentData_.remove(index);
                    onChanged();
                } else {
                    fontDocumentDataBuilder_.remove(index);
                }
                return this;
            }

            /**
             * Switches the builder to field-builder mode for good and returns a builder that edits
             * the entry at index in place.
             */
            public EmbeddedFontDocumentData.FontDocumentData.Builder getFontDocumentDataBuilder(
                    int index) {
                return getFontDocumentDataFieldBuilder().getBuilder(index);
            }

            /**
             * In field-builder mode this returns the child builder if one exists for index,
             * otherwise the stored message.
             */
            public EmbeddedFontDocumentData.FontDocumentDataOrBuilder getFontDocumentDataOrBuilder(
                    int index) {
                if (fontDocumentDataBuilder_ == null) {
                    return fontDocumentData_.get(index);
                } else {
                    return fontDocumentDataBuilder_.getMessageOrBuilder(index);
                }
            }

            /**
             * In field-builder mode the list may mix child builders and messages; plain mode
             * returns a read-only view of the messages.
             */
            public List<
                    ? extends EmbeddedFontDocumentData.FontDocumentDataOrBuilder>
            getFontDocumentDataOrBuilderList() {
                if (fontDocumentDataBuilder_ != null) {
                    return fontDocumentDataBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(fontDocumentData_);
                }
            }

            /**
             * Appends a new entry that starts from the default instance and returns its builder,
             * which switches this builder to field-builder mode.
             */
            public EmbeddedFontDocumentData.FontDocumentData.Builder addFontDocumentDataBuilder() {
                return getFontDocumentDataFieldBuilder().addBuilder(
                        EmbeddedFontDocumentData.FontDocumentData.getDefaultInstance());
            }

            /**
             * Inserts a new default entry at index and returns its builder, shifting later entries
             * up by one.
             */
            public EmbeddedFontDocumentData.FontDocumentData.Builder addFontDocumentDataBuilder(
                    int index) {
                return getFontDocumentDataFieldBuilder().addBuilder(
                        index, EmbeddedFontDocumentData.FontDocumentData.getDefaultInstance());
            }

            /**
             * Returns the child builders for all entries, which forces field-builder mode.
             */
            public List<EmbeddedFontDocumentData.FontDocumentData.Builder>
            getFontDocumentDataBuilderList() {
                return getFontDocumentDataFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilder<
                    EmbeddedFontDocumentData.FontDocumentData, EmbeddedFontDocumentData.FontDocumentData.Builder, EmbeddedFontDocumentData.FontDocumentDataOrBuilder>
            getFontDocumentDataFieldBuilder() {
                // Creates the field builder once, seeding it with the current list and the
                // ownership bit, so it knows whether it may edit that list in place, together with
                // the parent for change notifications and the current clean state.
                if (fontDocumentDataBuilder_ == null) {
                    fontDocumentDataBuilder_ = new RepeatedFieldBuilder<
                            EmbeddedFontDocumentData.FontDocumentData, EmbeddedFontDocumentData.FontDocumentData.Builder, EmbeddedFontDocumentData.FontDocumentDataOrBuilder>(
                            fontDocumentData_,
                            ((bitField0_ & 0x00000001) == 0x00000001),
                            getParentForChildren(),
                            isClean());
                    // From here on the entries live only in the field builder; the null value
                    // makes every method take its field-builder branch.
                    fontDocumentData_ = null;
                }
                return fontDocumentDataBuilder_;
            }
        }

        static {
            // Built with the no-init constructor and then given the shared empty list; it has no
            // entries and so serialises to only its unknown fields, which start empty.
            defaultInstance = new EmbeddedFontDocumentData(true);
            defaultInstance.initFields();
        }
    }

    /**
     * Descriptor of the outer message, filled in by the static initializer below and returned by
     * both getDescriptor methods for that type.
     */
    private static final Descriptors.Descriptor
            embeddedFontDocumentDataDescriptor;
    /**
     * Maps the outer message's field names to reflection accessors; accessors are bound lazily by
     * ensureFieldAccessorsInitialized.
     */
    private static
    GeneratedMessage.FieldAccessorTable embeddedFontDocumentDataAccessorTable;
    /**
     * Descriptor of the nested entry type, taken from the outer descriptor's nested types.
     */
    private static final Descriptors.Descriptor
            fontDocumentDataDescriptor;
    private static
    GeneratedMessage.FieldAccessorTable fontDocumentDataAccessorTable;

    /**
     * Set inside the assigner callback while the static initializer runs; the descriptor lookups
     * below read it through getDescriptor.
     */
    private static Descriptors.FileDescriptor fileDescriptor;

    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

    static {
        String[] descriptorData = {
                ""
        };
        // Callback that receives the built file descriptor and stores it; returning null means no
        // extensions are registered for this file.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        fileDescriptor = root;
                        return null;
                    }
                };
        // Builds the file descriptor from descriptorData with no dependency files and calls the
        // assigner, so fileDescriptor is set before the next statement reads it.
        Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{
                }, assigner);
        // Takes the first top-level message type, and the nested descriptor below is read from it,
        // so this must run first.
        embeddedFontDocumentDataDescriptor =
                getDescriptor().getMessageTypes().get(0);
        // Each name is the stem of the message's accessor methods, for example "FontDocumentData"
        // pairs with getFontDocumentDataList and getFontDocumentDataCount; a name that does not
        // match those methods fails when the accessors are bound.
        embeddedFontDocumentDataAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                embeddedFontDocumentDataDescriptor,
                new String[]{"FontDocumentData",});
        // The entry descriptor is the first nested type of the outer message descriptor.
        fontDocumentDataDescriptor =
                embeddedFontDocumentDataDescriptor.getNestedTypes().get(0);
        // Names the two entry fields in field-number order; each stem must match the getter, has
        // and setter methods, such as getEmbeddedFontId and hasEmbeddedFontResourceId.
        fontDocumentDataAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                fontDocumentDataDescriptor,
                new String[]{"EmbeddedFontId", "EmbeddedFontResourceId",});
    }
}
