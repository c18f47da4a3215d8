/*
 * Defines three protocol-buffer message types: ViewProps and its nested DisplaySettings and
 * SnapTo, each with its Builder and read-only OrBuilder interface. ViewProps holds two nested flag
 * messages, a repeated list of guide messages, a grids message and two Preview enum values. A
 * message is created in one of two ways: the private stream constructor behind each PARSER reads
 * wire tags until the input ends, or a Builder's buildPartial copies its fields into a new
 * instance. Each class records which optional fields are present in a private int bit mask, so a
 * getter can return a default value while its has method reports false. The outer class's static
 * block builds the descriptors and field-accessor tables that every getDescriptor and
 * internalGetFieldAccessorTable method returns, so those lookups work only after this class has
 * been initialized.
 */
package com.zoho.show.settings;

import com.google.protobuf.AbstractMessageLite;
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
import com.google.protobuf.AbstractParser;
import com.zoho.common.GuideProtos;

import java.io.InputStream;
import java.io.ObjectStreamException;

/**
 * Holder for the message classes and for the static descriptors they share; it has no instances of
 * its own, and its static initializer must run before any reflective access such as getDescriptor
 * or field-accessor lookups.
 */
public final class ViewPropsProtos {

    /**
     * Read-only view implemented by both ViewProps and ViewProps.Builder, so code that only reads
     * fields can accept either one without forcing a build.
     */
    public interface ViewPropsOrBuilder extends MessageOrBuilder {

        // optional DisplaySettings display = 1;
        boolean hasDisplay();

        ViewProps.DisplaySettings getDisplay();

        ViewProps.DisplaySettingsOrBuilder getDisplayOrBuilder();

        // optional SnapTo snapTo = 2;
        boolean hasSnapTo();

        ViewProps.SnapTo getSnapTo();

        ViewProps.SnapToOrBuilder getSnapToOrBuilder();

        // repeated Guide guides = 3;
        java.util.List<GuideProtos.Guide> getGuidesList();

        GuideProtos.Guide getGuides(int index);

        int getGuidesCount();

        /**
         * The list is typed as OrBuilder so that a builder can return nested guide builders in
         * place of finished messages; on a built ViewProps the elements are plain Guide messages.
         */
        java.util.List<? extends GuideProtos.GuideOrBuilder> getGuidesOrBuilderList();

        GuideProtos.GuideOrBuilder getGuidesOrBuilder(
                int index);

        // optional Grids grids = 4;
        boolean hasGrids();

        GridsProtos.Grids getGrids();

        GridsProtos.GridsOrBuilder getGridsOrBuilder();

        // optional Preview transition = 5;
        boolean hasTransition();

        ViewProps.Preview getTransition();

        // optional Preview animation = 6;
        boolean hasAnimation();

        ViewProps.Preview getAnimation();
    }

    /**
     * Immutable message; once constructed, its fields are never reassigned, which is why
     * getSerializedSize and isInitialized can cache their results in the memoized fields.
     */
    public static final class ViewProps extends GeneratedMessage implements ViewPropsOrBuilder {
        // Use ViewProps.newBuilder() to construct.
        private ViewProps(GeneratedMessage.Builder<?> builder) {
            super(builder);
            // buildPartial assigns every field right after this constructor returns; only the
            // unknown fields are taken from the builder here.
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Used only for the shared default instance; its fields stay unset until the static block
         * below calls initFields.
         */
        private ViewProps(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        /**
         * Singleton returned by getDefaultInstance; Builder.mergeFrom compares against it by
         * identity to skip merging when nothing would change.
         */
        private static final ViewProps defaultInstance = new ViewProps(true);

        static {
            // initFields must run here because the noInit constructor leaves the message fields
            // null, and getters on the default instance would otherwise return null.
            defaultInstance.initFields();
        }

        /**
         * Always returns the same object, so callers and merge code may test for the empty message
         * with == rather than equals.
         */
        public static ViewProps getDefaultInstance() {
            return defaultInstance;
        }

        public ViewProps getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Holds tags this code does not recognize, including out-of-range Preview numbers, so that
         * writeTo can emit them again unchanged.
         */
        private final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Parses one ViewProps from the stream, setting a presence bit for each field it reads;
         * because initFields runs first, any field missing from the input keeps its default value.
         */
        private ViewProps(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            // Tracks local state during parsing, separately from bitField0_: bit 0x04 means
            // guides_ has been replaced with a private ArrayList that may be appended to.
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 at the end of the input, which ends the loop through case
                    // 0.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Unrecognized tags are kept in unknownFields; parseUnknownField
                            // returns false on an end-group tag, which also stops parsing this
                            // message.
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 10 is (field 1 << 3) | wire type 2, a length-delimited nested
                        // DisplaySettings.
                        case 10: {
                            ViewProps.DisplaySettings.Builder subBuilder = null;
                            // If display appeared earlier in the same input, the new occurrence is
                            // merged into the earlier one instead of replacing it; for example,
                            // showGrids from the first occurrence and showGuides from the second
                            // both survive.
                            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                                subBuilder = display_.toBuilder();
                            }
                            display_ = input.readMessage(ViewProps.DisplaySettings.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(display_);
                                display_ = subBuilder.buildPartial();
                            }
                            // Set after the read, so a read that throws leaves the bit in its
                            // previous state.
                            bitField0_ |= 0x00000001;
                            break;
                        }
                        // Tag 18 is field 2 (SnapTo), length-delimited; repeated occurrences are
                        // merged in the same way as display.
                        case 18: {
                            ViewProps.SnapTo.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                                subBuilder = snapTo_.toBuilder();
                            }
                            snapTo_ = input.readMessage(ViewProps.SnapTo.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(snapTo_);
                                snapTo_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000002;
                            break;
                        }
                        // Tag 26 is field 3; each occurrence appends one Guide, so three tags
                        // yield a list of three in input order.
                        case 26: {
                            // The first guide replaces the shared empty list from initFields with
                            // a new ArrayList; the empty list cannot be appended to.
                            if (!((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                                guides_ = new java.util.ArrayList<GuideProtos.Guide>();
                                mutable_bitField0_ |= 0x00000004;
                            }
                            guides_.add(input.readMessage(GuideProtos.Guide.PARSER, extensionRegistry));
                            break;
                        }
                        // Tag 34 is field 4, the grids message; in this class its presence bit is
                        // 0x04, while the builder uses 0x08.
                        case 34: {
                            GridsProtos.Grids.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                                subBuilder = grids_.toBuilder();
                            }
                            grids_ = input.readMessage(GridsProtos.Grids.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(grids_);
                                grids_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000004;
                            break;
                        }
                        // Tag 40 is (5 << 3) | 0, the transition enum as a varint.
                        case 40: {
                            int rawValue = input.readEnum();
                            ViewProps.Preview value = ViewProps.Preview.valueOf(rawValue);
                            // A number that Preview.valueOf does not know, such as 7, is stored as
                            // an unknown varint for field 5; hasTransition stays false and the
                            // getter still returns PLAY.
                            if (value == null) {
                                unknownFields.mergeVarintField(5, rawValue);
                            } else {
                                bitField0_ |= 0x00000008;
                                transition_ = value;
                            }
                            break;
                        }
                        // Tag 48 is field 6, the animation enum, handled the same way as
                        // transition but with presence bit 0x10.
                        case 48: {
                            int rawValue = input.readEnum();
                            ViewProps.Preview value = ViewProps.Preview.valueOf(rawValue);
                            if (value == null) {
                                unknownFields.mergeVarintField(6, rawValue);
                            } else {
                                bitField0_ |= 0x00000010;
                                animation_ = value;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the fields read so far to the exception, so Builder.mergeFrom can still
                // merge the partial result before rethrowing.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                // Any other I/O failure is rethrown as InvalidProtocolBufferException carrying the
                // partial message, matching the parser's declared exception type.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure alike, so even an unfinished message holds an
                // unmodifiable guides list and built unknown fields.
                if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                    guides_ = java.util.Collections.unmodifiableList(guides_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * Descriptor filled in by the outer class's static block; it is null until that block has
         * run.
         */
        public static final Descriptors.Descriptor getDescriptor() {
            return ViewPropsProtos.viewPropsDescriptor;
        }

        /**
         * Binds the reflective accessor table to this class and its Builder the first time it is
         * needed; later calls return the same table.
         */
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return ViewPropsProtos.viewPropsFieldAccessorTable.ensureFieldAccessorsInitialized(ViewProps.class,
                    ViewProps.Builder.class);
        }

        /**
         * Every static parseFrom and parseDelimitedFrom method goes through this parser;
         * parsePartialFrom does not check isInitialized, while the AbstractParser parseFrom
         * methods do.
         */
        public static Parser<ViewProps> PARSER = new AbstractParser<ViewProps>() {
            public ViewProps parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new ViewProps(input, extensionRegistry);
            }
        };

        @Override
        public Parser<ViewProps> getParserForType() {
            return PARSER;
        }

        /**
         * Protobuf enum {@code ViewProps.Preview}
         */
        public enum Preview implements ProtocolMessageEnum {
            /**
             * <code>PLAY = 0;</code>
             */
            PLAY(0, 0),
            /**
             * <code>NONE = 1;</code>
             */
            NONE(1, 1),
            ;

            /**
             * <code>PLAY = 0;</code>
             */
            public static final int PLAY_VALUE = 0;
            /**
             * <code>NONE = 1;</code>
             */
            public static final int NONE_VALUE = 1;

            /**
             * Returns the wire number written by writeEnum; for PLAY and NONE it equals the
             * declaration index.
             */
            public final int getNumber() {
                return value;
            }

            /**
             * Maps a wire number back to a constant; unknown numbers give null rather than an
             * exception, and the parsing constructor relies on this to divert them into unknown
             * fields.
             */
            public static Preview valueOf(int value) {
                switch (value) {
                    case 0:
                        return PLAY;
                    case 1:
                        return NONE;
                    default:
                        return null;
                }
            }

            /**
             * Exposes the number-to-constant lookup as an EnumLiteMap for library code that
             * resolves enum numbers generically.
             */
            public static Internal.EnumLiteMap<Preview> internalGetValueMap() {
                return internalValueMap;
            }

            private static Internal.EnumLiteMap<Preview> internalValueMap = new Internal.EnumLiteMap<Preview>() {
                public Preview findValueByNumber(int number) {
                    return Preview.valueOf(number);
                }
            };

            /**
             * Looks up the descriptor by declaration index, which lines up with the descriptor's
             * value order because both list PLAY first and NONE second.
             */
            public final Descriptors.EnumValueDescriptor getValueDescriptor() {
                return getDescriptor().getValues().get(index);
            }

            public final Descriptors.EnumDescriptor getDescriptorForType() {
                return getDescriptor();
            }

            /**
             * Preview is the first enum nested in ViewProps, hence index 0 of its enum types.
             */
            public static final Descriptors.EnumDescriptor getDescriptor() {
                return ViewProps.getDescriptor().getEnumTypes().get(0);
            }

            /**
             * Cached once, because values() makes a new array on every call.
             */
            private static final Preview[] VALUES = values();

            /**
             * Rejects descriptors belonging to any other enum type, then uses the descriptor's
             * index to pick the constant; index 1 gives NONE.
             */
            public static Preview valueOf(Descriptors.EnumValueDescriptor desc) {
                if (desc.getType() != getDescriptor()) {
                    throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
                }
                return VALUES[desc.getIndex()];
            }

            /**
             * index is the position in the descriptor and value is the wire number; the two fields
             * are kept apart even though they currently coincide.
             */
            private final int index;
            private final int value;

            private Preview(int index, int value) {
                this.index = index;
                this.value = value;
            }
        }

        /**
         * Read-only view of DisplaySettings implemented by both the message and its builder.
         */
        public interface DisplaySettingsOrBuilder extends MessageOrBuilder {

            // optional bool showGrids = 1;
            boolean hasShowGrids();

            boolean getShowGrids();

            // optional bool showGuides = 2;
            boolean hasShowGuides();

            boolean getShowGuides();

            // optional bool showSmartGuides = 3;
            boolean hasShowSmartGuides();

            boolean getShowSmartGuides();
        }

        /**
         * Immutable message of three optional booleans; showSmartGuides defaults to true while the
         * other two default to false.
         */
        public static final class DisplaySettings extends GeneratedMessage implements DisplaySettingsOrBuilder {
            // Use DisplaySettings.newBuilder() to construct.
            private DisplaySettings(GeneratedMessage.Builder<?> builder) {
                super(builder);
                this.unknownFields = builder.getUnknownFields();
            }

            private DisplaySettings(boolean noInit) {
                this.unknownFields = UnknownFieldSet.getDefaultInstance();
            }

            private static final DisplaySettings defaultInstance = new DisplaySettings(true);

            static {
                defaultInstance.initFields();
            }

            public static DisplaySettings getDefaultInstance() {
                return defaultInstance;
            }

            public DisplaySettings getDefaultInstanceForType() {
                return defaultInstance;
            }

            private final UnknownFieldSet unknownFields;

            @Override
            public final UnknownFieldSet getUnknownFields() {
                return this.unknownFields;
            }

            /**
             * Parses the three boolean fields; each tag sets its presence bit before reading the
             * value, and later occurrences of the same tag overwrite earlier ones.
             */
            private DisplaySettings(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                initFields();
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // Tag 8 is (1 << 3) | 0, a varint boolean for showGrids; 16 and 24 are
                            // fields 2 and 3.
                            case 8: {
                                bitField0_ |= 0x00000001;
                                showGrids_ = input.readBool();
                                break;
                            }
                            case 16: {
                                bitField0_ |= 0x00000002;
                                showGuides_ = input.readBool();
                                break;
                            }
                            case 24: {
                                bitField0_ |= 0x00000004;
                                showSmartGuides_ = input.readBool();
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(this);
                } catch (java.io.IOException e) {
                    throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
                } finally {
                    // Runs on both success and failure, so a partially parsed message still holds
                    // built unknown fields.
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                }
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return ViewPropsProtos.displaySettingsDescriptor;
            }

            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return ViewPropsProtos.displaySettingsFieldAccessorTable.ensureFieldAccessorsInitialized(
                        DisplaySettings.class, DisplaySettings.Builder.class);
            }

            /**
             * Parser used by every static parse method of DisplaySettings and by
             * Builder.mergeFrom.
             */
            public static Parser<DisplaySettings> PARSER = new AbstractParser<DisplaySettings>() {
                public DisplaySettings parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return new DisplaySettings(input, extensionRegistry);
                }
            };

            @Override
            public Parser<DisplaySettings> getParserForType() {
                return PARSER;
            }

            /**
             * Presence mask: 0x01 showGrids, 0x02 showGuides, 0x04 showSmartGuides; the builder
             * uses the same layout, so buildPartial copies bits one-to-one.
             */
            private int bitField0_;
            // optional bool showGrids = 1;
            public static final int SHOWGRIDS_FIELD_NUMBER = 1;
            private boolean showGrids_;

            /**
             * Tells a field explicitly set to false apart from one never set, which getShowGrids
             * alone cannot do.
             */
            public boolean hasShowGrids() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            public boolean getShowGrids() {
                return showGrids_;
            }

            // optional bool showGuides = 2;
            public static final int SHOWGUIDES_FIELD_NUMBER = 2;
            private boolean showGuides_;

            public boolean hasShowGuides() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            public boolean getShowGuides() {
                return showGuides_;
            }

            // optional bool showSmartGuides = 3;
            public static final int SHOWSMARTGUIDES_FIELD_NUMBER = 3;
            private boolean showSmartGuides_;

            public boolean hasShowSmartGuides() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            public boolean getShowSmartGuides() {
                return showSmartGuides_;
            }

            /**
             * Defaults reported by the getters when a field is absent; showSmartGuides is true, so
             * an empty message reads as smart guides on.
             */
            private void initFields() {
                showGrids_ = false;
                showGuides_ = false;
                showSmartGuides_ = true;
            }

            /**
             * Cached result of isInitialized: -1 not yet computed, 0 false, 1 true.
             */
            private byte memoizedIsInitialized = -1;

            /**
             * With no required fields, the answer is always true; the cache still follows the
             * common pattern.
             */
            public final boolean isInitialized() {
                byte isInitialized = memoizedIsInitialized;
                if (isInitialized != -1)
                    return isInitialized == 1;

                memoizedIsInitialized = 1;
                return true;
            }

            /**
             * Writes only the fields whose presence bit is set, in field-number order, and then
             * any unknown fields; an unset field produces no bytes even when its default is true.
             */
            public void writeTo(CodedOutputStream output) throws java.io.IOException {
                // Computes and caches the size before writing; the result is not used here, but
                // the cached value is then ready when an enclosing message asks for this message's
                // length.
                getSerializedSize();
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    output.writeBool(1, showGrids_);
                }
                if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    output.writeBool(2, showGuides_);
                }
                if (((bitField0_ & 0x00000004) == 0x00000004)) {
                    output.writeBool(3, showSmartGuides_);
                }
                getUnknownFields().writeTo(output);
            }

            private int memoizedSerializedSize = -1;

            /**
             * Sums the encoded size of each present field plus unknown fields and caches it, which
             * is sound because the message never changes; for example, with all three fields set
             * the result is 3 × (1 tag byte + 1 value byte) = 6.
             */
            public int getSerializedSize() {
                int size = memoizedSerializedSize;
                if (size != -1)
                    return size;

                size = 0;
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    size += CodedOutputStream.computeBoolSize(1, showGrids_);
                }
                if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    size += CodedOutputStream.computeBoolSize(2, showGuides_);
                }
                if (((bitField0_ & 0x00000004) == 0x00000004)) {
                    size += CodedOutputStream.computeBoolSize(3, showSmartGuides_);
                }
                size += getUnknownFields().getSerializedSize();
                memoizedSerializedSize = size;
                return size;
            }

            private static final long serialVersionUID = 0L;

            /**
             * Hands Java serialization over to the base class's replacement object.
             */
            @java.lang.Override
            protected Object writeReplace() throws ObjectStreamException {
                return super.writeReplace();
            }

            /**
             * Convenience entry points that all delegate to PARSER and fail with
             * InvalidProtocolBufferException on malformed input or an uninitialized result.
             */
            public static DisplaySettings parseFrom(ByteString data) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static DisplaySettings parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            public static DisplaySettings parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static DisplaySettings parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            public static DisplaySettings parseFrom(InputStream input) throws java.io.IOException {
                return PARSER.parseFrom(input);
            }

            public static DisplaySettings parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                return PARSER.parseFrom(input, extensionRegistry);
            }

            /**
             * Reads a varint length prefix and then exactly that many bytes, so several messages
             * can be read one after another from one stream.
             */
            public static DisplaySettings parseDelimitedFrom(InputStream input) throws java.io.IOException {
                return PARSER.parseDelimitedFrom(input);
            }

            public static DisplaySettings parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                return PARSER.parseDelimitedFrom(input, extensionRegistry);
            }

            public static DisplaySettings parseFrom(CodedInputStream input) throws java.io.IOException {
                return PARSER.parseFrom(input);
            }

            public static DisplaySettings parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                return PARSER.parseFrom(input, extensionRegistry);
            }

            /**
             * Starts from defaults: showGrids and showGuides false, showSmartGuides true, no
             * presence bits set.
             */
            public static Builder newBuilder() {
                return Builder.create();
            }

            public Builder newBuilderForType() {
                return newBuilder();
            }

            /**
             * Copies only the fields present in prototype; absent fields keep the builder's own
             * defaults.
             */
            public static Builder newBuilder(DisplaySettings prototype) {
                return newBuilder().mergeFrom(prototype);
            }

            public Builder toBuilder() {
                return newBuilder(this);
            }

            /**
             * Used when this message is edited inside a parent builder; passing the parent lets
             * changes propagate upward.
             */
            @Override
            protected Builder newBuilderForType(BuilderParent parent) {
                Builder builder = new Builder(parent);
                return builder;
            }

            /**
             * Mutable counterpart of DisplaySettings with its own fields and presence mask; build
             * and buildPartial take a snapshot, so later setter calls do not affect messages
             * already built.
             */
            public static final class Builder extends GeneratedMessage.Builder<Builder> implements
                    DisplaySettingsOrBuilder {
                public static final Descriptors.Descriptor getDescriptor() {
                    return ViewPropsProtos.displaySettingsDescriptor;
                }

                protected FieldAccessorTable internalGetFieldAccessorTable() {
                    return ViewPropsProtos.displaySettingsFieldAccessorTable.ensureFieldAccessorsInitialized(
                            DisplaySettings.class, DisplaySettings.Builder.class);
                }

                // Construct using DisplaySettings.newBuilder()
                private Builder() {
                    maybeForceBuilderInitialization();
                }

                /**
                 * Constructor for a builder nested under a parent builder, which is then informed
                 * through onChanged.
                 */
                private Builder(BuilderParent parent) {
                    super(parent);
                    maybeForceBuilderInitialization();
                }

                /**
                 * DisplaySettings has no message-typed fields, so there are no nested field
                 * builders to create here.
                 */
                private void maybeForceBuilderInitialization() {
                    if (GeneratedMessage.alwaysUseFieldBuilders) {
                    }
                }

                private static Builder create() {
                    return new Builder();
                }

                /**
                 * Restores each field to its default and clears its presence bit, including
                 * showSmartGuides back to true.
                 */
                public Builder clear() {
                    super.clear();
                    showGrids_ = false;
                    bitField0_ = (bitField0_ & ~0x00000001);
                    showGuides_ = false;
                    bitField0_ = (bitField0_ & ~0x00000002);
                    showSmartGuides_ = true;
                    bitField0_ = (bitField0_ & ~0x00000004);
                    return this;
                }

                /**
                 * Copies via a built snapshot so that the clone shares no mutable state with this
                 * builder.
                 */
                public Builder clone() {
                    return create().mergeFrom(buildPartial());
                }

                public Descriptors.Descriptor getDescriptorForType() {
                    return ViewPropsProtos.displaySettingsDescriptor;
                }

                public DisplaySettings getDefaultInstanceForType() {
                    return DisplaySettings.getDefaultInstance();
                }

                /**
                 * Same as buildPartial but rejects an uninitialized result; for this type the
                 * check always passes.
                 */
                public DisplaySettings build() {
                    DisplaySettings result = buildPartial();
                    if (!result.isInitialized()) {
                        throw newUninitializedMessageException(result);
                    }
                    return result;
                }

                /**
                 * Copies each value unconditionally but carries over only the presence bits that
                 * are set, so an unset field yields a message whose has method is false and whose
                 * getter returns the builder's current value, normally the default.
                 */
                public DisplaySettings buildPartial() {
                    DisplaySettings result = new DisplaySettings(this);
                    int from_bitField0_ = bitField0_;
                    int to_bitField0_ = 0;
                    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                        to_bitField0_ |= 0x00000001;
                    }
                    result.showGrids_ = showGrids_;
                    if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                        to_bitField0_ |= 0x00000002;
                    }
                    result.showGuides_ = showGuides_;
                    if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                        to_bitField0_ |= 0x00000004;
                    }
                    result.showSmartGuides_ = showSmartGuides_;
                    result.bitField0_ = to_bitField0_;
                    onBuilt();
                    return result;
                }

                /**
                 * Generic merge: a DisplaySettings goes through the typed overload below, while
                 * any other Message type falls back to the base class's reflective merge.
                 */
                public Builder mergeFrom(Message other) {
                    if (other instanceof DisplaySettings) {
                        return mergeFrom((DisplaySettings) other);
                    } else {
                        super.mergeFrom(other);
                        return this;
                    }
                }

                /**
                 * Overwrites only the fields present in other, so merging {showGuides=true} into
                 * {showGrids=true} yields both set; the default instance is skipped outright.
                 */
                public Builder mergeFrom(DisplaySettings other) {
                    if (other == DisplaySettings.getDefaultInstance())
                        return this;
                    if (other.hasShowGrids()) {
                        setShowGrids(other.getShowGrids());
                    }
                    if (other.hasShowGuides()) {
                        setShowGuides(other.getShowGuides());
                    }
                    if (other.hasShowSmartGuides()) {
                        setShowSmartGuides(other.getShowSmartGuides());
                    }
                    // Unknown fields are combined as well, so data this code cannot read survives
                    // a merge.
                    this.mergeUnknownFields(other.getUnknownFields());
                    return this;
                }

                public final boolean isInitialized() {
                    return true;
                }

                /**
                 * Parses from the stream and merges the result; on a parse error the partial
                 * message is merged before the exception is rethrown, so the builder keeps
                 * whatever was read.
                 */
                public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                        throws java.io.IOException {
                    DisplaySettings parsedMessage = null;
                    try {
                        parsedMessage = DisplaySettings.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (DisplaySettings) e.getUnfinishedMessage();
                        throw e;
                    } finally {
                        if (parsedMessage != null) {
                            mergeFrom(parsedMessage);
                        }
                    }
                    return this;
                }

                /**
                 * Presence mask with the same bit layout as the message's bitField0_.
                 */
                private int bitField0_;

                // optional bool showGrids = 1;
                private boolean showGrids_;

                public boolean hasShowGrids() {
                    return ((bitField0_ & 0x00000001) == 0x00000001);
                }

                public boolean getShowGrids() {
                    return showGrids_;
                }

                /**
                 * Sets the presence bit along with the value; onChanged lets a parent builder
                 * holding this one learn of the change.
                 */
                public Builder setShowGrids(boolean value) {
                    bitField0_ |= 0x00000001;
                    showGrids_ = value;
                    onChanged();
                    return this;
                }

                /**
                 * Clears the presence bit and restores the default, so the field is left out of
                 * the next built message.
                 */
                public Builder clearShowGrids() {
                    bitField0_ = (bitField0_ & ~0x00000001);
                    showGrids_ = false;
                    onChanged();
                    return this;
                }

                // optional bool showGuides = 2;
                private boolean showGuides_;

                public boolean hasShowGuides() {
                    return ((bitField0_ & 0x00000002) == 0x00000002);
                }

                public boolean getShowGuides() {
                    return showGuides_;
                }

                public Builder setShowGuides(boolean value) {
                    bitField0_ |= 0x00000002;
                    showGuides_ = value;
                    onChanged();
                    return this;
                }

                public Builder clearShowGuides() {
                    bitField0_ = (bitField0_ & ~0x00000002);
                    showGuides_ = false;
                    onChanged();
                    return this;
                }

                // optional bool showSmartGuides = 3;
                private boolean showSmartGuides_ = true;

                public boolean hasShowSmartGuides() {
                    return ((bitField0_ & 0x00000004) == 0x00000004);
                }

                public boolean getShowSmartGuides() {
                    return showSmartGuides_;
                }

                public Builder setShowSmartGuides(boolean value) {
                    bitField0_ |= 0x00000004;
                    showSmartGuides_ = value;
                    onChanged();
                    return this;
                }

                /**
                 * Clearing restores true, not false, matching the default used when the field is
                 * absent.
                 */
                public Builder clearShowSmartGuides() {
                    bitField0_ = (bitField0_ & ~0x00000004);
                    showSmartGuides_ = true;
                    onChanged();
                    return this;
                }
            }
        }

        /**
         * Read-only view of SnapTo; grids is declared first but has field number 3, while guide is
         * 1 and objects is 2.
         */
        public interface SnapToOrBuilder extends MessageOrBuilder {

            // optional bool grids = 3;
            boolean hasGrids();

            boolean getGrids();

            // optional bool guide = 1;
            boolean hasGuide();

            boolean getGuide();

            // optional bool objects = 2;
            boolean hasObjects();

            boolean getObjects();
        }

        /**
         * Immutable message of three optional booleans; objects defaults to true, while guide and
         * grids default to false.
         */
        public static final class SnapTo extends GeneratedMessage implements SnapToOrBuilder {
            // Use SnapTo.newBuilder() to construct.
            private SnapTo(GeneratedMessage.Builder<?> builder) {
                super(builder);
                this.unknownFields = builder.getUnknownFields();
            }

            private SnapTo(boolean noInit) {
                this.unknownFields = UnknownFieldSet.getDefaultInstance();
            }

            private static final SnapTo defaultInstance = new SnapTo(true);

            static {
                defaultInstance.initFields();
            }

            public static SnapTo getDefaultInstance() {
                return defaultInstance;
            }

            public SnapTo getDefaultInstanceForType() {
                return defaultInstance;
            }

            private final UnknownFieldSet unknownFields;

            @Override
            public final UnknownFieldSet getUnknownFields() {
                return this.unknownFields;
            }

            /**
             * Parses the three boolean fields; the tag values follow field numbers, not
             * declaration order: 8 is guide, 16 is objects, 24 is grids.
             */
            private SnapTo(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                initFields();
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 8: {
                                bitField0_ |= 0x00000001;
                                guide_ = input.readBool();
                                break;
                            }
                            case 16: {
                                bitField0_ |= 0x00000002;
                                objects_ = input.readBool();
                                break;
                            }
                            // Tag 24 is field 3, grids, which uses presence bit 0x04 even though
                            // it is declared first.
                            case 24: {
                                bitField0_ |= 0x00000004;
                                grids_ = input.readBool();
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(this);
                } catch (java.io.IOException e) {
                    throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
                } finally {
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                }
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return ViewPropsProtos.snapToDescriptor;
            }

            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return ViewPropsProtos.snapToFieldAccessorTable.ensureFieldAccessorsInitialized(SnapTo.class,
                        SnapTo.Builder.class);
            }

            /**
             * Parser used by every static parse method of SnapTo and by its Builder's stream
             * merge.
             */
            public static Parser<SnapTo> PARSER = new AbstractParser<SnapTo>() {
                public SnapTo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return new SnapTo(input, extensionRegistry);
                }
            };

            @Override
            public Parser<SnapTo> getParserForType() {
                return PARSER;
            }

            /**
             * Presence mask by field number: 0x01 guide, 0x02 objects, 0x04 grids.
             */
            private int bitField0_;
            // optional bool grids = 3;
            public static final int GRIDS_FIELD_NUMBER = 3;
            private boolean grids_;

            /**
             * Tests 0x04 because grids is field 3; the bit follows the field number, not the order
             * in which the fields are declared.
             */
            public boolean hasGrids() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            public boolean getGrids() {
                return grids_;
            }

            // optional bool guide = 1;
            public static final int GUIDE_FIELD_NUMBER = 1;
            private boolean guide_;

            public boolean hasGuide() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            public boolean getGuide() {
                return guide_;
            }

            // optional bool objects = 2;
            public static final int OBJECTS_FIELD_NUMBER = 2;
            private boolean objects_;

            public boolean hasObjects() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            public boolean getObjects() {
                return objects_;
            }

            /**
             * objects defaults to true, so an empty SnapTo reports snapping to objects while
             * hasObjects is false.
             */
            private void initFields() {
                grids_ = false;
                guide_ = false;
                objects_ = true;
            }

            private byte memoizedIsInitialized = -1;

            /**
             * No required fields, so this always caches and returns true.
             */
            public final boolean isInitialized() {
                byte isInitialized = memoizedIsInitialized;
                if (isInitialized != -1)
                    return isInitialized == 1;

                memoizedIsInitialized = 1;
                return true;
            }

            /**
             * Emits present fields in field-number order (guide, objects, grids), regardless of
             * the order in which the fields are declared.
             */
            public void writeTo(CodedOutputStream output) throws java.io.IOException {
                getSerializedSize();
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    output.writeBool(1, guide_);
                }
                if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    output.writeBool(2, objects_);
                }
                if (((bitField0_ & 0x00000004) == 0x00000004)) {
                    output.writeBool(3, grids_);
                }
                getUnknownFields().writeTo(output);
            }

            private int memoizedSerializedSize = -1;

            /**
             * Cached size of the present fields plus unknown fields; for example, with only
             * objects set it is 1 tag byte + 1 value byte = 2.
             */
            public int getSerializedSize() {
                int size = memoizedSerializedSize;
                if (size != -1)
                    return size;

                size = 0;
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    size += CodedOutputStream.computeBoolSize(1, guide_);
                }
                if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    size += CodedOutputStream.computeBoolSize(2, objects_);
                }
                if (((bitField0_ & 0x00000004) == 0x00000004)) {
                    size += CodedOutputStream.computeBoolSize(3, grids_);
                }
                size += getUnknownFields().getSerializedSize();
                memoizedSerializedSize = size;
                return size;
            }

            private static final long serialVersionUID = 0L;

            @java.lang.Override
            protected Object writeReplace() throws ObjectStreamException {
                return super.writeReplace();
            }

            /**
             * Static parse helpers that all delegate to PARSER.
             */
            public static SnapTo parseFrom(ByteString data) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static SnapTo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            public static SnapTo parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static SnapTo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            public static SnapTo parseFrom(InputStream input) throws java.io.IOException {
                return PARSER.parseFrom(input);
            }

            public static SnapTo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                return PARSER.parseFrom(input, extensionRegistry);
            }

            /**
             * Reads one length-prefixed SnapTo, letting several messages be stored back to back in
             * one stream.
             */
            public static SnapTo parseDelimitedFrom(InputStream input) throws java.io.IOException {
                return PARSER.parseDelimitedFrom(input);
            }

            public static SnapTo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                return PARSER.parseDelimitedFrom(input, extensionRegistry);
            }

            public static SnapTo parseFrom(CodedInputStream input) throws java.io.IOException {
                return PARSER.parseFrom(input);
            }

            public static SnapTo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                return PARSER.parseFrom(input, extensionRegistry);
            }

            public static Builder newBuilder() {
                return Builder.create();
            }

            public Builder newBuilderForType() {
                return newBuilder();
            }

            /**
             * Copies only the fields present in prototype; objects stays true unless prototype
             * sets it.
             */
            public static Builder newBuilder(SnapTo prototype) {
                return newBuilder().mergeFrom(prototype);
            }

            public Builder toBuilder() {
                return newBuilder(this);
            }

            @Override
            protected Builder newBuilderForType(BuilderParent parent) {
                Builder builder = new Builder(parent);
                return builder;
            }

            /**
             * Mutable counterpart of SnapTo; it keeps the same presence-bit layout as the message,
             * so buildPartial copies bits without remapping.
             */
            public static final class Builder extends GeneratedMessage.Builder<Builder> implements SnapToOrBuilder {
                public static final Descriptors.Descriptor getDescriptor() {
                    return ViewPropsProtos.snapToDescriptor;
                }

                protected FieldAccessorTable internalGetFieldAccessorTable() {
                    return ViewPropsProtos.snapToFieldAccessorTable.ensureFieldAccessorsInitialized(SnapTo.class,
                            SnapTo.Builder.class);
                }

                // Construct using SnapTo.newBuilder()
                private Builder() {
                    maybeForceBuilderInitialization();
                }

                private Builder(BuilderParent parent) {
                    super(parent);
                    maybeForceBuilderInitialization();
                }

                private void maybeForceBuilderInitialization() {
                    if (GeneratedMessage.alwaysUseFieldBuilders) {
                    }
                }

                private static Builder create() {
                    return new Builder();
                }

                /**
                 * Restores defaults, including objects back to true, and clears all three presence
                 * bits.
                 */
                public Builder clear() {
                    super.clear();
                    guide_ = false;
                    bitField0_ = (bitField0_ & ~0x00000001);
                    objects_ = true;
                    bitField0_ = (bitField0_ & ~0x00000002);
                    grids_ = false;
                    bitField0_ = (bitField0_ & ~0x00000004);
                    return this;
                }

                public Builder clone() {
                    return create().mergeFrom(buildPartial());
                }

                public Descriptors.Descriptor getDescriptorForType() {
                    return ViewPropsProtos.snapToDescriptor;
                }

                public SnapTo getDefaultInstanceForType() {
                    return SnapTo.getDefaultInstance();
                }

                public SnapTo build() {
                    SnapTo result = buildPartial();
                    if (!result.isInitialized()) {
                        throw newUninitializedMessageException(result);
                    }
                    return result;
                }

                /**
                 * Copies the three values and only the presence bits that are set; onBuilt marks
                 * the builder as built.
                 */
                public SnapTo buildPartial() {
                    SnapTo result = new SnapTo(this);
                    int from_bitField0_ = bitField0_;
                    int to_bitField0_ = 0;
                    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                        to_bitField0_ |= 0x00000001;
                    }
                    result.guide_ = guide_;
                    if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                        to_bitField0_ |= 0x00000002;
                    }
                    result.objects_ = objects_;
                    if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                        to_bitField0_ |= 0x00000004;
                    }
                    result.grids_ = grids_;
                    result.bitField0_ = to_bitField0_;
                    onBuilt();
                    return result;
                }

                /**
                 * A SnapTo goes through the typed overload below, while any other Message type
                 * falls back to the base class's reflective merge.
                 */
                public Builder mergeFrom(Message other) {
                    if (other instanceof SnapTo) {
                        return mergeFrom((SnapTo) other);
                    } else {
                        super.mergeFrom(other);
                        return this;
                    }
                }

                /**
                 * Overwrites only fields present in other; for example, merging {grids=true} into
                 * {guide=true} gives guide and grids set, with objects still unset.
                 */
                public Builder mergeFrom(SnapTo other) {
                    if (other == SnapTo.getDefaultInstance())
                        return this;
                    if (other.hasGuide()) {
                        setGuide(other.getGuide());
                    }
                    if (other.hasObjects()) {
                        setObjects(other.getObjects());
                    }
                    if (other.hasGrids()) {
                        setGrids(other.getGrids());
                    }
                    this.mergeUnknownFields(other.getUnknownFields());
                    return this;
                }

                public final boolean isInitialized() {
                    return true;
                }

                /**
                 * Merges the parsed message, or the part read before a parse error, and then
                 * rethrows any error.
                 */
                public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                        throws java.io.IOException {
                    SnapTo parsedMessage = null;
                    try {
                        parsedMessage = SnapTo.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (SnapTo) e.getUnfinishedMessage();
                        throw e;
                    } finally {
                        if (parsedMessage != null) {
                            mergeFrom(parsedMessage);
                        }
                    }
                    return this;
                }

                /**
                 * Presence mask with the message's layout: 0x01 guide, 0x02 objects, 0x04 grids.
                 */
                private int bitField0_;

                // optional bool grids = 3;
                private boolean grids_;

                public boolean hasGrids() {
                    return ((bitField0_ & 0x00000004) == 0x00000004);
                }

                public boolean getGrids() {
                    return grids_;
                }

                /**
                 * Marks grids present through bit 0x04 and notifies any parent builder.
                 */
                public Builder setGrids(boolean value) {
                    bitField0_ |= 0x00000004;
                    grids_ = value;
                    onChanged();
                    return this;
                }

                public Builder clearGrids() {
                    bitField0_ = (bitField0_ & ~0x00000004);
                    grids_ = false;
                    onChanged();
                    return this;
                }

                // optional bool guide = 1;
                private boolean guide_;

                public boolean hasGuide() {
                    return ((bitField0_ & 0x00000001) == 0x00000001);
                }

                public boolean getGuide() {
                    return guide_;
                }

                public Builder setGuide(boolean value) {
                    bitField0_ |= 0x00000001;
                    guide_ = value;
                    onChanged();
                    return this;
                }

                /**
                 * Clears the guide bit 0x01 and restores false.
                 */
                public Builder clearGuide() {
                    bitField0_ = (bitField0_ & ~0x00000001);
                    guide_ = false;
                    onChanged();
                    return this;
                }

                // optional bool objects = 2;
                private boolean objects_ = true;

                public boolean hasObjects() {
                    return ((bitField0_ & 0x00000002) == 0x00000002);
                }

                public boolean getObjects() {
                    return objects_;
                }

                public Builder setObjects(boolean value) {
                    bitField0_ |= 0x00000002;
                    objects_ = value;
                    onChanged();
                    return this;
                }

                /**
                 * Clearing sets objects back to true, its default, rather than false.
                 */
                public Builder clearObjects() {
                    bitField0_ = (bitField0_ & ~0x00000002);
                    objects_ = true;
                    onChanged();
                    return this;
                }
            }
        }

        /**
         * Presence mask for the message: 0x01 display, 0x02 snapTo, 0x04 grids, 0x08 transition,
         * 0x10 animation; guides needs no bit, because an empty list means absent.
         */
        private int bitField0_;
        // optional DisplaySettings display = 1;
        public static final int DISPLAY_FIELD_NUMBER = 1;
        /**
         * Never null on a constructed message: it holds the default instance when absent.
         */
        private ViewProps.DisplaySettings display_;

        public boolean hasDisplay() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * Returns the default DisplaySettings when the field is absent, so chained reads like
         * getDisplay().getShowSmartGuides() are possible without a has check and then give true.
         */
        public ViewProps.DisplaySettings getDisplay() {
            return display_;
        }

        public ViewProps.DisplaySettingsOrBuilder getDisplayOrBuilder() {
            return display_;
        }

        // optional SnapTo snapTo = 2;
        public static final int SNAPTO_FIELD_NUMBER = 2;
        private ViewProps.SnapTo snapTo_;

        public boolean hasSnapTo() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public ViewProps.SnapTo getSnapTo() {
            return snapTo_;
        }

        public ViewProps.SnapToOrBuilder getSnapToOrBuilder() {
            return snapTo_;
        }

        // repeated Guide guides = 3;
        public static final int GUIDES_FIELD_NUMBER = 3;
        /**
         * Either the shared empty list or an unmodifiable list; getters return it directly without
         * copying.
         */
        private java.util.List<GuideProtos.Guide> guides_;

        public java.util.List<GuideProtos.Guide> getGuidesList() {
            return guides_;
        }

        public java.util.List<? extends GuideProtos.GuideOrBuilder> getGuidesOrBuilderList() {
            return guides_;
        }

        /**
         * Zero when no guides were set or parsed, because initFields installs an empty list.
         */
        public int getGuidesCount() {
            return guides_.size();
        }

        /**
         * Index must be within 0 and getGuidesCount() - 1; List.get throws
         * IndexOutOfBoundsException otherwise.
         */
        public GuideProtos.Guide getGuides(int index) {
            return guides_.get(index);
        }

        public GuideProtos.GuideOrBuilder getGuidesOrBuilder(
                int index) {
            return guides_.get(index);
        }

        // optional Grids grids = 4;
        public static final int GRIDS_FIELD_NUMBER = 4;
        /**
         * Holds the grids message or its default instance; presence is told apart by bit 0x04, not
         * by null.
         */
        private GridsProtos.Grids grids_;

        public boolean hasGrids() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        public GridsProtos.Grids getGrids() {
            return grids_;
        }

        public GridsProtos.GridsOrBuilder getGridsOrBuilder() {
            return grids_;
        }

        // optional Preview transition = 5;
        public static final int TRANSITION_FIELD_NUMBER = 5;
        /**
         * Defaults to PLAY, both when absent and when the input held an unknown number for field
         * 5.
         */
        private ViewProps.Preview transition_;

        public boolean hasTransition() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        public ViewProps.Preview getTransition() {
            return transition_;
        }

        // optional Preview animation = 6;
        public static final int ANIMATION_FIELD_NUMBER = 6;
        private ViewProps.Preview animation_;

        public boolean hasAnimation() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        public ViewProps.Preview getAnimation() {
            return animation_;
        }

        /**
         * Fills every field with a non-null default before parsing or for the default instance;
         * message fields use their types' default instances.
         */
        private void initFields() {
            display_ = ViewProps.DisplaySettings.getDefaultInstance();
            snapTo_ = ViewProps.SnapTo.getDefaultInstance();
            guides_ = java.util.Collections.emptyList();
            grids_ = GridsProtos.Grids.getDefaultInstance();
            transition_ = ViewProps.Preview.PLAY;
            animation_ = ViewProps.Preview.PLAY;
        }

        private byte memoizedIsInitialized = -1;

        /**
         * A ViewProps is initialized only when every guide and, if present, the grids message are
         * initialized; the first failure is cached as 0 and returns false at once.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1)
                return isInitialized == 1;

            // Checks each guide in order and stops at the first that is not initialized.
            for (int i = 0; i < getGuidesCount(); i++) {
                if (!getGuides(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            // An absent grids field is skipped, because the default instance is not written out.
            if (hasGrids()) {
                if (!getGrids().isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes present fields in field-number order; every guide gets its own tag-3 record, and
         * enums are written by number, so NONE becomes tag byte 48 followed by 1.
         */
        public void writeTo(CodedOutputStream output) throws java.io.IOException {
            // Fills the memoized sizes of this message and its nested ones before writing, so the
            // length prefixes written by writeMessage can be taken from cache.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeMessage(1, display_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeMessage(2, snapTo_);
            }
            // Repeated messages need no presence bit; an empty list simply writes nothing.
            for (int i = 0; i < guides_.size(); i++) {
                output.writeMessage(3, guides_.get(i));
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeMessage(4, grids_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeEnum(5, transition_.getNumber());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeEnum(6, animation_.getNumber());
            }
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;

        /**
         * Adds up the encoded size of each part and caches it; for example, display holding only
         * showGrids is 1 tag byte + 1 length byte + 2 content bytes = 4, and transition set to
         * NONE adds 2 more.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1)
                return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream.computeMessageSize(1, display_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream.computeMessageSize(2, snapTo_);
            }
            // Each guide adds its own tag, length prefix and body, matching the separate records
            // written by writeTo.
            for (int i = 0; i < guides_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(3, guides_.get(i));
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream.computeMessageSize(4, grids_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream.computeEnumSize(5, transition_.getNumber());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream.computeEnumSize(6, animation_.getNumber());
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;

        @java.lang.Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Static parse helpers that all delegate to PARSER.
         */
        public static ViewProps parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ViewProps parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ViewProps parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ViewProps parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ViewProps parseFrom(InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static ViewProps parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix and then one ViewProps of that length.
         */
        public static ViewProps parseDelimitedFrom(InputStream input) throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static ViewProps parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static ViewProps parseFrom(CodedInputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static ViewProps parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Copies prototype field by field through mergeFrom, so nested messages are merged into
         * the builder's defaults rather than simply referenced.
         */
        public static Builder newBuilder(ViewProps prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        protected Builder newBuilderForType(BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Mutable counterpart of ViewProps; each message-typed field is kept either as a plain
         * value or, once a nested builder has been requested, inside a field builder, and every
         * accessor checks which of the two is in use.
         */
        public static final class Builder extends GeneratedMessage.Builder<Builder> implements ViewPropsOrBuilder {
            public static final Descriptors.Descriptor getDescriptor() {
                return ViewPropsProtos.viewPropsDescriptor;
            }

            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return ViewPropsProtos.viewPropsFieldAccessorTable.ensureFieldAccessorsInitialized(ViewProps.class,
                        ViewProps.Builder.class);
            }

            // Construct using ViewProps.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * When the library flag is set, creates all four nested field builders at once, so
             * later accessors always use the field-builder path.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                    getDisplayFieldBuilder();
                    getSnapToFieldBuilder();
                    getGuidesFieldBuilder();
                    getGridsFieldBuilder();
                }
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets every field and presence bit through whichever storage is active; the guides
             * mutable-copy bit 0x04 is cleared only when the list is stored directly, since a
             * field builder tracks its own list.
             */
            public Builder clear() {
                super.clear();
                if (displayBuilder_ == null) {
                    display_ = ViewProps.DisplaySettings.getDefaultInstance();
                } else {
                    displayBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000001);
                if (snapToBuilder_ == null) {
                    snapTo_ = ViewProps.SnapTo.getDefaultInstance();
                } else {
                    snapToBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000002);
                if (guidesBuilder_ == null) {
                    guides_ = java.util.Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000004);
                } else {
                    guidesBuilder_.clear();
                }
                if (gridsBuilder_ == null) {
                    grids_ = GridsProtos.Grids.getDefaultInstance();
                } else {
                    gridsBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000008);
                transition_ = ViewProps.Preview.PLAY;
                bitField0_ = (bitField0_ & ~0x00000010);
                animation_ = ViewProps.Preview.PLAY;
                bitField0_ = (bitField0_ & ~0x00000020);
                return this;
            }

            /**
             * Takes a built snapshot and merges it into a fresh builder, so the clone and this
             * builder share no mutable lists or nested builders.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return ViewPropsProtos.viewPropsDescriptor;
            }

            public ViewProps getDefaultInstanceForType() {
                return ViewProps.getDefaultInstance();
            }

            /**
             * Builds and rejects the result if any guide or the grids message is not initialized,
             * throwing the library's uninitialized-message exception.
             */
            public ViewProps build() {
                ViewProps result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies each field into a new message and translates the builder's presence bits to
             * the message's layout: builder 0x08, 0x10 and 0x20 become message 0x04, 0x08 and
             * 0x10, since the message has no bit for the guides list.
             */
            public ViewProps buildPartial() {
                ViewProps result = new ViewProps(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                // Nested values come from the field builder when one exists, otherwise from the
                // plain field.
                if (displayBuilder_ == null) {
                    result.display_ = display_;
                } else {
                    result.display_ = displayBuilder_.build();
                }
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                if (snapToBuilder_ == null) {
                    result.snapTo_ = snapTo_;
                } else {
                    result.snapTo_ = snapToBuilder_.build();
                }
                // When the list is stored directly and was copied for mutation, it is wrapped as
                // unmodifiable and the mutable-copy bit is cleared, so the built message and the
                // builder can share it and the next builder change makes a fresh copy first.
                if (guidesBuilder_ == null) {
                    if (((bitField0_ & 0x00000004) == 0x00000004)) {
                        guides_ = java.util.Collections.unmodifiableList(guides_);
                        bitField0_ = (bitField0_ & ~0x00000004);
                    }
                    result.guides_ = guides_;
                } else {
                    result.guides_ = guidesBuilder_.build();
                }
                // Builder bit 0x08 (grids) maps to message bit 0x04; mixing the two layouts up
                // would mark the wrong field as present.
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000004;
                }
                if (gridsBuilder_ == null) {
                    result.grids_ = grids_;
                } else {
                    result.grids_ = gridsBuilder_.build();
                }
                // Builder 0x10 becomes message 0x08 for transition, and builder 0x20 becomes
                // message 0x10 for animation.
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.transition_ = transition_;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.animation_ = animation_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            /**
             * Typed merge for ViewProps; any other Message type falls back to the base class's
             * reflective merge.
             */
            public Builder mergeFrom(Message other) {
                if (other instanceof ViewProps) {
                    return mergeFrom((ViewProps) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Merges nested messages field by field, appends guides, and overwrites enums only
             * when present in other; merging the default instance is a no-op.
             */
            public Builder mergeFrom(ViewProps other) {
                if (other == ViewProps.getDefaultInstance())
                    return this;
                if (other.hasDisplay()) {
                    mergeDisplay(other.getDisplay());
                }
                if (other.hasSnapTo()) {
                    mergeSnapTo(other.getSnapTo());
                }
                // Without a field builder, an empty local list is replaced by other's list itself,
                // shared rather than copied, with the mutable bit cleared so a later add copies it
                // first; a non-empty list is copied if needed and extended.
                if (guidesBuilder_ == null) {
                    if (!other.guides_.isEmpty()) {
                        if (guides_.isEmpty()) {
                            guides_ = other.guides_;
                            bitField0_ = (bitField0_ & ~0x00000004);
                        } else {
                            ensureGuidesIsMutable();
                            guides_.addAll(other.guides_);
                        }
                        onChanged();
                    }
                } else {
                    // With a field builder in use, an empty one is discarded so that other's list
                    // can be adopted directly; otherwise other's guides are appended through the
                    // builder.
                    if (!other.guides_.isEmpty()) {
                        if (guidesBuilder_.isEmpty()) {
                            guidesBuilder_.dispose();
                            guidesBuilder_ = null;
                            guides_ = other.guides_;
                            bitField0_ = (bitField0_ & ~0x00000004);
                            // The field builder is recreated over the adopted list only when the
                            // library flag asks for field builders to be used at all times.
                            guidesBuilder_ = GeneratedMessage.alwaysUseFieldBuilders ? getGuidesFieldBuilder() : null;
                        } else {
                            guidesBuilder_.addAllMessages(other.guides_);
                        }
                    }
                }
                if (other.hasGrids()) {
                    mergeGrids(other.getGrids());
                }
                // Enum values are taken as they are; other's unknown numbers never reach here,
                // because they live in its unknown fields, which are merged below.
                if (other.hasTransition()) {
                    setTransition(other.getTransition());
                }
                if (other.hasAnimation()) {
                    setAnimation(other.getAnimation());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            /**
             * Same rule as the message's isInitialized but without caching, because the builder's
             * content can change between calls.
             */
            public final boolean isInitialized() {
                for (int i = 0; i < getGuidesCount(); i++) {
                    if (!getGuides(i).isInitialized()) {
                        return false;
                    }
                }
                if (hasGrids()) {
                    if (!getGrids().isInitialized()) {
                        return false;
                    }
                }
                return true;
            }

            /**
             * Parses from the stream and merges the result into this builder; a partially read
             * message is still merged when parsing fails, and the error is then rethrown.
             */
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                ViewProps parsedMessage = null;
                try {
                    parsedMessage = ViewProps.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ViewProps) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Builder presence mask: 0x01 display, 0x02 snapTo, 0x04 guides list is a private
             * mutable copy, 0x08 grids, 0x10 transition, 0x20 animation.
             */
            private int bitField0_;

            // optional DisplaySettings display = 1;
            private ViewProps.DisplaySettings display_ = ViewProps.DisplaySettings.getDefaultInstance();
            /**
             * Created lazily by getDisplayFieldBuilder; once it exists, display_ is null and all
             * display access goes through it.
             */
            private SingleFieldBuilder<ViewProps.DisplaySettings, ViewProps.DisplaySettings.Builder, ViewProps.DisplaySettingsOrBuilder> displayBuilder_;

            public boolean hasDisplay() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            /**
             * Reads from whichever storage is active; the result is the default instance when
             * nothing was set.
             */
            public ViewProps.DisplaySettings getDisplay() {
                if (displayBuilder_ == null) {
                    return display_;
                } else {
                    return displayBuilder_.getMessage();
                }
            }

            /**
             * Rejects null before storing, either directly or in the field builder, and marks
             * display present.
             */
            public Builder setDisplay(ViewProps.DisplaySettings value) {
                if (displayBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    display_ = value;
                    onChanged();
                } else {
                    displayBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00000001;
                return this;
            }

            /**
             * Builds the given builder at call time; later changes to builderForValue do not reach
             * this field.
             */
            public Builder setDisplay(
                    ViewProps.DisplaySettings.Builder builderForValue) {
                if (displayBuilder_ == null) {
                    display_ = builderForValue.build();
                    onChanged();
                } else {
                    displayBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x00000001;
                return this;
            }

            /**
             * If display is already present and not the default instance, the two are merged field
             * by field, so merging {showGuides=true} into {showGrids=true} keeps both; otherwise
             * value simply replaces the stored message.
             */
            public Builder mergeDisplay(ViewProps.DisplaySettings value) {
                if (displayBuilder_ == null) {
                    if (((bitField0_ & 0x00000001) == 0x00000001) &&
                            display_ != ViewProps.DisplaySettings.getDefaultInstance()) {
                        display_ =
                                ViewProps.DisplaySettings.newBuilder(display_).mergeFrom(value).buildPartial();
                    } else {
                        display_ = value;
                    }
                    onChanged();
                } else {
                    displayBuilder_.mergeFrom(value);
                }
                bitField0_ |= 0x00000001;
                return this;
            }

            /**
             * Resets display to the default instance, or clears the nested builder, and removes
             * its presence bit.
             */
            public Builder clearDisplay() {
                if (displayBuilder_ == null) {
                    display_ = ViewProps.DisplaySettings.getDefaultInstance();
                    onChanged();
                } else {
                    displayBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }

            /**
             * Marks display present at once, even if the returned builder is never changed, and
             * switches this field to field-builder storage for good.
             */
            public ViewProps.DisplaySettings.Builder getDisplayBuilder() {
                bitField0_ |= 0x00000001;
                onChanged();
                return getDisplayFieldBuilder().getBuilder();
            }

            public ViewProps.DisplaySettingsOrBuilder getDisplayOrBuilder() {
                if (displayBuilder_ != null) {
                    return displayBuilder_.getMessageOrBuilder();
                } else {
                    return display_;
                }
            }

            /**
             * Moves the current display value into a new SingleFieldBuilder tied to this builder
             * as parent, then nulls display_ so the value has a single owner.
             */
            private SingleFieldBuilder<ViewProps.DisplaySettings, ViewProps.DisplaySettings.Builder, ViewProps.DisplaySettingsOrBuilder> getDisplayFieldBuilder() {
                if (displayBuilder_ == null) {
                    displayBuilder_ = new SingleFieldBuilder<ViewProps.DisplaySettings, ViewProps.DisplaySettings.Builder, ViewProps.DisplaySettingsOrBuilder>(
                            display_,
                            getParentForChildren(),
                            isClean());
                    display_ = null;
                }
                return displayBuilder_;
            }

            // optional SnapTo snapTo = 2;
            private ViewProps.SnapTo snapTo_ = ViewProps.SnapTo.getDefaultInstance();
            /**
             * Created lazily by getSnapToFieldBuilder; after that, snapTo_ is null and access goes
             * through it.
             */
            private SingleFieldBuilder<ViewProps.SnapTo, ViewProps.SnapTo.Builder, ViewProps.SnapToOrBuilder> snapToBuilder_;

            public boolean hasSnapTo() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            public ViewProps.SnapTo getSnapTo() {
                if (snapToBuilder_ == null) {
                    return snapTo_;
                } else {
                    return snapToBuilder_.getMessage();
                }
            }

            /**
             * Rejects null, stores the value in the active storage, and sets presence bit 0x02.
             */
            public Builder setSnapTo(ViewProps.SnapTo value) {
                if (snapToBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    snapTo_ = value;
                    onChanged();
                } else {
                    snapToBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00000002;
                return this;
            }

            public Builder setSnapTo(
                    ViewProps.SnapTo.Builder builderForValue) {
                if (snapToBuilder_ == null) {
                    snapTo_ = builderForValue.build();
                    onChanged();
                } else {
                    snapToBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x00000002;
                return this;
            }

            /**
             * Merges field by field into an existing non-default snapTo; otherwise replaces it
             * with value, and in both cases marks it present.
             */
            public Builder mergeSnapTo(ViewProps.SnapTo value) {
                if (snapToBuilder_ == null) {
                    if (((bitField0_ & 0x00000002) == 0x00000002) &&
                            snapTo_ != ViewProps.SnapTo.getDefaultInstance()) {
                        snapTo_ =
                                ViewProps.SnapTo.newBuilder(snapTo_).mergeFrom(value).buildPartial();
                    } else {
                        snapTo_ = value;
                    }
                    onChanged();
                } else {
                    snapToBuilder_.mergeFrom(value);
                }
                bitField0_ |= 0x00000002;
                return this;
            }

            /**
             * Restores the default SnapTo, or clears its nested builder, and removes presence bit
             * 0x02.
             */
            public Builder clearSnapTo() {
                if (snapToBuilder_ == null) {
                    snapTo_ = ViewProps.SnapTo.getDefaultInstance();
                    onChanged();
                } else {
                    snapToBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }

            /**
             * Marks snapTo present and switches to field-builder storage, even if the returned
             * builder is never changed.
             */
            public ViewProps.SnapTo.Builder getSnapToBuilder() {
                bitField0_ |= 0x00000002;
                onChanged();
                return getSnapToFieldBuilder().getBuilder();
            }

            public ViewProps.SnapToOrBuilder getSnapToOrBuilder() {
                if (snapToBuilder_ != null) {
                    return snapToBuilder_.getMessageOrBuilder();
                } else {
                    return snapTo_;
                }
            }

            /**
             * Hands the current snapTo_ value to a new SingleFieldBuilder and nulls the plain
             * field so only the builder holds it.
             */
            private SingleFieldBuilder<ViewProps.SnapTo, ViewProps.SnapTo.Builder, ViewProps.SnapToOrBuilder> getSnapToFieldBuilder() {
                if (snapToBuilder_ == null) {
                    snapToBuilder_ = new SingleFieldBuilder<ViewProps.SnapTo, ViewProps.SnapTo.Builder, ViewProps.SnapToOrBuilder>(
                            snapTo_,
                            getParentForChildren(),
                            isClean());
                    snapTo_ = null;
                }
                return snapToBuilder_;
            }

            // repeated Guide guides = 3;
            private java.util.List<GuideProtos.Guide> guides_ = java.util.Collections.emptyList();

            /**
             * Copy-on-write: when bit 0x04 is clear, guides_ may be the shared empty list or a
             * list shared with a built message, so it is copied into a new ArrayList before any
             * change.
             */
            private void ensureGuidesIsMutable() {
                if (!((bitField0_ & 0x00000004) == 0x00000004)) {
                    guides_ = new java.util.ArrayList<GuideProtos.Guide>(guides_);
                    bitField0_ |= 0x00000004;
                }
            }

            /**
             * Created lazily by getGuidesFieldBuilder; while it exists, guides_ is null and every
             * guides method uses it.
             */
            private RepeatedFieldBuilder<GuideProtos.Guide, GuideProtos.Guide.Builder, GuideProtos.GuideOrBuilder> guidesBuilder_;

            /**
             * Returns an unmodifiable view, so callers cannot change the builder's list without
             * going through the add and set methods.
             */
            public java.util.List<GuideProtos.Guide> getGuidesList() {
                if (guidesBuilder_ == null) {
                    return java.util.Collections.unmodifiableList(guides_);
                } else {
                    return guidesBuilder_.getMessageList();
                }
            }

            public int getGuidesCount() {
                if (guidesBuilder_ == null) {
                    return guides_.size();
                } else {
                    return guidesBuilder_.getCount();
                }
            }

            public GuideProtos.Guide getGuides(int index) {
                if (guidesBuilder_ == null) {
                    return guides_.get(index);
                } else {
                    return guidesBuilder_.getMessage(index);
                }
            }

            /**
             * Replaces the guide at index, which must already exist; null is rejected on the
             * direct-list path.
             */
            public Builder setGuides(
                    int index, GuideProtos.Guide value) {
                if (guidesBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureGuidesIsMutable();
                    guides_.set(index, value);
                    onChanged();
                } else {
                    guidesBuilder_.setMessage(index, value);
                }
                return this;
            }

            public Builder setGuides(
                    int index, GuideProtos.Guide.Builder builderForValue) {
                if (guidesBuilder_ == null) {
                    ensureGuidesIsMutable();
                    guides_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    guidesBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * Appends one guide after copying the list if it is still shared; null is rejected
             * before anything is changed.
             */
            public Builder addGuides(GuideProtos.Guide value) {
                if (guidesBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureGuidesIsMutable();
                    guides_.add(value);
                    onChanged();
                } else {
                    guidesBuilder_.addMessage(value);
                }
                return this;
            }

            /**
             * Inserts at index, shifting later guides right; index may equal the current count to
             * append.
             */
            public Builder addGuides(
                    int index, GuideProtos.Guide value) {
                if (guidesBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureGuidesIsMutable();
                    guides_.add(index, value);
                    onChanged();
                } else {
                    guidesBuilder_.addMessage(index, value);
                }
                return this;
            }

            /**
             * Appends a guide built from builderForValue at call time; later changes to that
             * builder are not seen.
             */
            public Builder addGuides(
                    GuideProtos.Guide.Builder builderForValue) {
                if (guidesBuilder_ == null) {
                    ensureGuidesIsMutable();
                    guides_.add(builderForValue.build());
                    onChanged();
                } else {
                    guidesBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addGuides(
                    int index, GuideProtos.Guide.Builder builderForValue) {
                if (guidesBuilder_ == null) {
                    ensureGuidesIsMutable();
                    guides_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    guidesBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * Appends every element of values in iteration order to the mutable copy of the list.
             */
            public Builder addAllGuides(
                    Iterable<? extends GuideProtos.Guide> values) {
                if (guidesBuilder_ == null) {
                    ensureGuidesIsMutable();
                    AbstractMessageLite.Builder.addAll(
                            values, guides_);
                    onChanged();
                } else {
                    guidesBuilder_.addAllMessages(values);
                }
                return this;
            }

            /**
             * Resets to the shared empty list and clears the mutable bit, so the next add makes a
             * fresh ArrayList.
             */
            public Builder clearGuides() {
                if (guidesBuilder_ == null) {
                    guides_ = java.util.Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000004);
                    onChanged();
                } else {
                    guidesBuilder_.clear();
                }
                return this;
            }

            /**
             * Removes the guide at index; the list is copied first if it is still shared.
             */
            public Builder removeGuides(int index) {
                if (guidesBuilder_ == null) {
                    ensureGuidesIsMutable();
                    guides_.remove(index);
                    onChanged();
                } else {
                    guidesBuilder_.remove(index);
                }
                return this;
            }

            /**
             * Switches guides to field-builder storage and returns a builder for the existing
             * guide at index, whose later edits show up in the built list.
             */
            public GuideProtos.Guide.Builder getGuidesBuilder(
                    int index) {
                return getGuidesFieldBuilder().getBuilder(index);
            }

            public GuideProtos.GuideOrBuilder getGuidesOrBuilder(
                    int index) {
                if (guidesBuilder_ == null) {
                    return guides_.get(index);
                } else {
                    return guidesBuilder_.getMessageOrBuilder(index);
                }
            }

            public java.util.List<? extends GuideProtos.GuideOrBuilder> getGuidesOrBuilderList() {
                if (guidesBuilder_ != null) {
                    return guidesBuilder_.getMessageOrBuilderList();
                } else {
                    return java.util.Collections.unmodifiableList(guides_);
                }
            }

            /**
             * Appends a new default guide and returns its builder for in-place editing.
             */
            public GuideProtos.Guide.Builder addGuidesBuilder() {
                return getGuidesFieldBuilder().addBuilder(
                        GuideProtos.Guide.getDefaultInstance());
            }

            public GuideProtos.Guide.Builder addGuidesBuilder(
                    int index) {
                return getGuidesFieldBuilder().addBuilder(
                        index, GuideProtos.Guide.getDefaultInstance());
            }

            /**
             * Switches to field-builder storage and returns one builder per guide.
             */
            public java.util.List<GuideProtos.Guide.Builder> getGuidesBuilderList() {
                return getGuidesFieldBuilder().getBuilderList();
            }

            /**
             * Moves guides_ into a RepeatedFieldBuilder, telling it through the 0x04 bit whether
             * the list is already a private mutable copy, then nulls guides_ so the list has a
             * single owner.
             */
            private RepeatedFieldBuilder<GuideProtos.Guide, GuideProtos.Guide.Builder, GuideProtos.GuideOrBuilder> getGuidesFieldBuilder() {
                if (guidesBuilder_ == null) {
                    guidesBuilder_ = new RepeatedFieldBuilder<GuideProtos.Guide, GuideProtos.Guide.Builder, GuideProtos.GuideOrBuilder>(
                            guides_,
                            ((bitField0_ & 0x00000004) == 0x00000004),
                            getParentForChildren(),
                            isClean());
                    guides_ = null;
                }
                return guidesBuilder_;
            }

            // optional Grids grids = 4;
            private GridsProtos.Grids grids_ = GridsProtos.Grids.getDefaultInstance();
            /**
             * Created lazily by getGridsFieldBuilder; after that, grids_ is null and grids access
             * goes through it.
             */
            private SingleFieldBuilder<GridsProtos.Grids, GridsProtos.Grids.Builder, GridsProtos.GridsOrBuilder> gridsBuilder_;

            /**
             * Tests builder bit 0x08, which buildPartial maps to message bit 0x04.
             */
            public boolean hasGrids() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }

            public GridsProtos.Grids getGrids() {
                if (gridsBuilder_ == null) {
                    return grids_;
                } else {
                    return gridsBuilder_.getMessage();
                }
            }

            /**
             * Rejects null, stores the value in the active storage, and sets presence bit 0x08.
             */
            public Builder setGrids(GridsProtos.Grids value) {
                if (gridsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    grids_ = value;
                    onChanged();
                } else {
                    gridsBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00000008;
                return this;
            }

            public Builder setGrids(
                    GridsProtos.Grids.Builder builderForValue) {
                if (gridsBuilder_ == null) {
                    grids_ = builderForValue.build();
                    onChanged();
                } else {
                    gridsBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x00000008;
                return this;
            }

            /**
             * Merges into an existing non-default grids value; otherwise value replaces it, and
             * the field is marked present either way.
             */
            public Builder mergeGrids(GridsProtos.Grids value) {
                if (gridsBuilder_ == null) {
                    if (((bitField0_ & 0x00000008) == 0x00000008) &&
                            grids_ != GridsProtos.Grids.getDefaultInstance()) {
                        grids_ =
                                GridsProtos.Grids.newBuilder(grids_).mergeFrom(value).buildPartial();
                    } else {
                        grids_ = value;
                    }
                    onChanged();
                } else {
                    gridsBuilder_.mergeFrom(value);
                }
                bitField0_ |= 0x00000008;
                return this;
            }

            /**
             * Restores the default grids message, or clears its nested builder, and removes
             * presence bit 0x08.
             */
            public Builder clearGrids() {
                if (gridsBuilder_ == null) {
                    grids_ = GridsProtos.Grids.getDefaultInstance();
                    onChanged();
                } else {
                    gridsBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000008);
                return this;
            }

            /**
             * Marks grids present and switches to field-builder storage even if the returned
             * builder is never changed.
             */
            public GridsProtos.Grids.Builder getGridsBuilder() {
                bitField0_ |= 0x00000008;
                onChanged();
                return getGridsFieldBuilder().getBuilder();
            }

            public GridsProtos.GridsOrBuilder getGridsOrBuilder() {
                if (gridsBuilder_ != null) {
                    return gridsBuilder_.getMessageOrBuilder();
                } else {
                    return grids_;
                }
            }

            /**
             * Moves grids_ into a new SingleFieldBuilder with this builder as parent and nulls the
             * plain field.
             */
            private SingleFieldBuilder<GridsProtos.Grids, GridsProtos.Grids.Builder, GridsProtos.GridsOrBuilder> getGridsFieldBuilder() {
                if (gridsBuilder_ == null) {
                    gridsBuilder_ = new SingleFieldBuilder<GridsProtos.Grids, GridsProtos.Grids.Builder, GridsProtos.GridsOrBuilder>(
                            grids_,
                            getParentForChildren(),
                            isClean());
                    grids_ = null;
                }
                return gridsBuilder_;
            }

            // optional Preview transition = 5;
            private ViewProps.Preview transition_ = ViewProps.Preview.PLAY;

            /**
             * Builder bit 0x10 for transition; the message stores it as 0x08.
             */
            public boolean hasTransition() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }

            public ViewProps.Preview getTransition() {
                return transition_;
            }

            /**
             * Null is rejected; unknown numbers cannot be set here, since only Preview constants
             * are accepted.
             */
            public Builder setTransition(ViewProps.Preview value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                transition_ = value;
                onChanged();
                return this;
            }

            /**
             * Clears the presence bit and resets to PLAY, so transition is left out of the next
             * built message.
             */
            public Builder clearTransition() {
                bitField0_ = (bitField0_ & ~0x00000010);
                transition_ = ViewProps.Preview.PLAY;
                onChanged();
                return this;
            }

            // optional Preview animation = 6;
            private ViewProps.Preview animation_ = ViewProps.Preview.PLAY;

            /**
             * Builder bit 0x20 for animation; the message stores it as 0x10.
             */
            public boolean hasAnimation() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }

            public ViewProps.Preview getAnimation() {
                return animation_;
            }

            /**
             * Rejects null, stores the constant, and sets bit 0x20 so buildPartial carries the
             * value over.
             */
            public Builder setAnimation(ViewProps.Preview value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000020;
                animation_ = value;
                onChanged();
                return this;
            }

            /**
             * Clears bit 0x20 and resets animation to PLAY.
             */
            public Builder clearAnimation() {
                bitField0_ = (bitField0_ & ~0x00000020);
                animation_ = ViewProps.Preview.PLAY;
                onChanged();
                return this;
            }
        }
    }

    /**
     * Assigned once in the static block below and read by ViewProps.getDescriptor and its Builder.
     */
    private static final Descriptors.Descriptor viewPropsDescriptor;
    /**
     * Reflective accessor table for ViewProps; ensureFieldAccessorsInitialized binds it to the
     * classes on first use.
     */
    private static GeneratedMessage.FieldAccessorTable viewPropsFieldAccessorTable;
    private static final Descriptors.Descriptor displaySettingsDescriptor;
    private static GeneratedMessage.FieldAccessorTable displaySettingsFieldAccessorTable;
    /**
     * Descriptor for SnapTo, the second type nested in ViewProps.
     */
    private static final Descriptors.Descriptor snapToDescriptor;
    private static GeneratedMessage.FieldAccessorTable snapToFieldAccessorTable;

    /**
     * Returns the file descriptor stored by the assigner in the static block; it is unset until
     * that block has run.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    private static Descriptors.FileDescriptor descriptor;

    static {
        // Passed unchanged to internalBuildGeneratedFileFrom together with the dependency
        // descriptors below.
        String[] descriptorData = {"",
                ""};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    // The library calls this with the built root descriptor; storing it here is
                    // what makes getDescriptor work, and returning null means no extension
                    // registry is supplied.
                    public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                        descriptor = root;
                        return null;
                    }
                };
        // Builds this file's descriptor against the descriptors of the grids and guide files,
        // which must therefore be available first.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[]{
                        GridsProtos.getDescriptor(),
                        com.zoho.common.GuideProtos.getDescriptor(),
                }, assigner);
        // ViewProps is looked up as the first message type in this file; the code that follows
        // relies on that order.
        viewPropsDescriptor =
                getDescriptor().getMessageTypes().get(0);
        // The names are field names in descriptor order; the accessor table uses them to find the
        // matching get, set and has methods by reflection, so renaming a method without updating
        // this list would break reflective access.
        viewPropsFieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                viewPropsDescriptor,
                new String[]{"Display", "SnapTo", "Guides", "Grids", "Transition", "Animation",});
        // DisplaySettings is taken as the first type nested in ViewProps.
        displaySettingsDescriptor =
                viewPropsDescriptor.getNestedTypes().get(0);
        displaySettingsFieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                displaySettingsDescriptor,
                new String[]{"ShowGrids", "ShowGuides", "ShowSmartGuides",});
        // SnapTo is taken as the second type nested in ViewProps; its accessor names follow
        // field-number order (guide, objects, grids) rather than the order the Java fields are
        // declared.
        snapToDescriptor =
                viewPropsDescriptor.getNestedTypes().get(1);
        snapToFieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                snapToDescriptor,
                new String[]{"Guide", "Objects", "Grids",});
        GridsProtos.getDescriptor();
        com.zoho.common.GuideProtos.getDescriptor();
    }
}
