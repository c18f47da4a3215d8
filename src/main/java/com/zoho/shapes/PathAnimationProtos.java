/*
 * Defines the protocol buffer messages for a path animation: PathAnimation holds a repeated list
 * of PathObject messages, a RelatedMode, an int32 rotation, an OriginRelation and a nested
 * PathMovement message, which holds a MovementMode and a boolean flag. Bytes enter through the
 * static parseFrom and parseDelimitedFrom methods, which go through PARSER to a private
 * constructor that reads wire tags one by one. Builders collect values together with presence
 * bits, and buildPartial copies them into an immutable message. writeTo and getSerializedSize emit
 * only the fields whose presence bits are set, followed by any unknown fields kept from parsing.
 * All reflective access relies on the static descriptors and accessor tables, which the outer
 * class's static initializer fills before any nested type can use them.
 */
package com.zoho.shapes;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.EnumDescriptor;
import com.google.protobuf.Descriptors.EnumValueDescriptor;
import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.Descriptors.OneofDescriptor;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.ProtocolMessageEnum;
import com.zoho.shapes.PathObjectProtos.PathObject;
import com.zoho.shapes.PathObjectProtos.PathObjectOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Non-instantiable container whose static state is the file descriptor plus one descriptor and one
 * accessor table per message type. The static initializer at the bottom fills all of them, and the
 * nested types' getDescriptor methods just read those fields.
 */
public final class PathAnimationProtos {
    /**
     * Assigned only by the assigner callback inside the static initializer, then read by
     * getDescriptor and by the message-type lookups that follow it.
     */
    private static Descriptors.FileDescriptor descriptor;
    private static final Descriptors.Descriptor internal_static_com_zoho_shapes_PathAnimation_PathMovement_descriptor;
    /**
     * Maps the nested message's field descriptors to its accessor methods by name.
     * ensureFieldAccessorsInitialized completes the mapping on first reflective use, after the
     * descriptor itself has been set.
     */
    private static GeneratedMessage.FieldAccessorTable internal_static_com_zoho_shapes_PathAnimation_PathMovement_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_com_zoho_shapes_PathAnimation_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_com_zoho_shapes_PathAnimation_fieldAccessorTable;

    /**
     * Immutable message: its fields are fixed once the parsing constructor or a Builder's
     * buildPartial has run. Presence of mode, rotate, origin and pathMovement is tracked in
     * bitField0_. The repeated list has no presence bit and is simply empty when absent.
     */
    public static final class PathAnimation extends GeneratedMessage implements PathAnimationOrBuilder {
        /**
         * Wire tags combine these numbers with a wire type as (number << 3) | type. For example,
         * list is field 1 with the length-delimited type 2, giving tag 10, which the parsing
         * constructor matches.
         */
        public static final int LIST_FIELD_NUMBER = 1;
        public static final int MODE_FIELD_NUMBER = 2;
        public static final int ORIGIN_FIELD_NUMBER = 4;
        public static final int PATHMOVEMENT_FIELD_NUMBER = 5;
        public static final int ROTATE_FIELD_NUMBER = 3;
        private static final long serialVersionUID = 0;
        /**
         * Every static parseFrom and parseDelimitedFrom overload delegates here. AbstractParser
         * adapts the input form and checks initialization, and parsePartialFrom just runs the
         * stream constructor.
         */
        public static Parser<PathAnimation> PARSER = new AbstractParser<PathAnimation>() {
            public PathAnimation parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new PathAnimation(input, extensionRegistry);
            }
        };
        /**
         * Shared default instance, created by the no-parse constructor and given field defaults in
         * the static block below. getDefaultInstanceForType returns it, and Builder.mergeFrom
         * compares against it by identity to skip merging an empty message.
         */
        private static final PathAnimation defaultInstance = new PathAnimation(true);
        /**
         * Cache for isInitialized: -1 means not yet computed, 0 means false and 1 means true.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Cached result of getSerializedSize; -1 means not computed yet. The cache stays valid
         * only because no field changes after construction.
         */
        private int memoizedSerializedSize = -1;
        /**
         * Holds fields whose tags this type does not match, plus enum numbers that map to no
         * constant, so that writeTo can emit them again.
         */
        private final UnknownFieldSet unknownFields;
        private PathMovement pathMovement_;
        /**
         * Message presence bits: 1 mode, 2 rotate, 4 origin, 8 pathMovement. The Builder uses a
         * different layout because it reserves its bit 1 for list ownership, and buildPartial
         * translates between the two.
         */
        private int bitField0_;
        private OriginRelation origin_;
        private int rotate_;
        private RelatedMode mode_;
        private List<PathObject> list_;

        static {
            // The boolean constructor sets only unknownFields, so the defaults must be applied
            // here before any code reads the shared default instance.
            defaultInstance.initFields();
        }

        /**
         * Used by buildPartial, which then writes each field and bitField0_ directly into the new
         * object; only the unknown fields are taken from the builder here.
         */
        private PathAnimation(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Reads tags until tag 0 or until parseUnknownField reports the end of an enclosing group.
         * Local i bit 1 records that list_ has been swapped for a private ArrayList, so the list
         * is wrapped unmodifiable exactly once, on both the normal and the failure path.
         */
        private PathAnimation(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            // Defaults come first so any field missing from the input keeps its default; for
            // example, origin stays SLIDE when field 4 never appears.
            initFields();
            UnknownFieldSet.Builder newBuilder = UnknownFieldSet.newBuilder();
            boolean z2 = false;
            int i = 0;
            try {
                while (!z2) {
                    try {
                        // A return of 0 means the input is exhausted, which ends the loop
                        // normally.
                        int readTag = codedInputStream.readTag();
                        if (readTag != 0) {
                            // Each occurrence of tag 10 appends one PathObject, so elements keep
                            // the order in which they appear in the input, even when other fields
                            // are interleaved between them.
                            if (readTag == 10) {
                                // The first element replaces the shared empty list with a mutable
                                // one; later elements reuse that list because bit 1 of i is
                                // already set.
                                if ((i & 1) != 1) {
                                    this.list_ = new ArrayList();
                                    i |= 1;
                                }
                                this.list_.add(codedInputStream.readMessage(PathObject.PARSER, extensionRegistryLite));
                            } else if (readTag == 16) {
                                int readEnum = codedInputStream.readEnum();
                                RelatedMode valueOf = RelatedMode.valueOf(readEnum);
                                if (valueOf == null) {
                                    newBuilder.mergeVarintField(2, readEnum);
                                } else {
                                    this.bitField0_ |= 1;
                                    this.mode_ = valueOf;
                                }
                            } else if (readTag == 24) {
                                this.bitField0_ |= 2;
                                this.rotate_ = codedInputStream.readInt32();
                            } else if (readTag == 32) {
                                int readEnum2 = codedInputStream.readEnum();
                                OriginRelation valueOf2 = OriginRelation.valueOf(readEnum2);
                                if (valueOf2 == null) {
                                    newBuilder.mergeVarintField(4, readEnum2);
                                } else {
                                    this.bitField0_ |= 4;
                                    this.origin_ = valueOf2;
                                }
                            } else if (readTag == 42) {
                                PathMovement.Builder builder = null;
                                if ((this.bitField0_ & 8) == 8) {
                                    builder = this.pathMovement_.toBuilder();
                                }
                                this.pathMovement_ = (PathMovement) codedInputStream.readMessage(PathMovement.PARSER, extensionRegistryLite);
                                if (builder != null) {
                                    builder.mergeFrom(this.pathMovement_);
                                    this.pathMovement_ = builder.buildPartial();
                                }
                                this.bitField0_ |= 8;
                            } else if (!parseUnknownField(codedInputStream, newBuilder, extensionRegistryLite, readTag)) {
                                z2 = true;
                            }
                        } else {
                            z2 = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                    }
                }
            } catch (Throwable th) {
                if ((i & 1) == 1) {
                    this.list_ = Collections.unmodifiableList(this.list_);
                }
                this.unknownFields = newBuilder.build();
                makeExtensionsImmutable();
                throw th;
            }
            if ((i & 1) == 1) {
                this.list_ = Collections.unmodifiableList(this.list_);
            }
            this.unknownFields = newBuilder.build();
            makeExtensionsImmutable();
        }

        /**
         * Only for the default instance; the field values are supplied afterwards by initFields in
         * the static block.
         */
        private PathAnimation(boolean z) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static PathAnimation getDefaultInstance() {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return PathAnimationProtos.internal_static_com_zoho_shapes_PathAnimation_descriptor;
        }

        /**
         * Defaults are an empty list, FIXED, 0, SLIDE and the empty PathMovement. Getters return
         * these whenever the matching has-method is false.
         */
        private void initFields() {
            this.list_ = Collections.emptyList();
            this.mode_ = RelatedMode.FIXED;
            this.rotate_ = 0;
            this.origin_ = OriginRelation.SLIDE;
            this.pathMovement_ = PathMovement.getDefaultInstance();
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        /**
         * Starts a fresh builder and merges the prototype into it, so only fields the prototype
         * marks present, plus its list and unknown fields, carry over.
         */
        public static Builder newBuilder(PathAnimation pathAnimation) {
            return newBuilder().mergeFrom(pathAnimation);
        }

        public static PathAnimation parseDelimitedFrom(InputStream inputStream) throws IOException {
            return (PathAnimation) PARSER.parseDelimitedFrom(inputStream);
        }

        public static PathAnimation parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (PathAnimation) PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
        }

        public static PathAnimation parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return (PathAnimation) PARSER.parseFrom(byteString);
        }

        public static PathAnimation parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (PathAnimation) PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static PathAnimation parseFrom(CodedInputStream codedInputStream) throws IOException {
            return (PathAnimation) PARSER.parseFrom(codedInputStream);
        }

        public static PathAnimation parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (PathAnimation) PARSER.parseFrom(codedInputStream, extensionRegistryLite);
        }

        public static PathAnimation parseFrom(InputStream inputStream) throws IOException {
            return (PathAnimation) PARSER.parseFrom(inputStream);
        }

        public static PathAnimation parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (PathAnimation) PARSER.parseFrom(inputStream, extensionRegistryLite);
        }

        public static PathAnimation parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return (PathAnimation) PARSER.parseFrom(bArr);
        }

        public static PathAnimation parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (PathAnimation) PARSER.parseFrom(bArr, extensionRegistryLite);
        }

        public PathAnimation getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Delegates to List.get, so an index outside 0 to getListCount() minus 1 throws
         * IndexOutOfBoundsException.
         */
        public PathObject getList(int i) {
            return (PathObject) this.list_.get(i);
        }

        public int getListCount() {
            return this.list_.size();
        }

        /**
         * Returns the stored list object itself on each call, without copying it.
         */
        public List<PathObject> getListList() {
            return this.list_;
        }

        public PathObjectOrBuilder getListOrBuilder(int i) {
            return (PathObjectOrBuilder) this.list_.get(i);
        }

        public List<? extends PathObjectOrBuilder> getListOrBuilderList() {
            return this.list_;
        }

        public RelatedMode getMode() {
            return this.mode_;
        }

        public OriginRelation getOrigin() {
            return this.origin_;
        }

        public Parser<PathAnimation> getParserForType() {
            return PARSER;
        }

        public PathMovement getPathMovement() {
            return this.pathMovement_;
        }

        public PathMovementOrBuilder getPathMovementOrBuilder() {
            return this.pathMovement_;
        }

        public int getRotate() {
            return this.rotate_;
        }

        /**
         * Adds the encoded size of each present field, then the unknown fields, and caches the
         * total. For example, with two list elements and only rotate set to 5, the total is the
         * two element sizes, each including its tag and length prefix, plus 2 bytes for rotate: a
         * 1-byte tag and a 1-byte varint.
         */
        public int getSerializedSize() {
            int i = this.memoizedSerializedSize;
            // Any value other than -1 is an earlier result; since the fields never change, it can
            // be returned as is.
            if (i != -1) {
                return i;
            }
            int i2 = 0;
            for (int i3 = 0; i3 < this.list_.size(); i3++) {
                i2 += CodedOutputStream.computeMessageSize(1, this.list_.get(i3));
            }
            if ((this.bitField0_ & 1) == 1) {
                i2 += CodedOutputStream.computeEnumSize(2, this.mode_.getNumber());
            }
            if ((this.bitField0_ & 2) == 2) {
                i2 += CodedOutputStream.computeInt32Size(3, this.rotate_);
            }
            if ((this.bitField0_ & 4) == 4) {
                i2 += CodedOutputStream.computeEnumSize(4, this.origin_.getNumber());
            }
            if ((this.bitField0_ & 8) == 8) {
                i2 += CodedOutputStream.computeMessageSize(5, this.pathMovement_);
            }
            // Unknown fields, including unrecognised enum numbers kept during parsing, are written
            // by writeTo and so must be counted here too.
            i2 += getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = i2;
            return i2;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public boolean hasMode() {
            return (this.bitField0_ & 1) == 1;
        }

        public boolean hasOrigin() {
            return (this.bitField0_ & 4) == 4;
        }

        public boolean hasPathMovement() {
            return (this.bitField0_ & 8) == 8;
        }

        public boolean hasRotate() {
            return (this.bitField0_ & 2) == 2;
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return PathAnimationProtos.internal_static_com_zoho_shapes_PathAnimation_fieldAccessorTable.ensureFieldAccessorsInitialized(PathAnimation.class, Builder.class);
        }

        /**
         * Only list elements can be incomplete here; the scalar fields, enums and pathMovement add
         * no checks of their own. The answer is cached, and an empty list gives true.
         */
        public final boolean isInitialized() {
            byte b = this.memoizedIsInitialized;
            if (b == 1) {
                return true;
            }
            if (b == 0) {
                return false;
            }
            int i = 0;
            // Stops at the first element that reports false and caches that result, so later calls
            // skip the loop entirely.
            while (i < getListCount()) {
                if (getList(i).isInitialized()) {
                    i++;
                } else {
                    this.memoizedIsInitialized = (byte) 0;
                    return false;
                }
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        protected Builder newBuilderForType(BuilderParent builderParent) {
            return new Builder(builderParent);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Java serialization writes whatever GeneratedMessage.writeReplace returns in place of
         * this object's own fields.
         */
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Writes the fields in ascending field-number order, 1 through 5, matching the order
         * getSerializedSize counts them, and writes unknown fields last.
         */
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            // Called for its side effect of filling memoizedSerializedSize before writing begins;
            // the returned value is not used here.
            getSerializedSize();
            for (int i = 0; i < this.list_.size(); i++) {
                codedOutputStream.writeMessage(1, this.list_.get(i));
            }
            if ((this.bitField0_ & 1) == 1) {
                codedOutputStream.writeEnum(2, this.mode_.getNumber());
            }
            if ((this.bitField0_ & 2) == 2) {
                codedOutputStream.writeInt32(3, this.rotate_);
            }
            if ((this.bitField0_ & 4) == 4) {
                codedOutputStream.writeEnum(4, this.origin_.getNumber());
            }
            if ((this.bitField0_ & 8) == 8) {
                codedOutputStream.writeMessage(5, this.pathMovement_);
            }
            getUnknownFields().writeTo(codedOutputStream);
        }

        /**
         * Mutable builder whose bitField0_ layout is: 1 means list_ is a private mutable copy,
         * then 2 mode, 4 rotate, 8 origin and 16 pathMovement. The list and pathMovement each live
         * either in the plain field or in a field builder. Once a field builder exists, the plain
         * field is set to null and every accessor goes through the field builder.
         */
        public static final class Builder extends GeneratedMessage.Builder<Builder> implements PathAnimationOrBuilder {
            private int bitField0_;
            /**
             * Created on demand by getListFieldBuilder, for example when a caller asks for element
             * builders. From then on list_ is null and this object owns the elements.
             */
            private RepeatedFieldBuilder<PathObject, PathObject.Builder, PathObjectOrBuilder> listBuilder_;
            /**
             * Starts as the shared immutable empty list; ensureListIsMutable copies it before the
             * first write.
             */
            private List<PathObject> list_ = Collections.emptyList();
            private RelatedMode mode_ = RelatedMode.FIXED;
            private OriginRelation origin_ = OriginRelation.SLIDE;
            private SingleFieldBuilder<PathMovement, PathMovement.Builder, PathMovementOrBuilder> pathMovementBuilder_;
            private PathMovement pathMovement_ = PathMovement.getDefaultInstance();
            private int rotate_;

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent builderParent) {
                super(builderParent);
                maybeForceBuilderInitialization();
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Copy-on-write: a list taken from a message or the shared empty list is never changed
             * in place. The first mutation copies it and sets bit 1, so later mutations skip the
             * copy.
             */
            private void ensureListIsMutable() {
                if ((this.bitField0_ & 1) != 1) {
                    this.list_ = new ArrayList(this.list_);
                    this.bitField0_ |= 1;
                }
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return PathAnimationProtos.internal_static_com_zoho_shapes_PathAnimation_descriptor;
            }

            /**
             * Moves the list into a RepeatedFieldBuilder, passing whether the current list is
             * already a private copy, and nulls list_ so the field builder becomes the only owner.
             */
            private RepeatedFieldBuilder<PathObject, PathObject.Builder, PathObjectOrBuilder> getListFieldBuilder() {
                if (this.listBuilder_ == null) {
                    this.listBuilder_ = new RepeatedFieldBuilder(this.list_, (this.bitField0_ & 1) == 1, getParentForChildren(), isClean());
                    this.list_ = null;
                }
                return this.listBuilder_;
            }

            /**
             * Same handoff for pathMovement. The starting value is read through getPathMovement
             * while pathMovementBuilder_ is still null, so it comes from the plain field.
             */
            private SingleFieldBuilder<PathMovement, PathMovement.Builder, PathMovementOrBuilder> getPathMovementFieldBuilder() {
                if (this.pathMovementBuilder_ == null) {
                    this.pathMovementBuilder_ = new SingleFieldBuilder(getPathMovement(), getParentForChildren(), isClean());
                    this.pathMovement_ = null;
                }
                return this.pathMovementBuilder_;
            }

            /**
             * When the runtime flag alwaysUseFieldBuilders is set, both field builders are created
             * up front, and the plain-field branches of the accessors are never taken.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                    getListFieldBuilder();
                    getPathMovementFieldBuilder();
                }
            }

            /**
             * On the plain-list path the list is made private first, so a list shared with a built
             * message is copied before the new elements are appended.
             */
            public Builder addAllList(Iterable<? extends PathObject> iterable) {
                if (this.listBuilder_ == null) {
                    ensureListIsMutable();
                    AbstractMessage.Builder.addAll(iterable, this.list_);
                    onChanged();
                } else {
                    this.listBuilder_.addAllMessages(iterable);
                }
                return this;
            }

            /**
             * The element builder is built at once, so later changes to that builder do not reach
             * this list.
             */
            public Builder addList(int i, PathObject.Builder builder) {
                if (this.listBuilder_ == null) {
                    ensureListIsMutable();
                    this.list_.add(i, builder.build());
                    onChanged();
                } else {
                    this.listBuilder_.addMessage(i, builder.build());
                }
                return this;
            }

            /**
             * The explicit null check guards only the plain-list branch; the other branch passes
             * the argument to the RepeatedFieldBuilder as is.
             */
            public Builder addList(int i, PathObject pathObject) {
                if (this.listBuilder_ != null) {
                    this.listBuilder_.addMessage(i, pathObject);
                } else if (pathObject == null) {
                    throw new NullPointerException();
                } else {
                    ensureListIsMutable();
                    this.list_.add(i, pathObject);
                    onChanged();
                }
                return this;
            }

            public Builder addList(PathObject.Builder builder) {
                if (this.listBuilder_ == null) {
                    ensureListIsMutable();
                    this.list_.add(builder.build());
                    onChanged();
                } else {
                    this.listBuilder_.addMessage(builder.build());
                }
                return this;
            }

            public Builder addList(PathObject pathObject) {
                if (this.listBuilder_ != null) {
                    this.listBuilder_.addMessage(pathObject);
                } else if (pathObject == null) {
                    throw new NullPointerException();
                } else {
                    ensureListIsMutable();
                    this.list_.add(pathObject);
                    onChanged();
                }
                return this;
            }

            /**
             * Forces the list into the field builder, appends a default PathObject and returns its
             * live builder, so edits to the returned builder appear in this builder's list.
             */
            public PathObject.Builder addListBuilder() {
                return (PathObject.Builder) getListFieldBuilder().addBuilder(PathObject.getDefaultInstance());
            }

            public PathObject.Builder addListBuilder(int i) {
                return (PathObject.Builder) getListFieldBuilder().addBuilder(i, PathObject.getDefaultInstance());
            }

            /**
             * Adds the initialization check on top of buildPartial: if any list element fails
             * isInitialized, the uninitialized-message exception is thrown instead of returning
             * the message.
             */
            public PathAnimation build() {
                PathAnimation buildPartial = buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(buildPartial);
            }

            /**
             * Translates builder presence bits to message bits by moving each down one place: mode
             * 2 to 1, rotate 4 to 2, origin 8 to 4, pathMovement 16 to 8. For example, builder
             * bits 10101 (list copy, mode, pathMovement) become message bits 1001. Values are
             * copied whatever their bits, so absent fields carry their defaults.
             */
            public PathAnimation buildPartial() {
                // i begins as mode's message bit 1 and is reset to 0 just below when the builder's
                // mode bit 2 is clear.
                int i = 1;
                PathAnimation pathAnimation = new PathAnimation(this);
                int i2 = this.bitField0_;
                if (this.listBuilder_ == null) {
                    // The list handed to the message is wrapped unmodifiable and bit 1 is cleared,
                    // so the builder's next mutation copies it instead of changing the built
                    // message's list.
                    if ((this.bitField0_ & 1) == 1) {
                        this.list_ = Collections.unmodifiableList(this.list_);
                        this.bitField0_ &= -2;
                    }
                    pathAnimation.list_ = this.list_;
                } else {
                    pathAnimation.list_ = this.listBuilder_.build();
                }
                if ((i2 & 2) != 2) {
                    i = 0;
                }
                pathAnimation.mode_ = this.mode_;
                if ((i2 & 4) == 4) {
                    i |= 2;
                }
                pathAnimation.rotate_ = this.rotate_;
                if ((i2 & 8) == 8) {
                    i |= 4;
                }
                pathAnimation.origin_ = this.origin_;
                if ((i2 & 16) == 16) {
                    i |= 8;
                }
                if (this.pathMovementBuilder_ == null) {
                    pathAnimation.pathMovement_ = this.pathMovement_;
                } else {
                    pathAnimation.pathMovement_ = (PathMovement) this.pathMovementBuilder_.build();
                }
                pathAnimation.bitField0_ = i;
                onBuilt();
                return pathAnimation;
            }

            /**
             * Resets every field to its default and clears every presence bit, including the
             * list-copy bit. Existing field builders are cleared in place rather than discarded.
             */
            public Builder clear() {
                super.clear();
                if (this.listBuilder_ == null) {
                    this.list_ = Collections.emptyList();
                    this.bitField0_ &= -2;
                } else {
                    this.listBuilder_.clear();
                }
                this.mode_ = RelatedMode.FIXED;
                this.bitField0_ &= -3;
                this.rotate_ = 0;
                this.bitField0_ &= -5;
                this.origin_ = OriginRelation.SLIDE;
                this.bitField0_ &= -9;
                if (this.pathMovementBuilder_ == null) {
                    this.pathMovement_ = PathMovement.getDefaultInstance();
                } else {
                    this.pathMovementBuilder_.clear();
                }
                this.bitField0_ &= -17;
                return this;
            }

            /**
             * Reverts to the shared empty list and clears bit 1, so the next addition copies that
             * list into a fresh ArrayList.
             */
            public Builder clearList() {
                if (this.listBuilder_ == null) {
                    this.list_ = Collections.emptyList();
                    this.bitField0_ &= -2;
                    onChanged();
                } else {
                    this.listBuilder_.clear();
                }
                return this;
            }

            public Builder clearMode() {
                this.bitField0_ &= -3;
                this.mode_ = RelatedMode.FIXED;
                onChanged();
                return this;
            }

            public Builder clearOrigin() {
                this.bitField0_ &= -9;
                this.origin_ = OriginRelation.SLIDE;
                onChanged();
                return this;
            }

            public Builder clearPathMovement() {
                if (this.pathMovementBuilder_ == null) {
                    this.pathMovement_ = PathMovement.getDefaultInstance();
                    onChanged();
                } else {
                    this.pathMovementBuilder_.clear();
                }
                this.bitField0_ &= -17;
                return this;
            }

            public Builder clearRotate() {
                this.bitField0_ &= -5;
                this.rotate_ = 0;
                onChanged();
                return this;
            }

            /**
             * Copies by taking a buildPartial snapshot and merging it into a new builder. Because
             * the snapshot's list is unmodifiable, the copy duplicates it on its first mutation
             * instead of sharing writes with this builder.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public PathAnimation getDefaultInstanceForType() {
                return PathAnimation.getDefaultInstance();
            }

            public Descriptor getDescriptorForType() {
                return PathAnimationProtos.internal_static_com_zoho_shapes_PathAnimation_descriptor;
            }

            /**
             * Reads from whichever store currently owns the elements: the plain list, or the field
             * builder once one exists.
             */
            public PathObject getList(int i) {
                return this.listBuilder_ == null ? (PathObject) this.list_.get(i) : (PathObject) this.listBuilder_.getMessage(i);
            }

            public PathObject.Builder getListBuilder(int i) {
                return (PathObject.Builder) getListFieldBuilder().getBuilder(i);
            }

            public List<PathObject.Builder> getListBuilderList() {
                return getListFieldBuilder().getBuilderList();
            }

            public int getListCount() {
                return this.listBuilder_ == null ? this.list_.size() : this.listBuilder_.getCount();
            }

            public List<PathObject> getListList() {
                // Wraps the plain list unmodifiable so callers cannot change the builder's
                // elements without going through its mutators.
                return this.listBuilder_ == null ? Collections.unmodifiableList(this.list_) : this.listBuilder_.getMessageList();
            }

            public PathObjectOrBuilder getListOrBuilder(int i) {
                return this.listBuilder_ == null ? (PathObjectOrBuilder) this.list_.get(i) : (PathObjectOrBuilder) this.listBuilder_.getMessageOrBuilder(i);
            }

            public List<? extends PathObjectOrBuilder> getListOrBuilderList() {
                return this.listBuilder_ != null ? this.listBuilder_.getMessageOrBuilderList() : Collections.unmodifiableList(this.list_);
            }

            public RelatedMode getMode() {
                return this.mode_;
            }

            public OriginRelation getOrigin() {
                return this.origin_;
            }

            public PathMovement getPathMovement() {
                return this.pathMovementBuilder_ == null ? this.pathMovement_ : (PathMovement) this.pathMovementBuilder_.getMessage();
            }

            /**
             * Marks pathMovement present before any edit is made and switches to the field
             * builder; edits to the returned builder then change this field directly.
             */
            public PathMovement.Builder getPathMovementBuilder() {
                this.bitField0_ |= 16;
                onChanged();
                return (PathMovement.Builder) getPathMovementFieldBuilder().getBuilder();
            }

            public PathMovementOrBuilder getPathMovementOrBuilder() {
                return this.pathMovementBuilder_ != null ? (PathMovementOrBuilder) this.pathMovementBuilder_.getMessageOrBuilder() : this.pathMovement_;
            }

            public int getRotate() {
                return this.rotate_;
            }

            /**
             * Checks builder bit 2; the message stores the same presence in bit 1.
             */
            public boolean hasMode() {
                return (this.bitField0_ & 2) == 2;
            }

            public boolean hasOrigin() {
                return (this.bitField0_ & 8) == 8;
            }

            public boolean hasPathMovement() {
                return (this.bitField0_ & 16) == 16;
            }

            public boolean hasRotate() {
                return (this.bitField0_ & 4) == 4;
            }

            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return PathAnimationProtos.internal_static_com_zoho_shapes_PathAnimation_fieldAccessorTable.ensureFieldAccessorsInitialized(PathAnimation.class, Builder.class);
            }

            /**
             * Same element check as the message's isInitialized, but not cached, because the
             * builder can still change.
             */
            public final boolean isInitialized() {
                for (int i = 0; i < getListCount(); i++) {
                    if (!getList(i).isInitialized()) {
                        return false;
                    }
                }
                return true;
            }

            /**
             * Parses one complete message from the stream and merges it into this builder; the
             * parser stops at the end of the input or at an end-group tag.
             */
            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                PathAnimation pathAnimation = null;
                try {
                    pathAnimation = (PathAnimation) PathAnimation.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                } catch (InvalidProtocolBufferException e) {
                    // Recovers the partial message that the parsing constructor attached to the
                    // exception, so the merge below still applies it.
                    pathAnimation = (PathAnimation) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    // Merge whatever was parsed, even when parsing stopped early.
                    if (pathAnimation != null) {
                        mergeFrom(pathAnimation);
                    }
                }
                return this;
            }

            /**
             * Uses the typed merge when the argument is a PathAnimation; any other Message is
             * merged field by field through reflection in the superclass.
             */
            public Builder mergeFrom(Message message) {
                if (message instanceof PathAnimation) {
                    return mergeFrom((PathAnimation) message);
                }
                super.mergeFrom(message);
                return this;
            }

            /**
             * Merges by field kind: list elements are appended after the existing ones, present
             * scalar and enum fields overwrite, pathMovement is merged recursively and unknown
             * fields are merged. Merging the default instance returns at once without calling
             * onChanged.
             */
            public Builder mergeFrom(PathAnimation pathAnimation) {
                if (pathAnimation == PathAnimation.getDefaultInstance()) {
                    return this;
                }
                if (this.listBuilder_ == null) {
                    if (!pathAnimation.list_.isEmpty()) {
                        // An empty builder list adopts the other message's immutable list without
                        // copying, and bit 1 is cleared. For example, merging a 3-element message
                        // into an empty builder shares its list, and a following addList copies it
                        // into a 4-element ArrayList.
                        if (this.list_.isEmpty()) {
                            this.list_ = pathAnimation.list_;
                            this.bitField0_ &= -2;
                        } else {
                            ensureListIsMutable();
                            this.list_.addAll(pathAnimation.list_);
                        }
                        onChanged();
                    }
                } else if (!pathAnimation.list_.isEmpty()) {
                    // An empty field builder is disposed of and the other message's list is
                    // adopted the same way. The field builder is recreated at once only when
                    // alwaysUseFieldBuilders is set.
                    if (this.listBuilder_.isEmpty()) {
                        this.listBuilder_.dispose();
                        this.listBuilder_ = null;
                        this.list_ = pathAnimation.list_;
                        this.bitField0_ &= -2;
                        this.listBuilder_ = GeneratedMessage.alwaysUseFieldBuilders ? getListFieldBuilder() : null;
                    } else {
                        this.listBuilder_.addAllMessages(pathAnimation.list_);
                    }
                }
                if (pathAnimation.hasMode()) {
                    setMode(pathAnimation.getMode());
                }
                if (pathAnimation.hasRotate()) {
                    setRotate(pathAnimation.getRotate());
                }
                if (pathAnimation.hasOrigin()) {
                    setOrigin(pathAnimation.getOrigin());
                }
                // pathMovement is merged rather than replaced, so a mode already set here survives
                // merging in a message that sets only backToInitialRotation.
                if (pathAnimation.hasPathMovement()) {
                    mergePathMovement(pathAnimation.getPathMovement());
                }
                mergeUnknownFields(pathAnimation.getUnknownFields());
                return this;
            }

            /**
             * If pathMovement has never been set, or still holds the default instance, the
             * argument simply becomes the value; otherwise the two are combined by PathMovement's
             * mergeFrom, with fields set in the argument winning. Presence bit 16 is set in every
             * case.
             */
            public Builder mergePathMovement(PathMovement pathMovement) {
                if (this.pathMovementBuilder_ == null) {
                    if ((this.bitField0_ & 16) != 16 || this.pathMovement_ == PathMovement.getDefaultInstance()) {
                        this.pathMovement_ = pathMovement;
                    } else {
                        this.pathMovement_ = PathMovement.newBuilder(this.pathMovement_).mergeFrom(pathMovement).buildPartial();
                    }
                    onChanged();
                } else {
                    this.pathMovementBuilder_.mergeFrom(pathMovement);
                }
                this.bitField0_ |= 16;
                return this;
            }

            /**
             * Later elements shift down one index, and an index out of range throws from the
             * underlying list.
             */
            public Builder removeList(int i) {
                if (this.listBuilder_ == null) {
                    ensureListIsMutable();
                    this.list_.remove(i);
                    onChanged();
                } else {
                    this.listBuilder_.remove(i);
                }
                return this;
            }

            /**
             * The element builder is built immediately, so later edits to it are not reflected in
             * the list.
             */
            public Builder setList(int i, PathObject.Builder builder) {
                if (this.listBuilder_ == null) {
                    ensureListIsMutable();
                    this.list_.set(i, builder.build());
                    onChanged();
                } else {
                    this.listBuilder_.setMessage(i, builder.build());
                }
                return this;
            }

            public Builder setList(int i, PathObject pathObject) {
                if (this.listBuilder_ != null) {
                    this.listBuilder_.setMessage(i, pathObject);
                } else if (pathObject == null) {
                    throw new NullPointerException();
                } else {
                    ensureListIsMutable();
                    this.list_.set(i, pathObject);
                    onChanged();
                }
                return this;
            }

            /**
             * Null is rejected because a present mode must have a number for writeTo to emit
             * through getNumber.
             */
            public Builder setMode(RelatedMode relatedMode) {
                if (relatedMode == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 2;
                this.mode_ = relatedMode;
                onChanged();
                return this;
            }

            public Builder setOrigin(OriginRelation originRelation) {
                if (originRelation == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 8;
                this.origin_ = originRelation;
                onChanged();
                return this;
            }

            /**
             * The argument is built at once; later changes to that builder are not seen by this
             * field.
             */
            public Builder setPathMovement(PathMovement.Builder builder) {
                if (this.pathMovementBuilder_ == null) {
                    this.pathMovement_ = builder.build();
                    onChanged();
                } else {
                    this.pathMovementBuilder_.setMessage(builder.build());
                }
                this.bitField0_ |= 16;
                return this;
            }

            public Builder setPathMovement(PathMovement pathMovement) {
                if (this.pathMovementBuilder_ != null) {
                    this.pathMovementBuilder_.setMessage(pathMovement);
                } else if (pathMovement == null) {
                    throw new NullPointerException();
                } else {
                    this.pathMovement_ = pathMovement;
                    onChanged();
                }
                this.bitField0_ |= 16;
                return this;
            }

            /**
             * Any int, including 0, sets presence bit 4, so hasRotate becomes true and the value
             * is serialized even when it equals the default.
             */
            public Builder setRotate(int i) {
                this.bitField0_ |= 4;
                this.rotate_ = i;
                onChanged();
                return this;
            }
        }

        /**
         * Nested message with two optional fields: mode as field 1 and a boolean as field 2. It
         * follows the outer message's structure, but with no repeated or message-typed fields, so
         * its builder needs no field builders.
         */
        public static final class PathMovement extends GeneratedMessage implements PathMovementOrBuilder {
            public static final int BACKTOINITIALROTATION_FIELD_NUMBER = 2;
            public static final int MODE_FIELD_NUMBER = 1;
            private static final long serialVersionUID = 0;
            public static Parser<PathMovement> PARSER = new AbstractParser<PathMovement>() {
                public PathMovement parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new PathMovement(input, extensionRegistry);
                }
            };
            private static final PathMovement defaultInstance = new PathMovement(true);
            private boolean backToInitialRotation_;
            /**
             * Bits: 1 mode, 2 backToInitialRotation. The Builder uses the same layout, so
             * buildPartial copies the bits without translating them.
             */
            private int bitField0_;
            private MovementMode mode_;
            private byte memoizedIsInitialized = -1;
            private int memoizedSerializedSize = -1;
            private final UnknownFieldSet unknownFields;

            static {
                defaultInstance.initFields();
            }

            private PathMovement(GeneratedMessage.Builder<?> builder) {
                super(builder);
                this.unknownFields = builder.getUnknownFields();
            }

            /**
             * Uses the same tag loop as the outer parser. Tag 8 is field 1 as a varint and tag 16
             * is field 2 as a varint. A mode number such as 0 goes to unknown fields, because
             * valueOf(0) returns null: NONE has wire number 1.
             */
            private PathMovement(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                boolean z = false;
                initFields();
                UnknownFieldSet.Builder newBuilder = UnknownFieldSet.newBuilder();
                try {
                    while (!z) {
                        try {
                            int readTag = codedInputStream.readTag();
                            if (readTag != 0) {
                                if (readTag == 8) {
                                    int readEnum = codedInputStream.readEnum();
                                    MovementMode valueOf = MovementMode.valueOf(readEnum);
                                    if (valueOf == null) {
                                        newBuilder.mergeVarintField(1, readEnum);
                                    } else {
                                        this.bitField0_ |= 1;
                                        this.mode_ = valueOf;
                                    }
                                } else if (readTag == 16) {
                                    this.bitField0_ |= 2;
                                    // A later occurrence overwrites an earlier one, so the last
                                    // boolean in the input wins.
                                    this.backToInitialRotation_ = codedInputStream.readBool();
                                } else if (!parseUnknownField(codedInputStream, newBuilder, extensionRegistryLite, readTag)) {
                                    z = true;
                                }
                            } else {
                                z = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw e.setUnfinishedMessage(this);
                        } catch (IOException e2) {
                            throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                        }
                    }
                } catch (Throwable th) {
                    this.unknownFields = newBuilder.build();
                    makeExtensionsImmutable();
                    throw th;
                }
                this.unknownFields = newBuilder.build();
                makeExtensionsImmutable();
            }

            private PathMovement(boolean z) {
                this.unknownFields = UnknownFieldSet.getDefaultInstance();
            }

            public static PathMovement getDefaultInstance() {
                return defaultInstance;
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return PathAnimationProtos.internal_static_com_zoho_shapes_PathAnimation_PathMovement_descriptor;
            }

            /**
             * The default mode NONE has wire number 1, not 0, so a default-valued PathMovement
             * that sets mode explicitly still writes a nonzero number.
             */
            private void initFields() {
                this.mode_ = MovementMode.NONE;
                this.backToInitialRotation_ = false;
            }

            public static Builder newBuilder() {
                return Builder.create();
            }

            public static Builder newBuilder(PathMovement pathMovement) {
                return newBuilder().mergeFrom(pathMovement);
            }

            public static PathMovement parseDelimitedFrom(InputStream inputStream) throws IOException {
                return (PathMovement) PARSER.parseDelimitedFrom(inputStream);
            }

            public static PathMovement parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                return (PathMovement) PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
            }

            public static PathMovement parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
                return (PathMovement) PARSER.parseFrom(byteString);
            }

            public static PathMovement parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return (PathMovement) PARSER.parseFrom(byteString, extensionRegistryLite);
            }

            public static PathMovement parseFrom(CodedInputStream codedInputStream) throws IOException {
                return (PathMovement) PARSER.parseFrom(codedInputStream);
            }

            public static PathMovement parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                return (PathMovement) PARSER.parseFrom(codedInputStream, extensionRegistryLite);
            }

            public static PathMovement parseFrom(InputStream inputStream) throws IOException {
                return (PathMovement) PARSER.parseFrom(inputStream);
            }

            public static PathMovement parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                return (PathMovement) PARSER.parseFrom(inputStream, extensionRegistryLite);
            }

            public static PathMovement parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
                return (PathMovement) PARSER.parseFrom(bArr);
            }

            public static PathMovement parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return (PathMovement) PARSER.parseFrom(bArr, extensionRegistryLite);
            }

            public boolean getBackToInitialRotation() {
                return this.backToInitialRotation_;
            }

            public PathMovement getDefaultInstanceForType() {
                return defaultInstance;
            }

            public MovementMode getMode() {
                return this.mode_;
            }

            public Parser<PathMovement> getParserForType() {
                return PARSER;
            }

            /**
             * Example: with mode ROTATE_OBJECT_ALONG and the flag true, and no unknown fields, the
             * total is 4 bytes, 2 per field (a 1-byte tag and a 1-byte varint each).
             */
            public int getSerializedSize() {
                int i = this.memoizedSerializedSize;
                if (i != -1) {
                    return i;
                }
                int i2 = 0;
                if ((this.bitField0_ & 1) == 1) {
                    i2 = 0 + CodedOutputStream.computeEnumSize(1, this.mode_.getNumber());
                }
                if ((this.bitField0_ & 2) == 2) {
                    i2 += CodedOutputStream.computeBoolSize(2, this.backToInitialRotation_);
                }
                i2 += getUnknownFields().getSerializedSize();
                this.memoizedSerializedSize = i2;
                return i2;
            }

            public final UnknownFieldSet getUnknownFields() {
                return this.unknownFields;
            }

            public boolean hasBackToInitialRotation() {
                return (this.bitField0_ & 2) == 2;
            }

            public boolean hasMode() {
                return (this.bitField0_ & 1) == 1;
            }

            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return PathAnimationProtos.internal_static_com_zoho_shapes_PathAnimation_PathMovement_fieldAccessorTable.ensureFieldAccessorsInitialized(PathMovement.class, Builder.class);
            }

            /**
             * With no required fields and no nested messages, the computed answer is always true;
             * the memo simply records it.
             */
            public final boolean isInitialized() {
                byte b = this.memoizedIsInitialized;
                if (b == 1) {
                    return true;
                }
                if (b == 0) {
                    return false;
                }
                this.memoizedIsInitialized = (byte) 1;
                return true;
            }

            public Builder newBuilderForType() {
                return newBuilder();
            }

            protected Builder newBuilderForType(BuilderParent builderParent) {
                return new Builder(builderParent);
            }

            public Builder toBuilder() {
                return newBuilder(this);
            }

            protected Object writeReplace() throws ObjectStreamException {
                return super.writeReplace();
            }

            /**
             * Writes field 1 then field 2, each only when its presence bit is set, then the
             * unknown fields.
             */
            public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
                getSerializedSize();
                if ((this.bitField0_ & 1) == 1) {
                    codedOutputStream.writeEnum(1, this.mode_.getNumber());
                }
                if ((this.bitField0_ & 2) == 2) {
                    codedOutputStream.writeBool(2, this.backToInitialRotation_);
                }
                getUnknownFields().writeTo(codedOutputStream);
            }

            /**
             * Mutable builder for PathMovement, holding the two values and their presence bits in
             * the same layout the message uses.
             */
            public static final class Builder extends GeneratedMessage.Builder<Builder> implements PathMovementOrBuilder {
                private boolean backToInitialRotation_;
                private int bitField0_;
                private MovementMode mode_ = MovementMode.NONE;

                private Builder() {
                    maybeForceBuilderInitialization();
                }

                private Builder(BuilderParent builderParent) {
                    super(builderParent);
                    maybeForceBuilderInitialization();
                }

                private static Builder create() {
                    return new Builder();
                }

                public static final Descriptors.Descriptor getDescriptor() {
                    return PathAnimationProtos.internal_static_com_zoho_shapes_PathAnimation_PathMovement_descriptor;
                }

                /**
                 * Empty: there are no message-typed fields that could need a field builder.
                 */
                private void maybeForceBuilderInitialization() {
                }

                public PathMovement build() {
                    PathMovement buildPartial = buildPartial();
                    if (buildPartial.isInitialized()) {
                        return buildPartial;
                    }
                    throw AbstractMessage.Builder.newUninitializedMessageException(buildPartial);
                }

                /**
                 * i begins as mode's bit and is cleared when the builder lacks it; the flag's bit
                 * 2 is then added unchanged.
                 */
                public PathMovement buildPartial() {
                    int i = 1;
                    PathMovement pathMovement = new PathMovement(this);
                    int i2 = this.bitField0_;
                    if ((i2 & 1) != 1) {
                        i = 0;
                    }
                    pathMovement.mode_ = this.mode_;
                    if ((i2 & 2) == 2) {
                        i |= 2;
                    }
                    pathMovement.backToInitialRotation_ = this.backToInitialRotation_;
                    pathMovement.bitField0_ = i;
                    onBuilt();
                    return pathMovement;
                }

                /**
                 * Restores NONE and false and clears both presence bits, so hasMode and
                 * hasBackToInitialRotation return false again.
                 */
                public Builder clear() {
                    super.clear();
                    this.mode_ = MovementMode.NONE;
                    this.bitField0_ &= -2;
                    this.backToInitialRotation_ = false;
                    this.bitField0_ &= -3;
                    return this;
                }

                public Builder clearBackToInitialRotation() {
                    this.bitField0_ &= -3;
                    this.backToInitialRotation_ = false;
                    onChanged();
                    return this;
                }

                public Builder clearMode() {
                    this.bitField0_ &= -2;
                    this.mode_ = MovementMode.NONE;
                    onChanged();
                    return this;
                }

                public Builder clone() {
                    return create().mergeFrom(buildPartial());
                }

                public boolean getBackToInitialRotation() {
                    return this.backToInitialRotation_;
                }

                public PathMovement getDefaultInstanceForType() {
                    return PathMovement.getDefaultInstance();
                }

                public Descriptor getDescriptorForType() {
                    return PathAnimationProtos.internal_static_com_zoho_shapes_PathAnimation_PathMovement_descriptor;
                }

                public MovementMode getMode() {
                    return this.mode_;
                }

                public boolean hasBackToInitialRotation() {
                    return (this.bitField0_ & 2) == 2;
                }

                public boolean hasMode() {
                    return (this.bitField0_ & 1) == 1;
                }

                protected FieldAccessorTable internalGetFieldAccessorTable() {
                    return PathAnimationProtos.internal_static_com_zoho_shapes_PathAnimation_PathMovement_fieldAccessorTable.ensureFieldAccessorsInitialized(PathMovement.class, Builder.class);
                }

                /**
                 * Always true, since this type has nothing that can be missing.
                 */
                public final boolean isInitialized() {
                    return true;
                }

                /**
                 * Parses a whole PathMovement and merges it into this builder, stopping at the end
                 * of the input or at an end-group tag.
                 */
                public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                    PathMovement pathMovement = null;
                    try {
                        pathMovement = (PathMovement) PathMovement.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                    } catch (InvalidProtocolBufferException e) {
                        pathMovement = (PathMovement) e.getUnfinishedMessage();
                        throw e;
                    } finally {
                        // Merge whatever was parsed, even when parsing stopped early.
                        if (pathMovement != null) {
                            mergeFrom(pathMovement);
                        }
                    }
                    return this;
                }

                public Builder mergeFrom(Message message) {
                    if (message instanceof PathMovement) {
                        return mergeFrom((PathMovement) message);
                    }
                    super.mergeFrom(message);
                    return this;
                }

                /**
                 * Fields set in the argument overwrite this builder's values; fields the argument
                 * lacks leave them untouched. Unknown fields are merged as well.
                 */
                public Builder mergeFrom(PathMovement pathMovement) {
                    if (pathMovement == PathMovement.getDefaultInstance()) {
                        return this;
                    }
                    if (pathMovement.hasMode()) {
                        setMode(pathMovement.getMode());
                    }
                    if (pathMovement.hasBackToInitialRotation()) {
                        setBackToInitialRotation(pathMovement.getBackToInitialRotation());
                    }
                    mergeUnknownFields(pathMovement.getUnknownFields());
                    return this;
                }

                /**
                 * Setting false still sets presence bit 2, so the flag is written even though
                 * false is the default.
                 */
                public Builder setBackToInitialRotation(boolean z) {
                    this.bitField0_ |= 2;
                    this.backToInitialRotation_ = z;
                    onChanged();
                    return this;
                }

                public Builder setMode(MovementMode movementMode) {
                    if (movementMode == null) {
                        throw new NullPointerException();
                    }
                    this.bitField0_ |= 1;
                    this.mode_ = movementMode;
                    onChanged();
                    return this;
                }
            }

            /**
             * Each constant carries two numbers: index, its position among the enum descriptor's
             * values, used by getValueDescriptor, and value, the wire number used by getNumber and
             * valueOf(int). Here they differ: NONE has index 0 but wire number 1.
             */
            public enum MovementMode implements ProtocolMessageEnum {
                NONE(0, 1),
                ROTATE_OBJECT_ALONG(1, 2);

                public static final int NONE_VALUE = 1;
                public static final int ROTATE_OBJECT_ALONG_VALUE = 2;
                /**
                 * Lookup from wire number to constant, handed to the protobuf runtime through
                 * internalGetValueMap.
                 */
                private static Internal.EnumLiteMap<MovementMode> internalValueMap = new Internal.EnumLiteMap<MovementMode>() {
                    public MovementMode findValueByNumber(int i) {
                        return MovementMode.valueOf(i);
                    }
                };
                /**
                 * Cached values() array indexed by descriptor index; valueOf(EnumValueDescriptor)
                 * depends on constant order matching the descriptor's value order.
                 */
                private static final MovementMode[] VALUES = values();
                private final int index;
                private final int value;

                private MovementMode(int index, int value) {
                    this.index = index;
                    this.value = value;
                }

                public static final Descriptors.EnumDescriptor getDescriptor() {
                    // Taken as the first enum type declared inside PathMovement's descriptor.
                    return (Descriptors.EnumDescriptor) PathMovement.getDescriptor().getEnumTypes().get(0);
                }

                public static Internal.EnumLiteMap<MovementMode> internalGetValueMap() {
                    return internalValueMap;
                }

                /**
                 * Returns null instead of throwing for unknown numbers; the parsing constructor
                 * relies on this to route such numbers to unknown fields.
                 */
                public static MovementMode valueOf(int i) {
                    switch (i) {
                        case 1:
                            return NONE;
                        case 2:
                            return ROTATE_OBJECT_ALONG;
                        default:
                            return null;
                    }
                }

                /**
                 * Rejects a value descriptor belonging to another enum type; otherwise the
                 * descriptor's index selects the constant.
                 */
                public static MovementMode valueOf(EnumValueDescriptor enumValueDescriptor) {
                    if (enumValueDescriptor.getType() == getDescriptor()) {
                        return VALUES[enumValueDescriptor.getIndex()];
                    }
                    throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
                }

                public final EnumDescriptor getDescriptorForType() {
                    return getDescriptor();
                }

                public final int getNumber() {
                    return this.value;
                }

                public final EnumValueDescriptor getValueDescriptor() {
                    return (EnumValueDescriptor) getDescriptor().getValues().get(this.index);
                }
            }
        }

        /**
         * Read-only view shared by PathMovement and its Builder, so code can read either one
         * without building first.
         */
        public interface PathMovementOrBuilder extends MessageOrBuilder {
            List<String> findInitializationErrors();

            Map<FieldDescriptor, Object> getAllFields();

            boolean getBackToInitialRotation();

            Message getDefaultInstanceForType();

            Descriptor getDescriptorForType();

            Object getField(FieldDescriptor fieldDescriptor);

            String getInitializationErrorString();

            PathMovement.MovementMode getMode();

            FieldDescriptor getOneofFieldDescriptor(OneofDescriptor oneofDescriptor);

            Object getRepeatedField(FieldDescriptor fieldDescriptor, int i);

            int getRepeatedFieldCount(FieldDescriptor fieldDescriptor);

            UnknownFieldSet getUnknownFields();

            boolean hasBackToInitialRotation();

            boolean hasField(FieldDescriptor fieldDescriptor);

            boolean hasMode();

            boolean hasOneof(OneofDescriptor oneofDescriptor);

            boolean isInitialized();
        }

        /**
         * Here index and wire number coincide: SLIDE is 0 and PARENT is 1, and SLIDE is the
         * field's default. Its descriptor is the second enum type of PathAnimation.
         */
        public enum OriginRelation implements ProtocolMessageEnum {
            SLIDE(0, 0),
            PARENT(1, 1);

            public static final int PARENT_VALUE = 1;
            public static final int SLIDE_VALUE = 0;
            private static Internal.EnumLiteMap<OriginRelation> internalValueMap = new Internal.EnumLiteMap<OriginRelation>() {
                public OriginRelation findValueByNumber(int i) {
                    return OriginRelation.valueOf(i);
                }
            };
            private static final OriginRelation[] VALUES = values();
            private final int index;
            private final int value;

            private OriginRelation(int index, int value) {
                this.index = index;
                this.value = value;
            }

            public static final Descriptors.EnumDescriptor getDescriptor() {
                // Position 1 among PathAnimation's enum types; RelatedMode takes position 0.
                return (Descriptors.EnumDescriptor) PathAnimation.getDescriptor().getEnumTypes().get(1);
            }

            public static Internal.EnumLiteMap<OriginRelation> internalGetValueMap() {
                return internalValueMap;
            }

            /**
             * Returns null for numbers other than 0 and 1, which the parser stores as unknown
             * field 4.
             */
            public static OriginRelation valueOf(int i) {
                switch (i) {
                    case 0:
                        return SLIDE;
                    case 1:
                        return PARENT;
                    default:
                        return null;
                }
            }

            public static OriginRelation valueOf(EnumValueDescriptor enumValueDescriptor) {
                if (enumValueDescriptor.getType() == getDescriptor()) {
                    return VALUES[enumValueDescriptor.getIndex()];
                }
                throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            }

            public final EnumDescriptor getDescriptorForType() {
                return getDescriptor();
            }

            public final int getNumber() {
                return this.value;
            }

            public final EnumValueDescriptor getValueDescriptor() {
                return (EnumValueDescriptor) getDescriptor().getValues().get(this.index);
            }
        }

        /**
         * Index and wire number coincide: FIXED is 0 and RELATIVE is 1, and FIXED is the default.
         * Its descriptor is the first enum type of PathAnimation.
         */
        public enum RelatedMode implements ProtocolMessageEnum {
            FIXED(0, 0),
            RELATIVE(1, 1);

            public static final int FIXED_VALUE = 0;
            public static final int RELATIVE_VALUE = 1;
            private static Internal.EnumLiteMap<RelatedMode> internalValueMap = new Internal.EnumLiteMap<RelatedMode>() {
                public RelatedMode findValueByNumber(int i) {
                    return RelatedMode.valueOf(i);
                }
            };
            private static final RelatedMode[] VALUES = values();
            private final int index;
            private final int value;

            private RelatedMode(int index, int value) {
                this.index = index;
                this.value = value;
            }

            public static final Descriptors.EnumDescriptor getDescriptor() {
                return (Descriptors.EnumDescriptor) PathAnimation.getDescriptor().getEnumTypes().get(0);
            }

            public static Internal.EnumLiteMap<RelatedMode> internalGetValueMap() {
                return internalValueMap;
            }

            /**
             * Returns null for numbers other than 0 and 1, which the parser stores as unknown
             * field 2.
             */
            public static RelatedMode valueOf(int i) {
                switch (i) {
                    case 0:
                        return FIXED;
                    case 1:
                        return RELATIVE;
                    default:
                        return null;
                }
            }

            public static RelatedMode valueOf(EnumValueDescriptor enumValueDescriptor) {
                if (enumValueDescriptor.getType() == getDescriptor()) {
                    return VALUES[enumValueDescriptor.getIndex()];
                }
                throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            }

            public final EnumDescriptor getDescriptorForType() {
                return getDescriptor();
            }

            public final int getNumber() {
                return this.value;
            }

            public final EnumValueDescriptor getValueDescriptor() {
                return (EnumValueDescriptor) getDescriptor().getValues().get(this.index);
            }
        }
    }

    /**
     * Read-only view shared by PathAnimation and its Builder, so callers can read list, mode,
     * rotate, origin and pathMovement from either.
     */
    public interface PathAnimationOrBuilder extends MessageOrBuilder {
        List<String> findInitializationErrors();

        Map<FieldDescriptor, Object> getAllFields();

        Message getDefaultInstanceForType();

        Descriptor getDescriptorForType();

        Object getField(FieldDescriptor fieldDescriptor);

        String getInitializationErrorString();

        PathObject getList(int i);

        int getListCount();

        List<PathObject> getListList();

        PathObjectOrBuilder getListOrBuilder(int i);

        List<? extends PathObjectOrBuilder> getListOrBuilderList();

        PathAnimation.RelatedMode getMode();

        FieldDescriptor getOneofFieldDescriptor(OneofDescriptor oneofDescriptor);

        PathAnimation.OriginRelation getOrigin();

        PathAnimation.PathMovement getPathMovement();

        PathAnimation.PathMovementOrBuilder getPathMovementOrBuilder();

        Object getRepeatedField(FieldDescriptor fieldDescriptor, int i);

        int getRepeatedFieldCount(FieldDescriptor fieldDescriptor);

        int getRotate();

        UnknownFieldSet getUnknownFields();

        boolean hasField(FieldDescriptor fieldDescriptor);

        boolean hasMode();

        boolean hasOneof(OneofDescriptor oneofDescriptor);

        boolean hasOrigin();

        boolean hasPathMovement();

        boolean hasRotate();

        boolean isInitialized();
    }

    static {
        String[] descriptorData = {"",
                ""};
        // Receives the finished file descriptor and stores it in the static field. Returning null
        // registers no extensions.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                PathAnimationProtos.descriptor = root;
                return null;
            }
        };
        // Builds the file descriptor from the descriptor data, with PathObjectProtos's descriptor
        // as its dependency, so that class is initialized before this one finishes.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{PathObjectProtos.getDescriptor()}, assigner);
        // Message types are located by position: PathAnimation is message type 0 of the file, and
        // PathMovement is nested type 0 of PathAnimation.
        internal_static_com_zoho_shapes_PathAnimation_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
        // Names are listed in field order 1 to 5 and matched reflectively to accessor methods; for
        // example, "Rotate" pairs with getRotate, setRotate and hasRotate, so renaming one of
        // those methods breaks reflective access.
        internal_static_com_zoho_shapes_PathAnimation_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_com_zoho_shapes_PathAnimation_descriptor, new String[]{"List", "Mode", "Rotate", "Origin", "PathMovement"});
        internal_static_com_zoho_shapes_PathAnimation_PathMovement_descriptor = (Descriptor) internal_static_com_zoho_shapes_PathAnimation_descriptor.getNestedTypes().get(0);
        // Names follow PathMovement's field order, with "Mode" for field 1 and
        // "BackToInitialRotation" for field 2.
        internal_static_com_zoho_shapes_PathAnimation_PathMovement_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_com_zoho_shapes_PathAnimation_PathMovement_descriptor, new String[]{"Mode", "BackToInitialRotation"});
        PathObjectProtos.getDescriptor();
    }

    private PathAnimationProtos() {
    }

    /**
     * Returns the descriptor stored by the assigner callback during static initialization.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Adds nothing to the given registry.
     */
    public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {
    }
}
