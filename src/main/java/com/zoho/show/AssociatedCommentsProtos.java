/*
 * Defines two nested protocol buffer message types with their builders. AssociatedComments holds a
 * repeated list of CommentGroup entries under field 1, and CommentGroup wraps one CommentList
 * message from CommentListProtos under its own field 1. A static initializer resolves the file
 * descriptor and the reflection accessor tables that both message classes and their builders
 * share. Data enters through the static parseFrom overloads, which delegate to each type's PARSER
 * and its stream-reading constructor, or through a Builder whose buildPartial hands its list or
 * nested value to a new immutable message. Messages are written back with writeTo once
 * getSerializedSize has cached their encoded length, and unknown fields read while parsing are
 * kept and written out again.
 */
package com.zoho.show;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.zoho.comment.CommentListProtos;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Outer holder class, never instantiated in the shown code. Its static state is read by both
 * message types and both builders, so it must finish its static initializer before any of them can
 * describe or reflect on themselves.
 */
public final class AssociatedCommentsProtos {

    /**
     * Not final because it is assigned from inside the assigner callback during
     * internalBuildGeneratedFileFrom, not by a direct assignment here; it stays null until that
     * call has run.
     */
    private static Descriptors.FileDescriptor descriptor;
    /**
     * Descriptor of AssociatedComments, taken as message type 0 of the file, so it depends on
     * AssociatedComments being the first message the file descriptor declares.
     */
    private static final Descriptors.Descriptor associatedCommentsDescriptor;
    /**
     * Reflection table for AssociatedComments; its accessors are bound lazily by
     * ensureFieldAccessorsInitialized the first time a message or builder asks for it.
     */
    private static GeneratedMessage.FieldAccessorTable associatedCommentsFieldAccessorTable;
    /**
     * Descriptor of CommentGroup, taken as nested type 0 of AssociatedComments rather than as a
     * top-level message of the file.
     */
    private static final Descriptors.Descriptor commentGroupDescriptor;
    private static GeneratedMessage.FieldAccessorTable commentGroupFieldAccessorTable;

    static {
        String[] descriptorData = {""};
        // Callback that receives the finished FileDescriptor and stores it; returning null tells
        // the descriptor builder there are no extensions to register for this file.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            @Override
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                AssociatedCommentsProtos.descriptor = root;
                return null;
            }
        };
        // Builds the file descriptor with CommentListProtos' descriptor as its one dependency, so
        // CommentGroup's field can refer to the CommentList type; the assigner runs inside this
        // call, which is why getDescriptor on the next line is already non-null.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{CommentListProtos.getDescriptor()}, assigner);
        associatedCommentsDescriptor = getDescriptor().getMessageTypes().get(0);
        // The single name CommentGroup is the camel-case base from which the accessor table finds
        // getCommentGroupList, getCommentGroupCount and the other methods by reflection, so
        // renaming those methods would break reflective access.
        associatedCommentsFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(associatedCommentsDescriptor, new String[]{"CommentGroup"});
        commentGroupDescriptor = associatedCommentsDescriptor.getNestedTypes().get(0);
        // Same scheme for CommentGroup: the base name CommentList must match hasCommentList,
        // getCommentList and setCommentList on the message and its builder.
        commentGroupFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(commentGroupDescriptor, new String[]{"CommentList"});
        CommentListProtos.getDescriptor();
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Immutable message holding an ordered list of CommentGroup entries. Instances come from the
     * default instance, from the parsing constructor, or from Builder.buildPartial, which assigns
     * commentGroup_ directly after construction.
     */
    public static final class AssociatedComments extends GeneratedMessage implements AssociatedCommentsOrBuilder{
        private static final long serialVersionUID = 0L;
        /**
         * Copies only the builder's unknown fields; the caller, buildPartial, fills commentGroup_
         * afterwards, so this constructor alone leaves the list null.
         */
        private AssociatedComments(GeneratedMessage.Builder<?> builder){
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }
        /**
         * Reads fields until end of input or an end-group tag. Every field 1 entry is parsed as a
         * CommentGroup and appended in wire order, and anything else goes into the unknown field
         * set.
         */
        private AssociatedComments(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException{
            this.initFields();
            // Local bit 0 records whether a fresh ArrayList has been allocated, so the shared
            // empty list set by initFields is replaced on first use and not written to.
            int mutable_bitField0_ = 0;
            final UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 when the input is exhausted, which the case 0 branch turns
                    // into the end of the loop.
                    final int tag = input.readTag();
                    switch (tag) {
                        case 0: {
                            done = true;
                            break;
                        }
                        default: {
                            // parseUnknownField returns false on an end-group tag, which stops
                            // this message; otherwise it stores the field in unknownFieldsBuilder
                            // so writeTo can emit it again.
                            if (!this.parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                                done = true;
                                break;
                            }
                            break;
                        }
                        // Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2 =
                        // 10. A field 1 sent with any other wire type falls to the default branch
                        // and is kept as unknown.
                        case 10: {
                            // Only the first field 1 entry allocates the list; for three entries
                            // the list is created once and receives three appends in wire order.
                            if ((mutable_bitField0_ & 0x1) != 0x1) {
                                this.commentGroup_ = new ArrayList<AssociatedComments.CommentGroup>();
                                mutable_bitField0_ |= 0x1;
                            }
                            // readMessage reads the length prefix and parses exactly that many
                            // bytes as a CommentGroup using its parser with the same extension
                            // registry.
                            this.commentGroup_.add(input.readMessage(AssociatedComments.CommentGroup.PARSER, extensionRegistry));
                            continue;
                        }
                    }
                }
            }
            catch (InvalidProtocolBufferException e) {
                // Attaches the partly read message to the exception so a caller such as
                // Builder.mergeFrom can still merge what was parsed before the error.
                throw e.setUnfinishedMessage(this);
            }
            catch (IOException e2) {
                // Any other I/O failure is rewrapped as InvalidProtocolBufferException with the
                // partial message attached, so callers handle a single exception type.
                throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
            }
            finally {
                // Runs on success and on failure, so even the unfinished message attached to an
                // exception exposes a read-only list.
                if ((mutable_bitField0_ & 0x1) == 0x1) {
                    this.commentGroup_ = Collections.unmodifiableList(this.commentGroup_);
                }
                this.unknownFields = unknownFieldsBuilder.build();
                this.makeExtensionsImmutable();
            }
        }
        /**
         * Used only to create the default instance; it skips initFields, so the static initializer
         * has to call initFields right after or commentGroup_ would stay null.
         */
        private AssociatedComments(final boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }
        public static final Descriptors.Descriptor getDescriptor() {
            return associatedCommentsDescriptor;
        }
        @Override
        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            // Binds the reflective accessors to this class and its Builder on first use; later
            // calls reuse the already initialised table.
            return AssociatedCommentsProtos.associatedCommentsFieldAccessorTable.ensureFieldAccessorsInitialized(AssociatedComments.class, AssociatedComments.Builder.class);
        }
        @Override
        public Parser<AssociatedComments> getParserForType() {
            return AssociatedComments.PARSER;
        }
        /**
         * The parseFrom overloads all delegate to PARSER; unlike parsePartialFrom they reject a
         * result whose isInitialized is false, for example any group lacking its CommentList.
         */
        public static AssociatedComments parseFrom(final ByteString data) throws InvalidProtocolBufferException {
            return AssociatedComments.PARSER.parseFrom(data);
        }
        public static AssociatedComments parseFrom(final ByteString data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return AssociatedComments.PARSER.parseFrom(data, extensionRegistry);
        }
        public static AssociatedComments parseFrom(final byte[] data) throws InvalidProtocolBufferException {
            return AssociatedComments.PARSER.parseFrom(data);
        }
        public static AssociatedComments parseFrom(final byte[] data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return AssociatedComments.PARSER.parseFrom(data, extensionRegistry);
        }
        public static AssociatedComments parseFrom(final InputStream input) throws IOException {
            return AssociatedComments.PARSER.parseFrom(input);
        }
        public static AssociatedComments parseFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
            return AssociatedComments.PARSER.parseFrom(input, extensionRegistry);
        }
        /**
         * Reads a varint length prefix and then that many bytes, so several messages can be stored
         * back to back in one stream; it returns null if the stream ends cleanly before a prefix.
         */
        public static AssociatedComments parseDelimitedFrom(final InputStream input) throws IOException {
            return AssociatedComments.PARSER.parseDelimitedFrom(input);
        }
        public static AssociatedComments parseDelimitedFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
            return AssociatedComments.PARSER.parseDelimitedFrom(input, extensionRegistry);
        }
        /**
         * Reads from an already open CodedInputStream, consuming fields until its end or an
         * end-group tag.
         */
        public static AssociatedComments parseFrom(final CodedInputStream input) throws IOException {
            return AssociatedComments.PARSER.parseFrom(input);
        }
        public static AssociatedComments parseFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
            return AssociatedComments.PARSER.parseFrom(input, extensionRegistry);
        }
        public static Builder newBuilder() {
            return Builder.create();
        }
        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }
        /**
         * Starts a builder that adopts the prototype's read-only list without copying it; the
         * first edit to that builder copies the list.
         */
        public static Builder newBuilder(final AssociatedComments prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }
        /**
         * Used when this message is edited as a child of another builder, so changes notify the
         * parent through the given BuilderParent.
         */
        @Override
        protected Builder newBuilderForType(final GeneratedMessage.BuilderParent parent) {
            final Builder builder = new Builder(parent);
            return builder;
        }
        /**
         * Shared empty instance; Builder.mergeFrom compares against it by identity to skip
         * merging.
         */
        public static AssociatedComments getDefaultInstance() {
            return AssociatedComments.defaultInstance;
        }
        @Override
        public AssociatedComments getDefaultInstanceForType() {
            return AssociatedComments.defaultInstance;
        }
        /**
         * Sets the shared empty list so getters on a message with no groups return an empty list
         * instead of null.
         */
        private void initFields() {
            this.commentGroup_ = Collections.emptyList();
        }
        @Override
        public List<CommentGroup> getCommentGroupList() {
            // Returns the message's own list, which is read-only after parsing or building, so
            // callers cannot modify the message through it.
            return this.commentGroup_;
        }
        @Override
        public List<? extends CommentGroupOrBuilder> getCommentGroupOrBuilderList() {
            return this.commentGroup_;
        }
        @Override
        public int getCommentGroupCount() {
            return this.commentGroup_.size();
        }
        @Override
        public CommentGroup getCommentGroup(final int index) {
            // An index outside 0 to count minus 1 throws IndexOutOfBoundsException from the list.
            return this.commentGroup_.get(index);
        }
        @Override
        public CommentGroupOrBuilder getCommentGroupOrBuilder(final int index) {
            return this.commentGroup_.get(index);
        }
        /**
         * memoizedIsInitialized is a tri-state cache: -1 not yet checked, 0 known incomplete, 1
         * known complete. Caching is sound because the message cannot change after construction.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            // A message with zero groups is complete; otherwise every group must report
            // isInitialized, and the first failing group stops the scan.
            for (int i = 0; i < this.getCommentGroupCount(); ++i) {
                if (!this.getCommentGroup(i).isInitialized()) {
                    this.memoizedIsInitialized = 0;
                    return false;
                }
            }
            this.memoizedIsInitialized = 1;
            return true;
        }
        @Override
        public void writeTo(final CodedOutputStream output) throws IOException {
            // Computes and caches sizes first, including those of nested groups, which
            // writeMessage then reuses to write each group's length prefix.
            this.getSerializedSize();
            for (int i = 0; i < this.commentGroup_.size(); ++i) {
                // Each group is written as field 1 in list order, matching the order in which
                // parsing appended them.
                output.writeMessage(1, this.commentGroup_.get(i));
            }
            this.getUnknownFields().writeTo(output);
        }
        @Override
        public int getSerializedSize() {
            final int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            for (int i = 0; i < this.commentGroup_.size(); ++i) {
                // Each entry costs one tag byte, the varint length and the group bytes: groups of
                // 7 and 203 bytes cost 1+1+7=9 and 1+2+203=206, 215 in total before unknown
                // fields.
                size2 += CodedOutputStream.computeMessageSize(1, this.commentGroup_.get(i));
            }
            size2 += this.getUnknownFields().getSerializedSize();
            // -1 marks the size as not yet computed, so a genuine size of 0 is cached as well.
            this.memoizedSerializedSize = size2;
            return size2;
        }
        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }
        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }
        static {
            (defaultInstance = new AssociatedComments(true)).initFields();
            // The parser builds messages through the stream-reading constructor; parsePartialFrom
            // itself does not check isInitialized, the parseFrom wrappers in AbstractParser do.
            PARSER = new AbstractParser<AssociatedComments>() {
                @Override
                public AssociatedComments parsePartialFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new AssociatedComments(input, extensionRegistry);
                }
            };
        }
        /**
         * Mutable builder for AssociatedComments. It keeps the groups either in a plain list
         * (commentGroupBuilder_ null) or inside a RepeatedFieldBuilder; once the field builder
         * exists, commentGroup_ is null and every accessor goes through the field builder.
         */
        public static final class Builder extends GeneratedMessage.Builder<AssociatedCommentsProtos.AssociatedComments.Builder> implements AssociatedCommentsOrBuilder
        {
            /**
             * Bit 0 set means commentGroup_ is this builder's own ArrayList and may be changed in
             * place; clear means it may be shared with a message or be the empty list and has to
             * be copied first.
             */
            private int bitField0_;
            /**
             * Holds the groups in plain-list mode and is null once getCommentGroupFieldBuilder has
             * moved them into commentGroupBuilder_.
             */
            private List<CommentGroup> commentGroup_;
            /**
             * Created lazily by getCommentGroupFieldBuilder, needed whenever callers ask for
             * nested CommentGroup builders.
             */
            private RepeatedFieldBuilder<CommentGroup, CommentGroup.Builder, CommentGroupOrBuilder> commentGroupBuilder_;
            public static final Descriptors.Descriptor getDescriptor() {
                return AssociatedCommentsProtos.associatedCommentsDescriptor;
            }
            @Override
            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return AssociatedCommentsProtos.associatedCommentsFieldAccessorTable.ensureFieldAccessorsInitialized(AssociatedComments.class, AssociatedComments.Builder.class);
            }
            private Builder() {
                this.commentGroup_ = Collections.emptyList();
                this.maybeForceBuilderInitialization();
            }
            private Builder(final GeneratedMessage.BuilderParent parent) {
                super(parent);
                this.commentGroup_ = Collections.emptyList();
                this.maybeForceBuilderInitialization();
            }
            /**
             * When the library-wide alwaysUseFieldBuilders flag is on, the builder starts straight
             * in field-builder mode, so the plain-list branches below are never taken.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                    this.getCommentGroupFieldBuilder();
                }
            }
            private static Builder create() {
                return new Builder();
            }
            @Override
            public Builder clear() {
                super.clear();
                if (this.commentGroupBuilder_ == null) {
                    this.commentGroup_ = Collections.emptyList();
                    this.bitField0_ &= 0xFFFFFFFE;
                }
                else {
                    this.commentGroupBuilder_.clear();
                }
                return this;
            }
            @Override
            public Builder clone() {
                return create().mergeFrom(this.buildPartial());
            }
            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return AssociatedCommentsProtos.associatedCommentsDescriptor;
            }
            @Override
            public AssociatedComments getDefaultInstanceForType() {
                return AssociatedComments.getDefaultInstance();
            }
            @Override
            public AssociatedComments build() {
                final AssociatedComments result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }
            @Override
            public AssociatedComments buildPartial() {
                final AssociatedComments result = new AssociatedComments(this);
                final int from_bitField0_ = this.bitField0_;
                if (this.commentGroupBuilder_ == null) {
                    if ((from_bitField0_ & 0x1) == 0x1) {
                        // Freezing the list and clearing bit 0 means the next edit on this builder
                        // copies it first, so messages already built never see later changes.
                        this.commentGroup_ = Collections.unmodifiableList(this.commentGroup_);
                        this.bitField0_ &= 0xFFFFFFFE;
                    }
                    result.commentGroup_ = this.commentGroup_;
                }
                else {
                    result.commentGroup_ = this.commentGroupBuilder_.build();
                }
                // onBuilt tells the parent machinery that this builder's state has been published,
                // so a later change marks it dirty again.
                this.onBuilt();
                return result;
            }
            @Override
            public Builder mergeFrom(final Message other) {
                if (other instanceof AssociatedComments) {
                    return this.mergeFrom((AssociatedComments)other);
                }
                super.mergeFrom(other);
                return this;
            }
            /**
             * Appends other's groups after this builder's groups and merges its unknown fields;
             * the default instance is skipped by identity, but a different empty message still
             * goes through.
             */
            public Builder mergeFrom(final AssociatedComments other) {
                if (other == AssociatedComments.getDefaultInstance()) {
                    return this;
                }
                if (this.commentGroupBuilder_ == null) {
                    if (!other.commentGroup_.isEmpty()) {
                        if (this.commentGroup_.isEmpty()) {
                            // When this builder holds nothing, other's read-only list is adopted
                            // without copying and bit 0 is cleared, so a later add copies it
                            // before writing.
                            this.commentGroup_ = other.commentGroup_;
                            this.bitField0_ &= 0xFFFFFFFE;
                        }
                        else {
                            // Otherwise the list is made private first, so 2 existing groups
                            // merged with 3 incoming give 5 groups in that order.
                            this.ensureCommentGroupIsMutable();
                            this.commentGroup_.addAll(other.commentGroup_);
                        }
                        // onChanged is only reached when something was actually added, so merging
                        // an empty message does not mark the builder dirty.
                        this.onChanged();
                    }
                }
                else if (!other.commentGroup_.isEmpty()) {
                    // An empty field builder is discarded and the incoming list is adopted as in
                    // plain-list mode, which avoids wrapping each incoming group in the field
                    // builder.
                    if (this.commentGroupBuilder_.isEmpty()) {
                        this.commentGroupBuilder_.dispose();
                        this.commentGroupBuilder_ = null;
                        this.commentGroup_ = other.commentGroup_;
                        this.bitField0_ &= 0xFFFFFFFE;
                        // The field builder is recreated only when the global flag forces it;
                        // otherwise the builder stays in plain-list mode holding the adopted list.
                        this.commentGroupBuilder_ = (GeneratedMessage.alwaysUseFieldBuilders ? this.getCommentGroupFieldBuilder() : null);
                    }
                    else {
                        this.commentGroupBuilder_.addAllMessages(other.commentGroup_);
                    }
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }
            @Override
            public final boolean isInitialized() {
                for (int i = 0; i < this.getCommentGroupCount(); ++i) {
                    if (!this.getCommentGroup(i).isInitialized()) {
                        return false;
                    }
                }
                return true;
            }
            @Override
            public Builder mergeFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
                AssociatedComments parsedMessage = null;
                try {
                    parsedMessage = AssociatedComments.PARSER.parsePartialFrom(input, extensionRegistry);
                }
                catch (InvalidProtocolBufferException e) {
                    // On a parse error the partly read message is recovered from the exception
                    // before it is rethrown.
                    parsedMessage = (AssociatedComments)e.getUnfinishedMessage();
                    throw e;
                }
                finally {
                    // Runs on both paths, so the groups read before a failure are merged in even
                    // though the exception still reaches the caller.
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            /**
             * Copy-on-write step: when the list is shared or the empty list, it is copied into a
             * new ArrayList owned by this builder and bit 0 is set; an owned list is left as it
             * is.
             */
            private void ensureCommentGroupIsMutable() {
                if ((this.bitField0_ & 0x1) != 0x1) {
                    this.commentGroup_ = new ArrayList<CommentGroup>(this.commentGroup_);
                    this.bitField0_ |= 0x1;
                }
            }
            /**
             * Switches permanently to field-builder mode the first time it is called; from then on
             * commentGroup_ is null and every accessor must go through commentGroupBuilder_.
             */
            private RepeatedFieldBuilder<CommentGroup, CommentGroup.Builder, CommentGroupOrBuilder> getCommentGroupFieldBuilder() {
                if (this.commentGroupBuilder_ == null) {
                    // Passes the current list, whether that list is owned and may be changed in
                    // place, the parent to notify on change, and whether this builder is currently
                    // clean.
                    this.commentGroupBuilder_ = new RepeatedFieldBuilder<>(this.commentGroup_, (this.bitField0_ & 0x1) == 0x1, this.getParentForChildren(), this.isClean());
                    this.commentGroup_ = null;
                }
                return this.commentGroupBuilder_;
            }
            @Override
            public List<CommentGroup> getCommentGroupList() {
                if (this.commentGroupBuilder_ == null) {
                    return Collections.unmodifiableList(this.commentGroup_);
                }
                return this.commentGroupBuilder_.getMessageList();
            }
            @Override
            public int getCommentGroupCount() {
                if (this.commentGroupBuilder_ == null) {
                    return this.commentGroup_.size();
                }
                return this.commentGroupBuilder_.getCount();
            }
            @Override
            public CommentGroup getCommentGroup(final int index) {
                if (this.commentGroupBuilder_ == null) {
                    return this.commentGroup_.get(index);
                }
                return this.commentGroupBuilder_.getMessage(index);
            }
            /**
             * Replaces the group at index; null is rejected here in plain-list mode, and an index
             * outside the current range throws from the list.
             */
            public Builder setCommentGroup(final int index, final CommentGroup value) {
                if (this.commentGroupBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.ensureCommentGroupIsMutable();
                    this.commentGroup_.set(index, value);
                    this.onChanged();
                }
                else {
                    this.commentGroupBuilder_.setMessage(index, value);
                }
                return this;
            }
            /**
             * Calls build on the given builder, so a group without a CommentList throws here
             * rather than being stored.
             */
            public Builder setCommentGroup(final int index, final CommentGroup.Builder builderForValue) {
                if (this.commentGroupBuilder_ == null) {
                    this.ensureCommentGroupIsMutable();
                    this.commentGroup_.set(index, builderForValue.build());
                    this.onChanged();
                }
                else {
                    this.commentGroupBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }
            /**
             * Appends at the end; in plain-list mode a null value throws before the list is copied
             * or changed.
             */
            public Builder addCommentGroup(final CommentGroup value) {
                if (this.commentGroupBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.ensureCommentGroupIsMutable();
                    this.commentGroup_.add(value);
                    this.onChanged();
                }
                else {
                    this.commentGroupBuilder_.addMessage(value);
                }
                return this;
            }
            /**
             * Inserts at index, shifting later groups; an index from 0 up to the current count is
             * valid, with the count itself meaning append.
             */
            public Builder addCommentGroup(final int index, final CommentGroup value) {
                if (this.commentGroupBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.ensureCommentGroupIsMutable();
                    this.commentGroup_.add(index, value);
                    this.onChanged();
                }
                else {
                    this.commentGroupBuilder_.addMessage(index, value);
                }
                return this;
            }
            /**
             * Builds the given group builder first, so it must already be complete; later edits to
             * that builder do not reach the stored group.
             */
            public Builder addCommentGroup(final CommentGroup.Builder builderForValue) {
                if (this.commentGroupBuilder_ == null) {
                    this.ensureCommentGroupIsMutable();
                    this.commentGroup_.add(builderForValue.build());
                    this.onChanged();
                }
                else {
                    this.commentGroupBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }
            public Builder addCommentGroup(final int index, final CommentGroup.Builder builderForValue) {
                if (this.commentGroupBuilder_ == null) {
                    this.ensureCommentGroupIsMutable();
                    this.commentGroup_.add(index, builderForValue.build());
                    this.onChanged();
                }
                else {
                    this.commentGroupBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }
            /**
             * Adds every element of values in iteration order after the existing groups.
             */
            public Builder addAllCommentGroup(final Iterable<? extends CommentGroup> values) {
                if (this.commentGroupBuilder_ == null) {
                    this.ensureCommentGroupIsMutable();
                    AbstractMessageLite.Builder.addAll(values, this.commentGroup_);
                    this.onChanged();
                }
                else {
                    this.commentGroupBuilder_.addAllMessages(values);
                }
                return this;
            }
            /**
             * Clears in either mode; in plain-list mode it drops ownership and returns to the
             * shared empty list.
             */
            public Builder clearCommentGroup() {
                if (this.commentGroupBuilder_ == null) {
                    this.commentGroup_ = Collections.emptyList();
                    this.bitField0_ &= 0xFFFFFFFE;
                    this.onChanged();
                }
                else {
                    this.commentGroupBuilder_.clear();
                }
                return this;
            }
            /**
             * Removes the group at index and shifts later groups down; an out-of-range index
             * throws.
             */
            public Builder removeCommentGroup(final int index) {
                if (this.commentGroupBuilder_ == null) {
                    this.ensureCommentGroupIsMutable();
                    this.commentGroup_.remove(index);
                    this.onChanged();
                }
                else {
                    this.commentGroupBuilder_.remove(index);
                }
                return this;
            }
            /**
             * Forces field-builder mode and returns a live nested builder, so edits made to it
             * show up in the next build of this message.
             */
            public CommentGroup.Builder getCommentGroupBuilder(final int index) {
                return (CommentGroup.Builder)this.getCommentGroupFieldBuilder().getBuilder(index);
            }
            @Override
            public CommentGroupOrBuilder getCommentGroupOrBuilder(final int index) {
                if (this.commentGroupBuilder_ == null) {
                    return this.commentGroup_.get(index);
                }
                return this.commentGroupBuilder_.getMessageOrBuilder(index);
            }
            @Override
            public List<? extends CommentGroupOrBuilder> getCommentGroupOrBuilderList() {
                if (this.commentGroupBuilder_ != null) {
                    return this.commentGroupBuilder_.getMessageOrBuilderList();
                }
                return Collections.unmodifiableList(this.commentGroup_);
            }
            /**
             * Appends a new empty CommentGroup builder; it has no CommentList yet, so build fails
             * until one is set on it.
             */
            public CommentGroup.Builder addCommentGroupBuilder() {
                return (CommentGroup.Builder)this.getCommentGroupFieldBuilder().addBuilder(CommentGroup.getDefaultInstance());
            }
            public CommentGroup.Builder addCommentGroupBuilder(final int index) {
                return (CommentGroup.Builder)this.getCommentGroupFieldBuilder().addBuilder(index, CommentGroup.getDefaultInstance());
            }
            /**
             * Forces field-builder mode and returns the nested builders for all groups, in order.
             */
            public List<CommentGroup.Builder> getCommentGroupBuilderList() {
                return this.getCommentGroupFieldBuilder().getBuilderList();
            }
            
        }

        /**
         * Read-only list once the message is built or parsed; only the default instance gets it
         * from initFields.
         */
        private List<CommentGroup> commentGroup_;
        /**
         * Parser used by every static parse method and by Builder.mergeFrom; it is assigned in the
         * static initializer above.
         */
        public static Parser<AssociatedComments> PARSER;
        /**
         * Unrecognised fields kept from parsing or copied from the builder, written back by
         * writeTo.
         */
        private final UnknownFieldSet unknownFields;
        /**
         * Field number of the repeated group field, the same 1 that appears in tag 10.
         */
        public static final int COMMENTGROUP_FIELD_NUMBER = 1;
        /**
         * -1 means not yet checked; isInitialized stores 0 or 1 here.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * -1 means not yet computed; getSerializedSize stores the computed size here.
         */
        private int memoizedSerializedSize = -1;
        private static final AssociatedComments defaultInstance;
        /**
         * Message wrapping a single CommentList under field 1; isInitialized treats that field as
         * mandatory and also needs the CommentList itself to be complete.
         */
        public static final class CommentGroup extends GeneratedMessage implements CommentGroupOrBuilder
        {
            private static final long serialVersionUID = 0L;
            /**
             * Bit 0 records whether field 1 was present, since commentList_ holds the default
             * instance and never null when it is absent.
             */
            private int bitField0_;
            public static final int COMMENTLIST_FIELD_NUMBER = 1;
            private CommentListProtos.CommentList commentList_;
            private CommentGroup(final GeneratedMessage.Builder<?> builder) {
                super(builder);
                this.unknownFields = builder.getUnknownFields();
            }
            /**
             * Parses field 1 as a CommentList and keeps every other field as unknown; a repeated
             * field 1 is merged into the earlier value, not replacing it.
             */
            private CommentGroup(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                this.initFields();
                final UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
                try {
                    boolean done = false;
                    while (!done) {
                        final int tag = input.readTag();
                        switch (tag) {
                            case 0: {
                                done = true;
                                break;
                            }
                            default: {
                                if (!this.parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                                    done = true;
                                    break;
                                }
                                break;
                            }
                            // Same tag 10 as the outer message: field 1, length-delimited.
                            case 10: {
                                CommentListProtos.CommentList.Builder subBuilder = null;
                                // For a second field 1 the earlier value is turned into a builder,
                                // the new value is merged into it, and the merged result replaces
                                // both.
                                if ((this.bitField0_ & 0x1) == 0x1) {
                                    subBuilder = this.commentList_.toBuilder();
                                }
                                this.commentList_ = input.readMessage(CommentListProtos.CommentList.PARSER, extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.commentList_);
                                    this.commentList_ = subBuilder.buildPartial();
                                }
                                // Presence is set only after a successful read, so hasCommentList
                                // stays false if the input carries no field 1.
                                this.bitField0_ |= 0x1;
                                break;
                            }
                        }
                    }
                }
                catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(this);
                }
                catch (IOException e2) {
                    throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                }
                finally {
                    this.unknownFields = unknownFieldsBuilder.build();
                    this.makeExtensionsImmutable();
                }
            }
            /**
             * Used only for the default instance; the static initializer calls initFields right
             * after so commentList_ is not null.
             */
            private CommentGroup(final boolean noInit) {
                this.unknownFields = UnknownFieldSet.getDefaultInstance();
            }
            public static final Descriptors.Descriptor getDescriptor() {
                return AssociatedCommentsProtos.commentGroupDescriptor;
            }
            @Override
            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return AssociatedCommentsProtos.commentGroupFieldAccessorTable.ensureFieldAccessorsInitialized(CommentGroup.class, CommentGroup.Builder.class);
            }
            @Override
            public Parser<CommentGroup> getParserForType() {
                return CommentGroup.PARSER;
            }
            /**
             * As with the outer message, parseFrom rejects a group whose CommentList is missing or
             * incomplete.
             */
            public static CommentGroup parseFrom(final ByteString data) throws InvalidProtocolBufferException {
                return CommentGroup.PARSER.parseFrom(data);
            }
            public static CommentGroup parseFrom(final ByteString data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return CommentGroup.PARSER.parseFrom(data, extensionRegistry);
            }
            public static CommentGroup parseFrom(final byte[] data) throws InvalidProtocolBufferException {
                return CommentGroup.PARSER.parseFrom(data);
            }
            public static CommentGroup parseFrom(final byte[] data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return CommentGroup.PARSER.parseFrom(data, extensionRegistry);
            }
            public static CommentGroup parseFrom(final InputStream input) throws IOException {
                return CommentGroup.PARSER.parseFrom(input);
            }
            public static CommentGroup parseFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
                return CommentGroup.PARSER.parseFrom(input, extensionRegistry);
            }
            public static CommentGroup parseDelimitedFrom(final InputStream input) throws IOException {
                return CommentGroup.PARSER.parseDelimitedFrom(input);
            }
            public static CommentGroup parseDelimitedFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
                return CommentGroup.PARSER.parseDelimitedFrom(input, extensionRegistry);
            }
            public static CommentGroup parseFrom(final CodedInputStream input) throws IOException {
                return CommentGroup.PARSER.parseFrom(input);
            }
            public static CommentGroup parseFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
                return CommentGroup.PARSER.parseFrom(input, extensionRegistry);
            }
            public static Builder newBuilder() {
                return Builder.create();
            }
            @Override
            public Builder newBuilderForType() {
                return newBuilder();
            }
            /**
             * The new builder starts with the prototype's CommentList and presence bit, via
             * mergeFrom.
             */
            public static Builder newBuilder(final CommentGroup prototype) {
                return newBuilder().mergeFrom(prototype);
            }
            @Override
            public Builder toBuilder() {
                return newBuilder(this);
            }
            @Override
            protected Builder newBuilderForType(final GeneratedMessage.BuilderParent parent) {
                final Builder builder = new Builder(parent);
                return builder;
            }
            /**
             * Shared empty instance with no CommentList set; builders skip it by identity when
             * merging.
             */
            public static CommentGroup getDefaultInstance() {
                return CommentGroup.defaultInstance;
            }
            @Override
            public CommentGroup getDefaultInstanceForType() {
                return CommentGroup.defaultInstance;
            }
            /**
             * Starts from CommentList's default instance so getCommentList returns a value instead
             * of null when the field is absent.
             */
            private void initFields() {
                this.commentList_ = CommentListProtos.CommentList.getDefaultInstance();
            }
            /**
             * Reports presence from bit 0, not from comparing the value against the default
             * instance.
             */
            @Override
            public boolean hasCommentList() {
                return (this.bitField0_ & 0x1) == 0x1;
            }
            /**
             * Returns the default CommentList when the field was never set; check hasCommentList
             * to tell the two apart.
             */
            @Override
            public CommentListProtos.CommentList getCommentList() {
                return this.commentList_;
            }
            @Override
            public CommentListProtos.CommentListOrBuilder getCommentListOrBuilder() {
                return this.commentList_;
            }
            /**
             * Cached as -1, 0 or 1 like the outer message, safe because the message does not
             * change after construction.
             */
            @Override
            public final boolean isInitialized() {
                byte isInitialized = this.memoizedIsInitialized;
                if (isInitialized == 1) {
                    return true;
                }
                if (isInitialized == 0) {
                    return false;
                }
                // An absent CommentList makes the group incomplete, which in turn makes the outer
                // AssociatedComments incomplete.
                if (!this.hasCommentList()) {
                    this.memoizedIsInitialized = 0;
                    return false;
                }
                if (!this.getCommentList().isInitialized()) {
                    this.memoizedIsInitialized = 0;
                    return false;
                }
                this.memoizedIsInitialized = 1;
                return true;
            }
            @Override
            public void writeTo(final CodedOutputStream output) throws IOException {
                this.getSerializedSize();
                // Field 1 is written only when present, so a group without a CommentList encodes
                // as just its unknown fields.
                if ((this.bitField0_ & 0x1) == 0x1) {
                    output.writeMessage(1, this.commentList_);
                }
                this.getUnknownFields().writeTo(output);
            }
            @Override
            public int getSerializedSize() {
                final int size = this.memoizedSerializedSize;
                if (size != -1) {
                    return size;
                }
                int size2 = 0;
                // For a CommentList of 5 encoded bytes this adds 1 tag byte, 1 length byte and 5
                // bytes, 7 in total.
                if ((this.bitField0_ & 0x1) == 0x1) {
                    size2 += CodedOutputStream.computeMessageSize(1, this.commentList_);
                }
                size2 += this.getUnknownFields().getSerializedSize();
                this.memoizedSerializedSize = size2;
                return size2;
            }
            @Override
            public final UnknownFieldSet getUnknownFields() {
                return this.unknownFields;
            }
            @Override
            protected Object writeReplace() throws ObjectStreamException {
                return super.writeReplace();
            }
            static {
                (defaultInstance = new CommentGroup(true)).initFields();
                // Builds groups through the stream-reading constructor, without the initialization
                // check that parseFrom adds.
                PARSER = new AbstractParser<CommentGroup>() {
                    @Override
                    public CommentGroup parsePartialFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                        return new CommentGroup(input, extensionRegistry);
                    }
                };
            }
            /**
             * Builder for CommentGroup that keeps the CommentList either as a plain value or, once
             * requested, inside a SingleFieldBuilder; bit 0 tracks presence in both modes.
             */
            public static final class Builder extends GeneratedMessage.Builder<AssociatedCommentsProtos.AssociatedComments.CommentGroup.Builder> implements CommentGroupOrBuilder
            {
                /**
                 * Bit 0 is the presence flag copied into the built message by buildPartial.
                 */
                private int bitField0_;
                private CommentListProtos.CommentList commentList_;
                /**
                 * Created lazily by getCommentListFieldBuilder; once it exists commentList_ is
                 * null and the value lives inside it.
                 */
                private SingleFieldBuilder<CommentListProtos.CommentList, CommentListProtos.CommentList.Builder, CommentListProtos.CommentListOrBuilder> commentListBuilder_;
                public static final Descriptors.Descriptor getDescriptor() {
                    return AssociatedCommentsProtos.commentGroupDescriptor;
                }
                @Override
                protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                    return AssociatedCommentsProtos.commentGroupFieldAccessorTable.ensureFieldAccessorsInitialized(CommentGroup.class, CommentGroup.Builder.class);
                }
                private Builder() {
                    this.commentList_ = CommentListProtos.CommentList.getDefaultInstance();
                    this.maybeForceBuilderInitialization();
                }
                private Builder(final GeneratedMessage.BuilderParent parent) {
                    super(parent);
                    this.commentList_ = CommentListProtos.CommentList.getDefaultInstance();
                    this.maybeForceBuilderInitialization();
                }
                private void maybeForceBuilderInitialization() {
                    if (GeneratedMessage.alwaysUseFieldBuilders) {
                        this.getCommentListFieldBuilder();
                    }
                }
                private static Builder create() {
                    return new Builder();
                }
                @Override
                public Builder clear() {
                    super.clear();
                    if (this.commentListBuilder_ == null) {
                        this.commentList_ = CommentListProtos.CommentList.getDefaultInstance();
                    }
                    else {
                        this.commentListBuilder_.clear();
                    }
                    this.bitField0_ &= 0xFFFFFFFE;
                    return this;
                }
                @Override
                public Builder clone() {
                    return create().mergeFrom(this.buildPartial());
                }
                @Override
                public Descriptors.Descriptor getDescriptorForType() {
                    return AssociatedCommentsProtos.commentGroupDescriptor;
                }
                @Override
                public CommentGroup getDefaultInstanceForType() {
                    return CommentGroup.getDefaultInstance();
                }
                @Override
                public CommentGroup build() {
                    // Throws when no CommentList is set or the set one is incomplete, matching
                    // CommentGroup.isInitialized.
                    final CommentGroup result = this.buildPartial();
                    if (!result.isInitialized()) {
                        throw newUninitializedMessageException(result);
                    }
                    return result;
                }
                @Override
                public CommentGroup buildPartial() {
                    final CommentGroup result = new CommentGroup(this);
                    final int from_bitField0_ = this.bitField0_;
                    int to_bitField0_ = 0;
                    // Only bit 0 is carried over, so any other bit set on the builder never
                    // reaches the message.
                    if ((from_bitField0_ & 0x1) == 0x1) {
                        to_bitField0_ |= 0x1;
                    }
                    if (this.commentListBuilder_ == null) {
                        result.commentList_ = this.commentList_;
                    }
                    else {
                        result.commentList_ = this.commentListBuilder_.build();
                    }
                    result.bitField0_ = to_bitField0_;
                    this.onBuilt();
                    return result;
                }
                @Override
                public Builder mergeFrom(final Message other) {
                    // Uses the typed merge for CommentGroup and the reflective merge for any other
                    // Message.
                    if (other instanceof CommentGroup) {
                        return this.mergeFrom((CommentGroup)other);
                    }
                    super.mergeFrom(other);
                    return this;
                }
                public Builder mergeFrom(final CommentGroup other) {
                    // The default instance carries nothing to merge, so it is skipped by identity.
                    if (other == CommentGroup.getDefaultInstance()) {
                        return this;
                    }
                    // Merges only when other has the field, so an absent CommentList in other
                    // leaves this builder's value and presence untouched.
                    if (other.hasCommentList()) {
                        this.mergeCommentList(other.getCommentList());
                    }
                    this.mergeUnknownFields(other.getUnknownFields());
                    return this;
                }
                @Override
                public final boolean isInitialized() {
                    return this.hasCommentList() && this.getCommentList().isInitialized();
                }
                @Override
                public Builder mergeFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
                    CommentGroup parsedMessage = null;
                    try {
                        parsedMessage = CommentGroup.PARSER.parsePartialFrom(input, extensionRegistry);
                    }
                    catch (InvalidProtocolBufferException e) {
                        parsedMessage = (CommentGroup)e.getUnfinishedMessage();
                        throw e;
                    }
                    finally {
                        if (parsedMessage != null) {
                            this.mergeFrom(parsedMessage);
                        }
                    }
                    return this;
                }
                /**
                 * Switches once to field-builder mode, seeding it with the current value, which is
                 * the default CommentList if nothing was set.
                 */
                private SingleFieldBuilder<CommentListProtos.CommentList, CommentListProtos.CommentList.Builder, CommentListProtos.CommentListOrBuilder> getCommentListFieldBuilder() {
                    if (this.commentListBuilder_ == null) {
                        this.commentListBuilder_ = new SingleFieldBuilder<>(this.getCommentList(), this.getParentForChildren(), this.isClean());
                        // Nulling the plain field marks the mode switch; the getters check
                        // commentListBuilder_ first.
                        this.commentList_ = null;
                    }
                    return this.commentListBuilder_;
                }
                @Override
                public boolean hasCommentList() {
                    return (this.bitField0_ & 0x1) == 0x1;
                }
                @Override
                public CommentListProtos.CommentList getCommentList() {
                    if (this.commentListBuilder_ == null) {
                        return this.commentList_;
                    }
                    return this.commentListBuilder_.getMessage();
                }
                /**
                 * Replaces any existing value and sets presence; null is rejected before anything
                 * changes.
                 */
                public Builder setCommentList(final CommentListProtos.CommentList value) {
                    if (this.commentListBuilder_ == null) {
                        if (value == null) {
                            throw new NullPointerException();
                        }
                        this.commentList_ = value;
                        this.onChanged();
                    }
                    else {
                        this.commentListBuilder_.setMessage(value);
                    }
                    this.bitField0_ |= 0x1;
                    return this;
                }
                /**
                 * Builds the given builder at call time, so later edits to it are not seen and an
                 * incomplete CommentList throws here.
                 */
                public Builder setCommentList(final CommentListProtos.CommentList.Builder builderForValue) {
                    if (this.commentListBuilder_ == null) {
                        this.commentList_ = builderForValue.build();
                        this.onChanged();
                    }
                    else {
                        this.commentListBuilder_.setMessage(builderForValue.build());
                    }
                    this.bitField0_ |= 0x1;
                    return this;
                }
                /**
                 * Merges value into the current CommentList when one is present and not the
                 * default instance; otherwise value is stored as is. Either way the field is
                 * marked present.
                 */
                public Builder mergeCommentList(final CommentListProtos.CommentList value) {
                    if (this.commentListBuilder_ == null) {
                        // With a set non-default value A, merging B gives the standard merge of B
                        // onto A; with the field absent or still the default instance, B simply
                        // becomes the value.
                        if ((this.bitField0_ & 0x1) == 0x1 && this.commentList_ != CommentListProtos.CommentList.getDefaultInstance()) {
                            this.commentList_ = CommentListProtos.CommentList.newBuilder(this.commentList_).mergeFrom(value).buildPartial();
                        }
                        else {
                            this.commentList_ = value;
                        }
                        this.onChanged();
                    }
                    else {
                        this.commentListBuilder_.mergeFrom(value);
                    }
                    this.bitField0_ |= 0x1;
                    return this;
                }
                /**
                 * Resets to the default CommentList and clears presence, so build will fail until
                 * a new value is set.
                 */
                public Builder clearCommentList() {
                    if (this.commentListBuilder_ == null) {
                        this.commentList_ = CommentListProtos.CommentList.getDefaultInstance();
                        this.onChanged();
                    }
                    else {
                        this.commentListBuilder_.clear();
                    }
                    this.bitField0_ &= 0xFFFFFFFE;
                    return this;
                }
                /**
                 * Marks the field present before returning the nested builder, so even an
                 * untouched nested builder makes hasCommentList true.
                 */
                public CommentListProtos.CommentList.Builder getCommentListBuilder() {
                    this.bitField0_ |= 0x1;
                    this.onChanged();
                    return (CommentListProtos.CommentList.Builder)this.getCommentListFieldBuilder().getBuilder();
                }
                @Override
                public CommentListProtos.CommentListOrBuilder getCommentListOrBuilder() {
                    if (this.commentListBuilder_ != null) {
                        return this.commentListBuilder_.getMessageOrBuilder();
                    }
                    return this.commentList_;
                }
                
            }

            /**
             * Parser used by the outer message for each field 1 entry and by this class's static
             * parse methods.
             */
            public static Parser<CommentGroup> PARSER;
            /**
             * Unknown fields kept from parsing or from the builder, written back by writeTo.
             */
            private final UnknownFieldSet unknownFields;
            /**
             * -1 means not yet checked; isInitialized stores 0 or 1 here.
             */
            private byte memoizedIsInitialized = -1;
            /**
             * -1 means not yet computed; getSerializedSize stores the computed size here.
             */
            private int memoizedSerializedSize = -1;
            private static final CommentGroup defaultInstance;
        }
        /**
         * Read-only view shared by CommentGroup and its Builder, so code can inspect either
         * without knowing which it holds.
         */
        public interface CommentGroupOrBuilder extends MessageOrBuilder
        {
            /**
             * Raw List type: elements are not typed here, so callers have to cast them.
             */
            List findInitializationErrors();

            @Override
            Map getAllFields();

            /**
             * Returns the default CommentList when the field is absent, for the message and for
             * the builder alike.
             */
            CommentListProtos.CommentList getCommentList();

            CommentListProtos.CommentListOrBuilder getCommentListOrBuilder();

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

            /**
             * Presence check; the only way to tell an unset CommentList from an explicitly set
             * default one.
             */
            boolean hasCommentList();

            @Override
            boolean hasField(Descriptors.FieldDescriptor field);

            boolean hasOneof(Descriptors.OneofDescriptor oneof);

            @Override
            boolean isInitialized();
        }
    }

    /**
     * Read-only view shared by AssociatedComments and its Builder, letting callers read the groups
     * from either.
     */
    public interface AssociatedCommentsOrBuilder extends MessageOrBuilder
    {
        List findInitializationErrors();

        @Override
        Map getAllFields();

        /**
         * Index must lie in 0 to count minus 1; the message and the builder both throw outside
         * that range.
         */
        AssociatedComments.CommentGroup getCommentGroup(int index);

        int getCommentGroupCount();

        /**
         * Both implementations return a list that cannot be used to change the groups.
         */
        List<AssociatedComments.CommentGroup> getCommentGroupList();

        AssociatedComments.CommentGroupOrBuilder getCommentGroupOrBuilder(int index);

        List<? extends AssociatedComments.CommentGroupOrBuilder> getCommentGroupOrBuilderList();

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

        /**
         * True only when every group, and so every group's CommentList, is complete; an empty list
         * counts as complete.
         */
        @Override
        boolean isInitialized();
    }
}
