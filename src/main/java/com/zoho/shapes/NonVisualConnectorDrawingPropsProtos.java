/*
 * Defines an immutable message with three optional fields: a Locks value and two Connection values
 * named start and end. Each Connection has an id and an index that must both be set, plus an
 * optional paragraphId. Messages are created in one of two ways: PARSER reads tagged fields from a
 * CodedInputStream, or a Builder collects values and its build method checks required fields.
 * Field presence is kept as bits in bitField0_, and isInitialized results and serialized sizes are
 * cached after their first computation. The outer class's static block must build the file
 * descriptor before any reflective access, because every getDescriptor and field accessor table
 * reads fields that block assigns.
 */
package com.zoho.shapes;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.Descriptors.OneofDescriptor;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.zoho.shapes.LocksProtos.Locks;
import com.zoho.shapes.LocksProtos.LocksOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.List;
import java.util.Map;

/**
 * Container for the message types plus the static descriptor state they share; it holds only
 * static members.
 */
public final class NonVisualConnectorDrawingPropsProtos {
    /**
     * Assigned by the InternalDescriptorAssigner in the static block at the end of the class, and
     * null until that block has run; getDescriptor returns it unchanged.
     */
    private static Descriptors.FileDescriptor descriptor;
    /**
     * Nested type 0 of the outer message descriptor, taken in the static block after the outer
     * descriptor is resolved; both Connection and its Builder return it from getDescriptor.
     */
    private static final Descriptors.Descriptor internal_static_com_zoho_shapes_NonVisualConnectorDrawingProps_Connection_descriptor;
    /**
     * Built from the Connection descriptor and property names in the static block; each user calls
     * ensureFieldAccessorsInitialized with the concrete message and builder classes before using
     * it for reflective field access.
     */
    private static GeneratedMessage.FieldAccessorTable internal_static_com_zoho_shapes_NonVisualConnectorDrawingProps_Connection_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_com_zoho_shapes_NonVisualConnectorDrawingProps_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_com_zoho_shapes_NonVisualConnectorDrawingProps_fieldAccessorTable;

    /**
     * Immutable message with three optional sub-messages; presence of each is one bit in
     * bitField0_, and an unset field still holds its type's default instance rather than null.
     */
    public static final class NonVisualConnectorDrawingProps extends GeneratedMessage implements NonVisualConnectorDrawingPropsOrBuilder {
        /**
         * Field numbers match the wire tags read by the parsing constructor: (number << 3) | 2
         * gives 10 for locks, 18 for start and 26 for end, because all three are length-delimited
         * messages.
         */
        public static final int END_FIELD_NUMBER = 3;
        public static final int LOCKS_FIELD_NUMBER = 1;
        public static final int START_FIELD_NUMBER = 2;
        /**
         * Created with the no-init constructor. Its fields stay null until the static block
         * further down calls initFields, which runs after this initializer because static
         * initializers execute in textual order.
         */
        private static final NonVisualConnectorDrawingProps defaultInstance = new NonVisualConnectorDrawingProps(true);
        private static final long serialVersionUID = 0;
        /**
         * Parsing goes through the private stream constructor. That constructor returns a
         * partially filled message inside the exception when input is bad, and the builder's
         * stream mergeFrom relies on this.
         */
        public static Parser<NonVisualConnectorDrawingProps> PARSER = new AbstractParser<NonVisualConnectorDrawingProps>() {
            @Override
            public NonVisualConnectorDrawingProps parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new NonVisualConnectorDrawingProps(input, extensionRegistry);
            }
        };
        /**
         * Bit 1 marks locks as present, bit 2 marks start, and bit 4 marks end. Only writeTo,
         * getSerializedSize and the has methods consult it, so a field holding a default value is
         * skipped on output unless its bit is set.
         */
        private int bitField0_;
        private Connection end_;
        private Locks locks_;
        /**
         * Tri-state cache: -1 means not yet computed, 0 means a required field is missing
         * somewhere, and 1 means initialized. It is safe to cache because the message never
         * changes after construction.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * -1 means the size has not been computed yet. Any other value is the byte count writeTo
         * will produce, including unknown fields.
         */
        private int memoizedSerializedSize = -1;
        private Connection start_;
        /**
         * Holds every field whose tag the parser did not recognise. writeTo writes them back after
         * the known fields, so data this class does not understand survives a parse-and-write
         * round trip.
         */
        private final UnknownFieldSet unknownFields;

        /**
         * Nested message with an id (field 1, string), an index (field 2, int32) and a paragraphId
         * (field 3, string). isInitialized passes only when id and index are both present.
         */
        public static final class Connection extends GeneratedMessage implements ConnectionOrBuilder {
            public static final int ID_FIELD_NUMBER = 1;
            public static final int INDEX_FIELD_NUMBER = 2;
            public static final int PARAGRAPHID_FIELD_NUMBER = 3;
            /**
             * Shared empty instance, with fields filled by initFields in this class's static
             * block. Builder merges compare against it by identity to skip needless work.
             */
            private static final Connection defaultInstance = new Connection(true);
            private static final long serialVersionUID = 0;
            public static Parser<Connection> PARSER = new AbstractParser<Connection>() {
                @Override
                public Connection parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new Connection(input, extensionRegistry);
                }
            };
            /**
             * Bit 1 marks id as present, bit 2 marks index and bit 4 marks paragraphId; build and
             * isInitialized read bits 1 and 2.
             */
            private int bitField0_;
            /**
             * Holds either a String or a ByteString. Parsing stores raw bytes, and getId or
             * getIdBytes later swap in the other form as a cache, so code reading it directly must
             * handle both types.
             */
            private Object id_;
            private int index_;
            private byte memoizedIsInitialized = -1;
            private int memoizedSerializedSize = -1;
            private Object paragraphId_;
            private final UnknownFieldSet unknownFields;

            /**
             * Mutable counterpart of Connection with its own presence bits, using the same bit
             * layout. buildPartial copies the bits and values into a new Connection without
             * checking required fields.
             */
            public static final class Builder extends com.google.protobuf.GeneratedMessage.Builder<Builder> implements ConnectionOrBuilder {
                private int bitField0_;
                private Object id_;
                private int index_;
                private Object paragraphId_;

                public static final Descriptor getDescriptor() {
                    return NonVisualConnectorDrawingPropsProtos.internal_static_com_zoho_shapes_NonVisualConnectorDrawingProps_Connection_descriptor;
                }

                @Override
                protected FieldAccessorTable internalGetFieldAccessorTable() {
                    return NonVisualConnectorDrawingPropsProtos.internal_static_com_zoho_shapes_NonVisualConnectorDrawingProps_Connection_fieldAccessorTable.ensureFieldAccessorsInitialized(Connection.class, Builder.class);
                }

                /**
                 * The strings start as empty values instead of null, so getId and getParagraphId
                 * work before any setter; index_ defaults to 0 through Java field initialisation.
                 */
                private Builder() {
                    this.id_ = "";
                    this.paragraphId_ = "";
                    maybeForceBuilderInitialization();
                }

                private Builder(BuilderParent parent) {
                    super(parent);
                    this.id_ = "";
                    this.paragraphId_ = "";
                    maybeForceBuilderInitialization();
                }

                private static Builder create() {
                    return new Builder();
                }

                /**
                 * Connection has only scalar fields, so there are no nested field builders to
                 * create.
                 */
                private void maybeForceBuilderInitialization() {
                    // Connection has only scalar fields, so there are no nested field builders to create.
                }







                /**
                 * Resets each value and clears its presence bit. For example, bitField0_ = 7
                 * becomes 6 after & -2, then 4 after & -3, then 0 after & -5.
                 */
                @Override
                public Builder clear() {
                    super.clear();
                    this.id_ = "";
                    this.bitField0_ &= -2;
                    this.index_ = 0;
                    this.bitField0_ &= -3;
                    this.paragraphId_ = "";
                    this.bitField0_ &= -5;
                    return this;
                }

                @Override
                public Builder clone() {
                    // Copies through buildPartial rather than build, so a builder that still lacks
                    // id or index can be cloned without an exception.
                    return create().mergeFrom(buildPartial());
                }

                @Override
                public Descriptor getDescriptorForType() {
                    return NonVisualConnectorDrawingPropsProtos.internal_static_com_zoho_shapes_NonVisualConnectorDrawingProps_Connection_descriptor;
                }

                @Override
                public Connection getDefaultInstanceForType() {
                    return Connection.getDefaultInstance();
                }

                @Override
                public Connection build() {
                    Connection result = buildPartial();
                    if (result.isInitialized()) {
                        return result;
                    }
                    throw newUninitializedMessageException(result);
                }

                /**
                 * Copies the presence bits one by one into the new message and copies every value
                 * whether set or not, because unset values are the defaults anyway. The id and
                 * paragraphId objects are shared as-is, in whichever form (String or ByteString)
                 * they hold.
                 */
                @Override
                public Connection buildPartial() {
                    Connection result = new Connection(this);
                    int from_bitField0_ = this.bitField0_;
                    int to_bitField0_ = 0;
                    if ((from_bitField0_ & 1) == 1) {
                        to_bitField0_ = 0 | 1;
                    }
                    result.id_ = this.id_;
                    if ((from_bitField0_ & 2) == 2) {
                        to_bitField0_ |= 2;
                    }
                    result.index_ = this.index_;
                    if ((from_bitField0_ & 4) == 4) {
                        to_bitField0_ |= 4;
                    }
                    result.paragraphId_ = this.paragraphId_;
                    result.bitField0_ = to_bitField0_;
                    onBuilt();
                    return result;
                }

                @Override
                public Builder mergeFrom(Message other) {
                    if (other instanceof Connection) {
                        return mergeFrom((Connection) other);
                    }
                    super.mergeFrom(other);
                    return this;
                }

                /**
                 * Fields present in other overwrite this builder's values; absent ones leave them
                 * alone. For example, this {id "a", index 1} merged with other {index 2,
                 * paragraphId "p"} gives {id "a", index 2, paragraphId "p"}. Unknown fields are
                 * merged too.
                 */
                public Builder mergeFrom(Connection other) {
                    if (other == Connection.getDefaultInstance()) {
                        return this;
                    }
                    if (other.hasId()) {
                        this.bitField0_ |= 1;
                        this.id_ = other.id_;
                        onChanged();
                    }
                    if (other.hasIndex()) {
                        setIndex(other.getIndex());
                    }
                    if (other.hasParagraphId()) {
                        this.bitField0_ |= 4;
                        this.paragraphId_ = other.paragraphId_;
                        onChanged();
                    }
                    mergeUnknownFields(other.getUnknownFields());
                    return this;
                }

                /**
                 * Same rule as the message's isInitialized, but computed fresh on every call
                 * because builder contents can change.
                 */
                @Override
                public final boolean isInitialized() {
                    if (!hasId()) {
                        return false;
                    }
                    if (hasIndex()) {
                        return true;
                    }
                    return false;
                }

                /**
                 * When parsing fails, the partly read message still sits in the exception, and the
                 * finally block merges it before the exception propagates. As a result, this
                 * builder keeps every field decoded before the error.
                 */
                @Override
                public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    Connection parsedMessage = null;
                    try {
                        parsedMessage = Connection.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (Connection) e.getUnfinishedMessage();
                        throw e;
                    } finally {
                        if (parsedMessage != null) {
                            mergeFrom(parsedMessage);
                        }
                    }
                    return this;
                }

                @Override
                public boolean hasId() {
                    return (this.bitField0_ & 1) == 1;
                }

                /**
                 * When the field holds bytes, decodes them as UTF-8 and caches the String only if
                 * the bytes are valid. Invalid bytes stay stored as-is, so they are re-serialized
                 * unchanged even though the returned String differs.
                 */
                @Override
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
                 * Converts a stored String to UTF-8 bytes and caches the result in place of the
                 * String, so repeated serialisation does not re-encode it.
                 */
                @Override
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
                 * Rejects null with NullPointerException before touching any state, so a failed
                 * call leaves the presence bit and the old value intact.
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
                 * Takes the empty value from the default instance rather than setting null,
                 * keeping the invariant that id_ is never null.
                 */
                public Builder clearId() {
                    this.bitField0_ &= -2;
                    this.id_ = Connection.getDefaultInstance().getId();
                    onChanged();
                    return this;
                }

                public Builder setIdBytes(ByteString value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.bitField0_ |= 1;
                    this.id_ = value;
                    onChanged();
                    return this;
                }

                @Override
                public boolean hasIndex() {
                    return (this.bitField0_ & 2) == 2;
                }

                @Override
                public int getIndex() {
                    return this.index_;
                }

                /**
                 * Any int is accepted, including 0 and negative values; the presence bit is what
                 * makes a 0 count as set for isInitialized.
                 */
                public Builder setIndex(int value) {
                    this.bitField0_ |= 2;
                    this.index_ = value;
                    onChanged();
                    return this;
                }

                public Builder clearIndex() {
                    this.bitField0_ &= -3;
                    this.index_ = 0;
                    onChanged();
                    return this;
                }

                @Override
                public boolean hasParagraphId() {
                    return (this.bitField0_ & 4) == 4;
                }

                @Override
                public String getParagraphId() {
                    Object ref = this.paragraphId_;
                    if (ref instanceof String) {
                        return (String) ref;
                    }
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.paragraphId_ = s;
                    }
                    return s;
                }

                @Override
                public ByteString getParagraphIdBytes() {
                    Object ref = this.paragraphId_;
                    if (!(ref instanceof String)) {
                        return (ByteString) ref;
                    }
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.paragraphId_ = b;
                    return b;
                }

                public Builder setParagraphId(String value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.bitField0_ |= 4;
                    this.paragraphId_ = value;
                    onChanged();
                    return this;
                }

                public Builder clearParagraphId() {
                    this.bitField0_ &= -5;
                    this.paragraphId_ = Connection.getDefaultInstance().getParagraphId();
                    onChanged();
                    return this;
                }

                public Builder setParagraphIdBytes(ByteString value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.bitField0_ |= 4;
                    this.paragraphId_ = value;
                    onChanged();
                    return this;
                }
            }

            static {
                // Runs after defaultInstance has been constructed with no fields, giving the
                // shared default its empty strings and zero index.
                defaultInstance.initFields();
            }

            /**
             * Takes unknown fields from the builder; the known field values and bits are filled in
             * afterwards by Builder.buildPartial.
             */
            private Connection(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
                super(builder);
                this.unknownFields = builder.getUnknownFields();
            }

            /**
             * Only used for defaultInstance; leaves the known fields unset until initFields runs
             * in the static block.
             */
            private Connection(boolean noInit) {
                this.unknownFields = UnknownFieldSet.getDefaultInstance();
            }

            public static Connection getDefaultInstance() {
                return defaultInstance;
            }

            @Override
            public Connection getDefaultInstanceForType() {
                return defaultInstance;
            }


            @Override
            public final UnknownFieldSet getUnknownFields() {
                return this.unknownFields;
            }

            /**
             * Reads tags until end of input (tag 0) or an end-group tag that parseUnknownField
             * refuses. Each known tag sets its presence bit. When a tag repeats, the later value
             * replaces the earlier one, for example id "a" followed by id "b" leaves "b".
             */
            private Connection(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                initFields();
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            int tag = input.readTag();
                            if (tag != 0) {
                                // Tag 10 is field 1 with wire type 2 (length-delimited). The raw
                                // bytes are kept without UTF-8 decoding until getId is called.
                                if (tag == 10) {
                                    ByteString bs = input.readBytes();
                                    this.bitField0_ |= 1;
                                    this.id_ = bs;
                                    continue;
                                }
                                // Tag 16 is field 2 with wire type 0 (varint), read as a signed
                                // 32-bit int.
                                if (tag == 16) {
                                    this.bitField0_ |= 2;
                                    this.index_ = input.readInt32();
                                    continue;
                                }
                                if (tag == 26) {
                                    ByteString bs = input.readBytes();
                                    this.bitField0_ |= 4;
                                    this.paragraphId_ = bs;
                                    continue;
                                }
                                // Unrecognised tags are copied into the unknown-field set; a false
                                // return means an end-group tag ended this message, which falls
                                // through to done.
                                if (parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                    continue;
                                }
                            }
                            done = true;
                        } catch (InvalidProtocolBufferException e) {
                            // Attaches this half-built message to the exception, so callers such
                            // as Builder.mergeFrom can recover the fields decoded so far.
                            throw e.setUnfinishedMessage(this);
                        } catch (IOException e2) {
                            throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                        }
                    } catch (Throwable th) {
                        // The final unknownFields must be assigned even on failure, because the
                        // unfinished message carried by the exception can still be read and
                        // merged.
                        this.unknownFields = unknownFields.build();
                        makeExtensionsImmutable();
                        throw th;
                    }
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }

            public static final Descriptor getDescriptor() {
                return NonVisualConnectorDrawingPropsProtos.internal_static_com_zoho_shapes_NonVisualConnectorDrawingProps_Connection_descriptor;
            }

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return NonVisualConnectorDrawingPropsProtos.internal_static_com_zoho_shapes_NonVisualConnectorDrawingProps_Connection_fieldAccessorTable.ensureFieldAccessorsInitialized(Connection.class, Builder.class);
            }

            @Override
            public Parser<Connection> getParserForType() {
                return PARSER;
            }

            @Override
            public boolean hasId() {
                return (this.bitField0_ & 1) == 1;
            }

            /**
             * Same lazy decoding as the builder's getId. The cache write on an immutable message
             * is harmless, because both forms represent the same value.
             */
            @Override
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
             * Encodes a String value once and keeps the bytes, so writeTo and getSerializedSize
             * reuse them instead of re-encoding on every call.
             */
            @Override
            public ByteString getIdBytes() {
                Object ref = this.id_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.id_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            @Override
            public boolean hasIndex() {
                return (this.bitField0_ & 2) == 2;
            }

            @Override
            public int getIndex() {
                return this.index_;
            }

            @Override
            public boolean hasParagraphId() {
                return (this.bitField0_ & 4) == 4;
            }

            @Override
            public String getParagraphId() {
                Object ref = this.paragraphId_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.paragraphId_ = s;
                }
                return s;
            }

            @Override
            public ByteString getParagraphIdBytes() {
                Object ref = this.paragraphId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.paragraphId_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            /**
             * Called first by the parsing constructor, and by the static block for the default
             * instance, so fields absent from the input keep empty defaults rather than null.
             */
            private void initFields() {
                this.id_ = "";
                this.index_ = 0;
                this.paragraphId_ = "";
            }

            /**
             * Computes the answer once and caches it in memoizedIsInitialized. A message with id
             * but no index caches 0; one with both caches 1, and a missing paragraphId does not
             * matter.
             */
            @Override
            public final boolean isInitialized() {
                byte isInitialized = this.memoizedIsInitialized;
                if (isInitialized != (byte) -1) {
                    if (isInitialized == (byte) 1) {
                        return true;
                    }
                    return false;
                } else if (!hasId()) {
                    this.memoizedIsInitialized = (byte) 0;
                    return false;
                } else if (hasIndex()) {
                    this.memoizedIsInitialized = (byte) 1;
                    return true;
                } else {
                    this.memoizedIsInitialized = (byte) 0;
                    return false;
                }
            }

            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                // Fills the size cache (and converts strings to bytes) before any output is
                // written; the returned value itself is not needed here.
                getSerializedSize();
                if ((this.bitField0_ & 1) == 1) {
                    output.writeBytes(1, getIdBytes());
                }
                if ((this.bitField0_ & 2) == 2) {
                    output.writeInt32(2, this.index_);
                }
                if ((this.bitField0_ & 4) == 4) {
                    output.writeBytes(3, getParagraphIdBytes());
                }
                // Written last, so unknown fields follow the known ones on the wire.
                getUnknownFields().writeTo(output);
            }

            /**
             * Each set field adds its tag, and length where there is one, plus the payload. For id
             * "ab" and index 5: computeBytesSize gives 1 + 1 + 2 = 4 and computeInt32Size gives 1
             * + 1 = 2, so the total is 6. A negative index takes 11 bytes, because int32 negatives
             * are encoded as 10-byte varints.
             */
            @Override
            public int getSerializedSize() {
                int size = this.memoizedSerializedSize;
                if (size != -1) {
                    return size;
                }
                size = 0;
                if ((this.bitField0_ & 1) == 1) {
                    size = 0 + CodedOutputStream.computeBytesSize(1, getIdBytes());
                }
                if ((this.bitField0_ & 2) == 2) {
                    size += CodedOutputStream.computeInt32Size(2, this.index_);
                }
                if ((this.bitField0_ & 4) == 4) {
                    size += CodedOutputStream.computeBytesSize(3, getParagraphIdBytes());
                }
                size += getUnknownFields().getSerializedSize();
                this.memoizedSerializedSize = size;
                return size;
            }

            @Override
            protected Object writeReplace() throws ObjectStreamException {
                return super.writeReplace();
            }

            /**
             * Each parseFrom overload delegates to PARSER. The standard parser rejects a result
             * missing id or index with InvalidProtocolBufferException, unlike Builder.mergeFrom,
             * which accepts partial data.
             */
            public static Connection parseFrom(ByteString data) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static Connection parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            public static Connection parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static Connection parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            public static Connection parseFrom(InputStream input) throws IOException {
                return PARSER.parseFrom(input);
            }

            public static Connection parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return PARSER.parseFrom(input, extensionRegistry);
            }

            /**
             * Reads a varint length prefix and then that many bytes, so several messages can
             * follow each other on one stream; at end of stream the standard parser returns null
             * rather than throwing.
             */
            public static Connection parseDelimitedFrom(InputStream input) throws IOException {
                return PARSER.parseDelimitedFrom(input);
            }

            public static Connection parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return PARSER.parseDelimitedFrom(input, extensionRegistry);
            }

            public static Connection parseFrom(CodedInputStream input) throws IOException {
                return PARSER.parseFrom(input);
            }

            public static Connection parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return PARSER.parseFrom(input, extensionRegistry);
            }

            /**
             * Starts from an empty builder whose strings are empty and whose index is 0, with no
             * presence bits set.
             */
            public static Builder newBuilder() {
                return Builder.create();
            }

            @Override
            public Builder newBuilderForType() {
                return newBuilder();
            }


            /**
             * Copies only the fields set in the prototype. Passing the default instance returns an
             * empty builder because of the identity shortcut in mergeFrom.
             */
            public static Builder newBuilder(Connection prototype) {
                return newBuilder().mergeFrom(prototype);
            }

            @Override
            public Builder toBuilder() {
                return newBuilder(this);
            }


            /**
             * The parent is notified on changes. This is how a Connection builder obtained through
             * getStartBuilder or getEndBuilder marks the outer builder as modified.
             */
            @Override
            protected Builder newBuilderForType(BuilderParent parent) {
                return new Builder(parent);
            }
        }

        /**
         * Read-only view shared by Connection and its Builder, letting callers such as
         * getStartOrBuilder hand out either one without building a message.
         */
        public interface ConnectionOrBuilder extends MessageOrBuilder {
            List findInitializationErrors();

            @Override
            Map getAllFields();

            Message getDefaultInstanceForType();


            @Override
            Descriptor getDescriptorForType();

            Object getField(FieldDescriptor fieldDescriptor);

            String getId();

            ByteString getIdBytes();

            int getIndex();

            String getInitializationErrorString();

            FieldDescriptor getOneofFieldDescriptor(OneofDescriptor oneofDescriptor);

            String getParagraphId();

            ByteString getParagraphIdBytes();

            Object getRepeatedField(FieldDescriptor fieldDescriptor, int i);

            int getRepeatedFieldCount(FieldDescriptor fieldDescriptor);

            @Override
            UnknownFieldSet getUnknownFields();

            @Override
            boolean hasField(FieldDescriptor fieldDescriptor);

            boolean hasId();

            boolean hasIndex();

            boolean hasOneof(OneofDescriptor oneofDescriptor);

            boolean hasParagraphId();

            @Override
            boolean isInitialized();
        }

        /**
         * Each sub-message is held either as a plain value (locks_, start_, end_) or, once a
         * nested builder has been requested, inside a SingleFieldBuilder. Accessors check the
         * SingleFieldBuilder first, because the plain field is set to null when it is created.
         */
        public static final class Builder extends com.google.protobuf.GeneratedMessage.Builder<Builder> implements NonVisualConnectorDrawingPropsOrBuilder {
            private int bitField0_;
            /**
             * Null until getEndFieldBuilder runs; after that, end_ is null and every read and
             * write of the end field goes through this object.
             */
            private SingleFieldBuilder<Connection, Connection.Builder, ConnectionOrBuilder> endBuilder_;
            private Connection end_;
            private SingleFieldBuilder<Locks, Locks.Builder, LocksOrBuilder> locksBuilder_;
            private Locks locks_;
            private SingleFieldBuilder<Connection, Connection.Builder, ConnectionOrBuilder> startBuilder_;
            private Connection start_;

            public static final Descriptor getDescriptor() {
                return NonVisualConnectorDrawingPropsProtos.internal_static_com_zoho_shapes_NonVisualConnectorDrawingProps_descriptor;
            }

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return NonVisualConnectorDrawingPropsProtos.internal_static_com_zoho_shapes_NonVisualConnectorDrawingProps_fieldAccessorTable.ensureFieldAccessorsInitialized(NonVisualConnectorDrawingProps.class, Builder.class);
            }

            private Builder() {
                this.locks_ = Locks.getDefaultInstance();
                this.start_ = Connection.getDefaultInstance();
                this.end_ = Connection.getDefaultInstance();
                maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent parent) {
                super(parent);
                this.locks_ = Locks.getDefaultInstance();
                this.start_ = Connection.getDefaultInstance();
                this.end_ = Connection.getDefaultInstance();
                maybeForceBuilderInitialization();
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * When GeneratedMessage.alwaysUseFieldBuilders is set, creates all three field
             * builders at once, which switches every accessor onto the SingleFieldBuilder path
             * from the start.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                    getLocksFieldBuilder();
                    getStartFieldBuilder();
                    getEndFieldBuilder();
                }
            }







            /**
             * Resets whichever holder each field currently uses, either the plain default or
             * SingleFieldBuilder.clear, and then drops the three presence bits in turn: 7 becomes
             * 6, then 4, then 0.
             */
            @Override
            public Builder clear() {
                super.clear();
                if (this.locksBuilder_ == null) {
                    this.locks_ = Locks.getDefaultInstance();
                } else {
                    this.locksBuilder_.clear();
                }
                this.bitField0_ &= -2;
                if (this.startBuilder_ == null) {
                    this.start_ = Connection.getDefaultInstance();
                } else {
                    this.startBuilder_.clear();
                }
                this.bitField0_ &= -3;
                if (this.endBuilder_ == null) {
                    this.end_ = Connection.getDefaultInstance();
                } else {
                    this.endBuilder_.clear();
                }
                this.bitField0_ &= -5;
                return this;
            }

            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public Descriptor getDescriptorForType() {
                return NonVisualConnectorDrawingPropsProtos.internal_static_com_zoho_shapes_NonVisualConnectorDrawingProps_descriptor;
            }

            @Override
            public NonVisualConnectorDrawingProps getDefaultInstanceForType() {
                return NonVisualConnectorDrawingProps.getDefaultInstance();
            }

            @Override
            public NonVisualConnectorDrawingProps build() {
                NonVisualConnectorDrawingProps result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            /**
             * Nested builders are finished with their build method, but sub-messages stored as
             * plain values are copied as-is. A value installed through setStart or a merge
             * therefore reaches the result unchecked, and only isInitialized catches a missing id
             * or index later.
             */
            @Override
            public NonVisualConnectorDrawingProps buildPartial() {
                NonVisualConnectorDrawingProps result = new NonVisualConnectorDrawingProps(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ = 0 | 1;
                }
                if (this.locksBuilder_ == null) {
                    result.locks_ = this.locks_;
                } else {
                    result.locks_ = this.locksBuilder_.build();
                }
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }
                if (this.startBuilder_ == null) {
                    result.start_ = this.start_;
                } else {
                    result.start_ = this.startBuilder_.build();
                }
                if ((from_bitField0_ & 4) == 4) {
                    to_bitField0_ |= 4;
                }
                if (this.endBuilder_ == null) {
                    result.end_ = this.end_;
                } else {
                    result.end_ = this.endBuilder_.build();
                }
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof NonVisualConnectorDrawingProps) {
                    return mergeFrom((NonVisualConnectorDrawingProps) other);
                }
                super.mergeFrom(other);
                return this;
            }

            /**
             * Sub-messages are merged field by field through mergeLocks, mergeStart and mergeEnd
             * rather than replaced, so a start in this builder with id "a" that is merged with
             * another start with only index 2 ends up with both.
             */
            public Builder mergeFrom(NonVisualConnectorDrawingProps other) {
                if (other == NonVisualConnectorDrawingProps.getDefaultInstance()) {
                    return this;
                }
                if (other.hasLocks()) {
                    mergeLocks(other.getLocks());
                }
                if (other.hasStart()) {
                    mergeStart(other.getStart());
                }
                if (other.hasEnd()) {
                    mergeEnd(other.getEnd());
                }
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            /**
             * Absent sub-messages never fail the check; a present start or end fails when its id
             * or index is missing, and a present locks fails when its own isInitialized fails.
             */
            @Override
            public final boolean isInitialized() {
                if (hasLocks() && !getLocks().isInitialized()) {
                    return false;
                }
                if (hasStart() && !getStart().isInitialized()) {
                    return false;
                }
                if (hasEnd()) {
                    if (getEnd().isInitialized()) {
                        return true;
                    }
                    return false;
                }
                return true;
            }

            /**
             * On a parse error, the partial message carried by the exception is merged in the
             * finally block before the exception is rethrown, so the fields read so far remain in
             * this builder.
             */
            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                NonVisualConnectorDrawingProps parsedMessage = null;
                try {
                    parsedMessage = NonVisualConnectorDrawingProps.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (NonVisualConnectorDrawingProps) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public boolean hasLocks() {
                return (this.bitField0_ & 1) == 1;
            }

            /**
             * Returns the current value, building it from the SingleFieldBuilder when one exists,
             * so edits made through getLocksBuilder are visible here.
             */
            @Override
            public Locks getLocks() {
                if (this.locksBuilder_ == null) {
                    return this.locks_;
                }
                return this.locksBuilder_.getMessage();
            }

            /**
             * Once a field builder exists, the value is handed to it; otherwise null is rejected
             * explicitly before locks_ is replaced. In both cases the presence bit is set.
             */
            public Builder setLocks(Locks value) {
                if (this.locksBuilder_ != null) {
                    this.locksBuilder_.setMessage(value);
                } else if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.locks_ = value;
                    onChanged();
                }
                this.bitField0_ |= 1;
                return this;
            }

            /**
             * Builds the given builder immediately, so later edits to builderForValue do not
             * affect this field.
             */
            public Builder setLocks(com.zoho.shapes.LocksProtos.Locks.Builder builderForValue) {
                if (this.locksBuilder_ == null) {
                    this.locks_ = builderForValue.build();
                    onChanged();
                } else {
                    this.locksBuilder_.setMessage(builderForValue.build());
                }
                this.bitField0_ |= 1;
                return this;
            }

            /**
             * Replaces the value outright when locks is unset or still the default instance;
             * otherwise merges field by field into a copy with buildPartial, so an incomplete
             * result is allowed and the stored instance is never modified.
             */
            public Builder mergeLocks(Locks value) {
                if (this.locksBuilder_ == null) {
                    if ((this.bitField0_ & 1) != 1 || this.locks_ == Locks.getDefaultInstance()) {
                        this.locks_ = value;
                    } else {
                        this.locks_ = Locks.newBuilder(this.locks_).mergeFrom(value).buildPartial();
                    }
                    onChanged();
                } else {
                    this.locksBuilder_.mergeFrom(value);
                }
                this.bitField0_ |= 1;
                return this;
            }

            /**
             * Resets the value in place, but a SingleFieldBuilder that has been created stays in
             * use afterwards.
             */
            public Builder clearLocks() {
                if (this.locksBuilder_ == null) {
                    this.locks_ = Locks.getDefaultInstance();
                    onChanged();
                } else {
                    this.locksBuilder_.clear();
                }
                this.bitField0_ &= -2;
                return this;
            }

            /**
             * Marks locks as present even if the returned builder is never edited, so the field is
             * written on serialisation from then on.
             */
            public com.zoho.shapes.LocksProtos.Locks.Builder getLocksBuilder() {
                this.bitField0_ |= 1;
                onChanged();
                return (com.zoho.shapes.LocksProtos.Locks.Builder) getLocksFieldBuilder().getBuilder();
            }

            /**
             * Avoids building a message: it returns the live nested builder when there is one,
             * otherwise the stored value.
             */
            @Override
            public LocksOrBuilder getLocksOrBuilder() {
                if (this.locksBuilder_ != null) {
                    return this.locksBuilder_.getMessageOrBuilder();
                }
                return this.locks_;
            }

            /**
             * Created lazily from the current value; after this, locks_ is null and must not be
             * read directly. isClean tells the new builder whether the parent has unsent changes.
             */
            private SingleFieldBuilder<Locks, com.zoho.shapes.LocksProtos.Locks.Builder, LocksOrBuilder> getLocksFieldBuilder() {
                if (this.locksBuilder_ == null) {
                    this.locksBuilder_ = new SingleFieldBuilder<>(getLocks(), getParentForChildren(), isClean());
                    this.locks_ = null;
                }
                return this.locksBuilder_;
            }

            @Override
            public boolean hasStart() {
                return (this.bitField0_ & 2) == 2;
            }

            @Override
            public Connection getStart() {
                if (this.startBuilder_ == null) {
                    return this.start_;
                }
                return this.startBuilder_.getMessage();
            }

            /**
             * Works the same way as setLocks, using presence bit 2 and startBuilder_.
             */
            public Builder setStart(Connection value) {
                if (this.startBuilder_ != null) {
                    this.startBuilder_.setMessage(value);
                } else if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.start_ = value;
                    onChanged();
                }
                this.bitField0_ |= 2;
                return this;
            }

            public Builder setStart(com.zoho.shapes.NonVisualConnectorDrawingPropsProtos.NonVisualConnectorDrawingProps.Connection.Builder builderForValue) {
                if (this.startBuilder_ == null) {
                    this.start_ = builderForValue.build();
                    onChanged();
                } else {
                    this.startBuilder_.setMessage(builderForValue.build());
                }
                this.bitField0_ |= 2;
                return this;
            }

            /**
             * Same replace-or-merge rule as mergeLocks. For example, an existing start {id "a",
             * index 1} merged with {index 2} becomes {id "a", index 2} rather than losing the id.
             */
            public Builder mergeStart(Connection value) {
                if (this.startBuilder_ == null) {
                    if ((this.bitField0_ & 2) != 2 || this.start_ == Connection.getDefaultInstance()) {
                        this.start_ = value;
                    } else {
                        this.start_ = Connection.newBuilder(this.start_).mergeFrom(value).buildPartial();
                    }
                    onChanged();
                } else {
                    this.startBuilder_.mergeFrom(value);
                }
                this.bitField0_ |= 2;
                return this;
            }

            public Builder clearStart() {
                if (this.startBuilder_ == null) {
                    this.start_ = Connection.getDefaultInstance();
                    onChanged();
                } else {
                    this.startBuilder_.clear();
                }
                this.bitField0_ &= -3;
                return this;
            }

            /**
             * Sets bit 2 straight away, so an untouched returned builder still causes an empty
             * start to be written; that empty start then fails isInitialized because it has no id
             * and no index.
             */
            public com.zoho.shapes.NonVisualConnectorDrawingPropsProtos.NonVisualConnectorDrawingProps.Connection.Builder getStartBuilder() {
                this.bitField0_ |= 2;
                onChanged();
                return (com.zoho.shapes.NonVisualConnectorDrawingPropsProtos.NonVisualConnectorDrawingProps.Connection.Builder) getStartFieldBuilder().getBuilder();
            }

            @Override
            public ConnectionOrBuilder getStartOrBuilder() {
                if (this.startBuilder_ != null) {
                    return this.startBuilder_.getMessageOrBuilder();
                }
                return this.start_;
            }

            private SingleFieldBuilder<Connection, com.zoho.shapes.NonVisualConnectorDrawingPropsProtos.NonVisualConnectorDrawingProps.Connection.Builder, ConnectionOrBuilder> getStartFieldBuilder() {
                if (this.startBuilder_ == null) {
                    this.startBuilder_ = new SingleFieldBuilder<>(getStart(), getParentForChildren(), isClean());
                    this.start_ = null;
                }
                return this.startBuilder_;
            }

            @Override
            public boolean hasEnd() {
                return (this.bitField0_ & 4) == 4;
            }

            @Override
            public Connection getEnd() {
                if (this.endBuilder_ == null) {
                    return this.end_;
                }
                return this.endBuilder_.getMessage();
            }

            /**
             * Works the same way as setStart, using presence bit 4 and endBuilder_.
             */
            public Builder setEnd(Connection value) {
                if (this.endBuilder_ != null) {
                    this.endBuilder_.setMessage(value);
                } else if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.end_ = value;
                    onChanged();
                }
                this.bitField0_ |= 4;
                return this;
            }

            public Builder setEnd(com.zoho.shapes.NonVisualConnectorDrawingPropsProtos.NonVisualConnectorDrawingProps.Connection.Builder builderForValue) {
                if (this.endBuilder_ == null) {
                    this.end_ = builderForValue.build();
                    onChanged();
                } else {
                    this.endBuilder_.setMessage(builderForValue.build());
                }
                this.bitField0_ |= 4;
                return this;
            }

            /**
             * Same replace-or-merge rule as mergeStart, applied to the end field and presence bit
             * 4.
             */
            public Builder mergeEnd(Connection value) {
                if (this.endBuilder_ == null) {
                    if ((this.bitField0_ & 4) != 4 || this.end_ == Connection.getDefaultInstance()) {
                        this.end_ = value;
                    } else {
                        this.end_ = Connection.newBuilder(this.end_).mergeFrom(value).buildPartial();
                    }
                    onChanged();
                } else {
                    this.endBuilder_.mergeFrom(value);
                }
                this.bitField0_ |= 4;
                return this;
            }

            public Builder clearEnd() {
                if (this.endBuilder_ == null) {
                    this.end_ = Connection.getDefaultInstance();
                    onChanged();
                } else {
                    this.endBuilder_.clear();
                }
                this.bitField0_ &= -5;
                return this;
            }

            public com.zoho.shapes.NonVisualConnectorDrawingPropsProtos.NonVisualConnectorDrawingProps.Connection.Builder getEndBuilder() {
                this.bitField0_ |= 4;
                onChanged();
                return (com.zoho.shapes.NonVisualConnectorDrawingPropsProtos.NonVisualConnectorDrawingProps.Connection.Builder) getEndFieldBuilder().getBuilder();
            }

            @Override
            public ConnectionOrBuilder getEndOrBuilder() {
                if (this.endBuilder_ != null) {
                    return this.endBuilder_.getMessageOrBuilder();
                }
                return this.end_;
            }

            private SingleFieldBuilder<Connection, com.zoho.shapes.NonVisualConnectorDrawingPropsProtos.NonVisualConnectorDrawingProps.Connection.Builder, ConnectionOrBuilder> getEndFieldBuilder() {
                if (this.endBuilder_ == null) {
                    this.endBuilder_ = new SingleFieldBuilder<>(getEnd(), getParentForChildren(), isClean());
                    this.end_ = null;
                }
                return this.endBuilder_;
            }
        }

        static {
            // Gives the shared default instance its default sub-messages. Running it also
            // initialises Connection, because initFields calls Connection.getDefaultInstance.
            defaultInstance.initFields();
        }

        private NonVisualConnectorDrawingProps(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private NonVisualConnectorDrawingProps(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static NonVisualConnectorDrawingProps getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public NonVisualConnectorDrawingProps getDefaultInstanceForType() {
            return defaultInstance;
        }


        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Reads nested messages through their own parsers. Those parsers skip required-field
         * checks, so a start without an id is accepted here, and only a later isInitialized or
         * top-level parseFrom rejects it.
         */
        private NonVisualConnectorDrawingProps(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        com.zoho.shapes.LocksProtos.Locks.Builder subBuilder;
                        com.zoho.shapes.NonVisualConnectorDrawingPropsProtos.NonVisualConnectorDrawingProps.Connection.Builder subBuilder2;
                        int tag = input.readTag();
                        if (tag != 0) {
                            // When locks appeared earlier in the same input, the earlier value is
                            // turned into a builder and the newly read value is merged into it,
                            // following the protocol-buffer rule that repeated occurrences of an
                            // embedded message are merged rather than replaced.
                            if (tag == 10) {
                                subBuilder = null;
                                if ((this.bitField0_ & 1) == 1) {
                                    subBuilder = this.locks_.toBuilder();
                                }
                                this.locks_ = input.readMessage(Locks.PARSER, extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.locks_);
                                    this.locks_ = subBuilder.buildPartial();
                                }
                                this.bitField0_ |= 1;
                            } else if (tag == 18) {
                                subBuilder2 = null;
                                if ((this.bitField0_ & 2) == 2) {
                                    subBuilder2 = this.start_.toBuilder();
                                }
                                this.start_ = input.readMessage(Connection.PARSER, extensionRegistry);
                                if (subBuilder2 != null) {
                                    subBuilder2.mergeFrom(this.start_);
                                    this.start_ = subBuilder2.buildPartial();
                                }
                                this.bitField0_ |= 2;
                            } else if (tag == 26) {
                                subBuilder2 = null;
                                if ((this.bitField0_ & 4) == 4) {
                                    subBuilder2 = this.end_.toBuilder();
                                }
                                this.end_ = input.readMessage(Connection.PARSER, extensionRegistry);
                                if (subBuilder2 != null) {
                                    subBuilder2.mergeFrom(this.end_);
                                    this.end_ = subBuilder2.buildPartial();
                                }
                                this.bitField0_ |= 4;
                            } else if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    // Unknown fields must be finalised even on failure, because the unfinished
                    // message attached to the exception is later merged by Builder.mergeFrom.
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }

        public static final Descriptor getDescriptor() {
            return NonVisualConnectorDrawingPropsProtos.internal_static_com_zoho_shapes_NonVisualConnectorDrawingProps_descriptor;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return NonVisualConnectorDrawingPropsProtos.internal_static_com_zoho_shapes_NonVisualConnectorDrawingProps_fieldAccessorTable.ensureFieldAccessorsInitialized(NonVisualConnectorDrawingProps.class, Builder.class);
        }

        @Override
        public Parser<NonVisualConnectorDrawingProps> getParserForType() {
            return PARSER;
        }

        @Override
        public boolean hasLocks() {
            return (this.bitField0_ & 1) == 1;
        }

        /**
         * Never returns null: when the field is absent it returns the Locks default instance, so
         * hasLocks is the only way to tell unset from empty.
         */
        @Override
        public Locks getLocks() {
            return this.locks_;
        }

        @Override
        public LocksOrBuilder getLocksOrBuilder() {
            return this.locks_;
        }

        @Override
        public boolean hasStart() {
            return (this.bitField0_ & 2) == 2;
        }

        @Override
        public Connection getStart() {
            return this.start_;
        }

        @Override
        public ConnectionOrBuilder getStartOrBuilder() {
            return this.start_;
        }

        @Override
        public boolean hasEnd() {
            return (this.bitField0_ & 4) == 4;
        }

        @Override
        public Connection getEnd() {
            return this.end_;
        }

        @Override
        public ConnectionOrBuilder getEndOrBuilder() {
            return this.end_;
        }

        private void initFields() {
            this.locks_ = Locks.getDefaultInstance();
            this.start_ = Connection.getDefaultInstance();
            this.end_ = Connection.getDefaultInstance();
        }

        /**
         * Checks each present sub-message in the order locks, start, end and caches the first
         * failure as 0. A message with no fields set caches 1.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized != (byte) -1) {
                if (isInitialized == (byte) 1) {
                    return true;
                }
                return false;
            } else if (hasLocks() && !getLocks().isInitialized()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            } else if (hasStart() && !getStart().isInitialized()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            } else if (hasEnd() && !getEnd().isInitialized()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            } else {
                this.memoizedIsInitialized = (byte) 1;
                return true;
            }
        }

        /**
         * Fills the size caches first, and writeMessage then emits each present field as a tag, a
         * length prefix and the sub-message bytes, followed by the unknown fields.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.writeMessage(1, this.locks_);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeMessage(2, this.start_);
            }
            if ((this.bitField0_ & 4) == 4) {
                output.writeMessage(3, this.end_);
            }
            getUnknownFields().writeTo(output);
        }

        /**
         * computeMessageSize counts the tag, the length varint and the nested size. A start whose
         * own size is 6 adds 1 + 1 + 6 = 8, and the nested message caches its own size along the
         * way.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0_ & 1) == 1) {
                size = 0 + CodedOutputStream.computeMessageSize(1, this.locks_);
            }
            if ((this.bitField0_ & 2) == 2) {
                size += CodedOutputStream.computeMessageSize(2, this.start_);
            }
            if ((this.bitField0_ & 4) == 4) {
                size += CodedOutputStream.computeMessageSize(3, this.end_);
            }
            size += getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * These overloads all delegate to PARSER, which rejects an uninitialized result, for
         * example one whose start lacks an index.
         */
        public static NonVisualConnectorDrawingProps parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static NonVisualConnectorDrawingProps parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static NonVisualConnectorDrawingProps parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static NonVisualConnectorDrawingProps parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static NonVisualConnectorDrawingProps parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static NonVisualConnectorDrawingProps parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads one length-prefixed message, allowing several to be stored one after another on
         * the same stream.
         */
        public static NonVisualConnectorDrawingProps parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static NonVisualConnectorDrawingProps parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static NonVisualConnectorDrawingProps parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static NonVisualConnectorDrawingProps parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }


        /**
         * Builds a copy through mergeFrom, which only carries fields whose presence bits are set
         * in the prototype.
         */
        public static Builder newBuilder(NonVisualConnectorDrawingProps prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }


        @Override
        protected Builder newBuilderForType(BuilderParent parent) {
            return new Builder(parent);
        }
    }

    /**
     * Read-only view implemented by both the message and its Builder; getters return default
     * instances for unset sub-messages, never null.
     */
    public interface NonVisualConnectorDrawingPropsOrBuilder extends MessageOrBuilder {
        List findInitializationErrors();

        @Override
        Map getAllFields();

        Message getDefaultInstanceForType();


        @Override
        Descriptor getDescriptorForType();

        NonVisualConnectorDrawingProps.Connection getEnd();

        NonVisualConnectorDrawingProps.ConnectionOrBuilder getEndOrBuilder();

        Object getField(FieldDescriptor fieldDescriptor);

        String getInitializationErrorString();

        Locks getLocks();

        LocksOrBuilder getLocksOrBuilder();

        FieldDescriptor getOneofFieldDescriptor(OneofDescriptor oneofDescriptor);

        Object getRepeatedField(FieldDescriptor fieldDescriptor, int i);

        int getRepeatedFieldCount(FieldDescriptor fieldDescriptor);

        NonVisualConnectorDrawingProps.Connection getStart();

        NonVisualConnectorDrawingProps.ConnectionOrBuilder getStartOrBuilder();

        @Override
        UnknownFieldSet getUnknownFields();

        boolean hasEnd();

        @Override
        boolean hasField(FieldDescriptor fieldDescriptor);

        boolean hasLocks();

        boolean hasOneof(OneofDescriptor oneofDescriptor);

        boolean hasStart();

        @Override
        boolean isInitialized();
    }

    static {
        // Descriptor data passed to the library for building the file descriptor; it is handed
        // over as given.
        String[] strArr = {"",
                "opsProtos"};
        // The library calls this callback with the built FileDescriptor, and the callback stores
        // it so getDescriptor works from here on. Returning null means no extensions are added.
        FileDescriptor.InternalDescriptorAssigner assigner = new FileDescriptor.InternalDescriptorAssigner() {
            @Override
            public ExtensionRegistry assignDescriptors(FileDescriptor root) {
                NonVisualConnectorDrawingPropsProtos.descriptor = root;
                return null;
            }
        };
        // Builds the descriptor with the Locks file descriptor as its only dependency, which must
        // be resolved first so the locks field can refer to the Locks type.
        FileDescriptor.internalBuildGeneratedFileFrom(strArr, new FileDescriptor[]{LocksProtos.getDescriptor()}, assigner);
        // Must follow the build call, because getDescriptor returns the field the assigner has
        // just set.
        internal_static_com_zoho_shapes_NonVisualConnectorDrawingProps_descriptor = (Descriptor) getDescriptor().getMessageTypes().get(0);
        // Property names are matched, in this order, to the three fields, so the library can find
        // the getLocks-style accessors for reflective access.
        internal_static_com_zoho_shapes_NonVisualConnectorDrawingProps_fieldAccessorTable = new FieldAccessorTable(internal_static_com_zoho_shapes_NonVisualConnectorDrawingProps_descriptor, new String[]{"Locks", "Start", "End"});
        // Connection is looked up as the first nested type of the outer message, so the outer
        // descriptor has to be assigned before this line.
        internal_static_com_zoho_shapes_NonVisualConnectorDrawingProps_Connection_descriptor = (Descriptor) internal_static_com_zoho_shapes_NonVisualConnectorDrawingProps_descriptor.getNestedTypes().get(0);
        internal_static_com_zoho_shapes_NonVisualConnectorDrawingProps_Connection_fieldAccessorTable = new FieldAccessorTable(internal_static_com_zoho_shapes_NonVisualConnectorDrawingProps_Connection_descriptor, new String[]{"", "Index", "ParagraphId"});
        // Touches the Locks descriptor again once all the local descriptors and tables have been
        // assigned.
        LocksProtos.getDescriptor();
    }

    /**
     * Private so that the holder class cannot be instantiated.
     */
    private NonVisualConnectorDrawingPropsProtos() {
    }

    /**
     * Adds nothing to the given registry, because the body is empty.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
    }

    /**
     * Returns null if called before this class's static initializer has completed.
     */
    public static FileDescriptor getDescriptor() {
        return descriptor;
    }
}
