/*
 * Defines an immutable protobuf message that holds up to four optional values: two Reference
 * values (fill and stroke), one FontReference and a boolean flag. It also defines the builder that
 * assembles that message and the static entry points that parse it. Bytes reach the message
 * through PARSER, which drives the private parsing constructor tag by tag; in the other direction,
 * writeTo emits each present field in field-number order. Presence of every field is tracked in
 * one bit of bitField0_, and the builder copies those bits into a new message in buildPartial. The
 * closing static block builds the file descriptor from the ReferenceProtos and FontReferenceProtos
 * descriptors and binds the reflection accessor table that getDescriptor and
 * internalGetFieldAccessorTable hand out.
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
import com.zoho.shapes.FontReferenceProtos.FontReference;
import com.zoho.shapes.FontReferenceProtos.FontReferenceOrBuilder;
import com.zoho.shapes.ReferenceProtos.Reference;
import com.zoho.shapes.ReferenceProtos.ReferenceOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Holder for the file-level descriptor and the message's reflection table. Both are set once by
 * the static block at the bottom, and the private constructor keeps the class from being
 * instantiated.
 */
public final class ThemeReferenceProtos {
    /**
     * Stays null until the assigner callback in the static block stores the built root descriptor
     * here.
     */
    private static Descriptors.FileDescriptor descriptor = null;
    /**
     * Descriptor of the only message type in this file, taken from index 0 of the file's message
     * types.
     */
    private static final Descriptors.Descriptor internal_static_com_zoho_shapes_ThemeReference_descriptor;
    /**
     * Maps the message's field names to their accessor methods so reflective calls such as
     * getField and hasField can reach them. Its accessors are bound lazily by
     * ensureFieldAccessorsInitialized on first use.
     */
    private static GeneratedMessage.FieldAccessorTable internal_static_com_zoho_shapes_ThemeReference_fieldAccessorTable = null;

    /**
     * Read-only view shared by the message and its builder, so callers can read fields from either
     * one without building first.
     */
    public interface ThemeReferenceOrBuilder extends MessageOrBuilder {
        List<String> findInitializationErrors();

        @Override
        Map<Descriptors.FieldDescriptor, Object> getAllFields();

        Message getDefaultInstanceForType();

        @Override
        Descriptors.Descriptor getDescriptorForType();

        Object getField(Descriptors.FieldDescriptor field);

        Reference getFillRef();

        ReferenceOrBuilder getFillRefOrBuilder();

        FontReference getFontRef();

        FontReferenceOrBuilder getFontRefOrBuilder();

        String getInitializationErrorString();

        Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneof);

        Object getRepeatedField(Descriptors.FieldDescriptor field, int index);

        int getRepeatedFieldCount(Descriptors.FieldDescriptor field);

        Reference getStrokeRef();

        ReferenceOrBuilder getStrokeRefOrBuilder();

        @Override
        UnknownFieldSet getUnknownFields();

        boolean getUseBGFill();

        @Override
        boolean hasField(Descriptors.FieldDescriptor field);

        boolean hasFillRef();

        boolean hasFontRef();

        boolean hasOneof(Descriptors.OneofDescriptor oneof);

        boolean hasStrokeRef();

        boolean hasUseBGFill();

        @Override
        boolean isInitialized();
    }

    private ThemeReferenceProtos() {
    }

    /**
     * Returns the descriptor stored by the static block; the value is only null if read while that
     * block is still running.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Adds nothing to the registry.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
    }

    /**
     * Immutable message whose four fields are fixed once it is constructed, either by parsing or
     * by a builder's buildPartial.
     */
    public static final class ThemeReference extends GeneratedMessage implements ThemeReferenceOrBuilder {
        private static final long serialVersionUID = 0L;
        /**
         * Built with the no-init constructor, so its fields stay null until the static block at
         * the end of this class calls initFields. Merge code compares against this exact instance
         * by identity.
         */
        private static final ThemeReference defaultInstance = new ThemeReference(true);
        /**
         * Each field number combines with a wire type to form the tag read while parsing. For
         * example, field 1 with the length-delimited wire type 2 gives (1 << 3) | 2 = 10.
         */
        public static final int FILLREF_FIELD_NUMBER = 1;
        private Reference fillRef_;
        public static final int STROKEREF_FIELD_NUMBER = 2;
        private Reference strokeRef_;
        public static final int FONTREF_FIELD_NUMBER = 3;
        private FontReference fontRef_;
        public static final int USEBGFILL_FIELD_NUMBER = 4;
        private boolean useBGFill_;
        /**
         * Presence bits: 1 for fillRef, 2 for strokeRef, 4 for fontRef and 8 for useBGFill. A
         * field whose bit is clear still reads as its default value and is skipped on write.
         */
        private int bitField0_;
        /**
         * Cached result of isInitialized: -1 means not yet computed, 0 means false, 1 means true.
         * The message never changes after construction, so a cached answer stays valid.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Cached byte size from getSerializedSize; -1 means not yet computed.
         */
        private int memoizedSerializedSize = -1;
        /**
         * Holds fields whose tags this message does not recognize, so they are written back out
         * unchanged by writeTo.
         */
        private final UnknownFieldSet unknownFields;

        /**
         * Parses one message from the stream until tag 0 or an end-group tag is reached. Each
         * recognized field is stored and its presence bit is set as the field is read.
         */
        private ThemeReference(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            Reference.Builder fillRefBuilder = null;
            Reference.Builder strokeRefBuilder = null;
            FontReference.Builder fontBuilder = null;
            // Sets every field to its default first, so a field absent from the input reads as a
            // default instance and not as null.
            initFields();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    // A tag packs the field number and the wire type as (field << 3) | wireType.
                    int tag = input.readTag();
                    switch (tag) {
                        // Tag 0 marks the end of the input
                        case 0:
                            done = true;
                            break;
                        // Tag 10 is field 1 (fillRef) with the length-delimited wire type: (1 <<
                        // 3) | 2.
                        case 10:
                            // If fillRef already appeared earlier in the input, the new occurrence
                            // is merged into the earlier one instead of replacing it, following
                            // protobuf's rule for repeated singular message fields.
                            if ((this.bitField0_ & 1) == 1) {
                                fillRefBuilder = this.fillRef_.toBuilder();
                            }
                            this.fillRef_ = (Reference) input.readMessage(Reference.PARSER, extensionRegistry);
                            if (fillRefBuilder != null) {
                                fillRefBuilder.mergeFrom(this.fillRef_);
                                this.fillRef_ = fillRefBuilder.buildPartial();
                            }
                            // The bit is set only after the nested read succeeded, so a failed
                            // read leaves fillRef marked as absent.
                            this.bitField0_ |= 1;
                            break;
                        // Tag 18 is field 2 (strokeRef): (2 << 3) | 2. It follows the same
                        // merge-on-repeat handling as fillRef.
                        case 18:
                            if ((this.bitField0_ & 2) == 2) {
                                strokeRefBuilder = this.strokeRef_.toBuilder();
                            }
                            this.strokeRef_ = (Reference) input.readMessage(Reference.PARSER, extensionRegistry);
                            if (strokeRefBuilder != null) {
                                strokeRefBuilder.mergeFrom(this.strokeRef_);
                                this.strokeRef_ = strokeRefBuilder.buildPartial();
                            }
                            this.bitField0_ |= 2;
                            break;
                        // Tag 26 is field 3 (fontRef): (3 << 3) | 2. Merge-on-repeat works the
                        // same way, using FontReference's builder.
                        case 26:
                            if ((this.bitField0_ & 4) == 4) {
                                fontBuilder = this.fontRef_.toBuilder();
                            }
                            this.fontRef_ = (FontReference) input.readMessage(FontReference.PARSER, extensionRegistry);
                            if (fontBuilder != null) {
                                fontBuilder.mergeFrom(this.fontRef_);
                                this.fontRef_ = fontBuilder.buildPartial();
                            }
                            this.bitField0_ |= 4;
                            break;
                        // Tag 32 is field 4 (useBGFill) with the varint wire type 0: (4 << 3) | 0.
                        // If the field repeats, the last value read wins.
                        case 32:
                            this.bitField0_ |= 8;
                            this.useBGFill_ = input.readBool();
                            break;
                        default:
                            // Unrecognized tags are copied into the unknown-field set.
                            // parseUnknownField returns false on an end-group tag, which ends the
                            // loop.
                            if (parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                break;
                            } else {
                                done = true;
                                break;
                            }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message to the exception so a caller such as
                // Builder.mergeFrom can still merge what was read.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Any other I/O failure is wrapped in InvalidProtocolBufferException, so callers
                // handle a single exception type that also carries the partial message.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on both success and failure, so the final unknownFields field is always
                // assigned, even on the partial message attached to a thrown exception.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * Used by buildPartial. It takes only the builder's unknown fields here; buildPartial then
         * copies the field values and presence bits in.
         */
        private ThemeReference(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Used only for the default instance. It skips initFields, so the static block of this
         * class must fill in the defaults.
         */
        private ThemeReference(boolean noInit) {
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static ThemeReference getDefaultInstance() {
            return defaultInstance;
        }

        public ThemeReference getDefaultInstanceForType() {
            return defaultInstance;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return ThemeReferenceProtos.internal_static_com_zoho_shapes_ThemeReference_descriptor;
        }

        /**
         * Binds the reflection table to this class and its Builder on first call; later calls
         * reuse the bound accessors.
         */
        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return ThemeReferenceProtos.internal_static_com_zoho_shapes_ThemeReference_fieldAccessorTable.ensureFieldAccessorsInitialized(ThemeReference.class, Builder.class);
        }

        /**
         * parsePartialFrom does not check isInitialized. The parseFrom and parseDelimitedFrom
         * variants of AbstractParser do check it and throw when a present nested message is
         * incomplete.
         */
        public static Parser<ThemeReference> PARSER = new AbstractParser<ThemeReference>() {
            public ThemeReference parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new ThemeReference(input, extensionRegistry);
            }
        };

        public Parser<ThemeReference> getParserForType() {
            return PARSER;
        }

        /**
         * Reads a varint length prefix, then exactly that many bytes, which lets several messages
         * share one stream. It returns null if the stream is already at its end.
         */
        public static ThemeReference parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static ThemeReference parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        /**
         * The parseFrom overloads differ only in input source and in whether an extension registry
         * is passed; each one delegates to PARSER.
         */
        public static ThemeReference parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ThemeReference parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ThemeReference parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ThemeReference parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static ThemeReference parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ThemeReference parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static ThemeReference parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ThemeReference parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * True only when bit 1 is set. getFillRef still returns a default Reference when this is
         * false.
         */
        public boolean hasFillRef() {
            return (this.bitField0_ & 1) == 1;
        }

        public Reference getFillRef() {
            return this.fillRef_;
        }

        /**
         * The stored message serves as its own read-only view, since a built message has no
         * separate builder.
         */
        public ReferenceOrBuilder getFillRefOrBuilder() {
            return this.fillRef_;
        }

        public boolean hasStrokeRef() {
            return (this.bitField0_ & 2) == 2;
        }

        public Reference getStrokeRef() {
            return this.strokeRef_;
        }

        public ReferenceOrBuilder getStrokeRefOrBuilder() {
            return this.strokeRef_;
        }

        public boolean hasFontRef() {
            return (this.bitField0_ & 4) == 4;
        }

        public FontReference getFontRef() {
            return this.fontRef_;
        }

        public FontReferenceOrBuilder getFontRefOrBuilder() {
            return this.fontRef_;
        }

        /**
         * True only when bit 8 is set. This lets a caller tell an explicit false apart from a
         * value that was never set.
         */
        public boolean hasUseBGFill() {
            return (this.bitField0_ & 8) == 8;
        }

        public boolean getUseBGFill() {
            return this.useBGFill_;
        }

        /**
         * Gives each message field its type's default instance and the flag false. Getters
         * therefore never return null once this has run.
         */
        private void initFields() {
            this.fillRef_ = Reference.getDefaultInstance();
            this.strokeRef_ = Reference.getDefaultInstance();
            this.fontRef_ = FontReference.getDefaultInstance();
            this.useBGFill_ = false;
        }

        /**
         * The message counts as initialized unless a nested message that is present is itself not
         * initialized. The result is cached in memoizedIsInitialized.
         */
        public final boolean isInitialized() {
            byte initialized = this.memoizedIsInitialized;
            if (initialized != 1) {
                if (initialized == 0) {
                    return false;
                }
                // Nested messages whose presence bit is clear are not checked, so an absent
                // fillRef never makes this message fail.
                if (hasFillRef() && !getFillRef().isInitialized()) {
                    this.memoizedIsInitialized = 0;
                    return false;
                } else if (hasStrokeRef() && !getStrokeRef().isInitialized()) {
                    this.memoizedIsInitialized = 0;
                    return false;
                } else if (!hasFontRef() || getFontRef().isInitialized()) {
                    this.memoizedIsInitialized = 1;
                    return true;
                } else {
                    this.memoizedIsInitialized = 0;
                    return false;
                }
            } else {
                return true;
            }
        }

        /**
         * Writes present fields in ascending field-number order, followed by the unknown fields.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            // Computing the size first caches the sizes of this message and its nested messages,
            // which writeMessage needs for each field's length prefix.
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.writeMessage(1, this.fillRef_);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeMessage(2, this.strokeRef_);
            }
            if ((this.bitField0_ & 4) == 4) {
                output.writeMessage(3, this.fontRef_);
            }
            if ((this.bitField0_ & 8) == 8) {
                output.writeBool(4, this.useBGFill_);
            }
            getUnknownFields().writeTo(output);
        }

        /**
         * Sums the encoded size of each present field plus the unknown fields, then caches the
         * total so later calls return it directly.
         */
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int fieldsSize = 0;
            if ((this.bitField0_ & 1) == 1) {
                // computeMessageSize counts the tag, the varint length prefix and the nested
                // message's bytes.
                fieldsSize = 0 + CodedOutputStream.computeMessageSize(1, this.fillRef_);
            }
            if ((this.bitField0_ & 2) == 2) {
                fieldsSize += CodedOutputStream.computeMessageSize(2, this.strokeRef_);
            }
            if ((this.bitField0_ & 4) == 4) {
                fieldsSize += CodedOutputStream.computeMessageSize(3, this.fontRef_);
            }
            if ((this.bitField0_ & 8) == 8) {
                // A bool field takes one tag byte and one value byte, so it adds 2 whether the
                // value is true or false.
                fieldsSize += CodedOutputStream.computeBoolSize(4, this.useBGFill_);
            }
            int totalSize = fieldsSize + getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = totalSize;
            return totalSize;
        }

        /**
         * Java serialization goes through the superclass replacement, which stores the message as
         * its protobuf bytes.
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
         * Returns a new builder preloaded with this message's present fields and unknown fields;
         * edits to it do not touch this message.
         */
        public Builder toBuilder() {
            return newBuilder(this);
        }

        public static Builder newBuilder(ThemeReference prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        /**
         * Creates a builder attached to a parent, so edits made through it notify that parent's
         * builder.
         */
        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        /**
         * Mutable counterpart of the message. Each message field lives either as a plain value or
         * inside a lazily created SingleFieldBuilder, and every accessor checks which of the two
         * forms is in use.
         */
        public static final class Builder extends GeneratedMessage.Builder<Builder> implements ThemeReferenceOrBuilder {
            /**
             * Presence bits use the same layout as the message's bitField0_, and buildPartial
             * copies them across.
             */
            private int bitField0_;
            private boolean useBGFill_;
            /**
             * Once this builder exists, fillRef_ is set to null, and every read and write of the
             * fill reference goes through the builder.
             */
            private SingleFieldBuilder<Reference, Reference.Builder, ReferenceOrBuilder> fillRefBuilder_;
            private Reference fillRef_ = Reference.getDefaultInstance();
            private SingleFieldBuilder<Reference, Reference.Builder, ReferenceOrBuilder> strokeRefBuilder_;
            private Reference strokeRef_ = Reference.getDefaultInstance();
            private SingleFieldBuilder<FontReference, FontReference.Builder, FontReferenceOrBuilder> fontRefBuilder_;
            private FontReference fontRef_ = FontReference.getDefaultInstance();

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return ThemeReferenceProtos.internal_static_com_zoho_shapes_ThemeReference_descriptor;
            }

            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return ThemeReferenceProtos.internal_static_com_zoho_shapes_ThemeReference_fieldAccessorTable.ensureFieldAccessorsInitialized(ThemeReference.class, Builder.class);
            }

            /**
             * When the library's alwaysUseFieldBuilders flag is on, all three field builders are
             * created at once, so only the field-builder path is used.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                    getFillRefFieldBuilder();
                    getStrokeRefFieldBuilder();
                    getFontRefFieldBuilder();
                }
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets each field to its default and clears its presence bit. A field that already
             * has a field builder is reset through that builder, which stays in place.
             */
            public Builder clear() {
                super.clear();
                SingleFieldBuilder<Reference, Reference.Builder, ReferenceOrBuilder> fillRefBuilder = this.fillRefBuilder_;
                if (fillRefBuilder == null) {
                    this.fillRef_ = Reference.getDefaultInstance();
                } else {
                    fillRefBuilder.clear();
                }
                // -2 is ~1, so this clears only the fillRef bit; -3, -5 and -9 below clear bits 2,
                // 4 and 8 in the same way.
                this.bitField0_ &= -2;
                SingleFieldBuilder<Reference, Reference.Builder, ReferenceOrBuilder> strokeRefBuilder = this.strokeRefBuilder_;
                if (strokeRefBuilder == null) {
                    this.strokeRef_ = Reference.getDefaultInstance();
                } else {
                    strokeRefBuilder.clear();
                }
                this.bitField0_ &= -3;
                SingleFieldBuilder<FontReference, FontReference.Builder, FontReferenceOrBuilder> fontRefBuilder = this.fontRefBuilder_;
                if (fontRefBuilder == null) {
                    this.fontRef_ = FontReference.getDefaultInstance();
                } else {
                    fontRefBuilder.clear();
                }
                this.bitField0_ &= -5;
                this.useBGFill_ = false;
                this.bitField0_ = -9 & this.bitField0_;
                return this;
            }

            /**
             * Takes a snapshot with buildPartial and merges it into a fresh builder, so the copy
             * shares no field builders with this one.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return ThemeReferenceProtos.internal_static_com_zoho_shapes_ThemeReference_descriptor;
            }

            public ThemeReference getDefaultInstanceForType() {
                return ThemeReference.getDefaultInstance();
            }

            /**
             * Same as buildPartial but throws UninitializedMessageException when a present nested
             * message is not initialized.
             */
            public ThemeReference build() {
                ThemeReference result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }

            /**
             * Builds without the initialization check. Values are copied for every field, whether
             * set or not, but only the set presence bits carry over. An unset field therefore
             * stays absent in the result even if it still holds a value.
             */
            public ThemeReference buildPartial() {
                ThemeReference result = new ThemeReference(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ = 0 | 1;
                }
                SingleFieldBuilder<Reference, Reference.Builder, ReferenceOrBuilder> fillRefBuilder = this.fillRefBuilder_;
                // When a field builder exists, the nested message is built from it; otherwise the
                // stored value is used as it stands.
                result.fillRef_ = fillRefBuilder == null ? this.fillRef_ : (Reference) fillRefBuilder.build();
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }
                SingleFieldBuilder<Reference, Reference.Builder, ReferenceOrBuilder> strokeRefBuilder = this.strokeRefBuilder_;
                result.strokeRef_ = strokeRefBuilder == null ? this.strokeRef_ : (Reference) strokeRefBuilder.build();
                if ((from_bitField0_ & 4) == 4) {
                    to_bitField0_ |= 4;
                }
                SingleFieldBuilder<FontReference, FontReference.Builder, FontReferenceOrBuilder> fontRefBuilder = this.fontRefBuilder_;
                result.fontRef_ = fontRefBuilder == null ? this.fontRef_ : fontRefBuilder.build();
                if ((from_bitField0_ & 8) == 8) {
                    to_bitField0_ |= 8;
                }
                result.useBGFill_ = this.useBGFill_;
                result.bitField0_ = to_bitField0_;
                // Marks this builder clean, so later edits notify its parent again.
                onBuilt();
                return result;
            }

            /**
             * Messages of this exact type take the typed merge below; any other Message goes
             * through the superclass's reflective merge.
             */
            public Builder mergeFrom(Message other) {
                if (other instanceof ThemeReference) {
                    return mergeFrom((ThemeReference) other);
                }
                super.mergeFrom(other);
                return this;
            }

            /**
             * Copies only the fields present in other. Message fields are merged into existing
             * values, the flag overwrites, and unknown fields are added.
             */
            public Builder mergeFrom(ThemeReference other) {
                // The default instance has no fields set, so comparing by identity skips a merge
                // that would change nothing.
                if (other == ThemeReference.getDefaultInstance()) {
                    return this;
                }
                if (other.hasFillRef()) {
                    mergeFillRef(other.getFillRef());
                }
                if (other.hasStrokeRef()) {
                    mergeStrokeRef(other.getStrokeRef());
                }
                if (other.hasFontRef()) {
                    mergeFontRef(other.getFontRef());
                }
                // A scalar has nothing to merge, so other's value replaces this one and marks the
                // flag present.
                if (other.hasUseBGFill()) {
                    setUseBGFill(other.getUseBGFill());
                }
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            /**
             * Applies the same rule as the message's isInitialized but is not cached, because the
             * builder can change between calls.
             */
            public final boolean isInitialized() {
                if (hasFillRef() && !getFillRef().isInitialized()) {
                    return false;
                }
                if (!hasStrokeRef() || getStrokeRef().isInitialized()) {
                    return !hasFontRef() || getFontRef().isInitialized();
                }
                return false;
            }

            /**
             * Parses a message from the stream and merges it into this builder.
             */
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                ThemeReference parsedMessage = null;
                try {
                    parsedMessage = ThemeReference.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // Keep whatever was read before the failure
                    parsedMessage = (ThemeReference) e.getUnfinishedMessage();
                    // The rethrow happens after the finally block, so the partial data has already
                    // been merged when the caller sees the exception.
                    throw e;
                } finally {
                    // Merges whatever was parsed, including a partial message recovered from the
                    // exception.
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasFillRef() {
                return (this.bitField0_ & 1) == 1;
            }

            /**
             * Reads from the field builder when one exists; otherwise it returns the stored value,
             * which defaults to Reference's default instance.
             */
            public Reference getFillRef() {
                SingleFieldBuilder<Reference, Reference.Builder, ReferenceOrBuilder> fillRefBuilder = this.fillRefBuilder_;
                if (fillRefBuilder == null) {
                    return this.fillRef_;
                }
                return fillRefBuilder.getMessage();
            }

            /**
             * Returns the live builder view when a field builder exists, so the caller sees edits
             * that have not been built yet.
             */
            public ReferenceOrBuilder getFillRefOrBuilder() {
                SingleFieldBuilder<Reference, Reference.Builder, ReferenceOrBuilder> fillRefBuilder = this.fillRefBuilder_;
                if (fillRefBuilder != null) {
                    return fillRefBuilder.getMessageOrBuilder();
                }
                return this.fillRef_;
            }

            /**
             * Replaces the fill reference outright and marks it present. On the plain-value path a
             * null value throws NullPointerException before anything is stored.
             */
            public Builder setFillRef(Reference value) {
                SingleFieldBuilder<Reference, Reference.Builder, ReferenceOrBuilder> fillRefBuilder = this.fillRefBuilder_;
                if (fillRefBuilder == null) {
                    Objects.requireNonNull(value);
                    this.fillRef_ = value;
                    onChanged();
                } else {
                    fillRefBuilder.setMessage(value);
                }
                this.bitField0_ |= 1;
                return this;
            }

            /**
             * Builds the given builder right away, so later edits to that builder do not reach
             * this one. build throws if that nested builder is not initialized.
             */
            public Builder setFillRef(Reference.Builder builderForValue) {
                SingleFieldBuilder<Reference, Reference.Builder, ReferenceOrBuilder> fillRefBuilder = this.fillRefBuilder_;
                if (fillRefBuilder == null) {
                    this.fillRef_ = builderForValue.build();
                    onChanged();
                } else {
                    fillRefBuilder.setMessage(builderForValue.build());
                }
                this.bitField0_ |= 1;
                return this;
            }

            /**
             * Merges value into the current fill reference and marks it present.
             */
            public Builder mergeFillRef(Reference value) {
                SingleFieldBuilder<Reference, Reference.Builder, ReferenceOrBuilder> fillRefBuilder = this.fillRefBuilder_;
                if (fillRefBuilder == null) {
                    // When fillRef is unset or is still the shared default instance, there is
                    // nothing to merge into, so value is stored as it is. For example, on a new
                    // builder the first mergeFillRef behaves like setFillRef.
                    if ((this.bitField0_ & 1) != 1 || this.fillRef_ == Reference.getDefaultInstance()) {
                        this.fillRef_ = value;
                    } else {
                        // Otherwise the fields of value are merged over a copy of the existing
                        // reference; buildPartial skips the initialization check here.
                        this.fillRef_ = Reference.newBuilder(this.fillRef_).mergeFrom(value).buildPartial();
                    }
                    onChanged();
                } else {
                    fillRefBuilder.mergeFrom(value);
                }
                this.bitField0_ |= 1;
                return this;
            }

            /**
             * Restores the default Reference and clears bit 1; an existing field builder stays and
             * is just emptied.
             */
            public Builder clearFillRef() {
                SingleFieldBuilder<Reference, Reference.Builder, ReferenceOrBuilder> fillRefBuilder = this.fillRefBuilder_;
                if (fillRefBuilder == null) {
                    this.fillRef_ = Reference.getDefaultInstance();
                    onChanged();
                } else {
                    fillRefBuilder.clear();
                }
                this.bitField0_ &= -2;
                return this;
            }

            /**
             * Marks fillRef present even if the caller never edits the returned builder, and moves
             * the field to the field-builder path for good.
             */
            public Reference.Builder getFillRefBuilder() {
                this.bitField0_ |= 1;
                onChanged();
                return (Reference.Builder) getFillRefFieldBuilder().getBuilder();
            }

            /**
             * Creates the field builder on first use, seeding it with the current value. It nulls
             * fillRef_ so the builder becomes the only holder of the value.
             */
            private SingleFieldBuilder<Reference, Reference.Builder, ReferenceOrBuilder> getFillRefFieldBuilder() {
                SingleFieldBuilder<Reference, Reference.Builder, ReferenceOrBuilder> fillRefBuilder = this.fillRefBuilder_;
                if (fillRefBuilder == null) {
                    this.fillRefBuilder_ = new SingleFieldBuilder<>(getFillRef(), getParentForChildren(), isClean());
                    this.fillRef_ = null;
                }
                return this.fillRefBuilder_;
            }

            /**
             * The stroke reference uses the same two-form storage and the same set, merge and
             * clear rules as the fill reference, on presence bit 2.
             */
            public boolean hasStrokeRef() {
                return (this.bitField0_ & 2) == 2;
            }

            public Reference getStrokeRef() {
                SingleFieldBuilder<Reference, Reference.Builder, ReferenceOrBuilder> strokeRefBuilder = this.strokeRefBuilder_;
                if (strokeRefBuilder == null) {
                    return this.strokeRef_;
                }
                return strokeRefBuilder.getMessage();
            }

            public ReferenceOrBuilder getStrokeRefOrBuilder() {
                SingleFieldBuilder<Reference, Reference.Builder, ReferenceOrBuilder> strokeRefBuilder = this.strokeRefBuilder_;
                if (strokeRefBuilder != null) {
                    return strokeRefBuilder.getMessageOrBuilder();
                }
                return this.strokeRef_;
            }

            public Builder setStrokeRef(Reference value) {
                SingleFieldBuilder<Reference, Reference.Builder, ReferenceOrBuilder> strokeRefBuilder = this.strokeRefBuilder_;
                if (strokeRefBuilder == null) {
                    Objects.requireNonNull(value);
                    this.strokeRef_ = value;
                    onChanged();
                } else {
                    strokeRefBuilder.setMessage(value);
                }
                this.bitField0_ |= 2;
                return this;
            }

            public Builder setStrokeRef(Reference.Builder builderForValue) {
                SingleFieldBuilder<Reference, Reference.Builder, ReferenceOrBuilder> strokeRefBuilder = this.strokeRefBuilder_;
                if (strokeRefBuilder == null) {
                    this.strokeRef_ = builderForValue.build();
                    onChanged();
                } else {
                    strokeRefBuilder.setMessage(builderForValue.build());
                }
                this.bitField0_ |= 2;
                return this;
            }

            public Builder mergeStrokeRef(Reference value) {
                SingleFieldBuilder<Reference, Reference.Builder, ReferenceOrBuilder> strokeRefBuilder = this.strokeRefBuilder_;
                if (strokeRefBuilder == null) {
                    // Stores value directly when strokeRef is unset or is the default instance;
                    // otherwise it merges into a copy.
                    if ((this.bitField0_ & 2) != 2 || this.strokeRef_ == Reference.getDefaultInstance()) {
                        this.strokeRef_ = value;
                    } else {
                        this.strokeRef_ = Reference.newBuilder(this.strokeRef_).mergeFrom(value).buildPartial();
                    }
                    onChanged();
                } else {
                    strokeRefBuilder.mergeFrom(value);
                }
                this.bitField0_ |= 2;
                return this;
            }

            public Builder clearStrokeRef() {
                SingleFieldBuilder<Reference, Reference.Builder, ReferenceOrBuilder> strokeRefBuilder = this.strokeRefBuilder_;
                if (strokeRefBuilder == null) {
                    this.strokeRef_ = Reference.getDefaultInstance();
                    onChanged();
                } else {
                    strokeRefBuilder.clear();
                }
                this.bitField0_ &= -3;
                return this;
            }

            /**
             * Marks strokeRef present and switches it permanently to its field builder.
             */
            public Reference.Builder getStrokeRefBuilder() {
                this.bitField0_ |= 2;
                onChanged();
                return (Reference.Builder) getStrokeRefFieldBuilder().getBuilder();
            }

            /**
             * Seeds the field builder with the current stroke value, then nulls strokeRef_ so only
             * the builder holds it.
             */
            private SingleFieldBuilder<Reference, Reference.Builder, ReferenceOrBuilder> getStrokeRefFieldBuilder() {
                SingleFieldBuilder<Reference, Reference.Builder, ReferenceOrBuilder> strokeRefBuilder = this.strokeRefBuilder_;
                if (strokeRefBuilder == null) {
                    this.strokeRefBuilder_ = new SingleFieldBuilder<>(getStrokeRef(), getParentForChildren(), isClean());
                    this.strokeRef_ = null;
                }
                return this.strokeRefBuilder_;
            }

            /**
             * The font reference follows the same pattern with FontReference, on presence bit 4.
             */
            public boolean hasFontRef() {
                return (this.bitField0_ & 4) == 4;
            }

            public FontReference getFontRef() {
                SingleFieldBuilder<FontReference, FontReference.Builder, FontReferenceOrBuilder> fontRefBuilder = this.fontRefBuilder_;
                if (fontRefBuilder == null) {
                    return this.fontRef_;
                }
                return fontRefBuilder.getMessage();
            }

            public FontReferenceOrBuilder getFontRefOrBuilder() {
                SingleFieldBuilder<FontReference, FontReference.Builder, FontReferenceOrBuilder> fontRefBuilder = this.fontRefBuilder_;
                if (fontRefBuilder != null) {
                    return fontRefBuilder.getMessageOrBuilder();
                }
                return this.fontRef_;
            }

            public Builder setFontRef(FontReference value) {
                SingleFieldBuilder<FontReference, FontReference.Builder, FontReferenceOrBuilder> fontRefBuilder = this.fontRefBuilder_;
                if (fontRefBuilder == null) {
                    Objects.requireNonNull(value);
                    this.fontRef_ = value;
                    onChanged();
                } else {
                    fontRefBuilder.setMessage(value);
                }
                this.bitField0_ |= 4;
                return this;
            }

            public Builder setFontRef(FontReference.Builder builderForValue) {
                SingleFieldBuilder<FontReference, FontReference.Builder, FontReferenceOrBuilder> fontRefBuilder = this.fontRefBuilder_;
                if (fontRefBuilder == null) {
                    this.fontRef_ = builderForValue.build();
                    onChanged();
                } else {
                    fontRefBuilder.setMessage(builderForValue.build());
                }
                this.bitField0_ |= 4;
                return this;
            }

            public Builder mergeFontRef(FontReference value) {
                SingleFieldBuilder<FontReference, FontReference.Builder, FontReferenceOrBuilder> fontRefBuilder = this.fontRefBuilder_;
                if (fontRefBuilder == null) {
                    // Stores value directly when fontRef is unset or is the default instance;
                    // otherwise it merges into a copy.
                    if ((this.bitField0_ & 4) != 4 || this.fontRef_ == FontReference.getDefaultInstance()) {
                        this.fontRef_ = value;
                    } else {
                        this.fontRef_ = FontReference.newBuilder(this.fontRef_).mergeFrom(value).buildPartial();
                    }
                    onChanged();
                } else {
                    fontRefBuilder.mergeFrom(value);
                }
                this.bitField0_ |= 4;
                return this;
            }

            public Builder clearFontRef() {
                SingleFieldBuilder<FontReference, FontReference.Builder, FontReferenceOrBuilder> fontRefBuilder = this.fontRefBuilder_;
                if (fontRefBuilder == null) {
                    this.fontRef_ = FontReference.getDefaultInstance();
                    onChanged();
                } else {
                    fontRefBuilder.clear();
                }
                this.bitField0_ &= -5;
                return this;
            }

            /**
             * Marks fontRef present and switches it permanently to its field builder.
             */
            public FontReference.Builder getFontRefBuilder() {
                this.bitField0_ |= 4;
                onChanged();
                return (FontReference.Builder) getFontRefFieldBuilder().getBuilder();
            }

            /**
             * Seeds the field builder with the current font value, then nulls fontRef_ so only the
             * builder holds it.
             */
            private SingleFieldBuilder<FontReference, FontReference.Builder, FontReferenceOrBuilder> getFontRefFieldBuilder() {
                SingleFieldBuilder<FontReference, FontReference.Builder, FontReferenceOrBuilder> fontRefBuilder = this.fontRefBuilder_;
                if (fontRefBuilder == null) {
                    this.fontRefBuilder_ = new SingleFieldBuilder<>(getFontRef(), getParentForChildren(), isClean());
                    this.fontRef_ = null;
                }
                return this.fontRefBuilder_;
            }

            public boolean hasUseBGFill() {
                return (this.bitField0_ & 8) == 8;
            }

            public boolean getUseBGFill() {
                return this.useBGFill_;
            }

            /**
             * Sets the presence bit even for false. For example, setUseBGFill(false) makes
             * hasUseBGFill true, and writeTo then emits the 2-byte field.
             */
            public Builder setUseBGFill(boolean value) {
                this.bitField0_ |= 8;
                this.useBGFill_ = value;
                onChanged();
                return this;
            }

            /**
             * Clears bit 8 and restores false, so the flag is again treated as absent and is not
             * written.
             */
            public Builder clearUseBGFill() {
                this.bitField0_ &= -9;
                this.useBGFill_ = false;
                onChanged();
                return this;
            }
        }

        static {
            // Fills the default instance's fields, which its no-init constructor left null.
            defaultInstance.initFields();
        }
    }

    static {
        String[] descriptorData = {""};
        // Callback that receives the built file descriptor and stores it in the outer class;
        // returning null means no extensions are registered.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                ThemeReferenceProtos.descriptor = root;
                return null;
            }
        };
        // The descriptors of ReferenceProtos and FontReferenceProtos are passed as dependencies,
        // because this message's fields refer to their types.
        Descriptors.FileDescriptor[] fileDescriptorArr = {ReferenceProtos.getDescriptor(), FontReferenceProtos.getDescriptor()};
        // Builds the file descriptor from the serialized data and the dependencies, then invokes
        // the assigner with the result.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, fileDescriptorArr, assigner);
        internal_static_com_zoho_shapes_ThemeReference_descriptor = getDescriptor().getMessageTypes().get(0);
        // The four names, in field-number order, are resolved by reflection to the matching get,
        // has, set and clear methods of the message and its Builder.
        internal_static_com_zoho_shapes_ThemeReference_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_com_zoho_shapes_ThemeReference_descriptor, new String[]{"FillRef", "StrokeRef", "FontRef", "UseBGFill"});
        // These calls only return descriptors that were already built when the dependency array
        // was created above.
        ReferenceProtos.getDescriptor();
        FontReferenceProtos.getDescriptor();
    }
}
