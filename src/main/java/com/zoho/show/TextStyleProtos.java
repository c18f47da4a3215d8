/*
 * Holds a protocol-buffer message with three ordered lists of paragraph styles (title, text body
 * and other), the builder that assembles it, and the static descriptor setup that reflection
 * needs. Bytes enter through PARSER, whose private constructor reads tagged fields into the three
 * lists and then freezes them. The immutable message then serves reads, size computation and
 * writeTo. Builders come from newBuilder or toBuilder, keep each field either as a copy-on-write
 * list or as a nested field builder, and produce messages through build or buildPartial. The outer
 * class's static blocks build the file descriptor on top of ParaStyleProtos's descriptor, and
 * TextStyle's getDescriptor and accessor table read those statics.
 */
package com.zoho.show;

import com.zoho.shapes.ParaStyleProtos;

public final class TextStyleProtos {
    /**
     * Read-only view shared by the message and its Builder, so code that only inspects the three
     * lists can accept either one without forcing a build.
     */
    public interface TextStyleOrBuilder extends
            com.google.protobuf.MessageOrBuilder {

        /**
         * The OrBuilder variants return the same entries typed as ParaStyleOrBuilder, so on a
         * Builder an entry may be a live nested builder rather than a finished message.
         */
        java.util.List<ParaStyleProtos.ParaStyle>
        getTitleStylesList();
        /**
         * An index outside 0 to count minus 1 is passed straight to the backing list, so it fails
         * with that list's IndexOutOfBoundsException.
         */
        ParaStyleProtos.ParaStyle getTitleStyles(int index);
        int getTitleStylesCount();
        java.util.List<? extends ParaStyleProtos.ParaStyleOrBuilder>
        getTitleStylesOrBuilderList();
        ParaStyleProtos.ParaStyleOrBuilder getTitleStylesOrBuilder(
                int index);

        java.util.List<ParaStyleProtos.ParaStyle>
        getTxtbodyStylesList();
        ParaStyleProtos.ParaStyle getTxtbodyStyles(int index);
        int getTxtbodyStylesCount();
        java.util.List<? extends ParaStyleProtos.ParaStyleOrBuilder>
        getTxtbodyStylesOrBuilderList();
        ParaStyleProtos.ParaStyleOrBuilder getTxtbodyStylesOrBuilder(
                int index);

        java.util.List<ParaStyleProtos.ParaStyle>
        getOtherStylesList();
        ParaStyleProtos.ParaStyle getOtherStyles(int index);
        int getOtherStylesCount();
        java.util.List<? extends ParaStyleProtos.ParaStyleOrBuilder>
        getOtherStylesOrBuilderList();
        ParaStyleProtos.ParaStyleOrBuilder getOtherStylesOrBuilder(
                int index);
    }
    /**
     * Immutable message whose lists are fixed once a constructor or buildPartial has assigned
     * them, which is what allows the initialization flag and the serialized size to be cached
     * below.
     */
    public static final class TextStyle extends
            com.google.protobuf.GeneratedMessage
            implements TextStyleOrBuilder {
        // Use TextStyle.newBuilder() to construct.
        private TextStyle(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
            // The lists are not taken from the builder here; buildPartial assigns them directly to
            // the new instance right after this constructor returns.
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }
        /**
         * Used only to create the shared default instance; the boolean is ignored, and the static
         * block calls initFields afterwards so that its lists are empty rather than null.
         */
        private TextStyle(boolean noInit) { this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance(); }

        /**
         * Shared empty message; Builder.mergeFrom compares against it by identity to skip merging
         * when nothing can be copied.
         */
        private static final TextStyle defaultInstance;
        public static TextStyle getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public TextStyle getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Keeps tags that this schema does not recognise, so that parsing and then writing a
         * message does not drop them.
         */
        private final com.google.protobuf.UnknownFieldSet unknownFields;
        @Override
        public final com.google.protobuf.UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }
        /**
         * Parsing constructor reached only through PARSER; it reads tags until the end of input or
         * an end-group tag and appends each known field to its list.
         */
        private TextStyle(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            // Runs first so that a field absent from the input is left as an immutable empty list
            // rather than null.
            initFields();
            // Records which lists this parse has replaced with its own ArrayList: 0x1 for title,
            // 0x2 for text body and 0x4 for other; the finally block reads the same bits.
            int mutable_bitField0_ = 0;
            com.google.protobuf.UnknownFieldSet.Builder unknownFields =
                    com.google.protobuf.UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // A tag is the field number shifted left by three, OR'd with the wire type;
                    // readTag returns 0 once the input is used up.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Unrecognised tags are copied into unknownFields; parseUnknownField
                            // returns false on an end-group tag, which ends this message.
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 10 is (1 << 3) | 2, so field 1 as a length-delimited record; the
                        // first occurrence swaps the shared empty list for a fresh ArrayList
                        // before anything is added to it.
                        case 10: {
                            if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                                titleStyles_ = new java.util.ArrayList<ParaStyleProtos.ParaStyle>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            // Each occurrence appends one ParaStyle, so entries keep their wire
                            // order and duplicates are kept as separate entries.
                            titleStyles_.add(input.readMessage(ParaStyleProtos.ParaStyle.PARSER, extensionRegistry));
                            break;
                        }
                        // Tag 18 is (2 << 3) | 2, so field 2 as a length-delimited record.
                        case 18: {
                            if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                                txtbodyStyles_ = new java.util.ArrayList<ParaStyleProtos.ParaStyle>();
                                mutable_bitField0_ |= 0x00000002;
                            }
                            txtbodyStyles_.add(input.readMessage(ParaStyleProtos.ParaStyle.PARSER, extensionRegistry));
                            break;
                        }
                        // Tag 26 is (3 << 3) | 2, so field 3; records for fields 1 to 3 may be
                        // interleaved on the wire and are still sorted into their own lists.
                        case 26: {
                            if (!((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                                otherStyles_ = new java.util.ArrayList<ParaStyleProtos.ParaStyle>();
                                mutable_bitField0_ |= 0x00000004;
                            }
                            otherStyles_.add(input.readMessage(ParaStyleProtos.ParaStyle.PARSER, extensionRegistry));
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // Attaches the partly filled message, so a caller such as Builder.mergeFrom can
                // keep the entries read before the error; the finally block still freezes the
                // lists first.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                // Any other I/O failure is rethrown as InvalidProtocolBufferException, carrying
                // the partial message as well.
                throw new com.google.protobuf.InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure; it wraps only the lists this parse created,
                // because the untouched ones are still the immutable empty list from initFields.
                if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                    titleStyles_ = java.util.Collections.unmodifiableList(titleStyles_);
                }
                if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                    txtbodyStyles_ = java.util.Collections.unmodifiableList(txtbodyStyles_);
                }
                if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                    otherStyles_ = java.util.Collections.unmodifiableList(otherStyles_);
                }
                this.unknownFields = unknownFields.build();
                // Lets the base class freeze extension data; it follows the list wrapping so the
                // instance is complete before it escapes.
                makeExtensionsImmutable();
            }
        }
        public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
            // Reads a static that the outer class's second static block fills in, so it is
            // non-null once TextStyleProtos is initialised.
            return TextStyleProtos.internal_static_TextStyle_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            // The library binds reflective accessors to TextStyle and Builder on first use; later
            // calls return the table already bound.
            return TextStyleProtos.internal_static_TextStyle_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            TextStyle.class, Builder.class);
        }

        /**
         * Every static parseFrom and parseDelimitedFrom overload delegates here; parsePartialFrom
         * itself does not check initialisation, while the library's parseFrom wrappers check it
         * after calling this.
         */
        public static com.google.protobuf.Parser<TextStyle> PARSER =
                new com.google.protobuf.AbstractParser<TextStyle>() {
                    @Override
                    public TextStyle parsePartialFrom(
                            com.google.protobuf.CodedInputStream input,
                            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        return new TextStyle(input, extensionRegistry);
                    }
                };

        @Override
        public com.google.protobuf.Parser<TextStyle> getParserForType() {
            return PARSER;
        }

        /**
         * Field numbers 1, 2 and 3 are the values writeTo and getSerializedSize pass, and they
         * match the tags 10, 18 and 26 the parser switches on.
         */
        public static final int TITLESTYLES_FIELD_NUMBER = 1;
        /**
         * Assigned by initFields, by the parsing constructor or by buildPartial; the getters below
         * hand out this list itself without copying.
         */
        private java.util.List<ParaStyleProtos.ParaStyle> titleStyles_;
        /**
         * Lists set by the parser and by buildPartial are wrapped read-only, so callers cannot
         * change the message through the returned list.
         */
        public java.util.List<ParaStyleProtos.ParaStyle> getTitleStylesList() {
            return titleStyles_;
        }
        public java.util.List<? extends ParaStyleProtos.ParaStyleOrBuilder>
        getTitleStylesOrBuilderList() {
            return titleStyles_;
        }
        public int getTitleStylesCount() {
            return titleStyles_.size();
        }
        public ParaStyleProtos.ParaStyle getTitleStyles(int index) {
            return titleStyles_.get(index);
        }
        public ParaStyleProtos.ParaStyleOrBuilder getTitleStylesOrBuilder(
                int index) {
            return titleStyles_.get(index);
        }

        public static final int TXTBODYSTYLES_FIELD_NUMBER = 2;
        private java.util.List<ParaStyleProtos.ParaStyle> txtbodyStyles_;
        public java.util.List<ParaStyleProtos.ParaStyle> getTxtbodyStylesList() {
            return txtbodyStyles_;
        }
        public java.util.List<? extends ParaStyleProtos.ParaStyleOrBuilder>
        getTxtbodyStylesOrBuilderList() {
            return txtbodyStyles_;
        }
        public int getTxtbodyStylesCount() {
            return txtbodyStyles_.size();
        }
        public ParaStyleProtos.ParaStyle getTxtbodyStyles(int index) {
            return txtbodyStyles_.get(index);
        }
        public ParaStyleProtos.ParaStyleOrBuilder getTxtbodyStylesOrBuilder(
                int index) {
            return txtbodyStyles_.get(index);
        }

        public static final int OTHERSTYLES_FIELD_NUMBER = 3;
        private java.util.List<ParaStyleProtos.ParaStyle> otherStyles_;
        public java.util.List<ParaStyleProtos.ParaStyle> getOtherStylesList() {
            return otherStyles_;
        }
        public java.util.List<? extends ParaStyleProtos.ParaStyleOrBuilder>
        getOtherStylesOrBuilderList() {
            return otherStyles_;
        }
        public int getOtherStylesCount() {
            return otherStyles_.size();
        }
        public ParaStyleProtos.ParaStyle getOtherStyles(int index) {
            return otherStyles_.get(index);
        }
        public ParaStyleProtos.ParaStyleOrBuilder getOtherStylesOrBuilder(
                int index) {
            return otherStyles_.get(index);
        }

        /**
         * Puts the shared immutable empty list into each field; called from the parsing
         * constructor and for the default instance.
         */
        private void initFields() {
            titleStyles_ = java.util.Collections.emptyList();
            txtbodyStyles_ = java.util.Collections.emptyList();
            otherStyles_ = java.util.Collections.emptyList();
        }
        /**
         * Caches isInitialized: -1 means not yet computed, 0 false, 1 true; caching holds because
         * the lists do not change after construction.
         */
        private byte memoizedIsInitialized = -1;
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            // Checks every nested ParaStyle in field order and stores 0 at the first one that
            // reports false; with all three lists empty the result is true.
            for (int i = 0; i < getTitleStylesCount(); i++) {
                if (!getTitleStyles(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            for (int i = 0; i < getTxtbodyStylesCount(); i++) {
                if (!getTxtbodyStyles(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            for (int i = 0; i < getOtherStylesCount(); i++) {
                if (!getOtherStyles(i).isInitialized()) {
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
            // Called for its effect of computing and caching the sizes of this message and its
            // nested ones, which writeMessage needs for each length prefix.
            getSerializedSize();
            // Writes all field 1 entries, then field 2, then field 3, then the unknown fields, so
            // input that interleaved the fields comes out grouped by field.
            for (int i = 0; i < titleStyles_.size(); i++) {
                output.writeMessage(1, titleStyles_.get(i));
            }
            for (int i = 0; i < txtbodyStyles_.size(); i++) {
                output.writeMessage(2, txtbodyStyles_.get(i));
            }
            for (int i = 0; i < otherStyles_.size(); i++) {
                output.writeMessage(3, otherStyles_.get(i));
            }
            getUnknownFields().writeTo(output);
        }

        /**
         * -1 marks the size as not yet computed; a real size is never negative, so the sentinel
         * cannot clash.
         */
        private int memoizedSerializedSize = -1;
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // Each entry costs a tag, a varint length and the body: a 5-byte ParaStyle under field
            // 1 adds 1 + 1 + 5 = 7 bytes, and a 200-byte one adds 1 + 2 + 200 = 203, because 200
            // needs a two-byte varint.
            for (int i = 0; i < titleStyles_.size(); i++) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(1, titleStyles_.get(i));
            }
            for (int i = 0; i < txtbodyStyles_.size(); i++) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(2, txtbodyStyles_.get(i));
            }
            for (int i = 0; i < otherStyles_.size(); i++) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(3, otherStyles_.get(i));
            }
            // Unknown fields are counted here because writeTo writes them as well, so the size and
            // the written bytes agree.
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;
        @Override
        protected java.lang.Object writeReplace()
                throws java.io.ObjectStreamException {
            // Delegates Java serialization to the protobuf base class's replacement object.
            return super.writeReplace();
        }

        /**
         * The ByteString and byte[] overloads throw only InvalidProtocolBufferException, while the
         * stream overloads declare the wider IOException.
         */
        public static TextStyle parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static TextStyle parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static TextStyle parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static TextStyle parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static TextStyle parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }
        public static TextStyle parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }
        /**
         * Reads a varint length prefix and then exactly that many bytes, so several messages can
         * follow one another on one stream; the library returns null if the stream ends before the
         * prefix.
         */
        public static TextStyle parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input);
        }
        public static TextStyle parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }
        public static TextStyle parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }
        public static TextStyle parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * toBuilder and newBuilder(prototype) go through mergeFrom, which adopts the prototype's
         * lists without copying until the builder first changes them.
         */
        public static Builder newBuilder() { return Builder.create(); }
        @Override
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(TextStyle prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        @Override
        public Builder toBuilder() { return newBuilder(this); }

        @Override
        protected Builder newBuilderForType(
                com.google.protobuf.GeneratedMessage.BuilderParent parent) {
            // A builder with a parent reports its changes to that parent, so a containing builder
            // knows it must rebuild.
            Builder builder = new Builder(parent);
            return builder;
        }
        /**
         * Keeps each of the three fields in one of two modes: a plain list whose bit in bitField0_
         * says whether this builder owns it, or a RepeatedFieldBuilder once nested builders are
         * requested; every accessor first checks which mode is active.
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessage.Builder<Builder>
                implements TextStyleOrBuilder {
            public static final com.google.protobuf.Descriptors.Descriptor
            getDescriptor() {
                return TextStyleProtos.internal_static_TextStyle_descriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return TextStyleProtos.internal_static_TextStyle_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                TextStyle.class, Builder.class);
            }

            // Construct using com.zoho.show.TextStyleProtos.TextStyle.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    com.google.protobuf.GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            private void maybeForceBuilderInitialization() {
                // When the library flag is set, all three fields start in field-builder mode
                // instead of switching lazily on the first nested-builder request.
                if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
                    getTitleStylesFieldBuilder();
                    getTxtbodyStylesFieldBuilder();
                    getOtherStylesFieldBuilder();
                }
            }
            private static Builder create() {
                return new Builder();
            }

            @Override
            public Builder clear() {
                // Resets each field in whichever mode it is in: in list mode it goes back to the
                // shared empty list with its bit cleared, so the next write copies instead of
                // touching a list a built message may hold.
                super.clear();
                if (titleStylesBuilder_ == null) {
                    titleStyles_ = java.util.Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000001);
                } else {
                    titleStylesBuilder_.clear();
                }
                if (txtbodyStylesBuilder_ == null) {
                    txtbodyStyles_ = java.util.Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000002);
                } else {
                    txtbodyStylesBuilder_.clear();
                }
                if (otherStylesBuilder_ == null) {
                    otherStyles_ = java.util.Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000004);
                } else {
                    otherStylesBuilder_.clear();
                }
                return this;
            }

            @Override
            public Builder clone() {
                // buildPartial clears the ownership bits, so the clone and this builder start out
                // sharing lists, and each one copies on its own next write.
                return create().mergeFrom(buildPartial());
            }

            @Override
            public com.google.protobuf.Descriptors.Descriptor
            getDescriptorForType() {
                return TextStyleProtos.internal_static_TextStyle_descriptor;
            }

            @Override
            public TextStyle getDefaultInstanceForType() {
                return TextStyle.getDefaultInstance();
            }

            @Override
            public TextStyle build() {
                // Differs from buildPartial only by the check: any nested ParaStyle that reports
                // itself uninitialised makes this throw UninitializedMessageException.
                TextStyle result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public TextStyle buildPartial() {
                TextStyle result = new TextStyle(this);
                // Snapshot of the ownership bits taken before the title block clears its own bit.
                int from_bitField0_ = bitField0_;
                if (titleStylesBuilder_ == null) {
                    // An owned list is wrapped read-only and its bit cleared, so the message and
                    // the builder share the same elements; for example, after adding two styles
                    // and building, a third add copies the two into a new ArrayList and the
                    // message still sees two.
                    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                        titleStyles_ = java.util.Collections.unmodifiableList(titleStyles_);
                        bitField0_ = (bitField0_ & ~0x00000001);
                    }
                    result.titleStyles_ = titleStyles_;
                } else {
                    // In field-builder mode each nested builder is built into a message and the
                    // library returns them as a list for the result.
                    result.titleStyles_ = titleStylesBuilder_.build();
                }
                if (txtbodyStylesBuilder_ == null) {
                    if (((bitField0_ & 0x00000002) == 0x00000002)) {
                        txtbodyStyles_ = java.util.Collections.unmodifiableList(txtbodyStyles_);
                        bitField0_ = (bitField0_ & ~0x00000002);
                    }
                    result.txtbodyStyles_ = txtbodyStyles_;
                } else {
                    result.txtbodyStyles_ = txtbodyStylesBuilder_.build();
                }
                if (otherStylesBuilder_ == null) {
                    if (((bitField0_ & 0x00000004) == 0x00000004)) {
                        otherStyles_ = java.util.Collections.unmodifiableList(otherStyles_);
                        bitField0_ = (bitField0_ & ~0x00000004);
                    }
                    result.otherStyles_ = otherStyles_;
                } else {
                    result.otherStyles_ = otherStylesBuilder_.build();
                }
                // Tells the base builder that a message was built from it, so later changes are
                // reported to the parent again.
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(com.google.protobuf.Message other) {
                if (other instanceof TextStyle) {
                    // A TextStyle takes the typed path below; any other message type is merged
                    // field by field through the library's reflection.
                    return mergeFrom((TextStyle)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(TextStyle other) {
                // Identity check against the shared empty instance, whose three lists are empty,
                // so the merge would change nothing.
                if (other == TextStyle.getDefaultInstance()) return this;
                if (titleStylesBuilder_ == null) {
                    if (!other.titleStyles_.isEmpty()) {
                        // If this list is empty, the other message's list is adopted without
                        // copying and marked as not owned; otherwise the list is made owned and
                        // the other's entries are appended, so 2 entries here plus 3 there give 5,
                        // with these 2 first.
                        if (titleStyles_.isEmpty()) {
                            titleStyles_ = other.titleStyles_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                        } else {
                            ensureTitleStylesIsMutable();
                            titleStyles_.addAll(other.titleStyles_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.titleStyles_.isEmpty()) {
                        // An empty field builder is disposed of and replaced by the other's list,
                        // and a new field builder is created only when the library flag forces
                        // that mode; a non-empty one appends the other's entries.
                        if (titleStylesBuilder_.isEmpty()) {
                            titleStylesBuilder_.dispose();
                            titleStylesBuilder_ = null;
                            titleStyles_ = other.titleStyles_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                            titleStylesBuilder_ =
                                    com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders ?
                                            getTitleStylesFieldBuilder() : null;
                        } else {
                            titleStylesBuilder_.addAllMessages(other.titleStyles_);
                        }
                    }
                }
                if (txtbodyStylesBuilder_ == null) {
                    if (!other.txtbodyStyles_.isEmpty()) {
                        if (txtbodyStyles_.isEmpty()) {
                            txtbodyStyles_ = other.txtbodyStyles_;
                            bitField0_ = (bitField0_ & ~0x00000002);
                        } else {
                            ensureTxtbodyStylesIsMutable();
                            txtbodyStyles_.addAll(other.txtbodyStyles_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.txtbodyStyles_.isEmpty()) {
                        if (txtbodyStylesBuilder_.isEmpty()) {
                            txtbodyStylesBuilder_.dispose();
                            txtbodyStylesBuilder_ = null;
                            txtbodyStyles_ = other.txtbodyStyles_;
                            bitField0_ = (bitField0_ & ~0x00000002);
                            txtbodyStylesBuilder_ =
                                    com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders ?
                                            getTxtbodyStylesFieldBuilder() : null;
                        } else {
                            txtbodyStylesBuilder_.addAllMessages(other.txtbodyStyles_);
                        }
                    }
                }
                if (otherStylesBuilder_ == null) {
                    if (!other.otherStyles_.isEmpty()) {
                        if (otherStyles_.isEmpty()) {
                            otherStyles_ = other.otherStyles_;
                            bitField0_ = (bitField0_ & ~0x00000004);
                        } else {
                            ensureOtherStylesIsMutable();
                            otherStyles_.addAll(other.otherStyles_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.otherStyles_.isEmpty()) {
                        if (otherStylesBuilder_.isEmpty()) {
                            otherStylesBuilder_.dispose();
                            otherStylesBuilder_ = null;
                            otherStyles_ = other.otherStyles_;
                            bitField0_ = (bitField0_ & ~0x00000004);
                            otherStylesBuilder_ =
                                    com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders ?
                                            getOtherStylesFieldBuilder() : null;
                        } else {
                            otherStylesBuilder_.addAllMessages(other.otherStyles_);
                        }
                    }
                }
                // Unknown fields of the other message are merged as well, so merging keeps tags
                // this schema does not know.
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                for (int i = 0; i < getTitleStylesCount(); i++) {
                    if (!getTitleStyles(i).isInitialized()) {

                        return false;
                    }
                }
                for (int i = 0; i < getTxtbodyStylesCount(); i++) {
                    if (!getTxtbodyStyles(i).isInitialized()) {

                        return false;
                    }
                }
                for (int i = 0; i < getOtherStylesCount(); i++) {
                    if (!getOtherStyles(i).isInitialized()) {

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
                TextStyle parsedMessage = null;
                try {
                    parsedMessage = TextStyle.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // The entries read before the error are taken from the exception and merged in
                    // the finally block, so the builder keeps that partial data even though the
                    // exception is rethrown.
                    parsedMessage = (TextStyle) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            /**
             * Bits 0x1, 0x2 and 0x4 set mean the title, text-body or other list is an ArrayList
             * owned by this builder; a cleared bit means the list may be the shared empty list or
             * one shared with a built or merged message.
             */
            private int bitField0_;

            /**
             * Becomes null once getTitleStylesFieldBuilder takes it over, after which
             * titleStylesBuilder_ holds the entries.
             */
            private java.util.List<ParaStyleProtos.ParaStyle> titleStyles_ =
                    java.util.Collections.emptyList();
            /**
             * Copy-on-write: a list not owned by this builder is copied into a new ArrayList
             * before the first change, so built messages and merged sources never see later edits.
             */
            private void ensureTitleStylesIsMutable() {
                if (!((bitField0_ & 0x00000001) == 0x00000001)) {
                    titleStyles_ = new java.util.ArrayList<ParaStyleProtos.ParaStyle>(titleStyles_);
                    bitField0_ |= 0x00000001;
                }
            }

            /**
             * Null until a nested-builder view is requested or forced; while it is non-null, every
             * title accessor goes through it instead of titleStyles_.
             */
            private com.google.protobuf.RepeatedFieldBuilder<
                    ParaStyleProtos.ParaStyle, ParaStyleProtos.ParaStyle.Builder, ParaStyleProtos.ParaStyleOrBuilder> titleStylesBuilder_;

            public java.util.List<ParaStyleProtos.ParaStyle> getTitleStylesList() {
                if (titleStylesBuilder_ == null) {
                    // Wrapped read-only so callers cannot bypass the ownership bit and onChanged
                    // by editing the list directly.
                    return java.util.Collections.unmodifiableList(titleStyles_);
                } else {
                    return titleStylesBuilder_.getMessageList();
                }
            }
            public int getTitleStylesCount() {
                if (titleStylesBuilder_ == null) {
                    return titleStyles_.size();
                } else {
                    return titleStylesBuilder_.getCount();
                }
            }
            public ParaStyleProtos.ParaStyle getTitleStyles(int index) {
                if (titleStylesBuilder_ == null) {
                    return titleStyles_.get(index);
                } else {
                    return titleStylesBuilder_.getMessage(index);
                }
            }
            /**
             * The null check exists only in list mode; in field-builder mode the value is passed
             * to RepeatedFieldBuilder unchanged.
             */
            public Builder setTitleStyles(
                    int index, ParaStyleProtos.ParaStyle value) {
                if (titleStylesBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureTitleStylesIsMutable();
                    titleStyles_.set(index, value);
                    onChanged();
                } else {
                    titleStylesBuilder_.setMessage(index, value);
                }
                return this;
            }
            public Builder setTitleStyles(
                    int index, ParaStyleProtos.ParaStyle.Builder builderForValue) {
                // builderForValue is built at the time of this call, so later edits to that
                // builder do not reach this list.
                if (titleStylesBuilder_ == null) {
                    ensureTitleStylesIsMutable();
                    titleStyles_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    titleStylesBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }
            /**
             * Appends at the end; to insert at a position use the overload that takes an index,
             * which shifts later entries one place to the right.
             */
            public Builder addTitleStyles(ParaStyleProtos.ParaStyle value) {
                if (titleStylesBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureTitleStylesIsMutable();
                    titleStyles_.add(value);
                    onChanged();
                } else {
                    titleStylesBuilder_.addMessage(value);
                }
                return this;
            }
            public Builder addTitleStyles(
                    int index, ParaStyleProtos.ParaStyle value) {
                if (titleStylesBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureTitleStylesIsMutable();
                    titleStyles_.add(index, value);
                    onChanged();
                } else {
                    titleStylesBuilder_.addMessage(index, value);
                }
                return this;
            }
            public Builder addTitleStyles(
                    ParaStyleProtos.ParaStyle.Builder builderForValue) {
                if (titleStylesBuilder_ == null) {
                    ensureTitleStylesIsMutable();
                    titleStyles_.add(builderForValue.build());
                    onChanged();
                } else {
                    titleStylesBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }
            public Builder addTitleStyles(
                    int index, ParaStyleProtos.ParaStyle.Builder builderForValue) {
                if (titleStylesBuilder_ == null) {
                    ensureTitleStylesIsMutable();
                    titleStyles_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    titleStylesBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }
            public Builder addAllTitleStyles(
                    Iterable<? extends ParaStyleProtos.ParaStyle> values) {
                if (titleStylesBuilder_ == null) {
                    ensureTitleStylesIsMutable();
                    // The library helper appends each value to the list that has just been made
                    // owned, then onChanged reports one change for the whole batch.
                    super.addAll(values, titleStyles_);
                    onChanged();
                } else {
                    titleStylesBuilder_.addAllMessages(values);
                }
                return this;
            }
            public Builder clearTitleStyles() {
                if (titleStylesBuilder_ == null) {
                    // Replaces the list instead of clearing it in place, because the old list may
                    // be shared with a message built earlier.
                    titleStyles_ = java.util.Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000001);
                    onChanged();
                } else {
                    titleStylesBuilder_.clear();
                }
                return this;
            }
            public Builder removeTitleStyles(int index) {
                // Removing still copies an unowned list first; a removal index out of range fails
                // on that copy.
                if (titleStylesBuilder_ == null) {
                    ensureTitleStylesIsMutable();
                    titleStyles_.remove(index);
                    onChanged();
                } else {
                    titleStylesBuilder_.remove(index);
                }
                return this;
            }
            public ParaStyleProtos.ParaStyle.Builder getTitleStylesBuilder(
                    int index) {
                // Switches the title field to field-builder mode for good, so that edits made on
                // the returned builder show up in this builder's list.
                return getTitleStylesFieldBuilder().getBuilder(index);
            }
            /**
             * Returns the stored message in list mode, or in field-builder mode whatever the
             * library holds for that index, either a message or a live builder.
             */
            public ParaStyleProtos.ParaStyleOrBuilder getTitleStylesOrBuilder(
                    int index) {
                if (titleStylesBuilder_ == null) {
                    return titleStyles_.get(index);  } else {
                    return titleStylesBuilder_.getMessageOrBuilder(index);
                }
            }
            public java.util.List<? extends ParaStyleProtos.ParaStyleOrBuilder>
            getTitleStylesOrBuilderList() {
                if (titleStylesBuilder_ != null) {
                    return titleStylesBuilder_.getMessageOrBuilderList();
                } else {
                    return java.util.Collections.unmodifiableList(titleStyles_);
                }
            }
            /**
             * Appends a default ParaStyle and returns its builder; switching to field-builder mode
             * happens on the way.
             */
            public ParaStyleProtos.ParaStyle.Builder addTitleStylesBuilder() {
                return getTitleStylesFieldBuilder().addBuilder(
                        ParaStyleProtos.ParaStyle.getDefaultInstance());
            }
            public ParaStyleProtos.ParaStyle.Builder addTitleStylesBuilder(
                    int index) {
                // Inserts the default entry at index, shifting later entries; switches modes like
                // the overload without an index.
                return getTitleStylesFieldBuilder().addBuilder(
                        index, ParaStyleProtos.ParaStyle.getDefaultInstance());
            }
            public java.util.List<ParaStyleProtos.ParaStyle.Builder>
            getTitleStylesBuilderList() {
                return getTitleStylesFieldBuilder().getBuilderList();
            }
            private com.google.protobuf.RepeatedFieldBuilder<
                    ParaStyleProtos.ParaStyle, ParaStyleProtos.ParaStyle.Builder, ParaStyleProtos.ParaStyleOrBuilder>
            getTitleStylesFieldBuilder() {
                // Hands the current list, its ownership bit, the parent and the isClean state to
                // the new RepeatedFieldBuilder, so it knows whether it may edit the list in place
                // or must copy it first.
                if (titleStylesBuilder_ == null) {
                    titleStylesBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
                            ParaStyleProtos.ParaStyle, ParaStyleProtos.ParaStyle.Builder, ParaStyleProtos.ParaStyleOrBuilder>(
                            titleStyles_,
                            ((bitField0_ & 0x00000001) == 0x00000001),
                            getParentForChildren(),
                            isClean());
                    // Nulling the list leaves the field builder as the only holder of the entries,
                    // so the two cannot drift apart.
                    titleStyles_ = null;
                }
                return titleStylesBuilder_;
            }

            /**
             * Text-body counterpart of titleStyles_, tied to bit 0x2; it becomes null when
             * txtbodyStylesBuilder_ is created.
             */
            private java.util.List<ParaStyleProtos.ParaStyle> txtbodyStyles_ =
                    java.util.Collections.emptyList();
            private void ensureTxtbodyStylesIsMutable() {
                // Copies only when bit 0x2 is clear; after buildPartial or a merge that adopted
                // another list, the first edit here pays for one copy.
                if (!((bitField0_ & 0x00000002) == 0x00000002)) {
                    txtbodyStyles_ = new java.util.ArrayList<ParaStyleProtos.ParaStyle>(txtbodyStyles_);
                    bitField0_ |= 0x00000002;
                }
            }

            /**
             * Null until a nested-builder view of text-body entries is requested or forced.
             */
            private com.google.protobuf.RepeatedFieldBuilder<
                    ParaStyleProtos.ParaStyle, ParaStyleProtos.ParaStyle.Builder, ParaStyleProtos.ParaStyleOrBuilder> txtbodyStylesBuilder_;

            public java.util.List<ParaStyleProtos.ParaStyle> getTxtbodyStylesList() {
                if (txtbodyStylesBuilder_ == null) {
                    return java.util.Collections.unmodifiableList(txtbodyStyles_);
                } else {
                    return txtbodyStylesBuilder_.getMessageList();
                }
            }
            public int getTxtbodyStylesCount() {
                if (txtbodyStylesBuilder_ == null) {
                    return txtbodyStyles_.size();
                } else {
                    return txtbodyStylesBuilder_.getCount();
                }
            }
            public ParaStyleProtos.ParaStyle getTxtbodyStyles(int index) {
                if (txtbodyStylesBuilder_ == null) {
                    return txtbodyStyles_.get(index);
                } else {
                    return txtbodyStylesBuilder_.getMessage(index);
                }
            }
            public Builder setTxtbodyStyles(
                    int index, ParaStyleProtos.ParaStyle value) {
                // A null value throws NullPointerException before any copy is made, so a rejected
                // call leaves the list's ownership unchanged.
                if (txtbodyStylesBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureTxtbodyStylesIsMutable();
                    txtbodyStyles_.set(index, value);
                    onChanged();
                } else {
                    txtbodyStylesBuilder_.setMessage(index, value);
                }
                return this;
            }
            public Builder setTxtbodyStyles(
                    int index, ParaStyleProtos.ParaStyle.Builder builderForValue) {
                if (txtbodyStylesBuilder_ == null) {
                    ensureTxtbodyStylesIsMutable();
                    txtbodyStyles_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    txtbodyStylesBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }
            public Builder addTxtbodyStyles(ParaStyleProtos.ParaStyle value) {
                // Each add calls onChanged, which reports the change to a parent builder if there
                // is one.
                if (txtbodyStylesBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureTxtbodyStylesIsMutable();
                    txtbodyStyles_.add(value);
                    onChanged();
                } else {
                    txtbodyStylesBuilder_.addMessage(value);
                }
                return this;
            }
            public Builder addTxtbodyStyles(
                    int index, ParaStyleProtos.ParaStyle value) {
                if (txtbodyStylesBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureTxtbodyStylesIsMutable();
                    txtbodyStyles_.add(index, value);
                    onChanged();
                } else {
                    txtbodyStylesBuilder_.addMessage(index, value);
                }
                return this;
            }
            public Builder addTxtbodyStyles(
                    ParaStyleProtos.ParaStyle.Builder builderForValue) {
                if (txtbodyStylesBuilder_ == null) {
                    ensureTxtbodyStylesIsMutable();
                    txtbodyStyles_.add(builderForValue.build());
                    onChanged();
                } else {
                    txtbodyStylesBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }
            public Builder addTxtbodyStyles(
                    int index, ParaStyleProtos.ParaStyle.Builder builderForValue) {
                if (txtbodyStylesBuilder_ == null) {
                    ensureTxtbodyStylesIsMutable();
                    txtbodyStyles_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    txtbodyStylesBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }
            public Builder addAllTxtbodyStyles(
                    Iterable<? extends ParaStyleProtos.ParaStyle> values) {
                if (txtbodyStylesBuilder_ == null) {
                    ensureTxtbodyStylesIsMutable();
                    // The incoming values are appended after the current text-body entries,
                    // keeping their iteration order.
                    super.addAll(values, txtbodyStyles_);
                    onChanged();
                } else {
                    txtbodyStylesBuilder_.addAllMessages(values);
                }
                return this;
            }
            public Builder clearTxtbodyStyles() {
                // As with the title field, the list is swapped for the empty one rather than
                // emptied, since a built message may share it.
                if (txtbodyStylesBuilder_ == null) {
                    txtbodyStyles_ = java.util.Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000002);
                    onChanged();
                } else {
                    txtbodyStylesBuilder_.clear();
                }
                return this;
            }
            public Builder removeTxtbodyStyles(int index) {
                if (txtbodyStylesBuilder_ == null) {
                    ensureTxtbodyStylesIsMutable();
                    txtbodyStyles_.remove(index);
                    onChanged();
                } else {
                    txtbodyStylesBuilder_.remove(index);
                }
                return this;
            }
            public ParaStyleProtos.ParaStyle.Builder getTxtbodyStylesBuilder(
                    int index) {
                // Forces field-builder mode for the text-body field only; the other two fields
                // keep their own mode.
                return getTxtbodyStylesFieldBuilder().getBuilder(index);
            }
            public ParaStyleProtos.ParaStyleOrBuilder getTxtbodyStylesOrBuilder(
                    int index) {
                if (txtbodyStylesBuilder_ == null) {
                    return txtbodyStyles_.get(index);  } else {
                    return txtbodyStylesBuilder_.getMessageOrBuilder(index);
                }
            }
            public java.util.List<? extends ParaStyleProtos.ParaStyleOrBuilder>
            getTxtbodyStylesOrBuilderList() {
                if (txtbodyStylesBuilder_ != null) {
                    return txtbodyStylesBuilder_.getMessageOrBuilderList();
                } else {
                    return java.util.Collections.unmodifiableList(txtbodyStyles_);
                }
            }
            public ParaStyleProtos.ParaStyle.Builder addTxtbodyStylesBuilder() {
                return getTxtbodyStylesFieldBuilder().addBuilder(
                        ParaStyleProtos.ParaStyle.getDefaultInstance());
            }
            public ParaStyleProtos.ParaStyle.Builder addTxtbodyStylesBuilder(
                    int index) {
                return getTxtbodyStylesFieldBuilder().addBuilder(
                        index, ParaStyleProtos.ParaStyle.getDefaultInstance());
            }
            public java.util.List<ParaStyleProtos.ParaStyle.Builder>
            getTxtbodyStylesBuilderList() {
                return getTxtbodyStylesFieldBuilder().getBuilderList();
            }
            private com.google.protobuf.RepeatedFieldBuilder<
                    ParaStyleProtos.ParaStyle, ParaStyleProtos.ParaStyle.Builder, ParaStyleProtos.ParaStyleOrBuilder>
            getTxtbodyStylesFieldBuilder() {
                // Same lazy takeover as the title field, using bit 0x2 to say whether the
                // handed-over list is owned.
                if (txtbodyStylesBuilder_ == null) {
                    txtbodyStylesBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
                            ParaStyleProtos.ParaStyle, ParaStyleProtos.ParaStyle.Builder, ParaStyleProtos.ParaStyleOrBuilder>(
                            txtbodyStyles_,
                            ((bitField0_ & 0x00000002) == 0x00000002),
                            getParentForChildren(),
                            isClean());
                    txtbodyStyles_ = null;
                }
                return txtbodyStylesBuilder_;
            }

            /**
             * Counterpart list for field 3, tied to bit 0x4, with the same ownership and takeover
             * rules as the other two.
             */
            private java.util.List<ParaStyleProtos.ParaStyle> otherStyles_ =
                    java.util.Collections.emptyList();
            private void ensureOtherStylesIsMutable() {
                // The copy happens at most once per ownership period: once bit 0x4 is set, later
                // edits change the list in place.
                if (!((bitField0_ & 0x00000004) == 0x00000004)) {
                    otherStyles_ = new java.util.ArrayList<ParaStyleProtos.ParaStyle>(otherStyles_);
                    bitField0_ |= 0x00000004;
                }
            }

            /**
             * Null until a nested-builder view of the other-styles entries is requested or forced.
             */
            private com.google.protobuf.RepeatedFieldBuilder<
                    ParaStyleProtos.ParaStyle, ParaStyleProtos.ParaStyle.Builder, ParaStyleProtos.ParaStyleOrBuilder> otherStylesBuilder_;

            public java.util.List<ParaStyleProtos.ParaStyle> getOtherStylesList() {
                if (otherStylesBuilder_ == null) {
                    return java.util.Collections.unmodifiableList(otherStyles_);
                } else {
                    return otherStylesBuilder_.getMessageList();
                }
            }
            public int getOtherStylesCount() {
                if (otherStylesBuilder_ == null) {
                    return otherStyles_.size();
                } else {
                    return otherStylesBuilder_.getCount();
                }
            }
            public ParaStyleProtos.ParaStyle getOtherStyles(int index) {
                if (otherStylesBuilder_ == null) {
                    return otherStyles_.get(index);
                } else {
                    return otherStylesBuilder_.getMessage(index);
                }
            }
            public Builder setOtherStyles(
                    int index, ParaStyleProtos.ParaStyle value) {
                // In list mode a null value is rejected here; in field-builder mode the value goes
                // to RepeatedFieldBuilder unchanged.
                if (otherStylesBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureOtherStylesIsMutable();
                    otherStyles_.set(index, value);
                    onChanged();
                } else {
                    otherStylesBuilder_.setMessage(index, value);
                }
                return this;
            }
            public Builder setOtherStyles(
                    int index, ParaStyleProtos.ParaStyle.Builder builderForValue) {
                if (otherStylesBuilder_ == null) {
                    ensureOtherStylesIsMutable();
                    otherStyles_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    otherStylesBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }
            public Builder addOtherStyles(ParaStyleProtos.ParaStyle value) {
                if (otherStylesBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureOtherStylesIsMutable();
                    otherStyles_.add(value);
                    onChanged();
                } else {
                    otherStylesBuilder_.addMessage(value);
                }
                return this;
            }
            public Builder addOtherStyles(
                    int index, ParaStyleProtos.ParaStyle value) {
                if (otherStylesBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureOtherStylesIsMutable();
                    otherStyles_.add(index, value);
                    onChanged();
                } else {
                    otherStylesBuilder_.addMessage(index, value);
                }
                return this;
            }
            public Builder addOtherStyles(
                    ParaStyleProtos.ParaStyle.Builder builderForValue) {
                if (otherStylesBuilder_ == null) {
                    ensureOtherStylesIsMutable();
                    otherStyles_.add(builderForValue.build());
                    onChanged();
                } else {
                    otherStylesBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }
            public Builder addOtherStyles(
                    int index, ParaStyleProtos.ParaStyle.Builder builderForValue) {
                if (otherStylesBuilder_ == null) {
                    ensureOtherStylesIsMutable();
                    otherStyles_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    otherStylesBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }
            public Builder addAllOtherStyles(
                    Iterable<? extends ParaStyleProtos.ParaStyle> values) {
                if (otherStylesBuilder_ == null) {
                    ensureOtherStylesIsMutable();
                    // The library helper appends the values in order after the existing entries,
                    // then one onChanged call follows.
                    super.addAll(values, otherStyles_);
                    onChanged();
                } else {
                    otherStylesBuilder_.addAllMessages(values);
                }
                return this;
            }
            public Builder clearOtherStyles() {
                if (otherStylesBuilder_ == null) {
                    // Resets to the shared empty list and clears bit 0x4, so a later add copies
                    // nothing but still ends up with an owned list.
                    otherStyles_ = java.util.Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000004);
                    onChanged();
                } else {
                    otherStylesBuilder_.clear();
                }
                return this;
            }
            public Builder removeOtherStyles(int index) {
                if (otherStylesBuilder_ == null) {
                    ensureOtherStylesIsMutable();
                    otherStyles_.remove(index);
                    onChanged();
                } else {
                    otherStylesBuilder_.remove(index);
                }
                return this;
            }
            public ParaStyleProtos.ParaStyle.Builder getOtherStylesBuilder(
                    int index) {
                // getBuilder moves this field into field-builder mode and returns the live builder
                // at index; an index out of range fails inside the library.
                return getOtherStylesFieldBuilder().getBuilder(index);
            }
            public ParaStyleProtos.ParaStyleOrBuilder getOtherStylesOrBuilder(
                    int index) {
                if (otherStylesBuilder_ == null) {
                    return otherStyles_.get(index);  } else {
                    return otherStylesBuilder_.getMessageOrBuilder(index);
                }
            }
            public java.util.List<? extends ParaStyleProtos.ParaStyleOrBuilder>
            getOtherStylesOrBuilderList() {
                if (otherStylesBuilder_ != null) {
                    return otherStylesBuilder_.getMessageOrBuilderList();
                } else {
                    return java.util.Collections.unmodifiableList(otherStyles_);
                }
            }
            public ParaStyleProtos.ParaStyle.Builder addOtherStylesBuilder() {
                return getOtherStylesFieldBuilder().addBuilder(
                        ParaStyleProtos.ParaStyle.getDefaultInstance());
            }
            public ParaStyleProtos.ParaStyle.Builder addOtherStylesBuilder(
                    int index) {
                return getOtherStylesFieldBuilder().addBuilder(
                        index, ParaStyleProtos.ParaStyle.getDefaultInstance());
            }
            public java.util.List<ParaStyleProtos.ParaStyle.Builder>
            getOtherStylesBuilderList() {
                return getOtherStylesFieldBuilder().getBuilderList();
            }
            private com.google.protobuf.RepeatedFieldBuilder<
                    ParaStyleProtos.ParaStyle, ParaStyleProtos.ParaStyle.Builder, ParaStyleProtos.ParaStyleOrBuilder>
            getOtherStylesFieldBuilder() {
                // Created at most once per builder except in mergeFrom's replace path, which
                // disposes of an empty field builder and may create a new one.
                if (otherStylesBuilder_ == null) {
                    otherStylesBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
                            ParaStyleProtos.ParaStyle, ParaStyleProtos.ParaStyle.Builder, ParaStyleProtos.ParaStyleOrBuilder>(
                            otherStyles_,
                            ((bitField0_ & 0x00000004) == 0x00000004),
                            getParentForChildren(),
                            isClean());
                    otherStyles_ = null;
                }
                return otherStylesBuilder_;
            }
        }

        static {
            // Builds the shared empty message without parsing; initFields then sets its lists,
            // which the noInit constructor left unset.
            defaultInstance = new TextStyle(true);
            defaultInstance.initFields();
        }
    }

    /**
     * Filled by the second static block below; TextStyle and its Builder read them for
     * getDescriptor and reflection.
     */
    private static final com.google.protobuf.Descriptors.Descriptor
            internal_static_TextStyle_descriptor;
    private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internal_static_TextStyle_fieldAccessorTable;

    public static com.google.protobuf.Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }
    private static com.google.protobuf.Descriptors.FileDescriptor
            descriptor;
    static {
        String[] descriptorData = {
                ""
        };
        // Receives the built file descriptor and stores it in the static; returning null means no
        // extension registry is supplied.
        com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    @Override
                    public com.google.protobuf.ExtensionRegistry assignDescriptors(
                            com.google.protobuf.Descriptors.FileDescriptor root) {
                        descriptor = root;
                        return null;
                    }
                };
        // ParaStyleProtos's descriptor is evaluated as an argument, so that class is initialised
        // and its descriptor exists before this file's descriptor is linked against it.
        com.google.protobuf.Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new com.google.protobuf.Descriptors.FileDescriptor[] {
                                ParaStyleProtos.getDescriptor(),
                        }, assigner);
    }
    static {
        // Runs after the block above, in textual order, so descriptor is already set; the message
        // type at index 0 is the one TextStyle describes.
        internal_static_TextStyle_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // The names are matched to accessor methods in the same order as field numbers 1 to 3; for
        // example "TitleStyles" leads the library to getTitleStylesList and getTitleStylesCount.
        internal_static_TextStyle_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                internal_static_TextStyle_descriptor,
                new String[] { "TitleStyles", "TxtbodyStyles", "OtherStyles"});
        // Touches ParaStyleProtos's descriptor once more so that class's statics are initialised
        // before reflection reaches the nested ParaStyle fields.
        ParaStyleProtos.getDescriptor();
    }
}
