/*
 * Defines the protocol buffer message classes for a clipboard payload. ShapeClips holds a repeated
 * list of ShapeClip entries (field 1) and a repeated list of AnimationList messages (field 2).
 * Each ShapeClip holds a required ShapeObject Shape and an optional ShapeObject Source. The static
 * initializer builds the file descriptor, on top of the ShapeObject and AnimationList descriptors,
 * and from it takes the message descriptors and reflection accessor tables that both classes use.
 * Messages come either from PARSER, which reads wire tags in a loop, or from a Builder, whose
 * buildPartial hands its fields to a new message; sizes and initialization results are then
 * memoized, so fields must not change afterwards.
 */
package com.zoho.clipboard;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.SingleFieldBuilder;
import com.zoho.shapes.ShapeObjectProtos;
import com.zoho.show.AnimationListProtos;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holder class with no instances of its own; its static state is the descriptor data shared by
 * ShapeClips, ShapeClip and their builders, and the static block must finish before any of them
 * use reflection.
 */
public final class ShapeClipsProtos {

    /**
     * Reflection table for ShapeClips, built in the static block from the descriptor and the
     * property names "Shapes" and "AnimList"; internalGetFieldAccessorTable binds it to the
     * message and builder classes on first use.
     */
    private static GeneratedMessage.FieldAccessorTable
            shapeClipsFieldAccessorTable;

    /**
     * Returns the file descriptor that the assigner callback stored during static initialization;
     * the per-message descriptors below are all taken from it.
     */
    public static Descriptors.FileDescriptor
        getDescriptor() {
            return descriptor;
        }

    /**
     * Descriptor of the nested ShapeClip type, taken as the first nested type of ShapeClips.
     */
    private static final Descriptors.Descriptor
            shapeClipDescriptor;
    /**
     * Reflection table for ShapeClip, keyed by the property names "Shape" and "Source".
     */
    private static GeneratedMessage.FieldAccessorTable
        shapeClipFieldAccessorTable;


    /**
     * Descriptor of ShapeClips, taken as the first top-level message type of the file.
     */
    private static final Descriptors.Descriptor
        shapeClipsDescriptor;

    /**
     * Set once, by the assigner callback, while internalBuildGeneratedFileFrom runs.
     */
    private static Descriptors.FileDescriptor descriptor;

    static {
        // Serialized descriptor data handed to internalBuildGeneratedFileFrom, which parses it and
        // links it against the dependency descriptors.
        String[] types = {
                ""
        };
        // Callback run by the descriptor builder once the file descriptor exists; it only stores
        // the root, and returning null means no extension registry has to be filled in for this
        // file.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                        descriptor = root;
                        return null;
                    }
                };
        // The dependency array lists the ShapeObject and AnimationList file descriptors, so
        // references to those message types inside this file can be resolved; calling their
        // getDescriptor here also runs those classes' static setup first.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(types, new Descriptors.FileDescriptor[]{
                ShapeObjectProtos.getDescriptor(), AnimationListProtos.getDescriptor(),
        }, assigner);
        // Index 0 depends on the order of message types in the descriptor; if the descriptor
        // gained a type ahead of ShapeClips, this lookup and every accessor table built from it
        // would point at the wrong message.
        shapeClipsDescriptor = getDescriptor().getMessageTypes().get(0);
        // The names are turned into method names by reflection, such as getShapesList or
        // getAnimListCount, and must follow the field order of the descriptor, Shapes (1) then
        // AnimList (2).
        shapeClipsFieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                shapeClipsDescriptor,
                new String[]{"Shapes", "AnimList", });
        // ShapeClip is nested inside ShapeClips, so it is reached through getNestedTypes rather
        // than the file's top-level types.
        shapeClipDescriptor = shapeClipsDescriptor.getNestedTypes().get(0);
        // Maps "Shape" and "Source" to hasShape/getShape/setShape and the Source counterparts for
        // reflective access, in field-number order.
        shapeClipFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(shapeClipDescriptor, new
                String[] {"Shape", "Source", });
        // These calls have no result that is kept; they make sure the dependency classes are
        // initialized once this class is.
        ShapeObjectProtos.getDescriptor();
        AnimationListProtos.getDescriptor();
    }

    /**
     * Read access shared by the ShapeClips message and its Builder, so code can inspect either
     * without knowing which one it holds.
     */
    public interface ShapeClipsOrBuilder extends MessageOrBuilder {

        // repeated AnimationList AnimList = 2;
        List<AnimationListProtos.AnimationList>
        getAnimListList();

        AnimationListProtos.AnimationList getAnimList(int index);

        int getAnimListCount();

        List<? extends AnimationListProtos.AnimationListOrBuilder>
        getAnimListOrBuilderList();

        AnimationListProtos.AnimationListOrBuilder getAnimListOrBuilder(
                int index);

        // repeated ShapeClip Shapes = 1;
        List<ShapeClips.ShapeClip>
        getShapesList();

        ShapeClips.ShapeClip getShapes(int index);

        int getShapesCount();

        List<? extends ShapeClips.ShapeClipOrBuilder>
        getShapesOrBuilderList();

        ShapeClips.ShapeClipOrBuilder getShapesOrBuilder(int index);
    }

    /**
     * Immutable message with two repeated fields; after construction its lists are not modified,
     * which is what lets getSerializedSize and isInitialized cache their results.
     */
    public static final class ShapeClips extends GeneratedMessage implements ShapeClipsOrBuilder {

        /**
         * Field numbers as they appear in wire tags: tag = (number << 3) | wire type, so Shapes at
         * 1 with length-delimited type 2 gives tag 10.
         */
        public static final int SHAPES_FIELD_NUMBER = 1;
        public static final int ANIMLIST_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0L;
        /**
         * Parser used by all the static parseFrom methods and by the Builder; parsePartialFrom
         * builds the message through the stream constructor without checking required fields,
         * which the AbstractParser parseFrom methods then check.
         */
        public static Parser<ShapeClips> PARSER =
                new AbstractParser<ShapeClips>() {
                    public ShapeClips parsePartialFrom(com.google.protobuf.CodedInputStream input,
                                                       com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new ShapeClips(input, extensionRegistry);
                    }
                };
        /**
         * Shared empty message, returned by getDefaultInstance and used by Builder.mergeFrom as an
         * identity shortcut.
         */
        private static final ShapeClips defaultInstance;

        static {
            // The noInit constructor leaves the lists null, so initFields must follow to give the
            // default instance empty lists.
            defaultInstance = new ShapeClips(true);
            defaultInstance.initFields();
        }

        /**
         * Fields read from the wire whose numbers this message does not know; they are kept so
         * that writeTo emits them again and a parse/write round trip keeps them.
         */
        private final com.google.protobuf.UnknownFieldSet unknownFields;

        // repeated ShapeClip Shapes = 1;
        private List<ShapeClip> shapes_;

        // repeated AnimationList AnimList = 2;
        private List<AnimationListProtos.AnimationList> animList_;
        /**
         * Cache for isInitialized: -1 means not yet computed, 0 means a nested message failed its
         * check, 1 means all passed.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Cache for getSerializedSize; -1 means not yet computed, and since a message's fields are
         * not changed after it is handed out, the value is valid once set.
         */
        private int memoizedSerializedSize = -1;

        /**
         * Parsing constructor: reads tags until end of input or an end-group tag, appending each
         * Shapes and AnimList entry in the order it occurs on the wire.
         */
        private
        ShapeClips(com.google.protobuf.CodedInputStream input,
                   com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Starts both lists as the shared empty list, so a message with no entries for a field
            // still returns a list and not null.
            initFields();
            // Local flags for which lists have already been replaced with a fresh ArrayList: 0x1
            // for shapes_, 0x2 for animList_.
            int mutable_bitField0_ = 0;
            com.google.protobuf.UnknownFieldSet.Builder unknownFields =
                    com.google.protobuf.UnknownFieldSet.newBuilder();

            boolean done = false;

            try {
                while (!done) {
                    // readTag returns 0 at the end of the input, which is what case 0 treats as
                    // done.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Any tag other than 10 or 18 goes to the unknown-field set;
                            // parseUnknownField returns false on an end-group tag, which also ends
                            // this message.
                            if (!parseUnknownField(input, unknownFields,
                                                   extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 10 is (1 << 3) | 2, field 1 with length-delimited wire type, so each
                        // occurrence is one ShapeClip.
                        case 10: {
                            // The first Shapes entry replaces the immutable empty list from
                            // initFields with an ArrayList; later entries reuse it because the
                            // flag is now set.
                            if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                                shapes_ = new ArrayList<ShapeClip>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            // readMessage reads the length prefix and parses exactly that many
                            // bytes with the nested parser, so a ShapeClip lacking Shape is
                            // accepted here and only caught by a later isInitialized check.
                            shapes_.add(input.readMessage(ShapeClip.PARSER, extensionRegistry));
                            break;
                        }
                        // Tag 18 is (2 << 3) | 2, field 2 with length-delimited wire type, one
                        // AnimationList per occurrence.
                        case 18: {
                            // Same lazy allocation as for shapes_, tracked by bit 0x2.
                            if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                                animList_ = new ArrayList<AnimationListProtos.AnimationList>();
                                mutable_bitField0_ |= 0x00000002;
                            }
                            animList_.add(input.readMessage(AnimationListProtos.AnimationList.PARSER,
                                                            extensionRegistry));
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the half-built message to the exception so Builder.mergeFrom can still
                // merge what was read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                // Other I/O failures are rewrapped so callers see one exception type, again
                // carrying the partial message.
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs in finally so even a partial message handed out through the exception has
                // unmodifiable lists; lists never allocated are still the shared empty list and
                // need no wrapping.
                if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                    shapes_ = Collections.unmodifiableList(shapes_);
                }
                if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                    animList_ = Collections.unmodifiableList(animList_);
                }
                // The unknown fields are built last, after every tag has been read or the read has
                // failed.
                this.unknownFields = unknownFields.build();
                // Freezes any extension data; this message declares no extensions of its own.
                makeExtensionsImmutable();
            }
        }

        /**
         * Used by Builder.buildPartial, which fills shapes_ and animList_ right after this
         * constructor returns.
         */
        private
        ShapeClips(GeneratedMessage.Builder<?> builder) {
            super(builder);
            // Takes the builder's unknown fields as they are at build time.
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Only for the default instance; fields stay null until initFields runs in the static
         * block.
         */
        private
        ShapeClips(boolean noInit) {
            this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance();
        }

        /**
         * The same object on every call, so callers may compare it by identity as
         * Builder.mergeFrom does.
         */
        public static
        ShapeClips getDefaultInstance() {
            return defaultInstance;
        }

        public static final
        Descriptors.Descriptor
        getDescriptor() {
            // Returns the descriptor selected in the outer static block.
            return ShapeClipsProtos.shapeClipsDescriptor;
        }

        /**
         * Each call yields a fresh, empty builder.
         */
        public static Builder newBuilder() {
            return Builder.create();
        }

        /**
         * Unlike parsePartialFrom, parseFrom checks isInitialized on the result and throws
         * InvalidProtocolBufferException when a nested ShapeClip lacks its Shape.
         */
        public static ShapeClips parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        /**
         * The extension registry is passed to every nested readMessage; this message declares no
         * extensions itself.
         */
        public static ShapeClips parseFrom(ByteString data,
                                           com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Parses a complete byte array as one message; trailing data counts as more fields, not as
         * a separate message.
         */
        public static ShapeClips parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ShapeClips parseFrom(byte[] data,
                                           com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Reads the stream to its end as one message, so the stream should hold nothing after it.
         */
        public static ShapeClips parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ShapeClips parseFrom(InputStream input,
                                           ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix and then that many bytes, so several messages can follow
         * one another on a stream; it returns null if the stream is already at its end.
         */
        public static ShapeClips parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static ShapeClips parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        /**
         * Reads from a CodedInputStream that the caller owns, so its limits and position stay
         * under the caller's control.
         */
        public static ShapeClips parseFrom(com.google.protobuf.CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ShapeClips parseFrom(com.google.protobuf.CodedInputStream input,
                                           com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Starts from an empty builder and merges the prototype in, so lists are shared until the
         * builder first modifies them.
         */
        public static Builder newBuilder(ShapeClips prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Gives a builder that starts with this message's contents; the message itself is left
         * unchanged.
         */
        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Builder with a parent, used when this message is edited as a nested field of another
         * builder, so changes are reported upward through onChanged.
         */
        protected Builder newBuilderForType(BuilderParent parent) {
            return new Builder(parent);
        }

        /**
         * Both lists start as the immutable empty list; the parser and builder replace them when
         * entries exist.
         */
        private void initFields() {
            shapes_ = Collections.emptyList();
            animList_ = Collections.emptyList();
        }

        // repeated AnimationList AnimList = 2;
        public List<AnimationListProtos.AnimationList> getAnimListList() {
            return animList_;
        }

        // repeated AnimationList AnimList = 2;
        public List<? extends AnimationListProtos.AnimationListOrBuilder>
        getAnimListOrBuilderList() {
            return animList_;
        }

        // repeated AnimationList AnimList = 2;
        public int getAnimListCount() {
            return animList_.size();
        }

        // repeated AnimationList AnimList = 2;
        public AnimationListProtos.AnimationList getAnimList(int index) {
            // Throws IndexOutOfBoundsException for an index outside 0 to getAnimListCount() - 1.
            return animList_.get(index);
        }

        // repeated AnimationList AnimList = 2;
        public AnimationListProtos.AnimationListOrBuilder getAnimListOrBuilder(
                int index) {
            // Returns the stored message itself, since a built message satisfies the OrBuilder
            // interface.
            return animList_.get(index);
        }

        /**
         * Same shared instance as the static getDefaultInstance.
         */
        public ShapeClips getDefaultInstanceForType() {
            return defaultInstance;
        }

        public Parser<ShapeClips> getParserForType() {
            return PARSER;
        }

        /**
         * Sums the encoded size of every entry and caches it; for example a ShapeClip whose body
         * is 3 bytes costs 1 tag byte + 1 length byte + 3 = 5 bytes.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            // Any cached value other than -1 is returned at once without walking the lists again.
            if (size != -1) return size;

            size = 0;
            for (int i = 0; i < shapes_.size(); i++) {
                // computeMessageSize includes the tag, the length varint and the nested message's
                // own size.
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(1, shapes_.get(i));
            }
            for (int i = 0; i < animList_.size(); i++) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(2, animList_.get(i));
            }
            // Unknown fields are counted because writeTo emits them after the known fields.
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        // repeated ShapeClip Shapes = 1;
        public List<ShapeClip> getShapesList() {
            // Returns the held list without copying.
            return shapes_;
        }

        // repeated ShapeClip Shapes = 1;
        public List<? extends ShapeClipOrBuilder>
        getShapesOrBuilderList() {
            return shapes_;
        }

        // repeated ShapeClip Shapes = 1;
        public int getShapesCount() {
            return shapes_.size();
        }

        // repeated ShapeClip Shapes = 1;
        public ShapeClip getShapes(int index) {
            // Throws IndexOutOfBoundsException for an index outside 0 to getShapesCount() - 1.
            return shapes_.get(index);
        }

        // repeated ShapeClip Shapes = 1;
        public ShapeClipOrBuilder getShapesOrBuilder(
                int index) {
            return shapes_.get(index);
        }

        public final com.google.protobuf.UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Binds the reflection table to this class and its Builder on first use; later calls find
         * it already bound.
         */
        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return ShapeClipsProtos.shapeClipsFieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            ShapeClips.class, Builder.class);
        }

        /**
         * ShapeClips has no required fields itself, so it is initialized when each ShapeClip and
         * each AnimationList is; the first failure is cached as 0 and returned at once next time.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            // A ShapeClip fails when its required Shape is missing or not fully initialized.
            for (int i = 0; i < getShapesCount(); i++) {
                if (!getShapes(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            for (int i = 0; i < getAnimListCount(); i++) {
                if (!getAnimList(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Java serialization writes the object the superclass supplies in place of this message.
         */
        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Writes Shapes entries, then AnimList entries, then unknown fields, all in list order.
         */
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws IOException {
            // Computes and caches the sizes of this message and, through computeMessageSize, of
            // the nested messages, which writeMessage needs for each length prefix.
            getSerializedSize();
            for (int i = 0; i < shapes_.size(); i++) {
                output.writeMessage(1, shapes_.get(i));
            }
            for (int i = 0; i < animList_.size(); i++) {
                output.writeMessage(2, animList_.get(i));
            }
            getUnknownFields().writeTo(output);
        }

        /**
         * Read access shared by ShapeClip and its Builder; the getters return the default
         * ShapeObject, not null, when a field is unset.
         */
        public interface ShapeClipOrBuilder extends MessageOrBuilder {
            // required ShapeObject Shape = 1;
            boolean hasShape();

            ShapeObjectProtos.ShapeObject getShape();

            ShapeObjectProtos.ShapeObjectOrBuilder getShapeOrBuilder();

            // optional ShapeObject Source = 2;
            boolean hasSource();

            ShapeObjectProtos.ShapeObject getSource();

            ShapeObjectProtos.ShapeObjectOrBuilder getSourceOrBuilder();
        }

        /**
         * Immutable message pairing a required Shape with an optional Source; presence of each is
         * tracked in bitField0_, since the getters return a default instance when a field is
         * unset.
         */
        public static final class ShapeClip extends GeneratedMessage
                implements ShapeClipOrBuilder {

            /**
             * Wire field numbers: Shape gives tag 10 and Source gives tag 18, both
             * length-delimited.
             */
            public static final int SHAPE_FIELD_NUMBER = 1;
            public static final int SOURCE_FIELD_NUMBER = 2;
            private static final long serialVersionUID = 0L;
            /**
             * Parser used for the nested Shapes entries of ShapeClips and by this class's static
             * parse methods.
             */
            public static Parser<ShapeClip> PARSER =
                    new AbstractParser<ShapeClip>() {
                        public ShapeClip parsePartialFrom(com.google.protobuf.CodedInputStream input,
                                                          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                                throws InvalidProtocolBufferException {
                            return new ShapeClip(input, extensionRegistry);
                        }
                    };
            /**
             * Empty ShapeClip with both fields unset; it fails isInitialized because Shape is
             * required.
             */
            private static final ShapeClip defaultInstance;

            static {
                // As for ShapeClips, the noInit constructor leaves fields null until initFields
                // sets them to the default ShapeObject.
                defaultInstance = new ShapeClip(true);
                defaultInstance.initFields();
            }

            /**
             * Unknown fields kept for re-emission by writeTo.
             */
            private final com.google.protobuf.UnknownFieldSet unknownFields;

            // required ShapeObject Shape = 1;
            private ShapeObjectProtos.ShapeObject shape_;

            // optional ShapeObject Source = 2;
            private ShapeObjectProtos.ShapeObject source_;
            /**
             * Presence bits: 0x1 means Shape was set, 0x2 means Source was set.
             */
            private int bitField0_;
            /**
             * Cache for isInitialized with the same -1, 0, 1 meaning as in ShapeClips.
             */
            private byte memoizedIsInitialized = -1;
            /**
             * Cache for getSerializedSize; -1 until first computed.
             */
            private int memoizedSerializedSize = -1;

            /**
             * Parsing constructor; each field may occur more than once on the wire, and a later
             * occurrence is merged into the earlier one rather than replacing it.
             */
            private
            ShapeClip(com.google.protobuf.CodedInputStream input,
                      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                // Fields start as the default ShapeObject so getters never return null, even when
                // the wire holds no value.
                initFields();
                com.google.protobuf.UnknownFieldSet.Builder unknownFields =
                        com.google.protobuf.UnknownFieldSet.newBuilder();

                boolean done = false;

                try {
                    while (!done) {
                        // A tag of 0 means the input is exhausted.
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
                            // Tag 10 is field 1, Shape; if a Shape was already read, its builder
                            // is kept so the new bytes can be merged into it.
                            case 10: {
                                ShapeObjectProtos.ShapeObject.Builder subBuilder = null;
                                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                                    subBuilder = shape_.toBuilder();
                                }
                                // Reads the new occurrence as a standalone ShapeObject first.
                                shape_ = input.readMessage(ShapeObjectProtos.ShapeObject.PARSER,
                                                           extensionRegistry);
                                // For a second occurrence, the earlier value is merged with the
                                // new one, so fields set in the second overwrite those in the
                                // first while the rest of the first is kept.
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(shape_);
                                    // buildPartial is used so a Shape missing its own required
                                    // parts does not stop parsing; completeness is checked later
                                    // by isInitialized.
                                    shape_ = subBuilder.buildPartial();
                                }
                                // Marks Shape present so hasShape, getSerializedSize and writeTo
                                // include it.
                                bitField0_ |= 0x00000001;
                                break;
                            }
                            // Tag 18 is field 2, Source, handled with the same merge-on-repeat
                            // rule as Shape.
                            case 18: {
                                ShapeObjectProtos.ShapeObject.Builder subBuilder = null;
                                if (((bitField0_ & 0x00000002) == 0x00000002)) {
                                    subBuilder = source_.toBuilder();
                                }
                                source_ = input.readMessage(ShapeObjectProtos.ShapeObject.PARSER,
                                                            extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(source_);
                                    source_ = subBuilder.buildPartial();
                                }
                                // Marks Source present.
                                bitField0_ |= 0x00000002;
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The partial ShapeClip travels with the exception so a builder can keep what
                    // was read.
                    throw e.setUnfinishedMessage(this);
                } catch (java.io.IOException e) {
                    throw new InvalidProtocolBufferException(
                            e.getMessage()).setUnfinishedMessage(this);
                } finally {
                    // In finally so even a failed parse leaves the partial message with a usable
                    // unknown-field set.
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                }
            }

            /**
             * Used by Builder.buildPartial, which copies the fields and presence bits in right
             * afterwards.
             */
            private
            ShapeClip(GeneratedMessage.Builder<?> builder) {
                super(builder);
                this.unknownFields = builder.getUnknownFields();
            }

            /**
             * Only for the default instance.
             */
            private
            ShapeClip(boolean noInit) {
                this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance();
            }

            public static
            ShapeClip getDefaultInstance() {
                return defaultInstance;
            }

            public static Builder newBuilder() {
                return Builder.create();
            }

            /**
             * Checks the result and throws if Shape is missing or incomplete.
             */
            public static ShapeClip parseFrom(ByteString data)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static ShapeClip parseFrom(ByteString data,
                                              ExtensionRegistryLite extensionRegistry)
                    throws
                    InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            public static ShapeClip parseFrom(byte[] data)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static ShapeClip parseFrom(byte[] data,
                                              ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            public static ShapeClip parseFrom(InputStream input)
                    throws IOException {
                return PARSER.parseFrom(input);
            }

            public static ShapeClip parseFrom(InputStream input,
                                              ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return PARSER.parseFrom(input, extensionRegistry);
            }

            /**
             * Reads one length-prefixed ShapeClip; returns null if the stream is already at its
             * end.
             */
            public static ShapeClip parseDelimitedFrom(InputStream input)
                    throws IOException {
                return PARSER.parseDelimitedFrom(input);
            }

            public static ShapeClip parseDelimitedFrom(
                    InputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return PARSER.parseDelimitedFrom(input, extensionRegistry);
            }

            public static ShapeClip parseFrom(com.google.protobuf.CodedInputStream input)
                    throws IOException {
                return PARSER.parseFrom(input);
            }

            public static ShapeClip parseFrom(com.google.protobuf.CodedInputStream input,
                                              com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return PARSER.parseFrom(input, extensionRegistry);
            }

            /**
             * Copies the prototype's present fields into a new builder by merging.
             */
            public static Builder newBuilder(ShapeClip prototype) {
                return newBuilder().mergeFrom(prototype);
            }

            public Builder newBuilderForType() {
                return newBuilder();
            }

            public Builder toBuilder() {
                return newBuilder(this);
            }

            /**
             * Builder with a parent, so edits to a ShapeClip held inside a ShapeClips builder
             * reach that parent.
             */
            protected Builder newBuilderForType(BuilderParent parent) {
                return new Builder(parent);
            }

            /**
             * The nested descriptor selected in the outer static block.
             */
            public static final
            Descriptors.Descriptor
            getDescriptor() {
                return ShapeClipsProtos.shapeClipDescriptor;
            }

            /**
             * Unset fields hold the default ShapeObject, so getShape and getSource return an empty
             * object instead of null.
             */
            private void initFields() {
                shape_ = ShapeObjectProtos.ShapeObject.getDefaultInstance();
                source_ = ShapeObjectProtos.ShapeObject.getDefaultInstance();
            }

            // required ShapeObject Shape = 1;
            public boolean hasShape() {
                // Reads presence from bit 0x1; getShape alone cannot tell an unset Shape from one
                // set to the default.
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            // required ShapeObject Shape = 1;
            public ShapeObjectProtos.ShapeObject getShape() {
                return shape_;
            }

            // required ShapeObject Shape = 1;
            public ShapeObjectProtos.ShapeObjectOrBuilder getShapeOrBuilder() {
                return shape_;
            }

            // optional ShapeObject Source = 2;
            public boolean hasSource() {
                // Reads presence from bit 0x2.
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            // optional ShapeObject Source = 2;
            public ShapeObjectProtos.ShapeObject getSource() {
                return source_;
            }

            // optional ShapeObject Source = 2;
            public ShapeObjectProtos.ShapeObjectOrBuilder getSourceOrBuilder() {
                return source_;
            }

            public ShapeClip getDefaultInstanceForType() {
                return defaultInstance;
            }

            public Parser<ShapeClip> getParserForType() {
                return PARSER;
            }

            /**
             * Counts only the fields whose presence bit is set, plus unknown fields, and caches
             * the total.
             */
            public int getSerializedSize() {
                int size = memoizedSerializedSize;
                if (size != -1) return size;

                size = 0;
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    size += com.google.protobuf.CodedOutputStream
                            .computeMessageSize(1, shape_);
                }
                if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    size += com.google.protobuf.CodedOutputStream
                            .computeMessageSize(2, source_);
                }
                size += getUnknownFields().getSerializedSize();
                memoizedSerializedSize = size;
                return size;
            }

            public final com.google.protobuf.UnknownFieldSet getUnknownFields() {
                return this.unknownFields;
            }

            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return ShapeClipsProtos.shapeClipFieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                ShapeClip.class, Builder.class);
            }

            /**
             * Shape must be present and fully initialized; Source is checked only when present, so
             * an absent Source never fails the check.
             */
            public final boolean isInitialized() {
                byte isInitialized = memoizedIsInitialized;
                if (isInitialized == 1) return true;
                if (isInitialized == 0) return false;

                if (!hasShape()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
                if (!getShape().isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
                if (hasSource()) {
                    if (!getSource().isInitialized()) {
                        memoizedIsInitialized = 0;
                        return false;
                    }
                }
                memoizedIsInitialized = 1;
                return true;
            }

            protected Object writeReplace()
                    throws ObjectStreamException {
                return super.writeReplace();
            }

            /**
             * Writes Shape, then Source, only for fields whose presence bit is set, then the
             * unknown fields.
             */
            public void writeTo(com.google.protobuf.CodedOutputStream output)
                    throws IOException {
                // Primes the memoized sizes that writeMessage uses for the length prefixes.
                getSerializedSize();
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    output.writeMessage(1, shape_);
                }
                if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    output.writeMessage(2, source_);
                }
                getUnknownFields().writeTo(output);
            }

            /**
             * Mutable builder for ShapeClip; each field lives either in the plain field or, once a
             * nested builder has been requested, inside its SingleFieldBuilder, and the getters
             * check which form is live.
             */
            public static final class Builder extends GeneratedMessage.Builder<Builder>
                    implements ShapeClipOrBuilder {

                /**
                 * Presence bits for the builder, with the same meaning as in the message: 0x1
                 * Shape, 0x2 Source.
                 */
                private int bitField0_;
                /**
                 * Holds the Shape value while shapeBuilder_ is null; once the field builder exists
                 * this is set to null and the field builder owns the value.
                 */
                private ShapeObjectProtos.ShapeObject shape_ = ShapeObjectProtos.ShapeObject.getDefaultInstance();
                private SingleFieldBuilder<
                        ShapeObjectProtos.ShapeObject, ShapeObjectProtos.ShapeObject.Builder, ShapeObjectProtos.ShapeObjectOrBuilder> shapeBuilder_;
                /**
                 * Holds the Source value while sourceBuilder_ is null, under the same handover
                 * rule as shape_.
                 */
                private ShapeObjectProtos.ShapeObject source_ = ShapeObjectProtos.ShapeObject.getDefaultInstance();
                private SingleFieldBuilder<
                        ShapeObjectProtos.ShapeObject, ShapeObjectProtos.ShapeObject.Builder, ShapeObjectProtos.ShapeObjectOrBuilder> sourceBuilder_;

                /**
                 * Plain builder with no parent, used by newBuilder.
                 */
                private Builder() {
                    maybeForceBuilderInitialization();
                }

                private Builder(BuilderParent parent) {
                    super(parent);
                    maybeForceBuilderInitialization();
                }

                private static Builder create() {
                    return new Builder();
                }

                public static final
                Descriptors.Descriptor
                getDescriptor() {
                    return ShapeClipsProtos.shapeClipDescriptor;
                }

                /**
                 * Creates the field builder on first call, seeded with the current Shape, and
                 * clears shape_ so that the field builder holds the one live copy.
                 */
                private SingleFieldBuilder<
                        ShapeObjectProtos.ShapeObject, ShapeObjectProtos.ShapeObject.Builder, ShapeObjectProtos.ShapeObjectOrBuilder>
                getShapeFieldBuilder() {
                    if (shapeBuilder_ == null) {
                        shapeBuilder_ = new SingleFieldBuilder<
                                ShapeObjectProtos.ShapeObject, ShapeObjectProtos.ShapeObject.Builder, ShapeObjectProtos.ShapeObjectOrBuilder>(
                                getShape(),
                                getParentForChildren(),
                                isClean());
                        shape_ = null;
                    }
                    return shapeBuilder_;
                }

                /**
                 * Same lazy handover for Source.
                 */
                private SingleFieldBuilder<
                        ShapeObjectProtos.ShapeObject, ShapeObjectProtos.ShapeObject.Builder, ShapeObjectProtos.ShapeObjectOrBuilder>
                getSourceFieldBuilder() {
                    if (sourceBuilder_ == null) {
                        sourceBuilder_ = new SingleFieldBuilder<
                                ShapeObjectProtos.ShapeObject, ShapeObjectProtos.ShapeObject.Builder, ShapeObjectProtos.ShapeObjectOrBuilder>(
                                getSource(),
                                getParentForChildren(),
                                isClean());
                        source_ = null;
                    }
                    return sourceBuilder_;
                }

                /**
                 * When the library flag alwaysUseFieldBuilders is set, both fields go through
                 * field builders from the start instead of on demand.
                 */
                private void maybeForceBuilderInitialization() {
                    if (GeneratedMessage.alwaysUseFieldBuilders) {
                        getShapeFieldBuilder();
                        getSourceFieldBuilder();
                    }
                }

                /**
                 * Resets both fields to the default ShapeObject and clears both presence bits, in
                 * whichever form each field is held.
                 */
                public Builder clear() {
                    super.clear();
                    if (shapeBuilder_ == null) {
                        shape_ = ShapeObjectProtos.ShapeObject.getDefaultInstance();
                    } else {
                        shapeBuilder_.clear();
                    }
                    bitField0_ = (bitField0_ & ~0x00000001);
                    if (sourceBuilder_ == null) {
                        source_ = ShapeObjectProtos.ShapeObject.getDefaultInstance();
                    } else {
                        sourceBuilder_.clear();
                    }
                    bitField0_ = (bitField0_ & ~0x00000002);
                    return this;
                }

                /**
                 * Snapshots the current state with buildPartial and merges it into a new builder,
                 * so the clone and this builder can be changed separately.
                 */
                public Builder clone() {
                    return create().mergeFrom(buildPartial());
                }

                public Descriptors.Descriptor
                getDescriptorForType() {
                    return ShapeClipsProtos.shapeClipDescriptor;
                }

                public ShapeClip getDefaultInstanceForType() {
                    return ShapeClip.getDefaultInstance();
                }

                /**
                 * Throws an UninitializedMessageException when Shape is missing or any present
                 * nested message is incomplete.
                 */
                public ShapeClip build() {
                    ShapeClip result = buildPartial();
                    if (!result.isInitialized()) {
                        throw newUninitializedMessageException(result);
                    }
                    return result;
                }

                /**
                 * Copies presence bits and field values into a new message without checking
                 * required fields; a value held in a field builder is built first.
                 */
                public ShapeClip buildPartial() {
                    ShapeClip result = new ShapeClip(this);
                    // Copies presence bits one at a time into a fresh int, so only the two known
                    // bits reach the message.
                    int from_bitField0_ = bitField0_;
                    int to_bitField0_ = 0;
                    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                        to_bitField0_ |= 0x00000001;
                    }
                    if (shapeBuilder_ == null) {
                        result.shape_ = shape_;
                    } else {
                        // Building through the SingleFieldBuilder turns any in-progress nested
                        // edits into a message.
                        result.shape_ = shapeBuilder_.build();
                    }
                    if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                        to_bitField0_ |= 0x00000002;
                    }
                    if (sourceBuilder_ == null) {
                        result.source_ = source_;
                    } else {
                        result.source_ = sourceBuilder_.build();
                    }
                    result.bitField0_ = to_bitField0_;
                    // Marks this builder clean, so later edits report a change to the parent
                    // again.
                    onBuilt();
                    return result;
                }

                /**
                 * Same-type messages take the field-by-field merge below; any other Message goes
                 * through the superclass's reflection-based merge.
                 */
                public Builder mergeFrom(Message other) {
                    if (other instanceof ShapeClip) {
                        return mergeFrom((ShapeClip) other);
                    } else {
                        super.mergeFrom(other);
                        return this;
                    }
                }

                /**
                 * Merges only fields the other message has set, merging nested messages rather
                 * than replacing them; the default instance has nothing set and is skipped by
                 * identity.
                 */
                public Builder mergeFrom(ShapeClip other) {
                    if (other == ShapeClip.getDefaultInstance()) return this;
                    if (other.hasShape()) {
                        mergeShape(other.getShape());
                    }
                    if (other.hasSource()) {
                        mergeSource(other.getSource());
                    }
                    // Unknown fields from both sides are combined.
                    this.mergeUnknownFields(other.getUnknownFields());
                    return this;
                }

                /**
                 * Parses from the stream and merges the result; on failure, whatever was parsed is
                 * still merged before the exception is rethrown.
                 */
                public Builder mergeFrom(
                        com.google.protobuf.CodedInputStream input,
                        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                        throws IOException {
                    ShapeClip parsedMessage = null;
                    try {
                        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        // The unfinished message attached by the parsing constructor is kept so
                        // the finally block can merge it.
                        parsedMessage = (ShapeClip) e.getUnfinishedMessage();
                        throw e;
                    } finally {
                        if (parsedMessage != null) {
                            mergeFrom(parsedMessage);
                        }
                    }
                    return this;
                }

                protected GeneratedMessage.FieldAccessorTable
                internalGetFieldAccessorTable() {
                    return ShapeClipsProtos.shapeClipFieldAccessorTable
                            .ensureFieldAccessorsInitialized(
                                    ShapeClip.class, Builder.class);
                }

                /**
                 * Same rules as the message's isInitialized, but not cached, because a builder's
                 * fields can change between calls.
                 */
                public final boolean isInitialized() {
                    if (!hasShape()) {
                        return false;
                    }
                    if (!getShape().isInitialized()) {
                        return false;
                    }
                    if (hasSource()) {
                        if (!getSource().isInitialized()) {
                            return false;
                        }
                    }
                    return true;
                }

                // required ShapeObject Shape = 1;
                public boolean hasShape() {
                    return ((bitField0_ & 0x00000001) == 0x00000001);
                }

                // required ShapeObject Shape = 1;
                public ShapeObjectProtos.ShapeObject getShape() {
                    // Returns the plain value, or the field builder's current message once the
                    // field builder exists.
                    if (shapeBuilder_ == null) {
                        return shape_;
                    } else {
                        return shapeBuilder_.getMessage();
                    }
                }

                // required ShapeObject Shape = 1;
                public Builder setShape(ShapeObjectProtos.ShapeObject value) {
                    // Replaces Shape outright and marks it present; the explicit null check guards
                    // the plain path, and the SingleFieldBuilder path goes through setMessage.
                    if (shapeBuilder_ == null) {
                        if (value == null) {
                            throw new NullPointerException();
                        }
                        shape_ = value;
                        onChanged();
                    } else {
                        shapeBuilder_.setMessage(value);
                    }
                    bitField0_ |= 0x00000001;
                    return this;
                }

                // required ShapeObject Shape = 1;
                public Builder setShape(
                        ShapeObjectProtos.ShapeObject.Builder builderForValue) {
                    // Builds the given builder with build(), so an incomplete ShapeObject throws
                    // here rather than being stored.
                    if (shapeBuilder_ == null) {
                        shape_ = builderForValue.build();
                        onChanged();
                    } else {
                        shapeBuilder_.setMessage(builderForValue.build());
                    }
                    bitField0_ |= 0x00000001;
                    return this;
                }

                // required ShapeObject Shape = 1;
                public Builder mergeShape(ShapeObjectProtos.ShapeObject value) {
                    // If a non-default Shape is already present, merges the new value into it
                    // field by field; otherwise stores the value as is.
                    if (shapeBuilder_ == null) {
                        // The identity check against the default instance avoids a merge that
                        // would only copy the value into an empty object.
                        if (((bitField0_ & 0x00000001) == 0x00000001) &&
                                shape_ != ShapeObjectProtos.ShapeObject.getDefaultInstance()) {
                            shape_ =
                                    ShapeObjectProtos.ShapeObject.newBuilder(shape_).mergeFrom(value).buildPartial();
                        } else {
                            shape_ = value;
                        }
                        onChanged();
                    } else {
                        shapeBuilder_.mergeFrom(value);
                    }
                    bitField0_ |= 0x00000001;
                    return this;
                }

                // required ShapeObject Shape = 1;
                public Builder clearShape() {
                    // Resets Shape to the default ShapeObject and clears its presence bit, so
                    // build will fail until a Shape is set again.
                    if (shapeBuilder_ == null) {
                        shape_ = ShapeObjectProtos.ShapeObject.getDefaultInstance();
                        onChanged();
                    } else {
                        shapeBuilder_.clear();
                    }
                    bitField0_ = (bitField0_ & ~0x00000001);
                    return this;
                }

                // required ShapeObject Shape = 1;
                public ShapeObjectProtos.ShapeObject.Builder getShapeBuilder() {
                    bitField0_ |= 0x00000001;
                    onChanged();
                    return getShapeFieldBuilder().getBuilder();
                }

                // required ShapeObject Shape = 1;
                public ShapeObjectProtos.ShapeObjectOrBuilder getShapeOrBuilder() {
                    // Avoids creating a field builder just to read; returns the live nested
                    // builder's view when one exists.
                    if (shapeBuilder_ != null) {
                        return shapeBuilder_.getMessageOrBuilder();
                    } else {
                        return shape_;
                    }
                }

                // optional ShapeObject Source = 2;
                public boolean hasSource() {
                    // Reads presence from bit 0x2.
                    return ((bitField0_ & 0x00000002) == 0x00000002);
                }

                // optional ShapeObject Source = 2;
                public ShapeObjectProtos.ShapeObject getSource() {
                    // Returns the plain value or the field builder's current message, whichever is
                    // live.
                    if (sourceBuilder_ == null) {
                        return source_;
                    } else {
                        return sourceBuilder_.getMessage();
                    }
                }

                // optional ShapeObject Source = 2;
                public Builder setSource(ShapeObjectProtos.ShapeObject value) {
                    // Replaces Source outright and marks it present; null is rejected on the plain
                    // path.
                    if (sourceBuilder_ == null) {
                        if (value == null) {
                            throw new NullPointerException();
                        }
                        source_ = value;
                        onChanged();
                    } else {
                        sourceBuilder_.setMessage(value);
                    }
                    bitField0_ |= 0x00000002;
                    return this;
                }

                // optional ShapeObject Source = 2;
                public Builder setSource(
                        ShapeObjectProtos.ShapeObject.Builder builderForValue) {
                    // build() on the given builder throws if that ShapeObject is incomplete.
                    if (sourceBuilder_ == null) {
                        source_ = builderForValue.build();
                        onChanged();
                    } else {
                        sourceBuilder_.setMessage(builderForValue.build());
                    }
                    bitField0_ |= 0x00000002;
                    return this;
                }

                // optional ShapeObject Source = 2;
                public Builder mergeSource(ShapeObjectProtos.ShapeObject value) {
                    // Merges into an existing non-default Source, or otherwise stores the value
                    // directly, then marks Source present.
                    if (sourceBuilder_ == null) {
                        if (((bitField0_ & 0x00000002) == 0x00000002) &&
                                source_ != ShapeObjectProtos.ShapeObject.getDefaultInstance()) {
                            source_ =
                                    ShapeObjectProtos.ShapeObject.newBuilder(source_).mergeFrom(value).buildPartial();
                        } else {
                            source_ = value;
                        }
                        onChanged();
                    } else {
                        sourceBuilder_.mergeFrom(value);
                    }
                    bitField0_ |= 0x00000002;
                    return this;
                }

                // optional ShapeObject Source = 2;
                public Builder clearSource() {
                    // Resets Source to the default and clears bit 0x2; since Source is optional,
                    // the ShapeClip can still build.
                    if (sourceBuilder_ == null) {
                        source_ = ShapeObjectProtos.ShapeObject.getDefaultInstance();
                        onChanged();
                    } else {
                        sourceBuilder_.clear();
                    }
                    bitField0_ = (bitField0_ & ~0x00000002);
                    return this;
                }

                // optional ShapeObject Source = 2;
                public ShapeObjectProtos.ShapeObject.Builder getSourceBuilder() {
                    bitField0_ |= 0x00000002;
                    onChanged();
                    return getSourceFieldBuilder().getBuilder();
                }

                // optional ShapeObject Source = 2;
                public ShapeObjectProtos.ShapeObjectOrBuilder getSourceOrBuilder() {
                    // Reads through the nested builder when it exists, without creating one.
                    if (sourceBuilder_ != null) {
                        return sourceBuilder_.getMessageOrBuilder();
                    } else {
                        return source_;
                    }
                }
            }
        }

        /**
         * Mutable builder for ShapeClips; each list is held either as a plain List or, once a
         * nested builder has been requested, in a RepeatedFieldBuilder, and every list method
         * checks which is live.
         */
        public static final class Builder extends GeneratedMessage.Builder<Builder>
                implements ShapeClipsOrBuilder {

            /**
             * Here the bits do not mean presence: 0x1 means shapes_ is an ArrayList owned by this
             * builder and safe to change, 0x2 the same for animList_.
             */
            private int bitField0_;
            // repeated ShapeClip Shapes = 1;
            private List<ShapeClip> shapes_ =
                    Collections.emptyList();
            /**
             * Null until a nested ShapeClip builder is requested; after that it holds the entries
             * and shapes_ is null.
             */
            private RepeatedFieldBuilder<
                    ShapeClip, ShapeClip.Builder, ShapeClipOrBuilder> shapesBuilder_;

            // repeated AnimationList AnimList = 2;
            private List<AnimationListProtos.AnimationList> animList_ =
                    Collections.emptyList();
            private RepeatedFieldBuilder<
                    AnimationListProtos.AnimationList, AnimationListProtos.AnimationList.Builder, AnimationListProtos.AnimationListOrBuilder> animListBuilder_;

            /**
             * Builder with no parent, created by ShapeClips.newBuilder.
             */
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private static Builder create() {
                return new Builder();
            }

            public static final
            Descriptors.Descriptor
            getDescriptor() {
                return ShapeClipsProtos.shapeClipsDescriptor;
            }

            // repeated ShapeClip Shapes = 1;
            private
            void ensureShapesIsMutable() {
                if (!((bitField0_ & 0x00000001) == 0x00000001)) {
                    shapes_ = new ArrayList<ShapeClip>(shapes_);
                    bitField0_ |= 0x00000001;
                }
            }

            private RepeatedFieldBuilder<
                    ShapeClip, ShapeClip.Builder, ShapeClipOrBuilder>
                    getShapesFieldBuilder() {
                // Creates the repeated field builder on first call, handing it the current list
                // and whether this builder owns it, then nulls shapes_ so the field builder holds
                // the one live copy.
                if (shapesBuilder_ == null) {
                    shapesBuilder_ = new RepeatedFieldBuilder<
                            ShapeClip, ShapeClip.Builder, ShapeClipOrBuilder>(
                            shapes_,
                            ((bitField0_ & 0x00000001) == 0x00000001),
                            getParentForChildren(),
                            isClean());
                    shapes_ = null;
                }
                return shapesBuilder_;
            }

            // repeated AnimationList AnimList = 2;
            private
            void ensureAnimListIsMutable() {
                if (!((bitField0_ & 0x00000002) == 0x00000002)) {
                    animList_ = new ArrayList<AnimationListProtos.AnimationList>(animList_);
                    bitField0_ |= 0x00000002;
                }
            }

            private RepeatedFieldBuilder<
                    AnimationListProtos.AnimationList, AnimationListProtos.AnimationList.Builder, AnimationListProtos.AnimationListOrBuilder>
            getAnimListFieldBuilder() {
                // Lazy switch of animList_ into a RepeatedFieldBuilder, handing over the list and
                // its ownership bit.
                if (animListBuilder_ == null) {
                    animListBuilder_ = new RepeatedFieldBuilder<
                            AnimationListProtos.AnimationList, AnimationListProtos.AnimationList.Builder, AnimationListProtos.AnimationListOrBuilder>(
                            animList_,
                            ((bitField0_ & 0x00000002) == 0x00000002),
                            getParentForChildren(),
                            isClean());
                    animList_ = null;
                }
                return animListBuilder_;
            }

            /**
             * When alwaysUseFieldBuilders is set, both lists go into field builders at
             * construction.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                    getShapesFieldBuilder();
                    getAnimListFieldBuilder();
                }
            }

            /**
             * Empties both lists; the plain form goes back to the shared empty list and drops its
             * ownership bit, while the field-builder form clears its builder.
             */
            public Builder clear() {
                super.clear();
                if (shapesBuilder_ == null) {
                    shapes_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000001);
                } else {
                    shapesBuilder_.clear();
                }
                if (animListBuilder_ == null) {
                    animList_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000002);
                } else {
                    animListBuilder_.clear();
                }
                return this;
            }

            /**
             * Snapshot through buildPartial merged into a fresh builder, so the two can be changed
             * separately afterwards.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                return ShapeClipsProtos.shapeClipsDescriptor;
            }

            public ShapeClips getDefaultInstanceForType() {
                return ShapeClips.getDefaultInstance();
            }

            /**
             * ShapeClips has no required fields of its own, but this throws if any ShapeClip lacks
             * a complete Shape or any AnimationList is incomplete.
             */
            public ShapeClips build() {
                ShapeClips result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Moves the lists into a new message; a plain list is wrapped unmodifiable and its
             * ownership bit cleared, so the next edit on this builder copies it instead of
             * changing the list the message now holds.
             */
            public ShapeClips buildPartial() {
                ShapeClips result = new ShapeClips(this);
                if (shapesBuilder_ == null) {
                    if (((bitField0_ & 0x00000001) == 0x00000001)) {
                        shapes_ = Collections.unmodifiableList(shapes_);
                        bitField0_ = (bitField0_ & ~0x00000001);
                    }
                    result.shapes_ = shapes_;
                } else {
                    // The field builder's build gives the list of built entries for the message.
                    result.shapes_ = shapesBuilder_.build();
                }
                if (animListBuilder_ == null) {
                    if (((bitField0_ & 0x00000002) == 0x00000002)) {
                        animList_ = Collections.unmodifiableList(animList_);
                        bitField0_ = (bitField0_ & ~0x00000002);
                    }
                    result.animList_ = animList_;
                } else {
                    result.animList_ = animListBuilder_.build();
                }
                // Marks the builder clean so later edits notify a parent again.
                onBuilt();
                return result;
            }

            /**
             * Same-type messages use the list merge below; other Message types fall back to the
             * superclass's reflection merge.
             */
            public Builder mergeFrom(Message other) {
                if (other instanceof ShapeClips) {
                    return mergeFrom((ShapeClips) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Appends the other message's entries after this builder's own, preserving the order
             * of both; the default instance is skipped by identity.
             */
            public Builder mergeFrom(ShapeClips other) {
                if (other == ShapeClips.getDefaultInstance()) return this;
                if (shapesBuilder_ == null) {
                    if (!other.shapes_.isEmpty()) {
                        // If this builder has no entries yet, it adopts the other message's list
                        // without copying and clears its ownership bit, so a later change triggers
                        // a copy.
                        if (shapes_.isEmpty()) {
                            shapes_ = other.shapes_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                        } else {
                            ensureShapesIsMutable();
                            shapes_.addAll(other.shapes_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.shapes_.isEmpty()) {
                        // An empty field builder is discarded and the other list is adopted as in
                        // the plain case; it is rebuilt only when alwaysUseFieldBuilders is set.
                        if (shapesBuilder_.isEmpty()) {
                            shapesBuilder_.dispose();
                            shapesBuilder_ = null;
                            shapes_ = other.shapes_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                            shapesBuilder_ =
                                    GeneratedMessage.alwaysUseFieldBuilders ?
                                            getShapesFieldBuilder() : null;
                        } else {
                            // A non-empty field builder appends the other entries to what it
                            // already holds.
                            shapesBuilder_.addAllMessages(other.shapes_);
                        }
                    }
                }
                // AnimList is merged by the same adopt-or-append rules, using bit 0x2.
                if (animListBuilder_ == null) {
                    if (!other.animList_.isEmpty()) {
                        if (animList_.isEmpty()) {
                            animList_ = other.animList_;
                            bitField0_ = (bitField0_ & ~0x00000002);
                        } else {
                            ensureAnimListIsMutable();
                            animList_.addAll(other.animList_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.animList_.isEmpty()) {
                        if (animListBuilder_.isEmpty()) {
                            animListBuilder_.dispose();
                            animListBuilder_ = null;
                            animList_ = other.animList_;
                            bitField0_ = (bitField0_ & ~0x00000002);
                            animListBuilder_ =
                                    GeneratedMessage.alwaysUseFieldBuilders ?
                                            getAnimListFieldBuilder() : null;
                        } else {
                            animListBuilder_.addAllMessages(other.animList_);
                        }
                    }
                }
                // Unknown fields from the other message are combined with this builder's own.
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            /**
             * Parses from the stream and merges the result; on failure, the partial message from
             * the exception is still merged before rethrowing.
             */
            public Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                ShapeClips parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ShapeClips) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            protected GeneratedMessage.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return ShapeClipsProtos.shapeClipsFieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                ShapeClips.class, Builder.class);
            }

            /**
             * Recomputed on each call, as the builder's lists can change; every Shapes and
             * AnimList entry must be initialized.
             */
            public final boolean isInitialized() {
                for (int i = 0; i < getShapesCount(); i++) {
                    if (!getShapes(i).isInitialized()) {
                        return false;
                    }
                }
                for (int i = 0; i < getAnimListCount(); i++) {
                    if (!getAnimList(i).isInitialized()) {
                        return false;
                    }
                }
                return true;
            }

            // repeated ShapeClip Shapes = 1;
            public List<ShapeClip> getShapesList() {
                // The plain list is wrapped so callers cannot change it and skip
                // ensureShapesIsMutable and onChanged.
                if (shapesBuilder_ == null) {
                    return Collections.unmodifiableList(shapes_);
                } else {
                    return shapesBuilder_.getMessageList();
                }
            }

            // repeated ShapeClip Shapes = 1;
            public int getShapesCount() {
                // Counts from whichever form currently holds the entries.
                if (shapesBuilder_ == null) {
                    return shapes_.size();
                } else {
                    return shapesBuilder_.getCount();
                }
            }

            // repeated ShapeClip Shapes = 1;
            public ShapeClip getShapes(int index) {
                if (shapesBuilder_ == null) {
                    return shapes_.get(index);
                } else {
                    return shapesBuilder_.getMessage(index);
                }
            }

            // repeated ShapeClip Shapes = 1;
            public Builder setShapes(
                    int index, ShapeClip value) {
                // Replaces the entry at index, copying the list first if shared; ArrayList.set
                // throws IndexOutOfBoundsException outside 0 to size - 1.
                if (shapesBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureShapesIsMutable();
                    shapes_.set(index, value);
                    onChanged();
                } else {
                    shapesBuilder_.setMessage(index, value);
                }
                return this;
            }

            // repeated ShapeClip Shapes = 1;
            public Builder setShapes(
                    int index, ShapeClip.Builder builderForValue) {
                // The value is taken from builderForValue.build(), which throws if that ShapeClip
                // lacks its Shape.
                if (shapesBuilder_ == null) {
                    ensureShapesIsMutable();
                    shapes_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    shapesBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            // repeated ShapeClip Shapes = 1;
            public Builder addShapes(ShapeClip value) {
                // Appends one entry, copying the list first if this builder does not own it; null
                // is rejected on the plain path.
                if (shapesBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureShapesIsMutable();
                    shapes_.add(value);
                    onChanged();
                } else {
                    shapesBuilder_.addMessage(value);
                }
                return this;
            }

            // repeated ShapeClip Shapes = 1;
            public Builder addShapes(
                    int index, ShapeClip value) {
                // Inserts at index, shifting later entries up; an index of size appends.
                if (shapesBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureShapesIsMutable();
                    shapes_.add(index, value);
                    onChanged();
                } else {
                    shapesBuilder_.addMessage(index, value);
                }
                return this;
            }

            // repeated ShapeClip Shapes = 1;
            public Builder addShapes(
                    ShapeClip.Builder builderForValue) {
                // Builds the given ShapeClip builder first, so an incomplete entry throws before
                // anything is added.
                if (shapesBuilder_ == null) {
                    ensureShapesIsMutable();
                    shapes_.add(builderForValue.build());
                    onChanged();
                } else {
                    shapesBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            // repeated ShapeClip Shapes = 1;
            public Builder addShapes(
                    int index, ShapeClip.Builder builderForValue) {
                if (shapesBuilder_ == null) {
                    ensureShapesIsMutable();
                    shapes_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    shapesBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            // repeated ShapeClip Shapes = 1;
            public Builder addAllShapes(
                    Iterable<? extends ShapeClip> values) {
                // Makes the list owned, then appends each element of values in iteration order
                // through the library helper.
                if (shapesBuilder_ == null) {
                    ensureShapesIsMutable();
                    AbstractMessageLite.Builder.addAll(
                            values, shapes_);
                    onChanged();
                } else {
                    shapesBuilder_.addAllMessages(values);
                }
                return this;
            }

            // repeated ShapeClip Shapes = 1;
            public Builder clearShapes() {
                // Drops all entries; the plain form returns to the shared empty list and gives up
                // ownership.
                if (shapesBuilder_ == null) {
                    shapes_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000001);
                    onChanged();
                } else {
                    shapesBuilder_.clear();
                }
                return this;
            }

            // repeated ShapeClip Shapes = 1;
            public Builder removeShapes(int index) {
                // Removes the entry at index and shifts later ones down, after copying the list if
                // shared.
                if (shapesBuilder_ == null) {
                    ensureShapesIsMutable();
                    shapes_.remove(index);
                    onChanged();
                } else {
                    shapesBuilder_.remove(index);
                }
                return this;
            }

            // repeated ShapeClip Shapes = 1;
            public ShapeClip.Builder getShapesBuilder(
                    int index) {
                // Switches the field to builder form if needed and returns a live builder for the
                // entry at index; edits to it show up in this builder's later build.
                return getShapesFieldBuilder().getBuilder(index);
            }

            // repeated ShapeClip Shapes = 1;
            public ShapeClipOrBuilder getShapesOrBuilder(
                    int index) {
                // Reads through the live form without creating a field builder.
                if (shapesBuilder_ == null) {
                    return shapes_.get(index);
                } else {
                    return shapesBuilder_.getMessageOrBuilder(index);
                }
            }

            // repeated ShapeClip Shapes = 1;
            public List<? extends ShapeClipOrBuilder>
            getShapesOrBuilderList() {
                // Returns the field builder's view when one exists, otherwise an unmodifiable view
                // of the plain list.
                if (shapesBuilder_ != null) {
                    return shapesBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(shapes_);
                }
            }

            // repeated ShapeClip Shapes = 1;
            public ShapeClip.Builder addShapesBuilder() {
                // Appends an empty ShapeClip and returns its builder; until setShape is called on
                // it, build on this outer builder fails.
                return getShapesFieldBuilder().addBuilder(
                        ShapeClip.getDefaultInstance());
            }

            // repeated ShapeClip Shapes = 1;
            public ShapeClip.Builder addShapesBuilder(
                    int index) {
                // Inserts an empty ShapeClip at index and returns its builder for filling in.
                return getShapesFieldBuilder().addBuilder(
                        index, ShapeClip.getDefaultInstance());
            }

            // repeated ShapeClip Shapes = 1;
            public List<ShapeClip.Builder>
            getShapesBuilderList() {
                // Forces builder form and returns builders for all entries, so each can be edited
                // in place.
                return getShapesFieldBuilder().getBuilderList();
            }

            // repeated AnimationList AnimList = 2;
            public List<AnimationListProtos.AnimationList> getAnimListList() {
                // Unmodifiable view of the plain list, or the field builder's message list.
                if (animListBuilder_ == null) {
                    return Collections.unmodifiableList(animList_);
                } else {
                    return animListBuilder_.getMessageList();
                }
            }

            // repeated AnimationList AnimList = 2;
            public int getAnimListCount() {
                // Counts from whichever form currently holds the AnimList entries.
                if (animListBuilder_ == null) {
                    return animList_.size();
                } else {
                    return animListBuilder_.getCount();
                }
            }

            // repeated AnimationList AnimList = 2;
            public AnimationListProtos.AnimationList getAnimList(int index) {
                if (animListBuilder_ == null) {
                    return animList_.get(index);
                } else {
                    return animListBuilder_.getMessage(index);
                }
            }

            // repeated AnimationList AnimList = 2;
            public Builder setAnimList(
                    int index, AnimationListProtos.AnimationList value) {
                // Replaces the AnimationList at index after the copy-on-write check; null is
                // rejected on the plain path.
                if (animListBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureAnimListIsMutable();
                    animList_.set(index, value);
                    onChanged();
                } else {
                    animListBuilder_.setMessage(index, value);
                }
                return this;
            }

            // repeated AnimationList AnimList = 2;
            public Builder setAnimList(
                    int index, AnimationListProtos.AnimationList.Builder builderForValue) {
                // Builds the given AnimationList builder before storing it, so an incomplete entry
                // throws here.
                if (animListBuilder_ == null) {
                    ensureAnimListIsMutable();
                    animList_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    animListBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            // repeated AnimationList AnimList = 2;
            public Builder addAnimList(AnimationListProtos.AnimationList value) {
                // Appends one AnimationList, copying the list first if it is shared.
                if (animListBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureAnimListIsMutable();
                    animList_.add(value);
                    onChanged();
                } else {
                    animListBuilder_.addMessage(value);
                }
                return this;
            }

            // repeated AnimationList AnimList = 2;
            public Builder addAnimList(
                    int index, AnimationListProtos.AnimationList value) {
                // Inserts at index, shifting later entries; index equal to the count appends.
                if (animListBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureAnimListIsMutable();
                    animList_.add(index, value);
                    onChanged();
                } else {
                    animListBuilder_.addMessage(index, value);
                }
                return this;
            }

            // repeated AnimationList AnimList = 2;
            public Builder addAnimList(
                    AnimationListProtos.AnimationList.Builder builderForValue) {
                // Appends the built AnimationList, which throws first if that entry is incomplete.
                if (animListBuilder_ == null) {
                    ensureAnimListIsMutable();
                    animList_.add(builderForValue.build());
                    onChanged();
                } else {
                    animListBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            // repeated AnimationList AnimList = 2;
            public Builder addAnimList(
                    int index, AnimationListProtos.AnimationList.Builder builderForValue) {
                // Inserts the built AnimationList at index.
                if (animListBuilder_ == null) {
                    ensureAnimListIsMutable();
                    animList_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    animListBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            // repeated AnimationList AnimList = 2;
            public Builder addAllAnimList(
                    Iterable<? extends AnimationListProtos.AnimationList> values) {
                // Takes ownership of the list, then appends every element of values in order.
                if (animListBuilder_ == null) {
                    ensureAnimListIsMutable();
                    AbstractMessageLite.Builder.addAll(
                            values, animList_);
                    onChanged();
                } else {
                    animListBuilder_.addAllMessages(values);
                }
                return this;
            }

            // repeated AnimationList AnimList = 2;
            public Builder clearAnimList() {
                // Empties AnimList and clears ownership bit 0x2 in plain form, or clears the field
                // builder.
                if (animListBuilder_ == null) {
                    animList_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000002);
                    onChanged();
                } else {
                    animListBuilder_.clear();
                }
                return this;
            }

            // repeated AnimationList AnimList = 2;
            public Builder removeAnimList(int index) {
                // Removes the entry at index after making the list owned; later entries shift
                // down.
                if (animListBuilder_ == null) {
                    ensureAnimListIsMutable();
                    animList_.remove(index);
                    onChanged();
                } else {
                    animListBuilder_.remove(index);
                }
                return this;
            }

            // repeated AnimationList AnimList = 2;
            public AnimationListProtos.AnimationList.Builder getAnimListBuilder(
                    int index) {
                // Moves AnimList into builder form if needed and returns the live builder for one
                // entry.
                return getAnimListFieldBuilder().getBuilder(index);
            }

            // repeated AnimationList AnimList = 2;
            public AnimationListProtos.AnimationListOrBuilder getAnimListOrBuilder(
                    int index) {
                // Reads the entry at index from whichever form is live, without creating a field
                // builder.
                if (animListBuilder_ == null) {
                    return animList_.get(index);
                } else {
                    return animListBuilder_.getMessageOrBuilder(index);
                }
            }

            // repeated AnimationList AnimList = 2;
            public List<? extends AnimationListProtos.AnimationListOrBuilder>
            getAnimListOrBuilderList() {
                // Field builder view when present, else an unmodifiable view of the plain list.
                if (animListBuilder_ != null) {
                    return animListBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(animList_);
                }
            }

            // repeated AnimationList AnimList = 2;
            public AnimationListProtos.AnimationList.Builder addAnimListBuilder() {
                // Appends an empty AnimationList and returns its builder.
                return getAnimListFieldBuilder().addBuilder(
                        AnimationListProtos.AnimationList.getDefaultInstance());
            }

            // repeated AnimationList AnimList = 2;
            public AnimationListProtos.AnimationList.Builder addAnimListBuilder(
                    int index) {
                // Inserts an empty AnimationList at index and returns its builder.
                return getAnimListFieldBuilder().addBuilder(
                        index, AnimationListProtos.AnimationList.getDefaultInstance());
            }

            // repeated AnimationList AnimList = 2;
            public List<AnimationListProtos.AnimationList.Builder>
            getAnimListBuilderList() {
                // Forces builder form and returns editable builders for every AnimList entry.
                return getAnimListFieldBuilder().getBuilderList();
            }
        }
    }

}
