/*
 * Defines two protocol buffer message types, each with a builder and a parser. Custom pairs a
 * required ActionType with an optional ChangeTheme or PageSetup payload. ChangeTheme, nested
 * inside Custom, carries an id, lists of relationship and picture property entries, and an
 * optional theme differences message. A static initializer builds the file descriptor from
 * embedded data and four dependency descriptors, then binds reflection tables to each class. Bytes
 * flow through PARSER into a private parsing constructor, edits go through a Builder whose
 * buildPartial copies values and presence bits into a new immutable message, and bitField0_ masks
 * track field presence throughout.
 */
package com.zoho.collaboration;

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
import com.zoho.common.PageSetupProtos;
import com.zoho.common.PicPropertiesProtos;
import com.zoho.common.RelationshipProtos;

import java.io.IOException;
import java.io.InputStream;

/**
 * Holds the descriptor state that both message classes read. The static block fills every field
 * below before any message accessor can run, and each of them is written only once.
 */
public final class CustomProtos {

    /**
     * Returns the file descriptor that the assigner callback stored during static initialization.
     * The per-class getDescriptor methods read their message and enum types out of it.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

    /**
     * Not final because the anonymous assigner assigns it, not the static block directly.
     */
    private static Descriptors.FileDescriptor
            fileDescriptor;
    /**
     * Schema for Custom: the first top-level message type in the file descriptor.
     */
    private static final Descriptors.Descriptor
            customDescriptor;
    /**
     * Reflection table for Custom. Each name must match accessors that exist on both Custom and
     * Custom.Builder, listed in field order, because the table resolves them into has, get and set
     * methods by name.
     */
    private static
    GeneratedMessage.FieldAccessorTable
            customFieldAccessorTable;
    /**
     * Schema for ChangeTheme, taken from Custom's nested types and not from the file's top level.
     */
    private static final Descriptors.Descriptor
            changeThemeDescriptor;
    /**
     * Reflection table for ChangeTheme. Like the Custom table, it is bound to concrete classes
     * lazily through ensureFieldAccessorsInitialized.
     */
    private static
    GeneratedMessage.FieldAccessorTable
            changeThemeFieldAccessorTable;

    static {
        // Serialized descriptor content. internalBuildGeneratedFileFrom joins and parses these
        // pieces against the dependency descriptors passed with them.
        String[] descriptorData = {"",
                ""};
        // Called once the descriptor is built. It records the root in fileDescriptor and returns
        // null, which means this file supplies no extension registry.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                fileDescriptor = root;
                return null;
            }
        };
        // Builds and cross-links the file descriptor. The dependency array must contain the
        // descriptor of every imported file, because fields of ChangeTheme and Custom use message
        // types defined there. Evaluating each getDescriptor call here also initializes those
        // classes first.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[] {
                        RelationshipProtos.getDescriptor(),
                        ThemeDifferencesProtos.getDescriptor(),
                        PicPropertiesProtos.getDescriptor(),
                        PageSetupProtos.getDescriptor(),
                }, assigner);
        // Index 0 binds Custom to the first declared message type. If the schema declared another
        // message first, this would bind the wrong descriptor without any error.
        customDescriptor =
                getDescriptor().getMessageTypes().get(0);
        // Names are resolved to accessor methods only on first reflective use, so a misspelt name
        // fails then and not here.
        customFieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                customDescriptor,
                new String[]{"ActionType", "ChangeTheme", "PageSetup",});
        // ChangeTheme is the first nested type of Custom, so any change to nesting order in the
        // schema would have to be mirrored here.
        changeThemeDescriptor =
                customDescriptor.getNestedTypes().get(0);
        changeThemeFieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                changeThemeDescriptor,
                new String[]{"", "Rels", "ThemeDifferences", "PicProps",});
        RelationshipProtos.getDescriptor();
        ThemeDifferencesProtos.getDescriptor();
        PicPropertiesProtos.getDescriptor();
        PageSetupProtos.getDescriptor();
    }

    /**
     * Read-only view that both Custom and Custom.Builder implement, so code that only reads fields
     * can accept either a finished message or a builder still being edited.
     */
    public interface CustomOrBuilder
            extends MessageOrBuilder {

        /**
         * Reports whether the presence bit is set. getActionType still returns a value when this
         * is false.
         */
        boolean hasActionType();

        /**
         * When the field is absent this returns CHANGE_THEME, the value that initFields and the
         * builder start with.
         */
        Custom.ActionType getActionType();
        /**
         * True only when the payload was set, merged or parsed, even if it equals the default
         * instance.
         */
        boolean hasChangeTheme();

        Custom.ChangeTheme getChangeTheme();

        /**
         * On a built message this is the same object as getChangeTheme. On a builder it can be a
         * live nested builder once one has been requested.
         */
        Custom.ChangeThemeOrBuilder getChangeThemeOrBuilder();

        boolean hasPageSetup();

        PageSetupProtos.PageSetup getPageSetup();

        PageSetupProtos.PageSetupOrBuilder getPageSetupOrBuilder();
    }

    /**
     * Immutable message for an action and its payload. Instances come from Builder.buildPartial,
     * from PARSER, or as the shared default instance. Its fields are assigned only by the
     * constructors and buildPartial.
     */
    public static final class Custom extends
            GeneratedMessage
            implements CustomOrBuilder {

        /**
         * Used by buildPartial, which fills the value fields and bitField0_ after this returns.
         * Only the builder's unknown fields are taken here.
         */
        private Custom(GeneratedMessage.Builder<?> builder) {
            super(builder);
            unknownFields = builder.getUnknownFields();
        }

        /**
         * Creates the shared default instance without reading input. Its values are filled in
         * later by the static block at the end of this class.
         */
        private Custom(boolean noInit) {
            unknownFields = UnknownFieldSet.getDefaultInstance();
        }
        /**
         * Shared empty message. Merge code compares against it by identity so merging it costs
         * nothing.
         */
        private static final Custom defaultInstance = new Custom(true);
        /**
         * Fields that are on the wire but not in this schema. They are kept so writeTo reproduces
         * them.
         */
        private final UnknownFieldSet unknownFields;

        public static Custom getDefaultInstance() {
            return defaultInstance;
        }

        public Custom getDefaultInstanceForType() {
            return defaultInstance;
        }

        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        /**
         * Reads tagged fields until the input ends. A tag encodes field number times eight plus
         * wire type: 8 is field 1 as a varint, and 18 and 26 are fields 2 and 3 as
         * length-delimited data. Any other tag goes to parseUnknownField, which keeps those bytes
         * so they can be written back out unchanged.
         */
        private Custom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Defaults must be in place before reading, because the loop assigns only the fields
            // it actually sees.
            initFields();
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        // readTag returns 0 at the end of the input, which ends this message.
                        case 0:
                            done = true;
                            break;
                        default: {
                            // parseUnknownField returns false when it meets an end-group tag,
                            // which also ends this message.
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // If an enum number has no constant, for example 3, it is saved as varint
                        // field 1 in the unknown fields. hasActionType then stays false, so
                        // isInitialized rejects the message, while reserialization still emits the
                        // original number.
                        case 8: {
                            int rawValue = input.readEnum();
                            Custom.ActionType value = Custom.ActionType.valueOf(rawValue);
                            if (value == null) {
                                unknownFields.mergeVarintField(1, rawValue);
                            } else {
                                bitField0_ |= 0x00000001;
                                actionType_ = value;
                            }
                            break;
                        }
                        // A second occurrence of a singular message field is merged into the first
                        // instead of replacing it. The earlier value becomes a builder, the new
                        // value is merged on top, and buildPartial leaves required-field checks
                        // for later.
                        case 18: {
                            Custom.ChangeTheme.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                                subBuilder = changeTheme_.toBuilder();
                            }
                            changeTheme_ = input.readMessage(Custom.ChangeTheme.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(changeTheme_);
                                changeTheme_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000002;
                            break;
                        }
                        // Same merge-on-repeat rule as field 2, applied to the page setup payload.
                        case 26: {
                            PageSetupProtos.PageSetup.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                                subBuilder = pageSetup_.toBuilder();
                            }
                            pageSetup_ = input.readMessage(PageSetupProtos.PageSetup.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(pageSetup_);
                                pageSetup_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000004;
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }
        public static final Descriptors.Descriptor
        getDescriptor() {
            return CustomProtos.customDescriptor;
        }

        /**
         * The first call binds the shared table to the Custom and Builder classes. Later calls
         * reuse the bound accessors.
         */
        protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return CustomProtos.customFieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            Custom.class, Custom.Builder.class);
        }
        /**
         * Backs every static parseFrom overload. parsePartialFrom skips the required-field check,
         * and AbstractParser's non-partial methods add that check after parsing.
         */
        public static Parser<Custom> PARSER =
                new AbstractParser<Custom>() {
                    public Custom parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new Custom(input, extensionRegistry);
                    }
                };

        @Override
        public Parser<Custom> getParserForType() {
            return PARSER;
        }

        /**
         * Values for field 1. Each constant carries two numbers that differ here: its position in
         * the descriptor (index) and its wire number (value). CHANGE_THEME, for example, is index
         * 0 and number 1.
         */
        public enum ActionType
                implements ProtocolMessageEnum {

            CHANGE_THEME(0, 1),
            PAGE_SETUP(1, 2),;
            public static final int CHANGE_THEME_VALUE = 1;
            public static final int PAGE_SETUP_VALUE = 2;
            public final int getNumber() { return value; }

            /**
             * Maps a wire number to a constant and returns null for any number other than 1 or 2.
             * The parser relies on that null to send unrecognized values to the unknown fields.
             */
            public static ActionType valueOf(int value) {
                switch (value) {
                    case 1:
                        return CHANGE_THEME;
                    case 2:
                        return PAGE_SETUP;
                    default:
                        return null;
                }
            }

            public static Internal.EnumLiteMap<ActionType>
            internalGetValueMap() {
                return internalValueMap;
            }
            /**
             * Number lookup used by the protobuf runtime. It delegates to valueOf so both paths
             * agree on which numbers are known.
             */
            private static Internal.EnumLiteMap<ActionType>
                    internalValueMap =
                    new Internal.EnumLiteMap<ActionType>() {
                        public ActionType findValueByNumber(int number) {
                            return ActionType.valueOf(number);
                        }
                    };
            /**
             * Looks the value up by index, not by wire number, because the descriptor lists its
             * values in declaration order.
             */
            public final Descriptors.EnumValueDescriptor
            getValueDescriptor() {
                return getDescriptor().getValues().get(index);
            }
            public final Descriptors.EnumDescriptor
            getDescriptorForType() {
                return getDescriptor();
            }
            /**
             * The enum descriptor is the first enum type declared inside Custom.
             */
            public static final Descriptors.EnumDescriptor
            getDescriptor() {
                return Custom.getDescriptor().getEnumTypes().get(0);
            }

            /**
             * Cached copy of values(), so valueOf(desc) does not allocate a new array on each
             * call.
             */
            private static final ActionType[] VALUES = values();

            /**
             * Throws if the descriptor belongs to a different enum, because its index would
             * otherwise select an unrelated constant.
             */
            public static ActionType valueOf(
                    Descriptors.EnumValueDescriptor desc) {
                if (desc.getType() != getDescriptor()) {
                    throw new IllegalArgumentException(
                            "EnumValueDescriptor is not for this type.");
                }
                return VALUES[desc.getIndex()];
            }
            private final int index;
            private final int value;
            private ActionType(int index, int value) {
                this.index = index;
                this.value = value;
            }
        }

        /**
         * Read-only view of ChangeTheme, implemented by both the message and its builder. The list
         * getters on the message return the stored list itself; the parser and buildPartial wrap
         * that list as unmodifiable whenever they own it.
         */
        public interface ChangeThemeOrBuilder
                extends MessageOrBuilder {
            boolean hasId();
            String getId();

            ByteString
            getIdBytes();
            java.util.List<RelationshipProtos.Relationship>
            getRelsList();

            RelationshipProtos.Relationship getRels(int index);

            int getRelsCount();

            java.util.List<? extends RelationshipProtos.RelationshipOrBuilder>
            getRelsOrBuilderList();

            RelationshipProtos.RelationshipOrBuilder getRelsOrBuilder(
                    int index);

            boolean hasThemeDifferences();

            ThemeDifferencesProtos.ThemeDifferences getThemeDifferences();

            ThemeDifferencesProtos.ThemeDifferencesOrBuilder getThemeDifferencesOrBuilder();

            java.util.List<PicPropertiesProtos.PicProperties>
            getPicPropsList();

            PicPropertiesProtos.PicProperties getPicProps(int index);

            int getPicPropsCount();

            java.util.List<? extends PicPropertiesProtos.PicPropertiesOrBuilder>
            getPicPropsOrBuilderList();

            PicPropertiesProtos.PicPropertiesOrBuilder getPicPropsOrBuilder(
                    int index);
        }

        /**
         * Immutable message carrying an id, two repeated lists of nested messages, and an optional
         * theme differences message. Repeated fields have no presence bit: an empty list means
         * none were sent.
         */
        public static final class ChangeTheme extends
                GeneratedMessage
                implements ChangeThemeOrBuilder {

            /**
             * Used by buildPartial, which assigns the value fields and bitField0_ after
             * construction.
             */
            private ChangeTheme(GeneratedMessage.Builder<?> builder) {
                super(builder);
                unknownFields = builder.getUnknownFields();
            }

            /**
             * Builds the default instance without input. The static block at the end of this class
             * then gives it its defaults through initFields.
             */
            private ChangeTheme(boolean noInit) {
                unknownFields = UnknownFieldSet.getDefaultInstance();
            }

            private static final ChangeTheme defaultInstance = new ChangeTheme(true);
            private final UnknownFieldSet unknownFields;

            public static ChangeTheme getDefaultInstance() {
                return defaultInstance;
            }

            public ChangeTheme getDefaultInstanceForType() {
                return defaultInstance;
            }
            public final UnknownFieldSet getUnknownFields() {
                return unknownFields;
            }
            /**
             * Tag 10 is field 1 (id bytes), tags 18 and 34 each append one element to rels or
             * picProps, and tag 26 is field 3, merged on repeat. mutable_bitField0_ records which
             * lists this constructor allocated, with 0x2 for rels and 0x8 for picProps, separately
             * from the presence bits in bitField0_.
             */
            private ChangeTheme(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                initFields();
                int mutable_bitField0_ = 0;
                UnknownFieldSet.Builder unknownFields =
                        UnknownFieldSet.newBuilder();
                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                if (!parseUnknownField(input, unknownFields,
                                        extensionRegistry, tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // The id is stored as raw bytes, and conversion to String waits until
                            // getId, so invalid UTF-8 does not make parsing fail.
                            case 10: {
                                bitField0_ |= 0x00000001;
                                id_ = input.readBytes();
                                break;
                            }
                            case 18: {
                                // The first element replaces the shared empty list from initFields
                                // with a private ArrayList. Later elements append to it in wire
                                // order, so three field 2 records give a list of size three.
                                if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                                    rels_ = new java.util.ArrayList<RelationshipProtos.Relationship>();
                                    mutable_bitField0_ |= 0x00000002;
                                }
                                rels_.add(input.readMessage(RelationshipProtos.Relationship.PARSER, extensionRegistry));
                                break;
                            }
                            case 26: {
                                ThemeDifferencesProtos.ThemeDifferences.Builder subBuilder = null;
                                // In bitField0_, bit 0x2 means theme differences here, not rels.
                                // The rels flag exists only in mutable_bitField0_.
                                if (((bitField0_ & 0x00000002) == 0x00000002)) {
                                    subBuilder = themeDifferences_.toBuilder();
                                }
                                themeDifferences_ = input.readMessage(ThemeDifferencesProtos.ThemeDifferences.PARSER, extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(themeDifferences_);
                                    themeDifferences_ = subBuilder.buildPartial();
                                }
                                bitField0_ |= 0x00000002;
                                break;
                            }
                            case 34: {
                                // Same lazy allocation as for rels, using bit 0x8 so the two list
                                // flags stay apart.
                                if (!((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
                                    picProps_ = new java.util.ArrayList<PicPropertiesProtos.PicProperties>();
                                    mutable_bitField0_ |= 0x00000008;
                                }
                                picProps_.add(input.readMessage(PicPropertiesProtos.PicProperties.PARSER, extensionRegistry));
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(
                            e.getMessage()).setUnfinishedMessage(this);
                } finally {
                    // Wraps only the lists this constructor allocated; any other list is still the
                    // immutable empty list from initFields. Doing this in finally means a partial
                    // message handed out through an exception has read-only lists too.
                    if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                        rels_ = java.util.Collections.unmodifiableList(rels_);
                    }
                    if (((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
                        picProps_ = java.util.Collections.unmodifiableList(picProps_);
                    }
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                }
            }
            /**
             * Static schema accessor. The instance method getDescriptorForType, inherited from
             * GeneratedMessage, reaches the same descriptor through the field accessor table.
             */
            public static final Descriptors.Descriptor
            getDescriptor() {
                return CustomProtos.changeThemeDescriptor;
            }

            protected GeneratedMessage.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return CustomProtos.changeThemeFieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                ChangeTheme.class, ChangeTheme.Builder.class);
            }

            /**
             * Backs every static parse overload of ChangeTheme, including the one the Custom
             * parser uses for field 2.
             */
            public static Parser<ChangeTheme> PARSER =
                    new AbstractParser<ChangeTheme>() {
                        public ChangeTheme parsePartialFrom(
                                CodedInputStream input,
                                ExtensionRegistryLite extensionRegistry)
                                throws InvalidProtocolBufferException {
                            return new ChangeTheme(input, extensionRegistry);
                        }
                    };
            @Override
            public Parser<ChangeTheme> getParserForType() {
                return PARSER;
            }
            /**
             * Presence bits of the built message: 0x1 for id and 0x2 for theme differences. The
             * bit positions differ from the builder's, and buildPartial translates between them.
             */
            private int bitField0_;

            public static final int ID_FIELD_NUMBER = 1;
            /**
             * Holds either a String or a ByteString. getId and getIdBytes convert between the two
             * and cache whichever form they produced.
             */
            private Object id_;

            public boolean hasId() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            /**
             * Decodes the bytes as UTF-8 on demand. The String is cached only when the bytes are
             * valid, so malformed input is decoded again on every call, while getIdBytes still
             * returns the original bytes.
             */
            public String getId() {
                Object ref = id_;
                if (ref instanceof String) {
                    return (String) ref;
                } else {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()){
                        id_ = s;
                    }
                    return s;
                }
            }

            /**
             * Encodes a String id as UTF-8 and caches the bytes for writeTo and getSerializedSize.
             * Because getId and getIdBytes each replace the other's cached form, alternating calls
             * convert every time.
             */
            public ByteString
            getIdBytes() {
                Object ref = id_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    id_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public static final int RELS_FIELD_NUMBER = 2;
            private java.util.List<RelationshipProtos.Relationship> rels_;

            /**
             * Returns the stored list without copying. After parsing or building, that list
             * rejects modification.
             */
            public java.util.List<RelationshipProtos.Relationship> getRelsList() {
                return rels_;
            }

            public java.util.List<? extends RelationshipProtos.RelationshipOrBuilder>
            getRelsOrBuilderList() {
                return rels_;
            }

            /**
             * The count bounds every index-based getter below, and those getters throw for any
             * index outside 0 to count minus one.
             */
            public int getRelsCount() {
                return rels_.size();
            }

            public RelationshipProtos.Relationship getRels(int index) {
                return rels_.get(index);
            }

            public RelationshipProtos.RelationshipOrBuilder getRelsOrBuilder(
                    int index) {
                return rels_.get(index);
            }

            public static final int THEMEDIFFERENCES_FIELD_NUMBER = 3;
            /**
             * Defaults to ThemeDifferences' default instance, so the getter returns that object
             * when hasThemeDifferences is false.
             */
            private ThemeDifferencesProtos.ThemeDifferences themeDifferences_;

            public boolean hasThemeDifferences() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            public ThemeDifferencesProtos.ThemeDifferences getThemeDifferences() {
                return themeDifferences_;
            }

            public ThemeDifferencesProtos.ThemeDifferencesOrBuilder getThemeDifferencesOrBuilder() {
                return themeDifferences_;
            }

            public static final int PICPROPS_FIELD_NUMBER = 4;
            /**
             * Same storage and read-only rules as rels_, kept as a separate list.
             */
            private java.util.List<PicPropertiesProtos.PicProperties> picProps_;

            public java.util.List<PicPropertiesProtos.PicProperties> getPicPropsList() {
                return picProps_;
            }

            public java.util.List<? extends PicPropertiesProtos.PicPropertiesOrBuilder>
            getPicPropsOrBuilderList() {
                return picProps_;
            }

            public int getPicPropsCount() {
                return picProps_.size();
            }

            public PicPropertiesProtos.PicProperties getPicProps(int index) {
                return picProps_.get(index);
            }

            public PicPropertiesProtos.PicPropertiesOrBuilder getPicPropsOrBuilder(
                    int index) {
                return picProps_.get(index);
            }

            /**
             * Sets the defaults that the parsing constructor and the default instance share: an
             * empty id string, shared empty lists, and the default theme differences message.
             */
            private void initFields() {
                id_ = "";
                rels_ = java.util.Collections.emptyList();
                themeDifferences_ = ThemeDifferencesProtos.ThemeDifferences.getDefaultInstance();
                picProps_ = java.util.Collections.emptyList();
            }
            /**
             * Cache for isInitialized: -1 means not yet computed, 0 means false, 1 means true.
             * Caching holds because the nested values never change after construction.
             */
            private byte memoizedIsInitialized = -1;
            /**
             * ChangeTheme declares no required fields of its own. It counts as initialized when
             * every rels entry, the theme differences if present, and every picProps entry are
             * initialized. The scan stops at the first entry that fails.
             */
            public final boolean isInitialized() {
                byte isInitialized = memoizedIsInitialized;
                if (isInitialized == 1) return true;
                if (isInitialized == 0) return false;

                for (int i = 0; i < getRelsCount(); i++) {
                    if (!getRels(i).isInitialized()) {
                        memoizedIsInitialized = 0;
                        return false;
                    }
                }
                if (hasThemeDifferences()) {
                    if (!getThemeDifferences().isInitialized()) {
                        memoizedIsInitialized = 0;
                        return false;
                    }
                }
                for (int i = 0; i < getPicPropsCount(); i++) {
                    if (!getPicProps(i).isInitialized()) {
                        memoizedIsInitialized = 0;
                        return false;
                    }
                }
                memoizedIsInitialized = 1;
                return true;
            }

            /**
             * Calls getSerializedSize first so every nested message has its size cached before its
             * length prefix is written. Fields go out in field-number order, each list entry as
             * its own tagged record, followed by the preserved unknown fields.
             */
            public void writeTo(CodedOutputStream output)
                    throws IOException {
                getSerializedSize();
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    output.writeBytes(1, getIdBytes());
                }
                for (int i = 0; i < rels_.size(); i++) {
                    output.writeMessage(2, rels_.get(i));
                }
                if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    output.writeMessage(3, themeDifferences_);
                }
                for (int i = 0; i < picProps_.size(); i++) {
                    output.writeMessage(4, picProps_.get(i));
                }
                getUnknownFields().writeTo(output);
            }

            private int memoizedSerializedSize = -1;
            /**
             * Memoized, with -1 meaning not yet computed. Each term counts the tag, the length
             * prefix and the body. A 5-byte id, for example, adds one tag byte, one length byte
             * and five data bytes, 7 in all.
             */
            public int getSerializedSize() {
                int size = memoizedSerializedSize;
                if (size != -1) return size;

                size = 0;
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    size += CodedOutputStream
                            .computeBytesSize(1, getIdBytes());
                }
                for (int i = 0; i < rels_.size(); i++) {
                    size += CodedOutputStream
                            .computeMessageSize(2, rels_.get(i));
                }
                if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    size += CodedOutputStream
                            .computeMessageSize(3, themeDifferences_);
                }
                for (int i = 0; i < picProps_.size(); i++) {
                    size += CodedOutputStream
                            .computeMessageSize(4, picProps_.get(i));
                }
                size += getUnknownFields().getSerializedSize();
                memoizedSerializedSize = size;
                return size;
            }

            private static final long serialVersionUID = 0L;

            /**
             * Delegates Java serialization to the superclass's replacement object.
             */
            protected Object writeReplace()
                    throws java.io.ObjectStreamException {
                return super.writeReplace();
            }

            /**
             * Every static parse overload delegates to PARSER. Unlike parsePartialFrom, these
             * reject a message whose nested entries are not initialized.
             */
            public static ChangeTheme parseFrom(
                    ByteString data)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static ChangeTheme parseFrom(
                    ByteString data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            public static ChangeTheme parseFrom(byte[] data)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static ChangeTheme parseFrom(
                    byte[] data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            public static ChangeTheme parseFrom(InputStream input)
                    throws IOException {
                return PARSER.parseFrom(input);
            }

            public static ChangeTheme parseFrom(
                    InputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return PARSER.parseFrom(input, extensionRegistry);
            }

            /**
             * Reads a varint length first, then exactly that many bytes as one message, so several
             * messages can share one stream. Returns null if the stream is already at its end.
             */
            public static ChangeTheme parseDelimitedFrom(InputStream input)
                    throws IOException {
                return PARSER.parseDelimitedFrom(input);
            }

            public static ChangeTheme parseDelimitedFrom(
                    InputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return PARSER.parseDelimitedFrom(input, extensionRegistry);
            }

            public static ChangeTheme parseFrom(
                    CodedInputStream input)
                    throws IOException {
                return PARSER.parseFrom(input);
            }

            public static ChangeTheme parseFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return PARSER.parseFrom(input, extensionRegistry);
            }

            /**
             * Returns a fresh builder holding defaults. newBuilder(prototype) and toBuilder start
             * from a copy by merging the message into a fresh builder.
             */
            public static Builder newBuilder() { return Builder.create(); }
            public Builder newBuilderForType() { return newBuilder(); }
            public static Builder newBuilder(ChangeTheme prototype) {
                return newBuilder().mergeFrom(prototype);
            }
            public Builder toBuilder() { return newBuilder(this); }

            /**
             * Used by the runtime when a ChangeTheme is edited as the nested field of a parent
             * builder. The parent is told whenever this builder changes.
             */
            @Override
            protected Builder newBuilderForType(
                    BuilderParent parent) {
                Builder builder = new Builder(parent);
                return builder;
            }

            /**
             * Mutable builder for ChangeTheme. Its bitField0_ uses 0x1 for id presence, 0x2 for
             * owning a private rels list, 0x4 for theme differences presence, and 0x8 for owning a
             * private picProps list. Each nested or repeated field lives in its direct field until
             * a field builder is requested, and after that only inside the field builder.
             */
            public static final class Builder extends
                    GeneratedMessage.Builder<Builder>
                    implements ChangeThemeOrBuilder {

                public static final Descriptors.Descriptor
                getDescriptor() {
                    return CustomProtos.changeThemeDescriptor;
                }

                protected FieldAccessorTable internalGetFieldAccessorTable() {
                    return CustomProtos.changeThemeFieldAccessorTable
                            .ensureFieldAccessorsInitialized(
                                    ChangeTheme.class, Builder.class);
                }

                private Builder() {
                    maybeForceBuilderInitialization();
                }

                private Builder(
                        BuilderParent parent) {
                    super(parent);
                    maybeForceBuilderInitialization();
                }

                /**
                 * When the runtime flag alwaysUseFieldBuilders is set, all three field builders
                 * are created at once, so every accessor takes the field builder path.
                 */
                private void maybeForceBuilderInitialization() {
                    if (GeneratedMessage.alwaysUseFieldBuilders) {
                        getRelsFieldBuilder();
                        getThemeDifferencesFieldBuilder();
                        getPicPropsFieldBuilder();
                    }
                }

                private static Builder create() {
                    return new Builder();
                }

                /**
                 * Resets each field to its default and drops its bit. A field that has already
                 * moved into a field builder is cleared there instead, so the field builder stays
                 * attached.
                 */
                public Builder clear() {
                    super.clear();
                    id_ = "";
                    bitField0_ = (bitField0_ & ~0x00000001);
                    if (relsBuilder_ == null) {
                        rels_ = java.util.Collections.emptyList();
                        bitField0_ = (bitField0_ & ~0x00000002);
                    } else {
                        relsBuilder_.clear();
                    }
                    if (themeDifferencesBuilder_ == null) {
                        themeDifferences_ = ThemeDifferencesProtos.ThemeDifferences.getDefaultInstance();
                    } else {
                        themeDifferencesBuilder_.clear();
                    }
                    bitField0_ = (bitField0_ & ~0x00000004);
                    if (picPropsBuilder_ == null) {
                        picProps_ = java.util.Collections.emptyList();
                        bitField0_ = (bitField0_ & ~0x00000008);
                    } else {
                        picPropsBuilder_.clear();
                    }
                    return this;
                }

                /**
                 * Copies the builder by building a partial message and merging it into a new
                 * builder. When no field builders are in use, buildPartial leaves the original's
                 * lists unmodifiable and shared, so either builder copies its list before the next
                 * edit.
                 */
                public Builder clone() {
                    return create().mergeFrom(buildPartial());
                }

                public Descriptors.Descriptor
                getDescriptorForType() {
                    return CustomProtos.changeThemeDescriptor;
                }

                public ChangeTheme getDefaultInstanceForType() {
                    return ChangeTheme.getDefaultInstance();
                }

                /**
                 * Throws through newUninitializedMessageException if any nested entry fails
                 * isInitialized. Use buildPartial to skip that check.
                 */
                public ChangeTheme build() {
                    ChangeTheme result = buildPartial();
                    if (!result.isInitialized()) {
                        throw newUninitializedMessageException(result);
                    }
                    return result;
                }

                /**
                 * Translates builder bits into message bits: builder 0x1 becomes message 0x1 and
                 * builder 0x4 becomes message 0x2. The list ownership bits 0x2 and 0x8 have no
                 * counterpart in the message. An owned list is wrapped unmodifiable and handed
                 * over, and its ownership bit is cleared, so the next edit here copies the list
                 * instead of changing the built message.
                 */
                public ChangeTheme buildPartial() {
                    ChangeTheme result = new ChangeTheme(this);
                    int from_bitField0_ = bitField0_;
                    int to_bitField0_ = 0;
                    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                        to_bitField0_ |= 0x00000001;
                    }
                    result.id_ = id_;
                    if (relsBuilder_ == null) {
                        if (((bitField0_ & 0x00000002) == 0x00000002)) {
                            rels_ = java.util.Collections.unmodifiableList(rels_);
                            bitField0_ = (bitField0_ & ~0x00000002);
                        }
                        result.rels_ = rels_;
                    } else {
                        result.rels_ = relsBuilder_.build();
                    }
                    if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                        to_bitField0_ |= 0x00000002;
                    }
                    if (themeDifferencesBuilder_ == null) {
                        result.themeDifferences_ = themeDifferences_;
                    } else {
                        result.themeDifferences_ = themeDifferencesBuilder_.build();
                    }
                    if (picPropsBuilder_ == null) {
                        if (((bitField0_ & 0x00000008) == 0x00000008)) {
                            picProps_ = java.util.Collections.unmodifiableList(picProps_);
                            bitField0_ = (bitField0_ & ~0x00000008);
                        }
                        result.picProps_ = picProps_;
                    } else {
                        result.picProps_ = picPropsBuilder_.build();
                    }
                    result.bitField0_ = to_bitField0_;
                    onBuilt();
                    return result;
                }

                /**
                 * Takes the typed path for a ChangeTheme. Any other message goes to the
                 * superclass's reflective merge.
                 */
                public Builder mergeFrom(Message other) {
                    if (other instanceof ChangeTheme) {
                        return mergeFrom((ChangeTheme)other);
                    } else {
                        super.mergeFrom(other);
                        return this;
                    }
                }

                /**
                 * Fields set in other either overwrite this builder's (the id) or are merged into
                 * them (theme differences). List entries are appended after the existing ones, so
                 * merging rels [a] into [b] gives [b, a]. Merging the default instance does
                 * nothing, thanks to an identity check.
                 */
                public Builder mergeFrom(ChangeTheme other) {
                    if (other == ChangeTheme.getDefaultInstance()) return this;
                    if (other.hasId()) {
                        bitField0_ |= 0x00000001;
                        id_ = other.id_;
                        onChanged();
                    }
                    if (relsBuilder_ == null) {
                        // If this list is empty, the other message's list is adopted by reference
                        // and the ownership bit is cleared. Copying then waits until an edit calls
                        // ensureRelsIsMutable.
                        if (!other.rels_.isEmpty()) {
                            if (rels_.isEmpty()) {
                                rels_ = other.rels_;
                                bitField0_ = (bitField0_ & ~0x00000002);
                            } else {
                                ensureRelsIsMutable();
                                rels_.addAll(other.rels_);
                            }
                            onChanged();
                        }
                    } else {
                        if (!other.rels_.isEmpty()) {
                            // An empty field builder is discarded so the other message's list can
                            // be adopted by reference here too. The field builder is recreated
                            // immediately only when alwaysUseFieldBuilders is set.
                            if (relsBuilder_.isEmpty()) {
                                relsBuilder_.dispose();
                                relsBuilder_ = null;
                                rels_ = other.rels_;
                                bitField0_ = (bitField0_ & ~0x00000002);
                                relsBuilder_ =
                                        GeneratedMessage.alwaysUseFieldBuilders ?
                                                getRelsFieldBuilder() : null;
                            } else {
                                relsBuilder_.addAllMessages(other.rels_);
                            }
                        }
                    }
                    if (other.hasThemeDifferences()) {
                        mergeThemeDifferences(other.getThemeDifferences());
                    }
                    if (picPropsBuilder_ == null) {
                        // Same adopt-or-append rule as for rels, tracked with ownership bit 0x8.
                        if (!other.picProps_.isEmpty()) {
                            if (picProps_.isEmpty()) {
                                picProps_ = other.picProps_;
                                bitField0_ = (bitField0_ & ~0x00000008);
                            } else {
                                ensurePicPropsIsMutable();
                                picProps_.addAll(other.picProps_);
                            }
                            onChanged();
                        }
                    } else {
                        if (!other.picProps_.isEmpty()) {
                            if (picPropsBuilder_.isEmpty()) {
                                picPropsBuilder_.dispose();
                                picPropsBuilder_ = null;
                                picProps_ = other.picProps_;
                                bitField0_ = (bitField0_ & ~0x00000008);
                                picPropsBuilder_ =
                                        GeneratedMessage.alwaysUseFieldBuilders ?
                                                getPicPropsFieldBuilder() : null;
                            } else {
                                picPropsBuilder_.addAllMessages(other.picProps_);
                            }
                        }
                    }
                    // Unknown fields from other are merged too, so data from newer schemas passes
                    // through a merge.
                    this.mergeUnknownFields(other.getUnknownFields());
                    return this;
                }

                /**
                 * Same rule as the message's isInitialized, but recomputed on every call because a
                 * builder can change between calls.
                 */
                public final boolean isInitialized() {
                    for (int i = 0; i < getRelsCount(); i++) {
                        if (!getRels(i).isInitialized()) {

                            return false;
                        }
                    }
                    if (hasThemeDifferences()) {
                        if (!getThemeDifferences().isInitialized()) {

                            return false;
                        }
                    }
                    for (int i = 0; i < getPicPropsCount(); i++) {
                        if (!getPicProps(i).isInitialized()) {

                            return false;
                        }
                    }
                    return true;
                }

                /**
                 * Parses into a separate message and then merges it in. On
                 * InvalidProtocolBufferException, the finally block merges the partially read
                 * message before the exception propagates, so fields read before the error stay in
                 * this builder.
                 */
                public Builder mergeFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws IOException {
                    ChangeTheme parsedMessage = null;
                    try {
                        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (ChangeTheme) e.getUnfinishedMessage();
                        throw e;
                    } finally {
                        if (parsedMessage != null) {
                            mergeFrom(parsedMessage);
                        }
                    }
                    return this;
                }
                /**
                 * See the class comment for the meaning of each bit. Note that 0x2 here is list
                 * ownership, not theme differences.
                 */
                private int bitField0_;
                /**
                 * Holds a String or a ByteString, the same way the message's id_ does.
                 */
                private Object id_ = "";

                public boolean hasId() {
                    return ((bitField0_ & 0x00000001) == 0x00000001);
                }

                public String getId() {
                    Object ref = id_;
                    if (!(ref instanceof String)) {
                        ByteString bs = (ByteString) ref;
                        String s = bs.toStringUtf8();
                        if (bs.isValidUtf8()) {
                            id_ = s;
                        }
                        return s;
                    } else {
                        return (String) ref;
                    }
                }

                public ByteString
                getIdBytes() {
                    Object ref = id_;
                    if (ref instanceof String) {
                        ByteString b =
                                ByteString.copyFromUtf8(
                                        (String) ref);
                        id_ = b;
                        return b;
                    } else {
                        return (ByteString) ref;
                    }
                }

                /**
                 * Rejects null and stores the String. Encoding to UTF-8 waits until getIdBytes or
                 * serialization needs it.
                 */
                public Builder setId(
                        String value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    bitField0_ |= 0x00000001;
                    id_ = value;
                    onChanged();
                    return this;
                }

                /**
                 * Restores the id from the default instance rather than a literal, so the default
                 * is defined in one place.
                 */
                public Builder clearId() {
                    bitField0_ = (bitField0_ & ~0x00000001);
                    id_ = getDefaultInstance().getId();
                    onChanged();
                    return this;
                }

                /**
                 * Stores the bytes without checking them. getId later decodes them and caches the
                 * String only if they are valid UTF-8.
                 */
                public Builder setIdBytes(
                        ByteString value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    bitField0_ |= 0x00000001;
                    id_ = value;
                    onChanged();
                    return this;
                }

                /**
                 * Starts as the shared empty list with no ownership bit, so the first edit
                 * allocates through ensureRelsIsMutable.
                 */
                private java.util.List<RelationshipProtos.Relationship> rels_ =
                        java.util.Collections.emptyList();
                /**
                 * Copy on write: the first edit after starting empty, or after adopting another
                 * message's list, copies it into a private ArrayList and sets bit 0x2. Later edits
                 * reuse that copy.
                 */
                private void ensureRelsIsMutable() {
                    if (!((bitField0_ & 0x00000002) == 0x00000002)) {
                        rels_ = new java.util.ArrayList<RelationshipProtos.Relationship>(rels_);
                        bitField0_ |= 0x00000002;
                    }
                }

                /**
                 * Null until a nested builder view is requested. From then on it owns the entries
                 * and rels_ is null, which is why each accessor checks it first.
                 */
                private RepeatedFieldBuilder<
                        RelationshipProtos.Relationship, RelationshipProtos.Relationship.Builder, RelationshipProtos.RelationshipOrBuilder> relsBuilder_;

                /**
                 * Returns an unmodifiable view of the list, not a copy.
                 */
                public java.util.List<RelationshipProtos.Relationship> getRelsList() {
                    if (relsBuilder_ == null) {
                        return java.util.Collections.unmodifiableList(rels_);
                    } else {
                        return relsBuilder_.getMessageList();
                    }
                }

                public int getRelsCount() {
                    if (relsBuilder_ == null) {
                        return rels_.size();
                    } else {
                        return relsBuilder_.getCount();
                    }
                }

                public RelationshipProtos.Relationship getRels(int index) {
                    if (relsBuilder_ == null) {
                        return rels_.get(index);
                    } else {
                        return relsBuilder_.getMessage(index);
                    }
                }

                /**
                 * Replaces an existing entry, so index must lie within 0 to count minus one or the
                 * list throws. On the direct path, null is rejected before the list is touched.
                 */
                public Builder setRels(
                        int index, RelationshipProtos.Relationship value) {
                    if (relsBuilder_ == null) {
                        if (value == null) {
                            throw new NullPointerException();
                        }
                        ensureRelsIsMutable();
                        rels_.set(index, value);
                        onChanged();
                    } else {
                        relsBuilder_.setMessage(index, value);
                    }
                    return this;
                }

                /**
                 * Stores the result of builderForValue.build(), so later edits to that builder do
                 * not reach this list.
                 */
                public Builder setRels(
                        int index, RelationshipProtos.Relationship.Builder builderForValue) {
                    if (relsBuilder_ == null) {
                        ensureRelsIsMutable();
                        rels_.set(index, builderForValue.build());
                        onChanged();
                    } else {
                        relsBuilder_.setMessage(index, builderForValue.build());
                    }
                    return this;
                }

                /**
                 * Appends at the end. Null is rejected on the direct path before any copy is made.
                 */
                public Builder addRels(RelationshipProtos.Relationship value) {
                    if (relsBuilder_ == null) {
                        if (value == null) {
                            throw new NullPointerException();
                        }
                        ensureRelsIsMutable();
                        rels_.add(value);
                        onChanged();
                    } else {
                        relsBuilder_.addMessage(value);
                    }
                    return this;
                }

                /**
                 * Inserts at index and shifts later entries right, so index may equal the current
                 * count.
                 */
                public Builder addRels(
                        int index, RelationshipProtos.Relationship value) {
                    if (relsBuilder_ == null) {
                        if (value == null) {
                            throw new NullPointerException();
                        }
                        ensureRelsIsMutable();
                        rels_.add(index, value);
                        onChanged();
                    } else {
                        relsBuilder_.addMessage(index, value);
                    }
                    return this;
                }

                public Builder addRels(
                        RelationshipProtos.Relationship.Builder builderForValue) {
                    if (relsBuilder_ == null) {
                        ensureRelsIsMutable();
                        rels_.add(builderForValue.build());
                        onChanged();
                    } else {
                        relsBuilder_.addMessage(builderForValue.build());
                    }
                    return this;
                }

                public Builder addRels(
                        int index, RelationshipProtos.Relationship.Builder builderForValue) {
                    if (relsBuilder_ == null) {
                        ensureRelsIsMutable();
                        rels_.add(index, builderForValue.build());
                        onChanged();
                    } else {
                        relsBuilder_.addMessage(index, builderForValue.build());
                    }
                    return this;
                }

                /**
                 * Makes the list private first, then copies every element of values into it.
                 */
                public Builder addAllRels(
                        Iterable<? extends RelationshipProtos.Relationship> values) {
                    if (relsBuilder_ == null) {
                        ensureRelsIsMutable();
                        AbstractMessageLite.Builder.addAll(
                                values, rels_);
                        onChanged();
                    } else {
                        relsBuilder_.addAllMessages(values);
                    }
                    return this;
                }

                /**
                 * Goes back to the shared empty list and drops ownership, so the next add copies
                 * again.
                 */
                public Builder clearRels() {
                    if (relsBuilder_ == null) {
                        rels_ = java.util.Collections.emptyList();
                        bitField0_ = (bitField0_ & ~0x00000002);
                        onChanged();
                    } else {
                        relsBuilder_.clear();
                    }
                    return this;
                }

                /**
                 * Removes the entry at index and shifts later entries left. It copies the list
                 * first if it is still shared.
                 */
                public Builder removeRels(int index) {
                    if (relsBuilder_ == null) {
                        ensureRelsIsMutable();
                        rels_.remove(index);
                        onChanged();
                    } else {
                        relsBuilder_.remove(index);
                    }
                    return this;
                }

                /**
                 * Moves this field to the field builder path for good, then returns a live builder
                 * for the entry at index. Edits made through it appear in the next buildPartial.
                 */
                public RelationshipProtos.Relationship.Builder getRelsBuilder(
                        int index) {
                    return getRelsFieldBuilder().getBuilder(index);
                }

                public RelationshipProtos.RelationshipOrBuilder getRelsOrBuilder(
                        int index) {
                    if (relsBuilder_ == null) {
                        return rels_.get(index);
                    } else {
                        return relsBuilder_.getMessageOrBuilder(index);
                    }
                }

                public java.util.List<? extends RelationshipProtos.RelationshipOrBuilder>
                getRelsOrBuilderList() {
                    if (relsBuilder_ != null) {
                        return relsBuilder_.getMessageOrBuilderList();
                    } else {
                        return java.util.Collections.unmodifiableList(rels_);
                    }
                }

                /**
                 * Appends an entry built from Relationship's default instance and returns its live
                 * builder. Like getRelsBuilder, it moves the field to the field builder path.
                 */
                public RelationshipProtos.Relationship.Builder addRelsBuilder() {
                    return getRelsFieldBuilder().addBuilder(
                            RelationshipProtos.Relationship.getDefaultInstance());
                }

                public RelationshipProtos.Relationship.Builder addRelsBuilder(
                        int index) {
                    return getRelsFieldBuilder().addBuilder(
                            index, RelationshipProtos.Relationship.getDefaultInstance());
                }

                public java.util.List<RelationshipProtos.Relationship.Builder>
                getRelsBuilderList() {
                    return getRelsFieldBuilder().getBuilderList();
                }

                /**
                 * Passes the current list to a RepeatedFieldBuilder together with whether this
                 * builder owns it, so the field builder knows whether it must copy before changing
                 * it. rels_ is then nulled so the direct path cannot be used by mistake.
                 * getParentForChildren lets nested edits mark this builder changed, and isClean
                 * passes its current clean state.
                 */
                private RepeatedFieldBuilder<
                        RelationshipProtos.Relationship, RelationshipProtos.Relationship.Builder, RelationshipProtos.RelationshipOrBuilder>
                getRelsFieldBuilder() {
                    if (relsBuilder_ == null) {
                        relsBuilder_ = new RepeatedFieldBuilder<
                                RelationshipProtos.Relationship, RelationshipProtos.Relationship.Builder, RelationshipProtos.RelationshipOrBuilder>(
                                rels_,
                                ((bitField0_ & 0x00000002) == 0x00000002),
                                getParentForChildren(),
                                isClean());
                        rels_ = null;
                    }
                    return relsBuilder_;
                }

                /**
                 * Used directly until getThemeDifferencesFieldBuilder moves the value into
                 * themeDifferencesBuilder_. Presence is bit 0x4 and does not depend on whether the
                 * value equals the default instance.
                 */
                private ThemeDifferencesProtos.ThemeDifferences themeDifferences_ = ThemeDifferencesProtos.ThemeDifferences.getDefaultInstance();
                private SingleFieldBuilder<
                        ThemeDifferencesProtos.ThemeDifferences, ThemeDifferencesProtos.ThemeDifferences.Builder, ThemeDifferencesProtos.ThemeDifferencesOrBuilder> themeDifferencesBuilder_;

                public boolean hasThemeDifferences() {
                    return ((bitField0_ & 0x00000004) == 0x00000004);
                }

                public ThemeDifferencesProtos.ThemeDifferences getThemeDifferences() {
                    if (themeDifferencesBuilder_ == null) {
                        return themeDifferences_;
                    } else {
                        return themeDifferencesBuilder_.getMessage();
                    }
                }

                /**
                 * Marks the field present even when value is the default instance, so it is
                 * written out on serialization.
                 */
                public Builder setThemeDifferences(ThemeDifferencesProtos.ThemeDifferences value) {
                    if (themeDifferencesBuilder_ == null) {
                        if (value == null) {
                            throw new NullPointerException();
                        }
                        themeDifferences_ = value;
                        onChanged();
                    } else {
                        themeDifferencesBuilder_.setMessage(value);
                    }
                    bitField0_ |= 0x00000004;
                    return this;
                }

                /**
                 * Stores a message built from builderForValue at call time. Later edits to that
                 * builder are not seen here.
                 */
                public Builder setThemeDifferences(ThemeDifferencesProtos.ThemeDifferences.Builder builderForValue) {
                    if (themeDifferencesBuilder_ == null) {
                        themeDifferences_ = builderForValue.build();
                        onChanged();
                    } else {
                        themeDifferencesBuilder_.setMessage(builderForValue.build());
                    }
                    bitField0_ |= 0x00000004;
                    return this;
                }

                /**
                 * When a value other than the default instance is already present, the fields of
                 * value are merged into a copy of it. Otherwise value simply replaces what is
                 * stored, which avoids a copy when the field was empty. Either way the field ends
                 * up present.
                 */
                public Builder mergeThemeDifferences(ThemeDifferencesProtos.ThemeDifferences value) {
                    if (themeDifferencesBuilder_ == null) {
                        if (((bitField0_ & 0x00000004) == 0x00000004) &&
                                themeDifferences_ != ThemeDifferencesProtos.ThemeDifferences.getDefaultInstance()) {
                            themeDifferences_ =
                                    ThemeDifferencesProtos.ThemeDifferences.newBuilder(themeDifferences_).mergeFrom(value).buildPartial();
                        } else {
                            themeDifferences_ = value;
                        }
                        onChanged();
                    } else {
                        themeDifferencesBuilder_.mergeFrom(value);
                    }
                    bitField0_ |= 0x00000004;
                    return this;
                }

                /**
                 * Restores the default instance and clears bit 0x4, leaving any existing field
                 * builder attached but empty.
                 */
                public Builder clearThemeDifferences() {
                    if (themeDifferencesBuilder_ == null) {
                        themeDifferences_ = ThemeDifferencesProtos.ThemeDifferences.getDefaultInstance();
                        onChanged();
                    } else {
                        themeDifferencesBuilder_.clear();
                    }
                    bitField0_ = (bitField0_ & ~0x00000004);
                    return this;
                }

                /**
                 * Sets the presence bit before returning, so just asking for the builder makes
                 * hasThemeDifferences true and the field is written out even if nothing is edited.
                 */
                public ThemeDifferencesProtos.ThemeDifferences.Builder getThemeDifferencesBuilder() {
                    bitField0_ |= 0x00000004;
                    onChanged();
                    return getThemeDifferencesFieldBuilder().getBuilder();
                }

                public ThemeDifferencesProtos.ThemeDifferencesOrBuilder getThemeDifferencesOrBuilder() {
                    if (themeDifferencesBuilder_ != null) {
                        return themeDifferencesBuilder_.getMessageOrBuilder();
                    } else {
                        return themeDifferences_;
                    }
                }

                /**
                 * Seeds the field builder through getThemeDifferences, which must run while
                 * themeDifferencesBuilder_ is still null so that it reads the direct field. The
                 * direct field is nulled afterwards.
                 */
                private SingleFieldBuilder<
                        ThemeDifferencesProtos.ThemeDifferences, ThemeDifferencesProtos.ThemeDifferences.Builder, ThemeDifferencesProtos.ThemeDifferencesOrBuilder>
                getThemeDifferencesFieldBuilder() {
                    if (themeDifferencesBuilder_ == null) {
                        themeDifferencesBuilder_ = new SingleFieldBuilder<
                                ThemeDifferencesProtos.ThemeDifferences, ThemeDifferencesProtos.ThemeDifferences.Builder, ThemeDifferencesProtos.ThemeDifferencesOrBuilder>(
                                getThemeDifferences(),
                                getParentForChildren(),
                                isClean());
                        themeDifferences_ = null;
                    }
                    return themeDifferencesBuilder_;
                }

                /**
                 * Starts shared and empty. Ownership bit 0x8 controls copying the same way 0x2
                 * does for rels.
                 */
                private java.util.List<PicPropertiesProtos.PicProperties> picProps_ =
                        java.util.Collections.emptyList();
                /**
                 * Copy on write for picProps: the first edit copies into a private ArrayList and
                 * sets bit 0x8.
                 */
                private void ensurePicPropsIsMutable() {
                    if (!((bitField0_ & 0x00000008) == 0x00000008)) {
                        picProps_ = new java.util.ArrayList<PicPropertiesProtos.PicProperties>(picProps_);
                        bitField0_ |= 0x00000008;
                    }
                }

                /**
                 * Null until a nested builder view is requested. After that it owns every picProps
                 * entry and picProps_ is null.
                 */
                private RepeatedFieldBuilder<
                        PicPropertiesProtos.PicProperties, PicPropertiesProtos.PicProperties.Builder, PicPropertiesProtos.PicPropertiesOrBuilder> picPropsBuilder_;

                public java.util.List<PicPropertiesProtos.PicProperties> getPicPropsList() {
                    if (picPropsBuilder_ == null) {
                        return java.util.Collections.unmodifiableList(picProps_);
                    } else {
                        return picPropsBuilder_.getMessageList();
                    }
                }

                public int getPicPropsCount() {
                    if (picPropsBuilder_ == null) {
                        return picProps_.size();
                    } else {
                        return picPropsBuilder_.getCount();
                    }
                }

                public PicPropertiesProtos.PicProperties getPicProps(int index) {
                    if (picPropsBuilder_ == null) {
                        return picProps_.get(index);
                    } else {
                        return picPropsBuilder_.getMessage(index);
                    }
                }

                /**
                 * Index must refer to an existing entry. On the direct path, null is rejected
                 * before the list is copied.
                 */
                public Builder setPicProps(
                        int index, PicPropertiesProtos.PicProperties value) {
                    if (picPropsBuilder_ == null) {
                        if (value == null) {
                            throw new NullPointerException();
                        }
                        ensurePicPropsIsMutable();
                        picProps_.set(index, value);
                        onChanged();
                    } else {
                        picPropsBuilder_.setMessage(index, value);
                    }
                    return this;
                }

                public Builder setPicProps(
                        int index, PicPropertiesProtos.PicProperties.Builder builderForValue) {
                    if (picPropsBuilder_ == null) {
                        ensurePicPropsIsMutable();
                        picProps_.set(index, builderForValue.build());
                        onChanged();
                    } else {
                        picPropsBuilder_.setMessage(index, builderForValue.build());
                    }
                    return this;
                }

                /**
                 * Appends at the end, copying the list first if it is still shared.
                 */
                public Builder addPicProps(PicPropertiesProtos.PicProperties value) {
                    if (picPropsBuilder_ == null) {
                        if (value == null) {
                            throw new NullPointerException();
                        }
                        ensurePicPropsIsMutable();
                        picProps_.add(value);
                        onChanged();
                    } else {
                        picPropsBuilder_.addMessage(value);
                    }
                    return this;
                }

                public Builder addPicProps(
                        int index, PicPropertiesProtos.PicProperties value) {
                    if (picPropsBuilder_ == null) {
                        if (value == null) {
                            throw new NullPointerException();
                        }
                        ensurePicPropsIsMutable();
                        picProps_.add(index, value);
                        onChanged();
                    } else {
                        picPropsBuilder_.addMessage(index, value);
                    }
                    return this;
                }

                public Builder addPicProps(
                        PicPropertiesProtos.PicProperties.Builder builderForValue) {
                    if (picPropsBuilder_ == null) {
                        ensurePicPropsIsMutable();
                        picProps_.add(builderForValue.build());
                        onChanged();
                    } else {
                        picPropsBuilder_.addMessage(builderForValue.build());
                    }
                    return this;
                }

                public Builder addPicProps(
                        int index, PicPropertiesProtos.PicProperties.Builder builderForValue) {
                    if (picPropsBuilder_ == null) {
                        ensurePicPropsIsMutable();
                        picProps_.add(index, builderForValue.build());
                        onChanged();
                    } else {
                        picPropsBuilder_.addMessage(index, builderForValue.build());
                    }
                    return this;
                }

                /**
                 * Makes the list private, then copies every element of values into it.
                 */
                public Builder addAllPicProps(
                        Iterable<? extends PicPropertiesProtos.PicProperties> values) {
                    if (picPropsBuilder_ == null) {
                        ensurePicPropsIsMutable();
                        AbstractMessageLite.Builder.addAll(
                                values, picProps_);
                        onChanged();
                    } else {
                        picPropsBuilder_.addAllMessages(values);
                    }
                    return this;
                }

                /**
                 * Goes back to the shared empty list, so the next edit allocates again.
                 */
                public Builder clearPicProps() {
                    if (picPropsBuilder_ == null) {
                        picProps_ = java.util.Collections.emptyList();
                        bitField0_ = (bitField0_ & ~0x00000008);
                        onChanged();
                    } else {
                        picPropsBuilder_.clear();
                    }
                    return this;
                }

                public Builder removePicProps(int index) {
                    if (picPropsBuilder_ == null) {
                        ensurePicPropsIsMutable();
                        picProps_.remove(index);
                        onChanged();
                    } else {
                        picPropsBuilder_.remove(index);
                    }
                    return this;
                }

                /**
                 * Moves picProps to the field builder path for good and returns a live builder for
                 * the entry at index.
                 */
                public PicPropertiesProtos.PicProperties.Builder getPicPropsBuilder(
                        int index) {
                    return getPicPropsFieldBuilder().getBuilder(index);
                }

                public PicPropertiesProtos.PicPropertiesOrBuilder getPicPropsOrBuilder(
                        int index) {
                    if (picPropsBuilder_ == null) {
                        return picProps_.get(index);
                    } else {
                        return picPropsBuilder_.getMessageOrBuilder(index);
                    }
                }

                public java.util.List<? extends PicPropertiesProtos.PicPropertiesOrBuilder>
                getPicPropsOrBuilderList() {
                    if (picPropsBuilder_ != null) {
                        return picPropsBuilder_.getMessageOrBuilderList();
                    } else {
                        return java.util.Collections.unmodifiableList(picProps_);
                    }
                }

                /**
                 * Appends an entry built from PicProperties' default instance and returns its live
                 * builder.
                 */
                public PicPropertiesProtos.PicProperties.Builder addPicPropsBuilder() {
                    return getPicPropsFieldBuilder().addBuilder(
                            PicPropertiesProtos.PicProperties.getDefaultInstance());
                }

                public PicPropertiesProtos.PicProperties.Builder addPicPropsBuilder(
                        int index) {
                    return getPicPropsFieldBuilder().addBuilder(
                            index, PicPropertiesProtos.PicProperties.getDefaultInstance());
                }

                public java.util.List<PicPropertiesProtos.PicProperties.Builder>
                getPicPropsBuilderList() {
                    return getPicPropsFieldBuilder().getBuilderList();
                }

                /**
                 * Passes picProps_ and its ownership flag to a RepeatedFieldBuilder, then nulls
                 * the direct list so every later access goes through picPropsBuilder_.
                 */
                private RepeatedFieldBuilder<
                        PicPropertiesProtos.PicProperties, PicPropertiesProtos.PicProperties.Builder, PicPropertiesProtos.PicPropertiesOrBuilder>
                getPicPropsFieldBuilder() {
                    if (picPropsBuilder_ == null) {
                        picPropsBuilder_ = new RepeatedFieldBuilder<
                                PicPropertiesProtos.PicProperties, PicPropertiesProtos.PicProperties.Builder, PicPropertiesProtos.PicPropertiesOrBuilder>(
                                picProps_,
                                ((bitField0_ & 0x00000008) == 0x00000008),
                                getParentForChildren(),
                                isClean());
                        picProps_ = null;
                    }
                    return picPropsBuilder_;
                }
            }

            static {
                // Runs after the static field initializer has created defaultInstance, so the
                // shared instance receives its defaults before getDefaultInstance returns it to
                // any caller outside class initialization.
                defaultInstance.initFields();
            }
        }

        /**
         * Presence bits of Custom: 0x1 for action type, 0x2 for change theme, 0x4 for page setup.
         * Custom.Builder uses the same positions.
         */
        private int bitField0_;

        public static final int ACTIONTYPE_FIELD_NUMBER = 1;
        /**
         * Holds CHANGE_THEME when absent, so check hasActionType to tell "not sent" apart from an
         * explicit CHANGE_THEME.
         */
        private Custom.ActionType actionType_;

        public boolean hasActionType() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public Custom.ActionType getActionType() {
            return actionType_;
        }

        public static final int CHANGETHEME_FIELD_NUMBER = 2;
        private Custom.ChangeTheme changeTheme_;

        public boolean hasChangeTheme() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public Custom.ChangeTheme getChangeTheme() {
            return changeTheme_;
        }

        public Custom.ChangeThemeOrBuilder getChangeThemeOrBuilder() {
            return changeTheme_;
        }

        public static final int PAGESETUP_FIELD_NUMBER = 3;
        private PageSetupProtos.PageSetup pageSetup_;

        public boolean hasPageSetup() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        public PageSetupProtos.PageSetup getPageSetup() {
            return pageSetup_;
        }

        public PageSetupProtos.PageSetupOrBuilder getPageSetupOrBuilder() {
            return pageSetup_;
        }

        /**
         * Defaults for absent fields: CHANGE_THEME for the action type and the default instances
         * of both payloads. The getters return these while the matching has method is false.
         */
        private void initFields() {
            actionType_ = Custom.ActionType.CHANGE_THEME;
            changeTheme_ = Custom.ChangeTheme.getDefaultInstance();
            pageSetup_ = PageSetupProtos.PageSetup.getDefaultInstance();
        }
        /**
         * Cache for isInitialized: -1 means unknown, 0 means false, 1 means true.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * The action type is required. A message without it, including one whose only action value
         * was an unknown number, reports false, and build() refuses it. A present payload must
         * itself be initialized; an absent payload is not checked.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            if (!hasActionType()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (hasChangeTheme()) {
                if (!getChangeTheme().isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            if (hasPageSetup()) {
                if (!getPageSetup().isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes the enum by its wire number, for example PAGE_SETUP as varint 2 under tag 8,
         * which ActionType.valueOf maps back when reading.
         */
        public void writeTo(CodedOutputStream output)
                throws IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeEnum(1, actionType_.getNumber());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeMessage(2, changeTheme_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeMessage(3, pageSetup_);
            }
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;
        /**
         * For example, a message holding only action PAGE_SETUP takes 2 bytes: one for tag 8 and
         * one for the varint 2. Each present payload adds its tag, a length varint, and its own
         * memoized size.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeEnumSize(1, actionType_.getNumber());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeMessageSize(2, changeTheme_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeMessageSize(3, pageSetup_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;

        protected Object writeReplace()
                throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Every static parse overload delegates to PARSER. These fail if the action type is
         * missing or if a present payload is not initialized.
         */
        public static Custom parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Custom parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Custom parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Custom parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Custom parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Custom parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads one length-prefixed Custom. Returns null when the stream is already at its end.
         */
        public static Custom parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static Custom parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static Custom parseFrom(
                CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Custom parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Returns a fresh builder holding defaults. toBuilder returns a builder preloaded with
         * this message's fields.
         */
        public static Builder newBuilder() { return Builder.create(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(Custom prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        /**
         * Used when a Custom is edited as the nested field of a parent builder. The parent is told
         * about changes.
         */
        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Mutable builder for Custom. Its bitField0_ bits match the message's one to one, so
         * buildPartial copies them directly. Each payload lives in its direct field until a
         * SingleFieldBuilder is requested, and after that only inside it.
         */
        public static final class Builder extends
                GeneratedMessage.Builder<Builder>
                implements CustomOrBuilder {

            public static final Descriptors.Descriptor
            getDescriptor() {
                return CustomProtos.customDescriptor;
            }

            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return CustomProtos.customFieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                Custom.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * When alwaysUseFieldBuilders is set, both payload field builders are created
             * immediately, so accessors take the field builder path from the start.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                    getChangeThemeFieldBuilder();
                    getPageSetupFieldBuilder();
                }
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets the action type to CHANGE_THEME and both payloads to their defaults, and
             * clears all three presence bits. Existing field builders are cleared in place.
             */
            public Builder clear() {
                super.clear();
                actionType_ = Custom.ActionType.CHANGE_THEME;
                bitField0_ = (bitField0_ & ~0x00000001);
                if (changeThemeBuilder_ == null) {
                    changeTheme_ = Custom.ChangeTheme.getDefaultInstance();
                } else {
                    changeThemeBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000002);
                if (pageSetupBuilder_ == null) {
                    pageSetup_ = PageSetupProtos.PageSetup.getDefaultInstance();
                } else {
                    pageSetupBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000004);
                return this;
            }

            /**
             * Copies through buildPartial and a merge into a new builder, so an incomplete builder
             * can be cloned without an exception.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                return CustomProtos.customDescriptor;
            }

            public Custom getDefaultInstanceForType() {
                return Custom.getDefaultInstance();
            }

            /**
             * Fails unless the action type is set and every present payload is initialized. A
             * builder that sets only a payload cannot build.
             */
            public Custom build() {
                Custom result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies values even for absent fields, so an unset action type reaches the message as
             * CHANGE_THEME with its presence bit clear. A payload held in a field builder is built
             * at this point.
             */
            public Custom buildPartial() {
                Custom result = new Custom(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.actionType_ = actionType_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                if (changeThemeBuilder_ == null) {
                    result.changeTheme_ = changeTheme_;
                } else {
                    result.changeTheme_ = changeThemeBuilder_.build();
                }
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                if (pageSetupBuilder_ == null) {
                    result.pageSetup_ = pageSetup_;
                } else {
                    result.pageSetup_ = pageSetupBuilder_.build();
                }
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof Custom) {
                    return mergeFrom((Custom)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * An action type set in other replaces this builder's. A present payload is merged
             * field by field into any existing one through mergeChangeTheme or mergePageSetup.
             */
            public Builder mergeFrom(Custom other) {
                if (other == Custom.getDefaultInstance()) return this;
                if (other.hasActionType()) {
                    setActionType(other.getActionType());
                }
                if (other.hasChangeTheme()) {
                    mergeChangeTheme(other.getChangeTheme());
                }
                if (other.hasPageSetup()) {
                    mergePageSetup(other.getPageSetup());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            /**
             * Same checks as Custom.isInitialized, recomputed on every call because the builder
             * can change.
             */
            public final boolean isInitialized() {
                if (!hasActionType()) {

                    return false;
                }
                if (hasChangeTheme()) {
                    if (!getChangeTheme().isInitialized()) {

                        return false;
                    }
                }
                if (hasPageSetup()) {
                    if (!getPageSetup().isInitialized()) {

                        return false;
                    }
                }
                return true;
            }

            /**
             * Merges whatever was read before a parse error, then rethrows, so a truncated stream
             * still leaves its leading fields in this builder.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                Custom parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Custom) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            private int bitField0_;
            /**
             * Starts at CHANGE_THEME with no presence bit, matching the message's defaults.
             */
            private Custom.ActionType actionType_ = Custom.ActionType.CHANGE_THEME;

            public boolean hasActionType() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            public Custom.ActionType getActionType() {
                return actionType_;
            }

            /**
             * Rejects null. Only the two known constants can be set here; unknown numbers reach a
             * message only through parsing, as unknown fields.
             */
            public Builder setActionType(Custom.ActionType value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                actionType_ = value;
                onChanged();
                return this;
            }

            /**
             * Clears presence and puts back CHANGE_THEME, which getActionType returns from then
             * on.
             */
            public Builder clearActionType() {
                bitField0_ = (bitField0_ & ~0x00000001);
                actionType_ = Custom.ActionType.CHANGE_THEME;
                onChanged();
                return this;
            }

            /**
             * Direct storage until getChangeThemeFieldBuilder moves the value into
             * changeThemeBuilder_. After that it is null.
             */
            private Custom.ChangeTheme changeTheme_ = Custom.ChangeTheme.getDefaultInstance();
            private SingleFieldBuilder<
                    Custom.ChangeTheme, Custom.ChangeTheme.Builder, Custom.ChangeThemeOrBuilder> changeThemeBuilder_;

            public boolean hasChangeTheme() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            public Custom.ChangeTheme getChangeTheme() {
                if (changeThemeBuilder_ == null) {
                    return changeTheme_;
                } else {
                    return changeThemeBuilder_.getMessage();
                }
            }

            /**
             * Marks the payload present even when value is the default instance.
             */
            public Builder setChangeTheme(Custom.ChangeTheme value) {
                if (changeThemeBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    changeTheme_ = value;
                    onChanged();
                } else {
                    changeThemeBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00000002;
                return this;
            }

            public Builder setChangeTheme(Custom.ChangeTheme.Builder builderForValue) {
                if (changeThemeBuilder_ == null) {
                    changeTheme_ = builderForValue.build();
                    onChanged();
                } else {
                    changeThemeBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x00000002;
                return this;
            }

            /**
             * An identity check against the default instance picks the cheap path: when nothing is
             * present, or only the default object is stored, value is taken as it is. Otherwise
             * the two are merged. An existing id "a" with one rel, merged with a value holding id
             * "b" and one rel, gives id "b" and both rels, the existing one first.
             */
            public Builder mergeChangeTheme(Custom.ChangeTheme value) {
                if (changeThemeBuilder_ == null) {
                    if (((bitField0_ & 0x00000002) == 0x00000002) &&
                            changeTheme_ != Custom.ChangeTheme.getDefaultInstance()) {
                        changeTheme_ =
                                Custom.ChangeTheme.newBuilder(changeTheme_).mergeFrom(value).buildPartial();
                    } else {
                        changeTheme_ = value;
                    }
                    onChanged();
                } else {
                    changeThemeBuilder_.mergeFrom(value);
                }
                bitField0_ |= 0x00000002;
                return this;
            }

            /**
             * Restores the default payload and clears bit 0x2. An attached field builder is
             * emptied but kept.
             */
            public Builder clearChangeTheme() {
                if (changeThemeBuilder_ == null) {
                    changeTheme_ = Custom.ChangeTheme.getDefaultInstance();
                    onChanged();
                } else {
                    changeThemeBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }

            /**
             * Sets the presence bit first, so obtaining the builder alone makes hasChangeTheme
             * true and the payload is serialized.
             */
            public Custom.ChangeTheme.Builder getChangeThemeBuilder() {
                bitField0_ |= 0x00000002;
                onChanged();
                return getChangeThemeFieldBuilder().getBuilder();
            }

            public Custom.ChangeThemeOrBuilder getChangeThemeOrBuilder() {
                if (changeThemeBuilder_ != null) {
                    return changeThemeBuilder_.getMessageOrBuilder();
                } else {
                    return changeTheme_;
                }
            }

            /**
             * Seeds the field builder through getChangeTheme while changeThemeBuilder_ is still
             * null, so the current direct value is carried over, and then nulls the direct field.
             */
            private SingleFieldBuilder<
                    Custom.ChangeTheme, Custom.ChangeTheme.Builder, Custom.ChangeThemeOrBuilder>
            getChangeThemeFieldBuilder() {
                if (changeThemeBuilder_ == null) {
                    changeThemeBuilder_ = new SingleFieldBuilder<
                            Custom.ChangeTheme, Custom.ChangeTheme.Builder, Custom.ChangeThemeOrBuilder>(
                            getChangeTheme(),
                            getParentForChildren(),
                            isClean());
                    changeTheme_ = null;
                }
                return changeThemeBuilder_;
            }

            /**
             * Direct storage for the page setup payload until getPageSetupFieldBuilder moves it
             * into pageSetupBuilder_.
             */
            private PageSetupProtos.PageSetup pageSetup_ = PageSetupProtos.PageSetup.getDefaultInstance();
            private SingleFieldBuilder<
                    PageSetupProtos.PageSetup, PageSetupProtos.PageSetup.Builder, PageSetupProtos.PageSetupOrBuilder> pageSetupBuilder_;

            public boolean hasPageSetup() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            public PageSetupProtos.PageSetup getPageSetup() {
                if (pageSetupBuilder_ == null) {
                    return pageSetup_;
                } else {
                    return pageSetupBuilder_.getMessage();
                }
            }

            /**
             * Marks the page setup present even when value is the default instance.
             */
            public Builder setPageSetup(PageSetupProtos.PageSetup value) {
                if (pageSetupBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    pageSetup_ = value;
                    onChanged();
                } else {
                    pageSetupBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00000004;
                return this;
            }

            public Builder setPageSetup(PageSetupProtos.PageSetup.Builder builderForValue) {
                if (pageSetupBuilder_ == null) {
                    pageSetup_ = builderForValue.build();
                    onChanged();
                } else {
                    pageSetupBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x00000004;
                return this;
            }

            /**
             * Same rule as mergeChangeTheme: a stored non-default value is merged with value into
             * a new message, and otherwise value replaces it.
             */
            public Builder mergePageSetup(PageSetupProtos.PageSetup value) {
                if (pageSetupBuilder_ == null) {
                    if (((bitField0_ & 0x00000004) == 0x00000004) &&
                            pageSetup_ != PageSetupProtos.PageSetup.getDefaultInstance()) {
                        pageSetup_ =
                                PageSetupProtos.PageSetup.newBuilder(pageSetup_).mergeFrom(value).buildPartial();
                    } else {
                        pageSetup_ = value;
                    }
                    onChanged();
                } else {
                    pageSetupBuilder_.mergeFrom(value);
                }
                bitField0_ |= 0x00000004;
                return this;
            }

            /**
             * Restores the default page setup and clears bit 0x4.
             */
            public Builder clearPageSetup() {
                if (pageSetupBuilder_ == null) {
                    pageSetup_ = PageSetupProtos.PageSetup.getDefaultInstance();
                    onChanged();
                } else {
                    pageSetupBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000004);
                return this;
            }

            /**
             * Sets the presence bit before returning the live builder, so the field is written
             * even if it is left untouched.
             */
            public PageSetupProtos.PageSetup.Builder getPageSetupBuilder() {
                bitField0_ |= 0x00000004;
                onChanged();
                return getPageSetupFieldBuilder().getBuilder();
            }

            public PageSetupProtos.PageSetupOrBuilder getPageSetupOrBuilder() {
                if (pageSetupBuilder_ != null) {
                    return pageSetupBuilder_.getMessageOrBuilder();
                } else {
                    return pageSetup_;
                }
            }

            /**
             * Moves the current page setup into a SingleFieldBuilder, read through getPageSetup
             * before pageSetupBuilder_ is assigned, and nulls the direct field.
             */
            private SingleFieldBuilder<
                    PageSetupProtos.PageSetup, PageSetupProtos.PageSetup.Builder, PageSetupProtos.PageSetupOrBuilder>
            getPageSetupFieldBuilder() {
                if (pageSetupBuilder_ == null) {
                    pageSetupBuilder_ = new SingleFieldBuilder<
                            PageSetupProtos.PageSetup, PageSetupProtos.PageSetup.Builder, PageSetupProtos.PageSetupOrBuilder>(
                            getPageSetup(),
                            getParentForChildren(),
                            isClean());
                    pageSetup_ = null;
                }
                return pageSetupBuilder_;
            }
        }

        static {
            // Gives the shared Custom default instance its defaults. initFields reads
            // ChangeTheme.getDefaultInstance, which first runs ChangeTheme's own static
            // initialization.
            defaultInstance.initFields();
        }
    }

}
