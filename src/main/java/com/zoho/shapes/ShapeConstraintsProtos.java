/*
 * Defines a protocol-buffer message, ShapeConstraints, that holds two optional sub-messages: one
 * for the horizontal axis and one for the vertical axis. Each sub-message holds up to two enum
 * values, first and second. Each of the three message types has three parts: an immutable message
 * class, a Builder, and an OrBuilder read interface shared by both. Data enters through PARSER,
 * which reads wire tags in a private constructor, or through a Builder, whose buildPartial copies
 * values and presence bits into a new message. Presence of each optional field is a bit in
 * bitField0_ (mask 1 for the first field, mask 2 for the second), and only present fields are
 * written or merged. The outer class's static block must run before anything else, because it
 * builds the descriptors and accessor tables that every getDescriptor and
 * internalGetFieldAccessorTable call reads.
 */
package com.zoho.shapes;

import com.google.protobuf.AbstractMessage;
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
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.List;
import java.util.Map;

/**
 * Serves only as a namespace for the nested message types and the static descriptor state they
 * share; the private constructor keeps it from being instantiated.
 */
public final class ShapeConstraintsProtos {
    /**
     * Assigned once, from inside the assigner callback during static initialization, which is why
     * it cannot be final; it stays null until that callback has run.
     */
    private static Descriptors.FileDescriptor descriptor;
    /**
     * Descriptor of the top-level message, taken as message type 0 of the file; both axis
     * descriptors below are looked up through it.
     */
    private static final Descriptors.Descriptor internal_static_com_zoho_shapes_ShapeConstraints_descriptor;
    /**
     * Reflection table for ShapeConstraints; the names XAxis and YAxis are bound to the matching
     * has/get/set accessors on the first ensureFieldAccessorsInitialized call.
     */
    private static GeneratedMessage.FieldAccessorTable internal_static_com_zoho_shapes_ShapeConstraints_fieldAccessorTable;
    /**
     * Nested type 0 of ShapeConstraints, the horizontal axis message.
     */
    private static final Descriptors.Descriptor internal_static_com_zoho_shapes_ShapeConstraints_XAxisConstraints_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_com_zoho_shapes_ShapeConstraints_XAxisConstraints_fieldAccessorTable;
    /**
     * Nested type 1 of ShapeConstraints; swapping the two indexes would bind the vertical
     * accessors to the horizontal message layout.
     */
    private static final Descriptors.Descriptor internal_static_com_zoho_shapes_ShapeConstraints_YAxisConstraints_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_com_zoho_shapes_ShapeConstraints_YAxisConstraints_fieldAccessorTable;

    /**
     * Read-only view implemented by both ShapeConstraints and its Builder, so code that only reads
     * the axes can accept either; has methods report presence bits, while get methods return a
     * default instance rather than null when an axis is absent.
     */
    public interface ShapeConstraintsOrBuilder extends MessageOrBuilder {
        List<String> findInitializationErrors();

        Map<Descriptors.FieldDescriptor, Object> getAllFields();

        Message getDefaultInstanceForType();

        Descriptors.Descriptor getDescriptorForType();

        Object getField(Descriptors.FieldDescriptor fieldDescriptor);

        String getInitializationErrorString();

        Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneofDescriptor);

        Object getRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i);

        int getRepeatedFieldCount(Descriptors.FieldDescriptor fieldDescriptor);

        @Override // com.google.protobuf.MessageOrBuilder
        UnknownFieldSet getUnknownFields();

        /**
         * Returns the default XAxisConstraints when the field is unset; only hasXAxis tells an
         * absent axis from one explicitly stored as the default.
         */
        ShapeConstraints.XAxisConstraints getXAxis();

        ShapeConstraints.XAxisConstraintsOrBuilder getXAxisOrBuilder();

        /**
         * Same contract for the vertical axis: a default instance when unset, with hasYAxis as the
         * presence check.
         */
        ShapeConstraints.YAxisConstraints getYAxis();

        ShapeConstraints.YAxisConstraintsOrBuilder getYAxisOrBuilder();

        boolean hasField(Descriptors.FieldDescriptor fieldDescriptor);

        boolean hasOneof(Descriptors.OneofDescriptor oneofDescriptor);

        boolean hasXAxis();

        boolean hasYAxis();

        @Override // com.google.protobuf.MessageLiteOrBuilder
        boolean isInitialized();
    }

    /**
     * Private so that no instance of the holder class is ever created.
     */
    private ShapeConstraintsProtos() {
    }

    static {
        // The descriptor parts joined and parsed by internalBuildGeneratedFileFrom; every index
        // lookup that follows depends on the order of types they declare.
        String[] descriptorData = {"", "", ""};
        // Callback the library invokes once the file descriptor is built; it is the only place
        // descriptor is assigned, and returning null supplies no extension registry.
        Descriptors.FileDescriptor.InternalDescriptorAssigner internalDescriptorAssigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            @Override // com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor fileDescriptor) {
                ShapeConstraintsProtos.descriptor = fileDescriptor;
                return null;
            }
        };
        // The empty dependency array means this file's types refer to no other descriptor file.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], internalDescriptorAssigner);
        // Must come after the build call, since getDescriptor returns the field that the callback
        // has just assigned.
        internal_static_com_zoho_shapes_ShapeConstraints_descriptor = getDescriptor().getMessageTypes().get(0);
        // The names are field names in camel form; the library resolves them to accessor methods
        // lazily, not here.
        internal_static_com_zoho_shapes_ShapeConstraints_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_com_zoho_shapes_ShapeConstraints_descriptor, new String[]{"XAxis", "YAxis"});
        internal_static_com_zoho_shapes_ShapeConstraints_XAxisConstraints_descriptor = internal_static_com_zoho_shapes_ShapeConstraints_descriptor.getNestedTypes().get(0);
        // Both axis messages use the same accessor names, First and Second, so one reflective code
        // path serves either axis.
        internal_static_com_zoho_shapes_ShapeConstraints_XAxisConstraints_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_com_zoho_shapes_ShapeConstraints_XAxisConstraints_descriptor, new String[]{"First", "Second"});
        internal_static_com_zoho_shapes_ShapeConstraints_YAxisConstraints_descriptor = internal_static_com_zoho_shapes_ShapeConstraints_descriptor.getNestedTypes().get(1);
        internal_static_com_zoho_shapes_ShapeConstraints_YAxisConstraints_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_com_zoho_shapes_ShapeConstraints_YAxisConstraints_descriptor, new String[]{"First", "Second"});
    }

    /**
     * Returns the file descriptor stored by the static block; every per-message getDescriptor in
     * this file ultimately reads from it.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Empty body: this file adds nothing to the registry it is given.
     */
    public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {
    }

    /**
     * Immutable top-level message with two optional sub-messages. Instances come from PARSER, from
     * a Builder, or from the shared default instance. Its size and initialization caches stay
     * valid because fields are not changed once an instance has been handed out.
     */
    public static final class ShapeConstraints extends GeneratedMessage implements ShapeConstraintsOrBuilder {
        /**
         * Field numbers used for both wire tags and reflection: xAxis has tag 10, which is (1 <<
         * 3) | 2, field 1 with the length-delimited wire type; yAxis has tag 18, which is (2 << 3)
         * | 2.
         */
        public static final int XAXIS_FIELD_NUMBER = 1;
        public static final int YAXIS_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0;
        /**
         * Presence bits: mask 1 means xAxis_ was set and mask 2 means yAxis_ was set; an unset
         * field still holds its default instance.
         */
        private int bitField0_;
        /**
         * Cache for isInitialized: -1 means not yet checked, 1 means known true, 0 means known
         * false.
         */
        private byte memoizedIsInitialized;
        /**
         * Cached byte length of the serialized form; -1 means it has not been computed yet.
         */
        private int memoizedSerializedSize;
        /**
         * Wire fields whose tags this class does not handle; they are kept and written back out,
         * so they survive a parse followed by a re-serialize.
         */
        private final UnknownFieldSet unknownFields;
        private XAxisConstraints xAxis_;
        private YAxisConstraints yAxis_;
        /**
         * Entry point for every static parseFrom variant. parsePartialFrom skips the
         * initialization check; the library's non-partial parse methods run isInitialized
         * afterwards.
         */
        public static Parser<ShapeConstraints> PARSER = new AbstractParser<ShapeConstraints>() {
            @Override // com.google.protobuf.Parser
            public ShapeConstraints parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new ShapeConstraints(input, extensionRegistry);
            }
        };
        /**
         * Shared empty instance built with the no-init constructor; its axis fields stay null
         * until the class's static block calls initFields.
         */
        private static final ShapeConstraints defaultInstance = new ShapeConstraints(true);

        /**
         * Read view shared by XAxisConstraints and its Builder; getFirst and getSecond return
         * NO_XAXIS_CONSTRAINT when the field is absent.
         */
        public interface XAxisConstraintsOrBuilder extends MessageOrBuilder {
            List<String> findInitializationErrors();

            Map<Descriptors.FieldDescriptor, Object> getAllFields();

            Message getDefaultInstanceForType();

            Descriptors.Descriptor getDescriptorForType();

            Object getField(Descriptors.FieldDescriptor fieldDescriptor);

            XAxisConstraints.XAxisConstraintsType getFirst();

            String getInitializationErrorString();

            Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneofDescriptor);

            Object getRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i);

            int getRepeatedFieldCount(Descriptors.FieldDescriptor fieldDescriptor);

            XAxisConstraints.XAxisConstraintsType getSecond();

            @Override // com.google.protobuf.MessageOrBuilder
            UnknownFieldSet getUnknownFields();

            boolean hasField(Descriptors.FieldDescriptor fieldDescriptor);

            boolean hasFirst();

            boolean hasOneof(Descriptors.OneofDescriptor oneofDescriptor);

            boolean hasSecond();

            @Override // com.google.protobuf.MessageLiteOrBuilder
            boolean isInitialized();
        }

        /**
         * Read view shared by YAxisConstraints and its Builder; unset fields read as
         * NO_YAXIS_CONSTRAINTS.
         */
        public interface YAxisConstraintsOrBuilder extends MessageOrBuilder {
            List<String> findInitializationErrors();

            Map<Descriptors.FieldDescriptor, Object> getAllFields();

            Message getDefaultInstanceForType();

            Descriptors.Descriptor getDescriptorForType();

            Object getField(Descriptors.FieldDescriptor fieldDescriptor);

            YAxisConstraints.YAxisConstraintsType getFirst();

            String getInitializationErrorString();

            Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneofDescriptor);

            Object getRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i);

            int getRepeatedFieldCount(Descriptors.FieldDescriptor fieldDescriptor);

            YAxisConstraints.YAxisConstraintsType getSecond();

            @Override // com.google.protobuf.MessageOrBuilder
            UnknownFieldSet getUnknownFields();

            boolean hasField(Descriptors.FieldDescriptor fieldDescriptor);

            boolean hasFirst();

            boolean hasOneof(Descriptors.OneofDescriptor oneofDescriptor);

            boolean hasSecond();

            @Override // com.google.protobuf.MessageLiteOrBuilder
            boolean isInitialized();
        }

        /**
         * Reads tags until end of input (tag 0) or until parseUnknownField returns false for an
         * end-group tag. Tag 10 is field 1 and tag 18 is field 2; any other tag is stored in
         * unknownFields. initFields runs first, so absent axes read as default instances rather
         * than null.
         */
        private ShapeConstraints(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
            initFields();
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int readTag = input.readTag();
                        if (readTag != 0) {
                            if (readTag != 10) {
                                if (readTag != 18) {
                                    if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, readTag)) {
                                        done = true;
                                    }
                                } else {
                                    YAxisConstraints.Builder yAxisBuilder;
                                    // A second occurrence of field 2 is merged into the earlier
                                    // value instead of replacing it, as embedded messages are
                                    // merged in the wire format. For example, an earlier
                                    // first=FIXED_HEIGHT followed by a later
                                    // second=FIXED_TOP_MARGIN yields both values set.
                                    if ((this.bitField0_ & 2) == 2) {
                                        yAxisBuilder = this.yAxis_.toBuilder();
                                    } else {
                                        yAxisBuilder = null;
                                    }
                                    YAxisConstraints yAxisConstraints = (YAxisConstraints) input.readMessage(YAxisConstraints.PARSER, extensionRegistry);
                                    this.yAxis_ = yAxisConstraints;
                                    if (yAxisBuilder != null) {
                                        yAxisBuilder.mergeFrom(yAxisConstraints);
                                        this.yAxis_ = yAxisBuilder.buildPartial();
                                    }
                                    // The bit is set even for a zero-length field 2, so hasYAxis
                                    // becomes true although every value inside is default.
                                    this.bitField0_ |= 2;
                                }
                            } else {
                                XAxisConstraints.Builder xAxisBuilder;
                                // A repeated field 1 follows the same merge-not-replace rule,
                                // using toBuilder on the value already read.
                                if ((this.bitField0_ & 1) == 1) {
                                    xAxisBuilder = this.xAxis_.toBuilder();
                                } else {
                                    xAxisBuilder = null;
                                }
                                XAxisConstraints xAxisConstraints = (XAxisConstraints) input.readMessage(XAxisConstraints.PARSER, extensionRegistry);
                                this.xAxis_ = xAxisConstraints;
                                if (xAxisBuilder != null) {
                                    xAxisBuilder.mergeFrom(xAxisConstraints);
                                    this.xAxis_ = xAxisBuilder.buildPartial();
                                }
                                this.bitField0_ |= 1;
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        // Other I/O errors are converted to one exception type, which again
                        // carries the partially read message.
                        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable e) {
                    this.unknownFields = unknownFieldsBuilder.build();
                    makeExtensionsImmutable();
                    throw e;
                }
            }
            this.unknownFields = unknownFieldsBuilder.build();
            makeExtensionsImmutable();
        }

        /**
         * Used only by Builder.buildPartial, which assigns the axes and presence bits right after
         * this returns; only the unknown fields come from the builder here.
         */
        private ShapeConstraints(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Leaves xAxis_ and yAxis_ null; the class's static block fills them through initFields
         * once defaultInstance exists.
         */
        private ShapeConstraints(boolean noInit) {
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static ShapeConstraints getDefaultInstance() {
            return defaultInstance;
        }

        public ShapeConstraints getDefaultInstanceForType() {
            return defaultInstance;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Returns the descriptor resolved by the outer class's static block.
         */
        public static final Descriptors.Descriptor getDescriptor() {
            return ShapeConstraintsProtos.internal_static_com_zoho_shapes_ShapeConstraints_descriptor;
        }

        /**
         * ensureFieldAccessorsInitialized binds the table's names to this class and its Builder on
         * the first call, and later calls reuse the bound table.
         */
        @Override // com.google.protobuf.GeneratedMessage
        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return ShapeConstraintsProtos.internal_static_com_zoho_shapes_ShapeConstraints_fieldAccessorTable.ensureFieldAccessorsInitialized(ShapeConstraints.class, Builder.class);
        }

        public Parser<ShapeConstraints> getParserForType() {
            return PARSER;
        }

        /**
         * Horizontal constraint pair: two optional enum fields, first and second, each holding one
         * of four XAxisConstraintsType values. Enum numbers that the enum does not recognize are
         * kept as unknown fields, not stored in first_ or second_.
         */
        public static final class XAxisConstraints extends GeneratedMessage implements XAxisConstraintsOrBuilder {
            public static final int FIRST_FIELD_NUMBER = 1;
            public static final int SECOND_FIELD_NUMBER = 2;
            private static final long serialVersionUID = 0;
            /**
             * Mask 1 marks first_ as set and mask 2 marks second_; both hold NO_XAXIS_CONSTRAINT
             * when unset.
             */
            private int bitField0_;
            private XAxisConstraintsType first_;
            private byte memoizedIsInitialized;
            private int memoizedSerializedSize;
            private XAxisConstraintsType second_;
            private final UnknownFieldSet unknownFields;
            public static Parser<XAxisConstraints> PARSER = new AbstractParser<XAxisConstraints>() {
                @Override // com.google.protobuf.Parser
                public XAxisConstraints parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new XAxisConstraints(input, extensionRegistry);
                }
            };
            private static final XAxisConstraints defaultInstance = new XAxisConstraints(true);

            /**
             * Tag 8 is field 1 and tag 16 is field 2, both varints: (1 << 3) | 0 and (2 << 3) | 0.
             * Unlike the embedded-message fields in ShapeConstraints, a repeated enum field simply
             * overwrites the earlier value, so the last occurrence wins.
             */
            private XAxisConstraints(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                this.memoizedIsInitialized = (byte) -1;
                this.memoizedSerializedSize = -1;
                initFields();
                UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            int readTag = input.readTag();
                            if (readTag != 0) {
                                if (readTag != 8) {
                                    if (readTag != 16) {
                                        if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, readTag)) {
                                            done = true;
                                        }
                                    } else {
                                        int readEnum = input.readEnum();
                                        // valueOf returns null for any number outside 0 to 3. Such
                                        // a value, say 7, goes to unknownFields under field 2
                                        // while hasSecond stays false, so re-serializing still
                                        // emits the 7.
                                        XAxisConstraintsType valueOf = XAxisConstraintsType.valueOf(readEnum);
                                        if (valueOf == null) {
                                            unknownFieldsBuilder.mergeVarintField(2, readEnum);
                                        } else {
                                            this.bitField0_ = 2 | this.bitField0_;
                                            this.second_ = valueOf;
                                        }
                                    }
                                } else {
                                    int firstEnum = input.readEnum();
                                    // Same handling for field 1: an unrecognized number such as 9
                                    // is kept as an unknown varint, and first_ stays at its
                                    // default with its bit clear.
                                    XAxisConstraintsType firstValue = XAxisConstraintsType.valueOf(firstEnum);
                                    if (firstValue == null) {
                                        unknownFieldsBuilder.mergeVarintField(1, firstEnum);
                                    } else {
                                        this.bitField0_ |= 1;
                                        this.first_ = firstValue;
                                    }
                                }
                            } else {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw e.setUnfinishedMessage(this);
                        } catch (IOException e) {
                            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
                        }
                    } catch (Throwable e) {
                        this.unknownFields = unknownFieldsBuilder.build();
                        makeExtensionsImmutable();
                        throw e;
                    }
                }
                this.unknownFields = unknownFieldsBuilder.build();
                makeExtensionsImmutable();
            }

            /**
             * Used by Builder.buildPartial; the enum fields and presence bits are assigned by the
             * caller afterwards.
             */
            private XAxisConstraints(GeneratedMessage.Builder<?> builder) {
                super(builder);
                this.memoizedIsInitialized = (byte) -1;
                this.memoizedSerializedSize = -1;
                this.unknownFields = builder.getUnknownFields();
            }

            /**
             * Constructor for the default instance only; both enum fields stay null until the
             * static block runs initFields.
             */
            private XAxisConstraints(boolean noInit) {
                this.memoizedIsInitialized = (byte) -1;
                this.memoizedSerializedSize = -1;
                this.unknownFields = UnknownFieldSet.getDefaultInstance();
            }

            public static XAxisConstraints getDefaultInstance() {
                return defaultInstance;
            }

            public XAxisConstraints getDefaultInstanceForType() {
                return defaultInstance;
            }

            public final UnknownFieldSet getUnknownFields() {
                return this.unknownFields;
            }

            /**
             * The horizontal descriptor, which the outer static block sets up as nested type 0.
             */
            public static final Descriptors.Descriptor getDescriptor() {
                return ShapeConstraintsProtos.internal_static_com_zoho_shapes_ShapeConstraints_XAxisConstraints_descriptor;
            }

            @Override // com.google.protobuf.GeneratedMessage
            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return ShapeConstraintsProtos.internal_static_com_zoho_shapes_ShapeConstraints_XAxisConstraints_fieldAccessorTable.ensureFieldAccessorsInitialized(XAxisConstraints.class, Builder.class);
            }

            public Parser<XAxisConstraints> getParserForType() {
                return PARSER;
            }

            /**
             * Each constant carries two ints: index, its position in the descriptor's list of
             * values, and value, its wire number. They coincide for all four constants, but
             * getValueDescriptor uses index and getNumber uses value, so each must keep its role
             * if constants are added.
             */
            public enum XAxisConstraintsType implements ProtocolMessageEnum {
                NO_XAXIS_CONSTRAINT(0, 0),
                FIXED_WIDTH(1, 1),
                FIXED_LEFT_MARGIN(2, 2),
                FIXED_RIGHT_MARGIN(3, 3);

                /**
                 * Wire numbers as plain int constants, for use in switch statements or comparisons
                 * with raw numbers.
                 */
                public static final int FIXED_LEFT_MARGIN_VALUE = 2;
                public static final int FIXED_RIGHT_MARGIN_VALUE = 3;
                public static final int FIXED_WIDTH_VALUE = 1;
                public static final int NO_XAXIS_CONSTRAINT_VALUE = 0;
                private final int index;
                private final int value;
                /**
                 * Cached copy of values(), indexed by descriptor index in
                 * valueOf(EnumValueDescriptor); calling values() directly would allocate a new
                 * array each time.
                 */
                private static final XAxisConstraintsType[] VALUES = values();
                /**
                 * Hook the library uses to map wire numbers to constants; it defers to
                 * valueOf(int), so it yields null for unknown numbers.
                 */
                private static Internal.EnumLiteMap<XAxisConstraintsType> internalValueMap = new Internal.EnumLiteMap<XAxisConstraintsType>() {
                    public XAxisConstraintsType findValueByNumber(int number) {
                        return XAxisConstraintsType.valueOf(number);
                    }
                };

                @Override // com.google.protobuf.Internal.EnumLite
                public final int getNumber() {
                    return this.value;
                }

                /**
                 * Maps a wire number to its constant and returns null, not an exception, for any
                 * other number such as 4 or -1; callers must check for null.
                 */
                public static XAxisConstraintsType valueOf(int value) {
                    switch (value) {
                        case 0:
                            return NO_XAXIS_CONSTRAINT;
                        case 1:
                            return FIXED_WIDTH;
                        case 2:
                            return FIXED_LEFT_MARGIN;
                        case 3:
                            return FIXED_RIGHT_MARGIN;
                        default:
                            return null;
                    }
                }

                public static Internal.EnumLiteMap<XAxisConstraintsType> internalGetValueMap() {
                    return internalValueMap;
                }

                public final Descriptors.EnumValueDescriptor getValueDescriptor() {
                    // Looks up the value descriptor by declaration index, not by wire number.
                    return getDescriptor().getValues().get(this.index);
                }

                public final Descriptors.EnumDescriptor getDescriptorForType() {
                    return getDescriptor();
                }

                public static final Descriptors.EnumDescriptor getDescriptor() {
                    // This enum is enum type 0 of the XAxisConstraints descriptor.
                    return XAxisConstraints.getDescriptor().getEnumTypes().get(0);
                }

                /**
                 * Accepts only value descriptors of this enum type, compared by identity; one
                 * taken from YAxisConstraintsType throws IllegalArgumentException, even though
                 * both enums have four values.
                 */
                public static XAxisConstraintsType valueOf(Descriptors.EnumValueDescriptor desc) {
                    if (desc.getType() == getDescriptor()) {
                        return VALUES[desc.getIndex()];
                    }
                    throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
                }

                XAxisConstraintsType(int index, int value) {
                    this.index = index;
                    this.value = value;
                }
            }

            /**
             * Sets both fields to NO_XAXIS_CONSTRAINT and leaves the presence bits alone, so both
             * fields still read as unset.
             */
            private void initFields() {
                XAxisConstraintsType xAxisConstraintsType = XAxisConstraintsType.NO_XAXIS_CONSTRAINT;
                this.first_ = xAxisConstraintsType;
                this.second_ = xAxisConstraintsType;
            }

            public boolean hasFirst() {
                return (this.bitField0_ & 1) == 1;
            }

            /**
             * Returns NO_XAXIS_CONSTRAINT when unset, the same value an explicit set of that
             * constant gives; only hasFirst tells the two cases apart.
             */
            public XAxisConstraintsType getFirst() {
                return this.first_;
            }

            public boolean hasSecond() {
                return (this.bitField0_ & 2) == 2;
            }

            public XAxisConstraintsType getSecond() {
                return this.second_;
            }

            /**
             * No field here is required, so the first call records 1 and returns true, and later
             * calls return the cached answer.
             */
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

            /**
             * Calls getSerializedSize first so the size cache is filled before any output. It
             * writes only fields whose presence bit is set, in field-number order, then any
             * unknown fields.
             */
            public void writeTo(CodedOutputStream output) throws IOException {
                getSerializedSize();
                if ((this.bitField0_ & 1) == 1) {
                    output.writeEnum(1, this.first_.getNumber());
                }
                if ((this.bitField0_ & 2) == 2) {
                    output.writeEnum(2, this.second_.getNumber());
                }
                getUnknownFields().writeTo(output);
            }

            /**
             * Example: both fields set to numbers from 0 to 3 cost 2 bytes each (1 tag byte plus 1
             * varint byte), so with no unknown fields the result is 4; with neither field set it
             * is 0. The result is cached after the first call.
             */
            public int getSerializedSize() {
                int size = this.memoizedSerializedSize;
                if (size != -1) {
                    return size;
                }
                int size2 = 0;
                if ((this.bitField0_ & 1) == 1) {
                    size2 = 0 + CodedOutputStream.computeEnumSize(1, this.first_.getNumber());
                }
                if ((this.bitField0_ & 2) == 2) {
                    size2 += CodedOutputStream.computeEnumSize(2, this.second_.getNumber());
                }
                int size3 = size2 + getUnknownFields().getSerializedSize();
                this.memoizedSerializedSize = size3;
                return size3;
            }

            /**
             * Hands Java serialization over to the superclass's replacement object.
             */
            protected Object writeReplace() throws ObjectStreamException {
                return super.writeReplace();
            }

            /**
             * Every parseFrom overload delegates to PARSER, which also checks isInitialized; that
             * check always passes for this type.
             */
            public static XAxisConstraints parseFrom(ByteString data) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static XAxisConstraints parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            public static XAxisConstraints parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static XAxisConstraints parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            public static XAxisConstraints parseFrom(InputStream input) throws IOException {
                return PARSER.parseFrom(input);
            }

            public static XAxisConstraints parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return PARSER.parseFrom(input, extensionRegistry);
            }

            /**
             * Reads a varint length prefix first and then that many bytes as one message, so
             * several messages can be stored one after another in a single stream.
             */
            public static XAxisConstraints parseDelimitedFrom(InputStream input) throws IOException {
                return PARSER.parseDelimitedFrom(input);
            }

            public static XAxisConstraints parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return PARSER.parseDelimitedFrom(input, extensionRegistry);
            }

            public static XAxisConstraints parseFrom(CodedInputStream input) throws IOException {
                return PARSER.parseFrom(input);
            }

            public static XAxisConstraints parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return PARSER.parseFrom(input, extensionRegistry);
            }

            public Builder newBuilderForType() {
                return newBuilder();
            }

            public static Builder newBuilder() {
                return Builder.create();
            }

            /**
             * Copies only the fields whose presence bit is set in prototype, plus its unknown
             * fields.
             */
            public static Builder newBuilder(XAxisConstraints prototype) {
                return newBuilder().mergeFrom(prototype);
            }

            /**
             * Returns a new builder preloaded from this message; editing it leaves this message
             * unchanged.
             */
            public Builder toBuilder() {
                return newBuilder(this);
            }

            /**
             * Creates a builder linked to parent, so edits made through a SingleFieldBuilder
             * notify the enclosing builder.
             */
            @Override // com.google.protobuf.GeneratedMessage
            protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
                return new Builder(parent);
            }

            /**
             * Mutable counterpart with its own presence bits; build and buildPartial take a
             * snapshot into a new message and leave the builder usable for further edits.
             */
            public static final class Builder extends GeneratedMessage.Builder<Builder> implements XAxisConstraintsOrBuilder {
                private int bitField0_;
                private XAxisConstraintsType first_;
                private XAxisConstraintsType second_;

                /**
                 * Always true, because this message has no required fields.
                 */
                public final boolean isInitialized() {
                    return true;
                }

                public static final Descriptors.Descriptor getDescriptor() {
                    return ShapeConstraintsProtos.internal_static_com_zoho_shapes_ShapeConstraints_XAxisConstraints_descriptor;
                }

                @Override // com.google.protobuf.GeneratedMessage.Builder
                protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                    return ShapeConstraintsProtos.internal_static_com_zoho_shapes_ShapeConstraints_XAxisConstraints_fieldAccessorTable.ensureFieldAccessorsInitialized(XAxisConstraints.class, Builder.class);
                }

                /**
                 * Starts with both fields at NO_XAXIS_CONSTRAINT and no presence bits set.
                 */
                private Builder() {
                    XAxisConstraintsType xAxisConstraintsType = XAxisConstraintsType.NO_XAXIS_CONSTRAINT;
                    this.first_ = xAxisConstraintsType;
                    this.second_ = xAxisConstraintsType;
                    maybeForceBuilderInitialization();
                }

                private Builder(GeneratedMessage.BuilderParent parent) {
                    super(parent);
                    XAxisConstraintsType xAxisConstraintsType = XAxisConstraintsType.NO_XAXIS_CONSTRAINT;
                    this.first_ = xAxisConstraintsType;
                    this.second_ = xAxisConstraintsType;
                    maybeForceBuilderInitialization();
                }

                private void maybeForceBuilderInitialization() {
                    boolean alwaysUseFieldBuilders = GeneratedMessage.alwaysUseFieldBuilders;
                }

                private static Builder create() {
                    return new Builder();
                }

                /**
                 * -2 is ~1 and -3 is ~2, so each mask clears one presence bit and keeps the other.
                 */
                public Builder clear() {
                    super.clear();
                    this.first_ = XAxisConstraintsType.NO_XAXIS_CONSTRAINT;
                    this.bitField0_ &= -2;
                    this.second_ = XAxisConstraintsType.NO_XAXIS_CONSTRAINT;
                    this.bitField0_ &= -3;
                    return this;
                }

                /**
                 * Copies by building a snapshot and merging it into a fresh builder, so only set
                 * fields and unknown fields carry over.
                 */
                public Builder clone() {
                    return create().mergeFrom(buildPartial());
                }

                public Descriptors.Descriptor getDescriptorForType() {
                    return ShapeConstraintsProtos.internal_static_com_zoho_shapes_ShapeConstraints_XAxisConstraints_descriptor;
                }

                public XAxisConstraints getDefaultInstanceForType() {
                    return XAxisConstraints.getDefaultInstance();
                }

                /**
                 * The throw branch is not reached for this type, since isInitialized always
                 * returns true.
                 */
                public XAxisConstraints build() {
                    XAxisConstraints result = buildPartial();
                    if (result.isInitialized()) {
                        return result;
                    }
                    throw AbstractMessage.Builder.newUninitializedMessageException((Message) result);
                }

                /**
                 * Copies both values unconditionally but copies presence bits one at a time; a
                 * field that was never set carries its default value with its bit clear.
                 */
                public XAxisConstraints buildPartial() {
                    XAxisConstraints result = new XAxisConstraints(this);
                    int from_bitField0_ = this.bitField0_;
                    int to_bitField0_ = 0;
                    if ((from_bitField0_ & 1) == 1) {
                        to_bitField0_ = 0 | 1;
                    }
                    result.first_ = this.first_;
                    if ((from_bitField0_ & 2) == 2) {
                        to_bitField0_ |= 2;
                    }
                    result.second_ = this.second_;
                    result.bitField0_ = to_bitField0_;
                    onBuilt();
                    return result;
                }

                /**
                 * An XAxisConstraints goes to the typed merge; any other Message takes the
                 * superclass's reflective path.
                 */
                public Builder mergeFrom(Message other) {
                    if (other instanceof XAxisConstraints) {
                        return mergeFrom((XAxisConstraints) other);
                    }
                    super.mergeFrom(other);
                    return this;
                }

                /**
                 * Fields set in other overwrite this builder's values, and unset ones leave them
                 * alone. For example, a builder with first=FIXED_WIDTH merged with an other
                 * holding only second=FIXED_RIGHT_MARGIN keeps first and gains second. The
                 * identity check skips the default instance, which has nothing set.
                 */
                public Builder mergeFrom(XAxisConstraints other) {
                    if (other == XAxisConstraints.getDefaultInstance()) {
                        return this;
                    }
                    if (other.hasFirst()) {
                        setFirst(other.getFirst());
                    }
                    if (other.hasSecond()) {
                        setSecond(other.getSecond());
                    }
                    mergeUnknownFields(other.getUnknownFields());
                    return this;
                }

                /**
                 * Parses a whole message and then merges it. On a parse error the finally block
                 * still merges whatever was read before the exception propagates, so the builder
                 * keeps the partial data.
                 */
                public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    XAxisConstraints parsedMessage = null;
                    try {
                        parsedMessage = XAxisConstraints.PARSER.parsePartialFrom(input, extensionRegistry);
                        return this;
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (XAxisConstraints) e.getUnfinishedMessage();
                        throw e;
                    } finally {
                        if (parsedMessage != null) {
                            mergeFrom(parsedMessage);
                        }
                    }
                }

                public boolean hasFirst() {
                    return (this.bitField0_ & 1) == 1;
                }

                public XAxisConstraintsType getFirst() {
                    return this.first_;
                }

                /**
                 * Rejects null with NullPointerException before touching any state; otherwise it
                 * marks the field present and notifies any parent builder through onChanged.
                 */
                public Builder setFirst(XAxisConstraintsType value) {
                    if (value != null) {
                        this.bitField0_ |= 1;
                        this.first_ = value;
                        onChanged();
                        return this;
                    }
                    throw new NullPointerException();
                }

                /**
                 * Restores the default and clears bit 1, so the field is left out of the next
                 * serialized form.
                 */
                public Builder clearFirst() {
                    this.bitField0_ &= -2;
                    this.first_ = XAxisConstraintsType.NO_XAXIS_CONSTRAINT;
                    onChanged();
                    return this;
                }

                public boolean hasSecond() {
                    return (this.bitField0_ & 2) == 2;
                }

                public XAxisConstraintsType getSecond() {
                    return this.second_;
                }

                /**
                 * Same contract as setFirst, but for mask 2 and the second field.
                 */
                public Builder setSecond(XAxisConstraintsType value) {
                    if (value != null) {
                        this.bitField0_ |= 2;
                        this.second_ = value;
                        onChanged();
                        return this;
                    }
                    throw new NullPointerException();
                }

                public Builder clearSecond() {
                    this.bitField0_ &= -3;
                    this.second_ = XAxisConstraintsType.NO_XAXIS_CONSTRAINT;
                    onChanged();
                    return this;
                }
            }

            static {
                // Runs after defaultInstance has been created and gives its null enum fields their
                // defaults.
                defaultInstance.initFields();
            }
        }

        /**
         * Vertical counterpart of XAxisConstraints, with the same layout, tags and merge rules,
         * using YAxisConstraintsType, whose default is NO_YAXIS_CONSTRAINTS.
         */
        public static final class YAxisConstraints extends GeneratedMessage implements YAxisConstraintsOrBuilder {
            public static final int FIRST_FIELD_NUMBER = 1;
            public static final int SECOND_FIELD_NUMBER = 2;
            private static final long serialVersionUID = 0;
            private int bitField0_;
            private YAxisConstraintsType first_;
            private byte memoizedIsInitialized;
            private int memoizedSerializedSize;
            private YAxisConstraintsType second_;
            private final UnknownFieldSet unknownFields;
            public static Parser<YAxisConstraints> PARSER = new AbstractParser<YAxisConstraints>() {
                @Override // com.google.protobuf.Parser
                public YAxisConstraints parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new YAxisConstraints(input, extensionRegistry);
                }
            };
            private static final YAxisConstraints defaultInstance = new YAxisConstraints(true);

            /**
             * Same loop as the horizontal parser: tag 8 sets first_, tag 16 sets second_, tag 0
             * ends the message. Example: the bytes 08 01 10 03 yield first=FIXED_HEIGHT and
             * second=FIXED_BOTTOM_MARGIN, with both presence bits set.
             */
            private YAxisConstraints(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                this.memoizedIsInitialized = (byte) -1;
                this.memoizedSerializedSize = -1;
                initFields();
                UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            int readTag = input.readTag();
                            if (readTag != 0) {
                                if (readTag != 8) {
                                    if (readTag != 16) {
                                        if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, readTag)) {
                                            done = true;
                                        }
                                    } else {
                                        int readEnum = input.readEnum();
                                        // An out-of-range number such as 5 is kept in
                                        // unknownFields under field 2, and second_ stays
                                        // NO_YAXIS_CONSTRAINTS.
                                        YAxisConstraintsType valueOf = YAxisConstraintsType.valueOf(readEnum);
                                        if (valueOf == null) {
                                            unknownFieldsBuilder.mergeVarintField(2, readEnum);
                                        } else {
                                            this.bitField0_ = 2 | this.bitField0_;
                                            this.second_ = valueOf;
                                        }
                                    }
                                } else {
                                    int firstEnum = input.readEnum();
                                    YAxisConstraintsType firstValue = YAxisConstraintsType.valueOf(firstEnum);
                                    if (firstValue == null) {
                                        unknownFieldsBuilder.mergeVarintField(1, firstEnum);
                                    } else {
                                        this.bitField0_ |= 1;
                                        this.first_ = firstValue;
                                    }
                                }
                            } else {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw e.setUnfinishedMessage(this);
                        } catch (IOException e) {
                            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
                        }
                    } catch (Throwable e) {
                        this.unknownFields = unknownFieldsBuilder.build();
                        makeExtensionsImmutable();
                        throw e;
                    }
                }
                this.unknownFields = unknownFieldsBuilder.build();
                makeExtensionsImmutable();
            }

            private YAxisConstraints(GeneratedMessage.Builder<?> builder) {
                super(builder);
                this.memoizedIsInitialized = (byte) -1;
                this.memoizedSerializedSize = -1;
                this.unknownFields = builder.getUnknownFields();
            }

            private YAxisConstraints(boolean noInit) {
                this.memoizedIsInitialized = (byte) -1;
                this.memoizedSerializedSize = -1;
                this.unknownFields = UnknownFieldSet.getDefaultInstance();
            }

            public static YAxisConstraints getDefaultInstance() {
                return defaultInstance;
            }

            public YAxisConstraints getDefaultInstanceForType() {
                return defaultInstance;
            }

            public final UnknownFieldSet getUnknownFields() {
                return this.unknownFields;
            }

            /**
             * The vertical descriptor, which the outer static block sets up as nested type 1.
             */
            public static final Descriptors.Descriptor getDescriptor() {
                return ShapeConstraintsProtos.internal_static_com_zoho_shapes_ShapeConstraints_YAxisConstraints_descriptor;
            }

            @Override // com.google.protobuf.GeneratedMessage
            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return ShapeConstraintsProtos.internal_static_com_zoho_shapes_ShapeConstraints_YAxisConstraints_fieldAccessorTable.ensureFieldAccessorsInitialized(YAxisConstraints.class, Builder.class);
            }

            public Parser<YAxisConstraints> getParserForType() {
                return PARSER;
            }

            /**
             * Vertical constraint kinds; the index and the wire value are equal for all four
             * constants, just as in the horizontal enum.
             */
            public enum YAxisConstraintsType implements ProtocolMessageEnum {
                NO_YAXIS_CONSTRAINTS(0, 0),
                FIXED_HEIGHT(1, 1),
                FIXED_TOP_MARGIN(2, 2),
                FIXED_BOTTOM_MARGIN(3, 3);

                public static final int FIXED_BOTTOM_MARGIN_VALUE = 3;
                public static final int FIXED_HEIGHT_VALUE = 1;
                public static final int FIXED_TOP_MARGIN_VALUE = 2;
                public static final int NO_YAXIS_CONSTRAINTS_VALUE = 0;
                private final int index;
                private final int value;
                private static final YAxisConstraintsType[] VALUES = values();
                private static Internal.EnumLiteMap<YAxisConstraintsType> internalValueMap = new Internal.EnumLiteMap<YAxisConstraintsType>() {
                    public YAxisConstraintsType findValueByNumber(int number) {
                        return YAxisConstraintsType.valueOf(number);
                    }
                };

                @Override // com.google.protobuf.Internal.EnumLite
                public final int getNumber() {
                    return this.value;
                }

                /**
                 * Returns null for unknown numbers such as 4; the parser relies on that to send
                 * them to unknown fields.
                 */
                public static YAxisConstraintsType valueOf(int value) {
                    switch (value) {
                        case 0:
                            return NO_YAXIS_CONSTRAINTS;
                        case 1:
                            return FIXED_HEIGHT;
                        case 2:
                            return FIXED_TOP_MARGIN;
                        case 3:
                            return FIXED_BOTTOM_MARGIN;
                        default:
                            return null;
                    }
                }

                public static Internal.EnumLiteMap<YAxisConstraintsType> internalGetValueMap() {
                    return internalValueMap;
                }

                public final Descriptors.EnumValueDescriptor getValueDescriptor() {
                    return getDescriptor().getValues().get(this.index);
                }

                public final Descriptors.EnumDescriptor getDescriptorForType() {
                    return getDescriptor();
                }

                public static final Descriptors.EnumDescriptor getDescriptor() {
                    // Enum type 0 of YAxisConstraints, a descriptor distinct from the horizontal
                    // enum's.
                    return YAxisConstraints.getDescriptor().getEnumTypes().get(0);
                }

                /**
                 * Rejects descriptors that belong to any other enum type; the index lookup is
                 * valid only for this one.
                 */
                public static YAxisConstraintsType valueOf(Descriptors.EnumValueDescriptor desc) {
                    if (desc.getType() == getDescriptor()) {
                        return VALUES[desc.getIndex()];
                    }
                    throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
                }

                YAxisConstraintsType(int index, int value) {
                    this.index = index;
                    this.value = value;
                }
            }

            /**
             * Gives both fields NO_YAXIS_CONSTRAINTS without setting any presence bits.
             */
            private void initFields() {
                YAxisConstraintsType yAxisConstraintsType = YAxisConstraintsType.NO_YAXIS_CONSTRAINTS;
                this.first_ = yAxisConstraintsType;
                this.second_ = yAxisConstraintsType;
            }

            public boolean hasFirst() {
                return (this.bitField0_ & 1) == 1;
            }

            /**
             * Reads as NO_YAXIS_CONSTRAINTS when absent; use hasFirst to check presence.
             */
            public YAxisConstraintsType getFirst() {
                return this.first_;
            }

            public boolean hasSecond() {
                return (this.bitField0_ & 2) == 2;
            }

            public YAxisConstraintsType getSecond() {
                return this.second_;
            }

            /**
             * Caches true on the first call, since there is nothing to validate.
             */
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

            /**
             * Writes field 1 and then field 2 only when present, then the unknown fields, so an
             * unrecognized enum number read earlier is written back out too.
             */
            public void writeTo(CodedOutputStream output) throws IOException {
                getSerializedSize();
                if ((this.bitField0_ & 1) == 1) {
                    output.writeEnum(1, this.first_.getNumber());
                }
                if ((this.bitField0_ & 2) == 2) {
                    output.writeEnum(2, this.second_.getNumber());
                }
                getUnknownFields().writeTo(output);
            }

            /**
             * Example: with only second set to FIXED_BOTTOM_MARGIN, the result is 2 bytes (tag 16
             * and value 3, one byte each); the result is cached for this instance.
             */
            public int getSerializedSize() {
                int size = this.memoizedSerializedSize;
                if (size != -1) {
                    return size;
                }
                int size2 = 0;
                if ((this.bitField0_ & 1) == 1) {
                    size2 = 0 + CodedOutputStream.computeEnumSize(1, this.first_.getNumber());
                }
                if ((this.bitField0_ & 2) == 2) {
                    size2 += CodedOutputStream.computeEnumSize(2, this.second_.getNumber());
                }
                int size3 = size2 + getUnknownFields().getSerializedSize();
                this.memoizedSerializedSize = size3;
                return size3;
            }

            protected Object writeReplace() throws ObjectStreamException {
                return super.writeReplace();
            }

            public static YAxisConstraints parseFrom(ByteString data) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static YAxisConstraints parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            public static YAxisConstraints parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static YAxisConstraints parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            public static YAxisConstraints parseFrom(InputStream input) throws IOException {
                return PARSER.parseFrom(input);
            }

            public static YAxisConstraints parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return PARSER.parseFrom(input, extensionRegistry);
            }

            /**
             * Expects a varint byte count before the message bytes.
             */
            public static YAxisConstraints parseDelimitedFrom(InputStream input) throws IOException {
                return PARSER.parseDelimitedFrom(input);
            }

            public static YAxisConstraints parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return PARSER.parseDelimitedFrom(input, extensionRegistry);
            }

            public static YAxisConstraints parseFrom(CodedInputStream input) throws IOException {
                return PARSER.parseFrom(input);
            }

            public static YAxisConstraints parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return PARSER.parseFrom(input, extensionRegistry);
            }

            public Builder newBuilderForType() {
                return newBuilder();
            }

            public static Builder newBuilder() {
                return Builder.create();
            }

            /**
             * A fresh builder merged from prototype, so unset fields in prototype keep the
             * builder's defaults.
             */
            public static Builder newBuilder(YAxisConstraints prototype) {
                return newBuilder().mergeFrom(prototype);
            }

            public Builder toBuilder() {
                return newBuilder(this);
            }

            @Override // com.google.protobuf.GeneratedMessage
            protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
                return new Builder(parent);
            }

            /**
             * Uses the same field-and-bit scheme as the horizontal builder, with
             * NO_YAXIS_CONSTRAINTS as the reset value.
             */
            public static final class Builder extends GeneratedMessage.Builder<Builder> implements YAxisConstraintsOrBuilder {
                private int bitField0_;
                private YAxisConstraintsType first_;
                private YAxisConstraintsType second_;

                public final boolean isInitialized() {
                    return true;
                }

                public static final Descriptors.Descriptor getDescriptor() {
                    return ShapeConstraintsProtos.internal_static_com_zoho_shapes_ShapeConstraints_YAxisConstraints_descriptor;
                }

                @Override // com.google.protobuf.GeneratedMessage.Builder
                protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                    return ShapeConstraintsProtos.internal_static_com_zoho_shapes_ShapeConstraints_YAxisConstraints_fieldAccessorTable.ensureFieldAccessorsInitialized(YAxisConstraints.class, Builder.class);
                }

                private Builder() {
                    YAxisConstraintsType yAxisConstraintsType = YAxisConstraintsType.NO_YAXIS_CONSTRAINTS;
                    this.first_ = yAxisConstraintsType;
                    this.second_ = yAxisConstraintsType;
                    maybeForceBuilderInitialization();
                }

                private Builder(GeneratedMessage.BuilderParent parent) {
                    super(parent);
                    YAxisConstraintsType yAxisConstraintsType = YAxisConstraintsType.NO_YAXIS_CONSTRAINTS;
                    this.first_ = yAxisConstraintsType;
                    this.second_ = yAxisConstraintsType;
                    maybeForceBuilderInitialization();
                }

                private void maybeForceBuilderInitialization() {
                    boolean alwaysUseFieldBuilders = GeneratedMessage.alwaysUseFieldBuilders;
                }

                private static Builder create() {
                    return new Builder();
                }

                /**
                 * Resets both values and uses the masks ~1 and ~2 to drop both presence bits.
                 */
                public Builder clear() {
                    super.clear();
                    this.first_ = YAxisConstraintsType.NO_YAXIS_CONSTRAINTS;
                    this.bitField0_ &= -2;
                    this.second_ = YAxisConstraintsType.NO_YAXIS_CONSTRAINTS;
                    this.bitField0_ &= -3;
                    return this;
                }

                /**
                 * Takes a snapshot with buildPartial and merges it into a new builder.
                 */
                public Builder clone() {
                    return create().mergeFrom(buildPartial());
                }

                public Descriptors.Descriptor getDescriptorForType() {
                    return ShapeConstraintsProtos.internal_static_com_zoho_shapes_ShapeConstraints_YAxisConstraints_descriptor;
                }

                public YAxisConstraints getDefaultInstanceForType() {
                    return YAxisConstraints.getDefaultInstance();
                }

                /**
                 * The throw branch is not reached, because isInitialized is unconditionally true
                 * for this type.
                 */
                public YAxisConstraints build() {
                    YAxisConstraints result = buildPartial();
                    if (result.isInitialized()) {
                        return result;
                    }
                    throw AbstractMessage.Builder.newUninitializedMessageException((Message) result);
                }

                /**
                 * Example: after only setSecond(FIXED_TOP_MARGIN), the result has bitField0_ 2,
                 * first_ NO_YAXIS_CONSTRAINTS and second_ FIXED_TOP_MARGIN.
                 */
                public YAxisConstraints buildPartial() {
                    YAxisConstraints result = new YAxisConstraints(this);
                    int from_bitField0_ = this.bitField0_;
                    int to_bitField0_ = 0;
                    if ((from_bitField0_ & 1) == 1) {
                        to_bitField0_ = 0 | 1;
                    }
                    result.first_ = this.first_;
                    if ((from_bitField0_ & 2) == 2) {
                        to_bitField0_ |= 2;
                    }
                    result.second_ = this.second_;
                    result.bitField0_ = to_bitField0_;
                    onBuilt();
                    return result;
                }

                public Builder mergeFrom(Message other) {
                    if (other instanceof YAxisConstraints) {
                        return mergeFrom((YAxisConstraints) other);
                    }
                    super.mergeFrom(other);
                    return this;
                }

                /**
                 * Copies each set field of other through its setter, so presence bits follow, and
                 * then merges the unknown fields.
                 */
                public Builder mergeFrom(YAxisConstraints other) {
                    if (other == YAxisConstraints.getDefaultInstance()) {
                        return this;
                    }
                    if (other.hasFirst()) {
                        setFirst(other.getFirst());
                    }
                    if (other.hasSecond()) {
                        setSecond(other.getSecond());
                    }
                    mergeUnknownFields(other.getUnknownFields());
                    return this;
                }

                /**
                 * Merges the parsed message, or the partial one taken from the exception, before
                 * returning or rethrowing.
                 */
                public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    YAxisConstraints parsedMessage = null;
                    try {
                        parsedMessage = YAxisConstraints.PARSER.parsePartialFrom(input, extensionRegistry);
                        return this;
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (YAxisConstraints) e.getUnfinishedMessage();
                        throw e;
                    } finally {
                        if (parsedMessage != null) {
                            mergeFrom(parsedMessage);
                        }
                    }
                }

                public boolean hasFirst() {
                    return (this.bitField0_ & 1) == 1;
                }

                public YAxisConstraintsType getFirst() {
                    return this.first_;
                }

                /**
                 * Null throws NullPointerException; a non-null value sets mask 1 and notifies any
                 * parent.
                 */
                public Builder setFirst(YAxisConstraintsType value) {
                    if (value != null) {
                        this.bitField0_ |= 1;
                        this.first_ = value;
                        onChanged();
                        return this;
                    }
                    throw new NullPointerException();
                }

                public Builder clearFirst() {
                    this.bitField0_ &= -2;
                    this.first_ = YAxisConstraintsType.NO_YAXIS_CONSTRAINTS;
                    onChanged();
                    return this;
                }

                public boolean hasSecond() {
                    return (this.bitField0_ & 2) == 2;
                }

                public YAxisConstraintsType getSecond() {
                    return this.second_;
                }

                public Builder setSecond(YAxisConstraintsType value) {
                    if (value != null) {
                        this.bitField0_ |= 2;
                        this.second_ = value;
                        onChanged();
                        return this;
                    }
                    throw new NullPointerException();
                }

                /**
                 * Restores NO_YAXIS_CONSTRAINTS and clears mask 2 with ~2.
                 */
                public Builder clearSecond() {
                    this.bitField0_ &= -3;
                    this.second_ = YAxisConstraintsType.NO_YAXIS_CONSTRAINTS;
                    onChanged();
                    return this;
                }
            }

            static {
                // Fills the default instance's enum fields after it has been created.
                defaultInstance.initFields();
            }
        }

        /**
         * Points both axes at their default instances so the getters never return null for absent
         * fields; the presence bits are not touched.
         */
        private void initFields() {
            this.xAxis_ = XAxisConstraints.getDefaultInstance();
            this.yAxis_ = YAxisConstraints.getDefaultInstance();
        }

        public boolean hasXAxis() {
            return (this.bitField0_ & 1) == 1;
        }

        public XAxisConstraints getXAxis() {
            return this.xAxis_;
        }

        /**
         * The message is immutable, so the message itself serves as its OrBuilder view.
         */
        public XAxisConstraintsOrBuilder getXAxisOrBuilder() {
            return this.xAxis_;
        }

        public boolean hasYAxis() {
            return (this.bitField0_ & 2) == 2;
        }

        public YAxisConstraints getYAxis() {
            return this.yAxis_;
        }

        public YAxisConstraintsOrBuilder getYAxisOrBuilder() {
            return this.yAxis_;
        }

        /**
         * No required fields exist at any level here, so the first call caches true.
         */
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

        /**
         * Nested messages are written with a length prefix, and calling getSerializedSize first
         * caches sizes down the tree so those prefixes reuse them.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.writeMessage(1, this.xAxis_);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeMessage(2, this.yAxis_);
            }
            getUnknownFields().writeTo(output);
        }

        /**
         * Example: an xAxis with both enums set is 4 bytes, so computeMessageSize adds 1 tag byte
         * and 1 length byte for 6; a matching yAxis adds another 6, giving 12 plus unknown fields.
         * An axis that is present but empty still costs 2 bytes.
         */
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if ((this.bitField0_ & 1) == 1) {
                size2 = 0 + CodedOutputStream.computeMessageSize(1, this.xAxis_);
            }
            if ((this.bitField0_ & 2) == 2) {
                size2 += CodedOutputStream.computeMessageSize(2, this.yAxis_);
            }
            int size3 = size2 + getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = size3;
            return size3;
        }

        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static ShapeConstraints parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ShapeConstraints parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ShapeConstraints parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ShapeConstraints parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ShapeConstraints parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ShapeConstraints parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads a length prefix and then exactly one message, which allows messages to be streamed
         * back to back.
         */
        public static ShapeConstraints parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static ShapeConstraints parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static ShapeConstraints parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ShapeConstraints parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        /**
         * Only axes present in prototype are merged into the new builder.
         */
        public static Builder newBuilder(ShapeConstraints prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Builder linked to a parent, used when this message is itself edited as a nested field.
         */
        @Override // com.google.protobuf.GeneratedMessage
        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        /**
         * Each axis lives either as a plain message in xAxis_ or yAxis_ or, once a nested builder
         * has been requested, inside a SingleFieldBuilder, with the plain field then set to null.
         * Every accessor checks which form is live, so any new code here must do the same.
         */
        public static final class Builder extends GeneratedMessage.Builder<Builder> implements ShapeConstraintsOrBuilder {
            private int bitField0_;
            /**
             * Null until getXAxisFieldBuilder first runs; after that it is the only holder of the
             * horizontal axis.
             */
            private SingleFieldBuilder<XAxisConstraints, XAxisConstraints.Builder, XAxisConstraintsOrBuilder> xAxisBuilder_;
            private XAxisConstraints xAxis_;
            private SingleFieldBuilder<YAxisConstraints, YAxisConstraints.Builder, YAxisConstraintsOrBuilder> yAxisBuilder_;
            private YAxisConstraints yAxis_;

            public final boolean isInitialized() {
                return true;
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return ShapeConstraintsProtos.internal_static_com_zoho_shapes_ShapeConstraints_descriptor;
            }

            @Override // com.google.protobuf.GeneratedMessage.Builder
            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return ShapeConstraintsProtos.internal_static_com_zoho_shapes_ShapeConstraints_fieldAccessorTable.ensureFieldAccessorsInitialized(ShapeConstraints.class, Builder.class);
            }

            /**
             * Starts with both axes at their default instances, with no presence bits and no field
             * builders.
             */
            private Builder() {
                this.xAxis_ = XAxisConstraints.getDefaultInstance();
                this.yAxis_ = YAxisConstraints.getDefaultInstance();
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                this.xAxis_ = XAxisConstraints.getDefaultInstance();
                this.yAxis_ = YAxisConstraints.getDefaultInstance();
                maybeForceBuilderInitialization();
            }

            /**
             * When the library's alwaysUseFieldBuilders flag is on, both axes switch to
             * SingleFieldBuilder form at construction.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                    getXAxisFieldBuilder();
                    getYAxisFieldBuilder();
                }
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Clears each axis through whichever form holds it, then drops both presence bits with
             * ~1 and ~2.
             */
            public Builder clear() {
                super.clear();
                SingleFieldBuilder<XAxisConstraints, XAxisConstraints.Builder, XAxisConstraintsOrBuilder> xAxisFieldBuilder = this.xAxisBuilder_;
                if (xAxisFieldBuilder == null) {
                    this.xAxis_ = XAxisConstraints.getDefaultInstance();
                } else {
                    xAxisFieldBuilder.clear();
                }
                this.bitField0_ &= -2;
                SingleFieldBuilder<YAxisConstraints, YAxisConstraints.Builder, YAxisConstraintsOrBuilder> yAxisFieldBuilder = this.yAxisBuilder_;
                if (yAxisFieldBuilder == null) {
                    this.yAxis_ = YAxisConstraints.getDefaultInstance();
                } else {
                    yAxisFieldBuilder.clear();
                }
                this.bitField0_ &= -3;
                return this;
            }

            /**
             * Snapshot then merge, so the clone owns independent copies of any nested builder
             * state.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return ShapeConstraintsProtos.internal_static_com_zoho_shapes_ShapeConstraints_descriptor;
            }

            public ShapeConstraints getDefaultInstanceForType() {
                return ShapeConstraints.getDefaultInstance();
            }

            public ShapeConstraints build() {
                ShapeConstraints result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException((Message) result);
            }

            /**
             * Nested builders are built at this point, so later edits to them do not reach the
             * returned message.
             */
            public ShapeConstraints buildPartial() {
                ShapeConstraints result = new ShapeConstraints(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ = 0 | 1;
                }
                SingleFieldBuilder<XAxisConstraints, XAxisConstraints.Builder, XAxisConstraintsOrBuilder> xAxisFieldBuilder = this.xAxisBuilder_;
                result.xAxis_ = xAxisFieldBuilder == null ? this.xAxis_ : xAxisFieldBuilder.build();
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }
                SingleFieldBuilder<YAxisConstraints, YAxisConstraints.Builder, YAxisConstraintsOrBuilder> yAxisFieldBuilder = this.yAxisBuilder_;
                result.yAxis_ = yAxisFieldBuilder == null ? this.yAxis_ : yAxisFieldBuilder.build();
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof ShapeConstraints) {
                    return mergeFrom((ShapeConstraints) other);
                }
                super.mergeFrom(other);
                return this;
            }

            /**
             * Unlike the axis builders, this merge combines set axes field by field through
             * mergeXAxis and mergeYAxis instead of replacing them.
             */
            public Builder mergeFrom(ShapeConstraints other) {
                if (other == ShapeConstraints.getDefaultInstance()) {
                    return this;
                }
                if (other.hasXAxis()) {
                    mergeXAxis(other.getXAxis());
                }
                if (other.hasYAxis()) {
                    mergeYAxis(other.getYAxis());
                }
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            /**
             * Keeps partially parsed data on failure by merging the unfinished message in the
             * finally block.
             */
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                ShapeConstraints parsedMessage = null;
                try {
                    parsedMessage = ShapeConstraints.PARSER.parsePartialFrom(input, extensionRegistry);
                    return this;
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ShapeConstraints) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
            }

            public boolean hasXAxis() {
                return (this.bitField0_ & 1) == 1;
            }

            /**
             * Reads from whichever form currently holds the axis.
             */
            public XAxisConstraints getXAxis() {
                SingleFieldBuilder<XAxisConstraints, XAxisConstraints.Builder, XAxisConstraintsOrBuilder> singleFieldBuilder = this.xAxisBuilder_;
                return singleFieldBuilder == null ? this.xAxis_ : singleFieldBuilder.getMessage();
            }

            /**
             * The null check here covers only the plain-field form; in builder form the value is
             * passed to SingleFieldBuilder.setMessage. Either way the field is marked present.
             */
            public Builder setXAxis(XAxisConstraints value) {
                SingleFieldBuilder<XAxisConstraints, XAxisConstraints.Builder, XAxisConstraintsOrBuilder> singleFieldBuilder = this.xAxisBuilder_;
                if (singleFieldBuilder == null) {
                    if (value != null) {
                        this.xAxis_ = value;
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    singleFieldBuilder.setMessage(value);
                }
                this.bitField0_ |= 1;
                return this;
            }

            /**
             * Builds the supplied builder immediately, so later changes to builderForValue are not
             * seen here.
             */
            public Builder setXAxis(XAxisConstraints.Builder builderForValue) {
                SingleFieldBuilder<XAxisConstraints, XAxisConstraints.Builder, XAxisConstraintsOrBuilder> singleFieldBuilder = this.xAxisBuilder_;
                if (singleFieldBuilder == null) {
                    this.xAxis_ = builderForValue.build();
                    onChanged();
                } else {
                    singleFieldBuilder.setMessage(builderForValue.build());
                }
                this.bitField0_ |= 1;
                return this;
            }

            /**
             * Replaces outright when no xAxis is present or when it is the default instance, and
             * merges otherwise. Example: a stored first=FIXED_WIDTH merged with a value holding
             * second=FIXED_LEFT_MARGIN gives both. The field is always marked present afterwards.
             */
            public Builder mergeXAxis(XAxisConstraints value) {
                SingleFieldBuilder<XAxisConstraints, XAxisConstraints.Builder, XAxisConstraintsOrBuilder> singleFieldBuilder = this.xAxisBuilder_;
                if (singleFieldBuilder == null) {
                    if ((this.bitField0_ & 1) != 1 || this.xAxis_ == XAxisConstraints.getDefaultInstance()) {
                        this.xAxis_ = value;
                    } else {
                        this.xAxis_ = XAxisConstraints.newBuilder(this.xAxis_).mergeFrom(value).buildPartial();
                    }
                    onChanged();
                } else {
                    singleFieldBuilder.mergeFrom(value);
                }
                this.bitField0_ |= 1;
                return this;
            }

            /**
             * Resets the axis to its default in whichever form holds it and clears mask 1.
             */
            public Builder clearXAxis() {
                SingleFieldBuilder<XAxisConstraints, XAxisConstraints.Builder, XAxisConstraintsOrBuilder> singleFieldBuilder = this.xAxisBuilder_;
                if (singleFieldBuilder == null) {
                    this.xAxis_ = XAxisConstraints.getDefaultInstance();
                    onChanged();
                } else {
                    singleFieldBuilder.clear();
                }
                this.bitField0_ &= -2;
                return this;
            }

            /**
             * Marks xAxis present before handing out the nested builder, so the axis is written
             * even if the caller never changes it; this also moves the field into
             * SingleFieldBuilder form.
             */
            public XAxisConstraints.Builder getXAxisBuilder() {
                this.bitField0_ |= 1;
                onChanged();
                return getXAxisFieldBuilder().getBuilder();
            }

            /**
             * In builder form this returns the live nested builder view, so its values can change
             * after the call.
             */
            public XAxisConstraintsOrBuilder getXAxisOrBuilder() {
                SingleFieldBuilder<XAxisConstraints, XAxisConstraints.Builder, XAxisConstraintsOrBuilder> singleFieldBuilder = this.xAxisBuilder_;
                return singleFieldBuilder != null ? singleFieldBuilder.getMessageOrBuilder() : this.xAxis_;
            }

            /**
             * Created on first need from the current value; xAxis_ is set to null afterwards, and
             * the parent link lets edits made through the nested builder mark this builder as
             * changed.
             */
            private SingleFieldBuilder<XAxisConstraints, XAxisConstraints.Builder, XAxisConstraintsOrBuilder> getXAxisFieldBuilder() {
                if (this.xAxisBuilder_ == null) {
                    this.xAxisBuilder_ = new SingleFieldBuilder<>(getXAxis(), getParentForChildren(), isClean());
                    this.xAxis_ = null;
                }
                return this.xAxisBuilder_;
            }

            public boolean hasYAxis() {
                return (this.bitField0_ & 2) == 2;
            }

            /**
             * Reads the vertical axis from the plain field or from the field builder, whichever is
             * live.
             */
            public YAxisConstraints getYAxis() {
                SingleFieldBuilder<YAxisConstraints, YAxisConstraints.Builder, YAxisConstraintsOrBuilder> singleFieldBuilder = this.yAxisBuilder_;
                return singleFieldBuilder == null ? this.yAxis_ : singleFieldBuilder.getMessage();
            }

            /**
             * Replaces the vertical axis and sets mask 2; null is rejected in plain-field form.
             */
            public Builder setYAxis(YAxisConstraints value) {
                SingleFieldBuilder<YAxisConstraints, YAxisConstraints.Builder, YAxisConstraintsOrBuilder> singleFieldBuilder = this.yAxisBuilder_;
                if (singleFieldBuilder == null) {
                    if (value != null) {
                        this.yAxis_ = value;
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    singleFieldBuilder.setMessage(value);
                }
                this.bitField0_ |= 2;
                return this;
            }

            /**
             * The given builder is built once here, so changes made to it afterwards are not
             * picked up.
             */
            public Builder setYAxis(YAxisConstraints.Builder builderForValue) {
                SingleFieldBuilder<YAxisConstraints, YAxisConstraints.Builder, YAxisConstraintsOrBuilder> singleFieldBuilder = this.yAxisBuilder_;
                if (singleFieldBuilder == null) {
                    this.yAxis_ = builderForValue.build();
                    onChanged();
                } else {
                    singleFieldBuilder.setMessage(builderForValue.build());
                }
                this.bitField0_ |= 2;
                return this;
            }

            /**
             * Same replace-or-merge rule for the vertical axis, keyed on mask 2. Example: a stored
             * first=FIXED_HEIGHT merged with second=FIXED_TOP_MARGIN keeps both.
             */
            public Builder mergeYAxis(YAxisConstraints value) {
                SingleFieldBuilder<YAxisConstraints, YAxisConstraints.Builder, YAxisConstraintsOrBuilder> singleFieldBuilder = this.yAxisBuilder_;
                if (singleFieldBuilder == null) {
                    if ((this.bitField0_ & 2) != 2 || this.yAxis_ == YAxisConstraints.getDefaultInstance()) {
                        this.yAxis_ = value;
                    } else {
                        this.yAxis_ = YAxisConstraints.newBuilder(this.yAxis_).mergeFrom(value).buildPartial();
                    }
                    onChanged();
                } else {
                    singleFieldBuilder.mergeFrom(value);
                }
                this.bitField0_ |= 2;
                return this;
            }

            /**
             * Resets the vertical axis and clears mask 2 with ~2.
             */
            public Builder clearYAxis() {
                SingleFieldBuilder<YAxisConstraints, YAxisConstraints.Builder, YAxisConstraintsOrBuilder> singleFieldBuilder = this.yAxisBuilder_;
                if (singleFieldBuilder == null) {
                    this.yAxis_ = YAxisConstraints.getDefaultInstance();
                    onChanged();
                } else {
                    singleFieldBuilder.clear();
                }
                this.bitField0_ &= -3;
                return this;
            }

            /**
             * Sets the presence bit and switches yAxis to builder form before returning the nested
             * builder.
             */
            public YAxisConstraints.Builder getYAxisBuilder() {
                this.bitField0_ |= 2;
                onChanged();
                return getYAxisFieldBuilder().getBuilder();
            }

            public YAxisConstraintsOrBuilder getYAxisOrBuilder() {
                SingleFieldBuilder<YAxisConstraints, YAxisConstraints.Builder, YAxisConstraintsOrBuilder> singleFieldBuilder = this.yAxisBuilder_;
                return singleFieldBuilder != null ? singleFieldBuilder.getMessageOrBuilder() : this.yAxis_;
            }

            /**
             * Lazily wraps the current vertical value and then nulls yAxis_, so SingleFieldBuilder
             * becomes its only holder.
             */
            private SingleFieldBuilder<YAxisConstraints, YAxisConstraints.Builder, YAxisConstraintsOrBuilder> getYAxisFieldBuilder() {
                if (this.yAxisBuilder_ == null) {
                    this.yAxisBuilder_ = new SingleFieldBuilder<>(getYAxis(), getParentForChildren(), isClean());
                    this.yAxis_ = null;
                }
                return this.yAxisBuilder_;
            }
        }

        static {
            // Runs after defaultInstance has been created and fills its axes with the nested
            // default instances, which also triggers initialization of both nested classes.
            defaultInstance.initFields();
        }
    }
}
