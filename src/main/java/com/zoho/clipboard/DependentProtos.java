/*
 * Defines protocol buffer message classes for a record that pairs a DependentType with a list of
 * DependentDetails entries. Each entry carries a file id string, a MasterDetails holding shape and
 * parent id strings, and optional PictureProps and MediaProps wrappers around PicProperties and
 * MediaProperties. The static initializer builds the file descriptor on top of the PicProperties
 * and MediaProperties descriptors, then takes each message descriptor by position and pairs it
 * with an accessor table. Each message class reads the wire format in a private constructor called
 * by its PARSER, tracks presence in bitField0_, and caches its size and initialization result.
 * Each is built through a nested Builder that can hand nested messages to SingleFieldBuilder or
 * RepeatedFieldBuilder instances and merges message-typed fields instead of replacing them.
 */
package com.zoho.clipboard;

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
import com.zoho.common.MediaPropertiesProtos;
import com.zoho.common.MediaPropertiesProtos.MediaProperties;
import com.zoho.common.MediaPropertiesProtos.MediaPropertiesOrBuilder;
import com.zoho.common.PicPropertiesProtos;
import com.zoho.common.PicPropertiesProtos.PicProperties;
import com.zoho.common.PicPropertiesProtos.PicPropertiesOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Holds the file descriptor, the five message descriptors and their reflection accessor tables.
 * The nested message classes read all of these through static fields, and the static initializer
 * below assigns them.
 */
public final class DependentProtos {

    /**
     * Descriptor of the top-level Dependent message, taken as message type 0 of the file
     * descriptor.
     */
    private static final Descriptors.Descriptor dependentDescriptor;
    /**
     * Descriptor of DependentDetails, taken as nested type 0 of the Dependent descriptor.
     */
    private static final Descriptors.Descriptor detailsDescriptor;
    /**
     * Descriptor of MasterDetails, taken as nested type 0 of DependentDetails.
     */
    private static final Descriptors.Descriptor masterDescriptor;
    /**
     * Descriptor of MediaProps, taken as nested type 2 of DependentDetails; PictureProps sits at
     * position 1 between it and MasterDetails.
     */
    private static final Descriptors.Descriptor mediaDescriptor;
    /**
     * Descriptor of PictureProps, taken as nested type 1 of DependentDetails.
     */
    private static final Descriptors.Descriptor pictDescriptor;

    /**
     * Assigned only inside the assigner callback of the static initializer. getDescriptor returns
     * it, and the initializer reads it through getDescriptor immediately after the file is built.
     */
    private static Descriptors.FileDescriptor fileDescriptor;

    /**
     * Reflection table for Dependent. Each message class and its Builder pass their own class
     * objects to ensureFieldAccessorsInitialized, which binds the field names to accessor methods
     * the first time reflection is used.
     */
    private static GeneratedMessage.FieldAccessorTable dependentAccessorTable;
    /**
     * Reflection table for DependentDetails, built with the four field names FileId, Master, Pict
     * and Media.
     */
    private static GeneratedMessage.FieldAccessorTable detailsAccessorTable;

    /**
     * Reflection table for MasterDetails, whose two string fields are named ShapeId and ParentId.
     */
    private static GeneratedMessage.FieldAccessorTable masterAccessorTable;
    /**
     * Reflection table for MediaProps, which has the single field MediaProps.
     */
    private static GeneratedMessage.FieldAccessorTable mediaAccessorTable;
    /**
     * Reflection table for PictureProps. Its single field is named PicProps, so the accessor
     * methods it resolves are the getPicProps and hasPicProps family.
     */
    private static GeneratedMessage.FieldAccessorTable pictAccessorTable;

    
    /**
     * Returns the file descriptor stored by the assigner during static initialization. Nested
     * message classes reach their own descriptors through the static fields above rather than
     * through this method.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

    /**
     * Read-only view shared by Dependent and Dependent.Builder. Code that only reads type and
     * details can take either a built message or a builder that is still being filled.
     */
    public interface DependentOrBuilder extends MessageOrBuilder {
        List findInitializationErrors();
        Map getAllFields();
        Message getDefaultInstanceForType();
        Descriptors.Descriptor getDescriptorForType();
        /**
         * The index is zero-based and must be below getDetailsCount(). The list-backed
         * implementations call List.get, which throws IndexOutOfBoundsException for any other
         * index.
         */
        DependentProtos.Dependent.DependentDetails getDetails(int i);
        int getDetailsCount();
        List<DependentProtos.Dependent.DependentDetails> getDetailsList();
        DependentProtos.Dependent.DependentDetailsOrBuilder getDetailsOrBuilder(int i);
        List<? extends DependentProtos.Dependent.DependentDetailsOrBuilder> getDetailsOrBuilderList();
        Object getField(Descriptors.FieldDescriptor fieldDescriptor);
        String getInitializationErrorString();
        Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneofDescriptor);
        Object getRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i);
        int getRepeatedFieldCount(Descriptors.FieldDescriptor fieldDescriptor);
        /**
         * Returns PICT when no type has been set, because PICT is the starting value in both the
         * message and the builder. Use hasType to tell an absent type from an explicit PICT.
         */
        DependentProtos.Dependent.DependentType getType();
        UnknownFieldSet getUnknownFields();
        boolean hasField(Descriptors.FieldDescriptor fieldDescriptor);
        boolean hasOneof(Descriptors.OneofDescriptor oneofDescriptor);
        /**
         * Reads presence bit 1, which is set only by setType, by a parsed field-1 value that names
         * a known constant, or by a merge from a message that has it.
         */
        boolean hasType();
        boolean isInitialized();
    }

    static {
        // Encoded file descriptor passed to internalBuildGeneratedFileFrom together with the two
        // dependency descriptors below. The library parses it and cross-links it with those
        // dependencies.
        String[] descriptorData = {"",
                ""};
        // Called by the library once the file descriptor has been built. It only stores the root,
        // and returning null tells the library there is no extension registry to apply to the
        // descriptor.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            @Override
            public final ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                DependentProtos.fileDescriptor = root;
                return null;
            }
        };
        // Builds the file descriptor with the PicProperties and MediaProperties descriptors as its
        // dependencies. The assigner stores the result in fileDescriptor before this call returns,
        // so the next statement can read it through getDescriptor().
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{
                PicPropertiesProtos.getDescriptor(), MediaPropertiesProtos.getDescriptor()}, assigner);
        // Descriptors are taken by position, so these indices must follow declaration order in the
        // descriptor. Dependent is message 0, DependentDetails is its nested type 0, and
        // MasterDetails, PictureProps and MediaProps are nested types 0, 1 and 2 of
        // DependentDetails.
        dependentDescriptor = DependentProtos.getDescriptor().getMessageTypes().get(0);
        // Camel-case field names in field order, type (field 1) then details (field 2). The
        // accessor table pairs names with descriptor fields by position and resolves method names
        // from them, such as getType and hasType.
        String[] dependentFields = {"Type", "Details"};
        dependentAccessorTable = new GeneratedMessage.FieldAccessorTable(dependentDescriptor, dependentFields);
        detailsDescriptor = dependentDescriptor.getNestedTypes().get(0);
        // The names follow the descriptor's field order: fields 1, 2, 4 and 5. Field numbers skip
        // 3, but pairing is by position in the field list, so the four names still line up with
        // the four fields.
        String[] detailsFields = {"FileId", "Master", "Pict", "Media"};
        detailsAccessorTable = new GeneratedMessage.FieldAccessorTable(detailsDescriptor, detailsFields);

        // MasterDetails sits at nested position 0 under DependentDetails. Its table names field 1
        // ShapeId and field 2 ParentId.
        masterDescriptor = detailsDescriptor.getNestedTypes().get(0);
        String[] masterFields = {"ShapeId", "ParentId"};
        masterAccessorTable = new GeneratedMessage.FieldAccessorTable(masterDescriptor, masterFields);

        // PictureProps is nested type 1. Its one field is exposed to reflection under the name
        // PicProps.
        pictDescriptor = detailsDescriptor.getNestedTypes().get(1);
        String[] pictFields = {"PicProps"};
        pictAccessorTable = new GeneratedMessage.FieldAccessorTable(pictDescriptor, pictFields);

        // MediaProps is nested type 2. Its one field shares the message's name, MediaProps.
        mediaDescriptor = detailsDescriptor.getNestedTypes().get(2);
        String[] mediaFields = {"MediaProps"};
        mediaAccessorTable = new GeneratedMessage.FieldAccessorTable(mediaDescriptor, mediaFields);
        PicPropertiesProtos.getDescriptor();
        MediaPropertiesProtos.getDescriptor();
    }

    /**
     * Immutable top-level message with a type enum (field 1, which isInitialized requires) and a
     * repeated list of DependentDetails (field 2). Instances come from the PARSER constructor,
     * from Builder.buildPartial, or from the shared defaultInstance. The cached size and
     * initialization results stay valid because field values are not changed after construction.
     */
    public static final class Dependent extends GeneratedMessage implements DependentOrBuilder {
        /**
         * Field numbers behind the tags the parser matches: TYPE gives tag 8 (1 << 3 | varint 0)
         * and DETAILS gives tag 18 (2 << 3 | length-delimited 2).
         */
        public static final int DETAILS_FIELD_NUMBER = 2;
        public static final int TYPE_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0;
        /**
         * Parses by running the private stream constructor. parsePartialFrom does not check
         * required fields; the parseFrom helpers inherited from AbstractParser run isInitialized
         * afterwards and fail when it returns false.
         */
        public static Parser<Dependent> PARSER = new AbstractParser<Dependent>() {
            @Override
            public Dependent parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new Dependent(codedInputStream, extensionRegistryLite);
            }
        };
        /**
         * Created with the no-init constructor, so its fields stay null until the static block
         * below runs initFields. After that, type_ reads PICT and details_ is the shared empty
         * list.
         */
        private static final Dependent defaultInstance = new Dependent(true);
        /**
         * Bit 1 records that type is present. No bit tracks details, whose presence is simply a
         * non-empty list.
         */
        private int bitField0_;
        /**
         * Holds either the shared empty list or a list wrapped as unmodifiable by the parser or a
         * builder. Getters hand it out directly without copying.
         */
        private List<DependentDetails> details_;
        /**
         * -1 means not yet computed, 0 means cached false and 1 means cached true. See
         * isInitialized.
         */
        private byte memoizedIsInitialized;
        /**
         * -1 means not yet computed. Otherwise it holds the byte count that writeTo will produce.
         */
        private int memoizedSerializedSize;
        /**
         * Fields the parser did not recognise, plus type numbers that have no DependentType
         * constant. writeTo appends them after the known fields so they survive a read and write
         * cycle.
         */
        private final UnknownFieldSet unknownFields;
        /**
         * Starts as PICT from initFields and changes only when a known enum value is parsed or
         * copied in from a builder.
         */
        private DependentType type_;

        static {
            // Runs after defaultInstance is created so that the shared instance has non-null
            // fields before any caller can reach it through getDefaultInstance.
            defaultInstance.initFields();
        }

        /**
         * One entry of the details list. It holds a file id string (field 1) and a MasterDetails
         * (field 2), both required by isInitialized, plus optional PictureProps (field 4) and
         * MediaProps (field 5) wrappers.
         */
        public static final class DependentDetails extends GeneratedMessage implements DependentDetailsOrBuilder {
            /**
             * All four fields use wire type 2, so the parser's tags follow as number << 3 | 2: 1
             * gives 10, 2 gives 18, 4 gives 34 and 5 gives 42.
             */
            public static final int FILEID_FIELD_NUMBER = 1;
            public static final int MASTER_FIELD_NUMBER = 2;
            public static final int MEDIA_FIELD_NUMBER = 5;
            public static final int PICT_FIELD_NUMBER = 4;
            private static final long serialVersionUID = 0;
            /**
             * Parser for one entry; Dependent's own parser calls it through readMessage for each
             * field-2 record.
             */
            public static Parser<DependentDetails> PARSER = new AbstractParser<DependentDetails>() {
                @Override
                public DependentDetails parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                    return new DependentDetails(codedInputStream, extensionRegistryLite);
                }
            };
            /**
             * Shared empty entry. Builders compare against it by identity to skip merges that have
             * nothing to add.
             */
            private static final DependentDetails defaultInstance = new DependentDetails(true);
            /**
             * Presence bits: 1 fileId, 2 master, 4 pict and 8 media. Getters of message fields
             * that are unset return the default instances placed by initFields rather than null.
             */
            private int bitField0_;
            /**
             * Holds either a String or a ByteString. The parser stores raw bytes, and getFileId
             * converts them lazily, caching the String only when the bytes are valid UTF-8.
             */
            private Object fileId_;
            /**
             * Default MasterDetails until a field-2 record is parsed or a builder supplies one.
             * hasMaster, not this value, tells whether the field was set.
             */
            private MasterDetails master_;
            private MediaProps media_;
            private byte memoizedIsInitialized;
            private int memoizedSerializedSize;
            private final UnknownFieldSet unknownFields;
            /**
             * Default PictureProps when field 4 is absent. It is written out only when bit 4 is
             * set.
             */
            private PictureProps pict_;

            static {
                defaultInstance.initFields();
            }

            /**
             * Leaf message with two optional strings, shape id (field 1) and parent id (field 2).
             * It has no required fields, so isInitialized accepts any content and build on its
             * Builder does not throw for missing values.
             */
            public static final class MasterDetails extends GeneratedMessage implements MasterDetailsOrBuilder {
                public static final int PARENTID_FIELD_NUMBER = 2;
                public static final int SHAPEID_FIELD_NUMBER = 1;
                private static final long serialVersionUID = 0;
                public static Parser<MasterDetails> PARSER = new AbstractParser<MasterDetails>() {
                    @Override
                    public MasterDetails parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                        return new MasterDetails(codedInputStream, extensionRegistryLite);
                    }
                };
                private static final MasterDetails defaultInstance = new MasterDetails(true);
                /**
                 * Bit 1 means shapeId is present and bit 2 means parentId is present. The Builder
                 * uses the same bit values, so buildPartial can carry them over one by one.
                 */
                private int bitField0_;
                private byte memoizedIsInitialized;
                private int memoizedSerializedSize;
                /**
                 * Holds a String or a ByteString, like shapeId_. The representation can switch
                 * between the two on reads without changing the value.
                 */
                private Object parentId_;
                private Object shapeId_;
                private final UnknownFieldSet unknownFields;

                static {
                    defaultInstance.initFields();
                }

                /**
                 * Mutable builder for MasterDetails. Its fields mirror the message's fields and it
                 * uses the same presence bits.
                 */
                public static final class Builder extends GeneratedMessage.Builder<Builder> implements MasterDetailsOrBuilder {
                    private int bitField0_;
                    private Object parentId_;
                    private Object shapeId_;

                    /**
                     * Starts both strings empty with no presence bits, which matches the default
                     * instance.
                     */
                    private Builder() {
                        this.shapeId_ = "";
                        this.parentId_ = "";
                        maybeForceBuilderInitialization();
                    }

                    /**
                     * Used when this builder is nested inside a parent builder. onChanged calls
                     * then reach the parent through the BuilderParent.
                     */
                    private Builder(GeneratedMessage.BuilderParent builderParent) {
                        super(builderParent);
                        this.shapeId_ = "";
                        this.parentId_ = "";
                        maybeForceBuilderInitialization();
                    }

                    /**
                     * Private factory behind MasterDetails.newBuilder and clone.
                     */
                    private static Builder create() {
                        return new Builder();
                    }

                    public static final Descriptors.Descriptor getDescriptor() {
                        return DependentProtos.masterDescriptor;
                    }

                    // This message has no message fields, so there is no field builder to create.
                    private void maybeForceBuilderInitialization() {
                    }

                    /**
                     * Always true because MasterDetails has no required fields.
                     */
                    public final boolean isInitialized() {
                        return true;
                    }

                    /**
                     * Checks the partial result before returning it. For this type the check
                     * always passes, so build and buildPartial give the same result.
                     */
                    public final MasterDetails build() {
                        MasterDetails buildPartial = buildPartial();
                        if (buildPartial.isInitialized()) {
                            return buildPartial;
                        }
                        throw newUninitializedMessageException(buildPartial);
                    }

                    /**
                     * Carries presence bits across one at a time. toBitField0 starts at 1 and
                     * drops to 0 when shapeId is unset, then gains 2 when parentId is set; a
                     * builder with only parentId set (bitField0_ == 2) gives 0 and then 2. Values
                     * are copied even when unset, and in that case they hold the empty default.
                     */
                    public final MasterDetails buildPartial() {
                        int toBitField0 = 1;
                        MasterDetails masterDetails = new MasterDetails(this);
                        int fromBitField0 = this.bitField0_;
                        if ((fromBitField0 & 1) != 1) {
                            toBitField0 = 0;
                        }
                        masterDetails.shapeId_ = this.shapeId_;
                        if ((fromBitField0 & 2) == 2) {
                            toBitField0 |= 2;
                        }
                        masterDetails.parentId_ = this.parentId_;
                        masterDetails.bitField0_ = toBitField0;
                        // Marks the builder as built, so the next change reports to a parent
                        // builder again.
                        onBuilt();
                        return masterDetails;
                    }

                    public final MasterDetails getDefaultInstanceForType() {
                        return MasterDetails.getDefaultInstance();
                    }

                    /**
                     * -2 and -3 are the masks ~1 and ~2, which drop the shapeId and parentId
                     * presence bits after both values are reset to empty.
                     */
                    public final Builder clear() {
                        super.clear();
                        this.shapeId_ = "";
                        this.bitField0_ &= -2;
                        this.parentId_ = "";
                        this.bitField0_ &= -3;
                        return this;
                    }

                    /**
                     * Resets to the default instance's value, which initFields set to the empty
                     * string, and clears presence bit 2 with the mask ~2.
                     */
                    public final Builder clearParentId() {
                        this.bitField0_ &= -3;
                        this.parentId_ = MasterDetails.getDefaultInstance().getParentId();
                        onChanged();
                        return this;
                    }

                    /**
                     * Clears presence bit 1 with the mask ~1 and restores the empty default value.
                     */
                    public final Builder clearShapeId() {
                        this.bitField0_ &= -2;
                        this.shapeId_ = MasterDetails.getDefaultInstance().getShapeId();
                        onChanged();
                        return this;
                    }

                    /**
                     * Copies by building a partial message and merging it into a fresh builder, so
                     * presence bits, raw values and unknown fields all carry over.
                     */
                    public final Builder clone() {
                        return create().mergeFrom(buildPartial());
                    }

                    public final Descriptors.Descriptor getDescriptorForType() {
                        return DependentProtos.masterDescriptor;
                    }

                    /**
                     * A ByteString appears here after a merge from a parsed message or after
                     * setParentIdBytes. It is decoded on each call until it turns out to be valid
                     * UTF-8, after which the decoded String replaces it. Invalid bytes decode with
                     * replacement characters and the raw bytes are kept.
                     */
                    public final String getParentId() {
                        Object obj = this.parentId_;
                        if (!(obj instanceof String)) {
                            ByteString byteString = (ByteString) obj;
                            String str = byteString.toStringUtf8();
                            if (byteString.isValidUtf8()) {
                                this.parentId_ = str;
                            }
                            return str;
                        }
                        return (String) obj;
                    }

                    /**
                     * Encodes a String once and keeps the ByteString, so repeated byte reads and
                     * serialization reuse it. A later getParentId call may switch the field back
                     * to a String.
                     */
                    public final ByteString getParentIdBytes() {
                        Object obj = this.parentId_;
                        if (!(obj instanceof String)) {
                            return (ByteString) obj;
                        }
                        ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                        this.parentId_ = copyFromUtf8;
                        return copyFromUtf8;
                    }

                    /**
                     * Same lazy decoding as getParentId, applied to shapeId_.
                     */
                    public final String getShapeId() {
                        Object obj = this.shapeId_;
                        if (!(obj instanceof String)) {
                            ByteString byteString = (ByteString) obj;
                            String str = byteString.toStringUtf8();
                            if (byteString.isValidUtf8()) {
                                this.shapeId_ = str;
                            }
                            return str;
                        }
                        return (String) obj;
                    }

                    /**
                     * Same cached encoding as getParentIdBytes, applied to shapeId_.
                     */
                    public final ByteString getShapeIdBytes() {
                        Object obj = this.shapeId_;
                        if (!(obj instanceof String)) {
                            return (ByteString) obj;
                        }
                        ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                        this.shapeId_ = copyFromUtf8;
                        return copyFromUtf8;
                    }

                    /**
                     * Tests presence bit 2. An explicitly set empty string still reports true.
                     */
                    public final boolean hasParentId() {
                        return (this.bitField0_ & 2) == 2;
                    }

                    public final boolean hasShapeId() {
                        return (this.bitField0_ & 1) == 1;
                    }

                    /**
                     * Binds the reflection accessors on first use, using this message class and
                     * this Builder class as the targets for method lookup.
                     */
                    protected final FieldAccessorTable internalGetFieldAccessorTable() {
                        return DependentProtos.masterAccessorTable.ensureFieldAccessorsInitialized(MasterDetails.class, Builder.class);
                    }

                    /**
                     * Takes the typed path for a MasterDetails. Any other message goes to the
                     * superclass's reflective merge, which accepts only messages with the same
                     * descriptor.
                     */
                    public final Builder mergeFrom(Message message) {
                        if (message instanceof MasterDetails) {
                            return mergeFrom((MasterDetails) message);
                        }
                        super.mergeFrom(message);
                        return this;
                    }

                    /**
                     * The identity check against the default instance skips work when there is
                     * nothing to merge. Only fields present in the source overwrite this builder,
                     * so merging a message with just shapeId set leaves an existing parentId in
                     * place. Raw values are copied, so a ByteString stays undecoded.
                     */
                    public final Builder mergeFrom(MasterDetails masterDetails) {
                        if (masterDetails == MasterDetails.getDefaultInstance()) {
                            return this;
                        }
                        if (masterDetails.hasShapeId()) {
                            this.bitField0_ |= 1;
                            this.shapeId_ = masterDetails.shapeId_;
                            onChanged();
                        }
                        if (masterDetails.hasParentId()) {
                            this.bitField0_ |= 2;
                            this.parentId_ = masterDetails.parentId_;
                            onChanged();
                        }
                        mergeUnknownFields(masterDetails.getUnknownFields());
                        return this;
                    }

                    /**
                     * Parses a whole message first and merges it afterwards. If parsing fails, the
                     * partly read message attached to the exception is merged before the exception
                     * is rethrown, so the builder keeps the fields read before the error.
                     */
                    public final Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                        MasterDetails parsedMessage;
                        MasterDetails masterDetails = null;
                        try {
                            try {
                                parsedMessage = MasterDetails.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                            } catch (InvalidProtocolBufferException e) {
                                masterDetails = (MasterDetails) e.getUnfinishedMessage();
                                throw e;
                            }
                        } catch (Throwable throwable) {
                            if (masterDetails != null) {
                                mergeFrom(masterDetails);
                            }
                            throw throwable;
                        }
                        if (parsedMessage != null) {
                            mergeFrom(parsedMessage);
                        }
                        return this;
                    }

                    /**
                     * Rejects null up front. An empty string is accepted and still sets bit 2, so
                     * hasParentId becomes true and the field is serialized with length 0.
                     */
                    public final Builder setParentId(String str) {
                        if (str == null) {
                            throw new NullPointerException();
                        }
                        this.bitField0_ |= 2;
                        this.parentId_ = str;
                        onChanged();
                        return this;
                    }

                    /**
                     * Stores the bytes as given without checking UTF-8; getParentId decodes them
                     * later.
                     */
                    public final Builder setParentIdBytes(ByteString byteString) {
                        if (byteString == null) {
                            throw new NullPointerException();
                        }
                        this.bitField0_ |= 2;
                        this.parentId_ = byteString;
                        onChanged();
                        return this;
                    }

                    /**
                     * Rejects null and marks presence bit 1. As with parentId, an empty string
                     * still counts as present.
                     */
                    public final Builder setShapeId(String str) {
                        if (str == null) {
                            throw new NullPointerException();
                        }
                        this.bitField0_ |= 1;
                        this.shapeId_ = str;
                        onChanged();
                        return this;
                    }

                    /**
                     * Stores raw bytes for field 1 without UTF-8 validation and sets presence bit
                     * 1.
                     */
                    public final Builder setShapeIdBytes(ByteString byteString) {
                        if (byteString == null) {
                            throw new NullPointerException();
                        }
                        this.bitField0_ |= 1;
                        this.shapeId_ = byteString;
                        onChanged();
                        return this;
                    }
                }

                /**
                 * Reads tag/value pairs until end of input (tag 0) or until parseUnknownField
                 * returns false for an end-group tag. Tag 10 is field 1 with wire type 2 (1 << 3 |
                 * 2) and tag 18 is field 2. Any other tag, including a field-1 value with another
                 * wire type, goes to the unknown field set.
                 */
                private MasterDetails(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                    boolean done = false;
                    // unknownFields is final, so it must be assigned on both exit paths. The
                    // normal path assigns it after the loop and the catch below assigns it on
                    // failure.
                    this.memoizedIsInitialized = -1;
                    this.memoizedSerializedSize = -1;
                    initFields();
                    UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
                    while (!done) {
                        try {
                            try {
                                int readTag = codedInputStream.readTag();
                                ByteString readBytes;
                                if (readTag == 0) {
                                    done = true;
                                } else if (readTag == 10) {
                                    // Stores the raw bytes unchecked. A repeated occurrence of
                                    // field 1 overwrites the earlier value, so the last one wins.
                                    readBytes = codedInputStream.readBytes();
                                    this.bitField0_ |= 1;
                                    this.shapeId_ = readBytes;
                                } else if (readTag == 18) {
                                    readBytes = codedInputStream.readBytes();
                                    this.bitField0_ |= 2;
                                    this.parentId_ = readBytes;
                                } else if (!parseUnknownField(codedInputStream, unknownFieldsBuilder, extensionRegistryLite, readTag)) {
                                    done = true;
                                }
                            } catch (InvalidProtocolBufferException e) {
                                // Attaches this partly filled instance so that Builder.mergeFrom
                                // can keep the fields read before the error.
                                throw e.setUnfinishedMessage(this);
                            } catch (IOException e) {
                                // Other I/O failures are rewrapped so that callers see a single
                                // exception type, still carrying the partial message.
                                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
                            }
                        } catch (Throwable throwable) {
                            // Runs on any failure, so the partial message handed out through the
                            // exception still has a non-null unknown field set.
                            this.unknownFields = unknownFieldsBuilder.build();
                            makeExtensionsImmutable();
                            throw throwable;
                        }
                    }
                    this.unknownFields = unknownFieldsBuilder.build();
                    makeExtensionsImmutable();
                }

                /**
                 * Used by Builder.buildPartial, which fills in the values and presence bits right
                 * afterwards. Unknown fields are taken from the builder.
                 */
                private MasterDetails(GeneratedMessage.Builder<?> builder) {
                    super(builder);
                    this.memoizedIsInitialized = -1;
                    this.memoizedSerializedSize = -1;
                    this.unknownFields = builder.getUnknownFields();
                }

                /**
                 * Used only for defaultInstance. It leaves shapeId_ and parentId_ null until the
                 * static block calls initFields.
                 */
                private MasterDetails(boolean noInit) {
                    this.memoizedIsInitialized = -1;
                    this.memoizedSerializedSize = -1;
                    this.unknownFields = UnknownFieldSet.getDefaultInstance();
                }

                public static MasterDetails getDefaultInstance() {
                    return defaultInstance;
                }

                public static final Descriptors.Descriptor getDescriptor() {
                    return DependentProtos.masterDescriptor;
                }

                /**
                 * Sets the empty-string defaults that getters return for absent fields. The parse
                 * constructor calls it before reading so that missing fields have a value.
                 */
                private void initFields() {
                    this.shapeId_ = "";
                    this.parentId_ = "";
                }

                public static Builder newBuilder() {
                    return Builder.create();
                }

                /**
                 * Starts from a fresh builder and merges the prototype, so only its present fields
                 * and its unknown fields are copied.
                 */
                public static Builder newBuilder(MasterDetails masterDetails) {
                    return newBuilder().mergeFrom(masterDetails);
                }

                /**
                 * Reads a varint length prefix and then exactly that many bytes as one message,
                 * which lets a stream hold several messages back to back. Returns null when the
                 * stream is already at its end.
                 */
                public static MasterDetails parseDelimitedFrom(InputStream inputStream) throws IOException {
                    return PARSER.parseDelimitedFrom(inputStream);
                }

                public static MasterDetails parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                    return PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
                }

                /**
                 * Throws InvalidProtocolBufferException for malformed input. The initialization
                 * check that parseFrom adds always passes for this message type.
                 */
                public static MasterDetails parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
                    return PARSER.parseFrom(byteString);
                }

                public static MasterDetails parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                    return PARSER.parseFrom(byteString, extensionRegistryLite);
                }

                public static MasterDetails parseFrom(CodedInputStream codedInputStream) throws IOException {
                    return PARSER.parseFrom(codedInputStream);
                }

                public static MasterDetails parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                    return PARSER.parseFrom(codedInputStream, extensionRegistryLite);
                }

                public static MasterDetails parseFrom(InputStream inputStream) throws IOException {
                    return PARSER.parseFrom(inputStream);
                }

                public static MasterDetails parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                    return PARSER.parseFrom(inputStream, extensionRegistryLite);
                }

                public static MasterDetails parseFrom(byte[] data) throws InvalidProtocolBufferException {
                    return PARSER.parseFrom(data);
                }

                public static MasterDetails parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                    return PARSER.parseFrom(data, extensionRegistryLite);
                }

                /**
                 * Same object as getDefaultInstance(), reached through an instance for generic
                 * code.
                 */
                public final MasterDetails getDefaultInstanceForType() {
                    return defaultInstance;
                }

                public final String getParentId() {
                    Object obj = this.parentId_;
                    if (obj instanceof String) {
                        return (String) obj;
                    }
                    ByteString byteString = (ByteString) obj;
                    String str = byteString.toStringUtf8();
                    if (byteString.isValidUtf8()) {
                        this.parentId_ = str;
                    }
                    return str;
                }

                public final ByteString getParentIdBytes() {
                    Object obj = this.parentId_;
                    if (!(obj instanceof String)) {
                        return (ByteString) obj;
                    }
                    ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                    this.parentId_ = copyFromUtf8;
                    return copyFromUtf8;
                }

                /**
                 * Exposes PARSER to generic code that parses by message type.
                 */
                public final Parser<MasterDetails> getParserForType() {
                    return PARSER;
                }

                /**
                 * Sums the encoded size of each present field plus the unknown fields and caches
                 * the total. For example, shapeId "ab" alone costs 1 tag byte, 1 length byte and 2
                 * data bytes, 4 in total. The cache stays valid because field values do not change
                 * after construction.
                 */
                public final int getSerializedSize() {
                    int size = 0;
                    int memoized = this.memoizedSerializedSize;
                    if (memoized != -1) {
                        return memoized;
                    }
                    if ((this.bitField0_ & 1) == 1) {
                        size = CodedOutputStream.computeBytesSize(1, getShapeIdBytes()) + 0;
                    }
                    if ((this.bitField0_ & 2) == 2) {
                        size += CodedOutputStream.computeBytesSize(2, getParentIdBytes());
                    }
                    this.memoizedSerializedSize = this.unknownFields.getSerializedSize() + size;
                    return this.memoizedSerializedSize;
                }

                public final String getShapeId() {
                    Object obj = this.shapeId_;
                    if (obj instanceof String) {
                        return (String) obj;
                    }
                    ByteString byteString = (ByteString) obj;
                    String str = byteString.toStringUtf8();
                    if (byteString.isValidUtf8()) {
                        this.shapeId_ = str;
                    }
                    return str;
                }

                public final ByteString getShapeIdBytes() {
                    Object obj = this.shapeId_;
                    if (!(obj instanceof String)) {
                        return (ByteString) obj;
                    }
                    ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                    this.shapeId_ = copyFromUtf8;
                    return copyFromUtf8;
                }

                public final UnknownFieldSet getUnknownFields() {
                    return this.unknownFields;
                }

                public final boolean hasParentId() {
                    return (this.bitField0_ & 2) == 2;
                }

                public final boolean hasShapeId() {
                    return (this.bitField0_ & 1) == 1;
                }

                protected final FieldAccessorTable internalGetFieldAccessorTable() {
                    return DependentProtos.masterAccessorTable.ensureFieldAccessorsInitialized(MasterDetails.class, Builder.class);
                }

                /**
                 * With no required fields, an uncomputed state resolves straight to true and is
                 * cached.
                 */
                public final boolean isInitialized() {
                    byte memoized = this.memoizedIsInitialized;
                    if (memoized == (byte) 1) {
                        return true;
                    }
                    if (memoized == (byte) 0) {
                        return false;
                    }
                    this.memoizedIsInitialized = (byte) 1;
                    return true;
                }

                public final Builder newBuilderForType() {
                    return newBuilder();
                }

                protected final Builder newBuilderForType(GeneratedMessage.BuilderParent builderParent) {
                    return new Builder(builderParent);
                }

                /**
                 * Java serialization hook. It delegates to GeneratedMessage, so the object is
                 * written through the superclass's replacement form rather than through its own
                 * fields.
                 */
                protected final Object writeReplace() throws ObjectStreamException {
                    return super.writeReplace();
                }

                /**
                 * Calls getSerializedSize first so sizes are cached before writing. Fields go out
                 * in field-number order and then the unknown fields, matching the sum computed
                 * there. Bytes are taken through getShapeIdBytes and getParentIdBytes, which cache
                 * the encoded form.
                 */
                public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
                    getSerializedSize();
                    if ((this.bitField0_ & 1) == 1) {
                        codedOutputStream.writeBytes(1, getShapeIdBytes());
                    }
                    if ((this.bitField0_ & 2) == 2) {
                        codedOutputStream.writeBytes(2, getParentIdBytes());
                    }
                    getUnknownFields().writeTo(codedOutputStream);
                }

                /**
                 * Returns a new builder seeded with this message's present fields. Edits to it do
                 * not affect this instance.
                 */
                public final Builder toBuilder() {
                    return newBuilder(this);
                }
            }

            /**
             * Read view shared by MasterDetails and its Builder, covering the two string fields in
             * both String and ByteString form.
             */
            public interface MasterDetailsOrBuilder extends MessageOrBuilder {
                List findInitializationErrors();

                Map getAllFields();

                Message getDefaultInstanceForType();

                Descriptors.Descriptor getDescriptorForType();

                Object getField(Descriptors.FieldDescriptor fieldDescriptor);

                String getInitializationErrorString();

                Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneofDescriptor);

                String getParentId();

                ByteString getParentIdBytes();

                Object getRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i);

                int getRepeatedFieldCount(Descriptors.FieldDescriptor fieldDescriptor);

                String getShapeId();

                ByteString getShapeIdBytes();

                UnknownFieldSet getUnknownFields();

                boolean hasField(Descriptors.FieldDescriptor fieldDescriptor);

                boolean hasOneof(Descriptors.OneofDescriptor oneofDescriptor);

                boolean hasParentId();

                boolean hasShapeId();

                boolean isInitialized();
            }

            /**
             * Wrapper message holding one optional MediaProperties (field 1). It has no required
             * fields of its own, but isInitialized fails when the wrapped MediaProperties is
             * present and not initialized itself.
             */
            public static final class MediaProps extends GeneratedMessage implements MediaPropsOrBuilder {
                public static final int MEDIAPROPS_FIELD_NUMBER = 1;
                private static final long serialVersionUID = 0;
                public static Parser<MediaProps> PARSER = new AbstractParser<MediaProps>() {
                    @Override
                    public MediaProps parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                        return new MediaProps(codedInputStream, extensionRegistryLite);
                    }
                };
                private static final MediaProps defaultInstance = new MediaProps(true);
                /**
                 * Bit 1 is the only presence bit and marks field 1 as present.
                 */
                private int bitField0_;
                /**
                 * Default MediaProperties until field 1 is read or set. The wire format carries it
                 * only when bit 1 is set.
                 */
                private MediaProperties mediaProps_;
                private byte memoizedIsInitialized;
                private int memoizedSerializedSize;
                private final UnknownFieldSet unknownFields;

                static {
                    defaultInstance.initFields();
                }

                /**
                 * Keeps the nested MediaProperties in one of two forms: as the plain mediaProps_
                 * value until a field builder is requested, then only inside mediaPropsBuilder_,
                 * with mediaProps_ set to null. Each accessor checks mediaPropsBuilder_ first for
                 * this reason.
                 */
                public static final class Builder extends GeneratedMessage.Builder<Builder> implements MediaPropsOrBuilder {
                    private int bitField0_;
                    private SingleFieldBuilder<MediaProperties, MediaProperties.Builder, MediaPropertiesOrBuilder> mediaPropsBuilder_;
                    private MediaProperties mediaProps_;

                    /**
                     * Starts with the default MediaProperties and no presence bit.
                     */
                    private Builder() {
                        this.mediaProps_ = MediaProperties.getDefaultInstance();
                        maybeForceBuilderInitialization();
                    }

                    private Builder(GeneratedMessage.BuilderParent builderParent) {
                        super(builderParent);
                        this.mediaProps_ = MediaProperties.getDefaultInstance();
                        maybeForceBuilderInitialization();
                    }

                    private static Builder create() {
                        return new Builder();
                    }

                    /**
                     * Switches to builder mode on first use, seeding the SingleFieldBuilder with
                     * the current value. After this, mediaProps_ is null, and reading it directly
                     * instead of through getMediaProps would return null. getParentForChildren
                     * lets edits to the nested builder mark this builder as changed.
                     */
                    private SingleFieldBuilder<MediaProperties, MediaProperties.Builder, MediaPropertiesOrBuilder> getMediaPropsFieldBuilder() {
                        if (this.mediaPropsBuilder_ == null) {
                            this.mediaPropsBuilder_ = new SingleFieldBuilder<>(getMediaProps(), getParentForChildren(), isClean());
                            this.mediaProps_ = null;
                        }
                        return this.mediaPropsBuilder_;
                    }

                    public static final Descriptors.Descriptor getDescriptor() {
                        return DependentProtos.mediaDescriptor;
                    }

                    /**
                     * Builder mode is forced from construction only when the library's
                     * alwaysUseFieldBuilders flag is set; otherwise it starts lazily.
                     */
                    private void maybeForceBuilderInitialization() {
                        if (GeneratedMessage.alwaysUseFieldBuilders) {
                            getMediaPropsFieldBuilder();
                        }
                    }

                    /**
                     * An absent MediaProperties counts as initialized; a present one must pass its
                     * own check.
                     */
                    public final boolean isInitialized() {
                        if (!hasMediaProps() || getMediaProps().isInitialized()) {
                            return true;
                        }
                        return false;
                    }

                    public final MediaProps build() {
                        MediaProps buildPartial = buildPartial();
                        if (buildPartial.isInitialized()) {
                            return buildPartial;
                        }
                        throw newUninitializedMessageException(buildPartial);
                    }

                    /**
                     * Takes the nested value from whichever form is active. In builder mode the
                     * SingleFieldBuilder builds the current nested message.
                     */
                    public final MediaProps buildPartial() {
                        // toBitField0 mirrors bit 1: it starts at 1 and drops to 0 when no
                        // MediaProperties has been set.
                        int toBitField0 = 1;
                        MediaProps mediaProps = new MediaProps(this);
                        int fromBitField0 = this.bitField0_;
                        if ((fromBitField0 & 1) != 1) {
                            toBitField0 = 0;
                        }
                        if (this.mediaPropsBuilder_ == null) {
                            mediaProps.mediaProps_ = this.mediaProps_;
                        } else {
                            mediaProps.mediaProps_ = this.mediaPropsBuilder_.build();
                        }
                        mediaProps.bitField0_ = toBitField0;
                        onBuilt();
                        return mediaProps;
                    }

                    public final MediaProps getDefaultInstanceForType() {
                        return MediaProps.getDefaultInstance();
                    }

                    /**
                     * -2 is the mask ~1, which drops presence. In builder mode the nested builder
                     * is cleared in place instead of being replaced.
                     */
                    public final Builder clear() {
                        super.clear();
                        if (this.mediaPropsBuilder_ == null) {
                            this.mediaProps_ = MediaProperties.getDefaultInstance();
                        } else {
                            this.mediaPropsBuilder_.clear();
                        }
                        this.bitField0_ &= -2;
                        return this;
                    }

                    /**
                     * onChanged is called here only in plain mode. In builder mode the change goes
                     * through the SingleFieldBuilder's clear instead.
                     */
                    public final Builder clearMediaProps() {
                        if (this.mediaPropsBuilder_ == null) {
                            this.mediaProps_ = MediaProperties.getDefaultInstance();
                            onChanged();
                        } else {
                            this.mediaPropsBuilder_.clear();
                        }
                        this.bitField0_ &= -2;
                        return this;
                    }

                    /**
                     * Round trip through buildPartial and mergeFrom. The nested MediaProperties is
                     * merged into a fresh builder, not copied by reference from the field builder.
                     */
                    public final Builder clone() {
                        return create().mergeFrom(buildPartial());
                    }

                    public final Descriptors.Descriptor getDescriptorForType() {
                        return DependentProtos.mediaDescriptor;
                    }

                    /**
                     * Returns the default MediaProperties when nothing has been set, not a fresh
                     * empty instance.
                     */
                    public final MediaProperties getMediaProps() {
                        return this.mediaPropsBuilder_ == null ? this.mediaProps_ : this.mediaPropsBuilder_.getMessage();
                    }

                    /**
                     * Marks the field present before returning the nested builder. Calling this
                     * alone makes hasMediaProps true and gets the field serialized even if nothing
                     * is edited.
                     */
                    public final MediaProperties.Builder getMediaPropsBuilder() {
                        this.bitField0_ |= 1;
                        onChanged();
                        return getMediaPropsFieldBuilder().getBuilder();
                    }

                    /**
                     * Gives read access without switching to builder mode, unlike
                     * getMediaPropsBuilder.
                     */
                    public final MediaPropertiesOrBuilder getMediaPropsOrBuilder() {
                        return this.mediaPropsBuilder_ != null ? this.mediaPropsBuilder_.getMessageOrBuilder() : this.mediaProps_;
                    }

                    /**
                     * Tests bit 1, which setters, merges and getMediaPropsBuilder set, and clear
                     * and clearMediaProps remove.
                     */
                    public final boolean hasMediaProps() {
                        return (this.bitField0_ & 1) == 1;
                    }

                    protected final FieldAccessorTable internalGetFieldAccessorTable() {
                        return DependentProtos.mediaAccessorTable.ensureFieldAccessorsInitialized(MediaProps.class, Builder.class);
                    }

                    /**
                     * Takes the typed path for a MediaProps. Other messages go through the
                     * superclass's reflective merge, which requires a matching descriptor.
                     */
                    public final Builder mergeFrom(Message message) {
                        if (message instanceof MediaProps) {
                            return mergeFrom((MediaProps) message);
                        }
                        super.mergeFrom(message);
                        return this;
                    }

                    /**
                     * A present nested value is merged through mergeMediaProps rather than copied,
                     * so fields already set inside this builder's MediaProperties survive unless
                     * the source sets them as well.
                     */
                    public final Builder mergeFrom(MediaProps mediaProps) {
                        if (mediaProps == MediaProps.getDefaultInstance()) {
                            return this;
                        }
                        if (mediaProps.hasMediaProps()) {
                            mergeMediaProps(mediaProps.getMediaProps());
                        }
                        mergeUnknownFields(mediaProps.getUnknownFields());
                        return this;
                    }

                    /**
                     * Same parse-then-merge pattern as the MasterDetails builder. A partial
                     * MediaProps from a failed parse is merged before the exception propagates.
                     */
                    public final Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                        MediaProps parsedMessage;
                        MediaProps mediaProps = null;
                        try {
                            try {
                                parsedMessage = MediaProps.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                            } catch (InvalidProtocolBufferException e) {
                                mediaProps = (MediaProps) e.getUnfinishedMessage();
                                throw e;
                            }
                        } catch (Throwable throwable) {
                            if (mediaProps != null) {
                                mergeFrom(mediaProps);
                            }
                            throw throwable;
                        }
                        if (parsedMessage != null) {
                            mergeFrom(parsedMessage);
                        }
                        return this;
                    }

                    /**
                     * If nothing is set yet, or the current value is the shared default instance,
                     * the argument is taken as is. Otherwise the two are merged field by field
                     * through a temporary MediaProperties builder and buildPartial, so no
                     * initialization check runs there. In builder mode the merge goes to the
                     * nested builder. Either way the presence bit is set.
                     */
                    public final Builder mergeMediaProps(MediaProperties mediaProperties) {
                        if (this.mediaPropsBuilder_ == null) {
                            if ((this.bitField0_ & 1) != 1 || this.mediaProps_ == MediaProperties.getDefaultInstance()) {
                                this.mediaProps_ = mediaProperties;
                            } else {
                                this.mediaProps_ = MediaProperties.newBuilder(this.mediaProps_).mergeFrom(mediaProperties).buildPartial();
                            }
                            onChanged();
                        } else {
                            this.mediaPropsBuilder_.mergeFrom(mediaProperties);
                        }
                        this.bitField0_ |= 1;
                        return this;
                    }

                    /**
                     * Builds the argument with build(), which throws if that MediaProperties
                     * builder is not initialized. A snapshot is stored, so later edits to the
                     * argument builder do not show up here.
                     */
                    public final Builder setMediaProps(MediaProperties.Builder builder) {
                        if (this.mediaPropsBuilder_ == null) {
                            this.mediaProps_ = builder.build();
                            onChanged();
                        } else {
                            this.mediaPropsBuilder_.setMessage(builder.build());
                        }
                        this.bitField0_ |= 1;
                        return this;
                    }

                    /**
                     * Replaces rather than merges. Any MediaProperties set earlier is dropped
                     * entirely, not combined with the new one.
                     */
                    public final Builder setMediaProps(MediaProperties mediaProperties) {
                        if (this.mediaPropsBuilder_ != null) {
                            this.mediaPropsBuilder_.setMessage(mediaProperties);
                        } else if (mediaProperties == null) {
                            throw new NullPointerException();
                        } else {
                            this.mediaProps_ = mediaProperties;
                            onChanged();
                        }
                        this.bitField0_ |= 1;
                        return this;
                    }
                }

                /**
                 * Tag 10 is field 1 with wire type 2. When the field appears more than once, the
                 * earlier value is turned into a builder and the newly read message is merged into
                 * it. For example, a first record setting one property and a second setting
                 * another give a value holding both.
                 */
                private MediaProps(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                    boolean done = false;
                    this.memoizedIsInitialized = (byte) -1;
                    this.memoizedSerializedSize = -1;
                    initFields();
                    UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
                    while (!done) {
                        try {
                            try {
                                int readTag = codedInputStream.readTag();
                                MediaProperties.Builder builder;
                                if (readTag == 0) {
                                    done = true;
                                } else if (readTag == 10) {
                                    if ((this.bitField0_ & 1) == 1) {
                                        builder = this.mediaProps_.toBuilder();
                                    } else {
                                        builder = null;
                                    }
                                    // readMessage reads the length prefix and parses exactly that
                                    // many bytes with the MediaProperties parser, leaving the
                                    // stream positioned after the nested message.
                                    this.mediaProps_ = codedInputStream.readMessage(MediaProperties.PARSER, extensionRegistryLite);
                                    if (builder != null) {
                                        builder.mergeFrom(this.mediaProps_);
                                        // buildPartial is used so that a nested message with unmet
                                        // required fields is still kept; the outer isInitialized
                                        // reports it later.
                                        this.mediaProps_ = builder.buildPartial();
                                    }
                                    this.bitField0_ |= 1;
                                } else if (!parseUnknownField(codedInputStream, unknownFieldsBuilder, extensionRegistryLite, readTag)) {
                                    done = true;
                                }
                            } catch (InvalidProtocolBufferException e) {
                                // Hands this partly read wrapper to the caller through the
                                // exception, as in the other parse constructors.
                                throw e.setUnfinishedMessage(this);
                            } catch (IOException e) {
                                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
                            }
                        } catch (Throwable throwable) {
                            // Assigns the final unknownFields even when parsing fails, so the
                            // unfinished message is complete enough to merge.
                            this.unknownFields = unknownFieldsBuilder.build();
                            makeExtensionsImmutable();
                            throw throwable;
                        }
                    }
                    this.unknownFields = unknownFieldsBuilder.build();
                    makeExtensionsImmutable();
                }

                /**
                 * Used by Builder.buildPartial. Unknown fields come from the builder, and the
                 * nested value and presence bit are set by the caller.
                 */
                private MediaProps(GeneratedMessage.Builder<?> builder) {
                    super(builder);
                    this.memoizedIsInitialized = (byte) -1;
                    this.memoizedSerializedSize = -1;
                    this.unknownFields = builder.getUnknownFields();
                }

                /**
                 * Only defaultInstance is created this way. mediaProps_ stays null until the
                 * static block runs initFields.
                 */
                private MediaProps(boolean noInit) {
                    this.memoizedIsInitialized = (byte) -1;
                    this.memoizedSerializedSize = -1;
                    this.unknownFields = UnknownFieldSet.getDefaultInstance();
                }

                public static MediaProps getDefaultInstance() {
                    return defaultInstance;
                }

                public static final Descriptors.Descriptor getDescriptor() {
                    return DependentProtos.mediaDescriptor;
                }

                /**
                 * Puts the default MediaProperties in place so that getMediaProps on an empty
                 * message does not return null.
                 */
                private void initFields() {
                    this.mediaProps_ = MediaProperties.getDefaultInstance();
                }

                public static Builder newBuilder() {
                    return Builder.create();
                }

                /**
                 * Seeds a new builder by merging the prototype, which copies only a present
                 * MediaProperties and the unknown fields.
                 */
                public static Builder newBuilder(MediaProps mediaProps) {
                    return newBuilder().mergeFrom(mediaProps);
                }

                /**
                 * Length-prefixed read of one MediaProps. It returns null when the stream is
                 * already at its end, as for the other delimited readers here.
                 */
                public static MediaProps parseDelimitedFrom(InputStream inputStream) throws IOException {
                    return PARSER.parseDelimitedFrom(inputStream);
                }

                public static MediaProps parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                    return PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
                }

                public static MediaProps parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
                    return PARSER.parseFrom(byteString);
                }

                public static MediaProps parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                    return PARSER.parseFrom(byteString, extensionRegistryLite);
                }

                public static MediaProps parseFrom(CodedInputStream codedInputStream) throws IOException {
                    return PARSER.parseFrom(codedInputStream);
                }

                public static MediaProps parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                    return PARSER.parseFrom(codedInputStream, extensionRegistryLite);
                }

                public static MediaProps parseFrom(InputStream inputStream) throws IOException {
                    return PARSER.parseFrom(inputStream);
                }

                public static MediaProps parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                    return PARSER.parseFrom(inputStream, extensionRegistryLite);
                }

                /**
                 * Parses a complete byte array. Besides malformed input, it fails when a present
                 * MediaProperties is not initialized, because parseFrom runs isInitialized.
                 */
                public static MediaProps parseFrom(byte[] data) throws InvalidProtocolBufferException {
                    return PARSER.parseFrom(data);
                }

                public static MediaProps parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                    return PARSER.parseFrom(data, extensionRegistryLite);
                }

                public final MediaProps getDefaultInstanceForType() {
                    return defaultInstance;
                }

                /**
                 * Returns the default MediaProperties when field 1 is absent; check hasMediaProps
                 * to tell the two apart.
                 */
                public final MediaProperties getMediaProps() {
                    return this.mediaProps_;
                }

                public final MediaPropertiesOrBuilder getMediaPropsOrBuilder() {
                    return this.mediaProps_;
                }

                public final Parser<MediaProps> getParserForType() {
                    return PARSER;
                }

                /**
                 * computeMessageSize covers the tag byte, the length prefix and the nested
                 * message's own size, which it obtains from the nested message. For example, a
                 * nested message of 3 bytes costs 1 + 1 + 3 = 5.
                 */
                public final int getSerializedSize() {
                    int size = 0;
                    int memoized = this.memoizedSerializedSize;
                    if (memoized != -1) {
                        return memoized;
                    }
                    if ((this.bitField0_ & 1) == 1) {
                        size = CodedOutputStream.computeMessageSize(1, this.mediaProps_) + 0;
                    }
                    this.memoizedSerializedSize = this.unknownFields.getSerializedSize() + size;
                    return this.memoizedSerializedSize;
                }

                public final UnknownFieldSet getUnknownFields() {
                    return this.unknownFields;
                }

                public final boolean hasMediaProps() {
                    return (this.bitField0_ & 1) == 1;
                }

                protected final FieldAccessorTable internalGetFieldAccessorTable() {
                    return DependentProtos.mediaAccessorTable.ensureFieldAccessorsInitialized(MediaProps.class, Builder.class);
                }

                /**
                 * The result is cached both ways, so a later call returns the stored 0 or 1
                 * without checking MediaProperties again.
                 */
                public final boolean isInitialized() {
                    byte memoized = this.memoizedIsInitialized;
                    if (memoized == (byte) 1) {
                        return true;
                    }
                    if (memoized == (byte) 0) {
                        return false;
                    }
                    if (!hasMediaProps() || getMediaProps().isInitialized()) {
                        this.memoizedIsInitialized = (byte) 1;
                        return true;
                    }
                    this.memoizedIsInitialized = (byte) 0;
                    return false;
                }

                public final Builder newBuilderForType() {
                    return newBuilder();
                }

                protected final Builder newBuilderForType(GeneratedMessage.BuilderParent builderParent) {
                    return new Builder(builderParent);
                }

                protected final Object writeReplace() throws ObjectStreamException {
                    return super.writeReplace();
                }

                /**
                 * Writes field 1 as a length-delimited nested message only when present, followed
                 * by the unknown fields. Calling getSerializedSize first fills the size cache that
                 * the length prefix depends on.
                 */
                public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
                    getSerializedSize();
                    if ((this.bitField0_ & 1) == 1) {
                        codedOutputStream.writeMessage(1, this.mediaProps_);
                    }
                    getUnknownFields().writeTo(codedOutputStream);
                }

                /**
                 * New builder seeded with this wrapper's content. The built message stays
                 * unchanged whatever is done to the builder.
                 */
                public final Builder toBuilder() {
                    return newBuilder(this);
                }
            }

            /**
             * Read view shared by MediaProps and its Builder. getMediaPropsOrBuilder lets a caller
             * read the nested value without forcing builder mode.
             */
            public interface MediaPropsOrBuilder extends MessageOrBuilder {
                List findInitializationErrors();

                Map getAllFields();

                Message getDefaultInstanceForType();

                Descriptors.Descriptor getDescriptorForType();

                Object getField(Descriptors.FieldDescriptor fieldDescriptor);

                String getInitializationErrorString();

                MediaProperties getMediaProps();

                MediaPropertiesOrBuilder getMediaPropsOrBuilder();

                Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneofDescriptor);

                Object getRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i);

                int getRepeatedFieldCount(Descriptors.FieldDescriptor fieldDescriptor);

                UnknownFieldSet getUnknownFields();

                boolean hasField(Descriptors.FieldDescriptor fieldDescriptor);

                boolean hasMediaProps();

                boolean hasOneof(Descriptors.OneofDescriptor oneofDescriptor);

                boolean isInitialized();
            }

            /**
             * Wrapper message holding one optional PicProperties (field 1), handled the same way
             * as MediaProps. It is initialized unless a present PicProperties fails its own check.
             */
            public static final class PictureProps extends GeneratedMessage implements PicturePropsOrBuilder {
                public static final int PICPROPS_FIELD_NUMBER = 1;
                private static final long serialVersionUID = 0;
                public static Parser<PictureProps> PARSER = new AbstractParser<PictureProps>() {
                    @Override
                    public PictureProps parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                        return new PictureProps(codedInputStream, extensionRegistryLite);
                    }
                };
                private static final PictureProps defaultInstance = new PictureProps(true);
                /**
                 * Presence bit 1 for picProps_; no other bits are used.
                 */
                private int bitField0_;
                /**
                 * Default PicProperties until field 1 is parsed or set.
                 */
                private PicProperties picProps_;
                private byte memoizedIsInitialized;
                private int memoizedSerializedSize;
                private final UnknownFieldSet unknownFields;

                static {
                    defaultInstance.initFields();
                }

                /**
                 * Keeps the nested PicProperties either as the plain picProps_ value or, after the
                 * first getPicPropsFieldBuilder call, only inside picPropsBuilder_ with picProps_
                 * set to null.
                 */
                public static final class Builder extends GeneratedMessage.Builder<Builder> implements PicturePropsOrBuilder {
                    private int bitField0_;
                    private SingleFieldBuilder<PicProperties, PicProperties.Builder, PicPropertiesOrBuilder> picPropsBuilder_;
                    private PicProperties picProps_;

                    /**
                     * Starts with the default PicProperties and no presence bit.
                     */
                    private Builder() {
                        this.picProps_ = PicProperties.getDefaultInstance();
                        maybeForceBuilderInitialization();
                    }

                    private Builder(GeneratedMessage.BuilderParent builderParent) {
                        super(builderParent);
                        this.picProps_ = PicProperties.getDefaultInstance();
                        maybeForceBuilderInitialization();
                    }

                    private static Builder create() {
                        return new Builder();
                    }

                    /**
                     * Switches to builder mode on first use and hands ownership of the current
                     * value to the SingleFieldBuilder. After this, only the field builder holds
                     * the nested PicProperties.
                     */
                    private SingleFieldBuilder<PicProperties, PicProperties.Builder, PicPropertiesOrBuilder> getPicPropsFieldBuilder() {
                        if (this.picPropsBuilder_ == null) {
                            this.picPropsBuilder_ = new SingleFieldBuilder<>(getPicProps(), getParentForChildren(), isClean());
                            this.picProps_ = null;
                        }
                        return this.picPropsBuilder_;
                    }

                    public static final Descriptors.Descriptor getDescriptor() {
                        return DependentProtos.pictDescriptor;
                    }

                    /**
                     * Forces builder mode at construction only under the library's
                     * alwaysUseFieldBuilders setting.
                     */
                    private void maybeForceBuilderInitialization() {
                        if (GeneratedMessage.alwaysUseFieldBuilders) {
                            getPicPropsFieldBuilder();
                        }
                    }

                    /**
                     * An absent PicProperties passes; a present one must be initialized itself.
                     */
                    public final boolean isInitialized() {
                        if (!hasPicProps() || getPicProps().isInitialized()) {
                            return true;
                        }
                        return false;
                    }

                    /**
                     * Throws through newUninitializedMessageException when a present PicProperties
                     * is not initialized; buildPartial skips that check.
                     */
                    public final PictureProps build() {
                        PictureProps buildPartial = buildPartial();
                        if (buildPartial.isInitialized()) {
                            return buildPartial;
                        }
                        throw newUninitializedMessageException(buildPartial);
                    }

                    /**
                     * Copies bit 1 by the same start-at-1, drop-to-0 pattern, and takes the nested
                     * value from the plain field or the field builder, whichever is active.
                     */
                    public final PictureProps buildPartial() {
                        int toBitField0 = 1;
                        PictureProps pictureProps = new PictureProps(this);
                        int fromBitField0 = this.bitField0_;
                        if ((fromBitField0 & 1) != 1) {
                            toBitField0 = 0;
                        }
                        if (this.picPropsBuilder_ == null) {
                            pictureProps.picProps_ = this.picProps_;
                        } else {
                            pictureProps.picProps_ = this.picPropsBuilder_.build();
                        }
                        pictureProps.bitField0_ = toBitField0;
                        onBuilt();
                        return pictureProps;
                    }

                    public final PictureProps getDefaultInstanceForType() {
                        return PictureProps.getDefaultInstance();
                    }

                    /**
                     * Resets the nested value and clears bit 1 with the mask ~1. A nested field
                     * builder, if one exists, is kept and cleared.
                     */
                    public final Builder clear() {
                        super.clear();
                        if (this.picPropsBuilder_ == null) {
                            this.picProps_ = PicProperties.getDefaultInstance();
                        } else {
                            this.picPropsBuilder_.clear();
                        }
                        this.bitField0_ &= -2;
                        return this;
                    }

                    /**
                     * In plain mode it restores the default PicProperties and reports the change;
                     * in builder mode the field builder's clear reports it.
                     */
                    public final Builder clearPicProps() {
                        if (this.picPropsBuilder_ == null) {
                            this.picProps_ = PicProperties.getDefaultInstance();
                            onChanged();
                        } else {
                            this.picPropsBuilder_.clear();
                        }
                        this.bitField0_ &= -2;
                        return this;
                    }

                    /**
                     * Copies through buildPartial and a fresh builder, so the copy shares no
                     * builder state with this one.
                     */
                    public final Builder clone() {
                        return create().mergeFrom(buildPartial());
                    }

                    public final Descriptors.Descriptor getDescriptorForType() {
                        return DependentProtos.pictDescriptor;
                    }

                    /**
                     * Reads from the field builder when one exists, otherwise from the plain
                     * value.
                     */
                    public final PicProperties getPicProps() {
                        return this.picPropsBuilder_ == null ? this.picProps_ : this.picPropsBuilder_.getMessage();
                    }

                    /**
                     * Sets presence bit 1 before handing out the nested builder, so the field
                     * counts as set even if the caller never edits it.
                     */
                    public final PicProperties.Builder getPicPropsBuilder() {
                        this.bitField0_ |= 1;
                        onChanged();
                        return getPicPropsFieldBuilder().getBuilder();
                    }

                    /**
                     * Read-only access that does not switch this builder into builder mode.
                     */
                    public final PicPropertiesOrBuilder getPicPropsOrBuilder() {
                        return this.picPropsBuilder_ != null ? this.picPropsBuilder_.getMessageOrBuilder() : this.picProps_;
                    }

                    public final boolean hasPicProps() {
                        return (this.bitField0_ & 1) == 1;
                    }

                    protected final FieldAccessorTable internalGetFieldAccessorTable() {
                        return DependentProtos.pictAccessorTable.ensureFieldAccessorsInitialized(PictureProps.class, Builder.class);
                    }

                    /**
                     * Takes the typed path for a PictureProps. Other messages use the superclass's
                     * reflective merge.
                     */
                    public final Builder mergeFrom(Message message) {
                        if (message instanceof PictureProps) {
                            return mergeFrom((PictureProps) message);
                        }
                        super.mergeFrom(message);
                        return this;
                    }

                    /**
                     * Skips the shared default instance by identity. Otherwise it merges a present
                     * PicProperties into the current one and appends the source's unknown fields.
                     */
                    public final Builder mergeFrom(PictureProps pictureProps) {
                        if (pictureProps == PictureProps.getDefaultInstance()) {
                            return this;
                        }
                        if (pictureProps.hasPicProps()) {
                            mergePicProps(pictureProps.getPicProps());
                        }
                        mergeUnknownFields(pictureProps.getUnknownFields());
                        return this;
                    }

                    /**
                     * Same parse-then-merge pattern as the other builders; a partial PictureProps
                     * from a failed parse is merged before rethrowing.
                     */
                    public final Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                        PictureProps parsedMessage;
                        PictureProps pictureProps = null;
                        try {
                            try {
                                parsedMessage = PictureProps.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                            } catch (InvalidProtocolBufferException e) {
                                pictureProps = (PictureProps) e.getUnfinishedMessage();
                                throw e;
                            }
                        } catch (Throwable throwable) {
                            if (pictureProps != null) {
                                mergeFrom(pictureProps);
                            }
                            throw throwable;
                        }
                        if (parsedMessage != null) {
                            mergeFrom(parsedMessage);
                        }
                        return this;
                    }

                    /**
                     * Takes the argument as is when nothing is set or the current value is the
                     * shared default; otherwise it merges field by field through a temporary
                     * PicProperties builder. In builder mode the field builder does the merge.
                     * Presence bit 1 is set in every branch.
                     */
                    public final Builder mergePicProps(PicProperties picProperties) {
                        if (this.picPropsBuilder_ == null) {
                            if ((this.bitField0_ & 1) != 1 || this.picProps_ == PicProperties.getDefaultInstance()) {
                                this.picProps_ = picProperties;
                            } else {
                                this.picProps_ = PicProperties.newBuilder(this.picProps_).mergeFrom(picProperties).buildPartial();
                            }
                            onChanged();
                        } else {
                            this.picPropsBuilder_.mergeFrom(picProperties);
                        }
                        this.bitField0_ |= 1;
                        return this;
                    }

                    /**
                     * The argument builder is built with build(), which throws if its
                     * PicProperties is not initialized. The stored snapshot does not track later
                     * edits to that builder.
                     */
                    public final Builder setPicProps(PicProperties.Builder builder) {
                        if (this.picPropsBuilder_ == null) {
                            this.picProps_ = builder.build();
                            onChanged();
                        } else {
                            this.picPropsBuilder_.setMessage(builder.build());
                        }
                        this.bitField0_ |= 1;
                        return this;
                    }

                    /**
                     * Replaces the current PicProperties outright instead of merging into it.
                     */
                    public final Builder setPicProps(PicProperties picProperties) {
                        if (this.picPropsBuilder_ != null) {
                            this.picPropsBuilder_.setMessage(picProperties);
                        } else if (picProperties == null) {
                            throw new NullPointerException();
                        } else {
                            this.picProps_ = picProperties;
                            onChanged();
                        }
                        this.bitField0_ |= 1;
                        return this;
                    }
                }

                /**
                 * Tag 10 is field 1, length-delimited. A repeated occurrence is merged into the
                 * earlier value through toBuilder, mergeFrom and buildPartial, so later records
                 * add to or override earlier ones field by field. Any other tag is kept in unknown
                 * fields unless parseUnknownField signals an end-group.
                 */
                private PictureProps(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                    boolean done = false;
                    this.memoizedIsInitialized = (byte) -1;
                    this.memoizedSerializedSize = -1;
                    initFields();
                    UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
                    while (!done) {
                        try {
                            try {
                                int readTag = codedInputStream.readTag();
                                PicProperties.Builder builder;
                                if (readTag == 0) {
                                    done = true;
                                } else if (readTag == 10) {
                                    if ((this.bitField0_ & 1) == 1) {
                                        builder = this.picProps_.toBuilder();
                                    } else {
                                        builder = null;
                                    }
                                    // Parses exactly the length-prefixed bytes of the nested
                                    // PicProperties and leaves the stream just past them.
                                    this.picProps_ = codedInputStream.readMessage(PicProperties.PARSER, extensionRegistryLite);
                                    if (builder != null) {
                                        builder.mergeFrom(this.picProps_);
                                        this.picProps_ = builder.buildPartial();
                                    }
                                    this.bitField0_ |= 1;
                                } else if (!parseUnknownField(codedInputStream, unknownFieldsBuilder, extensionRegistryLite, readTag)) {
                                    done = true;
                                }
                            } catch (InvalidProtocolBufferException e) {
                                // Attaches the partly read wrapper so that builder merges can keep
                                // what was read.
                                throw e.setUnfinishedMessage(this);
                            } catch (IOException e) {
                                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
                            }
                        } catch (Throwable throwable) {
                            // Assigns the final unknownFields on the failure path as well, so the
                            // unfinished message stays usable.
                            this.unknownFields = unknownFieldsBuilder.build();
                            makeExtensionsImmutable();
                            throw throwable;
                        }
                    }
                    this.unknownFields = unknownFieldsBuilder.build();
                    makeExtensionsImmutable();
                }

                /**
                 * Used by Builder.buildPartial; the caller assigns picProps_ and bitField0_
                 * afterwards.
                 */
                private PictureProps(GeneratedMessage.Builder<?> builder) {
                    super(builder);
                    this.memoizedIsInitialized = (byte) -1;
                    this.memoizedSerializedSize = -1;
                    this.unknownFields = builder.getUnknownFields();
                }

                /**
                 * Only defaultInstance uses this constructor, and picProps_ is null until
                 * initFields runs in the static block.
                 */
                private PictureProps(boolean noInit) {
                    this.memoizedIsInitialized = (byte) -1;
                    this.memoizedSerializedSize = -1;
                    this.unknownFields = UnknownFieldSet.getDefaultInstance();
                }

                public static PictureProps getDefaultInstance() {
                    return defaultInstance;
                }

                public static final Descriptors.Descriptor getDescriptor() {
                    return DependentProtos.pictDescriptor;
                }

                /**
                 * Default PicProperties, so getPicProps on an absent field returns an empty
                 * message rather than null.
                 */
                private void initFields() {
                    this.picProps_ = PicProperties.getDefaultInstance();
                }

                public static Builder newBuilder() {
                    return Builder.create();
                }

                /**
                 * Copies only present content and unknown fields into a fresh builder.
                 */
                public static Builder newBuilder(PictureProps pictureProps) {
                    return newBuilder().mergeFrom(pictureProps);
                }

                /**
                 * Reads one length-prefixed PictureProps; null at end of stream.
                 */
                public static PictureProps parseDelimitedFrom(InputStream inputStream) throws IOException {
                    return PARSER.parseDelimitedFrom(inputStream);
                }

                public static PictureProps parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                    return PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
                }

                public static PictureProps parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
                    return PARSER.parseFrom(byteString);
                }

                public static PictureProps parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                    return PARSER.parseFrom(byteString, extensionRegistryLite);
                }

                public static PictureProps parseFrom(CodedInputStream codedInputStream) throws IOException {
                    return PARSER.parseFrom(codedInputStream);
                }

                public static PictureProps parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                    return PARSER.parseFrom(codedInputStream, extensionRegistryLite);
                }

                public static PictureProps parseFrom(InputStream inputStream) throws IOException {
                    return PARSER.parseFrom(inputStream);
                }

                public static PictureProps parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                    return PARSER.parseFrom(inputStream, extensionRegistryLite);
                }

                /**
                 * Fails on malformed input or when a present PicProperties is not initialized.
                 */
                public static PictureProps parseFrom(byte[] data) throws InvalidProtocolBufferException {
                    return PARSER.parseFrom(data);
                }

                public static PictureProps parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                    return PARSER.parseFrom(data, extensionRegistryLite);
                }

                public final PictureProps getDefaultInstanceForType() {
                    return defaultInstance;
                }

                public final Parser<PictureProps> getParserForType() {
                    return PARSER;
                }

                /**
                 * Returns the default PicProperties when field 1 is absent.
                 */
                public final PicProperties getPicProps() {
                    return this.picProps_;
                }

                public final PicPropertiesOrBuilder getPicPropsOrBuilder() {
                    return this.picProps_;
                }

                /**
                 * Tag byte, length prefix and nested size for field 1 when present, plus the
                 * unknown fields. The total is cached in memoizedSerializedSize.
                 */
                public final int getSerializedSize() {
                    int size = 0;
                    int memoized = this.memoizedSerializedSize;
                    if (memoized != -1) {
                        return memoized;
                    }
                    if ((this.bitField0_ & 1) == 1) {
                        size = CodedOutputStream.computeMessageSize(1, this.picProps_) + 0;
                    }
                    this.memoizedSerializedSize = this.unknownFields.getSerializedSize() + size;
                    return this.memoizedSerializedSize;
                }

                public final UnknownFieldSet getUnknownFields() {
                    return this.unknownFields;
                }

                public final boolean hasPicProps() {
                    return (this.bitField0_ & 1) == 1;
                }

                protected final FieldAccessorTable internalGetFieldAccessorTable() {
                    return DependentProtos.pictAccessorTable.ensureFieldAccessorsInitialized(PictureProps.class, Builder.class);
                }

                /**
                 * Caches both outcomes. A present but uninitialized PicProperties stores 0, and
                 * later calls return false at once.
                 */
                public final boolean isInitialized() {
                    byte memoized = this.memoizedIsInitialized;
                    if (memoized == (byte) 1) {
                        return true;
                    }
                    if (memoized == (byte) 0) {
                        return false;
                    }
                    if (!hasPicProps() || getPicProps().isInitialized()) {
                        this.memoizedIsInitialized = (byte) 1;
                        return true;
                    }
                    this.memoizedIsInitialized = (byte) 0;
                    return false;
                }

                public final Builder newBuilderForType() {
                    return newBuilder();
                }

                protected final Builder newBuilderForType(GeneratedMessage.BuilderParent builderParent) {
                    return new Builder(builderParent);
                }

                protected final Object writeReplace() throws ObjectStreamException {
                    return super.writeReplace();
                }

                /**
                 * Writes field 1 when bit 1 is set and then the unknown fields. The leading
                 * getSerializedSize call fills the size cache first.
                 */
                public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
                    getSerializedSize();
                    if ((this.bitField0_ & 1) == 1) {
                        codedOutputStream.writeMessage(1, this.picProps_);
                    }
                    getUnknownFields().writeTo(codedOutputStream);
                }

                /**
                 * Fresh builder seeded from this message; the message itself stays unchanged.
                 */
                public final Builder toBuilder() {
                    return newBuilder(this);
                }
            }

            /**
             * Read view shared by PictureProps and its Builder, including a getPicPropsOrBuilder
             * that does not force builder mode.
             */
            public interface PicturePropsOrBuilder extends MessageOrBuilder {
                List findInitializationErrors();

                Map getAllFields();

                Message getDefaultInstanceForType();

                Descriptors.Descriptor getDescriptorForType();

                Object getField(Descriptors.FieldDescriptor fieldDescriptor);

                String getInitializationErrorString();

                Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneofDescriptor);

                PicProperties getPicProps();

                PicPropertiesOrBuilder getPicPropsOrBuilder();

                Object getRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i);

                int getRepeatedFieldCount(Descriptors.FieldDescriptor fieldDescriptor);

                UnknownFieldSet getUnknownFields();

                boolean hasField(Descriptors.FieldDescriptor fieldDescriptor);

                boolean hasOneof(Descriptors.OneofDescriptor oneofDescriptor);

                boolean hasPicProps();

                boolean isInitialized();
            }

            /**
             * Holds fileId as a String or ByteString, and each of the three nested messages in
             * either plain or field-builder form, as in the smaller builders. bitField0_ uses the
             * message's bits: 1 fileId, 2 master, 4 pict, 8 media.
             */
            public static final class Builder extends GeneratedMessage.Builder<Builder> implements DependentDetailsOrBuilder {
                private int bitField0_;
                private Object fileId_;
                private SingleFieldBuilder<MasterDetails, MasterDetails.Builder, MasterDetailsOrBuilder> masterBuilder_;
                private MasterDetails master_;
                private SingleFieldBuilder<MediaProps, MediaProps.Builder, MediaPropsOrBuilder> mediaBuilder_;
                private MediaProps media_;
                private SingleFieldBuilder<PictureProps, PictureProps.Builder, PicturePropsOrBuilder> pictBuilder_;
                private PictureProps pict_;

                /**
                 * Starts with an empty fileId, default nested messages and no presence bits, so a
                 * fresh builder fails isInitialized until fileId and master are set.
                 */
                private Builder() {
                    this.fileId_ = "";
                    this.master_ = MasterDetails.getDefaultInstance();
                    this.pict_ = PictureProps.getDefaultInstance();
                    this.media_ = MediaProps.getDefaultInstance();
                    maybeForceBuilderInitialization();
                }

                /**
                 * Nested-builder variant, used when a Dependent builder edits its entries through
                 * a RepeatedFieldBuilder; changes here are reported to that parent.
                 */
                private Builder(GeneratedMessage.BuilderParent builderParent) {
                    super(builderParent);
                    this.fileId_ = "";
                    this.master_ = MasterDetails.getDefaultInstance();
                    this.pict_ = PictureProps.getDefaultInstance();
                    this.media_ = MediaProps.getDefaultInstance();
                    maybeForceBuilderInitialization();
                }

                private static Builder create() {
                    return new Builder();
                }

                /**
                 * Moves master_ into a SingleFieldBuilder on first use and sets master_ to null.
                 * Every later access goes through masterBuilder_.
                 */
                private SingleFieldBuilder<MasterDetails, MasterDetails.Builder, MasterDetailsOrBuilder> getMasterFieldBuilder() {
                    if (this.masterBuilder_ == null) {
                        this.masterBuilder_ = new SingleFieldBuilder<>(getMaster(), getParentForChildren(), isClean());
                        this.master_ = null;
                    }
                    return this.masterBuilder_;
                }

                /**
                 * Same switch to builder mode for the media field; after it, media_ is null.
                 */
                private SingleFieldBuilder<MediaProps, MediaProps.Builder, MediaPropsOrBuilder> getMediaFieldBuilder() {
                    if (this.mediaBuilder_ == null) {
                        this.mediaBuilder_ = new SingleFieldBuilder<>(getMedia(), getParentForChildren(), isClean());
                        this.media_ = null;
                    }
                    return this.mediaBuilder_;
                }

                /**
                 * Same switch to builder mode for the pict field; after it, pict_ is null.
                 */
                private SingleFieldBuilder<PictureProps, PictureProps.Builder, PicturePropsOrBuilder> getPictFieldBuilder() {
                    if (this.pictBuilder_ == null) {
                        this.pictBuilder_ = new SingleFieldBuilder<>(getPict(), getParentForChildren(), isClean());
                        this.pict_ = null;
                    }
                    return this.pictBuilder_;
                }

                public static final Descriptors.Descriptor getDescriptor() {
                    return DependentProtos.detailsDescriptor;
                }

                /**
                 * Forces all three nested fields into builder mode at once, but only under the
                 * library's alwaysUseFieldBuilders setting.
                 */
                private void maybeForceBuilderInitialization() {
                    if (GeneratedMessage.alwaysUseFieldBuilders) {
                        getMasterFieldBuilder();
                        getPictFieldBuilder();
                        getMediaFieldBuilder();
                    }
                }

                /**
                 * Mirrors the message's check: fileId and master must be present, while pict and
                 * media need only be initialized when they are present. Master's contents are not
                 * checked here, and MasterDetails accepts any content anyway.
                 */
                public final boolean isInitialized() {
                    if (!hasFileId()) {
                        return false;
                    }
                    if (!hasMaster()) {
                        return false;
                    }
                    if (hasPict() && !getPict().isInitialized()) {
                        return false;
                    }
                    return !hasMedia() || getMedia().isInitialized();
                }

                /**
                 * Throws through newUninitializedMessageException when fileId or master is
                 * missing, or when a present pict or media is not initialized.
                 */
                public final DependentDetails build() {
                    DependentDetails buildPartial = buildPartial();
                    if (buildPartial.isInitialized()) {
                        return buildPartial;
                    }
                    throw newUninitializedMessageException(buildPartial);
                }

                /**
                 * Copies each presence bit by the same pattern. For bitField0_ == 10 (master and
                 * media set), toBitField0 becomes 0 after the fileId test, 2 after master, stays 2
                 * for pict and ends at 10 after media. Nested values come from the plain field or
                 * the field builder, whichever is active.
                 */
                public final DependentDetails buildPartial() {
                    int toBitField0 = 1;
                    DependentDetails dependentDetails = new DependentDetails(this);
                    int fromBitField0 = this.bitField0_;
                    if ((fromBitField0 & 1) != 1) {
                        toBitField0 = 0;
                    }
                    dependentDetails.fileId_ = this.fileId_;
                    if ((fromBitField0 & 2) == 2) {
                        toBitField0 |= 2;
                    }
                    if (this.masterBuilder_ == null) {
                        dependentDetails.master_ = this.master_;
                    } else {
                        dependentDetails.master_ = this.masterBuilder_.build();
                    }
                    if ((fromBitField0 & 4) == 4) {
                        toBitField0 |= 4;
                    }
                    if (this.pictBuilder_ == null) {
                        dependentDetails.pict_ = this.pict_;
                    } else {
                        dependentDetails.pict_ = this.pictBuilder_.build();
                    }
                    if ((fromBitField0 & 8) == 8) {
                        toBitField0 |= 8;
                    }
                    if (this.mediaBuilder_ == null) {
                        dependentDetails.media_ = this.media_;
                    } else {
                        dependentDetails.media_ = this.mediaBuilder_.build();
                    }
                    dependentDetails.bitField0_ = toBitField0;
                    onBuilt();
                    return dependentDetails;
                }

                public final DependentDetails getDefaultInstanceForType() {
                    return DependentDetails.getDefaultInstance();
                }

                /**
                 * Resets all four fields and clears their bits with the masks -2, -3, -5 and -9,
                 * that is ~1, ~2, ~4 and ~8. Nested field builders, if present, are cleared in
                 * place.
                 */
                public final Builder clear() {
                    super.clear();
                    this.fileId_ = "";
                    this.bitField0_ &= -2;
                    if (this.masterBuilder_ == null) {
                        this.master_ = MasterDetails.getDefaultInstance();
                    } else {
                        this.masterBuilder_.clear();
                    }
                    this.bitField0_ &= -3;
                    if (this.pictBuilder_ == null) {
                        this.pict_ = PictureProps.getDefaultInstance();
                    } else {
                        this.pictBuilder_.clear();
                    }
                    this.bitField0_ &= -5;
                    if (this.mediaBuilder_ == null) {
                        this.media_ = MediaProps.getDefaultInstance();
                    } else {
                        this.mediaBuilder_.clear();
                    }
                    this.bitField0_ &= -9;
                    return this;
                }

                /**
                 * Restores the empty default from the default instance and drops presence bit 1.
                 */
                public final Builder clearFileId() {
                    this.bitField0_ &= -2;
                    this.fileId_ = DependentDetails.getDefaultInstance().getFileId();
                    onChanged();
                    return this;
                }

                /**
                 * Resets master to its default and clears bit 2, which makes isInitialized fail
                 * until a master is set again.
                 */
                public final Builder clearMaster() {
                    if (this.masterBuilder_ == null) {
                        this.master_ = MasterDetails.getDefaultInstance();
                        onChanged();
                    } else {
                        this.masterBuilder_.clear();
                    }
                    this.bitField0_ &= -3;
                    return this;
                }

                /**
                 * Resets media and clears bit 8 with the mask ~8.
                 */
                public final Builder clearMedia() {
                    if (this.mediaBuilder_ == null) {
                        this.media_ = MediaProps.getDefaultInstance();
                        onChanged();
                    } else {
                        this.mediaBuilder_.clear();
                    }
                    this.bitField0_ &= -9;
                    return this;
                }

                /**
                 * Resets pict and clears bit 4 with the mask ~4.
                 */
                public final Builder clearPict() {
                    if (this.pictBuilder_ == null) {
                        this.pict_ = PictureProps.getDefaultInstance();
                        onChanged();
                    } else {
                        this.pictBuilder_.clear();
                    }
                    this.bitField0_ &= -5;
                    return this;
                }

                /**
                 * Copies through buildPartial and mergeFrom, so the clone's nested messages are
                 * merged copies and not shared builders.
                 */
                public final Builder clone() {
                    return create().mergeFrom(buildPartial());
                }

                public final Descriptors.Descriptor getDescriptorForType() {
                    return DependentProtos.detailsDescriptor;
                }

                /**
                 * Lazy decoding as in MasterDetails: a ByteString is decoded on every call until
                 * it is valid UTF-8, and only then does the String replace it.
                 */
                public final String getFileId() {
                    Object obj = this.fileId_;
                    if (obj instanceof String) {
                        return (String) obj;
                    }
                    ByteString byteString = (ByteString) obj;
                    String str = byteString.toStringUtf8();
                    if (byteString.isValidUtf8()) {
                        this.fileId_ = str;
                    }
                    return str;
                }

                /**
                 * Encodes a String once and keeps the bytes for later serialization.
                 */
                public final ByteString getFileIdBytes() {
                    Object obj = this.fileId_;
                    if (!(obj instanceof String)) {
                        return (ByteString) obj;
                    }
                    ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                    this.fileId_ = copyFromUtf8;
                    return copyFromUtf8;
                }

                /**
                 * Reads from the field builder when present, otherwise from the plain value, which
                 * is the default MasterDetails when nothing was set.
                 */
                public final MasterDetails getMaster() {
                    return this.masterBuilder_ == null ? this.master_ : this.masterBuilder_.getMessage();
                }

                /**
                 * Sets presence bit 2 before returning the nested builder, so calling it alone
                 * already satisfies the hasMaster part of isInitialized.
                 */
                public final MasterDetails.Builder getMasterBuilder() {
                    this.bitField0_ |= 2;
                    onChanged();
                    return getMasterFieldBuilder().getBuilder();
                }

                /**
                 * Read-only access to master that does not switch this builder into builder mode.
                 */
                public final MasterDetailsOrBuilder getMasterOrBuilder() {
                    return this.masterBuilder_ != null ? this.masterBuilder_.getMessageOrBuilder() : this.master_;
                }

                /**
                 * Returns media from whichever form is active, defaulting to the empty MediaProps.
                 */
                public final MediaProps getMedia() {
                    return this.mediaBuilder_ == null ? this.media_ : this.mediaBuilder_.getMessage();
                }

                /**
                 * Sets presence bit 8 and switches media to builder mode.
                 */
                public final com.zoho.clipboard.DependentProtos.Dependent.DependentDetails.MediaProps.Builder getMediaBuilder() {
                    this.bitField0_ |= 8;
                    onChanged();
                    return getMediaFieldBuilder().getBuilder();
                }

                /**
                 * Reads media without forcing builder mode.
                 */
                public final MediaPropsOrBuilder getMediaOrBuilder() {
                    return this.mediaBuilder_ != null ? this.mediaBuilder_.getMessageOrBuilder() : this.media_;
                }

                /**
                 * Returns pict from whichever form is active, defaulting to the empty
                 * PictureProps.
                 */
                public final PictureProps getPict() {
                    return this.pictBuilder_ == null ? this.pict_ : this.pictBuilder_.getMessage();
                }

                /**
                 * Sets presence bit 4 and switches pict to builder mode.
                 */
                public final com.zoho.clipboard.DependentProtos.Dependent.DependentDetails.PictureProps.Builder getPictBuilder() {
                    this.bitField0_ |= 4;
                    onChanged();
                    return getPictFieldBuilder().getBuilder();
                }

                /**
                 * Reads pict without forcing builder mode.
                 */
                public final PicturePropsOrBuilder getPictOrBuilder() {
                    return this.pictBuilder_ != null ? this.pictBuilder_.getMessageOrBuilder() : this.pict_;
                }

                /**
                 * Tests bit 1. It is set by setFileId, setFileIdBytes and by merges from a message
                 * that has a file id.
                 */
                public final boolean hasFileId() {
                    return (this.bitField0_ & 1) == 1;
                }

                /**
                 * Tests bit 2, which isInitialized requires.
                 */
                public final boolean hasMaster() {
                    return (this.bitField0_ & 2) == 2;
                }

                public final boolean hasMedia() {
                    return (this.bitField0_ & 8) == 8;
                }

                public final boolean hasPict() {
                    return (this.bitField0_ & 4) == 4;
                }

                /**
                 * Binds reflection accessors for DependentDetails and this Builder the first time
                 * reflection is used.
                 */
                protected final FieldAccessorTable internalGetFieldAccessorTable() {
                    return DependentProtos.detailsAccessorTable.ensureFieldAccessorsInitialized(DependentDetails.class, Builder.class);
                }

                /**
                 * Typed path for a DependentDetails; anything else goes through the superclass's
                 * reflective merge.
                 */
                public final Builder mergeFrom(Message message) {
                    if (message instanceof DependentDetails) {
                        return mergeFrom((DependentDetails) message);
                    }
                    super.mergeFrom(message);
                    return this;
                }

                /**
                 * fileId is overwritten when the source has it, while master, pict and media are
                 * merged into what this builder already holds. A source equal to the default
                 * instance by identity is skipped.
                 */
                public final Builder mergeFrom(DependentDetails dependentDetails) {
                    if (dependentDetails == DependentDetails.getDefaultInstance()) {
                        return this;
                    }
                    if (dependentDetails.hasFileId()) {
                        this.bitField0_ |= 1;
                        this.fileId_ = dependentDetails.fileId_;
                        onChanged();
                    }
                    if (dependentDetails.hasMaster()) {
                        mergeMaster(dependentDetails.getMaster());
                    }
                    if (dependentDetails.hasPict()) {
                        mergePict(dependentDetails.getPict());
                    }
                    if (dependentDetails.hasMedia()) {
                        mergeMedia(dependentDetails.getMedia());
                    }
                    mergeUnknownFields(dependentDetails.getUnknownFields());
                    return this;
                }

                /**
                 * Parse-then-merge with the same partial recovery as the other builders: a failed
                 * parse still contributes the fields read before the error.
                 */
                public final Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                    DependentDetails parsedMessage;
                    DependentDetails dependentDetails = null;
                    try {
                        try {
                            parsedMessage = DependentDetails.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                        } catch (InvalidProtocolBufferException e) {
                            dependentDetails = (DependentDetails) e.getUnfinishedMessage();
                            throw e;
                        }
                    } catch (Throwable throwable) {
                        if (dependentDetails != null) {
                            mergeFrom(dependentDetails);
                        }
                        throw throwable;
                    }
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                    return this;
                }

                /**
                 * Replaces master when this builder has none or still holds the shared default.
                 * Otherwise it merges field by field, so a source with only parentId set keeps
                 * this builder's shapeId. Presence bit 2 is set in every branch.
                 */
                public final Builder mergeMaster(MasterDetails masterDetails) {
                    if (this.masterBuilder_ == null) {
                        if ((this.bitField0_ & 2) != 2 || this.master_ == MasterDetails.getDefaultInstance()) {
                            this.master_ = masterDetails;
                        } else {
                            this.master_ = MasterDetails.newBuilder(this.master_).mergeFrom(masterDetails).buildPartial();
                        }
                        onChanged();
                    } else {
                        this.masterBuilder_.mergeFrom(masterDetails);
                    }
                    this.bitField0_ |= 2;
                    return this;
                }

                /**
                 * Same replace-or-merge rule for media, using presence bit 8.
                 */
                public final Builder mergeMedia(MediaProps mediaProps) {
                    if (this.mediaBuilder_ == null) {
                        if ((this.bitField0_ & 8) != 8 || this.media_ == MediaProps.getDefaultInstance()) {
                            this.media_ = mediaProps;
                        } else {
                            this.media_ = MediaProps.newBuilder(this.media_).mergeFrom(mediaProps).buildPartial();
                        }
                        onChanged();
                    } else {
                        this.mediaBuilder_.mergeFrom(mediaProps);
                    }
                    this.bitField0_ |= 8;
                    return this;
                }

                /**
                 * Same replace-or-merge rule for pict, using presence bit 4.
                 */
                public final Builder mergePict(PictureProps pictureProps) {
                    if (this.pictBuilder_ == null) {
                        if ((this.bitField0_ & 4) != 4 || this.pict_ == PictureProps.getDefaultInstance()) {
                            this.pict_ = pictureProps;
                        } else {
                            this.pict_ = PictureProps.newBuilder(this.pict_).mergeFrom(pictureProps).buildPartial();
                        }
                        onChanged();
                    } else {
                        this.pictBuilder_.mergeFrom(pictureProps);
                    }
                    this.bitField0_ |= 4;
                    return this;
                }

                /**
                 * Rejects null and sets bit 1; an empty id still counts as present for
                 * isInitialized.
                 */
                public final Builder setFileId(String str) {
                    if (str == null) {
                        throw new NullPointerException();
                    }
                    this.bitField0_ |= 1;
                    this.fileId_ = str;
                    onChanged();
                    return this;
                }

                /**
                 * Stores raw bytes without UTF-8 validation; getFileId decodes them later.
                 */
                public final Builder setFileIdBytes(ByteString byteString) {
                    if (byteString == null) {
                        throw new NullPointerException();
                    }
                    this.bitField0_ |= 1;
                    this.fileId_ = byteString;
                    onChanged();
                    return this;
                }

                /**
                 * build() on a MasterDetails builder does not throw, since that type has no
                 * required fields, so this stores a snapshot of whatever the argument holds.
                 */
                public final Builder setMaster(com.zoho.clipboard.DependentProtos.Dependent.DependentDetails.MasterDetails.Builder builder) {
                    if (this.masterBuilder_ == null) {
                        this.master_ = builder.build();
                        onChanged();
                    } else {
                        this.masterBuilder_.setMessage(builder.build());
                    }
                    this.bitField0_ |= 2;
                    return this;
                }

                /**
                 * Replaces master outright instead of merging into it, and sets bit 2.
                 */
                public final Builder setMaster(MasterDetails masterDetails) {
                    if (this.masterBuilder_ != null) {
                        this.masterBuilder_.setMessage(masterDetails);
                    } else if (masterDetails == null) {
                        throw new NullPointerException();
                    } else {
                        this.master_ = masterDetails;
                        onChanged();
                    }
                    this.bitField0_ |= 2;
                    return this;
                }

                /**
                 * Builds the MediaProps argument, which throws if its nested MediaProperties is
                 * present but not initialized, then stores the snapshot and sets bit 8.
                 */
                public final Builder setMedia(com.zoho.clipboard.DependentProtos.Dependent.DependentDetails.MediaProps.Builder builder) {
                    if (this.mediaBuilder_ == null) {
                        this.media_ = builder.build();
                        onChanged();
                    } else {
                        this.mediaBuilder_.setMessage(builder.build());
                    }
                    this.bitField0_ |= 8;
                    return this;
                }

                /**
                 * Replaces media outright and sets bit 8.
                 */
                public final Builder setMedia(MediaProps mediaProps) {
                    if (this.mediaBuilder_ != null) {
                        this.mediaBuilder_.setMessage(mediaProps);
                    } else if (mediaProps == null) {
                        throw new NullPointerException();
                    } else {
                        this.media_ = mediaProps;
                        onChanged();
                    }
                    this.bitField0_ |= 8;
                    return this;
                }

                /**
                 * Builds the PictureProps argument, which throws if its nested PicProperties is
                 * present but not initialized, then stores the snapshot and sets bit 4.
                 */
                public final Builder setPict(com.zoho.clipboard.DependentProtos.Dependent.DependentDetails.PictureProps.Builder builder) {
                    if (this.pictBuilder_ == null) {
                        this.pict_ = builder.build();
                        onChanged();
                    } else {
                        this.pictBuilder_.setMessage(builder.build());
                    }
                    this.bitField0_ |= 4;
                    return this;
                }

                /**
                 * Replaces pict outright and sets bit 4.
                 */
                public final Builder setPict(PictureProps pictureProps) {
                    if (this.pictBuilder_ != null) {
                        this.pictBuilder_.setMessage(pictureProps);
                    } else if (pictureProps == null) {
                        throw new NullPointerException();
                    } else {
                        this.pict_ = pictureProps;
                        onChanged();
                    }
                    this.bitField0_ |= 4;
                    return this;
                }
            }

            /**
             * Tags: 10 is fileId bytes, 18 is master, 34 is pict (4 << 3 | 2) and 42 is media (5
             * << 3 | 2). A field-3 record (tag 26) matches none of them and is kept as an unknown
             * field. Nested messages that appear again are merged into the earlier value, while a
             * second fileId replaces the first.
             */
            private DependentDetails(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                boolean done = false;
                this.memoizedIsInitialized = (byte) -1;
                this.memoizedSerializedSize = -1;
                initFields();
                UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
                while (!done) {
                    try {
                        try {
                            int readTag = codedInputStream.readTag();
                            ByteString readBytes;
                            MasterDetails.Builder masterBuilder;
                            PictureProps.Builder pictBuilder;
                            MediaProps.Builder mediaBuilder;
                            if (readTag == 0) {
                                done = true;
                            } else if (readTag == 10) {
                                readBytes = codedInputStream.readBytes();
                                this.bitField0_ |= 1;
                                this.fileId_ = readBytes;
                            } else if (readTag == 18) {
                                // If master was already read, keep it as a builder so that the new
                                // record is merged into it rather than replacing it.
                                if ((this.bitField0_ & 2) == 2) {
                                    masterBuilder = this.master_.toBuilder();
                                } else {
                                    masterBuilder = null;
                                }
                                // Reads exactly the length-prefixed bytes of one MasterDetails and
                                // leaves the stream just past them.
                                this.master_ = codedInputStream.readMessage(MasterDetails.PARSER, extensionRegistryLite);
                                if (masterBuilder != null) {
                                    masterBuilder.mergeFrom(this.master_);
                                    this.master_ = masterBuilder.buildPartial();
                                }
                                this.bitField0_ |= 2;
                            } else if (readTag == 34) {
                                // The same merge-on-repeat step for pict, keyed on bit 4.
                                if ((this.bitField0_ & 4) == 4) {
                                    pictBuilder = this.pict_.toBuilder();
                                } else {
                                    pictBuilder = null;
                                }
                                this.pict_ = codedInputStream.readMessage(PictureProps.PARSER, extensionRegistryLite);
                                if (pictBuilder != null) {
                                    pictBuilder.mergeFrom(this.pict_);
                                    this.pict_ = pictBuilder.buildPartial();
                                }
                                this.bitField0_ |= 4;
                            } else if (readTag == 42) {
                                // The same merge-on-repeat step for media, keyed on bit 8.
                                if ((this.bitField0_ & 8) == 8) {
                                    mediaBuilder = this.media_.toBuilder();
                                } else {
                                    mediaBuilder = null;
                                }
                                this.media_ = codedInputStream.readMessage(MediaProps.PARSER, extensionRegistryLite);
                                if (mediaBuilder != null) {
                                    mediaBuilder.mergeFrom(this.media_);
                                    this.media_ = mediaBuilder.buildPartial();
                                }
                                this.bitField0_ |= 8;
                            } else if (!parseUnknownField(codedInputStream, unknownFieldsBuilder, extensionRegistryLite, readTag)) {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Attaches this partly read entry to the exception, so that an outer
                            // builder merge can keep the fields read so far.
                            throw e.setUnfinishedMessage(this);
                        } catch (IOException e) {
                            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
                        }
                    } catch (Throwable throwable) {
                        // Assigns the final unknownFields even on failure, so the unfinished entry
                        // is complete enough to merge.
                        this.unknownFields = unknownFieldsBuilder.build();
                        makeExtensionsImmutable();
                        throw throwable;
                    }
                }
                this.unknownFields = unknownFieldsBuilder.build();
                makeExtensionsImmutable();
            }

            /**
             * Used by Builder.buildPartial, which then assigns all four values and the presence
             * bits.
             */
            private DependentDetails(GeneratedMessage.Builder<?> builder) {
                super(builder);
                this.memoizedIsInitialized = (byte) -1;
                this.memoizedSerializedSize = -1;
                this.unknownFields = builder.getUnknownFields();
            }

            /**
             * Only defaultInstance is built this way; its fields are null until initFields runs in
             * the static block.
             */
            private DependentDetails(boolean noInit) {
                this.memoizedIsInitialized = (byte) -1;
                this.memoizedSerializedSize = -1;
                this.unknownFields = UnknownFieldSet.getDefaultInstance();
            }

            public static DependentDetails getDefaultInstance() {
                return defaultInstance;
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return DependentProtos.detailsDescriptor;
            }

            /**
             * Puts an empty fileId and the three default nested messages in place, so getters on
             * absent fields return empty values rather than null.
             */
            private void initFields() {
                this.fileId_ = "";
                this.master_ = MasterDetails.getDefaultInstance();
                this.pict_ = PictureProps.getDefaultInstance();
                this.media_ = MediaProps.getDefaultInstance();
            }

            public static Builder newBuilder() {
                return Builder.create();
            }

            /**
             * Copies only the prototype's present fields and unknown fields into a new builder.
             */
            public static Builder newBuilder(DependentDetails dependentDetails) {
                return newBuilder().mergeFrom(dependentDetails);
            }

            /**
             * Reads one length-prefixed entry; null at end of stream.
             */
            public static DependentDetails parseDelimitedFrom(InputStream inputStream) throws IOException {
                return PARSER.parseDelimitedFrom(inputStream);
            }

            public static DependentDetails parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                return PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
            }

            public static DependentDetails parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(byteString);
            }

            public static DependentDetails parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(byteString, extensionRegistryLite);
            }

            public static DependentDetails parseFrom(CodedInputStream codedInputStream) throws IOException {
                return PARSER.parseFrom(codedInputStream);
            }

            public static DependentDetails parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                return PARSER.parseFrom(codedInputStream, extensionRegistryLite);
            }

            public static DependentDetails parseFrom(InputStream inputStream) throws IOException {
                return PARSER.parseFrom(inputStream);
            }

            public static DependentDetails parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                return PARSER.parseFrom(inputStream, extensionRegistryLite);
            }

            /**
             * Fails on malformed input, and also when the parsed entry lacks fileId or master or
             * carries an uninitialized pict or media.
             */
            public static DependentDetails parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static DependentDetails parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistryLite);
            }

            public final DependentDetails getDefaultInstanceForType() {
                return defaultInstance;
            }

            /**
             * Lazy decoding: a parsed ByteString becomes the cached String only once it is known
             * to be valid UTF-8.
             */
            public final String getFileId() {
                Object obj = this.fileId_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                ByteString byteString = (ByteString) obj;
                String str = byteString.toStringUtf8();
                if (byteString.isValidUtf8()) {
                    this.fileId_ = str;
                }
                return str;
            }

            /**
             * Returns the raw bytes, encoding and caching them first if the field currently holds
             * a String.
             */
            public final ByteString getFileIdBytes() {
                Object obj = this.fileId_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.fileId_ = copyFromUtf8;
                return copyFromUtf8;
            }

            /**
             * Returns the default MasterDetails when absent; hasMaster separates absence from a
             * present but empty master.
             */
            public final MasterDetails getMaster() {
                return this.master_;
            }

            public final MasterDetailsOrBuilder getMasterOrBuilder() {
                return this.master_;
            }

            /**
             * Returns the default MediaProps when field 5 is absent.
             */
            public final MediaProps getMedia() {
                return this.media_;
            }

            public final MediaPropsOrBuilder getMediaOrBuilder() {
                return this.media_;
            }

            public final Parser<DependentDetails> getParserForType() {
                return PARSER;
            }

            /**
             * Returns the default PictureProps when field 4 is absent.
             */
            public final PictureProps getPict() {
                return this.pict_;
            }

            public final PicturePropsOrBuilder getPictOrBuilder() {
                return this.pict_;
            }

            /**
             * Adds the size of each present field plus the unknown fields and caches the total.
             * For example, fileId "x" costs 1 + 1 + 1 = 3, and a present but empty master costs 1
             * tag byte + 1 length byte + 0 = 2, giving 5.
             */
            public final int getSerializedSize() {
                int size = 0;
                int memoized = this.memoizedSerializedSize;
                if (memoized != -1) {
                    return memoized;
                }
                if ((this.bitField0_ & 1) == 1) {
                    size = CodedOutputStream.computeBytesSize(1, getFileIdBytes()) + 0;
                }
                if ((this.bitField0_ & 2) == 2) {
                    size += CodedOutputStream.computeMessageSize(2, this.master_);
                }
                if ((this.bitField0_ & 4) == 4) {
                    size += CodedOutputStream.computeMessageSize(4, this.pict_);
                }
                if ((this.bitField0_ & 8) == 8) {
                    size += CodedOutputStream.computeMessageSize(5, this.media_);
                }
                this.memoizedSerializedSize = this.unknownFields.getSerializedSize() + size;
                return this.memoizedSerializedSize;
            }

            public final UnknownFieldSet getUnknownFields() {
                return this.unknownFields;
            }

            public final boolean hasFileId() {
                return (this.bitField0_ & 1) == 1;
            }

            public final boolean hasMaster() {
                return (this.bitField0_ & 2) == 2;
            }

            public final boolean hasMedia() {
                return (this.bitField0_ & 8) == 8;
            }

            public final boolean hasPict() {
                return (this.bitField0_ & 4) == 4;
            }

            protected final FieldAccessorTable internalGetFieldAccessorTable() {
                return DependentProtos.detailsAccessorTable.ensureFieldAccessorsInitialized(DependentDetails.class, Builder.class);
            }

            /**
             * Checks in order: fileId, then master, then pict when present, then media when
             * present. The first failure caches 0, and passing all of them caches 1.
             */
            public final boolean isInitialized() {
                byte memoized = this.memoizedIsInitialized;
                if (memoized == (byte) 1) {
                    return true;
                }
                if (memoized == (byte) 0) {
                    return false;
                }
                if (!hasFileId()) {
                    this.memoizedIsInitialized = (byte) 0;
                    return false;
                } else if (!hasMaster()) {
                    this.memoizedIsInitialized = (byte) 0;
                    return false;
                } else if (!hasPict() || getPict().isInitialized()) {
                    if (hasMedia() && !getMedia().isInitialized()) {
                        this.memoizedIsInitialized = (byte) 0;
                        return false;
                    }
                    this.memoizedIsInitialized = (byte) 1;
                    return true;
                } else {
                    this.memoizedIsInitialized = (byte) 0;
                    return false;
                }
            }

            public final Builder newBuilderForType() {
                return newBuilder();
            }

            protected final Builder newBuilderForType(GeneratedMessage.BuilderParent builderParent) {
                return new Builder(builderParent);
            }

            protected final Object writeReplace() throws ObjectStreamException {
                return super.writeReplace();
            }

            /**
             * Writes fields in number order 1, 2, 4, 5, skipping absent ones, then the unknown
             * fields. The leading getSerializedSize call makes sure nested sizes are cached before
             * the length prefixes are written.
             */
            public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
                getSerializedSize();
                if ((this.bitField0_ & 1) == 1) {
                    codedOutputStream.writeBytes(1, getFileIdBytes());
                }
                if ((this.bitField0_ & 2) == 2) {
                    codedOutputStream.writeMessage(2, this.master_);
                }
                if ((this.bitField0_ & 4) == 4) {
                    codedOutputStream.writeMessage(4, this.pict_);
                }
                if ((this.bitField0_ & 8) == 8) {
                    codedOutputStream.writeMessage(5, this.media_);
                }
                getUnknownFields().writeTo(codedOutputStream);
            }

            /**
             * New builder seeded from this entry; the entry itself is not changed by edits to the
             * builder.
             */
            public final Builder toBuilder() {
                return newBuilder(this);
            }
        }

        /**
         * Read view shared by DependentDetails and its Builder. The Dependent builder uses it when
         * it returns entries that may still be builders.
         */
        public interface DependentDetailsOrBuilder extends MessageOrBuilder {
            List findInitializationErrors();

            Map getAllFields();

            Message getDefaultInstanceForType();

            Descriptors.Descriptor getDescriptorForType();

            Object getField(Descriptors.FieldDescriptor fieldDescriptor);

            String getFileId();

            ByteString getFileIdBytes();

            String getInitializationErrorString();

            DependentDetails.MasterDetails getMaster();

            DependentDetails.MasterDetailsOrBuilder getMasterOrBuilder();

            DependentDetails.MediaProps getMedia();

            DependentDetails.MediaPropsOrBuilder getMediaOrBuilder();

            Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneofDescriptor);

            DependentDetails.PictureProps getPict();

            DependentDetails.PicturePropsOrBuilder getPictOrBuilder();

            Object getRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i);

            int getRepeatedFieldCount(Descriptors.FieldDescriptor fieldDescriptor);

            UnknownFieldSet getUnknownFields();

            boolean hasField(Descriptors.FieldDescriptor fieldDescriptor);

            boolean hasFileId();

            boolean hasMaster();

            boolean hasMedia();

            boolean hasOneof(Descriptors.OneofDescriptor oneofDescriptor);

            boolean hasPict();

            boolean isInitialized();
        }

        /**
         * Holds type and the details list. Bit 1 of bitField0_ is type presence, but bit 2 means
         * something else here: details_ is a private ArrayList this builder may change. Without
         * bit 2, details_ may be shared with a built or merged message, so each list mutator in
         * plain mode first calls ensureDetailsIsMutable.
         */
        public static final class Builder extends GeneratedMessage.Builder<Builder> implements DependentOrBuilder {
            private int bitField0_;
            private RepeatedFieldBuilder<DependentDetails, DependentDetails.Builder, DependentDetailsOrBuilder> detailsBuilder_;
            private List<DependentDetails> details_;
            private DependentType type_;

            /**
             * Starts with type PICT but not present, and with the shared empty list; bit 2 is
             * clear because that list is not private.
             */
            private Builder() {
                this.type_ = DependentType.PICT;
                this.details_ = Collections.emptyList();
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent builderParent) {
                super(builderParent);
                this.type_ = DependentType.PICT;
                this.details_ = Collections.emptyList();
                maybeForceBuilderInitialization();
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Copy-on-write: the first mutation copies the list into a new ArrayList and sets bit
             * 2, and later mutations reuse the copy. For example, after buildPartial the list
             * belongs to the message and bit 2 is clear, so the next addDetails copies instead of
             * changing the built message's list.
             */
            private void ensureDetailsIsMutable() {
                if ((this.bitField0_ & 2) != 2) {
                    this.details_ = new ArrayList<>(this.details_);
                    this.bitField0_ |= 2;
                }
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return DependentProtos.dependentDescriptor;
            }

            /**
             * Moves the list into a RepeatedFieldBuilder and tells it, through bit 2, whether the
             * list is already private, so it knows whether to copy before changing it. details_ is
             * then null and the field builder owns the entries.
             */
            private RepeatedFieldBuilder<DependentDetails, DependentDetails.Builder, DependentDetailsOrBuilder> getDetailsFieldBuilder() {
                if (this.detailsBuilder_ == null) {
                    boolean isMutable;
                    if ((this.bitField0_ & 2) == 2) {
                        isMutable = true;
                    } else {
                        isMutable = false;
                    }
                    this.detailsBuilder_ = new RepeatedFieldBuilder<>(this.details_, isMutable, getParentForChildren(), isClean());
                    this.details_ = null;
                }
                return this.detailsBuilder_;
            }

            /**
             * Forces the details list into builder mode only under the library's
             * alwaysUseFieldBuilders setting.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                    getDetailsFieldBuilder();
                }
            }

            /**
             * Appends the elements in iteration order, after copying a shared list first in plain
             * mode.
             */
            public final Builder addAllDetails(Iterable<? extends DependentDetails> iterable) {
                if (this.detailsBuilder_ == null) {
                    ensureDetailsIsMutable();
                    AbstractMessageLite.Builder.addAll(iterable, this.details_);
                    onChanged();
                } else {
                    this.detailsBuilder_.addAllMessages(iterable);
                }
                return this;
            }

            /**
             * build() throws if the entry lacks fileId or master, so incomplete entries cannot be
             * added through this overload. The index may range from 0 to the current count
             * inclusive, as for List.add(int, E).
             */
            public final Builder addDetails(int i, DependentDetails.Builder builder) {
                if (this.detailsBuilder_ == null) {
                    ensureDetailsIsMutable();
                    this.details_.add(i, builder.build());
                    onChanged();
                } else {
                    this.detailsBuilder_.addMessage(i, builder.build());
                }
                return this;
            }

            /**
             * Stores the given entry as is, without an initialization check. Null is rejected in
             * plain mode before the list is touched.
             */
            public final Builder addDetails(int i, DependentDetails dependentDetails) {
                if (this.detailsBuilder_ != null) {
                    this.detailsBuilder_.addMessage(i, dependentDetails);
                } else if (dependentDetails == null) {
                    throw new NullPointerException();
                } else {
                    ensureDetailsIsMutable();
                    this.details_.add(i, dependentDetails);
                    onChanged();
                }
                return this;
            }

            /**
             * Appends a snapshot built from the argument; the build fails for an entry missing
             * fileId or master.
             */
            public final Builder addDetails(DependentDetails.Builder builder) {
                if (this.detailsBuilder_ == null) {
                    ensureDetailsIsMutable();
                    this.details_.add(builder.build());
                    onChanged();
                } else {
                    this.detailsBuilder_.addMessage(builder.build());
                }
                return this;
            }

            /**
             * Appends the given entry unchecked; Dependent.isInitialized reports an incomplete
             * entry later.
             */
            public final Builder addDetails(DependentDetails dependentDetails) {
                if (this.detailsBuilder_ != null) {
                    this.detailsBuilder_.addMessage(dependentDetails);
                } else if (dependentDetails == null) {
                    throw new NullPointerException();
                } else {
                    ensureDetailsIsMutable();
                    this.details_.add(dependentDetails);
                    onChanged();
                }
                return this;
            }

            /**
             * Always switches to builder mode and appends a new entry builder started from the
             * default instance. The returned builder stays attached, so edits to it appear in the
             * next build.
             */
            public final DependentDetails.Builder addDetailsBuilder() {
                return getDetailsFieldBuilder().addBuilder(DependentDetails.getDefaultInstance());
            }

            /**
             * Inserts a new entry builder at the index in builder mode; the caller fills it in
             * afterwards.
             */
            public final DependentDetails.Builder addDetailsBuilder(int i) {
                return getDetailsFieldBuilder().addBuilder(i, DependentDetails.getDefaultInstance());
            }

            /**
             * Requires type to be present and every entry to pass its own check; an empty details
             * list passes. For example, type set plus one entry missing fileId gives false.
             */
            public final boolean isInitialized() {
                if (!hasType()) {
                    return false;
                }
                for (int i = 0; i < getDetailsCount(); i++) {
                    if (!getDetails(i).isInitialized()) {
                        return false;
                    }
                }
                return true;
            }

            /**
             * Throws through newUninitializedMessageException when type is missing or any entry is
             * incomplete.
             */
            public final Dependent build() {
                Dependent buildPartial = buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw newUninitializedMessageException(buildPartial);
            }

            /**
             * In plain mode a private list is wrapped unmodifiable and bit 2 is cleared, so the
             * message and this builder then share a list neither can change, and the builder
             * copies before its next edit. type_ is copied regardless of presence; when absent it
             * is PICT.
             */
            public final Dependent buildPartial() {
                int toBitField0 = 1;
                Dependent dependent = new Dependent(this);
                int fromBitField0 = this.bitField0_;
                if ((fromBitField0 & 1) != 1) {
                    toBitField0 = 0;
                }
                dependent.type_ = this.type_;
                if (this.detailsBuilder_ == null) {
                    if ((this.bitField0_ & 2) == 2) {
                        this.details_ = Collections.unmodifiableList(this.details_);
                        this.bitField0_ &= -3;
                    }
                    dependent.details_ = this.details_;
                } else {
                    dependent.details_ = this.detailsBuilder_.build();
                }
                dependent.bitField0_ = toBitField0;
                onBuilt();
                return dependent;
            }

            public final Dependent getDefaultInstanceForType() {
                return Dependent.getDefaultInstance();
            }

            /**
             * Resets type to PICT and clears bit 1 with the mask ~1. In plain mode the shared
             * empty list replaces the entries and bit 2 is cleared; in builder mode the field
             * builder is cleared in place.
             */
            public final Builder clear() {
                super.clear();
                this.type_ = DependentType.PICT;
                this.bitField0_ &= -2;
                if (this.detailsBuilder_ == null) {
                    this.details_ = Collections.emptyList();
                    this.bitField0_ &= -3;
                } else {
                    this.detailsBuilder_.clear();
                }
                return this;
            }

            /**
             * Drops all entries. In plain mode the shared empty list is put back and bit 2
             * cleared, so the next addition allocates a fresh private list.
             */
            public final Builder clearDetails() {
                if (this.detailsBuilder_ == null) {
                    this.details_ = Collections.emptyList();
                    this.bitField0_ &= -3;
                    onChanged();
                } else {
                    this.detailsBuilder_.clear();
                }
                return this;
            }

            /**
             * Clears presence with the mask ~1 and puts back PICT, so hasType is false and
             * isInitialized fails until setType is called.
             */
            public final Builder clearType() {
                this.bitField0_ &= -2;
                this.type_ = DependentType.PICT;
                onChanged();
                return this;
            }

            /**
             * Copies through buildPartial and mergeFrom. buildPartial also clears bit 2 here, so
             * this builder's next edit copies its list.
             */
            public final Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public final Descriptors.Descriptor getDescriptorForType() {
                return DependentProtos.dependentDescriptor;
            }

            /**
             * Reads from the plain list or the field builder, whichever is active; the index must
             * be below getDetailsCount().
             */
            public final DependentDetails getDetails(int i) {
                return this.detailsBuilder_ == null ? this.details_.get(i) : this.detailsBuilder_.getMessage(i);
            }

            /**
             * Switches the details list to builder mode and returns the live builder at the index.
             */
            public final DependentDetails.Builder getDetailsBuilder(int i) {
                return getDetailsFieldBuilder().getBuilder(i);
            }

            /**
             * Switches to builder mode and returns the live list of entry builders.
             */
            public final List<DependentDetails.Builder> getDetailsBuilderList() {
                return getDetailsFieldBuilder().getBuilderList();
            }

            /**
             * Counts entries in whichever form is active.
             */
            public final int getDetailsCount() {
                return this.detailsBuilder_ == null ? this.details_.size() : this.detailsBuilder_.getCount();
            }

            /**
             * In plain mode returns a read-only view of the current list; in builder mode returns
             * the field builder's message list.
             */
            public final List<DependentDetails> getDetailsList() {
                return this.detailsBuilder_ == null ? Collections.unmodifiableList(this.details_) : this.detailsBuilder_.getMessageList();
            }

            /**
             * Returns the entry without forcing builder mode.
             */
            public final DependentDetailsOrBuilder getDetailsOrBuilder(int i) {
                return this.detailsBuilder_ == null ? this.details_.get(i) : this.detailsBuilder_.getMessageOrBuilder(i);
            }

            public final List<? extends DependentDetailsOrBuilder> getDetailsOrBuilderList() {
                return this.detailsBuilder_ != null ? this.detailsBuilder_.getMessageOrBuilderList() : Collections.unmodifiableList(this.details_);
            }

            /**
             * PICT when unset; hasType tells whether it was set.
             */
            public final DependentType getType() {
                return this.type_;
            }

            /**
             * Tests bit 1, which isInitialized requires.
             */
            public final boolean hasType() {
                return (this.bitField0_ & 1) == 1;
            }

            /**
             * Binds reflection accessors for Dependent and this Builder on first use.
             */
            protected final FieldAccessorTable internalGetFieldAccessorTable() {
                return DependentProtos.dependentAccessorTable.ensureFieldAccessorsInitialized(Dependent.class, Builder.class);
            }

            /**
             * Typed path for a Dependent; other messages go through the superclass's reflective
             * merge.
             */
            public final Builder mergeFrom(Message message) {
                if (message instanceof Dependent) {
                    return mergeFrom((Dependent) message);
                }
                super.mergeFrom(message);
                return this;
            }

            /**
             * type is overwritten when present in the source, and details are appended after the
             * existing entries. When this builder has no entries, the source's list is adopted as
             * is, with bit 2 cleared so that a later edit copies it first instead of changing the
             * source message.
             */
            public final Builder mergeFrom(Dependent dependent) {
                if (dependent == Dependent.getDefaultInstance()) {
                    return this;
                }
                if (dependent.hasType()) {
                    setType(dependent.getType());
                }
                if (this.detailsBuilder_ == null) {
                    if (!dependent.details_.isEmpty()) {
                        if (this.details_.isEmpty()) {
                            this.details_ = dependent.details_;
                            this.bitField0_ &= -3;
                        } else {
                            ensureDetailsIsMutable();
                            this.details_.addAll(dependent.details_);
                        }
                        onChanged();
                    }
                } else if (!dependent.details_.isEmpty()) {
                    // In builder mode an empty field builder is thrown away so the source list can
                    // be adopted directly. It is recreated at once only when
                    // alwaysUseFieldBuilders is set.
                    if (this.detailsBuilder_.isEmpty()) {
                        this.detailsBuilder_.dispose();
                        this.detailsBuilder_ = null;
                        this.details_ = dependent.details_;
                        this.bitField0_ &= -3;
                        this.detailsBuilder_ = GeneratedMessage.alwaysUseFieldBuilders ? getDetailsFieldBuilder() : null;
                    } else {
                        this.detailsBuilder_.addAllMessages(dependent.details_);
                    }
                }
                mergeUnknownFields(dependent.getUnknownFields());
                return this;
            }

            /**
             * Parse-then-merge with partial recovery: on a failed parse, the entries and type read
             * before the error are still merged into this builder.
             */
            public final Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                Dependent parsedMessage;
                Dependent dependent = null;
                try {
                    try {
                        parsedMessage = Dependent.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                    } catch (InvalidProtocolBufferException e) {
                        dependent = (Dependent) e.getUnfinishedMessage();
                        throw e;
                    }
                } catch (Throwable throwable) {
                    if (dependent != null) {
                        mergeFrom(dependent);
                    }
                    throw throwable;
                }
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
                return this;
            }

            /**
             * Copies a shared list before removing; the index must be within the list, as
             * List.remove(int) throws otherwise.
             */
            public final Builder removeDetails(int i) {
                if (this.detailsBuilder_ == null) {
                    ensureDetailsIsMutable();
                    this.details_.remove(i);
                    onChanged();
                } else {
                    this.detailsBuilder_.remove(i);
                }
                return this;
            }

            /**
             * Builds the argument, failing for an incomplete entry, and replaces the entry at the
             * index after copying a shared list.
             */
            public final Builder setDetails(int i, DependentDetails.Builder builder) {
                if (this.detailsBuilder_ == null) {
                    ensureDetailsIsMutable();
                    this.details_.set(i, builder.build());
                    onChanged();
                } else {
                    this.detailsBuilder_.setMessage(i, builder.build());
                }
                return this;
            }

            /**
             * Replaces the entry at the index with the given message unchecked; null is rejected
             * in plain mode.
             */
            public final Builder setDetails(int i, DependentDetails dependentDetails) {
                if (this.detailsBuilder_ != null) {
                    this.detailsBuilder_.setMessage(i, dependentDetails);
                } else if (dependentDetails == null) {
                    throw new NullPointerException();
                } else {
                    ensureDetailsIsMutable();
                    this.details_.set(i, dependentDetails);
                    onChanged();
                }
                return this;
            }

            /**
             * Rejects null and sets presence bit 1 even for PICT. An explicit PICT is therefore
             * serialized, while the starting PICT is not.
             */
            public final Builder setType(DependentType dependentType) {
                if (dependentType == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 1;
                this.type_ = dependentType;
                onChanged();
                return this;
            }
        }

        /**
         * Values of the type field. Each constant's descriptor index equals its wire number, 0
         * through 3, and PICT (0) is also the value reported when the field is absent.
         */
        public enum DependentType implements ProtocolMessageEnum {
            PICT(0, 0),
            XML(1, 1),
            EXCEL(2, 2),
            MEDIA(3, 3);
            
            public static final int EXCEL_VALUE = 2;
            public static final int MEDIA_VALUE = 3;
            public static final int PICT_VALUE = 0;
            public static final int XML_VALUE = 1;
            /**
             * Number-to-constant lookup handed to the runtime. It delegates to valueOf(int), so
             * numbers without a constant give null.
             */
            private static Internal.EnumLiteMap<DependentType> internalValueMap;
            /**
             * Cached copy of values(), indexed by descriptor position for
             * valueOf(EnumValueDescriptor), since values() allocates a new array on each call.
             */
            private static final DependentType[] VALUES = values();
            /**
             * Position of the constant in the enum descriptor's value list; getValueDescriptor
             * indexes by it.
             */
            private final int index;
            /**
             * Number written to and read from the wire; getNumber returns it.
             */
            private final int value;

            static {
                internalValueMap = new Internal.EnumLiteMap<DependentType>() {
                    @Override
                    public final DependentType findValueByNumber(int i) {
                        return DependentType.valueOf(i);
                    }
                };
            }

            private DependentType(int index, int value) {
                this.index = index;
                this.value = value;
            }

            /**
             * Takes the first enum type nested in Dependent's descriptor, so DependentType must be
             * declared first there.
             */
            public static final Descriptors.EnumDescriptor getDescriptor() {
                return Dependent.getDescriptor().getEnumTypes().get(0);
            }

            public static Internal.EnumLiteMap<DependentType> internalGetValueMap() {
                return internalValueMap;
            }

            /**
             * Returns null instead of throwing for numbers outside 0..3. The Dependent parser uses
             * that null to route, for example, a type of 7 into the unknown fields.
             */
            public static DependentType valueOf(int i) {
                switch (i) {
                    case 0:
                        return PICT;
                    case 1:
                        return XML;
                    case 2:
                        return EXCEL;
                    case 3:
                        return MEDIA;
                    default:
                        return null;
                }
            }

            /**
             * Accepts only value descriptors belonging to this enum, compared by identity, and
             * maps them by index into VALUES. Any other descriptor raises
             * IllegalArgumentException.
             */
            public static DependentType valueOf(Descriptors.EnumValueDescriptor enumValueDescriptor) {
                if (enumValueDescriptor.getType() == getDescriptor()) {
                    return VALUES[enumValueDescriptor.getIndex()];
                }
                throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            }

            public final Descriptors.EnumDescriptor getDescriptorForType() {
                return getDescriptor();
            }

            /**
             * Wire number used by computeEnumSize and writeEnum when type is serialized.
             */
            public final int getNumber() {
                return this.value;
            }

            /**
             * Looks up the descriptor entry at this constant's index.
             */
            public final Descriptors.EnumValueDescriptor getValueDescriptor() {
                return getDescriptor().getValues().get(this.index);
            }
        }

        /**
         * Reads tag 8 (field 1, varint) for type and tag 18 (field 2, length-delimited) for each
         * details entry, appending entries in wire order. details_ is allocated on the first
         * entry, tracked by bit 2 of the local mutableBitField0, and wrapped as unmodifiable
         * before the constructor exits, on the success path and the error path alike.
         */
        private Dependent(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            boolean done = false;
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
            initFields();
            int mutableBitField0 = 0;
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            while (!done) {
                try {
                    try {
                        int readEnum;
                        DependentType valueOf;
                        int readTag = codedInputStream.readTag();
                        if (readTag == 0) {
                            done = true;
                        } else if (readTag == 8) {
                            readEnum = codedInputStream.readEnum();
                            valueOf = DependentType.valueOf(readEnum);
                            // A number with no DependentType constant is kept as an unknown varint
                            // under field 1 and hasType stays false. For example, type 7 is
                            // written back by writeTo from the unknown fields, while getType reads
                            // PICT.
                            if (valueOf == null) {
                                unknownFieldsBuilder.mergeVarintField(1, readEnum);
                            } else {
                                this.bitField0_ |= 1;
                                this.type_ = valueOf;
                            }
                        } else if (readTag == 18) {
                            // Replaces the shared empty list from initFields with a private list
                            // on the first entry only; later entries reuse it.
                            if ((mutableBitField0 & 2) != 2) {
                                this.details_ = new ArrayList<>();
                                mutableBitField0 |= 2;
                            }
                            // Each field-2 record becomes one entry. Entries are appended in wire
                            // order and never merged with each other.
                            this.details_.add(codedInputStream.readMessage(DependentDetails.PARSER, extensionRegistryLite));
                        } else if (!parseUnknownField(codedInputStream, unknownFieldsBuilder, extensionRegistryLite, readTag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches this partly read message so that builder merges keep the type
                        // and entries read so far.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable throwable) {
                    // Freezes the partial list before the unfinished message escapes through the
                    // exception.
                    if ((mutableBitField0 & 2) == 2) {
                        this.details_ = Collections.unmodifiableList(this.details_);
                    }
                    // Final unknownFields must be assigned on the error path too.
                    this.unknownFields = unknownFieldsBuilder.build();
                    makeExtensionsImmutable();
                    throw throwable;
                }
            }
            if ((mutableBitField0 & 2) == 2) {
                this.details_ = Collections.unmodifiableList(this.details_);
            }
            this.unknownFields = unknownFieldsBuilder.build();
            makeExtensionsImmutable();
        }

        /**
         * Used by Builder.buildPartial, which then sets type_, details_ and bitField0_.
         */
        private Dependent(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Only defaultInstance is created this way; its fields stay null until the static block
         * runs initFields.
         */
        private Dependent(boolean noInit) {
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static Dependent getDefaultInstance() {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return DependentProtos.dependentDescriptor;
        }

        /**
         * Starts with type PICT and the shared empty list, which the parser replaces on the first
         * entry.
         */
        private void initFields() {
            this.type_ = DependentType.PICT;
            this.details_ = Collections.emptyList();
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        /**
         * Seeds a new builder from the prototype. Its entry list is adopted without copying until
         * the builder first edits it.
         */
        public static Builder newBuilder(Dependent dependent) {
            return newBuilder().mergeFrom(dependent);
        }

        /**
         * Reads one length-prefixed Dependent; null at end of stream.
         */
        public static Dependent parseDelimitedFrom(InputStream inputStream) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream);
        }

        public static Dependent parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
        }

        public static Dependent parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public static Dependent parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static Dependent parseFrom(CodedInputStream codedInputStream) throws IOException {
            return PARSER.parseFrom(codedInputStream);
        }

        public static Dependent parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseFrom(codedInputStream, extensionRegistryLite);
        }

        public static Dependent parseFrom(InputStream inputStream) throws IOException {
            return PARSER.parseFrom(inputStream);
        }

        public static Dependent parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseFrom(inputStream, extensionRegistryLite);
        }

        /**
         * Fails on malformed input, and also when type is missing or any entry is incomplete,
         * because parseFrom runs isInitialized.
         */
        public static Dependent parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Dependent parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistryLite);
        }

        public final Dependent getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Reads from the stored list; the index must be below getDetailsCount().
         */
        public final DependentDetails getDetails(int i) {
            return this.details_.get(i);
        }

        public final int getDetailsCount() {
            return this.details_.size();
        }

        /**
         * Returns the stored list directly, without copying.
         */
        public final List<DependentDetails> getDetailsList() {
            return this.details_;
        }

        public final DependentDetailsOrBuilder getDetailsOrBuilder(int i) {
            return this.details_.get(i);
        }

        public final List<? extends DependentDetailsOrBuilder> getDetailsOrBuilderList() {
            return this.details_;
        }

        public final Parser<Dependent> getParserForType() {
            return PARSER;
        }

        /**
         * Adds the type field when present and one length-delimited record per entry, plus the
         * unknown fields, and caches the total. For example, type EXCEL (2) costs 1 + 1 = 2, and
         * one 5-byte entry costs 1 + 1 + 5 = 7, giving 9.
         */
        public final int getSerializedSize() {
            int size = 0;
            int memoized = this.memoizedSerializedSize;
            if (memoized != -1) {
                return memoized;
            }
            if ((this.bitField0_ & 1) == 1) {
                size = CodedOutputStream.computeEnumSize(1, this.type_.getNumber()) + 0;
            }
            for (int i = 0; i < this.details_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(2, this.details_.get(i));
            }
            this.memoizedSerializedSize = this.unknownFields.getSerializedSize() + size;
            return this.memoizedSerializedSize;
        }

        /**
         * PICT when the field is absent; check hasType first.
         */
        public final DependentType getType() {
            return this.type_;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public final boolean hasType() {
            return (this.bitField0_ & 1) == 1;
        }

        protected final FieldAccessorTable internalGetFieldAccessorTable() {
            return DependentProtos.dependentAccessorTable.ensureFieldAccessorsInitialized(Dependent.class, Builder.class);
        }

        /**
         * Requires type and then checks entries in order, stopping at the first incomplete one.
         * Both outcomes are cached, so a later call returns the stored 0 or 1 immediately.
         */
        public final boolean isInitialized() {
            byte memoized = this.memoizedIsInitialized;
            if (memoized == (byte) 1) {
                return true;
            }
            if (memoized == (byte) 0) {
                return false;
            }
            if (!hasType()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            }
            for (int i = 0; i < getDetailsCount(); i++) {
                if (!getDetails(i).isInitialized()) {
                    this.memoizedIsInitialized = (byte) 0;
                    return false;
                }
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        public final Builder newBuilderForType() {
            return newBuilder();
        }

        protected final Builder newBuilderForType(GeneratedMessage.BuilderParent builderParent) {
            return new Builder(builderParent);
        }

        protected final Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Writes type only when present, so a type that merely defaults to PICT is left out. Each
         * entry is written as its own field-2 record in list order, followed by the unknown
         * fields.
         */
        public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                codedOutputStream.writeEnum(1, this.type_.getNumber());
            }
            for (int i = 0; i < this.details_.size(); i++) {
                codedOutputStream.writeMessage(2, this.details_.get(i));
            }
            getUnknownFields().writeTo(codedOutputStream);
        }

        /**
         * New builder sharing this message's list until the builder's first edit copies it.
         */
        public final Builder toBuilder() {
            return newBuilder(this);
        }

    }
}
