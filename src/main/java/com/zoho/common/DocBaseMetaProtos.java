/*
 * Defines two protobuf message types, DocBaseMeta and its nested LastSavedDetails, each with an
 * immutable message class, a mutable Builder and a read-only OrBuilder interface that both
 * implement. The static block builds the file descriptor on top of the Time and ApplicationVersion
 * descriptors, takes out the two message descriptors, and wraps each in a reflection accessor
 * table keyed by field names. Data comes in either through PARSER, whose stream constructors
 * decode tagged wire fields and keep unrecognised ones, or through Builder setters.
 * Builder.buildPartial copies builder state into a new message, and writeTo and getSerializedSize
 * encode it back in field-number order. The presence of each optional field is one bit in
 * bitField0_, which drives the has-methods, encoding, merging and the initialization checks on
 * nested messages.
 */
package com.zoho.common;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

/**
 * Holds the file-level descriptor state and the two nested message types. It is never
 * instantiated; everything here is static and is set up once, in the static block, when the class
 * is first loaded.
 */
public final class DocBaseMetaProtos {

    /**
     * Not final because it is assigned inside the assigner callback rather than directly. Until
     * that callback has run during static initialization, getDescriptor returns null.
     */
    private static Descriptors.FileDescriptor descriptor;

    /**
     * Descriptor of the top-level message, the first message type in the file. DocBaseMeta and its
     * Builder both return it from their descriptor methods.
     */
    private static final Descriptors.Descriptor docBaseMetaDescriptor;

    /**
     * Maps descriptor fields to accessor methods for reflective access. The message and builder
     * classes are attached lazily by ensureFieldAccessorsInitialized on first use, not here.
     */
    private static GeneratedMessage.FieldAccessorTable docBaseMetaFieldAccessorTable;

    /**
     * Descriptor of LastSavedDetails, taken from the DocBaseMeta descriptor's nested types because
     * the message is declared inside it.
     */
    private static final Descriptors.Descriptor lastSavedDescriptor;

    private static GeneratedMessage.FieldAccessorTable lastSavedFieldAccessorTable;

    static {
        // Serialized descriptor data passed to the protobuf runtime. Only the runtime reads its
        // content; nothing else in this class depends on it.
        String[] strArr = {"", ""};
        // The runtime calls back here once the file descriptor is built. The callback stores the
        // root in the static field. Returning null tells the runtime there is no extension
        // registry to fill for this file.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            @Override
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                DocBaseMetaProtos.descriptor = root;
                return null;
            }
        };
        // Builds and cross-links the file descriptor, with the Time and ApplicationVersion file
        // descriptors as dependencies. Calling their getDescriptor methods here forces those
        // classes to initialize first, so their types are resolved before any lookup below.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(strArr, new Descriptors.FileDescriptor[]{TimeProtos.getDescriptor(), ApplicationVersionProtos.getDescriptor()}, assigner);
        // getDescriptor reads the field that the assigner has just set, so this line must come
        // after the build call. Index 0 has to match the position of the message in the file.
        docBaseMetaDescriptor = getDescriptor().getMessageTypes().get(0);
        // Camel-case field names in descriptor field order. The accessor table builds method names
        // from them; for example Author resolves to getAuthor, setAuthor, hasAuthor and
        // clearAuthor. Renaming a method without changing this entry breaks reflection.
        String[] strArr3 = {"CreatedTime", "Author", "CollaborationId", "LastSaved"};
        docBaseMetaFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(docBaseMetaDescriptor, strArr3);
        // LastSavedDetails is nested inside DocBaseMeta in the descriptor tree, so it is found
        // with getNestedTypes rather than in the file's top-level message types.
        lastSavedDescriptor = docBaseMetaDescriptor.getNestedTypes().get(0);
        // Field names for LastSavedDetails in descriptor order. For example Appversion resolves to
        // getAppversion and hasAppversion on the message and its Builder.
        String[] strArr4 = {"Version", "Time", "ModifiedBy", "Appversion"};
        lastSavedFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(lastSavedDescriptor, strArr4);
        // The return values are discarded; these calls only touch the dependency classes again
        // after the build.
        TimeProtos.getDescriptor();
        ApplicationVersionProtos.getDescriptor();
    }

    /**
     * Returns the file descriptor captured by the assigner. The nested getDescriptor methods
     * return message descriptors taken from it.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Read-only view shared by DocBaseMeta and its Builder, so code can read either one without
     * building. Each string field is offered both as a String and as its raw UTF-8 ByteString.
     * Each message field is offered both as a value and as an OrBuilder view.
     */
    public interface DocBaseMetaOrBuilder extends MessageOrBuilder {
        String getAuthor();

        ByteString getAuthorBytes();

        String getCollaborationId();

        ByteString getCollaborationIdBytes();

        TimeProtos.Time getCreatedTime();

        TimeProtos.TimeOrBuilder getCreatedTimeOrBuilder();

        DocBaseMeta.LastSavedDetails getLastSaved();

        DocBaseMeta.LastSavedDetailsOrBuilder getLastSavedOrBuilder();

        boolean hasAuthor();

        boolean hasCollaborationId();

        boolean hasCreatedTime();

        boolean hasLastSaved();
    }

    /**
     * Immutable message with four optional fields: a creation Time, author and collaboration-id
     * strings, and a nested LastSavedDetails. Instances come from PARSER or from
     * Builder.buildPartial. After construction, only cached string forms and the memoized size and
     * initialized flags change.
     */
    public static final class DocBaseMeta extends GeneratedMessage implements DocBaseMetaOrBuilder {
        /**
         * Wire field numbers. The parsing constructor matches tags computed as (number << 3) |
         * wireType. For example Author is (2 << 3) | 2 = 18, where 2 is the length-delimited wire
         * type.
         */
        public static final int AUTHOR_FIELD_NUMBER = 2;
        public static final int COLLABORATIONID_FIELD_NUMBER = 3;
        public static final int CREATEDTIME_FIELD_NUMBER = 1;
        public static final int LASTSAVED_FIELD_NUMBER = 4;
        /**
         * Decodes one message by running the stream constructor. AbstractParser's parseFrom
         * wrappers also reject a result that fails isInitialized; the partial variants skip that
         * check.
         */
        public static Parser<DocBaseMeta> PARSER = new AbstractParser<DocBaseMeta>() {
            @Override
            public DocBaseMeta parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new DocBaseMeta(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0;
        /**
         * Shared empty instance, created by the no-init constructor and filled by the static block
         * below. Several methods compare against it by identity to skip no-op merges.
         */
        private static final DocBaseMeta defaultInstance = new DocBaseMeta(true);
        /**
         * Holds either a String or a UTF-8 ByteString. Parsing stores bytes, and each getter swaps
         * in the form it returns so that it is cached.
         */
        private Object author_;
        /**
         * Presence bits: 1 is createdTime, 2 is author, 4 is collaborationId and 8 is lastSaved. A
         * field whose bit is clear is left out of writeTo and getSerializedSize and ignored by the
         * builder's merge, even if its value is not the default.
         */
        private int bitField0_;
        private Object collaborationId_;
        private TimeProtos.Time createdTime_;
        private LastSavedDetails lastSaved_;
        /**
         * -1 means not yet computed, 0 means false and 1 means true. isInitialized fills this on
         * its first call and returns the cached answer after that.
         */
        private byte memoizedIsInitialized;
        /**
         * -1 until getSerializedSize first runs. Caching is valid because the encoded form cannot
         * change once the message is built.
         */
        private int memoizedSerializedSize;
        /**
         * Fields with unrecognised tags, kept from parsing or copied from the builder. They are
         * written back after the known fields, so they survive a round trip.
         */
        private final UnknownFieldSet unknownFields;

        static {
            // Points the default instance's fields at the nested default instances and default
            // strings. This runs after the field initializer above has created the instance.
            defaultInstance.initFields();
        }

        /**
         * Decodes fields until it reads tag 0 (end of input) or an end-group tag. When a nested
         * message field occurs more than once, the later occurrence is merged into the earlier
         * value. When a string field occurs more than once, the last bytes read are kept.
         */
        private DocBaseMeta(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            // Starts from the defaults, so a field that is absent from the input reads as its
            // default value instead of null.
            initFields();
            UnknownFieldSet.Builder unknownFields2 = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            // Tag 10 is field 1 with wire type 2, that is (1 << 3) | 2: the
                            // createdTime submessage.
                            if (tag == 10) {
                                TimeProtos.Time.Builder subBuilder = null;
                                // If createdTime has already been read, a builder of the old value
                                // is kept so that this occurrence merges into it field by field
                                // instead of replacing it.
                                if ((this.bitField0_ & 1) == 1) {
                                    subBuilder = this.createdTime_.toBuilder();
                                }
                                this.createdTime_ = input.readMessage(TimeProtos.Time.PARSER, extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.createdTime_);
                                    this.createdTime_ = subBuilder.buildPartial();
                                }
                                this.bitField0_ |= 1;
                            } else if (tag == 18) {
                                // Tag 18 is field 2 (author). It is stored as raw bytes; UTF-8 is
                                // not checked until a String getter runs.
                                ByteString bs = input.readBytes();
                                this.bitField0_ |= 2;
                                this.author_ = bs;
                            } else if (tag == 26) {
                                // Tag 26 is field 3 (collaborationId), stored as raw bytes in the
                                // same way as author.
                                ByteString bs2 = input.readBytes();
                                this.bitField0_ |= 4;
                                this.collaborationId_ = bs2;
                            } else if (tag != 34) {
                                // parseUnknownField returns false on an end-group tag, which ends
                                // this message.
                                if (!parseUnknownField(input, unknownFields2, extensionRegistry, tag)) {
                                    done = true;
                                }
                            } else {
                                // lastSaved is merged on repeat just like createdTime, keyed on
                                // presence bit 8.
                                LastSavedDetails.Builder subBuilder2 = null;
                                if ((this.bitField0_ & 8) == 8) {
                                    subBuilder2 = this.lastSaved_.toBuilder();
                                }
                                this.lastSaved_ = input.readMessage(LastSavedDetails.PARSER, extensionRegistry);
                                if (subBuilder2 != null) {
                                    subBuilder2.mergeFrom(this.lastSaved_);
                                    this.lastSaved_ = subBuilder2.buildPartial();
                                }
                                this.bitField0_ |= 8;
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches this partly filled message to the exception, so a caller such
                        // as Builder.mergeFrom can recover the fields that were read before the
                        // error.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        // Other I/O errors are rewrapped as InvalidProtocolBufferException so that
                        // the unfinished message can travel with them.
                        throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    // The final unknownFields field must also be assigned on the failure path,
                    // because the unfinished message attached to the exception is still handed out
                    // and read.
                    this.unknownFields = unknownFields2.build();
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            this.unknownFields = unknownFields2.build();
            makeExtensionsImmutable();
        }

        /**
         * Used by Builder.buildPartial, which then copies field values and presence bits into the
         * new instance. Unknown fields are taken from the builder here.
         */
        private DocBaseMeta(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Used only for the default instance. It skips initFields; the static block fills the
         * fields afterwards.
         */
        private DocBaseMeta(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static DocBaseMeta getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public DocBaseMeta getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return DocBaseMetaProtos.docBaseMetaDescriptor;
        }

        @Override
        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            // Binds the shared table to this class and its Builder on the first call; later calls
            // return the table that is already bound.
            return DocBaseMetaProtos.docBaseMetaFieldAccessorTable.ensureFieldAccessorsInitialized(DocBaseMeta.class, DocBaseMeta.Builder.class);
        }

        @Override
        public Parser<DocBaseMeta> getParserForType() {
            return PARSER;
        }

        /**
         * Defaults: nested messages point at their shared default instances, and the strings are
         * set to the default string.
         */
        private void initFields() {
            this.createdTime_ = TimeProtos.Time.getDefaultInstance();
            this.author_ = "";
            this.collaborationId_ = "";
            this.lastSaved_ = LastSavedDetails.getDefaultInstance();
        }

        @Override // com.zoho.common.DocBaseMetaProtos.DocBaseMetaOrBuilder
        public boolean hasCreatedTime() {
            return (this.bitField0_ & 1) == 1;
        }

        /**
         * Gives the default Time instance when the field was never set, not null. Use
         * hasCreatedTime to tell an absent field from a present default one.
         */
        @Override // com.zoho.common.DocBaseMetaProtos.DocBaseMetaOrBuilder
        public TimeProtos.Time getCreatedTime() {
            return this.createdTime_;
        }

        @Override // com.zoho.common.DocBaseMetaProtos.DocBaseMetaOrBuilder
        public TimeProtos.TimeOrBuilder getCreatedTimeOrBuilder() {
            return this.createdTime_;
        }

        @Override // com.zoho.common.DocBaseMetaProtos.DocBaseMetaOrBuilder
        public boolean hasAuthor() {
            return (this.bitField0_ & 2) == 2;
        }

        /**
         * Decodes the stored bytes as UTF-8. The String replaces the bytes only when they are
         * valid UTF-8, so invalid input is decoded again on every call and its original bytes stay
         * intact for writing.
         */
        @Override // com.zoho.common.DocBaseMetaProtos.DocBaseMetaOrBuilder
        public String getAuthor() {
            Object ref = this.author_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.author_ = s;
            }
            return s;
        }

        @Override // com.zoho.common.DocBaseMetaProtos.DocBaseMetaOrBuilder
        public ByteString getAuthorBytes() {
            Object ref = this.author_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.author_ = b;
            return b;
        }

        @Override // com.zoho.common.DocBaseMetaProtos.DocBaseMetaOrBuilder
        public boolean hasCollaborationId() {
            return (this.bitField0_ & 4) == 4;
        }

        @Override // com.zoho.common.DocBaseMetaProtos.DocBaseMetaOrBuilder
        public String getCollaborationId() {
            Object ref = this.collaborationId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.collaborationId_ = s;
            }
            return s;
        }

        @Override // com.zoho.common.DocBaseMetaProtos.DocBaseMetaOrBuilder
        public ByteString getCollaborationIdBytes() {
            Object ref = this.collaborationId_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.collaborationId_ = b;
            return b;
        }

        @Override // com.zoho.common.DocBaseMetaProtos.DocBaseMetaOrBuilder
        public boolean hasLastSaved() {
            return (this.bitField0_ & 8) == 8;
        }

        @Override // com.zoho.common.DocBaseMetaProtos.DocBaseMetaOrBuilder
        public LastSavedDetails getLastSaved() {
            return this.lastSaved_;
        }

        @Override // com.zoho.common.DocBaseMetaProtos.DocBaseMetaOrBuilder
        public LastSavedDetailsOrBuilder getLastSavedOrBuilder() {
            return this.lastSaved_;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            // An absent nested field is skipped even if its default instance would fail the check.
            // Only present fields are asked.
            if (hasCreatedTime() && !getCreatedTime().isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!hasLastSaved() || getLastSaved().isInitialized()) {
                this.memoizedIsInitialized = 1;
                return true;
            } else {
                this.memoizedIsInitialized = 0;
                return false;
            }
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Computes and memoizes sizes first, including those of nested messages, which
            // writeMessage needs for their length prefixes.
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.writeMessage(1, this.createdTime_);
            }
            if ((this.bitField0_ & 2) == 2) {
                // Writes the bytes form, so a String value is converted once and the cached bytes
                // are reused.
                output.writeBytes(2, getAuthorBytes());
            }
            if ((this.bitField0_ & 4) == 4) {
                output.writeBytes(3, getCollaborationIdBytes());
            }
            if ((this.bitField0_ & 8) == 8) {
                output.writeMessage(4, this.lastSaved_);
            }
            getUnknownFields().writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if ((this.bitField0_ & 1) == 1) {
                // computeMessageSize counts the tag, the varint length and the nested message's
                // own memoized size. A 5-byte Time under field 1 costs 1 + 1 + 5 = 7.
                size2 = 0 + CodedOutputStream.computeMessageSize(1, this.createdTime_);
            }
            if ((this.bitField0_ & 2) == 2) {
                size2 += CodedOutputStream.computeBytesSize(2, getAuthorBytes());
            }
            if ((this.bitField0_ & 4) == 4) {
                size2 += CodedOutputStream.computeBytesSize(3, getCollaborationIdBytes());
            }
            if ((this.bitField0_ & 8) == 8) {
                size2 += CodedOutputStream.computeMessageSize(4, this.lastSaved_);
            }
            // Unknown fields count toward the total, because writeTo emits them too.
            int size3 = size2 + getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = size3;
            return size3;
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Each static entry point delegates to PARSER. The non-partial paths throw
         * InvalidProtocolBufferException when a present nested message is not initialized.
         */
        public static DocBaseMeta parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static DocBaseMeta parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Parses the whole array as exactly one message.
         */
        public static DocBaseMeta parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static DocBaseMeta parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Reads the stream to its end as one message, so it cannot separate several messages
         * written back to back.
         */
        public static DocBaseMeta parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static DocBaseMeta parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix and then exactly that many bytes as one message, which
         * allows several messages in one stream. Returns null if the stream is already at its end.
         */
        public static DocBaseMeta parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static DocBaseMeta parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        /**
         * Reads from the current position until the end of input or an end-group tag.
         */
        public static DocBaseMeta parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static DocBaseMeta parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        @Override
        public DocBaseMeta.Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * A fresh builder with default values and no presence bits set.
         */
        public static DocBaseMeta.Builder newBuilder() {
            return DocBaseMeta.Builder.create();
        }

        @Override
        protected DocBaseMeta.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new DocBaseMeta.Builder(parent);
        }

        @Override
        public DocBaseMeta.Builder toBuilder() {
            return newBuilder(this);
        }

        public static DocBaseMeta.Builder newBuilder(DocBaseMeta prototype) {
            // Merges prototype into an empty builder, so only the fields present in prototype are
            // set.
            return newBuilder().mergeFrom(prototype);
        }

        /**
         * Mutable counterpart of DocBaseMeta. Each nested message is held either as a plain value
         * or, once its builder has been asked for, in a SingleFieldBuilder, and from then on the
         * plain field is null. Every nested accessor checks which form is in use.
         */
        public static final class Builder extends GeneratedMessage.Builder<DocBaseMeta.Builder> implements DocBaseMetaOrBuilder {
            private Object author_;
            /**
             * Presence bits, with the same layout as the message: 1 createdTime, 2 author, 4
             * collaborationId, 8 lastSaved.
             */
            private int bitField0_;
            private Object collaborationId_;
            /**
             * Created lazily by getCreatedTimeFieldBuilder. While it is null, createdTime_ holds
             * the value.
             */
            private SingleFieldBuilder<TimeProtos.Time, TimeProtos.Time.Builder, TimeProtos.TimeOrBuilder> createdTimeBuilder_;
            private TimeProtos.Time createdTime_;
            private SingleFieldBuilder<LastSavedDetails, LastSavedDetails.Builder, LastSavedDetailsOrBuilder> lastSavedBuilder_;
            private LastSavedDetails lastSaved_;

            public static final Descriptors.Descriptor getDescriptor() {
                return DocBaseMetaProtos.docBaseMetaDescriptor;
            }

            @Override
            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return DocBaseMetaProtos.docBaseMetaFieldAccessorTable.ensureFieldAccessorsInitialized(DocBaseMeta.class, DocBaseMeta.Builder.class);
            }

            /**
             * Starts from the defaults. maybeForceBuilderInitialization may switch the nested
             * fields to field builders straight away.
             */
            private Builder() {
                this.createdTime_ = TimeProtos.Time.getDefaultInstance();
                this.author_ = "";
                this.collaborationId_ = "";
                this.lastSaved_ = LastSavedDetails.getDefaultInstance();
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                // Passes the parent to the base builder, so that onChanged notifies it.
                super(parent);
                this.createdTime_ = TimeProtos.Time.getDefaultInstance();
                this.author_ = "";
                this.collaborationId_ = "";
                this.lastSaved_ = LastSavedDetails.getDefaultInstance();
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                // When the runtime flag alwaysUseFieldBuilders is set, creates both nested field
                // builders up front instead of on demand.
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                    getCreatedTimeFieldBuilder();
                    getLastSavedFieldBuilder();
                }
            }

            private static DocBaseMeta.Builder create() {
                return new DocBaseMeta.Builder();
            }

            @Override
            public DocBaseMeta.Builder clear() {
                super.clear();
                // An existing field builder is cleared in place rather than dropped, so a nested
                // builder handed out earlier stays attached to this one.
                SingleFieldBuilder<TimeProtos.Time, TimeProtos.Time.Builder, TimeProtos.TimeOrBuilder> createdTimeBuilder = this.createdTimeBuilder_;
                if (createdTimeBuilder == null) {
                    this.createdTime_ = TimeProtos.Time.getDefaultInstance();
                } else {
                    createdTimeBuilder.clear();
                }
                this.bitField0_ &= -2;
                this.author_ = "";
                this.bitField0_ &= -3;
                this.collaborationId_ = "";
                this.bitField0_ &= -5;
                SingleFieldBuilder<LastSavedDetails, LastSavedDetails.Builder, LastSavedDetailsOrBuilder> lastSavedBuilder = this.lastSavedBuilder_;
                if (lastSavedBuilder == null) {
                    this.lastSaved_ = LastSavedDetails.getDefaultInstance();
                } else {
                    lastSavedBuilder.clear();
                }
                this.bitField0_ &= -9;
                return this;
            }

            @Override
            public DocBaseMeta.Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return DocBaseMetaProtos.docBaseMetaDescriptor;
            }

            @Override
            public DocBaseMeta getDefaultInstanceForType() {
                return DocBaseMeta.getDefaultInstance();
            }

            @Override
            public DocBaseMeta build() {
                DocBaseMeta result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }

            @Override
            public DocBaseMeta buildPartial() {
                DocBaseMeta result = new DocBaseMeta(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ = 0 | 1;
                }
                SingleFieldBuilder<TimeProtos.Time, TimeProtos.Time.Builder, TimeProtos.TimeOrBuilder> createdTimeBuilder = this.createdTimeBuilder_;
                // If a field builder is in use, its built message is taken; otherwise the plain
                // value is used.
                result.createdTime_ = createdTimeBuilder == null ? this.createdTime_ : createdTimeBuilder.build();
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }
                // String and ByteString are both immutable, so the reference is shared rather than
                // copied.
                result.author_ = this.author_;
                if ((from_bitField0_ & 4) == 4) {
                    to_bitField0_ |= 4;
                }
                result.collaborationId_ = this.collaborationId_;
                if ((from_bitField0_ & 8) == 8) {
                    to_bitField0_ |= 8;
                }
                SingleFieldBuilder<LastSavedDetails, LastSavedDetails.Builder, LastSavedDetailsOrBuilder> lastSavedBuilder = this.lastSavedBuilder_;
                result.lastSaved_ = lastSavedBuilder == null ? this.lastSaved_ : lastSavedBuilder.build();
                result.bitField0_ = to_bitField0_;
                // Marks this builder clean with respect to its parent, so the next change is
                // reported again.
                onBuilt();
                return result;
            }

            @Override
            public DocBaseMeta.Builder mergeFrom(Message other) {
                if (other instanceof DocBaseMeta) {
                    return mergeFrom((DocBaseMeta) other);
                }
                super.mergeFrom(other);
                return this;
            }

            /**
             * Merges only the fields present in other. Nested messages merge field by field,
             * strings overwrite, and unknown fields are merged in. Merging the default instance
             * returns at once.
             */
            public DocBaseMeta.Builder mergeFrom(DocBaseMeta other) {
                if (other == DocBaseMeta.getDefaultInstance()) {
                    return this;
                }
                if (other.hasCreatedTime()) {
                    mergeCreatedTime(other.getCreatedTime());
                }
                if (other.hasAuthor()) {
                    this.bitField0_ |= 2;
                    // Copies the stored form, String or ByteString, without converting it.
                    this.author_ = other.author_;
                    onChanged();
                }
                if (other.hasCollaborationId()) {
                    this.bitField0_ |= 4;
                    this.collaborationId_ = other.collaborationId_;
                    onChanged();
                }
                if (other.hasLastSaved()) {
                    mergeLastSaved(other.getLastSaved());
                }
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                if (hasCreatedTime() && !getCreatedTime().isInitialized()) {
                    return false;
                }
                if (!hasLastSaved() || getLastSaved().isInitialized()) {
                    return true;
                }
                return false;
            }

            @Override
            public DocBaseMeta.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                DocBaseMeta unfinishedMessage = null;
                DocBaseMeta parsedMessage;
                try {
                    try {
                        // Parsing into a separate message before merging means that a failure
                        // leaves this builder holding only what the unfinished message carried.
                        parsedMessage = DocBaseMeta.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        unfinishedMessage = (DocBaseMeta) e.getUnfinishedMessage();
                        throw e;
                    }
                } catch (Throwable th) {
                    // keep whatever was read before the failure
                    if (unfinishedMessage != null) {
                        mergeFrom(unfinishedMessage);
                    }
                    throw th;
                }
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
                return this;
            }

            @Override // com.zoho.common.DocBaseMetaProtos.DocBaseMetaOrBuilder
            public boolean hasCreatedTime() {
                return (this.bitField0_ & 1) == 1;
            }

            @Override // com.zoho.common.DocBaseMetaProtos.DocBaseMetaOrBuilder
            public TimeProtos.Time getCreatedTime() {
                SingleFieldBuilder<TimeProtos.Time, TimeProtos.Time.Builder, TimeProtos.TimeOrBuilder> createdTimeBuilder = this.createdTimeBuilder_;
                if (createdTimeBuilder == null) {
                    return this.createdTime_;
                }
                return createdTimeBuilder.getMessage();
            }

            /**
             * Replaces the value and sets bit 1. On the plain path a null value throws
             * NullPointerException; otherwise it goes to SingleFieldBuilder.setMessage.
             */
            public DocBaseMeta.Builder setCreatedTime(TimeProtos.Time value) {
                SingleFieldBuilder<TimeProtos.Time, TimeProtos.Time.Builder, TimeProtos.TimeOrBuilder> createdTimeBuilder = this.createdTimeBuilder_;
                if (createdTimeBuilder == null) {
                    if (value != null) {
                        this.createdTime_ = value;
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    createdTimeBuilder.setMessage(value);
                }
                this.bitField0_ |= 1;
                return this;
            }

            /**
             * Builds builderForValue immediately, so later changes to that builder are not seen
             * here.
             */
            public DocBaseMeta.Builder setCreatedTime(TimeProtos.Time.Builder builderForValue) {
                SingleFieldBuilder<TimeProtos.Time, TimeProtos.Time.Builder, TimeProtos.TimeOrBuilder> createdTimeBuilder = this.createdTimeBuilder_;
                if (createdTimeBuilder == null) {
                    this.createdTime_ = builderForValue.build();
                    onChanged();
                } else {
                    createdTimeBuilder.setMessage(builderForValue.build());
                }
                this.bitField0_ |= 1;
                return this;
            }

            /**
             * If no value is present yet, or the current value is the default instance, value is
             * taken as it is; otherwise the two are merged field by field into a new Time. Either
             * way bit 1 is set.
             */
            public DocBaseMeta.Builder mergeCreatedTime(TimeProtos.Time value) {
                SingleFieldBuilder<TimeProtos.Time, TimeProtos.Time.Builder, TimeProtos.TimeOrBuilder> createdTimeBuilder = this.createdTimeBuilder_;
                if (createdTimeBuilder == null) {
                    if ((this.bitField0_ & 1) != 1 || this.createdTime_ == TimeProtos.Time.getDefaultInstance()) {
                        this.createdTime_ = value;
                    } else {
                        this.createdTime_ = TimeProtos.Time.newBuilder(this.createdTime_).mergeFrom(value).buildPartial();
                    }
                    onChanged();
                } else {
                    createdTimeBuilder.mergeFrom(value);
                }
                this.bitField0_ |= 1;
                return this;
            }

            /**
             * Resets the value to the default and clears bit 1. If a field builder exists, it is
             * kept and cleared.
             */
            public DocBaseMeta.Builder clearCreatedTime() {
                SingleFieldBuilder<TimeProtos.Time, TimeProtos.Time.Builder, TimeProtos.TimeOrBuilder> createdTimeBuilder = this.createdTimeBuilder_;
                if (createdTimeBuilder == null) {
                    this.createdTime_ = TimeProtos.Time.getDefaultInstance();
                    onChanged();
                } else {
                    createdTimeBuilder.clear();
                }
                this.bitField0_ &= -2;
                return this;
            }

            /**
             * Marks the field present and switches it to a field builder. Edits made through the
             * returned builder show up in this builder's getCreatedTime and buildPartial.
             */
            public TimeProtos.Time.Builder getCreatedTimeBuilder() {
                this.bitField0_ |= 1;
                onChanged();
                return getCreatedTimeFieldBuilder().getBuilder();
            }

            @Override // com.zoho.common.DocBaseMetaProtos.DocBaseMetaOrBuilder
            public TimeProtos.TimeOrBuilder getCreatedTimeOrBuilder() {
                SingleFieldBuilder<TimeProtos.Time, TimeProtos.Time.Builder, TimeProtos.TimeOrBuilder> createdTimeBuilder = this.createdTimeBuilder_;
                if (createdTimeBuilder != null) {
                    return createdTimeBuilder.getMessageOrBuilder();
                }
                return this.createdTime_;
            }

            /**
             * Moves the current value into a new SingleFieldBuilder that has this builder as its
             * parent. After createdTime_ is nulled, the field builder is the only place the value
             * is held.
             */
            private SingleFieldBuilder<TimeProtos.Time, TimeProtos.Time.Builder, TimeProtos.TimeOrBuilder> getCreatedTimeFieldBuilder() {
                if (this.createdTimeBuilder_ == null) {
                    // getCreatedTime has to read the value before createdTime_ is nulled on the
                    // next line.
                    this.createdTimeBuilder_ = new SingleFieldBuilder<>(getCreatedTime(), getParentForChildren(), isClean());
                    this.createdTime_ = null;
                }
                return this.createdTimeBuilder_;
            }

            @Override // com.zoho.common.DocBaseMetaProtos.DocBaseMetaOrBuilder
            public boolean hasAuthor() {
                return (this.bitField0_ & 2) == 2;
            }

            @Override // com.zoho.common.DocBaseMetaProtos.DocBaseMetaOrBuilder
            public String getAuthor() {
                Object ref = this.author_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.author_ = s;
                }
                return s;
            }

            @Override // com.zoho.common.DocBaseMetaProtos.DocBaseMetaOrBuilder
            public ByteString getAuthorBytes() {
                Object ref = this.author_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.author_ = b;
                return b;
            }

            /**
             * Stores the String and sets bit 2; a null value throws NullPointerException.
             */
            public DocBaseMeta.Builder setAuthor(String value) {
                if (value != null) {
                    this.bitField0_ |= 2;
                    this.author_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * Restores the default instance's author and clears bit 2, so the field is no longer
             * written.
             */
            public DocBaseMeta.Builder clearAuthor() {
                this.bitField0_ &= -3;
                this.author_ = DocBaseMeta.getDefaultInstance().getAuthor();
                onChanged();
                return this;
            }

            /**
             * Stores the bytes as given and sets bit 2. They are not checked for valid UTF-8 here;
             * getAuthor decodes them later.
             */
            public DocBaseMeta.Builder setAuthorBytes(ByteString value) {
                if (value != null) {
                    this.bitField0_ |= 2;
                    this.author_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            @Override // com.zoho.common.DocBaseMetaProtos.DocBaseMetaOrBuilder
            public boolean hasCollaborationId() {
                return (this.bitField0_ & 4) == 4;
            }

            @Override // com.zoho.common.DocBaseMetaProtos.DocBaseMetaOrBuilder
            public String getCollaborationId() {
                Object ref = this.collaborationId_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.collaborationId_ = s;
                }
                return s;
            }

            @Override // com.zoho.common.DocBaseMetaProtos.DocBaseMetaOrBuilder
            public ByteString getCollaborationIdBytes() {
                Object ref = this.collaborationId_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.collaborationId_ = b;
                return b;
            }

            /**
             * Stores the String and sets bit 4; a null value throws NullPointerException.
             */
            public DocBaseMeta.Builder setCollaborationId(String value) {
                if (value != null) {
                    this.bitField0_ |= 4;
                    this.collaborationId_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * Restores the default collaboration id and clears bit 4.
             */
            public DocBaseMeta.Builder clearCollaborationId() {
                this.bitField0_ &= -5;
                this.collaborationId_ = DocBaseMeta.getDefaultInstance().getCollaborationId();
                onChanged();
                return this;
            }

            /**
             * Stores the raw bytes unchecked and sets bit 4.
             */
            public DocBaseMeta.Builder setCollaborationIdBytes(ByteString value) {
                if (value != null) {
                    this.bitField0_ |= 4;
                    this.collaborationId_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            @Override // com.zoho.common.DocBaseMetaProtos.DocBaseMetaOrBuilder
            public boolean hasLastSaved() {
                return (this.bitField0_ & 8) == 8;
            }

            @Override // com.zoho.common.DocBaseMetaProtos.DocBaseMetaOrBuilder
            public LastSavedDetails getLastSaved() {
                SingleFieldBuilder<LastSavedDetails, LastSavedDetails.Builder, LastSavedDetailsOrBuilder> lastSavedBuilder = this.lastSavedBuilder_;
                if (lastSavedBuilder == null) {
                    return this.lastSaved_;
                }
                return lastSavedBuilder.getMessage();
            }

            /**
             * Replaces lastSaved and sets bit 8. A null value throws on the plain path and goes to
             * the field builder otherwise.
             */
            public DocBaseMeta.Builder setLastSaved(LastSavedDetails value) {
                SingleFieldBuilder<LastSavedDetails, LastSavedDetails.Builder, LastSavedDetailsOrBuilder> lastSavedBuilder = this.lastSavedBuilder_;
                if (lastSavedBuilder == null) {
                    if (value != null) {
                        this.lastSaved_ = value;
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    lastSavedBuilder.setMessage(value);
                }
                this.bitField0_ |= 8;
                return this;
            }

            /**
             * Builds builderForValue at once; its build checks initialization, so a builder with
             * an uninitialized time makes this throw.
             */
            public DocBaseMeta.Builder setLastSaved(LastSavedDetails.Builder builderForValue) {
                SingleFieldBuilder<LastSavedDetails, LastSavedDetails.Builder, LastSavedDetailsOrBuilder> lastSavedBuilder = this.lastSavedBuilder_;
                if (lastSavedBuilder == null) {
                    this.lastSaved_ = builderForValue.build();
                    onChanged();
                } else {
                    lastSavedBuilder.setMessage(builderForValue.build());
                }
                this.bitField0_ |= 8;
                return this;
            }

            /**
             * Takes value as it is when lastSaved is absent or still the default instance;
             * otherwise merges the two field by field. Sets bit 8.
             */
            public DocBaseMeta.Builder mergeLastSaved(LastSavedDetails value) {
                SingleFieldBuilder<LastSavedDetails, LastSavedDetails.Builder, LastSavedDetailsOrBuilder> lastSavedBuilder = this.lastSavedBuilder_;
                if (lastSavedBuilder == null) {
                    if ((this.bitField0_ & 8) != 8 || this.lastSaved_ == LastSavedDetails.getDefaultInstance()) {
                        this.lastSaved_ = value;
                    } else {
                        this.lastSaved_ = LastSavedDetails.newBuilder(this.lastSaved_).mergeFrom(value).buildPartial();
                    }
                    onChanged();
                } else {
                    lastSavedBuilder.mergeFrom(value);
                }
                this.bitField0_ |= 8;
                return this;
            }

            /**
             * Resets lastSaved to the default and clears bit 8, keeping any field builder.
             */
            public DocBaseMeta.Builder clearLastSaved() {
                SingleFieldBuilder<LastSavedDetails, LastSavedDetails.Builder, LastSavedDetailsOrBuilder> lastSavedBuilder = this.lastSavedBuilder_;
                if (lastSavedBuilder == null) {
                    this.lastSaved_ = LastSavedDetails.getDefaultInstance();
                    onChanged();
                } else {
                    lastSavedBuilder.clear();
                }
                this.bitField0_ &= -9;
                return this;
            }

            /**
             * Marks lastSaved present and returns its nested builder; edits made through it reach
             * this builder's buildPartial.
             */
            public LastSavedDetails.Builder getLastSavedBuilder() {
                this.bitField0_ |= 8;
                onChanged();
                return getLastSavedFieldBuilder().getBuilder();
            }

            @Override // com.zoho.common.DocBaseMetaProtos.DocBaseMetaOrBuilder
            public LastSavedDetailsOrBuilder getLastSavedOrBuilder() {
                SingleFieldBuilder<LastSavedDetails, LastSavedDetails.Builder, LastSavedDetailsOrBuilder> lastSavedBuilder = this.lastSavedBuilder_;
                if (lastSavedBuilder != null) {
                    return lastSavedBuilder.getMessageOrBuilder();
                }
                return this.lastSaved_;
            }

            /**
             * Moves the current lastSaved into a parent-linked SingleFieldBuilder and nulls the
             * plain field.
             */
            private SingleFieldBuilder<LastSavedDetails, LastSavedDetails.Builder, LastSavedDetailsOrBuilder> getLastSavedFieldBuilder() {
                if (this.lastSavedBuilder_ == null) {
                    this.lastSavedBuilder_ = new SingleFieldBuilder<>(getLastSaved(), getParentForChildren(), isClean());
                    this.lastSaved_ = null;
                }
                return this.lastSavedBuilder_;
            }
        }

        /**
         * Read-only view shared by LastSavedDetails and its Builder. The version is a plain int,
         * and the others follow the String/ByteString and OrBuilder pairs of the outer interface.
         */
        public interface LastSavedDetailsOrBuilder extends MessageOrBuilder {
            ApplicationVersionProtos.ApplicationVersion getAppversion();

            ApplicationVersionProtos.ApplicationVersionOrBuilder getAppversionOrBuilder();

            String getModifiedBy();

            ByteString getModifiedByBytes();

            TimeProtos.Time getTime();

            TimeProtos.TimeOrBuilder getTimeOrBuilder();

            int getVersion();

            boolean hasAppversion();

            boolean hasModifiedBy();

            boolean hasTime();

            boolean hasVersion();
        }

        /**
         * Nested message with four optional fields: an int32 version, a Time, a modifiedBy string
         * and an ApplicationVersion. It uses the same bit-tracked, immutable-after-construction
         * pattern as DocBaseMeta.
         */
        public static final class LastSavedDetails extends GeneratedMessage implements LastSavedDetailsOrBuilder {
            public static final int APPVERSION_FIELD_NUMBER = 4;
            public static final int MODIFIEDBY_FIELD_NUMBER = 3;
            /**
             * Decodes one LastSavedDetails through the stream constructor. It is also called from
             * DocBaseMeta's constructor for field 4.
             */
            public static Parser<LastSavedDetails> PARSER = new AbstractParser<LastSavedDetails>() {
                @Override
                public LastSavedDetails parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new LastSavedDetails(input, extensionRegistry);
                }
            };
            public static final int TIME_FIELD_NUMBER = 2;
            public static final int VERSION_FIELD_NUMBER = 1;
            private static final long serialVersionUID = 0;
            /**
             * Shared empty instance, filled by the static block below and compared by identity in
             * the merge methods.
             */
            private static final LastSavedDetails defaultInstance = new LastSavedDetails(true);
            private ApplicationVersionProtos.ApplicationVersion appversion_;
            /**
             * Presence bits: 1 is version, 2 is time, 4 is modifiedBy and 8 is appversion.
             */
            private int bitField0_;
            private byte memoizedIsInitialized;
            private int memoizedSerializedSize;
            private Object modifiedBy_;
            private TimeProtos.Time time_;
            /**
             * Read as int32; it stays 0 when the field is absent.
             */
            private int version_;
            private final UnknownFieldSet unknownFields;

            static {
                defaultInstance.initFields();
            }

            /**
             * Decodes fields until tag 0 or an end-group tag. A repeated time or appversion merges
             * into the earlier value, while a repeated version or modifiedBy keeps the last one
             * read.
             */
            private LastSavedDetails(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                this.memoizedIsInitialized = -1;
                this.memoizedSerializedSize = -1;
                initFields();
                UnknownFieldSet.Builder unknownFields2 = UnknownFieldSet.newBuilder();
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            int tag = input.readTag();
                            if (tag != 0) {
                                // Tag 8 is field 1 with wire type 0 (varint): (1 << 3) | 0.
                                if (tag == 8) {
                                    this.bitField0_ |= 1;
                                    // readInt32 also accepts the 10-byte sign-extended varint form
                                    // that negative values use.
                                    this.version_ = input.readInt32();
                                } else if (tag == 18) {
                                    TimeProtos.Time.Builder subBuilder = null;
                                    // If time has already been read, the new occurrence merges
                                    // into a builder of the old value.
                                    if ((this.bitField0_ & 2) == 2) {
                                        subBuilder = this.time_.toBuilder();
                                    }
                                    this.time_ = input.readMessage(TimeProtos.Time.PARSER, extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(this.time_);
                                        this.time_ = subBuilder.buildPartial();
                                    }
                                    this.bitField0_ |= 2;
                                } else if (tag == 26) {
                                    // Tag 26 is field 3 (modifiedBy), stored as raw bytes.
                                    ByteString bs = input.readBytes();
                                    this.bitField0_ |= 4;
                                    this.modifiedBy_ = bs;
                                } else if (tag != 34) {
                                    if (!parseUnknownField(input, unknownFields2, extensionRegistry, tag)) {
                                        done = true;
                                    }
                                } else {
                                    ApplicationVersionProtos.ApplicationVersion.Builder subBuilder2 = null;
                                    // appversion is merged on repeat, keyed on presence bit 8.
                                    if ((this.bitField0_ & 8) == 8) {
                                        subBuilder2 = this.appversion_.toBuilder();
                                    }
                                    this.appversion_ = input.readMessage(ApplicationVersionProtos.ApplicationVersion.PARSER, extensionRegistry);
                                    if (subBuilder2 != null) {
                                        subBuilder2.mergeFrom(this.appversion_);
                                        this.appversion_ = subBuilder2.buildPartial();
                                    }
                                    this.bitField0_ |= 8;
                                }
                            } else {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Attaches the partly filled message, so that fields read before the
                            // error can be recovered.
                            throw e.setUnfinishedMessage(this);
                        } catch (IOException e2) {
                            throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                        }
                    } catch (Throwable th) {
                        // unknownFields is final and must be set before the unfinished message
                        // leaves with the exception.
                        this.unknownFields = unknownFields2.build();
                        makeExtensionsImmutable();
                        throw th;
                    }
                }
                this.unknownFields = unknownFields2.build();
                makeExtensionsImmutable();
            }

            private LastSavedDetails(GeneratedMessage.Builder<?> builder) {
                // Used by Builder.buildPartial, which then copies field values and bits into the
                // instance.
                super(builder);
                this.memoizedIsInitialized = -1;
                this.memoizedSerializedSize = -1;
                this.unknownFields = builder.getUnknownFields();
            }

            private LastSavedDetails(boolean noInit) {
                // Used only for the default instance; the static block fills its fields.
                this.memoizedIsInitialized = -1;
                this.memoizedSerializedSize = -1;
                this.unknownFields = UnknownFieldSet.getDefaultInstance();
            }

            public static LastSavedDetails getDefaultInstance() {
                return defaultInstance;
            }

            @Override
            public LastSavedDetails getDefaultInstanceForType() {
                return defaultInstance;
            }

            @Override
            public final UnknownFieldSet getUnknownFields() {
                return this.unknownFields;
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return DocBaseMetaProtos.lastSavedDescriptor;
            }

            @Override
            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return DocBaseMetaProtos.lastSavedFieldAccessorTable.ensureFieldAccessorsInitialized(LastSavedDetails.class, LastSavedDetails.Builder.class);
            }

            @Override
            public Parser<LastSavedDetails> getParserForType() {
                return PARSER;
            }

            /**
             * Defaults: version 0, the nested default instances, and the default string for
             * modifiedBy.
             */
            private void initFields() {
                this.version_ = 0;
                this.time_ = TimeProtos.Time.getDefaultInstance();
                this.modifiedBy_ = "";
                this.appversion_ = ApplicationVersionProtos.ApplicationVersion.getDefaultInstance();
            }

            @Override // com.zoho.common.DocBaseMetaProtos.DocBaseMeta.LastSavedDetailsOrBuilder
            public boolean hasVersion() {
                return (this.bitField0_ & 1) == 1;
            }

            /**
             * Returns 0 when the field is absent; hasVersion tells an explicit 0 from a missing
             * field.
             */
            @Override // com.zoho.common.DocBaseMetaProtos.DocBaseMeta.LastSavedDetailsOrBuilder
            public int getVersion() {
                return this.version_;
            }

            @Override // com.zoho.common.DocBaseMetaProtos.DocBaseMeta.LastSavedDetailsOrBuilder
            public boolean hasTime() {
                return (this.bitField0_ & 2) == 2;
            }

            @Override // com.zoho.common.DocBaseMetaProtos.DocBaseMeta.LastSavedDetailsOrBuilder
            public TimeProtos.Time getTime() {
                // Gives the Time default instance rather than null when time is absent.
                return this.time_;
            }

            @Override // com.zoho.common.DocBaseMetaProtos.DocBaseMeta.LastSavedDetailsOrBuilder
            public TimeProtos.TimeOrBuilder getTimeOrBuilder() {
                return this.time_;
            }

            @Override // com.zoho.common.DocBaseMetaProtos.DocBaseMeta.LastSavedDetailsOrBuilder
            public boolean hasModifiedBy() {
                return (this.bitField0_ & 4) == 4;
            }

            @Override // com.zoho.common.DocBaseMetaProtos.DocBaseMeta.LastSavedDetailsOrBuilder
            public String getModifiedBy() {
                Object ref = this.modifiedBy_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.modifiedBy_ = s;
                }
                return s;
            }

            @Override // com.zoho.common.DocBaseMetaProtos.DocBaseMeta.LastSavedDetailsOrBuilder
            public ByteString getModifiedByBytes() {
                Object ref = this.modifiedBy_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.modifiedBy_ = b;
                return b;
            }

            @Override // com.zoho.common.DocBaseMetaProtos.DocBaseMeta.LastSavedDetailsOrBuilder
            public boolean hasAppversion() {
                return (this.bitField0_ & 8) == 8;
            }

            @Override // com.zoho.common.DocBaseMetaProtos.DocBaseMeta.LastSavedDetailsOrBuilder
            public ApplicationVersionProtos.ApplicationVersion getAppversion() {
                return this.appversion_;
            }

            @Override // com.zoho.common.DocBaseMetaProtos.DocBaseMeta.LastSavedDetailsOrBuilder
            public ApplicationVersionProtos.ApplicationVersionOrBuilder getAppversionOrBuilder() {
                return this.appversion_;
            }

            @Override
            public final boolean isInitialized() {
                byte isInitialized = this.memoizedIsInitialized;
                if (isInitialized == 1) {
                    return true;
                }
                if (isInitialized == 0) {
                    return false;
                }
                if (!hasTime() || getTime().isInitialized()) {
                    this.memoizedIsInitialized = 1;
                    return true;
                }
                this.memoizedIsInitialized = 0;
                return false;
            }

            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                // Memoizes this message's size and the sizes of its nested messages before
                // writeMessage needs their lengths.
                getSerializedSize();
                if ((this.bitField0_ & 1) == 1) {
                    // Writes version whenever bit 1 is set, even when the value is 0.
                    output.writeInt32(1, this.version_);
                }
                if ((this.bitField0_ & 2) == 2) {
                    output.writeMessage(2, this.time_);
                }
                if ((this.bitField0_ & 4) == 4) {
                    output.writeBytes(3, getModifiedByBytes());
                }
                if ((this.bitField0_ & 8) == 8) {
                    output.writeMessage(4, this.appversion_);
                }
                getUnknownFields().writeTo(output);
            }

            @Override
            public int getSerializedSize() {
                int size = this.memoizedSerializedSize;
                if (size != -1) {
                    return size;
                }
                int size2 = 0;
                if ((this.bitField0_ & 1) == 1) {
                    size2 = 0 + CodedOutputStream.computeInt32Size(1, this.version_);
                }
                if ((this.bitField0_ & 2) == 2) {
                    size2 += CodedOutputStream.computeMessageSize(2, this.time_);
                }
                if ((this.bitField0_ & 4) == 4) {
                    size2 += CodedOutputStream.computeBytesSize(3, getModifiedByBytes());
                }
                if ((this.bitField0_ & 8) == 8) {
                    size2 += CodedOutputStream.computeMessageSize(4, this.appversion_);
                }
                // Unknown fields are included, since writeTo emits them.
                int size3 = size2 + getUnknownFields().getSerializedSize();
                this.memoizedSerializedSize = size3;
                return size3;
            }

            @Override
            protected Object writeReplace() throws ObjectStreamException {
                return super.writeReplace();
            }

            /**
             * These entry points delegate to PARSER. The non-partial paths reject a result whose
             * present time is not initialized.
             */
            public static LastSavedDetails parseFrom(ByteString data) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static LastSavedDetails parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            public static LastSavedDetails parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static LastSavedDetails parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            public static LastSavedDetails parseFrom(InputStream input) throws IOException {
                return PARSER.parseFrom(input);
            }

            public static LastSavedDetails parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return PARSER.parseFrom(input, extensionRegistry);
            }

            /**
             * Reads a varint length and then exactly that many bytes; returns null at the end of
             * the stream.
             */
            public static LastSavedDetails parseDelimitedFrom(InputStream input) throws IOException {
                return PARSER.parseDelimitedFrom(input);
            }

            public static LastSavedDetails parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return PARSER.parseDelimitedFrom(input, extensionRegistry);
            }

            public static LastSavedDetails parseFrom(CodedInputStream input) throws IOException {
                return PARSER.parseFrom(input);
            }

            public static LastSavedDetails parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return PARSER.parseFrom(input, extensionRegistry);
            }

            @Override
            public LastSavedDetails.Builder newBuilderForType() {
                return newBuilder();
            }

            /**
             * A fresh builder with no presence bits set.
             */
            public static LastSavedDetails.Builder newBuilder() {
                return LastSavedDetails.Builder.create();
            }

            @Override
            protected LastSavedDetails.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
                // Creates a builder that reports its changes to a parent. It is used by
                // DocBaseMeta.Builder's lastSaved field builder.
                return new LastSavedDetails.Builder(parent);
            }

            @Override
            public LastSavedDetails.Builder toBuilder() {
                return newBuilder(this);
            }

            public static LastSavedDetails.Builder newBuilder(LastSavedDetails prototype) {
                // Copies only the fields present in prototype into an empty builder.
                return newBuilder().mergeFrom(prototype);
            }

            /**
             * Mutable counterpart of LastSavedDetails. time and appversion each switch from a
             * plain value to a SingleFieldBuilder on demand, and the scalar version and the
             * modifiedBy string are stored directly.
             */
            public static final class Builder extends GeneratedMessage.Builder<LastSavedDetails.Builder> implements LastSavedDetailsOrBuilder {
                private SingleFieldBuilder<ApplicationVersionProtos.ApplicationVersion, ApplicationVersionProtos.ApplicationVersion.Builder, ApplicationVersionProtos.ApplicationVersionOrBuilder> appversionBuilder_;
                private ApplicationVersionProtos.ApplicationVersion appversion_;
                private int bitField0_;
                private Object modifiedBy_;
                private SingleFieldBuilder<TimeProtos.Time, TimeProtos.Time.Builder, TimeProtos.TimeOrBuilder> timeBuilder_;
                private TimeProtos.Time time_;
                /**
                 * Stays at the Java default 0 until it is set; the constructors do not assign it.
                 */
                private int version_;

                public static final Descriptors.Descriptor getDescriptor() {
                    return DocBaseMetaProtos.lastSavedDescriptor;
                }

                @Override
                protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                    return DocBaseMetaProtos.lastSavedFieldAccessorTable.ensureFieldAccessorsInitialized(LastSavedDetails.class, LastSavedDetails.Builder.class);
                }

                private Builder() {
                    this.time_ = TimeProtos.Time.getDefaultInstance();
                    this.modifiedBy_ = "";
                    this.appversion_ = ApplicationVersionProtos.ApplicationVersion.getDefaultInstance();
                    // May create both nested field builders at once when the runtime flag asks for
                    // it.
                    maybeForceBuilderInitialization();
                }

                private Builder(GeneratedMessage.BuilderParent parent) {
                    super(parent);
                    this.time_ = TimeProtos.Time.getDefaultInstance();
                    this.modifiedBy_ = "";
                    this.appversion_ = ApplicationVersionProtos.ApplicationVersion.getDefaultInstance();
                    maybeForceBuilderInitialization();
                }

                private void maybeForceBuilderInitialization() {
                    if (GeneratedMessage.alwaysUseFieldBuilders) {
                        getTimeFieldBuilder();
                        getAppversionFieldBuilder();
                    }
                }

                private static LastSavedDetails.Builder create() {
                    return new LastSavedDetails.Builder();
                }

                @Override
                public LastSavedDetails.Builder clear() {
                    super.clear();
                    this.version_ = 0;
                    this.bitField0_ &= -2;
                    SingleFieldBuilder<TimeProtos.Time, TimeProtos.Time.Builder, TimeProtos.TimeOrBuilder> timeBuilder = this.timeBuilder_;
                    if (timeBuilder == null) {
                        this.time_ = TimeProtos.Time.getDefaultInstance();
                    } else {
                        timeBuilder.clear();
                    }
                    this.bitField0_ &= -3;
                    this.modifiedBy_ = "";
                    this.bitField0_ &= -5;
                    SingleFieldBuilder<ApplicationVersionProtos.ApplicationVersion, ApplicationVersionProtos.ApplicationVersion.Builder, ApplicationVersionProtos.ApplicationVersionOrBuilder> appversionBuilder = this.appversionBuilder_;
                    if (appversionBuilder == null) {
                        this.appversion_ = ApplicationVersionProtos.ApplicationVersion.getDefaultInstance();
                    } else {
                        appversionBuilder.clear();
                    }
                    this.bitField0_ &= -9;
                    return this;
                }

                @Override
                public LastSavedDetails.Builder clone() {
                    return create().mergeFrom(buildPartial());
                }

                @Override
                public Descriptors.Descriptor getDescriptorForType() {
                    return DocBaseMetaProtos.lastSavedDescriptor;
                }

                @Override
                public LastSavedDetails getDefaultInstanceForType() {
                    return LastSavedDetails.getDefaultInstance();
                }

                @Override
                public LastSavedDetails build() {
                    LastSavedDetails result = buildPartial();
                    if (result.isInitialized()) {
                        return result;
                    }
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }

                @Override
                public LastSavedDetails buildPartial() {
                    LastSavedDetails result = new LastSavedDetails(this);
                    int from_bitField0_ = this.bitField0_;
                    int to_bitField0_ = 0;
                    if ((from_bitField0_ & 1) == 1) {
                        to_bitField0_ = 0 | 1;
                    }
                    // version_ is copied whether or not bit 1 is set; with the bit clear, the
                    // message does not write it.
                    result.version_ = this.version_;
                    if ((from_bitField0_ & 2) == 2) {
                        to_bitField0_ |= 2;
                    }
                    SingleFieldBuilder<TimeProtos.Time, TimeProtos.Time.Builder, TimeProtos.TimeOrBuilder> timeBuilder = this.timeBuilder_;
                    // Takes the field builder's built message when one exists, otherwise the plain
                    // value.
                    result.time_ = timeBuilder == null ? this.time_ : timeBuilder.build();
                    if ((from_bitField0_ & 4) == 4) {
                        to_bitField0_ |= 4;
                    }
                    result.modifiedBy_ = this.modifiedBy_;
                    if ((from_bitField0_ & 8) == 8) {
                        to_bitField0_ |= 8;
                    }
                    SingleFieldBuilder<ApplicationVersionProtos.ApplicationVersion, ApplicationVersionProtos.ApplicationVersion.Builder, ApplicationVersionProtos.ApplicationVersionOrBuilder> appversionBuilder = this.appversionBuilder_;
                    result.appversion_ = appversionBuilder == null ? this.appversion_ : appversionBuilder.build();
                    result.bitField0_ = to_bitField0_;
                    onBuilt();
                    return result;
                }

                @Override
                public LastSavedDetails.Builder mergeFrom(Message other) {
                    if (other instanceof LastSavedDetails) {
                        return mergeFrom((LastSavedDetails) other);
                    }
                    super.mergeFrom(other);
                    return this;
                }

                /**
                 * Merges only the fields present in other. version and modifiedBy overwrite, time
                 * and appversion merge field by field, and unknown fields are merged in. Merging
                 * the default instance returns at once.
                 */
                public LastSavedDetails.Builder mergeFrom(LastSavedDetails other) {
                    if (other == LastSavedDetails.getDefaultInstance()) {
                        return this;
                    }
                    if (other.hasVersion()) {
                        setVersion(other.getVersion());
                    }
                    if (other.hasTime()) {
                        mergeTime(other.getTime());
                    }
                    if (other.hasModifiedBy()) {
                        this.bitField0_ |= 4;
                        this.modifiedBy_ = other.modifiedBy_;
                        onChanged();
                    }
                    if (other.hasAppversion()) {
                        mergeAppversion(other.getAppversion());
                    }
                    mergeUnknownFields(other.getUnknownFields());
                    return this;
                }

                @Override
                public final boolean isInitialized() {
                    return !hasTime() || getTime().isInitialized();
                }

                @Override
                public LastSavedDetails.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    LastSavedDetails unfinishedMessage = null;
                    LastSavedDetails parsedMessage;
                    try {
                        try {
                            parsedMessage = LastSavedDetails.PARSER.parsePartialFrom(input, extensionRegistry);
                        } catch (InvalidProtocolBufferException e) {
                            unfinishedMessage = (LastSavedDetails) e.getUnfinishedMessage();
                            throw e;
                        }
                    } catch (Throwable th) {
                        // keep whatever was read before the failure
                        if (unfinishedMessage != null) {
                            mergeFrom(unfinishedMessage);
                        }
                        throw th;
                    }
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                    return this;
                }

                @Override // com.zoho.common.DocBaseMetaProtos.DocBaseMeta.LastSavedDetailsOrBuilder
                public boolean hasVersion() {
                    return (this.bitField0_ & 1) == 1;
                }

                @Override // com.zoho.common.DocBaseMetaProtos.DocBaseMeta.LastSavedDetailsOrBuilder
                public int getVersion() {
                    return this.version_;
                }

                /**
                 * Accepts any int and sets bit 1 even for 0, so an explicit 0 is written to the
                 * wire.
                 */
                public LastSavedDetails.Builder setVersion(int value) {
                    this.bitField0_ |= 1;
                    this.version_ = value;
                    onChanged();
                    return this;
                }

                /**
                 * Clears bit 1 and resets version to 0, so the field is no longer written.
                 */
                public LastSavedDetails.Builder clearVersion() {
                    this.bitField0_ &= -2;
                    this.version_ = 0;
                    onChanged();
                    return this;
                }

                @Override // com.zoho.common.DocBaseMetaProtos.DocBaseMeta.LastSavedDetailsOrBuilder
                public boolean hasTime() {
                    return (this.bitField0_ & 2) == 2;
                }

                @Override // com.zoho.common.DocBaseMetaProtos.DocBaseMeta.LastSavedDetailsOrBuilder
                public TimeProtos.Time getTime() {
                    SingleFieldBuilder<TimeProtos.Time, TimeProtos.Time.Builder, TimeProtos.TimeOrBuilder> timeBuilder = this.timeBuilder_;
                    if (timeBuilder == null) {
                        return this.time_;
                    }
                    return timeBuilder.getMessage();
                }

                /**
                 * Replaces time and sets bit 2. A null value throws on the plain path and goes to
                 * the field builder otherwise.
                 */
                public LastSavedDetails.Builder setTime(TimeProtos.Time value) {
                    SingleFieldBuilder<TimeProtos.Time, TimeProtos.Time.Builder, TimeProtos.TimeOrBuilder> timeBuilder = this.timeBuilder_;
                    if (timeBuilder == null) {
                        if (value != null) {
                            this.time_ = value;
                            onChanged();
                        } else {
                            throw new NullPointerException();
                        }
                    } else {
                        timeBuilder.setMessage(value);
                    }
                    this.bitField0_ |= 2;
                    return this;
                }

                /**
                 * Builds builderForValue immediately; later changes to it are not seen.
                 */
                public LastSavedDetails.Builder setTime(TimeProtos.Time.Builder builderForValue) {
                    SingleFieldBuilder<TimeProtos.Time, TimeProtos.Time.Builder, TimeProtos.TimeOrBuilder> timeBuilder = this.timeBuilder_;
                    if (timeBuilder == null) {
                        this.time_ = builderForValue.build();
                        onChanged();
                    } else {
                        timeBuilder.setMessage(builderForValue.build());
                    }
                    this.bitField0_ |= 2;
                    return this;
                }

                /**
                 * Takes value as it is when time is absent or still the default instance;
                 * otherwise merges the two field by field. Sets bit 2.
                 */
                public LastSavedDetails.Builder mergeTime(TimeProtos.Time value) {
                    SingleFieldBuilder<TimeProtos.Time, TimeProtos.Time.Builder, TimeProtos.TimeOrBuilder> timeBuilder = this.timeBuilder_;
                    if (timeBuilder == null) {
                        if ((this.bitField0_ & 2) != 2 || this.time_ == TimeProtos.Time.getDefaultInstance()) {
                            this.time_ = value;
                        } else {
                            this.time_ = TimeProtos.Time.newBuilder(this.time_).mergeFrom(value).buildPartial();
                        }
                        onChanged();
                    } else {
                        timeBuilder.mergeFrom(value);
                    }
                    this.bitField0_ |= 2;
                    return this;
                }

                /**
                 * Resets time to the default and clears bit 2, keeping any field builder.
                 */
                public LastSavedDetails.Builder clearTime() {
                    SingleFieldBuilder<TimeProtos.Time, TimeProtos.Time.Builder, TimeProtos.TimeOrBuilder> timeBuilder = this.timeBuilder_;
                    if (timeBuilder == null) {
                        this.time_ = TimeProtos.Time.getDefaultInstance();
                        onChanged();
                    } else {
                        timeBuilder.clear();
                    }
                    this.bitField0_ &= -3;
                    return this;
                }

                /**
                 * Marks time present and returns its nested builder; edits made through it reach
                 * buildPartial.
                 */
                public TimeProtos.Time.Builder getTimeBuilder() {
                    this.bitField0_ |= 2;
                    onChanged();
                    return getTimeFieldBuilder().getBuilder();
                }

                @Override // com.zoho.common.DocBaseMetaProtos.DocBaseMeta.LastSavedDetailsOrBuilder
                public TimeProtos.TimeOrBuilder getTimeOrBuilder() {
                    SingleFieldBuilder<TimeProtos.Time, TimeProtos.Time.Builder, TimeProtos.TimeOrBuilder> timeBuilder = this.timeBuilder_;
                    if (timeBuilder != null) {
                        return timeBuilder.getMessageOrBuilder();
                    }
                    return this.time_;
                }

                /**
                 * Moves the current time into a parent-linked SingleFieldBuilder. getTime must run
                 * before time_ is nulled.
                 */
                private SingleFieldBuilder<TimeProtos.Time, TimeProtos.Time.Builder, TimeProtos.TimeOrBuilder> getTimeFieldBuilder() {
                    if (this.timeBuilder_ == null) {
                        this.timeBuilder_ = new SingleFieldBuilder<>(getTime(), getParentForChildren(), isClean());
                        this.time_ = null;
                    }
                    return this.timeBuilder_;
                }

                @Override // com.zoho.common.DocBaseMetaProtos.DocBaseMeta.LastSavedDetailsOrBuilder
                public boolean hasModifiedBy() {
                    return (this.bitField0_ & 4) == 4;
                }

                @Override // com.zoho.common.DocBaseMetaProtos.DocBaseMeta.LastSavedDetailsOrBuilder
                public String getModifiedBy() {
                    Object ref = this.modifiedBy_;
                    if (ref instanceof String) {
                        return (String) ref;
                    }
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.modifiedBy_ = s;
                    }
                    return s;
                }

                @Override // com.zoho.common.DocBaseMetaProtos.DocBaseMeta.LastSavedDetailsOrBuilder
                public ByteString getModifiedByBytes() {
                    Object ref = this.modifiedBy_;
                    if (!(ref instanceof String)) {
                        return (ByteString) ref;
                    }
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.modifiedBy_ = b;
                    return b;
                }

                /**
                 * Stores the String and sets bit 4; a null value throws NullPointerException.
                 */
                public LastSavedDetails.Builder setModifiedBy(String value) {
                    if (value != null) {
                        this.bitField0_ |= 4;
                        this.modifiedBy_ = value;
                        onChanged();
                        return this;
                    }
                    throw new NullPointerException();
                }

                /**
                 * Restores the default modifiedBy and clears bit 4.
                 */
                public LastSavedDetails.Builder clearModifiedBy() {
                    this.bitField0_ &= -5;
                    this.modifiedBy_ = LastSavedDetails.getDefaultInstance().getModifiedBy();
                    onChanged();
                    return this;
                }

                /**
                 * Stores the raw bytes unchecked and sets bit 4.
                 */
                public LastSavedDetails.Builder setModifiedByBytes(ByteString value) {
                    if (value != null) {
                        this.bitField0_ |= 4;
                        this.modifiedBy_ = value;
                        onChanged();
                        return this;
                    }
                    throw new NullPointerException();
                }

                @Override // com.zoho.common.DocBaseMetaProtos.DocBaseMeta.LastSavedDetailsOrBuilder
                public boolean hasAppversion() {
                    return (this.bitField0_ & 8) == 8;
                }

                @Override // com.zoho.common.DocBaseMetaProtos.DocBaseMeta.LastSavedDetailsOrBuilder
                public ApplicationVersionProtos.ApplicationVersion getAppversion() {
                    SingleFieldBuilder<ApplicationVersionProtos.ApplicationVersion, ApplicationVersionProtos.ApplicationVersion.Builder, ApplicationVersionProtos.ApplicationVersionOrBuilder> appversionBuilder = this.appversionBuilder_;
                    if (appversionBuilder == null) {
                        return this.appversion_;
                    }
                    return appversionBuilder.getMessage();
                }

                /**
                 * Replaces appversion and sets bit 8; a null value throws on the plain path.
                 */
                public LastSavedDetails.Builder setAppversion(ApplicationVersionProtos.ApplicationVersion value) {
                    SingleFieldBuilder<ApplicationVersionProtos.ApplicationVersion, ApplicationVersionProtos.ApplicationVersion.Builder, ApplicationVersionProtos.ApplicationVersionOrBuilder> appversionBuilder = this.appversionBuilder_;
                    if (appversionBuilder == null) {
                        if (value != null) {
                            this.appversion_ = value;
                            onChanged();
                        } else {
                            throw new NullPointerException();
                        }
                    } else {
                        appversionBuilder.setMessage(value);
                    }
                    this.bitField0_ |= 8;
                    return this;
                }

                /**
                 * Builds builderForValue at once and stores the result.
                 */
                public LastSavedDetails.Builder setAppversion(ApplicationVersionProtos.ApplicationVersion.Builder builderForValue) {
                    SingleFieldBuilder<ApplicationVersionProtos.ApplicationVersion, ApplicationVersionProtos.ApplicationVersion.Builder, ApplicationVersionProtos.ApplicationVersionOrBuilder> appversionBuilder = this.appversionBuilder_;
                    if (appversionBuilder == null) {
                        this.appversion_ = builderForValue.build();
                        onChanged();
                    } else {
                        appversionBuilder.setMessage(builderForValue.build());
                    }
                    this.bitField0_ |= 8;
                    return this;
                }

                /**
                 * Takes value as it is when appversion is absent or still the default instance;
                 * otherwise merges the two field by field. Sets bit 8.
                 */
                public LastSavedDetails.Builder mergeAppversion(ApplicationVersionProtos.ApplicationVersion value) {
                    SingleFieldBuilder<ApplicationVersionProtos.ApplicationVersion, ApplicationVersionProtos.ApplicationVersion.Builder, ApplicationVersionProtos.ApplicationVersionOrBuilder> appversionBuilder = this.appversionBuilder_;
                    if (appversionBuilder == null) {
                        if ((this.bitField0_ & 8) != 8 || this.appversion_ == ApplicationVersionProtos.ApplicationVersion.getDefaultInstance()) {
                            this.appversion_ = value;
                        } else {
                            this.appversion_ = ApplicationVersionProtos.ApplicationVersion.newBuilder(this.appversion_).mergeFrom(value).buildPartial();
                        }
                        onChanged();
                    } else {
                        appversionBuilder.mergeFrom(value);
                    }
                    this.bitField0_ |= 8;
                    return this;
                }

                /**
                 * Resets appversion to the default and clears bit 8, keeping any field builder.
                 */
                public LastSavedDetails.Builder clearAppversion() {
                    SingleFieldBuilder<ApplicationVersionProtos.ApplicationVersion, ApplicationVersionProtos.ApplicationVersion.Builder, ApplicationVersionProtos.ApplicationVersionOrBuilder> appversionBuilder = this.appversionBuilder_;
                    if (appversionBuilder == null) {
                        this.appversion_ = ApplicationVersionProtos.ApplicationVersion.getDefaultInstance();
                        onChanged();
                    } else {
                        appversionBuilder.clear();
                    }
                    this.bitField0_ &= -9;
                    return this;
                }

                /**
                 * Marks appversion present and returns its nested builder, whose edits reach
                 * buildPartial.
                 */
                public ApplicationVersionProtos.ApplicationVersion.Builder getAppversionBuilder() {
                    this.bitField0_ |= 8;
                    onChanged();
                    return getAppversionFieldBuilder().getBuilder();
                }

                @Override // com.zoho.common.DocBaseMetaProtos.DocBaseMeta.LastSavedDetailsOrBuilder
                public ApplicationVersionProtos.ApplicationVersionOrBuilder getAppversionOrBuilder() {
                    SingleFieldBuilder<ApplicationVersionProtos.ApplicationVersion, ApplicationVersionProtos.ApplicationVersion.Builder, ApplicationVersionProtos.ApplicationVersionOrBuilder> appversionBuilder = this.appversionBuilder_;
                    if (appversionBuilder != null) {
                        return appversionBuilder.getMessageOrBuilder();
                    }
                    return this.appversion_;
                }

                /**
                 * Moves the current appversion into a parent-linked SingleFieldBuilder and nulls
                 * the plain field.
                 */
                private SingleFieldBuilder<ApplicationVersionProtos.ApplicationVersion, ApplicationVersionProtos.ApplicationVersion.Builder, ApplicationVersionProtos.ApplicationVersionOrBuilder> getAppversionFieldBuilder() {
                    if (this.appversionBuilder_ == null) {
                        this.appversionBuilder_ = new SingleFieldBuilder<>(getAppversion(), getParentForChildren(), isClean());
                        this.appversion_ = null;
                    }
                    return this.appversionBuilder_;
                }
            }
        }
    }
}
