/*
 * Defines the SmartDiagram message and its nested ProcessSmartDiagram message as protocol buffer
 * types, with parsing, size computation, serialization and builders for each. The outer class's
 * static block builds the file descriptor first, with the Fields descriptor as its dependency. It
 * then takes the two message descriptors and their reflection accessor tables from it, and every
 * getDescriptor and internalGetFieldAccessorTable call reads them. Each message is immutable and
 * records which optional fields are set in a bit mask, where bit 1 is field 1 and bit 2 is field
 * 2. It caches its encoded size and keeps unrecognised input in an UnknownFieldSet, so
 * re-serialising writes that input back out. Builders collect values, and buildPartial copies them
 * and their set bits into a new message.
 */
package com.zoho.shapes;

import Show.Fields;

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
import java.util.List;
import java.util.Map;

/**
 * Holds the shared descriptor state and both message types; the private constructor and static
 * members mean it is never instantiated and is used only through its statics.
 */
public final class SmartDiagramProtos {

    /**
     * Not final because it is assigned inside the assigner callback during static initialisation
     * rather than directly in the initializer; getDescriptor returns null until that callback has
     * run.
     */
    private static Descriptors.FileDescriptor descriptor;
    /**
     * Descriptor for the outer message, taken from the file descriptor's message types once that
     * descriptor exists.
     */
    private static final Descriptors.Descriptor internal_static_com_zoho_shapes_SmartDiagram_descriptor;
    private static final Descriptors.Descriptor internal_static_com_zoho_shapes_SmartDiagram_ProcessSmartDiagram_descriptor;
    /**
     * Reflection table for the nested message, used by generic field access such as getField,
     * hasField and reflective merging.
     */
    private static GeneratedMessage.FieldAccessorTable internal_static_com_zoho_shapes_SmartDiagram_ProcessSmartDiagram_fieldAccessorTable;
    /**
     * Reflection table for the outer message; its field names are bound to accessor methods lazily
     * on first use.
     */
    private static GeneratedMessage.FieldAccessorTable internal_static_com_zoho_shapes_SmartDiagram_fieldAccessorTable;
    static {
        String[] strArr = {""};
        // Callback that receives the finished file descriptor; it is the only place the descriptor
        // field is set.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            @Override
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor descriptors) {
                SmartDiagramProtos.descriptor = descriptors;
                // No extensions are declared, so there is no extension registry to hand back.
                return null;
            }
        };
        // Must run before the lines below, because they read getDescriptor(), which is still null
        // until this call invokes the assigner.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(strArr, new Descriptors.FileDescriptor[]{Fields.getDescriptor()}, assigner);
        // Index 0 is the first top-level message type in the file, which this code treats as
        // SmartDiagram.
        internal_static_com_zoho_shapes_SmartDiagram_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
        // The names are resolved against accessor methods by reflection, so "SmartDiagramType"
        // binds to getSmartDiagramType, hasSmartDiagramType and the matching builder setters;
        // renaming those methods breaks reflective access.
        internal_static_com_zoho_shapes_SmartDiagram_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_com_zoho_shapes_SmartDiagram_descriptor, new String[]{"SmartDiagramType", "ProcessSmartDiagram"});
        // The nested type at index 0 of SmartDiagram is taken as ProcessSmartDiagram; field
        // numbers 1 and 2 line up with the two names in the table below.
        internal_static_com_zoho_shapes_SmartDiagram_ProcessSmartDiagram_descriptor = (Descriptors.Descriptor) internal_static_com_zoho_shapes_SmartDiagram_descriptor.getNestedTypes().get(0);
        internal_static_com_zoho_shapes_SmartDiagram_ProcessSmartDiagram_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_com_zoho_shapes_SmartDiagram_ProcessSmartDiagram_descriptor, new String[]{"ProcessSmartDiagramType", "Steps"});
        Fields.getDescriptor();
    }

    /**
     * Private so that only the static members are used.
     */
    private SmartDiagramProtos() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Empty because neither message declares extensions; callers may still pass a registry without
     * effect.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
    }

    /**
     * Immutable message with an optional enum in field 1 and an optional nested
     * ProcessSmartDiagram in field 2; unset fields read as their defaults and the has methods tell
     * set from unset.
     */
    public static final class SmartDiagram extends GeneratedMessage implements SmartDiagramOrBuilder {
        /**
         * Combined with wire type 2 (length-delimited), field number 2 gives tag 2 << 3 | 2 = 18,
         * the value the parser matches.
         */
        public static final int PROCESSSMARTDIAGRAM_FIELD_NUMBER = 2;
        /**
         * Combined with wire type 0 (varint), field number 1 gives tag 1 << 3 | 0 = 8.
         */
        public static final int SMARTDIAGRAMTYPE_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0;
        /**
         * Shared empty instance with no bits set; merge code compares against it by identity to
         * skip work.
         */
        private static final SmartDiagram defaultInstance;
        /**
         * Presence mask: bit value 1 means smartDiagramType_ was set and bit value 2 means
         * processSmartDiagram_ was set.
         */
        private int bitField0_;
        private ProcessSmartDiagram processSmartDiagram_;
        private Fields.PresetSmartDiagram.PresetSmartDiagramType smartDiagramType_;
        /**
         * Fields read from the wire that this message does not recognise, including enum numbers
         * with no matching constant; they are written back out by writeTo.
         */
        private final UnknownFieldSet unknownFields;
        /**
         * Every static parse method goes through this parser, which builds the message with the
         * stream-reading constructor below.
         */
        public static Parser<SmartDiagram> PARSER = new AbstractParser<SmartDiagram>() {
            @Override
            public SmartDiagram parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new SmartDiagram(codedInputStream, extensionRegistryLite);
            }
        };
        /**
         * Cache for isInitialized: -1 means not yet computed, 0 means false and 1 means true.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * -1 marks the size as not yet computed; caching is valid because the message's fields are
         * not changed after construction.
         */
        private int memoizedSerializedSize = -1;

        /**
         * AbstractParser.parseFrom parses and then checks initialization, throwing
         * InvalidProtocolBufferException on malformed bytes.
         */
        public static SmartDiagram parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public static SmartDiagram parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static SmartDiagram parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bArr);
        }

        public static SmartDiagram parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bArr, extensionRegistryLite);
        }

        /**
         * Reads the stream to its end as one message; use parseDelimitedFrom when several messages
         * share a stream.
         */
        public static SmartDiagram parseFrom(InputStream inputStream) throws IOException {
            return PARSER.parseFrom(inputStream);
        }

        public static SmartDiagram parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseFrom(inputStream, extensionRegistryLite);
        }

        /**
         * Used by buildPartial, which fills the field values and bit mask in right after this
         * constructor returns.
         */
        private SmartDiagram(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Used only for the default instance; the flag is ignored and just selects this
         * constructor, and initFields is called afterwards.
         */
        private SmartDiagram(boolean z) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static SmartDiagram getDefaultInstance() {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return SmartDiagramProtos.internal_static_com_zoho_shapes_SmartDiagram_descriptor;
        }

        /**
         * Sets the defaults returned by the getters when a field is absent; the parsing
         * constructor calls this before reading so that absent fields read as defaults rather than
         * null.
         */
        private void initFields() {
            this.smartDiagramType_ = Fields.PresetSmartDiagram.PresetSmartDiagramType.UNKNOWN_SMART_DIAGRAM;
            this.processSmartDiagram_ = ProcessSmartDiagram.getDefaultInstance();
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        /**
         * Starts a fresh builder and merges the given message into it, so only fields set on that
         * message are copied.
         */
        public static Builder newBuilder(SmartDiagram smartDiagram) {
            return newBuilder().mergeFrom(smartDiagram);
        }

        /**
         * Reads a varint length prefix, then that many bytes as one message; AbstractParser
         * returns null when the stream is already at its end.
         */
        public static SmartDiagram parseDelimitedFrom(InputStream inputStream) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream);
        }

        public static SmartDiagram parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
        }

        public static SmartDiagram parseFrom(CodedInputStream codedInputStream) throws IOException {
            return PARSER.parseFrom(codedInputStream);
        }

        public static SmartDiagram parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseFrom(codedInputStream, extensionRegistryLite);
        }

        @Override
        public SmartDiagram getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public Parser<SmartDiagram> getParserForType() {
            return PARSER;
        }

        @Override
        public int getSerializedSize() {
            int i = this.memoizedSerializedSize;
            if (i != -1) {
                return i;
            }
            int i2 = 0;
            // The enum is encoded by its number, not its ordinal, so the size uses getNumber().
            if ((this.bitField0_ & 1) == 1) {
                i2 = 0 + CodedOutputStream.computeEnumSize(1, this.smartDiagramType_.getNumber());
            }
            if ((this.bitField0_ & 2) == 2) {
                // Includes the tag, the length prefix and the nested message's own size.
                i2 += CodedOutputStream.computeMessageSize(2, this.processSmartDiagram_);
            }
            // Unknown fields are added so that writeTo emits exactly this many bytes.
            int serializedSize = i2 + getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = serializedSize;
            return serializedSize;
        }

        @Override
        public ProcessSmartDiagram getProcessSmartDiagram() {
            return this.processSmartDiagram_;
        }

        @Override
        public ProcessSmartDiagramOrBuilder getProcessSmartDiagramOrBuilder() {
            // The message is itself its own OrBuilder view, so the same object is returned.
            return this.processSmartDiagram_;
        }

        @Override
        public Fields.PresetSmartDiagram.PresetSmartDiagramType getSmartDiagramType() {
            return this.smartDiagramType_;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        public boolean hasProcessSmartDiagram() {
            // True only if field 2 was parsed, set on a builder or merged in.
            return (this.bitField0_ & 2) == 2;
        }

        @Override
        public boolean hasSmartDiagramType() {
            return (this.bitField0_ & 1) == 1;
        }

        @Override
        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            // Binds the accessor table to this class and its Builder on first reflective call;
            // later calls reuse the binding.
            return SmartDiagramProtos.internal_static_com_zoho_shapes_SmartDiagram_fieldAccessorTable.ensureFieldAccessorsInitialized(SmartDiagram.class, Builder.class);
        }

        @Override
        public final boolean isInitialized() {
            byte b = this.memoizedIsInitialized;
            if (b == 1) {
                return true;
            }
            if (b == 0) {
                return false;
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Computes and caches sizes first, so the nested message's size needed for the length
            // prefix of field 2 is already known.
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.writeEnum(1, this.smartDiagramType_.getNumber());
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeMessage(2, this.processSmartDiagram_);
            }
            // Writing unknown fields back preserves data this version of the message did not
            // understand, such as unrecognised enum numbers.
            getUnknownFields().writeTo(output);
        }

        static {
            // Built once when the class loads; all defaults come from initFields and no presence
            // bits are set.
            SmartDiagram smartDiagram = new SmartDiagram(true);
            defaultInstance = smartDiagram;
            smartDiagram.initFields();
        }

        /**
         * Reads tags until end of input, filling fields and presence bits; anything unrecognised
         * goes into the unknown-field set.
         */
        private SmartDiagram(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            ProcessSmartDiagram.Builder builder;
            initFields();
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = codedInputStream.readTag();
                        // readTag returns 0 at end of input, which ends the loop.
                        if (tag != 0) {
                            if (tag == 8) {
                                int value = codedInputStream.readEnum();
                                // valueOf maps a wire number to a constant and returns null when
                                // no constant has that number.
                                Fields.PresetSmartDiagram.PresetSmartDiagramType type = Fields.PresetSmartDiagram.PresetSmartDiagramType.valueOf(value);
                                if (type == null) {
                                    // An unrecognised number is kept as a varint under field 1 in
                                    // the unknown fields, so it survives re-serialisation while
                                    // hasSmartDiagramType stays false.
                                    unknownFieldsBuilder.mergeVarintField(1, value);
                                } else {
                                    this.bitField0_ |= 1;
                                    this.smartDiagramType_ = type;
                                }
                            } else if (tag != 18) {
                                // parseUnknownField stores the field in the unknown set and
                                // returns false only for an end-group tag, which also ends this
                                // message.
                                if (!parseUnknownField(codedInputStream, unknownFieldsBuilder, extensionRegistryLite, tag)) {
                                    done = true;
                                }
                            } else {
                                // When field 2 appears more than once, the later occurrence is
                                // merged into the earlier one instead of replacing it, following
                                // protobuf rules for embedded messages.
                                if ((this.bitField0_ & 2) == 2) {
                                    builder = this.processSmartDiagram_.toBuilder();
                                } else {
                                    builder = null;
                                }
                                ProcessSmartDiagram processSmartDiagram = codedInputStream.readMessage(ProcessSmartDiagram.PARSER, extensionRegistryLite);
                                this.processSmartDiagram_ = processSmartDiagram;
                                if (builder != null) {
                                    builder.mergeFrom(processSmartDiagram);
                                    // buildPartial is used so the merge result is accepted without
                                    // an initialization check.
                                    this.processSmartDiagram_ = builder.buildPartial();
                                }
                                this.bitField0_ |= 2;
                            }
                        } else {
                            // Tag 0 means the input ended cleanly.
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches the partly filled message, so that callers such as
                        // Builder.mergeFrom can still use what was read.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        // Other I/O failures are wrapped so that callers only have to handle
                        // InvalidProtocolBufferException, with the partial message attached.
                        throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    // Runs on every failure so the final unknownFields field is assigned before
                    // the exception leaves the constructor, leaving the partial message
                    // consistent.
                    this.unknownFields = unknownFieldsBuilder.build();
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            // Normal completion: freezes the collected unknown fields into the message.
            this.unknownFields = unknownFieldsBuilder.build();
            makeExtensionsImmutable();
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessage.BuilderParent builderParent) {
            return new Builder(builderParent);
        }

        /**
         * Mutable counterpart of SmartDiagram; setters mark presence bits, and buildPartial or
         * build copy the current state into a new immutable message.
         */
        public static final class Builder extends GeneratedMessage.Builder<Builder> implements SmartDiagramOrBuilder {
            /**
             * Same bit layout as the message: 1 for the enum field and 2 for the nested message.
             */
            private int bitField0_;
            /**
             * Created lazily; once it exists it owns the nested value and processSmartDiagram_ is
             * set to null, so every access checks which of the two holds the current value.
             */
            private SingleFieldBuilder<ProcessSmartDiagram, ProcessSmartDiagram.Builder, ProcessSmartDiagramOrBuilder> processSmartDiagramBuilder_;
            /**
             * Holds the nested value only while no field builder exists.
             */
            private ProcessSmartDiagram processSmartDiagram_;
            private Fields.PresetSmartDiagram.PresetSmartDiagramType smartDiagramType_;

            public static final Descriptors.Descriptor getDescriptor() {
                return SmartDiagramProtos.internal_static_com_zoho_shapes_SmartDiagram_descriptor;
            }

            /**
             * Starts with the same defaults as the message's initFields and no presence bits set.
             */
            private Builder() {
                this.smartDiagramType_ = Fields.PresetSmartDiagram.PresetSmartDiagramType.UNKNOWN_SMART_DIAGRAM;
                this.processSmartDiagram_ = ProcessSmartDiagram.getDefaultInstance();
                maybeForceBuilderInitialization();
            }

            /**
             * Same defaults as the no-argument constructor, but attached to a parent builder that
             * is notified of changes.
             */
            private Builder(GeneratedMessage.BuilderParent builderParent) {
                super(builderParent);
                this.smartDiagramType_ = Fields.PresetSmartDiagram.PresetSmartDiagramType.UNKNOWN_SMART_DIAGRAM;
                this.processSmartDiagram_ = ProcessSmartDiagram.getDefaultInstance();
                maybeForceBuilderInitialization();
            }

            /**
             * When GeneratedMessage.alwaysUseFieldBuilders is on, the nested field builder is
             * created up front instead of on first use.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                    getProcessSmartDiagramFieldBuilder();
                }
            }

            @Override
            public Builder clear() {
                super.clear();
                this.smartDiagramType_ = Fields.PresetSmartDiagram.PresetSmartDiagramType.UNKNOWN_SMART_DIAGRAM;
                // -2 is ~1 in two's complement, so this clears only bit 1.
                this.bitField0_ &= -2;
                SingleFieldBuilder<ProcessSmartDiagram, ProcessSmartDiagram.Builder, ProcessSmartDiagramOrBuilder> fieldBuilder = this.processSmartDiagramBuilder_;
                if (fieldBuilder == null) {
                    this.processSmartDiagram_ = ProcessSmartDiagram.getDefaultInstance();
                } else {
                    fieldBuilder.clear();
                }
                // -3 is ~2, clearing only bit 2.
                this.bitField0_ &= -3;
                return this;
            }

            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return SmartDiagramProtos.internal_static_com_zoho_shapes_SmartDiagram_descriptor;
            }

            @Override
            public SmartDiagram getDefaultInstanceForType() {
                return SmartDiagram.getDefaultInstance();
            }

            @Override
            public ProcessSmartDiagram getProcessSmartDiagram() {
                SingleFieldBuilder<ProcessSmartDiagram, ProcessSmartDiagram.Builder, ProcessSmartDiagramOrBuilder> fieldBuilder = this.processSmartDiagramBuilder_;
                if (fieldBuilder == null) {
                    return this.processSmartDiagram_;
                }
                return fieldBuilder.getMessage();
            }

            @Override
            public ProcessSmartDiagramOrBuilder getProcessSmartDiagramOrBuilder() {
                SingleFieldBuilder<ProcessSmartDiagram, ProcessSmartDiagram.Builder, ProcessSmartDiagramOrBuilder> fieldBuilder = this.processSmartDiagramBuilder_;
                if (fieldBuilder != null) {
                    return fieldBuilder.getMessageOrBuilder();
                }
                return this.processSmartDiagram_;
            }

            @Override
            public Fields.PresetSmartDiagram.PresetSmartDiagramType getSmartDiagramType() {
                return this.smartDiagramType_;
            }

            @Override
            public boolean hasProcessSmartDiagram() {
                return (this.bitField0_ & 2) == 2;
            }

            @Override
            public boolean hasSmartDiagramType() {
                return (this.bitField0_ & 1) == 1;
            }

            @Override
            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return SmartDiagramProtos.internal_static_com_zoho_shapes_SmartDiagram_fieldAccessorTable.ensureFieldAccessorsInitialized(SmartDiagram.class, Builder.class);
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            private static Builder create() {
                return new Builder();
            }

            @Override
            public SmartDiagram buildPartial() {
                SmartDiagram smartDiagram = new SmartDiagram(this);
                int i = this.bitField0_;
                // Bit 1 is copied exactly; the enum value itself is copied unconditionally, and
                // when unset it is the default.
                int i2 = (i & 1) != 1 ? 0 : 1;
                smartDiagram.smartDiagramType_ = this.smartDiagramType_;
                if ((i & 2) == 2) {
                    i2 |= 2;
                }
                SingleFieldBuilder<ProcessSmartDiagram, ProcessSmartDiagram.Builder, ProcessSmartDiagramOrBuilder> fieldBuilder = this.processSmartDiagramBuilder_;
                if (fieldBuilder == null) {
                    smartDiagram.processSmartDiagram_ = this.processSmartDiagram_;
                } else {
                    // Building from the field builder takes a snapshot, so later edits to the
                    // nested builder do not change this message.
                    smartDiagram.processSmartDiagram_ = fieldBuilder.build();
                }
                smartDiagram.bitField0_ = i2;
                // Tells the base builder that a message was built, so that later edits are
                // reported to any parent again.
                onBuilt();
                return smartDiagram;
            }

            /**
             * Switches the nested field to builder mode on first call, moving the current value
             * into a SingleFieldBuilder linked to this builder as parent.
             */
            private SingleFieldBuilder<ProcessSmartDiagram, ProcessSmartDiagram.Builder, ProcessSmartDiagramOrBuilder> getProcessSmartDiagramFieldBuilder() {
                if (this.processSmartDiagramBuilder_ == null) {
                    this.processSmartDiagramBuilder_ = new SingleFieldBuilder<>(getProcessSmartDiagram(), getParentForChildren(), isClean());
                    // Cleared so the value lives only in the field builder from now on.
                    this.processSmartDiagram_ = null;
                }
                return this.processSmartDiagramBuilder_;
            }

            @Override
            public Builder mergeFrom(Message message) {
                if (message instanceof SmartDiagram) {
                    return mergeFrom((SmartDiagram) message);
                }
                super.mergeFrom(message);
                return this;
            }

            /**
             * Sets the enum and marks bit 1; a null argument causes a NullPointerException.
             */
            public Builder setSmartDiagramType(Fields.PresetSmartDiagram.PresetSmartDiagramType presetSmartDiagramType) {
                if (presetSmartDiagramType != null) {
                    this.bitField0_ |= 1;
                    this.smartDiagramType_ = presetSmartDiagramType;
                    onChanged();
                    return this;
                }
                // throw null raises a NullPointerException.
                throw null;
            }

            /**
             * Clears bit 1 and restores the default, so hasSmartDiagramType becomes false.
             */
            public Builder clearSmartDiagramType() {
                this.bitField0_ &= -2;
                this.smartDiagramType_ = Fields.PresetSmartDiagram.PresetSmartDiagramType.UNKNOWN_SMART_DIAGRAM;
                onChanged();
                return this;
            }

            /**
             * Builds the given builder at once and stores the result, so later changes to that
             * builder are not seen here.
             */
            public Builder setProcessSmartDiagram(ProcessSmartDiagram.Builder builder) {
                SingleFieldBuilder<ProcessSmartDiagram, ProcessSmartDiagram.Builder, ProcessSmartDiagramOrBuilder> fieldBuilder = this.processSmartDiagramBuilder_;
                ProcessSmartDiagram build = builder.build();
                if (fieldBuilder == null) {
                    this.processSmartDiagram_ = build;
                    onChanged();
                } else {
                    fieldBuilder.setMessage(build);
                }
                this.bitField0_ |= 2;
                return this;
            }

            /**
             * Replaces the nested message outright and marks bit 2; with no field builder, a null
             * argument causes a NullPointerException.
             */
            public Builder setProcessSmartDiagram(ProcessSmartDiagram processSmartDiagram) {
                SingleFieldBuilder<ProcessSmartDiagram, ProcessSmartDiagram.Builder, ProcessSmartDiagramOrBuilder> fieldBuilder = this.processSmartDiagramBuilder_;
                if (fieldBuilder == null) {
                    if (processSmartDiagram != null) {
                        this.processSmartDiagram_ = processSmartDiagram;
                        onChanged();
                    } else {
                        throw null;
                    }
                } else {
                    fieldBuilder.setMessage(processSmartDiagram);
                }
                this.bitField0_ |= 2;
                return this;
            }

            /**
             * Merges into any existing nested value instead of replacing it, then marks bit 2.
             */
            public Builder mergeProcessSmartDiagram(ProcessSmartDiagram processSmartDiagram) {
                SingleFieldBuilder<ProcessSmartDiagram, ProcessSmartDiagram.Builder, ProcessSmartDiagramOrBuilder> fieldBuilder = this.processSmartDiagramBuilder_;
                if (fieldBuilder == null) {
                    // Merges only when a value is set and is not the shared default instance;
                    // otherwise the given message is stored as it is, since merging into an empty
                    // value would give the same fields.
                    if ((this.bitField0_ & 2) == 2 && this.processSmartDiagram_ != ProcessSmartDiagram.getDefaultInstance()) {
                        // A new builder seeded with the current value merges the incoming fields
                        // over it, so set fields in the argument win and unset ones keep the
                        // current values.
                        this.processSmartDiagram_ = ProcessSmartDiagram.newBuilder(this.processSmartDiagram_).mergeFrom(processSmartDiagram).buildPartial();
                    } else {
                        this.processSmartDiagram_ = processSmartDiagram;
                    }
                    onChanged();
                } else {
                    fieldBuilder.mergeFrom(processSmartDiagram);
                }
                this.bitField0_ |= 2;
                return this;
            }

            /**
             * Restores the default nested value and clears bit 2; an existing field builder is
             * cleared in place rather than discarded.
             */
            public Builder clearProcessSmartDiagram() {
                SingleFieldBuilder<ProcessSmartDiagram, ProcessSmartDiagram.Builder, ProcessSmartDiagramOrBuilder> fieldBuilder = this.processSmartDiagramBuilder_;
                if (fieldBuilder == null) {
                    this.processSmartDiagram_ = ProcessSmartDiagram.getDefaultInstance();
                    onChanged();
                } else {
                    fieldBuilder.clear();
                }
                this.bitField0_ &= -3;
                return this;
            }

            /**
             * Marks field 2 as present even before any change, and returns a nested builder whose
             * edits show up in later builds of this builder.
             */
            public ProcessSmartDiagram.Builder getProcessSmartDiagramBuilder() {
                this.bitField0_ |= 2;
                onChanged();
                return getProcessSmartDiagramFieldBuilder().getBuilder();
            }

            @Override
            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                SmartDiagram smartDiagram = null;
                try {
                    try {
                        // parsePartialFrom skips the initialization check, so the parsed message
                        // is merged as it is.
                        SmartDiagram parsePartialFrom = SmartDiagram.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                        if (parsePartialFrom != null) {
                            return mergeFrom(parsePartialFrom);
                        }
                        return this;
                    } catch (InvalidProtocolBufferException e) {
                        // The parser's constructor attached the partial message to the exception,
                        // and it is taken back here for the merge.
                        smartDiagram = (SmartDiagram) e.getUnfinishedMessage();
                        throw e;
                    }
                } catch (Throwable th) {
                    // keep whatever was parsed before the failure
                    if (smartDiagram != null) {
                        mergeFrom(smartDiagram);
                    }
                    throw th;
                }
            }

            /**
             * Copies only fields that are set on the argument, merging the nested message rather
             * than replacing it, then merges unknown fields.
             */
            public Builder mergeFrom(SmartDiagram smartDiagram) {
                // Identity check: the shared default instance has nothing set, so the merge can be
                // skipped.
                if (smartDiagram == SmartDiagram.getDefaultInstance()) {
                    return this;
                }
                if (smartDiagram.hasSmartDiagramType()) {
                    setSmartDiagramType(smartDiagram.getSmartDiagramType());
                }
                if (smartDiagram.hasProcessSmartDiagram()) {
                    // Goes through mergeProcessSmartDiagram, so fields already set on this
                    // builder's nested message are kept unless the argument sets them.
                    mergeProcessSmartDiagram(smartDiagram.getProcessSmartDiagram());
                }
                // Unknown fields from both sides are combined, which keeps unrecognised data from
                // either source.
                mergeUnknownFields(smartDiagram.getUnknownFields());
                return this;
            }

            @Override
            public SmartDiagram build() {
                SmartDiagram buildPartial = buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(buildPartial);
            }
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Immutable nested message with an optional process-type enum in field 1 and an optional
         * int32 step count in field 2.
         */
        public static final class ProcessSmartDiagram extends GeneratedMessage implements ProcessSmartDiagramOrBuilder {
            /**
             * With varint wire type 0, field 1 has tag 8.
             */
            public static final int PROCESSSMARTDIAGRAMTYPE_FIELD_NUMBER = 1;
            /**
             * With varint wire type 0, field 2 has tag 2 << 3 | 0 = 16.
             */
            public static final int STEPS_FIELD_NUMBER = 2;
            private static final long serialVersionUID = 0;
            private static final ProcessSmartDiagram defaultInstance;
            private int bitField0_;
            private Fields.PresetSmartDiagram.PresetProcessSmartDiagramType processSmartDiagramType_;
            /**
             * Plain int32 with default 0; hasSteps tells an explicit 0 from an absent field.
             */
            private int steps_;
            private final UnknownFieldSet unknownFields;
            /**
             * Every static parse method of the nested message goes through this parser and the
             * stream constructor below.
             */
            public static Parser<ProcessSmartDiagram> PARSER = new AbstractParser<ProcessSmartDiagram>() {
                @Override
                public ProcessSmartDiagram parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                    return new ProcessSmartDiagram(codedInputStream, extensionRegistryLite);
                }
            };
            private byte memoizedIsInitialized = -1;
            private int memoizedSerializedSize = -1;

            public static ProcessSmartDiagram parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(byteString);
            }

            public static ProcessSmartDiagram parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(byteString, extensionRegistryLite);
            }

            public static ProcessSmartDiagram parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(bArr);
            }

            public static ProcessSmartDiagram parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(bArr, extensionRegistryLite);
            }

            public static ProcessSmartDiagram parseFrom(InputStream inputStream) throws IOException {
                return PARSER.parseFrom(inputStream);
            }

            public static ProcessSmartDiagram parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                return PARSER.parseFrom(inputStream, extensionRegistryLite);
            }

            private ProcessSmartDiagram(GeneratedMessage.Builder<?> builder) {
                super(builder);
                this.unknownFields = builder.getUnknownFields();
            }

            private ProcessSmartDiagram(boolean z) {
                this.unknownFields = UnknownFieldSet.getDefaultInstance();
            }

            public static ProcessSmartDiagram getDefaultInstance() {
                return defaultInstance;
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return SmartDiagramProtos.internal_static_com_zoho_shapes_SmartDiagram_ProcessSmartDiagram_descriptor;
            }

            /**
             * Defaults for absent fields: UNKNOWN_PROCESS and 0 steps.
             */
            private void initFields() {
                this.processSmartDiagramType_ = Fields.PresetSmartDiagram.PresetProcessSmartDiagramType.UNKNOWN_PROCESS;
                this.steps_ = 0;
            }

            public static Builder newBuilder() {
                return Builder.create();
            }

            public static Builder newBuilder(ProcessSmartDiagram processSmartDiagram) {
                return newBuilder().mergeFrom(processSmartDiagram);
            }

            public static ProcessSmartDiagram parseDelimitedFrom(InputStream inputStream) throws IOException {
                return PARSER.parseDelimitedFrom(inputStream);
            }

            public static ProcessSmartDiagram parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                return PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
            }

            public static ProcessSmartDiagram parseFrom(CodedInputStream codedInputStream) throws IOException {
                return PARSER.parseFrom(codedInputStream);
            }

            public static ProcessSmartDiagram parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                return PARSER.parseFrom(codedInputStream, extensionRegistryLite);
            }

            @Override
            public ProcessSmartDiagram getDefaultInstanceForType() {
                return defaultInstance;
            }

            @Override
            public Parser<ProcessSmartDiagram> getParserForType() {
                return PARSER;
            }

            @Override
            public Fields.PresetSmartDiagram.PresetProcessSmartDiagramType getProcessSmartDiagramType() {
                return this.processSmartDiagramType_;
            }

            @Override
            public int getSerializedSize() {
                int i = this.memoizedSerializedSize;
                if (i != -1) {
                    return i;
                }
                int i2 = 0;
                if ((this.bitField0_ & 1) == 1) {
                    i2 = 0 + CodedOutputStream.computeEnumSize(1, this.processSmartDiagramType_.getNumber());
                }
                if ((this.bitField0_ & 2) == 2) {
                    i2 += CodedOutputStream.computeInt32Size(2, this.steps_);
                }
                int serializedSize = i2 + getUnknownFields().getSerializedSize();
                this.memoizedSerializedSize = serializedSize;
                return serializedSize;
            }

            @Override
            public int getSteps() {
                return this.steps_;
            }

            @Override
            public final UnknownFieldSet getUnknownFields() {
                return this.unknownFields;
            }

            @Override
            public boolean hasProcessSmartDiagramType() {
                return (this.bitField0_ & 1) == 1;
            }

            @Override
            public boolean hasSteps() {
                return (this.bitField0_ & 2) == 2;
            }

            @Override
            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return SmartDiagramProtos.internal_static_com_zoho_shapes_SmartDiagram_ProcessSmartDiagram_fieldAccessorTable.ensureFieldAccessorsInitialized(ProcessSmartDiagram.class, Builder.class);
            }

            @Override
            public final boolean isInitialized() {
                byte b = this.memoizedIsInitialized;
                if (b == 1) {
                    return true;
                }
                if (b == 0) {
                    return false;
                }
                this.memoizedIsInitialized = (byte) 1;
                return true;
            }

            @Override
            protected Object writeReplace() throws ObjectStreamException {
                return super.writeReplace();
            }

            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                getSerializedSize();
                if ((this.bitField0_ & 1) == 1) {
                    output.writeEnum(1, this.processSmartDiagramType_.getNumber());
                }
                if ((this.bitField0_ & 2) == 2) {
                    output.writeInt32(2, this.steps_);
                }
                getUnknownFields().writeTo(output);
            }

            static {
                ProcessSmartDiagram processSmartDiagram = new ProcessSmartDiagram(true);
                defaultInstance = processSmartDiagram;
                processSmartDiagram.initFields();
            }

            /**
             * Reads tags until end of input or an end-group tag, filling fields and presence bits
             * and keeping anything unrecognised.
             */
            private ProcessSmartDiagram(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                initFields();
                UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            int tag = codedInputStream.readTag();
                            if (tag != 0) {
                                if (tag == 8) {
                                    int value = codedInputStream.readEnum();
                                    // valueOf returns null for a wire number with no matching
                                    // constant.
                                    Fields.PresetSmartDiagram.PresetProcessSmartDiagramType type = Fields.PresetSmartDiagram.PresetProcessSmartDiagramType.valueOf(value);
                                    if (type == null) {
                                        // The unrecognised number is kept under field 1 in the
                                        // unknown fields, so it is written back out while
                                        // hasProcessSmartDiagramType stays false.
                                        unknownFieldsBuilder.mergeVarintField(1, value);
                                    } else {
                                        this.bitField0_ |= 1;
                                        this.processSmartDiagramType_ = type;
                                    }
                                } else if (tag == 16) {
                                    // Tag 16 is field 2 as a varint; a repeated occurrence
                                    // overwrites the previous value, so the last one wins.
                                    this.bitField0_ |= 2;
                                    this.steps_ = codedInputStream.readInt32();
                                } else if (!parseUnknownField(codedInputStream, unknownFieldsBuilder, extensionRegistryLite, tag)) {
                                    // parseUnknownField returns false only for an end-group tag,
                                    // which ends this message.
                                    done = true;
                                }
                            } else {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Attaches the partly read message for callers that recover partial
                            // input.
                            throw e.setUnfinishedMessage(this);
                        } catch (IOException e2) {
                            // Wraps other I/O failures, with the partial message attached.
                            throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                        }
                    } catch (Throwable th) {
                        // Assigns the final unknown-field set before rethrowing, so the partial
                        // message is complete enough to use.
                        this.unknownFields = unknownFieldsBuilder.build();
                        makeExtensionsImmutable();
                        throw th;
                    }
                }
                this.unknownFields = unknownFieldsBuilder.build();
                makeExtensionsImmutable();
            }

            @Override
            public Builder newBuilderForType() {
                return newBuilder();
            }

            @Override
            protected Builder newBuilderForType(GeneratedMessage.BuilderParent builderParent) {
                return new Builder(builderParent);
            }

            /**
             * Mutable counterpart of ProcessSmartDiagram; it holds only scalar fields, so there is
             * no nested field builder.
             */
            public static final class Builder extends GeneratedMessage.Builder<Builder> implements ProcessSmartDiagramOrBuilder {
                private int bitField0_;
                private int steps_;
                /**
                 * Starts at UNKNOWN_PROCESS, matching the message default, while steps_ starts at
                 * Java's default of 0.
                 */
                private Fields.PresetSmartDiagram.PresetProcessSmartDiagramType processSmartDiagramType_;

                public static final Descriptors.Descriptor getDescriptor() {
                    return SmartDiagramProtos.internal_static_com_zoho_shapes_SmartDiagram_ProcessSmartDiagram_descriptor;
                }

                private Builder() {
                    this.processSmartDiagramType_ = Fields.PresetSmartDiagram.PresetProcessSmartDiagramType.UNKNOWN_PROCESS;
                    maybeForceBuilderInitialization();
                }

                private Builder(GeneratedMessage.BuilderParent builderParent) {
                    super(builderParent);
                    this.processSmartDiagramType_ = Fields.PresetSmartDiagram.PresetProcessSmartDiagramType.UNKNOWN_PROCESS;
                    maybeForceBuilderInitialization();
                }

                private void maybeForceBuilderInitialization() {
                    if (GeneratedMessage.alwaysUseFieldBuilders) {
                        // no message fields, so there are no field builders to create
                    }
                }

                @Override
                public Builder clear() {
                    super.clear();
                    this.processSmartDiagramType_ = Fields.PresetSmartDiagram.PresetProcessSmartDiagramType.UNKNOWN_PROCESS;
                    int i = this.bitField0_;
                    this.steps_ = 0;
                    // ~3 clears bits 1 and 2 in one step; for example 3 & ~3 = 0.
                    this.bitField0_ = i & ~3;
                    return this;
                }

                @Override
                public Builder clone() {
                    return create().mergeFrom(buildPartial());
                }

                @Override
                public Descriptors.Descriptor getDescriptorForType() {
                    return SmartDiagramProtos.internal_static_com_zoho_shapes_SmartDiagram_ProcessSmartDiagram_descriptor;
                }

                @Override
                public ProcessSmartDiagram getDefaultInstanceForType() {
                    return ProcessSmartDiagram.getDefaultInstance();
                }

                @Override
                public Fields.PresetSmartDiagram.PresetProcessSmartDiagramType getProcessSmartDiagramType() {
                    return this.processSmartDiagramType_;
                }

                @Override
                public int getSteps() {
                    return this.steps_;
                }

                @Override
                public boolean hasProcessSmartDiagramType() {
                    return (this.bitField0_ & 1) == 1;
                }

                @Override
                public boolean hasSteps() {
                    return (this.bitField0_ & 2) == 2;
                }

                @Override
                protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                    return SmartDiagramProtos.internal_static_com_zoho_shapes_SmartDiagram_ProcessSmartDiagram_fieldAccessorTable.ensureFieldAccessorsInitialized(ProcessSmartDiagram.class, Builder.class);
                }

                @Override
                public final boolean isInitialized() {
                    return true;
                }

                private static Builder create() {
                    return new Builder();
                }

                @Override
                public ProcessSmartDiagram buildPartial() {
                    ProcessSmartDiagram processSmartDiagram = new ProcessSmartDiagram(this);
                    int i = this.bitField0_;
                    int i2 = (i & 1) != 1 ? 0 : 1;
                    processSmartDiagram.processSmartDiagramType_ = this.processSmartDiagramType_;
                    if ((i & 2) == 2) {
                        i2 |= 2;
                    }
                    // Copied even when unset, in which case it is the default 0.
                    processSmartDiagram.steps_ = this.steps_;
                    processSmartDiagram.bitField0_ = i2;
                    onBuilt();
                    return processSmartDiagram;
                }

                @Override
                public Builder mergeFrom(Message message) {
                    if (message instanceof ProcessSmartDiagram) {
                        return mergeFrom((ProcessSmartDiagram) message);
                    }
                    super.mergeFrom(message);
                    return this;
                }

                public Builder setProcessSmartDiagramType(Fields.PresetSmartDiagram.PresetProcessSmartDiagramType presetProcessSmartDiagramType) {
                    // A null argument causes a NullPointerException through throw null.
                    if (presetProcessSmartDiagramType != null) {
                        this.bitField0_ |= 1;
                        this.processSmartDiagramType_ = presetProcessSmartDiagramType;
                        onChanged();
                        return this;
                    }
                    throw null;
                }

                public Builder clearProcessSmartDiagramType() {
                    // -2 clears bit 1 only, so any steps value stays.
                    this.bitField0_ &= -2;
                    this.processSmartDiagramType_ = Fields.PresetSmartDiagram.PresetProcessSmartDiagramType.UNKNOWN_PROCESS;
                    onChanged();
                    return this;
                }

                /**
                 * Accepts any int, including 0 and negative values; the call marks the field
                 * present whatever the value.
                 */
                public Builder setSteps(int i) {
                    this.bitField0_ |= 2;
                    this.steps_ = i;
                    onChanged();
                    return this;
                }

                public Builder clearSteps() {
                    // -3 clears bit 2 and the value returns to 0.
                    this.bitField0_ &= -3;
                    this.steps_ = 0;
                    onChanged();
                    return this;
                }

                @Override
                public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                    ProcessSmartDiagram processSmartDiagram = null;
                    try {
                        try {
                            ProcessSmartDiagram parsePartialFrom = ProcessSmartDiagram.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                            if (parsePartialFrom != null) {
                                return mergeFrom(parsePartialFrom);
                            }
                            return this;
                        } catch (InvalidProtocolBufferException e) {
                            processSmartDiagram = (ProcessSmartDiagram) e.getUnfinishedMessage();
                            throw e;
                        }
                    } catch (Throwable th) {
                        // keep whatever was parsed before the failure
                        if (processSmartDiagram != null) {
                            mergeFrom(processSmartDiagram);
                        }
                        throw th;
                    }
                }

                public Builder mergeFrom(ProcessSmartDiagram processSmartDiagram) {
                    // The default instance has no fields set, so merging it changes nothing.
                    if (processSmartDiagram == ProcessSmartDiagram.getDefaultInstance()) {
                        return this;
                    }
                    if (processSmartDiagram.hasProcessSmartDiagramType()) {
                        setProcessSmartDiagramType(processSmartDiagram.getProcessSmartDiagramType());
                    }
                    if (processSmartDiagram.hasSteps()) {
                        // Set fields on the argument overwrite this builder's values; unset ones
                        // leave them unchanged.
                        setSteps(processSmartDiagram.getSteps());
                    }
                    mergeUnknownFields(processSmartDiagram.getUnknownFields());
                    return this;
                }

                @Override
                public ProcessSmartDiagram build() {
                    ProcessSmartDiagram buildPartial = buildPartial();
                    if (buildPartial.isInitialized()) {
                        return buildPartial;
                    }
                    throw AbstractMessage.Builder.newUninitializedMessageException(buildPartial);
                }
            }

            @Override
            public Builder toBuilder() {
                return newBuilder(this);
            }
        }

        /**
         * Read-only view shared by ProcessSmartDiagram and its Builder, so code that only reads
         * can accept either; it redeclares the generic MessageOrBuilder methods alongside the
         * field accessors.
         */
        public interface ProcessSmartDiagramOrBuilder extends MessageOrBuilder {
            List findInitializationErrors();

            @Override
            Map getAllFields();

            Message getDefaultInstanceForType();

            @Override
            Descriptors.Descriptor getDescriptorForType();

            Object getField(Descriptors.FieldDescriptor fieldDescriptor);

            String getInitializationErrorString();

            Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneof);

            Fields.PresetSmartDiagram.PresetProcessSmartDiagramType getProcessSmartDiagramType();

            Object getRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i);

            int getRepeatedFieldCount(Descriptors.FieldDescriptor fieldDescriptor);

            int getSteps();

            @Override
            UnknownFieldSet getUnknownFields();

            @Override
            boolean hasField(Descriptors.FieldDescriptor fieldDescriptor);

            boolean hasOneof(Descriptors.OneofDescriptor oneof);

            boolean hasProcessSmartDiagramType();

            boolean hasSteps();

            @Override
            boolean isInitialized();
        }
    }

    /**
     * Read-only view shared by SmartDiagram and its Builder, so read-only code works on a built
     * message or one still being edited.
     */
    public interface SmartDiagramOrBuilder extends MessageOrBuilder {
        List findInitializationErrors();

        @Override
        Map getAllFields();

        Message getDefaultInstanceForType();

        @Override
        Descriptors.Descriptor getDescriptorForType();

        Object getField(Descriptors.FieldDescriptor fieldDescriptor);

        String getInitializationErrorString();

        Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneof);

        SmartDiagram.ProcessSmartDiagram getProcessSmartDiagram();

        SmartDiagram.ProcessSmartDiagramOrBuilder getProcessSmartDiagramOrBuilder();

        Object getRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i);

        int getRepeatedFieldCount(Descriptors.FieldDescriptor fieldDescriptor);

        Fields.PresetSmartDiagram.PresetSmartDiagramType getSmartDiagramType();

        @Override
        UnknownFieldSet getUnknownFields();

        @Override
        boolean hasField(Descriptors.FieldDescriptor fieldDescriptor);

        boolean hasOneof(Descriptors.OneofDescriptor oneof);

        boolean hasProcessSmartDiagram();

        boolean hasSmartDiagramType();

        @Override
        boolean isInitialized();
    }
}
