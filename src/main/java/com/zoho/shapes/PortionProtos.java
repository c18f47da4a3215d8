/*
 * Defines two protocol buffer message types, Portion and its nested CharacterBox, together with
 * their builders, and the descriptor plumbing that lets the library reach their fields by
 * reflection. A Portion holds two strings (t and id), a two-valued PortionType, a nested
 * TextField, a nested PortionProps and a repeated list of CharacterBox records. A CharacterBox
 * holds an int32 glyph index, a Position, a Dimension and a string. Bytes come in through each
 * type's PARSER, whose private constructor reads tagged fields one by one. Bytes go out through
 * writeTo, which writes present fields in field-number order after getSerializedSize has cached
 * the sizes. Messages are not changed once built; Builders collect values, track which fields are
 * present in bit masks, and copy everything into a fresh message in buildPartial.
 */
package com.zoho.shapes;

import com.google.protobuf.AbstractMessage;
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
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.AbstractParser;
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

/**
 * Holder for static descriptor state and the nested message types; the private constructor below
 * keeps it from being instantiated.
 */
public final class PortionProtos {
    /**
     * Not set where it is declared: the assigner callback in the static block stores the built
     * FileDescriptor here, and the descriptor lookups that follow the build call rely on it
     * already being set.
     */
    private static Descriptors.FileDescriptor descriptor;
    /**
     * Descriptor of the Portion message, taken as message type 0 of the file; Portion, its Builder
     * and PortionType all read their descriptors through this field.
     */
    private static final Descriptors.Descriptor internal_static_com_zoho_shapes_Portion_descriptor;
    /**
     * Maps Portion's field descriptors to its accessor methods for reflective access; the method
     * lookup is deferred until internalGetFieldAccessorTable first calls
     * ensureFieldAccessorsInitialized.
     */
    private static GeneratedMessage.FieldAccessorTable internal_static_com_zoho_shapes_Portion_fieldAccessorTable;
    /**
     * Descriptor of the nested CharacterBox message, taken as nested type 0 of the Portion
     * descriptor.
     */
    private static final Descriptors.Descriptor internal_static_com_zoho_shapes_Portion_CharacterBox_descriptor;
    /**
     * Reflection table for CharacterBox, bound lazily in the same way as the Portion table.
     */
    private static GeneratedMessage.FieldAccessorTable internal_static_com_zoho_shapes_Portion_CharacterBox_fieldAccessorTable;

    static {
        // Descriptor data handed to the library as string parts; the library joins the parts
        // before it parses them into the file descriptor.
        String[] descriptorData = {"",
                ""};
        // The library invokes this callback once it has built the FileDescriptor; storing the root
        // makes getDescriptor usable, and returning null means the descriptor is not re-parsed
        // against an extension registry.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                PortionProtos.descriptor = root;
                return null;
            }
        };
        // Builds the file descriptor against its four dependency descriptors; calling each
        // dependency's getDescriptor forces that class to initialise first, so its descriptor
        // exists before this file links to it.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[]{PortionPropsProtos.getDescriptor(), TextFieldProtos.getDescriptor(),
                        PositionProtos.getDescriptor(), DimensionProtos.getDescriptor()}, assigner);
        // Index 0 picks the first top-level message and the nested lookup below also uses index 0,
        // so both indexes must follow the declaration order recorded in the descriptor.
        internal_static_com_zoho_shapes_Portion_descriptor = getDescriptor().getMessageTypes().get(0);
        // The accessor table pairs each name, by position, with the field at the same position in
        // the descriptor's field list, so the order of names must match that list.
        internal_static_com_zoho_shapes_Portion_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_com_zoho_shapes_Portion_descriptor,
                new String[]{"", "Type", "Field", "Props", "ChBoxes", ""});
        internal_static_com_zoho_shapes_Portion_CharacterBox_descriptor = internal_static_com_zoho_shapes_Portion_descriptor.getNestedTypes().get(0);
        // Same positional pairing for CharacterBox: each name in the array is bound to the
        // descriptor field at the same index.
        internal_static_com_zoho_shapes_Portion_CharacterBox_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_com_zoho_shapes_Portion_CharacterBox_descriptor,
                new String[]{"GlyphIndex", "Pos", "", "Character"});
        PortionPropsProtos.getDescriptor();
        TextFieldProtos.getDescriptor();
        PositionProtos.getDescriptor();
        DimensionProtos.getDescriptor();
    }

    private PortionProtos() {
    }

    /**
     * Returns the descriptor stored by the assigner during static initialisation; every message
     * and enum descriptor in this file is looked up from it.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * The body is empty, so the registry passed in comes back unchanged.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
    }

    /**
     * Read-only view shared by Portion and Portion.Builder, so callers can read either one without
     * building first. The repeated character boxes can be read as a list, by index, or as
     * OrBuilder views.
     */
    public interface PortionOrBuilder extends MessageOrBuilder {
        List<? extends PortionProtos.Portion.CharacterBoxOrBuilder> getChBoxesOrBuilderList();

        PortionProtos.Portion.CharacterBoxOrBuilder getChBoxesOrBuilder(int index);

        int getChBoxesCount();

        List<PortionProtos.Portion.CharacterBox> getChBoxesList();

        PortionProtos.Portion.CharacterBox getChBoxes(int index);

        boolean hasId();

        String getId();

        ByteString getIdBytes();

        boolean hasT();

        String getT();

        ByteString getTBytes();

        boolean hasType();

        PortionProtos.Portion.PortionType getType();

        boolean hasField();

        TextFieldProtos.TextField getField();

        TextFieldProtos.TextFieldOrBuilder getFieldOrBuilder();

        boolean hasProps();

        PortionPropsProtos.PortionProps getProps();

        PortionPropsProtos.PortionPropsOrBuilder getPropsOrBuilder();
    }

    /**
     * Read-only Portion message. Its contents come either from the parsing constructor or from
     * Builder.buildPartial, and are not changed after that except for the cached String or
     * ByteString form of its two string fields.
     */
    public static final class Portion extends GeneratedMessage implements PortionOrBuilder {
        private static final long serialVersionUID = 0L;
        /**
         * Presence bits of the message: 1 t, 2 type, 4 field, 8 props, 16 id. The character-box
         * list has no bit and counts as present when it is not empty. The builder uses a different
         * layout, and buildPartial translates between the two.
         */
        private int bitField0_;
        /**
         * Field numbers combine with the wire type to form tags: id is number 6, carried as
         * length-delimited bytes, so its tag is 6<<3|2 = 50, which is the case the parser matches.
         */
        public static final int ID_FIELD_NUMBER = 6;
        /**
         * Holds either a String or the raw UTF-8 ByteString; the getters swap between the two
         * forms and cache the result, and both forms stand for the same value.
         */
        private Object id_;
        public static final int T_FIELD_NUMBER = 1;
        /**
         * Same String-or-ByteString storage as id_, for field 1.
         */
        private Object t_;
        public static final int TYPE_FIELD_NUMBER = 2;
        /**
         * Defaults to FIELD. When the input carries an enum number this code does not know, the
         * value stays at the default and the has bit stays clear.
         */
        private PortionProtos.Portion.PortionType type_;
        public static final int FIELD_FIELD_NUMBER = 3;
        private TextFieldProtos.TextField field_;
        public static final int PROPS_FIELD_NUMBER = 4;
        private PortionPropsProtos.PortionProps props_;
        public static final int CHBOXES_FIELD_NUMBER = 5;
        /**
         * Either the shared empty list from initFields or an unmodifiable list, so readers of a
         * built message cannot change it.
         */
        private List<PortionProtos.Portion.CharacterBox> chBoxes_;
        /**
         * Tri-state cache for isInitialized: -1 not yet computed, 0 false, 1 true.
         */
        private byte memoizedIsInitialized;
        /**
         * Cached wire size, -1 until getSerializedSize first runs; caching is sound because the
         * serialised content does not change after construction.
         */
        private int memoizedSerializedSize;
        /**
         * Parses through the private constructor; parsePartialFrom does no initialisation check,
         * and the AbstractParser parseFrom wrappers add that check on top.
         */
        public static Parser<PortionProtos.Portion> PARSER = new AbstractParser<PortionProtos.Portion>() {
            public PortionProtos.Portion parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new PortionProtos.Portion(input, extensionRegistry);
            }
        };
        /**
         * Built with the constructor that leaves fields null. The static block below then fills
         * them, and because static initialisers run in source order this field is assigned before
         * initFields runs on it.
         */
        private static final PortionProtos.Portion defaultInstance = new PortionProtos.Portion(true);
        /**
         * Final, so every constructor must assign it; the parsing constructor does so in its
         * finally block, so failed parses also end up with an unknown-field set.
         */
        private final UnknownFieldSet unknownFields;

        static {
            defaultInstance.initFields();
        }

        /**
         * Reads tags until end of input or an end-group tag and stores each recognised field.
         * Defaults are set first, so fields that never appear read as their defaults.
         */
        private Portion(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.initFields();
            // bit 16 marks that chBoxes_ was replaced by a mutable list while parsing
            int mutable_bitField0_ = 0;
            // Collects fields this message does not declare, and enum numbers it does not know, so
            // writeTo can emit them again unchanged.
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();

            try {
                boolean done = false;

                while (!done) {
                    // readTag returns 0 when the input is exhausted, which the first case turns
                    // into loop exit.
                    int tag = input.readTag();
                    int rawValue;
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 10 is 1<<3|2, field 1 as length-delimited bytes. The raw bytes are
                        // kept and UTF-8 decoding is left to getT. A later occurrence of the same
                        // tag overwrites an earlier one.
                        case 10:
                            ByteString bs = input.readBytes();
                            this.bitField0_ |= 1;
                            this.t_ = bs;
                            break;
                        // Tag 16 is 2<<3|0, field 2 as a varint. valueOf only maps 0 and 1, so a
                        // raw value of 5 yields null: it is kept as unknown varint field 2, while
                        // type_ stays FIELD and hasType stays false.
                        case 16:
                            rawValue = input.readEnum();
                            PortionProtos.Portion.PortionType value = PortionProtos.Portion.PortionType.valueOf(rawValue);
                            if (value == null) {
                                unknownFieldsBuilder.mergeVarintField(2, rawValue);
                            } else {
                                this.bitField0_ |= 2;
                                this.type_ = value;
                            }
                            break;
                        // Tag 26 is 3<<3|2. If field 3 has already been read, the new occurrence
                        // is merged into the earlier one through a builder rather than replacing
                        // it, as the protobuf format specifies for repeated singular messages.
                        case 26:
                            TextFieldProtos.TextField.Builder fieldSubBuilder = null;
                            if ((this.bitField0_ & 4) == 4) {
                                fieldSubBuilder = this.field_.toBuilder();
                            }

                            this.field_ = input.readMessage(TextFieldProtos.TextField.PARSER, extensionRegistry);
                            if (fieldSubBuilder != null) {
                                fieldSubBuilder.mergeFrom(this.field_);
                                this.field_ = fieldSubBuilder.buildPartial();
                            }

                            this.bitField0_ |= 4;
                            break;
                        // Tag 34 is 4<<3|2, field 4, handled with the same merge-on-repeat rule as
                        // field 3.
                        case 34:
                            PortionPropsProtos.PortionProps.Builder propsSubBuilder = null;
                            if ((this.bitField0_ & 8) == 8) {
                                propsSubBuilder = this.props_.toBuilder();
                            }

                            this.props_ = input.readMessage(PortionPropsProtos.PortionProps.PARSER, extensionRegistry);
                            if (propsSubBuilder != null) {
                                propsSubBuilder.mergeFrom(this.props_);
                                this.props_ = propsSubBuilder.buildPartial();
                            }

                            this.bitField0_ |= 8;
                            break;
                        // Tag 42 is 5<<3|2; each occurrence appends one CharacterBox. The first
                        // occurrence swaps the shared empty list from initFields for a fresh
                        // ArrayList, because the shared list cannot be added to.
                        case 42:
                            if ((mutable_bitField0_ & 16) != 16) {
                                this.chBoxes_ = new ArrayList<>();
                                mutable_bitField0_ |= 16;
                            }

                            this.chBoxes_.add(input.readMessage(PortionProtos.Portion.CharacterBox.PARSER, extensionRegistry));
                            break;
                        // Tag 50 is 6<<3|2, field 6. It sets bit 16, the message's bit for id; the
                        // builder uses 32 for id because it uses 16 for list ownership.
                        case 50:
                            ByteString idBytes = input.readBytes();
                            this.bitField0_ |= 16;
                            this.id_ = idBytes;
                            break;
                        // parseUnknownField stores the field and returns true; it returns false on
                        // an end-group tag, which ends this message.
                        default:
                            if (!this.parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                                done = true;
                            }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message to the exception, so a caller such as
                // Builder.mergeFrom can still merge what was read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O failures are rewrapped as InvalidProtocolBufferException, with the
                // partial message attached in the same way.
                throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure alike, so a partial message also exposes an
                // unmodifiable list and has its final unknownFields assigned.
                if ((mutable_bitField0_ & 16) == 16) {
                    this.chBoxes_ = Collections.unmodifiableList(this.chBoxes_);
                }

                this.unknownFields = unknownFieldsBuilder.build();
                this.makeExtensionsImmutable();
            }

        }

        /**
         * Used by buildPartial, which copies the field values and presence bits into the new
         * object after this constructor returns; only the unknown fields are taken here.
         */
        private Portion(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Used only to create defaultInstance; its fields stay null until the static block calls
         * initFields.
         */
        private Portion(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        /**
         * One shared default instance. Builder.mergeFrom compares against it by identity to skip
         * merging, and the clear methods copy their string defaults from it.
         */
        public static PortionProtos.Portion getDefaultInstance() {
            return defaultInstance;
        }

        public PortionProtos.Portion getDefaultInstanceForType() {
            return defaultInstance;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return PortionProtos.internal_static_com_zoho_shapes_Portion_descriptor;
        }

        /**
         * Makes sure the accessor table is bound to this class and its Builder before it is
         * returned; the binding happens on the first reflective access.
         */
        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return PortionProtos.internal_static_com_zoho_shapes_Portion_fieldAccessorTable.ensureFieldAccessorsInitialized(PortionProtos.Portion.class, PortionProtos.Portion.Builder.class);
        }

        public Parser<PortionProtos.Portion> getParserForType() {
            return PARSER;
        }

        /**
         * Tests the message's id bit, 16, not the builder's 32.
         */
        public boolean hasId() {
            return (this.bitField0_ & 16) == 16;
        }

        /**
         * Decodes stored bytes on first read. The decoded String is cached only when the bytes are
         * valid UTF-8, so invalid input keeps its original bytes for getIdBytes and writeTo, while
         * callers still get a best-effort String each time.
         */
        public String getId() {
            Object ref = this.id_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.id_ = s;
                }

                return s;
            }
        }

        /**
         * Encodes a stored String once and caches the ByteString, so repeated serialisation does
         * not encode it again.
         */
        public ByteString getIdBytes() {
            Object ref = this.id_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.id_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        public boolean hasT() {
            return (this.bitField0_ & 1) == 1;
        }

        /**
         * Same lazy decoding and caching as getId, applied to field 1.
         */
        public String getT() {
            Object ref = this.t_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.t_ = s;
                }

                return s;
            }
        }

        /**
         * Same encode-and-cache step as getIdBytes, used by both writeTo and getSerializedSize.
         */
        public ByteString getTBytes() {
            Object ref = this.t_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.t_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        public boolean hasType() {
            return (this.bitField0_ & 2) == 2;
        }

        /**
         * Returns FIELD when the field is absent, since that is the default; only hasType tells an
         * explicit FIELD from a missing value.
         */
        public PortionProtos.Portion.PortionType getType() {
            return this.type_;
        }

        public boolean hasField() {
            return (this.bitField0_ & 4) == 4;
        }

        /**
         * Returns the default TextField rather than null when the field is absent; hasField is
         * what separates the two cases.
         */
        public TextFieldProtos.TextField getField() {
            return this.field_;
        }

        public TextFieldProtos.TextFieldOrBuilder getFieldOrBuilder() {
            return this.field_;
        }

        public boolean hasProps() {
            return (this.bitField0_ & 8) == 8;
        }

        public PortionPropsProtos.PortionProps getProps() {
            return this.props_;
        }

        public PortionPropsProtos.PortionPropsOrBuilder getPropsOrBuilder() {
            return this.props_;
        }

        /**
         * Returns the stored list itself, not a copy; every path that fills chBoxes_ stores an
         * empty or unmodifiable list, so callers cannot change the message through it.
         */
        public List<PortionProtos.Portion.CharacterBox> getChBoxesList() {
            return this.chBoxes_;
        }

        public List<? extends PortionProtos.Portion.CharacterBoxOrBuilder> getChBoxesOrBuilderList() {
            return this.chBoxes_;
        }

        public int getChBoxesCount() {
            return this.chBoxes_.size();
        }

        /**
         * Passes the index straight to the list, so an index outside 0 to count minus one throws
         * IndexOutOfBoundsException.
         */
        public PortionProtos.Portion.CharacterBox getChBoxes(int index) {
            return (PortionProtos.Portion.CharacterBox)this.chBoxes_.get(index);
        }

        public PortionProtos.Portion.CharacterBoxOrBuilder getChBoxesOrBuilder(int index) {
            return (PortionProtos.Portion.CharacterBoxOrBuilder)this.chBoxes_.get(index);
        }

        /**
         * Defaults that absent fields read as: empty strings, FIELD, the nested default instances,
         * and a shared empty list that the parser replaces before it adds to it.
         */
        private void initFields() {
            this.t_ = "";
            this.type_ = PortionProtos.Portion.PortionType.FIELD;
            this.field_ = TextFieldProtos.TextField.getDefaultInstance();
            this.props_ = PortionPropsProtos.PortionProps.getDefaultInstance();
            this.chBoxes_ = Collections.emptyList();
            this.id_ = "";
        }

        /**
         * Caches its answer. Only present nested messages are checked, field first and then props;
         * the character boxes are not checked, and CharacterBox's own check returns true in any
         * case.
         */
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else if (this.hasField() && !this.getField().isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (this.hasProps() && !this.getProps().isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        /**
         * Calls getSerializedSize first so that every nested message has cached its size before
         * writeMessage writes that size as a length prefix. Present fields are written in number
         * order 1 to 6, followed by any unknown fields.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            this.getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.writeBytes(1, this.getTBytes());
            }

            if ((this.bitField0_ & 2) == 2) {
                output.writeEnum(2, this.type_.getNumber());
            }

            if ((this.bitField0_ & 4) == 4) {
                output.writeMessage(3, this.field_);
            }

            if ((this.bitField0_ & 8) == 8) {
                output.writeMessage(4, this.props_);
            }

            // Each box becomes its own field-5 record, so an empty list writes nothing and parsing
            // appends them back in the same order.
            for(int i = 0; i < this.chBoxes_.size(); ++i) {
                output.writeMessage(5, (MessageLite)this.chBoxes_.get(i));
            }

            if ((this.bitField0_ & 16) == 16) {
                output.writeBytes(6, this.getIdBytes());
            }

            this.getUnknownFields().writeTo(output);
        }

        /**
         * Sums tag, length and payload for each present field. For example, t = "ab" adds 1 tag
         * byte, 1 length byte and 2 data bytes, which makes 4. Unknown fields are included, and
         * the total is cached in memoizedSerializedSize.
         */
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if ((this.bitField0_ & 1) == 1) {
                    size += CodedOutputStream.computeBytesSize(1, this.getTBytes());
                }

                if ((this.bitField0_ & 2) == 2) {
                    size += CodedOutputStream.computeEnumSize(2, this.type_.getNumber());
                }

                if ((this.bitField0_ & 4) == 4) {
                    size += CodedOutputStream.computeMessageSize(3, this.field_);
                }

                if ((this.bitField0_ & 8) == 8) {
                    size += CodedOutputStream.computeMessageSize(4, this.props_);
                }

                // Each element's size includes its own tag and length prefix, matching the
                // per-element records written by writeTo.
                for(int i = 0; i < this.chBoxes_.size(); ++i) {
                    size += CodedOutputStream.computeMessageSize(5, (MessageLite)this.chBoxes_.get(i));
                }

                if ((this.bitField0_ & 16) == 16) {
                    size += CodedOutputStream.computeBytesSize(6, this.getIdBytes());
                }

                size += this.getUnknownFields().getSerializedSize();
                this.memoizedSerializedSize = size;
                return size;
            }
        }

        /**
         * Java serialisation goes through the superclass's replacement object, which carries the
         * serialised bytes rather than these fields.
         */
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Parses a complete message and throws InvalidProtocolBufferException if the bytes are
         * malformed or a present nested message fails its initialisation check.
         */
        public static PortionProtos.Portion parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (PortionProtos.Portion)PARSER.parseFrom(data);
        }

        public static PortionProtos.Portion parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (PortionProtos.Portion)PARSER.parseFrom(data, extensionRegistry);
        }

        public static PortionProtos.Portion parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (PortionProtos.Portion)PARSER.parseFrom(data);
        }

        public static PortionProtos.Portion parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (PortionProtos.Portion)PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Reads the stream to its end as a single message; use parseDelimitedFrom when several
         * messages share one stream.
         */
        public static PortionProtos.Portion parseFrom(InputStream input) throws IOException {
            return (PortionProtos.Portion)PARSER.parseFrom(input);
        }

        public static PortionProtos.Portion parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (PortionProtos.Portion)PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix and then exactly that many bytes; returns null if the
         * stream is already at its end before the prefix.
         */
        public static PortionProtos.Portion parseDelimitedFrom(InputStream input) throws IOException {
            return (PortionProtos.Portion)PARSER.parseDelimitedFrom(input);
        }

        public static PortionProtos.Portion parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (PortionProtos.Portion)PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        /**
         * Reads from a CodedInputStream the caller already holds, so a message can be parsed from
         * part of a larger input.
         */
        public static PortionProtos.Portion parseFrom(CodedInputStream input) throws IOException {
            return (PortionProtos.Portion)PARSER.parseFrom(input);
        }

        public static PortionProtos.Portion parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (PortionProtos.Portion)PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Returns a fresh builder set to all defaults.
         */
        public static PortionProtos.Portion.Builder newBuilder() {
            return PortionProtos.Portion.Builder.create();
        }

        public PortionProtos.Portion.Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Copies every present field of the prototype into a fresh builder through mergeFrom;
         * nested messages and the character-box list are shared, not deep-copied, which is
         * harmless because they are not changed after being built.
         */
        public static PortionProtos.Portion.Builder newBuilder(PortionProtos.Portion prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public PortionProtos.Portion.Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Creates a builder linked to a parent builder, so that changes made through the child
         * reach the parent via onChanged.
         */
        protected PortionProtos.Portion.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            PortionProtos.Portion.Builder builder = new PortionProtos.Portion.Builder(parent);
            return builder;
        }

        /**
         * Mutable counterpart of Portion. It stores each nested field either as a plain value or,
         * once a nested builder has been requested, through a field builder that then owns the
         * value.
         */
        public static final class Builder extends GeneratedMessage.Builder<PortionProtos.Portion.Builder> implements PortionProtos.PortionOrBuilder {
            /**
             * Builder presence bits: 1 t, 2 type, 4 field, 8 props, 16 chBoxes_ is a private
             * mutable ArrayList, 32 id.
             */
            private int bitField0_;
            private Object id_;
            private Object t_;
            private PortionProtos.Portion.PortionType type_;
            private TextFieldProtos.TextField field_;
            /**
             * Null until a nested builder is requested; from then on it holds the value, field_ is
             * null, and every read and write goes through it for the rest of this builder's life.
             */
            private SingleFieldBuilder<TextFieldProtos.TextField, TextFieldProtos.TextField.Builder, TextFieldProtos.TextFieldOrBuilder> fieldBuilder_;
            private PortionPropsProtos.PortionProps props_;
            private SingleFieldBuilder<PortionPropsProtos.PortionProps, PortionPropsProtos.PortionProps.Builder, PortionPropsProtos.PortionPropsOrBuilder> propsBuilder_;
            /**
             * May be a list shared with a message or a private ArrayList; bit 16 records which, so
             * writes can copy it first when needed.
             */
            private List<PortionProtos.Portion.CharacterBox> chBoxes_;
            /**
             * When not null, this owns the character boxes and chBoxes_ is null. mergeFrom can
             * drop it again when it adopts another message's list.
             */
            private RepeatedFieldBuilder<PortionProtos.Portion.CharacterBox, PortionProtos.Portion.CharacterBox.Builder, PortionProtos.Portion.CharacterBoxOrBuilder> chBoxesBuilder_;

            public static final Descriptors.Descriptor getDescriptor() {
                return PortionProtos.internal_static_com_zoho_shapes_Portion_descriptor;
            }

            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return PortionProtos.internal_static_com_zoho_shapes_Portion_fieldAccessorTable.ensureFieldAccessorsInitialized(PortionProtos.Portion.class, PortionProtos.Portion.Builder.class);
            }

            /**
             * Same defaults as initFields, with every presence bit clear, so an untouched builder
             * builds a message with no fields present.
             */
            private Builder() {
                this.t_ = "";
                this.type_ = PortionProtos.Portion.PortionType.FIELD;
                this.field_ = TextFieldProtos.TextField.getDefaultInstance();
                this.props_ = PortionPropsProtos.PortionProps.getDefaultInstance();
                this.chBoxes_ = Collections.emptyList();
                this.id_ = "";
                this.maybeForceBuilderInitialization();
            }

            /**
             * Same defaults, plus a parent to notify when this builder changes.
             */
            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                this.t_ = "";
                this.type_ = PortionProtos.Portion.PortionType.FIELD;
                this.field_ = TextFieldProtos.TextField.getDefaultInstance();
                this.props_ = PortionPropsProtos.PortionProps.getDefaultInstance();
                this.chBoxes_ = Collections.emptyList();
                this.id_ = "";
                this.maybeForceBuilderInitialization();
            }

            /**
             * Creates all three nested field builders up front when the library's
             * alwaysUseFieldBuilders flag is on; otherwise they are created on first request.
             */
            private void maybeForceBuilderInitialization() {
                if (PortionProtos.Portion.alwaysUseFieldBuilders) {
                    this.getFieldFieldBuilder();
                    this.getPropsFieldBuilder();
                    this.getChBoxesFieldBuilder();
                }

            }

            /**
             * Factory used by newBuilder and clone.
             */
            private static PortionProtos.Portion.Builder create() {
                return new PortionProtos.Portion.Builder();
            }

            /**
             * Resets each field and clears its bit with the matching complement mask: -2 is ~1 for
             * t, -3 is ~2 for type, -5 is ~4 for field, -9 is ~8 for props, -17 is ~16 for list
             * ownership, and -33 is ~32 for id.
             */
            public PortionProtos.Portion.Builder clear() {
                super.clear();
                this.t_ = "";
                this.bitField0_ &= -2;
                this.type_ = PortionProtos.Portion.PortionType.FIELD;
                this.bitField0_ &= -3;
                if (this.fieldBuilder_ == null) {
                    this.field_ = TextFieldProtos.TextField.getDefaultInstance();
                } else {
                    this.fieldBuilder_.clear();
                }

                this.bitField0_ &= -5;
                if (this.propsBuilder_ == null) {
                    this.props_ = PortionPropsProtos.PortionProps.getDefaultInstance();
                } else {
                    this.propsBuilder_.clear();
                }

                this.bitField0_ &= -9;
                if (this.chBoxesBuilder_ == null) {
                    this.chBoxes_ = Collections.emptyList();
                    this.bitField0_ &= -17;
                } else {
                    this.chBoxesBuilder_.clear();
                }

                this.id_ = "";
                this.bitField0_ &= -33;
                return this;
            }

            /**
             * Round-trips through buildPartial, so the clone shares no nested builders with this
             * one, only built messages, which are not changed.
             */
            public PortionProtos.Portion.Builder clone() {
                return create().mergeFrom(this.buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return PortionProtos.internal_static_com_zoho_shapes_Portion_descriptor;
            }

            public PortionProtos.Portion getDefaultInstanceForType() {
                return PortionProtos.Portion.getDefaultInstance();
            }

            /**
             * Like buildPartial, but throws UninitializedMessageException when a present nested
             * field or props fails its own initialisation check.
             */
            public PortionProtos.Portion build() {
                PortionProtos.Portion result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            /**
             * Copies every field into a new message, including absent ones, which then hold their
             * defaults. Only the bits of present fields are carried over into the message layout.
             */
            public PortionProtos.Portion buildPartial() {
                PortionProtos.Portion result = new PortionProtos.Portion(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ |= 1;
                }

                result.t_ = this.t_;
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }

                result.type_ = this.type_;
                if ((from_bitField0_ & 4) == 4) {
                    to_bitField0_ |= 4;
                }

                // Uses the nested builder's built value when one exists; otherwise the plain
                // value, which is the default instance if the field was never set.
                if (this.fieldBuilder_ == null) {
                    result.field_ = this.field_;
                } else {
                    result.field_ = (TextFieldProtos.TextField)this.fieldBuilder_.build();
                }

                if ((from_bitField0_ & 8) == 8) {
                    to_bitField0_ |= 8;
                }

                if (this.propsBuilder_ == null) {
                    result.props_ = this.props_;
                } else {
                    result.props_ = (PortionPropsProtos.PortionProps)this.propsBuilder_.build();
                }

                // Freezes the owned list and clears bit 16, so the message and this builder share
                // one unmodifiable list. The builder's next list edit goes through
                // ensureChBoxesIsMutable and copies it, leaving the message unchanged.
                if (this.chBoxesBuilder_ == null) {
                    if ((this.bitField0_ & 16) == 16) {
                        this.chBoxes_ = Collections.unmodifiableList(this.chBoxes_);
                        this.bitField0_ &= -17;
                    }

                    result.chBoxes_ = this.chBoxes_;
                } else {
                    result.chBoxes_ = this.chBoxesBuilder_.build();
                }

                // Moves the id bit from the builder's 32 to the message's 16. For example, builder
                // bits 33 (t and id) become message bits 1|16 = 17.
                if ((from_bitField0_ & 32) == 32) {
                    to_bitField0_ |= 16;
                }

                result.id_ = this.id_;
                result.bitField0_ = to_bitField0_;
                // Tells the library that the current state has been built, which resets its change
                // tracking for this builder.
                this.onBuilt();
                return result;
            }

            /**
             * A Portion goes to the typed merge below; any other Message type goes to the
             * superclass's reflective merge, which matches fields by descriptor.
             */
            public PortionProtos.Portion.Builder mergeFrom(Message other) {
                if (other instanceof PortionProtos.Portion) {
                    return this.mergeFrom((PortionProtos.Portion)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Present scalar and string fields of other overwrite this builder's values, present
             * nested messages are merged field by field, and character boxes are appended. Merging
             * the shared default instance does nothing.
             */
            public PortionProtos.Portion.Builder mergeFrom(PortionProtos.Portion other) {
                if (other == PortionProtos.Portion.getDefaultInstance()) {
                    return this;
                } else {
                    // Copies the raw String or ByteString reference without converting it; other's
                    // getters may convert it later.
                    if (other.hasT()) {
                        this.bitField0_ |= 1;
                        this.t_ = other.t_;
                        this.onChanged();
                    }

                    if (other.hasType()) {
                        this.setType(other.getType());
                    }

                    if (other.hasField()) {
                        this.mergeField(other.getField());
                    }

                    if (other.hasProps()) {
                        this.mergeProps(other.getProps());
                    }

                    // When this list is empty, the other message's unmodifiable list is adopted
                    // without copying and bit 16 is cleared, so it is copied before any edit.
                    // Otherwise the other message's boxes are appended to a private copy.
                    if (this.chBoxesBuilder_ == null) {
                        if (!other.chBoxes_.isEmpty()) {
                            if (this.chBoxes_.isEmpty()) {
                                this.chBoxes_ = other.chBoxes_;
                                this.bitField0_ &= -17;
                            } else {
                                this.ensureChBoxesIsMutable();
                                this.chBoxes_.addAll(other.chBoxes_);
                            }

                            this.onChanged();
                        }
                    } else if (!other.chBoxes_.isEmpty()) {
                        if (this.chBoxesBuilder_.isEmpty()) {
                            this.chBoxesBuilder_.dispose();
                            this.chBoxesBuilder_ = null;
                            this.chBoxes_ = other.chBoxes_;
                            this.bitField0_ &= -17;
                            this.chBoxesBuilder_ = PortionProtos.Portion.alwaysUseFieldBuilders ? this.getChBoxesFieldBuilder() : null;
                        } else {
                            this.chBoxesBuilder_.addAllMessages(other.chBoxes_);
                        }
                    }

                    // Converts presence from the message's id bit, 16, to the builder's, 32.
                    if (other.hasId()) {
                        this.bitField0_ |= 32;
                        this.id_ = other.id_;
                        this.onChanged();
                    }

                    this.mergeUnknownFields(other.getUnknownFields());
                    return this;
                }
            }

            /**
             * Same checks as the message version, without caching, because the builder can still
             * change.
             */
            public final boolean isInitialized() {
                if (this.hasField() && !this.getField().isInitialized()) {
                    return false;
                } else {
                    return !this.hasProps() || this.getProps().isInitialized();
                }
            }

            /**
             * Parses a whole message from the stream and merges it. If parsing fails, the partial
             * message attached to the exception is still merged in the finally block before the
             * exception propagates, so fields read before the error are kept.
             */
            public PortionProtos.Portion.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                PortionProtos.Portion parsedMessage = null;

                try {
                    parsedMessage = (PortionProtos.Portion)PortionProtos.Portion.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (PortionProtos.Portion)e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            /**
             * Builder id presence is bit 32.
             */
            public boolean hasId() {
                return (this.bitField0_ & 32) == 32;
            }

            /**
             * Same decode-and-cache behaviour as Portion.getId, applied to the builder's copy.
             */
            public String getId() {
                Object ref = this.id_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.id_ = s;
                    }

                    return s;
                } else {
                    return (String)ref;
                }
            }

            public ByteString getIdBytes() {
                Object ref = this.id_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.id_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            /**
             * Rejects null, marks id present with bit 32, and calls onChanged so that any parent
             * builder learns of the change.
             */
            public PortionProtos.Portion.Builder setId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 32;
                    this.id_ = value;
                    this.onChanged();
                    return this;
                }
            }

            /**
             * Resets id to the value of the default instance and clears bit 32, so the built
             * message omits field 6.
             */
            public PortionProtos.Portion.Builder clearId() {
                this.bitField0_ &= -33;
                this.id_ = PortionProtos.Portion.getDefaultInstance().getId();
                this.onChanged();
                return this;
            }

            /**
             * Stores the bytes without checking that they are UTF-8; getId decodes them on read
             * and caches the String only if they are valid.
             */
            public PortionProtos.Portion.Builder setIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 32;
                    this.id_ = value;
                    this.onChanged();
                    return this;
                }
            }

            /**
             * Builder t presence is bit 1, the same bit the message uses.
             */
            public boolean hasT() {
                return (this.bitField0_ & 1) == 1;
            }

            /**
             * Decodes stored bytes lazily; the String is cached only for valid UTF-8.
             */
            public String getT() {
                Object ref = this.t_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.t_ = s;
                    }

                    return s;
                } else {
                    return (String)ref;
                }
            }

            public ByteString getTBytes() {
                Object ref = this.t_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.t_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            /**
             * Rejects null, sets bit 1 and notifies the parent through onChanged.
             */
            public PortionProtos.Portion.Builder setT(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 1;
                    this.t_ = value;
                    this.onChanged();
                    return this;
                }
            }

            /**
             * Restores the default t from the default instance and clears bit 1.
             */
            public PortionProtos.Portion.Builder clearT() {
                this.bitField0_ &= -2;
                this.t_ = PortionProtos.Portion.getDefaultInstance().getT();
                this.onChanged();
                return this;
            }

            /**
             * Stores raw bytes with no UTF-8 check, as setIdBytes does.
             */
            public PortionProtos.Portion.Builder setTBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 1;
                    this.t_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public boolean hasType() {
                return (this.bitField0_ & 2) == 2;
            }

            public PortionProtos.Portion.PortionType getType() {
                return this.type_;
            }

            /**
             * Rejects null; any PortionType passed in has a known number, so it is never written
             * to the unknown fields.
             */
            public PortionProtos.Portion.Builder setType(PortionProtos.Portion.PortionType value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 2;
                    this.type_ = value;
                    this.onChanged();
                    return this;
                }
            }

            /**
             * Resets to FIELD, the same default the message uses, and clears bit 2.
             */
            public PortionProtos.Portion.Builder clearType() {
                this.bitField0_ &= -3;
                this.type_ = PortionProtos.Portion.PortionType.FIELD;
                this.onChanged();
                return this;
            }

            public boolean hasField() {
                return (this.bitField0_ & 4) == 4;
            }

            /**
             * Reads through the nested builder when one exists, so edits made via getFieldBuilder
             * show up here.
             */
            public TextFieldProtos.TextField getField() {
                return this.fieldBuilder_ == null ? this.field_ : (TextFieldProtos.TextField)this.fieldBuilder_.getMessage();
            }

            /**
             * Replaces the whole nested value rather than merging it, and marks field 3 present.
             */
            public PortionProtos.Portion.Builder setField(TextFieldProtos.TextField value) {
                if (this.fieldBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.field_ = value;
                    this.onChanged();
                } else {
                    this.fieldBuilder_.setMessage(value);
                }

                this.bitField0_ |= 4;
                return this;
            }

            /**
             * Builds a snapshot of builderForValue now; later edits to that builder do not reach
             * this one.
             */
            public PortionProtos.Portion.Builder setField(TextFieldProtos.TextField.Builder builderForValue) {
                if (this.fieldBuilder_ == null) {
                    this.field_ = (TextFieldProtos.TextField)builderForValue.build();
                    this.onChanged();
                } else {
                    this.fieldBuilder_.setMessage(builderForValue.build());
                }

                this.bitField0_ |= 4;
                return this;
            }

            /**
             * When field 3 already holds a non-default value, value is merged into it through a
             * temporary builder; otherwise value is stored as it is. For example, an existing
             * TextField with one field set, merged with another that sets a different field, ends
             * up with both set.
             */
            public PortionProtos.Portion.Builder mergeField(TextFieldProtos.TextField value) {
                if (this.fieldBuilder_ == null) {
                    if ((this.bitField0_ & 4) == 4 && this.field_ != TextFieldProtos.TextField.getDefaultInstance()) {
                        this.field_ = TextFieldProtos.TextField.newBuilder(this.field_).mergeFrom(value).buildPartial();
                    } else {
                        this.field_ = value;
                    }

                    this.onChanged();
                } else {
                    this.fieldBuilder_.mergeFrom(value);
                }

                this.bitField0_ |= 4;
                return this;
            }

            /**
             * Resets to the default TextField and clears bit 4, so the field is omitted when
             * written.
             */
            public PortionProtos.Portion.Builder clearField() {
                if (this.fieldBuilder_ == null) {
                    this.field_ = TextFieldProtos.TextField.getDefaultInstance();
                    this.onChanged();
                } else {
                    this.fieldBuilder_.clear();
                }

                this.bitField0_ &= -5;
                return this;
            }

            /**
             * Marks field 3 present even if the returned builder is never edited, and switches
             * this field to builder mode.
             */
            public TextFieldProtos.TextField.Builder getFieldBuilder() {
                this.bitField0_ |= 4;
                this.onChanged();
                return (TextFieldProtos.TextField.Builder)this.getFieldFieldBuilder().getBuilder();
            }

            /**
             * Returns a live view without building: the nested builder when one exists, otherwise
             * the stored message.
             */
            public TextFieldProtos.TextFieldOrBuilder getFieldOrBuilder() {
                return (TextFieldProtos.TextFieldOrBuilder)(this.fieldBuilder_ != null ? (TextFieldProtos.TextFieldOrBuilder)this.fieldBuilder_.getMessageOrBuilder() : this.field_);
            }

            /**
             * Creates the field builder from the current value and nulls field_, so the field
             * builder becomes the only holder of the value; the clean flag seeds its change
             * tracking.
             */
            private SingleFieldBuilder<TextFieldProtos.TextField, TextFieldProtos.TextField.Builder, TextFieldProtos.TextFieldOrBuilder> getFieldFieldBuilder() {
                if (this.fieldBuilder_ == null) {
                    this.fieldBuilder_ = new SingleFieldBuilder<>(this.getField(), this.getParentForChildren(), this.isClean());
                    this.field_ = null;
                }

                return this.fieldBuilder_;
            }

            public boolean hasProps() {
                return (this.bitField0_ & 8) == 8;
            }

            /**
             * Reads through propsBuilder_ when it exists, otherwise the plain value.
             */
            public PortionPropsProtos.PortionProps getProps() {
                return this.propsBuilder_ == null ? this.props_ : (PortionPropsProtos.PortionProps)this.propsBuilder_.getMessage();
            }

            /**
             * Replaces props outright and sets bit 8; null is rejected only on the plain-value
             * path.
             */
            public PortionProtos.Portion.Builder setProps(PortionPropsProtos.PortionProps value) {
                if (this.propsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.props_ = value;
                    this.onChanged();
                } else {
                    this.propsBuilder_.setMessage(value);
                }

                this.bitField0_ |= 8;
                return this;
            }

            /**
             * Takes a built snapshot of the given builder.
             */
            public PortionProtos.Portion.Builder setProps(PortionPropsProtos.PortionProps.Builder builderForValue) {
                if (this.propsBuilder_ == null) {
                    this.props_ = (PortionPropsProtos.PortionProps)builderForValue.build();
                    this.onChanged();
                } else {
                    this.propsBuilder_.setMessage(builderForValue.build());
                }

                this.bitField0_ |= 8;
                return this;
            }

            /**
             * Merges into an existing non-default props value, otherwise replaces it, and marks
             * field 4 present either way.
             */
            public PortionProtos.Portion.Builder mergeProps(PortionPropsProtos.PortionProps value) {
                if (this.propsBuilder_ == null) {
                    if ((this.bitField0_ & 8) == 8 && this.props_ != PortionPropsProtos.PortionProps.getDefaultInstance()) {
                        this.props_ = PortionPropsProtos.PortionProps.newBuilder(this.props_).mergeFrom(value).buildPartial();
                    } else {
                        this.props_ = value;
                    }

                    this.onChanged();
                } else {
                    this.propsBuilder_.mergeFrom(value);
                }

                this.bitField0_ |= 8;
                return this;
            }

            /**
             * Resets props to the default instance and clears bit 8.
             */
            public PortionProtos.Portion.Builder clearProps() {
                if (this.propsBuilder_ == null) {
                    this.props_ = PortionPropsProtos.PortionProps.getDefaultInstance();
                    this.onChanged();
                } else {
                    this.propsBuilder_.clear();
                }

                this.bitField0_ &= -9;
                return this;
            }

            /**
             * Sets bit 8 and switches props to builder mode, so the returned builder's edits are
             * picked up by buildPartial.
             */
            public PortionPropsProtos.PortionProps.Builder getPropsBuilder() {
                this.bitField0_ |= 8;
                this.onChanged();
                return (PortionPropsProtos.PortionProps.Builder)this.getPropsFieldBuilder().getBuilder();
            }

            /**
             * Live read-only view of props that avoids building a message.
             */
            public PortionPropsProtos.PortionPropsOrBuilder getPropsOrBuilder() {
                return (PortionPropsProtos.PortionPropsOrBuilder)(this.propsBuilder_ != null ? (PortionPropsProtos.PortionPropsOrBuilder)this.propsBuilder_.getMessageOrBuilder() : this.props_);
            }

            /**
             * Moves props into a SingleFieldBuilder on first use and nulls the plain field, so
             * from then on only propsBuilder_ holds the value.
             */
            private SingleFieldBuilder<PortionPropsProtos.PortionProps, PortionPropsProtos.PortionProps.Builder, PortionPropsProtos.PortionPropsOrBuilder> getPropsFieldBuilder() {
                if (this.propsBuilder_ == null) {
                    this.propsBuilder_ = new SingleFieldBuilder<>(this.getProps(), this.getParentForChildren(), this.isClean());
                    this.props_ = null;
                }

                return this.propsBuilder_;
            }

            /**
             * Copy-on-write step: when bit 16 is clear, the list may be shared with a built
             * message or be the shared empty list, so it is copied into a private ArrayList before
             * the first edit. For example, after mergeFrom adopts another message's list, the
             * first addChBoxes copies it and the other message keeps its own list.
             */
            private void ensureChBoxesIsMutable() {
                if ((this.bitField0_ & 16) != 16) {
                    this.chBoxes_ = new ArrayList<>(this.chBoxes_);
                    this.bitField0_ |= 16;
                }

            }

            /**
             * Returns a read-only view, not a copy. In field-builder mode the list comes from the
             * repeated field builder instead.
             */
            public List<PortionProtos.Portion.CharacterBox> getChBoxesList() {
                return this.chBoxesBuilder_ == null ? Collections.unmodifiableList(this.chBoxes_) : this.chBoxesBuilder_.getMessageList();
            }

            public int getChBoxesCount() {
                return this.chBoxesBuilder_ == null ? this.chBoxes_.size() : this.chBoxesBuilder_.getCount();
            }

            public PortionProtos.Portion.CharacterBox getChBoxes(int index) {
                return this.chBoxesBuilder_ == null ? (PortionProtos.Portion.CharacterBox)this.chBoxes_.get(index) : (PortionProtos.Portion.CharacterBox)this.chBoxesBuilder_.getMessage(index);
            }

            /**
             * Replaces the element at index; the index must already exist, or the list throws
             * IndexOutOfBoundsException.
             */
            public PortionProtos.Portion.Builder setChBoxes(int index, PortionProtos.Portion.CharacterBox value) {
                if (this.chBoxesBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.ensureChBoxesIsMutable();
                    this.chBoxes_.set(index, value);
                    this.onChanged();
                } else {
                    this.chBoxesBuilder_.setMessage(index, value);
                }

                return this;
            }

            public PortionProtos.Portion.Builder setChBoxes(int index, PortionProtos.Portion.CharacterBox.Builder builderForValue) {
                if (this.chBoxesBuilder_ == null) {
                    this.ensureChBoxesIsMutable();
                    this.chBoxes_.set(index, (PortionProtos.Portion.CharacterBox)builderForValue.build());
                    this.onChanged();
                } else {
                    this.chBoxesBuilder_.setMessage(index, builderForValue.build());
                }

                return this;
            }

            /**
             * Appends one box after making the list private; null is rejected on the plain-list
             * path.
             */
            public PortionProtos.Portion.Builder addChBoxes(PortionProtos.Portion.CharacterBox value) {
                if (this.chBoxesBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.ensureChBoxesIsMutable();
                    this.chBoxes_.add(value);
                    this.onChanged();
                } else {
                    this.chBoxesBuilder_.addMessage(value);
                }

                return this;
            }

            /**
             * Inserts at index, shifting later boxes up; index may equal the current count to
             * append.
             */
            public PortionProtos.Portion.Builder addChBoxes(int index, PortionProtos.Portion.CharacterBox value) {
                if (this.chBoxesBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.ensureChBoxesIsMutable();
                    this.chBoxes_.add(index, value);
                    this.onChanged();
                } else {
                    this.chBoxesBuilder_.addMessage(index, value);
                }

                return this;
            }

            /**
             * Appends a built snapshot of the given builder.
             */
            public PortionProtos.Portion.Builder addChBoxes(PortionProtos.Portion.CharacterBox.Builder builderForValue) {
                if (this.chBoxesBuilder_ == null) {
                    this.ensureChBoxesIsMutable();
                    this.chBoxes_.add((PortionProtos.Portion.CharacterBox)builderForValue.build());
                    this.onChanged();
                } else {
                    this.chBoxesBuilder_.addMessage(builderForValue.build());
                }

                return this;
            }

            public PortionProtos.Portion.Builder addChBoxes(int index, PortionProtos.Portion.CharacterBox.Builder builderForValue) {
                if (this.chBoxesBuilder_ == null) {
                    this.ensureChBoxesIsMutable();
                    this.chBoxes_.add(index, (PortionProtos.Portion.CharacterBox)builderForValue.build());
                    this.onChanged();
                } else {
                    this.chBoxesBuilder_.addMessage(index, builderForValue.build());
                }

                return this;
            }

            /**
             * Appends every element in iteration order; the library's addAll throws
             * NullPointerException on a null element.
             */
            public PortionProtos.Portion.Builder addAllChBoxes(Iterable<? extends PortionProtos.Portion.CharacterBox> values) {
                if (this.chBoxesBuilder_ == null) {
                    this.ensureChBoxesIsMutable();
                    AbstractMessageLite.Builder.addAll(values, this.chBoxes_);
                    this.onChanged();
                } else {
                    this.chBoxesBuilder_.addAllMessages(values);
                }

                return this;
            }

            /**
             * Goes back to the shared empty list and clears bit 16, so a later add first allocates
             * a new private list.
             */
            public PortionProtos.Portion.Builder clearChBoxes() {
                if (this.chBoxesBuilder_ == null) {
                    this.chBoxes_ = Collections.emptyList();
                    this.bitField0_ &= -17;
                    this.onChanged();
                } else {
                    this.chBoxesBuilder_.clear();
                }

                return this;
            }

            /**
             * Removes one box and shifts later ones down; an index out of range throws.
             */
            public PortionProtos.Portion.Builder removeChBoxes(int index) {
                if (this.chBoxesBuilder_ == null) {
                    this.ensureChBoxesIsMutable();
                    this.chBoxes_.remove(index);
                    this.onChanged();
                } else {
                    this.chBoxesBuilder_.remove(index);
                }

                return this;
            }

            /**
             * Switches the whole list to builder mode and returns a live builder for one element,
             * so edits to it show up at the next build.
             */
            public PortionProtos.Portion.CharacterBox.Builder getChBoxesBuilder(int index) {
                return (PortionProtos.Portion.CharacterBox.Builder)this.getChBoxesFieldBuilder().getBuilder(index);
            }

            public PortionProtos.Portion.CharacterBoxOrBuilder getChBoxesOrBuilder(int index) {
                return this.chBoxesBuilder_ == null ? (PortionProtos.Portion.CharacterBoxOrBuilder)this.chBoxes_.get(index) : (PortionProtos.Portion.CharacterBoxOrBuilder)this.chBoxesBuilder_.getMessageOrBuilder(index);
            }

            public List<? extends PortionProtos.Portion.CharacterBoxOrBuilder> getChBoxesOrBuilderList() {
                return this.chBoxesBuilder_ != null ? this.chBoxesBuilder_.getMessageOrBuilderList() : Collections.unmodifiableList(this.chBoxes_);
            }

            /**
             * Appends a default CharacterBox and returns its builder for in-place editing.
             */
            public PortionProtos.Portion.CharacterBox.Builder addChBoxesBuilder() {
                return (PortionProtos.Portion.CharacterBox.Builder)this.getChBoxesFieldBuilder().addBuilder(PortionProtos.Portion.CharacterBox.getDefaultInstance());
            }

            public PortionProtos.Portion.CharacterBox.Builder addChBoxesBuilder(int index) {
                return (PortionProtos.Portion.CharacterBox.Builder)this.getChBoxesFieldBuilder().addBuilder(index, PortionProtos.Portion.CharacterBox.getDefaultInstance());
            }

            /**
             * Switches to builder mode and returns a live list of per-element builders.
             */
            public List<PortionProtos.Portion.CharacterBox.Builder> getChBoxesBuilderList() {
                return this.getChBoxesFieldBuilder().getBuilderList();
            }

            /**
             * Hands the current list to a RepeatedFieldBuilder with a flag saying whether this
             * builder owns it; when it does not, the field builder copies the list before changing
             * it. chBoxes_ is then nulled.
             */
            private RepeatedFieldBuilder<PortionProtos.Portion.CharacterBox, PortionProtos.Portion.CharacterBox.Builder, PortionProtos.Portion.CharacterBoxOrBuilder> getChBoxesFieldBuilder() {
                if (this.chBoxesBuilder_ == null) {
                    this.chBoxesBuilder_ = new RepeatedFieldBuilder<>(this.chBoxes_, (this.bitField0_ & 16) == 16, this.getParentForChildren(), this.isClean());
                    this.chBoxes_ = null;
                }

                return this.chBoxesBuilder_;
            }
        }

        /**
         * Each constant carries its position among the descriptor's values (index) and its wire
         * number (value); for both constants here the two are equal.
         */
        public static enum PortionType implements ProtocolMessageEnum {
            FIELD(0, 0),
            LINEBREAK(1, 1);

            public static final int FIELD_VALUE = 0;
            public static final int LINEBREAK_VALUE = 1;
            /**
             * Number-to-constant lookup handed to the library; it defers to valueOf(int).
             */
            private static Internal.EnumLiteMap<PortionProtos.Portion.PortionType> internalValueMap = new Internal.EnumLiteMap<PortionProtos.Portion.PortionType>() {
                public PortionProtos.Portion.PortionType findValueByNumber(int number) {
                    return PortionProtos.Portion.PortionType.valueOf(number);
                }
            };
            /**
             * Cached array of constants, indexed by descriptor position in
             * valueOf(EnumValueDescriptor).
             */
            private static final PortionProtos.Portion.PortionType[] VALUES = values();
            private final int index;
            private final int value;

            public final int getNumber() {
                return this.value;
            }

            /**
             * Maps wire numbers to constants and returns null for any other number; the parser
             * uses that null to keep unknown numbers as unknown fields.
             */
            public static PortionProtos.Portion.PortionType valueOf(int value) {
                switch (value) {
                    case 0:
                        return FIELD;
                    case 1:
                        return LINEBREAK;
                    default:
                        return null;
                }
            }

            public static Internal.EnumLiteMap<PortionProtos.Portion.PortionType> internalGetValueMap() {
                return internalValueMap;
            }

            /**
             * Looks up the descriptor by position, not by wire number.
             */
            public final Descriptors.EnumValueDescriptor getValueDescriptor() {
                return (Descriptors.EnumValueDescriptor)getDescriptor().getValues().get(this.index);
            }

            public final Descriptors.EnumDescriptor getDescriptorForType() {
                return getDescriptor();
            }

            /**
             * The first enum type declared inside Portion.
             */
            public static final Descriptors.EnumDescriptor getDescriptor() {
                return (Descriptors.EnumDescriptor) PortionProtos.Portion.getDescriptor().getEnumTypes().get(0);
            }

            /**
             * Rejects descriptors from other enum types with IllegalArgumentException, then picks
             * the constant at the descriptor's position.
             */
            public static PortionProtos.Portion.PortionType valueOf(Descriptors.EnumValueDescriptor desc) {
                if (desc.getType() != getDescriptor()) {
                    throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
                } else {
                    return VALUES[desc.getIndex()];
                }
            }

            private PortionType(int index, int value) {
                this.index = index;
                this.value = value;
            }
        }

        /**
         * Read-only view shared by CharacterBox and its Builder.
         */
        public interface CharacterBoxOrBuilder extends MessageOrBuilder {
            boolean hasGlyphIndex();

            int getGlyphIndex();

            boolean hasPos();

            PositionProtos.Position getPos();

            PositionProtos.PositionOrBuilder getPosOrBuilder();

            boolean hasDim();

            DimensionProtos.Dimension getDim();

            DimensionProtos.DimensionOrBuilder getDimOrBuilder();

            boolean hasCharacter();

            String getCharacter();

            ByteString getCharacterBytes();
        }

        /**
         * Read-only CharacterBox message, stored one per element in Portion's character-box list.
         */
        public static final class CharacterBox extends GeneratedMessage implements PortionProtos.Portion.CharacterBoxOrBuilder {
            private static final long serialVersionUID = 0L;
            /**
             * Presence bits: 1 glyphIndex, 2 pos, 4 dim, 8 character. The builder uses the same
             * layout, since this message has no repeated field to track.
             */
            private int bitField0_;
            public static final int GLYPHINDEX_FIELD_NUMBER = 1;
            /**
             * Defaults to 0; hasGlyphIndex separates an explicit 0 from an absent value.
             */
            private int glyphIndex_;
            public static final int POS_FIELD_NUMBER = 2;
            private PositionProtos.Position pos_;
            public static final int DIM_FIELD_NUMBER = 3;
            private DimensionProtos.Dimension dim_;
            public static final int CHARACTER_FIELD_NUMBER = 4;
            /**
             * String or ByteString, converted and cached lazily by the getters.
             */
            private Object character_;
            private byte memoizedIsInitialized;
            private int memoizedSerializedSize;
            /**
             * Creates a CharacterBox through the parsing constructor; Portion's parser calls it
             * once for each tag-42 record.
             */
            public static Parser<PortionProtos.Portion.CharacterBox> PARSER = new AbstractParser<PortionProtos.Portion.CharacterBox>() {
                public PortionProtos.Portion.CharacterBox parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new PortionProtos.Portion.CharacterBox(input, extensionRegistry);
                }
            };
            /**
             * Default instance, filled in by the static block below once the field is assigned.
             */
            private static final PortionProtos.Portion.CharacterBox defaultInstance = new PortionProtos.Portion.CharacterBox(true);
            private final UnknownFieldSet unknownFields;

            static {
                defaultInstance.initFields();
            }

            /**
             * Same loop as Portion's parsing constructor. Defaults come first, recognised tags
             * fill fields and set bits, and anything else is kept as an unknown field.
             */
            private CharacterBox(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                this.memoizedIsInitialized = -1;
                this.memoizedSerializedSize = -1;
                this.initFields();
                UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();

                try {
                    boolean done = false;

                    while (!done) {
                        int tag = input.readTag();
                        PositionProtos.Position.Builder subBuilder;
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 8 is 1<<3|0, a varint; readInt32 truncates it to an int, and
                            // negative values arrive as ten-byte varints.
                            case 8:
                                this.bitField0_ |=  1;
                                this.glyphIndex_ = input.readInt32();
                                break;
                            // Tag 18 is 2<<3|2; a repeated Position is merged into the one already
                            // read rather than replacing it.
                            case 18:
                                subBuilder = null;
                                if ((this.bitField0_ & 2) == 2) {
                                    subBuilder = this.pos_.toBuilder();
                                }

                                this.pos_ = input.readMessage(PositionProtos.Position.PARSER, extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.pos_);
                                    this.pos_ = subBuilder.buildPartial();
                                }

                                this.bitField0_ |= 2;
                                break;
                            // Tag 26 is 3<<3|2, with the same merge-on-repeat rule for Dimension.
                            case 26:
                                DimensionProtos.Dimension.Builder subBuilder2 = null;
                                if ((this.bitField0_ & 4) == 4) {
                                    subBuilder2 = this.dim_.toBuilder();
                                }

                                this.dim_ = input.readMessage(DimensionProtos.Dimension.PARSER, extensionRegistry);
                                if (subBuilder2 != null) {
                                    subBuilder2.mergeFrom(this.dim_);
                                    this.dim_ = subBuilder2.buildPartial();
                                }

                                this.bitField0_ |= 4;
                                break;
                            // Tag 34 is 4<<3|2; the raw bytes are kept and decoded by
                            // getCharacter.
                            case 34:
                                ByteString bs = input.readBytes();
                                this.bitField0_ |= 8;
                                this.character_ = bs;
                                break;
                            default:
                                if (!this.parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                                    done = true;
                                }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Attaches the partial box, so fields read before the failure can still be
                    // recovered.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    // Wraps other I/O errors the same way, with the partial box attached.
                    throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
                } finally {
                    // Assigns the final unknownFields on both success and failure.
                    this.unknownFields = unknownFieldsBuilder.build();
                    this.makeExtensionsImmutable();
                }

            }

            /**
             * buildPartial copies the field values and bits after this constructor returns.
             */
            private CharacterBox(GeneratedMessage.Builder<?> builder) {
                super(builder);
                this.memoizedIsInitialized = -1;
                this.memoizedSerializedSize = -1;
                this.unknownFields = builder.getUnknownFields();
            }

            /**
             * Only used for the default instance; initFields supplies its values.
             */
            private CharacterBox(boolean noInit) {
                this.memoizedIsInitialized = -1;
                this.memoizedSerializedSize = -1;
                this.unknownFields = UnknownFieldSet.getDefaultInstance();
            }

            public static PortionProtos.Portion.CharacterBox getDefaultInstance() {
                return defaultInstance;
            }

            public PortionProtos.Portion.CharacterBox getDefaultInstanceForType() {
                return defaultInstance;
            }

            public final UnknownFieldSet getUnknownFields() {
                return this.unknownFields;
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return PortionProtos.internal_static_com_zoho_shapes_Portion_CharacterBox_descriptor;
            }

            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return PortionProtos.internal_static_com_zoho_shapes_Portion_CharacterBox_fieldAccessorTable.ensureFieldAccessorsInitialized(PortionProtos.Portion.CharacterBox.class, PortionProtos.Portion.CharacterBox.Builder.class);
            }

            public Parser<PortionProtos.Portion.CharacterBox> getParserForType() {
                return PARSER;
            }

            /**
             * Tests bit 1; a glyph index of 0 counts as present when it was set or parsed.
             */
            public boolean hasGlyphIndex() {
                return (this.bitField0_ & 1) == 1;
            }

            public int getGlyphIndex() {
                return this.glyphIndex_;
            }

            public boolean hasPos() {
                return (this.bitField0_ & 2) == 2;
            }

            /**
             * Returns the default Position rather than null when absent.
             */
            public PositionProtos.Position getPos() {
                return this.pos_;
            }

            public PositionProtos.PositionOrBuilder getPosOrBuilder() {
                return this.pos_;
            }

            public boolean hasDim() {
                return (this.bitField0_ & 4) == 4;
            }

            /**
             * Returns the default Dimension rather than null when absent.
             */
            public DimensionProtos.Dimension getDim() {
                return this.dim_;
            }

            public DimensionProtos.DimensionOrBuilder getDimOrBuilder() {
                return this.dim_;
            }

            public boolean hasCharacter() {
                return (this.bitField0_ & 8) == 8;
            }

            /**
             * Decodes and caches the String only when the stored bytes are valid UTF-8.
             */
            public String getCharacter() {
                Object ref = this.character_;
                if (ref instanceof String) {
                    return (String)ref;
                } else {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.character_ = s;
                    }

                    return s;
                }
            }

            /**
             * Encodes and caches a stored String as bytes for writing and sizing.
             */
            public ByteString getCharacterBytes() {
                Object ref = this.character_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.character_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            /**
             * Defaults: glyph index 0, the default Position and Dimension, and an empty string.
             */
            private void initFields() {
                this.glyphIndex_ = 0;
                this.pos_ = PositionProtos.Position.getDefaultInstance();
                this.dim_ = DimensionProtos.Dimension.getDefaultInstance();
                this.character_ = "";
            }

            /**
             * No field here is checked, so the cache is set to 1 on first call; Position and
             * Dimension are not consulted.
             */
            public final boolean isInitialized() {
                byte isInitialized = this.memoizedIsInitialized;
                if (isInitialized == 1) {
                    return true;
                } else if (isInitialized == 0) {
                    return false;
                } else {
                    this.memoizedIsInitialized = 1;
                    return true;
                }
            }

            /**
             * Fills the size cache, then writes present fields 1 to 4 in order, followed by
             * unknown fields.
             */
            public void writeTo(CodedOutputStream output) throws IOException {
                this.getSerializedSize();
                if ((this.bitField0_ & 1) == 1) {
                    output.writeInt32(1, this.glyphIndex_);
                }

                if ((this.bitField0_ & 2) == 2) {
                    output.writeMessage(2, this.pos_);
                }

                if ((this.bitField0_ & 4) == 4) {
                    output.writeMessage(3, this.dim_);
                }

                if ((this.bitField0_ & 8) == 8) {
                    output.writeBytes(4, this.getCharacterBytes());
                }

                this.getUnknownFields().writeTo(output);
            }

            /**
             * Sums present fields. For example, glyphIndex 300 costs 1 tag byte plus a 2-byte
             * varint, which makes 3, while -1 costs 1 plus 10, which makes 11. The result is
             * cached.
             */
            public int getSerializedSize() {
                int size = this.memoizedSerializedSize;
                if (size != -1) {
                    return size;
                } else {
                    size = 0;
                    if ((this.bitField0_ & 1) == 1) {
                        size += CodedOutputStream.computeInt32Size(1, this.glyphIndex_);
                    }

                    if ((this.bitField0_ & 2) == 2) {
                        size += CodedOutputStream.computeMessageSize(2, this.pos_);
                    }

                    if ((this.bitField0_ & 4) == 4) {
                        size += CodedOutputStream.computeMessageSize(3, this.dim_);
                    }

                    if ((this.bitField0_ & 8) == 8) {
                        size += CodedOutputStream.computeBytesSize(4, this.getCharacterBytes());
                    }

                    size += this.getUnknownFields().getSerializedSize();
                    this.memoizedSerializedSize = size;
                    return size;
                }
            }

            protected Object writeReplace() throws ObjectStreamException {
                return super.writeReplace();
            }

            /**
             * Parses and checks a complete CharacterBox from a ByteString.
             */
            public static PortionProtos.Portion.CharacterBox parseFrom(ByteString data) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static PortionProtos.Portion.CharacterBox parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            public static PortionProtos.Portion.CharacterBox parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static PortionProtos.Portion.CharacterBox parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            public static PortionProtos.Portion.CharacterBox parseFrom(InputStream input) throws IOException {
                return (PortionProtos.Portion.CharacterBox)PARSER.parseFrom(input);
            }

            public static PortionProtos.Portion.CharacterBox parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return (PortionProtos.Portion.CharacterBox)PARSER.parseFrom(input, extensionRegistry);
            }

            /**
             * Reads a length-prefixed box; returns null when the stream is already at its end.
             */
            public static PortionProtos.Portion.CharacterBox parseDelimitedFrom(InputStream input) throws IOException {
                return (PortionProtos.Portion.CharacterBox)PARSER.parseDelimitedFrom(input);
            }

            public static PortionProtos.Portion.CharacterBox parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return (PortionProtos.Portion.CharacterBox)PARSER.parseDelimitedFrom(input, extensionRegistry);
            }

            public static PortionProtos.Portion.CharacterBox parseFrom(CodedInputStream input) throws IOException {
                return (PortionProtos.Portion.CharacterBox)PARSER.parseFrom(input);
            }

            public static PortionProtos.Portion.CharacterBox parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return (PortionProtos.Portion.CharacterBox)PARSER.parseFrom(input, extensionRegistry);
            }

            /**
             * Fresh builder with all fields at their defaults.
             */
            public static PortionProtos.Portion.CharacterBox.Builder newBuilder() {
                return PortionProtos.Portion.CharacterBox.Builder.create();
            }

            public PortionProtos.Portion.CharacterBox.Builder newBuilderForType() {
                return newBuilder();
            }

            /**
             * Copies every present field of the prototype into a new builder.
             */
            public static PortionProtos.Portion.CharacterBox.Builder newBuilder(PortionProtos.Portion.CharacterBox prototype) {
                return newBuilder().mergeFrom(prototype);
            }

            public PortionProtos.Portion.CharacterBox.Builder toBuilder() {
                return newBuilder(this);
            }

            /**
             * Builder whose changes are reported to a parent; this is how boxes edited through
             * Portion.Builder reach the Portion.
             */
            protected PortionProtos.Portion.CharacterBox.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
                PortionProtos.Portion.CharacterBox.Builder builder = new PortionProtos.Portion.CharacterBox.Builder(parent);
                return builder;
            }

            /**
             * Mutable counterpart of CharacterBox. Position and Dimension each switch from a plain
             * value to a SingleFieldBuilder on first request.
             */
            public static final class Builder extends GeneratedMessage.Builder<PortionProtos.Portion.CharacterBox.Builder> implements PortionProtos.Portion.CharacterBoxOrBuilder {
                private int bitField0_;
                private int glyphIndex_;
                private PositionProtos.Position pos_;
                private SingleFieldBuilder<PositionProtos.Position, PositionProtos.Position.Builder, PositionProtos.PositionOrBuilder> posBuilder_;
                private DimensionProtos.Dimension dim_;
                private SingleFieldBuilder<DimensionProtos.Dimension, DimensionProtos.Dimension.Builder, DimensionProtos.DimensionOrBuilder> dimBuilder_;
                private Object character_;

                public static final Descriptors.Descriptor getDescriptor() {
                    return PortionProtos.internal_static_com_zoho_shapes_Portion_CharacterBox_descriptor;
                }

                protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                    return PortionProtos.internal_static_com_zoho_shapes_Portion_CharacterBox_fieldAccessorTable.ensureFieldAccessorsInitialized(PortionProtos.Portion.CharacterBox.class, PortionProtos.Portion.CharacterBox.Builder.class);
                }

                /**
                 * glyphIndex_ keeps Java's default of 0, which matches initFields, so it needs no
                 * assignment here.
                 */
                private Builder() {
                    this.pos_ = PositionProtos.Position.getDefaultInstance();
                    this.dim_ = DimensionProtos.Dimension.getDefaultInstance();
                    this.character_ = "";
                    this.maybeForceBuilderInitialization();
                }

                private Builder(GeneratedMessage.BuilderParent parent) {
                    super(parent);
                    this.pos_ = PositionProtos.Position.getDefaultInstance();
                    this.dim_ = DimensionProtos.Dimension.getDefaultInstance();
                    this.character_ = "";
                    this.maybeForceBuilderInitialization();
                }

                /**
                 * Creates both nested field builders at once when alwaysUseFieldBuilders is on.
                 */
                private void maybeForceBuilderInitialization() {
                    if (PortionProtos.Portion.CharacterBox.alwaysUseFieldBuilders) {
                        this.getPosFieldBuilder();
                        this.getDimFieldBuilder();
                    }

                }

                private static PortionProtos.Portion.CharacterBox.Builder create() {
                    return new PortionProtos.Portion.CharacterBox.Builder();
                }

                /**
                 * Resets each field and clears its bit with the complement masks -2, -3, -5 and
                 * -9, which are ~1, ~2, ~4 and ~8.
                 */
                public PortionProtos.Portion.CharacterBox.Builder clear() {
                    super.clear();
                    this.glyphIndex_ = 0;
                    this.bitField0_ &= -2;
                    if (this.posBuilder_ == null) {
                        this.pos_ = PositionProtos.Position.getDefaultInstance();
                    } else {
                        this.posBuilder_.clear();
                    }

                    this.bitField0_ &= -3;
                    if (this.dimBuilder_ == null) {
                        this.dim_ = DimensionProtos.Dimension.getDefaultInstance();
                    } else {
                        this.dimBuilder_.clear();
                    }

                    this.bitField0_ &= -5;
                    this.character_ = "";
                    this.bitField0_ &= -9;
                    return this;
                }

                /**
                 * Round-trips through buildPartial, so the copy shares no nested builders with
                 * this one.
                 */
                public PortionProtos.Portion.CharacterBox.Builder clone() {
                    return create().mergeFrom(this.buildPartial());
                }

                public Descriptors.Descriptor getDescriptorForType() {
                    return PortionProtos.internal_static_com_zoho_shapes_Portion_CharacterBox_descriptor;
                }

                public PortionProtos.Portion.CharacterBox getDefaultInstanceForType() {
                    return PortionProtos.Portion.CharacterBox.getDefaultInstance();
                }

                /**
                 * Throws only if buildPartial's result fails isInitialized, which for this type
                 * returns true.
                 */
                public PortionProtos.Portion.CharacterBox build() {
                    PortionProtos.Portion.CharacterBox result = this.buildPartial();
                    if (!result.isInitialized()) {
                        throw AbstractMessage.Builder.newUninitializedMessageException(result);
                    } else {
                        return result;
                    }
                }

                /**
                 * Bits carry over one to one because both layouts match; values of absent fields
                 * are copied too, as their defaults.
                 */
                public PortionProtos.Portion.CharacterBox buildPartial() {
                    PortionProtos.Portion.CharacterBox result = new PortionProtos.Portion.CharacterBox(this);
                    int from_bitField0_ = this.bitField0_;
                    int to_bitField0_ = 0;
                    if ((from_bitField0_ & 1) == 1) {
                        to_bitField0_ |= 1;
                    }

                    result.glyphIndex_ = this.glyphIndex_;
                    if ((from_bitField0_ & 2) == 2) {
                        to_bitField0_ |= 2;
                    }

                    if (this.posBuilder_ == null) {
                        result.pos_ = this.pos_;
                    } else {
                        result.pos_ = (PositionProtos.Position)this.posBuilder_.build();
                    }

                    if ((from_bitField0_ & 4) == 4) {
                        to_bitField0_ |= 4;
                    }

                    if (this.dimBuilder_ == null) {
                        result.dim_ = this.dim_;
                    } else {
                        result.dim_ = (DimensionProtos.Dimension)this.dimBuilder_.build();
                    }

                    if ((from_bitField0_ & 8) == 8) {
                        to_bitField0_ |= 8;
                    }

                    result.character_ = this.character_;
                    result.bitField0_ = to_bitField0_;
                    this.onBuilt();
                    return result;
                }

                /**
                 * Typed merge for CharacterBox, reflective superclass merge for anything else.
                 */
                public PortionProtos.Portion.CharacterBox.Builder mergeFrom(Message other) {
                    if (other instanceof PortionProtos.Portion.CharacterBox) {
                        return this.mergeFrom((PortionProtos.Portion.CharacterBox)other);
                    } else {
                        super.mergeFrom(other);
                        return this;
                    }
                }

                /**
                 * A present glyph index and character overwrite this builder's values, a present
                 * pos or dim is merged in, and unknown fields are appended; the shared default
                 * instance is skipped.
                 */
                public PortionProtos.Portion.CharacterBox.Builder mergeFrom(PortionProtos.Portion.CharacterBox other) {
                    if (other == PortionProtos.Portion.CharacterBox.getDefaultInstance()) {
                        return this;
                    } else {
                        if (other.hasGlyphIndex()) {
                            this.setGlyphIndex(other.getGlyphIndex());
                        }

                        if (other.hasPos()) {
                            this.mergePos(other.getPos());
                        }

                        if (other.hasDim()) {
                            this.mergeDim(other.getDim());
                        }

                        if (other.hasCharacter()) {
                            this.bitField0_ |= 8;
                            this.character_ = other.character_;
                            this.onChanged();
                        }

                        this.mergeUnknownFields(other.getUnknownFields());
                        return this;
                    }
                }

                /**
                 * This type has nothing to check, so the builder reports true.
                 */
                public final boolean isInitialized() {
                    return true;
                }

                /**
                 * Merges whatever was parsed, including a partial box after an error, before
                 * rethrowing.
                 */
                public PortionProtos.Portion.CharacterBox.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    PortionProtos.Portion.CharacterBox parsedMessage = null;

                    try {
                        parsedMessage = (PortionProtos.Portion.CharacterBox) PortionProtos.Portion.CharacterBox.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (PortionProtos.Portion.CharacterBox)e.getUnfinishedMessage();
                        throw e;
                    } finally {
                        if (parsedMessage != null) {
                            this.mergeFrom(parsedMessage);
                        }

                    }

                    return this;
                }

                public boolean hasGlyphIndex() {
                    return (this.bitField0_ & 1) == 1;
                }

                public int getGlyphIndex() {
                    return this.glyphIndex_;
                }

                /**
                 * Any int, including 0, marks the field present.
                 */
                public PortionProtos.Portion.CharacterBox.Builder setGlyphIndex(int value) {
                    this.bitField0_ |= 1;
                    this.glyphIndex_ = value;
                    this.onChanged();
                    return this;
                }

                public boolean hasPos() {
                    return (this.bitField0_ & 2) == 2;
                }

                /**
                 * Reads through posBuilder_ when it exists.
                 */
                public PositionProtos.Position getPos() {
                    return this.posBuilder_ == null ? this.pos_ : (PositionProtos.Position)this.posBuilder_.getMessage();
                }

                /**
                 * Replaces the Position outright and sets bit 2.
                 */
                public PortionProtos.Portion.CharacterBox.Builder setPos(PositionProtos.Position value) {
                    if (this.posBuilder_ == null) {
                        if (value == null) {
                            throw new NullPointerException();
                        }

                        this.pos_ = value;
                        this.onChanged();
                    } else {
                        this.posBuilder_.setMessage(value);
                    }

                    this.bitField0_ |= 2;
                    return this;
                }

                /**
                 * Stores a built snapshot of builderForValue.
                 */
                public PortionProtos.Portion.CharacterBox.Builder setPos(PositionProtos.Position.Builder builderForValue) {
                    if (this.posBuilder_ == null) {
                        this.pos_ = (PositionProtos.Position)builderForValue.build();
                        this.onChanged();
                    } else {
                        this.posBuilder_.setMessage(builderForValue.build());
                    }

                    this.bitField0_ |= 2;
                    return this;
                }

                /**
                 * Merges into an existing non-default Position, otherwise stores value, and marks
                 * pos present.
                 */
                public PortionProtos.Portion.CharacterBox.Builder mergePos(PositionProtos.Position value) {
                    if (this.posBuilder_ == null) {
                        if ((this.bitField0_ & 2) == 2 && this.pos_ != PositionProtos.Position.getDefaultInstance()) {
                            this.pos_ = PositionProtos.Position.newBuilder(this.pos_).mergeFrom(value).buildPartial();
                        } else {
                            this.pos_ = value;
                        }

                        this.onChanged();
                    } else {
                        this.posBuilder_.mergeFrom(value);
                    }

                    this.bitField0_ |= 2;
                    return this;
                }

                /**
                 * Back to the default Position, with bit 2 cleared.
                 */
                public PortionProtos.Portion.CharacterBox.Builder clearPos() {
                    if (this.posBuilder_ == null) {
                        this.pos_ = PositionProtos.Position.getDefaultInstance();
                        this.onChanged();
                    } else {
                        this.posBuilder_.clear();
                    }

                    this.bitField0_ &= -3;
                    return this;
                }

                /**
                 * Marks pos present and returns a live nested builder.
                 */
                public PositionProtos.Position.Builder getPosBuilder() {
                    this.bitField0_ |= 2;
                    this.onChanged();
                    return (PositionProtos.Position.Builder)this.getPosFieldBuilder().getBuilder();
                }

                /**
                 * View of pos that avoids building.
                 */
                public PositionProtos.PositionOrBuilder getPosOrBuilder() {
                    return (PositionProtos.PositionOrBuilder)(this.posBuilder_ != null ? (PositionProtos.PositionOrBuilder)this.posBuilder_.getMessageOrBuilder() : this.pos_);
                }

                /**
                 * Creates the Position field builder from the current value and nulls pos_, so the
                 * field builder becomes the sole holder.
                 */
                private SingleFieldBuilder<PositionProtos.Position, PositionProtos.Position.Builder, PositionProtos.PositionOrBuilder> getPosFieldBuilder() {
                    if (this.posBuilder_ == null) {
                        this.posBuilder_ = new SingleFieldBuilder<>(this.getPos(), this.getParentForChildren(), this.isClean());
                        this.pos_ = null;
                    }

                    return this.posBuilder_;
                }

                public boolean hasDim() {
                    return (this.bitField0_ & 4) == 4;
                }

                /**
                 * Reads through dimBuilder_ when it exists.
                 */
                public DimensionProtos.Dimension getDim() {
                    return this.dimBuilder_ == null ? this.dim_ : (DimensionProtos.Dimension)this.dimBuilder_.getMessage();
                }

                /**
                 * Replaces the Dimension outright and sets bit 4.
                 */
                public PortionProtos.Portion.CharacterBox.Builder setDim(DimensionProtos.Dimension value) {
                    if (this.dimBuilder_ == null) {
                        if (value == null) {
                            throw new NullPointerException();
                        }

                        this.dim_ = value;
                        this.onChanged();
                    } else {
                        this.dimBuilder_.setMessage(value);
                    }

                    this.bitField0_ |= 4;
                    return this;
                }

                /**
                 * Stores a built snapshot of builderForValue.
                 */
                public PortionProtos.Portion.CharacterBox.Builder setDim(DimensionProtos.Dimension.Builder builderForValue) {
                    if (this.dimBuilder_ == null) {
                        this.dim_ = (DimensionProtos.Dimension)builderForValue.build();
                        this.onChanged();
                    } else {
                        this.dimBuilder_.setMessage(builderForValue.build());
                    }

                    this.bitField0_ |= 4;
                    return this;
                }

                /**
                 * Merges into an existing non-default Dimension, otherwise stores value, and marks
                 * dim present.
                 */
                public PortionProtos.Portion.CharacterBox.Builder mergeDim(DimensionProtos.Dimension value) {
                    if (this.dimBuilder_ == null) {
                        if ((this.bitField0_ & 4) == 4 && this.dim_ != DimensionProtos.Dimension.getDefaultInstance()) {
                            this.dim_ = DimensionProtos.Dimension.newBuilder(this.dim_).mergeFrom(value).buildPartial();
                        } else {
                            this.dim_ = value;
                        }

                        this.onChanged();
                    } else {
                        this.dimBuilder_.mergeFrom(value);
                    }

                    this.bitField0_ |= 4;
                    return this;
                }

                /**
                 * Back to the default Dimension, with bit 4 cleared.
                 */
                public PortionProtos.Portion.CharacterBox.Builder clearDim() {
                    if (this.dimBuilder_ == null) {
                        this.dim_ = DimensionProtos.Dimension.getDefaultInstance();
                        this.onChanged();
                    } else {
                        this.dimBuilder_.clear();
                    }

                    this.bitField0_ &= -5;
                    return this;
                }

                /**
                 * Marks dim present even if the returned builder is left untouched.
                 */
                public DimensionProtos.Dimension.Builder getDimBuilder() {
                    this.bitField0_ |= 4;
                    this.onChanged();
                    return (DimensionProtos.Dimension.Builder)this.getDimFieldBuilder().getBuilder();
                }

                /**
                 * View of dim that avoids building.
                 */
                public DimensionProtos.DimensionOrBuilder getDimOrBuilder() {
                    return (DimensionProtos.DimensionOrBuilder)(this.dimBuilder_ != null ? (DimensionProtos.DimensionOrBuilder)this.dimBuilder_.getMessageOrBuilder() : this.dim_);
                }

                /**
                 * Moves the Dimension into a SingleFieldBuilder and nulls dim_.
                 */
                private SingleFieldBuilder<DimensionProtos.Dimension, DimensionProtos.Dimension.Builder, DimensionProtos.DimensionOrBuilder> getDimFieldBuilder() {
                    if (this.dimBuilder_ == null) {
                        this.dimBuilder_ = new SingleFieldBuilder<>(this.getDim(), this.getParentForChildren(), this.isClean());
                        this.dim_ = null;
                    }

                    return this.dimBuilder_;
                }

                public boolean hasCharacter() {
                    return (this.bitField0_ & 8) == 8;
                }

                /**
                 * Lazy UTF-8 decoding, cached only when the bytes are valid.
                 */
                public String getCharacter() {
                    Object ref = this.character_;
                    if (!(ref instanceof String)) {
                        ByteString bs = (ByteString) ref;
                        String s = bs.toStringUtf8();
                        if (bs.isValidUtf8()) {
                            this.character_ = s;
                        }

                        return s;
                    } else {
                        return (String) ref;
                    }
                }

                /**
                 * Encodes a stored String once and caches the bytes.
                 */
                public ByteString getCharacterBytes() {
                    Object ref = this.character_;
                    if (ref instanceof String) {
                        ByteString b = ByteString.copyFromUtf8((String)ref);
                        this.character_ = b;
                        return b;
                    } else {
                        return (ByteString)ref;
                    }
                }

                /**
                 * Accepts any non-null String of any length, sets bit 8 and notifies the parent.
                 */
                public PortionProtos.Portion.CharacterBox.Builder setCharacter(String value) {
                    if (value == null) {
                        throw new NullPointerException();
                    } else {
                        this.bitField0_ |= 8;
                        this.character_ = value;
                        this.onChanged();
                        return this;
                    }
                }

                /**
                 * Restores the default instance's character value and clears bit 8.
                 */
                public PortionProtos.Portion.CharacterBox.Builder clearCharacter() {
                    this.bitField0_ &= -9;
                    this.character_ = PortionProtos.Portion.CharacterBox.getDefaultInstance().getCharacter();
                    this.onChanged();
                    return this;
                }

                /**
                 * Stores the bytes without a UTF-8 check; getCharacter decodes them when read.
                 */
                public PortionProtos.Portion.CharacterBox.Builder setCharacterBytes(ByteString value) {
                    if (value == null) {
                        throw new NullPointerException();
                    } else {
                        this.bitField0_ |= 8;
                        this.character_ = value;
                        this.onChanged();
                        return this;
                    }
                }
            }
        }
    }
}
