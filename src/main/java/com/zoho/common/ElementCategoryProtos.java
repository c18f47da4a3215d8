/*
 * Defines protocol buffer message types that classify an element as a leader or a follower.
 * ElementCategory holds an ElementCategoryType plus an optional ElementLeader and an optional
 * ElementFollower, and ElementLeader in turn holds a list of Follower entries and an optional
 * BaseLeader. Each message class is immutable once built, is read from a CodedInputStream through
 * its PARSER, is written with writeTo, and is created or edited through its nested Builder.
 * Presence of each optional field is tracked by bits in a private bitField0_ int, and each message
 * caches its serialized size and its initialization check after the first call. The outer class's
 * static block must run before any descriptor or reflective accessor is used, because every
 * getDescriptor and internalGetFieldAccessorTable below reads the static fields that block sets.
 */
package com.zoho.common;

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
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Static holder of the file descriptor and, for each of the five message types, its Descriptor and
 * the FieldAccessorTable that GeneratedMessage reflection uses; each of these eleven static fields
 * is set once, by the static block below.
 */
public final class ElementCategoryProtos {
    /**
     * Not final because it is assigned inside the assigner callback while
     * internalBuildGeneratedFileFrom runs, not by a plain initializer.
     */
    private static Descriptors.FileDescriptor fileDescriptor;
    private static final Descriptors.Descriptor elementCategoryDescriptor;
    /**
     * Accessor tables are created here from field names only; the reflective getter and setter
     * methods are bound later, on first use, by ensureFieldAccessorsInitialized with the message
     * and builder classes.
     */
    private static GeneratedMessage.FieldAccessorTable elementCategoryFieldAccessorTable;
    private static final Descriptors.Descriptor elementLeaderDescriptor;
    private static GeneratedMessage.FieldAccessorTable elementLeaderFieldAccessorTable;
    private static final Descriptors.Descriptor followerDescriptor;
    private static GeneratedMessage.FieldAccessorTable followerFieldAccessorTable;
    private static final Descriptors.Descriptor baseLeaderDescriptor;
    private static GeneratedMessage.FieldAccessorTable baseLeaderFieldAccessorTable;
    private static final Descriptors.Descriptor elementFollowerDescriptor;
    private static GeneratedMessage.FieldAccessorTable elementFollowerFieldAccessorTable;

    // Builds the file descriptor, then the descriptor and accessor table of each message type.
    static {
        // Descriptor data handed to internalBuildGeneratedFileFrom below, which builds the
        // FileDescriptor from it.
        String[] descriptorData = {"",
                ""};
        // The callback receives the built FileDescriptor and stores it in fileDescriptor;
        // returning null means no extension registry has to be filled in for this descriptor.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                ElementCategoryProtos.fileDescriptor = root;
                return null;
            }
        };
        // Must come before the lookups that follow: each of them reaches the descriptors through
        // getDescriptor(), which only has a value once this call has run the assigner. The empty
        // array means the descriptor depends on no other descriptor files.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], assigner);
        // Message types are looked up by position, so these indexes must match declaration order
        // in the descriptor: ElementCategory is top-level type 0, ElementLeader and
        // ElementFollower are its nested types 0 and 1, and Follower and BaseLeader are
        // ElementLeader's nested types 0 and 1.
        elementCategoryDescriptor = getDescriptor().getMessageTypes().get(0);
        // Camel-case field names in field-number order; the accessor table prefixes each name to
        // find methods, so Type resolves to getType, hasType and setType on the message and
        // Builder classes.
        String[] elementCategoryFields = {"Type", "Leader", "Follower"};
        elementCategoryFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(elementCategoryDescriptor, elementCategoryFields);
        elementLeaderDescriptor = elementCategoryDescriptor.getNestedTypes().get(0);
        // Followers is a repeated field, so its entry resolves to list-style accessors such as
        // getFollowersList and getFollowersCount rather than a has method.
        String[] elementLeaderFields = {"Followers", "BaseLeader"};
        elementLeaderFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(elementLeaderDescriptor, elementLeaderFields);
        followerDescriptor = elementLeaderDescriptor.getNestedTypes().get(0);
        String[] followerFields = {"", "DocumentId", "ScreenId", "BaseLeader"};
        followerFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(followerDescriptor, followerFields);
        baseLeaderDescriptor = elementLeaderDescriptor.getNestedTypes().get(1);
        String[] baseLeaderFields = {"", "DocumentId"};
        baseLeaderFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(baseLeaderDescriptor, baseLeaderFields);
        elementFollowerDescriptor = elementCategoryDescriptor.getNestedTypes().get(1);
        String[] elementFollowerFields = {"LeaderId", "DocumentId"};
        elementFollowerFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(elementFollowerDescriptor, elementFollowerFields);
    }

    /**
     * Returns the FileDescriptor captured by the assigner in the static block; each message and
     * enum descriptor below is reached through it.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

    /**
     * Read-only view shared by ElementCategory and its Builder, so callers can inspect either
     * without building. Each has method reports a presence bit, and each get method returns the
     * stored value, which is NONE or a nested default instance when the field is unset.
     */
    public interface ElementCategoryOrBuilder extends MessageOrBuilder {
        boolean hasType();

        ElementCategory.ElementCategoryType getType();

        boolean hasLeader();

        ElementCategory.ElementLeader getLeader();

        ElementCategory.ElementLeaderOrBuilder getLeaderOrBuilder();

        boolean hasFollower();

        ElementCategory.ElementFollower getFollower();

        ElementCategory.ElementFollowerOrBuilder getFollowerOrBuilder();
    }

    /**
     * Top-level immutable message: field 1 is the ElementCategoryType enum, field 2 an
     * ElementLeader and field 3 an ElementFollower, each optional and tracked by bits 1, 2 and 4
     * of bitField0_. Instances come from PARSER, from Builder.buildPartial, or as the shared
     * default instance; unset fields hold NONE or the nested types' default instances.
     */
    public static final class ElementCategory extends GeneratedMessage implements ElementCategoryOrBuilder {
        /**
         * Each parse creates a new message through the stream constructor; the parseFrom methods
         * of AbstractParser wrap parsePartialFrom with the end-of-input and isInitialized checks.
         */
        public static Parser<ElementCategory> PARSER = new AbstractParser<ElementCategory>() {
            public ElementCategory parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new ElementCategory(input, extensionRegistry);
            }
        };
        /**
         * Field numbers used on the wire. A tag is the field number shifted left three bits plus
         * the wire type, which gives the parser's case labels: 1 << 3 | 0 = 8 for the enum varint,
         * 2 << 3 | 2 = 18 and 3 << 3 | 2 = 26 for the two length-delimited messages.
         */
        public static final int TYPE_FIELD_NUMBER = 1;
        public static final int LEADER_FIELD_NUMBER = 2;
        public static final int FOLLOWER_FIELD_NUMBER = 3;
        /**
         * Created through the no-init constructor so it needs no field defaults yet; the static
         * block further down fills them in with initFields once the nested types can supply their
         * own default instances.
         */
        private static final ElementCategory defaultInstance = new ElementCategory(true);
        private static final long serialVersionUID = 0L;
        /**
         * Presence bits: 1 for type, 2 for leader, 4 for follower. Set by the parse constructor or
         * copied from a Builder by buildPartial.
         */
        private int bitField0_;
        private ElementCategoryType type_;
        private ElementLeader leader_;
        private ElementFollower follower_;
        /**
         * Cache for isInitialized: -1 means not yet computed, 0 false, 1 true.
         */
        private byte memoizedIsInitialized;
        /**
         * Cache for getSerializedSize; -1 means not yet computed.
         */
        private int memoizedSerializedSize;
        /**
         * Fields read from the wire whose tags this type does not recognise, kept so writeTo
         * writes them back out and getSerializedSize counts them.
         */
        private final UnknownFieldSet unknownFields;

        /**
         * Used by Builder.buildPartial, which assigns the field values and presence bits into the
         * new object after this constructor returns; the unknown fields are taken from the builder
         * here.
         */
        private ElementCategory(GeneratedMessage.Builder<?> builder) {
            super(builder);
            memoizedIsInitialized = -1;
            memoizedSerializedSize = -1;
            unknownFields = builder.getUnknownFields();
        }

        /**
         * Only used for defaultInstance; the boolean merely selects this overload and its value is
         * ignored.
         */
        private ElementCategory(boolean noInit) {
            memoizedIsInitialized = -1;
            memoizedSerializedSize = -1;
            unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static ElementCategory getDefaultInstance() {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return ElementCategoryProtos.elementCategoryDescriptor;
        }

        /**
         * Binds the reflective accessors to this class and its Builder the first time any
         * reflection call needs them; later calls get the already bound table.
         */
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return ElementCategoryProtos.elementCategoryFieldAccessorTable.ensureFieldAccessorsInitialized(ElementCategory.class, Builder.class);
        }

        public Parser<ElementCategory> getParserForType() {
            return PARSER;
        }

        public ElementCategory getDefaultInstanceForType() {
            return defaultInstance;
        }

        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        /**
         * Reads tags until end of input (tag 0) or until parseUnknownField refuses a tag, filling
         * fields as they arrive. Tag 8 is field 1 as a varint; 18 and 26 are fields 2 and 3 as
         * length-delimited messages. Any other tag, including a known field number with an
         * unexpected wire type, goes into the unknown-field set.
         */
        private ElementCategory(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            memoizedIsInitialized = -1;
            memoizedSerializedSize = -1;
            // Defaults must be in place before reading so fields absent from the input still read
            // as NONE or default instances.
            initFields();
            UnknownFieldSet.Builder unknownFields1 = UnknownFieldSet.newBuilder();
            boolean done = false;

            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8:
                            // Enum numbers the enum does not know are not dropped: they are kept
                            // as unknown varint field 1 so re-serializing preserves them, while
                            // hasType stays false. For example raw value 7 leaves type_ at NONE
                            // and ends up in unknownFields1.
                            int rawValue = input.readEnum();
                            ElementCategory.ElementCategoryType value = ElementCategory.ElementCategoryType.valueOf(rawValue);
                            if (value == null) {
                                unknownFields1.mergeVarintField(1, rawValue);
                            } else {
                                bitField0_ |= 1;
                                type_ = value;
                            }
                            break;
                        case 18:
                            // If leader was already seen earlier in the same input, the new
                            // occurrence is merged into the earlier one instead of replacing it.
                            // For example two leader entries carrying different followers end up
                            // as one ElementLeader whose follower list holds the first entry's
                            // followers followed by the second's.
                            ElementLeader.Builder subBuilder = null;
                            if ((bitField0_ & 2) == 2) {
                                subBuilder = leader_.toBuilder();
                            }

                            leader_ = (ElementLeader) input.readMessage(ElementLeader.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(leader_);
                                leader_ = subBuilder.buildPartial();
                            }

                            bitField0_ |= 2;
                            break;
                        case 26:
                            // Same merge-on-repeat handling as for leader, applied to the follower
                            // message under presence bit 4.
                            ElementFollower.Builder subBuilder1 = null;
                            if ((bitField0_ & 4) == 4) {
                                subBuilder1 = follower_.toBuilder();
                            }

                            follower_ = (ElementFollower) input.readMessage(ElementFollower.PARSER, extensionRegistry);
                            if (subBuilder1 != null) {
                                subBuilder1.mergeFrom(follower_);
                                follower_ = subBuilder1.buildPartial();
                            }

                            bitField0_ |= 4;
                            break;
                        default:
                            // parseUnknownField stores the field in unknownFields1 and returns
                            // false on an end-group tag, which ends this message.
                            if (!this.parseUnknownField(input, unknownFields1, extensionRegistry, tag)) {
                                done = true;
                            }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly built message so Builder.mergeFrom can still merge whatever
                // was read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Plain I/O failures are rewrapped so callers of parsePartialFrom only see
                // InvalidProtocolBufferException, again carrying the partial message.
                throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure, so even an unfinished message handed out with an
                // exception has its unknown fields set and the extensions hook called.
                this.unknownFields = unknownFields1.build();
                this.makeExtensionsImmutable();
            }

        }

        /**
         * Reads bit 1 of bitField0_; when it is false getType still returns NONE, so this is the
         * way to tell an absent type from an explicit NONE.
         */
        public boolean hasType() {
            return (bitField0_ & 1) == 1;
        }

        public ElementCategoryType getType() {
            return type_;
        }

        public boolean hasLeader() {
            return (bitField0_ & 2) == 2;
        }

        /**
         * Returns the default ElementLeader when hasLeader is false, so callers must check
         * hasLeader to tell an absent leader from an empty one.
         */
        public ElementLeader getLeader() {
            return leader_;
        }

        /**
         * The message serves as its own OrBuilder view, so this returns the same object as
         * getLeader.
         */
        public ElementLeaderOrBuilder getLeaderOrBuilder() {
            return leader_;
        }

        public boolean hasFollower() {
            return (bitField0_ & 4) == 4;
        }

        /**
         * Returns the default ElementFollower when hasFollower is false; that default has no
         * leaderId.
         */
        public ElementFollower getFollower() {
            return follower_;
        }

        public ElementFollowerOrBuilder getFollowerOrBuilder() {
            return follower_;
        }

        /**
         * Puts unset fields at their defaults: NONE for the enum and the nested default instances
         * for the two messages. Called by the parse constructor and once for defaultInstance.
         */
        private void initFields() {
            type_ = ElementCategoryType.NONE;
            leader_ = ElementLeader.getDefaultInstance();
            follower_ = ElementFollower.getDefaultInstance();
        }

        /**
         * Only the follower can make this false, because ElementFollower requires leaderId while
         * ElementLeader.isInitialized always returns true. For example a present follower without
         * leaderId caches 0 and returns false; an absent follower is never checked. Once computed,
         * the answer is served from memoizedIsInitialized.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else if (hasFollower() && !getFollower().isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            } else {
                memoizedIsInitialized = 1;
                return true;
            }
        }

        /**
         * Calls getSerializedSize first so this message and, through computeMessageSize, its
         * nested messages have their sizes cached before writeMessage needs them for length
         * prefixes. Fields go out in field-number order, each only when its presence bit is set,
         * followed by the preserved unknown fields.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((bitField0_ & 1) == 1) {
                output.writeEnum(1, type_.getNumber());
            }

            if ((bitField0_ & 2) == 2) {
                output.writeMessage(2, leader_);
            }

            if ((bitField0_ & 4) == 4) {
                output.writeMessage(3, follower_);
            }

            getUnknownFields().writeTo(output);
        }

        /**
         * Sums the tag-plus-value size of each present field and the unknown fields, then caches
         * it. For example type LEADER alone costs 2 bytes: one tag byte for field 1 and one varint
         * byte for value 1.
         */
        public int getSerializedSize() {
            int memoizedSerializedSize = this.memoizedSerializedSize;
            if (memoizedSerializedSize != -1) {
                return memoizedSerializedSize;
            } else {
                int size = 0;
                if ((bitField0_ & 1) == 1) {
                    size += CodedOutputStream.computeEnumSize(1, type_.getNumber());
                }

                if ((bitField0_ & 2) == 2) {
                    size += CodedOutputStream.computeMessageSize(2, leader_);
                }

                if ((bitField0_ & 4) == 4) {
                    size += CodedOutputStream.computeMessageSize(3, follower_);
                }

                size += getUnknownFields().getSerializedSize();
                this.memoizedSerializedSize = size;
                return size;
            }
        }

        /**
         * Java serialization hook; the replacement object written in place of this instance comes
         * from GeneratedMessage's own writeReplace.
         */
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * The parseFrom overloads each delegate to PARSER, which throws
         * InvalidProtocolBufferException when the bytes are malformed or when a present follower
         * lacks its required leaderId.
         */
        public static ElementCategory parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (ElementCategory) PARSER.parseFrom(data);
        }

        public static ElementCategory parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (ElementCategory) PARSER.parseFrom(data, extensionRegistry);
        }

        public static ElementCategory parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (ElementCategory) PARSER.parseFrom(data);
        }

        public static ElementCategory parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (ElementCategory) PARSER.parseFrom(data, extensionRegistry);
        }

        public static ElementCategory parseFrom(InputStream input) throws IOException {
            return (ElementCategory) PARSER.parseFrom(input);
        }

        public static ElementCategory parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (ElementCategory) PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix and then exactly that many bytes, so several messages can
         * be read one after another from the same stream; returns null when the stream is already
         * at its end.
         */
        public static ElementCategory parseDelimitedFrom(InputStream input) throws IOException {
            return (ElementCategory) PARSER.parseDelimitedFrom(input);
        }

        public static ElementCategory parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (ElementCategory) PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static ElementCategory parseFrom(CodedInputStream input) throws IOException {
            return (ElementCategory) PARSER.parseFrom(input);
        }

        public static ElementCategory parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (ElementCategory) PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Starts with every field unset; build() can then fail only if a follower is set without
         * leaderId.
         */
        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Same as newBuilder() followed by mergeFrom(prototype); each field present in the
         * prototype is merged in, so its presence bit carries over.
         */
        public static Builder newBuilder(ElementCategory prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return (Builder) newBuilder(this);
        }

        /**
         * Used by the runtime when this message is edited as a child of another builder; the
         * parent is passed on so the child's changes can be reported upward.
         */
        protected Builder newBuilderForType(BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        static {
            // Runs after defaultInstance is assigned above, since static initializers run in
            // textual order. Filling the fields here calls ElementLeader.getDefaultInstance and
            // ElementFollower.getDefaultInstance, which initialises those classes and their own
            // default instances first.
            defaultInstance.initFields();
        }

        /**
         * Kind of element. Each constant carries a descriptor index, its position among the enum's
         * values, and a wire number; both are 0, 1 and 2 here, but index is used only for
         * descriptor lookups and number only for the wire.
         */
        public static enum ElementCategoryType implements ProtocolMessageEnum {
            NONE(0, 0),
            LEADER(1, 1),
            FOLLOWER(2, 2);

            public static final int NONE_VALUE = 0;
            public static final int LEADER_VALUE = 1;
            public static final int FOLLOWER_VALUE = 2;
            /**
             * Number-to-constant lookup handed out through internalGetValueMap for runtime code
             * that maps enum numbers without reflection; it delegates to valueOf(int).
             */
            private static Internal.EnumLiteMap<ElementCategoryType> internalValueMap = new Internal.EnumLiteMap<ElementCategoryType>() {
                public ElementCategoryType findValueByNumber(int number) {
                    return ElementCategoryType.valueOf(number);
                }
            };
            /**
             * Cached copy of values(), indexed by descriptor index in
             * valueOf(EnumValueDescriptor), so that lookup does not clone the array on each call.
             */
            private static final ElementCategoryType[] VALUES = values();
            private final int index;
            private final int value;

            public final int getNumber() {
                return this.value;
            }

            /**
             * Returns null rather than throwing for numbers other than 0, 1 and 2; the parse
             * constructor relies on that null to divert unknown values into unknown fields.
             */
            public static ElementCategoryType valueOf(int value) {
                switch (value) {
                    case 0:
                        return NONE;
                    case 1:
                        return LEADER;
                    case 2:
                        return FOLLOWER;
                    default:
                        return null;
                }
            }

            public static Internal.EnumLiteMap<ElementCategoryType> internalGetValueMap() {
                return internalValueMap;
            }

            public final Descriptors.EnumValueDescriptor getValueDescriptor() {
                // Looks up by index, so the order of the constants must match the order of values
                // in the enum descriptor.
                return getDescriptor().getValues().get(this.index);
            }

            public final Descriptors.EnumDescriptor getDescriptorForType() {
                return getDescriptor();
            }

            /**
             * The enum is the first enum type declared inside ElementCategory's descriptor, hence
             * index 0.
             */
            public static final Descriptors.EnumDescriptor getDescriptor() {
                return ElementCategory.getDescriptor().getEnumTypes().get(0);
            }

            /**
             * Rejects a value descriptor from any other enum type; otherwise maps by position, so
             * a descriptor at index 1 gives LEADER.
             */
            public static ElementCategoryType valueOf(Descriptors.EnumValueDescriptor desc) {
                if (desc.getType() != getDescriptor()) {
                    throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
                } else {
                    return VALUES[desc.getIndex()];
                }
            }

            private ElementCategoryType(int index, int value) {
                this.index = index;
                this.value = value;
            }
        }

        /**
         * Message for an element on the follower side: field 1 leaderId is required and field 2
         * documentId is optional, both strings, tracked by bits 1 and 2. Each string is stored as
         * Object so it can hold either the raw ByteString read from the wire or a decoded String,
         * and the getters convert lazily in whichever direction a caller asks for.
         */
        public static final class ElementFollower extends GeneratedMessage implements ElementFollowerOrBuilder {
            public static Parser<ElementFollower> PARSER = new AbstractParser<ElementFollower>() {
                public ElementFollower parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new ElementFollower(input, extensionRegistry);
                }
            };
            /**
             * Field 1 arrives under tag 10 and field 2 under tag 18; both use wire type 2,
             * length-delimited bytes.
             */
            public static final int LEADERID_FIELD_NUMBER = 1;
            public static final int DOCUMENTID_FIELD_NUMBER = 2;
            private static final ElementFollower defaultInstance = new ElementFollower(true);
            private static final long serialVersionUID = 0L;
            private int bitField0_;
            /**
             * Holds a String or a ByteString; getLeaderId and getLeaderIdBytes replace it in place
             * with the form they produce.
             */
            private Object leaderId_;
            private Object documentId_;
            private byte memoizedIsInitialized;
            private int memoizedSerializedSize;
            private final UnknownFieldSet unknownFields;

            private ElementFollower(GeneratedMessage.Builder<?> builder) {
                super(builder);
                memoizedIsInitialized = -1;
                memoizedSerializedSize = -1;
                unknownFields = builder.getUnknownFields();
            }

            private ElementFollower(boolean noInit) {
                memoizedIsInitialized = -1;
                memoizedSerializedSize = -1;
                unknownFields = UnknownFieldSet.getDefaultInstance();
            }

            public static ElementFollower getDefaultInstance() {
                return defaultInstance;
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return ElementCategoryProtos.elementFollowerDescriptor;
            }

            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return ElementCategoryProtos.elementFollowerFieldAccessorTable.ensureFieldAccessorsInitialized(ElementFollower.class, Builder.class);
            }

            public Parser<ElementFollower> getParserForType() {
                return PARSER;
            }

            public ElementFollower getDefaultInstanceForType() {
                return defaultInstance;
            }

            public final UnknownFieldSet getUnknownFields() {
                return unknownFields;
            }

            /**
             * Stores both string fields as raw ByteStrings without decoding or checking UTF-8;
             * decoding happens only when a String getter is called. A second occurrence of the
             * same tag overwrites the first value.
             */
            private ElementFollower(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                memoizedIsInitialized = -1;
                memoizedSerializedSize = -1;
                initFields();
                UnknownFieldSet.Builder unknownFields1 = UnknownFieldSet.newBuilder();
                boolean done = false;

                try {
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                bitField0_ |= 1;
                                leaderId_ = input.readBytes();
                                break;
                            case 18:
                                bitField0_ |= 2;
                                documentId_ = input.readBytes();
                                break;
                            default:
                                if (!this.parseUnknownField(input, unknownFields1, extensionRegistry, tag)) {
                                    done = true;
                                }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
                } finally {
                    this.unknownFields = unknownFields1.build();
                    this.makeExtensionsImmutable();
                }

            }

            public boolean hasLeaderId() {
                return (bitField0_ & 1) == 1;
            }

            /**
             * Decodes the stored bytes as UTF-8 on first call and caches the String only if the
             * bytes are valid UTF-8. Invalid bytes are decoded again on each call, with
             * replacement characters, and the original bytes stay stored so writeTo emits them
             * unchanged.
             */
            public String getLeaderId() {
                Object ref = leaderId_;
                if (ref instanceof String) {
                    return (String) ref;
                } else {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        leaderId_ = s;
                    }

                    return s;
                }
            }

            /**
             * Encodes a stored String to UTF-8 once and keeps the ByteString, so writeTo and
             * getSerializedSize, which both call this, do not encode twice.
             */
            public ByteString getLeaderIdBytes() {
                Object ref = leaderId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    leaderId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public boolean hasDocumentId() {
                return (bitField0_ & 2) == 2;
            }

            /**
             * Same lazy decode-and-cache rule as getLeaderId, applied to documentId_.
             */
            public String getDocumentId() {
                Object ref = documentId_;
                if (ref instanceof String) {
                    return (String) ref;
                } else {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        documentId_ = s;
                    }

                    return s;
                }
            }

            /**
             * Same one-time encoding as getLeaderIdBytes, applied to documentId_.
             */
            public ByteString getDocumentIdBytes() {
                Object ref = documentId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    documentId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Defaults for absent fields; presence is told only by hasLeaderId and hasDocumentId,
             * not by the value.
             */
            private void initFields() {
                leaderId_ = "";
                documentId_ = "";
            }

            /**
             * leaderId is the only required field here: without bit 1 the result is false, and
             * that is what makes ElementCategory.isInitialized false and build() throw. documentId
             * plays no part. The answer is cached after the first call.
             */
            public final boolean isInitialized() {
                byte isInitialized = memoizedIsInitialized;
                if (isInitialized == 1) {
                    return true;
                } else if (isInitialized == 0) {
                    return false;
                } else if (!hasLeaderId()) {
                    memoizedIsInitialized = 0;
                    return false;
                } else {
                    memoizedIsInitialized = 1;
                    return true;
                }
            }

            /**
             * Writes each present string as length-delimited bytes under its field number, then
             * the unknown fields; getSerializedSize runs first to fill the size cache.
             */
            public void writeTo(CodedOutputStream output) throws IOException {
                getSerializedSize();
                if ((bitField0_ & 1) == 1) {
                    output.writeBytes(1, getLeaderIdBytes());
                }

                if ((bitField0_ & 2) == 2) {
                    output.writeBytes(2, getDocumentIdBytes());
                }

                getUnknownFields().writeTo(output);
            }

            /**
             * Each present string costs a tag byte, a varint length and its bytes. For example a
             * leaderId of two ASCII characters alone gives 1 + 1 + 2 = 4 bytes.
             */
            public int getSerializedSize() {
                int memoizedSerializedSize = this.memoizedSerializedSize;
                if (memoizedSerializedSize != -1) {
                    return memoizedSerializedSize;
                } else {
                    int size = 0;
                    if ((bitField0_ & 1) == 1) {
                        size += CodedOutputStream.computeBytesSize(1, getLeaderIdBytes());
                    }

                    if ((bitField0_ & 2) == 2) {
                        size += CodedOutputStream.computeBytesSize(2, getDocumentIdBytes());
                    }

                    size += getUnknownFields().getSerializedSize();
                    this.memoizedSerializedSize = size;
                    return size;
                }
            }

            protected Object writeReplace() throws ObjectStreamException {
                return super.writeReplace();
            }

            public static ElementFollower parseFrom(ByteString data) throws InvalidProtocolBufferException {
                return (ElementFollower) PARSER.parseFrom(data);
            }

            public static ElementFollower parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return (ElementFollower) PARSER.parseFrom(data, extensionRegistry);
            }

            public static ElementFollower parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return (ElementFollower) PARSER.parseFrom(data);
            }

            public static ElementFollower parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return (ElementFollower) PARSER.parseFrom(data, extensionRegistry);
            }

            public static ElementFollower parseFrom(InputStream input) throws IOException {
                return (ElementFollower) PARSER.parseFrom(input);
            }

            public static ElementFollower parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return (ElementFollower) PARSER.parseFrom(input, extensionRegistry);
            }

            /**
             * Reads one length-prefixed ElementFollower, or returns null when the stream is
             * already at its end.
             */
            public static ElementFollower parseDelimitedFrom(InputStream input) throws IOException {
                return (ElementFollower) PARSER.parseDelimitedFrom(input);
            }

            public static ElementFollower parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return (ElementFollower) PARSER.parseDelimitedFrom(input, extensionRegistry);
            }

            public static ElementFollower parseFrom(CodedInputStream input) throws IOException {
                return (ElementFollower) PARSER.parseFrom(input);
            }

            public static ElementFollower parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return (ElementFollower) PARSER.parseFrom(input, extensionRegistry);
            }

            public static Builder newBuilder() {
                return Builder.create();
            }

            public Builder newBuilderForType() {
                return newBuilder();
            }

            public static Builder newBuilder(ElementFollower prototype) {
                return newBuilder().mergeFrom(prototype);
            }

            public Builder toBuilder() {
                return (Builder) newBuilder(this);
            }

            protected Builder newBuilderForType(BuilderParent parent) {
                Builder builder = new Builder(parent);
                return builder;
            }

            static {
                // Fills the default instance's string fields after it is constructed; until this
                // runs they are null.
                defaultInstance.initFields();
            }

            /**
             * Mutable counterpart of ElementFollower using the same presence bits. build()
             * requires leaderId while buildPartial does not; the setters reject null with
             * NullPointerException and call onChanged so a parent builder is notified.
             */
            public static final class Builder extends GeneratedMessage.Builder<Builder> implements ElementFollowerOrBuilder {
                private int bitField0_;
                private Object leaderId_ = "";
                private Object documentId_ = "";

                public static final Descriptors.Descriptor getDescriptor() {
                    return ElementCategoryProtos.elementFollowerDescriptor;
                }

                protected FieldAccessorTable internalGetFieldAccessorTable() {
                    return ElementCategoryProtos.elementFollowerFieldAccessorTable.ensureFieldAccessorsInitialized(ElementFollower.class, Builder.class);
                }

                /**
                 * Resets both strings and clears their bits. In two's complement -2 is ~1 and -3
                 * is ~2, so each mask removes exactly one presence bit.
                 */
                public Builder clear() {
                    super.clear();
                    this.leaderId_ = "";
                    this.bitField0_ &= -2;
                    this.documentId_ = "";
                    this.bitField0_ &= -3;
                    return this;
                }

                /**
                 * Copies by building a partial message from the current state and merging it into
                 * a new builder, so the clone and this builder can be edited independently.
                 */
                public Builder clone() {
                    return create().mergeFrom(this.buildPartial());
                }

                public Descriptors.Descriptor getDescriptorForType() {
                    return ElementCategoryProtos.elementFollowerDescriptor;
                }

                public ElementFollower getDefaultInstanceForType() {
                    return ElementCategory.ElementFollower.getDefaultInstance();
                }

                /**
                 * Throws UninitializedMessageException when leaderId is missing; buildPartial
                 * returns the incomplete message instead.
                 */
                public ElementFollower build() {
                    ElementFollower result = this.buildPartial();
                    if (!result.isInitialized()) {
                        throw newUninitializedMessageException(result);
                    } else {
                        return result;
                    }
                }

                /**
                 * Copies each field into the new message whether or not it is present, and copies
                 * the presence bits one by one, so the message's bits equal the builder's. String
                 * and ByteString are both immutable, so sharing the stored objects lets later
                 * builder edits leave the message untouched.
                 */
                public ElementFollower buildPartial() {
                    ElementFollower result = new ElementFollower(this);
                    int from_bitField0_ = this.bitField0_;
                    int to_bitField0_ = 0;
                    if ((from_bitField0_ & 1) == 1) {
                        to_bitField0_ |= 1;
                    }

                    result.leaderId_ = this.leaderId_;
                    if ((from_bitField0_ & 2) == 2) {
                        to_bitField0_ |= 2;
                    }

                    result.documentId_ = this.documentId_;
                    result.bitField0_ = to_bitField0_;
                    this.onBuilt();
                    return result;
                }

                /**
                 * A message of this exact type takes the typed path below; any other message goes
                 * through the base builder's reflective merge, which matches fields by descriptor.
                 */
                public Builder mergeFrom(Message other) {
                    if (other instanceof ElementFollower) {
                        return this.mergeFrom((ElementFollower) other);
                    } else {
                        super.mergeFrom(other);
                        return this;
                    }
                }

                /**
                 * Copies only the fields present in other, overwriting this builder's values, and
                 * appends other's unknown fields; merging the default instance is detected by
                 * identity and changes nothing.
                 */
                public Builder mergeFrom(ElementFollower other) {
                    if (other == ElementFollower.getDefaultInstance()) {
                        return this;
                    } else {
                        if (other.hasLeaderId()) {
                            this.bitField0_ |= 1;
                            this.leaderId_ = other.leaderId_;
                            this.onChanged();
                        }

                        if (other.hasDocumentId()) {
                            this.bitField0_ |= 2;
                            this.documentId_ = other.documentId_;
                            this.onChanged();
                        }

                        this.mergeUnknownFields(other.getUnknownFields());
                        return this;
                    }
                }

                /**
                 * Not cached, because builder state can change between calls.
                 */
                public final boolean isInitialized() {
                    return this.hasLeaderId();
                }

                /**
                 * Parses a whole message and then merges it. If parsing fails, the part read
                 * before the error is still merged in the finally block before the exception
                 * propagates, so the builder can be left partly updated.
                 */
                public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    ElementFollower parsedMessage = null;

                    try {
                        parsedMessage = (ElementFollower) ElementFollower.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (ElementFollower) e.getUnfinishedMessage();
                        throw e;
                    } finally {
                        if (parsedMessage != null) {
                            this.mergeFrom(parsedMessage);
                        }

                    }

                    return this;
                }

                public boolean hasLeaderId() {
                    return (bitField0_ & 1) == 1;
                }

                /**
                 * Same lazy decoding as the message getter; a String is cached back only when the
                 * bytes are valid UTF-8.
                 */
                public String getLeaderId() {
                    Object ref = leaderId_;
                    if (!(ref instanceof String)) {
                        ByteString bs = (ByteString) ref;
                        String s = bs.toStringUtf8();
                        if (bs.isValidUtf8()) {
                            leaderId_ = s;
                        }

                        return s;
                    } else {
                        return (String) ref;
                    }
                }

                public ByteString getLeaderIdBytes() {
                    Object ref = leaderId_;
                    if (ref instanceof String) {
                        ByteString b = ByteString.copyFromUtf8((String) ref);
                        leaderId_ = b;
                        return b;
                    } else {
                        return (ByteString) ref;
                    }
                }

                /**
                 * Stores the String as given; conversion to UTF-8 bytes waits until serialization
                 * or getLeaderIdBytes.
                 */
                public Builder setLeaderId(String value) {
                    if (value == null) {
                        throw new NullPointerException();
                    } else {
                        bitField0_ |= 1;
                        leaderId_ = value;
                        onChanged();
                        return this;
                    }
                }

                /**
                 * Resets to the default instance's value, keeping the builder's cleared state
                 * equal to the message default.
                 */
                public Builder clearLeaderId() {
                    bitField0_ &= -2;
                    leaderId_ = getDefaultInstance().getLeaderId();
                    onChanged();
                    return this;
                }

                /**
                 * Accepts the bytes without any UTF-8 check; getLeaderId decodes them later,
                 * replacing invalid sequences.
                 */
                public Builder setLeaderIdBytes(ByteString value) {
                    if (value == null) {
                        throw new NullPointerException();
                    } else {
                        bitField0_ |= 1;
                        leaderId_ = value;
                        onChanged();
                        return this;
                    }
                }

                public boolean hasDocumentId() {
                    return (bitField0_ & 2) == 2;
                }

                /**
                 * Same lazy decoding as getLeaderId, on documentId_.
                 */
                public String getDocumentId() {
                    Object ref = documentId_;
                    if (!(ref instanceof String)) {
                        ByteString bs = (ByteString) ref;
                        String s = bs.toStringUtf8();
                        if (bs.isValidUtf8()) {
                            documentId_ = s;
                        }

                        return s;
                    } else {
                        return (String) ref;
                    }
                }

                public ByteString getDocumentIdBytes() {
                    Object ref = documentId_;
                    if (ref instanceof String) {
                        ByteString b = ByteString.copyFromUtf8((String) ref);
                        documentId_ = b;
                        return b;
                    } else {
                        return (ByteString) ref;
                    }
                }

                /**
                 * Sets bit 2 and stores the String; null is rejected before any state changes.
                 */
                public Builder setDocumentId(String value) {
                    if (value == null) {
                        throw new NullPointerException();
                    } else {
                        bitField0_ |= 2;
                        documentId_ = value;
                        onChanged();
                        return this;
                    }
                }

                /**
                 * Clears bit 2 and restores the default value, so hasDocumentId becomes false.
                 */
                public Builder clearDocumentId() {
                    bitField0_ &= -3;
                    documentId_ = getDefaultInstance().getDocumentId();
                    onChanged();
                    return this;
                }

                /**
                 * Like setLeaderIdBytes, stores raw bytes without validating them as UTF-8.
                 */
                public Builder setDocumentIdBytes(ByteString value) {
                    if (value == null) {
                        throw new NullPointerException();
                    } else {
                        bitField0_ |= 2;
                        documentId_ = value;
                        onChanged();
                        return this;
                    }
                }

                private static Builder create() {
                    return new Builder();
                }

                /**
                 * Private: builders are obtained through ElementFollower.newBuilder, toBuilder or
                 * newBuilderForType.
                 */
                private Builder() {
                    this.maybeForceBuilderInitialization();
                }

                /**
                 * Builder nested under a parent builder; the parent is handed to the base class so
                 * changes can be reported to it.
                 */
                private Builder(BuilderParent parent) {
                    super(parent);
                    this.maybeForceBuilderInitialization();
                }

                private void maybeForceBuilderInitialization() {
                    if (GeneratedMessage.alwaysUseFieldBuilders) {
                        // only string fields, so there are no field builders to create
                    }

                }
            }
        }

        /**
         * Read-only accessors shared by ElementFollower and its Builder; the Bytes variants return
         * the UTF-8 form without decoding.
         */
        public interface ElementFollowerOrBuilder extends MessageOrBuilder {
            boolean hasLeaderId();

            String getLeaderId();

            ByteString getLeaderIdBytes();

            boolean hasDocumentId();

            String getDocumentId();

            ByteString getDocumentIdBytes();
        }

        /**
         * Message for an element on the leader side: field 1 is a repeated list of Follower
         * entries and field 2 an optional BaseLeader. Only baseLeader has a presence bit, bit 1 of
         * bitField0_; the list has none, and its presence is simply whether it has entries.
         */
        public static final class ElementLeader extends GeneratedMessage implements ElementLeaderOrBuilder {
            public static Parser<ElementLeader> PARSER = new AbstractParser<ElementLeader>() {
                public ElementLeader parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new ElementLeader(input, extensionRegistry);
                }
            };
            public static final int FOLLOWERS_FIELD_NUMBER = 1;
            public static final int BASELEADER_FIELD_NUMBER = 2;
            private static final ElementLeader defaultInstance = new ElementLeader(true);
            private static final long serialVersionUID = 0L;
            private int bitField0_;
            /**
             * Read-only once the parse constructor finishes: the empty list from initFields or the
             * list it wrapped unmodifiable; for built messages it is the list the builder handed
             * over.
             */
            private List<Follower> followers_;
            private BaseLeader baseLeader_;
            private byte memoizedIsInitialized;
            private int memoizedSerializedSize;
            private final UnknownFieldSet unknownFields;

            private ElementLeader(GeneratedMessage.Builder<?> builder) {
                super(builder);
                memoizedIsInitialized = -1;
                memoizedSerializedSize = -1;
                unknownFields = builder.getUnknownFields();
            }

            private ElementLeader(boolean noInit) {
                memoizedIsInitialized = -1;
                memoizedSerializedSize = -1;
                unknownFields = UnknownFieldSet.getDefaultInstance();
            }

            public static ElementLeader getDefaultInstance() {
                return defaultInstance;
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return ElementCategoryProtos.elementLeaderDescriptor;
            }

            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return ElementCategoryProtos.elementLeaderFieldAccessorTable.ensureFieldAccessorsInitialized(ElementLeader.class, Builder.class);
            }

            public Parser<ElementLeader> getParserForType() {
                return PARSER;
            }

            public ElementLeader getDefaultInstanceForType() {
                return defaultInstance;
            }

            public final UnknownFieldSet getUnknownFields() {
                return unknownFields;
            }

            /**
             * Each tag 10 appends one Follower, so list order follows input order; tag 18 is the
             * BaseLeader, merged with any earlier occurrence.
             */
            private ElementLeader(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                memoizedIsInitialized = -1;
                memoizedSerializedSize = -1;
                initFields();
                // Local flag whose bit 1 means followers_ has been replaced by a private
                // ArrayList. It starts at 0 because initFields left the immutable empty list in
                // place, so the first follower read triggers the allocation.
                int mutable_bitField0_ = 0;
                UnknownFieldSet.Builder unknownFields1 = UnknownFieldSet.newBuilder();
                boolean done = false;

                try {
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                if ((mutable_bitField0_ & 1) != 1) {
                                    followers_ = new ArrayList();
                                    mutable_bitField0_ |= 1;
                                }

                                followers_.add((Follower) input.readMessage(Follower.PARSER, extensionRegistry));
                                break;
                            case 18:
                                BaseLeader.Builder subBuilder = null;
                                if ((bitField0_ & 1) == 1) {
                                    subBuilder = baseLeader_.toBuilder();
                                }

                                baseLeader_ = (BaseLeader) input.readMessage(BaseLeader.PARSER, extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(baseLeader_);
                                    baseLeader_ = subBuilder.buildPartial();
                                }

                                bitField0_ |= 1;
                                break;
                            default:
                                if (!this.parseUnknownField(input, unknownFields1, extensionRegistry, tag)) {
                                    done = true;
                                }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
                } finally {
                    // Wraps only a list this constructor created; if no follower was read,
                    // followers_ stays the empty list from initFields. Doing this in finally also
                    // makes the partial message attached to a parse error read-only.
                    if ((mutable_bitField0_ & 1) == 1) {
                        followers_ = Collections.unmodifiableList(followers_);
                    }

                    this.unknownFields = unknownFields1.build();
                    this.makeExtensionsImmutable();
                }

            }

            /**
             * Returns the internal list itself, with no copy.
             */
            public List<Follower> getFollowersList() {
                return followers_;
            }

            public List<? extends FollowerOrBuilder> getFollowersOrBuilderList() {
                return followers_;
            }

            public int getFollowersCount() {
                return followers_.size();
            }

            /**
             * Throws IndexOutOfBoundsException for an index outside 0 to getFollowersCount() - 1,
             * as List.get does.
             */
            public Follower getFollowers(int index) {
                return followers_.get(index);
            }

            public FollowerOrBuilder getFollowersOrBuilder(int index) {
                return followers_.get(index);
            }

            public boolean hasBaseLeader() {
                return (bitField0_ & 1) == 1;
            }

            /**
             * Returns the default BaseLeader when hasBaseLeader is false.
             */
            public BaseLeader getBaseLeader() {
                return baseLeader_;
            }

            public BaseLeaderOrBuilder getBaseLeaderOrBuilder() {
                return baseLeader_;
            }

            /**
             * Defaults for the parse constructor and the default instance: an immutable empty list
             * and the BaseLeader default instance.
             */
            private void initFields() {
                followers_ = Collections.emptyList();
                baseLeader_ = BaseLeader.getDefaultInstance();
            }

            /**
             * Always true: Follower and BaseLeader have no required fields, so nothing is checked
             * beyond filling the cache.
             */
            public final boolean isInitialized() {
                byte isInitialized = memoizedIsInitialized;
                if (isInitialized == 1) {
                    return true;
                } else if (isInitialized == 0) {
                    return false;
                } else {
                    memoizedIsInitialized = 1;
                    return true;
                }
            }

            /**
             * Each follower goes out as its own field-1 entry in list order, which is how the
             * parser rebuilds the list; an empty list writes nothing.
             */
            public void writeTo(CodedOutputStream output) throws IOException {
                getSerializedSize();

                for (int i = 0; i < followers_.size(); ++i) {
                    output.writeMessage(1, followers_.get(i));
                }

                if ((bitField0_ & 1) == 1) {
                    output.writeMessage(2, baseLeader_);
                }

                getUnknownFields().writeTo(output);
            }

            /**
             * Each follower adds its own tag, length prefix and body. For example two followers
             * with 4 body bytes each add 2 × (1 + 1 + 4) = 12 bytes.
             */
            public int getSerializedSize() {
                int memoizedSerializedSize = this.memoizedSerializedSize;
                if (memoizedSerializedSize != -1) {
                    return memoizedSerializedSize;
                } else {
                    int size = 0;

                    for (int i = 0; i < followers_.size(); ++i) {
                        size += CodedOutputStream.computeMessageSize(1, followers_.get(i));
                    }

                    if ((bitField0_ & 1) == 1) {
                        size += CodedOutputStream.computeMessageSize(2, baseLeader_);
                    }

                    size += getUnknownFields().getSerializedSize();
                    this.memoizedSerializedSize = size;
                    return size;
                }
            }

            /**
             * Java serialization hook delegating to GeneratedMessage, like the other message types
             * here.
             */
            protected Object writeReplace() throws ObjectStreamException {
                return super.writeReplace();
            }

            public static ElementLeader parseFrom(ByteString data) throws InvalidProtocolBufferException {
                return (ElementLeader) PARSER.parseFrom(data);
            }

            public static ElementLeader parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return (ElementLeader) PARSER.parseFrom(data, extensionRegistry);
            }

            public static ElementLeader parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return (ElementLeader) PARSER.parseFrom(data);
            }

            public static ElementLeader parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return (ElementLeader) PARSER.parseFrom(data, extensionRegistry);
            }

            public static ElementLeader parseFrom(InputStream input) throws IOException {
                return (ElementLeader) PARSER.parseFrom(input);
            }

            public static ElementLeader parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return (ElementLeader) PARSER.parseFrom(input, extensionRegistry);
            }

            public static ElementLeader parseDelimitedFrom(InputStream input) throws IOException {
                return (ElementLeader) PARSER.parseDelimitedFrom(input);
            }

            public static ElementLeader parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return (ElementLeader) PARSER.parseDelimitedFrom(input, extensionRegistry);
            }

            public static ElementLeader parseFrom(CodedInputStream input) throws IOException {
                return (ElementLeader) PARSER.parseFrom(input);
            }

            public static ElementLeader parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return (ElementLeader) PARSER.parseFrom(input, extensionRegistry);
            }

            /**
             * Starts with no followers and no baseLeader; build() on it never fails because
             * nothing here is required.
             */
            public static Builder newBuilder() {
                return Builder.create();
            }

            public Builder newBuilderForType() {
                return newBuilder();
            }

            public static Builder newBuilder(ElementLeader prototype) {
                return newBuilder().mergeFrom(prototype);
            }

            public Builder toBuilder() {
                return (Builder) newBuilder(this);
            }

            protected Builder newBuilderForType(BuilderParent parent) {
                Builder builder = new Builder(parent);
                return builder;
            }

            static {
                // Fills followers_ and baseLeader_ of the default instance; until this runs both
                // are null.
                defaultInstance.initFields();
            }

            /**
             * Reference held by a leader: field 1 id and field 2 documentId, both optional strings
             * with presence bits 1 and 2 and the same lazy String and ByteString storage as
             * ElementFollower. Unlike ElementFollower, neither field is required, so isInitialized
             * is always true.
             */
            public static final class BaseLeader extends GeneratedMessage implements BaseLeaderOrBuilder {
                public static Parser<BaseLeader> PARSER = new AbstractParser<BaseLeader>() {
                    public BaseLeader parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                        return new BaseLeader(input, extensionRegistry);
                    }
                };
                public static final int ID_FIELD_NUMBER = 1;
                public static final int DOCUMENTID_FIELD_NUMBER = 2;
                private static final BaseLeader defaultInstance = new BaseLeader(true);
                private static final long serialVersionUID = 0L;
                private int bitField0_;
                /**
                 * Holds a String or a ByteString, switched in place by getId and getIdBytes.
                 */
                private Object id_;
                private Object documentId_;
                private byte memoizedIsInitialized;
                private int memoizedSerializedSize;
                private final UnknownFieldSet unknownFields;

                private BaseLeader(GeneratedMessage.Builder<?> builder) {
                    super(builder);
                    memoizedIsInitialized = -1;
                    memoizedSerializedSize = -1;
                    unknownFields = builder.getUnknownFields();
                }

                private BaseLeader(boolean noInit) {
                    memoizedIsInitialized = -1;
                    memoizedSerializedSize = -1;
                    unknownFields = UnknownFieldSet.getDefaultInstance();
                }

                public static BaseLeader getDefaultInstance() {
                    return defaultInstance;
                }

                public static final Descriptors.Descriptor getDescriptor() {
                    return ElementCategoryProtos.baseLeaderDescriptor;
                }

                protected FieldAccessorTable internalGetFieldAccessorTable() {
                    return ElementCategoryProtos.baseLeaderFieldAccessorTable.ensureFieldAccessorsInitialized(BaseLeader.class, Builder.class);
                }

                public Parser<BaseLeader> getParserForType() {
                    return PARSER;
                }

                public BaseLeader getDefaultInstanceForType() {
                    return defaultInstance;
                }

                public final UnknownFieldSet getUnknownFields() {
                    return unknownFields;
                }

                /**
                 * Tags 10 and 18 carry id and documentId as raw bytes; a later occurrence of
                 * either overwrites the earlier one, and other tags go to unknown fields.
                 */
                private BaseLeader(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    memoizedIsInitialized = -1;
                    memoizedSerializedSize = -1;
                    initFields();
                    UnknownFieldSet.Builder unknownFields1 = UnknownFieldSet.newBuilder();
                    boolean done = false;

                    try {
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 10:
                                    bitField0_ |= 1;
                                    id_ = input.readBytes();
                                    break;
                                case 18:
                                    bitField0_ |= 2;
                                    documentId_ = input.readBytes();
                                    break;
                                default:
                                    if (!this.parseUnknownField(input, unknownFields1, extensionRegistry, tag)) {
                                        done = true;
                                    }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
                    } finally {
                        this.unknownFields = unknownFields1.build();
                        this.makeExtensionsImmutable();
                    }

                }

                public boolean hasId() {
                    return (bitField0_ & 1) == 1;
                }

                /**
                 * Decodes on first use and caches the String only when the bytes are valid UTF-8,
                 * so invalid bytes survive untouched for writeTo.
                 */
                public String getId() {
                    Object ref = id_;
                    if (ref instanceof String) {
                        return (String) ref;
                    } else {
                        ByteString bs = (ByteString) ref;
                        String s = bs.toStringUtf8();
                        if (bs.isValidUtf8()) {
                            id_ = s;
                        }

                        return s;
                    }
                }

                /**
                 * Encodes a stored String once and keeps the ByteString for later size and write
                 * calls.
                 */
                public ByteString getIdBytes() {
                    Object ref = id_;
                    if (ref instanceof String) {
                        ByteString b = ByteString.copyFromUtf8((String) ref);
                        id_ = b;
                        return b;
                    } else {
                        return (ByteString) ref;
                    }
                }

                public boolean hasDocumentId() {
                    return (bitField0_ & 2) == 2;
                }

                /**
                 * Same lazy decoding as getId, on documentId_.
                 */
                public String getDocumentId() {
                    Object ref = documentId_;
                    if (ref instanceof String) {
                        return (String) ref;
                    } else {
                        ByteString bs = (ByteString) ref;
                        String s = bs.toStringUtf8();
                        if (bs.isValidUtf8()) {
                            documentId_ = s;
                        }

                        return s;
                    }
                }

                /**
                 * Same one-time encoding as getIdBytes, on documentId_.
                 */
                public ByteString getDocumentIdBytes() {
                    Object ref = documentId_;
                    if (ref instanceof String) {
                        ByteString b = ByteString.copyFromUtf8((String) ref);
                        documentId_ = b;
                        return b;
                    } else {
                        return (ByteString) ref;
                    }
                }

                private void initFields() {
                    id_ = "";
                    documentId_ = "";
                }

                /**
                 * Always true because BaseLeader has no required fields; the cache is filled
                 * anyway.
                 */
                public final boolean isInitialized() {
                    byte isInitialized = memoizedIsInitialized;
                    if (isInitialized == 1) {
                        return true;
                    } else if (isInitialized == 0) {
                        return false;
                    } else {
                        memoizedIsInitialized = 1;
                        return true;
                    }
                }

                /**
                 * Writes id and documentId when present, in field order, then the unknown fields.
                 */
                public void writeTo(CodedOutputStream output) throws IOException {
                    getSerializedSize();
                    if ((bitField0_ & 1) == 1) {
                        output.writeBytes(1, getIdBytes());
                    }

                    if ((bitField0_ & 2) == 2) {
                        output.writeBytes(2, getDocumentIdBytes());
                    }

                    getUnknownFields().writeTo(output);
                }

                /**
                 * For example an id of three ASCII characters alone gives 1 tag byte + 1 length
                 * byte + 3 data bytes = 5.
                 */
                public int getSerializedSize() {
                    int memoizedSerializedSize = this.memoizedSerializedSize;
                    if (memoizedSerializedSize != -1) {
                        return memoizedSerializedSize;
                    } else {
                        int size = 0;
                        if ((bitField0_ & 1) == 1) {
                            size += CodedOutputStream.computeBytesSize(1, getIdBytes());
                        }

                        if ((bitField0_ & 2) == 2) {
                            size += CodedOutputStream.computeBytesSize(2, getDocumentIdBytes());
                        }

                        size += getUnknownFields().getSerializedSize();
                        this.memoizedSerializedSize = size;
                        return size;
                    }
                }

                protected Object writeReplace() throws ObjectStreamException {
                    return super.writeReplace();
                }

                public static BaseLeader parseFrom(ByteString data) throws InvalidProtocolBufferException {
                    return (BaseLeader) PARSER.parseFrom(data);
                }

                public static BaseLeader parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return (BaseLeader) PARSER.parseFrom(data, extensionRegistry);
                }

                public static BaseLeader parseFrom(byte[] data) throws InvalidProtocolBufferException {
                    return (BaseLeader) PARSER.parseFrom(data);
                }

                public static BaseLeader parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return (BaseLeader) PARSER.parseFrom(data, extensionRegistry);
                }

                public static BaseLeader parseFrom(InputStream input) throws IOException {
                    return (BaseLeader) PARSER.parseFrom(input);
                }

                public static BaseLeader parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    return (BaseLeader) PARSER.parseFrom(input, extensionRegistry);
                }

                public static BaseLeader parseDelimitedFrom(InputStream input) throws IOException {
                    return (BaseLeader) PARSER.parseDelimitedFrom(input);
                }

                public static BaseLeader parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    return (BaseLeader) PARSER.parseDelimitedFrom(input, extensionRegistry);
                }

                public static BaseLeader parseFrom(CodedInputStream input) throws IOException {
                    return (BaseLeader) PARSER.parseFrom(input);
                }

                public static BaseLeader parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    return (BaseLeader) PARSER.parseFrom(input, extensionRegistry);
                }

                public static Builder newBuilder() {
                    return Builder.create();
                }

                public Builder newBuilderForType() {
                    return newBuilder();
                }

                public static Builder newBuilder(BaseLeader prototype) {
                    return newBuilder().mergeFrom(prototype);
                }

                public Builder toBuilder() {
                    return (Builder) newBuilder(this);
                }

                protected Builder newBuilderForType(BuilderParent parent) {
                    Builder builder = new Builder(parent);
                    return builder;
                }

                static {
                    // Fills the default instance's strings, which are null until this runs.
                    defaultInstance.initFields();
                }

                /**
                 * Builder for BaseLeader; with no required fields, build() never throws for
                 * missing values and returns the same result as buildPartial.
                 */
                public static final class Builder extends GeneratedMessage.Builder<Builder> implements BaseLeaderOrBuilder {
                    private int bitField0_;
                    private Object id_ = "";
                    private Object documentId_ = "";

                    public static final Descriptors.Descriptor getDescriptor() {
                        return ElementCategoryProtos.baseLeaderDescriptor;
                    }

                    protected FieldAccessorTable internalGetFieldAccessorTable() {
                        return ElementCategoryProtos.baseLeaderFieldAccessorTable.ensureFieldAccessorsInitialized(BaseLeader.class, Builder.class);
                    }

                    /**
                     * Resets both strings and removes bits 1 and 2 with the masks ~1 and ~2.
                     */
                    public Builder clear() {
                        super.clear();
                        this.id_ = "";
                        this.bitField0_ &= -2;
                        this.documentId_ = "";
                        this.bitField0_ &= -3;
                        return this;
                    }

                    /**
                     * Copies through a partial build and a merge into a fresh builder, so the two
                     * builders change independently.
                     */
                    public Builder clone() {
                        return create().mergeFrom(this.buildPartial());
                    }

                    public Descriptors.Descriptor getDescriptorForType() {
                        return ElementCategoryProtos.baseLeaderDescriptor;
                    }

                    public BaseLeader getDefaultInstanceForType() {
                        return ElementCategory.ElementLeader.BaseLeader.getDefaultInstance();
                    }

                    public BaseLeader build() {
                        BaseLeader result = this.buildPartial();
                        if (!result.isInitialized()) {
                            throw newUninitializedMessageException(result);
                        } else {
                            return result;
                        }
                    }

                    /**
                     * Copies both values and the bits one for one into the new message; the stored
                     * String or ByteString objects are immutable and so are shared.
                     */
                    public BaseLeader buildPartial() {
                        BaseLeader result = new BaseLeader(this);
                        int from_bitField0_ = this.bitField0_;
                        int to_bitField0_ = 0;
                        if ((from_bitField0_ & 1) == 1) {
                            to_bitField0_ |= 1;
                        }

                        result.id_ = this.id_;
                        if ((from_bitField0_ & 2) == 2) {
                            to_bitField0_ |= 2;
                        }

                        result.documentId_ = this.documentId_;
                        result.bitField0_ = to_bitField0_;
                        this.onBuilt();
                        return result;
                    }

                    public Builder mergeFrom(Message other) {
                        if (other instanceof BaseLeader) {
                            return this.mergeFrom((BaseLeader) other);
                        } else {
                            super.mergeFrom(other);
                            return this;
                        }
                    }

                    /**
                     * Overwrites only fields present in other and appends its unknown fields;
                     * merging the default instance is a no-op detected by identity.
                     */
                    public Builder mergeFrom(BaseLeader other) {
                        if (other == BaseLeader.getDefaultInstance()) {
                            return this;
                        } else {
                            if (other.hasId()) {
                                this.bitField0_ |= 1;
                                this.id_ = other.id_;
                                this.onChanged();
                            }

                            if (other.hasDocumentId()) {
                                this.bitField0_ |= 2;
                                this.documentId_ = other.documentId_;
                                this.onChanged();
                            }

                            this.mergeUnknownFields(other.getUnknownFields());
                            return this;
                        }
                    }

                    public final boolean isInitialized() {
                        return true;
                    }

                    /**
                     * Merges whatever part of the input was parsed, even when parsing fails, then
                     * lets the exception propagate.
                     */
                    public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                        BaseLeader parsedMessage = null;

                        try {
                            parsedMessage = (BaseLeader) BaseLeader.PARSER.parsePartialFrom(input, extensionRegistry);
                        } catch (InvalidProtocolBufferException e) {
                            parsedMessage = (BaseLeader) e.getUnfinishedMessage();
                            throw e;
                        } finally {
                            if (parsedMessage != null) {
                                this.mergeFrom(parsedMessage);
                            }

                        }

                        return this;
                    }

                    public boolean hasId() {
                        return (bitField0_ & 1) == 1;
                    }

                    public String getId() {
                        Object ref = id_;
                        if (!(ref instanceof String)) {
                            ByteString bs = (ByteString) ref;
                            String s = bs.toStringUtf8();
                            if (bs.isValidUtf8()) {
                                id_ = s;
                            }

                            return s;
                        } else {
                            return (String) ref;
                        }
                    }

                    public ByteString getIdBytes() {
                        Object ref = id_;
                        if (ref instanceof String) {
                            ByteString b = ByteString.copyFromUtf8((String) ref);
                            id_ = b;
                            return b;
                        } else {
                            return (ByteString) ref;
                        }
                    }

                    /**
                     * Sets bit 1 and stores the String; null throws before any change.
                     */
                    public Builder setId(String value) {
                        if (value == null) {
                            throw new NullPointerException();
                        } else {
                            bitField0_ |= 1;
                            id_ = value;
                            onChanged();
                            return this;
                        }
                    }

                    /**
                     * Clears bit 1 and restores the default, so hasId becomes false.
                     */
                    public Builder clearId() {
                        bitField0_ &= -2;
                        id_ = getDefaultInstance().getId();
                        onChanged();
                        return this;
                    }

                    /**
                     * Stores raw bytes without UTF-8 validation.
                     */
                    public Builder setIdBytes(ByteString value) {
                        if (value == null) {
                            throw new NullPointerException();
                        } else {
                            bitField0_ |= 1;
                            id_ = value;
                            onChanged();
                            return this;
                        }
                    }

                    public boolean hasDocumentId() {
                        return (bitField0_ & 2) == 2;
                    }

                    public String getDocumentId() {
                        Object ref = documentId_;
                        if (!(ref instanceof String)) {
                            ByteString bs = (ByteString) ref;
                            String s = bs.toStringUtf8();
                            if (bs.isValidUtf8()) {
                                documentId_ = s;
                            }

                            return s;
                        } else {
                            return (String) ref;
                        }
                    }

                    public ByteString getDocumentIdBytes() {
                        Object ref = documentId_;
                        if (ref instanceof String) {
                            ByteString b = ByteString.copyFromUtf8((String) ref);
                            documentId_ = b;
                            return b;
                        } else {
                            return (ByteString) ref;
                        }
                    }

                    /**
                     * Sets bit 2 and stores the String; null throws before any change.
                     */
                    public Builder setDocumentId(String value) {
                        if (value == null) {
                            throw new NullPointerException();
                        } else {
                            bitField0_ |= 2;
                            documentId_ = value;
                            onChanged();
                            return this;
                        }
                    }

                    /**
                     * Clears bit 2 and restores the default documentId.
                     */
                    public Builder clearDocumentId() {
                        bitField0_ &= -3;
                        documentId_ = getDefaultInstance().getDocumentId();
                        onChanged();
                        return this;
                    }

                    public Builder setDocumentIdBytes(ByteString value) {
                        if (value == null) {
                            throw new NullPointerException();
                        } else {
                            bitField0_ |= 2;
                            documentId_ = value;
                            onChanged();
                            return this;
                        }
                    }

                    private static Builder create() {
                        return new Builder();
                    }

                    private Builder() {
                        this.maybeForceBuilderInitialization();
                    }

                    private Builder(BuilderParent parent) {
                        super(parent);
                        this.maybeForceBuilderInitialization();
                    }

                    private void maybeForceBuilderInitialization() {
                        if (GeneratedMessage.alwaysUseFieldBuilders) {
                            // only string fields, so there are no field builders to create
                        }

                    }
                }

            }

            public interface BaseLeaderOrBuilder extends MessageOrBuilder {
                boolean hasId();

                String getId();

                ByteString getIdBytes();

                boolean hasDocumentId();

                String getDocumentId();

                ByteString getDocumentIdBytes();
            }

            /**
             * One follower entry inside ElementLeader: id, documentId and screenId strings as
             * fields 1 to 3 and a baseLeader boolean as field 4, each optional with presence bits
             * 1, 2, 4 and 8. The boolean is a plain flag and is a different thing from the
             * BaseLeader message type despite the shared name.
             */
            public static final class Follower extends GeneratedMessage implements FollowerOrBuilder {
                public static Parser<Follower> PARSER = new AbstractParser<Follower>() {
                    public Follower parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                        return new Follower(input, extensionRegistry);
                    }
                };
                public static final int ID_FIELD_NUMBER = 1;
                public static final int DOCUMENTID_FIELD_NUMBER = 2;
                public static final int SCREENID_FIELD_NUMBER = 3;
                public static final int BASELEADER_FIELD_NUMBER = 4;
                private static final Follower defaultInstance = new Follower(true);
                private static final long serialVersionUID = 0L;
                private int bitField0_;
                private Object id_;
                private Object documentId_;
                private Object screenId_;
                /**
                 * Defaults to false; hasBaseLeader tells an explicit false from an absent value.
                 */
                private boolean baseLeader_;
                private byte memoizedIsInitialized;
                private int memoizedSerializedSize;
                private final UnknownFieldSet unknownFields;

                private Follower(GeneratedMessage.Builder<?> builder) {
                    super(builder);
                    memoizedIsInitialized = -1;
                    memoizedSerializedSize = -1;
                    unknownFields = builder.getUnknownFields();
                }

                private Follower(boolean noInit) {
                    memoizedIsInitialized = -1;
                    memoizedSerializedSize = -1;
                    unknownFields = UnknownFieldSet.getDefaultInstance();
                }

                public static Follower getDefaultInstance() {
                    return defaultInstance;
                }

                public static final Descriptors.Descriptor getDescriptor() {
                    return ElementCategoryProtos.followerDescriptor;
                }

                protected FieldAccessorTable internalGetFieldAccessorTable() {
                    return ElementCategoryProtos.followerFieldAccessorTable.ensureFieldAccessorsInitialized(Follower.class, Builder.class);
                }

                public Parser<Follower> getParserForType() {
                    return PARSER;
                }

                public Follower getDefaultInstanceForType() {
                    return defaultInstance;
                }

                public final UnknownFieldSet getUnknownFields() {
                    return unknownFields;
                }

                /**
                 * Tags 10, 18 and 26 carry the three strings as raw bytes. Tag 32 is field 4 with
                 * wire type 0, a varint read as a boolean, so any nonzero value reads as true.
                 */
                private Follower(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    memoizedIsInitialized = -1;
                    memoizedSerializedSize = -1;
                    initFields();
                    UnknownFieldSet.Builder unknownFields1 = UnknownFieldSet.newBuilder();
                    boolean done = false;

                    try {
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 10:
                                    bitField0_ |= 1;
                                    id_ = input.readBytes();
                                    break;
                                case 18:
                                    bitField0_ |= 2;
                                    documentId_ = input.readBytes();
                                    break;
                                case 26:
                                    bitField0_ |= 4;
                                    screenId_ = input.readBytes();
                                    break;
                                case 32:
                                    bitField0_ |= 8;
                                    baseLeader_ = input.readBool();
                                    break;
                                default:
                                    if (!this.parseUnknownField(input, unknownFields1, extensionRegistry, tag)) {
                                        done = true;
                                    }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
                    } finally {
                        this.unknownFields = unknownFields1.build();
                        this.makeExtensionsImmutable();
                    }

                }

                public boolean hasId() {
                    return (bitField0_ & 1) == 1;
                }

                /**
                 * Decodes id lazily, caching the String only for valid UTF-8.
                 */
                public String getId() {
                    Object ref = id_;
                    if (ref instanceof String) {
                        return (String) ref;
                    } else {
                        ByteString bs = (ByteString) ref;
                        String s = bs.toStringUtf8();
                        if (bs.isValidUtf8()) {
                            id_ = s;
                        }

                        return s;
                    }
                }

                public ByteString getIdBytes() {
                    Object ref = id_;
                    if (ref instanceof String) {
                        ByteString b = ByteString.copyFromUtf8((String) ref);
                        id_ = b;
                        return b;
                    } else {
                        return (ByteString) ref;
                    }
                }

                public boolean hasDocumentId() {
                    return (bitField0_ & 2) == 2;
                }

                public String getDocumentId() {
                    Object ref = documentId_;
                    if (ref instanceof String) {
                        return (String) ref;
                    } else {
                        ByteString bs = (ByteString) ref;
                        String s = bs.toStringUtf8();
                        if (bs.isValidUtf8()) {
                            documentId_ = s;
                        }

                        return s;
                    }
                }

                public ByteString getDocumentIdBytes() {
                    Object ref = documentId_;
                    if (ref instanceof String) {
                        ByteString b = ByteString.copyFromUtf8((String) ref);
                        documentId_ = b;
                        return b;
                    } else {
                        return (ByteString) ref;
                    }
                }

                public boolean hasScreenId() {
                    return (bitField0_ & 4) == 4;
                }

                /**
                 * Decodes screenId lazily, caching the String only for valid UTF-8.
                 */
                public String getScreenId() {
                    Object ref = screenId_;
                    if (ref instanceof String) {
                        return (String) ref;
                    } else {
                        ByteString bs = (ByteString) ref;
                        String s = bs.toStringUtf8();
                        if (bs.isValidUtf8()) {
                            screenId_ = s;
                        }

                        return s;
                    }
                }

                /**
                 * Encodes screenId once and keeps the ByteString for writing.
                 */
                public ByteString getScreenIdBytes() {
                    Object ref = screenId_;
                    if (ref instanceof String) {
                        ByteString b = ByteString.copyFromUtf8((String) ref);
                        screenId_ = b;
                        return b;
                    } else {
                        return (ByteString) ref;
                    }
                }

                public boolean hasBaseLeader() {
                    return (bitField0_ & 8) == 8;
                }

                public boolean getBaseLeader() {
                    return baseLeader_;
                }

                /**
                 * Defaults for absent fields, used by the parse constructor and the default
                 * instance.
                 */
                private void initFields() {
                    id_ = "";
                    documentId_ = "";
                    screenId_ = "";
                    baseLeader_ = false;
                }

                /**
                 * Always true: Follower has no required fields.
                 */
                public final boolean isInitialized() {
                    byte isInitialized = memoizedIsInitialized;
                    if (isInitialized == 1) {
                        return true;
                    } else if (isInitialized == 0) {
                        return false;
                    } else {
                        memoizedIsInitialized = 1;
                        return true;
                    }
                }

                /**
                 * Writes each present field in number order, the three strings as length-delimited
                 * bytes and the flag as a varint.
                 */
                public void writeTo(CodedOutputStream output) throws IOException {
                    getSerializedSize();
                    if ((bitField0_ & 1) == 1) {
                        output.writeBytes(1, getIdBytes());
                    }

                    if ((bitField0_ & 2) == 2) {
                        output.writeBytes(2, getDocumentIdBytes());
                    }

                    if ((bitField0_ & 4) == 4) {
                        output.writeBytes(3, getScreenIdBytes());
                    }

                    if ((bitField0_ & 8) == 8) {
                        output.writeBool(4, baseLeader_);
                    }

                    getUnknownFields().writeTo(output);
                }

                /**
                 * A present baseLeader flag costs 2 bytes, one tag and one value byte, whether it
                 * is true or false; an absent flag costs nothing.
                 */
                public int getSerializedSize() {
                    int memoizedSerializedSize = this.memoizedSerializedSize;
                    if (memoizedSerializedSize != -1) {
                        return memoizedSerializedSize;
                    } else {
                        int size = 0;
                        if ((bitField0_ & 1) == 1) {
                            size += CodedOutputStream.computeBytesSize(1, getIdBytes());
                        }

                        if ((bitField0_ & 2) == 2) {
                            size += CodedOutputStream.computeBytesSize(2, getDocumentIdBytes());
                        }

                        if ((bitField0_ & 4) == 4) {
                            size += CodedOutputStream.computeBytesSize(3, getScreenIdBytes());
                        }

                        if ((bitField0_ & 8) == 8) {
                            size += CodedOutputStream.computeBoolSize(4, baseLeader_);
                        }

                        size += getUnknownFields().getSerializedSize();
                        this.memoizedSerializedSize = size;
                        return size;
                    }
                }

                protected Object writeReplace() throws ObjectStreamException {
                    return super.writeReplace();
                }

                public static Follower parseFrom(ByteString data) throws InvalidProtocolBufferException {
                    return (Follower) PARSER.parseFrom(data);
                }

                public static Follower parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return (Follower) PARSER.parseFrom(data, extensionRegistry);
                }

                public static Follower parseFrom(byte[] data) throws InvalidProtocolBufferException {
                    return (Follower) PARSER.parseFrom(data);
                }

                public static Follower parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return (Follower) PARSER.parseFrom(data, extensionRegistry);
                }

                public static Follower parseFrom(InputStream input) throws IOException {
                    return (Follower) PARSER.parseFrom(input);
                }

                public static Follower parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    return (Follower) PARSER.parseFrom(input, extensionRegistry);
                }

                public static Follower parseDelimitedFrom(InputStream input) throws IOException {
                    return (Follower) PARSER.parseDelimitedFrom(input);
                }

                public static Follower parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    return (Follower) PARSER.parseDelimitedFrom(input, extensionRegistry);
                }

                public static Follower parseFrom(CodedInputStream input) throws IOException {
                    return (Follower) PARSER.parseFrom(input);
                }

                public static Follower parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    return (Follower) PARSER.parseFrom(input, extensionRegistry);
                }

                public static Builder newBuilder() {
                    return Builder.create();
                }

                public Builder newBuilderForType() {
                    return newBuilder();
                }

                public static Builder newBuilder(Follower prototype) {
                    return newBuilder().mergeFrom(prototype);
                }

                public Builder toBuilder() {
                    return (Builder) newBuilder(this);
                }

                protected Builder newBuilderForType(BuilderParent parent) {
                    Builder builder = new Builder(parent);
                    return builder;
                }

                static {
                    // Fills the default instance's fields, which are null until this runs.
                    defaultInstance.initFields();
                }

                /**
                 * Builder for Follower with the same four presence bits; since nothing is
                 * required, build() never fails for missing fields.
                 */
                public static final class Builder extends GeneratedMessage.Builder<Builder> implements FollowerOrBuilder {
                    private int bitField0_;
                    private Object id_ = "";
                    private Object documentId_ = "";
                    private Object screenId_ = "";
                    private boolean baseLeader_;

                    public static final Descriptors.Descriptor getDescriptor() {
                        return ElementCategoryProtos.followerDescriptor;
                    }

                    protected FieldAccessorTable internalGetFieldAccessorTable() {
                        return ElementCategoryProtos.followerFieldAccessorTable.ensureFieldAccessorsInitialized(Follower.class, Builder.class);
                    }

                    /**
                     * Resets the four fields; -5 is ~4 and -9 is ~8, the masks for screenId and
                     * baseLeader.
                     */
                    public Builder clear() {
                        super.clear();
                        this.id_ = "";
                        this.bitField0_ &= -2;
                        this.documentId_ = "";
                        this.bitField0_ &= -3;
                        this.screenId_ = "";
                        this.bitField0_ &= -5;
                        this.baseLeader_ = false;
                        this.bitField0_ &= -9;
                        return this;
                    }

                    public Builder clone() {
                        return create().mergeFrom(this.buildPartial());
                    }

                    public Descriptors.Descriptor getDescriptorForType() {
                        return ElementCategoryProtos.followerDescriptor;
                    }

                    public Follower getDefaultInstanceForType() {
                        return ElementCategory.ElementLeader.Follower.getDefaultInstance();
                    }

                    public Follower build() {
                        Follower result = this.buildPartial();
                        if (!result.isInitialized()) {
                            throw newUninitializedMessageException(result);
                        } else {
                            return result;
                        }
                    }

                    /**
                     * Copies each value and each of the four presence bits one for one, then calls
                     * onBuilt.
                     */
                    public Follower buildPartial() {
                        Follower result = new Follower(this);
                        int from_bitField0_ = this.bitField0_;
                        int to_bitField0_ = 0;
                        if ((from_bitField0_ & 1) == 1) {
                            to_bitField0_ |= 1;
                        }

                        result.id_ = this.id_;
                        if ((from_bitField0_ & 2) == 2) {
                            to_bitField0_ |= 2;
                        }

                        result.documentId_ = this.documentId_;
                        if ((from_bitField0_ & 4) == 4) {
                            to_bitField0_ |= 4;
                        }

                        result.screenId_ = this.screenId_;
                        if ((from_bitField0_ & 8) == 8) {
                            to_bitField0_ |= 8;
                        }

                        result.baseLeader_ = this.baseLeader_;
                        result.bitField0_ = to_bitField0_;
                        this.onBuilt();
                        return result;
                    }

                    public Builder mergeFrom(Message other) {
                        if (other instanceof Follower) {
                            return this.mergeFrom((Follower) other);
                        } else {
                            super.mergeFrom(other);
                            return this;
                        }
                    }

                    /**
                     * String fields present in other overwrite this builder's; the flag goes
                     * through setBaseLeader, which also sets bit 8 and reports the change, so an
                     * explicit false in other overrides a true here.
                     */
                    public Builder mergeFrom(Follower other) {
                        if (other == Follower.getDefaultInstance()) {
                            return this;
                        } else {
                            if (other.hasId()) {
                                this.bitField0_ |= 1;
                                this.id_ = other.id_;
                                this.onChanged();
                            }

                            if (other.hasDocumentId()) {
                                this.bitField0_ |= 2;
                                this.documentId_ = other.documentId_;
                                this.onChanged();
                            }

                            if (other.hasScreenId()) {
                                this.bitField0_ |= 4;
                                this.screenId_ = other.screenId_;
                                this.onChanged();
                            }

                            if (other.hasBaseLeader()) {
                                this.setBaseLeader(other.getBaseLeader());
                            }

                            this.mergeUnknownFields(other.getUnknownFields());
                            return this;
                        }
                    }

                    public final boolean isInitialized() {
                        return true;
                    }

                    /**
                     * Merges the parsed part of the input even when parsing fails, then rethrows.
                     */
                    public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                        Follower parsedMessage = null;

                        try {
                            parsedMessage = (Follower) ElementCategory.ElementLeader.Follower.PARSER.parsePartialFrom(input, extensionRegistry);
                        } catch (InvalidProtocolBufferException e) {
                            parsedMessage = (Follower) e.getUnfinishedMessage();
                            throw e;
                        } finally {
                            if (parsedMessage != null) {
                                this.mergeFrom(parsedMessage);
                            }

                        }

                        return this;
                    }

                    public boolean hasId() {
                        return (bitField0_ & 1) == 1;
                    }

                    public String getId() {
                        Object ref = id_;
                        if (!(ref instanceof String)) {
                            ByteString bs = (ByteString) ref;
                            String s = bs.toStringUtf8();
                            if (bs.isValidUtf8()) {
                                id_ = s;
                            }

                            return s;
                        } else {
                            return (String) ref;
                        }
                    }

                    public ByteString getIdBytes() {
                        Object ref = id_;
                        if (ref instanceof String) {
                            ByteString b = ByteString.copyFromUtf8((String) ref);
                            id_ = b;
                            return b;
                        } else {
                            return (ByteString) ref;
                        }
                    }

                    /**
                     * Sets bit 1 and stores the String; null throws before any change.
                     */
                    public Builder setId(String value) {
                        if (value == null) {
                            throw new NullPointerException();
                        } else {
                            bitField0_ |= 1;
                            id_ = value;
                            onChanged();
                            return this;
                        }
                    }

                    public Builder clearId() {
                        bitField0_ &= -2;
                        id_ = getDefaultInstance().getId();
                        onChanged();
                        return this;
                    }

                    public Builder setIdBytes(ByteString value) {
                        if (value == null) {
                            throw new NullPointerException();
                        } else {
                            bitField0_ |= 1;
                            id_ = value;
                            onChanged();
                            return this;
                        }
                    }

                    public boolean hasDocumentId() {
                        return (bitField0_ & 2) == 2;
                    }

                    public String getDocumentId() {
                        Object ref = documentId_;
                        if (!(ref instanceof String)) {
                            ByteString bs = (ByteString) ref;
                            String s = bs.toStringUtf8();
                            if (bs.isValidUtf8()) {
                                documentId_ = s;
                            }

                            return s;
                        } else {
                            return (String) ref;
                        }
                    }

                    public ByteString getDocumentIdBytes() {
                        Object ref = documentId_;
                        if (ref instanceof String) {
                            ByteString b = ByteString.copyFromUtf8((String) ref);
                            documentId_ = b;
                            return b;
                        } else {
                            return (ByteString) ref;
                        }
                    }

                    /**
                     * Sets bit 2 and stores the String; null throws before any change.
                     */
                    public Builder setDocumentId(String value) {
                        if (value == null) {
                            throw new NullPointerException();
                        } else {
                            bitField0_ |= 2;
                            documentId_ = value;
                            onChanged();
                            return this;
                        }
                    }

                    public Builder clearDocumentId() {
                        bitField0_ &= -3;
                        documentId_ = getDefaultInstance().getDocumentId();
                        onChanged();
                        return this;
                    }

                    public Builder setDocumentIdBytes(ByteString value) {
                        if (value == null) {
                            throw new NullPointerException();
                        } else {
                            bitField0_ |= 2;
                            documentId_ = value;
                            onChanged();
                            return this;
                        }
                    }

                    public boolean hasScreenId() {
                        return (bitField0_ & 4) == 4;
                    }

                    public String getScreenId() {
                        Object ref = screenId_;
                        if (!(ref instanceof String)) {
                            ByteString bs = (ByteString) ref;
                            String s = bs.toStringUtf8();
                            if (bs.isValidUtf8()) {
                                screenId_ = s;
                            }

                            return s;
                        } else {
                            return (String) ref;
                        }
                    }

                    public ByteString getScreenIdBytes() {
                        Object ref = screenId_;
                        if (ref instanceof String) {
                            ByteString b = ByteString.copyFromUtf8((String) ref);
                            screenId_ = b;
                            return b;
                        } else {
                            return (ByteString) ref;
                        }
                    }

                    /**
                     * Sets bit 4 and stores the String; null throws before any change.
                     */
                    public Builder setScreenId(String value) {
                        if (value == null) {
                            throw new NullPointerException();
                        } else {
                            bitField0_ |= 4;
                            screenId_ = value;
                            onChanged();
                            return this;
                        }
                    }

                    /**
                     * Clears bit 4 and restores the default screenId.
                     */
                    public Builder clearScreenId() {
                        bitField0_ &= -5;
                        screenId_ = getDefaultInstance().getScreenId();
                        onChanged();
                        return this;
                    }

                    /**
                     * Stores raw screenId bytes without UTF-8 validation.
                     */
                    public Builder setScreenIdBytes(ByteString value) {
                        if (value == null) {
                            throw new NullPointerException();
                        } else {
                            bitField0_ |= 4;
                            screenId_ = value;
                            onChanged();
                            return this;
                        }
                    }

                    public boolean hasBaseLeader() {
                        return (bitField0_ & 8) == 8;
                    }

                    public boolean getBaseLeader() {
                        return baseLeader_;
                    }

                    /**
                     * A primitive needs no null check; the bit is set even when value is false.
                     */
                    public Builder setBaseLeader(boolean value) {
                        bitField0_ |= 8;
                        baseLeader_ = value;
                        onChanged();
                        return this;
                    }

                    /**
                     * Clears bit 8 and resets the flag to false, so hasBaseLeader becomes false.
                     */
                    public Builder clearBaseLeader() {
                        bitField0_ &= -9;
                        baseLeader_ = false;
                        onChanged();
                        return this;
                    }

                    private static Builder create() {
                        return new Builder();
                    }

                    private Builder() {
                        this.maybeForceBuilderInitialization();
                    }

                    private Builder(BuilderParent parent) {
                        super(parent);
                        this.maybeForceBuilderInitialization();
                    }

                    private void maybeForceBuilderInitialization() {
                        if (GeneratedMessage.alwaysUseFieldBuilders) {
                            // only scalar fields, so there are no field builders to create
                        }

                    }
                }

            }

            /**
             * Read-only accessors shared by Follower and its Builder.
             */
            public interface FollowerOrBuilder extends MessageOrBuilder {
                boolean hasId();

                String getId();

                ByteString getIdBytes();

                boolean hasDocumentId();

                String getDocumentId();

                ByteString getDocumentIdBytes();

                boolean hasScreenId();

                String getScreenId();

                ByteString getScreenIdBytes();

                boolean hasBaseLeader();

                boolean getBaseLeader();
            }

            /**
             * Builder for ElementLeader with two storage modes per field. Until a field builder is
             * requested, followers live in the plain followers_ list and baseLeader in
             * baseLeader_; once getFollowersFieldBuilder or getBaseLeaderFieldBuilder runs, the
             * plain field is set to null and the accessors go through RepeatedFieldBuilder or
             * SingleFieldBuilder instead, which lets nested builders be edited in place. Here bit
             * 1 of bitField0_ means followers_ is a private mutable list and bit 2 means
             * baseLeader is present.
             */
            public static final class Builder extends GeneratedMessage.Builder<Builder> implements ElementLeaderOrBuilder {
                private int bitField0_;
                /**
                 * Either an immutable list shared with a message (bit 1 clear) or this builder's
                 * own ArrayList (bit 1 set); ensureFollowersIsMutable must run before any in-place
                 * change.
                 */
                private List<ElementLeader.Follower> followers_;
                /**
                 * Null until getFollowersFieldBuilder; once set, it holds the entries and
                 * followers_ is null.
                 */
                private RepeatedFieldBuilder<ElementLeader.Follower, ElementLeader.Follower.Builder, ElementLeader.FollowerOrBuilder> followersBuilder_;
                private BaseLeader baseLeader_;
                private SingleFieldBuilder<BaseLeader, BaseLeader.Builder, BaseLeaderOrBuilder> baseLeaderBuilder_;

                public static final Descriptors.Descriptor getDescriptor() {
                    return ElementCategoryProtos.elementLeaderDescriptor;
                }

                protected FieldAccessorTable internalGetFieldAccessorTable() {
                    return ElementCategoryProtos.elementLeaderFieldAccessorTable.ensureFieldAccessorsInitialized(ElementLeader.class, Builder.class);
                }

                /**
                 * Clears each field in whichever mode it is in. Bit 1 is cleared only in list
                 * mode, since in field-builder mode the RepeatedFieldBuilder tracks its own list;
                 * bit 2, the baseLeader presence, is cleared in both modes.
                 */
                public Builder clear() {
                    super.clear();
                    if (followersBuilder_ == null) {
                        followers_ = Collections.emptyList();
                        bitField0_ &= -2;
                    } else {
                        followersBuilder_.clear();
                    }

                    if (baseLeaderBuilder_ == null) {
                        baseLeader_ = ElementCategory.ElementLeader.BaseLeader.getDefaultInstance();
                    } else {
                        baseLeaderBuilder_.clear();
                    }

                    bitField0_ &= -3;
                    return this;
                }

                public Builder clone() {
                    return create().mergeFrom(this.buildPartial());
                }

                public Descriptors.Descriptor getDescriptorForType() {
                    return ElementCategoryProtos.elementLeaderDescriptor;
                }

                public ElementLeader getDefaultInstanceForType() {
                    return ElementCategory.ElementLeader.getDefaultInstance();
                }

                public ElementLeader build() {
                    ElementLeader result = this.buildPartial();
                    if (!result.isInitialized()) {
                        throw newUninitializedMessageException(result);
                    } else {
                        return result;
                    }
                }

                /**
                 * Hands the list to the message without copying: in list mode it is wrapped
                 * unmodifiable and bit 1 is cleared first, so the builder's next edit copies into
                 * a new ArrayList instead of changing the message. Builder bit 2 becomes message
                 * bit 1, since the message keeps no bit for the repeated field. Example: builder
                 * bits 3 (own list, baseLeader present) give message bits 1 and leave the builder
                 * at 2.
                 */
                public ElementLeader buildPartial() {
                    ElementLeader result = new ElementLeader(this);
                    int from_bitField0_ = this.bitField0_;
                    int to_bitField0_ = 0;
                    if (followersBuilder_ == null) {
                        if ((bitField0_ & 1) == 1) {
                            followers_ = Collections.unmodifiableList(this.followers_);
                            bitField0_ &= -2;
                        }

                        result.followers_ = this.followers_;
                    } else {
                        result.followers_ = this.followersBuilder_.build();
                    }

                    if ((from_bitField0_ & 2) == 2) {
                        to_bitField0_ |= 1;
                    }

                    if (baseLeaderBuilder_ == null) {
                        result.baseLeader_ = this.baseLeader_;
                    } else {
                        result.baseLeader_ = (BaseLeader) this.baseLeaderBuilder_.build();
                    }

                    result.bitField0_ = to_bitField0_;
                    this.onBuilt();
                    return result;
                }

                public Builder mergeFrom(Message other) {
                    if (other instanceof ElementLeader) {
                        return this.mergeFrom((ElementLeader) other);
                    } else {
                        super.mergeFrom(other);
                        return this;
                    }
                }

                /**
                 * Followers from other are appended after this builder's own. When this builder
                 * holds none, it adopts other's list and clears bit 1, so a copy is made only on a
                 * later edit; in field-builder mode an empty field builder is disposed and the
                 * list adopted the same way, re-creating the field builder only when
                 * alwaysUseFieldBuilders is set. baseLeader is merged, not replaced.
                 */
                public Builder mergeFrom(ElementLeader other) {
                    if (other == ElementLeader.getDefaultInstance()) {
                        return this;
                    } else {
                        if (followersBuilder_ == null) {
                            if (!other.followers_.isEmpty()) {
                                if (followers_.isEmpty()) {
                                    followers_ = other.followers_;
                                    bitField0_ &= -2;
                                } else {
                                    ensureFollowersIsMutable();
                                    followers_.addAll(other.followers_);
                                }

                                this.onChanged();
                            }
                        } else if (!other.followers_.isEmpty()) {
                            if (followersBuilder_.isEmpty()) {
                                followersBuilder_.dispose();
                                followersBuilder_ = null;
                                followers_ = other.followers_;
                                bitField0_ &= -2;
                                followersBuilder_ = GeneratedMessage.alwaysUseFieldBuilders ? getFollowersFieldBuilder() : null;
                            } else {
                                followersBuilder_.addAllMessages(other.followers_);
                            }
                        }

                        if (other.hasBaseLeader()) {
                            this.mergeBaseLeader(other.getBaseLeader());
                        }

                        this.mergeUnknownFields(other.getUnknownFields());
                        return this;
                    }
                }

                public final boolean isInitialized() {
                    return true;
                }

                /**
                 * Merges whatever part of the input was parsed, even on failure, then rethrows.
                 */
                public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    ElementLeader parsedMessage = null;

                    try {
                        parsedMessage = (ElementLeader) ElementLeader.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (ElementLeader) e.getUnfinishedMessage();
                        throw e;
                    } finally {
                        if (parsedMessage != null) {
                            this.mergeFrom(parsedMessage);
                        }

                    }

                    return this;
                }

                /**
                 * Copy-on-write: the first change after sharing copies the list into a new
                 * ArrayList and sets bit 1, so later changes reuse that copy.
                 */
                private void ensureFollowersIsMutable() {
                    if ((bitField0_ & 1) != 1) {
                        followers_ = new ArrayList(followers_);
                        bitField0_ |= 1;
                    }

                }

                /**
                 * In list mode returns a read-only wrapper of the current list rather than a copy.
                 */
                public List<Follower> getFollowersList() {
                    return followersBuilder_ == null ? Collections.unmodifiableList(this.followers_) : this.followersBuilder_.getMessageList();
                }

                public int getFollowersCount() {
                    return followersBuilder_ == null ? this.followers_.size() : this.followersBuilder_.getCount();
                }

                public Follower getFollowers(int index) {
                    return (Follower) (followersBuilder_ == null ? followers_.get(index) : followersBuilder_.getMessage(index));
                }

                /**
                 * Replaces the entry at index; an index outside the list throws
                 * IndexOutOfBoundsException from the list.
                 */
                public Builder setFollowers(int index, Follower value) {
                    if (followersBuilder_ == null) {
                        if (value == null) {
                            throw new NullPointerException();
                        }

                        ensureFollowersIsMutable();
                        followers_.set(index, value);
                        onChanged();
                    } else {
                        followersBuilder_.setMessage(index, value);
                    }

                    return this;
                }

                /**
                 * Builds builderForValue right away, so later changes to that builder do not
                 * affect the stored entry.
                 */
                public Builder setFollowers(int index, Follower.Builder builderForValue) {
                    if (followersBuilder_ == null) {
                        ensureFollowersIsMutable();
                        followers_.set(index, builderForValue.build());
                        onChanged();
                    } else {
                        followersBuilder_.setMessage(index, builderForValue.build());
                    }

                    return this;
                }

                /**
                 * Appends at the end after making the list private; null is rejected in list mode
                 * before anything changes.
                 */
                public Builder addFollowers(Follower value) {
                    if (followersBuilder_ == null) {
                        if (value == null) {
                            throw new NullPointerException();
                        }

                        ensureFollowersIsMutable();
                        followers_.add(value);
                        onChanged();
                    } else {
                        followersBuilder_.addMessage(value);
                    }

                    return this;
                }

                /**
                 * Inserts at index, shifting later entries right; index may equal the current
                 * count to append.
                 */
                public Builder addFollowers(int index, Follower value) {
                    if (followersBuilder_ == null) {
                        if (value == null) {
                            throw new NullPointerException();
                        }

                        ensureFollowersIsMutable();
                        followers_.add(index, value);
                        onChanged();
                    } else {
                        followersBuilder_.addMessage(index, value);
                    }

                    return this;
                }

                public Builder addFollowers(Follower.Builder builderForValue) {
                    if (followersBuilder_ == null) {
                        ensureFollowersIsMutable();
                        followers_.add(builderForValue.build());
                        onChanged();
                    } else {
                        followersBuilder_.addMessage(builderForValue.build());
                    }

                    return this;
                }

                public Builder addFollowers(int index, Follower.Builder builderForValue) {
                    if (followersBuilder_ == null) {
                        ensureFollowersIsMutable();
                        followers_.add(index, builderForValue.build());
                        onChanged();
                    } else {
                        followersBuilder_.addMessage(index, builderForValue.build());
                    }

                    return this;
                }

                /**
                 * Appends the values in iteration order through the AbstractMessageLite.Builder
                 * helper, after making the list private.
                 */
                public Builder addAllFollowers(Iterable<? extends Follower> values) {
                    if (followersBuilder_ == null) {
                        ensureFollowersIsMutable();
                        AbstractMessageLite.Builder.addAll(values, followers_);
                        onChanged();
                    } else {
                        followersBuilder_.addAllMessages(values);
                    }

                    return this;
                }

                /**
                 * Points back to the immutable empty list instead of clearing in place, because
                 * the current list may be shared with a built message.
                 */
                public Builder clearFollowers() {
                    if (followersBuilder_ == null) {
                        followers_ = Collections.emptyList();
                        bitField0_ &= -2;
                        onChanged();
                    } else {
                        followersBuilder_.clear();
                    }

                    return this;
                }

                /**
                 * Removes the entry at index, shifting later entries left, after making the list
                 * private.
                 */
                public Builder removeFollowers(int index) {
                    if (followersBuilder_ == null) {
                        ensureFollowersIsMutable();
                        followers_.remove(index);
                        onChanged();
                    } else {
                        followersBuilder_.remove(index);
                    }

                    return this;
                }

                /**
                 * Switches followers permanently to field-builder mode and returns an editable
                 * builder for the entry at index; its edits show up in the next build.
                 */
                public Follower.Builder getFollowersBuilder(int index) {
                    return (Follower.Builder) getFollowersFieldBuilder().getBuilder(index);
                }

                public FollowerOrBuilder getFollowersOrBuilder(int index) {
                    return (FollowerOrBuilder) (followersBuilder_ == null ? followers_.get(index) : (FollowerOrBuilder) followersBuilder_.getMessageOrBuilder(index));
                }

                public List<? extends FollowerOrBuilder> getFollowersOrBuilderList() {
                    return followersBuilder_ != null ? followersBuilder_.getMessageOrBuilderList() : Collections.unmodifiableList(followers_);
                }

                /**
                 * Appends a new default Follower and returns its builder, also switching to
                 * field-builder mode.
                 */
                public Follower.Builder addFollowersBuilder() {
                    return (Follower.Builder) getFollowersFieldBuilder().addBuilder(Follower.getDefaultInstance());
                }

                public Follower.Builder addFollowersBuilder(int index) {
                    return (Follower.Builder) getFollowersFieldBuilder().addBuilder(index, Follower.getDefaultInstance());
                }

                public List<Follower.Builder> getFollowersBuilderList() {
                    return getFollowersFieldBuilder().getBuilderList();
                }

                /**
                 * Creates the RepeatedFieldBuilder from the current list, passing bit 1 so it
                 * knows whether the list is already private to this builder; afterwards followers_
                 * is null and must not be read directly.
                 */
                private RepeatedFieldBuilder<Follower, Follower.Builder, FollowerOrBuilder> getFollowersFieldBuilder() {
                    if (followersBuilder_ == null) {
                        followersBuilder_ = new RepeatedFieldBuilder(followers_, (bitField0_ & 1) == 1, this.getParentForChildren(), this.isClean());
                        followers_ = null;
                    }

                    return followersBuilder_;
                }

                public boolean hasBaseLeader() {
                    return (bitField0_ & 2) == 2;
                }

                /**
                 * Reads from the field builder when one exists, otherwise from baseLeader_.
                 */
                public BaseLeader getBaseLeader() {
                    return baseLeaderBuilder_ == null ? baseLeader_ : (BaseLeader) baseLeaderBuilder_.getMessage();
                }

                /**
                 * Replaces baseLeader with value and sets bit 2; null is rejected in plain mode
                 * before anything changes.
                 */
                public Builder setBaseLeader(BaseLeader value) {
                    if (baseLeaderBuilder_ == null) {
                        if (value == null) {
                            throw new NullPointerException();
                        }

                        baseLeader_ = value;
                        onChanged();
                    } else {
                        baseLeaderBuilder_.setMessage(value);
                    }

                    bitField0_ |= 2;
                    return this;
                }

                /**
                 * Builds builderForValue immediately, so later edits to it are not reflected here.
                 */
                public Builder setBaseLeader(BaseLeader.Builder builderForValue) {
                    if (baseLeaderBuilder_ == null) {
                        baseLeader_ = builderForValue.build();
                        onChanged();
                    } else {
                        baseLeaderBuilder_.setMessage(builderForValue.build());
                    }

                    bitField0_ |= 2;
                    return this;
                }

                /**
                 * Merges field by field when a non-default baseLeader is already present;
                 * otherwise value simply replaces it. For example an existing baseLeader with only
                 * id, merged with a value that has only documentId, ends up with both.
                 */
                public Builder mergeBaseLeader(BaseLeader value) {
                    if (baseLeaderBuilder_ == null) {
                        if ((bitField0_ & 2) == 2 && baseLeader_ != ElementCategory.ElementLeader.BaseLeader.getDefaultInstance()) {
                            baseLeader_ = ElementCategory.ElementLeader.BaseLeader.newBuilder(baseLeader_).mergeFrom(value).buildPartial();
                        } else {
                            baseLeader_ = value;
                        }

                        onChanged();
                    } else {
                        baseLeaderBuilder_.mergeFrom(value);
                    }

                    bitField0_ |= 2;
                    return this;
                }

                /**
                 * Restores the default BaseLeader and clears bit 2 in either storage mode.
                 */
                public Builder clearBaseLeader() {
                    if (baseLeaderBuilder_ == null) {
                        baseLeader_ = ElementCategory.ElementLeader.BaseLeader.getDefaultInstance();
                        onChanged();
                    } else {
                        baseLeaderBuilder_.clear();
                    }

                    bitField0_ &= -3;
                    return this;
                }

                /**
                 * Sets bit 2 before handing out the nested builder, because edits through it are
                 * meant to become this builder's value; calling it alone makes hasBaseLeader true.
                 */
                public BaseLeader.Builder getBaseLeaderBuilder() {
                    bitField0_ |= 2;
                    onChanged();
                    return (BaseLeader.Builder) getBaseLeaderFieldBuilder().getBuilder();
                }

                public BaseLeaderOrBuilder getBaseLeaderOrBuilder() {
                    return baseLeaderBuilder_ != null ? (BaseLeaderOrBuilder) baseLeaderBuilder_.getMessageOrBuilder() : baseLeader_;
                }

                /**
                 * Moves the current value into a SingleFieldBuilder and nulls baseLeader_, after
                 * which every access to the field goes through the field builder.
                 */
                private SingleFieldBuilder<BaseLeader, BaseLeader.Builder, BaseLeaderOrBuilder> getBaseLeaderFieldBuilder() {
                    if (baseLeaderBuilder_ == null) {
                        baseLeaderBuilder_ = new SingleFieldBuilder(baseLeader_, this.getParentForChildren(), this.isClean());
                        baseLeader_ = null;
                    }

                    return baseLeaderBuilder_;
                }

                private static Builder create() {
                    return new Builder();
                }

                /**
                 * List and baseLeader start at their immutable defaults; the first list edit
                 * allocates a private copy.
                 */
                private Builder() {
                    followers_ = Collections.emptyList();
                    baseLeader_ = ElementCategory.ElementLeader.BaseLeader.getDefaultInstance();
                    this.maybeForceBuilderInitialization();
                }

                private Builder(BuilderParent parent) {
                    super(parent);
                    followers_ = Collections.emptyList();
                    baseLeader_ = ElementCategory.ElementLeader.BaseLeader.getDefaultInstance();
                    this.maybeForceBuilderInitialization();
                }

                /**
                 * With the runtime flag alwaysUseFieldBuilders set, both fields start in
                 * field-builder mode from construction.
                 */
                private void maybeForceBuilderInitialization() {
                    if (GeneratedMessage.alwaysUseFieldBuilders) {
                        getFollowersFieldBuilder();
                        getBaseLeaderFieldBuilder();
                    }

                }
            }
        }

        /**
         * Read-only accessors shared by ElementLeader and its Builder, including indexed and list
         * access to followers.
         */
        public interface ElementLeaderOrBuilder extends MessageOrBuilder {
            List<ElementCategory.ElementLeader.Follower> getFollowersList();

            ElementCategory.ElementLeader.Follower getFollowers(int i);

            int getFollowersCount();

            List<? extends ElementCategory.ElementLeader.FollowerOrBuilder> getFollowersOrBuilderList();

            ElementCategory.ElementLeader.FollowerOrBuilder getFollowersOrBuilder(int i);

            boolean hasBaseLeader();

            ElementCategory.ElementLeader.BaseLeader getBaseLeader();

            ElementCategory.ElementLeader.BaseLeaderOrBuilder getBaseLeaderOrBuilder();
        }

        /**
         * Builder for the top-level message. type_ is a plain field, while leader and follower
         * each have a plain slot plus an optional SingleFieldBuilder, with the same switch-over
         * rule as in ElementLeader.Builder. Bits 1, 2 and 4 mark type, leader and follower
         * present, matching the message's bits one for one.
         */
        public static final class Builder extends GeneratedMessage.Builder<Builder> implements ElementCategoryOrBuilder {
            private int bitField0_;
            private ElementCategoryType type_;
            private ElementLeader leader_;
            private SingleFieldBuilder<ElementLeader, ElementLeader.Builder, ElementLeaderOrBuilder> leaderBuilder_;
            private ElementFollower follower_;
            private SingleFieldBuilder<ElementFollower, ElementFollower.Builder, ElementFollowerOrBuilder> followerBuilder_;

            public static final Descriptors.Descriptor getDescriptor() {
                return ElementCategoryProtos.elementCategoryDescriptor;
            }

            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return ElementCategoryProtos.elementCategoryFieldAccessorTable.ensureFieldAccessorsInitialized(ElementCategory.class, Builder.class);
            }

            /**
             * Resets type to NONE and both messages to their defaults in whichever mode each is
             * in, clearing bits 1, 2 and 4 with the masks ~1, ~2 and ~4.
             */
            public Builder clear() {
                super.clear();
                type_ = ElementCategoryType.NONE;
                this.bitField0_ &= -2;
                if (leaderBuilder_ == null) {
                    leader_ = ElementCategory.ElementLeader.getDefaultInstance();
                } else {
                    leaderBuilder_.clear();
                }

                this.bitField0_ &= -3;
                if (followerBuilder_ == null) {
                    follower_ = ElementCategory.ElementFollower.getDefaultInstance();
                } else {
                    followerBuilder_.clear();
                }

                this.bitField0_ &= -5;
                return this;
            }

            /**
             * Copies through a partial build and a merge into a fresh builder.
             */
            public Builder clone() {
                return create().mergeFrom(this.buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return ElementCategoryProtos.elementCategoryDescriptor;
            }

            public ElementCategory getDefaultInstanceForType() {
                return ElementCategory.getDefaultInstance();
            }

            /**
             * Fails with UninitializedMessageException when a follower is present without
             * leaderId; leader content cannot make it fail.
             */
            public ElementCategory build() {
                ElementCategory result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            /**
             * Copies the three presence bits one for one; nested messages come from the plain slot
             * or, in field-builder mode, from building the nested builder.
             */
            public ElementCategory buildPartial() {
                ElementCategory result = new ElementCategory(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ |= 1;
                }

                result.type_ = type_;
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }

                if (leaderBuilder_ == null) {
                    result.leader_ = leader_;
                } else {
                    result.leader_ = (ElementLeader) leaderBuilder_.build();
                }

                if ((from_bitField0_ & 4) == 4) {
                    to_bitField0_ |= 4;
                }

                if (followerBuilder_ == null) {
                    result.follower_ = follower_;
                } else {
                    result.follower_ = (ElementFollower) followerBuilder_.build();
                }

                result.bitField0_ = to_bitField0_;
                this.onBuilt();
                return result;
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof ElementCategory) {
                    return this.mergeFrom((ElementCategory) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Sets type and merges leader and follower for each field present in other, then
             * appends its unknown fields; the default instance is skipped by identity.
             */
            public Builder mergeFrom(ElementCategory other) {
                if (other == ElementCategory.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.hasType()) {
                        this.setType(other.getType());
                    }

                    if (other.hasLeader()) {
                        this.mergeLeader(other.getLeader());
                    }

                    if (other.hasFollower()) {
                        this.mergeFollower(other.getFollower());
                    }

                    this.mergeUnknownFields(other.getUnknownFields());
                    return this;
                }
            }

            /**
             * Mirrors the message's rule without caching: an absent follower passes, a present one
             * needs leaderId.
             */
            public final boolean isInitialized() {
                return !this.hasFollower() || this.getFollower().isInitialized();
            }

            /**
             * Merges whatever part of the input was parsed, even on failure, then rethrows.
             */
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                ElementCategory parsedMessage = null;

                try {
                    parsedMessage = (ElementCategory) ElementCategory.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ElementCategory) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public boolean hasType() {
                return (bitField0_ & 1) == 1;
            }

            public ElementCategoryType getType() {
                return type_;
            }

            /**
             * Sets the enum and bit 1; setting NONE still makes hasType true, unlike clearType.
             */
            public Builder setType(ElementCategoryType value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    bitField0_ |= 1;
                    type_ = value;
                    onChanged();
                    return this;
                }
            }

            /**
             * Clears bit 1 and puts type back to NONE, so hasType becomes false.
             */
            public Builder clearType() {
                bitField0_ &= -2;
                type_ = ElementCategoryType.NONE;
                onChanged();
                return this;
            }

            public boolean hasLeader() {
                return (bitField0_ & 2) == 2;
            }

            /**
             * Reads from the field builder when one exists, otherwise from leader_.
             */
            public ElementLeader getLeader() {
                return leaderBuilder_ == null ? leader_ : (ElementLeader) leaderBuilder_.getMessage();
            }

            /**
             * Replaces the leader and sets bit 2; null is rejected in plain mode before anything
             * changes.
             */
            public Builder setLeader(ElementLeader value) {
                if (leaderBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    leader_ = value;
                    onChanged();
                } else {
                    leaderBuilder_.setMessage(value);
                }

                bitField0_ |= 2;
                return this;
            }

            /**
             * Builds builderForValue immediately, so later edits to it are not reflected here.
             */
            public Builder setLeader(ElementLeader.Builder builderForValue) {
                if (leaderBuilder_ == null) {
                    leader_ = builderForValue.build();
                    onChanged();
                } else {
                    leaderBuilder_.setMessage(builderForValue.build());
                }

                bitField0_ |= 2;
                return this;
            }

            /**
             * Merges field by field when a non-default leader is already present, which appends
             * value's followers to the existing ones; otherwise value simply replaces it.
             */
            public Builder mergeLeader(ElementLeader value) {
                if (leaderBuilder_ == null) {
                    if ((bitField0_ & 2) == 2 && leader_ != ElementCategory.ElementLeader.getDefaultInstance()) {
                        leader_ = ElementCategory.ElementLeader.newBuilder(leader_).mergeFrom(value).buildPartial();
                    } else {
                        leader_ = value;
                    }

                    onChanged();
                } else {
                    leaderBuilder_.mergeFrom(value);
                }

                bitField0_ |= 2;
                return this;
            }

            /**
             * Restores the default ElementLeader and clears bit 2 in either mode.
             */
            public Builder clearLeader() {
                if (leaderBuilder_ == null) {
                    leader_ = ElementCategory.ElementLeader.getDefaultInstance();
                    onChanged();
                } else {
                    leaderBuilder_.clear();
                }

                bitField0_ &= -3;
                return this;
            }

            /**
             * Sets bit 2 before returning the nested builder, so calling it alone makes hasLeader
             * true.
             */
            public ElementLeader.Builder getLeaderBuilder() {
                bitField0_ |= 2;
                onChanged();
                return (ElementLeader.Builder) getLeaderFieldBuilder().getBuilder();
            }

            public ElementLeaderOrBuilder getLeaderOrBuilder() {
                return leaderBuilder_ != null ? (ElementLeaderOrBuilder) leaderBuilder_.getMessageOrBuilder() : leader_;
            }

            /**
             * Moves the current leader into a SingleFieldBuilder and nulls leader_; from then on
             * the field is reached only through leaderBuilder_.
             */
            private SingleFieldBuilder<ElementLeader, ElementLeader.Builder, ElementLeaderOrBuilder> getLeaderFieldBuilder() {
                if (leaderBuilder_ == null) {
                    leaderBuilder_ = new SingleFieldBuilder(leader_, this.getParentForChildren(), this.isClean());
                    leader_ = null;
                }

                return leaderBuilder_;
            }

            public boolean hasFollower() {
                return (bitField0_ & 4) == 4;
            }

            /**
             * Reads from the field builder when one exists, otherwise from follower_.
             */
            public ElementFollower getFollower() {
                return followerBuilder_ == null ? follower_ : (ElementFollower) followerBuilder_.getMessage();
            }

            /**
             * Replaces the follower and sets bit 4; a follower without leaderId is accepted here
             * and only makes build() fail later.
             */
            public Builder setFollower(ElementFollower value) {
                if (followerBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    follower_ = value;
                    onChanged();
                } else {
                    followerBuilder_.setMessage(value);
                }

                bitField0_ |= 4;
                return this;
            }

            /**
             * Calls build on the given builder, so it throws UninitializedMessageException if that
             * follower has no leaderId; passing a buildPartial result to the other overload stores
             * an incomplete one.
             */
            public Builder setFollower(ElementFollower.Builder builderForValue) {
                if (followerBuilder_ == null) {
                    follower_ = builderForValue.build();
                    onChanged();
                } else {
                    followerBuilder_.setMessage(builderForValue.build());
                }

                bitField0_ |= 4;
                return this;
            }

            /**
             * Keeps fields this follower already has unless value supplies them; for example a
             * stored documentId survives a merge with a value that sets only leaderId.
             */
            public Builder mergeFollower(ElementFollower value) {
                if (followerBuilder_ == null) {
                    if ((bitField0_ & 4) == 4 && follower_ != ElementCategory.ElementFollower.getDefaultInstance()) {
                        follower_ = ElementCategory.ElementFollower.newBuilder(follower_).mergeFrom(value).buildPartial();
                    } else {
                        follower_ = value;
                    }

                    onChanged();
                } else {
                    followerBuilder_.mergeFrom(value);
                }

                bitField0_ |= 4;
                return this;
            }

            /**
             * Restores the default ElementFollower and clears bit 4 in either mode.
             */
            public Builder clearFollower() {
                if (followerBuilder_ == null) {
                    follower_ = ElementCategory.ElementFollower.getDefaultInstance();
                    onChanged();
                } else {
                    followerBuilder_.clear();
                }

                bitField0_ &= -5;
                return this;
            }

            /**
             * Sets bit 4 before returning the nested builder; a follower obtained this way still
             * needs leaderId before build() succeeds.
             */
            public ElementFollower.Builder getFollowerBuilder() {
                bitField0_ |= 4;
                onChanged();
                return (ElementFollower.Builder) getFollowerFieldBuilder().getBuilder();
            }

            public ElementFollowerOrBuilder getFollowerOrBuilder() {
                return followerBuilder_ != null ? (ElementFollowerOrBuilder) followerBuilder_.getMessageOrBuilder() : follower_;
            }

            /**
             * Moves the current follower into a SingleFieldBuilder and nulls follower_; from then
             * on the field is reached only through followerBuilder_.
             */
            private SingleFieldBuilder<ElementFollower, ElementFollower.Builder, ElementFollowerOrBuilder> getFollowerFieldBuilder() {
                if (followerBuilder_ == null) {
                    followerBuilder_ = new SingleFieldBuilder(follower_, this.getParentForChildren(), this.isClean());
                    follower_ = null;
                }

                return followerBuilder_;
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Starts with type NONE and both nested messages at their defaults, with no presence
             * bits set.
             */
            private Builder() {
                type_ = ElementCategoryType.NONE;
                leader_ = ElementCategory.ElementLeader.getDefaultInstance();
                follower_ = ElementCategory.ElementFollower.getDefaultInstance();
                this.maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent parent) {
                super(parent);
                type_ = ElementCategoryType.NONE;
                leader_ = ElementCategory.ElementLeader.getDefaultInstance();
                follower_ = ElementCategory.ElementFollower.getDefaultInstance();
                this.maybeForceBuilderInitialization();
            }

            /**
             * With alwaysUseFieldBuilders set, leader and follower start in field-builder mode
             * from construction.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                    this.getLeaderFieldBuilder();
                    this.getFollowerFieldBuilder();
                }

            }
        }
    }
}
