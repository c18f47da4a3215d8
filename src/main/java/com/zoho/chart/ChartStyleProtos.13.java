package com.zoho.chart;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.zoho.shapes.FillProtos;
import com.zoho.shapes.PortionPropsProtos;
import com.zoho.shapes.StrokeProtos;
import com.zoho.shapes.ThemeReferenceProtos;

import java.io.IOException;
import java.io.ObjectStreamException;

public final class ChartStyleProtos {
    private static Descriptors.FileDescriptor fileDescriptor;
    private static final Descriptors.Descriptor chartStyleDescriptor;
    private static GeneratedMessage.FieldAccessorTable chartStyleFieldAccessorTable;
    private static final Descriptors.Descriptor styleDataDescriptor;
    private static GeneratedMessage.FieldAccessorTable styleDataFieldAccessorTable;

    /**
     * Message class that holds a default set of portion properties along with presence bits for
     * its fields. The StyleData message is nested inside it.
     */
    public static final class ChartStyle extends GeneratedMessage implements ChartStyleOrBuilder {
        /**
         * parsePartialFrom does not check required fields, so the result may be uninitialized.
         * Callers that need a complete message must call isInitialized themselves.
         */
        public static Parser<ChartStyle> PARSER =
                new AbstractParser<ChartStyle>() {
                    @Override
                    public ChartStyle parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new ChartStyle(input, extensionRegistry);
                    }
                };
        private byte memoizedIsInitialized = -1;
        private final UnknownFieldSet unknownFields;
        private PortionPropsProtos.PortionProps defPrProps_;
        private int bitField0_;

        /**
         * Style settings made of a theme reference, a fill, a stroke, two pattern enums and
         * default portion properties. Each field has its own presence bit in bitField0_.
         */
        public static final class StyleData extends GeneratedMessage implements StyleDataOrBuilder {
            public static Parser<StyleData> PARSER =
                    new AbstractParser<StyleData>() {
                        @Override
                        public StyleData parsePartialFrom(
                                CodedInputStream input,
                                ExtensionRegistryLite extensionRegistry)
                                throws InvalidProtocolBufferException {
                            return new StyleData(input, extensionRegistry);
                        }
                    };

            private byte memoizedIsInitialized = -1;
            private final UnknownFieldSet unknownFields;

            private ThemeReferenceProtos.ThemeReference themeRef_;
            private FillProtos.Fill fill_;
            private StrokeProtos.Stroke stroke_;
            private PatternType fillPattern_;

            private PatternType strokePatern_;
            private PortionPropsProtos.PortionProps defPrProps_;
            private int bitField0_;

            @Override
            public final UnknownFieldSet getUnknownFields() {
                return this.unknownFields;
            }

            @Override
            public boolean hasThemeRef() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            /**
             * The memo holds -1 for not yet checked, 0 for false and 1 for true. Only the four
             * message fields are checked, because the two enum fields have no required parts of
             * their own.
             */
            public final boolean isInitialized() {
                byte isInit = memoizedIsInitialized;
                if (isInit == 1) return true;
                if (isInit == 0) return false;

                if (hasThemeRef() && !getThemeRef().isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
                if (hasFill() && !getFill().isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
                if (hasStroke() && !getStroke().isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
                if (hasDefPrProps() && !getDefPrProps().isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
                // The result is cached, which relies on the message being immutable once built.
                memoizedIsInitialized = 1;
                return true;
            }

            /**
             * Java serialization goes through the superclass's replacement object rather than
             * these fields.
             */
            protected Object writeReplace() throws ObjectStreamException {
                return super.writeReplace();
            }

            public void writeTo(CodedOutputStream output)
                    throws IOException {
                // Sizes are computed and memoized before anything is written, because nested
                // messages are length-prefixed and their sizes must already be known when their
                // bytes are emitted.
                getSerializedSize();
                // Fields go out in field-number order 1 to 6, and each only when its presence bit
                // is set. Unset fields cost no bytes even when they hold a default value.
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    output.t0(1, themeRef_);
                }
                if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    output.t0(2, fill_);
                }
                if (((bitField0_ & 0x00000004) == 0x00000004)) {
                    output.t0(3, stroke_);
                }
                if (((bitField0_ & 0x00000008) == 0x00000008)) {
                    output.f0(4, fillPattern_.getNumber());
                }
                if (((bitField0_ & 0x00000010) == 0x00000010)) {
                    output.f0(5, strokePatern_.getNumber());
                }
                if (((bitField0_ & 0x00000020) == 0x00000020)) {
                    output.t0(6, defPrProps_);
                }
                // Unknown fields read during parsing are written back after the known ones, so
                // data from a newer schema survives a read and write round trip.
                getUnknownFields().writeTo(output);
            }

            @Override
            public boolean hasFill() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            @Override
            public boolean hasFillPattern() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }

            @Override
            public boolean hasStroke() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            @Override
            public boolean hasStrokePatern() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }

            @Override
            public boolean hasDefPrProps() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }

            /**
             * Field accessors for reflection are bound on first use against StyleData and its
             * Builder.
             */
            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return styleDataFieldAccessorTable.ensureFieldAccessorsInitialized(StyleData.class, Builder.class);
            }

            public static final class Builder extends GeneratedMessage.Builder<Builder>
                    implements StyleDataOrBuilder {

                private int bitField0_;
                /**
                 * Message fields start as default instances, not null, so getters return a usable
                 * value before anything is set.
                 */
                private ThemeReferenceProtos.ThemeReference themeRef_ = ThemeReferenceProtos.ThemeReference.getDefaultInstance();
                private SingleFieldBuilder<ThemeReferenceProtos.ThemeReference, ThemeReferenceProtos.ThemeReference.Builder, ThemeReferenceProtos.ThemeReferenceOrBuilder> themeRefBuilder_;

                private FillProtos.Fill fill_ = FillProtos.Fill.getDefaultInstance();
                private SingleFieldBuilder<FillProtos.Fill, FillProtos.Fill.Builder, FillProtos.FillOrBuilder> fillBuilder_;

                private StrokeProtos.Stroke stroke_ = StrokeProtos.Stroke.getDefaultInstance();
                private SingleFieldBuilder<StrokeProtos.Stroke, StrokeProtos.Stroke.Builder, StrokeProtos.StrokeOrBuilder> strokeBuilder_;

                /**
                 * NONE is the value both enums hold while unset and after clear.
                 */
                private PatternType fillPattern_ = PatternType.NONE;

                private PatternType strokePatern_ = PatternType.NONE;

                private PortionPropsProtos.PortionProps defPrProps_ = PortionPropsProtos.PortionProps.getDefaultInstance();
                private SingleFieldBuilder<PortionPropsProtos.PortionProps, PortionPropsProtos.PortionProps.Builder, PortionPropsProtos.PortionPropsOrBuilder> defPrPropsBuilder_;

                private Builder() {
                    maybeForceBuilderInitialization();
                }

                private Builder(GeneratedMessage.BuilderParent parent) {
                    super(parent);
                    maybeForceBuilderInitialization();
                }
                /**
                 * When StyleData.access$800() returns true, the four nested field builders are
                 * created up front instead of on first use.
                 */
                private void maybeForceBuilderInitialization() {
                    if (StyleData.access$800()) {
                        getThemeRefFieldBuilder();
                        getFillFieldBuilder();
                        getStrokeFieldBuilder();
                        getDefPrPropsFieldBuilder();
                    }
                }

                private static Builder create() {
                    return new Builder();
                }

                public static final Descriptors.Descriptor getDescriptor() {
                    return styleDataDescriptor;
                }

                /**
                 * Each field returns to its default and its presence bit is cleared. The enums go
                 * back to NONE, and message fields go back to their default instance or are
                 * cleared inside their field builder.
                 */
                public Builder clear() {
                    super.clear();
                    if (themeRefBuilder_ == null) {
                        themeRef_ = ThemeReferenceProtos.ThemeReference.getDefaultInstance();
                    } else {
                        themeRefBuilder_.c();
                    }
                    bitField0_ = (bitField0_ & ~0x00000001);
                    if (fillBuilder_ == null) {
                        fill_ = FillProtos.Fill.getDefaultInstance();
                    } else {
                        fillBuilder_.c();
                    }
                    bitField0_ = (bitField0_ & ~0x00000002);
                    if (strokeBuilder_ == null) {
                        stroke_ = StrokeProtos.Stroke.getDefaultInstance();
                    } else {
                        strokeBuilder_.c();
                    }
                    bitField0_ = (bitField0_ & ~0x00000004);
                    fillPattern_ = PatternType.NONE;
                    bitField0_ = (bitField0_ & ~0x00000008);
                    strokePatern_ = PatternType.NONE;
                    bitField0_ = (bitField0_ & ~0x00000010);
                    if (defPrPropsBuilder_ == null) {
                        defPrProps_ = PortionPropsProtos.PortionProps.getDefaultInstance();
                    } else {
                        defPrPropsBuilder_.c();
                    }
                    bitField0_ = (bitField0_ & ~0x00000020);
                    return this;
                }

                public Builder clone() {
                    // buildPartial is used so that a builder missing required nested fields can
                    // still be copied without throwing.
                    return create().mergeFrom(buildPartial());
                }

                @Override
                public StyleData getDefaultInstanceForType() {
                    return StyleData.getDefaultInstance();
                }

                /**
                 * This throws if any nested message is missing required fields. Use buildPartial
                 * to get the incomplete message instead.
                 */
                @Override
                public StyleData build() {
                    StyleData result = buildPartial();
                    if (!result.isInitialized()) {
                        throw AbstractMessage.Builder.newUninitializedMessageException(result);
                    }
                    return result;
                }

                @Override
                public StyleData buildPartial() {
                    // Presence bits are copied one at a time, so a message field's bit ends up in
                    // the result only if it was set here. The value itself is copied even when
                    // unset, which keeps the default instance in place of null.
                    StyleData result = new StyleData(this);
                    int from_bitField0_ = bitField0_;
                    int to_bitField0_ = 0;
                    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                        to_bitField0_ |= 0x00000001;
                    }
                    if (themeRefBuilder_ == null) {
                        result.themeRef_ = themeRef_;
                    } else {
                        result.themeRef_ = themeRefBuilder_.b();
                    }
                    if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                        to_bitField0_ |= 0x00000002;
                    }
                    if (fillBuilder_ == null) {
                        result.fill_ = fill_;
                    } else {
                        result.fill_ = fillBuilder_.b();
                    }
                    if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                        to_bitField0_ |= 0x00000004;
                    }
                    if (strokeBuilder_ == null) {
                        result.stroke_ = stroke_;
                    } else {
                        result.stroke_ = strokeBuilder_.b();
                    }
                    if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                        to_bitField0_ |= 0x00000008;
                    }
                    result.fillPattern_ = fillPattern_;
                    if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                        to_bitField0_ |= 0x00000010;
                    }
                    result.strokePatern_ = strokePatern_;
                    if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                        to_bitField0_ |= 0x00000020;
                    }
                    if (defPrPropsBuilder_ == null) {
                        result.defPrProps_ = defPrProps_;
                    } else {
                        result.defPrProps_ = defPrPropsBuilder_.b();
                    }
                    // The bits are assigned only after every field is filled in, so the result
                    // never reports a field as present before its value is there.
                    result.bitField0_ = to_bitField0_;
                    onBuilt();
                    return result;
                }

                /**
                 * A StyleData goes through the field-by-field merge below. Any other message type
                 * falls back to the generic merge by descriptor.
                 */
                @Override
                public Builder mergeFrom(Message other) {
                    if (other instanceof StyleData) {
                        return mergeFrom((StyleData) other);
                    }
                    super.mergeFrom(other);
                    return this;
                }

                /**
                 * Merging the shared default instance changes nothing, so it returns early.
                 * Message fields are merged into what is already there, but the two enum fields
                 * are overwritten, so the last set value wins.
                 */
                public Builder mergeFrom(StyleData other) {
                    if (other == StyleData.getDefaultInstance()) {
                        return this;
                    }
                    if (other.hasThemeRef()) {
                        mergeThemeRef(other.getThemeRef());
                    }
                    if (other.hasFill()) {
                        mergeFill(other.getFill());
                    }
                    if (other.hasStroke()) {
                        mergeStroke(other.getStroke());
                    }
                    if (other.hasFillPattern()) {
                        setFillPattern(other.getFillPattern());
                    }
                    if (other.hasStrokePatern()) {
                        setStrokePatern(other.getStrokePatern());
                    }
                    if (other.hasDefPrProps()) {
                        mergeDefPrProps(other.getDefPrProps());
                    }
                    mergeUnknownFields(other.getUnknownFields());
                    return this;
                }

                @Override
                public Builder mergeFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws IOException {
                    StyleData parsedMessage = null;
                    try {
                        parsedMessage = StyleData.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        // keep whatever was read before the failure
                        parsedMessage = (StyleData) e.getUnfinishedMessage();
                        // The partial message is still merged in the finally block before the
                        // exception reaches the caller, so the builder may hold a mix of old and
                        // newly read fields.
                        throw e;
                    } finally {
                        if (parsedMessage != null) {
                            mergeFrom(parsedMessage);
                        }
                    }
                    return this;
                }

                /**
                 * builderForValue.build() throws if the passed builder is not initialized, and in
                 * that case neither the value nor the presence bit is changed.
                 */
                public Builder setThemeRef(
                        ThemeReferenceProtos.ThemeReference.Builder builderForValue) {
                    if (themeRefBuilder_ == null) {
                        themeRef_ = builderForValue.build();
                        onChanged();
                    } else {
                        themeRefBuilder_.j(builderForValue.build());
                    }
                    // Bit 0x1 marks themeRef as present. The bits run 0x1 themeRef, 0x2 fill, 0x4
                    // stroke, 0x8 fillPattern, 0x10 strokePatern, 0x20 defPrProps.
                    bitField0_ |= 0x00000001;
                    return this;
                }

                /**
                 * The null check happens on the path without a field builder. In both branches the
                 * presence bit is set afterwards.
                 */
                public Builder setThemeRef(ThemeReferenceProtos.ThemeReference value) {
                    if (themeRefBuilder_ == null) {
                        if (value == null) {
                            throw new NullPointerException();
                        }
                        themeRef_ = value;
                        onChanged();
                    } else {
                        themeRefBuilder_.j(value);
                    }
                    bitField0_ |= 0x00000001;
                    return this;
                }

                public Builder setFill(FillProtos.Fill.Builder builderForValue) {
                    if (fillBuilder_ == null) {
                        fill_ = builderForValue.build();
                        onChanged();
                    } else {
                        fillBuilder_.j(builderForValue.build());
                    }
                    bitField0_ |= 0x00000002;
                    return this;
                }

                public Builder setFill(FillProtos.Fill value) {
                    if (fillBuilder_ == null) {
                        if (value == null) {
                            throw new NullPointerException();
                        }
                        fill_ = value;
                        onChanged();
                    } else {
                        fillBuilder_.j(value);
                    }
                    bitField0_ |= 0x00000002;
                    return this;
                }

                public Builder setStroke(StrokeProtos.Stroke.Builder builderForValue) {
                    if (strokeBuilder_ == null) {
                        stroke_ = builderForValue.build();
                        onChanged();
                    } else {
                        strokeBuilder_.j(builderForValue.build());
                    }
                    bitField0_ |= 0x00000004;
                    return this;
                }

                public Builder setStroke(StrokeProtos.Stroke value) {
                    if (strokeBuilder_ == null) {
                        if (value == null) {
                            throw new NullPointerException();
                        }
                        stroke_ = value;
                        onChanged();
                    } else {
                        strokeBuilder_.j(value);
                    }
                    bitField0_ |= 0x00000004;
                    return this;
                }

                public Builder setDefPrProps(PortionPropsProtos.PortionProps.Builder builderForValue) {
                    if (defPrPropsBuilder_ == null) {
                        defPrProps_ = builderForValue.build();
                        onChanged();
                    } else {
                        defPrPropsBuilder_.j(builderForValue.build());
                    }
                    bitField0_ |= 0x00000020;
                    return this;
                }

                public Builder setDefPrProps(PortionPropsProtos.PortionProps value) {
                    if (defPrPropsBuilder_ == null) {
                        if (value == null) {
                            throw new NullPointerException();
                        }
                        defPrProps_ = value;
                        onChanged();
                    } else {
                        defPrPropsBuilder_.j(value);
                    }
                    bitField0_ |= 0x00000020;
                    return this;
                }
                /**
                 * Once this builder exists it owns the value and themeRef_ is set to null, so
                 * every read or write of the field must check themeRefBuilder_ first. Otherwise it
                 * would see a null instead of the current value.
                 */
                private SingleFieldBuilder<ThemeReferenceProtos.ThemeReference, ThemeReferenceProtos.ThemeReference.Builder, ThemeReferenceProtos.ThemeReferenceOrBuilder> getThemeRefFieldBuilder() {
                    if (themeRefBuilder_ == null) {
                        themeRefBuilder_ = new SingleFieldBuilder<>(
                                getThemeRef(),
                                getParentForChildren(),
                                isClean());
                        // Nulling the plain field leaves a single owner of the value. A later edit
                        // through the field builder then cannot be hidden by a stale copy.
                        themeRef_ = null;
                    }
                    return themeRefBuilder_;
                }
                private SingleFieldBuilder<FillProtos.Fill, FillProtos.Fill.Builder, FillProtos.FillOrBuilder> getFillFieldBuilder() {
                    if (fillBuilder_ == null) {
                        fillBuilder_ =
                                new SingleFieldBuilder<>(
                                        getFill(),
                                        getParentForChildren(),
                                        isClean());
                        fill_ = null;
                    }
                    return fillBuilder_;
                }
                private SingleFieldBuilder<StrokeProtos.Stroke, StrokeProtos.Stroke.Builder, StrokeProtos.StrokeOrBuilder> getStrokeFieldBuilder() {
                    if (strokeBuilder_ == null) {
                        strokeBuilder_ =
                                new SingleFieldBuilder<>(
                                        getStroke(),
                                        getParentForChildren(),
                                        isClean());
                        stroke_ = null;
                    }
                    return strokeBuilder_;
                }

                public Builder clearThemeRef() {
                    if (themeRefBuilder_ == null) {
                        themeRef_ = ThemeReferenceProtos.ThemeReference.getDefaultInstance();
                        onChanged();
                    } else {
                        themeRefBuilder_.c();
                    }
                    bitField0_ = (bitField0_ & ~0x00000001);
                    return this;
                }

                public Builder clearFill() {
                    if (fillBuilder_ == null) {
                        fill_ = FillProtos.Fill.getDefaultInstance();
                        onChanged();
                    } else {
                        fillBuilder_.c();
                    }
                    bitField0_ = (bitField0_ & ~0x00000002);
                    return this;
                }

                public Builder clearStroke() {
                    if (strokeBuilder_ == null) {
                        stroke_ = StrokeProtos.Stroke.getDefaultInstance();
                        onChanged();
                    } else {
                        strokeBuilder_.c();
                    }
                    bitField0_ = (bitField0_ & ~0x00000004);
                    return this;
                }

                public Builder clearDefPrProps() {
                    if (defPrPropsBuilder_ == null) {
                        defPrProps_ = PortionPropsProtos.PortionProps.getDefaultInstance();
                        onChanged();
                    } else {
                        defPrPropsBuilder_.c();
                    }
                    bitField0_ = (bitField0_ & ~0x00000020);
                    return this;
                }

                /**
                 * Clearing sets the value to NONE as well as dropping the bit, so the stored value
                 * matches a fresh builder.
                 */
                public Builder clearFillPattern() {
                    bitField0_ = (bitField0_ & ~0x00000008);
                    fillPattern_ = PatternType.NONE;
                    onChanged();
                    return this;
                }

                public Builder clearStrokePatern() {
                    bitField0_ = (bitField0_ & ~0x00000010);
                    strokePatern_ = PatternType.NONE;
                    onChanged();
                    return this;
                }

                private SingleFieldBuilder<PortionPropsProtos.PortionProps, PortionPropsProtos.PortionProps.Builder, PortionPropsProtos.PortionPropsOrBuilder> getDefPrPropsFieldBuilder() {
                    if (defPrPropsBuilder_ == null) {
                        defPrPropsBuilder_ =
                                new SingleFieldBuilder<>(
                                        getDefPrProps(),
                                        getParentForChildren(),
                                        isClean());
                        defPrProps_ = null;
                    }
                    return defPrPropsBuilder_;
                }
            }
        }
    }
}
