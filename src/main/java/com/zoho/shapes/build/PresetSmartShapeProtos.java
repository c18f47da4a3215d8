/*
 * Defines two protocol-buffer message types with their builders. PresetSmartShape holds a required
 * geometry enum plus a list of SmartShapeComponent entries, and each component holds an optional
 * PresetShape, a list of SmartModifier messages and an optional SmartTextField. Bytes come in
 * through each type's static PARSER, whose stream constructor reads tags until the input ends and
 * freezes its lists in a finally block. Values go out through writeTo, which first calls
 * getSerializedSize so sizes are memoized. Builders track field presence and list ownership in a
 * bitField0_ word, and buildPartial copies their state into immutable messages. Descriptor and
 * accessor-table lookups depend on the outer static block having run.
 */
package com.zoho.shapes.build;

import Show.Fields;

import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilder;
import com.zoho.shapes.SmartModifierProtos;
import com.zoho.shapes.SmartTextFieldProtos;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Outer holder: the private constructor stops instantiation, so it only carries the nested message
 * types and the static descriptor state they share.
 */
public final class PresetSmartShapeProtos {

    private PresetSmartShapeProtos() {
    }

    /**
     * The body is empty, so the registry passed in comes back unchanged; callers can still call it
     * like any other holder's registration method.
     */
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistry registry) {
    }

    /**
     * Read-only view implemented by both PresetSmartShape and its Builder, so code that only reads
     * fields can take either one.
     */
    public interface PresetSmartShapeOrBuilder
            extends com.google.protobuf.MessageOrBuilder {

        // required PresetSmartShapeGeometry SmartShape = 1;
        /**
         * <code>required PresetSmartShapeGeometry SmartShape = 1;</code>
         */
        boolean hasSmartShape();

        /**
         * <code>required PresetSmartShapeGeometry SmartShape = 1;</code>
         */
        Fields.GeometryField.PresetSmartShapeGeometry getSmartShape();

        // repeated SmartShapeComponent Shapes = 2;
        /**
         * <code>repeated SmartShapeComponent Shapes = 2;</code>
         */
        java.util.List<PresetSmartShape.SmartShapeComponent>
        getShapesList();

        /**
         * <code>repeated SmartShapeComponent Shapes = 2;</code>
         */
        PresetSmartShape.SmartShapeComponent getShapes(int index);

        /**
         * <code>repeated SmartShapeComponent Shapes = 2;</code>
         */
        int getShapesCount();

        /**
         * <code>repeated SmartShapeComponent Shapes = 2;</code>
         */
        java.util.List<? extends PresetSmartShape.SmartShapeComponentOrBuilder>
        getShapesOrBuilderList();

        /**
         * <code>repeated SmartShapeComponent Shapes = 2;</code>
         */
        PresetSmartShape.SmartShapeComponentOrBuilder getShapesOrBuilder(
                int index);
    }

    /**
     * Protobuf type {@code com.zoho.shapes.build.PresetSmartShape}
     */
    public static final class PresetSmartShape extends
            com.google.protobuf.GeneratedMessage
            implements PresetSmartShapeOrBuilder {
        // Use PresetSmartShape.newBuilder() to construct.
        private PresetSmartShape(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
            // Field values are not copied here; Builder.buildPartial assigns them onto the new
            // instance right after this constructor returns.
            super(builder);
            // Unknown fields collected by the builder (from merged streams or other messages)
            // carry over, so writeTo re-emits them.
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Used only by the static block to create the shared default instance. Fields are left
         * unset here and filled in by the separate initFields call in that block.
         */
        private PresetSmartShape(boolean noInit) {
            this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance();
        }

        /**
         * Shared empty message, assigned once in the static block near the end of the class.
         * Builder.mergeFrom compares against it by identity to skip merging an empty message.
         */
        private static final PresetSmartShape defaultInstance;

        public static PresetSmartShape getDefaultInstance() {
            return defaultInstance;
        }

        public PresetSmartShape getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Holds tags this parser does not recognise, plus enum numbers with no matching constant.
         * writeTo and getSerializedSize include them, so a parse-and-write round trip keeps them.
         */
        private final com.google.protobuf.UnknownFieldSet unknownFields;

        @Override
        public final com.google.protobuf.UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }

        private PresetSmartShape(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            // Defaults are set first, so a field missing from the stream keeps
            // HORIZONTAL_BLOCK_BATTERY or an empty list instead of null.
            initFields();
            // Local bit 0x2 records that shapes_ was replaced by a fresh ArrayList during this
            // parse. The finally block reads it to decide whether the list needs wrapping as
            // unmodifiable.
            int mutable_bitField0_ = 0;
            com.google.protobuf.UnknownFieldSet.Builder unknownFields =
                    com.google.protobuf.UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // CodedInputStream returns tag 0 at the end of input, which the case below
                    // turns into loop exit.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Stores any tag without its own case in unknownFields. It returns
                            // false on an end-group tag, which also ends this message.
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 8 is field 1 with varint wire type: (1 << 3) | 0.
                        case 8: {
                            int rawValue = input.readEnum();
                            // valueOf gives null for a number that has no constant in the enum.
                            Fields.GeometryField.PresetSmartShapeGeometry value = Fields.GeometryField.PresetSmartShapeGeometry.valueOf(rawValue);
                            if (value == null) {
                                // An unrecognised enum number, for example one added by a newer
                                // writer, goes into unknownFields as varint field 1. It is written
                                // back out later, but hasSmartShape stays false, so isInitialized
                                // will fail.
                                unknownFields.mergeVarintField(1, rawValue);
                            } else {
                                // Presence bit 0x1 is set only for a recognised value;
                                // getSmartShape then returns it instead of the default.
                                bitField0_ |= 0x00000001;
                                smartShape_ = value;
                            }
                            break;
                        }
                        // Tag 18 is field 2, length-delimited: (2 << 3) | 2. Each occurrence adds
                        // one component, kept in stream order.
                        case 18: {
                            // The first component replaces the shared empty list with an owned
                            // ArrayList; later ones append to that same list.
                            if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                                shapes_ = new java.util.ArrayList<PresetSmartShape.SmartShapeComponent>();
                                mutable_bitField0_ |= 0x00000002;
                            }
                            shapes_.add(input.readMessage(PresetSmartShape.SmartShapeComponent.PARSER, extensionRegistry));
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // The partially built message is attached, so Builder.mergeFrom(CodedInputStream)
                // can merge whatever was read before the error and then rethrow.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                // Other I/O failures are rewrapped as InvalidProtocolBufferException, so callers
                // see a single exception type that still carries the partial message.
                throw new com.google.protobuf.InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // This runs even when parsing fails, so a partial message handed out through the
                // exception also has a read-only list.
                if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                    shapes_ = java.util.Collections.unmodifiableList(shapes_);
                }
                // Builds the unknown-field set that was collected, replacing the default set
                // assigned earlier by initFields' caller path.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * Returns the descriptor assigned in the outer static block. It is null if read before
         * that block runs.
         */
        public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
            return PresetSmartShapeProtos.internal_static_com_zoho_shapes_build_PresetSmartShape_descriptor;
        }

        /**
         * Reflection support. ensureFieldAccessorsInitialized binds the accessor table to this
         * class and its Builder on first use.
         */
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return PresetSmartShapeProtos.internal_static_com_zoho_shapes_build_PresetSmartShape_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            PresetSmartShape.class, PresetSmartShape.Builder.class);
        }

        /**
         * Each parse builds a fresh instance through the stream constructor. parsePartialFrom
         * skips the required-field check; the library's parseFrom wrappers run that check
         * afterwards.
         */
        public static Parser<PresetSmartShape> PARSER =
                new com.google.protobuf.AbstractParser<PresetSmartShape>() {
                    public PresetSmartShape parsePartialFrom(
                            com.google.protobuf.CodedInputStream input,
                            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        return new PresetSmartShape(input, extensionRegistry);
                    }
                };

        @Override
        public Parser<PresetSmartShape> getParserForType() {
            return PARSER;
        }

        /**
         * Bit 0x1 means SmartShape was present in the input or set on the builder. Only the parse
         * constructor and buildPartial write it.
         */
        private int bitField0_;

        public static final int SMARTSHAPE_FIELD_NUMBER = 1;
        private Fields.GeometryField.PresetSmartShapeGeometry smartShape_;

        /**
         * <code>required PresetSmartShapeGeometry SmartShape = 1;</code>
         */
        public boolean hasSmartShape() {
            // True only when the field was really supplied; a message whose stream held an unknown
            // enum number reports false here.
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * <code>required PresetSmartShapeGeometry SmartShape = 1;</code>
         */
        public Fields.GeometryField.PresetSmartShapeGeometry getSmartShape() {
            // Returns HORIZONTAL_BLOCK_BATTERY when the field is absent, so call hasSmartShape to
            // tell an explicit value from the default.
            return smartShape_;
        }

        /**
         * Protobuf type {@code com.zoho.shapes.build.PresetSmartShape.SmartShapeComponent}
         */
        public static final class SmartShapeComponent extends
                com.google.protobuf.GeneratedMessage
                implements SmartShapeComponentOrBuilder {
            // Use SmartShapeComponent.newBuilder() to construct.
            private SmartShapeComponent(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
                // As with the outer type, buildPartial assigns the field values after this
                // constructor runs; only the unknown fields are taken here.
                super(builder);
                this.unknownFields = builder.getUnknownFields();
            }

            /**
             * Used only to create the default instance in the static block at the end of this
             * class.
             */
            private SmartShapeComponent(boolean noInit) {
                this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance();
            }

            /**
             * Empty component shared by getDefaultInstance and by the Builder's identity check in
             * mergeFrom.
             */
            private static final SmartShapeComponent defaultInstance;

            public static SmartShapeComponent getDefaultInstance() {
                return defaultInstance;
            }

            public SmartShapeComponent getDefaultInstanceForType() {
                return defaultInstance;
            }

            /**
             * Unrecognised tags collected while parsing, re-emitted by writeTo after the known
             * fields.
             */
            private final com.google.protobuf.UnknownFieldSet unknownFields;

            @Override
            public final com.google.protobuf.UnknownFieldSet
            getUnknownFields() {
                return this.unknownFields;
            }

            private SmartShapeComponent(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                // Presets presetShape_ and smartText_ to their types' default instances and
                // smartModifier_ to an empty list, so absent fields never read as null.
                initFields();
                // Bit 0x2 marks that smartModifier_ became an owned ArrayList during this parse,
                // so the finally block can freeze it.
                int mutable_bitField0_ = 0;
                com.google.protobuf.UnknownFieldSet.Builder unknownFields =
                        com.google.protobuf.UnknownFieldSet.newBuilder();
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
                            // Tag 10 is field 1, length-delimited: (1 << 3) | 2.
                            case 10: {
                                PresetShapeProtos.PresetShape.Builder subBuilder = null;
                                // If PresetShape already appeared earlier in the stream, the new
                                // occurrence is merged into the earlier one rather than replacing
                                // it. For example, two chunks that each set different subfields
                                // combine into one value.
                                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                                    subBuilder = presetShape_.toBuilder();
                                }
                                presetShape_ = input.readMessage(PresetShapeProtos.PresetShape.PARSER, extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(presetShape_);
                                    presetShape_ = subBuilder.buildPartial();
                                }
                                // Message bit 0x1 marks PresetShape present for hasPresetShape,
                                // writeTo and getSerializedSize.
                                bitField0_ |= 0x00000001;
                                break;
                            }
                            // Tag 18 is field 2, length-delimited; each occurrence appends one
                            // SmartModifier in stream order.
                            case 18: {
                                if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                                    smartModifier_ = new java.util.ArrayList<SmartModifierProtos.SmartModifier>();
                                    mutable_bitField0_ |= 0x00000002;
                                }
                                smartModifier_.add(input.readMessage(SmartModifierProtos.SmartModifier.PARSER, extensionRegistry));
                                break;
                            }
                            // Tag 26 is field 3, length-delimited: (3 << 3) | 2.
                            case 26: {
                                SmartTextFieldProtos.SmartTextField.Builder subBuilder = null;
                                // Same merge rule as PresetShape: a repeated occurrence of
                                // SmartText merges into the earlier one. In the message, SmartText
                                // uses bit 0x2.
                                if (((bitField0_ & 0x00000002) == 0x00000002)) {
                                    subBuilder = smartText_.toBuilder();
                                }
                                smartText_ = input.readMessage(SmartTextFieldProtos.SmartTextField.PARSER, extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(smartText_);
                                    smartText_ = subBuilder.buildPartial();
                                }
                                bitField0_ |= 0x00000002;
                                break;
                            }
                        }
                    }
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // Attaches what was parsed so far, which lets Builder.mergeFrom keep the
                    // partial data before rethrowing.
                    throw e.setUnfinishedMessage(this);
                } catch (java.io.IOException e) {
                    throw new com.google.protobuf.InvalidProtocolBufferException(
                            e.getMessage()).setUnfinishedMessage(this);
                } finally {
                    // Runs even on failure, so the list in a partial message is read-only too.
                    if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                        smartModifier_ = java.util.Collections.unmodifiableList(smartModifier_);
                    }
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                }
            }

            /**
             * Returns the nested descriptor taken from the outer type's descriptor in the static
             * block.
             */
            public static final com.google.protobuf.Descriptors.Descriptor
            getDescriptor() {
                return PresetSmartShapeProtos.internal_static_com_zoho_shapes_build_PresetSmartShape_SmartShapeComponent_descriptor;
            }

            /**
             * Binds the reflection accessors for PresetShape, SmartModifier and SmartText to this
             * class and its Builder on first use.
             */
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return PresetSmartShapeProtos.internal_static_com_zoho_shapes_build_PresetSmartShape_SmartShapeComponent_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                SmartShapeComponent.class, SmartShapeComponent.Builder.class);
            }

            /**
             * Entry point for every parseFrom overload below and for the outer parser's
             * readMessage calls on field 2.
             */
            public static Parser<SmartShapeComponent> PARSER =
                    new com.google.protobuf.AbstractParser<SmartShapeComponent>() {
                        public SmartShapeComponent parsePartialFrom(
                                com.google.protobuf.CodedInputStream input,
                                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                                throws com.google.protobuf.InvalidProtocolBufferException {
                            return new SmartShapeComponent(input, extensionRegistry);
                        }
                    };

            @Override
            public Parser<SmartShapeComponent> getParserForType() {
                return PARSER;
            }

            /**
             * Message presence bits: 0x1 means PresetShape is present, 0x2 means SmartText is
             * present. The Builder numbers SmartText as 0x4, and buildPartial translates between
             * the two.
             */
            private int bitField0_;

            public static final int PRESETSHAPE_FIELD_NUMBER = 1;
            /**
             * Never null after initFields: when absent it holds PresetShape's default instance, so
             * check hasPresetShape before trusting the value.
             */
            private PresetShapeProtos.PresetShape presetShape_;

            /**
             * <code>optional PresetShape PresetShape = 1;</code>
             */
            public boolean hasPresetShape() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            /**
             * <code>optional PresetShape PresetShape = 1;</code>
             */
            public PresetShapeProtos.PresetShape getPresetShape() {
                return presetShape_;
            }

            /**
             * <code>optional PresetShape PresetShape = 1;</code>
             */
            public PresetShapeProtos.PresetShapeOrBuilder getPresetShapeOrBuilder() {
                // The same object as getPresetShape, since an immutable message serves as its own
                // read view.
                return presetShape_;
            }

            public static final int SMARTMODIFIER_FIELD_NUMBER = 2;
            /**
             * Either the shared empty list or a list wrapped as unmodifiable by the parser or by
             * buildPartial, so returning it directly does not expose a mutable list.
             */
            private List<SmartModifierProtos.SmartModifier> smartModifier_;

            /**
             * <code>repeated SmartModifier SmartModifier = 2;</code>
             */
            public List<SmartModifierProtos.SmartModifier> getSmartModifierList() {
                return smartModifier_;
            }

            /**
             * <code>repeated SmartModifier SmartModifier = 2;</code>
             */
            public List<? extends SmartModifierProtos.SmartModifierOrBuilder>
            getSmartModifierOrBuilderList() {
                return smartModifier_;
            }

            /**
             * <code>repeated SmartModifier SmartModifier = 2;</code>
             */
            public int getSmartModifierCount() {
                // Zero for a component built or parsed without modifiers, because initFields
                // installs an empty list.
                return smartModifier_.size();
            }

            /**
             * <code>repeated SmartModifier SmartModifier = 2;</code>
             */
            public SmartModifierProtos.SmartModifier getSmartModifier(int index) {
                // An index outside 0..count-1 throws IndexOutOfBoundsException from List.get.
                return smartModifier_.get(index);
            }

            /**
             * <code>repeated SmartModifier SmartModifier = 2;</code>
             */
            public SmartModifierProtos.SmartModifierOrBuilder getSmartModifierOrBuilder(
                    int index) {
                return smartModifier_.get(index);
            }

            public static final int SMARTTEXT_FIELD_NUMBER = 3;
            /**
             * Holds SmartTextField's default instance when absent, never null.
             */
            private SmartTextFieldProtos.SmartTextField smartText_;

            /**
             * <code>optional SmartTextField SmartText = 3;</code>
             */
            public boolean hasSmartText() {
                // Reads message bit 0x2; the Builder keeps the same fact in its bit 0x4.
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            /**
             * <code>optional SmartTextField SmartText = 3;</code>
             */
            public SmartTextFieldProtos.SmartTextField getSmartText() {
                return smartText_;
            }

            /**
             * <code>optional SmartTextField SmartText = 3;</code>
             */
            public SmartTextFieldProtos.SmartTextFieldOrBuilder getSmartTextOrBuilder() {
                return smartText_;
            }

            /**
             * Shared by the parse constructor and the static default-instance setup; it must run
             * before any field is read.
             */
            private void initFields() {
                presetShape_ = PresetShapeProtos.PresetShape.getDefaultInstance();
                smartModifier_ = java.util.Collections.emptyList();
                smartText_ = SmartTextFieldProtos.SmartTextField.getDefaultInstance();
            }

            /**
             * Cache of isInitialized: -1 means not yet computed, 0 false, 1 true. Caching is valid
             * because the message cannot change after it is built.
             */
            private byte memoizedIsInitialized = -1;

            /**
             * All three fields are optional or repeated, so the result depends only on whether
             * each nested message that is present has its own required fields.
             */
            public final boolean isInitialized() {
                byte isInitialized = memoizedIsInitialized;
                if (isInitialized == 1) return true;
                if (isInitialized == 0) return false;

                // A default PresetShape is skipped when absent, because its required fields don't
                // matter if the field is not written.
                if (hasPresetShape()) {
                    if (!getPresetShape().isInitialized()) {
                        memoizedIsInitialized = 0;
                        return false;
                    }
                }
                // One uninitialized modifier makes the whole component uninitialized and caches 0.
                for (int i = 0; i < getSmartModifierCount(); i++) {
                    if (!getSmartModifier(i).isInitialized()) {
                        memoizedIsInitialized = 0;
                        return false;
                    }
                }
                if (hasSmartText()) {
                    if (!getSmartText().isInitialized()) {
                        memoizedIsInitialized = 0;
                        return false;
                    }
                }
                memoizedIsInitialized = 1;
                return true;
            }

            /**
             * getSerializedSize is called first so that this and nested sizes are memoized before
             * writeMessage writes their length prefixes. Fields are written in number order 1, 2,
             * 3, followed by the unknown fields.
             */
            public void writeTo(com.google.protobuf.CodedOutputStream output)
                    throws java.io.IOException {
                getSerializedSize();
                // Absent singular fields are skipped entirely, so a reader sees them as unset
                // rather than as default values.
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    output.writeMessage(1, presetShape_);
                }
                for (int i = 0; i < smartModifier_.size(); i++) {
                    output.writeMessage(2, smartModifier_.get(i));
                }
                if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    output.writeMessage(3, smartText_);
                }
                getUnknownFields().writeTo(output);
            }

            /**
             * -1 means not yet computed; a valid size is never negative.
             */
            private int memoizedSerializedSize = -1;

            /**
             * Sums tag, length prefix and body for each present field. For example, a PresetShape
             * body of 5 bytes costs 1 tag byte + 1 length byte + 5 = 7, and two modifiers of 3
             * bytes each add 5 + 5. An empty component is just the unknown-field size.
             */
            public int getSerializedSize() {
                int size = memoizedSerializedSize;
                if (size != -1) return size;

                size = 0;
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    size += com.google.protobuf.CodedOutputStream
                            .computeMessageSize(1, presetShape_);
                }
                for (int i = 0; i < smartModifier_.size(); i++) {
                    size += com.google.protobuf.CodedOutputStream
                            .computeMessageSize(2, smartModifier_.get(i));
                }
                if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    size += com.google.protobuf.CodedOutputStream
                            .computeMessageSize(3, smartText_);
                }
                size += getUnknownFields().getSerializedSize();
                memoizedSerializedSize = size;
                return size;
            }

            /**
             * Fixed Java serialization version shared with the superclass form used by
             * writeReplace.
             */
            private static final long serialVersionUID = 0L;

            /**
             * Delegates to the superclass, so Java serialization of this message goes through the
             * library's replacement form.
             */
            @Override
            protected Object writeReplace()
                    throws java.io.ObjectStreamException {
                return super.writeReplace();
            }

            /**
             * The parseFrom overloads all delegate to PARSER. Unlike parsePartialFrom, they reject
             * a result whose nested messages lack required fields by throwing
             * InvalidProtocolBufferException.
             */
            public static SmartShapeComponent parseFrom(
                    com.google.protobuf.ByteString data)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static SmartShapeComponent parseFrom(
                    com.google.protobuf.ByteString data,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            public static SmartShapeComponent parseFrom(byte[] data)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static SmartShapeComponent parseFrom(
                    byte[] data,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            public static SmartShapeComponent parseFrom(java.io.InputStream input)
                    throws java.io.IOException {
                return PARSER.parseFrom(input);
            }

            public static SmartShapeComponent parseFrom(
                    java.io.InputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                return PARSER.parseFrom(input, extensionRegistry);
            }

            /**
             * Reads a varint length prefix first and then exactly that many bytes, so several
             * components can share one stream; it yields null if the stream is already at its end.
             */
            public static SmartShapeComponent parseDelimitedFrom(java.io.InputStream input)
                    throws java.io.IOException {
                return PARSER.parseDelimitedFrom(input);
            }

            public static SmartShapeComponent parseDelimitedFrom(
                    java.io.InputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                return PARSER.parseDelimitedFrom(input, extensionRegistry);
            }

            public static SmartShapeComponent parseFrom(
                    com.google.protobuf.CodedInputStream input)
                    throws java.io.IOException {
                return PARSER.parseFrom(input);
            }

            public static SmartShapeComponent parseFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                return PARSER.parseFrom(input, extensionRegistry);
            }

            /**
             * Fresh builder with all fields unset and every list empty.
             */
            public static Builder newBuilder() {
                return Builder.create();
            }

            public Builder newBuilderForType() {
                return newBuilder();
            }

            /**
             * Copies the prototype through mergeFrom, so unset fields in the prototype stay unset
             * in the builder.
             */
            public static Builder newBuilder(SmartShapeComponent prototype) {
                return newBuilder().mergeFrom(prototype);
            }

            /**
             * Gives an editable copy; changing the builder never alters this immutable message.
             */
            public Builder toBuilder() {
                return newBuilder(this);
            }

            /**
             * Used when this component is edited as part of a parent builder; the parent is
             * notified of changes so its cached state is invalidated.
             */
            @Override
            protected Builder newBuilderForType(
                    BuilderParent parent) {
                Builder builder = new Builder(parent);
                return builder;
            }

            /**
             * Protobuf type {@code com.zoho.shapes.build.PresetSmartShape.SmartShapeComponent}
             */
            public static final class Builder extends
                    GeneratedMessage.Builder<Builder>
                    implements SmartShapeComponentOrBuilder {
                /**
                 * Same descriptor as the message type, exposed statically on the builder for
                 * reflection callers.
                 */
                public static final com.google.protobuf.Descriptors.Descriptor
                getDescriptor() {
                    return PresetSmartShapeProtos.internal_static_com_zoho_shapes_build_PresetSmartShape_SmartShapeComponent_descriptor;
                }

                protected FieldAccessorTable
                internalGetFieldAccessorTable() {
                    return PresetSmartShapeProtos.internal_static_com_zoho_shapes_build_PresetSmartShape_SmartShapeComponent_fieldAccessorTable
                            .ensureFieldAccessorsInitialized(
                                    SmartShapeComponent.class, SmartShapeComponent.Builder.class);
                }

                // Construct using PresetSmartShapeProtos.PresetSmartShape.SmartShapeComponent.newBuilder()
                private Builder() {
                    // Fields start at their declared defaults: default instances for the two
                    // singular messages and an empty list for modifiers.
                    maybeForceBuilderInitialization();
                }

                private Builder(
                        BuilderParent parent) {
                    super(parent);
                    maybeForceBuilderInitialization();
                }

                /**
                 * When the library flag alwaysUseFieldBuilders is set, nested field builders are
                 * created eagerly; otherwise they are created lazily on first request.
                 */
                private void maybeForceBuilderInitialization() {
                    if (GeneratedMessage.alwaysUseFieldBuilders) {
                        getPresetShapeFieldBuilder();
                        getSmartModifierFieldBuilder();
                        getSmartTextFieldBuilder();
                    }
                }

                /**
                 * Private factory used by newBuilder and clone.
                 */
                private static Builder create() {
                    return new Builder();
                }

                /**
                 * Resets all three fields and their presence bits. The list-ownership bit 0x2 is
                 * cleared only in the plain-list branch, because once a RepeatedFieldBuilder
                 * exists it tracks ownership itself.
                 */
                public Builder clear() {
                    super.clear();
                    if (presetShapeBuilder_ == null) {
                        presetShape_ = PresetShapeProtos.PresetShape.getDefaultInstance();
                    } else {
                        presetShapeBuilder_.clear();
                    }
                    bitField0_ = (bitField0_ & ~0x00000001);
                    if (smartModifierBuilder_ == null) {
                        smartModifier_ = java.util.Collections.emptyList();
                        bitField0_ = (bitField0_ & ~0x00000002);
                    } else {
                        smartModifierBuilder_.clear();
                    }
                    if (smartTextBuilder_ == null) {
                        smartText_ = SmartTextFieldProtos.SmartTextField.getDefaultInstance();
                    } else {
                        smartTextBuilder_.clear();
                    }
                    // Clears the builder's SmartText presence bit (0x4), so hasSmartText reports
                    // false after clear.
                    bitField0_ = (bitField0_ & ~0x00000004);
                    return this;
                }

                /**
                 * Round-trips through buildPartial, so the clone shares only immutable values with
                 * this builder and later edits to either do not affect the other.
                 */
                public Builder clone() {
                    return create().mergeFrom(buildPartial());
                }

                public com.google.protobuf.Descriptors.Descriptor
                getDescriptorForType() {
                    return PresetSmartShapeProtos.internal_static_com_zoho_shapes_build_PresetSmartShape_SmartShapeComponent_descriptor;
                }

                public SmartShapeComponent getDefaultInstanceForType() {
                    return SmartShapeComponent.getDefaultInstance();
                }

                /**
                 * Unlike buildPartial, this throws UninitializedMessageException when a present
                 * nested message lacks its required fields.
                 */
                public SmartShapeComponent build() {
                    SmartShapeComponent result = buildPartial();
                    if (!result.isInitialized()) {
                        throw newUninitializedMessageException(result);
                    }
                    return result;
                }

                /**
                 * Copies fields into a new message and remaps presence bits. Builder 0x1
                 * (PresetShape) stays 0x1, builder 0x4 (SmartText) becomes 0x2, and builder 0x2
                 * (list ownership) is dropped. For example, builder bits 0x5 give message bits
                 * 0x3.
                 */
                public SmartShapeComponent buildPartial() {
                    SmartShapeComponent result = new SmartShapeComponent(this);
                    int from_bitField0_ = bitField0_;
                    int to_bitField0_ = 0;
                    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                        to_bitField0_ |= 0x00000001;
                    }
                    // When a nested builder owns the field, its current state is built; otherwise
                    // the stored message is used as is.
                    result.presetShape_ = presetShapeBuilder_ == null ? presetShape_ : presetShapeBuilder_.build();
                    if (smartModifierBuilder_ == null) {
                        // Freezing the list and clearing ownership hands the same list to the
                        // message. The next edit on this builder then copies it through
                        // ensureSmartModifierIsMutable, so the built message never sees later
                        // changes.
                        if (((bitField0_ & 0x00000002) == 0x00000002)) {
                            smartModifier_ = java.util.Collections.unmodifiableList(smartModifier_);
                            bitField0_ = (bitField0_ & ~0x00000002);
                        }
                        result.smartModifier_ = smartModifier_;
                    } else {
                        result.smartModifier_ = smartModifierBuilder_.build();
                    }
                    if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                        to_bitField0_ |= 0x00000002;
                    }
                    result.smartText_ = smartTextBuilder_ == null ? smartText_ : smartTextBuilder_.build();
                    result.bitField0_ = to_bitField0_;
                    // Lets the library mark this builder clean, so the next change notifies any
                    // parent again.
                    onBuilt();
                    return result;
                }

                /**
                 * A SmartShapeComponent takes the typed path below; any other Message is merged
                 * field by field through the library's reflection merge.
                 */
                public Builder mergeFrom(com.google.protobuf.Message other) {
                    if (other instanceof SmartShapeComponent) {
                        return mergeFrom((SmartShapeComponent) other);
                    } else {
                        super.mergeFrom(other);
                        return this;
                    }
                }

                /**
                 * Singular messages merge into existing values, modifiers are appended after the
                 * current ones, and unknown fields are combined. Merging the shared default
                 * instance returns right away with no change.
                 */
                public Builder mergeFrom(SmartShapeComponent other) {
                    if (other == SmartShapeComponent.getDefaultInstance()) return this;
                    if (other.hasPresetShape()) {
                        mergePresetShape(other.getPresetShape());
                    }
                    if (smartModifierBuilder_ == null) {
                        if (!other.smartModifier_.isEmpty()) {
                            // With an empty own list, the other message's immutable list is shared
                            // instead of copied. Ownership is cleared so the first later edit
                            // makes a private copy.
                            if (smartModifier_.isEmpty()) {
                                smartModifier_ = other.smartModifier_;
                                bitField0_ = (bitField0_ & ~0x00000002);
                            } else {
                                // Otherwise the builder takes ownership and appends. For example,
                                // 2 existing plus 3 incoming modifiers gives 5, in that order.
                                ensureSmartModifierIsMutable();
                                smartModifier_.addAll(other.smartModifier_);
                            }
                            onChanged();
                        }
                    } else {
                        if (!other.smartModifier_.isEmpty()) {
                            // An empty field builder is discarded so the other list can be adopted
                            // without copying; it is recreated only if the library flag requires
                            // eager builders.
                            if (smartModifierBuilder_.isEmpty()) {
                                smartModifierBuilder_.dispose();
                                smartModifierBuilder_ = null;
                                smartModifier_ = other.smartModifier_;
                                bitField0_ = (bitField0_ & ~0x00000002);
                                smartModifierBuilder_ =
                                        GeneratedMessage.alwaysUseFieldBuilders ?
                                                getSmartModifierFieldBuilder() : null;
                            } else {
                                smartModifierBuilder_.addAllMessages(other.smartModifier_);
                            }
                        }
                    }
                    if (other.hasSmartText()) {
                        mergeSmartText(other.getSmartText());
                    }
                    // Unknown fields from the other message are kept so they are written out on
                    // the next build.
                    this.mergeUnknownFields(other.getUnknownFields());
                    return this;
                }

                /**
                 * Same rule as the message's isInitialized, but not memoized, because the builder
                 * can still change.
                 */
                public final boolean isInitialized() {
                    if (hasPresetShape()) {
                        if (!getPresetShape().isInitialized()) {
                            return false;
                        }
                    }
                    for (int i = 0; i < getSmartModifierCount(); i++) {
                        if (!getSmartModifier(i).isInitialized()) {
                            return false;
                        }
                    }
                    if (hasSmartText()) {
                        if (!getSmartText().isInitialized()) {
                            return false;
                        }
                    }
                    return true;
                }

                /**
                 * Whatever the parser read before an error is still merged into this builder
                 * before the exception propagates, so the builder can end up holding partial data.
                 */
                public Builder mergeFrom(
                        com.google.protobuf.CodedInputStream input,
                        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                        throws java.io.IOException {
                    SmartShapeComponent parsedMessage = null;
                    try {
                        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        parsedMessage = (SmartShapeComponent) e.getUnfinishedMessage();
                        throw e;
                    } finally {
                        if (parsedMessage != null) {
                            mergeFrom(parsedMessage);
                        }
                    }
                    return this;
                }

                /**
                 * Builder bits: 0x1 means PresetShape is set, 0x2 means smartModifier_ is a
                 * private mutable ArrayList, and 0x4 means SmartText is set.
                 */
                private int bitField0_;

                // optional PresetShape PresetShape = 1;
                private PresetShapeProtos.PresetShape presetShape_ = PresetShapeProtos.PresetShape.getDefaultInstance();
                /**
                 * Null until a nested builder is requested. From then on it owns the PresetShape
                 * value and presetShape_ is null, which is why every accessor checks it first.
                 */
                private com.google.protobuf.SingleFieldBuilder<
                        PresetShapeProtos.PresetShape, PresetShapeProtos.PresetShape.Builder, PresetShapeProtos.PresetShapeOrBuilder> presetShapeBuilder_;

                /**
                 * <code>optional PresetShape PresetShape = 1;</code>
                 */
                public boolean hasPresetShape() {
                    return ((bitField0_ & 0x00000001) == 0x00000001);
                }

                /**
                 * <code>optional PresetShape PresetShape = 1;</code>
                 */
                public PresetShapeProtos.PresetShape getPresetShape() {
                    // Returns the stored message or the nested builder's current message,
                    // whichever currently owns the value.
                    if (presetShapeBuilder_ == null) {
                        return presetShape_;
                    } else {
                        return presetShapeBuilder_.getMessage();
                    }
                }

                /**
                 * <code>optional PresetShape PresetShape = 1;</code>
                 */
                public Builder setPresetShape(PresetShapeProtos.PresetShape value) {
                    // Replaces any earlier value outright; use mergePresetShape to combine
                    // instead.
                    if (presetShapeBuilder_ == null) {
                        if (value == null) {
                            throw new NullPointerException();
                        }
                        presetShape_ = value;
                        onChanged();
                    } else {
                        presetShapeBuilder_.setMessage(value);
                    }
                    bitField0_ |= 0x00000001;
                    return this;
                }

                /**
                 * <code>optional PresetShape PresetShape = 1;</code>
                 */
                public Builder setPresetShape(
                        PresetShapeProtos.PresetShape.Builder builderForValue) {
                    if (presetShapeBuilder_ == null) {
                        // builderForValue.build() throws if that builder's own required fields are
                        // missing, so nothing is stored in that case.
                        presetShape_ = builderForValue.build();
                        onChanged();
                    } else {
                        presetShapeBuilder_.setMessage(builderForValue.build());
                    }
                    bitField0_ |= 0x00000001;
                    return this;
                }

                /**
                 * <code>optional PresetShape PresetShape = 1;</code>
                 */
                public Builder mergePresetShape(PresetShapeProtos.PresetShape value) {
                    // Merges into the current value only when one was set and is not the shared
                    // default instance; otherwise the argument is taken as is. For example, an
                    // unset builder just stores value, while an already set one combines both
                    // field by field.
                    if (presetShapeBuilder_ == null) {
                        if (((bitField0_ & 0x00000001) == 0x00000001) &&
                                presetShape_ != PresetShapeProtos.PresetShape.getDefaultInstance()) {
                            presetShape_ =
                                    PresetShapeProtos.PresetShape.newBuilder(presetShape_).mergeFrom(value).buildPartial();
                        } else {
                            presetShape_ = value;
                        }
                        onChanged();
                    } else {
                        presetShapeBuilder_.mergeFrom(value);
                    }
                    bitField0_ |= 0x00000001;
                    return this;
                }

                /**
                 * <code>optional PresetShape PresetShape = 1;</code>
                 */
                public Builder clearPresetShape() {
                    // Restores the default instance and clears bit 0x1, so the field is no longer
                    // written on build.
                    if (presetShapeBuilder_ == null) {
                        presetShape_ = PresetShapeProtos.PresetShape.getDefaultInstance();
                        onChanged();
                    } else {
                        presetShapeBuilder_.clear();
                    }
                    bitField0_ = (bitField0_ & ~0x00000001);
                    return this;
                }

                /**
                 * <code>optional PresetShape PresetShape = 1;</code>
                 */
                public PresetShapeProtos.PresetShape.Builder getPresetShapeBuilder() {
                    // Marks the field present before handing out the nested builder, so even an
                    // untouched nested builder makes hasPresetShape true and causes field 1 to be
                    // written.
                    bitField0_ |= 0x00000001;
                    onChanged();
                    return getPresetShapeFieldBuilder().getBuilder();
                }

                /**
                 * <code>optional PresetShape PresetShape = 1;</code>
                 */
                public PresetShapeProtos.PresetShapeOrBuilder getPresetShapeOrBuilder() {
                    // Gives the nested builder itself while one exists, so reads reflect its
                    // unbuilt edits.
                    if (presetShapeBuilder_ != null) {
                        return presetShapeBuilder_.getMessageOrBuilder();
                    } else {
                        return presetShape_;
                    }
                }

                /**
                 * <code>optional PresetShape PresetShape = 1;</code>
                 */
                private com.google.protobuf.SingleFieldBuilder<
                        PresetShapeProtos.PresetShape, PresetShapeProtos.PresetShape.Builder, PresetShapeProtos.PresetShapeOrBuilder>
                getPresetShapeFieldBuilder() {
                    // Creates the nested builder on first use, seeded with the current value and
                    // wired to this builder so its edits notify the parent.
                    if (presetShapeBuilder_ == null) {
                        presetShapeBuilder_ = new com.google.protobuf.SingleFieldBuilder<
                                PresetShapeProtos.PresetShape, PresetShapeProtos.PresetShape.Builder, PresetShapeProtos.PresetShapeOrBuilder>(
                                getPresetShape(),
                                getParentForChildren(),
                                isClean());
                        // Nulling the plain field leaves the nested builder as the only owner,
                        // which keeps the two from drifting apart.
                        presetShape_ = null;
                    }
                    return presetShapeBuilder_;
                }

                // repeated SmartModifier SmartModifier = 2;
                private java.util.List<SmartModifierProtos.SmartModifier> smartModifier_ = java.util.Collections.emptyList();

                /**
                 * Copy-on-write: a list that is shared or the empty singleton is copied into a new
                 * ArrayList before the first edit, and bit 0x2 records that the copy is now owned.
                 */
                private void ensureSmartModifierIsMutable() {
                    if (!((bitField0_ & 0x00000002) == 0x00000002)) {
                        smartModifier_ = new java.util.ArrayList<SmartModifierProtos.SmartModifier>(smartModifier_);
                        bitField0_ |= 0x00000002;
                    }
                }

                /**
                 * Once created, this replaces smartModifier_ (which is set to null) as the owner
                 * of the modifier list for the rest of this builder's life.
                 */
                private com.google.protobuf.RepeatedFieldBuilder<
                        SmartModifierProtos.SmartModifier, SmartModifierProtos.SmartModifier.Builder, SmartModifierProtos.SmartModifierOrBuilder> smartModifierBuilder_;

                /**
                 * <code>repeated SmartModifier SmartModifier = 2;</code>
                 */
                public List<SmartModifierProtos.SmartModifier> getSmartModifierList() {
                    // The list is wrapped as unmodifiable so callers cannot change it without
                    // going through the add/set/remove methods that call onChanged.
                    if (smartModifierBuilder_ == null) {
                        return java.util.Collections.unmodifiableList(smartModifier_);
                    } else {
                        return smartModifierBuilder_.getMessageList();
                    }
                }

                /**
                 * <code>repeated SmartModifier SmartModifier = 2;</code>
                 */
                public int getSmartModifierCount() {
                    if (smartModifierBuilder_ == null) {
                        return smartModifier_.size();
                    } else {
                        return smartModifierBuilder_.getCount();
                    }
                }

                /**
                 * <code>repeated SmartModifier SmartModifier = 2;</code>
                 */
                public SmartModifierProtos.SmartModifier getSmartModifier(int index) {
                    if (smartModifierBuilder_ == null) {
                        return smartModifier_.get(index);
                    } else {
                        return smartModifierBuilder_.getMessage(index);
                    }
                }

                /**
                 * <code>repeated SmartModifier SmartModifier = 2;</code>
                 */
                public Builder setSmartModifier(
                        int index, SmartModifierProtos.SmartModifier value) {
                    // Replaces the element at index; an index outside 0..count-1 throws
                    // IndexOutOfBoundsException from List.set.
                    if (smartModifierBuilder_ == null) {
                        if (value == null) {
                            throw new NullPointerException();
                        }
                        ensureSmartModifierIsMutable();
                        smartModifier_.set(index, value);
                        onChanged();
                    } else {
                        smartModifierBuilder_.setMessage(index, value);
                    }
                    return this;
                }

                /**
                 * <code>repeated SmartModifier SmartModifier = 2;</code>
                 */
                public Builder setSmartModifier(
                        int index, SmartModifierProtos.SmartModifier.Builder builderForValue) {
                    // The supplied builder is built immediately, so later edits to it are not
                    // reflected in this list.
                    if (smartModifierBuilder_ == null) {
                        ensureSmartModifierIsMutable();
                        smartModifier_.set(index, builderForValue.build());
                        onChanged();
                    } else {
                        smartModifierBuilder_.setMessage(index, builderForValue.build());
                    }
                    return this;
                }

                /**
                 * <code>repeated SmartModifier SmartModifier = 2;</code>
                 */
                public Builder addSmartModifier(SmartModifierProtos.SmartModifier value) {
                    // Appends at the end; null is rejected before the list is copied or touched.
                    if (smartModifierBuilder_ == null) {
                        if (value == null) {
                            throw new NullPointerException();
                        }
                        ensureSmartModifierIsMutable();
                        smartModifier_.add(value);
                        onChanged();
                    } else {
                        smartModifierBuilder_.addMessage(value);
                    }
                    return this;
                }

                /**
                 * <code>repeated SmartModifier SmartModifier = 2;</code>
                 */
                public Builder addSmartModifier(
                        int index, SmartModifierProtos.SmartModifier value) {
                    // Inserts at index and shifts later modifiers right; an index of count
                    // appends.
                    if (smartModifierBuilder_ == null) {
                        if (value == null) {
                            throw new NullPointerException();
                        }
                        ensureSmartModifierIsMutable();
                        smartModifier_.add(index, value);
                        onChanged();
                    } else {
                        smartModifierBuilder_.addMessage(index, value);
                    }
                    return this;
                }

                /**
                 * <code>repeated SmartModifier SmartModifier = 2;</code>
                 */
                public Builder addSmartModifier(
                        SmartModifierProtos.SmartModifier.Builder builderForValue) {
                    if (smartModifierBuilder_ == null) {
                        ensureSmartModifierIsMutable();
                        smartModifier_.add(builderForValue.build());
                        onChanged();
                    } else {
                        smartModifierBuilder_.addMessage(builderForValue.build());
                    }
                    return this;
                }

                /**
                 * <code>repeated SmartModifier SmartModifier = 2;</code>
                 */
                public Builder addSmartModifier(
                        int index, SmartModifierProtos.SmartModifier.Builder builderForValue) {
                    if (smartModifierBuilder_ == null) {
                        ensureSmartModifierIsMutable();
                        smartModifier_.add(index, builderForValue.build());
                        onChanged();
                    } else {
                        smartModifierBuilder_.addMessage(index, builderForValue.build());
                    }
                    return this;
                }

                /**
                 * <code>repeated SmartModifier SmartModifier = 2;</code>
                 */
                public Builder addAllSmartModifier(
                        Iterable<? extends SmartModifierProtos.SmartModifier> values) {
                    // Takes ownership of the list first, then appends every value in iteration
                    // order through the library helper.
                    if (smartModifierBuilder_ == null) {
                        ensureSmartModifierIsMutable();
                        com.google.protobuf.AbstractMessageLite.Builder.addAll(
                                values, smartModifier_);
                        onChanged();
                    } else {
                        smartModifierBuilder_.addAllMessages(values);
                    }
                    return this;
                }

                /**
                 * <code>repeated SmartModifier SmartModifier = 2;</code>
                 */
                public Builder clearSmartModifier() {
                    // Drops back to the shared empty list and clears ownership, so a later add
                    // copies it again.
                    if (smartModifierBuilder_ == null) {
                        smartModifier_ = java.util.Collections.emptyList();
                        bitField0_ = (bitField0_ & ~0x00000002);
                        onChanged();
                    } else {
                        smartModifierBuilder_.clear();
                    }
                    return this;
                }

                /**
                 * <code>repeated SmartModifier SmartModifier = 2;</code>
                 */
                public Builder removeSmartModifier(int index) {
                    // Removes and shifts later modifiers left; an out-of-range index throws
                    // IndexOutOfBoundsException.
                    if (smartModifierBuilder_ == null) {
                        ensureSmartModifierIsMutable();
                        smartModifier_.remove(index);
                        onChanged();
                    } else {
                        smartModifierBuilder_.remove(index);
                    }
                    return this;
                }

                /**
                 * <code>repeated SmartModifier SmartModifier = 2;</code>
                 */
                public SmartModifierProtos.SmartModifier.Builder getSmartModifierBuilder(
                        int index) {
                    // Switches the field into field-builder mode for good in this builder and
                    // returns a live builder for the element at index.
                    return getSmartModifierFieldBuilder().getBuilder(index);
                }

                /**
                 * <code>repeated SmartModifier SmartModifier = 2;</code>
                 */
                public SmartModifierProtos.SmartModifierOrBuilder getSmartModifierOrBuilder(
                        int index) {
                    if (smartModifierBuilder_ == null) {
                        return smartModifier_.get(index);
                    } else {
                        return smartModifierBuilder_.getMessageOrBuilder(index);
                    }
                }

                /**
                 * <code>repeated SmartModifier SmartModifier = 2;</code>
                 */
                public List<? extends SmartModifierProtos.SmartModifierOrBuilder>
                getSmartModifierOrBuilderList() {
                    if (smartModifierBuilder_ != null) {
                        return smartModifierBuilder_.getMessageOrBuilderList();
                    } else {
                        return java.util.Collections.unmodifiableList(smartModifier_);
                    }
                }

                /**
                 * <code>repeated SmartModifier SmartModifier = 2;</code>
                 */
                public SmartModifierProtos.SmartModifier.Builder addSmartModifierBuilder() {
                    // Appends a default SmartModifier and returns its live builder, so edits made
                    // through it appear in later builds without calling set.
                    return getSmartModifierFieldBuilder().addBuilder(
                            SmartModifierProtos.SmartModifier.getDefaultInstance());
                }

                /**
                 * <code>repeated SmartModifier SmartModifier = 2;</code>
                 */
                public SmartModifierProtos.SmartModifier.Builder addSmartModifierBuilder(
                        int index) {
                    // Same as the no-argument form, but inserts the new default element at index.
                    return getSmartModifierFieldBuilder().addBuilder(
                            index, SmartModifierProtos.SmartModifier.getDefaultInstance());
                }

                /**
                 * <code>repeated SmartModifier SmartModifier = 2;</code>
                 */
                public List<SmartModifierProtos.SmartModifier.Builder>
                getSmartModifierBuilderList() {
                    // Forces field-builder mode and returns live builders for every element, in
                    // list order.
                    return getSmartModifierFieldBuilder().getBuilderList();
                }

                /**
                 * Hands the current list to a RepeatedFieldBuilder along with the ownership flag,
                 * which tells it whether it may modify that list in place or must copy it first.
                 */
                private com.google.protobuf.RepeatedFieldBuilder<
                        SmartModifierProtos.SmartModifier, SmartModifierProtos.SmartModifier.Builder, SmartModifierProtos.SmartModifierOrBuilder>
                getSmartModifierFieldBuilder() {
                    if (smartModifierBuilder_ == null) {
                        smartModifierBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
                                SmartModifierProtos.SmartModifier, SmartModifierProtos.SmartModifier.Builder, SmartModifierProtos.SmartModifierOrBuilder>(
                                smartModifier_,
                                ((bitField0_ & 0x00000002) == 0x00000002),
                                getParentForChildren(),
                                isClean());
                        // Nulling the plain list leaves the field builder as the only owner.
                        smartModifier_ = null;
                    }
                    return smartModifierBuilder_;
                }

                // optional SmartTextField SmartText = 3;
                private SmartTextFieldProtos.SmartTextField smartText_ = SmartTextFieldProtos.SmartTextField.getDefaultInstance();
                /**
                 * Same ownership scheme as presetShapeBuilder_: once created, smartText_ is null
                 * and this holds the value.
                 */
                private com.google.protobuf.SingleFieldBuilder<
                        SmartTextFieldProtos.SmartTextField, SmartTextFieldProtos.SmartTextField.Builder, SmartTextFieldProtos.SmartTextFieldOrBuilder> smartTextBuilder_;

                /**
                 * <code>optional SmartTextField SmartText = 3;</code>
                 */
                public boolean hasSmartText() {
                    // Builder bit 0x4; buildPartial turns it into message bit 0x2.
                    return ((bitField0_ & 0x00000004) == 0x00000004);
                }

                /**
                 * <code>optional SmartTextField SmartText = 3;</code>
                 */
                public SmartTextFieldProtos.SmartTextField getSmartText() {
                    if (smartTextBuilder_ == null) {
                        return smartText_;
                    } else {
                        return smartTextBuilder_.getMessage();
                    }
                }

                /**
                 * <code>optional SmartTextField SmartText = 3;</code>
                 */
                public Builder setSmartText(SmartTextFieldProtos.SmartTextField value) {
                    // Overwrites any earlier SmartText; mergeSmartText combines values instead.
                    if (smartTextBuilder_ == null) {
                        if (value == null) {
                            throw new NullPointerException();
                        }
                        smartText_ = value;
                        onChanged();
                    } else {
                        smartTextBuilder_.setMessage(value);
                    }
                    bitField0_ |= 0x00000004;
                    return this;
                }

                /**
                 * <code>optional SmartTextField SmartText = 3;</code>
                 */
                public Builder setSmartText(
                        SmartTextFieldProtos.SmartTextField.Builder builderForValue) {
                    if (smartTextBuilder_ == null) {
                        smartText_ = builderForValue.build();
                        onChanged();
                    } else {
                        smartTextBuilder_.setMessage(builderForValue.build());
                    }
                    bitField0_ |= 0x00000004;
                    return this;
                }

                /**
                 * <code>optional SmartTextField SmartText = 3;</code>
                 */
                public Builder mergeSmartText(SmartTextFieldProtos.SmartTextField value) {
                    // Merges into an existing non-default value; otherwise stores the argument
                    // directly. Either way bit 0x4 is set.
                    if (smartTextBuilder_ == null) {
                        if (((bitField0_ & 0x00000004) == 0x00000004) &&
                                smartText_ != SmartTextFieldProtos.SmartTextField.getDefaultInstance()) {
                            smartText_ =
                                    SmartTextFieldProtos.SmartTextField.newBuilder(smartText_).mergeFrom(value).buildPartial();
                        } else {
                            smartText_ = value;
                        }
                        onChanged();
                    } else {
                        smartTextBuilder_.mergeFrom(value);
                    }
                    bitField0_ |= 0x00000004;
                    return this;
                }

                /**
                 * <code>optional SmartTextField SmartText = 3;</code>
                 */
                public Builder clearSmartText() {
                    // Resets to the default instance and clears bit 0x4, so SmartText is not
                    // written on the next build.
                    if (smartTextBuilder_ == null) {
                        smartText_ = SmartTextFieldProtos.SmartTextField.getDefaultInstance();
                        onChanged();
                    } else {
                        smartTextBuilder_.clear();
                    }
                    bitField0_ = (bitField0_ & ~0x00000004);
                    return this;
                }

                /**
                 * <code>optional SmartTextField SmartText = 3;</code>
                 */
                public SmartTextFieldProtos.SmartTextField.Builder getSmartTextBuilder() {
                    // Marks SmartText present before returning, so requesting the builder alone
                    // makes field 3 appear in the output.
                    bitField0_ |= 0x00000004;
                    onChanged();
                    return getSmartTextFieldBuilder().getBuilder();
                }

                /**
                 * <code>optional SmartTextField SmartText = 3;</code>
                 */
                public SmartTextFieldProtos.SmartTextFieldOrBuilder getSmartTextOrBuilder() {
                    // Prefers the nested builder's view while one exists, so unbuilt edits are
                    // visible.
                    if (smartTextBuilder_ != null) {
                        return smartTextBuilder_.getMessageOrBuilder();
                    } else {
                        return smartText_;
                    }
                }

                /**
                 * <code>optional SmartTextField SmartText = 3;</code>
                 */
                private com.google.protobuf.SingleFieldBuilder<
                        SmartTextFieldProtos.SmartTextField, SmartTextFieldProtos.SmartTextField.Builder, SmartTextFieldProtos.SmartTextFieldOrBuilder>
                getSmartTextFieldBuilder() {
                    // Created lazily with the current value and this builder as parent, then the
                    // plain field is nulled.
                    if (smartTextBuilder_ == null) {
                        smartTextBuilder_ = new com.google.protobuf.SingleFieldBuilder<
                                SmartTextFieldProtos.SmartTextField, SmartTextFieldProtos.SmartTextField.Builder, SmartTextFieldProtos.SmartTextFieldOrBuilder>(
                                getSmartText(),
                                getParentForChildren(),
                                isClean());
                        smartText_ = null;
                    }
                    return smartTextBuilder_;
                }

                // @@protoc_insertion_point(builder_scope:com.zoho.shapes.build.PresetSmartShape.SmartShapeComponent)
            }

            static {
                // The default component is created without running field setup, and initFields
                // then installs the empty defaults.
                defaultInstance = new SmartShapeComponent(true);
                defaultInstance.initFields();
            }

            // @@protoc_insertion_point(class_scope:com.zoho.shapes.build.PresetSmartShape.SmartShapeComponent)
        }

        /**
         * Read view shared by SmartShapeComponent and its Builder, covering the three component
         * fields.
         */
        public interface SmartShapeComponentOrBuilder
                extends com.google.protobuf.MessageOrBuilder {

            // optional PresetShape PresetShape = 1;
            /**
             * <code>optional PresetShape PresetShape = 1;</code>
             */
            boolean hasPresetShape();

            /**
             * <code>optional PresetShape PresetShape = 1;</code>
             */
            PresetShapeProtos.PresetShape getPresetShape();

            /**
             * <code>optional PresetShape PresetShape = 1;</code>
             */
            PresetShapeProtos.PresetShapeOrBuilder getPresetShapeOrBuilder();

            // repeated SmartModifier SmartModifier = 2;
            /**
             * <code>repeated SmartModifier SmartModifier = 2;</code>
             */
            java.util.List<SmartModifierProtos.SmartModifier>
            getSmartModifierList();

            /**
             * <code>repeated SmartModifier SmartModifier = 2;</code>
             */
            SmartModifierProtos.SmartModifier getSmartModifier(int index);

            /**
             * <code>repeated SmartModifier SmartModifier = 2;</code>
             */
            int getSmartModifierCount();

            /**
             * <code>repeated SmartModifier SmartModifier = 2;</code>
             */
            java.util.List<? extends SmartModifierProtos.SmartModifierOrBuilder>
            getSmartModifierOrBuilderList();

            /**
             * <code>repeated SmartModifier SmartModifier = 2;</code>
             */
            SmartModifierProtos.SmartModifierOrBuilder getSmartModifierOrBuilder(
                    int index);

            // optional SmartTextField SmartText = 3;
            /**
             * <code>optional SmartTextField SmartText = 3;</code>
             */
            boolean hasSmartText();

            /**
             * <code>optional SmartTextField SmartText = 3;</code>
             */
            SmartTextFieldProtos.SmartTextField getSmartText();

            /**
             * <code>optional SmartTextField SmartText = 3;</code>
             */
            SmartTextFieldProtos.SmartTextFieldOrBuilder getSmartTextOrBuilder();
        }
        // repeated SmartShapeComponent Shapes = 2;
        public static final int SHAPES_FIELD_NUMBER = 2;
        /**
         * Either the empty singleton or an unmodifiable list set by the parser or by buildPartial,
         * so returning it directly is read-only.
         */
        private List<PresetSmartShape.SmartShapeComponent> shapes_;

        /**
         * <code>repeated SmartShapeComponent Shapes = 2;</code>
         */
        public List<PresetSmartShape.SmartShapeComponent> getShapesList() {
            return shapes_;
        }

        /**
         * <code>repeated SmartShapeComponent Shapes = 2;</code>
         */
        public List<? extends PresetSmartShape.SmartShapeComponentOrBuilder>
        getShapesOrBuilderList() {
            return shapes_;
        }

        /**
         * <code>repeated SmartShapeComponent Shapes = 2;</code>
         */
        public int getShapesCount() {
            // Zero when no component was parsed or added.
            return shapes_.size();
        }

        /**
         * <code>repeated SmartShapeComponent Shapes = 2;</code>
         */
        public PresetSmartShape.SmartShapeComponent getShapes(int index) {
            // An index outside 0..count-1 throws IndexOutOfBoundsException from List.get.
            return shapes_.get(index);
        }

        /**
         * <code>repeated SmartShapeComponent Shapes = 2;</code>
         */
        public PresetSmartShape.SmartShapeComponentOrBuilder getShapesOrBuilder(
                int index) {
            return shapes_.get(index);
        }

        private void initFields() {
            // HORIZONTAL_BLOCK_BATTERY is what getSmartShape returns while the presence bit is
            // clear.
            smartShape_ = Fields.GeometryField.PresetSmartShapeGeometry.HORIZONTAL_BLOCK_BATTERY;
            shapes_ = java.util.Collections.emptyList();
        }

        /**
         * -1 not yet computed, 0 false, 1 true; the cache is valid because the message is
         * immutable.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * SmartShape is required, so a message without its presence bit fails even though
         * getSmartShape still returns a value. For example, newBuilder().build() throws for this
         * reason, while buildPartial succeeds.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            if (!hasSmartShape()) {
                memoizedIsInitialized = 0;
                return false;
            }
            // Every component must also pass its own check, which in turn checks that component's
            // nested messages.
            for (int i = 0; i < getShapesCount(); i++) {
                if (!getShapes(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Sizes are memoized first; then the enum is written as its number on field 1, each
         * component as a length-delimited field 2, and finally the unknown fields.
         */
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeEnum(1, smartShape_.getNumber());
            }
            for (int i = 0; i < shapes_.size(); i++) {
                output.writeMessage(2, shapes_.get(i));
            }
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;

        /**
         * An enum number below 128 costs two bytes (one tag byte and one varint byte). Each
         * component adds 1 tag byte plus its length prefix plus its body; for example, a 7-byte
         * component costs 9.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeEnumSize(1, smartShape_.getNumber());
            }
            for (int i = 0; i < shapes_.size(); i++) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(2, shapes_.get(i));
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;

        /**
         * Delegates to the superclass, so Java serialization goes through the library's
         * replacement form.
         */
        @Override
        protected Object writeReplace()
                throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * These overloads all delegate to PARSER and throw InvalidProtocolBufferException when
         * SmartShape is absent or a component lacks required nested fields.
         */
        public static PresetSmartShape parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PresetSmartShape parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PresetSmartShape parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PresetSmartShape parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PresetSmartShape parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static PresetSmartShape parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix before the body, allowing several messages in one stream;
         * null is returned when the stream is already at its end.
         */
        public static PresetSmartShape parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static PresetSmartShape parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static PresetSmartShape parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static PresetSmartShape parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Fresh builder: SmartShape unset at its default and no components.
         */
        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Copies through mergeFrom, so an unset SmartShape on the prototype stays unset here.
         */
        public static Builder newBuilder(PresetSmartShape prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Builder nested under a parent builder; changes are reported to the parent.
         */
        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Protobuf type {@code com.zoho.shapes.build.PresetSmartShape}
         */
        public static final class Builder extends
                GeneratedMessage.Builder<Builder>
                implements PresetSmartShapeOrBuilder {
            /**
             * Same descriptor as the message, available statically on the builder.
             */
            public static final com.google.protobuf.Descriptors.Descriptor
            getDescriptor() {
                return PresetSmartShapeProtos.internal_static_com_zoho_shapes_build_PresetSmartShape_descriptor;
            }

            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return PresetSmartShapeProtos.internal_static_com_zoho_shapes_build_PresetSmartShape_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                PresetSmartShape.class, PresetSmartShape.Builder.class);
            }

            // Construct using PresetSmartShapeProtos.PresetSmartShape.newBuilder()
            private Builder() {
                // Only the Shapes list can get a field builder; SmartShape is an enum and is
                // stored directly.
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * Eagerly creates the Shapes field builder when the library flag
             * alwaysUseFieldBuilders is set.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                    getShapesFieldBuilder();
                }
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets SmartShape to its default and clears its bit, so build() fails until it is
             * set again; the list-ownership bit is cleared only when no field builder holds the
             * list.
             */
            public Builder clear() {
                super.clear();
                smartShape_ = Fields.GeometryField.PresetSmartShapeGeometry.HORIZONTAL_BLOCK_BATTERY;
                bitField0_ = (bitField0_ & ~0x00000001);
                if (shapesBuilder_ == null) {
                    shapes_ = java.util.Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000002);
                } else {
                    shapesBuilder_.clear();
                }
                return this;
            }

            /**
             * Goes through buildPartial so the clone and this builder share only immutable data.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public com.google.protobuf.Descriptors.Descriptor
            getDescriptorForType() {
                return PresetSmartShapeProtos.internal_static_com_zoho_shapes_build_PresetSmartShape_descriptor;
            }

            public PresetSmartShape getDefaultInstanceForType() {
                return PresetSmartShape.getDefaultInstance();
            }

            /**
             * Throws UninitializedMessageException when SmartShape is unset or any component is
             * incomplete.
             */
            public PresetSmartShape build() {
                PresetSmartShape result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies SmartShape and its bit 0x1, then hands over the component list. Ownership bit
             * 0x2 is not copied into the message, so builder bits 0x3 give message bits 0x1.
             */
            public PresetSmartShape buildPartial() {
                PresetSmartShape result = new PresetSmartShape(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.smartShape_ = smartShape_;
                if (shapesBuilder_ == null) {
                    // The list is frozen and ownership dropped, so the next edit on this builder
                    // copies it and the built message's list stays fixed.
                    if (((bitField0_ & 0x00000002) == 0x00000002)) {
                        shapes_ = java.util.Collections.unmodifiableList(shapes_);
                        bitField0_ = (bitField0_ & ~0x00000002);
                    }
                    result.shapes_ = shapes_;
                } else {
                    result.shapes_ = shapesBuilder_.build();
                }
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            /**
             * Typed merge for this message type; other Message types fall back to the
             * reflection-based merge.
             */
            public Builder mergeFrom(com.google.protobuf.Message other) {
                if (other instanceof PresetSmartShape) {
                    return mergeFrom((PresetSmartShape) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * SmartShape is an enum, so a set value on other overwrites this one rather than
             * merging. Components are appended after existing ones, and unknown fields are
             * combined.
             */
            public Builder mergeFrom(PresetSmartShape other) {
                if (other == PresetSmartShape.getDefaultInstance()) return this;
                if (other.hasSmartShape()) {
                    setSmartShape(other.getSmartShape());
                }
                if (shapesBuilder_ == null) {
                    if (!other.shapes_.isEmpty()) {
                        // With an empty own list, the incoming immutable list is shared and
                        // ownership cleared, so copying is delayed until the next edit.
                        if (shapes_.isEmpty()) {
                            shapes_ = other.shapes_;
                            bitField0_ = (bitField0_ & ~0x00000002);
                        } else {
                            // For example, 1 existing component plus 2 incoming gives 3, existing
                            // first.
                            ensureShapesIsMutable();
                            shapes_.addAll(other.shapes_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.shapes_.isEmpty()) {
                        // An empty field builder is dropped so the incoming list can be adopted
                        // without copying; it is recreated only if the library flag asks for eager
                        // builders.
                        if (shapesBuilder_.isEmpty()) {
                            shapesBuilder_.dispose();
                            shapesBuilder_ = null;
                            shapes_ = other.shapes_;
                            bitField0_ = (bitField0_ & ~0x00000002);
                            shapesBuilder_ =
                                    GeneratedMessage.alwaysUseFieldBuilders ?
                                            getShapesFieldBuilder() : null;
                        } else {
                            shapesBuilder_.addAllMessages(other.shapes_);
                        }
                    }
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            /**
             * Not memoized because the builder is mutable; it uses the same rule as the message's
             * isInitialized.
             */
            public final boolean isInitialized() {
                if (!hasSmartShape()) {
                    return false;
                }
                for (int i = 0; i < getShapesCount(); i++) {
                    if (!getShapes(i).isInitialized()) {
                        return false;
                    }
                }
                return true;
            }

            /**
             * On a parse error, the partially read message is merged first and the exception then
             * propagates, leaving the builder with the fields read before the failure.
             */
            public Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                PresetSmartShape parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (PresetSmartShape) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Bit 0x1 means SmartShape is set; bit 0x2 means shapes_ is a private mutable
             * ArrayList this builder may edit in place.
             */
            private int bitField0_;

            // required PresetSmartShapeGeometry SmartShape = 1;
            private Fields.GeometryField.PresetSmartShapeGeometry smartShape_ = Fields.GeometryField.PresetSmartShapeGeometry.HORIZONTAL_BLOCK_BATTERY;

            /**
             * <code>required PresetSmartShapeGeometry SmartShape = 1;</code>
             */
            public boolean hasSmartShape() {
                // Reports whether SmartShape was set or merged in, which is what build() requires.
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            /**
             * <code>required PresetSmartShapeGeometry SmartShape = 1;</code>
             */
            public Fields.GeometryField.PresetSmartShapeGeometry getSmartShape() {
                // Returns the default HORIZONTAL_BLOCK_BATTERY while unset.
                return smartShape_;
            }

            /**
             * <code>required PresetSmartShapeGeometry SmartShape = 1;</code>
             */
            public Builder setSmartShape(Fields.GeometryField.PresetSmartShapeGeometry value) {
                // Enum values cannot be absent inside the stored field, so null is rejected; use
                // clearSmartShape to unset.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                smartShape_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>required PresetSmartShapeGeometry SmartShape = 1;</code>
             */
            public Builder clearSmartShape() {
                // Unsets the required field, so build() will throw until setSmartShape is called
                // again.
                bitField0_ = (bitField0_ & ~0x00000001);
                smartShape_ = Fields.GeometryField.PresetSmartShapeGeometry.HORIZONTAL_BLOCK_BATTERY;
                onChanged();
                return this;
            }

            // repeated SmartShapeComponent Shapes = 2;
            private List<PresetSmartShape.SmartShapeComponent> shapes_ = Collections.emptyList();

            /**
             * Copy-on-write: shared or empty lists are copied before the first edit, and bit 0x2
             * records ownership.
             */
            private void ensureShapesIsMutable() {
                if (!((bitField0_ & 0x00000002) == 0x00000002)) {
                    shapes_ = new ArrayList<PresetSmartShape.SmartShapeComponent>(shapes_);
                    bitField0_ |= 0x00000002;
                }
            }

            /**
             * Once created, it owns the component list and shapes_ is null for the rest of this
             * builder's life.
             */
            private RepeatedFieldBuilder<
                    PresetSmartShape.SmartShapeComponent, PresetSmartShape.SmartShapeComponent.Builder, PresetSmartShape.SmartShapeComponentOrBuilder> shapesBuilder_;

            /**
             * <code>repeated SmartShapeComponent Shapes = 2;</code>
             */
            public List<PresetSmartShape.SmartShapeComponent> getShapesList() {
                // Wrapped as unmodifiable so edits must go through methods that call onChanged.
                if (shapesBuilder_ == null) {
                    return Collections.unmodifiableList(shapes_);
                } else {
                    return shapesBuilder_.getMessageList();
                }
            }

            /**
             * <code>repeated SmartShapeComponent Shapes = 2;</code>
             */
            public int getShapesCount() {
                if (shapesBuilder_ == null) {
                    return shapes_.size();
                } else {
                    return shapesBuilder_.getCount();
                }
            }

            /**
             * <code>repeated SmartShapeComponent Shapes = 2;</code>
             */
            public PresetSmartShape.SmartShapeComponent getShapes(int index) {
                if (shapesBuilder_ == null) {
                    return shapes_.get(index);
                } else {
                    return shapesBuilder_.getMessage(index);
                }
            }

            /**
             * <code>repeated SmartShapeComponent Shapes = 2;</code>
             */
            public Builder setShapes(
                    int index, PresetSmartShape.SmartShapeComponent value) {
                // Replaces the component at index; an out-of-range index throws
                // IndexOutOfBoundsException from List.set.
                if (shapesBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureShapesIsMutable();
                    shapes_.set(index, value);
                    onChanged();
                } else {
                    shapesBuilder_.setMessage(index, value);
                }
                return this;
            }

            /**
             * <code>repeated SmartShapeComponent Shapes = 2;</code>
             */
            public Builder setShapes(
                    int index, PresetSmartShape.SmartShapeComponent.Builder builderForValue) {
                // The supplied builder is built now; later edits to it do not reach this list.
                if (shapesBuilder_ == null) {
                    ensureShapesIsMutable();
                    shapes_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    shapesBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * <code>repeated SmartShapeComponent Shapes = 2;</code>
             */
            public Builder addShapes(PresetSmartShape.SmartShapeComponent value) {
                // Appends at the end; null is rejected before any copy is made.
                if (shapesBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureShapesIsMutable();
                    shapes_.add(value);
                    onChanged();
                } else {
                    shapesBuilder_.addMessage(value);
                }
                return this;
            }

            /**
             * <code>repeated SmartShapeComponent Shapes = 2;</code>
             */
            public Builder addShapes(
                    int index, PresetSmartShape.SmartShapeComponent value) {
                // Inserts at index and shifts later components right; index equal to count
                // appends.
                if (shapesBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureShapesIsMutable();
                    shapes_.add(index, value);
                    onChanged();
                } else {
                    shapesBuilder_.addMessage(index, value);
                }
                return this;
            }

            /**
             * <code>repeated SmartShapeComponent Shapes = 2;</code>
             */
            public Builder addShapes(
                    PresetSmartShape.SmartShapeComponent.Builder builderForValue) {
                if (shapesBuilder_ == null) {
                    ensureShapesIsMutable();
                    shapes_.add(builderForValue.build());
                    onChanged();
                } else {
                    shapesBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            /**
             * <code>repeated SmartShapeComponent Shapes = 2;</code>
             */
            public Builder addShapes(
                    int index, PresetSmartShape.SmartShapeComponent.Builder builderForValue) {
                if (shapesBuilder_ == null) {
                    ensureShapesIsMutable();
                    shapes_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    shapesBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * <code>repeated SmartShapeComponent Shapes = 2;</code>
             */
            public Builder addAllShapes(
                    Iterable<? extends PresetSmartShape.SmartShapeComponent> values) {
                // Takes ownership first, then appends every value in iteration order.
                if (shapesBuilder_ == null) {
                    ensureShapesIsMutable();
                    com.google.protobuf.AbstractMessageLite.Builder.addAll(
                            values, shapes_);
                    onChanged();
                } else {
                    shapesBuilder_.addAllMessages(values);
                }
                return this;
            }

            /**
             * <code>repeated SmartShapeComponent Shapes = 2;</code>
             */
            public Builder clearShapes() {
                // Returns to the shared empty list and clears ownership.
                if (shapesBuilder_ == null) {
                    shapes_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000002);
                    onChanged();
                } else {
                    shapesBuilder_.clear();
                }
                return this;
            }

            /**
             * <code>repeated SmartShapeComponent Shapes = 2;</code>
             */
            public Builder removeShapes(int index) {
                // Removes and shifts later components left; an out-of-range index throws
                // IndexOutOfBoundsException.
                if (shapesBuilder_ == null) {
                    ensureShapesIsMutable();
                    shapes_.remove(index);
                    onChanged();
                } else {
                    shapesBuilder_.remove(index);
                }
                return this;
            }

            /**
             * <code>repeated SmartShapeComponent Shapes = 2;</code>
             */
            public PresetSmartShape.SmartShapeComponent.Builder getShapesBuilder(
                    int index) {
                // Switches Shapes into field-builder mode for good and returns a live builder for
                // that component.
                return getShapesFieldBuilder().getBuilder(index);
            }

            /**
             * <code>repeated SmartShapeComponent Shapes = 2;</code>
             */
            public PresetSmartShape.SmartShapeComponentOrBuilder getShapesOrBuilder(
                    int index) {
                if (shapesBuilder_ == null) {
                    return shapes_.get(index);
                } else {
                    return shapesBuilder_.getMessageOrBuilder(index);
                }
            }

            /**
             * <code>repeated SmartShapeComponent Shapes = 2;</code>
             */
            public List<? extends PresetSmartShape.SmartShapeComponentOrBuilder>
            getShapesOrBuilderList() {
                if (shapesBuilder_ != null) {
                    return shapesBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(shapes_);
                }
            }

            /**
             * <code>repeated SmartShapeComponent Shapes = 2;</code>
             */
            public PresetSmartShape.SmartShapeComponent.Builder addShapesBuilder() {
                // Appends a default component and returns its live builder; because the default
                // component has no required fields of its own, it passes isInitialized until
                // edited.
                return getShapesFieldBuilder().addBuilder(
                        PresetSmartShape.SmartShapeComponent.getDefaultInstance());
            }

            /**
             * <code>repeated SmartShapeComponent Shapes = 2;</code>
             */
            public PresetSmartShape.SmartShapeComponent.Builder addShapesBuilder(
                    int index) {
                // Inserts a default component at index and returns its live builder.
                return getShapesFieldBuilder().addBuilder(
                        index, PresetSmartShape.SmartShapeComponent.getDefaultInstance());
            }

            /**
             * <code>repeated SmartShapeComponent Shapes = 2;</code>
             */
            public List<PresetSmartShape.SmartShapeComponent.Builder>
            getShapesBuilderList() {
                // Forces field-builder mode and returns live builders for all components, in list
                // order.
                return getShapesFieldBuilder().getBuilderList();
            }

            /**
             * Creates the RepeatedFieldBuilder from the current list and ownership flag, then
             * nulls shapes_ so only one owner remains.
             */
            private RepeatedFieldBuilder<
                    PresetSmartShape.SmartShapeComponent, PresetSmartShape.SmartShapeComponent.Builder, PresetSmartShape.SmartShapeComponentOrBuilder>
            getShapesFieldBuilder() {
                if (shapesBuilder_ == null) {
                    shapesBuilder_ = new RepeatedFieldBuilder<
                            PresetSmartShape.SmartShapeComponent, PresetSmartShape.SmartShapeComponent.Builder, PresetSmartShape.SmartShapeComponentOrBuilder>(
                            shapes_,
                            ((bitField0_ & 0x00000002) == 0x00000002),
                            getParentForChildren(),
                            isClean());
                    shapes_ = null;
                }
                return shapesBuilder_;
            }

            // @@protoc_insertion_point(builder_scope:com.zoho.shapes.build.PresetSmartShape)
        }

        static {
            // The default message is created without field setup, then initFields installs
            // HORIZONTAL_BLOCK_BATTERY and an empty list with no presence bits.
            defaultInstance = new PresetSmartShape(true);
            defaultInstance.initFields();
        }

        // @@protoc_insertion_point(class_scope:com.zoho.shapes.build.PresetSmartShape)
    }

    /**
     * Set once in the static block below and read by every getDescriptor and getDescriptorForType
     * method of the outer message.
     */
    private static final com.google.protobuf.Descriptors.Descriptor
            internal_static_com_zoho_shapes_build_PresetSmartShape_descriptor;
    /**
     * Built in the static block from the descriptor and the field names, and bound to concrete
     * classes lazily by ensureFieldAccessorsInitialized.
     */
    private static
    GeneratedMessage.FieldAccessorTable
            internal_static_com_zoho_shapes_build_PresetSmartShape_fieldAccessorTable;
    /**
     * Nested descriptor for SmartShapeComponent, taken from the outer message's nested types in
     * the static block.
     */
    private static final com.google.protobuf.Descriptors.Descriptor
            internal_static_com_zoho_shapes_build_PresetSmartShape_SmartShapeComponent_descriptor;
    private static
    GeneratedMessage.FieldAccessorTable
            internal_static_com_zoho_shapes_build_PresetSmartShape_SmartShapeComponent_fieldAccessorTable;

    /**
     * File-level descriptor that the message descriptors below are read from.
     */
    public static com.google.protobuf.Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    private static com.google.protobuf.Descriptors.FileDescriptor
            descriptor;

    static {
        String[] descriptorData = {
                "",
                "",
        };
        // The callback stores the built FileDescriptor in descriptor. Returning null tells the
        // library that no extension registry is needed.
        com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    public com.google.protobuf.ExtensionRegistry assignDescriptors(
                            com.google.protobuf.Descriptors.FileDescriptor root) {
                        descriptor = root;
                        return null;
                    }
                };
        // Builds the file descriptor against its four dependencies; calling their getDescriptor
        // methods initializes those classes first.
        com.google.protobuf.Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new com.google.protobuf.Descriptors.FileDescriptor[]{
                                Fields.getDescriptor(),
                                SmartModifierProtos.getDescriptor(),
                                SmartTextFieldProtos.getDescriptor(),
                                PresetShapeProtos.getDescriptor(),
                        }, assigner);
        // Message type 0 of the file is taken as PresetSmartShape; the order here must match the
        // descriptor data.
        internal_static_com_zoho_shapes_build_PresetSmartShape_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // Field names are listed in field-number order, and the accessor table maps each to its
        // has/get/set methods by name, for example SmartShape to getSmartShape.
        internal_static_com_zoho_shapes_build_PresetSmartShape_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_com_zoho_shapes_build_PresetSmartShape_descriptor,
                new String[]{"SmartShape", "Shapes",});
        // The first nested type of PresetSmartShape is taken as SmartShapeComponent.
        internal_static_com_zoho_shapes_build_PresetSmartShape_SmartShapeComponent_descriptor =
                internal_static_com_zoho_shapes_build_PresetSmartShape_descriptor.getNestedTypes().get(0);
        // The three names map to the PresetShape, SmartModifier and SmartText accessors, in
        // field-number order.
        internal_static_com_zoho_shapes_build_PresetSmartShape_SmartShapeComponent_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_com_zoho_shapes_build_PresetSmartShape_SmartShapeComponent_descriptor,
                new String[]{"PresetShape", "SmartModifier", "SmartText",});
        // Touches each dependency's descriptor again, so their classes are initialized by the time
        // this block finishes.
        Fields.getDescriptor();
        SmartModifierProtos.getDescriptor();
        SmartTextFieldProtos.getDescriptor();
        PresetShapeProtos.getDescriptor();
    }

    // @@protoc_insertion_point(outer_class_scope)
}
