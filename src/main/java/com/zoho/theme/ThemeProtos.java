/*
 * Defines the Theme protocol buffer message: a name, five nested scheme messages (font, color,
 * background fill, fill and stroke) and a themeId string, with the Builder that assembles it and
 * the static descriptor plumbing that reflection needs. Bytes come in through PARSER, whose
 * parsing constructor fills a new immutable Theme tag by tag. Values set on a Builder are copied
 * into a Theme by buildPartial. writeTo and getSerializedSize turn a Theme back into bytes.
 * Presence of each field is tracked by bits in bitField0_, on both Theme and Builder. The outer
 * static block must finish before descriptors or the accessor table are used, since every
 * getDescriptor and internalGetFieldAccessorTable call reads the statics it assigns.
 */
package com.zoho.theme;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.Descriptors.OneofDescriptor;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.zoho.theme.ColorSchemeProtos.ColorScheme;
import com.zoho.theme.ColorSchemeProtos.ColorSchemeOrBuilder;
import com.zoho.theme.FillSchemeProtos.FillScheme;
import com.zoho.theme.FillSchemeProtos.FillSchemeOrBuilder;
import com.zoho.theme.FontSchemeProtos.FontScheme;
import com.zoho.theme.FontSchemeProtos.FontSchemeOrBuilder;
import com.zoho.theme.StrokeSchemeProtos.StrokeScheme;
import com.zoho.theme.StrokeSchemeProtos.StrokeSchemeOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.List;
import java.util.Map;

public final class ThemeProtos {
    /**
     * Assigned inside the static block by the descriptor assigner callback, not by a field
     * initializer, so it stays null until internalBuildGeneratedFileFrom calls back.
     */
    private static FileDescriptor fileDescriptor;
    /**
     * Descriptor of the Theme message, taken as the first message type of the file descriptor;
     * Theme and Builder both return it from getDescriptor and getDescriptorForType.
     */
    private static final Descriptor themeDescriptor;
    /**
     * Reflection bridge between the descriptor's fields and the accessor methods; it is built once
     * in the static block and bound to the Theme and Builder classes lazily by
     * ensureFieldAccessorsInitialized.
     */
    private static GeneratedMessage.FieldAccessorTable fieldAccessorTable;

    /**
     * Immutable message value; its fields are filled only by the parsing constructor, by
     * Builder.buildPartial or, for the shared default instance, by initFields in the class's
     * static block.
     */
    public static final class Theme extends GeneratedMessage implements ThemeOrBuilder {
        /**
         * Wire field numbers, not bit positions: presence bits follow declaration order (name 1,
         * fontScheme 2, colorScheme 4, bgFillScheme 8, fillScheme 16, strokeScheme 32, themeId
         * 64), while themeId uses field number 99, whose tag takes two bytes on the wire.
         */
        public static final int BGFILLSCHEME_FIELD_NUMBER = 4;
        public static final int COLORSCHEME_FIELD_NUMBER = 3;
        public static final int FILLSCHEME_FIELD_NUMBER = 5;
        public static final int FONTSCHEME_FIELD_NUMBER = 2;
        public static final int NAME_FIELD_NUMBER = 1;
        public static final int STROKESCHEME_FIELD_NUMBER = 6;
        public static final int THEMEID_FIELD_NUMBER = 99;
        private static final long serialVersionUID = 0;
        /**
         * Every static parseFrom and parseDelimitedFrom delegates here; parsePartialFrom only
         * builds the message, while the AbstractParser parseFrom entry points also check
         * isInitialized and throw if a required field is missing.
         */
        public static Parser<Theme> PARSER = new AbstractParser<Theme>() {
            public Theme parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Theme(input, extensionRegistry);
            }
        };
        /**
         * Created with the no-init constructor, so its field references are null until the static
         * block at the end of Theme runs initFields on it.
         */
        private static final Theme defaultInstance = new Theme(true);
        /**
         * One bit per field, as listed at the field number constants; a set bit means the field
         * was read from input or set on a builder, independent of whether its value equals the
         * default.
         */
        private int bitField0_;
        private FillScheme bgFillScheme_;
        private ColorScheme colorScheme_;
        private FillScheme fillScheme_;
        private FontScheme fontScheme_;
        /**
         * Tri-state cache for isInitialized: -1 not computed yet, 0 false, 1 true.
         */
        private byte memoizedIsInitialized = (byte) -1;
        /**
         * Cached result of getSerializedSize; -1 means not computed yet.
         */
        private int memoizedSerializedSize = -1;
        /**
         * Holds either a String or a ByteString; the getters convert between the two forms and
         * keep the converted form in this field.
         */
        private Object name_;
        private StrokeScheme strokeScheme_;
        private Object themeId_;
        /**
         * Fields whose tags this message does not recognise, kept so writeTo can emit them again.
         */
        private final UnknownFieldSet unknownFields;

        /**
         * Mutable builder that holds pending values and the same presence bits as Theme;
         * buildPartial copies them into a new Theme.
         */
        public static final class Builder extends com.google.protobuf.GeneratedMessage.Builder<Builder> implements ThemeOrBuilder {
            /**
             * For each nested message field the builder holds the value in exactly one of two
             * places: the plain field while its SingleFieldBuilder is null, or the
             * SingleFieldBuilder once it exists, at which point the plain field is set to null.
             */
            private SingleFieldBuilder<FillScheme, com.zoho.theme.FillSchemeProtos.FillScheme.Builder, FillSchemeOrBuilder> bgFillSchemeBuilder_;
            private FillScheme bgFillScheme_;
            private int bitField0_;
            private SingleFieldBuilder<ColorScheme, com.zoho.theme.ColorSchemeProtos.ColorScheme.Builder, ColorSchemeOrBuilder> colorSchemeBuilder_;
            private ColorScheme colorScheme_;
            private SingleFieldBuilder<FillScheme, com.zoho.theme.FillSchemeProtos.FillScheme.Builder, FillSchemeOrBuilder> fillSchemeBuilder_;
            private FillScheme fillScheme_;
            private SingleFieldBuilder<FontScheme, com.zoho.theme.FontSchemeProtos.FontScheme.Builder, FontSchemeOrBuilder> fontSchemeBuilder_;
            private FontScheme fontScheme_;
            private Object name_;
            private SingleFieldBuilder<StrokeScheme, com.zoho.theme.StrokeSchemeProtos.StrokeScheme.Builder, StrokeSchemeOrBuilder> strokeSchemeBuilder_;
            private StrokeScheme strokeScheme_;
            private Object themeId_;

            public static final Descriptor getDescriptor() {
                return ThemeProtos.themeDescriptor;
            }

            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return ThemeProtos.fieldAccessorTable.ensureFieldAccessorsInitialized(Theme.class, Builder.class);
            }

            /**
             * Starts every field at its default value with no presence bits set, so hasName and
             * the other has methods return false until a setter or merge runs.
             */
            private Builder() {
                this.name_ = "";
                this.fontScheme_ = FontScheme.getDefaultInstance();
                this.colorScheme_ = ColorScheme.getDefaultInstance();
                this.bgFillScheme_ = FillScheme.getDefaultInstance();
                this.fillScheme_ = FillScheme.getDefaultInstance();
                this.strokeScheme_ = StrokeScheme.getDefaultInstance();
                this.themeId_ = "";
                maybeForceBuilderInitialization();
            }

            /**
             * Same defaults as the no-argument constructor, but registers a parent so that changes
             * here notify an enclosing builder through onChanged.
             */
            private Builder(BuilderParent parent) {
                super(parent);
                this.name_ = "";
                this.fontScheme_ = FontScheme.getDefaultInstance();
                this.colorScheme_ = ColorScheme.getDefaultInstance();
                this.bgFillScheme_ = FillScheme.getDefaultInstance();
                this.fillScheme_ = FillScheme.getDefaultInstance();
                this.strokeScheme_ = StrokeScheme.getDefaultInstance();
                this.themeId_ = "";
                maybeForceBuilderInitialization();
            }

            /**
             * When GeneratedMessage.alwaysUseFieldBuilders is true, creates all five nested field
             * builders up front instead of on first getXxxBuilder call.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                    getFontSchemeFieldBuilder();
                    getColorSchemeFieldBuilder();
                    getBgFillSchemeFieldBuilder();
                    getFillSchemeFieldBuilder();
                    getStrokeSchemeFieldBuilder();
                }
            }

            /**
             * Used by newBuilder and clone.
             */
            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets every field to its default and clears its presence bit; nested fields that
             * already have a SingleFieldBuilder are cleared in place so any child builders handed
             * out earlier stay attached.
             */
            public Builder clear() {
                super.clear();
                this.name_ = "";
                // -2 is ~1 in two's complement, so only the name bit is cleared; the masks below
                // (-3, -5, -9, -17, -33, -65) clear bits 2, 4, 8, 16, 32 and 64 the same way.
                this.bitField0_ &= -2;
                if (this.fontSchemeBuilder_ == null) {
                    this.fontScheme_ = FontScheme.getDefaultInstance();
                } else {
                    this.fontSchemeBuilder_.clear();
                }
                this.bitField0_ &= -3;
                if (this.colorSchemeBuilder_ == null) {
                    this.colorScheme_ = ColorScheme.getDefaultInstance();
                } else {
                    this.colorSchemeBuilder_.clear();
                }
                this.bitField0_ &= -5;
                if (this.bgFillSchemeBuilder_ == null) {
                    this.bgFillScheme_ = FillScheme.getDefaultInstance();
                } else {
                    this.bgFillSchemeBuilder_.clear();
                }
                this.bitField0_ &= -9;
                if (this.fillSchemeBuilder_ == null) {
                    this.fillScheme_ = FillScheme.getDefaultInstance();
                } else {
                    this.fillSchemeBuilder_.clear();
                }
                this.bitField0_ &= -17;
                if (this.strokeSchemeBuilder_ == null) {
                    this.strokeScheme_ = StrokeScheme.getDefaultInstance();
                } else {
                    this.strokeSchemeBuilder_.clear();
                }
                this.bitField0_ &= -33;
                this.themeId_ = "";
                this.bitField0_ &= -65;
                return this;
            }

            /**
             * Copies by building a partial message from the current state and merging it into a
             * fresh builder, so the clone shares no SingleFieldBuilder with this one.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptor getDescriptorForType() {
                return ThemeProtos.themeDescriptor;
            }

            public Theme getDefaultInstanceForType() {
                return Theme.getDefaultInstance();
            }

            /**
             * Fails with an uninitialized-message exception when any required field or required
             * nested field is missing; buildPartial skips that check.
             */
            public Theme build() {
                Theme result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            /**
             * Copies every value into a new Theme and translates the builder's presence bits into
             * the result's bits one by one.
             */
            public Theme buildPartial() {
                // Starts with the name bit set and drops it below if the builder lacks it;
                // example: builder bits 0b1000011 (name, fontScheme, themeId) keep 1, then add 2
                // and 64, giving result bits 67.
                int i = 1;
                Theme result = new Theme(this);
                int from_bitField0_ = this.bitField0_;
                if ((from_bitField0_ & 1) != 1) {
                    i = 0;
                }
                // The name value is copied whether or not its bit is set; an unset name still
                // carries the default from the constructor or clear.
                result.name_ = this.name_;
                if ((from_bitField0_ & 2) == 2) {
                    i |= 2;
                }
                // If a nested builder exists, the value is built from it; otherwise the plain
                // field is shared by reference with the result.
                if (this.fontSchemeBuilder_ == null) {
                    result.fontScheme_ = this.fontScheme_;
                } else {
                    result.fontScheme_ = this.fontSchemeBuilder_.build();
                }
                if ((from_bitField0_ & 4) == 4) {
                    i |= 4;
                }
                if (this.colorSchemeBuilder_ == null) {
                    result.colorScheme_ = this.colorScheme_;
                } else {
                    result.colorScheme_ = this.colorSchemeBuilder_.build();
                }
                if ((from_bitField0_ & 8) == 8) {
                    i |= 8;
                }
                if (this.bgFillSchemeBuilder_ == null) {
                    result.bgFillScheme_ = this.bgFillScheme_;
                } else {
                    result.bgFillScheme_ = this.bgFillSchemeBuilder_.build();
                }
                if ((from_bitField0_ & 16) == 16) {
                    i |= 16;
                }
                if (this.fillSchemeBuilder_ == null) {
                    result.fillScheme_ = this.fillScheme_;
                } else {
                    result.fillScheme_ = this.fillSchemeBuilder_.build();
                }
                if ((from_bitField0_ & 32) == 32) {
                    i |= 32;
                }
                if (this.strokeSchemeBuilder_ == null) {
                    result.strokeScheme_ = this.strokeScheme_;
                } else {
                    result.strokeScheme_ = this.strokeSchemeBuilder_.build();
                }
                if ((from_bitField0_ & 64) == 64) {
                    i |= 64;
                }
                result.themeId_ = this.themeId_;
                // Only now are the collected bits stored, after every field value has been
                // assigned.
                result.bitField0_ = i;
                // Marks this builder as built so later edits through nested builders are tracked
                // afresh.
                onBuilt();
                return result;
            }

            /**
             * Takes the typed, field-by-field path when the argument is a Theme and falls back to
             * the reflective merge in the superclass for other Message types.
             */
            public Builder mergeFrom(Message other) {
                if (other instanceof Theme) {
                    return mergeFrom((Theme) other);
                }
                super.mergeFrom(other);
                return this;
            }

            /**
             * String fields that are set in other overwrite this builder's values; nested message
             * fields that are set are merged into the existing nested values; fields unset in
             * other are left as they are.
             */
            public Builder mergeFrom(Theme other) {
                // Merging the default instance is a no-op, so it returns at once without touching
                // the presence bits or calling onChanged.
                if (other == Theme.getDefaultInstance()) {
                    return this;
                }
                // The raw name_ object is copied, so a ByteString read from the wire stays a
                // ByteString here until getName converts it.
                if (other.hasName()) {
                    this.bitField0_ |= 1;
                    this.name_ = other.name_;
                    onChanged();
                }
                // Delegates to mergeFontScheme, which either adopts the value or merges it into
                // the existing one depending on whether fontScheme is already set.
                if (other.hasFontScheme()) {
                    mergeFontScheme(other.getFontScheme());
                }
                if (other.hasColorScheme()) {
                    mergeColorScheme(other.getColorScheme());
                }
                if (other.hasBgFillScheme()) {
                    mergeBgFillScheme(other.getBgFillScheme());
                }
                if (other.hasFillScheme()) {
                    mergeFillScheme(other.getFillScheme());
                }
                if (other.hasStrokeScheme()) {
                    mergeStrokeScheme(other.getStrokeScheme());
                }
                if (other.hasThemeId()) {
                    this.bitField0_ |= 64;
                    this.themeId_ = other.themeId_;
                    onChanged();
                }
                // Unknown fields from other are appended to this builder's unknown fields.
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            /**
             * Same rule as Theme.isInitialized: name and the five schemes must be present and each
             * nested scheme must itself be initialized; themeId is not checked. The builder
             * recomputes it on every call because its contents can change.
             */
            public final boolean isInitialized() {
                if (!hasName()) {
                    return false;
                }
                if (!hasFontScheme()) {
                    return false;
                }
                if (!hasColorScheme()) {
                    return false;
                }
                if (!hasBgFillScheme()) {
                    return false;
                }
                if (!hasFillScheme()) {
                    return false;
                }
                if (!hasStrokeScheme()) {
                    return false;
                }
                // Checked after all presence checks, so an unset nested field is reported as
                // missing before its contents are examined.
                if (!getFontScheme().isInitialized()) {
                    return false;
                }
                if (!getColorScheme().isInitialized()) {
                    return false;
                }
                if (!getBgFillScheme().isInitialized()) {
                    return false;
                }
                if (!getFillScheme().isInitialized()) {
                    return false;
                }
                if (getStrokeScheme().isInitialized()) {
                    return true;
                }
                return false;
            }

            /**
             * Reads a whole Theme from the stream and merges it into this builder; on a parse
             * failure the partially read message is merged before the exception continues to the
             * caller.
             */
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                Theme parsedMessage = null;
                try {
                    parsedMessage = Theme.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // keep whatever was read before the failure
                    parsedMessage = (Theme) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    // parsedMessage stays null only if parsing threw an exception that carried no
                    // unfinished message, and then nothing is merged.
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasName() {
                return (this.bitField0_ & 1) == 1;
            }

            /**
             * A ByteString value is decoded as UTF-8 on each call; the decoded String replaces it
             * only when the bytes are valid UTF-8, so invalid input keeps its original bytes for
             * getNameBytes.
             */
            public String getName() {
                Object ref = this.name_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.name_ = s;
                }
                return s;
            }

            /**
             * Encodes a String value to UTF-8 once and keeps the ByteString, so repeated
             * serialization does not re-encode.
             */
            public ByteString getNameBytes() {
                Object ref = this.name_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.name_ = b;
                return b;
            }

            /**
             * Rejects null and sets the name bit, so hasName becomes true even for an empty
             * string.
             */
            public Builder setName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 1;
                this.name_ = value;
                onChanged();
                return this;
            }

            /**
             * Stores the bytes as given without checking them for valid UTF-8; getName later
             * decodes them.
             */
            public Builder setNameBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 1;
                this.name_ = value;
                onChanged();
                return this;
            }

            /**
             * Clears the bit and restores the default instance's name rather than assigning a
             * literal.
             */
            public Builder clearName() {
                this.bitField0_ &= -2;
                this.name_ = Theme.getDefaultInstance().getName();
                onChanged();
                return this;
            }

            /**
             * Bit 2 is the fontScheme presence bit.
             */
            public boolean hasFontScheme() {
                return (this.bitField0_ & 2) == 2;
            }

            /**
             * Reads from whichever holder currently owns the value: the plain field or the
             * SingleFieldBuilder.
             */
            public FontScheme getFontScheme() {
                if (this.fontSchemeBuilder_ == null) {
                    return this.fontScheme_;
                }
                return this.fontSchemeBuilder_.getMessage();
            }

            /**
             * The null check appears only on the plain-field branch; the SingleFieldBuilder branch
             * hands the value straight to setMessage. Either way the presence bit is set
             * afterwards.
             */
            public Builder setFontScheme(FontScheme value) {
                if (this.fontSchemeBuilder_ != null) {
                    this.fontSchemeBuilder_.setMessage(value);
                } else {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.fontScheme_ = value;
                    onChanged();
                }
                this.bitField0_ |= 2;
                return this;
            }

            /**
             * Builds the given builder immediately, so later changes to builderForValue do not
             * reach this Theme builder.
             */
            public Builder setFontScheme(com.zoho.theme.FontSchemeProtos.FontScheme.Builder builderForValue) {
                if (this.fontSchemeBuilder_ == null) {
                    this.fontScheme_ = builderForValue.build();
                    onChanged();
                } else {
                    this.fontSchemeBuilder_.setMessage(builderForValue.build());
                }
                this.bitField0_ |= 2;
                return this;
            }

            /**
             * Field-level merge rather than replacement: set fields of value override the matching
             * fields of the current fontScheme, and fields value leaves unset keep their current
             * contents.
             */
            public Builder mergeFontScheme(FontScheme value) {
                if (this.fontSchemeBuilder_ == null) {
                    // When the field is unset or still the shared default instance there is
                    // nothing to merge into, so the value is adopted by reference; otherwise the
                    // current value is copied to a builder, value is merged over it, and
                    // buildPartial is used so a nested message missing required fields does not
                    // throw here.
                    if ((this.bitField0_ & 2) != 2 || this.fontScheme_ == FontScheme.getDefaultInstance()) {
                        this.fontScheme_ = value;
                    } else {
                        this.fontScheme_ = FontScheme.newBuilder(this.fontScheme_).mergeFrom(value).buildPartial();
                    }
                    onChanged();
                } else {
                    this.fontSchemeBuilder_.mergeFrom(value);
                }
                this.bitField0_ |= 2;
                return this;
            }

            /**
             * Restores the default instance, or clears the nested builder in place when one
             * exists, then drops bit 2.
             */
            public Builder clearFontScheme() {
                if (this.fontSchemeBuilder_ == null) {
                    this.fontScheme_ = FontScheme.getDefaultInstance();
                    onChanged();
                } else {
                    this.fontSchemeBuilder_.clear();
                }
                this.bitField0_ &= -3;
                return this;
            }

            /**
             * Sets bit 2 before returning the builder, so merely fetching it makes hasFontScheme
             * true and the field will be serialized even if the caller changes nothing.
             */
            public com.zoho.theme.FontSchemeProtos.FontScheme.Builder getFontSchemeBuilder() {
                this.bitField0_ |= 2;
                onChanged();
                return (com.zoho.theme.FontSchemeProtos.FontScheme.Builder) getFontSchemeFieldBuilder().getBuilder();
            }

            /**
             * Returns the live nested builder's view when one exists, so callers see uncommitted
             * edits without building.
             */
            public FontSchemeOrBuilder getFontSchemeOrBuilder() {
                if (this.fontSchemeBuilder_ != null) {
                    return this.fontSchemeBuilder_.getMessageOrBuilder();
                }
                return this.fontScheme_;
            }

            /**
             * Creates the SingleFieldBuilder on first use, seeded with the current value and this
             * builder as parent, and then nulls the plain field so only one place holds the value
             * from then on.
             */
            private SingleFieldBuilder<FontScheme, com.zoho.theme.FontSchemeProtos.FontScheme.Builder, FontSchemeOrBuilder> getFontSchemeFieldBuilder() {
                if (this.fontSchemeBuilder_ == null) {
                    this.fontSchemeBuilder_ = new SingleFieldBuilder<>(getFontScheme(), getParentForChildren(), isClean());
                    this.fontScheme_ = null;
                }
                return this.fontSchemeBuilder_;
            }

            /**
             * Bit 4 is the colorScheme presence bit; the colorScheme methods below follow the same
             * plain-field or nested-builder pattern as fontScheme.
             */
            public boolean hasColorScheme() {
                return (this.bitField0_ & 4) == 4;
            }

            public ColorScheme getColorScheme() {
                if (this.colorSchemeBuilder_ == null) {
                    return this.colorScheme_;
                }
                return this.colorSchemeBuilder_.getMessage();
            }

            /**
             * As with setFontScheme, the null check is only on the plain-field branch, and bit 4
             * is set on both branches.
             */
            public Builder setColorScheme(ColorScheme value) {
                if (this.colorSchemeBuilder_ != null) {
                    this.colorSchemeBuilder_.setMessage(value);
                } else {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.colorScheme_ = value;
                    onChanged();
                }
                this.bitField0_ |= 4;
                return this;
            }

            public Builder setColorScheme(com.zoho.theme.ColorSchemeProtos.ColorScheme.Builder builderForValue) {
                if (this.colorSchemeBuilder_ == null) {
                    this.colorScheme_ = builderForValue.build();
                    onChanged();
                } else {
                    this.colorSchemeBuilder_.setMessage(builderForValue.build());
                }
                this.bitField0_ |= 4;
                return this;
            }

            /**
             * Adopts value when colorScheme is unset or the default instance; otherwise merges
             * value's set fields over the existing color scheme.
             */
            public Builder mergeColorScheme(ColorScheme value) {
                if (this.colorSchemeBuilder_ == null) {
                    if ((this.bitField0_ & 4) != 4 || this.colorScheme_ == ColorScheme.getDefaultInstance()) {
                        this.colorScheme_ = value;
                    } else {
                        this.colorScheme_ = ColorScheme.newBuilder(this.colorScheme_).mergeFrom(value).buildPartial();
                    }
                    onChanged();
                } else {
                    this.colorSchemeBuilder_.mergeFrom(value);
                }
                this.bitField0_ |= 4;
                return this;
            }

            public Builder clearColorScheme() {
                if (this.colorSchemeBuilder_ == null) {
                    this.colorScheme_ = ColorScheme.getDefaultInstance();
                    onChanged();
                } else {
                    this.colorSchemeBuilder_.clear();
                }
                this.bitField0_ &= -5;
                return this;
            }

            /**
             * Marks colorScheme present (bit 4) as soon as the nested builder is requested.
             */
            public com.zoho.theme.ColorSchemeProtos.ColorScheme.Builder getColorSchemeBuilder() {
                this.bitField0_ |= 4;
                onChanged();
                return (com.zoho.theme.ColorSchemeProtos.ColorScheme.Builder) getColorSchemeFieldBuilder().getBuilder();
            }

            public ColorSchemeOrBuilder getColorSchemeOrBuilder() {
                if (this.colorSchemeBuilder_ != null) {
                    return this.colorSchemeBuilder_.getMessageOrBuilder();
                }
                return this.colorScheme_;
            }

            /**
             * After this runs, colorScheme_ is null and getColorScheme reads through the
             * SingleFieldBuilder instead.
             */
            private SingleFieldBuilder<ColorScheme, com.zoho.theme.ColorSchemeProtos.ColorScheme.Builder, ColorSchemeOrBuilder> getColorSchemeFieldBuilder() {
                if (this.colorSchemeBuilder_ == null) {
                    this.colorSchemeBuilder_ = new SingleFieldBuilder<>(getColorScheme(), getParentForChildren(), isClean());
                    this.colorScheme_ = null;
                }
                return this.colorSchemeBuilder_;
            }

            /**
             * Bit 8 marks bgFillScheme, which shares the FillScheme type with fillScheme but has
             * its own field number 4, storage and bit.
             */
            public boolean hasBgFillScheme() {
                return (this.bitField0_ & 8) == 8;
            }

            public FillScheme getBgFillScheme() {
                if (this.bgFillSchemeBuilder_ == null) {
                    return this.bgFillScheme_;
                }
                return this.bgFillSchemeBuilder_.getMessage();
            }

            public Builder setBgFillScheme(FillScheme value) {
                if (this.bgFillSchemeBuilder_ != null) {
                    this.bgFillSchemeBuilder_.setMessage(value);
                } else {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.bgFillScheme_ = value;
                    onChanged();
                }
                this.bitField0_ |= 8;
                return this;
            }

            public Builder setBgFillScheme(com.zoho.theme.FillSchemeProtos.FillScheme.Builder builderForValue) {
                if (this.bgFillSchemeBuilder_ == null) {
                    this.bgFillScheme_ = builderForValue.build();
                    onChanged();
                } else {
                    this.bgFillSchemeBuilder_.setMessage(builderForValue.build());
                }
                this.bitField0_ |= 8;
                return this;
            }

            /**
             * Adopts value when bgFillScheme is unset or the default instance; otherwise merges
             * value's set fields over the existing background fill.
             */
            public Builder mergeBgFillScheme(FillScheme value) {
                if (this.bgFillSchemeBuilder_ == null) {
                    if ((this.bitField0_ & 8) != 8 || this.bgFillScheme_ == FillScheme.getDefaultInstance()) {
                        this.bgFillScheme_ = value;
                    } else {
                        this.bgFillScheme_ = FillScheme.newBuilder(this.bgFillScheme_).mergeFrom(value).buildPartial();
                    }
                    onChanged();
                } else {
                    this.bgFillSchemeBuilder_.mergeFrom(value);
                }
                this.bitField0_ |= 8;
                return this;
            }

            public Builder clearBgFillScheme() {
                if (this.bgFillSchemeBuilder_ == null) {
                    this.bgFillScheme_ = FillScheme.getDefaultInstance();
                    onChanged();
                } else {
                    this.bgFillSchemeBuilder_.clear();
                }
                this.bitField0_ &= -9;
                return this;
            }

            /**
             * Sets bit 8 before handing out the nested builder.
             */
            public com.zoho.theme.FillSchemeProtos.FillScheme.Builder getBgFillSchemeBuilder() {
                this.bitField0_ |= 8;
                onChanged();
                return (com.zoho.theme.FillSchemeProtos.FillScheme.Builder) getBgFillSchemeFieldBuilder().getBuilder();
            }

            public FillSchemeOrBuilder getBgFillSchemeOrBuilder() {
                if (this.bgFillSchemeBuilder_ != null) {
                    return this.bgFillSchemeBuilder_.getMessageOrBuilder();
                }
                return this.bgFillScheme_;
            }

            /**
             * Nulls bgFillScheme_ once the SingleFieldBuilder takes ownership of the value.
             */
            private SingleFieldBuilder<FillScheme, com.zoho.theme.FillSchemeProtos.FillScheme.Builder, FillSchemeOrBuilder> getBgFillSchemeFieldBuilder() {
                if (this.bgFillSchemeBuilder_ == null) {
                    this.bgFillSchemeBuilder_ = new SingleFieldBuilder<>(getBgFillScheme(), getParentForChildren(), isClean());
                    this.bgFillScheme_ = null;
                }
                return this.bgFillSchemeBuilder_;
            }

            /**
             * Bit 16 marks fillScheme, field number 5, kept apart from bgFillScheme although both
             * are FillScheme messages.
             */
            public boolean hasFillScheme() {
                return (this.bitField0_ & 16) == 16;
            }

            public FillScheme getFillScheme() {
                if (this.fillSchemeBuilder_ == null) {
                    return this.fillScheme_;
                }
                return this.fillSchemeBuilder_.getMessage();
            }

            public Builder setFillScheme(FillScheme value) {
                if (this.fillSchemeBuilder_ != null) {
                    this.fillSchemeBuilder_.setMessage(value);
                } else {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.fillScheme_ = value;
                    onChanged();
                }
                this.bitField0_ |= 16;
                return this;
            }

            public Builder setFillScheme(com.zoho.theme.FillSchemeProtos.FillScheme.Builder builderForValue) {
                if (this.fillSchemeBuilder_ == null) {
                    this.fillScheme_ = builderForValue.build();
                    onChanged();
                } else {
                    this.fillSchemeBuilder_.setMessage(builderForValue.build());
                }
                this.bitField0_ |= 16;
                return this;
            }

            /**
             * Adopts value when fillScheme is unset or the default instance; otherwise merges
             * value's set fields over the existing fill.
             */
            public Builder mergeFillScheme(FillScheme value) {
                if (this.fillSchemeBuilder_ == null) {
                    if ((this.bitField0_ & 16) != 16 || this.fillScheme_ == FillScheme.getDefaultInstance()) {
                        this.fillScheme_ = value;
                    } else {
                        this.fillScheme_ = FillScheme.newBuilder(this.fillScheme_).mergeFrom(value).buildPartial();
                    }
                    onChanged();
                } else {
                    this.fillSchemeBuilder_.mergeFrom(value);
                }
                this.bitField0_ |= 16;
                return this;
            }

            public Builder clearFillScheme() {
                if (this.fillSchemeBuilder_ == null) {
                    this.fillScheme_ = FillScheme.getDefaultInstance();
                    onChanged();
                } else {
                    this.fillSchemeBuilder_.clear();
                }
                this.bitField0_ &= -17;
                return this;
            }

            /**
             * Sets bit 16 before handing out the nested builder.
             */
            public com.zoho.theme.FillSchemeProtos.FillScheme.Builder getFillSchemeBuilder() {
                this.bitField0_ |= 16;
                onChanged();
                return (com.zoho.theme.FillSchemeProtos.FillScheme.Builder) getFillSchemeFieldBuilder().getBuilder();
            }

            public FillSchemeOrBuilder getFillSchemeOrBuilder() {
                if (this.fillSchemeBuilder_ != null) {
                    return this.fillSchemeBuilder_.getMessageOrBuilder();
                }
                return this.fillScheme_;
            }

            /**
             * Nulls fillScheme_ once the SingleFieldBuilder takes ownership of the value.
             */
            private SingleFieldBuilder<FillScheme, com.zoho.theme.FillSchemeProtos.FillScheme.Builder, FillSchemeOrBuilder> getFillSchemeFieldBuilder() {
                if (this.fillSchemeBuilder_ == null) {
                    this.fillSchemeBuilder_ = new SingleFieldBuilder<>(getFillScheme(), getParentForChildren(), isClean());
                    this.fillScheme_ = null;
                }
                return this.fillSchemeBuilder_;
            }

            /**
             * Bit 32 marks strokeScheme, field number 6.
             */
            public boolean hasStrokeScheme() {
                return (this.bitField0_ & 32) == 32;
            }

            public StrokeScheme getStrokeScheme() {
                if (this.strokeSchemeBuilder_ == null) {
                    return this.strokeScheme_;
                }
                return this.strokeSchemeBuilder_.getMessage();
            }

            public Builder setStrokeScheme(StrokeScheme value) {
                if (this.strokeSchemeBuilder_ != null) {
                    this.strokeSchemeBuilder_.setMessage(value);
                } else {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.strokeScheme_ = value;
                    onChanged();
                }
                this.bitField0_ |= 32;
                return this;
            }

            public Builder setStrokeScheme(com.zoho.theme.StrokeSchemeProtos.StrokeScheme.Builder builderForValue) {
                if (this.strokeSchemeBuilder_ == null) {
                    this.strokeScheme_ = builderForValue.build();
                    onChanged();
                } else {
                    this.strokeSchemeBuilder_.setMessage(builderForValue.build());
                }
                this.bitField0_ |= 32;
                return this;
            }

            /**
             * Adopts value when strokeScheme is unset or the default instance; otherwise merges
             * value's set fields over the existing stroke scheme.
             */
            public Builder mergeStrokeScheme(StrokeScheme value) {
                if (this.strokeSchemeBuilder_ == null) {
                    if ((this.bitField0_ & 32) != 32 || this.strokeScheme_ == StrokeScheme.getDefaultInstance()) {
                        this.strokeScheme_ = value;
                    } else {
                        this.strokeScheme_ = StrokeScheme.newBuilder(this.strokeScheme_).mergeFrom(value).buildPartial();
                    }
                    onChanged();
                } else {
                    this.strokeSchemeBuilder_.mergeFrom(value);
                }
                this.bitField0_ |= 32;
                return this;
            }

            public Builder clearStrokeScheme() {
                if (this.strokeSchemeBuilder_ == null) {
                    this.strokeScheme_ = StrokeScheme.getDefaultInstance();
                    onChanged();
                } else {
                    this.strokeSchemeBuilder_.clear();
                }
                this.bitField0_ &= -33;
                return this;
            }

            /**
             * Sets bit 32 before handing out the nested builder.
             */
            public com.zoho.theme.StrokeSchemeProtos.StrokeScheme.Builder getStrokeSchemeBuilder() {
                this.bitField0_ |= 32;
                onChanged();
                return (com.zoho.theme.StrokeSchemeProtos.StrokeScheme.Builder) getStrokeSchemeFieldBuilder().getBuilder();
            }

            public StrokeSchemeOrBuilder getStrokeSchemeOrBuilder() {
                if (this.strokeSchemeBuilder_ != null) {
                    return this.strokeSchemeBuilder_.getMessageOrBuilder();
                }
                return this.strokeScheme_;
            }

            /**
             * Nulls strokeScheme_ once the SingleFieldBuilder takes ownership of the value.
             */
            private SingleFieldBuilder<StrokeScheme, com.zoho.theme.StrokeSchemeProtos.StrokeScheme.Builder, StrokeSchemeOrBuilder> getStrokeSchemeFieldBuilder() {
                if (this.strokeSchemeBuilder_ == null) {
                    this.strokeSchemeBuilder_ = new SingleFieldBuilder<>(getStrokeScheme(), getParentForChildren(), isClean());
                    this.strokeScheme_ = null;
                }
                return this.strokeSchemeBuilder_;
            }

            /**
             * Bit 64 marks themeId, the one string field that isInitialized does not require.
             */
            public boolean hasThemeId() {
                return (this.bitField0_ & 64) == 64;
            }

            /**
             * Same lazy decoding as getName: the decoded String is kept only when the bytes are
             * valid UTF-8.
             */
            public String getThemeId() {
                Object ref = this.themeId_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.themeId_ = s;
                }
                return s;
            }

            public ByteString getThemeIdBytes() {
                Object ref = this.themeId_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.themeId_ = b;
                return b;
            }

            /**
             * Rejects null and sets bit 64 even for an empty string, so an empty themeId is still
             * written on serialization.
             */
            public Builder setThemeId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 64;
                this.themeId_ = value;
                onChanged();
                return this;
            }

            /**
             * Stores the bytes without a UTF-8 check.
             */
            public Builder setThemeIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 64;
                this.themeId_ = value;
                onChanged();
                return this;
            }

            /**
             * Clears bit 64 and restores the default instance's themeId.
             */
            public Builder clearThemeId() {
                this.bitField0_ &= -65;
                this.themeId_ = Theme.getDefaultInstance().getThemeId();
                onChanged();
                return this;
            }
        }

        /**
         * Parsing constructor used by PARSER: reads tags until end of input or an end-group tag,
         * filling fields and presence bits as it goes; unknown tags are kept, and a failure
         * attaches this partly filled message to the thrown exception.
         */
        private Theme(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            // Sets every field to its default first, so fields absent from the input read as
            // defaults instead of null.
            initFields();
            // Collects unrecognised fields during the loop; it becomes the immutable unknownFields
            // in the finally block.
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    // A tag is the field number shifted left by three bits, ORed with the wire
                    // type.
                    int tag = input.readTag();
                    switch (tag) {
                        // readTag returns 0 at end of input, which ends the loop.
                        case 0:
                            done = true;
                            break;
                        // 10 is field 1 with wire type 2 (1 << 3 | 2); the raw bytes are kept and
                        // decoded only when getName is called.
                        case 10: {
                            ByteString bs = input.readBytes();
                            this.bitField0_ |= 1;
                            this.name_ = bs;
                            break;
                        }
                        // 18 is field 2, length-delimited; cases 26, 34, 42 and 50 are fields 3 to
                        // 6 the same way.
                        case 18: {
                            com.zoho.theme.FontSchemeProtos.FontScheme.Builder subBuilder = null;
                            // If fontScheme already appeared earlier in the input, the earlier
                            // value is kept in a builder so the new occurrence is merged into it
                            // instead of replacing it.
                            if ((this.bitField0_ & 2) == 2) {
                                subBuilder = this.fontScheme_.toBuilder();
                            }
                            // The nested message is parsed with the nested type's own parser and
                            // the same extension registry.
                            this.fontScheme_ = input.readMessage(FontScheme.PARSER, extensionRegistry);
                            // Merges the second occurrence over the first; buildPartial avoids
                            // failing on missing required nested fields during parsing.
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.fontScheme_);
                                this.fontScheme_ = subBuilder.buildPartial();
                            }
                            this.bitField0_ |= 2;
                            break;
                        }
                        case 26: {
                            com.zoho.theme.ColorSchemeProtos.ColorScheme.Builder subBuilder = null;
                            if ((this.bitField0_ & 4) == 4) {
                                subBuilder = this.colorScheme_.toBuilder();
                            }
                            this.colorScheme_ = input.readMessage(ColorScheme.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.colorScheme_);
                                this.colorScheme_ = subBuilder.buildPartial();
                            }
                            this.bitField0_ |= 4;
                            break;
                        }
                        case 34: {
                            com.zoho.theme.FillSchemeProtos.FillScheme.Builder subBuilder = null;
                            if ((this.bitField0_ & 8) == 8) {
                                subBuilder = this.bgFillScheme_.toBuilder();
                            }
                            this.bgFillScheme_ = input.readMessage(FillScheme.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.bgFillScheme_);
                                this.bgFillScheme_ = subBuilder.buildPartial();
                            }
                            this.bitField0_ |= 8;
                            break;
                        }
                        case 42: {
                            com.zoho.theme.FillSchemeProtos.FillScheme.Builder subBuilder = null;
                            if ((this.bitField0_ & 16) == 16) {
                                subBuilder = this.fillScheme_.toBuilder();
                            }
                            this.fillScheme_ = input.readMessage(FillScheme.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.fillScheme_);
                                this.fillScheme_ = subBuilder.buildPartial();
                            }
                            this.bitField0_ |= 16;
                            break;
                        }
                        case 50: {
                            com.zoho.theme.StrokeSchemeProtos.StrokeScheme.Builder subBuilder = null;
                            if ((this.bitField0_ & 32) == 32) {
                                subBuilder = this.strokeScheme_.toBuilder();
                            }
                            this.strokeScheme_ = input.readMessage(StrokeScheme.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.strokeScheme_);
                                this.strokeScheme_ = subBuilder.buildPartial();
                            }
                            this.bitField0_ |= 32;
                            break;
                        }
                        case 794: {
                            // field 99 (themeId), length-delimited
                            ByteString bs = input.readBytes();
                            this.bitField0_ |= 64;
                            this.themeId_ = bs;
                            break;
                        }
                        // Any tag not listed above, including known field numbers arriving with an
                        // unexpected wire type, goes to the unknown field set.
                        default:
                            // parseUnknownField returns false on an end-group tag, which ends this
                            // message.
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches this partly parsed message so Builder.mergeFrom can merge what was read
                // before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O errors are rewrapped as InvalidProtocolBufferException carrying the
                // same unfinished message.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure, so the unfinished message attached to an
                // exception also has its unknown fields set.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * Sets only unknownFields; the flag is ignored, and the other fields stay null until
         * initFields runs from the static block.
         */
        private Theme(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        /**
         * A single shared instance whose fields are all defaults and whose presence bits are all
         * clear; mergeFrom compares against it by identity.
         */
        public static Theme getDefaultInstance() {
            return defaultInstance;
        }

        public Theme getDefaultInstanceForType() {
            return defaultInstance;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public static final Descriptor getDescriptor() {
            return ThemeProtos.themeDescriptor;
        }

        /**
         * Binds the accessor table to Theme and Builder on first use.
         */
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return ThemeProtos.fieldAccessorTable.ensureFieldAccessorsInitialized(Theme.class, Builder.class);
        }

        /**
         * Default values: empty strings for name and themeId and each nested type's default
         * instance for the five schemes.
         */
        private final void initFields() {
            this.name_ = "";
            this.fontScheme_ = FontScheme.getDefaultInstance();
            this.colorScheme_ = ColorScheme.getDefaultInstance();
            this.bgFillScheme_ = FillScheme.getDefaultInstance();
            this.fillScheme_ = FillScheme.getDefaultInstance();
            this.strokeScheme_ = StrokeScheme.getDefaultInstance();
            this.themeId_ = "";
        }

        /**
         * Requires name and all five schemes to be present and each nested scheme to be
         * initialized; themeId is optional. The answer is cached because a built Theme's field
         * values are not replaced after construction.
         */
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == (byte) 1) {
                return true;
            }
            if (isInitialized == (byte) 0) {
                return false;
            }
            if (!hasName()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            } else if (!hasFontScheme()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            } else if (!hasColorScheme()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            } else if (!hasBgFillScheme()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            } else if (!hasFillScheme()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            } else if (!hasStrokeScheme()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            } else if (!getFontScheme().isInitialized()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            } else if (!getColorScheme().isInitialized()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            } else if (!getBgFillScheme().isInitialized()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            } else if (!getFillScheme().isInitialized()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            } else if (getStrokeScheme().isInitialized()) {
                this.memoizedIsInitialized = (byte) 1;
                return true;
            } else {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            }
        }

        /**
         * Writes the set fields in field-number order (1 to 6, then 99), each only if its presence
         * bit is set, followed by the preserved unknown fields.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            // Computes and caches the sizes before any bytes go out, so the length prefixes of the
            // nested messages are already known while writing.
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                // Uses the byte form, converting a String name to a cached ByteString on first
                // use.
                output.writeBytes(1, getNameBytes());
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeMessage(2, this.fontScheme_);
            }
            if ((this.bitField0_ & 4) == 4) {
                output.writeMessage(3, this.colorScheme_);
            }
            if ((this.bitField0_ & 8) == 8) {
                output.writeMessage(4, this.bgFillScheme_);
            }
            if ((this.bitField0_ & 16) == 16) {
                output.writeMessage(5, this.fillScheme_);
            }
            if ((this.bitField0_ & 32) == 32) {
                output.writeMessage(6, this.strokeScheme_);
            }
            if ((this.bitField0_ & 64) == 64) {
                output.writeBytes(99, getThemeIdBytes());
            }
            // Unknown fields come last, so fields this class did not recognise on parse are still
            // present after a round trip.
            getUnknownFields().writeTo(output);
        }

        /**
         * Sums the encoded size of each set field plus the unknown fields and caches the total;
         * example: a set name of 3 ASCII bytes adds 1 tag byte, 1 length byte and 3 data bytes, so
         * 5.
         */
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            // The first set field starts the sum from zero.
            if ((this.bitField0_ & 1) == 1) {
                size = 0 + CodedOutputStream.computeBytesSize(1, getNameBytes());
            }
            if ((this.bitField0_ & 2) == 2) {
                size += CodedOutputStream.computeMessageSize(2, this.fontScheme_);
            }
            if ((this.bitField0_ & 4) == 4) {
                size += CodedOutputStream.computeMessageSize(3, this.colorScheme_);
            }
            if ((this.bitField0_ & 8) == 8) {
                size += CodedOutputStream.computeMessageSize(4, this.bgFillScheme_);
            }
            if ((this.bitField0_ & 16) == 16) {
                size += CodedOutputStream.computeMessageSize(5, this.fillScheme_);
            }
            if ((this.bitField0_ & 32) == 32) {
                size += CodedOutputStream.computeMessageSize(6, this.strokeScheme_);
            }
            if ((this.bitField0_ & 64) == 64) {
                // Field 99's tag needs two bytes, which computeBytesSize includes.
                size += CodedOutputStream.computeBytesSize(99, getThemeIdBytes());
            }
            // Unknown fields are counted so the total matches what writeTo emits.
            size += getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = size;
            return size;
        }

        /**
         * Java serialization of a Theme goes through the superclass's replacement object.
         */
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Each parseFrom overload delegates to PARSER, so every one of them runs the same parsing
         * constructor and the same required-field check.
         */
        public static Theme parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Theme parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Theme parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Theme parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Theme parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Theme parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix first and parses only that many bytes, so several Theme
         * messages can share one stream.
         */
        public static Theme parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static Theme parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static Theme parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Theme parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * New builders start from the defaults set in the Builder constructor.
         */
        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Copies the prototype by merging it into a fresh builder, so only its set fields carry
         * over.
         */
        public static Builder newBuilder(Theme prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        /**
         * Returns a new builder seeded from this message; edits to it do not change this Theme.
         */
        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Used when this Theme is edited as a nested field of another builder, so changes
         * propagate to that parent.
         */
        protected Builder newBuilderForType(BuilderParent parent) {
            return new Builder(parent);
        }

        /**
         * Takes the unknown fields from the builder; the field values and bits are assigned
         * afterwards by buildPartial.
         */
        private Theme(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        public Parser<Theme> getParserForType() {
            return PARSER;
        }

        public boolean hasName() {
            return (this.bitField0_ & 1) == 1;
        }

        /**
         * Decodes lazily like the Builder's getName and keeps the String only when the bytes are
         * valid UTF-8.
         */
        public String getName() {
            Object ref = this.name_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (!bs.isValidUtf8()) {
                return s;
            }
            this.name_ = s;
            return s;
        }

        /**
         * Encodes a String name to UTF-8 once and keeps the bytes for later writes and size
         * calculations.
         */
        public ByteString getNameBytes() {
            Object ref = this.name_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.name_ = b;
            return b;
        }

        public boolean hasFontScheme() {
            return (this.bitField0_ & 2) == 2;
        }

        /**
         * A Theme has no nested builders, so the nested getters return the stored value directly;
         * OrBuilder variants return the same object.
         */
        public FontScheme getFontScheme() {
            return this.fontScheme_;
        }

        public FontSchemeOrBuilder getFontSchemeOrBuilder() {
            return this.fontScheme_;
        }

        public boolean hasColorScheme() {
            return (this.bitField0_ & 4) == 4;
        }

        public ColorScheme getColorScheme() {
            return this.colorScheme_;
        }

        public ColorSchemeOrBuilder getColorSchemeOrBuilder() {
            return this.colorScheme_;
        }

        public boolean hasBgFillScheme() {
            return (this.bitField0_ & 8) == 8;
        }

        public FillScheme getBgFillScheme() {
            return this.bgFillScheme_;
        }

        public FillSchemeOrBuilder getBgFillSchemeOrBuilder() {
            return this.bgFillScheme_;
        }

        public boolean hasFillScheme() {
            return (this.bitField0_ & 16) == 16;
        }

        public FillScheme getFillScheme() {
            return this.fillScheme_;
        }

        public FillSchemeOrBuilder getFillSchemeOrBuilder() {
            return this.fillScheme_;
        }

        public boolean hasStrokeScheme() {
            return (this.bitField0_ & 32) == 32;
        }

        public StrokeScheme getStrokeScheme() {
            return this.strokeScheme_;
        }

        public StrokeSchemeOrBuilder getStrokeSchemeOrBuilder() {
            return this.strokeScheme_;
        }

        public boolean hasThemeId() {
            return (this.bitField0_ & 64) == 64;
        }

        /**
         * Same lazy UTF-8 handling as getName, applied to themeId.
         */
        public String getThemeId() {
            Object ref = this.themeId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (!bs.isValidUtf8()) {
                return s;
            }
            this.themeId_ = s;
            return s;
        }

        public ByteString getThemeIdBytes() {
            Object ref = this.themeId_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.themeId_ = b;
            return b;
        }

        static {
            // Fills the default instance with default values once, after its construction with
            // null fields.
            defaultInstance.initFields();
        }
    }

    /**
     * Read-only view implemented by both Theme and Builder, so code that only reads a theme can
     * take either one; it also declares several methods that MessageOrBuilder already provides.
     */
    public interface ThemeOrBuilder extends MessageOrBuilder {
        List findInitializationErrors();

        Map getAllFields();

        FillScheme getBgFillScheme();

        FillSchemeOrBuilder getBgFillSchemeOrBuilder();

        ColorScheme getColorScheme();

        ColorSchemeOrBuilder getColorSchemeOrBuilder();

        Message getDefaultInstanceForType();

        Descriptor getDescriptorForType();

        Object getField(FieldDescriptor fieldDescriptor);

        FillScheme getFillScheme();

        FillSchemeOrBuilder getFillSchemeOrBuilder();

        FontScheme getFontScheme();

        FontSchemeOrBuilder getFontSchemeOrBuilder();

        String getInitializationErrorString();

        String getName();

        ByteString getNameBytes();

        FieldDescriptor getOneofFieldDescriptor(OneofDescriptor oneofDescriptor);

        Object getRepeatedField(FieldDescriptor fieldDescriptor, int i);

        int getRepeatedFieldCount(FieldDescriptor fieldDescriptor);

        StrokeScheme getStrokeScheme();

        StrokeSchemeOrBuilder getStrokeSchemeOrBuilder();

        String getThemeId();

        ByteString getThemeIdBytes();

        UnknownFieldSet getUnknownFields();

        boolean hasBgFillScheme();

        boolean hasColorScheme();

        boolean hasField(FieldDescriptor fieldDescriptor);

        boolean hasFillScheme();

        boolean hasFontScheme();

        boolean hasName();

        boolean hasOneof(OneofDescriptor oneofDescriptor);

        boolean hasStrokeScheme();

        boolean hasThemeId();

        boolean isInitialized();
    }

    /**
     * Returns the file descriptor stored by the assigner in the static block.
     */
    public static FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

    static {
        String[] descriptorData = new String[]{"", ""};
        // Called back by internalBuildGeneratedFileFrom with the built file descriptor; it stores
        // the root and returns no extension registry, since this file declares no extensions.
        FileDescriptor.InternalDescriptorAssigner assigner = new FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(FileDescriptor root) {
                ThemeProtos.fileDescriptor = root;
                return null;
            }
        };
        // The four scheme files this one depends on; their descriptors must exist before this
        // file's descriptor can be built against them.
        FileDescriptor[] dependencies = new FileDescriptor[4];
        dependencies[0] = FontSchemeProtos.getDescriptor();
        dependencies[1] = ColorSchemeProtos.getDescriptor();
        dependencies[2] = FillSchemeProtos.getDescriptor();
        dependencies[3] = StrokeSchemeProtos.getDescriptor();
        // Builds the file descriptor from the descriptor data and dependencies, which sets
        // fileDescriptor through the assigner before the next line reads it.
        FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, dependencies, assigner);
        // Theme is the first message type in the file; both Theme and Builder expose this
        // descriptor.
        themeDescriptor = getDescriptor().getMessageTypes().get(0);
        // Accessor names in descriptor field order; reflection looks up methods such as getName
        // and hasFontScheme from these names, so they must match the accessor methods exactly.
        fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(themeDescriptor, new String[]{"Name", "FontScheme", "ColorScheme", "BgFillScheme", "FillScheme", "StrokeScheme", "ThemeId"});
        // The return values are discarded; the calls only touch each dependency class, which runs
        // its static initialization if that has not happened yet.
        FontSchemeProtos.getDescriptor();
        ColorSchemeProtos.getDescriptor();
        FillSchemeProtos.getDescriptor();
        StrokeSchemeProtos.getDescriptor();
    }
}
