package com.zoho.shapes;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.Collections;
import java.util.List;
import com.google.protobuf.Message;
import com.google.protobuf.AbstractMessage;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.ProtocolMessageEnum;
import java.util.Map;

/**
 * Serves only as a container: it has no instance members, and its static fields hold descriptors
 * and accessor tables that the static block near the end of the class assigns once the file
 * descriptor is built.
 */
public final class StyleAnimationProtos {
    /**
     * Assigned in the static block from the file descriptor's first message type; both
     * StyleAnimation.getDescriptor and its Builder's getDescriptorForType return this same object.
     */
    private static final Descriptors.Descriptor internal_static_com_zoho_shapes_StyleAnimation_descriptor;
    /**
     * Created in the static block right after the descriptor; internalGetFieldAccessorTable binds
     * it to StyleAnimation and its Builder on first use, so reflective field access works only
     * after that call.
     */
    private static GeneratedMessage.FieldAccessorTable internal_static_com_zoho_shapes_StyleAnimation_fieldAccessorTable;

    /**
     * Fields are written only by the constructors here and by Builder.buildPartial, never by
     * public setters; bitField0_ records which optional fields were present, while the getters
     * still return defaults for absent ones.
     */
    public static final class StyleAnimation extends GeneratedMessage implements StyleAnimationOrBuilder {
        /**
         * All parseFrom overloads route here, and parsePartialFrom hands the stream to the private
         * parsing constructor; the inherited AbstractParser.parseFrom variants add an
         * isInitialized check and throw if nested required data is missing.
         */
        public static Parser<StyleAnimation> PARSER = new AbstractParser<StyleAnimation>() {
            @Override
            public StyleAnimation parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new StyleAnimation(input, extensionRegistry);
            }
        };
        /**
         * This shared instance is what getDefaultInstance returns.
         */
        // Use StyleAnimation.newBuilder() to construct.
        private StyleAnimation(GeneratedMessage.Builder<?> builder) {
            // Lets GeneratedMessage take what it needs from the builder; field values themselves
            // are copied afterwards by buildPartial.
            super(builder);
            // Carries over unknown fields gathered by the builder, so data read from newer or
            // foreign encodings survives a rebuild and is written again by writeTo.
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Used only to create the shared default instance; its fields stay null until the static
         * block calls initFields, so nothing may read it before class initialisation completes.
         */
        private StyleAnimation(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        /**
         * Reads tag after tag until the end of input or a stop signal; each tag is (field number
         * << 3) | wire type, so field 1 sent length-delimited arrives as 10 and field 9 sent as a
         * varint arrives as 72.
         */
        private StyleAnimation(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            // Defaults are set first so that every field a stream omits still holds its default,
            // e.g. type_ stays PULSE when no tag 48 is seen.
            initFields();
            // Separate from the has-bits, it marks which repeated lists this constructor has
            // already swapped for its own ArrayList: bit 1 for values_, bit 2 for order_; the
            // finally block freezes only those.
            int mutable_bitField0_ = 0;
            // Collects fields whose tag or enum number this type does not recognise, so they are
            // kept and re-emitted rather than dropped.
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 at the end of the input, which the first case turns into
                    // loop exit.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Although written before the numbered cases, default runs only when no
                        // case label matches; parseUnknownField stores the field and returns false
                        // on an end-group tag, which ends the loop.
                        default: {
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 10: {
                            TransformProtos.Transform.Builder subBuilder = null;
                            // A second field-1 record is merged into the first rather than
                            // replacing it: toBuilder copies the earlier value, the new one is
                            // read, then mergeFrom combines them, so a Transform split over two
                            // records yields one Transform holding the fields of both.
                            if ((bitField0_ & 1) == 1) {
                                subBuilder = transform_.toBuilder();
                            }
                            transform_ = input.readMessage(TransformProtos.Transform.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(transform_);
                                transform_ = subBuilder.buildPartial();
                            }
                            // The has-bit is set only after a successful read, so a read that
                            // throws leaves hasTransform false on the unfinished message.
                            bitField0_ |= 1;
                            break;
                        }
                        // Field 2 (tag 18 = 2 << 3 | 2) holds the fill and follows the same
                        // merge-on-repeat pattern with has-bit 2.
                        case 18: {
                            FillProtos.Fill.Builder subBuilder = null;
                            if ((bitField0_ & 2) == 2) {
                                subBuilder = fill_.toBuilder();
                            }
                            fill_ = input.readMessage(FillProtos.Fill.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(fill_);
                                fill_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 2;
                            break;
                        }
                        // Field 3 (tag 26) holds the stroke, merged on repeat under has-bit 4.
                        case 26: {
                            StrokeProtos.Stroke.Builder subBuilder = null;
                            if ((bitField0_ & 4) == 4) {
                                subBuilder = stroke_.toBuilder();
                            }
                            stroke_ = input.readMessage(StrokeProtos.Stroke.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(stroke_);
                                stroke_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 4;
                            break;
                        }
                        // Field 4 (tag 34) holds the effects, merged on repeat under has-bit 8.
                        case 34: {
                            EffectsProtos.Effects.Builder subBuilder = null;
                            if ((bitField0_ & 8) == 8) {
                                subBuilder = effects_.toBuilder();
                            }
                            effects_ = input.readMessage(EffectsProtos.Effects.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(effects_);
                                effects_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 8;
                            break;
                        }
                        // Field 5 (tag 42) holds the portion props, merged on repeat under has-bit
                        // 16.
                        case 42: {
                            PortionPropsProtos.PortionProps.Builder subBuilder = null;
                            if ((bitField0_ & 16) == 16) {
                                subBuilder = props_.toBuilder();
                            }
                            props_ = input.readMessage(PortionPropsProtos.PortionProps.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(props_);
                                props_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 16;
                            break;
                        }
                        // Field 6 as a varint (tag 48); valueOf maps the wire number to a constant
                        // and yields null for numbers this enum lacks.
                        case 48: {
                            int rawValue = input.readEnum();
                            StyleAnimationType value = StyleAnimationType.valueOf(rawValue);
                            if (value == null) {
                                // An unrecognised number is kept as an unknown varint under field
                                // 6, so it is written back out by writeTo, while type_ stays PULSE
                                // and hasType stays false.
                                unknownFields.mergeVarintField(6, rawValue);
                            } else {
                                bitField0_ |= 32;
                                type_ = value;
                            }
                            break;
                        }
                        // Field 7 (tag 58) is repeated: each record adds one StyleAnimationValues,
                        // and the list is created on the first record so messages without values
                        // keep the shared empty list.
                        case 58: {
                            if ((mutable_bitField0_ & 1) != 1) {
                                values_ = new java.util.ArrayList<StyleAnimationValues>();
                                mutable_bitField0_ |= 1;
                            }
                            values_.add(input.readMessage(StyleAnimationValues.PARSER, extensionRegistry));
                            break;
                        }
                        // Field 8 as a varint (tag 64); a later record overwrites an earlier one,
                        // since a bool has nothing to merge.
                        case 64: {
                            bitField0_ |= 64;
                            returnToStart_ = input.readBool();
                            break;
                        }
                        // Field 9 sent one number per tag (tag 72 = 9 << 3 | 0); known numbers are
                        // appended to order_, unknown ones go to the unknown set under field 9.
                        case 72: {
                            int rawValue = input.readEnum();
                            StyleAnimationProp value = StyleAnimationProp.valueOf(rawValue);
                            if (value == null) {
                                unknownFields.mergeVarintField(9, rawValue);
                            } else {
                                if ((mutable_bitField0_ & 2) != 2) {
                                    order_ = new java.util.ArrayList<StyleAnimationProp>();
                                    mutable_bitField0_ |= 2;
                                }
                                order_.add(value);
                            }
                            break;
                        }
                        // Field 9 sent packed (tag 74 = 9 << 3 | 2): one length prefix followed by
                        // several varints, so the same repeated field is accepted in either
                        // encoding.
                        case 74: {
                            int length = input.readRawVarint32();
                            // pushLimit makes the stream report end-of-data at the packed block's
                            // last byte, so the inner loop reads only this block; the old limit is
                            // returned for restoring.
                            int oldLimit = input.pushLimit(length);
                            // For a block of length 3 holding 1, 2 and 4, the loop runs three
                            // times and appends FILL, STROKE and PROPS; an unknown number in the
                            // middle is diverted without stopping the loop.
                            while (input.getBytesUntilLimit() > 0) {
                                int rawValue = input.readEnum();
                                StyleAnimationProp value = StyleAnimationProp.valueOf(rawValue);
                                if (value == null) {
                                    unknownFields.mergeVarintField(9, rawValue);
                                } else {
                                    if ((mutable_bitField0_ & 2) != 2) {
                                        order_ = new java.util.ArrayList<StyleAnimationProp>();
                                        mutable_bitField0_ |= 2;
                                    }
                                    order_.add(value);
                                }
                            }
                            // Restores the enclosing limit so parsing resumes with the next tag
                            // after the packed block.
                            input.popLimit(oldLimit);
                            break;
                        }
                        // Field 10 (tag 82) holds the path; note that it uses message has-bit 128,
                        // because the repeated fields 7 and 9 take no has-bit.
                        case 82: {
                            PathAnimationProtos.PathAnimation.Builder subBuilder = null;
                            if ((bitField0_ & 128) == 128) {
                                subBuilder = path_.toBuilder();
                            }
                            path_ = input.readMessage(PathAnimationProtos.PathAnimation.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(path_);
                                path_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 128;
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message to the exception so a caller such as
                // Builder.mergeFrom can merge what was read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Any other I/O error is rewrapped as InvalidProtocolBufferException so callers
                // handle a single exception type, again with the partial message attached.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on success and failure alike, so even a partial message never exposes a
                // mutable list.
                if ((mutable_bitField0_ & 1) == 1) {
                    values_ = java.util.Collections.unmodifiableList(values_);
                }
                if ((mutable_bitField0_ & 2) == 2) {
                    order_ = java.util.Collections.unmodifiableList(order_);
                }
                // The unknown set is built here for the same reason: a message left by a failed
                // parse still has a complete, read-only unknownFields.
                this.unknownFields = unknownFields.build();
                // Finalises extension storage; this type declares no extensions, so it has no
                // visible effect here.
                makeExtensionsImmutable();
            }
        }

        /**
         * Returns the shared default instance, whose fields all hold the values set by initFields
         * and whose has-bits are all clear.
         */
        public StyleAnimation getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Each call yields a fresh, independent builder starting from the defaults.
         */
        public static Builder newBuilder() {
            return Builder.create();
        }

        /**
         * Seeds the new builder by merging the prototype, so only fields present in the prototype
         * are copied and its has-bits carry over.
         */
        public static Builder newBuilder(StyleAnimation prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Gives a builder preloaded with this message's fields; the message itself is left
         * unchanged.
         */
        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        /**
         * Built with the noInit constructor; the static block below then fills its defaults, so
         * getDefaultInstance returns a fully set object once the class has loaded.
         */
        private static final StyleAnimation defaultInstance = new StyleAnimation(true);

        static {
            defaultInstance.initFields();
        }
        /**
         * Cache for isInitialized: -1 not yet checked, 0 false, 1 true; caching is sound because a
         * built message never changes.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Cache for getSerializedSize, with -1 meaning not yet computed.
         */
        private int memoizedSerializedSize = -1;
        /**
         * Final and set by every constructor, so getUnknownFields never sees null.
         */
        private final UnknownFieldSet unknownFields;
        private PathAnimationProtos.PathAnimation path_;
        private List<StyleAnimationProp> order_;
        /**
         * Message has-bits: 1 transform, 2 fill, 4 stroke, 8 effects, 16 props, 32 type, 64
         * returnToStart, 128 path; the lists values_ and order_ have no bit and are written
         * whenever they are non-empty.
         */
        private int bitField0_;
        private boolean returnToStart_;
        private List<StyleAnimationValues> values_;
        private StyleAnimationType type_;
        private PortionPropsProtos.PortionProps props_;
        private EffectsProtos.Effects effects_;
        private StrokeProtos.Stroke stroke_;
        private FillProtos.Fill fill_;
        private TransformProtos.Transform transform_;

        /**
         * Like the other parseFrom overloads, a thin wrapper over PARSER; the extension registry
         * is passed down to nested message reads.
         */
        public static StyleAnimation parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static StyleAnimation parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static StyleAnimation parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static StyleAnimation getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Static counterpart of getDescriptorForType, reading the descriptor that the outer static
         * block set up.
         */
        public static final Descriptors.Descriptor getDescriptor() {
            return StyleAnimationProtos.internal_static_com_zoho_shapes_StyleAnimation_descriptor;
        }

        /**
         * Sets every field to its default: sub-messages to their default instances, type_ to
         * PULSE, both lists to the shared immutable empty list and returnToStart_ to false.
         */
        private void initFields() {
            this.transform_ = TransformProtos.Transform.getDefaultInstance();
            this.fill_ = FillProtos.Fill.getDefaultInstance();
            this.stroke_ = StrokeProtos.Stroke.getDefaultInstance();
            this.effects_ = EffectsProtos.Effects.getDefaultInstance();
            this.props_ = PortionPropsProtos.PortionProps.getDefaultInstance();
            this.type_ = StyleAnimationType.PULSE;
            this.values_ = Collections.emptyList();
            this.returnToStart_ = false;
            this.order_ = Collections.emptyList();
            this.path_ = PathAnimationProtos.PathAnimation.getDefaultInstance();
        }

        @Override
        public Parser<StyleAnimation> getParserForType() {
            return PARSER;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            // ensureFieldAccessorsInitialized binds the table's accessors to this class and its
            // Builder by reflection on first call and returns the same table on later calls.
            return StyleAnimationProtos.internal_static_com_zoho_shapes_StyleAnimation_fieldAccessorTable.ensureFieldAccessorsInitialized(StyleAnimation.class, Builder.class);
        }

        /**
         * Checks that every present sub-message that can report missing data is itself
         * initialized; transform is not checked, and the two lists are not scanned.
         */
        @Override
        public final boolean isInitialized() {
            // A cached 1 or 0 is returned at once, so the nested checks run only on the first
            // call.
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == (byte) 1) {
                return true;
            }
            if (isInitialized == (byte) 0) {
                return false;
            }
            // Each failing branch stores 0 before returning; e.g. a message whose fill is present
            // but not initialized returns false here and on every later call without revisiting
            // fill.
            if (hasFill() && !getFill().isInitialized()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            } else if (hasStroke() && !getStroke().isInitialized()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            } else if (hasEffects() && !getEffects().isInitialized()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            } else if (hasProps() && !getProps().isInitialized()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            } else if (!hasPath() || getPath().isInitialized()) {
                this.memoizedIsInitialized = (byte) 1;
                return true;
            } else {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            }
        }

        /**
         * Reads has-bit 1; getTransform still returns the default Transform when this is false, so
         * callers must test this to tell absent from empty.
         */
        @Override
        public boolean hasTransform() {
            return (this.bitField0_ & 1) == 1;
        }

        /**
         * Returns the stored message itself; the OrBuilder variant below returns the same object
         * typed for code that also accepts a Builder's view.
         */
        @Override
        public TransformProtos.Transform getTransform() {
            return this.transform_;
        }

        @Override
        public TransformProtos.TransformOrBuilder getTransformOrBuilder() {
            return this.transform_;
        }

        @Override
        public boolean hasFill() {
            return (this.bitField0_ & 2) == 2;
        }

        @Override
        public FillProtos.Fill getFill() {
            return this.fill_;
        }

        @Override
        public FillProtos.FillOrBuilder getFillOrBuilder() {
            return this.fill_;
        }

        @Override
        public boolean hasStroke() {
            return (this.bitField0_ & 4) == 4;
        }

        @Override
        public StrokeProtos.Stroke getStroke() {
            return this.stroke_;
        }

        @Override
        public StrokeProtos.StrokeOrBuilder getStrokeOrBuilder() {
            return this.stroke_;
        }

        @Override
        public boolean hasEffects() {
            return (this.bitField0_ & 8) == 8;
        }

        @Override
        public EffectsProtos.Effects getEffects() {
            return this.effects_;
        }

        @Override
        public EffectsProtos.EffectsOrBuilder getEffectsOrBuilder() {
            return this.effects_;
        }

        @Override
        public boolean hasProps() {
            return (this.bitField0_ & 16) == 16;
        }

        @Override
        public PortionPropsProtos.PortionProps getProps() {
            return this.props_;
        }

        @Override
        public PortionPropsProtos.PortionPropsOrBuilder getPropsOrBuilder() {
            return this.props_;
        }

        /**
         * True only if field 6 was read with a known number or set on a builder; an unknown number
         * leaves this false.
         */
        @Override
        public boolean hasType() {
            return (this.bitField0_ & 32) == 32;
        }

        /**
         * Returns PULSE when the field is absent, which hasType distinguishes from an explicit
         * PULSE.
         */
        @Override
        public StyleAnimationType getType() {
            return this.type_;
        }

        /**
         * Hands back the stored list itself; lists built by the parser or by buildPartial are
         * wrapped unmodifiable, and an absent field gives the shared empty list.
         */
        @Override
        public List<StyleAnimationValues> getValuesList() {
            return this.values_;
        }

        @Override
        public List<? extends StyleAnimationValuesOrBuilder> getValuesOrBuilderList() {
            return this.values_;
        }

        /**
         * Zero when no field-7 record was read.
         */
        @Override
        public int getValuesCount() {
            return this.values_.size();
        }

        /**
         * Throws IndexOutOfBoundsException for an index outside 0 to getValuesCount() - 1.
         */
        @Override
        public StyleAnimationValues getValues(int index) {
            return this.values_.get(index);
        }

        @Override
        public StyleAnimationValuesOrBuilder getValuesOrBuilder(int index) {
            return this.values_.get(index);
        }

        @Override
        public boolean hasReturnToStart() {
            return (this.bitField0_ & 64) == 64;
        }

        /**
         * False both when absent and when explicitly false; hasReturnToStart separates the two.
         */
        @Override
        public boolean getReturnToStart() {
            return this.returnToStart_;
        }

        /**
         * Elements are only constants this enum knows; numbers it lacks sit in the unknown fields
         * instead.
         */
        @Override
        public List<StyleAnimationProp> getOrderList() {
            return this.order_;
        }

        @Override
        public int getOrderCount() {
            return this.order_.size();
        }

        @Override
        public StyleAnimationProp getOrder(int index) {
            return this.order_.get(index);
        }

        /**
         * Uses message bit 128, whereas the Builder tracks path with bit 512; buildPartial
         * converts between the two.
         */
        @Override
        public boolean hasPath() {
            return (this.bitField0_ & 128) == 128;
        }

        @Override
        public PathAnimationProtos.PathAnimation getPath() {
            return this.path_;
        }

        @Override
        public PathAnimationProtos.PathAnimationOrBuilder getPathOrBuilder() {
            return this.path_;
        }

        /**
         * Emits fields in ascending field-number order 1 to 10, interleaving the repeated fields 7
         * and 9 at their places, then any unknown fields last.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Computing the size first fills the cached sizes of this message and, through
            // computeMessageSize, of the nested ones, which writeMessage then reuses for each
            // length prefix.
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.writeMessage(1, this.transform_);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeMessage(2, this.fill_);
            }
            if ((this.bitField0_ & 4) == 4) {
                output.writeMessage(3, this.stroke_);
            }
            if ((this.bitField0_ & 8) == 8) {
                output.writeMessage(4, this.effects_);
            }
            if ((this.bitField0_ & 16) == 16) {
                output.writeMessage(5, this.props_);
            }
            // The enum is written by its wire number from getNumber, not by its position among the
            // constants.
            if ((this.bitField0_ & 32) == 32) {
                output.writeEnum(6, this.type_.getNumber());
            }
            // One length-delimited record per element; an empty list writes nothing, so a round
            // trip of an empty list stays empty.
            for (int i = 0; i < this.values_.size(); i++) {
                output.writeMessage(7, this.values_.get(i));
            }
            if ((this.bitField0_ & 64) == 64) {
                output.writeBool(8, this.returnToStart_);
            }
            // Written one tag per element (unpacked), which is why getSerializedSize counts a tag
            // byte per entry; the parser accepts this form through case 72.
            for (int order = 0; order < this.order_.size(); order++) {
                output.writeEnum(9, this.order_.get(order).getNumber());
            }
            if ((this.bitField0_ & 128) == 128) {
                output.writeMessage(10, this.path_);
            }
            // Unknown fields kept from parsing are re-emitted here unchanged, after all known
            // fields.
            getUnknownFields().writeTo(output);
        }

        /**
         * Sums each present field's tag, length prefix and payload size, then caches the total;
         * the result must agree byte for byte with what writeTo emits.
         */
        @Override
        public int getSerializedSize() {
            int i;
            // A cached size is returned at once; the cache is never reset because the message is
            // never modified after construction.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0_ & 1) == 1) {
                size = 0 + CodedOutputStream.computeMessageSize(1, this.transform_);
            }
            if ((this.bitField0_ & 2) == 2) {
                size += CodedOutputStream.computeMessageSize(2, this.fill_);
            }
            if ((this.bitField0_ & 4) == 4) {
                size += CodedOutputStream.computeMessageSize(3, this.stroke_);
            }
            if ((this.bitField0_ & 8) == 8) {
                size += CodedOutputStream.computeMessageSize(4, this.effects_);
            }
            if ((this.bitField0_ & 16) == 16) {
                size += CodedOutputStream.computeMessageSize(5, this.props_);
            }
            // computeEnumSize counts the tag byte plus the varint of the wire number, e.g. 2 bytes
            // for GROW (3).
            if ((this.bitField0_ & 32) == 32) {
                size += CodedOutputStream.computeEnumSize(6, this.type_.getNumber());
            }
            // Each element costs its tag, its length prefix and its own serialized size.
            for (i = 0; i < this.values_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(7, this.values_.get(i));
            }
            if ((this.bitField0_ & 64) == 64) {
                size += CodedOutputStream.computeBoolSize(8, this.returnToStart_);
            }
            // i is reused here to total only the payload bytes of order entries; tag bytes are
            // added separately below. Example: order [FILL, PROPS] gives payloads 1 + 1 = 2, plus
            // 2 tag bytes, adding 4 bytes in total.
            i = 0;
            for (int i2 = 0; i2 < this.order_.size(); i2++) {
                i += CodedOutputStream.computeEnumSizeNoTag(this.order_.get(i2).getNumber());
            }
            // each unpacked order entry also carries a one-byte tag
            size = (size + i) + (1 * this.order_.size());
            // Path is added after order to follow the field-number order used by writeTo, though
            // only the sum matters here.
            if ((this.bitField0_ & 128) == 128) {
                size += CodedOutputStream.computeMessageSize(10, this.path_);
            }
            // Includes preserved unknown data so the length prefix a parent writes for this
            // message covers it too.
            size += getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = size;
            return size;
        }

        /**
         * Defers Java serialization's replacement object to GeneratedMessage.
         */
        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Mutable counterpart of StyleAnimation; each sub-message is held either as a plain
         * message field or, once a nested builder is requested, inside a SingleFieldBuilder, and
         * the getters check which mode is active.
         */
        public static final class Builder extends GeneratedMessage.Builder<Builder> implements StyleAnimationOrBuilder {
            /**
             * Builder bits: 1 transform, 2 fill, 4 stroke, 8 effects, 16 props, 32 type, 64
             * values_ is a private mutable list, 128 returnToStart, 256 order_ is a private
             * mutable list, 512 path.
             */
            private int bitField0_;
            /**
             * Stays null until getEffectsFieldBuilder runs; from then on effects_ is null and the
             * field builder owns the value, so code must never read effects_ without checking this
             * first.
             */
            private SingleFieldBuilder<EffectsProtos.Effects, EffectsProtos.Effects.Builder, EffectsProtos.EffectsOrBuilder> effectsBuilder_;
            private EffectsProtos.Effects effects_;
            private SingleFieldBuilder<FillProtos.Fill, FillProtos.Fill.Builder, FillProtos.FillOrBuilder> fillBuilder_;
            private FillProtos.Fill fill_;
            private SingleFieldBuilder<PathAnimationProtos.PathAnimation, PathAnimationProtos.PathAnimation.Builder, PathAnimationProtos.PathAnimationOrBuilder> pathBuilder_;
            private PathAnimationProtos.PathAnimation path_;
            private SingleFieldBuilder<PortionPropsProtos.PortionProps, PortionPropsProtos.PortionProps.Builder, PortionPropsProtos.PortionPropsOrBuilder> propsBuilder_;
            private PortionPropsProtos.PortionProps props_;
            private boolean returnToStart_;
            private SingleFieldBuilder<StrokeProtos.Stroke, StrokeProtos.Stroke.Builder, StrokeProtos.StrokeOrBuilder> strokeBuilder_;
            private StrokeProtos.Stroke stroke_;
            private SingleFieldBuilder<TransformProtos.Transform, TransformProtos.Transform.Builder, TransformProtos.TransformOrBuilder> transformBuilder_;
            private TransformProtos.Transform transform_;
            /**
             * Once created, values_ is set to null and every list operation goes through this
             * builder instead.
             */
            private RepeatedFieldBuilder<StyleAnimationValues, StyleAnimationValues.Builder, StyleAnimationValuesOrBuilder> valuesBuilder_;
            /**
             * Holds PULSE until setType or a merge stores another constant; bit 32 says whether it
             * was set.
             */
            private StyleAnimationType type_;
            private List<StyleAnimationValues> values_;
            private List<StyleAnimationProp> order_;

            /**
             * Starts every field at the same defaults as the message's initFields, then may switch
             * sub-messages to field-builder mode.
             */
            private Builder() {
                this.transform_ = TransformProtos.Transform.getDefaultInstance();
                this.fill_ = FillProtos.Fill.getDefaultInstance();
                this.stroke_ = StrokeProtos.Stroke.getDefaultInstance();
                this.effects_ = EffectsProtos.Effects.getDefaultInstance();
                this.props_ = PortionPropsProtos.PortionProps.getDefaultInstance();
                this.type_ = StyleAnimationType.PULSE;
                this.values_ = Collections.emptyList();
                this.order_ = Collections.emptyList();
                this.path_ = PathAnimationProtos.PathAnimation.getDefaultInstance();
                // Creates the field builders up front only when
                // GeneratedMessage.alwaysUseFieldBuilders is set; otherwise they appear lazily.
                maybeForceBuilderInitialization();
            }

            /**
             * Variant used when this builder is nested in a parent builder; the parent is passed
             * on so edits can be reported upward.
             */
            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                this.transform_ = TransformProtos.Transform.getDefaultInstance();
                this.fill_ = FillProtos.Fill.getDefaultInstance();
                this.stroke_ = StrokeProtos.Stroke.getDefaultInstance();
                this.effects_ = EffectsProtos.Effects.getDefaultInstance();
                this.props_ = PortionPropsProtos.PortionProps.getDefaultInstance();
                this.type_ = StyleAnimationType.PULSE;
                this.values_ = Collections.emptyList();
                this.order_ = Collections.emptyList();
                this.path_ = PathAnimationProtos.PathAnimation.getDefaultInstance();
                maybeForceBuilderInitialization();
            }

            // the builder's bits differ from the message's: values and order hold bits of their own
            public Builder setPath(PathAnimationProtos.PathAnimation value) {
                // When a path builder exists, the value is handed to it; otherwise null is
                // rejected with NullPointerException before storing and calling onChanged.
                if (this.pathBuilder_ != null) {
                    this.pathBuilder_.setMessage(value);
                } else if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.path_ = value;
                    onChanged();
                }
                this.bitField0_ |= 512;
                return this;
            }

            /**
             * Builds the given builder at once, so later edits to that builder are not seen by
             * this one.
             */
            public Builder setPath(PathAnimationProtos.PathAnimation.Builder builderForValue) {
                if (this.pathBuilder_ == null) {
                    this.path_ = builderForValue.build();
                    onChanged();
                } else {
                    this.pathBuilder_.setMessage(builderForValue.build());
                }
                this.bitField0_ |= 512;
                return this;
            }

            /**
             * Inserts at index, shifting later elements right; the index must lie within 0 to the
             * current count, or the list throws IndexOutOfBoundsException.
             */
            public Builder addValues(int index, StyleAnimationValues.Builder builderForValue) {
                if (this.valuesBuilder_ == null) {
                    ensureValuesIsMutable();
                    this.values_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    this.valuesBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * Only the plain-list branch checks for null itself; in builder mode the check is left
             * to the RepeatedFieldBuilder.
             */
            public Builder addValues(int index, StyleAnimationValues value) {
                if (this.valuesBuilder_ != null) {
                    this.valuesBuilder_.addMessage(index, value);
                } else if (value == null) {
                    throw new NullPointerException();
                } else {
                    ensureValuesIsMutable();
                    this.values_.add(index, value);
                    onChanged();
                }
                return this;
            }

            /**
             * Appends a snapshot of the given builder's current state.
             */
            public Builder addValues(StyleAnimationValues.Builder builderForValue) {
                if (this.valuesBuilder_ == null) {
                    ensureValuesIsMutable();
                    this.values_.add(builderForValue.build());
                    onChanged();
                } else {
                    this.valuesBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            /**
             * Switches values to field-builder mode for good and returns a live builder for a new
             * default element, whose later edits show up in the built list.
             */
            public StyleAnimationValues.Builder addValuesBuilder() {
                return getValuesFieldBuilder().addBuilder(StyleAnimationValues.getDefaultInstance());
            }

            public StyleAnimationValues.Builder addValuesBuilder(int index) {
                return getValuesFieldBuilder().addBuilder(index, StyleAnimationValues.getDefaultInstance());
            }

            /**
             * Replaces an existing element; the index must be within 0 to count - 1.
             */
            public Builder setValues(int index, StyleAnimationValues.Builder builderForValue) {
                if (this.valuesBuilder_ == null) {
                    ensureValuesIsMutable();
                    this.values_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    this.valuesBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * Like the other value setters, it first makes the list private via
             * ensureValuesIsMutable so a list shared with a message is never modified.
             */
            public Builder setValues(int index, StyleAnimationValues value) {
                if (this.valuesBuilder_ != null) {
                    this.valuesBuilder_.setMessage(index, value);
                } else if (value == null) {
                    throw new NullPointerException();
                } else {
                    ensureValuesIsMutable();
                    this.values_.set(index, value);
                    onChanged();
                }
                return this;
            }

            /**
             * Sets has-bit 8 whichever branch ran, so hasEffects turns true even when a field
             * builder took the value.
             */
            public Builder setEffects(EffectsProtos.Effects.Builder builderForValue) {
                if (this.effectsBuilder_ == null) {
                    this.effects_ = builderForValue.build();
                    onChanged();
                } else {
                    this.effectsBuilder_.setMessage(builderForValue.build());
                }
                this.bitField0_ |= 8;
                return this;
            }

            /**
             * The null check applies only in plain mode; with an effects builder present, the
             * value goes straight to it.
             */
            public Builder setEffects(EffectsProtos.Effects value) {
                if (this.effectsBuilder_ != null) {
                    this.effectsBuilder_.setMessage(value);
                } else if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.effects_ = value;
                    onChanged();
                }
                this.bitField0_ |= 8;
                return this;
            }

            /**
             * Stores a built snapshot of the fill and sets bit 2.
             */
            public Builder setFill(FillProtos.Fill.Builder builderForValue) {
                if (this.fillBuilder_ == null) {
                    this.fill_ = builderForValue.build();
                    onChanged();
                } else {
                    this.fillBuilder_.setMessage(builderForValue.build());
                }
                this.bitField0_ |= 2;
                return this;
            }

            /**
             * Replaces, rather than merges, any earlier fill; mergeFill combines instead.
             */
            public Builder setFill(FillProtos.Fill value) {
                if (this.fillBuilder_ != null) {
                    this.fillBuilder_.setMessage(value);
                } else if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.fill_ = value;
                    onChanged();
                }
                this.bitField0_ |= 2;
                return this;
            }

            /**
             * Stores a built snapshot of the props and sets bit 16.
             */
            public Builder setProps(PortionPropsProtos.PortionProps.Builder builderForValue) {
                if (this.propsBuilder_ == null) {
                    this.props_ = builderForValue.build();
                    onChanged();
                } else {
                    this.propsBuilder_.setMessage(builderForValue.build());
                }
                this.bitField0_ |= 16;
                return this;
            }

            /**
             * Replaces any earlier props; null is rejected in plain mode.
             */
            public Builder setProps(PortionPropsProtos.PortionProps value) {
                if (this.propsBuilder_ != null) {
                    this.propsBuilder_.setMessage(value);
                } else if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.props_ = value;
                    onChanged();
                }
                this.bitField0_ |= 16;
                return this;
            }

            /**
             * Stores a built snapshot of the stroke and sets bit 4.
             */
            public Builder setStroke(StrokeProtos.Stroke.Builder builderForValue) {
                if (this.strokeBuilder_ == null) {
                    this.stroke_ = builderForValue.build();
                    onChanged();
                } else {
                    this.strokeBuilder_.setMessage(builderForValue.build());
                }
                this.bitField0_ |= 4;
                return this;
            }

            /**
             * Replaces any earlier stroke; null is rejected in plain mode.
             */
            public Builder setStroke(StrokeProtos.Stroke value) {
                if (this.strokeBuilder_ != null) {
                    this.strokeBuilder_.setMessage(value);
                } else if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.stroke_ = value;
                    onChanged();
                }
                this.bitField0_ |= 4;
                return this;
            }

            /**
             * Stores a built snapshot of the transform and sets bit 1.
             */
            public Builder setTransform(TransformProtos.Transform.Builder builderForValue) {
                if (this.transformBuilder_ == null) {
                    this.transform_ = builderForValue.build();
                    onChanged();
                } else {
                    this.transformBuilder_.setMessage(builderForValue.build());
                }
                this.bitField0_ |= 1;
                return this;
            }

            /**
             * Replaces any earlier transform; null is rejected in plain mode.
             */
            public Builder setTransform(TransformProtos.Transform value) {
                if (this.transformBuilder_ != null) {
                    this.transformBuilder_.setMessage(value);
                } else if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.transform_ = value;
                    onChanged();
                }
                this.bitField0_ |= 1;
                return this;
            }

      /**
       * Same descriptor the message class exposes, read from the outer class's static field.
       */
      public static final Descriptors.Descriptor getDescriptor() {
        return com.zoho.shapes.StyleAnimationProtos.internal_static_com_zoho_shapes_StyleAnimation_descriptor;
      }

      /**
       * Forces every field builder into existence when the protobuf flag is set, so both plain and
       * field-builder paths can be exercised.
       */
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
          getTransformFieldBuilder();
          getFillFieldBuilder();
          getStrokeFieldBuilder();
          getEffectsFieldBuilder();
          getPropsFieldBuilder();
          getValuesFieldBuilder();
          getPathFieldBuilder();
        }
      }
      /**
       * Private factory used by newBuilder and clone.
       */
      private static Builder create() {
        return new Builder();
      }

      /**
       * Returns every field to its default and drops all has-bits, keeping each sub-message's
       * mode: an existing field builder is cleared in place rather than discarded.
       */
      public Builder clear() {
        super.clear();
        if (transformBuilder_ == null) {
          transform_ = com.zoho.shapes.TransformProtos.Transform.getDefaultInstance();
        } else {
          transformBuilder_.clear();
        }
        // Each bit is cleared right after its field so that hasX and the stored value agree at
        // every step.
        bitField0_ = (bitField0_ & ~0x00000001);
        if (fillBuilder_ == null) {
          fill_ = com.zoho.shapes.FillProtos.Fill.getDefaultInstance();
        } else {
          fillBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000002);
        if (strokeBuilder_ == null) {
          stroke_ = com.zoho.shapes.StrokeProtos.Stroke.getDefaultInstance();
        } else {
          strokeBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000004);
        if (effectsBuilder_ == null) {
          effects_ = com.zoho.shapes.EffectsProtos.Effects.getDefaultInstance();
        } else {
          effectsBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000008);
        if (propsBuilder_ == null) {
          props_ = com.zoho.shapes.PortionPropsProtos.PortionProps.getDefaultInstance();
        } else {
          propsBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000010);
        type_ = StyleAnimationType.PULSE;
        bitField0_ = (bitField0_ & ~0x00000020);
        // In list mode the list is reset to the shared empty list and bit 64 dropped; in builder
        // mode the RepeatedFieldBuilder empties itself.
        if (valuesBuilder_ == null) {
          values_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000040);
        } else {
          valuesBuilder_.clear();
        }
        // Resets the flag and its bit 128; the message's bit for this field is 64, which
        // buildPartial maps.
        returnToStart_ = false;
        bitField0_ = (bitField0_ & ~0x00000080);
        // order_ is always a plain list in this builder, so it is simply reset and bit 256
        // cleared.
        order_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000100);
        if (pathBuilder_ == null) {
          path_ = com.zoho.shapes.PathAnimationProtos.PathAnimation.getDefaultInstance();
        } else {
          pathBuilder_.clear();
        }
        // Path bit 512 is the last builder bit.
        bitField0_ = (bitField0_ & ~0x00000200);
        return this;
      }

      /**
       * Copies by building a partial message and merging it into a fresh builder; as a side effect
       * buildPartial freezes this builder's owned lists, so its next list edit copies first.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      /**
       * Same shared default instance as StyleAnimation.getDefaultInstance.
       */
      public com.zoho.shapes.StyleAnimationProtos.StyleAnimation getDefaultInstanceForType() {
        return com.zoho.shapes.StyleAnimationProtos.StyleAnimation.getDefaultInstance();
      }

      /**
       * Unlike buildPartial, refuses to return a message whose nested fill, stroke, effects, props
       * or path is not initialized, throwing an UninitializedMessageException.
       */
      public com.zoho.shapes.StyleAnimationProtos.StyleAnimation build() {
        com.zoho.shapes.StyleAnimationProtos.StyleAnimation result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies the builder's values into a new message, translating builder bits to message bits;
       * it does not check initialization.
       */
      public com.zoho.shapes.StyleAnimationProtos.StyleAnimation buildPartial() {
        com.zoho.shapes.StyleAnimationProtos.StyleAnimation result = new com.zoho.shapes.StyleAnimationProtos.StyleAnimation(this);
        // Worked example: builder bits 0x283 (transform 1, fill 2, returnToStart 0x80, path 0x200)
        // become message bits 1 | 2 | 0x40 | 0x80 = 0xC3.
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        // Bits 1 to 32 keep their position between builder and message.
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        if (transformBuilder_ == null) {
          result.transform_ = transform_;
        } else {
          result.transform_ = transformBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        if (fillBuilder_ == null) {
          result.fill_ = fill_;
        } else {
          result.fill_ = fillBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        if (strokeBuilder_ == null) {
          result.stroke_ = stroke_;
        } else {
          result.stroke_ = strokeBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        if (effectsBuilder_ == null) {
          result.effects_ = effects_;
        } else {
          result.effects_ = effectsBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        if (propsBuilder_ == null) {
          result.props_ = props_;
        } else {
          result.props_ = propsBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        // Copied even when unset, so an absent type reaches the message as PULSE with bit 32
        // clear.
        result.type_ = type_;
        // In builder mode the RepeatedFieldBuilder builds the list; in list mode the builder's own
        // list is handed over.
        if (valuesBuilder_ == null) {
          // Wrapping the owned list and dropping bit 64 lets the new message share it safely: the
          // builder's next edit copies it first through ensureValuesIsMutable.
          if (((bitField0_ & 0x00000040) == 0x00000040)) {
            values_ = java.util.Collections.unmodifiableList(values_);
            bitField0_ = (bitField0_ & ~0x00000040);
          }
          result.values_ = values_;
        } else {
          result.values_ = valuesBuilder_.build();
        }
        // Repeated fields take no presence bit in the message, so the later bits shift down.
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000040;
        }
        result.returnToStart_ = returnToStart_;
        // Same hand-over for order_: the builder's owned list is frozen and shared, and bit 256 is
        // dropped so later edits copy.
        if (((bitField0_ & 0x00000100) == 0x00000100)) {
          order_ = java.util.Collections.unmodifiableList(order_);
          bitField0_ = (bitField0_ & ~0x00000100);
        }
        result.order_ = order_;
        // Builder bit 512 (path) becomes message bit 128.
        if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
          to_bitField0_ |= 0x00000080;
        }
        if (pathBuilder_ == null) {
          result.path_ = path_;
        } else {
          result.path_ = pathBuilder_.build();
        }
        // The message's bits are set in one step from the translated value; bits for values and
        // order never reach the message.
        result.bitField0_ = to_bitField0_;
        // Tells the base builder the message was built, so later changes are reported to any
        // parent again.
        onBuilt();
        return result;
      }

      /**
       * A StyleAnimation goes to the typed merge below; any other message falls back to the
       * reflective merge in GeneratedMessage.Builder.
       */
      public Builder mergeFrom(Message other) {
        if (other instanceof com.zoho.shapes.StyleAnimationProtos.StyleAnimation) {
          return mergeFrom((com.zoho.shapes.StyleAnimationProtos.StyleAnimation)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Merges field by field: present sub-messages are merged into existing ones, present scalars
       * overwrite, and lists are appended.
       */
      public Builder mergeFrom(com.zoho.shapes.StyleAnimationProtos.StyleAnimation other) {
        // The default instance has nothing present and no unknown fields, so merging it would
        // change nothing; the identity test skips that work.
        if (other == com.zoho.shapes.StyleAnimationProtos.StyleAnimation.getDefaultInstance()) return this;
        if (other.hasTransform()) {
          mergeTransform(other.getTransform());
        }
        if (other.hasFill()) {
          mergeFill(other.getFill());
        }
        if (other.hasStroke()) {
          mergeStroke(other.getStroke());
        }
        if (other.hasEffects()) {
          mergeEffects(other.getEffects());
        }
        if (other.hasProps()) {
          mergeProps(other.getProps());
        }
        // Enums and scalars cannot be combined, so the other message's value replaces this one.
        if (other.hasType()) {
          setType(other.getType());
        }
        // List mode: when this builder's list is empty, the other message's read-only list is
        // adopted as is instead of copied.
        if (valuesBuilder_ == null) {
          if (!other.values_.isEmpty()) {
            if (values_.isEmpty()) {
              values_ = other.values_;
              // Clearing bit 64 marks the adopted list as not owned, so the next add copies it
              // rather than modifying the other message's list.
              bitField0_ = (bitField0_ & ~0x00000040);
            } else {
              // Otherwise the list is made private and all of other's elements are appended after
              // the existing ones.
              ensureValuesIsMutable();
              values_.addAll(other.values_);
            }
            onChanged();
          }
        } else {
          if (!other.values_.isEmpty()) {
            if (valuesBuilder_.isEmpty()) {
              // An empty field builder is thrown away and the other list adopted directly,
              // avoiding a wrapper per element.
              valuesBuilder_.dispose();
              valuesBuilder_ = null;
              values_ = other.values_;
              bitField0_ = (bitField0_ & ~0x00000040);
              // The field builder is recreated only when the protobuf flag forces field builders;
              // otherwise list mode resumes.
              valuesBuilder_ = 
                com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders ? 
                   getValuesFieldBuilder() : null;
            } else {
              // A non-empty field builder appends the other list's messages at its end.
              valuesBuilder_.addAllMessages(other.values_);
            }
          }
        }
        // Only an explicitly present flag is copied, so an absent flag in other never resets a
        // true value here.
        if (other.hasReturnToStart()) {
          setReturnToStart(other.getReturnToStart());
        }
        // Same adopt-or-append rule as values, using bit 256 to track ownership of order_.
        if (!other.order_.isEmpty()) {
          if (order_.isEmpty()) {
            order_ = other.order_;
            bitField0_ = (bitField0_ & ~0x00000100);
          } else {
            ensureOrderIsMutable();
            order_.addAll(other.order_);
          }
          onChanged();
        }
        if (other.hasPath()) {
          mergePath(other.getPath());
        }
        // Unknown fields from other are merged in as well, so they survive into the next build.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      /**
       * Parses a message from the stream and merges it in; the finally block runs on failure too,
       * so data read before an error is still merged before the exception propagates.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        com.zoho.shapes.StyleAnimationProtos.StyleAnimation parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // Recovers the partial message that the parsing constructor attached to the exception.
          parsedMessage = (com.zoho.shapes.StyleAnimationProtos.StyleAnimation) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      /**
       * On first call, wraps the current transform in a SingleFieldBuilder and clears transform_,
       * so from then on the field builder alone holds the value.
       */
      private com.google.protobuf.SingleFieldBuilder<com.zoho.shapes.TransformProtos.Transform, com.zoho.shapes.TransformProtos.Transform.Builder, com.zoho.shapes.TransformProtos.TransformOrBuilder> 
          getTransformFieldBuilder() {
        if (transformBuilder_ == null) {
          transformBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              com.zoho.shapes.TransformProtos.Transform, com.zoho.shapes.TransformProtos.Transform.Builder, com.zoho.shapes.TransformProtos.TransformOrBuilder>(
                  getTransform(),
                  getParentForChildren(),
                  isClean());
          transform_ = null;
        }
        return transformBuilder_;
      }
      /**
       * Restores the default transform in whichever mode is active and drops bit 1.
       */
      public Builder clearTransform() {
        if (transformBuilder_ == null) {
          transform_ = com.zoho.shapes.TransformProtos.Transform.getDefaultInstance();
          onChanged();
        } else {
          transformBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      /**
       * Same lazy switch to field-builder mode for fill; fill_ is null afterwards.
       */
      private com.google.protobuf.SingleFieldBuilder<com.zoho.shapes.FillProtos.Fill, com.zoho.shapes.FillProtos.Fill.Builder, com.zoho.shapes.FillProtos.FillOrBuilder> 
          getFillFieldBuilder() {
        if (fillBuilder_ == null) {
          fillBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              com.zoho.shapes.FillProtos.Fill, com.zoho.shapes.FillProtos.Fill.Builder, com.zoho.shapes.FillProtos.FillOrBuilder>(
                  getFill(),
                  getParentForChildren(),
                  isClean());
          fill_ = null;
        }
        return fillBuilder_;
      }
      /**
       * Resets fill in the active mode and drops bit 2.
       */
      public Builder clearFill() {
        if (fillBuilder_ == null) {
          fill_ = com.zoho.shapes.FillProtos.Fill.getDefaultInstance();
          onChanged();
        } else {
          fillBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      /**
       * Lazy switch to field-builder mode for stroke.
       */
      private com.google.protobuf.SingleFieldBuilder<com.zoho.shapes.StrokeProtos.Stroke, com.zoho.shapes.StrokeProtos.Stroke.Builder, com.zoho.shapes.StrokeProtos.StrokeOrBuilder> 
          getStrokeFieldBuilder() {
        if (strokeBuilder_ == null) {
          strokeBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              com.zoho.shapes.StrokeProtos.Stroke, com.zoho.shapes.StrokeProtos.Stroke.Builder, com.zoho.shapes.StrokeProtos.StrokeOrBuilder>(
                  getStroke(),
                  getParentForChildren(),
                  isClean());
          stroke_ = null;
        }
        return strokeBuilder_;
      }
      /**
       * Resets stroke in the active mode and drops bit 4.
       */
      public Builder clearStroke() {
        if (strokeBuilder_ == null) {
          stroke_ = com.zoho.shapes.StrokeProtos.Stroke.getDefaultInstance();
          onChanged();
        } else {
          strokeBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      /**
       * Lazy switch to field-builder mode for effects.
       */
      private com.google.protobuf.SingleFieldBuilder<com.zoho.shapes.EffectsProtos.Effects, com.zoho.shapes.EffectsProtos.Effects.Builder, com.zoho.shapes.EffectsProtos.EffectsOrBuilder> 
          getEffectsFieldBuilder() {
        if (effectsBuilder_ == null) {
          effectsBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              com.zoho.shapes.EffectsProtos.Effects, com.zoho.shapes.EffectsProtos.Effects.Builder, com.zoho.shapes.EffectsProtos.EffectsOrBuilder>(
                  getEffects(),
                  getParentForChildren(),
                  isClean());
          effects_ = null;
        }
        return effectsBuilder_;
      }
      /**
       * Resets effects in the active mode and drops bit 8.
       */
      public Builder clearEffects() {
        if (effectsBuilder_ == null) {
          effects_ = com.zoho.shapes.EffectsProtos.Effects.getDefaultInstance();
          onChanged();
        } else {
          effectsBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }

      /**
       * Lazy switch to field-builder mode for props.
       */
      private com.google.protobuf.SingleFieldBuilder<com.zoho.shapes.PortionPropsProtos.PortionProps, com.zoho.shapes.PortionPropsProtos.PortionProps.Builder, com.zoho.shapes.PortionPropsProtos.PortionPropsOrBuilder> 
          getPropsFieldBuilder() {
        if (propsBuilder_ == null) {
          propsBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              com.zoho.shapes.PortionPropsProtos.PortionProps, com.zoho.shapes.PortionPropsProtos.PortionProps.Builder, com.zoho.shapes.PortionPropsProtos.PortionPropsOrBuilder>(
                  getProps(),
                  getParentForChildren(),
                  isClean());
          props_ = null;
        }
        return propsBuilder_;
      }
      /**
       * Resets props in the active mode and drops bit 16.
       */
      public Builder clearProps() {
        if (propsBuilder_ == null) {
          props_ = com.zoho.shapes.PortionPropsProtos.PortionProps.getDefaultInstance();
          onChanged();
        } else {
          propsBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000010);
        return this;
      }
      /**
       * Back to PULSE with bit 32 cleared, so hasType is false afterwards.
       */
      public Builder clearType() {
        bitField0_ = (bitField0_ & ~0x00000020);
        type_ = StyleAnimationType.PULSE;
        onChanged();
        return this;
      }
      /**
       * Copy-on-write guard: while bit 64 is clear values_ may be the shared empty list or another
       * message's list, so it is copied into a new ArrayList before the first change. Example:
       * after mergeFrom adopts a 3-element list, the first addValues copies those 3 and then
       * appends.
       */
      private void ensureValuesIsMutable() {
        if (!((bitField0_ & 0x00000040) == 0x00000040)) {
          values_ = new java.util.ArrayList<StyleAnimationValues>(values_);
          bitField0_ |= 0x00000040;
         }
      }

      /**
       * In list mode null is rejected before the list is touched, so a failed call leaves the
       * builder unchanged.
       */
      public Builder addValues(StyleAnimationValues value) {
        if (valuesBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureValuesIsMutable();
          values_.add(value);
          onChanged();
        } else {
          valuesBuilder_.addMessage(value);
        }
        return this;
      }

      /**
       * Appends every element of the iterable in order, using the library helper in list mode or
       * the field builder otherwise.
       */
      public Builder addAllValues(
          Iterable<? extends StyleAnimationValues> values) {
        if (valuesBuilder_ == null) {
          ensureValuesIsMutable();
          com.google.protobuf.AbstractMessageLite.Builder.addAll(
              values, values_);
          onChanged();
        } else {
          valuesBuilder_.addAllMessages(values);
        }
        return this;
      }

      /**
       * Converts values to field-builder mode on first use, telling the new builder whether
       * values_ is privately owned (bit 64) so it knows whether it may change that list in place.
       */
      private com.google.protobuf.RepeatedFieldBuilder<
          StyleAnimationValues, StyleAnimationValues.Builder, StyleAnimationValuesOrBuilder>
          getValuesFieldBuilder() {
        if (valuesBuilder_ == null) {
          valuesBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
              StyleAnimationValues, StyleAnimationValues.Builder, StyleAnimationValuesOrBuilder>(
                  values_,
                  ((bitField0_ & 0x00000040) == 0x00000040),
                  getParentForChildren(),
                  isClean());
          // values_ is nulled so no code path reads a list that the field builder might now
          // change.
          values_ = null;
        }
        return valuesBuilder_;
      }
      /**
       * Resets the flag to false and drops bit 128.
       */
      public Builder clearReturnToStart() {
        bitField0_ = (bitField0_ & ~0x00000080);
        returnToStart_ = false;
        onChanged();
        return this;
      }
      /**
       * Same copy-on-write guard as values, using bit 256 for order_.
       */
      private void ensureOrderIsMutable() {
        if (!((bitField0_ & 0x00000100) == 0x00000100)) {
          order_ = new java.util.ArrayList<StyleAnimationProp>(order_);
          bitField0_ |= 0x00000100;
         }
      }

      /**
       * Rejects null before changing anything, then appends to a privately owned list.
       */
      public Builder addOrder(StyleAnimationProp value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureOrderIsMutable();
        order_.add(value);
        onChanged();
        return this;
      }
      /**
       * Appends each element in iteration order after making order_ private.
       */
      public Builder addAllOrder(
          Iterable<? extends StyleAnimationProp> values) {
        ensureOrderIsMutable();
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, order_);
        onChanged();
        return this;
      }
      /**
       * Resets to the shared empty list and drops bit 256, so the next add copies before changing
       * it.
       */
      public Builder clearOrder() {
        order_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000100);
        onChanged();
        return this;
      }

      /**
       * Lazy switch to field-builder mode for path, clearing path_ afterwards.
       */
      private com.google.protobuf.SingleFieldBuilder<com.zoho.shapes.PathAnimationProtos.PathAnimation, com.zoho.shapes.PathAnimationProtos.PathAnimation.Builder, com.zoho.shapes.PathAnimationProtos.PathAnimationOrBuilder>
          getPathFieldBuilder() {
        if (pathBuilder_ == null) {
          pathBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              com.zoho.shapes.PathAnimationProtos.PathAnimation, com.zoho.shapes.PathAnimationProtos.PathAnimation.Builder, com.zoho.shapes.PathAnimationProtos.PathAnimationOrBuilder>(
                  getPath(),
                  getParentForChildren(),
                  isClean());
          path_ = null;
        }
        return pathBuilder_;
      }
      /**
       * Resets path in the active mode and drops bit 512.
       */
      public Builder clearPath() {
        if (pathBuilder_ == null) {
          path_ = com.zoho.shapes.PathAnimationProtos.PathAnimation.getDefaultInstance();
          onChanged();
        } else {
          pathBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000200);
        return this;
      }


      /**
       * Mirrors clear's handling of values: reset the list and bit 64 in list mode, or empty the
       * field builder.
       */
      public StyleAnimation.Builder clearValues() {
        if (valuesBuilder_ == null) {
          values_ = Collections.emptyList();
          bitField0_ &= ~0x00000040;
          onChanged();
        } else {
          valuesBuilder_.clear();
        }
        return this;
      }

      /**
       * Reflective code reads the field layout from this descriptor.
       */
      @Override
      public Descriptors.Descriptor getDescriptorForType() {
        return StyleAnimationProtos.internal_static_com_zoho_shapes_StyleAnimation_descriptor;
      }

      /**
       * Returns the current effects in either mode; in builder mode the field builder builds or
       * returns its message.
       */
      @Override
      public EffectsProtos.Effects getEffects() {
        if (effectsBuilder_ == null) {
          return effects_;
        } else {
          return effectsBuilder_.getMessage();
        }
      }

      /**
       * Sets bit 8 before returning a live nested builder, so the field counts as present even if
       * the caller never edits it.
       */
      public EffectsProtos.Effects.Builder getEffectsBuilder() {
        bitField0_ |= 0x00000008;
        onChanged();
        return getEffectsFieldBuilder().getBuilder();
      }

      /**
       * Avoids building a message: in builder mode it returns the live builder or message behind
       * the field.
       */
      @Override
      public EffectsProtos.EffectsOrBuilder getEffectsOrBuilder() {
        if (effectsBuilder_ != null) {
          return effectsBuilder_.getMessageOrBuilder();
        } else {
          return effects_;
        }
      }

      /**
       * Returns the current fill in either mode.
       */
      @Override
      public FillProtos.Fill getFill() {
        if (fillBuilder_ == null) {
          return fill_;
        } else {
          return fillBuilder_.getMessage();
        }
      }

      /**
       * Marks fill present with bit 2 and hands out a live nested builder.
       */
      public FillProtos.Fill.Builder getFillBuilder() {
        bitField0_ |= 0x00000002;
        onChanged();
        return getFillFieldBuilder().getBuilder();
      }

      @Override
      public FillProtos.FillOrBuilder getFillOrBuilder() {
        if (fillBuilder_ != null) {
          return fillBuilder_.getMessageOrBuilder();
        } else {
          return fill_;
        }
      }

      /**
       * Reads straight from order_, whichever list it currently holds.
       */
      @Override
      public StyleAnimationProp getOrder(int index) {
        return order_.get(index);
      }

      @Override
      public int getOrderCount() {
        return order_.size();
      }

      /**
       * Gives a read-only view, so callers cannot bypass ensureOrderIsMutable by editing the
       * returned list.
       */
      @Override
      public List<StyleAnimationProp> getOrderList() {
        return Collections.unmodifiableList(order_);
      }

      /**
       * Returns the current path in either mode.
       */
      @Override
      public PathAnimationProtos.PathAnimation getPath() {
        if (pathBuilder_ == null) {
          return path_;
        } else {
          return pathBuilder_.getMessage();
        }
      }

      /**
       * Marks path present with bit 512 and hands out a live nested builder.
       */
      public PathAnimationProtos.PathAnimation.Builder getPathBuilder() {
        bitField0_ |= 0x00000200;
        onChanged();
        return getPathFieldBuilder().getBuilder();
      }

      @Override
      public PathAnimationProtos.PathAnimationOrBuilder getPathOrBuilder() {
        if (pathBuilder_ != null) {
          return pathBuilder_.getMessageOrBuilder();
        } else {
          return path_;
        }
      }

      /**
       * Returns the current props in either mode.
       */
      @Override
      public PortionPropsProtos.PortionProps getProps() {
        if (propsBuilder_ == null) {
          return props_;
        } else {
          return propsBuilder_.getMessage();
        }
      }

      /**
       * Marks props present with bit 16 and hands out a live nested builder.
       */
      public PortionPropsProtos.PortionProps.Builder getPropsBuilder() {
        bitField0_ |= 0x00000010;
        onChanged();
        return getPropsFieldBuilder().getBuilder();
      }

      @Override
      public PortionPropsProtos.PortionPropsOrBuilder getPropsOrBuilder() {
        if (propsBuilder_ != null) {
          return propsBuilder_.getMessageOrBuilder();
        } else {
          return props_;
        }
      }

      /**
       * False when never set; hasReturnToStart tells absent from explicit false.
       */
      @Override
      public boolean getReturnToStart() {
        return returnToStart_;
      }

      /**
       * Returns the current stroke in either mode.
       */
      @Override
      public StrokeProtos.Stroke getStroke() {
        if (strokeBuilder_ == null) {
          return stroke_;
        } else {
          return strokeBuilder_.getMessage();
        }
      }

      /**
       * Marks stroke present with bit 4 and hands out a live nested builder.
       */
      public StrokeProtos.Stroke.Builder getStrokeBuilder() {
        bitField0_ |= 0x00000004;
        onChanged();
        return getStrokeFieldBuilder().getBuilder();
      }

      @Override
      public StrokeProtos.StrokeOrBuilder getStrokeOrBuilder() {
        if (strokeBuilder_ != null) {
          return strokeBuilder_.getMessageOrBuilder();
        } else {
          return stroke_;
        }
      }

      /**
       * Returns the current transform in either mode.
       */
      @Override
      public TransformProtos.Transform getTransform() {
        if (transformBuilder_ == null) {
          return transform_;
        } else {
          return transformBuilder_.getMessage();
        }
      }

      /**
       * Marks transform present with bit 1 and hands out a live nested builder.
       */
      public TransformProtos.Transform.Builder getTransformBuilder() {
        bitField0_ |= 0x00000001;
        onChanged();
        return getTransformFieldBuilder().getBuilder();
      }

      @Override
      public TransformProtos.TransformOrBuilder getTransformOrBuilder() {
        if (transformBuilder_ != null) {
          return transformBuilder_.getMessageOrBuilder();
        } else {
          return transform_;
        }
      }

      /**
       * PULSE when never set.
       */
      @Override
      public StyleAnimationType getType() {
        return type_;
      }

      /**
       * Reads from the list or from the field builder, depending on which is active.
       */
      @Override
      public StyleAnimationValues getValues(int index) {
        if (valuesBuilder_ == null) {
          return values_.get(index);
        } else  {
          return valuesBuilder_.getMessage(index);
        }
      }

      /**
       * Forces field-builder mode and returns a live builder for the element at index.
       */
      public StyleAnimationValues.Builder getValuesBuilder(
          int index) {
        return getValuesFieldBuilder().getBuilder(index);
      }

      /**
       * Forces field-builder mode; the returned builders edit the elements in place.
       */
      public List<StyleAnimationValues.Builder>
          getValuesBuilderList() {
        return getValuesFieldBuilder().getBuilderList();
      }

      /**
       * Counts elements in whichever mode is active.
       */
      @Override
      public int getValuesCount() {
        if (valuesBuilder_ == null) {
          return values_.size();
        } else {
          return valuesBuilder_.getCount();
        }
      }

      /**
       * In list mode a read-only view is returned; in builder mode the field builder supplies its
       * message list.
       */
      @Override
      public List<StyleAnimationValues> getValuesList() {
        if (valuesBuilder_ == null) {
          return Collections.unmodifiableList(values_);
        } else {
          return valuesBuilder_.getMessageList();
        }
      }

      /**
       * In builder mode may return the element's live builder instead of a built message.
       */
      @Override
      public StyleAnimationValuesOrBuilder getValuesOrBuilder(
          int index) {
        if (valuesBuilder_ == null) {
          return values_.get(index);
        } else {
          return valuesBuilder_.getMessageOrBuilder(index);
        }
      }

      /**
       * Builder mode is checked first here, the reverse of the other getters, with the same
       * outcome.
       */
      @Override
      public List<? extends StyleAnimationValuesOrBuilder>
          getValuesOrBuilderList() {
        if (valuesBuilder_ != null) {
          return valuesBuilder_.getMessageOrBuilderList();
        } else {
          return Collections.unmodifiableList(values_);
        }
      }

      /**
       * Builder bit 8, the same position the message uses.
       */
      @Override
      public boolean hasEffects() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }

      @Override
      public boolean hasFill() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }

      /**
       * Builder bit 512, unlike the message's bit 128 for path.
       */
      @Override
      public boolean hasPath() {
        return ((bitField0_ & 0x00000200) == 0x00000200);
      }

      @Override
      public boolean hasProps() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }

      /**
       * Builder bit 128, unlike the message's bit 64 for this flag.
       */
      @Override
      public boolean hasReturnToStart() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }

      @Override
      public boolean hasStroke() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }

      @Override
      public boolean hasTransform() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }

      /**
       * Builder bit 32, shared with the message.
       */
      @Override
      public boolean hasType() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }

      /**
       * Same accessor table as the message, bound to both classes.
       */
      @Override
      protected FieldAccessorTable internalGetFieldAccessorTable() {
        return StyleAnimationProtos.internal_static_com_zoho_shapes_StyleAnimation_fieldAccessorTable.ensureFieldAccessorsInitialized(StyleAnimation.class,Builder.class);
      }

      /**
       * Same nested checks as the message's isInitialized, but never cached, because a builder can
       * change between calls.
       */
      @Override
      public final boolean isInitialized() {
        if (hasFill()) {
          if (!getFill().isInitialized()) {
            return false;
          }
        }
        if (hasStroke()) {
          if (!getStroke().isInitialized()) {
            return false;
          }
        }
        if (hasEffects()) {
          if (!getEffects().isInitialized()) {
            return false;
          }
        }
        if (hasProps()) {
          if (!getProps().isInitialized()) {
            return false;
          }
        }
        if (hasPath()) {
          if (!getPath().isInitialized()) {
            return false;
          }
        }
        return true;
      }

      /**
       * In plain mode, an effects value already present and not the default instance is combined
       * with the new one; otherwise the new value simply replaces it. Either way bit 8 is set.
       */
      public StyleAnimation.Builder mergeEffects(EffectsProtos.Effects value) {
        if (effectsBuilder_ == null) {
          // The identity test against the default instance skips the merge step when there is
          // nothing to merge into.
          if (((bitField0_ & 0x00000008) == 0x00000008) && effects_ != EffectsProtos.Effects.getDefaultInstance()) {
            effects_ = EffectsProtos.Effects.newBuilder(effects_).mergeFrom(value).buildPartial();
          } else {
            effects_ = value;
          }
          onChanged();
        } else {
          effectsBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000008;
        return this;
      }

      /**
       * Same merge-or-replace rule for fill under bit 2.
       */
      public StyleAnimation.Builder mergeFill(FillProtos.Fill value) {
        if (fillBuilder_ == null) {
          if (((bitField0_ & 0x00000002) == 0x00000002) && fill_ != FillProtos.Fill.getDefaultInstance()) {
            fill_ = FillProtos.Fill.newBuilder(fill_).mergeFrom(value).buildPartial();
          } else {
            fill_ = value;
          }
          onChanged();
        } else {
          fillBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000002;
        return this;
      }

      /**
       * Same merge-or-replace rule for path under builder bit 512.
       */
      public StyleAnimation.Builder mergePath(PathAnimationProtos.PathAnimation value) {
        if (pathBuilder_ == null) {
          if (((bitField0_ & 0x00000200) == 0x00000200) && path_ != PathAnimationProtos.PathAnimation.getDefaultInstance()) {
            path_ = PathAnimationProtos.PathAnimation.newBuilder(path_).mergeFrom(value).buildPartial();
          } else {
            path_ = value;
          }
          onChanged();
        } else {
          pathBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000200;
        return this;
      }

      /**
       * Same merge-or-replace rule for props under bit 16.
       */
      public StyleAnimation.Builder mergeProps(PortionPropsProtos.PortionProps value) {
        if (propsBuilder_ == null) {
          if (((bitField0_ & 0x00000010) == 0x00000010) && props_ != PortionPropsProtos.PortionProps.getDefaultInstance()) {
            props_ = PortionPropsProtos.PortionProps.newBuilder(props_).mergeFrom(value).buildPartial();
          } else {
            props_ = value;
          }
          onChanged();
        } else {
          propsBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000010;
        return this;
      }

      /**
       * Same merge-or-replace rule for stroke under bit 4.
       */
      public StyleAnimation.Builder mergeStroke(StrokeProtos.Stroke value) {
        if (strokeBuilder_ == null) {
          if (((bitField0_ & 0x00000004) == 0x00000004) && stroke_ != StrokeProtos.Stroke.getDefaultInstance()) {
            stroke_ = StrokeProtos.Stroke.newBuilder(stroke_).mergeFrom(value).buildPartial();
          } else {
            stroke_ = value;
          }
          onChanged();
        } else {
          strokeBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000004;
        return this;
      }

      /**
       * Same merge-or-replace rule for transform under bit 1; mergeFrom calls this for every
       * present transform in the source message.
       */
      public StyleAnimation.Builder mergeTransform(TransformProtos.Transform value) {
        if (transformBuilder_ == null) {
          if (((bitField0_ & 0x00000001) == 0x00000001) && transform_ != TransformProtos.Transform.getDefaultInstance()) {
            transform_ = TransformProtos.Transform.newBuilder(transform_).mergeFrom(value).buildPartial();
          } else {
            transform_ = value;
          }
          onChanged();
        } else {
          transformBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000001;
        return this;
      }

      /**
       * Removes the element at index and shifts later ones left; the list is first made private,
       * so a shared list is never changed.
       */
      public StyleAnimation.Builder removeValues(int index) {
        if (valuesBuilder_ == null) {
          ensureValuesIsMutable();
          values_.remove(index);
          onChanged();
        } else {
          valuesBuilder_.remove(index);
        }
        return this;
      }

      /**
       * Replaces the entry at index, which must be within 0 to getOrderCount() - 1.
       */
      public StyleAnimation.Builder setOrder(
          int index, StyleAnimationProp value) {
        if (value == null) {
          // Throwing a null reference raises NullPointerException, so a null value is rejected
          // before order_ is touched.
          throw null;
        }
        ensureOrderIsMutable();
        order_.set(index, value);
        onChanged();
        return this;
      }

      /**
       * Sets builder bit 128 along with the value, so an explicit false is still written out.
       */
      public StyleAnimation.Builder setReturnToStart(boolean value) {
        bitField0_ |= 0x00000080;
        returnToStart_ = value;
        onChanged();
        return this;
      }

      /**
       * Null is rejected the same way as in setOrder, before bit 32 or the value changes.
       */
      public StyleAnimation.Builder setType(StyleAnimationType value) {
        if (value == null) {
          throw null;
        }
        bitField0_ |= 0x00000020;
        type_ = value;
        onChanged();
        return this;
      }
        
}

    /**
     * Pairs one StyleAnimationProp (field 1) with one AnimationConfiguration (field 2); it has no
     * required data, so isInitialized is always true here.
     */
    public static final class StyleAnimationValues extends GeneratedMessage implements StyleAnimationValuesOrBuilder {

          /**
           * Fixes the Java serialization version of this class.
           */
          private static final long serialVersionUID = 0L;

          /**
           * Wire numbers of the two fields, matching the tags 8 and 18 used by the parser.
           */
          public static final int CONFIG_FIELD_NUMBER = 2;

          public static final int PROPTYPE_FIELD_NUMBER = 1;

      /**
       * Hands each parse to the private stream constructor, as for the outer message.
       */
      public static Parser<StyleAnimationValues> PARSER = new AbstractParser<StyleAnimationValues>() {
        @Override
        public StyleAnimationValues parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
          return new StyleAnimationValues(input, extensionRegistry);
        }
      };
      /**
       * Built without defaults; the static block below calls initFields.
       */
      private static final StyleAnimationValues defaultInstance = new StyleAnimationValues(true);
      private final UnknownFieldSet unknownFields;

      static {
        // Runs at class load, before getDefaultInstance can return the object.
        defaultInstance.initFields();
      }

      /**
       * Has-bits: 1 propType, 2 config; the Builder uses the same positions.
       */
      private int bitField0_;

      /**
       * Never null after construction: initFields sets the default instance, and parsing or
       * building replaces it.
       */
      private AnimationConfiguration config_;

      private StyleAnimationProp propType_;

      /**
       * Same -1 / 0 / 1 caching scheme as StyleAnimation.
       */
      private byte memoizedIsInitialized = -1;

      private int memoizedSerializedSize = -1;

      /**
       * Same tag loop as the outer parser, written as an if-chain: tag 8 is field 1 as a varint
       * and tag 18 is field 2 length-delimited.
       */
      private StyleAnimationValues(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        initFields();
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        boolean done = false;
        try {
          while (!done) {
            // A tag of 0 means end of input and ends the loop through the else branch.
            int tag = input.readTag();
            if (tag != 0) {
              if (tag == 8) {
                int rawValue = input.readEnum();
                StyleAnimationProp value = StyleAnimationProp.valueOf(rawValue);
                if (value == null) {
                  // An enum number this type lacks is kept as an unknown field 1, and propType_
                  // stays TRANSFORM with bit 1 clear.
                  unknownFields.mergeVarintField(1, rawValue);
                } else {
                  bitField0_ |= 0x00000001;
                  propType_ = value;
                }
              } else if (tag == 18) {
                // A repeated field-2 record is merged into the earlier config rather than
                // replacing it.
                AnimationConfiguration.Builder subBuilder = null;
                if (((bitField0_ & 0x00000002) == 0x00000002)) {
                  subBuilder = config_.toBuilder();
                }
                config_ = input.readMessage(AnimationConfiguration.PARSER, extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(config_);
                  config_ = subBuilder.buildPartial();
                }
                bitField0_ |= 0x00000002;
              } else if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                // parseUnknownField has stored any other field; false here means a stop signal.
                done = true;
              }
            } else {
              done = true;
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Attaches the partial message, as in the outer parser.
          throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
          throw new InvalidProtocolBufferException(
              e.getMessage()).setUnfinishedMessage(this);
        } finally {
          // Freezes unknown fields on every exit path, successful or not.
          this.unknownFields = unknownFields.build();
          makeExtensionsImmutable();
        }

      }

      /**
       * Fresh builder starting from TRANSFORM and the default config.
       */
      public static StyleAnimationProtos.StyleAnimation.StyleAnimationValues.Builder newBuilder() {
        return StyleAnimationProtos.StyleAnimation.StyleAnimationValues.Builder.create();
      }

      /**
       * Reads one length-prefixed message, so several can follow each other on one stream.
       */
      public static StyleAnimationProtos.StyleAnimation.StyleAnimationValues parseDelimitedFrom(
          InputStream input) throws IOException {
        return PARSER.parseDelimitedFrom(input);
      }
        
        /**
         * Takes unknown fields from the builder; buildPartial then copies the two fields.
         */
        private StyleAnimationValues(GeneratedMessage.Builder<?> builder) {
          super(builder);
          this.unknownFields = builder.getUnknownFields();
        }
        
        /**
         * Descriptor assigned by the outer static block as the first nested type of
         * StyleAnimation.
         */
        public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
          return internal_static_com_zoho_shapes_StyleAnimation_StyleAnimationValues_descriptor;
        }

    /**
     * Copies only fields present in the prototype.
     */
    public static StyleAnimationValues.Builder newBuilder(StyleAnimationValues prototype) {
          return newBuilder().mergeFrom(prototype);
        }
        
        @Override
        public StyleAnimationValues.Builder toBuilder() {
          return newBuilder(this); 
        }
        
        /**
         * Child builder that reports changes to its parent builder.
         */
        @Override
        protected StyleAnimationValues.Builder newBuilderForType(BuilderParent parent) {
          StyleAnimationValues.Builder builder = new StyleAnimationValues.Builder(parent);
          return builder;
        }
        
        /**
         * Only for the default instance; fields stay null until initFields runs.
         */
        private StyleAnimationValues(boolean noInit) { 
          this.unknownFields = UnknownFieldSet.getDefaultInstance(); 
        }
        
        public static StyleAnimationValues getDefaultInstance() {
          return defaultInstance; 
      }

        @Override
        public StyleAnimationValues getDefaultInstanceForType() {
          return defaultInstance;
        }

        /**
         * Defaults: TRANSFORM for propType and the default AnimationConfiguration for config.
         */
        private void initFields() {
          propType_ = StyleAnimationProp.TRANSFORM;
          config_ = AnimationConfiguration.getDefaultInstance();
        }
        
        /**
         * All these parseFrom overloads defer to PARSER with the matching input type.
         */
        public static StyleAnimationValues parseFrom(CodedInputStream input)
            throws IOException {
          return PARSER.parseFrom(input);
        }
        
        public static StyleAnimationValues parseFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
          return PARSER.parseFrom(input, extensionRegistry);
        }
        /**
         * ByteString input, same parser.
         */
        public static StyleAnimationValues parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
          return PARSER.parseFrom(data);
        }

        public static StyleAnimationValues parseFrom(ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          return PARSER.parseFrom(data, extensionRegistry);
        }
        
    /**
     * Byte-array input, same parser.
     */
    public static StyleAnimationValues parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    
    public static StyleAnimationValues parseFrom(byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * InputStream input; reads to the end of the stream.
     */
    public static StyleAnimationValues parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static StyleAnimationValues parseFrom(InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Delimited read with an extension registry for nested fields.
     */
    public static StyleAnimationValues parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    
        @Override
        public StyleAnimationValues.Builder newBuilderForType() {
          return newBuilder(); 
        }

    /**
     * Binds the accessor table to this class and its Builder on first use.
     */
    @Override
    protected GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
        return internal_static_com_zoho_shapes_StyleAnimation_StyleAnimationValues_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                StyleAnimationValues.class, StyleAnimationValues.Builder.class);
      }

  @Override
  public Parser<StyleAnimationValues> getParserForType() {
            return PARSER;
          }

          /**
           * Returns the default AnimationConfiguration when absent; hasConfig tells the two apart.
           */
          @Override
          public AnimationConfiguration getConfig() {
            return config_;
          }

          @Override
          public AnimationConfigurationOrBuilder getConfigOrBuilder() {
            return config_;
          }

          /**
           * Returns TRANSFORM when absent.
           */
          @Override
          public StyleAnimationProp getPropType() {
            return propType_;
          }

          @Override
          public boolean hasConfig() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
          }

          @Override
          public boolean hasPropType() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
          }

          @Override
          public final UnknownFieldSet getUnknownFields() {
                  return this.unknownFields;
                }
          /**
           * Nothing here can be missing, so the first call stores 1 and every call returns true.
           */
          @Override
          public final boolean isInitialized() {
                  byte isInitialized = memoizedIsInitialized;
                  if (isInitialized == 1) return true;
                  if (isInitialized == 0) return false;

                  memoizedIsInitialized = 1;
                  return true;
                }

          /**
           * Writes field 1 then field 2 when present, then unknown fields.
           */
          @Override
          public void writeTo(CodedOutputStream output)
                  throws IOException {
                  // Fills the size caches used for the nested config's length prefix.
                  getSerializedSize();
                  if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    output.writeEnum(1, propType_.getNumber());
                  }
                  if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    output.writeMessage(2, config_);
                  }
                  getUnknownFields().writeTo(output);
                }

          /**
           * Example: propType FILL and an empty config give 2 bytes for field 1 (tag plus value 1)
           * and 2 bytes for field 2 (tag plus zero length), 4 in total.
           */
          @Override
          public int getSerializedSize() {
                  int size = memoizedSerializedSize;
                  if (size != -1) return size;
                  
                  size = 0;
                  if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    size += CodedOutputStream.computeEnumSize(1, propType_.getNumber());
                  }
                  if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    size += CodedOutputStream.computeMessageSize(2, config_);
                  }
                  size += getUnknownFields().getSerializedSize();
                  memoizedSerializedSize = size;
                  return size;
                }

          /**
           * Defers Java serialization's replacement object to GeneratedMessage.
           */
          @Override
          protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
          }

    /**
     * Mutable builder for StyleAnimationValues, with config held either directly or in a
     * SingleFieldBuilder.
     */
    public static final class Builder extends GeneratedMessage.Builder<StyleAnimationValues.Builder>
        implements StyleAnimationValuesOrBuilder {
      private int bitField0_;
      /**
       * Null until getConfigFieldBuilder runs; afterwards config_ is null and this owns the value.
       */
      private SingleFieldBuilder<AnimationConfiguration, AnimationConfiguration.Builder, AnimationConfigurationOrBuilder> configBuilder_;
      /**
       * Field initialisers set the defaults here, so the constructors only need to decide on field
       * builders.
       */
      private StyleAnimationProp propType_ = StyleAnimationProp.TRANSFORM;
      private AnimationConfiguration config_ = AnimationConfiguration.getDefaultInstance();

      /**
       * Same descriptor as StyleAnimationValues.getDescriptor.
       */
      public static final Descriptors.Descriptor getDescriptor() {
        return internal_static_com_zoho_shapes_StyleAnimation_StyleAnimationValues_descriptor;
      }

      /**
       * Defaults are already in place from the field initialisers.
       */
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }

      /**
       * Creates the config builder at once only when the protobuf flag asks for field builders.
       */
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessage.alwaysUseFieldBuilders) {
          getConfigFieldBuilder();
        }
      }

      /**
       * Factory used by newBuilder and clone.
       */
      private static StyleAnimationValues.Builder create() {
        return new StyleAnimationValues.Builder();
      }

      /**
       * Resets propType and config in their active modes and drops both bits.
       */
      @Override
      public StyleAnimationValues.Builder clear() {
        super.clear();
        propType_ = StyleAnimationProp.TRANSFORM;
        bitField0_ = (bitField0_ & ~0x00000001);
        if (configBuilder_ == null) {
          config_ = AnimationConfiguration.getDefaultInstance();
        } else {
          configBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      /**
       * Copies through a partial build, so the clone starts from the same values.
       */
      @Override
      public StyleAnimationValues.Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      @Override
      public Descriptors.Descriptor getDescriptorForType() {
        return internal_static_com_zoho_shapes_StyleAnimation_StyleAnimationValues_descriptor;
      }

      @Override
      public StyleAnimationValues getDefaultInstanceForType() {
        return StyleAnimationValues.getDefaultInstance();
      }

      /**
       * Always succeeds here, since isInitialized of this type returns true.
       */
      @Override
      public StyleAnimationValues build() {
        StyleAnimationValues result = buildPartial();
        if (!result.isInitialized()) {
          throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Bits map one to one here: 1 propType, 2 config.
       */
      @Override
      public StyleAnimationValues buildPartial() {
        StyleAnimationValues result = new StyleAnimationValues(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        // Copied even when unset, so an absent propType reaches the message as TRANSFORM with bit
        // 1 clear.
        result.propType_ = propType_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        if (configBuilder_ == null) {
          result.config_ = config_;
        } else {
          result.config_ = configBuilder_.build();
        }
        // Sets the message's bits in one step after all fields are copied.
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      /**
       * Non-matching message types take the reflective merge path.
       */
      @Override
      public StyleAnimationValues.Builder mergeFrom(Message other) {
        if (other instanceof StyleAnimationValues) {
          return mergeFrom((StyleAnimationValues) other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * propType overwrites, config merges, and unknown fields are added.
       */
      public StyleAnimationValues.Builder mergeFrom(StyleAnimationValues other) {
        // Merging the default instance would change nothing, so it is skipped.
        if (other == StyleAnimationValues.getDefaultInstance()) return this;
        if (other.hasPropType()) {
          setPropType(other.getPropType());
        }
        if (other.hasConfig()) {
          mergeConfig(other.getConfig());
        }
        mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      /**
       * Fields here are all optional with no nested checks, so the builder is always ready to
       * build.
       */
      @Override
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Merges whatever was parsed, even when parsing fails, before the exception is rethrown.
       */
      @Override
      public StyleAnimationValues.Builder mergeFrom(CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        StyleAnimationValues parsedMessage = null;
        try {
          parsedMessage = StyleAnimationValues.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // The partial message comes from the exception set by the parsing constructor.
          parsedMessage = (StyleAnimationValues) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      @Override
      protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return internal_static_com_zoho_shapes_StyleAnimation_StyleAnimationValues_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                StyleAnimationValues.class, StyleAnimationValues.Builder.class);
      }

      /**
       * Bit 1 of this builder.
       */
      @Override
      public boolean hasPropType() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }

      @Override
      public StyleAnimationProp getPropType() {
        return propType_;
      }

      /**
       * Rejects null, then sets bit 1 and stores the value.
       */
      public StyleAnimationValues.Builder setPropType(StyleAnimationProp value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        propType_ = value;
        onChanged();
        return this;
      }

      /**
       * Back to TRANSFORM with bit 1 cleared.
       */
      public StyleAnimationValues.Builder clearPropType() {
        bitField0_ = (bitField0_ & ~0x00000001);
        propType_ = StyleAnimationProp.TRANSFORM;
        onChanged();
        return this;
      }

      /**
       * Bit 2 of this builder.
       */
      @Override
      public boolean hasConfig() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }

      /**
       * Reads from the field builder when one exists.
       */
      @Override
      public AnimationConfiguration getConfig() {
        if (configBuilder_ == null) {
          return config_;
        } else {
          return configBuilder_.getMessage();
        }
      }

      /**
       * Plain mode rejects null; builder mode hands the value to the field builder. Bit 2 is set
       * either way.
       */
      public StyleAnimationValues.Builder setConfig(AnimationConfiguration value) {
        if (configBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          config_ = value;
          onChanged();
        } else {
          configBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000002;
        return this;
      }

      public StyleAnimationValues.Builder setConfig(AnimationConfiguration.Builder builderForValue) {
        // The value is built before the mode check, so the snapshot is the same in both branches.
        AnimationConfiguration value = builderForValue.build();
        if (configBuilder_ == null) {
          config_ = value;
          onChanged();
        } else {
          configBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000002;
        return this;
      }

      /**
       * Combines with an existing non-default config, or replaces it otherwise, then sets bit 2.
       */
      public StyleAnimationValues.Builder mergeConfig(AnimationConfiguration value) {
        if (configBuilder_ == null) {
          // Both conditions are needed: a config that is present but equal to the default instance
          // holds nothing worth merging.
          if (((bitField0_ & 0x00000002) == 0x00000002) &&
              config_ != AnimationConfiguration.getDefaultInstance()) {
            config_ =
              AnimationConfiguration.newBuilder(config_).mergeFrom(value).buildPartial();
          } else {
            config_ = value;
          }
          onChanged();
        } else {
          configBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000002;
        return this;
      }

      /**
       * Restores the default config and drops bit 2.
       */
      public StyleAnimationValues.Builder clearConfig() {
        if (configBuilder_ == null) {
          config_ = AnimationConfiguration.getDefaultInstance();
          onChanged();
        } else {
          configBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      /**
       * Marks config present before handing out a live nested builder.
       */
      public AnimationConfiguration.Builder getConfigBuilder() {
        bitField0_ |= 0x00000002;
        onChanged();
        return getConfigFieldBuilder().getBuilder();
      }

      /**
       * Returns a live view in builder mode without building.
       */
      @Override
      public AnimationConfigurationOrBuilder getConfigOrBuilder() {
        if (configBuilder_ != null) {
          return configBuilder_.getMessageOrBuilder();
        } else {
          return config_;
        }
      }

      /**
       * Switches config to field-builder mode on first call.
       */
      private SingleFieldBuilder<AnimationConfiguration, AnimationConfiguration.Builder, AnimationConfigurationOrBuilder>
          getConfigFieldBuilder() {
        if (configBuilder_ == null) {
          configBuilder_ = new SingleFieldBuilder<>(
                  getConfig(),
                  getParentForChildren(),
                  isClean());
          // config_ is nulled so reads go through the field builder only.
          config_ = null;
        }
        return configBuilder_;
      }
    }
          
          /**
           * Holds a category (field 1), an optional Cyclic (field 2) and a gradual mode (field 3);
           * like its parent it has no required data.
           */
          public static final class AnimationConfiguration extends GeneratedMessage implements AnimationConfigurationOrBuilder {
      public static final int CATEGORY_FIELD_NUMBER = 1;
      public static final int CYCLIC_FIELD_NUMBER = 2;
      public static final int GRADUAL_FIELD_NUMBER = 3;
      /**
       * Routes each parse to the private stream constructor.
       */
      public static Parser<AnimationConfiguration> PARSER = new AbstractParser<AnimationConfiguration>() {
        @Override
        public AnimationConfiguration parsePartialFrom(CodedInputStream input,
                                             ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          return new AnimationConfiguration(input, extensionRegistry);
        }
      };
      
      /**
       * Built without defaults; the static block calls initFields.
       */
      private static final AnimationConfiguration defaultInstance = new AnimationConfiguration(true);
      /**
       * Has-bits: 1 category, 2 cyclic, 4 gradual; the Builder uses the same positions.
       */
      private int bitField0_;
      private StyleAnimationCategory category_;
      private Cyclic cyclic_;
      private Gradual gradual_;
      
      private final UnknownFieldSet unknownFields;
      private byte memoizedIsInitialized = -1;
      private int memoizedSerializedSize = -1;
      
      private static final long serialVersionUID = 0L;

      static {
        // Fills the default instance's fields at class load.
        defaultInstance.initFields();
      }

      /**
       * Reads tags 8, 18 and 24 (fields 1 to 3) until end of input or a stop signal; anything else
       * is kept as unknown data.
       */
      private AnimationConfiguration(CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        initFields();
        UnknownFieldSet.Builder unknownFields =
            UnknownFieldSet.newBuilder();
        try {
          boolean done = false;
          while (!done) {
            int tag = input.readTag();
            // As in the other parsers, default only catches tags no case names.
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                if (!parseUnknownField(input, unknownFields,
                                       extensionRegistry, tag)) {
                  done = true;
                }
                break;
              }
              // Field 1 as a varint: a category constant or, for numbers this enum lacks, an
              // unknown field 1.
              case 8: {
                int rawValue = input.readEnum();
                StyleAnimationCategory value = StyleAnimationCategory.valueOf(rawValue);
                if (value == null) {
                  unknownFields.mergeVarintField(1, rawValue);
                } else {
                  bitField0_ |= 0x00000001;
                  category_ = value;
                }
                break;
              }
              // Field 2 is a nested Cyclic; a repeated record merges into the earlier one.
              case 18: {
                Cyclic.Builder subBuilder = null;
                if (((bitField0_ & 0x00000002) == 0x00000002)) {
                  subBuilder = cyclic_.toBuilder();
                }
                cyclic_ = input.readMessage(Cyclic.PARSER, extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(cyclic_);
                  cyclic_ = subBuilder.buildPartial();
                }
                bitField0_ |= 0x00000002;
                break;
              }
              // Field 3 as a varint (tag 24 = 3 << 3 | 0); unknown numbers go to unknown field 3.
              case 24: {
                int rawValue = input.readEnum();
                Gradual value = Gradual.valueOf(rawValue);
                if (value == null) {
                  unknownFields.mergeVarintField(3, rawValue);
                } else {
                  bitField0_ |= 0x00000004;
                  gradual_ = value;
                }
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Attaches the partial configuration to the exception.
          throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
          throw new InvalidProtocolBufferException(
              e.getMessage()).setUnfinishedMessage(this);
        } finally {
          // Freezes unknown fields on every exit path.
          this.unknownFields = unknownFields.build();
          makeExtensionsImmutable();
        }
      }
        
        /**
         * Takes unknown fields from the builder; buildPartial copies the rest.
         */
        private AnimationConfiguration(GeneratedMessage.Builder<?> builder) {
          super(builder);
          this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Copies only fields present in the prototype.
         */
        public static AnimationConfiguration.Builder newBuilder(AnimationConfiguration prototype) {
          return newBuilder().mergeFrom(prototype);
        }
        
        @Override
        public AnimationConfiguration.Builder toBuilder() {
          return newBuilder(this); 
        }

        @Override
        public AnimationConfiguration getDefaultInstanceForType() {
          return defaultInstance;
        }
        
        /**
         * Defers to PARSER, like the other parseFrom overloads below.
         */
        public static AnimationConfiguration parseFrom(CodedInputStream input)
              throws IOException {
            return PARSER.parseFrom(input);
          }
          
        public static AnimationConfiguration parseFrom(ByteString data)
                  throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
              }

        public static AnimationConfiguration parseFrom(ByteString data,
                  ExtensionRegistryLite extensionRegistry)
                  throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
              }
          
        /**
         * Reads one length-prefixed configuration from the stream.
         */
        public static AnimationConfiguration parseDelimitedFrom(InputStream input)
                  throws IOException {
                return PARSER.parseDelimitedFrom(input);
              }
        public static AnimationConfiguration parseDelimitedFrom(
                  InputStream input,
                  ExtensionRegistryLite extensionRegistry)
                  throws IOException {
                return PARSER.parseDelimitedFrom(input, extensionRegistry);
              }
        
        /**
         * Fresh builder starting from CYCLIC, the default Cyclic and UNTIL_PROP.
         */
        public static AnimationConfiguration.Builder newBuilder() {
          return AnimationConfiguration.Builder.create();
        }
        /**
         * Only for the default instance; fields stay null until initFields.
         */
        private AnimationConfiguration(boolean noInit) {
          this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance();
        }

        public static AnimationConfiguration getDefaultInstance() {
          return defaultInstance;
        }

          /**
           * Descriptor assigned as the first nested type of StyleAnimationValues.
           */
          public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
          return com.zoho.shapes.StyleAnimationProtos.internal_static_com_zoho_shapes_StyleAnimation_StyleAnimationValues_AnimationConfiguration_descriptor;
        }

        /**
         * Binds this class and its Builder to the accessor table on first use.
         */
        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
          return com.zoho.shapes.StyleAnimationProtos.internal_static_com_zoho_shapes_StyleAnimation_StyleAnimationValues_AnimationConfiguration_fieldAccessorTable
              .ensureFieldAccessorsInitialized(
                  com.zoho.shapes.StyleAnimationProtos.StyleAnimation.StyleAnimationValues.AnimationConfiguration.class, com.zoho.shapes.StyleAnimationProtos.StyleAnimation.StyleAnimationValues.AnimationConfiguration.Builder.class);
        }

        @Override
        public com.google.protobuf.Parser<AnimationConfiguration> getParserForType() {
          return PARSER;
        }
        /**
         * Bit 1; getCategory returns CYCLIC when this is false.
         */
        @Override
        public boolean hasCategory() {
          return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        @Override
        public StyleAnimationCategory getCategory() {
          return category_;
        }
        /**
         * Bit 2; getCyclic returns the default Cyclic when this is false.
         */
        @Override
        public boolean hasCyclic() {
          return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        @Override
        public Cyclic getCyclic() {
          return cyclic_;
        }

        @Override
        public CyclicOrBuilder getCyclicOrBuilder() {
          return cyclic_;
        }
        /**
         * Bit 4; getGradual returns UNTIL_PROP when this is false.
         */
        @Override
        public boolean hasGradual() {
          return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        @Override
        public Gradual getGradual() {
          return gradual_;
        }

        /**
         * Defaults: CYCLIC, the default Cyclic and UNTIL_PROP.
         */
        private void initFields() {
          category_ = StyleAnimationCategory.CYCLIC;
          cyclic_ = Cyclic.getDefaultInstance();
          gradual_ = Gradual.UNTIL_PROP;
        }

        @Override
        public final com.google.protobuf.UnknownFieldSet getUnknownFields() {
          return this.unknownFields;
        }

        /**
         * No required fields, so the first call caches 1.
         */
        @Override
        public final boolean isInitialized() {
          byte isInitialized = memoizedIsInitialized;
          if (isInitialized == 1) return true;
          if (isInitialized == 0) return false;

          memoizedIsInitialized = 1;
          return true;
        }

        /**
         * Writes fields 1 to 3 in order when present, then unknown fields.
         */
        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                            throws java.io.IOException {
          getSerializedSize();
          if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeEnum(1, category_.getNumber());
          }
          if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.writeMessage(2, cyclic_);
          }
          if (((bitField0_ & 0x00000004) == 0x00000004)) {
            output.writeEnum(3, gradual_.getNumber());
          }
          getUnknownFields().writeTo(output);
        }

        /**
         * Example: category GRADUAL and gradual UNTIL_END give 2 bytes each (tag plus value 1), 4
         * in total; an absent field adds nothing.
         */
        @Override
        public int getSerializedSize() {
          int size = memoizedSerializedSize;
          if (size != -1) return size;

          size = 0;
          if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += com.google.protobuf.CodedOutputStream
              .computeEnumSize(1, category_.getNumber());
          }
          if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += com.google.protobuf.CodedOutputStream
              .computeMessageSize(2, cyclic_);
          }
          if (((bitField0_ & 0x00000004) == 0x00000004)) {
            size += com.google.protobuf.CodedOutputStream
              .computeEnumSize(3, gradual_.getNumber());
          }
          size += getUnknownFields().getSerializedSize();
          memoizedSerializedSize = size;
          return size;
        }

        /**
         * Defers Java serialization's replacement object to GeneratedMessage.
         */
        @Override
        protected Object writeReplace()
            throws ObjectStreamException {
          return super.writeReplace();
        }

        /**
         * Byte-array parse through PARSER, like the overloads after it.
         */
        public static com.zoho.shapes.StyleAnimationProtos.StyleAnimation.StyleAnimationValues.AnimationConfiguration parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
          return PARSER.parseFrom(data);
        }

        public static com.zoho.shapes.StyleAnimationProtos.StyleAnimation.StyleAnimationValues.AnimationConfiguration parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
          return PARSER.parseFrom(data, extensionRegistry);
        }

        public static com.zoho.shapes.StyleAnimationProtos.StyleAnimation.StyleAnimationValues.AnimationConfiguration parseFrom(java.io.InputStream input)
            throws java.io.IOException {
          return PARSER.parseFrom(input);
        }

        public static com.zoho.shapes.StyleAnimationProtos.StyleAnimation.StyleAnimationValues.AnimationConfiguration parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
          return PARSER.parseFrom(input, extensionRegistry);
        }

        public static com.zoho.shapes.StyleAnimationProtos.StyleAnimation.StyleAnimationValues.AnimationConfiguration parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
          return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Fresh builder, same as newBuilder.
         */
        @Override
        public Builder newBuilderForType() { return newBuilder(); }

        /**
         * Child builder that reports changes to its parent.
         */
        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
          }

          /**
           * Mutable builder for AnimationConfiguration; its fields and their initialisers are
           * declared after the methods that use them.
           */
          public static final class Builder extends
            com.google.protobuf.GeneratedMessage.Builder<Builder>
          implements AnimationConfigurationOrBuilder {
            /**
             * Same descriptor the message class exposes.
             */
            public static final com.google.protobuf.Descriptors.Descriptor
              getDescriptor() {
              return com.zoho.shapes.StyleAnimationProtos.internal_static_com_zoho_shapes_StyleAnimation_StyleAnimationValues_AnimationConfiguration_descriptor;
            }

            @Override
            protected FieldAccessorTable
               internalGetFieldAccessorTable() {
              return com.zoho.shapes.StyleAnimationProtos.internal_static_com_zoho_shapes_StyleAnimation_StyleAnimationValues_AnimationConfiguration_fieldAccessorTable
                 .ensureFieldAccessorsInitialized(
                com.zoho.shapes.StyleAnimationProtos.StyleAnimation.StyleAnimationValues.AnimationConfiguration.class, Builder.class);
            }

            // Construct using AnimationConfiguration.newBuilder()
            private Builder() {
              // Field initialisers have set the defaults before this body runs.
              maybeForceBuilderInitialization();
            }

            /**
             * Variant tied to a parent builder.
             */
            private Builder(BuilderParent parent) {
              super(parent);
              maybeForceBuilderInitialization();
            }
            /**
             * Creates the Cyclic field builder up front only when the protobuf flag asks for it.
             */
            private void maybeForceBuilderInitialization() {
              if (alwaysUseFieldBuilders) {
                getCyclicFieldBuilder();
              }
            }
            /**
             * Factory used by newBuilder and clone.
             */
            private static Builder create() {
              return new Builder();
            }

            /**
             * Resets all three fields and their bits, clearing an existing Cyclic field builder in
             * place.
             */
            @Override
            public Builder clear() {
              super.clear();
              category_ = StyleAnimationCategory.CYCLIC;
              bitField0_ = (bitField0_ & ~0x00000001);
              if (cyclicBuilder_ == null) {
                cyclic_ = Cyclic.getDefaultInstance();
              } else {
                cyclicBuilder_.clear();
              }
              bitField0_ = (bitField0_ & ~0x00000002);
              gradual_ = Gradual.UNTIL_PROP;
              bitField0_ = (bitField0_ & ~0x00000004);
              return this;
            }

            /**
             * Copies through a partial build.
             */
            @Override
            public Builder clone() {
              return create().mergeFrom(buildPartial());
            }

            @Override
            public com.google.protobuf.Descriptors.Descriptor
                getDescriptorForType() {
              return com.zoho.shapes.StyleAnimationProtos.internal_static_com_zoho_shapes_StyleAnimation_StyleAnimationValues_AnimationConfiguration_descriptor;
            }

            @Override
            public com.zoho.shapes.StyleAnimationProtos.StyleAnimation.StyleAnimationValues.AnimationConfiguration getDefaultInstanceForType() {
              return com.zoho.shapes.StyleAnimationProtos.StyleAnimation.StyleAnimationValues.AnimationConfiguration.getDefaultInstance();
            }

            /**
             * Always succeeds, as isInitialized of this builder returns true.
             */
            @Override
            public com.zoho.shapes.StyleAnimationProtos.StyleAnimation.StyleAnimationValues.AnimationConfiguration build() {
              com.zoho.shapes.StyleAnimationProtos.StyleAnimation.StyleAnimationValues.AnimationConfiguration result = buildPartial();
              if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
              }
              return result;
            }

            /**
             * Copies the three fields, mapping bits one to one.
             */
            @Override
            public com.zoho.shapes.StyleAnimationProtos.StyleAnimation.StyleAnimationValues.AnimationConfiguration buildPartial() {
              com.zoho.shapes.StyleAnimationProtos.StyleAnimation.StyleAnimationValues.AnimationConfiguration result = new com.zoho.shapes.StyleAnimationProtos.StyleAnimation.StyleAnimationValues.AnimationConfiguration(this);
              int from_bitField0_ = bitField0_;
              int to_bitField0_ = 0;
              if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                to_bitField0_ |= 0x00000001;
              }
              result.category_ = category_;
              if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                to_bitField0_ |= 0x00000002;
              }
              if (cyclicBuilder_ == null) {
                result.cyclic_ = cyclic_;
              } else {
                result.cyclic_ = cyclicBuilder_.build();
              }
              if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                to_bitField0_ |= 0x00000004;
              }
              result.gradual_ = gradual_;
              // Sets the message's bits in one step.
              result.bitField0_ = to_bitField0_;
              onBuilt();
              return result;
            }

            /**
             * Non-matching types use the reflective merge.
             */
            @Override
            public Builder mergeFrom(com.google.protobuf.Message other) {
              if (other instanceof com.zoho.shapes.StyleAnimationProtos.StyleAnimation.StyleAnimationValues.AnimationConfiguration) {
                return mergeFrom((com.zoho.shapes.StyleAnimationProtos.StyleAnimation.StyleAnimationValues.AnimationConfiguration)other);
              } else {
                super.mergeFrom(other);
                return this;
              }
            }

            /**
             * Scalars overwrite, cyclic merges, unknown fields are added.
             */
            public Builder mergeFrom(com.zoho.shapes.StyleAnimationProtos.StyleAnimation.StyleAnimationValues.AnimationConfiguration other) {
              if (other == com.zoho.shapes.StyleAnimationProtos.StyleAnimation.StyleAnimationValues.AnimationConfiguration.getDefaultInstance()) return this;
              if (other.hasCategory()) {
                setCategory(other.getCategory());
              }
              if (other.hasCyclic()) {
                mergeCyclic(other.getCyclic());
              }
              if (other.hasGradual()) {
                setGradual(other.getGradual());
              }
              this.mergeUnknownFields(other.getUnknownFields());
              return this;
            }

            /**
             * No required fields, so the builder is always ready to build.
             */
            @Override
            public final boolean isInitialized() {
              return true;
            }

            /**
             * Merges partial data on failure before rethrowing.
             */
            @Override
            public Builder mergeFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
              com.zoho.shapes.StyleAnimationProtos.StyleAnimation.StyleAnimationValues.AnimationConfiguration parsedMessage = null;
              try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
              } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                parsedMessage = (com.zoho.shapes.StyleAnimationProtos.StyleAnimation.StyleAnimationValues.AnimationConfiguration) e.getUnfinishedMessage();
                throw e;
              } finally {
                if (parsedMessage != null) {
                  mergeFrom(parsedMessage);
                }
              }
              return this;
            }
            /**
             * Bits 1 category, 2 cyclic, 4 gradual.
             */
            private int bitField0_;

            // optional category = 1;
            private StyleAnimationCategory category_ = StyleAnimationCategory.CYCLIC;
            /**
             * Bit 1 of this builder.
             */
            public boolean hasCategory() {
              return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            public StyleAnimationCategory getCategory() {
              return category_;
            }

            /**
             * Rejects null, then sets bit 1.
             */
            public Builder setCategory(StyleAnimationCategory value) {
              if (value == null) {
                throw new NullPointerException();
              }
              bitField0_ |= 0x00000001;
              category_ = value;
              onChanged();
              return this;
            }

            /**
             * Back to CYCLIC with bit 1 cleared.
             */
            public Builder clearCategory() {
              bitField0_ = (bitField0_ & ~0x00000001);
              category_ = StyleAnimationCategory.CYCLIC;
              onChanged();
              return this;
            }

            // optional cyclic = 2;
            private Cyclic cyclic_ = Cyclic.getDefaultInstance();
            /**
             * Null until getCyclicFieldBuilder runs; afterwards cyclic_ is null.
             */
            private com.google.protobuf.SingleFieldBuilder<
                Cyclic, Cyclic.Builder, CyclicOrBuilder> cyclicBuilder_;
            public boolean hasCyclic() {
              return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            /**
             * Reads from the field builder when present.
             */
            public Cyclic getCyclic() {
              if (cyclicBuilder_ == null) {
                return cyclic_;
              } else {
                return cyclicBuilder_.getMessage();
              }
            }

            /**
             * Plain mode rejects null; builder mode forwards the value. Bit 2 is set either way.
             */
            public Builder setCyclic(Cyclic value) {
              if (cyclicBuilder_ == null) {
                if (value == null) {
                  throw new NullPointerException();
                }
                cyclic_ = value;
                onChanged();
              } else {
                cyclicBuilder_.setMessage(value);
              }
              bitField0_ |= 0x00000002;
              return this;
            }

            /**
             * Stores a built snapshot of the given Cyclic builder.
             */
            public Builder setCyclic(
                Cyclic.Builder builderForValue) {
              if (cyclicBuilder_ == null) {
                cyclic_ = builderForValue.build();
                onChanged();
              } else {
                cyclicBuilder_.setMessage(builderForValue.build());
              }
              bitField0_ |= 0x00000002;
              return this;
            }

            /**
             * Combines with an existing non-default Cyclic or replaces it, then sets bit 2.
             */
            public Builder mergeCyclic(Cyclic value) {
              if (cyclicBuilder_ == null) {
                // A present Cyclic equal to the default instance is replaced rather than merged.
                if (((bitField0_ & 0x00000002) == 0x00000002) &&
                    cyclic_ != Cyclic.getDefaultInstance()) {
                  cyclic_ =
                    Cyclic.newBuilder(cyclic_).mergeFrom(value).buildPartial();
                } else {
                  cyclic_ = value;
                }
                onChanged();
              } else {
                cyclicBuilder_.mergeFrom(value);
              }
              bitField0_ |= 0x00000002;
              return this;
            }

            /**
             * Restores the default Cyclic and drops bit 2.
             */
            public Builder clearCyclic() {
              if (cyclicBuilder_ == null) {
                cyclic_ = Cyclic.getDefaultInstance();
                onChanged();
              } else {
                cyclicBuilder_.clear();
              }
              bitField0_ = (bitField0_ & ~0x00000002);
              return this;
            }

            /**
             * Marks cyclic present before handing out a live nested builder.
             */
            public Cyclic.Builder getCyclicBuilder() {
              bitField0_ |= 0x00000002;
              onChanged();
              return getCyclicFieldBuilder().getBuilder();
            }

            /**
             * Live view in builder mode, stored message otherwise.
             */
            public CyclicOrBuilder getCyclicOrBuilder() {
              if (cyclicBuilder_ != null) {
                return cyclicBuilder_.getMessageOrBuilder();
              } else {
                return cyclic_;
              }
            }

            /**
             * Switches cyclic to field-builder mode on first call.
             */
            private com.google.protobuf.SingleFieldBuilder<
                Cyclic, Cyclic.Builder, CyclicOrBuilder>
                getCyclicFieldBuilder() {
              if (cyclicBuilder_ == null) {
                cyclicBuilder_ = new com.google.protobuf.SingleFieldBuilder<
                    Cyclic, Cyclic.Builder, CyclicOrBuilder>(
                        getCyclic(),
                        getParentForChildren(),
                        isClean());
                cyclic_ = null;
              }
              return cyclicBuilder_;
            }

            // optional gradual = 3;
            private Gradual gradual_ = Gradual.UNTIL_PROP;
            /**
             * Bit 4 of this builder.
             */
            public boolean hasGradual() {
              return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            public Gradual getGradual() {
              return gradual_;
            }

            /**
             * Rejects null, then sets bit 4.
             */
            public Builder setGradual(Gradual value) {
              if (value == null) {
                throw new NullPointerException();
              }
              bitField0_ |= 0x00000004;
              gradual_ = value;
              onChanged();
              return this;
            }

            /**
             * Back to UNTIL_PROP with bit 4 cleared.
             */
            public Builder clearGradual() {
              bitField0_ = (bitField0_ & ~0x00000004);
              gradual_ = Gradual.UNTIL_PROP;
              onChanged();
              return this;
            }
          }

        /**
         * Protobuf type {@code com.zoho.shapes.StyleAnimation.StyleAnimationValues.AnimationConfiguration.Cyclic}
         */
        public  static final class Cyclic extends
            GeneratedMessage implements
            // @@protoc_insertion_point(message_implements:com.zoho.shapes.StyleAnimation.StyleAnimationValues.AnimationConfiguration.Cyclic)
            CyclicOrBuilder {
          // Use Cyclic.newBuilder() to construct.
          private Cyclic(GeneratedMessage.Builder<?> builder) {
          // Cyclic holds an int32 cycle (field 1), a float diff (field 2) and a category (field
          // 3); this constructor takes unknown fields from a builder.
          super(builder);
          this.unknownFields = builder.getUnknownFields();
          }
          /**
           * Only for the default instance, filled by the static block at the end of Cyclic.
           */
          private Cyclic(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

          /**
           * Final but assigned in the static block at the end of the class, after PARSER is set.
           */
          private static final Cyclic defaultInstance;
          public static Cyclic getDefaultInstance() {
            return defaultInstance;
          }

          @Override
          public Cyclic getDefaultInstanceForType() {
            return defaultInstance;
          }

          /**
           * Set by every constructor, never null.
           */
          private final UnknownFieldSet unknownFields;
          @Override
          public final UnknownFieldSet
              getUnknownFields() {
            return this.unknownFields;
          }
          /**
           * Reads tags 8, 21 and 24 until end of input or a stop signal.
           */
          private Cyclic(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
            initFields();
            UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
            try {
              boolean done = false;
              while (!done) {
                // Zero signals end of input.
                int tag = input.readTag();
                switch (tag) {
                  case 0:
                    done = true;
                    break;
                  default: {
                    if (!parseUnknownField(input, unknownFields,
                                           extensionRegistry, tag)) {
                      done = true;
                    }
                    break;
                  }
                  // Field 1 as a varint; a later record overwrites an earlier one.
                  case 8: {
                    bitField0_ |= 0x00000001;
                    cycle_ = input.readInt32();
                    break;
                  }
                  // Field 2 with wire type 5 (tag 21 = 2 << 3 | 5): a fixed 4-byte little-endian
                  // float.
                  case 21: {
                    bitField0_ |= 0x00000002;
                    diff_ = input.readFloat();
                    break;
                  }
                  // Field 3 as a varint; numbers this enum lacks go to unknown field 3.
                  case 24: {
                    int rawValue = input.readEnum();
                    CyclicCategory value = CyclicCategory.valueOf(rawValue);
                    if (value == null) {
                      unknownFields.mergeVarintField(3, rawValue);
                    } else {
                      bitField0_ |= 0x00000004;
                      category_ = value;
                    }
                    break;
                  }
                }
              }
            } catch (InvalidProtocolBufferException e) {
              // Attaches the partial Cyclic to the exception.
              throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
              throw new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this);
            } finally {
              // Freezes unknown fields on every exit path.
              this.unknownFields = unknownFields.build();
              makeExtensionsImmutable();
            }
          }
          /**
           * Descriptor assigned as the first nested type of AnimationConfiguration.
           */
          public static final Descriptors.Descriptor
              getDescriptor() {
            return com.zoho.shapes.StyleAnimationProtos.internal_static_com_zoho_shapes_StyleAnimation_StyleAnimationValues_AnimationConfiguration_Cyclic_descriptor;
          }

          /**
           * Binds this class and its Builder to the accessor table on first use.
           */
          @Override
          protected GeneratedMessage.FieldAccessorTable
              internalGetFieldAccessorTable() {
            return com.zoho.shapes.StyleAnimationProtos.internal_static_com_zoho_shapes_StyleAnimation_StyleAnimationValues_AnimationConfiguration_Cyclic_fieldAccessorTable
                .ensureFieldAccessorsInitialized(Cyclic.class, Builder.class);
          }

          /**
           * Routes each parse to the private stream constructor.
           */
          public static Parser<Cyclic> PARSER =
              new AbstractParser<Cyclic>() {
            @Override
            public Cyclic parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
              return new Cyclic(input, extensionRegistry);
            }
          };

          @Override
          public Parser<Cyclic> getParserForType() {
            return PARSER;
          }

          /**
           * Has-bits: 1 cycle, 2 diff, 4 category.
           */
          private int bitField0_;
          // cycle = 1
          public static final int CYCLE_FIELD_NUMBER = 1;
          /**
           * Zero when absent; hasCycle tells absent from an explicit 0.
           */
          private int cycle_;

          public boolean hasCycle() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
          }

          public int getCycle() {
            return cycle_;
          }

          // optional float diff = 2;
          public static final int DIFF_FIELD_NUMBER = 2;
          /**
           * 0.0 when absent.
           */
          private float diff_;
          /**
           * <code>optional float diff = 2;</code>
           */
          public boolean hasDiff() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
          }
          /**
           * <code>optional float diff = 2;</code>
           */
          public float getDiff() {
            return diff_;
          }

          // optional .com.zoho.shapes.StyleAnimation.StyleAnimationValues.AnimationConfiguration.Cyclic.CyclicCategory category = 3 [default = TOGGLE];
          public static final int CATEGORY_FIELD_NUMBER = 3;
          /**
           * TOGGLE when absent.
           */
          private CyclicCategory category_;

          /**
           * <code>optional .com.zoho.shapes.StyleAnimation.StyleAnimationValues.AnimationConfiguration.Cyclic.CyclicCategory category = 3 [default = TOGGLE];</code>
           */
          public boolean hasCategory() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
          }
          /**
           * <code>optional .com.zoho.shapes.StyleAnimation.StyleAnimationValues.AnimationConfiguration.Cyclic.CyclicCategory category = 3 [default = TOGGLE];</code>
           */
          public CyclicCategory getCategory() {
            return category_;
          }

          /**
           * Defaults: 0, 0.0 and TOGGLE.
           */
          private void initFields() {
            cycle_ = 0;
            diff_ = 0F;
            category_ = CyclicCategory.TOGGLE;
          }

          /**
           * Same -1 / 0 / 1 caching scheme as the other messages.
           */
          private byte memoizedIsInitialized = -1;
          /**
           * No required fields, so the first call caches 1.
           */
          @Override
          public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
          }

          /**
           * Writes fields 1 to 3 in order when present, then unknown fields.
           */
          @Override
          public void writeTo(CodedOutputStream output)
                              throws IOException {
            // Fills the size cache before writing.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
              output.writeInt32(1, cycle_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
              output.writeFloat(2, diff_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
              output.writeEnum(3, category_.getNumber());
            }
            getUnknownFields().writeTo(output);
          }

          /**
           * -1 until the first getSerializedSize call.
           */
          private int memoizedSerializedSize = -1;
          /**
           * Example: cycle 3 and diff 0.5 give 2 bytes for field 1 and 5 bytes for field 2 (tag
           * plus 4 fixed bytes), 7 in total; a negative cycle is sign-extended and takes 10
           * payload bytes plus its tag.
           */
          @Override
          public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
              size += CodedOutputStream
                .computeInt32Size(1, cycle_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
              size += CodedOutputStream
                .computeFloatSize(2, diff_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
              size += CodedOutputStream
                .computeEnumSize(3, category_.getNumber());
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
          }

          /**
           * Fixes the Java serialization version.
           */
          private static final long serialVersionUID = 0L;
          /**
           * Defers Java serialization's replacement object to GeneratedMessage.
           */
          @Override
          protected Object writeReplace()
              throws ObjectStreamException {
            return super.writeReplace();
          }

          /**
           * ByteString parse through PARSER, like the overloads that follow.
           */
          public static Cyclic parseFrom(
              ByteString data)
              throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
          }
          public static Cyclic parseFrom(
              ByteString data,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
          }
          public static Cyclic parseFrom(byte[] data)
              throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
          }
          public static Cyclic parseFrom(
              byte[] data,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
          }
          public static Cyclic parseFrom(InputStream input)
              throws IOException {
            return PARSER.parseFrom(input);
          }
          public static Cyclic parseFrom(
              InputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
          }
          /**
           * Reads one length-prefixed Cyclic.
           */
          public static Cyclic parseDelimitedFrom(InputStream input)
              throws IOException {
            return PARSER.parseDelimitedFrom(input);
          }
          public static Cyclic parseDelimitedFrom(
              InputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
          }
          public static Cyclic parseFrom(
              CodedInputStream input)
              throws IOException {
            return PARSER.parseFrom(input);
          }
          public static Cyclic parseFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
          }

          /**
           * Fresh builder from the defaults.
           */
          public static Builder newBuilder() { return Builder.create(); }
          @Override
          public Builder newBuilderForType() { return newBuilder(); }
          /**
           * Copies only fields present in the prototype.
           */
          public static Builder newBuilder(Cyclic prototype) {
            return newBuilder().mergeFrom(prototype);
          }
          /**
           * Builder preloaded with this message's present fields.
           */
          @Override
          public Builder toBuilder() { return newBuilder(this); }

          /**
           * Child builder that reports changes to its parent.
           */
          @Override
          protected Builder newBuilderForType(
              GeneratedMessage.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
          }
          /**
           * Protobuf type {@code com.zoho.shapes.StyleAnimation.StyleAnimationValues.AnimationConfiguration.Cyclic}
           */
          public static final class Builder extends
              GeneratedMessage.Builder<Builder> implements
              // @@protoc_insertion_point(builder_implements:com.zoho.shapes.StyleAnimation.StyleAnimationValues.AnimationConfiguration.Cyclic)
              CyclicOrBuilder {
            /**
             * Same descriptor as Cyclic.getDescriptor; the Builder class itself starts just above.
             */
            public static final Descriptors.Descriptor
                getDescriptor() {
              return com.zoho.shapes.StyleAnimationProtos.internal_static_com_zoho_shapes_StyleAnimation_StyleAnimationValues_AnimationConfiguration_Cyclic_descriptor;
            }

            /**
             * Binds Cyclic and this Builder to the accessor table on first use.
             */
            @Override
            protected GeneratedMessage.FieldAccessorTable
                internalGetFieldAccessorTable() {
              return com.zoho.shapes.StyleAnimationProtos.internal_static_com_zoho_shapes_StyleAnimation_StyleAnimationValues_AnimationConfiguration_Cyclic_fieldAccessorTable
                  .ensureFieldAccessorsInitialized(Cyclic.class, Builder.class);
            }

            // Construct using com.zoho.shapes.StyleAnimationProtos.StyleAnimation.StyleAnimationValues.AnimationConfiguration.Cyclic.newBuilder()
            private Builder() {
              // Fields start from their initialisers: 0, 0.0 and TOGGLE.
              maybeForceBuilderInitialization();
            }

            /**
             * Variant tied to a parent builder.
             */
            private Builder(
                GeneratedMessage.BuilderParent parent) {
              super(parent);
              maybeForceBuilderInitialization();
            }
            private void maybeForceBuilderInitialization() {
              if (GeneratedMessage.alwaysUseFieldBuilders) {
              }
            }
            /**
             * Factory used by newBuilder and clone.
             */
            private static Builder create() {
              return new Builder();
            }

            /**
             * Resets all three fields to their defaults and clears every bit.
             */
            @Override
            public Builder clear() {
              super.clear();
              cycle_ = 0;
              bitField0_ = (bitField0_ & ~0x00000001);
              diff_ = 0F;
              bitField0_ = (bitField0_ & ~0x00000002);
              category_ = CyclicCategory.TOGGLE;
              bitField0_ = (bitField0_ & ~0x00000004);
              return this;
            }

            /**
             * Copies through a partial build.
             */
            @Override
            public Builder clone() {
              return create().mergeFrom(buildPartial());
            }

            @Override
            public Descriptors.Descriptor
                getDescriptorForType() {
              return com.zoho.shapes.StyleAnimationProtos.internal_static_com_zoho_shapes_StyleAnimation_StyleAnimationValues_AnimationConfiguration_Cyclic_descriptor;
            }

            @Override
            public Cyclic getDefaultInstanceForType() {
              return Cyclic.getDefaultInstance();
            }

            /**
             * Always succeeds, as this builder's isInitialized returns true.
             */
            @Override
            public Cyclic build() {
              Cyclic result = buildPartial();
              if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
              }
              return result;
            }

            /**
             * Copies all three values and maps bits one to one; absent values reach the message as
             * their defaults.
             */
            @Override
            public Cyclic buildPartial() {
              Cyclic result = new Cyclic(this);
              int from_bitField0_ = bitField0_;
              int to_bitField0_ = 0;
              if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                to_bitField0_ |= 0x00000001;
              }
              result.cycle_ = cycle_;
              if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                to_bitField0_ |= 0x00000002;
              }
              result.diff_ = diff_;
              if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                to_bitField0_ |= 0x00000004;
              }
              result.category_ = category_;
              result.bitField0_ = to_bitField0_;
              onBuilt();
              return result;
            }

            /**
             * Non-matching types use the reflective merge.
             */
            @Override
            public Builder mergeFrom(Message other) {
              if (other instanceof Cyclic) {
                return mergeFrom((Cyclic)other);
              } else {
                super.mergeFrom(other);
                return this;
              }
            }

            /**
             * Each present field in other overwrites the one here; unknown fields are added.
             */
            public Builder mergeFrom(Cyclic other) {
              if (other == Cyclic.getDefaultInstance()) return this;
              if (other.hasCycle()) {
                setCycle(other.getCycle());
              }
              if (other.hasDiff()) {
                setDiff(other.getDiff());
              }
              if (other.hasCategory()) {
                setCategory(other.getCategory());
              }
              this.mergeUnknownFields(other.getUnknownFields());
              return this;
            }

            /**
             * No required fields, so the builder is always ready to build.
             */
            @Override
            public final boolean isInitialized() {
              return true;
            }

            /**
             * Merges partial data on failure before rethrowing.
             */
            @Override
            public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
              Cyclic parsedMessage = null;
              try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
              } catch (InvalidProtocolBufferException e) {
                parsedMessage = (Cyclic) e.getUnfinishedMessage();
                throw e;
              } finally {
                if (parsedMessage != null) {
                  mergeFrom(parsedMessage);
                }
              }
              return this;
            }
            /**
             * Bits 1 cycle, 2 diff, 4 category.
             */
            private int bitField0_;

            /**
             * Zero until set.
             */
            private int cycle_ ;
            public boolean hasCycle() {
              return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            public int getCycle() {
              return cycle_;
            }
            /**
             * Sets bit 1 along with the value, so an explicit 0 is still written out.
             */
            public Builder setCycle(int value) {
              bitField0_ |= 0x00000001;
              cycle_ = value;
              onChanged();
              return this;
            }
            /**
             * Back to 0 with bit 1 cleared.
             */
            public Builder clearCycle() {
              bitField0_ = (bitField0_ & ~0x00000001);
              cycle_ = 0;
              onChanged();
              return this;
            }

            // optional float diff = 2;
            private float diff_ ;
            /**
             * <code>optional float diff = 2;</code>
             */
            public boolean hasDiff() {
              return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            /**
             * <code>optional float diff = 2;</code>
             */
            public float getDiff() {
              return diff_;
            }
            /**
             * <code>optional float diff = 2;</code>
             */
            public Builder setDiff(float value) {
              // Sets bit 2 along with the value, so an explicit 0.0 is still written out.
              bitField0_ |= 0x00000002;
              diff_ = value;
              onChanged();
              return this;
            }
            /**
             * <code>optional float diff = 2;</code>
             */
            public Builder clearDiff() {
              // Back to 0.0 with bit 2 cleared.
              bitField0_ = (bitField0_ & ~0x00000002);
              diff_ = 0F;
              onChanged();
              return this;
            }

            // optional .com.zoho.shapes.StyleAnimation.StyleAnimationValues.AnimationConfiguration.Cyclic.CyclicCategory category = 3 [default = TOGGLE];
            private CyclicCategory category_ = CyclicCategory.TOGGLE;
            /**
             * <code>optional .com.zoho.shapes.StyleAnimation.StyleAnimationValues.AnimationConfiguration.Cyclic.CyclicCategory category = 3 [default = TOGGLE];</code>
             */
            public boolean hasCategory() {
              // Bit 4 of this builder.
              return ((bitField0_ & 0x00000004) == 0x00000004);
            }
            /**
             * <code>optional .com.zoho.shapes.StyleAnimation.StyleAnimationValues.AnimationConfiguration.Cyclic.CyclicCategory category = 3 [default = TOGGLE];</code>
             */
            public CyclicCategory getCategory() {
              return category_;
            }
            /**
             * <code>optional .com.zoho.shapes.StyleAnimation.StyleAnimationValues.AnimationConfiguration.Cyclic.CyclicCategory category = 3 [default = TOGGLE];</code>
             */
            public Builder setCategory(CyclicCategory value) {
              // Rejects null before setting bit 4.
              if (value == null) {
                throw new NullPointerException();
              }
              bitField0_ |= 0x00000004;
              category_ = value;
              onChanged();
              return this;
            }
            /**
             * <code>optional .com.zoho.shapes.StyleAnimation.StyleAnimationValues.AnimationConfiguration.Cyclic.CyclicCategory category = 3 [default = TOGGLE];</code>
             */
            public Builder clearCategory() {
              // Back to TOGGLE with bit 4 cleared.
              bitField0_ = (bitField0_ & ~0x00000004);
              category_ = CyclicCategory.TOGGLE;
              onChanged();
              return this;
            }

            // @@protoc_insertion_point(builder_scope:com.zoho.shapes.StyleAnimation.StyleAnimationValues.AnimationConfiguration.Cyclic)
          }

          /**
           * Two Cyclic categories whose position and wire number coincide: TOGGLE is 0 and
           * PEAK_AND_RETURN is 1.
           */
          public enum CyclicCategory
              implements ProtocolMessageEnum {
            /**
             * <code>TOGGLE = 0;</code>
             */
            TOGGLE(0, 0),
            /**
             * <code>PEAK_AND_RETURN = 1;</code>
             */
            PEAK_AND_RETURN(1, 1),
            ;

            /**
             * <code>TOGGLE = 0;</code>
             */
            public static final int TOGGLE_VALUE = 0;
            /**
             * <code>PEAK_AND_RETURN = 1;</code>
             */
            public static final int PEAK_AND_RETURN_VALUE = 1;


            /**
             * Returns the wire number written by writeTo.
             */
            @Override
            public final int getNumber() { return value; }

            /**
             * Parsers rely on the null result for any number other than 0 or 1 to route the value
             * into unknown fields.
             */
            public static CyclicCategory valueOf(int value) {
              switch (value) {
                case 0: return TOGGLE;
                case 1: return PEAK_AND_RETURN;
                default: return null;
              }
            }

            /**
             * Lookup map used by library code to turn wire numbers into constants.
             */
            public static Internal.EnumLiteMap<CyclicCategory>
                internalGetValueMap() {
              return internalValueMap;
            }
            private static Internal.EnumLiteMap<CyclicCategory>
                internalValueMap =
                  new Internal.EnumLiteMap<CyclicCategory>() {
                    @Override
                    public CyclicCategory findValueByNumber(int number) {
                      return CyclicCategory.valueOf(number);
                    }
                  };

            /**
             * Uses the position, not the wire number, to index the descriptor's value list.
             */
            public final Descriptors.EnumValueDescriptor
                getValueDescriptor() {
              return getDescriptor().getValues().get(index);
            }
            public final Descriptors.EnumDescriptor
                getDescriptorForType() {
              return getDescriptor();
            }
            /**
             * First enum type declared inside Cyclic.
             */
            public static final Descriptors.EnumDescriptor
                getDescriptor() {
              return Cyclic.getDescriptor().getEnumTypes().get(0);
            }

            /**
             * Cached copy of values(), indexed by descriptor position.
             */
            private static final CyclicCategory[] VALUES = values();

            /**
             * Maps a value descriptor to its constant by position, after checking it belongs to
             * this enum.
             */
            public static CyclicCategory valueOf(
                Descriptors.EnumValueDescriptor desc) {
              // A descriptor from another enum is rejected with IllegalArgumentException instead
              // of returning a wrong constant.
              if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException(
                  "EnumValueDescriptor is not for this type.");
              }
              return VALUES[desc.getIndex()];
            }

            private final int index;
            private final int value;

            /**
             * Stores the position used for descriptor lookups and the number used on the wire.
             */
            private CyclicCategory(int index, int value) {
              this.index = index;
              this.value = value;
            }

            // @@protoc_insertion_point(enum_scope:com.zoho.shapes.StyleAnimation.StyleAnimationValues.AnimationConfiguration.Cyclic.CyclicCategory)
          }

          static {
            // Runs last in Cyclic's static initialisation, so PARSER is already set when the
            // default instance is made.
            defaultInstance = new Cyclic(true);
            defaultInstance.initFields();
          }

          // @@protoc_insertion_point(class_scope:com.zoho.shapes.StyleAnimation.StyleAnimationValues.AnimationConfiguration.Cyclic)
        }

        /**
         * Read-only view shared by Cyclic and its Builder, so code can read either without
         * building.
         */
        public interface CyclicOrBuilder extends
            // @@protoc_insertion_point(interface_extends:com.zoho.shapes.StyleAnimation.StyleAnimationValues.AnimationConfiguration.Cyclic)
            MessageOrBuilder {

          /**
           * Several MessageOrBuilder methods are redeclared here, some with raw List and Map
           * types; their bodies come from GeneratedMessage and its Builder.
           */
          List findInitializationErrors();

          @Override
          Map getAllFields();

          Message getDefaultInstanceForType();

          @Override
          Descriptors.Descriptor getDescriptorForType();

          Object getField(Descriptors.FieldDescriptor field);

          String getInitializationErrorString();

          Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneof);

          Object getRepeatedField(Descriptors.FieldDescriptor field, int index);

          int getRepeatedFieldCount(Descriptors.FieldDescriptor field);

          @Override
          UnknownFieldSet getUnknownFields();

          @Override
          boolean hasField(Descriptors.FieldDescriptor field);

          boolean hasOneof(Descriptors.OneofDescriptor oneof);

          @Override
          boolean isInitialized();

          /**
           * Presence test and value for field 1, implemented by both Cyclic and its Builder.
           */
          boolean hasCycle();
          int getCycle();

          /**
           * <code>optional float diff = 2;</code>
           */
          boolean hasDiff();
          /**
           * <code>optional float diff = 2;</code>
           */
          float getDiff();

          /**
           * <code>optional .com.zoho.shapes.StyleAnimation.StyleAnimationValues.AnimationConfiguration.Cyclic.CyclicCategory category = 3 [default = TOGGLE];</code>
           */
          boolean hasCategory();
          /**
           * <code>optional .com.zoho.shapes.StyleAnimation.StyleAnimationValues.AnimationConfiguration.Cyclic.CyclicCategory category = 3 [default = TOGGLE];</code>
           */
          Cyclic.CyclicCategory getCategory();
        }

        /**
         * Gradual modes with matching position and wire number: UNTIL_PROP 0, UNTIL_END 1.
         */
        public enum Gradual implements com.google.protobuf.ProtocolMessageEnum {
             UNTIL_PROP(0, 0),
             UNTIL_END(1, 1),
             ;

            public static final int UNTIL_END_VALUE = 1;
            public static final int UNTIL_PROP_VALUE = 0;

            /**
             * Stores descriptor position and wire number.
             */
            Gradual(int index, int value) {
              this.index = index;
              this.value = value;
            }

            @Override
            public final int getNumber() { return value; }

            /**
             * Returns null for any number other than 0 or 1, which the parser treats as unknown.
             */
            public static Gradual valueOf(int value) {
              switch (value) {
                case 0: return UNTIL_PROP;
                case 1: return UNTIL_END;
                default: return null;
              }
            }

            /**
             * Lookup map used by library code to turn wire numbers into constants.
             */
            public static com.google.protobuf.Internal.EnumLiteMap<Gradual>
                internalGetValueMap() {
              return internalValueMap;
            }
            private static com.google.protobuf.Internal.EnumLiteMap<Gradual>
                internalValueMap =
                  new com.google.protobuf.Internal.EnumLiteMap<Gradual>() {
                    public Gradual findValueByNumber(int number) {
                      return Gradual.valueOf(number);
                    }
                  };

            /**
             * Indexes the descriptor's values by position.
             */
            @Override
            public final com.google.protobuf.Descriptors.EnumValueDescriptor
                getValueDescriptor() {
              return getDescriptor().getValues().get(index);
            }
            @Override
            public final com.google.protobuf.Descriptors.EnumDescriptor
                getDescriptorForType() {
              return getDescriptor();
            }
            /**
             * Second enum type (index 1) declared inside AnimationConfiguration;
             * StyleAnimationCategory is index 0.
             */
            public static final com.google.protobuf.Descriptors.EnumDescriptor
                getDescriptor() {
              return AnimationConfiguration.getDescriptor().getEnumTypes().get(1);
            }

            /**
             * Cached copy of values(), indexed by descriptor position.
             */
            private static final Gradual[] VALUES = values();

            /**
             * Rejects descriptors of other enums, then looks up by position.
             */
            public static Gradual valueOf(
                com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
              if (desc.getType() != getDescriptor()) {
                throw new java.lang.IllegalArgumentException(
                  "EnumValueDescriptor is not for this type.");
              }
              return VALUES[desc.getIndex()];
            }

            private final int index;
            private final int value;
        }

        /**
         * Configuration categories with matching position and wire number: CYCLIC 0, GRADUAL 1.
         */
        public enum StyleAnimationCategory implements com.google.protobuf.ProtocolMessageEnum {
            CYCLIC(0, 0),
            GRADUAL(1, 1),
            ;

            public static final int CYCLIC_VALUE = 0;
            public static final int GRADUAL_VALUE = 1;

            StyleAnimationCategory(int index, int value) {
              this.index = index;
              this.value = value;
            }

            @Override
            public final int getNumber() { return value; }

            /**
             * Null for numbers other than 0 or 1, which the parser keeps as unknown field 1.
             */
            public static StyleAnimationCategory valueOf(int value) {
              switch (value) {
                case 0: return CYCLIC;
                case 1: return GRADUAL;
                default: return null;
              }
            }

            public static com.google.protobuf.Internal.EnumLiteMap<StyleAnimationCategory>
                internalGetValueMap() {
              return internalValueMap;
            }
            private static com.google.protobuf.Internal.EnumLiteMap<StyleAnimationCategory>
                internalValueMap =
                  new com.google.protobuf.Internal.EnumLiteMap<StyleAnimationCategory>() {
                    public StyleAnimationCategory findValueByNumber(int number) {
                      return StyleAnimationCategory.valueOf(number);
                    }
                  };

            @Override
            public final com.google.protobuf.Descriptors.EnumValueDescriptor
                getValueDescriptor() {
              return getDescriptor().getValues().get(index);
            }
            @Override
            public final com.google.protobuf.Descriptors.EnumDescriptor
                getDescriptorForType() {
              return getDescriptor();
            }
            /**
             * First enum type (index 0) inside AnimationConfiguration.
             */
            public static final com.google.protobuf.Descriptors.EnumDescriptor
                getDescriptor() {
              return AnimationConfiguration.getDescriptor().getEnumTypes().get(0);
            }

            private static final StyleAnimationCategory[] VALUES = values();

            /**
             * Rejects descriptors of other enums, then looks up by position.
             */
            public static StyleAnimationCategory valueOf(
                com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
              if (desc.getType() != getDescriptor()) {
                throw new java.lang.IllegalArgumentException(
                  "EnumValueDescriptor is not for this type.");
              }
              return VALUES[desc.getIndex()];
            }

            private final int index;
            private final int value;
        }
          
}

      /**
       * Read-only view shared by AnimationConfiguration and its Builder.
       */
      public interface AnimationConfigurationOrBuilder
          extends com.google.protobuf.MessageOrBuilder {

        /**
         * Presence test for field 1; getCategory gives CYCLIC when absent.
         */
        boolean hasCategory();

        StyleAnimation.StyleAnimationValues.AnimationConfiguration.StyleAnimationCategory getCategory();

        /**
         * Presence test for field 2; the getters give the default Cyclic when absent.
         */
        boolean hasCyclic();

        AnimationConfiguration.Cyclic getCyclic();

        AnimationConfiguration.CyclicOrBuilder getCyclicOrBuilder();

        /**
         * Presence test for field 3; getGradual gives UNTIL_PROP when absent.
         */
        boolean hasGradual();

        AnimationConfiguration.Gradual getGradual();

        /**
         * MessageOrBuilder methods repeated here with raw types; implementations come from
         * GeneratedMessage.
         */
        List findInitializationErrors();

        @Override
        Map getAllFields();

        Message getDefaultInstanceForType();

        @Override
        Descriptors.Descriptor getDescriptorForType();

        Object getField(Descriptors.FieldDescriptor field);

        String getInitializationErrorString();

        Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneof);

        Object getRepeatedField(Descriptors.FieldDescriptor field, int index);

        int getRepeatedFieldCount(Descriptors.FieldDescriptor field);

        @Override
        UnknownFieldSet getUnknownFields();

        @Override
        boolean hasField(Descriptors.FieldDescriptor field);

        boolean hasOneof(Descriptors.OneofDescriptor oneof);

        @Override
        boolean isInitialized();
      }
    
}

    /**
     * Names of the sub-messages a value entry or the order list can refer to; each position equals
     * its wire number, from TRANSFORM 0 to PROPS 4.
     */
    public enum StyleAnimationProp implements com.google.protobuf.ProtocolMessageEnum {
        TRANSFORM(0, 0),
        FILL(1, 1),
        STROKE(2, 2),
        EFFECTS(3, 3),
        PROPS(4, 4),
        ;

        /**
         * Numeric constants for the wire values, handy in switch statements over raw numbers.
         */
        public static final int EFFECTS_VALUE = 3;
        public static final int FILL_VALUE = 1;
        public static final int PROPS_VALUE = 4;
        public static final int STROKE_VALUE = 2;
        public static final int TRANSFORM_VALUE = 0;

        /**
         * Stores descriptor position and wire number.
         */
        StyleAnimationProp(int index, int value) {
          this.index = index;
          this.value = value;
        }

        @Override
        public final int getNumber() { return value; }

        /**
         * Returns null for any number outside 0 to 4; the parsers of StyleAnimation and
         * StyleAnimationValues move such numbers to unknown fields.
         */
        public static StyleAnimationProp valueOf(int value) {
          switch (value) {
            case 0: return TRANSFORM;
            case 1: return FILL;
            case 2: return STROKE;
            case 3: return EFFECTS;
            case 4: return PROPS;
            default: return null;
          }
        }

        /**
         * Lookup map used by library code to turn wire numbers into constants.
         */
        public static com.google.protobuf.Internal.EnumLiteMap<StyleAnimationProp>
            internalGetValueMap() {
          return internalValueMap;
        }
        private static com.google.protobuf.Internal.EnumLiteMap<StyleAnimationProp>
            internalValueMap =
              new com.google.protobuf.Internal.EnumLiteMap<StyleAnimationProp>() {
                public StyleAnimationProp findValueByNumber(int number) {
                  return StyleAnimationProp.valueOf(number);
                }
              };

        @Override
        public final com.google.protobuf.Descriptors.EnumValueDescriptor
            getValueDescriptor() {
          return getDescriptor().getValues().get(index);
        }
        @Override
        public final com.google.protobuf.Descriptors.EnumDescriptor
            getDescriptorForType() {
          return getDescriptor();
        }
        /**
         * Second enum type (index 1) of StyleAnimation; StyleAnimationType is index 0.
         */
        public static final com.google.protobuf.Descriptors.EnumDescriptor
            getDescriptor() {
          return StyleAnimation.getDescriptor().getEnumTypes().get(1);
        }

        /**
         * Cached copy of values(), indexed by descriptor position.
         */
        private static final StyleAnimationProp[] VALUES = values();

        /**
         * Rejects descriptors of other enums, then looks up by position.
         */
        public static StyleAnimationProp valueOf(
            com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
          if (desc.getType() != getDescriptor()) {
            throw new java.lang.IllegalArgumentException(
              "EnumValueDescriptor is not for this type.");
          }
          return VALUES[desc.getIndex()];
        }

        // position of the constant in the descriptor
        private final int index;
        // number on the wire
        private final int value;
    }

    /**
     * Animation types; every position equals its wire number except the last constant.
     */
    public enum StyleAnimationType implements com.google.protobuf.ProtocolMessageEnum {
        PULSE(0, 0),
        TEETER(1, 1),
        SPIN(2, 2),
        GROW(3, 3),
        DESATURATE(4, 4),
        LIGHTEN(5, 5),
        DARKEN(6, 6),
        TRANSPARENCY(7, 7),
        OBJECT_COLOR(8, 8),
        COMPLEMENTARY_COLOR(9, 9),
        CONTRAST_COLOR(10, 10),
        FILL_COLOR(11, 11),
        STROKE_COLOR(12, 12),
        COLORPULSE(13, 13),
        BRUSH(14, 14),
        FONT_COLOR(15, 15),
        UNDERLINE(16, 16),
        BOLD_REVEAL(17, 17),
        BOLD_FLASH(18, 18),
        GROW_WITH_COLOR(19, 19),
        FLASH(20, 20),
        SHAKE(21, 21),
        BOUNCE(22, 22),
        WAVE(23, 23),
        STRIKE(24, 24),
        SHIMMER(25, 25),
        PATH(26, 26),
        /**
         * The one constant whose position (27) differs from its wire number (99): getNumber and
         * valueOf(int) use 99, while descriptor lookups use 27.
         */
        NONE(27, 99),
        ;

        public static final int BOLD_FLASH_VALUE = 18;
        public static final int BOLD_REVEAL_VALUE = 17;
        public static final int BOUNCE_VALUE = 22;
        public static final int BRUSH_VALUE = 14;
        public static final int COLORPULSE_VALUE = 13;
        public static final int COMPLEMENTARY_COLOR_VALUE = 9;
        public static final int CONTRAST_COLOR_VALUE = 10;
        public static final int DARKEN_VALUE = 6;
        public static final int DESATURATE_VALUE = 4;
        public static final int FILL_COLOR_VALUE = 11;
        public static final int FLASH_VALUE = 20;
        public static final int FONT_COLOR_VALUE = 15;
        public static final int GROW_VALUE = 3;
        public static final int GROW_WITH_COLOR_VALUE = 19;
        public static final int LIGHTEN_VALUE = 5;
        /**
         * Wire number of NONE; numbers 27 to 98 match no constant.
         */
        public static final int NONE_VALUE = 99;
        public static final int OBJECT_COLOR_VALUE = 8;
        public static final int PATH_VALUE = 26;
        public static final int PULSE_VALUE = 0;
        public static final int SHAKE_VALUE = 21;
        public static final int SHIMMER_VALUE = 25;
        public static final int SPIN_VALUE = 2;
        public static final int STRIKE_VALUE = 24;
        public static final int STROKE_COLOR_VALUE = 12;
        public static final int TEETER_VALUE = 1;
        public static final int TRANSPARENCY_VALUE = 7;
        public static final int UNDERLINE_VALUE = 16;
        public static final int WAVE_VALUE = 23;

        /**
         * Stores descriptor position and wire number separately, which only NONE needs.
         */
        StyleAnimationType(int index, int value) {
          this.index = index;
          this.value = value;
        }

        @Override
        public final int getNumber() { return value; }

        /**
         * Maps 0 to 26 and 99 to constants and returns null for everything else, e.g. 27 or 100,
         * which the parser then keeps as unknown field 6.
         */
        public static StyleAnimationType valueOf(int value) {
          switch (value) {
            case 0: return PULSE;
            case 1: return TEETER;
            case 2: return SPIN;
            case 3: return GROW;
            case 4: return DESATURATE;
            case 5: return LIGHTEN;
            case 6: return DARKEN;
            case 7: return TRANSPARENCY;
            case 8: return OBJECT_COLOR;
            case 9: return COMPLEMENTARY_COLOR;
            case 10: return CONTRAST_COLOR;
            case 11: return FILL_COLOR;
            case 12: return STROKE_COLOR;
            case 13: return COLORPULSE;
            case 14: return BRUSH;
            case 15: return FONT_COLOR;
            case 16: return UNDERLINE;
            case 17: return BOLD_REVEAL;
            case 18: return BOLD_FLASH;
            case 19: return GROW_WITH_COLOR;
            case 20: return FLASH;
            case 21: return SHAKE;
            case 22: return BOUNCE;
            case 23: return WAVE;
            case 24: return STRIKE;
            case 25: return SHIMMER;
            case 26: return PATH;
            // 99 maps to NONE even though NONE sits at position 27.
            case 99: return NONE;
            default: return null;
          }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<StyleAnimationType>
            internalGetValueMap() {
          return internalValueMap;
        }
        private static com.google.protobuf.Internal.EnumLiteMap<StyleAnimationType>
            internalValueMap =
              new com.google.protobuf.Internal.EnumLiteMap<StyleAnimationType>() {
                public StyleAnimationType findValueByNumber(int number) {
                  return StyleAnimationType.valueOf(number);
                }
              };

        @Override
        public final com.google.protobuf.Descriptors.EnumValueDescriptor
            getValueDescriptor() {
          return getDescriptor().getValues().get(index);
        }
        @Override
        public final com.google.protobuf.Descriptors.EnumDescriptor
            getDescriptorForType() {
          return getDescriptor();
        }
        /**
         * First enum type (index 0) of StyleAnimation.
         */
        public static final com.google.protobuf.Descriptors.EnumDescriptor
            getDescriptor() {
          return StyleAnimation.getDescriptor().getEnumTypes().get(0);
        }

        /**
         * Cached copy of values(); position 27 holds NONE.
         */
        private static final StyleAnimationType[] VALUES = values();

        /**
         * Looks up by descriptor position, so NONE's descriptor (position 27) resolves to NONE,
         * not to wire number 27.
         */
        public static StyleAnimationType valueOf(
            com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
          if (desc.getType() != getDescriptor()) {
            throw new java.lang.IllegalArgumentException(
              "EnumValueDescriptor is not for this type.");
          }
          // Safe to index: a descriptor from this enum has a position inside the array.
          return VALUES[desc.getIndex()];
        }

        private final int index;
        private final int value;
    }

    /**
     * Read-only view shared by StyleAnimationValues and its Builder.
     */
    public interface StyleAnimationValuesOrBuilder
        extends com.google.protobuf.MessageOrBuilder {

      /**
       * Presence test for field 1; getPropType gives TRANSFORM when absent.
       */
      boolean hasPropType();

      StyleAnimationProp getPropType();

      /**
       * Presence test for field 2; the getters give the default configuration when absent.
       */
      boolean hasConfig();

      StyleAnimationValues.AnimationConfiguration getConfig();

      StyleAnimationValues.AnimationConfigurationOrBuilder getConfigOrBuilder();

      /**
       * MessageOrBuilder methods repeated here with raw types; implementations come from
       * GeneratedMessage.
       */
      List findInitializationErrors();

      @Override
      Map getAllFields();

      Message getDefaultInstanceForType();

      @Override
      Descriptors.Descriptor getDescriptorForType();

      Object getField(Descriptors.FieldDescriptor field);

      String getInitializationErrorString();

      Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneof);

      Object getRepeatedField(Descriptors.FieldDescriptor field, int index);

      int getRepeatedFieldCount(Descriptors.FieldDescriptor field);

      @Override
      UnknownFieldSet getUnknownFields();

      @Override
      boolean hasField(Descriptors.FieldDescriptor field);

      boolean hasOneof(Descriptors.OneofDescriptor oneof);

      @Override
      boolean isInitialized();
    }
    
}
  
  /**
   * Set in the static block to the first nested type of StyleAnimation.
   */
  private static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_zoho_shapes_StyleAnimation_StyleAnimationValues_descriptor;
  /**
   * Created in the static block from the descriptor above and bound on first accessor-table use.
   */
  private static 
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_zoho_shapes_StyleAnimation_StyleAnimationValues_fieldAccessorTable;
  /**
   * Set to the first nested type of StyleAnimationValues.
   */
  private static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_zoho_shapes_StyleAnimation_StyleAnimationValues_AnimationConfiguration_descriptor;
  /**
   * Accessor table for AnimationConfiguration, created in the static block.
   */
  private static com.google.protobuf.GeneratedMessage.FieldAccessorTable
    internal_static_com_zoho_shapes_StyleAnimation_StyleAnimationValues_AnimationConfiguration_fieldAccessorTable;
 /**
  * Set to the first nested type of AnimationConfiguration.
  */
 private static final Descriptors.Descriptor internal_static_com_zoho_shapes_StyleAnimation_StyleAnimationValues_AnimationConfiguration_Cyclic_descriptor;
    /**
     * Accessor table for Cyclic, created in the static block.
     */
    private static
      GeneratedMessage.FieldAccessorTable internal_static_com_zoho_shapes_StyleAnimation_StyleAnimationValues_AnimationConfiguration_Cyclic_fieldAccessorTable;

  /**
   * Null until the static block's assigner runs, which happens while this class loads.
   */
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * Written only by the assigner below.
   */
  private static Descriptors.FileDescriptor
      descriptor;
  static {
    // descriptorData is handed, together with the descriptors of the six files this one depends
    // on, to the library call that builds this file's descriptor.
    String[] descriptorData = {
      ""
    };
    // The library calls this back with the finished root descriptor.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          public ExtensionRegistry assignDescriptors(
              Descriptors.FileDescriptor root) {
            // Stores the root so getDescriptor and the lookups below can reach it.
            descriptor = root;
            // Supplies no extension registry to the library.
            return null;
          }
        };
    // The dependency descriptors are listed in the order the library expects, each fetched through
    // its own class's getDescriptor.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          TransformProtos.getDescriptor(),
          FillProtos.getDescriptor(),
          StrokeProtos.getDescriptor(),
          EffectsProtos.getDescriptor(),
          PortionPropsProtos.getDescriptor(),
          PathAnimationProtos.getDescriptor(),
        }, assigner);
    // Message descriptors are taken by position in declaration order: StyleAnimation is the file's
    // first message, and each nested type below is the first inside its parent.
    internal_static_com_zoho_shapes_StyleAnimation_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // Names are listed in field-number order; the table pairs each with its get, has and set
    // methods, e.g. "ReturnToStart" with getReturnToStart, so a renamed accessor must be renamed
    // here too.
    internal_static_com_zoho_shapes_StyleAnimation_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_com_zoho_shapes_StyleAnimation_descriptor,
        new String[] { "Transform", "Fill", "Stroke", "Effects", "Props", "Type", "Values", "ReturnToStart", "Order", "Path", });
    // StyleAnimationValues is nested type 0 of StyleAnimation.
    internal_static_com_zoho_shapes_StyleAnimation_StyleAnimationValues_descriptor =
      internal_static_com_zoho_shapes_StyleAnimation_descriptor.getNestedTypes().get(0);
    // Accessor names for fields 1 and 2 of StyleAnimationValues.
    internal_static_com_zoho_shapes_StyleAnimation_StyleAnimationValues_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_com_zoho_shapes_StyleAnimation_StyleAnimationValues_descriptor,
        new String[] { "PropType", "Config", });
    // AnimationConfiguration is nested type 0 of StyleAnimationValues.
    internal_static_com_zoho_shapes_StyleAnimation_StyleAnimationValues_AnimationConfiguration_descriptor =
      internal_static_com_zoho_shapes_StyleAnimation_StyleAnimationValues_descriptor.getNestedTypes().get(0);
    // Accessor names for fields 1 to 3 of AnimationConfiguration.
    internal_static_com_zoho_shapes_StyleAnimation_StyleAnimationValues_AnimationConfiguration_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_com_zoho_shapes_StyleAnimation_StyleAnimationValues_AnimationConfiguration_descriptor,
        new String[] { "Category", "Cyclic", "Gradual", });
    // Cyclic is nested type 0 of AnimationConfiguration.
    internal_static_com_zoho_shapes_StyleAnimation_StyleAnimationValues_AnimationConfiguration_Cyclic_descriptor =
      internal_static_com_zoho_shapes_StyleAnimation_StyleAnimationValues_AnimationConfiguration_descriptor.getNestedTypes().get(0);
    // Accessor names for fields 1 to 3 of Cyclic.
    internal_static_com_zoho_shapes_StyleAnimation_StyleAnimationValues_AnimationConfiguration_Cyclic_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_com_zoho_shapes_StyleAnimation_StyleAnimationValues_AnimationConfiguration_Cyclic_descriptor,
        new String[] { "Cycle", "Diff", "Category", });
  }

  /**
   * Read-only view shared by StyleAnimation and its Builder, so reading code can accept either
   * without building a message.
   */
  public interface StyleAnimationOrBuilder
      extends com.google.protobuf.MessageOrBuilder {

    /**
     * Presence test for field 6; getType gives PULSE when absent.
     */
    boolean hasType();

    StyleAnimation.StyleAnimationType getType();

    boolean hasPath();

    PathAnimationProtos.PathAnimation getPath();

    PathAnimationProtos.PathAnimationOrBuilder getPathOrBuilder();

    boolean hasReturnToStart();

    boolean getReturnToStart();

    /**
     * Implementations return either the stored list or a read-only view, so callers should not try
     * to change it.
     */
    java.util.List<StyleAnimation.StyleAnimationProp> getOrderList();

    int getOrderCount();

    StyleAnimation.StyleAnimationProp getOrder(int index);

    /**
     * Element access for the repeated field 7, with count and index-based getters below.
     */
    java.util.List<StyleAnimation.StyleAnimationValues> 
        getValuesList();

    StyleAnimation.StyleAnimationValues getValues(int index);

    int getValuesCount();

    java.util.List<? extends StyleAnimation.StyleAnimationValuesOrBuilder> 
        getValuesOrBuilderList();

    StyleAnimation.StyleAnimationValuesOrBuilder getValuesOrBuilder(
        int index);

    boolean hasTransform();

    TransformProtos.Transform getTransform();

    TransformProtos.TransformOrBuilder getTransformOrBuilder();

    boolean hasFill();

    FillProtos.Fill getFill();

    FillProtos.FillOrBuilder getFillOrBuilder();

    boolean hasStroke();

    StrokeProtos.Stroke getStroke();

    StrokeProtos.StrokeOrBuilder getStrokeOrBuilder();

    boolean hasEffects();

    EffectsProtos.Effects getEffects();

    EffectsProtos.EffectsOrBuilder getEffectsOrBuilder();

    boolean hasProps();

    PortionPropsProtos.PortionProps getProps();

    PortionPropsProtos.PortionPropsOrBuilder getPropsOrBuilder();

    /**
     * MessageOrBuilder methods repeated here with raw types; implementations come from
     * GeneratedMessage and its Builder.
     */
    List findInitializationErrors();

    @Override
    Map getAllFields();

    Message getDefaultInstanceForType();

    @Override
    Descriptors.Descriptor getDescriptorForType();

    Object getField(Descriptors.FieldDescriptor field);

    String getInitializationErrorString();

    Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneof);

    Object getRepeatedField(Descriptors.FieldDescriptor field, int index);

    int getRepeatedFieldCount(Descriptors.FieldDescriptor field);

    @Override
    UnknownFieldSet getUnknownFields();

    @Override
    boolean hasField(Descriptors.FieldDescriptor field);

    boolean hasOneof(Descriptors.OneofDescriptor oneof);

    @Override
    boolean isInitialized();
  }

}
