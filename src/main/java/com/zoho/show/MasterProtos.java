/*
 * Defines a protocol buffer message that holds three length-delimited sub-messages (a theme info
 * block, a slide and a text style), plus a nested message pairing a theme with its default values.
 * Master counts as initialized only when all three of its fields are present and initialized, and
 * ThemeInfo only when both of its fields are. Bytes enter through each PARSER, whose
 * parsePartialFrom runs a stream constructor. That constructor reads tags, merges repeated
 * occurrences of a field and keeps unmatched fields in unknownFields. Builders hold each
 * sub-message either in a plain field or in a lazily created SingleFieldBuilder, track presence in
 * bitField0_, and copy both into an immutable message in buildPartial. The outer static block
 * builds the file descriptor and the reflective accessor tables that every getDescriptor and
 * field-accessor-table call reads.
 */
package com.zoho.show;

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
import com.zoho.theme.ThemeProtos;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.List;
import java.util.Map;

public final class MasterProtos {
    /**
     * Assigned once by the assigner callback in the outer static block. getDescriptor returns it,
     * and both message descriptors below are taken from it.
     */
    private static Descriptors.FileDescriptor fileDescriptor;
    /**
     * Descriptor of the first message type in the file. Master.getDescriptor and
     * Master.Builder.getDescriptorForType both return it.
     */
    private static final Descriptors.Descriptor masterDescriptor;
    /**
     * Reflective accessor table for Master. Its accessors are bound to the message and builder
     * classes lazily, by ensureFieldAccessorsInitialized on first use.
     */
    private static GeneratedMessage.FieldAccessorTable masterFieldAccessorTable;
    /**
     * Descriptor of Master's first nested type, returned for ThemeInfo and its builder.
     */
    private static final Descriptors.Descriptor themeInfoDescriptor;
    private static GeneratedMessage.FieldAccessorTable themeInfoFieldAccessorTable;

    /**
     * Immutable message whose fields cannot change after construction, which is what lets its
     * initialization result and serialized size be cached. Absent fields read as default
     * instances, so presence must be checked with the has methods.
     */
    public static final class Master extends GeneratedMessage implements MasterOrBuilder {
        /**
         * Field numbers on the wire. Each sub-message uses the length-delimited tag (number << 3)
         * | 2, so field 1 is tag 10, field 2 is tag 18 and field 3 is tag 26; the stream
         * constructor matches exactly these values.
         */
        public static final int SLIDE_FIELD_NUMBER = 2;
        public static final int TEXTSTYLE_FIELD_NUMBER = 3;
        public static final int THEMEINFO_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0;
        /**
         * parsePartialFrom builds a message without the required-field check. The inherited
         * parseFrom methods call it and then throw InvalidProtocolBufferException if the result is
         * not initialized.
         */
        public static Parser<Master> PARSER = new AbstractParser<Master>() {
            @Override
            public Master parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new Master(codedInputStream, extensionRegistryLite);
            }
        };
        /**
         * Shared empty message created in the static block at the end of Master. Builder.mergeFrom
         * compares against it by identity to skip merging entirely.
         */
        private static final Master defaultInstance;
        /**
         * Tri-state cache for isInitialized: -1 not computed yet, 0 known uninitialized, 1 known
         * initialized.
         */
        private byte memoizedIsInitialized;
        /**
         * Cached byte count from getSerializedSize; -1 until that method first runs.
         */
        private int memoizedSerializedSize;
        /**
         * Fields from the wire that no branch of the stream constructor recognised. writeTo emits
         * them after the known fields, so they survive a parse-and-write round trip.
         */
        private final UnknownFieldSet unknownFields;
        private TextStyleProtos.TextStyle textStyle_;
        private SlideProtos.Slide slide_;
        private ThemeInfo themeInfo_;
        /**
         * Presence bits: 1 for themeInfo_, 2 for slide_, 4 for textStyle_. A field holding a
         * default instance with its bit clear counts as absent and is not serialized.
         */
        private int bitField0_;

        /**
         * Read-only view that both ThemeInfo and ThemeInfo.Builder implement, so callers can
         * inspect either one without building a message first.
         */
        public interface ThemeInfoOrBuilder extends MessageOrBuilder {
            @Override
            List findInitializationErrors();

            @Override
            Map getAllFields();

            @Override
            Message getDefaultInstanceForType();

            ThemeDefaultProtos.ThemeDefault getDefaultValues();

            ThemeDefaultProtos.ThemeDefaultOrBuilder getDefaultValuesOrBuilder();

            @Override
            Descriptors.Descriptor getDescriptorForType();

            @Override
            Object getField(Descriptors.FieldDescriptor field);

            @Override
            String getInitializationErrorString();

            @Override
            Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneof);

            @Override
            Object getRepeatedField(Descriptors.FieldDescriptor field, int index);

            @Override
            int getRepeatedFieldCount(Descriptors.FieldDescriptor field);

            ThemeProtos.Theme getTheme();

            ThemeProtos.ThemeOrBuilder getThemeOrBuilder();

            @Override
            UnknownFieldSet getUnknownFields();

            boolean hasDefaultValues();

            @Override
            boolean hasField(Descriptors.FieldDescriptor field);

            @Override
            boolean hasOneof(Descriptors.OneofDescriptor oneof);

            boolean hasTheme();

            @Override
            boolean isInitialized();
        }

        /**
         * Used by buildPartial, which assigns the three fields and the presence bits after this
         * constructor returns; only the unknown fields come from the builder here.
         */
        private Master(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Used only to create the default instance. The flag is not read, and the sub-message
         * fields stay null until the static block calls initFields.
         */
        private Master(boolean noInit) {
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static Master getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Stream constructor behind PARSER. initFields runs first so absent fields read as default
         * instances, and each of the three recognised tags sets its field's presence bit after
         * reading.
         */
        private Master(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
            initFields();
            // Collects unrecognised fields while the loop runs; the finally block turns them into
            // the immutable unknownFields.
            UnknownFieldSet.Builder newBuilder = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                // Reads tagged fields until the end of input or a tag that ends this message.
                while (!done) {
                    // readTag returns 0 at the end of the input or of the current length limit,
                    // which ends the loop normally.
                    int readTag = codedInputStream.readTag();
                    if (readTag == 0) {
                        done = true;
                    } else if (readTag == 10) {
                        ThemeInfo.Builder builder;
                        // If field 1 was already read, the later occurrence is merged into the
                        // earlier value instead of replacing it. This is the wire-format rule for
                        // a singular message field that appears more than once.
                        if ((this.bitField0_ & 1) == 1) {
                            builder = this.themeInfo_.toBuilder();
                        } else {
                            builder = null;
                        }
                        this.themeInfo_ = codedInputStream.readMessage(ThemeInfo.PARSER, extensionRegistryLite);
                        if (builder != null) {
                            builder.mergeFrom(this.themeInfo_);
                            // buildPartial rather than build, so a required field missing inside
                            // the merged value does not abort the parse here; parseFrom checks
                            // initialization afterwards.
                            this.themeInfo_ = builder.buildPartial();
                        }
                        this.bitField0_ |= 1;
                    } else if (readTag == 18) {
                        // Tag 18 is field 2, slide; a second occurrence is merged into the first
                        // in the same way as field 1.
                        SlideProtos.Slide.Builder builder2 = (this.bitField0_ & 2) == 2 ? this.slide_.toBuilder() : null;
                        this.slide_ = codedInputStream.readMessage(SlideProtos.Slide.PARSER, extensionRegistryLite);
                        if (builder2 != null) {
                            builder2.mergeFrom(this.slide_);
                            this.slide_ = builder2.buildPartial();
                        }
                        this.bitField0_ |= 2;
                    } else if (readTag != 26) {
                        if (!parseUnknownField(codedInputStream, newBuilder, extensionRegistryLite, readTag)) {
                            done = true;
                        }
                    } else {
                        // Tag 26, field 3 textStyle, lands in this else branch because the
                        // condition above tests readTag != 26. Repeated occurrences are merged as
                        // for the other fields.
                        TextStyleProtos.TextStyle.Builder builder3 = (this.bitField0_ & 4) == 4 ? this.textStyle_.toBuilder() : null;
                        this.textStyle_ = codedInputStream.readMessage(TextStyleProtos.TextStyle.PARSER, extensionRegistryLite);
                        if (builder3 != null) {
                            builder3.mergeFrom(this.textStyle_);
                            this.textStyle_ = builder3.buildPartial();
                        }
                        this.bitField0_ |= 4;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly read message, so Builder.mergeFrom can keep the fields read
                // before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Any other I/O failure is rewrapped as InvalidProtocolBufferException, with its
                // message text kept and the partial message attached.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure, so even an unfinished message attached to an
                // exception carries the unknown fields read so far.
                this.unknownFields = newBuilder.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return MasterProtos.masterDescriptor;
        }

        /**
         * The new builder starts with default instances in all three fields and no presence bits
         * set.
         */
        public static Builder newBuilder() {
            return Builder.create();
        }

        /**
         * Each parseFrom overload delegates to PARSER. Each therefore fails unless themeInfo,
         * slide and textStyle are all present and initialized, including theme and default values
         * inside themeInfo.
         */
        public static Master parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Master parseFrom(ByteString data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistryLite);
        }

        public static Master parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Master parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistryLite);
        }

        public static Master parseFrom(InputStream inputStream) throws IOException {
            return PARSER.parseFrom(inputStream);
        }

        public static Master parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseFrom(inputStream, extensionRegistryLite);
        }

        /**
         * Reads a varint length prefix and then that many bytes, so several messages can be read
         * one after another from a single stream. Returns null if the stream is already at its
         * end.
         */
        public static Master parseDelimitedFrom(InputStream inputStream) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream);
        }

        public static Master parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
        }

        public static Master parseFrom(CodedInputStream codedInputStream) throws IOException {
            return PARSER.parseFrom(codedInputStream);
        }

        public static Master parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseFrom(codedInputStream, extensionRegistryLite);
        }

        @Override
        public Master getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            // Binds the reflective accessors to Master and Builder on the first call; later calls
            // return the already bound table.
            return MasterProtos.masterFieldAccessorTable.ensureFieldAccessorsInitialized(Master.class, Builder.class);
        }

        /**
         * Nested message pairing a theme (field 1, presence bit 1) with its default values (field
         * 2, presence bit 2). isInitialized requires both.
         */
        public static final class ThemeInfo extends GeneratedMessage implements ThemeInfoOrBuilder {
            public static final int DEFAULTVALUES_FIELD_NUMBER = 2;
            public static final int THEME_FIELD_NUMBER = 1;
            private static final long serialVersionUID = 0;
            /**
             * Same contract as Master.PARSER: parsePartialFrom skips the required-field check, and
             * the inherited parseFrom methods apply it.
             */
            public static Parser<ThemeInfo> PARSER = new AbstractParser<ThemeInfo>() {
                @Override
                public ThemeInfo parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                    return new ThemeInfo(codedInputStream, extensionRegistryLite);
                }
            };
            /**
             * Shared empty ThemeInfo, filled with default sub-messages in the static block below.
             * Master.initFields and Master.Builder both use it as the starting value of themeInfo.
             */
            private static final ThemeInfo defaultInstance;
            private ThemeDefaultProtos.ThemeDefault defaultValues_;
            private byte memoizedIsInitialized;
            private int memoizedSerializedSize;
            private ThemeProtos.Theme theme_;
            private final UnknownFieldSet unknownFields;
            private int bitField0_;

            /**
             * Called from buildPartial, which assigns theme_, defaultValues_ and the bits
             * afterwards.
             */
            private ThemeInfo(GeneratedMessage.Builder<?> builder) {
                super(builder);
                this.memoizedIsInitialized = (byte) -1;
                this.memoizedSerializedSize = -1;
                this.unknownFields = builder.getUnknownFields();
            }

            private ThemeInfo(boolean noInit) {
                this.memoizedIsInitialized = (byte) -1;
                this.memoizedSerializedSize = -1;
                this.unknownFields = UnknownFieldSet.getDefaultInstance();
            }

            public static ThemeInfo getDefaultInstance() {
                return defaultInstance;
            }

            /**
             * Same loop as Master's: tag 10 is field 1 theme, tag 18 is field 2 default values,
             * and every other tag goes to unknownFields or ends the message on an end-group tag.
             */
            private ThemeInfo(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                this.memoizedIsInitialized = (byte) -1;
                this.memoizedSerializedSize = -1;
                initFields();
                UnknownFieldSet.Builder newBuilder = UnknownFieldSet.newBuilder();
                try {
                    boolean done = false;
                    // Reads tagged fields until the end of input or a tag that ends this message.
                    while (!done) {
                        int readTag = codedInputStream.readTag();
                        if (readTag == 0) {
                            done = true;
                        } else if (readTag == 10) {
                            ThemeProtos.Theme.Builder builder;
                            // A second occurrence of field 1 is merged into the first through the
                            // theme's builder, not substituted for it.
                            if ((this.bitField0_ & 1) == 1) {
                                builder = this.theme_.toBuilder();
                            } else {
                                builder = null;
                            }
                            this.theme_ = codedInputStream.readMessage(ThemeProtos.Theme.PARSER, extensionRegistryLite);
                            if (builder != null) {
                                builder.mergeFrom(this.theme_);
                                this.theme_ = builder.buildPartial();
                            }
                            this.bitField0_ |= 1;
                        } else if (readTag != 18) {
                            // Tag 18 falls into the else branch because this test is readTag !=
                            // 18.
                            if (!parseUnknownField(codedInputStream, newBuilder, extensionRegistryLite, readTag)) {
                                done = true;
                            }
                        } else {
                            // Merges repeated occurrences of field 2 into the value already read,
                            // using buildPartial so a missing nested required field does not throw
                            // here.
                            ThemeDefaultProtos.ThemeDefault.Builder builder2 = (this.bitField0_ & 2) == 2 ? this.defaultValues_.toBuilder() : null;
                            this.defaultValues_ = codedInputStream.readMessage(ThemeDefaultProtos.ThemeDefault.PARSER, extensionRegistryLite);
                            if (builder2 != null) {
                                builder2.mergeFrom(this.defaultValues_);
                                this.defaultValues_ = builder2.buildPartial();
                            }
                            this.bitField0_ |= 2;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Hands the partially filled ThemeInfo to the caller through the exception, so
                    // a builder can merge what was read.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
                } finally {
                    // Unknown fields are fixed in place whether the loop finished or threw.
                    this.unknownFields = newBuilder.build();
                    makeExtensionsImmutable();
                }
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return MasterProtos.themeInfoDescriptor;
            }

            public static Builder newBuilder() {
                return Builder.create();
            }

            /**
             * Copies an existing message into a fresh builder through mergeFrom, which copies only
             * fields whose presence bit is set, plus the unknown fields.
             */
            public static Builder newBuilder(ThemeInfo themeInfo) {
                return newBuilder().mergeFrom(themeInfo);
            }

            @Override
            public Builder newBuilderForType() {
                return newBuilder();
            }

            @Override
            public Builder toBuilder() {
                return newBuilder(this);
            }

            /**
             * Builder tied to a parent builder, so changes made through it mark the parent dirty;
             * used when a Master.Builder hands out a nested ThemeInfo.Builder.
             */
            @Override
            protected Builder newBuilderForType(GeneratedMessage.BuilderParent builderParent) {
                return new Builder(builderParent);
            }

            public static ThemeInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static ThemeInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistryLite);
            }

            public static ThemeInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static ThemeInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistryLite);
            }

            public static ThemeInfo parseFrom(InputStream inputStream) throws IOException {
                return PARSER.parseFrom(inputStream);
            }

            public static ThemeInfo parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                return PARSER.parseFrom(inputStream, extensionRegistryLite);
            }

            public static ThemeInfo parseDelimitedFrom(InputStream inputStream) throws IOException {
                return PARSER.parseDelimitedFrom(inputStream);
            }

            public static ThemeInfo parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                return PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
            }

            public static ThemeInfo parseFrom(CodedInputStream codedInputStream) throws IOException {
                return PARSER.parseFrom(codedInputStream);
            }

            public static ThemeInfo parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                return PARSER.parseFrom(codedInputStream, extensionRegistryLite);
            }

            @Override
            public ThemeInfo getDefaultInstanceForType() {
                return defaultInstance;
            }

            @Override
            public final UnknownFieldSet getUnknownFields() {
                return this.unknownFields;
            }

            @Override
            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return MasterProtos.themeInfoFieldAccessorTable.ensureFieldAccessorsInitialized(ThemeInfo.class, Builder.class);
            }

            static {
                // Construct, assign, then initFields: the presence bits stay 0, so hasTheme and
                // hasDefaultValues are false on the default instance while its getters still
                // return default sub-messages.
                ThemeInfo themeInfo = new ThemeInfo(true);
                defaultInstance = themeInfo;
                themeInfo.initFields();
            }

            /**
             * Called before parsing and for the default instance, so absent fields read as default
             * instances instead of null.
             */
            private void initFields() {
                this.theme_ = ThemeProtos.Theme.getDefaultInstance();
                this.defaultValues_ = ThemeDefaultProtos.ThemeDefault.getDefaultInstance();
            }

            @Override
            public boolean hasTheme() {
                // Presence comes only from bit 1. A theme equal to the default instance but
                // explicitly set still reports true.
                return (this.bitField0_ & 1) == 1;
            }

            @Override
            public ThemeProtos.Theme getTheme() {
                return this.theme_;
            }

            @Override
            public ThemeProtos.ThemeOrBuilder getThemeOrBuilder() {
                return this.theme_;
            }

            @Override
            public boolean hasDefaultValues() {
                return (this.bitField0_ & 2) == 2;
            }

            @Override
            public ThemeDefaultProtos.ThemeDefault getDefaultValues() {
                return this.defaultValues_;
            }

            @Override
            public ThemeDefaultProtos.ThemeDefaultOrBuilder getDefaultValuesOrBuilder() {
                return this.defaultValues_;
            }

            /**
             * Checks presence first and recursive initialization second. The first failing check
             * stores 0, and passing all four stores 1, so later calls return from the cache.
             * Example: a message parsed with only field 1 fails at hasDefaultValues and caches 0.
             */
            @Override
            public final boolean isInitialized() {
                byte memoized = this.memoizedIsInitialized;
                if (memoized == 1) {
                    return true;
                }
                if (memoized == 0) {
                    return false;
                }
                if (!hasTheme()) {
                    this.memoizedIsInitialized = (byte) 0;
                    return false;
                } else if (!hasDefaultValues()) {
                    this.memoizedIsInitialized = (byte) 0;
                    return false;
                } else if (!getTheme().isInitialized()) {
                    this.memoizedIsInitialized = (byte) 0;
                    return false;
                } else if (!getDefaultValues().isInitialized()) {
                    this.memoizedIsInitialized = (byte) 0;
                    return false;
                } else {
                    this.memoizedIsInitialized = (byte) 1;
                    return true;
                }
            }

            @Override
            public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
                // Computes and caches this message's size first, and through computeMessageSize
                // the sizes of its sub-messages, which writeMessage then needs for their length
                // prefixes.
                getSerializedSize();
                if ((this.bitField0_ & 1) == 1) {
                    // Fields are written in field-number order and only when their presence bit is
                    // set, so an absent field costs no bytes.
                    codedOutputStream.writeMessage(1, this.theme_);
                }
                if ((this.bitField0_ & 2) == 2) {
                    codedOutputStream.writeMessage(2, this.defaultValues_);
                }
                // Unknown fields go last, after the known fields.
                getUnknownFields().writeTo(codedOutputStream);
            }

            @Override
            public int getSerializedSize() {
                // The cached value is returned when present; the fields cannot change, so it stays
                // valid.
                int i = this.memoizedSerializedSize;
                if (i != -1) {
                    return i;
                }
                int size = 0;
                if ((this.bitField0_ & 1) == 1) {
                    // computeMessageSize counts the tag, the varint length and the sub-message
                    // bytes. Example: a 5-byte theme as field 1 takes 1 + 1 + 5 = 7 bytes.
                    size = 0 + CodedOutputStream.computeMessageSize(1, this.theme_);
                }
                if ((this.bitField0_ & 2) == 2) {
                    size += CodedOutputStream.computeMessageSize(2, this.defaultValues_);
                }
                // Unknown fields are added to the size, matching what writeTo emits after the
                // known fields.
                int serializedSize = size + getUnknownFields().getSerializedSize();
                this.memoizedSerializedSize = serializedSize;
                return serializedSize;
            }

            @Override
            public Parser<ThemeInfo> getParserForType() {
                return PARSER;
            }

            /**
             * Delegates Java serialization to the library's replacement object, so the message is
             * serialized through its wire bytes rather than field by field.
             */
            @Override
            protected Object writeReplace() throws ObjectStreamException {
                return super.writeReplace();
            }

            /**
             * Mutable counterpart of ThemeInfo. Each sub-message lives in its plain field until a
             * nested builder is requested; from then on it lives in a SingleFieldBuilder and the
             * plain field is null, so every accessor checks the field builder first.
             */
            public static final class Builder extends GeneratedMessage.Builder<Builder> implements ThemeInfoOrBuilder {
                /**
                 * Null until getDefaultValuesFieldBuilder runs; while it is non-null it, and not
                 * defaultValues_, owns the default values.
                 */
                private SingleFieldBuilder<ThemeDefaultProtos.ThemeDefault, ThemeDefaultProtos.ThemeDefault.Builder, ThemeDefaultProtos.ThemeDefaultOrBuilder> defaultValuesBuilder_;
                private ThemeDefaultProtos.ThemeDefault defaultValues_;
                private int bitField0_;
                private ThemeProtos.Theme theme_ = ThemeProtos.Theme.getDefaultInstance();
                /**
                 * Null until getThemeFieldBuilder runs; while it is non-null, theme_ is null and
                 * this owns the theme.
                 */
                private SingleFieldBuilder<ThemeProtos.Theme, ThemeProtos.Theme.Builder, ThemeProtos.ThemeOrBuilder> themeBuilder_;

                public static final Descriptors.Descriptor getDescriptor() {
                    return MasterProtos.themeInfoDescriptor;
                }

                @Override
                protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                    // Same bound table as ThemeInfo.internalGetFieldAccessorTable, keyed by the
                    // message and builder classes.
                    return MasterProtos.themeInfoFieldAccessorTable.ensureFieldAccessorsInitialized(ThemeInfo.class, Builder.class);
                }

                private static Builder create() {
                    return new Builder();
                }

                private Builder() {
                    this.defaultValues_ = ThemeDefaultProtos.ThemeDefault.getDefaultInstance();
                    maybeForceBuilderInitialization();
                }

                private Builder(GeneratedMessage.BuilderParent builderParent) {
                    super(builderParent);
                    this.defaultValues_ = ThemeDefaultProtos.ThemeDefault.getDefaultInstance();
                    maybeForceBuilderInitialization();
                }

                /**
                 * Creates both field builders eagerly when the library-wide alwaysUseFieldBuilders
                 * flag is set; otherwise they are created only on demand.
                 */
                private void maybeForceBuilderInitialization() {
                    if (GeneratedMessage.alwaysUseFieldBuilders) {
                        getThemeFieldBuilder();
                        getDefaultValuesFieldBuilder();
                    }
                }

                /**
                 * Resets both fields and both bits. When a field builder exists it is cleared in
                 * place instead of dropped, so nested builders handed out earlier stay attached.
                 */
                @Override
                public Builder clear() {
                    super.clear();
                    SingleFieldBuilder<ThemeProtos.Theme, ThemeProtos.Theme.Builder, ThemeProtos.ThemeOrBuilder> singleFieldBuilder = this.themeBuilder_;
                    if (singleFieldBuilder == null) {
                        this.theme_ = ThemeProtos.Theme.getDefaultInstance();
                    } else {
                        singleFieldBuilder.clear();
                    }
                    // -2 is ~1 and clears only presence bit 1; the -3 below is ~2 and clears bit
                    // 2.
                    this.bitField0_ &= -2;
                    SingleFieldBuilder<ThemeDefaultProtos.ThemeDefault, ThemeDefaultProtos.ThemeDefault.Builder, ThemeDefaultProtos.ThemeDefaultOrBuilder> singleFieldBuilder2 = this.defaultValuesBuilder_;
                    if (singleFieldBuilder2 == null) {
                        this.defaultValues_ = ThemeDefaultProtos.ThemeDefault.getDefaultInstance();
                    } else {
                        singleFieldBuilder2.clear();
                    }
                    this.bitField0_ &= -3;
                    return this;
                }

                /**
                 * Copies by building a partial message and merging it into a fresh builder. The
                 * copy shares no nested builders with this one, and missing required fields are
                 * copied without error.
                 */
                @Override
                public Builder clone() {
                    return create().mergeFrom(buildPartial());
                }

                @Override
                public Descriptors.Descriptor getDescriptorForType() {
                    return MasterProtos.themeInfoDescriptor;
                }

                @Override
                public ThemeInfo getDefaultInstanceForType() {
                    return ThemeInfo.getDefaultInstance();
                }

                /**
                 * Throws the library's UninitializedMessageException when theme or default values
                 * is missing or uninitialized; buildPartial skips that check.
                 */
                public ThemeInfo build() {
                    ThemeInfo buildPartial = buildPartial();
                    if (buildPartial.isInitialized()) {
                        return buildPartial;
                    }
                    throw AbstractMessage.Builder.newUninitializedMessageException((Message) buildPartial);
                }

                /**
                 * Copies presence bits one at a time and takes each sub-message from the plain
                 * field or from its field builder's build(). Example: with only bit 2 set, toBits
                 * starts at 1, drops to 0 because bit 1 is clear, then gains 2, so the message
                 * gets bitField0_ 2.
                 */
                public ThemeInfo buildPartial() {
                    ThemeInfo themeInfo = new ThemeInfo(this);
                    int toBits = 1;
                    if ((this.bitField0_ & 1) != 1) {
                        toBits = 0;
                    }
                    SingleFieldBuilder<ThemeProtos.Theme, ThemeProtos.Theme.Builder, ThemeProtos.ThemeOrBuilder> singleFieldBuilder = this.themeBuilder_;
                    if (singleFieldBuilder == null) {
                        themeInfo.theme_ = this.theme_;
                    } else {
                        themeInfo.theme_ = singleFieldBuilder.build();
                    }
                    if ((this.bitField0_ & 2) == 2) {
                        toBits |= 2;
                    }
                    SingleFieldBuilder<ThemeDefaultProtos.ThemeDefault, ThemeDefaultProtos.ThemeDefault.Builder, ThemeDefaultProtos.ThemeDefaultOrBuilder> singleFieldBuilder2 = this.defaultValuesBuilder_;
                    if (singleFieldBuilder2 == null) {
                        themeInfo.defaultValues_ = this.defaultValues_;
                    } else {
                        themeInfo.defaultValues_ = singleFieldBuilder2.build();
                    }
                    themeInfo.bitField0_ = toBits;
                    // Marks this builder clean towards its parent, if it has one, so the next
                    // change notifies the parent again.
                    onBuilt();
                    return themeInfo;
                }

                /**
                 * A ThemeInfo argument takes the typed path below; any other Message goes through
                 * the library's descriptor-based merge.
                 */
                public Builder mergeFrom(Message message) {
                    if (message instanceof ThemeInfo) {
                        return mergeFrom((ThemeInfo) message);
                    }
                    super.mergeFrom(message);
                    return this;
                }

                /**
                 * An identity match with the default instance returns at once. Otherwise only
                 * fields set on the argument are merged, recursively, and its unknown fields are
                 * added to this builder's.
                 */
                public Builder mergeFrom(ThemeInfo themeInfo) {
                    if (themeInfo == ThemeInfo.getDefaultInstance()) {
                        return this;
                    }
                    if (themeInfo.hasTheme()) {
                        mergeTheme(themeInfo.getTheme());
                    }
                    if (themeInfo.hasDefaultValues()) {
                        mergeDefaultValues(themeInfo.getDefaultValues());
                    }
                    mergeUnknownFields(themeInfo.getUnknownFields());
                    return this;
                }

                /**
                 * Same checks as ThemeInfo.isInitialized, but not cached, because the builder's
                 * fields can still change.
                 */
                @Override
                public final boolean isInitialized() {
                    if (!hasTheme()) {
                        return false;
                    }
                    if (!hasDefaultValues()) {
                        return false;
                    }
                    if (!getTheme().isInitialized()) {
                        return false;
                    }
                    return getDefaultValues().isInitialized();
                }

                /**
                 * Parses a whole ThemeInfo from the stream and merges it. On a parse error the
                 * partial result from the exception is merged before the exception is rethrown, so
                 * fields read before the error stay in this builder.
                 */
                @Override
                public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                    ThemeInfo themeInfo = null;
                    try {
                        try {
                            ThemeInfo parsePartialFrom = ThemeInfo.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                            if (parsePartialFrom != null) {
                                mergeFrom(parsePartialFrom);
                            }
                            return this;
                        } catch (InvalidProtocolBufferException e) {
                            // Keeps the unfinished message attached by the stream constructor so
                            // the outer handler can merge it.
                            themeInfo = (ThemeInfo) e.getUnfinishedMessage();
                            throw e;
                        }
                    } catch (Throwable t) {
                        if (themeInfo != null) {
                            mergeFrom(themeInfo);
                        }
                        throw t;
                    }
                }

                @Override
                public boolean hasTheme() {
                    return (this.bitField0_ & 1) == 1;
                }

                @Override
                public ThemeProtos.Theme getTheme() {
                    // Reads from the field builder once it exists, because theme_ is null from
                    // then on.
                    SingleFieldBuilder<ThemeProtos.Theme, ThemeProtos.Theme.Builder, ThemeProtos.ThemeOrBuilder> singleFieldBuilder = this.themeBuilder_;
                    if (singleFieldBuilder == null) {
                        return this.theme_;
                    }
                    return singleFieldBuilder.getMessage();
                }

                /**
                 * Replaces the whole theme and sets presence bit 1. A null argument throws
                 * NullPointerException when no field builder exists; otherwise the value goes to
                 * the field builder.
                 */
                public Builder setTheme(ThemeProtos.Theme theme) {
                    SingleFieldBuilder<ThemeProtos.Theme, ThemeProtos.Theme.Builder, ThemeProtos.ThemeOrBuilder> singleFieldBuilder = this.themeBuilder_;
                    if (singleFieldBuilder == null) {
                        if (theme != null) {
                            this.theme_ = theme;
                            onChanged();
                        } else {
                            throw new NullPointerException();
                        }
                    } else {
                        singleFieldBuilder.setMessage(theme);
                    }
                    this.bitField0_ |= 1;
                    return this;
                }

                /**
                 * The given builder is built immediately, so later edits to it do not reach this
                 * builder. Its build() applies that type's own initialization check.
                 */
                public Builder setTheme(ThemeProtos.Theme.Builder builder) {
                    SingleFieldBuilder<ThemeProtos.Theme, ThemeProtos.Theme.Builder, ThemeProtos.ThemeOrBuilder> singleFieldBuilder = this.themeBuilder_;
                    if (singleFieldBuilder == null) {
                        this.theme_ = builder.build();
                        onChanged();
                    } else {
                        singleFieldBuilder.setMessage(builder.build());
                    }
                    this.bitField0_ |= 1;
                    return this;
                }

                /**
                 * While theme is absent, or still the shared default instance, the argument is
                 * taken as it is. Otherwise it is merged into a copy of the current theme with
                 * buildPartial. Presence bit 1 is set either way.
                 */
                public Builder mergeTheme(ThemeProtos.Theme theme) {
                    SingleFieldBuilder<ThemeProtos.Theme, ThemeProtos.Theme.Builder, ThemeProtos.ThemeOrBuilder> singleFieldBuilder = this.themeBuilder_;
                    if (singleFieldBuilder == null) {
                        if ((this.bitField0_ & 1) != 1 || this.theme_ == ThemeProtos.Theme.getDefaultInstance()) {
                            this.theme_ = theme;
                        } else {
                            this.theme_ = ThemeProtos.Theme.newBuilder(this.theme_).mergeFrom(theme).buildPartial();
                        }
                        onChanged();
                    } else {
                        singleFieldBuilder.mergeFrom(theme);
                    }
                    this.bitField0_ |= 1;
                    return this;
                }

                /**
                 * Restores the default theme and clears bit 1. With a field builder, that builder
                 * is cleared and kept.
                 */
                public Builder clearTheme() {
                    SingleFieldBuilder<ThemeProtos.Theme, ThemeProtos.Theme.Builder, ThemeProtos.ThemeOrBuilder> singleFieldBuilder = this.themeBuilder_;
                    if (singleFieldBuilder == null) {
                        this.theme_ = ThemeProtos.Theme.getDefaultInstance();
                        onChanged();
                    } else {
                        singleFieldBuilder.clear();
                    }
                    this.bitField0_ &= -2;
                    return this;
                }

                /**
                 * Sets bit 1 before returning the nested builder, because edits made through it
                 * never pass through this builder's setters and would otherwise leave the field
                 * marked absent.
                 */
                public ThemeProtos.Theme.Builder getThemeBuilder() {
                    this.bitField0_ |= 1;
                    onChanged();
                    return getThemeFieldBuilder().getBuilder();
                }

                @Override
                public ThemeProtos.ThemeOrBuilder getThemeOrBuilder() {
                    // With a field builder this returns its live view, which may be a builder
                    // rather than a message; otherwise it returns the stored message.
                    SingleFieldBuilder<ThemeProtos.Theme, ThemeProtos.Theme.Builder, ThemeProtos.ThemeOrBuilder> singleFieldBuilder = this.themeBuilder_;
                    if (singleFieldBuilder != null) {
                        return singleFieldBuilder.getMessageOrBuilder();
                    }
                    return this.theme_;
                }

                /**
                 * Created on first request from the current theme. theme_ is then set to null so
                 * the SingleFieldBuilder is the only owner; this builder's clean state is passed
                 * along with its parent.
                 */
                private SingleFieldBuilder<ThemeProtos.Theme, ThemeProtos.Theme.Builder, ThemeProtos.ThemeOrBuilder> getThemeFieldBuilder() {
                    if (this.themeBuilder_ == null) {
                        this.themeBuilder_ = new SingleFieldBuilder<>(getTheme(), getParentForChildren(), isClean());
                        this.theme_ = null;
                    }
                    return this.themeBuilder_;
                }

                /**
                 * Presence of field 2 is bit 2, independent of whether the stored value equals the
                 * default instance.
                 */
                @Override
                public boolean hasDefaultValues() {
                    return (this.bitField0_ & 2) == 2;
                }

                @Override
                public ThemeDefaultProtos.ThemeDefault getDefaultValues() {
                    SingleFieldBuilder<ThemeDefaultProtos.ThemeDefault, ThemeDefaultProtos.ThemeDefault.Builder, ThemeDefaultProtos.ThemeDefaultOrBuilder> singleFieldBuilder = this.defaultValuesBuilder_;
                    if (singleFieldBuilder == null) {
                        return this.defaultValues_;
                    }
                    return singleFieldBuilder.getMessage();
                }

                /**
                 * Replaces the default values and sets bit 2. The null check runs only when no
                 * field builder exists.
                 */
                public Builder setDefaultValues(ThemeDefaultProtos.ThemeDefault themeDefault) {
                    SingleFieldBuilder<ThemeDefaultProtos.ThemeDefault, ThemeDefaultProtos.ThemeDefault.Builder, ThemeDefaultProtos.ThemeDefaultOrBuilder> singleFieldBuilder = this.defaultValuesBuilder_;
                    if (singleFieldBuilder == null) {
                        if (themeDefault != null) {
                            this.defaultValues_ = themeDefault;
                            onChanged();
                        } else {
                            throw new NullPointerException();
                        }
                    } else {
                        singleFieldBuilder.setMessage(themeDefault);
                    }
                    this.bitField0_ |= 2;
                    return this;
                }

                /**
                 * Stores a built copy of the argument, so later edits to that builder are not seen
                 * here.
                 */
                public Builder setDefaultValues(ThemeDefaultProtos.ThemeDefault.Builder builder) {
                    SingleFieldBuilder<ThemeDefaultProtos.ThemeDefault, ThemeDefaultProtos.ThemeDefault.Builder, ThemeDefaultProtos.ThemeDefaultOrBuilder> singleFieldBuilder = this.defaultValuesBuilder_;
                    if (singleFieldBuilder == null) {
                        this.defaultValues_ = builder.build();
                        onChanged();
                    } else {
                        singleFieldBuilder.setMessage(builder.build());
                    }
                    this.bitField0_ |= 2;
                    return this;
                }

                /**
                 * Same rule as mergeTheme, using bit 2: an absent or default-instance value is
                 * replaced outright, and any other value is merged into a copy with buildPartial.
                 */
                public Builder mergeDefaultValues(ThemeDefaultProtos.ThemeDefault themeDefault) {
                    SingleFieldBuilder<ThemeDefaultProtos.ThemeDefault, ThemeDefaultProtos.ThemeDefault.Builder, ThemeDefaultProtos.ThemeDefaultOrBuilder> singleFieldBuilder = this.defaultValuesBuilder_;
                    if (singleFieldBuilder == null) {
                        if ((this.bitField0_ & 2) != 2 || this.defaultValues_ == ThemeDefaultProtos.ThemeDefault.getDefaultInstance()) {
                            this.defaultValues_ = themeDefault;
                        } else {
                            this.defaultValues_ = ThemeDefaultProtos.ThemeDefault.newBuilder(this.defaultValues_).mergeFrom(themeDefault).buildPartial();
                        }
                        onChanged();
                    } else {
                        singleFieldBuilder.mergeFrom(themeDefault);
                    }
                    this.bitField0_ |= 2;
                    return this;
                }

                /**
                 * Resets field 2 to its default instance and clears bit 2 (-3 is ~2).
                 */
                public Builder clearDefaultValues() {
                    SingleFieldBuilder<ThemeDefaultProtos.ThemeDefault, ThemeDefaultProtos.ThemeDefault.Builder, ThemeDefaultProtos.ThemeDefaultOrBuilder> singleFieldBuilder = this.defaultValuesBuilder_;
                    if (singleFieldBuilder == null) {
                        this.defaultValues_ = ThemeDefaultProtos.ThemeDefault.getDefaultInstance();
                        onChanged();
                    } else {
                        singleFieldBuilder.clear();
                    }
                    this.bitField0_ &= -3;
                    return this;
                }

                /**
                 * Sets bit 2 before handing out the nested builder, so edits through it count as
                 * presence.
                 */
                public ThemeDefaultProtos.ThemeDefault.Builder getDefaultValuesBuilder() {
                    this.bitField0_ |= 2;
                    onChanged();
                    return getDefaultValuesFieldBuilder().getBuilder();
                }

                @Override
                public ThemeDefaultProtos.ThemeDefaultOrBuilder getDefaultValuesOrBuilder() {
                    SingleFieldBuilder<ThemeDefaultProtos.ThemeDefault, ThemeDefaultProtos.ThemeDefault.Builder, ThemeDefaultProtos.ThemeDefaultOrBuilder> singleFieldBuilder = this.defaultValuesBuilder_;
                    if (singleFieldBuilder != null) {
                        return singleFieldBuilder.getMessageOrBuilder();
                    }
                    return this.defaultValues_;
                }

                /**
                 * Same ownership hand-over as getThemeFieldBuilder: once this runs, defaultValues_
                 * is null and the SingleFieldBuilder holds the value.
                 */
                private SingleFieldBuilder<ThemeDefaultProtos.ThemeDefault, ThemeDefaultProtos.ThemeDefault.Builder, ThemeDefaultProtos.ThemeDefaultOrBuilder> getDefaultValuesFieldBuilder() {
                    if (this.defaultValuesBuilder_ == null) {
                        this.defaultValuesBuilder_ = new SingleFieldBuilder<>(getDefaultValues(), getParentForChildren(), isClean());
                        this.defaultValues_ = null;
                    }
                    return this.defaultValuesBuilder_;
                }
            }
        }

        /**
         * Starts a builder from an existing Master; only fields whose presence bits are set are
         * copied, plus its unknown fields.
         */
        public static Builder newBuilder(Master master) {
            return newBuilder().mergeFrom(master);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Builder tied to a parent, used when Master is itself nested inside another builder.
         */
        @Override
        protected Builder newBuilderForType(GeneratedMessage.BuilderParent builderParent) {
            return new Builder(builderParent);
        }

        /**
         * Mutable counterpart of Master, with the same plain-field-or-field-builder ownership as
         * ThemeInfo.Builder for three fields, using presence bits 1, 2 and 4.
         */
        public static final class Builder extends GeneratedMessage.Builder<Builder> implements MasterOrBuilder {
            private int bitField0_;
            private SingleFieldBuilder<SlideProtos.Slide, SlideProtos.Slide.Builder, SlideProtos.SlideOrBuilder> slideBuilder_;
            private SingleFieldBuilder<TextStyleProtos.TextStyle, TextStyleProtos.TextStyle.Builder, TextStyleProtos.TextStyleOrBuilder> textStyleBuilder_;
            private SingleFieldBuilder<ThemeInfo, ThemeInfo.Builder, ThemeInfoOrBuilder> themeInfoBuilder_;
            private ThemeInfo themeInfo_ = ThemeInfo.getDefaultInstance();
            private SlideProtos.Slide slide_ = SlideProtos.Slide.getDefaultInstance();
            private TextStyleProtos.TextStyle textStyle_ = TextStyleProtos.TextStyle.getDefaultInstance();

            public static final Descriptors.Descriptor getDescriptor() {
                return MasterProtos.masterDescriptor;
            }

            @Override
            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return MasterProtos.masterFieldAccessorTable.ensureFieldAccessorsInitialized(Master.class, Builder.class);
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Every field starts as its type's default instance with its bit clear, so a fresh
             * builder has no fields present.
             */
            private Builder() {
                this.slide_ = SlideProtos.Slide.getDefaultInstance();
                this.textStyle_ = TextStyleProtos.TextStyle.getDefaultInstance();
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent builderParent) {
                super(builderParent);
                this.slide_ = SlideProtos.Slide.getDefaultInstance();
                this.textStyle_ = TextStyleProtos.TextStyle.getDefaultInstance();
                maybeForceBuilderInitialization();
            }

            /**
             * Eager creation of all three field builders, only when the library-wide flag asks for
             * it.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                    getThemeInfoFieldBuilder();
                    getSlideFieldBuilder();
                    getTextStyleFieldBuilder();
                }
            }

            /**
             * Resets all three fields. Each mask clears one bit: -2 is ~1, -3 is ~2 and -5 is ~4.
             * A field builder that exists is cleared in place rather than discarded.
             */
            @Override
            public Builder clear() {
                super.clear();
                SingleFieldBuilder<ThemeInfo, ThemeInfo.Builder, ThemeInfoOrBuilder> singleFieldBuilder = this.themeInfoBuilder_;
                if (singleFieldBuilder == null) {
                    this.themeInfo_ = ThemeInfo.getDefaultInstance();
                } else {
                    singleFieldBuilder.clear();
                }
                this.bitField0_ &= -2;
                SingleFieldBuilder<SlideProtos.Slide, SlideProtos.Slide.Builder, SlideProtos.SlideOrBuilder> singleFieldBuilder2 = this.slideBuilder_;
                if (singleFieldBuilder2 == null) {
                    this.slide_ = SlideProtos.Slide.getDefaultInstance();
                } else {
                    singleFieldBuilder2.clear();
                }
                this.bitField0_ &= -3;
                SingleFieldBuilder<TextStyleProtos.TextStyle, TextStyleProtos.TextStyle.Builder, TextStyleProtos.TextStyleOrBuilder> singleFieldBuilder3 = this.textStyleBuilder_;
                if (singleFieldBuilder3 == null) {
                    this.textStyle_ = TextStyleProtos.TextStyle.getDefaultInstance();
                } else {
                    singleFieldBuilder3.clear();
                }
                this.bitField0_ &= -5;
                return this;
            }

            @Override
            public Builder clone() {
                // Copies through buildPartial, so an incomplete builder can be cloned without an
                // exception.
                return create().mergeFrom(buildPartial());
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return MasterProtos.masterDescriptor;
            }

            @Override
            public Master getDefaultInstanceForType() {
                return Master.getDefaultInstance();
            }

            /**
             * Requires all three fields present and initialized, which includes theme and default
             * values inside themeInfo. It throws UninitializedMessageException otherwise.
             */
            public Master build() {
                Master buildPartial = buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException((Message) buildPartial);
            }

            /**
             * Builds without validation. Example: builder bits 5 (themeInfo and textStyle) give
             * toBits 1 after field 1, still 1 after field 2, and 5 after field 3.
             */
            public Master buildPartial() {
                Master master = new Master(this);
                // Takes the bits once, so all three checks below see the same snapshot.
                int fromBits = this.bitField0_;
                int toBits = 1;
                if ((fromBits & 1) != 1) {
                    toBits = 0;
                }
                SingleFieldBuilder<ThemeInfo, ThemeInfo.Builder, ThemeInfoOrBuilder> singleFieldBuilder = this.themeInfoBuilder_;
                if (singleFieldBuilder == null) {
                    master.themeInfo_ = this.themeInfo_;
                } else {
                    master.themeInfo_ = singleFieldBuilder.build();
                }
                if ((fromBits & 2) == 2) {
                    toBits |= 2;
                }
                SingleFieldBuilder<SlideProtos.Slide, SlideProtos.Slide.Builder, SlideProtos.SlideOrBuilder> singleFieldBuilder2 = this.slideBuilder_;
                if (singleFieldBuilder2 == null) {
                    master.slide_ = this.slide_;
                } else {
                    master.slide_ = singleFieldBuilder2.build();
                }
                if ((fromBits & 4) == 4) {
                    toBits |= 4;
                }
                SingleFieldBuilder<TextStyleProtos.TextStyle, TextStyleProtos.TextStyle.Builder, TextStyleProtos.TextStyleOrBuilder> singleFieldBuilder3 = this.textStyleBuilder_;
                if (singleFieldBuilder3 == null) {
                    master.textStyle_ = this.textStyle_;
                } else {
                    master.textStyle_ = singleFieldBuilder3.build();
                }
                master.bitField0_ = toBits;
                onBuilt();
                return master;
            }

            /**
             * Only a Master takes the typed merge; any other Message uses the descriptor-based
             * merge in the superclass.
             */
            public Builder mergeFrom(Message message) {
                if (message instanceof Master) {
                    return mergeFrom((Master) message);
                }
                super.mergeFrom(message);
                return this;
            }

            /**
             * Skips work for the default instance. Otherwise each set field is merged recursively
             * with its mergeX method, so nested fields set on both sides combine rather than
             * overwrite wholesale.
             */
            public Builder mergeFrom(Master master) {
                if (master == Master.getDefaultInstance()) {
                    return this;
                }
                if (master.hasThemeInfo()) {
                    mergeThemeInfo(master.getThemeInfo());
                }
                if (master.hasSlide()) {
                    mergeSlide(master.getSlide());
                }
                if (master.hasTextStyle()) {
                    mergeTextStyle(master.getTextStyle());
                }
                mergeUnknownFields(master.getUnknownFields());
                return this;
            }

            /**
             * Checks presence of all three fields and then each one's own initialization; nothing
             * is cached.
             */
            @Override
            public final boolean isInitialized() {
                if (!hasThemeInfo()) {
                    return false;
                }
                if (!hasSlide()) {
                    return false;
                }
                if (!hasTextStyle()) {
                    return false;
                }
                if (!getThemeInfo().isInitialized()) {
                    return false;
                }
                if (!getSlide().isInitialized()) {
                    return false;
                }
                return getTextStyle().isInitialized();
            }

            /**
             * Parse errors still merge what was read before the exception is rethrown, so a caller
             * catching it holds the partial fields in this builder.
             */
            @Override
            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                Master master = null;
                try {
                    try {
                        Master parsePartialFrom = Master.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                        if (parsePartialFrom != null) {
                            mergeFrom(parsePartialFrom);
                        }
                        return this;
                    } catch (InvalidProtocolBufferException e) {
                        master = (Master) e.getUnfinishedMessage();
                        throw e;
                    }
                } catch (Throwable t) {
                    if (master != null) {
                        mergeFrom(master);
                    }
                    throw t;
                }
            }

            @Override
            public boolean hasThemeInfo() {
                return (this.bitField0_ & 1) == 1;
            }

            @Override
            public ThemeInfo getThemeInfo() {
                // Once the field builder exists, themeInfo_ is null and the value must come from
                // the field builder.
                SingleFieldBuilder<ThemeInfo, ThemeInfo.Builder, ThemeInfoOrBuilder> singleFieldBuilder = this.themeInfoBuilder_;
                if (singleFieldBuilder == null) {
                    return this.themeInfo_;
                }
                return singleFieldBuilder.getMessage();
            }

            /**
             * Replaces the whole theme info and sets bit 1. A null argument throws
             * NullPointerException when no field builder exists.
             */
            public Builder setThemeInfo(ThemeInfo themeInfo) {
                SingleFieldBuilder<ThemeInfo, ThemeInfo.Builder, ThemeInfoOrBuilder> singleFieldBuilder = this.themeInfoBuilder_;
                if (singleFieldBuilder == null) {
                    if (themeInfo != null) {
                        this.themeInfo_ = themeInfo;
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    singleFieldBuilder.setMessage(themeInfo);
                }
                this.bitField0_ |= 1;
                return this;
            }

            /**
             * builder.build() throws when the ThemeInfo lacks its theme or default values, so an
             * incomplete ThemeInfo.Builder cannot be set through this overload.
             */
            public Builder setThemeInfo(ThemeInfo.Builder builder) {
                SingleFieldBuilder<ThemeInfo, ThemeInfo.Builder, ThemeInfoOrBuilder> singleFieldBuilder = this.themeInfoBuilder_;
                if (singleFieldBuilder == null) {
                    this.themeInfo_ = builder.build();
                    onChanged();
                } else {
                    singleFieldBuilder.setMessage(builder.build());
                }
                this.bitField0_ |= 1;
                return this;
            }

            /**
             * An absent or default-instance themeInfo is replaced by the argument. Otherwise
             * ThemeInfo.Builder.mergeFrom combines them, merging theme and default values
             * recursively. Presence bit 1 is set in both cases.
             */
            public Builder mergeThemeInfo(ThemeInfo themeInfo) {
                SingleFieldBuilder<ThemeInfo, ThemeInfo.Builder, ThemeInfoOrBuilder> singleFieldBuilder = this.themeInfoBuilder_;
                if (singleFieldBuilder == null) {
                    if ((this.bitField0_ & 1) != 1 || this.themeInfo_ == ThemeInfo.getDefaultInstance()) {
                        this.themeInfo_ = themeInfo;
                    } else {
                        this.themeInfo_ = ThemeInfo.newBuilder(this.themeInfo_).mergeFrom(themeInfo).buildPartial();
                    }
                    onChanged();
                } else {
                    singleFieldBuilder.mergeFrom(themeInfo);
                }
                this.bitField0_ |= 1;
                return this;
            }

            /**
             * Restores the default ThemeInfo and clears bit 1.
             */
            public Builder clearThemeInfo() {
                SingleFieldBuilder<ThemeInfo, ThemeInfo.Builder, ThemeInfoOrBuilder> singleFieldBuilder = this.themeInfoBuilder_;
                if (singleFieldBuilder == null) {
                    this.themeInfo_ = ThemeInfo.getDefaultInstance();
                    onChanged();
                } else {
                    singleFieldBuilder.clear();
                }
                this.bitField0_ &= -2;
                return this;
            }

            /**
             * Sets bit 1 first, so a theme info edited only through the returned builder still
             * counts as present.
             */
            public ThemeInfo.Builder getThemeInfoBuilder() {
                this.bitField0_ |= 1;
                onChanged();
                return getThemeInfoFieldBuilder().getBuilder();
            }

            @Override
            public ThemeInfoOrBuilder getThemeInfoOrBuilder() {
                SingleFieldBuilder<ThemeInfo, ThemeInfo.Builder, ThemeInfoOrBuilder> singleFieldBuilder = this.themeInfoBuilder_;
                if (singleFieldBuilder != null) {
                    return singleFieldBuilder.getMessageOrBuilder();
                }
                return this.themeInfo_;
            }

            /**
             * On first use this moves the current theme info into a SingleFieldBuilder and sets
             * themeInfo_ to null, leaving the field builder as the only holder.
             */
            private SingleFieldBuilder<ThemeInfo, ThemeInfo.Builder, ThemeInfoOrBuilder> getThemeInfoFieldBuilder() {
                if (this.themeInfoBuilder_ == null) {
                    this.themeInfoBuilder_ = new SingleFieldBuilder<>(getThemeInfo(), getParentForChildren(), isClean());
                    this.themeInfo_ = null;
                }
                return this.themeInfoBuilder_;
            }

            @Override
            public boolean hasSlide() {
                return (this.bitField0_ & 2) == 2;
            }

            @Override
            public SlideProtos.Slide getSlide() {
                // Field builder first, because slide_ is null once it exists.
                SingleFieldBuilder<SlideProtos.Slide, SlideProtos.Slide.Builder, SlideProtos.SlideOrBuilder> singleFieldBuilder = this.slideBuilder_;
                if (singleFieldBuilder == null) {
                    return this.slide_;
                }
                return singleFieldBuilder.getMessage();
            }

            /**
             * Replaces the slide and sets bit 2; null is rejected in the plain-field branch.
             */
            public Builder setSlide(SlideProtos.Slide slide) {
                SingleFieldBuilder<SlideProtos.Slide, SlideProtos.Slide.Builder, SlideProtos.SlideOrBuilder> singleFieldBuilder = this.slideBuilder_;
                if (singleFieldBuilder == null) {
                    if (slide != null) {
                        this.slide_ = slide;
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    singleFieldBuilder.setMessage(slide);
                }
                this.bitField0_ |= 2;
                return this;
            }

            /**
             * Stores a built copy, so later edits to that builder do not reach this one.
             */
            public Builder setSlide(SlideProtos.Slide.Builder builder) {
                SingleFieldBuilder<SlideProtos.Slide, SlideProtos.Slide.Builder, SlideProtos.SlideOrBuilder> singleFieldBuilder = this.slideBuilder_;
                if (singleFieldBuilder == null) {
                    this.slide_ = builder.build();
                    onChanged();
                } else {
                    singleFieldBuilder.setMessage(builder.build());
                }
                this.bitField0_ |= 2;
                return this;
            }

            /**
             * An absent or default-instance slide is replaced by the argument; any other slide is
             * merged into a copy of the current one with buildPartial. Bit 2 is set either way.
             */
            public Builder mergeSlide(SlideProtos.Slide slide) {
                SingleFieldBuilder<SlideProtos.Slide, SlideProtos.Slide.Builder, SlideProtos.SlideOrBuilder> singleFieldBuilder = this.slideBuilder_;
                if (singleFieldBuilder == null) {
                    if ((this.bitField0_ & 2) != 2 || this.slide_ == SlideProtos.Slide.getDefaultInstance()) {
                        this.slide_ = slide;
                    } else {
                        this.slide_ = SlideProtos.Slide.newBuilder(this.slide_).mergeFrom(slide).buildPartial();
                    }
                    onChanged();
                } else {
                    singleFieldBuilder.mergeFrom(slide);
                }
                this.bitField0_ |= 2;
                return this;
            }

            /**
             * Resets slide to its default instance and clears bit 2 (-3 is ~2).
             */
            public Builder clearSlide() {
                SingleFieldBuilder<SlideProtos.Slide, SlideProtos.Slide.Builder, SlideProtos.SlideOrBuilder> singleFieldBuilder = this.slideBuilder_;
                if (singleFieldBuilder == null) {
                    this.slide_ = SlideProtos.Slide.getDefaultInstance();
                    onChanged();
                } else {
                    singleFieldBuilder.clear();
                }
                this.bitField0_ &= -3;
                return this;
            }

            /**
             * Sets bit 2 before exposing the nested builder, so edits through it count as
             * presence.
             */
            public SlideProtos.Slide.Builder getSlideBuilder() {
                this.bitField0_ |= 2;
                onChanged();
                return getSlideFieldBuilder().getBuilder();
            }

            @Override
            public SlideProtos.SlideOrBuilder getSlideOrBuilder() {
                SingleFieldBuilder<SlideProtos.Slide, SlideProtos.Slide.Builder, SlideProtos.SlideOrBuilder> singleFieldBuilder = this.slideBuilder_;
                if (singleFieldBuilder != null) {
                    return singleFieldBuilder.getMessageOrBuilder();
                }
                return this.slide_;
            }

            /**
             * Lazily moves the slide into a SingleFieldBuilder; from then on slide_ is null.
             */
            private SingleFieldBuilder<SlideProtos.Slide, SlideProtos.Slide.Builder, SlideProtos.SlideOrBuilder> getSlideFieldBuilder() {
                if (this.slideBuilder_ == null) {
                    this.slideBuilder_ = new SingleFieldBuilder<>(getSlide(), getParentForChildren(), isClean());
                    this.slide_ = null;
                }
                return this.slideBuilder_;
            }

            @Override
            public boolean hasTextStyle() {
                return (this.bitField0_ & 4) == 4;
            }

            @Override
            public TextStyleProtos.TextStyle getTextStyle() {
                // Field builder first, because textStyle_ is null once it exists.
                SingleFieldBuilder<TextStyleProtos.TextStyle, TextStyleProtos.TextStyle.Builder, TextStyleProtos.TextStyleOrBuilder> singleFieldBuilder = this.textStyleBuilder_;
                if (singleFieldBuilder == null) {
                    return this.textStyle_;
                }
                return singleFieldBuilder.getMessage();
            }

            /**
             * Replaces the text style and sets bit 4; null is rejected in the plain-field branch.
             */
            public Builder setTextStyle(TextStyleProtos.TextStyle textStyle) {
                SingleFieldBuilder<TextStyleProtos.TextStyle, TextStyleProtos.TextStyle.Builder, TextStyleProtos.TextStyleOrBuilder> singleFieldBuilder = this.textStyleBuilder_;
                if (singleFieldBuilder == null) {
                    if (textStyle != null) {
                        this.textStyle_ = textStyle;
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    singleFieldBuilder.setMessage(textStyle);
                }
                this.bitField0_ |= 4;
                return this;
            }

            /**
             * Builds the argument immediately; the stored value does not follow later edits to it.
             */
            public Builder setTextStyle(TextStyleProtos.TextStyle.Builder builder) {
                SingleFieldBuilder<TextStyleProtos.TextStyle, TextStyleProtos.TextStyle.Builder, TextStyleProtos.TextStyleOrBuilder> singleFieldBuilder = this.textStyleBuilder_;
                if (singleFieldBuilder == null) {
                    this.textStyle_ = builder.build();
                    onChanged();
                } else {
                    singleFieldBuilder.setMessage(builder.build());
                }
                this.bitField0_ |= 4;
                return this;
            }

            /**
             * An absent or default-instance text style is replaced by the argument; any other one
             * is merged into a copy with buildPartial. Bit 4 is set either way.
             */
            public Builder mergeTextStyle(TextStyleProtos.TextStyle textStyle) {
                SingleFieldBuilder<TextStyleProtos.TextStyle, TextStyleProtos.TextStyle.Builder, TextStyleProtos.TextStyleOrBuilder> singleFieldBuilder = this.textStyleBuilder_;
                if (singleFieldBuilder == null) {
                    if ((this.bitField0_ & 4) != 4 || this.textStyle_ == TextStyleProtos.TextStyle.getDefaultInstance()) {
                        this.textStyle_ = textStyle;
                    } else {
                        this.textStyle_ = TextStyleProtos.TextStyle.newBuilder(this.textStyle_).mergeFrom(textStyle).buildPartial();
                    }
                    onChanged();
                } else {
                    singleFieldBuilder.mergeFrom(textStyle);
                }
                this.bitField0_ |= 4;
                return this;
            }

            /**
             * Resets text style to its default instance and clears bit 4 (-5 is ~4).
             */
            public Builder clearTextStyle() {
                SingleFieldBuilder<TextStyleProtos.TextStyle, TextStyleProtos.TextStyle.Builder, TextStyleProtos.TextStyleOrBuilder> singleFieldBuilder = this.textStyleBuilder_;
                if (singleFieldBuilder == null) {
                    this.textStyle_ = TextStyleProtos.TextStyle.getDefaultInstance();
                    onChanged();
                } else {
                    singleFieldBuilder.clear();
                }
                this.bitField0_ &= -5;
                return this;
            }

            /**
             * Sets bit 4 before exposing the nested builder.
             */
            public TextStyleProtos.TextStyle.Builder getTextStyleBuilder() {
                this.bitField0_ |= 4;
                onChanged();
                return getTextStyleFieldBuilder().getBuilder();
            }

            @Override
            public TextStyleProtos.TextStyleOrBuilder getTextStyleOrBuilder() {
                SingleFieldBuilder<TextStyleProtos.TextStyle, TextStyleProtos.TextStyle.Builder, TextStyleProtos.TextStyleOrBuilder> singleFieldBuilder = this.textStyleBuilder_;
                if (singleFieldBuilder != null) {
                    return singleFieldBuilder.getMessageOrBuilder();
                }
                return this.textStyle_;
            }

            /**
             * Lazily moves the text style into a SingleFieldBuilder; from then on textStyle_ is
             * null.
             */
            private SingleFieldBuilder<TextStyleProtos.TextStyle, TextStyleProtos.TextStyle.Builder, TextStyleProtos.TextStyleOrBuilder> getTextStyleFieldBuilder() {
                if (this.textStyleBuilder_ == null) {
                    this.textStyleBuilder_ = new SingleFieldBuilder<>(getTextStyle(), getParentForChildren(), isClean());
                    this.textStyle_ = null;
                }
                return this.textStyleBuilder_;
            }
        }

        @Override
        public boolean hasThemeInfo() {
            // Presence of field 1 is read from bit 1 only.
            return (this.bitField0_ & 1) == 1;
        }

        @Override
        public ThemeInfo getThemeInfo() {
            // Returns the default instance when the field is absent, so hasThemeInfo is the only
            // way to tell unset from empty.
            return this.themeInfo_;
        }

        @Override
        public ThemeInfoOrBuilder getThemeInfoOrBuilder() {
            return this.themeInfo_;
        }

        @Override
        public boolean hasSlide() {
            return (this.bitField0_ & 2) == 2;
        }

        @Override
        public SlideProtos.Slide getSlide() {
            // Like getThemeInfo, this gives the default slide when field 2 is absent.
            return this.slide_;
        }

        @Override
        public SlideProtos.SlideOrBuilder getSlideOrBuilder() {
            return this.slide_;
        }

        @Override
        public boolean hasTextStyle() {
            return (this.bitField0_ & 4) == 4;
        }

        @Override
        public TextStyleProtos.TextStyle getTextStyle() {
            // Returns the default text style when field 3 is absent; check hasTextStyle to tell.
            return this.textStyle_;
        }

        @Override
        public TextStyleProtos.TextStyleOrBuilder getTextStyleOrBuilder() {
            return this.textStyle_;
        }

        /**
         * Run by the stream constructor before parsing and by the static block for the default
         * instance. It reads ThemeInfo.getDefaultInstance, which initializes the nested class
         * first.
         */
        private void initFields() {
            this.themeInfo_ = ThemeInfo.getDefaultInstance();
            this.slide_ = SlideProtos.Slide.getDefaultInstance();
            this.textStyle_ = TextStyleProtos.TextStyle.getDefaultInstance();
        }

        /**
         * Checks the three presence bits and then each sub-message's own isInitialized, caching 0
         * at the first failure and 1 when all six checks pass. Example: a Master whose themeInfo
         * lacks default values passes the three presence checks, then fails at
         * getThemeInfo().isInitialized() and caches 0.
         */
        @Override
        public final boolean isInitialized() {
            byte memoized = this.memoizedIsInitialized;
            if (memoized == 1) {
                return true;
            }
            if (memoized == 0) {
                return false;
            }
            if (!hasThemeInfo()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            } else if (!hasSlide()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            } else if (!hasTextStyle()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            } else if (!getThemeInfo().isInitialized()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            } else if (!getSlide().isInitialized()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            } else if (!getTextStyle().isInitialized()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            } else {
                this.memoizedIsInitialized = (byte) 1;
                return true;
            }
        }

        @Override
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            // Computes and caches the sizes of this message and its sub-messages before
            // writeMessage needs them for length prefixes.
            getSerializedSize();
            // Fields are written in number order 1, 2, 3, each only when its bit is set, followed
            // by the unknown fields.
            if ((this.bitField0_ & 1) == 1) {
                codedOutputStream.writeMessage(1, this.themeInfo_);
            }
            if ((this.bitField0_ & 2) == 2) {
                codedOutputStream.writeMessage(2, this.slide_);
            }
            if ((this.bitField0_ & 4) == 4) {
                codedOutputStream.writeMessage(3, this.textStyle_);
            }
            getUnknownFields().writeTo(codedOutputStream);
        }

        /**
         * Memoized; the result equals the bytes writeTo produces. Example: sub-messages of 10, 20
         * and 0 bytes under tags 1, 2 and 3 with no unknown fields give 12 + 22 + 2 = 36.
         */
        @Override
        public int getSerializedSize() {
            int i = this.memoizedSerializedSize;
            if (i != -1) {
                return i;
            }
            int size = 0;
            if ((this.bitField0_ & 1) == 1) {
                size = 0 + CodedOutputStream.computeMessageSize(1, this.themeInfo_);
            }
            if ((this.bitField0_ & 2) == 2) {
                size += CodedOutputStream.computeMessageSize(2, this.slide_);
            }
            if ((this.bitField0_ & 4) == 4) {
                size += CodedOutputStream.computeMessageSize(3, this.textStyle_);
            }
            int serializedSize = size + getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = serializedSize;
            return serializedSize;
        }

        @Override
        public Parser<Master> getParserForType() {
            return PARSER;
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            // Java serialization goes through the library's replacement object, which carries the
            // wire bytes.
            return super.writeReplace();
        }

        static {
            // Built without initFields, then assigned, then filled. Its bits stay 0, so every has
            // method is false on the default instance.
            Master master = new Master(true);
            defaultInstance = master;
            master.initFields();
        }
    }

    /**
     * Read-only view shared by Master and Master.Builder, so code can read fields from either one
     * without building.
     */
    public interface MasterOrBuilder extends MessageOrBuilder {
        @Override
        List findInitializationErrors();

        @Override
        Map getAllFields();

        @Override
        Message getDefaultInstanceForType();

        @Override
        Descriptors.Descriptor getDescriptorForType();

        @Override
        Object getField(Descriptors.FieldDescriptor field);

        @Override
        String getInitializationErrorString();

        @Override
        Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneof);

        @Override
        Object getRepeatedField(Descriptors.FieldDescriptor field, int index);

        @Override
        int getRepeatedFieldCount(Descriptors.FieldDescriptor field);

        SlideProtos.Slide getSlide();

        SlideProtos.SlideOrBuilder getSlideOrBuilder();

        TextStyleProtos.TextStyle getTextStyle();

        TextStyleProtos.TextStyleOrBuilder getTextStyleOrBuilder();

        Master.ThemeInfo getThemeInfo();

        Master.ThemeInfoOrBuilder getThemeInfoOrBuilder();

        @Override
        UnknownFieldSet getUnknownFields();

        @Override
        boolean hasField(Descriptors.FieldDescriptor field);

        @Override
        boolean hasOneof(Descriptors.OneofDescriptor oneof);

        boolean hasSlide();

        boolean hasTextStyle();

        boolean hasThemeInfo();

        @Override
        boolean isInitialized();
    }

    /**
     * Returns the descriptor stored by the assigner in the static block below; it is set once this
     * class has been initialized.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

    static {
        // Receives the built file descriptor and stores it. Returning null means no extension
        // registry has to be filled for this file.
        Descriptors.FileDescriptor.InternalDescriptorAssigner internalDescriptorAssigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            @Override
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor assignedDescriptor) {
                MasterProtos.fileDescriptor = assignedDescriptor;
                return null;
            }
        };
        // Builds this file's descriptor against those of its four dependency files. Evaluating
        // their getDescriptor calls in the array initializes those classes first.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{""}, new Descriptors.FileDescriptor[]{ThemeProtos.getDescriptor(), ThemeDefaultProtos.getDescriptor(), SlideProtos.getDescriptor(), TextStyleProtos.getDescriptor()}, internalDescriptorAssigner);
        // Relies on Master being the first message type of the file and, below, on ThemeInfo being
        // Master's first nested type; reordering them in the schema would break these lookups.
        Descriptors.Descriptor descriptor = getDescriptor().getMessageTypes().get(0);
        masterDescriptor = descriptor;
        // The names are the stems of the accessor methods (getThemeInfo, hasThemeInfo,
        // setThemeInfo and so on) that are found by reflection, listed in field order.
        masterFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(descriptor, new String[]{"ThemeInfo", "Slide", "TextStyle"});
        Descriptors.Descriptor nestedDescriptor = descriptor.getNestedTypes().get(0);
        themeInfoDescriptor = nestedDescriptor;
        // Accessor names for ThemeInfo's two fields in field order, matched by reflection to
        // getTheme, getDefaultValues and their companions.
        themeInfoFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(nestedDescriptor, new String[]{"Theme", "DefaultValues"});
        // The return values are discarded; these calls only make sure each dependency class has
        // finished initializing.
        ThemeProtos.getDescriptor();
        ThemeDefaultProtos.getDescriptor();
        SlideProtos.getDescriptor();
        TextStyleProtos.getDescriptor();
    }
}
