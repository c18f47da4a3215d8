/*
 * Defines a protocol buffer message with a required string Id, an optional Name, a repeated list
 * of Fill messages, an optional Modified flag and an optional ThemeId under field 99, together
 * with its mutable Builder. The static initializer builds the file descriptor against FillProtos'
 * descriptor, then derives the message descriptor and reflection accessor table that FillScheme
 * and Builder both read. Bytes come in through PARSER, whose private constructor reads tags into
 * fields and records presence bits. Messages go out through writeTo, which writes only present
 * fields, in field-number order, once getSerializedSize has memoized sizes. A Builder collects
 * changes, and buildPartial copies them into a FillScheme with no setters, remapping presence bits
 * because the two classes lay them out differently.
 */
package com.zoho.theme;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.zoho.shapes.FillProtos;

import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds the descriptor statics shared by FillScheme and Builder. They are filled in by the static
 * block below, which runs the first time either class reads one of them.
 */
public final class FillSchemeProtos {

    /**
     * Not final because it is assigned inside the assigner callback rather than directly in the
     * static block.
     */
    private static com.google.protobuf.Descriptors.FileDescriptor
            fileDescriptor;
    private static final
    com.google.protobuf.Descriptors.Descriptor
            fillSchemeDescriptor;
    private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
            fillSchemeFieldAccessorTable;

    static {
        java.lang.String[] descriptorData = {
                "", };
        // Callback through which the built root descriptor is handed back. Returning null means
        // there is no extension registry to fill in.
        com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    @Override
                    public com.google.protobuf.ExtensionRegistry assignDescriptors(
                            com.google.protobuf.Descriptors.FileDescriptor root) {
                        fileDescriptor = root;
                        return null;
                    }
                };
        // Builds the descriptor with FillProtos as its single dependency, so the Fill type used by
        // field 3 can be resolved. The assigner stores the result before the next statement reads
        // it through getDescriptor.
        com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new com.google.protobuf.Descriptors.FileDescriptor[] {
                        FillProtos.getDescriptor(),
                }, assigner);
        // Index 0 takes the first message type declared in the file descriptor, so
        // fillSchemeDescriptor depends on that declaration order.
        fillSchemeDescriptor =
                getDescriptor().getMessageTypes().get(0);
        // Each entry names the accessor methods for the descriptor field at the same position.
        // ensureFieldAccessorsInitialized later resolves them by reflection against FillScheme and
        // Builder.
        fillSchemeFieldAccessorTable = new
                com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                fillSchemeDescriptor,
                new java.lang.String[] { "", "Name", "Fill", "Modified", "ThemeId", });
        // Reads the dependency's descriptor once more, which makes sure FillProtos has finished
        // its own static initialization.
        FillProtos.getDescriptor();
    }

    public static com.google.protobuf.Descriptors.FileDescriptor
    getDescriptor() {
        return fileDescriptor;
    }

    /**
     * Read-only view implemented by both FillScheme and Builder, so a caller can read either
     * through the same calls. Each string field exposes both a decoded String and its raw UTF-8
     * ByteString.
     */
    public interface FillSchemeOrBuilder extends
            com.google.protobuf.MessageOrBuilder {

        boolean hasId();
        String getId();
        ByteString
        getIdBytes();

        boolean hasName();
        String getName();
        ByteString
        getNameBytes();

        java.util.List<FillProtos.Fill>
        getFillList();
        FillProtos.Fill getFill(int index);
        int getFillCount();
        java.util.List<? extends FillProtos.FillOrBuilder>
        getFillOrBuilderList();
        FillProtos.FillOrBuilder getFillOrBuilder(
                int index);

        boolean hasModified();
        boolean getModified();

        boolean hasThemeId();
        String getThemeId();
        ByteString
        getThemeIdBytes();
    }

    /**
     * Instances come only from PARSER, from Builder.buildPartial or from defaultInstance, and they
     * expose getters only.
     */
    public static final class FillScheme extends
            GeneratedMessage implements
            FillSchemeOrBuilder {

        /**
         * Used by buildPartial. Field values are assigned by the builder after this returns, so
         * only the unknown fields are taken here.
         */
        private FillScheme(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Used only to create defaultInstance. The flag is ignored, and the static block sets the
         * fields afterwards through initFields.
         */
        private FillScheme(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

        /**
         * Shared empty message. Builder.mergeFrom compares against it by identity to skip a merge
         * that would change nothing.
         */
        private static final FillScheme defaultInstance;

        public static FillScheme getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public FillScheme getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Keeps records whose tags this message does not recognise, so writeTo can emit them back
         * unchanged.
         */
        private final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Reads records until tag 0 (end of input) or an end-group tag. initFields runs first so
         * that fields absent from the input read as empty strings, an empty list or false.
         */
        private FillScheme(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            // Local flag recording whether fill_ has been swapped for a fresh ArrayList. It is
            // kept separate from bitField0_, whose 0x4 bit means Modified in this class.
            int mutable_bitField0_ = 0;
            com.google.protobuf.UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // A tag packs the field number and wire type as number*8+type. For example, 18
                    // is 2*8+2 (Name, length-delimited) and 32 is 4*8+0 (Modified, varint).
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Unrecognised tags are copied into unknownFields. parseUnknownField
                        // returns false on an end-group tag, which ends this message. Listing
                        // default before the other labels does not change which case matches.
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 10: {
                            // The string is stored as raw bytes and decoded only on the first
                            // getId, so invalid UTF-8 does not make the parse fail.
                            com.google.protobuf.ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000001;
                            id_ = bs;
                            break;
                        }
                        case 18: {
                            com.google.protobuf.ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000002;
                            name_ = bs;
                            break;
                        }
                        case 26: {
                            // The first Fill element replaces the immutable empty list from
                            // initFields with an ArrayList, and later elements append to it. Three
                            // tag-26 records, for example, give a three-element list in wire
                            // order.
                            if ((mutable_bitField0_ & 0x00000004) != 0x00000004) {
                                fill_ = new java.util.ArrayList<FillProtos.Fill>();
                                mutable_bitField0_ |= 0x00000004;
                            }
                            fill_.add(input.readMessage(FillProtos.Fill.PARSER, extensionRegistry));
                            break;
                        }
                        case 32: {
                            bitField0_ |= 0x00000004;
                            modified_ = input.readBool();
                            break;
                        }
                        // Field 99, length-delimited: tag 99 * 8 + 2 = 794
                        case 794: {
                            com.google.protobuf.ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000008;
                            themeId_ = bs;
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // The partly filled message travels with the exception, so Builder.mergeFrom can
                // still merge what was read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                // Other IO failures are wrapped, so callers see a single exception type that still
                // carries the unfinished message.
                throw new com.google.protobuf.InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure, so even an unfinished message handed out with an
                // exception has an unmodifiable fill_ and a built unknown-field set.
                if ((mutable_bitField0_ & 0x00000004) == 0x00000004) {
                    fill_ = java.util.Collections.unmodifiableList(fill_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
            return FillSchemeProtos.fillSchemeDescriptor;
        }

        @Override
        protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
            // Accessors are resolved on the first reflective use, not in the static initializer.
            return FillSchemeProtos.fillSchemeFieldAccessorTable
                    .ensureFieldAccessorsInitialized(FillScheme.class, Builder.class);
        }

        /**
         * Every parseFrom overload below goes through this parser. parsePartialFrom skips the
         * required-field check, while the parseFrom methods inherited from AbstractParser apply
         * it.
         */
        public static Parser<FillScheme> PARSER =
                new AbstractParser<FillScheme>() {
                    @Override
                    public FillScheme parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new FillScheme(input, extensionRegistry);
                    }
                };

        @Override
        public Parser<FillScheme> getParserForType() {
            return PARSER;
        }

        /**
         * Presence bits in this class are 0x1 Id, 0x2 Name, 0x4 Modified and 0x8 ThemeId. The
         * repeated Fill field has no bit; a non-empty list is its presence.
         */
        private int bitField0_;

        public static final int ID_FIELD_NUMBER = 1;
        /**
         * Holds either a String or a ByteString. The two getters below switch it to whichever form
         * was requested last.
         */
        private Object id_;
        // required string Id = 1;
        @Override
        public boolean hasId() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        @Override
        public String getId() {
            // When id_ holds bytes, they are decoded, and the String is cached only if the bytes
            // are valid UTF-8. Otherwise each call decodes again (giving replacement characters)
            // and the original bytes stay intact for writeTo.
            final Object ref = id_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                final com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                final String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    id_ = s;
                }
                return s;
            }
        }
        @Override
        public ByteString
        getIdBytes() {
            // Encodes a cached String back to bytes and stores those instead. A getId followed by
            // getIdBytes therefore leaves id_ as a ByteString, the form that writeTo and
            // getSerializedSize use.
            final Object ref = id_;
            if (ref instanceof String) {
                final com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                id_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int NAME_FIELD_NUMBER = 2;
        /**
         * Same dual String/ByteString storage and lazy switching as id_.
         */
        private Object name_;
        // optional string Name = 2;
        @Override
        public boolean hasName() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        @Override
        public String getName() {
            // Same caching rule as getId: bytes are replaced by the String only when they are
            // valid UTF-8.
            final Object ref = name_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                final com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                final String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    name_ = s;
                }
                return s;
            }
        }
        @Override
        public ByteString
        getNameBytes() {
            final Object ref = name_;
            if (ref instanceof String) {
                final com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                name_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int FILL_FIELD_NUMBER = 3;
        /**
         * Unmodifiable after parsing or building. The list getters hand this list out directly,
         * without copying.
         */
        private List<FillProtos.Fill> fill_;
        // repeated Fill Fill = 3;
        @Override
        public java.util.List<FillProtos.Fill> getFillList() {
            // Returns the stored list itself. Because that list is unmodifiable, callers cannot
            // change the message through it.
            return fill_;
        }
        @Override
        public java.util.List<? extends FillProtos.FillOrBuilder>
        getFillOrBuilderList() {
            return fill_;
        }
        @Override
        public int getFillCount() {
            return fill_.size();
        }
        @Override
        public FillProtos.Fill getFill(int index) {
            // An index outside 0 to getFillCount()-1 throws IndexOutOfBoundsException from the
            // list itself.
            return fill_.get(index);
        }
        @Override
        public FillProtos.FillOrBuilder getFillOrBuilder(int index) {
            return fill_.get(index);
        }

        public static final int MODIFIED_FIELD_NUMBER = 4;
        private boolean modified_;
        // optional bool Modified = 4;
        @Override
        public boolean hasModified() {
            // The message keeps Modified at bit 0x4, while the Builder keeps it at 0x8;
            // buildPartial translates between the two.
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        @Override
        public boolean getModified() {
            return modified_;
        }

        /**
         * Field number 99 leaves a gap after 4. Its tag, 794, is above 127 and so takes two varint
         * bytes on the wire.
         */
        public static final int THEMEID_FIELD_NUMBER = 99;
        /**
         * Same dual String/ByteString storage as id_.
         */
        private Object themeId_;
        // optional string ThemeId = 99;
        @Override
        public boolean hasThemeId() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        @Override
        public String getThemeId() {
            // Same caching rule as getId, applied to themeId_.
            final Object ref = themeId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                final com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                final String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    themeId_ = s;
                }
                return s;
            }
        }
        @Override
        public ByteString
        getThemeIdBytes() {
            final Object ref = themeId_;
            if (ref instanceof String) {
                final com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                themeId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Sets the values that absent fields read as. It is called before parsing and on the
         * default instance; Builder fields get their defaults from their own initialisers instead.
         */
        private void initFields() {
            id_ = "";
            name_ = "";
            fill_ = java.util.Collections.emptyList();
            modified_ = false;
            themeId_ = "";
        }
        /**
         * Tri-state cache: -1 means not yet checked, 0 means something is missing, 1 means
         * complete. Caching is valid because the message offers no way to change its fields.
         */
        private byte memoizedIsInitialized = -1;
        @Override
        public final boolean isInitialized() {
            final byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            // Id is the only required field here; Name, Modified and ThemeId may be absent without
            // failing the check.
            if (!hasId()) {
                memoizedIsInitialized = 0;
                return false;
            }
            // Each nested Fill must itself be initialized, so one incomplete element makes the
            // whole scheme incomplete.
            for (int i = 0; i < getFillCount(); i++) {
                if (!getFill(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            // Computing the size first memoizes the sizes of the nested Fill messages, which
            // writeMessage needs for their length prefixes.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, getIdBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getNameBytes());
            }
            // Each element is written as its own tag-3 record, in list order. An empty list writes
            // nothing.
            for (int i = 0; i < fill_.size(); i++) {
                output.writeMessage(3, fill_.get(i));
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBool(4, modified_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeBytes(99, getThemeIdBytes());
            }
            // Unknown fields come after the known fields, in the order they were read.
            getUnknownFields().writeTo(output);
        }

        /**
         * -1 means not yet computed. The cached value stays correct because the field values
         * cannot change.
         */
        private int memoizedSerializedSize = -1;
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // Worked example: an Id of "ab" costs 1 tag byte, 1 length byte and 2 data bytes, for
            // 4 bytes in total.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeBytesSize(1, getIdBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeBytesSize(2, getNameBytes());
            }
            for (int i = 0; i < fill_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(3, fill_.get(i));
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeBoolSize(4, modified_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                // Counts the two-byte tag that field 99 needs.
                size += CodedOutputStream
                        .computeBytesSize(99, getThemeIdBytes());
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;
        /**
         * Delegates to the superclass, which serializes the message through its protobuf bytes
         * rather than through its Java fields.
         */
        @Override
        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Parses a complete message. A missing Id or an incomplete Fill raises
         * InvalidProtocolBufferException.
         */
        public static FillScheme parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static FillScheme parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static FillScheme parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static FillScheme parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static FillScheme parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }
        public static FillScheme parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }
        /**
         * Reads a varint length prefix and then exactly that many bytes, so several messages can
         * share one stream. It returns null when the stream is already at its end.
         */
        public static FillScheme parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input);
        }
        public static FillScheme parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }
        public static FillScheme parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }
        public static FillScheme parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() { return Builder.create(); }
        @Override
        public Builder newBuilderForType() { return newBuilder(); }
        /**
         * Starts from prototype's values through mergeFrom. Strings and the frozen fill list are
         * shared by reference, not deep-copied.
         */
        public static Builder newBuilder(FillScheme prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        @Override
        public Builder toBuilder() { return newBuilder(this); }

        /**
         * Used when this message is nested inside a parent builder, so edits made here notify that
         * parent.
         */
        @Override
        protected Builder newBuilderForType(
                GeneratedMessage.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Presence bits in the Builder are 0x1 Id, 0x2 Name, 0x4 "fill_ is a private mutable
         * copy", 0x8 Modified and 0x10 ThemeId.
         */
        public static final class Builder extends
                GeneratedMessage.Builder<Builder>
                implements FillSchemeOrBuilder {

            public static final com.google.protobuf.Descriptors.Descriptor
            getDescriptor() {
                return FillSchemeProtos.fillSchemeDescriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return FillSchemeProtos.fillSchemeFieldAccessorTable
                        .ensureFieldAccessorsInitialized(FillScheme.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            /**
             * When alwaysUseFieldBuilders is set, the repeated field moves into fillBuilder_ at
             * construction, so each fill method takes the field-builder branch from the start.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                    getFillFieldBuilder();
                }
            }
            private static Builder create() {
                return new Builder();
            }

            @Override
            public Builder clear() {
                // Resets each field and clears its bit. When fillBuilder_ exists, the list stays
                // owned by it and is only emptied.
                super.clear();
                id_ = "";
                bitField0_ = (bitField0_ & ~0x00000001);
                name_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                if (fillBuilder_ == null) {
                    fill_ = java.util.Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000004);
                } else {
                    fillBuilder_.clear();
                }
                modified_ = false;
                bitField0_ = (bitField0_ & ~0x00000008);
                themeId_ = "";
                bitField0_ = (bitField0_ & ~0x00000010);
                return this;
            }

            @Override
            public Builder clone() {
                // Takes a snapshot through buildPartial, so clone works even while Id is unset.
                // The two builders then share the frozen fill list until one of them changes it.
                return create().mergeFrom(buildPartial());
            }

            @Override
            public com.google.protobuf.Descriptors.Descriptor
            getDescriptorForType() {
                return FillSchemeProtos.fillSchemeDescriptor;
            }

            @Override
            public FillScheme getDefaultInstanceForType() {
                return FillScheme.getDefaultInstance();
            }

            @Override
            public FillScheme build() {
                // Throws an UninitializedMessageException if Id is unset or any Fill is
                // incomplete; buildPartial skips this check.
                FillScheme result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public FillScheme buildPartial() {
                FillScheme result = new FillScheme(this);
                // Translates Builder bits into message bits: Id and Name keep 0x1 and 0x2,
                // Modified moves from 0x8 to 0x4, and ThemeId from 0x10 to 0x8. For example,
                // Builder bits 0x19 (Id, Modified, ThemeId) become 0x0D.
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                // Values are copied even when their bit is unset, so the message carries the
                // Builder's defaults for absent fields.
                result.id_ = id_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.name_ = name_;
                // Freezes the list and drops the mutable bit. The message and the Builder then
                // share one unmodifiable list, and the Builder copies it before its next change.
                if (fillBuilder_ == null) {
                    if (((bitField0_ & 0x00000004) == 0x00000004)) {
                        fill_ = java.util.Collections.unmodifiableList(fill_);
                        bitField0_ = (bitField0_ & ~0x00000004);
                    }
                    result.fill_ = fill_;
                } else {
                    result.fill_ = fillBuilder_.build();
                }
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.modified_ = modified_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.themeId_ = themeId_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(com.google.protobuf.Message other) {
                // Messages of any other type go through the reflective merge in the superclass.
                if (other instanceof FillScheme) {
                    return mergeFrom((FillScheme)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(FillScheme other) {
                if (other == FillScheme.getDefaultInstance()) return this;
                // A singular field that is present in other overwrites this Builder's value; an
                // absent one leaves it untouched.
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
                // Fill elements are appended, not replaced; for example, ours [a] merged with
                // other [b, c] gives [a, b, c]. If ours is empty, other's unmodifiable list is
                // adopted as is and the mutable bit cleared, so a later add copies it first.
                if (fillBuilder_ == null) {
                    if (!other.fill_.isEmpty()) {
                        if (fill_.isEmpty()) {
                            fill_ = other.fill_;
                            bitField0_ = (bitField0_ & ~0x00000004);
                        } else {
                            ensureFillIsMutable();
                            fill_.addAll(other.fill_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.fill_.isEmpty()) {
                        // An empty field builder is discarded and other's list adopted. A new
                        // field builder is created only if alwaysUseFieldBuilders requires one.
                        if (fillBuilder_.isEmpty()) {
                            fillBuilder_.dispose();
                            fillBuilder_ = null;
                            fill_ = other.fill_;
                            bitField0_ = (bitField0_ & ~0x00000004);
                            fillBuilder_ =
                                    GeneratedMessage.alwaysUseFieldBuilders
                                            ? getFillFieldBuilder() : null;
                        } else {
                            fillBuilder_.addAllMessages(other.fill_);
                        }
                    }
                }
                if (other.hasModified()) {
                    // Goes through setModified, which sets bit 0x8 and calls onChanged like the
                    // other branches.
                    setModified(other.getModified());
                }
                if (other.hasThemeId()) {
                    bitField0_ |= 0x00000010;
                    themeId_ = other.themeId_;
                    onChanged();
                }
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // Not memoized, unlike the message's check, because a Builder can still change.
                if (!hasId()) {

                    return false;
                }
                for (int i = 0; i < getFillCount(); i++) {
                    if (!getFill(i).isInitialized()) {

                        return false;
                    }
                }
                return true;
            }

            @Override
            public Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                // Whatever was parsed is merged even when parsing fails, and the exception is then
                // rethrown. The Builder can therefore hold part of the input afterwards.
                FillScheme parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (FillScheme) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            // required string Id = 1;
            private Object id_ = "";
            @Override
            public boolean hasId() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            @Override
            public String getId() {
                // Same caching rule as the message's getId: bytes become a String only when they
                // are valid UTF-8.
                final Object ref = id_;
                if (!(ref instanceof String)) {
                    final com.google.protobuf.ByteString bs =
                            (com.google.protobuf.ByteString) ref;
                    final String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        id_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }
            @Override
            public ByteString
            getIdBytes() {
                final Object ref = id_;
                if (ref instanceof String) {
                    final com.google.protobuf.ByteString b =
                            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                    id_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * Null is rejected. To unset the field, use clearId, which also drops the presence
             * bit.
             */
            public Builder setId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                id_ = value;
                onChanged();
                return this;
            }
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
            public Builder clearId() {
                bitField0_ = (bitField0_ & ~0x00000001);
                // Restores the default instance's Id, the value that initFields gave it.
                id_ = getDefaultInstance().getId();
                onChanged();
                return this;
            }

            // optional string Name = 2;
            private Object name_ = "";
            @Override
            public boolean hasName() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            @Override
            public String getName() {
                final Object ref = name_;
                if (!(ref instanceof String)) {
                    final com.google.protobuf.ByteString bs =
                            (com.google.protobuf.ByteString) ref;
                    final String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        name_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }
            @Override
            public ByteString
            getNameBytes() {
                final Object ref = name_;
                if (ref instanceof String) {
                    final com.google.protobuf.ByteString b =
                            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                    name_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            public Builder setName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                name_ = value;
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
            public Builder clearName() {
                bitField0_ = (bitField0_ & ~0x00000002);
                // Restores the default instance's Name and drops bit 0x2.
                name_ = getDefaultInstance().getName();
                onChanged();
                return this;
            }

            // repeated Fill Fill = 3;
            private List<FillProtos.Fill> fill_ =
                    java.util.Collections.emptyList();
            /**
             * Copies fill_ into a new ArrayList on the first change after it was shared or left as
             * the immutable empty list. Bit 0x4 then records that the Builder owns the copy.
             */
            private void ensureFillIsMutable() {
                if (!((bitField0_ & 0x00000004) == 0x00000004)) {
                    fill_ = new ArrayList<FillProtos.Fill>(fill_);
                    bitField0_ |= 0x00000004;
                }
            }

            /**
             * Null until a nested builder is requested. Once created it owns the elements and
             * fill_ is set to null, so each fill method below checks this field first.
             */
            private RepeatedFieldBuilder<FillProtos.Fill, FillProtos.Fill.Builder, FillProtos.FillOrBuilder> fillBuilder_;

            public java.util.List<FillProtos.Fill> getFillList() {
                if (fillBuilder_ == null) {
                    // Wrapped so that callers cannot change the Builder's list without going
                    // through onChanged.
                    return java.util.Collections.unmodifiableList(fill_);
                } else {
                    return fillBuilder_.getMessageList();
                }
            }
            public int getFillCount() {
                if (fillBuilder_ == null) {
                    return fill_.size();
                } else {
                    return fillBuilder_.getCount();
                }
            }
            public FillProtos.Fill getFill(int index) {
                if (fillBuilder_ == null) {
                    return fill_.get(index);
                } else {
                    return fillBuilder_.getMessage(index);
                }
            }
            /**
             * Replaces the element at index. An index that is not below getFillCount() throws
             * IndexOutOfBoundsException.
             */
            public Builder setFill(
                    int index, FillProtos.Fill value) {
                if (fillBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureFillIsMutable();
                    fill_.set(index, value);
                    onChanged();
                } else {
                    fillBuilder_.setMessage(index, value);
                }
                return this;
            }
            /**
             * Builds builderForValue immediately, so later edits to it do not reach this scheme.
             */
            public Builder setFill(
                    int index, FillProtos.Fill.Builder builderForValue) {
                if (fillBuilder_ == null) {
                    ensureFillIsMutable();
                    fill_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    fillBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }
            public Builder addFill(FillProtos.Fill value) {
                if (fillBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureFillIsMutable();
                    fill_.add(value);
                    onChanged();
                } else {
                    fillBuilder_.addMessage(value);
                }
                return this;
            }
            /**
             * Inserts before index; an index equal to getFillCount() appends.
             */
            public Builder addFill(
                    int index, FillProtos.Fill value) {
                if (fillBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureFillIsMutable();
                    fill_.add(index, value);
                    onChanged();
                } else {
                    fillBuilder_.addMessage(index, value);
                }
                return this;
            }
            public Builder addFill(
                    FillProtos.Fill.Builder builderForValue) {
                if (fillBuilder_ == null) {
                    ensureFillIsMutable();
                    fill_.add(builderForValue.build());
                    onChanged();
                } else {
                    fillBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }
            public Builder addFill(
                    int index, FillProtos.Fill.Builder builderForValue) {
                if (fillBuilder_ == null) {
                    ensureFillIsMutable();
                    fill_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    fillBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }
            /**
             * Appends the values in iteration order after making the list mutable.
             */
            public Builder addAllFill(
                    Iterable<? extends FillProtos.Fill> values) {
                if (fillBuilder_ == null) {
                    ensureFillIsMutable();
                    AbstractMessageLite.Builder.addAll(
                            values, fill_);
                    onChanged();
                } else {
                    fillBuilder_.addAllMessages(values);
                }
                return this;
            }
            /**
             * Without a field builder, this falls back to the shared empty list and clears the
             * mutable bit, so the next add makes a fresh copy.
             */
            public Builder clearFill() {
                if (fillBuilder_ == null) {
                    fill_ = java.util.Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000004);
                    onChanged();
                } else {
                    fillBuilder_.clear();
                }
                return this;
            }
            /**
             * Removes the element at index and shifts later elements down by one.
             */
            public Builder removeFill(int index) {
                if (fillBuilder_ == null) {
                    ensureFillIsMutable();
                    fill_.remove(index);
                    onChanged();
                } else {
                    fillBuilder_.remove(index);
                }
                return this;
            }
            /**
             * Forces the field builder into existence, which switches every later fill call to it.
             * Edits to the returned builder appear in the next build.
             */
            public FillProtos.Fill.Builder getFillBuilder(
                    int index) {
                return getFillFieldBuilder().getBuilder(index);
            }
            public FillProtos.FillOrBuilder getFillOrBuilder(
                    int index) {
                if (fillBuilder_ == null) {
                    return fill_.get(index);  } else {
                    return fillBuilder_.getMessageOrBuilder(index);
                }
            }
            public java.util.List<? extends FillProtos.FillOrBuilder>
            getFillOrBuilderList() {
                if (fillBuilder_ != null) {
                    return fillBuilder_.getMessageOrBuilderList();
                } else {
                    return java.util.Collections.unmodifiableList(fill_);
                }
            }
            /**
             * Appends a default Fill and returns its builder for editing in place. The element
             * counts toward getFillCount straight away.
             */
            public FillProtos.Fill.Builder addFillBuilder() {
                return getFillFieldBuilder().addBuilder(
                        FillProtos.Fill.getDefaultInstance());
            }
            public FillProtos.Fill.Builder addFillBuilder(
                    int index) {
                return getFillFieldBuilder().addBuilder(
                        index, FillProtos.Fill.getDefaultInstance());
            }
            public java.util.List<FillProtos.Fill.Builder>
            getFillBuilderList() {
                return getFillFieldBuilder().getBuilderList();
            }
            /**
             * Hands fill_ to the RepeatedFieldBuilder, together with whether the Builder owns it,
             * so a shared list is copied before any change. fill_ is then nulled so the list has
             * only one owner.
             */
            private RepeatedFieldBuilder<FillProtos.Fill, FillProtos.Fill.Builder, FillProtos.FillOrBuilder>
            getFillFieldBuilder() {
                if (fillBuilder_ == null) {
                    fillBuilder_ = new RepeatedFieldBuilder<FillProtos.Fill, FillProtos.Fill.Builder, FillProtos.FillOrBuilder>(
                            fill_,
                            ((bitField0_ & 0x00000004) == 0x00000004),
                            getParentForChildren(),
                            isClean());
                    fill_ = null;
                }
                return fillBuilder_;
            }

            // optional bool Modified = 4;
            private boolean modified_;
            @Override
            public boolean hasModified() {
                // The Builder keeps Modified at bit 0x8, not at the message's 0x4.
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }
            @Override
            public boolean getModified() {
                return modified_;
            }
            /**
             * Marks the field present even when value is false, so after build writeTo still emits
             * a false Modified.
             */
            public Builder setModified(boolean value) {
                bitField0_ |= 0x00000008;
                modified_ = value;
                onChanged();
                return this;
            }
            /**
             * Drops bit 0x8, so the built message reports hasModified as false and writeTo omits
             * field 4.
             */
            public Builder clearModified() {
                bitField0_ = (bitField0_ & ~0x00000008);
                modified_ = false;
                onChanged();
                return this;
            }

            // optional string ThemeId = 99;
            private Object themeId_ = "";
            @Override
            public boolean hasThemeId() {
                // ThemeId uses bit 0x10 in the Builder; buildPartial maps it to 0x8.
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }
            @Override
            public String getThemeId() {
                final Object ref = themeId_;
                if (!(ref instanceof String)) {
                    final com.google.protobuf.ByteString bs =
                            (com.google.protobuf.ByteString) ref;
                    final String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        themeId_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }
            @Override
            public ByteString
            getThemeIdBytes() {
                final Object ref = themeId_;
                if (ref instanceof String) {
                    final com.google.protobuf.ByteString b =
                            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                    themeId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * Null is rejected. To unset the field, use clearThemeId.
             */
            public Builder setThemeId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                themeId_ = value;
                onChanged();
                return this;
            }
            public Builder setThemeIdBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                themeId_ = value;
                onChanged();
                return this;
            }
            public Builder clearThemeId() {
                bitField0_ = (bitField0_ & ~0x00000010);
                // Restores the default instance's ThemeId and drops bit 0x10.
                themeId_ = getDefaultInstance().getThemeId();
                onChanged();
                return this;
            }

        }

        static {
            // Built once when FillScheme is initialized. initFields supplies the defaults that
            // getDefaultInstance and the Builder's clear methods read.
            defaultInstance = new FillScheme(true);
            defaultInstance.initFields();
        }

    }

}
