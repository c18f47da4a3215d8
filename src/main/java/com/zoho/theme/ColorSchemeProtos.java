/*
 * Defines two protocol buffer message types, ColorScheme and its nested ColorStyle, each with an
 * immutable message class, a mutable Builder and a read-only OrBuilder interface that both
 * implement. A static initializer builds the file descriptor and the reflection accessor tables
 * that the messages and builders share. Parsing goes from a PARSER into a private stream
 * constructor that reads tags until the input ends, stores known fields and keeps the rest as
 * unknown fields; building goes from setters into a Builder whose buildPartial hands its values to
 * a new message. ColorScheme needs Id and ColorStyle to be present to count as initialized, while
 * ColorStyle's twelve repeated int32 lists are read in packed or unpacked form but always written
 * unpacked. Messages cache their serialized size and initialization result, so their fields must
 * not change after construction.
 */
package com.zoho.theme;

import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.ObjectStreamException;

/**
 * Holds the descriptors and reflection tables for both message types; it has no instances, and all
 * of its state is static and set once by the static initializer below.
 */
public final class ColorSchemeProtos {
    /**
     * Assigned inside the assigner callback rather than in a plain assignment, which is why it
     * cannot be final; the initializer reads it, through getDescriptor, right after the descriptor
     * is built.
     */
    private static com.google.protobuf.Descriptors.FileDescriptor fileDescriptor;
    /**
     * Descriptor of the top-level message; ColorScheme.getDescriptor and
     * ColorScheme.Builder.getDescriptor both return it.
     */
    private static final com.google.protobuf.Descriptors.Descriptor colorSchemeDescriptor;
    /**
     * Maps the five ColorScheme fields to reflection accessors; the table is bound to concrete
     * classes lazily by ensureFieldAccessorsInitialized on first use.
     */
    private static com.google.protobuf.GeneratedMessage.FieldAccessorTable colorSchemeFieldAccessorTable;
    /**
     * Taken from the nested types of colorSchemeDescriptor, so it can only be set after that
     * descriptor exists, as the order in the static block ensures.
     */
    private static final com.google.protobuf.Descriptors.Descriptor colorStyleDescriptor;
    /**
     * Same role as the ColorScheme table, covering the twelve repeated ColorStyle fields.
     */
    private static com.google.protobuf.GeneratedMessage.FieldAccessorTable colorStyleFieldAccessorTable;

    static {
        // Serialized form of the file descriptor, split over string literals;
        // internalBuildGeneratedFileFrom joins and parses them, so their content must not be
        // edited by hand.
        String[] descriptorData = {
                "",
                ""
        };
        // The library builds the descriptor from the strings and then calls this back with the
        // result. The callback only records the root; returning null means no extension registry
        // has to be filled in.
        com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    @Override
                    public com.google.protobuf.ExtensionRegistry assignDescriptors(
                            com.google.protobuf.Descriptors.FileDescriptor root) {
                        fileDescriptor = root;
                        return null;
                    }
                };
        // No dependency descriptors are passed, so the file is built on its own. Once this call
        // returns, fileDescriptor is set and getDescriptor can be used by the lines below.
        com.google.protobuf.Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new com.google.protobuf.Descriptors.FileDescriptor[] {
                        }, assigner);
        // Index 0 picks the first message type declared in the file, and everything below treats
        // it as ColorScheme; changing the order of message types in the descriptor would break
        // this lookup.
        colorSchemeDescriptor =
                getDescriptor().getMessageTypes().get(0);
        // The names are camel-case field names used to find the hasX, getX and setX methods by
        // reflection. They pair with the descriptor's fields by position, so Id, Name, ColorStyle,
        // Modified and ThemeId line up with field numbers 1, 2, 3, 4 and 99.
        colorSchemeFieldAccessorTable = new
                com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                colorSchemeDescriptor,
                new String[] { "Id", "Name", "ColorStyle", "Modified", "ThemeId", });
        // First nested type inside ColorScheme, which the rest of the file treats as ColorStyle.
        colorStyleDescriptor =
                colorSchemeDescriptor.getNestedTypes().get(0);
        // Twelve names for the repeated fields numbered 1 through 12, in the order the ColorStyle
        // descriptor lists them; reflection looks up the List, Count, add and clear accessors from
        // these names.
        colorStyleFieldAccessorTable = new
                com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                colorStyleDescriptor,
                new String[] { "Dark1", "Light1", "Dark2", "Light2", "Accent1", "Accent2", "Accent3", "Accent4", "Accent5", "Accent6", "Hlink", "Followhlink", });
    }

    /**
     * Returns the descriptor recorded by the static initializer; class initialization guarantees
     * that block has run before any caller can reach this method.
     */
    public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

    /**
     * Immutable message: fields are set once, by the parsing constructor or by
     * Builder.buildPartial, and afterwards only read, except for the lazy String and ByteString
     * caching in the getters.
     */
    public static final class ColorScheme extends
            com.google.protobuf.GeneratedMessage implements
            ColorSchemeOrBuilder {
        /**
         * Field numbers as used on the wire. A tag is (number << 3) | wire type, so ColorStyle,
         * field 3 with the length-delimited type 2, shows up as tag 26 in the parsing constructor.
         */
        public static final int COLORSTYLE_FIELD_NUMBER = 3;
        public static final int ID_FIELD_NUMBER = 1;
        public static final int MODIFIED_FIELD_NUMBER = 4;
        public static final int NAME_FIELD_NUMBER = 2;
        /**
         * Field 99 needs a two-byte tag: (99 << 3) | 2 is 794, above 127, which is the case label
         * the parser matches.
         */
        public static final int THEMEID_FIELD_NUMBER = 99;
        private static final long serialVersionUID = 0L;
        /**
         * Every parseFrom and parseDelimitedFrom overload goes through this parser, which hands
         * the stream to the private parsing constructor. The AbstractParser parse methods check
         * isInitialized after parsePartialFrom returns, so a missing Id or ColorStyle is reported
         * there and not here.
         */
        public static com.google.protobuf.Parser<ColorScheme> PARSER =
                new com.google.protobuf.AbstractParser<ColorScheme>() {
                    @Override
                    public ColorScheme parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
                        return new ColorScheme(input, extensionRegistry);
                    }
                };
        /**
         * Shared default instance, created without parsing or a builder; its fields are filled by
         * the static block below, and getDefaultInstance returns it.
         */
        private static final ColorScheme defaultInstance = new ColorScheme(true);

        static {
            // Must run after construction, because the noInit constructor leaves every field null.
            // initFields also reads the ColorStyle default instance, so ColorStyle's class is
            // initialized here.
            defaultInstance.initFields();
        }

        /**
         * Cache for isInitialized: -1 means not yet computed, 0 means false and 1 means true.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Cache for getSerializedSize, -1 until the first call. It stays valid only because the
         * fields never change after construction.
         */
        private int memoizedSerializedSize = -1;
        /**
         * Fields whose tags this message does not declare, kept so that writeTo and
         * getSerializedSize pass them through unchanged.
         */
        private final com.google.protobuf.UnknownFieldSet unknownFields;
        /**
         * Presence bits: 0x1 Id, 0x2 Name, 0x4 ColorStyle, 0x8 Modified, 0x10 ThemeId. The has
         * methods, writeTo and getSerializedSize test them, so a field with its bit clear is
         * neither reported nor written.
         */
        private int bitField0_;
        /**
         * String fields are held as Object: either a decoded String or the raw ByteString read
         * from the wire, converted lazily by the getters.
         */
        private Object themeId_;
        private boolean modified_;
        /**
         * Never null once initFields has run; when the field is absent it holds the ColorStyle
         * default instance.
         */
        private ColorStyle colorStyle_;
        private Object name_;
        private Object id_;

        // Use ColorScheme.newBuilder() to construct.
        private ColorScheme(GeneratedMessage.Builder<?> builder) {
            // The superclass takes its builder-related state here; field values and presence bits
            // are assigned afterwards by Builder.buildPartial.
            super(builder);
            // The builder's unknown fields become this message's unknown fields.
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Used only for the default instance. Unknown fields are set to the empty default set, and
         * every other field stays null until initFields runs.
         */
        private ColorScheme(boolean noInit) {this.unknownFields = UnknownFieldSet.getDefaultInstance();}

        /**
         * Gives every field its default before any parsing, so fields missing from the input still
         * read as non-null defaults instead of null.
         */
        private void initFields() {
            id_ = "";
            name_ = "";
            colorStyle_ = ColorStyle.getDefaultInstance();
            modified_ = false;
            themeId_ = "";
        }

        /**
         * Returns the shared instance, which reflection and the library use as a prototype for
         * this type.
         */
        @Override
        public ColorScheme getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        public com.google.protobuf.Parser<ColorScheme> getParserForType() {
            return PARSER;
        }

        @Override
        public Builder newBuilderForType() { return newBuilder(); }

        /**
         * Creates a builder attached to a parent, so that its edits notify the parent through
         * onChanged when this message is edited inside another builder.
         */
        @Override
        protected Builder newBuilderForType(
                com.google.protobuf.GeneratedMessage.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Defers to the superclass, which gives Java serialization a replacement object to write
         * instead of this instance.
         */
        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * The new builder starts with this message's present fields, through newBuilder(this) and
         * mergeFrom.
         */
        @Override
        public Builder toBuilder() { return newBuilder(this); }

        public static ColorScheme getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Parsing constructor used by PARSER. It reads tags until the end of the input or an
         * end-group tag; a scalar field seen twice keeps its last value, while a second ColorStyle
         * is merged into the first.
         */
        private ColorScheme(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            // Defaults first, so any field the input leaves out still reads as its default value.
            initFields();
            // Collects fields with tags not handled below; turned into unknownFields in the
            // finally block.
            com.google.protobuf.UnknownFieldSet.Builder unknownFields =
                    com.google.protobuf.UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 at the end of the input, which the case 0 branch uses to
                    // stop the loop.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Unknown tags are kept in the unknown-field set. parseUnknownField
                        // returns false only for an end-group tag, which ends this message as
                        // well.
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 10 is (1 << 3) | 2, the length-delimited Id. The raw bytes are
                        // stored, and UTF-8 decoding waits until getId is called.
                        case 10: {
                            bitField0_ |= 0x00000001;
                            id_ = input.readBytes();
                            break;
                        }
                        // Tag 18 is (2 << 3) | 2, the Name field, stored as raw bytes in the same
                        // way as Id.
                        case 18: {
                            bitField0_ |= 0x00000002;
                            name_ = input.readBytes();
                            break;
                        }
                        // Tag 26 is (3 << 3) | 2, a ColorStyle. A second occurrence is merged into
                        // the first, so its lists concatenate: Dark1 [1] followed by Dark1 [2]
                        // ends as [1, 2].
                        case 26: {
                            ColorStyle.Builder subBuilder = null;
                            // The presence bit shows whether an earlier ColorStyle was read; only
                            // then is there anything to merge into.
                            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                                subBuilder = colorStyle_.toBuilder();
                            }
                            // Reads the length prefix and then the nested message through
                            // ColorStyle's parser, passing the same extension registry on.
                            colorStyle_ = input.readMessage(ColorStyle.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(colorStyle_);
                                colorStyle_ = subBuilder.buildPartial();
                            }
                            // Set after the nested read, so a failure inside readMessage leaves
                            // the bit as it was before this tag.
                            bitField0_ |= 0x00000004;
                            break;
                        }
                        // Tag 32 is (4 << 3) | 0, Modified encoded as a varint bool.
                        case 32: {
                            bitField0_ |= 0x00000008;
                            modified_ = input.readBool();
                            break;
                        }
                        // Tag 794 is (99 << 3) | 2, ThemeId, stored as raw bytes like the other
                        // strings.
                        case 794: {
                            bitField0_ |= 0x00000010;
                            themeId_ = input.readBytes();
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // The partly filled message travels with the exception, so a caller such as
                // Builder.mergeFrom can still keep the fields read so far.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                // Other I/O failures are rewrapped as InvalidProtocolBufferException so callers
                // handle a single exception type; it carries the partial message too.
                throw new com.google.protobuf.InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure alike, so the partial message attached to an
                // exception also has its unknown fields.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
            return colorSchemeDescriptor;
        }

        @Override
        protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
            // Binds the shared table to the message and builder classes on the first call; later
            // calls return the already bound table.
            return colorSchemeFieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            ColorScheme.class, Builder.class);
        }

        @Override
        public boolean hasId() {
            // The bit is set only when Id was parsed or copied from a builder that had it set; the
            // value itself may still be the default.
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        @Override
        public String getId() {
            // Either a String cached by an earlier call or the ByteString left by parsing or by
            // setIdBytes.
            Object ref = id_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                // The decoded String replaces the bytes only if they are valid UTF-8. Invalid
                // bytes are kept as they were, so writeTo sends them back unchanged, and each call
                // decodes them again.
                if (bs.isValidUtf8()) {
                    id_ = s;
                }
                return s;
            }
        }

        @Override
        public com.google.protobuf.ByteString getIdBytes() {
            // Reverse of getId: a String is encoded to UTF-8 once and the ByteString is cached, so
            // repeated writeTo and getSerializedSize calls do not encode again.
            Object ref = id_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                id_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        @Override
        public boolean hasName() {
            // Presence of Name, bit 0x2; Name is not required, so isInitialized ignores it.
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        @Override
        public String getName() {
            // Same lazy decoding and conditional caching as getId, applied to Name.
            Object ref = name_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    name_ = s;
                }
                return s;
            }
        }

        @Override
        public com.google.protobuf.ByteString getNameBytes() {
            // Same one-time UTF-8 encoding and caching as getIdBytes.
            Object ref = name_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                name_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        @Override
        public boolean hasColorStyle() {
            // Presence of ColorStyle, bit 0x4, one of the two fields isInitialized requires.
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        @Override
        public ColorStyle getColorStyle() {
            // Never null: the ColorStyle default instance stands in when the field is absent, so
            // hasColorStyle is the only way to tell absence apart.
            return colorStyle_;
        }

        @Override
        public ColorStyleOrBuilder getColorStyleOrBuilder() {
            // The message is its own read-only view, so the same object is returned as from
            // getColorStyle.
            return colorStyle_;
        }

        @Override
        public boolean hasModified() {
            // Presence of Modified, bit 0x8.
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        @Override
        public boolean getModified() {
            // False when absent; hasModified tells an explicit false from no value at all.
            return modified_;
        }

        @Override
        public boolean hasThemeId() {
            // Presence of ThemeId, bit 0x10.
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        @Override
        public String getThemeId() {
            // Same lazy decoding and conditional caching as getId, applied to ThemeId.
            Object ref = themeId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    themeId_ = s;
                }
                return s;
            }
        }

        @Override
        public com.google.protobuf.ByteString getThemeIdBytes() {
            // Same one-time encoding and caching as getIdBytes, applied to ThemeId.
            Object ref = themeId_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                themeId_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * Id and ColorStyle must both be present. build and the parse methods reject a message
         * that lacks either, and the outcome is cached in memoizedIsInitialized. ColorStyle has no
         * required fields, so its contents are not checked further.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            if (!hasId()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasColorStyle()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws IOException {
            // Computes and caches the sizes first; writeMessage for ColorStyle writes the nested
            // message's serialized size as its length prefix before the nested bytes.
            getSerializedSize();
            // Fields are written in field-number order and only when their presence bit is set;
            // the unknown fields follow last.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, getIdBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getNameBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeMessage(3, colorStyle_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeBool(4, modified_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeBytes(99, getThemeIdBytes());
            }
            // Unknown fields kept from parsing or from a builder are written back as they were
            // received.
            getUnknownFields().writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // Returns the cached size when available; it is valid because the fields cannot
            // change.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            // Each present field adds its tag, any length prefix and its payload. For example, Id
            // "ab" costs 1 tag byte, 1 length byte and 2 data bytes, 4 in all, while the same
            // value in ThemeId costs 5 because tag 794 takes two varint bytes.
            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(1, getIdBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(2, getNameBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                // For a ColorStyle holding only Dark1 [5], the nested size is 2, so this adds 1
                // tag byte, 1 length byte and those 2 bytes, 4 in total.
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(3, colorStyle_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                // A present bool always takes 2 bytes: one for tag 32 and one for the value.
                size += com.google.protobuf.CodedOutputStream
                        .computeBoolSize(4, modified_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(99, getThemeIdBytes());
            }
            // Unknown fields count toward the size just as writeTo writes them.
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * All parse overloads delegate to PARSER and then check the required fields, so input
         * without Id or without ColorStyle fails with InvalidProtocolBufferException.
         */
        public static ColorScheme parseFrom(com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ColorScheme parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ColorScheme parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ColorScheme parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Reads the stream to its end, so the message must be the only thing left in the stream.
         */
        public static ColorScheme parseFrom(java.io.InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ColorScheme parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix and then exactly that many bytes, so several messages can
         * follow each other in one stream; returns null if the stream is already at its end.
         */
        public static ColorScheme parseDelimitedFrom(java.io.InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static ColorScheme parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        /**
         * The CodedInputStream overloads leave the stream's limits and position to the caller, who
         * can go on reading after the message.
         */
        public static ColorScheme parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ColorScheme parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * New builder with every field absent.
         */
        public static Builder newBuilder() { return Builder.create(); }

        /**
         * New builder holding prototype's present fields, copied through mergeFrom.
         */
        public static Builder newBuilder(ColorScheme prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        /**
         * Nested message made of twelve repeated int32 lists. It has no required fields, so every
         * instance, even an empty one, counts as initialized.
         */
        public static final class ColorStyle extends
                com.google.protobuf.GeneratedMessage implements
                ColorStyleOrBuilder {
            /**
             * Field numbers 1 through 12 all fit a one-byte tag, which getSerializedSize relies on
             * when it adds one byte per list element.
             */
            public static final int ACCENT1_FIELD_NUMBER = 5;
            public static final int ACCENT2_FIELD_NUMBER = 6;
            public static final int ACCENT3_FIELD_NUMBER = 7;
            public static final int ACCENT4_FIELD_NUMBER = 8;
            public static final int ACCENT5_FIELD_NUMBER = 9;
            public static final int ACCENT6_FIELD_NUMBER = 10;
            public static final int DARK1_FIELD_NUMBER = 1;
            public static final int DARK2_FIELD_NUMBER = 3;
            public static final int FOLLOWHLINK_FIELD_NUMBER = 12;
            public static final int HLINK_FIELD_NUMBER = 11;
            public static final int LIGHT1_FIELD_NUMBER = 2;
            public static final int LIGHT2_FIELD_NUMBER = 4;
            private static final long serialVersionUID = 0L;
            /**
             * Parser for ColorStyle, used by its own parse methods and by ColorScheme's parsing
             * constructor for tag 26.
             */
            public static com.google.protobuf.Parser<ColorStyle> PARSER =
                    new com.google.protobuf.AbstractParser<ColorStyle>() {
                        @Override
                        public ColorStyle parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
                            return new ColorStyle(input, extensionRegistry);
                        }
                    };
            /**
             * Default instance; all twelve lists are empty once the static block below has run
             * initFields.
             */
            private static final ColorStyle defaultInstance =
                    new ColorStyle(true);

            static {
                // Needed because the noInit constructor leaves every list null.
                defaultInstance.initFields();
            }

            /**
             * Cache for isInitialized: -1 unknown, 1 true; this type never records 0.
             */
            private byte memoizedIsInitialized = -1;
            /**
             * Cache for getSerializedSize, -1 until the first call.
             */
            private int memoizedSerializedSize = -1;
            /**
             * Fields with undeclared tags, kept so they are written back out.
             */
            private final com.google.protobuf.UnknownFieldSet unknownFields;
            /**
             * <code>repeated int32 Dark1 = 1;</code>
             */
            private java.util.List<java.lang.Integer> dark1_;
            /**
             * <code>repeated int32 Light1 = 2;</code>
             */
            private java.util.List<java.lang.Integer> light1_;
            /**
             * <code>repeated int32 Dark2 = 3;</code>
             */
            private java.util.List<java.lang.Integer> dark2_;
            /**
             * <code>repeated int32 Light2 = 4;</code>
             */
            private java.util.List<java.lang.Integer> light2_;
            /**
             * <code>repeated int32 Accent1 = 5;</code>
             */
            private java.util.List<java.lang.Integer> accent1_;
            /**
             * <code>repeated int32 Accent2 = 6;</code>
             */
            private java.util.List<java.lang.Integer> accent2_;
            /**
             * <code>repeated int32 Accent3 = 7;</code>
             */
            private java.util.List<java.lang.Integer> accent3_;
            /**
             * <code>repeated int32 Accent4 = 8;</code>
             */
            private java.util.List<java.lang.Integer> accent4_;
            /**
             * <code>repeated int32 Accent5 = 9;</code>
             */
            private java.util.List<java.lang.Integer> accent5_;
            /**
             * <code>repeated int32 Accent6 = 10;</code>
             */
            private java.util.List<java.lang.Integer> accent6_;
            /**
             * <code>repeated int32 Hlink = 11;</code>
             */
            private java.util.List<java.lang.Integer> hlink_;
            /**
             * <code>repeated int32 Followhlink = 12;</code>
             */
            private java.util.List<java.lang.Integer> followhlink_;

            // Use ColorStyle.newBuilder() to construct.
            private ColorStyle(GeneratedMessage.Builder<?> builder) {
                // Builder-based construction; the lists are assigned afterwards by
                // Builder.buildPartial.
                super(builder);
                // The builder's unknown fields become this message's.
                this.unknownFields = builder.getUnknownFields();
            }

            /**
             * Used only for the default instance; every list stays null until initFields runs.
             */
            private ColorStyle(boolean noInit) {this.unknownFields = UnknownFieldSet.getDefaultInstance();}

            /**
             * Each list starts as the shared immutable empty list. The parser swaps in its own
             * ArrayList only for fields that actually appear, so absent fields allocate nothing.
             */
            private void initFields() {
                dark1_ = java.util.Collections.emptyList();
                light1_ = java.util.Collections.emptyList();
                dark2_ = java.util.Collections.emptyList();
                light2_ = java.util.Collections.emptyList();
                accent1_ = java.util.Collections.emptyList();
                accent2_ = java.util.Collections.emptyList();
                accent3_ = java.util.Collections.emptyList();
                accent4_ = java.util.Collections.emptyList();
                accent5_ = java.util.Collections.emptyList();
                accent6_ = java.util.Collections.emptyList();
                hlink_ = java.util.Collections.emptyList();
                followhlink_ = java.util.Collections.emptyList();
            }

            @Override
            public ColorStyle getDefaultInstanceForType() {
                return defaultInstance;
            }

            @Override
            public final UnknownFieldSet getUnknownFields() {
                return this.unknownFields;
            }

            @Override
            public com.google.protobuf.Parser<ColorStyle> getParserForType() {
                return PARSER;
            }

            @Override
            public Builder newBuilderForType() { return newBuilder(); }

            /**
             * Builder attached to a parent, so its edits notify that parent through onChanged.
             */
            @Override
            protected Builder newBuilderForType(
                    com.google.protobuf.GeneratedMessage.BuilderParent parent) {
                Builder builder = new Builder(parent);
                return builder;
            }

            /**
             * Java serialization writes the replacement object from the superclass instead of this
             * instance.
             */
            @Override
            protected Object writeReplace() throws ObjectStreamException {
                return super.writeReplace();
            }

            /**
             * The new builder starts with this message's lists, taken over by mergeFrom without
             * copying until an edit.
             */
            @Override
            public Builder toBuilder() { return newBuilder(this); }

            public static ColorStyle getDefaultInstance() {
                return defaultInstance;
            }

            /**
             * Parsing constructor used by PARSER. Each field may arrive as single unpacked values,
             * as packed runs, or as a mix; all of them append to the same list in the order read.
             */
            private ColorStyle(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                initFields();
                // Tracks which lists this constructor has replaced with its own ArrayList, bit 0x1
                // for Dark1 up to 0x800 for Followhlink; it says nothing about field presence on
                // the wire.
                int mutable_bitField0_ = 0;
                com.google.protobuf.UnknownFieldSet.Builder unknownFields =
                        com.google.protobuf.UnknownFieldSet.newBuilder();
                try {
                    boolean done = false;
                    while (!done) {
                        // readTag returns 0 at the end of the input, which stops the loop.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown tags are stored; a false result, caused by an end-group
                                // tag, ends this message.
                                if (!parseUnknownField(input, unknownFields,
                                        extensionRegistry, tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // Tag 8 is (1 << 3) | 0, one unpacked Dark1 value. The first one swaps
                            // the shared empty list for a new ArrayList, because the empty list
                            // cannot be added to.
                            case 8: {
                                if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                                    dark1_ = new java.util.ArrayList<java.lang.Integer>();
                                    mutable_bitField0_ |= 0x00000001;
                                }
                                dark1_.add(input.readInt32());
                                break;
                            }
                            // Tag 10 is (1 << 3) | 2, a packed run of Dark1 values behind one
                            // length prefix; for example a length of 2 followed by bytes 05 07
                            // adds 5 and 7.
                            case 10: {
                                int length = input.readRawVarint32();
                                // pushLimit makes the stream report its end at the run's last
                                // byte, so the inner loop stops there; popLimit below restores the
                                // outer limit.
                                int limit = input.pushLimit(length);
                                // A run of length zero creates no list and leaves the shared empty
                                // list in place.
                                if (!((mutable_bitField0_ & 0x00000001) == 0x00000001) && input.getBytesUntilLimit() > 0) {
                                    dark1_ = new java.util.ArrayList<java.lang.Integer>();
                                    mutable_bitField0_ |= 0x00000001;
                                }
                                while (input.getBytesUntilLimit() > 0) {
                                    dark1_.add(input.readInt32());
                                }
                                input.popLimit(limit);
                                break;
                            }
                            // Tag 16 is (2 << 3) | 0, one unpacked Light1 value, handled like tag
                            // 8.
                            case 16: {
                                if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                                    light1_ = new java.util.ArrayList<java.lang.Integer>();
                                    mutable_bitField0_ |= 0x00000002;
                                }
                                light1_.add(input.readInt32());
                                break;
                            }
                            // Tag 18 is (2 << 3) | 2, a packed Light1 run read within its own
                            // limit.
                            case 18: {
                                int length = input.readRawVarint32();
                                int limit = input.pushLimit(length);
                                if (!((mutable_bitField0_ & 0x00000002) == 0x00000002) && input.getBytesUntilLimit() > 0) {
                                    light1_ = new java.util.ArrayList<java.lang.Integer>();
                                    mutable_bitField0_ |= 0x00000002;
                                }
                                while (input.getBytesUntilLimit() > 0) {
                                    light1_.add(input.readInt32());
                                }
                                input.popLimit(limit);
                                break;
                            }
                            // Tag 24 is (3 << 3) | 0, one unpacked Dark2 value.
                            case 24: {
                                if (!((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                                    dark2_ = new java.util.ArrayList<java.lang.Integer>();
                                    mutable_bitField0_ |= 0x00000004;
                                }
                                dark2_.add(input.readInt32());
                                break;
                            }
                            // Tag 26 is (3 << 3) | 2, a packed Dark2 run.
                            case 26: {
                                int length = input.readRawVarint32();
                                int limit = input.pushLimit(length);
                                if (!((mutable_bitField0_ & 0x00000004) == 0x00000004) && input.getBytesUntilLimit() > 0) {
                                    dark2_ = new java.util.ArrayList<java.lang.Integer>();
                                    mutable_bitField0_ |= 0x00000004;
                                }
                                while (input.getBytesUntilLimit() > 0) {
                                    dark2_.add(input.readInt32());
                                }
                                input.popLimit(limit);
                                break;
                            }
                            // Tag 32 is (4 << 3) | 0, one unpacked Light2 value.
                            case 32: {
                                if (!((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
                                    light2_ = new java.util.ArrayList<java.lang.Integer>();
                                    mutable_bitField0_ |= 0x00000008;
                                }
                                light2_.add(input.readInt32());
                                break;
                            }
                            // Tag 34 is (4 << 3) | 2, a packed Light2 run.
                            case 34: {
                                int length = input.readRawVarint32();
                                int limit = input.pushLimit(length);
                                if (!((mutable_bitField0_ & 0x00000008) == 0x00000008) && input.getBytesUntilLimit() > 0) {
                                    light2_ = new java.util.ArrayList<java.lang.Integer>();
                                    mutable_bitField0_ |= 0x00000008;
                                }
                                while (input.getBytesUntilLimit() > 0) {
                                    light2_.add(input.readInt32());
                                }
                                input.popLimit(limit);
                                break;
                            }
                            // Tag 40 is (5 << 3) | 0, one unpacked Accent1 value.
                            case 40: {
                                if (!((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
                                    accent1_ = new java.util.ArrayList<java.lang.Integer>();
                                    mutable_bitField0_ |= 0x00000010;
                                }
                                accent1_.add(input.readInt32());
                                break;
                            }
                            // Tag 42 is (5 << 3) | 2, a packed Accent1 run.
                            case 42: {
                                int length = input.readRawVarint32();
                                int limit = input.pushLimit(length);
                                if (!((mutable_bitField0_ & 0x00000010) == 0x00000010) && input.getBytesUntilLimit() > 0) {
                                    accent1_ = new java.util.ArrayList<java.lang.Integer>();
                                    mutable_bitField0_ |= 0x00000010;
                                }
                                while (input.getBytesUntilLimit() > 0) {
                                    accent1_.add(input.readInt32());
                                }
                                input.popLimit(limit);
                                break;
                            }
                            // Tag 48 is (6 << 3) | 0, one unpacked Accent2 value.
                            case 48: {
                                if (!((mutable_bitField0_ & 0x00000020) == 0x00000020)) {
                                    accent2_ = new java.util.ArrayList<java.lang.Integer>();
                                    mutable_bitField0_ |= 0x00000020;
                                }
                                accent2_.add(input.readInt32());
                                break;
                            }
                            // Tag 50 is (6 << 3) | 2, a packed Accent2 run.
                            case 50: {
                                int length = input.readRawVarint32();
                                int limit = input.pushLimit(length);
                                if (!((mutable_bitField0_ & 0x00000020) == 0x00000020) && input.getBytesUntilLimit() > 0) {
                                    accent2_ = new java.util.ArrayList<java.lang.Integer>();
                                    mutable_bitField0_ |= 0x00000020;
                                }
                                while (input.getBytesUntilLimit() > 0) {
                                    accent2_.add(input.readInt32());
                                }
                                input.popLimit(limit);
                                break;
                            }
                            // Tag 56 is (7 << 3) | 0, one unpacked Accent3 value.
                            case 56: {
                                if (!((mutable_bitField0_ & 0x00000040) == 0x00000040)) {
                                    accent3_ = new java.util.ArrayList<java.lang.Integer>();
                                    mutable_bitField0_ |= 0x00000040;
                                }
                                accent3_.add(input.readInt32());
                                break;
                            }
                            // Tag 58 is (7 << 3) | 2, a packed Accent3 run.
                            case 58: {
                                int length = input.readRawVarint32();
                                int limit = input.pushLimit(length);
                                if (!((mutable_bitField0_ & 0x00000040) == 0x00000040) && input.getBytesUntilLimit() > 0) {
                                    accent3_ = new java.util.ArrayList<java.lang.Integer>();
                                    mutable_bitField0_ |= 0x00000040;
                                }
                                while (input.getBytesUntilLimit() > 0) {
                                    accent3_.add(input.readInt32());
                                }
                                input.popLimit(limit);
                                break;
                            }
                            // Tag 64 is (8 << 3) | 0, one unpacked Accent4 value.
                            case 64: {
                                if (!((mutable_bitField0_ & 0x00000080) == 0x00000080)) {
                                    accent4_ = new java.util.ArrayList<java.lang.Integer>();
                                    mutable_bitField0_ |= 0x00000080;
                                }
                                accent4_.add(input.readInt32());
                                break;
                            }
                            // Tag 66 is (8 << 3) | 2, a packed Accent4 run.
                            case 66: {
                                int length = input.readRawVarint32();
                                int limit = input.pushLimit(length);
                                if (!((mutable_bitField0_ & 0x00000080) == 0x00000080) && input.getBytesUntilLimit() > 0) {
                                    accent4_ = new java.util.ArrayList<java.lang.Integer>();
                                    mutable_bitField0_ |= 0x00000080;
                                }
                                while (input.getBytesUntilLimit() > 0) {
                                    accent4_.add(input.readInt32());
                                }
                                input.popLimit(limit);
                                break;
                            }
                            // Tag 72 is (9 << 3) | 0, one unpacked Accent5 value.
                            case 72: {
                                if (!((mutable_bitField0_ & 0x00000100) == 0x00000100)) {
                                    accent5_ = new java.util.ArrayList<java.lang.Integer>();
                                    mutable_bitField0_ |= 0x00000100;
                                }
                                accent5_.add(input.readInt32());
                                break;
                            }
                            // Tag 74 is (9 << 3) | 2, a packed Accent5 run.
                            case 74: {
                                int length = input.readRawVarint32();
                                int limit = input.pushLimit(length);
                                if (!((mutable_bitField0_ & 0x00000100) == 0x00000100) && input.getBytesUntilLimit() > 0) {
                                    accent5_ = new java.util.ArrayList<java.lang.Integer>();
                                    mutable_bitField0_ |= 0x00000100;
                                }
                                while (input.getBytesUntilLimit() > 0) {
                                    accent5_.add(input.readInt32());
                                }
                                input.popLimit(limit);
                                break;
                            }
                            // Tag 80 is (10 << 3) | 0, one unpacked Accent6 value.
                            case 80: {
                                if (!((mutable_bitField0_ & 0x00000200) == 0x00000200)) {
                                    accent6_ = new java.util.ArrayList<java.lang.Integer>();
                                    mutable_bitField0_ |= 0x00000200;
                                }
                                accent6_.add(input.readInt32());
                                break;
                            }
                            // Tag 82 is (10 << 3) | 2, a packed Accent6 run.
                            case 82: {
                                int length = input.readRawVarint32();
                                int limit = input.pushLimit(length);
                                if (!((mutable_bitField0_ & 0x00000200) == 0x00000200) && input.getBytesUntilLimit() > 0) {
                                    accent6_ = new java.util.ArrayList<java.lang.Integer>();
                                    mutable_bitField0_ |= 0x00000200;
                                }
                                while (input.getBytesUntilLimit() > 0) {
                                    accent6_.add(input.readInt32());
                                }
                                input.popLimit(limit);
                                break;
                            }
                            // Tag 88 is (11 << 3) | 0, one unpacked Hlink value.
                            case 88: {
                                if (!((mutable_bitField0_ & 0x00000400) == 0x00000400)) {
                                    hlink_ = new java.util.ArrayList<java.lang.Integer>();
                                    mutable_bitField0_ |= 0x00000400;
                                }
                                hlink_.add(input.readInt32());
                                break;
                            }
                            // Tag 90 is (11 << 3) | 2, a packed Hlink run.
                            case 90: {
                                int length = input.readRawVarint32();
                                int limit = input.pushLimit(length);
                                if (!((mutable_bitField0_ & 0x00000400) == 0x00000400) && input.getBytesUntilLimit() > 0) {
                                    hlink_ = new java.util.ArrayList<java.lang.Integer>();
                                    mutable_bitField0_ |= 0x00000400;
                                }
                                while (input.getBytesUntilLimit() > 0) {
                                    hlink_.add(input.readInt32());
                                }
                                input.popLimit(limit);
                                break;
                            }
                            // Tag 96 is (12 << 3) | 0, one unpacked Followhlink value.
                            case 96: {
                                if (!((mutable_bitField0_ & 0x00000800) == 0x00000800)) {
                                    followhlink_ = new java.util.ArrayList<java.lang.Integer>();
                                    mutable_bitField0_ |= 0x00000800;
                                }
                                followhlink_.add(input.readInt32());
                                break;
                            }
                            // Tag 98 is (12 << 3) | 2, a packed Followhlink run.
                            case 98: {
                                int length = input.readRawVarint32();
                                int limit = input.pushLimit(length);
                                if (!((mutable_bitField0_ & 0x00000800) == 0x00000800) && input.getBytesUntilLimit() > 0) {
                                    followhlink_ = new java.util.ArrayList<java.lang.Integer>();
                                    mutable_bitField0_ |= 0x00000800;
                                }
                                while (input.getBytesUntilLimit() > 0) {
                                    followhlink_.add(input.readInt32());
                                }
                                input.popLimit(limit);
                                break;
                            }
                        }
                    }
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // The partly filled message goes out with the exception, so Builder.mergeFrom
                    // can keep what was read.
                    throw e.setUnfinishedMessage(this);
                } catch (java.io.IOException e) {
                    // Other I/O failures become InvalidProtocolBufferException, again carrying the
                    // partial message.
                    throw new com.google.protobuf.InvalidProtocolBufferException(
                            e.getMessage()).setUnfinishedMessage(this);
                } finally {
                    // Only lists this constructor created are wrapped; the others are still the
                    // shared immutable empty list. This runs on failure too, so the partial
                    // message attached to an exception cannot be changed through its lists either.
                    if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                        dark1_ = java.util.Collections.unmodifiableList(dark1_);
                    }
                    if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                        light1_ = java.util.Collections.unmodifiableList(light1_);
                    }
                    if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                        dark2_ = java.util.Collections.unmodifiableList(dark2_);
                    }
                    if (((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
                        light2_ = java.util.Collections.unmodifiableList(light2_);
                    }
                    if (((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
                        accent1_ = java.util.Collections.unmodifiableList(accent1_);
                    }
                    if (((mutable_bitField0_ & 0x00000020) == 0x00000020)) {
                        accent2_ = java.util.Collections.unmodifiableList(accent2_);
                    }
                    if (((mutable_bitField0_ & 0x00000040) == 0x00000040)) {
                        accent3_ = java.util.Collections.unmodifiableList(accent3_);
                    }
                    if (((mutable_bitField0_ & 0x00000080) == 0x00000080)) {
                        accent4_ = java.util.Collections.unmodifiableList(accent4_);
                    }
                    if (((mutable_bitField0_ & 0x00000100) == 0x00000100)) {
                        accent5_ = java.util.Collections.unmodifiableList(accent5_);
                    }
                    if (((mutable_bitField0_ & 0x00000200) == 0x00000200)) {
                        accent6_ = java.util.Collections.unmodifiableList(accent6_);
                    }
                    if (((mutable_bitField0_ & 0x00000400) == 0x00000400)) {
                        hlink_ = java.util.Collections.unmodifiableList(hlink_);
                    }
                    if (((mutable_bitField0_ & 0x00000800) == 0x00000800)) {
                        followhlink_ = java.util.Collections.unmodifiableList(followhlink_);
                    }
                    // Built in the finally block, so a partial message carries the unknown fields
                    // read before the failure.
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                }
            }

            public static final com.google.protobuf.Descriptors.Descriptor
            getDescriptor() {
                return colorStyleDescriptor;
            }

            @Override
            protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internalGetFieldAccessorTable() {
                // Binds the shared ColorStyle table to these classes on first use.
                return colorStyleFieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                ColorStyle.class, ColorStyle.Builder.class);
            }

            /**
             * Returns the internal list itself rather than a wrapper. It cannot be changed,
             * because both the parser and Builder.buildPartial leave only unmodifiable or shared
             * empty lists in a message.
             */
            @Override
            public java.util.List<java.lang.Integer>
            getDark1List() {
                return dark1_;
            }

            @Override
            public int getDark1Count() {
                // Number of Dark1 values, counting unpacked and packed occurrences together.
                return dark1_.size();
            }

            @Override
            public int getDark1(int index) {
                // The Integer is unboxed; an index outside 0 to count minus 1 throws
                // IndexOutOfBoundsException from the list.
                return dark1_.get(index);
            }

            @Override
            public java.util.List<java.lang.Integer>
            getLight1List() {
                // Light1, field 2; the list is unmodifiable for the same reasons as in
                // getDark1List.
                return light1_;
            }

            @Override
            public int getLight1Count() {
                return light1_.size();
            }

            @Override
            public int getLight1(int index) {
                return light1_.get(index);
            }

            @Override
            public java.util.List<java.lang.Integer>
            getDark2List() {
                // Dark2, field 3, returned without a wrapper like the other lists.
                return dark2_;
            }

            @Override
            public int getDark2Count() {
                return dark2_.size();
            }

            @Override
            public int getDark2(int index) {
                return dark2_.get(index);
            }

            @Override
            public java.util.List<java.lang.Integer>
            getLight2List() {
                // Light2, field 4.
                return light2_;
            }

            @Override
            public int getLight2Count() {
                return light2_.size();
            }

            @Override
            public int getLight2(int index) {
                return light2_.get(index);
            }

            @Override
            public java.util.List<java.lang.Integer>
            getAccent1List() {
                // Accent1, field 5; the accent lists run from field 5 to field 10.
                return accent1_;
            }

            @Override
            public int getAccent1Count() {
                return accent1_.size();
            }

            @Override
            public int getAccent1(int index) {
                return accent1_.get(index);
            }

            @Override
            public java.util.List<java.lang.Integer>
            getAccent2List() {
                // Accent2, field 6.
                return accent2_;
            }

            @Override
            public int getAccent2Count() {
                return accent2_.size();
            }

            @Override
            public int getAccent2(int index) {
                return accent2_.get(index);
            }

            @Override
            public java.util.List<java.lang.Integer>
            getAccent3List() {
                // Accent3, field 7.
                return accent3_;
            }

            @Override
            public int getAccent3Count() {
                return accent3_.size();
            }

            @Override
            public int getAccent3(int index) {
                return accent3_.get(index);
            }

            @Override
            public java.util.List<java.lang.Integer>
            getAccent4List() {
                // Accent4, field 8.
                return accent4_;
            }

            @Override
            public int getAccent4Count() {
                return accent4_.size();
            }

            @Override
            public int getAccent4(int index) {
                return accent4_.get(index);
            }

            @Override
            public java.util.List<java.lang.Integer>
            getAccent5List() {
                // Accent5, field 9.
                return accent5_;
            }

            @Override
            public int getAccent5Count() {
                return accent5_.size();
            }

            @Override
            public int getAccent5(int index) {
                return accent5_.get(index);
            }

            @Override
            public java.util.List<java.lang.Integer>
            getAccent6List() {
                // Accent6, field 10.
                return accent6_;
            }

            @Override
            public int getAccent6Count() {
                return accent6_.size();
            }

            @Override
            public int getAccent6(int index) {
                return accent6_.get(index);
            }

            @Override
            public java.util.List<java.lang.Integer>
            getHlinkList() {
                // Hlink, field 11.
                return hlink_;
            }

            @Override
            public int getHlinkCount() {
                return hlink_.size();
            }

            @Override
            public int getHlink(int index) {
                return hlink_.get(index);
            }

            @Override
            public java.util.List<java.lang.Integer>
            getFollowhlinkList() {
                // Followhlink, field 12, the highest field number in this type and still within a
                // one-byte tag.
                return followhlink_;
            }

            @Override
            public int getFollowhlinkCount() {
                return followhlink_.size();
            }

            @Override
            public int getFollowhlink(int index) {
                return followhlink_.get(index);
            }

            /**
             * With no required fields to check, the first call records 1 and every call returns
             * true.
             */
            @Override
            public final boolean isInitialized() {
                byte isInitialized = memoizedIsInitialized;
                if (isInitialized == 1) return true;
                if (isInitialized == 0) return false;

                memoizedIsInitialized = 1;
                return true;
            }

            @Override
            public void writeTo(com.google.protobuf.CodedOutputStream output)
                    throws IOException {
                // Computes and caches the size first, in the same way ColorScheme.writeTo does.
                getSerializedSize();
                // Every value is written with its own tag, unpacked, even though the parser also
                // accepts packed runs. List order is kept, and empty lists write nothing.
                for (int i = 0; i < dark1_.size(); i++) {
                    output.writeInt32(1, dark1_.get(i));
                }
                for (int i = 0; i < light1_.size(); i++) {
                    output.writeInt32(2, light1_.get(i));
                }
                for (int i = 0; i < dark2_.size(); i++) {
                    output.writeInt32(3, dark2_.get(i));
                }
                for (int i = 0; i < light2_.size(); i++) {
                    output.writeInt32(4, light2_.get(i));
                }
                for (int i = 0; i < accent1_.size(); i++) {
                    output.writeInt32(5, accent1_.get(i));
                }
                for (int i = 0; i < accent2_.size(); i++) {
                    output.writeInt32(6, accent2_.get(i));
                }
                for (int i = 0; i < accent3_.size(); i++) {
                    output.writeInt32(7, accent3_.get(i));
                }
                for (int i = 0; i < accent4_.size(); i++) {
                    output.writeInt32(8, accent4_.get(i));
                }
                for (int i = 0; i < accent5_.size(); i++) {
                    output.writeInt32(9, accent5_.get(i));
                }
                for (int i = 0; i < accent6_.size(); i++) {
                    output.writeInt32(10, accent6_.get(i));
                }
                for (int i = 0; i < hlink_.size(); i++) {
                    output.writeInt32(11, hlink_.get(i));
                }
                for (int i = 0; i < followhlink_.size(); i++) {
                    output.writeInt32(12, followhlink_.get(i));
                }
                // Unknown fields are written last, unchanged.
                getUnknownFields().writeTo(output);
            }

            @Override
            public int getSerializedSize() {
                // Returns the cached size when available.
                int size = memoizedSerializedSize;
                if (size != -1) return size;

                size = 0;
                {
                    // For each list, the payload is the varint sizes of its values plus one tag
                    // byte per value. For example, Dark1 [5, 300] takes 1 + 2 data bytes and 2 tag
                    // bytes, 5 in all; a negative value takes 10 data bytes because int32 is
                    // sign-extended to 64 bits on the wire.
                    int dataSize = 0;
                    for (int i = 0; i < dark1_.size(); i++) {
                        dataSize += com.google.protobuf.CodedOutputStream
                                .computeInt32SizeNoTag(dark1_.get(i));
                    }
                    size += dataSize;
                    // The factor 1 is the tag width: tags for fields 1 to 12 are all below 128, so
                    // each fits in one varint byte.
                    size += 1 * getDark1List().size();
                }
                {
                    int dataSize = 0;
                    for (int i = 0; i < light1_.size(); i++) {
                        dataSize += com.google.protobuf.CodedOutputStream
                                .computeInt32SizeNoTag(light1_.get(i));
                    }
                    size += dataSize;
                    // Light1 sums the same way: data bytes plus one tag byte per element.
                    size += 1 * getLight1List().size();
                }
                {
                    int dataSize = 0;
                    for (int i = 0; i < dark2_.size(); i++) {
                        dataSize += com.google.protobuf.CodedOutputStream
                                .computeInt32SizeNoTag(dark2_.get(i));
                    }
                    size += dataSize;
                    size += 1 * getDark2List().size();
                }
                {
                    int dataSize = 0;
                    for (int i = 0; i < light2_.size(); i++) {
                        dataSize += com.google.protobuf.CodedOutputStream
                                .computeInt32SizeNoTag(light2_.get(i));
                    }
                    size += dataSize;
                    size += 1 * getLight2List().size();
                }
                {
                    int dataSize = 0;
                    for (int i = 0; i < accent1_.size(); i++) {
                        dataSize += com.google.protobuf.CodedOutputStream
                                .computeInt32SizeNoTag(accent1_.get(i));
                    }
                    size += dataSize;
                    size += 1 * getAccent1List().size();
                }
                {
                    int dataSize = 0;
                    for (int i = 0; i < accent2_.size(); i++) {
                        dataSize += com.google.protobuf.CodedOutputStream
                                .computeInt32SizeNoTag(accent2_.get(i));
                    }
                    size += dataSize;
                    size += 1 * getAccent2List().size();
                }
                {
                    int dataSize = 0;
                    for (int i = 0; i < accent3_.size(); i++) {
                        dataSize += com.google.protobuf.CodedOutputStream
                                .computeInt32SizeNoTag(accent3_.get(i));
                    }
                    size += dataSize;
                    // Accent3, like every list here, costs nothing when it is empty.
                    size += 1 * getAccent3List().size();
                }
                {
                    int dataSize = 0;
                    for (int i = 0; i < accent4_.size(); i++) {
                        dataSize += com.google.protobuf.CodedOutputStream
                                .computeInt32SizeNoTag(accent4_.get(i));
                    }
                    size += dataSize;
                    size += 1 * getAccent4List().size();
                }
                {
                    int dataSize = 0;
                    for (int i = 0; i < accent5_.size(); i++) {
                        dataSize += com.google.protobuf.CodedOutputStream
                                .computeInt32SizeNoTag(accent5_.get(i));
                    }
                    size += dataSize;
                    size += 1 * getAccent5List().size();
                }
                {
                    int dataSize = 0;
                    for (int i = 0; i < accent6_.size(); i++) {
                        dataSize += com.google.protobuf.CodedOutputStream
                                .computeInt32SizeNoTag(accent6_.get(i));
                    }
                    size += dataSize;
                    size += 1 * getAccent6List().size();
                }
                {
                    int dataSize = 0;
                    for (int i = 0; i < hlink_.size(); i++) {
                        dataSize += com.google.protobuf.CodedOutputStream
                                .computeInt32SizeNoTag(hlink_.get(i));
                    }
                    size += dataSize;
                    size += 1 * getHlinkList().size();
                }
                {
                    int dataSize = 0;
                    for (int i = 0; i < followhlink_.size(); i++) {
                        dataSize += com.google.protobuf.CodedOutputStream
                                .computeInt32SizeNoTag(followhlink_.get(i));
                    }
                    size += dataSize;
                    size += 1 * getFollowhlinkList().size();
                }
                // Unknown fields count toward the size just as writeTo writes them.
                size += getUnknownFields().getSerializedSize();
                // Cached; valid because a built ColorStyle never changes.
                memoizedSerializedSize = size;
                return size;
            }

            /**
             * Unlike ColorScheme, these never fail the required-field check, since ColorStyle has
             * no required fields; malformed input still throws.
             */
            public static ColorStyle parseFrom(com.google.protobuf.ByteString data)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static ColorStyle parseFrom(
                    com.google.protobuf.ByteString data,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            public static ColorStyle parseFrom(byte[] data)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static ColorStyle parseFrom(
                    byte[] data,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            public static ColorStyle parseFrom(java.io.InputStream input)
                    throws IOException {
                return PARSER.parseFrom(input);
            }

            public static ColorStyle parseFrom(
                    java.io.InputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return PARSER.parseFrom(input, extensionRegistry);
            }

            /**
             * Reads a varint length prefix before the message; returns null if the stream is
             * already at its end.
             */
            public static ColorStyle parseDelimitedFrom(java.io.InputStream input)
                    throws IOException {
                return PARSER.parseDelimitedFrom(input);
            }

            public static ColorStyle parseDelimitedFrom(
                    java.io.InputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return PARSER.parseDelimitedFrom(input, extensionRegistry);
            }

            public static ColorStyle parseFrom(
                    com.google.protobuf.CodedInputStream input)
                    throws IOException {
                return PARSER.parseFrom(input);
            }

            public static ColorStyle parseFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return PARSER.parseFrom(input, extensionRegistry);
            }

            /**
             * New builder with all twelve lists empty.
             */
            public static Builder newBuilder() { return Builder.create(); }

            /**
             * New builder that takes over prototype's lists without copying them until the first
             * edit.
             */
            public static Builder newBuilder(ColorStyle prototype) {
                return newBuilder().mergeFrom(prototype);
            }

            /**
             * Mutable counterpart of ColorStyle. Each list may be shared with a built message or a
             * merged source until the first edit copies it, so a built message is never changed
             * through this builder.
             */
            public static final class Builder extends
                    GeneratedMessage.Builder<Builder> implements
                    ColorStyleOrBuilder {

                /**
                 * A set bit (0x1 for Dark1 up to 0x800 for Followhlink) means that list is this
                 * builder's own ArrayList and may be edited in place; a clear bit means it may be
                 * shared and immutable, so ensureXIsMutable copies it before any write.
                 */
                private int bitField0_;
                /**
                 * <code>repeated int32 Dark1 = 1;</code>
                 */
                private java.util.List<java.lang.Integer> dark1_ = java.util.Collections.emptyList();
                /**
                 * <code>repeated int32 Light1 = 2;</code>
                 */
                private java.util.List<java.lang.Integer> light1_ = java.util.Collections.emptyList();
                /**
                 * <code>repeated int32 Dark2 = 3;</code>
                 */
                private java.util.List<java.lang.Integer> dark2_ = java.util.Collections.emptyList();
                /**
                 * <code>repeated int32 Light2 = 4;</code>
                 */
                private java.util.List<java.lang.Integer> light2_ = java.util.Collections.emptyList();
                /**
                 * <code>repeated int32 Accent1 = 5;</code>
                 */
                private java.util.List<java.lang.Integer> accent1_ = java.util.Collections.emptyList();
                /**
                 * <code>repeated int32 Accent2 = 6;</code>
                 */
                private java.util.List<java.lang.Integer> accent2_ = java.util.Collections.emptyList();
                /**
                 * <code>repeated int32 Accent3 = 7;</code>
                 */
                private java.util.List<java.lang.Integer> accent3_ = java.util.Collections.emptyList();
                /**
                 * <code>repeated int32 Accent4 = 8;</code>
                 */
                private java.util.List<java.lang.Integer> accent4_ = java.util.Collections.emptyList();
                /**
                 * <code>repeated int32 Accent5 = 9;</code>
                 */
                private java.util.List<java.lang.Integer> accent5_ = java.util.Collections.emptyList();
                /**
                 * <code>repeated int32 Accent6 = 10;</code>
                 */
                private java.util.List<java.lang.Integer> accent6_ = java.util.Collections.emptyList();
                /**
                 * <code>repeated int32 Hlink = 11;</code>
                 */
                private java.util.List<java.lang.Integer> hlink_ = java.util.Collections.emptyList();
                /**
                 * <code>repeated int32 Followhlink = 12;</code>
                 */
                private java.util.List<java.lang.Integer> followhlink_ = java.util.Collections.emptyList();

                private Builder() {
                    // Called from both constructors so that builders made with and without a
                    // parent start the same way.
                    maybeForceBuilderInitialization();
                }

                private Builder(
                        GeneratedMessage.BuilderParent parent) {
                    // The parent is told of edits through onChanged once this builder has been
                    // built.
                    super(parent);
                    maybeForceBuilderInitialization();
                }

                public static final com.google.protobuf.Descriptors.Descriptor
                getDescriptor() {
                    // Same descriptor as the message type, reached through
                    // ColorStyle.getDescriptor.
                    return ColorScheme.ColorStyle.getDescriptor();
                }

                @Override
                protected FieldAccessorTable
                internalGetFieldAccessorTable() {
                    // Binds the shared ColorStyle table to the message and builder classes on
                    // first use.
                    return colorStyleFieldAccessorTable
                            .ensureFieldAccessorsInitialized(
                                    ColorScheme.ColorStyle.class, ColorScheme.ColorStyle.Builder.class);
                }

                /**
                 * ColorStyle has only repeated int32 fields, so there are no nested field builders
                 * to create, even when alwaysUseFieldBuilders is set.
                 */
                private void maybeForceBuilderInitialization() {
                    if (GeneratedMessage.alwaysUseFieldBuilders) {
                    }
                }

                private static Builder create() {
                    return new Builder();
                }

                /**
                 * Resets every list to the shared empty list and clears its ownership bit, so the
                 * next edit copies rather than writing into the shared list.
                 */
                @Override
                public Builder clear() {
                    super.clear();
                    dark1_ = java.util.Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000001);
                    light1_ = java.util.Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000002);
                    dark2_ = java.util.Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000004);
                    light2_ = java.util.Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000008);
                    accent1_ = java.util.Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000010);
                    accent2_ = java.util.Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000020);
                    accent3_ = java.util.Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000040);
                    accent4_ = java.util.Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000080);
                    accent5_ = java.util.Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000100);
                    accent6_ = java.util.Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000200);
                    hlink_ = java.util.Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000400);
                    followhlink_ = java.util.Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000800);
                    return this;
                }

                /**
                 * Copies by way of a built snapshot. Both builders then share immutable lists
                 * until one of them edits, which copies only in that builder.
                 */
                @Override
                public Builder clone() {
                    return create().mergeFrom(buildPartial());
                }

                @Override
                public com.google.protobuf.Descriptors.Descriptor
                getDescriptorForType() {
                    return ColorScheme.ColorStyle.getDescriptor();
                }

                @Override
                public ColorStyle getDefaultInstanceForType() {
                    return ColorStyle.getDefaultInstance();
                }

                /**
                 * For ColorStyle isInitialized is always true, so build returns the same result
                 * buildPartial does.
                 */
                @Override
                public ColorStyle build() {
                    ColorStyle result = buildPartial();
                    if (!result.isInitialized()) {
                        throw newUninitializedMessageException(result);
                    }
                    return result;
                }

                /**
                 * Hands each list to the new message. An owned list is first wrapped as
                 * unmodifiable and its bit cleared, so a later edit here copies it instead of
                 * reaching into the built message.
                 */
                @Override
                public ColorStyle buildPartial() {
                    ColorStyle result = new ColorStyle(this);
                    // For example, after addDark1(7) bit 0x1 is set; buildPartial wraps [7] and
                    // clears the bit, and a following addDark1(8) makes a new list [7, 8] while
                    // the built message keeps [7].
                    if (((bitField0_ & 0x00000001) == 0x00000001)) {
                        dark1_ = java.util.Collections.unmodifiableList(dark1_);
                        bitField0_ = (bitField0_ & ~0x00000001);
                    }
                    // With the bit clear the list is already the shared empty list or another
                    // message's immutable list, and it is passed on as it is.
                    result.dark1_ = dark1_;
                    if (((bitField0_ & 0x00000002) == 0x00000002)) {
                        light1_ = java.util.Collections.unmodifiableList(light1_);
                        bitField0_ = (bitField0_ & ~0x00000002);
                    }
                    result.light1_ = light1_;
                    if (((bitField0_ & 0x00000004) == 0x00000004)) {
                        dark2_ = java.util.Collections.unmodifiableList(dark2_);
                        bitField0_ = (bitField0_ & ~0x00000004);
                    }
                    result.dark2_ = dark2_;
                    if (((bitField0_ & 0x00000008) == 0x00000008)) {
                        light2_ = java.util.Collections.unmodifiableList(light2_);
                        bitField0_ = (bitField0_ & ~0x00000008);
                    }
                    result.light2_ = light2_;
                    if (((bitField0_ & 0x00000010) == 0x00000010)) {
                        accent1_ = java.util.Collections.unmodifiableList(accent1_);
                        bitField0_ = (bitField0_ & ~0x00000010);
                    }
                    result.accent1_ = accent1_;
                    if (((bitField0_ & 0x00000020) == 0x00000020)) {
                        accent2_ = java.util.Collections.unmodifiableList(accent2_);
                        bitField0_ = (bitField0_ & ~0x00000020);
                    }
                    result.accent2_ = accent2_;
                    if (((bitField0_ & 0x00000040) == 0x00000040)) {
                        accent3_ = java.util.Collections.unmodifiableList(accent3_);
                        bitField0_ = (bitField0_ & ~0x00000040);
                    }
                    result.accent3_ = accent3_;
                    if (((bitField0_ & 0x00000080) == 0x00000080)) {
                        accent4_ = java.util.Collections.unmodifiableList(accent4_);
                        bitField0_ = (bitField0_ & ~0x00000080);
                    }
                    result.accent4_ = accent4_;
                    if (((bitField0_ & 0x00000100) == 0x00000100)) {
                        accent5_ = java.util.Collections.unmodifiableList(accent5_);
                        bitField0_ = (bitField0_ & ~0x00000100);
                    }
                    result.accent5_ = accent5_;
                    if (((bitField0_ & 0x00000200) == 0x00000200)) {
                        accent6_ = java.util.Collections.unmodifiableList(accent6_);
                        bitField0_ = (bitField0_ & ~0x00000200);
                    }
                    result.accent6_ = accent6_;
                    if (((bitField0_ & 0x00000400) == 0x00000400)) {
                        hlink_ = java.util.Collections.unmodifiableList(hlink_);
                        bitField0_ = (bitField0_ & ~0x00000400);
                    }
                    result.hlink_ = hlink_;
                    if (((bitField0_ & 0x00000800) == 0x00000800)) {
                        followhlink_ = java.util.Collections.unmodifiableList(followhlink_);
                        bitField0_ = (bitField0_ & ~0x00000800);
                    }
                    result.followhlink_ = followhlink_;
                    // Records that the current state has been built, so that the next onChanged
                    // notifies the parent builder, if there is one.
                    onBuilt();
                    return result;
                }

                /**
                 * A message of any other type goes through the reflection-based merge of the
                 * superclass.
                 */
                @Override
                public Builder mergeFrom(Message other) {
                    if (other instanceof ColorScheme.ColorStyle) {
                        return mergeFrom((ColorScheme.ColorStyle)other);
                    } else {
                        super.mergeFrom(other);
                        return this;
                    }
                }

                /**
                 * Appends other's lists to this builder's. Merging the default instance changes
                 * nothing and returns at once.
                 */
                public Builder mergeFrom(ColorScheme.ColorStyle other) {
                    if (other == getDefaultInstance()) return this;
                    // If this list is empty, other's immutable list is taken over without copying
                    // and the ownership bit is cleared; otherwise the list is made this builder's
                    // own and other's values are appended. For example, [1] merged with [2, 3]
                    // gives [1, 2, 3].
                    if (!other.dark1_.isEmpty()) {
                        if (dark1_.isEmpty()) {
                            dark1_ = other.dark1_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                        } else {
                            ensureDark1IsMutable();
                            dark1_.addAll(other.dark1_);
                        }
                        // Called only when other had values for this list, so merging an empty
                        // list notifies no parent.
                        onChanged();
                    }
                    // Light1 follows the same take-over-or-append rule as Dark1.
                    if (!other.light1_.isEmpty()) {
                        if (light1_.isEmpty()) {
                            light1_ = other.light1_;
                            bitField0_ = (bitField0_ & ~0x00000002);
                        } else {
                            ensureLight1IsMutable();
                            light1_.addAll(other.light1_);
                        }
                        onChanged();
                    }
                    // Dark2, same rule; the remaining lists below repeat it with their own bits.
                    if (!other.dark2_.isEmpty()) {
                        if (dark2_.isEmpty()) {
                            dark2_ = other.dark2_;
                            bitField0_ = (bitField0_ & ~0x00000004);
                        } else {
                            ensureDark2IsMutable();
                            dark2_.addAll(other.dark2_);
                        }
                        onChanged();
                    }
                    if (!other.light2_.isEmpty()) {
                        if (light2_.isEmpty()) {
                            light2_ = other.light2_;
                            bitField0_ = (bitField0_ & ~0x00000008);
                        } else {
                            ensureLight2IsMutable();
                            light2_.addAll(other.light2_);
                        }
                        onChanged();
                    }
                    // Accent1 uses bit 0x10; the accent lists take bits 0x10 through 0x200.
                    if (!other.accent1_.isEmpty()) {
                        if (accent1_.isEmpty()) {
                            accent1_ = other.accent1_;
                            bitField0_ = (bitField0_ & ~0x00000010);
                        } else {
                            ensureAccent1IsMutable();
                            accent1_.addAll(other.accent1_);
                        }
                        onChanged();
                    }
                    if (!other.accent2_.isEmpty()) {
                        if (accent2_.isEmpty()) {
                            accent2_ = other.accent2_;
                            bitField0_ = (bitField0_ & ~0x00000020);
                        } else {
                            ensureAccent2IsMutable();
                            accent2_.addAll(other.accent2_);
                        }
                        onChanged();
                    }
                    if (!other.accent3_.isEmpty()) {
                        if (accent3_.isEmpty()) {
                            accent3_ = other.accent3_;
                            bitField0_ = (bitField0_ & ~0x00000040);
                        } else {
                            ensureAccent3IsMutable();
                            accent3_.addAll(other.accent3_);
                        }
                        onChanged();
                    }
                    if (!other.accent4_.isEmpty()) {
                        if (accent4_.isEmpty()) {
                            accent4_ = other.accent4_;
                            bitField0_ = (bitField0_ & ~0x00000080);
                        } else {
                            ensureAccent4IsMutable();
                            accent4_.addAll(other.accent4_);
                        }
                        onChanged();
                    }
                    if (!other.accent5_.isEmpty()) {
                        if (accent5_.isEmpty()) {
                            accent5_ = other.accent5_;
                            bitField0_ = (bitField0_ & ~0x00000100);
                        } else {
                            ensureAccent5IsMutable();
                            accent5_.addAll(other.accent5_);
                        }
                        onChanged();
                    }
                    if (!other.accent6_.isEmpty()) {
                        if (accent6_.isEmpty()) {
                            accent6_ = other.accent6_;
                            bitField0_ = (bitField0_ & ~0x00000200);
                        } else {
                            ensureAccent6IsMutable();
                            accent6_.addAll(other.accent6_);
                        }
                        onChanged();
                    }
                    // Hlink uses bit 0x400.
                    if (!other.hlink_.isEmpty()) {
                        if (hlink_.isEmpty()) {
                            hlink_ = other.hlink_;
                            bitField0_ = (bitField0_ & ~0x00000400);
                        } else {
                            ensureHlinkIsMutable();
                            hlink_.addAll(other.hlink_);
                        }
                        onChanged();
                    }
                    // Followhlink uses bit 0x800, the last of the twelve.
                    if (!other.followhlink_.isEmpty()) {
                        if (followhlink_.isEmpty()) {
                            followhlink_ = other.followhlink_;
                            bitField0_ = (bitField0_ & ~0x00000800);
                        } else {
                            ensureFollowhlinkIsMutable();
                            followhlink_.addAll(other.followhlink_);
                        }
                        onChanged();
                    }
                    // Unknown fields of other are merged in as well, so they survive into the next
                    // build.
                    this.mergeUnknownFields(other.getUnknownFields());
                    return this;
                }

                /**
                 * No required fields, so a ColorStyle builder always counts as initialized.
                 */
                @Override
                public final boolean isInitialized() {
                    return true;
                }

                /**
                 * On a parse error the partial message is still merged, in the finally block,
                 * before the exception propagates, so this builder keeps whatever was read before
                 * the failure.
                 */
                @Override
                public Builder mergeFrom(
                        com.google.protobuf.CodedInputStream input,
                        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                        throws IOException {
                    ColorStyle parsedMessage = null;
                    try {
                        parsedMessage = ColorStyle.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (ColorStyle) e.getUnfinishedMessage();
                        throw e;
                    } finally {
                        if (parsedMessage != null) {
                            mergeFrom(parsedMessage);
                        }
                    }
                    return this;
                }

                /**
                 * Copy-on-write: replaces a possibly shared list with a private ArrayList copy
                 * once and marks it owned, so later calls do nothing until buildPartial, clear or
                 * a take-over in mergeFrom clears the bit again.
                 */
                private void ensureDark1IsMutable() {
                    if (!((bitField0_ & 0x00000001) == 0x00000001)) {
                        dark1_ = new java.util.ArrayList<java.lang.Integer>(dark1_);
                        bitField0_ |= 0x00000001;
                    }
                }

                /**
                 * <code>repeated int32 Dark1 = 1;</code>
                 */
                public java.util.List<java.lang.Integer>
                getDark1List() {
                    // Wrapped on each call so callers cannot edit the builder's list directly; the
                    // view still shows later edits to an owned list.
                    return java.util.Collections.unmodifiableList(dark1_);
                }

                /**
                 * <code>repeated int32 Dark1 = 1;</code>
                 */
                public int getDark1Count() {
                    // Size of whichever list is current, owned or shared.
                    return dark1_.size();
                }

                /**
                 * <code>repeated int32 Dark1 = 1;</code>
                 */
                public int getDark1(int index) {
                    // An index outside 0 to count minus 1 throws IndexOutOfBoundsException.
                    return dark1_.get(index);
                }

                /**
                 * <code>repeated int32 Dark1 = 1;</code>
                 */
                public Builder setDark1(
                        int index, int value) {
                    // Copies first if the list is shared, so a built message or merged source
                    // never sees the change; an index not below the count throws
                    // IndexOutOfBoundsException.
                    ensureDark1IsMutable();
                    dark1_.set(index, value);
                    onChanged();
                    return this;
                }

                /**
                 * <code>repeated int32 Dark1 = 1;</code>
                 */
                public Builder addDark1(int value) {
                    // Appends after making sure the list is owned; onChanged lets a parent builder
                    // know.
                    ensureDark1IsMutable();
                    dark1_.add(value);
                    onChanged();
                    return this;
                }

                /**
                 * <code>repeated int32 Dark1 = 1;</code>
                 */
                public Builder addAllDark1(
                        Iterable<? extends java.lang.Integer> values) {
                    // Makes the list owned and then appends the values in iteration order.
                    ensureDark1IsMutable();
                    com.google.protobuf.AbstractMessageLite.Builder.addAll(
                            values, dark1_);
                    onChanged();
                    return this;
                }

                /**
                 * <code>repeated int32 Dark1 = 1;</code>
                 */
                public Builder clearDark1() {
                    // Drops the list without copying and clears its ownership bit; a message built
                    // earlier keeps its own list.
                    dark1_ = java.util.Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000001);
                    onChanged();
                    return this;
                }

                /**
                 * Same copy-on-write as ensureDark1IsMutable, using bit 0x2 for Light1.
                 */
                private void ensureLight1IsMutable() {
                    if (!((bitField0_ & 0x00000002) == 0x00000002)) {
                        light1_ = new java.util.ArrayList<java.lang.Integer>(light1_);
                        bitField0_ |= 0x00000002;
                    }
                }

                /**
                 * <code>repeated int32 Light1 = 2;</code>
                 */
                public java.util.List<java.lang.Integer>
                getLight1List() {
                    return java.util.Collections.unmodifiableList(light1_);
                }

                /**
                 * <code>repeated int32 Light1 = 2;</code>
                 */
                public int getLight1Count() {
                    return light1_.size();
                }

                /**
                 * <code>repeated int32 Light1 = 2;</code>
                 */
                public int getLight1(int index) {
                    return light1_.get(index);
                }

                /**
                 * <code>repeated int32 Light1 = 2;</code>
                 */
                public Builder setLight1(
                        int index, int value) {
                    // Copies a shared Light1 list before replacing the value at index.
                    ensureLight1IsMutable();
                    light1_.set(index, value);
                    onChanged();
                    return this;
                }

                /**
                 * <code>repeated int32 Light1 = 2;</code>
                 */
                public Builder addLight1(int value) {
                    ensureLight1IsMutable();
                    light1_.add(value);
                    onChanged();
                    return this;
                }

                /**
                 * <code>repeated int32 Light1 = 2;</code>
                 */
                public Builder addAllLight1(
                        Iterable<? extends java.lang.Integer> values) {
                    ensureLight1IsMutable();
                    com.google.protobuf.AbstractMessageLite.Builder.addAll(
                            values, light1_);
                    onChanged();
                    return this;
                }

                /**
                 * <code>repeated int32 Light1 = 2;</code>
                 */
                public Builder clearLight1() {
                    // Resets Light1 to the shared empty list and clears bit 0x2.
                    light1_ = java.util.Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000002);
                    onChanged();
                    return this;
                }

                /**
                 * Copy-on-write for Dark2, bit 0x4.
                 */
                private void ensureDark2IsMutable() {
                    if (!((bitField0_ & 0x00000004) == 0x00000004)) {
                        dark2_ = new java.util.ArrayList<java.lang.Integer>(dark2_);
                        bitField0_ |= 0x00000004;
                    }
                }

                /**
                 * <code>repeated int32 Dark2 = 3;</code>
                 */
                public java.util.List<java.lang.Integer>
                getDark2List() {
                    return java.util.Collections.unmodifiableList(dark2_);
                }

                /**
                 * <code>repeated int32 Dark2 = 3;</code>
                 */
                public int getDark2Count() {
                    return dark2_.size();
                }

                /**
                 * <code>repeated int32 Dark2 = 3;</code>
                 */
                public int getDark2(int index) {
                    return dark2_.get(index);
                }

                /**
                 * <code>repeated int32 Dark2 = 3;</code>
                 */
                public Builder setDark2(
                        int index, int value) {
                    ensureDark2IsMutable();
                    dark2_.set(index, value);
                    onChanged();
                    return this;
                }

                /**
                 * <code>repeated int32 Dark2 = 3;</code>
                 */
                public Builder addDark2(int value) {
                    ensureDark2IsMutable();
                    dark2_.add(value);
                    onChanged();
                    return this;
                }

                /**
                 * <code>repeated int32 Dark2 = 3;</code>
                 */
                public Builder addAllDark2(
                        Iterable<? extends java.lang.Integer> values) {
                    ensureDark2IsMutable();
                    com.google.protobuf.AbstractMessageLite.Builder.addAll(
                            values, dark2_);
                    onChanged();
                    return this;
                }

                /**
                 * <code>repeated int32 Dark2 = 3;</code>
                 */
                public Builder clearDark2() {
                    // Resets Dark2 and clears bit 0x4.
                    dark2_ = java.util.Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000004);
                    onChanged();
                    return this;
                }

                /**
                 * Copy-on-write for Light2, bit 0x8.
                 */
                private void ensureLight2IsMutable() {
                    if (!((bitField0_ & 0x00000008) == 0x00000008)) {
                        light2_ = new java.util.ArrayList<java.lang.Integer>(light2_);
                        bitField0_ |= 0x00000008;
                    }
                }

                /**
                 * <code>repeated int32 Light2 = 4;</code>
                 */
                public java.util.List<java.lang.Integer>
                getLight2List() {
                    return java.util.Collections.unmodifiableList(light2_);
                }

                /**
                 * <code>repeated int32 Light2 = 4;</code>
                 */
                public int getLight2Count() {
                    return light2_.size();
                }

                /**
                 * <code>repeated int32 Light2 = 4;</code>
                 */
                public int getLight2(int index) {
                    return light2_.get(index);
                }

                /**
                 * <code>repeated int32 Light2 = 4;</code>
                 */
                public Builder setLight2(
                        int index, int value) {
                    ensureLight2IsMutable();
                    light2_.set(index, value);
                    onChanged();
                    return this;
                }

                /**
                 * <code>repeated int32 Light2 = 4;</code>
                 */
                public Builder addLight2(int value) {
                    ensureLight2IsMutable();
                    light2_.add(value);
                    onChanged();
                    return this;
                }

                /**
                 * <code>repeated int32 Light2 = 4;</code>
                 */
                public Builder addAllLight2(
                        Iterable<? extends java.lang.Integer> values) {
                    ensureLight2IsMutable();
                    com.google.protobuf.AbstractMessageLite.Builder.addAll(
                            values, light2_);
                    onChanged();
                    return this;
                }

                /**
                 * <code>repeated int32 Light2 = 4;</code>
                 */
                public Builder clearLight2() {
                    // Resets Light2 and clears bit 0x8.
                    light2_ = java.util.Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000008);
                    onChanged();
                    return this;
                }

                /**
                 * Copy-on-write for Accent1, bit 0x10.
                 */
                private void ensureAccent1IsMutable() {
                    if (!((bitField0_ & 0x00000010) == 0x00000010)) {
                        accent1_ = new java.util.ArrayList<java.lang.Integer>(accent1_);
                        bitField0_ |= 0x00000010;
                    }
                }

                /**
                 * <code>repeated int32 Accent1 = 5;</code>
                 */
                public java.util.List<java.lang.Integer>
                getAccent1List() {
                    return java.util.Collections.unmodifiableList(accent1_);
                }

                /**
                 * <code>repeated int32 Accent1 = 5;</code>
                 */
                public int getAccent1Count() {
                    return accent1_.size();
                }

                /**
                 * <code>repeated int32 Accent1 = 5;</code>
                 */
                public int getAccent1(int index) {
                    return accent1_.get(index);
                }

                /**
                 * <code>repeated int32 Accent1 = 5;</code>
                 */
                public Builder setAccent1(
                        int index, int value) {
                    ensureAccent1IsMutable();
                    accent1_.set(index, value);
                    onChanged();
                    return this;
                }

                /**
                 * <code>repeated int32 Accent1 = 5;</code>
                 */
                public Builder addAccent1(int value) {
                    ensureAccent1IsMutable();
                    accent1_.add(value);
                    onChanged();
                    return this;
                }

                /**
                 * <code>repeated int32 Accent1 = 5;</code>
                 */
                public Builder addAllAccent1(
                        Iterable<? extends java.lang.Integer> values) {
                    ensureAccent1IsMutable();
                    com.google.protobuf.AbstractMessageLite.Builder.addAll(
                            values, accent1_);
                    onChanged();
                    return this;
                }

                /**
                 * <code>repeated int32 Accent1 = 5;</code>
                 */
                public Builder clearAccent1() {
                    // Resets Accent1 and clears bit 0x10.
                    accent1_ = java.util.Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000010);
                    onChanged();
                    return this;
                }

                /**
                 * Copy-on-write for Accent2, bit 0x20.
                 */
                private void ensureAccent2IsMutable() {
                    if (!((bitField0_ & 0x00000020) == 0x00000020)) {
                        accent2_ = new java.util.ArrayList<java.lang.Integer>(accent2_);
                        bitField0_ |= 0x00000020;
                    }
                }

                /**
                 * <code>repeated int32 Accent2 = 6;</code>
                 */
                public java.util.List<java.lang.Integer>
                getAccent2List() {
                    return java.util.Collections.unmodifiableList(accent2_);
                }

                /**
                 * <code>repeated int32 Accent2 = 6;</code>
                 */
                public int getAccent2Count() {
                    return accent2_.size();
                }

                /**
                 * <code>repeated int32 Accent2 = 6;</code>
                 */
                public int getAccent2(int index) {
                    return accent2_.get(index);
                }

                /**
                 * <code>repeated int32 Accent2 = 6;</code>
                 */
                public Builder setAccent2(
                        int index, int value) {
                    ensureAccent2IsMutable();
                    accent2_.set(index, value);
                    onChanged();
                    return this;
                }

                /**
                 * <code>repeated int32 Accent2 = 6;</code>
                 */
                public Builder addAccent2(int value) {
                    ensureAccent2IsMutable();
                    accent2_.add(value);
                    onChanged();
                    return this;
                }

                /**
                 * <code>repeated int32 Accent2 = 6;</code>
                 */
                public Builder addAllAccent2(
                        Iterable<? extends java.lang.Integer> values) {
                    ensureAccent2IsMutable();
                    com.google.protobuf.AbstractMessageLite.Builder.addAll(
                            values, accent2_);
                    onChanged();
                    return this;
                }

                /**
                 * <code>repeated int32 Accent2 = 6;</code>
                 */
                public Builder clearAccent2() {
                    // Resets Accent2 and clears bit 0x20.
                    accent2_ = java.util.Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000020);
                    onChanged();
                    return this;
                }

                /**
                 * Copy-on-write for Accent3, bit 0x40.
                 */
                private void ensureAccent3IsMutable() {
                    if (!((bitField0_ & 0x00000040) == 0x00000040)) {
                        accent3_ = new java.util.ArrayList<java.lang.Integer>(accent3_);
                        bitField0_ |= 0x00000040;
                    }
                }

                /**
                 * <code>repeated int32 Accent3 = 7;</code>
                 */
                public java.util.List<java.lang.Integer>
                getAccent3List() {
                    return java.util.Collections.unmodifiableList(accent3_);
                }

                /**
                 * <code>repeated int32 Accent3 = 7;</code>
                 */
                public int getAccent3Count() {
                    return accent3_.size();
                }

                /**
                 * <code>repeated int32 Accent3 = 7;</code>
                 */
                public int getAccent3(int index) {
                    return accent3_.get(index);
                }

                /**
                 * <code>repeated int32 Accent3 = 7;</code>
                 */
                public Builder setAccent3(
                        int index, int value) {
                    ensureAccent3IsMutable();
                    accent3_.set(index, value);
                    onChanged();
                    return this;
                }

                /**
                 * <code>repeated int32 Accent3 = 7;</code>
                 */
                public Builder addAccent3(int value) {
                    ensureAccent3IsMutable();
                    accent3_.add(value);
                    onChanged();
                    return this;
                }

                /**
                 * <code>repeated int32 Accent3 = 7;</code>
                 */
                public Builder addAllAccent3(
                        Iterable<? extends java.lang.Integer> values) {
                    ensureAccent3IsMutable();
                    com.google.protobuf.AbstractMessageLite.Builder.addAll(
                            values, accent3_);
                    onChanged();
                    return this;
                }

                /**
                 * <code>repeated int32 Accent3 = 7;</code>
                 */
                public Builder clearAccent3() {
                    // Resets Accent3 and clears bit 0x40.
                    accent3_ = java.util.Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000040);
                    onChanged();
                    return this;
                }

                /**
                 * Copy-on-write for Accent4, bit 0x80.
                 */
                private void ensureAccent4IsMutable() {
                    if (!((bitField0_ & 0x00000080) == 0x00000080)) {
                        accent4_ = new java.util.ArrayList<java.lang.Integer>(accent4_);
                        bitField0_ |= 0x00000080;
                    }
                }

                /**
                 * <code>repeated int32 Accent4 = 8;</code>
                 */
                public java.util.List<java.lang.Integer>
                getAccent4List() {
                    return java.util.Collections.unmodifiableList(accent4_);
                }

                /**
                 * <code>repeated int32 Accent4 = 8;</code>
                 */
                public int getAccent4Count() {
                    return accent4_.size();
                }

                /**
                 * <code>repeated int32 Accent4 = 8;</code>
                 */
                public int getAccent4(int index) {
                    return accent4_.get(index);
                }

                /**
                 * <code>repeated int32 Accent4 = 8;</code>
                 */
                public Builder setAccent4(
                        int index, int value) {
                    ensureAccent4IsMutable();
                    accent4_.set(index, value);
                    onChanged();
                    return this;
                }

                /**
                 * <code>repeated int32 Accent4 = 8;</code>
                 */
                public Builder addAccent4(int value) {
                    ensureAccent4IsMutable();
                    accent4_.add(value);
                    onChanged();
                    return this;
                }

                /**
                 * <code>repeated int32 Accent4 = 8;</code>
                 */
                public Builder addAllAccent4(
                        Iterable<? extends java.lang.Integer> values) {
                    ensureAccent4IsMutable();
                    com.google.protobuf.AbstractMessageLite.Builder.addAll(
                            values, accent4_);
                    onChanged();
                    return this;
                }

                /**
                 * <code>repeated int32 Accent4 = 8;</code>
                 */
                public Builder clearAccent4() {
                    // Resets Accent4 and clears bit 0x80.
                    accent4_ = java.util.Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000080);
                    onChanged();
                    return this;
                }

                /**
                 * Copy-on-write for Accent5, bit 0x100.
                 */
                private void ensureAccent5IsMutable() {
                    if (!((bitField0_ & 0x00000100) == 0x00000100)) {
                        accent5_ = new java.util.ArrayList<java.lang.Integer>(accent5_);
                        bitField0_ |= 0x00000100;
                    }
                }

                /**
                 * <code>repeated int32 Accent5 = 9;</code>
                 */
                public java.util.List<java.lang.Integer>
                getAccent5List() {
                    return java.util.Collections.unmodifiableList(accent5_);
                }

                /**
                 * <code>repeated int32 Accent5 = 9;</code>
                 */
                public int getAccent5Count() {
                    return accent5_.size();
                }

                /**
                 * <code>repeated int32 Accent5 = 9;</code>
                 */
                public int getAccent5(int index) {
                    return accent5_.get(index);
                }

                /**
                 * <code>repeated int32 Accent5 = 9;</code>
                 */
                public Builder setAccent5(
                        int index, int value) {
                    ensureAccent5IsMutable();
                    accent5_.set(index, value);
                    onChanged();
                    return this;
                }

                /**
                 * <code>repeated int32 Accent5 = 9;</code>
                 */
                public Builder addAccent5(int value) {
                    ensureAccent5IsMutable();
                    accent5_.add(value);
                    onChanged();
                    return this;
                }

                /**
                 * <code>repeated int32 Accent5 = 9;</code>
                 */
                public Builder addAllAccent5(
                        Iterable<? extends java.lang.Integer> values) {
                    ensureAccent5IsMutable();
                    com.google.protobuf.AbstractMessageLite.Builder.addAll(
                            values, accent5_);
                    onChanged();
                    return this;
                }

                /**
                 * <code>repeated int32 Accent5 = 9;</code>
                 */
                public Builder clearAccent5() {
                    // Resets Accent5 and clears bit 0x100.
                    accent5_ = java.util.Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000100);
                    onChanged();
                    return this;
                }

                /**
                 * Copy-on-write for Accent6, bit 0x200.
                 */
                private void ensureAccent6IsMutable() {
                    if (!((bitField0_ & 0x00000200) == 0x00000200)) {
                        accent6_ = new java.util.ArrayList<java.lang.Integer>(accent6_);
                        bitField0_ |= 0x00000200;
                    }
                }

                /**
                 * <code>repeated int32 Accent6 = 10;</code>
                 */
                public java.util.List<java.lang.Integer>
                getAccent6List() {
                    return java.util.Collections.unmodifiableList(accent6_);
                }

                /**
                 * <code>repeated int32 Accent6 = 10;</code>
                 */
                public int getAccent6Count() {
                    return accent6_.size();
                }

                /**
                 * <code>repeated int32 Accent6 = 10;</code>
                 */
                public int getAccent6(int index) {
                    return accent6_.get(index);
                }

                /**
                 * <code>repeated int32 Accent6 = 10;</code>
                 */
                public Builder setAccent6(
                        int index, int value) {
                    ensureAccent6IsMutable();
                    accent6_.set(index, value);
                    onChanged();
                    return this;
                }

                /**
                 * <code>repeated int32 Accent6 = 10;</code>
                 */
                public Builder addAccent6(int value) {
                    ensureAccent6IsMutable();
                    accent6_.add(value);
                    onChanged();
                    return this;
                }

                /**
                 * <code>repeated int32 Accent6 = 10;</code>
                 */
                public Builder addAllAccent6(
                        Iterable<? extends java.lang.Integer> values) {
                    ensureAccent6IsMutable();
                    com.google.protobuf.AbstractMessageLite.Builder.addAll(
                            values, accent6_);
                    onChanged();
                    return this;
                }

                /**
                 * <code>repeated int32 Accent6 = 10;</code>
                 */
                public Builder clearAccent6() {
                    // Resets Accent6 and clears bit 0x200.
                    accent6_ = java.util.Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000200);
                    onChanged();
                    return this;
                }

                /**
                 * Copy-on-write for Hlink, bit 0x400.
                 */
                private void ensureHlinkIsMutable() {
                    if (!((bitField0_ & 0x00000400) == 0x00000400)) {
                        hlink_ = new java.util.ArrayList<java.lang.Integer>(hlink_);
                        bitField0_ |= 0x00000400;
                    }
                }

                /**
                 * <code>repeated int32 Hlink = 11;</code>
                 */
                public java.util.List<java.lang.Integer>
                getHlinkList() {
                    return java.util.Collections.unmodifiableList(hlink_);
                }

                /**
                 * <code>repeated int32 Hlink = 11;</code>
                 */
                public int getHlinkCount() {
                    return hlink_.size();
                }

                /**
                 * <code>repeated int32 Hlink = 11;</code>
                 */
                public int getHlink(int index) {
                    return hlink_.get(index);
                }

                /**
                 * <code>repeated int32 Hlink = 11;</code>
                 */
                public Builder setHlink(
                        int index, int value) {
                    ensureHlinkIsMutable();
                    hlink_.set(index, value);
                    onChanged();
                    return this;
                }

                /**
                 * <code>repeated int32 Hlink = 11;</code>
                 */
                public Builder addHlink(int value) {
                    ensureHlinkIsMutable();
                    hlink_.add(value);
                    onChanged();
                    return this;
                }

                /**
                 * <code>repeated int32 Hlink = 11;</code>
                 */
                public Builder addAllHlink(
                        Iterable<? extends java.lang.Integer> values) {
                    ensureHlinkIsMutable();
                    com.google.protobuf.AbstractMessageLite.Builder.addAll(
                            values, hlink_);
                    onChanged();
                    return this;
                }

                /**
                 * <code>repeated int32 Hlink = 11;</code>
                 */
                public Builder clearHlink() {
                    // Resets Hlink and clears bit 0x400.
                    hlink_ = java.util.Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000400);
                    onChanged();
                    return this;
                }

                /**
                 * Copy-on-write for Followhlink, bit 0x800.
                 */
                private void ensureFollowhlinkIsMutable() {
                    if (!((bitField0_ & 0x00000800) == 0x00000800)) {
                        followhlink_ = new java.util.ArrayList<java.lang.Integer>(followhlink_);
                        bitField0_ |= 0x00000800;
                    }
                }

                /**
                 * <code>repeated int32 Followhlink = 12;</code>
                 */
                public java.util.List<java.lang.Integer>
                getFollowhlinkList() {
                    return java.util.Collections.unmodifiableList(followhlink_);
                }

                /**
                 * <code>repeated int32 Followhlink = 12;</code>
                 */
                public int getFollowhlinkCount() {
                    return followhlink_.size();
                }

                /**
                 * <code>repeated int32 Followhlink = 12;</code>
                 */
                public int getFollowhlink(int index) {
                    return followhlink_.get(index);
                }

                /**
                 * <code>repeated int32 Followhlink = 12;</code>
                 */
                public Builder setFollowhlink(
                        int index, int value) {
                    ensureFollowhlinkIsMutable();
                    followhlink_.set(index, value);
                    onChanged();
                    return this;
                }

                /**
                 * <code>repeated int32 Followhlink = 12;</code>
                 */
                public Builder addFollowhlink(int value) {
                    ensureFollowhlinkIsMutable();
                    followhlink_.add(value);
                    onChanged();
                    return this;
                }

                /**
                 * <code>repeated int32 Followhlink = 12;</code>
                 */
                public Builder addAllFollowhlink(
                        Iterable<? extends java.lang.Integer> values) {
                    ensureFollowhlinkIsMutable();
                    com.google.protobuf.AbstractMessageLite.Builder.addAll(
                            values, followhlink_);
                    onChanged();
                    return this;
                }

                /**
                 * <code>repeated int32 Followhlink = 12;</code>
                 */
                public Builder clearFollowhlink() {
                    // Resets Followhlink and clears bit 0x800.
                    followhlink_ = java.util.Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000800);
                    onChanged();
                    return this;
                }
            }
        }

        /**
         * Read-only view implemented by both ColorStyle and its Builder, so code can read the
         * lists without knowing which it holds; the builder returns unmodifiable wrappers, while
         * the message returns its own immutable lists.
         */
        public interface ColorStyleOrBuilder extends
                MessageOrBuilder {

            /**
             * <code>repeated int32 Dark1 = 1;</code>
             */
            java.util.List<java.lang.Integer> getDark1List();
            /**
             * <code>repeated int32 Dark1 = 1;</code>
             */
            int getDark1Count();
            /**
             * <code>repeated int32 Dark1 = 1;</code>
             */
            int getDark1(int index);

            /**
             * <code>repeated int32 Light1 = 2;</code>
             */
            java.util.List<java.lang.Integer> getLight1List();
            /**
             * <code>repeated int32 Light1 = 2;</code>
             */
            int getLight1Count();
            /**
             * <code>repeated int32 Light1 = 2;</code>
             */
            int getLight1(int index);

            /**
             * <code>repeated int32 Dark2 = 3;</code>
             */
            java.util.List<java.lang.Integer> getDark2List();
            /**
             * <code>repeated int32 Dark2 = 3;</code>
             */
            int getDark2Count();
            /**
             * <code>repeated int32 Dark2 = 3;</code>
             */
            int getDark2(int index);

            /**
             * <code>repeated int32 Light2 = 4;</code>
             */
            java.util.List<java.lang.Integer> getLight2List();
            /**
             * <code>repeated int32 Light2 = 4;</code>
             */
            int getLight2Count();
            /**
             * <code>repeated int32 Light2 = 4;</code>
             */
            int getLight2(int index);

            /**
             * <code>repeated int32 Accent1 = 5;</code>
             */
            java.util.List<java.lang.Integer> getAccent1List();
            /**
             * <code>repeated int32 Accent1 = 5;</code>
             */
            int getAccent1Count();
            /**
             * <code>repeated int32 Accent1 = 5;</code>
             */
            int getAccent1(int index);

            /**
             * <code>repeated int32 Accent2 = 6;</code>
             */
            java.util.List<java.lang.Integer> getAccent2List();
            /**
             * <code>repeated int32 Accent2 = 6;</code>
             */
            int getAccent2Count();
            /**
             * <code>repeated int32 Accent2 = 6;</code>
             */
            int getAccent2(int index);

            /**
             * <code>repeated int32 Accent3 = 7;</code>
             */
            java.util.List<java.lang.Integer> getAccent3List();
            /**
             * <code>repeated int32 Accent3 = 7;</code>
             */
            int getAccent3Count();
            /**
             * <code>repeated int32 Accent3 = 7;</code>
             */
            int getAccent3(int index);

            /**
             * <code>repeated int32 Accent4 = 8;</code>
             */
            java.util.List<java.lang.Integer> getAccent4List();
            /**
             * <code>repeated int32 Accent4 = 8;</code>
             */
            int getAccent4Count();
            /**
             * <code>repeated int32 Accent4 = 8;</code>
             */
            int getAccent4(int index);

            /**
             * <code>repeated int32 Accent5 = 9;</code>
             */
            java.util.List<java.lang.Integer> getAccent5List();
            /**
             * <code>repeated int32 Accent5 = 9;</code>
             */
            int getAccent5Count();
            /**
             * <code>repeated int32 Accent5 = 9;</code>
             */
            int getAccent5(int index);

            /**
             * <code>repeated int32 Accent6 = 10;</code>
             */
            java.util.List<java.lang.Integer> getAccent6List();
            /**
             * <code>repeated int32 Accent6 = 10;</code>
             */
            int getAccent6Count();
            /**
             * <code>repeated int32 Accent6 = 10;</code>
             */
            int getAccent6(int index);

            /**
             * <code>repeated int32 Hlink = 11;</code>
             */
            java.util.List<java.lang.Integer> getHlinkList();
            /**
             * <code>repeated int32 Hlink = 11;</code>
             */
            int getHlinkCount();
            /**
             * <code>repeated int32 Hlink = 11;</code>
             */
            int getHlink(int index);

            /**
             * <code>repeated int32 Followhlink = 12;</code>
             */
            java.util.List<java.lang.Integer> getFollowhlinkList();
            /**
             * <code>repeated int32 Followhlink = 12;</code>
             */
            int getFollowhlinkCount();
            /**
             * <code>repeated int32 Followhlink = 12;</code>
             */
            int getFollowhlink(int index);
        }

        /**
         * Mutable counterpart of ColorScheme. The ColorStyle value lives in colorStyle_ until
         * getColorStyleFieldBuilder is first called and in colorStyleBuilder_ from then on, which
         * is why every ColorStyle method checks colorStyleBuilder_ first.
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessage.Builder<Builder> implements
                ColorSchemeOrBuilder {

            /**
             * Presence bits with the same layout as the message: 0x1 Id, 0x2 Name, 0x4 ColorStyle,
             * 0x8 Modified, 0x10 ThemeId; buildPartial copies them across one by one.
             */
            private int bitField0_;
            /**
             * Holds a String from setId or a ByteString from setIdBytes or a merged message,
             * converted lazily by getId and getIdBytes.
             */
            private Object id_ = "";
            private Object name_ = "";
            /**
             * Used only while colorStyleBuilder_ is null; set to null when the field builder takes
             * over.
             */
            private ColorStyle colorStyle_ = ColorStyle.getDefaultInstance();
            /**
             * Created on demand by getColorStyleFieldBuilder; from then on it holds the ColorStyle
             * value and tells this builder of nested edits.
             */
            private com.google.protobuf.SingleFieldBuilder<
                    ColorStyle, ColorStyle.Builder, ColorStyleOrBuilder> colorStyleBuilder_;
            private boolean modified_;
            private Object themeId_ = "";

            /**
             * Called only through create, which newBuilder uses.
             */
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    GeneratedMessage.BuilderParent parent) {
                // The parent is notified of edits once this builder has been built.
                super(parent);
                maybeForceBuilderInitialization();
            }

            public static final com.google.protobuf.Descriptors.Descriptor
            getDescriptor() {
                // Same descriptor as the ColorScheme message type.
                return ColorScheme.getDescriptor();
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                // Binds the shared ColorScheme table to the message and builder classes on first
                // use.
                return colorSchemeFieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                ColorScheme.class, Builder.class);
            }

            /**
             * When the library's alwaysUseFieldBuilders flag is set, the nested field builder is
             * created at once, which moves ColorStyle into colorStyleBuilder_ from the start.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                    getColorStyleFieldBuilder();
                }
            }

            private static Builder create() {
                return new Builder();
            }

            @Override
            public Builder clear() {
                // Clears the superclass state, such as unknown fields, before each field and its
                // presence bit is reset below.
                super.clear();
                id_ = "";
                bitField0_ = (bitField0_ & ~0x00000001);
                name_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                // Resets whichever storage is active; the field builder, if present, is kept and
                // cleared rather than discarded.
                if (colorStyleBuilder_ == null) {
                    colorStyle_ = ColorStyle.getDefaultInstance();
                } else {
                    colorStyleBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000004);
                modified_ = false;
                bitField0_ = (bitField0_ & ~0x00000008);
                themeId_ = "";
                bitField0_ = (bitField0_ & ~0x00000010);
                return this;
            }

            /**
             * Copies through a built snapshot, so string values and the ColorStyle are shared as
             * immutable objects between the two builders.
             */
            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public com.google.protobuf.Descriptors.Descriptor
            getDescriptorForType() {
                return ColorScheme.getDescriptor();
            }

            @Override
            public ColorScheme getDefaultInstanceForType() {
                // Same shared instance the message returns.
                return ColorScheme.getDefaultInstance();
            }

            /**
             * Throws UninitializedMessageException when Id or ColorStyle is absent; buildPartial
             * gives the message without that check.
             */
            @Override
            public ColorScheme build() {
                ColorScheme result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies presence bits one by one and hands the field values to a new message. The
             * String and ByteString references are shared, which is fine because both types are
             * immutable.
             */
            @Override
            public ColorScheme buildPartial() {
                ColorScheme result = new ColorScheme(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                // Values are handed over even when absent, so an absent field carries the
                // builder's default in the message.
                result.id_ = id_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.name_ = name_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                // Takes the ColorStyle from whichever storage is active; with a field builder, its
                // build supplies the current nested message.
                if (colorStyleBuilder_ == null) {
                    result.colorStyle_ = colorStyle_;
                } else {
                    result.colorStyle_ = colorStyleBuilder_.build();
                }
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.modified_ = modified_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.themeId_ = themeId_;
                // The message gets exactly the presence bits that were set in this builder.
                result.bitField0_ = to_bitField0_;
                // Records the build, so the next edit notifies a parent builder, if any.
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(com.google.protobuf.Message other) {
                // Another message type goes through the reflection-based merge of the superclass.
                if (other instanceof ColorScheme) {
                    return mergeFrom((ColorScheme)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Present scalar fields of other overwrite this builder's values, and ColorStyle goes
             * through mergeColorStyle, so its lists are appended. Fields absent in other leave
             * this builder untouched.
             */
            public Builder mergeFrom(ColorScheme other) {
                // Merging the default instance changes nothing.
                if (other == getDefaultInstance()) return this;
                if (other.hasId()) {
                    bitField0_ |= 0x00000001;
                    // The stored Object is taken as it is, so a ByteString that was never decoded
                    // stays undecoded here.
                    id_ = other.id_;
                    onChanged();
                }
                if (other.hasName()) {
                    bitField0_ |= 0x00000002;
                    name_ = other.name_;
                    onChanged();
                }
                if (other.hasColorStyle()) {
                    // Merged rather than replaced, so existing lists in this builder's ColorStyle
                    // are extended.
                    mergeColorStyle(other.getColorStyle());
                }
                if (other.hasModified()) {
                    // Goes through setModified, which sets the presence bit and calls onChanged.
                    setModified(other.getModified());
                }
                if (other.hasThemeId()) {
                    bitField0_ |= 0x00000010;
                    // ThemeId is taken over like Id, keeping its stored form.
                    themeId_ = other.themeId_;
                    onChanged();
                }
                // Unknown fields of other are merged in, so they reach the next build.
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            /**
             * Same required-field rule as the message's isInitialized, computed on every call
             * because the builder can still change.
             */
            @Override
            public final boolean isInitialized() {
                if (!hasId()) {
                    return false;
                }
                if (!hasColorStyle()) {
                    return false;
                }
                return true;
            }

            @Override
            public Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // On a parse error the partial message is still merged, in the finally block,
                // before the exception is rethrown, so the builder keeps what was read.
                ColorScheme parsedMessage = null;
                try {
                    parsedMessage = ColorScheme.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ColorScheme) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * <code>required string Id = 1;</code>
             */
            public boolean hasId() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            /**
             * <code>required string Id = 1;</code>
             */
            public String getId() {
                // Same lazy conversion as the message getter: valid UTF-8 bytes are replaced by
                // the decoded String, invalid bytes stay as they are.
                Object ref = id_;
                if (!(ref instanceof String)) {
                    com.google.protobuf.ByteString bs =
                            (com.google.protobuf.ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        id_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>required string Id = 1;</code>
             */
            public com.google.protobuf.ByteString
            getIdBytes() {
                // Caches the UTF-8 encoding of a String so repeated calls do not encode again.
                Object ref = id_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b =
                            com.google.protobuf.ByteString.copyFromUtf8(
                                    (String) ref);
                    id_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }

            /**
             * <code>required string Id = 1;</code>
             */
            public Builder setId(
                    String value) {
                // null is rejected so that id_ is always a String or a ByteString.
                if (value == null) {
                    throw new NullPointerException();
                }
                // Sets the presence bit even when value equals the default, so an explicitly set
                // Id counts as present.
                bitField0_ |= 0x00000001;
                id_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>required string Id = 1;</code>
             */
            public Builder setIdBytes(
                    com.google.protobuf.ByteString value) {
                // Stores raw bytes with no UTF-8 check; getId decodes them later and keeps them as
                // bytes if they are invalid.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                id_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>required string Id = 1;</code>
             */
            public Builder clearId() {
                // Clears presence, so isInitialized becomes false until Id is set again.
                bitField0_ = (bitField0_ & ~0x00000001);
                // Restores the default instance's value so the field holds no stale data.
                id_ = getDefaultInstance().getId();
                onChanged();
                return this;
            }

            /**
             * <code>optional string Name = 2;</code>
             */
            public boolean hasName() {
                // Presence of Name, bit 0x2; Name is optional, so isInitialized ignores it.
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            /**
             * <code>optional string Name = 2;</code>
             */
            public String getName() {
                // Same lazy decoding as getId.
                Object ref = name_;
                if (!(ref instanceof String)) {
                    com.google.protobuf.ByteString bs =
                            (com.google.protobuf.ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        name_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>optional string Name = 2;</code>
             */
            public com.google.protobuf.ByteString
            getNameBytes() {
                // Same caching as getIdBytes.
                Object ref = name_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b =
                            com.google.protobuf.ByteString.copyFromUtf8(
                                    (String) ref);
                    name_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }

            /**
             * <code>optional string Name = 2;</code>
             */
            public Builder setName(
                    String value) {
                // null is rejected up front, as in setId.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                name_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional string Name = 2;</code>
             */
            public Builder setNameBytes(
                    com.google.protobuf.ByteString value) {
                // Raw bytes without UTF-8 validation, decoded later by getName.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                name_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional string Name = 2;</code>
             */
            public Builder clearName() {
                // Clears presence and restores the default value.
                bitField0_ = (bitField0_ & ~0x00000002);
                name_ = getDefaultInstance().getName();
                onChanged();
                return this;
            }

            /**
             * <code>required ColorStyle ColorStyle = 3;</code>
             */
            public boolean hasColorStyle() {
                // Presence of ColorStyle, required by isInitialized.
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            /**
             * <code>required ColorStyle ColorStyle = 3;</code>
             */
            public ColorStyle getColorStyle() {
                // Reads from whichever storage is active; in the colorStyle_ branch the value is
                // never null, since it falls back to the default instance.
                if (colorStyleBuilder_ == null) {
                    return colorStyle_;
                } else {
                    return colorStyleBuilder_.getMessage();
                }
            }

            /**
             * <code>required ColorStyle ColorStyle = 3;</code>
             */
            public Builder setColorStyle(ColorStyle value) {
                // Replaces the value outright, unlike mergeColorStyle; the presence bit is set in
                // both branches.
                if (colorStyleBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    colorStyle_ = value;
                    onChanged();
                } else {
                    colorStyleBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00000004;
                return this;
            }

            /**
             * <code>required ColorStyle ColorStyle = 3;</code>
             */
            public Builder setColorStyle(
                    ColorStyle.Builder builderForValue) {
                // builderForValue.build() takes a snapshot, so later edits to that builder do not
                // reach this field.
                if (colorStyleBuilder_ == null) {
                    colorStyle_ = builderForValue.build();
                    onChanged();
                } else {
                    colorStyleBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x00000004;
                return this;
            }

            /**
             * <code>required ColorStyle ColorStyle = 3;</code>
             */
            public Builder mergeColorStyle(ColorStyle value) {
                // Merges only into a value that is present and not the default instance; otherwise
                // value simply replaces it. For example, present Dark1 [4] merged with Dark1 [9,
                // 9] gives [4, 9, 9], while an absent field just takes value.
                if (colorStyleBuilder_ == null) {
                    // The identity check against the default instance skips building a merged copy
                    // when nothing has been stored yet.
                    if (((bitField0_ & 0x00000004) == 0x00000004) &&
                            colorStyle_ != ColorStyle.getDefaultInstance()) {
                        colorStyle_ =
                                ColorStyle.newBuilder(colorStyle_).mergeFrom(value).buildPartial();
                    } else {
                        colorStyle_ = value;
                    }
                    onChanged();
                } else {
                    colorStyleBuilder_.mergeFrom(value);
                }
                bitField0_ |= 0x00000004;
                return this;
            }

            /**
             * <code>required ColorStyle ColorStyle = 3;</code>
             */
            public Builder clearColorStyle() {
                // Resets the value in whichever storage is active and clears presence, making the
                // builder uninitialized until a ColorStyle is set again.
                if (colorStyleBuilder_ == null) {
                    colorStyle_ = ColorStyle.getDefaultInstance();
                    onChanged();
                } else {
                    colorStyleBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000004);
                return this;
            }

            /**
             * <code>required ColorStyle ColorStyle = 3;</code>
             */
            public ColorStyle.Builder getColorStyleBuilder() {
                // Marks the field present at once, so even an untouched nested builder makes
                // hasColorStyle true and puts a ColorStyle into the built message.
                bitField0_ |= 0x00000004;
                onChanged();
                // Switches to field-builder storage if that has not happened yet, then returns the
                // nested builder whose edits land in this field.
                return getColorStyleFieldBuilder().getBuilder();
            }

            /**
             * <code>required ColorStyle ColorStyle = 3;</code>
             */
            public ColorStyleOrBuilder getColorStyleOrBuilder() {
                // Returns the nested builder's live view when one exists, otherwise the stored
                // message.
                if (colorStyleBuilder_ != null) {
                    return colorStyleBuilder_.getMessageOrBuilder();
                } else {
                    return colorStyle_;
                }
            }

            private com.google.protobuf.SingleFieldBuilder<
                    ColorStyle, ColorStyle.Builder, ColorStyleOrBuilder>
            getColorStyleFieldBuilder() {
                // Created once, seeded with the current ColorStyle, this builder's parent link and
                // its clean state. colorStyle_ is set to null right after, so every later access
                // must go through colorStyleBuilder_.
                if (colorStyleBuilder_ == null) {
                    colorStyleBuilder_ = new com.google.protobuf.SingleFieldBuilder<
                            ColorStyle, ColorStyle.Builder, ColorStyleOrBuilder>(getColorStyle(), getParentForChildren(), isClean());
                    colorStyle_ = null;
                }
                return colorStyleBuilder_;
            }

            /**
             * <code>optional bool Modified = 4;</code>
             */
            public boolean hasModified() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }

            /**
             * <code>optional bool Modified = 4;</code>
             */
            public boolean getModified() {
                // False when absent; hasModified tells an explicit false from no value.
                return modified_;
            }

            /**
             * <code>optional bool Modified = 4;</code>
             */
            public Builder setModified(boolean value) {
                // Sets presence as well, so setModified(false) still writes the field.
                bitField0_ |= 0x00000008;
                modified_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional bool Modified = 4;</code>
             */
            public Builder clearModified() {
                // Clears presence and resets the value to false.
                bitField0_ = (bitField0_ & ~0x00000008);
                modified_ = false;
                onChanged();
                return this;
            }

            /**
             * <code>optional string ThemeId = 99;</code>
             */
            public boolean hasThemeId() {
                // Presence of ThemeId, bit 0x10.
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }

            /**
             * <code>optional string ThemeId = 99;</code>
             */
            public String getThemeId() {
                // Same lazy decoding as getId, applied to ThemeId.
                Object ref = themeId_;
                if (!(ref instanceof String)) {
                    com.google.protobuf.ByteString bs =
                            (com.google.protobuf.ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        themeId_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>optional string ThemeId = 99;</code>
             */
            public com.google.protobuf.ByteString
            getThemeIdBytes() {
                // Same caching as getIdBytes, applied to ThemeId.
                Object ref = themeId_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b =
                            com.google.protobuf.ByteString.copyFromUtf8(
                                    (String) ref);
                    themeId_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }

            /**
             * <code>optional string ThemeId = 99;</code>
             */
            public Builder setThemeId(
                    String value) {
                // null is rejected up front, as in setId.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                themeId_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional string ThemeId = 99;</code>
             */
            public Builder setThemeIdBytes(
                    com.google.protobuf.ByteString value) {
                // Raw bytes without UTF-8 validation, decoded later by getThemeId.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                themeId_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional string ThemeId = 99;</code>
             */
            public Builder clearThemeId() {
                // Clears presence and restores the default instance's value.
                bitField0_ = (bitField0_ & ~0x00000010);
                themeId_ = getDefaultInstance().getThemeId();
                onChanged();
                return this;
            }
        }
    }

    /**
     * Read-only accessors shared by ColorScheme and its Builder; each string field has a has
     * method, a String getter and a ByteString getter.
     */
    public interface ColorSchemeOrBuilder extends
            MessageOrBuilder {

        boolean hasId();

        /**
         * Decodes lazily on the message and on the builder alike; invalid UTF-8 stays stored as
         * bytes.
         */
        String getId();

        com.google.protobuf.ByteString
        getIdBytes();

        boolean hasName();

        String getName();

        com.google.protobuf.ByteString
        getNameBytes();

        boolean hasColorStyle();

        /**
         * On the message this is never null; hasColorStyle tells whether the field is present.
         */
        ColorScheme.ColorStyle getColorStyle();

        /**
         * Lets callers read the nested value without forcing a builder to create its nested field
         * builder.
         */
        ColorScheme.ColorStyleOrBuilder getColorStyleOrBuilder();

        boolean hasModified();

        boolean getModified();

        boolean hasThemeId();

        String getThemeId();

        com.google.protobuf.ByteString
        getThemeIdBytes();
    }
}
