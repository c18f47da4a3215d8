/*
 * Defines a protocol buffer message that holds two repeated lists, one of Reflection and one of
 * Shadow messages taken from the shared effects protos, together with its parser, builder and
 * descriptor wiring. Bytes enter through PARSER, whose stream constructor reads tagged fields into
 * immutable lists. Builder keeps each list either as a plain java list or, once a nested builder
 * is requested, inside a RepeatedFieldBuilder, and buildPartial hands the current list to a new
 * message. Serialization writes reflections as field 1, then shadows as field 2, then any
 * preserved unknown fields. The outer static block must finish before descriptor or reflective
 * access works, because it fills the shared descriptor and accessor table.
 */
package com.zoho.show.build;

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
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.zoho.shapes.EffectsProtos;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Outer holder class whose static descriptor state is set once by its static initializer and then
 * read by both the message and its builder.
 */
public final class PresetEffectsProtos {
    /**
     * Assigned inside the descriptor assigner callback while the static initializer runs;
     * getDescriptor returns it.
     */
    private static Descriptors.FileDescriptor fileDescriptor;
    /**
     * Descriptor of the first message type in the file; both the message's and the builder's
     * getDescriptor methods return it.
     */
    private static final Descriptors.Descriptor presetEffectsDescriptor;
    /**
     * Binds the field names Reflections and Shadows to accessor methods; the binding to concrete
     * classes happens lazily through ensureFieldAccessorsInitialized on first reflective use.
     */
    private static GeneratedMessage.FieldAccessorTable fieldAccessorTable;

    public static final class PresetEffects extends GeneratedMessage implements PresetEffectsOrBuilder {
        /**
         * Every parse entry point funnels into the stream constructor; parsePartialFrom skips the
         * initialization check, while AbstractParser's parseFrom wrappers run isInitialized
         * afterwards and throw if it fails.
         */
        public static Parser<PresetEffects> PARSER = new AbstractParser<PresetEffects>() {
            @Override
            public PresetEffects parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new PresetEffects(codedInputStream, extensionRegistryLite);
            }
        };
        /**
         * Field numbers used by writeTo and getSerializedSize; combined with wire type 2 they give
         * the tags 10 and 18 matched while parsing.
         */
        public static final int REFLECTIONS_FIELD_NUMBER = 1;
        public static final int SHADOWS_FIELD_NUMBER = 2;
        /**
         * Shared empty message; Builder.mergeFrom compares against it by identity to skip work.
         */
        private static final PresetEffects defaultInstance;
        private static final long serialVersionUID = 0;
        /**
         * Tri-state cache for isInitialized: -1 not yet computed, 0 known false, 1 known true.
         */
        private byte memoizedIsInitialized;
        /**
         * Stays -1 until getSerializedSize first runs; caching holds because the fields are never
         * reassigned after construction.
         */
        private int memoizedSerializedSize;
        /**
         * After construction this is either the empty list or an unmodifiable list, and it may be
         * the very list held by the builder that produced it.
         */
        private List<EffectsProtos.Effects.Reflection> reflections_;
        private List<EffectsProtos.Effects.Shadow> shadows_;
        /**
         * Fields read from input whose tags this message does not recognise, kept so that writeTo
         * emits them again.
         */
        private final UnknownFieldSet unknownFields;

        /**
         * Used by buildPartial, which assigns both lists right after this constructor returns.
         */
        private PresetEffects(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Builds only the default instance; the parameter is not read, and the static block fills
         * the lists with initFields afterwards.
         */
        private PresetEffects(boolean z) {
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static PresetEffects getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public PresetEffects getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Reads tags until end of input; each matched tag appends one nested message, so for tags
         * 10, 10, 18 the result holds two reflections and one shadow in input order.
         */
        private PresetEffects(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
            initFields();
            // Bit 1 records that the reflections list has been allocated, bit 2 the shadows list;
            // the finally block uses them to know which lists to wrap.
            int mutableBitField0 = 0;
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = codedInputStream.readTag();
                    // A tag of 0 means the input is exhausted.
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 10) {
                        // The ArrayList is created only on the first element, so a field absent
                        // from the input keeps the shared empty list set by initFields.
                        if ((mutableBitField0 & 1) != 1) {
                            this.reflections_ = new ArrayList<>();
                            mutableBitField0 |= 1;
                        }
                        this.reflections_.add(codedInputStream.readMessage(EffectsProtos.Effects.Reflection.PARSER, extensionRegistryLite));
                    } else if (tag == 18) {
                        if ((mutableBitField0 & 2) != 2) {
                            this.shadows_ = new ArrayList<>();
                            mutableBitField0 |= 2;
                        }
                        this.shadows_.add(codedInputStream.readMessage(EffectsProtos.Effects.Shadow.PARSER, extensionRegistryLite));
                    } else if (!parseUnknownField(codedInputStream, unknownFieldsBuilder, extensionRegistryLite, tag)) {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Any other I/O failure is converted so callers see a single exception type that
                // still carries the unfinished message.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                if ((mutableBitField0 & 1) == 1) {
                    this.reflections_ = Collections.unmodifiableList(this.reflections_);
                }
                if ((mutableBitField0 & 2) == 2) {
                    this.shadows_ = Collections.unmodifiableList(this.shadows_);
                }
                this.unknownFields = unknownFieldsBuilder.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return PresetEffectsProtos.presetEffectsDescriptor;
        }

        @Override
        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            // Reflective access needs both classes so the table can find the getters on the
            // message and the setters on the builder.
            return PresetEffectsProtos.fieldAccessorTable.ensureFieldAccessorsInitialized(PresetEffects.class, Builder.class);
        }

        @Override
        public Parser<PresetEffects> getParserForType() {
            return PARSER;
        }

        /**
         * Empty defaults shared by the parsing constructor and the default instance.
         */
        private void initFields() {
            this.reflections_ = Collections.emptyList();
            this.shadows_ = Collections.emptyList();
        }

        /**
         * Returns the internal list itself, which is already unmodifiable, so no copy is made.
         */
        @Override
        public List<EffectsProtos.Effects.Reflection> getReflectionsList() {
            return this.reflections_;
        }

        @Override
        public List<? extends EffectsProtos.Effects.ReflectionOrBuilder> getReflectionsOrBuilderList() {
            return this.reflections_;
        }

        @Override
        public int getReflectionsCount() {
            return this.reflections_.size();
        }

        @Override
        public EffectsProtos.Effects.Reflection getReflections(int i) {
            // An index outside 0 to count minus 1 throws from the list.
            return this.reflections_.get(i);
        }

        @Override
        public EffectsProtos.Effects.ReflectionOrBuilder getReflectionsOrBuilder(int i) {
            return this.reflections_.get(i);
        }

        @Override
        public List<EffectsProtos.Effects.Shadow> getShadowsList() {
            return this.shadows_;
        }

        @Override
        public List<? extends EffectsProtos.Effects.ShadowOrBuilder> getShadowsOrBuilderList() {
            return this.shadows_;
        }

        @Override
        public int getShadowsCount() {
            return this.shadows_.size();
        }

        @Override
        public EffectsProtos.Effects.Shadow getShadows(int i) {
            return this.shadows_.get(i);
        }

        @Override
        public EffectsProtos.Effects.ShadowOrBuilder getShadowsOrBuilder(int i) {
            return this.shadows_.get(i);
        }

        /**
         * Only shadow entries are checked; reflections are not consulted. Once a shadow whose
         * isInitialized is false is seen, 0 is cached and later calls return false without
         * scanning again.
         */
        @Override
        public final boolean isInitialized() {
            byte initialized = this.memoizedIsInitialized;
            if (initialized == 1) {
                return true;
            }
            if (initialized == 0) {
                return false;
            }
            for (int i = 0; i < getShadowsCount(); i++) {
                if (!getShadows(i).isInitialized()) {
                    this.memoizedIsInitialized = (byte) 0;
                    return false;
                }
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            // Fills the size caches of this message and, through computeMessageSize, of the nested
            // messages before any length prefix is written.
            getSerializedSize();
            for (int i = 0; i < this.reflections_.size(); i++) {
                codedOutputStream.writeMessage(1, this.reflections_.get(i));
            }
            for (int i = 0; i < this.shadows_.size(); i++) {
                codedOutputStream.writeMessage(2, this.shadows_.get(i));
            }
            getUnknownFields().writeTo(codedOutputStream);
        }

        @Override
        public int getSerializedSize() {
            int memoized = this.memoizedSerializedSize;
            if (memoized != -1) {
                return memoized;
            }
            int size = 0;
            for (int i = 0; i < this.reflections_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(1, this.reflections_.get(i));
            }
            for (int i = 0; i < this.shadows_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(2, this.shadows_.get(i));
            }
            int serializedSize = size + getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = serializedSize;
            return serializedSize;
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * These wrappers check initialization after parsing and throw when a shadow is not
         * initialized.
         */
        public static PresetEffects parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public static PresetEffects parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static PresetEffects parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PresetEffects parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistryLite);
        }

        public static PresetEffects parseFrom(InputStream inputStream) throws IOException {
            return PARSER.parseFrom(inputStream);
        }

        public static PresetEffects parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseFrom(inputStream, extensionRegistryLite);
        }

        /**
         * Reads a varint length prefix first, then exactly that many bytes; the library returns
         * null when the stream is already at its end.
         */
        public static PresetEffects parseDelimitedFrom(InputStream inputStream) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream);
        }

        public static PresetEffects parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
        }

        public static PresetEffects parseFrom(CodedInputStream codedInputStream) throws IOException {
            return PARSER.parseFrom(codedInputStream);
        }

        public static PresetEffects parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseFrom(codedInputStream, extensionRegistryLite);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Copies by merging, so the new builder initially shares this message's immutable lists
         * until it edits them.
         */
        public static Builder newBuilder(PresetEffects presetEffects) {
            return newBuilder().mergeFrom(presetEffects);
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessage.BuilderParent builderParent) {
            return new Builder(builderParent);
        }

        static {
            // The boolean constructor skips initFields, so it is called here to give the default
            // instance empty lists.
            PresetEffects presetEffects = new PresetEffects(true);
            defaultInstance = presetEffects;
            presetEffects.initFields();
        }

        /**
         * Mutable counterpart of PresetEffects; each list is kept either in the plain list field
         * or in its RepeatedFieldBuilder, never both, and every accessor first checks which one is
         * active.
         */
        public static final class Builder extends GeneratedMessage.Builder<Builder> implements PresetEffectsOrBuilder {
            /**
             * Bit 1 set means reflections_ is a private ArrayList this builder may mutate, bit 2
             * the same for shadows_; a clear bit means the list may be shared or immutable and
             * must be copied before writing.
             */
            private int bitField0_;
            /**
             * When non-null it holds all reflections and reflections_ is null.
             */
            private RepeatedFieldBuilder<EffectsProtos.Effects.Reflection, EffectsProtos.Effects.Reflection.Builder, EffectsProtos.Effects.ReflectionOrBuilder> reflectionsBuilder_;
            private List<EffectsProtos.Effects.Reflection> reflections_ = Collections.emptyList();
            /**
             * When non-null it holds all shadows and shadows_ is null.
             */
            private RepeatedFieldBuilder<EffectsProtos.Effects.Shadow, EffectsProtos.Effects.Shadow.Builder, EffectsProtos.Effects.ShadowOrBuilder> shadowsBuilder_;
            private List<EffectsProtos.Effects.Shadow> shadows_ = Collections.emptyList();

            public static final Descriptors.Descriptor getDescriptor() {
                return PresetEffectsProtos.presetEffectsDescriptor;
            }

            @Override
            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return PresetEffectsProtos.fieldAccessorTable.ensureFieldAccessorsInitialized(PresetEffects.class, Builder.class);
            }

            private Builder() {
                // Private constructors are reached through PresetEffects.newBuilder or
                // newBuilderForType.
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent builderParent) {
                super(builderParent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                // When the library flag is set, both lists go straight into field-builder mode.
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                    getReflectionsFieldBuilder();
                    getShadowsFieldBuilder();
                }
            }

            private static Builder create() {
                return new Builder();
            }

            @Override
            public Builder clear() {
                super.clear();
                RepeatedFieldBuilder<EffectsProtos.Effects.Reflection, EffectsProtos.Effects.Reflection.Builder, EffectsProtos.Effects.ReflectionOrBuilder> reflectionsFieldBuilder = this.reflectionsBuilder_;
                if (reflectionsFieldBuilder == null) {
                    this.reflections_ = Collections.emptyList();
                    this.bitField0_ &= -2;
                } else {
                    reflectionsFieldBuilder.clear();
                }
                RepeatedFieldBuilder<EffectsProtos.Effects.Shadow, EffectsProtos.Effects.Shadow.Builder, EffectsProtos.Effects.ShadowOrBuilder> shadowsFieldBuilder = this.shadowsBuilder_;
                if (shadowsFieldBuilder == null) {
                    this.shadows_ = Collections.emptyList();
                    this.bitField0_ &= -3;
                } else {
                    shadowsFieldBuilder.clear();
                }
                return this;
            }

            @Override
            public Builder clone() {
                // Builds a snapshot and merges it into a fresh builder, so the clone shares
                // immutable lists with this builder until either side edits them.
                return create().mergeFrom(buildPartial());
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return PresetEffectsProtos.presetEffectsDescriptor;
            }

            @Override
            public PresetEffects getDefaultInstanceForType() {
                return PresetEffects.getDefaultInstance();
            }

            @Override
            public PresetEffects build() {
                PresetEffects result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }

            @Override
            public PresetEffects buildPartial() {
                PresetEffects presetEffects = new PresetEffects(this);
                int fromBitField0 = this.bitField0_;
                List<EffectsProtos.Effects.Shadow> list = null;
                RepeatedFieldBuilder<EffectsProtos.Effects.Reflection, EffectsProtos.Effects.Reflection.Builder, EffectsProtos.Effects.ReflectionOrBuilder> reflectionsFieldBuilder = this.reflectionsBuilder_;
                if (reflectionsFieldBuilder == null) {
                    if ((fromBitField0 & 1) == 1) {
                        this.reflections_ = Collections.unmodifiableList(this.reflections_);
                        this.bitField0_ &= -2;
                    }
                    presetEffects.reflections_ = this.reflections_;
                } else {
                    presetEffects.reflections_ = reflectionsFieldBuilder.build();
                }
                RepeatedFieldBuilder<EffectsProtos.Effects.Shadow, EffectsProtos.Effects.Shadow.Builder, EffectsProtos.Effects.ShadowOrBuilder> shadowsFieldBuilder = this.shadowsBuilder_;
                if (shadowsFieldBuilder == null) {
                    if ((this.bitField0_ & 2) == 2) {
                        this.shadows_ = Collections.unmodifiableList(this.shadows_);
                        this.bitField0_ &= -3;
                    }
                    list = this.shadows_;
                } else {
                    list = shadowsFieldBuilder.build();
                }
                presetEffects.shadows_ = list;
                onBuilt();
                return presetEffects;
            }

            @Override
            public Builder mergeFrom(Message message) {
                if (message instanceof PresetEffects) {
                    return mergeFrom((PresetEffects) message);
                }
                super.mergeFrom(message);
                return this;
            }

            /**
             * Appends rather than replaces: a builder holding one reflection that merges a message
             * with two ends up with three, in that order.
             */
            public Builder mergeFrom(PresetEffects presetEffects) {
                // Merging the empty default changes nothing, so it returns at once.
                if (presetEffects == PresetEffects.getDefaultInstance()) {
                    return this;
                }
                if (this.reflectionsBuilder_ == null) {
                    if (!presetEffects.reflections_.isEmpty()) {
                        // When this builder's list is empty it adopts the other message's
                        // immutable list by reference and clears the mutable bit, deferring any
                        // copy.
                        if (this.reflections_.isEmpty()) {
                            this.reflections_ = presetEffects.reflections_;
                            this.bitField0_ &= -2;
                        } else {
                            ensureReflectionsIsMutable();
                            this.reflections_.addAll(presetEffects.reflections_);
                        }
                        onChanged();
                    }
                } else if (!presetEffects.reflections_.isEmpty()) {
                    // An empty field builder is dropped so the incoming list can be adopted
                    // without copying; a new field builder is created again only under the library
                    // flag.
                    if (this.reflectionsBuilder_.isEmpty()) {
                        this.reflectionsBuilder_.dispose();
                        this.reflectionsBuilder_ = null;
                        this.reflections_ = presetEffects.reflections_;
                        this.bitField0_ &= -2;
                        this.reflectionsBuilder_ = GeneratedMessage.alwaysUseFieldBuilders ? getReflectionsFieldBuilder() : null;
                    } else {
                        this.reflectionsBuilder_.addAllMessages(presetEffects.reflections_);
                    }
                }
                if (this.shadowsBuilder_ == null) {
                    if (!presetEffects.shadows_.isEmpty()) {
                        if (this.shadows_.isEmpty()) {
                            this.shadows_ = presetEffects.shadows_;
                            this.bitField0_ &= -3;
                        } else {
                            ensureShadowsIsMutable();
                            this.shadows_.addAll(presetEffects.shadows_);
                        }
                        onChanged();
                    }
                } else if (!presetEffects.shadows_.isEmpty()) {
                    if (this.shadowsBuilder_.isEmpty()) {
                        this.shadowsBuilder_.dispose();
                        this.shadowsBuilder_ = null;
                        this.shadows_ = presetEffects.shadows_;
                        this.bitField0_ &= -3;
                        this.shadowsBuilder_ = GeneratedMessage.alwaysUseFieldBuilders ? getShadowsFieldBuilder() : null;
                    } else {
                        this.shadowsBuilder_.addAllMessages(presetEffects.shadows_);
                    }
                }
                // Unknown fields from the source are combined with any this builder already has.
                mergeUnknownFields(presetEffects.getUnknownFields());
                return this;
            }

            @Override
            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                PresetEffects presetEffects = null;
                try {
                    try {
                        PresetEffects parsePartialFrom = PresetEffects.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                        if (parsePartialFrom != null) {
                            mergeFrom(parsePartialFrom);
                        }
                        return this;
                    } catch (InvalidProtocolBufferException e) {
                        // The parsing constructor attached what it had read; the outer catch
                        // merges it.
                        presetEffects = (PresetEffects) e.getUnfinishedMessage();
                        throw e;
                    }
                } catch (Throwable th) {
                    if (presetEffects != null) {
                        mergeFrom(presetEffects);
                    }
                    throw th;
                }
            }

            @Override
            public final boolean isInitialized() {
                for (int i = 0; i < getShadowsCount(); i++) {
                    if (!getShadows(i).isInitialized()) {
                        return false;
                    }
                }
                return true;
            }

            /**
             * Copy-on-write: the first mutation after sharing copies the list into a new
             * ArrayList; for example bitField0_ 0 becomes 1 after the copy, and later edits skip
             * it.
             */
            private void ensureReflectionsIsMutable() {
                if ((this.bitField0_ & 1) != 1) {
                    this.reflections_ = new ArrayList<>(this.reflections_);
                    this.bitField0_ |= 1;
                }
            }

            @Override
            public List<EffectsProtos.Effects.Reflection> getReflectionsList() {
                RepeatedFieldBuilder<EffectsProtos.Effects.Reflection, EffectsProtos.Effects.Reflection.Builder, EffectsProtos.Effects.ReflectionOrBuilder> repeatedFieldBuilder = this.reflectionsBuilder_;
                if (repeatedFieldBuilder == null) {
                    // Callers get a read-only view and cannot modify the builder's list through
                    // it.
                    return Collections.unmodifiableList(this.reflections_);
                }
                return repeatedFieldBuilder.getMessageList();
            }

            @Override
            public int getReflectionsCount() {
                RepeatedFieldBuilder<EffectsProtos.Effects.Reflection, EffectsProtos.Effects.Reflection.Builder, EffectsProtos.Effects.ReflectionOrBuilder> repeatedFieldBuilder = this.reflectionsBuilder_;
                if (repeatedFieldBuilder == null) {
                    return this.reflections_.size();
                }
                return repeatedFieldBuilder.getCount();
            }

            @Override
            public EffectsProtos.Effects.Reflection getReflections(int i) {
                RepeatedFieldBuilder<EffectsProtos.Effects.Reflection, EffectsProtos.Effects.Reflection.Builder, EffectsProtos.Effects.ReflectionOrBuilder> repeatedFieldBuilder = this.reflectionsBuilder_;
                if (repeatedFieldBuilder == null) {
                    return this.reflections_.get(i);
                }
                return repeatedFieldBuilder.getMessage(i);
            }

            /**
             * In list mode a null element throws NullPointerException before anything changes.
             */
            public Builder setReflections(int i, EffectsProtos.Effects.Reflection reflection) {
                RepeatedFieldBuilder<EffectsProtos.Effects.Reflection, EffectsProtos.Effects.Reflection.Builder, EffectsProtos.Effects.ReflectionOrBuilder> repeatedFieldBuilder = this.reflectionsBuilder_;
                if (repeatedFieldBuilder == null) {
                    if (reflection != null) {
                        ensureReflectionsIsMutable();
                        this.reflections_.set(i, reflection);
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    repeatedFieldBuilder.setMessage(i, reflection);
                }
                return this;
            }

            /**
             * The passed builder is built right away, so later edits to it do not reach this list.
             */
            public Builder setReflections(int i, EffectsProtos.Effects.Reflection.Builder builder) {
                RepeatedFieldBuilder<EffectsProtos.Effects.Reflection, EffectsProtos.Effects.Reflection.Builder, EffectsProtos.Effects.ReflectionOrBuilder> repeatedFieldBuilder = this.reflectionsBuilder_;
                if (repeatedFieldBuilder == null) {
                    ensureReflectionsIsMutable();
                    this.reflections_.set(i, builder.build());
                    onChanged();
                } else {
                    repeatedFieldBuilder.setMessage(i, builder.build());
                }
                return this;
            }

            /**
             * Appends at the end; the indexed overloads insert and shift later elements right.
             */
            public Builder addReflections(EffectsProtos.Effects.Reflection reflection) {
                RepeatedFieldBuilder<EffectsProtos.Effects.Reflection, EffectsProtos.Effects.Reflection.Builder, EffectsProtos.Effects.ReflectionOrBuilder> repeatedFieldBuilder = this.reflectionsBuilder_;
                if (repeatedFieldBuilder == null) {
                    if (reflection != null) {
                        ensureReflectionsIsMutable();
                        this.reflections_.add(reflection);
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    repeatedFieldBuilder.addMessage(reflection);
                }
                return this;
            }

            public Builder addReflections(int i, EffectsProtos.Effects.Reflection reflection) {
                RepeatedFieldBuilder<EffectsProtos.Effects.Reflection, EffectsProtos.Effects.Reflection.Builder, EffectsProtos.Effects.ReflectionOrBuilder> repeatedFieldBuilder = this.reflectionsBuilder_;
                if (repeatedFieldBuilder == null) {
                    if (reflection != null) {
                        ensureReflectionsIsMutable();
                        this.reflections_.add(i, reflection);
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    repeatedFieldBuilder.addMessage(i, reflection);
                }
                return this;
            }

            public Builder addReflections(EffectsProtos.Effects.Reflection.Builder builder) {
                RepeatedFieldBuilder<EffectsProtos.Effects.Reflection, EffectsProtos.Effects.Reflection.Builder, EffectsProtos.Effects.ReflectionOrBuilder> repeatedFieldBuilder = this.reflectionsBuilder_;
                if (repeatedFieldBuilder == null) {
                    ensureReflectionsIsMutable();
                    this.reflections_.add(builder.build());
                    onChanged();
                } else {
                    repeatedFieldBuilder.addMessage(builder.build());
                }
                return this;
            }

            public Builder addReflections(int i, EffectsProtos.Effects.Reflection.Builder builder) {
                RepeatedFieldBuilder<EffectsProtos.Effects.Reflection, EffectsProtos.Effects.Reflection.Builder, EffectsProtos.Effects.ReflectionOrBuilder> repeatedFieldBuilder = this.reflectionsBuilder_;
                if (repeatedFieldBuilder == null) {
                    ensureReflectionsIsMutable();
                    this.reflections_.add(i, builder.build());
                    onChanged();
                } else {
                    repeatedFieldBuilder.addMessage(i, builder.build());
                }
                return this;
            }

            /**
             * Elements are appended in iteration order after the existing ones.
             */
            public Builder addAllReflections(Iterable<? extends EffectsProtos.Effects.Reflection> iterable) {
                RepeatedFieldBuilder<EffectsProtos.Effects.Reflection, EffectsProtos.Effects.Reflection.Builder, EffectsProtos.Effects.ReflectionOrBuilder> repeatedFieldBuilder = this.reflectionsBuilder_;
                if (repeatedFieldBuilder == null) {
                    ensureReflectionsIsMutable();
                    AbstractMessageLite.Builder.addAll(iterable, this.reflections_);
                    onChanged();
                } else {
                    repeatedFieldBuilder.addAllMessages(iterable);
                }
                return this;
            }

            /**
             * Drops the list reference instead of clearing it, since the list may be shared with a
             * built message.
             */
            public Builder clearReflections() {
                RepeatedFieldBuilder<EffectsProtos.Effects.Reflection, EffectsProtos.Effects.Reflection.Builder, EffectsProtos.Effects.ReflectionOrBuilder> repeatedFieldBuilder = this.reflectionsBuilder_;
                if (repeatedFieldBuilder == null) {
                    this.reflections_ = Collections.emptyList();
                    this.bitField0_ &= -2;
                    onChanged();
                } else {
                    repeatedFieldBuilder.clear();
                }
                return this;
            }

            /**
             * Later elements shift left by one.
             */
            public Builder removeReflections(int i) {
                RepeatedFieldBuilder<EffectsProtos.Effects.Reflection, EffectsProtos.Effects.Reflection.Builder, EffectsProtos.Effects.ReflectionOrBuilder> repeatedFieldBuilder = this.reflectionsBuilder_;
                if (repeatedFieldBuilder == null) {
                    ensureReflectionsIsMutable();
                    this.reflections_.remove(i);
                    onChanged();
                } else {
                    repeatedFieldBuilder.remove(i);
                }
                return this;
            }

            /**
             * Switches this builder to field-builder mode for reflections, and it stays in that
             * mode.
             */
            public EffectsProtos.Effects.Reflection.Builder getReflectionsBuilder(int i) {
                return getReflectionsFieldBuilder().getBuilder(i);
            }

            @Override
            public EffectsProtos.Effects.ReflectionOrBuilder getReflectionsOrBuilder(int i) {
                RepeatedFieldBuilder<EffectsProtos.Effects.Reflection, EffectsProtos.Effects.Reflection.Builder, EffectsProtos.Effects.ReflectionOrBuilder> repeatedFieldBuilder = this.reflectionsBuilder_;
                if (repeatedFieldBuilder == null) {
                    return this.reflections_.get(i);
                }
                return repeatedFieldBuilder.getMessageOrBuilder(i);
            }

            @Override
            public List<? extends EffectsProtos.Effects.ReflectionOrBuilder> getReflectionsOrBuilderList() {
                RepeatedFieldBuilder<EffectsProtos.Effects.Reflection, EffectsProtos.Effects.Reflection.Builder, EffectsProtos.Effects.ReflectionOrBuilder> repeatedFieldBuilder = this.reflectionsBuilder_;
                if (repeatedFieldBuilder != null) {
                    return repeatedFieldBuilder.getMessageOrBuilderList();
                }
                return Collections.unmodifiableList(this.reflections_);
            }

            /**
             * Adds a default Reflection and returns its builder; edits made through it appear in
             * this builder's later builds.
             */
            public EffectsProtos.Effects.Reflection.Builder addReflectionsBuilder() {
                return getReflectionsFieldBuilder().addBuilder(EffectsProtos.Effects.Reflection.getDefaultInstance());
            }

            public EffectsProtos.Effects.Reflection.Builder addReflectionsBuilder(int i) {
                return getReflectionsFieldBuilder().addBuilder(i, EffectsProtos.Effects.Reflection.getDefaultInstance());
            }

            public List<EffectsProtos.Effects.Reflection.Builder> getReflectionsBuilderList() {
                return getReflectionsFieldBuilder().getBuilderList();
            }

            /**
             * Hands the current list to a new RepeatedFieldBuilder, passing whether it is owned so
             * the field builder knows if it may mutate it, then nulls reflections_ so all later
             * access goes through the field builder.
             */
            private RepeatedFieldBuilder<EffectsProtos.Effects.Reflection, EffectsProtos.Effects.Reflection.Builder, EffectsProtos.Effects.ReflectionOrBuilder> getReflectionsFieldBuilder() {
                if (this.reflectionsBuilder_ == null) {
                    this.reflectionsBuilder_ = new RepeatedFieldBuilder<>(this.reflections_, (this.bitField0_ & 1) == 1, getParentForChildren(), isClean());
                    this.reflections_ = null;
                }
                return this.reflectionsBuilder_;
            }

            /**
             * Same copy-on-write as for reflections, using bit 2: bitField0_ 1 becomes 3 after the
             * copy.
             */
            private void ensureShadowsIsMutable() {
                if ((this.bitField0_ & 2) != 2) {
                    this.shadows_ = new ArrayList<>(this.shadows_);
                    this.bitField0_ |= 2;
                }
            }

            @Override
            public List<EffectsProtos.Effects.Shadow> getShadowsList() {
                RepeatedFieldBuilder<EffectsProtos.Effects.Shadow, EffectsProtos.Effects.Shadow.Builder, EffectsProtos.Effects.ShadowOrBuilder> repeatedFieldBuilder = this.shadowsBuilder_;
                if (repeatedFieldBuilder == null) {
                    // Read-only view of the current shadows in list mode.
                    return Collections.unmodifiableList(this.shadows_);
                }
                return repeatedFieldBuilder.getMessageList();
            }

            @Override
            public int getShadowsCount() {
                RepeatedFieldBuilder<EffectsProtos.Effects.Shadow, EffectsProtos.Effects.Shadow.Builder, EffectsProtos.Effects.ShadowOrBuilder> repeatedFieldBuilder = this.shadowsBuilder_;
                if (repeatedFieldBuilder == null) {
                    return this.shadows_.size();
                }
                return repeatedFieldBuilder.getCount();
            }

            @Override
            public EffectsProtos.Effects.Shadow getShadows(int i) {
                RepeatedFieldBuilder<EffectsProtos.Effects.Shadow, EffectsProtos.Effects.Shadow.Builder, EffectsProtos.Effects.ShadowOrBuilder> repeatedFieldBuilder = this.shadowsBuilder_;
                if (repeatedFieldBuilder == null) {
                    return this.shadows_.get(i);
                }
                return repeatedFieldBuilder.getMessage(i);
            }

            /**
             * In list mode a null element throws NullPointerException before anything changes.
             */
            public Builder setShadows(int i, EffectsProtos.Effects.Shadow shadow) {
                RepeatedFieldBuilder<EffectsProtos.Effects.Shadow, EffectsProtos.Effects.Shadow.Builder, EffectsProtos.Effects.ShadowOrBuilder> repeatedFieldBuilder = this.shadowsBuilder_;
                if (repeatedFieldBuilder == null) {
                    if (shadow != null) {
                        ensureShadowsIsMutable();
                        this.shadows_.set(i, shadow);
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    repeatedFieldBuilder.setMessage(i, shadow);
                }
                return this;
            }

            /**
             * The passed builder is built right away, so later edits to it do not reach this list.
             */
            public Builder setShadows(int i, EffectsProtos.Effects.Shadow.Builder builder) {
                RepeatedFieldBuilder<EffectsProtos.Effects.Shadow, EffectsProtos.Effects.Shadow.Builder, EffectsProtos.Effects.ShadowOrBuilder> repeatedFieldBuilder = this.shadowsBuilder_;
                if (repeatedFieldBuilder == null) {
                    ensureShadowsIsMutable();
                    this.shadows_.set(i, builder.build());
                    onChanged();
                } else {
                    repeatedFieldBuilder.setMessage(i, builder.build());
                }
                return this;
            }

            /**
             * Appends at the end; the indexed overloads insert and shift later elements right.
             */
            public Builder addShadows(EffectsProtos.Effects.Shadow shadow) {
                RepeatedFieldBuilder<EffectsProtos.Effects.Shadow, EffectsProtos.Effects.Shadow.Builder, EffectsProtos.Effects.ShadowOrBuilder> repeatedFieldBuilder = this.shadowsBuilder_;
                if (repeatedFieldBuilder == null) {
                    if (shadow != null) {
                        ensureShadowsIsMutable();
                        this.shadows_.add(shadow);
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    repeatedFieldBuilder.addMessage(shadow);
                }
                return this;
            }

            public Builder addShadows(int i, EffectsProtos.Effects.Shadow shadow) {
                RepeatedFieldBuilder<EffectsProtos.Effects.Shadow, EffectsProtos.Effects.Shadow.Builder, EffectsProtos.Effects.ShadowOrBuilder> repeatedFieldBuilder = this.shadowsBuilder_;
                if (repeatedFieldBuilder == null) {
                    if (shadow != null) {
                        ensureShadowsIsMutable();
                        this.shadows_.add(i, shadow);
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    repeatedFieldBuilder.addMessage(i, shadow);
                }
                return this;
            }

            public Builder addShadows(EffectsProtos.Effects.Shadow.Builder builder) {
                RepeatedFieldBuilder<EffectsProtos.Effects.Shadow, EffectsProtos.Effects.Shadow.Builder, EffectsProtos.Effects.ShadowOrBuilder> repeatedFieldBuilder = this.shadowsBuilder_;
                if (repeatedFieldBuilder == null) {
                    ensureShadowsIsMutable();
                    this.shadows_.add(builder.build());
                    onChanged();
                } else {
                    repeatedFieldBuilder.addMessage(builder.build());
                }
                return this;
            }

            public Builder addShadows(int i, EffectsProtos.Effects.Shadow.Builder builder) {
                RepeatedFieldBuilder<EffectsProtos.Effects.Shadow, EffectsProtos.Effects.Shadow.Builder, EffectsProtos.Effects.ShadowOrBuilder> repeatedFieldBuilder = this.shadowsBuilder_;
                if (repeatedFieldBuilder == null) {
                    ensureShadowsIsMutable();
                    this.shadows_.add(i, builder.build());
                    onChanged();
                } else {
                    repeatedFieldBuilder.addMessage(i, builder.build());
                }
                return this;
            }

            /**
             * Elements are appended in iteration order after the existing ones.
             */
            public Builder addAllShadows(Iterable<? extends EffectsProtos.Effects.Shadow> iterable) {
                RepeatedFieldBuilder<EffectsProtos.Effects.Shadow, EffectsProtos.Effects.Shadow.Builder, EffectsProtos.Effects.ShadowOrBuilder> repeatedFieldBuilder = this.shadowsBuilder_;
                if (repeatedFieldBuilder == null) {
                    ensureShadowsIsMutable();
                    AbstractMessageLite.Builder.addAll(iterable, this.shadows_);
                    onChanged();
                } else {
                    repeatedFieldBuilder.addAllMessages(iterable);
                }
                return this;
            }

            /**
             * Drops the list reference instead of clearing it, since the list may be shared with a
             * built message.
             */
            public Builder clearShadows() {
                RepeatedFieldBuilder<EffectsProtos.Effects.Shadow, EffectsProtos.Effects.Shadow.Builder, EffectsProtos.Effects.ShadowOrBuilder> repeatedFieldBuilder = this.shadowsBuilder_;
                if (repeatedFieldBuilder == null) {
                    this.shadows_ = Collections.emptyList();
                    this.bitField0_ &= -3;
                    onChanged();
                } else {
                    repeatedFieldBuilder.clear();
                }
                return this;
            }

            /**
             * Later elements shift left by one.
             */
            public Builder removeShadows(int i) {
                RepeatedFieldBuilder<EffectsProtos.Effects.Shadow, EffectsProtos.Effects.Shadow.Builder, EffectsProtos.Effects.ShadowOrBuilder> repeatedFieldBuilder = this.shadowsBuilder_;
                if (repeatedFieldBuilder == null) {
                    ensureShadowsIsMutable();
                    this.shadows_.remove(i);
                    onChanged();
                } else {
                    repeatedFieldBuilder.remove(i);
                }
                return this;
            }

            /**
             * Switches this builder to field-builder mode for shadows, and it stays in that mode.
             */
            public EffectsProtos.Effects.Shadow.Builder getShadowsBuilder(int i) {
                return getShadowsFieldBuilder().getBuilder(i);
            }

            @Override
            public EffectsProtos.Effects.ShadowOrBuilder getShadowsOrBuilder(int i) {
                RepeatedFieldBuilder<EffectsProtos.Effects.Shadow, EffectsProtos.Effects.Shadow.Builder, EffectsProtos.Effects.ShadowOrBuilder> repeatedFieldBuilder = this.shadowsBuilder_;
                if (repeatedFieldBuilder == null) {
                    return this.shadows_.get(i);
                }
                return repeatedFieldBuilder.getMessageOrBuilder(i);
            }

            @Override
            public List<? extends EffectsProtos.Effects.ShadowOrBuilder> getShadowsOrBuilderList() {
                RepeatedFieldBuilder<EffectsProtos.Effects.Shadow, EffectsProtos.Effects.Shadow.Builder, EffectsProtos.Effects.ShadowOrBuilder> repeatedFieldBuilder = this.shadowsBuilder_;
                if (repeatedFieldBuilder != null) {
                    return repeatedFieldBuilder.getMessageOrBuilderList();
                }
                return Collections.unmodifiableList(this.shadows_);
            }

            /**
             * Adds a default Shadow and returns its builder; edits made through it appear in this
             * builder's later builds.
             */
            public EffectsProtos.Effects.Shadow.Builder addShadowsBuilder() {
                return getShadowsFieldBuilder().addBuilder(EffectsProtos.Effects.Shadow.getDefaultInstance());
            }

            public EffectsProtos.Effects.Shadow.Builder addShadowsBuilder(int i) {
                return getShadowsFieldBuilder().addBuilder(i, EffectsProtos.Effects.Shadow.getDefaultInstance());
            }

            public List<EffectsProtos.Effects.Shadow.Builder> getShadowsBuilderList() {
                return getShadowsFieldBuilder().getBuilderList();
            }

            /**
             * Hands the current shadows list to a new RepeatedFieldBuilder with its ownership
             * flag, then nulls shadows_ so all later access goes through the field builder.
             */
            private RepeatedFieldBuilder<EffectsProtos.Effects.Shadow, EffectsProtos.Effects.Shadow.Builder, EffectsProtos.Effects.ShadowOrBuilder> getShadowsFieldBuilder() {
                if (this.shadowsBuilder_ == null) {
                    this.shadowsBuilder_ = new RepeatedFieldBuilder<>(this.shadows_, (this.bitField0_ & 2) == 2, getParentForChildren(), isClean());
                    this.shadows_ = null;
                }
                return this.shadowsBuilder_;
            }
        }
    }

    /**
     * Read-only view shared by the message and its builder, so code can inspect either one through
     * the same calls.
     */
    public interface PresetEffectsOrBuilder extends MessageOrBuilder {
        EffectsProtos.Effects.Reflection getReflections(int i);

        int getReflectionsCount();

        List<EffectsProtos.Effects.Reflection> getReflectionsList();

        EffectsProtos.Effects.ReflectionOrBuilder getReflectionsOrBuilder(int i);

        List<? extends EffectsProtos.Effects.ReflectionOrBuilder> getReflectionsOrBuilderList();

        EffectsProtos.Effects.Shadow getShadows(int i);

        int getShadowsCount();

        List<EffectsProtos.Effects.Shadow> getShadowsList();

        EffectsProtos.Effects.ShadowOrBuilder getShadowsOrBuilder(int i);

        List<? extends EffectsProtos.Effects.ShadowOrBuilder> getShadowsOrBuilderList();
    }

    /**
     * Valid only after the static initializer below has completed.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

    static {
        String[] strArr = {""};
        // The callback only records the built descriptor; returning null means there are no
        // extensions to register.
        Descriptors.FileDescriptor.InternalDescriptorAssigner internalDescriptorAssigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            @Override
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor descriptor) {
                PresetEffectsProtos.fileDescriptor = descriptor;
                return null;
            }
        };
        // EffectsProtos' file descriptor is passed as a dependency, so that class initializes
        // first; the callback runs inside this call, which is why fileDescriptor is set before the
        // next line reads it.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(strArr, new Descriptors.FileDescriptor[]{EffectsProtos.getDescriptor()}, internalDescriptorAssigner);
        // The message descriptor is taken as the first message type of the file.
        presetEffectsDescriptor = getDescriptor().getMessageTypes().get(0);
        // The names must match the accessor names on the message and builder, such as
        // getReflectionsList and getShadowsList, for reflective access to resolve.
        fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(presetEffectsDescriptor, new String[]{"Reflections", "Shadows"});
        // Touches the dependency's descriptor again so its static initialization is certain to
        // have run.
        EffectsProtos.getDescriptor();
    }
}
