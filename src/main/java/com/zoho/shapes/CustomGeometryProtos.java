/*
 * Defines protobuf message classes for a custom geometry: CustomGeometry holds a repeated list of
 * Path messages, a repeated float list named textbox and an optional CustomGeometryType enum, and
 * each Path holds a width, a height and a repeated list of PathObject messages from
 * PathObjectProtos. The static initializer builds the file descriptor on top of PathObjectProtos'
 * descriptor and creates the reflection accessor tables, which every getDescriptor and
 * internalGetFieldAccessorTable call reads, so that initializer has to finish before any message
 * is used. Bytes come in through each class's PARSER, whose stream constructor fills the fields
 * and freezes the lists. Builders collect values, record set fields and owned lists in bit masks,
 * and turn them into immutable messages in buildPartial. writeTo and getSerializedSize turn a
 * message back into wire bytes, and a Path passes isInitialized only when both width and height
 * are present and each of its PathObjects passes.
 */
package com.zoho.shapes;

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
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.zoho.shapes.PathObjectProtos.PathObject;
import com.zoho.shapes.PathObjectProtos.PathObjectOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class CustomGeometryProtos {
    /**
     * Set only by the assigner callback inside the static initializer, not by a direct assignment.
     * getDescriptor returns this field, and the positional type lookups that follow it in the
     * initializer depend on it being filled first.
     */
    private static Descriptors.FileDescriptor descriptor;
    private static final Descriptors.Descriptor internal_static_com_zoho_shapes_CustomGeometry_Path_descriptor;
    /**
     * Accessor tables are non-final and are bound to the concrete message and Builder classes
     * lazily through ensureFieldAccessorsInitialized, the first time reflection touches the
     * fields.
     */
    private static GeneratedMessage.FieldAccessorTable internal_static_com_zoho_shapes_CustomGeometry_Path_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_com_zoho_shapes_CustomGeometry_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_com_zoho_shapes_CustomGeometry_fieldAccessorTable;

    static {
        String[] strArr = {"",
                ""};
        // The library calls back with the FileDescriptor it built, and the callback stores it in
        // the static field. Returning null hands back no extension registry.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor fileDescriptor) {
                CustomGeometryProtos.descriptor = fileDescriptor;
                return null;
            }
        };
        // PathObjectProtos' descriptor is passed as a dependency because Path's third field holds
        // PathObject messages, so the dependency file must be resolvable before this one can be
        // linked.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(strArr, new Descriptors.FileDescriptor[]{PathObjectProtos.getDescriptor()}, assigner);
        // Message type 0 of the file is taken as CustomGeometry and its nested type 0 as Path.
        // These lookups are by position, so they rely on the declaration order inside the
        // descriptor.
        internal_static_com_zoho_shapes_CustomGeometry_descriptor = getDescriptor().getMessageTypes().get(0);
        // The strings are camel-case field stems, not method names. The accessor table derives
        // accessors from them, for example getPathListList and getPathListCount for the repeated
        // PathList, or hasType and getType for Type, so each stem must match an existing accessor
        // on both the message and its Builder.
        internal_static_com_zoho_shapes_CustomGeometry_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_com_zoho_shapes_CustomGeometry_descriptor, new String[]{"PathList", "Textbox", "Type"});
        internal_static_com_zoho_shapes_CustomGeometry_Path_descriptor = internal_static_com_zoho_shapes_CustomGeometry_descriptor.getNestedTypes().get(0);
        internal_static_com_zoho_shapes_CustomGeometry_Path_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_com_zoho_shapes_CustomGeometry_Path_descriptor, new String[]{"Width", "Height", "Path"});
        // The extra call touches PathObjectProtos so that its static initialization has run once
        // this initializer completes.
        PathObjectProtos.getDescriptor();
    }

    /**
     * The private constructor keeps the holder from being instantiated, because all of its members
     * are static or nested types.
     */
    private CustomGeometryProtos() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * The body is empty, so passing a registry here adds nothing to it.
     */
    public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {
    }

    /**
     * Immutable message whose fields are assigned only in its own constructors or by its Builder's
     * buildPartial. Getters read the stored fields directly, and the serialized size and the
     * initialization result are cached because the fields do not change after construction.
     */
    public static final class CustomGeometry extends GeneratedMessage implements CustomGeometryOrBuilder {
        /**
         * Field numbers combine with wire types into the tags the parser matches: tag equals
         * number shifted left by 3 plus wire type, so field 1 with wire type 2 gives 10, field 2
         * gives 18 packed or 21 as a fixed 4-byte float, and field 3 as a varint gives 24.
         */
        public static final int PATHLIST_FIELD_NUMBER = 1;
        public static final int TEXTBOX_FIELD_NUMBER = 2;
        public static final int TYPE_FIELD_NUMBER = 3;
        /**
         * Built through the constructor that skips parsing. Its fields stay null until the static
         * block below calls initFields, and mergeFrom compares against this instance by identity
         * to skip merging an empty message.
         */
        private static final CustomGeometry defaultInstance = new CustomGeometry(true);
        private static final long serialVersionUID = 0;
        /**
         * parsePartialFrom only runs the stream constructor and checks no presence rules. The
         * parseFrom methods inherited from AbstractParser call it and then throw if the result
         * fails isInitialized.
         */
        public static Parser<CustomGeometry> PARSER = new AbstractParser<CustomGeometry>() {
            public CustomGeometry parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new CustomGeometry(codedInputStream, extensionRegistryLite);
            }
        };
        /**
         * Only bit 1 is used in the message: it records that a recognized type value was read or
         * set. The Builder keeps its own mask with a different layout.
         */
        private int bitField0_;
        /**
         * Tri-state cache for isInitialized: -1 means not yet computed, 0 means false and 1 means
         * true.
         */
        private byte memoizedIsInitialized;
        /**
         * -1 until getSerializedSize first runs. After that the cached byte count is reused, which
         * holds only because the message never changes after construction.
         */
        private int memoizedSerializedSize;
        private List<Path> pathList_;
        private List<Float> textbox_;
        private CustomGeometryType type_;
        /**
         * Holds fields with unrecognized tags and enum numbers that CustomGeometryType does not
         * know. writeTo emits them again after the known fields, so they survive a parse and
         * re-serialize round trip.
         */
        private final UnknownFieldSet unknownFields;

        /**
         * Used by buildPartial, which assigns the list, type and bit fields on the new object
         * right after this constructor returns. Only the unknown fields come straight from the
         * builder here.
         */
        private CustomGeometry(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * The boolean argument only selects this overload for the default instance. The fields are
         * filled later by initFields, not here.
         */
        private CustomGeometry(boolean z) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        static {
            // The default instance needs the empty lists and UNKNOWN_CUSTOM before any caller
            // reads it. Field initializers run before this block in textual order, so
            // defaultInstance already exists when it executes.
            defaultInstance.initFields();
        }

        public static Builder newBuilder(CustomGeometry customGeometry) {
            return newBuilder().mergeFrom(customGeometry);
        }

        public static CustomGeometry getDefaultInstance() {
            return defaultInstance;
        }

        public CustomGeometry getDefaultInstanceForType() {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return CustomGeometryProtos.internal_static_com_zoho_shapes_CustomGeometry_descriptor;
        }

        /**
         * Defaults are set without touching bitField0_, so a fresh or parsed message with no type
         * tag reports getType as UNKNOWN_CUSTOM while hasType stays false. The empty lists are
         * shared immutable instances that each message replaces rather than edits.
         */
        private void initFields() {
            this.pathList_ = Collections.emptyList();
            this.textbox_ = Collections.emptyList();
            this.type_ = CustomGeometryType.UNKNOWN_CUSTOM;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Reads tags until readTag returns 0 at the end of input or at the current limit, or until
         * parseUnknownField refuses an end-group tag. The local mutableBitField records which
         * lists this parse has already swapped for its own ArrayList: bit 1 for pathList_ and bit
         * 2 for textbox_.
         */
        private CustomGeometry(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            initFields();
            UnknownFieldSet.Builder newBuilder = UnknownFieldSet.newBuilder();
            int mutableBitField = 0;
            try {
                boolean done = false;
                while (!done) {
                    int readTag = codedInputStream.readTag();
                    if (readTag == 0) {
                        done = true;
                    } else if (readTag == 10) {
                        // The first path tag replaces the shared empty list with a private
                        // ArrayList, and later path tags append to it, so paths keep the order
                        // they had on the wire.
                        if ((mutableBitField & 1) != 1) {
                            this.pathList_ = new ArrayList();
                            mutableBitField |= 1;
                        }
                        // readMessage parses the length-delimited Path partially, so a nested Path
                        // missing width or height is accepted here and only caught later by
                        // isInitialized.
                        this.pathList_.add(codedInputStream.readMessage(Path.PARSER, extensionRegistryLite));
                    } else if (readTag == 18) {
                        // Packed encoding of the repeated textbox floats
                        int pushLimit = codedInputStream.pushLimit(codedInputStream.readRawVarint32());
                        // A new list is made only when the packed payload has bytes. A zero-length
                        // packed field therefore leaves textbox_ as the shared empty list, and the
                        // loop below does nothing.
                        if ((mutableBitField & 2) != 2 && codedInputStream.getBytesUntilLimit() > 0) {
                            this.textbox_ = new ArrayList();
                            mutableBitField |= 2;
                        }
                        // Each readFloat takes 4 bytes inside the pushed limit, so a declared
                        // length of 12 yields three floats. popLimit then restores the outer limit
                        // so later tags are read from the enclosing message.
                        while (codedInputStream.getBytesUntilLimit() > 0) {
                            this.textbox_.add(Float.valueOf(codedInputStream.readFloat()));
                        }
                        codedInputStream.popLimit(pushLimit);
                    } else if (readTag == 21) {
                        // Tag 21 is the unpacked form: one fixed 4-byte float per tag. Packed and
                        // unpacked occurrences add to the same list, so mixed input is combined in
                        // arrival order.
                        if ((mutableBitField & 2) != 2) {
                            this.textbox_ = new ArrayList();
                            mutableBitField |= 2;
                        }
                        this.textbox_.add(Float.valueOf(codedInputStream.readFloat()));
                    } else if (readTag == 24) {
                        // Tag 24 is field 3 as a varint. The raw number is read first so it can be
                        // kept even when no enum constant matches it.
                        int rawValue = codedInputStream.readEnum();
                        CustomGeometryType valueOf = CustomGeometryType.valueOf(rawValue);
                        if (valueOf == null) {
                            // Unrecognized enum numbers are kept as unknown fields
                            newBuilder.mergeVarintField(3, rawValue);
                        } else {
                            // Only a recognized number sets the presence bit. When the tag appears
                            // more than once, the last recognized value wins.
                            this.bitField0_ |= 1;
                            this.type_ = valueOf;
                        }
                    } else if (!parseUnknownField(codedInputStream, newBuilder, extensionRegistryLite, readTag)) {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly filled message is attached to the exception so that Builder.mergeFrom
                // can still merge the fields read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e2) {
                // Other I/O failures are rewrapped so that callers only see
                // InvalidProtocolBufferException, again carrying the partial message.
                throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
            } finally {
                // The finally block runs on success and on failure, so even an unfinished message
                // gets read-only lists and its collected unknown fields.
                if ((mutableBitField & 1) == 1) {
                    this.pathList_ = Collections.unmodifiableList(this.pathList_);
                }
                if ((mutableBitField & 2) == 2) {
                    this.textbox_ = Collections.unmodifiableList(this.textbox_);
                }
                this.unknownFields = newBuilder.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * The shared table is bound to CustomGeometry and its Builder on first use; later calls
         * return the already-bound table.
         */
        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return CustomGeometryProtos.internal_static_com_zoho_shapes_CustomGeometry_fieldAccessorTable.ensureFieldAccessorsInitialized(CustomGeometry.class, Builder.class);
        }

        public Parser<CustomGeometry> getParserForType() {
            return PARSER;
        }

        public List<Path> getPathListList() {
            return this.pathList_;
        }

        /**
         * Returns the same stored list as getPathListList, typed as read-only views for code that
         * accepts either messages or builders.
         */
        public List<? extends PathOrBuilder> getPathListOrBuilderList() {
            return this.pathList_;
        }

        public int getPathListCount() {
            return this.pathList_.size();
        }

        public Path getPathList(int i) {
            return this.pathList_.get(i);
        }

        public PathOrBuilder getPathListOrBuilder(int i) {
            return this.pathList_.get(i);
        }

        public List<Float> getTextboxList() {
            return this.textbox_;
        }

        public int getTextboxCount() {
            return this.textbox_.size();
        }

        /**
         * Unboxes the stored Float. An index outside 0 to getTextboxCount minus 1 throws
         * IndexOutOfBoundsException from the list.
         */
        public float getTextbox(int i) {
            return this.textbox_.get(i).floatValue();
        }

        /**
         * False when no type tag was read, and also when only an unrecognized type number was
         * read, since that number went to the unknown fields instead.
         */
        public boolean hasType() {
            return (this.bitField0_ & 1) == 1;
        }

        public CustomGeometryType getType() {
            return this.type_;
        }

        /**
         * The result depends only on the nested paths. One Path without height makes the whole
         * message uninitialized, and that false is cached as 0, so later calls skip the scan.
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
            while (i < getPathListCount()) {
                if (getPathList(i).isInitialized()) {
                    i++;
                } else {
                    this.memoizedIsInitialized = (byte) 0;
                    return false;
                }
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        /**
         * Computing the size first fills the cached sizes of this message and its paths, which
         * writeMessage needs for the length prefixes. Fields are written in number order, with
         * unknown fields last.
         */
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            getSerializedSize();
            int i = 0;
            for (int i2 = 0; i2 < this.pathList_.size(); i2++) {
                codedOutputStream.writeMessage(1, this.pathList_.get(i2));
            }
            while (i < this.textbox_.size()) {
                // Textbox values are written unpacked, one tag per float, which matches the
                // 5-bytes-per-value count in getSerializedSize. The parser above accepts this form
                // as well as the packed one.
                codedOutputStream.writeFloat(2, this.textbox_.get(i).floatValue());
                i++;
            }
            if ((this.bitField0_ & 1) == 1) {
                // Only a present type is written. An unrecognized number kept from parsing is
                // re-emitted by the unknown-field write that follows.
                codedOutputStream.writeEnum(3, this.type_.getNumber());
            }
            getUnknownFields().writeTo(codedOutputStream);
        }

        /**
         * Adds the size of each path as tag plus length prefix plus body, a fixed cost per float,
         * the enum if present, and the unknown fields, then caches the total.
         */
        public int getSerializedSize() {
            int i = this.memoizedSerializedSize;
            if (i != -1) {
                return i;
            }
            int i2 = 0;
            for (int i3 = 0; i3 < this.pathList_.size(); i3++) {
                i2 += CodedOutputStream.computeMessageSize(1, this.pathList_.get(i3));
            }
            // Each textbox float costs 4 payload bytes plus 1 tag byte, because tag 21 fits in one
            // varint byte. For example, three floats add 15 bytes. This count must stay in step
            // with the unpacked writes in writeTo.
            i2 = (i2 + (getTextboxList().size() * 4)) + (getTextboxList().size() * 1);
            if ((this.bitField0_ & 1) == 1) {
                // One tag byte plus the varint of the enum number, so PENCIL with number 1 adds 2
                // bytes.
                i2 += CodedOutputStream.computeEnumSize(3, this.type_.getNumber());
            }
            i2 += getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = i2;
            return i2;
        }

        /**
         * During Java serialization, the superclass replaces the object with the library's
         * serialized form, which stores the protobuf bytes.
         */
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Every parseFrom overload delegates to PARSER. Through AbstractParser, these throw
         * InvalidProtocolBufferException when the bytes are malformed or when a nested Path lacks
         * width or height.
         */
        public static CustomGeometry parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return (CustomGeometry) PARSER.parseFrom(byteString);
        }

        public static CustomGeometry parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (CustomGeometry) PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static CustomGeometry parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return (CustomGeometry) PARSER.parseFrom(bArr);
        }

        public static CustomGeometry parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (CustomGeometry) PARSER.parseFrom(bArr, extensionRegistryLite);
        }

        public static CustomGeometry parseFrom(InputStream inputStream) throws IOException {
            return (CustomGeometry) PARSER.parseFrom(inputStream);
        }

        public static CustomGeometry parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (CustomGeometry) PARSER.parseFrom(inputStream, extensionRegistryLite);
        }

        /**
         * Reads a varint length prefix and then exactly that many bytes, so several messages can
         * be read one after another from a single stream. AbstractParser returns null when the
         * stream is already at its end.
         */
        public static CustomGeometry parseDelimitedFrom(InputStream inputStream) throws IOException {
            return (CustomGeometry) PARSER.parseDelimitedFrom(inputStream);
        }

        public static CustomGeometry parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (CustomGeometry) PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
        }

        public static CustomGeometry parseFrom(CodedInputStream codedInputStream) throws IOException {
            return (CustomGeometry) PARSER.parseFrom(codedInputStream);
        }

        public static CustomGeometry parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (CustomGeometry) PARSER.parseFrom(codedInputStream, extensionRegistryLite);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        /**
         * Copies this message into a fresh builder through mergeFrom. The builder shares this
         * message's immutable lists until its first change copies them.
         */
        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Used by the library when this message is edited as a nested field of another builder, so
         * that changes notify the parent builder.
         */
        protected Builder newBuilderForType(BuilderParent builderParent) {
            return new Builder(builderParent);
        }

        /**
         * Mutable counterpart of CustomGeometry. In bitField0_, bit 1 means pathList_ is a private
         * ArrayList, bit 2 means the same for textbox_, and bit 4 means type was set. Lists
         * without their bit may be shared with a built message, so every change first goes through
         * an ensure method that copies them.
         */
        public static final class Builder extends GeneratedMessage.Builder<Builder> implements CustomGeometryOrBuilder {
            private int bitField0_;
            /**
             * Created lazily by getPathListFieldBuilder. Once it exists, pathList_ is null and
             * each path accessor routes through the field builder instead of the plain list.
             */
            private RepeatedFieldBuilder<Path, Path.Builder, PathOrBuilder> pathListBuilder_;
            /**
             * Starts as the shared empty list with bit 1 clear, so the first add copies it into an
             * ArrayList instead of editing the shared instance.
             */
            private List<Path> pathList_ = Collections.emptyList();
            private List<Float> textbox_ = Collections.emptyList();
            private CustomGeometryType type_ = CustomGeometryType.UNKNOWN_CUSTOM;

            public static final Descriptors.Descriptor getDescriptor() {
                return CustomGeometryProtos.internal_static_com_zoho_shapes_CustomGeometry_descriptor;
            }

            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return CustomGeometryProtos.internal_static_com_zoho_shapes_CustomGeometry_fieldAccessorTable.ensureFieldAccessorsInitialized(CustomGeometry.class, Builder.class);
            }

            /**
             * alwaysUseFieldBuilders is a library switch. When it is on, the field builder is
             * created eagerly, so the nested-builder path is used from the start.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                    getPathListFieldBuilder();
                }
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * The masks clear single bits: -2 is every bit but 1, -3 every bit but 2, and -5 every
             * bit but 4. For example, a mask of 7 ends at 0. If a field builder exists, it is
             * cleared in place rather than replaced, so nested builders already handed out stay
             * attached to it.
             */
            public Builder clear() {
                super.clear();
                if (this.pathListBuilder_ == null) {
                    this.pathList_ = Collections.emptyList();
                    this.bitField0_ &= -2;
                } else {
                    this.pathListBuilder_.clear();
                }
                this.textbox_ = Collections.emptyList();
                int i = this.bitField0_ & -3;
                this.bitField0_ = i;
                this.type_ = CustomGeometryType.UNKNOWN_CUSTOM;
                this.bitField0_ = i & -5;
                return this;
            }

            public Builder clone() {
                // buildPartial freezes this builder's lists and gives up ownership of them, and
                // the clone adopts them through mergeFrom, so both builders copy before their next
                // change.
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return CustomGeometryProtos.internal_static_com_zoho_shapes_CustomGeometry_descriptor;
            }

            public CustomGeometry getDefaultInstanceForType() {
                return CustomGeometry.getDefaultInstance();
            }

            /**
             * Unlike buildPartial, this rejects a result in which any Path lacks width or height,
             * throwing UninitializedMessageException.
             */
            public CustomGeometry build() {
                CustomGeometry buildPartial = buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw newUninitializedMessageException(buildPartial);
            }

            /**
             * Lists are wrapped read-only and their ownership bits cleared, so the new message and
             * this builder share them and the builder copies before its next change. The presence
             * of type moves from builder bit 4 to message bit 1: a mask of 4 plus 2 gives a
             * message mask of 1.
             */
            public CustomGeometry buildPartial() {
                CustomGeometry customGeometry = new CustomGeometry(this);
                // Captured before the list steps clear bits 1 and 2. Only bit 4 of this copy is
                // read afterwards.
                int i = this.bitField0_;
                int i2 = 1;
                List build;
                if (this.pathListBuilder_ == null) {
                    if ((this.bitField0_ & 1) == 1) {
                        this.pathList_ = Collections.unmodifiableList(this.pathList_);
                        this.bitField0_ &= -2;
                    }
                    build = this.pathList_;
                } else {
                    build = this.pathListBuilder_.build();
                }
                customGeometry.pathList_ = build;
                if ((this.bitField0_ & 2) == 2) {
                    this.textbox_ = Collections.unmodifiableList(this.textbox_);
                    this.bitField0_ &= -3;
                }
                customGeometry.textbox_ = this.textbox_;
                if ((i & 4) != 4) {
                    i2 = 0;
                }
                customGeometry.type_ = this.type_;
                customGeometry.bitField0_ = i2;
                onBuilt();
                return customGeometry;
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent builderParent) {
                super(builderParent);
                maybeForceBuilderInitialization();
            }

            /**
             * A CustomGeometry takes the typed merge below. Any other message falls back to the
             * library's descriptor-based merge.
             */
            public Builder mergeFrom(Message message) {
                if (message instanceof CustomGeometry) {
                    return mergeFrom((CustomGeometry) message);
                }
                super.mergeFrom(message);
                return this;
            }

            /**
             * Copy-on-write: the list is copied into a new ArrayList only when bit 1 is clear. For
             * example, after mergeFrom adopted another message's list, the first add copies it
             * once, and later adds edit the copy.
             */
            private void ensurePathListIsMutable() {
                if ((this.bitField0_ & 1) != 1) {
                    this.pathList_ = new ArrayList(this.pathList_);
                    this.bitField0_ |= 1;
                }
            }

            public List<Path> getPathListList() {
                if (this.pathListBuilder_ == null) {
                    // A read-only view over the builder's list, so callers cannot change the
                    // builder through it.
                    return Collections.unmodifiableList(this.pathList_);
                }
                return this.pathListBuilder_.getMessageList();
            }

            public int getPathListCount() {
                if (this.pathListBuilder_ == null) {
                    return this.pathList_.size();
                }
                return this.pathListBuilder_.getCount();
            }

            public Path getPathList(int i) {
                if (this.pathListBuilder_ == null) {
                    return this.pathList_.get(i);
                }
                return this.pathListBuilder_.getMessage(i);
            }

            /**
             * With no field builder, a null path throws NullPointerException before the list is
             * copied or changed. A bad index throws from the ArrayList.
             */
            public Builder setPathList(int i, Path path) {
                if (this.pathListBuilder_ != null) {
                    this.pathListBuilder_.setMessage(i, path);
                } else if (path != null) {
                    ensurePathListIsMutable();
                    this.pathList_.set(i, path);
                    onChanged();
                } else {
                    throw new NullPointerException();
                }
                return this;
            }

            /**
             * Builds the given Path.Builder immediately, so a Path missing width or height throws
             * here, and later edits to that builder do not reach this list.
             */
            public Builder setPathList(int i, Path.Builder builder) {
                if (this.pathListBuilder_ == null) {
                    ensurePathListIsMutable();
                    this.pathList_.set(i, builder.build());
                    onChanged();
                } else {
                    this.pathListBuilder_.setMessage(i, builder.build());
                }
                return this;
            }

            /**
             * Appends after any existing paths. The indexed overloads below insert and shift later
             * elements to the right.
             */
            public Builder addPathList(Path path) {
                if (this.pathListBuilder_ != null) {
                    this.pathListBuilder_.addMessage(path);
                } else if (path != null) {
                    ensurePathListIsMutable();
                    this.pathList_.add(path);
                    onChanged();
                } else {
                    throw new NullPointerException();
                }
                return this;
            }

            public Builder addPathList(int i, Path path) {
                if (this.pathListBuilder_ != null) {
                    this.pathListBuilder_.addMessage(i, path);
                } else if (path != null) {
                    ensurePathListIsMutable();
                    this.pathList_.add(i, path);
                    onChanged();
                } else {
                    throw new NullPointerException();
                }
                return this;
            }

            public Builder addPathList(Path.Builder builder) {
                if (this.pathListBuilder_ == null) {
                    ensurePathListIsMutable();
                    this.pathList_.add(builder.build());
                    onChanged();
                } else {
                    this.pathListBuilder_.addMessage(builder.build());
                }
                return this;
            }

            public Builder addPathList(int i, Path.Builder builder) {
                if (this.pathListBuilder_ == null) {
                    ensurePathListIsMutable();
                    this.pathList_.add(i, builder.build());
                    onChanged();
                } else {
                    this.pathListBuilder_.addMessage(i, builder.build());
                }
                return this;
            }

            /**
             * Makes sure the list is owned and then lets the library append each element, keeping
             * the iteration order.
             */
            public Builder addAllPathList(Iterable<? extends Path> iterable) {
                if (this.pathListBuilder_ == null) {
                    ensurePathListIsMutable();
                    Builder.addAll((Iterable) iterable, this.pathList_);
                    onChanged();
                } else {
                    this.pathListBuilder_.addAllMessages(iterable);
                }
                return this;
            }

            /**
             * Resets to the shared empty list and drops ownership, so the shared instance is never
             * edited.
             */
            public Builder clearPathList() {
                if (this.pathListBuilder_ == null) {
                    this.pathList_ = Collections.emptyList();
                    this.bitField0_ &= -2;
                    onChanged();
                } else {
                    this.pathListBuilder_.clear();
                }
                return this;
            }

            /**
             * Removes and shifts later elements left. An out-of-range index throws from the
             * underlying list or field builder.
             */
            public Builder removePathList(int i) {
                if (this.pathListBuilder_ == null) {
                    ensurePathListIsMutable();
                    this.pathList_.remove(i);
                    onChanged();
                } else {
                    this.pathListBuilder_.remove(i);
                }
                return this;
            }

            /**
             * Switches the field to builder mode if it is not already in it. From then on, the
             * plain list stays null until mergeFrom disposes of an empty field builder.
             */
            public Path.Builder getPathListBuilder(int i) {
                return (Path.Builder) getPathListFieldBuilder().getBuilder(i);
            }

            public PathOrBuilder getPathListOrBuilder(int i) {
                if (this.pathListBuilder_ == null) {
                    return this.pathList_.get(i);
                }
                return (PathOrBuilder) this.pathListBuilder_.getMessageOrBuilder(i);
            }

            public List<? extends PathOrBuilder> getPathListOrBuilderList() {
                if (this.pathListBuilder_ != null) {
                    return this.pathListBuilder_.getMessageOrBuilderList();
                }
                return Collections.unmodifiableList(this.pathList_);
            }

            /**
             * Appends a builder seeded with the default Path. Its width and height must be set
             * before the outer build succeeds.
             */
            public Path.Builder addPathListBuilder() {
                return (Path.Builder) getPathListFieldBuilder().addBuilder(Path.getDefaultInstance());
            }

            public Path.Builder addPathListBuilder(int i) {
                return (Path.Builder) getPathListFieldBuilder().addBuilder(i, Path.getDefaultInstance());
            }

            public List<Path.Builder> getPathListBuilderList() {
                return getPathListFieldBuilder().getBuilderList();
            }

            /**
             * Hands the current list to the field builder together with whether this builder owns
             * it (bit 1), the parent used for change notices and the clean state. pathList_ is
             * then nulled because the field builder holds the elements.
             */
            private RepeatedFieldBuilder<Path, Path.Builder, PathOrBuilder> getPathListFieldBuilder() {
                if (this.pathListBuilder_ == null) {
                    this.pathListBuilder_ = new RepeatedFieldBuilder(this.pathList_, (this.bitField0_ & 1) == 1, getParentForChildren(), isClean());
                    this.pathList_ = null;
                }
                return this.pathListBuilder_;
            }

            /**
             * The same copy-on-write rule as for paths, keyed on bit 2.
             */
            private void ensureTextboxIsMutable() {
                if ((this.bitField0_ & 2) != 2) {
                    this.textbox_ = new ArrayList(this.textbox_);
                    this.bitField0_ |= 2;
                }
            }

            public List<Float> getTextboxList() {
                // Returns a read-only view, so callers cannot change the builder's floats through
                // it.
                return Collections.unmodifiableList(this.textbox_);
            }

            public int getTextboxCount() {
                return this.textbox_.size();
            }

            public float getTextbox(int i) {
                return ((Float) this.textbox_.get(i)).floatValue();
            }

            /**
             * Replaces an existing value only. An index equal to or beyond getTextboxCount throws
             * IndexOutOfBoundsException after the list has been copied.
             */
            public Builder setTextbox(int i, float f) {
                ensureTextboxIsMutable();
                this.textbox_.set(i, Float.valueOf(f));
                onChanged();
                return this;
            }

            public Builder addTextbox(float f) {
                ensureTextboxIsMutable();
                this.textbox_.add(Float.valueOf(f));
                onChanged();
                return this;
            }

            public Builder addAllTextbox(Iterable<? extends Float> iterable) {
                ensureTextboxIsMutable();
                Builder.addAll((Iterable) iterable, this.textbox_);
                onChanged();
                return this;
            }

            /**
             * Returns to the shared empty list and clears bit 2 so that the next add copies
             * instead of editing the shared instance.
             */
            public Builder clearTextbox() {
                this.textbox_ = Collections.emptyList();
                this.bitField0_ &= -3;
                onChanged();
                return this;
            }

            public boolean hasType() {
                return (this.bitField0_ & 4) == 4;
            }

            public CustomGeometryType getType() {
                return this.type_;
            }

            /**
             * A null type throws NullPointerException before the bit or the value changes.
             * Otherwise it sets bit 4, so the value is written even when it is UNKNOWN_CUSTOM.
             */
            public Builder setType(CustomGeometryType customGeometryType) {
                if (customGeometryType != null) {
                    this.bitField0_ |= 4;
                    this.type_ = customGeometryType;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * Clearing bit 4 makes hasType false in the next built message, so writeTo skips field
             * 3.
             */
            public Builder clearType() {
                this.bitField0_ &= -5;
                this.type_ = CustomGeometryType.UNKNOWN_CUSTOM;
                onChanged();
                return this;
            }

            /**
             * Repeated fields are appended, type is overwritten only when the other message has
             * it, and unknown fields are merged. For example, a builder with 2 paths merged with a
             * message of 3 ends with 5 paths, its own first.
             */
            public Builder mergeFrom(CustomGeometry customGeometry) {
                if (customGeometry == CustomGeometry.getDefaultInstance()) {
                    return this;
                }
                if (this.pathListBuilder_ == null) {
                    if (!customGeometry.pathList_.isEmpty()) {
                        // When this builder has no paths, it adopts the other message's immutable
                        // list without copying and clears bit 1, so a later change copies that
                        // list first.
                        if (this.pathList_.isEmpty()) {
                            this.pathList_ = customGeometry.pathList_;
                            this.bitField0_ &= -2;
                        } else {
                            ensurePathListIsMutable();
                            this.pathList_.addAll(customGeometry.pathList_);
                        }
                        onChanged();
                    }
                } else if (!customGeometry.pathList_.isEmpty()) {
                    // An empty field builder is disposed of and the plain list adopted instead.
                    // The field builder is recreated only when alwaysUseFieldBuilders is on.
                    if (this.pathListBuilder_.isEmpty()) {
                        this.pathListBuilder_.dispose();
                        this.pathListBuilder_ = null;
                        this.pathList_ = customGeometry.pathList_;
                        this.bitField0_ &= -2;
                        this.pathListBuilder_ = GeneratedMessage.alwaysUseFieldBuilders ? getPathListFieldBuilder() : null;
                    } else {
                        this.pathListBuilder_.addAllMessages(customGeometry.pathList_);
                    }
                }
                // The same adopt-or-append rule applied to the float list, keyed on bit 2.
                if (!customGeometry.textbox_.isEmpty()) {
                    if (this.textbox_.isEmpty()) {
                        this.textbox_ = customGeometry.textbox_;
                        this.bitField0_ &= -3;
                    } else {
                        ensureTextboxIsMutable();
                        this.textbox_.addAll(customGeometry.textbox_);
                    }
                    onChanged();
                }
                if (customGeometry.hasType()) {
                    setType(customGeometry.getType());
                }
                mergeUnknownFields(customGeometry.getUnknownFields());
                return this;
            }

            /**
             * Not cached, because the builder can still change. It checks each path the same way
             * the message does.
             */
            public final boolean isInitialized() {
                for (int i = 0; i < getPathListCount(); i++) {
                    if (!getPathList(i).isInitialized()) {
                        return false;
                    }
                }
                return true;
            }

            /**
             * Parses partially and merges whatever was read. On a parse error, the finally block
             * still merges the unfinished message before rethrowing, so the builder keeps the
             * fields that came before the failure.
             */
            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                CustomGeometry customGeometry = null;
                try {
                    customGeometry = (CustomGeometry) CustomGeometry.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                } catch (InvalidProtocolBufferException e) {
                    customGeometry = (CustomGeometry) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (customGeometry != null) {
                        mergeFrom(customGeometry);
                    }
                }
                return this;
            }
        }

        /**
         * Nested message for one path: a width float (field 1), a height float (field 2), both
         * checked by isInitialized, and a repeated list of PathObject messages (field 3).
         */
        public static final class Path extends GeneratedMessage implements PathOrBuilder {
            public static final int HEIGHT_FIELD_NUMBER = 2;
            public static final int PATH_FIELD_NUMBER = 3;
            public static final int WIDTH_FIELD_NUMBER = 1;
            /**
             * Created without parsing and filled by initFields in the static block below.
             * mergeFrom compares against it by identity to skip empty merges.
             */
            private static final Path defaultInstance = new Path(true);
            private static final long serialVersionUID = 0;
            /**
             * Partial parse only. Missing width or height is reported by isInitialized, which
             * AbstractParser's parseFrom checks after this returns.
             */
            public static Parser<Path> PARSER = new AbstractParser<Path>() {
                public Path parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                    return new Path(codedInputStream, extensionRegistryLite);
                }
            };
            /**
             * Bit 1 means width is present and bit 2 means height is present. Presence, not the
             * value, decides isInitialized and writeTo, so an explicit 0.0 width still counts.
             */
            private int bitField0_;
            private float height_;
            private byte memoizedIsInitialized;
            private int memoizedSerializedSize;
            private List<PathObject> path_;
            private float width_;
            /**
             * Keeps tags this parser does not recognize so that writeTo can emit them again.
             */
            private final UnknownFieldSet unknownFields;

            /**
             * buildPartial assigns the values and bits on the new object after this constructor
             * returns.
             */
            private Path(GeneratedMessage.Builder<?> builder) {
                super(builder);
                this.memoizedIsInitialized = -1;
                this.memoizedSerializedSize = -1;
                this.unknownFields = builder.getUnknownFields();
            }

            private Path(boolean z) {
                this.memoizedIsInitialized = -1;
                this.memoizedSerializedSize = -1;
                this.unknownFields = UnknownFieldSet.getDefaultInstance();
            }

            static {
                defaultInstance.initFields();
            }

            public static Builder newBuilder(Path path) {
                return newBuilder().mergeFrom(path);
            }

            public static Path getDefaultInstance() {
                return defaultInstance;
            }

            public Path getDefaultInstanceForType() {
                return defaultInstance;
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return CustomGeometryProtos.internal_static_com_zoho_shapes_CustomGeometry_Path_descriptor;
            }

            /**
             * Both floats default to 0.0 without presence bits, so getWidth returns 0.0 while
             * hasWidth is false.
             */
            private void initFields() {
                this.width_ = 0.0f;
                this.height_ = 0.0f;
                this.path_ = Collections.emptyList();
            }

            public final UnknownFieldSet getUnknownFields() {
                return this.unknownFields;
            }

            /**
             * Reads tags until end of input or an end-group tag. The local mask uses bit 4 for the
             * path list because that is the Builder's bit for the same list.
             */
            private Path(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                this.memoizedIsInitialized = -1;
                this.memoizedSerializedSize = -1;
                initFields();
                UnknownFieldSet.Builder newBuilder = UnknownFieldSet.newBuilder();
                int mutableBitField = 0;
                try {
                    boolean done = false;
                    while (!done) {
                        int readTag = codedInputStream.readTag();
                        if (readTag == 0) {
                            done = true;
                        } else if (readTag == 13) {
                            // Tag 13 is field 1 with wire type 5, a fixed 4-byte float. When width
                            // appears twice, the later value overwrites the earlier one.
                            this.bitField0_ |= 1;
                            this.width_ = codedInputStream.readFloat();
                        } else if (readTag == 21) {
                            // Tag 21 is field 2 with wire type 5, handled the same way as width.
                            this.bitField0_ |= 2;
                            this.height_ = codedInputStream.readFloat();
                        } else if (readTag == 26) {
                            // Tag 26 is field 3 with wire type 2, one length-delimited PathObject
                            // per tag. The first such tag swaps the shared empty list for a
                            // private ArrayList.
                            if ((mutableBitField & 4) != 4) {
                                this.path_ = new ArrayList();
                                mutableBitField |= 4;
                            }
                            this.path_.add(codedInputStream.readMessage(PathObject.PARSER, extensionRegistryLite));
                        } else if (!parseUnknownField(codedInputStream, newBuilder, extensionRegistryLite, readTag)) {
                            done = true;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Attaches the partly filled Path so that a builder merge can keep what was
                    // read before the failure.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e2) {
                    throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                } finally {
                    // Runs on success and on failure, so even a partial Path gets a read-only list
                    // and its collected unknown fields.
                    if ((mutableBitField & 4) == 4) {
                        this.path_ = Collections.unmodifiableList(this.path_);
                    }
                    this.unknownFields = newBuilder.build();
                    makeExtensionsImmutable();
                }
            }

            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return CustomGeometryProtos.internal_static_com_zoho_shapes_CustomGeometry_Path_fieldAccessorTable.ensureFieldAccessorsInitialized(Path.class, Builder.class);
            }

            public Parser<Path> getParserForType() {
                return PARSER;
            }

            /**
             * Reports the presence bit set by the parser or buildPartial, regardless of the stored
             * value.
             */
            public boolean hasWidth() {
                return (this.bitField0_ & 1) == 1;
            }

            public float getWidth() {
                return this.width_;
            }

            public boolean hasHeight() {
                return (this.bitField0_ & 2) == 2;
            }

            public float getHeight() {
                return this.height_;
            }

            /**
             * Returns the stored list, which is the shared empty list or a read-only list.
             */
            public List<PathObject> getPathList() {
                return this.path_;
            }

            public List<? extends PathObjectOrBuilder> getPathOrBuilderList() {
                return this.path_;
            }

            public int getPathCount() {
                return this.path_.size();
            }

            public PathObject getPath(int i) {
                return (PathObject) this.path_.get(i);
            }

            public PathObjectOrBuilder getPathOrBuilder(int i) {
                return (PathObjectOrBuilder) this.path_.get(i);
            }

            /**
             * Width and height must both be present before each PathObject is checked. For
             * example, bytes carrying only tag 13 give false, and that result is cached as 0.
             */
            public final boolean isInitialized() {
                byte b = this.memoizedIsInitialized;
                if (b == 1) {
                    return true;
                }
                if (b == 0) {
                    return false;
                }
                if (!hasWidth()) {
                    this.memoizedIsInitialized = (byte) 0;
                    return false;
                } else if (!hasHeight()) {
                    this.memoizedIsInitialized = (byte) 0;
                    return false;
                } else {
                    int i = 0;
                    while (i < getPathCount()) {
                        if (getPath(i).isInitialized()) {
                            i++;
                        } else {
                            this.memoizedIsInitialized = (byte) 0;
                            return false;
                        }
                    }
                    this.memoizedIsInitialized = (byte) 1;
                    return true;
                }
            }

            /**
             * Sizes are computed first so the nested PathObjects carry cached sizes for their
             * length prefixes. Width and height are written only when present, then the
             * PathObjects in order, then the unknown fields.
             */
            public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
                getSerializedSize();
                if ((this.bitField0_ & 1) == 1) {
                    codedOutputStream.writeFloat(1, this.width_);
                }
                if ((this.bitField0_ & 2) == 2) {
                    codedOutputStream.writeFloat(2, this.height_);
                }
                for (int i = 0; i < this.path_.size(); i++) {
                    codedOutputStream.writeMessage(3, this.path_.get(i));
                }
                getUnknownFields().writeTo(codedOutputStream);
            }

            /**
             * Each present float costs 5 bytes (1 tag byte plus 4), so width and height together
             * add 10. Each PathObject adds its tag, a length varint and its body.
             */
            public int getSerializedSize() {
                int i = this.memoizedSerializedSize;
                if (i != -1) {
                    return i;
                }
                i = 0;
                if ((this.bitField0_ & 1) == 1) {
                    i = 0 + CodedOutputStream.computeFloatSize(1, this.width_);
                }
                if ((this.bitField0_ & 2) == 2) {
                    i += CodedOutputStream.computeFloatSize(2, this.height_);
                }
                for (int i2 = 0; i2 < this.path_.size(); i2++) {
                    i += CodedOutputStream.computeMessageSize(3, this.path_.get(i2));
                }
                i += getUnknownFields().getSerializedSize();
                this.memoizedSerializedSize = i;
                return i;
            }

            protected Object writeReplace() throws ObjectStreamException {
                return super.writeReplace();
            }

            public static Path parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
                return (Path) PARSER.parseFrom(byteString);
            }

            public static Path parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return (Path) PARSER.parseFrom(byteString, extensionRegistryLite);
            }

            public static Path parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
                return (Path) PARSER.parseFrom(bArr);
            }

            public static Path parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return (Path) PARSER.parseFrom(bArr, extensionRegistryLite);
            }

            public static Path parseFrom(InputStream inputStream) throws IOException {
                return (Path) PARSER.parseFrom(inputStream);
            }

            public static Path parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                return (Path) PARSER.parseFrom(inputStream, extensionRegistryLite);
            }

            public static Path parseDelimitedFrom(InputStream inputStream) throws IOException {
                return (Path) PARSER.parseDelimitedFrom(inputStream);
            }

            public static Path parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                return (Path) PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
            }

            public static Path parseFrom(CodedInputStream codedInputStream) throws IOException {
                return (Path) PARSER.parseFrom(codedInputStream);
            }

            public static Path parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                return (Path) PARSER.parseFrom(codedInputStream, extensionRegistryLite);
            }

            public Builder newBuilderForType() {
                return newBuilder();
            }

            public static Builder newBuilder() {
                return Builder.create();
            }

            public Builder toBuilder() {
                return newBuilder(this);
            }

            protected Builder newBuilderForType(BuilderParent builderParent) {
                return new Builder(builderParent);
            }

            /**
             * Mutable counterpart of Path. In bitField0_, bit 1 means width was set, bit 2 means
             * height was set, and bit 4 means path_ is a private ArrayList. When pathBuilder_
             * exists, path_ is null and the path accessors route through pathBuilder_.
             */
            public static final class Builder extends GeneratedMessage.Builder<Builder> implements PathOrBuilder {
                private int bitField0_;
                private float height_;
                private RepeatedFieldBuilder<PathObject, PathObject.Builder, PathObjectOrBuilder> pathBuilder_;
                private List<PathObject> path_ = Collections.emptyList();
                private float width_;

                public static final Descriptors.Descriptor getDescriptor() {
                    return CustomGeometryProtos.internal_static_com_zoho_shapes_CustomGeometry_Path_descriptor;
                }

                protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                    return CustomGeometryProtos.internal_static_com_zoho_shapes_CustomGeometry_Path_fieldAccessorTable.ensureFieldAccessorsInitialized(Path.class, Builder.class);
                }

                private void maybeForceBuilderInitialization() {
                    if (GeneratedMessage.alwaysUseFieldBuilders) {
                        getPathFieldBuilder();
                    }
                }

                private static Builder create() {
                    return new Builder();
                }

                /**
                 * Clears the presence bits as well as the values, so a cleared builder fails
                 * isInitialized until width and height are set again.
                 */
                public Builder clear() {
                    super.clear();
                    this.width_ = 0.0f;
                    this.bitField0_ &= -2;
                    this.height_ = 0.0f;
                    this.bitField0_ &= -3;
                    if (this.pathBuilder_ == null) {
                        this.path_ = Collections.emptyList();
                        this.bitField0_ &= -5;
                    } else {
                        this.pathBuilder_.clear();
                    }
                    return this;
                }

                /**
                 * buildPartial freezes this builder's list, so the original and the clone each
                 * copy it before their next change.
                 */
                public Builder clone() {
                    return create().mergeFrom(buildPartial());
                }

                public Descriptors.Descriptor getDescriptorForType() {
                    return CustomGeometryProtos.internal_static_com_zoho_shapes_CustomGeometry_Path_descriptor;
                }

                public Path getDefaultInstanceForType() {
                    return Path.getDefaultInstance();
                }

                /**
                 * Throws UninitializedMessageException when width or height is unset or a
                 * PathObject fails its own check. buildPartial skips that check.
                 */
                public Path build() {
                    Path buildPartial = buildPartial();
                    if (buildPartial.isInitialized()) {
                        return buildPartial;
                    }
                    throw newUninitializedMessageException(buildPartial);
                }

                /**
                 * Width and height presence bits keep their positions in the message mask. Bit 4
                 * only tracks list ownership, so it is dropped: a builder mask of 1 plus 4 gives a
                 * message mask of 1.
                 */
                public Path buildPartial() {
                    Path path = new Path(this);
                    int i = 0;
                    int i2 = this.bitField0_;
                    if ((i2 & 1) == 1) {
                        i = 1;
                    }
                    // The value is copied even when unset, which carries the 0.0 default.
                    path.width_ = this.width_;
                    if ((i2 & 2) == 2) {
                        i |= 2;
                    }
                    path.height_ = this.height_;
                    List build;
                    if (this.pathBuilder_ == null) {
                        // The list is wrapped read-only and ownership released, so the message and
                        // the builder share it until the builder copies it on its next change.
                        if ((this.bitField0_ & 4) == 4) {
                            this.path_ = Collections.unmodifiableList(this.path_);
                            this.bitField0_ &= -5;
                        }
                        build = this.path_;
                    } else {
                        build = this.pathBuilder_.build();
                    }
                    path.path_ = build;
                    path.bitField0_ = i;
                    onBuilt();
                    return path;
                }

                private Builder() {
                    maybeForceBuilderInitialization();
                }

                private Builder(BuilderParent builderParent) {
                    super(builderParent);
                    maybeForceBuilderInitialization();
                }

                /**
                 * A Path takes the typed merge. Other message types go through the library's
                 * descriptor-based merge.
                 */
                public Builder mergeFrom(Message message) {
                    if (message instanceof Path) {
                        return mergeFrom((Path) message);
                    }
                    super.mergeFrom(message);
                    return this;
                }

                public boolean hasWidth() {
                    return (this.bitField0_ & 1) == 1;
                }

                public float getWidth() {
                    return this.width_;
                }

                /**
                 * No range check is made, so any float, including NaN or a negative value, is
                 * stored and marked present.
                 */
                public Builder setWidth(float f) {
                    this.bitField0_ |= 1;
                    this.width_ = f;
                    onChanged();
                    return this;
                }

                /**
                 * Clearing the presence bit makes a later build fail until a width is set again.
                 */
                public Builder clearWidth() {
                    this.bitField0_ &= -2;
                    this.width_ = 0.0f;
                    onChanged();
                    return this;
                }

                public boolean hasHeight() {
                    return (this.bitField0_ & 2) == 2;
                }

                public float getHeight() {
                    return this.height_;
                }

                public Builder setHeight(float f) {
                    this.bitField0_ |= 2;
                    this.height_ = f;
                    onChanged();
                    return this;
                }

                /**
                 * Same effect as clearWidth, but for the height bit.
                 */
                public Builder clearHeight() {
                    this.bitField0_ &= -3;
                    this.height_ = 0.0f;
                    onChanged();
                    return this;
                }

                /**
                 * Copies the current list into an ArrayList only when bit 4 is clear, so a list
                 * shared with a built message is never edited in place.
                 */
                private void ensurePathIsMutable() {
                    if ((this.bitField0_ & 4) != 4) {
                        this.path_ = new ArrayList(this.path_);
                        this.bitField0_ |= 4;
                    }
                }

                public List<PathObject> getPathList() {
                    if (this.pathBuilder_ == null) {
                        // A read-only view, so callers cannot change the builder through it.
                        return Collections.unmodifiableList(this.path_);
                    }
                    return this.pathBuilder_.getMessageList();
                }

                public int getPathCount() {
                    if (this.pathBuilder_ == null) {
                        return this.path_.size();
                    }
                    return this.pathBuilder_.getCount();
                }

                public PathObject getPath(int i) {
                    if (this.pathBuilder_ == null) {
                        return this.path_.get(i);
                    }
                    return (PathObject) this.pathBuilder_.getMessage(i);
                }

                /**
                 * On the plain-list path, a null element throws NullPointerException before any
                 * change. An index outside the current size throws from the list.
                 */
                public Builder setPath(int i, PathObject pathObject) {
                    if (this.pathBuilder_ != null) {
                        this.pathBuilder_.setMessage(i, pathObject);
                    } else if (pathObject != null) {
                        ensurePathIsMutable();
                        this.path_.set(i, pathObject);
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                    return this;
                }

                /**
                 * Builds the given builder at once, so later edits to that PathObject.Builder do
                 * not reach this list.
                 */
                public Builder setPath(int i, PathObject.Builder builder) {
                    if (this.pathBuilder_ == null) {
                        ensurePathIsMutable();
                        this.path_.set(i, builder.build());
                        onChanged();
                    } else {
                        this.pathBuilder_.setMessage(i, builder.build());
                    }
                    return this;
                }

                public Builder addPath(PathObject pathObject) {
                    if (this.pathBuilder_ != null) {
                        this.pathBuilder_.addMessage(pathObject);
                    } else if (pathObject != null) {
                        ensurePathIsMutable();
                        this.path_.add(pathObject);
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                    return this;
                }

                public Builder addPath(int i, PathObject pathObject) {
                    if (this.pathBuilder_ != null) {
                        this.pathBuilder_.addMessage(i, pathObject);
                    } else if (pathObject != null) {
                        ensurePathIsMutable();
                        this.path_.add(i, pathObject);
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                    return this;
                }

                public Builder addPath(PathObject.Builder builder) {
                    if (this.pathBuilder_ == null) {
                        ensurePathIsMutable();
                        this.path_.add(builder.build());
                        onChanged();
                    } else {
                        this.pathBuilder_.addMessage(builder.build());
                    }
                    return this;
                }

                public Builder addPath(int i, PathObject.Builder builder) {
                    if (this.pathBuilder_ == null) {
                        ensurePathIsMutable();
                        this.path_.add(i, builder.build());
                        onChanged();
                    } else {
                        this.pathBuilder_.addMessage(i, builder.build());
                    }
                    return this;
                }

                /**
                 * Makes sure the list is owned, then lets the library append the elements in
                 * iteration order.
                 */
                public Builder addAllPath(Iterable<? extends PathObject> iterable) {
                    if (this.pathBuilder_ == null) {
                        ensurePathIsMutable();
                        Builder.addAll((Iterable) iterable, this.path_);
                        onChanged();
                    } else {
                        this.pathBuilder_.addAllMessages(iterable);
                    }
                    return this;
                }

                /**
                 * Returns to the shared empty list and drops ownership so the shared instance is
                 * never edited.
                 */
                public Builder clearPath() {
                    if (this.pathBuilder_ == null) {
                        this.path_ = Collections.emptyList();
                        this.bitField0_ &= -5;
                        onChanged();
                    } else {
                        this.pathBuilder_.clear();
                    }
                    return this;
                }

                public Builder removePath(int i) {
                    if (this.pathBuilder_ == null) {
                        ensurePathIsMutable();
                        this.path_.remove(i);
                        onChanged();
                    } else {
                        this.pathBuilder_.remove(i);
                    }
                    return this;
                }

                /**
                 * Switches the field to builder mode. The returned nested builder stays linked, so
                 * edits to it appear in the next build.
                 */
                public PathObject.Builder getPathBuilder(int i) {
                    return (PathObject.Builder) getPathFieldBuilder().getBuilder(i);
                }

                public PathObjectOrBuilder getPathOrBuilder(int i) {
                    if (this.pathBuilder_ == null) {
                        return this.path_.get(i);
                    }
                    return (PathObjectOrBuilder) this.pathBuilder_.getMessageOrBuilder(i);
                }

                public List<? extends PathObjectOrBuilder> getPathOrBuilderList() {
                    if (this.pathBuilder_ != null) {
                        return this.pathBuilder_.getMessageOrBuilderList();
                    }
                    return Collections.unmodifiableList(this.path_);
                }

                /**
                 * Appends a builder seeded with the default PathObject.
                 */
                public PathObject.Builder addPathBuilder() {
                    return (PathObject.Builder) getPathFieldBuilder().addBuilder(PathObject.getDefaultInstance());
                }

                public PathObject.Builder addPathBuilder(int i) {
                    return (PathObject.Builder) getPathFieldBuilder().addBuilder(i, PathObject.getDefaultInstance());
                }

                public List<PathObject.Builder> getPathBuilderList() {
                    return getPathFieldBuilder().getBuilderList();
                }

                /**
                 * Passes the current list, whether bit 4 marks it as owned, the parent for change
                 * notices and the clean state to the field builder, then nulls path_ because the
                 * field builder now holds the elements.
                 */
                private RepeatedFieldBuilder<PathObject, PathObject.Builder, PathObjectOrBuilder> getPathFieldBuilder() {
                    if (this.pathBuilder_ == null) {
                        this.pathBuilder_ = new RepeatedFieldBuilder(this.path_, (this.bitField0_ & 4) == 4, getParentForChildren(), isClean());
                        this.path_ = null;
                    }
                    return this.pathBuilder_;
                }

                /**
                 * Width and height overwrite this builder's values only when the other Path has
                 * them. PathObjects are appended after the existing ones, and unknown fields are
                 * merged.
                 */
                public Builder mergeFrom(Path path) {
                    if (path == Path.getDefaultInstance()) {
                        return this;
                    }
                    if (path.hasWidth()) {
                        setWidth(path.getWidth());
                    }
                    if (path.hasHeight()) {
                        setHeight(path.getHeight());
                    }
                    if (this.pathBuilder_ == null) {
                        if (!path.path_.isEmpty()) {
                            // When this builder holds no PathObjects, it adopts the other Path's
                            // immutable list without copying and clears bit 4, so the next change
                            // copies it.
                            if (this.path_.isEmpty()) {
                                this.path_ = path.path_;
                                this.bitField0_ &= -5;
                            } else {
                                ensurePathIsMutable();
                                this.path_.addAll(path.path_);
                            }
                            onChanged();
                        }
                    } else if (!path.path_.isEmpty()) {
                        // An empty field builder is disposed of in favour of the adopted list, and
                        // it is recreated only when alwaysUseFieldBuilders is on.
                        if (this.pathBuilder_.isEmpty()) {
                            this.pathBuilder_.dispose();
                            this.pathBuilder_ = null;
                            this.path_ = path.path_;
                            this.bitField0_ &= -5;
                            this.pathBuilder_ = GeneratedMessage.alwaysUseFieldBuilders ? getPathFieldBuilder() : null;
                        } else {
                            this.pathBuilder_.addAllMessages(path.path_);
                        }
                    }
                    mergeUnknownFields(path.getUnknownFields());
                    return this;
                }

                /**
                 * Not cached, because the builder can still change. It applies the same width,
                 * height and nested checks as the message.
                 */
                public final boolean isInitialized() {
                    if (!hasWidth()) {
                        return false;
                    }
                    if (!hasHeight()) {
                        return false;
                    }
                    for (int i = 0; i < getPathCount(); i++) {
                        if (!getPath(i).isInitialized()) {
                            return false;
                        }
                    }
                    return true;
                }

                /**
                 * The unfinished Path from a failed parse is still merged in the finally block
                 * before the exception propagates, so earlier fields are kept.
                 */
                public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                    Path path = null;
                    try {
                        path = (Path) Path.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                    } catch (InvalidProtocolBufferException e) {
                        path = (Path) e.getUnfinishedMessage();
                        throw e;
                    } finally {
                        if (path != null) {
                            mergeFrom(path);
                        }
                    }
                    return this;
                }
            }
        }

        /**
         * Implemented by both Path and Path.Builder, so reading code can take either. It repeats
         * several MessageOrBuilder methods next to the field getters.
         */
        public interface PathOrBuilder extends MessageOrBuilder {
            List<String> findInitializationErrors();

            Map<FieldDescriptor, Object> getAllFields();

            Message getDefaultInstanceForType();

            Descriptor getDescriptorForType();

            Object getField(FieldDescriptor fieldDescriptor);

            float getHeight();

            String getInitializationErrorString();

            FieldDescriptor getOneofFieldDescriptor(OneofDescriptor oneofDescriptor);

            PathObject getPath(int i);

            int getPathCount();

            List<PathObject> getPathList();

            PathObjectOrBuilder getPathOrBuilder(int i);

            List<? extends PathObjectOrBuilder> getPathOrBuilderList();

            Object getRepeatedField(FieldDescriptor fieldDescriptor, int i);

            int getRepeatedFieldCount(FieldDescriptor fieldDescriptor);

            UnknownFieldSet getUnknownFields();

            float getWidth();

            boolean hasField(FieldDescriptor fieldDescriptor);

            boolean hasHeight();

            boolean hasOneof(OneofDescriptor oneofDescriptor);

            boolean hasWidth();

            boolean isInitialized();
        }

        /**
         * Each constant pairs an index, its position in the descriptor's value list used by
         * getValueDescriptor, with a value, the number written on the wire. The two happen to be
         * equal for all four constants.
         */
        public enum CustomGeometryType implements ProtocolMessageEnum {
            UNKNOWN_CUSTOM(0, 0),
            PENCIL(1, 1),
            SKETCH(2, 2),
            HIGHLIGHTER(3, 3);
            
            public static final int HIGHLIGHTER_VALUE = 3;
            public static final int PENCIL_VALUE = 1;
            public static final int SKETCH_VALUE = 2;
            public static final int UNKNOWN_CUSTOM_VALUE = 0;
            /**
             * Lets the library turn wire numbers into constants through valueOf. Unmatched numbers
             * come back as null.
             */
            private static Internal.EnumLiteMap<CustomGeometryType> internalValueMap;
            /**
             * A cached copy of values(), indexed by descriptor position in
             * valueOf(EnumValueDescriptor), so no new array is made on each lookup.
             */
            private static final CustomGeometryType[] VALUES;
            private final int index;
            private final int value;

            static {
                internalValueMap = new Internal.EnumLiteMap<CustomGeometryType>() {
                    public CustomGeometryType findValueByNumber(int i) {
                        return CustomGeometryType.valueOf(i);
                    }
                };
                VALUES = values();
            }

            private CustomGeometryType(int i, int i2) {
                this.index = i;
                this.value = i2;
            }

            public final int getNumber() {
                return this.value;
            }

            /**
             * Numbers outside 0 to 3 return null instead of throwing. For example, 7 gives null,
             * which the message parser turns into an unknown field rather than a parse error.
             */
            public static CustomGeometryType valueOf(int i) {
                if (i == 0) {
                    return UNKNOWN_CUSTOM;
                }
                if (i == 1) {
                    return PENCIL;
                }
                if (i == 2) {
                    return SKETCH;
                }
                if (i != 3) {
                    return null;
                }
                return HIGHLIGHTER;
            }

            public static Internal.EnumLiteMap<CustomGeometryType> internalGetValueMap() {
                return internalValueMap;
            }

            /**
             * Looks up the descriptor by the constant's index, so index has to follow the
             * descriptor's value order.
             */
            public final EnumValueDescriptor getValueDescriptor() {
                return (EnumValueDescriptor) getDescriptor().getValues().get(this.index);
            }

            public final EnumDescriptor getDescriptorForType() {
                return getDescriptor();
            }

            /**
             * Reads the first enum nested in CustomGeometry's descriptor, which requires the outer
             * static initializer to have run.
             */
            public static final EnumDescriptor getDescriptor() {
                return (EnumDescriptor) CustomGeometry.getDescriptor().getEnumTypes().get(0);
            }

            public static CustomGeometryType valueOf(EnumValueDescriptor enumValueDescriptor) {
                // A descriptor from another enum type throws IllegalArgumentException. Otherwise
                // its index selects the constant from VALUES.
                if (enumValueDescriptor.getType() == getDescriptor()) {
                    return VALUES[enumValueDescriptor.getIndex()];
                }
                throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            }
        }
    }

    /**
     * Implemented by both CustomGeometry and its Builder, so reading code can accept either.
     * Besides the field accessors, it repeats several MessageOrBuilder methods.
     */
    public interface CustomGeometryOrBuilder extends MessageOrBuilder {
        List<String> findInitializationErrors();

        Map<FieldDescriptor, Object> getAllFields();

        Message getDefaultInstanceForType();

        Descriptor getDescriptorForType();

        Object getField(FieldDescriptor fieldDescriptor);

        String getInitializationErrorString();

        FieldDescriptor getOneofFieldDescriptor(OneofDescriptor oneofDescriptor);

        CustomGeometry.Path getPathList(int i);

        int getPathListCount();

        List<CustomGeometry.Path> getPathListList();

        CustomGeometry.PathOrBuilder getPathListOrBuilder(int i);

        List<? extends CustomGeometry.PathOrBuilder> getPathListOrBuilderList();

        Object getRepeatedField(FieldDescriptor fieldDescriptor, int i);

        int getRepeatedFieldCount(FieldDescriptor fieldDescriptor);

        float getTextbox(int i);

        int getTextboxCount();

        List<Float> getTextboxList();

        CustomGeometry.CustomGeometryType getType();

        UnknownFieldSet getUnknownFields();

        boolean hasField(FieldDescriptor fieldDescriptor);

        boolean hasOneof(OneofDescriptor oneofDescriptor);

        boolean hasType();

        boolean isInitialized();
    }
}
