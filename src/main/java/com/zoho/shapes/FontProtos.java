/*
 * Defines the Font message: an optional FontRef enum, two optional FontFamily submessages (family
 * and symbol), a repeated list of FontStyle entries and an optional embedded font id string, plus
 * its wire parsing, serialization and a mutable Builder. The static initializer builds the file
 * descriptor from its four dependency descriptors and then the reflection accessor table; Font and
 * its Builder reach both through FontProtos. Input flows through PARSER into the streaming
 * constructor, which reads one tag at a time. Output goes through writeTo, which first calls
 * getSerializedSize so sizes are cached. Builders hold mutable state, and buildPartial translates
 * their presence bits into the message's own bit layout.
 */
package com.zoho.shapes;

import Show.Fields;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.zoho.common.FontFamilyProtos;
import com.zoho.common.FontFamilyProtos.FontFamily;
import com.zoho.common.FontFamilyProtos.FontFamilyOrBuilder;
import com.zoho.common.FontStyleProtos;
import com.zoho.common.FontStyleProtos.FontStyle;
import com.zoho.common.FontStyleProtos.FontStyleOrBuilder;
import com.zoho.shapes.FontRefProtos.FontRef;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FontProtos {
    /**
     * Set once, by the descriptor assigner callback in the static block below, and null until that
     * block has run.
     */
    private static Descriptors.FileDescriptor descriptor;
    /**
     * Descriptor of the Font message, taken as the first message type in the file descriptor.
     */
    private static final Descriptors.Descriptor internal_static_com_zoho_shapes_Font_descriptor;
    /**
     * Reflection table that binds the five field names to Font and Font.Builder accessors; the
     * accessors are resolved lazily by ensureFieldAccessorsInitialized.
     */
    private static GeneratedMessage.FieldAccessorTable internal_static_com_zoho_shapes_Font_fieldAccessorTable;

    /**
     * Private constructor, because the class holds only static descriptor state and nested types.
     */
    private FontProtos() {
    }

    /**
     * The body is empty, so the given registry is left unchanged.
     */
    public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // Builds the file descriptor from serialized descriptor data and links the four dependency
        // descriptors so that FontRef, FontFamily and FontStyle resolve across files; the assigner
        // stores the root in descriptor and returns null because no extension registry is needed.
        FileDescriptor.internalBuildGeneratedFileFrom(new String[]{""}, new FileDescriptor[]{FontRefProtos.getDescriptor(), Fields.getDescriptor(), FontFamilyProtos.getDescriptor(), FontStyleProtos.getDescriptor()}, new InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                descriptor = root;
                return null;
            }
        });
        // Must run after descriptor has been assigned; index 0 relies on Font being the first
        // message type of the file.
        internal_static_com_zoho_shapes_Font_descriptor = (Descriptor)getDescriptor().getMessageTypes().get(0);
        // The names must stay in field-number order 1 to 5, because reflection finds accessors
        // such as getRef or hasFontFamily by prefixing these names.
        internal_static_com_zoho_shapes_Font_fieldAccessorTable = new FieldAccessorTable(internal_static_com_zoho_shapes_Font_descriptor, new String[]{"Ref", "FontFamily", "Symbol", "Styles", "EmbeddedFontId"});
        // These calls touch each dependency descriptor again, so those classes are fully
        // initialized once this block ends.
        FontRefProtos.getDescriptor();
        Fields.getDescriptor();
        FontFamilyProtos.getDescriptor();
        FontStyleProtos.getDescriptor();
    }

    /**
     * Read-only view shared by Font and Font.Builder, so code can inspect either one without
     * building; the has methods report presence separately from the default values that getters
     * return for unset fields.
     */
    public interface FontOrBuilder extends MessageOrBuilder {
        boolean hasRef();

        FontRef getRef();

        boolean hasFontFamily();

        FontFamily getFontFamily();

        FontFamilyOrBuilder getFontFamilyOrBuilder();

        boolean hasSymbol();

        FontFamily getSymbol();

        FontFamilyOrBuilder getSymbolOrBuilder();

        List<FontStyle> getStylesList();

        FontStyle getStyles(int index);

        int getStylesCount();

        List<? extends FontStyleOrBuilder> getStylesOrBuilderList();

        FontStyleOrBuilder getStylesOrBuilder(int index);

        boolean hasEmbeddedFontId();

        String getEmbeddedFontId();

        ByteString getEmbeddedFontIdBytes();
    }

    /**
     * Immutable message. Presence lives in bitField0_: bit 1 for ref, 2 for fontFamily, 4 for
     * symbol and 8 for embeddedFontId; styles needs no bit, because an empty list means absent.
     */
    public static final class Font extends GeneratedMessage implements FontOrBuilder {
        private int bitField0_;
        /**
         * Field numbers used as wire tags: a tag is the field number shifted left by three,
         * combined with the wire type.
         */
        public static final int REF_FIELD_NUMBER = 1;
        private FontRef ref_;
        public static final int FONTFAMILY_FIELD_NUMBER = 2;
        private FontFamily fontFamily_;
        public static final int SYMBOL_FIELD_NUMBER = 3;
        private FontFamily symbol_;
        public static final int STYLES_FIELD_NUMBER = 4;
        /**
         * Unmodifiable once construction finishes; empty when no styles were read.
         */
        private List<FontStyle> styles_;
        public static final int EMBEDDEDFONTID_FIELD_NUMBER = 5;
        /**
         * Holds either a String or a UTF-8 ByteString; the getters convert between the two and
         * cache the converted form.
         */
        private Object embeddedFontId_;
        /**
         * Fields with numbers this class does not know; they are kept so they are written back out
         * unchanged.
         */
        private final UnknownFieldSet unknownFields;
        /**
         * Tri-state cache: -1 not yet computed, 0 known uninitialized, 1 known initialized.
         */
        private byte memoizedIsInitialized;
        /**
         * -1 until getSerializedSize first runs; the result can be cached because message fields
         * never change after construction.
         */
        private int memoizedSerializedSize;
        private static final long serialVersionUID = 0L;
        /**
         * Delegates to the streaming constructor; AbstractParser's parseFrom methods then check
         * initialization on the result.
         */
        public static Parser<Font> PARSER = new AbstractParser<Font>() {
            public Font parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Font(input, extensionRegistry);
            }
        };
        /**
         * Shared empty instance built in the static block below; Builder.mergeFrom compares
         * against it by identity.
         */
        private static final Font defaultInstance;

        /**
         * Reads fields until tag 0, which marks the end of input, or until an end-group tag.
         * Example: 18 = 2<<3 | 2 is field 2 with the length-delimited wire type.
         */
        private Font(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            // Defaults are set first, so any field absent from the input reads back as its
            // default.
            this.initFields();
            // Local bit 8 records that styles_ was swapped for a fresh ArrayList during this
            // parse; it is distinct from bitField0_ bit 8, which marks embeddedFontId.
            int mutable_bitField0_ = 0;
            com.google.protobuf.UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

            try {
                boolean done = false;

                while(!done) {
                    int tag = input.readTag();
                    switch(tag) {
                        case 0:
                            done = true;
                            break;
                        case 8:
                            // Tag 8 = 1<<3 | 0 is field 1 with the varint wire type.
                            int rawValue = input.readEnum();
                            FontRef value = FontRef.valueOf(rawValue);
                            // A number with no FontRef constant is kept as an unknown varint under
                            // field 1, so it survives re-serialization while hasRef stays false.
                            if (value == null) {
                                unknownFields.mergeVarintField(1, rawValue);
                            } else {
                                // A later occurrence of field 1 overwrites the earlier one, as is
                                // usual for scalar fields.
                                this.bitField0_ |= 1;
                                this.ref_ = value;
                            }
                            break;
                        case 18: {
                            FontFamily.Builder subBuilder = null;
                            // A repeated occurrence of field 2 merges into the value read earlier
                            // instead of replacing it: the old value becomes a builder and the new
                            // one is merged over it.
                            if ((this.bitField0_ & 2) == 2) {
                                subBuilder = this.fontFamily_.toBuilder();
                            }

                            this.fontFamily_ = (FontFamily)input.readMessage(FontFamily.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.fontFamily_);
                                this.fontFamily_ = subBuilder.buildPartial();
                            }

                            // The bit is set after the merge, so the check above sees only
                            // occurrences that came earlier.
                            this.bitField0_ |= 2;
                            break;
                        }
                        case 26: {
                            FontFamily.Builder subBuilder = null;
                            // Same merge rule as field 2, applied to the symbol family (tag 26 =
                            // 3<<3 | 2).
                            if ((this.bitField0_ & 4) == 4) {
                                subBuilder = this.symbol_.toBuilder();
                            }

                            this.symbol_ = (FontFamily)input.readMessage(FontFamily.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.symbol_);
                                this.symbol_ = subBuilder.buildPartial();
                            }

                            this.bitField0_ |= 4;
                            break;
                        }
                        case 34:
                            // The first style swaps the shared empty list for a new ArrayList;
                            // later ones append to it (tag 34 = 4<<3 | 2).
                            if ((mutable_bitField0_ & 8) != 8) {
                                this.styles_ = new ArrayList();
                                mutable_bitField0_ |= 8;
                            }

                            // Each occurrence of field 4 adds one FontStyle, in wire order.
                            this.styles_.add(input.readMessage(FontStyle.PARSER, extensionRegistry));
                            break;
                        case 42:
                            // Tag 42 is field 5. The value is kept as raw bytes, and UTF-8
                            // decoding waits until getEmbeddedFontId is called.
                            ByteString bs = input.readBytes();
                            this.bitField0_ |= 8;
                            this.embeddedFontId_ = bs;
                            break;
                        default:
                            // parseUnknownField stores unrecognized fields and returns false on an
                            // end-group tag, which ends this message.
                            if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message, so that callers such as Builder.mergeFrom
                // can still merge what was read.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O failures are rewrapped as InvalidProtocolBufferException carrying the
                // same partial message.
                throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
            } finally {
                // Runs even when parsing fails, so a partial message never exposes a mutable
                // styles list.
                if ((mutable_bitField0_ & 8) == 8) {
                    this.styles_ = Collections.unmodifiableList(this.styles_);
                }

                // Unknown fields are frozen here; the final field must be assigned on every path,
                // including failure.
                this.unknownFields = unknownFields.build();
                this.makeExtensionsImmutable();
            }

        }

        /**
         * Used by Builder.buildPartial, which then assigns field values and bitField0_ directly.
         */
        private Font(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Used only for the default instance; the flag is ignored, and fields are filled by
         * initFields in the static block.
         */
        private Font(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static Font getDefaultInstance() {
            return defaultInstance;
        }

        public Font getDefaultInstanceForType() {
            return defaultInstance;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return FontProtos.internal_static_com_zoho_shapes_Font_descriptor;
        }

        /**
         * ensureFieldAccessorsInitialized binds the table to both classes on first use, letting
         * reflection reach the accessors.
         */
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return FontProtos.internal_static_com_zoho_shapes_Font_fieldAccessorTable.ensureFieldAccessorsInitialized(Font.class, Builder.class);
        }

        public Parser<Font> getParserForType() {
            return PARSER;
        }

        public boolean hasRef() {
            return (this.bitField0_ & 1) == 1;
        }

        /**
         * Returns FontRef.MAJOR when unset; use hasRef to tell that apart from an explicit MAJOR.
         */
        public FontRef getRef() {
            return this.ref_;
        }

        public boolean hasFontFamily() {
            return (this.bitField0_ & 2) == 2;
        }

        /**
         * Returns the FontFamily default instance when unset, so the result is not null for
         * callers.
         */
        public FontFamily getFontFamily() {
            return this.fontFamily_;
        }

        public FontFamilyOrBuilder getFontFamilyOrBuilder() {
            return this.fontFamily_;
        }

        public boolean hasSymbol() {
            return (this.bitField0_ & 4) == 4;
        }

        public FontFamily getSymbol() {
            return this.symbol_;
        }

        public FontFamilyOrBuilder getSymbolOrBuilder() {
            return this.symbol_;
        }

        /**
         * The list is unmodifiable, from both the parser and buildPartial, so callers cannot
         * change the message through it.
         */
        public List<FontStyle> getStylesList() {
            return this.styles_;
        }

        public List<? extends FontStyleOrBuilder> getStylesOrBuilderList() {
            return this.styles_;
        }

        /**
         * Zero when no styles are present, since styles_ is then an empty list.
         */
        public int getStylesCount() {
            return this.styles_.size();
        }

        /**
         * Throws IndexOutOfBoundsException for an index outside 0 to getStylesCount() - 1.
         */
        public FontStyle getStyles(int index) {
            return (FontStyle)this.styles_.get(index);
        }

        public FontStyleOrBuilder getStylesOrBuilder(int index) {
            return (FontStyleOrBuilder)this.styles_.get(index);
        }

        public boolean hasEmbeddedFontId() {
            return (this.bitField0_ & 8) == 8;
        }

        /**
         * Decodes stored bytes lazily. The decoded String replaces the bytes only when they are
         * valid UTF-8, so invalid bytes are decoded again on each call and still go out unchanged
         * from writeTo.
         */
        public String getEmbeddedFontId() {
            Object ref = this.embeddedFontId_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.embeddedFontId_ = s;
                }

                return s;
            }
        }

        /**
         * Encodes a stored String once and caches the ByteString, which writeTo and
         * getSerializedSize then reuse.
         */
        public ByteString getEmbeddedFontIdBytes() {
            Object ref = this.embeddedFontId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.embeddedFontId_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        /**
         * Defaults for a fresh or default message: ref MAJOR, both families at the FontFamily
         * default, no styles and an empty id.
         */
        private void initFields() {
            this.ref_ = FontRef.MAJOR;
            this.fontFamily_ = FontFamily.getDefaultInstance();
            this.symbol_ = FontFamily.getDefaultInstance();
            this.styles_ = Collections.emptyList();
            this.embeddedFontId_ = "";
        }

        /**
         * Font has no required fields of its own, so the answer depends on the fontFamily and
         * symbol submessages, and only when they are set. The result is cached in
         * memoizedIsInitialized.
         */
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else if (this.hasFontFamily() && !this.getFontFamily().isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (this.hasSymbol() && !this.getSymbol().isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        /**
         * getSerializedSize is called first so that this message's size and nested sizes are
         * cached before writing. Fields go out in field-number order, followed by unknown fields.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            this.getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.writeEnum(1, this.ref_.getNumber());
            }

            if ((this.bitField0_ & 2) == 2) {
                output.writeMessage(2, this.fontFamily_);
            }

            if ((this.bitField0_ & 4) == 4) {
                output.writeMessage(3, this.symbol_);
            }

            // Each style is written as its own field-4 record, with its length prefix taken from
            // its cached size.
            for(int i = 0; i < this.styles_.size(); ++i) {
                output.writeMessage(4, this.styles_.get(i));
            }

            if ((this.bitField0_ & 8) == 8) {
                output.writeBytes(5, this.getEmbeddedFontIdBytes());
            }

            this.getUnknownFields().writeTo(output);
        }

        /**
         * Sums tag plus payload bytes for each present field. For example, a set ref with enum
         * number 5 adds computeEnumSize(1, 5) = 2 bytes: one tag byte and one varint byte.
         */
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if ((this.bitField0_ & 1) == 1) {
                    size += CodedOutputStream.computeEnumSize(1, this.ref_.getNumber());
                }

                if ((this.bitField0_ & 2) == 2) {
                    size += CodedOutputStream.computeMessageSize(2, this.fontFamily_);
                }

                if ((this.bitField0_ & 4) == 4) {
                    size += CodedOutputStream.computeMessageSize(3, this.symbol_);
                }

                for(int i = 0; i < this.styles_.size(); ++i) {
                    size += CodedOutputStream.computeMessageSize(4, this.styles_.get(i));
                }

                if ((this.bitField0_ & 8) == 8) {
                    size += CodedOutputStream.computeBytesSize(5, this.getEmbeddedFontIdBytes());
                }

                // Unknown fields count toward the total, because writeTo emits them too.
                size += this.getUnknownFields().getSerializedSize();
                this.memoizedSerializedSize = size;
                return size;
            }
        }

        /**
         * Delegates to GeneratedMessage, which substitutes a serialized form for Java
         * serialization.
         */
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Each parseFrom variant throws InvalidProtocolBufferException on malformed bytes, or when
         * a set family submessage is not initialized.
         */
        public static Font parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (Font)PARSER.parseFrom(data);
        }

        public static Font parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Font)PARSER.parseFrom(data, extensionRegistry);
        }

        public static Font parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (Font)PARSER.parseFrom(data);
        }

        public static Font parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Font)PARSER.parseFrom(data, extensionRegistry);
        }

        public static Font parseFrom(InputStream input) throws IOException {
            return (Font)PARSER.parseFrom(input);
        }

        public static Font parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Font)PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix and then that many bytes, so several messages can share one
         * stream; returns null if the stream is already at its end.
         */
        public static Font parseDelimitedFrom(InputStream input) throws IOException {
            return (Font)PARSER.parseDelimitedFrom(input);
        }

        public static Font parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Font)PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static Font parseFrom(CodedInputStream input) throws IOException {
            return (Font)PARSER.parseFrom(input);
        }

        public static Font parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Font)PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Every new builder starts from the same defaults as initFields.
         */
        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Copies the prototype into a new builder through mergeFrom, leaving the prototype itself
         * unchanged.
         */
        public static Builder newBuilder(Font prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Used when this message is edited as a nested field of a parent builder, so changes are
         * reported to that parent.
         */
        protected Builder newBuilderForType(BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        static {
            // Built in a static block so the instance exists before any caller of
            // getDefaultInstance; initFields supplies its field values.
            defaultInstance = new Font(true);
            defaultInstance.initFields();
        }

        /**
         * Mutable builder. Its bitField0_ uses bit 1 for ref, 2 for fontFamily, 4 for symbol, 8
         * for "styles_ is a private mutable ArrayList" and 16 for embeddedFontId. A submessage
         * field is held as a plain value until a nested builder is requested; a field builder then
         * takes over and the plain field is set to null.
         */
        public static final class Builder extends com.google.protobuf.GeneratedMessage.Builder<Builder> implements FontOrBuilder {
            private int bitField0_;
            private FontRef ref_;
            private FontFamily fontFamily_;
            /**
             * Created lazily by getFontFamilyFieldBuilder; once it is non-null it owns the value
             * and fontFamily_ is null.
             */
            private SingleFieldBuilder<FontFamily, FontFamily.Builder, FontFamilyOrBuilder> fontFamilyBuilder_;
            private FontFamily symbol_;
            private SingleFieldBuilder<FontFamily, FontFamily.Builder, FontFamilyOrBuilder> symbolBuilder_;
            private List<FontStyle> styles_;
            /**
             * Owns the styles once created; styles_ is null from then on.
             */
            private RepeatedFieldBuilder<FontStyle, FontStyle.Builder, FontStyleOrBuilder> stylesBuilder_;
            private Object embeddedFontId_;

            public static final Descriptors.Descriptor getDescriptor() {
                return FontProtos.internal_static_com_zoho_shapes_Font_descriptor;
            }

            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return FontProtos.internal_static_com_zoho_shapes_Font_fieldAccessorTable.ensureFieldAccessorsInitialized(Font.class, Builder.class);
            }

            private Builder() {
                this.ref_ = FontRef.MAJOR;
                this.fontFamily_ = FontFamily.getDefaultInstance();
                this.symbol_ = FontFamily.getDefaultInstance();
                this.styles_ = Collections.emptyList();
                this.embeddedFontId_ = "";
                // Field builders are created here only when alwaysUseFieldBuilders is set.
                this.maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent parent) {
                super(parent);
                this.ref_ = FontRef.MAJOR;
                this.fontFamily_ = FontFamily.getDefaultInstance();
                this.symbol_ = FontFamily.getDefaultInstance();
                this.styles_ = Collections.emptyList();
                this.embeddedFontId_ = "";
                this.maybeForceBuilderInitialization();
            }

            /**
             * When the GeneratedMessage flag alwaysUseFieldBuilders is set, all three nested
             * builders exist from the start.
             */
            private void maybeForceBuilderInitialization() {
                if (Font.alwaysUseFieldBuilders) {
                    this.getFontFamilyFieldBuilder();
                    this.getSymbolFieldBuilder();
                    this.getStylesFieldBuilder();
                }

            }

            /**
             * Private factory used by newBuilder and clone.
             */
            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets every field and presence bit: -2, -3, -5, -9 and -17 are the complements of
             * bits 1, 2, 4, 8 and 16. When a field builder exists, its own clear empties the value
             * and the builder is kept.
             */
            public Builder clear() {
                super.clear();
                this.ref_ = FontRef.MAJOR;
                this.bitField0_ &= -2;
                if (this.fontFamilyBuilder_ == null) {
                    this.fontFamily_ = FontFamily.getDefaultInstance();
                } else {
                    this.fontFamilyBuilder_.clear();
                }

                this.bitField0_ &= -3;
                if (this.symbolBuilder_ == null) {
                    this.symbol_ = FontFamily.getDefaultInstance();
                } else {
                    this.symbolBuilder_.clear();
                }

                this.bitField0_ &= -5;
                if (this.stylesBuilder_ == null) {
                    this.styles_ = Collections.emptyList();
                    this.bitField0_ &= -9;
                } else {
                    this.stylesBuilder_.clear();
                }

                this.embeddedFontId_ = "";
                this.bitField0_ &= -17;
                return this;
            }

            /**
             * Goes through buildPartial, so the clone does not share mutable state with this
             * builder and may be uninitialized.
             */
            public Builder clone() {
                return create().mergeFrom(this.buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return FontProtos.internal_static_com_zoho_shapes_Font_descriptor;
            }

            public Font getDefaultInstanceForType() {
                return Font.getDefaultInstance();
            }

            /**
             * Throws UninitializedMessageException when a set fontFamily or symbol is itself
             * uninitialized; buildPartial skips that check.
             */
            public Font build() {
                Font result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            /**
             * Maps builder bits to message bits: 1, 2 and 4 carry over, builder bit 16 becomes
             * message bit 8, and builder bit 8 (mutable styles) is not copied. For example,
             * builder bits 1|16 = 17 give message bits 1|8 = 9.
             */
            public Font buildPartial() {
                Font result = new Font(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ |= 1;
                }

                // Values are copied even when a presence bit is clear, so the message holds
                // defaults for unset fields.
                result.ref_ = this.ref_;
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }

                if (this.fontFamilyBuilder_ == null) {
                    result.fontFamily_ = this.fontFamily_;
                } else {
                    result.fontFamily_ = (FontFamily)this.fontFamilyBuilder_.build();
                }

                if ((from_bitField0_ & 4) == 4) {
                    to_bitField0_ |= 4;
                }

                if (this.symbolBuilder_ == null) {
                    result.symbol_ = this.symbol_;
                } else {
                    result.symbol_ = (FontFamily)this.symbolBuilder_.build();
                }

                // Freezing the list and clearing bit 8 lets the builder and the message share one
                // list; a later builder edit copies it first in ensureStylesIsMutable.
                if (this.stylesBuilder_ == null) {
                    if ((this.bitField0_ & 8) == 8) {
                        this.styles_ = Collections.unmodifiableList(this.styles_);
                        this.bitField0_ &= -9;
                    }

                    result.styles_ = this.styles_;
                } else {
                    result.styles_ = this.stylesBuilder_.build();
                }

                // Bit 16 is the builder's embeddedFontId bit; in the message the same field uses
                // bit 8.
                if ((from_bitField0_ & 16) == 16) {
                    to_bitField0_ |= 8;
                }

                result.embeddedFontId_ = this.embeddedFontId_;
                result.bitField0_ = to_bitField0_;
                // Marks this builder clean, so its next change notifies the parent builder again.
                this.onBuilt();
                return result;
            }

            /**
             * A message of another type is merged field by field through reflection in the
             * superclass.
             */
            public Builder mergeFrom(Message other) {
                if (other instanceof Font) {
                    return this.mergeFrom((Font)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Set scalars overwrite, set submessages merge recursively, styles are appended and
             * unknown fields are merged. Merging the default instance returns at once, because it
             * has nothing set.
             */
            public Builder mergeFrom(Font other) {
                if (other == Font.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.hasRef()) {
                        this.setRef(other.getRef());
                    }

                    if (other.hasFontFamily()) {
                        this.mergeFontFamily(other.getFontFamily());
                    }

                    if (other.hasSymbol()) {
                        this.mergeSymbol(other.getSymbol());
                    }

                    if (this.stylesBuilder_ == null) {
                        if (!other.styles_.isEmpty()) {
                            // When this builder has no styles, it shares the other message's
                            // unmodifiable list and clears bit 8, so nothing is copied until the
                            // next edit.
                            if (this.styles_.isEmpty()) {
                                this.styles_ = other.styles_;
                                this.bitField0_ &= -9;
                            } else {
                                this.ensureStylesIsMutable();
                                this.styles_.addAll(other.styles_);
                            }

                            this.onChanged();
                        }
                    } else if (!other.styles_.isEmpty()) {
                        // An empty field builder is discarded so that the other list can be
                        // shared; a new one is created only if alwaysUseFieldBuilders requires it.
                        if (this.stylesBuilder_.isEmpty()) {
                            this.stylesBuilder_.dispose();
                            this.stylesBuilder_ = null;
                            this.styles_ = other.styles_;
                            this.bitField0_ &= -9;
                            this.stylesBuilder_ = Font.alwaysUseFieldBuilders ? this.getStylesFieldBuilder() : null;
                        } else {
                            this.stylesBuilder_.addAllMessages(other.styles_);
                        }
                    }

                    if (other.hasEmbeddedFontId()) {
                        this.bitField0_ |= 16;
                        // Copies the stored String or ByteString form as it is, without converting
                        // it.
                        this.embeddedFontId_ = other.embeddedFontId_;
                        this.onChanged();
                    }

                    this.mergeUnknownFields(other.getUnknownFields());
                    return this;
                }
            }

            /**
             * Same check as Font.isInitialized, but not cached, because the builder can still
             * change.
             */
            public final boolean isInitialized() {
                if (this.hasFontFamily() && !this.getFontFamily().isInitialized()) {
                    return false;
                } else {
                    return !this.hasSymbol() || this.getSymbol().isInitialized();
                }
            }

            /**
             * On a parse error the partly read message is still merged in the finally block before
             * the exception propagates, so fields read before the error remain in this builder.
             */
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                Font parsedMessage = null;

                try {
                    parsedMessage = (Font)Font.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // getUnfinishedMessage returns the partial Font attached by the parsing
                    // constructor's catch blocks.
                    parsedMessage = (Font)e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public boolean hasRef() {
                return (this.bitField0_ & 1) == 1;
            }

            public FontRef getRef() {
                return this.ref_;
            }

            /**
             * Null is rejected; an unset ref is expressed through clearRef.
             */
            public Builder setRef(FontRef value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 1;
                    this.ref_ = value;
                    this.onChanged();
                    return this;
                }
            }

            /**
             * Resets ref to MAJOR and clears bit 1.
             */
            public Builder clearRef() {
                this.bitField0_ &= -2;
                this.ref_ = FontRef.MAJOR;
                this.onChanged();
                return this;
            }

            public boolean hasFontFamily() {
                return (this.bitField0_ & 2) == 2;
            }

            public FontFamily getFontFamily() {
                // Reads through the field builder once one exists, because fontFamily_ is null
                // then.
                return this.fontFamilyBuilder_ == null ? this.fontFamily_ : (FontFamily)this.fontFamilyBuilder_.getMessage();
            }

            /**
             * When a field builder exists, the value is handed to it; otherwise null is rejected
             * here.
             */
            public Builder setFontFamily(FontFamily value) {
                if (this.fontFamilyBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.fontFamily_ = value;
                    this.onChanged();
                } else {
                    this.fontFamilyBuilder_.setMessage(value);
                }

                this.bitField0_ |= 2;
                return this;
            }

            /**
             * Builds the given builder immediately, so later changes to builderForValue do not
             * reach this field; build throws if that value is uninitialized.
             */
            public Builder setFontFamily(FontFamily.Builder builderForValue) {
                if (this.fontFamilyBuilder_ == null) {
                    this.fontFamily_ = builderForValue.build();
                    this.onChanged();
                } else {
                    this.fontFamilyBuilder_.setMessage(builderForValue.build());
                }

                this.bitField0_ |= 2;
                return this;
            }

            /**
             * Merges into an existing non-default value and otherwise takes the value as it is;
             * for example, with fontFamily unset, this acts like setFontFamily.
             */
            public Builder mergeFontFamily(FontFamily value) {
                if (this.fontFamilyBuilder_ == null) {
                    if ((this.bitField0_ & 2) == 2 && this.fontFamily_ != FontFamily.getDefaultInstance()) {
                        this.fontFamily_ = FontFamily.newBuilder(this.fontFamily_).mergeFrom(value).buildPartial();
                    } else {
                        this.fontFamily_ = value;
                    }

                    this.onChanged();
                } else {
                    this.fontFamilyBuilder_.mergeFrom(value);
                }

                this.bitField0_ |= 2;
                return this;
            }

            /**
             * Restores the FontFamily default and clears bit 2, keeping any field builder for
             * reuse.
             */
            public Builder clearFontFamily() {
                if (this.fontFamilyBuilder_ == null) {
                    this.fontFamily_ = FontFamily.getDefaultInstance();
                    this.onChanged();
                } else {
                    this.fontFamilyBuilder_.clear();
                }

                this.bitField0_ &= -3;
                return this;
            }

            /**
             * Marks the field present even before anything is written, and from then on the field
             * stays in builder mode.
             */
            public FontFamily.Builder getFontFamilyBuilder() {
                this.bitField0_ |= 2;
                this.onChanged();
                return (FontFamily.Builder)this.getFontFamilyFieldBuilder().getBuilder();
            }

            public FontFamilyOrBuilder getFontFamilyOrBuilder() {
                // Returns a live view when a field builder exists, so later edits through it are
                // visible.
                return this.fontFamilyBuilder_ != null ? (FontFamilyOrBuilder)this.fontFamilyBuilder_.getMessageOrBuilder() : this.fontFamily_;
            }

            private SingleFieldBuilder<FontFamily, FontFamily.Builder, FontFamilyOrBuilder> getFontFamilyFieldBuilder() {
                if (this.fontFamilyBuilder_ == null) {
                    // Seeds the nested builder with the current value and sets fontFamily_ to
                    // null, so the builder is the single owner.
                    this.fontFamilyBuilder_ = new SingleFieldBuilder(this.getFontFamily(), this.getParentForChildren(), this.isClean());
                    this.fontFamily_ = null;
                }

                return this.fontFamilyBuilder_;
            }

            public boolean hasSymbol() {
                return (this.bitField0_ & 4) == 4;
            }

            public FontFamily getSymbol() {
                return this.symbolBuilder_ == null ? this.symbol_ : (FontFamily)this.symbolBuilder_.getMessage();
            }

            /**
             * Same rules as setFontFamily, applied to symbol with presence bit 4.
             */
            public Builder setSymbol(FontFamily value) {
                if (this.symbolBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.symbol_ = value;
                    this.onChanged();
                } else {
                    this.symbolBuilder_.setMessage(value);
                }

                this.bitField0_ |= 4;
                return this;
            }

            public Builder setSymbol(FontFamily.Builder builderForValue) {
                if (this.symbolBuilder_ == null) {
                    this.symbol_ = builderForValue.build();
                    this.onChanged();
                } else {
                    this.symbolBuilder_.setMessage(builderForValue.build());
                }

                this.bitField0_ |= 4;
                return this;
            }

            /**
             * Same merge rule as mergeFontFamily: a non-default existing symbol is merged into,
             * otherwise replaced.
             */
            public Builder mergeSymbol(FontFamily value) {
                if (this.symbolBuilder_ == null) {
                    if ((this.bitField0_ & 4) == 4 && this.symbol_ != FontFamily.getDefaultInstance()) {
                        this.symbol_ = FontFamily.newBuilder(this.symbol_).mergeFrom(value).buildPartial();
                    } else {
                        this.symbol_ = value;
                    }

                    this.onChanged();
                } else {
                    this.symbolBuilder_.mergeFrom(value);
                }

                this.bitField0_ |= 4;
                return this;
            }

            /**
             * Restores the FontFamily default and clears bit 4.
             */
            public Builder clearSymbol() {
                if (this.symbolBuilder_ == null) {
                    this.symbol_ = FontFamily.getDefaultInstance();
                    this.onChanged();
                } else {
                    this.symbolBuilder_.clear();
                }

                this.bitField0_ &= -5;
                return this;
            }

            public FontFamily.Builder getSymbolBuilder() {
                this.bitField0_ |= 4;
                this.onChanged();
                return (FontFamily.Builder)this.getSymbolFieldBuilder().getBuilder();
            }

            public FontFamilyOrBuilder getSymbolOrBuilder() {
                return this.symbolBuilder_ != null ? (FontFamilyOrBuilder)this.symbolBuilder_.getMessageOrBuilder() : this.symbol_;
            }

            private SingleFieldBuilder<FontFamily, FontFamily.Builder, FontFamilyOrBuilder> getSymbolFieldBuilder() {
                if (this.symbolBuilder_ == null) {
                    // Seeds the nested symbol builder with the current value and sets symbol_ to
                    // null.
                    this.symbolBuilder_ = new SingleFieldBuilder(this.getSymbol(), this.getParentForChildren(), this.isClean());
                    this.symbol_ = null;
                }

                return this.symbolBuilder_;
            }

            /**
             * Copies the list on the first edit after it was shared or frozen, then sets bit 8 so
             * that further edits reuse the copy.
             */
            private void ensureStylesIsMutable() {
                if ((this.bitField0_ & 8) != 8) {
                    this.styles_ = new ArrayList(this.styles_);
                    this.bitField0_ |= 8;
                }

            }

            public List<FontStyle> getStylesList() {
                // Wraps the list as unmodifiable, so callers cannot bypass ensureStylesIsMutable.
                return this.stylesBuilder_ == null ? Collections.unmodifiableList(this.styles_) : this.stylesBuilder_.getMessageList();
            }

            public int getStylesCount() {
                return this.stylesBuilder_ == null ? this.styles_.size() : this.stylesBuilder_.getCount();
            }

            public FontStyle getStyles(int index) {
                return this.stylesBuilder_ == null ? (FontStyle)this.styles_.get(index) : (FontStyle)this.stylesBuilder_.getMessage(index);
            }

            /**
             * Replaces an existing entry; the index must already be in range.
             */
            public Builder setStyles(int index, FontStyle value) {
                if (this.stylesBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.ensureStylesIsMutable();
                    this.styles_.set(index, value);
                    this.onChanged();
                } else {
                    this.stylesBuilder_.setMessage(index, value);
                }

                return this;
            }

            public Builder setStyles(int index, FontStyle.Builder builderForValue) {
                if (this.stylesBuilder_ == null) {
                    this.ensureStylesIsMutable();
                    this.styles_.set(index, builderForValue.build());
                    this.onChanged();
                } else {
                    this.stylesBuilder_.setMessage(index, builderForValue.build());
                }

                return this;
            }

            /**
             * Null is rejected here when no field builder exists, so the plain list never holds
             * null.
             */
            public Builder addStyles(FontStyle value) {
                if (this.stylesBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.ensureStylesIsMutable();
                    this.styles_.add(value);
                    this.onChanged();
                } else {
                    this.stylesBuilder_.addMessage(value);
                }

                return this;
            }

            public Builder addStyles(int index, FontStyle value) {
                if (this.stylesBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.ensureStylesIsMutable();
                    this.styles_.add(index, value);
                    this.onChanged();
                } else {
                    this.stylesBuilder_.addMessage(index, value);
                }

                return this;
            }

            public Builder addStyles(FontStyle.Builder builderForValue) {
                if (this.stylesBuilder_ == null) {
                    this.ensureStylesIsMutable();
                    this.styles_.add(builderForValue.build());
                    this.onChanged();
                } else {
                    this.stylesBuilder_.addMessage(builderForValue.build());
                }

                return this;
            }

            public Builder addStyles(int index, FontStyle.Builder builderForValue) {
                if (this.stylesBuilder_ == null) {
                    this.ensureStylesIsMutable();
                    this.styles_.add(index, builderForValue.build());
                    this.onChanged();
                } else {
                    this.stylesBuilder_.addMessage(index, builderForValue.build());
                }

                return this;
            }

            /**
             * AbstractMessageLite.Builder.addAll appends the values into the list and throws
             * NullPointerException on a null element.
             */
            public Builder addAllStyles(Iterable<? extends FontStyle> values) {
                if (this.stylesBuilder_ == null) {
                    this.ensureStylesIsMutable();
                    AbstractMessageLite.Builder.addAll(values, this.styles_);
                    this.onChanged();
                } else {
                    this.stylesBuilder_.addAllMessages(values);
                }

                return this;
            }

            /**
             * Clearing bit 8 matters: the shared empty list is immutable, so the next add must
             * first copy it.
             */
            public Builder clearStyles() {
                if (this.stylesBuilder_ == null) {
                    this.styles_ = Collections.emptyList();
                    this.bitField0_ &= -9;
                    this.onChanged();
                } else {
                    this.stylesBuilder_.clear();
                }

                return this;
            }

            /**
             * Removes by position and shifts later entries down by one.
             */
            public Builder removeStyles(int index) {
                if (this.stylesBuilder_ == null) {
                    this.ensureStylesIsMutable();
                    this.styles_.remove(index);
                    this.onChanged();
                } else {
                    this.stylesBuilder_.remove(index);
                }

                return this;
            }

            /**
             * Switches styles to builder mode; the returned builder edits that entry in place.
             */
            public FontStyle.Builder getStylesBuilder(int index) {
                return (FontStyle.Builder)this.getStylesFieldBuilder().getBuilder(index);
            }

            public FontStyleOrBuilder getStylesOrBuilder(int index) {
                // Returns a live view of the entry when a field builder exists.
                return this.stylesBuilder_ == null ? (FontStyleOrBuilder)this.styles_.get(index) : (FontStyleOrBuilder)this.stylesBuilder_.getMessageOrBuilder(index);
            }

            public List<? extends FontStyleOrBuilder> getStylesOrBuilderList() {
                return this.stylesBuilder_ != null ? this.stylesBuilder_.getMessageOrBuilderList() : Collections.unmodifiableList(this.styles_);
            }

            /**
             * Appends a new default FontStyle entry and returns its builder for editing.
             */
            public FontStyle.Builder addStylesBuilder() {
                return (FontStyle.Builder)this.getStylesFieldBuilder().addBuilder(FontStyle.getDefaultInstance());
            }

            public FontStyle.Builder addStylesBuilder(int index) {
                return (FontStyle.Builder)this.getStylesFieldBuilder().addBuilder(index, FontStyle.getDefaultInstance());
            }

            /**
             * Forces builder mode, and returns one builder for each style.
             */
            public List<FontStyle.Builder> getStylesBuilderList() {
                return this.getStylesFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilder<FontStyle, FontStyle.Builder, FontStyleOrBuilder> getStylesFieldBuilder() {
                if (this.stylesBuilder_ == null) {
                    // The second argument tells the field builder whether styles_ is already a
                    // private mutable copy that it may take over.
                    this.stylesBuilder_ = new RepeatedFieldBuilder(this.styles_, (this.bitField0_ & 8) == 8, this.getParentForChildren(), this.isClean());
                    this.styles_ = null;
                }

                return this.stylesBuilder_;
            }

            public boolean hasEmbeddedFontId() {
                return (this.bitField0_ & 16) == 16;
            }

            /**
             * Same lazy UTF-8 decoding and caching as Font.getEmbeddedFontId.
             */
            public String getEmbeddedFontId() {
                Object ref = this.embeddedFontId_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.embeddedFontId_ = s;
                    }

                    return s;
                } else {
                    return (String)ref;
                }
            }

            public ByteString getEmbeddedFontIdBytes() {
                Object ref = this.embeddedFontId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    // Caching the bytes here means a later buildPartial passes the encoded form on
                    // to the message.
                    this.embeddedFontId_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            /**
             * Null is rejected; sets bit 16 and stores the String for later encoding.
             */
            public Builder setEmbeddedFontId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 16;
                    this.embeddedFontId_ = value;
                    this.onChanged();
                    return this;
                }
            }

            /**
             * Restores the default id taken from the default instance and clears bit 16.
             */
            public Builder clearEmbeddedFontId() {
                this.bitField0_ &= -17;
                this.embeddedFontId_ = Font.getDefaultInstance().getEmbeddedFontId();
                this.onChanged();
                return this;
            }

            /**
             * Stores the bytes without UTF-8 validation; they are decoded when getEmbeddedFontId
             * is next called.
             */
            public Builder setEmbeddedFontIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 16;
                    this.embeddedFontId_ = value;
                    this.onChanged();
                    return this;
                }
            }
        }
    }
}
