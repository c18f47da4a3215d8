/*
 * Defines a protocol buffer message for a box placed by hand: four optional position and size
 * values (left, top, width, height) and an optional LayoutTarget enum. Each of the four values is
 * a nested LayoutValue message that holds a LayoutMode and a float. The outer static block builds
 * the file descriptor and the reflection accessor tables, and every descriptor getter and accessor
 * table lookup in both message classes and their builders reads them. Parsing runs from each
 * PARSER into a stream constructor that fills the fields and a has-bit mask. writeTo and
 * getSerializedSize emit only fields whose bit is set, followed by preserved unknown fields, and
 * builders keep mutable copies of the same fields and bits until buildPartial copies them into a
 * new message.
 */
package com.zoho.chart;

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

public final class ManualLayoutProtos {
    /**
     * Non-final because the assigner callback in the static block sets it, not a direct
     * assignment; as a plain static field it reads null until that callback has run.
     */
    private static Descriptors.FileDescriptor descriptor;
    /**
     * Descriptor of the file's first message type, shared by ManualLayout, its Builder and the
     * accessor table below.
     */
    private static final Descriptors.Descriptor manualLayoutDescriptor;
    /**
     * Binds the reflective field names to accessor methods; internalGetFieldAccessorTable
     * completes the binding on first use.
     */
    private static GeneratedMessage.FieldAccessorTable manualLayoutFieldAccessorTable;
    /**
     * Descriptor of the nested LayoutValue message, taken from inside the ManualLayout descriptor
     * rather than from the file's top-level list.
     */
    private static final Descriptors.Descriptor layoutValueDescriptor;
    /**
     * Accessor table for LayoutValue, bound lazily to LayoutValue and LayoutValue.Builder in the
     * same way as the ManualLayout table.
     */
    private static GeneratedMessage.FieldAccessorTable layoutValueFieldAccessorTable;

    static {
        // The serialized file descriptor is handed to the library as an array of string pieces,
        // which internalBuildGeneratedFileFrom joins and parses into a FileDescriptor.
        String[] descriptorData = {"",
                ""};
        // The library calls this back with the finished descriptor; storing it here is what lets
        // getDescriptor() return a value for the lookups below, and returning null means this file
        // needs no extension registry.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            @Override
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                ManualLayoutProtos.descriptor = root;
                return null;
            }
        };
        // The empty dependency array means this descriptor is built without reference to any other
        // descriptor file.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], assigner);
        // This lookup must come after internalBuildGeneratedFileFrom, because only its callback
        // has assigned the descriptor; index 0 is the first message type in the file.
        manualLayoutDescriptor = getDescriptor().getMessageTypes().get(0);
        // Each name binds by prefix to methods such as hasLeft, getLeft and setLeft on both the
        // message and its Builder, so renaming an accessor without changing this array breaks
        // reflective calls such as getField and setField.
        manualLayoutFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(manualLayoutDescriptor,
                new String[]{"Left", "Top", "Width", "Height", "Target"});
        // LayoutValue is nested type 0 of ManualLayout, so it exists only as
        // ManualLayout.LayoutValue and its descriptor depends on the line above having run.
        layoutValueDescriptor = manualLayoutDescriptor.getNestedTypes().get(0);
        layoutValueFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(layoutValueDescriptor,
                new String[]{"Mode", "Val"});
    }

    /**
     * Every message and enum descriptor getter in this class starts from this file descriptor, so
     * it must not be called before the static block finishes.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Message whose four LayoutValue fields and one LayoutTarget field are tracked by bits of
     * bitField0_: left 1, top 2, width 4, height 8, target 16. Unset fields hold default instances
     * rather than null, so presence must be asked through hasX.
     */
    public static final class ManualLayout extends GeneratedMessage implements ManualLayoutOrBuilder {
        /**
         * Wire field numbers; they are declared here in alphabetical order, while writeTo emits
         * fields in ascending number from 1 to 5.
         */
        public final static int HEIGHT_FIELD_NUMBER = 4;
        public final static int LEFT_FIELD_NUMBER = 1;
        public final static int TARGET_FIELD_NUMBER = 5;
        public final static int TOP_FIELD_NUMBER = 2;
        public final static int WIDTH_FIELD_NUMBER = 3;
        /**
         * parsePartialFrom only runs the stream constructor; the parseFrom helpers inherited from
         * AbstractParser add the isInitialized check, which for this message always passes.
         */
        public static Parser<ManualLayout> PARSER = new AbstractParser<ManualLayout>() {
            public ManualLayout parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new ManualLayout(input, extensionRegistry);
            }
        };
        /**
         * Made with the constructor that skips initFields and filled by the static block below;
         * Builder.mergeFrom and the nested mergeX methods compare against it by identity.
         */
        private static final ManualLayout defaultInstance = new ManualLayout(true);
        private static final long serialVersionUID = 0;
        /**
         * A getter still returns a default when its bit is clear, so an explicit default value and
         * an absent field differ only in this mask.
         */
        private int bitField0_;
        private LayoutValue height_;
        private LayoutValue left_;
        /**
         * Three-state cache: -1 means not yet computed, 1 means initialized, 0 would mean not;
         * only isInitialized writes it.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * -1 marks the size as not yet computed; the cached value stays valid because the fields
         * do not change after construction.
         */
        private int memoizedSerializedSize = -1;
        private LayoutTarget target_;
        private LayoutValue top_;
        /**
         * Keeps fields the parser did not recognise, including enum numbers with no constant, so
         * writeTo can emit them again unchanged.
         */
        private final UnknownFieldSet unknownFields;
        private LayoutValue width_;

        static {
            defaultInstance.initFields();
        }

        /**
         * initFields runs first so that any field missing from the input still holds its default;
         * the loop then overlays whatever the stream contains.
         */
        private ManualLayout(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                // Reads fields until the end tag or a tag that cannot be kept as an unknown field.
                while (!done) {
                    // readTag returns 0 at the end of the input or of the current length limit;
                    // otherwise the tag packs the field number and wire type as number << 3 |
                    // type.
                    int tag = input.readTag();
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 10) {
                        // Tag 10 is field 1 (left) as length-delimited, 1 << 3 | 2. If left
                        // already appeared earlier in the same stream, the earlier value is merged
                        // with the new one instead of replaced, the protobuf rule for an embedded
                        // message seen twice.
                        LayoutValue.Builder subBuilder = null;
                        if ((this.bitField0_ & 1) == 1) {
                            subBuilder = this.left_.toBuilder();
                        }
                        this.left_ = input.readMessage(LayoutValue.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(this.left_);
                            this.left_ = subBuilder.buildPartial();
                        }
                        this.bitField0_ |= 1;
                    } else if (tag == 18) {
                        // Tag 18 is field 2 (top), 2 << 3 | 2; a second occurrence merges into the
                        // first, as for left.
                        LayoutValue.Builder subBuilder = null;
                        if ((this.bitField0_ & 2) == 2) {
                            subBuilder = this.top_.toBuilder();
                        }
                        this.top_ = input.readMessage(LayoutValue.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(this.top_);
                            this.top_ = subBuilder.buildPartial();
                        }
                        this.bitField0_ |= 2;
                    } else if (tag == 26) {
                        // Tag 26 is field 3 (width), 3 << 3 | 2, with the same merge on repeated
                        // occurrence.
                        LayoutValue.Builder subBuilder = null;
                        if ((this.bitField0_ & 4) == 4) {
                            subBuilder = this.width_.toBuilder();
                        }
                        this.width_ = input.readMessage(LayoutValue.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(this.width_);
                            this.width_ = subBuilder.buildPartial();
                        }
                        this.bitField0_ |= 4;
                    } else if (tag == 34) {
                        // Tag 34 is field 4 (height), 4 << 3 | 2, with the same merge on repeated
                        // occurrence.
                        LayoutValue.Builder subBuilder = null;
                        if ((this.bitField0_ & 8) == 8) {
                            subBuilder = this.height_.toBuilder();
                        }
                        this.height_ = input.readMessage(LayoutValue.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(this.height_);
                            this.height_ = subBuilder.buildPartial();
                        }
                        this.bitField0_ |= 8;
                    } else if (tag == 40) {
                        // Tag 40 is field 5 (target) as a varint, 5 << 3 | 0; readEnum yields the
                        // raw wire number before it is checked against the constants.
                        int rawValue = input.readEnum();
                        LayoutTarget value = LayoutTarget.valueOf(rawValue);
                        // A number with no LayoutTarget constant, for example 7, leaves target_ at
                        // its default with its bit clear and is kept as a varint under field 5 in
                        // the unknown fields, so it survives re-serialization.
                        if (value == null) {
                            unknownFieldsBuilder.mergeVarintField(5, rawValue);
                        } else {
                            this.bitField0_ |= 16;
                            this.target_ = value;
                        }
                    } else if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                        // parseUnknownField returns false only when it meets an end-group tag,
                        // which ends this message; all other unknown tags are stored and reading
                        // continues.
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly filled message travels with the exception, so a caller such as
                // Builder.mergeFrom can keep the fields read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O failures are rewrapped as the protobuf exception type and also carry
                // the partial message.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // This runs on every path, failures included, because unknownFields is final and
                // must be assigned before the constructor returns.
                this.unknownFields = unknownFieldsBuilder.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * Copies only the unknown fields; Builder.buildPartial assigns the field values and the
         * has-bit mask right after this call returns.
         */
        private ManualLayout(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Leaves fields unset so the default instance can be created before LayoutValue's default
         * exists; the static block fills them afterwards.
         */
        private ManualLayout(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        /**
         * Shared instance with every field at its default and every has-bit clear.
         */
        public static ManualLayout getDefaultInstance() {
            return defaultInstance;
        }

        public ManualLayout getDefaultInstanceForType() {
            return defaultInstance;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return ManualLayoutProtos.manualLayoutDescriptor;
        }

        /**
         * ensureFieldAccessorsInitialized resolves the name table against ManualLayout and Builder
         * methods on first call and returns the same ready table afterwards.
         */
        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return ManualLayoutProtos.manualLayoutFieldAccessorTable.ensureFieldAccessorsInitialized(ManualLayout.class, Builder.class);
        }

        public Parser<ManualLayout> getParserForType() {
            return PARSER;
        }

        /**
         * Bit 1 of bitField0_ records left; it is set by parsing or by copying from a builder
         * whose left bit was set.
         */
        public boolean hasLeft() {
            return (this.bitField0_ & 1) == 1;
        }

        /**
         * Never null: an absent left returns LayoutValue's default instance, placed there by
         * initFields.
         */
        public LayoutValue getLeft() {
            return this.left_;
        }

        /**
         * A message is its own read-only view, so this returns the same instance as getLeft.
         */
        public LayoutValueOrBuilder getLeftOrBuilder() {
            return this.left_;
        }

        /**
         * Bit 2 of bitField0_ records top.
         */
        public boolean hasTop() {
            return (this.bitField0_ & 2) == 2;
        }

        /**
         * Returns LayoutValue's default instance when top is absent.
         */
        public LayoutValue getTop() {
            return this.top_;
        }

        public LayoutValueOrBuilder getTopOrBuilder() {
            return this.top_;
        }

        /**
         * Bit 4 of bitField0_ records width.
         */
        public boolean hasWidth() {
            return (this.bitField0_ & 4) == 4;
        }

        /**
         * Returns LayoutValue's default instance when width is absent.
         */
        public LayoutValue getWidth() {
            return this.width_;
        }

        public LayoutValueOrBuilder getWidthOrBuilder() {
            return this.width_;
        }

        /**
         * Bit 8 of bitField0_ records height.
         */
        public boolean hasHeight() {
            return (this.bitField0_ & 8) == 8;
        }

        /**
         * Returns LayoutValue's default instance when height is absent.
         */
        public LayoutValue getHeight() {
            return this.height_;
        }

        public LayoutValueOrBuilder getHeightOrBuilder() {
            return this.height_;
        }

        /**
         * Bit 16 of bitField0_ records target; an unrecognised wire number leaves it clear.
         */
        public boolean hasTarget() {
            return (this.bitField0_ & 16) == 16;
        }

        /**
         * Returns UNKNOWN_LAYOUT_TARGET when target is absent, the same value an explicit 0 on the
         * wire produces, so only hasTarget tells them apart.
         */
        public LayoutTarget getTarget() {
            return this.target_;
        }

        /**
         * Each of the four position and size fields starts as LayoutValue's default instance (mode
         * EDGE, val 0) and target as UNKNOWN_LAYOUT_TARGET, number 0; has-bits stay clear.
         */
        private void initFields() {
            this.left_ = LayoutValue.getDefaultInstance();
            this.top_ = LayoutValue.getDefaultInstance();
            this.width_ = LayoutValue.getDefaultInstance();
            this.height_ = LayoutValue.getDefaultInstance();
            this.target_ = LayoutTarget.UNKNOWN_LAYOUT_TARGET;
        }

        /**
         * The message has no required fields, so this always yields true; the memo only skips the
         * branch on later calls.
         */
        public final boolean isInitialized() {
            byte b = this.memoizedIsInitialized;
            if (b != -1) {
                return b == 1;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        /**
         * getSerializedSize runs first so this message's size and its nested messages' sizes are
         * cached before writeMessage writes each nested length prefix. Fields go out in
         * field-number order only when their bit is set, and unknown fields come last.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.writeMessage(1, this.left_);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeMessage(2, this.top_);
            }
            if ((this.bitField0_ & 4) == 4) {
                output.writeMessage(3, this.width_);
            }
            if ((this.bitField0_ & 8) == 8) {
                output.writeMessage(4, this.height_);
            }
            if ((this.bitField0_ & 16) == 16) {
                // The enum is written as its wire number from getNumber, not by position in the
                // Java enum.
                output.writeEnum(5, this.target_.getNumber());
            }
            getUnknownFields().writeTo(output);
        }

        /**
         * Worked example: left set to a 7-byte LayoutValue costs 1 tag byte + 1 length byte + 7 =
         * 9, and target INNER costs 1 tag byte + 1 varint byte = 2, so the result is 11 plus any
         * unknown fields. The total is cached.
         */
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if ((this.bitField0_ & 1) == 1) {
                size2 = 0 + CodedOutputStream.computeMessageSize(1, this.left_);
            }
            if ((this.bitField0_ & 2) == 2) {
                size2 += CodedOutputStream.computeMessageSize(2, this.top_);
            }
            if ((this.bitField0_ & 4) == 4) {
                size2 += CodedOutputStream.computeMessageSize(3, this.width_);
            }
            if ((this.bitField0_ & 8) == 8) {
                size2 += CodedOutputStream.computeMessageSize(4, this.height_);
            }
            if ((this.bitField0_ & 16) == 16) {
                size2 += CodedOutputStream.computeEnumSize(5, this.target_.getNumber());
            }
            int size3 = size2 + getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = size3;
            return size3;
        }

        /**
         * Java serialization of the message goes through the replacement object returned by
         * GeneratedMessage.writeReplace.
         */
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Every parse overload delegates to PARSER; overloads without a registry parse with the
         * library's empty extension registry.
         */
        public static ManualLayout parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ManualLayout parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ManualLayout parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ManualLayout parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ManualLayout parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ManualLayout parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix and then exactly that many bytes, so several messages can
         * follow one another on one stream; returns null when the stream is already at its end.
         */
        public static ManualLayout parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static ManualLayout parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static ManualLayout parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ManualLayout parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * A fresh builder starts with every field at its default and every has-bit clear.
         */
        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Copies only the prototype's fields whose has-bits are set, plus its unknown fields.
         */
        public static Builder newBuilder(ManualLayout prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        /**
         * Returns a new builder seeded from this message; edits to it never change this message.
         */
        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Used when this message is edited as a nested field, so changes reach the parent builder
         * through onChanged.
         */
        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        /**
         * Each constant stores its index in the descriptor's value list and its wire number; here
         * they coincide (0, 1, 2), but getValueDescriptor uses the index and serialization uses
         * the number.
         */
        public enum LayoutTarget implements ProtocolMessageEnum {
            UNKNOWN_LAYOUT_TARGET(0, 0),
            INNER(1, 1),
            OUTER(2, 2);
            
            public static final int INNER_VALUE = 1;
            public static final int OUTER_VALUE = 2;
            public static final int UNKNOWN_LAYOUT_TARGET_VALUE = 0;
            /**
             * Lets library code turn a wire number into a constant through valueOf(int).
             */
            private static Internal.EnumLiteMap<LayoutTarget> internalValueMap = new Internal.EnumLiteMap<LayoutTarget>() {
                public LayoutTarget findValueByNumber(int number) {
                    return LayoutTarget.valueOf(number);
                }
            };
            /**
             * Array of constants in declaration order, indexed by descriptor index in
             * valueOf(EnumValueDescriptor) so the lookup does not call values() each time.
             */
            private static final LayoutTarget[] VALUES = values();
            private final int index;
            private final int value;

            /**
             * Returns null, not an exception, for numbers other than 0, 1 and 2: valueOf(2) gives
             * OUTER and valueOf(3) gives null. The parser relies on that null to send the number
             * into the unknown fields.
             */
            public static LayoutTarget valueOf(int value2) {
                if (value2 == 0) {
                    return UNKNOWN_LAYOUT_TARGET;
                }
                if (value2 == 1) {
                    return INNER;
                }
                if (value2 != 2) {
                    return null;
                }
                return OUTER;
            }

            public static Internal.EnumLiteMap<LayoutTarget> internalGetValueMap() {
                return internalValueMap;
            }

            /**
             * Wire number written by writeTo and getSerializedSize.
             */
            public final int getNumber() {
                return this.value;
            }

            /**
             * Looks the value up by index, so the Java constant order must match the value order
             * in the enum descriptor.
             */
            public final Descriptors.EnumValueDescriptor getValueDescriptor() {
                return getDescriptor().getValues().get(this.index);
            }

            public final Descriptors.EnumDescriptor getDescriptorForType() {
                return getDescriptor();
            }

            /**
             * The descriptor is the first enum type nested in ManualLayout.
             */
            public static final Descriptors.EnumDescriptor getDescriptor() {
                return ManualLayout.getDescriptor().getEnumTypes().get(0);
            }

            /**
             * Accepts only value descriptors of this enum, checked by identity, before indexing
             * VALUES; any other enum's value raises IllegalArgumentException.
             */
            public static LayoutTarget valueOf(Descriptors.EnumValueDescriptor desc) {
                if (desc.getType() == getDescriptor()) {
                    return VALUES[desc.getIndex()];
                }
                throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            }

            private LayoutTarget(int index2, int value2) {
                this.index = index2;
                this.value = value2;
            }
        }

        /**
         * Nested message for one coordinate or size: a LayoutMode and a float val, with has-bit 1
         * for mode and 2 for val. ManualLayout holds four independent instances of it.
         */
        public static final class LayoutValue extends GeneratedMessage implements LayoutValueOrBuilder {
            public final static int MODE_FIELD_NUMBER = 1;
            public final static int VAL_FIELD_NUMBER = 2;
            public static Parser<LayoutValue> PARSER = new AbstractParser<LayoutValue>() {
                public LayoutValue parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new LayoutValue(input, extensionRegistry);
                }
            };
            /**
             * Built with the no-init constructor and filled by the static block below;
             * Builder.mergeFrom skips it by identity.
             */
            private static final LayoutValue defaultInstance = new LayoutValue(true);
            private static final long serialVersionUID = 0;
            /**
             * Has-bits: 1 for mode, 2 for val; getters return defaults when their bit is clear.
             */
            private int bitField0_;
            private LayoutMode mode_;
            private byte memoizedIsInitialized = -1;
            private int memoizedSerializedSize = -1;
            private final UnknownFieldSet unknownFields;
            /**
             * 32-bit float, carried on the wire as four fixed bytes.
             */
            private float val_;

            static {
                defaultInstance.initFields();
            }

            /**
             * initFields sets the defaults first, so a field absent from the stream still reads as
             * EDGE or 0.0f.
             */
            private LayoutValue(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                initFields();
                UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
                try {
                    boolean done = false;
                    // Reads fields until the end tag or a tag that cannot be kept as an unknown field.
                    while (!done) {
                        // A return of 0 means the end of the input or of the enclosing length
                        // limit, which ends the loop.
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            // Tag 8 is field 1 (mode) as a varint, 1 << 3 | 0.
                            int rawValue = input.readEnum();
                            LayoutMode value = LayoutMode.valueOf(rawValue);
                            // Mode numbers other than 0 and 1 go to the unknown fields under field
                            // 1, leaving mode_ at EDGE with its bit clear.
                            if (value == null) {
                                unknownFieldsBuilder.mergeVarintField(1, rawValue);
                            } else {
                                this.bitField0_ = 1 | this.bitField0_;
                                this.mode_ = value;
                            }
                        } else if (tag == 21) {
                            // Tag 21 is field 2 (val) with wire type 5, a fixed 32-bit value: 2 <<
                            // 3 | 5 = 21.
                            this.bitField0_ |= 2;
                            this.val_ = input.readFloat();
                        } else if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                            // Only an end-group tag makes parseUnknownField return false and stop
                            // the loop; other unknown tags are stored.
                            done = true;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The partial message rides on the exception for Builder.mergeFrom to keep.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    // Other I/O failures are rewrapped as the protobuf exception with the partial
                    // message attached.
                    throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
                } finally {
                    // Runs on every path because unknownFields is final and must be assigned
                    // before the constructor returns.
                    this.unknownFields = unknownFieldsBuilder.build();
                    makeExtensionsImmutable();
                }
            }

            /**
             * Copies only unknown fields; Builder.buildPartial sets mode_, val_ and the has-bits
             * right after.
             */
            private LayoutValue(GeneratedMessage.Builder<?> builder) {
                super(builder);
                this.unknownFields = builder.getUnknownFields();
            }

            /**
             * Skips initFields; the static block fills the default instance afterwards.
             */
            private LayoutValue(boolean noInit) {
                this.unknownFields = UnknownFieldSet.getDefaultInstance();
            }

            public static LayoutValue getDefaultInstance() {
                return defaultInstance;
            }

            public LayoutValue getDefaultInstanceForType() {
                return defaultInstance;
            }

            public final UnknownFieldSet getUnknownFields() {
                return this.unknownFields;
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return ManualLayoutProtos.layoutValueDescriptor;
            }

            /**
             * Binds the Mode and Val names to LayoutValue and Builder methods on first use, then
             * returns the same table.
             */
            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return ManualLayoutProtos.layoutValueFieldAccessorTable.ensureFieldAccessorsInitialized(LayoutValue.class, Builder.class);
            }

            public Parser<LayoutValue> getParserForType() {
                return PARSER;
            }

            public boolean hasMode() {
                return (this.bitField0_ & 1) == 1;
            }

            /**
             * Returns EDGE when unset, which an explicit EDGE also returns; use hasMode to tell
             * them apart.
             */
            public LayoutMode getMode() {
                return this.mode_;
            }

            public boolean hasVal() {
                return (this.bitField0_ & 2) == 2;
            }

            /**
             * Returns 0.0f when unset, indistinguishable from an explicit zero without hasVal.
             */
            public float getVal() {
                return this.val_;
            }

            /**
             * Defaults are EDGE and 0.0f; has-bits stay clear.
             */
            private void initFields() {
                this.mode_ = LayoutMode.EDGE;
                this.val_ = 0.0f;
            }

            /**
             * No required fields, so this always yields true; the memo only skips the branch on
             * later calls.
             */
            public final boolean isInitialized() {
                byte b = this.memoizedIsInitialized;
                if (b != -1) {
                    return b == 1;
                }
                this.memoizedIsInitialized = 1;
                return true;
            }

            /**
             * The size is computed first so it is cached before any parent writes this message's
             * length prefix; mode goes out before val, and unknown fields last.
             */
            public void writeTo(CodedOutputStream output) throws IOException {
                getSerializedSize();
                if ((this.bitField0_ & 1) == 1) {
                    output.writeEnum(1, this.mode_.getNumber());
                }
                if ((this.bitField0_ & 2) == 2) {
                    output.writeFloat(2, this.val_);
                }
                getUnknownFields().writeTo(output);
            }

            /**
             * Worked example: mode FACTOR (1) costs 1 tag byte + 1 varint byte = 2, and a set val
             * costs 1 tag byte + 4 = 5, so the result is 7 plus unknown fields. An unset field
             * adds nothing, so the default instance measures 0.
             */
            public int getSerializedSize() {
                int size = this.memoizedSerializedSize;
                if (size != -1) {
                    return size;
                }
                int size2 = 0;
                if ((this.bitField0_ & 1) == 1) {
                    size2 = 0 + CodedOutputStream.computeEnumSize(1, this.mode_.getNumber());
                }
                if ((this.bitField0_ & 2) == 2) {
                    size2 += CodedOutputStream.computeFloatSize(2, this.val_);
                }
                int size3 = size2 + getUnknownFields().getSerializedSize();
                this.memoizedSerializedSize = size3;
                return size3;
            }

            protected Object writeReplace() throws ObjectStreamException {
                return super.writeReplace();
            }

            /**
             * All overloads delegate to PARSER; those without a registry use the library's empty
             * extension registry.
             */
            public static LayoutValue parseFrom(ByteString data) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static LayoutValue parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            public static LayoutValue parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static LayoutValue parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            public static LayoutValue parseFrom(InputStream input) throws IOException {
                return PARSER.parseFrom(input);
            }

            public static LayoutValue parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return PARSER.parseFrom(input, extensionRegistry);
            }

            /**
             * Reads a varint length prefix before the message bytes; returns null if the stream is
             * already at its end.
             */
            public static LayoutValue parseDelimitedFrom(InputStream input) throws IOException {
                return PARSER.parseDelimitedFrom(input);
            }

            public static LayoutValue parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return PARSER.parseDelimitedFrom(input, extensionRegistry);
            }

            public static LayoutValue parseFrom(CodedInputStream input) throws IOException {
                return PARSER.parseFrom(input);
            }

            public static LayoutValue parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return PARSER.parseFrom(input, extensionRegistry);
            }

            public static Builder newBuilder() {
                return Builder.create();
            }

            public Builder newBuilderForType() {
                return newBuilder();
            }

            /**
             * Copies only fields whose has-bits are set in the prototype, plus its unknown fields.
             */
            public static Builder newBuilder(LayoutValue prototype) {
                return newBuilder().mergeFrom(prototype);
            }

            public Builder toBuilder() {
                return newBuilder(this);
            }

            /**
             * Used when this message is edited as a nested field inside a ManualLayout.Builder, so
             * its changes reach that parent.
             */
            protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
                return new Builder(parent);
            }

            /**
             * EDGE is number 0 and therefore the default; FACTOR is number 1. Index and number
             * coincide.
             */
            public enum LayoutMode implements ProtocolMessageEnum {
                EDGE(0, 0),
                FACTOR(1, 1);
                
                public static final int EDGE_VALUE = 0;
                public static final int FACTOR_VALUE = 1;
                /**
                 * Lets library code turn a wire number into a constant through valueOf(int).
                 */
                private static Internal.EnumLiteMap<LayoutMode> internalValueMap = new Internal.EnumLiteMap<LayoutMode>() {
                    public LayoutMode findValueByNumber(int number) {
                        return LayoutMode.valueOf(number);
                    }
                };
                private static final LayoutMode[] VALUES = values();
                private final int index;
                private final int value;

                /**
                 * Returns null for any number other than 0 and 1, for example valueOf(5); the
                 * parser uses that null to keep the number as an unknown field.
                 */
                public static LayoutMode valueOf(int value2) {
                    if (value2 == 0) {
                        return EDGE;
                    }
                    if (value2 != 1) {
                        return null;
                    }
                    return FACTOR;
                }

                public static Internal.EnumLiteMap<LayoutMode> internalGetValueMap() {
                    return internalValueMap;
                }

                public final int getNumber() {
                    return this.value;
                }

                /**
                 * Looks the value up by index, so constant order must match the descriptor's value
                 * order.
                 */
                public final Descriptors.EnumValueDescriptor getValueDescriptor() {
                    return getDescriptor().getValues().get(this.index);
                }

                public final Descriptors.EnumDescriptor getDescriptorForType() {
                    return getDescriptor();
                }

                /**
                 * The descriptor is the first enum type nested in LayoutValue.
                 */
                public static final Descriptors.EnumDescriptor getDescriptor() {
                    return LayoutValue.getDescriptor().getEnumTypes().get(0);
                }

                /**
                 * Accepts only value descriptors of this enum, checked by identity, otherwise
                 * IllegalArgumentException.
                 */
                public static LayoutMode valueOf(Descriptors.EnumValueDescriptor desc) {
                    if (desc.getType() == getDescriptor()) {
                        return VALUES[desc.getIndex()];
                    }
                    throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
                }

                private LayoutMode(int index2, int value2) {
                    this.index = index2;
                    this.value = value2;
                }
            }

            /**
             * Mutable counterpart of LayoutValue whose has-bits use the same positions, 1 for mode
             * and 2 for val, so buildPartial can copy them bit for bit.
             */
            public static final class Builder extends GeneratedMessage.Builder<Builder> implements LayoutValueOrBuilder {
                private int bitField0_;
                /**
                 * Starts at EDGE to match the message's initFields default.
                 */
                private LayoutMode mode_ = LayoutMode.EDGE;
                private float val_;

                private Builder() {
                    maybeForceBuilderInitialization();
                }

                private Builder(GeneratedMessage.BuilderParent parent) {
                    super(parent);
                    maybeForceBuilderInitialization();
                }

                private static Builder create() {
                    return new Builder();
                }

                public static final Descriptors.Descriptor getDescriptor() {
                    return ManualLayoutProtos.layoutValueDescriptor;
                }

                protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                    return ManualLayoutProtos.layoutValueFieldAccessorTable.ensureFieldAccessorsInitialized(LayoutValue.class, Builder.class);
                }

                private void maybeForceBuilderInitialization() {
                    if (GeneratedMessage.alwaysUseFieldBuilders) {
                    }
                }

                /**
                 * -2 is ~1 and -3 is ~2, so each mask clears one has-bit after its value is reset
                 * to the default.
                 */
                public Builder clear() {
                    super.clear();
                    this.mode_ = LayoutMode.EDGE;
                    this.bitField0_ &= -2;
                    this.val_ = 0.0f;
                    this.bitField0_ &= -3;
                    return this;
                }

                /**
                 * Takes a snapshot with buildPartial and merges it into a new builder, so later
                 * edits to either builder do not affect the other.
                 */
                public Builder clone() {
                    return create().mergeFrom(buildPartial());
                }

                public Descriptors.Descriptor getDescriptorForType() {
                    return ManualLayoutProtos.layoutValueDescriptor;
                }

                public LayoutValue getDefaultInstanceForType() {
                    return LayoutValue.getDefaultInstance();
                }

                /**
                 * Would throw only if isInitialized were false, which cannot happen for this
                 * message because it has no required fields.
                 */
                public LayoutValue build() {
                    LayoutValue result = buildPartial();
                    if (result.isInitialized()) {
                        return result;
                    }
                    throw newUninitializedMessageException(result);
                }

                /**
                 * Values are copied unconditionally, but only the set has-bits are carried over,
                 * so an unset field arrives with its default value and a clear bit; onBuilt lets
                 * the base class record that a build happened.
                 */
                public LayoutValue buildPartial() {
                    LayoutValue result = new LayoutValue(this);
                    int from_bitField0_ = this.bitField0_;
                    int to_bitField0_ = 0;
                    if ((from_bitField0_ & 1) == 1) {
                        to_bitField0_ = 0 | 1;
                    }
                    result.mode_ = this.mode_;
                    if ((from_bitField0_ & 2) == 2) {
                        to_bitField0_ |= 2;
                    }
                    result.val_ = this.val_;
                    result.bitField0_ = to_bitField0_;
                    onBuilt();
                    return result;
                }

                /**
                 * A LayoutValue takes the typed merge below; any other message goes to the base
                 * class's reflective merge, which rejects a message whose descriptor differs.
                 */
                public Builder mergeFrom(Message other) {
                    if (other instanceof LayoutValue) {
                        return mergeFrom((LayoutValue) other);
                    }
                    super.mergeFrom(other);
                    return this;
                }

                /**
                 * Only fields set in other overwrite this builder: merging {val=0.2} into
                 * {mode=FACTOR, val=0.5} gives {mode=FACTOR, val=0.2}. The default instance has
                 * nothing set and is skipped.
                 */
                public Builder mergeFrom(LayoutValue other) {
                    if (other == LayoutValue.getDefaultInstance()) {
                        return this;
                    }
                    if (other.hasMode()) {
                        setMode(other.getMode());
                    }
                    if (other.hasVal()) {
                        setVal(other.getVal());
                    }
                    mergeUnknownFields(other.getUnknownFields());
                    return this;
                }

                public final boolean isInitialized() {
                    return true;
                }

                /**
                 * If parsing fails, the fields read before the failure are still merged in the
                 * finally block and then the exception propagates, so the builder may hold a
                 * partial result.
                 */
                public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    LayoutValue parsedMessage = null;
                    try {
                        parsedMessage = LayoutValue.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (LayoutValue) e.getUnfinishedMessage();
                        throw e;
                    } finally {
                        if (parsedMessage != null) {
                            mergeFrom(parsedMessage);
                        }
                    }
                    return this;
                }

                public boolean hasMode() {
                    return (this.bitField0_ & 1) == 1;
                }

                public LayoutMode getMode() {
                    return this.mode_;
                }

                /**
                 * A null value raises NullPointerException through throw null, before any state
                 * changes.
                 */
                public Builder setMode(LayoutMode value) {
                    if (value != null) {
                        this.bitField0_ |= 1;
                        this.mode_ = value;
                        onChanged();
                        return this;
                    }
                    throw null;
                }

                /**
                 * Clears the has-bit and restores EDGE, so hasMode turns false and writeTo omits
                 * the field.
                 */
                public Builder clearMode() {
                    this.bitField0_ &= -2;
                    this.mode_ = LayoutMode.EDGE;
                    onChanged();
                    return this;
                }

                public boolean hasVal() {
                    return (this.bitField0_ & 2) == 2;
                }

                public float getVal() {
                    return this.val_;
                }

                /**
                 * Accepts any float, including negatives and NaN, with no range check, and marks
                 * val as present.
                 */
                public Builder setVal(float value) {
                    this.bitField0_ |= 2;
                    this.val_ = value;
                    onChanged();
                    return this;
                }

                /**
                 * Clears the has-bit and restores 0.0f.
                 */
                public Builder clearVal() {
                    this.bitField0_ &= -3;
                    this.val_ = 0.0f;
                    onChanged();
                    return this;
                }
            }
        }

        /**
         * Read-only view implemented by both LayoutValue and LayoutValue.Builder, so code that
         * only reads mode and val can take either; the overrides restate MessageOrBuilder methods.
         */
        public interface LayoutValueOrBuilder extends MessageOrBuilder {
            @Override
            List<String> findInitializationErrors();

            @Override
            Map<Descriptors.FieldDescriptor, Object> getAllFields();

            @Override
            Message getDefaultInstanceForType();

            @Override
            Descriptors.Descriptor getDescriptorForType();

            @Override
            Object getField(Descriptors.FieldDescriptor fieldDescriptor);

            @Override
            String getInitializationErrorString();

            LayoutValue.LayoutMode getMode();

            @Override
            Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneofDescriptor);

            @Override
            Object getRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i);

            @Override
            int getRepeatedFieldCount(Descriptors.FieldDescriptor fieldDescriptor);

            @Override
            UnknownFieldSet getUnknownFields();

            float getVal();

            @Override
            boolean hasField(Descriptors.FieldDescriptor fieldDescriptor);

            boolean hasMode();

            @Override
            boolean hasOneof(Descriptors.OneofDescriptor oneofDescriptor);

            boolean hasVal();

            @Override
            boolean isInitialized();
        }

        /**
         * Each LayoutValue field lives in a plain field such as left_ until a nested builder is
         * requested, and then in a SingleFieldBuilder such as leftBuilder_ with the plain field
         * set to null; every accessor checks the SingleFieldBuilder first.
         */
        public static final class Builder extends GeneratedMessage.Builder<Builder> implements ManualLayoutOrBuilder {
            private int bitField0_;
            private SingleFieldBuilder<LayoutValue, LayoutValue.Builder, LayoutValueOrBuilder> heightBuilder_;
            /**
             * Holds height only until getHeightFieldBuilder runs; after that it is null and
             * heightBuilder_ holds the value.
             */
            private LayoutValue height_ = LayoutValue.getDefaultInstance();
            private SingleFieldBuilder<LayoutValue, LayoutValue.Builder, LayoutValueOrBuilder> leftBuilder_;
            private LayoutValue left_ = LayoutValue.getDefaultInstance();
            /**
             * Starts at UNKNOWN_LAYOUT_TARGET to match the message default; target has no nested
             * builder.
             */
            private LayoutTarget target_ = LayoutTarget.UNKNOWN_LAYOUT_TARGET;
            private SingleFieldBuilder<LayoutValue, LayoutValue.Builder, LayoutValueOrBuilder> topBuilder_;
            private LayoutValue top_ = LayoutValue.getDefaultInstance();
            private SingleFieldBuilder<LayoutValue, LayoutValue.Builder, LayoutValueOrBuilder> widthBuilder_;
            private LayoutValue width_ = LayoutValue.getDefaultInstance();

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private static Builder create() {
                return new Builder();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return ManualLayoutProtos.manualLayoutDescriptor;
            }

            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return ManualLayoutProtos.manualLayoutFieldAccessorTable.ensureFieldAccessorsInitialized(ManualLayout.class, Builder.class);
            }

            /**
             * The masks -2, -3, -5, -9 and -17 are ~1, ~2, ~4, ~8 and ~16, each dropping one
             * has-bit; an existing SingleFieldBuilder is cleared and kept, so that field stays on
             * the SingleFieldBuilder path.
             */
            public Builder clear() {
                super.clear();
                SingleFieldBuilder<LayoutValue, LayoutValue.Builder, LayoutValueOrBuilder> singleFieldBuilder = this.leftBuilder_;
                if (singleFieldBuilder == null) {
                    this.left_ = LayoutValue.getDefaultInstance();
                } else {
                    singleFieldBuilder.clear();
                }
                this.bitField0_ &= -2;
                SingleFieldBuilder<LayoutValue, LayoutValue.Builder, LayoutValueOrBuilder> singleFieldBuilder2 = this.topBuilder_;
                if (singleFieldBuilder2 == null) {
                    this.top_ = LayoutValue.getDefaultInstance();
                } else {
                    singleFieldBuilder2.clear();
                }
                this.bitField0_ &= -3;
                SingleFieldBuilder<LayoutValue, LayoutValue.Builder, LayoutValueOrBuilder> singleFieldBuilder3 = this.widthBuilder_;
                if (singleFieldBuilder3 == null) {
                    this.width_ = LayoutValue.getDefaultInstance();
                } else {
                    singleFieldBuilder3.clear();
                }
                this.bitField0_ &= -5;
                SingleFieldBuilder<LayoutValue, LayoutValue.Builder, LayoutValueOrBuilder> singleFieldBuilder4 = this.heightBuilder_;
                if (singleFieldBuilder4 == null) {
                    this.height_ = LayoutValue.getDefaultInstance();
                } else {
                    singleFieldBuilder4.clear();
                }
                this.bitField0_ &= -9;
                this.target_ = LayoutTarget.UNKNOWN_LAYOUT_TARGET;
                this.bitField0_ &= -17;
                return this;
            }

            /**
             * Snapshot through buildPartial merged into a new builder.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return ManualLayoutProtos.manualLayoutDescriptor;
            }

            public ManualLayout getDefaultInstanceForType() {
                return ManualLayout.getDefaultInstance();
            }

            /**
             * Never throws for this message, since isInitialized is always true.
             */
            public ManualLayout build() {
                ManualLayout result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            /**
             * Each LayoutValue comes from its SingleFieldBuilder's build() when one exists, else
             * from the plain field; has-bits copy bit by bit. With only width and target set,
             * bitField0_ is 4 | 16 = 20 and the result gets 20.
             */
            public ManualLayout buildPartial() {
                ManualLayout result = new ManualLayout(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ = 0 | 1;
                }
                result.left_ = this.leftBuilder_ == null ? this.left_ : this.leftBuilder_.build();
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }
                result.top_ = this.topBuilder_ == null ? this.top_ : this.topBuilder_.build();
                if ((from_bitField0_ & 4) == 4) {
                    to_bitField0_ |= 4;
                }
                result.width_ = this.widthBuilder_ == null ? this.width_ : this.widthBuilder_.build();
                if ((from_bitField0_ & 8) == 8) {
                    to_bitField0_ |= 8;
                }
                result.height_ = this.heightBuilder_ == null ? this.height_ : this.heightBuilder_.build();
                if ((from_bitField0_ & 16) == 16) {
                    to_bitField0_ |= 16;
                }
                result.target_ = this.target_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            /**
             * A ManualLayout takes the typed merge below; other messages go through the base
             * class's reflective merge.
             */
            public Builder mergeFrom(Message other) {
                if (other instanceof ManualLayout) {
                    return mergeFrom((ManualLayout) other);
                }
                super.mergeFrom(other);
                return this;
            }

            /**
             * The four LayoutValue fields are merged deeply through mergeLeft and the others,
             * while target is simply overwritten; only fields set in other take part, and the
             * default instance is skipped.
             */
            public Builder mergeFrom(ManualLayout other) {
                if (other == ManualLayout.getDefaultInstance()) {
                    return this;
                }
                if (other.hasLeft()) {
                    mergeLeft(other.getLeft());
                }
                if (other.hasTop()) {
                    mergeTop(other.getTop());
                }
                if (other.hasWidth()) {
                    mergeWidth(other.getWidth());
                }
                if (other.hasHeight()) {
                    mergeHeight(other.getHeight());
                }
                if (other.hasTarget()) {
                    setTarget(other.getTarget());
                }
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * If parsing fails, what was read is still merged before the exception propagates, so
             * this builder may keep a partial result.
             */
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                ManualLayout parsedMessage = null;
                try {
                    parsedMessage = ManualLayout.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ManualLayout) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * When the library's alwaysUseFieldBuilders flag is on, all four SingleFieldBuilders
             * are created at once, which moves the values out of the plain fields.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                    getLeftFieldBuilder();
                    getTopFieldBuilder();
                    getWidthFieldBuilder();
                    getHeightFieldBuilder();
                }
            }

            public boolean hasLeft() {
                return (this.bitField0_ & 1) == 1;
            }

            /**
             * Returns LayoutValue's default instance when left has never been set.
             */
            public LayoutValue getLeft() {
                SingleFieldBuilder<LayoutValue, LayoutValue.Builder, LayoutValueOrBuilder> singleFieldBuilder = this.leftBuilder_;
                return singleFieldBuilder == null ? this.left_ : singleFieldBuilder.getMessage();
            }

            /**
             * Null is rejected through throw null only on the plain-field path; with a
             * SingleFieldBuilder the value is passed to its setMessage. The has-bit is set after
             * either branch.
             */
            public Builder setLeft(LayoutValue value) {
                SingleFieldBuilder<LayoutValue, LayoutValue.Builder, LayoutValueOrBuilder> singleFieldBuilder = this.leftBuilder_;
                if (singleFieldBuilder == null) {
                    if (value != null) {
                        this.left_ = value;
                        onChanged();
                    } else {
                        throw null;
                    }
                } else {
                    singleFieldBuilder.setMessage(value);
                }
                this.bitField0_ |= 1;
                return this;
            }

            /**
             * The given builder is built immediately, so later edits to builderForValue do not
             * reach this field.
             */
            public Builder setLeft(LayoutValue.Builder builderForValue) {
                SingleFieldBuilder<LayoutValue, LayoutValue.Builder, LayoutValueOrBuilder> singleFieldBuilder = this.leftBuilder_;
                if (singleFieldBuilder == null) {
                    this.left_ = builderForValue.build();
                    onChanged();
                } else {
                    singleFieldBuilder.setMessage(builderForValue.build());
                }
                this.bitField0_ |= 1;
                return this;
            }

            /**
             * If left is unset or still the default instance, value is taken as is; otherwise the
             * two merge field by field, so existing {mode=FACTOR} merged with {val=0.3} gives
             * {mode=FACTOR, val=0.3}. The has-bit is set afterwards either way.
             */
            public Builder mergeLeft(LayoutValue value) {
                SingleFieldBuilder<LayoutValue, LayoutValue.Builder, LayoutValueOrBuilder> singleFieldBuilder = this.leftBuilder_;
                if (singleFieldBuilder == null) {
                    if ((this.bitField0_ & 1) != 1 || this.left_ == LayoutValue.getDefaultInstance()) {
                        this.left_ = value;
                    } else {
                        this.left_ = LayoutValue.newBuilder(this.left_).mergeFrom(value).buildPartial();
                    }
                    onChanged();
                } else {
                    singleFieldBuilder.mergeFrom(value);
                }
                this.bitField0_ |= 1;
                return this;
            }

            /**
             * Resets to the default instance, or clears the existing SingleFieldBuilder, and drops
             * bit 1.
             */
            public Builder clearLeft() {
                SingleFieldBuilder<LayoutValue, LayoutValue.Builder, LayoutValueOrBuilder> singleFieldBuilder = this.leftBuilder_;
                if (singleFieldBuilder == null) {
                    this.left_ = LayoutValue.getDefaultInstance();
                    onChanged();
                } else {
                    singleFieldBuilder.clear();
                }
                this.bitField0_ &= -2;
                return this;
            }

            /**
             * Marks left present before any edit and switches it to the SingleFieldBuilder path,
             * so even an untouched returned builder makes hasLeft true and left is written.
             */
            public LayoutValue.Builder getLeftBuilder() {
                this.bitField0_ |= 1;
                onChanged();
                return getLeftFieldBuilder().getBuilder();
            }

            /**
             * Returns the live nested view when a SingleFieldBuilder exists, without building a
             * message.
             */
            public LayoutValueOrBuilder getLeftOrBuilder() {
                SingleFieldBuilder<LayoutValue, LayoutValue.Builder, LayoutValueOrBuilder> singleFieldBuilder = this.leftBuilder_;
                return singleFieldBuilder != null ? singleFieldBuilder.getMessageOrBuilder() : this.left_;
            }

            /**
             * Created once and seeded with the current value; left_ is then nulled so the
             * SingleFieldBuilder is its only holder, and getParentForChildren routes nested edits
             * back to this builder's onChanged.
             */
            private SingleFieldBuilder<LayoutValue, LayoutValue.Builder, LayoutValueOrBuilder> getLeftFieldBuilder() {
                if (this.leftBuilder_ == null) {
                    this.leftBuilder_ = new SingleFieldBuilder<>(getLeft(), getParentForChildren(), isClean());
                    this.left_ = null;
                }
                return this.leftBuilder_;
            }

            /**
             * Bit 2 of bitField0_ records top.
             */
            public boolean hasTop() {
                return (this.bitField0_ & 2) == 2;
            }

            /**
             * Reads through topBuilder_ when it exists, else the plain field; default instance
             * when never set.
             */
            public LayoutValue getTop() {
                SingleFieldBuilder<LayoutValue, LayoutValue.Builder, LayoutValueOrBuilder> singleFieldBuilder = this.topBuilder_;
                return singleFieldBuilder == null ? this.top_ : singleFieldBuilder.getMessage();
            }

            /**
             * Same null handling as setLeft; sets has-bit 2.
             */
            public Builder setTop(LayoutValue value) {
                SingleFieldBuilder<LayoutValue, LayoutValue.Builder, LayoutValueOrBuilder> singleFieldBuilder = this.topBuilder_;
                if (singleFieldBuilder == null) {
                    if (value != null) {
                        this.top_ = value;
                        onChanged();
                    } else {
                        throw null;
                    }
                } else {
                    singleFieldBuilder.setMessage(value);
                }
                this.bitField0_ |= 2;
                return this;
            }

            /**
             * Builds builderForValue at once, so later edits to it do not reach top.
             */
            public Builder setTop(LayoutValue.Builder builderForValue) {
                SingleFieldBuilder<LayoutValue, LayoutValue.Builder, LayoutValueOrBuilder> singleFieldBuilder = this.topBuilder_;
                if (singleFieldBuilder == null) {
                    this.top_ = builderForValue.build();
                    onChanged();
                } else {
                    singleFieldBuilder.setMessage(builderForValue.build());
                }
                this.bitField0_ |= 2;
                return this;
            }

            /**
             * Replaces when top is unset or default, otherwise merges field by field, as in
             * mergeLeft; sets bit 2.
             */
            public Builder mergeTop(LayoutValue value) {
                SingleFieldBuilder<LayoutValue, LayoutValue.Builder, LayoutValueOrBuilder> singleFieldBuilder = this.topBuilder_;
                if (singleFieldBuilder == null) {
                    if ((this.bitField0_ & 2) != 2 || this.top_ == LayoutValue.getDefaultInstance()) {
                        this.top_ = value;
                    } else {
                        this.top_ = LayoutValue.newBuilder(this.top_).mergeFrom(value).buildPartial();
                    }
                    onChanged();
                } else {
                    singleFieldBuilder.mergeFrom(value);
                }
                this.bitField0_ |= 2;
                return this;
            }

            /**
             * Resets top and drops bit 2.
             */
            public Builder clearTop() {
                SingleFieldBuilder<LayoutValue, LayoutValue.Builder, LayoutValueOrBuilder> singleFieldBuilder = this.topBuilder_;
                if (singleFieldBuilder == null) {
                    this.top_ = LayoutValue.getDefaultInstance();
                    onChanged();
                } else {
                    singleFieldBuilder.clear();
                }
                this.bitField0_ &= -3;
                return this;
            }

            /**
             * Sets bit 2 before handing out the nested builder, so top is written even if the
             * builder is never edited.
             */
            public LayoutValue.Builder getTopBuilder() {
                this.bitField0_ |= 2;
                onChanged();
                return getTopFieldBuilder().getBuilder();
            }

            /**
             * Returns the live nested view when topBuilder_ exists.
             */
            public LayoutValueOrBuilder getTopOrBuilder() {
                SingleFieldBuilder<LayoutValue, LayoutValue.Builder, LayoutValueOrBuilder> singleFieldBuilder = this.topBuilder_;
                return singleFieldBuilder != null ? singleFieldBuilder.getMessageOrBuilder() : this.top_;
            }

            /**
             * Moves top into a new SingleFieldBuilder once and nulls top_.
             */
            private SingleFieldBuilder<LayoutValue, LayoutValue.Builder, LayoutValueOrBuilder> getTopFieldBuilder() {
                if (this.topBuilder_ == null) {
                    this.topBuilder_ = new SingleFieldBuilder<>(getTop(), getParentForChildren(), isClean());
                    this.top_ = null;
                }
                return this.topBuilder_;
            }

            /**
             * Bit 4 of bitField0_ records width.
             */
            public boolean hasWidth() {
                return (this.bitField0_ & 4) == 4;
            }

            /**
             * Reads through widthBuilder_ when it exists, else the plain field.
             */
            public LayoutValue getWidth() {
                SingleFieldBuilder<LayoutValue, LayoutValue.Builder, LayoutValueOrBuilder> singleFieldBuilder = this.widthBuilder_;
                return singleFieldBuilder == null ? this.width_ : singleFieldBuilder.getMessage();
            }

            /**
             * Same null handling as setLeft; sets has-bit 4.
             */
            public Builder setWidth(LayoutValue value) {
                SingleFieldBuilder<LayoutValue, LayoutValue.Builder, LayoutValueOrBuilder> singleFieldBuilder = this.widthBuilder_;
                if (singleFieldBuilder == null) {
                    if (value != null) {
                        this.width_ = value;
                        onChanged();
                    } else {
                        throw null;
                    }
                } else {
                    singleFieldBuilder.setMessage(value);
                }
                this.bitField0_ |= 4;
                return this;
            }

            /**
             * Builds builderForValue at once, so later edits to it do not reach width.
             */
            public Builder setWidth(LayoutValue.Builder builderForValue) {
                SingleFieldBuilder<LayoutValue, LayoutValue.Builder, LayoutValueOrBuilder> singleFieldBuilder = this.widthBuilder_;
                if (singleFieldBuilder == null) {
                    this.width_ = builderForValue.build();
                    onChanged();
                } else {
                    singleFieldBuilder.setMessage(builderForValue.build());
                }
                this.bitField0_ |= 4;
                return this;
            }

            /**
             * Replaces when width is unset or default, otherwise merges field by field; sets bit
             * 4.
             */
            public Builder mergeWidth(LayoutValue value) {
                SingleFieldBuilder<LayoutValue, LayoutValue.Builder, LayoutValueOrBuilder> singleFieldBuilder = this.widthBuilder_;
                if (singleFieldBuilder == null) {
                    if ((this.bitField0_ & 4) != 4 || this.width_ == LayoutValue.getDefaultInstance()) {
                        this.width_ = value;
                    } else {
                        this.width_ = LayoutValue.newBuilder(this.width_).mergeFrom(value).buildPartial();
                    }
                    onChanged();
                } else {
                    singleFieldBuilder.mergeFrom(value);
                }
                this.bitField0_ |= 4;
                return this;
            }

            /**
             * Resets width and drops bit 4.
             */
            public Builder clearWidth() {
                SingleFieldBuilder<LayoutValue, LayoutValue.Builder, LayoutValueOrBuilder> singleFieldBuilder = this.widthBuilder_;
                if (singleFieldBuilder == null) {
                    this.width_ = LayoutValue.getDefaultInstance();
                    onChanged();
                } else {
                    singleFieldBuilder.clear();
                }
                this.bitField0_ &= -5;
                return this;
            }

            /**
             * Sets bit 4 before handing out the nested builder.
             */
            public LayoutValue.Builder getWidthBuilder() {
                this.bitField0_ |= 4;
                onChanged();
                return getWidthFieldBuilder().getBuilder();
            }

            /**
             * Returns the live nested view when widthBuilder_ exists.
             */
            public LayoutValueOrBuilder getWidthOrBuilder() {
                SingleFieldBuilder<LayoutValue, LayoutValue.Builder, LayoutValueOrBuilder> singleFieldBuilder = this.widthBuilder_;
                return singleFieldBuilder != null ? singleFieldBuilder.getMessageOrBuilder() : this.width_;
            }

            /**
             * Moves width into a new SingleFieldBuilder once and nulls width_.
             */
            private SingleFieldBuilder<LayoutValue, LayoutValue.Builder, LayoutValueOrBuilder> getWidthFieldBuilder() {
                if (this.widthBuilder_ == null) {
                    this.widthBuilder_ = new SingleFieldBuilder<>(getWidth(), getParentForChildren(), isClean());
                    this.width_ = null;
                }
                return this.widthBuilder_;
            }

            /**
             * Bit 8 of bitField0_ records height.
             */
            public boolean hasHeight() {
                return (this.bitField0_ & 8) == 8;
            }

            /**
             * Reads through heightBuilder_ when it exists, else the plain field.
             */
            public LayoutValue getHeight() {
                SingleFieldBuilder<LayoutValue, LayoutValue.Builder, LayoutValueOrBuilder> singleFieldBuilder = this.heightBuilder_;
                return singleFieldBuilder == null ? this.height_ : singleFieldBuilder.getMessage();
            }

            /**
             * Same null handling as setLeft; sets has-bit 8.
             */
            public Builder setHeight(LayoutValue value) {
                SingleFieldBuilder<LayoutValue, LayoutValue.Builder, LayoutValueOrBuilder> singleFieldBuilder = this.heightBuilder_;
                if (singleFieldBuilder == null) {
                    if (value != null) {
                        this.height_ = value;
                        onChanged();
                    } else {
                        throw null;
                    }
                } else {
                    singleFieldBuilder.setMessage(value);
                }
                this.bitField0_ |= 8;
                return this;
            }

            /**
             * Builds builderForValue at once, so later edits to it do not reach height.
             */
            public Builder setHeight(LayoutValue.Builder builderForValue) {
                SingleFieldBuilder<LayoutValue, LayoutValue.Builder, LayoutValueOrBuilder> singleFieldBuilder = this.heightBuilder_;
                if (singleFieldBuilder == null) {
                    this.height_ = builderForValue.build();
                    onChanged();
                } else {
                    singleFieldBuilder.setMessage(builderForValue.build());
                }
                this.bitField0_ |= 8;
                return this;
            }

            /**
             * Replaces when height is unset or default, otherwise merges field by field; sets bit
             * 8.
             */
            public Builder mergeHeight(LayoutValue value) {
                SingleFieldBuilder<LayoutValue, LayoutValue.Builder, LayoutValueOrBuilder> singleFieldBuilder = this.heightBuilder_;
                if (singleFieldBuilder == null) {
                    if ((this.bitField0_ & 8) != 8 || this.height_ == LayoutValue.getDefaultInstance()) {
                        this.height_ = value;
                    } else {
                        this.height_ = LayoutValue.newBuilder(this.height_).mergeFrom(value).buildPartial();
                    }
                    onChanged();
                } else {
                    singleFieldBuilder.mergeFrom(value);
                }
                this.bitField0_ |= 8;
                return this;
            }

            /**
             * Resets height and drops bit 8.
             */
            public Builder clearHeight() {
                SingleFieldBuilder<LayoutValue, LayoutValue.Builder, LayoutValueOrBuilder> singleFieldBuilder = this.heightBuilder_;
                if (singleFieldBuilder == null) {
                    this.height_ = LayoutValue.getDefaultInstance();
                    onChanged();
                } else {
                    singleFieldBuilder.clear();
                }
                this.bitField0_ &= -9;
                return this;
            }

            /**
             * Sets bit 8 before handing out the nested builder.
             */
            public LayoutValue.Builder getHeightBuilder() {
                this.bitField0_ |= 8;
                onChanged();
                return getHeightFieldBuilder().getBuilder();
            }

            /**
             * Returns the live nested view when heightBuilder_ exists.
             */
            public LayoutValueOrBuilder getHeightOrBuilder() {
                SingleFieldBuilder<LayoutValue, LayoutValue.Builder, LayoutValueOrBuilder> singleFieldBuilder = this.heightBuilder_;
                return singleFieldBuilder != null ? singleFieldBuilder.getMessageOrBuilder() : this.height_;
            }

            /**
             * Moves height into a new SingleFieldBuilder once and nulls height_.
             */
            private SingleFieldBuilder<LayoutValue, LayoutValue.Builder, LayoutValueOrBuilder> getHeightFieldBuilder() {
                if (this.heightBuilder_ == null) {
                    this.heightBuilder_ = new SingleFieldBuilder<>(getHeight(), getParentForChildren(), isClean());
                    this.height_ = null;
                }
                return this.heightBuilder_;
            }

            /**
             * Bit 16 of bitField0_ records target.
             */
            public boolean hasTarget() {
                return (this.bitField0_ & 16) == 16;
            }

            public LayoutTarget getTarget() {
                return this.target_;
            }

            /**
             * Null raises NullPointerException through throw null; UNKNOWN_LAYOUT_TARGET is
             * accepted and sets the bit, so it is written as number 0.
             */
            public Builder setTarget(LayoutTarget value) {
                if (value != null) {
                    this.bitField0_ |= 16;
                    this.target_ = value;
                    onChanged();
                    return this;
                }
                throw null;
            }

            /**
             * Clears bit 16 and restores UNKNOWN_LAYOUT_TARGET, so writeTo omits the field.
             */
            public Builder clearTarget() {
                this.bitField0_ &= -17;
                this.target_ = LayoutTarget.UNKNOWN_LAYOUT_TARGET;
                onChanged();
                return this;
            }
        }
    }

    /**
     * Read-only view implemented by both ManualLayout and ManualLayout.Builder, so code that only
     * reads the five fields can accept either; the overrides restate MessageOrBuilder methods.
     */
    public interface ManualLayoutOrBuilder extends MessageOrBuilder {
        @Override
        List<String> findInitializationErrors();

        @Override
        Map<Descriptors.FieldDescriptor, Object> getAllFields();

        @Override
        Message getDefaultInstanceForType();

        @Override
        Descriptors.Descriptor getDescriptorForType();

        @Override
        Object getField(Descriptors.FieldDescriptor fieldDescriptor);

        ManualLayout.LayoutValue getHeight();

        ManualLayout.LayoutValueOrBuilder getHeightOrBuilder();

        @Override
        String getInitializationErrorString();

        ManualLayout.LayoutValue getLeft();

        ManualLayout.LayoutValueOrBuilder getLeftOrBuilder();

        @Override
        Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneofDescriptor);

        @Override
        Object getRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i);

        @Override
        int getRepeatedFieldCount(Descriptors.FieldDescriptor fieldDescriptor);

        ManualLayout.LayoutTarget getTarget();

        ManualLayout.LayoutValue getTop();

        ManualLayout.LayoutValueOrBuilder getTopOrBuilder();

        @Override
        UnknownFieldSet getUnknownFields();

        ManualLayout.LayoutValue getWidth();

        ManualLayout.LayoutValueOrBuilder getWidthOrBuilder();

        @Override
        boolean hasField(Descriptors.FieldDescriptor fieldDescriptor);

        boolean hasHeight();

        boolean hasLeft();

        @Override
        boolean hasOneof(Descriptors.OneofDescriptor oneofDescriptor);

        boolean hasTarget();

        boolean hasTop();

        boolean hasWidth();

        @Override
        boolean isInitialized();
    }
}
