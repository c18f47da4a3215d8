/*
 * Defines immutable protocol buffer messages and the builders and parsers that produce them.
 * ExplanationDetails holds a required type enum, an optional MediaData, a list of ContentData and
 * a list of AudioData. MediaData holds a required float time and a list of ScribbleData, and each
 * ScribbleData pairs a required Shape and start time with an optional end time. Data arrives in
 * one of two ways: a PARSER walks tagged fields from a CodedInputStream into a fresh message, or a
 * Builder's setters stage values that build or buildPartial copy into a new message. Each message
 * records optional-field presence in bit masks, caches its validation result and serialized size,
 * and keeps unrecognised fields so they are written back. The outer static block builds the file
 * descriptor and reflection accessor tables, and every getDescriptor and
 * internalGetFieldAccessorTable reads them.
 */
package com.zoho.show;

import com.google.protobuf.AbstractMessageLite;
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
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.zoho.shapes.ShapeObjectProtos;
import com.zoho.shapes.ShapeProtos;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holder class that is never instantiated. Its static fields hold the schema descriptors and
 * reflection tables, which the static block at the bottom fills exactly once. Every nested message
 * and builder reads them when it needs its schema.
 */
public final class ExplanationDetailsProtos {

    /**
     * Schema of the top-level message, taken as message type 0 of the file descriptor.
     * ExplanationDetails.getDescriptor and its Builder's getDescriptor both return this field, so
     * it must be assigned before either class is used reflectively.
     */
    private static final Descriptors.Descriptor explanationDetailsDescriptor;
    /**
     * Maps the field names Type, Media, Content and Audio to reflective accessors. It is created
     * unbound in the static block and tied to the concrete message and builder classes on the
     * first internalGetFieldAccessorTable call.
     */
    private static GeneratedMessage.FieldAccessorTable explanationDetailsAccessorTable;
    /**
     * Nested type 0 of the top-level descriptor. The positional lookups in the static block must
     * stay in the order MediaData, ScribbleData, ContentData, AudioData, or reflection would read
     * the wrong fields.
     */
    private static final Descriptors.Descriptor mediaDataDescriptor;
    /**
     * Reflection table for MediaData, naming its fields Time and Scribble. It is bound lazily like
     * the top-level table.
     */
    private static GeneratedMessage.FieldAccessorTable mediaDataAccessorTable;
    /**
     * Nested type 1 of the top-level descriptor; ScribbleData and its Builder return it from
     * getDescriptor.
     */
    private static final Descriptors.Descriptor scribbleDataDescriptor;
    private static GeneratedMessage.FieldAccessorTable scribbleDataAccessorTable;
    /**
     * Nested type 2 of the top-level descriptor, returned by ContentData and its Builder.
     */
    private static final Descriptors.Descriptor contentDataDescriptor;
    private static GeneratedMessage.FieldAccessorTable contentDataAccessorTable;
    /**
     * Nested type 3 of the top-level descriptor, returned by AudioData and its Builder.
     */
    private static final Descriptors.Descriptor audioDataDescriptor;
    private static GeneratedMessage.FieldAccessorTable audioDataAccessorTable;
    /**
     * Written from inside the descriptor assigner callback in the static block, not by a plain
     * assignment. It therefore stays null until that callback has run during class initialization.
     */
    private static Descriptors.FileDescriptor fileDescriptor;

    /**
     * Returns the file-level descriptor that the static block built. The per-message descriptor
     * fields above are all derived from it by position.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

    /**
     * Read-only view shared by ExplanationDetails and its Builder, so code can inspect either one
     * the same way. The message returns its stored immutable lists. The builder returns
     * unmodifiable views, or views backed by its field builders once those exist.
     */
    public interface ExplanationDetailsOrBuilder
            extends MessageOrBuilder {

        /**
         * True only when the type was set on a builder or parsed with a recognised number. getType
         * still returns MEDIA when this is false, so always check presence first.
         */
        boolean hasType();
        /**
         * Never null on the message: initFields puts MEDIA in place before parsing, and the
         * builder starts with MEDIA.
         */
        ExplanationDetailsProtos.ExplanationDetails.ExplanationDetailsType getType();

        /**
         * Presence check for the media sub-message. When it is false, getMedia returns the
         * MediaData default instance instead of null.
         */
        boolean hasMedia();
        ExplanationDetailsProtos.ExplanationDetails.MediaData getMedia();
        /**
         * Lets a builder hand out its live nested builder without building it. The message simply
         * returns its stored MediaData.
         */
        ExplanationDetailsProtos.ExplanationDetails.MediaDataOrBuilder getMediaOrBuilder();

        /**
         * Repeated field 3. Order follows the wire order on parse and the call order of add
         * methods on a builder.
         */
        java.util.List<ExplanationDetailsProtos.ExplanationDetails.ContentData>
        getContentList();
        /**
         * Index lookup into the underlying list; an index outside zero to getContentCount() minus
         * one makes the list lookup throw.
         */
        ExplanationDetailsProtos.ExplanationDetails.ContentData getContent(int index);
        /**
         * Number of content entries. It is zero for a message that never saw field 3.
         */
        int getContentCount();
        /**
         * Same elements as getContentList, typed as the read-only interface. That type lets a
         * builder expose nested builders for entries without building them.
         */
        java.util.List<? extends ExplanationDetailsProtos.ExplanationDetails.ContentDataOrBuilder>
        getContentOrBuilderList();
        ExplanationDetailsProtos.ExplanationDetails.ContentDataOrBuilder getContentOrBuilder(
                int index);

        /**
         * Repeated field 4. Each AudioData must carry a file id for the parent's isInitialized to
         * return true.
         */
        java.util.List<ExplanationDetailsProtos.ExplanationDetails.AudioData>
        getAudioList();
        ExplanationDetailsProtos.ExplanationDetails.AudioData getAudio(int index);
        /**
         * Number of audio entries, zero when field 4 never appeared.
         */
        int getAudioCount();
        java.util.List<? extends ExplanationDetailsProtos.ExplanationDetails.AudioDataOrBuilder>
        getAudioOrBuilderList();
        ExplanationDetailsProtos.ExplanationDetails.AudioDataOrBuilder getAudioOrBuilder(
                int index);
    }

    /**
     * Immutable top-level message. The stream constructor or Builder.buildPartial sets its fields
     * once. After that, the only writes are to the two memo caches.
     */
    public static final class ExplanationDetails extends
            GeneratedMessage
            implements ExplanationDetailsOrBuilder {

        /**
         * Shared empty instance built in the static block below. Builders compare against it by
         * identity so that merging it returns immediately.
         */
        private static final ExplanationDetails defaultInstance;
        /**
         * Parses with no required-field check. AbstractParser's parseFrom methods call this and
         * then verify isInitialized, throwing if the required type is missing. Nested parsers
         * reached through readMessage skip that check.
         */
        public static Parser<ExplanationDetails> PARSER = new AbstractParser<ExplanationDetails>() {
            @Override
            public ExplanationDetails parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws
                    InvalidProtocolBufferException {
                // All decoding happens in the private stream constructor below.
                return new ExplanationDetails(input, extensionRegistry);
            }
        };
        /**
         * Wire field numbers. A tag is the field number shifted left three bits, or'd with the
         * wire type, which yields the case labels 8, 18, 26 and 34 in the stream constructor.
         */
        public static final int TYPE_FIELD_NUMBER = 1;
        public static final int MEDIA_FIELD_NUMBER = 2;
        public static final int CONTENT_FIELD_NUMBER = 3;
        public static final int AUDIO_FIELD_NUMBER = 4;
        /**
         * Fixed serial identifier for Java serialization, which this class routes through
         * writeReplace.
         */
        private static final long serialVersionUID = 0L;
        /**
         * Fields with numbers this class does not recognise, plus enum values with unknown
         * numbers. writeTo emits them after the known fields and getSerializedSize counts them, so
         * they survive a round trip.
         */
        private final UnknownFieldSet unknownFields;

        static {
            // The no-init constructor leaves every field null. initFields must run right after,
            // before anything can read the default instance.
            defaultInstance = new ExplanationDetails(true);
            defaultInstance.initFields();
        }

        /**
         * Presence bits: 0x1 for type, 0x2 for media. The repeated fields need no bit because an
         * empty list already means absent.
         */
        private int bitField0_;
        /**
         * Holds MEDIA through initFields even when absent, so presence is only known from hasType.
         */
        private ExplanationDetailsProtos.ExplanationDetails.ExplanationDetailsType type_;
        /**
         * Never null: it is either the MediaData default instance, a parsed value, or the
         * builder's value.
         */
        private MediaData media_;
        /**
         * Unmodifiable once construction ends. It holds the shared empty list, a wrapped ArrayList
         * from parsing, or an unmodifiable list handed over by the builder.
         */
        private List<ExplanationDetailsProtos.ExplanationDetails.ContentData> content_;
        private List<ExplanationDetailsProtos.ExplanationDetails.AudioData> audio_;
        /**
         * Validation cache: -1 means not yet computed, 0 means known invalid, 1 means known valid.
         * The cache holds because the fields do not change after construction.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Byte-count cache, where -1 means not computed. The first getSerializedSize fills it and
         * writeTo reuses it.
         */
        private int memoizedSerializedSize = -1;

        /**
         * Builder.buildPartial calls this and then assigns every field directly. Only the unknown
         * fields are taken from the builder here.
         */
        private ExplanationDetails(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Decodes one message. Fields may arrive in any order and may repeat: the last type wins,
         * repeated media occurrences merge, and list fields append.
         */
        private ExplanationDetails(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Sets the defaults first, so fields that never appear on the wire still read as
            // MEDIA, the MediaData default and empty lists.
            initFields();
            // Tracks which lists this parse has replaced with a fresh ArrayList: 0x4 for content,
            // 0x8 for audio. It is separate from bitField0_, which records presence, and the
            // finally block reads it.
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 at the end of input, and case 0 then ends the loop.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 8 is field 1 with the varint wire type, since 1 << 3 | 0 is 8.
                        case 8:
                            int rawValue = input.readEnum();
                            // An unknown number yields null. For example, raw value 7 is stored as
                            // a varint under field 1 in the unknown fields, so hasType stays false
                            // while re-serialising still emits the 7.
                            ExplanationDetailsProtos.ExplanationDetails.ExplanationDetailsType value = ExplanationDetailsProtos.ExplanationDetails.ExplanationDetailsType.valueOf(
                                    rawValue);
                            if (value == null) {
                                unknownFields.mergeVarintField(1, rawValue);
                            } else {
                                bitField0_ |= 0x00000001;
                                type_ = value;
                            }
                            break;
                        // Tag 18 is field 2 with the length-delimited wire type, since 2 << 3 | 2
                        // is 18.
                        case 18:
                            // If media was already read, a builder over the earlier value lets the
                            // new occurrence merge into it instead of replacing it. For example, a
                            // first copy with time 1.5 and a second carrying only scribbles gives
                            // time 1.5 plus those scribbles.
                            MediaData.Builder subBuilder = (bitField0_ & 0x00000002) ==
                                    0x00000002 ?
                                    media_.toBuilder() : null;
                            media_ = input.readMessage(MediaData.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(media_);
                                media_ = subBuilder.buildPartial();
                            }
                            // The presence bit is set after the value is stored, so media is
                            // marked present only when readMessage returned.
                            bitField0_ |= 0x00000002;
                            break;
                        // Tag 26 is field 3, length-delimited. The ArrayList is created on the
                        // first element, so a message without content keeps the shared empty list.
                        case 26:
                            if ((mutable_bitField0_ & 0x00000004) != 0x00000004) {
                                content_ = new ArrayList<ExplanationDetailsProtos.ExplanationDetails.ContentData>();
                                mutable_bitField0_ |= 0x00000004;
                            }
                            // Each element is parsed partially, so a nested object missing
                            // required fields is caught only by this message's isInitialized.
                            content_.add(input.readMessage(ExplanationDetailsProtos.ExplanationDetails.ContentData.PARSER,
                                    extensionRegistry));
                            break;
                        // Tag 34 is field 4, length-delimited, with the same lazy list creation as
                        // content but tracked by bit 0x8.
                        case 34:
                            if ((mutable_bitField0_ & 0x00000008) != 0x00000008) {
                                audio_ = new ArrayList<ExplanationDetailsProtos.ExplanationDetails.AudioData>();
                                mutable_bitField0_ |= 0x00000008;
                            }
                            audio_.add(input.readMessage(ExplanationDetailsProtos.ExplanationDetails.AudioData.PARSER,
                                    extensionRegistry));
                            break;
                        // parseUnknownField stores the field in unknownFields. It returns false
                        // only on an end-group tag, which ends this message.
                        default: {
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the part read so far to the exception, so Builder.mergeFrom can merge
                // those fields before rethrowing.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O failures are converted to the protobuf exception, so every failure
                // carries the unfinished message the same way.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure alike, so even the unfinished message attached to
                // an exception holds only unmodifiable lists.
                if ((mutable_bitField0_ & 0x00000004) == 0x00000004) {
                    content_ = Collections.unmodifiableList(content_);
                }
                if ((mutable_bitField0_ & 0x00000008) == 0x00000008) {
                    audio_ = Collections.unmodifiableList(audio_);
                }
                // Unknown fields are frozen here, so a failed parse still keeps the ones read
                // before the error.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * Used only to create the static default instance. The boolean just distinguishes this
         * constructor's signature and is never read.
         */
        private ExplanationDetails(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        /**
         * Static lookup of the message schema. The nested enum reaches its own descriptor through
         * it, and reflection goes through it as well.
         */
        public static final Descriptors.Descriptor getDescriptor() {
            return ExplanationDetailsProtos.explanationDetailsDescriptor;
        }

        /**
         * Never null after class initialization. Its fields hold defaults and isInitialized
         * returns false, because type is absent.
         */
        public static ExplanationDetails getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Throws InvalidProtocolBufferException when the bytes are malformed or the parsed message
         * lacks the required type.
         */
        public static ExplanationDetails parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        /**
         * The registry lets extension fields be resolved. This class extends plain
         * GeneratedMessage, so unrecognised fields still end up in the unknown fields.
         */
        public static ExplanationDetails parseFrom(ByteString data,
                                                   ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * The whole array is read as one message; any trailing bytes are parsed as more fields of
         * the same message.
         */
        public static ExplanationDetails parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        /**
         * Same as the byte-array variant, with an extension registry passed through to parsing.
         */
        public static ExplanationDetails parseFrom(byte[] data,
                                                   ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Reads until the stream ends, so it cannot separate several messages in one stream;
         * parseDelimitedFrom does that.
         */
        public static ExplanationDetails parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ExplanationDetails parseFrom(InputStream input,
                                                   ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix and then exactly that many bytes. It returns null when the
         * stream is already at its end before the prefix.
         */
        public static ExplanationDetails parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        /**
         * Length-prefixed variant with an extension registry, for streams holding several messages
         * one after another.
         */
        public static ExplanationDetails parseDelimitedFrom(InputStream input,
                                                            ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        /**
         * Continues from the CodedInputStream's current position and reads until that stream
         * reports the end of input.
         */
        public static ExplanationDetails parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        /**
         * CodedInputStream variant with a registry. Like the others, it verifies the required type
         * after parsing.
         */
        public static ExplanationDetails parseFrom(CodedInputStream input,
                                                   ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * A new builder starts with type MEDIA and no presence bit, so build fails until setType
         * is called.
         */
        public static ExplanationDetailsProtos.ExplanationDetails.Builder newBuilder() {
            return ExplanationDetailsProtos.ExplanationDetails.Builder.create();
        }

        /**
         * Copies only the fields present in prototype; passing the default instance returns an
         * unchanged new builder.
         */
        public static ExplanationDetailsProtos.ExplanationDetails.Builder newBuilder(ExplanationDetailsProtos.ExplanationDetails prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public ExplanationDetailsProtos.ExplanationDetails.Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Gives an editable copy; later changes to the builder never reach this message.
         */
        @Override
        public ExplanationDetailsProtos.ExplanationDetails.Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Used when this message sits inside another builder, so that edits to the nested builder
         * notify the parent through the BuilderParent.
         */
        @Override
        protected ExplanationDetailsProtos.ExplanationDetails.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new ExplanationDetailsProtos.ExplanationDetails.Builder(parent);
        }

        /**
         * Defaults for every field. The stream constructor calls it, and the static block calls it
         * once for the default instance.
         */
        private void initFields() {
            type_ = ExplanationDetailsType.MEDIA;
            media_ = MediaData.getDefaultInstance();
            content_ = Collections.emptyList();
            audio_ = Collections.emptyList();
        }

        /**
         * Checks the required type, then every nested message that is present. The answer is
         * cached, so for example a message whose second audio entry lacks a file id returns false
         * on every later call without walking the lists again.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            // type is the only required field at this level.
            if (!hasType()) {
                memoizedIsInitialized = 0;
                return false;
            }
            // Media is optional, but when present its required time and every scribble's required
            // fields must be set.
            if (hasMedia()) {
                if (!getMedia().isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            // Every content entry is checked even though ContentData requires nothing itself,
            // because its nested object can still be incomplete.
            for (int i = 0; i < getContentCount(); i++) {
                if (!getContent(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            // Each audio entry must have its file id.
            for (int i = 0; i < getAudioCount(); i++) {
                if (!getAudio(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes present fields in field-number order, then the unknown fields.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Fills the size caches of this message and, through computeMessageSize, of every
            // nested message. The length prefixes writeMessage emits then come from those caches
            // instead of fresh walks.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeEnum(1, type_.getNumber());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeMessage(2, media_);
            }
            for (int i = 0; i < content_.size(); i++) {
                output.writeMessage(3, content_.get(i));
            }
            for (int i = 0; i < audio_.size(); i++) {
                output.writeMessage(4, audio_.get(i));
            }
            getUnknownFields().writeTo(output);
        }

        /**
         * Sums tag plus payload for each present field. For example, type AUDIO alone gives
         * computeEnumSize(1, 3), which is 1 tag byte plus 1 varint byte, so 2. One AudioData of 5
         * bytes adds 1 tag, 1 length and 5, so 7, for a total of 9.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            // A cached size is returned at once; the message cannot change, so the cached size
            // cannot go stale.
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeEnumSize(1, type_.getNumber());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeMessageSize(2, media_);
            }
            for (int i = 0; i < content_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(3, content_.get(i));
            }
            for (int i = 0; i < audio_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(4, audio_.get(i));
            }
            // Unknown fields are counted too, matching what writeTo emits after the known fields.
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Hands Java serialization to GeneratedMessage, which replaces the object with a form
         * holding its serialized bytes.
         */
        @Override
        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        @Override
        public ExplanationDetailsProtos.ExplanationDetails getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public Parser<ExplanationDetailsProtos.ExplanationDetails> getParserForType() {
            return PARSER;
        }

        /**
         * Bit 0x1 of bitField0_. It is set only when the parser saw a known enum number or the
         * builder set a value.
         */
        @Override
        public boolean hasType() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        @Override
        public ExplanationDetailsProtos.ExplanationDetails.ExplanationDetailsType getType() {
            return type_;
        }

        @Override
        public boolean hasMedia() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * Returns the MediaData default instance, never null, when media is absent.
         */
        @Override
        public MediaData getMedia() {
            return media_;
        }

        /**
         * The message has no nested builder, so the stored MediaData itself is returned as the
         * read-only view.
         */
        @Override
        public MediaDataOrBuilder getMediaOrBuilder() {
            return media_;
        }

        /**
         * The returned list is unmodifiable, so adding to it throws UnsupportedOperationException;
         * use toBuilder to change content.
         */
        @Override
        public List<ExplanationDetailsProtos.ExplanationDetails.ContentData> getContentList() {
            return content_;
        }

        /**
         * Same list object as getContentList; only the element type callers see is widened.
         */
        @Override
        public List<? extends ExplanationDetailsProtos.ExplanationDetails.ContentDataOrBuilder> getContentOrBuilderList() {
            return content_;
        }

        @Override
        public int getContentCount() {
            return content_.size();
        }

        @Override
        public ExplanationDetailsProtos.ExplanationDetails.ContentData getContent(int index) {
            return content_.get(index);
        }

        @Override
        public ExplanationDetailsProtos.ExplanationDetails.ContentDataOrBuilder getContentOrBuilder(
                int index) {
            return content_.get(index);
        }

        @Override
        public List<ExplanationDetailsProtos.ExplanationDetails.AudioData> getAudioList() {
            return audio_;
        }

        @Override
        public List<? extends ExplanationDetailsProtos.ExplanationDetails.AudioDataOrBuilder> getAudioOrBuilderList() {
            return audio_;
        }

        @Override
        public int getAudioCount() {
            return audio_.size();
        }

        @Override
        public ExplanationDetailsProtos.ExplanationDetails.AudioData getAudio(int index) {
            return audio_.get(index);
        }

        @Override
        public ExplanationDetailsProtos.ExplanationDetails.AudioDataOrBuilder getAudioOrBuilder(
                int index) {
            return audio_.get(index);
        }

        /**
         * Fields this class did not recognise, kept from parsing or copied from the builder's
         * unknown-field set.
         */
        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Binds the reflection table to this class and its Builder on first use; later calls
         * return the same bound table.
         */
        @Override
        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return ExplanationDetailsProtos.explanationDetailsAccessorTable.ensureFieldAccessorsInitialized(
                    ExplanationDetailsProtos.ExplanationDetails.class, ExplanationDetailsProtos.ExplanationDetails.Builder.class);
        }

        /**
         * Values of field 1. Each constant carries its position in the enum descriptor (index) and
         * its wire number (value), and these differ by one: MEDIA is index 0 but wire number 1.
         */
        public enum ExplanationDetailsType
                implements ProtocolMessageEnum {
            /**
             * Constructor arguments are index then number. A new constant needs both kept in step
             * with the descriptor and with the switch in valueOf(int).
             */
            MEDIA(0, 1), CONTENT(1, 2), AUDIO(2, 3);

            /**
             * Wire numbers as constants, so switch statements elsewhere can use them.
             */
            public static final int MEDIA_VALUE = 1;
            public static final int CONTENT_VALUE = 2;
            public static final int AUDIO_VALUE = 3;
            /**
             * values() is copied once, so valueOf(EnumValueDescriptor) can index it without a
             * fresh array per call.
             */
            private static final ExplanationDetailsProtos.ExplanationDetails.ExplanationDetailsType[] VALUES = values();

            private final int index;
            private final int value;
            /**
             * Number-to-constant lookup the library uses when it resolves enum wire numbers
             * generically. It delegates to valueOf(int), so unknown numbers give null.
             */
            private static Internal.EnumLiteMap<ExplanationDetailsType> internalValueMap = new Internal.EnumLiteMap<ExplanationDetailsType>() {
                @Override
                public ExplanationDetailsProtos.ExplanationDetails.ExplanationDetailsType findValueByNumber(int number) {
                    return ExplanationDetailsProtos.ExplanationDetails.ExplanationDetailsType.valueOf(number);
                }
            };

            private ExplanationDetailsType(int index, int value) {
                this.index = index;
                this.value = value;
            }

            /**
             * Enum type 0 of the message descriptor, so it is only usable once the file descriptor
             * has been built.
             */
            public static final Descriptors.EnumDescriptor getDescriptor() {
                return ExplanationDetails.getDescriptor().getEnumTypes().get(0);
            }

            public static Internal.EnumLiteMap<ExplanationDetailsType> internalGetValueMap() {
                return internalValueMap;
            }

            /**
             * Maps wire numbers 1 to 3 to constants. Any other number, including 0 or a negative
             * one, gives null, and the parser then keeps the number as an unknown field.
             */
            public static ExplanationDetailsProtos.ExplanationDetails.ExplanationDetailsType valueOf(int value) {
                switch (value) {
                    case 1:
                        return MEDIA;
                    case 2:
                        return CONTENT;
                    case 3:
                        return AUDIO;
                    default:
                        return null;
                }
            }

            /**
             * Rejects descriptors that belong to another enum, then indexes VALUES by descriptor
             * position. Declaration order must therefore match the descriptor's value order.
             */
            public static ExplanationDetailsProtos.ExplanationDetails.ExplanationDetailsType valueOf(Descriptors.EnumValueDescriptor desc) {
                if (desc.getType() != getDescriptor()) {
                    throw new IllegalArgumentException(
                            "EnumValueDescriptor is not for this type.");
                }
                return VALUES[desc.getIndex()];
            }

            /**
             * Wire number written by writeEnum; CONTENT, for example, writes 2.
             */
            @Override
            public final int getNumber() {
                return value;
            }

            @Override
            public final Descriptors.EnumDescriptor getDescriptorForType() {
                return getDescriptor();
            }

            /**
             * Looks up by index, the first constructor argument, not by wire number.
             */
            @Override
            public final Descriptors.EnumValueDescriptor getValueDescriptor() {
                return getDescriptor().getValues().get(index);
            }
        }

        /**
         * Nested message pairing a Shape (field 1, required) with a float start time (field 2,
         * required) and a float end time (field 3, optional). MediaData keeps a list of these.
         */
        public static final class ScribbleData extends
                GeneratedMessage
                implements ScribbleDataOrBuilder {

            private static final ScribbleData defaultInstance;
            /**
             * Parses without checking required fields. MediaData's parse loop uses it for each
             * list element, so a scribble missing its shape is reported only by an enclosing
             * isInitialized.
             */
            public static Parser<ScribbleData> PARSER = new AbstractParser<ScribbleData>() {
                @Override
                public ScribbleData parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws
                        InvalidProtocolBufferException {
                    return new ScribbleData(input, extensionRegistry);
                }
            };
            /**
             * The tags follow from these numbers. Field 1, length-delimited, gives 10; fields 2
             * and 3, as 32-bit floats with wire type 5, give 21 and 29.
             */
            public static final int SHAPE_FIELD_NUMBER = 1;
            public static final int STARTTIME_FIELD_NUMBER = 2;
            public static final int ENDTIME_FIELD_NUMBER = 3;
            private static final long serialVersionUID = 0L;
            /**
             * Unrecognised fields kept from the wire or the builder, emitted again after the known
             * fields.
             */
            private final UnknownFieldSet unknownFields;

            static {
                // Default instance: initFields gives it the default Shape and zero times, with no
                // presence bits set.
                defaultInstance = new ScribbleData(true);
                defaultInstance.initFields();
            }

            /**
             * Presence bits: 0x1 for shape, 0x2 for startTime, 0x4 for endTime.
             */
            private int bitField0_;
            private ShapeProtos.Shape shape_;
            /**
             * Float fields default to 0, so a parsed 0 and an absent value differ only in their
             * presence bits.
             */
            private float startTime_;
            private float endTime_;
            private byte memoizedIsInitialized = -1;
            private int memoizedSerializedSize = -1;

            private ScribbleData(GeneratedMessage.Builder<?> builder) {
                super(builder);
                this.unknownFields = builder.getUnknownFields();
            }

            /**
             * Same loop as the top-level parse constructor. There are no lists here, so no
             * mutable-list tracking is needed.
             */
            private ScribbleData(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                initFields();
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // A repeated shape occurrence merges into the one already read,
                            // through its builder, instead of replacing it.
                            case 10:
                                ShapeProtos.Shape.Builder subBuilder = (bitField0_ & 0x00000001) ==
                                        0x00000001 ?
                                        shape_.toBuilder() : null;
                                shape_ = input.readMessage(ShapeProtos.Shape.PARSER, extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(shape_);
                                    shape_ = subBuilder.buildPartial();
                                }
                                bitField0_ |= 0x00000001;
                                break;
                            // Tag 21 is field 2 as a fixed four-byte float. The bit is set before
                            // the read, so if the read fails, the unfinished message reports
                            // startTime present with value 0.
                            case 21:
                                bitField0_ |= 0x00000002;
                                startTime_ = input.readFloat();
                                break;
                            // Tag 29 is field 3 as a fixed four-byte float, since 3 << 3 | 5 is
                            // 29.
                            case 29:
                                bitField0_ |= 0x00000004;
                                endTime_ = input.readFloat();
                                break;
                            // Any other tag, including a known number sent with a different wire
                            // type, goes to the unknown fields.
                            default: {
                                if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Passes the partly filled message out with the exception for callers that
                    // merge partial results.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
                } finally {
                    // Frozen in finally, so even an unfinished message keeps the unknown fields
                    // read before the failure.
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                }
            }

            private ScribbleData(boolean noInit) {
                this.unknownFields = UnknownFieldSet.getDefaultInstance();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return ExplanationDetailsProtos.scribbleDataDescriptor;
            }

            public static ScribbleData getDefaultInstance() {
                return defaultInstance;
            }

            /**
             * Throws when the bytes are malformed or the result lacks shape or start time, because
             * AbstractParser checks isInitialized.
             */
            public static ScribbleData parseFrom(ByteString data) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static ScribbleData parseFrom(ByteString data,
                                                 ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            /**
             * Reads the whole array as one ScribbleData.
             */
            public static ScribbleData parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static ScribbleData parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws
                    InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            /**
             * Consumes the stream to its end as a single message.
             */
            public static ScribbleData parseFrom(InputStream input) throws IOException {
                return PARSER.parseFrom(input);
            }

            public static ScribbleData parseFrom(InputStream input,
                                                 ExtensionRegistryLite extensionRegistry) throws IOException {
                return PARSER.parseFrom(input, extensionRegistry);
            }

            /**
             * Length-prefixed read; returns null if the stream ends before a prefix.
             */
            public static ScribbleData parseDelimitedFrom(InputStream input) throws IOException {
                return PARSER.parseDelimitedFrom(input);
            }

            public static ScribbleData parseDelimitedFrom(InputStream input,
                                                          ExtensionRegistryLite extensionRegistry) throws IOException {
                return PARSER.parseDelimitedFrom(input, extensionRegistry);
            }

            /**
             * Continues from the CodedInputStream's current position.
             */
            public static ScribbleData parseFrom(CodedInputStream input) throws IOException {
                return PARSER.parseFrom(input);
            }

            public static ScribbleData parseFrom(CodedInputStream input,
                                                 ExtensionRegistryLite extensionRegistry) throws IOException {
                return PARSER.parseFrom(input, extensionRegistry);
            }

            /**
             * New builder with no fields present; build fails until shape and start time are set.
             */
            public static ScribbleData.Builder newBuilder() {
                return ScribbleData.Builder.create();
            }

            /**
             * Starts a builder from prototype's present fields only.
             */
            public static ScribbleData.Builder newBuilder(ScribbleData prototype) {
                return newBuilder().mergeFrom(prototype);
            }

            @Override
            public ScribbleData.Builder newBuilderForType() {
                return newBuilder();
            }

            @Override
            public ScribbleData.Builder toBuilder() {
                return newBuilder(this);
            }

            @Override
            protected ScribbleData.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
                return new ScribbleData.Builder(parent);
            }

            /**
             * Default Shape instance and zero times; the presence bits stay clear.
             */
            private void initFields() {
                shape_ = ShapeProtos.Shape.getDefaultInstance();
                startTime_ = 0F;
                endTime_ = 0F;
            }

            /**
             * Checks, in order, that shape is present, that start time is present, and that the
             * shape's own required fields are set. End time is never checked. The result is cached
             * in memoizedIsInitialized.
             */
            @Override
            public final boolean isInitialized() {
                byte isInitialized = memoizedIsInitialized;
                if (isInitialized == 1) return true;
                if (isInitialized == 0) return false;

                if (!hasShape()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
                if (!hasStartTime()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
                if (!getShape().isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
                memoizedIsInitialized = 1;
                return true;
            }

            /**
             * Writes shape, start time and end time in field order, each only when present, then
             * the unknown fields.
             */
            @Override
            public void writeTo(CodedOutputStream output)
                    throws IOException {
                getSerializedSize();
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    output.writeMessage(1, shape_);
                }
                if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    output.writeFloat(2, startTime_);
                }
                if (((bitField0_ & 0x00000004) == 0x00000004)) {
                    output.writeFloat(3, endTime_);
                }
                getUnknownFields().writeTo(output);
            }

            /**
             * For example, with start time and end time set but no shape, each float costs 1 tag
             * byte plus 4, so the size is 10 plus any unknown fields.
             */
            @Override
            public int getSerializedSize() {
                int size = memoizedSerializedSize;
                if (size != -1) return size;

                size = 0;
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    size += CodedOutputStream
                            .computeMessageSize(1, shape_);
                }
                if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    size += CodedOutputStream
                            .computeFloatSize(2, startTime_);
                }
                if (((bitField0_ & 0x00000004) == 0x00000004)) {
                    size += CodedOutputStream
                            .computeFloatSize(3, endTime_);
                }
                size += getUnknownFields().getSerializedSize();
                memoizedSerializedSize = size;
                return size;
            }

            @Override
            protected Object writeReplace()
                    throws ObjectStreamException {
                return super.writeReplace();
            }

            @Override
            public ScribbleData getDefaultInstanceForType() {
                return defaultInstance;
            }

            @Override
            public Parser<ScribbleData> getParserForType() {
                return PARSER;
            }

            @Override
            public boolean hasShape() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            /**
             * Default Shape instance when absent, never null.
             */
            @Override
            public ShapeProtos.Shape getShape() {
                return shape_;
            }

            @Override
            public ShapeProtos.ShapeOrBuilder getShapeOrBuilder() {
                // The message has no nested builder, so the stored Shape serves as the read-only
                // view.
                return shape_;
            }

            @Override
            public boolean hasStartTime() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            /**
             * Returns 0 when absent; only hasStartTime tells that apart from a real 0.
             */
            @Override
            public float getStartTime() {
                return startTime_;
            }

            @Override
            public boolean hasEndTime() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            @Override
            public float getEndTime() {
                // Returns 0 when absent, which is allowed because end time is optional.
                return endTime_;
            }

            @Override
            public final UnknownFieldSet getUnknownFields() {
                return this.unknownFields;
            }

            @Override
            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return ExplanationDetailsProtos.scribbleDataAccessorTable.ensureFieldAccessorsInitialized(
                        ExplanationDetailsProtos.ExplanationDetails.ScribbleData.class, ExplanationDetailsProtos.ExplanationDetails.ScribbleData.Builder.class);
            }

            /**
             * Mutable staging area for a ScribbleData. The shape lives either in shape_ or, once
             * getShapeFieldBuilder has run, in shapeBuilder_ with shape_ set to null. Every shape
             * accessor therefore branches on which holder is active.
             */
            public static final class Builder extends
                    GeneratedMessage.Builder<ExplanationDetailsProtos.ExplanationDetails.ScribbleData.Builder>
                    implements ExplanationDetailsProtos.ExplanationDetails.ScribbleDataOrBuilder {

                /**
                 * Same bit layout as the message: 0x1 for shape, 0x2 for startTime, 0x4 for
                 * endTime.
                 */
                private int bitField0_;
                /**
                 * Starts as the default Shape, so getShape never returns null before a field
                 * builder exists.
                 */
                private ShapeProtos.Shape shape_ = ShapeProtos.Shape.getDefaultInstance();
                /**
                 * Null until a nested builder is requested or the library forces field builders;
                 * from then on it owns the shape value.
                 */
                private SingleFieldBuilder<ShapeProtos.Shape, ShapeProtos.Shape.Builder, ShapeProtos.ShapeOrBuilder> shapeBuilder_;
                private float startTime_;
                private float endTime_;

                /**
                 * Private; builders come from ScribbleData.newBuilder or toBuilder.
                 */
                private Builder() {
                    maybeForceBuilderInitialization();
                }

                /**
                 * Constructor for a builder nested in a parent builder, so that onChanged can
                 * report edits upward.
                 */
                private Builder(GeneratedMessage.BuilderParent parent) {
                    super(parent);
                    maybeForceBuilderInitialization();
                }

                private static ExplanationDetailsProtos.ExplanationDetails.ScribbleData.Builder create() {
                    return new ExplanationDetailsProtos.ExplanationDetails.ScribbleData.Builder();
                }

                public static final Descriptors.Descriptor getDescriptor() {
                    return ExplanationDetailsProtos.scribbleDataDescriptor;
                }

                /**
                 * When GeneratedMessage.alwaysUseFieldBuilders is on, the shape field builder is
                 * created up front instead of on demand.
                 */
                private void maybeForceBuilderInitialization() {
                    if (GeneratedMessage.alwaysUseFieldBuilders) {
                        getShapeFieldBuilder();
                    }
                }

                /**
                 * Resets every field to its default and clears the presence bits. A live
                 * shapeBuilder_ is cleared in place rather than dropped, so the single-holder rule
                 * still holds.
                 */
                @Override
                public ExplanationDetailsProtos.ExplanationDetails.ScribbleData.Builder clear() {
                    super.clear();
                    if (shapeBuilder_ == null) {
                        shape_ = ShapeProtos.Shape.getDefaultInstance();
                    } else {
                        shapeBuilder_.clear();
                    }
                    bitField0_ = (bitField0_ & ~0x00000001);
                    startTime_ = 0F;
                    bitField0_ = (bitField0_ & ~0x00000002);
                    endTime_ = 0F;
                    bitField0_ = (bitField0_ & ~0x00000004);
                    return this;
                }

                /**
                 * Copies through buildPartial, so cloning an incomplete builder still works.
                 */
                @Override
                public ExplanationDetailsProtos.ExplanationDetails.ScribbleData.Builder clone() {
                    return create().mergeFrom(buildPartial());
                }

                @Override
                public Descriptors.Descriptor getDescriptorForType() {
                    return ExplanationDetailsProtos.scribbleDataDescriptor;
                }

                @Override
                public ExplanationDetailsProtos.ExplanationDetails.ScribbleData getDefaultInstanceForType() {
                    return ExplanationDetailsProtos.ExplanationDetails.ScribbleData.getDefaultInstance();
                }

                /**
                 * Throws UninitializedMessageException when shape or start time is missing or the
                 * shape is incomplete; buildPartial skips the check.
                 */
                @Override
                public ExplanationDetailsProtos.ExplanationDetails.ScribbleData build() {
                    ExplanationDetailsProtos.ExplanationDetails.ScribbleData result = buildPartial();
                    if (!result.isInitialized()) {
                        throw newUninitializedMessageException(result);
                    }
                    return result;
                }

                /**
                 * Copies each presence bit to the new message only if it is set here, but copies
                 * the values unconditionally, so absent fields carry their defaults.
                 */
                @Override
                public ExplanationDetailsProtos.ExplanationDetails.ScribbleData buildPartial() {
                    ExplanationDetailsProtos.ExplanationDetails.ScribbleData result = new ExplanationDetailsProtos.ExplanationDetails.ScribbleData(
                            this);
                    int from_bitField0_ = bitField0_;
                    int to_bitField0_ = 0;
                    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                        to_bitField0_ |= 0x00000001;
                    }
                    if (shapeBuilder_ == null) {
                        result.shape_ = shape_;
                    } else {
                        // Builds from the nested builder, so later edits to that builder do not
                        // reach this result.
                        result.shape_ = shapeBuilder_.build();
                    }
                    if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                        to_bitField0_ |= 0x00000002;
                    }
                    result.startTime_ = startTime_;
                    if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                        to_bitField0_ |= 0x00000004;
                    }
                    result.endTime_ = endTime_;
                    // The result's presence bits are assigned after all its values.
                    result.bitField0_ = to_bitField0_;
                    // Marks this builder clean, so the next change once again notifies a parent
                    // builder, if there is one.
                    onBuilt();
                    return result;
                }

                /**
                 * A ScribbleData takes the typed path below; any other Message goes through the
                 * library's reflective merge.
                 */
                @Override
                public ExplanationDetailsProtos.ExplanationDetails.ScribbleData.Builder mergeFrom(Message other) {
                    if (other instanceof ExplanationDetailsProtos.ExplanationDetails.ScribbleData) {
                        return mergeFrom((ExplanationDetailsProtos.ExplanationDetails.ScribbleData) other);
                    } else {
                        super.mergeFrom(other);
                        return this;
                    }
                }

                /**
                 * Overwrites the start and end times that other has, merges shapes field by field,
                 * and appends other's unknown fields. Merging the default instance returns at
                 * once.
                 */
                public ExplanationDetailsProtos.ExplanationDetails.ScribbleData.Builder mergeFrom(ExplanationDetailsProtos.ExplanationDetails.ScribbleData other) {
                    if (other == ExplanationDetailsProtos.ExplanationDetails.ScribbleData.getDefaultInstance()) {
                        return this;
                    }
                    if (other.hasShape()) {
                        mergeShape(other.getShape());
                    }
                    if (other.hasStartTime()) {
                        setStartTime(other.getStartTime());
                    }
                    if (other.hasEndTime()) {
                        setEndTime(other.getEndTime());
                    }
                    this.mergeUnknownFields(other.getUnknownFields());
                    return this;
                }

                /**
                 * Parses partially. On a parse error, the fields read before the failure are
                 * merged in the finally block, and then the exception propagates.
                 */
                @Override
                public ExplanationDetailsProtos.ExplanationDetails.ScribbleData.Builder mergeFrom(CodedInputStream input,
                                                                                                  ExtensionRegistryLite extensionRegistry)
                        throws IOException {
                    ExplanationDetailsProtos.ExplanationDetails.ScribbleData parsedMessage = null;
                    try {
                        parsedMessage = ExplanationDetailsProtos.ExplanationDetails.ScribbleData.PARSER.parsePartialFrom(input,
                                extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (ExplanationDetailsProtos.ExplanationDetails.ScribbleData) e.getUnfinishedMessage();
                        throw e;
                    } finally {
                        if (parsedMessage != null) {
                            mergeFrom(parsedMessage);
                        }
                    }
                    return this;
                }

                /**
                 * Same required checks as the message, but recomputed on every call because the
                 * builder can change.
                 */
                @Override
                public final boolean isInitialized() {
                    if (!hasShape()) {
                        return false;
                    }
                    if (!hasStartTime()) {
                        return false;
                    }
                    if (!getShape().isInitialized()) {
                        return false;
                    }
                    return true;
                }

                @Override
                protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                    return ExplanationDetailsProtos.scribbleDataAccessorTable.ensureFieldAccessorsInitialized(
                            ExplanationDetailsProtos.ExplanationDetails.ScribbleData.class, ExplanationDetailsProtos.ExplanationDetails.ScribbleData.Builder.class);
                }

                @Override
                public boolean hasShape() {
                    return ((bitField0_ & 0x00000001) == 0x00000001);
                }

                /**
                 * Reads through the nested builder when one exists, so it reflects edits made
                 * through getShapeBuilder.
                 */
                @Override
                public ShapeProtos.Shape getShape() {
                    if (shapeBuilder_ == null) {
                        return shape_;
                    } else {
                        return shapeBuilder_.getMessage();
                    }
                }

                /**
                 * Replaces the shape and marks it present. Null is rejected on the direct path; on
                 * the other path the value goes to SingleFieldBuilder.setMessage.
                 */
                public ExplanationDetailsProtos.ExplanationDetails.ScribbleData.Builder setShape(ShapeProtos.Shape value) {
                    if (shapeBuilder_ == null) {
                        if (value == null) {
                            throw new NullPointerException();
                        }
                        shape_ = value;
                        onChanged();
                    } else {
                        shapeBuilder_.setMessage(value);
                    }
                    bitField0_ |= 0x00000001;
                    return this;
                }

                /**
                 * Builds builderForValue immediately, so its later changes are not seen here, and
                 * an incomplete builder makes build throw.
                 */
                public ExplanationDetailsProtos.ExplanationDetails.ScribbleData.Builder setShape(ShapeProtos.Shape.Builder builderForValue) {
                    if (shapeBuilder_ == null) {
                        shape_ = builderForValue.build();
                        onChanged();
                    } else {
                        shapeBuilder_.setMessage(builderForValue.build());
                    }
                    bitField0_ |= 0x00000001;
                    return this;
                }

                /**
                 * Merges value into a shape that is already present and not the default instance;
                 * otherwise value simply replaces it. For example, with shape A set, mergeShape(B)
                 * keeps A's fields that B lacks and takes B's where both have them. With no shape
                 * set, the result is B itself.
                 */
                public ExplanationDetailsProtos.ExplanationDetails.ScribbleData.Builder mergeShape(ShapeProtos.Shape value) {
                    if (shapeBuilder_ == null) {
                        if (((bitField0_ & 0x00000001) == 0x00000001) &&
                                shape_ != ShapeProtos.Shape.getDefaultInstance()) {
                            shape_ = ShapeProtos.Shape.newBuilder(shape_).mergeFrom(value).buildPartial();
                        } else {
                            shape_ = value;
                        }
                        onChanged();
                    } else {
                        shapeBuilder_.mergeFrom(value);
                    }
                    bitField0_ |= 0x00000001;
                    return this;
                }

                /**
                 * Clears the presence bit and resets to the default Shape; a nested builder is
                 * cleared rather than detached.
                 */
                public ExplanationDetailsProtos.ExplanationDetails.ScribbleData.Builder clearShape() {
                    if (shapeBuilder_ == null) {
                        shape_ = ShapeProtos.Shape.getDefaultInstance();
                        onChanged();
                    } else {
                        shapeBuilder_.clear();
                    }
                    bitField0_ = (bitField0_ & ~0x00000001);
                    return this;
                }

                /**
                 * Marks shape present before returning the nested builder, so even an untouched
                 * builder makes hasShape true and build then checks that Shape.
                 */
                public ShapeProtos.Shape.Builder getShapeBuilder() {
                    bitField0_ |= 0x00000001;
                    onChanged();
                    return getShapeFieldBuilder().getBuilder();
                }

                /**
                 * Returns the nested builder's read view when one exists, which avoids building a
                 * message.
                 */
                @Override
                public ShapeProtos.ShapeOrBuilder getShapeOrBuilder() {
                    if (shapeBuilder_ != null) {
                        return shapeBuilder_.getMessageOrBuilder();
                    } else {
                        return shape_;
                    }
                }

                /**
                 * Creates the field builder from the current shape_ and hands ownership to it.
                 * shape_ becomes null, so from then on only the shapeBuilder_ branches are valid.
                 */
                private SingleFieldBuilder<ShapeProtos.Shape, ShapeProtos.Shape.Builder, ShapeProtos.ShapeOrBuilder> getShapeFieldBuilder() {
                    if (shapeBuilder_ == null) {
                        shapeBuilder_ = new SingleFieldBuilder<ShapeProtos.Shape, ShapeProtos.Shape.Builder, ShapeProtos.ShapeOrBuilder>(
                                shape_, getParentForChildren(), isClean());
                        shape_ = null;
                    }
                    return shapeBuilder_;
                }

                @Override
                public boolean hasStartTime() {
                    return ((bitField0_ & 0x00000002) == 0x00000002);
                }

                @Override
                public float getStartTime() {
                    return startTime_;
                }

                /**
                 * Any float is accepted, including NaN and negatives; no ordering against end time
                 * is enforced.
                 */
                public ExplanationDetailsProtos.ExplanationDetails.ScribbleData.Builder setStartTime(float value) {
                    bitField0_ |= 0x00000002;
                    startTime_ = value;
                    onChanged();
                    return this;
                }

                /**
                 * Clears presence and resets the value to 0, which makes build fail again.
                 */
                public ExplanationDetailsProtos.ExplanationDetails.ScribbleData.Builder clearStartTime() {
                    bitField0_ = (bitField0_ & ~0x00000002);
                    startTime_ = 0F;
                    onChanged();
                    return this;
                }

                @Override
                public boolean hasEndTime() {
                    return ((bitField0_ & 0x00000004) == 0x00000004);
                }

                @Override
                public float getEndTime() {
                    return endTime_;
                }

                /**
                 * Optional field; build does not need it.
                 */
                public ExplanationDetailsProtos.ExplanationDetails.ScribbleData.Builder setEndTime(float value) {
                    bitField0_ |= 0x00000004;
                    endTime_ = value;
                    onChanged();
                    return this;
                }

                /**
                 * Clears presence and resets to 0; the end time then drops out of the serialized
                 * output.
                 */
                public ExplanationDetailsProtos.ExplanationDetails.ScribbleData.Builder clearEndTime() {
                    bitField0_ = (bitField0_ & ~0x00000004);
                    endTime_ = 0F;
                    onChanged();
                    return this;
                }

            }
        }

        /**
         * Nested message with a required float time (field 1, tag 13) and a list of ScribbleData
         * (field 2, tag 18). ExplanationDetails holds at most one of these in its media field.
         */
        public static final class MediaData extends
                GeneratedMessage
                implements MediaDataOrBuilder {

            private static final MediaData defaultInstance;
            /**
             * Partial parse, so the required time is enforced only where a caller checks
             * isInitialized.
             */
            public static Parser<MediaData> PARSER = new AbstractParser<MediaData>() {
                @Override
                public MediaData parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws
                        InvalidProtocolBufferException {
                    return new MediaData(input, extensionRegistry);
                }
            };
            /**
             * Field numbers for time and scribble, from which the tags 13 and 18 in the parse loop
             * follow.
             */
            public static final int TIME_FIELD_NUMBER = 1;
            public static final int SCRIBBLE_FIELD_NUMBER = 2;
            private static final long serialVersionUID = 0L;
            private final UnknownFieldSet unknownFields;

            static {
                // Default instance with time 0, no presence bit and the shared empty scribble
                // list.
                defaultInstance = new MediaData(true);
                defaultInstance.initFields();
            }

            /**
             * Only bit 0x1, for time; the scribble list needs no bit.
             */
            private int bitField0_;
            private float time_;
            /**
             * Unmodifiable after construction, like the top-level lists.
             */
            private List<ExplanationDetailsProtos.ExplanationDetails.ScribbleData> scribble_;
            private byte memoizedIsInitialized = -1;
            private int memoizedSerializedSize = -1;

            private MediaData(GeneratedMessage.Builder<?> builder) {
                super(builder);
                this.unknownFields = builder.getUnknownFields();
            }

            /**
             * Reads time and appends scribbles. Bit 0x2 of the local mask records whether a fresh
             * list was created.
             */
            private MediaData(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                initFields();
                int mutable_bitField0_ = 0;
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 13 is field 1 as a fixed four-byte float, since 1 << 3 | 5 is
                            // 13.
                            case 13:
                                bitField0_ |= 0x00000001;
                                time_ = input.readFloat();
                                break;
                            // Each occurrence of field 2 appends one ScribbleData, and the list is
                            // created on the first one.
                            case 18:
                                if ((mutable_bitField0_ & 0x00000002) != 0x00000002) {
                                    scribble_ = new ArrayList<ExplanationDetailsProtos.ExplanationDetails.ScribbleData>();
                                    mutable_bitField0_ |= 0x00000002;
                                }
                                scribble_.add(input.readMessage(ExplanationDetailsProtos.ExplanationDetails.ScribbleData.PARSER,
                                        extensionRegistry));
                                break;
                            default: {
                                if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Carries the partly read MediaData with the exception.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
                } finally {
                    // Wraps only when a list was created; otherwise the shared empty list from
                    // initFields stays.
                    if ((mutable_bitField0_ & 0x00000002) == 0x00000002) {
                        scribble_ = Collections.unmodifiableList(scribble_);
                    }
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                }
            }

            private MediaData(boolean noInit) {
                this.unknownFields = UnknownFieldSet.getDefaultInstance();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return ExplanationDetailsProtos.mediaDataDescriptor;
            }

            public static MediaData getDefaultInstance() {
                return defaultInstance;
            }

            /**
             * Throws if the bytes are malformed or time is missing.
             */
            public static MediaData parseFrom(ByteString data) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static MediaData parseFrom(ByteString data,
                                              ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            /**
             * Parses the whole array as one MediaData.
             */
            public static MediaData parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static MediaData parseFrom(byte[] data,
                                              ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            public static MediaData parseFrom(InputStream input) throws IOException {
                return PARSER.parseFrom(input);
            }

            public static MediaData parseFrom(InputStream input,
                                              ExtensionRegistryLite extensionRegistry) throws IOException {
                return PARSER.parseFrom(input, extensionRegistry);
            }

            /**
             * Length-prefixed read; returns null if the stream ends before a prefix.
             */
            public static MediaData parseDelimitedFrom(InputStream input) throws IOException {
                return PARSER.parseDelimitedFrom(input);
            }

            public static MediaData parseDelimitedFrom(InputStream input,
                                                       ExtensionRegistryLite extensionRegistry) throws IOException {
                return PARSER.parseDelimitedFrom(input, extensionRegistry);
            }

            public static MediaData parseFrom(CodedInputStream input) throws IOException {
                return PARSER.parseFrom(input);
            }

            public static MediaData parseFrom(CodedInputStream input,
                                              ExtensionRegistryLite extensionRegistry) throws IOException {
                return PARSER.parseFrom(input, extensionRegistry);
            }

            /**
             * New builder with no time set, so build fails until setTime is called.
             */
            public static ExplanationDetailsProtos.ExplanationDetails.MediaData.Builder newBuilder() {
                return ExplanationDetailsProtos.ExplanationDetails.MediaData.Builder.create();
            }

            public static ExplanationDetailsProtos.ExplanationDetails.MediaData.Builder newBuilder(MediaData prototype) {
                return newBuilder().mergeFrom(prototype);
            }

            @Override
            public ExplanationDetailsProtos.ExplanationDetails.MediaData.Builder newBuilderForType() {
                return newBuilder();
            }

            @Override
            public ExplanationDetailsProtos.ExplanationDetails.MediaData.Builder toBuilder() {
                return newBuilder(this);
            }

            @Override
            protected ExplanationDetailsProtos.ExplanationDetails.MediaData.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
                return new ExplanationDetailsProtos.ExplanationDetails.MediaData.Builder(parent);
            }

            /**
             * Time 0 and the shared empty list.
             */
            private void initFields() {
                time_ = 0F;
                scribble_ = Collections.emptyList();
            }

            /**
             * Requires time, then each scribble's shape and start time. For example, time set with
             * one scribble lacking a start time returns false, and that result is cached.
             */
            @Override
            public final boolean isInitialized() {
                byte isInitialized = memoizedIsInitialized;
                if (isInitialized == 1) return true;
                if (isInitialized == 0) return false;

                if (!hasTime()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
                for (int i = 0; i < getScribbleCount(); i++) {
                    if (!getScribble(i).isInitialized()) {
                        memoizedIsInitialized = 0;
                        return false;
                    }
                }
                memoizedIsInitialized = 1;
                return true;
            }

            /**
             * Writes time first, then the scribbles in list order, then the unknown fields.
             */
            @Override
            public void writeTo(CodedOutputStream output)
                    throws IOException {
                getSerializedSize();
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    output.writeFloat(1, time_);
                }
                for (int i = 0; i < scribble_.size(); i++) {
                    output.writeMessage(2, scribble_.get(i));
                }
                getUnknownFields().writeTo(output);
            }

            /**
             * For example, time alone costs 1 tag byte plus 4, so 5. Each scribble then adds its
             * own size plus 1 tag byte and a varint length.
             */
            @Override
            public int getSerializedSize() {
                int size = memoizedSerializedSize;
                if (size != -1) return size;

                size = 0;
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    size += CodedOutputStream
                            .computeFloatSize(1, time_);
                }
                for (int i = 0; i < scribble_.size(); i++) {
                    size += CodedOutputStream
                            .computeMessageSize(2, scribble_.get(i));
                }
                size += getUnknownFields().getSerializedSize();
                memoizedSerializedSize = size;
                return size;
            }

            @Override
            protected Object writeReplace()
                    throws ObjectStreamException {
                return super.writeReplace();
            }

            @Override
            public ExplanationDetailsProtos.ExplanationDetails.MediaData getDefaultInstanceForType() {
                return defaultInstance;
            }

            @Override
            public Parser<ExplanationDetailsProtos.ExplanationDetails.MediaData> getParserForType() {
                return PARSER;
            }

            @Override
            public boolean hasTime() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            @Override
            public float getTime() {
                return time_;
            }

            /**
             * Returns the stored unmodifiable list directly.
             */
            @Override
            public List<ExplanationDetailsProtos.ExplanationDetails.ScribbleData> getScribbleList() {
                return scribble_;
            }

            @Override
            public List<? extends ExplanationDetailsProtos.ExplanationDetails.ScribbleDataOrBuilder> getScribbleOrBuilderList() {
                return scribble_;
            }

            @Override
            public int getScribbleCount() {
                // Zero when field 2 never appeared.
                return scribble_.size();
            }

            @Override
            public ExplanationDetailsProtos.ExplanationDetails.ScribbleData getScribble(int index) {
                return scribble_.get(index);
            }

            @Override
            public ExplanationDetailsProtos.ExplanationDetails.ScribbleDataOrBuilder getScribbleOrBuilder(
                    int index) {
                return scribble_.get(index);
            }

            @Override
            public final UnknownFieldSet getUnknownFields() {
                return this.unknownFields;
            }

            @Override
            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return ExplanationDetailsProtos.mediaDataAccessorTable.ensureFieldAccessorsInitialized(
                        ExplanationDetailsProtos.ExplanationDetails.MediaData.class, ExplanationDetailsProtos.ExplanationDetails.MediaData.Builder.class);
            }

            /**
             * Keeps scribbles either in scribble_ or in scribbleBuilder_, never both. Bit 0x2
             * means scribble_ is a private ArrayList this builder may change; it does not mean the
             * field is present.
             */
            public static final class Builder extends
                    GeneratedMessage.Builder<ExplanationDetailsProtos.ExplanationDetails.MediaData.Builder>
                    implements ExplanationDetailsProtos.ExplanationDetails.MediaDataOrBuilder {

                /**
                 * Bit 0x1 marks time present; bit 0x2 marks scribble_ as owned.
                 */
                private int bitField0_;
                private float time_;
                /**
                 * Starts as the shared empty list; ensureScribbleIsMutable copies it before the
                 * first write.
                 */
                private List<ExplanationDetailsProtos.ExplanationDetails.ScribbleData> scribble_ = Collections.emptyList();
                /**
                 * Null until nested builders are requested; after that it owns the list and
                 * scribble_ is null.
                 */
                private RepeatedFieldBuilder<ExplanationDetails.ScribbleData, ExplanationDetails.ScribbleData.Builder, ScribbleDataOrBuilder> scribbleBuilder_;

                private Builder() {
                    maybeForceBuilderInitialization();
                }

                private Builder(GeneratedMessage.BuilderParent parent) {
                    super(parent);
                    maybeForceBuilderInitialization();
                }

                private static ExplanationDetailsProtos.ExplanationDetails.MediaData.Builder create() {
                    return new ExplanationDetailsProtos.ExplanationDetails.MediaData.Builder();
                }

                public static final Descriptors.Descriptor getDescriptor() {
                    return ExplanationDetailsProtos.mediaDataDescriptor;
                }

                private void maybeForceBuilderInitialization() {
                    if (GeneratedMessage.alwaysUseFieldBuilders) {
                        getScribbleFieldBuilder();
                    }
                }

                /**
                 * Resets time and its bit. Scribbles go back to the shared empty list, or are
                 * cleared in place when a field builder exists.
                 */
                @Override
                public ExplanationDetailsProtos.ExplanationDetails.MediaData.Builder clear() {
                    super.clear();
                    time_ = 0F;
                    bitField0_ = (bitField0_ & ~0x00000001);
                    if (scribbleBuilder_ == null) {
                        scribble_ = Collections.emptyList();
                        bitField0_ = (bitField0_ & ~0x00000002);
                    } else {
                        scribbleBuilder_.clear();
                    }
                    return this;
                }

                @Override
                public ExplanationDetailsProtos.ExplanationDetails.MediaData.Builder clone() {
                    return create().mergeFrom(buildPartial());
                }

                @Override
                public Descriptors.Descriptor getDescriptorForType() {
                    return ExplanationDetailsProtos.mediaDataDescriptor;
                }

                @Override
                public ExplanationDetailsProtos.ExplanationDetails.MediaData getDefaultInstanceForType() {
                    return ExplanationDetailsProtos.ExplanationDetails.MediaData.getDefaultInstance();
                }

                /**
                 * Throws when time is missing or any scribble is incomplete.
                 */
                @Override
                public ExplanationDetailsProtos.ExplanationDetails.MediaData build() {
                    ExplanationDetailsProtos.ExplanationDetails.MediaData result = buildPartial();
                    if (!result.isInitialized()) {
                        throw newUninitializedMessageException(result);
                    }
                    return result;
                }

                /**
                 * When the list is privately owned, it is wrapped unmodifiable and the ownership
                 * bit is cleared. The built message and this builder then share it until the next
                 * write makes a fresh copy.
                 */
                @Override
                public ExplanationDetailsProtos.ExplanationDetails.MediaData buildPartial() {
                    ExplanationDetailsProtos.ExplanationDetails.MediaData result = new ExplanationDetailsProtos.ExplanationDetails.MediaData(this);
                    int from_bitField0_ = bitField0_;
                    int to_bitField0_ = 0;
                    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                        to_bitField0_ |= 0x00000001;
                    }
                    result.time_ = time_;
                    if (scribbleBuilder_ == null) {
                        if (((bitField0_ & 0x00000002) == 0x00000002)) {
                            scribble_ = Collections.unmodifiableList(scribble_);
                            bitField0_ = (bitField0_ & ~0x00000002);
                        }
                        result.scribble_ = scribble_;
                    } else {
                        // The field builder returns an immutable list of built scribbles.
                        result.scribble_ = scribbleBuilder_.build();
                    }
                    result.bitField0_ = to_bitField0_;
                    onBuilt();
                    return result;
                }

                @Override
                public ExplanationDetailsProtos.ExplanationDetails.MediaData.Builder mergeFrom(Message other) {
                    if (other instanceof ExplanationDetailsProtos.ExplanationDetails.MediaData) {
                        return mergeFrom((ExplanationDetailsProtos.ExplanationDetails.MediaData) other);
                    } else {
                        super.mergeFrom(other);
                        return this;
                    }
                }

                /**
                 * Overwrites time if other has it and appends other's scribbles. If this builder
                 * holds none, other's unmodifiable list is shared and ownership cleared instead of
                 * copying it.
                 */
                public ExplanationDetailsProtos.ExplanationDetails.MediaData.Builder mergeFrom(ExplanationDetailsProtos.ExplanationDetails.MediaData other) {
                    if (other == ExplanationDetailsProtos.ExplanationDetails.MediaData.getDefaultInstance()) {
                        return this;
                    }
                    if (other.hasTime()) {
                        setTime(other.getTime());
                    }
                    if (scribbleBuilder_ == null) {
                        if (!other.scribble_.isEmpty()) {
                            if (scribble_.isEmpty()) {
                                scribble_ = other.scribble_;
                                bitField0_ = (bitField0_ & ~0x00000002);
                            } else {
                                ensureScribbleIsMutable();
                                scribble_.addAll(other.scribble_);
                            }
                            onChanged();
                        }
                    } else {
                        // Field-builder path. An empty field builder is disposed so that other's
                        // list can be shared, and it is recreated only when the library forces
                        // field builders.
                        if (!other.scribble_.isEmpty()) {
                            if (scribbleBuilder_.isEmpty()) {
                                scribbleBuilder_.dispose();
                                scribbleBuilder_ = null;
                                scribble_ = other.scribble_;
                                bitField0_ = (bitField0_ & ~0x00000002);
                                scribbleBuilder_ =
                                        GeneratedMessage.alwaysUseFieldBuilders ?
                                                getScribbleFieldBuilder() : null;
                            } else {
                                scribbleBuilder_.addAllMessages(other.scribble_);
                            }
                        }
                    }
                    this.mergeUnknownFields(other.getUnknownFields());
                    return this;
                }

                /**
                 * Merges whatever was parsed, even when parsing fails partway, then rethrows the
                 * failure.
                 */
                @Override
                public ExplanationDetailsProtos.ExplanationDetails.MediaData.Builder mergeFrom(CodedInputStream input,
                                                                                               ExtensionRegistryLite extensionRegistry)
                        throws IOException {
                    ExplanationDetailsProtos.ExplanationDetails.MediaData parsedMessage = null;
                    try {
                        parsedMessage = ExplanationDetailsProtos.ExplanationDetails.MediaData.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (ExplanationDetailsProtos.ExplanationDetails.MediaData) e.getUnfinishedMessage();
                        throw e;
                    } finally {
                        if (parsedMessage != null) {
                            mergeFrom(parsedMessage);
                        }
                    }
                    return this;
                }

                /**
                 * Rechecked on each call because the builder is mutable.
                 */
                @Override
                public final boolean isInitialized() {
                    if (!hasTime()) {
                        return false;
                    }
                    for (int i = 0; i < getScribbleCount(); i++) {
                        if (!getScribble(i).isInitialized()) {
                            return false;
                        }
                    }
                    return true;
                }

                @Override
                protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                    return ExplanationDetailsProtos.mediaDataAccessorTable.ensureFieldAccessorsInitialized(
                            ExplanationDetailsProtos.ExplanationDetails.MediaData.class, ExplanationDetailsProtos.ExplanationDetails.MediaData.Builder.class);
                }

                @Override
                public boolean hasTime() {
                    return ((bitField0_ & 0x00000001) == 0x00000001);
                }

                @Override
                public float getTime() {
                    return time_;
                }

                /**
                 * Marks time present; any float counts, including 0.
                 */
                public ExplanationDetailsProtos.ExplanationDetails.MediaData.Builder setTime(float value) {
                    bitField0_ |= 0x00000001;
                    time_ = value;
                    onChanged();
                    return this;
                }

                /**
                 * Clears presence and resets time to 0.
                 */
                public ExplanationDetailsProtos.ExplanationDetails.MediaData.Builder clearTime() {
                    bitField0_ = (bitField0_ & ~0x00000001);
                    time_ = 0F;
                    onChanged();
                    return this;
                }

                /**
                 * Copy-on-write: the first change after sharing or building copies the list and
                 * sets bit 0x2. For example, an addScribble after buildPartial copies before
                 * adding, so the built message's list stays unchanged.
                 */
                private void ensureScribbleIsMutable() {
                    if (!((bitField0_ & 0x00000002) == 0x00000002)) {
                        scribble_ = new ArrayList<ExplanationDetailsProtos.ExplanationDetails.ScribbleData>(
                                scribble_);
                        bitField0_ |= 0x00000002;
                    }
                }

                /**
                 * Unmodifiable view on the direct path, so callers cannot change the list behind
                 * the ownership bit.
                 */
                @Override
                public List<ExplanationDetailsProtos.ExplanationDetails.ScribbleData> getScribbleList() {
                    if (scribbleBuilder_ == null) {
                        return Collections.unmodifiableList(scribble_);
                    } else {
                        return scribbleBuilder_.getMessageList();
                    }
                }

                @Override
                public int getScribbleCount() {
                    if (scribbleBuilder_ == null) {
                        return scribble_.size();
                    } else {
                        return scribbleBuilder_.getCount();
                    }
                }

                @Override
                public ExplanationDetailsProtos.ExplanationDetails.ScribbleData getScribble(int index) {
                    if (scribbleBuilder_ == null) {
                        return scribble_.get(index);
                    } else {
                        return scribbleBuilder_.getMessage(index);
                    }
                }

                /**
                 * Replaces the element at an existing index; an index outside the current size
                 * makes the list throw.
                 */
                public ExplanationDetailsProtos.ExplanationDetails.MediaData.Builder setScribble(int index,
                                                                                                 ExplanationDetailsProtos.ExplanationDetails.ScribbleData value) {
                    if (scribbleBuilder_ == null) {
                        if (value == null) {
                            throw new NullPointerException();
                        }
                        ensureScribbleIsMutable();
                        scribble_.set(index, value);
                        onChanged();
                    } else {
                        scribbleBuilder_.setMessage(index, value);
                    }
                    return this;
                }

                /**
                 * Builds the given builder now, which throws if it is incomplete, then replaces
                 * the element at index.
                 */
                public ExplanationDetailsProtos.ExplanationDetails.MediaData.Builder setScribble(int index,
                                                                                                 ExplanationDetailsProtos.ExplanationDetails.ScribbleData.Builder builderForValue) {
                    if (scribbleBuilder_ == null) {
                        ensureScribbleIsMutable();
                        scribble_.set(index, builderForValue.build());
                        onChanged();
                    } else {
                        scribbleBuilder_.setMessage(index, builderForValue.build());
                    }
                    return this;
                }

                /**
                 * Rejects null up front on the direct path, and the copy-on-write step runs before
                 * the add.
                 */
                public ExplanationDetailsProtos.ExplanationDetails.MediaData.Builder addScribble(ExplanationDetailsProtos.ExplanationDetails.ScribbleData value) {
                    if (scribbleBuilder_ == null) {
                        if (value == null) {
                            throw new NullPointerException();
                        }
                        ensureScribbleIsMutable();
                        scribble_.add(value);
                        onChanged();
                    } else {
                        scribbleBuilder_.addMessage(value);
                    }
                    return this;
                }

                /**
                 * Inserts at index and shifts later elements; an index equal to the size appends.
                 */
                public ExplanationDetailsProtos.ExplanationDetails.MediaData.Builder addScribble(int index,
                                                                                                 ExplanationDetailsProtos.ExplanationDetails.ScribbleData value) {
                    if (scribbleBuilder_ == null) {
                        if (value == null) {
                            throw new NullPointerException();
                        }
                        ensureScribbleIsMutable();
                        scribble_.add(index, value);
                        onChanged();
                    } else {
                        scribbleBuilder_.addMessage(index, value);
                    }
                    return this;
                }

                /**
                 * Builds the given builder immediately, so it must be complete, and later edits to
                 * it are not seen.
                 */
                public ExplanationDetailsProtos.ExplanationDetails.MediaData.Builder addScribble(ExplanationDetailsProtos.ExplanationDetails.ScribbleData.Builder builderForValue) {
                    if (scribbleBuilder_ == null) {
                        ensureScribbleIsMutable();
                        scribble_.add(builderForValue.build());
                        onChanged();
                    } else {
                        scribbleBuilder_.addMessage(builderForValue.build());
                    }
                    return this;
                }

                public ExplanationDetailsProtos.ExplanationDetails.MediaData.Builder addScribble(int index,
                                                                                                 ExplanationDetailsProtos.ExplanationDetails.ScribbleData.Builder builderForValue) {
                    if (scribbleBuilder_ == null) {
                        ensureScribbleIsMutable();
                        scribble_.add(index, builderForValue.build());
                        onChanged();
                    } else {
                        scribbleBuilder_.addMessage(index, builderForValue.build());
                    }
                    return this;
                }

                /**
                 * Appends each element through AbstractMessageLite.Builder.addAll, which rejects
                 * null elements.
                 */
                public ExplanationDetailsProtos.ExplanationDetails.MediaData.Builder addAllScribble(Iterable<? extends com.zoho.show.ExplanationDetailsProtos.ExplanationDetails.ScribbleData> values) {
                    if (scribbleBuilder_ == null) {
                        ensureScribbleIsMutable();
                        AbstractMessageLite.Builder.addAll(values, scribble_);
                        onChanged();
                    } else {
                        scribbleBuilder_.addAllMessages(values);
                    }
                    return this;
                }

                /**
                 * Returns to the shared empty list and clears ownership.
                 */
                public ExplanationDetailsProtos.ExplanationDetails.MediaData.Builder clearScribble() {
                    if (scribbleBuilder_ == null) {
                        scribble_ = Collections.emptyList();
                        bitField0_ = (bitField0_ & ~0x00000002);
                        onChanged();
                    } else {
                        scribbleBuilder_.clear();
                    }
                    return this;
                }

                /**
                 * Removes by index and shifts later elements down.
                 */
                public ExplanationDetailsProtos.ExplanationDetails.MediaData.Builder removeScribble(int index) {
                    if (scribbleBuilder_ == null) {
                        ensureScribbleIsMutable();
                        scribble_.remove(index);
                        onChanged();
                    } else {
                        scribbleBuilder_.remove(index);
                    }
                    return this;
                }

                /**
                 * Switches to field-builder mode, then returns a builder for the element at index
                 * whose edits flow back into this list.
                 */
                public ExplanationDetailsProtos.ExplanationDetails.ScribbleData.Builder getScribbleBuilder(int index) {
                    return getScribbleFieldBuilder().getBuilder(index);
                }

                @Override
                public ExplanationDetailsProtos.ExplanationDetails.ScribbleDataOrBuilder getScribbleOrBuilder(
                        int index) {
                    if (scribbleBuilder_ == null) {
                        return scribble_.get(index);
                    } else {
                        return scribbleBuilder_.getMessageOrBuilder(index);
                    }
                }

                @Override
                public List<? extends ScribbleDataOrBuilder> getScribbleOrBuilderList() {
                    if (scribbleBuilder_ != null) {
                        return scribbleBuilder_.getMessageOrBuilderList();
                    } else {
                        return Collections.unmodifiableList(scribble_);
                    }
                }

                /**
                 * Appends a default ScribbleData as an editable builder. It stays incomplete until
                 * shape and start time are set on it.
                 */
                public ExplanationDetailsProtos.ExplanationDetails.ScribbleData.Builder addScribbleBuilder() {
                    return getScribbleFieldBuilder().addBuilder(ExplanationDetails.ScribbleData.getDefaultInstance());
                }

                public ExplanationDetailsProtos.ExplanationDetails.ScribbleData.Builder addScribbleBuilder(int index) {
                    return getScribbleFieldBuilder().addBuilder(index, ExplanationDetails.ScribbleData.getDefaultInstance());
                }

                /**
                 * Forces field-builder mode and returns live builders for every element.
                 */
                public List<ExplanationDetailsProtos.ExplanationDetails.ScribbleData.Builder> getScribbleBuilderList() {
                    return getScribbleFieldBuilder().getBuilderList();
                }

                /**
                 * Moves the list into a RepeatedFieldBuilder and tells it whether the list is
                 * already privately owned, so it knows whether to copy before editing. scribble_
                 * then becomes null.
                 */
                private RepeatedFieldBuilder<ExplanationDetailsProtos.ExplanationDetails.ScribbleData, ExplanationDetailsProtos.ExplanationDetails.ScribbleData.Builder, com.zoho.show.ExplanationDetailsProtos.ExplanationDetails.ScribbleDataOrBuilder> getScribbleFieldBuilder() {
                    if (scribbleBuilder_ == null) {
                        scribbleBuilder_ = new RepeatedFieldBuilder<ExplanationDetailsProtos.ExplanationDetails.ScribbleData, ExplanationDetailsProtos.ExplanationDetails.ScribbleData.Builder, com.zoho.show.ExplanationDetailsProtos.ExplanationDetails.ScribbleDataOrBuilder>(
                                scribble_, ((bitField0_ & 0x00000002) == 0x00000002), getParentForChildren(),
                                isClean());
                        scribble_ = null;
                    }
                    return scribbleBuilder_;
                }

            }
        }

        /**
         * Nested message with an optional ShapeObject (field 1) and an optional float duration
         * (field 2). No field is required, so validity depends only on a present nested object.
         */
        public static final class ContentData extends
                GeneratedMessage
                implements ContentDataOrBuilder {

            private static final ContentData defaultInstance;
            /**
             * Partial parser used for each content entry of the top-level message.
             */
            public static Parser<ContentData> PARSER = new AbstractParser<ContentData>() {
                @Override
                public ContentData parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws
                        InvalidProtocolBufferException {
                    return new ContentData(input, extensionRegistry);
                }
            };
            /**
             * Field numbers from which the tags 10 and 21 in the parse loop follow.
             */
            public static final int OBJECT_FIELD_NUMBER = 1;
            public static final int DURATION_FIELD_NUMBER = 2;
            private static final long serialVersionUID = 0L;
            private final UnknownFieldSet unknownFields;

            static {
                defaultInstance = new ContentData(true);
                defaultInstance.initFields();
            }

            /**
             * Presence bits: 0x1 for object, 0x2 for duration.
             */
            private int bitField0_;
            private ShapeObjectProtos.ShapeObject object_;
            /**
             * Zero when absent; hasDuration tells the two cases apart.
             */
            private float duration_;
            private byte memoizedIsInitialized = -1;
            private int memoizedSerializedSize = -1;

            private ContentData(GeneratedMessage.Builder<?> builder) {
                super(builder);
                this.unknownFields = builder.getUnknownFields();
            }

            /**
             * Reads object, merging repeated occurrences, and duration, where the last occurrence
             * wins; other tags go to the unknown fields.
             */
            private ContentData(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws
                    InvalidProtocolBufferException {
                initFields();
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // A second object occurrence merges into the first through a builder.
                            case 10:
                                ShapeObjectProtos.ShapeObject.Builder subBuilder = (bitField0_ & 0x00000001) ==
                                        0x00000001 ?
                                        object_.toBuilder() : null;
                                object_ = input.readMessage(ShapeObjectProtos.ShapeObject.PARSER, extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(object_);
                                    object_ = subBuilder.buildPartial();
                                }
                                bitField0_ |= 0x00000001;
                                break;
                            // Tag 21 is field 2 as a fixed four-byte float.
                            case 21:
                                bitField0_ |= 0x00000002;
                                duration_ = input.readFloat();
                                break;
                            default: {
                                if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Passes the partly read ContentData out with the exception.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
                } finally {
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                }
            }

            private ContentData(boolean noInit) {
                this.unknownFields = UnknownFieldSet.getDefaultInstance();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return ExplanationDetailsProtos.contentDataDescriptor;
            }

            public static ContentData getDefaultInstance() {
                return defaultInstance;
            }

            /**
             * Throws only for malformed bytes or an incomplete nested object, since nothing here
             * is required.
             */
            public static ContentData parseFrom(ByteString data) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static ContentData parseFrom(ByteString data,
                                                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            public static ContentData parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static ContentData parseFrom(byte[] data,
                                                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            /**
             * Reads the stream to its end as one ContentData.
             */
            public static ContentData parseFrom(InputStream input) throws IOException {
                return PARSER.parseFrom(input);
            }

            public static ContentData parseFrom(InputStream input,
                                                ExtensionRegistryLite extensionRegistry) throws IOException {
                return PARSER.parseFrom(input, extensionRegistry);
            }

            /**
             * Length-prefixed read; returns null when the stream is already exhausted.
             */
            public static ContentData parseDelimitedFrom(InputStream input) throws IOException {
                return PARSER.parseDelimitedFrom(input);
            }

            public static ContentData parseDelimitedFrom(InputStream input,
                                                         ExtensionRegistryLite extensionRegistry) throws IOException {
                return PARSER.parseDelimitedFrom(input, extensionRegistry);
            }

            public static ContentData parseFrom(CodedInputStream input) throws IOException {
                return PARSER.parseFrom(input);
            }

            public static ContentData parseFrom(CodedInputStream input,
                                                ExtensionRegistryLite extensionRegistry) throws IOException {
                return PARSER.parseFrom(input, extensionRegistry);
            }

            /**
             * New builder with no fields present; it can build at once because nothing is
             * required.
             */
            public static ExplanationDetailsProtos.ExplanationDetails.ContentData.Builder newBuilder() {
                return ExplanationDetailsProtos.ExplanationDetails.ContentData.Builder.create();
            }

            public static ExplanationDetailsProtos.ExplanationDetails.ContentData.Builder newBuilder(ContentData prototype) {
                return newBuilder().mergeFrom(prototype);
            }

            @Override
            public ExplanationDetailsProtos.ExplanationDetails.ContentData.Builder newBuilderForType() {
                return newBuilder();
            }

            @Override
            public ExplanationDetailsProtos.ExplanationDetails.ContentData.Builder toBuilder() {
                return newBuilder(this);
            }

            @Override
            protected ExplanationDetailsProtos.ExplanationDetails.ContentData.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
                return new ExplanationDetailsProtos.ExplanationDetails.ContentData.Builder(parent);
            }

            /**
             * Default ShapeObject and zero duration, with presence bits clear.
             */
            private void initFields() {
                object_ = ShapeObjectProtos.ShapeObject.getDefaultInstance();
                duration_ = 0F;
            }

            /**
             * Valid unless an object is present and itself incomplete, so a ContentData with no
             * fields at all is valid.
             */
            @Override
            public final boolean isInitialized() {
                byte isInitialized = memoizedIsInitialized;
                if (isInitialized == 1) return true;
                if (isInitialized == 0) return false;

                if (hasObject()) {
                    if (!getObject().isInitialized()) {
                        memoizedIsInitialized = 0;
                        return false;
                    }
                }
                memoizedIsInitialized = 1;
                return true;
            }

            /**
             * Writes object, then duration, each only when present.
             */
            @Override
            public void writeTo(CodedOutputStream output)
                    throws IOException {
                getSerializedSize();
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    output.writeMessage(1, object_);
                }
                if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    output.writeFloat(2, duration_);
                }
                getUnknownFields().writeTo(output);
            }

            /**
             * For example, duration alone costs 1 tag byte plus 4, so 5.
             */
            @Override
            public int getSerializedSize() {
                int size = memoizedSerializedSize;
                if (size != -1) return size;

                size = 0;
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    size += CodedOutputStream
                            .computeMessageSize(1, object_);
                }
                if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    size += CodedOutputStream
                            .computeFloatSize(2, duration_);
                }
                size += getUnknownFields().getSerializedSize();
                memoizedSerializedSize = size;
                return size;
            }

            @Override
            protected Object writeReplace()
                    throws ObjectStreamException {
                return super.writeReplace();
            }

            @Override
            public ExplanationDetailsProtos.ExplanationDetails.ContentData getDefaultInstanceForType() {
                return defaultInstance;
            }

            @Override
            public Parser<ExplanationDetailsProtos.ExplanationDetails.ContentData> getParserForType() {
                return PARSER;
            }

            @Override
            public boolean hasObject() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            /**
             * Default ShapeObject when absent, never null.
             */
            @Override
            public ShapeObjectProtos.ShapeObject getObject() {
                return object_;
            }

            @Override
            public ShapeObjectProtos.ShapeObjectOrBuilder getObjectOrBuilder() {
                return object_;
            }

            @Override
            public boolean hasDuration() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            @Override
            public float getDuration() {
                // Returns 0 when absent.
                return duration_;
            }

            @Override
            public final UnknownFieldSet getUnknownFields() {
                return this.unknownFields;
            }

            @Override
            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return ExplanationDetailsProtos.contentDataAccessorTable.ensureFieldAccessorsInitialized(
                        ExplanationDetailsProtos.ExplanationDetails.ContentData.class, ExplanationDetailsProtos.ExplanationDetails.ContentData.Builder.class);
            }

            /**
             * Same single-holder pattern as the scribble builder: object_ or objectBuilder_ holds
             * the value, never both.
             */
            public static final class Builder extends
                    GeneratedMessage.Builder<ExplanationDetailsProtos.ExplanationDetails.ContentData.Builder>
                    implements ExplanationDetailsProtos.ExplanationDetails.ContentDataOrBuilder {

                private int bitField0_;
                /**
                 * Starts as the default ShapeObject, so getObject never returns null.
                 */
                private ShapeObjectProtos.ShapeObject object_ = ShapeObjectProtos.ShapeObject.getDefaultInstance();
                private SingleFieldBuilder<ShapeObjectProtos.ShapeObject, ShapeObjectProtos.ShapeObject.Builder, ShapeObjectProtos.ShapeObjectOrBuilder> objectBuilder_;
                private float duration_;

                private Builder() {
                    maybeForceBuilderInitialization();
                }

                private Builder(GeneratedMessage.BuilderParent parent) {
                    super(parent);
                    maybeForceBuilderInitialization();
                }

                private static ExplanationDetailsProtos.ExplanationDetails.ContentData.Builder create() {
                    return new ExplanationDetailsProtos.ExplanationDetails.ContentData.Builder();
                }

                public static final Descriptors.Descriptor getDescriptor() {
                    return ExplanationDetailsProtos.contentDataDescriptor;
                }

                /**
                 * Creates the object field builder early only when the library flag forces it.
                 */
                private void maybeForceBuilderInitialization() {
                    if (GeneratedMessage.alwaysUseFieldBuilders) {
                        getObjectFieldBuilder();
                    }
                }

                /**
                 * Resets object and duration and clears both bits; a live objectBuilder_ is
                 * cleared in place.
                 */
                @Override
                public ExplanationDetailsProtos.ExplanationDetails.ContentData.Builder clear() {
                    super.clear();
                    if (objectBuilder_ == null) {
                        object_ = ShapeObjectProtos.ShapeObject.getDefaultInstance();
                    } else {
                        objectBuilder_.clear();
                    }
                    bitField0_ = (bitField0_ & ~0x00000001);
                    duration_ = 0F;
                    bitField0_ = (bitField0_ & ~0x00000002);
                    return this;
                }

                @Override
                public ExplanationDetailsProtos.ExplanationDetails.ContentData.Builder clone() {
                    return create().mergeFrom(buildPartial());
                }

                @Override
                public Descriptors.Descriptor getDescriptorForType() {
                    return ExplanationDetailsProtos.contentDataDescriptor;
                }

                @Override
                public ExplanationDetailsProtos.ExplanationDetails.ContentData getDefaultInstanceForType() {
                    return ExplanationDetailsProtos.ExplanationDetails.ContentData.getDefaultInstance();
                }

                /**
                 * Fails only when a present object is incomplete.
                 */
                @Override
                public ExplanationDetailsProtos.ExplanationDetails.ContentData build() {
                    ExplanationDetailsProtos.ExplanationDetails.ContentData result = buildPartial();
                    if (!result.isInitialized()) {
                        throw newUninitializedMessageException(result);
                    }
                    return result;
                }

                /**
                 * Copies the presence bits that are set and copies the values as they stand.
                 */
                @Override
                public ExplanationDetailsProtos.ExplanationDetails.ContentData buildPartial() {
                    ExplanationDetailsProtos.ExplanationDetails.ContentData result = new ExplanationDetailsProtos.ExplanationDetails.ContentData(
                            this);
                    int from_bitField0_ = bitField0_;
                    int to_bitField0_ = 0;
                    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                        to_bitField0_ |= 0x00000001;
                    }
                    if (objectBuilder_ == null) {
                        result.object_ = object_;
                    } else {
                        result.object_ = objectBuilder_.build();
                    }
                    if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                        to_bitField0_ |= 0x00000002;
                    }
                    result.duration_ = duration_;
                    result.bitField0_ = to_bitField0_;
                    onBuilt();
                    return result;
                }

                @Override
                public ExplanationDetailsProtos.ExplanationDetails.ContentData.Builder mergeFrom(Message other) {
                    if (other instanceof ExplanationDetailsProtos.ExplanationDetails.ContentData) {
                        return mergeFrom((ExplanationDetailsProtos.ExplanationDetails.ContentData) other);
                    } else {
                        super.mergeFrom(other);
                        return this;
                    }
                }

                /**
                 * Merges object field by field if other has one, overwrites duration if other has
                 * it, and appends unknown fields.
                 */
                public ExplanationDetailsProtos.ExplanationDetails.ContentData.Builder mergeFrom(ExplanationDetailsProtos.ExplanationDetails.ContentData other) {
                    if (other == ExplanationDetailsProtos.ExplanationDetails.ContentData.getDefaultInstance()) {
                        return this;
                    }
                    if (other.hasObject()) {
                        mergeObject(other.getObject());
                    }
                    if (other.hasDuration()) {
                        setDuration(other.getDuration());
                    }
                    this.mergeUnknownFields(other.getUnknownFields());
                    return this;
                }

                /**
                 * Merges the partial result before rethrowing a parse failure.
                 */
                @Override
                public ExplanationDetailsProtos.ExplanationDetails.ContentData.Builder mergeFrom(CodedInputStream input,
                                                                                                 ExtensionRegistryLite extensionRegistry)
                        throws IOException {
                    ExplanationDetailsProtos.ExplanationDetails.ContentData parsedMessage = null;
                    try {
                        parsedMessage = ExplanationDetailsProtos.ExplanationDetails.ContentData.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (ExplanationDetailsProtos.ExplanationDetails.ContentData) e.getUnfinishedMessage();
                        throw e;
                    } finally {
                        if (parsedMessage != null) {
                            mergeFrom(parsedMessage);
                        }
                    }
                    return this;
                }

                /**
                 * Recomputed on each call; only a present object can make it false.
                 */
                @Override
                public final boolean isInitialized() {
                    if (hasObject()) {
                        if (!getObject().isInitialized()) {
                            return false;
                        }
                    }
                    return true;
                }

                @Override
                protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                    return ExplanationDetailsProtos.contentDataAccessorTable.ensureFieldAccessorsInitialized(
                            ExplanationDetailsProtos.ExplanationDetails.ContentData.class, ExplanationDetailsProtos.ExplanationDetails.ContentData.Builder.class);
                }

                @Override
                public boolean hasObject() {
                    return ((bitField0_ & 0x00000001) == 0x00000001);
                }

                @Override
                public ShapeObjectProtos.ShapeObject getObject() {
                    if (objectBuilder_ == null) {
                        return object_;
                    } else {
                        return objectBuilder_.getMessage();
                    }
                }

                /**
                 * Replaces the object and marks it present. Null is rejected on the direct path.
                 */
                public ExplanationDetailsProtos.ExplanationDetails.ContentData.Builder setObject(ShapeObjectProtos.ShapeObject value) {
                    if (objectBuilder_ == null) {
                        if (value == null) {
                            throw new NullPointerException();
                        }
                        object_ = value;
                        onChanged();
                    } else {
                        objectBuilder_.setMessage(value);
                    }
                    bitField0_ |= 0x00000001;
                    return this;
                }

                /**
                 * Builds the passed builder immediately, so later edits to it are ignored.
                 */
                public ExplanationDetailsProtos.ExplanationDetails.ContentData.Builder setObject(ShapeObjectProtos.ShapeObject.Builder builderForValue) {
                    if (objectBuilder_ == null) {
                        object_ = builderForValue.build();
                        onChanged();
                    } else {
                        objectBuilder_.setMessage(builderForValue.build());
                    }
                    bitField0_ |= 0x00000001;
                    return this;
                }

                /**
                 * Merges into an object that is present and not the default instance; otherwise
                 * value replaces it.
                 */
                public ExplanationDetailsProtos.ExplanationDetails.ContentData.Builder mergeObject(ShapeObjectProtos.ShapeObject value) {
                    if (objectBuilder_ == null) {
                        if (((bitField0_ & 0x00000001) == 0x00000001) &&
                                object_ != ShapeObjectProtos.ShapeObject.getDefaultInstance()) {
                            object_ =
                                    ShapeObjectProtos.ShapeObject.newBuilder(object_).mergeFrom(value).buildPartial();
                        } else {
                            object_ = value;
                        }
                        onChanged();
                    } else {
                        objectBuilder_.mergeFrom(value);
                    }
                    bitField0_ |= 0x00000001;
                    return this;
                }

                /**
                 * Clears presence and resets to the default ShapeObject.
                 */
                public ExplanationDetailsProtos.ExplanationDetails.ContentData.Builder clearObject() {
                    if (objectBuilder_ == null) {
                        object_ = ShapeObjectProtos.ShapeObject.getDefaultInstance();
                        onChanged();
                    } else {
                        objectBuilder_.clear();
                    }
                    bitField0_ = (bitField0_ & ~0x00000001);
                    return this;
                }

                /**
                 * Marks object present before handing out the nested builder.
                 */
                public ShapeObjectProtos.ShapeObject.Builder getObjectBuilder() {
                    bitField0_ |= 0x00000001;
                    onChanged();
                    return getObjectFieldBuilder().getBuilder();
                }

                /**
                 * Prefers the nested builder's view when one exists.
                 */
                @Override
                public ShapeObjectProtos.ShapeObjectOrBuilder getObjectOrBuilder() {
                    if (objectBuilder_ != null) {
                        return objectBuilder_.getMessageOrBuilder();
                    } else {
                        return object_;
                    }
                }

                /**
                 * Hands the current object to the field builder and sets object_ to null.
                 */
                private SingleFieldBuilder<ShapeObjectProtos.ShapeObject, ShapeObjectProtos.ShapeObject.Builder, ShapeObjectProtos.ShapeObjectOrBuilder> getObjectFieldBuilder() {
                    if (objectBuilder_ == null) {
                        objectBuilder_ = new SingleFieldBuilder<ShapeObjectProtos.ShapeObject, ShapeObjectProtos.ShapeObject.Builder, ShapeObjectProtos.ShapeObjectOrBuilder>(
                                object_, getParentForChildren(), isClean());
                        object_ = null;
                    }
                    return objectBuilder_;
                }

                @Override
                public boolean hasDuration() {
                    return ((bitField0_ & 0x00000002) == 0x00000002);
                }

                @Override
                public float getDuration() {
                    return duration_;
                }

                /**
                 * Marks duration present; any float is accepted.
                 */
                public ExplanationDetailsProtos.ExplanationDetails.ContentData.Builder setDuration(float value) {
                    bitField0_ |= 0x00000002;
                    duration_ = value;
                    onChanged();
                    return this;
                }

                /**
                 * Clears presence and resets duration to 0.
                 */
                public ExplanationDetailsProtos.ExplanationDetails.ContentData.Builder clearDuration() {
                    bitField0_ = (bitField0_ & ~0x00000002);
                    duration_ = 0F;
                    onChanged();
                    return this;
                }

            }
        }

        /**
         * Nested message with one required string field, fileId (field 1, tag 10). The value is
         * held as either a String or a ByteString and converted lazily between the two.
         */
        public static final class AudioData extends
                GeneratedMessage
                implements AudioDataOrBuilder {

            private static final AudioData defaultInstance;
            /**
             * Partial parser used for each audio entry of the top-level message.
             */
            public static Parser<AudioData> PARSER = new AbstractParser<AudioData>() {
                @Override
                public AudioData parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws
                        InvalidProtocolBufferException {
                    return new AudioData(input, extensionRegistry);
                }
            };
            public static final int FILEID_FIELD_NUMBER = 1;
            private static final long serialVersionUID = 0L;
            private final UnknownFieldSet unknownFields;

            static {
                defaultInstance = new AudioData(true);
                defaultInstance.initFields();
            }

            private int bitField0_;
            /**
             * Holds a String or a ByteString. Parsing stores the raw bytes, and getFileId or
             * getFileIdBytes swap in the other form on demand.
             */
            private Object fileId_;
            private byte memoizedIsInitialized = -1;
            private int memoizedSerializedSize = -1;

            private AudioData(GeneratedMessage.Builder<?> builder) {
                super(builder);
                this.unknownFields = builder.getUnknownFields();
            }

            /**
             * Reads the file id and sends every other tag to the unknown fields.
             */
            private AudioData(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                initFields();
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Stored as raw bytes with no UTF-8 decoding; decoding waits until
                            // getFileId.
                            case 10:
                                bitField0_ |= 0x00000001;
                                fileId_ = input.readBytes();
                                break;
                            default: {
                                if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Passes the partly read AudioData out with the exception.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
                } finally {
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                }
            }

            private AudioData(boolean noInit) {
                this.unknownFields = UnknownFieldSet.getDefaultInstance();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return ExplanationDetailsProtos.audioDataDescriptor;
            }

            public static AudioData getDefaultInstance() {
                return defaultInstance;
            }

            /**
             * Throws when the bytes are malformed or the file id is missing.
             */
            public static AudioData parseFrom(ByteString data) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static AudioData parseFrom(ByteString data,
                                              ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            public static AudioData parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static AudioData parseFrom(byte[] data,
                                              ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            public static AudioData parseFrom(InputStream input) throws IOException {
                return PARSER.parseFrom(input);
            }

            public static AudioData parseFrom(InputStream input,
                                              ExtensionRegistryLite extensionRegistry) throws IOException {
                return PARSER.parseFrom(input, extensionRegistry);
            }

            /**
             * Length-prefixed read; returns null when the stream is already exhausted.
             */
            public static AudioData parseDelimitedFrom(InputStream input) throws IOException {
                return PARSER.parseDelimitedFrom(input);
            }

            public static AudioData parseDelimitedFrom(InputStream input,
                                                       ExtensionRegistryLite extensionRegistry) throws IOException {
                return PARSER.parseDelimitedFrom(input, extensionRegistry);
            }

            public static AudioData parseFrom(CodedInputStream input) throws IOException {
                return PARSER.parseFrom(input);
            }

            public static AudioData parseFrom(CodedInputStream input,
                                              ExtensionRegistryLite extensionRegistry) throws IOException {
                return PARSER.parseFrom(input, extensionRegistry);
            }

            /**
             * New builder without a file id, so build fails until one is set.
             */
            public static ExplanationDetailsProtos.ExplanationDetails.AudioData.Builder newBuilder() {
                return ExplanationDetailsProtos.ExplanationDetails.AudioData.Builder.create();
            }

            public static ExplanationDetailsProtos.ExplanationDetails.AudioData.Builder newBuilder(AudioData prototype) {
                return newBuilder().mergeFrom(prototype);
            }

            @Override
            public ExplanationDetailsProtos.ExplanationDetails.AudioData.Builder newBuilderForType() {
                return newBuilder();
            }

            @Override
            public ExplanationDetailsProtos.ExplanationDetails.AudioData.Builder toBuilder() {
                return newBuilder(this);
            }

            @Override
            protected ExplanationDetailsProtos.ExplanationDetails.AudioData.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
                return new ExplanationDetailsProtos.ExplanationDetails.AudioData.Builder(parent);
            }

            private void initFields() {
                fileId_ = "";
            }

            /**
             * Valid only when the file id is present; its content is not checked.
             */
            @Override
            public final boolean isInitialized() {
                byte isInitialized = memoizedIsInitialized;
                if (isInitialized == 1) return true;
                if (isInitialized == 0) return false;

                if (!hasFileId()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
                memoizedIsInitialized = 1;
                return true;
            }

            /**
             * Writes the UTF-8 bytes from getFileIdBytes, which may cache the encoded form.
             */
            @Override
            public void writeTo(CodedOutputStream output)
                    throws IOException {
                getSerializedSize();
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    output.writeBytes(1, getFileIdBytes());
                }
                getUnknownFields().writeTo(output);
            }

            /**
             * For example, file id "abc" gives computeBytesSize(1, 3 bytes): 1 tag byte, 1 length
             * byte and 3 data bytes, so 5.
             */
            @Override
            public int getSerializedSize() {
                int size = memoizedSerializedSize;
                if (size != -1) return size;

                size = 0;
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    size += CodedOutputStream
                            .computeBytesSize(1, getFileIdBytes());
                }
                size += getUnknownFields().getSerializedSize();
                memoizedSerializedSize = size;
                return size;
            }

            @Override
            protected Object writeReplace()
                    throws ObjectStreamException {
                return super.writeReplace();
            }

            @Override
            public ExplanationDetailsProtos.ExplanationDetails.AudioData getDefaultInstanceForType() {
                return defaultInstance;
            }

            @Override
            public Parser<ExplanationDetailsProtos.ExplanationDetails.AudioData> getParserForType() {
                return PARSER;
            }

            @Override
            public boolean hasFileId() {
                // Bit 0x1, set when the field was parsed or set on the builder.
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            /**
             * Decodes the bytes to a String on first call and caches the String only when the
             * bytes are valid UTF-8. Malformed bytes therefore keep their exact form for
             * re-serialisation, while each call decodes them again with replacement characters.
             */
            @Override
            public String getFileId() {
                Object ref = fileId_;
                if (ref instanceof String) {
                    return (String) ref;
                } else {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        fileId_ = s;
                    }
                    return s;
                }
            }

            /**
             * Encodes a held String once and caches the ByteString in its place.
             */
            @Override
            public ByteString getFileIdBytes() {
                Object ref = fileId_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    fileId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            @Override
            public final UnknownFieldSet getUnknownFields() {
                return this.unknownFields;
            }

            @Override
            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return ExplanationDetailsProtos.audioDataAccessorTable.ensureFieldAccessorsInitialized(
                        ExplanationDetailsProtos.ExplanationDetails.AudioData.class, ExplanationDetailsProtos.ExplanationDetails.AudioData.Builder.class);
            }

            /**
             * Stages the file id as a String or a ByteString, the same way the message holds it.
             */
            public static final class Builder extends
                    GeneratedMessage.Builder<ExplanationDetailsProtos.ExplanationDetails.AudioData.Builder>
                    implements ExplanationDetailsProtos.ExplanationDetails.AudioDataOrBuilder {

                private int bitField0_;
                /**
                 * Either a String from setFileId or a ByteString from setFileIdBytes or a merge.
                 */
                private Object fileId_ = "";

                private Builder() {
                    maybeForceBuilderInitialization();
                }

                private Builder(GeneratedMessage.BuilderParent parent) {
                    super(parent);
                    maybeForceBuilderInitialization();
                }

                private static ExplanationDetailsProtos.ExplanationDetails.AudioData.Builder create() {
                    return new ExplanationDetailsProtos.ExplanationDetails.AudioData.Builder();
                }

                public static final Descriptors.Descriptor getDescriptor() {
                    return ExplanationDetailsProtos.audioDataDescriptor;
                }

                private void maybeForceBuilderInitialization() {
                    if (GeneratedMessage.alwaysUseFieldBuilders) {
                    }
                }

                /**
                 * Resets the file id to its initial value and clears presence.
                 */
                @Override
                public ExplanationDetailsProtos.ExplanationDetails.AudioData.Builder clear() {
                    super.clear();
                    fileId_ = "";
                    bitField0_ = (bitField0_ & ~0x00000001);
                    return this;
                }

                @Override
                public ExplanationDetailsProtos.ExplanationDetails.AudioData.Builder clone() {
                    return create().mergeFrom(buildPartial());
                }

                @Override
                public Descriptors.Descriptor getDescriptorForType() {
                    return ExplanationDetailsProtos.audioDataDescriptor;
                }

                @Override
                public ExplanationDetailsProtos.ExplanationDetails.AudioData getDefaultInstanceForType() {
                    return ExplanationDetailsProtos.ExplanationDetails.AudioData.getDefaultInstance();
                }

                /**
                 * Throws when no file id has been set.
                 */
                @Override
                public ExplanationDetailsProtos.ExplanationDetails.AudioData build() {
                    ExplanationDetailsProtos.ExplanationDetails.AudioData result = buildPartial();
                    if (!result.isInitialized()) {
                        throw newUninitializedMessageException(result);
                    }
                    return result;
                }

                /**
                 * Hands over fileId_ in whatever form it currently has, without converting it.
                 */
                @Override
                public ExplanationDetailsProtos.ExplanationDetails.AudioData buildPartial() {
                    ExplanationDetailsProtos.ExplanationDetails.AudioData result = new ExplanationDetailsProtos.ExplanationDetails.AudioData(
                            this);
                    int from_bitField0_ = bitField0_;
                    int to_bitField0_ = 0;
                    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                        to_bitField0_ |= 0x00000001;
                    }
                    result.fileId_ = fileId_;
                    result.bitField0_ = to_bitField0_;
                    onBuilt();
                    return result;
                }

                @Override
                public ExplanationDetailsProtos.ExplanationDetails.AudioData.Builder mergeFrom(Message other) {
                    if (other instanceof ExplanationDetailsProtos.ExplanationDetails.AudioData) {
                        return mergeFrom((ExplanationDetailsProtos.ExplanationDetails.AudioData) other);
                    } else {
                        super.mergeFrom(other);
                        return this;
                    }
                }

                /**
                 * Takes other's stored value, String or ByteString, as is, without converting it.
                 */
                public ExplanationDetailsProtos.ExplanationDetails.AudioData.Builder mergeFrom(ExplanationDetailsProtos.ExplanationDetails.AudioData other) {
                    if (other == ExplanationDetailsProtos.ExplanationDetails.AudioData.getDefaultInstance()) {
                        return this;
                    }
                    if (other.hasFileId()) {
                        bitField0_ |= 0x00000001;
                        fileId_ = other.fileId_;
                        onChanged();
                    }
                    this.mergeUnknownFields(other.getUnknownFields());
                    return this;
                }

                /**
                 * Merges the partial result before rethrowing a parse failure.
                 */
                @Override
                public ExplanationDetailsProtos.ExplanationDetails.AudioData.Builder mergeFrom(CodedInputStream input,
                                                                                                ExtensionRegistryLite extensionRegistry)
                        throws IOException {
                    ExplanationDetailsProtos.ExplanationDetails.AudioData parsedMessage = null;
                    try {
                        parsedMessage = ExplanationDetailsProtos.ExplanationDetails.AudioData.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (ExplanationDetailsProtos.ExplanationDetails.AudioData) e.getUnfinishedMessage();
                        throw e;
                    } finally {
                        if (parsedMessage != null) {
                            mergeFrom(parsedMessage);
                        }
                    }
                    return this;
                }

                /**
                 * Only the presence of the file id matters.
                 */
                @Override
                public final boolean isInitialized() {
                    if (!hasFileId()) {
                        return false;
                    }
                    return true;
                }

                @Override
                protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                    return ExplanationDetailsProtos.audioDataAccessorTable.ensureFieldAccessorsInitialized(
                            ExplanationDetailsProtos.ExplanationDetails.AudioData.class, ExplanationDetailsProtos.ExplanationDetails.AudioData.Builder.class);
                }

                @Override
                public boolean hasFileId() {
                    return ((bitField0_ & 0x00000001) == 0x00000001);
                }

                /**
                 * Same lazy decoding as the message getter, caching only valid UTF-8.
                 */
                @Override
                public String getFileId() {
                    Object ref = fileId_;
                    if (!(ref instanceof String)) {
                        ByteString bs = (ByteString) ref;
                        String s = bs.toStringUtf8();
                        if (bs.isValidUtf8()) {
                            fileId_ = s;
                        }
                        return s;
                    } else {
                        return (String) ref;
                    }
                }

                /**
                 * Encodes and caches a held String, the same way the message getter does.
                 */
                @Override
                public ByteString getFileIdBytes() {
                    Object ref = fileId_;
                    if (ref instanceof String) {
                        ByteString b =
                                ByteString.copyFromUtf8((String) ref);
                        fileId_ = b;
                        return b;
                    } else {
                        return (ByteString) ref;
                    }
                }

                /**
                 * Rejects null; any other string counts as present.
                 */
                public ExplanationDetailsProtos.ExplanationDetails.AudioData.Builder setFileId(String value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    bitField0_ |= 0x00000001;
                    fileId_ = value;
                    onChanged();
                    return this;
                }

                /**
                 * Resets to the default instance's value and clears presence.
                 */
                public ExplanationDetailsProtos.ExplanationDetails.AudioData.Builder clearFileId() {
                    bitField0_ = (bitField0_ & ~0x00000001);
                    fileId_ = AudioData.getDefaultInstance().getFileId();
                    onChanged();
                    return this;
                }

                /**
                 * Stores the bytes without checking UTF-8; getFileId decodes them later.
                 */
                public ExplanationDetailsProtos.ExplanationDetails.AudioData.Builder setFileIdBytes(ByteString value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    bitField0_ |= 0x00000001;
                    fileId_ = value;
                    onChanged();
                    return this;
                }

            }
        }

        /**
         * Mutable staging area for the top-level message. media uses a SingleFieldBuilder and both
         * lists use RepeatedFieldBuilders, each created on demand. Bits 0x1 and 0x2 mark type and
         * media present; bits 0x4 and 0x8 mark content_ and audio_ as privately owned ArrayLists.
         */
        public static final class Builder extends
                GeneratedMessage.Builder<ExplanationDetailsProtos.ExplanationDetails.Builder>
                implements ExplanationDetailsProtos.ExplanationDetailsOrBuilder {

            private int bitField0_;
            /**
             * Starts as MEDIA with the presence bit clear, so build fails until setType runs.
             */
            private ExplanationDetailsProtos.ExplanationDetails.ExplanationDetailsType type_ = ExplanationDetailsProtos.ExplanationDetails.ExplanationDetailsType.MEDIA;
            /**
             * Starts as the MediaData default, so getMedia never returns null.
             */
            private MediaData media_ = MediaData.getDefaultInstance();
            private SingleFieldBuilder<MediaData, MediaData.Builder, MediaDataOrBuilder> mediaBuilder_;
            /**
             * Starts as the shared empty list; ensureContentIsMutable copies it before the first
             * write.
             */
            private List<ExplanationDetailsProtos.ExplanationDetails.ContentData> content_ = Collections.emptyList();
            private RepeatedFieldBuilder<ExplanationDetails.ContentData, ExplanationDetails.ContentData.Builder, ContentDataOrBuilder> contentBuilder_;
            /**
             * Starts as the shared empty list; ensureAudioIsMutable copies it before the first
             * write.
             */
            private List<ExplanationDetailsProtos.ExplanationDetails.AudioData> audio_ = Collections.emptyList();
            private RepeatedFieldBuilder<ExplanationDetails.AudioData, ExplanationDetails.AudioData.Builder, AudioDataOrBuilder> audioBuilder_;

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private static ExplanationDetailsProtos.ExplanationDetails.Builder create() {
                return new ExplanationDetailsProtos.ExplanationDetails.Builder();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return ExplanationDetailsProtos.explanationDetailsDescriptor;
            }

            /**
             * When the library flag is on, all three field builders are created immediately.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                    getMediaFieldBuilder();
                    getContentFieldBuilder();
                    getAudioFieldBuilder();
                }
            }

            /**
             * Resets all four fields. For each list, a live field builder is cleared in place;
             * otherwise the shared empty list returns and its ownership bit is cleared.
             */
            @Override
            public ExplanationDetailsProtos.ExplanationDetails.Builder clear() {
                super.clear();
                type_ = ExplanationDetailsProtos.ExplanationDetails.ExplanationDetailsType.MEDIA;
                bitField0_ = (bitField0_ & ~0x00000001);
                if (mediaBuilder_ == null) {
                    media_ = MediaData.getDefaultInstance();
                } else {
                    mediaBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000002);
                if (contentBuilder_ == null) {
                    content_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000004);
                } else {
                    contentBuilder_.clear();
                }
                if (audioBuilder_ == null) {
                    audio_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000008);
                } else {
                    audioBuilder_.clear();
                }
                return this;
            }

            @Override
            public ExplanationDetailsProtos.ExplanationDetails.Builder clone() {
                // Copies through buildPartial, so cloning an incomplete builder still works.
                return create().mergeFrom(buildPartial());
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return ExplanationDetailsProtos.explanationDetailsDescriptor;
            }

            @Override
            public ExplanationDetailsProtos.ExplanationDetails getDefaultInstanceForType() {
                return ExplanationDetailsProtos.ExplanationDetails.getDefaultInstance();
            }

            /**
             * Throws when type is missing or when any present nested message is incomplete.
             */
            @Override
            public ExplanationDetailsProtos.ExplanationDetails build() {
                ExplanationDetailsProtos.ExplanationDetails result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies only presence bits 0x1 and 0x2. The list ownership bits stay in the builder
             * and are cleared here once the lists are wrapped, so the next list change copies.
             */
            @Override
            public ExplanationDetailsProtos.ExplanationDetails buildPartial() {
                ExplanationDetailsProtos.ExplanationDetails result = new ExplanationDetailsProtos.ExplanationDetails(
                        this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.type_ = type_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                if (mediaBuilder_ == null) {
                    result.media_ = media_;
                } else {
                    // Builds from the nested builder, so later edits through getMediaBuilder do
                    // not reach this result.
                    result.media_ = mediaBuilder_.build();
                }
                // For example, after two addContent calls the ArrayList is wrapped and shared with
                // the result, and a third addContent then copies it first.
                if (contentBuilder_ == null) {
                    if (((bitField0_ & 0x00000004) == 0x00000004)) {
                        content_ = Collections.unmodifiableList(content_);
                        bitField0_ = (bitField0_ & ~0x00000004);
                    }
                    result.content_ = content_;
                } else {
                    result.content_ = contentBuilder_.build();
                }
                // Same wrap-and-share step for the audio list, using bit 0x8.
                if (audioBuilder_ == null) {
                    if (((bitField0_ & 0x00000008) == 0x00000008)) {
                        audio_ = Collections.unmodifiableList(audio_);
                        bitField0_ = (bitField0_ & ~0x00000008);
                    }
                    result.audio_ = audio_;
                } else {
                    result.audio_ = audioBuilder_.build();
                }
                // Only presence bits reach the message; the list bits keep their builder-only
                // meaning.
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            @Override
            public ExplanationDetailsProtos.ExplanationDetails.Builder mergeFrom(Message other) {
                if (other instanceof ExplanationDetailsProtos.ExplanationDetails) {
                    return mergeFrom((ExplanationDetailsProtos.ExplanationDetails) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Type overwrites, media merges, and both lists append; other's unknown fields are
             * merged last.
             */
            public ExplanationDetailsProtos.ExplanationDetails.Builder mergeFrom(ExplanationDetailsProtos.ExplanationDetails other) {
                if (other == ExplanationDetailsProtos.ExplanationDetails.getDefaultInstance()) {
                    return this;
                }
                if (other.hasType()) {
                    setType(other.getType());
                }
                if (other.hasMedia()) {
                    mergeMedia(other.getMedia());
                }
                // When this builder has no content yet, other's list is adopted as is and marked
                // as not owned, which saves a copy until the next change.
                if (contentBuilder_ == null) {
                    if (!other.content_.isEmpty()) {
                        if (content_.isEmpty()) {
                            content_ = other.content_;
                            bitField0_ = (bitField0_ & ~0x00000004);
                        } else {
                            ensureContentIsMutable();
                            content_.addAll(other.content_);
                        }
                        onChanged();
                    }
                } else {
                    // Field-builder path: an empty field builder is disposed so that other's list
                    // can be shared, and it is recreated only if the library forces field
                    // builders.
                    if (!other.content_.isEmpty()) {
                        if (contentBuilder_.isEmpty()) {
                            contentBuilder_.dispose();
                            contentBuilder_ = null;
                            content_ = other.content_;
                            bitField0_ = (bitField0_ & ~0x00000004);
                            contentBuilder_ =
                                    GeneratedMessage.alwaysUseFieldBuilders ?
                                            getContentFieldBuilder() : null;
                        } else {
                            contentBuilder_.addAllMessages(other.content_);
                        }
                    }
                }
                // Same adopt-or-append rule for audio, using bit 0x8.
                if (audioBuilder_ == null) {
                    if (!other.audio_.isEmpty()) {
                        if (audio_.isEmpty()) {
                            audio_ = other.audio_;
                            bitField0_ = (bitField0_ & ~0x00000008);
                        } else {
                            ensureAudioIsMutable();
                            audio_.addAll(other.audio_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.audio_.isEmpty()) {
                        if (audioBuilder_.isEmpty()) {
                            audioBuilder_.dispose();
                            audioBuilder_ = null;
                            audio_ = other.audio_;
                            bitField0_ = (bitField0_ & ~0x00000008);
                            audioBuilder_ =
                                    GeneratedMessage.alwaysUseFieldBuilders ?
                                            getAudioFieldBuilder() : null;
                        } else {
                            audioBuilder_.addAllMessages(other.audio_);
                        }
                    }
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            /**
             * Parses partially and merges whatever was read, even on failure, then rethrows.
             */
            @Override
            public ExplanationDetailsProtos.ExplanationDetails.Builder mergeFrom(CodedInputStream input,
                                                                                 ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                ExplanationDetailsProtos.ExplanationDetails parsedMessage = null;
                try {
                    parsedMessage = ExplanationDetailsProtos.ExplanationDetails.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ExplanationDetailsProtos.ExplanationDetails) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Same checks as the message's isInitialized, but recomputed on every call because the
             * builder can change.
             */
            @Override
            public final boolean isInitialized() {
                if (!hasType()) {
                    return false;
                }
                if (hasMedia()) {
                    if (!getMedia().isInitialized()) {
                        return false;
                    }
                }
                for (int i = 0; i < getContentCount(); i++) {
                    if (!getContent(i).isInitialized()) {
                        return false;
                    }
                }
                for (int i = 0; i < getAudioCount(); i++) {
                    if (!getAudio(i).isInitialized()) {
                        return false;
                    }
                }
                return true;
            }

            @Override
            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return ExplanationDetailsProtos.explanationDetailsAccessorTable.ensureFieldAccessorsInitialized(
                        ExplanationDetailsProtos.ExplanationDetails.class, ExplanationDetailsProtos.ExplanationDetails.Builder.class);
            }

            @Override
            public boolean hasType() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            @Override
            public ExplanationDetailsProtos.ExplanationDetails.ExplanationDetailsType getType() {
                return type_;
            }

            /**
             * Rejects null. Setting any constant marks type present, even when it equals the
             * default MEDIA.
             */
            public ExplanationDetailsProtos.ExplanationDetails.Builder setType(ExplanationDetailsProtos.ExplanationDetails.ExplanationDetailsType value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                type_ = value;
                onChanged();
                return this;
            }

            /**
             * Clears presence and returns the value to MEDIA.
             */
            public ExplanationDetailsProtos.ExplanationDetails.Builder clearType() {
                bitField0_ = (bitField0_ & ~0x00000001);
                type_ = ExplanationDetailsType.MEDIA;
                onChanged();
                return this;
            }

            @Override
            public boolean hasMedia() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            /**
             * Reads through the nested builder when one exists, so edits made through
             * getMediaBuilder show up.
             */
            @Override
            public MediaData getMedia() {
                if (mediaBuilder_ == null) {
                    return media_;
                } else {
                    return mediaBuilder_.getMessage();
                }
            }

            /**
             * Replaces media and marks it present. Null is rejected on the direct path.
             */
            public ExplanationDetailsProtos.ExplanationDetails.Builder setMedia(MediaData value) {
                if (mediaBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    media_ = value;
                    onChanged();
                } else {
                    mediaBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00000002;
                return this;
            }

            /**
             * Builds builderForValue immediately, which throws if its time is missing.
             */
            public ExplanationDetailsProtos.ExplanationDetails.Builder setMedia(MediaData.Builder builderForValue) {
                if (mediaBuilder_ == null) {
                    media_ = builderForValue.build();
                    onChanged();
                } else {
                    mediaBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x00000002;
                return this;
            }

            /**
             * Merges into media that is present and not the default instance, otherwise replaces
             * it. For example, existing time 2.0 with three scribbles, merged with a value of time
             * 4.0 and one scribble, gives time 4.0 and four scribbles.
             */
            public ExplanationDetailsProtos.ExplanationDetails.Builder mergeMedia(MediaData value) {
                if (mediaBuilder_ == null) {
                    if (((bitField0_ & 0x00000002) == 0x00000002) &&
                            media_ != MediaData.getDefaultInstance()) {
                        media_ = MediaData.newBuilder(media_).mergeFrom(value).buildPartial();
                    } else {
                        media_ = value;
                    }
                    onChanged();
                } else {
                    mediaBuilder_.mergeFrom(value);
                }
                bitField0_ |= 0x00000002;
                return this;
            }

            /**
             * Clears presence and resets to the MediaData default; a nested builder is cleared in
             * place.
             */
            public ExplanationDetailsProtos.ExplanationDetails.Builder clearMedia() {
                if (mediaBuilder_ == null) {
                    media_ = MediaData.getDefaultInstance();
                    onChanged();
                } else {
                    mediaBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }

            /**
             * Marks media present before returning the nested builder, so build will then require
             * that MediaData's time.
             */
            public MediaData.Builder getMediaBuilder() {
                bitField0_ |= 0x00000002;
                onChanged();
                return getMediaFieldBuilder().getBuilder();
            }

            /**
             * Prefers the nested builder's view when one exists, which avoids a build.
             */
            @Override
            public MediaDataOrBuilder getMediaOrBuilder() {
                if (mediaBuilder_ != null) {
                    return mediaBuilder_.getMessageOrBuilder();
                } else {
                    return media_;
                }
            }

            /**
             * Seeds the field builder from getMedia(), then sets media_ to null so that only
             * mediaBuilder_ holds the value.
             */
            private SingleFieldBuilder<MediaData, MediaData.Builder, MediaDataOrBuilder> getMediaFieldBuilder() {
                if (mediaBuilder_ == null) {
                    mediaBuilder_ = new SingleFieldBuilder<MediaData, MediaData.Builder, MediaDataOrBuilder>(
                            getMedia(),
                            getParentForChildren(),
                            isClean());
                    media_ = null;
                }
                return mediaBuilder_;
            }

            /**
             * Copy-on-write for content, with the same rule as the scribble list: copy once after
             * sharing, then set bit 0x4.
             */
            private void ensureContentIsMutable() {
                if (!((bitField0_ & 0x00000004) == 0x00000004)) {
                    content_ = new ArrayList<ExplanationDetailsProtos.ExplanationDetails.ContentData>(
                            content_);
                    bitField0_ |= 0x00000004;
                }
            }

            /**
             * Unmodifiable view on the direct path; the field builder supplies its own list
             * otherwise.
             */
            @Override
            public List<ExplanationDetailsProtos.ExplanationDetails.ContentData> getContentList() {
                if (contentBuilder_ == null) {
                    return Collections.unmodifiableList(content_);
                } else {
                    return contentBuilder_.getMessageList();
                }
            }

            @Override
            public int getContentCount() {
                if (contentBuilder_ == null) {
                    return content_.size();
                } else {
                    return contentBuilder_.getCount();
                }
            }

            @Override
            public ExplanationDetailsProtos.ExplanationDetails.ContentData getContent(int index) {
                if (contentBuilder_ == null) {
                    return content_.get(index);
                } else {
                    return contentBuilder_.getMessage(index);
                }
            }

            /**
             * Replaces the element at an existing index; an index outside the current size makes
             * the list throw.
             */
            public ExplanationDetailsProtos.ExplanationDetails.Builder setContent(int index,
                                                                                  ExplanationDetailsProtos.ExplanationDetails.ContentData value) {
                if (contentBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureContentIsMutable();
                    content_.set(index, value);
                    onChanged();
                } else {
                    contentBuilder_.setMessage(index, value);
                }
                return this;
            }

            /**
             * Builds the given builder now, then replaces the element at index.
             */
            public ExplanationDetailsProtos.ExplanationDetails.Builder setContent(int index,
                                                                                  ExplanationDetailsProtos.ExplanationDetails.ContentData.Builder builderForValue) {
                if (contentBuilder_ == null) {
                    ensureContentIsMutable();
                    content_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    contentBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * Rejects null, copies the list if it is shared, then appends.
             */
            public ExplanationDetailsProtos.ExplanationDetails.Builder addContent(ExplanationDetailsProtos.ExplanationDetails.ContentData value) {
                if (contentBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureContentIsMutable();
                    content_.add(value);
                    onChanged();
                } else {
                    contentBuilder_.addMessage(value);
                }
                return this;
            }

            /**
             * Inserts at index; an index equal to the size appends.
             */
            public ExplanationDetailsProtos.ExplanationDetails.Builder addContent(int index,
                                                                                  ExplanationDetailsProtos.ExplanationDetails.ContentData value) {
                if (contentBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureContentIsMutable();
                    content_.add(index, value);
                    onChanged();
                } else {
                    contentBuilder_.addMessage(index, value);
                }
                return this;
            }

            /**
             * Builds and appends; later edits to builderForValue are not seen.
             */
            public ExplanationDetailsProtos.ExplanationDetails.Builder addContent(ExplanationDetailsProtos.ExplanationDetails.ContentData.Builder builderForValue) {
                if (contentBuilder_ == null) {
                    ensureContentIsMutable();
                    content_.add(builderForValue.build());
                    onChanged();
                } else {
                    contentBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            public ExplanationDetailsProtos.ExplanationDetails.Builder addContent(int index,
                                                                                  ExplanationDetailsProtos.ExplanationDetails.ContentData.Builder builderForValue) {
                if (contentBuilder_ == null) {
                    ensureContentIsMutable();
                    content_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    contentBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * Appends all values after the copy-on-write step; null elements are rejected by
             * addAll.
             */
            public ExplanationDetailsProtos.ExplanationDetails.Builder addAllContent(Iterable<? extends com.zoho.show.ExplanationDetailsProtos.ExplanationDetails.ContentData> values) {
                if (contentBuilder_ == null) {
                    ensureContentIsMutable();
                    AbstractMessageLite.Builder.addAll(values,
                            content_);
                    onChanged();
                } else {
                    contentBuilder_.addAllMessages(values);
                }
                return this;
            }

            /**
             * Returns to the shared empty list and clears ownership.
             */
            public ExplanationDetailsProtos.ExplanationDetails.Builder clearContent() {
                if (contentBuilder_ == null) {
                    content_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000004);
                    onChanged();
                } else {
                    contentBuilder_.clear();
                }
                return this;
            }

            /**
             * Removes by index and shifts later entries down.
             */
            public ExplanationDetailsProtos.ExplanationDetails.Builder removeContent(int index) {
                if (contentBuilder_ == null) {
                    ensureContentIsMutable();
                    content_.remove(index);
                    onChanged();
                } else {
                    contentBuilder_.remove(index);
                }
                return this;
            }

            /**
             * Switches content to field-builder mode and returns a live builder for one entry.
             */
            public ExplanationDetailsProtos.ExplanationDetails.ContentData.Builder getContentBuilder(int index) {
                return getContentFieldBuilder().getBuilder(index);
            }

            @Override
            public ExplanationDetailsProtos.ExplanationDetails.ContentDataOrBuilder getContentOrBuilder(
                    int index) {
                if (contentBuilder_ == null) {
                    return content_.get(index);
                } else {
                    return contentBuilder_.getMessageOrBuilder(index);
                }
            }

            @Override
            public List<? extends ContentDataOrBuilder> getContentOrBuilderList() {
                if (contentBuilder_ != null) {
                    return contentBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(content_);
                }
            }

            /**
             * Appends a default ContentData as an editable builder; it is already valid because
             * nothing in it is required.
             */
            public ExplanationDetailsProtos.ExplanationDetails.ContentData.Builder addContentBuilder() {
                return getContentFieldBuilder().addBuilder(ExplanationDetails.ContentData.getDefaultInstance());
            }

            public ExplanationDetailsProtos.ExplanationDetails.ContentData.Builder addContentBuilder(int index) {
                return getContentFieldBuilder().addBuilder(index, ExplanationDetails.ContentData.getDefaultInstance());
            }

            public List<ExplanationDetailsProtos.ExplanationDetails.ContentData.Builder> getContentBuilderList() {
                return getContentFieldBuilder().getBuilderList();
            }

            /**
             * Moves content_ into a RepeatedFieldBuilder, passing whether the list is privately
             * owned, then sets content_ to null.
             */
            private RepeatedFieldBuilder<ExplanationDetailsProtos.ExplanationDetails.ContentData, ExplanationDetailsProtos.ExplanationDetails.ContentData.Builder, com.zoho.show.ExplanationDetailsProtos.ExplanationDetails.ContentDataOrBuilder> getContentFieldBuilder() {
                if (contentBuilder_ == null) {
                    contentBuilder_ = new RepeatedFieldBuilder<ExplanationDetailsProtos.ExplanationDetails.ContentData, ExplanationDetailsProtos.ExplanationDetails.ContentData.Builder, com.zoho.show.ExplanationDetailsProtos.ExplanationDetails.ContentDataOrBuilder>(
                            content_, ((bitField0_ & 0x00000004) == 0x00000004), getParentForChildren(),
                            isClean());
                    content_ = null;
                }
                return contentBuilder_;
            }

            /**
             * Copy-on-write for audio, guarded by bit 0x8.
             */
            private void ensureAudioIsMutable() {
                if (!((bitField0_ & 0x00000008) == 0x00000008)) {
                    audio_ = new ArrayList<ExplanationDetailsProtos.ExplanationDetails.AudioData>(
                            audio_);
                    bitField0_ |= 0x00000008;
                }
            }

            @Override
            public List<ExplanationDetailsProtos.ExplanationDetails.AudioData> getAudioList() {
                // Unmodifiable view on the direct path.
                if (audioBuilder_ == null) {
                    return Collections.unmodifiableList(audio_);
                } else {
                    return audioBuilder_.getMessageList();
                }
            }

            @Override
            public int getAudioCount() {
                if (audioBuilder_ == null) {
                    return audio_.size();
                } else {
                    return audioBuilder_.getCount();
                }
            }

            @Override
            public ExplanationDetailsProtos.ExplanationDetails.AudioData getAudio(int index) {
                if (audioBuilder_ == null) {
                    return audio_.get(index);
                } else {
                    return audioBuilder_.getMessage(index);
                }
            }

            /**
             * Replaces the entry at index after rejecting null.
             */
            public ExplanationDetailsProtos.ExplanationDetails.Builder setAudio(int index,
                                                                                ExplanationDetailsProtos.ExplanationDetails.AudioData value) {
                if (audioBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureAudioIsMutable();
                    audio_.set(index, value);
                    onChanged();
                } else {
                    audioBuilder_.setMessage(index, value);
                }
                return this;
            }

            public ExplanationDetailsProtos.ExplanationDetails.Builder setAudio(int index,
                                                                                ExplanationDetailsProtos.ExplanationDetails.AudioData.Builder builderForValue) {
                if (audioBuilder_ == null) {
                    ensureAudioIsMutable();
                    audio_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    audioBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * Rejects null, copies the list if it is shared, then appends.
             */
            public ExplanationDetailsProtos.ExplanationDetails.Builder addAudio(ExplanationDetailsProtos.ExplanationDetails.AudioData value) {
                if (audioBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureAudioIsMutable();
                    audio_.add(value);
                    onChanged();
                } else {
                    audioBuilder_.addMessage(value);
                }
                return this;
            }

            public ExplanationDetailsProtos.ExplanationDetails.Builder addAudio(int index,
                                                                                ExplanationDetailsProtos.ExplanationDetails.AudioData value) {
                if (audioBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureAudioIsMutable();
                    audio_.add(index, value);
                    onChanged();
                } else {
                    audioBuilder_.addMessage(index, value);
                }
                return this;
            }

            /**
             * Builds the given AudioData builder, which throws if its file id is missing, then
             * appends.
             */
            public ExplanationDetailsProtos.ExplanationDetails.Builder addAudio(ExplanationDetailsProtos.ExplanationDetails.AudioData.Builder builderForValue) {
                if (audioBuilder_ == null) {
                    ensureAudioIsMutable();
                    audio_.add(builderForValue.build());
                    onChanged();
                } else {
                    audioBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            public ExplanationDetailsProtos.ExplanationDetails.Builder addAudio(int index,
                                                                                ExplanationDetailsProtos.ExplanationDetails.AudioData.Builder builderForValue) {
                if (audioBuilder_ == null) {
                    ensureAudioIsMutable();
                    audio_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    audioBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * Appends every value after copying the list if it is shared.
             */
            public ExplanationDetailsProtos.ExplanationDetails.Builder addAllAudio(Iterable<? extends com.zoho.show.ExplanationDetailsProtos.ExplanationDetails.AudioData> values) {
                if (audioBuilder_ == null) {
                    ensureAudioIsMutable();
                    AbstractMessageLite.Builder.addAll(values,
                            audio_);
                    onChanged();
                } else {
                    audioBuilder_.addAllMessages(values);
                }
                return this;
            }

            /**
             * Returns to the shared empty list and clears ownership.
             */
            public ExplanationDetailsProtos.ExplanationDetails.Builder clearAudio() {
                if (audioBuilder_ == null) {
                    audio_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000008);
                    onChanged();
                } else {
                    audioBuilder_.clear();
                }
                return this;
            }

            /**
             * Removes by index and shifts later entries down.
             */
            public ExplanationDetailsProtos.ExplanationDetails.Builder removeAudio(int index) {
                if (audioBuilder_ == null) {
                    ensureAudioIsMutable();
                    audio_.remove(index);
                    onChanged();
                } else {
                    audioBuilder_.remove(index);
                }
                return this;
            }

            /**
             * Switches audio to field-builder mode and returns a live builder for one entry.
             */
            public ExplanationDetailsProtos.ExplanationDetails.AudioData.Builder getAudioBuilder(int index) {
                return getAudioFieldBuilder().getBuilder(index);
            }

            @Override
            public ExplanationDetailsProtos.ExplanationDetails.AudioDataOrBuilder getAudioOrBuilder(int index) {
                if (audioBuilder_ == null) {
                    return audio_.get(index);
                } else {
                    return audioBuilder_.getMessageOrBuilder(index);
                }
            }

            @Override
            public List<? extends AudioDataOrBuilder> getAudioOrBuilderList() {
                if (audioBuilder_ != null) {
                    return audioBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(audio_);
                }
            }

            /**
             * Appends a default AudioData builder; it needs setFileId before the parent can build.
             */
            public ExplanationDetailsProtos.ExplanationDetails.AudioData.Builder addAudioBuilder() {
                return getAudioFieldBuilder().addBuilder(ExplanationDetails.AudioData.getDefaultInstance());
            }

            public ExplanationDetailsProtos.ExplanationDetails.AudioData.Builder addAudioBuilder(int index) {
                return getAudioFieldBuilder().addBuilder(index, ExplanationDetails.AudioData.getDefaultInstance());
            }

            public List<ExplanationDetailsProtos.ExplanationDetails.AudioData.Builder> getAudioBuilderList() {
                return getAudioFieldBuilder().getBuilderList();
            }

            /**
             * Moves audio_ into a RepeatedFieldBuilder, passing the ownership bit, then sets
             * audio_ to null.
             */
            private RepeatedFieldBuilder<ExplanationDetailsProtos.ExplanationDetails.AudioData, ExplanationDetailsProtos.ExplanationDetails.AudioData.Builder, com.zoho.show.ExplanationDetailsProtos.ExplanationDetails.AudioDataOrBuilder> getAudioFieldBuilder() {
                if (audioBuilder_ == null) {
                    audioBuilder_ = new RepeatedFieldBuilder<ExplanationDetailsProtos.ExplanationDetails.AudioData, ExplanationDetailsProtos.ExplanationDetails.AudioData.Builder, com.zoho.show.ExplanationDetailsProtos.ExplanationDetails.AudioDataOrBuilder>(
                            audio_, ((bitField0_ & 0x00000008) == 0x00000008), getParentForChildren(),
                            isClean());
                    audio_ = null;
                }
                return audioBuilder_;
            }

        }

        /**
         * Read view shared by MediaData and its builder.
         */
        public interface MediaDataOrBuilder
                extends MessageOrBuilder {

            /**
             * Time is the one required field of MediaData.
             */
            boolean hasTime();
            float getTime();

            java.util.List<ExplanationDetailsProtos.ExplanationDetails.ScribbleData>
            getScribbleList();
            /**
             * Index lookup; an index outside the list makes it throw.
             */
            ExplanationDetailsProtos.ExplanationDetails.ScribbleData getScribble(int index);
            int getScribbleCount();
            java.util.List<? extends ExplanationDetailsProtos.ExplanationDetails.ScribbleDataOrBuilder>
            getScribbleOrBuilderList();
            ExplanationDetailsProtos.ExplanationDetails.ScribbleDataOrBuilder getScribbleOrBuilder(
                    int index);
        }

        /**
         * Read view shared by ScribbleData and its builder.
         */
        public interface ScribbleDataOrBuilder
                extends MessageOrBuilder {

            /**
             * Shape presence is required for ScribbleData to be valid.
             */
            boolean hasShape();
            ShapeProtos.Shape getShape();
            ShapeProtos.ShapeOrBuilder getShapeOrBuilder();

            boolean hasStartTime();
            float getStartTime();

            /**
             * End time is optional; a false result does not affect validity.
             */
            boolean hasEndTime();
            float getEndTime();
        }

        /**
         * Read view shared by ContentData and its builder; none of its fields is required.
         */
        public interface ContentDataOrBuilder
                extends MessageOrBuilder {

            boolean hasObject();
            ShapeObjectProtos.ShapeObject getObject();
            ShapeObjectProtos.ShapeObjectOrBuilder getObjectOrBuilder();

            boolean hasDuration();
            float getDuration();
        }

        /**
         * Both getters read the same field and differ only in the form they return and cache.
         */
        public interface AudioDataOrBuilder
                extends MessageOrBuilder {

            boolean hasFileId();
            String getFileId();
            ByteString getFileIdBytes();
        }
    }

    static {
        String[] descriptorData = {"",
                ""};
        // The callback receives the finished file descriptor and stores it in fileDescriptor.
        // Returning null means no extension registry is needed for this file.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    @Override
                    public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                        fileDescriptor = root;
                        return null;
                    }
                };
        // Builds the file descriptor from descriptorData, resolving references against the
        // ShapeProtos and ShapeObjectProtos descriptors it depends on. Calling their getDescriptor
        // first makes those classes initialize before this one.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[]{
                        com.zoho.shapes.ShapeProtos.getDescriptor(),
                        com.zoho.shapes.ShapeObjectProtos.getDescriptor()
                }, assigner);
        // Everything below relies on fileDescriptor having just been assigned by the callback.
        explanationDetailsDescriptor = getDescriptor().getMessageTypes().get(0);
        // The name list holds the camel-case field names from which reflection finds methods such
        // as getType and setType on the message and builder.
        explanationDetailsAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                explanationDetailsDescriptor,
                new String[]{"Type", "Media", "Content", "Audio",});
        // Nested types are fetched by position, so this order is fixed to MediaData, ScribbleData,
        // ContentData and AudioData.
        mediaDataDescriptor = explanationDetailsDescriptor.getNestedTypes().get(0);
        mediaDataAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                mediaDataDescriptor,
                new String[]{"Time", "Scribble",});
        // Second nested type, whose accessor table names Shape, StartTime and EndTime.
        scribbleDataDescriptor = explanationDetailsDescriptor.getNestedTypes().get(1);
        scribbleDataAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                scribbleDataDescriptor,
                new String[]{"Shape", "StartTime", "EndTime",});
        // Third nested type, whose accessor table names Object and Duration.
        contentDataDescriptor = explanationDetailsDescriptor.getNestedTypes().get(2);
        contentDataAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                contentDataDescriptor,
                new String[]{"Object", "Duration",});
        // Fourth nested type, whose accessor table names only FileId.
        audioDataDescriptor = explanationDetailsDescriptor.getNestedTypes().get(3);
        audioDataAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                audioDataDescriptor,
                new String[]{"FileId",});
        com.zoho.shapes.ShapeProtos.getDescriptor();
        com.zoho.shapes.ShapeObjectProtos.getDescriptor();
    }
}
