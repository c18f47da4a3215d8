/*
 * Defines the AnimationEasing protobuf message with two enum fields (base and curve) and three
 * nested-message fields (bounce and elastic of type BounceOrElasticCurve, power of type
 * PowerCurve), together with its two enums, two nested message types, their builders and read-only
 * interfaces. A static block builds the file descriptor once and derives from it the message
 * descriptors and reflection tables that every descriptor accessor below reads. Bytes enter
 * through each type's PARSER, whose parsing constructor fills the fields and sets a presence bit
 * for each one it reads. writeTo and getSerializedSize emit only fields whose bit is set, followed
 * by preserved unknown fields. Builders hold mutable copies of the same fields and bits, and
 * buildPartial copies them into a fresh message.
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
 * Holder for the file-level descriptor state and the nested message types; it has no instance
 * state and its constructor is private.
 */
public final class AnimationEasingProtos {
    /**
     * Assigned once, from inside the assigner callback run by the static block; the JVM completes
     * that block before any static method of this class can run, so getDescriptor sees the built
     * value.
     */
    private static Descriptors.FileDescriptor descriptor;
    /**
     * Descriptor of the top-level message, taken as the first message type of the file; every
     * AnimationEasing and AnimationEasing.Builder descriptor accessor returns this same object.
     */
    private static final Descriptors.Descriptor internal_static_com_zoho_shapes_AnimationEasing_descriptor;
    /**
     * Reflection table mapping the five field names to accessor methods; it is created unbound
     * here and bound to the message and builder classes on first use by
     * ensureFieldAccessorsInitialized.
     */
    private static GeneratedMessage.FieldAccessorTable internal_static_com_zoho_shapes_AnimationEasing_fieldAccessorTable;
    /**
     * Descriptor of the first nested type of AnimationEasing, used by BounceOrElasticCurve and its
     * Builder.
     */
    private static final Descriptors.Descriptor internal_static_com_zoho_shapes_AnimationEasing_BounceOrElasticCurve_descriptor;
    /**
     * Accessor table for the two fields of BounceOrElasticCurve, bound lazily like the outer
     * table.
     */
    private static GeneratedMessage.FieldAccessorTable internal_static_com_zoho_shapes_AnimationEasing_BounceOrElasticCurve_fieldAccessorTable;
    /**
     * Descriptor of the second nested type of AnimationEasing, used by PowerCurve and its Builder.
     */
    private static final Descriptors.Descriptor internal_static_com_zoho_shapes_AnimationEasing_PowerCurve_descriptor;
    /**
     * Accessor table for the single field of PowerCurve, bound lazily like the outer table.
     */
    private static GeneratedMessage.FieldAccessorTable internal_static_com_zoho_shapes_AnimationEasing_PowerCurve_fieldAccessorTable;

    static {
        String[] descriptorData2 = {"", ""};
        // The library calls this back with the built root descriptor; storing it in descriptor is
        // what makes getDescriptor work for the lookups below, and returning null supplies no
        // extension registry.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            @Override
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                descriptor = root;
                return null;
            }
        };
        // Builds the file descriptor from the data with an empty dependency array; it has to run
        // before the lookups that follow, since those go through getDescriptor, which reads the
        // field the assigner sets.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData2, new Descriptors.FileDescriptor[0], assigner);
        // Lookups are positional: message type 0 of the file here, then nested types 0 and 1 of it
        // below, so the order of types in the schema and these indices must agree or the wrong
        // descriptors get bound.
        internal_static_com_zoho_shapes_AnimationEasing_descriptor = getDescriptor().getMessageTypes().get(0);
        // Camel-case names in the order the fields appear in the descriptor; the accessor table
        // pairs name i with field i and finds methods such as getBase, hasBase and setBase by
        // reflection from them.
        String[] strArr0 = {"Base", "Curve", "Bounce", "Elastic", "Power"};
        internal_static_com_zoho_shapes_AnimationEasing_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_com_zoho_shapes_AnimationEasing_descriptor, strArr0);
        // Nested type 0 is the message with fields Num and Factor; its table is built from the
        // same descriptor right after.
        Descriptors.Descriptor descriptor2 = internal_static_com_zoho_shapes_AnimationEasing_descriptor.getNestedTypes().get(0);
        internal_static_com_zoho_shapes_AnimationEasing_BounceOrElasticCurve_descriptor = descriptor2;
        String[] strArr = {"Num", "Factor"};
        internal_static_com_zoho_shapes_AnimationEasing_BounceOrElasticCurve_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(descriptor2, strArr);
        // Nested type 1 is the message with the single field Value.
        Descriptors.Descriptor descriptor3 = internal_static_com_zoho_shapes_AnimationEasing_descriptor.getNestedTypes().get(1);
        internal_static_com_zoho_shapes_AnimationEasing_PowerCurve_descriptor = descriptor3;
        String[] strArr2 = {"Value"};
        internal_static_com_zoho_shapes_AnimationEasing_PowerCurve_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(descriptor3, strArr2);
    }

    /**
     * Only static members are used, so no instance is ever created.
     */
    private AnimationEasingProtos() {
    }

    /**
     * Returns the root file descriptor stored by the assigner in the static block.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
    }

    /**
     * Immutable message with five optional fields; bitField0_ records presence with bit 1 for
     * base, 2 for curve, 4 for bounce, 8 for elastic and 16 for power, and each has-method,
     * getSerializedSize and writeTo test those same bits.
     */
    public static final class AnimationEasing extends GeneratedMessage implements AnimationEasingProtos.AnimationEasingOrBuilder {
        /**
         * Parses by running the stream constructor; parsePartialFrom hands back the message
         * without an initialization check, while the library's parseFrom wrappers add that check
         * on top.
         */
        public static Parser<AnimationEasingProtos.AnimationEasing> PARSER = new AbstractParser<AnimationEasingProtos.AnimationEasing>() {
            public AnimationEasingProtos.AnimationEasing parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new AnimationEasingProtos.AnimationEasing(input, extensionRegistry);
            }
        };
        /**
         * Wire field numbers; each tag the parser matches is the field number shifted left three
         * bits plus the wire type, so BASE 1 as a varint gives tag 8 and BOUNCE 3 as
         * length-delimited gives 3 times 8 plus 2, tag 26.
         */
        public static final int BASE_FIELD_NUMBER = 1;
        public static final int BOUNCE_FIELD_NUMBER = 3;
        public static final int CURVE_FIELD_NUMBER = 2;
        public static final int ELASTIC_FIELD_NUMBER = 4;
        public static final int POWER_FIELD_NUMBER = 5;
        /**
         * Shared empty instance created with the no-init constructor; its fields are filled by
         * initFields in the static block below, and Builder.mergeFrom compares against it by
         * identity to skip merging.
         */
        private static final AnimationEasingProtos.AnimationEasing defaultInstance = new AnimationEasingProtos.AnimationEasing(true);
        private static final long serialVersionUID = 0;
        private int bitField0_;
        private AnimationEasingProtos.AnimationEasing.EasingBase base_;
        private AnimationEasingProtos.AnimationEasing.BounceOrElasticCurve bounce_;
        private AnimationEasingProtos.AnimationEasing.EasingCurve curve_;
        private AnimationEasingProtos.AnimationEasing.BounceOrElasticCurve elastic_;
        /**
         * Memo for isInitialized: -1 means not yet checked, 1 means true, 0 means false.
         */
        private byte memoizedIsInitialized;
        /**
         * Memo for getSerializedSize: -1 until the size is first computed and stored.
         */
        private int memoizedSerializedSize;
        /**
         * Fields read from the wire that matched no known tag, plus enum numbers outside the known
         * values; writeTo emits them after the known fields so they survive a parse and rewrite.
         */
        private final UnknownFieldSet unknownFields;
        private AnimationEasingProtos.AnimationEasing.PowerCurve power_;

        static {
            // Fills the default instance's fields; the no-init constructor leaves the enum and
            // message references null, so this has to run before the instance is handed out by
            // getDefaultInstance.
            defaultInstance.initFields();
        }

        /**
         * Used by Builder.buildPartial, which assigns the field values and the presence mask after
         * this returns; unknown fields are taken from the builder.
         */
        private AnimationEasing(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Used only for the default instance; takes the shared empty unknown-field set and leaves
         * field defaults to initFields.
         */
        private AnimationEasing(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        /**
         * Reads tags until the end of input or an end-group tag; known tags fill fields and set
         * presence bits, and everything else is collected for the unknown-field set.
         */
        private AnimationEasing(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            AnimationEasingProtos.AnimationEasing.BounceOrElasticCurve.Builder subBuilder;

            AnimationEasingProtos.AnimationEasing.PowerCurve.Builder subBuilder2;
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            // Defaults go in first, so fields absent from the input read as NONE, SINE and the
            // shared empty nested instances.
            initFields();
            UnknownFieldSet.Builder unknownFields2 = UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    // readTag returns 0 at the end of the input, which ends the loop normally.
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 8) {
                        // Tag 8 is field 1 as a varint. A number with no EasingBase constant, for
                        // example 7, is kept as unknown varint field 1 and hasBase stays false; a
                        // known number such as 2 becomes EASE_OUT and sets bit 1.
                        int rawValue = input.readEnum();
                        AnimationEasingProtos.AnimationEasing.EasingBase value = AnimationEasingProtos.AnimationEasing.EasingBase.valueOf(rawValue);
                        if (value == null) {
                            unknownFields2.mergeVarintField(1, rawValue);
                        } else {
                            this.bitField0_ |= 1;
                            this.base_ = value;
                        }
                    } else if (tag == 16) {
                        // Tag 16 is field 2 as a varint. EasingCurve numbers start at 1, so a 0 on
                        // the wire also lands in the unknown fields, leaving curve_ at its SINE
                        // default with hasCurve false.
                        int rawValue2 = input.readEnum();
                        AnimationEasingProtos.AnimationEasing.EasingCurve value2 = AnimationEasingProtos.AnimationEasing.EasingCurve.valueOf(rawValue2);
                        if (value2 == null) {
                            unknownFields2.mergeVarintField(2, rawValue2);
                        } else {
                            this.bitField0_ |= 2;
                            this.curve_ = value2;
                        }
                    } else if (tag == 26) {
                        // Tag 26 is field 3, length-delimited. If bounce already appeared earlier
                        // in the same input, the new occurrence is merged into the earlier one
                        // rather than replacing it.
                        subBuilder = null;
                        if ((this.bitField0_ & 4) == 4) {
                            subBuilder = this.bounce_.toBuilder();
                        }
                        // readMessage reads the length prefix and then parses exactly that many
                        // bytes with the nested type's PARSER.
                        this.bounce_ = input.readMessage(AnimationEasingProtos.AnimationEasing.BounceOrElasticCurve.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            // Fields set in the new occurrence overwrite the earlier ones and
                            // unset ones keep the earlier values: an earlier num 2 followed by a
                            // later factor 0.5 gives num 2 and factor 0.5.
                            subBuilder.mergeFrom(this.bounce_);
                            this.bounce_ = subBuilder.buildPartial();
                        }
                        // The bit is set only after the read succeeds, so a failure inside
                        // readMessage leaves bit 4 as it was.
                        this.bitField0_ |= 4;
                    } else if (tag == 34) {
                        // Tag 34 is field 4, length-delimited: the same merge-on-repeat handling
                        // as bounce, with bit 8.
                        subBuilder = null;
                        if ((this.bitField0_ & 8) == 8) {
                            subBuilder = this.elastic_.toBuilder();
                        }
                        this.elastic_ = input.readMessage(AnimationEasingProtos.AnimationEasing.BounceOrElasticCurve.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(this.elastic_);
                            this.elastic_ = subBuilder.buildPartial();
                        }
                        this.bitField0_ |= 8;
                    } else if (tag == 42) {
                        // Tag 42 is field 5, length-delimited: a PowerCurve handled the same way,
                        // with bit 16.
                        subBuilder2 = null;
                        if ((this.bitField0_ & 16) == 16) {
                            subBuilder2 = this.power_.toBuilder();
                        }
                        this.power_ = input.readMessage(AnimationEasingProtos.AnimationEasing.PowerCurve.PARSER, extensionRegistry);
                        if (subBuilder2 != null) {
                            subBuilder2.mergeFrom(this.power_);
                            this.power_ = subBuilder2.buildPartial();
                        }
                        this.bitField0_ |= 16;
                    } else if (!parseUnknownField(input, unknownFields2, extensionRegistry, tag)) {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message to the exception so callers such as
                // Builder.mergeFrom can still merge what was read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e2) {
                // Other IO failures are rethrown as the protobuf exception type with the same
                // unfinished message attached.
                throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure alike, so even an unfinished message carries the
                // unknown fields read so far.
                this.unknownFields = unknownFields2.build();
                makeExtensionsImmutable();
            }
        }

        public static AnimationEasingProtos.AnimationEasing getDefaultInstance() {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return AnimationEasingProtos.internal_static_com_zoho_shapes_AnimationEasing_descriptor;
        }

        /**
         * Starts from an empty builder with default field values and no presence bits set.
         */
        public static AnimationEasingProtos.AnimationEasing.Builder newBuilder() {
            return AnimationEasingProtos.AnimationEasing.Builder.create();
        }

        /**
         * Copies only the fields the prototype has set, plus its unknown fields; fields unset in
         * the prototype keep the builder's defaults.
         */
        public static AnimationEasingProtos.AnimationEasing.Builder newBuilder(AnimationEasingProtos.AnimationEasing prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        /**
         * Reads a varint length prefix and then exactly that many bytes, so several messages can
         * follow each other in one stream; returns null when the stream is already at its end.
         */
        public static AnimationEasingProtos.AnimationEasing parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static AnimationEasingProtos.AnimationEasing parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        /**
         * These overloads all delegate to PARSER and differ only in the input form; malformed
         * bytes raise InvalidProtocolBufferException, and the registry variants pass the registry
         * through to nested parsing.
         */
        public static AnimationEasingProtos.AnimationEasing parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static AnimationEasingProtos.AnimationEasing parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static AnimationEasingProtos.AnimationEasing parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static AnimationEasingProtos.AnimationEasing parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static AnimationEasingProtos.AnimationEasing parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static AnimationEasingProtos.AnimationEasing parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static AnimationEasingProtos.AnimationEasing parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static AnimationEasingProtos.AnimationEasing parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Defaults used when a field is absent: base NONE (number 0), curve SINE (number 1, as
         * EasingCurve has no 0), and the shared empty nested instances for bounce, elastic and
         * power.
         */
        private void initFields() {
            this.base_ = AnimationEasingProtos.AnimationEasing.EasingBase.NONE;
            this.curve_ = AnimationEasingProtos.AnimationEasing.EasingCurve.SINE;
            this.bounce_ = AnimationEasingProtos.AnimationEasing.BounceOrElasticCurve.getDefaultInstance();
            this.elastic_ = AnimationEasingProtos.AnimationEasing.BounceOrElasticCurve.getDefaultInstance();
            this.power_ = AnimationEasingProtos.AnimationEasing.PowerCurve.getDefaultInstance();
        }

        public AnimationEasingProtos.AnimationEasing.Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Builder attached to a parent builder, so edits made through it notify that parent
         * through onChanged.
         */
        protected AnimationEasingProtos.AnimationEasing.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new AnimationEasingProtos.AnimationEasing.Builder(parent);
        }

        /**
         * Mutable copy seeded with this message's set fields and unknown fields; this message is
         * not changed by edits to it.
         */
        public AnimationEasingProtos.AnimationEasing.Builder toBuilder() {
            return newBuilder(this);
        }

        public AnimationEasingProtos.AnimationEasing getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Returns NONE when the field is absent; only hasBase tells an explicit NONE from an
         * absent one.
         */
        public AnimationEasingProtos.AnimationEasing.EasingBase getBase() {
            return this.base_;
        }

        /**
         * Never null: an absent bounce reads as the empty BounceOrElasticCurve, whose getNum is 0
         * and getFactor 0.0.
         */
        public AnimationEasingProtos.AnimationEasing.BounceOrElasticCurve getBounce() {
            return this.bounce_;
        }

        /**
         * The immutable message serves as its own read-only view of the nested field.
         */
        public AnimationEasingProtos.AnimationEasing.BounceOrElasticCurveOrBuilder getBounceOrBuilder() {
            return this.bounce_;
        }

        /**
         * An absent curve reads as SINE, which only hasCurve tells apart from an explicit SINE.
         */
        public AnimationEasingProtos.AnimationEasing.EasingCurve getCurve() {
            return this.curve_;
        }

        /**
         * Never null; follows the same default rule as getBounce.
         */
        public AnimationEasingProtos.AnimationEasing.BounceOrElasticCurve getElastic() {
            return this.elastic_;
        }

        public AnimationEasingProtos.AnimationEasing.BounceOrElasticCurveOrBuilder getElasticOrBuilder() {
            return this.elastic_;
        }

        /**
         * Never null; an absent power reads as an instance whose getValue is 0.0.
         */
        public AnimationEasingProtos.AnimationEasing.PowerCurve getPower() {
            return this.power_;
        }

        public AnimationEasingProtos.AnimationEasing.PowerCurveOrBuilder getPowerOrBuilder() {
            return this.power_;
        }

        public Parser<AnimationEasingProtos.AnimationEasing> getParserForType() {
            return PARSER;
        }

        /**
         * Adds the tag-plus-payload size of each present field and the unknown fields' size, then
         * caches the total. Example: base EASE_IN alone costs 1 tag byte plus 1 varint byte, 2;
         * adding power with a value costs 1 tag byte, 1 length byte and 5 inner bytes, 7, for 9 in
         * all.
         */
        public int getSerializedSize() {
            int size;
            int size2 = this.memoizedSerializedSize;
            if (size2 != -1) {
                return size2;
            }
            // An explicitly set default still costs bytes: base NONE with bit 1 set encodes as tag
            // 8 plus varint 0, which is 2 bytes.
            if ((this.bitField0_ & 1) == 1) {
                size = CodedOutputStream.computeEnumSize(1, this.base_.getNumber()) + 0;
            } else {
                size = 0;
            }
            if ((this.bitField0_ & 2) == 2) {
                size += CodedOutputStream.computeEnumSize(2, this.curve_.getNumber());
            }
            if ((this.bitField0_ & 4) == 4) {
                // computeMessageSize includes the nested message's own size plus its tag and
                // length prefix, and in doing so caches that nested size too.
                size += CodedOutputStream.computeMessageSize(3, this.bounce_);
            }
            if ((this.bitField0_ & 8) == 8) {
                size += CodedOutputStream.computeMessageSize(4, this.elastic_);
            }
            if ((this.bitField0_ & 16) == 16) {
                size += CodedOutputStream.computeMessageSize(5, this.power_);
            }
            // Unknown fields are counted last, matching writeTo, which emits them after the known
            // ones.
            int size3 = size + getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = size3;
            return size3;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Presence comes only from bitField0_; the stored value is never compared with the
         * default.
         */
        public boolean hasBase() {
            return (this.bitField0_ & 1) == 1;
        }

        public boolean hasBounce() {
            return (this.bitField0_ & 4) == 4;
        }

        public boolean hasCurve() {
            return (this.bitField0_ & 2) == 2;
        }

        public boolean hasElastic() {
            return (this.bitField0_ & 8) == 8;
        }

        public boolean hasPower() {
            return (this.bitField0_ & 16) == 16;
        }

        /**
         * Binds the shared accessor table to this class and its Builder on first call and reuses
         * the bound table afterwards; reflection-based access such as getField goes through it.
         */
        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return AnimationEasingProtos.internal_static_com_zoho_shapes_AnimationEasing_fieldAccessorTable.ensureFieldAccessorsInitialized(AnimationEasingProtos.AnimationEasing.class, AnimationEasingProtos.AnimationEasing.Builder.class);
        }

        /**
         * Uses the memo byte: 1 and 0 are cached answers and -1 means unchecked. The check itself
         * tests no field, so the first call stores 1 and returns true.
         */
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        /**
         * Java serialization goes through the superclass replacement, which carries the message in
         * its protobuf byte form.
         */
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Writes present fields in field-number order 1 to 5, then the unknown fields. The opening
         * getSerializedSize call computes and caches the sizes of this message and, through
         * computeMessageSize, of each nested one, which writeMessage reuses for the length
         * prefixes.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.writeEnum(1, this.base_.getNumber());
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeEnum(2, this.curve_.getNumber());
            }
            if ((this.bitField0_ & 4) == 4) {
                output.writeMessage(3, this.bounce_);
            }
            if ((this.bitField0_ & 8) == 8) {
                output.writeMessage(4, this.elastic_);
            }
            if ((this.bitField0_ & 16) == 16) {
                output.writeMessage(5, this.power_);
            }
            getUnknownFields().writeTo(output);
        }

        /**
         * Each constant carries index, its position in the descriptor's value list, and value, its
         * wire number; for this enum the two coincide, 0 to 3.
         */
        public enum EasingBase implements ProtocolMessageEnum {
            NONE(0, 0),
            EASE_IN(1, 1),
            EASE_OUT(2, 2),
            EASE_IN_OUT(3, 3);

            /**
             * Wire numbers as int constants, for switch statements and comparisons on raw numbers.
             */
            public static final int EASE_IN_OUT_VALUE = 3;
            public static final int EASE_IN_VALUE = 1;
            public static final int EASE_OUT_VALUE = 2;
            public static final int NONE_VALUE = 0;
            /**
             * Number-to-constant lookup used by library code; it delegates to valueOf(int) and so
             * yields null for numbers with no constant.
             */
            private static Internal.EnumLiteMap<AnimationEasingProtos.AnimationEasing.EasingBase> internalValueMap = new Internal.EnumLiteMap<AnimationEasingProtos.AnimationEasing.EasingBase>() {
                public AnimationEasingProtos.AnimationEasing.EasingBase findValueByNumber(int number) {
                    return AnimationEasingProtos.AnimationEasing.EasingBase.valueOf(number);
                }
            };
            /**
             * Cached values() in declaration order, indexed by descriptor position in
             * valueOf(EnumValueDescriptor); declaration order therefore has to match the
             * descriptor's value order.
             */
            private static final AnimationEasingProtos.AnimationEasing.EasingBase[] VALUES = values();
            private final int index;
            private final int value;

            /**
             * Maps 0 to 3 onto the four constants and returns null for any other number, for
             * example -1 or 4; the parsing constructor treats that null as an unknown value.
             */
            public static AnimationEasingProtos.AnimationEasing.EasingBase valueOf(int value2) {
                if (value2 == 0) {
                    return NONE;
                }
                if (value2 == 1) {
                    return EASE_IN;
                }
                if (value2 == 2) {
                    return EASE_OUT;
                }
                if (value2 != 3) {
                    return null;
                }
                return EASE_IN_OUT;
            }

            /**
             * Returns the wire number, not the ordinal or the descriptor index.
             */
            public final int getNumber() {
                return this.value;
            }

            public static Internal.EnumLiteMap<AnimationEasingProtos.AnimationEasing.EasingBase> internalGetValueMap() {
                return internalValueMap;
            }

            /**
             * Looks the value descriptor up by index, so this constant's position must match its
             * place in the descriptor.
             */
            public final Descriptors.EnumValueDescriptor getValueDescriptor() {
                return (Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(this.index);
            }

            public final Descriptors.EnumDescriptor getDescriptorForType() {
                return getDescriptor();
            }

            /**
             * The first enum type nested in AnimationEasing's descriptor; EasingCurve is the
             * second.
             */
            public static final Descriptors.EnumDescriptor getDescriptor() {
                return AnimationEasingProtos.AnimationEasing.getDescriptor().getEnumTypes().get(0);
            }

            /**
             * Rejects a descriptor of another enum type with IllegalArgumentException; otherwise
             * returns the constant at the descriptor's index, so index 3 gives EASE_IN_OUT.
             */
            public static AnimationEasingProtos.AnimationEasing.EasingBase valueOf(Descriptors.EnumValueDescriptor desc) {
                if (desc.getType() == getDescriptor()) {
                    return VALUES[desc.getIndex()];
                }
                throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            }

            private EasingBase(int index2, int value2) {
                this.index = index2;
                this.value = value2;
            }
        }

        /**
         * Index and number differ by one here: index counts from 0 while wire numbers run 1 to 11,
         * so BOUNCE has index 8 and number 9. getValueDescriptor uses the index; getNumber and
         * valueOf(int) use the number.
         */
        public enum EasingCurve implements ProtocolMessageEnum {
            SINE(0, 1),
            CUBIC(1, 2),
            QUINTIC(2, 3),
            CIRCLE(3, 4),
            QUADRATIC(4, 5),
            QUARTIC(5, 6),
            EXPONENTIAL(6, 7),
            BACK(7, 8),
            BOUNCE(8, 9),
            ELASTIC(9, 10),
            POWER(10, 11);

            /**
             * Wire numbers as int constants; note they start at 1, one above each constant's
             * index.
             */
            public static final int BACK_VALUE = 8;
            public static final int BOUNCE_VALUE = 9;
            public static final int CIRCLE_VALUE = 4;
            public static final int CUBIC_VALUE = 2;
            public static final int ELASTIC_VALUE = 10;
            public static final int EXPONENTIAL_VALUE = 7;
            public static final int POWER_VALUE = 11;
            public static final int QUADRATIC_VALUE = 5;
            public static final int QUARTIC_VALUE = 6;
            public static final int QUINTIC_VALUE = 3;
            public static final int SINE_VALUE = 1;
            /**
             * Number-to-constant lookup for library code, returning null for numbers valueOf(int)
             * does not know.
             */
            private static Internal.EnumLiteMap<AnimationEasingProtos.AnimationEasing.EasingCurve> internalValueMap = new Internal.EnumLiteMap<AnimationEasingProtos.AnimationEasing.EasingCurve>() {
                public AnimationEasingProtos.AnimationEasing.EasingCurve findValueByNumber(int number) {
                    return AnimationEasingProtos.AnimationEasing.EasingCurve.valueOf(number);
                }
            };
            /**
             * Cached values() in declaration order, indexed by descriptor position; SINE sits at 0
             * and POWER at 10.
             */
            private static final AnimationEasingProtos.AnimationEasing.EasingCurve[] VALUES = values();
            private final int index;
            private final int value;

            /**
             * Switches on the wire number: 1 gives SINE and 11 gives POWER, while 0, negatives and
             * anything above 11 give null.
             */
            public static AnimationEasingProtos.AnimationEasing.EasingCurve valueOf(int value2) {
                switch (value2) {
                    case 1: return SINE;
                    case 2: return CUBIC;
                    case 3: return QUINTIC;
                    case 4: return CIRCLE;
                    case 5: return QUADRATIC;
                    case 6: return QUARTIC;
                    case 7: return EXPONENTIAL;
                    case 8: return BACK;
                    case 9: return BOUNCE;
                    case 10: return ELASTIC;
                    case 11: return POWER;
                    default: return null;
                }
            }

            public final int getNumber() {
                return this.value;
            }

            public static Internal.EnumLiteMap<AnimationEasingProtos.AnimationEasing.EasingCurve> internalGetValueMap() {
                return internalValueMap;
            }

            /**
             * Index-based lookup; passing getNumber here instead would be off by one, fetching
             * CUBIC's descriptor for SINE.
             */
            public final Descriptors.EnumValueDescriptor getValueDescriptor() {
                return (Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(this.index);
            }

            public final Descriptors.EnumDescriptor getDescriptorForType() {
                return getDescriptor();
            }

            /**
             * Second enum type nested in AnimationEasing's descriptor.
             */
            public static final Descriptors.EnumDescriptor getDescriptor() {
                return AnimationEasingProtos.AnimationEasing.getDescriptor().getEnumTypes().get(1);
            }

            /**
             * Index 0 maps to SINE and index 10 to POWER; a descriptor from another enum type is
             * rejected with IllegalArgumentException.
             */
            public static AnimationEasingProtos.AnimationEasing.EasingCurve valueOf(Descriptors.EnumValueDescriptor desc) {
                if (desc.getType() == getDescriptor()) {
                    return VALUES[desc.getIndex()];
                }
                throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            }

            private EasingCurve(int index2, int value2) {
                this.index = index2;
                this.value = value2;
            }
        }

        /**
         * Message with one optional float field, value (field 1), whose presence is bit 1 of
         * bitField0_; parsing, sizing and writing follow the same pattern as the outer message.
         */
        public static final class PowerCurve extends GeneratedMessage implements AnimationEasingProtos.AnimationEasing.PowerCurveOrBuilder {
            public static Parser<AnimationEasingProtos.AnimationEasing.PowerCurve> PARSER = new AbstractParser<AnimationEasingProtos.AnimationEasing.PowerCurve>() {
                public AnimationEasingProtos.AnimationEasing.PowerCurve parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new AnimationEasingProtos.AnimationEasing.PowerCurve(input, extensionRegistry);
                }
            };
            public static final int VALUE_FIELD_NUMBER = 1;
            /**
             * Shared empty instance; identity with it makes Builder.mergeFrom return at once, and
             * the outer message uses it for an absent power field.
             */
            private static final AnimationEasingProtos.AnimationEasing.PowerCurve defaultInstance = new AnimationEasingProtos.AnimationEasing.PowerCurve(true);
            private static final long serialVersionUID = 0;
            private int bitField0_;
            private byte memoizedIsInitialized;
            private int memoizedSerializedSize;
            private final UnknownFieldSet unknownFields;
            /**
             * Holds 0.0 unless a value was read or set; it is kept as a raw float, with no range
             * check.
             */
            private float value_;

            static {
                defaultInstance.initFields();
            }

            private PowerCurve(GeneratedMessage.Builder<?> builder) {
                super(builder);
                this.memoizedIsInitialized = -1;
                this.memoizedSerializedSize = -1;
                this.unknownFields = builder.getUnknownFields();
            }

            private PowerCurve(boolean noInit) {
                this.memoizedIsInitialized = -1;
                this.memoizedSerializedSize = -1;
                this.unknownFields = UnknownFieldSet.getDefaultInstance();
            }

            /**
             * Same loop shape as the outer parser: defaults first, then tags until the end of
             * input or an end-group tag.
             */
            private PowerCurve(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                this.memoizedIsInitialized = -1;
                this.memoizedSerializedSize = -1;
                initFields();
                UnknownFieldSet.Builder unknownFields2 = UnknownFieldSet.newBuilder();
                boolean done = false;
                try {
                    while (!done) {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 13) {
                            // Tag 13 is field 1 with wire type 5, fixed 32-bit: 1 shifted left 3
                            // is 8, plus 5 is 13. A field 1 sent with any other wire type does not
                            // match and ends up in the unknown fields.
                            this.bitField0_ |= 1;
                            // readFloat consumes exactly four little-endian bytes; a repeated
                            // field 1 in the input keeps the last value read.
                            this.value_ = input.readFloat();
                        } else if (!parseUnknownField(input, unknownFields2, extensionRegistry, tag)) {
                            done = true;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e2) {
                    throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                } finally {
                    this.unknownFields = unknownFields2.build();
                    makeExtensionsImmutable();
                }
            }

            public static AnimationEasingProtos.AnimationEasing.PowerCurve getDefaultInstance() {
                return defaultInstance;
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return AnimationEasingProtos.internal_static_com_zoho_shapes_AnimationEasing_PowerCurve_descriptor;
            }

            public static AnimationEasingProtos.AnimationEasing.PowerCurve.Builder newBuilder() {
                return AnimationEasingProtos.AnimationEasing.PowerCurve.Builder.create();
            }

            public static AnimationEasingProtos.AnimationEasing.PowerCurve.Builder newBuilder(AnimationEasingProtos.AnimationEasing.PowerCurve prototype) {
                return newBuilder().mergeFrom(prototype);
            }

            /**
             * Reads one length-prefixed PowerCurve; returns null when the stream is already at its
             * end, like the outer message's version.
             */
            public static AnimationEasingProtos.AnimationEasing.PowerCurve parseDelimitedFrom(InputStream input) throws IOException {
                return PARSER.parseDelimitedFrom(input);
            }

            public static AnimationEasingProtos.AnimationEasing.PowerCurve parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return PARSER.parseDelimitedFrom(input, extensionRegistry);
            }

            /**
             * The overloads from here on delegate to PARSER and differ only in the input form and
             * whether a registry is passed.
             */
            public static AnimationEasingProtos.AnimationEasing.PowerCurve parseFrom(ByteString data) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static AnimationEasingProtos.AnimationEasing.PowerCurve parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            public static AnimationEasingProtos.AnimationEasing.PowerCurve parseFrom(CodedInputStream input) throws IOException {
                return PARSER.parseFrom(input);
            }

            public static AnimationEasingProtos.AnimationEasing.PowerCurve parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return PARSER.parseFrom(input, extensionRegistry);
            }

            public static AnimationEasingProtos.AnimationEasing.PowerCurve parseFrom(InputStream input) throws IOException {
                return PARSER.parseFrom(input);
            }

            public static AnimationEasingProtos.AnimationEasing.PowerCurve parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return PARSER.parseFrom(input, extensionRegistry);
            }

            public static AnimationEasingProtos.AnimationEasing.PowerCurve parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static AnimationEasingProtos.AnimationEasing.PowerCurve parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            /**
             * An absent value reads as 0.0, so only hasValue tells an explicit 0.0 from an absent
             * one.
             */
            private void initFields() {
                this.value_ = 0.0f;
            }

            public AnimationEasingProtos.AnimationEasing.PowerCurve.Builder newBuilderForType() {
                return newBuilder();
            }

            /**
             * Builder attached to a parent, so its edits notify that parent through onChanged.
             */
            protected AnimationEasingProtos.AnimationEasing.PowerCurve.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
                return new AnimationEasingProtos.AnimationEasing.PowerCurve.Builder(parent);
            }

            public AnimationEasingProtos.AnimationEasing.PowerCurve.Builder toBuilder() {
                return newBuilder(this);
            }

            public AnimationEasingProtos.AnimationEasing.PowerCurve getDefaultInstanceForType() {
                return defaultInstance;
            }

            public Parser<AnimationEasingProtos.AnimationEasing.PowerCurve> getParserForType() {
                return PARSER;
            }

            /**
             * A set value always costs 5 bytes, 1 tag byte plus 4 float bytes, whatever the float;
             * an unset one costs 0, so the total is 0 or 5 plus the unknown fields, cached after
             * the first call.
             */
            public int getSerializedSize() {
                int size;
                int size2 = this.memoizedSerializedSize;
                if (size2 != -1) {
                    return size2;
                }
                if ((this.bitField0_ & 1) == 1) {
                    size = 0 + CodedOutputStream.computeFloatSize(1, this.value_);
                } else {
                    size = 0;
                }
                int size3 = size + getUnknownFields().getSerializedSize();
                this.memoizedSerializedSize = size3;
                return size3;
            }

            public float getValue() {
                return this.value_;
            }

            public final UnknownFieldSet getUnknownFields() {
                return this.unknownFields;
            }

            public boolean hasValue() {
                return (this.bitField0_ & 1) == 1;
            }

            /**
             * Binds the PowerCurve accessor table to this class and its Builder on first call.
             */
            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return AnimationEasingProtos.internal_static_com_zoho_shapes_AnimationEasing_PowerCurve_fieldAccessorTable.ensureFieldAccessorsInitialized(AnimationEasingProtos.AnimationEasing.PowerCurve.class, AnimationEasingProtos.AnimationEasing.PowerCurve.Builder.class);
            }

            /**
             * Same memoized check as the outer message; it tests no field, so the first call
             * stores 1.
             */
            public final boolean isInitialized() {
                byte isInitialized = this.memoizedIsInitialized;
                if (isInitialized == 1) {
                    return true;
                }
                if (isInitialized == 0) {
                    return false;
                }
                this.memoizedIsInitialized = (byte) 1;
                return true;
            }

            protected Object writeReplace() throws ObjectStreamException {
                return super.writeReplace();
            }

            /**
             * Writes tag 13 and four float bytes when bit 1 is set, then the unknown fields; the
             * size call first fills the memo.
             */
            public void writeTo(CodedOutputStream output) throws IOException {
                getSerializedSize();
                if ((this.bitField0_ & 1) == 1) {
                    output.writeFloat(1, this.value_);
                }
                getUnknownFields().writeTo(output);
            }

            /**
             * Mutable holder for value and its presence bit; buildPartial copies both into a new
             * PowerCurve.
             */
            public static final class Builder extends GeneratedMessage.Builder<AnimationEasingProtos.AnimationEasing.PowerCurve.Builder> implements AnimationEasingProtos.AnimationEasing.PowerCurveOrBuilder {
                private int bitField0_;
                private float value_;

                private Builder(GeneratedMessage.BuilderParent parent) {
                    super(parent);
                    maybeForceBuilderInitialization();
                }

                private Builder() {
                    maybeForceBuilderInitialization();
                }

                private void maybeForceBuilderInitialization() {
                    boolean z = GeneratedMessage.alwaysUseFieldBuilders;
                }

                private static AnimationEasingProtos.AnimationEasing.PowerCurve.Builder create() {
                    return new AnimationEasingProtos.AnimationEasing.PowerCurve.Builder();
                }

                public static final Descriptors.Descriptor getDescriptor() {
                    return AnimationEasingProtos.internal_static_com_zoho_shapes_AnimationEasing_PowerCurve_descriptor;
                }

                /**
                 * -2 is ~1, so only the presence bit of value is cleared and the value returns to
                 * 0.0; super.clear also drops the builder's unknown fields.
                 */
                public AnimationEasingProtos.AnimationEasing.PowerCurve.Builder clear() {
                    super.clear();
                    this.value_ = 0.0f;
                    this.bitField0_ &= -2;
                    return this;
                }

                /**
                 * Copies through a built snapshot, so the clone shares no mutable state with this
                 * builder.
                 */
                public AnimationEasingProtos.AnimationEasing.PowerCurve.Builder clone() {
                    return create().mergeFrom(buildPartial());
                }

                public Descriptors.Descriptor getDescriptorForType() {
                    return AnimationEasingProtos.internal_static_com_zoho_shapes_AnimationEasing_PowerCurve_descriptor;
                }

                public AnimationEasingProtos.AnimationEasing.PowerCurve getDefaultInstanceForType() {
                    return AnimationEasingProtos.AnimationEasing.PowerCurve.getDefaultInstance();
                }

                /**
                 * Returns the buildPartial result when it passes isInitialized and throws
                 * UninitializedMessageException otherwise.
                 */
                public AnimationEasingProtos.AnimationEasing.PowerCurve build() {
                    AnimationEasingProtos.AnimationEasing.PowerCurve result = buildPartial();
                    if (result.isInitialized()) {
                        return result;
                    }
                    throw AbstractMessage.Builder.newUninitializedMessageException((Message) result);
                }

                /**
                 * The value is copied whether or not its bit is set; only the rebuilt mask decides
                 * whether the result reports and writes it. onBuilt marks this builder clean, so
                 * its next change notifies a parent again.
                 */
                public AnimationEasingProtos.AnimationEasing.PowerCurve buildPartial() {
                    AnimationEasingProtos.AnimationEasing.PowerCurve result = new AnimationEasingProtos.AnimationEasing.PowerCurve(this);
                    int from_bitField0_ = this.bitField0_;
                    int to_bitField0_ = 0;
                    if ((from_bitField0_ & 1) == 1) {
                        to_bitField0_ = 0 | 1;
                    }
                    result.value_ = this.value_;
                    result.bitField0_ = to_bitField0_;
                    onBuilt();
                    return result;
                }

                /**
                 * A PowerCurve takes the typed path; any other Message goes to the superclass's
                 * reflection-based merge, which rejects a message of a different descriptor type
                 * with IllegalArgumentException.
                 */
                public AnimationEasingProtos.AnimationEasing.PowerCurve.Builder mergeFrom(Message other) {
                    if (other instanceof AnimationEasingProtos.AnimationEasing.PowerCurve) {
                        return mergeFrom((AnimationEasingProtos.AnimationEasing.PowerCurve) other);
                    }
                    super.mergeFrom(other);
                    return this;
                }

                /**
                 * Identity with the default instance returns at once. Otherwise only a set value
                 * overwrites: a builder holding 2.0 stays 2.0 when merged with an unset other and
                 * becomes 3.0 when merged with other value 3.0. Unknown fields are merged in too.
                 */
                public AnimationEasingProtos.AnimationEasing.PowerCurve.Builder mergeFrom(AnimationEasingProtos.AnimationEasing.PowerCurve other) {
                    if (other == AnimationEasingProtos.AnimationEasing.PowerCurve.getDefaultInstance()) {
                        return this;
                    }
                    if (other.hasValue()) {
                        setValue(other.getValue());
                    }
                    mergeUnknownFields(other.getUnknownFields());
                    return this;
                }

                /**
                 * Parses a complete PowerCurve and merges it in. On a parse failure the partly
                 * parsed message is taken from the exception and still merged by the finally block
                 * before the exception propagates, so the builder keeps whatever was read.
                 */
                public AnimationEasingProtos.AnimationEasing.PowerCurve.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    AnimationEasingProtos.AnimationEasing.PowerCurve parsedMessage = null;
                    try {
                        parsedMessage = AnimationEasingProtos.AnimationEasing.PowerCurve.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (AnimationEasingProtos.AnimationEasing.PowerCurve) e.getUnfinishedMessage();
                        throw e;
                    } finally {
                        if (parsedMessage != null) {
                            mergeFrom(parsedMessage);
                        }
                    }
                    return this;
                }

                /**
                 * Clears bit 1 and resets the value to 0.0; onChanged notifies any parent builder.
                 */
                public AnimationEasingProtos.AnimationEasing.PowerCurve.Builder clearValue() {
                    this.bitField0_ &= -2;
                    this.value_ = 0.0f;
                    onChanged();
                    return this;
                }

                /**
                 * Returns the stored value, 0.0 when nothing was set.
                 */
                public float getValue() {
                    return this.value_;
                }

                public boolean hasValue() {
                    return (this.bitField0_ & 1) == 1;
                }

                protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                    return AnimationEasingProtos.internal_static_com_zoho_shapes_AnimationEasing_PowerCurve_fieldAccessorTable.ensureFieldAccessorsInitialized(AnimationEasingProtos.AnimationEasing.PowerCurve.class, AnimationEasingProtos.AnimationEasing.PowerCurve.Builder.class);
                }

                public final boolean isInitialized() {
                    return true;
                }

                /**
                 * Sets the presence bit even for 0.0, so an explicit 0.0 is written to the wire as
                 * 5 bytes.
                 */
                public AnimationEasingProtos.AnimationEasing.PowerCurve.Builder setValue(float value2) {
                    this.bitField0_ |= 1;
                    this.value_ = value2;
                    onChanged();
                    return this;
                }
            }
        }

        /**
         * Read view shared by PowerCurve and its Builder, so code can read value and its presence
         * from either.
         */
        public interface PowerCurveOrBuilder extends MessageOrBuilder {
            float getValue();

            boolean hasValue();
        }

        /**
         * Message with an int32 num (field 1, bit 1) and a float factor (field 2, bit 2); the
         * outer message uses this one type for both its bounce and elastic fields.
         */
        public static final class BounceOrElasticCurve extends GeneratedMessage implements AnimationEasingProtos.AnimationEasing.BounceOrElasticCurveOrBuilder {
            public static Parser<AnimationEasingProtos.AnimationEasing.BounceOrElasticCurve> PARSER = new AbstractParser<AnimationEasingProtos.AnimationEasing.BounceOrElasticCurve>() {
                public AnimationEasingProtos.AnimationEasing.BounceOrElasticCurve parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new AnimationEasingProtos.AnimationEasing.BounceOrElasticCurve(input, extensionRegistry);
                }
            };
            public static final int FACTOR_FIELD_NUMBER = 2;
            public static final int NUM_FIELD_NUMBER = 1;
            /**
             * Shared empty instance; the outer message stores it for absent bounce and elastic
             * fields, and mergeFrom skips it by identity.
             */
            private static final AnimationEasingProtos.AnimationEasing.BounceOrElasticCurve defaultInstance = new AnimationEasingProtos.AnimationEasing.BounceOrElasticCurve(true);
            private static final long serialVersionUID = 0;
            private int bitField0_;
            private float factor_;
            private byte memoizedIsInitialized;
            private int memoizedSerializedSize;
            private int num_;
            private final UnknownFieldSet unknownFields;

            static {
                defaultInstance.initFields();
            }

            private BounceOrElasticCurve(GeneratedMessage.Builder<?> builder) {
                super(builder);
                this.memoizedIsInitialized = -1;
                this.memoizedSerializedSize = -1;
                this.unknownFields = builder.getUnknownFields();
            }

            private BounceOrElasticCurve(boolean noInit) {
                this.memoizedIsInitialized = -1;
                this.memoizedSerializedSize = -1;
                this.unknownFields = UnknownFieldSet.getDefaultInstance();
            }

            /**
             * Tag 8 is num as a varint (1 shifted left 3, plus 0) and tag 21 is factor as fixed
             * 32-bit (2 shifted left 3 is 16, plus 5). A field repeated in the input keeps the
             * last value read.
             */
            private BounceOrElasticCurve(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                this.memoizedIsInitialized = -1;
                this.memoizedSerializedSize = -1;
                initFields();
                UnknownFieldSet.Builder unknownFields2 = UnknownFieldSet.newBuilder();
                boolean done = false;
                try {
                    while (!done) {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            this.bitField0_ |= 1;
                            // readInt32 decodes a varint; negative numbers arrive sign-extended to
                            // ten bytes and come back as the original int.
                            this.num_ = input.readInt32();
                        } else if (tag == 21) {
                            this.bitField0_ |= 2;
                            // Four little-endian bytes, read as a raw float.
                            this.factor_ = input.readFloat();
                        } else if (!parseUnknownField(input, unknownFields2, extensionRegistry, tag)) {
                            done = true;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e2) {
                    throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                } finally {
                    this.unknownFields = unknownFields2.build();
                    makeExtensionsImmutable();
                }
            }

            public static AnimationEasingProtos.AnimationEasing.BounceOrElasticCurve getDefaultInstance() {
                return defaultInstance;
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return AnimationEasingProtos.internal_static_com_zoho_shapes_AnimationEasing_BounceOrElasticCurve_descriptor;
            }

            public static AnimationEasingProtos.AnimationEasing.BounceOrElasticCurve.Builder newBuilder() {
                return AnimationEasingProtos.AnimationEasing.BounceOrElasticCurve.Builder.create();
            }

            public static AnimationEasingProtos.AnimationEasing.BounceOrElasticCurve.Builder newBuilder(AnimationEasingProtos.AnimationEasing.BounceOrElasticCurve prototype) {
                return newBuilder().mergeFrom(prototype);
            }

            public static AnimationEasingProtos.AnimationEasing.BounceOrElasticCurve parseDelimitedFrom(InputStream input) throws IOException {
                return PARSER.parseDelimitedFrom(input);
            }

            public static AnimationEasingProtos.AnimationEasing.BounceOrElasticCurve parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return PARSER.parseDelimitedFrom(input, extensionRegistry);
            }

            public static AnimationEasingProtos.AnimationEasing.BounceOrElasticCurve parseFrom(ByteString data) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static AnimationEasingProtos.AnimationEasing.BounceOrElasticCurve parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            public static AnimationEasingProtos.AnimationEasing.BounceOrElasticCurve parseFrom(CodedInputStream input) throws IOException {
                return PARSER.parseFrom(input);
            }

            public static AnimationEasingProtos.AnimationEasing.BounceOrElasticCurve parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return PARSER.parseFrom(input, extensionRegistry);
            }

            public static AnimationEasingProtos.AnimationEasing.BounceOrElasticCurve parseFrom(InputStream input) throws IOException {
                return PARSER.parseFrom(input);
            }

            public static AnimationEasingProtos.AnimationEasing.BounceOrElasticCurve parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return PARSER.parseFrom(input, extensionRegistry);
            }

            public static AnimationEasingProtos.AnimationEasing.BounceOrElasticCurve parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static AnimationEasingProtos.AnimationEasing.BounceOrElasticCurve parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            /**
             * Absent num reads as 0 and absent factor as 0.0.
             */
            private void initFields() {
                this.num_ = 0;
                this.factor_ = 0.0f;
            }

            public AnimationEasingProtos.AnimationEasing.BounceOrElasticCurve.Builder newBuilderForType() {
                return newBuilder();
            }

            protected AnimationEasingProtos.AnimationEasing.BounceOrElasticCurve.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
                return new AnimationEasingProtos.AnimationEasing.BounceOrElasticCurve.Builder(parent);
            }

            public AnimationEasingProtos.AnimationEasing.BounceOrElasticCurve.Builder toBuilder() {
                return newBuilder(this);
            }

            public AnimationEasingProtos.AnimationEasing.BounceOrElasticCurve getDefaultInstanceForType() {
                return defaultInstance;
            }

            public float getFactor() {
                return this.factor_;
            }

            public int getNum() {
                return this.num_;
            }

            public Parser<AnimationEasingProtos.AnimationEasing.BounceOrElasticCurve> getParserForType() {
                return PARSER;
            }

            /**
             * num costs 1 tag byte plus its varint: 3 gives 2 bytes, 300 gives 3, and any negative
             * gives 11 because negative int32 values are sign-extended to ten varint bytes. A set
             * factor always costs 5. So num 3 with factor 0.5 totals 7.
             */
            public int getSerializedSize() {
                int size;
                int size2 = this.memoizedSerializedSize;
                if (size2 != -1) {
                    return size2;
                }
                if ((this.bitField0_ & 1) == 1) {
                    size = 0 + CodedOutputStream.computeInt32Size(1, this.num_);
                } else {
                    size = 0;
                }
                if ((this.bitField0_ & 2) == 2) {
                    size += CodedOutputStream.computeFloatSize(2, this.factor_);
                }
                int size3 = size + getUnknownFields().getSerializedSize();
                this.memoizedSerializedSize = size3;
                return size3;
            }

            public final UnknownFieldSet getUnknownFields() {
                return this.unknownFields;
            }

            public boolean hasFactor() {
                return (this.bitField0_ & 2) == 2;
            }

            public boolean hasNum() {
                return (this.bitField0_ & 1) == 1;
            }

            /**
             * Binds the two-field accessor table to this class and its Builder on first call.
             */
            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return AnimationEasingProtos.internal_static_com_zoho_shapes_AnimationEasing_BounceOrElasticCurve_fieldAccessorTable.ensureFieldAccessorsInitialized(AnimationEasingProtos.AnimationEasing.BounceOrElasticCurve.class, AnimationEasingProtos.AnimationEasing.BounceOrElasticCurve.Builder.class);
            }

            /**
             * Same memoized check as the outer message; the first call stores 1 and returns true.
             */
            public final boolean isInitialized() {
                byte isInitialized = this.memoizedIsInitialized;
                if (isInitialized == 1) {
                    return true;
                }
                if (isInitialized == 0) {
                    return false;
                }
                this.memoizedIsInitialized = (byte) 1;
                return true;
            }

            protected Object writeReplace() throws ObjectStreamException {
                return super.writeReplace();
            }

            /**
             * Writes num before factor, in field-number order, each only if its bit is set, then
             * the unknown fields.
             */
            public void writeTo(CodedOutputStream output) throws IOException {
                getSerializedSize();
                if ((this.bitField0_ & 1) == 1) {
                    output.writeInt32(1, this.num_);
                }
                if ((this.bitField0_ & 2) == 2) {
                    output.writeFloat(2, this.factor_);
                }
                getUnknownFields().writeTo(output);
            }

            /**
             * Mutable holder for num, factor and their presence bits 1 and 2.
             */
            public static final class Builder extends GeneratedMessage.Builder<AnimationEasingProtos.AnimationEasing.BounceOrElasticCurve.Builder> implements AnimationEasingProtos.AnimationEasing.BounceOrElasticCurveOrBuilder {
                private int bitField0_;
                private float factor_;
                private int num_;

                private Builder(GeneratedMessage.BuilderParent parent) {
                    super(parent);
                    maybeForceBuilderInitialization();
                }

                private Builder() {
                    maybeForceBuilderInitialization();
                }

                private void maybeForceBuilderInitialization() {
                    boolean z = GeneratedMessage.alwaysUseFieldBuilders;
                }

                private static AnimationEasingProtos.AnimationEasing.BounceOrElasticCurve.Builder create() {
                    return new AnimationEasingProtos.AnimationEasing.BounceOrElasticCurve.Builder();
                }

                public static final Descriptors.Descriptor getDescriptor() {
                    return AnimationEasingProtos.internal_static_com_zoho_shapes_AnimationEasing_BounceOrElasticCurve_descriptor;
                }

                /**
                 * -4 is ~3, clearing both presence bits at once while the values return to 0 and
                 * 0.0.
                 */
                public AnimationEasingProtos.AnimationEasing.BounceOrElasticCurve.Builder clear() {
                    super.clear();
                    this.num_ = 0;
                    this.factor_ = 0.0f;
                    this.bitField0_ &= -4;
                    return this;
                }

                /**
                 * Copies through a built snapshot, so the clone and this builder change
                 * independently.
                 */
                public AnimationEasingProtos.AnimationEasing.BounceOrElasticCurve.Builder clone() {
                    return create().mergeFrom(buildPartial());
                }

                /**
                 * -3 is ~2: clears only factor's bit, leaving num's bit and value untouched.
                 */
                public AnimationEasingProtos.AnimationEasing.BounceOrElasticCurve.Builder clearFactor() {
                    this.bitField0_ &= -3;
                    this.factor_ = 0.0f;
                    onChanged();
                    return this;
                }

                /**
                 * -2 is ~1: clears only num's bit, leaving factor as it is.
                 */
                public AnimationEasingProtos.AnimationEasing.BounceOrElasticCurve.Builder clearNum() {
                    this.bitField0_ &= -2;
                    this.num_ = 0;
                    onChanged();
                    return this;
                }

                public float getFactor() {
                    return this.factor_;
                }

                public int getNum() {
                    return this.num_;
                }

                public boolean hasFactor() {
                    return (this.bitField0_ & 2) == 2;
                }

                public boolean hasNum() {
                    return (this.bitField0_ & 1) == 1;
                }

                public Descriptors.Descriptor getDescriptorForType() {
                    return AnimationEasingProtos.internal_static_com_zoho_shapes_AnimationEasing_BounceOrElasticCurve_descriptor;
                }

                public AnimationEasingProtos.AnimationEasing.BounceOrElasticCurve getDefaultInstanceForType() {
                    return AnimationEasingProtos.AnimationEasing.BounceOrElasticCurve.getDefaultInstance();
                }

                /**
                 * Returns the buildPartial result when it passes isInitialized, else throws
                 * UninitializedMessageException.
                 */
                public AnimationEasingProtos.AnimationEasing.BounceOrElasticCurve build() {
                    AnimationEasingProtos.AnimationEasing.BounceOrElasticCurve result = buildPartial();
                    if (result.isInitialized()) {
                        return result;
                    }
                    throw AbstractMessage.Builder.newUninitializedMessageException((Message) result);
                }

                /**
                 * Copies both values unconditionally and rebuilds the presence mask from the
                 * builder's bits: both set gives mask 3, only factor set gives 2.
                 */
                public AnimationEasingProtos.AnimationEasing.BounceOrElasticCurve buildPartial() {
                    AnimationEasingProtos.AnimationEasing.BounceOrElasticCurve result = new AnimationEasingProtos.AnimationEasing.BounceOrElasticCurve(this);
                    int bitField0_2 = this.bitField0_;
                    int to_bitField0_ = 0;
                    if ((bitField0_2 & 1) == 1) {
                        to_bitField0_ = 0 | 1;
                    }
                    result.num_ = this.num_;
                    if ((bitField0_2 & 2) == 2) {
                        to_bitField0_ |= 2;
                    }
                    result.factor_ = this.factor_;
                    result.bitField0_ = to_bitField0_;
                    onBuilt();
                    return result;
                }

                /**
                 * A BounceOrElasticCurve takes the typed path; other messages go to the
                 * superclass's reflection-based merge, which requires the same descriptor type.
                 */
                public AnimationEasingProtos.AnimationEasing.BounceOrElasticCurve.Builder mergeFrom(Message other) {
                    if (other instanceof AnimationEasingProtos.AnimationEasing.BounceOrElasticCurve) {
                        return mergeFrom((AnimationEasingProtos.AnimationEasing.BounceOrElasticCurve) other);
                    }
                    super.mergeFrom(other);
                    return this;
                }

                /**
                 * Set fields of other overwrite and unset ones leave this builder alone: a builder
                 * with num 2 and factor 1.5 merged with an other holding only factor 0.8 ends with
                 * num 2 and factor 0.8.
                 */
                public AnimationEasingProtos.AnimationEasing.BounceOrElasticCurve.Builder mergeFrom(AnimationEasingProtos.AnimationEasing.BounceOrElasticCurve other) {
                    if (other == AnimationEasingProtos.AnimationEasing.BounceOrElasticCurve.getDefaultInstance()) {
                        return this;
                    }
                    if (other.hasNum()) {
                        setNum(other.getNum());
                    }
                    if (other.hasFactor()) {
                        setFactor(other.getFactor());
                    }
                    mergeUnknownFields(other.getUnknownFields());
                    return this;
                }

                /**
                 * Parses a complete message and merges it; as in PowerCurve.Builder, a partly
                 * parsed message is still merged before a parse failure propagates.
                 */
                public AnimationEasingProtos.AnimationEasing.BounceOrElasticCurve.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    AnimationEasingProtos.AnimationEasing.BounceOrElasticCurve parsedMessage = null;
                    try {
                        parsedMessage = AnimationEasingProtos.AnimationEasing.BounceOrElasticCurve.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (AnimationEasingProtos.AnimationEasing.BounceOrElasticCurve) e.getUnfinishedMessage();
                        throw e;
                    } finally {
                        if (parsedMessage != null) {
                            mergeFrom(parsedMessage);
                        }
                    }
                    return this;
                }

                /**
                 * Sets bit 2 even for 0.0, so the factor is written explicitly.
                 */
                public AnimationEasingProtos.AnimationEasing.BounceOrElasticCurve.Builder setFactor(float value) {
                    this.bitField0_ |= 2;
                    this.factor_ = value;
                    onChanged();
                    return this;
                }

                /**
                 * Sets bit 1 even for 0, so num 0 then encodes as 2 bytes instead of being
                 * omitted.
                 */
                public AnimationEasingProtos.AnimationEasing.BounceOrElasticCurve.Builder setNum(int value) {
                    this.bitField0_ |= 1;
                    this.num_ = value;
                    onChanged();
                    return this;
                }

                protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                    return AnimationEasingProtos.internal_static_com_zoho_shapes_AnimationEasing_BounceOrElasticCurve_fieldAccessorTable.ensureFieldAccessorsInitialized(AnimationEasingProtos.AnimationEasing.BounceOrElasticCurve.class, AnimationEasingProtos.AnimationEasing.BounceOrElasticCurve.Builder.class);
                }

                public final boolean isInitialized() {
                    return true;
                }
            }
        }

        /**
         * Read view shared by BounceOrElasticCurve and its Builder, exposing both values and their
         * presence.
         */
        public interface BounceOrElasticCurveOrBuilder extends MessageOrBuilder {
            float getFactor();

            int getNum();

            boolean hasFactor();

            boolean hasNum();
        }

        /**
         * Each nested field lives in one of two places: the plain field (bounce_, elastic_,
         * power_) until a SingleFieldBuilder is created for it, and that SingleFieldBuilder
         * afterwards, when the plain field is set to null. Every getter, setter, merge and clear
         * checks the field builder first, so changes here need to do the same.
         */
        public static final class Builder extends GeneratedMessage.Builder<AnimationEasingProtos.AnimationEasing.Builder> implements AnimationEasingProtos.AnimationEasingOrBuilder {
            private int bitField0_;
            /**
             * Defaults match the message's initFields: NONE, SINE and the shared empty nested
             * instances.
             */
            private AnimationEasingProtos.AnimationEasing.EasingBase base_ = AnimationEasingProtos.AnimationEasing.EasingBase.NONE;
            private SingleFieldBuilder<AnimationEasingProtos.AnimationEasing.BounceOrElasticCurve, AnimationEasingProtos.AnimationEasing.BounceOrElasticCurve.Builder, AnimationEasingProtos.AnimationEasing.BounceOrElasticCurveOrBuilder> bounceBuilder_;
            private AnimationEasingProtos.AnimationEasing.BounceOrElasticCurve bounce_ = AnimationEasingProtos.AnimationEasing.BounceOrElasticCurve.getDefaultInstance();
            private AnimationEasingProtos.AnimationEasing.EasingCurve curve_ = AnimationEasingProtos.AnimationEasing.EasingCurve.SINE;
            private SingleFieldBuilder<AnimationEasingProtos.AnimationEasing.BounceOrElasticCurve, AnimationEasingProtos.AnimationEasing.BounceOrElasticCurve.Builder, AnimationEasingProtos.AnimationEasing.BounceOrElasticCurveOrBuilder> elasticBuilder_;
            private AnimationEasingProtos.AnimationEasing.BounceOrElasticCurve elastic_ = AnimationEasingProtos.AnimationEasing.BounceOrElasticCurve.getDefaultInstance();
            private SingleFieldBuilder<AnimationEasingProtos.AnimationEasing.PowerCurve, AnimationEasingProtos.AnimationEasing.PowerCurve.Builder, AnimationEasingProtos.AnimationEasing.PowerCurveOrBuilder> powerBuilder_;
            private AnimationEasingProtos.AnimationEasing.PowerCurve power_ = AnimationEasingProtos.AnimationEasing.PowerCurve.getDefaultInstance();

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            /**
             * When the library flag alwaysUseFieldBuilders is on, creates all three nested field
             * builders at once, moving the nested values into them; otherwise each is created
             * lazily by its getXxxBuilder method.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                    getBounceFieldBuilder();
                    getElasticFieldBuilder();
                    getPowerFieldBuilder();
                }
            }

            private static AnimationEasingProtos.AnimationEasing.Builder create() {
                return new AnimationEasingProtos.AnimationEasing.Builder();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return AnimationEasingProtos.internal_static_com_zoho_shapes_AnimationEasing_descriptor;
            }

            /**
             * Resets each field to the default initFields uses and clears its bit: -2, -3, -5, -9
             * and -17 are ~1, ~2, ~4, ~8 and ~16. A nested field held by a SingleFieldBuilder is
             * cleared there, since the plain field is null by then.
             */
            public AnimationEasingProtos.AnimationEasing.Builder clear() {
                super.clear();
                this.base_ = AnimationEasingProtos.AnimationEasing.EasingBase.NONE;
                this.bitField0_ &= -2;
                this.curve_ = AnimationEasingProtos.AnimationEasing.EasingCurve.SINE;
                this.bitField0_ &= -3;
                SingleFieldBuilder<AnimationEasingProtos.AnimationEasing.BounceOrElasticCurve, AnimationEasingProtos.AnimationEasing.BounceOrElasticCurve.Builder, AnimationEasingProtos.AnimationEasing.BounceOrElasticCurveOrBuilder> singleFieldBuilder = this.bounceBuilder_;
                if (singleFieldBuilder == null) {
                    this.bounce_ = AnimationEasingProtos.AnimationEasing.BounceOrElasticCurve.getDefaultInstance();
                } else {
                    singleFieldBuilder.clear();
                }
                this.bitField0_ &= -5;
                SingleFieldBuilder<AnimationEasingProtos.AnimationEasing.BounceOrElasticCurve, AnimationEasingProtos.AnimationEasing.BounceOrElasticCurve.Builder, AnimationEasingProtos.AnimationEasing.BounceOrElasticCurveOrBuilder> singleFieldBuilder2 = this.elasticBuilder_;
                if (singleFieldBuilder2 == null) {
                    this.elastic_ = AnimationEasingProtos.AnimationEasing.BounceOrElasticCurve.getDefaultInstance();
                } else {
                    singleFieldBuilder2.clear();
                }
                this.bitField0_ &= -9;
                SingleFieldBuilder<AnimationEasingProtos.AnimationEasing.PowerCurve, AnimationEasingProtos.AnimationEasing.PowerCurve.Builder, AnimationEasingProtos.AnimationEasing.PowerCurveOrBuilder> singleFieldBuilder3 = this.powerBuilder_;
                if (singleFieldBuilder3 == null) {
                    this.power_ = AnimationEasingProtos.AnimationEasing.PowerCurve.getDefaultInstance();
                } else {
                    singleFieldBuilder3.clear();
                }
                this.bitField0_ &= -17;
                return this;
            }

            /**
             * Copies through a built snapshot, so the clone owns its own nested values.
             */
            public AnimationEasingProtos.AnimationEasing.Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return AnimationEasingProtos.internal_static_com_zoho_shapes_AnimationEasing_descriptor;
            }

            public AnimationEasingProtos.AnimationEasing getDefaultInstanceForType() {
                return AnimationEasingProtos.AnimationEasing.getDefaultInstance();
            }

            /**
             * Returns the buildPartial result when it passes isInitialized, else throws
             * UninitializedMessageException.
             */
            public AnimationEasingProtos.AnimationEasing build() {
                AnimationEasingProtos.AnimationEasing result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException((Message) result);
            }

            /**
             * Copies each value and rebuilds the presence mask from the builder's bits; nested
             * values come from the plain field or, when a field builder exists, from its build().
             * After setBase(EASE_OUT) and getPowerBuilder() the mask is 1 plus 16, 17.
             */
            public AnimationEasingProtos.AnimationEasing buildPartial() {
                AnimationEasingProtos.AnimationEasing result = new AnimationEasingProtos.AnimationEasing(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ = 0 | 1;
                }
                result.base_ = this.base_;
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }
                result.curve_ = this.curve_;
                if ((from_bitField0_ & 4) == 4) {
                    to_bitField0_ |= 4;
                }
                SingleFieldBuilder<AnimationEasingProtos.AnimationEasing.BounceOrElasticCurve, AnimationEasingProtos.AnimationEasing.BounceOrElasticCurve.Builder, AnimationEasingProtos.AnimationEasing.BounceOrElasticCurveOrBuilder> singleFieldBuilder = this.bounceBuilder_;
                if (singleFieldBuilder == null) {
                    result.bounce_ = this.bounce_;
                } else {
                    result.bounce_ = singleFieldBuilder.build();
                }
                if ((from_bitField0_ & 8) == 8) {
                    to_bitField0_ |= 8;
                }
                SingleFieldBuilder<AnimationEasingProtos.AnimationEasing.BounceOrElasticCurve, AnimationEasingProtos.AnimationEasing.BounceOrElasticCurve.Builder, AnimationEasingProtos.AnimationEasing.BounceOrElasticCurveOrBuilder> singleFieldBuilder2 = this.elasticBuilder_;
                if (singleFieldBuilder2 == null) {
                    result.elastic_ = this.elastic_;
                } else {
                    result.elastic_ = singleFieldBuilder2.build();
                }
                if ((from_bitField0_ & 16) == 16) {
                    to_bitField0_ |= 16;
                }
                SingleFieldBuilder<AnimationEasingProtos.AnimationEasing.PowerCurve, AnimationEasingProtos.AnimationEasing.PowerCurve.Builder, AnimationEasingProtos.AnimationEasing.PowerCurveOrBuilder> singleFieldBuilder3 = this.powerBuilder_;
                if (singleFieldBuilder3 == null) {
                    result.power_ = this.power_;
                } else {
                    result.power_ = singleFieldBuilder3.build();
                }
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            /**
             * An AnimationEasing takes the typed path; other messages go to the superclass's
             * reflection-based merge, which requires the same descriptor type.
             */
            public AnimationEasingProtos.AnimationEasing.Builder mergeFrom(Message other) {
                if (other instanceof AnimationEasingProtos.AnimationEasing) {
                    return mergeFrom((AnimationEasingProtos.AnimationEasing) other);
                }
                super.mergeFrom(other);
                return this;
            }

            /**
             * Identity with the default instance returns at once. Enum fields set in other
             * overwrite; nested fields set in other are merged field by field through mergeBounce,
             * mergeElastic and mergePower rather than replaced.
             */
            public AnimationEasingProtos.AnimationEasing.Builder mergeFrom(AnimationEasingProtos.AnimationEasing other) {
                if (other == AnimationEasingProtos.AnimationEasing.getDefaultInstance()) {
                    return this;
                }
                if (other.hasBase()) {
                    setBase(other.getBase());
                }
                if (other.hasCurve()) {
                    setCurve(other.getCurve());
                }
                if (other.hasBounce()) {
                    mergeBounce(other.getBounce());
                }
                if (other.hasElastic()) {
                    mergeElastic(other.getElastic());
                }
                if (other.hasPower()) {
                    mergePower(other.getPower());
                }
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            /**
             * Parses a complete message and merges it; a partly parsed message is still merged by
             * the finally block before a parse failure propagates.
             */
            public AnimationEasingProtos.AnimationEasing.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                AnimationEasingProtos.AnimationEasing parsedMessage = null;
                try {
                    parsedMessage = AnimationEasingProtos.AnimationEasing.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (AnimationEasingProtos.AnimationEasing) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Clears bit 1 and returns base to NONE, the value an absent base reads as.
             */
            public AnimationEasingProtos.AnimationEasing.Builder clearBase() {
                this.bitField0_ &= -2;
                this.base_ = AnimationEasingProtos.AnimationEasing.EasingBase.NONE;
                onChanged();
                return this;
            }

            /**
             * Without a field builder, resets the plain field and notifies the parent itself; with
             * one, the field builder's clear does the reset. Either way bit 4 is cleared.
             */
            public AnimationEasingProtos.AnimationEasing.Builder clearBounce() {
                SingleFieldBuilder<AnimationEasingProtos.AnimationEasing.BounceOrElasticCurve, AnimationEasingProtos.AnimationEasing.BounceOrElasticCurve.Builder, AnimationEasingProtos.AnimationEasing.BounceOrElasticCurveOrBuilder> singleFieldBuilder = this.bounceBuilder_;
                if (singleFieldBuilder == null) {
                    this.bounce_ = AnimationEasingProtos.AnimationEasing.BounceOrElasticCurve.getDefaultInstance();
                    onChanged();
                } else {
                    singleFieldBuilder.clear();
                }
                this.bitField0_ &= -5;
                return this;
            }

            /**
             * Returns curve to SINE, the value an absent curve reads as.
             */
            public AnimationEasingProtos.AnimationEasing.Builder clearCurve() {
                this.bitField0_ &= -3;
                this.curve_ = AnimationEasingProtos.AnimationEasing.EasingCurve.SINE;
                onChanged();
                return this;
            }

            /**
             * Same two-path reset as clearBounce, for elastic and bit 8.
             */
            public AnimationEasingProtos.AnimationEasing.Builder clearElastic() {
                SingleFieldBuilder<AnimationEasingProtos.AnimationEasing.BounceOrElasticCurve, AnimationEasingProtos.AnimationEasing.BounceOrElasticCurve.Builder, AnimationEasingProtos.AnimationEasing.BounceOrElasticCurveOrBuilder> singleFieldBuilder = this.elasticBuilder_;
                if (singleFieldBuilder == null) {
                    this.elastic_ = AnimationEasingProtos.AnimationEasing.BounceOrElasticCurve.getDefaultInstance();
                    onChanged();
                } else {
                    singleFieldBuilder.clear();
                }
                this.bitField0_ &= -9;
                return this;
            }

            /**
             * Same two-path reset as clearBounce, for power and bit 16.
             */
            public AnimationEasingProtos.AnimationEasing.Builder clearPower() {
                SingleFieldBuilder<AnimationEasingProtos.AnimationEasing.PowerCurve, AnimationEasingProtos.AnimationEasing.PowerCurve.Builder, AnimationEasingProtos.AnimationEasing.PowerCurveOrBuilder> singleFieldBuilder = this.powerBuilder_;
                if (singleFieldBuilder == null) {
                    this.power_ = AnimationEasingProtos.AnimationEasing.PowerCurve.getDefaultInstance();
                    onChanged();
                } else {
                    singleFieldBuilder.clear();
                }
                this.bitField0_ &= -17;
                return this;
            }

            public AnimationEasingProtos.AnimationEasing.EasingBase getBase() {
                return this.base_;
            }

            /**
             * Reads from the field builder when one exists, because the plain field is null once
             * getBounceFieldBuilder has run.
             */
            public AnimationEasingProtos.AnimationEasing.BounceOrElasticCurve getBounce() {
                SingleFieldBuilder<AnimationEasingProtos.AnimationEasing.BounceOrElasticCurve, AnimationEasingProtos.AnimationEasing.BounceOrElasticCurve.Builder, AnimationEasingProtos.AnimationEasing.BounceOrElasticCurveOrBuilder> singleFieldBuilder = this.bounceBuilder_;
                if (singleFieldBuilder == null) {
                    return this.bounce_;
                }
                return singleFieldBuilder.getMessage();
            }

            /**
             * Marks bounce present before any edit, so merely calling this makes the built message
             * carry a bounce field even if left empty, encoded as tag 26 and length 0, 2 bytes.
             */
            public AnimationEasingProtos.AnimationEasing.BounceOrElasticCurve.Builder getBounceBuilder() {
                this.bitField0_ |= 4;
                onChanged();
                return getBounceFieldBuilder().getBuilder();
            }

            /**
             * Returns a view without building: the field builder's current message or builder when
             * one exists, else the stored message.
             */
            public AnimationEasingProtos.AnimationEasing.BounceOrElasticCurveOrBuilder getBounceOrBuilder() {
                SingleFieldBuilder<AnimationEasingProtos.AnimationEasing.BounceOrElasticCurve, AnimationEasingProtos.AnimationEasing.BounceOrElasticCurve.Builder, AnimationEasingProtos.AnimationEasing.BounceOrElasticCurveOrBuilder> singleFieldBuilder = this.bounceBuilder_;
                if (singleFieldBuilder != null) {
                    return (AnimationEasingProtos.AnimationEasing.BounceOrElasticCurveOrBuilder) singleFieldBuilder.getMessageOrBuilder();
                }
                return this.bounce_;
            }

            public AnimationEasingProtos.AnimationEasing.EasingCurve getCurve() {
                return this.curve_;
            }

            /**
             * Reads from elasticBuilder_ when it exists, for the same reason as getBounce.
             */
            public AnimationEasingProtos.AnimationEasing.BounceOrElasticCurve getElastic() {
                SingleFieldBuilder<AnimationEasingProtos.AnimationEasing.BounceOrElasticCurve, AnimationEasingProtos.AnimationEasing.BounceOrElasticCurve.Builder, AnimationEasingProtos.AnimationEasing.BounceOrElasticCurveOrBuilder> singleFieldBuilder = this.elasticBuilder_;
                if (singleFieldBuilder == null) {
                    return this.elastic_;
                }
                return singleFieldBuilder.getMessage();
            }

            /**
             * Same as getBounceBuilder for field 4: sets bit 8 first, so the field is written even
             * if left empty.
             */
            public AnimationEasingProtos.AnimationEasing.BounceOrElasticCurve.Builder getElasticBuilder() {
                this.bitField0_ |= 8;
                onChanged();
                return getElasticFieldBuilder().getBuilder();
            }

            public AnimationEasingProtos.AnimationEasing.BounceOrElasticCurveOrBuilder getElasticOrBuilder() {
                SingleFieldBuilder<AnimationEasingProtos.AnimationEasing.BounceOrElasticCurve, AnimationEasingProtos.AnimationEasing.BounceOrElasticCurve.Builder, AnimationEasingProtos.AnimationEasing.BounceOrElasticCurveOrBuilder> singleFieldBuilder = this.elasticBuilder_;
                if (singleFieldBuilder != null) {
                    return (AnimationEasingProtos.AnimationEasing.BounceOrElasticCurveOrBuilder) singleFieldBuilder.getMessageOrBuilder();
                }
                return this.elastic_;
            }

            /**
             * Reads from powerBuilder_ when it exists, for the same reason as getBounce.
             */
            public AnimationEasingProtos.AnimationEasing.PowerCurve getPower() {
                SingleFieldBuilder<AnimationEasingProtos.AnimationEasing.PowerCurve, AnimationEasingProtos.AnimationEasing.PowerCurve.Builder, AnimationEasingProtos.AnimationEasing.PowerCurveOrBuilder> singleFieldBuilder = this.powerBuilder_;
                if (singleFieldBuilder == null) {
                    return this.power_;
                }
                return singleFieldBuilder.getMessage();
            }

            /**
             * Same as getBounceBuilder for field 5: sets bit 16 first, so an empty power costs 2
             * bytes on the wire.
             */
            public AnimationEasingProtos.AnimationEasing.PowerCurve.Builder getPowerBuilder() {
                this.bitField0_ |= 16;
                onChanged();
                return getPowerFieldBuilder().getBuilder();
            }

            public AnimationEasingProtos.AnimationEasing.PowerCurveOrBuilder getPowerOrBuilder() {
                SingleFieldBuilder<AnimationEasingProtos.AnimationEasing.PowerCurve, AnimationEasingProtos.AnimationEasing.PowerCurve.Builder, AnimationEasingProtos.AnimationEasing.PowerCurveOrBuilder> singleFieldBuilder = this.powerBuilder_;
                if (singleFieldBuilder != null) {
                    return (AnimationEasingProtos.AnimationEasing.PowerCurveOrBuilder) singleFieldBuilder.getMessageOrBuilder();
                }
                return this.power_;
            }

            /**
             * Presence comes only from the builder's bits, which setters, merges and getXxxBuilder
             * calls set and clear methods remove.
             */
            public boolean hasBase() {
                return (this.bitField0_ & 1) == 1;
            }

            public boolean hasBounce() {
                return (this.bitField0_ & 4) == 4;
            }

            public boolean hasCurve() {
                return (this.bitField0_ & 2) == 2;
            }

            public boolean hasElastic() {
                return (this.bitField0_ & 8) == 8;
            }

            public boolean hasPower() {
                return (this.bitField0_ & 16) == 16;
            }

            /**
             * Binds the outer accessor table to the message and builder classes on first call;
             * shared with the message's own method.
             */
            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return AnimationEasingProtos.internal_static_com_zoho_shapes_AnimationEasing_fieldAccessorTable.ensureFieldAccessorsInitialized(AnimationEasingProtos.AnimationEasing.class, AnimationEasingProtos.AnimationEasing.Builder.class);
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * When bounce is unset or still the shared empty instance, value simply replaces it;
             * otherwise the two are merged field by field through a BounceOrElasticCurve builder,
             * and with a field builder the merge is delegated to it. Bit 4 is set in every case,
             * even for an empty value.
             */
            public AnimationEasingProtos.AnimationEasing.Builder mergeBounce(AnimationEasingProtos.AnimationEasing.BounceOrElasticCurve value) {
                SingleFieldBuilder<AnimationEasingProtos.AnimationEasing.BounceOrElasticCurve, AnimationEasingProtos.AnimationEasing.BounceOrElasticCurve.Builder, AnimationEasingProtos.AnimationEasing.BounceOrElasticCurveOrBuilder> singleFieldBuilder = this.bounceBuilder_;
                if (singleFieldBuilder == null) {
                    if ((this.bitField0_ & 4) != 4 || this.bounce_ == AnimationEasingProtos.AnimationEasing.BounceOrElasticCurve.getDefaultInstance()) {
                        this.bounce_ = value;
                    } else {
                        this.bounce_ = AnimationEasingProtos.AnimationEasing.BounceOrElasticCurve.newBuilder(this.bounce_).mergeFrom(value).buildPartial();
                    }
                    onChanged();
                } else {
                    singleFieldBuilder.mergeFrom(value);
                }
                this.bitField0_ |= 4;
                return this;
            }

            /**
             * Same rules as mergeBounce, applied to elastic with bit 8.
             */
            public AnimationEasingProtos.AnimationEasing.Builder mergeElastic(AnimationEasingProtos.AnimationEasing.BounceOrElasticCurve value) {
                SingleFieldBuilder<AnimationEasingProtos.AnimationEasing.BounceOrElasticCurve, AnimationEasingProtos.AnimationEasing.BounceOrElasticCurve.Builder, AnimationEasingProtos.AnimationEasing.BounceOrElasticCurveOrBuilder> singleFieldBuilder = this.elasticBuilder_;
                if (singleFieldBuilder == null) {
                    if ((this.bitField0_ & 8) != 8 || this.elastic_ == AnimationEasingProtos.AnimationEasing.BounceOrElasticCurve.getDefaultInstance()) {
                        this.elastic_ = value;
                    } else {
                        this.elastic_ = AnimationEasingProtos.AnimationEasing.BounceOrElasticCurve.newBuilder(this.elastic_).mergeFrom(value).buildPartial();
                    }
                    onChanged();
                } else {
                    singleFieldBuilder.mergeFrom(value);
                }
                this.bitField0_ |= 8;
                return this;
            }

            /**
             * Same rules as mergeBounce, applied to power with bit 16: a set power of 2.0 merged
             * with a PowerCurve whose value is unset stays 2.0.
             */
            public AnimationEasingProtos.AnimationEasing.Builder mergePower(AnimationEasingProtos.AnimationEasing.PowerCurve value) {
                SingleFieldBuilder<AnimationEasingProtos.AnimationEasing.PowerCurve, AnimationEasingProtos.AnimationEasing.PowerCurve.Builder, AnimationEasingProtos.AnimationEasing.PowerCurveOrBuilder> singleFieldBuilder = this.powerBuilder_;
                if (singleFieldBuilder == null) {
                    if ((this.bitField0_ & 16) != 16 || this.power_ == AnimationEasingProtos.AnimationEasing.PowerCurve.getDefaultInstance()) {
                        this.power_ = value;
                    } else {
                        this.power_ = AnimationEasingProtos.AnimationEasing.PowerCurve.newBuilder(this.power_).mergeFrom(value).buildPartial();
                    }
                    onChanged();
                } else {
                    singleFieldBuilder.mergeFrom(value);
                }
                this.bitField0_ |= 16;
                return this;
            }

            /**
             * Rejects null with NullPointerException before touching the bit, so a failed call
             * leaves the builder unchanged; any constant, NONE included, sets bit 1 and is
             * written.
             */
            public AnimationEasingProtos.AnimationEasing.Builder setBase(AnimationEasingProtos.AnimationEasing.EasingBase value) {
                if (value != null) {
                    this.bitField0_ |= 1;
                    this.base_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * Builds the given builder at call time; later edits to that builder do not reach this
             * one.
             */
            public AnimationEasingProtos.AnimationEasing.Builder setBounce(AnimationEasingProtos.AnimationEasing.BounceOrElasticCurve.Builder builderForValue) {
                SingleFieldBuilder<AnimationEasingProtos.AnimationEasing.BounceOrElasticCurve, AnimationEasingProtos.AnimationEasing.BounceOrElasticCurve.Builder, AnimationEasingProtos.AnimationEasing.BounceOrElasticCurveOrBuilder> singleFieldBuilder = this.bounceBuilder_;
                if (singleFieldBuilder == null) {
                    this.bounce_ = builderForValue.build();
                    onChanged();
                } else {
                    singleFieldBuilder.setMessage(builderForValue.build());
                }
                this.bitField0_ |= 4;
                return this;
            }

            /**
             * Replaces rather than merges: an earlier num is lost even when value leaves num
             * unset. On the plain-field path a null value throws NullPointerException before bit 4
             * is set.
             */
            public AnimationEasingProtos.AnimationEasing.Builder setBounce(AnimationEasingProtos.AnimationEasing.BounceOrElasticCurve value) {
                SingleFieldBuilder<AnimationEasingProtos.AnimationEasing.BounceOrElasticCurve, AnimationEasingProtos.AnimationEasing.BounceOrElasticCurve.Builder, AnimationEasingProtos.AnimationEasing.BounceOrElasticCurveOrBuilder> singleFieldBuilder = this.bounceBuilder_;
                if (singleFieldBuilder == null) {
                    if (value != null) {
                        this.bounce_ = value;
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    singleFieldBuilder.setMessage(value);
                }
                this.bitField0_ |= 4;
                return this;
            }

            /**
             * Null throws NullPointerException; any constant, SINE included, sets bit 2 and so is
             * written as 2 bytes.
             */
            public AnimationEasingProtos.AnimationEasing.Builder setCurve(AnimationEasingProtos.AnimationEasing.EasingCurve value) {
                if (value != null) {
                    this.bitField0_ |= 2;
                    this.curve_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * Builds the given builder now; later edits to it are not seen here.
             */
            public AnimationEasingProtos.AnimationEasing.Builder setElastic(AnimationEasingProtos.AnimationEasing.BounceOrElasticCurve.Builder builderForValue) {
                SingleFieldBuilder<AnimationEasingProtos.AnimationEasing.BounceOrElasticCurve, AnimationEasingProtos.AnimationEasing.BounceOrElasticCurve.Builder, AnimationEasingProtos.AnimationEasing.BounceOrElasticCurveOrBuilder> singleFieldBuilder = this.elasticBuilder_;
                if (singleFieldBuilder == null) {
                    this.elastic_ = builderForValue.build();
                    onChanged();
                } else {
                    singleFieldBuilder.setMessage(builderForValue.build());
                }
                this.bitField0_ |= 8;
                return this;
            }

            /**
             * Replaces the whole elastic value and sets bit 8; null throws on the plain-field
             * path.
             */
            public AnimationEasingProtos.AnimationEasing.Builder setElastic(AnimationEasingProtos.AnimationEasing.BounceOrElasticCurve value) {
                SingleFieldBuilder<AnimationEasingProtos.AnimationEasing.BounceOrElasticCurve, AnimationEasingProtos.AnimationEasing.BounceOrElasticCurve.Builder, AnimationEasingProtos.AnimationEasing.BounceOrElasticCurveOrBuilder> singleFieldBuilder = this.elasticBuilder_;
                if (singleFieldBuilder == null) {
                    if (value != null) {
                        this.elastic_ = value;
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    singleFieldBuilder.setMessage(value);
                }
                this.bitField0_ |= 8;
                return this;
            }

            /**
             * Builds the given builder now and stores the result as power, setting bit 16.
             */
            public AnimationEasingProtos.AnimationEasing.Builder setPower(AnimationEasingProtos.AnimationEasing.PowerCurve.Builder builderForValue) {
                SingleFieldBuilder<AnimationEasingProtos.AnimationEasing.PowerCurve, AnimationEasingProtos.AnimationEasing.PowerCurve.Builder, AnimationEasingProtos.AnimationEasing.PowerCurveOrBuilder> singleFieldBuilder = this.powerBuilder_;
                if (singleFieldBuilder == null) {
                    this.power_ = builderForValue.build();
                    onChanged();
                } else {
                    singleFieldBuilder.setMessage(builderForValue.build());
                }
                this.bitField0_ |= 16;
                return this;
            }

            /**
             * Replaces the whole power value and sets bit 16; null throws on the plain-field path.
             */
            public AnimationEasingProtos.AnimationEasing.Builder setPower(AnimationEasingProtos.AnimationEasing.PowerCurve value) {
                SingleFieldBuilder<AnimationEasingProtos.AnimationEasing.PowerCurve, AnimationEasingProtos.AnimationEasing.PowerCurve.Builder, AnimationEasingProtos.AnimationEasing.PowerCurveOrBuilder> singleFieldBuilder = this.powerBuilder_;
                if (singleFieldBuilder == null) {
                    if (value != null) {
                        this.power_ = value;
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    singleFieldBuilder.setMessage(value);
                }
                this.bitField0_ |= 16;
                return this;
            }

            /**
             * Creates the field builder lazily from the current bounce, with this builder as
             * parent so nested edits mark it changed, then nulls the plain field; from then on the
             * field builder alone holds the value.
             */
            private SingleFieldBuilder<AnimationEasingProtos.AnimationEasing.BounceOrElasticCurve, AnimationEasingProtos.AnimationEasing.BounceOrElasticCurve.Builder, AnimationEasingProtos.AnimationEasing.BounceOrElasticCurveOrBuilder> getBounceFieldBuilder() {
                if (this.bounceBuilder_ == null) {
                    this.bounceBuilder_ = new SingleFieldBuilder<>(getBounce(), getParentForChildren(), isClean());
                    this.bounce_ = null;
                }
                return this.bounceBuilder_;
            }

            /**
             * Lazy creation for elastic, with the same handover from elastic_ to the field
             * builder.
             */
            private SingleFieldBuilder<AnimationEasingProtos.AnimationEasing.BounceOrElasticCurve, AnimationEasingProtos.AnimationEasing.BounceOrElasticCurve.Builder, AnimationEasingProtos.AnimationEasing.BounceOrElasticCurveOrBuilder> getElasticFieldBuilder() {
                if (this.elasticBuilder_ == null) {
                    this.elasticBuilder_ = new SingleFieldBuilder<>(getElastic(), getParentForChildren(), isClean());
                    this.elastic_ = null;
                }
                return this.elasticBuilder_;
            }

            /**
             * Lazy creation for power, with the same handover from power_ to the field builder.
             */
            private SingleFieldBuilder<AnimationEasingProtos.AnimationEasing.PowerCurve, AnimationEasingProtos.AnimationEasing.PowerCurve.Builder, AnimationEasingProtos.AnimationEasing.PowerCurveOrBuilder> getPowerFieldBuilder() {
                if (this.powerBuilder_ == null) {
                    this.powerBuilder_ = new SingleFieldBuilder<>(getPower(), getParentForChildren(), isClean());
                    this.power_ = null;
                }
                return this.powerBuilder_;
            }
        }
    }

    /**
     * Read view implemented by both AnimationEasing and its Builder; the OrBuilder getters return
     * the nested message, or on a builder possibly a live nested builder.
     */
    public interface AnimationEasingOrBuilder extends MessageOrBuilder {
        AnimationEasingProtos.AnimationEasing.EasingBase getBase();

        AnimationEasingProtos.AnimationEasing.BounceOrElasticCurve getBounce();

        AnimationEasingProtos.AnimationEasing.BounceOrElasticCurveOrBuilder getBounceOrBuilder();

        AnimationEasingProtos.AnimationEasing.EasingCurve getCurve();

        AnimationEasingProtos.AnimationEasing.BounceOrElasticCurve getElastic();

        AnimationEasingProtos.AnimationEasing.BounceOrElasticCurveOrBuilder getElasticOrBuilder();

        AnimationEasingProtos.AnimationEasing.PowerCurve getPower();

        AnimationEasingProtos.AnimationEasing.PowerCurveOrBuilder getPowerOrBuilder();

        boolean hasBase();

        boolean hasBounce();

        boolean hasCurve();

        boolean hasElastic();

        boolean hasPower();
    }

}
