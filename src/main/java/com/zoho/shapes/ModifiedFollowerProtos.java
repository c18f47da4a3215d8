/*
 * Defines the ModifiedFollower protobuf message and its nested ModificationDetails, UpdatedLeader
 * and TextModficationDetails messages, with their enums, parsers and builders. The static block of
 * the outer class builds the file descriptor against the Properties, Portion and TextBody files,
 * then derives one descriptor and one reflection accessor table per message type, which the
 * getDescriptor and internalGetFieldAccessorTable methods read. Bytes enter through each type's
 * PARSER, which runs the private stream constructor, and leave through writeTo, which emits fields
 * in field-number order followed by unknown fields. Builders hold the mutable state, and their
 * buildPartial copies it into an immutable message, translating each builder's presence-bit layout
 * into the message's layout.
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
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.Descriptors.OneofDescriptor;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.zoho.shapes.PortionProtos.Portion;
import com.zoho.shapes.PortionProtos.PortionOrBuilder;
import com.zoho.shapes.PropertiesProtos.Properties;
import com.zoho.shapes.PropertiesProtos.PropertiesOrBuilder;
import com.zoho.shapes.TextBodyProtos.TextBody;
import com.zoho.shapes.TextBodyProtos.TextBodyOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Holds the file-level descriptor plus the per-type descriptors and accessor tables, all as static
 * state filled in by the static block below. The private constructor keeps callers from creating
 * instances.
 */
public final class ModifiedFollowerProtos {

    /**
     * Descriptor of ModifiedFollower, message type 0 of the file. It is assigned once in the
     * static block and shared by the message, its Builder and
     * FollowerModificationStatus/ContainerModificationParam, which look up their enum types
     * through it.
     */
    private static final Descriptor internal_static_com_zoho_shapes_ModifiedFollower_descriptor;
    /**
     * Descriptor of TextModficationDetails, nested type 1 of ModificationDetails.
     */
    private static final Descriptor internal_static_com_zoho_shapes_ModifiedFollower_ModificationDetails_TextModficationDetails_descriptor;
    /**
     * Descriptor of UpdatedLeader, nested type 0 of ModificationDetails.
     */
    private static final Descriptor internal_static_com_zoho_shapes_ModifiedFollower_ModificationDetails_UpdatedLeader_descriptor;
    /**
     * Descriptor of ModificationDetails, nested type 0 of ModifiedFollower. The two descriptors
     * above are looked up from it, so it must be assigned before them.
     */
    private static final Descriptor internal_static_com_zoho_shapes_ModifiedFollower_ModificationDetails_descriptor;
    /**
     * File descriptor written by the assigner callback during internalBuildGeneratedFileFrom. It
     * is not final because the anonymous assigner class writes it rather than the static
     * initialiser itself.
     */
    private static FileDescriptor descriptor;
    /**
     * The four accessor tables pair each descriptor with the camel-case field names used by the
     * reflection API. The accessors are bound later, on first use, by
     * ensureFieldAccessorsInitialized in each type's internalGetFieldAccessorTable.
     */
    private static FieldAccessorTable internal_static_com_zoho_shapes_ModifiedFollower_ModificationDetails_TextModficationDetails_fieldAccessorTable;
    private static FieldAccessorTable internal_static_com_zoho_shapes_ModifiedFollower_ModificationDetails_UpdatedLeader_fieldAccessorTable;
    private static FieldAccessorTable internal_static_com_zoho_shapes_ModifiedFollower_ModificationDetails_fieldAccessorTable;
    private static FieldAccessorTable internal_static_com_zoho_shapes_ModifiedFollower_fieldAccessorTable;

    static {
        String[] descriptorData = {"", "", ""};
        // The assigner only captures the built root descriptor into the static field; returning
        // null tells the library there is no extension registry to fill for this file.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            @Override
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                descriptor = root;
                return null;
            }
        };
        // Builds the file descriptor from the embedded descriptor data and resolves its imports
        // against the three dependency descriptors. Calling their getDescriptor methods here also
        // forces those holder classes to finish static initialisation first. The assigner receives
        // the result, so getDescriptor() works from the next line on.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{PropertiesProtos.getDescriptor(), PortionProtos.getDescriptor(), TextBodyProtos.getDescriptor()}, assigner);
        // Message types are fetched by position, so this index and the nested indices below must
        // match the declaration order in the descriptor; a different order would attach accessors
        // to the wrong message.
        internal_static_com_zoho_shapes_ModifiedFollower_descriptor = getDescriptor().getMessageTypes().get(0);
        // One name per field, in field-number order, six in all. The reflection layer derives
        // get/set/has/clear method names from each entry and looks them up on ModifiedFollower and
        // its Builder, so renaming an accessor without updating this array breaks reflective
        // access.
        internal_static_com_zoho_shapes_ModifiedFollower_fieldAccessorTable = new FieldAccessorTable(internal_static_com_zoho_shapes_ModifiedFollower_descriptor, new String[]{"", "Child", "Status", "Modified", "ContainerTransformModified", "ContainerModificationParam"});
        internal_static_com_zoho_shapes_ModifiedFollower_ModificationDetails_descriptor = internal_static_com_zoho_shapes_ModifiedFollower_descriptor.getNestedTypes().get(0);
        // Names for props, portions, updatedLeader and text in field-number order; Portions is
        // repeated, so its accessors are resolved as list accessors (getPortionsList,
        // getPortionsCount and so on).
        internal_static_com_zoho_shapes_ModifiedFollower_ModificationDetails_fieldAccessorTable = new FieldAccessorTable(internal_static_com_zoho_shapes_ModifiedFollower_ModificationDetails_descriptor, new String[]{"Props", "Portions", "UpdatedLeader", "Text"});
        internal_static_com_zoho_shapes_ModifiedFollower_ModificationDetails_UpdatedLeader_descriptor = internal_static_com_zoho_shapes_ModifiedFollower_ModificationDetails_descriptor.getNestedTypes().get(0);
        // Names for UpdatedLeader's two string fields, in field-number order.
        internal_static_com_zoho_shapes_ModifiedFollower_ModificationDetails_UpdatedLeader_fieldAccessorTable = new FieldAccessorTable(internal_static_com_zoho_shapes_ModifiedFollower_ModificationDetails_UpdatedLeader_descriptor, new String[]{"LeaderId", "DocumentId"});
        internal_static_com_zoho_shapes_ModifiedFollower_ModificationDetails_TextModficationDetails_descriptor = internal_static_com_zoho_shapes_ModifiedFollower_ModificationDetails_descriptor.getNestedTypes().get(1);
        // Names for TextModficationDetails' message field and two boolean fields, in field-number
        // order.
        internal_static_com_zoho_shapes_ModifiedFollower_ModificationDetails_TextModficationDetails_fieldAccessorTable = new FieldAccessorTable(internal_static_com_zoho_shapes_ModifiedFollower_ModificationDetails_TextModficationDetails_descriptor, new String[]{"TextBody", "TextEdited", "StyleEdited"});
        // The return values are discarded; the calls just ensure the dependency holder classes
        // have been initialised before any message here is used.
        PropertiesProtos.getDescriptor();
        PortionProtos.getDescriptor();
        TextBodyProtos.getDescriptor();
    }

    private ModifiedFollowerProtos() {
    }

    /**
     * Returns the file descriptor captured by the assigner in the static block.
     */
    public static FileDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Empty body: nothing is added to the registry for this file.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
    }

    /**
     * Immutable message with a required id, a repeated child string list, a status enum, an
     * optional ModificationDetails, a deprecated boolean and a container parameter enum. Presence
     * of each singular field is a bit in bitField0_; the repeated child list has no presence bit
     * and is simply empty when unset. Instances come from PARSER, from Builder.buildPartial, or
     * are the shared default instance.
     */
    public final static class ModifiedFollower extends GeneratedMessage implements ModifiedFollowerOrBuilder {

        /**
         * Wire field numbers. Each parser tag is the field number shifted left three bits plus the
         * wire type, e.g. child: (2 << 3) | 2 = 18 for a length-delimited string, status: (3 << 3)
         * | 0 = 24 for a varint.
         */
        public static final int CHILD_FIELD_NUMBER = 2;
        public static final int CONTAINERMODIFICATIONPARAM_FIELD_NUMBER = 6;
        public static final int CONTAINERTRANSFORMMODIFIED_FIELD_NUMBER = 5;
        public static final int ID_FIELD_NUMBER = 1;
        public static final int MODIFIED_FIELD_NUMBER = 4;
        public static final int STATUS_FIELD_NUMBER = 3;
        private static final long serialVersionUID = 0L;
        /**
         * Fields read from the wire that this type does not recognise, including enum numbers
         * outside the declared ranges; writeTo emits them after the known fields so they survive a
         * round trip.
         */
        private final UnknownFieldSet unknownFields;
        /**
         * All parseFrom and parseDelimitedFrom overloads delegate here. parsePartialFrom itself
         * does not check the required id; the AbstractParser parse methods do that afterwards and
         * throw when it is missing.
         */
        public static Parser<ModifiedFollower> PARSER = new AbstractParser<ModifiedFollower>() {
            @Override
            public ModifiedFollower parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new ModifiedFollower(input, extensionRegistry);
            }
        };
        /**
         * Tri-state cache for isInitialized: -1 not yet computed, 0 false, 1 true. Caching works
         * because the fields of a built message do not change.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Cached wire size, -1 until getSerializedSize first computes it; writeTo relies on it
         * being filled before nested length prefixes are written.
         */
        private int memoizedSerializedSize = -1;
        /**
         * Presence bits: 1 id, 2 status, 4 modified, 8 container transform flag, 16 container
         * parameter. The Builder uses a different layout where bit 2 tracks child list ownership,
         * so bits are not interchangeable between the two.
         */
        private int bitField0_;
        /**
         * Each element is held as a String or a ByteString; after parsing or building, the list is
         * an unmodifiable view, the library's shared EMPTY list, or a list shared with a builder.
         */
        private LazyStringList child_;
        private ContainerModificationParam containerModificationParam_;
        private boolean containerTransformModified_;
        /**
         * Either a String or a ByteString. Parsing stores the raw bytes; getId swaps in the
         * decoded String and getIdBytes swaps in the encoded bytes, whichever form was last asked
         * for.
         */
        private Object id_;
        private ModificationDetails modified_;
        private FollowerModificationStatus status_;
        /**
         * Shared default built by the no-init constructor, which leaves every field null; the
         * static block below fills them through initFields before any caller can see the instance.
         */
        private final static ModifiedFollower defaultInstance = new ModifiedFollower(true);

        static {
            defaultInstance.initFields();
        }

        /**
         * Reads tag/value pairs until readTag returns 0 at end of input, or until
         * parseUnknownField reports an end-group tag. initFields runs first, so fields absent from
         * the input read back as defaults while their presence bits stay clear.
         */
        private ModifiedFollower(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder();
            // Local bit 2 records that child_ has been replaced by a fresh mutable list during
            // this parse. It is not a presence bit and is never copied into bitField0_.
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    FollowerModificationStatus value;
                    int rawValue;
                    ContainerModificationParam value2;
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 10 = field 1, length-delimited. The bytes are kept undecoded; UTF-8
                        // decoding waits until getId. A second occurrence of the field overwrites
                        // the first.
                        case 10:
                            com.google.protobuf.ByteString bs = input.readBytes();
                            this.bitField0_ |= 1;
                            this.id_ = bs;
                            break;
                        case 18:
                            ByteString bs2 = input.readBytes();
                            // The first child replaces the shared empty list with a new mutable
                            // list; later children reuse it, since the local bit is now set.
                            if ((mutable_bitField0_ & 2) != 2) {
                                this.child_ = new LazyStringArrayList();
                                mutable_bitField0_ |= 2;
                            }
                            this.child_.add(bs2);
                            break;
                        // Tag 24 = field 3 as a varint. valueOf returns null for numbers outside
                        // 1..3, e.g. raw 7; that number is stored in unknownFields under field 3
                        // and hasStatus stays false, so the value is written back out unchanged.
                        case 24:
                            rawValue = input.readEnum();
                            value = FollowerModificationStatus.valueOf(rawValue);
                            if (value != null) {
                                this.bitField0_ |= 2;
                                this.status_ = value;
                            } else {
                                unknownFields.mergeVarintField(3, rawValue);
                            }
                            break;
                        // Tag 34 = field 4. When modified was already read, the new occurrence is
                        // merged into the earlier one through a builder instead of replacing it,
                        // following protobuf's rule for repeated singular message fields.
                        case 34:
                            ModificationDetails.Builder subBuilder2 = null;
                            if ((this.bitField0_ & 4) == 4) {
                                subBuilder2 = this.modified_.toBuilder();
                            }
                            this.modified_ = input.readMessage(ModificationDetails.PARSER, extensionRegistry);
                            if (subBuilder2 != null) {
                                subBuilder2.mergeFrom(this.modified_);
                                this.modified_ = subBuilder2.buildPartial();
                            }
                            this.bitField0_ |= 4;
                            break;
                        // Tag 40 = field 5 as a varint; a repeated occurrence overwrites the
                        // earlier value.
                        case 40:
                            this.bitField0_ |= 8;
                            this.containerTransformModified_ = input.readBool();
                            break;
                        // Tag 48 = field 6. Numbers other than 0..3 go to unknownFields under
                        // field 6, in the same way as status.
                        case 48:
                            rawValue = input.readEnum();
                            value2 = ContainerModificationParam.valueOf(rawValue);
                            if (value2 != null) {
                                this.bitField0_ |= 16;
                                this.containerModificationParam_ = value2;
                            } else {
                                unknownFields.mergeVarintField(6, rawValue);
                            }
                            break;
                        // Any other tag, including a known field number arriving with a different
                        // wire type, goes to parseUnknownField. A false result means an end-group
                        // tag, which ends this message.
                        default:
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Plain I/O failures are wrapped into InvalidProtocolBufferException with the same
                // partial message attached.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // The finally block runs on success and failure alike, so even the partial message
                // carried by an exception has a read-only child list and a built unknown-field
                // set.
                if ((mutable_bitField0_ & 2) == 2) {
                    this.child_ = this.child_.getUnmodifiableView();
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * Used by buildPartial, which then assigns each field and bitField0_ directly on the new
         * instance.
         */
        private ModifiedFollower(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Used only to create defaultInstance; the fields stay null until initFields runs in the
         * static block.
         */
        private ModifiedFollower(boolean noInit) {
            this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance();
        }

        public static ModifiedFollower getDefaultInstance() {
            return defaultInstance;
        }

        public static final Descriptor getDescriptor() {
            return ModifiedFollowerProtos.internal_static_com_zoho_shapes_ModifiedFollower_descriptor;
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        /**
         * Copies every set field of the prototype into a fresh builder through mergeFrom.
         */
        public static Builder newBuilder(ModifiedFollower prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        /**
         * Reads a varint length prefix and then exactly that many bytes as one message, so several
         * messages can follow each other on one stream.
         */
        public static ModifiedFollower parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static ModifiedFollower parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static ModifiedFollower parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ModifiedFollower parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ModifiedFollower parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ModifiedFollower parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static ModifiedFollower parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ModifiedFollower parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static ModifiedFollower parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ModifiedFollower parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Sets the protobuf defaults: the default id, the library's shared empty child list,
         * NO_MODIFICATION (wire number 1, not 0), the default ModificationDetails, false and NONE.
         * The Builder constructors repeat these values and must be kept in step with this method.
         */
        private void initFields() {
            this.id_ = "";
            this.child_ = LazyStringArrayList.EMPTY;
            this.status_ = FollowerModificationStatus.NO_MODIFICATION;
            this.modified_ = ModificationDetails.getDefaultInstance();
            this.containerTransformModified_ = false;
            this.containerModificationParam_ = ContainerModificationParam.NONE;
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        protected Builder newBuilderForType(BuilderParent parent) {
            return new Builder(parent);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        public ModifiedFollower getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * The cast holds because LazyStringArrayList.get returns a String, decoding a stored
         * ByteString when needed. An index outside 0..count-1 throws from the list.
         */
        public String getChild(int index) {
            return (String) this.child_.get(index);
        }

        /**
         * Returns the element as UTF-8 bytes, encoding a stored String when needed.
         */
        public ByteString getChildBytes(int index) {
            return this.child_.getByteString(index);
        }

        public int getChildCount() {
            return this.child_.size();
        }

        /**
         * Returns the internal list itself, without wrapping or copying it here.
         */
        public ProtocolStringList getChildList() {
            return this.child_;
        }

        public ContainerModificationParam getContainerModificationParam() {
            return this.containerModificationParam_;
        }

        /**
         * Still parsed, merged and written like the other fields despite the deprecation mark.
         */
        @Deprecated
        public boolean getContainerTransformModified() {
            return this.containerTransformModified_;
        }

        /**
         * Decodes lazily: a ByteString from the parser is converted to a String, which is cached
         * back into id_ only when the bytes are valid UTF-8. Invalid bytes are therefore decoded
         * again on each call, while getIdBytes and writeTo keep returning the original bytes.
         */
        public String getId() {
            Object ref = this.id_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.id_ = s;
            }
            return s;
        }

        /**
         * Encodes a String id once and caches the ByteString, so repeated serialisation does not
         * re-encode. Together with getId, id_ can switch between the two forms as the getters are
         * called.
         */
        public ByteString getIdBytes() {
            Object ref = this.id_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.id_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public ModificationDetails getModified() {
            return this.modified_;
        }

        /**
         * A built ModificationDetails is itself a ModificationDetailsOrBuilder, so the stored
         * message is returned directly.
         */
        public ModificationDetailsOrBuilder getModifiedOrBuilder() {
            return this.modified_;
        }

        public Parser<ModifiedFollower> getParserForType() {
            return PARSER;
        }

        /**
         * Sums tag plus payload for each present field and for every child, adds the unknown
         * fields and caches the total. Example: an id of "ab" alone costs 1 tag byte + 1 length
         * byte + 2 bytes = 4.
         */
        public int getSerializedSize() {
            int i = this.memoizedSerializedSize;
            if (i != -1) {
                return i;
            }
            int computeBytesSize;
            int i2 = 0;
            if ((this.bitField0_ & 1) == 1) {
                computeBytesSize = CodedOutputStream.computeBytesSize(1, getIdBytes());
            } else {
                computeBytesSize = 0;
            }
            // Children are sized without tags here; the tag bytes are added in the next statement.
            while (i2 < this.child_.size()) {
                computeBytesSize += CodedOutputStream.computeBytesSizeNoTag(this.child_.getByteString(i2));
                i2++;
            }
            // Field 2's tag 18 fits in one byte, so adding the list size adds one tag byte per
            // child. Example: children "x" and "yz" give (1+1) + (1+2) = 5 payload bytes plus 2
            // tag bytes, 7 in all.
            i = computeBytesSize + getChildList().size();
            if ((this.bitField0_ & 2) == 2) {
                i += CodedOutputStream.computeEnumSize(3, this.status_.getNumber());
            }
            if ((this.bitField0_ & 4) == 4) {
                i += CodedOutputStream.computeMessageSize(4, this.modified_);
            }
            if ((this.bitField0_ & 8) == 8) {
                i += CodedOutputStream.computeBoolSize(5, this.containerTransformModified_);
            }
            if ((this.bitField0_ & 16) == 16) {
                i += CodedOutputStream.computeEnumSize(6, this.containerModificationParam_.getNumber());
            }
            // Unknown fields, including unrecognised enum numbers kept by the parser, count toward
            // the size because writeTo emits them.
            i += getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = i;
            return i;
        }

        /**
         * Returns NO_MODIFICATION when the field is unset; only hasStatus tells that apart from an
         * explicit NO_MODIFICATION.
         */
        public FollowerModificationStatus getStatus() {
            return this.status_;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public boolean hasContainerModificationParam() {
            return (this.bitField0_ & 16) == 16;
        }

        @Deprecated
        public boolean hasContainerTransformModified() {
            return (this.bitField0_ & 8) == 8;
        }

        public boolean hasId() {
            return (this.bitField0_ & 1) == 1;
        }

        public boolean hasModified() {
            return (this.bitField0_ & 4) == 4;
        }

        public boolean hasStatus() {
            return (this.bitField0_ & 2) == 2;
        }

        /**
         * Binds the reflection accessors to ModifiedFollower and its Builder on first use; later
         * calls get the already prepared table.
         */
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return ModifiedFollowerProtos.internal_static_com_zoho_shapes_ModifiedFollower_fieldAccessorTable.ensureFieldAccessorsInitialized(ModifiedFollower.class, Builder.class);
        }

        /**
         * The message counts as initialised when id is present and, if modified is present,
         * modified is initialised too. A cached 0 returns false at once; a cached 1 skips the
         * checks and reaches the final return true.
         */
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized != (byte) 1) {
                if (isInitialized == (byte) 0) {
                    return false;
                }
                if (!hasId()) {
                    this.memoizedIsInitialized = (byte) 0;
                    return false;
                } else if (hasModified() && !getModified().isInitialized()) {
                    this.memoizedIsInitialized = (byte) 0;
                    return false;
                }
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        /**
         * Delegates to GeneratedMessage, so Java serialisation of this message goes through its
         * protobuf byte form.
         */
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Writes present fields in ascending field number and then the unknown fields, so a parsed
         * message with unrecognised data round-trips. The leading size call fills the size caches,
         * including those of nested messages reached through computeMessageSize, before
         * writeMessage needs their length prefixes.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.writeBytes(1, getIdBytes());
            }
            // Repeated strings are written with one tag per element, in list order.
            for (int i = 0; i < this.child_.size(); i++) {
                output.writeBytes(2, this.child_.getByteString(i));
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeEnum(3, this.status_.getNumber());
            }
            if ((this.bitField0_ & 4) == 4) {
                output.writeMessage(4, this.modified_);
            }
            if ((this.bitField0_ & 8) == 8) {
                output.writeBool(5, this.containerTransformModified_);
            }
            if ((this.bitField0_ & 16) == 16) {
                output.writeEnum(6, this.containerModificationParam_.getNumber());
            }
            getUnknownFields().writeTo(output);
        }

        /**
         * Each constant stores its position in the descriptor (index) and its wire number (value),
         * which differ by one here: NO_MODIFICATION has index 0 but number 1. getNumber feeds the
         * wire format, getValueDescriptor uses the index.
         */
        public enum FollowerModificationStatus implements ProtocolMessageEnum {
            NO_MODIFICATION(0, 1),
            MODIFIED(1, 2),
            REMOVED(2, 3);

            /**
             * Wire numbers of the three constants, usable in switch statements without the enum.
             */
            public static final int MODIFIED_VALUE = 2;
            public static final int NO_MODIFICATION_VALUE = 1;
            public static final int REMOVED_VALUE = 3;
            /**
             * Number-to-constant lookup handed to the library; it delegates to valueOf(int), so
             * both return null for unknown numbers.
             */
            private static Internal.EnumLiteMap<FollowerModificationStatus> internalValueMap = new Internal.EnumLiteMap<FollowerModificationStatus>() {
                public FollowerModificationStatus findValueByNumber(int number) {
                    return FollowerModificationStatus.valueOf(number);
                }
            };
            /**
             * Cached copy of values() in declaration order, indexed by descriptor index in
             * valueOf(EnumValueDescriptor).
             */
            private static final FollowerModificationStatus[] VALUES = values();
            private final int index;
            private final int value;

            private FollowerModificationStatus(int index, int value) {
                this.index = index;
                this.value = value;
            }

            /**
             * Enum type 0 of ModifiedFollower, matching the enum's declaration position in the
             * descriptor.
             */
            public static final EnumDescriptor getDescriptor() {
                return ModifiedFollower.getDescriptor().getEnumTypes().get(0);
            }

            public static Internal.EnumLiteMap<FollowerModificationStatus> internalGetValueMap() {
                return internalValueMap;
            }

            /**
             * Maps wire numbers 1..3 to constants; every other number, including 0, gives null,
             * which the parser treats as an unknown value.
             */
            public static FollowerModificationStatus valueOf(int value) {
                switch (value) {
                    case 1:
                        return NO_MODIFICATION;
                    case 2:
                        return MODIFIED;
                    case 3:
                        return REMOVED;
                    default:
                        return null;
                }
            }

            /**
             * Maps a descriptor value back by index. A descriptor belonging to another enum type
             * is rejected, because its index would otherwise pick an unrelated constant.
             */
            public static FollowerModificationStatus valueOf(EnumValueDescriptor desc) {
                if (desc.getType() == getDescriptor()) {
                    return VALUES[desc.getIndex()];
                }
                throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            }

            public final EnumDescriptor getDescriptorForType() {
                return getDescriptor();
            }

            public final int getNumber() {
                return this.value;
            }

            /**
             * Looks up by index, not by number; e.g. REMOVED has index 2 and number 3.
             */
            public final EnumValueDescriptor getValueDescriptor() {
                return (EnumValueDescriptor) getDescriptor().getValues().get(this.index);
            }
        }

        /**
         * Here index and wire number coincide for all four constants (0..3), and NONE, with number
         * 0, is the field's default.
         */
        public enum ContainerModificationParam implements ProtocolMessageEnum {
            NONE(0, 0),
            TRANSFORM(1, 1),
            ALPHA(2, 2),
            BLEND(3, 3);

            public static final int ALPHA_VALUE = 2;
            public static final int BLEND_VALUE = 3;
            public static final int NONE_VALUE = 0;
            public static final int TRANSFORM_VALUE = 1;
            /**
             * Delegates to valueOf(int), so unknown numbers give null here too.
             */
            private static Internal.EnumLiteMap<ContainerModificationParam> internalValueMap = new Internal.EnumLiteMap<ContainerModificationParam>() {
                public ContainerModificationParam findValueByNumber(int number) {
                    return ContainerModificationParam.valueOf(number);
                }
            };
            private static final ContainerModificationParam[] VALUES = values();
            private final int index;
            private final int value;

            private ContainerModificationParam(int index, int value) {
                this.index = index;
                this.value = value;
            }

            /**
             * Enum type 1 of ModifiedFollower, after FollowerModificationStatus.
             */
            public static final EnumDescriptor getDescriptor() {
                return ModifiedFollower.getDescriptor().getEnumTypes().get(1);
            }

            public static Internal.EnumLiteMap<ContainerModificationParam> internalGetValueMap() {
                return internalValueMap;
            }

            /**
             * Numbers 0..3 map to constants; anything else yields null, and the parser keeps such
             * a value as unknown field 6.
             */
            public static ContainerModificationParam valueOf(int value) {
                switch (value) {
                    case 0:
                        return NONE;
                    case 1:
                        return TRANSFORM;
                    case 2:
                        return ALPHA;
                    case 3:
                        return BLEND;
                    default:
                        return null;
                }
            }

            /**
             * Same index-based lookup as the status enum, with the same check that the descriptor
             * belongs to this type.
             */
            public static ContainerModificationParam valueOf(EnumValueDescriptor desc) {
                if (desc.getType() == getDescriptor()) {
                    return VALUES[desc.getIndex()];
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
         * Mutable staging object for ModifiedFollower. Its bitField0_ layout is 1 id, 2 child list
         * owned and mutable, 4 status, 8 modified, 16 transform flag, 32 parameter, so every
         * presence bit above id sits one position higher than in the message; buildPartial shifts
         * them back. The modified value is read from modifiedBuilder_ whenever that is non-null,
         * and from modified_ otherwise.
         */
        public final static class Builder extends com.google.protobuf.GeneratedMessage.Builder<Builder> implements ModifiedFollowerOrBuilder {

            /**
             * Presence and ownership bits in the builder layout described on the class; the clear
             * methods reset them with complement masks such as -5 for ~4.
             */
            private int bitField0_;
            private boolean containerTransformModified_;
            private LazyStringList child_;
            private ContainerModificationParam containerModificationParam_;
            private Object id_;
            /**
             * Created lazily by getModifiedFieldBuilder; from then on it owns the value and
             * modified_ is null.
             */
            private SingleFieldBuilder<ModificationDetails, ModificationDetails.Builder, ModificationDetailsOrBuilder> modifiedBuilder_;
            private ModificationDetails modified_;
            private FollowerModificationStatus status_;

            public static final Descriptor getDescriptor() {
                return ModifiedFollowerProtos.internal_static_com_zoho_shapes_ModifiedFollower_descriptor;
            }

            /**
             * Sets the same defaults as the message's initFields; alwaysUseFieldBuilders may then
             * create the nested field builder straight away.
             */
            private Builder() {
                this.id_ = "";
                this.child_ = LazyStringArrayList.EMPTY;
                this.status_ = FollowerModificationStatus.NO_MODIFICATION;
                this.modified_ = ModificationDetails.getDefaultInstance();
                this.containerModificationParam_ = ContainerModificationParam.NONE;
                maybeForceBuilderInitialization();
            }

            /**
             * Builder owned by a parent builder; changes are reported to the parent through
             * onChanged so the parent's cached state is invalidated.
             */
            private Builder(BuilderParent parent) {
                super(parent);
                this.id_ = "";
                this.child_ = LazyStringArrayList.EMPTY;
                this.status_ = FollowerModificationStatus.NO_MODIFICATION;
                this.modified_ = ModificationDetails.getDefaultInstance();
                this.containerModificationParam_ = ContainerModificationParam.NONE;
                maybeForceBuilderInitialization();
            }

            /**
             * Used by newBuilder and clone; the constructor is private so instances come only
             * through these factory paths.
             */
            private static Builder create() {
                return new Builder();
            }

            /**
             * Hands the current modified value to a SingleFieldBuilder linked to this builder as
             * parent, then nulls modified_, so from here on every read and write of modified goes
             * through the field builder. getModified() is evaluated as the first argument, before
             * modified_ is cleared.
             */
            private SingleFieldBuilder<ModificationDetails, ModificationDetails.Builder, ModificationDetailsOrBuilder> getModifiedFieldBuilder() {
                if (this.modifiedBuilder_ == null) {
                    this.modifiedBuilder_ = new SingleFieldBuilder<>(getModified(), getParentForChildren(), isClean());
                    this.modified_ = null;
                }
                return this.modifiedBuilder_;
            }

            /**
             * Only when the library's alwaysUseFieldBuilders switch is on is the nested builder
             * created eagerly; otherwise it appears on first demand.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                    getModifiedFieldBuilder();
                }
            }

            /**
             * Makes the list private first, then appends all values through the inherited addAll
             * helper and reports the change once.
             */
            public Builder addAllChild(Iterable<String> values) {
                ensureChildIsMutable();
                addAll(values, this.child_);
                onChanged();
                return this;
            }

            /**
             * Nulls are rejected before the list is copied, so a failed call leaves the builder
             * unchanged.
             */
            public Builder addChild(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureChildIsMutable();
                this.child_.add(value);
                onChanged();
                return this;
            }

            /**
             * Stores the raw bytes without checking UTF-8; getChild decodes them later.
             */
            public Builder addChildBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureChildIsMutable();
                this.child_.add(value);
                onChanged();
                return this;
            }

            /**
             * Throws UninitializedMessageException when id is unset or a present modified value is
             * not initialised; buildPartial returns the message without that check.
             */
            public ModifiedFollower build() {
                ModifiedFollower result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            /**
             * Copies every field into a new message and remaps presence bits from builder to
             * message layout: 1→1, 4→2, 8→4, 16→8, 32→16. Example: a builder with id and modified
             * set has bits 1|8 = 9 and produces message bits 1|4 = 5. Unset fields are copied too,
             * so the message carries their defaults.
             */
            public ModifiedFollower buildPartial() {
                ModifiedFollower result = new ModifiedFollower(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ = 0 | 1;
                }
                result.id_ = this.id_;
                // Freezing the child list and clearing ownership bit 2 lets the message and this
                // builder share one list; the next builder edit copies it through
                // ensureChildIsMutable instead of altering the built message.
                if ((this.bitField0_ & 2) == 2) {
                    this.child_ = this.child_.getUnmodifiableView();
                    this.bitField0_ &= -3;
                }
                result.child_ = this.child_;
                if ((from_bitField0_ & 4) == 4) {
                    to_bitField0_ |= 2;
                }
                result.status_ = this.status_;
                if ((from_bitField0_ & 8) == 8) {
                    to_bitField0_ |= 4;
                }
                // With a nested builder, its current state is built into a message; otherwise the
                // stored message is passed on as is.
                if (this.modifiedBuilder_ == null) {
                    result.modified_ = this.modified_;
                } else {
                    result.modified_ = this.modifiedBuilder_.build();
                }
                if ((from_bitField0_ & 16) == 16) {
                    to_bitField0_ |= 8;
                }
                result.containerTransformModified_ = this.containerTransformModified_;
                if ((from_bitField0_ & 32) == 32) {
                    to_bitField0_ |= 16;
                }
                result.containerModificationParam_ = this.containerModificationParam_;
                result.bitField0_ = to_bitField0_;
                // Tells the base builder a message was built, so later changes are reported again
                // to a parent builder.
                onBuilt();
                return result;
            }

            /**
             * Resets each field to its default and clears its bit; each mask is the complement of
             * one bit, e.g. -3 is ~2 and -33 is ~32. A nested modified builder is cleared in place
             * rather than discarded, so builders obtained earlier through getModifiedBuilder stay
             * attached.
             */
            public Builder clear() {
                super.clear();
                this.id_ = "";
                this.bitField0_ &= -2;
                this.child_ = LazyStringArrayList.EMPTY;
                this.bitField0_ &= -3;
                this.status_ = FollowerModificationStatus.NO_MODIFICATION;
                this.bitField0_ &= -5;
                if (this.modifiedBuilder_ == null) {
                    this.modified_ = ModificationDetails.getDefaultInstance();
                } else {
                    this.modifiedBuilder_.clear();
                }
                this.bitField0_ &= -9;
                this.containerTransformModified_ = false;
                this.bitField0_ &= -17;
                this.containerModificationParam_ = ContainerModificationParam.NONE;
                this.bitField0_ &= -33;
                return this;
            }

            /**
             * Falls back to the library's shared empty list; clearing bit 2 makes the next add
             * copy it into a new list.
             */
            public Builder clearChild() {
                this.child_ = LazyStringArrayList.EMPTY;
                this.bitField0_ &= -3;
                onChanged();
                return this;
            }

            /**
             * Clears bit 32, the builder-side bit for the container parameter, and restores NONE.
             */
            public Builder clearContainerModificationParam() {
                this.bitField0_ &= -33;
                this.containerModificationParam_ = ContainerModificationParam.NONE;
                onChanged();
                return this;
            }

            @Deprecated
            public Builder clearContainerTransformModified() {
                // Clears bit 16, the builder-side bit for the transform flag.
                this.bitField0_ &= -17;
                this.containerTransformModified_ = false;
                onChanged();
                return this;
            }

            /**
             * Restores the id held by the default instance, which initFields set up.
             */
            public Builder clearId() {
                this.bitField0_ &= -2;
                this.id_ = ModifiedFollower.getDefaultInstance().getId();
                onChanged();
                return this;
            }

            /**
             * Clears bit 8, the builder-side presence bit for modified; with a field builder, its
             * contents are cleared in place.
             */
            public Builder clearModified() {
                if (this.modifiedBuilder_ == null) {
                    this.modified_ = ModificationDetails.getDefaultInstance();
                    onChanged();
                } else {
                    this.modifiedBuilder_.clear();
                }
                this.bitField0_ &= -9;
                return this;
            }

            /**
             * Clears bit 4, the builder-side bit for status, and restores NO_MODIFICATION.
             */
            public Builder clearStatus() {
                this.bitField0_ &= -5;
                this.status_ = FollowerModificationStatus.NO_MODIFICATION;
                onChanged();
                return this;
            }

            /**
             * Snapshots the current state with buildPartial and merges it into a fresh builder;
             * the copy shares immutable values but none of this builder's nested field builders.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public ModifiedFollower getDefaultInstanceForType() {
                return ModifiedFollower.getDefaultInstance();
            }

            public String getChild(int index) {
                return (String) this.child_.get(index);
            }

            public ByteString getChildBytes(int index) {
                return this.child_.getByteString(index);
            }

            public int getChildCount() {
                return this.child_.size();
            }

            /**
             * Returns a read-only view, unlike the message getter, because this builder's list can
             * still change after the call.
             */
            public ProtocolStringList getChildList() {
                return this.child_.getUnmodifiableView();
            }

            public ContainerModificationParam getContainerModificationParam() {
                return this.containerModificationParam_;
            }

            @Deprecated
            public boolean getContainerTransformModified() {
                return this.containerTransformModified_;
            }

            public Descriptor getDescriptorForType() {
                return ModifiedFollowerProtos.internal_static_com_zoho_shapes_ModifiedFollower_descriptor;
            }

            /**
             * Same lazy decoding as the message's getId: valid UTF-8 bytes are replaced by the
             * decoded String, invalid ones stay as bytes.
             */
            public String getId() {
                Object ref = this.id_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (!bs.isValidUtf8()) {
                    return s;
                }
                this.id_ = s;
                return s;
            }

            /**
             * Encodes a String id once and keeps the bytes for later calls.
             */
            public ByteString getIdBytes() {
                Object ref = this.id_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.id_ = b;
                return b;
            }

            /**
             * Reads from the field builder when one exists, so edits made through
             * getModifiedBuilder are visible here.
             */
            public ModificationDetails getModified() {
                if (this.modifiedBuilder_ == null) {
                    return this.modified_;
                }
                return this.modifiedBuilder_.getMessage();
            }

            /**
             * Marks modified as present before any edit, so even an untouched nested builder
             * counts as set at build time; the field builder is created on the first call.
             */
            public ModificationDetails.Builder getModifiedBuilder() {
                this.bitField0_ |= 8;
                onChanged();
                return getModifiedFieldBuilder().getBuilder();
            }

            /**
             * Returns the live builder when one exists, avoiding a build just to read values.
             */
            public ModificationDetailsOrBuilder getModifiedOrBuilder() {
                if (this.modifiedBuilder_ != null) {
                    return this.modifiedBuilder_.getMessageOrBuilder();
                }
                return this.modified_;
            }

            public FollowerModificationStatus getStatus() {
                return this.status_;
            }

            /**
             * Bit 32 in the builder layout corresponds to bit 16 in the message.
             */
            public boolean hasContainerModificationParam() {
                return (this.bitField0_ & 32) == 32;
            }

            @Deprecated
            public boolean hasContainerTransformModified() {
                return (this.bitField0_ & 16) == 16;
            }

            public boolean hasId() {
                return (this.bitField0_ & 1) == 1;
            }

            /**
             * Bit 8 in the builder layout corresponds to bit 4 in the message.
             */
            public boolean hasModified() {
                return (this.bitField0_ & 8) == 8;
            }

            /**
             * Bit 4 in the builder layout corresponds to bit 2 in the message.
             */
            public boolean hasStatus() {
                return (this.bitField0_ & 4) == 4;
            }

            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return ModifiedFollowerProtos.internal_static_com_zoho_shapes_ModifiedFollower_fieldAccessorTable.ensureFieldAccessorsInitialized(ModifiedFollower.class, Builder.class);
            }

            /**
             * Same rule as the message, but computed on every call because the builder can still
             * change.
             */
            public final boolean isInitialized() {
                if (!hasId()) {
                    return false;
                }
                if (hasModified() && !getModified().isInitialized()) {
                    return false;
                }
                return true;
            }

            /**
             * Merges field by field: set scalars and enums in other overwrite, modified is merged
             * recursively, children are appended and unknown fields combined. Merging the default
             * instance returns early without any change.
             */
            public Builder mergeFrom(ModifiedFollower other) {
                if (other == ModifiedFollower.getDefaultInstance()) {
                    return this;
                }
                // The id is copied in whichever form, String or ByteString, the other message
                // holds, so no decoding happens here.
                if (other.hasId()) {
                    this.bitField0_ |= 1;
                    this.id_ = other.id_;
                    onChanged();
                }
                // With no children here, other's list is adopted without copying and marked as not
                // owned; otherwise this list is made private and other's entries appended.
                // Example: ["a"] merged with ["b", "c"] gives ["a", "b", "c"].
                if (!other.child_.isEmpty()) {
                    if (this.child_.isEmpty()) {
                        this.child_ = other.child_;
                        this.bitField0_ &= -3;
                    } else {
                        ensureChildIsMutable();
                        this.child_.addAll(other.child_);
                    }
                    onChanged();
                }
                if (other.hasStatus()) {
                    setStatus(other.getStatus());
                }
                if (other.hasModified()) {
                    mergeModified(other.getModified());
                }
                if (other.hasContainerTransformModified()) {
                    setContainerTransformModified(other.getContainerTransformModified());
                }
                if (other.hasContainerModificationParam()) {
                    setContainerModificationParam(other.getContainerModificationParam());
                }
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            /**
             * Takes the typed path for a ModifiedFollower and otherwise falls back to the base
             * class's reflective merge.
             */
            public Builder mergeFrom(Message other) {
                if (other instanceof ModifiedFollower) {
                    return mergeFrom((ModifiedFollower) other);
                }
                super.mergeFrom(other);
                return this;
            }

            /**
             * Parses one message from the stream and merges it. On a parse error the fields read
             * before the failure are still merged in the finally block and the exception is then
             * rethrown, so the builder can be left partly updated.
             */
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                ModifiedFollower parsedMessage = null;
                try {
                    parsedMessage = ModifiedFollower.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ModifiedFollower) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * When modified is unset or still the shared default instance, the value is taken as
             * is; otherwise the two messages are merged, which for ModificationDetails appends
             * portions and merges nested messages. The identity test against the default avoids a
             * needless merge.
             */
            public Builder mergeModified(ModificationDetails value) {
                if (this.modifiedBuilder_ == null) {
                    if ((this.bitField0_ & 8) != 8 || this.modified_ == ModificationDetails.getDefaultInstance()) {
                        this.modified_ = value;
                    } else {
                        this.modified_ = ModificationDetails.newBuilder(this.modified_).mergeFrom(value).buildPartial();
                    }
                    onChanged();
                } else {
                    this.modifiedBuilder_.mergeFrom(value);
                }
                this.bitField0_ |= 8;
                return this;
            }

            /**
             * Replaces an existing element; an index outside 0..count-1 throws from the list.
             */
            public Builder setChild(int index, String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureChildIsMutable();
                this.child_.set(index, value);
                onChanged();
                return this;
            }

            /**
             * Null is refused because the enum field has no null state;
             * clearContainerModificationParam unsets the field instead.
             */
            public Builder setContainerModificationParam(ContainerModificationParam value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 32;
                this.containerModificationParam_ = value;
                onChanged();
                return this;
            }

            @Deprecated
            public Builder setContainerTransformModified(boolean value) {
                // Sets bit 16, which buildPartial turns into message bit 8.
                this.bitField0_ |= 16;
                this.containerTransformModified_ = value;
                onChanged();
                return this;
            }

            /**
             * Null is refused; clearId restores the default instead.
             */
            public Builder setId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 1;
                this.id_ = value;
                onChanged();
                return this;
            }

            /**
             * Accepts bytes without checking UTF-8; getId later decodes them but keeps the bytes
             * if they are invalid.
             */
            public Builder setIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 1;
                this.id_ = value;
                onChanged();
                return this;
            }

            /**
             * Builds the given builder at once, so later changes to it do not reach this field;
             * its build() throws if the nested message is not initialised.
             */
            public Builder setModified(ModificationDetails.Builder builderForValue) {
                if (this.modifiedBuilder_ == null) {
                    this.modified_ = builderForValue.build();
                    onChanged();
                } else {
                    this.modifiedBuilder_.setMessage(builderForValue.build());
                }
                this.bitField0_ |= 8;
                return this;
            }

            /**
             * Replaces any earlier value rather than merging with it; mergeModified is the merging
             * alternative.
             */
            public Builder setModified(ModificationDetails value) {
                if (this.modifiedBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.modified_ = value;
                    onChanged();
                } else {
                    this.modifiedBuilder_.setMessage(value);
                }
                this.bitField0_ |= 8;
                return this;
            }

            /**
             * Sets bit 4, which buildPartial turns into message bit 2.
             */
            public Builder setStatus(FollowerModificationStatus value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 4;
                this.status_ = value;
                onChanged();
                return this;
            }

            /**
             * Copy-on-write: while bit 2 is clear, child_ may be the shared empty list, a list
             * adopted from another message or a list frozen by buildPartial, so it is copied into
             * a new LazyStringArrayList before the first change.
             */
            private void ensureChildIsMutable() {
                if ((this.bitField0_ & 2) != 2) {
                    this.child_ = new LazyStringArrayList(this.child_);
                    this.bitField0_ |= 2;
                }
            }
        }

        /**
         * Read-only accessors shared by ModificationDetails and its Builder, so code can inspect
         * either a built message or a builder in progress.
         */
        public interface ModificationDetailsOrBuilder extends MessageOrBuilder {
            List<String> findInitializationErrors();

            Map<FieldDescriptor, Object> getAllFields();

            Message getDefaultInstanceForType();

            Descriptor getDescriptorForType();

            Object getField(FieldDescriptor fieldDescriptor);

            String getInitializationErrorString();

            FieldDescriptor getOneofFieldDescriptor(OneofDescriptor oneofDescriptor);

            Portion getPortions(int i);

            int getPortionsCount();

            List<Portion> getPortionsList();

            PortionOrBuilder getPortionsOrBuilder(int i);

            List<? extends PortionOrBuilder> getPortionsOrBuilderList();

            Properties getProps();

            PropertiesOrBuilder getPropsOrBuilder();

            Object getRepeatedField(FieldDescriptor fieldDescriptor, int i);

            int getRepeatedFieldCount(FieldDescriptor fieldDescriptor);

            ModificationDetails.TextModficationDetails getText();

            ModificationDetails.TextModficationDetailsOrBuilder getTextOrBuilder();

            UnknownFieldSet getUnknownFields();

            ModificationDetails.UpdatedLeader getUpdatedLeader();

            ModificationDetails.UpdatedLeaderOrBuilder getUpdatedLeaderOrBuilder();

            boolean hasField(FieldDescriptor fieldDescriptor);

            boolean hasOneof(OneofDescriptor oneofDescriptor);

            boolean hasProps();

            boolean hasText();

            boolean hasUpdatedLeader();

            boolean isInitialized();
        }

        /**
         * Optional properties, a repeated list of portions, an optional UpdatedLeader and optional
         * text details. Message presence bits are 1 props, 2 updatedLeader and 4 text; portions
         * have no bit and are simply empty when unset. No field is required, so initialisation
         * depends only on the nested messages.
         */
        public final static class ModificationDetails extends GeneratedMessage implements ModificationDetailsOrBuilder {
            public static final int PORTIONS_FIELD_NUMBER = 2;
            public static final int PROPS_FIELD_NUMBER = 1;
            public static final int TEXT_FIELD_NUMBER = 4;
            public static final int UPDATEDLEADER_FIELD_NUMBER = 3;
            private static final long serialVersionUID = 0;
            /**
             * Entry point for all parse overloads of ModificationDetails; it runs the stream
             * constructor.
             */
            public static Parser<ModificationDetails> PARSER = new AbstractParser<ModificationDetails>() {
                public ModificationDetails parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new ModificationDetails(input, extensionRegistry);
                }
            };
            /**
             * Default instance with null fields until the static block below runs initFields.
             */
            private final static ModificationDetails defaultInstance = new ModificationDetails(true);
            private final UnknownFieldSet unknownFields;
            private int bitField0_;
            /**
             * Either the shared empty list, an unmodifiable wrapper from parsing or buildPartial,
             * or a list adopted from another message.
             */
            private List<Portion> portions_;
            private Properties props_;
            private TextModficationDetails text_;
            private UpdatedLeader updatedLeader_;
            /**
             * Tri-state isInitialized cache: -1 unknown, 0 false, 1 true.
             */
            private byte memoizedIsInitialized = (byte) -1;
            private int memoizedSerializedSize = -1;

            static {
                defaultInstance.initFields();
            }

            /**
             * Optional TextBody plus two optional booleans. Bits are 1 textBody, 2 textEdited and
             * 4 styleEdited, and the Builder uses the same layout, so its buildPartial copies bits
             * unchanged.
             */
            public final static class TextModficationDetails extends GeneratedMessage implements TextModficationDetailsOrBuilder {
                public static final int STYLEEDITED_FIELD_NUMBER = 3;
                public static final int TEXTBODY_FIELD_NUMBER = 1;
                public static final int TEXTEDITED_FIELD_NUMBER = 2;
                private static final long serialVersionUID = 0;
                public static Parser<TextModficationDetails> PARSER = new AbstractParser<TextModficationDetails>() {
                    public TextModficationDetails parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                        return new TextModficationDetails(input, extensionRegistry);
                    }
                };
                /**
                 * Default instance; its textBody is filled by initFields in the static block
                 * below.
                 */
                private final static TextModficationDetails defaultInstance = new TextModficationDetails(true);
                private final UnknownFieldSet unknownFields;
                private int bitField0_;
                private boolean styleEdited_;
                private TextBody textBody_;
                private boolean textEdited_;
                private byte memoizedIsInitialized = (byte) -1;
                private int memoizedSerializedSize = -1;

                static {
                    defaultInstance.initFields();
                }

                /**
                 * Builder whose textBody lives either in textBody_ or, once a nested builder is
                 * requested, in textBodyBuilder_; the two booleans are plain fields.
                 */
                public final static class Builder extends com.google.protobuf.GeneratedMessage.Builder<Builder> implements TextModficationDetailsOrBuilder {
                    private int bitField0_;
                    private boolean styleEdited_;
                    private SingleFieldBuilder<TextBody, TextBody.Builder, TextBodyOrBuilder> textBodyBuilder_;
                    private TextBody textBody_;
                    private boolean textEdited_;

                    public static final Descriptor getDescriptor() {
                        return ModifiedFollowerProtos.internal_static_com_zoho_shapes_ModifiedFollower_ModificationDetails_TextModficationDetails_descriptor;
                    }

                    /**
                     * Only textBody needs an explicit default; the booleans start false as Java
                     * fields do.
                     */
                    private Builder() {
                        this.textBody_ = TextBody.getDefaultInstance();
                        maybeForceBuilderInitialization();
                    }

                    private Builder(BuilderParent parent) {
                        super(parent);
                        this.textBody_ = TextBody.getDefaultInstance();
                        maybeForceBuilderInitialization();
                    }

                    private static Builder create() {
                        return new Builder();
                    }

                    /**
                     * Moves the current TextBody into a SingleFieldBuilder linked to this builder
                     * and nulls textBody_, so later reads and writes go through the field builder.
                     */
                    private SingleFieldBuilder<TextBody, TextBody.Builder, TextBodyOrBuilder> getTextBodyFieldBuilder() {
                        if (this.textBodyBuilder_ == null) {
                            this.textBodyBuilder_ = new SingleFieldBuilder<>(getTextBody(), getParentForChildren(), isClean());
                            this.textBody_ = null;
                        }
                        return this.textBodyBuilder_;
                    }

                    /**
                     * Creates the TextBody field builder eagerly only under the library's
                     * alwaysUseFieldBuilders switch.
                     */
                    private void maybeForceBuilderInitialization() {
                        if (GeneratedMessage.alwaysUseFieldBuilders) {
                            getTextBodyFieldBuilder();
                        }
                    }

                    /**
                     * Throws only when a present textBody is not initialised, since the
                     * isInitialized rule below checks nothing else.
                     */
                    public TextModficationDetails build() {
                        TextModficationDetails result = buildPartial();
                        if (result.isInitialized()) {
                            return result;
                        }
                        throw newUninitializedMessageException(result);
                    }

                    /**
                     * Presence bits map one to one here; textBody is taken from the field builder
                     * when one exists, otherwise from the stored message.
                     */
                    public TextModficationDetails buildPartial() {
                        TextModficationDetails result = new TextModficationDetails(this);
                        int from_bitField0_ = this.bitField0_;
                        int to_bitField0_ = 0;
                        if ((from_bitField0_ & 1) == 1) {
                            to_bitField0_ = 0 | 1;
                        }
                        if (this.textBodyBuilder_ == null) {
                            result.textBody_ = this.textBody_;
                        } else {
                            result.textBody_ = this.textBodyBuilder_.build();
                        }
                        if ((from_bitField0_ & 2) == 2) {
                            to_bitField0_ |= 2;
                        }
                        result.textEdited_ = this.textEdited_;
                        if ((from_bitField0_ & 4) == 4) {
                            to_bitField0_ |= 4;
                        }
                        result.styleEdited_ = this.styleEdited_;
                        result.bitField0_ = to_bitField0_;
                        onBuilt();
                        return result;
                    }

                    /**
                     * Resets all three fields and their bits; a TextBody field builder is cleared
                     * in place so handed-out builders stay attached.
                     */
                    public Builder clear() {
                        super.clear();
                        if (this.textBodyBuilder_ == null) {
                            this.textBody_ = TextBody.getDefaultInstance();
                        } else {
                            this.textBodyBuilder_.clear();
                        }
                        this.bitField0_ &= -2;
                        this.textEdited_ = false;
                        this.bitField0_ &= -3;
                        this.styleEdited_ = false;
                        this.bitField0_ &= -5;
                        return this;
                    }

                    /**
                     * Clears bit 4 and restores false.
                     */
                    public Builder clearStyleEdited() {
                        this.bitField0_ &= -5;
                        this.styleEdited_ = false;
                        onChanged();
                        return this;
                    }

                    /**
                     * Clears bit 1; with a field builder the nested contents are cleared in place.
                     */
                    public Builder clearTextBody() {
                        if (this.textBodyBuilder_ == null) {
                            this.textBody_ = TextBody.getDefaultInstance();
                            onChanged();
                        } else {
                            this.textBodyBuilder_.clear();
                        }
                        this.bitField0_ &= -2;
                        return this;
                    }

                    /**
                     * Clears bit 2 and restores false.
                     */
                    public Builder clearTextEdited() {
                        this.bitField0_ &= -3;
                        this.textEdited_ = false;
                        onChanged();
                        return this;
                    }

                    /**
                     * Copies the current state into a fresh builder via buildPartial and
                     * mergeFrom.
                     */
                    public Builder clone() {
                        return create().mergeFrom(buildPartial());
                    }

                    public Descriptor getDescriptorForType() {
                        return ModifiedFollowerProtos.internal_static_com_zoho_shapes_ModifiedFollower_ModificationDetails_TextModficationDetails_descriptor;
                    }

                    public TextModficationDetails getDefaultInstanceForType() {
                        return TextModficationDetails.getDefaultInstance();
                    }

                    public boolean getStyleEdited() {
                        return this.styleEdited_;
                    }

                    /**
                     * Reads through the field builder when one exists, so edits made through
                     * getTextBodyBuilder are visible.
                     */
                    public TextBody getTextBody() {
                        if (this.textBodyBuilder_ == null) {
                            return this.textBody_;
                        }
                        return this.textBodyBuilder_.getMessage();
                    }

                    /**
                     * Marks textBody as present before any edit, then returns the live nested
                     * builder.
                     */
                    public TextBody.Builder getTextBodyBuilder() {
                        this.bitField0_ |= 1;
                        onChanged();
                        return getTextBodyFieldBuilder().getBuilder();
                    }

                    /**
                     * Returns the live builder or the stored message without building.
                     */
                    public TextBodyOrBuilder getTextBodyOrBuilder() {
                        if (this.textBodyBuilder_ != null) {
                            return this.textBodyBuilder_.getMessageOrBuilder();
                        }
                        return this.textBody_;
                    }

                    public boolean getTextEdited() {
                        return this.textEdited_;
                    }

                    public boolean hasStyleEdited() {
                        return (this.bitField0_ & 4) == 4;
                    }

                    public boolean hasTextBody() {
                        return (this.bitField0_ & 1) == 1;
                    }

                    public boolean hasTextEdited() {
                        return (this.bitField0_ & 2) == 2;
                    }

                    protected FieldAccessorTable internalGetFieldAccessorTable() {
                        return ModifiedFollowerProtos.internal_static_com_zoho_shapes_ModifiedFollower_ModificationDetails_TextModficationDetails_fieldAccessorTable.ensureFieldAccessorsInitialized(TextModficationDetails.class, Builder.class);
                    }

                    /**
                     * True when textBody is absent or initialised; recomputed on every call
                     * because the builder can change.
                     */
                    public final boolean isInitialized() {
                        if (!hasTextBody() || getTextBody().isInitialized()) {
                            return true;
                        }
                        return false;
                    }

                    /**
                     * Booleans set in other overwrite this builder's values even when false; unset
                     * ones leave them alone. Example: other with textEdited set to false turns a
                     * true here into false. textBody merges recursively.
                     */
                    public Builder mergeFrom(TextModficationDetails other) {
                        if (other == TextModficationDetails.getDefaultInstance()) {
                            return this;
                        }
                        if (other.hasTextBody()) {
                            mergeTextBody(other.getTextBody());
                        }
                        if (other.hasTextEdited()) {
                            setTextEdited(other.getTextEdited());
                        }
                        if (other.hasStyleEdited()) {
                            setStyleEdited(other.getStyleEdited());
                        }
                        mergeUnknownFields(other.getUnknownFields());
                        return this;
                    }

                    /**
                     * Typed path for TextModficationDetails, reflective base merge for anything
                     * else.
                     */
                    public Builder mergeFrom(Message other) {
                        if (other instanceof TextModficationDetails) {
                            return mergeFrom((TextModficationDetails) other);
                        }
                        super.mergeFrom(other);
                        return this;
                    }

                    /**
                     * Merges whatever was parsed, even on failure, and then rethrows the parse
                     * error.
                     */
                    public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                        TextModficationDetails parsedMessage = null;
                        try {
                            parsedMessage = TextModficationDetails.PARSER.parsePartialFrom(input, extensionRegistry);
                        } catch (InvalidProtocolBufferException e) {
                            parsedMessage = (TextModficationDetails) e.getUnfinishedMessage();
                            throw e;
                        } finally {
                            if (parsedMessage != null) {
                                mergeFrom(parsedMessage);
                            }
                        }
                        return this;
                    }

                    /**
                     * An unset or still-default textBody is simply replaced; otherwise the two
                     * TextBody messages are merged field by field.
                     */
                    public Builder mergeTextBody(TextBody value) {
                        if (this.textBodyBuilder_ == null) {
                            if ((this.bitField0_ & 1) != 1 || this.textBody_ == TextBody.getDefaultInstance()) {
                                this.textBody_ = value;
                            } else {
                                this.textBody_ = TextBody.newBuilder(this.textBody_).mergeFrom(value).buildPartial();
                            }
                            onChanged();
                        } else {
                            this.textBodyBuilder_.mergeFrom(value);
                        }
                        this.bitField0_ |= 1;
                        return this;
                    }

                    /**
                     * Sets bit 4 even when the value is false, so false counts as explicitly set
                     * and is written out.
                     */
                    public Builder setStyleEdited(boolean value) {
                        this.bitField0_ |= 4;
                        this.styleEdited_ = value;
                        onChanged();
                        return this;
                    }

                    /**
                     * Builds the given TextBody builder at once; later changes to it are not seen
                     * here.
                     */
                    public Builder setTextBody(TextBody.Builder builderForValue) {
                        if (this.textBodyBuilder_ == null) {
                            this.textBody_ = builderForValue.build();
                            onChanged();
                        } else {
                            this.textBodyBuilder_.setMessage(builderForValue.build());
                        }
                        this.bitField0_ |= 1;
                        return this;
                    }

                    /**
                     * Replaces, rather than merges, any earlier TextBody.
                     */
                    public Builder setTextBody(TextBody value) {
                        if (this.textBodyBuilder_ == null) {
                            if (value == null) {
                                throw new NullPointerException();
                            }
                            this.textBody_ = value;
                            onChanged();
                        } else {
                            this.textBodyBuilder_.setMessage(value);
                        }
                        this.bitField0_ |= 1;
                        return this;
                    }

                    /**
                     * Sets bit 2 even for false, so an explicit false is serialised.
                     */
                    public Builder setTextEdited(boolean value) {
                        this.bitField0_ |= 2;
                        this.textEdited_ = value;
                        onChanged();
                        return this;
                    }
                }

                /**
                 * Tag 10 is the TextBody (field 1, length-delimited); 16 and 24 are the booleans
                 * (fields 2 and 3, varint). A second TextBody is merged into the first, while a
                 * repeated boolean overwrites.
                 */
                private TextModficationDetails(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    initFields();
                    com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder();
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 10:
                                    com.zoho.shapes.TextBodyProtos.TextBody.Builder subBuilder = null;
                                    if ((this.bitField0_ & 1) == 1) {
                                        subBuilder = this.textBody_.toBuilder();
                                    }
                                    this.textBody_ = input.readMessage(TextBody.PARSER, extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(this.textBody_);
                                        this.textBody_ = subBuilder.buildPartial();
                                    }
                                    this.bitField0_ |= 1;
                                    break;
                                case 16:
                                    this.bitField0_ |= 2;
                                    this.textEdited_ = input.readBool();
                                    break;
                                case 24:
                                    this.bitField0_ |= 4;
                                    this.styleEdited_ = input.readBool();
                                    break;
                                default:
                                    // Unrecognised tags are kept in unknownFields; a false return
                                    // means an end-group tag and ends this message.
                                    if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                        done = true;
                                    }
                                    break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partial message travels with the exception so a builder can merge
                        // what was read.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
                    } finally {
                        // Runs on success and failure, so the partial message also has its unknown
                        // fields built.
                        this.unknownFields = unknownFields.build();
                        makeExtensionsImmutable();
                    }
                }

                /**
                 * Used by buildPartial, which then copies fields and bits directly.
                 */
                private TextModficationDetails(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
                    super(builder);
                    this.unknownFields = builder.getUnknownFields();
                }

                /**
                 * Used only for the default instance; initFields fills it in the static block.
                 */
                private TextModficationDetails(boolean noInit) {
                    this.unknownFields = UnknownFieldSet.getDefaultInstance();
                }

                public static TextModficationDetails getDefaultInstance() {
                    return defaultInstance;
                }

                public static final Descriptor getDescriptor() {
                    return ModifiedFollowerProtos.internal_static_com_zoho_shapes_ModifiedFollower_ModificationDetails_TextModficationDetails_descriptor;
                }

                public static Builder newBuilder() {
                    return Builder.create();
                }

                /**
                 * Copies the prototype's set fields into a fresh builder.
                 */
                public static Builder newBuilder(TextModficationDetails prototype) {
                    return newBuilder().mergeFrom(prototype);
                }

                public static TextModficationDetails parseDelimitedFrom(InputStream input) throws IOException {
                    return PARSER.parseDelimitedFrom(input);
                }

                public static TextModficationDetails parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    return PARSER.parseDelimitedFrom(input, extensionRegistry);
                }

                public static TextModficationDetails parseFrom(ByteString data) throws InvalidProtocolBufferException {
                    return PARSER.parseFrom(data);
                }

                public static TextModficationDetails parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return PARSER.parseFrom(data, extensionRegistry);
                }

                public static TextModficationDetails parseFrom(CodedInputStream input) throws IOException {
                    return PARSER.parseFrom(input);
                }

                public static TextModficationDetails parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    return PARSER.parseFrom(input, extensionRegistry);
                }

                public static TextModficationDetails parseFrom(InputStream input) throws IOException {
                    return PARSER.parseFrom(input);
                }

                public static TextModficationDetails parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    return PARSER.parseFrom(input, extensionRegistry);
                }

                public static TextModficationDetails parseFrom(byte[] data) throws InvalidProtocolBufferException {
                    return PARSER.parseFrom(data);
                }

                public static TextModficationDetails parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return PARSER.parseFrom(data, extensionRegistry);
                }

                /**
                 * Sets the defaults: the default TextBody and both booleans false.
                 */
                private void initFields() {
                    this.textBody_ = TextBody.getDefaultInstance();
                    this.textEdited_ = false;
                    this.styleEdited_ = false;
                }

                public Builder newBuilderForType() {
                    return newBuilder();
                }

                protected Builder newBuilderForType(BuilderParent parent) {
                    return new Builder(parent);
                }

                public Builder toBuilder() {
                    return newBuilder(this);
                }

                public TextModficationDetails getDefaultInstanceForType() {
                    return defaultInstance;
                }

                public Parser<TextModficationDetails> getParserForType() {
                    return PARSER;
                }

                public boolean getStyleEdited() {
                    return this.styleEdited_;
                }

                /**
                 * Sums the present fields plus unknown fields and caches the total. Example: only
                 * textEdited set gives 1 tag byte + 1 value byte = 2.
                 */
                public int getSerializedSize() {
                    int i = this.memoizedSerializedSize;
                    if (i != -1) {
                        return i;
                    }
                    int size = 0;
                    if ((this.bitField0_ & 1) == 1) {
                        size = 0 + CodedOutputStream.computeMessageSize(1, this.textBody_);
                    }
                    if ((this.bitField0_ & 2) == 2) {
                        size += CodedOutputStream.computeBoolSize(2, this.textEdited_);
                    }
                    if ((this.bitField0_ & 4) == 4) {
                        size += CodedOutputStream.computeBoolSize(3, this.styleEdited_);
                    }
                    size += getUnknownFields().getSerializedSize();
                    this.memoizedSerializedSize = size;
                    return size;
                }

                /**
                 * Returns the default TextBody when unset; hasTextBody tells the two cases apart.
                 */
                public TextBody getTextBody() {
                    return this.textBody_;
                }

                public TextBodyOrBuilder getTextBodyOrBuilder() {
                    return this.textBody_;
                }

                public boolean getTextEdited() {
                    return this.textEdited_;
                }

                public final UnknownFieldSet getUnknownFields() {
                    return this.unknownFields;
                }

                public boolean hasStyleEdited() {
                    return (this.bitField0_ & 4) == 4;
                }

                public boolean hasTextBody() {
                    return (this.bitField0_ & 1) == 1;
                }

                public boolean hasTextEdited() {
                    return (this.bitField0_ & 2) == 2;
                }

                protected FieldAccessorTable internalGetFieldAccessorTable() {
                    return ModifiedFollowerProtos.internal_static_com_zoho_shapes_ModifiedFollower_ModificationDetails_TextModficationDetails_fieldAccessorTable.ensureFieldAccessorsInitialized(TextModficationDetails.class, Builder.class);
                }

                /**
                 * Memoised: true when textBody is absent or initialised, false otherwise.
                 */
                public final boolean isInitialized() {
                    byte isInitialized = this.memoizedIsInitialized;
                    if (isInitialized != (byte) 1) {
                        if (isInitialized == (byte) 0) {
                            return false;
                        }
                        if (!hasTextBody() || getTextBody().isInitialized()) {
                            this.memoizedIsInitialized = (byte) 1;
                            return true;
                        }
                        this.memoizedIsInitialized = (byte) 0;
                        return false;
                    }
                    return true;
                }

                /**
                 * Delegates Java serialisation to GeneratedMessage's protobuf byte form.
                 */
                protected Object writeReplace() throws ObjectStreamException {
                    return super.writeReplace();
                }

                /**
                 * Writes the present fields in field-number order, then unknown fields; the first
                 * call fills the size caches.
                 */
                public void writeTo(CodedOutputStream output) throws IOException {
                    getSerializedSize();
                    if ((this.bitField0_ & 1) == 1) {
                        output.writeMessage(1, this.textBody_);
                    }
                    if ((this.bitField0_ & 2) == 2) {
                        output.writeBool(2, this.textEdited_);
                    }
                    if ((this.bitField0_ & 4) == 4) {
                        output.writeBool(3, this.styleEdited_);
                    }
                    getUnknownFields().writeTo(output);
                }
            }

            /**
             * Read-only accessors shared by TextModficationDetails and its Builder.
             */
            public interface TextModficationDetailsOrBuilder extends MessageOrBuilder {
                List<String> findInitializationErrors();

                Map<FieldDescriptor, Object> getAllFields();

                Message getDefaultInstanceForType();

                Descriptor getDescriptorForType();

                Object getField(FieldDescriptor fieldDescriptor);

                String getInitializationErrorString();

                FieldDescriptor getOneofFieldDescriptor(OneofDescriptor oneofDescriptor);

                Object getRepeatedField(FieldDescriptor fieldDescriptor, int i);

                int getRepeatedFieldCount(FieldDescriptor fieldDescriptor);

                boolean getStyleEdited();

                TextBody getTextBody();

                TextBodyOrBuilder getTextBodyOrBuilder();

                boolean getTextEdited();

                UnknownFieldSet getUnknownFields();

                boolean hasField(FieldDescriptor fieldDescriptor);

                boolean hasOneof(OneofDescriptor oneofDescriptor);

                boolean hasStyleEdited();

                boolean hasTextBody();

                boolean hasTextEdited();

                boolean isInitialized();
            }

            /**
             * Builder layout is 1 props, 2 portions list owned and mutable, 4 updatedLeader, 8
             * text; buildPartial maps 4→2 and 8→4 into the message. Each nested message, and the
             * portions list, is held either as a plain value or by a field builder once one is
             * requested, and the code reads the field builder whenever it is non-null.
             */
            public static final class Builder extends com.google.protobuf.GeneratedMessage.Builder<Builder> implements ModificationDetailsOrBuilder {
                private int bitField0_;
                private RepeatedFieldBuilder<Portion, Portion.Builder, PortionOrBuilder> portionsBuilder_;
                private List<Portion> portions_;
                private SingleFieldBuilder<Properties, Properties.Builder, PropertiesOrBuilder> propsBuilder_;
                private Properties props_;
                private SingleFieldBuilder<TextModficationDetails, TextModficationDetails.Builder, TextModficationDetailsOrBuilder> textBuilder_;
                private TextModficationDetails text_;
                private SingleFieldBuilder<UpdatedLeader, UpdatedLeader.Builder, UpdatedLeaderOrBuilder> updatedLeaderBuilder_;
                private UpdatedLeader updatedLeader_;

                public static final Descriptor getDescriptor() {
                    return ModifiedFollowerProtos.internal_static_com_zoho_shapes_ModifiedFollower_ModificationDetails_descriptor;
                }

                /**
                 * Same defaults as the message's initFields; alwaysUseFieldBuilders may then
                 * create all four field builders.
                 */
                private Builder() {
                    this.props_ = Properties.getDefaultInstance();
                    this.portions_ = Collections.emptyList();
                    this.updatedLeader_ = UpdatedLeader.getDefaultInstance();
                    this.text_ = TextModficationDetails.getDefaultInstance();
                    maybeForceBuilderInitialization();
                }

                private Builder(BuilderParent parent) {
                    super(parent);
                    this.props_ = Properties.getDefaultInstance();
                    this.portions_ = Collections.emptyList();
                    this.updatedLeader_ = UpdatedLeader.getDefaultInstance();
                    this.text_ = TextModficationDetails.getDefaultInstance();
                    maybeForceBuilderInitialization();
                }

                private static Builder create() {
                    return new Builder();
                }

                /**
                 * Copy-on-write for portions: while bit 2 is clear the list may be the shared
                 * empty list, a frozen list or one adopted from another message, so it is copied
                 * into a new ArrayList before the first change.
                 */
                private void ensurePortionsIsMutable() {
                    if ((this.bitField0_ & 2) != 2) {
                        this.portions_ = new ArrayList<>(this.portions_);
                        this.bitField0_ |= 2;
                    }
                }

                /**
                 * Passes the current list and whether this builder owns it, so the
                 * RepeatedFieldBuilder knows if it may change the list in place or must copy it
                 * first. portions_ is then nulled and only the field builder is read.
                 */
                private RepeatedFieldBuilder<Portion, com.zoho.shapes.PortionProtos.Portion.Builder, PortionOrBuilder> getPortionsFieldBuilder() {
                    if (this.portionsBuilder_ == null) {
                        this.portionsBuilder_ = new RepeatedFieldBuilder<>(this.portions_, (this.bitField0_ & 2) == 2, getParentForChildren(), isClean());
                        this.portions_ = null;
                    }
                    return this.portionsBuilder_;
                }

                /**
                 * Moves props into a SingleFieldBuilder and nulls props_, so later access goes
                 * through the field builder.
                 */
                private SingleFieldBuilder<Properties, Properties.Builder, PropertiesOrBuilder> getPropsFieldBuilder() {
                    if (this.propsBuilder_ == null) {
                        this.propsBuilder_ = new SingleFieldBuilder<>(getProps(), getParentForChildren(), isClean());
                        this.props_ = null;
                    }
                    return this.propsBuilder_;
                }

                /**
                 * Moves text into a SingleFieldBuilder and nulls text_.
                 */
                private SingleFieldBuilder<TextModficationDetails, TextModficationDetails.Builder, TextModficationDetailsOrBuilder> getTextFieldBuilder() {
                    if (this.textBuilder_ == null) {
                        this.textBuilder_ = new SingleFieldBuilder<>(getText(), getParentForChildren(), isClean());
                        this.text_ = null;
                    }
                    return this.textBuilder_;
                }

                /**
                 * Moves updatedLeader into a SingleFieldBuilder and nulls updatedLeader_.
                 */
                private SingleFieldBuilder<UpdatedLeader, com.zoho.shapes.ModifiedFollowerProtos.ModifiedFollower.ModificationDetails.UpdatedLeader.Builder, UpdatedLeaderOrBuilder> getUpdatedLeaderFieldBuilder() {
                    if (this.updatedLeaderBuilder_ == null) {
                        this.updatedLeaderBuilder_ = new SingleFieldBuilder<>(getUpdatedLeader(), getParentForChildren(), isClean());
                        this.updatedLeader_ = null;
                    }
                    return this.updatedLeaderBuilder_;
                }

                /**
                 * Creates every field builder eagerly only under the library's
                 * alwaysUseFieldBuilders switch.
                 */
                private void maybeForceBuilderInitialization() {
                    if (GeneratedMessage.alwaysUseFieldBuilders) {
                        getPropsFieldBuilder();
                        getPortionsFieldBuilder();
                        getUpdatedLeaderFieldBuilder();
                        getTextFieldBuilder();
                    }
                }

                /**
                 * Works on the plain list or the repeated field builder, whichever currently owns
                 * the portions.
                 */
                public Builder addAllPortions(Iterable<? extends Portion> values) {
                    if (this.portionsBuilder_ == null) {
                        ensurePortionsIsMutable();
                        addAll(values, this.portions_);
                        onChanged();
                    } else {
                        this.portionsBuilder_.addAllMessages(values);
                    }
                    return this;
                }

                /**
                 * The given builder is built right away; an index outside 0..count throws from the
                 * list.
                 */
                public Builder addPortions(int index, Portion.Builder builderForValue) {
                    if (this.portionsBuilder_ == null) {
                        ensurePortionsIsMutable();
                        this.portions_.add(index, builderForValue.build());
                        onChanged();
                    } else {
                        this.portionsBuilder_.addMessage(index, builderForValue.build());
                    }
                    return this;
                }

                /**
                 * On the plain-list path null is refused before the list is copied or touched.
                 */
                public Builder addPortions(int index, Portion value) {
                    if (this.portionsBuilder_ != null) {
                        this.portionsBuilder_.addMessage(index, value);
                    } else if (value == null) {
                        throw new NullPointerException();
                    } else {
                        ensurePortionsIsMutable();
                        this.portions_.add(index, value);
                        onChanged();
                    }
                    return this;
                }

                /**
                 * Builds the given Portion builder at once and appends the result.
                 */
                public Builder addPortions(Portion.Builder builderForValue) {
                    if (this.portionsBuilder_ == null) {
                        ensurePortionsIsMutable();
                        this.portions_.add(builderForValue.build());
                        onChanged();
                    } else {
                        this.portionsBuilder_.addMessage(builderForValue.build());
                    }
                    return this;
                }

                /**
                 * Appends to the end; null is refused on the plain-list path.
                 */
                public Builder addPortions(Portion value) {
                    if (this.portionsBuilder_ != null) {
                        this.portionsBuilder_.addMessage(value);
                    } else if (value == null) {
                        throw new NullPointerException();
                    } else {
                        ensurePortionsIsMutable();
                        this.portions_.add(value);
                        onChanged();
                    }
                    return this;
                }

                /**
                 * Switches to the repeated field builder and appends a builder for a default
                 * Portion that stays live, so edits to it appear in later builds.
                 */
                public com.zoho.shapes.PortionProtos.Portion.Builder addPortionsBuilder() {
                    return getPortionsFieldBuilder().addBuilder(Portion.getDefaultInstance());
                }

                /**
                 * Inserts a live builder for a default Portion at the index, shifting later
                 * elements right.
                 */
                public com.zoho.shapes.PortionProtos.Portion.Builder addPortionsBuilder(int index) {
                    return getPortionsFieldBuilder().addBuilder(index, Portion.getDefaultInstance());
                }

                /**
                 * Throws when any present props, any portion or a present text message is not
                 * initialised.
                 */
                public ModificationDetails build() {
                    ModificationDetails result = buildPartial();
                    if (result.isInitialized()) {
                        return result;
                    }
                    throw newUninitializedMessageException(result);
                }

                /**
                 * Example: builder bits 1|4|8 = 13 (props, updatedLeader, text) become message
                 * bits 1|2|4 = 7. Bit 2 only governs ownership of the portions list and is not
                 * carried over.
                 */
                public ModificationDetails buildPartial() {
                    ModificationDetails result = new ModificationDetails(this);
                    int from_bitField0_ = this.bitField0_;
                    int to_bitField0_ = 0;
                    if ((from_bitField0_ & 1) == 1) {
                        to_bitField0_ = 0 | 1;
                    }
                    if (this.propsBuilder_ == null) {
                        result.props_ = this.props_;
                    } else {
                        result.props_ = this.propsBuilder_.build();
                    }
                    if (this.portionsBuilder_ == null) {
                        // Freezes the owned list and drops ownership, so the built message and
                        // this builder can share it until the next edit copies it.
                        if ((this.bitField0_ & 2) == 2) {
                            this.portions_ = Collections.unmodifiableList(this.portions_);
                            this.bitField0_ &= -3;
                        }
                        result.portions_ = this.portions_;
                    } else {
                        result.portions_ = this.portionsBuilder_.build();
                    }
                    if ((from_bitField0_ & 4) == 4) {
                        to_bitField0_ |= 2;
                    }
                    if (this.updatedLeaderBuilder_ == null) {
                        result.updatedLeader_ = this.updatedLeader_;
                    } else {
                        result.updatedLeader_ = this.updatedLeaderBuilder_.build();
                    }
                    if ((from_bitField0_ & 8) == 8) {
                        to_bitField0_ |= 4;
                    }
                    if (this.textBuilder_ == null) {
                        result.text_ = this.text_;
                    } else {
                        result.text_ = this.textBuilder_.build();
                    }
                    result.bitField0_ = to_bitField0_;
                    onBuilt();
                    return result;
                }

                /**
                 * Resets every field and bit; field builders are cleared in place so builders
                 * obtained earlier stay attached.
                 */
                public Builder clear() {
                    super.clear();
                    if (this.propsBuilder_ == null) {
                        this.props_ = Properties.getDefaultInstance();
                    } else {
                        this.propsBuilder_.clear();
                    }
                    this.bitField0_ &= -2;
                    if (this.portionsBuilder_ == null) {
                        this.portions_ = Collections.emptyList();
                        this.bitField0_ &= -3;
                    } else {
                        this.portionsBuilder_.clear();
                    }
                    if (this.updatedLeaderBuilder_ == null) {
                        this.updatedLeader_ = UpdatedLeader.getDefaultInstance();
                    } else {
                        this.updatedLeaderBuilder_.clear();
                    }
                    this.bitField0_ &= -5;
                    if (this.textBuilder_ == null) {
                        this.text_ = TextModficationDetails.getDefaultInstance();
                    } else {
                        this.textBuilder_.clear();
                    }
                    this.bitField0_ &= -9;
                    return this;
                }

                /**
                 * Falls back to the shared empty list and clears ownership, or empties the field
                 * builder.
                 */
                public Builder clearPortions() {
                    if (this.portionsBuilder_ == null) {
                        this.portions_ = Collections.emptyList();
                        this.bitField0_ &= -3;
                        onChanged();
                    } else {
                        this.portionsBuilder_.clear();
                    }
                    return this;
                }

                /**
                 * Clears bit 1 and restores the default Properties.
                 */
                public Builder clearProps() {
                    if (this.propsBuilder_ == null) {
                        this.props_ = Properties.getDefaultInstance();
                        onChanged();
                    } else {
                        this.propsBuilder_.clear();
                    }
                    this.bitField0_ &= -2;
                    return this;
                }

                /**
                 * Clears bit 8, the builder-side text bit.
                 */
                public Builder clearText() {
                    if (this.textBuilder_ == null) {
                        this.text_ = TextModficationDetails.getDefaultInstance();
                        onChanged();
                    } else {
                        this.textBuilder_.clear();
                    }
                    this.bitField0_ &= -9;
                    return this;
                }

                /**
                 * Clears bit 4, the builder-side updatedLeader bit.
                 */
                public Builder clearUpdatedLeader() {
                    if (this.updatedLeaderBuilder_ == null) {
                        this.updatedLeader_ = UpdatedLeader.getDefaultInstance();
                        onChanged();
                    } else {
                        this.updatedLeaderBuilder_.clear();
                    }
                    this.bitField0_ &= -5;
                    return this;
                }

                /**
                 * Copies the current state into a fresh builder via buildPartial and mergeFrom.
                 */
                public Builder clone() {
                    return create().mergeFrom(buildPartial());
                }

                public Descriptor getDescriptorForType() {
                    return ModifiedFollowerProtos.internal_static_com_zoho_shapes_ModifiedFollower_ModificationDetails_descriptor;
                }

                public ModificationDetails getDefaultInstanceForType() {
                    return ModificationDetails.getDefaultInstance();
                }

                /**
                 * An index outside 0..count-1 throws from the list or field builder.
                 */
                public Portion getPortions(int index) {
                    if (this.portionsBuilder_ == null) {
                        return this.portions_.get(index);
                    }
                    return this.portionsBuilder_.getMessage(index);
                }

                /**
                 * Switches to the repeated field builder on first use and returns a live builder
                 * for the element at the index.
                 */
                public com.zoho.shapes.PortionProtos.Portion.Builder getPortionsBuilder(int index) {
                    return getPortionsFieldBuilder().getBuilder(index);
                }

                /**
                 * Returns the field builder's list of live element builders, switching to the
                 * field builder if needed.
                 */
                public List<com.zoho.shapes.PortionProtos.Portion.Builder> getPortionsBuilderList() {
                    return getPortionsFieldBuilder().getBuilderList();
                }

                public int getPortionsCount() {
                    if (this.portionsBuilder_ == null) {
                        return this.portions_.size();
                    }
                    return this.portionsBuilder_.getCount();
                }

                /**
                 * The plain path wraps the list so callers cannot change it without going through
                 * onChanged; the field-builder path returns the builder's own message list.
                 */
                public List<Portion> getPortionsList() {
                    if (this.portionsBuilder_ == null) {
                        return Collections.unmodifiableList(this.portions_);
                    }
                    return this.portionsBuilder_.getMessageList();
                }

                public PortionOrBuilder getPortionsOrBuilder(int index) {
                    if (this.portionsBuilder_ == null) {
                        return this.portions_.get(index);
                    }
                    return this.portionsBuilder_.getMessageOrBuilder(index);
                }

                public List<? extends PortionOrBuilder> getPortionsOrBuilderList() {
                    if (this.portionsBuilder_ != null) {
                        return this.portionsBuilder_.getMessageOrBuilderList();
                    }
                    return Collections.unmodifiableList(this.portions_);
                }

                public Properties getProps() {
                    if (this.propsBuilder_ == null) {
                        return this.props_;
                    }
                    return this.propsBuilder_.getMessage();
                }

                /**
                 * Marks props present before any edit and returns the live nested builder.
                 */
                public com.zoho.shapes.PropertiesProtos.Properties.Builder getPropsBuilder() {
                    this.bitField0_ |= 1;
                    onChanged();
                    return getPropsFieldBuilder().getBuilder();
                }

                public PropertiesOrBuilder getPropsOrBuilder() {
                    if (this.propsBuilder_ != null) {
                        return this.propsBuilder_.getMessageOrBuilder();
                    }
                    return this.props_;
                }

                public TextModficationDetails getText() {
                    if (this.textBuilder_ == null) {
                        return this.text_;
                    }
                    return this.textBuilder_.getMessage();
                }

                /**
                 * Marks text present (builder bit 8) before any edit and returns the live nested
                 * builder.
                 */
                public com.zoho.shapes.ModifiedFollowerProtos.ModifiedFollower.ModificationDetails.TextModficationDetails.Builder getTextBuilder() {
                    this.bitField0_ |= 8;
                    onChanged();
                    return getTextFieldBuilder().getBuilder();
                }

                public TextModficationDetailsOrBuilder getTextOrBuilder() {
                    if (this.textBuilder_ != null) {
                        return this.textBuilder_.getMessageOrBuilder();
                    }
                    return this.text_;
                }

                public UpdatedLeader getUpdatedLeader() {
                    if (this.updatedLeaderBuilder_ == null) {
                        return this.updatedLeader_;
                    }
                    return this.updatedLeaderBuilder_.getMessage();
                }

                /**
                 * Marks updatedLeader present (builder bit 4) before any edit and returns the live
                 * nested builder.
                 */
                public UpdatedLeader.Builder getUpdatedLeaderBuilder() {
                    this.bitField0_ |= 4;
                    onChanged();
                    return getUpdatedLeaderFieldBuilder().getBuilder();
                }

                public UpdatedLeaderOrBuilder getUpdatedLeaderOrBuilder() {
                    if (this.updatedLeaderBuilder_ != null) {
                        return this.updatedLeaderBuilder_.getMessageOrBuilder();
                    }
                    return this.updatedLeader_;
                }

                public boolean hasProps() {
                    return (this.bitField0_ & 1) == 1;
                }

                public boolean hasText() {
                    return (this.bitField0_ & 8) == 8;
                }

                public boolean hasUpdatedLeader() {
                    return (this.bitField0_ & 4) == 4;
                }

                protected FieldAccessorTable internalGetFieldAccessorTable() {
                    return ModifiedFollowerProtos.internal_static_com_zoho_shapes_ModifiedFollower_ModificationDetails_fieldAccessorTable.ensureFieldAccessorsInitialized(ModificationDetails.class, Builder.class);
                }

                /**
                 * Checks props, every portion and text; updatedLeader is not checked because
                 * UpdatedLeader.isInitialized answers true in every case.
                 */
                public final boolean isInitialized() {
                    if (hasProps() && !getProps().isInitialized()) {
                        return false;
                    }
                    for (int i = 0; i < getPortionsCount(); i++) {
                        if (!getPortions(i).isInitialized()) {
                            return false;
                        }
                    }
                    if (!hasText() || getText().isInitialized()) {
                        return true;
                    }
                    return false;
                }

                /**
                 * Typed path for ModificationDetails, reflective base merge for anything else.
                 */
                public Builder mergeFrom(Message other) {
                    if (other instanceof ModificationDetails) {
                        return mergeFrom((ModificationDetails) other);
                    }
                    super.mergeFrom(other);
                    return this;
                }

                /**
                 * props, updatedLeader and text merge recursively when set in other; portions from
                 * other are appended after this builder's own, and unknown fields are combined.
                 */
                public Builder mergeFrom(ModificationDetails other) {
                    if (other == ModificationDetails.getDefaultInstance()) {
                        return this;
                    }
                    if (other.hasProps()) {
                        mergeProps(other.getProps());
                    }
                    // Without a field builder, an empty list here simply adopts other's immutable
                    // list, marked as not owned; a non-empty one is copied and extended.
                    if (this.portionsBuilder_ == null) {
                        if (!other.portions_.isEmpty()) {
                            if (this.portions_.isEmpty()) {
                                this.portions_ = other.portions_;
                                this.bitField0_ &= -3;
                            } else {
                                ensurePortionsIsMutable();
                                this.portions_.addAll(other.portions_);
                            }
                            onChanged();
                        }
                    } else if (!other.portions_.isEmpty()) {
                        if (this.portionsBuilder_.isEmpty()) {
                            this.portionsBuilder_.dispose();
                            this.portionsBuilder_ = null;
                            this.portions_ = other.portions_;
                            this.bitField0_ &= -3;
                            this.portionsBuilder_ = GeneratedMessage.alwaysUseFieldBuilders ? getPortionsFieldBuilder() : null;
                        } else {
                            this.portionsBuilder_.addAllMessages(other.portions_);
                        }
                    }
                    if (other.hasUpdatedLeader()) {
                        mergeUpdatedLeader(other.getUpdatedLeader());
                    }
                    if (other.hasText()) {
                        mergeText(other.getText());
                    }
                    mergeUnknownFields(other.getUnknownFields());
                    return this;
                }

                /**
                 * Merges what was parsed, even when parsing fails, and then rethrows the parse
                 * error.
                 */
                public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    ModificationDetails parsedMessage = null;
                    try {
                        parsedMessage = ModificationDetails.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (ModificationDetails) e.getUnfinishedMessage();
                        throw e;
                    } finally {
                        if (parsedMessage != null) {
                            mergeFrom(parsedMessage);
                        }
                    }
                    return this;
                }

                /**
                 * An unset or still-default props value is replaced; otherwise the two Properties
                 * messages are merged field by field.
                 */
                public Builder mergeProps(Properties value) {
                    if (this.propsBuilder_ == null) {
                        if ((this.bitField0_ & 1) != 1 || this.props_ == Properties.getDefaultInstance()) {
                            this.props_ = value;
                        } else {
                            this.props_ = Properties.newBuilder(this.props_).mergeFrom(value).buildPartial();
                        }
                        onChanged();
                    } else {
                        this.propsBuilder_.mergeFrom(value);
                    }
                    this.bitField0_ |= 1;
                    return this;
                }

                /**
                 * An unset or still-default text value is replaced; otherwise the two messages are
                 * merged, with set booleans in value overwriting.
                 */
                public Builder mergeText(TextModficationDetails value) {
                    if (this.textBuilder_ == null) {
                        if ((this.bitField0_ & 8) != 8 || this.text_ == TextModficationDetails.getDefaultInstance()) {
                            this.text_ = value;
                        } else {
                            this.text_ = TextModficationDetails.newBuilder(this.text_).mergeFrom(value).buildPartial();
                        }
                        onChanged();
                    } else {
                        this.textBuilder_.mergeFrom(value);
                    }
                    this.bitField0_ |= 8;
                    return this;
                }

                /**
                 * An unset or still-default updatedLeader is replaced; otherwise set strings in
                 * value overwrite those here.
                 */
                public Builder mergeUpdatedLeader(UpdatedLeader value) {
                    if (this.updatedLeaderBuilder_ == null) {
                        if ((this.bitField0_ & 4) != 4 || this.updatedLeader_ == UpdatedLeader.getDefaultInstance()) {
                            this.updatedLeader_ = value;
                        } else {
                            this.updatedLeader_ = UpdatedLeader.newBuilder(this.updatedLeader_).mergeFrom(value).buildPartial();
                        }
                        onChanged();
                    } else {
                        this.updatedLeaderBuilder_.mergeFrom(value);
                    }
                    this.bitField0_ |= 4;
                    return this;
                }

                /**
                 * Removes the element and shifts later ones left; an index outside 0..count-1
                 * throws.
                 */
                public Builder removePortions(int index) {
                    if (this.portionsBuilder_ == null) {
                        ensurePortionsIsMutable();
                        this.portions_.remove(index);
                        onChanged();
                    } else {
                        this.portionsBuilder_.remove(index);
                    }
                    return this;
                }

                /**
                 * Builds the given builder at once and replaces the element at the index.
                 */
                public Builder setPortions(int index, Portion.Builder builderForValue) {
                    if (this.portionsBuilder_ == null) {
                        ensurePortionsIsMutable();
                        this.portions_.set(index, builderForValue.build());
                        onChanged();
                    } else {
                        this.portionsBuilder_.setMessage(index, builderForValue.build());
                    }
                    return this;
                }

                /**
                 * Replaces the element at the index; null is refused on the plain-list path.
                 */
                public Builder setPortions(int index, Portion value) {
                    if (this.portionsBuilder_ != null) {
                        this.portionsBuilder_.setMessage(index, value);
                    } else if (value == null) {
                        throw new NullPointerException();
                    } else {
                        ensurePortionsIsMutable();
                        this.portions_.set(index, value);
                        onChanged();
                    }
                    return this;
                }

                /**
                 * Builds the given Properties builder at once and sets bit 1.
                 */
                public Builder setProps(Properties.Builder builderForValue) {
                    if (this.propsBuilder_ == null) {
                        this.props_ = builderForValue.build();
                        onChanged();
                    } else {
                        this.propsBuilder_.setMessage(builderForValue.build());
                    }
                    this.bitField0_ |= 1;
                    return this;
                }

                /**
                 * Replaces, rather than merges, any earlier props value.
                 */
                public Builder setProps(Properties value) {
                    if (this.propsBuilder_ == null) {
                        if (value == null) {
                            throw new NullPointerException();
                        }
                        this.props_ = value;
                        onChanged();
                    } else {
                        this.propsBuilder_.setMessage(value);
                    }
                    this.bitField0_ |= 1;
                    return this;
                }

                /**
                 * Builds the given text builder at once and sets builder bit 8.
                 */
                public Builder setText(TextModficationDetails.Builder builderForValue) {
                    if (this.textBuilder_ == null) {
                        this.text_ = builderForValue.build();
                        onChanged();
                    } else {
                        this.textBuilder_.setMessage(builderForValue.build());
                    }
                    this.bitField0_ |= 8;
                    return this;
                }

                /**
                 * Replaces, rather than merges, any earlier text value.
                 */
                public Builder setText(TextModficationDetails value) {
                    if (this.textBuilder_ == null) {
                        if (value == null) {
                            throw new NullPointerException();
                        }
                        this.text_ = value;
                        onChanged();
                    } else {
                        this.textBuilder_.setMessage(value);
                    }
                    this.bitField0_ |= 8;
                    return this;
                }

                /**
                 * Builds the given UpdatedLeader builder at once and sets builder bit 4.
                 */
                public Builder setUpdatedLeader(com.zoho.shapes.ModifiedFollowerProtos.ModifiedFollower.ModificationDetails.UpdatedLeader.Builder builderForValue) {
                    if (this.updatedLeaderBuilder_ == null) {
                        this.updatedLeader_ = builderForValue.build();
                        onChanged();
                    } else {
                        this.updatedLeaderBuilder_.setMessage(builderForValue.build());
                    }
                    this.bitField0_ |= 4;
                    return this;
                }

                /**
                 * Replaces, rather than merges, any earlier updatedLeader value.
                 */
                public Builder setUpdatedLeader(UpdatedLeader value) {
                    if (this.updatedLeaderBuilder_ == null) {
                        if (value == null) {
                            throw new NullPointerException();
                        }
                        this.updatedLeader_ = value;
                        onChanged();
                    } else {
                        this.updatedLeaderBuilder_.setMessage(value);
                    }
                    this.bitField0_ |= 4;
                    return this;
                }
            }

            /**
             * Read-only accessors shared by UpdatedLeader and its Builder.
             */
            public interface UpdatedLeaderOrBuilder extends MessageOrBuilder {
                List<String> findInitializationErrors();

                Map<FieldDescriptor, Object> getAllFields();

                Message getDefaultInstanceForType();

                Descriptor getDescriptorForType();

                String getDocumentId();

                ByteString getDocumentIdBytes();

                Object getField(FieldDescriptor fieldDescriptor);

                String getInitializationErrorString();

                String getLeaderId();

                ByteString getLeaderIdBytes();

                FieldDescriptor getOneofFieldDescriptor(OneofDescriptor oneofDescriptor);

                Object getRepeatedField(FieldDescriptor fieldDescriptor, int i);

                int getRepeatedFieldCount(FieldDescriptor fieldDescriptor);

                UnknownFieldSet getUnknownFields();

                boolean hasDocumentId();

                boolean hasField(FieldDescriptor fieldDescriptor);

                boolean hasLeaderId();

                boolean hasOneof(OneofDescriptor oneofDescriptor);

                boolean isInitialized();
            }

            /**
             * Two optional strings, leaderId (field 1, bit 1) and documentId (field 2, bit 2),
             * each held as a String or ByteString in the same way as id in ModifiedFollower. With
             * no required or message fields, isInitialized has nothing to check.
             */
            public final static class UpdatedLeader extends GeneratedMessage implements UpdatedLeaderOrBuilder {
                public static final int DOCUMENTID_FIELD_NUMBER = 2;
                public static final int LEADERID_FIELD_NUMBER = 1;
                private static final long serialVersionUID = 0;
                public static Parser<UpdatedLeader> PARSER = new AbstractParser<UpdatedLeader>() {
                    public UpdatedLeader parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                        return new UpdatedLeader(input, extensionRegistry);
                    }
                };
                /**
                 * Default instance; its strings are set by initFields in the static block below.
                 */
                private final static UpdatedLeader defaultInstance = new UpdatedLeader(true);
                private final UnknownFieldSet unknownFields;
                private int bitField0_;
                private Object documentId_;
                private Object leaderId_;
                private byte memoizedIsInitialized = (byte) -1;
                private int memoizedSerializedSize = -1;

                static {
                    defaultInstance.initFields();
                }

                /**
                 * Builder with the same bit layout as the message, so buildPartial copies bits
                 * unchanged.
                 */
                public final static class Builder extends com.google.protobuf.GeneratedMessage.Builder<Builder> implements UpdatedLeaderOrBuilder {
                    private int bitField0_;
                    private Object documentId_;
                    private Object leaderId_;

                    public static final Descriptor getDescriptor() {
                        return ModifiedFollowerProtos.internal_static_com_zoho_shapes_ModifiedFollower_ModificationDetails_UpdatedLeader_descriptor;
                    }

                    /**
                     * Sets both strings to their defaults.
                     */
                    private Builder() {
                        this.leaderId_ = "";
                        this.documentId_ = "";
                        maybeForceBuilderInitialization();
                    }

                    private Builder(BuilderParent parent) {
                        super(parent);
                        this.leaderId_ = "";
                        this.documentId_ = "";
                        maybeForceBuilderInitialization();
                    }

                    private static Builder create() {
                        return new Builder();
                    }

                    // No nested message fields, so there are no field builders to force.
                    private void maybeForceBuilderInitialization() {
                        if (GeneratedMessage.alwaysUseFieldBuilders) {
                        }
                    }

                    /**
                     * Never throws in practice here, since isInitialized for this type always
                     * answers true.
                     */
                    public UpdatedLeader build() {
                        UpdatedLeader result = buildPartial();
                        if (result.isInitialized()) {
                            return result;
                        }
                        throw newUninitializedMessageException(result);
                    }

                    /**
                     * Bits copy one to one; the strings are passed on in their current String or
                     * ByteString form without decoding.
                     */
                    public UpdatedLeader buildPartial() {
                        UpdatedLeader result = new UpdatedLeader(this);
                        int from_bitField0_ = this.bitField0_;
                        int to_bitField0_ = 0;
                        if ((from_bitField0_ & 1) == 1) {
                            to_bitField0_ = 0 | 1;
                        }
                        result.leaderId_ = this.leaderId_;
                        if ((from_bitField0_ & 2) == 2) {
                            to_bitField0_ |= 2;
                        }
                        result.documentId_ = this.documentId_;
                        result.bitField0_ = to_bitField0_;
                        onBuilt();
                        return result;
                    }

                    /**
                     * Resets both strings to their defaults and clears bits 1 and 2.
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
                     * Restores the default instance's documentId and clears bit 2.
                     */
                    public Builder clearDocumentId() {
                        this.bitField0_ &= -3;
                        this.documentId_ = UpdatedLeader.getDefaultInstance().getDocumentId();
                        onChanged();
                        return this;
                    }

                    /**
                     * Restores the default instance's leaderId and clears bit 1.
                     */
                    public Builder clearLeaderId() {
                        this.bitField0_ &= -2;
                        this.leaderId_ = UpdatedLeader.getDefaultInstance().getLeaderId();
                        onChanged();
                        return this;
                    }

                    /**
                     * Copies the current state into a fresh builder via buildPartial and
                     * mergeFrom.
                     */
                    public Builder clone() {
                        return create().mergeFrom(buildPartial());
                    }

                    public Descriptor getDescriptorForType() {
                        return ModifiedFollowerProtos.internal_static_com_zoho_shapes_ModifiedFollower_ModificationDetails_UpdatedLeader_descriptor;
                    }

                    public UpdatedLeader getDefaultInstanceForType() {
                        return UpdatedLeader.getDefaultInstance();
                    }

                    /**
                     * Decodes stored bytes and caches the String only when the bytes are valid
                     * UTF-8.
                     */
                    public String getDocumentId() {
                        Object ref = this.documentId_;
                        if (ref instanceof String) {
                            return (String) ref;
                        }
                        ByteString bs = (ByteString) ref;
                        String s = bs.toStringUtf8();
                        if (!bs.isValidUtf8()) {
                            return s;
                        }
                        this.documentId_ = s;
                        return s;
                    }

                    /**
                     * Encodes a String once and keeps the bytes for later calls.
                     */
                    public ByteString getDocumentIdBytes() {
                        Object ref = this.documentId_;
                        if (!(ref instanceof String)) {
                            return (ByteString) ref;
                        }
                        ByteString b = ByteString.copyFromUtf8((String) ref);
                        this.documentId_ = b;
                        return b;
                    }

                    /**
                     * Same lazy decoding as getDocumentId, for leaderId.
                     */
                    public String getLeaderId() {
                        Object ref = this.leaderId_;
                        if (ref instanceof String) {
                            return (String) ref;
                        }
                        ByteString bs = (ByteString) ref;
                        String s = bs.toStringUtf8();
                        if (!bs.isValidUtf8()) {
                            return s;
                        }
                        this.leaderId_ = s;
                        return s;
                    }

                    /**
                     * Same one-time encoding as getDocumentIdBytes, for leaderId.
                     */
                    public ByteString getLeaderIdBytes() {
                        Object ref = this.leaderId_;
                        if (!(ref instanceof String)) {
                            return (ByteString) ref;
                        }
                        ByteString b = ByteString.copyFromUtf8((String) ref);
                        this.leaderId_ = b;
                        return b;
                    }

                    public boolean hasDocumentId() {
                        return (this.bitField0_ & 2) == 2;
                    }

                    public boolean hasLeaderId() {
                        return (this.bitField0_ & 1) == 1;
                    }

                    protected FieldAccessorTable internalGetFieldAccessorTable() {
                        return ModifiedFollowerProtos.internal_static_com_zoho_shapes_ModifiedFollower_ModificationDetails_UpdatedLeader_fieldAccessorTable.ensureFieldAccessorsInitialized(UpdatedLeader.class, Builder.class);
                    }

                    /**
                     * There are no required or message fields to check.
                     */
                    public final boolean isInitialized() {
                        return true;
                    }

                    /**
                     * Set strings in other overwrite this builder's values in whatever form they
                     * are held; unset ones leave them alone.
                     */
                    public Builder mergeFrom(UpdatedLeader other) {
                        if (other == UpdatedLeader.getDefaultInstance()) {
                            return this;
                        }
                        if (other.hasLeaderId()) {
                            this.bitField0_ |= 1;
                            this.leaderId_ = other.leaderId_;
                            onChanged();
                        }
                        if (other.hasDocumentId()) {
                            this.bitField0_ |= 2;
                            this.documentId_ = other.documentId_;
                            onChanged();
                        }
                        mergeUnknownFields(other.getUnknownFields());
                        return this;
                    }

                    /**
                     * Typed path for UpdatedLeader, reflective base merge for anything else.
                     */
                    public Builder mergeFrom(Message other) {
                        if (other instanceof UpdatedLeader) {
                            return mergeFrom((UpdatedLeader) other);
                        }
                        super.mergeFrom(other);
                        return this;
                    }

                    /**
                     * Merges what was parsed, even on failure, and then rethrows the parse error.
                     */
                    public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                        UpdatedLeader parsedMessage = null;
                        try {
                            parsedMessage = UpdatedLeader.PARSER.parsePartialFrom(input, extensionRegistry);
                        } catch (InvalidProtocolBufferException e) {
                            parsedMessage = (UpdatedLeader) e.getUnfinishedMessage();
                            throw e;
                        } finally {
                            if (parsedMessage != null) {
                                mergeFrom(parsedMessage);
                            }
                        }
                        return this;
                    }

                    /**
                     * Null is refused; clearDocumentId restores the default instead.
                     */
                    public Builder setDocumentId(String value) {
                        if (value == null) {
                            throw new NullPointerException();
                        }
                        this.bitField0_ |= 2;
                        this.documentId_ = value;
                        onChanged();
                        return this;
                    }

                    /**
                     * Accepts bytes without checking UTF-8; getDocumentId decodes them later.
                     */
                    public Builder setDocumentIdBytes(ByteString value) {
                        if (value == null) {
                            throw new NullPointerException();
                        }
                        this.bitField0_ |= 2;
                        this.documentId_ = value;
                        onChanged();
                        return this;
                    }

                    /**
                     * Null is refused; clearLeaderId restores the default instead.
                     */
                    public Builder setLeaderId(String value) {
                        if (value == null) {
                            throw new NullPointerException();
                        }
                        this.bitField0_ |= 1;
                        this.leaderId_ = value;
                        onChanged();
                        return this;
                    }

                    /**
                     * Accepts bytes without checking UTF-8; getLeaderId decodes them later.
                     */
                    public Builder setLeaderIdBytes(ByteString value) {
                        if (value == null) {
                            throw new NullPointerException();
                        }
                        this.bitField0_ |= 1;
                        this.leaderId_ = value;
                        onChanged();
                        return this;
                    }
                }

                /**
                 * Tags 10 and 18 are fields 1 and 2, both length-delimited; the raw bytes are kept
                 * and a repeated occurrence replaces the earlier one.
                 */
                private UpdatedLeader(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    initFields();
                    com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder();
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 10:
                                    ByteString bs = input.readBytes();
                                    this.bitField0_ |= 1;
                                    this.leaderId_ = bs;
                                    break;
                                case 18:
                                    ByteString bs2 = input.readBytes();
                                    this.bitField0_ |= 2;
                                    this.documentId_ = bs2;
                                    break;
                                default:
                                    if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                        done = true;
                                    }
                                    break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partial message travels with the exception so a builder can merge
                        // what was read.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
                    } finally {
                        // Runs on success and failure alike, so unknown fields are always built.
                        this.unknownFields = unknownFields.build();
                        makeExtensionsImmutable();
                    }
                }

                /**
                 * Used by buildPartial, which copies the strings and bits directly.
                 */
                private UpdatedLeader(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
                    super(builder);
                    this.unknownFields = builder.getUnknownFields();
                }

                /**
                 * Used only for the default instance, which initFields fills in the static block.
                 */
                private UpdatedLeader(boolean noInit) {
                    this.unknownFields = UnknownFieldSet.getDefaultInstance();
                }

                public static UpdatedLeader getDefaultInstance() {
                    return defaultInstance;
                }

                public static final Descriptor getDescriptor() {
                    return ModifiedFollowerProtos.internal_static_com_zoho_shapes_ModifiedFollower_ModificationDetails_UpdatedLeader_descriptor;
                }

                public static Builder newBuilder() {
                    return Builder.create();
                }

                public static Builder newBuilder(UpdatedLeader prototype) {
                    return newBuilder().mergeFrom(prototype);
                }

                public static UpdatedLeader parseDelimitedFrom(InputStream input) throws IOException {
                    return PARSER.parseDelimitedFrom(input);
                }

                public static UpdatedLeader parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    return PARSER.parseDelimitedFrom(input, extensionRegistry);
                }

                public static UpdatedLeader parseFrom(ByteString data) throws InvalidProtocolBufferException {
                    return PARSER.parseFrom(data);
                }

                public static UpdatedLeader parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return PARSER.parseFrom(data, extensionRegistry);
                }

                public static UpdatedLeader parseFrom(CodedInputStream input) throws IOException {
                    return PARSER.parseFrom(input);
                }

                public static UpdatedLeader parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    return PARSER.parseFrom(input, extensionRegistry);
                }

                public static UpdatedLeader parseFrom(InputStream input) throws IOException {
                    return PARSER.parseFrom(input);
                }

                public static UpdatedLeader parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    return PARSER.parseFrom(input, extensionRegistry);
                }

                public static UpdatedLeader parseFrom(byte[] data) throws InvalidProtocolBufferException {
                    return PARSER.parseFrom(data);
                }

                public static UpdatedLeader parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return PARSER.parseFrom(data, extensionRegistry);
                }

                /**
                 * Sets both strings to their defaults; the Builder constructors use the same
                 * values.
                 */
                private void initFields() {
                    this.leaderId_ = "";
                    this.documentId_ = "";
                }

                public Builder newBuilderForType() {
                    return newBuilder();
                }

                protected Builder newBuilderForType(BuilderParent parent) {
                    return new Builder(parent);
                }

                public Builder toBuilder() {
                    return newBuilder(this);
                }

                public UpdatedLeader getDefaultInstanceForType() {
                    return defaultInstance;
                }

                /**
                 * Decodes stored bytes and caches the String only for valid UTF-8, leaving invalid
                 * bytes intact for serialisation.
                 */
                public String getDocumentId() {
                    Object ref = this.documentId_;
                    if (ref instanceof String) {
                        return (String) ref;
                    }
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (!bs.isValidUtf8()) {
                        return s;
                    }
                    this.documentId_ = s;
                    return s;
                }

                /**
                 * Encodes once and caches the bytes, which getSerializedSize and writeTo then
                 * reuse.
                 */
                public ByteString getDocumentIdBytes() {
                    Object ref = this.documentId_;
                    if (!(ref instanceof String)) {
                        return (ByteString) ref;
                    }
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.documentId_ = b;
                    return b;
                }

                public String getLeaderId() {
                    Object ref = this.leaderId_;
                    if (ref instanceof String) {
                        return (String) ref;
                    }
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (!bs.isValidUtf8()) {
                        return s;
                    }
                    this.leaderId_ = s;
                    return s;
                }

                public ByteString getLeaderIdBytes() {
                    Object ref = this.leaderId_;
                    if (!(ref instanceof String)) {
                        return (ByteString) ref;
                    }
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.leaderId_ = b;
                    return b;
                }

                public Parser<UpdatedLeader> getParserForType() {
                    return PARSER;
                }

                /**
                 * Example: leaderId "L1" alone gives 1 tag byte + 1 length byte + 2 bytes = 4,
                 * plus any unknown fields; the total is cached.
                 */
                public int getSerializedSize() {
                    int i = this.memoizedSerializedSize;
                    if (i != -1) {
                        return i;
                    }
                    int size;
                    if ((this.bitField0_ & 1) == 1) {
                        size = 0 + CodedOutputStream.computeBytesSize(1, getLeaderIdBytes());
                    } else {
                        size = 0;
                    }
                    if ((this.bitField0_ & 2) == 2) {
                        size += CodedOutputStream.computeBytesSize(2, getDocumentIdBytes());
                    }
                    int size2 = size + getUnknownFields().getSerializedSize();
                    this.memoizedSerializedSize = size2;
                    return size2;
                }

                public final UnknownFieldSet getUnknownFields() {
                    return this.unknownFields;
                }

                public boolean hasDocumentId() {
                    return (this.bitField0_ & 2) == 2;
                }

                public boolean hasLeaderId() {
                    return (this.bitField0_ & 1) == 1;
                }

                protected FieldAccessorTable internalGetFieldAccessorTable() {
                    return ModifiedFollowerProtos.internal_static_com_zoho_shapes_ModifiedFollower_ModificationDetails_UpdatedLeader_fieldAccessorTable.ensureFieldAccessorsInitialized(UpdatedLeader.class, Builder.class);
                }

                /**
                 * Only ever caches 1, so the answer is true once computed and on every later call.
                 */
                public final boolean isInitialized() {
                    byte isInitialized = this.memoizedIsInitialized;
                    if (isInitialized == (byte) 1) {
                        return true;
                    }
                    if (isInitialized == (byte) 0) {
                        return false;
                    }
                    this.memoizedIsInitialized = (byte) 1;
                    return true;
                }

                /**
                 * Delegates Java serialisation to GeneratedMessage's protobuf byte form.
                 */
                protected Object writeReplace() throws ObjectStreamException {
                    return super.writeReplace();
                }

                /**
                 * Writes leaderId then documentId when present, followed by unknown fields.
                 */
                public void writeTo(CodedOutputStream output) throws IOException {
                    getSerializedSize();
                    if ((this.bitField0_ & 1) == 1) {
                        output.writeBytes(1, getLeaderIdBytes());
                    }
                    if ((this.bitField0_ & 2) == 2) {
                        output.writeBytes(2, getDocumentIdBytes());
                    }
                    getUnknownFields().writeTo(output);
                }
            }

            /**
             * Tags 10, 18, 26 and 34 are fields 1 to 4, all length-delimited. Repeated occurrences
             * of props, updatedLeader or text merge into the earlier value; each portions
             * occurrence appends one element, keeping wire order.
             */
            private ModificationDetails(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                initFields();
                // Records whether portions_ was replaced by a fresh ArrayList in this parse; the
                // finally block wraps it only then, leaving the shared empty list alone otherwise.
                boolean mutable_bitField0_ = false;
                com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder();
                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();
                        UpdatedLeader.Builder updatedLeader;
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                com.zoho.shapes.PropertiesProtos.Properties.Builder subBuilder2 = null;
                                if ((this.bitField0_ & 1) == 1) {
                                    subBuilder2 = this.props_.toBuilder();
                                }
                                this.props_ = input.readMessage(Properties.PARSER, extensionRegistry);
                                if (subBuilder2 != null) {
                                    subBuilder2.mergeFrom(this.props_);
                                    this.props_ = subBuilder2.buildPartial();
                                }
                                this.bitField0_ |= 1;
                                break;
                            case 18:
                                if (!mutable_bitField0_) {
                                    this.portions_ = new ArrayList<>();
                                    mutable_bitField0_ = true;
                                }
                                this.portions_.add(input.readMessage(Portion.PARSER, extensionRegistry));
                                break;
                            case 26:
                                updatedLeader = null;
                                if ((this.bitField0_ & 2) == 2) {
                                    updatedLeader = this.updatedLeader_.toBuilder();
                                }
                                this.updatedLeader_ = input.readMessage(UpdatedLeader.PARSER, extensionRegistry);
                                if (updatedLeader != null) {
                                    updatedLeader.mergeFrom(this.updatedLeader_);
                                    this.updatedLeader_ = updatedLeader.buildPartial();
                                }
                                this.bitField0_ |= 2;
                                break;
                            case 34:
                                TextModficationDetails.Builder subBuilder = null;
                                if ((this.bitField0_ & 4) == 4) {
                                    subBuilder = this.text_.toBuilder();
                                }
                                this.text_ = input.readMessage(TextModficationDetails.PARSER, extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.text_);
                                    this.text_ = subBuilder.buildPartial();
                                }
                                this.bitField0_ |= 4;
                                break;
                            default:
                                // Unrecognised tags are kept in unknownFields; a false return
                                // means an end-group tag and ends this message.
                                if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                    done = true;
                                    break;
                                }
                                break;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The partial message travels with the exception so a builder can merge what
                    // was read.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
                } finally {
                    // Runs on success and failure, so even a partial message exposes a read-only
                    // portions list.
                    if (mutable_bitField0_) {
                        this.portions_ = Collections.unmodifiableList(this.portions_);
                    }
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                }
            }

            /**
             * Used by buildPartial, which copies fields and bits directly.
             */
            private ModificationDetails(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
                super(builder);
                this.unknownFields = builder.getUnknownFields();
            }

            /**
             * Used only for the default instance, which initFields fills in the static block.
             */
            private ModificationDetails(boolean noInit) {
                this.unknownFields = UnknownFieldSet.getDefaultInstance();
            }

            public static ModificationDetails getDefaultInstance() {
                return defaultInstance;
            }

            public static final Descriptor getDescriptor() {
                return ModifiedFollowerProtos.internal_static_com_zoho_shapes_ModifiedFollower_ModificationDetails_descriptor;
            }

            public static Builder newBuilder() {
                return Builder.create();
            }

            /**
             * Copies the prototype's set fields into a fresh builder.
             */
            public static Builder newBuilder(ModificationDetails prototype) {
                return newBuilder().mergeFrom(prototype);
            }

            public static ModificationDetails parseDelimitedFrom(InputStream input) throws IOException {
                return PARSER.parseDelimitedFrom(input);
            }

            public static ModificationDetails parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return PARSER.parseDelimitedFrom(input, extensionRegistry);
            }

            public static ModificationDetails parseFrom(ByteString data) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static ModificationDetails parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            public static ModificationDetails parseFrom(CodedInputStream input) throws IOException {
                return PARSER.parseFrom(input);
            }

            public static ModificationDetails parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return PARSER.parseFrom(input, extensionRegistry);
            }

            public static ModificationDetails parseFrom(InputStream input) throws IOException {
                return PARSER.parseFrom(input);
            }

            public static ModificationDetails parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return PARSER.parseFrom(input, extensionRegistry);
            }

            public static ModificationDetails parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static ModificationDetails parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            /**
             * Sets defaults: default Properties, the shared empty list, default UpdatedLeader and
             * default text details.
             */
            private void initFields() {
                this.props_ = Properties.getDefaultInstance();
                this.portions_ = Collections.emptyList();
                this.updatedLeader_ = UpdatedLeader.getDefaultInstance();
                this.text_ = TextModficationDetails.getDefaultInstance();
            }

            public Builder newBuilderForType() {
                return newBuilder();
            }

            protected Builder newBuilderForType(BuilderParent parent) {
                return new Builder(parent);
            }

            public Builder toBuilder() {
                return newBuilder(this);
            }

            public ModificationDetails getDefaultInstanceForType() {
                return defaultInstance;
            }

            /**
             * An index outside 0..count-1 throws from the list.
             */
            public Portion getPortions(int index) {
                return this.portions_.get(index);
            }

            public int getPortionsCount() {
                return this.portions_.size();
            }

            /**
             * Returns the internal list itself, without wrapping or copying it here.
             */
            public List<Portion> getPortionsList() {
                return this.portions_;
            }

            public PortionOrBuilder getPortionsOrBuilder(int index) {
                return this.portions_.get(index);
            }

            public List<? extends PortionOrBuilder> getPortionsOrBuilderList() {
                return this.portions_;
            }

            /**
             * Returns the default Properties when unset; hasProps tells the two cases apart.
             */
            public Properties getProps() {
                return this.props_;
            }

            public PropertiesOrBuilder getPropsOrBuilder() {
                return this.props_;
            }

            public Parser<ModificationDetails> getParserForType() {
                return PARSER;
            }

            /**
             * Each present message field and every portion contributes its tag, length prefix and
             * payload. Example: props of 3 bytes and two portions of 2 bytes each give (1+1+3) + 2
             * × (1+1+2) = 13, plus unknown fields; the total is cached.
             */
            public int getSerializedSize() {
                int i = this.memoizedSerializedSize;
                if (i != -1) {
                    return i;
                }
                int size;
                int size2 = 0;
                if ((this.bitField0_ & 1) == 1) {
                    size = 0 + CodedOutputStream.computeMessageSize(1, this.props_);
                } else {
                    size = 0;
                }
                for (int i2 = 0; i2 < this.portions_.size(); i2++) {
                    size += CodedOutputStream.computeMessageSize(2, this.portions_.get(i2));
                }
                if ((this.bitField0_ & 2) == 2) {
                    size += CodedOutputStream.computeMessageSize(3, this.updatedLeader_);
                }
                if ((this.bitField0_ & 4) == 4) {
                    size2 = CodedOutputStream.computeMessageSize(4, this.text_);
                }
                size2 = (size + size2) + getUnknownFields().getSerializedSize();
                this.memoizedSerializedSize = size2;
                return size2;
            }

            /**
             * Returns the default text details when unset; hasText tells the two cases apart.
             */
            public TextModficationDetails getText() {
                return this.text_;
            }

            public TextModficationDetailsOrBuilder getTextOrBuilder() {
                return this.text_;
            }

            public final UnknownFieldSet getUnknownFields() {
                return this.unknownFields;
            }

            /**
             * Returns the default UpdatedLeader when unset; hasUpdatedLeader tells the two cases
             * apart.
             */
            public UpdatedLeader getUpdatedLeader() {
                return this.updatedLeader_;
            }

            public UpdatedLeaderOrBuilder getUpdatedLeaderOrBuilder() {
                return this.updatedLeader_;
            }

            public boolean hasProps() {
                return (this.bitField0_ & 1) == 1;
            }

            public boolean hasText() {
                return (this.bitField0_ & 4) == 4;
            }

            public boolean hasUpdatedLeader() {
                return (this.bitField0_ & 2) == 2;
            }

            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return ModifiedFollowerProtos.internal_static_com_zoho_shapes_ModifiedFollower_ModificationDetails_fieldAccessorTable.ensureFieldAccessorsInitialized(ModificationDetails.class, Builder.class);
            }

            /**
             * Memoised: false as soon as present props, any portion or present text is not
             * initialised, true otherwise; updatedLeader needs no check.
             */
            public final boolean isInitialized() {
                byte isInitialized = this.memoizedIsInitialized;
                if (isInitialized == (byte) 1) {
                    return true;
                }
                if (isInitialized == (byte) 0) {
                    return false;
                }
                if (hasProps() && !getProps().isInitialized()) {
                    this.memoizedIsInitialized = (byte) 0;
                    return false;
                }
                for (int i = 0; i < getPortionsCount(); i++) {
                    if (!getPortions(i).isInitialized()) {
                        this.memoizedIsInitialized = (byte) 0;
                        return false;
                    }
                }
                if (!hasText() || getText().isInitialized()) {
                    this.memoizedIsInitialized = (byte) 1;
                    return true;
                }
                this.memoizedIsInitialized = (byte) 0;
                return false;
            }

            /**
             * Delegates Java serialisation to GeneratedMessage's protobuf byte form.
             */
            protected Object writeReplace() throws ObjectStreamException {
                return super.writeReplace();
            }

            /**
             * Writes fields 1 to 4 in order, each portion with its own tag and length prefix in
             * list order, then unknown fields; the first call fills the size caches.
             */
            public void writeTo(CodedOutputStream output) throws IOException {
                getSerializedSize();
                if ((this.bitField0_ & 1) == 1) {
                    output.writeMessage(1, this.props_);
                }
                for (int i = 0; i < this.portions_.size(); i++) {
                    output.writeMessage(2, this.portions_.get(i));
                }
                if ((this.bitField0_ & 2) == 2) {
                    output.writeMessage(3, this.updatedLeader_);
                }
                if ((this.bitField0_ & 4) == 4) {
                    output.writeMessage(4, this.text_);
                }
                getUnknownFields().writeTo(output);
            }
        }
    }

    /**
     * Read-only accessors shared by ModifiedFollower and its Builder, so code taking this type
     * works with either a built message or a builder in progress.
     */
    public interface ModifiedFollowerOrBuilder extends MessageOrBuilder {
        List<String> findInitializationErrors();

        Map<FieldDescriptor, Object> getAllFields();

        String getChild(int i);

        ByteString getChildBytes(int i);

        int getChildCount();

        ProtocolStringList getChildList();

        ModifiedFollower.ContainerModificationParam getContainerModificationParam();

        @Deprecated
        boolean getContainerTransformModified();

        Message getDefaultInstanceForType();

        Descriptor getDescriptorForType();

        Object getField(FieldDescriptor fieldDescriptor);

        String getId();

        ByteString getIdBytes();

        String getInitializationErrorString();

        ModifiedFollower.ModificationDetails getModified();

        ModifiedFollower.ModificationDetailsOrBuilder getModifiedOrBuilder();

        FieldDescriptor getOneofFieldDescriptor(OneofDescriptor oneofDescriptor);

        Object getRepeatedField(FieldDescriptor fieldDescriptor, int i);

        int getRepeatedFieldCount(FieldDescriptor fieldDescriptor);

        ModifiedFollower.FollowerModificationStatus getStatus();

        UnknownFieldSet getUnknownFields();

        boolean hasContainerModificationParam();

        @Deprecated
        boolean hasContainerTransformModified();

        boolean hasField(FieldDescriptor fieldDescriptor);

        boolean hasId();

        boolean hasModified();

        boolean hasOneof(OneofDescriptor oneofDescriptor);

        boolean hasStatus();

        boolean isInitialized();
    }

}
