/*
 * Defines a shape geometry message and its nested preset-smart element as protocol buffer message
 * classes, with parsing from bytes and streams, size computation, writing, and mutable builders. A
 * shape geometry carries a required type enum plus optional preset, custom and preset-smart
 * sub-messages, and each field has a bit in bitField0_ so that presence is kept apart from default
 * values. Data enters either through PARSER, which runs the stream constructor, or through a
 * Builder, whose buildPartial copies values and presence bits into a new immutable message. The
 * static initializer must finish building and registering the descriptors before any descriptor or
 * reflection accessor is used.
 */
package com.zoho.shapes;

import Show.Fields;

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
import java.util.List;
import java.util.Map;

/**
 * Holds the file-level descriptor and the per-message descriptors and accessor tables, which the
 * nested message classes read back through their static getDescriptor and
 * internalGetFieldAccessorTable methods.
 */
public final class ShapeGeometryProtos {
    /**
     * Assigned only inside the assigner callback during static initialization, and null until
     * internalBuildGeneratedFileFrom has invoked that callback.
     */
    private static Descriptors.FileDescriptor descriptor;
    /**
     * Descriptor of the nested preset-smart element, found among the outer message's nested types.
     */
    private static final Descriptors.Descriptor internal_static_com_zoho_shapes_ShapeGeometry_PresetSmartElement_descriptor;
    /**
     * Reflection accessor table for the nested element; it is assigned once in the static block
     * and only read after that.
     */
    private static GeneratedMessage.FieldAccessorTable internal_static_com_zoho_shapes_ShapeGeometry_PresetSmartElement_fieldAccessorTable;
    /**
     * Descriptor of the outer shape geometry message, taken as the first message type of the file
     * descriptor.
     */
    private static final Descriptors.Descriptor internal_static_com_zoho_shapes_ShapeGeometry_descriptor;
    /**
     * Pairs the four field names with their accessor methods, for reflection-based get, set and
     * has calls.
     */
    private static GeneratedMessage.FieldAccessorTable internal_static_com_zoho_shapes_ShapeGeometry_fieldAccessorTable;

    static {
        String[] descriptorData = {"",
                ""};
        // The library calls back with the finished file descriptor. Storing it in the static field
        // here is what makes getDescriptor non-null for the lines that follow the build call.
        // Returning null means no extension registry is supplied.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            @Override
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                ShapeGeometryProtos.descriptor = root;
                return null;
            }
        };
        // Builds the file descriptor against its three dependency descriptors. Asking each
        // dependency class for its descriptor here also forces those classes to initialize first,
        // which matters because fields of this message refer to their types.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[]{PresetProtos.getDescriptor(), CustomGeometryProtos.getDescriptor(), Fields.getDescriptor()},
                assigner);
        // Index 0 relies on shape geometry being the first message declared in the schema; a
        // different declaration order would select the wrong descriptor.
        internal_static_com_zoho_shapes_ShapeGeometry_descriptor = getDescriptor().getMessageTypes().get(0);
        // The names must be the camel-case forms of fields 1 to 4 in declaration order, because
        // the table pairs each name with getX, setX and hasX methods that it finds by reflection
        // on the message and builder classes.
        internal_static_com_zoho_shapes_ShapeGeometry_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_com_zoho_shapes_ShapeGeometry_descriptor, new String[]{"Type", "Preset", "Custom", "PresetSmart"});
        // The element is nested inside shape geometry, so it is looked up in the outer
        // descriptor's nested types, not in the file's top-level message list.
        internal_static_com_zoho_shapes_ShapeGeometry_PresetSmartElement_descriptor = internal_static_com_zoho_shapes_ShapeGeometry_descriptor.getNestedTypes().get(0);
        internal_static_com_zoho_shapes_ShapeGeometry_PresetSmartElement_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_com_zoho_shapes_ShapeGeometry_PresetSmartElement_descriptor, new String[]{"Preset"});
        // These calls ask each dependency for its descriptor once more, after setup, and their
        // results are discarded.
        PresetProtos.getDescriptor();
        CustomGeometryProtos.getDescriptor();
        Fields.getDescriptor();
    }

    /**
     * Private because the holder only groups static members and is never instantiated.
     */
    private ShapeGeometryProtos() {
    }

    /**
     * Returns the descriptor stored by the assigner. Calling any static method here first triggers
     * the static initializer, so callers outside this class never see the null value.
     */
    public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * No extensions are declared for these messages, so nothing is added to the registry.
     */
    public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {
    }

    /**
     * Immutable message for a shape's geometry: an enum type (field 1) that selects the kind, plus
     * optional preset (2), custom (3) and preset-smart (4) sub-messages. Presence is tracked in
     * bitField0_ with bit 1 for type, 2 for preset, 4 for custom and 8 for preset-smart, while
     * unset fields hold the default values from initFields. Sizes and the initialization check are
     * cached because nothing changes after construction.
     */
    public static final class ShapeGeometry extends GeneratedMessage implements ShapeGeometryOrBuilder {
        /**
         * Wire field numbers. Shifting one left by three and adding the wire type gives the tag
         * matched in the stream constructor; for example, custom 3 with the length-delimited type
         * 2 gives 3*8+2 = 26.
         */
        public static final int CUSTOM_FIELD_NUMBER = 3;
        public static final int PRESETSMART_FIELD_NUMBER = 4;
        public static final int PRESET_FIELD_NUMBER = 2;
        public static final int TYPE_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0;
        /**
         * Shared parser, and each call makes a new message through the stream constructor. The
         * library's parseFrom wrappers on top of parsePartialFrom then reject a result whose
         * isInitialized is false.
         */
        public static Parser<ShapeGeometry> PARSER = new AbstractParser<ShapeGeometry>() {
            public ShapeGeometry parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new ShapeGeometry(codedInputStream, extensionRegistryLite);
            }
        };
        /**
         * The shared empty message. The merge methods compare against it by reference, so only
         * this exact object is skipped as empty; an equal but separate empty message still goes
         * through the merge.
         */
        private static final ShapeGeometry defaultInstance = new ShapeGeometry(true);
        /**
         * Fields found on the wire that this class does not recognise, including enum numbers with
         * no matching constant, kept so that writeTo can emit them again unchanged.
         */
        private final UnknownFieldSet unknownFields;
        /**
         * Presence bits: 1 type, 2 preset, 4 custom, 8 preset-smart. A field whose bit is clear is
         * skipped by getSerializedSize and writeTo.
         */
        private int bitField0_;
        private PresetSmartElement presetSmart_;
        private CustomGeometryProtos.CustomGeometry custom_;
        private PresetProtos.Preset preset_;
        private Fields.GeometryField.ShapeGeometryType type_;
        /**
         * Cached result of isInitialized, with -1 meaning not computed yet, 0 false and 1 true.
         * Caching holds because the fields never change once the constructor returns.
         */
        private byte memoizedIsInitialized;
        /**
         * Cached encoded size, -1 until getSerializedSize first runs.
         */
        private int memoizedSerializedSize;

        static {
            // Runs after the field initializer that built the default instance, giving it default
            // values for every field while all of its presence bits stay clear.
            defaultInstance.initFields();
        }

        /**
         * Used only for the default instance. The boolean is ignored, and the fields are filled in
         * afterwards by the static block.
         */
        private ShapeGeometry(boolean z) {
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        /**
         * Parses one message tag by tag until tag 0 (end of input) or an end-group tag that
         * parseUnknownField declines. Tags it does not handle are gathered into the unknown field
         * set. When the same message field appears twice, the second copy is merged into the first
         * rather than replacing it, following the protobuf rule for repeated occurrences of a
         * singular field.
         */
        private ShapeGeometry(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            PresetSmartElement.Builder builder;
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
            // Defaults must be in place before reading, because fields absent from the stream are
            // never assigned in the loop.
            initFields();
            UnknownFieldSet.Builder newBuilder = UnknownFieldSet.newBuilder();
            boolean z = false;
            while (!z) {
                try {
                    try {
                        int readTag = codedInputStream.readTag();
                        // readTag returns 0 at the end of input, which ends the loop normally.
                        if (readTag == 0) {
                            z = true;
                        } else if (readTag == 8) {
                            int readEnum = codedInputStream.readEnum();
                            // valueOf yields null for a number with no matching enum constant,
                            // which the next branch handles.
                            Fields.GeometryField.ShapeGeometryType valueOf = Fields.GeometryField.ShapeGeometryType.valueOf(readEnum);
                            if (valueOf == null) {
                                // An unrecognised enum number is kept as a raw varint under field
                                // 1 instead of being dropped. The type bit stays clear, so hasType
                                // reports false and isInitialized fails unless a later occurrence
                                // supplies a known value.
                                newBuilder.mergeVarintField(1, readEnum);
                            } else {
                                this.bitField0_ |= 1;
                                this.type_ = valueOf;
                            }
                        } else if (readTag == 18) {
                            // If preset was already read earlier in this stream, a builder of the
                            // earlier value is kept so that the new occurrence merges into it. For
                            // example, a first occurrence setting one sub-field and a second
                            // setting another yields a preset with both.
                            PresetProtos.Preset.Builder builder2 = (this.bitField0_ & 2) == 2 ? this.preset_.toBuilder() : null;
                            this.preset_ = codedInputStream.readMessage(PresetProtos.Preset.PARSER, extensionRegistryLite);
                            if (builder2 != null) {
                                builder2.mergeFrom(this.preset_);
                                // buildPartial rather than build, so a nested message that is
                                // missing required fields does not abort parsing; completeness is
                                // judged later by isInitialized.
                                this.preset_ = builder2.buildPartial();
                            }
                            this.bitField0_ |= 2;
                        } else if (readTag == 26) {
                            CustomGeometryProtos.CustomGeometry.Builder builder3 = (this.bitField0_ & 4) == 4 ? this.custom_.toBuilder() : null;
                            this.custom_ = codedInputStream.readMessage(CustomGeometryProtos.CustomGeometry.PARSER, extensionRegistryLite);
                            if (builder3 != null) {
                                builder3.mergeFrom(this.custom_);
                                this.custom_ = builder3.buildPartial();
                            }
                            this.bitField0_ |= 4;
                        } else if (readTag == 34) {
                            if ((this.bitField0_ & 8) == 8) {
                                builder = this.presetSmart_.toBuilder();
                            } else {
                                builder = null;
                            }
                            this.presetSmart_ = codedInputStream.readMessage(PresetSmartElement.PARSER, extensionRegistryLite);
                            if (builder != null) {
                                builder.mergeFrom(this.presetSmart_);
                                this.presetSmart_ = builder.buildPartial();
                            }
                            this.bitField0_ |= 8;
                        } else if (!parseUnknownField(codedInputStream, newBuilder, extensionRegistryLite, readTag)) {
                            z = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches the partly filled message so that callers such as
                        // Builder.mergeFrom can recover what was read before the error.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        // Other I/O failures are wrapped so that every parse error surfaces as
                        // InvalidProtocolBufferException carrying the partial message.
                        throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    // Runs on every failure path, so the unknown fields collected so far are
                    // frozen into the partial message before it escapes with the exception.
                    this.unknownFields = newBuilder.build();
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            // Normal completion: the unknown fields become immutable, just as on the failure path.
            this.unknownFields = newBuilder.build();
            makeExtensionsImmutable();
        }

        /**
         * Used by Builder.buildPartial, which copies the field values and presence bits in after
         * this constructor returns.
         */
        private ShapeGeometry(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.getUnknownFields();
        }

        public static ShapeGeometry getDefaultInstance() {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return ShapeGeometryProtos.internal_static_com_zoho_shapes_ShapeGeometry_descriptor;
        }

        /**
         * A fresh builder starts with default values and every presence bit clear.
         */
        public static Builder newBuilder() {
            return Builder.create();
        }

        /**
         * Copies a message into a new builder through mergeFrom, so only the fields that the
         * source has set are carried over.
         */
        public static Builder newBuilder(ShapeGeometry shapeGeometry) {
            return newBuilder().mergeFrom(shapeGeometry);
        }

        /**
         * Reads a varint length prefix and then that many bytes, which lets several messages be
         * read one after another from one stream.
         */
        public static ShapeGeometry parseDelimitedFrom(InputStream inputStream) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream);
        }

        public static ShapeGeometry parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
        }

        /**
         * All parseFrom overloads delegate to PARSER, and they throw when the parsed message fails
         * isInitialized, for example when the required type field is missing.
         */
        public static ShapeGeometry parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public static ShapeGeometry parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static ShapeGeometry parseFrom(CodedInputStream codedInputStream) throws IOException {
            return PARSER.parseFrom(codedInputStream);
        }

        public static ShapeGeometry parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseFrom(codedInputStream, extensionRegistryLite);
        }

        public static ShapeGeometry parseFrom(InputStream inputStream) throws IOException {
            return PARSER.parseFrom(inputStream);
        }

        public static ShapeGeometry parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseFrom(inputStream, extensionRegistryLite);
        }

        public static ShapeGeometry parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bArr);
        }

        public static ShapeGeometry parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bArr, extensionRegistryLite);
        }

        /**
         * Default values for each field: the PRESET type constant and the default instances of the
         * three sub-messages. The getters return these when a field was never set.
         */
        private void initFields() {
            this.type_ = Fields.GeometryField.ShapeGeometryType.PRESET;
            this.preset_ = PresetProtos.Preset.getDefaultInstance();
            this.custom_ = CustomGeometryProtos.CustomGeometry.getDefaultInstance();
            this.presetSmart_ = PresetSmartElement.getDefaultInstance();
        }

        @Override
        public ShapeGeometry getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Creates a builder attached to a parent builder, so changes to it are reported to the
         * parent through onChanged.
         */
        @Override
        protected Builder newBuilderForType(GeneratedMessage.BuilderParent builderParent) {
            return new Builder(builderParent);
        }

        @Override
        public CustomGeometryProtos.CustomGeometry getCustom() {
            return this.custom_;
        }

        @Override
        public CustomGeometryProtos.CustomGeometryOrBuilder getCustomOrBuilder() {
            return this.custom_;
        }

        @Override
        public Parser<ShapeGeometry> getParserForType() {
            return PARSER;
        }

        @Override
        public PresetProtos.Preset getPreset() {
            return this.preset_;
        }

        @Override
        public PresetProtos.PresetOrBuilder getPresetOrBuilder() {
            return this.preset_;
        }

        @Override
        public PresetSmartElement getPresetSmart() {
            return this.presetSmart_;
        }

        @Override
        public PresetSmartElementOrBuilder getPresetSmartOrBuilder() {
            return this.presetSmart_;
        }

        /**
         * Adds up the encoded size of each present field plus the unknown fields, then caches the
         * total. computeEnumSize counts the tag byte and the varint of the enum number.
         * computeMessageSize counts the tag, the varint length and the nested size, so a 10-byte
         * preset adds 1 + 1 + 10 = 12 bytes.
         */
        @Override
        public int getSerializedSize() {
            int i = this.memoizedSerializedSize;
            if (i != -1) {
                return i;
            }
            int computeEnumSize = (this.bitField0_ & 1) == 1 ? 0 + CodedOutputStream.computeEnumSize(1, this.type_.getNumber()) : 0;
            if ((this.bitField0_ & 2) == 2) {
                computeEnumSize += CodedOutputStream.computeMessageSize(2, this.preset_);
            }
            if ((this.bitField0_ & 4) == 4) {
                computeEnumSize += CodedOutputStream.computeMessageSize(3, this.custom_);
            }
            if ((this.bitField0_ & 8) == 8) {
                computeEnumSize += CodedOutputStream.computeMessageSize(4, this.presetSmart_);
            }
            // Unknown fields, including unrecognised enum numbers kept during parsing, are written
            // back out, so they count toward the size.
            int serializedSize = computeEnumSize + getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = serializedSize;
            return serializedSize;
        }

        @Override
        public Fields.GeometryField.ShapeGeometryType getType() {
            return this.type_;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        public boolean hasCustom() {
            return (this.bitField0_ & 4) == 4;
        }

        @Override
        public boolean hasPreset() {
            return (this.bitField0_ & 2) == 2;
        }

        @Override
        public boolean hasPresetSmart() {
            return (this.bitField0_ & 8) == 8;
        }

        @Override
        public boolean hasType() {
            return (this.bitField0_ & 1) == 1;
        }

        /**
         * Backs the descriptor-based methods such as getField. ensureFieldAccessorsInitialized
         * looks up the accessor methods by reflection on first use.
         */
        @Override
        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return ShapeGeometryProtos.internal_static_com_zoho_shapes_ShapeGeometry_fieldAccessorTable.ensureFieldAccessorsInitialized(ShapeGeometry.class, Builder.class);
        }

        /**
         * Type is required, so a message without it is incomplete. Preset and custom are checked
         * recursively, but only when present. Preset-smart is not checked here, and its own
         * isInitialized returns true in every case anyway.
         */
        @Override
        public final boolean isInitialized() {
            byte b = this.memoizedIsInitialized;
            if (b == 1) {
                return true;
            }
            if (b == 0) {
                return false;
            }
            if (!hasType()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            } else if (hasPreset() && !getPreset().isInitialized()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            } else if (hasCustom() && !getCustom().isInitialized()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            } else {
                this.memoizedIsInitialized = (byte) 1;
                return true;
            }
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        @Override
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                codedOutputStream.writeEnum(1, this.type_.getNumber());
            }
            if ((this.bitField0_ & 2) == 2) {
                codedOutputStream.writeMessage(2, this.preset_);
            }
            if ((this.bitField0_ & 4) == 4) {
                codedOutputStream.writeMessage(3, this.custom_);
            }
            if ((this.bitField0_ & 8) == 8) {
                codedOutputStream.writeMessage(4, this.presetSmart_);
            }
            getUnknownFields().writeTo(codedOutputStream);
        }

        /**
         * Mutable counterpart that collects field values and presence bits and turns them into
         * messages through build or buildPartial. Each message-typed field lives either in its
         * plain field or, once a nested builder has been requested, inside a SingleFieldBuilder.
         * While that field builder exists, the plain field is null and every read and write goes
         * through the field builder.
         */
        public static final class Builder extends GeneratedMessage.Builder<Builder> implements ShapeGeometryOrBuilder {
            /**
             * Same bit layout as the message: 1 type, 2 preset, 4 custom, 8 preset-smart.
             */
            private int bitField0_;
            /**
             * The field builders are created lazily by the get...FieldBuilder methods and stay
             * null until a nested builder is requested or the library's alwaysUseFieldBuilders
             * flag is set.
             */
            private SingleFieldBuilder<CustomGeometryProtos.CustomGeometry, CustomGeometryProtos.CustomGeometry.Builder, CustomGeometryProtos.CustomGeometryOrBuilder> customBuilder_;
            private SingleFieldBuilder<PresetProtos.Preset, PresetProtos.Preset.Builder, PresetProtos.PresetOrBuilder> presetBuilder_;
            private SingleFieldBuilder<PresetSmartElement, PresetSmartElement.Builder, PresetSmartElementOrBuilder> presetSmartBuilder_;
            /**
             * Plain values, used only while the matching field builder is still null.
             */
            private CustomGeometryProtos.CustomGeometry custom_ = CustomGeometryProtos.CustomGeometry.getDefaultInstance();
            private PresetProtos.Preset preset_ = PresetProtos.Preset.getDefaultInstance();
            private Fields.GeometryField.ShapeGeometryType type_ = Fields.GeometryField.ShapeGeometryType.PRESET;
            private PresetSmartElement presetSmart_ = PresetSmartElement.getDefaultInstance();

            private Builder() {
                // May create the field builders right away, depending on the library flag.
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent builderParent) {
                // The parent is notified of changes, so an enclosing builder can mark itself as
                // changed.
                super(builderParent);
                maybeForceBuilderInitialization();
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Moves the current custom value into a new SingleFieldBuilder the first time one is
             * needed, then nulls the plain field so the value lives in one place only. The order
             * matters: getCustom must read the plain value before it is cleared.
             */
            private SingleFieldBuilder<CustomGeometryProtos.CustomGeometry, CustomGeometryProtos.CustomGeometry.Builder, CustomGeometryProtos.CustomGeometryOrBuilder> getCustomFieldBuilder() {
                if (this.customBuilder_ == null) {
                    this.customBuilder_ = new SingleFieldBuilder<>(getCustom(), getParentForChildren(), isClean());
                    this.custom_ = null;
                }
                return this.customBuilder_;
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return ShapeGeometryProtos.internal_static_com_zoho_shapes_ShapeGeometry_descriptor;
            }

            /**
             * Same lazy hand-over as for custom, moving the preset value into its field builder.
             */
            private SingleFieldBuilder<PresetProtos.Preset, PresetProtos.Preset.Builder, PresetProtos.PresetOrBuilder> getPresetFieldBuilder() {
                if (this.presetBuilder_ == null) {
                    this.presetBuilder_ = new SingleFieldBuilder<>(getPreset(), getParentForChildren(), isClean());
                    this.preset_ = null;
                }
                return this.presetBuilder_;
            }

            /**
             * Same lazy hand-over, for the preset-smart element.
             */
            private SingleFieldBuilder<PresetSmartElement, PresetSmartElement.Builder, PresetSmartElementOrBuilder> getPresetSmartFieldBuilder() {
                if (this.presetSmartBuilder_ == null) {
                    this.presetSmartBuilder_ = new SingleFieldBuilder<>(getPresetSmart(), getParentForChildren(), isClean());
                    this.presetSmart_ = null;
                }
                return this.presetSmartBuilder_;
            }

            /**
             * When the library flag alwaysUseFieldBuilders is set, all three field builders are
             * created up front instead of on demand.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                    getPresetFieldBuilder();
                    getCustomFieldBuilder();
                    getPresetSmartFieldBuilder();
                }
            }

            /**
             * Resets custom to its default and clears bit 4. -5 is the complement of 4, so the AND
             * keeps every other bit; for example, 0b1111 becomes 0b1011. When a field builder
             * exists, its clear does the reset instead of the plain field.
             */
            public Builder clearCustom() {
                if (this.customBuilder_ == null) {
                    this.custom_ = CustomGeometryProtos.CustomGeometry.getDefaultInstance();
                    onChanged();
                } else {
                    this.customBuilder_.clear();
                }
                this.bitField0_ &= -5;
                return this;
            }

            /**
             * Same as clearCustom for preset; -3 is the complement of 2, so only the preset bit is
             * cleared.
             */
            public Builder clearPreset() {
                if (this.presetBuilder_ == null) {
                    this.preset_ = PresetProtos.Preset.getDefaultInstance();
                    onChanged();
                } else {
                    this.presetBuilder_.clear();
                }
                this.bitField0_ &= -3;
                return this;
            }

            /**
             * Same for preset-smart; -9 is the complement of 8, so only bit 8 is cleared.
             */
            public Builder clearPresetSmart() {
                if (this.presetSmartBuilder_ == null) {
                    this.presetSmart_ = PresetSmartElement.getDefaultInstance();
                    onChanged();
                } else {
                    this.presetSmartBuilder_.clear();
                }
                this.bitField0_ &= -9;
                return this;
            }

            /**
             * -2 is the complement of 1. Type goes back to PRESET and hasType turns false, so a
             * later build fails until setType is called.
             */
            public Builder clearType() {
                this.bitField0_ &= -2;
                this.type_ = Fields.GeometryField.ShapeGeometryType.PRESET;
                onChanged();
                return this;
            }

            @Override
            public CustomGeometryProtos.CustomGeometry getCustom() {
                // Reads from the field builder once it exists, since the plain field is null from
                // then on.
                return this.customBuilder_ == null ? this.custom_ : this.customBuilder_.getMessage();
            }

            /**
             * Marks custom as present even if the returned builder is never changed, then hands
             * out the nested builder held by the field builder. Edits made through it show up in
             * later getCustom and buildPartial calls.
             */
            public CustomGeometryProtos.CustomGeometry.Builder getCustomBuilder() {
                this.bitField0_ |= 4;
                onChanged();
                return getCustomFieldBuilder().getBuilder();
            }

            @Override
            public CustomGeometryProtos.CustomGeometryOrBuilder getCustomOrBuilder() {
                return this.customBuilder_ != null ? this.customBuilder_.getMessageOrBuilder() : this.custom_;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return ShapeGeometryProtos.internal_static_com_zoho_shapes_ShapeGeometry_descriptor;
            }

            @Override
            public PresetProtos.Preset getPreset() {
                return this.presetBuilder_ == null ? this.preset_ : this.presetBuilder_.getMessage();
            }

            /**
             * Same as getCustomBuilder, for preset and bit 2: calling it alone makes hasPreset
             * true.
             */
            public PresetProtos.Preset.Builder getPresetBuilder() {
                this.bitField0_ |= 2;
                onChanged();
                return getPresetFieldBuilder().getBuilder();
            }

            @Override
            public PresetProtos.PresetOrBuilder getPresetOrBuilder() {
                return this.presetBuilder_ != null ? this.presetBuilder_.getMessageOrBuilder() : this.preset_;
            }

            @Override
            public PresetSmartElement getPresetSmart() {
                return this.presetSmartBuilder_ == null ? this.presetSmart_ : this.presetSmartBuilder_.getMessage();
            }

            /**
             * Same as getCustomBuilder, for preset-smart and bit 8.
             */
            public PresetSmartElement.Builder getPresetSmartBuilder() {
                this.bitField0_ |= 8;
                onChanged();
                return getPresetSmartFieldBuilder().getBuilder();
            }

            @Override
            public PresetSmartElementOrBuilder getPresetSmartOrBuilder() {
                return this.presetSmartBuilder_ != null ? this.presetSmartBuilder_.getMessageOrBuilder() : this.presetSmart_;
            }

            @Override
            public Fields.GeometryField.ShapeGeometryType getType() {
                return this.type_;
            }

            @Override
            public boolean hasCustom() {
                return (this.bitField0_ & 4) == 4;
            }

            @Override
            public boolean hasPreset() {
                return (this.bitField0_ & 2) == 2;
            }

            @Override
            public boolean hasPresetSmart() {
                return (this.bitField0_ & 8) == 8;
            }

            @Override
            public boolean hasType() {
                return (this.bitField0_ & 1) == 1;
            }

            @Override
            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return ShapeGeometryProtos.internal_static_com_zoho_shapes_ShapeGeometry_fieldAccessorTable.ensureFieldAccessorsInitialized(ShapeGeometry.class, Builder.class);
            }

            @Override
            public final boolean isInitialized() {
                if (!hasType()) {
                    return false;
                }
                if (hasPreset() && !getPreset().isInitialized()) {
                    return false;
                }
                return !hasCustom() || getCustom().isInitialized();
            }

            /**
             * Merges only when custom is already set and is not the shared default instance;
             * otherwise the argument becomes the value outright. For example, merging into an
             * unset builder simply stores the argument, while merging into a set value combines
             * the two, with the argument's set scalar fields overwriting the existing ones.
             */
            public Builder mergeCustom(CustomGeometryProtos.CustomGeometry customGeometry) {
                if (this.customBuilder_ == null) {
                    if ((this.bitField0_ & 4) == 4 && this.custom_ != CustomGeometryProtos.CustomGeometry.getDefaultInstance()) {
                        this.custom_ = CustomGeometryProtos.CustomGeometry.newBuilder(this.custom_).mergeFrom(customGeometry).buildPartial();
                    } else {
                        this.custom_ = customGeometry;
                    }
                    onChanged();
                } else {
                    this.customBuilder_.mergeFrom(customGeometry);
                }
                this.bitField0_ |= 4;
                return this;
            }

            /**
             * Same merge-or-replace rule as mergeCustom, applied to preset and bit 2.
             */
            public Builder mergePreset(PresetProtos.Preset preset) {
                if (this.presetBuilder_ == null) {
                    if ((this.bitField0_ & 2) == 2 && this.preset_ != PresetProtos.Preset.getDefaultInstance()) {
                        this.preset_ = PresetProtos.Preset.newBuilder(this.preset_).mergeFrom(preset).buildPartial();
                    } else {
                        this.preset_ = preset;
                    }
                    onChanged();
                } else {
                    this.presetBuilder_.mergeFrom(preset);
                }
                this.bitField0_ |= 2;
                return this;
            }

            /**
             * Same merge-or-replace rule, applied to preset-smart and bit 8.
             */
            public Builder mergePresetSmart(PresetSmartElement presetSmartElement) {
                if (this.presetSmartBuilder_ == null) {
                    if ((this.bitField0_ & 8) == 8 && this.presetSmart_ != PresetSmartElement.getDefaultInstance()) {
                        this.presetSmart_ = PresetSmartElement.newBuilder(this.presetSmart_).mergeFrom(presetSmartElement).buildPartial();
                    } else {
                        this.presetSmart_ = presetSmartElement;
                    }
                    onChanged();
                } else {
                    this.presetSmartBuilder_.mergeFrom(presetSmartElement);
                }
                this.bitField0_ |= 8;
                return this;
            }

            /**
             * Calls build on the given builder, which throws if the nested custom message is
             * incomplete. The built message is stored, not the builder, so later edits to the
             * argument are not seen here.
             */
            public Builder setCustom(CustomGeometryProtos.CustomGeometry.Builder builder) {
                if (this.customBuilder_ == null) {
                    this.custom_ = builder.build();
                    onChanged();
                } else {
                    this.customBuilder_.setMessage(builder.build());
                }
                this.bitField0_ |= 4;
                return this;
            }

            /**
             * When no field builder exists yet, a null argument throws NullPointerException before
             * any state changes; otherwise the value is handed to the field builder.
             */
            public Builder setCustom(CustomGeometryProtos.CustomGeometry customGeometry) {
                if (this.customBuilder_ != null) {
                    this.customBuilder_.setMessage(customGeometry);
                } else if (customGeometry == null) {
                    throw new NullPointerException();
                } else {
                    this.custom_ = customGeometry;
                    onChanged();
                }
                this.bitField0_ |= 4;
                return this;
            }

            /**
             * Builds the given preset builder right away, so it throws on an incomplete nested
             * preset and keeps a snapshot of it.
             */
            public Builder setPreset(PresetProtos.Preset.Builder builder) {
                if (this.presetBuilder_ == null) {
                    this.preset_ = builder.build();
                    onChanged();
                } else {
                    this.presetBuilder_.setMessage(builder.build());
                }
                this.bitField0_ |= 2;
                return this;
            }

            /**
             * Null is rejected on the plain-field path before the presence bit is set.
             */
            public Builder setPreset(PresetProtos.Preset preset) {
                if (this.presetBuilder_ != null) {
                    this.presetBuilder_.setMessage(preset);
                } else if (preset == null) {
                    throw new NullPointerException();
                } else {
                    this.preset_ = preset;
                    onChanged();
                }
                this.bitField0_ |= 2;
                return this;
            }

            /**
             * Builds the given element builder immediately and stores the resulting snapshot.
             */
            public Builder setPresetSmart(PresetSmartElement.Builder builder) {
                if (this.presetSmartBuilder_ == null) {
                    this.presetSmart_ = builder.build();
                    onChanged();
                } else {
                    this.presetSmartBuilder_.setMessage(builder.build());
                }
                this.bitField0_ |= 8;
                return this;
            }

            /**
             * Same handling as setPreset, for the preset-smart element and bit 8.
             */
            public Builder setPresetSmart(PresetSmartElement presetSmartElement) {
                if (this.presetSmartBuilder_ != null) {
                    this.presetSmartBuilder_.setMessage(presetSmartElement);
                } else if (presetSmartElement == null) {
                    throw new NullPointerException();
                } else {
                    this.presetSmart_ = presetSmartElement;
                    onChanged();
                }
                this.bitField0_ |= 8;
                return this;
            }

            public Builder setType(Fields.GeometryField.ShapeGeometryType shapeGeometryType) {
                // Null is rejected before any state changes, so a failed call leaves the builder
                // unchanged.
                if (shapeGeometryType == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 1;
                this.type_ = shapeGeometryType;
                onChanged();
                return this;
            }

            @Override
            public ShapeGeometry build() {
                ShapeGeometry buildPartial = buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw newUninitializedMessageException(buildPartial);
            }

            @Override
            public ShapeGeometry buildPartial() {
                ShapeGeometry shapeGeometry = new ShapeGeometry(this);
                int i = this.bitField0_;
                // Starts the message's bits with the type bit alone; the other bits are OR-ed in
                // below.
                int i2 = (i & 1) != 1 ? 0 : 1;
                shapeGeometry.type_ = this.type_;
                if ((i & 2) == 2) {
                    i2 |= 2;
                }
                shapeGeometry.preset_ = this.presetBuilder_ == null ? this.preset_ : this.presetBuilder_.build();
                if ((i & 4) == 4) {
                    i2 |= 4;
                }
                shapeGeometry.custom_ = this.customBuilder_ == null ? this.custom_ : this.customBuilder_.build();
                if ((i & 8) == 8) {
                    i2 |= 8;
                }
                shapeGeometry.presetSmart_ = this.presetSmartBuilder_ == null ? this.presetSmart_ : this.presetSmartBuilder_.build();
                shapeGeometry.bitField0_ = i2;
                onBuilt();
                return shapeGeometry;
            }

            @Override
            public Builder clear() {
                super.clear();
                this.type_ = Fields.GeometryField.ShapeGeometryType.PRESET;
                this.bitField0_ &= -2;
                if (this.presetBuilder_ == null) {
                    this.preset_ = PresetProtos.Preset.getDefaultInstance();
                } else {
                    this.presetBuilder_.clear();
                }
                this.bitField0_ &= -3;
                if (this.customBuilder_ == null) {
                    this.custom_ = CustomGeometryProtos.CustomGeometry.getDefaultInstance();
                } else {
                    this.customBuilder_.clear();
                }
                this.bitField0_ &= -5;
                if (this.presetSmartBuilder_ == null) {
                    this.presetSmart_ = PresetSmartElement.getDefaultInstance();
                } else {
                    this.presetSmartBuilder_.clear();
                }
                this.bitField0_ &= -9;
                return this;
            }

            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public ShapeGeometry getDefaultInstanceForType() {
                return ShapeGeometry.getDefaultInstance();
            }

            @Override
            public Builder mergeFrom(Message message) {
                if (message instanceof ShapeGeometry) {
                    return mergeFrom((ShapeGeometry) message);
                }
                super.mergeFrom(message);
                return this;
            }

            @Override
            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                ShapeGeometry shapeGeometry;
                ShapeGeometry shapeGeometry2 = null;
                try {
                    try {
                        shapeGeometry = ShapeGeometry.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                    } catch (InvalidProtocolBufferException e) {
                        shapeGeometry2 = (ShapeGeometry) e.getUnfinishedMessage();
                        throw e;
                    }
                } catch (Throwable th) {
                    // keep whatever was parsed before the failure
                    if (shapeGeometry2 != null) {
                        mergeFrom(shapeGeometry2);
                    }
                    throw th;
                }
                if (shapeGeometry != null) {
                    mergeFrom(shapeGeometry);
                }
                return this;
            }

            /**
             * Copies only the fields the source has set. Type overwrites, while preset, custom and
             * preset-smart merge into existing values through their merge methods. The reference
             * check skips all work when the source is the shared default instance.
             */
            public Builder mergeFrom(ShapeGeometry shapeGeometry) {
                if (shapeGeometry == ShapeGeometry.getDefaultInstance()) {
                    return this;
                }
                if (shapeGeometry.hasType()) {
                    setType(shapeGeometry.getType());
                }
                if (shapeGeometry.hasPreset()) {
                    mergePreset(shapeGeometry.getPreset());
                }
                if (shapeGeometry.hasCustom()) {
                    mergeCustom(shapeGeometry.getCustom());
                }
                if (shapeGeometry.hasPresetSmart()) {
                    mergePresetSmart(shapeGeometry.getPresetSmart());
                }
                // The source's unknown fields are added to this builder's, so they survive a later
                // build and write.
                mergeUnknownFields(shapeGeometry.getUnknownFields());
                return this;
            }
        }

        /**
         * Nested message holding one optional enum, preset (field 1), whose default is
         * HORIZONTAL_BLOCK_BATTERY. Parsing, size caching and the builder follow the same scheme
         * as the outer message, with a single presence bit.
         */
        public static final class PresetSmartElement extends GeneratedMessage implements PresetSmartElementOrBuilder {
            public static final int PRESET_FIELD_NUMBER = 1;
            private static final long serialVersionUID = 0;
            public static Parser<PresetSmartElement> PARSER = new AbstractParser<PresetSmartElement>() {
                public PresetSmartElement parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                    return new PresetSmartElement(codedInputStream, extensionRegistryLite);
                }
            };
            /**
             * Shared empty element, which the outer message also uses as the default for its
             * preset-smart field.
             */
            private static final PresetSmartElement defaultInstance = new PresetSmartElement(true);
            private final UnknownFieldSet unknownFields;
            private int bitField0_;
            private Fields.GeometryField.PresetSmartShapeGeometry preset_;
            private byte memoizedIsInitialized;
            private int memoizedSerializedSize;

            static {
                // Gives the default instance its default enum value while its presence bit stays
                // clear.
                defaultInstance.initFields();
            }

            private PresetSmartElement(boolean z) {
                this.memoizedIsInitialized = (byte) -1;
                this.memoizedSerializedSize = -1;
                this.unknownFields = UnknownFieldSet.getDefaultInstance();
            }

            /**
             * Reads tags until end of input. Tag 8 (field 1, varint) carries the enum, and every
             * other tag goes to the unknown fields.
             */
            private PresetSmartElement(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                this.memoizedIsInitialized = (byte) -1;
                this.memoizedSerializedSize = -1;
                initFields();
                UnknownFieldSet.Builder newBuilder = UnknownFieldSet.newBuilder();
                boolean z = false;
                while (!z) {
                    try {
                        try {
                            int readTag = codedInputStream.readTag();
                            if (readTag == 0) {
                                z = true;
                            } else if (readTag == 8) {
                                int readEnum = codedInputStream.readEnum();
                                Fields.GeometryField.PresetSmartShapeGeometry valueOf = Fields.GeometryField.PresetSmartShapeGeometry.valueOf(readEnum);
                                if (valueOf == null) {
                                    // An unrecognised enum number is kept as a raw varint, and
                                    // hasPreset stays false.
                                    newBuilder.mergeVarintField(1, readEnum);
                                } else {
                                    this.bitField0_ |= 1;
                                    this.preset_ = valueOf;
                                }
                            } else if (!parseUnknownField(codedInputStream, newBuilder, extensionRegistryLite, readTag)) {
                                z = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Attaches the partial element so that a merging builder can keep what
                            // was read before the error.
                            throw e.setUnfinishedMessage(this);
                        } catch (IOException e2) {
                            throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                        }
                    } catch (Throwable th) {
                        // Freezes the unknown fields collected so far on every failure path before
                        // rethrowing.
                        this.unknownFields = newBuilder.build();
                        makeExtensionsImmutable();
                        throw th;
                    }
                }
                this.unknownFields = newBuilder.build();
                makeExtensionsImmutable();
            }

            /**
             * Used by the element builder's buildPartial, which fills in the value and bit
             * afterwards.
             */
            private PresetSmartElement(GeneratedMessage.Builder<?> builder) {
                super(builder);
                this.memoizedIsInitialized = (byte) -1;
                this.memoizedSerializedSize = -1;
                this.unknownFields = builder.getUnknownFields();
            }

            public static PresetSmartElement getDefaultInstance() {
                return defaultInstance;
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return ShapeGeometryProtos.internal_static_com_zoho_shapes_ShapeGeometry_PresetSmartElement_descriptor;
            }

            public static Builder newBuilder() {
                return Builder.create();
            }

            public static Builder newBuilder(PresetSmartElement presetSmartElement) {
                return newBuilder().mergeFrom(presetSmartElement);
            }

            public static PresetSmartElement parseDelimitedFrom(InputStream inputStream) throws IOException {
                return PARSER.parseDelimitedFrom(inputStream);
            }

            public static PresetSmartElement parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                return PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
            }

            public static PresetSmartElement parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(byteString);
            }

            public static PresetSmartElement parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(byteString, extensionRegistryLite);
            }

            public static PresetSmartElement parseFrom(CodedInputStream codedInputStream) throws IOException {
                return PARSER.parseFrom(codedInputStream);
            }

            public static PresetSmartElement parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                return PARSER.parseFrom(codedInputStream, extensionRegistryLite);
            }

            public static PresetSmartElement parseFrom(InputStream inputStream) throws IOException {
                return PARSER.parseFrom(inputStream);
            }

            public static PresetSmartElement parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                return PARSER.parseFrom(inputStream, extensionRegistryLite);
            }

            public static PresetSmartElement parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(bArr);
            }

            public static PresetSmartElement parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(bArr, extensionRegistryLite);
            }

            /**
             * Gives the enum field its default value.
             */
            private void initFields() {
                this.preset_ = Fields.GeometryField.PresetSmartShapeGeometry.HORIZONTAL_BLOCK_BATTERY;
            }

            @Override
            public PresetSmartElement getDefaultInstanceForType() {
                return defaultInstance;
            }

            @Override
            public Builder toBuilder() {
                return newBuilder(this);
            }

            @Override
            public Builder newBuilderForType() {
                return newBuilder();
            }

            @Override
            protected Builder newBuilderForType(GeneratedMessage.BuilderParent builderParent) {
                return new Builder(builderParent);
            }

            @Override
            public Parser<PresetSmartElement> getParserForType() {
                return PARSER;
            }

            @Override
            public Fields.GeometryField.PresetSmartShapeGeometry getPreset() {
                // Returns HORIZONTAL_BLOCK_BATTERY when unset; use hasPreset to tell an explicit
                // value from an absent one.
                return this.preset_;
            }

            @Override
            public int getSerializedSize() {
                int i = this.memoizedSerializedSize;
                if (i != -1) {
                    return i;
                }
                int computeEnumSize = (this.bitField0_ & 1) == 1 ? 0 + CodedOutputStream.computeEnumSize(1, this.preset_.getNumber()) : 0;
                int serializedSize = computeEnumSize + getUnknownFields().getSerializedSize();
                this.memoizedSerializedSize = serializedSize;
                return serializedSize;
            }

            @Override
            public final UnknownFieldSet getUnknownFields() {
                return this.unknownFields;
            }

            @Override
            public boolean hasPreset() {
                return (this.bitField0_ & 1) == 1;
            }

            @Override
            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return ShapeGeometryProtos.internal_static_com_zoho_shapes_ShapeGeometry_PresetSmartElement_fieldAccessorTable.ensureFieldAccessorsInitialized(PresetSmartElement.class, Builder.class);
            }

            @Override
            public final boolean isInitialized() {
                byte b = this.memoizedIsInitialized;
                if (b == 1) {
                    return true;
                }
                if (b == 0) {
                    return false;
                }
                this.memoizedIsInitialized = (byte) 1;
                return true;
            }

            @Override
            protected Object writeReplace() throws ObjectStreamException {
                return super.writeReplace();
            }

            @Override
            public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
                getSerializedSize();
                if ((this.bitField0_ & 1) == 1) {
                    codedOutputStream.writeEnum(1, this.preset_.getNumber());
                }
                getUnknownFields().writeTo(codedOutputStream);
            }

            /**
             * Mutable counterpart that holds one presence bit and the enum value. It needs no
             * nested field builders, because its only field is an enum.
             */
            public static final class Builder extends GeneratedMessage.Builder<Builder> implements PresetSmartElementOrBuilder {
                private int bitField0_;
                private Fields.GeometryField.PresetSmartShapeGeometry preset_ = Fields.GeometryField.PresetSmartShapeGeometry.HORIZONTAL_BLOCK_BATTERY;

                private Builder() {
                    maybeForceBuilderInitialization();
                }

                private Builder(GeneratedMessage.BuilderParent builderParent) {
                    super(builderParent);
                    maybeForceBuilderInitialization();
                }

                private static Builder create() {
                    return new Builder();
                }

                public static final Descriptors.Descriptor getDescriptor() {
                    return ShapeGeometryProtos.internal_static_com_zoho_shapes_ShapeGeometry_PresetSmartElement_descriptor;
                }

                /**
                 * Empty because there are no message-typed fields to create early.
                 */
                private void maybeForceBuilderInitialization() {
                    if (GeneratedMessage.alwaysUseFieldBuilders) {
                    }
                }

                /**
                 * -2 is the complement of 1: it clears the presence bit, and the enum goes back to
                 * its default.
                 */
                public Builder clearPreset() {
                    this.bitField0_ &= -2;
                    this.preset_ = Fields.GeometryField.PresetSmartShapeGeometry.HORIZONTAL_BLOCK_BATTERY;
                    onChanged();
                    return this;
                }

                @Override
                public Descriptors.Descriptor getDescriptorForType() {
                    return ShapeGeometryProtos.internal_static_com_zoho_shapes_ShapeGeometry_PresetSmartElement_descriptor;
                }

                @Override
                public Fields.GeometryField.PresetSmartShapeGeometry getPreset() {
                    return this.preset_;
                }

                @Override
                public boolean hasPreset() {
                    return (this.bitField0_ & 1) == 1;
                }

                @Override
                protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                    return ShapeGeometryProtos.internal_static_com_zoho_shapes_ShapeGeometry_PresetSmartElement_fieldAccessorTable.ensureFieldAccessorsInitialized(PresetSmartElement.class, Builder.class);
                }

                @Override
                public final boolean isInitialized() {
                    return true;
                }

                public Builder setPreset(Fields.GeometryField.PresetSmartShapeGeometry presetSmartShapeGeometry) {
                    // Null is rejected before the bit is set, so a failed call changes nothing.
                    if (presetSmartShapeGeometry == null) {
                        throw new NullPointerException();
                    }
                    this.bitField0_ |= 1;
                    this.preset_ = presetSmartShapeGeometry;
                    onChanged();
                    return this;
                }

                @Override
                public PresetSmartElement build() {
                    PresetSmartElement buildPartial = buildPartial();
                    if (buildPartial.isInitialized()) {
                        return buildPartial;
                    }
                    throw newUninitializedMessageException(buildPartial);
                }

                @Override
                public PresetSmartElement buildPartial() {
                    PresetSmartElement presetSmartElement = new PresetSmartElement(this);
                    int i = this.bitField0_;
                    presetSmartElement.bitField0_ = (i & 1) != 1 ? 0 : 1;
                    presetSmartElement.preset_ = this.preset_;
                    onBuilt();
                    return presetSmartElement;
                }

                @Override
                public Builder clear() {
                    super.clear();
                    this.preset_ = Fields.GeometryField.PresetSmartShapeGeometry.HORIZONTAL_BLOCK_BATTERY;
                    this.bitField0_ &= -2;
                    return this;
                }

                @Override
                public Builder clone() {
                    return create().mergeFrom(buildPartial());
                }

                @Override
                public PresetSmartElement getDefaultInstanceForType() {
                    return PresetSmartElement.getDefaultInstance();
                }

                @Override
                public Builder mergeFrom(Message message) {
                    if (message instanceof PresetSmartElement) {
                        return mergeFrom((PresetSmartElement) message);
                    }
                    super.mergeFrom(message);
                    return this;
                }

                @Override
                public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                    PresetSmartElement presetSmartElement;
                    PresetSmartElement presetSmartElement2 = null;
                    try {
                        try {
                            presetSmartElement = PresetSmartElement.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                        } catch (InvalidProtocolBufferException e) {
                            presetSmartElement2 = (PresetSmartElement) e.getUnfinishedMessage();
                            throw e;
                        }
                    } catch (Throwable th) {
                        // keep whatever was parsed before the failure
                        if (presetSmartElement2 != null) {
                            mergeFrom(presetSmartElement2);
                        }
                        throw th;
                    }
                    if (presetSmartElement != null) {
                        mergeFrom(presetSmartElement);
                    }
                    return this;
                }

                /**
                 * Overwrites preset only when the source has it set, then adds the source's
                 * unknown fields. The shared default instance is skipped by reference.
                 */
                public Builder mergeFrom(PresetSmartElement presetSmartElement) {
                    if (presetSmartElement == PresetSmartElement.getDefaultInstance()) {
                        return this;
                    }
                    if (presetSmartElement.hasPreset()) {
                        setPreset(presetSmartElement.getPreset());
                    }
                    mergeUnknownFields(presetSmartElement.getUnknownFields());
                    return this;
                }
            }
        }

        /**
         * Read-only view implemented by both the element and its builder, so code can read the
         * preset field without caring which of the two it holds.
         */
        public static interface PresetSmartElementOrBuilder extends MessageOrBuilder {
            List findInitializationErrors();

            Map getAllFields();

            Message getDefaultInstanceForType();

            Descriptors.Descriptor getDescriptorForType();

            Object getField(Descriptors.FieldDescriptor fieldDescriptor);

            String getInitializationErrorString();

            Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneofDescriptor);

            /**
             * Returns the default enum when unset, so pair it with hasPreset.
             */
            Fields.GeometryField.PresetSmartShapeGeometry getPreset();

            Object getRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i);

            int getRepeatedFieldCount(Descriptors.FieldDescriptor fieldDescriptor);

            UnknownFieldSet getUnknownFields();

            boolean hasField(Descriptors.FieldDescriptor fieldDescriptor);

            boolean hasOneof(Descriptors.OneofDescriptor oneofDescriptor);

            boolean hasPreset();

            boolean isInitialized();
        }
    }

    /**
     * Shared read view of the outer message, implemented by both ShapeGeometry and its Builder. On
     * the builder, the OrBuilder getters return a view backed by the field builder once one
     * exists, and the plain message otherwise.
     */
    public static interface ShapeGeometryOrBuilder extends MessageOrBuilder {
        List findInitializationErrors();

        Map getAllFields();

        CustomGeometryProtos.CustomGeometry getCustom();

        CustomGeometryProtos.CustomGeometryOrBuilder getCustomOrBuilder();

        Message getDefaultInstanceForType();

        Descriptors.Descriptor getDescriptorForType();

        Object getField(Descriptors.FieldDescriptor fieldDescriptor);

        String getInitializationErrorString();

        Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneofDescriptor);

        /**
         * Returns the default preset instance when unset, so hasPreset is the only way to tell
         * whether preset was supplied.
         */
        PresetProtos.Preset getPreset();

        PresetProtos.PresetOrBuilder getPresetOrBuilder();

        ShapeGeometry.PresetSmartElement getPresetSmart();

        ShapeGeometry.PresetSmartElementOrBuilder getPresetSmartOrBuilder();

        Object getRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i);

        int getRepeatedFieldCount(Descriptors.FieldDescriptor fieldDescriptor);

        /**
         * Yields PRESET when type is absent, so use hasType to detect a missing required field.
         */
        Fields.GeometryField.ShapeGeometryType getType();

        UnknownFieldSet getUnknownFields();

        boolean hasCustom();

        boolean hasField(Descriptors.FieldDescriptor fieldDescriptor);

        boolean hasOneof(Descriptors.OneofDescriptor oneofDescriptor);

        boolean hasPreset();

        boolean hasPresetSmart();

        boolean hasType();

        boolean isInitialized();
    }
}
