/*
 * Defines protocol-buffer messages that link a comment to shapes: CommentAssociation, its nested
 * AssociatedParaObject, the AssociatedObj enum, a Builder for each message and the read-only
 * OrBuilder interfaces. Bytes come in through each type's PARSER. The parser's private stream
 * constructor walks the tags, fills fields and then makes the repeated lists read-only. Bytes go
 * out through getSerializedSize, which caches the length, and writeTo, which writes the set fields
 * in field-number order. Builders collect values and track presence and list ownership in
 * bitField0_, and buildPartial copies everything into a new message. The static block at the end
 * must build the descriptors and accessor tables before any reflective call runs.
 */
package com.zoho.comment;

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
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.zoho.shapes.PositionProtos;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Holds the descriptor state that both message types share. The static fields below are assigned
 * only in the static block at the end of this class, so every reflective lookup depends on that
 * block having run.
 */
public final class CommentAssociationProtos {
    /**
     * Set by the assigner callback in the static block. getDescriptor returns it, and every
     * message and enum descriptor is looked up from it.
     */
    private static Descriptors.FileDescriptor fileDescriptor;
    /**
     * Message type found through the file descriptor. Both AssociatedParaObject.getDescriptor and
     * its Builder return it.
     */
    private static final Descriptors.Descriptor associatedParaObjectDescriptor;
    /**
     * Lists the field names given in the static block. ensureFieldAccessorsInitialized binds it to
     * the message and Builder classes on first use, and reflection-based field access depends on
     * that.
     */
    private static GeneratedMessage.FieldAccessorTable associatedParaObjectFieldAccessorTable;
    /**
     * Top-level message type 0 of the file descriptor. It is returned by
     * CommentAssociation.getDescriptor and used to find the AssociatedObj enum.
     */
    private static final Descriptors.Descriptor commentAssociationDescriptor;
    /**
     * Accessor table for the nine CommentAssociation fields, bound to the message and Builder
     * classes the first time internalGetFieldAccessorTable is called.
     */
    private static GeneratedMessage.FieldAccessorTable commentAssociationFieldAccessorTable;

    /**
     * Message with one required field, commentId, and optional scalars shapeId, obj,
     * disAssociated, associatedToMarkings and parentListId. It also has three repeated fields:
     * associatedShapeIds, associatedParaobj and pins. isInitialized returns false unless commentId
     * was set. The message has no setters, so changes go through toBuilder and a new build.
     */
    public static final class CommentAssociation extends GeneratedMessage implements CommentAssociationOrBuilder {
        /**
         * Wire field numbers. Each parser case label is the field number shifted left three bits
         * plus the wire type: field 7, length-delimited (type 2), gives 7*8+2 = 58.
         */
        public static final int ASSOCIATEDPARAOBJ_FIELD_NUMBER = 7;
        public static final int ASSOCIATEDSHAPEIDS_FIELD_NUMBER = 5;
        public static final int ASSOCIATEDTOMARKINGS_FIELD_NUMBER = 6;
        public static final int COMMENTID_FIELD_NUMBER = 1;
        public static final int DISASSOCIATED_FIELD_NUMBER = 4;
        public static final int OBJ_FIELD_NUMBER = 3;
        public static final int PARENTLISTID_FIELD_NUMBER = 9;
        public static final int PINS_FIELD_NUMBER = 8;
        public static final int SHAPEID_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0;
        /**
         * Shared parser behind every static parseFrom overload and behind nested reads.
         * parsePartialFrom runs the stream constructor without checking commentId; the library's
         * parseFrom methods add the required-field check.
         */
        public static Parser<CommentAssociation> PARSER = new AbstractParser<CommentAssociation>() {
            @Override
            public CommentAssociation parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                // Delegates all decoding to the private stream constructor, which does its own tag
                // loop.
                return new CommentAssociation(codedInputStream, extensionRegistryLite);
            }
        };
        /**
         * Built with the constructor that skips initialization; it receives its default values
         * only in the static block below. getDefaultInstance and the identity check in
         * Builder.mergeFrom both use this one object.
         */
        private static final CommentAssociation defaultInstance = new CommentAssociation(true);
        /**
         * Presence bits in the message's layout: 1 commentId, 2 shapeId, 4 obj, 8 disAssociated,
         * 16 associatedToMarkings, 32 parentListId. Repeated fields have no bit. The Builder uses
         * a different layout, and buildPartial translates between the two.
         */
        private int bitField0_;
        /**
         * Holds either a String or a ByteString. The getters convert between the two forms when
         * asked and cache the converted value, so the type stored here can change after
         * construction.
         */
        private Object commentId_;
        /**
         * Read-only once the constructor finishes, either the shared empty default or a sealed
         * view. Entries keep their wire order.
         */
        private LazyStringList associatedShapeIds_;
        private boolean associatedToMarkings_;
        /**
         * Becomes an unmodifiable list in the constructor's finally block or in
         * Builder.buildPartial, so getters can return it directly.
         */
        private List<AssociatedParaObject> associatedParaobj_;
        private List<PositionProtos.Position> pins_;
        private boolean disAssociated_;
        private Object parentListId_;
        private AssociatedObj obj_;
        /**
         * -1 means not yet computed, 0 means commentId is missing, 1 means the message is
         * initialized.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * -1 until getSerializedSize first runs. The message has no setters, so the cached length
         * stays valid after that.
         */
        private int memoizedSerializedSize = -1;
        private Object shapeId_;
        private final UnknownFieldSet unknownFields;

        static {
            // Runs after defaultInstance is created, so the default instance reports empty
            // strings, PARA and empty lists instead of nulls.
            defaultInstance.initFields();
        }

        /**
         * Reads tags until tag 0 (end of input), or until parseUnknownField reports an end-group
         * tag. Each known field is stored and its presence bit set. Strings stay as raw
         * ByteString, so UTF-8 decoding waits until a getter asks. Any failure is rethrown as
         * InvalidProtocolBufferException carrying this partly filled message.
         */
        private CommentAssociation(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            // Sets defaults first, so fields absent from the input read as empty or false rather
            // than null.
            initFields();
            // Bits local to this parse, marking which repeated lists were replaced by fresh
            // mutable lists: 16 associatedShapeIds, 64 associatedParaobj, 128 pins. These values
            // are separate from bitField0_.
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 at end of input, which the first case uses to stop the
                    // loop.
                    int t = input.readTag();
                    switch (t) {
                        case 0:
                            done = true;
                            break;
                        case 10:
                            // Tag 10 is field 1 with wire type 2 (1*8+2). If field 1 appears more
                            // than once, the last value read wins.
                            ByteString bs = input.readBytes();
                            this.bitField0_ |= 1;
                            this.commentId_ = bs;
                            break;
                        case 18:
                            // Tag 18 is field 2, length-delimited (2*8+2).
                            ByteString bs2 = input.readBytes();
                            this.bitField0_ |= 2;
                            this.shapeId_ = bs2;
                            break;
                        case 24:
                            // Tag 24 is field 3 as a varint (3*8+0). The raw number is checked
                            // against the enum before it is stored.
                            int rawValue = input.readEnum();
                            AssociatedObj value = AssociatedObj.valueOf(rawValue);
                            if (value == null) {
                                // unrecognised enum numbers are kept as unknown fields
                                unknownFields.mergeVarintField(3, rawValue);
                            } else {
                                this.bitField0_ |= 4;
                                this.obj_ = value;
                            }
                            break;
                        case 32:
                            // Tag 32 is field 4 as a varint (4*8+0). The presence bit is set
                            // before the read, so an IOException here leaves the bit set while the
                            // value is still the default false.
                            this.bitField0_ |= 8;
                            this.disAssociated_ = input.readBool();
                            break;
                        case 42:
                            // Tag 42 is field 5, length-delimited (5*8+2). Each occurrence adds
                            // one string.
                            ByteString bs3 = input.readBytes();
                            // The first occurrence replaces the shared empty default with a new
                            // list; later ones append. Wire order is kept and duplicates are all
                            // kept: "a","a" yields two entries.
                            if ((mutable_bitField0_ & 16) != 16) {
                                this.associatedShapeIds_ = new LazyStringArrayList();
                                mutable_bitField0_ |= 16;
                            }
                            this.associatedShapeIds_.add(bs3);
                            break;
                        case 48:
                            // Tag 48 is field 6 as a varint. Note that this sets message bit 16,
                            // while the Builder tracks the same field with bit 32.
                            this.bitField0_ |= 16;
                            this.associatedToMarkings_ = input.readBool();
                            break;
                        case 58:
                            // Tag 58 is field 7. Each occurrence is one whole
                            // AssociatedParaObject, read by its own parser with the same extension
                            // registry.
                            if ((mutable_bitField0_ & 64) != 64) {
                                this.associatedParaobj_ = new ArrayList<>();
                                mutable_bitField0_ |= 64;
                            }
                            this.associatedParaobj_.add((AssociatedParaObject) input.readMessage(AssociatedParaObject.PARSER, extensionRegistry));
                            break;
                        case 66:
                            // Tag 66 is field 8. Each occurrence is one Position message, decoded
                            // by PositionProtos.Position.PARSER.
                            if ((mutable_bitField0_ & 128) != 128) {
                                this.pins_ = new ArrayList<>();
                                mutable_bitField0_ |= 128;
                            }
                            this.pins_.add((PositionProtos.Position) input.readMessage(PositionProtos.Position.PARSER, extensionRegistry));
                            break;
                        case 74:
                            // Tag 74 is field 9, length-delimited (9*8+2). It sets message bit 32.
                            ByteString bs4 = input.readBytes();
                            this.bitField0_ |= 32;
                            this.parentListId_ = bs4;
                            break;
                        default:
                            // Unrecognised tags are copied into unknownFields so they survive a
                            // parse-and-write round trip. A false return marks an end-group tag,
                            // which ends this message.
                            if (parseUnknownField(input, unknownFields, extensionRegistry, t)) {
                                continue;
                            } else {
                                done = true;
                                break;
                            }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partial message, so Builder.mergeFrom can still merge whatever was
                // read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Wraps plain I/O failures in the protocol exception type, so callers only need
                // one catch for both.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure, so even a partial message hands out read-only
                // lists. Lists that were never replaced keep their empty defaults.
                if ((mutable_bitField0_ & 16) == 16) {
                    this.associatedShapeIds_ = this.associatedShapeIds_.getUnmodifiableView();
                }
                if ((mutable_bitField0_ & 64) == 64) {
                    this.associatedParaobj_ = Collections.unmodifiableList(this.associatedParaobj_);
                }
                if ((mutable_bitField0_ & 128) == 128) {
                    this.pins_ = Collections.unmodifiableList(this.pins_);
                }
                // Freezes the unknown fields collected during the loop. getSerializedSize and
                // writeTo read them from here.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * Used only by the Builder's buildPartial, which then assigns every field and the presence
         * bits directly.
         */
        private CommentAssociation(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Used only for defaultInstance. Every field stays null until the static block calls
         * initFields.
         */
        private CommentAssociation(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static CommentAssociation getDefaultInstance() {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return CommentAssociationProtos.commentAssociationDescriptor;
        }

        /**
         * The values reported by unset fields: empty strings, PARA (enum number 0), false, and the
         * shared empty lists.
         */
        private void initFields() {
            this.commentId_ = "";
            this.shapeId_ = "";
            this.obj_ = AssociatedObj.PARA;
            this.disAssociated_ = false;
            this.associatedShapeIds_ = LazyStringArrayList.EMPTY;
            this.associatedToMarkings_ = false;
            this.associatedParaobj_ = Collections.emptyList();
            this.pins_ = Collections.emptyList();
            this.parentListId_ = "";
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        /**
         * Starts from an empty builder and merges the given message, so presence bits and lists
         * are carried over.
         */
        public static Builder newBuilder(CommentAssociation commentAssociation) {
            return newBuilder().mergeFrom(commentAssociation);
        }

        /**
         * Reads a varint length prefix before the message, so several messages can be read one
         * after another from the same stream.
         */
        public static CommentAssociation parseDelimitedFrom(InputStream inputStream) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream);
        }

        public static CommentAssociation parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
        }

        /**
         * Like every parseFrom overload, this delegates to PARSER and throws when the parsed
         * message lacks commentId.
         */
        public static CommentAssociation parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public static CommentAssociation parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static CommentAssociation parseFrom(CodedInputStream codedInputStream) throws IOException {
            return PARSER.parseFrom(codedInputStream);
        }

        public static CommentAssociation parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseFrom(codedInputStream, extensionRegistryLite);
        }

        public static CommentAssociation parseFrom(InputStream inputStream) throws IOException {
            return PARSER.parseFrom(inputStream);
        }

        public static CommentAssociation parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseFrom(inputStream, extensionRegistryLite);
        }

        public static CommentAssociation parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static CommentAssociation parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistryLite);
        }

        @Override
        public AssociatedParaObject getAssociatedParaobj(int index) {
            // Index must be within getAssociatedParaobjCount; out-of-range indexes throw from the
            // list.
            return this.associatedParaobj_.get(index);
        }

        @Override
        public int getAssociatedParaobjCount() {
            return this.associatedParaobj_.size();
        }

        @Override
        public List<AssociatedParaObject> getAssociatedParaobjList() {
            // Returns the internal list itself. It is already unmodifiable after parsing or
            // building, so no copy is made.
            return this.associatedParaobj_;
        }

        @Override
        public AssociatedParaObjectOrBuilder getAssociatedParaobjOrBuilder(int index) {
            // Elements are full messages, so the message itself serves as the OrBuilder view.
            return this.associatedParaobj_.get(index);
        }

        @Override
        public List<? extends AssociatedParaObjectOrBuilder> getAssociatedParaobjOrBuilderList() {
            return this.associatedParaobj_;
        }

        @Override
        public String getAssociatedShapeIds(int index) {
            // LazyStringList decodes the stored bytes into a String when asked.
            return this.associatedShapeIds_.get(index);
        }

        @Override
        public ByteString getAssociatedShapeIdsBytes(int index) {
            // Returns the bytes form, which writeTo also uses, without any UTF-8 decoding.
            return this.associatedShapeIds_.getByteString(index);
        }

        @Override
        public int getAssociatedShapeIdsCount() {
            return this.associatedShapeIds_.size();
        }

        @Override
        public ProtocolStringList getAssociatedShapeIdsList() {
            // The returned list is the same read-only object the message holds.
            return this.associatedShapeIds_;
        }

        @Override
        public boolean getAssociatedToMarkings() {
            return this.associatedToMarkings_;
        }

        /**
         * If the field still holds raw bytes, decodes them as UTF-8. The String is cached only
         * when the bytes are valid UTF-8, so invalid input is decoded again on every call, and
         * getCommentIdBytes still returns the original bytes.
         */
        @Override
        public String getCommentId() {
            Object obj = this.commentId_;
            if (obj instanceof String) {
                return (String) obj;
            }
            ByteString byteString = (ByteString) obj;
            String value = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.commentId_ = value;
            }
            return value;
        }

        @Override
        public ByteString getCommentIdBytes() {
            Object obj = this.commentId_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.commentId_ = copyFromUtf8;
            return copyFromUtf8;
        }

        @Override
        public CommentAssociation getDefaultInstanceForType() {
            return defaultInstance;
        }


        @Override
        public boolean getDisAssociated() {
            return this.disAssociated_;
        }

        @Override
        public AssociatedObj getObj() {
            return this.obj_;
        }

        /**
         * Decodes field 9 on demand, in the same way as getCommentId.
         */
        @Override
        public String getParentListId() {
            Object obj = this.parentListId_;
            if (obj instanceof String) {
                return (String) obj;
            }
            ByteString byteString = (ByteString) obj;
            String value = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.parentListId_ = value;
            }
            return value;
        }

        @Override
        public ByteString getParentListIdBytes() {
            Object obj = this.parentListId_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.parentListId_ = copyFromUtf8;
            return copyFromUtf8;
        }

        @Override
        public Parser<CommentAssociation> getParserForType() {
            return PARSER;
        }

        @Override
        public PositionProtos.Position getPins(int index) {
            return this.pins_.get(index);
        }

        @Override
        public int getPinsCount() {
            return this.pins_.size();
        }

        @Override
        public List<PositionProtos.Position> getPinsList() {
            return this.pins_;
        }

        @Override
        public PositionProtos.PositionOrBuilder getPinsOrBuilder(int index) {
            return this.pins_.get(index);
        }

        @Override
        public List<? extends PositionProtos.PositionOrBuilder> getPinsOrBuilderList() {
            return this.pins_;
        }

        /**
         * Adds up the encoded size of every present field, in the same order writeTo uses, and
         * caches the total. Presence bits decide the scalars. Repeated fields add one entry per
         * element, and an empty list adds nothing.
         */
        @Override
        public int getSerializedSize() {
            int memoized = this.memoizedSerializedSize;
            if (memoized != -1) {
                return memoized;
            }
            // Starts from commentId's tag, length prefix and bytes, or from 0 when commentId is
            // absent.
            int headerSize = (this.bitField0_ & 1) == 1 ? 0 + CodedOutputStream.computeBytesSize(1, getCommentIdBytes()) : 0;
            if ((this.bitField0_ & 2) == 2) {
                headerSize += CodedOutputStream.computeBytesSize(2, getShapeIdBytes());
            }
            if ((this.bitField0_ & 4) == 4) {
                headerSize += CodedOutputStream.computeEnumSize(3, this.obj_.getNumber());
            }
            if ((this.bitField0_ & 8) == 8) {
                headerSize += CodedOutputStream.computeBoolSize(4, this.disAssociated_);
            }
            int dataSize = 0;
            // Field 5 entries are measured here without their tags; the tags are counted on the
            // next line.
            for (int i = 0; i < this.associatedShapeIds_.size(); i++) {
                dataSize += CodedOutputStream.computeBytesSizeNoTag(this.associatedShapeIds_.getByteString(i));
            }
            // Adds one byte per associatedShapeIds entry for its tag, because tag 42 (5*8+2) fits
            // in one varint byte. Example: ids "ab" and "c" cost (1+2)+(1+1) = 5 data bytes plus 2
            // tag bytes, 7 in all.
            int size = headerSize + dataSize + getAssociatedShapeIdsList().size();
            if ((this.bitField0_ & 16) == 16) {
                size += CodedOutputStream.computeBoolSize(6, this.associatedToMarkings_);
            }
            for (int i = 0; i < this.associatedParaobj_.size(); i++) {
                // computeMessageSize counts the tag, the length prefix and the nested message's
                // own size.
                size += CodedOutputStream.computeMessageSize(7, this.associatedParaobj_.get(i));
            }
            for (int i = 0; i < this.pins_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(8, this.pins_.get(i));
            }
            if ((this.bitField0_ & 32) == 32) {
                size += CodedOutputStream.computeBytesSize(9, getParentListIdBytes());
            }
            // Unknown fields are counted last, matching their position at the end of writeTo.
            int serializedSize = size + getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = serializedSize;
            return serializedSize;
        }

        @Override
        public String getShapeId() {
            Object obj = this.shapeId_;
            if (obj instanceof String) {
                return (String) obj;
            }
            ByteString byteString = (ByteString) obj;
            String value = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.shapeId_ = value;
            }
            return value;
        }

        @Override
        public ByteString getShapeIdBytes() {
            Object obj = this.shapeId_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.shapeId_ = copyFromUtf8;
            return copyFromUtf8;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        public boolean hasAssociatedToMarkings() {
            return (this.bitField0_ & 16) == 16;
        }

        @Override
        public boolean hasCommentId() {
            return (this.bitField0_ & 1) == 1;
        }

        @Override
        public boolean hasDisAssociated() {
            return (this.bitField0_ & 8) == 8;
        }

        @Override
        public boolean hasObj() {
            return (this.bitField0_ & 4) == 4;
        }

        @Override
        public boolean hasParentListId() {
            return (this.bitField0_ & 32) == 32;
        }

        @Override
        public boolean hasShapeId() {
            return (this.bitField0_ & 2) == 2;
        }

        @Override
        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            // Binds the shared accessor table to this class and its Builder on first use; later
            // calls return the bound table.
            return CommentAssociationProtos.commentAssociationFieldAccessorTable.ensureFieldAccessorsInitialized(CommentAssociation.class, Builder.class);
        }

        /**
         * Only commentId is required. The answer is cached in memoizedIsInitialized, so the bit
         * test runs once per message.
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
            if (hasCommentId()) {
                this.memoizedIsInitialized = (byte) 1;
                return true;
            }
            this.memoizedIsInitialized = (byte) 0;
            return false;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }


        @Override
        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        @Override
        public Builder toBuilder() {
            // Copies this message into a new builder through mergeFrom. Because both share the
            // read-only lists, the builder copies a list only when it first edits it.
            return newBuilder(this);
        }


        /**
         * Computes and caches the size first; the returned value is not used here. Set fields are
         * then written in ascending field-number order, with unknown fields last.
         */
        @Override
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                codedOutputStream.writeBytes(1, getCommentIdBytes());
            }
            if ((this.bitField0_ & 2) == 2) {
                codedOutputStream.writeBytes(2, getShapeIdBytes());
            }
            if ((this.bitField0_ & 4) == 4) {
                codedOutputStream.writeEnum(3, this.obj_.getNumber());
            }
            if ((this.bitField0_ & 8) == 8) {
                codedOutputStream.writeBool(4, this.disAssociated_);
            }
            // Each entry is written with its own tag 5, one after another, and empty strings are
            // still written.
            for (int i = 0; i < this.associatedShapeIds_.size(); i++) {
                codedOutputStream.writeBytes(5, this.associatedShapeIds_.getByteString(i));
            }
            if ((this.bitField0_ & 16) == 16) {
                codedOutputStream.writeBool(6, this.associatedToMarkings_);
            }
            for (int i = 0; i < this.associatedParaobj_.size(); i++) {
                // Each nested message is written with tag 7 and a length prefix taken from its own
                // size.
                codedOutputStream.writeMessage(7, this.associatedParaobj_.get(i));
            }
            for (int i = 0; i < this.pins_.size(); i++) {
                codedOutputStream.writeMessage(8, this.pins_.get(i));
            }
            if ((this.bitField0_ & 32) == 32) {
                codedOutputStream.writeBytes(9, getParentListIdBytes());
            }
            // Written last, so unknown fields follow every known field in the output.
            getUnknownFields().writeTo(codedOutputStream);
        }

        /**
         * Nested message pairing an optional shapeId (field 1) with a repeated list of paraId
         * strings (field 2). It has no required fields, so isInitialized always returns true.
         */
        public static final class AssociatedParaObject extends GeneratedMessage implements AssociatedParaObjectOrBuilder {
            public static final int PARAID_FIELD_NUMBER = 2;
            public static final int SHAPEID_FIELD_NUMBER = 1;
            private static final long serialVersionUID = 0;
            /**
             * Used by CommentAssociation's parser for each tag-58 entry and by the static parse
             * methods below.
             */
            public static Parser<AssociatedParaObject> PARSER = new AbstractParser<AssociatedParaObject>() {
                @Override
                public AssociatedParaObject parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                    return new AssociatedParaObject(codedInputStream, extensionRegistryLite);
                }
            };
            /**
             * Built without initialization; the static block further down gives it empty defaults.
             */
            private static final AssociatedParaObject defaultInstance = new AssociatedParaObject(true);
            /**
             * Only bit 1 is used here, marking shapeId as present. paraId has no presence bit.
             */
            private int bitField0_;
            private LazyStringList paraId_;
            /**
             * Holds a String or a ByteString. The getters below convert it when asked and cache
             * the result.
             */
            private Object shapeId_;
            private final UnknownFieldSet unknownFields;
            private byte memoizedIsInitialized = -1;
            private int memoizedSerializedSize = -1;

            /**
             * The same tag loop as the outer message, for two fields: tag 10 is shapeId (1*8+2)
             * and tag 18 is one paraId (2*8+2). Unknown tags are kept, and failures carry the
             * partial message.
             */
            private AssociatedParaObject(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                initFields();
                // Local bit 2 records that paraId_ was replaced by a new mutable list during this
                // parse.
                int mutable_bitField0_ = 0;
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                try {
                    boolean done = false;
                    while (!done) {
                        int t = input.readTag();
                        switch (t) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                ByteString bs = input.readBytes();
                                this.bitField0_ |= 1;
                                this.shapeId_ = bs;
                                break;
                            case 18:
                                ByteString bs2 = input.readBytes();
                                // The first paraId replaces the shared empty default with a new
                                // list; later ones append in wire order, duplicates included.
                                if ((mutable_bitField0_ & 2) != 2) {
                                    this.paraId_ = new LazyStringArrayList();
                                    mutable_bitField0_ |= 2;
                                }
                                this.paraId_.add(bs2);
                                break;
                            default:
                                // Unknown tags go into unknownFields; a false return means an
                                // end-group tag was seen, which stops the loop.
                                if (parseUnknownField(input, unknownFields, extensionRegistry, t)) {
                                    continue;
                                } else {
                                    done = true;
                                    break;
                                }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
                } finally {
                    // Makes the list read-only whether parsing finished or failed, so partial
                    // messages also hand out read-only lists.
                    if ((mutable_bitField0_ & 2) == 2) {
                        this.paraId_ = this.paraId_.getUnmodifiableView();
                    }
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                }
            }

            /**
             * Used only by this message's Builder.buildPartial, which fills in the fields
             * afterwards.
             */
            private AssociatedParaObject(GeneratedMessage.Builder<?> builder) {
                super(builder);
                this.unknownFields = builder.getUnknownFields();
            }

            private AssociatedParaObject(boolean noInit) {
                this.unknownFields = UnknownFieldSet.getDefaultInstance();
            }

            public static AssociatedParaObject getDefaultInstance() {
                return defaultInstance;
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return CommentAssociationProtos.associatedParaObjectDescriptor;
            }

            /**
             * Unset values read as an empty string and the shared empty list.
             */
            private void initFields() {
                this.shapeId_ = "";
                this.paraId_ = LazyStringArrayList.EMPTY;
            }

            public static Builder newBuilder() {
                return Builder.create();
            }

            public static Builder newBuilder(AssociatedParaObject prototype) {
                // Copies the prototype's fields into a fresh builder through mergeFrom.
                return newBuilder().mergeFrom(prototype);
            }

            public static AssociatedParaObject parseDelimitedFrom(InputStream input) throws IOException {
                // Expects a varint length before the message bytes.
                return PARSER.parseDelimitedFrom(input);
            }

            public static AssociatedParaObject parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return PARSER.parseDelimitedFrom(input, extensionRegistry);
            }

            public static AssociatedParaObject parseFrom(ByteString data) throws InvalidProtocolBufferException {
                // Delegates to PARSER; no required field exists, so the initialization check
                // always passes.
                return PARSER.parseFrom(data);
            }

            public static AssociatedParaObject parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            public static AssociatedParaObject parseFrom(CodedInputStream input) throws IOException {
                return PARSER.parseFrom(input);
            }

            public static AssociatedParaObject parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return PARSER.parseFrom(input, extensionRegistry);
            }

            public static AssociatedParaObject parseFrom(InputStream input) throws IOException {
                return PARSER.parseFrom(input);
            }

            public static AssociatedParaObject parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return PARSER.parseFrom(input, extensionRegistry);
            }

            public static AssociatedParaObject parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static AssociatedParaObject parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            @Override
            public AssociatedParaObject getDefaultInstanceForType() {
                return defaultInstance;
            }


            @Override
            public String getParaId(int index) {
                // Decodes the stored entry to a String; the index must be below getParaIdCount.
                return this.paraId_.get(index);
            }

            @Override
            public ByteString getParaIdBytes(int index) {
                return this.paraId_.getByteString(index);
            }

            @Override
            public int getParaIdCount() {
                return this.paraId_.size();
            }

            @Override
            public ProtocolStringList getParaIdList() {
                // Returns the internal read-only list without copying.
                return this.paraId_;
            }

            @Override
            public Parser<AssociatedParaObject> getParserForType() {
                return PARSER;
            }

            /**
             * Same scheme as the outer message. Example: shapeId "s1" and one paraId "p" give
             * computeBytesSize(1,"s1") = 1+1+2 = 4, plus data 1+1 = 2, plus 1 tag byte, 7 in all,
             * then unknown fields.
             */
            @Override
            public int getSerializedSize() {
                int size = this.memoizedSerializedSize;
                if (size != -1) {
                    return size;
                }
                int size2 = 0;
                if ((this.bitField0_ & 1) == 1) {
                    size2 = 0 + CodedOutputStream.computeBytesSize(1, getShapeIdBytes());
                }
                int dataSize = 0;
                for (int i = 0; i < this.paraId_.size(); i++) {
                    dataSize += CodedOutputStream.computeBytesSizeNoTag(this.paraId_.getByteString(i));
                }
                // paraId tags are one byte each (2*8+2 = 18), which is why the list size is added
                // as a byte count.
                int size3 = size2 + dataSize + getParaIdList().size() + getUnknownFields().getSerializedSize();
                this.memoizedSerializedSize = size3;
                return size3;
            }

            @Override
            public String getShapeId() {
                Object ref = this.shapeId_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.shapeId_ = s;
                }
                return s;
            }

            @Override
            public ByteString getShapeIdBytes() {
                Object ref = this.shapeId_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString bytes = ByteString.copyFromUtf8((String) ref);
                this.shapeId_ = bytes;
                return bytes;
            }

            @Override
            public final UnknownFieldSet getUnknownFields() {
                return this.unknownFields;
            }

            @Override
            public boolean hasShapeId() {
                return (this.bitField0_ & 1) == 1;
            }

            @Override
            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                // Binds the accessor table for this nested type on first use.
                return CommentAssociationProtos.associatedParaObjectFieldAccessorTable.ensureFieldAccessorsInitialized(AssociatedParaObject.class, Builder.class);
            }

            /**
             * No field is required, so after the first call the cached value is always 1.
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
                this.memoizedIsInitialized = (byte) 1;
                return true;
            }

            @Override
            public Builder newBuilderForType() {
                return newBuilder();
            }


            @Override
            protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
                return new Builder(parent);
            }

            @Override
            public Builder toBuilder() {
                return newBuilder(this);
            }


            /**
             * Caches the size first, then writes shapeId if present, each paraId under tag 2, and
             * finally the unknown fields.
             */
            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                getSerializedSize();
                if ((this.bitField0_ & 1) == 1) {
                    output.writeBytes(1, getShapeIdBytes());
                }
                for (int i = 0; i < this.paraId_.size(); i++) {
                    output.writeBytes(2, this.paraId_.getByteString(i));
                }
                getUnknownFields().writeTo(output);
            }

            /**
             * Mutable builder for AssociatedParaObject. Bit 1 of bitField0_ marks shapeId as set.
             * Bit 2 marks paraId_ as a private mutable copy owned by this builder, rather than a
             * list shared with a built or merged message.
             */
            public static final class Builder extends GeneratedMessage.Builder<Builder> implements AssociatedParaObjectOrBuilder {
                private int bitField0_;
                /**
                 * Starts as the shared empty list; ensureParaIdIsMutable copies it before the
                 * first write.
                 */
                private LazyStringList paraId_ = LazyStringArrayList.EMPTY;
                private Object shapeId_ = "";

                private Builder() {
                    maybeForceBuilderInitialization();
                }

                private Builder(GeneratedMessage.BuilderParent parent) {
                    super(parent);
                    maybeForceBuilderInitialization();
                }







                public static final Descriptors.Descriptor getDescriptor() {
                    return CommentAssociationProtos.associatedParaObjectDescriptor;
                }

                @Override
                public Descriptors.Descriptor getDescriptorForType() {
                    return CommentAssociationProtos.associatedParaObjectDescriptor;
                }

                @Override
                protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                    return CommentAssociationProtos.associatedParaObjectFieldAccessorTable.ensureFieldAccessorsInitialized(AssociatedParaObject.class, Builder.class);
                }

                /**
                 * The only way the static newBuilder gets an instance; it starts with all
                 * defaults.
                 */
                private static Builder create() {
                    return new Builder();
                }

                private void maybeForceBuilderInitialization() {
                    // this message has no nested message fields to pre-build
                    boolean forceBuilders = GeneratedMessage.alwaysUseFieldBuilders;
                }

                /**
                 * Copy-on-write: the first edit after construction, merge or build copies the
                 * current list, so a list shared with a built message is never changed. Bit 2
                 * records that the copy exists and stops further copies.
                 */
                private void ensureParaIdIsMutable() {
                    if ((this.bitField0_ & 2) != 2) {
                        this.paraId_ = new LazyStringArrayList(this.paraId_);
                        this.bitField0_ |= 2;
                    }
                }

                /**
                 * Takes a snapshot through buildPartial and merges it into a new builder. Both
                 * builders then share read-only lists until one of them edits.
                 */
                @Override
                public Builder clone() {
                    return create().mergeFrom(buildPartial());
                }

                /**
                 * Mask -2 clears presence bit 1 and mask -3 clears ownership bit 2, returning the
                 * builder to its just-created state.
                 */
                @Override
                public Builder clear() {
                    super.clear();
                    this.shapeId_ = "";
                    this.bitField0_ &= -2;
                    this.paraId_ = LazyStringArrayList.EMPTY;
                    this.bitField0_ &= -3;
                    return this;
                }

                public Builder clearShapeId() {
                    this.bitField0_ &= -2;
                    // Takes the default from the default instance, which is the empty string.
                    this.shapeId_ = AssociatedParaObject.getDefaultInstance().getShapeId();
                    onChanged();
                    return this;
                }

                public Builder clearParaId() {
                    // Returns to the shared empty list, and clears the ownership bit so the next
                    // add makes a fresh copy.
                    this.paraId_ = LazyStringArrayList.EMPTY;
                    this.bitField0_ &= -3;
                    onChanged();
                    return this;
                }

                @Override
                public AssociatedParaObject getDefaultInstanceForType() {
                    return AssociatedParaObject.getDefaultInstance();
                }

                @Override
                public AssociatedParaObject build() {
                    AssociatedParaObject result = buildPartial();
                    if (result.isInitialized()) {
                        return result;
                    }
                    throw AbstractMessage.Builder.newUninitializedMessageException((Message) result);
                }

                /**
                 * Copies builder bit 1 into message bit 1. If this builder owns a mutable paraId_,
                 * it is made read-only first and bit 2 cleared. The built message and this builder
                 * then share one read-only list, and the next edit copies it.
                 */
                @Override
                public AssociatedParaObject buildPartial() {
                    int from_bitField0_ = this.bitField0_;
                    int to_bitField0_ = 0;
                    if ((from_bitField0_ & 1) == 1) {
                        to_bitField0_ = 0 | 1;
                    }
                    AssociatedParaObject result = new AssociatedParaObject(this);
                    result.shapeId_ = this.shapeId_;
                    if ((this.bitField0_ & 2) == 2) {
                        this.paraId_ = this.paraId_.getUnmodifiableView();
                        this.bitField0_ &= -3;
                    }
                    result.paraId_ = this.paraId_;
                    result.bitField0_ = to_bitField0_;
                    onBuilt();
                    return result;
                }

                @Override
                public Builder mergeFrom(Message other) {
                    if (other instanceof AssociatedParaObject) {
                        return mergeFrom((AssociatedParaObject) other);
                    }
                    super.mergeFrom(other);
                    return this;
                }

                /**
                 * Merging the default instance does nothing. A set shapeId overwrites ours.
                 * paraIds are appended; when ours is empty, the other message's read-only list is
                 * adopted directly with bit 2 cleared, so the copy waits for the next edit.
                 */
                public Builder mergeFrom(AssociatedParaObject other) {
                    if (other == AssociatedParaObject.getDefaultInstance()) {
                        return this;
                    }
                    if (other.hasShapeId()) {
                        this.bitField0_ |= 1;
                        this.shapeId_ = other.shapeId_;
                        onChanged();
                    }
                    if (!other.paraId_.isEmpty()) {
                        if (this.paraId_.isEmpty()) {
                            this.paraId_ = other.paraId_;
                            this.bitField0_ &= -3;
                        } else {
                            ensureParaIdIsMutable();
                            this.paraId_.addAll(other.paraId_);
                        }
                        onChanged();
                    }
                    // Unknown fields from the other message are merged in, so they survive
                    // rebuilding.
                    mergeUnknownFields(other.getUnknownFields());
                    return this;
                }

                @Override
                public final boolean isInitialized() {
                    return true;
                }

                /**
                 * Parses a whole message and merges it. If parsing fails, the finally block still
                 * merges the partial message carried by the exception before the exception
                 * continues, so fields read before the error are kept.
                 */
                @Override
                public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    AssociatedParaObject parsedMessage = null;
                    try {
                        AssociatedParaObject parsedMessage2 = AssociatedParaObject.PARSER.parsePartialFrom(input, extensionRegistry);
                        if (parsedMessage2 != null) {
                            mergeFrom(parsedMessage2);
                        }
                        return this;
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (AssociatedParaObject) e.getUnfinishedMessage();
                        throw e;
                    } finally {
                        if (parsedMessage != null) {
                            mergeFrom(parsedMessage);
                        }
                    }
                }

                @Override
                public boolean hasShapeId() {
                    return (this.bitField0_ & 1) == 1;
                }

                @Override
                public String getShapeId() {
                    Object ref = this.shapeId_;
                    if (ref instanceof String) {
                        return (String) ref;
                    }
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.shapeId_ = s;
                    }
                    return s;
                }

                @Override
                public ByteString getShapeIdBytes() {
                    Object ref = this.shapeId_;
                    if (!(ref instanceof String)) {
                        return (ByteString) ref;
                    }
                    ByteString bytes = ByteString.copyFromUtf8((String) ref);
                    this.shapeId_ = bytes;
                    return bytes;
                }

                /**
                 * Rejects null with NullPointerException; a non-null value sets presence bit 1.
                 */
                public Builder setShapeId(String value) {
                    if (value != null) {
                        this.bitField0_ |= 1;
                        this.shapeId_ = value;
                        onChanged();
                        return this;
                    }
                    throw new NullPointerException();
                }

                /**
                 * Stores the bytes unchecked, so invalid UTF-8 is only noticed when getShapeId
                 * decodes it.
                 */
                public Builder setShapeIdBytes(ByteString value) {
                    if (value != null) {
                        this.bitField0_ |= 1;
                        this.shapeId_ = value;
                        onChanged();
                        return this;
                    }
                    throw new NullPointerException();
                }

                @Override
                public ProtocolStringList getParaIdList() {
                    // Returns a read-only view, so callers can change the builder's list only
                    // through the methods below.
                    return this.paraId_.getUnmodifiableView();
                }

                @Override
                public String getParaId(int index) {
                    return this.paraId_.get(index);
                }

                @Override
                public ByteString getParaIdBytes(int index) {
                    return this.paraId_.getByteString(index);
                }

                @Override
                public int getParaIdCount() {
                    return this.paraId_.size();
                }

                /**
                 * The index must already exist, because List.set does not grow the list; nulls are
                 * rejected before any copy is made.
                 */
                public Builder setParaId(int index, String value) {
                    if (value != null) {
                        ensureParaIdIsMutable();
                        this.paraId_.set(index, value);
                        onChanged();
                        return this;
                    }
                    throw new NullPointerException();
                }

                /**
                 * Copies the list if it is still shared, then appends.
                 */
                public Builder addParaId(String value) {
                    if (value != null) {
                        ensureParaIdIsMutable();
                        this.paraId_.add(value);
                        onChanged();
                        return this;
                    }
                    throw new NullPointerException();
                }

                /**
                 * Copies the list first, then hands all values to the library helper, which
                 * appends them in iteration order.
                 */
                public Builder addAllParaId(Iterable<String> values) {
                    ensureParaIdIsMutable();
                    AbstractMessageLite.Builder.addAll(values, this.paraId_);
                    onChanged();
                    return this;
                }

                /**
                 * Appends raw bytes without UTF-8 validation.
                 */
                public Builder addParaIdBytes(ByteString value) {
                    if (value != null) {
                        ensureParaIdIsMutable();
                        this.paraId_.add(value);
                        onChanged();
                        return this;
                    }
                    throw new NullPointerException();
                }
            }

            static {
                // Gives the nested default instance its empty defaults once, when the class
                // initializes.
                defaultInstance.initFields();
            }

            @Override
            protected Object writeReplace() throws ObjectStreamException {
                return super.writeReplace();
            }
        }

        /**
         * Read-only view shared by AssociatedParaObject and its Builder, so readers can accept
         * either one.
         */
        public interface AssociatedParaObjectOrBuilder extends MessageOrBuilder {
            List findInitializationErrors();

            @Override
            Map getAllFields();

            Message getDefaultInstanceForType();


            @Override
            Descriptors.Descriptor getDescriptorForType();

            Object getField(Descriptors.FieldDescriptor fieldDescriptor);

            String getInitializationErrorString();

            Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneofDescriptor);

            String getParaId(int index);

            ByteString getParaIdBytes(int index);

            int getParaIdCount();

            ProtocolStringList getParaIdList();

            Object getRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int index);

            int getRepeatedFieldCount(Descriptors.FieldDescriptor fieldDescriptor);

            String getShapeId();

            ByteString getShapeIdBytes();

            @Override
            UnknownFieldSet getUnknownFields();

            @Override
            boolean hasField(Descriptors.FieldDescriptor fieldDescriptor);

            boolean hasOneof(Descriptors.OneofDescriptor oneofDescriptor);

            boolean hasShapeId();

            @Override
            boolean isInitialized();
        }

        /**
         * Two values. index is the position in the enum descriptor's value list and value is the
         * wire number; the two coincide here.
         */
        public enum AssociatedObj implements ProtocolMessageEnum {
            PARA(0, 0),
            PORTION(1, 1);

            public static final int PARA_VALUE = 0;
            public static final int PORTION_VALUE = 1;
            /**
             * Library lookup from wire number to constant; it delegates to valueOf(int), so
             * unknown numbers give null.
             */
            private static Internal.EnumLiteMap<AssociatedObj> internalValueMap = new Internal.EnumLiteMap<AssociatedObj>() {
                @Override
                public AssociatedObj findValueByNumber(int number) {
                    return AssociatedObj.valueOf(number);
                }
            };
            /**
             * Cached copy of values(), indexed by descriptor position in
             * valueOf(EnumValueDescriptor).
             */
            private static final AssociatedObj[] VALUES = values();
            private final int index;
            private final int value;

            @Override
            public final int getNumber() {
                return this.value;
            }

            /**
             * Maps 0 to PARA and 1 to PORTION; any other number, for example 2, returns null, and
             * the message parser then stores it as an unknown field.
             */
            public static AssociatedObj valueOf(int number) {
                if (number == 0) {
                    return PARA;
                }
                if (number != 1) {
                    return null;
                }
                return PORTION;
            }

            public static Internal.EnumLiteMap<AssociatedObj> internalGetValueMap() {
                return internalValueMap;
            }

            public final Descriptors.EnumValueDescriptor getValueDescriptor() {
                // Uses index, not the wire number, to pick the descriptor value.
                return (Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(this.index);
            }

            public final Descriptors.EnumDescriptor getDescriptorForType() {
                return getDescriptor();
            }

            public static final Descriptors.EnumDescriptor getDescriptor() {
                // The first enum declared inside CommentAssociation's descriptor. It depends on
                // the outer static block having built that descriptor.
                return (Descriptors.EnumDescriptor) CommentAssociation.getDescriptor().getEnumTypes().get(0);
            }

            /**
             * Throws IllegalArgumentException when the descriptor belongs to a different enum;
             * otherwise looks the constant up by position.
             */
            public static AssociatedObj valueOf(Descriptors.EnumValueDescriptor desc) {
                if (desc.getType() == getDescriptor()) {
                    return VALUES[desc.getIndex()];
                }
                throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            }

            AssociatedObj(int index, int value) {
                this.index = index;
                this.value = value;
            }
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Mutable builder for CommentAssociation. Its bitField0_ layout differs from the message:
         * 1 commentId, 2 shapeId, 4 obj, 8 disAssociated, 16 associatedShapeIds owned, 32
         * associatedToMarkings, 64 associatedParaobj owned, 128 pins owned, 256 parentListId.
         */
        public static final class Builder extends GeneratedMessage.Builder<Builder> implements CommentAssociationOrBuilder {
            /**
             * Once created, this field builder takes over from associatedParaobj_, which is set to
             * null. Every associatedParaobj method checks which of the two is live.
             */
            private RepeatedFieldBuilder<AssociatedParaObject, AssociatedParaObject.Builder, AssociatedParaObjectOrBuilder> associatedParaobjBuilder_;
            private List<AssociatedParaObject> associatedParaobj_ = Collections.emptyList();
            private LazyStringList associatedShapeIds_ = LazyStringArrayList.EMPTY;
            private boolean associatedToMarkings_;
            private int bitField0_;
            private Object commentId_ = "";
            private boolean disAssociated_;
            private AssociatedObj obj_ = AssociatedObj.PARA;
            private Object parentListId_ = "";
            /**
             * Same arrangement for pins: either this field builder or pins_ holds the elements,
             * never both.
             */
            private RepeatedFieldBuilder<PositionProtos.Position, PositionProtos.Position.Builder, PositionProtos.PositionOrBuilder> pinsBuilder_;
            private List<PositionProtos.Position> pins_ = Collections.emptyList();
            private Object shapeId_ = "";

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }







            public static final Descriptors.Descriptor getDescriptor() {
                return CommentAssociationProtos.commentAssociationDescriptor;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return CommentAssociationProtos.commentAssociationDescriptor;
            }

            @Override
            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return CommentAssociationProtos.commentAssociationFieldAccessorTable.ensureFieldAccessorsInitialized(CommentAssociation.class, Builder.class);
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Moves the plain list into a RepeatedFieldBuilder on first use, telling it whether
             * the list is already a private mutable copy (bit 64). The plain field is then nulled,
             * so only the field builder holds elements from here on.
             */
            private RepeatedFieldBuilder<AssociatedParaObject, AssociatedParaObject.Builder, AssociatedParaObjectOrBuilder> getAssociatedParaobjFieldBuilder() {
                if (this.associatedParaobjBuilder_ == null) {
                    this.associatedParaobjBuilder_ = new RepeatedFieldBuilder<>(this.associatedParaobj_, (this.bitField0_ & 64) == 64, getParentForChildren(), isClean());
                    this.associatedParaobj_ = null;
                }
                return this.associatedParaobjBuilder_;
            }

            /**
             * Same switch for pins, passing ownership bit 128 so the field builder knows whether
             * to copy before editing.
             */
            private RepeatedFieldBuilder<PositionProtos.Position, PositionProtos.Position.Builder, PositionProtos.PositionOrBuilder> getPinsFieldBuilder() {
                if (this.pinsBuilder_ == null) {
                    this.pinsBuilder_ = new RepeatedFieldBuilder<>(this.pins_, (this.bitField0_ & 128) == 128, getParentForChildren(), isClean());
                    this.pins_ = null;
                }
                return this.pinsBuilder_;
            }

            /**
             * When the library flag alwaysUseFieldBuilders is set, both repeated fields start in
             * field-builder mode.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                    getAssociatedParaobjFieldBuilder();
                    getPinsFieldBuilder();
                }
            }

            /**
             * Copy-on-write for the string list: the first edit copies the shared or built list,
             * and bit 16 prevents a second copy.
             */
            private void ensureAssociatedShapeIdsIsMutable() {
                if ((this.bitField0_ & 16) != 16) {
                    this.associatedShapeIds_ = new LazyStringArrayList(this.associatedShapeIds_);
                    this.bitField0_ |= 16;
                }
            }

            /**
             * Copy-on-write for associatedParaobj in plain-list mode, marked by bit 64.
             */
            private void ensureAssociatedParaobjIsMutable() {
                if ((this.bitField0_ & 64) != 64) {
                    this.associatedParaobj_ = new ArrayList<>(this.associatedParaobj_);
                    this.bitField0_ |= 64;
                }
            }

            /**
             * Copy-on-write for pins in plain-list mode, marked by bit 128.
             */
            private void ensurePinsIsMutable() {
                if ((this.bitField0_ & 128) != 128) {
                    this.pins_ = new ArrayList<>(this.pins_);
                    this.bitField0_ |= 128;
                }
            }

            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            /**
             * Resets every field to its default and drops presence and ownership bits. A live
             * field builder is cleared in place rather than discarded.
             */
            @Override
            public Builder clear() {
                super.clear();
                this.commentId_ = "";
                int bits = this.bitField0_;
                this.shapeId_ = "";
                this.bitField0_ = bits & -4;
                this.obj_ = AssociatedObj.PARA;
                this.disAssociated_ = false;
                this.bitField0_ = bits & -16;
                this.associatedShapeIds_ = LazyStringArrayList.EMPTY;
                this.associatedToMarkings_ = false;
                // Each mask is applied to the bits saved before the first reset. The last one,
                // -64, clears bits 1 through 32 together. The branches below clear 64 and 128 when
                // no field builder exists, and the end clears 256.
                this.bitField0_ = bits & -64;
                RepeatedFieldBuilder<AssociatedParaObject, AssociatedParaObject.Builder, AssociatedParaObjectOrBuilder> repeatedFieldBuilder = this.associatedParaobjBuilder_;
                if (repeatedFieldBuilder == null) {
                    this.associatedParaobj_ = Collections.emptyList();
                    this.bitField0_ &= -65;
                } else {
                    repeatedFieldBuilder.clear();
                }
                RepeatedFieldBuilder<PositionProtos.Position, PositionProtos.Position.Builder, PositionProtos.PositionOrBuilder> repeatedFieldBuilder2 = this.pinsBuilder_;
                if (repeatedFieldBuilder2 == null) {
                    this.pins_ = Collections.emptyList();
                    this.bitField0_ &= -129;
                } else {
                    repeatedFieldBuilder2.clear();
                }
                this.parentListId_ = "";
                this.bitField0_ &= -257;
                return this;
            }

            public Builder clearCommentId() {
                this.bitField0_ &= -2;
                // Resets to the default instance's empty string. After this, build throws until
                // commentId is set again.
                this.commentId_ = CommentAssociation.getDefaultInstance().getCommentId();
                onChanged();
                return this;
            }

            public Builder clearShapeId() {
                this.bitField0_ &= -3;
                this.shapeId_ = CommentAssociation.getDefaultInstance().getShapeId();
                onChanged();
                return this;
            }

            public Builder clearObj() {
                this.bitField0_ &= -5;
                this.obj_ = AssociatedObj.PARA;
                onChanged();
                return this;
            }

            public Builder clearDisAssociated() {
                this.bitField0_ &= -9;
                this.disAssociated_ = false;
                onChanged();
                return this;
            }

            public Builder clearAssociatedShapeIds() {
                // Returns to the shared empty list and clears ownership bit 16, so the next add
                // copies.
                this.associatedShapeIds_ = LazyStringArrayList.EMPTY;
                this.bitField0_ &= -17;
                onChanged();
                return this;
            }

            public Builder clearAssociatedToMarkings() {
                // Mask -33 clears builder bit 32, which is this field's bit in the builder layout.
                this.bitField0_ &= -33;
                this.associatedToMarkings_ = false;
                onChanged();
                return this;
            }

            /**
             * In plain-list mode, returns to the shared empty list; otherwise empties the live
             * field builder, which reports the change itself.
             */
            public Builder clearAssociatedParaobj() {
                RepeatedFieldBuilder<AssociatedParaObject, AssociatedParaObject.Builder, AssociatedParaObjectOrBuilder> repeatedFieldBuilder = this.associatedParaobjBuilder_;
                if (repeatedFieldBuilder == null) {
                    this.associatedParaobj_ = Collections.emptyList();
                    this.bitField0_ &= -65;
                    onChanged();
                } else {
                    repeatedFieldBuilder.clear();
                }
                return this;
            }

            /**
             * Same two modes as clearAssociatedParaobj, for pins.
             */
            public Builder clearPins() {
                RepeatedFieldBuilder<PositionProtos.Position, PositionProtos.Position.Builder, PositionProtos.PositionOrBuilder> repeatedFieldBuilder = this.pinsBuilder_;
                if (repeatedFieldBuilder == null) {
                    this.pins_ = Collections.emptyList();
                    this.bitField0_ &= -129;
                    onChanged();
                } else {
                    repeatedFieldBuilder.clear();
                }
                return this;
            }

            public Builder clearParentListId() {
                // Mask -257 clears builder bit 256, which buildPartial would otherwise turn into
                // message bit 32.
                this.bitField0_ &= -257;
                this.parentListId_ = CommentAssociation.getDefaultInstance().getParentListId();
                onChanged();
                return this;
            }

            @Override
            public CommentAssociation getDefaultInstanceForType() {
                return CommentAssociation.getDefaultInstance();
            }

            /**
             * Throws an uninitialized-message exception when commentId is unset; buildPartial
             * skips this check.
             */
            @Override
            public CommentAssociation build() {
                CommentAssociation result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException((Message) result);
            }

            /**
             * Copies each field into a new message and rebuilds the presence bits in the message
             * layout. Builder bits 1, 2, 4 and 8 map to the same message bits; builder 32 maps to
             * 16, and builder 256 maps to 32. Owned lists are made read-only and their ownership
             * bits cleared.
             */
            @Override
            public CommentAssociation buildPartial() {
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ = 0 | 1;
                }
                CommentAssociation result = new CommentAssociation(this);
                result.commentId_ = this.commentId_;
                if ((this.bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }
                result.shapeId_ = this.shapeId_;
                if ((this.bitField0_ & 4) == 4) {
                    to_bitField0_ |= 4;
                }
                result.obj_ = this.obj_;
                if ((this.bitField0_ & 8) == 8) {
                    to_bitField0_ |= 8;
                }
                result.disAssociated_ = this.disAssociated_;
                // Makes the owned string list read-only and clears bit 16, so the message keeps
                // this list and the builder's next edit copies it.
                if ((this.bitField0_ & 16) == 16) {
                    this.associatedShapeIds_ = this.associatedShapeIds_.getUnmodifiableView();
                    this.bitField0_ &= -17;
                }
                result.associatedShapeIds_ = this.associatedShapeIds_;
                // Builder bit 32 becomes message bit 16, since the message has no ownership bits
                // to skip.
                if ((this.bitField0_ & 32) == 32) {
                    to_bitField0_ |= 16;
                }
                result.associatedToMarkings_ = this.associatedToMarkings_;
                RepeatedFieldBuilder<AssociatedParaObject, AssociatedParaObject.Builder, AssociatedParaObjectOrBuilder> repeatedFieldBuilder = this.associatedParaobjBuilder_;
                // In plain-list mode the list is handed over after being made read-only; in
                // field-builder mode the field builder builds the list.
                if (repeatedFieldBuilder == null) {
                    if ((this.bitField0_ & 64) == 64) {
                        this.associatedParaobj_ = Collections.unmodifiableList(this.associatedParaobj_);
                        this.bitField0_ &= -65;
                    }
                    result.associatedParaobj_ = this.associatedParaobj_;
                } else {
                    result.associatedParaobj_ = repeatedFieldBuilder.build();
                }
                RepeatedFieldBuilder<PositionProtos.Position, PositionProtos.Position.Builder, PositionProtos.PositionOrBuilder> repeatedFieldBuilder2 = this.pinsBuilder_;
                if (repeatedFieldBuilder2 == null) {
                    if ((this.bitField0_ & 128) == 128) {
                        this.pins_ = Collections.unmodifiableList(this.pins_);
                        this.bitField0_ &= -129;
                    }
                    result.pins_ = this.pins_;
                } else {
                    result.pins_ = repeatedFieldBuilder2.build();
                }
                // Builder bit 256 becomes message bit 32. Tested on the saved copy, which the list
                // handling above does not touch.
                if ((from_bitField0_ & 256) == 256) {
                    to_bitField0_ |= 32;
                }
                result.parentListId_ = this.parentListId_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof CommentAssociation) {
                    return mergeFrom((CommentAssociation) other);
                }
                super.mergeFrom(other);
                return this;
            }

            /**
             * Set scalars in the other message overwrite ours, and repeated fields are appended
             * after ours. Example: ours has associatedShapeIds [a] and other has [b, c], giving
             * [a, b, c]. When ours is empty, the other message's read-only list is adopted without
             * copying.
             */
            public Builder mergeFrom(CommentAssociation other) {
                if (other == CommentAssociation.getDefaultInstance()) {
                    return this;
                }
                if (other.hasCommentId()) {
                    this.bitField0_ |= 1;
                    // Copies the raw stored object, so the String or ByteString form is kept
                    // without decoding.
                    this.commentId_ = other.commentId_;
                    onChanged();
                }
                if (other.hasShapeId()) {
                    this.bitField0_ |= 2;
                    this.shapeId_ = other.shapeId_;
                    onChanged();
                }
                if (other.hasObj()) {
                    // Goes through the setter, so presence bit 4 and the change notice are handled
                    // in one place.
                    setObj(other.getObj());
                }
                if (other.hasDisAssociated()) {
                    setDisAssociated(other.getDisAssociated());
                }
                if (!other.associatedShapeIds_.isEmpty()) {
                    if (this.associatedShapeIds_.isEmpty()) {
                        this.associatedShapeIds_ = other.associatedShapeIds_;
                        this.bitField0_ &= -17;
                    } else {
                        ensureAssociatedShapeIdsIsMutable();
                        this.associatedShapeIds_.addAll(other.associatedShapeIds_);
                    }
                    onChanged();
                }
                if (other.hasAssociatedToMarkings()) {
                    // Uses the setter, which sets builder bit 32 rather than the message's bit 16.
                    setAssociatedToMarkings(other.getAssociatedToMarkings());
                }
                if (this.associatedParaobjBuilder_ == null) {
                    if (!other.associatedParaobj_.isEmpty()) {
                        if (this.associatedParaobj_.isEmpty()) {
                            this.associatedParaobj_ = other.associatedParaobj_;
                            this.bitField0_ &= -65;
                        } else {
                            ensureAssociatedParaobjIsMutable();
                            this.associatedParaobj_.addAll(other.associatedParaobj_);
                        }
                        onChanged();
                    }
                } else if (!other.associatedParaobj_.isEmpty()) {
                    if (this.associatedParaobjBuilder_.isEmpty()) {
                        this.associatedParaobjBuilder_.dispose();
                        this.associatedParaobjBuilder_ = null;
                        this.associatedParaobj_ = other.associatedParaobj_;
                        this.bitField0_ &= -65;
                        this.associatedParaobjBuilder_ = GeneratedMessage.alwaysUseFieldBuilders ? getAssociatedParaobjFieldBuilder() : null;
                    } else {
                        this.associatedParaobjBuilder_.addAllMessages(other.associatedParaobj_);
                    }
                }
                if (this.pinsBuilder_ == null) {
                    if (!other.pins_.isEmpty()) {
                        if (this.pins_.isEmpty()) {
                            this.pins_ = other.pins_;
                            this.bitField0_ &= -129;
                        } else {
                            ensurePinsIsMutable();
                            this.pins_.addAll(other.pins_);
                        }
                        onChanged();
                    }
                } else if (!other.pins_.isEmpty()) {
                    if (this.pinsBuilder_.isEmpty()) {
                        this.pinsBuilder_.dispose();
                        this.pinsBuilder_ = null;
                        this.pins_ = other.pins_;
                        this.bitField0_ &= -129;
                        this.pinsBuilder_ = GeneratedMessage.alwaysUseFieldBuilders ? getPinsFieldBuilder() : null;
                    } else {
                        this.pinsBuilder_.addAllMessages(other.pins_);
                    }
                }
                // Sets builder bit 256, which buildPartial maps back to message bit 32.
                if (other.hasParentListId()) {
                    this.bitField0_ |= 256;
                    this.parentListId_ = other.parentListId_;
                    onChanged();
                }
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            /**
             * Matches the message rule: only commentId is required.
             */
            @Override
            public final boolean isInitialized() {
                return hasCommentId();
            }

            /**
             * Parses and merges. On failure, the partial message attached to the exception is
             * merged in the finally block, then the exception continues.
             */
            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                CommentAssociation parsedMessage = null;
                try {
                    CommentAssociation parsedMessage2 = CommentAssociation.PARSER.parsePartialFrom(input, extensionRegistry);
                    if (parsedMessage2 != null) {
                        mergeFrom(parsedMessage2);
                    }
                    return this;
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (CommentAssociation) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
            }

            @Override
            public boolean hasCommentId() {
                return (this.bitField0_ & 1) == 1;
            }

            @Override
            public String getCommentId() {
                Object ref = this.commentId_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.commentId_ = s;
                }
                return s;
            }

            @Override
            public ByteString getCommentIdBytes() {
                Object ref = this.commentId_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString bytes = ByteString.copyFromUtf8((String) ref);
                this.commentId_ = bytes;
                return bytes;
            }

            /**
             * Rejects null; any non-null String, including an empty one, sets bit 1 and satisfies
             * isInitialized.
             */
            public Builder setCommentId(String value) {
                if (value != null) {
                    this.bitField0_ |= 1;
                    this.commentId_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * Stores bytes unchecked; invalid UTF-8 shows up only when getCommentId decodes it.
             */
            public Builder setCommentIdBytes(ByteString value) {
                if (value != null) {
                    this.bitField0_ |= 1;
                    this.commentId_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            @Override
            public boolean hasShapeId() {
                return (this.bitField0_ & 2) == 2;
            }

            @Override
            public String getShapeId() {
                Object ref = this.shapeId_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.shapeId_ = s;
                }
                return s;
            }

            @Override
            public ByteString getShapeIdBytes() {
                Object ref = this.shapeId_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString bytes = ByteString.copyFromUtf8((String) ref);
                this.shapeId_ = bytes;
                return bytes;
            }

            /**
             * Sets builder bit 2; a null value throws before anything changes.
             */
            public Builder setShapeId(String value) {
                if (value != null) {
                    this.bitField0_ |= 2;
                    this.shapeId_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setShapeIdBytes(ByteString value) {
                if (value != null) {
                    this.bitField0_ |= 2;
                    this.shapeId_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            @Override
            public boolean hasObj() {
                return (this.bitField0_ & 4) == 4;
            }

            @Override
            public AssociatedObj getObj() {
                return this.obj_;
            }

            /**
             * Rejects null, so obj always holds PARA or PORTION.
             */
            public Builder setObj(AssociatedObj value) {
                if (value != null) {
                    this.bitField0_ |= 4;
                    this.obj_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            @Override
            public boolean hasDisAssociated() {
                return (this.bitField0_ & 8) == 8;
            }

            @Override
            public boolean getDisAssociated() {
                return this.disAssociated_;
            }

            /**
             * Sets the value and bit 8 together, even when the value equals the default false.
             */
            public Builder setDisAssociated(boolean value) {
                this.bitField0_ |= 8;
                this.disAssociated_ = value;
                onChanged();
                return this;
            }

            @Override
            public ProtocolStringList getAssociatedShapeIdsList() {
                return this.associatedShapeIds_.getUnmodifiableView();
            }

            @Override
            public int getAssociatedShapeIdsCount() {
                return this.associatedShapeIds_.size();
            }

            @Override
            public String getAssociatedShapeIds(int index) {
                return this.associatedShapeIds_.get(index);
            }

            @Override
            public ByteString getAssociatedShapeIdsBytes(int index) {
                return this.associatedShapeIds_.getByteString(index);
            }

            /**
             * The index must already exist; the list is copied first if still shared.
             */
            public Builder setAssociatedShapeIds(int index, String value) {
                if (value != null) {
                    ensureAssociatedShapeIdsIsMutable();
                    this.associatedShapeIds_.set(index, value);
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder addAssociatedShapeIds(String value) {
                if (value != null) {
                    ensureAssociatedShapeIdsIsMutable();
                    this.associatedShapeIds_.add(value);
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * Copies if shared, then appends every value in iteration order through the library
             * helper.
             */
            public Builder addAllAssociatedShapeIds(Iterable<String> values) {
                ensureAssociatedShapeIdsIsMutable();
                AbstractMessageLite.Builder.addAll(values, this.associatedShapeIds_);
                onChanged();
                return this;
            }

            /**
             * Appends raw bytes without UTF-8 validation.
             */
            public Builder addAssociatedShapeIdsBytes(ByteString value) {
                if (value != null) {
                    ensureAssociatedShapeIdsIsMutable();
                    this.associatedShapeIds_.add(value);
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            @Override
            public boolean hasAssociatedToMarkings() {
                // Builder bit 32, not the message's bit 16, tracks this field.
                return (this.bitField0_ & 32) == 32;
            }

            @Override
            public boolean getAssociatedToMarkings() {
                return this.associatedToMarkings_;
            }

            /**
             * Sets builder bit 32 and the value together.
             */
            public Builder setAssociatedToMarkings(boolean value) {
                this.bitField0_ |= 32;
                this.associatedToMarkings_ = value;
                onChanged();
                return this;
            }

            @Override
            public List<AssociatedParaObject> getAssociatedParaobjList() {
                // Returns a read-only view in plain-list mode, or the field builder's message list
                // once that mode is active.
                RepeatedFieldBuilder<AssociatedParaObject, AssociatedParaObject.Builder, AssociatedParaObjectOrBuilder> repeatedFieldBuilder = this.associatedParaobjBuilder_;
                if (repeatedFieldBuilder == null) {
                    return Collections.unmodifiableList(this.associatedParaobj_);
                }
                return repeatedFieldBuilder.getMessageList();
            }

            @Override
            public int getAssociatedParaobjCount() {
                RepeatedFieldBuilder<AssociatedParaObject, AssociatedParaObject.Builder, AssociatedParaObjectOrBuilder> repeatedFieldBuilder = this.associatedParaobjBuilder_;
                if (repeatedFieldBuilder == null) {
                    return this.associatedParaobj_.size();
                }
                return repeatedFieldBuilder.getCount();
            }

            @Override
            public AssociatedParaObject getAssociatedParaobj(int index) {
                RepeatedFieldBuilder<AssociatedParaObject, AssociatedParaObject.Builder, AssociatedParaObjectOrBuilder> repeatedFieldBuilder = this.associatedParaobjBuilder_;
                if (repeatedFieldBuilder == null) {
                    return this.associatedParaobj_.get(index);
                }
                return (AssociatedParaObject) repeatedFieldBuilder.getMessage(index);
            }

            /**
             * In plain-list mode, null throws NullPointerException. In field-builder mode the
             * value goes straight to setMessage.
             */
            public Builder setAssociatedParaobj(int index, AssociatedParaObject value) {
                RepeatedFieldBuilder<AssociatedParaObject, AssociatedParaObject.Builder, AssociatedParaObjectOrBuilder> repeatedFieldBuilder = this.associatedParaobjBuilder_;
                if (repeatedFieldBuilder == null) {
                    if (value != null) {
                        ensureAssociatedParaobjIsMutable();
                        this.associatedParaobj_.set(index, value);
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    repeatedFieldBuilder.setMessage(index, value);
                }
                return this;
            }

            /**
             * Builds builderForValue right away, so later edits to that builder do not reach this
             * list.
             */
            public Builder setAssociatedParaobj(int index, AssociatedParaObject.Builder builderForValue) {
                RepeatedFieldBuilder<AssociatedParaObject, AssociatedParaObject.Builder, AssociatedParaObjectOrBuilder> repeatedFieldBuilder = this.associatedParaobjBuilder_;
                if (repeatedFieldBuilder == null) {
                    ensureAssociatedParaobjIsMutable();
                    this.associatedParaobj_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    repeatedFieldBuilder.setMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * Appends in whichever mode is live; plain-list mode copies the list first if it is
             * still shared.
             */
            public Builder addAssociatedParaobj(AssociatedParaObject value) {
                RepeatedFieldBuilder<AssociatedParaObject, AssociatedParaObject.Builder, AssociatedParaObjectOrBuilder> repeatedFieldBuilder = this.associatedParaobjBuilder_;
                if (repeatedFieldBuilder == null) {
                    if (value != null) {
                        ensureAssociatedParaobjIsMutable();
                        this.associatedParaobj_.add(value);
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    repeatedFieldBuilder.addMessage(value);
                }
                return this;
            }

            /**
             * Inserts at index, shifting later entries right; the index may equal the current
             * count.
             */
            public Builder addAssociatedParaobj(int index, AssociatedParaObject value) {
                RepeatedFieldBuilder<AssociatedParaObject, AssociatedParaObject.Builder, AssociatedParaObjectOrBuilder> repeatedFieldBuilder = this.associatedParaobjBuilder_;
                if (repeatedFieldBuilder == null) {
                    if (value != null) {
                        ensureAssociatedParaobjIsMutable();
                        this.associatedParaobj_.add(index, value);
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    repeatedFieldBuilder.addMessage(index, value);
                }
                return this;
            }

            public Builder addAssociatedParaobj(AssociatedParaObject.Builder builderForValue) {
                RepeatedFieldBuilder<AssociatedParaObject, AssociatedParaObject.Builder, AssociatedParaObjectOrBuilder> repeatedFieldBuilder = this.associatedParaobjBuilder_;
                if (repeatedFieldBuilder == null) {
                    ensureAssociatedParaobjIsMutable();
                    this.associatedParaobj_.add(builderForValue.build());
                    onChanged();
                } else {
                    repeatedFieldBuilder.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addAssociatedParaobj(int index, AssociatedParaObject.Builder builderForValue) {
                RepeatedFieldBuilder<AssociatedParaObject, AssociatedParaObject.Builder, AssociatedParaObjectOrBuilder> repeatedFieldBuilder = this.associatedParaobjBuilder_;
                if (repeatedFieldBuilder == null) {
                    ensureAssociatedParaobjIsMutable();
                    this.associatedParaobj_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    repeatedFieldBuilder.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * Copies first in plain-list mode, then appends all values; field-builder mode hands
             * them to addAllMessages.
             */
            public Builder addAllAssociatedParaobj(Iterable<? extends AssociatedParaObject> values) {
                RepeatedFieldBuilder<AssociatedParaObject, AssociatedParaObject.Builder, AssociatedParaObjectOrBuilder> repeatedFieldBuilder = this.associatedParaobjBuilder_;
                if (repeatedFieldBuilder == null) {
                    ensureAssociatedParaobjIsMutable();
                    AbstractMessageLite.Builder.addAll(values, this.associatedParaobj_);
                    onChanged();
                } else {
                    repeatedFieldBuilder.addAllMessages(values);
                }
                return this;
            }

            /**
             * Forces field-builder mode, so edits through the returned builder show up in this
             * builder's list.
             */
            public AssociatedParaObject.Builder getAssociatedParaobjBuilder(int index) {
                return (AssociatedParaObject.Builder) getAssociatedParaobjFieldBuilder().getBuilder(index);
            }

            public List<AssociatedParaObject.Builder> getAssociatedParaobjBuilderList() {
                // Also switches to field-builder mode; the returned builders are live views of the
                // entries.
                return getAssociatedParaobjFieldBuilder().getBuilderList();
            }

            /**
             * Plain-list mode returns the stored message; field-builder mode may return a nested
             * builder if one was opened.
             */
            @Override
            public AssociatedParaObjectOrBuilder getAssociatedParaobjOrBuilder(int index) {
                RepeatedFieldBuilder<AssociatedParaObject, AssociatedParaObject.Builder, AssociatedParaObjectOrBuilder> repeatedFieldBuilder = this.associatedParaobjBuilder_;
                if (repeatedFieldBuilder == null) {
                    return this.associatedParaobj_.get(index);
                }
                return (AssociatedParaObjectOrBuilder) repeatedFieldBuilder.getMessageOrBuilder(index);
            }

            @Override
            public List<? extends AssociatedParaObjectOrBuilder> getAssociatedParaobjOrBuilderList() {
                RepeatedFieldBuilder<AssociatedParaObject, AssociatedParaObject.Builder, AssociatedParaObjectOrBuilder> repeatedFieldBuilder = this.associatedParaobjBuilder_;
                if (repeatedFieldBuilder != null) {
                    return repeatedFieldBuilder.getMessageOrBuilderList();
                }
                return Collections.unmodifiableList(this.associatedParaobj_);
            }

            /**
             * Appends a default AssociatedParaObject and returns its builder, switching to
             * field-builder mode.
             */
            public AssociatedParaObject.Builder addAssociatedParaobjBuilder() {
                return (AssociatedParaObject.Builder) getAssociatedParaobjFieldBuilder().addBuilder(AssociatedParaObject.getDefaultInstance());
            }

            public AssociatedParaObject.Builder addAssociatedParaobjBuilder(int index) {
                return (AssociatedParaObject.Builder) getAssociatedParaobjFieldBuilder().addBuilder(index, AssociatedParaObject.getDefaultInstance());
            }

            /**
             * Removes one entry and shifts the rest left; an out-of-range index throws from the
             * list.
             */
            public Builder removeAssociatedParaobj(int index) {
                RepeatedFieldBuilder<AssociatedParaObject, AssociatedParaObject.Builder, AssociatedParaObjectOrBuilder> repeatedFieldBuilder = this.associatedParaobjBuilder_;
                if (repeatedFieldBuilder == null) {
                    ensureAssociatedParaobjIsMutable();
                    this.associatedParaobj_.remove(index);
                    onChanged();
                } else {
                    repeatedFieldBuilder.remove(index);
                }
                return this;
            }

            @Override
            public List<PositionProtos.Position> getPinsList() {
                RepeatedFieldBuilder<PositionProtos.Position, PositionProtos.Position.Builder, PositionProtos.PositionOrBuilder> repeatedFieldBuilder = this.pinsBuilder_;
                if (repeatedFieldBuilder == null) {
                    return Collections.unmodifiableList(this.pins_);
                }
                return repeatedFieldBuilder.getMessageList();
            }

            @Override
            public int getPinsCount() {
                RepeatedFieldBuilder<PositionProtos.Position, PositionProtos.Position.Builder, PositionProtos.PositionOrBuilder> repeatedFieldBuilder = this.pinsBuilder_;
                if (repeatedFieldBuilder == null) {
                    return this.pins_.size();
                }
                return repeatedFieldBuilder.getCount();
            }

            @Override
            public PositionProtos.Position getPins(int index) {
                RepeatedFieldBuilder<PositionProtos.Position, PositionProtos.Position.Builder, PositionProtos.PositionOrBuilder> repeatedFieldBuilder = this.pinsBuilder_;
                if (repeatedFieldBuilder == null) {
                    return this.pins_.get(index);
                }
                return (PositionProtos.Position) repeatedFieldBuilder.getMessage(index);
            }

            /**
             * In plain-list mode, null throws; otherwise the list is copied if shared and the
             * entry replaced.
             */
            public Builder setPins(int index, PositionProtos.Position value) {
                RepeatedFieldBuilder<PositionProtos.Position, PositionProtos.Position.Builder, PositionProtos.PositionOrBuilder> repeatedFieldBuilder = this.pinsBuilder_;
                if (repeatedFieldBuilder == null) {
                    if (value != null) {
                        ensurePinsIsMutable();
                        this.pins_.set(index, value);
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    repeatedFieldBuilder.setMessage(index, value);
                }
                return this;
            }

            /**
             * Builds the given Position builder right away and stores the snapshot.
             */
            public Builder setPins(int index, PositionProtos.Position.Builder builderForValue) {
                RepeatedFieldBuilder<PositionProtos.Position, PositionProtos.Position.Builder, PositionProtos.PositionOrBuilder> repeatedFieldBuilder = this.pinsBuilder_;
                if (repeatedFieldBuilder == null) {
                    ensurePinsIsMutable();
                    this.pins_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    repeatedFieldBuilder.setMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * Appends one Position, copying a shared list first in plain-list mode.
             */
            public Builder addPins(PositionProtos.Position value) {
                RepeatedFieldBuilder<PositionProtos.Position, PositionProtos.Position.Builder, PositionProtos.PositionOrBuilder> repeatedFieldBuilder = this.pinsBuilder_;
                if (repeatedFieldBuilder == null) {
                    if (value != null) {
                        ensurePinsIsMutable();
                        this.pins_.add(value);
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    repeatedFieldBuilder.addMessage(value);
                }
                return this;
            }

            /**
             * Inserts a pin at index, shifting later pins right.
             */
            public Builder addPins(int index, PositionProtos.Position value) {
                RepeatedFieldBuilder<PositionProtos.Position, PositionProtos.Position.Builder, PositionProtos.PositionOrBuilder> repeatedFieldBuilder = this.pinsBuilder_;
                if (repeatedFieldBuilder == null) {
                    if (value != null) {
                        ensurePinsIsMutable();
                        this.pins_.add(index, value);
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    repeatedFieldBuilder.addMessage(index, value);
                }
                return this;
            }

            public Builder addPins(PositionProtos.Position.Builder builderForValue) {
                RepeatedFieldBuilder<PositionProtos.Position, PositionProtos.Position.Builder, PositionProtos.PositionOrBuilder> repeatedFieldBuilder = this.pinsBuilder_;
                if (repeatedFieldBuilder == null) {
                    ensurePinsIsMutable();
                    this.pins_.add(builderForValue.build());
                    onChanged();
                } else {
                    repeatedFieldBuilder.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addPins(int index, PositionProtos.Position.Builder builderForValue) {
                RepeatedFieldBuilder<PositionProtos.Position, PositionProtos.Position.Builder, PositionProtos.PositionOrBuilder> repeatedFieldBuilder = this.pinsBuilder_;
                if (repeatedFieldBuilder == null) {
                    ensurePinsIsMutable();
                    this.pins_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    repeatedFieldBuilder.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * Copies a shared list first, then appends every Position in iteration order.
             */
            public Builder addAllPins(Iterable<? extends PositionProtos.Position> values) {
                RepeatedFieldBuilder<PositionProtos.Position, PositionProtos.Position.Builder, PositionProtos.PositionOrBuilder> repeatedFieldBuilder = this.pinsBuilder_;
                if (repeatedFieldBuilder == null) {
                    ensurePinsIsMutable();
                    AbstractMessageLite.Builder.addAll(values, this.pins_);
                    onChanged();
                } else {
                    repeatedFieldBuilder.addAllMessages(values);
                }
                return this;
            }

            /**
             * Switches pins to field-builder mode and returns a live builder for that entry.
             */
            public PositionProtos.Position.Builder getPinsBuilder(int index) {
                return (PositionProtos.Position.Builder) getPinsFieldBuilder().getBuilder(index);
            }

            public List<PositionProtos.Position.Builder> getPinsBuilderList() {
                return getPinsFieldBuilder().getBuilderList();
            }

            @Override
            public PositionProtos.PositionOrBuilder getPinsOrBuilder(int index) {
                RepeatedFieldBuilder<PositionProtos.Position, PositionProtos.Position.Builder, PositionProtos.PositionOrBuilder> repeatedFieldBuilder = this.pinsBuilder_;
                if (repeatedFieldBuilder == null) {
                    return this.pins_.get(index);
                }
                return (PositionProtos.PositionOrBuilder) repeatedFieldBuilder.getMessageOrBuilder(index);
            }

            @Override
            public List<? extends PositionProtos.PositionOrBuilder> getPinsOrBuilderList() {
                RepeatedFieldBuilder<PositionProtos.Position, PositionProtos.Position.Builder, PositionProtos.PositionOrBuilder> repeatedFieldBuilder = this.pinsBuilder_;
                if (repeatedFieldBuilder != null) {
                    return repeatedFieldBuilder.getMessageOrBuilderList();
                }
                return Collections.unmodifiableList(this.pins_);
            }

            /**
             * Appends a default Position and returns its builder for in-place editing.
             */
            public PositionProtos.Position.Builder addPinsBuilder() {
                return (PositionProtos.Position.Builder) getPinsFieldBuilder().addBuilder(PositionProtos.Position.getDefaultInstance());
            }

            public PositionProtos.Position.Builder addPinsBuilder(int index) {
                return (PositionProtos.Position.Builder) getPinsFieldBuilder().addBuilder(index, PositionProtos.Position.getDefaultInstance());
            }

            /**
             * Removes one pin, copying a shared list first in plain-list mode.
             */
            public Builder removePins(int index) {
                RepeatedFieldBuilder<PositionProtos.Position, PositionProtos.Position.Builder, PositionProtos.PositionOrBuilder> repeatedFieldBuilder = this.pinsBuilder_;
                if (repeatedFieldBuilder == null) {
                    ensurePinsIsMutable();
                    this.pins_.remove(index);
                    onChanged();
                } else {
                    repeatedFieldBuilder.remove(index);
                }
                return this;
            }

            @Override
            public boolean hasParentListId() {
                // Builder bit 256 is this field's presence bit in the builder layout.
                return (this.bitField0_ & 256) == 256;
            }

            @Override
            public String getParentListId() {
                Object ref = this.parentListId_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.parentListId_ = s;
                }
                return s;
            }

            @Override
            public ByteString getParentListIdBytes() {
                Object ref = this.parentListId_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString bytes = ByteString.copyFromUtf8((String) ref);
                this.parentListId_ = bytes;
                return bytes;
            }

            /**
             * Sets builder bit 256; a null value throws before any change.
             */
            public Builder setParentListId(String value) {
                if (value != null) {
                    this.bitField0_ |= 256;
                    this.parentListId_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * Stores raw bytes without validation.
             */
            public Builder setParentListIdBytes(ByteString value) {
                if (value != null) {
                    this.bitField0_ |= 256;
                    this.parentListId_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }
        }
    }

    /**
     * Read-only view shared by CommentAssociation and its Builder, so code can read fields from
     * either without building first.
     */
    public interface CommentAssociationOrBuilder extends MessageOrBuilder {
        List findInitializationErrors();

        @Override
        Map getAllFields();

        CommentAssociation.AssociatedParaObject getAssociatedParaobj(int index);

        int getAssociatedParaobjCount();

        List<CommentAssociation.AssociatedParaObject> getAssociatedParaobjList();

        CommentAssociation.AssociatedParaObjectOrBuilder getAssociatedParaobjOrBuilder(int index);

        List<? extends CommentAssociation.AssociatedParaObjectOrBuilder> getAssociatedParaobjOrBuilderList();

        String getAssociatedShapeIds(int index);

        ByteString getAssociatedShapeIdsBytes(int index);

        int getAssociatedShapeIdsCount();

        ProtocolStringList getAssociatedShapeIdsList();

        boolean getAssociatedToMarkings();

        String getCommentId();

        ByteString getCommentIdBytes();

        Message getDefaultInstanceForType();


        @Override
        Descriptors.Descriptor getDescriptorForType();

        boolean getDisAssociated();

        Object getField(Descriptors.FieldDescriptor fieldDescriptor);

        String getInitializationErrorString();

        CommentAssociation.AssociatedObj getObj();

        Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneofDescriptor);

        String getParentListId();

        ByteString getParentListIdBytes();

        PositionProtos.Position getPins(int index);

        int getPinsCount();

        List<PositionProtos.Position> getPinsList();

        PositionProtos.PositionOrBuilder getPinsOrBuilder(int index);

        List<? extends PositionProtos.PositionOrBuilder> getPinsOrBuilderList();

        Object getRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int index);

        int getRepeatedFieldCount(Descriptors.FieldDescriptor fieldDescriptor);

        String getShapeId();

        ByteString getShapeIdBytes();

        @Override
        UnknownFieldSet getUnknownFields();

        boolean hasAssociatedToMarkings();

        boolean hasCommentId();

        boolean hasDisAssociated();

        @Override
        boolean hasField(Descriptors.FieldDescriptor fieldDescriptor);

        boolean hasObj();

        boolean hasOneof(Descriptors.OneofDescriptor oneofDescriptor);

        boolean hasParentListId();

        boolean hasShapeId();

        @Override
        boolean isInitialized();
    }

    static {
        // Encoded descriptor data, passed to the library as is to build the file descriptor.
        String[] encodedDescriptorTypes = {"",
                ""};
        // Callback the library invokes with the built descriptor; it stores the root in
        // fileDescriptor and registers no extensions.
        Descriptors.FileDescriptor.InternalDescriptorAssigner descriptorAssigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            @Override
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                CommentAssociationProtos.fileDescriptor = root;
                return null;
            }
        };
        // Builds the file descriptor with PositionProtos' descriptor as its one dependency,
        // because the pins field refers to Position.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(encodedDescriptorTypes, new Descriptors.FileDescriptor[]{PositionProtos.getDescriptor()}, descriptorAssigner);
        // Message type 0 of the file is CommentAssociation; the lookups below depend on
        // fileDescriptor already being set by the callback.
        Descriptors.Descriptor descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
        commentAssociationDescriptor = descriptor;
        // Each name is turned into accessor method names such as getCommentId and hasCommentId, so
        // the names must stay in field order and match the getters.
        commentAssociationFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(descriptor, new String[]{"CommentId", "ShapeId", "Obj", "DisAssociated", "AssociatedShapeIds", "AssociatedToMarkings", "AssociatedParaobj", "Pins", "ParentListId"});
        // Nested type 0 of CommentAssociation is AssociatedParaObject, which gets its own
        // two-field accessor table.
        Descriptors.Descriptor descriptor2 = (Descriptors.Descriptor) commentAssociationDescriptor.getNestedTypes().get(0);
        associatedParaObjectDescriptor = descriptor2;
        associatedParaObjectFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(descriptor2, new String[]{"ShapeId", "ParaId"});
        // Calls the dependency's descriptor lookup again, so the PositionProtos class is
        // initialized before this class finishes.
        PositionProtos.getDescriptor();
    }

    /**
     * Returns the descriptor stored by the assigner callback in the static block; all message and
     * enum descriptors are looked up from it.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }
}
