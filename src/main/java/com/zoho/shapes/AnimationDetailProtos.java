/*
 * Defines the protobuf message AnimationDetail and its nested message TextAnimationVariant.
 * AnimationDetail holds an animation's delay and duration as floats plus optional repeat,
 * text-variant and easing sub-messages, and TextAnimationVariant holds a category enum, a float
 * delay and a ValueVariant enum. Each message parses itself from a CodedInputStream in a private
 * constructor, records which fields appeared in a private bitField0_ word, and writes back only
 * those fields followed by any unknown fields kept from the input. Messages are immutable, so
 * changes go through the matching Builder: buildPartial copies values and presence bits into a new
 * message, and build also checks isInitialized. The outer static block must run before descriptors
 * or reflective accessors are used, because it builds the file descriptor on top of the category,
 * repeat and easing descriptors and fills the fields that getDescriptor and
 * internalGetFieldAccessorTable read.
 */
package com.zoho.shapes;

import com.google.protobuf.AbstractMessage;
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
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.List;
import java.util.Map;

/**
 * Holds the two message types and the static descriptor state they share. It cannot be
 * instantiated, and the static block at the end fills the fields declared just below.
 */
public final class AnimationDetailProtos {
    /**
     * Descriptor of the nested TextAnimationVariant message, taken in the static block as nested
     * type 0 of AnimationDetail.
     */
    private static final Descriptors.Descriptor internal_static_com_zoho_shapes_AnimationDetail_TextAnimationVariant_descriptor;
    /**
     * Reflection accessor table for TextAnimationVariant. It is created in the static block and
     * bound to the message and builder classes lazily, through ensureFieldAccessorsInitialized.
     */
    private static GeneratedMessage.FieldAccessorTable internal_static_com_zoho_shapes_AnimationDetail_TextAnimationVariant_fieldAccessorTable;
    /**
     * Descriptor of AnimationDetail, taken in the static block as message type 0 of this file.
     */
    private static final Descriptors.Descriptor internal_static_com_zoho_shapes_AnimationDetail_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_com_zoho_shapes_AnimationDetail_fieldAccessorTable;
    /**
     * File descriptor stored by the assigner callback in the static block; it remains null until
     * that block has run.
     */
    private static Descriptors.FileDescriptor descriptor;

    /**
     * Immutable message with five optional fields. The wire numbers are 1 delay, 2 duration, 3
     * repeat, 4 textVariant and 5 easing, and the presence bits in bitField0_ follow the same
     * order as the values 1, 2, 4, 8 and 16.
     */
    public static final class AnimationDetail extends GeneratedMessage implements AnimationDetailOrBuilder {
        public static final int DELAY_FIELD_NUMBER = 1;
        public static final int DURATION_FIELD_NUMBER = 2;
        /**
         * Easing is field 5 even though its constant sits between duration and repeat here; both
         * the wire tag 42 and the presence bit 16 follow the number, not the position of this
         * declaration.
         */
        public static final int EASING_FIELD_NUMBER = 5;
        public static final int REPEAT_FIELD_NUMBER = 3;
        public static final int TEXTVARIANT_FIELD_NUMBER = 4;
        private static final long serialVersionUID = 0;
        /**
         * Entry point for every static parseFrom and parseDelimitedFrom overload. parsePartialFrom
         * runs the stream constructor, and the AbstractParser wrappers add the isInitialized check
         * for the non-partial methods.
         */
        public static Parser<AnimationDetail> PARSER = new AbstractParser<AnimationDetail>() {
            public AnimationDetail parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new AnimationDetail(input, extensionRegistry);
            }
        };
        /**
         * Shared empty instance built with the no-init constructor; the static block below then
         * sets its field defaults. All its presence bits are zero, so every hasX returns false on
         * it.
         */
        private static final AnimationDetail defaultInstance = new AnimationDetail(true);
        /**
         * Cached isInitialized result: -1 means not yet computed, 0 false and 1 true. Caching is
         * valid because a message never changes after construction.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Cached encoded size in bytes, -1 until getSerializedSize first runs.
         */
        private int memoizedSerializedSize = -1;
        /**
         * Fields read from the wire that this message does not recognise, including rejected enum
         * numbers from nested parsing; writeTo emits them again after the known fields.
         */
        private final UnknownFieldSet unknownFields;
        private AnimationEasingProtos.AnimationEasing easing_;
        /**
         * Presence bits: 1 delay, 2 duration, 4 repeat, 8 textVariant, 16 easing. A value field
         * can hold a default while its bit is clear, so hasX, not the value, tells whether the
         * field was set.
         */
        private int bitField0_;
        private TextAnimationVariant textVariant_;
        private AnimationRepeatProtos.AnimationRepeat repeat_;
        private float duration_;
        private float delay_;

        static {
            // Runs after defaultInstance is constructed and gives it default sub-messages instead
            // of nulls, so getters on the default instance never return null.
            defaultInstance.initFields();
        }

        /**
         * Used by Builder.buildPartial, which copies the field values and presence bits into the
         * new object afterwards; only the unknown fields are taken here.
         */
        private AnimationDetail(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Parses one message by looping over tags until tag 0 (end of input) or a tag that
         * parseUnknownField refuses, such as an end-group marker. Each tag packs the field number
         * and wire type as number*8+type: 13 is field 1 as a 32-bit float (1*8+5), 21 is field 2
         * as a float, and 26, 34 and 42 are fields 3, 4 and 5 as length-delimited messages
         * (n*8+2).
         */
        private AnimationDetail(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            // Sets the defaults first, so a field missing from the input reads as 0 or as the
            // default instance of its sub-message.
            initFields();
            UnknownFieldSet.Builder unknownFields2 = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            if (tag == 13) {
                                this.bitField0_ |= 1;
                                this.delay_ = input.readFloat();
                            } else if (tag == 21) {
                                this.bitField0_ |= 2;
                                this.duration_ = input.readFloat();
                            } else if (tag != 26) {
                                if (tag != 34) {
                                    if (tag != 42) {
                                        // An unrecognised tag is copied into unknownFields2
                                        // instead of failing the parse, so input that carries
                                        // fields outside this set still parses and round-trips
                                        // through writeTo.
                                        if (!parseUnknownField(input, unknownFields2, extensionRegistry, tag)) {
                                            done = true;
                                        }
                                    } else {
                                        AnimationEasingProtos.AnimationEasing.Builder subBuilder = null;
                                        // If easing already appeared earlier in the same input,
                                        // the new occurrence is merged into the earlier one
                                        // instead of replacing it: toBuilder copies the earlier
                                        // value and mergeFrom overlays the fields set in the new
                                        // one. Two easing entries that each set a different field
                                        // therefore yield one easing with both fields set.
                                        if ((this.bitField0_ & 16) == 16) {
                                            subBuilder = this.easing_.toBuilder();
                                        }
                                        this.easing_ = (AnimationEasingProtos.AnimationEasing) input.readMessage(AnimationEasingProtos.AnimationEasing.PARSER, extensionRegistry);
                                        if (subBuilder != null) {
                                            subBuilder.mergeFrom(this.easing_);
                                            this.easing_ = subBuilder.buildPartial();
                                        }
                                        this.bitField0_ |= 16;
                                    }
                                } else {
                                    TextAnimationVariant.Builder subBuilder2 = null;
                                    // Applies the same merge-on-duplicate rule to textVariant,
                                    // tracked by bit 8.
                                    if ((this.bitField0_ & 8) == 8) {
                                        subBuilder2 = this.textVariant_.toBuilder();
                                    }
                                    this.textVariant_ = (TextAnimationVariant) input.readMessage(TextAnimationVariant.PARSER, extensionRegistry);
                                    if (subBuilder2 != null) {
                                        subBuilder2.mergeFrom(this.textVariant_);
                                        this.textVariant_ = subBuilder2.buildPartial();
                                    }
                                    this.bitField0_ |= 8;
                                }
                            } else {
                                AnimationRepeatProtos.AnimationRepeat.Builder subBuilder3 = null;
                                // Applies the same merge-on-duplicate rule to repeat, tracked by
                                // bit 4. Tag 26 arrives here because the branch chain tests tag !=
                                // 26 before the other message tags.
                                if ((this.bitField0_ & 4) == 4) {
                                    subBuilder3 = this.repeat_.toBuilder();
                                }
                                this.repeat_ = (AnimationRepeatProtos.AnimationRepeat) input.readMessage(AnimationRepeatProtos.AnimationRepeat.PARSER, extensionRegistry);
                                if (subBuilder3 != null) {
                                    subBuilder3.mergeFrom(this.repeat_);
                                    this.repeat_ = subBuilder3.buildPartial();
                                }
                                this.bitField0_ |= 4;
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches this partly filled message to the exception, so
                        // Builder.mergeFrom can keep the fields parsed before the error.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        // Any other I/O error is rewrapped the same way, so callers only ever see
                        // InvalidProtocolBufferException carrying the partial message.
                        throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    // On any failure, the unknown fields gathered so far are still frozen into the
                    // message before rethrowing, so the partial message attached above is complete
                    // up to the point of failure.
                    this.unknownFields = unknownFields2.build();
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            // Normal exit freezes the collected unknown fields. unknownFields is final and is
            // assigned on exactly one of the two exit paths.
            this.unknownFields = unknownFields2.build();
            makeExtensionsImmutable();
        }

        /**
         * Constructor for the default instance only. It skips initFields because the static block
         * calls that after construction, and the boolean argument is ignored.
         */
        private AnimationDetail(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static AnimationDetail getDefaultInstance() {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return AnimationDetailProtos.internal_static_com_zoho_shapes_AnimationDetail_descriptor;
        }

        /**
         * Resets all five values to their defaults without touching bitField0_. The parsing
         * constructor and the default instance are its only callers.
         */
        private void initFields() {
            this.delay_ = 0.0f;
            this.duration_ = 0.0f;
            this.repeat_ = AnimationRepeatProtos.AnimationRepeat.getDefaultInstance();
            this.textVariant_ = TextAnimationVariant.getDefaultInstance();
            this.easing_ = AnimationEasingProtos.AnimationEasing.getDefaultInstance();
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        /**
         * Returns a builder pre-filled by merging the prototype, so only fields whose has-bit is
         * set in prototype are copied.
         */
        public static Builder newBuilder(AnimationDetail prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        /**
         * Reads a varint length prefix and then that many bytes, which lets one stream hold
         * several messages back to back.
         */
        public static AnimationDetail parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static AnimationDetail parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static AnimationDetail parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static AnimationDetail parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static AnimationDetail parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static AnimationDetail parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Treats the whole remaining stream as one message. Unlike parseDelimitedFrom, it reads
         * until end of input.
         */
        public static AnimationDetail parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static AnimationDetail parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Parses a complete byte array and throws InvalidProtocolBufferException if the bytes are
         * malformed or a present repeat is not initialized.
         */
        public static AnimationDetail parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static AnimationDetail parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Returns the shared empty instance for this type, the same object that getDefaultInstance
         * returns.
         */
        public AnimationDetail getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Returns 0 when delay was never set; use hasDelay to tell an explicit 0 from an absent
         * field.
         */
        public float getDelay() {
            return this.delay_;
        }

        public float getDuration() {
            return this.duration_;
        }

        /**
         * Returns the default easing instance when the field is unset and never returns null;
         * hasEasing tells the two cases apart.
         */
        public AnimationEasingProtos.AnimationEasing getEasing() {
            return this.easing_;
        }

        /**
         * A built message has no live builder, so its read-only view is the stored message itself.
         */
        public AnimationEasingProtos.AnimationEasingOrBuilder getEasingOrBuilder() {
            return this.easing_;
        }

        public Parser<AnimationDetail> getParserForType() {
            return PARSER;
        }

        /**
         * Returns the default repeat instance when the field is unset, so callers need not check
         * for null.
         */
        public AnimationRepeatProtos.AnimationRepeat getRepeat() {
            return this.repeat_;
        }

        public AnimationRepeatProtos.AnimationRepeatOrBuilder getRepeatOrBuilder() {
            return this.repeat_;
        }

        /**
         * Adds the encoded size of each present field plus the unknown fields and caches the sum,
         * which is never recomputed because the message is immutable. For example, with only delay
         * and duration set and no unknown fields, each float costs one tag byte plus four data
         * bytes, giving 10.
         */
        public int getSerializedSize() {
            int i = this.memoizedSerializedSize;
            if (i != -1) {
                return i;
            }
            int size = 0;
            if ((this.bitField0_ & 1) == 1) {
                size = 0 + CodedOutputStream.computeFloatSize(1, this.delay_);
            }
            if ((this.bitField0_ & 2) == 2) {
                size += CodedOutputStream.computeFloatSize(2, this.duration_);
            }
            if ((this.bitField0_ & 4) == 4) {
                // computeMessageSize counts the tag, the length prefix and the sub-message's own
                // size, which it caches inside that sub-message for writeTo to reuse.
                size += CodedOutputStream.computeMessageSize(3, this.repeat_);
            }
            if ((this.bitField0_ & 8) == 8) {
                size += CodedOutputStream.computeMessageSize(4, this.textVariant_);
            }
            if ((this.bitField0_ & 16) == 16) {
                size += CodedOutputStream.computeMessageSize(5, this.easing_);
            }
            int size2 = size + getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = size2;
            return size2;
        }

        public TextAnimationVariant getTextVariant() {
            return this.textVariant_;
        }

        public TextAnimationVariantOrBuilder getTextVariantOrBuilder() {
            return this.textVariant_;
        }

        /**
         * Holds the unknown fields frozen when the message was parsed or built.
         */
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public boolean hasDelay() {
            return (this.bitField0_ & 1) == 1;
        }

        public boolean hasDuration() {
            return (this.bitField0_ & 2) == 2;
        }

        public boolean hasEasing() {
            return (this.bitField0_ & 16) == 16;
        }

        public boolean hasRepeat() {
            return (this.bitField0_ & 4) == 4;
        }

        public boolean hasTextVariant() {
            return (this.bitField0_ & 8) == 8;
        }

        /**
         * Binds the reflective accessor table to this class and its Builder on first use. The
         * table itself is created in the outer static block, so that block must have run first.
         */
        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return AnimationDetailProtos.internal_static_com_zoho_shapes_AnimationDetail_fieldAccessorTable.ensureFieldAccessorsInitialized(AnimationDetail.class, Builder.class);
        }

        /**
         * Only a present repeat sub-message can make this false; delay, duration, textVariant and
         * easing never do. The first computed answer is stored in memoizedIsInitialized and
         * returned on later calls.
         */
        public final boolean isInitialized() {
            byte b = this.memoizedIsInitialized;
            if (b == 1) {
                return true;
            }
            if (b == 0) {
                return false;
            }
            // An absent repeat counts as initialized even though repeat_ holds a default instance.
            if (!hasRepeat() || getRepeat().isInitialized()) {
                this.memoizedIsInitialized = 1;
                return true;
            }
            this.memoizedIsInitialized = 0;
            return false;
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Creates a builder attached to a parent builder, so that edits made to this message while
         * it is a nested field call onChanged on the parent.
         */
        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        /**
         * Returns a new builder holding a copy of this message's set fields; the message itself
         * stays unchanged.
         */
        public Builder toBuilder() {
            return newBuilder(this);
        }

        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Writes the present fields in field-number order 1 to 5 and then the unknown fields.
         * Calling getSerializedSize first fills the size caches that the nested writeMessage calls
         * need for their length prefixes.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.writeFloat(1, this.delay_);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeFloat(2, this.duration_);
            }
            if ((this.bitField0_ & 4) == 4) {
                output.writeMessage(3, this.repeat_);
            }
            if ((this.bitField0_ & 8) == 8) {
                output.writeMessage(4, this.textVariant_);
            }
            if ((this.bitField0_ & 16) == 16) {
                output.writeMessage(5, this.easing_);
            }
            getUnknownFields().writeTo(output);
        }

        /**
         * Nested message with three optional fields: type (enum, field 1, bit 1), delay (float,
         * field 2, bit 2) and delayVariant (ValueVariant, field 3, bit 4). None of its fields is
         * required.
         */
        public static final class TextAnimationVariant extends GeneratedMessage implements TextAnimationVariantOrBuilder {
            public static final int DELAYVARIANT_FIELD_NUMBER = 3;
            public static final int DELAY_FIELD_NUMBER = 2;
            public static final int TYPE_FIELD_NUMBER = 1;
            private static final long serialVersionUID = 0;
            /**
             * Parser used by the static parse methods here and by AnimationDetail when it reads
             * tag 34.
             */
            public static Parser<TextAnimationVariant> PARSER = new AbstractParser<TextAnimationVariant>() {
                public TextAnimationVariant parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new TextAnimationVariant(input, extensionRegistry);
                }
            };
            /**
             * Shared empty instance. Its bits are all zero, and its values are set by the static
             * block that follows.
             */
            private static final TextAnimationVariant defaultInstance = new TextAnimationVariant(true);
            private byte memoizedIsInitialized = -1;
            private int memoizedSerializedSize = -1;
            private final UnknownFieldSet unknownFields;
            /**
             * Presence bits: 1 type, 2 delay, 4 delayVariant.
             */
            private int bitField0_;
            private ValueVariant delayVariant_;
            private float delay_;
            /**
             * Holds PER_LETTER until a recognised type value is parsed or set.
             */
            private TextAnimationCategoryProtos.TextAnimationCategory type_;

            static {
                defaultInstance.initFields();
            }

            private TextAnimationVariant(GeneratedMessage.Builder<?> builder) {
                super(builder);
                this.unknownFields = builder.getUnknownFields();
            }

            /**
             * Parses the nested message. Tag 8 is field 1 as a varint (1*8+0), 21 is field 2 as a
             * 32-bit float (2*8+5), and 24 is field 3 as a varint (3*8+0).
             */
            private TextAnimationVariant(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                initFields();
                UnknownFieldSet.Builder unknownFields2 = UnknownFieldSet.newBuilder();
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            int tag = input.readTag();
                            if (tag != 0) {
                                if (tag == 8) {
                                    int rawValue = input.readEnum();
                                    // valueOf returns null for numbers that TextAnimationCategory
                                    // does not list. Such a number is kept as an unknown varint
                                    // under field 1 instead of being dropped, and hasType stays
                                    // false.
                                    TextAnimationCategoryProtos.TextAnimationCategory value = TextAnimationCategoryProtos.TextAnimationCategory.valueOf(rawValue);
                                    if (value == null) {
                                        unknownFields2.mergeVarintField(1, rawValue);
                                    } else {
                                        this.bitField0_ |= 1;
                                        this.type_ = value;
                                    }
                                } else if (tag == 21) {
                                    this.bitField0_ |= 2;
                                    this.delay_ = input.readFloat();
                                } else if (tag != 24) {
                                    if (!parseUnknownField(input, unknownFields2, extensionRegistry, tag)) {
                                        done = true;
                                    }
                                } else {
                                    int rawValue2 = input.readEnum();
                                    // Example: a raw value of 7 matches no ValueVariant, so it is
                                    // stored as unknown field 3 with value 7 and written back by
                                    // writeTo, while getDelayVariant still returns UNKNOWN_VARIANT
                                    // and hasDelayVariant is false.
                                    ValueVariant value2 = ValueVariant.valueOf(rawValue2);
                                    if (value2 == null) {
                                        unknownFields2.mergeVarintField(3, rawValue2);
                                    } else {
                                        this.bitField0_ |= 4;
                                        this.delayVariant_ = value2;
                                    }
                                }
                            } else {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Attaches the partial message so that a builder merging from the
                            // stream can keep what was read before the error.
                            throw e.setUnfinishedMessage(this);
                        } catch (IOException e2) {
                            throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                        }
                    } catch (Throwable th) {
                        // As in the outer parser, the unknown fields are frozen on the error path
                        // as well as on the normal path.
                        this.unknownFields = unknownFields2.build();
                        makeExtensionsImmutable();
                        throw th;
                    }
                }
                this.unknownFields = unknownFields2.build();
                makeExtensionsImmutable();
            }

            /**
             * Constructor for the default instance only; the static block fills its defaults
             * afterwards.
             */
            private TextAnimationVariant(boolean noInit) {
                this.unknownFields = UnknownFieldSet.getDefaultInstance();
            }

            public static TextAnimationVariant getDefaultInstance() {
                return defaultInstance;
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return AnimationDetailProtos.internal_static_com_zoho_shapes_AnimationDetail_TextAnimationVariant_descriptor;
            }

            /**
             * Defaults are type PER_LETTER, delay 0 and delayVariant UNKNOWN_VARIANT. The getters
             * return these values whenever the matching has-bit is clear.
             */
            private void initFields() {
                this.type_ = TextAnimationCategoryProtos.TextAnimationCategory.PER_LETTER;
                this.delay_ = 0.0f;
                this.delayVariant_ = ValueVariant.UNKNOWN_VARIANT;
            }

            public static Builder newBuilder() {
                return Builder.create();
            }

            public static Builder newBuilder(TextAnimationVariant prototype) {
                return newBuilder().mergeFrom(prototype);
            }

            public static TextAnimationVariant parseDelimitedFrom(InputStream input) throws IOException {
                return PARSER.parseDelimitedFrom(input);
            }

            public static TextAnimationVariant parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return PARSER.parseDelimitedFrom(input, extensionRegistry);
            }

            public static TextAnimationVariant parseFrom(ByteString data) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static TextAnimationVariant parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            public static TextAnimationVariant parseFrom(CodedInputStream input) throws IOException {
                return PARSER.parseFrom(input);
            }

            public static TextAnimationVariant parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return PARSER.parseFrom(input, extensionRegistry);
            }

            public static TextAnimationVariant parseFrom(InputStream input) throws IOException {
                return PARSER.parseFrom(input);
            }

            public static TextAnimationVariant parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return PARSER.parseFrom(input, extensionRegistry);
            }

            public static TextAnimationVariant parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static TextAnimationVariant parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            public TextAnimationVariant getDefaultInstanceForType() {
                return defaultInstance;
            }

            public float getDelay() {
                return this.delay_;
            }

            public ValueVariant getDelayVariant() {
                return this.delayVariant_;
            }

            public Parser<TextAnimationVariant> getParserForType() {
                return PARSER;
            }

            /**
             * Adds the encoded size of each present field plus the unknown fields, and caches the
             * sum. Example: if type is the only field present and its number is between 0 and 127,
             * the size is one tag byte plus one varint byte, which is 2.
             */
            public int getSerializedSize() {
                int i = this.memoizedSerializedSize;
                if (i != -1) {
                    return i;
                }
                int size = 0;
                if ((this.bitField0_ & 1) == 1) {
                    size = 0 + CodedOutputStream.computeEnumSize(1, this.type_.getNumber());
                }
                if ((this.bitField0_ & 2) == 2) {
                    size += CodedOutputStream.computeFloatSize(2, this.delay_);
                }
                if ((this.bitField0_ & 4) == 4) {
                    // Enums are sized by their wire number, not by their ordinal.
                    size += CodedOutputStream.computeEnumSize(3, this.delayVariant_.getNumber());
                }
                int size2 = size + getUnknownFields().getSerializedSize();
                this.memoizedSerializedSize = size2;
                return size2;
            }

            public TextAnimationCategoryProtos.TextAnimationCategory getType() {
                return this.type_;
            }

            public final UnknownFieldSet getUnknownFields() {
                return this.unknownFields;
            }

            public boolean hasDelay() {
                return (this.bitField0_ & 2) == 2;
            }

            public boolean hasDelayVariant() {
                return (this.bitField0_ & 4) == 4;
            }

            public boolean hasType() {
                return (this.bitField0_ & 1) == 1;
            }

            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return AnimationDetailProtos.internal_static_com_zoho_shapes_AnimationDetail_TextAnimationVariant_fieldAccessorTable.ensureFieldAccessorsInitialized(TextAnimationVariant.class, Builder.class);
            }

            /**
             * No field is required, so the first call stores 1 and every call returns true.
             */
            public final boolean isInitialized() {
                byte b = this.memoizedIsInitialized;
                if (b == 1) {
                    return true;
                }
                if (b == 0) {
                    return false;
                }
                this.memoizedIsInitialized = 1;
                return true;
            }

            public Builder newBuilderForType() {
                return newBuilder();
            }

            protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
                return new Builder(parent);
            }

            public Builder toBuilder() {
                return newBuilder(this);
            }

            protected Object writeReplace() throws ObjectStreamException {
                return super.writeReplace();
            }

            /**
             * Writes type, delay and delayVariant in field order, with enums as their numbers, and
             * then the unknown fields, which include any enum numbers that valueOf rejected during
             * parsing.
             */
            public void writeTo(CodedOutputStream output) throws IOException {
                getSerializedSize();
                if ((this.bitField0_ & 1) == 1) {
                    output.writeEnum(1, this.type_.getNumber());
                }
                if ((this.bitField0_ & 2) == 2) {
                    output.writeFloat(2, this.delay_);
                }
                if ((this.bitField0_ & 4) == 4) {
                    output.writeEnum(3, this.delayVariant_.getNumber());
                }
                getUnknownFields().writeTo(output);
            }

            /**
             * Enum for field 3. Each constant keeps its index in the descriptor's value list and
             * its wire number, and the two coincide here (0, 1, 2).
             */
            public enum ValueVariant implements ProtocolMessageEnum {
                UNKNOWN_VARIANT(0, 0),
                RELATIVE(1, 1),
                ABSOLUTE(2, 2);
                
                public static final int ABSOLUTE_VALUE = 2;
                public static final int RELATIVE_VALUE = 1;
                public static final int UNKNOWN_VARIANT_VALUE = 0;
                /**
                 * Number-to-constant map used by the runtime to resolve enum numbers; it defers to
                 * valueOf(int).
                 */
                private static Internal.EnumLiteMap<ValueVariant> internalValueMap = new Internal.EnumLiteMap<ValueVariant>() {
                    public ValueVariant findValueByNumber(int number) {
                        return ValueVariant.valueOf(number);
                    }
                };
                /**
                 * Cached copy of values(), so valueOf(EnumValueDescriptor) can index into it
                 * without creating a new array on each call.
                 */
                private static final ValueVariant[] VALUES = values();
                private final int index;
                private final int value;

                private ValueVariant(int index2, int value2) {
                    this.index = index2;
                    this.value = value2;
                }

                /**
                 * The enum descriptor is enum type 0 declared inside TextAnimationVariant, so this
                 * lookup depends on the outer static block having built the descriptors.
                 */
                public static final Descriptors.EnumDescriptor getDescriptor() {
                    return (Descriptors.EnumDescriptor) TextAnimationVariant.getDescriptor().getEnumTypes().get(0);
                }

                public static Internal.EnumLiteMap<ValueVariant> internalGetValueMap() {
                    return internalValueMap;
                }

                /**
                 * Maps a wire number to its constant and returns null for any number other than 0,
                 * 1 or 2. The parsers treat null as an unknown value; for example, 3 gives null.
                 */
                public static ValueVariant valueOf(int value2) {
                    if (value2 == 0) {
                        return UNKNOWN_VARIANT;
                    }
                    if (value2 == 1) {
                        return RELATIVE;
                    }
                    if (value2 != 2) {
                        return null;
                    }
                    return ABSOLUTE;
                }

                /**
                 * Accepts only descriptors of this enum type and uses the descriptor's index into
                 * VALUES. A descriptor from any other enum throws IllegalArgumentException.
                 */
                public static ValueVariant valueOf(Descriptors.EnumValueDescriptor desc) {
                    if (desc.getType() == getDescriptor()) {
                        return VALUES[desc.getIndex()];
                    }
                    throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
                }

                public final Descriptors.EnumDescriptor getDescriptorForType() {
                    return getDescriptor();
                }

                /**
                 * Returns the wire number that writeTo and getSerializedSize use.
                 */
                public final int getNumber() {
                    return this.value;
                }

                public final Descriptors.EnumValueDescriptor getValueDescriptor() {
                    // Looks the value up by index rather than by number; the two match for these
                    // constants.
                    return (Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(this.index);
                }
            }

            /**
             * Mutable counterpart of the nested message, with the same three fields and presence
             * bits. Its field initialisers give the same defaults as initFields.
             */
            public static final class Builder extends GeneratedMessage.Builder implements TextAnimationVariantOrBuilder {
                private int bitField0_;
                private float delay_;
                private ValueVariant delayVariant_ = ValueVariant.UNKNOWN_VARIANT;
                private TextAnimationCategoryProtos.TextAnimationCategory type_ = TextAnimationCategoryProtos.TextAnimationCategory.PER_LETTER;

                private Builder() {
                    maybeForceBuilderInitialization();
                }

                private Builder(GeneratedMessage.BuilderParent parent) {
                    super(parent);
                    maybeForceBuilderInitialization();
                }

                private static Builder create() {
                    return new Builder();
                }

                public static final Descriptors.Descriptor getDescriptor() {
                    return AnimationDetailProtos.internal_static_com_zoho_shapes_AnimationDetail_TextAnimationVariant_descriptor;
                }

                private void maybeForceBuilderInitialization() {
                    if (GeneratedMessage.alwaysUseFieldBuilders) {
                        // no message fields whose builders would need forcing
                    }
                }

                /**
                 * Runs buildPartial and then the isInitialized check. Because this message has no
                 * required fields, the check never fails here.
                 */
                public TextAnimationVariant build() {
                    TextAnimationVariant result = buildPartial();
                    if (result.isInitialized()) {
                        return result;
                    }
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }

                /**
                 * Copies every value into the new message whether or not it is set, but copies
                 * only the bits that are set. An unset field therefore carries its default value
                 * with its has-bit clear.
                 */
                public TextAnimationVariant buildPartial() {
                    TextAnimationVariant result = new TextAnimationVariant((GeneratedMessage.Builder<?>) this);
                    int from_bitField0_ = this.bitField0_;
                    int to_bitField0_ = 0;
                    if ((from_bitField0_ & 1) == 1) {
                        to_bitField0_ |= 1;
                    }
                    result.type_ = this.type_;
                    if ((from_bitField0_ & 2) == 2) {
                        to_bitField0_ |= 2;
                    }
                    result.delay_ = this.delay_;
                    if ((from_bitField0_ & 4) == 4) {
                        to_bitField0_ |= 4;
                    }
                    result.delayVariant_ = this.delayVariant_;
                    result.bitField0_ = to_bitField0_;
                    onBuilt();
                    return result;
                }

                /**
                 * Resets all three fields to their defaults and clears each bit; the masks -2, -3
                 * and -5 are ~1, ~2 and ~4.
                 */
                public Builder clear() {
                    super.clear();
                    this.type_ = TextAnimationCategoryProtos.TextAnimationCategory.PER_LETTER;
                    this.bitField0_ &= -2;
                    this.delay_ = 0.0f;
                    this.bitField0_ &= -3;
                    this.delayVariant_ = ValueVariant.UNKNOWN_VARIANT;
                    this.bitField0_ &= -5;
                    return this;
                }

                /**
                 * Clears bit 2 (the mask -3 is ~2) and restores the default 0. onChanged notifies
                 * a parent builder if there is one.
                 */
                public Builder clearDelay() {
                    this.bitField0_ &= -3;
                    this.delay_ = 0.0f;
                    onChanged();
                    return this;
                }

                /**
                 * Clears bit 4 (the mask -5 is ~4) and restores UNKNOWN_VARIANT.
                 */
                public Builder clearDelayVariant() {
                    this.bitField0_ &= -5;
                    this.delayVariant_ = ValueVariant.UNKNOWN_VARIANT;
                    onChanged();
                    return this;
                }

                /**
                 * Clears bit 1 (the mask -2 is ~1) and restores PER_LETTER.
                 */
                public Builder clearType() {
                    this.bitField0_ &= -2;
                    this.type_ = TextAnimationCategoryProtos.TextAnimationCategory.PER_LETTER;
                    onChanged();
                    return this;
                }

                public Builder clone() {
                    // Copies through buildPartial and mergeFrom, so only the fields whose bit is
                    // set carry over, together with the unknown fields; the unset fields hold
                    // their defaults in the copy anyway.
                    return create().mergeFrom(buildPartial());
                }

                public TextAnimationVariant getDefaultInstanceForType() {
                    return TextAnimationVariant.getDefaultInstance();
                }

                public float getDelay() {
                    return this.delay_;
                }

                public ValueVariant getDelayVariant() {
                    return this.delayVariant_;
                }

                public Descriptors.Descriptor getDescriptorForType() {
                    return AnimationDetailProtos.internal_static_com_zoho_shapes_AnimationDetail_TextAnimationVariant_descriptor;
                }

                public TextAnimationCategoryProtos.TextAnimationCategory getType() {
                    return this.type_;
                }

                public boolean hasDelay() {
                    return (this.bitField0_ & 2) == 2;
                }

                public boolean hasDelayVariant() {
                    return (this.bitField0_ & 4) == 4;
                }

                public boolean hasType() {
                    return (this.bitField0_ & 1) == 1;
                }

                protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                    return AnimationDetailProtos.internal_static_com_zoho_shapes_AnimationDetail_TextAnimationVariant_fieldAccessorTable.ensureFieldAccessorsInitialized(TextAnimationVariant.class, Builder.class);
                }

                /**
                 * Always true, because no field of this message is required.
                 */
                public final boolean isInitialized() {
                    return true;
                }


                /**
                 * Takes the typed path for a TextAnimationVariant; any other Message goes through
                 * the superclass's descriptor-based merge.
                 */
                public Builder mergeFrom(Message other) {
                    if (other instanceof TextAnimationVariant) {
                        return mergeFrom((TextAnimationVariant) other);
                    }
                    super.mergeFrom(other);
                    return this;
                }

                /**
                 * Parses a message from the stream and merges it into this builder. If parsing
                 * fails, the partial message attached to the exception is merged first and the
                 * exception is then rethrown, so fields read before the error remain in this
                 * builder.
                 */
                public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    TextAnimationVariant parsedMessage = null;
                    TextAnimationVariant result;
                    try {
                        try {
                            result = TextAnimationVariant.PARSER.parsePartialFrom(input, extensionRegistry);
                        } catch (InvalidProtocolBufferException e) {
                            parsedMessage = (TextAnimationVariant) e.getUnfinishedMessage();
                            throw e;
                        }
                    } catch (Throwable th) {
                        // keep whatever was parsed before the failure
                        if (parsedMessage != null) {
                            mergeFrom(parsedMessage);
                        }
                        throw th;
                    }
                    if (result != null) {
                        mergeFrom(result);
                    }
                    return this;
                }

                /**
                 * Merging the shared default instance changes nothing. Otherwise each field set in
                 * other overwrites this builder's value and sets its bit, unset fields leave this
                 * builder alone, and the unknown fields of other are added to this builder's.
                 */
                public Builder mergeFrom(TextAnimationVariant other) {
                    if (other == TextAnimationVariant.getDefaultInstance()) {
                        return this;
                    }
                    if (other.hasType()) {
                        setType(other.getType());
                    }
                    if (other.hasDelay()) {
                        setDelay(other.getDelay());
                    }
                    if (other.hasDelayVariant()) {
                        setDelayVariant(other.getDelayVariant());
                    }
                    mergeUnknownFields(other.getUnknownFields());
                    return this;
                }

                /**
                 * Accepts any float, including NaN and negative values. The bit makes the value
                 * count as present even when it is 0.
                 */
                public Builder setDelay(float value) {
                    this.bitField0_ |= 2;
                    this.delay_ = value;
                    onChanged();
                    return this;
                }

                /**
                 * Rejects null with NullPointerException before any state changes.
                 */
                public Builder setDelayVariant(ValueVariant value) {
                    if (value != null) {
                        this.bitField0_ |= 4;
                        this.delayVariant_ = value;
                        onChanged();
                        return this;
                    }
                    throw new NullPointerException();
                }

                /**
                 * Rejects null with NullPointerException before any state changes, so type_ can
                 * never become null.
                 */
                public Builder setType(TextAnimationCategoryProtos.TextAnimationCategory value) {
                    if (value != null) {
                        this.bitField0_ |= 1;
                        this.type_ = value;
                        onChanged();
                        return this;
                    }
                    throw new NullPointerException();
                }
            }
        }

        /**
         * Read-only view shared by the nested message and its builder, so that
         * getTextVariantOrBuilder can return either one.
         */
        public interface TextAnimationVariantOrBuilder extends MessageOrBuilder {
            List<String> findInitializationErrors();

            Map<Descriptors.FieldDescriptor, Object> getAllFields();

            Message getDefaultInstanceForType();

            float getDelay();

            TextAnimationVariant.ValueVariant getDelayVariant();

            Descriptors.Descriptor getDescriptorForType();

            Object getField(Descriptors.FieldDescriptor fieldDescriptor);

            String getInitializationErrorString();

            Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneofDescriptor);

            Object getRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i);

            int getRepeatedFieldCount(Descriptors.FieldDescriptor fieldDescriptor);

            TextAnimationCategoryProtos.TextAnimationCategory getType();

            UnknownFieldSet getUnknownFields();

            boolean hasDelay();

            boolean hasDelayVariant();

            boolean hasField(Descriptors.FieldDescriptor fieldDescriptor);

            boolean hasOneof(Descriptors.OneofDescriptor oneofDescriptor);

            boolean hasType();

            boolean isInitialized();
        }

        /**
         * Mutable builder for AnimationDetail. Each sub-message is stored either in its plain
         * field (repeat_, textVariant_, easing_) or, once a SingleFieldBuilder has been created
         * for it, in that builder with the plain field set to null. Every accessor checks which of
         * the two is in use.
         */
        public static final class Builder extends GeneratedMessage.Builder implements AnimationDetailOrBuilder {
            private int bitField0_;
            private float delay_;
            private float duration_;
            /**
             * Created lazily by getEasingFieldBuilder. When it is non-null, it rather than easing_
             * holds the current easing.
             */
            private SingleFieldBuilder<AnimationEasingProtos.AnimationEasing, AnimationEasingProtos.AnimationEasing.Builder, AnimationEasingProtos.AnimationEasingOrBuilder> easingBuilder_;
            /**
             * Created lazily by getRepeatFieldBuilder. When it is non-null, it rather than repeat_
             * holds the current repeat.
             */
            private SingleFieldBuilder<AnimationRepeatProtos.AnimationRepeat, AnimationRepeatProtos.AnimationRepeat.Builder, AnimationRepeatProtos.AnimationRepeatOrBuilder> repeatBuilder_;
            /**
             * Created lazily by getTextVariantFieldBuilder. When it is non-null, it rather than
             * textVariant_ holds the current text variant.
             */
            private SingleFieldBuilder<TextAnimationVariant, TextAnimationVariant.Builder, TextAnimationVariantOrBuilder> textVariantBuilder_;
            private AnimationRepeatProtos.AnimationRepeat repeat_;
            private TextAnimationVariant textVariant_;
            private AnimationEasingProtos.AnimationEasing easing_;

            /**
             * Sub-message fields start as default instances rather than null, so getters called
             * before any set return empty messages.
             */
            private Builder() {
                this.repeat_ = AnimationRepeatProtos.AnimationRepeat.getDefaultInstance();
                this.textVariant_ = TextAnimationVariant.getDefaultInstance();
                this.easing_ = AnimationEasingProtos.AnimationEasing.getDefaultInstance();
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                this.repeat_ = AnimationRepeatProtos.AnimationRepeat.getDefaultInstance();
                this.textVariant_ = TextAnimationVariant.getDefaultInstance();
                this.easing_ = AnimationEasingProtos.AnimationEasing.getDefaultInstance();
                maybeForceBuilderInitialization();
            }

            private static Builder create() {
                return new Builder();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return AnimationDetailProtos.internal_static_com_zoho_shapes_AnimationDetail_descriptor;
            }

            /**
             * Moves the current easing into a new SingleFieldBuilder whose parent is this builder,
             * then sets easing_ to null so no stale copy remains readable. From then on, every
             * read goes through easingBuilder_.
             */
            private SingleFieldBuilder<AnimationEasingProtos.AnimationEasing, AnimationEasingProtos.AnimationEasing.Builder, AnimationEasingProtos.AnimationEasingOrBuilder> getEasingFieldBuilder() {
                if (this.easingBuilder_ == null) {
                    this.easingBuilder_ = new SingleFieldBuilder<>(getEasing(), getParentForChildren(), isClean());
                    this.easing_ = null;
                }
                return this.easingBuilder_;
            }

            /**
             * Moves repeat into a field builder on first use, following the same rule as
             * getEasingFieldBuilder.
             */
            private SingleFieldBuilder<AnimationRepeatProtos.AnimationRepeat, AnimationRepeatProtos.AnimationRepeat.Builder, AnimationRepeatProtos.AnimationRepeatOrBuilder> getRepeatFieldBuilder() {
                if (this.repeatBuilder_ == null) {
                    this.repeatBuilder_ = new SingleFieldBuilder<>(getRepeat(), getParentForChildren(), isClean());
                    this.repeat_ = null;
                }
                return this.repeatBuilder_;
            }

            /**
             * Moves textVariant into a field builder on first use, following the same rule as
             * getEasingFieldBuilder.
             */
            private SingleFieldBuilder<TextAnimationVariant, TextAnimationVariant.Builder, TextAnimationVariantOrBuilder> getTextVariantFieldBuilder() {
                if (this.textVariantBuilder_ == null) {
                    this.textVariantBuilder_ = new SingleFieldBuilder<>(getTextVariant(), getParentForChildren(), isClean());
                    this.textVariant_ = null;
                }
                return this.textVariantBuilder_;
            }

            /**
             * When the runtime flag alwaysUseFieldBuilders is set, all three field builders are
             * created at construction, so the plain fields are null from the start.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                    getRepeatFieldBuilder();
                    getTextVariantFieldBuilder();
                    getEasingFieldBuilder();
                }
            }

            /**
             * Throws UninitializedMessageException only when repeat is present and is not itself
             * initialized.
             */
            public AnimationDetail build() {
                AnimationDetail result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }

            /**
             * Copies the scalars directly and takes each sub-message from whichever store is in
             * use, building it from the SingleFieldBuilder if one exists. Bits are copied only
             * when set, so an unset repeat still passes its default instance to the result with
             * bit 4 clear.
             */
            public AnimationDetail buildPartial() {
                AnimationDetail result = new AnimationDetail((GeneratedMessage.Builder<?>) this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ |= 1;
                }
                result.delay_ = this.delay_;
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }
                result.duration_ = this.duration_;
                if ((from_bitField0_ & 4) == 4) {
                    to_bitField0_ |= 4;
                }
                SingleFieldBuilder<AnimationRepeatProtos.AnimationRepeat, AnimationRepeatProtos.AnimationRepeat.Builder, AnimationRepeatProtos.AnimationRepeatOrBuilder> singleFieldBuilder = this.repeatBuilder_;
                result.repeat_ = singleFieldBuilder == null ? this.repeat_ : singleFieldBuilder.build();
                if ((from_bitField0_ & 8) == 8) {
                    to_bitField0_ |= 8;
                }
                SingleFieldBuilder<TextAnimationVariant, TextAnimationVariant.Builder, TextAnimationVariantOrBuilder> singleFieldBuilder2 = this.textVariantBuilder_;
                result.textVariant_ = singleFieldBuilder2 == null ? this.textVariant_ : singleFieldBuilder2.build();
                if ((from_bitField0_ & 16) == 16) {
                    to_bitField0_ |= 16;
                }
                SingleFieldBuilder<AnimationEasingProtos.AnimationEasing, AnimationEasingProtos.AnimationEasing.Builder, AnimationEasingProtos.AnimationEasingOrBuilder> singleFieldBuilder3 = this.easingBuilder_;
                result.easing_ = singleFieldBuilder3 == null ? this.easing_ : singleFieldBuilder3.build();
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            /**
             * Resets every field and clears the bits with the masks -2, -3, -5, -9 and -17, the
             * complements of 1, 2, 4, 8 and 16. Field builders in use are cleared in place rather
             * than dropped, so nested builders handed out earlier stay attached.
             */
            public Builder clear() {
                super.clear();
                this.delay_ = 0.0f;
                this.bitField0_ &= -2;
                this.duration_ = 0.0f;
                this.bitField0_ &= -3;
                SingleFieldBuilder<AnimationRepeatProtos.AnimationRepeat, AnimationRepeatProtos.AnimationRepeat.Builder, AnimationRepeatProtos.AnimationRepeatOrBuilder> singleFieldBuilder = this.repeatBuilder_;
                if (singleFieldBuilder == null) {
                    this.repeat_ = AnimationRepeatProtos.AnimationRepeat.getDefaultInstance();
                } else {
                    singleFieldBuilder.clear();
                }
                this.bitField0_ &= -5;
                SingleFieldBuilder<TextAnimationVariant, TextAnimationVariant.Builder, TextAnimationVariantOrBuilder> singleFieldBuilder2 = this.textVariantBuilder_;
                if (singleFieldBuilder2 == null) {
                    this.textVariant_ = TextAnimationVariant.getDefaultInstance();
                } else {
                    singleFieldBuilder2.clear();
                }
                this.bitField0_ &= -9;
                SingleFieldBuilder<AnimationEasingProtos.AnimationEasing, AnimationEasingProtos.AnimationEasing.Builder, AnimationEasingProtos.AnimationEasingOrBuilder> singleFieldBuilder3 = this.easingBuilder_;
                if (singleFieldBuilder3 == null) {
                    this.easing_ = AnimationEasingProtos.AnimationEasing.getDefaultInstance();
                } else {
                    singleFieldBuilder3.clear();
                }
                this.bitField0_ &= -17;
                return this;
            }

            public Builder clearDelay() {
                this.bitField0_ &= -2;
                this.delay_ = 0.0f;
                onChanged();
                return this;
            }

            public Builder clearDuration() {
                this.bitField0_ &= -3;
                this.duration_ = 0.0f;
                onChanged();
                return this;
            }

            /**
             * Clears whichever store holds easing, and bit 16. onChanged is called directly only
             * on the plain-field path; a field builder reports the change itself when cleared.
             */
            public Builder clearEasing() {
                SingleFieldBuilder<AnimationEasingProtos.AnimationEasing, AnimationEasingProtos.AnimationEasing.Builder, AnimationEasingProtos.AnimationEasingOrBuilder> singleFieldBuilder = this.easingBuilder_;
                if (singleFieldBuilder == null) {
                    this.easing_ = AnimationEasingProtos.AnimationEasing.getDefaultInstance();
                    onChanged();
                } else {
                    singleFieldBuilder.clear();
                }
                this.bitField0_ &= -17;
                return this;
            }

            /**
             * Clears whichever store holds repeat, and bit 4, in the same way as clearEasing.
             */
            public Builder clearRepeat() {
                SingleFieldBuilder<AnimationRepeatProtos.AnimationRepeat, AnimationRepeatProtos.AnimationRepeat.Builder, AnimationRepeatProtos.AnimationRepeatOrBuilder> singleFieldBuilder = this.repeatBuilder_;
                if (singleFieldBuilder == null) {
                    this.repeat_ = AnimationRepeatProtos.AnimationRepeat.getDefaultInstance();
                    onChanged();
                } else {
                    singleFieldBuilder.clear();
                }
                this.bitField0_ &= -5;
                return this;
            }

            /**
             * Clears whichever store holds textVariant, and bit 8, in the same way as clearEasing.
             */
            public Builder clearTextVariant() {
                SingleFieldBuilder<TextAnimationVariant, TextAnimationVariant.Builder, TextAnimationVariantOrBuilder> singleFieldBuilder = this.textVariantBuilder_;
                if (singleFieldBuilder == null) {
                    this.textVariant_ = TextAnimationVariant.getDefaultInstance();
                    onChanged();
                } else {
                    singleFieldBuilder.clear();
                }
                this.bitField0_ &= -9;
                return this;
            }

            public Builder clone() {
                // The copy keeps only the fields whose bit is set, and it has no field builders
                // even if this builder has some.
                return create().mergeFrom(buildPartial());
            }

            public AnimationDetail getDefaultInstanceForType() {
                return AnimationDetail.getDefaultInstance();
            }

            public float getDelay() {
                return this.delay_;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return AnimationDetailProtos.internal_static_com_zoho_shapes_AnimationDetail_descriptor;
            }

            public float getDuration() {
                return this.duration_;
            }

            /**
             * Reads from the field builder if it exists and from easing_ otherwise; never returns
             * null.
             */
            public AnimationEasingProtos.AnimationEasing getEasing() {
                SingleFieldBuilder<AnimationEasingProtos.AnimationEasing, AnimationEasingProtos.AnimationEasing.Builder, AnimationEasingProtos.AnimationEasingOrBuilder> singleFieldBuilder = this.easingBuilder_;
                if (singleFieldBuilder == null) {
                    return this.easing_;
                }
                return (AnimationEasingProtos.AnimationEasing) singleFieldBuilder.getMessage();
            }

            /**
             * Sets bit 16 before any edit is made and returns the nested builder. Calling this
             * alone is enough to make hasEasing true, and the field is then written out even if it
             * is never changed.
             */
            public AnimationEasingProtos.AnimationEasing.Builder getEasingBuilder() {
                this.bitField0_ |= 16;
                onChanged();
                return (AnimationEasingProtos.AnimationEasing.Builder) getEasingFieldBuilder().getBuilder();
            }

            /**
             * Returns the live nested builder as a read view when one exists, so the result shows
             * edits that have not been built yet.
             */
            public AnimationEasingProtos.AnimationEasingOrBuilder getEasingOrBuilder() {
                SingleFieldBuilder<AnimationEasingProtos.AnimationEasing, AnimationEasingProtos.AnimationEasing.Builder, AnimationEasingProtos.AnimationEasingOrBuilder> singleFieldBuilder = this.easingBuilder_;
                if (singleFieldBuilder != null) {
                    return (AnimationEasingProtos.AnimationEasingOrBuilder) singleFieldBuilder.getMessageOrBuilder();
                }
                return this.easing_;
            }

            /**
             * Returns the current repeat from whichever store is in use; never null.
             */
            public AnimationRepeatProtos.AnimationRepeat getRepeat() {
                SingleFieldBuilder<AnimationRepeatProtos.AnimationRepeat, AnimationRepeatProtos.AnimationRepeat.Builder, AnimationRepeatProtos.AnimationRepeatOrBuilder> singleFieldBuilder = this.repeatBuilder_;
                if (singleFieldBuilder == null) {
                    return this.repeat_;
                }
                return (AnimationRepeatProtos.AnimationRepeat) singleFieldBuilder.getMessage();
            }

            /**
             * Works like getEasingBuilder for repeat: it sets bit 4 and moves repeat into a field
             * builder.
             */
            public AnimationRepeatProtos.AnimationRepeat.Builder getRepeatBuilder() {
                this.bitField0_ |= 4;
                onChanged();
                return (AnimationRepeatProtos.AnimationRepeat.Builder) getRepeatFieldBuilder().getBuilder();
            }

            public AnimationRepeatProtos.AnimationRepeatOrBuilder getRepeatOrBuilder() {
                SingleFieldBuilder<AnimationRepeatProtos.AnimationRepeat, AnimationRepeatProtos.AnimationRepeat.Builder, AnimationRepeatProtos.AnimationRepeatOrBuilder> singleFieldBuilder = this.repeatBuilder_;
                if (singleFieldBuilder != null) {
                    return (AnimationRepeatProtos.AnimationRepeatOrBuilder) singleFieldBuilder.getMessageOrBuilder();
                }
                return this.repeat_;
            }

            public TextAnimationVariant getTextVariant() {
                SingleFieldBuilder<TextAnimationVariant, TextAnimationVariant.Builder, TextAnimationVariantOrBuilder> singleFieldBuilder = this.textVariantBuilder_;
                if (singleFieldBuilder == null) {
                    return this.textVariant_;
                }
                return singleFieldBuilder.getMessage();
            }

            /**
             * Works like getEasingBuilder for textVariant: it sets bit 8 and moves textVariant
             * into a field builder.
             */
            public TextAnimationVariant.Builder getTextVariantBuilder() {
                this.bitField0_ |= 8;
                onChanged();
                return (TextAnimationVariant.Builder) getTextVariantFieldBuilder().getBuilder();
            }

            public TextAnimationVariantOrBuilder getTextVariantOrBuilder() {
                SingleFieldBuilder<TextAnimationVariant, TextAnimationVariant.Builder, TextAnimationVariantOrBuilder> singleFieldBuilder = this.textVariantBuilder_;
                if (singleFieldBuilder != null) {
                    return singleFieldBuilder.getMessageOrBuilder();
                }
                return this.textVariant_;
            }

            public boolean hasDelay() {
                return (this.bitField0_ & 1) == 1;
            }

            public boolean hasDuration() {
                return (this.bitField0_ & 2) == 2;
            }

            public boolean hasEasing() {
                return (this.bitField0_ & 16) == 16;
            }

            public boolean hasRepeat() {
                return (this.bitField0_ & 4) == 4;
            }

            public boolean hasTextVariant() {
                return (this.bitField0_ & 8) == 8;
            }

            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return AnimationDetailProtos.internal_static_com_zoho_shapes_AnimationDetail_fieldAccessorTable.ensureFieldAccessorsInitialized(AnimationDetail.class, Builder.class);
            }

            /**
             * Follows the same rule as the message: only a present repeat can make this builder
             * uninitialized.
             */
            public final boolean isInitialized() {
                return !hasRepeat() || getRepeat().isInitialized();
            }

            /**
             * If easing is unset or still the default instance, value simply replaces it.
             * Otherwise a copy of the current easing is made and the fields set in value are
             * merged over it with buildPartial, which leaves any initialization check to the final
             * build. In both cases bit 16 is set.
             */
            public Builder mergeEasing(AnimationEasingProtos.AnimationEasing value) {
                SingleFieldBuilder<AnimationEasingProtos.AnimationEasing, AnimationEasingProtos.AnimationEasing.Builder, AnimationEasingProtos.AnimationEasingOrBuilder> singleFieldBuilder = this.easingBuilder_;
                if (singleFieldBuilder == null) {
                    if ((this.bitField0_ & 16) != 16 || this.easing_ == AnimationEasingProtos.AnimationEasing.getDefaultInstance()) {
                        this.easing_ = value;
                    } else {
                        this.easing_ = AnimationEasingProtos.AnimationEasing.newBuilder(this.easing_).mergeFrom(value).buildPartial();
                    }
                    onChanged();
                } else {
                    singleFieldBuilder.mergeFrom(value);
                }
                this.bitField0_ |= 16;
                return this;
            }


            /**
             * Takes the typed path for an AnimationDetail; any other Message goes through the
             * superclass's descriptor-based merge.
             */
            public Builder mergeFrom(Message other) {
                if (other instanceof AnimationDetail) {
                    return mergeFrom((AnimationDetail) other);
                }
                super.mergeFrom(other);
                return this;
            }

            /**
             * Parses from the stream and merges the result. On failure, the partial message
             * attached to the exception is merged before the exception is rethrown, so fields read
             * before the error stay in this builder.
             */
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                AnimationDetail parsedMessage = null;
                AnimationDetail result;
                try {
                    try {
                        result = AnimationDetail.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (AnimationDetail) e.getUnfinishedMessage();
                        throw e;
                    }
                } catch (Throwable th) {
                    // keep whatever was parsed before the failure
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                    throw th;
                }
                if (result != null) {
                    mergeFrom(result);
                }
                return this;
            }

            /**
             * Scalars present in other overwrite this builder's values, while sub-messages present
             * in other are merged into the current ones through mergeRepeat, mergeTextVariant and
             * mergeEasing rather than replacing them. Example: if this builder has duration 2.0
             * and other has only delay 0.5, the result has delay 0.5 and duration 2.0.
             */
            public Builder mergeFrom(AnimationDetail other) {
                if (other == AnimationDetail.getDefaultInstance()) {
                    return this;
                }
                if (other.hasDelay()) {
                    setDelay(other.getDelay());
                }
                if (other.hasDuration()) {
                    setDuration(other.getDuration());
                }
                if (other.hasRepeat()) {
                    mergeRepeat(other.getRepeat());
                }
                if (other.hasTextVariant()) {
                    mergeTextVariant(other.getTextVariant());
                }
                if (other.hasEasing()) {
                    mergeEasing(other.getEasing());
                }
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            /**
             * Merges into repeat under the same replace-or-merge rule as mergeEasing, and sets bit
             * 4.
             */
            public Builder mergeRepeat(AnimationRepeatProtos.AnimationRepeat value) {
                SingleFieldBuilder<AnimationRepeatProtos.AnimationRepeat, AnimationRepeatProtos.AnimationRepeat.Builder, AnimationRepeatProtos.AnimationRepeatOrBuilder> singleFieldBuilder = this.repeatBuilder_;
                if (singleFieldBuilder == null) {
                    if ((this.bitField0_ & 4) != 4 || this.repeat_ == AnimationRepeatProtos.AnimationRepeat.getDefaultInstance()) {
                        this.repeat_ = value;
                    } else {
                        this.repeat_ = AnimationRepeatProtos.AnimationRepeat.newBuilder(this.repeat_).mergeFrom(value).buildPartial();
                    }
                    onChanged();
                } else {
                    singleFieldBuilder.mergeFrom(value);
                }
                this.bitField0_ |= 4;
                return this;
            }

            /**
             * Merges into textVariant under the same replace-or-merge rule as mergeEasing, and
             * sets bit 8.
             */
            public Builder mergeTextVariant(TextAnimationVariant value) {
                SingleFieldBuilder<TextAnimationVariant, TextAnimationVariant.Builder, TextAnimationVariantOrBuilder> singleFieldBuilder = this.textVariantBuilder_;
                if (singleFieldBuilder == null) {
                    if ((this.bitField0_ & 8) != 8 || this.textVariant_ == TextAnimationVariant.getDefaultInstance()) {
                        this.textVariant_ = value;
                    } else {
                        this.textVariant_ = TextAnimationVariant.newBuilder(this.textVariant_).mergeFrom(value).buildPartial();
                    }
                    onChanged();
                } else {
                    singleFieldBuilder.mergeFrom(value);
                }
                this.bitField0_ |= 8;
                return this;
            }

            /**
             * Sets bit 1, so an explicit 0 still counts as present and is written out.
             */
            public Builder setDelay(float value) {
                this.bitField0_ |= 1;
                this.delay_ = value;
                onChanged();
                return this;
            }

            /**
             * Sets bit 2, so an explicit 0 still counts as present and is written out.
             */
            public Builder setDuration(float value) {
                this.bitField0_ |= 2;
                this.duration_ = value;
                onChanged();
                return this;
            }

            /**
             * Builds builderForValue at call time and stores the result, so later edits to that
             * builder do not reach this one.
             */
            public Builder setEasing(AnimationEasingProtos.AnimationEasing.Builder builderForValue) {
                SingleFieldBuilder<AnimationEasingProtos.AnimationEasing, AnimationEasingProtos.AnimationEasing.Builder, AnimationEasingProtos.AnimationEasingOrBuilder> singleFieldBuilder = this.easingBuilder_;
                AnimationEasingProtos.AnimationEasing build = builderForValue.build();
                if (singleFieldBuilder == null) {
                    this.easing_ = build;
                    onChanged();
                } else {
                    singleFieldBuilder.setMessage(build);
                }
                this.bitField0_ |= 16;
                return this;
            }

            /**
             * With no field builder in use, null throws NullPointerException; otherwise the value
             * is passed to the field builder's setMessage.
             */
            public Builder setEasing(AnimationEasingProtos.AnimationEasing value) {
                SingleFieldBuilder<AnimationEasingProtos.AnimationEasing, AnimationEasingProtos.AnimationEasing.Builder, AnimationEasingProtos.AnimationEasingOrBuilder> singleFieldBuilder = this.easingBuilder_;
                if (singleFieldBuilder == null) {
                    if (value != null) {
                        this.easing_ = value;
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
             * Because build() runs here, an uninitialized repeat makes this call fail at once
             * rather than at the outer build.
             */
            public Builder setRepeat(AnimationRepeatProtos.AnimationRepeat.Builder builderForValue) {
                SingleFieldBuilder<AnimationRepeatProtos.AnimationRepeat, AnimationRepeatProtos.AnimationRepeat.Builder, AnimationRepeatProtos.AnimationRepeatOrBuilder> singleFieldBuilder = this.repeatBuilder_;
                AnimationRepeatProtos.AnimationRepeat build = builderForValue.build();
                if (singleFieldBuilder == null) {
                    this.repeat_ = build;
                    onChanged();
                } else {
                    singleFieldBuilder.setMessage(build);
                }
                this.bitField0_ |= 4;
                return this;
            }

            /**
             * With no field builder in use, null throws NullPointerException; otherwise the value
             * goes to the field builder and bit 4 is set.
             */
            public Builder setRepeat(AnimationRepeatProtos.AnimationRepeat value) {
                SingleFieldBuilder<AnimationRepeatProtos.AnimationRepeat, AnimationRepeatProtos.AnimationRepeat.Builder, AnimationRepeatProtos.AnimationRepeatOrBuilder> singleFieldBuilder = this.repeatBuilder_;
                if (singleFieldBuilder == null) {
                    if (value != null) {
                        this.repeat_ = value;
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
             * Builds builderForValue at call time, so later edits to that builder are not seen
             * here.
             */
            public Builder setTextVariant(TextAnimationVariant.Builder builderForValue) {
                SingleFieldBuilder<TextAnimationVariant, TextAnimationVariant.Builder, TextAnimationVariantOrBuilder> singleFieldBuilder = this.textVariantBuilder_;
                TextAnimationVariant build = builderForValue.build();
                if (singleFieldBuilder == null) {
                    this.textVariant_ = build;
                    onChanged();
                } else {
                    singleFieldBuilder.setMessage(build);
                }
                this.bitField0_ |= 8;
                return this;
            }

            /**
             * With no field builder in use, null throws NullPointerException; otherwise the value
             * goes to the field builder and bit 8 is set.
             */
            public Builder setTextVariant(TextAnimationVariant value) {
                SingleFieldBuilder<TextAnimationVariant, TextAnimationVariant.Builder, TextAnimationVariantOrBuilder> singleFieldBuilder = this.textVariantBuilder_;
                if (singleFieldBuilder == null) {
                    if (value != null) {
                        this.textVariant_ = value;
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
        }
    }

    /**
     * Read-only view shared by AnimationDetail and its Builder, so code that only reads fields can
     * accept either one.
     */
    public interface AnimationDetailOrBuilder extends MessageOrBuilder {
        List<String> findInitializationErrors();

        Map<Descriptors.FieldDescriptor, Object> getAllFields();

        Message getDefaultInstanceForType();

        float getDelay();

        Descriptors.Descriptor getDescriptorForType();

        float getDuration();

        AnimationEasingProtos.AnimationEasing getEasing();

        AnimationEasingProtos.AnimationEasingOrBuilder getEasingOrBuilder();

        Object getField(Descriptors.FieldDescriptor fieldDescriptor);

        String getInitializationErrorString();

        Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneofDescriptor);

        AnimationRepeatProtos.AnimationRepeat getRepeat();

        AnimationRepeatProtos.AnimationRepeatOrBuilder getRepeatOrBuilder();

        Object getRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i);

        int getRepeatedFieldCount(Descriptors.FieldDescriptor fieldDescriptor);

        AnimationDetail.TextAnimationVariant getTextVariant();

        AnimationDetail.TextAnimationVariantOrBuilder getTextVariantOrBuilder();

        UnknownFieldSet getUnknownFields();

        boolean hasDelay();

        boolean hasDuration();

        boolean hasEasing();

        boolean hasField(Descriptors.FieldDescriptor fieldDescriptor);

        boolean hasOneof(Descriptors.OneofDescriptor oneofDescriptor);

        boolean hasRepeat();

        boolean hasTextVariant();

        boolean isInitialized();
    }

    private AnimationDetailProtos() {
    }

    /**
     * Returns null until the static block below has completed.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
    }

    static {
        // Builds the file descriptor from the given descriptor data and the three dependency files
        // for category, repeat and easing. The callback stores the root in descriptor and returns
        // null, which tells the runtime there is no extension registry to fill.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"", ""}, new Descriptors.FileDescriptor[]{TextAnimationCategoryProtos.getDescriptor(), AnimationRepeatProtos.getDescriptor(), AnimationEasingProtos.getDescriptor()}, new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                AnimationDetailProtos.descriptor = root;
                return null;
            }
        });
        // Both index-0 lookups depend on AnimationDetail being the first message in the file and
        // TextAnimationVariant being its first nested type.
        internal_static_com_zoho_shapes_AnimationDetail_descriptor = getDescriptor().getMessageTypes().get(0);
        // The accessor names are the camel-case field names in descriptor field order, and the
        // table pairs them with fields by position, so this list must follow the field order
        // delay, duration, repeat, textVariant, easing.
        internal_static_com_zoho_shapes_AnimationDetail_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_com_zoho_shapes_AnimationDetail_descriptor, new String[]{"Delay", "Duration", "Repeat", "TextVariant", "Easing"});
        internal_static_com_zoho_shapes_AnimationDetail_TextAnimationVariant_descriptor = internal_static_com_zoho_shapes_AnimationDetail_descriptor.getNestedTypes().get(0);
        // The names follow TextAnimationVariant's field order: type, delay, delayVariant.
        internal_static_com_zoho_shapes_AnimationDetail_TextAnimationVariant_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_com_zoho_shapes_AnimationDetail_TextAnimationVariant_descriptor, new String[]{"Type", "Delay", "DelayVariant"});
        // Calling each dependency's getDescriptor forces that class to initialize, so its static
        // descriptor state is ready alongside this file's.
        TextAnimationCategoryProtos.getDescriptor();
        AnimationRepeatProtos.getDescriptor();
        AnimationEasingProtos.getDescriptor();
    }
}
