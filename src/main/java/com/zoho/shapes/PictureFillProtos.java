/*
 * Models a picture fill as three nested protocol buffer messages. The outer PictureFill holds a
 * picture value, optional properties, a float transparency and a fill type. That fill type,
 * PictureFillType, holds a FillPictureAs mode, an optional frame Offset and an optional Tile, and
 * the Tile holds two float offsets and a Scale. Parsing reads tagged wire fields into immutable
 * messages and records which fields were present in per-message bit masks. Builders set, merge and
 * clear fields and produce messages through the checked build or the unchecked buildPartial. The
 * outer class's static initializer must run first, since every nested getDescriptor and accessor
 * table reads the descriptors it stores.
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

/**
 * Static holder for the descriptor state shared by the three message types and the enum. It is
 * never instantiated; nested classes reach their descriptors and reflective accessor tables only
 * through the static fields declared here.
 */
public final class PictureFillProtos {
    /**
     * Assigned inside the assigner callback during static initialization rather than at
     * declaration. As a plain static reference it reads null until that callback has run.
     */
    private static Descriptors.FileDescriptor descriptor;
    /**
     * Descriptor of the innermost Tile message, taken in the static block as the first nested type
     * of PictureFillType.
     */
    private static final Descriptors.Descriptor internal_static_com_zoho_shapes_PictureFill_PictureFillType_Tile_descriptor;
    /**
     * Reflective accessor table for Tile, created from field names only.
     * ensureFieldAccessorsInitialized binds it to Tile and its Builder the first time reflection
     * needs it.
     */
    private static GeneratedMessage.FieldAccessorTable internal_static_com_zoho_shapes_PictureFill_PictureFillType_Tile_fieldAccessorTable;
    /**
     * Descriptor of PictureFillType, found as the first nested type of the PictureFill descriptor.
     */
    private static final Descriptors.Descriptor internal_static_com_zoho_shapes_PictureFill_PictureFillType_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_com_zoho_shapes_PictureFill_PictureFillType_fieldAccessorTable;
    /**
     * Descriptor of PictureFill, taken as the first message type of the file descriptor.
     */
    private static final Descriptors.Descriptor internal_static_com_zoho_shapes_PictureFill_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_com_zoho_shapes_PictureFill_fieldAccessorTable;

    static {
        String[] strings = new String[]{"", ""};
        // Builds the file descriptor from the string data and the four dependency file
        // descriptors. Calling each dependency's getDescriptor here runs that class's static setup
        // first, so its descriptor exists before it is linked in.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(strings,
                new Descriptors.FileDescriptor[]{PictureValueProtos.getDescriptor(), PicturePropertiesProtos.getDescriptor(), OffsetProtos.getDescriptor(), ScaleProtos.getDescriptor()},
                new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    // Called by the runtime once the file descriptor is built. It stores the root
                    // so the getDescriptor calls below succeed; returning null supplies no
                    // extension registry.
                    public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                        PictureFillProtos.descriptor = root;
                        return null;
                    }
                });
        // The lookups descend by index: message type 0 of the file is taken as PictureFill, so a
        // different message order in the descriptor would bind the wrong types.
        internal_static_com_zoho_shapes_PictureFill_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
        // Each name is the suffix the accessor table turns into method names such as getValue,
        // hasValue and setValue. The order matches field numbers 1 to 4, and renaming an accessor
        // without updating this array breaks reflective access.
        String[] strings2 = new String[]{"Value", "Props", "Transparency", "Type"};
        internal_static_com_zoho_shapes_PictureFill_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_com_zoho_shapes_PictureFill_descriptor,
                strings2);
        // PictureFillType is nested type 0 of PictureFill; its accessor table follows with the
        // names of its three fields.
        internal_static_com_zoho_shapes_PictureFill_PictureFillType_descriptor = (Descriptors.Descriptor) internal_static_com_zoho_shapes_PictureFill_descriptor.getNestedTypes().get(0);
        // Type, Frame and Tile correspond to PictureFillType's field numbers 1, 2 and 3, in that
        // order.
        String[] strings3 = new String[]{"Type", "Frame", "Tile"};
        internal_static_com_zoho_shapes_PictureFill_PictureFillType_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
                internal_static_com_zoho_shapes_PictureFill_PictureFillType_descriptor, strings3);
        // Tile is taken as nested type 0 of PictureFillType; the enum is read separately as that
        // type's enum type 0.
        internal_static_com_zoho_shapes_PictureFill_PictureFillType_Tile_descriptor = (Descriptors.Descriptor) internal_static_com_zoho_shapes_PictureFill_PictureFillType_descriptor.getNestedTypes()
                .get(0);
        // OffsetX, OffsetY and Scale line up with Tile's field numbers 1, 2 and 3 and with its
        // hasOffsetX, getOffsetY and getScale style accessors.
        String[] strings4 = new String[]{"OffsetX", "OffsetY", "Scale"};
        internal_static_com_zoho_shapes_PictureFill_PictureFillType_Tile_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
                internal_static_com_zoho_shapes_PictureFill_PictureFillType_Tile_descriptor, strings4);
        PictureValueProtos.getDescriptor();
        PicturePropertiesProtos.getDescriptor();
        OffsetProtos.getDescriptor();
        ScaleProtos.getDescriptor();
    }

    /**
     * Private so the holder cannot be instantiated; all of its state is static.
     */
    private PictureFillProtos() {
    }

    /**
     * Returns the root stored by the assigner callback. The enum's descriptor lookup and every
     * message's descriptor ultimately come from this file descriptor.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
    }

    /**
     * Immutable message. Its bitField0_ records which fields were present: 1 value, 2 props, 4
     * transparency and 8 type. Instances come from PARSER, from Builder.buildPartial, or are the
     * single shared default instance.
     */
    public static final class PictureFill extends GeneratedMessage implements PictureFillOrBuilder {
        /**
         * Field numbers used by writeTo and getSerializedSize. Combined with a wire type they give
         * the tags the parser matches; for example, props (2) as a length-delimited field is (2 <<
         * 3) | 2 = 18.
         */
        public static final int PROPS_FIELD_NUMBER = 2;
        public static final int TRANSPARENCY_FIELD_NUMBER = 3;
        public static final int TYPE_FIELD_NUMBER = 4;
        public static final int VALUE_FIELD_NUMBER = 1;
        /**
         * Shared instance with every has-bit clear and every field at its default.
         * Builder.mergeFrom compares against it by identity to skip a merge that would change
         * nothing.
         */
        private static final PictureFill defaultInstance;
        private static final long serialVersionUID = 0;
        /**
         * Each parse runs the stream constructor below. parsePartialFrom does not check required
         * fields; AbstractParser's parseFrom methods check isInitialized after parsing and throw
         * if value or type is absent.
         */
        public static Parser<PictureFill> PARSER = new AbstractParser<PictureFill>() {
            public PictureFill parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new PictureFill(input, extensionRegistry);
            }
        };
        /**
         * Holds fields whose tags the parser did not recognize, so writeTo can emit them again
         * after the known fields. It is final and is assigned once on every constructor path.
         */
        private final UnknownFieldSet unknownFields;
        /**
         * Presence bits: 1 value, 2 props, 4 transparency and 8 type. Getters return defaults when
         * a bit is clear, so only these bits tell an unset field from one explicitly set to its
         * default.
         */
        private int bitField0_;
        /**
         * Cache for isInitialized: -1 means not yet computed, 0 false and 1 true. Caching holds
         * because the message's fields do not change after construction.
         */
        private byte memoizedIsInitialized;
        /**
         * Holds -1 until getSerializedSize first runs; after that, the computed byte count is
         * returned without walking the fields again.
         */
        private int memoizedSerializedSize;
        private PicturePropertiesProtos.PictureProperties props_;
        /**
         * Read from the wire as a 4-byte fixed32 float. It defaults to 0.0f when absent, which
         * hasTransparency distinguishes from an explicit zero.
         */
        private float transparency_;
        private PictureFillType type_;
        private PictureValueProtos.PictureValue value_;

        /**
         * Used by Builder.buildPartial, which assigns the fields and has-bits directly after this
         * constructor returns. Only the unknown fields are taken from the builder here.
         */
        private PictureFill(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Creates the shared default instance with an empty unknown-field set. Its fields are
         * filled by initFields in the static block that follows.
         */
        private PictureFill(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        static {
            // The default instance keeps has-bits at 0, so hasValue, hasProps, hasTransparency and
            // hasType all report false on it. Its fields hold the nested types' own default
            // instances.
            PictureFill pictureFill = new PictureFill(true);
            defaultInstance = pictureFill;
            pictureFill.initFields();
        }

        /**
         * Reads tag and value pairs until tag 0 (end of input) or an end-group tag, then freezes
         * the unknown fields. Fields absent from the input keep their initFields defaults with
         * clear has-bits.
         */
        private PictureFill(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            // Defaults must be in place before the loop. The merge branches below call toBuilder
            // on the current field value when a field appears more than once.
            initFields();
            UnknownFieldSet.Builder unknownFields2 = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        // readTag returns 0 at the end of input, which ends the loop normally
                        // through the else branch below.
                        int tag = input.readTag();
                        if (tag != 0) {
                            // Tag 10 is field 1 (value) with the length-delimited wire type: (1 <<
                            // 3) | 2.
                            if (tag == 10) {
                                PictureValueProtos.PictureValue.Builder subBuilder = null;
                                // If value already appeared earlier in the same input, the new
                                // occurrence is merged into it rather than replacing it. This
                                // follows the protobuf rule for a singular message field that
                                // repeats.
                                if ((this.bitField0_ & 1) == 1) {
                                    subBuilder = this.value_.toBuilder();
                                }
                                // The nested PictureValue is parsed by its own PARSER from a
                                // length-prefixed slice, sharing the same extension registry.
                                this.value_ = input.readMessage(PictureValueProtos.PictureValue.PARSER, extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.value_);
                                    this.value_ = subBuilder.buildPartial();
                                }
                                this.bitField0_ |= 1;
                            } else if (tag == 18) {
                                PicturePropertiesProtos.PictureProperties.Builder subBuilder2 = null;
                                // Tag 18 (field 2, length-delimited) is props; a second occurrence
                                // is merged field by field into the first, in the same way as
                                // value.
                                if ((this.bitField0_ & 2) == 2) {
                                    subBuilder2 = this.props_.toBuilder();
                                }
                                this.props_ = input.readMessage(PicturePropertiesProtos.PictureProperties.PARSER, extensionRegistry);
                                if (subBuilder2 != null) {
                                    subBuilder2.mergeFrom(this.props_);
                                    this.props_ = subBuilder2.buildPartial();
                                }
                                this.bitField0_ |= 2;
                            } else if (tag == 29) {
                                // Tag 29 is field 3 as fixed32: (3 << 3) | 5. The has-bit is set
                                // before the read, and a repeated transparency simply overwrites,
                                // so the last value read wins.
                                this.bitField0_ |= 4;
                                this.transparency_ = input.readFloat();
                            } else if (tag == 34) {
                                // Tag 34 is field 4 as length-delimited: (4 << 3) | 2. A repeated
                                // type message merges into the earlier one, like value and props.
                                PictureFillType.Builder subBuilder3 = null;
                                if ((this.bitField0_ & 8) == 8) {
                                    subBuilder3 = this.type_.toBuilder();
                                }
                                this.type_ = input.readMessage(PictureFillType.PARSER, extensionRegistry);
                                if (subBuilder3 != null) {
                                    subBuilder3.mergeFrom(this.type_);
                                    this.type_ = subBuilder3.buildPartial();
                                }
                                this.bitField0_ |= 8;
                            } else if (!parseUnknownField(input, unknownFields2, extensionRegistry, tag)) {
                                // parseUnknownField stores any other tag in unknownFields2. It
                                // returns false only for an end-group tag, which ends this
                                // message.
                                done = true;
                            }
                        } else {
                            // Tag 0 marks the end of the input or of the enclosing length-limited
                            // slice.
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly filled message rides on the exception, so Builder.mergeFrom
                        // can keep what was read before the failure.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        // Other I/O failures are converted to InvalidProtocolBufferException, so
                        // callers handle a single exception type, with the same unfinished message
                        // attached.
                        throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    // Runs on any failure. The unknown fields collected so far are frozen into
                    // this instance before rethrowing, so the unfinished message carried by the
                    // exception is complete enough to merge.
                    this.unknownFields = unknownFields2.build();
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            // On a normal exit the collected unknown fields are frozen; because the field is
            // final, both exit paths must assign it exactly once.
            this.unknownFields = unknownFields2.build();
            makeExtensionsImmutable();
        }

        /**
         * Returns the descriptor fixed by the outer static block; it is null only if read before
         * that block finishes.
         */
        public static final Descriptors.Descriptor getDescriptor() {
            return PictureFillProtos.internal_static_com_zoho_shapes_PictureFill_descriptor;
        }

        /**
         * Binds the shared accessor table to this class and its Builder on first use; later calls
         * get the already bound table.
         */
        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return PictureFillProtos.internal_static_com_zoho_shapes_PictureFill_fieldAccessorTable.ensureFieldAccessorsInitialized(PictureFill.class, Builder.class);
        }

        public Parser<PictureFill> getParserForType() {
            return PARSER;
        }

        /**
         * Tests only the presence bit; getValue never returns null, so this is the way to learn
         * whether value arrived.
         */
        public boolean hasValue() {
            return (this.bitField0_ & 1) == 1;
        }

        /**
         * Returns the PictureValue default instance, not null, when hasValue is false.
         */
        public PictureValueProtos.PictureValue getValue() {
            return this.value_;
        }

        /**
         * Returns the same immutable object as getValue, since a built message has no nested
         * builder to expose.
         */
        public PictureValueProtos.PictureValueOrBuilder getValueOrBuilder() {
            return this.value_;
        }

        /**
         * Bit 2 tracks props. props is the only optional message field of PictureFill that
         * isInitialized inspects conditionally.
         */
        public boolean hasProps() {
            return (this.bitField0_ & 2) == 2;
        }

        /**
         * Returns the PictureProperties default instance when props was never set.
         */
        public PicturePropertiesProtos.PictureProperties getProps() {
            return this.props_;
        }

        public PicturePropertiesProtos.PicturePropertiesOrBuilder getPropsOrBuilder() {
            return this.props_;
        }

        /**
         * Bit 4 tracks transparency; it is set even when the value read is 0.0f.
         */
        public boolean hasTransparency() {
            return (this.bitField0_ & 4) == 4;
        }

        /**
         * Returns 0.0f when absent; check hasTransparency to tell an explicit 0.0f from a missing
         * value.
         */
        public float getTransparency() {
            return this.transparency_;
        }

        /**
         * Bit 8 tracks type. isInitialized fails while this is false.
         */
        public boolean hasType() {
            return (this.bitField0_ & 8) == 8;
        }

        /**
         * Returns the PictureFillType default instance when absent. That default's own getType
         * reads FRAME even though its hasType is false.
         */
        public PictureFillType getType() {
            return this.type_;
        }

        public PictureFillTypeOrBuilder getTypeOrBuilder() {
            return this.type_;
        }

        /**
         * Sets every field to its default without touching has-bits. The nested message defaults
         * are the shared singletons of their types.
         */
        private void initFields() {
            this.value_ = PictureValueProtos.PictureValue.getDefaultInstance();
            this.props_ = PicturePropertiesProtos.PictureProperties.getDefaultInstance();
            this.transparency_ = 0.0f;
            this.type_ = PictureFillType.getDefaultInstance();
        }

        /**
         * Needs value and type present, value initialized, props initialized only when present,
         * and type initialized. The first failing check stores 0. For example, a message with
         * value and props but no type returns false at hasType without examining props.
         */
        public final boolean isInitialized() {
            int isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            // Checks run from cheapest to most expensive: the presence bits first, then the nested
            // checks, which may walk deeper messages.
            if (!hasValue()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!hasType()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!getValue().isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!hasProps() || getProps().isInitialized()) {
                // PictureFillType passes only when its FillPictureAs type is present, so a type
                // message holding only a frame or tile fails here.
                if (getType().isInitialized()) {
                    this.memoizedIsInitialized = 1;
                    return true;
                }
                this.memoizedIsInitialized = 0;
                return false;
            } else {
                this.memoizedIsInitialized = 0;
                return false;
            }
        }

        /**
         * Writes present fields in field-number order and then the unknown fields. Fields whose
         * has-bits are clear emit nothing.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            // The returned size is discarded; the call only fills memoizedSerializedSize before
            // any bytes are written.
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                // Nested messages are written as tag, length and bytes; writeMessage obtains the
                // length from the nested message's own size.
                output.writeMessage(1, this.value_);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeMessage(2, this.props_);
            }
            if ((this.bitField0_ & 4) == 4) {
                // A float is always written as 4 bytes after its tag, whatever its value,
                // including 0.0f when the bit is set.
                output.writeFloat(3, this.transparency_);
            }
            if ((this.bitField0_ & 8) == 8) {
                output.writeMessage(4, this.type_);
            }
            getUnknownFields().writeTo(output);
        }

        /**
         * Sums the tag-plus-payload size of each present field and the unknown fields, then caches
         * the total. For example, with only transparency present: 1 tag byte plus 4 float bytes
         * gives 5.
         */
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if ((this.bitField0_ & 1) == 1) {
                size2 = 0 + CodedOutputStream.computeMessageSize(1, this.value_);
            }
            if ((this.bitField0_ & 2) == 2) {
                size2 += CodedOutputStream.computeMessageSize(2, this.props_);
            }
            if ((this.bitField0_ & 4) == 4) {
                size2 += CodedOutputStream.computeFloatSize(3, this.transparency_);
            }
            if ((this.bitField0_ & 8) == 8) {
                size2 += CodedOutputStream.computeMessageSize(4, this.type_);
            }
            // Unknown fields are counted too, so a message re-serialized after parsing keeps the
            // same length when nothing was changed.
            int size3 = size2 + getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = size3;
            return size3;
        }

        /**
         * Java serialization writes whatever object the superclass's writeReplace returns in place
         * of this instance.
         */
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Every parseFrom overload delegates to PARSER. After parsing they reject input whose
         * message lacks value or type, throwing InvalidProtocolBufferException.
         */
        public static PictureFill parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PictureFill parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Parses a complete byte array; trailing bytes are read as more fields, not ignored.
         */
        public static PictureFill parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PictureFill parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Reads the InputStream to its end as a single message; use parseDelimitedFrom when
         * several messages share one stream.
         */
        public static PictureFill parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static PictureFill parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix and then parses exactly that many bytes, so messages can
         * follow each other in one stream. Returns null when the stream is already at its end.
         */
        public static PictureFill parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static PictureFill parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        /**
         * Parses from the coded stream's current position until its end or its current limit.
         */
        public static PictureFill parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static PictureFill parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Starts an empty builder with every has-bit clear and every field at its default.
         */
        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Copies the prototype by merging it into a fresh builder, so only the fields present in
         * the prototype are marked as set.
         */
        public static Builder newBuilder(PictureFill prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        /**
         * Edits on the returned builder do not affect this immutable message.
         */
        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Used when this message is edited as a nested field of another builder; changes are
         * reported to that parent.
         */
        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        /**
         * Returns the same singleton as getDefaultInstance, through the instance method that the
         * runtime calls.
         */
        public PictureFill getDefaultInstanceForType() {
            return defaultInstance;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public static PictureFill getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Mutable counterpart of PictureFill. Each message field lives either in its plain field
         * or, once a nested builder is requested, in its SingleFieldBuilder with the plain field
         * set to null; every accessor checks the SingleFieldBuilder first.
         */
        public static final class Builder extends GeneratedMessage.Builder<Builder> implements PictureFillOrBuilder {
            /**
             * Same bit layout as the message: 1 value, 2 props, 4 transparency, 8 type.
             * buildPartial copies it bit by bit.
             */
            private int bitField0_;
            private float transparency_;
            /**
             * Created lazily by getPropsFieldBuilder. While it is null, props_ holds the value;
             * afterwards props_ stays null.
             */
            private SingleFieldBuilder<PicturePropertiesProtos.PictureProperties, PicturePropertiesProtos.PictureProperties.Builder, PicturePropertiesProtos.PicturePropertiesOrBuilder> propsBuilder_;
            /**
             * Starts at the shared default so getProps returns a non-null message before anything
             * is set.
             */
            private PicturePropertiesProtos.PictureProperties props_ = PicturePropertiesProtos.PictureProperties.getDefaultInstance();
            private SingleFieldBuilder<PictureFillType, PictureFillType.Builder, PictureFillTypeOrBuilder> typeBuilder_;
            private PictureFillType type_ = PictureFillType.getDefaultInstance();
            /**
             * Created lazily by getValueFieldBuilder; once it exists it is the only holder of the
             * value.
             */
            private SingleFieldBuilder<PictureValueProtos.PictureValue, PictureValueProtos.PictureValue.Builder, PictureValueProtos.PictureValueOrBuilder> valueBuilder_;
            private PictureValueProtos.PictureValue value_ = PictureValueProtos.PictureValue.getDefaultInstance();

            public static final Descriptors.Descriptor getDescriptor() {
                return PictureFillProtos.internal_static_com_zoho_shapes_PictureFill_descriptor;
            }

            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return PictureFillProtos.internal_static_com_zoho_shapes_PictureFill_fieldAccessorTable.ensureFieldAccessorsInitialized(PictureFill.class, Builder.class);
            }

            /**
             * A standalone builder with no parent to notify about changes.
             */
            private Builder() {
                maybeForceBuilderInitialization();
            }

            /**
             * A builder nested in a parent builder; the parent is told when this one changes.
             */
            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * When the runtime flag alwaysUseFieldBuilders is set, all three nested field builders
             * are created up front; otherwise each is created only when first requested.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                    getValueFieldBuilder();
                    getPropsFieldBuilder();
                    getTypeFieldBuilder();
                }
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets each field to its default and clears its has-bit. An existing field builder
             * is cleared in place rather than dropped, so it stays linked to this builder.
             */
            public Builder clear() {
                super.clear();
                SingleFieldBuilder<PictureValueProtos.PictureValue, PictureValueProtos.PictureValue.Builder, PictureValueProtos.PictureValueOrBuilder> singleFieldBuilder = this.valueBuilder_;
                if (singleFieldBuilder == null) {
                    this.value_ = PictureValueProtos.PictureValue.getDefaultInstance();
                } else {
                    singleFieldBuilder.clear();
                }
                // The masks -2, -3, -5 and -9 equal ~1, ~2, ~4 and ~8; each clears a single
                // presence bit and leaves the others alone.
                this.bitField0_ &= -2;
                SingleFieldBuilder<PicturePropertiesProtos.PictureProperties, PicturePropertiesProtos.PictureProperties.Builder, PicturePropertiesProtos.PicturePropertiesOrBuilder> singleFieldBuilder2 = this.propsBuilder_;
                if (singleFieldBuilder2 == null) {
                    this.props_ = PicturePropertiesProtos.PictureProperties.getDefaultInstance();
                } else {
                    singleFieldBuilder2.clear();
                }
                this.bitField0_ &= -3;
                // transparency has no field builder, so it is reset directly before its bit 4 is
                // cleared.
                this.transparency_ = 0.0f;
                this.bitField0_ &= -5;
                SingleFieldBuilder<PictureFillType, PictureFillType.Builder, PictureFillTypeOrBuilder> singleFieldBuilder3 = this.typeBuilder_;
                if (singleFieldBuilder3 == null) {
                    this.type_ = PictureFillType.getDefaultInstance();
                } else {
                    singleFieldBuilder3.clear();
                }
                this.bitField0_ &= -9;
                return this;
            }

            /**
             * Copies through buildPartial, so a builder still missing value or type can be cloned;
             * the copy carries only the fields whose has-bits are set.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return PictureFillProtos.internal_static_com_zoho_shapes_PictureFill_descriptor;
            }

            public PictureFill getDefaultInstanceForType() {
                return PictureFill.getDefaultInstance();
            }

            /**
             * Throws UninitializedMessageException when value or type is missing or a present
             * nested message fails its own check; buildPartial skips that check.
             */
            public PictureFill build() {
                PictureFill result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }

            /**
             * Copies each has-bit individually and every field value regardless of its bit, so
             * unset fields carry their defaults. A field held in a SingleFieldBuilder is taken
             * from that builder's build.
             */
            public PictureFill buildPartial() {
                PictureFill result = new PictureFill(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    // For example, bitField0_ = 9 (value and type set) gives to_bitField0_ = 1
                    // here and 9 after the type step, with the props and transparency bits clear.
                    to_bitField0_ = 0 | 1;
                }
                SingleFieldBuilder<PictureValueProtos.PictureValue, PictureValueProtos.PictureValue.Builder, PictureValueProtos.PictureValueOrBuilder> singleFieldBuilder = this.valueBuilder_;
                result.value_ = singleFieldBuilder == null ? this.value_ : singleFieldBuilder.build();
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }
                SingleFieldBuilder<PicturePropertiesProtos.PictureProperties, PicturePropertiesProtos.PictureProperties.Builder, PicturePropertiesProtos.PicturePropertiesOrBuilder> singleFieldBuilder2 = this.propsBuilder_;
                result.props_ = singleFieldBuilder2 == null ? this.props_ : singleFieldBuilder2.build();
                if ((from_bitField0_ & 4) == 4) {
                    to_bitField0_ |= 4;
                }
                // The float is copied unconditionally; when bit 4 is clear it holds the default
                // 0.0f unless set and cleared values were left in place.
                result.transparency_ = this.transparency_;
                if ((from_bitField0_ & 8) == 8) {
                    to_bitField0_ |= 8;
                }
                SingleFieldBuilder<PictureFillType, PictureFillType.Builder, PictureFillTypeOrBuilder> singleFieldBuilder3 = this.typeBuilder_;
                result.type_ = singleFieldBuilder3 == null ? this.type_ : singleFieldBuilder3.build();
                // The bits are assigned after all fields, so the new message reports presence
                // exactly as this builder did.
                result.bitField0_ = to_bitField0_;
                // onBuilt marks this builder clean, so its next change notifies a parent builder
                // again.
                onBuilt();
                return result;
            }

            /**
             * Takes the typed path for PictureFill. Any other Message goes to the superclass's
             * reflective merge, which matches fields through the descriptor.
             */
            public Builder mergeFrom(Message other) {
                if (other instanceof PictureFill) {
                    return mergeFrom((PictureFill) other);
                }
                super.mergeFrom(other);
                return this;
            }

            /**
             * Merging the default instance does nothing, detected by identity. Otherwise message
             * fields merge into existing ones, a present transparency overwrites, and unknown
             * fields are merged in.
             */
            public Builder mergeFrom(PictureFill other) {
                if (other == PictureFill.getDefaultInstance()) {
                    return this;
                }
                // Only fields present in other are touched, so absent fields in other never reset
                // values already set here.
                if (other.hasValue()) {
                    mergeValue(other.getValue());
                }
                if (other.hasProps()) {
                    mergeProps(other.getProps());
                }
                if (other.hasTransparency()) {
                    setTransparency(other.getTransparency());
                }
                if (other.hasType()) {
                    mergeType(other.getType());
                }
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            /**
             * Same rules as the message's check, but recomputed on every call without caching
             * because the builder can still change.
             */
            public final boolean isInitialized() {
                if (!hasValue()) {
                    return false;
                }
                if (!hasType()) {
                    return false;
                }
                if (!getValue().isInitialized()) {
                    return false;
                }
                if (hasProps() && !getProps().isInitialized()) {
                    return false;
                }
                if (getType().isInitialized()) {
                    return true;
                }
                return false;
            }

            /**
             * Parses a whole PictureFill first and merges it only on success. On failure, only the
             * unfinished message from the exception is merged in before the rethrow.
             */
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                PictureFill parsedMessage = null;
                try {
                    try {
                        // parsePartialFrom skips the required-field check, so a stream lacking
                        // value or type still merges here; call build afterwards to enforce it.
                        PictureFill parsedMessage2 = PictureFill.PARSER.parsePartialFrom(input, extensionRegistry);
                        if (parsedMessage2 != null) {
                            mergeFrom(parsedMessage2);
                        }
                        return this;
                    } catch (InvalidProtocolBufferException e) {
                        // The unfinished message attached by the parsing constructor, holding
                        // every field read before the failure.
                        parsedMessage = (PictureFill) e.getUnfinishedMessage();
                        throw e;
                    }
                } catch (Throwable th) {
                    // Keep whatever was parsed before the failure.
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                    throw th;
                }
            }

            public boolean hasValue() {
                return (this.bitField0_ & 1) == 1;
            }

            /**
             * Reads from valueBuilder_ once it exists, because value_ is null from then on.
             */
            public PictureValueProtos.PictureValue getValue() {
                SingleFieldBuilder<PictureValueProtos.PictureValue, PictureValueProtos.PictureValue.Builder, PictureValueProtos.PictureValueOrBuilder> singleFieldBuilder = this.valueBuilder_;
                if (singleFieldBuilder == null) {
                    return this.value_;
                }
                return singleFieldBuilder.getMessage();
            }

            /**
             * value.getClass() throws NullPointerException for a null argument before any state
             * changes. The has-bit is set on both storage paths.
             */
            public Builder setValue(PictureValueProtos.PictureValue value) {
                SingleFieldBuilder<PictureValueProtos.PictureValue, PictureValueProtos.PictureValue.Builder, PictureValueProtos.PictureValueOrBuilder> singleFieldBuilder = this.valueBuilder_;
                if (singleFieldBuilder == null) {
                    value.getClass();
                    this.value_ = value;
                    onChanged();
                } else {
                    singleFieldBuilder.setMessage(value);
                }
                this.bitField0_ |= 1;
                return this;
            }

            /**
             * Stores builderForValue.build() as it stands now; later edits to builderForValue are
             * not seen by this builder.
             */
            public Builder setValue(PictureValueProtos.PictureValue.Builder builderForValue) {
                SingleFieldBuilder<PictureValueProtos.PictureValue, PictureValueProtos.PictureValue.Builder, PictureValueProtos.PictureValueOrBuilder> singleFieldBuilder = this.valueBuilder_;
                if (singleFieldBuilder == null) {
                    this.value_ = builderForValue.build();
                    onChanged();
                } else {
                    singleFieldBuilder.setMessage(builderForValue.build());
                }
                this.bitField0_ |= 1;
                return this;
            }

            /**
             * If no value is set yet, or the current one is the shared default, the argument is
             * stored as is. Otherwise the two are merged field by field into a new PictureValue
             * through buildPartial, keeping current fields the argument lacks.
             */
            public Builder mergeValue(PictureValueProtos.PictureValue value) {
                SingleFieldBuilder<PictureValueProtos.PictureValue, PictureValueProtos.PictureValue.Builder, PictureValueProtos.PictureValueOrBuilder> singleFieldBuilder = this.valueBuilder_;
                if (singleFieldBuilder == null) {
                    // The default-instance test avoids a needless copy. Merging into an empty
                    // default gives the same fields as taking the argument directly.
                    if ((this.bitField0_ & 1) != 1 || this.value_ == PictureValueProtos.PictureValue.getDefaultInstance()) {
                        this.value_ = value;
                    } else {
                        this.value_ = PictureValueProtos.PictureValue.newBuilder(this.value_).mergeFrom(value).buildPartial();
                    }
                    onChanged();
                } else {
                    singleFieldBuilder.mergeFrom(value);
                }
                this.bitField0_ |= 1;
                return this;
            }

            /**
             * Resets to the default and clears bit 1. An existing field builder is cleared rather
             * than discarded, so references to it stay valid.
             */
            public Builder clearValue() {
                SingleFieldBuilder<PictureValueProtos.PictureValue, PictureValueProtos.PictureValue.Builder, PictureValueProtos.PictureValueOrBuilder> singleFieldBuilder = this.valueBuilder_;
                if (singleFieldBuilder == null) {
                    this.value_ = PictureValueProtos.PictureValue.getDefaultInstance();
                    onChanged();
                } else {
                    singleFieldBuilder.clear();
                }
                this.bitField0_ &= -2;
                return this;
            }

            /**
             * Marks value present before returning the nested builder, so merely requesting it
             * makes hasValue true. It also switches this field permanently to SingleFieldBuilder
             * storage.
             */
            public PictureValueProtos.PictureValue.Builder getValueBuilder() {
                this.bitField0_ |= 1;
                onChanged();
                return (PictureValueProtos.PictureValue.Builder) getValueFieldBuilder().getBuilder();
            }

            /**
             * Returns the live nested view when a field builder exists, avoiding a build;
             * otherwise returns the stored message.
             */
            public PictureValueProtos.PictureValueOrBuilder getValueOrBuilder() {
                SingleFieldBuilder<PictureValueProtos.PictureValue, PictureValueProtos.PictureValue.Builder, PictureValueProtos.PictureValueOrBuilder> singleFieldBuilder = this.valueBuilder_;
                if (singleFieldBuilder != null) {
                    return singleFieldBuilder.getMessageOrBuilder();
                }
                return this.value_;
            }

            /**
             * getValue() is evaluated before value_ is set to null, so the SingleFieldBuilder
             * starts from the current value. isClean() tells it whether its changes must be
             * reported upward.
             */
            private SingleFieldBuilder<PictureValueProtos.PictureValue, PictureValueProtos.PictureValue.Builder, PictureValueProtos.PictureValueOrBuilder> getValueFieldBuilder() {
                if (this.valueBuilder_ == null) {
                    this.valueBuilder_ = new SingleFieldBuilder<>(getValue(), getParentForChildren(), isClean());
                    this.value_ = null;
                }
                return this.valueBuilder_;
            }

            /**
             * Bit 2; props is optional, so a false result does not by itself fail build.
             */
            public boolean hasProps() {
                return (this.bitField0_ & 2) == 2;
            }

            /**
             * Mirrors getValue: the field builder, once created, is the only place the current
             * props live.
             */
            public PicturePropertiesProtos.PictureProperties getProps() {
                SingleFieldBuilder<PicturePropertiesProtos.PictureProperties, PicturePropertiesProtos.PictureProperties.Builder, PicturePropertiesProtos.PicturePropertiesOrBuilder> singleFieldBuilder = this.propsBuilder_;
                if (singleFieldBuilder == null) {
                    return this.props_;
                }
                return singleFieldBuilder.getMessage();
            }

            /**
             * Same null check and has-bit handling as setValue, applied to bit 2.
             */
            public Builder setProps(PicturePropertiesProtos.PictureProperties value) {
                SingleFieldBuilder<PicturePropertiesProtos.PictureProperties, PicturePropertiesProtos.PictureProperties.Builder, PicturePropertiesProtos.PicturePropertiesOrBuilder> singleFieldBuilder = this.propsBuilder_;
                if (singleFieldBuilder == null) {
                    value.getClass();
                    this.props_ = value;
                    onChanged();
                } else {
                    singleFieldBuilder.setMessage(value);
                }
                this.bitField0_ |= 2;
                return this;
            }

            /**
             * Takes a snapshot via build(), so later edits to builderForValue are not seen here.
             */
            public Builder setProps(PicturePropertiesProtos.PictureProperties.Builder builderForValue) {
                SingleFieldBuilder<PicturePropertiesProtos.PictureProperties, PicturePropertiesProtos.PictureProperties.Builder, PicturePropertiesProtos.PicturePropertiesOrBuilder> singleFieldBuilder = this.propsBuilder_;
                if (singleFieldBuilder == null) {
                    this.props_ = builderForValue.build();
                    onChanged();
                } else {
                    singleFieldBuilder.setMessage(builderForValue.build());
                }
                this.bitField0_ |= 2;
                return this;
            }

            /**
             * Follows the same merge rule as mergeValue: replace when absent or default, otherwise
             * merge field by field into a new PictureProperties.
             */
            public Builder mergeProps(PicturePropertiesProtos.PictureProperties value) {
                SingleFieldBuilder<PicturePropertiesProtos.PictureProperties, PicturePropertiesProtos.PictureProperties.Builder, PicturePropertiesProtos.PicturePropertiesOrBuilder> singleFieldBuilder = this.propsBuilder_;
                if (singleFieldBuilder == null) {
                    if ((this.bitField0_ & 2) != 2 || this.props_ == PicturePropertiesProtos.PictureProperties.getDefaultInstance()) {
                        this.props_ = value;
                    } else {
                        this.props_ = PicturePropertiesProtos.PictureProperties.newBuilder(this.props_).mergeFrom(value).buildPartial();
                    }
                    onChanged();
                } else {
                    singleFieldBuilder.mergeFrom(value);
                }
                this.bitField0_ |= 2;
                return this;
            }

            /**
             * After this, hasProps is false and isInitialized stops checking props.
             */
            public Builder clearProps() {
                SingleFieldBuilder<PicturePropertiesProtos.PictureProperties, PicturePropertiesProtos.PictureProperties.Builder, PicturePropertiesProtos.PicturePropertiesOrBuilder> singleFieldBuilder = this.propsBuilder_;
                if (singleFieldBuilder == null) {
                    this.props_ = PicturePropertiesProtos.PictureProperties.getDefaultInstance();
                    onChanged();
                } else {
                    singleFieldBuilder.clear();
                }
                this.bitField0_ &= -3;
                return this;
            }

            /**
             * Marks props present, so from then on isInitialized and build also require the nested
             * PictureProperties to pass its own check.
             */
            public PicturePropertiesProtos.PictureProperties.Builder getPropsBuilder() {
                this.bitField0_ |= 2;
                onChanged();
                return (PicturePropertiesProtos.PictureProperties.Builder) getPropsFieldBuilder().getBuilder();
            }

            /**
             * Returns the nested builder view when one exists, else the stored props message.
             */
            public PicturePropertiesProtos.PicturePropertiesOrBuilder getPropsOrBuilder() {
                SingleFieldBuilder<PicturePropertiesProtos.PictureProperties, PicturePropertiesProtos.PictureProperties.Builder, PicturePropertiesProtos.PicturePropertiesOrBuilder> singleFieldBuilder = this.propsBuilder_;
                if (singleFieldBuilder != null) {
                    return singleFieldBuilder.getMessageOrBuilder();
                }
                return this.props_;
            }

            /**
             * Same switch-over as getValueFieldBuilder: seeded with the current props, after which
             * props_ stays null.
             */
            private SingleFieldBuilder<PicturePropertiesProtos.PictureProperties, PicturePropertiesProtos.PictureProperties.Builder, PicturePropertiesProtos.PicturePropertiesOrBuilder> getPropsFieldBuilder() {
                if (this.propsBuilder_ == null) {
                    this.propsBuilder_ = new SingleFieldBuilder<>(getProps(), getParentForChildren(), isClean());
                    this.props_ = null;
                }
                return this.propsBuilder_;
            }

            /**
             * Bit 4 is the only way to learn whether transparency was set, since 0.0f is also its
             * default.
             */
            public boolean hasTransparency() {
                return (this.bitField0_ & 4) == 4;
            }

            public float getTransparency() {
                return this.transparency_;
            }

            /**
             * Any float is stored, including negative values and NaN; nothing in this method
             * limits the range.
             */
            public Builder setTransparency(float value) {
                this.bitField0_ |= 4;
                this.transparency_ = value;
                onChanged();
                return this;
            }

            /**
             * Clears bit 4 and restores 0.0f, so getTransparency and the default agree again.
             */
            public Builder clearTransparency() {
                this.bitField0_ &= -5;
                this.transparency_ = 0.0f;
                onChanged();
                return this;
            }

            /**
             * Bit 8; build fails while this is false.
             */
            public boolean hasType() {
                return (this.bitField0_ & 8) == 8;
            }

            /**
             * Reads from typeBuilder_ once it exists, since type_ is null from then on.
             */
            public PictureFillType getType() {
                SingleFieldBuilder<PictureFillType, PictureFillType.Builder, PictureFillTypeOrBuilder> singleFieldBuilder = this.typeBuilder_;
                if (singleFieldBuilder == null) {
                    return this.type_;
                }
                return singleFieldBuilder.getMessage();
            }

            /**
             * Null is rejected by getClass() before anything changes; bit 8 is set on both storage
             * paths.
             */
            public Builder setType(PictureFillType value) {
                SingleFieldBuilder<PictureFillType, PictureFillType.Builder, PictureFillTypeOrBuilder> singleFieldBuilder = this.typeBuilder_;
                if (singleFieldBuilder == null) {
                    value.getClass();
                    this.type_ = value;
                    onChanged();
                } else {
                    singleFieldBuilder.setMessage(value);
                }
                this.bitField0_ |= 8;
                return this;
            }

            /**
             * Stores a snapshot built from builderForValue; its later edits do not reach this
             * builder.
             */
            public Builder setType(PictureFillType.Builder builderForValue) {
                SingleFieldBuilder<PictureFillType, PictureFillType.Builder, PictureFillTypeOrBuilder> singleFieldBuilder = this.typeBuilder_;
                if (singleFieldBuilder == null) {
                    this.type_ = builderForValue.build();
                    onChanged();
                } else {
                    singleFieldBuilder.setMessage(builderForValue.build());
                }
                this.bitField0_ |= 8;
                return this;
            }

            /**
             * Replaces when type is absent or the default instance; otherwise merges field by
             * field, so a present FillPictureAs in the argument overwrites and its frame and tile
             * merge.
             */
            public Builder mergeType(PictureFillType value) {
                SingleFieldBuilder<PictureFillType, PictureFillType.Builder, PictureFillTypeOrBuilder> singleFieldBuilder = this.typeBuilder_;
                if (singleFieldBuilder == null) {
                    if ((this.bitField0_ & 8) != 8 || this.type_ == PictureFillType.getDefaultInstance()) {
                        this.type_ = value;
                    } else {
                        this.type_ = PictureFillType.newBuilder(this.type_).mergeFrom(value).buildPartial();
                    }
                    onChanged();
                } else {
                    singleFieldBuilder.mergeFrom(value);
                }
                this.bitField0_ |= 8;
                return this;
            }

            /**
             * Clearing type makes isInitialized and build fail until a type is set again.
             */
            public Builder clearType() {
                SingleFieldBuilder<PictureFillType, PictureFillType.Builder, PictureFillTypeOrBuilder> singleFieldBuilder = this.typeBuilder_;
                if (singleFieldBuilder == null) {
                    this.type_ = PictureFillType.getDefaultInstance();
                    onChanged();
                } else {
                    singleFieldBuilder.clear();
                }
                this.bitField0_ &= -9;
                return this;
            }

            /**
             * Marks type present, but build still fails until the nested FillPictureAs is set,
             * because PictureFillType's own check requires it.
             */
            public PictureFillType.Builder getTypeBuilder() {
                this.bitField0_ |= 8;
                onChanged();
                return (PictureFillType.Builder) getTypeFieldBuilder().getBuilder();
            }

            /**
             * Returns the nested builder's view when it exists, else the stored type message.
             */
            public PictureFillTypeOrBuilder getTypeOrBuilder() {
                SingleFieldBuilder<PictureFillType, PictureFillType.Builder, PictureFillTypeOrBuilder> singleFieldBuilder = this.typeBuilder_;
                if (singleFieldBuilder != null) {
                    return singleFieldBuilder.getMessageOrBuilder();
                }
                return this.type_;
            }

            /**
             * Seeded with the current type before type_ is set to null; every later accessor goes
             * through typeBuilder_.
             */
            private SingleFieldBuilder<PictureFillType, PictureFillType.Builder, PictureFillTypeOrBuilder> getTypeFieldBuilder() {
                if (this.typeBuilder_ == null) {
                    this.typeBuilder_ = new SingleFieldBuilder<>(getType(), getParentForChildren(), isClean());
                    this.type_ = null;
                }
                return this.typeBuilder_;
            }
        }

        /**
         * Nested message selecting how the picture is laid out, with bits 1 type (FillPictureAs),
         * 2 frame (Offset) and 4 tile (Tile). Only type is required; frame and tile are
         * independent optional fields and nothing here links them to the chosen mode.
         */
        public static final class PictureFillType extends GeneratedMessage implements PictureFillTypeOrBuilder {
            /**
             * Field numbers give the parser's tags: type as varint is (1 << 3) | 0 = 8, frame as
             * length-delimited is 18, and tile is 26.
             */
            public static final int FRAME_FIELD_NUMBER = 2;
            public static final int TILE_FIELD_NUMBER = 3;
            public static final int TYPE_FIELD_NUMBER = 1;
            private static final PictureFillType defaultInstance;
            private static final long serialVersionUID = 0;
            /**
             * The stream constructor below does the work; parsePartialFrom leaves the type
             * requirement to later checks.
             */
            public static Parser<PictureFillType> PARSER = new AbstractParser<PictureFillType>() {
                public PictureFillType parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new PictureFillType(input, extensionRegistry);
                }
            };
            /**
             * Holds unrecognized tags, plus any type number with no FillPictureAs constant, so
             * they survive a round trip.
             */
            private final UnknownFieldSet unknownFields;
            /**
             * Presence bits: 1 type, 2 frame, 4 tile.
             */
            private int bitField0_;
            private OffsetProtos.Offset frame_;
            /**
             * Cache for isInitialized: -1 unknown, 0 false, 1 true.
             */
            private byte memoizedIsInitialized;
            private int memoizedSerializedSize;
            private Tile tile_;
            /**
             * Defaults to FRAME (number 0) even when absent; only hasType separates the two.
             */
            private FillPictureAs type_;

            /**
             * Used by Builder.buildPartial, which fills fields and bits after this returns.
             */
            private PictureFillType(GeneratedMessage.Builder<?> builder) {
                super(builder);
                this.memoizedIsInitialized = -1;
                this.memoizedSerializedSize = -1;
                this.unknownFields = builder.getUnknownFields();
            }

            /**
             * Creates the shared default instance; its fields come from initFields in the static
             * block.
             */
            private PictureFillType(boolean noInit) {
                this.memoizedIsInitialized = -1;
                this.memoizedSerializedSize = -1;
                this.unknownFields = UnknownFieldSet.getDefaultInstance();
            }

            static {
                // The default instance reads type FRAME with hasType false, so it fails
                // isInitialized.
                PictureFillType pictureFillType = new PictureFillType(true);
                defaultInstance = pictureFillType;
                pictureFillType.initFields();
            }

            /**
             * Same loop shape as PictureFill's parser: stop on tag 0 or an end-group tag, merge
             * repeated message fields, and keep the rest as unknown fields.
             */
            private PictureFillType(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                this.memoizedIsInitialized = -1;
                this.memoizedSerializedSize = -1;
                initFields();
                UnknownFieldSet.Builder unknownFields2 = UnknownFieldSet.newBuilder();
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            // readTag returns 0 at the end of input or of this message's
                            // length-limited slice.
                            int tag = input.readTag();
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 8) {
                                // Tag 8 is field 1 with the varint wire type. For example, a raw 3
                                // maps to FIT, while a raw 7 has no constant and leaves hasType
                                // false.
                                int rawValue = input.readEnum();
                                FillPictureAs value = FillPictureAs.valueOf(rawValue);
                                if (value == null) {
                                    // Unrecognized enum numbers are kept as unknown varint fields.
                                    unknownFields2.mergeVarintField(1, rawValue);
                                } else {
                                    // The bit is set only for a recognized number, so an unknown
                                    // enum value never counts as present.
                                    this.bitField0_ |= 1;
                                    this.type_ = value;
                                }
                            } else if (tag == 18) {
                                // Tag 18 is frame (field 2, length-delimited); a repeated frame
                                // merges into the one already read.
                                OffsetProtos.Offset.Builder subBuilder = null;
                                if ((this.bitField0_ & 2) == 2) {
                                    subBuilder = this.frame_.toBuilder();
                                }
                                this.frame_ = input.readMessage(OffsetProtos.Offset.PARSER, extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.frame_);
                                    this.frame_ = subBuilder.buildPartial();
                                }
                                this.bitField0_ |= 2;
                            } else if (tag == 26) {
                                // Tag 26 is tile (field 3, length-delimited); a second tile merges
                                // into the first, with offsets overwritten and scale merged.
                                Tile.Builder subBuilder2 = null;
                                if ((this.bitField0_ & 4) == 4) {
                                    subBuilder2 = this.tile_.toBuilder();
                                }
                                this.tile_ = input.readMessage(Tile.PARSER, extensionRegistry);
                                if (subBuilder2 != null) {
                                    subBuilder2.mergeFrom(this.tile_);
                                    this.tile_ = subBuilder2.buildPartial();
                                }
                                this.bitField0_ |= 4;
                            } else if (!parseUnknownField(input, unknownFields2, extensionRegistry, tag)) {
                                // Any other tag is kept in unknownFields2; an end-group tag makes
                                // parseUnknownField return false and ends the loop.
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Attaches the partly parsed message so a caller's builder can keep
                            // what was read.
                            throw e.setUnfinishedMessage(this);
                        } catch (IOException e2) {
                            // Converts other I/O errors to the protocol exception type, with the
                            // same partial message attached.
                            throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                        }
                    } catch (Throwable th) {
                        // Freezes the collected unknown fields even on failure, before rethrowing.
                        this.unknownFields = unknownFields2.build();
                        makeExtensionsImmutable();
                        throw th;
                    }
                }
                // Assigns the final unknownFields on normal completion.
                this.unknownFields = unknownFields2.build();
                makeExtensionsImmutable();
            }

            /**
             * Returns the descriptor fixed in the outer static block; the enum also reads its
             * descriptor through this.
             */
            public static final Descriptors.Descriptor getDescriptor() {
                return PictureFillProtos.internal_static_com_zoho_shapes_PictureFill_PictureFillType_descriptor;
            }

            /**
             * Binds the shared table for PictureFillType and its Builder on first reflective use.
             */
            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return PictureFillProtos.internal_static_com_zoho_shapes_PictureFill_PictureFillType_fieldAccessorTable.ensureFieldAccessorsInitialized(PictureFillType.class, Builder.class);
            }

            public Parser<PictureFillType> getParserForType() {
                return PARSER;
            }

            /**
             * Bit 1; the only field isInitialized looks at.
             */
            public boolean hasType() {
                return (this.bitField0_ & 1) == 1;
            }

            /**
             * Returns FRAME when absent, the same as an explicit FRAME; use hasType to tell them
             * apart.
             */
            public FillPictureAs getType() {
                return this.type_;
            }

            public boolean hasFrame() {
                return (this.bitField0_ & 2) == 2;
            }

            /**
             * Returns the Offset default instance when frame was not present.
             */
            public OffsetProtos.Offset getFrame() {
                return this.frame_;
            }

            public OffsetProtos.OffsetOrBuilder getFrameOrBuilder() {
                return this.frame_;
            }

            public boolean hasTile() {
                return (this.bitField0_ & 4) == 4;
            }

            /**
             * Returns the Tile default instance when absent. That instance reads 0.0f offsets and
             * a default Scale.
             */
            public Tile getTile() {
                return this.tile_;
            }

            public TileOrBuilder getTileOrBuilder() {
                return this.tile_;
            }

            /**
             * type_ starts at FRAME and the nested fields at their defaults; the has-bits stay
             * clear.
             */
            private void initFields() {
                this.type_ = FillPictureAs.FRAME;
                this.frame_ = OffsetProtos.Offset.getDefaultInstance();
                this.tile_ = Tile.getDefaultInstance();
            }

            /**
             * Only type's presence is checked; frame and tile are not examined. For example, a
             * message holding only a tile fails, while one holding only type passes.
             */
            public final boolean isInitialized() {
                int isInitialized = this.memoizedIsInitialized;
                if (isInitialized == 1) {
                    return true;
                }
                if (isInitialized == 0) {
                    return false;
                }
                if (hasType()) {
                    this.memoizedIsInitialized = 1;
                    return true;
                }
                this.memoizedIsInitialized = 0;
                return false;
            }

            /**
             * The enum is written as its wire number, so FILL goes out as varint 2 under field 1.
             */
            public void writeTo(CodedOutputStream output) throws IOException {
                // The result is discarded; the call only fills the memoized size.
                getSerializedSize();
                if ((this.bitField0_ & 1) == 1) {
                    output.writeEnum(1, this.type_.getNumber());
                }
                if ((this.bitField0_ & 2) == 2) {
                    output.writeMessage(2, this.frame_);
                }
                if ((this.bitField0_ & 4) == 4) {
                    output.writeMessage(3, this.tile_);
                }
                getUnknownFields().writeTo(output);
            }

            /**
             * For example, type FILL alone takes 1 tag byte plus 1 varint byte, giving 2. A tile
             * adds its tag, length prefix and body.
             */
            public int getSerializedSize() {
                int size = this.memoizedSerializedSize;
                if (size != -1) {
                    return size;
                }
                int size2 = 0;
                if ((this.bitField0_ & 1) == 1) {
                    // computeEnumSize works on the number, not the constant, matching what writeTo
                    // emits.
                    size2 = 0 + CodedOutputStream.computeEnumSize(1, this.type_.getNumber());
                }
                if ((this.bitField0_ & 2) == 2) {
                    size2 += CodedOutputStream.computeMessageSize(2, this.frame_);
                }
                if ((this.bitField0_ & 4) == 4) {
                    size2 += CodedOutputStream.computeMessageSize(3, this.tile_);
                }
                int size3 = size2 + getUnknownFields().getSerializedSize();
                this.memoizedSerializedSize = size3;
                return size3;
            }

            /**
             * Java serialization writes the superclass's replacement object instead of this
             * instance.
             */
            protected Object writeReplace() throws ObjectStreamException {
                return super.writeReplace();
            }

            /**
             * All parseFrom overloads reject data whose message lacks the type field, via the
             * parser's post-parse check.
             */
            public static PictureFillType parseFrom(ByteString data) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static PictureFillType parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            public static PictureFillType parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static PictureFillType parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            public static PictureFillType parseFrom(InputStream input) throws IOException {
                return PARSER.parseFrom(input);
            }

            public static PictureFillType parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return PARSER.parseFrom(input, extensionRegistry);
            }

            /**
             * Expects a varint length prefix before the message bytes; returns null when the
             * stream is already at its end.
             */
            public static PictureFillType parseDelimitedFrom(InputStream input) throws IOException {
                return PARSER.parseDelimitedFrom(input);
            }

            public static PictureFillType parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return PARSER.parseDelimitedFrom(input, extensionRegistry);
            }

            public static PictureFillType parseFrom(CodedInputStream input) throws IOException {
                return PARSER.parseFrom(input);
            }

            public static PictureFillType parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return PARSER.parseFrom(input, extensionRegistry);
            }

            /**
             * Starts with type FRAME and hasType false, so build fails until setType is called.
             */
            public static Builder newBuilder() {
                return Builder.create();
            }

            public Builder newBuilderForType() {
                return newBuilder();
            }

            /**
             * Only fields present in the prototype are marked set in the new builder.
             */
            public static Builder newBuilder(PictureFillType prototype) {
                return newBuilder().mergeFrom(prototype);
            }

            public Builder toBuilder() {
                return newBuilder(this);
            }

            /**
             * Used when this message is edited as a nested field of PictureFill.Builder, which is
             * then notified of changes.
             */
            protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
                return new Builder(parent);
            }

            public PictureFillType getDefaultInstanceForType() {
                return defaultInstance;
            }

            public final UnknownFieldSet getUnknownFields() {
                return this.unknownFields;
            }

            /**
             * Shared empty instance; mergeFrom compares against it by identity.
             */
            public static PictureFillType getDefaultInstance() {
                return defaultInstance;
            }

            /**
             * Tile settings: two float offsets (bits 1 and 2) and a Scale message (bit 4). Every
             * field is optional, and isInitialized always ends true.
             */
            public static final class Tile extends GeneratedMessage implements TileOrBuilder {
                /**
                 * Tags follow from these numbers: offsetX as fixed32 is (1 << 3) | 5 = 13, offsetY
                 * is 21, and scale as length-delimited is 26.
                 */
                public static final int OFFSETX_FIELD_NUMBER = 1;
                public static final int OFFSETY_FIELD_NUMBER = 2;
                public static final int SCALE_FIELD_NUMBER = 3;
                private static final Tile defaultInstance;
                private static final long serialVersionUID = 0;
                /**
                 * Builds each Tile through the stream constructor below; with no required fields,
                 * the parser's later check never rejects a Tile.
                 */
                public static Parser<Tile> PARSER = new AbstractParser<Tile>() {
                    public Tile parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                        return new Tile(input, extensionRegistry);
                    }
                };
                /**
                 * Keeps unrecognized fields so writeTo reproduces them after the known ones.
                 */
                private final UnknownFieldSet unknownFields;
                /**
                 * Presence bits: 1 offsetX, 2 offsetY, 4 scale.
                 */
                private int bitField0_;
                /**
                 * Defaults to 0.0f; hasOffsetX tells an explicit zero from an absent value, and
                 * offsetY_ works the same way.
                 */
                private float offsetX_;
                private float offsetY_;
                private byte memoizedIsInitialized;
                private int memoizedSerializedSize;
                /**
                 * Defaults to the shared Scale instance; a repeated scale in the input merges into
                 * it.
                 */
                private ScaleProtos.Scale scale_;

                /**
                 * Used by Tile.Builder.buildPartial, which sets the fields and bits afterwards.
                 */
                private Tile(GeneratedMessage.Builder<?> builder) {
                    super(builder);
                    this.memoizedIsInitialized = -1;
                    this.memoizedSerializedSize = -1;
                    this.unknownFields = builder.getUnknownFields();
                }

                /**
                 * Builds the default instance with empty unknown fields; initFields fills it in
                 * the static block.
                 */
                private Tile(boolean noInit) {
                    this.memoizedIsInitialized = -1;
                    this.memoizedSerializedSize = -1;
                    this.unknownFields = UnknownFieldSet.getDefaultInstance();
                }

                static {
                    // The default instance has no bits set: both offsets read 0.0f and scale is
                    // the default Scale.
                    Tile tile = new Tile(true);
                    defaultInstance = tile;
                    tile.initFields();
                }

                /**
                 * Same loop shape as the other parsers: floats overwrite when repeated, scale
                 * merges, and unknown tags are kept.
                 */
                private Tile(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    this.memoizedIsInitialized = -1;
                    this.memoizedSerializedSize = -1;
                    initFields();
                    UnknownFieldSet.Builder unknownFields2 = UnknownFieldSet.newBuilder();
                    boolean done = false;
                    while (!done) {
                        try {
                            try {
                                // readTag returns 0 at the end of this message's bytes, ending the
                                // loop.
                                int tag = input.readTag();
                                if (tag == 0) {
                                    done = true;
                                } else if (tag == 13) {
                                    // Tag 13 is field 1 as fixed32: readFloat takes the next 4
                                    // bytes in little-endian order. A repeated offsetX overwrites
                                    // the earlier one.
                                    this.bitField0_ |= 1;
                                    this.offsetX_ = input.readFloat();
                                } else if (tag == 21) {
                                    // Tag 21 is field 2 as fixed32: (2 << 3) | 5.
                                    this.bitField0_ |= 2;
                                    this.offsetY_ = input.readFloat();
                                } else if (tag == 26) {
                                    // Tag 26 is scale; a second occurrence is merged field by
                                    // field into the first through toBuilder.
                                    ScaleProtos.Scale.Builder subBuilder = null;
                                    if ((this.bitField0_ & 4) == 4) {
                                        subBuilder = this.scale_.toBuilder();
                                    }
                                    this.scale_ = input.readMessage(ScaleProtos.Scale.PARSER, extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(this.scale_);
                                        this.scale_ = subBuilder.buildPartial();
                                    }
                                    this.bitField0_ |= 4;
                                } else if (!parseUnknownField(input, unknownFields2, extensionRegistry, tag)) {
                                    // An end-group tag stops parsing; other unknown tags were
                                    // stored by parseUnknownField.
                                    done = true;
                                }
                            } catch (InvalidProtocolBufferException e) {
                                // The partial Tile travels with the exception for the builder to
                                // keep.
                                throw e.setUnfinishedMessage(this);
                            } catch (IOException e2) {
                                // Converts other I/O errors to the protocol exception type, with
                                // the partial message attached.
                                throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                            }
                        } catch (Throwable th) {
                            // Freezes the unknown fields before rethrowing, so the partial message
                            // is complete.
                            this.unknownFields = unknownFields2.build();
                            makeExtensionsImmutable();
                            throw th;
                        }
                    }
                    // Freezes the unknown fields on normal completion.
                    this.unknownFields = unknownFields2.build();
                    makeExtensionsImmutable();
                }

                /**
                 * Returns the descriptor set in the outer static block.
                 */
                public static final Descriptors.Descriptor getDescriptor() {
                    return PictureFillProtos.internal_static_com_zoho_shapes_PictureFill_PictureFillType_Tile_descriptor;
                }

                /**
                 * Binds the accessor table to Tile and its Builder on first reflective use.
                 */
                protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                    return PictureFillProtos.internal_static_com_zoho_shapes_PictureFill_PictureFillType_Tile_fieldAccessorTable.ensureFieldAccessorsInitialized(Tile.class, Builder.class);
                }

                public Parser<Tile> getParserForType() {
                    return PARSER;
                }

                /**
                 * Bit 1; getOffsetX alone cannot show absence because the default is 0.0f.
                 */
                public boolean hasOffsetX() {
                    return (this.bitField0_ & 1) == 1;
                }

                public float getOffsetX() {
                    return this.offsetX_;
                }

                public boolean hasOffsetY() {
                    return (this.bitField0_ & 2) == 2;
                }

                public float getOffsetY() {
                    return this.offsetY_;
                }

                public boolean hasScale() {
                    return (this.bitField0_ & 4) == 4;
                }

                /**
                 * Returns the Scale default instance when absent.
                 */
                public ScaleProtos.Scale getScale() {
                    return this.scale_;
                }

                public ScaleProtos.ScaleOrBuilder getScaleOrBuilder() {
                    return this.scale_;
                }

                /**
                 * Puts the offsets at 0.0f and scale at its default, without touching has-bits.
                 */
                private void initFields() {
                    this.offsetX_ = 0.0f;
                    this.offsetY_ = 0.0f;
                    this.scale_ = ScaleProtos.Scale.getDefaultInstance();
                }

                /**
                 * There are no required fields and no nested check, so the first call stores 1 and
                 * every later call returns true from the cache.
                 */
                public final boolean isInitialized() {
                    int isInitialized = this.memoizedIsInitialized;
                    if (isInitialized == 1) {
                        return true;
                    }
                    if (isInitialized == 0) {
                        return false;
                    }
                    this.memoizedIsInitialized = 1;
                    return true;
                }

                /**
                 * Writes the present fields in number order, then the unknown fields.
                 */
                public void writeTo(CodedOutputStream output) throws IOException {
                    // Only fills the memoized size; the value is not used here.
                    getSerializedSize();
                    if ((this.bitField0_ & 1) == 1) {
                        output.writeFloat(1, this.offsetX_);
                    }
                    if ((this.bitField0_ & 2) == 2) {
                        output.writeFloat(2, this.offsetY_);
                    }
                    if ((this.bitField0_ & 4) == 4) {
                        output.writeMessage(3, this.scale_);
                    }
                    getUnknownFields().writeTo(output);
                }

                /**
                 * For example, both offsets set and no scale: (1 + 4) + (1 + 4) = 10 bytes plus
                 * any unknown fields.
                 */
                public int getSerializedSize() {
                    int size = this.memoizedSerializedSize;
                    if (size != -1) {
                        return size;
                    }
                    int size2 = 0;
                    if ((this.bitField0_ & 1) == 1) {
                        size2 = 0 + CodedOutputStream.computeFloatSize(1, this.offsetX_);
                    }
                    if ((this.bitField0_ & 2) == 2) {
                        size2 += CodedOutputStream.computeFloatSize(2, this.offsetY_);
                    }
                    if ((this.bitField0_ & 4) == 4) {
                        size2 += CodedOutputStream.computeMessageSize(3, this.scale_);
                    }
                    int size3 = size2 + getUnknownFields().getSerializedSize();
                    this.memoizedSerializedSize = size3;
                    return size3;
                }

                /**
                 * Java serialization writes the superclass's replacement object instead of this
                 * instance.
                 */
                protected Object writeReplace() throws ObjectStreamException {
                    return super.writeReplace();
                }

                /**
                 * All parseFrom overloads delegate to PARSER; Tile has no required field for the
                 * post-parse check to reject.
                 */
                public static Tile parseFrom(ByteString data) throws InvalidProtocolBufferException {
                    return PARSER.parseFrom(data);
                }

                public static Tile parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return PARSER.parseFrom(data, extensionRegistry);
                }

                public static Tile parseFrom(byte[] data) throws InvalidProtocolBufferException {
                    return PARSER.parseFrom(data);
                }

                public static Tile parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return PARSER.parseFrom(data, extensionRegistry);
                }

                public static Tile parseFrom(InputStream input) throws IOException {
                    return PARSER.parseFrom(input);
                }

                public static Tile parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    return PARSER.parseFrom(input, extensionRegistry);
                }

                /**
                 * Reads a varint length prefix, then that many bytes; returns null at the end of
                 * the stream.
                 */
                public static Tile parseDelimitedFrom(InputStream input) throws IOException {
                    return PARSER.parseDelimitedFrom(input);
                }

                public static Tile parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    return PARSER.parseDelimitedFrom(input, extensionRegistry);
                }

                public static Tile parseFrom(CodedInputStream input) throws IOException {
                    return PARSER.parseFrom(input);
                }

                public static Tile parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    return PARSER.parseFrom(input, extensionRegistry);
                }

                /**
                 * Starts with no bits set and both offsets at 0.0f.
                 */
                public static Builder newBuilder() {
                    return Builder.create();
                }

                public Builder newBuilderForType() {
                    return newBuilder();
                }

                /**
                 * Copies only the fields present in the prototype into a fresh builder.
                 */
                public static Builder newBuilder(Tile prototype) {
                    return newBuilder().mergeFrom(prototype);
                }

                public Builder toBuilder() {
                    return newBuilder(this);
                }

                /**
                 * Used when the Tile is edited inside PictureFillType.Builder, which is then
                 * notified of changes.
                 */
                protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
                    return new Builder(parent);
                }

                public Tile getDefaultInstanceForType() {
                    return defaultInstance;
                }

                public final UnknownFieldSet getUnknownFields() {
                    return this.unknownFields;
                }

                /**
                 * Shared empty Tile, compared by identity in mergeFrom and mergeTile.
                 */
                public static Tile getDefaultInstance() {
                    return defaultInstance;
                }

                /**
                 * scale uses the same storage switch as the other builders' message fields: plain
                 * field until getScaleFieldBuilder runs, then the SingleFieldBuilder only. The
                 * offsets are plain floats with bits 1 and 2.
                 */
                public static final class Builder extends GeneratedMessage.Builder<Builder> implements TileOrBuilder {
                    private int bitField0_;
                    private float offsetX_;
                    private float offsetY_;
                    private SingleFieldBuilder<ScaleProtos.Scale, ScaleProtos.Scale.Builder, ScaleProtos.ScaleOrBuilder> scaleBuilder_;
                    /**
                     * Starts at the shared default, so getScale never returns null before a field
                     * builder takes over.
                     */
                    private ScaleProtos.Scale scale_ = ScaleProtos.Scale.getDefaultInstance();

                    public static final Descriptors.Descriptor getDescriptor() {
                        return PictureFillProtos.internal_static_com_zoho_shapes_PictureFill_PictureFillType_Tile_descriptor;
                    }

                    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                        return PictureFillProtos.internal_static_com_zoho_shapes_PictureFill_PictureFillType_Tile_fieldAccessorTable.ensureFieldAccessorsInitialized(Tile.class, Builder.class);
                    }

                    private Builder() {
                        maybeForceBuilderInitialization();
                    }

                    private Builder(GeneratedMessage.BuilderParent parent) {
                        super(parent);
                        maybeForceBuilderInitialization();
                    }

                    /**
                     * Creates the scale field builder eagerly only when the runtime flag is set;
                     * otherwise on first request.
                     */
                    private void maybeForceBuilderInitialization() {
                        if (GeneratedMessage.alwaysUseFieldBuilders) {
                            getScaleFieldBuilder();
                        }
                    }

                    private static Builder create() {
                        return new Builder();
                    }

                    /**
                     * Resets both offsets to 0.0f and scale to its default, clearing bits 1, 2 and
                     * 4 with the masks ~1, ~2 and ~4.
                     */
                    public Builder clear() {
                        super.clear();
                        this.offsetX_ = 0.0f;
                        this.bitField0_ &= -2;
                        this.offsetY_ = 0.0f;
                        this.bitField0_ &= -3;
                        SingleFieldBuilder<ScaleProtos.Scale, ScaleProtos.Scale.Builder, ScaleProtos.ScaleOrBuilder> singleFieldBuilder = this.scaleBuilder_;
                        if (singleFieldBuilder == null) {
                            this.scale_ = ScaleProtos.Scale.getDefaultInstance();
                        } else {
                            singleFieldBuilder.clear();
                        }
                        this.bitField0_ &= -5;
                        return this;
                    }

                    /**
                     * Copies through buildPartial; only fields with set bits reach the new builder
                     * through mergeFrom.
                     */
                    public Builder clone() {
                        return create().mergeFrom(buildPartial());
                    }

                    public Descriptors.Descriptor getDescriptorForType() {
                        return PictureFillProtos.internal_static_com_zoho_shapes_PictureFill_PictureFillType_Tile_descriptor;
                    }

                    public Tile getDefaultInstanceForType() {
                        return Tile.getDefaultInstance();
                    }

                    /**
                     * Never throws for a Tile, since Tile's isInitialized always returns true.
                     */
                    public Tile build() {
                        Tile result = buildPartial();
                        if (result.isInitialized()) {
                            return result;
                        }
                        throw AbstractMessage.Builder.newUninitializedMessageException(result);
                    }

                    /**
                     * Copies each bit and every value. For example, bitField0_ = 5 (offsetX and
                     * scale) yields a Tile where hasOffsetY is false and offsetY is whatever this
                     * builder holds, normally 0.0f.
                     */
                    public Tile buildPartial() {
                        Tile result = new Tile(this);
                        int from_bitField0_ = this.bitField0_;
                        int to_bitField0_ = 0;
                        if ((from_bitField0_ & 1) == 1) {
                            to_bitField0_ = 0 | 1;
                        }
                        result.offsetX_ = this.offsetX_;
                        if ((from_bitField0_ & 2) == 2) {
                            to_bitField0_ |= 2;
                        }
                        result.offsetY_ = this.offsetY_;
                        if ((from_bitField0_ & 4) == 4) {
                            to_bitField0_ |= 4;
                        }
                        SingleFieldBuilder<ScaleProtos.Scale, ScaleProtos.Scale.Builder, ScaleProtos.ScaleOrBuilder> singleFieldBuilder = this.scaleBuilder_;
                        result.scale_ = singleFieldBuilder == null ? this.scale_ : singleFieldBuilder.build();
                        result.bitField0_ = to_bitField0_;
                        // Marks this builder clean so its next change notifies a parent builder.
                        onBuilt();
                        return result;
                    }

                    /**
                     * Typed merge for a Tile; any other Message goes to the superclass's
                     * descriptor-driven merge.
                     */
                    public Builder mergeFrom(Message other) {
                        if (other instanceof Tile) {
                            return mergeFrom((Tile) other);
                        }
                        super.mergeFrom(other);
                        return this;
                    }

                    /**
                     * Offsets present in other overwrite the ones here; a present scale merges
                     * into the current one.
                     */
                    public Builder mergeFrom(Tile other) {
                        if (other == Tile.getDefaultInstance()) {
                            return this;
                        }
                        if (other.hasOffsetX()) {
                            setOffsetX(other.getOffsetX());
                        }
                        if (other.hasOffsetY()) {
                            setOffsetY(other.getOffsetY());
                        }
                        if (other.hasScale()) {
                            mergeScale(other.getScale());
                        }
                        mergeUnknownFields(other.getUnknownFields());
                        return this;
                    }

                    /**
                     * No required fields, so any builder state can be built.
                     */
                    public final boolean isInitialized() {
                        return true;
                    }

                    /**
                     * Parses a full Tile and merges it on success; on failure, merges only the
                     * partial result before rethrowing.
                     */
                    public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                        Tile parsedMessage = null;
                        try {
                            try {
                                // parsePartialFrom performs no required-field check; for Tile none
                                // would apply anyway.
                                Tile parsedMessage2 = Tile.PARSER.parsePartialFrom(input, extensionRegistry);
                                if (parsedMessage2 != null) {
                                    mergeFrom(parsedMessage2);
                                }
                                return this;
                            } catch (InvalidProtocolBufferException e) {
                                // The unfinished Tile attached by the parsing constructor.
                                parsedMessage = (Tile) e.getUnfinishedMessage();
                                throw e;
                            }
                        } catch (Throwable th) {
                            // Keep whatever was parsed before the failure.
                            if (parsedMessage != null) {
                                mergeFrom(parsedMessage);
                            }
                            throw th;
                        }
                    }

                    public boolean hasOffsetX() {
                        return (this.bitField0_ & 1) == 1;
                    }

                    public float getOffsetX() {
                        return this.offsetX_;
                    }

                    /**
                     * Sets bit 1 and the value; any float is accepted, including NaN and
                     * negatives.
                     */
                    public Builder setOffsetX(float value) {
                        this.bitField0_ |= 1;
                        this.offsetX_ = value;
                        onChanged();
                        return this;
                    }

                    /**
                     * Clears bit 1 and restores 0.0f.
                     */
                    public Builder clearOffsetX() {
                        this.bitField0_ &= -2;
                        this.offsetX_ = 0.0f;
                        onChanged();
                        return this;
                    }

                    public boolean hasOffsetY() {
                        return (this.bitField0_ & 2) == 2;
                    }

                    public float getOffsetY() {
                        return this.offsetY_;
                    }

                    /**
                     * Sets bit 2 and stores the value unchanged.
                     */
                    public Builder setOffsetY(float value) {
                        this.bitField0_ |= 2;
                        this.offsetY_ = value;
                        onChanged();
                        return this;
                    }

                    /**
                     * Clears bit 2 and restores 0.0f.
                     */
                    public Builder clearOffsetY() {
                        this.bitField0_ &= -3;
                        this.offsetY_ = 0.0f;
                        onChanged();
                        return this;
                    }

                    public boolean hasScale() {
                        return (this.bitField0_ & 4) == 4;
                    }

                    /**
                     * Reads from scaleBuilder_ once it exists, since scale_ is null from then on.
                     */
                    public ScaleProtos.Scale getScale() {
                        SingleFieldBuilder<ScaleProtos.Scale, ScaleProtos.Scale.Builder, ScaleProtos.ScaleOrBuilder> singleFieldBuilder = this.scaleBuilder_;
                        if (singleFieldBuilder == null) {
                            return this.scale_;
                        }
                        return singleFieldBuilder.getMessage();
                    }

                    /**
                     * value.getClass() rejects null with NullPointerException before any change;
                     * bit 4 is set on both paths.
                     */
                    public Builder setScale(ScaleProtos.Scale value) {
                        SingleFieldBuilder<ScaleProtos.Scale, ScaleProtos.Scale.Builder, ScaleProtos.ScaleOrBuilder> singleFieldBuilder = this.scaleBuilder_;
                        if (singleFieldBuilder == null) {
                            value.getClass();
                            this.scale_ = value;
                            onChanged();
                        } else {
                            singleFieldBuilder.setMessage(value);
                        }
                        this.bitField0_ |= 4;
                        return this;
                    }

                    /**
                     * Stores a snapshot from builderForValue.build(); later edits to that builder
                     * are not seen here.
                     */
                    public Builder setScale(ScaleProtos.Scale.Builder builderForValue) {
                        SingleFieldBuilder<ScaleProtos.Scale, ScaleProtos.Scale.Builder, ScaleProtos.ScaleOrBuilder> singleFieldBuilder = this.scaleBuilder_;
                        if (singleFieldBuilder == null) {
                            this.scale_ = builderForValue.build();
                            onChanged();
                        } else {
                            singleFieldBuilder.setMessage(builderForValue.build());
                        }
                        this.bitField0_ |= 4;
                        return this;
                    }

                    /**
                     * Replaces the scale when it is absent or the shared default; otherwise merges
                     * the argument into the current scale through a new Scale builder.
                     */
                    public Builder mergeScale(ScaleProtos.Scale value) {
                        SingleFieldBuilder<ScaleProtos.Scale, ScaleProtos.Scale.Builder, ScaleProtos.ScaleOrBuilder> singleFieldBuilder = this.scaleBuilder_;
                        if (singleFieldBuilder == null) {
                            if ((this.bitField0_ & 4) != 4 || this.scale_ == ScaleProtos.Scale.getDefaultInstance()) {
                                this.scale_ = value;
                            } else {
                                this.scale_ = ScaleProtos.Scale.newBuilder(this.scale_).mergeFrom(value).buildPartial();
                            }
                            onChanged();
                        } else {
                            singleFieldBuilder.mergeFrom(value);
                        }
                        this.bitField0_ |= 4;
                        return this;
                    }

                    /**
                     * Resets scale and clears bit 4; an existing field builder is cleared in
                     * place.
                     */
                    public Builder clearScale() {
                        SingleFieldBuilder<ScaleProtos.Scale, ScaleProtos.Scale.Builder, ScaleProtos.ScaleOrBuilder> singleFieldBuilder = this.scaleBuilder_;
                        if (singleFieldBuilder == null) {
                            this.scale_ = ScaleProtos.Scale.getDefaultInstance();
                            onChanged();
                        } else {
                            singleFieldBuilder.clear();
                        }
                        this.bitField0_ &= -5;
                        return this;
                    }

                    /**
                     * Marks scale present as soon as the nested builder is requested, even if it
                     * is never edited.
                     */
                    public ScaleProtos.Scale.Builder getScaleBuilder() {
                        this.bitField0_ |= 4;
                        onChanged();
                        return (ScaleProtos.Scale.Builder) getScaleFieldBuilder().getBuilder();
                    }

                    /**
                     * Returns the nested builder's view when one exists, else the stored Scale.
                     */
                    public ScaleProtos.ScaleOrBuilder getScaleOrBuilder() {
                        SingleFieldBuilder<ScaleProtos.Scale, ScaleProtos.Scale.Builder, ScaleProtos.ScaleOrBuilder> singleFieldBuilder = this.scaleBuilder_;
                        if (singleFieldBuilder != null) {
                            return singleFieldBuilder.getMessageOrBuilder();
                        }
                        return this.scale_;
                    }

                    /**
                     * Seeds the SingleFieldBuilder with getScale() before scale_ becomes null;
                     * from then on every accessor uses scaleBuilder_.
                     */
                    private SingleFieldBuilder<ScaleProtos.Scale, ScaleProtos.Scale.Builder, ScaleProtos.ScaleOrBuilder> getScaleFieldBuilder() {
                        if (this.scaleBuilder_ == null) {
                            this.scaleBuilder_ = new SingleFieldBuilder<>(getScale(), getParentForChildren(), isClean());
                            this.scale_ = null;
                        }
                        return this.scaleBuilder_;
                    }
                }
            }

            /**
             * Read-only view shared by Tile and Tile.Builder, so code that only reads offsets and
             * scale can accept either one.
             */
            public interface TileOrBuilder extends MessageOrBuilder {
                float getOffsetX();

                float getOffsetY();

                ScaleProtos.Scale getScale();

                ScaleProtos.ScaleOrBuilder getScaleOrBuilder();

                boolean hasOffsetX();

                boolean hasOffsetY();

                boolean hasScale();
            }

            /**
             * Mutable counterpart of PictureFillType. type is a plain enum field, while frame and
             * tile switch to SingleFieldBuilder storage once their nested builders are requested.
             */
            public static final class Builder extends GeneratedMessage.Builder<Builder> implements PictureFillTypeOrBuilder {
                private int bitField0_;
                private SingleFieldBuilder<OffsetProtos.Offset, OffsetProtos.Offset.Builder, OffsetProtos.OffsetOrBuilder> frameBuilder_;
                private SingleFieldBuilder<Tile, Tile.Builder, TileOrBuilder> tileBuilder_;
                /**
                 * Starts at FRAME while bit 1 is clear, so getType reads FRAME before anything is
                 * set.
                 */
                private FillPictureAs type_ = FillPictureAs.FRAME;
                private OffsetProtos.Offset frame_ = OffsetProtos.Offset.getDefaultInstance();
                private Tile tile_ = Tile.getDefaultInstance();

                /**
                 * Returns the descriptor set in the outer static block.
                 */
                public static final Descriptors.Descriptor getDescriptor() {
                    return PictureFillProtos.internal_static_com_zoho_shapes_PictureFill_PictureFillType_descriptor;
                }

                protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                    return PictureFillProtos.internal_static_com_zoho_shapes_PictureFill_PictureFillType_fieldAccessorTable.ensureFieldAccessorsInitialized(PictureFillType.class, Builder.class);
                }

                /**
                 * Standalone builder with no parent to notify.
                 */
                private Builder() {
                    maybeForceBuilderInitialization();
                }

                private Builder(GeneratedMessage.BuilderParent parent) {
                    super(parent);
                    maybeForceBuilderInitialization();
                }

                /**
                 * Creates the frame and tile field builders up front only when the runtime flag is
                 * set.
                 */
                private void maybeForceBuilderInitialization() {
                    if (GeneratedMessage.alwaysUseFieldBuilders) {
                        getFrameFieldBuilder();
                        getTileFieldBuilder();
                    }
                }

                private static Builder create() {
                    return new Builder();
                }

                /**
                 * Puts type back to FRAME and frame and tile back to their defaults, clearing bits
                 * 1, 2 and 4.
                 */
                public Builder clear() {
                    super.clear();
                    this.type_ = FillPictureAs.FRAME;
                    this.bitField0_ &= -2;
                    SingleFieldBuilder<OffsetProtos.Offset, OffsetProtos.Offset.Builder, OffsetProtos.OffsetOrBuilder> singleFieldBuilder = this.frameBuilder_;
                    if (singleFieldBuilder == null) {
                        this.frame_ = OffsetProtos.Offset.getDefaultInstance();
                    } else {
                        singleFieldBuilder.clear();
                    }
                    this.bitField0_ &= -3;
                    SingleFieldBuilder<Tile, Tile.Builder, TileOrBuilder> singleFieldBuilder2 = this.tileBuilder_;
                    if (singleFieldBuilder2 == null) {
                        this.tile_ = Tile.getDefaultInstance();
                    } else {
                        singleFieldBuilder2.clear();
                    }
                    this.bitField0_ &= -5;
                    return this;
                }

                /**
                 * Copies through buildPartial, so a builder without a type can still be cloned.
                 */
                public Builder clone() {
                    return create().mergeFrom(buildPartial());
                }

                public Descriptors.Descriptor getDescriptorForType() {
                    return PictureFillProtos.internal_static_com_zoho_shapes_PictureFill_PictureFillType_descriptor;
                }

                public PictureFillType getDefaultInstanceForType() {
                    return PictureFillType.getDefaultInstance();
                }

                /**
                 * Throws when type was never set, even if frame or tile are set.
                 */
                public PictureFillType build() {
                    PictureFillType result = buildPartial();
                    if (result.isInitialized()) {
                        return result;
                    }
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }

                /**
                 * Copies each bit and each value. For example, bitField0_ = 6 (frame and tile)
                 * produces a message whose getType reads FRAME but whose hasType is false.
                 */
                public PictureFillType buildPartial() {
                    PictureFillType result = new PictureFillType(this);
                    int from_bitField0_ = this.bitField0_;
                    int to_bitField0_ = 0;
                    if ((from_bitField0_ & 1) == 1) {
                        to_bitField0_ = 0 | 1;
                    }
                    result.type_ = this.type_;
                    if ((from_bitField0_ & 2) == 2) {
                        to_bitField0_ |= 2;
                    }
                    SingleFieldBuilder<OffsetProtos.Offset, OffsetProtos.Offset.Builder, OffsetProtos.OffsetOrBuilder> singleFieldBuilder = this.frameBuilder_;
                    result.frame_ = singleFieldBuilder == null ? this.frame_ : singleFieldBuilder.build();
                    if ((from_bitField0_ & 4) == 4) {
                        to_bitField0_ |= 4;
                    }
                    SingleFieldBuilder<Tile, Tile.Builder, TileOrBuilder> singleFieldBuilder2 = this.tileBuilder_;
                    result.tile_ = singleFieldBuilder2 == null ? this.tile_ : singleFieldBuilder2.build();
                    result.bitField0_ = to_bitField0_;
                    // Marks this builder clean so its next change notifies a parent builder.
                    onBuilt();
                    return result;
                }

                /**
                 * Typed merge for PictureFillType; any other Message goes through the superclass's
                 * reflective merge.
                 */
                public Builder mergeFrom(Message other) {
                    if (other instanceof PictureFillType) {
                        return mergeFrom((PictureFillType) other);
                    }
                    super.mergeFrom(other);
                    return this;
                }

                /**
                 * A present type in other replaces this one, since an enum has no fields to merge;
                 * frame and tile merge into the existing values.
                 */
                public Builder mergeFrom(PictureFillType other) {
                    if (other == PictureFillType.getDefaultInstance()) {
                        return this;
                    }
                    if (other.hasType()) {
                        setType(other.getType());
                    }
                    if (other.hasFrame()) {
                        mergeFrame(other.getFrame());
                    }
                    if (other.hasTile()) {
                        mergeTile(other.getTile());
                    }
                    mergeUnknownFields(other.getUnknownFields());
                    return this;
                }

                /**
                 * Only type's presence matters, mirroring the message's check.
                 */
                public final boolean isInitialized() {
                    return hasType();
                }

                /**
                 * Parses a full PictureFillType and merges it on success; a failure merges only
                 * the partial result before rethrowing.
                 */
                public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    PictureFillType parsedMessage = null;
                    try {
                        try {
                            // No required-field check here, so a stream without type still merges.
                            PictureFillType parsedMessage2 = PictureFillType.PARSER.parsePartialFrom(input, extensionRegistry);
                            if (parsedMessage2 != null) {
                                mergeFrom(parsedMessage2);
                            }
                            return this;
                        } catch (InvalidProtocolBufferException e) {
                            // The unfinished message attached by the parsing constructor.
                            parsedMessage = (PictureFillType) e.getUnfinishedMessage();
                            throw e;
                        }
                    } catch (Throwable th) {
                        // Keep whatever was parsed before the failure.
                        if (parsedMessage != null) {
                            mergeFrom(parsedMessage);
                        }
                        throw th;
                    }
                }

                /**
                 * Bit 1; the only condition build checks.
                 */
                public boolean hasType() {
                    return (this.bitField0_ & 1) == 1;
                }

                public FillPictureAs getType() {
                    return this.type_;
                }

                /**
                 * value.getClass() rejects null with NullPointerException before the bit is set.
                 */
                public Builder setType(FillPictureAs value) {
                    value.getClass();
                    this.bitField0_ |= 1;
                    this.type_ = value;
                    onChanged();
                    return this;
                }

                /**
                 * Puts FRAME back as the visible value while hasType becomes false, so build fails
                 * again.
                 */
                public Builder clearType() {
                    this.bitField0_ &= -2;
                    this.type_ = FillPictureAs.FRAME;
                    onChanged();
                    return this;
                }

                public boolean hasFrame() {
                    return (this.bitField0_ & 2) == 2;
                }

                /**
                 * Reads from frameBuilder_ once it exists, since frame_ is null from then on.
                 */
                public OffsetProtos.Offset getFrame() {
                    SingleFieldBuilder<OffsetProtos.Offset, OffsetProtos.Offset.Builder, OffsetProtos.OffsetOrBuilder> singleFieldBuilder = this.frameBuilder_;
                    if (singleFieldBuilder == null) {
                        return this.frame_;
                    }
                    return singleFieldBuilder.getMessage();
                }

                /**
                 * Null is rejected before any change; bit 2 is set on both storage paths.
                 */
                public Builder setFrame(OffsetProtos.Offset value) {
                    SingleFieldBuilder<OffsetProtos.Offset, OffsetProtos.Offset.Builder, OffsetProtos.OffsetOrBuilder> singleFieldBuilder = this.frameBuilder_;
                    if (singleFieldBuilder == null) {
                        value.getClass();
                        this.frame_ = value;
                        onChanged();
                    } else {
                        singleFieldBuilder.setMessage(value);
                    }
                    this.bitField0_ |= 2;
                    return this;
                }

                /**
                 * Stores a snapshot built from builderForValue; later edits to it are not seen
                 * here.
                 */
                public Builder setFrame(OffsetProtos.Offset.Builder builderForValue) {
                    SingleFieldBuilder<OffsetProtos.Offset, OffsetProtos.Offset.Builder, OffsetProtos.OffsetOrBuilder> singleFieldBuilder = this.frameBuilder_;
                    if (singleFieldBuilder == null) {
                        this.frame_ = builderForValue.build();
                        onChanged();
                    } else {
                        singleFieldBuilder.setMessage(builderForValue.build());
                    }
                    this.bitField0_ |= 2;
                    return this;
                }

                /**
                 * Replaces frame when absent or default; otherwise merges field by field into a
                 * new Offset via buildPartial.
                 */
                public Builder mergeFrame(OffsetProtos.Offset value) {
                    SingleFieldBuilder<OffsetProtos.Offset, OffsetProtos.Offset.Builder, OffsetProtos.OffsetOrBuilder> singleFieldBuilder = this.frameBuilder_;
                    if (singleFieldBuilder == null) {
                        if ((this.bitField0_ & 2) != 2 || this.frame_ == OffsetProtos.Offset.getDefaultInstance()) {
                            this.frame_ = value;
                        } else {
                            this.frame_ = OffsetProtos.Offset.newBuilder(this.frame_).mergeFrom(value).buildPartial();
                        }
                        onChanged();
                    } else {
                        singleFieldBuilder.mergeFrom(value);
                    }
                    this.bitField0_ |= 2;
                    return this;
                }

                /**
                 * Resets frame to the default Offset and clears bit 2.
                 */
                public Builder clearFrame() {
                    SingleFieldBuilder<OffsetProtos.Offset, OffsetProtos.Offset.Builder, OffsetProtos.OffsetOrBuilder> singleFieldBuilder = this.frameBuilder_;
                    if (singleFieldBuilder == null) {
                        this.frame_ = OffsetProtos.Offset.getDefaultInstance();
                        onChanged();
                    } else {
                        singleFieldBuilder.clear();
                    }
                    this.bitField0_ &= -3;
                    return this;
                }

                /**
                 * Marks frame present as soon as the nested builder is requested.
                 */
                public OffsetProtos.Offset.Builder getFrameBuilder() {
                    this.bitField0_ |= 2;
                    onChanged();
                    return (OffsetProtos.Offset.Builder) getFrameFieldBuilder().getBuilder();
                }

                /**
                 * Returns the live nested view when a field builder exists, else the stored
                 * Offset.
                 */
                public OffsetProtos.OffsetOrBuilder getFrameOrBuilder() {
                    SingleFieldBuilder<OffsetProtos.Offset, OffsetProtos.Offset.Builder, OffsetProtos.OffsetOrBuilder> singleFieldBuilder = this.frameBuilder_;
                    if (singleFieldBuilder != null) {
                        return singleFieldBuilder.getMessageOrBuilder();
                    }
                    return this.frame_;
                }

                /**
                 * Seeds the field builder with getFrame() before frame_ becomes null; later
                 * accessors use frameBuilder_ only.
                 */
                private SingleFieldBuilder<OffsetProtos.Offset, OffsetProtos.Offset.Builder, OffsetProtos.OffsetOrBuilder> getFrameFieldBuilder() {
                    if (this.frameBuilder_ == null) {
                        this.frameBuilder_ = new SingleFieldBuilder<>(getFrame(), getParentForChildren(), isClean());
                        this.frame_ = null;
                    }
                    return this.frameBuilder_;
                }

                public boolean hasTile() {
                    return (this.bitField0_ & 4) == 4;
                }

                /**
                 * Reads from tileBuilder_ once it exists, since tile_ is null from then on.
                 */
                public Tile getTile() {
                    SingleFieldBuilder<Tile, Tile.Builder, TileOrBuilder> singleFieldBuilder = this.tileBuilder_;
                    if (singleFieldBuilder == null) {
                        return this.tile_;
                    }
                    return singleFieldBuilder.getMessage();
                }

                /**
                 * Null is rejected before any change; bit 4 is set on both storage paths.
                 */
                public Builder setTile(Tile value) {
                    SingleFieldBuilder<Tile, Tile.Builder, TileOrBuilder> singleFieldBuilder = this.tileBuilder_;
                    if (singleFieldBuilder == null) {
                        value.getClass();
                        this.tile_ = value;
                        onChanged();
                    } else {
                        singleFieldBuilder.setMessage(value);
                    }
                    this.bitField0_ |= 4;
                    return this;
                }

                /**
                 * Stores a snapshot from builderForValue.build(); later edits to it are not seen
                 * here.
                 */
                public Builder setTile(Tile.Builder builderForValue) {
                    SingleFieldBuilder<Tile, Tile.Builder, TileOrBuilder> singleFieldBuilder = this.tileBuilder_;
                    if (singleFieldBuilder == null) {
                        this.tile_ = builderForValue.build();
                        onChanged();
                    } else {
                        singleFieldBuilder.setMessage(builderForValue.build());
                    }
                    this.bitField0_ |= 4;
                    return this;
                }

                /**
                 * When both tiles are set, the argument's present offsets overwrite and its scale
                 * merges, following Tile.Builder.mergeFrom; otherwise the argument is stored as
                 * is.
                 */
                public Builder mergeTile(Tile value) {
                    SingleFieldBuilder<Tile, Tile.Builder, TileOrBuilder> singleFieldBuilder = this.tileBuilder_;
                    if (singleFieldBuilder == null) {
                        if ((this.bitField0_ & 4) != 4 || this.tile_ == Tile.getDefaultInstance()) {
                            this.tile_ = value;
                        } else {
                            this.tile_ = Tile.newBuilder(this.tile_).mergeFrom(value).buildPartial();
                        }
                        onChanged();
                    } else {
                        singleFieldBuilder.mergeFrom(value);
                    }
                    this.bitField0_ |= 4;
                    return this;
                }

                /**
                 * Resets tile to its default and clears bit 4; an existing field builder is
                 * cleared in place.
                 */
                public Builder clearTile() {
                    SingleFieldBuilder<Tile, Tile.Builder, TileOrBuilder> singleFieldBuilder = this.tileBuilder_;
                    if (singleFieldBuilder == null) {
                        this.tile_ = Tile.getDefaultInstance();
                        onChanged();
                    } else {
                        singleFieldBuilder.clear();
                    }
                    this.bitField0_ &= -5;
                    return this;
                }

                /**
                 * Marks tile present when the nested builder is requested, even if no offset is
                 * ever set.
                 */
                public Tile.Builder getTileBuilder() {
                    this.bitField0_ |= 4;
                    onChanged();
                    return (Tile.Builder) getTileFieldBuilder().getBuilder();
                }

                /**
                 * Returns the nested view when one exists, else the stored Tile.
                 */
                public TileOrBuilder getTileOrBuilder() {
                    SingleFieldBuilder<Tile, Tile.Builder, TileOrBuilder> singleFieldBuilder = this.tileBuilder_;
                    if (singleFieldBuilder != null) {
                        return singleFieldBuilder.getMessageOrBuilder();
                    }
                    return this.tile_;
                }

                /**
                 * Seeds the field builder with getTile() before tile_ becomes null; tileBuilder_
                 * is then the only holder.
                 */
                private SingleFieldBuilder<Tile, Tile.Builder, TileOrBuilder> getTileFieldBuilder() {
                    if (this.tileBuilder_ == null) {
                        this.tileBuilder_ = new SingleFieldBuilder<>(getTile(), getParentForChildren(), isClean());
                        this.tile_ = null;
                    }
                    return this.tileBuilder_;
                }
            }

            /**
             * Layout modes carried by PictureFillType.type. Each constant keeps its descriptor
             * index and its wire number; here the two are equal, running from FRAME 0 to FIT 3.
             */
            public enum FillPictureAs implements ProtocolMessageEnum {
                FRAME(0, 0),
                TILE(1, 1),
                FILL(2, 2),
                FIT(3, 3);

                public static final int FILL_VALUE = 2;
                public static final int FIT_VALUE = 3;
                public static final int FRAME_VALUE = 0;
                public static final int TILE_VALUE = 1;
                /**
                 * Number-to-constant lookup used by the runtime. It defers to valueOf(int), so
                 * unknown numbers give null.
                 */
                private static Internal.EnumLiteMap<FillPictureAs> internalValueMap = new Internal.EnumLiteMap<FillPictureAs>() {
                    public FillPictureAs findValueByNumber(int number) {
                        return FillPictureAs.valueOf(number);
                    }
                };
                /**
                 * Constants in declaration order, indexed by descriptor index in
                 * valueOf(EnumValueDescriptor); that order must match the descriptor's value
                 * order.
                 */
                private static final FillPictureAs[] VALUES = values();
                private final int index;
                private final int value;

                /**
                 * The number written by writeTo and counted by getSerializedSize.
                 */
                public final int getNumber() {
                    return this.value;
                }

                /**
                 * Maps 0 to 3 onto constants and returns null for any other number, such as -1 or
                 * 4. The parser relies on that null to keep such values as unknown fields.
                 */
                public static FillPictureAs valueOf(int value2) {
                    if (value2 == 0) {
                        return FRAME;
                    }
                    if (value2 == 1) {
                        return TILE;
                    }
                    if (value2 == 2) {
                        return FILL;
                    }
                    if (value2 != 3) {
                        return null;
                    }
                    return FIT;
                }

                public static Internal.EnumLiteMap<FillPictureAs> internalGetValueMap() {
                    return internalValueMap;
                }

                /**
                 * Looks up this constant's descriptor by its index, so index must match the
                 * position in the descriptor's value list.
                 */
                public final Descriptors.EnumValueDescriptor getValueDescriptor() {
                    return (Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(this.index);
                }

                public final Descriptors.EnumDescriptor getDescriptorForType() {
                    return getDescriptor();
                }

                /**
                 * The enum descriptor is taken as enum type 0 of PictureFillType's descriptor.
                 */
                public static final Descriptors.EnumDescriptor getDescriptor() {
                    return (Descriptors.EnumDescriptor) PictureFillType.getDescriptor().getEnumTypes().get(0);
                }

                /**
                 * Accepts only value descriptors of this enum, compared by identity, and maps them
                 * through VALUES by index; anything else throws IllegalArgumentException.
                 */
                public static FillPictureAs valueOf(Descriptors.EnumValueDescriptor desc) {
                    if (desc.getType() == getDescriptor()) {
                        return VALUES[desc.getIndex()];
                    }
                    throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
                }

                /**
                 * index locates the descriptor value; value is the wire number.
                 */
                private FillPictureAs(int index2, int value2) {
                    this.index = index2;
                    this.value = value2;
                }
            }
        }

        /**
         * Read-only view shared by PictureFillType and its Builder, letting readers accept either
         * one.
         */
        public interface PictureFillTypeOrBuilder extends MessageOrBuilder {
            OffsetProtos.Offset getFrame();

            OffsetProtos.OffsetOrBuilder getFrameOrBuilder();

            PictureFillType.Tile getTile();

            PictureFillType.TileOrBuilder getTileOrBuilder();

            PictureFillType.FillPictureAs getType();

            boolean hasFrame();

            boolean hasTile();

            boolean hasType();
        }
    }

    /**
     * Read-only view shared by PictureFill and its Builder; getters return defaults for absent
     * fields, so callers check the has methods to detect presence.
     */
    public interface PictureFillOrBuilder extends MessageOrBuilder {
        PicturePropertiesProtos.PictureProperties getProps();

        PicturePropertiesProtos.PicturePropertiesOrBuilder getPropsOrBuilder();

        float getTransparency();

        PictureFill.PictureFillType getType();

        PictureFill.PictureFillTypeOrBuilder getTypeOrBuilder();

        PictureValueProtos.PictureValue getValue();

        PictureValueProtos.PictureValueOrBuilder getValueOrBuilder();

        boolean hasProps();

        boolean hasTransparency();

        boolean hasType();

        boolean hasValue();
    }
}
