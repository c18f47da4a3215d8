/*
 * Protocol Buffers message classes for a record with a string id, a string name, a kind enum and a
 * nested value. The nested DataFieldValue carries a kind tag plus an optional single
 * ValueProtos.Value, a repeated list of them and an optional Matrix with two required ints (row,
 * column) and a flat value list. Each message is immutable once built: streams are decoded by the
 * static PARSER of each type through its private stream constructor, and Builders assemble new
 * instances whose buildPartial copies values and presence bits across. Presence of every singular
 * field is tracked as one bit in a bitField0_ int, and sizes and initialization checks are
 * memoized per instance. Descriptors and reflective accessor tables live in static fields of the
 * outer class and are filled by its static initializer.
 */
package com.zoho.common;

import com.google.protobuf.AbstractMessage;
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
import com.google.protobuf.MessageLite;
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
import java.util.Map;

/**
 * Holder for the file descriptor and for the per-message descriptors and accessor tables; it
 * declares only static members and nested message, builder and enum types.
 */
public final class DataFieldProtos {
    /**
     * Assigned inside the assigner callback of the static initializer, not by a field initializer,
     * because the library hands the built descriptor back through that callback.
     */
    private static Descriptors.FileDescriptor fileDescriptor;
    /**
     * Each message Descriptor is final and set exactly once in the static initializer by position
     * inside the file descriptor. The accessor tables beside them are completed lazily by
     * ensureFieldAccessorsInitialized on first reflective use.
     */
    private static final Descriptors.Descriptor dataFieldDescriptor;
    private static GeneratedMessage.FieldAccessorTable dataFieldAccessorTable;
    private static final Descriptors.Descriptor dataFieldValueDescriptor;
    private static GeneratedMessage.FieldAccessorTable dataFieldValueAccessorTable;
    private static final Descriptors.Descriptor matrixDescriptor;
    private static GeneratedMessage.FieldAccessorTable matrixAccessorTable;

    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

    /**
     * Read-only view shared by DataField and DataField.Builder, so code that only reads can accept
     * either one. Besides the redeclared MessageOrBuilder methods it adds typed getters and a has
     * method for each of the four fields.
     */
    public interface DataFieldOrBuilder extends MessageOrBuilder {

        Message getDefaultInstanceForType();


        List findInitializationErrors();

        Map getAllFields();

        boolean hasField(Descriptors.FieldDescriptor descriptor);

        Descriptors.Descriptor getDescriptorForType();

        Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneofDescriptor);

        Object getField(Descriptors.FieldDescriptor descriptor);

        String getInitializationErrorString();

        Object getRepeatedField(Descriptors.FieldDescriptor descriptor, int i);

        int getRepeatedFieldCount(Descriptors.FieldDescriptor descriptor);

        boolean hasOneof(Descriptors.OneofDescriptor oneofDescriptor);

        UnknownFieldSet getUnknownFields();

        String getId();

        ByteString getIdBytes();

        String getName();

        ByteString getNameBytes();

        DataField.DataFieldType getFieldType();

        boolean hasFieldValue();

        DataField.DataFieldValue getFieldValue();

        boolean hasName();

        boolean isInitialized();

        DataField.DataFieldValueOrBuilder getFieldValueOrBuilder();

        boolean hasFieldType();

        boolean hasId();
    }

    /**
     * Immutable message with four singular fields: id (required, field 1), name (field 2),
     * fieldType enum (field 3) and the nested fieldValue message (field 4). Instances come from
     * PARSER, from a Builder, or are the shared default instance.
     */
    public static final class DataField extends GeneratedMessage implements DataFieldOrBuilder {
        /**
         * Field numbers as they appear on the wire; each is shifted left three bits and combined
         * with the wire type to form the tags the stream constructor switches on, e.g. field 4
         * length-delimited gives (4 << 3) | 2 = 34.
         */
        public static final int ID_FIELD_NUMBER = 1;
        public static final int NAME_FIELD_NUMBER = 2;
        public static final int FIELDTYPE_FIELD_NUMBER = 3;
        public static final int FIELDVALUE_FIELD_NUMBER = 4;
        private static final long serialVersionUID = 0;
        /**
         * Each parse builds a fresh DataField through the private stream constructor.
         * parsePartialFrom itself checks no required fields; the library's parseFrom wrappers in
         * AbstractParser run isInitialized afterwards and throw if id is missing.
         */
        public static Parser<DataField> PARSER = new AbstractParser<DataField>() {
            public DataField parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new DataField(input, extensionRegistry);
            }
        };
        /**
         * Built with the no-init constructor so its fields stay null until the static initializer
         * below calls initFields. Builders compare against this instance by reference to skip
         * merging an empty message.
         */
        private static final DataField defaultInstance = new DataField(true);
        /**
         * Tags this message did not recognise, kept so that writeTo emits them again and a round
         * trip keeps them.
         */
        private final UnknownFieldSet unknownFields;
        /**
         * Presence bits: 1 for id, 2 for name, 4 for fieldType, 8 for fieldValue. A field whose
         * bit is clear is left out of size and output.
         */
        private int bitField0_;
        /**
         * Holds either a String or a ByteString; the getters swap it to whichever form was last
         * asked for, so both forms are never decoded more than needed.
         */
        private Object id_;
        private Object name_;
        private DataField.DataFieldType fieldType_;
        private DataField.DataFieldValue fieldValue_;
        /**
         * Cache for isInitialized: -1 means not computed yet, 0 means false and 1 means true.
         */
        private byte memoizedIsInitialized;
        /**
         * Cache for getSerializedSize; -1 means not computed yet. Caching holds because the
         * message cannot change after construction.
         */
        private int memoizedSerializedSize;

        /**
         * Sets defaults first so absent fields read as defaults, then reads tags until readTag
         * returns 0 at end of input or parseUnknownField returns false at an end-group tag.
         */
        private DataField(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.initFields();
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 10 is field 1 with wire type 2; the raw bytes are kept and UTF-8
                        // decoding is deferred to getId.
                        case 10:
                            this.bitField0_ |= 1;
                            this.id_ = input.readBytes();
                            break;
                        case 18:
                            this.bitField0_ |= 2;
                            this.name_ = input.readBytes();
                            break;
                        // Tag 24 is field 3 as a varint. A number with no enum constant is stored
                        // as unknown varint field 3 and the presence bit stays clear; e.g. raw
                        // value 7 makes valueOf return null, getFieldType keeps UNKNOWN_DATAFIELD,
                        // hasFieldType is false, and writeTo re-emits 7 from the unknown fields.
                        case 24: {
                            int rawValue = input.readEnum();
                            DataField.DataFieldType fieldType = DataField.DataFieldType.valueOf(rawValue);
                            if (fieldType == null) {
                                unknownFieldsBuilder.mergeVarintField(3, rawValue);
                            } else {
                                this.bitField0_ |= 4;
                                this.fieldType_ = fieldType;
                            }
                            break;
                        }
                        // Tag 34 is field 4, length-delimited.
                        case 34: {
                            DataField.DataFieldValue.Builder subBuilder = null;
                            // When field 4 occurs a second time in the same stream, the new
                            // occurrence is merged into the first instead of replacing it, so set
                            // fields of the later copy overwrite and its repeated entries append.
                            if ((this.bitField0_ & 8) == 8) {
                                subBuilder = this.fieldValue_.toBuilder();
                            }
                            this.fieldValue_ = input.readMessage(DataField.DataFieldValue.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.fieldValue_);
                                this.fieldValue_ = subBuilder.buildPartial();
                            }
                            this.bitField0_ |= 8;
                            break;
                        }
                        // Any other tag, including field numbers this class lacks, is copied into
                        // the unknown-field set.
                        default:
                            if (!this.parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly filled message is attached to the exception so Builder.mergeFrom can
                // still merge what was read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other stream errors are rewrapped so callers see a single exception type, again
                // carrying the partial message.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure alike, so the final unknownFields field is
                // assigned on every path before the instance escapes through the exception.
                this.unknownFields = unknownFieldsBuilder.build();
                this.makeExtensionsImmutable();
            }
        }

        /**
         * Used by buildPartial, which fills the fields and presence bits after this returns; only
         * the unknown fields are taken here.
         */
        private DataField(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Used only for the default instance; all fields stay null until initFields runs in the
         * static initializer below.
         */
        private DataField(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static DataField getDefaultInstance() {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return dataFieldDescriptor;
        }

        /**
         * Every static parse overload delegates to PARSER, so all of them throw
         * InvalidProtocolBufferException for malformed input or a missing id.
         */
        public static DataField parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static DataField parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static DataField parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static DataField parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static DataField parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static DataField parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix first and then exactly that many bytes, which lets several
         * messages share one stream; the library returns null when the stream is already at its
         * end.
         */
        public static DataField parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static DataField parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static DataField parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static DataField parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public DataField.Builder newBuilderForType() {
            return newBuilder();
        }

        public static DataField.Builder newBuilder() {
            return Builder.create();
        }

        /**
         * Starts a builder holding this message's set fields and unknown fields through mergeFrom,
         * so fields whose presence bit is clear are not copied.
         */
        public DataField.Builder toBuilder() {
            return newBuilder(this);
        }

        public static DataField.Builder newBuilder(DataField prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        /**
         * Used by the library when this message is edited as a nested field of a parent builder;
         * the parent link lets edits call onChanged on the parent.
         */
        protected DataField.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new DataField.Builder(parent);
        }

        public DataField getDefaultInstanceForType() {
            return defaultInstance;
        }




        /**
         * Defaults that getters return for absent fields; the builders use the same defaults, so
         * buildPartial copying an unset field leaves the default in place.
         */
        private void initFields() {
            this.id_ = "";
            this.name_ = "";
            this.fieldType_ = DataField.DataFieldType.UNKNOWN_DATAFIELD;
            this.fieldValue_ = DataField.DataFieldValue.getDefaultInstance();
        }

        public DataField.DataFieldType getFieldType() {
            return this.fieldType_;
        }

        public DataField.DataFieldValue getFieldValue() {
            return this.fieldValue_;
        }

        public DataField.DataFieldValueOrBuilder getFieldValueOrBuilder() {
            return this.fieldValue_;
        }

        /**
         * Returns the String form directly; a ByteString is decoded and replaces the field only
         * when it is valid UTF-8. Invalid bytes are decoded anew on each call (with replacement
         * characters) and the original bytes stay, so serialization writes back exactly what was
         * read.
         */
        public String getId() {
            Object ref = this.id_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bytes = (ByteString) ref;
                String text = bytes.toStringUtf8();
                if (bytes.isValidUtf8()) {
                    this.id_ = text;
                }

                return text;
            }
        }

        /**
         * Encodes a String to UTF-8 once and keeps the bytes in the field, so getSerializedSize
         * and writeTo, which both call this, do not encode twice.
         */
        public ByteString getIdBytes() {
            Object ref = this.id_;
            if (ref instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) ref);
                this.id_ = bytes;
                return bytes;
            } else {
                return (ByteString) ref;
            }
        }

        public String getName() {
            Object ref = this.name_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bytes = (ByteString) ref;
                String text = bytes.toStringUtf8();
                if (bytes.isValidUtf8()) {
                    this.name_ = text;
                }

                return text;
            }
        }

        public ByteString getNameBytes() {
            Object ref = this.name_;
            if (ref instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) ref);
                this.name_ = bytes;
                return bytes;
            } else {
                return (ByteString) ref;
            }
        }

        public Parser<DataField> getParserForType() {
            return PARSER;
        }

        /**
         * Sums tag, length and body for each present field plus the unknown fields. For example an
         * id of two ASCII characters alone costs 1 tag byte + 1 length byte + 2 = 4, and fieldType
         * DIRECT adds 1 tag byte + 1 varint byte = 2, for 6 in total.
         */
        public int getSerializedSize() {
            int cachedSize = this.memoizedSerializedSize;
            if (cachedSize != -1) {
                return cachedSize;
            } else {
                int size = 0;
                if ((this.bitField0_ & 1) == 1) {
                    size += CodedOutputStream.computeBytesSize(1, this.getIdBytes());
                }

                if ((this.bitField0_ & 2) == 2) {
                    size += CodedOutputStream.computeBytesSize(2, this.getNameBytes());
                }

                if ((this.bitField0_ & 4) == 4) {
                    size += CodedOutputStream.computeEnumSize(3, this.fieldType_.getNumber());
                }

                if ((this.bitField0_ & 8) == 8) {
                    size += CodedOutputStream.computeMessageSize(4, this.fieldValue_);
                }

                // Unknown fields are counted so that the size matches what writeTo emits, since it
                // writes them too.
                size += this.getUnknownFields().getSerializedSize();
                this.memoizedSerializedSize = size;
                return size;
            }
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public boolean hasFieldType() {
            return (this.bitField0_ & 4) == 4;
        }

        public boolean hasFieldValue() {
            return (this.bitField0_ & 8) == 8;
        }

        public boolean hasId() {
            return (this.bitField0_ & 1) == 1;
        }

        public boolean hasName() {
            return (this.bitField0_ & 2) == 2;
        }

        /**
         * The shared accessor table is completed on first reflective use by looking up accessor
         * methods on DataField and its Builder.
         */
        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return dataFieldAccessorTable.ensureFieldAccessorsInitialized(DataField.class, Builder.class);
        }

        /**
         * Only id is required directly. A nested fieldValue is checked recursively only when
         * present, since an absent one is not written. For example, with id set and a fieldValue
         * whose matrix has row but no column, Matrix returns false, so DataFieldValue and this
         * message return false and cache 0.
         */
        public final boolean isInitialized() {
            byte initialized = this.memoizedIsInitialized;
            if (initialized == 1) {
                return true;
            } else if (initialized == 0) {
                return false;
            } else if (!this.hasId()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (this.hasFieldValue() && !this.getFieldValue().isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        /**
         * Delegates to GeneratedMessage, which makes Java serialization write the message's
         * protobuf bytes instead of its fields.
         */
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Computes and caches sizes first, because writeMessage needs the nested messages' sizes
         * for their length prefixes. Fields go out in ascending field number, then the unknown
         * fields.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            this.getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.writeBytes(1, this.getIdBytes());
            }

            if ((this.bitField0_ & 2) == 2) {
                output.writeBytes(2, this.getNameBytes());
            }

            if ((this.bitField0_ & 4) == 4) {
                output.writeEnum(3, this.fieldType_.getNumber());
            }

            if ((this.bitField0_ & 8) == 8) {
                output.writeMessage(4, this.fieldValue_);
            }

            this.getUnknownFields().writeTo(output);
        }

        static {
            // Fills the default instance after it was constructed without fields; this block comes
            // after the defaultInstance declaration, so the instance already exists when it runs.
            defaultInstance.initFields();
        }

        /**
         * Read-only view shared by DataFieldValue and its Builder: a kind tag, an optional basic
         * Value, a repeated array of Values and an optional Matrix.
         */
        public interface DataFieldValueOrBuilder extends MessageOrBuilder {

            Message getDefaultInstanceForType();


            List findInitializationErrors();

            Map getAllFields();

            boolean hasField(Descriptors.FieldDescriptor descriptor);

            Descriptors.Descriptor getDescriptorForType();

            Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneofDescriptor);

            Object getField(Descriptors.FieldDescriptor descriptor);

            String getInitializationErrorString();

            Object getRepeatedField(Descriptors.FieldDescriptor descriptor, int i);

            int getRepeatedFieldCount(Descriptors.FieldDescriptor descriptor);

            boolean hasOneof(Descriptors.OneofDescriptor oneofDescriptor);

            UnknownFieldSet getUnknownFields();

            DataField.DataFieldValue.DataFieldValueType getType();

            boolean hasMatrix();

            ValueProtos.Value getBasic();

            boolean hasBasic();

            DataField.DataFieldValue.MatrixOrBuilder getMatrixOrBuilder();

            ValueProtos.ValueOrBuilder getBasicOrBuilder();

            ValueProtos.Value getArray(int i);

            List<ValueProtos.Value> getArrayList();

            boolean hasType();

            DataField.DataFieldValue.Matrix getMatrix();

            boolean isInitialized();

            int getArrayCount();

            ValueProtos.ValueOrBuilder getArrayOrBuilder(int i);

            List<? extends ValueProtos.ValueOrBuilder> getArrayOrBuilderList();
        }

        /**
         * Mutable builder with its own copy of every field and presence bit. fieldValue is kept
         * either as a plain message in fieldValue_ or inside fieldValueBuilder_; once the latter
         * exists fieldValue_ is null and every access goes through it.
         */
        public static final class Builder extends GeneratedMessage.Builder<DataField.Builder> implements DataFieldOrBuilder {
            private int bitField0_;
            private Object id_;
            private Object name_;
            private DataField.DataFieldType fieldType_;
            private DataField.DataFieldValue fieldValue_;
            private SingleFieldBuilder<DataField.DataFieldValue, DataField.DataFieldValue.Builder, DataField.DataFieldValueOrBuilder> fieldValueBuilder_;

            /**
             * Starts from the same defaults as the message's initFields, with all presence bits
             * clear.
             */
            private Builder() {
                this.id_ = "";
                this.name_ = "";
                this.fieldType_ = DataField.DataFieldType.UNKNOWN_DATAFIELD;
                this.fieldValue_ = DataField.DataFieldValue.getDefaultInstance();
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                this.id_ = "";
                this.name_ = "";
                this.fieldType_ = DataField.DataFieldType.UNKNOWN_DATAFIELD;
                this.fieldValue_ = DataField.DataFieldValue.getDefaultInstance();
                this.maybeForceBuilderInitialization();
            }

            private static DataField.Builder create() {
                return new DataField.Builder();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return dataFieldDescriptor;
            }

            /**
             * Created on first need from the current value, with this builder as parent so edits
             * to the nested builder mark this one changed. fieldValue_ is nulled so the nested
             * builder is the only copy.
             */
            private SingleFieldBuilder<DataField.DataFieldValue, DataField.DataFieldValue.Builder, DataField.DataFieldValueOrBuilder> getFieldValueFieldBuilder() {
                if (this.fieldValueBuilder_ == null) {
                    this.fieldValueBuilder_ = new SingleFieldBuilder<>(this.getFieldValue(), this.getParentForChildren(), this.isClean());
                    this.fieldValue_ = null;
                }

                return this.fieldValueBuilder_;
            }

            /**
             * Creates the nested builder eagerly only when the library flag alwaysUseFieldBuilders
             * is set; otherwise it is created lazily on first builder access.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                    this.getFieldValueFieldBuilder();
                }

            }



            /**
             * Like buildPartial but throws UninitializedMessageException when id is missing or a
             * present fieldValue is incomplete.
             */
            public DataField build() {
                DataField result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            /**
             * Copies every value whether or not its bit is set, and maps presence bits one to one
             * (1, 2, 4 and 8 sit in the same positions in both). The id and name are copied in
             * whichever String or ByteString form the builder holds.
             */
            public DataField buildPartial() {
                DataField result = new DataField(this);
                int fromBits = this.bitField0_;
                int toBits = 0;
                if ((fromBits & 1) == 1) {
                    toBits = 0x1;
                }

                result.id_ = this.id_;
                if ((fromBits & 2) == 2) {
                    toBits |= 0x2;
                }

                result.name_ = this.name_;
                if ((fromBits & 4) == 4) {
                    toBits |= 0x4;
                }

                result.fieldType_ = this.fieldType_;
                if ((fromBits & 8) == 8) {
                    toBits |= 0x8;
                }

                // A nested builder is built here, so the result holds its own message rather than
                // a live link to the builder.
                result.fieldValue_ = this.fieldValueBuilder_ == null ? this.fieldValue_ : this.fieldValueBuilder_.build();
                result.bitField0_ = toBits;
                // Marks this builder clean, so the next edit calls onChanged on its parent again.
                this.onBuilt();
                return result;
            }

            /**
             * super.clear resets the unknown fields. Each mask clears one presence bit: -2 is ~1
             * for id, -3 is ~2 for name, -5 is ~4 for fieldType and -9 is ~8 for fieldValue.
             */
            public DataField.Builder clear() {
                super.clear();
                this.id_ = "";
                this.bitField0_ &= -2;
                this.name_ = "";
                this.bitField0_ &= -3;
                this.fieldType_ = DataField.DataFieldType.UNKNOWN_DATAFIELD;
                this.bitField0_ &= -5;
                if (this.fieldValueBuilder_ == null) {
                    this.fieldValue_ = DataField.DataFieldValue.getDefaultInstance();
                } else {
                    this.fieldValueBuilder_.clear();
                }

                this.bitField0_ &= -9;
                return this;
            }

            public DataField.Builder clearFieldType() {
                this.bitField0_ &= -5;
                this.fieldType_ = DataField.DataFieldType.UNKNOWN_DATAFIELD;
                this.onChanged();
                return this;
            }

            /**
             * With a nested builder in place it is cleared in place, so nested builders handed out
             * earlier stay linked to this one.
             */
            public DataField.Builder clearFieldValue() {
                if (this.fieldValueBuilder_ == null) {
                    this.fieldValue_ = DataField.DataFieldValue.getDefaultInstance();
                    this.onChanged();
                } else {
                    this.fieldValueBuilder_.clear();
                }

                this.bitField0_ &= -9;
                return this;
            }

            /**
             * Restores the default instance's value and clears the presence bit, so id is no
             * longer serialized and build throws until it is set again.
             */
            public DataField.Builder clearId() {
                this.bitField0_ &= -2;
                this.id_ = DataField.getDefaultInstance().getId();
                this.onChanged();
                return this;
            }

            public DataField.Builder clearName() {
                this.bitField0_ &= -3;
                this.name_ = DataField.getDefaultInstance().getName();
                this.onChanged();
                return this;
            }


            /**
             * Copies through buildPartial, so cloning works even when id is unset; the clone gets
             * no shared nested builders.
             */
            public DataField.Builder clone() {
                return create().mergeFrom(this.buildPartial());
            }


            public DataField getDefaultInstanceForType() {
                return DataField.getDefaultInstance();
            }


            public Descriptors.Descriptor getDescriptorForType() {
                return dataFieldDescriptor;
            }

            public DataField.DataFieldType getFieldType() {
                return this.fieldType_;
            }

            /**
             * Reads from whichever storage is active, building a message view from the nested
             * builder when there is one.
             */
            public DataField.DataFieldValue getFieldValue() {
                return this.fieldValueBuilder_ == null ? this.fieldValue_ : this.fieldValueBuilder_.getMessage();
            }

            /**
             * Sets the presence bit before any edit is made, so even an untouched nested builder
             * makes fieldValue present and it is written as an empty message.
             */
            public DataField.DataFieldValue.Builder getFieldValueBuilder() {
                this.bitField0_ |= 8;
                this.onChanged();
                return this.getFieldValueFieldBuilder().getBuilder();
            }

            /**
             * Returns the live nested builder's view when there is one, which avoids building a
             * message just to read it.
             */
            public DataField.DataFieldValueOrBuilder getFieldValueOrBuilder() {
                return this.fieldValueBuilder_ != null ? this.fieldValueBuilder_.getMessageOrBuilder() : this.fieldValue_;
            }

            /**
             * Same lazy String and ByteString swapping as the message's getId, applied to the
             * builder's own field.
             */
            public String getId() {
                Object ref = this.id_;
                if (!(ref instanceof String)) {
                    ByteString bytes = (ByteString) ref;
                    String text = bytes.toStringUtf8();
                    if (bytes.isValidUtf8()) {
                        this.id_ = text;
                    }

                    return text;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getIdBytes() {
                Object ref = this.id_;
                if (ref instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) ref);
                    this.id_ = bytes;
                    return bytes;
                } else {
                    return (ByteString) ref;
                }
            }

            public String getName() {
                Object ref = this.name_;
                if (!(ref instanceof String)) {
                    ByteString bytes = (ByteString) ref;
                    String text = bytes.toStringUtf8();
                    if (bytes.isValidUtf8()) {
                        this.name_ = text;
                    }

                    return text;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getNameBytes() {
                Object ref = this.name_;
                if (ref instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) ref);
                    this.name_ = bytes;
                    return bytes;
                } else {
                    return (ByteString) ref;
                }
            }

            public boolean hasFieldType() {
                return (this.bitField0_ & 4) == 4;
            }

            public boolean hasFieldValue() {
                return (this.bitField0_ & 8) == 8;
            }

            public boolean hasId() {
                return (this.bitField0_ & 1) == 1;
            }

            public boolean hasName() {
                return (this.bitField0_ & 2) == 2;
            }

            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return dataFieldAccessorTable.ensureFieldAccessorsInitialized(DataField.class, Builder.class);
            }

            /**
             * Same rules as the message's check, but not cached, because the builder can still
             * change.
             */
            public final boolean isInitialized() {
                if (!this.hasId()) {
                    return false;
                } else {
                    return !this.hasFieldValue() || this.getFieldValue().isInitialized();
                }
            }

            /**
             * When a non-default fieldValue is already present, the set fields of value overwrite
             * its fields and value's array entries are appended; otherwise value is stored as it
             * is. For example, existing type BASIC with basic set, merged with a value holding
             * only two array entries, keeps BASIC and basic and gains the two entries.
             */
            public DataField.Builder mergeFieldValue(DataField.DataFieldValue value) {
                if (this.fieldValueBuilder_ == null) {
                    if ((this.bitField0_ & 8) == 8 && this.fieldValue_ != DataField.DataFieldValue.getDefaultInstance()) {
                        this.fieldValue_ = DataField.DataFieldValue.newBuilder(this.fieldValue_).mergeFrom(value).buildPartial();
                    } else {
                        this.fieldValue_ = value;
                    }

                    this.onChanged();
                } else {
                    this.fieldValueBuilder_.mergeFrom(value);
                }

                this.bitField0_ |= 8;
                return this;
            }

            /**
             * Parses a whole message, then merges it. When parsing fails, the partial message from
             * the exception is still merged in the finally block before the exception propagates,
             * so the builder may keep partly read data.
             */
            public DataField.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                DataField parsedMessage = null;

                try {
                    parsedMessage = (DataField) DataField.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (DataField) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }


            /**
             * A reference check against the default instance skips empty merges. id and name copy
             * the raw stored form, which avoids re-encoding, while fieldValue is merged rather
             * than replaced.
             */
            public DataField.Builder mergeFrom(DataField other) {
                if (other == DataField.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.hasId()) {
                        this.bitField0_ |= 1;
                        this.id_ = other.id_;
                        this.onChanged();
                    }

                    if (other.hasName()) {
                        this.bitField0_ |= 2;
                        this.name_ = other.name_;
                        this.onChanged();
                    }

                    if (other.hasFieldType()) {
                        this.setFieldType(other.getFieldType());
                    }

                    if (other.hasFieldValue()) {
                        this.mergeFieldValue(other.getFieldValue());
                    }

                    // Unknown fields of other are added to this builder's unknown fields, not
                    // swapped in for them.
                    this.mergeUnknownFields(other.getUnknownFields());
                    return this;
                }
            }

            /**
             * Messages of another class go through the reflective merge in the superclass, which
             * matches fields by descriptor and rejects a message of a different type.
             */
            public DataField.Builder mergeFrom(Message other) {
                if (other instanceof DataField) {
                    return this.mergeFrom((DataField) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Rejects null; any enum constant is accepted and the presence bit is set even for
             * UNKNOWN_DATAFIELD.
             */
            public DataField.Builder setFieldType(DataField.DataFieldType value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 4;
                    this.fieldType_ = value;
                    this.onChanged();
                    return this;
                }
            }

            /**
             * Calls build on the given builder now, so an incomplete Matrix inside it throws here,
             * and later edits to that builder have no effect on this one.
             */
            public DataField.Builder setFieldValue(DataField.DataFieldValue.Builder builderForValue) {
                if (this.fieldValueBuilder_ == null) {
                    this.fieldValue_ = builderForValue.build();
                    this.onChanged();
                } else {
                    this.fieldValueBuilder_.setMessage(builderForValue.build());
                }

                this.bitField0_ |= 8;
                return this;
            }

            /**
             * Replaces rather than merges. Null is rejected explicitly only in plain mode; with a
             * nested builder in use the value goes to that builder's setMessage.
             */
            public DataField.Builder setFieldValue(DataField.DataFieldValue value) {
                if (this.fieldValueBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.fieldValue_ = value;
                    this.onChanged();
                } else {
                    this.fieldValueBuilder_.setMessage(value);
                }

                this.bitField0_ |= 8;
                return this;
            }

            /**
             * Stores the String as given; it is encoded to UTF-8 only when size or bytes are first
             * needed.
             */
            public DataField.Builder setId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 1;
                    this.id_ = value;
                    this.onChanged();
                    return this;
                }
            }

            /**
             * Stores the bytes with no UTF-8 check, so getId may later decode them with
             * replacement characters while serialization still writes these exact bytes.
             */
            public DataField.Builder setIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 1;
                    this.id_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public DataField.Builder setName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 2;
                    this.name_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public DataField.Builder setNameBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 2;
                    this.name_ = value;
                    this.onChanged();
                    return this;
                }
            }
        }

        /**
         * Immutable nested message: type enum (field 1), basic Value (field 2), repeated array of
         * Values (field 3) and matrix (field 4). Its presence bits are 1 for type, 2 for basic and
         * 4 for matrix; array has no bit and counts as present when its list is non-empty.
         */
        public static final class DataFieldValue extends GeneratedMessage implements DataFieldValueOrBuilder {
            public static final int TYPE_FIELD_NUMBER = 1;
            public static final int BASIC_FIELD_NUMBER = 2;
            public static final int ARRAY_FIELD_NUMBER = 3;
            public static final int MATRIX_FIELD_NUMBER = 4;
            private static final long serialVersionUID = 0;
            /**
             * Creates a new DataFieldValue per parse through the private stream constructor;
             * required-field checks are left to the library's parseFrom wrappers.
             */
            public static Parser<DataField.DataFieldValue> PARSER = new AbstractParser<DataField.DataFieldValue>() {
                public DataField.DataFieldValue parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new DataField.DataFieldValue(input, extensionRegistry);
                }
            };
            /**
             * Shared default instance; its fields are filled by the static initializer below.
             */
            private static final DataField.DataFieldValue defaultInstance = new DataField.DataFieldValue(true);
            private final UnknownFieldSet unknownFields;
            private int bitField0_;
            private DataField.DataFieldValue.DataFieldValueType type_;
            private ValueProtos.Value basic_;
            /**
             * Holds the shared empty list until an element is read or built in, then an
             * unmodifiable list owned by this instance.
             */
            private List<ValueProtos.Value> array_;
            private DataField.DataFieldValue.Matrix matrix_;
            private byte memoizedIsInitialized;
            private int memoizedSerializedSize;

            /**
             * Tags handled: 8 is field 1 as varint, 18 field 2, 26 field 3 and 34 field 4, the
             * last three length-delimited. Defaults are set first so absent fields read as
             * defaults.
             */
            private DataFieldValue(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                this.memoizedIsInitialized = -1;
                this.memoizedSerializedSize = -1;
                this.initFields();
                // bit 4 marks that array_ was replaced by a mutable list during parsing
                int mutableBits = 0;
                UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8: {
                                // An enum number with no constant is kept as unknown varint field
                                // 1, and hasType stays false.
                                int rawValue = input.readEnum();
                                DataField.DataFieldValue.DataFieldValueType type = DataField.DataFieldValue.DataFieldValueType.valueOf(rawValue);
                                if (type == null) {
                                    unknownFieldsBuilder.mergeVarintField(1, rawValue);
                                } else {
                                    this.bitField0_ |= 1;
                                    this.type_ = type;
                                }
                                break;
                            }
                            case 18: {
                                ValueProtos.Value.Builder subBuilder = null;
                                // A repeated occurrence of field 2 is merged into the earlier
                                // basic value rather than replacing it.
                                if ((this.bitField0_ & 2) == 2) {
                                    subBuilder = this.basic_.toBuilder();
                                }
                                this.basic_ = input.readMessage(ValueProtos.Value.PARSER, extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.basic_);
                                    this.basic_ = subBuilder.buildPartial();
                                }
                                this.bitField0_ |= 2;
                                break;
                            }
                            case 26:
                                // The first array element read swaps the shared empty list for a
                                // fresh ArrayList; later elements append to that list. Each
                                // field-3 record adds exactly one element, in stream order.
                                if ((mutableBits & 4) != 4) {
                                    this.array_ = new ArrayList<>();
                                    mutableBits |= 4;
                                }
                                this.array_.add(input.readMessage(ValueProtos.Value.PARSER, extensionRegistry));
                                break;
                            case 34: {
                                DataField.DataFieldValue.Matrix.Builder subBuilder = null;
                                // A repeated occurrence of field 4 is merged into the earlier
                                // matrix, so for example a later row replaces the earlier one
                                // while values are appended.
                                if ((this.bitField0_ & 4) == 4) {
                                    subBuilder = this.matrix_.toBuilder();
                                }
                                this.matrix_ = input.readMessage(DataField.DataFieldValue.Matrix.PARSER, extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.matrix_);
                                    this.matrix_ = subBuilder.buildPartial();
                                }
                                this.bitField0_ |= 4;
                                break;
                            }
                            default:
                                if (!this.parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                                    done = true;
                                }
                                break;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
                } finally {
                    // Wraps the list only when it was replaced, since the default empty list
                    // cannot be changed anyway; callers of getArrayList then receive the list
                    // itself with no copy.
                    if ((mutableBits & 4) == 4) {
                        this.array_ = Collections.unmodifiableList(this.array_);
                    }
                    this.unknownFields = unknownFieldsBuilder.build();
                    this.makeExtensionsImmutable();
                }
            }

            /**
             * Used by buildPartial, which fills the fields after this returns; only the unknown
             * fields are taken here.
             */
            private DataFieldValue(GeneratedMessage.Builder<?> builder) {
                super(builder);
                this.memoizedIsInitialized = -1;
                this.memoizedSerializedSize = -1;
                this.unknownFields = builder.getUnknownFields();
            }

            /**
             * Used only for the default instance; fields stay null until initFields runs in the
             * static initializer.
             */
            private DataFieldValue(boolean noInit) {
                this.memoizedIsInitialized = -1;
                this.memoizedSerializedSize = -1;
                this.unknownFields = UnknownFieldSet.getDefaultInstance();
            }

            public static DataField.DataFieldValue getDefaultInstance() {
                return defaultInstance;
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return dataFieldValueDescriptor;
            }

            /**
             * Each static parse overload delegates to PARSER and throws
             * InvalidProtocolBufferException for malformed input or a matrix missing row or
             * column.
             */
            public static DataField.DataFieldValue parseFrom(ByteString data) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static DataField.DataFieldValue parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            public static DataField.DataFieldValue parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static DataField.DataFieldValue parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            public static DataField.DataFieldValue parseFrom(InputStream input) throws IOException {
                return PARSER.parseFrom(input);
            }

            public static DataField.DataFieldValue parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return PARSER.parseFrom(input, extensionRegistry);
            }

            public static DataField.DataFieldValue parseDelimitedFrom(InputStream input) throws IOException {
                return PARSER.parseDelimitedFrom(input);
            }

            public static DataField.DataFieldValue parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return PARSER.parseDelimitedFrom(input, extensionRegistry);
            }

            public static DataField.DataFieldValue parseFrom(CodedInputStream input) throws IOException {
                return PARSER.parseFrom(input);
            }

            public static DataField.DataFieldValue parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return PARSER.parseFrom(input, extensionRegistry);
            }

            public DataField.DataFieldValue.Builder newBuilderForType() {
                return newBuilder();
            }

            public static DataField.DataFieldValue.Builder newBuilder() {
                return DataField.DataFieldValue.Builder.create();
            }

            /**
             * Starts a builder holding this message's present fields, its array entries and its
             * unknown fields.
             */
            public DataField.DataFieldValue.Builder toBuilder() {
                return newBuilder(this);
            }

            public static DataField.DataFieldValue.Builder newBuilder(DataField.DataFieldValue prototype) {
                return newBuilder().mergeFrom(prototype);
            }

            protected DataField.DataFieldValue.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
                return new DataField.DataFieldValue.Builder(parent);
            }

            public DataField.DataFieldValue getDefaultInstanceForType() {
                return defaultInstance;
            }




            public DataField.DataFieldValue.DataFieldValueType getType() {
                return this.type_;
            }

            public ValueProtos.Value getBasic() {
                return this.basic_;
            }

            public DataField.DataFieldValue.MatrixOrBuilder getMatrixOrBuilder() {
                return this.matrix_;
            }

            public ValueProtos.ValueOrBuilder getBasicOrBuilder() {
                return this.basic_;
            }

            /**
             * Indexes straight into the internal list; an index outside 0..count-1 throws
             * IndexOutOfBoundsException.
             */
            public ValueProtos.Value getArray(int index) {
                return (ValueProtos.Value) this.array_.get(index);
            }

            public int getArrayCount() {
                return this.array_.size();
            }

            /**
             * Returns the internal list itself, which is either the shared empty list or an
             * unmodifiable wrapper, so callers cannot change this message through it.
             */
            public List<ValueProtos.Value> getArrayList() {
                return this.array_;
            }

            public ValueProtos.ValueOrBuilder getArrayOrBuilder(int index) {
                return (ValueProtos.ValueOrBuilder) this.array_.get(index);
            }

            public List<? extends ValueProtos.ValueOrBuilder> getArrayOrBuilderList() {
                return this.array_;
            }

            public DataField.DataFieldValue.Matrix getMatrix() {
                return this.matrix_;
            }

            public Parser<DataField.DataFieldValue> getParserForType() {
                return PARSER;
            }

            /**
             * Repeated message entries are not packed: each one pays its own tag, length prefix
             * and body. For example three array entries with 5-byte bodies cost 3 × (1 + 1 + 5) =
             * 21 bytes, and the array adds nothing when empty.
             */
            public int getSerializedSize() {
                int cachedSize = this.memoizedSerializedSize;
                if (cachedSize != -1) {
                    return cachedSize;
                } else {
                    int size = 0;
                    if ((this.bitField0_ & 1) == 1) {
                        size += CodedOutputStream.computeEnumSize(1, this.type_.getNumber());
                    }

                    if ((this.bitField0_ & 2) == 2) {
                        size += CodedOutputStream.computeMessageSize(2, this.basic_);
                    }

                    for (int i = 0; i < this.array_.size(); ++i) {
                        size += CodedOutputStream.computeMessageSize(3, (Message) this.array_.get(i));
                    }

                    if ((this.bitField0_ & 4) == 4) {
                        size += CodedOutputStream.computeMessageSize(4, this.matrix_);
                    }

                    size += this.getUnknownFields().getSerializedSize();
                    this.memoizedSerializedSize = size;
                    return size;
                }
            }

            public final UnknownFieldSet getUnknownFields() {
                return this.unknownFields;
            }

            public boolean hasMatrix() {
                return (this.bitField0_ & 4) == 4;
            }

            public boolean hasBasic() {
                return (this.bitField0_ & 2) == 2;
            }

            public boolean hasType() {
                return (this.bitField0_ & 1) == 1;
            }

            /**
             * Completes the shared accessor table on first reflective use for DataFieldValue and
             * its Builder.
             */
            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return dataFieldValueAccessorTable.ensureFieldAccessorsInitialized(DataField.DataFieldValue.class, Builder.class);
            }

            /**
             * Only a present matrix can make this false; type, basic and the array entries impose
             * no check here. The result is cached in memoizedIsInitialized.
             */
            public final boolean isInitialized() {
                byte initialized = this.memoizedIsInitialized;
                if (initialized == 1) {
                    return true;
                } else if (initialized == 0) {
                    return false;
                } else if (this.hasMatrix() && !this.getMatrix().isInitialized()) {
                    this.memoizedIsInitialized = 0;
                    return false;
                } else {
                    this.memoizedIsInitialized = 1;
                    return true;
                }
            }

            /**
             * Defaults returned for absent fields; the array starts as the shared immutable empty
             * list, which the parser replaces only when an element arrives.
             */
            private void initFields() {
                this.type_ = DataField.DataFieldValue.DataFieldValueType.DEFAULT_VALUE;
                this.basic_ = ValueProtos.Value.getDefaultInstance();
                this.array_ = Collections.emptyList();
                this.matrix_ = DataField.DataFieldValue.Matrix.getDefaultInstance();
            }

            protected Object writeReplace() throws ObjectStreamException {
                return super.writeReplace();
            }

            /**
             * Sizes are computed first so nested length prefixes are cached. Array entries are
             * written in list order as separate field-3 records between basic and matrix, so field
             * numbers ascend.
             */
            public void writeTo(CodedOutputStream output) throws IOException {
                this.getSerializedSize();
                if ((this.bitField0_ & 1) == 1) {
                    output.writeEnum(1, this.type_.getNumber());
                }

                if ((this.bitField0_ & 2) == 2) {
                    output.writeMessage(2, this.basic_);
                }

                for (int i = 0; i < this.array_.size(); ++i) {
                    output.writeMessage(3, (Message) this.array_.get(i));
                }

                if ((this.bitField0_ & 4) == 4) {
                    output.writeMessage(4, this.matrix_);
                }

                this.getUnknownFields().writeTo(output);
            }

            static {
                // Fills the default instance built without fields; it must run after the
                // defaultInstance declaration above it.
                defaultInstance.initFields();
            }

            /**
             * Read-only view shared by Matrix and its Builder: two ints with presence checks and a
             * repeated list of Values.
             */
            public interface MatrixOrBuilder extends MessageOrBuilder {

                Message getDefaultInstanceForType();


                List findInitializationErrors();

                Map getAllFields();

                boolean hasField(Descriptors.FieldDescriptor descriptor);

                Descriptors.Descriptor getDescriptorForType();

                Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneofDescriptor);

                Object getField(Descriptors.FieldDescriptor descriptor);

                String getInitializationErrorString();

                Object getRepeatedField(Descriptors.FieldDescriptor descriptor, int i);

                int getRepeatedFieldCount(Descriptors.FieldDescriptor descriptor);

                boolean hasOneof(Descriptors.OneofDescriptor oneofDescriptor);

                UnknownFieldSet getUnknownFields();

                ValueProtos.Value getValues(int i);

                boolean hasColumn();

                boolean hasRow();

                int getValuesCount();

                List<ValueProtos.Value> getValuesList();

                boolean isInitialized();

                int getColumn();

                ValueProtos.ValueOrBuilder getValuesOrBuilder(int i);

                List<? extends ValueProtos.ValueOrBuilder> getValuesOrBuilderList();

                int getRow();
            }

            /**
             * Immutable message with required int32 fields row (1) and column (2) and a repeated
             * values list (3). No shown code relates the number of values to row or column; values
             * is kept as a flat list in insertion order.
             */
            public static final class Matrix extends GeneratedMessage implements MatrixOrBuilder {
                public static final int ROW_FIELD_NUMBER = 1;
                public static final int COLUMN_FIELD_NUMBER = 2;
                public static final int VALUES_FIELD_NUMBER = 3;
                private static final long serialVersionUID = 0;
                /**
                 * Creates a new Matrix per parse; parseFrom wrappers then reject it when row or
                 * column was absent from the stream.
                 */
                public static Parser<DataField.DataFieldValue.Matrix> PARSER = new AbstractParser<DataField.DataFieldValue.Matrix>() {
                    public DataField.DataFieldValue.Matrix parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                        return new DataField.DataFieldValue.Matrix(input, extensionRegistry);
                    }
                };
                /**
                 * Shared default instance with row and column 0, no presence bits and an empty
                 * values list.
                 */
                private static final DataField.DataFieldValue.Matrix defaultInstance = new DataField.DataFieldValue.Matrix(true);
                private final UnknownFieldSet unknownFields;
                /**
                 * Presence bits: 1 for row, 2 for column. The values list has no bit.
                 */
                private int bitField0_;
                private int row_;
                private int column_;
                private List<ValueProtos.Value> values_;
                private byte memoizedIsInitialized;
                private int memoizedSerializedSize;

                /**
                 * Tags handled: 8 is row and 16 is column, both varints, and 26 is one
                 * length-delimited Value. Defaults are set before reading so absent fields read as
                 * 0 or empty.
                 */
                private Matrix(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    this.memoizedIsInitialized = -1;
                    this.memoizedSerializedSize = -1;
                    this.initFields();
                    // bit 4 marks that values_ was replaced by a mutable list during parsing
                    int mutableBits = 0;
                    UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // A repeated row tag overwrites the earlier value, so the last
                                // occurrence in the stream wins; column behaves the same way.
                                case 8:
                                    this.bitField0_ |= 1;
                                    this.row_ = input.readInt32();
                                    break;
                                case 16:
                                    this.bitField0_ |= 2;
                                    this.column_ = input.readInt32();
                                    break;
                                case 26:
                                    // The first value read swaps the shared empty list for a fresh
                                    // ArrayList that receives every later value in stream order.
                                    if ((mutableBits & 4) != 4) {
                                        this.values_ = new ArrayList<>();
                                        mutableBits |= 4;
                                    }
                                    this.values_.add(input.readMessage(ValueProtos.Value.PARSER, extensionRegistry));
                                    break;
                                default:
                                    if (!this.parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                                        done = true;
                                    }
                                    break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
                    } finally {
                        // Freezes the list only when parsing replaced it; the finally block does
                        // this on the failure path too, before the partial message is handed out.
                        if ((mutableBits & 4) == 4) {
                            this.values_ = Collections.unmodifiableList(this.values_);
                        }
                        this.unknownFields = unknownFieldsBuilder.build();
                        this.makeExtensionsImmutable();
                    }
                }

                /**
                 * Used by buildPartial, which copies the fields and presence bits after this
                 * returns.
                 */
                private Matrix(GeneratedMessage.Builder<?> builder) {
                    super(builder);
                    this.memoizedIsInitialized = -1;
                    this.memoizedSerializedSize = -1;
                    this.unknownFields = builder.getUnknownFields();
                }

                /**
                 * Used only for the default instance, whose fields are set by the static
                 * initializer below.
                 */
                private Matrix(boolean noInit) {
                    this.memoizedIsInitialized = -1;
                    this.memoizedSerializedSize = -1;
                    this.unknownFields = UnknownFieldSet.getDefaultInstance();
                }

                public static DataField.DataFieldValue.Matrix getDefaultInstance() {
                    return defaultInstance;
                }

                public static final Descriptors.Descriptor getDescriptor() {
                    return matrixDescriptor;
                }

                /**
                 * Each static parse overload delegates to PARSER and throws
                 * InvalidProtocolBufferException when row or column is missing or the input is
                 * malformed.
                 */
                public static DataField.DataFieldValue.Matrix parseFrom(ByteString data) throws InvalidProtocolBufferException {
                    return PARSER.parseFrom(data);
                }

                public static DataField.DataFieldValue.Matrix parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return PARSER.parseFrom(data, extensionRegistry);
                }

                public static DataField.DataFieldValue.Matrix parseFrom(byte[] data) throws InvalidProtocolBufferException {
                    return PARSER.parseFrom(data);
                }

                public static DataField.DataFieldValue.Matrix parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return PARSER.parseFrom(data, extensionRegistry);
                }

                public static DataField.DataFieldValue.Matrix parseFrom(InputStream input) throws IOException {
                    return PARSER.parseFrom(input);
                }

                public static DataField.DataFieldValue.Matrix parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    return PARSER.parseFrom(input, extensionRegistry);
                }

                public static DataField.DataFieldValue.Matrix parseDelimitedFrom(InputStream input) throws IOException {
                    return PARSER.parseDelimitedFrom(input);
                }

                public static DataField.DataFieldValue.Matrix parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    return PARSER.parseDelimitedFrom(input, extensionRegistry);
                }

                public static DataField.DataFieldValue.Matrix parseFrom(CodedInputStream input) throws IOException {
                    return PARSER.parseFrom(input);
                }

                public static DataField.DataFieldValue.Matrix parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    return PARSER.parseFrom(input, extensionRegistry);
                }

                public DataField.DataFieldValue.Matrix.Builder newBuilderForType() {
                    return newBuilder();
                }

                public static DataField.DataFieldValue.Matrix.Builder newBuilder() {
                    return DataField.DataFieldValue.Matrix.Builder.create();
                }

                /**
                 * Starts a builder holding this matrix's present fields, its values and its
                 * unknown fields.
                 */
                public DataField.DataFieldValue.Matrix.Builder toBuilder() {
                    return newBuilder(this);
                }

                public static DataField.DataFieldValue.Matrix.Builder newBuilder(DataField.DataFieldValue.Matrix prototype) {
                    return newBuilder().mergeFrom(prototype);
                }

                protected DataField.DataFieldValue.Matrix.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
                    return new DataField.DataFieldValue.Matrix.Builder(parent);
                }

                public DataField.DataFieldValue.Matrix getDefaultInstanceForType() {
                    return defaultInstance;
                }




                public int getRow() {
                    return this.row_;
                }

                public int getColumn() {
                    return this.column_;
                }

                /**
                 * Indexes straight into the internal list; an index outside 0..count-1 throws
                 * IndexOutOfBoundsException.
                 */
                public ValueProtos.Value getValues(int index) {
                    return (ValueProtos.Value) this.values_.get(index);
                }

                public int getValuesCount() {
                    return this.values_.size();
                }

                /**
                 * Returns the internal unmodifiable or empty list with no copy.
                 */
                public List<ValueProtos.Value> getValuesList() {
                    return this.values_;
                }

                public ValueProtos.ValueOrBuilder getValuesOrBuilder(int index) {
                    return (ValueProtos.ValueOrBuilder) this.values_.get(index);
                }

                public List<? extends ValueProtos.ValueOrBuilder> getValuesOrBuilderList() {
                    return this.values_;
                }

                public Parser<DataField.DataFieldValue.Matrix> getParserForType() {
                    return PARSER;
                }

                /**
                 * Int32 values are varints, so negatives take ten bytes. For example row 3 and
                 * column 4 cost 2 + 2 = 4 bytes, while row -1 costs 1 + 10 = 11. Each value then
                 * adds its own tag, length and body.
                 */
                public int getSerializedSize() {
                    int cachedSize = this.memoizedSerializedSize;
                    if (cachedSize != -1) {
                        return cachedSize;
                    } else {
                        int size = 0;
                        if ((this.bitField0_ & 1) == 1) {
                            size += CodedOutputStream.computeInt32Size(1, this.row_);
                        }

                        if ((this.bitField0_ & 2) == 2) {
                            size += CodedOutputStream.computeInt32Size(2, this.column_);
                        }

                        for (int i = 0; i < this.values_.size(); ++i) {
                            size += CodedOutputStream.computeMessageSize(3, (Message) this.values_.get(i));
                        }

                        size += this.getUnknownFields().getSerializedSize();
                        this.memoizedSerializedSize = size;
                        return size;
                    }
                }

                public final UnknownFieldSet getUnknownFields() {
                    return this.unknownFields;
                }

                public boolean hasColumn() {
                    return (this.bitField0_ & 2) == 2;
                }

                public boolean hasRow() {
                    return (this.bitField0_ & 1) == 1;
                }

                /**
                 * Completes the shared accessor table on first reflective use for Matrix and its
                 * Builder.
                 */
                protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                    return matrixAccessorTable.ensureFieldAccessorsInitialized(DataField.DataFieldValue.Matrix.class, Builder.class);
                }

                /**
                 * Both presence bits must be set; a value of 0 counts when it was set explicitly
                 * or read from the stream. For example a matrix built with setRow(0) alone fails,
                 * and after setColumn(0) it passes.
                 */
                public final boolean isInitialized() {
                    byte initialized = this.memoizedIsInitialized;
                    if (initialized == 1) {
                        return true;
                    } else if (initialized == 0) {
                        return false;
                    } else if (!this.hasRow()) {
                        this.memoizedIsInitialized = 0;
                        return false;
                    } else if (!this.hasColumn()) {
                        this.memoizedIsInitialized = 0;
                        return false;
                    } else {
                        this.memoizedIsInitialized = 1;
                        return true;
                    }
                }

                /**
                 * Defaults for the shared instance and for parsing: zeros, and the immutable empty
                 * list that the parser or builder replaces before adding anything.
                 */
                private void initFields() {
                    this.row_ = 0;
                    this.column_ = 0;
                    this.values_ = Collections.emptyList();
                }

                protected Object writeReplace() throws ObjectStreamException {
                    return super.writeReplace();
                }

                /**
                 * Writes row, column, each value in list order, and then the unknown fields. The
                 * sizes are computed first so every nested Value has its length prefix ready.
                 */
                public void writeTo(CodedOutputStream output) throws IOException {
                    this.getSerializedSize();
                    if ((this.bitField0_ & 1) == 1) {
                        output.writeInt32(1, this.row_);
                    }

                    if ((this.bitField0_ & 2) == 2) {
                        output.writeInt32(2, this.column_);
                    }

                    for (int i = 0; i < this.values_.size(); ++i) {
                        output.writeMessage(3, (Message) this.values_.get(i));
                    }

                    this.getUnknownFields().writeTo(output);
                }

                static {
                    // Fills the default instance created without fields; it must follow the
                    // defaultInstance declaration.
                    defaultInstance.initFields();
                }

                /**
                 * Mutable Matrix builder. Bits 1 and 2 mark row and column as set; bit 4 means
                 * values_ is a private ArrayList this builder owns and may change in place. Values
                 * live either in values_ or in valuesBuilder_, and once the latter exists values_
                 * is null.
                 */
                public static final class Builder extends GeneratedMessage.Builder<DataField.DataFieldValue.Matrix.Builder> implements DataField.DataFieldValue.MatrixOrBuilder {
                    private int bitField0_;
                    private int row_;
                    private int column_;
                    private List<ValueProtos.Value> values_;
                    private RepeatedFieldBuilder<ValueProtos.Value, ValueProtos.Value.Builder, ValueProtos.ValueOrBuilder> valuesBuilder_;

                    /**
                     * row and column start at Java's default 0 with their presence bits clear.
                     */
                    private Builder() {
                        this.values_ = Collections.emptyList();
                        this.maybeForceBuilderInitialization();
                    }

                    private Builder(GeneratedMessage.BuilderParent parent) {
                        super(parent);
                        this.values_ = Collections.emptyList();
                        this.maybeForceBuilderInitialization();
                    }

                    private static DataField.DataFieldValue.Matrix.Builder create() {
                        return new DataField.DataFieldValue.Matrix.Builder();
                    }

                    public static final Descriptors.Descriptor getDescriptor() {
                        return DataFieldProtos.matrixDescriptor;
                    }

                    /**
                     * Copy-on-write guard: values_ may be the shared empty list or a list shared
                     * with a built message or a merged one, so it is copied into a fresh ArrayList
                     * before the first in-place change. For example, after adopting another
                     * matrix's 3 values, addValues copies those 3 and then appends a fourth,
                     * leaving the other matrix unchanged.
                     */
                    private void ensureValuesIsMutable() {
                        if ((this.bitField0_ & 4) != 4) {
                            this.values_ = new ArrayList(this.values_);
                            this.bitField0_ |= 4;
                        }

                    }

                    /**
                     * Hands over the current list and whether this builder owns it, so the nested
                     * builder knows whether it may change the list or must copy first; values_ is
                     * then nulled to leave a single copy.
                     */
                    private RepeatedFieldBuilder<ValueProtos.Value, ValueProtos.Value.Builder, ValueProtos.ValueOrBuilder> getValuesFieldBuilder() {
                        if (this.valuesBuilder_ == null) {
                            this.valuesBuilder_ = new RepeatedFieldBuilder(this.values_, (this.bitField0_ & 4) == 4, this.getParentForChildren(), this.isClean());
                            this.values_ = null;
                        }

                        return this.valuesBuilder_;
                    }

                    /**
                     * Switches to nested-builder mode up front only when the library flag
                     * alwaysUseFieldBuilders is set.
                     */
                    private void maybeForceBuilderInitialization() {
                        if (GeneratedMessage.alwaysUseFieldBuilders) {
                            this.getValuesFieldBuilder();
                        }

                    }



                    /**
                     * Masks -2 and -3 clear the row and column bits. In plain mode -5 drops
                     * ownership along with the list, so the shared empty list is never changed in
                     * place; in builder mode the nested builder is cleared instead.
                     */
                    public DataField.DataFieldValue.Matrix.Builder clear() {
                        super.clear();
                        this.row_ = 0;
                        this.bitField0_ &= -2;
                        this.column_ = 0;
                        this.bitField0_ &= -3;
                        if (this.valuesBuilder_ == null) {
                            this.values_ = Collections.emptyList();
                            this.bitField0_ &= -5;
                        } else {
                            this.valuesBuilder_.clear();
                        }

                        return this;
                    }

                    public DataField.DataFieldValue.Matrix.Builder clearColumn() {
                        this.bitField0_ &= -3;
                        this.column_ = 0;
                        this.onChanged();
                        return this;
                    }

                    public DataField.DataFieldValue.Matrix.Builder clearRow() {
                        this.bitField0_ &= -2;
                        this.row_ = 0;
                        this.onChanged();
                        return this;
                    }

                    /**
                     * In plain mode the list is replaced by the shared empty list and ownership is
                     * dropped; in builder mode the nested builder is emptied in place so builders
                     * handed out earlier stay attached.
                     */
                    public DataField.DataFieldValue.Matrix.Builder clearValues() {
                        if (this.valuesBuilder_ == null) {
                            this.values_ = Collections.emptyList();
                            this.bitField0_ &= -5;
                            this.onChanged();
                        } else {
                            this.valuesBuilder_.clear();
                        }

                        return this;
                    }


                    /**
                     * Copies through buildPartial, so cloning works even without row or column;
                     * the clone gets its own state.
                     */
                    public DataField.DataFieldValue.Matrix.Builder clone() {
                        return create().mergeFrom(this.buildPartial());
                    }


                    public DataField.DataFieldValue.Matrix getDefaultInstanceForType() {
                        return DataField.DataFieldValue.Matrix.getDefaultInstance();
                    }


                    public Descriptors.Descriptor getDescriptorForType() {
                        return DataFieldProtos.matrixDescriptor;
                    }

                    public int getRow() {
                        return this.row_;
                    }

                    public int getColumn() {
                        return this.column_;
                    }

                    /**
                     * Reads from whichever storage is active; an index outside 0..count-1 throws.
                     */
                    public ValueProtos.Value getValues(int index) {
                        return this.valuesBuilder_ == null ? (ValueProtos.Value) this.values_.get(index) : (ValueProtos.Value) this.valuesBuilder_.getMessage(index);
                    }

                    /**
                     * Switches to nested-builder mode and returns the live builder for one entry;
                     * edits to it show up in later builds.
                     */
                    public ValueProtos.Value.Builder getValuesBuilder(int index) {
                        return (ValueProtos.Value.Builder) this.getValuesFieldBuilder().getBuilder(index);
                    }

                    public List<ValueProtos.Value.Builder> getValuesBuilderList() {
                        return this.getValuesFieldBuilder().getBuilderList();
                    }

                    public int getValuesCount() {
                        return this.valuesBuilder_ == null ? this.values_.size() : this.valuesBuilder_.getCount();
                    }

                    /**
                     * In plain mode this wraps the current list without copying; in builder mode
                     * the nested builder supplies the list.
                     */
                    public List<ValueProtos.Value> getValuesList() {
                        return this.valuesBuilder_ == null ? Collections.unmodifiableList(this.values_) : this.valuesBuilder_.getMessageList();
                    }

                    public ValueProtos.ValueOrBuilder getValuesOrBuilder(int index) {
                        return this.valuesBuilder_ == null ? (ValueProtos.ValueOrBuilder) this.values_.get(index) : (ValueProtos.ValueOrBuilder) this.valuesBuilder_.getMessageOrBuilder(index);
                    }

                    public List<? extends ValueProtos.ValueOrBuilder> getValuesOrBuilderList() {
                        return this.valuesBuilder_ != null ? this.valuesBuilder_.getMessageOrBuilderList() : Collections.unmodifiableList(this.values_);
                    }

                    public boolean hasColumn() {
                        return (this.bitField0_ & 2) == 2;
                    }

                    public boolean hasRow() {
                        return (this.bitField0_ & 1) == 1;
                    }

                    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                        return DataFieldProtos.matrixAccessorTable.ensureFieldAccessorsInitialized(DataField.DataFieldValue.Matrix.class, DataField.DataFieldValue.Matrix.Builder.class);
                    }

                    /**
                     * Same rule as the message but not cached: both row and column must have been
                     * set.
                     */
                    public final boolean isInitialized() {
                        if (!this.hasRow()) {
                            return false;
                        } else {
                            return this.hasColumn();
                        }
                    }

                    /**
                     * Throws UninitializedMessageException when row or column is unset;
                     * buildPartial skips that check.
                     */
                    public DataField.DataFieldValue.Matrix build() {
                        DataField.DataFieldValue.Matrix result = this.buildPartial();
                        if (!result.isInitialized()) {
                            throw AbstractMessage.Builder.newUninitializedMessageException(result);
                        } else {
                            return result;
                        }
                    }

                    /**
                     * Copies row, column and their presence bits, then the values. Ownership bit 4
                     * is not carried over, since the message has no presence bit for values.
                     */
                    public DataField.DataFieldValue.Matrix buildPartial() {
                        DataField.DataFieldValue.Matrix result = new DataField.DataFieldValue.Matrix(this);
                        int fromBits = this.bitField0_;
                        int toBits = 0;
                        if ((fromBits & 1) == 1) {
                            toBits = 0x1;
                        }

                        result.row_ = this.row_;
                        if ((fromBits & 2) == 2) {
                            toBits |= 0x2;
                        }

                        result.column_ = this.column_;
                        List<ValueProtos.Value> values;
                        // In plain mode the owned list is frozen and ownership is dropped, so the
                        // built matrix and this builder share one list without copying. For
                        // example, after two addValues calls a build shares those 2 entries; a
                        // third add then copies them first, so the built matrix keeps 2.
                        if (this.valuesBuilder_ == null) {
                            if ((this.bitField0_ & 4) == 4) {
                                this.values_ = Collections.unmodifiableList(this.values_);
                                this.bitField0_ &= -5;
                            }

                            values = this.values_;
                        } else {
                            // In builder mode the nested builder produces its own immutable list
                            // of built messages.
                            values = this.valuesBuilder_.build();
                        }

                        result.values_ = values;

                        result.bitField0_ = toBits;
                        this.onBuilt();
                        return result;
                    }

                    /**
                     * Appends every element of the iterable in order, either to the owned list or
                     * through the nested builder.
                     */
                    public DataField.DataFieldValue.Matrix.Builder addAllValues(Iterable<? extends ValueProtos.Value> values) {
                        if (this.valuesBuilder_ == null) {
                            this.ensureValuesIsMutable();
                            AbstractMessageLite.Builder.addAll(values, this.values_);
                            this.onChanged();
                        } else {
                            this.valuesBuilder_.addAllMessages(values);
                        }

                        return this;
                    }

                    /**
                     * Inserts at index, which must lie in 0..size or List.add throws
                     * IndexOutOfBoundsException; null is rejected explicitly in plain mode.
                     */
                    public DataField.DataFieldValue.Matrix.Builder addValues(int index, ValueProtos.Value value) {
                        if (this.valuesBuilder_ == null) {
                            if (value == null) {
                                throw new NullPointerException();
                            }

                            this.ensureValuesIsMutable();
                            this.values_.add(index, value);
                            this.onChanged();
                        } else {
                            this.valuesBuilder_.addMessage(index, value);
                        }

                        return this;
                    }

                    /**
                     * Calls build on the given builder now, so later edits to it have no effect
                     * here, and an incomplete Value would throw at this point.
                     */
                    public DataField.DataFieldValue.Matrix.Builder addValues(int index, ValueProtos.Value.Builder builderForValue) {
                        if (this.valuesBuilder_ == null) {
                            this.ensureValuesIsMutable();
                            this.values_.add(index, builderForValue.build());
                            this.onChanged();
                        } else {
                            this.valuesBuilder_.addMessage(index, builderForValue.build());
                        }

                        return this;
                    }

                    public DataField.DataFieldValue.Matrix.Builder addValues(ValueProtos.Value value) {
                        if (this.valuesBuilder_ == null) {
                            if (value == null) {
                                throw new NullPointerException();
                            }

                            this.ensureValuesIsMutable();
                            this.values_.add(value);
                            this.onChanged();
                        } else {
                            this.valuesBuilder_.addMessage(value);
                        }

                        return this;
                    }

                    public DataField.DataFieldValue.Matrix.Builder addValues(ValueProtos.Value.Builder builderForValue) {
                        if (this.valuesBuilder_ == null) {
                            this.ensureValuesIsMutable();
                            this.values_.add(builderForValue.build());
                            this.onChanged();
                        } else {
                            this.valuesBuilder_.addMessage(builderForValue.build());
                        }

                        return this;
                    }

                    /**
                     * Switches to builder mode, appends a default Value and returns its live
                     * builder so the caller can fill the entry in place.
                     */
                    public ValueProtos.Value.Builder addValuesBuilder() {
                        return (ValueProtos.Value.Builder) this.getValuesFieldBuilder().addBuilder(ValueProtos.Value.getDefaultInstance());
                    }

                    public ValueProtos.Value.Builder addValuesBuilder(int index) {
                        return (ValueProtos.Value.Builder) this.getValuesFieldBuilder().addBuilder(index, ValueProtos.Value.getDefaultInstance());
                    }

                    /**
                     * Parses a whole Matrix and merges it. On failure the partial matrix from the
                     * exception is still merged in the finally block before the exception
                     * propagates.
                     */
                    public DataField.DataFieldValue.Matrix.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                        DataField.DataFieldValue.Matrix parsedMessage = null;

                        try {
                            parsedMessage = (DataField.DataFieldValue.Matrix) DataField.DataFieldValue.Matrix.PARSER.parsePartialFrom(input, extensionRegistry);
                        } catch (InvalidProtocolBufferException e) {
                            parsedMessage = (DataField.DataFieldValue.Matrix) e.getUnfinishedMessage();
                            throw e;
                        } finally {
                            if (parsedMessage != null) {
                                this.mergeFrom(parsedMessage);
                            }

                        }

                        return this;
                    }


                    /**
                     * Row and column are copied only when set in other, so its unset fields do not
                     * erase this builder's; values are appended, never replaced.
                     */
                    public DataField.DataFieldValue.Matrix.Builder mergeFrom(DataField.DataFieldValue.Matrix other) {
                        if (other == DataField.DataFieldValue.Matrix.getDefaultInstance()) {
                            return this;
                        } else {
                            if (other.hasRow()) {
                                this.setRow(other.getRow());
                            }

                            if (other.hasColumn()) {
                                this.setColumn(other.getColumn());
                            }

                            if (this.valuesBuilder_ == null) {
                                if (!other.values_.isEmpty()) {
                                    // When this list is empty, other's immutable list is adopted
                                    // directly with no copy and ownership is cleared, so the next
                                    // edit copies it first.
                                    if (this.values_.isEmpty()) {
                                        this.values_ = other.values_;
                                        this.bitField0_ &= -5;
                                    } else {
                                        this.ensureValuesIsMutable();
                                        this.values_.addAll(other.values_);
                                    }

                                    this.onChanged();
                                }
                            } else if (!other.values_.isEmpty()) {
                                // An empty nested builder is disposed and dropped so other's list
                                // can be adopted without copying; the builder is recreated at once
                                // only when alwaysUseFieldBuilders is set.
                                if (this.valuesBuilder_.isEmpty()) {
                                    this.valuesBuilder_.dispose();
                                    this.valuesBuilder_ = null;
                                    this.values_ = other.values_;
                                    this.bitField0_ &= -5;
                                    this.valuesBuilder_ = GeneratedMessage.alwaysUseFieldBuilders ? this.getValuesFieldBuilder() : null;
                                } else {
                                    this.valuesBuilder_.addAllMessages(other.values_);
                                }
                            }

                            // Other's unknown fields are merged into this builder's unknown fields
                            // rather than replacing them.
                            this.mergeUnknownFields(other.getUnknownFields());
                            return this;
                        }
                    }

                    /**
                     * Messages of another class go through the reflective merge in the superclass,
                     * which matches fields by descriptor and rejects a message of a different
                     * type.
                     */
                    public DataField.DataFieldValue.Matrix.Builder mergeFrom(Message other) {
                        if (other instanceof DataField.DataFieldValue.Matrix) {
                            return this.mergeFrom((DataField.DataFieldValue.Matrix) other);
                        } else {
                            super.mergeFrom(other);
                            return this;
                        }
                    }

                    /**
                     * Copies the list first when it is not owned; an index outside 0..size-1
                     * throws IndexOutOfBoundsException.
                     */
                    public DataField.DataFieldValue.Matrix.Builder removeValues(int index) {
                        if (this.valuesBuilder_ == null) {
                            this.ensureValuesIsMutable();
                            this.values_.remove(index);
                            this.onChanged();
                        } else {
                            this.valuesBuilder_.remove(index);
                        }

                        return this;
                    }

                    /**
                     * Any int is accepted, including 0 and negatives, and the presence bit is set
                     * either way, so setColumn(0) counts toward isInitialized.
                     */
                    public DataField.DataFieldValue.Matrix.Builder setColumn(int value) {
                        this.bitField0_ |= 2;
                        this.column_ = value;
                        this.onChanged();
                        return this;
                    }

                    public DataField.DataFieldValue.Matrix.Builder setRow(int value) {
                        this.bitField0_ |= 1;
                        this.row_ = value;
                        this.onChanged();
                        return this;
                    }

                    /**
                     * Replaces the entry at index, which must lie in 0..size-1; null is rejected
                     * explicitly in plain mode.
                     */
                    public DataField.DataFieldValue.Matrix.Builder setValues(int index, ValueProtos.Value value) {
                        if (this.valuesBuilder_ == null) {
                            if (value == null) {
                                throw new NullPointerException();
                            }

                            this.ensureValuesIsMutable();
                            this.values_.set(index, value);
                            this.onChanged();
                        } else {
                            this.valuesBuilder_.setMessage(index, value);
                        }

                        return this;
                    }

                    /**
                     * Calls build on the given builder now and stores the result, so later edits
                     * to that builder do not carry over.
                     */
                    public DataField.DataFieldValue.Matrix.Builder setValues(int index, ValueProtos.Value.Builder builderForValue) {
                        if (this.valuesBuilder_ == null) {
                            this.ensureValuesIsMutable();
                            this.values_.set(index, builderForValue.build());
                            this.onChanged();
                        } else {
                            this.valuesBuilder_.setMessage(index, builderForValue.build());
                        }

                        return this;
                    }
                }
            }

            /**
             * Enum for DataFieldValue's type field. Each constant carries index, its position in
             * the enum descriptor, and value, its wire number; for these four constants the two
             * are equal.
             */
            public static enum DataFieldValueType implements ProtocolMessageEnum {
                DEFAULT_VALUE(0, 0),
                BASIC(1, 1),
                ARRAY(2, 2),
                MATRIX(3, 3);

                public static final int DEFAULT_VALUE_VALUE = 0;
                public static final int BASIC_VALUE = 1;
                public static final int ARRAY_VALUE = 2;
                public static final int MATRIX_VALUE = 3;
                /**
                 * Lets the library turn wire numbers into constants; it returns null for numbers
                 * with no constant.
                 */
                private static Internal.EnumLiteMap<DataField.DataFieldValue.DataFieldValueType> internalValueMap = new Internal.EnumLiteMap<DataField.DataFieldValue.DataFieldValueType>() {
                    public DataField.DataFieldValue.DataFieldValueType findValueByNumber(int number) {
                        return DataField.DataFieldValue.DataFieldValueType.valueOf(number);
                    }
                };
                /**
                 * Cached once because values() allocates a new array on every call;
                 * valueOf(descriptor) indexes into it.
                 */
                private static final DataField.DataFieldValue.DataFieldValueType[] VALUES = values();
                private final int index;
                private final int value;

                public final int getNumber() {
                    return this.value;
                }

                /**
                 * Returns null rather than throwing for an unknown number, which the stream
                 * constructor relies on to send such numbers into the unknown fields.
                 */
                public static DataField.DataFieldValue.DataFieldValueType valueOf(int number) {
                    switch (number) {
                        case 0:
                            return DEFAULT_VALUE;
                        case 1:
                            return BASIC;
                        case 2:
                            return ARRAY;
                        case 3:
                            return MATRIX;
                        default:
                            return null;
                    }
                }

                public static Internal.EnumLiteMap<DataField.DataFieldValue.DataFieldValueType> internalGetValueMap() {
                    return internalValueMap;
                }

                /**
                 * Uses index, not the wire number, to pick the descriptor entry, so the constants
                 * must keep the descriptor's order.
                 */
                public final Descriptors.EnumValueDescriptor getValueDescriptor() {
                    return (Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(this.index);
                }

                public final Descriptors.EnumDescriptor getDescriptorForType() {
                    return getDescriptor();
                }

                /**
                 * Takes the first enum declared inside DataFieldValue's message descriptor, so
                 * this enum must stay first there.
                 */
                public static final Descriptors.EnumDescriptor getDescriptor() {
                    return (Descriptors.EnumDescriptor) DataField.DataFieldValue.getDescriptor().getEnumTypes().get(0);
                }

                /**
                 * Rejects a value descriptor of another enum type, then maps it by its position in
                 * VALUES.
                 */
                public static DataField.DataFieldValue.DataFieldValueType valueOf(Descriptors.EnumValueDescriptor descriptor) {
                    if (descriptor.getType() != getDescriptor()) {
                        throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
                    } else {
                        return VALUES[descriptor.getIndex()];
                    }
                }

                private DataFieldValueType(int index, int value) {
                    this.index = index;
                    this.value = value;
                }
            }

            /**
             * Mutable builder for DataFieldValue. bitField0_ uses 1 for type, 2 for basic, 4 when
             * array_ is an owned mutable list and 8 for matrix. basic, array and matrix each live
             * either in the plain field or in their nested builder, and creating the nested
             * builder nulls the plain field.
             */
            public static final class Builder extends GeneratedMessage.Builder<DataField.DataFieldValue.Builder> implements DataField.DataFieldValueOrBuilder {
                private int bitField0_;
                private DataField.DataFieldValue.DataFieldValueType type_;
                private ValueProtos.Value basic_;
                private List<ValueProtos.Value> array_;
                private RepeatedFieldBuilder<ValueProtos.Value, ValueProtos.Value.Builder, ValueProtos.ValueOrBuilder> arrayBuilder_;
                private DataField.DataFieldValue.Matrix matrix_;
                private SingleFieldBuilder<ValueProtos.Value, ValueProtos.Value.Builder, ValueProtos.ValueOrBuilder> basicBuilder_;
                private SingleFieldBuilder<DataField.DataFieldValue.Matrix, DataField.DataFieldValue.Matrix.Builder, DataField.DataFieldValue.MatrixOrBuilder> matrixBuilder_;

                /**
                 * Starts from the same defaults as the message's initFields, with every presence
                 * bit clear.
                 */
                private Builder() {
                    this.type_ = DataField.DataFieldValue.DataFieldValueType.DEFAULT_VALUE;
                    this.basic_ = ValueProtos.Value.getDefaultInstance();
                    this.array_ = Collections.emptyList();
                    this.matrix_ = DataField.DataFieldValue.Matrix.getDefaultInstance();
                    this.maybeForceBuilderInitialization();
                }

                private Builder(GeneratedMessage.BuilderParent parent) {
                    super(parent);
                    this.type_ = DataField.DataFieldValue.DataFieldValueType.DEFAULT_VALUE;
                    this.basic_ = ValueProtos.Value.getDefaultInstance();
                    this.array_ = Collections.emptyList();
                    this.matrix_ = DataField.DataFieldValue.Matrix.getDefaultInstance();
                    this.maybeForceBuilderInitialization();
                }

                private static DataField.DataFieldValue.Builder create() {
                    return new DataField.DataFieldValue.Builder();
                }

                public static final Descriptors.Descriptor getDescriptor() {
                    return DataFieldProtos.dataFieldValueDescriptor;
                }

                /**
                 * Copy-on-write guard: array_ may be the shared empty list or a list shared with a
                 * built or merged message, so it is copied once before the first in-place change,
                 * after which bit 4 lets later edits work on it directly.
                 */
                private void ensureArrayIsMutable() {
                    if ((this.bitField0_ & 4) != 4) {
                        this.array_ = new ArrayList(this.array_);
                        this.bitField0_ |= 4;
                    }

                }

                /**
                 * Hands the current list and its ownership bit to the nested builder, so that
                 * builder knows whether it must copy first; array_ is then nulled to keep a single
                 * copy.
                 */
                private RepeatedFieldBuilder<ValueProtos.Value, ValueProtos.Value.Builder, ValueProtos.ValueOrBuilder> getArrayFieldBuilder() {
                    if (this.arrayBuilder_ == null) {
                        this.arrayBuilder_ = new RepeatedFieldBuilder(this.array_, (this.bitField0_ & 4) == 4, this.getParentForChildren(), this.isClean());
                        this.array_ = null;
                    }

                    return this.arrayBuilder_;
                }

                /**
                 * Created from the current basic value with this builder as parent, so nested
                 * edits mark this builder changed; basic_ is then nulled.
                 */
                private SingleFieldBuilder<ValueProtos.Value, ValueProtos.Value.Builder, ValueProtos.ValueOrBuilder> getBasicFieldBuilder() {
                    if (this.basicBuilder_ == null) {
                        this.basicBuilder_ = new SingleFieldBuilder<>(this.getBasic(), this.getParentForChildren(), this.isClean());
                        this.basic_ = null;
                    }

                    return this.basicBuilder_;
                }

                /**
                 * Created from the current matrix with this builder as parent; matrix_ is then
                 * nulled so the nested builder holds the only copy.
                 */
                private SingleFieldBuilder<DataField.DataFieldValue.Matrix, DataField.DataFieldValue.Matrix.Builder, DataField.DataFieldValue.MatrixOrBuilder> getMatrixFieldBuilder() {
                    if (this.matrixBuilder_ == null) {
                        this.matrixBuilder_ = new SingleFieldBuilder<>(this.getMatrix(), this.getParentForChildren(), this.isClean());
                        this.matrix_ = null;
                    }

                    return this.matrixBuilder_;
                }

                /**
                 * Creates all three nested builders at once only when the library flag
                 * alwaysUseFieldBuilders is set.
                 */
                private void maybeForceBuilderInitialization() {
                    if (GeneratedMessage.alwaysUseFieldBuilders) {
                        this.getBasicFieldBuilder();
                        this.getArrayFieldBuilder();
                        this.getMatrixFieldBuilder();
                    }

                }



                /**
                 * super.clear resets the unknown fields. -2 clears the type bit and -3 the basic
                 * bit; in plain mode -5 drops array ownership along with the list, and -9 clears
                 * the matrix bit.
                 */
                public DataField.DataFieldValue.Builder clear() {
                    super.clear();
                    this.type_ = DataField.DataFieldValue.DataFieldValueType.DEFAULT_VALUE;
                    this.bitField0_ &= -2;
                    if (this.basicBuilder_ == null) {
                        this.basic_ = ValueProtos.Value.getDefaultInstance();
                    } else {
                        this.basicBuilder_.clear();
                    }

                    this.bitField0_ &= -3;
                    if (this.arrayBuilder_ == null) {
                        this.array_ = Collections.emptyList();
                        this.bitField0_ &= -5;
                    } else {
                        this.arrayBuilder_.clear();
                    }

                    if (this.matrixBuilder_ == null) {
                        this.matrix_ = DataField.DataFieldValue.Matrix.getDefaultInstance();
                    } else {
                        this.matrixBuilder_.clear();
                    }

                    this.bitField0_ &= -9;
                    return this;
                }

                /**
                 * In plain mode the list becomes the shared empty list and ownership is dropped;
                 * in builder mode the nested builder is emptied in place.
                 */
                public DataField.DataFieldValue.Builder clearArray() {
                    if (this.arrayBuilder_ == null) {
                        this.array_ = Collections.emptyList();
                        this.bitField0_ &= -5;
                        this.onChanged();
                    } else {
                        this.arrayBuilder_.clear();
                    }

                    return this;
                }

                /**
                 * Resets basic to the default Value and clears its presence bit, so it is left out
                 * of the next build's output.
                 */
                public DataField.DataFieldValue.Builder clearBasic() {
                    if (this.basicBuilder_ == null) {
                        this.basic_ = ValueProtos.Value.getDefaultInstance();
                        this.onChanged();
                    } else {
                        this.basicBuilder_.clear();
                    }

                    this.bitField0_ &= -3;
                    return this;
                }

                /**
                 * Clears the matrix, including its required-field state, so build no longer checks
                 * row and column.
                 */
                public DataField.DataFieldValue.Builder clearMatrix() {
                    if (this.matrixBuilder_ == null) {
                        this.matrix_ = DataField.DataFieldValue.Matrix.getDefaultInstance();
                        this.onChanged();
                    } else {
                        this.matrixBuilder_.clear();
                    }

                    this.bitField0_ &= -9;
                    return this;
                }

                /**
                 * Only the type tag is reset; basic, array and matrix keep their contents.
                 */
                public DataField.DataFieldValue.Builder clearType() {
                    this.bitField0_ &= -2;
                    this.type_ = DataField.DataFieldValue.DataFieldValueType.DEFAULT_VALUE;
                    this.onChanged();
                    return this;
                }


                /**
                 * Copies through buildPartial, so cloning works even when the matrix is
                 * incomplete.
                 */
                public DataField.DataFieldValue.Builder clone() {
                    return create().mergeFrom(this.buildPartial());
                }


                public DataField.DataFieldValue getDefaultInstanceForType() {
                    return DataField.DataFieldValue.getDefaultInstance();
                }


                public Descriptors.Descriptor getDescriptorForType() {
                    return DataFieldProtos.dataFieldValueDescriptor;
                }

                public DataField.DataFieldValue.DataFieldValueType getType() {
                    return this.type_;
                }

                /**
                 * Reads from whichever storage is active, building a view from the nested builder
                 * when one exists.
                 */
                public ValueProtos.Value getBasic() {
                    return this.basicBuilder_ == null ? this.basic_ : (ValueProtos.Value) this.basicBuilder_.getMessage();
                }

                public DataField.DataFieldValue.Matrix getMatrix() {
                    return this.matrixBuilder_ == null ? this.matrix_ : (DataField.DataFieldValue.Matrix) this.matrixBuilder_.getMessage();
                }

                /**
                 * Sets the presence bit before any edit, so an untouched nested builder still
                 * makes basic present with a default Value.
                 */
                public ValueProtos.Value.Builder getBasicBuilder() {
                    this.bitField0_ |= 2;
                    this.onChanged();
                    return (ValueProtos.Value.Builder) this.getBasicFieldBuilder().getBuilder();
                }

                /**
                 * Returns the live nested builder's view when one exists, which avoids building a
                 * Matrix just to read it.
                 */
                public DataField.DataFieldValue.MatrixOrBuilder getMatrixOrBuilder() {
                    return this.matrixBuilder_ != null ? (DataField.DataFieldValue.MatrixOrBuilder) this.matrixBuilder_.getMessageOrBuilder() : this.matrix_;
                }

                public ValueProtos.ValueOrBuilder getBasicOrBuilder() {
                    return this.basicBuilder_ != null ? (ValueProtos.ValueOrBuilder) this.basicBuilder_.getMessageOrBuilder() : this.basic_;
                }

                /**
                 * Reads from whichever storage is active; an index outside 0..count-1 throws.
                 */
                public ValueProtos.Value getArray(int index) {
                    return this.arrayBuilder_ == null ? (ValueProtos.Value) this.array_.get(index) : (ValueProtos.Value) this.arrayBuilder_.getMessage(index);
                }

                /**
                 * Switches the array to nested-builder mode and returns the live builder for one
                 * entry.
                 */
                public ValueProtos.Value.Builder getArrayBuilder(int index) {
                    return (ValueProtos.Value.Builder) this.getArrayFieldBuilder().getBuilder(index);
                }

                public List<ValueProtos.Value.Builder> getArrayBuilderList() {
                    return this.getArrayFieldBuilder().getBuilderList();
                }

                public int getArrayCount() {
                    return this.arrayBuilder_ == null ? this.array_.size() : this.arrayBuilder_.getCount();
                }

                /**
                 * In plain mode this wraps the current list without copying; in builder mode the
                 * nested builder supplies the list.
                 */
                public List<ValueProtos.Value> getArrayList() {
                    return this.arrayBuilder_ == null ? Collections.unmodifiableList(this.array_) : this.arrayBuilder_.getMessageList();
                }

                public ValueProtos.ValueOrBuilder getArrayOrBuilder(int index) {
                    return this.arrayBuilder_ == null ? (ValueProtos.ValueOrBuilder) this.array_.get(index) : (ValueProtos.ValueOrBuilder) this.arrayBuilder_.getMessageOrBuilder(index);
                }

                public List<? extends ValueProtos.ValueOrBuilder> getArrayOrBuilderList() {
                    return this.arrayBuilder_ != null ? this.arrayBuilder_.getMessageOrBuilderList() : Collections.unmodifiableList(this.array_);
                }

                /**
                 * Sets the matrix presence bit at once, so build then checks row and column even
                 * if the caller never edits the returned builder.
                 */
                public DataField.DataFieldValue.Matrix.Builder getMatrixBuilder() {
                    this.bitField0_ |= 8;
                    this.onChanged();
                    return (DataField.DataFieldValue.Matrix.Builder) this.getMatrixFieldBuilder().getBuilder();
                }

                public boolean hasMatrix() {
                    return (this.bitField0_ & 8) == 8;
                }

                public boolean hasBasic() {
                    return (this.bitField0_ & 2) == 2;
                }

                public boolean hasType() {
                    return (this.bitField0_ & 1) == 1;
                }

                protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                    return DataFieldProtos.dataFieldValueAccessorTable.ensureFieldAccessorsInitialized(DataField.DataFieldValue.class, Builder.class);
                }

                /**
                 * Not cached: a present matrix must have both row and column, and nothing else is
                 * checked.
                 */
                public final boolean isInitialized() {
                    return !this.hasMatrix() || this.getMatrix().isInitialized();
                }

                /**
                 * When a non-default basic is already present, value is merged into it through
                 * Value's own builder; otherwise value is stored as it is. In builder mode the
                 * nested builder performs the merge.
                 */
                public DataField.DataFieldValue.Builder mergeBasic(ValueProtos.Value value) {
                    if (this.basicBuilder_ == null) {
                        if ((this.bitField0_ & 2) == 2 && this.basic_ != ValueProtos.Value.getDefaultInstance()) {
                            this.basic_ = ValueProtos.Value.newBuilder(this.basic_).mergeFrom(value).buildPartial();
                        } else {
                            this.basic_ = value;
                        }

                        this.onChanged();
                    } else {
                        this.basicBuilder_.mergeFrom(value);
                    }

                    this.bitField0_ |= 2;
                    return this;
                }

                /**
                 * Parses a whole DataFieldValue and merges it; the partial message from a failed
                 * parse is still merged before the exception propagates.
                 */
                public DataField.DataFieldValue.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    DataField.DataFieldValue parsedMessage = null;

                    try {
                        parsedMessage = (DataField.DataFieldValue) DataField.DataFieldValue.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (DataField.DataFieldValue) e.getUnfinishedMessage();
                        throw e;
                    } finally {
                        if (parsedMessage != null) {
                            this.mergeFrom(parsedMessage);
                        }

                    }

                    return this;
                }


                /**
                 * Merges in field order: type is overwritten when set in other, basic and matrix
                 * are merged, and array entries are appended. The reference check against the
                 * default instance skips empty merges.
                 */
                public DataField.DataFieldValue.Builder mergeFrom(DataField.DataFieldValue other) {
                    if (other == DataField.DataFieldValue.getDefaultInstance()) {
                        return this;
                    } else {
                        if (other.hasType()) {
                            this.setType(other.getType());
                        }

                        if (other.hasBasic()) {
                            this.mergeBasic(other.getBasic());
                        }

                        if (this.arrayBuilder_ == null) {
                            if (!other.array_.isEmpty()) {
                                // An empty local list adopts other's immutable list directly with
                                // ownership cleared, so the next edit copies it first.
                                if (this.array_.isEmpty()) {
                                    this.array_ = other.array_;
                                    this.bitField0_ &= -5;
                                } else {
                                    this.ensureArrayIsMutable();
                                    this.array_.addAll(other.array_);
                                }

                                this.onChanged();
                            }
                        } else if (!other.array_.isEmpty()) {
                            // An empty nested builder is disposed and dropped so other's list can
                            // be adopted with no copy; it is recreated at once only when
                            // alwaysUseFieldBuilders is set.
                            if (this.arrayBuilder_.isEmpty()) {
                                this.arrayBuilder_.dispose();
                                this.arrayBuilder_ = null;
                                this.array_ = other.array_;
                                this.bitField0_ &= -5;
                                this.arrayBuilder_ = GeneratedMessage.alwaysUseFieldBuilders ? this.getArrayFieldBuilder() : null;
                            } else {
                                this.arrayBuilder_.addAllMessages(other.array_);
                            }
                        }

                        if (other.hasMatrix()) {
                            this.mergeMatrix(other.getMatrix());
                        }

                        this.mergeUnknownFields(other.getUnknownFields());
                        return this;
                    }
                }

                /**
                 * Messages of another class go through the reflective merge in the superclass,
                 * which rejects a message of a different type.
                 */
                public DataField.DataFieldValue.Builder mergeFrom(Message other) {
                    if (other instanceof DataField.DataFieldValue) {
                        return this.mergeFrom((DataField.DataFieldValue) other);
                    } else {
                        super.mergeFrom(other);
                        return this;
                    }
                }

                /**
                 * When a non-default matrix is present, value is merged into it; otherwise it is
                 * stored as is. For example, an existing matrix with row 2, column 3 and 6 values
                 * merged with one holding row 4 and 2 values gives row 4, column 3 and 8 values.
                 */
                public DataField.DataFieldValue.Builder mergeMatrix(DataField.DataFieldValue.Matrix value) {
                    if (this.matrixBuilder_ == null) {
                        if ((this.bitField0_ & 8) == 8 && this.matrix_ != DataField.DataFieldValue.Matrix.getDefaultInstance()) {
                            this.matrix_ = DataField.DataFieldValue.Matrix.newBuilder(this.matrix_).mergeFrom(value).buildPartial();
                        } else {
                            this.matrix_ = value;
                        }

                        this.onChanged();
                    } else {
                        this.matrixBuilder_.mergeFrom(value);
                    }

                    this.bitField0_ |= 8;
                    return this;
                }

                /**
                 * Copies the list first when it is not owned; an index outside 0..size-1 throws
                 * IndexOutOfBoundsException.
                 */
                public DataField.DataFieldValue.Builder removeArray(int index) {
                    if (this.arrayBuilder_ == null) {
                        this.ensureArrayIsMutable();
                        this.array_.remove(index);
                        this.onChanged();
                    } else {
                        this.arrayBuilder_.remove(index);
                    }

                    return this;
                }

                /**
                 * Replaces the entry at index, which must lie in 0..size-1; null is rejected
                 * explicitly in plain mode.
                 */
                public DataField.DataFieldValue.Builder setArray(int index, ValueProtos.Value value) {
                    if (this.arrayBuilder_ == null) {
                        if (value == null) {
                            throw new NullPointerException();
                        }

                        this.ensureArrayIsMutable();
                        this.array_.set(index, value);
                        this.onChanged();
                    } else {
                        this.arrayBuilder_.setMessage(index, value);
                    }

                    return this;
                }

                public DataField.DataFieldValue.Builder setArray(int index, ValueProtos.Value.Builder builderForValue) {
                    if (this.arrayBuilder_ == null) {
                        this.ensureArrayIsMutable();
                        this.array_.set(index, builderForValue.build());
                        this.onChanged();
                    } else {
                        this.arrayBuilder_.setMessage(index, builderForValue.build());
                    }

                    return this;
                }

                /**
                 * Calls build on the given builder now, so later edits to it have no effect and an
                 * incomplete Value throws here.
                 */
                public DataField.DataFieldValue.Builder setBasic(ValueProtos.Value.Builder builderForValue) {
                    if (this.basicBuilder_ == null) {
                        this.basic_ = builderForValue.build();
                        this.onChanged();
                    } else {
                        this.basicBuilder_.setMessage(builderForValue.build());
                    }

                    this.bitField0_ |= 2;
                    return this;
                }

                /**
                 * Replaces rather than merges; the null check applies only in plain mode, since in
                 * builder mode the value goes to the nested builder's setMessage.
                 */
                public DataField.DataFieldValue.Builder setBasic(ValueProtos.Value value) {
                    if (this.basicBuilder_ == null) {
                        if (value == null) {
                            throw new NullPointerException();
                        }

                        this.basic_ = value;
                        this.onChanged();
                    } else {
                        this.basicBuilder_.setMessage(value);
                    }

                    this.bitField0_ |= 2;
                    return this;
                }

                /**
                 * Calls build on the given Matrix builder, so it throws here when row or column is
                 * unset.
                 */
                public DataField.DataFieldValue.Builder setMatrix(DataField.DataFieldValue.Matrix.Builder builderForValue) {
                    if (this.matrixBuilder_ == null) {
                        this.matrix_ = builderForValue.build();
                        this.onChanged();
                    } else {
                        this.matrixBuilder_.setMessage(builderForValue.build());
                    }

                    this.bitField0_ |= 8;
                    return this;
                }

                /**
                 * Replaces rather than merges and sets the matrix presence bit.
                 */
                public DataField.DataFieldValue.Builder setMatrix(DataField.DataFieldValue.Matrix value) {
                    if (this.matrixBuilder_ == null) {
                        if (value == null) {
                            throw new NullPointerException();
                        }

                        this.matrix_ = value;
                        this.onChanged();
                    } else {
                        this.matrixBuilder_.setMessage(value);
                    }

                    this.bitField0_ |= 8;
                    return this;
                }

                /**
                 * Only the tag changes; no shown code ties the chosen type to which of basic,
                 * array or matrix holds data.
                 */
                public DataField.DataFieldValue.Builder setType(DataField.DataFieldValue.DataFieldValueType value) {
                    if (value == null) {
                        throw new NullPointerException();
                    } else {
                        this.bitField0_ |= 1;
                        this.type_ = value;
                        this.onChanged();
                        return this;
                    }
                }

                /**
                 * Appends every element in iteration order, copying the list first when it is not
                 * owned.
                 */
                public DataField.DataFieldValue.Builder addAllArray(Iterable<? extends ValueProtos.Value> values) {
                    if (this.arrayBuilder_ == null) {
                        this.ensureArrayIsMutable();
                        AbstractMessageLite.Builder.addAll(values, this.array_);
                        this.onChanged();
                    } else {
                        this.arrayBuilder_.addAllMessages(values);
                    }

                    return this;
                }

                /**
                 * Inserts at index, which must lie in 0..size; null is rejected explicitly in
                 * plain mode.
                 */
                public DataField.DataFieldValue.Builder addArray(int index, ValueProtos.Value value) {
                    if (this.arrayBuilder_ == null) {
                        if (value == null) {
                            throw new NullPointerException();
                        }

                        this.ensureArrayIsMutable();
                        this.array_.add(index, value);
                        this.onChanged();
                    } else {
                        this.arrayBuilder_.addMessage(index, value);
                    }

                    return this;
                }

                public DataField.DataFieldValue.Builder addArray(int index, ValueProtos.Value.Builder builderForValue) {
                    if (this.arrayBuilder_ == null) {
                        this.ensureArrayIsMutable();
                        this.array_.add(index, builderForValue.build());
                        this.onChanged();
                    } else {
                        this.arrayBuilder_.addMessage(index, builderForValue.build());
                    }

                    return this;
                }

                /**
                 * Appends at the end, after copying the list when it is shared.
                 */
                public DataField.DataFieldValue.Builder addArray(ValueProtos.Value value) {
                    if (this.arrayBuilder_ == null) {
                        if (value == null) {
                            throw new NullPointerException();
                        }

                        this.ensureArrayIsMutable();
                        this.array_.add(value);
                        this.onChanged();
                    } else {
                        this.arrayBuilder_.addMessage(value);
                    }

                    return this;
                }

                /**
                 * Calls build on the given builder now, so later edits to it do not carry over
                 * into this entry.
                 */
                public DataField.DataFieldValue.Builder addArray(ValueProtos.Value.Builder builderForValue) {
                    if (this.arrayBuilder_ == null) {
                        this.ensureArrayIsMutable();
                        this.array_.add(builderForValue.build());
                        this.onChanged();
                    } else {
                        this.arrayBuilder_.addMessage(builderForValue.build());
                    }

                    return this;
                }

                /**
                 * Switches to builder mode, appends a default Value and returns its live builder.
                 */
                public ValueProtos.Value.Builder addArrayBuilder() {
                    return (ValueProtos.Value.Builder) this.getArrayFieldBuilder().addBuilder(ValueProtos.Value.getDefaultInstance());
                }

                public ValueProtos.Value.Builder addArrayBuilder(int index) {
                    return (ValueProtos.Value.Builder) this.getArrayFieldBuilder().addBuilder(index, ValueProtos.Value.getDefaultInstance());
                }

                /**
                 * Throws UninitializedMessageException only when a present matrix lacks row or
                 * column.
                 */
                public DataField.DataFieldValue build() {
                    DataField.DataFieldValue result = this.buildPartial();
                    if (!result.isInitialized()) {
                        throw AbstractMessage.Builder.newUninitializedMessageException(result);
                    } else {
                        return result;
                    }
                }

                /**
                 * Copies each value and maps the presence bits for type and basic unchanged; basic
                 * comes from the nested builder when one exists.
                 */
                public DataField.DataFieldValue buildPartial() {
                    DataField.DataFieldValue result = new DataField.DataFieldValue(this);
                    int fromBits = this.bitField0_;
                    int toBits = 0;
                    if ((fromBits & 1) == 1) {
                        toBits = 0x1;
                    }

                    result.type_ = this.type_;
                    if ((fromBits & 2) == 2) {
                        toBits |= 0x2;
                    }

                    result.basic_ = this.basicBuilder_ == null ? this.basic_ : (ValueProtos.Value) this.basicBuilder_.build();
                    List<ValueProtos.Value> array;
                    // In plain mode the owned list is frozen and ownership bit 4 is cleared, so
                    // the built message and this builder share one list, and the next edit through
                    // the builder copies it first.
                    if (this.arrayBuilder_ == null) {
                        if ((this.bitField0_ & 4) == 4) {
                            this.array_ = Collections.unmodifiableList(this.array_);
                            this.bitField0_ &= -5;
                        }

                        array = this.array_;
                    } else {
                        // In builder mode the nested builder produces its own immutable list of
                        // built messages.
                        array = this.arrayBuilder_.build();
                    }

                    result.array_ = array;

                    // the builder keeps the matrix presence in bit 8, the message in bit 4
                    if ((fromBits & 8) == 8) {
                        toBits |= 0x4;
                    }

                    // The matrix is built from the nested builder when one exists, so the result
                    // does not follow later builder edits.
                    result.matrix_ = this.matrixBuilder_ == null ? this.matrix_ : (DataField.DataFieldValue.Matrix) this.matrixBuilder_.build();

                    result.bitField0_ = toBits;
                    this.onBuilt();
                    return result;
                }
            }
        }

        /**
         * Enum for DataField's fieldType. Each constant's index is its position in the enum
         * descriptor and its value is the wire number; here both match.
         */
        public static enum DataFieldType implements ProtocolMessageEnum {
            UNKNOWN_DATAFIELD(0, 0),
            DIRECT(1, 1),
            EXTERNAL(2, 2);

            public static final int UNKNOWN_DATAFIELD_VALUE = 0;
            public static final int DIRECT_VALUE = 1;
            public static final int EXTERNAL_VALUE = 2;
            /**
             * Lets the library map wire numbers to constants; numbers with no constant yield null.
             */
            private static Internal.EnumLiteMap<DataField.DataFieldType> internalValueMap = new Internal.EnumLiteMap<DataField.DataFieldType>() {
                public DataField.DataFieldType findValueByNumber(int number) {
                    return DataField.DataFieldType.valueOf(number);
                }
            };
            /**
             * values() is cached because it allocates a new array per call.
             */
            private static final DataField.DataFieldType[] VALUES = values();
            private final int index;
            private final int value;

            public final int getNumber() {
                return this.value;
            }

            /**
             * Returns null rather than throwing for numbers other than 0, 1 or 2; the stream
             * constructor relies on that to keep such numbers as unknown field 3.
             */
            public static DataField.DataFieldType valueOf(int number) {
                switch (number) {
                    case 0:
                        return UNKNOWN_DATAFIELD;
                    case 1:
                        return DIRECT;
                    case 2:
                        return EXTERNAL;
                    default:
                        return null;
                }
            }

            public static Internal.EnumLiteMap<DataField.DataFieldType> internalGetValueMap() {
                return internalValueMap;
            }

            /**
             * Uses the positional index, so the constants must stay in the same order as in the
             * descriptor.
             */
            public final Descriptors.EnumValueDescriptor getValueDescriptor() {
                return (Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(this.index);
            }

            public final Descriptors.EnumDescriptor getDescriptorForType() {
                return getDescriptor();
            }

            /**
             * Takes the first enum declared in DataField's descriptor, so this enum must stay
             * first there.
             */
            public static final Descriptors.EnumDescriptor getDescriptor() {
                return (Descriptors.EnumDescriptor) DataField.getDescriptor().getEnumTypes().get(0);
            }

            /**
             * Rejects a value descriptor from another enum type, then picks the constant by its
             * index in VALUES.
             */
            public static DataField.DataFieldType valueOf(Descriptors.EnumValueDescriptor descriptor) {
                if (descriptor.getType() != getDescriptor()) {
                    throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
                } else {
                    return VALUES[descriptor.getIndex()];
                }
            }

            private DataFieldType(int index, int value) {
                this.index = index;
                this.value = value;
            }
        }
    }

    static {
        // internalBuildGeneratedFileFrom parses the serialized descriptor strings, links them to
        // the ValueProtos file they depend on and passes the resulting root to the assigner
        // callback.
        String[] descriptorData = new String[]{"", ""};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            // Stores the built root for getDescriptor; returning null tells the library there are
            // no extensions to register.
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                DataFieldProtos.fileDescriptor = root;
                return null;
            }
        };
        // The dependency list makes ValueProtos build its file descriptor first, since this file's
        // message types refer to Value.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{ValueProtos.getDescriptor()}, assigner);
        // Message descriptors are picked by position: the first top-level type is DataField, its
        // first nested type is DataFieldValue and that type's first nested type is Matrix.
        // Reordering declarations in the descriptor would bind these to the wrong types.
        dataFieldDescriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
        // FieldAccessorTable pairs these names with the descriptor's fields in order and looks up
        // matching get, set, has and clear methods by reflection the first time accessors are
        // needed.
        String[] dataFieldFieldNames = new String[]{"", "Name", "FieldType", "FieldValue"};
        dataFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(dataFieldDescriptor, dataFieldFieldNames);
        dataFieldValueDescriptor = (Descriptors.Descriptor) dataFieldDescriptor.getNestedTypes().get(0);
        // The names here pair with type, basic, array and matrix in field order.
        String[] dataFieldValueFieldNames = new String[]{"Type", "Basic", "Array", "Matrix"};
        dataFieldValueAccessorTable = new GeneratedMessage.FieldAccessorTable(dataFieldValueDescriptor, dataFieldValueFieldNames);
        matrixDescriptor = (Descriptors.Descriptor) dataFieldValueDescriptor.getNestedTypes().get(0);
        // The names here pair with row, column and values in field order.
        String[] matrixFieldNames = new String[]{"Row", "Column", "Values"};
        matrixAccessorTable = new GeneratedMessage.FieldAccessorTable(matrixDescriptor, matrixFieldNames);
        // Touches ValueProtos once more so that class is initialized before any message here is
        // used.
        ValueProtos.getDescriptor();
    }
}
