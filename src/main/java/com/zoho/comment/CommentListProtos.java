/*
 * Defines three protocol buffer message types and their builders. CommentList holds a required id,
 * repeated CommentHandler entries, an optional ListStatus, a title and associated text.
 * CommentHandler holds a required id and state, optional complete and editing CommentDetail
 * values, and repeated Reaction entries. ListStatus holds an optional open/resolved state and an
 * optional CommentData. Bytes come in through each type's PARSER, whose stream constructor reads
 * tags in a loop into fields and presence bits, and go out through getSerializedSize and writeTo;
 * a builder collects values, buildPartial copies them into an immutable message, and build also
 * checks required fields. Descriptor and reflection lookups depend on the outer static block,
 * which builds the file descriptor against three imported descriptors and picks the message
 * descriptors by position.
 */
package com.zoho.comment;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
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
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.zoho.common.ReactionProtos;
import com.zoho.common.ReactionProtos.Reaction;
import com.zoho.common.ReactionProtos.ReactionOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Holds only static members and nested types. The three message descriptors and their accessor
 * tables at the bottom are filled in by its static initializer and read by every nested
 * getDescriptor and internalGetFieldAccessorTable.
 */
public final class CommentListProtos {

    /**
     * Read-only view implemented by both CommentList and CommentList.Builder, so callers can read
     * a finished message or one still being built through the same accessors. The has methods
     * report presence bits, while the plain getters return defaults (an empty list, the default
     * ListStatus, the initial string value) when a field is absent, so check has before trusting a
     * getter.
     */
    public interface CommentListOrBuilder extends MessageOrBuilder {

        boolean hasListId();
        String getListId();
        com.google.protobuf.ByteString getListIdBytes();
        /**
         * getCommentsList returns the CommentHandler elements themselves; the OrBuilder variants
         * return read views, which on a builder in field-builder mode can be live nested builders
         * rather than built messages.
         */
        List<CommentListProtos.CommentList.CommentHandler> getCommentsList();
        CommentListProtos.CommentList.CommentHandler getComments(int index);
        int getCommentsCount();
        List<? extends CommentListProtos.CommentList.CommentHandlerOrBuilder> getCommentsOrBuilderList();
        CommentListProtos.CommentList.CommentHandlerOrBuilder getCommentsOrBuilder(int index);
        boolean hasCurrentStatus();
        CommentListProtos.CommentList.ListStatus getCurrentStatus();
        CommentListProtos.CommentList.ListStatusOrBuilder getCurrentStatusOrBuilder();
        boolean hasTitle();
        String getTitle();
        com.google.protobuf.ByteString getTitleBytes();
        boolean hasAssociatedText();
        String getAssociatedText();
        com.google.protobuf.ByteString getAssociatedTextBytes();

        /**
         * These reflection members restate what MessageOrBuilder already declares; their behavior
         * comes from the protobuf library superclasses, not from code in this class.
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
    /**
     * Immutable message with a list identifier (field 1, required), repeated CommentHandler
     * entries (field 2), an optional ListStatus (field 3), a title (field 4) and associated text
     * (field 5). Instances come from the stream constructor via PARSER, from Builder.buildPartial,
     * or as the single default instance. No public method changes field values after construction,
     * although the string getters swap the cached representation between String and ByteString.
     */
    public static final class CommentList extends
            GeneratedMessage implements CommentListOrBuilder {

        /**
         * Used by Builder.buildPartial, which assigns every field value and the presence bits
         * right after this returns; only the unknown fields are taken from the builder here.
         */
        private CommentList(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }
        /**
         * Creates the shared default instance without running initFields; the static block at the
         * end of this class calls initFields on it right after, so its fields are null only during
         * class initialization.
         */
        private CommentList(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }
        /**
         * Returned for absent CommentList values and compared by identity in Builder.mergeFrom to
         * skip a merge that could change nothing.
         */
        private static final CommentList defaultInstance;
        public static CommentList getDefaultInstance() {
            return defaultInstance;
        }

        public CommentList getDefaultInstanceForType() {
            return defaultInstance;
        }
        /**
         * Fields read from the wire that have no case in the parser, kept so writeTo and
         * getSerializedSize can emit them again unchanged.
         */
        private final UnknownFieldSet unknownFields;
        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }
        /**
         * Reads one CommentList field by field until tag 0 (end of input) or an end-group tag that
         * parseUnknownField refuses. A tag packs the field number and wire type as number*8+type,
         * so 10 is field 1 length-delimited, 18 field 2, 26 field 3, 34 field 4 and 42 field 5. A
         * scalar field seen twice keeps the last value, comments accumulate in wire order, and a
         * repeated currentStatus is merged.
         */
        private CommentList(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Starts every field at its default so fields missing from the input still read as the
            // initial string, an empty list or the default ListStatus rather than null.
            initFields();
            // Local bit 0x2 records that comments_ has been swapped for a fresh ArrayList; it is
            // separate from bitField0_, where 0x2 means currentStatus is present.
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Any tag without its own case lands here, including a known field number
                        // with an unexpected wire type, for example field 1 sent as a varint (tag
                        // 8). The field is stored in unknownFields; a false return means an
                        // end-group tag was read, which stops the loop.
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 10: {
                            // Kept as raw bytes; decoding to a String waits until getListId is
                            // first called, so bytes that are not valid UTF-8 do not make the
                            // parse fail.
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000001;
                            listId_ = bs;
                            break;
                        }
                        case 18: {
                            // The first comment replaces the shared immutable empty list from
                            // initFields with an ArrayList; every later one appends, preserving
                            // wire order.
                            if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                                comments_ = new ArrayList<CommentHandler>();
                                mutable_bitField0_ |= 0x00000002;
                            }
                            comments_.add(input.readMessage(CommentHandler.PARSER, extensionRegistry));
                            break;
                        }
                        case 26: {
                            // When field 3 already appeared earlier in this stream, the new
                            // occurrence is merged into the earlier one instead of replacing it.
                            // For example, a first ListStatus carrying state RESOLVED followed by
                            // a second carrying only by ends up with both values.
                            ListStatus.Builder subBuilder = null;
                            subBuilder = ((bitField0_ & 0x00000002) == 0x00000002) ? currentStatus_.toBuilder() : null;
                            currentStatus_ = input.readMessage(ListStatus.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(currentStatus_);
                                currentStatus_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000002;
                            break;
                        }
                        // Same handling as listId: raw bytes stored, presence bit 0x4 set, a later
                        // occurrence overwrites.
                        case 34: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000004;
                            title_ = bs;
                            break;
                        }
                        // Presence bit 0x8; again the last occurrence on the wire wins.
                        case 42: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000008;
                            associatedText_ = bs;
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure: if any comment was read, the list is frozen so
                // it cannot be changed through getCommentsList, and the collected unknown fields
                // are built into their final set.
                if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                    comments_ = Collections.unmodifiableList(comments_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }
        /**
         * Used by every static parseFrom overload and by Builder.mergeFrom. parsePartialFrom runs
         * the stream constructor without checking required fields; the library's parseFrom
         * variants then check isInitialized and fail on a message without a listId.
         */
        public static Parser<CommentList> PARSER =
                new com.google.protobuf.AbstractParser<CommentList>() {
                    public CommentList parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new CommentList(input, extensionRegistry);
                    }
                };
        @Override
        public Parser<CommentList> getParserForType() {
            return PARSER;
        }

        /**
         * Resolves through the outer class's static fields, so calling it also triggers the outer
         * static initializer if it has not run yet.
         */
        public static final Descriptors.Descriptor getDescriptor() {
            return CommentListProtos.internal_static_CommentList_descriptor;
        }

        /**
         * Links reflective access such as getField and hasField to this class and its Builder;
         * ensureFieldAccessorsInitialized does the binding on first call and returns the same
         * table afterwards.
         */
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return CommentListProtos.internal_static_CommentList_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            CommentList.class, Builder.class);
        }

        /**
         * Presence bits of the message: 0x1 listId, 0x2 currentStatus, 0x4 title, 0x8
         * associatedText. The repeated comments field has no bit; it is simply empty or not. The
         * builder uses a different layout, which Builder.buildPartial translates.
         */
        private int bitField0_;
        public static final int LISTID_FIELD_NUMBER = 1;
        /**
         * Holds either a String or a ByteString; the two getters below convert between them and
         * cache whichever form they produced last.
         */
        private Object listId_;

        public boolean hasListId() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * Decodes stored bytes as UTF-8 on demand. The decoded String replaces the bytes only when
         * they are valid UTF-8, so invalid input keeps its exact bytes for getListIdBytes and
         * writeTo while this getter still returns the lossy decoding.
         */
        public String getListId() {
            Object ref = listId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    listId_ = s;
                }
                return s;
            }
        }

        /**
         * Encodes a cached String back to UTF-8 and stores the ByteString, so serialization that
         * follows reuses it instead of encoding on every call.
         */
        public ByteString
        getListIdBytes() {
            Object ref = listId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                listId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        public static final int COMMENTS_FIELD_NUMBER = 2;
        /**
         * Unmodifiable once the message exists: the empty list from initFields, the list frozen by
         * the stream constructor, or the list handed over by Builder.buildPartial. The getters
         * below return it directly without copying.
         */
        private List<CommentHandler> comments_;

        public List<CommentHandler> getCommentsList() {
            return comments_;
        }

        public List<? extends CommentHandlerOrBuilder>
        getCommentsOrBuilderList() {
            return comments_;
        }

        public int getCommentsCount() {
            return comments_.size();
        }

        public CommentHandler getComments(int index) {
            return comments_.get(index);
        }

        public CommentHandlerOrBuilder getCommentsOrBuilder(
                int index) {
            return comments_.get(index);
        }
        public static final int CURRENTSTATUS_FIELD_NUMBER = 3;
        /**
         * Starts at the default ListStatus, so getCurrentStatus returns that default rather than
         * null when hasCurrentStatus is false.
         */
        private ListStatus currentStatus_;

        public boolean hasCurrentStatus() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public ListStatus getCurrentStatus() {
            return currentStatus_;
        }

        public ListStatusOrBuilder getCurrentStatusOrBuilder() {
            return currentStatus_;
        }
        public static final int TITLE_FIELD_NUMBER = 4;
        private Object title_;

        public boolean hasTitle() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        /**
         * Same lazy String/ByteString caching as getListId, applied to the title.
         */
        public String getTitle() {
            Object ref = title_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    title_ = s;
                }
                return s;
            }
        }

        public ByteString
        getTitleBytes() {
            Object ref = title_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                title_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        public static final int ASSOCIATEDTEXT_FIELD_NUMBER = 5;
        private Object associatedText_;

        public boolean hasAssociatedText() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        /**
         * Same lazy decoding as the other string fields; the String is cached only for valid
         * UTF-8.
         */
        public String getAssociatedText() {
            Object ref = associatedText_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    associatedText_ = s;
                }
                return s;
            }
        }

        public ByteString
        getAssociatedTextBytes() {
            Object ref = associatedText_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                associatedText_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Defaults shared by the stream constructor, which calls this before reading, and the
         * default instance. The empty list is immutable and shared, which is why the parser swaps
         * in an ArrayList before its first add.
         */
        private void initFields() {
            listId_ = "";
            comments_ = Collections.emptyList();
            currentStatus_ = ListStatus.getDefaultInstance();
            title_ = "";
            associatedText_ = "";
        }
        /**
         * Cached answer of isInitialized: -1 not yet computed, 0 false, 1 true. Caching holds
         * because the message's fields do not change after construction.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Requires listId to be present. Comments and currentStatus are optional, but each one
         * present must itself be initialized, so one comment missing its id or state makes the
         * whole list fail. Example: listId set and a single comment whose state is absent returns
         * false and caches 0.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            if (!hasListId()) {
                memoizedIsInitialized = 0;
                return false;
            }
            for (int i = 0; i < getCommentsCount(); i++) {
                if (!getComments(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            if (hasCurrentStatus()) {
                if (!getCurrentStatus().isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes present fields in field-number order, then the unknown fields. getSerializedSize
         * runs first so the cached sizes of nested messages exist before writeMessage writes their
         * length prefixes.
         */
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, getListIdBytes());
            }
            // Each element becomes its own field-2 record, so the list round-trips in order; an
            // empty list writes nothing.
            for (int i = 0; i < comments_.size(); i++) {
                output.writeMessage(2, comments_.get(i));
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeMessage(3, currentStatus_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBytes(4, getTitleBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeBytes(5, getAssociatedTextBytes());
            }
            getUnknownFields().writeTo(output);
        }

        /**
         * -1 until first computed; as the message is immutable, the size is computed once and
         * reused by writeTo and by enclosing messages.
         */
        private int memoizedSerializedSize = -1;
        /**
         * Sums each present field's tag and payload, then the unknown fields. Example: a listId of
         * three ASCII characters costs 1 tag byte + 1 length byte + 3 data bytes = 5.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(1, getListIdBytes());
            }
            for (int i = 0; i < comments_.size(); i++) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(2, comments_.get(i));
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(3, currentStatus_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(4, getTitleBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(5, getAssociatedTextBytes());
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;
        /**
         * Java serialization is delegated to the superclass's replacement object.
         */
        @Override
        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * All parse overloads delegate to PARSER and differ only in input source and whether an
         * extension registry is supplied; each reads the whole input as one message.
         */
        public static CommentList parseFrom(
                com.google.protobuf.ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static CommentList parseFrom(
                com.google.protobuf.ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static CommentList parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static CommentList parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static CommentList parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }
        public static CommentList parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }
        /**
         * Reads a varint length first and stops after that many bytes, so several messages can
         * follow one another in one stream.
         */
        public static CommentList parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }
        public static CommentList parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }
        public static CommentList parseFrom(
                CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }
        public static CommentList parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * newBuilder(prototype) copies through mergeFrom, so toBuilder starts from this message's
         * present fields and unknown fields; absent fields stay absent in the builder.
         */
        public static Builder newBuilder() { return Builder.create(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(CommentList prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        /**
         * Variant used when this message is edited as a nested field of another builder; the
         * parent passed here is told about changes through onChanged.
         */
        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Read view shared by CommentHandler and its builder, in the same way as
         * CommentListOrBuilder.
         */
        public interface CommentHandlerOrBuilder extends MessageOrBuilder {
            boolean hasId();
            String getId();
            com.google.protobuf.ByteString getIdBytes();
            boolean hasState();
            CommentListProtos.CommentList.CommentHandler.CommentState getState();
            boolean hasComplete();
            CommentDetailProtos.CommentDetail getComplete();
            CommentDetailProtos.CommentDetailOrBuilder getCompleteOrBuilder();
            boolean hasEditing();
            CommentDetailProtos.CommentDetail getEditing();
            CommentDetailProtos.CommentDetailOrBuilder getEditingOrBuilder();
            List<Reaction> getReactionsList();
            Reaction getReactions(int index);
            int getReactionsCount();
            List<? extends ReactionOrBuilder> getReactionsOrBuilderList();
            ReactionOrBuilder getReactionsOrBuilder(int index);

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
        /**
         * One comment entry: required id (field 1) and state (field 2), optional complete and
         * editing CommentDetail values (fields 3 and 4), and repeated Reaction entries (field 5).
         * Message and builder share the presence bit layout 0x1 to 0x8; only the builder has the
         * extra 0x10 for list ownership.
         */
        public static final class CommentHandler extends GeneratedMessage
                implements CommentHandlerOrBuilder {
            
            /**
             * Called by Builder.buildPartial, which fills in the fields and presence bits right
             * after.
             */
            private CommentHandler(GeneratedMessage.Builder<?> builder) {
                super(builder);
                this.unknownFields = builder.getUnknownFields();
            }
            /**
             * Creates the shared default instance; the static block at the end of this class runs
             * initFields on it.
             */
            private CommentHandler(boolean noInit) { 
                this.unknownFields = UnknownFieldSet.getDefaultInstance();
            }
            /**
             * The value for absent CommentHandler entries and the identity checked by
             * Builder.mergeFrom to skip no-op merges.
             */
            private static final CommentHandler defaultInstance;
            public static CommentHandler getDefaultInstance() {
                return defaultInstance;
            }
            
            public CommentHandler getDefaultInstanceForType() {
                return defaultInstance;
            }
            /**
             * Unrecognized fields and unmapped state numbers from the wire, kept for
             * re-serialization.
             */
            private final UnknownFieldSet unknownFields;
            @Override
            public final UnknownFieldSet
            getUnknownFields() {
                return this.unknownFields;
            }
            /**
             * Same loop as the CommentList constructor: tag 10 is id, 16 is state as a varint
             * (field 2, wire type 0), 26 is complete, 34 is editing and 42 is a reaction.
             */
            private CommentHandler(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                initFields();
                // Local bit 0x10 marks that reactions_ has been swapped for a mutable ArrayList
                // during this parse.
                int mutable_bitField0_ = 0;
                UnknownFieldSet.Builder unknownFields =
                        UnknownFieldSet.newBuilder();
                try {
                    boolean done = false;
                    while (!done) {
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
                            case 10: {
                                ByteString bs = input.readBytes();
                                bitField0_ |= 0x00000001;
                                id_ = bs;
                                break;
                            }
                            case 16: {
                                // A number this enum cannot map, for example 5, is kept as unknown
                                // varint field 2 so it survives re-serialization. hasState stays
                                // false unless an earlier occurrence held a valid value, and since
                                // state is required that makes isInitialized fail.
                                int rawValue = input.readEnum();
                                CommentHandler.CommentState value = CommentHandler.CommentState.valueOf(rawValue);
                                if (value == null) {
                                    unknownFields.mergeVarintField(2, rawValue);
                                } else {
                                    bitField0_ |= 0x00000002;
                                    state_ = value;
                                }
                                break;
                            }
                            case 26: {
                                // A second occurrence of field 3 is merged into the first rather
                                // than replacing it, just as currentStatus is in CommentList.
                                CommentDetailProtos.CommentDetail.Builder subBuilder = null;
                                subBuilder = ((bitField0_ & 0x00000004) == 0x00000004) ? complete_.toBuilder() : null;
                                complete_ = input.readMessage(CommentDetailProtos.CommentDetail.PARSER, extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(complete_);
                                    complete_ = subBuilder.buildPartial();
                                }
                                bitField0_ |= 0x00000004;
                                break;
                            }
                            case 34: {
                                // Same merge-on-repeat rule as complete, using bit 0x8.
                                CommentDetailProtos.CommentDetail.Builder subBuilder = null;
                                subBuilder = ((bitField0_ & 0x00000008) == 0x00000008) ? editing_.toBuilder() : null;
                                editing_ = input.readMessage(CommentDetailProtos.CommentDetail.PARSER, extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(editing_);
                                    editing_ = subBuilder.buildPartial();
                                }
                                bitField0_ |= 0x00000008;
                                break;
                            }
                            case 42: {
                                // First reaction swaps the immutable empty list for an ArrayList;
                                // later ones append in wire order.
                                if (!((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
                                    reactions_ = new ArrayList<Reaction>();
                                    mutable_bitField0_ |= 0x00000010;
                                }
                                reactions_.add(input.readMessage(Reaction.PARSER, extensionRegistry));
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(
                            e.getMessage()).setUnfinishedMessage(this);
                } finally {
                    // Freezes the reactions list whether parsing finished or failed, so the
                    // message, complete or partial, cannot be changed through getReactionsList.
                    if (((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
                        reactions_ = Collections.unmodifiableList(reactions_);
                    }
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                }
            }
            /**
             * Builds CommentHandler values both for the static parse methods and for each nested
             * field-2 record inside a CommentList.
             */
            public static Parser<CommentHandler> PARSER =
                    new com.google.protobuf.AbstractParser<CommentHandler>() {
                        public CommentHandler parsePartialFrom(
                                CodedInputStream input,
                                ExtensionRegistryLite extensionRegistry)
                                throws InvalidProtocolBufferException {
                            return new CommentHandler(input, extensionRegistry);
                        }
                    };
            @Override
            public Parser<CommentHandler> getParserForType() {
                return PARSER;
            }

            /**
             * Shares the descriptor that the outer static block takes as nested type 0 of
             * CommentList.
             */
            public static final Descriptors.Descriptor getDescriptor() {
                return CommentListProtos.internal_static_CommentList_CommentHandler_descriptor;
            }

            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return CommentListProtos.internal_static_CommentList_CommentHandler_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                CommentListProtos.CommentList.CommentHandler.class, CommentListProtos.CommentList.CommentHandler.Builder.class);
            }
            
            /**
             * Wire numbers 0 and 1. Each constant carries its position among the descriptor's
             * values (index) and its wire number (value); they coincide here, but
             * getValueDescriptor uses index while getNumber and the wire use value.
             */
            public enum CommentState
                    implements ProtocolMessageEnum {
                COMPLETE(0, 0),
                EDITING(1, 1),
                ;

                public static final int COMPLETE_VALUE = 0;
                public static final int EDITING_VALUE = 1;
                
                /**
                 * Lets the library map wire numbers to constants; like valueOf, it gives null for
                 * unknown numbers.
                 */
                private static Internal.EnumLiteMap<CommentState>
                        internalValueMap =
                        new Internal.EnumLiteMap<CommentState>() {
                            public CommentState findValueByNumber(int number) {
                                return CommentState.valueOf(number);
                            }
                        };
                private static final CommentState[] VALUES = values();
                private final int index;
                private final int value;
                private CommentState(int index, int value) {
                    this.index = index;
                    this.value = value;
                }
                public final int getNumber() { return value; }
                /**
                 * Returns null for any number other than 0 or 1; the parser relies on that null to
                 * send the number to unknown fields instead of setting state.
                 */
                public static CommentState valueOf(int value) {
                    switch (value) {
                        case 0: return COMPLETE;
                        case 1: return EDITING;
                        default: return null;
                    }
                }
                public static Internal.EnumLiteMap<CommentState>
                internalGetValueMap() {
                    return internalValueMap;
                }
                public final Descriptors.EnumValueDescriptor
                getValueDescriptor() {
                    return getDescriptor().getValues().get(index);
                }
                public final Descriptors.EnumDescriptor
                getDescriptorForType() {
                    return getDescriptor();
                }
                /**
                 * Takes the first enum type declared inside CommentHandler's descriptor, so it
                 * depends on that descriptor listing this enum first.
                 */
                public static final Descriptors.EnumDescriptor
                getDescriptor() {
                    return CommentListProtos.CommentList.CommentHandler.getDescriptor().getEnumTypes().get(0);
                }
                /**
                 * Rejects value descriptors of any other enum type, then maps by position: a
                 * descriptor with index 1 returns VALUES[1], EDITING.
                 */
                public static CommentState valueOf(
                        Descriptors.EnumValueDescriptor desc) {
                    if (desc.getType() != getDescriptor()) {
                        throw new IllegalArgumentException(
                                "EnumValueDescriptor is not for this type.");
                    }
                    return VALUES[desc.getIndex()];
                }
            }
            /**
             * Presence bits: 0x1 id, 0x2 state, 0x4 complete, 0x8 editing; reactions have no bit.
             */
            private int bitField0_;
            public static final int ID_FIELD_NUMBER = 1;
            /**
             * Either a String or a ByteString, converted and cached by getId and getIdBytes
             * exactly as listId is in CommentList.
             */
            private Object id_;
            
            public boolean hasId() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            
            /**
             * Caches the decoded String only when the bytes are valid UTF-8, leaving invalid bytes
             * intact for writing.
             */
            public String getId() {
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
            
            public ByteString
            getIdBytes() {
                Object ref = id_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    id_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            public static final int STATE_FIELD_NUMBER = 2;
            /**
             * Defaults to COMPLETE, so getState reads COMPLETE even when hasState is false; use
             * hasState to tell an explicit COMPLETE from an absent state.
             */
            private CommentListProtos.CommentList.CommentHandler.CommentState state_;
            
            public boolean hasState() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            
            public CommentListProtos.CommentList.CommentHandler.CommentState getState() {
                return state_;
            }
            public static final int COMPLETE_FIELD_NUMBER = 3;
            /**
             * Default CommentDetail when absent, so getComplete returns an empty detail rather
             * than null; hasComplete is what distinguishes them.
             */
            private CommentDetailProtos.CommentDetail complete_;
            
            public boolean hasComplete() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }
            
            public CommentDetailProtos.CommentDetail getComplete() {
                return complete_;
            }
            
            public CommentDetailProtos.CommentDetailOrBuilder getCompleteOrBuilder() {
                return complete_;
            }
            public static final int EDITING_FIELD_NUMBER = 4;
            /**
             * Same default-instance convention as complete_, with presence tracked by bit 0x8.
             */
            private CommentDetailProtos.CommentDetail editing_;
            
            public boolean hasEditing() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }
            
            public CommentDetailProtos.CommentDetail getEditing() {
                return editing_;
            }
            
            public CommentDetailProtos.CommentDetailOrBuilder getEditingOrBuilder() {
                return editing_;
            }
            public static final int REACTIONS_FIELD_NUMBER = 5;
            /**
             * Unmodifiable once the message exists, whether empty, parsed or handed over by the
             * builder.
             */
            private List<Reaction> reactions_;
            
            public List<Reaction> getReactionsList() {
                return reactions_;
            }
            
            public List<? extends ReactionOrBuilder>
            getReactionsOrBuilderList() {
                return reactions_;
            }
            
            public int getReactionsCount() {
                return reactions_.size();
            }
            
            public Reaction getReactions(int index) {
                return reactions_.get(index);
            }
            
            public ReactionOrBuilder getReactionsOrBuilder(
                    int index) {
                return reactions_.get(index);
            }
            
            /**
             * Defaults used before parsing and for the default instance; state starts at COMPLETE
             * and both details at the default CommentDetail.
             */
            private void initFields() {
                id_ = "";
                state_ = CommentListProtos.CommentList.CommentHandler.CommentState.COMPLETE;
                complete_ = CommentDetailProtos.CommentDetail.getDefaultInstance();
                editing_ = CommentDetailProtos.CommentDetail.getDefaultInstance();
                reactions_ = Collections.emptyList();
            }
            private byte memoizedIsInitialized = -1;
            /**
             * Both id and state must be present; complete, editing and each reaction are checked
             * only when present. Example: id set, state EDITING, and one reaction that is itself
             * uninitialized returns false and caches 0.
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
                if (!hasState()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
                if (hasComplete()) {
                    if (!getComplete().isInitialized()) {
                        memoizedIsInitialized = 0;
                        return false;
                    }
                }
                if (hasEditing()) {
                    if (!getEditing().isInitialized()) {
                        memoizedIsInitialized = 0;
                        return false;
                    }
                }
                for (int i = 0; i < getReactionsCount(); i++) {
                    if (!getReactions(i).isInitialized()) {
                        memoizedIsInitialized = 0;
                        return false;
                    }
                }
                memoizedIsInitialized = 1;
                return true;
            }
            
            /**
             * state is written by wire number, so an explicit COMPLETE writes a 0 varint and still
             * reaches the wire when hasState is true, whereas an absent state writes nothing.
             */
            public void writeTo(com.google.protobuf.CodedOutputStream output)
                    throws IOException {
                getSerializedSize();
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    output.writeBytes(1, getIdBytes());
                }
                if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    output.writeEnum(2, state_.getNumber());
                }
                if (((bitField0_ & 0x00000004) == 0x00000004)) {
                    output.writeMessage(3, complete_);
                }
                if (((bitField0_ & 0x00000008) == 0x00000008)) {
                    output.writeMessage(4, editing_);
                }
                for (int i = 0; i < reactions_.size(); i++) {
                    output.writeMessage(5, reactions_.get(i));
                }
                getUnknownFields().writeTo(output);
            }
            
            private int memoizedSerializedSize = -1;
            /**
             * Example: state EDITING costs 1 tag byte + 1 varint byte = 2, and an empty but
             * present complete costs 1 tag byte + 1 length byte = 2.
             */
            public int getSerializedSize() {
                int size = memoizedSerializedSize;
                if (size != -1) return size;
                
                size = 0;
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    size += com.google.protobuf.CodedOutputStream
                            .computeBytesSize(1, getIdBytes());
                }
                if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    size += com.google.protobuf.CodedOutputStream
                            .computeEnumSize(2, state_.getNumber());
                }
                if (((bitField0_ & 0x00000004) == 0x00000004)) {
                    size += com.google.protobuf.CodedOutputStream
                            .computeMessageSize(3, complete_);
                }
                if (((bitField0_ & 0x00000008) == 0x00000008)) {
                    size += com.google.protobuf.CodedOutputStream
                            .computeMessageSize(4, editing_);
                }
                for (int i = 0; i < reactions_.size(); i++) {
                    size += com.google.protobuf.CodedOutputStream
                            .computeMessageSize(5, reactions_.get(i));
                }
                size += getUnknownFields().getSerializedSize();
                memoizedSerializedSize = size;
                return size;
            }
            
            private static final long serialVersionUID = 0L;
            @Override
            protected Object writeReplace()
                    throws ObjectStreamException {
                return super.writeReplace();
            }
            
            public static CommentHandler parseFrom(
                    com.google.protobuf.ByteString data)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }
            public static CommentHandler parseFrom(
                    com.google.protobuf.ByteString data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }
            public static CommentHandler parseFrom(byte[] data)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }
            public static CommentHandler parseFrom(
                    byte[] data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }
            public static CommentHandler parseFrom(InputStream input)
                    throws IOException {
                return PARSER.parseFrom(input);
            }
            public static CommentHandler parseFrom(
                    InputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return PARSER.parseFrom(input, extensionRegistry);
            }
            public static CommentHandler parseDelimitedFrom(InputStream input)
                    throws IOException {
                return PARSER.parseDelimitedFrom(input);
            }
            public static CommentHandler parseDelimitedFrom(
                    InputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return PARSER.parseDelimitedFrom(input, extensionRegistry);
            }
            public static CommentHandler parseFrom(
                    CodedInputStream input)
                    throws IOException {
                return PARSER.parseFrom(input);
            }
            public static CommentHandler parseFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return PARSER.parseFrom(input, extensionRegistry);
            }
            
            /**
             * newBuilder(prototype) copies only the fields present in the prototype, plus its
             * unknown fields.
             */
            public static Builder newBuilder() { return Builder.create(); }
            public Builder newBuilderForType() { return newBuilder(); }
            public static Builder newBuilder(CommentListProtos.CommentList.CommentHandler prototype) {
                return newBuilder().mergeFrom(prototype);
            }
            public Builder toBuilder() { return newBuilder(this); }
            
            @Override
            protected Builder newBuilderForType(
                    BuilderParent parent) {
                Builder builder = new Builder(parent);
                return builder;
            }
            
            /**
             * Mutable staging area for one CommentHandler. Scalars live in plain fields. Each
             * message field holds a plain value until its getXxxBuilder is first called and then
             * lives in a SingleFieldBuilder; reactions switch from a list to a
             * RepeatedFieldBuilder the same way. Once switched, every accessor goes through the
             * field builder and the plain field is null.
             */
            public static final class Builder extends
                    GeneratedMessage.Builder<Builder>
                    implements CommentListProtos.CommentList.CommentHandlerOrBuilder {
                public static final Descriptors.Descriptor getDescriptor() {
                    return CommentListProtos.internal_static_CommentList_CommentHandler_descriptor;
                }
                
                protected FieldAccessorTable
                internalGetFieldAccessorTable() {
                    return CommentListProtos.internal_static_CommentList_CommentHandler_fieldAccessorTable
                            .ensureFieldAccessorsInitialized(
                                    CommentListProtos.CommentList.CommentHandler.class, CommentListProtos.CommentList.CommentHandler.Builder.class);
                }
                
                
                /**
                 * Standalone builder with no parent to notify of changes.
                 */
                private Builder() {
                    maybeForceBuilderInitialization();
                }
                
                /**
                 * Builder nested inside a parent builder; onChanged calls reach the parent so it
                 * knows its cached state is out of date.
                 */
                private Builder(
                        BuilderParent parent) {
                    super(parent);
                    maybeForceBuilderInitialization();
                }
                /**
                 * When the library's alwaysUseFieldBuilders flag is set, all three nested field
                 * builders are created up front; otherwise they stay null until a getXxxBuilder
                 * call.
                 */
                private void maybeForceBuilderInitialization() {
                    if (com.google.protobuf.GeneratedMessage
                            .alwaysUseFieldBuilders) {
                        getCompleteFieldBuilder();
                        getEditingFieldBuilder();
                        getReactionsFieldBuilder();
                    }
                }
                private static Builder create() {
                    return new Builder();
                }
                
                /**
                 * Resets every field and presence bit. Nested field builders that already exist
                 * are cleared in place instead of being replaced. The reactions ownership bit 0x10
                 * is cleared only in list mode, because in builder mode the RepeatedFieldBuilder
                 * tracks that itself.
                 */
                public Builder clear() {
                    super.clear();
                    id_ = "";
                    bitField0_ = (bitField0_ & ~0x00000001);
                    state_ = CommentListProtos.CommentList.CommentHandler.CommentState.COMPLETE;
                    bitField0_ = (bitField0_ & ~0x00000002);
                    if (completeBuilder_ == null) {
                        complete_ = CommentDetailProtos.CommentDetail.getDefaultInstance();
                    } else {
                        completeBuilder_.clear();
                    }
                    bitField0_ = (bitField0_ & ~0x00000004);
                    if (editingBuilder_ == null) {
                        editing_ = CommentDetailProtos.CommentDetail.getDefaultInstance();
                    } else {
                        editingBuilder_.clear();
                    }
                    bitField0_ = (bitField0_ & ~0x00000008);
                    if (reactionsBuilder_ == null) {
                        reactions_ = Collections.emptyList();
                        bitField0_ = (bitField0_ & ~0x00000010);
                    } else {
                        reactionsBuilder_.clear();
                    }
                    return this;
                }
                
                /**
                 * Copies through buildPartial, so missing required fields do not stop the clone;
                 * the clone shares only immutable values with this builder.
                 */
                public Builder clone() {
                    return create().mergeFrom(buildPartial());
                }
                
                public Descriptors.Descriptor
                getDescriptorForType() {
                    return CommentListProtos.internal_static_CommentList_CommentHandler_descriptor;
                }
                
                public CommentListProtos.CommentList.CommentHandler getDefaultInstanceForType() {
                    return CommentListProtos.CommentList.CommentHandler.getDefaultInstance();
                }
                
                /**
                 * Throws an unchecked UninitializedMessageException when id or state is missing or
                 * a present nested value is incomplete; buildPartial skips that check.
                 */
                public CommentListProtos.CommentList.CommentHandler build() {
                    CommentListProtos.CommentList.CommentHandler result = buildPartial();
                    if (!result.isInitialized()) {
                        throw newUninitializedMessageException(result);
                    }
                    return result;
                }
                
                /**
                 * Copies presence bits one for one for 0x1 to 0x8; the builder-only ownership bit
                 * 0x10 is not copied. id_ and state_ are copied even when absent, in which case
                 * they hold their defaults and readers see has as false. Nested field builders are
                 * built into fresh messages, and onBuilt updates the library's change tracking for
                 * this builder.
                 */
                public CommentListProtos.CommentList.CommentHandler buildPartial() {
                    CommentListProtos.CommentList.CommentHandler result = new CommentListProtos.CommentList.CommentHandler(this);
                    int from_bitField0_ = bitField0_;
                    int to_bitField0_ = 0;
                    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                        to_bitField0_ |= 0x00000001;
                    }
                    result.id_ = id_;
                    if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                        to_bitField0_ |= 0x00000002;
                    }
                    result.state_ = state_;
                    if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                        to_bitField0_ |= 0x00000004;
                    }
                    if (completeBuilder_ == null) {
                        result.complete_ = complete_;
                    } else {
                        result.complete_ = completeBuilder_.build();
                    }
                    if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                        to_bitField0_ |= 0x00000008;
                    }
                    if (editingBuilder_ == null) {
                        result.editing_ = editing_;
                    } else {
                        result.editing_ = editingBuilder_.build();
                    }
                    // In list mode the list is frozen and the ownership bit cleared, so message
                    // and builder share one unmodifiable list and the builder's next edit copies
                    // it first, leaving the built message unchanged.
                    if (reactionsBuilder_ == null) {
                        if (((bitField0_ & 0x00000010) == 0x00000010)) {
                            reactions_ = Collections.unmodifiableList(reactions_);
                            bitField0_ = (bitField0_ & ~0x00000010);
                        }
                        result.reactions_ = reactions_;
                    } else {
                        result.reactions_ = reactionsBuilder_.build();
                    }
                    result.bitField0_ = to_bitField0_;
                    onBuilt();
                    return result;
                }
                
                /**
                 * Uses the typed merge for CommentHandler values and the library's reflective
                 * field-by-field merge for any other message type.
                 */
                public Builder mergeFrom(Message other) {
                    if (other instanceof CommentListProtos.CommentList.CommentHandler) {
                        return mergeFrom((CommentListProtos.CommentList.CommentHandler)other);
                    } else {
                        super.mergeFrom(other);
                        return this;
                    }
                }
                /**
                 * Merging the default instance does nothing, checked by identity. Otherwise a
                 * present id or state in other overwrites, present details merge recursively, and
                 * reactions append. The raw id object is copied, so whatever String or ByteString
                 * form other holds is kept without decoding.
                 */
                public Builder mergeFrom(CommentListProtos.CommentList.CommentHandler other) {
                    if (other == CommentListProtos.CommentList.CommentHandler.getDefaultInstance()) return this;
                    if (other.hasId()) {
                        bitField0_ |= 0x00000001;
                        id_ = other.id_;
                        onChanged();
                    }
                    if (other.hasState()) {
                        setState(other.getState());
                    }
                    if (other.hasComplete()) {
                        mergeComplete(other.getComplete());
                    }
                    if (other.hasEditing()) {
                        mergeEditing(other.getEditing());
                    }
                    // Example: this builder holds reactions [a] and other has [b, c]; the result
                    // is [a, b, c]. When this side is empty, other's immutable list is adopted as
                    // is and the ownership bit cleared, so nothing is copied until the next edit.
                    if (reactionsBuilder_ == null) {
                        if (!other.reactions_.isEmpty()) {
                            if (reactions_.isEmpty()) {
                                reactions_ = other.reactions_;
                                bitField0_ = (bitField0_ & ~0x00000010);
                            } else {
                                ensureReactionsIsMutable();
                                reactions_.addAll(other.reactions_);
                            }
                            onChanged();
                        }
                    } else {
                        // In builder mode with no elements, the field builder is disposed and
                        // other's list adopted directly; the field builder is recreated at once
                        // only when alwaysUseFieldBuilders is set.
                        if (!other.reactions_.isEmpty()) {
                            if (reactionsBuilder_.isEmpty()) {
                                reactionsBuilder_.dispose();
                                reactionsBuilder_ = null;
                                reactions_ = other.reactions_;
                                bitField0_ = (bitField0_ & ~0x00000010);
                                reactionsBuilder_ =
                                        GeneratedMessage.alwaysUseFieldBuilders ?
                                                getReactionsFieldBuilder() : null;
                            } else {
                                reactionsBuilder_.addAllMessages(other.reactions_);
                            }
                        }
                    }
                    this.mergeUnknownFields(other.getUnknownFields());
                    return this;
                }
                
                /**
                 * Same checks as the message's isInitialized but not cached, since the builder can
                 * still change.
                 */
                public final boolean isInitialized() {
                    if (!hasId()) {
                        return false;
                    }
                    if (!hasState()) {
                        return false;
                    }
                    if (hasComplete()) {
                        if (!getComplete().isInitialized()) {
                            return false;
                        }
                    }
                    if (hasEditing()) {
                        if (!getEditing().isInitialized()) {
                            return false;
                        }
                    }
                    for (int i = 0; i < getReactionsCount(); i++) {
                        if (!getReactions(i).isInitialized()) {
                            return false;
                        }
                    }
                    return true;
                }
                
                /**
                 * Parses a complete CommentHandler and merges it in. If parsing fails, the finally
                 * block still merges the part read before the error and the exception is then
                 * rethrown, so the builder keeps the fields that were read successfully.
                 */
                public Builder mergeFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws IOException {
                    CommentListProtos.CommentList.CommentHandler parsedMessage = null;
                    try {
                        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (CommentListProtos.CommentList.CommentHandler) e.getUnfinishedMessage();
                        throw e;
                    } finally {
                        if (parsedMessage != null) {
                            mergeFrom(parsedMessage);
                        }
                    }
                    return this;
                }
                /**
                 * Presence bits 0x1 to 0x8 as in the message, plus 0x10 meaning reactions_ is a
                 * private ArrayList this builder may modify.
                 */
                private int bitField0_;
                
                /**
                 * Either a String set by setId or a ByteString set by setIdBytes or copied in by
                 * mergeFrom; the getters below convert and cache as in the message.
                 */
                private Object id_ = "";
                
                public boolean hasId() {
                    return ((bitField0_ & 0x00000001) == 0x00000001);
                }
                
                /**
                 * Decodes stored bytes, caching the String only for valid UTF-8.
                 */
                public String getId() {
                    Object ref = id_;
                    if (!(ref instanceof String)) {
                        ByteString bs =
                                (ByteString) ref;
                        String s = bs.toStringUtf8();
                        if (bs.isValidUtf8()) {
                            id_ = s;
                        }
                        return s;
                    } else {
                        return (String) ref;
                    }
                }
                
                public ByteString
                getIdBytes() {
                    Object ref = id_;
                    if (ref instanceof String) {
                        ByteString b =
                                ByteString.copyFromUtf8(
                                        (String) ref);
                        id_ = b;
                        return b;
                    } else {
                        return (ByteString) ref;
                    }
                }
                
                /**
                 * Rejects null, stores the String as given, marks id present and notifies any
                 * parent builder through onChanged.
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
                 * Clears presence and restores the default instance's value, so getId afterwards
                 * matches an unset message.
                 */
                public Builder clearId() {
                    bitField0_ = (bitField0_ & ~0x00000001);
                    id_ = getDefaultInstance().getId();
                    onChanged();
                    return this;
                }
                
                /**
                 * Stores raw bytes without checking UTF-8; getId decodes them later and only
                 * caches the String if they are valid.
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
                
                /**
                 * Starts at COMPLETE so getState has a value before any setState; presence bit 0x2
                 * records whether it was set.
                 */
                private CommentListProtos.CommentList.CommentHandler.CommentState state_ = CommentListProtos.CommentList.CommentHandler.CommentState.COMPLETE;
                
                public boolean hasState() {
                    return ((bitField0_ & 0x00000002) == 0x00000002);
                }
                
                public CommentListProtos.CommentList.CommentHandler.CommentState getState() {
                    return state_;
                }
                
                /**
                 * Rejects null; an explicit COMPLETE still sets the presence bit, which is what
                 * satisfies isInitialized.
                 */
                public Builder setState(CommentListProtos.CommentList.CommentHandler.CommentState value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    bitField0_ |= 0x00000002;
                    state_ = value;
                    onChanged();
                    return this;
                }
                
                /**
                 * Clearing state makes the builder fail isInitialized again, since state is
                 * required.
                 */
                public Builder clearState() {
                    bitField0_ = (bitField0_ & ~0x00000002);
                    state_ = CommentListProtos.CommentList.CommentHandler.CommentState.COMPLETE;
                    onChanged();
                    return this;
                }

                /**
                 * Exactly one of complete_ and completeBuilder_ holds the value: complete_ until
                 * getCompleteFieldBuilder runs, then the field builder, with complete_ set to
                 * null.
                 */
                private CommentDetailProtos.CommentDetail complete_ = CommentDetailProtos.CommentDetail.getDefaultInstance();
                private SingleFieldBuilder<CommentDetailProtos.CommentDetail, CommentDetailProtos.CommentDetail.Builder, CommentDetailProtos.CommentDetailOrBuilder> completeBuilder_;
                
                public boolean hasComplete() {
                    return ((bitField0_ & 0x00000004) == 0x00000004);
                }
                
                /**
                 * Reads from whichever of the two holders is active.
                 */
                public CommentDetailProtos.CommentDetail getComplete() {
                    if (completeBuilder_ == null) {
                        return complete_;
                    } else {
                        return completeBuilder_.getMessage();
                    }
                }
                
                /**
                 * Replaces the value outright rather than merging, and marks complete present.
                 */
                public Builder setComplete(CommentDetailProtos.CommentDetail value) {
                    if (completeBuilder_ == null) {
                        if (value == null) {
                            throw new NullPointerException();
                        }
                        complete_ = value;
                        onChanged();
                    } else {
                        completeBuilder_.setMessage(value);
                    }
                    bitField0_ |= 0x00000004;
                    return this;
                }
                
                /**
                 * Builds builderForValue immediately, so later edits to that builder do not reach
                 * this field; build also rejects an incomplete detail at this point.
                 */
                public Builder setComplete(
                        CommentDetailProtos.CommentDetail.Builder builderForValue) {
                    if (completeBuilder_ == null) {
                        complete_ = builderForValue.build();
                        onChanged();
                    } else {
                        completeBuilder_.setMessage(builderForValue.build());
                    }
                    bitField0_ |= 0x00000004;
                    return this;
                }
                
                /**
                 * Merges field by field only when a non-default value is already present;
                 * otherwise the argument is stored as is. For example, a present detail with field
                 * A set, merged with one that has only field B set, keeps both A and B.
                 */
                public Builder mergeComplete(CommentDetailProtos.CommentDetail value) {
                    if (completeBuilder_ == null) {
                        if (((bitField0_ & 0x00000004) == 0x00000004) &&
                                complete_ != CommentDetailProtos.CommentDetail.getDefaultInstance()) {
                            complete_ =
                                    CommentDetailProtos.CommentDetail.newBuilder(complete_).mergeFrom(value).buildPartial();
                        } else {
                            complete_ = value;
                        }
                        onChanged();
                    } else {
                        completeBuilder_.mergeFrom(value);
                    }
                    bitField0_ |= 0x00000004;
                    return this;
                }
                
                /**
                 * Restores the default detail and clears presence; an existing field builder is
                 * cleared rather than dropped.
                 */
                public Builder clearComplete() {
                    if (completeBuilder_ == null) {
                        complete_ = CommentDetailProtos.CommentDetail.getDefaultInstance();
                        onChanged();
                    } else {
                        completeBuilder_.clear();
                    }
                    bitField0_ = (bitField0_ & ~0x00000004);
                    return this;
                }
                
                /**
                 * Marks complete present before returning, so merely fetching this builder makes
                 * hasComplete true and, if nothing is set, writes an empty detail on the wire.
                 */
                public CommentDetailProtos.CommentDetail.Builder getCompleteBuilder() {
                    bitField0_ |= 0x00000004;
                    onChanged();
                    return getCompleteFieldBuilder().getBuilder();
                }
                
                /**
                 * Returns the live nested builder's view in builder mode, otherwise the stored
                 * message.
                 */
                public CommentDetailProtos.CommentDetailOrBuilder getCompleteOrBuilder() {
                    if (completeBuilder_ != null) {
                        return completeBuilder_.getMessageOrBuilder();
                    } else {
                        return complete_;
                    }
                }
                
                /**
                 * Switches to builder mode on first use: wraps the current value, links change
                 * notifications to this builder through getParentForChildren, and nulls complete_
                 * so the stale plain value cannot be read.
                 */
                private SingleFieldBuilder<CommentDetailProtos.CommentDetail, CommentDetailProtos.CommentDetail.Builder, CommentDetailProtos.CommentDetailOrBuilder>
                getCompleteFieldBuilder() {
                    if (completeBuilder_ == null) {
                        completeBuilder_ = new SingleFieldBuilder<CommentDetailProtos.CommentDetail, CommentDetailProtos.CommentDetail.Builder, CommentDetailProtos.CommentDetailOrBuilder>(getComplete(), getParentForChildren(), isClean());
                        complete_ = null;
                    }
                    return completeBuilder_;
                }
                
                /**
                 * Same dual holder arrangement as complete_/completeBuilder_, with presence bit
                 * 0x8.
                 */
                private CommentDetailProtos.CommentDetail editing_ = CommentDetailProtos.CommentDetail.getDefaultInstance();
                private SingleFieldBuilder<CommentDetailProtos.CommentDetail, CommentDetailProtos.CommentDetail.Builder, CommentDetailProtos.CommentDetailOrBuilder> editingBuilder_;
                
                public boolean hasEditing() {
                    return ((bitField0_ & 0x00000008) == 0x00000008);
                }
                
                public CommentDetailProtos.CommentDetail getEditing() {
                    if (editingBuilder_ == null) {
                        return editing_;
                    } else {
                        return editingBuilder_.getMessage();
                    }
                }
                
                /**
                 * Replaces the editing detail; see setComplete for the same rules.
                 */
                public Builder setEditing(CommentDetailProtos.CommentDetail value) {
                    if (editingBuilder_ == null) {
                        if (value == null) {
                            throw new NullPointerException();
                        }
                        editing_ = value;
                        onChanged();
                    } else {
                        editingBuilder_.setMessage(value);
                    }
                    bitField0_ |= 0x00000008;
                    return this;
                }
                
                public Builder setEditing(
                        CommentDetailProtos.CommentDetail.Builder builderForValue) {
                    if (editingBuilder_ == null) {
                        editing_ = builderForValue.build();
                        onChanged();
                    } else {
                        editingBuilder_.setMessage(builderForValue.build());
                    }
                    bitField0_ |= 0x00000008;
                    return this;
                }
                
                /**
                 * Merges only into a non-default present value, otherwise stores the argument, as
                 * mergeComplete does.
                 */
                public Builder mergeEditing(CommentDetailProtos.CommentDetail value) {
                    if (editingBuilder_ == null) {
                        if (((bitField0_ & 0x00000008) == 0x00000008) &&
                                editing_ != CommentDetailProtos.CommentDetail.getDefaultInstance()) {
                            editing_ =
                                    CommentDetailProtos.CommentDetail.newBuilder(editing_).mergeFrom(value).buildPartial();
                        } else {
                            editing_ = value;
                        }
                        onChanged();
                    } else {
                        editingBuilder_.mergeFrom(value);
                    }
                    bitField0_ |= 0x00000008;
                    return this;
                }
                
                public Builder clearEditing() {
                    if (editingBuilder_ == null) {
                        editing_ = CommentDetailProtos.CommentDetail.getDefaultInstance();
                        onChanged();
                    } else {
                        editingBuilder_.clear();
                    }
                    bitField0_ = (bitField0_ & ~0x00000008);
                    return this;
                }
                
                /**
                 * Like getCompleteBuilder, fetching this builder alone makes hasEditing true.
                 */
                public CommentDetailProtos.CommentDetail.Builder getEditingBuilder() {
                    bitField0_ |= 0x00000008;
                    onChanged();
                    return getEditingFieldBuilder().getBuilder();
                }
                
                public CommentDetailProtos.CommentDetailOrBuilder getEditingOrBuilder() {
                    if (editingBuilder_ != null) {
                        return editingBuilder_.getMessageOrBuilder();
                    } else {
                        return editing_;
                    }
                }
                
                /**
                 * Moves editing into a SingleFieldBuilder on first use and nulls editing_.
                 */
                private SingleFieldBuilder<CommentDetailProtos.CommentDetail, CommentDetailProtos.CommentDetail.Builder, CommentDetailProtos.CommentDetailOrBuilder>
                getEditingFieldBuilder() {
                    if (editingBuilder_ == null) {
                        editingBuilder_ = new SingleFieldBuilder<CommentDetailProtos.CommentDetail, CommentDetailProtos.CommentDetail.Builder, CommentDetailProtos.CommentDetailOrBuilder>(getEditing(), getParentForChildren(), isClean());
                        editing_ = null;
                    }
                    return editingBuilder_;
                }
                
                /**
                 * Starts as the shared immutable empty list; bit 0x10 set means it is a private
                 * ArrayList this builder may modify.
                 */
                private List<Reaction> reactions_ =
                        Collections.emptyList();
                /**
                 * Copies on first write. Example: after mergeFrom adopted another message's
                 * two-element list, the first addReactions copies both into a new ArrayList, sets
                 * 0x10 and appends, leaving the other message untouched.
                 */
                private void ensureReactionsIsMutable() {
                    if (!((bitField0_ & 0x00000010) == 0x00000010)) {
                        reactions_ = new ArrayList<Reaction>(reactions_);
                        bitField0_ |= 0x00000010;
                    }
                }
                
                private RepeatedFieldBuilder<Reaction, Reaction.Builder, ReactionOrBuilder> reactionsBuilder_;
                
                /**
                 * In list mode callers get a read-only wrapper, so changes must go through the
                 * add/set/remove methods that call onChanged.
                 */
                public List<Reaction> getReactionsList() {
                    if (reactionsBuilder_ == null) {
                        return Collections.unmodifiableList(reactions_);
                    } else {
                        return reactionsBuilder_.getMessageList();
                    }
                }
                
                public int getReactionsCount() {
                    if (reactionsBuilder_ == null) {
                        return reactions_.size();
                    } else {
                        return reactionsBuilder_.getCount();
                    }
                }
                
                public Reaction getReactions(int index) {
                    if (reactionsBuilder_ == null) {
                        return reactions_.get(index);
                    } else {
                        return reactionsBuilder_.getMessage(index);
                    }
                }
                
                /**
                 * Replaces the element at index; in list mode an index outside 0 to count-1 makes
                 * the list throw IndexOutOfBoundsException.
                 */
                public Builder setReactions(
                        int index, Reaction value) {
                    if (reactionsBuilder_ == null) {
                        if (value == null) {
                            throw new NullPointerException();
                        }
                        ensureReactionsIsMutable();
                        reactions_.set(index, value);
                        onChanged();
                    } else {
                        reactionsBuilder_.setMessage(index, value);
                    }
                    return this;
                }
                
                /**
                 * Builds builderForValue now; later edits to it do not change the stored element.
                 */
                public Builder setReactions(
                        int index, Reaction.Builder builderForValue) {
                    if (reactionsBuilder_ == null) {
                        ensureReactionsIsMutable();
                        reactions_.set(index, builderForValue.build());
                        onChanged();
                    } else {
                        reactionsBuilder_.setMessage(index, builderForValue.build());
                    }
                    return this;
                }
                
                /**
                 * Appends one built Reaction; its initialization is checked only when this
                 * builder's build runs.
                 */
                public Builder addReactions(Reaction value) {
                    if (reactionsBuilder_ == null) {
                        if (value == null) {
                            throw new NullPointerException();
                        }
                        ensureReactionsIsMutable();
                        reactions_.add(value);
                        onChanged();
                    } else {
                        reactionsBuilder_.addMessage(value);
                    }
                    return this;
                }
                
                /**
                 * Inserts at index, shifting later elements; index equal to the count appends.
                 */
                public Builder addReactions(
                        int index, Reaction value) {
                    if (reactionsBuilder_ == null) {
                        if (value == null) {
                            throw new NullPointerException();
                        }
                        ensureReactionsIsMutable();
                        reactions_.add(index, value);
                        onChanged();
                    } else {
                        reactionsBuilder_.addMessage(index, value);
                    }
                    return this;
                }
                
                public Builder addReactions(
                        Reaction.Builder builderForValue) {
                    if (reactionsBuilder_ == null) {
                        ensureReactionsIsMutable();
                        reactions_.add(builderForValue.build());
                        onChanged();
                    } else {
                        reactionsBuilder_.addMessage(builderForValue.build());
                    }
                    return this;
                }
                
                public Builder addReactions(
                        int index, Reaction.Builder builderForValue) {
                    if (reactionsBuilder_ == null) {
                        ensureReactionsIsMutable();
                        reactions_.add(index, builderForValue.build());
                        onChanged();
                    } else {
                        reactionsBuilder_.addMessage(index, builderForValue.build());
                    }
                    return this;
                }
                
                /**
                 * Appends every element of values in iteration order, copying the list first if it
                 * is still shared.
                 */
                public Builder addAllReactions(
                        Iterable<? extends Reaction> values) {
                    if (reactionsBuilder_ == null) {
                        ensureReactionsIsMutable();
                        com.google.protobuf.AbstractMessageLite.Builder.addAll(
                                values, reactions_);
                        onChanged();
                    } else {
                        reactionsBuilder_.addAllMessages(values);
                    }
                    return this;
                }
                
                /**
                 * Returns to the shared empty list and clears ownership, so nothing is allocated
                 * until the next add.
                 */
                public Builder clearReactions() {
                    if (reactionsBuilder_ == null) {
                        reactions_ = Collections.emptyList();
                        bitField0_ = (bitField0_ & ~0x00000010);
                        onChanged();
                    } else {
                        reactionsBuilder_.clear();
                    }
                    return this;
                }
                
                /**
                 * Removes one element, copying the shared list first if needed; later elements
                 * shift down by one.
                 */
                public Builder removeReactions(int index) {
                    if (reactionsBuilder_ == null) {
                        ensureReactionsIsMutable();
                        reactions_.remove(index);
                        onChanged();
                    } else {
                        reactionsBuilder_.remove(index);
                    }
                    return this;
                }
                
                /**
                 * Forces builder mode; the returned builder edits element index in place and its
                 * changes show up in later builds.
                 */
                public Reaction.Builder getReactionsBuilder(
                        int index) {
                    return getReactionsFieldBuilder().getBuilder(index);
                }
                
                /**
                 * Returns either the stored element or, in builder mode, a view that may be a live
                 * nested builder.
                 */
                public ReactionOrBuilder getReactionsOrBuilder(
                        int index) {
                    if (reactionsBuilder_ == null) {
                        return reactions_.get(index);  } else {
                        return reactionsBuilder_.getMessageOrBuilder(index);
                    }
                }
                
                public List<? extends ReactionOrBuilder>
                getReactionsOrBuilderList() {
                    if (reactionsBuilder_ != null) {
                        return reactionsBuilder_.getMessageOrBuilderList();
                    } else {
                        return Collections.unmodifiableList(reactions_);
                    }
                }
                
                /**
                 * Appends a default Reaction and returns its builder; the element counts even if
                 * never edited, and build then checks it with isInitialized.
                 */
                public Reaction.Builder addReactionsBuilder() {
                    return getReactionsFieldBuilder().addBuilder(
                            Reaction.getDefaultInstance());
                }
                
                public Reaction.Builder addReactionsBuilder(
                        int index) {
                    return getReactionsFieldBuilder().addBuilder(
                            index, Reaction.getDefaultInstance());
                }
                
                /**
                 * Forces builder mode and returns builders for all elements.
                 */
                public List<Reaction.Builder>
                getReactionsBuilderList() {
                    return getReactionsFieldBuilder().getBuilderList();
                }
                /**
                 * Hands the current list and its ownership flag to a RepeatedFieldBuilder so it
                 * knows whether it may modify the list or must copy it first, then nulls
                 * reactions_ since the field builder now owns the data.
                 */
                private RepeatedFieldBuilder<Reaction, Reaction.Builder, ReactionOrBuilder>
                getReactionsFieldBuilder() {
                    if (reactionsBuilder_ == null) {
                        reactionsBuilder_ = new RepeatedFieldBuilder<Reaction, Reaction.Builder, ReactionOrBuilder>(
                                reactions_,
                                ((bitField0_ & 0x00000010) == 0x00000010),
                                getParentForChildren(),
                                isClean());
                        reactions_ = null;
                    }
                    return reactionsBuilder_;
                }
                
            }
            
            static {
                // Built with the no-init constructor and then filled by initFields, giving the
                // value that every absent CommentHandler reference points to.
                defaultInstance = new CommentHandler(true);
                defaultInstance.initFields();
            }
        }
        
        /**
         * Read view shared by ListStatus and its builder.
         */
        public interface ListStatusOrBuilder extends MessageOrBuilder {
            boolean hasState();
            CommentListProtos.CommentList.ListStatus.ListState getState();
            boolean hasBy();
            CommentDataProtos.CommentData getBy();
            CommentDataProtos.CommentDataOrBuilder getByOrBuilder();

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
        /**
         * Status of a list: an optional state (field 1, OPENED or RESOLVED) and an optional
         * CommentData named by (field 3; no field 2 is handled). Nothing is required, so
         * isInitialized only checks a present by.
         */
        public static final class ListStatus extends GeneratedMessage
                implements ListStatusOrBuilder {
            
            /**
             * Called by Builder.buildPartial, which then assigns state, by and the presence bits.
             */
            private ListStatus(GeneratedMessage.Builder<?> builder) {
                super(builder);
                this.unknownFields = builder.getUnknownFields();
            }
            /**
             * Creates the shared default instance, completed by initFields in the static block at
             * the end of this class.
             */
            private ListStatus(boolean noInit) {
                this.unknownFields = UnknownFieldSet.getDefaultInstance();
            }
            private static final ListStatus defaultInstance;
            public static ListStatus getDefaultInstance() {
                return defaultInstance;
            }
            
            public ListStatus getDefaultInstanceForType() {
                return defaultInstance;
            }
            /**
             * Unhandled fields and unmapped state numbers from the wire, kept for
             * re-serialization.
             */
            private final UnknownFieldSet unknownFields;
            @Override
            public final UnknownFieldSet
            getUnknownFields() {
                return this.unknownFields;
            }
            /**
             * Having no repeated fields, this parser needs no local ownership bits. Tag 8 is field
             * 1 as a varint; tag 26 is field 3 length-delimited.
             */
            private ListStatus(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                initFields();
                UnknownFieldSet.Builder unknownFields =
                        UnknownFieldSet.newBuilder();
                try {
                    boolean done = false;
                    while (!done) {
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
                            case 8: {
                                // An unmapped number is kept as unknown varint field 1. Because
                                // state is optional here the message stays initialized, and
                                // getState returns OPENED unless an earlier occurrence set a valid
                                // value.
                                int rawValue = input.readEnum();
                                CommentListProtos.CommentList.ListStatus.ListState value = CommentListProtos.CommentList.ListStatus.ListState.valueOf(rawValue);
                                if (value == null) {
                                    unknownFields.mergeVarintField(1, rawValue);
                                } else {
                                    bitField0_ |= 0x00000001;
                                    state_ = value;
                                }
                                break;
                            }
                            case 26: {
                                CommentDataProtos.CommentData.Builder subBuilder = null;
                                // A repeated by field is merged into the earlier occurrence, as
                                // currentStatus is in CommentList.
                                subBuilder = ((bitField0_ & 0x00000002) == 0x00000002) ? by_.toBuilder() : null;
                                by_ = input.readMessage(CommentDataProtos.CommentData.PARSER, extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(by_);
                                    by_ = subBuilder.buildPartial();
                                }
                                bitField0_ |= 0x00000002;
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(
                            e.getMessage()).setUnfinishedMessage(this);
                } finally {
                    // No list to freeze here; only the unknown fields are finalized, on both
                    // success and failure.
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                }
            }
            /**
             * Builds ListStatus values for the static parse methods and for field 3 inside a
             * CommentList.
             */
            public static Parser<ListStatus> PARSER =
                    new com.google.protobuf.AbstractParser<ListStatus>() {
                        public ListStatus parsePartialFrom(
                                CodedInputStream input,
                                ExtensionRegistryLite extensionRegistry)
                                throws InvalidProtocolBufferException {
                            return new ListStatus(input, extensionRegistry);
                        }
                    };
            @Override
            public Parser<ListStatus> getParserForType() {
                return PARSER;
            }

            /**
             * Shares the descriptor that the outer static block takes as nested type 1 of
             * CommentList.
             */
            public static final Descriptors.Descriptor getDescriptor() {
                return CommentListProtos.internal_static_CommentList_ListStatus_descriptor;
            }

            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return CommentListProtos.internal_static_CommentList_ListStatus_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                CommentListProtos.CommentList.ListStatus.class, CommentListProtos.CommentList.ListStatus.Builder.class);
            }
            
            /**
             * Wire numbers 0 and 1, with index and value coinciding as in CommentState.
             */
            public enum ListState
                    implements ProtocolMessageEnum {
                OPENED(0, 0),
                RESOLVED(1, 1),
                ;

                public static final int OPENED_VALUE = 0;
                public static final int RESOLVED_VALUE = 1;
                
                private static Internal.EnumLiteMap<ListState>
                        internalValueMap =
                        new Internal.EnumLiteMap<ListState>() {
                            public ListState findValueByNumber(int number) {
                                return ListState.valueOf(number);
                            }
                        };
                private static final ListState[] VALUES = values();
                private final int index;
                private final int value;
                private ListState(int index, int value) {
                    this.index = index;
                    this.value = value;
                }
                public final int getNumber() { return value; }
                /**
                 * Returns null for numbers other than 0 and 1, which the parser turns into an
                 * unknown field.
                 */
                public static ListState valueOf(int value) {
                    switch (value) {
                        case 0: return OPENED;
                        case 1: return RESOLVED;
                        default: return null;
                    }
                }
                public static Internal.EnumLiteMap<ListState>
                internalGetValueMap() {
                    return internalValueMap;
                }
                public final Descriptors.EnumValueDescriptor
                getValueDescriptor() {
                    return getDescriptor().getValues().get(index);
                }
                public final Descriptors.EnumDescriptor
                getDescriptorForType() {
                    return getDescriptor();
                }
                public static final Descriptors.EnumDescriptor
                getDescriptor() {
                    // Takes the first enum declared inside ListStatus's descriptor.
                    return CommentListProtos.CommentList.ListStatus.getDescriptor().getEnumTypes().get(0);
                }
                /**
                 * Rejects value descriptors from another enum type, then maps by position into
                 * VALUES.
                 */
                public static ListState valueOf(
                        Descriptors.EnumValueDescriptor desc) {
                    if (desc.getType() != getDescriptor()) {
                        throw new IllegalArgumentException(
                                "EnumValueDescriptor is not for this type.");
                    }
                    return VALUES[desc.getIndex()];
                }
            }
            /**
             * Presence bits: 0x1 state, 0x2 by.
             */
            private int bitField0_;
            public static final int STATE_FIELD_NUMBER = 1;
            /**
             * Defaults to OPENED, so getState reads OPENED when hasState is false.
             */
            private CommentListProtos.CommentList.ListStatus.ListState state_;
            
            public boolean hasState() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            
            public CommentListProtos.CommentList.ListStatus.ListState getState() {
                return state_;
            }
            public static final int BY_FIELD_NUMBER = 3;
            /**
             * Default CommentData when absent; hasBy tells the two apart.
             */
            private CommentDataProtos.CommentData by_;
            
            public boolean hasBy() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            
            public CommentDataProtos.CommentData getBy() {
                return by_;
            }
            
            public CommentDataProtos.CommentDataOrBuilder getByOrBuilder() {
                return by_;
            }
            
            /**
             * Defaults applied before parsing and to the default instance.
             */
            private void initFields() {
                state_ = CommentListProtos.CommentList.ListStatus.ListState.OPENED;
                by_ = CommentDataProtos.CommentData.getDefaultInstance();
            }
            private byte memoizedIsInitialized = -1;
            /**
             * Only a present by must be initialized; an absent state or by never fails this check.
             */
            @Override
            public final boolean isInitialized() {
                byte isInitialized = memoizedIsInitialized;
                if (isInitialized == 1) return true;
                if (isInitialized == 0) return false;
                
                if (hasBy()) {
                    if (!getBy().isInitialized()) {
                        memoizedIsInitialized = 0;
                        return false;
                    }
                }
                memoizedIsInitialized = 1;
                return true;
            }
            
            /**
             * Writes state by wire number and by as a nested message, then any unknown fields.
             */
            public void writeTo(com.google.protobuf.CodedOutputStream output)
                    throws IOException {
                getSerializedSize();
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    output.writeEnum(1, state_.getNumber());
                }
                if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    output.writeMessage(3, by_);
                }
                getUnknownFields().writeTo(output);
            }
            
            private int memoizedSerializedSize = -1;
            /**
             * Example: state RESOLVED plus an empty but present by costs 2 bytes (tag and varint)
             * + 2 bytes (tag and zero length) = 4, before unknown fields.
             */
            public int getSerializedSize() {
                int size = memoizedSerializedSize;
                if (size != -1) return size;
                
                size = 0;
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    size += com.google.protobuf.CodedOutputStream
                            .computeEnumSize(1, state_.getNumber());
                }
                if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    size += com.google.protobuf.CodedOutputStream
                            .computeMessageSize(3, by_);
                }
                size += getUnknownFields().getSerializedSize();
                memoizedSerializedSize = size;
                return size;
            }
            
            private static final long serialVersionUID = 0L;
            @Override
            protected Object writeReplace()
                    throws ObjectStreamException {
                return super.writeReplace();
            }
            
            public static ListStatus parseFrom(
                    com.google.protobuf.ByteString data)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }
            public static ListStatus parseFrom(
                    com.google.protobuf.ByteString data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }
            public static ListStatus parseFrom(byte[] data)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }
            public static ListStatus parseFrom(
                    byte[] data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }
            public static ListStatus parseFrom(InputStream input)
                    throws IOException {
                return PARSER.parseFrom(input);
            }
            public static ListStatus parseFrom(
                    InputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return PARSER.parseFrom(input, extensionRegistry);
            }
            public static ListStatus parseDelimitedFrom(InputStream input)
                    throws IOException {
                return PARSER.parseDelimitedFrom(input);
            }
            public static ListStatus parseDelimitedFrom(
                    InputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return PARSER.parseDelimitedFrom(input, extensionRegistry);
            }
            public static ListStatus parseFrom(
                    CodedInputStream input)
                    throws IOException {
                return PARSER.parseFrom(input);
            }
            public static ListStatus parseFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return PARSER.parseFrom(input, extensionRegistry);
            }
            
            /**
             * newBuilder(prototype) copies only the prototype's present fields and its unknown
             * fields.
             */
            public static Builder newBuilder() { return Builder.create(); }
            public Builder newBuilderForType() { return newBuilder(); }
            public static Builder newBuilder(CommentListProtos.CommentList.ListStatus prototype) {
                return newBuilder().mergeFrom(prototype);
            }
            public Builder toBuilder() { return newBuilder(this); }
            
            @Override
            protected Builder newBuilderForType(
                    BuilderParent parent) {
                Builder builder = new Builder(parent);
                return builder;
            }
            
            /**
             * Mutable staging area for ListStatus; by switches from a plain field to a
             * SingleFieldBuilder on first getByBuilder, as the detail fields do in
             * CommentHandler.Builder.
             */
            public static final class Builder extends
                    GeneratedMessage.Builder<Builder>
                    implements CommentListProtos.CommentList.ListStatusOrBuilder {
                public static final Descriptors.Descriptor getDescriptor() {
                    return CommentListProtos.internal_static_CommentList_ListStatus_descriptor;
                }
                
                protected FieldAccessorTable
                internalGetFieldAccessorTable() {
                    return CommentListProtos.internal_static_CommentList_ListStatus_fieldAccessorTable
                            .ensureFieldAccessorsInitialized(
                                    CommentListProtos.CommentList.ListStatus.class, CommentListProtos.CommentList.ListStatus.Builder.class);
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
                 * Creates the by field builder up front only when alwaysUseFieldBuilders is set.
                 */
                private void maybeForceBuilderInitialization() {
                    if (com.google.protobuf.GeneratedMessage
                            .alwaysUseFieldBuilders) {
                        getByFieldBuilder();
                    }
                }
                private static Builder create() {
                    return new Builder();
                }
                
                /**
                 * Restores OPENED and the default by, clearing both presence bits; an existing by
                 * field builder is cleared in place.
                 */
                public Builder clear() {
                    super.clear();
                    state_ = CommentListProtos.CommentList.ListStatus.ListState.OPENED;
                    bitField0_ = (bitField0_ & ~0x00000001);
                    if (byBuilder_ == null) {
                        by_ = CommentDataProtos.CommentData.getDefaultInstance();
                    } else {
                        byBuilder_.clear();
                    }
                    bitField0_ = (bitField0_ & ~0x00000002);
                    return this;
                }
                
                /**
                 * Copies through buildPartial; nothing here is required, so no fields can be
                 * missing.
                 */
                public Builder clone() {
                    return create().mergeFrom(buildPartial());
                }
                
                public Descriptors.Descriptor
                getDescriptorForType() {
                    return CommentListProtos.internal_static_CommentList_ListStatus_descriptor;
                }
                
                public CommentListProtos.CommentList.ListStatus getDefaultInstanceForType() {
                    return CommentListProtos.CommentList.ListStatus.getDefaultInstance();
                }
                
                /**
                 * Fails only when a present by is itself incomplete, since this type has no
                 * required fields of its own.
                 */
                public CommentListProtos.CommentList.ListStatus build() {
                    CommentListProtos.CommentList.ListStatus result = buildPartial();
                    if (!result.isInitialized()) {
                        throw newUninitializedMessageException(result);
                    }
                    return result;
                }
                
                /**
                 * Bits map one for one here (0x1 state, 0x2 by); state_ is copied even when
                 * absent, carrying its default.
                 */
                public CommentListProtos.CommentList.ListStatus buildPartial() {
                    CommentListProtos.CommentList.ListStatus result = new CommentListProtos.CommentList.ListStatus(this);
                    int from_bitField0_ = bitField0_;
                    int to_bitField0_ = 0;
                    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                        to_bitField0_ |= 0x00000001;
                    }
                    result.state_ = state_;
                    if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                        to_bitField0_ |= 0x00000002;
                    }
                    if (byBuilder_ == null) {
                        result.by_ = by_;
                    } else {
                        result.by_ = byBuilder_.build();
                    }
                    result.bitField0_ = to_bitField0_;
                    onBuilt();
                    return result;
                }
                
                public Builder mergeFrom(Message other) {
                    if (other instanceof CommentListProtos.CommentList.ListStatus) {
                        return mergeFrom((CommentListProtos.CommentList.ListStatus)other);
                    } else {
                        super.mergeFrom(other);
                        return this;
                    }
                }
                /**
                 * A present state in other overwrites, a present by merges. Example: merging state
                 * RESOLVED into a builder holding OPENED gives RESOLVED, while by values combine
                 * field by field.
                 */
                public Builder mergeFrom(CommentListProtos.CommentList.ListStatus other) {
                    if (other == CommentListProtos.CommentList.ListStatus.getDefaultInstance()) return this;
                    if (other.hasState()) {
                        setState(other.getState());
                    }
                    if (other.hasBy()) {
                        mergeBy(other.getBy());
                    }
                    this.mergeUnknownFields(other.getUnknownFields());
                    return this;
                }
                
                public final boolean isInitialized() {
                    if (hasBy()) {
                        if (!getBy().isInitialized()) {
                            return false;
                        }
                    }
                    return true;
                }
                
                /**
                 * Merges whatever was parsed, even a partial message from a failed parse, before
                 * any exception propagates.
                 */
                public Builder mergeFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws IOException {
                    CommentListProtos.CommentList.ListStatus parsedMessage = null;
                    try {
                        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (CommentListProtos.CommentList.ListStatus) e.getUnfinishedMessage();
                        throw e;
                    } finally {
                        if (parsedMessage != null) {
                            mergeFrom(parsedMessage);
                        }
                    }
                    return this;
                }
                /**
                 * Presence bits: 0x1 state, 0x2 by, the same layout as the message.
                 */
                private int bitField0_;
                
                private CommentListProtos.CommentList.ListStatus.ListState state_ = CommentListProtos.CommentList.ListStatus.ListState.OPENED;
                
                public boolean hasState() {
                    return ((bitField0_ & 0x00000001) == 0x00000001);
                }
                
                public CommentListProtos.CommentList.ListStatus.ListState getState() {
                    return state_;
                }
                
                /**
                 * Rejects null; an explicit OPENED still marks state present.
                 */
                public Builder setState(CommentListProtos.CommentList.ListStatus.ListState value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    bitField0_ |= 0x00000001;
                    state_ = value;
                    onChanged();
                    return this;
                }
                
                /**
                 * Clears presence and returns state to OPENED.
                 */
                public Builder clearState() {
                    bitField0_ = (bitField0_ & ~0x00000001);
                    state_ = CommentListProtos.CommentList.ListStatus.ListState.OPENED;
                    onChanged();
                    return this;
                }

                /**
                 * Exactly one of by_ and byBuilder_ holds the value, switching to byBuilder_ once
                 * getByFieldBuilder runs.
                 */
                private CommentDataProtos.CommentData by_ = CommentDataProtos.CommentData.getDefaultInstance();
                private SingleFieldBuilder<CommentDataProtos.CommentData, CommentDataProtos.CommentData.Builder, CommentDataProtos.CommentDataOrBuilder> byBuilder_;
                
                public boolean hasBy() {
                    return ((bitField0_ & 0x00000002) == 0x00000002);
                }
                
                public CommentDataProtos.CommentData getBy() {
                    if (byBuilder_ == null) {
                        return by_;
                    } else {
                        return byBuilder_.getMessage();
                    }
                }
                
                /**
                 * Replaces by outright and marks it present.
                 */
                public Builder setBy(CommentDataProtos.CommentData value) {
                    if (byBuilder_ == null) {
                        if (value == null) {
                            throw new NullPointerException();
                        }
                        by_ = value;
                        onChanged();
                    } else {
                        byBuilder_.setMessage(value);
                    }
                    bitField0_ |= 0x00000002;
                    return this;
                }
                
                /**
                 * Builds builderForValue at once; later edits to it are not seen here.
                 */
                public Builder setBy(
                        CommentDataProtos.CommentData.Builder builderForValue) {
                    if (byBuilder_ == null) {
                        by_ = builderForValue.build();
                        onChanged();
                    } else {
                        byBuilder_.setMessage(builderForValue.build());
                    }
                    bitField0_ |= 0x00000002;
                    return this;
                }
                
                /**
                 * Merges into a present, non-default by field by field; otherwise stores the
                 * argument as is.
                 */
                public Builder mergeBy(CommentDataProtos.CommentData value) {
                    if (byBuilder_ == null) {
                        if (((bitField0_ & 0x00000002) == 0x00000002) &&
                                by_ != CommentDataProtos.CommentData.getDefaultInstance()) {
                            by_ =
                                    CommentDataProtos.CommentData.newBuilder(by_).mergeFrom(value).buildPartial();
                        } else {
                            by_ = value;
                        }
                        onChanged();
                    } else {
                        byBuilder_.mergeFrom(value);
                    }
                    bitField0_ |= 0x00000002;
                    return this;
                }
                
                /**
                 * Restores the default CommentData and clears presence.
                 */
                public Builder clearBy() {
                    if (byBuilder_ == null) {
                        by_ = CommentDataProtos.CommentData.getDefaultInstance();
                        onChanged();
                    } else {
                        byBuilder_.clear();
                    }
                    bitField0_ = (bitField0_ & ~0x00000002);
                    return this;
                }
                
                /**
                 * Fetching this builder marks by present even if nothing is then set on it.
                 */
                public CommentDataProtos.CommentData.Builder getByBuilder() {
                    bitField0_ |= 0x00000002;
                    onChanged();
                    return getByFieldBuilder().getBuilder();
                }
                
                public CommentDataProtos.CommentDataOrBuilder getByOrBuilder() {
                    if (byBuilder_ != null) {
                        return byBuilder_.getMessageOrBuilder();
                    } else {
                        return by_;
                    }
                }
                
                /**
                 * Moves by into a SingleFieldBuilder on first use, linked to this builder for
                 * change notifications, and nulls by_.
                 */
                private SingleFieldBuilder<CommentDataProtos.CommentData, CommentDataProtos.CommentData.Builder, CommentDataProtos.CommentDataOrBuilder>
                getByFieldBuilder() {
                    if (byBuilder_ == null) {
                        byBuilder_ = new SingleFieldBuilder<CommentDataProtos.CommentData, CommentDataProtos.CommentData.Builder, CommentDataProtos.CommentDataOrBuilder>(getBy(), getParentForChildren(), isClean());
                        by_ = null;
                    }
                    return byBuilder_;
                }
                
            }
            
            static {
                // Default ListStatus, used wherever currentStatus is absent and as the identity
                // check in mergeFrom.
                defaultInstance = new ListStatus(true);
                defaultInstance.initFields();
            }
        }
        
        /**
         * Mutable staging area for CommentList. Strings and scalars live in plain fields; comments
         * switch from a list to a RepeatedFieldBuilder and currentStatus from a plain value to a
         * SingleFieldBuilder on first builder access, after which the plain field is null.
         */
        public static final class Builder extends
                GeneratedMessage.Builder<Builder>
                implements CommentListOrBuilder {
            public static final Descriptors.Descriptor getDescriptor() {
                return CommentListProtos.internal_static_CommentList_descriptor;
            }
            
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return CommentListProtos.internal_static_CommentList_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                CommentList.class, Builder.class);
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
             * Creates the comments and currentStatus field builders up front only when
             * alwaysUseFieldBuilders is set.
             */
            private void maybeForceBuilderInitialization() {
                if (com.google.protobuf.GeneratedMessage
                        .alwaysUseFieldBuilders) {
                    getCommentsFieldBuilder();
                    getCurrentStatusFieldBuilder();
                }
            }
            private static Builder create() {
                return new Builder();
            }
            
            /**
             * Resets every field. Bits 0x1, 0x4, 0x8 and 0x10 are always cleared, while the
             * comments ownership bit 0x2 is cleared only in list mode because the
             * RepeatedFieldBuilder tracks ownership itself.
             */
            public Builder clear() {
                super.clear();
                listId_ = "";
                bitField0_ = (bitField0_ & ~0x00000001);
                if (commentsBuilder_ == null) {
                    comments_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000002);
                } else {
                    commentsBuilder_.clear();
                }
                if (currentStatusBuilder_ == null) {
                    currentStatus_ = ListStatus.getDefaultInstance();
                } else {
                    currentStatusBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000004);
                title_ = "";
                bitField0_ = (bitField0_ & ~0x00000008);
                associatedText_ = "";
                bitField0_ = (bitField0_ & ~0x00000010);
                return this;
            }
            
            /**
             * Copies through buildPartial, so a builder still missing listId can be cloned.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }
            
            public Descriptors.Descriptor
            getDescriptorForType() {
                return CommentListProtos.internal_static_CommentList_descriptor;
            }
            
            public CommentList getDefaultInstanceForType() {
                return CommentList.getDefaultInstance();
            }
            
            /**
             * Throws an unchecked UninitializedMessageException when listId is missing, or a
             * comment or a present currentStatus is incomplete.
             */
            public CommentList build() {
                CommentList result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }
            
            /**
             * Translates builder bits to message bits: 0x1 stays 0x1, 0x4 becomes 0x2, 0x8 becomes
             * 0x4, 0x10 becomes 0x8, and the ownership bit 0x2 is dropped. Example: builder bits
             * 0x1D (listId, currentStatus, title, associatedText present) become message bits
             * 0x0F, and so would 0x1F.
             */
            public CommentList buildPartial() {
                CommentList result = new CommentList(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.listId_ = listId_;
                // Freezing the list and clearing ownership lets the message share it; any later
                // builder edit copies it first through ensureCommentsIsMutable, so the built
                // message never changes.
                if (commentsBuilder_ == null) {
                    if (((bitField0_ & 0x00000002) == 0x00000002)) {
                        comments_ = Collections.unmodifiableList(comments_);
                        bitField0_ = (bitField0_ & ~0x00000002);
                    }
                    result.comments_ = comments_;
                } else {
                    result.comments_ = commentsBuilder_.build();
                }
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000002;
                }
                if (currentStatusBuilder_ == null) {
                    result.currentStatus_ = currentStatus_;
                } else {
                    result.currentStatus_ = currentStatusBuilder_.build();
                }
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.title_ = title_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.associatedText_ = associatedText_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }
            
            /**
             * Typed merge for CommentList values, reflective library merge for any other message
             * type.
             */
            public Builder mergeFrom(Message other) {
                if (other instanceof CommentList) {
                    return mergeFrom((CommentList)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }
            /**
             * Merging the default instance does nothing. listId, title and associatedText
             * overwrite when present in other, currentStatus merges, and comments append. The
             * stored string objects are copied raw, so whichever String or ByteString form other
             * holds is kept without decoding.
             */
            public Builder mergeFrom(CommentList other) {
                if (other == CommentList.getDefaultInstance()) return this;
                if (other.hasListId()) {
                    bitField0_ |= 0x00000001;
                    listId_ = other.listId_;
                    onChanged();
                }
                // Example: this builder holds comments [x] and other has [y]; the result is [x,
                // y]. When this side is empty, other's immutable list is adopted without copying
                // and the ownership bit cleared, so the first later edit copies it.
                if (commentsBuilder_ == null) {
                    if (!other.comments_.isEmpty()) {
                        if (comments_.isEmpty()) {
                            comments_ = other.comments_;
                            bitField0_ = (bitField0_ & ~0x00000002);
                        } else {
                            ensureCommentsIsMutable();
                            comments_.addAll(other.comments_);
                        }
                        onChanged();
                    }
                } else {
                    // In builder mode with no elements, the field builder is disposed and other's
                    // list adopted; a new field builder is created at once only under
                    // alwaysUseFieldBuilders.
                    if (!other.comments_.isEmpty()) {
                        if (commentsBuilder_.isEmpty()) {
                            commentsBuilder_.dispose();
                            commentsBuilder_ = null;
                            comments_ = other.comments_;
                            bitField0_ = (bitField0_ & ~0x00000002);
                            commentsBuilder_ =
                                    GeneratedMessage.alwaysUseFieldBuilders ?
                                            getCommentsFieldBuilder() : null;
                        } else {
                            commentsBuilder_.addAllMessages(other.comments_);
                        }
                    }
                }
                if (other.hasCurrentStatus()) {
                    mergeCurrentStatus(other.getCurrentStatus());
                }
                if (other.hasTitle()) {
                    bitField0_ |= 0x00000008;
                    title_ = other.title_;
                    onChanged();
                }
                if (other.hasAssociatedText()) {
                    bitField0_ |= 0x00000010;
                    associatedText_ = other.associatedText_;
                    onChanged();
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }
            
            /**
             * Same checks as the message's isInitialized, recomputed on every call because the
             * builder can still change.
             */
            public final boolean isInitialized() {
                if (!hasListId()) {
                    return false;
                }
                for (int i = 0; i < getCommentsCount(); i++) {
                    if (!getComments(i).isInitialized()) {
                        return false;
                    }
                }
                if (hasCurrentStatus()) {
                    if (!getCurrentStatus().isInitialized()) {
                        return false;
                    }
                }
                return true;
            }
            
            /**
             * Parses a whole CommentList and merges it in. On failure the partial message from the
             * exception is merged in the finally block before the exception is rethrown, keeping
             * every field read before the error.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                CommentList parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (CommentList) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            /**
             * Builder presence bits: 0x1 listId, 0x2 comments_ is a private mutable list (not
             * presence), 0x4 currentStatus, 0x8 title, 0x10 associatedText.
             */
            private int bitField0_;
            
            /**
             * String from setListId or ByteString from setListIdBytes or mergeFrom; converted and
             * cached by the getters below.
             */
            private Object listId_ = "";
            
            public boolean hasListId() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            
            /**
             * Caches the decoded String only when the bytes are valid UTF-8, so invalid bytes
             * reach the built message unchanged.
             */
            public String getListId() {
                Object ref = listId_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        listId_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }
            
            public ByteString
            getListIdBytes() {
                Object ref = listId_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    listId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            
            /**
             * Rejects null, stores the String, marks listId present (required for build) and
             * notifies any parent builder.
             */
            public Builder setListId(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                listId_ = value;
                onChanged();
                return this;
            }
            
            /**
             * Clears presence and restores the default instance's value; build fails afterwards
             * until listId is set again.
             */
            public Builder clearListId() {
                bitField0_ = (bitField0_ & ~0x00000001);
                listId_ = getDefaultInstance().getListId();
                onChanged();
                return this;
            }
            
            /**
             * Stores raw bytes without UTF-8 validation; decoding happens in getListId.
             */
            public Builder setListIdBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                listId_ = value;
                onChanged();
                return this;
            }
            
            /**
             * Starts as the shared immutable empty list; bit 0x2 set means it is a private
             * ArrayList this builder may modify.
             */
            private List<CommentList.CommentHandler> comments_ =
                    Collections.emptyList();
            /**
             * Copies on first write, so a list adopted from another message or shared with a built
             * message is never modified in place.
             */
            private void ensureCommentsIsMutable() {
                if (!((bitField0_ & 0x00000002) == 0x00000002)) {
                    comments_ = new ArrayList<CommentList.CommentHandler>(comments_);
                    bitField0_ |= 0x00000002;
                }
            }
            
            /**
             * Non-null only in builder mode, in which case comments_ is null and every comments
             * accessor goes through it.
             */
            private RepeatedFieldBuilder<CommentListProtos.CommentList.CommentHandler, CommentListProtos.CommentList.CommentHandler.Builder, CommentListProtos.CommentList.CommentHandlerOrBuilder> commentsBuilder_;
            
            /**
             * Read-only wrapper in list mode so changes cannot skip onChanged.
             */
            public List<CommentList.CommentHandler> getCommentsList() {
                if (commentsBuilder_ == null) {
                    return Collections.unmodifiableList(comments_);
                } else {
                    return commentsBuilder_.getMessageList();
                }
            }
            
            public int getCommentsCount() {
                if (commentsBuilder_ == null) {
                    return comments_.size();
                } else {
                    return commentsBuilder_.getCount();
                }
            }
            
            public CommentList.CommentHandler getComments(int index) {
                if (commentsBuilder_ == null) {
                    return comments_.get(index);
                } else {
                    return commentsBuilder_.getMessage(index);
                }
            }
            
            /**
             * Replaces the element at index; in list mode an index outside 0 to count-1 makes the
             * list throw IndexOutOfBoundsException.
             */
            public Builder setComments(
                    int index, CommentList.CommentHandler value) {
                if (commentsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureCommentsIsMutable();
                    comments_.set(index, value);
                    onChanged();
                } else {
                    commentsBuilder_.setMessage(index, value);
                }
                return this;
            }
            
            /**
             * Builds builderForValue immediately, which also rejects an incomplete CommentHandler
             * here rather than at the outer build.
             */
            public Builder setComments(
                    int index, CommentList.CommentHandler.Builder builderForValue) {
                if (commentsBuilder_ == null) {
                    ensureCommentsIsMutable();
                    comments_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    commentsBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }
            
            /**
             * Appends an already built CommentHandler; it is not re-checked until build.
             */
            public Builder addComments(CommentList.CommentHandler value) {
                if (commentsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureCommentsIsMutable();
                    comments_.add(value);
                    onChanged();
                } else {
                    commentsBuilder_.addMessage(value);
                }
                return this;
            }
            
            /**
             * Inserts at index and shifts later comments; index equal to the count appends.
             */
            public Builder addComments(
                    int index, CommentList.CommentHandler value) {
                if (commentsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureCommentsIsMutable();
                    comments_.add(index, value);
                    onChanged();
                } else {
                    commentsBuilder_.addMessage(index, value);
                }
                return this;
            }
            
            /**
             * Builds builderForValue first, so a comment missing id or state fails here.
             */
            public Builder addComments(
                    CommentList.CommentHandler.Builder builderForValue) {
                if (commentsBuilder_ == null) {
                    ensureCommentsIsMutable();
                    comments_.add(builderForValue.build());
                    onChanged();
                } else {
                    commentsBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }
            
            public Builder addComments(
                    int index, CommentList.CommentHandler.Builder builderForValue) {
                if (commentsBuilder_ == null) {
                    ensureCommentsIsMutable();
                    comments_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    commentsBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }
            
            /**
             * Appends every element in iteration order, copying the shared list first if needed.
             */
            public Builder addAllComments(
                    Iterable<? extends CommentList.CommentHandler> values) {
                if (commentsBuilder_ == null) {
                    ensureCommentsIsMutable();
                    com.google.protobuf.AbstractMessageLite.Builder.addAll(
                            values, comments_);
                    onChanged();
                } else {
                    commentsBuilder_.addAllMessages(values);
                }
                return this;
            }
            
            /**
             * Returns to the shared empty list and clears ownership.
             */
            public Builder clearComments() {
                if (commentsBuilder_ == null) {
                    comments_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000002);
                    onChanged();
                } else {
                    commentsBuilder_.clear();
                }
                return this;
            }
            
            /**
             * Removes one comment, copying a shared list first; later comments shift down by one.
             */
            public Builder removeComments(int index) {
                if (commentsBuilder_ == null) {
                    ensureCommentsIsMutable();
                    comments_.remove(index);
                    onChanged();
                } else {
                    commentsBuilder_.remove(index);
                }
                return this;
            }
            
            /**
             * Forces builder mode; the returned builder edits comment index in place and the
             * change appears in later builds.
             */
            public CommentList.CommentHandler.Builder getCommentsBuilder(
                    int index) {
                return getCommentsFieldBuilder().getBuilder(index);
            }
            
            /**
             * Returns the stored comment, or in builder mode a view that may be a live nested
             * builder.
             */
            public CommentList.CommentHandlerOrBuilder getCommentsOrBuilder(
                    int index) {
                if (commentsBuilder_ == null) {
                    return comments_.get(index);  } else {
                    return commentsBuilder_.getMessageOrBuilder(index);
                }
            }
            
            public List<? extends CommentList.CommentHandlerOrBuilder>
            getCommentsOrBuilderList() {
                if (commentsBuilder_ != null) {
                    return commentsBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(comments_);
                }
            }
            
            /**
             * Appends a default CommentHandler and returns its builder; left untouched, it lacks
             * id and state, so build would then fail.
             */
            public CommentList.CommentHandler.Builder addCommentsBuilder() {
                return getCommentsFieldBuilder().addBuilder(
                        CommentList.CommentHandler.getDefaultInstance());
            }
            
            public CommentList.CommentHandler.Builder addCommentsBuilder(
                    int index) {
                return getCommentsFieldBuilder().addBuilder(
                        index, CommentList.CommentHandler.getDefaultInstance());
            }
            
            /**
             * Forces builder mode and returns builders for all comments.
             */
            public List<CommentList.CommentHandler.Builder>
            getCommentsBuilderList() {
                return getCommentsFieldBuilder().getBuilderList();
            }
            /**
             * Hands the current list and its ownership flag to a RepeatedFieldBuilder so it knows
             * whether it may modify the list or must copy it, then nulls comments_.
             */
            private RepeatedFieldBuilder<CommentListProtos.CommentList.CommentHandler, CommentListProtos.CommentList.CommentHandler.Builder, CommentListProtos.CommentList.CommentHandlerOrBuilder>
            getCommentsFieldBuilder() {
                if (commentsBuilder_ == null) {
                    commentsBuilder_ = new RepeatedFieldBuilder<CommentListProtos.CommentList.CommentHandler, CommentListProtos.CommentList.CommentHandler.Builder, CommentListProtos.CommentList.CommentHandlerOrBuilder>(
                            comments_,
                            ((bitField0_ & 0x00000002) == 0x00000002),
                            getParentForChildren(),
                            isClean());
                    comments_ = null;
                }
                return commentsBuilder_;
            }

            /**
             * Exactly one of currentStatus_ and currentStatusBuilder_ holds the value, switching
             * to the field builder on first getCurrentStatusFieldBuilder call.
             */
            private CommentListProtos.CommentList.ListStatus currentStatus_ = CommentListProtos.CommentList.ListStatus.getDefaultInstance();
            private SingleFieldBuilder<CommentListProtos.CommentList.ListStatus, CommentListProtos.CommentList.ListStatus.Builder, CommentListProtos.CommentList.ListStatusOrBuilder> currentStatusBuilder_;
            
            public boolean hasCurrentStatus() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }
            
            public CommentListProtos.CommentList.ListStatus getCurrentStatus() {
                if (currentStatusBuilder_ == null) {
                    return currentStatus_;
                } else {
                    return currentStatusBuilder_.getMessage();
                }
            }
            
            /**
             * Replaces the status outright and sets presence bit 0x4, which buildPartial maps to
             * the message's 0x2.
             */
            public Builder setCurrentStatus(CommentListProtos.CommentList.ListStatus value) {
                if (currentStatusBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    currentStatus_ = value;
                    onChanged();
                } else {
                    currentStatusBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00000004;
                return this;
            }
            
            /**
             * Builds builderForValue now; later edits to that builder are not seen here.
             */
            public Builder setCurrentStatus(
                    CommentListProtos.CommentList.ListStatus.Builder builderForValue) {
                if (currentStatusBuilder_ == null) {
                    currentStatus_ = builderForValue.build();
                    onChanged();
                } else {
                    currentStatusBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x00000004;
                return this;
            }
            
            /**
             * Merges only into a present, non-default status, otherwise stores the argument.
             * Example: a present status with state RESOLVED merged with one carrying only by keeps
             * RESOLVED and gains by; with no status present, the argument is taken as is.
             */
            public Builder mergeCurrentStatus(CommentListProtos.CommentList.ListStatus value) {
                if (currentStatusBuilder_ == null) {
                    if (((bitField0_ & 0x00000004) == 0x00000004) &&
                            currentStatus_ != CommentListProtos.CommentList.ListStatus.getDefaultInstance()) {
                        currentStatus_ =
                                CommentListProtos.CommentList.ListStatus.newBuilder(currentStatus_).mergeFrom(value).buildPartial();
                    } else {
                        currentStatus_ = value;
                    }
                    onChanged();
                } else {
                    currentStatusBuilder_.mergeFrom(value);
                }
                bitField0_ |= 0x00000004;
                return this;
            }
            
            /**
             * Restores the default ListStatus and clears presence.
             */
            public Builder clearCurrentStatus() {
                if (currentStatusBuilder_ == null) {
                    currentStatus_ = CommentListProtos.CommentList.ListStatus.getDefaultInstance();
                    onChanged();
                } else {
                    currentStatusBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000004);
                return this;
            }
            
            /**
             * Marks currentStatus present before returning, so even an unused builder makes the
             * field appear as an empty status on the wire.
             */
            public CommentListProtos.CommentList.ListStatus.Builder getCurrentStatusBuilder() {
                bitField0_ |= 0x00000004;
                onChanged();
                return getCurrentStatusFieldBuilder().getBuilder();
            }
            
            public CommentListProtos.CommentList.ListStatusOrBuilder getCurrentStatusOrBuilder() {
                if (currentStatusBuilder_ != null) {
                    return currentStatusBuilder_.getMessageOrBuilder();
                } else {
                    return currentStatus_;
                }
            }
            
            /**
             * Moves currentStatus into a SingleFieldBuilder on first use, linked to this builder
             * for change notifications, and nulls the plain field.
             */
            private SingleFieldBuilder<CommentListProtos.CommentList.ListStatus, CommentListProtos.CommentList.ListStatus.Builder, CommentListProtos.CommentList.ListStatusOrBuilder>
            getCurrentStatusFieldBuilder() {
                if (currentStatusBuilder_ == null) {
                    currentStatusBuilder_ = new SingleFieldBuilder<CommentListProtos.CommentList.ListStatus, CommentListProtos.CommentList.ListStatus.Builder, CommentListProtos.CommentList.ListStatusOrBuilder>(getCurrentStatus(), getParentForChildren(), isClean());
                    currentStatus_ = null;
                }
                return currentStatusBuilder_;
            }
            
            /**
             * String or ByteString, converted and cached like listId_.
             */
            private Object title_ = "";
            
            public boolean hasTitle() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }
            
            public String getTitle() {
                Object ref = title_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        title_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }
            
            public ByteString
            getTitleBytes() {
                Object ref = title_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    title_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            
            /**
             * Rejects null, stores the String and sets presence bit 0x8, which buildPartial maps
             * to the message's 0x4.
             */
            public Builder setTitle(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                title_ = value;
                onChanged();
                return this;
            }
            
            /**
             * Clears presence and restores the default instance's title.
             */
            public Builder clearTitle() {
                bitField0_ = (bitField0_ & ~0x00000008);
                title_ = getDefaultInstance().getTitle();
                onChanged();
                return this;
            }
            
            /**
             * Stores raw bytes without UTF-8 validation.
             */
            public Builder setTitleBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                title_ = value;
                onChanged();
                return this;
            }
            
            /**
             * String or ByteString, presence bit 0x10 in the builder, mapped to 0x8 in the
             * message.
             */
            private Object associatedText_ = "";
            
            public boolean hasAssociatedText() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }
            
            public String getAssociatedText() {
                Object ref = associatedText_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        associatedText_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }
            
            public ByteString
            getAssociatedTextBytes() {
                Object ref = associatedText_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    associatedText_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            
            /**
             * Rejects null, stores the String and marks associatedText present.
             */
            public Builder setAssociatedText(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                associatedText_ = value;
                onChanged();
                return this;
            }
            
            /**
             * Clears presence and restores the default instance's value.
             */
            public Builder clearAssociatedText() {
                bitField0_ = (bitField0_ & ~0x00000010);
                associatedText_ = getDefaultInstance().getAssociatedText();
                onChanged();
                return this;
            }
            
            /**
             * Stores raw bytes; decoding is deferred to getAssociatedText.
             */
            public Builder setAssociatedTextBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                associatedText_ = value;
                onChanged();
                return this;
            }
            
        }
        
        static {
            // Default CommentList, the identity mergeFrom skips and the base that
            // getDefaultInstance hands out.
            defaultInstance = new CommentList(true);
            defaultInstance.initFields();
        }
    }
    
    /**
     * Descriptor and accessor table for each message type, assigned once in the static block below
     * and read by every nested getDescriptor and internalGetFieldAccessorTable.
     */
    private static final Descriptors.Descriptor
            internal_static_CommentList_descriptor;
    private static
    GeneratedMessage.FieldAccessorTable
            internal_static_CommentList_fieldAccessorTable;
    private static final Descriptors.Descriptor
            internal_static_CommentList_CommentHandler_descriptor;
    private static
    GeneratedMessage.FieldAccessorTable
            internal_static_CommentList_CommentHandler_fieldAccessorTable;
    private static final Descriptors.Descriptor
            internal_static_CommentList_ListStatus_descriptor;
    private static
    GeneratedMessage.FieldAccessorTable
            internal_static_CommentList_ListStatus_fieldAccessorTable;
    
    /**
     * File-level descriptor, set during this class's static initialization by the assigner
     * callback.
     */
    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }
    private static Descriptors.FileDescriptor
            descriptor;
    static {
        java.lang.String[] descriptorData = {
                "",
                "",
        };
        // Receives the built FileDescriptor and stores it; returning null tells the library that
        // no extension registry is needed for this file.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        descriptor = root;
                        return null;
                    }
                };
        // Builds the file descriptor with the CommentDetail, CommentData and Reaction file
        // descriptors as dependencies, since fields of these messages use types from them.
        Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[] {
                                CommentDetailProtos.getDescriptor(),
                                CommentDataProtos.getDescriptor(),
                                ReactionProtos.getDescriptor(),
                        }, assigner);
        // Message descriptors and their field accessor tables, by position in the file
        internal_static_CommentList_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // Names are listed in field order, one per field; the library binds each to the accessor
        // methods with that name, for example ListId to hasListId and getListId.
        internal_static_CommentList_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_CommentList_descriptor,
                new java.lang.String[] { "ListId", "Comments", "CurrentStatus", "Title", "AssociatedText", });
        // CommentHandler is taken as nested type 0 of CommentList and ListStatus as nested type 1;
        // these positions must match the nested classes that read these descriptors.
        internal_static_CommentList_CommentHandler_descriptor =
                internal_static_CommentList_descriptor.getNestedTypes().get(0);
        internal_static_CommentList_CommentHandler_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_CommentList_CommentHandler_descriptor,
                new java.lang.String[] { "", "State", "Complete", "Editing", "Reactions", });
        internal_static_CommentList_ListStatus_descriptor =
                internal_static_CommentList_descriptor.getNestedTypes().get(1);
        internal_static_CommentList_ListStatus_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_CommentList_ListStatus_descriptor,
                new java.lang.String[] { "State", "", });
        // Calls each dependency's getDescriptor again, which makes sure those classes are
        // initialized before this file's types are used.
        CommentDetailProtos.getDescriptor();
        CommentDataProtos.getDescriptor();
        ReactionProtos.getDescriptor();
    }
    
}
