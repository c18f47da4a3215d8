/*
 * Defines the SolidFill protocol buffer message, whose single optional field is a Color at field
 * number 1, together with its builder and the file descriptor it belongs to. The static block
 * builds the file descriptor with ColorProtos as its dependency, takes its first message type and
 * makes a reflective accessor table for the Color field. Parsing runs through PARSER into a
 * private stream constructor. The Builder collects a color, and buildPartial copies the value and
 * its presence bit into a new immutable message. In both the message and the builder, bit 0x1 of
 * bitField0_ tracks whether the color is present.
 */
package com.zoho.shapes;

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
import com.zoho.shapes.ColorProtos.Color;
import com.zoho.shapes.ColorProtos.ColorOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.List;
import java.util.Map;

public final class SolidFillProtos {

    /**
     * Callback handed to the descriptor build: it stores the finished file descriptor in the
     * static field and returns null, so no extension registry is handed back.
     */
    private static ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor f_) {
        descriptor = f_;
        return null;
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Stays null until the static block's build call invokes assignDescriptors.
     */
    private static Descriptors.FileDescriptor descriptor;
    private static final Descriptors.Descriptor internal_static_com_zoho_shapes_SolidFill_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_com_zoho_shapes_SolidFill_fieldAccessorTable;

    static {
        String[] descriptorData = {""};

        Descriptors.FileDescriptor.InternalDescriptorAssigner o = SolidFillProtos::assignDescriptors;

        // This call must run before the lines below, because getDescriptor returns the field that
        // the callback fills in; ColorProtos' descriptor is passed as a dependency so the Color
        // type can be resolved.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{
                ColorProtos.getDescriptor(),
        }, o);

        // SolidFill is taken as the first message type, at index 0, of this file descriptor.
        internal_static_com_zoho_shapes_SolidFill_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // The accessor table finds methods by these names, so "Color" pairs with hasColor,
        // getColor, setColor and clearColor on the message and the builder.
        String[] fieldNames = {"Color"};
        internal_static_com_zoho_shapes_SolidFill_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_com_zoho_shapes_SolidFill_descriptor,
                fieldNames);
        ColorProtos.getDescriptor();
    }

    private SolidFillProtos() {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
    }

    /**
     * Read view shared by the SolidFill message and its Builder, so callers can read a color from
     * either without building.
     */
    public interface SolidFillOrBuilder extends MessageOrBuilder {
        boolean hasColor();

        Color getColor();

        ColorOrBuilder getColorOrBuilder();

        @Override
        List findInitializationErrors();

        @Override
        Map getAllFields();

        @Override
        Message getDefaultInstanceForType();

        @Override
        Descriptors.Descriptor getDescriptorForType();

        @Override
        Object getField(Descriptors.FieldDescriptor field);

        @Override
        String getInitializationErrorString();

        @Override
        Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneof);

        @Override
        Object getRepeatedField(Descriptors.FieldDescriptor field, int index);

        @Override
        int getRepeatedFieldCount(Descriptors.FieldDescriptor field);

        @Override
        UnknownFieldSet getUnknownFields();

        @Override
        boolean hasField(Descriptors.FieldDescriptor field);

        @Override
        boolean hasOneof(Descriptors.OneofDescriptor oneof);

        @Override
        boolean isInitialized();
    }

    public static final class SolidFill extends
            GeneratedMessage implements
            SolidFillOrBuilder {
        public static final int COLOR_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0L;
        /**
         * parsePartialFrom hands the stream to the private constructor and does not check
         * isInitialized; the parseFrom variants below go through AbstractParser, which does.
         */
        public static Parser<SolidFill> PARSER =
                new AbstractParser<SolidFill>() {
                    @Override
                    public SolidFill parsePartialFrom(CodedInputStream input,
                                                      ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new SolidFill(input, extensionRegistry);
                    }
                };
        private static final SolidFill defaultInstance;

        static {
            // The default instance is made with the no-init constructor, and initFields then gives
            // it the default Color; its bitField0_ stays 0, so hasColor is false.
            defaultInstance = new SolidFill(true);
            defaultInstance.initFields();
        }

        private final UnknownFieldSet unknownFields;
        private int bitField0_;
        private Color color_;
        /**
         * Cached result of isInitialized: -1 means not yet computed, 0 means false, 1 means true.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Holds -1 until getSerializedSize first computes the size.
         */
        private int memoizedSerializedSize = -1;

        private SolidFill(CodedInputStream input,
                          ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Sets color_ to the default Color first, so getColor does not return null when the
            // input has no field 1.
            initFields();
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    // readTag returns 0 at the end of input, and case 0 then ends the loop.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Any other tag is kept in unknownFields; parseUnknownField returns
                            // false on an end-group tag, which also stops parsing.
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 10 is field 1 with wire type 2, length-delimited: (1 << 3) | 2 = 10.
                        case 10: {
                            Color.Builder subBuilder = null;
                            // If field 1 has already appeared, the new Color is merged over the
                            // earlier one rather than replacing it, so repeated occurrences
                            // combine field by field.
                            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                                subBuilder = color_.toBuilder();
                            }
                            color_ = input.readMessage(Color.PARSER,
                                    extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(color_);
                                color_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000001;
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly filled message travels on the exception, so Builder.mergeFrom can
                // still merge what was read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O errors are wrapped the same way, so callers see a single exception
                // type.
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure alike, so the final unknownFields field is always
                // assigned.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * Used by buildPartial, which sets color_ and bitField0_ after this constructor returns.
         */
        private SolidFill(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Used for the default instance; color_ stays null until initFields runs.
         */
        private SolidFill(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static SolidFill getDefaultInstance() {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return SolidFillProtos.internal_static_com_zoho_shapes_SolidFill_descriptor;
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        /**
         * Starts a fresh builder and merges the prototype into it.
         */
        public static Builder newBuilder(SolidFill prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        /**
         * The delimited forms read a varint length prefix first, so several messages can be read
         * in turn from one stream.
         */
        public static SolidFill parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static SolidFill parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static SolidFill parseFrom(CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static SolidFill parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static SolidFill parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static SolidFill parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static SolidFill parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SolidFill parseFrom(byte[] data,
                                          ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SolidFill parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SolidFill parseFrom(ByteString data,
                                          ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        @Override
        public SolidFill getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Returns the default Color rather than null when hasColor is false; use hasColor to tell
         * an unset field from a default one.
         */
        @Override
        public Color getColor() {
            return color_;
        }

        @Override
        public ColorOrBuilder getColorOrBuilder() {
            return color_;
        }

        @Override
        public Parser<SolidFill> getParserForType() {
            return PARSER;
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            // -1 marks the size as not yet computed; every later call returns the cached total.
            if (size != -1) return size;

            size = 0;
            // Field 1 counts only when its presence bit is set; computeMessageSize includes the
            // tag, the length prefix and the nested color's size.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeMessageSize(1, color_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        @Override
        public boolean hasColor() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return SolidFillProtos.internal_static_com_zoho_shapes_SolidFill_fieldAccessorTable.ensureFieldAccessorsInitialized(
                    SolidFill.class, Builder.class);
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            // The only check is on the nested color, and only when it is present; the outcome is
            // cached in memoizedIsInitialized.
            if (hasColor()) {
                if (!getColor().isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            // Creates a builder tied to a parent builder, so that its changes are reported up the
            // chain.
            return new Builder(parent);
        }

        @Override
        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        private void initFields() {
            color_ = Color.getDefaultInstance();
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Called for its side effect of filling memoizedSerializedSize before any bytes are
            // written.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeMessage(1, color_);
            }
            // Unknown fields kept from parsing are written back after field 1, so they survive a
            // parse followed by reserialization.
            getUnknownFields().writeTo(output);
        }

        public static final class Builder extends
                GeneratedMessage.Builder<Builder>
                implements SolidFillOrBuilder {
            /**
             * Bit 0x1 records whether a color was set, whether or not the stored value equals the
             * default.
             */
            private int bitField0_;
            /**
             * Holds the color until colorBuilder_ exists; after getColorFieldBuilder runs, this is
             * null and the field builder owns the value.
             */
            private Color color_ = Color.getDefaultInstance();
            private SingleFieldBuilder<Color,
                    Color.Builder, ColorOrBuilder> colorBuilder_;

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private static Builder create() {
                return new Builder();
            }

            public static final Descriptors.Descriptor
            getDescriptor() {
                return SolidFillProtos.internal_static_com_zoho_shapes_SolidFill_descriptor;
            }

            @Override
            public SolidFill build() {
                // Unlike buildPartial, throws when a present nested color is not initialized.
                SolidFill result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public SolidFill buildPartial() {
                SolidFill result = new SolidFill(this);
                // Only the presence bit is copied across, while color_ is copied in every case, so
                // an unset field leaves the default Color in the result.
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                if (colorBuilder_ == null) {
                    result.color_ = color_;
                } else {
                    // When a field builder exists, the value comes from it, which builds the
                    // nested color.
                    result.color_ = colorBuilder_.build();
                }
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clear() {
                super.clear();
                if (colorBuilder_ == null) {
                    color_ = Color.getDefaultInstance();
                } else {
                    colorBuilder_.clear();
                }
                // The presence bit is cleared after the value is reset, so hasColor is false while
                // getColor returns the default.
                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }

            public Builder clearColor() {
                if (colorBuilder_ == null) {
                    color_ = Color.getDefaultInstance();
                    onChanged();
                } else {
                    colorBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }

            @Override
            public Builder clone() {
                // Clones by building a partial message and merging it into a new builder, so the
                // clone does not share this builder's field builder.
                return create().mergeFrom(buildPartial());
            }

            @Override
            public Color getColor() {
                if (colorBuilder_ == null) {
                    return color_;
                } else {
                    return colorBuilder_.getMessage();
                }
            }

            public Color.Builder getColorBuilder() {
                // Marks the color present as soon as the nested builder is requested, even if the
                // caller never changes it.
                bitField0_ |= 0x00000001;
                onChanged();
                return getColorFieldBuilder().getBuilder();
            }

            @Override
            public ColorOrBuilder getColorOrBuilder() {
                if (colorBuilder_ != null) {
                    return colorBuilder_.getMessageOrBuilder();
                } else {
                    return color_;
                }
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return SolidFillProtos.internal_static_com_zoho_shapes_SolidFill_descriptor;
            }

            public SolidFill getDefaultInstanceForType() {
                return SolidFill.getDefaultInstance();
            }

            @Override
            public boolean hasColor() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return SolidFillProtos.internal_static_com_zoho_shapes_SolidFill_fieldAccessorTable.ensureFieldAccessorsInitialized(
                        SolidFill.class, Builder.class);
            }

            @Override
            public final boolean isInitialized() {
                // Unlike the message, this check is not cached, because the builder can still
                // change.
                return !hasColor() || getColor().isInitialized();
            }

            public Builder mergeColor(Color value) {
                if (colorBuilder_ == null) {
                    // An existing non-default color is merged field by field with value; otherwise
                    // value replaces it. For example, on a new builder the bit is 0, so color_
                    // becomes value unchanged.
                    if (((bitField0_ & 0x00000001) == 0x00000001) &&
                            color_ != Color.getDefaultInstance()) {
                        color_ =
                                Color.newBuilder(color_).mergeFrom(value).buildPartial();
                    } else {
                        color_ = value;
                    }
                    onChanged();
                } else {
                    colorBuilder_.mergeFrom(value);
                }
                bitField0_ |= 0x00000001;
                return this;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input,
                                     ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                SolidFill parsedMessage = null;
                try {
                    // When parsing fails, the unfinished message from the exception is still
                    // merged in the finally block before the exception propagates, so partial data
                    // is kept.
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (SolidFill) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof SolidFill) {
                    return mergeFrom((SolidFill) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(SolidFill other) {
                // Merging the default instance does nothing, and an unset color in other leaves
                // this builder's color untouched.
                if (other == SolidFill.getDefaultInstance()) return this;
                if (other.hasColor()) {
                    mergeColor(other.getColor());
                }
                // Unknown fields from other are merged in as well.
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            private SingleFieldBuilder<Color,
                    Color.Builder, ColorOrBuilder>
            getColorFieldBuilder() {
                // Created on first use and seeded with the current color; color_ is then cleared
                // so that the field builder is the single owner and getColor reads through it.
                if (colorBuilder_ == null) {
                    colorBuilder_ =
                            new SingleFieldBuilder<Color, Color.Builder,
                                    ColorOrBuilder>(
                                    getColor(),
                                    getParentForChildren(),
                                    isClean());
                    color_ = null;
                }
                return colorBuilder_;
            }

            private void maybeForceBuilderInitialization() {
                // When field builders are forced globally, the color builder is made at
                // construction rather than on first use.
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                    getColorFieldBuilder();
                }
            }

            public Builder setColor(Color value) {
                SingleFieldBuilder<Color, Color.Builder,
                        ColorOrBuilder> colorBuilder =
                        this.colorBuilder_;
                if (colorBuilder == null) {
                    // On the plain-field path, null is rejected here; on the field-builder path,
                    // the value goes straight to setMessage.
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    color_ = value;
                    onChanged();
                } else {
                    colorBuilder.setMessage(value);
                }
                bitField0_ |= 0x00000001;
                return this;
            }

            public Builder setColor(
                    Color.Builder builderForValue) {
                if (colorBuilder_ == null) {
                    // The Color builder is built at once, so later changes to builderForValue do
                    // not reach this builder.
                    color_ = builderForValue.build();
                    onChanged();
                } else {
                    colorBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x00000001;
                return this;
            }
        }
    }
}
