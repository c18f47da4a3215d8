/*
 * Defines a protocol buffer message that carries two optional floats, x and y, each with its own
 * presence bit. It consists of a read interface shared by an immutable message class and a mutable
 * builder. Bytes come in through PARSER, which calls the private stream constructor to read tags
 * one by one. A builder collects values through setters or merges, and buildPartial copies them
 * into a new message. Output writes only the fields whose presence bit is set, followed by any
 * unknown fields. The static block must build the file descriptor and accessor table before any
 * reflective access, because both classes read those statics.
 */
package com.zoho.shapes;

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
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.List;
import java.util.Map;

/**
 * Holds the static descriptor state that Scale and its Builder share; the private constructor
 * means it is never instantiated.
 */
public final class ScaleProtos {
    private ScaleProtos() {
    }

    /**
     * Leaves the registry unchanged, because no extensions are declared here.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
    }

    /**
     * Assigned once in the static block from the built file descriptor; both getDescriptor methods
     * and getDescriptorForType return it.
     */
    private static final Descriptors.Descriptor internal_static_com_zoho_shapes_Scale_descriptor;
    /**
     * Used for reflective field access; internalGetFieldAccessorTable binds it to the message and
     * builder classes on first use.
     */
    private static GeneratedMessage.FieldAccessorTable internal_static_com_zoho_shapes_Scale_fieldAccessorTable;
    /**
     * Filled in by the assigner callback during internalBuildGeneratedFileFrom, so it is non-null
     * only after that call returns.
     */
    private static Descriptors.FileDescriptor descriptor;

    static {
        String[] descriptorData = {""};

        // The runtime hands the finished FileDescriptor back through this callback; storing it
        // here is what lets getDescriptor() work a few lines later. Returning null means no
        // extension registry has to be populated.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                ScaleProtos.descriptor = root;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{}, assigner);
        // Takes the first message type in the file as Scale's descriptor, so it depends on the
        // order of message types in the descriptor.
        internal_static_com_zoho_shapes_Scale_descriptor = getDescriptor().getMessageTypes().get(0);
        String[] fieldNames = {"", ""};
        // Pairs the message's fields with accessor names for reflective get and set; the concrete
        // classes are attached later by ensureFieldAccessorsInitialized.
        internal_static_com_zoho_shapes_Scale_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_com_zoho_shapes_Scale_descriptor, fieldNames);
    }

    public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * A read-only view implemented by both Scale and Scale.Builder, so code that only reads x and
     * y can accept either one.
     */
    public interface ScaleOrBuilder extends
            MessageOrBuilder {
        /**
         * Returns 0.0 when the field was never set; use hasX to tell an unset field from an
         * explicit zero.
         */
        float getX();

        float getY();

        boolean hasX();

        boolean hasY();

        List<String> findInitializationErrors();

        String getInitializationErrorString();

        Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneof);

        boolean isInitialized();

        Message getDefaultInstanceForType();

        boolean hasField(Descriptors.FieldDescriptor field);

        Map<Descriptors.FieldDescriptor, Object> getAllFields();

        boolean hasOneof(Descriptors.OneofDescriptor oneof);

        public abstract UnknownFieldSet getUnknownFields();

        int getRepeatedFieldCount(Descriptors.FieldDescriptor field);

        public abstract Descriptors.Descriptor getDescriptorForType();

        Object getField(Descriptors.FieldDescriptor field);

        Object getRepeatedField(Descriptors.FieldDescriptor field, int index);
    }

    /**
     * Immutable message; its instances come from PARSER, from Builder.buildPartial or from the
     * default instance.
     */
    public static final class Scale extends
            GeneratedMessage implements
            ScaleOrBuilder {
        private static final long serialVersionUID = 0L;
        /**
         * These numbers match the field numbers passed to writeFloat and folded into the tags 13
         * and 21 that the stream constructor matches.
         */
        public static final int X_FIELD_NUMBER = 1;
        public static final int Y_FIELD_NUMBER = 2;
        /**
         * Every parseFrom overload routes through this parser; parsePartialFrom builds the message
         * with the stream constructor.
         */
        public static Parser<Scale> PARSER = new AbstractParser<Scale>() {
            public ScaleProtos.Scale parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new ScaleProtos.Scale(input, extensionRegistry);
            }
        };
        /**
         * Built with the boolean constructor and zeroed by initFields in the static block below;
         * Builder.mergeFrom compares against it by identity so it can skip merging.
         */
        private static final ScaleProtos.Scale defaultInstance = new ScaleProtos.Scale(true);
        /**
         * Keeps fields whose tags this class does not recognise, so writeTo can emit them again
         * and getSerializedSize counts them.
         */
        private final UnknownFieldSet unknownFields;
        /**
         * Bit 1 marks x as present and bit 2 marks y; writeTo and getSerializedSize check these
         * bits, not the values.
         */
        private int bitField0_;
        private float x_;
        private float y_;
        /**
         * -1 means not yet computed; isInitialized caches 1 here after its first call.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * -1 means not yet computed. The message does not change after construction, so the first
         * computed size stays valid for later calls.
         */
        private int memoizedSerializedSize = -1;

        static {
            defaultInstance.initFields();
        }

        /**
         * Used by buildPartial, which then copies the values and presence bits into the new
         * instance.
         */
        private Scale(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Used only for the default instance; its fields are zeroed afterward by the static
         * initializer.
         */
        private Scale(boolean value) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static ScaleProtos.Scale getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Reads tags until the end of input or an end-group tag. Known floats are stored and
         * marked present, and every other field is collected as unknown.
         */
        private Scale(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();

            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;

            try {
                while (!done) {
                    // A tag packs the field number and wire type as (number << 3) | type. Float
                    // uses wire type 5 (fixed32), so x is (1 << 3) | 5 = 13 and y is (2 << 3) | 5
                    // = 21. readTag returns 0 at the end of input.
                    int tag = input.readTag();
                    switch(tag) {
                        case 0:
                            done = true;
                            break;
                        case 13:
                            // If x appears more than once, each read overwrites x_, so the last
                            // value wins; the bit stays set.
                            this.bitField0_ |= 1;
                            x_ = input.readFloat();
                            break;
                        case 21:
                            this.bitField0_ |= 2;
                            y_ = input.readFloat();
                            break;
                        default:
                            // parseUnknownField stores the field in the builder and returns false
                            // on an end-group tag, which ends the loop.
                            if(!this.parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                                done = true;
                            }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly read message so callers such as Builder.mergeFrom can keep
                // the fields decoded before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O failures are wrapped the same way, so callers only handle
                // InvalidProtocolBufferException.
                throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
            } finally {
                // Runs on success and failure alike, so the unfinished message attached to an
                // exception still has its unknownFields assigned.
                this.unknownFields = unknownFieldsBuilder.build();
                this.makeExtensionsImmutable();
            }

        }

        public static final Descriptors.Descriptor getDescriptor() {
            return ScaleProtos.internal_static_com_zoho_shapes_Scale_descriptor;
        }

        /**
         * ensureFieldAccessorsInitialized binds the shared table to Scale and Scale.Builder the
         * first time it is called, then returns it.
         */
        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return ScaleProtos.internal_static_com_zoho_shapes_Scale_fieldAccessorTable.ensureFieldAccessorsInitialized(ScaleProtos.Scale.class, ScaleProtos.Scale.Builder.class);
        }

        /**
         * Sets both values to 0.0, which getX and getY return when a field is absent.
         */
        private void initFields() {
            this.x_ = 0.0F;
            this.y_ = 0.0F;
        }

        /**
         * Every parseFrom overload delegates to PARSER, which throws
         * InvalidProtocolBufferException on malformed bytes.
         */
        public static Scale parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (ScaleProtos.Scale) PARSER.parseFrom(data);
        }

        public static Scale parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Scale parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Scale parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Scale parseFrom(CodedInputStream data) throws IOException {
            return (ScaleProtos.Scale) PARSER.parseFrom(data);
        }

        public static Scale parseFrom(CodedInputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Scale parseFrom(InputStream data) throws IOException {
            return (ScaleProtos.Scale) PARSER.parseFrom(data);
        }

        public static Scale parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Reads a varint length prefix and then that many bytes as one message; if the stream is
         * already at its end, it returns null.
         */
        public static Scale parseDelimitedFrom(InputStream data) throws IOException {
            return PARSER.parseDelimitedFrom(data);
        }

        public static Scale parseDelimitedFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(data, extensionRegistry);
        }

        public static Scale.Builder newBuilder() {
            return Scale.Builder.create();
        }

        /**
         * Starts from an empty builder and merges the given message, so only the fields present in
         * that message are copied.
         */
        public static Scale.Builder newBuilder(ScaleProtos.Scale builder) {
            return newBuilder().mergeFrom(builder);
        }

        public Scale.Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Creates a builder with a parent, so that changes to it notify the parent through
         * onChanged.
         */
        protected Scale.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Scale.Builder(parent);
        }

        public Scale.Builder toBuilder() {
            return newBuilder(this);
        }

        public ScaleProtos.Scale getDefaultInstanceForType() {
            return defaultInstance;
        }

        public Parser<ScaleProtos.Scale> getParserForType() {
            return PARSER;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public boolean hasX() {
            return (this.bitField0_ & 1) == 1;
        }

        public float getX() {
            return this.x_;
        }

        public boolean hasY() {
            return (this.bitField0_ & 2) == 2;
        }

        public float getY() {
            return this.y_;
        }

        /**
         * No field is required, so the first call caches 1 and each call returns true.
         */
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if(isInitialized == 1) {
                return true;
            } else if(isInitialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        /**
         * Calls getSerializedSize first so the size is cached. Fields are written in number order
         * and only when their bit is set, then the unknown fields follow. With only x set, the
         * output is tag byte 13 followed by the 4 bytes of the float.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            this.getSerializedSize();
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                output.writeFloat(1, x_);
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                output.writeFloat(2, y_);
            }
            getUnknownFields().writeTo(output);
        }

        /**
         * Each present float costs one tag byte plus 4 data bytes, 5 in all. With x and y both set
         * and no unknown fields, the size is 10.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;
            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeFloatSize(1, x_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeFloatSize(2, y_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Delegates to GeneratedMessage, which supplies the object written in place of this one
         * during Java serialization.
         */
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Mutable builder that keeps its own values and presence bits with the same bit layout as
         * Scale until buildPartial copies them.
         */
        public static final class Builder extends
                GeneratedMessage.Builder<Scale.Builder> implements
                ScaleProtos.ScaleOrBuilder {
            private int bitField0_;
            private float x_;
            private float y_;

            private Builder() {
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return ScaleProtos.internal_static_com_zoho_shapes_Scale_descriptor;
            }

            private static ScaleProtos.Scale.Builder create() {
                return new ScaleProtos.Scale.Builder();
            }

            /**
             * -2 is all ones except bit 1, so the AND clears x's presence bit; -3 clears y's bit 2
             * in the same way.
             */
            public Scale.Builder clear() {
                super.clear();
                this.x_ = 0.0F;
                this.bitField0_ &= -2;
                this.y_ = 0.0F;
                this.bitField0_ &= -3;
                return this;
            }

            /**
             * Copies the present fields and unknown fields through a built message into a fresh
             * builder, so the copy shares no state with this builder.
             */
            public Scale.Builder clone() {
                return create().mergeFrom(this.buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return ScaleProtos.internal_static_com_zoho_shapes_Scale_descriptor;
            }

            public ScaleProtos.Scale getDefaultInstanceForType() {
                return ScaleProtos.Scale.getDefaultInstance();
            }

            /**
             * Throws if the result is not initialized; with no required fields, it returns the
             * buildPartial result.
             */
            public ScaleProtos.Scale build() {
                ScaleProtos.Scale result = this.buildPartial();
                if(!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            /**
             * Values are copied whether or not they were set, but presence bits carry over only
             * when set. An unset x arrives as 0.0 with its bit cleared, so writeTo skips it.
             */
            public ScaleProtos.Scale buildPartial() {
                ScaleProtos.Scale result = new ScaleProtos.Scale(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if((from_bitField0_ & 1) == 1) {
                    to_bitField0_ |= 1;
                }

                result.x_ = this.x_;
                if((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }

                result.y_ = this.y_;
                result.bitField0_ = to_bitField0_;
                this.onBuilt();
                return result;
            }

            /**
             * No field is required, so the builder reports itself initialized.
             */
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Copies only the fields that are present in obj. For example, a builder with x=2, y=3
             * merged with a message holding only y=5 ends up with x=2, y=5. Unknown fields are
             * merged as well.
             */
            public Scale.Builder mergeFrom(ScaleProtos.Scale obj) {
                if(obj == ScaleProtos.Scale.getDefaultInstance()) {
                    return this;
                } else {
                    if(obj.hasX()) {
                        this.setX(obj.getX());
                    }

                    if(obj.hasY()) {
                        this.setY(obj.getY());
                    }

                    this.mergeUnknownFields(obj.getUnknownFields());
                    return this;
                }
            }

            /**
             * Any other message type goes through the reflective merge in
             * GeneratedMessage.Builder.
             */
            public Scale.Builder mergeFrom(Message obj) {
                if(obj instanceof ScaleProtos.Scale) {
                    return this.mergeFrom((ScaleProtos.Scale)obj);
                } else {
                    super.mergeFrom(obj);
                    return this;
                }
            }

            /**
             * If parsing fails, the finally block still merges the partial message, so the builder
             * keeps the fields read before the error and the exception then propagates.
             */
            public Scale.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                ScaleProtos.Scale parsedMessage = null;

                try {
                    parsedMessage = (ScaleProtos.Scale) ScaleProtos.Scale.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch(InvalidProtocolBufferException e) {
                    parsedMessage = (ScaleProtos.Scale)e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if(parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            private void maybeForceBuilderInitialization() {
                boolean alwaysUseFieldBuilders = GeneratedMessage.alwaysUseFieldBuilders;
            }

            public boolean hasX() {
                return (this.bitField0_ & 1) == 1;
            }

            public float getX() {
                return this.x_;
            }

            /**
             * Marks x as present and calls onChanged, so a parent builder learns of the change.
             */
            public Scale.Builder setX(float value) {
                this.bitField0_ |= 1;
                this.x_ = value;
                this.onChanged();
                return this;
            }

            /**
             * Clears x's presence bit and resets the value to 0.0, so a later build omits x from
             * the output.
             */
            public Scale.Builder clearX() {
                this.bitField0_ &= -2;
                this.x_ = 0.0F;
                this.onChanged();
                return this;
            }

            public boolean hasY() {
                return (this.bitField0_ & 2) == 2;
            }

            public float getY() {
                return this.y_;
            }

            public Scale.Builder setY(float value) {
                this.bitField0_ |= 2;
                this.y_ = value;
                this.onChanged();
                return this;
            }

            public Scale.Builder clearY() {
                this.bitField0_ &= -3;
                this.y_ = 0.0F;
                this.onChanged();
                return this;
            }

            /**
             * Returns the same table the message uses, bound to both classes on its first use.
             */
            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return ScaleProtos.internal_static_com_zoho_shapes_Scale_fieldAccessorTable.ensureFieldAccessorsInitialized(ScaleProtos.Scale.class, ScaleProtos.Scale.Builder.class);
            }
        }

    }
}
