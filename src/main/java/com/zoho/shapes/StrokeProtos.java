/*
 * Holds a protobuf message named Stroke and its builder, for stroke settings: type, width, join,
 * cap, fill, head and tail markers, blend mode, position, a list of dash floats and a parent-props
 * flag. At class load the outer class builds the file descriptor from its dependencies and keeps a
 * reflection accessor table. Stroke is immutable; it is filled either by its stream-parsing
 * constructor or by Builder.buildPartial, and writes itself back through writeTo. Presence of each
 * singular field lives in a bitmask, so hasX reports whether the field was set or read, not
 * whether it differs from its default value.
 */
package com.zoho.shapes;

import Show.Fields;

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
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class StrokeProtos {
    /**
     * Assigned once by the assigner inside the static block below, so getDescriptor returns null
     * if called before this class has finished initialising.
     */
    private static com.google.protobuf.Descriptors.FileDescriptor descriptor;
    /**
     * Descriptor of the Stroke message, taken from the file descriptor; both Stroke and Builder
     * report it as their type.
     */
    private static final com.google.protobuf.Descriptors.Descriptor internal_static_com_zoho_shapes_Stroke_descriptor;
    /**
     * Reflection table for Stroke; ensureFieldAccessorsInitialized binds its get/set/has methods
     * lazily on first reflective use.
     */
    private static com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_com_zoho_shapes_Stroke_fieldAccessorTable;

    /**
     * Read-only view implemented by both Stroke and Stroke.Builder, so code can read a finished
     * message or a builder still being filled through one type; it also re-declares the reflective
     * MessageOrBuilder methods.
     */
    public interface StrokeOrBuilder extends MessageOrBuilder {
        Fields.ShapeField.BlendMode getBlend();

        Fields.StrokeField.CapType getCaptype();

        /**
         * Index must lie in 0 to getDashPatternCount()-1; the backing java.util.List throws
         * IndexOutOfBoundsException otherwise.
         */
        float getDashPattern(int i);

        int getDashPatternCount();

        List<Float> getDashPatternList();

        Message getDefaultInstanceForType();

        @Override
        Descriptors.Descriptor getDescriptorForType();

        Object getField(Descriptors.FieldDescriptor fieldDescriptor);

        FillProtos.Fill getFill();

        FillProtos.FillOrBuilder getFillOrBuilder();

        MarkerProtos.Marker getHeadend();

        MarkerProtos.MarkerOrBuilder getHeadendOrBuilder();

        String getInitializationErrorString();

        Fields.StrokeField.JoinType getJointype();

        Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneofDescriptor);

        Fields.StrokeField.StrokePosition getPosition();

        Object getRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i);

        int getRepeatedFieldCount(Descriptors.FieldDescriptor fieldDescriptor);

        MarkerProtos.Marker getTailend();

        MarkerProtos.MarkerOrBuilder getTailendOrBuilder();

        Fields.StrokeField.StrokeType getType();

        @Override
        UnknownFieldSet getUnknownFields();

        Fields.CommonField.UseParentProps getUseParentProps();

        float getWidth();

        boolean hasBlend();

        boolean hasCaptype();

        @Override
        boolean hasField(Descriptors.FieldDescriptor fieldDescriptor);

        boolean hasFill();

        boolean hasHeadend();

        boolean hasJointype();

        boolean hasOneof(Descriptors.OneofDescriptor oneofDescriptor);

        boolean hasPosition();

        boolean hasTailend();

        boolean hasType();

        boolean hasUseParentProps();

        boolean hasWidth();

        @Override
        boolean isInitialized();

        List findInitializationErrors();

        @Override
        Map getAllFields();
    }

    /**
     * Holder class only; nothing creates instances of it.
     */
    private StrokeProtos() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Registers nothing, because no extensions are declared for this file.
     */
    public static void registerAllExtensions(com.google.protobuf.ExtensionRegistry extensionRegistry) {
    }

    static {
        String[] descriptorData = {"",
                ""};
        // Callback the library runs once the file descriptor is built; it stores the root, and
        // returning null tells the library no extension registry is needed to reread the
        // descriptor.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            @Override
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                StrokeProtos.descriptor = root;
                return null;
            }
        };
        // Builds and cross-links the file descriptor; calling getDescriptor on FillProtos,
        // MarkerProtos and Fields forces those classes to initialise first, since Stroke refers to
        // their Fill, Marker and enum types.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{FillProtos.getDescriptor(), MarkerProtos.getDescriptor(), Fields.getDescriptor()}, assigner);
        // Stroke is taken as message type 0 of the file, so a message declared ahead of it would
        // shift this index.
        internal_static_com_zoho_shapes_Stroke_descriptor = getDescriptor().getMessageTypes().get(0);
        // Names follow field numbers 1 to 11 in the descriptor's order; reflection joins each with
        // get, set, has and clear to find the methods on Stroke and Builder, so a rename here must
        // match the accessor names.
        internal_static_com_zoho_shapes_Stroke_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_com_zoho_shapes_Stroke_descriptor, new String[]{"Type", "Width", "Jointype", "Fill", "Captype", "Headend", "Tailend", "Blend", "Position", "DashPattern", "UseParentProps"});
        // These lookups change no state; they only make sure the dependency classes are
        // initialised before Stroke is used.
        FillProtos.getDescriptor();
        MarkerProtos.getDescriptor();
        Fields.getDescriptor();
    }

    /**
     * Immutable message: every field is written only by a constructor or by Builder.buildPartial
     * before the instance is handed out, which is what lets sizes and the initialised check be
     * memoised.
     */
    public static final class Stroke extends GeneratedMessage implements StrokeOrBuilder {
        /**
         * Presence bits: 1 type, 2 width, 4 jointype, 8 fill, 16 captype, 32 headend, 64 tailend,
         * 128 blend, 256 position, 512 useParentProps; the dash list has no bit and is present
         * when non-empty.
         */
        private int bitField0_;
        public static final int CAPTYPE_FIELD_NUMBER = 5;
        private Fields.StrokeField.CapType captype_;
        public static final int DASHPATTERN_FIELD_NUMBER = 10;
        /**
         * Holds the shared empty list or a read-only wrapped list, so callers of
         * getDashPatternList cannot change a built message.
         */
        private List<Float> dashPattern_;
        public static final int FILL_FIELD_NUMBER = 4;
        private FillProtos.Fill fill_;
        public static final int HEADEND_FIELD_NUMBER = 6;
        private MarkerProtos.Marker headend_;
        public static final int JOINTYPE_FIELD_NUMBER = 3;
        private Fields.StrokeField.JoinType jointype_;
        public static final int POSITION_FIELD_NUMBER = 9;
        private Fields.StrokeField.StrokePosition position_;
        public static final int TAILEND_FIELD_NUMBER = 7;
        private MarkerProtos.Marker tailend_;
        public static final int TYPE_FIELD_NUMBER = 1;
        private Fields.StrokeField.StrokeType type_;
        public static final int USEPARENTPROPS_FIELD_NUMBER = 11;
        private Fields.CommonField.UseParentProps useParentProps_;
        /**
         * Tags this message does not know and enum numbers with no matching constant end up here;
         * writeTo writes them back after the known fields.
         */
        private final UnknownFieldSet unknownFields;
        public static final int WIDTH_FIELD_NUMBER = 2;
        private float width_;
        public static final int BLEND_FIELD_NUMBER = 8;
        private Fields.ShapeField.BlendMode blend_;
        /**
         * Tri-state cache for isInitialized: -1 not yet computed, 0 false, 1 true.
         */
        private byte memoizedIsInitialized;
        /**
         * -1 means not yet computed; the cached value stays valid because fields never change
         * after construction.
         */
        private int memoizedSerializedSize;
        private static final long serialVersionUID = 0;
        /**
         * Every parse goes through the stream constructor; parsePartialFrom itself does not check
         * nested messages, while the library's parseFrom wrappers check isInitialized afterwards
         * and throw if a set nested message is incomplete.
         */
        public static Parser<Stroke> PARSER = new AbstractParser<Stroke>() {
            @Override
            public Stroke parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Stroke(input, extensionRegistry);
            }
        };
        /**
         * Built with the constructor that skips initFields; PARSER above is initialised first
         * because static fields run in textual order.
         */
        private static final Stroke defaultInstance = new Stroke(true);

        static {
            // Fills in the default values; bitField0_ stays 0, so every hasX on the default
            // instance returns false.
            defaultInstance.initFields();
        }

        /**
         * Reads fields until tag 0 or an end-group tag; a later occurrence of a scalar or enum
         * field overwrites an earlier one, a later nested message merges into the earlier one, and
         * dash floats are appended.
         */
        private Stroke(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            MarkerProtos.Marker.Builder subBuilder;
            MarkerProtos.Marker.Builder subBuilder2;
            // Local flag, separate from bitField0_: bit 512 here means dashPattern_ is a fresh
            // ArrayList owned by this parse, while bit 512 of bitField0_ means useParentProps is
            // present.
            int mutable_bitField0_ = 0;
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
            // Defaults go in first, so a field absent from the input reads as its default and the
            // dash list starts as the shared empty list.
            initFields();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        // Each tag is field number times 8 plus wire type, e.g. field 2 as a
                        // 32-bit float gives 2*8+5 = 21; readTag returns 0 at end of input or at
                        // the current limit.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 8 is field 1 as a varint. An enum number with no matching
                            // constant is kept under field 1 in the unknown set rather than
                            // dropped, and the presence bit stays clear, so hasType is false.
                            case 8:
                                int rawValue = input.readEnum();
                                Fields.StrokeField.StrokeType value = Fields.StrokeField.StrokeType.valueOf(rawValue);
                                if (value == null) {
                                    unknownFields.mergeVarintField(1, rawValue);
                                    break;
                                } else {
                                    this.bitField0_ |= 1;
                                    this.type_ = value;
                                    break;
                                }
                            // Tag 21 is field 2 as a fixed 4-byte float; no range check, so
                            // negative or NaN widths are stored as read.
                            case 21:
                                this.bitField0_ |= 2;
                                this.width_ = input.readFloat();
                                break;
                            // Tag 24 is field 3; unknown join numbers are kept under field 3 just
                            // like the type case.
                            case 24:
                                int rawValue2 = input.readEnum();
                                Fields.StrokeField.JoinType value2 = Fields.StrokeField.JoinType.valueOf(rawValue2);
                                if (value2 == null) {
                                    unknownFields.mergeVarintField(3, rawValue2);
                                    break;
                                } else {
                                    this.bitField0_ |= 4;
                                    this.jointype_ = value2;
                                    break;
                                }
                            // Tag 34 is field 4, length-delimited. If a fill was already read (bit
                            // 8), its builder merges the new one on top, so two partial fills in
                            // the input combine instead of the second replacing the first.
                            case 34:
                                FillProtos.Fill.Builder subBuilder3 = (this.bitField0_ & 8) == 8 ? this.fill_.toBuilder() : null;
                                this.fill_ = input.readMessage(FillProtos.Fill.PARSER, extensionRegistry);
                                if (subBuilder3 != null) {
                                    subBuilder3.mergeFrom(this.fill_);
                                    this.fill_ = subBuilder3.buildPartial();
                                }
                                this.bitField0_ |= 8;
                                break;
                            // Tag 40 is field 5; unknown cap numbers are kept under field 5.
                            case 40:
                                int rawValue3 = input.readEnum();
                                Fields.StrokeField.CapType value3 = Fields.StrokeField.CapType.valueOf(rawValue3);
                                if (value3 == null) {
                                    unknownFields.mergeVarintField(5, rawValue3);
                                    break;
                                } else {
                                    this.bitField0_ |= 16;
                                    this.captype_ = value3;
                                    break;
                                }
                            // Tag 50 is field 6; a second head marker merges onto the first in the
                            // same way as fill.
                            case 50:
                                if ((this.bitField0_ & 32) == 32) {
                                    subBuilder2 = this.headend_.toBuilder();
                                } else {
                                    subBuilder2 = null;
                                }
                                this.headend_ = input.readMessage(MarkerProtos.Marker.PARSER, extensionRegistry);
                                if (subBuilder2 != null) {
                                    subBuilder2.mergeFrom(this.headend_);
                                    this.headend_ = subBuilder2.buildPartial();
                                }
                                this.bitField0_ |= 32;
                                break;
                            // Tag 58 is field 7; a second tail marker merges onto the first.
                            case 58:
                                if ((this.bitField0_ & 64) == 64) {
                                    subBuilder = this.tailend_.toBuilder();
                                } else {
                                    subBuilder = null;
                                }
                                this.tailend_ = input.readMessage(MarkerProtos.Marker.PARSER, extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.tailend_);
                                    this.tailend_ = subBuilder.buildPartial();
                                }
                                this.bitField0_ |= 64;
                                break;
                            // Tag 64 is field 8; unknown blend numbers are kept under field 8.
                            case 64:
                                int rawValue4 = input.readEnum();
                                Fields.ShapeField.BlendMode value4 = Fields.ShapeField.BlendMode.valueOf(rawValue4);
                                if (value4 == null) {
                                    unknownFields.mergeVarintField(8, rawValue4);
                                    break;
                                } else {
                                    this.bitField0_ |= 128;
                                    this.blend_ = value4;
                                    break;
                                }
                            // Tag 72 is field 9; unknown position numbers are kept under field 9.
                            case 72:
                                int rawValue5 = input.readEnum();
                                Fields.StrokeField.StrokePosition value5 = Fields.StrokeField.StrokePosition.valueOf(rawValue5);
                                if (value5 == null) {
                                    unknownFields.mergeVarintField(9, rawValue5);
                                    break;
                                } else {
                                    this.bitField0_ |= 256;
                                    this.position_ = value5;
                                    break;
                                }
                            // Tag 82 is field 10 in packed form: a byte length, then raw 4-byte
                            // floats. E.g. length 8 gives two floats. pushLimit caps reads at that
                            // length and popLimit restores the outer limit afterwards.
                            case 82:
                                int length = input.pushLimit(input.readRawVarint32());
                                // The list is created only when the packed run has at least one
                                // byte, so a zero-length run leaves the default empty list in
                                // place; a list created earlier is appended to.
                                if ((mutable_bitField0_ & 512) != 512 && input.getBytesUntilLimit() > 0) {
                                    this.dashPattern_ = new ArrayList<>();
                                    mutable_bitField0_ |= 512;
                                }
                                while (input.getBytesUntilLimit() > 0) {
                                    this.dashPattern_.add(Float.valueOf(input.readFloat()));
                                }
                                input.popLimit(length);
                                break;
                            // Tag 85 is field 10 as a single unpacked float; both forms may be
                            // mixed in one input and values keep their order of arrival.
                            case 85:
                                if ((mutable_bitField0_ & 512) != 512) {
                                    this.dashPattern_ = new ArrayList<>();
                                    mutable_bitField0_ |= 512;
                                }
                                this.dashPattern_.add(Float.valueOf(input.readFloat()));
                                break;
                            // Tag 88 is field 11; a known value sets message bit 512, an unknown
                            // number goes to the unknown set under field 11.
                            case 88:
                                int rawValue6 = input.readEnum();
                                Fields.CommonField.UseParentProps value6 = Fields.CommonField.UseParentProps.valueOf(rawValue6);
                                if (value6 == null) {
                                    unknownFields.mergeVarintField(11, rawValue6);
                                    break;
                                } else {
                                    this.bitField0_ |= 512;
                                    this.useParentProps_ = value6;
                                    break;
                                }
                            default:
                                // parseUnknownField stores the unknown tag with its value and
                                // returns false only on an end-group tag, which ends this message.
                                if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                    done = true;
                                    break;
                                } else {
                                    continue;
                                }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches the partly parsed message so a caller such as Builder.mergeFrom
                        // can keep the fields read before the error.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        // Any other I/O error is rethrown as InvalidProtocolBufferException
                        // carrying the partial message too.
                        throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    if ((mutable_bitField0_ & 512) == 512) {
                        this.dashPattern_ = Collections.unmodifiableList(this.dashPattern_);
                    }
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            // Normal end of input: the list this parse built is wrapped read-only before the
            // message is handed out.
            if ((mutable_bitField0_ & 512) == 512) {
                this.dashPattern_ = Collections.unmodifiableList(this.dashPattern_);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }

        /**
         * Only copies the builder's unknown fields; buildPartial assigns every other field and the
         * presence bits right after this.
         */
        private Stroke(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Used only for the default instance; its fields stay null until the static block calls
         * initFields.
         */
        private Stroke(boolean noInit) {
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static Stroke getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public Stroke getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return StrokeProtos.internal_static_com_zoho_shapes_Stroke_descriptor;
        }

        @Override
        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            // Binds the reflective accessors on first use and returns the shared table.
            return StrokeProtos.internal_static_com_zoho_shapes_Stroke_fieldAccessorTable.ensureFieldAccessorsInitialized(Stroke.class, Builder.class);
        }

        @Override
        public Parser<Stroke> getParserForType() {
            return PARSER;
        }

        @Override
        public boolean hasType() {
            // True only when field 1 was set or read with a known value; getType then returns
            // SOLID when false.
            return (this.bitField0_ & 1) == 1;
        }

        @Override
        public Fields.StrokeField.StrokeType getType() {
            return this.type_;
        }

        @Override
        public boolean hasWidth() {
            return (this.bitField0_ & 2) == 2;
        }

        @Override
        public float getWidth() {
            return this.width_;
        }

        @Override
        public boolean hasJointype() {
            return (this.bitField0_ & 4) == 4;
        }

        @Override
        public Fields.StrokeField.JoinType getJointype() {
            return this.jointype_;
        }

        @Override
        public boolean hasFill() {
            return (this.bitField0_ & 8) == 8;
        }

        @Override
        public FillProtos.Fill getFill() {
            return this.fill_;
        }

        /**
         * The message serves as its own read view, so this returns the same object as getFill.
         */
        @Override
        public FillProtos.FillOrBuilder getFillOrBuilder() {
            return this.fill_;
        }

        @Override
        public boolean hasCaptype() {
            return (this.bitField0_ & 16) == 16;
        }

        @Override
        public Fields.StrokeField.CapType getCaptype() {
            return this.captype_;
        }

        @Override
        public boolean hasHeadend() {
            return (this.bitField0_ & 32) == 32;
        }

        @Override
        public MarkerProtos.Marker getHeadend() {
            return this.headend_;
        }

        @Override
        public MarkerProtos.MarkerOrBuilder getHeadendOrBuilder() {
            return this.headend_;
        }

        @Override
        public boolean hasTailend() {
            return (this.bitField0_ & 64) == 64;
        }

        @Override
        public MarkerProtos.Marker getTailend() {
            return this.tailend_;
        }

        @Override
        public MarkerProtos.MarkerOrBuilder getTailendOrBuilder() {
            return this.tailend_;
        }

        @Override
        public boolean hasBlend() {
            return (this.bitField0_ & 128) == 128;
        }

        @Override
        public Fields.ShapeField.BlendMode getBlend() {
            return this.blend_;
        }

        @Override
        public boolean hasPosition() {
            return (this.bitField0_ & 256) == 256;
        }

        @Override
        public Fields.StrokeField.StrokePosition getPosition() {
            return this.position_;
        }

        @Override
        public List<Float> getDashPatternList() {
            // Returned as held; it is the shared empty list or a list that the parser or
            // buildPartial wrapped read-only.
            return this.dashPattern_;
        }

        @Override
        public int getDashPatternCount() {
            return this.dashPattern_.size();
        }

        @Override
        public float getDashPattern(int index) {
            return this.dashPattern_.get(index).floatValue();
        }

        @Override
        public boolean hasUseParentProps() {
            return (this.bitField0_ & 512) == 512;
        }

        @Override
        public Fields.CommonField.UseParentProps getUseParentProps() {
            return this.useParentProps_;
        }

        private void initFields() {
            // Defaults read back when a field is absent; Builder's constructors and clear use the
            // same values, so both must change together.
            this.type_ = Fields.StrokeField.StrokeType.SOLID;
            this.width_ = 0.0f;
            this.jointype_ = Fields.StrokeField.JoinType.MITER;
            this.fill_ = FillProtos.Fill.getDefaultInstance();
            this.captype_ = Fields.StrokeField.CapType.FLAT;
            this.headend_ = MarkerProtos.Marker.getDefaultInstance();
            this.tailend_ = MarkerProtos.Marker.getDefaultInstance();
            this.blend_ = Fields.ShapeField.BlendMode.NORMAL;
            this.position_ = Fields.StrokeField.StrokePosition.UNKNOWN_POSITION;
            this.dashPattern_ = Collections.emptyList();
            this.useParentProps_ = Fields.CommonField.UseParentProps.NONE;
        }

        @Override
        public final boolean isInitialized() {
            // Checks only nested messages whose bit is set: an unset fill or marker is never
            // checked, even though its default instance is held.
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            // Checks fill, then head marker, then tail marker; the first incomplete one stores 0
            // and returns false, otherwise 1 is stored.
            if (!hasFill() || getFill().isInitialized()) {
                if (hasHeadend() && !getHeadend().isInitialized()) {
                    this.memoizedIsInitialized = (byte) 0;
                    return false;
                } else if (!hasTailend() || getTailend().isInitialized()) {
                    this.memoizedIsInitialized = (byte) 1;
                    return true;
                } else {
                    this.memoizedIsInitialized = (byte) 0;
                    return false;
                }
            } else {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            }
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Computing the size first fills this message's cache and, through computeMessageSize,
            // those of nested messages, so writeMessage can emit their length prefixes without
            // computing them again.
            getSerializedSize();
            // Fields are written in field-number order and only when their bit is set; a value
            // equal to its default but explicitly set is still written.
            if ((this.bitField0_ & 1) == 1) {
                output.writeEnum(1, this.type_.getNumber());
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeFloat(2, this.width_);
            }
            if ((this.bitField0_ & 4) == 4) {
                output.writeEnum(3, this.jointype_.getNumber());
            }
            if ((this.bitField0_ & 8) == 8) {
                output.writeMessage(4, this.fill_);
            }
            if ((this.bitField0_ & 16) == 16) {
                output.writeEnum(5, this.captype_.getNumber());
            }
            if ((this.bitField0_ & 32) == 32) {
                output.writeMessage(6, this.headend_);
            }
            if ((this.bitField0_ & 64) == 64) {
                output.writeMessage(7, this.tailend_);
            }
            if ((this.bitField0_ & 128) == 128) {
                output.writeEnum(8, this.blend_.getNumber());
            }
            if ((this.bitField0_ & 256) == 256) {
                output.writeEnum(9, this.position_.getNumber());
            }
            // Written unpacked, one tag 85 plus 4 bytes per value, which the parser's tag 85 case
            // reads back.
            for (int i = 0; i < this.dashPattern_.size(); i++) {
                output.writeFloat(10, this.dashPattern_.get(i).floatValue());
            }
            if ((this.bitField0_ & 512) == 512) {
                output.writeEnum(11, this.useParentProps_.getNumber());
            }
            // Unknown fields, including unknown enum numbers kept by the parser, are written after
            // all known fields.
            getUnknownFields().writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // Returns the cached size once computed; the message never changes, so it stays
            // correct.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            // Each present field adds its tag and value size; e.g. a set width adds a 1-byte tag
            // plus 4 bytes, 5 in all.
            if ((this.bitField0_ & 1) == 1) {
                size2 = 0 + CodedOutputStream.computeEnumSize(1, this.type_.getNumber());
            }
            if ((this.bitField0_ & 2) == 2) {
                size2 += CodedOutputStream.computeFloatSize(2, this.width_);
            }
            if ((this.bitField0_ & 4) == 4) {
                size2 += CodedOutputStream.computeEnumSize(3, this.jointype_.getNumber());
            }
            if ((this.bitField0_ & 8) == 8) {
                size2 += CodedOutputStream.computeMessageSize(4, this.fill_);
            }
            if ((this.bitField0_ & 16) == 16) {
                size2 += CodedOutputStream.computeEnumSize(5, this.captype_.getNumber());
            }
            if ((this.bitField0_ & 32) == 32) {
                size2 += CodedOutputStream.computeMessageSize(6, this.headend_);
            }
            if ((this.bitField0_ & 64) == 64) {
                size2 += CodedOutputStream.computeMessageSize(7, this.tailend_);
            }
            if ((this.bitField0_ & 128) == 128) {
                size2 += CodedOutputStream.computeEnumSize(8, this.blend_.getNumber());
            }
            if ((this.bitField0_ & 256) == 256) {
                size2 += CodedOutputStream.computeEnumSize(9, this.position_.getNumber());
            }
            // each float takes 4 bytes plus a one-byte tag
            int dataSize = getDashPatternList().size() * 4;
            // E.g. three dash values give dataSize 12 plus 3 tag bytes, 15 bytes; an empty list
            // adds nothing.
            int size3 = size2 + dataSize + getDashPatternList().size();
            if ((this.bitField0_ & 512) == 512) {
                size3 += CodedOutputStream.computeEnumSize(11, this.useParentProps_.getNumber());
            }
            // Adds the unknown fields' size and caches the total for writeTo and for any enclosing
            // message.
            int size4 = size3 + getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = size4;
            return size4;
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            // Java serialization goes through the superclass's replacement object instead of these
            // fields.
            return super.writeReplace();
        }

        /**
         * Each parseFrom overload delegates to PARSER, so the same tag handling, merge rules and
         * initialisation check apply whatever the input type.
         */
        public static Stroke parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Stroke parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Stroke parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Stroke parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Stroke parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Stroke parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix first and then exactly that many bytes, so several messages
         * can follow each other on one stream.
         */
        public static Stroke parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static Stroke parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static Stroke parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Stroke parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Copies only the fields set on the prototype, plus its dash values and unknown fields,
         * through Builder.mergeFrom.
         */
        public static Builder newBuilder(Stroke prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            // Builder created with a parent, used when this message is edited in place inside an
            // enclosing builder so changes notify that parent.
            return new Builder(parent);
        }

        /**
         * Mutable counterpart of Stroke. Bits 1 to 256 match the message; bit 512 means
         * dashPattern_ is an ArrayList this builder owns, and bit 1024 marks useParentProps, which
         * buildPartial maps back to message bit 512.
         */
        public static final class Builder extends GeneratedMessage.Builder<Builder> implements StrokeOrBuilder {
            private int bitField0_;
            private Fields.ShapeField.BlendMode blend_;
            private Fields.StrokeField.CapType captype_;
            private List<Float> dashPattern_;
            /**
             * Null until a nested builder is requested or forced; once created it owns the fill
             * and fill_ is set to null, so every read checks this first.
             */
            private SingleFieldBuilder<FillProtos.Fill, FillProtos.Fill.Builder, FillProtos.FillOrBuilder> fillBuilder_;
            private FillProtos.Fill fill_;
            private SingleFieldBuilder<MarkerProtos.Marker, MarkerProtos.Marker.Builder, MarkerProtos.MarkerOrBuilder> headendBuilder_;
            private MarkerProtos.Marker headend_;
            private Fields.StrokeField.JoinType jointype_;
            private Fields.StrokeField.StrokePosition position_;
            private SingleFieldBuilder<MarkerProtos.Marker, MarkerProtos.Marker.Builder, MarkerProtos.MarkerOrBuilder> tailendBuilder_;
            private MarkerProtos.Marker tailend_;
            private Fields.StrokeField.StrokeType type_;
            private Fields.CommonField.UseParentProps useParentProps_;
            private float width_;

            public static final Descriptors.Descriptor getDescriptor() {
                return StrokeProtos.internal_static_com_zoho_shapes_Stroke_descriptor;
            }

            @Override
            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return StrokeProtos.internal_static_com_zoho_shapes_Stroke_fieldAccessorTable.ensureFieldAccessorsInitialized(Stroke.class, Builder.class);
            }

            /**
             * Starts with the same defaults as initFields; width_ is left at Java's 0.0f and all
             * bits at 0.
             */
            private Builder() {
                this.type_ = Fields.StrokeField.StrokeType.SOLID;
                this.jointype_ = Fields.StrokeField.JoinType.MITER;
                this.fill_ = FillProtos.Fill.getDefaultInstance();
                this.captype_ = Fields.StrokeField.CapType.FLAT;
                this.headend_ = MarkerProtos.Marker.getDefaultInstance();
                this.tailend_ = MarkerProtos.Marker.getDefaultInstance();
                this.blend_ = Fields.ShapeField.BlendMode.NORMAL;
                this.position_ = Fields.StrokeField.StrokePosition.UNKNOWN_POSITION;
                this.dashPattern_ = Collections.emptyList();
                this.useParentProps_ = Fields.CommonField.UseParentProps.NONE;
                // Only creates the nested field builders when the library flag asks for it;
                // otherwise they are made on first request.
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                this.type_ = Fields.StrokeField.StrokeType.SOLID;
                this.jointype_ = Fields.StrokeField.JoinType.MITER;
                this.fill_ = FillProtos.Fill.getDefaultInstance();
                this.captype_ = Fields.StrokeField.CapType.FLAT;
                this.headend_ = MarkerProtos.Marker.getDefaultInstance();
                this.tailend_ = MarkerProtos.Marker.getDefaultInstance();
                this.blend_ = Fields.ShapeField.BlendMode.NORMAL;
                this.position_ = Fields.StrokeField.StrokePosition.UNKNOWN_POSITION;
                this.dashPattern_ = Collections.emptyList();
                this.useParentProps_ = Fields.CommonField.UseParentProps.NONE;
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                // Library-wide flag; when set, the three nested field builders exist from the
                // start instead of lazily.
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                    getFillFieldBuilder();
                    getHeadendFieldBuilder();
                    getTailendFieldBuilder();
                }
            }

            private static Builder create() {
                return new Builder();
            }

            @Override
            public Builder clear() {
                // Resets every field to its default and clears its bit; existing nested field
                // builders are cleared in place rather than dropped, so a nested builder handed
                // out earlier stays linked.
                super.clear();
                this.type_ = Fields.StrokeField.StrokeType.SOLID;
                this.bitField0_ &= -2;
                this.width_ = 0.0f;
                this.bitField0_ &= -3;
                this.jointype_ = Fields.StrokeField.JoinType.MITER;
                this.bitField0_ &= -5;
                SingleFieldBuilder<FillProtos.Fill, FillProtos.Fill.Builder, FillProtos.FillOrBuilder> builder = this.fillBuilder_;
                if (builder == null) {
                    this.fill_ = FillProtos.Fill.getDefaultInstance();
                } else {
                    builder.clear();
                }
                this.bitField0_ &= -9;
                this.captype_ = Fields.StrokeField.CapType.FLAT;
                this.bitField0_ &= -17;
                SingleFieldBuilder<MarkerProtos.Marker, MarkerProtos.Marker.Builder, MarkerProtos.MarkerOrBuilder> builder2 = this.headendBuilder_;
                if (builder2 == null) {
                    this.headend_ = MarkerProtos.Marker.getDefaultInstance();
                } else {
                    builder2.clear();
                }
                this.bitField0_ &= -33;
                SingleFieldBuilder<MarkerProtos.Marker, MarkerProtos.Marker.Builder, MarkerProtos.MarkerOrBuilder> builder3 = this.tailendBuilder_;
                if (builder3 == null) {
                    this.tailend_ = MarkerProtos.Marker.getDefaultInstance();
                } else {
                    builder3.clear();
                }
                this.bitField0_ &= -65;
                this.blend_ = Fields.ShapeField.BlendMode.NORMAL;
                this.bitField0_ &= -129;
                this.position_ = Fields.StrokeField.StrokePosition.UNKNOWN_POSITION;
                this.bitField0_ &= -257;
                // -513 clears the owned-list bit, so the next dash edit copies the shared empty
                // list first; -1025 clears useParentProps.
                this.dashPattern_ = Collections.emptyList();
                this.bitField0_ &= -513;
                this.useParentProps_ = Fields.CommonField.UseParentProps.NONE;
                this.bitField0_ &= -1025;
                return this;
            }

            @Override
            public Builder clone() {
                // Copies through a snapshot; afterwards both builders share the frozen dash list
                // and each copies it before its next dash edit.
                return create().mergeFrom(buildPartial());
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return StrokeProtos.internal_static_com_zoho_shapes_Stroke_descriptor;
            }

            @Override
            public Stroke getDefaultInstanceForType() {
                return Stroke.getDefaultInstance();
            }

            @Override
            public Stroke build() {
                // Unlike buildPartial, fails with an uninitialized-message exception when a set
                // fill or marker is incomplete.
                Stroke result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            @Override
            public Stroke buildPartial() {
                // Every value is copied even when its bit is clear, so unset fields carry their
                // defaults; only set bits reach the message's bitmask.
                Stroke result = new Stroke(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ = 0 | 1;
                }
                result.type_ = this.type_;
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }
                result.width_ = this.width_;
                if ((from_bitField0_ & 4) == 4) {
                    to_bitField0_ |= 4;
                }
                result.jointype_ = this.jointype_;
                if ((from_bitField0_ & 8) == 8) {
                    to_bitField0_ |= 8;
                }
                // Takes the fill from the nested builder when one exists, otherwise the plain
                // field; only one of the two is live.
                SingleFieldBuilder<FillProtos.Fill, FillProtos.Fill.Builder, FillProtos.FillOrBuilder> builder = this.fillBuilder_;
                if (builder == null) {
                    result.fill_ = this.fill_;
                } else {
                    result.fill_ = builder.build();
                }
                if ((from_bitField0_ & 16) == 16) {
                    to_bitField0_ |= 16;
                }
                result.captype_ = this.captype_;
                if ((from_bitField0_ & 32) == 32) {
                    to_bitField0_ |= 32;
                }
                SingleFieldBuilder<MarkerProtos.Marker, MarkerProtos.Marker.Builder, MarkerProtos.MarkerOrBuilder> builder2 = this.headendBuilder_;
                if (builder2 == null) {
                    result.headend_ = this.headend_;
                } else {
                    result.headend_ = builder2.build();
                }
                if ((from_bitField0_ & 64) == 64) {
                    to_bitField0_ |= 64;
                }
                SingleFieldBuilder<MarkerProtos.Marker, MarkerProtos.Marker.Builder, MarkerProtos.MarkerOrBuilder> builder3 = this.tailendBuilder_;
                if (builder3 == null) {
                    result.tailend_ = this.tailend_;
                } else {
                    result.tailend_ = builder3.build();
                }
                if ((from_bitField0_ & 128) == 128) {
                    to_bitField0_ |= 128;
                }
                result.blend_ = this.blend_;
                if ((from_bitField0_ & 256) == 256) {
                    to_bitField0_ |= 256;
                }
                result.position_ = this.position_;
                // Freezes the list and gives up ownership, so the message and this builder share
                // it; any later dash edit here copies it first and the built message never
                // changes.
                if ((this.bitField0_ & 512) == 512) {
                    this.dashPattern_ = Collections.unmodifiableList(this.dashPattern_);
                    this.bitField0_ &= -513;
                }
                result.dashPattern_ = this.dashPattern_;
                // the builder keeps UseParentProps at bit 1024, the message at bit 512
                if ((from_bitField0_ & 1024) == 1024) {
                    to_bitField0_ |= 512;
                }
                result.useParentProps_ = this.useParentProps_;
                result.bitField0_ = to_bitField0_;
                // Marks the builder as built so later changes notify a parent builder again.
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                // A Stroke takes the typed path; any other message type is merged field by field
                // through reflection in the superclass.
                if (other instanceof Stroke) {
                    return mergeFrom((Stroke) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(Stroke other) {
                // Identity test: merging the default instance changes nothing, so it returns at
                // once.
                if (other == Stroke.getDefaultInstance()) {
                    return this;
                }
                // Singular values are copied only when set on the other message, and the other's
                // value wins over this one's.
                if (other.hasType()) {
                    setType(other.getType());
                }
                if (other.hasWidth()) {
                    setWidth(other.getWidth());
                }
                if (other.hasJointype()) {
                    setJointype(other.getJointype());
                }
                // Nested messages are merged into the current ones rather than replacing them.
                if (other.hasFill()) {
                    mergeFill(other.getFill());
                }
                if (other.hasCaptype()) {
                    setCaptype(other.getCaptype());
                }
                if (other.hasHeadend()) {
                    mergeHeadend(other.getHeadend());
                }
                if (other.hasTailend()) {
                    mergeTailend(other.getTailend());
                }
                if (other.hasBlend()) {
                    setBlend(other.getBlend());
                }
                if (other.hasPosition()) {
                    setPosition(other.getPosition());
                }
                // Dash values are concatenated: this [2, 1] merged with other [4] gives [2, 1, 4].
                // When this list is empty the other's frozen list is shared and the owned bit
                // cleared, so the next edit copies it first.
                if (!other.dashPattern_.isEmpty()) {
                    if (this.dashPattern_.isEmpty()) {
                        this.dashPattern_ = other.dashPattern_;
                        this.bitField0_ &= -513;
                    } else {
                        ensureDashPatternIsMutable();
                        this.dashPattern_.addAll(other.dashPattern_);
                    }
                    onChanged();
                }
                if (other.hasUseParentProps()) {
                    setUseParentProps(other.getUseParentProps());
                }
                // Unknown fields of the other message are merged in as well, so values this code
                // cannot read survive a merge.
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // Not cached, because a builder can change between calls; checks only nested
                // messages that are set.
                if (hasFill() && !getFill().isInitialized()) {
                    return false;
                }
                if (hasHeadend() && !getHeadend().isInitialized()) {
                    return false;
                }
                return !hasTailend() || getTailend().isInitialized();
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                Stroke parsedMessage = null;
                Stroke parsedMessage2;
                try {
                    try {
                        // Parses a whole Stroke from the stream and then merges it into this
                        // builder, so existing values are combined with the parsed ones and not
                        // cleared.
                        parsedMessage2 = Stroke.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        // Recovers the partial message the parsing constructor attached to the
                        // exception.
                        parsedMessage = (Stroke) e.getUnfinishedMessage();
                        throw e;
                    }
                } catch (Throwable th) {
                    // Merges what was read before the error into this builder, then rethrows, so
                    // the builder keeps the fields that parsed cleanly.
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                    throw th;
                }
                if (parsedMessage2 != null) {
                    mergeFrom(parsedMessage2);
                }
                return this;
            }

            @Override
            public boolean hasType() {
                return (this.bitField0_ & 1) == 1;
            }

            @Override
            public Fields.StrokeField.StrokeType getType() {
                return this.type_;
            }

            public Builder setType(Fields.StrokeField.StrokeType value) {
                // Null is refused with NullPointerException; otherwise the value is stored, bit 1
                // set and a parent builder notified through onChanged.
                if (value != null) {
                    this.bitField0_ |= 1;
                    this.type_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearType() {
                // Clears presence and restores SOLID, so getType still returns a value after
                // clearing.
                this.bitField0_ &= -2;
                this.type_ = Fields.StrokeField.StrokeType.SOLID;
                onChanged();
                return this;
            }

            @Override
            public boolean hasWidth() {
                return (this.bitField0_ & 2) == 2;
            }

            @Override
            public float getWidth() {
                return this.width_;
            }

            public Builder setWidth(float value) {
                // Accepts any float, including negative or NaN; setting 0.0f still marks width
                // present and writes it.
                this.bitField0_ |= 2;
                this.width_ = value;
                onChanged();
                return this;
            }

            public Builder clearWidth() {
                this.bitField0_ &= -3;
                this.width_ = 0.0f;
                onChanged();
                return this;
            }

            @Override
            public boolean hasJointype() {
                return (this.bitField0_ & 4) == 4;
            }

            @Override
            public Fields.StrokeField.JoinType getJointype() {
                return this.jointype_;
            }

            public Builder setJointype(Fields.StrokeField.JoinType value) {
                if (value != null) {
                    this.bitField0_ |= 4;
                    this.jointype_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearJointype() {
                this.bitField0_ &= -5;
                this.jointype_ = Fields.StrokeField.JoinType.MITER;
                onChanged();
                return this;
            }

            @Override
            public boolean hasFill() {
                return (this.bitField0_ & 8) == 8;
            }

            @Override
            public FillProtos.Fill getFill() {
                // Reads from the nested builder when one exists, otherwise from the plain field.
                SingleFieldBuilder<FillProtos.Fill, FillProtos.Fill.Builder, FillProtos.FillOrBuilder> builder = this.fillBuilder_;
                if (builder == null) {
                    return this.fill_;
                }
                return builder.getMessage();
            }

            public Builder setFill(FillProtos.Fill value) {
                SingleFieldBuilder<FillProtos.Fill, FillProtos.Fill.Builder, FillProtos.FillOrBuilder> builder = this.fillBuilder_;
                if (builder == null) {
                    if (value != null) {
                        this.fill_ = value;
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    builder.setMessage(value);
                }
                this.bitField0_ |= 8;
                return this;
            }

            /**
             * The given builder is built now; later changes to it are not seen by this builder. It
             * fails if that builder's message is incomplete.
             */
            public Builder setFill(FillProtos.Fill.Builder builderForValue) {
                SingleFieldBuilder<FillProtos.Fill, FillProtos.Fill.Builder, FillProtos.FillOrBuilder> builder = this.fillBuilder_;
                if (builder == null) {
                    this.fill_ = builderForValue.build();
                    onChanged();
                } else {
                    builder.setMessage(builderForValue.build());
                }
                this.bitField0_ |= 8;
                return this;
            }

            public Builder mergeFill(FillProtos.Fill value) {
                SingleFieldBuilder<FillProtos.Fill, FillProtos.Fill.Builder, FillProtos.FillOrBuilder> builder = this.fillBuilder_;
                if (builder == null) {
                    // If no fill is set yet, or the current one is the default instance, the value
                    // replaces it; otherwise it is merged into a copy built partially, so an
                    // incomplete fill is allowed here.
                    if ((this.bitField0_ & 8) != 8 || this.fill_ == FillProtos.Fill.getDefaultInstance()) {
                        this.fill_ = value;
                    } else {
                        this.fill_ = FillProtos.Fill.newBuilder(this.fill_).mergeFrom(value).buildPartial();
                    }
                    onChanged();
                } else {
                    // With a nested builder present, the value is merged into it directly.
                    builder.mergeFrom(value);
                }
                this.bitField0_ |= 8;
                return this;
            }

            public Builder clearFill() {
                // Restores the default fill or clears the nested builder in place, then clears bit
                // 8.
                SingleFieldBuilder<FillProtos.Fill, FillProtos.Fill.Builder, FillProtos.FillOrBuilder> builder = this.fillBuilder_;
                if (builder == null) {
                    this.fill_ = FillProtos.Fill.getDefaultInstance();
                    onChanged();
                } else {
                    builder.clear();
                }
                this.bitField0_ &= -9;
                return this;
            }

            public FillProtos.Fill.Builder getFillBuilder() {
                // Asking for the builder marks the fill present even if the caller never edits it,
                // so an empty Fill is then written.
                this.bitField0_ |= 8;
                onChanged();
                return getFillFieldBuilder().getBuilder();
            }

            @Override
            public FillProtos.FillOrBuilder getFillOrBuilder() {
                SingleFieldBuilder<FillProtos.Fill, FillProtos.Fill.Builder, FillProtos.FillOrBuilder> builder = this.fillBuilder_;
                // Returns the live nested builder's view when one exists, so reads see unbuilt
                // edits.
                if (builder != null) {
                    return builder.getMessageOrBuilder();
                }
                return this.fill_;
            }

            private SingleFieldBuilder<FillProtos.Fill, FillProtos.Fill.Builder, FillProtos.FillOrBuilder> getFillFieldBuilder() {
                if (this.fillBuilder_ == null) {
                    // Starts from the current fill, links to this builder so nested edits call
                    // onChanged, and inherits the clean state; fill_ is then nulled so the field
                    // builder is the only holder.
                    this.fillBuilder_ = new SingleFieldBuilder<>(getFill(), getParentForChildren(), isClean());
                    this.fill_ = null;
                }
                return this.fillBuilder_;
            }

            @Override
            public boolean hasCaptype() {
                return (this.bitField0_ & 16) == 16;
            }

            @Override
            public Fields.StrokeField.CapType getCaptype() {
                return this.captype_;
            }

            public Builder setCaptype(Fields.StrokeField.CapType value) {
                // Null is refused; otherwise the value is stored, bit 16 set and the parent
                // notified.
                if (value != null) {
                    this.bitField0_ |= 16;
                    this.captype_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearCaptype() {
                // Clears presence and restores FLAT.
                this.bitField0_ &= -17;
                this.captype_ = Fields.StrokeField.CapType.FLAT;
                onChanged();
                return this;
            }

            @Override
            public boolean hasHeadend() {
                return (this.bitField0_ & 32) == 32;
            }

            @Override
            public MarkerProtos.Marker getHeadend() {
                // Same holder rule as getFill: the nested builder when present, else the plain
                // field.
                SingleFieldBuilder<MarkerProtos.Marker, MarkerProtos.Marker.Builder, MarkerProtos.MarkerOrBuilder> builder = this.headendBuilder_;
                if (builder == null) {
                    return this.headend_;
                }
                return builder.getMessage();
            }

            public Builder setHeadend(MarkerProtos.Marker value) {
                SingleFieldBuilder<MarkerProtos.Marker, MarkerProtos.Marker.Builder, MarkerProtos.MarkerOrBuilder> builder = this.headendBuilder_;
                if (builder == null) {
                    if (value != null) {
                        this.headend_ = value;
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    builder.setMessage(value);
                }
                this.bitField0_ |= 32;
                return this;
            }

            /**
             * Builds the given marker builder now; later edits to it are not seen here.
             */
            public Builder setHeadend(MarkerProtos.Marker.Builder builderForValue) {
                SingleFieldBuilder<MarkerProtos.Marker, MarkerProtos.Marker.Builder, MarkerProtos.MarkerOrBuilder> builder = this.headendBuilder_;
                if (builder == null) {
                    this.headend_ = builderForValue.build();
                    onChanged();
                } else {
                    builder.setMessage(builderForValue.build());
                }
                this.bitField0_ |= 32;
                return this;
            }

            public Builder mergeHeadend(MarkerProtos.Marker value) {
                SingleFieldBuilder<MarkerProtos.Marker, MarkerProtos.Marker.Builder, MarkerProtos.MarkerOrBuilder> builder = this.headendBuilder_;
                if (builder == null) {
                    // Same rule as mergeFill: replace when unset or default, otherwise merge into
                    // a partially built copy.
                    if ((this.bitField0_ & 32) != 32 || this.headend_ == MarkerProtos.Marker.getDefaultInstance()) {
                        this.headend_ = value;
                    } else {
                        this.headend_ = MarkerProtos.Marker.newBuilder(this.headend_).mergeFrom(value).buildPartial();
                    }
                    onChanged();
                } else {
                    builder.mergeFrom(value);
                }
                this.bitField0_ |= 32;
                return this;
            }

            public Builder clearHeadend() {
                SingleFieldBuilder<MarkerProtos.Marker, MarkerProtos.Marker.Builder, MarkerProtos.MarkerOrBuilder> builder = this.headendBuilder_;
                if (builder == null) {
                    this.headend_ = MarkerProtos.Marker.getDefaultInstance();
                    onChanged();
                } else {
                    builder.clear();
                }
                this.bitField0_ &= -33;
                return this;
            }

            public MarkerProtos.Marker.Builder getHeadendBuilder() {
                // Marks the head marker present as soon as its builder is requested.
                this.bitField0_ |= 32;
                onChanged();
                return getHeadendFieldBuilder().getBuilder();
            }

            @Override
            public MarkerProtos.MarkerOrBuilder getHeadendOrBuilder() {
                SingleFieldBuilder<MarkerProtos.Marker, MarkerProtos.Marker.Builder, MarkerProtos.MarkerOrBuilder> builder = this.headendBuilder_;
                if (builder != null) {
                    return builder.getMessageOrBuilder();
                }
                return this.headend_;
            }

            private SingleFieldBuilder<MarkerProtos.Marker, MarkerProtos.Marker.Builder, MarkerProtos.MarkerOrBuilder> getHeadendFieldBuilder() {
                if (this.headendBuilder_ == null) {
                    // Moves the head marker into a nested builder and nulls headend_ so only one
                    // holder stays live.
                    this.headendBuilder_ = new SingleFieldBuilder<>(getHeadend(), getParentForChildren(), isClean());
                    this.headend_ = null;
                }
                return this.headendBuilder_;
            }

            @Override
            public boolean hasTailend() {
                return (this.bitField0_ & 64) == 64;
            }

            @Override
            public MarkerProtos.Marker getTailend() {
                // Reads from the nested builder when present, else from tailend_.
                SingleFieldBuilder<MarkerProtos.Marker, MarkerProtos.Marker.Builder, MarkerProtos.MarkerOrBuilder> builder = this.tailendBuilder_;
                if (builder == null) {
                    return this.tailend_;
                }
                return builder.getMessage();
            }

            public Builder setTailend(MarkerProtos.Marker value) {
                SingleFieldBuilder<MarkerProtos.Marker, MarkerProtos.Marker.Builder, MarkerProtos.MarkerOrBuilder> builder = this.tailendBuilder_;
                if (builder == null) {
                    if (value != null) {
                        this.tailend_ = value;
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    builder.setMessage(value);
                }
                this.bitField0_ |= 64;
                return this;
            }

            public Builder setTailend(MarkerProtos.Marker.Builder builderForValue) {
                SingleFieldBuilder<MarkerProtos.Marker, MarkerProtos.Marker.Builder, MarkerProtos.MarkerOrBuilder> builder = this.tailendBuilder_;
                if (builder == null) {
                    this.tailend_ = builderForValue.build();
                    onChanged();
                } else {
                    builder.setMessage(builderForValue.build());
                }
                this.bitField0_ |= 64;
                return this;
            }

            public Builder mergeTailend(MarkerProtos.Marker value) {
                SingleFieldBuilder<MarkerProtos.Marker, MarkerProtos.Marker.Builder, MarkerProtos.MarkerOrBuilder> builder = this.tailendBuilder_;
                if (builder == null) {
                    // Replaces when unset or default; otherwise merges into a partially built
                    // copy.
                    if ((this.bitField0_ & 64) != 64 || this.tailend_ == MarkerProtos.Marker.getDefaultInstance()) {
                        this.tailend_ = value;
                    } else {
                        this.tailend_ = MarkerProtos.Marker.newBuilder(this.tailend_).mergeFrom(value).buildPartial();
                    }
                    onChanged();
                } else {
                    builder.mergeFrom(value);
                }
                this.bitField0_ |= 64;
                return this;
            }

            public Builder clearTailend() {
                SingleFieldBuilder<MarkerProtos.Marker, MarkerProtos.Marker.Builder, MarkerProtos.MarkerOrBuilder> builder = this.tailendBuilder_;
                if (builder == null) {
                    this.tailend_ = MarkerProtos.Marker.getDefaultInstance();
                    onChanged();
                } else {
                    builder.clear();
                }
                this.bitField0_ &= -65;
                return this;
            }

            public MarkerProtos.Marker.Builder getTailendBuilder() {
                // Marks the tail marker present as soon as its builder is requested.
                this.bitField0_ |= 64;
                onChanged();
                return getTailendFieldBuilder().getBuilder();
            }

            @Override
            public MarkerProtos.MarkerOrBuilder getTailendOrBuilder() {
                SingleFieldBuilder<MarkerProtos.Marker, MarkerProtos.Marker.Builder, MarkerProtos.MarkerOrBuilder> builder = this.tailendBuilder_;
                if (builder != null) {
                    return builder.getMessageOrBuilder();
                }
                return this.tailend_;
            }

            private SingleFieldBuilder<MarkerProtos.Marker, MarkerProtos.Marker.Builder, MarkerProtos.MarkerOrBuilder> getTailendFieldBuilder() {
                if (this.tailendBuilder_ == null) {
                    // Moves the tail marker into a nested builder and nulls tailend_ so only one
                    // holder stays live.
                    this.tailendBuilder_ = new SingleFieldBuilder<>(getTailend(), getParentForChildren(), isClean());
                    this.tailend_ = null;
                }
                return this.tailendBuilder_;
            }

            @Override
            public boolean hasBlend() {
                return (this.bitField0_ & 128) == 128;
            }

            @Override
            public Fields.ShapeField.BlendMode getBlend() {
                return this.blend_;
            }

            public Builder setBlend(Fields.ShapeField.BlendMode value) {
                // Null is refused; otherwise the value is stored, bit 128 set and the parent
                // notified.
                if (value != null) {
                    this.bitField0_ |= 128;
                    this.blend_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearBlend() {
                // Clears presence and restores NORMAL.
                this.bitField0_ &= -129;
                this.blend_ = Fields.ShapeField.BlendMode.NORMAL;
                onChanged();
                return this;
            }

            @Override
            public boolean hasPosition() {
                return (this.bitField0_ & 256) == 256;
            }

            @Override
            public Fields.StrokeField.StrokePosition getPosition() {
                return this.position_;
            }

            public Builder setPosition(Fields.StrokeField.StrokePosition value) {
                // Null is refused; otherwise the value is stored, bit 256 set and the parent
                // notified.
                if (value != null) {
                    this.bitField0_ |= 256;
                    this.position_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearPosition() {
                // Clears presence and restores UNKNOWN_POSITION.
                this.bitField0_ &= -257;
                this.position_ = Fields.StrokeField.StrokePosition.UNKNOWN_POSITION;
                onChanged();
                return this;
            }

            /**
             * Copy-on-write: while bit 512 is clear the list may be the shared empty list or one
             * shared with a built message, so it is copied into a new ArrayList before any edit.
             */
            private void ensureDashPatternIsMutable() {
                if ((this.bitField0_ & 512) != 512) {
                    this.dashPattern_ = new ArrayList<>(this.dashPattern_);
                    this.bitField0_ |= 512;
                }
            }

            @Override
            public List<Float> getDashPatternList() {
                // Read-only view of the list object held at call time; a later copy-on-write
                // replaces that object, so the view does not follow later edits.
                return Collections.unmodifiableList(this.dashPattern_);
            }

            @Override
            public int getDashPatternCount() {
                return this.dashPattern_.size();
            }

            @Override
            public float getDashPattern(int index) {
                return this.dashPattern_.get(index).floatValue();
            }

            /**
             * Index must already exist, 0 to count-1; ArrayList.set throws otherwise.
             */
            public Builder setDashPattern(int index, float value) {
                ensureDashPatternIsMutable();
                this.dashPattern_.set(index, Float.valueOf(value));
                onChanged();
                return this;
            }

            public Builder addDashPattern(float value) {
                ensureDashPatternIsMutable();
                this.dashPattern_.add(Float.valueOf(value));
                onChanged();
                return this;
            }

            public Builder addAllDashPattern(Iterable<? extends Float> values) {
                ensureDashPatternIsMutable();
                // Appends every value in iteration order after making the list owned.
                AbstractMessageLite.Builder.addAll(values, this.dashPattern_);
                onChanged();
                return this;
            }

            public Builder clearDashPattern() {
                // Drops back to the shared empty list and clears the owned bit, so the next add
                // starts a new ArrayList.
                this.dashPattern_ = Collections.emptyList();
                this.bitField0_ &= -513;
                onChanged();
                return this;
            }

            @Override
            public boolean hasUseParentProps() {
                // Bit 1024 here, not 512, because 512 marks the owned dash list in the builder.
                return (this.bitField0_ & 1024) == 1024;
            }

            @Override
            public Fields.CommonField.UseParentProps getUseParentProps() {
                return this.useParentProps_;
            }

            public Builder setUseParentProps(Fields.CommonField.UseParentProps value) {
                // Null is refused; otherwise the value is stored, bit 1024 set and the parent
                // notified.
                if (value != null) {
                    this.bitField0_ |= 1024;
                    this.useParentProps_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearUseParentProps() {
                // Clears bit 1024 and restores NONE.
                this.bitField0_ &= -1025;
                this.useParentProps_ = Fields.CommonField.UseParentProps.NONE;
                onChanged();
                return this;
            }
        }
    }
}
