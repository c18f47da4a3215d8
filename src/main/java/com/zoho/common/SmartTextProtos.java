/*
 * Holds one SmartText message, which carries a type enum, an ordering enum and up to four nested
 * payloads: a float start/end pair, a list of strings, a string start/end pair and a date-time
 * value defined in DateTimeModifierValueProtos. Bytes enter through each type's PARSER, which runs
 * a private stream constructor that fills fields and records presence in a bit mask; the resulting
 * message is not changed afterwards. Values are assembled in a Builder through set, merge and
 * clear calls and turned into a message by buildPartial or build. Output always runs
 * getSerializedSize before writeTo so that nested length prefixes come from memoized sizes. Every
 * type shares the static descriptors and field accessor tables filled by the static block at the
 * end of the outer class, and that block must finish before any reflective access works.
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
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

/**
 * Outer holder class: it is never instantiated and only carries the nested message types plus the
 * static descriptor state they share.
 */
public final class SmartTextProtos {
    /**
     * Message descriptors are final and assigned exactly once in the static block below, by
     * position inside the file descriptor. The accessor tables are also assigned only there, and
     * they bind their reflection methods lazily on first use.
     */
    private static final Descriptors.Descriptor smartTextDescriptor;
    private static GeneratedMessage.FieldAccessorTable smartTextFieldAccessorTable;
    private static final Descriptors.Descriptor numericSmartTextDescriptor;
    private static GeneratedMessage.FieldAccessorTable numericSmartTextFieldAccessorTable;
    private static final Descriptors.Descriptor contentSmartTextDescriptor;
    private static GeneratedMessage.FieldAccessorTable contentSmartTextFieldAccessorTable;
    private static final Descriptors.Descriptor alphabeticSmartTextDescriptor;
    private static GeneratedMessage.FieldAccessorTable alphabeticSmartTextFieldAccessorTable;

    /**
     * Root descriptor of this proto file, stored by the assigner callback while
     * internalBuildGeneratedFileFrom runs in the static block; it is null until that block has
     * executed.
     */
    private static Descriptors.FileDescriptor fileDescriptor;

    /**
     * Entry point for reflection. SmartText.getDescriptor and both enum getDescriptor methods
     * navigate down from the value returned here.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

    /**
     * Immutable message with six optional fields. Presence of each field is tracked by one bit in
     * bitField0_ rather than by null checks, so an unset field still returns a non-null default
     * from its getter.
     */
    public static final class SmartText extends GeneratedMessage implements SmartTextOrBuilder {
        /**
         * Field numbers combine with the wire type to form the tags matched in the parsing
         * constructor: tag = number << 3 | wireType. For example, NUMERIC is field 3 with
         * length-delimited wire type 2, so 3 << 3 | 2 = 26.
         */
        public static final int TYPE_FIELD_NUMBER = 1;
        public static final int ORDERBY_FIELD_NUMBER = 2;
        public static final int NUMERIC_FIELD_NUMBER = 3;
        public static final int CONTENT_FIELD_NUMBER = 4;
        public static final int ALPHABETIC_FIELD_NUMBER = 5;
        public static final int DATETIME_FIELD_NUMBER = 6;
        private static final long serialVersionUID = 0L;

        /**
         * Each parse builds a new SmartText through the stream constructor. parsePartialFrom does
         * not check required fields, while the AbstractParser parseFrom entry points check
         * isInitialized on the result and throw if it fails.
         */
        public static Parser<SmartText> PARSER = new AbstractParser<SmartText>() {
            @Override
            public SmartText parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new SmartText(input, extensionRegistry);
            }
        };

        /**
         * Shared empty instance built with the no-init constructor. The static block right after
         * it fills the field defaults; its bitField0_ stays zero, so no has-method reports true on
         * it.
         */
        private static final SmartText defaultInstance = new SmartText(true);

        static {
            defaultInstance.initFields();
        }

        /**
         * Keeps tags this class does not recognise, and enum numbers that have no constant, so
         * that writeTo can emit them again and a parse/serialize round trip keeps them.
         */
        private final UnknownFieldSet unknownFields;
        /**
         * Presence bits: 0x01 type, 0x02 orderBy, 0x04 numeric, 0x08 content, 0x10 alphabetic,
         * 0x20 datetime. writeTo and getSerializedSize consult these bits, not the field values.
         */
        private int bitField0_;
        private SmartTextType type_;
        private OrderMethodology orderBy_;
        private NumericSmartText numeric_;
        private ContentSmartText content_;
        private AlphabeticSmartText alphabetic_;
        private DateTimeModifierValueProtos.DateTimeModifierValue datetime_;
        /**
         * Tri-state cache for isInitialized: -1 means not yet computed, 0 means false and 1 means
         * true. Caching is valid because the message's fields are not changed after construction.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Cached wire size, where -1 means not yet computed. It is filled on the first
         * getSerializedSize call and reused by writeTo and by enclosing messages that compute
         * length prefixes.
         */
        private int memoizedSerializedSize = -1;

        // Use SmartText.newBuilder() to construct.
        private SmartText(GeneratedMessage.Builder<?> builder) {
            // Only the unknown fields are taken here; Builder.buildPartial assigns every other
            // field and the presence bits directly after this constructor returns.
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Leaves the field references null; the only caller is the default instance, whose static
         * block calls initFields right afterwards.
         */
        private SmartText(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        // Reads fields until the end tag; enum numbers without a constant are kept as unknown varint fields.
        private SmartText(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Defaults are set first, so any field that is absent from the input reads as its
            // default instead of null.
            initFields();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 at the end of the input or at the current length limit of
                    // an enclosing message, which the case for tag 0 turns into loop exit.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 8 is field 1 (type) with varint wire type 0.
                        case 8: {
                            int rawValue = input.readEnum();
                            SmartTextType value = SmartTextType.valueOf(rawValue);
                            // A number such as 0 or 9 has no SmartTextType constant, so hasType
                            // stays false, getType keeps returning UNKNOWN_SMART_FIELDTYPE, and
                            // the raw number is written back out from the unknown field set.
                            if (value == null) {
                                unknownFields.mergeVarintField(1, rawValue);
                            } else {
                                bitField0_ |= 0x00000001;
                                type_ = value;
                            }
                            break;
                        }
                        // Tag 16 is field 2 (orderBy) with varint wire type 0; unmatched numbers
                        // go to the unknown field set under number 2 in the same way as for type.
                        case 16: {
                            int rawValue = input.readEnum();
                            OrderMethodology value = OrderMethodology.valueOf(rawValue);
                            if (value == null) {
                                unknownFields.mergeVarintField(2, rawValue);
                            } else {
                                bitField0_ |= 0x00000002;
                                orderBy_ = value;
                            }
                            break;
                        }
                        // Tag 26 is field 3 with length-delimited wire type. When the field occurs
                        // again in the same input, the new occurrence is merged onto the earlier
                        // value instead of replacing it, so a start from the first copy survives
                        // if only the second copy carries an end.
                        case 26: {
                            NumericSmartText.Builder subBuilder = null;
                            // The bit tells whether an earlier occurrence was already read.
                            // Without it the first occurrence would be needlessly merged onto the
                            // default instance.
                            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                                subBuilder = numeric_.toBuilder();
                            }
                            numeric_ = input.readMessage(NumericSmartText.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(numeric_);
                                numeric_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000004;
                            break;
                        }
                        // Tag 34 is field 4 (content); repeated occurrences merge, which for the
                        // nested string list means the lists are concatenated.
                        case 34: {
                            ContentSmartText.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                                subBuilder = content_.toBuilder();
                            }
                            content_ = input.readMessage(ContentSmartText.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(content_);
                                content_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000008;
                            break;
                        }
                        // Tag 42 is field 5 (alphabetic), merged across repeated occurrences just
                        // like the numeric case.
                        case 42: {
                            AlphabeticSmartText.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                                subBuilder = alphabetic_.toBuilder();
                            }
                            alphabetic_ = input.readMessage(AlphabeticSmartText.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(alphabetic_);
                                alphabetic_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000010;
                            break;
                        }
                        // Tag 50 is field 6 (datetime); the nested message is parsed with the
                        // datetime type's own PARSER and merged with any earlier occurrence.
                        case 50: {
                            DateTimeModifierValueProtos.DateTimeModifierValue.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                                subBuilder = datetime_.toBuilder();
                            }
                            datetime_ = input.readMessage(DateTimeModifierValueProtos.DateTimeModifierValue.PARSER,
                                    extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(datetime_);
                                datetime_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000020;
                            break;
                        }
                        // Any other tag is kept in unknownFields by parseUnknownField, which
                        // returns false on an end-group tag and so also ends the loop.
                        default: {
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaching this partially filled message lets Builder.mergeFrom recover every
                // field read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O failures are rewrapped so callers only ever see
                // InvalidProtocolBufferException, with the partial message attached.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure alike, so the unfinished message handed out in an
                // exception also has its unknown fields set.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static SmartText getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public SmartText getDefaultInstanceForType() {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return smartTextDescriptor;
        }

        @Override
        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            // Binds the reflection accessors on the first call, using the property names given in
            // the static block, and returns the same table after that.
            return smartTextFieldAccessorTable.ensureFieldAccessorsInitialized(SmartText.class, SmartText.Builder.class);
        }

        @Override
        public Parser<SmartText> getParserForType() {
            return PARSER;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Presence comes from the bit alone. A field explicitly set to its default value still
         * reports true and is still written.
         */
        public boolean hasType() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * When type is unset this returns UNKNOWN_SMART_FIELDTYPE, the value from initFields, so
         * check hasType to tell an unset field from an explicit value.
         */
        public SmartTextType getType() {
            return type_;
        }

        public boolean hasOrderBy() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * Returns UNKNOWN_METHODOLOGY when unset.
         */
        public OrderMethodology getOrderBy() {
            return orderBy_;
        }

        public boolean hasNumeric() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        /**
         * Returns NumericSmartText's default instance rather than null when the field is absent.
         */
        public NumericSmartText getNumeric() {
            return numeric_;
        }

        /**
         * The message itself serves as its read-only view, so both getters return the same object.
         */
        public NumericSmartTextOrBuilder getNumericOrBuilder() {
            return numeric_;
        }

        public boolean hasContent() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        /**
         * Returns ContentSmartText's default instance, whose list is empty, when the field is
         * absent.
         */
        public ContentSmartText getContent() {
            return content_;
        }

        public ContentSmartTextOrBuilder getContentOrBuilder() {
            return content_;
        }

        public boolean hasAlphabetic() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        /**
         * Returns AlphabeticSmartText's default instance when the field is absent.
         */
        public AlphabeticSmartText getAlphabetic() {
            return alphabetic_;
        }

        public AlphabeticSmartTextOrBuilder getAlphabeticOrBuilder() {
            return alphabetic_;
        }

        public boolean hasDatetime() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }

        /**
         * Returns the datetime type's default instance when absent; isInitialized inspects this
         * value only when hasDatetime is true.
         */
        public DateTimeModifierValueProtos.DateTimeModifierValue getDatetime() {
            return datetime_;
        }

        public DateTimeModifierValueProtos.DateTimeModifierValueOrBuilder getDatetimeOrBuilder() {
            return datetime_;
        }

        /**
         * Each enum field defaults to its first declared constant and each message field to its
         * type's shared default instance, so getters never return null.
         */
        private void initFields() {
            type_ = SmartTextType.UNKNOWN_SMART_FIELDTYPE;
            orderBy_ = OrderMethodology.UNKNOWN_METHODOLOGY;
            numeric_ = NumericSmartText.getDefaultInstance();
            content_ = ContentSmartText.getDefaultInstance();
            alphabetic_ = AlphabeticSmartText.getDefaultInstance();
            datetime_ = DateTimeModifierValueProtos.DateTimeModifierValue.getDefaultInstance();
        }

        @Override
        public final boolean isInitialized() {
            // Returns the cached answer when there is one, so the nested check runs at most once
            // per message.
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1)
                return true;
            if (isInitialized == 0)
                return false;

            // Datetime is the only field checked: the shown isInitialized methods of the other
            // three nested types always return true, so only the datetime value can make this
            // message fail.
            if (hasDatetime()) {
                if (!getDatetime().isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Computing the size first fills the memoized sizes of this message and of its nested
            // messages, which writeMessage then reuses for the length prefixes instead of
            // recomputing them.
            getSerializedSize();
            // Fields are written in field-number order and only when their presence bit is set, so
            // a builder that never set type writes no bytes for it.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeEnum(1, type_.getNumber());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeEnum(2, orderBy_.getNumber());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeMessage(3, numeric_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeMessage(4, content_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeMessage(5, alphabetic_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeMessage(6, datetime_);
            }
            // Unknown fields come last, which keeps unrecognised data and unmatched enum numbers
            // intact across a round trip.
            getUnknownFields().writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            // The cache holds because fields never change after construction; a message that has
            // been written once returns the same size on every later call.
            if (size != -1)
                return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // An enum costs one tag byte plus its varint number. For NUMERIC, whose number is
                // 2, that is 1 + 1 = 2 bytes.
                size += CodedOutputStream
                        .computeEnumSize(1, type_.getNumber());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeEnumSize(2, orderBy_.getNumber());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                // A nested message costs tag + length varint + body. A numeric payload with both
                // floats set has a 10-byte body, so this adds 1 + 1 + 10 = 12.
                size += CodedOutputStream
                        .computeMessageSize(3, numeric_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeMessageSize(4, content_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                        .computeMessageSize(5, alphabetic_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream
                        .computeMessageSize(6, datetime_);
            }
            // The unknown-field bytes are counted too, so the total matches exactly what writeTo
            // emits.
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            // Java serialization is delegated to GeneratedMessage's replacement object, which
            // stores the message in its protobuf encoding.
            return super.writeReplace();
        }

        /**
         * Every parseFrom overload delegates to PARSER and throws InvalidProtocolBufferException
         * if the bytes are malformed or the result fails isInitialized.
         */
        public static SmartText parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SmartText parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SmartText parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SmartText parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SmartText parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static SmartText parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix and then exactly that many bytes. At end of stream it
         * returns null instead of throwing.
         */
        public static SmartText parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static SmartText parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        /**
         * Reads until an end tag or the end of the stream, so a caller that embeds this message in
         * a larger stream must set a limit itself.
         */
        public static SmartText parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static SmartText parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Starts from an empty builder in which no presence bits are set.
         */
        public static Builder newBuilder() {
            return Builder.create();
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Copies only the fields that are set on the prototype, together with its unknown fields,
         * through mergeFrom.
         */
        public static Builder newBuilder(SmartText prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Used when this message is edited as a child of another builder; the parent is notified
         * through onChanged whenever the new builder changes.
         */
        @Override
        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Mutable counterpart of SmartText. Each nested message is held either as a plain value
         * or, once a nested builder has been requested, inside a SingleFieldBuilder; the plain
         * field is set to null at that point, so the two never hold separate values.
         */
        public static final class Builder extends GeneratedMessage.Builder<Builder>
                implements SmartTextOrBuilder {
            /**
             * Uses the same presence bit layout as the message; buildPartial copies the bits
             * across unchanged.
             */
            private int bitField0_;
            private SmartTextType type_ = SmartTextType.UNKNOWN_SMART_FIELDTYPE;
            private OrderMethodology orderBy_ = OrderMethodology.UNKNOWN_METHODOLOGY;
            private NumericSmartText numeric_ = NumericSmartText.getDefaultInstance();
            /**
             * Stays null until getNumericBuilder or alwaysUseFieldBuilders creates it; from then
             * on every read and write of numeric goes through it.
             */
            private SingleFieldBuilder<NumericSmartText, NumericSmartText.Builder, NumericSmartTextOrBuilder> numericBuilder_;
            private ContentSmartText content_ = ContentSmartText.getDefaultInstance();
            private SingleFieldBuilder<ContentSmartText, ContentSmartText.Builder, ContentSmartTextOrBuilder> contentBuilder_;
            private AlphabeticSmartText alphabetic_ = AlphabeticSmartText.getDefaultInstance();
            private SingleFieldBuilder<AlphabeticSmartText, AlphabeticSmartText.Builder, AlphabeticSmartTextOrBuilder> alphabeticBuilder_;
            private DateTimeModifierValueProtos.DateTimeModifierValue datetime_ = DateTimeModifierValueProtos.DateTimeModifierValue.getDefaultInstance();
            private SingleFieldBuilder<DateTimeModifierValueProtos.DateTimeModifierValue, DateTimeModifierValueProtos.DateTimeModifierValue.Builder, DateTimeModifierValueProtos.DateTimeModifierValueOrBuilder> datetimeBuilder_;

            public static final Descriptors.Descriptor getDescriptor() {
                return smartTextDescriptor;
            }

            @Override
            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return smartTextFieldAccessorTable.ensureFieldAccessorsInitialized(SmartText.class, SmartText.Builder.class);
            }

            // Construct using SmartText.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * When the library's alwaysUseFieldBuilders flag is set, all four nested field
             * builders are created up front, so every code path runs through SingleFieldBuilder.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                    getNumericFieldBuilder();
                    getContentFieldBuilder();
                    getAlphabeticFieldBuilder();
                    getDatetimeFieldBuilder();
                }
            }

            private static Builder create() {
                return new Builder();
            }

            @Override
            public Builder clear() {
                // super.clear resets the unknown fields; each field below is then reset to its
                // default and its presence bit cleared.
                super.clear();
                type_ = SmartTextType.UNKNOWN_SMART_FIELDTYPE;
                bitField0_ = (bitField0_ & ~0x00000001);
                orderBy_ = OrderMethodology.UNKNOWN_METHODOLOGY;
                bitField0_ = (bitField0_ & ~0x00000002);
                // When a field builder exists it is cleared in place instead of replaced, so
                // nested builders already handed to callers stay attached to this builder.
                if (numericBuilder_ == null) {
                    numeric_ = NumericSmartText.getDefaultInstance();
                } else {
                    numericBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000004);
                if (contentBuilder_ == null) {
                    content_ = ContentSmartText.getDefaultInstance();
                } else {
                    contentBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000008);
                if (alphabeticBuilder_ == null) {
                    alphabetic_ = AlphabeticSmartText.getDefaultInstance();
                } else {
                    alphabeticBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000010);
                if (datetimeBuilder_ == null) {
                    datetime_ = DateTimeModifierValueProtos.DateTimeModifierValue.getDefaultInstance();
                } else {
                    datetimeBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000020);
                return this;
            }

            @Override
            public Builder clone() {
                // Takes a partial snapshot and merges it into a fresh builder. Only set fields are
                // copied, so the clone does not share the nested SingleFieldBuilder objects.
                return create().mergeFrom(buildPartial());
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return getDescriptor();
            }

            @Override
            public SmartText getDefaultInstanceForType() {
                return SmartText.getDefaultInstance();
            }

            @Override
            public SmartText build() {
                // Throws UninitializedMessageException when datetime is set but not initialized;
                // buildPartial skips this check.
                SmartText result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public SmartText buildPartial() {
                // Values are copied whether or not their bit is set; the copied presence bits
                // alone decide what the new message reports and writes.
                SmartText result = new SmartText(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.type_ = type_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.orderBy_ = orderBy_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                if (numericBuilder_ == null) {
                    result.numeric_ = numeric_;
                } else {
                    // Builds the nested message from the field builder. The SingleFieldBuilder
                    // keeps its state, so later edits affect only future builds.
                    result.numeric_ = numericBuilder_.build();
                }
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                if (contentBuilder_ == null) {
                    result.content_ = content_;
                } else {
                    result.content_ = contentBuilder_.build();
                }
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                if (alphabeticBuilder_ == null) {
                    result.alphabetic_ = alphabetic_;
                } else {
                    result.alphabetic_ = alphabeticBuilder_.build();
                }
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                if (datetimeBuilder_ == null) {
                    result.datetime_ = datetime_;
                } else {
                    result.datetime_ = datetimeBuilder_.build();
                }
                result.bitField0_ = to_bitField0_;
                // Marks the builder clean, so the next change notifies a parent builder again.
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                // A SmartText goes to the typed merge; any other Message falls back to the
                // reflection-based merge in the superclass.
                if (other instanceof SmartText) {
                    return mergeFrom((SmartText) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(SmartText other) {
                // Merging the shared default instance changes nothing, so it returns at once
                // without copying its empty unknown fields.
                if (other == SmartText.getDefaultInstance())
                    return this;
                // Set enum values overwrite this builder's values, while set message fields are
                // merged field by field through the mergeX methods.
                if (other.hasType()) {
                    setType(other.getType());
                }
                if (other.hasOrderBy()) {
                    setOrderBy(other.getOrderBy());
                }
                if (other.hasNumeric()) {
                    mergeNumeric(other.getNumeric());
                }
                if (other.hasContent()) {
                    mergeContent(other.getContent());
                }
                if (other.hasAlphabetic()) {
                    mergeAlphabetic(other.getAlphabetic());
                }
                if (other.hasDatetime()) {
                    mergeDatetime(other.getDatetime());
                }
                // Unknown fields of both sides are combined rather than replaced.
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // Not cached, because the builder can still change between calls.
                if (hasDatetime()) {
                    if (!getDatetime().isInitialized()) {
                        return false;
                    }
                }
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                SmartText parsedMessage = null;
                try {
                    // On a parse error the partial message is merged in the finally block before
                    // the exception propagates, so the builder keeps every field read before the
                    // failure.
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (SmartText) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasType() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            public SmartTextType getType() {
                return type_;
            }

            /**
             * Null is rejected with NullPointerException, because an unset field is expressed
             * through clearType, not through null.
             */
            public Builder setType(SmartTextType value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                type_ = value;
                onChanged();
                return this;
            }

            /**
             * Restores the default value as well as clearing the bit, so getType matches what a
             * fresh builder returns.
             */
            public Builder clearType() {
                bitField0_ = (bitField0_ & ~0x00000001);
                type_ = SmartTextType.UNKNOWN_SMART_FIELDTYPE;
                onChanged();
                return this;
            }

            public boolean hasOrderBy() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            public OrderMethodology getOrderBy() {
                return orderBy_;
            }

            /**
             * Rejects null the same way setType does and sets bit 0x02.
             */
            public Builder setOrderBy(OrderMethodology value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                orderBy_ = value;
                onChanged();
                return this;
            }

            /**
             * Restores UNKNOWN_METHODOLOGY and clears bit 0x02.
             */
            public Builder clearOrderBy() {
                bitField0_ = (bitField0_ & ~0x00000002);
                orderBy_ = OrderMethodology.UNKNOWN_METHODOLOGY;
                onChanged();
                return this;
            }

            public boolean hasNumeric() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            /**
             * Reads from the field builder when one exists, because numeric_ is null from that
             * point on.
             */
            public NumericSmartText getNumeric() {
                if (numericBuilder_ == null) {
                    return numeric_;
                } else {
                    return numericBuilder_.getMessage();
                }
            }

            /**
             * Replaces the whole nested value. Through the field builder, setMessage performs the
             * null check and the notification of the parent.
             */
            public Builder setNumeric(NumericSmartText value) {
                if (numericBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    numeric_ = value;
                    onChanged();
                } else {
                    numericBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00000004;
                return this;
            }

            /**
             * Builds the given builder right away, so later edits to that builder do not reach
             * this field.
             */
            public Builder setNumeric(NumericSmartText.Builder builderForValue) {
                if (numericBuilder_ == null) {
                    numeric_ = builderForValue.build();
                    onChanged();
                } else {
                    numericBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x00000004;
                return this;
            }

            /**
             * Merges into an existing value. For example, an existing start = 1 with end unset,
             * merged with end = 5, gives start = 1 and end = 5; a set start in the argument would
             * overwrite the old start.
             */
            public Builder mergeNumeric(NumericSmartText value) {
                if (numericBuilder_ == null) {
                    // When nothing is set, or the current value is the shared default instance,
                    // the argument is taken as it is instead of being copied into a new builder.
                    if (((bitField0_ & 0x00000004) == 0x00000004) &&
                            numeric_ != NumericSmartText.getDefaultInstance()) {
                        numeric_ =
                                NumericSmartText.newBuilder(numeric_).mergeFrom(value).buildPartial();
                    } else {
                        numeric_ = value;
                    }
                    onChanged();
                } else {
                    numericBuilder_.mergeFrom(value);
                }
                bitField0_ |= 0x00000004;
                return this;
            }

            /**
             * Resets to the default instance, or clears the field builder in place, and clears bit
             * 0x04.
             */
            public Builder clearNumeric() {
                if (numericBuilder_ == null) {
                    numeric_ = NumericSmartText.getDefaultInstance();
                    onChanged();
                } else {
                    numericBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000004);
                return this;
            }

            /**
             * Sets the presence bit at once, so even an untouched nested builder makes hasNumeric
             * true and causes an empty numeric payload to be written: tag 26 and length 0, 2
             * bytes.
             */
            public NumericSmartText.Builder getNumericBuilder() {
                bitField0_ |= 0x00000004;
                onChanged();
                return getNumericFieldBuilder().getBuilder();
            }

            /**
             * Returns the live nested builder view when one exists, otherwise the stored message.
             */
            public NumericSmartTextOrBuilder getNumericOrBuilder() {
                if (numericBuilder_ != null) {
                    return numericBuilder_.getMessageOrBuilder();
                } else {
                    return numeric_;
                }
            }

            /**
             * Seeds the field builder with the current value, this builder as parent and the
             * current clean state; numeric_ is then set to null so the field builder is the only
             * holder of the value.
             */
            private SingleFieldBuilder<NumericSmartText, NumericSmartText.Builder, NumericSmartTextOrBuilder>
            getNumericFieldBuilder() {
                if (numericBuilder_ == null) {
                    numericBuilder_ = new SingleFieldBuilder<
                            NumericSmartText, NumericSmartText.Builder, NumericSmartTextOrBuilder>(
                            getNumeric(),
                            getParentForChildren(),
                            isClean());
                    numeric_ = null;
                }
                return numericBuilder_;
            }

            public boolean hasContent() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }

            /**
             * Like getNumeric: when contentBuilder_ exists it holds the value and content_ is
             * null.
             */
            public ContentSmartText getContent() {
                if (contentBuilder_ == null) {
                    return content_;
                } else {
                    return contentBuilder_.getMessage();
                }
            }

            /**
             * Replaces the whole string list payload and sets bit 0x08; use mergeContent to append
             * instead.
             */
            public Builder setContent(ContentSmartText value) {
                if (contentBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    content_ = value;
                    onChanged();
                } else {
                    contentBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00000008;
                return this;
            }

            public Builder setContent(ContentSmartText.Builder builderForValue) {
                if (contentBuilder_ == null) {
                    content_ = builderForValue.build();
                    onChanged();
                } else {
                    contentBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x00000008;
                return this;
            }

            /**
             * Merging a nested list appends the argument's strings after the existing ones,
             * because ContentSmartText's own merge concatenates lists.
             */
            public Builder mergeContent(ContentSmartText value) {
                if (contentBuilder_ == null) {
                    if (((bitField0_ & 0x00000008) == 0x00000008) &&
                            content_ != ContentSmartText.getDefaultInstance()) {
                        content_ =
                                ContentSmartText.newBuilder(content_).mergeFrom(value).buildPartial();
                    } else {
                        content_ = value;
                    }
                    onChanged();
                } else {
                    contentBuilder_.mergeFrom(value);
                }
                bitField0_ |= 0x00000008;
                return this;
            }

            /**
             * Resets the payload to the default instance, whose list is empty, and clears bit
             * 0x08.
             */
            public Builder clearContent() {
                if (contentBuilder_ == null) {
                    content_ = ContentSmartText.getDefaultInstance();
                    onChanged();
                } else {
                    contentBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000008);
                return this;
            }

            /**
             * Sets bit 0x08 even when the caller adds nothing, which writes an empty content
             * payload.
             */
            public ContentSmartText.Builder getContentBuilder() {
                bitField0_ |= 0x00000008;
                onChanged();
                return getContentFieldBuilder().getBuilder();
            }

            public ContentSmartTextOrBuilder getContentOrBuilder() {
                if (contentBuilder_ != null) {
                    return contentBuilder_.getMessageOrBuilder();
                } else {
                    return content_;
                }
            }

            /**
             * Lazily creates the content field builder and then sets content_ to null, the same
             * hand-over as for numeric.
             */
            private SingleFieldBuilder<ContentSmartText, ContentSmartText.Builder, ContentSmartTextOrBuilder>
            getContentFieldBuilder() {
                if (contentBuilder_ == null) {
                    contentBuilder_ = new SingleFieldBuilder<
                            ContentSmartText, ContentSmartText.Builder, ContentSmartTextOrBuilder>(
                            getContent(),
                            getParentForChildren(),
                            isClean());
                    content_ = null;
                }
                return contentBuilder_;
            }

            public boolean hasAlphabetic() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }

            /**
             * Reads through alphabeticBuilder_ when it exists, because alphabetic_ is null after
             * the hand-over.
             */
            public AlphabeticSmartText getAlphabetic() {
                if (alphabeticBuilder_ == null) {
                    return alphabetic_;
                } else {
                    return alphabeticBuilder_.getMessage();
                }
            }

            /**
             * Replaces the start/end string pair and sets bit 0x10.
             */
            public Builder setAlphabetic(AlphabeticSmartText value) {
                if (alphabeticBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    alphabetic_ = value;
                    onChanged();
                } else {
                    alphabeticBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00000010;
                return this;
            }

            public Builder setAlphabetic(AlphabeticSmartText.Builder builderForValue) {
                if (alphabeticBuilder_ == null) {
                    alphabetic_ = builderForValue.build();
                    onChanged();
                } else {
                    alphabeticBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x00000010;
                return this;
            }

            /**
             * Merges into a set, non-default value field by field, so an end in the argument
             * overwrites the old end while an existing start the argument lacks is kept.
             */
            public Builder mergeAlphabetic(AlphabeticSmartText value) {
                if (alphabeticBuilder_ == null) {
                    if (((bitField0_ & 0x00000010) == 0x00000010) &&
                            alphabetic_ != AlphabeticSmartText.getDefaultInstance()) {
                        alphabetic_ =
                                AlphabeticSmartText.newBuilder(alphabetic_).mergeFrom(value).buildPartial();
                    } else {
                        alphabetic_ = value;
                    }
                    onChanged();
                } else {
                    alphabeticBuilder_.mergeFrom(value);
                }
                bitField0_ |= 0x00000010;
                return this;
            }

            /**
             * Resets to the default instance and clears bit 0x10.
             */
            public Builder clearAlphabetic() {
                if (alphabeticBuilder_ == null) {
                    alphabetic_ = AlphabeticSmartText.getDefaultInstance();
                    onChanged();
                } else {
                    alphabeticBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000010);
                return this;
            }

            /**
             * Sets bit 0x10 before handing out the nested builder, so hasAlphabetic is true from
             * then on.
             */
            public AlphabeticSmartText.Builder getAlphabeticBuilder() {
                bitField0_ |= 0x00000010;
                onChanged();
                return getAlphabeticFieldBuilder().getBuilder();
            }

            public AlphabeticSmartTextOrBuilder getAlphabeticOrBuilder() {
                if (alphabeticBuilder_ != null) {
                    return alphabeticBuilder_.getMessageOrBuilder();
                } else {
                    return alphabetic_;
                }
            }

            /**
             * Lazily creates the alphabetic field builder and sets alphabetic_ to null.
             */
            private SingleFieldBuilder<AlphabeticSmartText, AlphabeticSmartText.Builder, AlphabeticSmartTextOrBuilder>
            getAlphabeticFieldBuilder() {
                if (alphabeticBuilder_ == null) {
                    alphabeticBuilder_ = new SingleFieldBuilder<
                            AlphabeticSmartText, AlphabeticSmartText.Builder, AlphabeticSmartTextOrBuilder>(
                            getAlphabetic(),
                            getParentForChildren(),
                            isClean());
                    alphabetic_ = null;
                }
                return alphabeticBuilder_;
            }

            public boolean hasDatetime() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }

            /**
             * Reads through datetimeBuilder_ when it exists.
             */
            public DateTimeModifierValueProtos.DateTimeModifierValue getDatetime() {
                if (datetimeBuilder_ == null) {
                    return datetime_;
                } else {
                    return datetimeBuilder_.getMessage();
                }
            }

            /**
             * Replaces the date-time value and sets bit 0x20; build will then reject the message
             * if this value is not initialized.
             */
            public Builder setDatetime(DateTimeModifierValueProtos.DateTimeModifierValue value) {
                if (datetimeBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    datetime_ = value;
                    onChanged();
                } else {
                    datetimeBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00000020;
                return this;
            }

            /**
             * Calls build on the given builder, so an uninitialized date-time builder fails here
             * and not at the outer build.
             */
            public Builder setDatetime(
                    DateTimeModifierValueProtos.DateTimeModifierValue.Builder builderForValue) {
                if (datetimeBuilder_ == null) {
                    datetime_ = builderForValue.build();
                    onChanged();
                } else {
                    datetimeBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x00000020;
                return this;
            }

            /**
             * Merges into a set, non-default value through the date-time type's builder; otherwise
             * the argument replaces the field.
             */
            public Builder mergeDatetime(DateTimeModifierValueProtos.DateTimeModifierValue value) {
                if (datetimeBuilder_ == null) {
                    if (((bitField0_ & 0x00000020) == 0x00000020) &&
                            datetime_ != DateTimeModifierValueProtos.DateTimeModifierValue.getDefaultInstance()) {
                        datetime_ =
                                DateTimeModifierValueProtos.DateTimeModifierValue.newBuilder(datetime_).mergeFrom(value).buildPartial();
                    } else {
                        datetime_ = value;
                    }
                    onChanged();
                } else {
                    datetimeBuilder_.mergeFrom(value);
                }
                bitField0_ |= 0x00000020;
                return this;
            }

            /**
             * Resets to the date-time default instance and clears bit 0x20, which removes the only
             * initialization check in SmartText.
             */
            public Builder clearDatetime() {
                if (datetimeBuilder_ == null) {
                    datetime_ = DateTimeModifierValueProtos.DateTimeModifierValue.getDefaultInstance();
                    onChanged();
                } else {
                    datetimeBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000020);
                return this;
            }

            /**
             * Sets bit 0x20 right away, so the outer build checks the nested value even if it is
             * never filled.
             */
            public DateTimeModifierValueProtos.DateTimeModifierValue.Builder getDatetimeBuilder() {
                bitField0_ |= 0x00000020;
                onChanged();
                return getDatetimeFieldBuilder().getBuilder();
            }

            public DateTimeModifierValueProtos.DateTimeModifierValueOrBuilder getDatetimeOrBuilder() {
                if (datetimeBuilder_ != null) {
                    return datetimeBuilder_.getMessageOrBuilder();
                } else {
                    return datetime_;
                }
            }

            /**
             * Lazily creates the date-time field builder and sets datetime_ to null.
             */
            private SingleFieldBuilder<DateTimeModifierValueProtos.DateTimeModifierValue, DateTimeModifierValueProtos.DateTimeModifierValue.Builder, DateTimeModifierValueProtos.DateTimeModifierValueOrBuilder>
            getDatetimeFieldBuilder() {
                if (datetimeBuilder_ == null) {
                    datetimeBuilder_ = new SingleFieldBuilder<
                            DateTimeModifierValueProtos.DateTimeModifierValue, DateTimeModifierValueProtos.DateTimeModifierValue.Builder, DateTimeModifierValueProtos.DateTimeModifierValueOrBuilder>(
                            getDatetime(),
                            getParentForChildren(),
                            isClean());
                    datetime_ = null;
                }
                return datetimeBuilder_;
            }
        }

        /**
         * Read-only view shared by AlphabeticSmartText and its Builder; both string fields are
         * also available as raw UTF-8 bytes.
         */
        public interface AlphabeticSmartTextOrBuilder extends MessageOrBuilder {
            boolean hasStart();

            String getStart();

            ByteString getStartBytes();

            boolean hasEnd();

            String getEnd();

            ByteString getEndBytes();
        }

        /**
         * Message with two optional strings, start and end, with presence tracked in bitField0_:
         * 0x01 start, 0x02 end.
         */
        public static final class AlphabeticSmartText extends GeneratedMessage implements AlphabeticSmartTextOrBuilder {
            public static final int START_FIELD_NUMBER = 1;
            public static final int END_FIELD_NUMBER = 2;
            private static final long serialVersionUID = 0L;

            /**
             * Parsing creates a new instance through the stream constructor; as in SmartText, only
             * the AbstractParser parseFrom methods run the initialization check.
             */
            public static Parser<AlphabeticSmartText> PARSER = new AbstractParser<AlphabeticSmartText>() {
                @Override
                public AlphabeticSmartText parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return new AlphabeticSmartText(input, extensionRegistry);
                }
            };

            /**
             * Shared empty instance; its static initializer right after it sets both strings to
             * their defaults.
             */
            private static final AlphabeticSmartText defaultInstance = new AlphabeticSmartText(true);

            static {
                defaultInstance.initFields();
            }

            private final UnknownFieldSet unknownFields;
            private int bitField0_;
            /**
             * Each string field holds either a String or a ByteString. The getters convert between
             * the two on demand and cache the result in the same field.
             */
            private Object start_;
            private Object end_;
            private byte memoizedIsInitialized = -1;
            /**
             * -1 means the size is not yet computed; filled on the first getSerializedSize.
             */
            private int memoizedSerializedSize = -1;

            // Use AlphabeticSmartText.newBuilder() to construct.
            private AlphabeticSmartText(GeneratedMessage.Builder<?> builder) {
                super(builder);
                this.unknownFields = builder.getUnknownFields();
            }

            private AlphabeticSmartText(boolean noInit) {
                this.unknownFields = UnknownFieldSet.getDefaultInstance();
            }

            private AlphabeticSmartText(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                // Defaults first, so a field missing from the input reads as the default string
                // instead of null.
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
                            // Tag 10 is field 1 with length-delimited wire type. The raw bytes are
                            // stored without decoding, so invalid UTF-8 is not rejected while
                            // parsing.
                            case 10: {
                                ByteString bs = input.readBytes();
                                bitField0_ |= 0x00000001;
                                start_ = bs;
                                break;
                            }
                            // Tag 18 is field 2, stored as raw bytes the same way; a later
                            // occurrence of either field replaces the earlier one.
                            case 18: {
                                ByteString bs = input.readBytes();
                                bitField0_ |= 0x00000002;
                                end_ = bs;
                                break;
                            }
                            // Unrecognised tags are kept for re-serialisation; an end-group tag
                            // stops the loop.
                            default: {
                                if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The partially filled message is attached so a builder merge can keep the
                    // fields read before the error.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
                } finally {
                    // Runs on success and failure alike, so an unfinished message handed out still
                    // has its unknown fields.
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                }
            }

            public static AlphabeticSmartText getDefaultInstance() {
                return defaultInstance;
            }

            @Override
            public AlphabeticSmartText getDefaultInstanceForType() {
                return defaultInstance;
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return alphabeticSmartTextDescriptor;
            }

            @Override
            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                // Binds reflection accessors on first use, with the property names Start and End
                // from the static block.
                return alphabeticSmartTextFieldAccessorTable.ensureFieldAccessorsInitialized(
                        AlphabeticSmartText.class, AlphabeticSmartText.Builder.class);
            }

            @Override
            public Parser<AlphabeticSmartText> getParserForType() {
                return PARSER;
            }

            @Override
            public final UnknownFieldSet getUnknownFields() {
                return this.unknownFields;
            }

            /**
             * Presence comes from bit 0x01, so an explicitly set empty string still reports true.
             */
            public boolean hasStart() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            /**
             * Decodes stored bytes on first access. The decoded String replaces the bytes only
             * when they are valid UTF-8, so for invalid input the original bytes stay and
             * getStartBytes still returns them unchanged.
             */
            public String getStart() {
                Object ref = start_;
                if (ref instanceof String) {
                    return (String) ref;
                } else {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        start_ = s;
                    }
                    return s;
                }
            }

            /**
             * Encodes a stored String to UTF-8 and caches the ByteString in its place, so repeated
             * serialisation does not encode again.
             */
            public ByteString getStartBytes() {
                Object ref = start_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    start_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public boolean hasEnd() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            /**
             * Same lazy decoding and caching rule as getStart, applied to the end field.
             */
            public String getEnd() {
                Object ref = end_;
                if (ref instanceof String) {
                    return (String) ref;
                } else {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        end_ = s;
                    }
                    return s;
                }
            }

            /**
             * Same encoding and caching as getStartBytes, applied to the end field.
             */
            public ByteString getEndBytes() {
                Object ref = end_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    end_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Defaults for both strings; the has-methods, not these values, tell absent fields
             * from set ones.
             */
            private void initFields() {
                start_ = "";
                end_ = "";
            }

            @Override
            public final boolean isInitialized() {
                // This type has no required fields, so after the first call the cache only ever
                // holds 1.
                byte isInitialized = memoizedIsInitialized;
                if (isInitialized == 1)
                    return true;
                if (isInitialized == 0)
                    return false;

                memoizedIsInitialized = 1;
                return true;
            }

            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                getSerializedSize();
                // Writing goes through the byte getters, which also caches the encoded form of
                // each field for later writes.
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    output.writeBytes(1, getStartBytes());
                }
                if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    output.writeBytes(2, getEndBytes());
                }
                getUnknownFields().writeTo(output);
            }

            @Override
            public int getSerializedSize() {
                int size = memoizedSerializedSize;
                if (size != -1)
                    return size;

                size = 0;
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    // A string field costs tag + length + bytes. For start = "abc" that is 1 + 1 +
                    // 3 = 5 bytes.
                    size += CodedOutputStream
                            .computeBytesSize(1, getStartBytes());
                }
                if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    size += CodedOutputStream
                            .computeBytesSize(2, getEndBytes());
                }
                // The unknown-field bytes are included, matching what writeTo emits.
                size += getUnknownFields().getSerializedSize();
                memoizedSerializedSize = size;
                return size;
            }

            @Override
            protected Object writeReplace() throws ObjectStreamException {
                // Java serialization is delegated to the superclass replacement, which stores the
                // protobuf encoding.
                return super.writeReplace();
            }

            /**
             * Every parseFrom overload delegates to PARSER; the initialization check can never
             * fail for this type.
             */
            public static AlphabeticSmartText parseFrom(ByteString data) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static AlphabeticSmartText parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            public static AlphabeticSmartText parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static AlphabeticSmartText parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            public static AlphabeticSmartText parseFrom(InputStream input) throws IOException {
                return PARSER.parseFrom(input);
            }

            public static AlphabeticSmartText parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return PARSER.parseFrom(input, extensionRegistry);
            }

            /**
             * Reads a varint length prefix followed by that many bytes, and returns null at end of
             * stream.
             */
            public static AlphabeticSmartText parseDelimitedFrom(InputStream input) throws IOException {
                return PARSER.parseDelimitedFrom(input);
            }

            public static AlphabeticSmartText parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return PARSER.parseDelimitedFrom(input, extensionRegistry);
            }

            public static AlphabeticSmartText parseFrom(CodedInputStream input) throws IOException {
                return PARSER.parseFrom(input);
            }

            public static AlphabeticSmartText parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return PARSER.parseFrom(input, extensionRegistry);
            }

            public static Builder newBuilder() {
                return Builder.create();
            }

            @Override
            public Builder newBuilderForType() {
                return newBuilder();
            }

            /**
             * Copies the set strings of the prototype into a fresh builder.
             */
            public static Builder newBuilder(AlphabeticSmartText prototype) {
                return newBuilder().mergeFrom(prototype);
            }

            @Override
            public Builder toBuilder() {
                return newBuilder(this);
            }

            @Override
            protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
                // Creates a builder attached to a parent so that edits are reported upward.
                Builder builder = new Builder(parent);
                return builder;
            }

            /**
             * Mutable counterpart holding each string as a String or ByteString, with the same
             * presence bits as the message.
             */
            public static final class Builder extends GeneratedMessage.Builder<Builder>
                    implements AlphabeticSmartTextOrBuilder {
                private int bitField0_;
                private Object start_ = "";
                private Object end_ = "";

                public static final Descriptors.Descriptor getDescriptor() {
                    return alphabeticSmartTextDescriptor;
                }

                @Override
                protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                    return alphabeticSmartTextFieldAccessorTable.ensureFieldAccessorsInitialized(
                            AlphabeticSmartText.class, AlphabeticSmartText.Builder.class);
                }

                // Construct using AlphabeticSmartText.newBuilder()
                private Builder() {
                    maybeForceBuilderInitialization();
                }

                private Builder(GeneratedMessage.BuilderParent parent) {
                    super(parent);
                    maybeForceBuilderInitialization();
                }

                private void maybeForceBuilderInitialization() {
                    if (GeneratedMessage.alwaysUseFieldBuilders) {
                    }
                }

                private static Builder create() {
                    return new Builder();
                }

                /**
                 * Resets both strings and both presence bits after super.clear has dropped the
                 * unknown fields.
                 */
                @Override
                public Builder clear() {
                    super.clear();
                    start_ = "";
                    bitField0_ = (bitField0_ & ~0x00000001);
                    end_ = "";
                    bitField0_ = (bitField0_ & ~0x00000002);
                    return this;
                }

                @Override
                public Builder clone() {
                    // Snapshots through buildPartial and merges into a fresh builder, copying only
                    // set fields.
                    return create().mergeFrom(buildPartial());
                }

                @Override
                public Descriptors.Descriptor getDescriptorForType() {
                    return getDescriptor();
                }

                @Override
                public AlphabeticSmartText getDefaultInstanceForType() {
                    return AlphabeticSmartText.getDefaultInstance();
                }

                /**
                 * The initialization check always passes for this type, so build behaves like
                 * buildPartial.
                 */
                @Override
                public AlphabeticSmartText build() {
                    AlphabeticSmartText result = buildPartial();
                    if (!result.isInitialized()) {
                        throw newUninitializedMessageException(result);
                    }
                    return result;
                }

                /**
                 * The stored String or ByteString reference is shared with the new message; both
                 * types are immutable, so later builder edits, which replace the reference, do not
                 * reach the message.
                 */
                @Override
                public AlphabeticSmartText buildPartial() {
                    AlphabeticSmartText result = new AlphabeticSmartText(this);
                    int from_bitField0_ = bitField0_;
                    int to_bitField0_ = 0;
                    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                        to_bitField0_ |= 0x00000001;
                    }
                    result.start_ = start_;
                    if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                        to_bitField0_ |= 0x00000002;
                    }
                    result.end_ = end_;
                    result.bitField0_ = to_bitField0_;
                    onBuilt();
                    return result;
                }

                @Override
                public Builder mergeFrom(Message other) {
                    if (other instanceof AlphabeticSmartText) {
                        return mergeFrom((AlphabeticSmartText) other);
                    } else {
                        super.mergeFrom(other);
                        return this;
                    }
                }

                /**
                 * Returns at once for the default instance; otherwise set fields are copied in
                 * their stored form, String or ByteString, without decoding.
                 */
                public Builder mergeFrom(AlphabeticSmartText other) {
                    if (other == AlphabeticSmartText.getDefaultInstance())
                        return this;
                    if (other.hasStart()) {
                        bitField0_ |= 0x00000001;
                        start_ = other.start_;
                        onChanged();
                    }
                    if (other.hasEnd()) {
                        bitField0_ |= 0x00000002;
                        end_ = other.end_;
                        onChanged();
                    }
                    this.mergeUnknownFields(other.getUnknownFields());
                    return this;
                }

                @Override
                public final boolean isInitialized() {
                    return true;
                }

                /**
                 * On a parse error the partial message is merged before the exception propagates,
                 * so fields read before the failure are kept.
                 */
                @Override
                public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                        throws IOException {
                    AlphabeticSmartText parsedMessage = null;
                    try {
                        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (AlphabeticSmartText) e.getUnfinishedMessage();
                        throw e;
                    } finally {
                        if (parsedMessage != null) {
                            mergeFrom(parsedMessage);
                        }
                    }
                    return this;
                }

                public boolean hasStart() {
                    return ((bitField0_ & 0x00000001) == 0x00000001);
                }

                /**
                 * Same lazy decoding as the message getter: the decoded String is cached only when
                 * the bytes are valid UTF-8.
                 */
                public String getStart() {
                    Object ref = start_;
                    if (!(ref instanceof String)) {
                        ByteString bs = (ByteString) ref;
                        String s = bs.toStringUtf8();
                        if (bs.isValidUtf8()) {
                            start_ = s;
                        }
                        return s;
                    } else {
                        return (String) ref;
                    }
                }

                /**
                 * Encodes and caches the UTF-8 form of a stored String.
                 */
                public ByteString getStartBytes() {
                    Object ref = start_;
                    if (ref instanceof String) {
                        ByteString b = ByteString.copyFromUtf8((String) ref);
                        start_ = b;
                        return b;
                    } else {
                        return (ByteString) ref;
                    }
                }

                /**
                 * Rejects null, then stores the String as it is; encoding happens later when bytes
                 * are needed.
                 */
                public Builder setStart(String value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    bitField0_ |= 0x00000001;
                    start_ = value;
                    onChanged();
                    return this;
                }

                /**
                 * Clears the bit and restores the default instance's value, so getStart matches a
                 * fresh builder.
                 */
                public Builder clearStart() {
                    bitField0_ = (bitField0_ & ~0x00000001);
                    start_ = AlphabeticSmartText.getDefaultInstance().getStart();
                    onChanged();
                    return this;
                }

                /**
                 * Stores the bytes as given without validating them; an invalid sequence is only
                 * noticed when getStart decodes it and declines to cache the result.
                 */
                public Builder setStartBytes(ByteString value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    bitField0_ |= 0x00000001;
                    start_ = value;
                    onChanged();
                    return this;
                }

                public boolean hasEnd() {
                    return ((bitField0_ & 0x00000002) == 0x00000002);
                }

                /**
                 * Lazy decoding for end, using the same caching rule as getStart.
                 */
                public String getEnd() {
                    Object ref = end_;
                    if (!(ref instanceof String)) {
                        ByteString bs = (ByteString) ref;
                        String s = bs.toStringUtf8();
                        if (bs.isValidUtf8()) {
                            end_ = s;
                        }
                        return s;
                    } else {
                        return (String) ref;
                    }
                }

                public ByteString getEndBytes() {
                    Object ref = end_;
                    if (ref instanceof String) {
                        ByteString b = ByteString.copyFromUtf8((String) ref);
                        end_ = b;
                        return b;
                    } else {
                        return (ByteString) ref;
                    }
                }

                /**
                 * Rejects null and sets bit 0x02; no check ties end to start.
                 */
                public Builder setEnd(String value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    bitField0_ |= 0x00000002;
                    end_ = value;
                    onChanged();
                    return this;
                }

                /**
                 * Clears bit 0x02 and restores the default instance's value for end.
                 */
                public Builder clearEnd() {
                    bitField0_ = (bitField0_ & ~0x00000002);
                    end_ = AlphabeticSmartText.getDefaultInstance().getEnd();
                    onChanged();
                    return this;
                }

                /**
                 * Stores raw bytes for end without validation, as setStartBytes does for start.
                 */
                public Builder setEndBytes(ByteString value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    bitField0_ |= 0x00000002;
                    end_ = value;
                    onChanged();
                    return this;
                }
            }
        }

        /**
         * Read-only view of a repeated string field, shared by ContentSmartText and its Builder.
         */
        public interface ContentSmartTextOrBuilder extends MessageOrBuilder {
            ProtocolStringList getContentList();

            int getContentCount();

            String getContent(int index);

            ByteString getContentBytes(int index);
        }

        /**
         * Message with a single repeated string field. It has no presence bit; an empty list means
         * no elements are written.
         */
        public static final class ContentSmartText extends GeneratedMessage implements ContentSmartTextOrBuilder {
            public static final int CONTENT_FIELD_NUMBER = 1;
            private static final long serialVersionUID = 0L;

            public static Parser<ContentSmartText> PARSER = new AbstractParser<ContentSmartText>() {
                @Override
                public ContentSmartText parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return new ContentSmartText(input, extensionRegistry);
                }
            };

            private static final ContentSmartText defaultInstance = new ContentSmartText(true);

            static {
                defaultInstance.initFields();
            }

            /**
             * Unrecognised input kept for re-serialisation.
             */
            private final UnknownFieldSet unknownFields;
            /**
             * Lazy list whose elements can be Strings or ByteStrings and are converted on access;
             * after parsing it is an unmodifiable view, or the shared EMPTY list when no element
             * was read.
             */
            private LazyStringList content_;
            private byte memoizedIsInitialized = -1;
            private int memoizedSerializedSize = -1;

            // Use ContentSmartText.newBuilder() to construct.
            private ContentSmartText(GeneratedMessage.Builder<?> builder) {
                super(builder);
                this.unknownFields = builder.getUnknownFields();
            }

            private ContentSmartText(boolean noInit) {
                this.unknownFields = UnknownFieldSet.getDefaultInstance();
            }

            private ContentSmartText(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                initFields();
                // Local flag that records whether this parse has replaced the shared EMPTY list
                // with a fresh list, so the first element allocates it and later elements reuse
                // it.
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
                            // Tag 10 is field 1, length-delimited; each occurrence appends one
                            // element as raw bytes, so input order is kept and duplicates are
                            // retained.
                            case 10: {
                                ByteString bs = input.readBytes();
                                if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                                    content_ = new LazyStringArrayList();
                                    mutable_bitField0_ = 0x00000001;
                                }
                                content_.add(bs);
                                break;
                            }
                            default: {
                                if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Partial results travel with the exception so a builder merge can keep the
                    // elements read so far.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
                } finally {
                    // Wraps the list only when one was created here; otherwise content_ is still
                    // the shared EMPTY list and needs no wrapping.
                    if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                        content_ = content_.getUnmodifiableView();
                    }
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                }
            }

            public static ContentSmartText getDefaultInstance() {
                return defaultInstance;
            }

            @Override
            public ContentSmartText getDefaultInstanceForType() {
                return defaultInstance;
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return contentSmartTextDescriptor;
            }

            @Override
            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                // Binds reflection accessors on first use, under the property name Content.
                return contentSmartTextFieldAccessorTable.ensureFieldAccessorsInitialized(
                        ContentSmartText.class, ContentSmartText.Builder.class);
            }

            @Override
            public Parser<ContentSmartText> getParserForType() {
                return PARSER;
            }

            @Override
            public final UnknownFieldSet getUnknownFields() {
                return this.unknownFields;
            }

            /**
             * Returns the stored list itself, which after parsing or building is an unmodifiable
             * view or the EMPTY list.
             */
            public ProtocolStringList getContentList() {
                return content_;
            }

            /**
             * Zero when nothing was parsed or added.
             */
            public int getContentCount() {
                return content_.size();
            }

            /**
             * Decodes the element at the index on access; an index outside 0..count-1 throws
             * IndexOutOfBoundsException from the list.
             */
            public String getContent(int index) {
                return content_.get(index);
            }

            /**
             * Returns the element's UTF-8 bytes, encoding it if it is stored as a String.
             */
            public ByteString getContentBytes(int index) {
                return content_.getByteString(index);
            }

            /**
             * Starts from the shared empty list; the parser replaces it when the first element
             * arrives.
             */
            private void initFields() {
                content_ = LazyStringArrayList.EMPTY;
            }

            @Override
            public final boolean isInitialized() {
                // The cache only ever holds 1 after the first call, because this type has no
                // required fields.
                byte isInitialized = memoizedIsInitialized;
                if (isInitialized == 1)
                    return true;
                if (isInitialized == 0)
                    return false;

                memoizedIsInitialized = 1;
                return true;
            }

            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                getSerializedSize();
                // Each element is written with its own tag rather than in one packed block, one
                // tag-10 entry per string.
                for (int i = 0; i < content_.size(); i++) {
                    output.writeBytes(1, content_.getByteString(i));
                }
                getUnknownFields().writeTo(output);
            }

            @Override
            public int getSerializedSize() {
                int size = memoizedSerializedSize;
                if (size != -1)
                    return size;

                size = 0;
                {
                    // Sums each element's length prefix plus its bytes. For ["ab", "c"] that is (1
                    // + 2) + (1 + 1) = 5 data bytes.
                    int dataSize = 0;
                    for (int i = 0; i < content_.size(); i++) {
                        dataSize += CodedOutputStream
                                .computeBytesSizeNoTag(content_.getByteString(i));
                    }
                    size += dataSize;
                    // Adds one tag byte per element, since tag 10 fits in a single varint byte;
                    // the example above totals 5 + 2 = 7 bytes.
                    size += 1 * getContentList().size();
                }
                size += getUnknownFields().getSerializedSize();
                // Cached so the enclosing SmartText can reuse it when writing the length prefix of
                // field 4.
                memoizedSerializedSize = size;
                return size;
            }

            @Override
            protected Object writeReplace() throws ObjectStreamException {
                // Delegates Java serialization to the superclass replacement object.
                return super.writeReplace();
            }

            /**
             * All parse overloads delegate to PARSER; no initialization failure is possible for
             * this type.
             */
            public static ContentSmartText parseFrom(ByteString data) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static ContentSmartText parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            public static ContentSmartText parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static ContentSmartText parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            public static ContentSmartText parseFrom(InputStream input) throws IOException {
                return PARSER.parseFrom(input);
            }

            public static ContentSmartText parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return PARSER.parseFrom(input, extensionRegistry);
            }

            /**
             * Reads a length-prefixed message and returns null at end of stream.
             */
            public static ContentSmartText parseDelimitedFrom(InputStream input) throws IOException {
                return PARSER.parseDelimitedFrom(input);
            }

            public static ContentSmartText parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return PARSER.parseDelimitedFrom(input, extensionRegistry);
            }

            public static ContentSmartText parseFrom(CodedInputStream input) throws IOException {
                return PARSER.parseFrom(input);
            }

            public static ContentSmartText parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return PARSER.parseFrom(input, extensionRegistry);
            }

            public static Builder newBuilder() {
                return Builder.create();
            }

            @Override
            public Builder newBuilderForType() {
                return newBuilder();
            }

            /**
             * Copies the prototype's elements; for a non-empty prototype the builder first adopts
             * its list by reference, as mergeFrom shows.
             */
            public static Builder newBuilder(ContentSmartText prototype) {
                return newBuilder().mergeFrom(prototype);
            }

            @Override
            public Builder toBuilder() {
                return newBuilder(this);
            }

            @Override
            protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
                Builder builder = new Builder(parent);
                return builder;
            }

            public static final class Builder extends GeneratedMessage.Builder<Builder>
                    implements ContentSmartTextOrBuilder {
                /**
                 * Bit 0x01 means content_ is a private mutable list owned by this builder. When
                 * clear, the list may be the shared EMPTY list or one borrowed from a message, and
                 * it must be copied before any write.
                 */
                private int bitField0_;
                private LazyStringList content_ = LazyStringArrayList.EMPTY;

                public static final Descriptors.Descriptor getDescriptor() {
                    return contentSmartTextDescriptor;
                }

                @Override
                protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                    return contentSmartTextFieldAccessorTable.ensureFieldAccessorsInitialized(
                            ContentSmartText.class, ContentSmartText.Builder.class);
                }

                // Construct using ContentSmartText.newBuilder()
                private Builder() {
                    maybeForceBuilderInitialization();
                }

                private Builder(GeneratedMessage.BuilderParent parent) {
                    super(parent);
                    maybeForceBuilderInitialization();
                }

                private void maybeForceBuilderInitialization() {
                    if (GeneratedMessage.alwaysUseFieldBuilders) {
                    }
                }

                private static Builder create() {
                    return new Builder();
                }

                /**
                 * Returns to the shared EMPTY list and clears the ownership bit, so the next add
                 * copies first.
                 */
                @Override
                public Builder clear() {
                    super.clear();
                    content_ = LazyStringArrayList.EMPTY;
                    bitField0_ = (bitField0_ & ~0x00000001);
                    return this;
                }

                @Override
                public Builder clone() {
                    // Snapshots the list through buildPartial, which may freeze it, and merges
                    // that into a fresh builder.
                    return create().mergeFrom(buildPartial());
                }

                @Override
                public Descriptors.Descriptor getDescriptorForType() {
                    return getDescriptor();
                }

                @Override
                public ContentSmartText getDefaultInstanceForType() {
                    return ContentSmartText.getDefaultInstance();
                }

                @Override
                public ContentSmartText build() {
                    // Always succeeds on the check, because this type has no required fields.
                    ContentSmartText result = buildPartial();
                    if (!result.isInitialized()) {
                        throw newUninitializedMessageException(result);
                    }
                    return result;
                }

                @Override
                public ContentSmartText buildPartial() {
                    ContentSmartText result = new ContentSmartText(this);
                    // Freezes an owned list into an unmodifiable view and gives up ownership, so
                    // the message and this builder can share it and the builder's next edit copies
                    // first.
                    if (((bitField0_ & 0x00000001) == 0x00000001)) {
                        content_ = content_.getUnmodifiableView();
                        bitField0_ = (bitField0_ & ~0x00000001);
                    }
                    result.content_ = content_;
                    onBuilt();
                    return result;
                }

                @Override
                public Builder mergeFrom(Message other) {
                    if (other instanceof ContentSmartText) {
                        return mergeFrom((ContentSmartText) other);
                    } else {
                        super.mergeFrom(other);
                        return this;
                    }
                }

                /**
                 * Merging the default instance is a no-op.
                 */
                public Builder mergeFrom(ContentSmartText other) {
                    if (other == ContentSmartText.getDefaultInstance())
                        return this;
                    if (!other.content_.isEmpty()) {
                        // When this builder is empty it adopts the other list by reference and
                        // clears ownership, so the shared list is copied before this builder
                        // writes to it.
                        if (content_.isEmpty()) {
                            content_ = other.content_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                        } else {
                            // Otherwise the list is made private and the other elements appended:
                            // ["a"] merged with ["b", "c"] gives ["a", "b", "c"].
                            ensureContentIsMutable();
                            content_.addAll(other.content_);
                        }
                        onChanged();
                    }
                    this.mergeUnknownFields(other.getUnknownFields());
                    return this;
                }

                @Override
                public final boolean isInitialized() {
                    return true;
                }

                @Override
                public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                        throws IOException {
                    // A parse error still merges the elements read before it, then rethrows.
                    ContentSmartText parsedMessage = null;
                    try {
                        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (ContentSmartText) e.getUnfinishedMessage();
                        throw e;
                    } finally {
                        if (parsedMessage != null) {
                            mergeFrom(parsedMessage);
                        }
                    }
                    return this;
                }

                /**
                 * Copy-on-write step: copies the current list into a new LazyStringArrayList the
                 * first time this builder writes, then sets the ownership bit so later writes skip
                 * the copy.
                 */
                private void ensureContentIsMutable() {
                    if (!((bitField0_ & 0x00000001) == 0x00000001)) {
                        content_ = new LazyStringArrayList(content_);
                        bitField0_ |= 0x00000001;
                    }
                }

                public ProtocolStringList getContentList() {
                    // Hands out an unmodifiable view so callers cannot change a list this builder
                    // may share with a built message.
                    return content_.getUnmodifiableView();
                }

                public int getContentCount() {
                    return content_.size();
                }

                public String getContent(int index) {
                    return content_.get(index);
                }

                public ByteString getContentBytes(int index) {
                    return content_.getByteString(index);
                }

                /**
                 * Copies first if needed, then replaces one element; an index outside 0..count-1
                 * throws from the list.
                 */
                public Builder setContent(int index, String value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureContentIsMutable();
                    content_.set(index, value);
                    onChanged();
                    return this;
                }

                /**
                 * Rejects null, copies first if needed, and appends one String.
                 */
                public Builder addContent(String value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureContentIsMutable();
                    content_.add(value);
                    onChanged();
                    return this;
                }

                /**
                 * Makes the list private before delegating the append of every value to the
                 * library helper.
                 */
                public Builder addAllContent(Iterable<String> values) {
                    ensureContentIsMutable();
                    AbstractMessageLite.Builder.addAll(values, content_);
                    onChanged();
                    return this;
                }

                /**
                 * Drops all elements by pointing back at the shared EMPTY list instead of emptying
                 * a list that a built message might share.
                 */
                public Builder clearContent() {
                    content_ = LazyStringArrayList.EMPTY;
                    bitField0_ = (bitField0_ & ~0x00000001);
                    onChanged();
                    return this;
                }

                /**
                 * Appends raw bytes without UTF-8 validation; decoding happens only when the
                 * element is read as a String.
                 */
                public Builder addContentBytes(ByteString value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureContentIsMutable();
                    content_.add(value);
                    onChanged();
                    return this;
                }
            }
        }

        /**
         * Read-only view of the float start/end pair, shared by NumericSmartText and its Builder.
         */
        public interface NumericSmartTextOrBuilder extends MessageOrBuilder {
            boolean hasStart();

            float getStart();

            boolean hasEnd();

            float getEnd();
        }

        /**
         * Message with two optional floats, start and end, with presence bits 0x01 and 0x02; no
         * relation between the two values is enforced.
         */
        public static final class NumericSmartText extends GeneratedMessage implements NumericSmartTextOrBuilder {
            public static final int START_FIELD_NUMBER = 1;
            public static final int END_FIELD_NUMBER = 2;
            private static final long serialVersionUID = 0L;

            /**
             * Parsing creates a new instance through the stream constructor; the initialization
             * check never fails for this type.
             */
            public static Parser<NumericSmartText> PARSER = new AbstractParser<NumericSmartText>() {
                @Override
                public NumericSmartText parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return new NumericSmartText(input, extensionRegistry);
                }
            };

            /**
             * Shared instance with both floats at 0 and no presence bits set.
             */
            private static final NumericSmartText defaultInstance = new NumericSmartText(true);

            static {
                defaultInstance.initFields();
            }

            private final UnknownFieldSet unknownFields;
            private int bitField0_;
            /**
             * Plain float values; because unset fields read 0, only the presence bits tell an
             * absent value from an explicit 0.
             */
            private float start_;
            private float end_;
            private byte memoizedIsInitialized = -1;
            private int memoizedSerializedSize = -1;

            // Use NumericSmartText.newBuilder() to construct.
            private NumericSmartText(GeneratedMessage.Builder<?> builder) {
                super(builder);
                this.unknownFields = builder.getUnknownFields();
            }

            private NumericSmartText(boolean noInit) {
                this.unknownFields = UnknownFieldSet.getDefaultInstance();
            }

            private NumericSmartText(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                // Both floats are zeroed before reading, so fields that are missing stay 0.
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
                            // Tag 13 is field 1 with wire type 5 (32-bit): 1 << 3 | 5 = 13. The
                            // float is read as four little-endian bytes.
                            case 13: {
                                bitField0_ |= 0x00000001;
                                start_ = input.readFloat();
                                break;
                            }
                            // Tag 21 is field 2 with wire type 5: 2 << 3 | 5 = 21; a repeated
                            // occurrence overwrites the earlier value.
                            case 21: {
                                bitField0_ |= 0x00000002;
                                end_ = input.readFloat();
                                break;
                            }
                            // Other tags, including a float sent under another wire type, are kept
                            // as unknown fields.
                            default: {
                                if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The partial message is attached so a builder merge can keep what was read.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
                } finally {
                    // Runs on success and on failure, so the unknown fields are always recorded.
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                }
            }

            public static NumericSmartText getDefaultInstance() {
                return defaultInstance;
            }

            @Override
            public NumericSmartText getDefaultInstanceForType() {
                return defaultInstance;
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return numericSmartTextDescriptor;
            }

            @Override
            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                // Binds reflection accessors on first use, with the property names Start and End.
                return numericSmartTextFieldAccessorTable.ensureFieldAccessorsInitialized(
                        NumericSmartText.class, NumericSmartText.Builder.class);
            }

            @Override
            public Parser<NumericSmartText> getParserForType() {
                return PARSER;
            }

            @Override
            public final UnknownFieldSet getUnknownFields() {
                return this.unknownFields;
            }

            /**
             * True after any explicit set, including a set to 0 or NaN.
             */
            public boolean hasStart() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            /**
             * Returns 0 when unset; call hasStart to tell the two cases apart.
             */
            public float getStart() {
                return start_;
            }

            public boolean hasEnd() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            /**
             * Returns 0 when unset, like getStart.
             */
            public float getEnd() {
                return end_;
            }

            private void initFields() {
                start_ = 0F;
                end_ = 0F;
            }

            @Override
            public final boolean isInitialized() {
                // Only ever caches 1, because this type has no required fields.
                byte isInitialized = memoizedIsInitialized;
                if (isInitialized == 1)
                    return true;
                if (isInitialized == 0)
                    return false;

                memoizedIsInitialized = 1;
                return true;
            }

            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                getSerializedSize();
                // Only set values are written, each as tag plus four bytes.
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    output.writeFloat(1, start_);
                }
                if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    output.writeFloat(2, end_);
                }
                getUnknownFields().writeTo(output);
            }

            @Override
            public int getSerializedSize() {
                int size = memoizedSerializedSize;
                if (size != -1)
                    return size;

                size = 0;
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    // Each float costs a 1-byte tag plus 4 fixed bytes, so one set field adds 5
                    // and both add 10.
                    size += CodedOutputStream.computeFloatSize(1, start_);
                }
                if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    size += CodedOutputStream.computeFloatSize(2, end_);
                }
                // The unknown-field bytes are added so the size matches writeTo.
                size += getUnknownFields().getSerializedSize();
                memoizedSerializedSize = size;
                return size;
            }

            @Override
            protected Object writeReplace() throws ObjectStreamException {
                // Java serialization goes through the superclass replacement object.
                return super.writeReplace();
            }

            /**
             * Every parse overload delegates to PARSER.
             */
            public static NumericSmartText parseFrom(ByteString data) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static NumericSmartText parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            public static NumericSmartText parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static NumericSmartText parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            public static NumericSmartText parseFrom(InputStream input) throws IOException {
                return PARSER.parseFrom(input);
            }

            public static NumericSmartText parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return PARSER.parseFrom(input, extensionRegistry);
            }

            /**
             * Reads a length prefix, then the message; returns null at end of stream.
             */
            public static NumericSmartText parseDelimitedFrom(InputStream input) throws IOException {
                return PARSER.parseDelimitedFrom(input);
            }

            public static NumericSmartText parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return PARSER.parseDelimitedFrom(input, extensionRegistry);
            }

            public static NumericSmartText parseFrom(CodedInputStream input) throws IOException {
                return PARSER.parseFrom(input);
            }

            public static NumericSmartText parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return PARSER.parseFrom(input, extensionRegistry);
            }

            public static Builder newBuilder() {
                return Builder.create();
            }

            @Override
            public Builder newBuilderForType() {
                return newBuilder();
            }

            /**
             * Copies the set floats of the prototype into a fresh builder.
             */
            public static Builder newBuilder(NumericSmartText prototype) {
                return newBuilder().mergeFrom(prototype);
            }

            @Override
            public Builder toBuilder() {
                return newBuilder(this);
            }

            @Override
            protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
                // Creates a builder that reports its edits to a parent builder.
                Builder builder = new Builder(parent);
                return builder;
            }

            /**
             * Mutable counterpart with the same two floats and presence bits.
             */
            public static final class Builder extends GeneratedMessage.Builder<Builder>
                    implements NumericSmartTextOrBuilder {
                private int bitField0_;
                private float start_;
                private float end_;

                public static final Descriptors.Descriptor getDescriptor() {
                    return numericSmartTextDescriptor;
                }

                @Override
                protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                    return numericSmartTextFieldAccessorTable.ensureFieldAccessorsInitialized(
                            NumericSmartText.class, NumericSmartText.Builder.class);
                }

                // Construct using NumericSmartText.newBuilder()
                private Builder() {
                    maybeForceBuilderInitialization();
                }

                private Builder(GeneratedMessage.BuilderParent parent) {
                    super(parent);
                    maybeForceBuilderInitialization();
                }

                private void maybeForceBuilderInitialization() {
                    if (GeneratedMessage.alwaysUseFieldBuilders) {
                    }
                }

                private static Builder create() {
                    return new Builder();
                }

                /**
                 * Zeroes both floats and clears both bits after super.clear has dropped the
                 * unknown fields.
                 */
                @Override
                public Builder clear() {
                    super.clear();
                    start_ = 0F;
                    bitField0_ = (bitField0_ & ~0x00000001);
                    end_ = 0F;
                    bitField0_ = (bitField0_ & ~0x00000002);
                    return this;
                }

                @Override
                public Builder clone() {
                    // Copies the set values into a fresh builder through a partial snapshot.
                    return create().mergeFrom(buildPartial());
                }

                @Override
                public Descriptors.Descriptor getDescriptorForType() {
                    return getDescriptor();
                }

                @Override
                public NumericSmartText getDefaultInstanceForType() {
                    return NumericSmartText.getDefaultInstance();
                }

                /**
                 * Never throws for this type, because isInitialized always returns true.
                 */
                @Override
                public NumericSmartText build() {
                    NumericSmartText result = buildPartial();
                    if (!result.isInitialized()) {
                        throw newUninitializedMessageException(result);
                    }
                    return result;
                }

                /**
                 * Copies both floats unconditionally; the copied bits decide which of them are
                 * written.
                 */
                @Override
                public NumericSmartText buildPartial() {
                    NumericSmartText result = new NumericSmartText(this);
                    int from_bitField0_ = bitField0_;
                    int to_bitField0_ = 0;
                    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                        to_bitField0_ |= 0x00000001;
                    }
                    result.start_ = start_;
                    if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                        to_bitField0_ |= 0x00000002;
                    }
                    result.end_ = end_;
                    result.bitField0_ = to_bitField0_;
                    onBuilt();
                    return result;
                }

                @Override
                public Builder mergeFrom(Message other) {
                    if (other instanceof NumericSmartText) {
                        return mergeFrom((NumericSmartText) other);
                    } else {
                        super.mergeFrom(other);
                        return this;
                    }
                }

                /**
                 * Copies only the values that are set on the other message: with the other's start
                 * set and end unset, this builder's end is kept.
                 */
                public Builder mergeFrom(NumericSmartText other) {
                    if (other == NumericSmartText.getDefaultInstance())
                        return this;
                    if (other.hasStart()) {
                        setStart(other.getStart());
                    }
                    if (other.hasEnd()) {
                        setEnd(other.getEnd());
                    }
                    this.mergeUnknownFields(other.getUnknownFields());
                    return this;
                }

                @Override
                public final boolean isInitialized() {
                    return true;
                }

                @Override
                public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                        throws IOException {
                    // A parse error merges what was read, then rethrows.
                    NumericSmartText parsedMessage = null;
                    try {
                        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (NumericSmartText) e.getUnfinishedMessage();
                        throw e;
                    } finally {
                        if (parsedMessage != null) {
                            mergeFrom(parsedMessage);
                        }
                    }
                    return this;
                }

                public boolean hasStart() {
                    return ((bitField0_ & 0x00000001) == 0x00000001);
                }

                public float getStart() {
                    return start_;
                }

                /**
                 * Accepts any float, including NaN and infinities; no check against end is made.
                 */
                public Builder setStart(float value) {
                    bitField0_ |= 0x00000001;
                    start_ = value;
                    onChanged();
                    return this;
                }

                /**
                 * Clears bit 0x01 and zeroes the value.
                 */
                public Builder clearStart() {
                    bitField0_ = (bitField0_ & ~0x00000001);
                    start_ = 0F;
                    onChanged();
                    return this;
                }

                public boolean hasEnd() {
                    return ((bitField0_ & 0x00000002) == 0x00000002);
                }

                public float getEnd() {
                    return end_;
                }

                /**
                 * Accepts any float with no comparison against start.
                 */
                public Builder setEnd(float value) {
                    bitField0_ |= 0x00000002;
                    end_ = value;
                    onChanged();
                    return this;
                }

                /**
                 * Clears bit 0x02 and zeroes the value.
                 */
                public Builder clearEnd() {
                    bitField0_ = (bitField0_ & ~0x00000002);
                    end_ = 0F;
                    onChanged();
                    return this;
                }
            }
        }

        /**
         * Ordering mode for the owning message. Each constant carries its position in the
         * descriptor (index) and its wire number (value); the two coincide here.
         */
        public enum OrderMethodology implements ProtocolMessageEnum {
            UNKNOWN_METHODOLOGY(0, 0),
            ASCENDING(1, 1),
            DESCENDING(2, 2),
            RANDOM(3, 3),
            ;

            public static final int UNKNOWN_METHODOLOGY_VALUE = 0;
            public static final int ASCENDING_VALUE = 1;
            public static final int DESCENDING_VALUE = 2;
            public static final int RANDOM_VALUE = 3;

            /**
             * Number-to-constant lookup used by the protobuf library; it delegates to valueOf(int)
             * and so also yields null for unknown numbers.
             */
            private static Internal.EnumLiteMap<OrderMethodology>
                    internalValueMap =
                    new Internal.EnumLiteMap<OrderMethodology>() {
                        @Override
                        public OrderMethodology findValueByNumber(int number) {
                            return OrderMethodology.valueOf(number);
                        }
                    };

            /**
             * Constants cached in declaration order so valueOf(EnumValueDescriptor) can look them
             * up by descriptor index.
             */
            private static final OrderMethodology[] VALUES = values();

            private final int index;
            private final int value;

            private OrderMethodology(int index, int value) {
                this.index = index;
                this.value = value;
            }

            /**
             * Returns the wire number, which is what SmartText writes for orderBy.
             */
            @Override
            public final int getNumber() {
                return value;
            }

            /**
             * Returns null for any number without a constant, such as 4 or -1; the SmartText
             * parser relies on that null to route the number into unknown fields.
             */
            public static OrderMethodology valueOf(int value) {
                switch (value) {
                    case 0:
                        return UNKNOWN_METHODOLOGY;
                    case 1:
                        return ASCENDING;
                    case 2:
                        return DESCENDING;
                    case 3:
                        return RANDOM;
                    default:
                        return null;
                }
            }

            public static Internal.EnumLiteMap<OrderMethodology>
            internalGetValueMap() {
                return internalValueMap;
            }

            public final Descriptors.EnumValueDescriptor
            getValueDescriptor() {
                // Looks up by index, not by wire number, into the enum's descriptor values.
                return getDescriptor().getValues().get(index);
            }

            public final Descriptors.EnumDescriptor
            getDescriptorForType() {
                return getDescriptor();
            }

            public static final Descriptors.EnumDescriptor
            getDescriptor() {
                // OrderMethodology is the second enum declared in SmartText (position 1);
                // SmartTextType is at position 0, so reordering the descriptor would swap them.
                return SmartText.getDescriptor().getEnumTypes().get(1);
            }

            public static OrderMethodology valueOf(
                    Descriptors.EnumValueDescriptor desc) {
                // Rejects a value descriptor that belongs to a different enum, so the index below
                // is never applied to the wrong list.
                if (desc.getType() != getDescriptor()) {
                    throw new IllegalArgumentException(
                            "EnumValueDescriptor is not for this type.");
                }
                return VALUES[desc.getIndex()];
            }
        }

        /**
         * Payload kind for the owning message. Here index and wire number differ by one:
         * UNKNOWN_SMART_FIELDTYPE is index 0 with number 1, up to DATETIME, index 4 with number 5.
         */
        public enum SmartTextType implements ProtocolMessageEnum {
            UNKNOWN_SMART_FIELDTYPE(0, 1),
            NUMERIC(1, 2),
            ALPHABETIC(2, 3),
            CONTENT(3, 4),
            DATETIME(4, 5),
            ;

            /**
             * The wire numbers start at 1, so a 0 read from the wire maps to no constant and ends
             * up in the unknown field set.
             */
            public static final int UNKNOWN_SMART_FIELDTYPE_VALUE = 1;
            public static final int NUMERIC_VALUE = 2;
            public static final int ALPHABETIC_VALUE = 3;
            public static final int CONTENT_VALUE = 4;
            public static final int DATETIME_VALUE = 5;

            private static Internal.EnumLiteMap<SmartTextType>
                    internalValueMap =
                    new Internal.EnumLiteMap<SmartTextType>() {
                        @Override
                        public SmartTextType findValueByNumber(int number) {
                            return SmartTextType.valueOf(number);
                        }
                    };

            /**
             * Ordered by index; VALUES[1] is NUMERIC even though NUMERIC's number is 2.
             */
            private static final SmartTextType[] VALUES = values();

            private final int index;
            private final int value;

            private SmartTextType(int index, int value) {
                this.index = index;
                this.value = value;
            }

            /**
             * Returns the wire number, e.g. 3 for ALPHABETIC, never the index.
             */
            @Override
            public final int getNumber() {
                return value;
            }

            /**
             * Maps wire numbers to constants, e.g. valueOf(4) gives CONTENT, and returns null for
             * 0 or any number above 5.
             */
            public static SmartTextType valueOf(int value) {
                switch (value) {
                    case 1:
                        return UNKNOWN_SMART_FIELDTYPE;
                    case 2:
                        return NUMERIC;
                    case 3:
                        return ALPHABETIC;
                    case 4:
                        return CONTENT;
                    case 5:
                        return DATETIME;
                    default:
                        return null;
                }
            }

            public static Internal.EnumLiteMap<SmartTextType>
            internalGetValueMap() {
                return internalValueMap;
            }

            public final Descriptors.EnumValueDescriptor
            getValueDescriptor() {
                // Uses the index, so NUMERIC resolves to getValues().get(1), the second value
                // descriptor.
                return getDescriptor().getValues().get(index);
            }

            public final Descriptors.EnumDescriptor
            getDescriptorForType() {
                return getDescriptor();
            }

            public static final Descriptors.EnumDescriptor
            getDescriptor() {
                // SmartTextType is the first enum declared in SmartText, at position 0.
                return SmartText.getDescriptor().getEnumTypes().get(0);
            }

            public static SmartTextType valueOf(
                    Descriptors.EnumValueDescriptor desc) {
                if (desc.getType() != getDescriptor()) {
                    throw new IllegalArgumentException(
                            "EnumValueDescriptor is not for this type.");
                }
                // Relies on the declaration order of the constants matching the order of values in
                // the enum descriptor.
                return VALUES[desc.getIndex()];
            }
        }
    }

    /**
     * Read-only view implemented both by SmartText and by its Builder, so code that only reads
     * values can accept either one.
     */
    public interface SmartTextOrBuilder extends MessageOrBuilder {
        boolean hasType();

        SmartText.SmartTextType getType();

        boolean hasOrderBy();

        SmartText.OrderMethodology getOrderBy();

        boolean hasNumeric();

        SmartText.NumericSmartText getNumeric();

        SmartText.NumericSmartTextOrBuilder getNumericOrBuilder();

        boolean hasContent();

        SmartText.ContentSmartText getContent();

        SmartText.ContentSmartTextOrBuilder getContentOrBuilder();

        boolean hasAlphabetic();

        SmartText.AlphabeticSmartText getAlphabetic();

        SmartText.AlphabeticSmartTextOrBuilder getAlphabeticOrBuilder();

        boolean hasDatetime();

        DateTimeModifierValueProtos.DateTimeModifierValue getDatetime();

        DateTimeModifierValueProtos.DateTimeModifierValueOrBuilder getDatetimeOrBuilder();
    }

    static {
        String[] descriptorData = {
                "",
                "",
                ""
        };

        // Callback run while the file descriptor is built; it stores the root descriptor in
        // fileDescriptor, and returning null means no extensions need registering.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assign = new
                Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    @Override
                    public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                        fileDescriptor = root;
                        return null;
                    }
                };

        // Builds this file's descriptor from its serialized form, with the date-time file as its
        // only dependency; evaluating that dependency's getDescriptor first initializes its class.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{
                DateTimeModifierValueProtos.getDescriptor(),
        }, assign);

        // SmartText is looked up as the first message type of the file; its descriptor must exist
        // before the nested lookups below.
        smartTextDescriptor = getDescriptor().getMessageTypes().get(0);
        // Property names map to accessor names: "OrderBy" binds getOrderBy, hasOrderBy, setOrderBy
        // and clearOrderBy on the message and its Builder, in field-number order.
        smartTextFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
                smartTextDescriptor,
                new String[]{"Type", "OrderBy", "Numeric", "Content", "Alphabetic", "Datetime",});
        // Nested types are found by position: 0 numeric, 1 content, 2 alphabetic; a different
        // order in the descriptor would bind the wrong descriptor to each class.
        numericSmartTextDescriptor = smartTextDescriptor.getNestedTypes().get(0);
        numericSmartTextFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
                numericSmartTextDescriptor,
                new String[]{"Start", "End",});
        // The content table uses the single property name Content, which binds the repeated-field
        // accessors such as getContentList and addContent.
        contentSmartTextDescriptor = smartTextDescriptor.getNestedTypes().get(1);
        contentSmartTextFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
                contentSmartTextDescriptor,
                new String[]{"Content",});
        // The alphabetic table binds Start and End, including the byte-form getters and setters.
        alphabeticSmartTextDescriptor = smartTextDescriptor.getNestedTypes().get(2);
        alphabeticSmartTextFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
                alphabeticSmartTextDescriptor,
                new String[]{"Start", "End",});

        // Touches the dependency's descriptor once more; the returned value is not used.
        DateTimeModifierValueProtos.getDescriptor();
    }
}
