/*
 * Defines two protocol-buffer messages with Java builders. Transform has nine optional fields: an
 * int32 rotate, booleans fliph and flipv, Dimension messages dim and chDim, Position messages pos
 * and chPos, a nested TransformOrigin, and a float rotAngle. TransformOrigin holds two enum
 * choices and two floats. Bytes come in through PARSER, whose constructor reads tags into fields
 * and presence bits, and builders collect values that buildPartial copies into an immutable
 * message. getSerializedSize and writeTo emit only fields whose presence bit is set, followed by
 * any unmatched tags kept as unknown fields. The static block at the end must run first, because
 * it builds the file descriptor and accessor tables that reflection and the enum descriptors read.
 */
package com.zoho.shapes;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Internal;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.AbstractParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

/**
 * Static holder for the file descriptor and the two message types. The descriptor and
 * accessor-table fields below are filled by the static block at the bottom, which runs before any
 * nested type can reach them.
 */
public final class TransformProtos {
    /**
     * Not final because it is assigned inside the descriptor assigner callback rather than
     * directly; getDescriptor returns it and is null until that callback has run.
     */
    private static Descriptors.FileDescriptor descriptor;
    /**
     * Descriptor of the Transform message, taken as message type 0 of the file descriptor; the
     * getDescriptor and getDescriptorForType methods of Transform and its Builder all return this
     * one object.
     */
    private static final Descriptors.Descriptor internal_static_com_zoho_shapes_Transform_descriptor;
    /**
     * Reflection table for Transform, paired with its descriptor in the static block; method
     * lookups are resolved on first use by ensureFieldAccessorsInitialized inside
     * internalGetFieldAccessorTable.
     */
    private static GeneratedMessage.FieldAccessorTable internal_static_com_zoho_shapes_Transform_fieldAccessorTable;
    /**
     * Descriptor of TransformOrigin, taken as nested type 0 of the Transform descriptor; the
     * XPosition and YPosition enums get their own descriptors from its enum list.
     */
    private static final Descriptors.Descriptor internal_static_com_zoho_shapes_Transform_TransformOrigin_descriptor;
    /**
     * Reflection table for TransformOrigin, resolved lazily in the same way as the Transform
     * table.
     */
    private static GeneratedMessage.FieldAccessorTable internal_static_com_zoho_shapes_Transform_TransformOrigin_fieldAccessorTable;

    private TransformProtos() {
    }

    /**
     * Immutable message whose presence bits in bitField0_ are 1 rotate, 2 fliph, 4 flipv, 8 dim,
     * 16 pos, 32 chDim, 64 chPos, 128 origin and 256 rotAngle. A has* method tests its bit, while
     * a get* method returns the stored value even when the bit is clear, so callers need has* to
     * tell an explicit default from absence.
     */
    public static final class Transform extends GeneratedMessage implements TransformOrBuilder {
        /**
         * Wire field numbers. A tag read by the parser is the field number shifted left by three
         * plus the wire type, so chDim (6) sent as a length-delimited message arrives as 6*8+2 =
         * 50.
         */
        public static final int CHDIM_FIELD_NUMBER = 6;
        public static final int CHPOS_FIELD_NUMBER = 7;
        public static final int DIM_FIELD_NUMBER = 4;
        public static final int FLIPH_FIELD_NUMBER = 2;
        public static final int FLIPV_FIELD_NUMBER = 3;
        public static final int ORIGIN_FIELD_NUMBER = 8;
        public static final int POS_FIELD_NUMBER = 5;
        public static final int ROTANGLE_FIELD_NUMBER = 9;
        public static final int ROTATE_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0;
        /**
         * Every static parseFrom and parseDelimitedFrom overload goes through this parser, which
         * only calls the parsing constructor; the library's parseFrom variants then check
         * isInitialized on the result before returning it.
         */
        public static Parser<Transform> PARSER = new AbstractParser<Transform>() {
            public Transform parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new Transform(codedInputStream, extensionRegistryLite);
            }
        };
        /**
         * Shared empty message, built with the constructor that skips initFields, so its message
         * fields stay null until the static block below fills them. Merge code compares against it
         * by identity to skip work.
         */
        private static final Transform defaultInstance = new Transform(true);
        /**
         * Presence mask, set either while parsing or in one step by buildPartial; nothing in this
         * class changes it after construction.
         */
        private int bitField0_;
        private DimensionProtos.Dimension chDim_;
        private PositionProtos.Position chPos_;
        private DimensionProtos.Dimension dim_;
        private boolean fliph_;
        private boolean flipv_;
        private TransformOrigin origin_;
        private PositionProtos.Position pos_;
        private float rotAngle_;
        private int rotate_;
        /**
         * Tags the parser did not recognise, kept so writeTo can emit them again after the known
         * fields; final, so each constructor path assigns it exactly once.
         */
        private final UnknownFieldSet unknownFields;
        /**
         * Cache for isInitialized: -1 means not yet computed, and the first call stores 1.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Cache for getSerializedSize, with -1 meaning not computed yet; caching is sound because
         * the message does not change after construction.
         */
        private int memoizedSerializedSize = -1;

        static {
            // Runs after defaultInstance exists, giving the shared empty message default
            // sub-messages instead of nulls, so getDim and the other message getters on it do not
            // return null.
            defaultInstance.initFields();
        }

        /**
         * Reads tags until the input ends (readTag returns 0) or parseUnknownField reports an
         * end-group tag; either case sets the flag i to 1. initFields runs first so message fields
         * that never appear still read as default instances.
         */
        private Transform(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            initFields();
            UnknownFieldSet.Builder newBuilder = UnknownFieldSet.newBuilder();
            int i = 0;
            // i acts as a done flag: 0 keeps the loop reading, and 1 ends it.
            while (i == 0) {
                try {
                    try {
                        int readTag = codedInputStream.readTag();
                        if (readTag != 0) {
                            TransformOrigin.Builder originBuilder;
                            PositionProtos.Position.Builder chPosBuilder;
                            DimensionProtos.Dimension.Builder chDimBuilder;
                            // Tags 8, 16 and 24 are fields 1, 2 and 3 as varints. If one of these
                            // scalar fields repeats in the input, the later value overwrites the
                            // earlier one, unlike the message fields below, which merge.
                            if (readTag == 8) {
                                this.bitField0_ |= 1;
                                this.rotate_ = codedInputStream.readInt32();
                            } else if (readTag == 16) {
                                this.bitField0_ |= 2;
                                this.fliph_ = codedInputStream.readBool();
                            } else if (readTag == 24) {
                                this.bitField0_ |= 4;
                                this.flipv_ = codedInputStream.readBool();
                            } else {
                                DimensionProtos.Dimension.Builder dimBuilder;
                                PositionProtos.Position.Builder posBuilder;
                                // Tag 34 is field 4, length-delimited (4*8+2). If dim was already
                                // seen in this same input, its existing value is turned into a
                                // builder and the newly read value merged into it, so two dim
                                // entries on the wire combine field by field instead of the second
                                // replacing the first.
                                if (readTag == 34) {
                                    if ((this.bitField0_ & 8) == 8) {
                                        dimBuilder = this.dim_.toBuilder();
                                    } else {
                                        dimBuilder = null;
                                    }
                                    // readMessage reads the varint length prefix and parses
                                    // exactly that many bytes with Dimension's parser, passing the
                                    // extension registry on.
                                    this.dim_ = codedInputStream.readMessage(DimensionProtos.Dimension.PARSER, extensionRegistryLite);
                                    if (dimBuilder != null) {
                                        dimBuilder.mergeFrom(this.dim_);
                                        this.dim_ = dimBuilder.buildPartial();
                                    }
                                    this.bitField0_ |= 8;
                                } else if (readTag == 42) {
                                    if ((this.bitField0_ & 16) == 16) {
                                        posBuilder = this.pos_.toBuilder();
                                    } else {
                                        posBuilder = null;
                                    }
                                    this.pos_ = codedInputStream.readMessage(PositionProtos.Position.PARSER, extensionRegistryLite);
                                    if (posBuilder != null) {
                                        posBuilder.mergeFrom(this.pos_);
                                        this.pos_ = posBuilder.buildPartial();
                                    }
                                    this.bitField0_ |= 16;
                                } else if (readTag == 50) {
                                    if ((this.bitField0_ & 32) == 32) {
                                        chDimBuilder = this.chDim_.toBuilder();
                                    } else {
                                        chDimBuilder = null;
                                    }
                                    this.chDim_ = codedInputStream.readMessage(DimensionProtos.Dimension.PARSER, extensionRegistryLite);
                                    if (chDimBuilder != null) {
                                        chDimBuilder.mergeFrom(this.chDim_);
                                        this.chDim_ = chDimBuilder.buildPartial();
                                    }
                                    this.bitField0_ |= 32;
                                } else if (readTag == 58) {
                                    if ((this.bitField0_ & 64) == 64) {
                                        chPosBuilder = this.chPos_.toBuilder();
                                    } else {
                                        chPosBuilder = null;
                                    }
                                    this.chPos_ = codedInputStream.readMessage(PositionProtos.Position.PARSER, extensionRegistryLite);
                                    if (chPosBuilder != null) {
                                        chPosBuilder.mergeFrom(this.chPos_);
                                        this.chPos_ = chPosBuilder.buildPartial();
                                    }
                                    this.bitField0_ |= 64;
                                } else if (readTag == 66) {
                                    if ((this.bitField0_ & 128) == 128) {
                                        originBuilder = this.origin_.toBuilder();
                                    } else {
                                        originBuilder = null;
                                    }
                                    this.origin_ = codedInputStream.readMessage(TransformOrigin.PARSER, extensionRegistryLite);
                                    if (originBuilder != null) {
                                        originBuilder.mergeFrom(this.origin_);
                                        this.origin_ = originBuilder.buildPartial();
                                    }
                                    this.bitField0_ |= 128;
                                } else if (readTag == 77) {
                                    this.bitField0_ |= 256;
                                    this.rotAngle_ = codedInputStream.readFloat();
                                } else if (!parseUnknownField(codedInputStream, newBuilder, extensionRegistryLite, readTag)) {
                                    i = 1;
                                }
                            }
                        } else {
                            i = 1;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaching this partly filled message lets Builder.mergeFrom keep
                        // whatever fields were read before the error.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        // Plain I/O failures are rewrapped so every caller sees one exception type
                        // that carries the partial message.
                        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    // Even on failure, unknownFields is assigned and extensions are frozen before
                    // rethrowing, so the partial message attached to the exception is complete
                    // enough to merge from.
                    this.unknownFields = newBuilder.build();
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            // Normal end of input: the collected unknown fields are frozen into the message.
            this.unknownFields = newBuilder.build();
            makeExtensionsImmutable();
        }

        /**
         * Used by buildPartial. Only the unknown fields are taken here; buildPartial copies the
         * field values and presence mask in itself right after this constructor returns.
         */
        private Transform(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * The shared empty message: every has* returns false and every get* returns its default,
         * with message getters returning their types' default instances.
         */
        public static Transform getDefaultInstance() {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return TransformProtos.internal_static_com_zoho_shapes_Transform_descriptor;
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        /**
         * A new builder preloaded with every field the given message has set, through mergeFrom.
         */
        public static Builder newBuilder(Transform transform) {
            return newBuilder().mergeFrom(transform);
        }

        /**
         * Reads a varint length prefix and then exactly that many bytes, so several messages can
         * follow one another on one stream; the library returns null here when the stream is
         * already at its end.
         */
        public static Transform parseDelimitedFrom(InputStream inputStream) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream);
        }

        public static Transform parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
        }

        /**
         * Treats the whole ByteString as one Transform, so bytes after a first message are read as
         * more fields of that same message rather than as a second one.
         */
        public static Transform parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public static Transform parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static Transform parseFrom(CodedInputStream codedInputStream) throws IOException {
            return PARSER.parseFrom(codedInputStream);
        }

        public static Transform parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseFrom(codedInputStream, extensionRegistryLite);
        }

        public static Transform parseFrom(InputStream inputStream) throws IOException {
            return PARSER.parseFrom(inputStream);
        }

        public static Transform parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseFrom(inputStream, extensionRegistryLite);
        }

        public static Transform parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Transform parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistryLite);
        }

        /**
         * Gives message-typed fields their types' default instances, so getDim and the like return
         * an empty message, never null, when the field is absent.
         */
        private void initFields() {
            this.rotate_ = 0;
            this.fliph_ = false;
            this.flipv_ = false;
            this.dim_ = DimensionProtos.Dimension.getDefaultInstance();
            this.pos_ = PositionProtos.Position.getDefaultInstance();
            this.chDim_ = DimensionProtos.Dimension.getDefaultInstance();
            this.chPos_ = PositionProtos.Position.getDefaultInstance();
            this.origin_ = TransformOrigin.getDefaultInstance();
            this.rotAngle_ = 0.0f;
        }

        public Transform getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Copies this message into a new builder; changes made to that builder leave this message
         * unchanged.
         */
        public Builder toBuilder() {
            return newBuilder(this);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Builder with a parent hook, used when this message is edited as a nested field of
         * another builder, so edits mark the parent as changed.
         */
        protected Builder newBuilderForType(GeneratedMessage.BuilderParent builderParent) {
            return new Builder(builderParent);
        }

        /**
         * Returns the Dimension default instance when chDim was never set, so only hasChDim
         * separates an absent chDim from an empty one.
         */
        public DimensionProtos.Dimension getChDim() {
            return this.chDim_;
        }

        /**
         * The immutable message serves as its own OrBuilder view, so this returns the same object
         * as getChDim.
         */
        public DimensionProtos.DimensionOrBuilder getChDimOrBuilder() {
            return this.chDim_;
        }

        public PositionProtos.Position getChPos() {
            return this.chPos_;
        }

        public PositionProtos.PositionOrBuilder getChPosOrBuilder() {
            return this.chPos_;
        }

        public DimensionProtos.Dimension getDim() {
            return this.dim_;
        }

        public DimensionProtos.DimensionOrBuilder getDimOrBuilder() {
            return this.dim_;
        }

        public boolean getFliph() {
            return this.fliph_;
        }

        public boolean getFlipv() {
            return this.flipv_;
        }

        /**
         * Returns the TransformOrigin default instance, with xPos LEFT and yPos TOP, when origin
         * is absent.
         */
        public TransformOrigin getOrigin() {
            return this.origin_;
        }

        public TransformOriginOrBuilder getOriginOrBuilder() {
            return this.origin_;
        }

        public Parser<Transform> getParserForType() {
            return PARSER;
        }

        public PositionProtos.Position getPos() {
            return this.pos_;
        }

        public PositionProtos.PositionOrBuilder getPosOrBuilder() {
            return this.pos_;
        }

        /**
         * Returns 0.0f when absent; hasRotAngle separates an explicit 0.0f from a missing field,
         * and getRotate below behaves the same way with 0.
         */
        public float getRotAngle() {
            return this.rotAngle_;
        }

        public int getRotate() {
            return this.rotate_;
        }

        /**
         * Adds tag plus payload for each field whose bit is set, then the unknown fields, and
         * caches the total. For rotate 90, fliph true and rotAngle 45.0 with no unknown fields,
         * this is 2 (tag and one-byte varint) + 2 (tag and bool) + 5 (tag and four-byte float) = 9
         * bytes.
         */
        public int getSerializedSize() {
            int i = this.memoizedSerializedSize;
            if (i != -1) {
                return i;
            }
            int size = 0;
            if ((this.bitField0_ & 1) == 1) {
                // A negative rotate is sign-extended to a 10-byte varint, so it costs 11 bytes
                // with its tag; 300 needs a two-byte varint, so it costs 3.
                size = 0 + CodedOutputStream.computeInt32Size(1, this.rotate_);
            }
            if ((this.bitField0_ & 2) == 2) {
                size += CodedOutputStream.computeBoolSize(2, this.fliph_);
            }
            if ((this.bitField0_ & 4) == 4) {
                size += CodedOutputStream.computeBoolSize(3, this.flipv_);
            }
            if ((this.bitField0_ & 8) == 8) {
                // computeMessageSize counts the tag, a varint length prefix and the sub-message's
                // own size, which that sub-message caches as well.
                size += CodedOutputStream.computeMessageSize(4, this.dim_);
            }
            if ((this.bitField0_ & 16) == 16) {
                size += CodedOutputStream.computeMessageSize(5, this.pos_);
            }
            if ((this.bitField0_ & 32) == 32) {
                size += CodedOutputStream.computeMessageSize(6, this.chDim_);
            }
            if ((this.bitField0_ & 64) == 64) {
                size += CodedOutputStream.computeMessageSize(7, this.chPos_);
            }
            if ((this.bitField0_ & 128) == 128) {
                size += CodedOutputStream.computeMessageSize(8, this.origin_);
            }
            if ((this.bitField0_ & 256) == 256) {
                size += CodedOutputStream.computeFloatSize(9, this.rotAngle_);
            }
            // Unknown fields count toward the size because writeTo emits them after the known
            // ones.
            int serializedSize = size + getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = serializedSize;
            return serializedSize;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Each has* method tests one bit of bitField0_. With a mask of 48 (32 plus 16), hasChDim
         * and hasPos are true and the rest false.
         */
        public boolean hasChDim() {
            return (this.bitField0_ & 32) == 32;
        }

        public boolean hasChPos() {
            return (this.bitField0_ & 64) == 64;
        }

        public boolean hasDim() {
            return (this.bitField0_ & 8) == 8;
        }

        public boolean hasFliph() {
            return (this.bitField0_ & 2) == 2;
        }

        public boolean hasFlipv() {
            return (this.bitField0_ & 4) == 4;
        }

        public boolean hasOrigin() {
            return (this.bitField0_ & 128) == 128;
        }

        public boolean hasPos() {
            return (this.bitField0_ & 16) == 16;
        }

        public boolean hasRotAngle() {
            return (this.bitField0_ & 256) == 256;
        }

        public boolean hasRotate() {
            return (this.bitField0_ & 1) == 1;
        }

        /**
         * ensureFieldAccessorsInitialized resolves accessor methods by reflection on its first
         * call and hands back the same table afterwards.
         */
        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return TransformProtos.internal_static_com_zoho_shapes_Transform_fieldAccessorTable.ensureFieldAccessorsInitialized(Transform.class, Builder.class);
        }

        /**
         * Transform checks no fields, so the first call stores 1 and every call returns true;
         * build therefore accepts any combination of set and unset fields.
         */
        public final boolean isInitialized() {
            byte initialized = this.memoizedIsInitialized;
            if (initialized == 1) {
                return true;
            }
            if (initialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Java serialization goes through GeneratedMessage's replacement object rather than the
         * fields of this class.
         */
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Writes fields in number order 1 to 9, then unknown fields. The bit tests here must match
         * those in getSerializedSize, or the length prefix an enclosing message writes from that
         * size will not match the bytes produced.
         */
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            // Fills the size caches of this message and of its sub-messages before writing, so
            // each writeMessage length prefix comes from a cache.
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                codedOutputStream.writeInt32(1, this.rotate_);
            }
            if ((this.bitField0_ & 2) == 2) {
                codedOutputStream.writeBool(2, this.fliph_);
            }
            if ((this.bitField0_ & 4) == 4) {
                codedOutputStream.writeBool(3, this.flipv_);
            }
            if ((this.bitField0_ & 8) == 8) {
                codedOutputStream.writeMessage(4, this.dim_);
            }
            if ((this.bitField0_ & 16) == 16) {
                codedOutputStream.writeMessage(5, this.pos_);
            }
            if ((this.bitField0_ & 32) == 32) {
                codedOutputStream.writeMessage(6, this.chDim_);
            }
            if ((this.bitField0_ & 64) == 64) {
                codedOutputStream.writeMessage(7, this.chPos_);
            }
            if ((this.bitField0_ & 128) == 128) {
                codedOutputStream.writeMessage(8, this.origin_);
            }
            if ((this.bitField0_ & 256) == 256) {
                codedOutputStream.writeFloat(9, this.rotAngle_);
            }
            // Unknown fields always come last, after field 9, whatever their field numbers are.
            getUnknownFields().writeTo(codedOutputStream);
        }

        /**
         * Mutable counterpart of Transform. Scalars live in plain fields. Each message field lives
         * in its plain field until a nested builder is requested; from then on it lives only in a
         * SingleFieldBuilder and the plain field is null. Every read and write therefore checks
         * the SingleFieldBuilder first.
         */
        public static final class Builder extends GeneratedMessage.Builder<Builder> implements TransformOrBuilder {
            private int bitField0_;
            private SingleFieldBuilder<DimensionProtos.Dimension, DimensionProtos.Dimension.Builder, DimensionProtos.DimensionOrBuilder> chDimBuilder_;
            private SingleFieldBuilder<PositionProtos.Position, PositionProtos.Position.Builder, PositionProtos.PositionOrBuilder> chPosBuilder_;
            private SingleFieldBuilder<DimensionProtos.Dimension, DimensionProtos.Dimension.Builder, DimensionProtos.DimensionOrBuilder> dimBuilder_;
            private boolean fliph_;
            private boolean flipv_;
            private SingleFieldBuilder<TransformOrigin, TransformOrigin.Builder, TransformOriginOrBuilder> originBuilder_;
            private SingleFieldBuilder<PositionProtos.Position, PositionProtos.Position.Builder, PositionProtos.PositionOrBuilder> posBuilder_;
            private float rotAngle_;
            private int rotate_;
            /**
             * Message fields start as their default instances, so getters return non-null values
             * before anything is set.
             */
            private DimensionProtos.Dimension dim_ = DimensionProtos.Dimension.getDefaultInstance();
            private PositionProtos.Position pos_ = PositionProtos.Position.getDefaultInstance();
            private DimensionProtos.Dimension chDim_ = DimensionProtos.Dimension.getDefaultInstance();
            private PositionProtos.Position chPos_ = PositionProtos.Position.getDefaultInstance();
            private TransformOrigin origin_ = TransformOrigin.getDefaultInstance();

            /**
             * Reached only through create, which Transform.newBuilder and toBuilder use.
             */
            private Builder() {
                maybeForceBuilderInitialization();
            }

            /**
             * Used through newBuilderForType(parent) when this builder sits inside another;
             * changes here then mark that parent as changed.
             */
            private Builder(GeneratedMessage.BuilderParent builderParent) {
                super(builderParent);
                maybeForceBuilderInitialization();
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Creates the nested builder on the first call, seeded with the current chDim and this
             * builder's parent hook, then nulls chDim_ so that the SingleFieldBuilder becomes the
             * single holder of the value.
             */
            private SingleFieldBuilder<DimensionProtos.Dimension, DimensionProtos.Dimension.Builder, DimensionProtos.DimensionOrBuilder> getChDimFieldBuilder() {
                if (this.chDimBuilder_ == null) {
                    this.chDimBuilder_ = new SingleFieldBuilder<>(getChDim(), getParentForChildren(), isClean());
                    this.chDim_ = null;
                }
                return this.chDimBuilder_;
            }

            /**
             * Same one-time switch to nested-builder storage as getChDimFieldBuilder, applied to
             * chPos.
             */
            private SingleFieldBuilder<PositionProtos.Position, PositionProtos.Position.Builder, PositionProtos.PositionOrBuilder> getChPosFieldBuilder() {
                if (this.chPosBuilder_ == null) {
                    this.chPosBuilder_ = new SingleFieldBuilder<>(getChPos(), getParentForChildren(), isClean());
                    this.chPos_ = null;
                }
                return this.chPosBuilder_;
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return TransformProtos.internal_static_com_zoho_shapes_Transform_descriptor;
            }

            /**
             * Same switch for dim; after it, dim_ is null and getDim reads through dimBuilder_.
             */
            private SingleFieldBuilder<DimensionProtos.Dimension, DimensionProtos.Dimension.Builder, DimensionProtos.DimensionOrBuilder> getDimFieldBuilder() {
                if (this.dimBuilder_ == null) {
                    this.dimBuilder_ = new SingleFieldBuilder<>(getDim(), getParentForChildren(), isClean());
                    this.dim_ = null;
                }
                return this.dimBuilder_;
            }

            /**
             * Same switch for origin, seeded from getOrigin so a value set earlier carries over.
             */
            private SingleFieldBuilder<TransformOrigin, TransformOrigin.Builder, TransformOriginOrBuilder> getOriginFieldBuilder() {
                if (this.originBuilder_ == null) {
                    this.originBuilder_ = new SingleFieldBuilder<>(getOrigin(), getParentForChildren(), isClean());
                    this.origin_ = null;
                }
                return this.originBuilder_;
            }

            /**
             * Same switch for pos; the three getters and the clear, merge and set methods for pos
             * all branch on whether posBuilder_ exists.
             */
            private SingleFieldBuilder<PositionProtos.Position, PositionProtos.Position.Builder, PositionProtos.PositionOrBuilder> getPosFieldBuilder() {
                if (this.posBuilder_ == null) {
                    this.posBuilder_ = new SingleFieldBuilder<>(getPos(), getParentForChildren(), isClean());
                    this.pos_ = null;
                }
                return this.posBuilder_;
            }

            /**
             * When the library's alwaysUseFieldBuilders flag is on, all five message fields move
             * to SingleFieldBuilder storage at construction instead of on first request.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                    getDimFieldBuilder();
                    getPosFieldBuilder();
                    getChDimFieldBuilder();
                    getChPosFieldBuilder();
                    getOriginFieldBuilder();
                }
            }

            /**
             * Resets chDim and clears bit 32, since -33 is ~32. With a nested builder, the reset
             * goes through that builder, which reports the change through the parent hook it was
             * given; otherwise onChanged is called here.
             */
            public Builder clearChDim() {
                SingleFieldBuilder<DimensionProtos.Dimension, DimensionProtos.Dimension.Builder, DimensionProtos.DimensionOrBuilder> fieldBuilder = this.chDimBuilder_;
                if (fieldBuilder == null) {
                    this.chDim_ = DimensionProtos.Dimension.getDefaultInstance();
                    onChanged();
                } else {
                    fieldBuilder.clear();
                }
                this.bitField0_ &= -33;
                return this;
            }

            /**
             * Same as clearChDim for chPos; -65 is ~64.
             */
            public Builder clearChPos() {
                SingleFieldBuilder<PositionProtos.Position, PositionProtos.Position.Builder, PositionProtos.PositionOrBuilder> fieldBuilder = this.chPosBuilder_;
                if (fieldBuilder == null) {
                    this.chPos_ = PositionProtos.Position.getDefaultInstance();
                    onChanged();
                } else {
                    fieldBuilder.clear();
                }
                this.bitField0_ &= -65;
                return this;
            }

            /**
             * Same pattern for dim; -9 is ~8.
             */
            public Builder clearDim() {
                SingleFieldBuilder<DimensionProtos.Dimension, DimensionProtos.Dimension.Builder, DimensionProtos.DimensionOrBuilder> fieldBuilder = this.dimBuilder_;
                if (fieldBuilder == null) {
                    this.dim_ = DimensionProtos.Dimension.getDefaultInstance();
                    onChanged();
                } else {
                    fieldBuilder.clear();
                }
                this.bitField0_ &= -9;
                return this;
            }

            /**
             * Resets fliph to false and clears bit 2, since -3 is ~2; clearFlipv below uses -5 for
             * bit 4.
             */
            public Builder clearFliph() {
                this.bitField0_ &= -3;
                this.fliph_ = false;
                onChanged();
                return this;
            }

            public Builder clearFlipv() {
                this.bitField0_ &= -5;
                this.flipv_ = false;
                onChanged();
                return this;
            }

            /**
             * Same pattern for origin; -129 is ~128.
             */
            public Builder clearOrigin() {
                SingleFieldBuilder<TransformOrigin, TransformOrigin.Builder, TransformOriginOrBuilder> fieldBuilder = this.originBuilder_;
                if (fieldBuilder == null) {
                    this.origin_ = TransformOrigin.getDefaultInstance();
                    onChanged();
                } else {
                    fieldBuilder.clear();
                }
                this.bitField0_ &= -129;
                return this;
            }

            /**
             * Same pattern for pos; -17 is ~16.
             */
            public Builder clearPos() {
                SingleFieldBuilder<PositionProtos.Position, PositionProtos.Position.Builder, PositionProtos.PositionOrBuilder> fieldBuilder = this.posBuilder_;
                if (fieldBuilder == null) {
                    this.pos_ = PositionProtos.Position.getDefaultInstance();
                    onChanged();
                } else {
                    fieldBuilder.clear();
                }
                this.bitField0_ &= -17;
                return this;
            }

            /**
             * Clears bit 256, since -257 is ~256, and resets the value so a later read without a
             * set returns 0.0f.
             */
            public Builder clearRotAngle() {
                this.bitField0_ &= -257;
                this.rotAngle_ = 0.0f;
                onChanged();
                return this;
            }

            /**
             * Clears bit 1 (-2 is ~1) and returns rotate to 0.
             */
            public Builder clearRotate() {
                this.bitField0_ &= -2;
                this.rotate_ = 0;
                onChanged();
                return this;
            }

            /**
             * With a nested builder, this builds a message from that builder's current state;
             * otherwise it returns chDim_ directly.
             */
            public DimensionProtos.Dimension getChDim() {
                SingleFieldBuilder<DimensionProtos.Dimension, DimensionProtos.Dimension.Builder, DimensionProtos.DimensionOrBuilder> fieldBuilder = this.chDimBuilder_;
                return fieldBuilder == null ? this.chDim_ : fieldBuilder.getMessage();
            }

            /**
             * Marks chDim present and reports a change before returning the nested builder,
             * because later edits through it do not set the bit. Calling this with no edits still
             * makes hasChDim true and puts an empty chDim on the wire.
             */
            public DimensionProtos.Dimension.Builder getChDimBuilder() {
                this.bitField0_ |= 32;
                onChanged();
                return (DimensionProtos.Dimension.Builder) getChDimFieldBuilder().getBuilder();
            }

            /**
             * Returns a live view through the nested builder when one exists, which avoids
             * building a message just to read it.
             */
            public DimensionProtos.DimensionOrBuilder getChDimOrBuilder() {
                SingleFieldBuilder<DimensionProtos.Dimension, DimensionProtos.Dimension.Builder, DimensionProtos.DimensionOrBuilder> fieldBuilder = this.chDimBuilder_;
                return fieldBuilder != null ? fieldBuilder.getMessageOrBuilder() : this.chDim_;
            }

            public PositionProtos.Position getChPos() {
                SingleFieldBuilder<PositionProtos.Position, PositionProtos.Position.Builder, PositionProtos.PositionOrBuilder> fieldBuilder = this.chPosBuilder_;
                return fieldBuilder == null ? this.chPos_ : fieldBuilder.getMessage();
            }

            /**
             * Same as getChDimBuilder for chPos on bit 64; the returned builder stays tied to this
             * one, so edits made through it appear in the next buildPartial.
             */
            public PositionProtos.Position.Builder getChPosBuilder() {
                this.bitField0_ |= 64;
                onChanged();
                return (PositionProtos.Position.Builder) getChPosFieldBuilder().getBuilder();
            }

            public PositionProtos.PositionOrBuilder getChPosOrBuilder() {
                SingleFieldBuilder<PositionProtos.Position, PositionProtos.Position.Builder, PositionProtos.PositionOrBuilder> fieldBuilder = this.chPosBuilder_;
                return fieldBuilder != null ? fieldBuilder.getMessageOrBuilder() : this.chPos_;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return TransformProtos.internal_static_com_zoho_shapes_Transform_descriptor;
            }

            public Transform getDefaultInstanceForType() {
                return Transform.getDefaultInstance();
            }

            /**
             * Reads dim from the nested builder when one exists, otherwise from dim_.
             */
            public DimensionProtos.Dimension getDim() {
                SingleFieldBuilder<DimensionProtos.Dimension, DimensionProtos.Dimension.Builder, DimensionProtos.DimensionOrBuilder> fieldBuilder = this.dimBuilder_;
                return fieldBuilder == null ? this.dim_ : fieldBuilder.getMessage();
            }

            /**
             * Sets bit 8 before the nested builder exists, so hasDim is true from this call on,
             * whether or not the caller edits anything.
             */
            public DimensionProtos.Dimension.Builder getDimBuilder() {
                this.bitField0_ |= 8;
                onChanged();
                return (DimensionProtos.Dimension.Builder) getDimFieldBuilder().getBuilder();
            }

            public DimensionProtos.DimensionOrBuilder getDimOrBuilder() {
                SingleFieldBuilder<DimensionProtos.Dimension, DimensionProtos.Dimension.Builder, DimensionProtos.DimensionOrBuilder> fieldBuilder = this.dimBuilder_;
                return fieldBuilder != null ? fieldBuilder.getMessageOrBuilder() : this.dim_;
            }

            public boolean getFliph() {
                return this.fliph_;
            }

            public boolean getFlipv() {
                return this.flipv_;
            }

            public TransformOrigin getOrigin() {
                SingleFieldBuilder<TransformOrigin, TransformOrigin.Builder, TransformOriginOrBuilder> fieldBuilder = this.originBuilder_;
                return fieldBuilder == null ? this.origin_ : fieldBuilder.getMessage();
            }

            /**
             * Same as getChDimBuilder for origin on bit 128.
             */
            public TransformOrigin.Builder getOriginBuilder() {
                this.bitField0_ |= 128;
                onChanged();
                return (TransformOrigin.Builder) getOriginFieldBuilder().getBuilder();
            }

            public TransformOriginOrBuilder getOriginOrBuilder() {
                SingleFieldBuilder<TransformOrigin, TransformOrigin.Builder, TransformOriginOrBuilder> fieldBuilder = this.originBuilder_;
                return fieldBuilder != null ? fieldBuilder.getMessageOrBuilder() : this.origin_;
            }

            public PositionProtos.Position getPos() {
                SingleFieldBuilder<PositionProtos.Position, PositionProtos.Position.Builder, PositionProtos.PositionOrBuilder> fieldBuilder = this.posBuilder_;
                return fieldBuilder == null ? this.pos_ : fieldBuilder.getMessage();
            }

            /**
             * Same as getChDimBuilder for pos on bit 16.
             */
            public PositionProtos.Position.Builder getPosBuilder() {
                this.bitField0_ |= 16;
                onChanged();
                return (PositionProtos.Position.Builder) getPosFieldBuilder().getBuilder();
            }

            public PositionProtos.PositionOrBuilder getPosOrBuilder() {
                SingleFieldBuilder<PositionProtos.Position, PositionProtos.Position.Builder, PositionProtos.PositionOrBuilder> fieldBuilder = this.posBuilder_;
                return fieldBuilder != null ? fieldBuilder.getMessageOrBuilder() : this.pos_;
            }

            public float getRotAngle() {
                return this.rotAngle_;
            }

            public int getRotate() {
                return this.rotate_;
            }

            public boolean hasChDim() {
                return (this.bitField0_ & 32) == 32;
            }

            public boolean hasChPos() {
                return (this.bitField0_ & 64) == 64;
            }

            public boolean hasDim() {
                return (this.bitField0_ & 8) == 8;
            }

            public boolean hasFliph() {
                return (this.bitField0_ & 2) == 2;
            }

            public boolean hasFlipv() {
                return (this.bitField0_ & 4) == 4;
            }

            public boolean hasOrigin() {
                return (this.bitField0_ & 128) == 128;
            }

            public boolean hasPos() {
                return (this.bitField0_ & 16) == 16;
            }

            public boolean hasRotAngle() {
                return (this.bitField0_ & 256) == 256;
            }

            public boolean hasRotate() {
                return (this.bitField0_ & 1) == 1;
            }

            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return TransformProtos.internal_static_com_zoho_shapes_Transform_fieldAccessorTable.ensureFieldAccessorsInitialized(Transform.class, Builder.class);
            }

            /**
             * Always true, because neither Transform nor this builder checks any field before
             * building.
             */
            public final boolean isInitialized() {
                return true;
            }

            /**
             * If chDim is unset or still the default instance, the argument becomes the value as
             * given. Otherwise a Dimension builder seeded with the old value merges the argument
             * in, so fields set in the argument overwrite and the others survive. Bit 32 ends up
             * set on every path.
             */
            public Builder mergeChDim(DimensionProtos.Dimension dimension) {
                SingleFieldBuilder<DimensionProtos.Dimension, DimensionProtos.Dimension.Builder, DimensionProtos.DimensionOrBuilder> fieldBuilder = this.chDimBuilder_;
                if (fieldBuilder == null) {
                    if ((this.bitField0_ & 32) != 32 || this.chDim_ == DimensionProtos.Dimension.getDefaultInstance()) {
                        this.chDim_ = dimension;
                    } else {
                        this.chDim_ = DimensionProtos.Dimension.newBuilder(this.chDim_).mergeFrom(dimension).buildPartial();
                    }
                    onChanged();
                } else {
                    fieldBuilder.mergeFrom(dimension);
                }
                this.bitField0_ |= 32;
                return this;
            }

            /**
             * Same replace-or-merge rule as mergeChDim, for chPos on bit 64.
             */
            public Builder mergeChPos(PositionProtos.Position position) {
                SingleFieldBuilder<PositionProtos.Position, PositionProtos.Position.Builder, PositionProtos.PositionOrBuilder> fieldBuilder = this.chPosBuilder_;
                if (fieldBuilder == null) {
                    if ((this.bitField0_ & 64) != 64 || this.chPos_ == PositionProtos.Position.getDefaultInstance()) {
                        this.chPos_ = position;
                    } else {
                        this.chPos_ = PositionProtos.Position.newBuilder(this.chPos_).mergeFrom(position).buildPartial();
                    }
                    onChanged();
                } else {
                    fieldBuilder.mergeFrom(position);
                }
                this.bitField0_ |= 64;
                return this;
            }

            /**
             * Same replace-or-merge rule for dim on bit 8; mergeFrom(Transform) reaches here
             * whenever the source has dim.
             */
            public Builder mergeDim(DimensionProtos.Dimension dimension) {
                SingleFieldBuilder<DimensionProtos.Dimension, DimensionProtos.Dimension.Builder, DimensionProtos.DimensionOrBuilder> fieldBuilder = this.dimBuilder_;
                if (fieldBuilder == null) {
                    if ((this.bitField0_ & 8) != 8 || this.dim_ == DimensionProtos.Dimension.getDefaultInstance()) {
                        this.dim_ = dimension;
                    } else {
                        this.dim_ = DimensionProtos.Dimension.newBuilder(this.dim_).mergeFrom(dimension).buildPartial();
                    }
                    onChanged();
                } else {
                    fieldBuilder.mergeFrom(dimension);
                }
                this.bitField0_ |= 8;
                return this;
            }

            /**
             * A Transform takes the typed merge below; any other Message goes to the library's
             * descriptor-driven merge.
             */
            public Builder mergeFrom(Message message) {
                if (message instanceof Transform) {
                    return mergeFrom((Transform) message);
                }
                super.mergeFrom(message);
                return this;
            }

            /**
             * Parses a complete Transform first and then merges it in. If parsing fails, the
             * partial message attached to the exception is merged before rethrowing, so fields
             * read before the error stay in this builder.
             */
            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                Transform transform = null;
                Transform parsePartialFrom;
                try {
                    try {
                        parsePartialFrom = Transform.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                    } catch (InvalidProtocolBufferException e) {
                        transform = (Transform) e.getUnfinishedMessage();
                        throw e;
                    }
                } catch (Throwable th) {
                    if (transform != null) {
                        mergeFrom(transform);
                    }
                    throw th;
                }
                if (parsePartialFrom != null) {
                    mergeFrom(parsePartialFrom);
                }
                return this;
            }

            /**
             * Returns at once for the shared default instance, found by identity. Present scalars
             * overwrite this builder's values, present message fields merge field by field, and
             * unknown fields are appended.
             */
            public Builder mergeFrom(Transform transform) {
                if (transform == Transform.getDefaultInstance()) {
                    return this;
                }
                if (transform.hasRotate()) {
                    setRotate(transform.getRotate());
                }
                if (transform.hasFliph()) {
                    setFliph(transform.getFliph());
                }
                if (transform.hasFlipv()) {
                    setFlipv(transform.getFlipv());
                }
                if (transform.hasDim()) {
                    mergeDim(transform.getDim());
                }
                if (transform.hasPos()) {
                    mergePos(transform.getPos());
                }
                if (transform.hasChDim()) {
                    mergeChDim(transform.getChDim());
                }
                if (transform.hasChPos()) {
                    mergeChPos(transform.getChPos());
                }
                if (transform.hasOrigin()) {
                    mergeOrigin(transform.getOrigin());
                }
                if (transform.hasRotAngle()) {
                    setRotAngle(transform.getRotAngle());
                }
                mergeUnknownFields(transform.getUnknownFields());
                return this;
            }

            /**
             * Same replace-or-merge rule as mergeChDim, for origin on bit 128, using
             * TransformOrigin's builder for the merge case.
             */
            public Builder mergeOrigin(TransformOrigin transformOrigin) {
                SingleFieldBuilder<TransformOrigin, TransformOrigin.Builder, TransformOriginOrBuilder> fieldBuilder = this.originBuilder_;
                if (fieldBuilder == null) {
                    if ((this.bitField0_ & 128) != 128 || this.origin_ == TransformOrigin.getDefaultInstance()) {
                        this.origin_ = transformOrigin;
                    } else {
                        this.origin_ = TransformOrigin.newBuilder(this.origin_).mergeFrom(transformOrigin).buildPartial();
                    }
                    onChanged();
                } else {
                    fieldBuilder.mergeFrom(transformOrigin);
                }
                this.bitField0_ |= 128;
                return this;
            }

            /**
             * Same replace-or-merge rule for pos on bit 16.
             */
            public Builder mergePos(PositionProtos.Position position) {
                SingleFieldBuilder<PositionProtos.Position, PositionProtos.Position.Builder, PositionProtos.PositionOrBuilder> fieldBuilder = this.posBuilder_;
                if (fieldBuilder == null) {
                    if ((this.bitField0_ & 16) != 16 || this.pos_ == PositionProtos.Position.getDefaultInstance()) {
                        this.pos_ = position;
                    } else {
                        this.pos_ = PositionProtos.Position.newBuilder(this.pos_).mergeFrom(position).buildPartial();
                    }
                    onChanged();
                } else {
                    fieldBuilder.mergeFrom(position);
                }
                this.bitField0_ |= 16;
                return this;
            }

            /**
             * Builds the argument right away, so later changes to that builder do not reach this
             * one; build may throw if the Dimension reports itself uninitialized.
             */
            public Builder setChDim(DimensionProtos.Dimension.Builder builder) {
                SingleFieldBuilder<DimensionProtos.Dimension, DimensionProtos.Dimension.Builder, DimensionProtos.DimensionOrBuilder> fieldBuilder = this.chDimBuilder_;
                DimensionProtos.Dimension build = builder.build();
                if (fieldBuilder == null) {
                    this.chDim_ = build;
                    onChanged();
                } else {
                    fieldBuilder.setMessage(build);
                }
                this.bitField0_ |= 32;
                return this;
            }

            /**
             * Replaces chDim rather than merging it. On the plain-field path a null argument
             * throws NullPointerException before anything changes; with a nested builder the
             * argument goes to its setMessage.
             */
            public Builder setChDim(DimensionProtos.Dimension dimension) {
                SingleFieldBuilder<DimensionProtos.Dimension, DimensionProtos.Dimension.Builder, DimensionProtos.DimensionOrBuilder> fieldBuilder = this.chDimBuilder_;
                if (fieldBuilder == null) {
                    if (dimension != null) {
                        this.chDim_ = dimension;
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    fieldBuilder.setMessage(dimension);
                }
                this.bitField0_ |= 32;
                return this;
            }

            /**
             * Snapshot copy of the given Position builder, as with setChDim(Builder).
             */
            public Builder setChPos(PositionProtos.Position.Builder builder) {
                SingleFieldBuilder<PositionProtos.Position, PositionProtos.Position.Builder, PositionProtos.PositionOrBuilder> fieldBuilder = this.chPosBuilder_;
                PositionProtos.Position build = builder.build();
                if (fieldBuilder == null) {
                    this.chPos_ = build;
                    onChanged();
                } else {
                    fieldBuilder.setMessage(build);
                }
                this.bitField0_ |= 64;
                return this;
            }

            /**
             * Replaces chPos; null is rejected on the plain-field path before the bit is touched.
             */
            public Builder setChPos(PositionProtos.Position position) {
                SingleFieldBuilder<PositionProtos.Position, PositionProtos.Position.Builder, PositionProtos.PositionOrBuilder> fieldBuilder = this.chPosBuilder_;
                if (fieldBuilder == null) {
                    if (position != null) {
                        this.chPos_ = position;
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    fieldBuilder.setMessage(position);
                }
                this.bitField0_ |= 64;
                return this;
            }

            /**
             * Same snapshot behaviour as setChDim(Builder), for dim.
             */
            public Builder setDim(DimensionProtos.Dimension.Builder builder) {
                SingleFieldBuilder<DimensionProtos.Dimension, DimensionProtos.Dimension.Builder, DimensionProtos.DimensionOrBuilder> fieldBuilder = this.dimBuilder_;
                DimensionProtos.Dimension build = builder.build();
                if (fieldBuilder == null) {
                    this.dim_ = build;
                    onChanged();
                } else {
                    fieldBuilder.setMessage(build);
                }
                this.bitField0_ |= 8;
                return this;
            }

            /**
             * Replaces dim outright; use mergeDim to keep fields the argument does not set.
             */
            public Builder setDim(DimensionProtos.Dimension dimension) {
                SingleFieldBuilder<DimensionProtos.Dimension, DimensionProtos.Dimension.Builder, DimensionProtos.DimensionOrBuilder> fieldBuilder = this.dimBuilder_;
                if (fieldBuilder == null) {
                    if (dimension != null) {
                        this.dim_ = dimension;
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    fieldBuilder.setMessage(dimension);
                }
                this.bitField0_ |= 8;
                return this;
            }

            /**
             * Sets bit 2 even when the value is false, so an explicit false is written and
             * hasFliph reports true.
             */
            public Builder setFliph(boolean value) {
                this.bitField0_ |= 2;
                this.fliph_ = value;
                onChanged();
                return this;
            }

            /**
             * Same for flipv on bit 4.
             */
            public Builder setFlipv(boolean value) {
                this.bitField0_ |= 4;
                this.flipv_ = value;
                onChanged();
                return this;
            }

            /**
             * Builds the TransformOrigin builder immediately, so later edits to it are not seen
             * here.
             */
            public Builder setOrigin(TransformOrigin.Builder builder) {
                SingleFieldBuilder<TransformOrigin, TransformOrigin.Builder, TransformOriginOrBuilder> fieldBuilder = this.originBuilder_;
                TransformOrigin build = builder.build();
                if (fieldBuilder == null) {
                    this.origin_ = build;
                    onChanged();
                } else {
                    fieldBuilder.setMessage(build);
                }
                this.bitField0_ |= 128;
                return this;
            }

            /**
             * Replaces origin; a null argument throws NullPointerException on the plain-field
             * path.
             */
            public Builder setOrigin(TransformOrigin transformOrigin) {
                SingleFieldBuilder<TransformOrigin, TransformOrigin.Builder, TransformOriginOrBuilder> fieldBuilder = this.originBuilder_;
                if (fieldBuilder == null) {
                    if (transformOrigin != null) {
                        this.origin_ = transformOrigin;
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    fieldBuilder.setMessage(transformOrigin);
                }
                this.bitField0_ |= 128;
                return this;
            }

            /**
             * Snapshot copy of the given Position builder into pos.
             */
            public Builder setPos(PositionProtos.Position.Builder builder) {
                SingleFieldBuilder<PositionProtos.Position, PositionProtos.Position.Builder, PositionProtos.PositionOrBuilder> fieldBuilder = this.posBuilder_;
                PositionProtos.Position build = builder.build();
                if (fieldBuilder == null) {
                    this.pos_ = build;
                    onChanged();
                } else {
                    fieldBuilder.setMessage(build);
                }
                this.bitField0_ |= 16;
                return this;
            }

            /**
             * Replaces pos; null is rejected on the plain-field path.
             */
            public Builder setPos(PositionProtos.Position position) {
                SingleFieldBuilder<PositionProtos.Position, PositionProtos.Position.Builder, PositionProtos.PositionOrBuilder> fieldBuilder = this.posBuilder_;
                if (fieldBuilder == null) {
                    if (position != null) {
                        this.pos_ = position;
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    fieldBuilder.setMessage(position);
                }
                this.bitField0_ |= 16;
                return this;
            }

            /**
             * Bit 256 is set for any float, including 0.0f and NaN, so such values are written
             * too.
             */
            public Builder setRotAngle(float value) {
                this.bitField0_ |= 256;
                this.rotAngle_ = value;
                onChanged();
                return this;
            }

            /**
             * Bit 1 is set for any int, so rotate 0 is still written, costing 2 bytes.
             */
            public Builder setRotate(int value) {
                this.bitField0_ |= 1;
                this.rotate_ = value;
                onChanged();
                return this;
            }

            /**
             * Returns the buildPartial result once isInitialized approves it, which is the case
             * for every Transform.
             */
            public Transform build() {
                Transform buildPartial = buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(buildPartial);
            }

            /**
             * Copies every value into a new Transform but only the presence bits that are set, so
             * unset fields carry their defaults while has* reports false. For builder bits 274
             * (256 rotAngle + 16 pos + 2 fliph) the message's mask is also 274.
             */
            public Transform buildPartial() {
                Transform transform = new Transform(this);
                int fromBitField = this.bitField0_;
                // Starts as 1 for rotate and drops to 0 when bit 1 is clear; the higher bits are
                // OR-ed in one at a time.
                int toBitField = 1;
                if ((fromBitField & 1) != 1) {
                    toBitField = 0;
                }
                // Values are copied whether or not their bit is set; an unset field holds its
                // default here because the clear methods reset the value along with the bit.
                transform.rotate_ = this.rotate_;
                if ((fromBitField & 2) == 2) {
                    toBitField |= 2;
                }
                transform.fliph_ = this.fliph_;
                if ((fromBitField & 4) == 4) {
                    toBitField |= 4;
                }
                transform.flipv_ = this.flipv_;
                if ((fromBitField & 8) == 8) {
                    toBitField |= 8;
                }
                SingleFieldBuilder<DimensionProtos.Dimension, DimensionProtos.Dimension.Builder, DimensionProtos.DimensionOrBuilder> dimFieldBuilder = this.dimBuilder_;
                // A nested builder is built at this point, so its current edits are captured and
                // later edits only appear in the next build.
                transform.dim_ = dimFieldBuilder == null ? this.dim_ : dimFieldBuilder.build();
                if ((fromBitField & 16) == 16) {
                    toBitField |= 16;
                }
                SingleFieldBuilder<PositionProtos.Position, PositionProtos.Position.Builder, PositionProtos.PositionOrBuilder> posFieldBuilder = this.posBuilder_;
                transform.pos_ = posFieldBuilder == null ? this.pos_ : posFieldBuilder.build();
                if ((fromBitField & 32) == 32) {
                    toBitField |= 32;
                }
                SingleFieldBuilder<DimensionProtos.Dimension, DimensionProtos.Dimension.Builder, DimensionProtos.DimensionOrBuilder> chDimFieldBuilder = this.chDimBuilder_;
                transform.chDim_ = chDimFieldBuilder == null ? this.chDim_ : chDimFieldBuilder.build();
                if ((fromBitField & 64) == 64) {
                    toBitField |= 64;
                }
                SingleFieldBuilder<PositionProtos.Position, PositionProtos.Position.Builder, PositionProtos.PositionOrBuilder> chPosFieldBuilder = this.chPosBuilder_;
                transform.chPos_ = chPosFieldBuilder == null ? this.chPos_ : chPosFieldBuilder.build();
                if ((fromBitField & 128) == 128) {
                    toBitField |= 128;
                }
                SingleFieldBuilder<TransformOrigin, TransformOrigin.Builder, TransformOriginOrBuilder> originFieldBuilder = this.originBuilder_;
                transform.origin_ = originFieldBuilder == null ? this.origin_ : originFieldBuilder.build();
                if ((fromBitField & 256) == 256) {
                    toBitField |= 256;
                }
                transform.rotAngle_ = this.rotAngle_;
                transform.bitField0_ = toBitField;
                // Marks the builder clean, so its next change notifies the parent again.
                onBuilt();
                return transform;
            }

            /**
             * Resets every field to its default and clears every presence bit, going through
             * nested builders where they exist.
             */
            public Builder clear() {
                super.clear();
                this.rotate_ = 0;
                this.bitField0_ &= -2;
                this.fliph_ = false;
                this.flipv_ = false;
                // -7 is ~6, clearing fliph (2) and flipv (4) at once.
                this.bitField0_ &= -7;
                SingleFieldBuilder<DimensionProtos.Dimension, DimensionProtos.Dimension.Builder, DimensionProtos.DimensionOrBuilder> dimFieldBuilder = this.dimBuilder_;
                if (dimFieldBuilder == null) {
                    this.dim_ = DimensionProtos.Dimension.getDefaultInstance();
                } else {
                    dimFieldBuilder.clear();
                }
                this.bitField0_ &= -9;
                SingleFieldBuilder<PositionProtos.Position, PositionProtos.Position.Builder, PositionProtos.PositionOrBuilder> posFieldBuilder = this.posBuilder_;
                if (posFieldBuilder == null) {
                    this.pos_ = PositionProtos.Position.getDefaultInstance();
                } else {
                    posFieldBuilder.clear();
                }
                this.bitField0_ &= -17;
                SingleFieldBuilder<DimensionProtos.Dimension, DimensionProtos.Dimension.Builder, DimensionProtos.DimensionOrBuilder> chDimFieldBuilder = this.chDimBuilder_;
                if (chDimFieldBuilder == null) {
                    this.chDim_ = DimensionProtos.Dimension.getDefaultInstance();
                } else {
                    chDimFieldBuilder.clear();
                }
                this.bitField0_ &= -33;
                SingleFieldBuilder<PositionProtos.Position, PositionProtos.Position.Builder, PositionProtos.PositionOrBuilder> chPosFieldBuilder = this.chPosBuilder_;
                if (chPosFieldBuilder == null) {
                    this.chPos_ = PositionProtos.Position.getDefaultInstance();
                } else {
                    chPosFieldBuilder.clear();
                }
                this.bitField0_ &= -65;
                SingleFieldBuilder<TransformOrigin, TransformOrigin.Builder, TransformOriginOrBuilder> originFieldBuilder = this.originBuilder_;
                if (originFieldBuilder == null) {
                    this.origin_ = TransformOrigin.getDefaultInstance();
                } else {
                    originFieldBuilder.clear();
                }
                this.rotAngle_ = 0.0f;
                // -385 is ~384, clearing origin (128) and rotAngle (256) together; the origin
                // value itself was reset just above.
                this.bitField0_ &= -385;
                return this;
            }

            /**
             * Copies through buildPartial into a fresh builder, so the clone shares no nested
             * builders with this one.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }
        }

        /**
         * Nested message with enum fields xPos and yPos and float fields customX and customY.
         * Presence bits are 1 xPos, 2 customX, 4 yPos and 8 customY, and the field numbers
         * interleave in that same order, 1 to 4.
         */
        public static final class TransformOrigin extends GeneratedMessage implements TransformOriginOrBuilder {
            public static final int CUSTOMX_FIELD_NUMBER = 2;
            public static final int CUSTOMY_FIELD_NUMBER = 4;
            public static final int XPOS_FIELD_NUMBER = 1;
            public static final int YPOS_FIELD_NUMBER = 3;
            private static final long serialVersionUID = 0;
            /**
             * Used by Transform's parser for tag 66 as well as by the static parse methods of this
             * class.
             */
            public static Parser<TransformOrigin> PARSER = new AbstractParser<TransformOrigin>() {
                public TransformOrigin parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                    return new TransformOrigin(codedInputStream, extensionRegistryLite);
                }
            };
            /**
             * Shared empty origin; like Transform's, it stays unfilled until the static block
             * below runs initFields.
             */
            private static final TransformOrigin defaultInstance = new TransformOrigin(true);
            private int bitField0_;
            private float customX_;
            private float customY_;
            private final UnknownFieldSet unknownFields;
            /**
             * Defaults to LEFT, and yPos_ to TOP, through initFields, so unset enums read as the
             * constant numbered 0.
             */
            private XPosition xPos_;
            private YPosition yPos_;
            private byte memoizedIsInitialized = -1;
            private int memoizedSerializedSize = -1;

            static {
                defaultInstance.initFields();
            }

            /**
             * Same loop and error handling as Transform's parser, with tags 8 and 24 for enum
             * fields 1 and 3, and 21 and 37 for float fields 2 and 4 (2*8+5 and 4*8+5).
             */
            private TransformOrigin(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                initFields();
                UnknownFieldSet.Builder newBuilder = UnknownFieldSet.newBuilder();
                int i = 0;
                while (i == 0) {
                    try {
                        try {
                            int readTag = codedInputStream.readTag();
                            if (readTag != 0) {
                                if (readTag == 8) {
                                    int xPosNumber = codedInputStream.readEnum();
                                    // A number outside 0 to 3, for example 7, maps to null; it is
                                    // then kept as unknown field 1 so it survives a rewrite, while
                                    // hasXPos stays false and getXPos stays LEFT.
                                    XPosition xPosition = XPosition.valueOf(xPosNumber);
                                    if (xPosition == null) {
                                        newBuilder.mergeVarintField(1, xPosNumber);
                                    } else {
                                        this.bitField0_ |= 1;
                                        this.xPos_ = xPosition;
                                    }
                                } else if (readTag == 21) {
                                    // customX keeps the last value if field 2 repeats.
                                    this.bitField0_ |= 2;
                                    this.customX_ = codedInputStream.readFloat();
                                } else if (readTag == 24) {
                                    int yPosNumber = codedInputStream.readEnum();
                                    YPosition yPosition = YPosition.valueOf(yPosNumber);
                                    // Same handling for yPos: an unknown number goes to unknown
                                    // field 3, and getYPos stays TOP.
                                    if (yPosition == null) {
                                        newBuilder.mergeVarintField(3, yPosNumber);
                                    } else {
                                        this.bitField0_ |= 4;
                                        this.yPos_ = yPosition;
                                    }
                                } else if (readTag == 37) {
                                    this.bitField0_ |= 8;
                                    this.customY_ = codedInputStream.readFloat();
                                } else if (!parseUnknownField(codedInputStream, newBuilder, extensionRegistryLite, readTag)) {
                                    i = 1;
                                }
                            } else {
                                i = 1;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw e.setUnfinishedMessage(this);
                        } catch (IOException e) {
                            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
                        }
                    } catch (Throwable th) {
                        // As in Transform, unknown fields are frozen before rethrowing, so the
                        // partial origin attached to the exception can be merged.
                        this.unknownFields = newBuilder.build();
                        makeExtensionsImmutable();
                        throw th;
                    }
                }
                this.unknownFields = newBuilder.build();
                makeExtensionsImmutable();
            }

            /**
             * Used only for defaultInstance; it skips initFields, which the static block above
             * runs afterwards.
             */
            private TransformOrigin(boolean noInit) {
                this.unknownFields = UnknownFieldSet.getDefaultInstance();
            }

            private TransformOrigin(GeneratedMessage.Builder<?> builder) {
                super(builder);
                this.unknownFields = builder.getUnknownFields();
            }

            public static TransformOrigin getDefaultInstance() {
                return defaultInstance;
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return TransformProtos.internal_static_com_zoho_shapes_Transform_TransformOrigin_descriptor;
            }

            public static Builder newBuilder() {
                return Builder.create();
            }

            /**
             * A new builder preloaded with the fields the given origin has set.
             */
            public static Builder newBuilder(TransformOrigin transformOrigin) {
                return newBuilder().mergeFrom(transformOrigin);
            }

            public static TransformOrigin parseDelimitedFrom(InputStream inputStream) throws IOException {
                return PARSER.parseDelimitedFrom(inputStream);
            }

            public static TransformOrigin parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                return PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
            }

            public static TransformOrigin parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(byteString);
            }

            public static TransformOrigin parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(byteString, extensionRegistryLite);
            }

            public static TransformOrigin parseFrom(CodedInputStream codedInputStream) throws IOException {
                return PARSER.parseFrom(codedInputStream);
            }

            public static TransformOrigin parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                return PARSER.parseFrom(codedInputStream, extensionRegistryLite);
            }

            public static TransformOrigin parseFrom(InputStream inputStream) throws IOException {
                return PARSER.parseFrom(inputStream);
            }

            public static TransformOrigin parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                return PARSER.parseFrom(inputStream, extensionRegistryLite);
            }

            public static TransformOrigin parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static TransformOrigin parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistryLite);
            }

            /**
             * LEFT and TOP are the constants numbered 0, and both floats start at 0.0f.
             */
            private void initFields() {
                this.xPos_ = XPosition.LEFT;
                this.customX_ = 0.0f;
                this.yPos_ = YPosition.TOP;
                this.customY_ = 0.0f;
            }

            public TransformOrigin getDefaultInstanceForType() {
                return defaultInstance;
            }

            public Builder toBuilder() {
                return newBuilder(this);
            }

            public Builder newBuilderForType() {
                return newBuilder();
            }

            protected Builder newBuilderForType(GeneratedMessage.BuilderParent builderParent) {
                return new Builder(builderParent);
            }

            public float getCustomX() {
                return this.customX_;
            }

            public float getCustomY() {
                return this.customY_;
            }

            public Parser<TransformOrigin> getParserForType() {
                return PARSER;
            }

            /**
             * Each enum costs 2 bytes (a tag and a one-byte varint for numbers 0 to 3) and each
             * float 5, so with all four set and no unknown fields the total is 2+5+2+5 = 14.
             */
            public int getSerializedSize() {
                int i = this.memoizedSerializedSize;
                if (i != -1) {
                    return i;
                }
                int size = 0;
                if ((this.bitField0_ & 1) == 1) {
                    // getNumber gives the wire number, for example 3 for CUSTOM_X.
                    size = 0 + CodedOutputStream.computeEnumSize(1, this.xPos_.getNumber());
                }
                if ((this.bitField0_ & 2) == 2) {
                    size += CodedOutputStream.computeFloatSize(2, this.customX_);
                }
                if ((this.bitField0_ & 4) == 4) {
                    size += CodedOutputStream.computeEnumSize(3, this.yPos_.getNumber());
                }
                if ((this.bitField0_ & 8) == 8) {
                    size += CodedOutputStream.computeFloatSize(4, this.customY_);
                }
                int serializedSize = size + getUnknownFields().getSerializedSize();
                this.memoizedSerializedSize = serializedSize;
                return serializedSize;
            }

            public final UnknownFieldSet getUnknownFields() {
                return this.unknownFields;
            }

            /**
             * LEFT is both the default and a valid set value; hasXPos tells them apart.
             */
            public XPosition getXPos() {
                return this.xPos_;
            }

            public YPosition getYPos() {
                return this.yPos_;
            }

            public boolean hasCustomX() {
                return (this.bitField0_ & 2) == 2;
            }

            public boolean hasCustomY() {
                return (this.bitField0_ & 8) == 8;
            }

            public boolean hasXPos() {
                return (this.bitField0_ & 1) == 1;
            }

            public boolean hasYPos() {
                return (this.bitField0_ & 4) == 4;
            }

            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return TransformProtos.internal_static_com_zoho_shapes_Transform_TransformOrigin_fieldAccessorTable.ensureFieldAccessorsInitialized(TransformOrigin.class, Builder.class);
            }

            /**
             * No field is checked, so this stores 1 on first call and always returns true.
             */
            public final boolean isInitialized() {
                byte initialized = this.memoizedIsInitialized;
                if (initialized == 1) {
                    return true;
                }
                if (initialized == 0) {
                    return false;
                }
                this.memoizedIsInitialized = 1;
                return true;
            }

            protected Object writeReplace() throws ObjectStreamException {
                return super.writeReplace();
            }

            /**
             * Writes in number order and then unknown fields, testing the same bits that
             * getSerializedSize counts; an enum unknown to this code was stored as an unknown
             * field and reappears there.
             */
            public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
                getSerializedSize();
                if ((this.bitField0_ & 1) == 1) {
                    codedOutputStream.writeEnum(1, this.xPos_.getNumber());
                }
                if ((this.bitField0_ & 2) == 2) {
                    codedOutputStream.writeFloat(2, this.customX_);
                }
                if ((this.bitField0_ & 4) == 4) {
                    codedOutputStream.writeEnum(3, this.yPos_.getNumber());
                }
                if ((this.bitField0_ & 8) == 8) {
                    codedOutputStream.writeFloat(4, this.customY_);
                }
                getUnknownFields().writeTo(codedOutputStream);
            }

            /**
             * Holds only scalars and enums, so it needs no nested builders and
             * maybeForceBuilderInitialization has nothing to do.
             */
            public static final class Builder extends GeneratedMessage.Builder<Builder> implements TransformOriginOrBuilder {
                private int bitField0_;
                private float customX_;
                private float customY_;
                private XPosition xPos_ = XPosition.LEFT;
                private YPosition yPos_ = YPosition.TOP;

                private Builder() {
                    maybeForceBuilderInitialization();
                }

                private Builder(GeneratedMessage.BuilderParent builderParent) {
                    super(builderParent);
                    maybeForceBuilderInitialization();
                }

                private static Builder create() {
                    return new Builder();
                }

                public static final Descriptors.Descriptor getDescriptor() {
                    return TransformProtos.internal_static_com_zoho_shapes_Transform_TransformOrigin_descriptor;
                }

                private void maybeForceBuilderInitialization() {
                }

                /**
                 * Clears bit 2, since -3 is ~2; clearCustomY uses -9 for bit 8, clearXPos -2 for
                 * bit 1, and clearYPos -5 for bit 4.
                 */
                public Builder clearCustomX() {
                    this.bitField0_ &= -3;
                    this.customX_ = 0.0f;
                    onChanged();
                    return this;
                }

                public Builder clearCustomY() {
                    this.bitField0_ &= -9;
                    this.customY_ = 0.0f;
                    onChanged();
                    return this;
                }

                /**
                 * Returns xPos to LEFT as well as clearing its bit, so getXPos matches a fresh
                 * builder.
                 */
                public Builder clearXPos() {
                    this.bitField0_ &= -2;
                    this.xPos_ = XPosition.LEFT;
                    onChanged();
                    return this;
                }

                public Builder clearYPos() {
                    this.bitField0_ &= -5;
                    this.yPos_ = YPosition.TOP;
                    onChanged();
                    return this;
                }

                public float getCustomX() {
                    return this.customX_;
                }

                public float getCustomY() {
                    return this.customY_;
                }

                public Descriptors.Descriptor getDescriptorForType() {
                    return TransformProtos.internal_static_com_zoho_shapes_Transform_TransformOrigin_descriptor;
                }

                public TransformOrigin getDefaultInstanceForType() {
                    return TransformOrigin.getDefaultInstance();
                }

                public XPosition getXPos() {
                    return this.xPos_;
                }

                public YPosition getYPos() {
                    return this.yPos_;
                }

                public boolean hasCustomX() {
                    return (this.bitField0_ & 2) == 2;
                }

                public boolean hasCustomY() {
                    return (this.bitField0_ & 8) == 8;
                }

                public boolean hasXPos() {
                    return (this.bitField0_ & 1) == 1;
                }

                public boolean hasYPos() {
                    return (this.bitField0_ & 4) == 4;
                }

                protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                    return TransformProtos.internal_static_com_zoho_shapes_Transform_TransformOrigin_fieldAccessorTable.ensureFieldAccessorsInitialized(TransformOrigin.class, Builder.class);
                }

                public final boolean isInitialized() {
                    return true;
                }

                /**
                 * A TransformOrigin takes the typed merge below; any other Message goes to the
                 * library's descriptor-driven merge.
                 */
                public Builder mergeFrom(Message message) {
                    if (message instanceof TransformOrigin) {
                        return mergeFrom((TransformOrigin) message);
                    }
                    super.mergeFrom(message);
                    return this;
                }

                /**
                 * Parses a complete origin and merges it in. On failure, the partial origin
                 * attached to the exception is merged before rethrowing.
                 */
                public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                    TransformOrigin transformOrigin = null;
                    TransformOrigin parsePartialFrom;
                    try {
                        try {
                            parsePartialFrom = TransformOrigin.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                        } catch (InvalidProtocolBufferException e) {
                            transformOrigin = (TransformOrigin) e.getUnfinishedMessage();
                            throw e;
                        }
                    } catch (Throwable th) {
                        if (transformOrigin != null) {
                            mergeFrom(transformOrigin);
                        }
                        throw th;
                    }
                    if (parsePartialFrom != null) {
                        mergeFrom(parsePartialFrom);
                    }
                    return this;
                }

                /**
                 * Overwrites each field the argument has set and leaves the rest. For an argument
                 * with only customY 0.5 set, xPos, customX and yPos keep their current values and
                 * customY becomes 0.5.
                 */
                public Builder mergeFrom(TransformOrigin transformOrigin) {
                    if (transformOrigin == TransformOrigin.getDefaultInstance()) {
                        return this;
                    }
                    if (transformOrigin.hasXPos()) {
                        setXPos(transformOrigin.getXPos());
                    }
                    if (transformOrigin.hasCustomX()) {
                        setCustomX(transformOrigin.getCustomX());
                    }
                    if (transformOrigin.hasYPos()) {
                        setYPos(transformOrigin.getYPos());
                    }
                    if (transformOrigin.hasCustomY()) {
                        setCustomY(transformOrigin.getCustomY());
                    }
                    mergeUnknownFields(transformOrigin.getUnknownFields());
                    return this;
                }

                /**
                 * Bit 2 is set even for 0.0f, so an explicit zero is written.
                 */
                public Builder setCustomX(float value) {
                    this.bitField0_ |= 2;
                    this.customX_ = value;
                    onChanged();
                    return this;
                }

                public Builder setCustomY(float value) {
                    this.bitField0_ |= 8;
                    this.customY_ = value;
                    onChanged();
                    return this;
                }

                /**
                 * Rejects null with NullPointerException before touching the bit, so a failed call
                 * leaves the builder as it was.
                 */
                public Builder setXPos(XPosition xPosition) {
                    if (xPosition != null) {
                        this.bitField0_ |= 1;
                        this.xPos_ = xPosition;
                        onChanged();
                        return this;
                    }
                    throw new NullPointerException();
                }

                /**
                 * Same null check for yPos, on bit 4.
                 */
                public Builder setYPos(YPosition yPosition) {
                    if (yPosition != null) {
                        this.bitField0_ |= 4;
                        this.yPos_ = yPosition;
                        onChanged();
                        return this;
                    }
                    throw new NullPointerException();
                }

                /**
                 * Returns buildPartial's result, which isInitialized always accepts for this type.
                 */
                public TransformOrigin build() {
                    TransformOrigin buildPartial = buildPartial();
                    if (buildPartial.isInitialized()) {
                        return buildPartial;
                    }
                    throw AbstractMessage.Builder.newUninitializedMessageException(buildPartial);
                }

                /**
                 * Copies all four values but only the set presence bits. Builder bits 9 (xPos 1 +
                 * customY 8) give the new origin a mask of 9, and hasCustomX on it is false.
                 */
                public TransformOrigin buildPartial() {
                    TransformOrigin transformOrigin = new TransformOrigin(this);
                    int fromBitField = this.bitField0_;
                    int toBitField = 1;
                    if ((fromBitField & 1) != 1) {
                        toBitField = 0;
                    }
                    transformOrigin.xPos_ = this.xPos_;
                    if ((fromBitField & 2) == 2) {
                        toBitField |= 2;
                    }
                    transformOrigin.customX_ = this.customX_;
                    if ((fromBitField & 4) == 4) {
                        toBitField |= 4;
                    }
                    transformOrigin.yPos_ = this.yPos_;
                    if ((fromBitField & 8) == 8) {
                        toBitField |= 8;
                    }
                    transformOrigin.customY_ = this.customY_;
                    transformOrigin.bitField0_ = toBitField;
                    onBuilt();
                    return transformOrigin;
                }

                /**
                 * -15 is ~14, clearing customX (2), yPos (4) and customY (8) together; xPos's bit
                 * was cleared earlier with -2.
                 */
                public Builder clear() {
                    super.clear();
                    this.xPos_ = XPosition.LEFT;
                    this.bitField0_ &= -2;
                    this.customX_ = 0.0f;
                    this.yPos_ = YPosition.TOP;
                    this.customY_ = 0.0f;
                    this.bitField0_ &= -15;
                    return this;
                }

                /**
                 * Copies through buildPartial into a fresh builder.
                 */
                public Builder clone() {
                    return create().mergeFrom(buildPartial());
                }
            }

            /**
             * Each constant stores its position in the descriptor's value list and its wire
             * number; here both run from 0 to 3 in declaration order.
             */
            public enum XPosition implements ProtocolMessageEnum {
                LEFT(0, 0),
                RIGHT(1, 1),
                CENTER(2, 2),
                CUSTOM_X(3, 3);
                
                public static final int CENTER_VALUE = 2;
                public static final int CUSTOM_X_VALUE = 3;
                public static final int LEFT_VALUE = 0;
                public static final int RIGHT_VALUE = 1;
                /**
                 * Lookup hook through which the library turns wire numbers into constants; it
                 * defers to valueOf(int).
                 */
                private static Internal.EnumLiteMap<XPosition> internalValueMap = new Internal.EnumLiteMap<XPosition>() {
                    public XPosition findValueByNumber(int number) {
                        return XPosition.valueOf(number);
                    }
                };
                /**
                 * Cached copy of values(), so valueOf(descriptor) can index it without creating a
                 * new array each call.
                 */
                private static final XPosition[] VALUES = values();
                private final int index;
                private final int value;

                private XPosition(int index, int value) {
                    this.index = index;
                    this.value = value;
                }

                public static final Descriptors.EnumDescriptor getDescriptor() {
                    // XPosition is entry 0 of TransformOrigin's enum list and YPosition entry 1,
                    // so the order of enums in the descriptor must match these indexes.
                    return (Descriptors.EnumDescriptor) TransformOrigin.getDescriptor().getEnumTypes().get(0);
                }

                public static Internal.EnumLiteMap<XPosition> internalGetValueMap() {
                    return internalValueMap;
                }

                /**
                 * Returns null instead of throwing for any number outside 0 to 3; the parser
                 * relies on that null to send unknown numbers to the unknown fields.
                 */
                public static XPosition valueOf(int value) {
                    if (value == 0) {
                        return LEFT;
                    }
                    if (value == 1) {
                        return RIGHT;
                    }
                    if (value == 2) {
                        return CENTER;
                    }
                    if (value != 3) {
                        return null;
                    }
                    return CUSTOM_X;
                }

                /**
                 * Throws IllegalArgumentException when the value descriptor belongs to another
                 * enum type; otherwise its index picks the constant from VALUES.
                 */
                public static XPosition valueOf(Descriptors.EnumValueDescriptor enumValueDescriptor) {
                    if (enumValueDescriptor.getType() == getDescriptor()) {
                        return VALUES[enumValueDescriptor.getIndex()];
                    }
                    throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
                }

                public final Descriptors.EnumDescriptor getDescriptorForType() {
                    return getDescriptor();
                }

                /**
                 * The wire number, which writeTo and computeEnumSize use.
                 */
                public final int getNumber() {
                    return this.value;
                }

                public final Descriptors.EnumValueDescriptor getValueDescriptor() {
                    // Looks up by index, not by wire number; the two match for every constant
                    // here.
                    return (Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(this.index);
                }
            }

            /**
             * Mirrors XPosition, with TOP, BOTTOM, MIDDLE and CUSTOM_Y numbered 0 to 3.
             */
            public enum YPosition implements ProtocolMessageEnum {
                TOP(0, 0),
                BOTTOM(1, 1),
                MIDDLE(2, 2),
                CUSTOM_Y(3, 3);
                
                public static final int BOTTOM_VALUE = 1;
                public static final int CUSTOM_Y_VALUE = 3;
                public static final int MIDDLE_VALUE = 2;
                public static final int TOP_VALUE = 0;
                private static Internal.EnumLiteMap<YPosition> internalValueMap = new Internal.EnumLiteMap<YPosition>() {
                    public YPosition findValueByNumber(int number) {
                        return YPosition.valueOf(number);
                    }
                };
                private static final YPosition[] VALUES = values();
                private final int index;
                private final int value;

                private YPosition(int index, int value) {
                    this.index = index;
                    this.value = value;
                }

                public static final Descriptors.EnumDescriptor getDescriptor() {
                    // Entry 1 of TransformOrigin's enum list.
                    return (Descriptors.EnumDescriptor) TransformOrigin.getDescriptor().getEnumTypes().get(1);
                }

                public static Internal.EnumLiteMap<YPosition> internalGetValueMap() {
                    return internalValueMap;
                }

                /**
                 * Null for any number other than 0 to 3; the parser then keeps the raw number as
                 * unknown field 3.
                 */
                public static YPosition valueOf(int value) {
                    if (value == 0) {
                        return TOP;
                    }
                    if (value == 1) {
                        return BOTTOM;
                    }
                    if (value == 2) {
                        return MIDDLE;
                    }
                    if (value != 3) {
                        return null;
                    }
                    return CUSTOM_Y;
                }

                /**
                 * Rejects a value descriptor from another enum type, for example one of
                 * XPosition's.
                 */
                public static YPosition valueOf(Descriptors.EnumValueDescriptor enumValueDescriptor) {
                    if (enumValueDescriptor.getType() == getDescriptor()) {
                        return VALUES[enumValueDescriptor.getIndex()];
                    }
                    throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
                }

                public final Descriptors.EnumDescriptor getDescriptorForType() {
                    return getDescriptor();
                }

                public final int getNumber() {
                    return this.value;
                }

                public final Descriptors.EnumValueDescriptor getValueDescriptor() {
                    return (Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(this.index);
                }
            }
        }

        /**
         * Read-only view shared by TransformOrigin and its Builder, so callers can read either one
         * without building first.
         */
        public interface TransformOriginOrBuilder extends MessageOrBuilder {
            float getCustomX();

            float getCustomY();

            TransformOrigin.XPosition getXPos();

            TransformOrigin.YPosition getYPos();

            boolean hasCustomX();

            boolean hasCustomY();

            boolean hasXPos();

            boolean hasYPos();
        }

        /**
         * Used only for Transform's defaultInstance; it skips initFields, which the static block
         * near the top then runs.
         */
        private Transform(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }
    }

    /**
     * Read-only view shared by Transform and its Builder. On the builder, the message getters read
     * through a nested builder when one exists.
     */
    public interface TransformOrBuilder extends MessageOrBuilder {
        DimensionProtos.Dimension getChDim();

        DimensionProtos.DimensionOrBuilder getChDimOrBuilder();

        PositionProtos.Position getChPos();

        PositionProtos.PositionOrBuilder getChPosOrBuilder();

        DimensionProtos.Dimension getDim();

        DimensionProtos.DimensionOrBuilder getDimOrBuilder();

        boolean getFliph();

        boolean getFlipv();

        Transform.TransformOrigin getOrigin();

        Transform.TransformOriginOrBuilder getOriginOrBuilder();

        PositionProtos.Position getPos();

        PositionProtos.PositionOrBuilder getPosOrBuilder();

        float getRotAngle();

        int getRotate();

        boolean hasChDim();

        boolean hasChPos();

        boolean hasDim();

        boolean hasFliph();

        boolean hasFlipv();

        boolean hasOrigin();

        boolean hasPos();

        boolean hasRotAngle();

        boolean hasRotate();
    }

    static {
        // Builds the file descriptor from descriptorData together with the descriptors of
        // DimensionProtos and PositionProtos, which the dim, pos, chDim and chPos fields refer to;
        // the descriptor and accessor-table fields are filled right after.
        String[] descriptorData = {"",
                ""};
        // Called by the library once the file descriptor is built. It stores the descriptor and
        // returns null, meaning no extension registry is needed for this file.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor fileDescriptor) {
                TransformProtos.descriptor = fileDescriptor;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{DimensionProtos.getDescriptor(), PositionProtos.getDescriptor()}, assigner);
        // Message type 0 of the file is taken as Transform, so this depends on the order of
        // message types in the descriptor.
        Descriptors.Descriptor transformDescriptor = getDescriptor().getMessageTypes().get(0);
        internal_static_com_zoho_shapes_Transform_descriptor = transformDescriptor;
        // The accessor table pairs the descriptor's fields, in order, with the names in this
        // array; the library derives accessor method names from them when
        // ensureFieldAccessorsInitialized first runs.
        String[] transformFieldNames = {"Rotate", "Fliph", "", "", "Pos", "", "ChPos", "Origin", "RotAngle"};
        internal_static_com_zoho_shapes_Transform_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(transformDescriptor, transformFieldNames);
        // TransformOrigin is nested inside Transform, not a top-level type, so it comes from
        // getNestedTypes.
        Descriptors.Descriptor transformOriginDescriptor = internal_static_com_zoho_shapes_Transform_descriptor.getNestedTypes().get(0);
        internal_static_com_zoho_shapes_Transform_TransformOrigin_descriptor = transformOriginDescriptor;
        String[] originFieldNames = {"XPos", "CustomX", "YPos", "CustomY"};
        internal_static_com_zoho_shapes_Transform_TransformOrigin_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(transformOriginDescriptor, originFieldNames);
        // Called for the side effect of initializing the dependency classes, whose descriptors
        // this file's fields refer to.
        DimensionProtos.getDescriptor();
        PositionProtos.getDescriptor();
    }

    /**
     * Non-null after class initialization, because the static block's assigner sets it and any
     * call to this method runs that block first.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * No extensions are declared for this file, so nothing is added to the registry.
     */
    public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {
    }
}
