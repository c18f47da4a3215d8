/*
 * Defines the protocol buffer message for one slide's data and its nested layout record. It parses
 * that message from the wire format, writes it back, and provides builders that create or edit
 * values. Parsing goes through each PARSER, which calls a private stream constructor. That
 * constructor reads tags until the input ends and fills in the fields and their presence bits.
 * writeTo and getSerializedSize walk the same fields in field-number order. Builders collect
 * values, sometimes through nested field builders created on first use, and buildPartial copies
 * them into an immutable message while remapping the presence bits. The static initializer at the
 * bottom assigns every descriptor and accessor table that the lookups in this class read.
 */
package com.zoho.show;

import Show.Fields;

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
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.zoho.common.ElementCategoryProtos;
import com.zoho.shapes.LocksProtos;
import com.zoho.theme.ThemeSupercedeProtos;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

public final class SlideDataProtos {

    /**
     * Descriptor of the first message type in this file. It is assigned once in the static
     * initializer and returned by SlideData.getDescriptor, SlideData.Builder.getDescriptor and
     * getDescriptorForType.
     */
    private static final Descriptors.Descriptor slideDataDescriptor;

    /**
     * Reflection accessor table for SlideData, built in the static initializer from the descriptor
     * and a per-field name array. ensureFieldAccessorsInitialized binds it to the message and
     * builder classes the first time reflection needs it. The message and its Builder share this
     * one table.
     */
    private static GeneratedMessage.FieldAccessorTable slideDataAccessorTable;

    /**
     * Descriptor of the first nested type inside SlideData, which is Layout. It is read by
     * Layout.getDescriptor, by Layout.Builder.getDescriptor and by
     * Layout.Builder.getDescriptorForType.
     */
    private static final Descriptors.Descriptor layoutDescriptor;

    /**
     * Reflection accessor table for Layout. It is built after layoutDescriptor in the static
     * initializer, and Layout and Layout.Builder share it.
     */
    private static GeneratedMessage.FieldAccessorTable layoutAccessorTable;

    /**
     * Returns the file descriptor that the assigner callback stored in the static initializer. The
     * message-type lookups later in that block call this method, so the descriptor must be built
     * before them.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }
    /**
     * Assigned only from inside the anonymous assigner, once the library has built the file
     * descriptor from the embedded data and the dependency descriptors.
     */
    private static Descriptors.FileDescriptor fileDescriptor;

    /**
     * Read-only view shared by SlideData and SlideData.Builder, so code can inspect a finished
     * message or one still being built. Each singular field has a has method that reports presence
     * apart from its value. String fields offer both a decoded String and the raw ByteString.
     * Message fields also return an OrBuilder view. The repeated linked-files field has list,
     * count, indexed and byte accessors instead of a presence check.
     */
    public interface SlideDataOrBuilder
            extends MessageOrBuilder {

        boolean hasId();

        /**
         * Returns the id decoded as UTF-8. When the field is absent, the default value comes back
         * instead of null, so callers must use hasId to tell an absent id from a set one.
         */
        String getId();

        ByteString getIdBytes();

        boolean hasName();

        String getName();

        ByteString getNameBytes();

        boolean hasType();

        /**
         * Returns the slide type, or MASTER when hasType is false, because initFields and the
         * Builder both start from that constant.
         */
        SlideTypeProtos.SlideType getType();

        boolean hasHideMaster();

        HideMasterProtos.HideMaster getHideMaster();

        /**
         * On a message this returns the stored HideMaster. On a Builder that has already created a
         * nested field builder, it returns that live builder view, so no intermediate message is
         * built.
         */
        HideMasterProtos.HideMasterOrBuilder getHideMasterOrBuilder();

        boolean hasHidden();

        boolean getHidden();

        boolean hasLayout();

        SlideData.Layout getLayout();

        SlideData.LayoutOrBuilder getLayoutOrBuilder();

        boolean hasRelId();

        String getRelId();

        ByteString getRelIdBytes();

        boolean hasTheme();

        ThemeSupercedeProtos.ThemeSupercede getTheme();

        ThemeSupercedeProtos.ThemeSupercedeOrBuilder getThemeOrBuilder();

        /**
         * Repeated field with no presence bit: an empty list means no entries were read or added.
         */
        ProtocolStringList getLinkedFilesList();

        int getLinkedFilesCount();

        /**
         * Indexed access throws from the underlying list when index is outside zero to count minus
         * one.
         */
        String getLinkedFiles(int index);

        ByteString getLinkedFilesBytes(int index);

        boolean hasLocks();

        LocksProtos.Locks getLocks();

        LocksProtos.LocksOrBuilder getLocksOrBuilder();

        boolean hasSpellCheckProcessed();

        boolean getSpellCheckProcessed();

        boolean hasCategory();

        ElementCategoryProtos.ElementCategory getCategory();

        ElementCategoryProtos.ElementCategoryOrBuilder getCategoryOrBuilder();
    }

    /**
     * Immutable slide record with twelve numbered fields: three strings, an enum, two booleans,
     * five nested messages and one repeated string list. Presence of the eleven singular fields is
     * tracked in bitField0_, while linkedFiles relies on the list being empty or not. Instances
     * come from PARSER or from Builder.buildPartial. After construction only the cached String or
     * ByteString form of the string fields changes, never their content.
     */
    public static final class SlideData extends GeneratedMessage
            implements SlideDataOrBuilder {

        /**
         * Used by Builder.buildPartial, which fills in every field after this constructor returns.
         * It keeps the builder's unknown fields so that writeTo emits them again.
         */
        private SlideData(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Used only to create the default instance. The flag has no effect, and field values come
         * from the initFields call in the static block that follows.
         */
        private SlideData(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        /**
         * Shared empty message. Builder.mergeFrom compares against it by identity to skip merging
         * a default, and the nested merge methods compare against their own types' defaults the
         * same way.
         */
        private static final SlideData defaultInstance;

        public static SlideData getDefaultInstance() {
            return defaultInstance;
        }

        public SlideData getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Fields read from the wire that this type does not recognise, plus enum numbers that
         * matched no constant. writeTo appends them after the known fields, so they survive a
         * parse and write round trip.
         */
        private final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Reads a whole message from the stream. initFields sets the defaults first, then each tag
         * selects a field until readTag returns zero at the end of input. A tag is the field
         * number shifted left three bits plus the wire type, so 10 is field 1 length-delimited and
         * 24 is field 3 varint. When a field repeats on the wire, scalars and strings take the
         * last value, nested messages merge, and linked files append.
         */
        private SlideData(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            // set once linkedFiles_ holds a fresh mutable list that must be frozen afterwards
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    // Zero means the input is exhausted. The default branch handles every tag not
                    // listed here, and placing it before the case labels does not change which
                    // label matches.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            // parseUnknownField returns false on an end-group tag, which ends this
                            // message. Any other unlisted field is copied into unknownFields and
                            // reading continues.
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 10: {
                            // Stored as raw bytes. getId decodes them lazily, so bytes that are
                            // not valid UTF-8 do not make parsing fail.
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000001;
                            id_ = bs;
                            break;
                        }
                        case 18: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000002;
                            name_ = bs;
                            break;
                        }
                        case 24: {
                            int rawValue = input.readEnum();
                            // A number with no matching constant leaves type_ and its presence bit
                            // untouched and is saved as an unknown varint under field 3. writeTo
                            // still emits it, but hasType stays false, so isInitialized reports
                            // the message as incomplete.
                            SlideTypeProtos.SlideType value = SlideTypeProtos.SlideType.valueOf(rawValue);
                            if (value == null) {
                                unknownFields.mergeVarintField(3, rawValue);
                            } else {
                                bitField0_ |= 0x00000004;
                                type_ = value;
                            }
                            break;
                        }
                        case 34: {
                            HideMasterProtos.HideMaster.Builder subBuilder = null;
                            // If hideMaster already appeared earlier in this stream, the new
                            // occurrence is merged on top of it: fields set in the second copy
                            // override, and the others are kept. Without this step, a nested
                            // message split across two occurrences would lose its first part.
                            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                                subBuilder = hideMaster_.toBuilder();
                            }
                            hideMaster_ = input.readMessage(HideMasterProtos.HideMaster.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(hideMaster_);
                                hideMaster_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000008;
                            break;
                        }
                        case 40: {
                            bitField0_ |= 0x00000010;
                            // Booleans simply take the last value seen when the field repeats, and
                            // the presence bit is set before the read.
                            hidden_ = input.readBool();
                            break;
                        }
                        case 50: {
                            Layout.Builder subBuilder = null;
                            // Applies the same merge-on-repeat rule as hideMaster to the nested
                            // Layout, tracked by bit 0x20.
                            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                                subBuilder = layout_.toBuilder();
                            }
                            layout_ = input.readMessage(Layout.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(layout_);
                                layout_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000020;
                            break;
                        }
                        case 58: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000040;
                            relId_ = bs;
                            break;
                        }
                        case 66: {
                            ThemeSupercedeProtos.ThemeSupercede.Builder subBuilder = null;
                            // Applies the same merge-on-repeat rule to the theme override, tracked
                            // by bit 0x80.
                            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                                subBuilder = theme_.toBuilder();
                            }
                            theme_ = input.readMessage(ThemeSupercedeProtos.ThemeSupercede.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(theme_);
                                theme_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000080;
                            break;
                        }
                        case 74: {
                            ByteString bs = input.readBytes();
                            // The first entry replaces the shared empty list with a private one.
                            // The local mutable flag, not bitField0_, records this, because bit
                            // 0x100 of the message's bitField0_ belongs to locks.
                            if (!((mutable_bitField0_ & 0x00000100) == 0x00000100)) {
                                linkedFiles_ = new LazyStringArrayList();
                                mutable_bitField0_ |= 0x00000100;
                            }
                            linkedFiles_.add(bs);
                            break;
                        }
                        case 82: {
                            LocksProtos.Locks.Builder subBuilder = null;
                            // Message bit 0x100 marks locks, since linkedFiles takes no presence
                            // bit in the message. A second occurrence merges into the first, as
                            // with the other nested messages.
                            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                                subBuilder = locks_.toBuilder();
                            }
                            locks_ = input.readMessage(LocksProtos.Locks.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(locks_);
                                locks_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000100;
                            break;
                        }
                        case 88: {
                            // Bit 0x200 marks spellCheckProcessed in the message layout.
                            bitField0_ |= 0x00000200;
                            spellCheckProcessed_ = input.readBool();
                            break;
                        }
                        case 98: {
                            ElementCategoryProtos.ElementCategory.Builder subBuilder = null;
                            // Bit 0x400 marks category in the message layout. A repeated
                            // occurrence merges like the other nested messages.
                            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                                subBuilder = category_.toBuilder();
                            }
                            category_ = input.readMessage(ElementCategoryProtos.ElementCategory.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(category_);
                                category_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000400;
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaching the partly filled message lets Builder.mergeFrom recover what was read
                // before the error, while still throwing.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O failures are wrapped, so callers only have to handle the protocol
                // buffer exception type. The partial message is attached here too.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure alike, so even an unfinished message exposes a
                // read-only linked-files list and a built unknown-field set.
                if (((mutable_bitField0_ & 0x00000100) == 0x00000100)) {
                    linkedFiles_ = linkedFiles_.getUnmodifiableView();
                }
                this.unknownFields = unknownFields.build();
                // Library hook that freezes extension data. It runs after the unknown fields are
                // built, completing construction.
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return SlideDataProtos.slideDataDescriptor;
        }

        /**
         * Binds the shared accessor table to this class and its Builder the first time reflection
         * asks for it.
         */
        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return SlideDataProtos.slideDataAccessorTable
                    .ensureFieldAccessorsInitialized(SlideData.class, Builder.class);
        }

        /**
         * Entry point for every static parseFrom overload. parsePartialFrom only runs the stream
         * constructor and performs no required-field check. The library's parseFrom variants then
         * call isInitialized and throw when id or type is missing.
         */
        public static Parser<SlideData> PARSER = new AbstractParser<SlideData>() {
            public SlideData parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new SlideData(input, extensionRegistry);
            }
        };

        @Override
        public Parser<SlideData> getParserForType() {
            // Returns the same shared parser for every instance.
            return PARSER;
        }

        /**
         * Nested record holding a layout enum and a modified flag, with presence bits 0x1 and 0x2.
         * Only type is required by isInitialized. Its parser, builder and serialization follow the
         * outer message's pattern on a smaller scale.
         */
        public static final class Layout extends GeneratedMessage
                implements LayoutOrBuilder {

            /**
             * Called from Layout.Builder.buildPartial, which assigns the fields afterwards, and it
             * carries the builder's unknown fields.
             */
            private Layout(GeneratedMessage.Builder<?> builder) {
                super(builder);
                this.unknownFields = builder.getUnknownFields();
            }

            /**
             * Creates the default instance only. The fields are set by the initFields call in
             * Layout's static block.
             */
            private Layout(boolean noInit) {
                this.unknownFields = UnknownFieldSet.getDefaultInstance();
            }

            /**
             * Shared empty Layout. Layout.Builder.mergeFrom and SlideData.Builder.mergeLayout
             * compare against it by identity.
             */
            private static final Layout defaultInstance;

            public static Layout getDefaultInstance() {
                return defaultInstance;
            }

            public Layout getDefaultInstanceForType() {
                return defaultInstance;
            }

            private final UnknownFieldSet unknownFields;

            @Override
            public final UnknownFieldSet getUnknownFields() {
                return this.unknownFields;
            }

            /**
             * Reads Layout fields. Tag 8 is field 1 as a varint enum and tag 16 is field 2 as a
             * varint boolean. Any other tag, including these field numbers arriving with a
             * different wire type, falls to the default branch and is kept in unknownFields.
             */
            private Layout(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                initFields();
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                boolean done = false;
                try {
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 8: {
                                int rawValue = input.readEnum();
                                // An enum number with no constant is kept as unknown field 1 and
                                // leaves hasType false, which makes isInitialized fail for this
                                // Layout and therefore for any SlideData that has it.
                                Fields.SlideField.LayoutType value = Fields.SlideField.LayoutType.valueOf(rawValue);
                                if (value == null) {
                                    unknownFields.mergeVarintField(1, rawValue);
                                } else {
                                    bitField0_ |= 0x00000001;
                                    type_ = value;
                                }
                                break;
                            }
                            case 16: {
                                bitField0_ |= 0x00000002;
                                modified_ = input.readBool();
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Attaches the partly read Layout so the caller can still merge what was
                    // decoded.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
                } finally {
                    // Builds the unknown-field set even when parsing failed, so the unfinished
                    // message stays usable.
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                }
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return SlideDataProtos.layoutDescriptor;
            }

            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return SlideDataProtos.layoutAccessorTable
                        .ensureFieldAccessorsInitialized(Layout.class, Builder.class);
            }

            /**
             * Parser used by the outer stream constructor for field 6 and by every
             * Layout.parseFrom overload.
             */
            public static Parser<Layout> PARSER = new AbstractParser<Layout>() {
                public Layout parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new Layout(input, extensionRegistry);
                }
            };

            @Override
            public Parser<Layout> getParserForType() {
                return PARSER;
            }

            /**
             * Presence bits for Layout: 0x1 marks type and 0x2 marks modified.
             */
            private int bitField0_;
            public static final int TYPE_FIELD_NUMBER = 1;
            private Fields.SlideField.LayoutType type_;

            @Override
            public boolean hasType() {
                // True only when type was read from the wire or set on a builder, not when it
                // merely equals BLANK.
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            @Override
            public Fields.SlideField.LayoutType getType() {
                return type_;
            }

            public static final int MODIFIED_FIELD_NUMBER = 2;
            private boolean modified_;

            @Override
            public boolean hasModified() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            @Override
            public boolean getModified() {
                return modified_;
            }

            /**
             * Default values used before parsing and for the default instance: BLANK and false.
             */
            private void initFields() {
                type_ = Fields.SlideField.LayoutType.BLANK;
                modified_ = false;
            }

            /**
             * Tri-state cache: -1 means not yet computed, 0 means a required field is missing, and
             * 1 means complete. Caching works because the fields are not reassigned after
             * construction.
             */
            private byte memoizedIsInitialized = -1;

            /**
             * Type is the only required field, so the check is a single presence test whose result
             * is stored in memoizedIsInitialized.
             */
            @Override
            public final boolean isInitialized() {
                byte isInitialized = memoizedIsInitialized;
                if (isInitialized == 1) return true;
                if (isInitialized == 0) return false;

                if (!hasType()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
                memoizedIsInitialized = 1;
                return true;
            }

            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                // Called for its side effect of caching the size before writing. Present fields
                // are then emitted in field-number order, followed by the unknown fields.
                getSerializedSize();
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    output.writeEnum(1, type_.getNumber());
                }
                if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    output.writeBool(2, modified_);
                }
                getUnknownFields().writeTo(output);
            }

            /**
             * Holds -1 until the first getSerializedSize call and the computed byte count after
             * it.
             */
            private int memoizedSerializedSize = -1;

            @Override
            public int getSerializedSize() {
                // Example: with type present and an enum number under 128, plus modified true,
                // each field costs one tag byte and one value byte, giving 4 bytes plus any
                // unknown fields.
                int size = memoizedSerializedSize;
                if (size != -1) return size;

                size = 0;
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    size += CodedOutputStream.computeEnumSize(1, type_.getNumber());
                }
                if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    size += CodedOutputStream.computeBoolSize(2, modified_);
                }
                size += getUnknownFields().getSerializedSize();
                memoizedSerializedSize = size;
                return size;
            }

            private static final long serialVersionUID = 0L;

            /**
             * Java serialization is routed through the superclass's replacement object instead of
             * this class's fields.
             */
            @Override
            protected Object writeReplace()
                    throws ObjectStreamException {
                return super.writeReplace();
            }

            /**
             * Every parse overload delegates to PARSER, so input that lacks a type throws an
             * InvalidProtocolBufferException.
             */
            public static Layout parseFrom(
                    ByteString data)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static Layout parseFrom(
                    ByteString data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            public static Layout parseFrom(byte[] data)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static Layout parseFrom(
                    byte[] data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            public static Layout parseFrom(InputStream input)
                    throws IOException {
                return PARSER.parseFrom(input);
            }

            public static Layout parseFrom(
                    InputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return PARSER.parseFrom(input, extensionRegistry);
            }

            /**
             * Delimited variants first read a varint length prefix, so several messages can follow
             * one another in one stream.
             */
            public static Layout parseDelimitedFrom(InputStream input)
                    throws IOException {
                return PARSER.parseDelimitedFrom(input);
            }

            public static Layout parseDelimitedFrom(
                    InputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return PARSER.parseDelimitedFrom(input, extensionRegistry);
            }

            public static Layout parseFrom(CodedInputStream input)
                    throws IOException {
                return PARSER.parseFrom(input);
            }

            public static Layout parseFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return PARSER.parseFrom(input, extensionRegistry);
            }

            /**
             * Returns a fresh builder whose fields start at their defaults with no presence bits
             * set.
             */
            public static Builder newBuilder() {
                return Builder.create();
            }

            public Builder newBuilderForType() {
                return newBuilder();
            }

            /**
             * Starts from a copy of the prototype's present fields and its unknown fields.
             */
            public static Builder newBuilder(Layout prototype) {
                return newBuilder().mergeFrom(prototype);
            }

            /**
             * Copies this message into a new builder. The message itself is never changed.
             */
            public Builder toBuilder() {
                return newBuilder(this);
            }

            /**
             * Builder tied to a parent builder, so its edits notify the parent when this Layout is
             * edited through SlideData.Builder.getLayoutBuilder.
             */
            @Override
            protected Builder newBuilderForType(
                    BuilderParent parent) {
                Builder builder = new Builder(parent);
                return builder;
            }

            /**
             * Mutable counterpart of Layout. Setters mark a field present, clear methods restore
             * the default and drop the bit, and build refuses to finish without a type.
             */
            public static final class Builder extends
                    GeneratedMessage.Builder<Builder>
                    implements LayoutOrBuilder {
                public static final Descriptors.Descriptor getDescriptor() {
                    return SlideDataProtos.layoutDescriptor;
                }

                protected GeneratedMessage.FieldAccessorTable
                internalGetFieldAccessorTable() {
                    return SlideDataProtos.layoutAccessorTable
                            .ensureFieldAccessorsInitialized(Layout.class, Layout.Builder.class);
                }

                private Builder() {
                    maybeForceBuilderInitialization();
                }

                private Builder(
                        BuilderParent parent) {
                    super(parent);
                    maybeForceBuilderInitialization();
                }

                private void maybeForceBuilderInitialization() {
                    if (GeneratedMessage.alwaysUseFieldBuilders) {
                    }
                }

                private static Builder create() {
                    return new Builder();
                }

                /**
                 * Restores BLANK and false and drops both presence bits. super.clear also discards
                 * unknown fields.
                 */
                public Builder clear() {
                    super.clear();
                    type_ = Fields.SlideField.LayoutType.BLANK;
                    bitField0_ = (bitField0_ & ~0x00000001);
                    modified_ = false;
                    bitField0_ = (bitField0_ & ~0x00000002);
                    return this;
                }

                /**
                 * Copies through an intermediate message, so the clone shares no mutable state
                 * with this builder.
                 */
                public Builder clone() {
                    return create().mergeFrom(buildPartial());
                }

                public Descriptors.Descriptor
                getDescriptorForType() {
                    return SlideDataProtos.layoutDescriptor;
                }

                public Layout getDefaultInstanceForType() {
                    return Layout.getDefaultInstance();
                }

                /**
                 * Throws an UninitializedMessageException when type was never set. buildPartial
                 * skips this check.
                 */
                public Layout build() {
                    Layout result = buildPartial();
                    if (!result.isInitialized()) {
                        throw AbstractMessage.Builder.newUninitializedMessageException(result);
                    }
                    return result;
                }

                /**
                 * Values are copied whether or not they are present. Only the copied bits decide
                 * what the has methods report and what writeTo emits.
                 */
                public Layout buildPartial() {
                    Layout result = new Layout(this);
                    int from_bitField0_ = bitField0_;
                    int to_bitField0_ = 0;
                    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                        to_bitField0_ |= 0x00000001;
                    }
                    result.type_ = type_;
                    if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                        to_bitField0_ |= 0x00000002;
                    }
                    result.modified_ = modified_;
                    result.bitField0_ = to_bitField0_;
                    onBuilt();
                    return result;
                }

                /**
                 * Uses the typed merge for Layout instances and falls back to the library's
                 * reflective merge for any other message type.
                 */
                public Builder mergeFrom(Message other) {
                    if (other instanceof Layout) {
                        return mergeFrom((Layout) other);
                    } else {
                        super.mergeFrom(other);
                        return this;
                    }
                }

                /**
                 * Only fields present in other overwrite this builder, and the default instance is
                 * skipped by identity. Example: a builder with type set and modified false, merged
                 * with an other holding only modified true, keeps its type and ends with modified
                 * true.
                 */
                public Builder mergeFrom(Layout other) {
                    if (other == Layout.getDefaultInstance()) return this;
                    if (other.hasType()) {
                        setType(other.getType());
                    }
                    if (other.hasModified()) {
                        setModified(other.getModified());
                    }
                    this.mergeUnknownFields(other.getUnknownFields());
                    return this;
                }

                /**
                 * Not cached, unlike the message version, because the builder can still change.
                 */
                @Override
                public final boolean isInitialized() {
                    if (!hasType()) {

                        return false;
                    }
                    return true;
                }

                /**
                 * On a parse error, whatever was read is merged in before the exception
                 * propagates, so the builder ends up partly updated.
                 */
                public Builder mergeFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws IOException {
                    Layout parsedMessage = null;
                    try {
                        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (Layout) e.getUnfinishedMessage();
                        throw e;
                    } finally {
                        if (parsedMessage != null) {
                            mergeFrom(parsedMessage);
                        }
                    }
                    return this;
                }

                private int bitField0_;
                /**
                 * The builder starts at BLANK, matching the message default, with its presence bit
                 * clear.
                 */
                private Fields.SlideField.LayoutType type_ = Fields.SlideField.LayoutType.BLANK;

                @Override
                public boolean hasType() {
                    return ((bitField0_ & 0x00000001) == 0x00000001);
                }

                @Override
                public Fields.SlideField.LayoutType getType() {
                    return type_;
                }

                /**
                 * Null is rejected, because an absent value must be expressed with clearType.
                 */
                public Builder setType(Fields.SlideField.LayoutType value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    bitField0_ |= 0x00000001;
                    type_ = value;
                    onChanged();
                    return this;
                }

                /**
                 * Drops presence and restores BLANK. build fails afterwards until a type is set
                 * again.
                 */
                public Builder clearType() {
                    bitField0_ = (bitField0_ & ~0x00000001);
                    type_ = Fields.SlideField.LayoutType.BLANK;
                    onChanged();
                    return this;
                }

                private boolean modified_;

                @Override
                public boolean hasModified() {
                    return ((bitField0_ & 0x00000002) == 0x00000002);
                }

                @Override
                public boolean getModified() {
                    return modified_;
                }

                /**
                 * Marks modified present even when the value is false, so it is written to the
                 * wire.
                 */
                public Builder setModified(boolean value) {
                    bitField0_ |= 0x00000002;
                    modified_ = value;
                    onChanged();
                    return this;
                }

                /**
                 * Drops presence and restores false, so writeTo omits the field.
                 */
                public Builder clearModified() {
                    bitField0_ = (bitField0_ & ~0x00000002);
                    modified_ = false;
                    onChanged();
                    return this;
                }

            }

            static {
                // Builds the shared default Layout through the no-init constructor and then
                // applies the defaults.
                defaultInstance = new Layout(true);
                defaultInstance.initFields();
            }
        }

        /**
         * Read-only view shared by Layout and Layout.Builder, used by SlideData.getLayoutOrBuilder
         * and by the builder's nested field builder.
         */
        public interface LayoutOrBuilder
                extends MessageOrBuilder {

            boolean hasType();

            Fields.SlideField.LayoutType getType();

            boolean hasModified();

            boolean getModified();
        }

        /**
         * Message presence bits: 0x1 id, 0x2 name, 0x4 type, 0x8 hideMaster, 0x10 hidden, 0x20
         * layout, 0x40 relId, 0x80 theme, 0x100 locks, 0x200 spellCheckProcessed and 0x400
         * category. The Builder uses a different layout from locks onward.
         */
        private int bitField0_;
        public static final int ID_FIELD_NUMBER = 1;
        /**
         * Holds either a String or a ByteString. The getters swap it to whichever form was
         * requested last.
         */
        private Object id_;

        @Override
        public boolean hasId() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        @Override
        public String getId() {
            // Decodes on demand and caches the String only when the bytes are valid UTF-8. Invalid
            // input therefore keeps its original bytes for reserialization, while each call
            // returns a decoded string with replacement characters.
            Object ref = id_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    id_ = s;
                }
                return s;
            }
        }

        @Override
        public ByteString getIdBytes() {
            // Encodes a cached String once and stores the bytes. writeTo and getSerializedSize
            // both call this, so the encoding is not repeated between them.
            Object ref = id_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                id_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int NAME_FIELD_NUMBER = 2;
        /**
         * Uses the same String or ByteString storage and lazy conversion as id.
         */
        private Object name_;

        @Override
        public boolean hasName() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        @Override
        public String getName() {
            Object ref = name_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    name_ = s;
                }
                return s;
            }
        }

        @Override
        public ByteString getNameBytes() {
            Object ref = name_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                name_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int TYPE_FIELD_NUMBER = 3;
        /**
         * MASTER when absent. A parsed enum number with no constant leaves this at MASTER while
         * hasType stays false.
         */
        private SlideTypeProtos.SlideType type_;

        @Override
        public boolean hasType() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        @Override
        public SlideTypeProtos.SlideType getType() {
            return type_;
        }

        public static final int HIDEMASTER_FIELD_NUMBER = 4;
        private HideMasterProtos.HideMaster hideMaster_;

        @Override
        public boolean hasHideMaster() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        /**
         * Never null: when the field is absent, this returns the default HideMaster set by
         * initFields.
         */
        @Override
        public HideMasterProtos.HideMaster getHideMaster() {
            return hideMaster_;
        }

        @Override
        public HideMasterProtos.HideMasterOrBuilder getHideMasterOrBuilder() {
            return hideMaster_;
        }


        public static final int HIDDEN_FIELD_NUMBER = 5;
        private boolean hidden_;

        @Override
        public boolean hasHidden() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        @Override
        public boolean getHidden() {
            return hidden_;
        }

        public static final int LAYOUT_FIELD_NUMBER = 6;
        /**
         * Nested Layout. Defaults to Layout's default instance, whose own isInitialized is false
         * because its type is absent.
         */
        private Layout layout_;

        @Override
        public boolean hasLayout() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }

        @Override
        public Layout getLayout() {
            // Returns the default Layout when absent. isInitialized checks a Layout only when
            // hasLayout is true.
            return layout_;
        }

        @Override
        public LayoutOrBuilder getLayoutOrBuilder() {
            return layout_;
        }


        public static final int RELID_FIELD_NUMBER = 7;
        /**
         * Stored and converted like id and name. It is optional and not checked by isInitialized.
         */
        private Object relId_;

        @Override
        public boolean hasRelId() {
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }

        /**
         * Caches the decoded String only when the stored bytes are valid UTF-8.
         */
        @Override
        public String getRelId() {
            Object ref = relId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    relId_ = s;
                }
                return s;
            }
        }

        @Override
        public ByteString getRelIdBytes() {
            Object ref = relId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                relId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int THEME_FIELD_NUMBER = 8;
        /**
         * Nested theme override. When present, its own isInitialized must hold for SlideData to be
         * initialized.
         */
        private ThemeSupercedeProtos.ThemeSupercede theme_;

        @Override
        public boolean hasTheme() {
            return ((bitField0_ & 0x00000080) == 0x00000080);
        }

        @Override
        public ThemeSupercedeProtos.ThemeSupercede getTheme() {
            return theme_;
        }

        @Override
        public ThemeSupercedeProtos.ThemeSupercedeOrBuilder getThemeOrBuilder() {
            return theme_;
        }


        public static final int LINKEDFILES_FIELD_NUMBER = 9;
        /**
         * Holds either the shared empty list or a read-only view made at the end of parsing or by
         * Builder.buildPartial.
         */
        private LazyStringList linkedFiles_;

        @Override
        public ProtocolStringList getLinkedFilesList() {
            // Returned as stored, without wrapping, since the message never writes to it.
            return linkedFiles_;
        }

        @Override
        public int getLinkedFilesCount() {
            // Zero when no linked files were read or added.
            return linkedFiles_.size();
        }

        @Override
        public String getLinkedFiles(int index) {
            return linkedFiles_.get(index);
        }

        @Override
        public ByteString getLinkedFilesBytes(int index) {
            return linkedFiles_.getByteString(index);
        }

        public static final int LOCKS_FIELD_NUMBER = 10;
        /**
         * Nested locks message. Present when message bit 0x100 is set, and checked by
         * isInitialized only then.
         */
        private LocksProtos.Locks locks_;

        @Override
        public boolean hasLocks() {
            return ((bitField0_ & 0x00000100) == 0x00000100);
        }

        @Override
        public LocksProtos.Locks getLocks() {
            return locks_;
        }

        @Override
        public LocksProtos.LocksOrBuilder getLocksOrBuilder() {
            return locks_;
        }


        public static final int SPELLCHECKPROCESSED_FIELD_NUMBER = 11;
        /**
         * Optional flag at message bit 0x200, not checked by isInitialized.
         */
        private boolean spellCheckProcessed_;

        @Override
        public boolean hasSpellCheckProcessed() {
            return ((bitField0_ & 0x00000200) == 0x00000200);
        }

        @Override
        public boolean getSpellCheckProcessed() {
            return spellCheckProcessed_;
        }

        public static final int CATEGORY_FIELD_NUMBER = 12;
        /**
         * Nested category at message bit 0x400. Absent values return the category type's default
         * instance.
         */
        private ElementCategoryProtos.ElementCategory category_;

        @Override
        public boolean hasCategory() {
            return ((bitField0_ & 0x00000400) == 0x00000400);
        }

        @Override
        public ElementCategoryProtos.ElementCategory getCategory() {
            return category_;
        }

        @Override
        public ElementCategoryProtos.ElementCategoryOrBuilder getCategoryOrBuilder() {
            return category_;
        }

        /**
         * Default values applied before parsing and to the default instance. Nested messages start
         * as their own default instances rather than null, so the getters never return null.
         */
        private void initFields() {
            id_ = "";
            name_ = "";
            type_ = SlideTypeProtos.SlideType.MASTER;
            hideMaster_ = HideMasterProtos.HideMaster.getDefaultInstance();
            hidden_ = false;
            layout_ = Layout.getDefaultInstance();
            relId_ = "";
            theme_ = ThemeSupercedeProtos.ThemeSupercede.getDefaultInstance();
            linkedFiles_ = LazyStringArrayList.EMPTY;
            locks_ = LocksProtos.Locks.getDefaultInstance();
            spellCheckProcessed_ = false;
            category_ = ElementCategoryProtos.ElementCategory.getDefaultInstance();
        }

        /**
         * Tri-state cache with the same meaning as Layout's: -1 unknown, 0 incomplete, 1 complete.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * Requires id and type to be present, and any present layout, theme, locks or category to
         * be initialized itself. Absent nested messages and hideMaster are not checked. The result
         * is cached after the first call.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            if (!hasId()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasType()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (hasLayout()) {
                if (!getLayout().isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            if (hasTheme()) {
                if (!getTheme().isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            if (hasLocks()) {
                if (!getLocks().isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            if (hasCategory()) {
                if (!getCategory().isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Computes and caches the sizes first. Present fields are then written in field-number
            // order, with linked files interleaved at field 9 and unknown fields last.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // getIdBytes caches the encoded form, so the size pass and the write pass encode a
                // String only once.
                output.writeBytes(1, getIdBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getNameBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeEnum(3, type_.getNumber());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeMessage(4, hideMaster_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeBool(5, hidden_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeMessage(6, layout_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                output.writeBytes(7, getRelIdBytes());
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                output.writeMessage(8, theme_);
            }
            // Each entry is written as its own field 9 record with a length prefix. An empty list
            // writes nothing.
            for (int i = 0; i < linkedFiles_.size(); i++) {
                output.writeBytes(9, linkedFiles_.getByteString(i));
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                output.writeMessage(10, locks_);
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                output.writeBool(11, spellCheckProcessed_);
            }
            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                output.writeMessage(12, category_);
            }
            getUnknownFields().writeTo(output);
        }

        /**
         * Holds -1 until computed. The message does not change, so the cached total stays correct.
         */
        private int memoizedSerializedSize = -1;

        @Override
        public int getSerializedSize() {
            // Example: an id of three ASCII characters costs one tag byte, one length byte and
            // three data bytes, 5 in total, and a present hidden flag adds 2 more.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream.computeBytesSize(1, getIdBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream.computeBytesSize(2, getNameBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream.computeEnumSize(3, type_.getNumber());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream.computeMessageSize(4, hideMaster_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream.computeBoolSize(5, hidden_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream.computeMessageSize(6, layout_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += CodedOutputStream.computeBytesSize(7, getRelIdBytes());
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                size += CodedOutputStream.computeMessageSize(8, theme_);
            }
            {
                // Example: entries "a" and "bc" cost 1+1 and 1+2 bytes of length prefix and data,
                // 5 in total. Adding 2 tag bytes gives 7.
                int dataSize = 0;
                for (int i = 0; i < linkedFiles_.size(); i++) {
                    dataSize += CodedOutputStream
                            .computeBytesSizeNoTag(linkedFiles_.getByteString(i));
                }
                size += dataSize;
                // one tag byte per repeated entry
                size += getLinkedFilesList().size();
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                size += CodedOutputStream.computeMessageSize(10, locks_);
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                size += CodedOutputStream.computeBoolSize(11, spellCheckProcessed_);
            }
            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                size += CodedOutputStream.computeMessageSize(12, category_);
            }
            // Unknown fields, including unrecognised enum numbers, are counted so writeTo's output
            // matches this size.
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;

        /**
         * Java serialization is routed through the superclass's replacement object.
         */
        @Override
        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * All parse overloads delegate to PARSER. Input missing id or type, or with an incomplete
         * present nested message, throws InvalidProtocolBufferException.
         */
        public static SlideData parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SlideData parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SlideData parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SlideData parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SlideData parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static SlideData parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads one length-prefixed SlideData, so several can be read from the same stream in
         * turn.
         */
        public static SlideData parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static SlideData parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static SlideData parseFrom(CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static SlideData parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Starts from a copy of every present field of the prototype, including its linked files
         * and unknown fields.
         */
        public static Builder newBuilder(SlideData prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        /**
         * Copies this message into a new builder. Later builder edits never reach this message.
         */
        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Builder with a parent link, for when a SlideData is edited as a nested field of another
         * builder.
         */
        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Mutable builder for SlideData. Its bitField0_ shifts meaning from 0x100 upward: 0x100
         * says linkedFiles_ is a private mutable list, and locks, spellCheckProcessed and category
         * use 0x200, 0x400 and 0x800, which buildPartial maps back down. Each nested message is
         * held either as a plain value or, once its builder is requested, inside a
         * SingleFieldBuilder that then owns it.
         */
        public static final class Builder extends
                GeneratedMessage.Builder<Builder>
                implements SlideDataOrBuilder {
            public static final Descriptors.Descriptor getDescriptor() {
                return SlideDataProtos.slideDataDescriptor;
            }

            protected GeneratedMessage.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return SlideDataProtos.slideDataAccessorTable
                        .ensureFieldAccessorsInitialized(SlideData.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * When the library's alwaysUseFieldBuilders flag is set, all five nested field
             * builders are created at construction instead of on the first getXBuilder call.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                    getHideMasterFieldBuilder();
                    getLayoutFieldBuilder();
                    getThemeFieldBuilder();
                    getLocksFieldBuilder();
                    getCategoryFieldBuilder();
                }
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Restores every field to its default and clears all presence bits, including the list
             * ownership bit at 0x100. Nested field builders that already exist are cleared in
             * place rather than dropped, so their parent links stay intact.
             */
            public Builder clear() {
                super.clear();
                id_ = "";
                bitField0_ = (bitField0_ & ~0x00000001);
                name_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                type_ = SlideTypeProtos.SlideType.MASTER;
                bitField0_ = (bitField0_ & ~0x00000004);
                if (hideMasterBuilder_ == null) {
                    hideMaster_ = HideMasterProtos.HideMaster.getDefaultInstance();
                } else {
                    hideMasterBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000008);
                hidden_ = false;
                bitField0_ = (bitField0_ & ~0x00000010);
                if (layoutBuilder_ == null) {
                    layout_ = Layout.getDefaultInstance();
                } else {
                    layoutBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000020);
                relId_ = "";
                bitField0_ = (bitField0_ & ~0x00000040);
                if (themeBuilder_ == null) {
                    theme_ = ThemeSupercedeProtos.ThemeSupercede.getDefaultInstance();
                } else {
                    themeBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000080);
                // Going back to the shared empty list, with the ownership bit cleared, means the
                // next add copies it before writing.
                linkedFiles_ = LazyStringArrayList.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000100);
                if (locksBuilder_ == null) {
                    locks_ = LocksProtos.Locks.getDefaultInstance();
                } else {
                    locksBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000200);
                spellCheckProcessed_ = false;
                bitField0_ = (bitField0_ & ~0x00000400);
                if (categoryBuilder_ == null) {
                    category_ = ElementCategoryProtos.ElementCategory.getDefaultInstance();
                } else {
                    categoryBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000800);
                return this;
            }

            /**
             * Copies through buildPartial. As a side effect, that freezes this builder's
             * linked-files list, so the next edit here copies it.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                return SlideDataProtos.slideDataDescriptor;
            }

            public SlideData getDefaultInstanceForType() {
                return SlideData.getDefaultInstance();
            }

            /**
             * Throws an UninitializedMessageException when id or type is missing, or when a
             * present nested layout, theme, locks or category is incomplete.
             */
            public SlideData build() {
                SlideData result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Snapshots the builder into a new message. Values are copied regardless of presence,
             * and to_bitField0_ decides what the message reports as set. Each nested field comes
             * from either the plain value or the field builder's build().
             */
            public SlideData buildPartial() {
                SlideData result = new SlideData(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.id_ = id_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.name_ = name_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.type_ = type_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                // With no field builder, the stored HideMaster is shared directly, since messages
                // never change.
                if (hideMasterBuilder_ == null) {
                    result.hideMaster_ = hideMaster_;
                } else {
                    result.hideMaster_ = hideMasterBuilder_.build();
                }
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.hidden_ = hidden_;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                if (layoutBuilder_ == null) {
                    result.layout_ = layout_;
                } else {
                    result.layout_ = layoutBuilder_.build();
                }
                if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
                    to_bitField0_ |= 0x00000040;
                }
                result.relId_ = relId_;
                if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
                    to_bitField0_ |= 0x00000080;
                }
                if (themeBuilder_ == null) {
                    result.theme_ = theme_;
                } else {
                    result.theme_ = themeBuilder_.build();
                }
                // Freezing the list and dropping the ownership bit makes the message and builder
                // share it. The builder's next add copies it first through
                // ensureLinkedFilesIsMutable, so the built message never changes.
                if (((bitField0_ & 0x00000100) == 0x00000100)) {
                    linkedFiles_ = linkedFiles_.getUnmodifiableView();
                    bitField0_ = (bitField0_ & ~0x00000100);
                }
                result.linkedFiles_ = linkedFiles_;
                // the message keeps no presence bit for linkedFiles, so the later bits move down by one
                if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
                    to_bitField0_ |= 0x00000100;
                }
                if (locksBuilder_ == null) {
                    result.locks_ = locks_;
                } else {
                    result.locks_ = locksBuilder_.build();
                }
                // Builder bit 0x400 for spellCheckProcessed becomes message bit 0x200, and builder
                // bit 0x800 for category becomes message bit 0x400 below.
                if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
                    to_bitField0_ |= 0x00000200;
                }
                result.spellCheckProcessed_ = spellCheckProcessed_;
                if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
                    to_bitField0_ |= 0x00000400;
                }
                if (categoryBuilder_ == null) {
                    result.category_ = category_;
                } else {
                    result.category_ = categoryBuilder_.build();
                }
                // Replaces the presence bits left by the SlideData constructor with the remapped
                // set.
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            /**
             * Uses the typed merge for SlideData and the library's reflective merge for any other
             * message type.
             */
            public Builder mergeFrom(Message other) {
                if (other instanceof SlideData) {
                    return mergeFrom((SlideData) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Merges field by field. Present scalars and strings in other replace this builder's
             * values, present nested messages merge into the existing ones, linked files are
             * appended, and unknown fields are merged. String fields copy the raw stored object,
             * so no UTF-8 conversion happens.
             */
            public Builder mergeFrom(SlideData other) {
                if (other == SlideData.getDefaultInstance()) return this;
                if (other.hasId()) {
                    bitField0_ |= 0x00000001;
                    id_ = other.id_;
                    onChanged();
                }
                if (other.hasName()) {
                    bitField0_ |= 0x00000002;
                    name_ = other.name_;
                    onChanged();
                }
                if (other.hasType()) {
                    setType(other.getType());
                }
                if (other.hasHideMaster()) {
                    mergeHideMaster(other.getHideMaster());
                }
                if (other.hasHidden()) {
                    setHidden(other.getHidden());
                }
                if (other.hasLayout()) {
                    mergeLayout(other.getLayout());
                }
                if (other.hasRelId()) {
                    bitField0_ |= 0x00000040;
                    relId_ = other.relId_;
                    onChanged();
                }
                if (other.hasTheme()) {
                    mergeTheme(other.getTheme());
                }
                // An empty builder list simply adopts other's read-only list without copying, and
                // the ownership bit is cleared so a later edit copies it. A non-empty list is made
                // private and extended. Example: a builder holding [x] merged with [y, z] ends
                // with [x, y, z].
                if (!other.linkedFiles_.isEmpty()) {
                    if (linkedFiles_.isEmpty()) {
                        linkedFiles_ = other.linkedFiles_;
                        bitField0_ = (bitField0_ & ~0x00000100);
                    } else {
                        ensureLinkedFilesIsMutable();
                        linkedFiles_.addAll(
                                other.linkedFiles_);
                    }
                    onChanged();
                }
                if (other.hasLocks()) {
                    mergeLocks(other.getLocks());
                }
                if (other.hasSpellCheckProcessed()) {
                    setSpellCheckProcessed(other.getSpellCheckProcessed());
                }
                if (other.hasCategory()) {
                    mergeCategory(other.getCategory());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            /**
             * Performs the same checks as the message's isInitialized but without caching, because
             * the builder can still change. It reads nested values through the getters, so values
             * held in field builders are checked too.
             */
            @Override
            public final boolean isInitialized() {
                if (!hasId()) {

                    return false;
                }
                if (!hasType()) {

                    return false;
                }
                if (hasLayout()) {
                    if (!getLayout().isInitialized()) {

                        return false;
                    }
                }
                if (hasTheme()) {
                    if (!getTheme().isInitialized()) {

                        return false;
                    }
                }
                if (hasLocks()) {
                    if (!getLocks().isInitialized()) {

                        return false;
                    }
                }
                if (hasCategory()) {
                    if (!getCategory().isInitialized()) {

                        return false;
                    }
                }
                return true;
            }

            /**
             * On a parse error, the partly read message is merged before the exception propagates,
             * leaving the builder with every field read up to the failure.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                SlideData parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (SlideData) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Builder presence and ownership bits, laid out as described on the class and
             * different from the message's layout from 0x100 upward.
             */
            private int bitField0_;
            private Object id_ = "";

            @Override
            public boolean hasId() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            @Override
            public String getId() {
                Object ref = id_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        id_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getIdBytes() {
                Object ref = id_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    id_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Stores the String as given and encodes it later, in getIdBytes or during
             * serialization of the built message.
             */
            public Builder setId(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                id_ = value;
                onChanged();
                return this;
            }

            /**
             * Drops presence and restores the default instance's id value, so build fails until an
             * id is set again.
             */
            public Builder clearId() {
                bitField0_ = (bitField0_ & ~0x00000001);
                id_ = getDefaultInstance().getId();
                onChanged();
                return this;
            }

            /**
             * Stores the bytes as given. They are not checked for valid UTF-8 here, and getId
             * later decodes them with replacement characters if needed.
             */
            public Builder setIdBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                id_ = value;
                onChanged();
                return this;
            }

            private Object name_ = "";

            @Override
            public boolean hasName() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            @Override
            public String getName() {
                Object ref = name_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        name_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getNameBytes() {
                Object ref = name_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    name_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Rejects null and marks name present. Name is optional, so build does not require it.
             */
            public Builder setName(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                name_ = value;
                onChanged();
                return this;
            }

            /**
             * Restores the default instance's name and drops its presence bit.
             */
            public Builder clearName() {
                bitField0_ = (bitField0_ & ~0x00000002);
                name_ = getDefaultInstance().getName();
                onChanged();
                return this;
            }

            public Builder setNameBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                name_ = value;
                onChanged();
                return this;
            }

            /**
             * Starts at MASTER, the same default as the message, with the presence bit clear.
             */
            private SlideTypeProtos.SlideType type_ = SlideTypeProtos.SlideType.MASTER;

            @Override
            public boolean hasType() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            @Override
            public SlideTypeProtos.SlideType getType() {
                return type_;
            }

            /**
             * Setting type is required before build succeeds. Null is rejected, because an absent
             * value must be expressed with clearType.
             */
            public Builder setType(SlideTypeProtos.SlideType value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                type_ = value;
                onChanged();
                return this;
            }

            public Builder clearType() {
                bitField0_ = (bitField0_ & ~0x00000004);
                type_ = SlideTypeProtos.SlideType.MASTER;
                onChanged();
                return this;
            }

            /**
             * Plain value used until getHideMasterFieldBuilder runs. After that it is null and
             * hideMasterBuilder_ holds the value.
             */
            private HideMasterProtos.HideMaster hideMaster_ = HideMasterProtos.HideMaster.getDefaultInstance();
            private SingleFieldBuilder<
                    HideMasterProtos.HideMaster, HideMasterProtos.HideMaster.Builder, HideMasterProtos.HideMasterOrBuilder> hideMasterBuilder_;

            @Override
            public boolean hasHideMaster() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }

            /**
             * Reads from whichever holder is active, so callers see edits made through
             * getHideMasterBuilder.
             */
            @Override
            public HideMasterProtos.HideMaster getHideMaster() {
                if (hideMasterBuilder_ == null) {
                    return hideMaster_;
                } else {
                    return hideMasterBuilder_.getMessage();
                }
            }

            /**
             * Replaces the value rather than merging it. With a field builder in place, the value
             * goes through that builder so its listeners see the change.
             */
            public Builder setHideMaster(HideMasterProtos.HideMaster value) {
                if (hideMasterBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    hideMaster_ = value;
                    onChanged();
                } else {
                    hideMasterBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00000008;
                return this;
            }

            /**
             * Builds the given builder at once, so later edits to builderForValue do not reach
             * this field. build throws if that nested message is incomplete.
             */
            public Builder setHideMaster(
                    HideMasterProtos.HideMaster.Builder builderForValue) {
                if (hideMasterBuilder_ == null) {
                    hideMaster_ = builderForValue.build();
                    onChanged();
                } else {
                    hideMasterBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x00000008;
                return this;
            }

            /**
             * Merges only when a non-default HideMaster is already present; otherwise value is
             * taken as it is. Example: an existing value with one field set, merged with a value
             * setting another, ends with both fields set.
             */
            public Builder mergeHideMaster(HideMasterProtos.HideMaster value) {
                if (hideMasterBuilder_ == null) {
                    if (((bitField0_ & 0x00000008) == 0x00000008) &&
                            hideMaster_ != HideMasterProtos.HideMaster.getDefaultInstance()) {
                        hideMaster_ =
                                HideMasterProtos.HideMaster.newBuilder(hideMaster_).mergeFrom(value).buildPartial();
                    } else {
                        hideMaster_ = value;
                    }
                    onChanged();
                } else {
                    hideMasterBuilder_.mergeFrom(value);
                }
                bitField0_ |= 0x00000008;
                return this;
            }

            /**
             * Resets to the default and drops presence. An existing field builder is cleared but
             * kept.
             */
            public Builder clearHideMaster() {
                if (hideMasterBuilder_ == null) {
                    hideMaster_ = HideMasterProtos.HideMaster.getDefaultInstance();
                    onChanged();
                } else {
                    hideMasterBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000008);
                return this;
            }

            /**
             * Marks the field present immediately, even if the caller never changes the returned
             * builder, and switches storage to the field builder.
             */
            public HideMasterProtos.HideMaster.Builder getHideMasterBuilder() {
                bitField0_ |= 0x00000008;
                onChanged();
                return getHideMasterFieldBuilder().getBuilder();
            }

            @Override
            public HideMasterProtos.HideMasterOrBuilder getHideMasterOrBuilder() {
                if (hideMasterBuilder_ != null) {
                    return hideMasterBuilder_.getMessageOrBuilder();
                } else {
                    return hideMaster_;
                }
            }

            /**
             * Created once per builder. isClean tells the field builder whether this builder
             * already has pending changes, and the parent link makes nested edits call back into
             * this builder.
             */
            private SingleFieldBuilder<
                    HideMasterProtos.HideMaster, HideMasterProtos.HideMaster.Builder, HideMasterProtos.HideMasterOrBuilder>
            getHideMasterFieldBuilder() {
                if (hideMasterBuilder_ == null) {
                    hideMasterBuilder_ = new SingleFieldBuilder<
                            HideMasterProtos.HideMaster, HideMasterProtos.HideMaster.Builder, HideMasterProtos.HideMasterOrBuilder>(
                            getHideMaster(),
                            getParentForChildren(),
                            isClean());
                    // Nulling the plain field leaves the field builder as the only holder of the
                    // value from here on.
                    hideMaster_ = null;
                }
                return hideMasterBuilder_;
            }

            private boolean hidden_;

            @Override
            public boolean hasHidden() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }

            @Override
            public boolean getHidden() {
                return hidden_;
            }

            /**
             * Marks hidden present even when the value is false, so it is written out.
             */
            public Builder setHidden(boolean value) {
                bitField0_ |= 0x00000010;
                hidden_ = value;
                onChanged();
                return this;
            }

            public Builder clearHidden() {
                bitField0_ = (bitField0_ & ~0x00000010);
                hidden_ = false;
                onChanged();
                return this;
            }

            /**
             * Plain Layout value used until getLayoutFieldBuilder runs. From then on
             * layoutBuilder_ holds the value.
             */
            private Layout layout_ = Layout.getDefaultInstance();
            private SingleFieldBuilder<
                    Layout, Layout.Builder, LayoutOrBuilder> layoutBuilder_;

            @Override
            public boolean hasLayout() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }

            @Override
            public Layout getLayout() {
                if (layoutBuilder_ == null) {
                    return layout_;
                } else {
                    return layoutBuilder_.getMessage();
                }
            }

            /**
             * Replaces the whole Layout. A Layout without a type can be stored here, but
             * SlideData.build then fails.
             */
            public Builder setLayout(Layout value) {
                if (layoutBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    layout_ = value;
                    onChanged();
                } else {
                    layoutBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00000020;
                return this;
            }

            /**
             * Calls build on the given Layout.Builder immediately, which throws when that builder
             * has no type.
             */
            public Builder setLayout(
                    Layout.Builder builderForValue) {
                if (layoutBuilder_ == null) {
                    layout_ = builderForValue.build();
                    onChanged();
                } else {
                    layoutBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x00000020;
                return this;
            }

            /**
             * Merging into an existing non-default Layout goes through Layout.Builder.mergeFrom,
             * so only the present fields of value override.
             */
            public Builder mergeLayout(Layout value) {
                if (layoutBuilder_ == null) {
                    if (((bitField0_ & 0x00000020) == 0x00000020) &&
                            layout_ != Layout.getDefaultInstance()) {
                        layout_ =
                                Layout.newBuilder(layout_).mergeFrom(value).buildPartial();
                    } else {
                        layout_ = value;
                    }
                    onChanged();
                } else {
                    layoutBuilder_.mergeFrom(value);
                }
                bitField0_ |= 0x00000020;
                return this;
            }

            /**
             * Resets to the default Layout and drops presence, so isInitialized skips checking it.
             */
            public Builder clearLayout() {
                if (layoutBuilder_ == null) {
                    layout_ = Layout.getDefaultInstance();
                    onChanged();
                } else {
                    layoutBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000020);
                return this;
            }

            /**
             * Marks layout present at once and hands out a live builder. A caller that never sets
             * a type leaves SlideData.build failing.
             */
            public Layout.Builder getLayoutBuilder() {
                bitField0_ |= 0x00000020;
                onChanged();
                return getLayoutFieldBuilder().getBuilder();
            }

            @Override
            public LayoutOrBuilder getLayoutOrBuilder() {
                if (layoutBuilder_ != null) {
                    return layoutBuilder_.getMessageOrBuilder();
                } else {
                    return layout_;
                }
            }

            /**
             * Creates the Layout field builder once, seeding it from the current value, and then
             * clears the plain field.
             */
            private SingleFieldBuilder<
                    Layout, Layout.Builder, LayoutOrBuilder>
            getLayoutFieldBuilder() {
                if (layoutBuilder_ == null) {
                    layoutBuilder_ = new SingleFieldBuilder<
                            Layout, Layout.Builder, LayoutOrBuilder>(
                            getLayout(),
                            getParentForChildren(),
                            isClean());
                    layout_ = null;
                }
                return layoutBuilder_;
            }

            /**
             * Optional string, stored and converted like id.
             */
            private Object relId_ = "";

            @Override
            public boolean hasRelId() {
                return ((bitField0_ & 0x00000040) == 0x00000040);
            }

            @Override
            public String getRelId() {
                Object ref = relId_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        relId_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getRelIdBytes() {
                Object ref = relId_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    relId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Rejects null and marks relId present. It is not required by isInitialized.
             */
            public Builder setRelId(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000040;
                relId_ = value;
                onChanged();
                return this;
            }

            /**
             * Restores the default instance's relId and drops its presence bit.
             */
            public Builder clearRelId() {
                bitField0_ = (bitField0_ & ~0x00000040);
                relId_ = getDefaultInstance().getRelId();
                onChanged();
                return this;
            }

            public Builder setRelIdBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000040;
                relId_ = value;
                onChanged();
                return this;
            }

            /**
             * Plain theme value, which becomes null once getThemeFieldBuilder creates the field
             * builder.
             */
            private ThemeSupercedeProtos.ThemeSupercede theme_ = ThemeSupercedeProtos.ThemeSupercede.getDefaultInstance();
            private SingleFieldBuilder<
                    ThemeSupercedeProtos.ThemeSupercede, ThemeSupercedeProtos.ThemeSupercede.Builder, ThemeSupercedeProtos.ThemeSupercedeOrBuilder> themeBuilder_;

            @Override
            public boolean hasTheme() {
                return ((bitField0_ & 0x00000080) == 0x00000080);
            }

            @Override
            public ThemeSupercedeProtos.ThemeSupercede getTheme() {
                if (themeBuilder_ == null) {
                    return theme_;
                } else {
                    return themeBuilder_.getMessage();
                }
            }

            /**
             * Replaces the theme. A present theme must itself be initialized for build to succeed.
             */
            public Builder setTheme(ThemeSupercedeProtos.ThemeSupercede value) {
                if (themeBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    theme_ = value;
                    onChanged();
                } else {
                    themeBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00000080;
                return this;
            }

            public Builder setTheme(
                    ThemeSupercedeProtos.ThemeSupercede.Builder builderForValue) {
                if (themeBuilder_ == null) {
                    theme_ = builderForValue.build();
                    onChanged();
                } else {
                    themeBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x00000080;
                return this;
            }

            /**
             * Merges into an existing non-default theme, and otherwise takes value as it is. The
             * presence bit is set either way.
             */
            public Builder mergeTheme(ThemeSupercedeProtos.ThemeSupercede value) {
                if (themeBuilder_ == null) {
                    if (((bitField0_ & 0x00000080) == 0x00000080) &&
                            theme_ != ThemeSupercedeProtos.ThemeSupercede.getDefaultInstance()) {
                        theme_ =
                                ThemeSupercedeProtos.ThemeSupercede.newBuilder(theme_).mergeFrom(value).buildPartial();
                    } else {
                        theme_ = value;
                    }
                    onChanged();
                } else {
                    themeBuilder_.mergeFrom(value);
                }
                bitField0_ |= 0x00000080;
                return this;
            }

            public Builder clearTheme() {
                if (themeBuilder_ == null) {
                    theme_ = ThemeSupercedeProtos.ThemeSupercede.getDefaultInstance();
                    onChanged();
                } else {
                    themeBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000080);
                return this;
            }

            /**
             * Marks theme present and returns the live nested builder for in-place edits.
             */
            public ThemeSupercedeProtos.ThemeSupercede.Builder getThemeBuilder() {
                bitField0_ |= 0x00000080;
                onChanged();
                return getThemeFieldBuilder().getBuilder();
            }

            @Override
            public ThemeSupercedeProtos.ThemeSupercedeOrBuilder getThemeOrBuilder() {
                if (themeBuilder_ != null) {
                    return themeBuilder_.getMessageOrBuilder();
                } else {
                    return theme_;
                }
            }

            /**
             * Creates the theme field builder once, seeding it from the current value, and then
             * clears the plain field.
             */
            private SingleFieldBuilder<
                    ThemeSupercedeProtos.ThemeSupercede, ThemeSupercedeProtos.ThemeSupercede.Builder, ThemeSupercedeProtos.ThemeSupercedeOrBuilder>
            getThemeFieldBuilder() {
                if (themeBuilder_ == null) {
                    themeBuilder_ = new SingleFieldBuilder<
                            ThemeSupercedeProtos.ThemeSupercede, ThemeSupercedeProtos.ThemeSupercede.Builder, ThemeSupercedeProtos.ThemeSupercedeOrBuilder>(
                            getTheme(),
                            getParentForChildren(),
                            isClean());
                    theme_ = null;
                }
                return themeBuilder_;
            }

            /**
             * Starts as the shared empty list and is replaced by a private copy before any write.
             */
            private LazyStringList linkedFiles_ = LazyStringArrayList.EMPTY;

            /**
             * Copies the list on first write whenever it may be shared with a built message or a
             * merged one. Bit 0x100 records that the current list is private.
             */
            private void ensureLinkedFilesIsMutable() {
                if (!((bitField0_ & 0x00000100) == 0x00000100)) {
                    linkedFiles_ = new LazyStringArrayList(linkedFiles_);
                    bitField0_ |= 0x00000100;
                }
            }

            @Override
            public ProtocolStringList getLinkedFilesList() {
                // Returns a read-only view, so callers cannot change the list without going
                // through the ownership check.
                return linkedFiles_.getUnmodifiableView();
            }

            @Override
            public int getLinkedFilesCount() {
                return linkedFiles_.size();
            }

            @Override
            public String getLinkedFiles(int index) {
                return linkedFiles_.get(index);
            }

            @Override
            public ByteString getLinkedFilesBytes(int index) {
                return linkedFiles_.getByteString(index);
            }

            /**
             * Rejects null, then copies a shared list before replacing the entry. An out-of-range
             * index throws from the list.
             */
            public Builder setLinkedFiles(
                    int index, String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureLinkedFilesIsMutable();
                linkedFiles_.set(index, value);
                onChanged();
                return this;
            }

            /**
             * Rejects null and appends after making sure the list is private to this builder.
             */
            public Builder addLinkedFiles(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureLinkedFilesIsMutable();
                linkedFiles_.add(value);
                onChanged();
                return this;
            }

            /**
             * Copies each element of values into the private list through the library's addAll
             * helper.
             */
            public Builder addAllLinkedFiles(
                    Iterable<String> values) {
                ensureLinkedFilesIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, linkedFiles_);
                onChanged();
                return this;
            }

            /**
             * Returns to the shared empty list and clears ownership, without touching any message
             * built earlier.
             */
            public Builder clearLinkedFiles() {
                linkedFiles_ = LazyStringArrayList.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000100);
                onChanged();
                return this;
            }

            /**
             * Appends raw bytes. They are decoded only when read through getLinkedFiles.
             */
            public Builder addLinkedFilesBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureLinkedFilesIsMutable();
                linkedFiles_.add(value);
                onChanged();
                return this;
            }

            /**
             * Presence for locks uses builder bit 0x200, because 0x100 tracks list ownership.
             * buildPartial maps it to message bit 0x100.
             */
            private LocksProtos.Locks locks_ = LocksProtos.Locks.getDefaultInstance();
            private SingleFieldBuilder<
                    LocksProtos.Locks, LocksProtos.Locks.Builder, LocksProtos.LocksOrBuilder> locksBuilder_;

            @Override
            public boolean hasLocks() {
                return ((bitField0_ & 0x00000200) == 0x00000200);
            }

            @Override
            public LocksProtos.Locks getLocks() {
                if (locksBuilder_ == null) {
                    return locks_;
                } else {
                    return locksBuilder_.getMessage();
                }
            }

            /**
             * Replaces the locks value and sets builder bit 0x200.
             */
            public Builder setLocks(LocksProtos.Locks value) {
                if (locksBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    locks_ = value;
                    onChanged();
                } else {
                    locksBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00000200;
                return this;
            }

            public Builder setLocks(
                    LocksProtos.Locks.Builder builderForValue) {
                if (locksBuilder_ == null) {
                    locks_ = builderForValue.build();
                    onChanged();
                } else {
                    locksBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x00000200;
                return this;
            }

            /**
             * Merges into an existing non-default locks value, and otherwise takes value as it is.
             */
            public Builder mergeLocks(LocksProtos.Locks value) {
                if (locksBuilder_ == null) {
                    if (((bitField0_ & 0x00000200) == 0x00000200) &&
                            locks_ != LocksProtos.Locks.getDefaultInstance()) {
                        locks_ =
                                LocksProtos.Locks.newBuilder(locks_).mergeFrom(value).buildPartial();
                    } else {
                        locks_ = value;
                    }
                    onChanged();
                } else {
                    locksBuilder_.mergeFrom(value);
                }
                bitField0_ |= 0x00000200;
                return this;
            }

            public Builder clearLocks() {
                if (locksBuilder_ == null) {
                    locks_ = LocksProtos.Locks.getDefaultInstance();
                    onChanged();
                } else {
                    locksBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000200);
                return this;
            }

            /**
             * Marks locks present immediately and returns the live nested builder.
             */
            public LocksProtos.Locks.Builder getLocksBuilder() {
                bitField0_ |= 0x00000200;
                onChanged();
                return getLocksFieldBuilder().getBuilder();
            }

            @Override
            public LocksProtos.LocksOrBuilder getLocksOrBuilder() {
                if (locksBuilder_ != null) {
                    return locksBuilder_.getMessageOrBuilder();
                } else {
                    return locks_;
                }
            }

            /**
             * Creates the locks field builder once, seeding it from the current value, and then
             * clears the plain field.
             */
            private SingleFieldBuilder<
                    LocksProtos.Locks, LocksProtos.Locks.Builder, LocksProtos.LocksOrBuilder>
            getLocksFieldBuilder() {
                if (locksBuilder_ == null) {
                    locksBuilder_ = new SingleFieldBuilder<
                            LocksProtos.Locks, LocksProtos.Locks.Builder, LocksProtos.LocksOrBuilder>(
                            getLocks(),
                            getParentForChildren(),
                            isClean());
                    locks_ = null;
                }
                return locksBuilder_;
            }

            /**
             * Presence at builder bit 0x400, which becomes message bit 0x200.
             */
            private boolean spellCheckProcessed_;

            @Override
            public boolean hasSpellCheckProcessed() {
                return ((bitField0_ & 0x00000400) == 0x00000400);
            }

            @Override
            public boolean getSpellCheckProcessed() {
                return spellCheckProcessed_;
            }

            /**
             * Marks the flag present even when the value is false.
             */
            public Builder setSpellCheckProcessed(boolean value) {
                bitField0_ |= 0x00000400;
                spellCheckProcessed_ = value;
                onChanged();
                return this;
            }

            public Builder clearSpellCheckProcessed() {
                bitField0_ = (bitField0_ & ~0x00000400);
                spellCheckProcessed_ = false;
                onChanged();
                return this;
            }

            /**
             * Presence at builder bit 0x800, which becomes message bit 0x400 in buildPartial.
             */
            private ElementCategoryProtos.ElementCategory category_ = ElementCategoryProtos.ElementCategory.getDefaultInstance();
            private SingleFieldBuilder<
                    ElementCategoryProtos.ElementCategory, ElementCategoryProtos.ElementCategory.Builder, ElementCategoryProtos.ElementCategoryOrBuilder> categoryBuilder_;

            @Override
            public boolean hasCategory() {
                return ((bitField0_ & 0x00000800) == 0x00000800);
            }

            @Override
            public ElementCategoryProtos.ElementCategory getCategory() {
                if (categoryBuilder_ == null) {
                    return category_;
                } else {
                    return categoryBuilder_.getMessage();
                }
            }

            /**
             * Replaces the category value and sets builder bit 0x800.
             */
            public Builder setCategory(ElementCategoryProtos.ElementCategory value) {
                if (categoryBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    category_ = value;
                    onChanged();
                } else {
                    categoryBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00000800;
                return this;
            }

            public Builder setCategory(
                    ElementCategoryProtos.ElementCategory.Builder builderForValue) {
                if (categoryBuilder_ == null) {
                    category_ = builderForValue.build();
                    onChanged();
                } else {
                    categoryBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x00000800;
                return this;
            }

            /**
             * Merges into an existing non-default category, and otherwise takes value as it is.
             */
            public Builder mergeCategory(ElementCategoryProtos.ElementCategory value) {
                if (categoryBuilder_ == null) {
                    if (((bitField0_ & 0x00000800) == 0x00000800) &&
                            category_ != ElementCategoryProtos.ElementCategory.getDefaultInstance()) {
                        category_ =
                                ElementCategoryProtos.ElementCategory.newBuilder(category_).mergeFrom(value).buildPartial();
                    } else {
                        category_ = value;
                    }
                    onChanged();
                } else {
                    categoryBuilder_.mergeFrom(value);
                }
                bitField0_ |= 0x00000800;
                return this;
            }

            /**
             * Resets to the default category and drops bit 0x800, so isInitialized stops checking
             * it.
             */
            public Builder clearCategory() {
                if (categoryBuilder_ == null) {
                    category_ = ElementCategoryProtos.ElementCategory.getDefaultInstance();
                    onChanged();
                } else {
                    categoryBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000800);
                return this;
            }

            /**
             * Marks category present immediately and returns the live nested builder.
             */
            public ElementCategoryProtos.ElementCategory.Builder getCategoryBuilder() {
                bitField0_ |= 0x00000800;
                onChanged();
                return getCategoryFieldBuilder().getBuilder();
            }

            @Override
            public ElementCategoryProtos.ElementCategoryOrBuilder getCategoryOrBuilder() {
                if (categoryBuilder_ != null) {
                    return categoryBuilder_.getMessageOrBuilder();
                } else {
                    return category_;
                }
            }

            /**
             * Creates the category field builder once, seeding it from the current value, and then
             * clears the plain field.
             */
            private SingleFieldBuilder<
                    ElementCategoryProtos.ElementCategory, ElementCategoryProtos.ElementCategory.Builder, ElementCategoryProtos.ElementCategoryOrBuilder>
            getCategoryFieldBuilder() {
                if (categoryBuilder_ == null) {
                    categoryBuilder_ = new SingleFieldBuilder<
                            ElementCategoryProtos.ElementCategory, ElementCategoryProtos.ElementCategory.Builder, ElementCategoryProtos.ElementCategoryOrBuilder>(
                            getCategory(),
                            getParentForChildren(),
                            isClean());
                    category_ = null;
                }
                return categoryBuilder_;
            }

        }

        static {
            // Builds the shared default SlideData through the no-init constructor and then applies
            // the defaults from initFields.
            defaultInstance = new SlideData(true);
            defaultInstance.initFields();
        }

    }

    static {
        // Builds the file descriptor from descriptorData and the descriptors of each imported
        // file, then looks up the message types by position: index 0 of the file is SlideData and
        // index 0 of its nested types is Layout.
        String[] descriptorData = {
                "",
                "",
        };
        // The library calls this with the built root. Storing it lets getDescriptor serve the
        // lookups below. Returning null means no extension registry needs to be filled.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        fileDescriptor = root;
                        return null;
                    }
                };
        // Dependencies must have their own descriptors built first, which calling each
        // getDescriptor in this array guarantees.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[]{
                        SlideTypeProtos.getDescriptor(), HideMasterProtos.getDescriptor(), ThemeSupercedeProtos.getDescriptor(), LocksProtos.getDescriptor(), Fields.getDescriptor(),
                        ElementCategoryProtos.getDescriptor()
                }, assigner);
        slideDataDescriptor =
                getDescriptor().getMessageTypes().get(0);
        // The name array follows field-number order. When ensureFieldAccessorsInitialized first
        // runs, the library derives reflective accessor method names from its entries.
        slideDataAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                slideDataDescriptor,
                new String[]{"", "Name", "Type", "HideMaster", "Hidden", "Layout", "", "Theme", "LinkedFiles", "Locks", "SpellCheckProcessed", "Category",});
        // Layout's descriptor comes from SlideData's nested types, so slideDataDescriptor must be
        // assigned before this line.
        layoutDescriptor =
                slideDataDescriptor.getNestedTypes().get(0);
        // Binds Layout's two fields, in field-number order, for reflective access.
        layoutAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                layoutDescriptor,
                new String[]{"Type", "Modified",});
        // Touching each dependency's descriptor again makes sure those classes have finished
        // initializing before this class is used.
        SlideTypeProtos.getDescriptor();
        HideMasterProtos.getDescriptor();
        ThemeSupercedeProtos.getDescriptor();
        LocksProtos.getDescriptor();
        Fields.getDescriptor();
        ElementCategoryProtos.getDescriptor();
    }
}
