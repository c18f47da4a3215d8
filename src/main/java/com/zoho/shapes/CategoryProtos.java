/*
 * Defines the protocol buffer message Category and its builder, enum and descriptor setup. The
 * message holds an optional element type (STR or NUM), an optional string reference and an
 * optional number reference. Bytes come in through PARSER, whose private stream constructor reads
 * tags 8, 18 and 26 into fields and keeps every other tag as an unknown field. Bytes go out
 * through writeTo, which writes only fields whose presence bits are set. Builder collects values,
 * sometimes through nested field builders, and buildPartial copies them and their presence bits
 * into a new Category. The outer static block wires the descriptor and accessor table on class
 * load and depends on the StringReferenceProtos and NumberReferenceProtos descriptors.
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
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class CategoryProtos {
    /**
     * Holds only static members and nested types, so it is never instantiated.
     */
    private CategoryProtos() {
    }

    /**
     * Category declares no extensions, so there is nothing to add to the registry.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
    }

    /**
     * Protobuf type {@code com.zoho.shapes.Category}
     */
    public static final class Category extends GeneratedMessage implements CategoryOrBuilder {
        /**
         * Protobuf enum {@code com.zoho.shapes.Category.ElementType}
         */
        public enum ElementType implements ProtocolMessageEnum {
            /**
             * Each constant carries two numbers: its position in the enum descriptor's value list
             * (first) and its wire number (second). They coincide here, but getValueDescriptor
             * uses the first and getNumber the second.
             */
            STR(0, 0),
            NUM(1, 1);

            /**
             * <code>STR = 0;</code>
             */
            public static final int STR_VALUE = 0;
            /**
             * <code>NUM = 1;</code>
             */
            public static final int NUM_VALUE = 1;
            /**
             * Lookup table handed to the protobuf runtime for mapping wire numbers back to
             * constants. It delegates to valueOf(int), so an unknown number yields null.
             */
            private static Internal.EnumLiteMap<ElementType> internalValueMap = new Internal
                    .EnumLiteMap<ElementType>() {
                @Override
                public ElementType findValueByNumber(int number) {
                    return ElementType.valueOf(number);
                }
            };
            /**
             * Cached copy of values(), indexed by descriptor position, so each descriptor lookup
             * avoids cloning a fresh array.
             */
            private static final ElementType[] VALUES = values();
            private final int index;
            private final int value;

            public static Internal.EnumLiteMap<ElementType> internalGetValueMap() {
                return internalValueMap;
            }

            /**
             * This enum is the first (index 0) enum type nested in the Category message
             * descriptor.
             */
            public static final Descriptors.EnumDescriptor getDescriptor() {
                return Category.getDescriptor().getEnumTypes().get(0);
            }

            public static ElementType valueOf(Descriptors.EnumValueDescriptor desc) {
                // Rejects a value descriptor from any other enum type. Otherwise the descriptor's
                // index picks the constant, for example index 1 gives NUM.
                if (desc.getType() != getDescriptor()) {
                    throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
                }
                return VALUES[desc.getIndex()];
            }

            @Override
            public final int getNumber() {
                return this.value;
            }

            /**
             * Maps a wire number to its constant: 0 gives STR and 1 gives NUM. Any other number,
             * for example 5, gives null, so the parser can keep it as unknown instead of failing.
             */
            public static ElementType valueOf(int value) {
                if (value == 0) {
                    return STR;
                }
                if (value != 1) {
                    return null;
                }
                return NUM;
            }

            ElementType(int index, int value) {
                this.index = index;
                this.value = value;
            }

            @Override
            public final Descriptors.EnumValueDescriptor getValueDescriptor() {
                return getDescriptor().getValues().get(this.index);
            }

            @Override
            public final Descriptors.EnumDescriptor getDescriptorForType() {
                return getDescriptor();
            }
        }

        /**
         * Builds the message shell from a builder; buildPartial fills the fields and presence bits
         * right after. Both memo fields start at -1, meaning not yet computed.
         */
        private Category(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Used only for the shared default instance. Its fields are set later by initFields in the
         * static block, and it carries an empty unknown-field set.
         */
        private Category(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static Category getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        // com.google.protobuf.MessageOrBuilder
        public Category getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Reads one Category until readTag returns 0 (end of input) or parseUnknownField reports
         * an end-group tag. A tag is field number times 8 plus wire type. So 8 is field 1 as a
         * varint, 18 is field 2 length-delimited (2*8+2), and 26 is field 3 length-delimited
         * (3*8+2).
         */
        private Category(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            StringReferenceProtos.StringReference.Builder subBuilder;
            NumberReferenceProtos.NumberReference.Builder subBuilder2;
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            // Fields start at their defaults, so a field absent from the input reads as STR or as
            // a default sub-message.
            initFields();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            if (tag == 8) {
                                int value = input.readEnum();
                                ElementType valueOf = ElementType.valueOf(value);
                                // An enum number with no constant, for example 7, is not dropped.
                                // It is kept under field 1 in the unknown fields, so reserialising
                                // preserves it, while hasType stays false.
                                if (valueOf == null) {
                                    unknownFields.mergeVarintField(1, value);
                                } else {
                                    this.bitField0_ |= 1;
                                    this.type_ = valueOf;
                                }
                            } else if (tag == 18) {
                                // If field 2 already appeared earlier in this input, the new
                                // occurrence is merged into the earlier one rather than replacing
                                // it. This is the protobuf rule for repeated occurrences of a
                                // singular message field.
                                if ((this.bitField0_ & 2) == 2) {
                                    subBuilder = this.strRef_.toBuilder();
                                } else {
                                    subBuilder = null;
                                }
                                StringReferenceProtos.StringReference parsed = input.readMessage(StringReferenceProtos.StringReference.PARSER, extensionRegistry);
                                this.strRef_ = parsed;
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(parsed);
                                    this.strRef_ = subBuilder.buildPartial();
                                }
                                // The presence bit is set only after the sub-message was read
                                // without error.
                                this.bitField0_ |= 2;
                            } else if (tag == 26) {
                                // Same merge-on-repeat rule as above, for field 3.
                                if ((this.bitField0_ & 4) == 4) {
                                    subBuilder2 = this.numRef_.toBuilder();
                                } else {
                                    subBuilder2 = null;
                                }
                                NumberReferenceProtos.NumberReference parsed2 = input.readMessage(NumberReferenceProtos.NumberReference.PARSER, extensionRegistry);
                                this.numRef_ = parsed2;
                                if (subBuilder2 != null) {
                                    subBuilder2.mergeFrom(parsed2);
                                    this.numRef_ = subBuilder2.buildPartial();
                                }
                                this.bitField0_ |= 4;
                            } else if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches the partly read message so Builder.mergeFrom can keep what was
                        // parsed before the error.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        // Plain I/O errors are converted to the protobuf exception type, again
                        // carrying the partial message.
                        throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    // Even on failure, the unknown fields gathered so far are frozen into the
                    // message before the exception leaves, so the unfinished message is
                    // consistent.
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }

        /**
         * Reads the descriptor stored by the outer static block, which therefore must have
         * completed.
         */
        public static final Descriptors.Descriptor getDescriptor() {
            return CategoryProtos.internal_static_com_zoho_shapes_Category_descriptor;
        }

        @Override
        // com.google.protobuf.GeneratedMessage
        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            // Binds the reflection accessor table to the message and builder classes on first use.
            // The table's accessor names come from the outer static block.
            return CategoryProtos.internal_static_com_zoho_shapes_Category_fieldAccessorTable.ensureFieldAccessorsInitialized(Category.class, Builder.class);
        }

        /**
         * Shared parser that every static parseFrom and parseDelimitedFrom overload delegates to.
         * parsePartialFrom performs no initialization check; the inherited parseFrom methods of
         * AbstractParser add that check.
         */
        public static Parser<Category> PARSER = new AbstractParser<Category>() {
            @Override
            public Category parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Category(input, extensionRegistry);
            }
        };

        @Override
        public Parser<Category> getParserForType() {
            return PARSER;
        }

        /**
         * Sets the defaults: STR for the type and the default instances of the two reference
         * messages. Getters therefore never return null, even for unset fields.
         */
        private void initFields() {
            this.type_ = ElementType.STR;
            this.strRef_ = StringReferenceProtos.StringReference.getDefaultInstance();
            this.numRef_ = NumberReferenceProtos.NumberReference.getDefaultInstance();
        }

        /**
         * Presence bits: 1 for type, 2 for strRef, 4 for numRef. A field counts as set only when
         * its bit is on, whatever its value.
         */
        private int bitField0_;
        public static final int TYPE_FIELD_NUMBER = 1;
        private ElementType type_;
        public static final int STRREF_FIELD_NUMBER = 2;
        private StringReferenceProtos.StringReference strRef_;
        public static final int NUMREF_FIELD_NUMBER = 3;
        private NumberReferenceProtos.NumberReference numRef_;
        /**
         * Cached result of isInitialized: -1 not yet computed, 0 false, 1 true.
         */
        private byte memoizedIsInitialized;
        /**
         * Cached byte size from getSerializedSize, where -1 means not yet computed. Caching works
         * because fields are not changed after construction.
         */
        private int memoizedSerializedSize;
        private final UnknownFieldSet unknownFields;
        private static final long serialVersionUID = 0;
        /**
         * Shared empty message returned by getDefaultInstance, created in the static block below.
         */
        private static final Category defaultInstance;

        @Override // com.zoho.shapes.CategoryProtos.CategoryOrBuilder
        public boolean hasType() {
            // Tells an explicit value apart from the default. getType returns STR both when STR
            // was set and when nothing was set.
            return (this.bitField0_ & 1) == 1;
        }

        @Override // com.zoho.shapes.CategoryProtos.CategoryOrBuilder
        public ElementType getType() {
            return this.type_;
        }

        @Override // com.zoho.shapes.CategoryProtos.CategoryOrBuilder
        public boolean hasStrRef() {
            return (this.bitField0_ & 2) == 2;
        }

        @Override // com.zoho.shapes.CategoryProtos.CategoryOrBuilder
        public StringReferenceProtos.StringReference getStrRef() {
            return this.strRef_;
        }

        @Override // com.zoho.shapes.CategoryProtos.CategoryOrBuilder
        public StringReferenceProtos.StringReferenceOrBuilder getStrRefOrBuilder() {
            // The message is its own read-only view, so this returns the same object as getStrRef.
            return this.strRef_;
        }

        @Override // com.zoho.shapes.CategoryProtos.CategoryOrBuilder
        public boolean hasNumRef() {
            return (this.bitField0_ & 4) == 4;
        }

        @Override // com.zoho.shapes.CategoryProtos.CategoryOrBuilder
        public NumberReferenceProtos.NumberReference getNumRef() {
            return this.numRef_;
        }

        @Override // com.zoho.shapes.CategoryProtos.CategoryOrBuilder
        public NumberReferenceProtos.NumberReferenceOrBuilder getNumRefOrBuilder() {
            return this.numRef_;
        }

        static {
            // The default instance uses the no-init constructor and then gets field defaults. With
            // no presence bits and no unknown fields, it serialises to zero bytes.
            Category category = new Category(true);
            defaultInstance = category;
            category.initFields();
        }

        @Override
        public final boolean isInitialized() {
            // Checks once that each present sub-message is itself initialized; an absent
            // sub-message is ignored and the type never matters. The answer is memoised, which
            // relies on the message being immutable.
            byte b = this.memoizedIsInitialized;
            if (b == 1) {
                return true;
            }
            if (b == 0) {
                return false;
            }
            if (hasStrRef() && !getStrRef().isInitialized()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            } else if (!hasNumRef() || getNumRef().isInitialized()) {
                this.memoizedIsInitialized = (byte) 1;
                return true;
            } else {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            }
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Computes and caches sizes first, including those of the nested messages, which
            // writeMessage needs for their length prefixes.
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.writeEnum(1, this.type_.getNumber());
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeMessage(2, this.strRef_);
            }
            if ((this.bitField0_ & 4) == 4) {
                output.writeMessage(3, this.numRef_);
            }
            // Unknown fields, including unrecognised enum numbers, are written back after the
            // known fields.
            getUnknownFields().writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // Sums tag plus payload sizes for each present field, plus the unknown fields. For
            // example, with only type set to NUM, one tag byte and one varint byte give 2.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if ((this.bitField0_ & 1) == 1) {
                size2 = 0 + CodedOutputStream.computeEnumSize(1, this.type_.getNumber());
            }
            if ((this.bitField0_ & 2) == 2) {
                size2 += CodedOutputStream.computeMessageSize(2, this.strRef_);
            }
            if ((this.bitField0_ & 4) == 4) {
                size2 += CodedOutputStream.computeMessageSize(3, this.numRef_);
            }
            int size3 = size2 + getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = size3;
            return size3;
        }

        /**
         * Convenience entry points that forward to PARSER. Each throws
         * InvalidProtocolBufferException when the bytes are malformed or the result fails
         * isInitialized.
         */
        public static Category parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Category parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Category parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Category parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Category parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Category parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Delimited variants first read a varint length and then that many bytes, so several
         * messages can follow each other in one stream.
         */
        public static Category parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static Category parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static Category parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Category parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
         * Starts a builder pre-filled from prototype by merging. Fields absent from prototype stay
         * unset.
         */
        public static Builder newBuilder(Category prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Variant used for nested builders, where the parent is notified when this builder
         * changes.
         */
        @Override
        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        /**
         * Java serialisation goes through the protobuf base class's replacement object instead of
         * this class's fields.
         */
        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Mutable counterpart of Category. Each sub-message field lives in a plain field (strRef_,
         * numRef_) until a nested builder is requested, and in a SingleFieldBuilder after that.
         * Only one of the two holds the value at a time, and every accessor checks which one.
         */
        public static final class Builder extends GeneratedMessage.Builder<Builder> implements CategoryOrBuilder {
            /**
             * Same presence-bit layout as the message: 1 type, 2 strRef, 4 numRef.
             */
            private int bitField0_;
            private ElementType type_ = ElementType.STR;
            private StringReferenceProtos.StringReference strRef_ = StringReferenceProtos.StringReference.getDefaultInstance();
            private SingleFieldBuilder<StringReferenceProtos.StringReference, StringReferenceProtos.StringReference.Builder, StringReferenceProtos.StringReferenceOrBuilder> strRefBuilder_;
            private NumberReferenceProtos.NumberReference numRef_ = NumberReferenceProtos.NumberReference.getDefaultInstance();
            private SingleFieldBuilder<NumberReferenceProtos.NumberReference, NumberReferenceProtos.NumberReference.Builder, NumberReferenceProtos.NumberReferenceOrBuilder> numRefBuilder_;

            public static final Descriptors.Descriptor getDescriptor() {
                return CategoryProtos.internal_static_com_zoho_shapes_Category_descriptor;
            }

            @Override // com.google.protobuf.GeneratedMessage.Builder
            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return CategoryProtos.internal_static_com_zoho_shapes_Category_fieldAccessorTable.ensureFieldAccessorsInitialized(Category.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * When the runtime flag alwaysUseFieldBuilders is on, nested builders are created up
             * front instead of on demand.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                    getStrRefFieldBuilder();
                    getNumRefFieldBuilder();
                }
            }

            private static Builder create() {
                return new Builder();
            }

            @Override
            public Builder clear() {
                // Resets every field to its default and clears its presence bit. The masks -2, -3
                // and -5 are ~1, ~2 and ~4. An existing nested builder is cleared in place, so
                // references already handed out stay attached to this builder.
                super.clear();
                this.type_ = ElementType.STR;
                this.bitField0_ &= -2;
                SingleFieldBuilder<StringReferenceProtos.StringReference, StringReferenceProtos.StringReference.Builder, StringReferenceProtos.StringReferenceOrBuilder> auth = this.strRefBuilder_;
                if (auth == null) {
                    this.strRef_ = StringReferenceProtos.StringReference.getDefaultInstance();
                } else {
                    auth.clear();
                }
                this.bitField0_ &= -3;
                SingleFieldBuilder<NumberReferenceProtos.NumberReference, NumberReferenceProtos.NumberReference.Builder, NumberReferenceProtos.NumberReferenceOrBuilder> auth2 = this.numRefBuilder_;
                if (auth2 == null) {
                    this.numRef_ = NumberReferenceProtos.NumberReference.getDefaultInstance();
                } else {
                    auth2.clear();
                }
                this.bitField0_ &= -5;
                return this;
            }

            @Override
            public Builder clone() {
                // Copies by building a partial message and merging it into a fresh builder, so the
                // clone shares no nested builder with this one.
                return create().mergeFrom(buildPartial());
            }

            @Override
            public Builder mergeFrom(Message other) {
                // Takes the typed path for Category and falls back to descriptor-based merging for
                // any other message type.
                if (other instanceof Category) {
                    return mergeFrom((Category) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(Category other) {
                // Merging the default instance changes nothing. Otherwise, a set type in other
                // overwrites this one, set sub-messages are merged in, and unset fields leave this
                // builder alone. For example, if this holds numRef and other holds only type NUM,
                // the result keeps numRef and has type NUM.
                if (other == Category.getDefaultInstance()) {
                    return this;
                }
                if (other.hasType()) {
                    setType(other.getType());
                }
                if (other.hasStrRef()) {
                    mergeStrRef(other.getStrRef());
                }
                if (other.hasNumRef()) {
                    mergeNumRef(other.getNumRef());
                }
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // Same rule as Category.isInitialized, but not memoised, because builder contents
                // change.
                if (hasStrRef() && !getStrRef().isInitialized()) {
                    return false;
                }
                if (!hasNumRef() || getNumRef().isInitialized()) {
                    return true;
                }
                return false;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                // Parses into a separate message and then merges it, so fields already in this
                // builder are combined with the input rather than replaced.
                Category unfinished = null;
                Category parsed;
                try {
                    try {
                        parsed = Category.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        // Only InvalidProtocolBufferException carries a partial message. Other
                        // failures are rethrown with nothing merged.
                        unfinished = (Category) e.getUnfinishedMessage();
                        throw e;
                    }
                } catch (Throwable th) {
                    // keep whatever was read before the failure
                    if (unfinished != null) {
                        mergeFrom(unfinished);
                    }
                    throw th;
                }
                if (parsed != null) {
                    mergeFrom(parsed);
                }
                return this;
            }

            @Override // com.zoho.shapes.CategoryProtos.CategoryOrBuilder
            public boolean hasType() {
                return (this.bitField0_ & 1) == 1;
            }

            @Override // com.zoho.shapes.CategoryProtos.CategoryOrBuilder
            public ElementType getType() {
                return this.type_;
            }

            public Builder setType(ElementType value) {
                // Null is rejected. Setting STR still marks the field present, unlike clearType.
                Objects.requireNonNull(value);
                this.bitField0_ |= 1;
                this.type_ = value;
                onChanged();
                return this;
            }

            public Builder clearType() {
                // Clears the bit and restores STR, so hasType becomes false while getType still
                // returns STR.
                this.bitField0_ &= -2;
                this.type_ = ElementType.STR;
                onChanged();
                return this;
            }

            @Override // com.zoho.shapes.CategoryProtos.CategoryOrBuilder
            public boolean hasStrRef() {
                return (this.bitField0_ & 2) == 2;
            }

            @Override // com.zoho.shapes.CategoryProtos.CategoryOrBuilder
            public StringReferenceProtos.StringReference getStrRef() {
                // Reads from whichever representation currently holds the value; before any nested
                // builder exists, that is strRef_.
                SingleFieldBuilder<StringReferenceProtos.StringReference, StringReferenceProtos.StringReference.Builder, StringReferenceProtos.StringReferenceOrBuilder> auth = this.strRefBuilder_;
                if (auth == null) {
                    return this.strRef_;
                }
                return auth.getMessage();
            }

            /**
             * Replaces any current value instead of merging, and marks the field present in both
             * representations.
             */
            public Builder setStrRef(StringReferenceProtos.StringReference value) {
                SingleFieldBuilder<StringReferenceProtos.StringReference, StringReferenceProtos.StringReference.Builder, StringReferenceProtos.StringReferenceOrBuilder> auth = this.strRefBuilder_;
                if (auth == null) {
                    Objects.requireNonNull(value);
                    this.strRef_ = value;
                    onChanged();
                } else {
                    auth.setMessage(value);
                }
                this.bitField0_ |= 2;
                return this;
            }

            public Builder setStrRef(StringReferenceProtos.StringReference.Builder builderForValue) {
                SingleFieldBuilder<StringReferenceProtos.StringReference, StringReferenceProtos.StringReference.Builder, StringReferenceProtos.StringReferenceOrBuilder> auth = this.strRefBuilder_;
                // The argument is built at once with build(), so an uninitialized value throws
                // here, and later edits to builderForValue do not reach this field.
                StringReferenceProtos.StringReference build = builderForValue.build();
                if (auth == null) {
                    this.strRef_ = build;
                    onChanged();
                } else {
                    auth.setMessage(build);
                }
                this.bitField0_ |= 2;
                return this;
            }

            public Builder mergeStrRef(StringReferenceProtos.StringReference value) {
                SingleFieldBuilder<StringReferenceProtos.StringReference, StringReferenceProtos.StringReference.Builder, StringReferenceProtos.StringReferenceOrBuilder> auth = this.strRefBuilder_;
                if (auth == null) {
                    StringReferenceProtos.StringReference stringReference = this.strRef_;
                    // If no strRef is present yet, or the present one is the default instance, the
                    // value is taken as it is. Otherwise the two are merged field by field with
                    // buildPartial, so an uninitialized result is allowed here and only caught by
                    // build().
                    if ((this.bitField0_ & 2) != 2 || stringReference == StringReferenceProtos.StringReference.getDefaultInstance()) {
                        this.strRef_ = value;
                    } else {
                        this.strRef_ = StringReferenceProtos.StringReference.newBuilder(stringReference).mergeFrom(value).buildPartial();
                    }
                    onChanged();
                } else {
                    // With a nested builder in use, the merge is done inside it.
                    auth.mergeFrom(value);
                }
                this.bitField0_ |= 2;
                return this;
            }

            public Builder clearStrRef() {
                // Restores the default instance and clears bit 2, so hasStrRef becomes false.
                SingleFieldBuilder<StringReferenceProtos.StringReference, StringReferenceProtos.StringReference.Builder, StringReferenceProtos.StringReferenceOrBuilder> auth = this.strRefBuilder_;
                if (auth == null) {
                    this.strRef_ = StringReferenceProtos.StringReference.getDefaultInstance();
                    onChanged();
                } else {
                    auth.clear();
                }
                this.bitField0_ &= -3;
                return this;
            }

            public StringReferenceProtos.StringReference.Builder getStrRefBuilder() {
                // Marks strRef present before anything is written to the returned builder. From
                // then on the field uses the nested-builder representation.
                this.bitField0_ |= 2;
                onChanged();
                return getStrRefFieldBuilder().getBuilder();
            }

            @Override // com.zoho.shapes.CategoryProtos.CategoryOrBuilder
            public StringReferenceProtos.StringReferenceOrBuilder getStrRefOrBuilder() {
                // Returns the live nested builder when one exists, so callers see pending edits
                // without a build.
                SingleFieldBuilder<StringReferenceProtos.StringReference, StringReferenceProtos.StringReference.Builder, StringReferenceProtos.StringReferenceOrBuilder> auth = this.strRefBuilder_;
                if (auth != null) {
                    return auth.getMessageOrBuilder();
                }
                return this.strRef_;
            }

            private SingleFieldBuilder<StringReferenceProtos.StringReference, StringReferenceProtos.StringReference.Builder, StringReferenceProtos.StringReferenceOrBuilder> getStrRefFieldBuilder() {
                // Creates the nested builder lazily from the current value, then drops strRef_ so
                // the builder is the only holder. isClean tells it whether later changes must be
                // reported to the parent.
                if (this.strRefBuilder_ == null) {
                    this.strRefBuilder_ = new SingleFieldBuilder<>(getStrRef(), getParentForChildren(), isClean());
                    this.strRef_ = null;
                }
                return this.strRefBuilder_;
            }

            @Override // com.zoho.shapes.CategoryProtos.CategoryOrBuilder
            public boolean hasNumRef() {
                return (this.bitField0_ & 4) == 4;
            }

            @Override // com.zoho.shapes.CategoryProtos.CategoryOrBuilder
            public NumberReferenceProtos.NumberReference getNumRef() {
                // Reads from whichever representation currently holds the value, as getStrRef does
                // for field 2.
                SingleFieldBuilder<NumberReferenceProtos.NumberReference, NumberReferenceProtos.NumberReference.Builder, NumberReferenceProtos.NumberReferenceOrBuilder> auth = this.numRefBuilder_;
                if (auth == null) {
                    return this.numRef_;
                }
                return auth.getMessage();
            }

            /**
             * Replaces any current numRef instead of merging, and sets bit 4.
             */
            public Builder setNumRef(NumberReferenceProtos.NumberReference value) {
                SingleFieldBuilder<NumberReferenceProtos.NumberReference, NumberReferenceProtos.NumberReference.Builder, NumberReferenceProtos.NumberReferenceOrBuilder> auth = this.numRefBuilder_;
                if (auth == null) {
                    Objects.requireNonNull(value);
                    this.numRef_ = value;
                    onChanged();
                } else {
                    auth.setMessage(value);
                }
                this.bitField0_ |= 4;
                return this;
            }

            public Builder setNumRef(NumberReferenceProtos.NumberReference.Builder builderForValue) {
                SingleFieldBuilder<NumberReferenceProtos.NumberReference, NumberReferenceProtos.NumberReference.Builder, NumberReferenceProtos.NumberReferenceOrBuilder> auth = this.numRefBuilder_;
                // Built immediately, so an uninitialized argument throws here and later edits to
                // it have no effect.
                NumberReferenceProtos.NumberReference build = builderForValue.build();
                if (auth == null) {
                    this.numRef_ = build;
                    onChanged();
                } else {
                    auth.setMessage(build);
                }
                this.bitField0_ |= 4;
                return this;
            }

            public Builder mergeNumRef(NumberReferenceProtos.NumberReference value) {
                SingleFieldBuilder<NumberReferenceProtos.NumberReference, NumberReferenceProtos.NumberReference.Builder, NumberReferenceProtos.NumberReferenceOrBuilder> auth = this.numRefBuilder_;
                if (auth == null) {
                    NumberReferenceProtos.NumberReference numberReference = this.numRef_;
                    // Same merge rule as mergeStrRef, applied to field 3 and bit 4.
                    if ((this.bitField0_ & 4) != 4 || numberReference == NumberReferenceProtos.NumberReference.getDefaultInstance()) {
                        this.numRef_ = value;
                    } else {
                        this.numRef_ = NumberReferenceProtos.NumberReference.newBuilder(numberReference).mergeFrom(value).buildPartial();
                    }
                    onChanged();
                } else {
                    auth.mergeFrom(value);
                }
                this.bitField0_ |= 4;
                return this;
            }

            public Builder clearNumRef() {
                // Restores the default instance and clears bit 4, so hasNumRef becomes false.
                SingleFieldBuilder<NumberReferenceProtos.NumberReference, NumberReferenceProtos.NumberReference.Builder, NumberReferenceProtos.NumberReferenceOrBuilder> auth = this.numRefBuilder_;
                if (auth == null) {
                    this.numRef_ = NumberReferenceProtos.NumberReference.getDefaultInstance();
                    onChanged();
                } else {
                    auth.clear();
                }
                this.bitField0_ &= -5;
                return this;
            }

            public NumberReferenceProtos.NumberReference.Builder getNumRefBuilder() {
                // Marks numRef present even if the returned builder is never written to, and
                // switches the field to its nested builder.
                this.bitField0_ |= 4;
                onChanged();
                return getNumRefFieldBuilder().getBuilder();
            }

            @Override // com.zoho.shapes.CategoryProtos.CategoryOrBuilder
            public NumberReferenceProtos.NumberReferenceOrBuilder getNumRefOrBuilder() {
                SingleFieldBuilder<NumberReferenceProtos.NumberReference, NumberReferenceProtos.NumberReference.Builder, NumberReferenceProtos.NumberReferenceOrBuilder> auth = this.numRefBuilder_;
                if (auth != null) {
                    return auth.getMessageOrBuilder();
                }
                return this.numRef_;
            }

            private SingleFieldBuilder<NumberReferenceProtos.NumberReference, NumberReferenceProtos.NumberReference.Builder, NumberReferenceProtos.NumberReferenceOrBuilder> getNumRefFieldBuilder() {
                // Same lazy switch as getStrRefFieldBuilder: after this, numRef_ is null and the
                // nested builder holds the value.
                if (this.numRefBuilder_ == null) {
                    this.numRefBuilder_ = new SingleFieldBuilder<>(getNumRef(), getParentForChildren(), isClean());
                    this.numRef_ = null;
                }
                return this.numRefBuilder_;
            }

            @Override
            public Category build() {
                // Throws UninitializedMessageException when a present sub-message is not
                // initialized; buildPartial skips this check.
                Category result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }

            @Override
            public Category buildPartial() {
                // Values are copied even for fields whose bit is clear, where they hold defaults,
                // but only set bits are carried over, so presence is kept exactly. A nested
                // builder is built at this point, taking a snapshot of its state.
                Category result = new Category(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ |= 1;
                }
                result.type_ = this.type_;
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }
                SingleFieldBuilder<StringReferenceProtos.StringReference, StringReferenceProtos.StringReference.Builder, StringReferenceProtos.StringReferenceOrBuilder> auth = this.strRefBuilder_;
                result.strRef_ = auth == null ? this.strRef_ : auth.build();
                if ((from_bitField0_ & 4) == 4) {
                    to_bitField0_ |= 4;
                }
                SingleFieldBuilder<NumberReferenceProtos.NumberReference, NumberReferenceProtos.NumberReference.Builder, NumberReferenceProtos.NumberReferenceOrBuilder> auth2 = this.numRefBuilder_;
                result.numRef_ = auth2 == null ? this.numRef_ : auth2.build();
                // The result's presence bits are assigned last, after all values are in place.
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return CategoryProtos.internal_static_com_zoho_shapes_Category_descriptor;
            }

            @Override
            public Category getDefaultInstanceForType() {
                return Category.getDefaultInstance();
            }
        }
    }

    /**
     * Read-only view shared by Category and its Builder, so code can inspect either one without
     * building a message.
     */
    public interface CategoryOrBuilder extends MessageOrBuilder {
        @Override // com.google.protobuf.MessageOrBuilder
        List<String> findInitializationErrors();

        Category.ElementType getType();

        @Override // com.google.protobuf.MessageOrBuilder
        Map<Descriptors.FieldDescriptor, Object> getAllFields();

        @Override // com.google.protobuf.MessageOrBuilder
        Descriptors.Descriptor getDescriptorForType();

        @Override // com.google.protobuf.MessageOrBuilder
        Object getField(Descriptors.FieldDescriptor field);

        NumberReferenceProtos.NumberReference getNumRef();

        NumberReferenceProtos.NumberReferenceOrBuilder getNumRefOrBuilder();

        @Override // com.google.protobuf.MessageOrBuilder
        Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneof);

        @Override // com.google.protobuf.MessageOrBuilder
        Object getRepeatedField(Descriptors.FieldDescriptor field, int index);

        @Override // com.google.protobuf.MessageOrBuilder
        int getRepeatedFieldCount(Descriptors.FieldDescriptor field);

        StringReferenceProtos.StringReference getStrRef();

        StringReferenceProtos.StringReferenceOrBuilder getStrRefOrBuilder();

        @Override // com.google.protobuf.MessageOrBuilder
        UnknownFieldSet getUnknownFields();

        @Override // com.google.protobuf.MessageOrBuilder
        boolean hasField(Descriptors.FieldDescriptor field);

        boolean hasNumRef();

        @Override // com.google.protobuf.MessageOrBuilder
        boolean hasOneof(Descriptors.OneofDescriptor oneof);

        boolean hasStrRef();

        boolean hasType();

        @Override
        boolean isInitialized();

        @Override // com.google.protobuf.MessageOrBuilder
        String getInitializationErrorString();

        @Override // com.google.protobuf.MessageOrBuilder
        Message getDefaultInstanceForType();
    }

    /**
     * Descriptor and accessor table for Category, filled once in the static block below.
     */
    private static final Descriptors.Descriptor internal_static_com_zoho_shapes_Category_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_com_zoho_shapes_Category_fieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor;

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        String[] descriptorData = {""};
        // Callback used while the file descriptor is being built. It stores the root descriptor
        // and returns no extension registry, since nothing needs registering.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            @Override // com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                CategoryProtos.descriptor = root;
                return null;
            }
        };
        // Builds the file descriptor with the StringReferenceProtos and NumberReferenceProtos
        // descriptors as dependencies. Calling their getDescriptor forces those classes to
        // initialise first.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{StringReferenceProtos.getDescriptor(), NumberReferenceProtos.getDescriptor()}, assigner);
        // Category is the first (index 0) message type in this file descriptor.
        Descriptors.Descriptor descriptor2 = getDescriptor().getMessageTypes().get(0);
        internal_static_com_zoho_shapes_Category_descriptor = descriptor2;
        // The accessor table pairs each name, by position, with the descriptor field at the same
        // index and uses it to find the get, set and has methods. The order Type, StrRef, NumRef
        // must therefore follow the field order.
        internal_static_com_zoho_shapes_Category_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(descriptor2, new String[]{"Type", "StrRef", "NumRef"});
        StringReferenceProtos.getDescriptor();
        NumberReferenceProtos.getDescriptor();
    }
}
