package com.zoho.shapes;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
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

public final class StyleAnimationProtos {
    private static final Descriptors.Descriptor internal_static_com_zoho_shapes_StyleAnimation_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_com_zoho_shapes_StyleAnimation_fieldAccessorTable;

    public static final class StyleAnimation extends GeneratedMessage implements StyleAnimationOrBuilder {
        /**
         * parsePartialFrom does not check isInitialized. The parseFrom methods of AbstractParser
         * do, and they throw InvalidProtocolBufferException for an uninitialized message.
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
        private static final StyleAnimation defaultInstance = new StyleAnimation(true);
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        /**
         * Fields this schema does not know are kept here. They are counted in getSerializedSize
         * and written back after the known fields.
         */
        private final UnknownFieldSet unknownFields;
        private PathAnimationProtos.PathAnimation path_;
        private List<StyleAnimationProp> order_;
        /**
         * Presence bits are 1 transform, 2 fill, 4 stroke, 8 effects, 16 props, 32 type, 64
         * returnToStart and 128 path. The repeated values and order have no bit, and an empty list
         * means absent.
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
         * This reads the whole stream as one message; read failures surface as IOException.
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

        public static final Descriptors.Descriptor getDescriptor() {
            return StyleAnimationProtos.internal_static_com_zoho_shapes_StyleAnimation_descriptor;
        }

        /**
         * Every singular field starts at a default instance, so getters never return null. hasX()
         * is the only way to tell unset from set-to-default.
         */
        private void initFields() {
            this.transform_ = TransformProtos.Transform.getDefaultInstance();
            this.fill_ = FillProtos.Fill.getDefaultInstance();
            this.stroke_ = StrokeProtos.Stroke.getDefaultInstance();
            this.effects_ = EffectsProtos.Effects.getDefaultInstance();
            this.props_ = PortionPropsProtos.PortionProps.getDefaultInstance();
            // An unset type reads as PULSE even though hasType() is false. Only hasType() tells
            // the two apart.
            this.type_ = StyleAnimationType.PULSE;
            // Collections.emptyList() rejects add, so a new list must replace it before entries
            // can be stored.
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
            // This binds the reflection accessors to this class and its Builder on first use.
            // Later calls reuse the table.
            return StyleAnimationProtos.internal_static_com_zoho_shapes_StyleAnimation_fieldAccessorTable.ensureFieldAccessorsInitialized(StyleAnimation.class, Builder.class);
        }

        @Override
        public final boolean isInitialized() {
            // This is a cached tri-state: -1 unknown, 0 false, 1 true. Only fill, stroke, effects,
            // props and path are checked, and only when their bit is set. Transform and the values
            // entries are not checked here.
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == (byte) 1) {
                return true;
            }
            if (isInitialized == (byte) 0) {
                return false;
            }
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

        @Override
        public boolean hasTransform() {
            return (this.bitField0_ & 1) == 1;
        }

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

        @Override
        public boolean hasType() {
            return (this.bitField0_ & 32) == 32;
        }

        @Override
        public StyleAnimationType getType() {
            return this.type_;
        }

        @Override
        public List<StyleAnimationValues> getValuesList() {
            return this.values_;
        }

        @Override
        public List<? extends StyleAnimationValuesOrBuilder> getValuesOrBuilderList() {
            return this.values_;
        }

        @Override
        public int getValuesCount() {
            return this.values_.size();
        }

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

        @Override
        public boolean getReturnToStart() {
            return this.returnToStart_;
        }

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

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // The result is unused here; the call memoizes the sizes before any bytes go out.
            getSerializedSize();
            // Fields go out in field-number order. The repeated values (7) sit between type (6)
            // and returnToStart (8), and unknown fields are appended last.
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
            if ((this.bitField0_ & 32) == 32) {
                output.writeEnum(6, this.type_.getNumber());
            }
            // Entries are written without any presence check, and an empty list writes nothing.
            for (int i = 0; i < this.values_.size(); i++) {
                output.writeMessage(7, this.values_.get(i));
            }
            if ((this.bitField0_ & 64) == 64) {
                output.writeBool(8, this.returnToStart_);
            }
            for (int order = 0; order < this.order_.size(); order++) {
                // Each entry gets its own tag, matching the one-byte-per-entry term in
                // getSerializedSize.
                output.writeEnum(9, this.order_.get(order).getNumber());
            }
            if ((this.bitField0_ & 128) == 128) {
                output.writeMessage(10, this.path_);
            }
            getUnknownFields().writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int i;
            // -1 means not yet computed. Caching is sound only because a built message never
            // changes. writeTo and this method must test the same bits and lists, or the cached
            // size and the written bytes disagree.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0_ & 1) == 1) {
                // The first set field starts the sum; later fields add to it.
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
            if ((this.bitField0_ & 32) == 32) {
                size += CodedOutputStream.computeEnumSize(6, this.type_.getNumber());
            }
            for (i = 0; i < this.values_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(7, this.values_.get(i));
            }
            if ((this.bitField0_ & 64) == 64) {
                // A bool with field number 8 always costs 2 bytes: one tag byte and one value
                // byte.
                size += CodedOutputStream.computeBoolSize(8, this.returnToStart_);
            }
            // Order is written unpacked, so its size is each enum's varint plus one tag byte per
            // entry. Example: three entries with numbers below 128 take 3 value bytes and 3 tag
            // bytes, 6 in all. A negative enum number costs 10 value bytes.
            i = 0;
            for (int i2 = 0; i2 < this.order_.size(); i2++) {
                i += CodedOutputStream.computeEnumSizeNoTag(this.order_.get(i2).getNumber());
            }
            // each unpacked order entry also carries a one-byte tag
            size = (size + i) + (1 * this.order_.size());
            if ((this.bitField0_ & 128) == 128) {
                size += CodedOutputStream.computeMessageSize(10, this.path_);
            }
            size += getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            // Java serialization writes the object returned by GeneratedMessage instead of this
            // instance.
            return super.writeReplace();
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder> implements StyleAnimationOrBuilder {
            private int bitField0_;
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
            private RepeatedFieldBuilder<StyleAnimationValues, StyleAnimationValues.Builder, StyleAnimationValuesOrBuilder> valuesBuilder_;
            private StyleAnimationType type_;
            private List<StyleAnimationValues> values_;
            private List<StyleAnimationProp> order_;

            /**
             * This mirrors initFields except for returnToStart_, which starts false as a Java
             * default. bitField0_ starts at 0, so nothing reads as present.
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
                maybeForceBuilderInitialization();
            }

            /**
             * The parent learns of changes through onChanged, which the setters call in their
             * plain-field branch.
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
                // Once a field builder exists it holds the current value, so the set goes through
                // it. Without one, null is rejected before the field changes. The presence bit is
                // set in both branches.
                if (this.pathBuilder_ != null) {
                    this.pathBuilder_.setMessage(value);
                } else if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.path_ = value;
                    onChanged();
                }
                // Path is bit 512 here but 128 in the message, so a mask cannot be copied
                // unchanged between the two.
                this.bitField0_ |= 512;
                return this;
            }

            /**
             * build() is taken once here, so later edits to builderForValue do not reach this
             * message. build() throws if builderForValue is not initialized.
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
             * List.add with an index accepts 0 to size inclusive; anything else throws
             * IndexOutOfBoundsException. Repeated values carry no message presence bit, so none is
             * set here.
             */
            public Builder addValues(int index, StyleAnimationValues.Builder builderForValue) {
                if (this.valuesBuilder_ == null) {
                    // values_ may still be the immutable empty list, which rejects add, so it is
                    // made mutable first.
                    ensureValuesIsMutable();
                    this.values_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    this.valuesBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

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
             * The new element starts as the default instance and is appended at the end. Edits go
             * through the returned builder.
             */
            public StyleAnimationValues.Builder addValuesBuilder() {
                return getValuesFieldBuilder().addBuilder(StyleAnimationValues.getDefaultInstance());
            }

            public StyleAnimationValues.Builder addValuesBuilder(int index) {
                return getValuesFieldBuilder().addBuilder(index, StyleAnimationValues.getDefaultInstance());
            }

            /**
             * set replaces an existing element, so index must be below size. Unlike add, size
             * itself is out of range.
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
             * Effects, fill, props, stroke and transform use bits 8, 2, 16, 4 and 1, the same bits
             * as in the message.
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
        }
    }
}
