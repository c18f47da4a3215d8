/*
 * Defines the AnimationData protocol-buffer message, which bundles an id, a variant enum, an
 * optional parent id and up to seven nested animation messages (entry, exit, emphasis, trigger,
 * detail, path, media), together with its Builder, its variant enum and the descriptor wiring.
 * Bytes come in through PARSER or the static parseFrom methods, which run the stream constructor
 * tag by tag. Objects are assembled through Builder setters and merges, then frozen by build or
 * buildPartial. Each field's presence lives in one bitField0_ word whose bits, from 1 up to 0x200,
 * are shared by the has-methods, size computation, writeTo and merging. The outer class's static
 * initializer must run before descriptors or reflection accessors are used, and it loads the six
 * imported descriptor files first.
 */
package com.zoho.shapes;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.EnumDescriptor;
import com.google.protobuf.Descriptors.EnumValueDescriptor;
import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner;
import com.google.protobuf.Descriptors.OneofDescriptor;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.zoho.shapes.AnimationDetailProtos.AnimationDetail;
import com.zoho.shapes.AnimationDetailProtos.AnimationDetailOrBuilder;
import com.zoho.shapes.AnimationTriggerProtos.AnimationTrigger;
import com.zoho.shapes.AnimationTriggerProtos.AnimationTriggerOrBuilder;
import com.zoho.shapes.DisplayAnimationProtos.DisplayAnimation;
import com.zoho.shapes.DisplayAnimationProtos.DisplayAnimationOrBuilder;
import com.zoho.shapes.MediaAnimationProtos.MediaAnimation;
import com.zoho.shapes.MediaAnimationProtos.MediaAnimationOrBuilder;
import com.zoho.shapes.PathAnimationProtos.PathAnimation;
import com.zoho.shapes.PathAnimationProtos.PathAnimationOrBuilder;
import com.zoho.shapes.StyleAnimationProtos.StyleAnimation;
import com.zoho.shapes.StyleAnimationProtos.StyleAnimationOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.List;
import java.util.Map;

/**
 * Holder class that is never instantiated. It owns the file descriptor, plus the per-message
 * descriptor and accessor table that reflection-based access reads.
 */
public final class AnimationDataProtos {
    /**
     * Returns the file descriptor stored by the static initializer's assigner. Calling this static
     * method triggers that initializer, so the value is set by the time it is returned.
     */
    public static FileDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Empty because this file declares no extensions; callers can still pass a registry the same
     * way they do for other files.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
    }

    /**
     * Immutable once built: fields are written only by the constructors, by buildPartial and by
     * the lazy String/ByteString caching in the id getters. The fields isInitialized requires are
     * id, variant and trigger.
     */
    public static final class AnimationData extends GeneratedMessage implements AnimationDataOrBuilder {
        /**
         * Wire field numbers. They do not follow declaration order (detail is 7, media is 10).
         * Every parser switch label equals the field number shifted left by 3 plus the wire type.
         */
        public static final int DETAIL_FIELD_NUMBER = 7;
        public static final int EMPHASIS_FIELD_NUMBER = 5;
        public static final int ENTRY_FIELD_NUMBER = 3;
        public static final int EXIT_FIELD_NUMBER = 4;
        public static final int ID_FIELD_NUMBER = 1;
        public static final int MEDIA_FIELD_NUMBER = 10;
        public static final int PARENTID_FIELD_NUMBER = 8;
        public static final int PATH_FIELD_NUMBER = 9;
        public static final int TRIGGER_FIELD_NUMBER = 6;
        public static final int VARIANT_FIELD_NUMBER = 2;
        /**
         * Shared empty instance built with the boolean constructor. Its fields are filled only by
         * the static block below, which runs after this initializer and after PARSER is assigned.
         */
        private static final AnimationData defaultInstance = new AnimationData(true);
        private static final long serialVersionUID = 0;
        /**
         * Builds messages straight from the stream constructor without checking required fields.
         * AbstractParser's parseFrom helpers add that check; parsePartialFrom does not.
         */
        public static Parser<AnimationData> PARSER = new AbstractParser<AnimationData>() {
            @Override
            public AnimationData parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new AnimationData(input, extensionRegistry);
            }
        };
        /**
         * Nested message fields start as their types' default instances (see initFields), so these
         * getters never return null even when the matching presence bit is clear.
         */
        private AnimationDetail detail_;
        private StyleAnimation emphasis_;
        private DisplayAnimation entry_;
        private DisplayAnimation exit_;
        /**
         * Holds either a String or a ByteString. The getters below switch between the two forms
         * and cache the converted one back into this field.
         */
        private Object id_;
        /**
         * Presence bits: 1 id, 2 variant, 4 entry, 8 exit, 0x10 emphasis, 0x20 trigger, 0x40
         * detail, 0x80 parentId, 0x100 path, 0x200 media.
         */
        private int bitField0_;
        private MediaAnimation media_;
        /**
         * -1 means not yet computed, 0 means false and 1 means true. Caching is possible because
         * the message does not change after construction.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * -1 until getSerializedSize first runs; after that the stored byte count is returned
         * without recomputing.
         */
        private int memoizedSerializedSize = -1;
        /**
         * Same String-or-ByteString storage as id_, for field 8.
         */
        private Object parentId_;
        private PathAnimation path_;
        private AnimationTrigger trigger_;
        /**
         * Stays ENTRY when the input has no variant or has a number outside the enum; hasVariant
         * separates those cases from an explicit ENTRY.
         */
        private AnimationVariant variant_;
        /**
         * Keeps fields this parser did not recognise, and variant numbers outside the enum, so
         * writeTo writes them back unchanged.
         */
        private final UnknownFieldSet unknownFields;

        static {
            // Fills in defaults on the shared instance after it is constructed, because the
            // boolean constructor skips initFields.
            AnimationData.defaultInstance.initFields();
        }

        /**
         * Called only from Builder.buildPartial. It takes the builder's unknown fields here;
         * buildPartial then assigns every other field directly.
         */
        private AnimationData(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        // Reads fields until the end tag or an unknown field that cannot be parsed.
        private AnimationData(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            // Defaults are set before reading so that a field missing from the input still holds a
            // non-null value, and so the merge branches below can call toBuilder on the current
            // value.
            this.initFields();
            // Collects unknown tags and out-of-range enum numbers. It is frozen into unknownFields
            // on both the normal exit and the failure exit.
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;
            while(!done) {
                try {
                    try {
                        // readTag returns 0 at the end of input or of an enclosing
                        // length-delimited message. Every other tag is fieldNumber << 3 |
                        // wireType; for example, 26 = 3 << 3 | 2 for the entry message.
                        int tag = input.readTag();
                        switch(tag) {
                            case 0: {
                                done = true;
                                break;
                            }
                            // Tag 10 is field 1 with wire type 2. The raw bytes are stored without
                            // UTF-8 validation; decoding waits until getId is called.
                            case 10: {
                                ByteString bytes = input.readBytes();
                                this.bitField0_ |= 1;
                                this.id_ = bytes;
                                continue;
                            }
                            // Tag 16 is field 2 read as a varint. A number with no enum constant,
                            // such as 7, goes into the unknown-field set under field 2 so it
                            // survives re-serialization, and hasVariant stays false.
                            case 16: {
                                int rawValue = input.readEnum();
                                AnimationVariant variant = AnimationVariant.valueOf(rawValue);
                                if(variant == null) {
                                    unknownFieldsBuilder.mergeVarintField(2, rawValue);
                                    continue;
                                }
                                this.bitField0_ |= 2;
                                this.variant_ = variant;
                                continue;
                            }
                            // If entry already appeared earlier in the same input, the new
                            // occurrence is merged into the old one field by field rather than
                            // replacing it. This is the protocol-buffer rule for repeated
                            // occurrences of a singular message.
                            case 26: {
                                DisplayAnimation.Builder entryBuilder = null;
                                if((this.bitField0_ & 4) == 4) {
                                    entryBuilder = this.entry_.toBuilder();
                                }
                                this.entry_ = input.readMessage(DisplayAnimation.PARSER, extensionRegistry);
                                if(entryBuilder != null) {
                                    entryBuilder.mergeFrom(this.entry_);
                                    this.entry_ = entryBuilder.buildPartial();
                                }
                                this.bitField0_ |= 4;
                                continue;
                            }
                            // Tag 34 is field 4 (exit). It uses the same merge-on-repeat handling
                            // as entry, with presence bit 8.
                            case 34: {
                                DisplayAnimation.Builder exitBuilder = null;
                                if((this.bitField0_ & 8) == 8) {
                                    exitBuilder = this.exit_.toBuilder();
                                }
                                this.exit_ = input.readMessage(DisplayAnimation.PARSER, extensionRegistry);
                                if(exitBuilder != null) {
                                    exitBuilder.mergeFrom(this.exit_);
                                    this.exit_ = exitBuilder.buildPartial();
                                }
                                this.bitField0_ |= 8;
                                continue;
                            }
                            // Tag 42 is field 5 (emphasis), presence bit 16, merged on repeat like
                            // entry.
                            case 42: {
                                StyleAnimation.Builder emphasisBuilder = null;
                                if((this.bitField0_ & 16) == 16) {
                                    emphasisBuilder = this.emphasis_.toBuilder();
                                }
                                this.emphasis_ = input.readMessage(StyleAnimation.PARSER, extensionRegistry);
                                if(emphasisBuilder != null) {
                                    emphasisBuilder.mergeFrom(this.emphasis_);
                                    this.emphasis_ = emphasisBuilder.buildPartial();
                                }
                                this.bitField0_ |= 16;
                                continue;
                            }
                            // Tag 50 is field 6 (trigger), presence bit 0x20. Trigger is required,
                            // so a message without it parses here but fails isInitialized
                            // afterwards.
                            case 50: {
                                AnimationTrigger.Builder triggerBuilder = null;
                                if((this.bitField0_ & 0x20) == 0x20) {
                                    triggerBuilder = this.trigger_.toBuilder();
                                }
                                this.trigger_ = input.readMessage(AnimationTrigger.PARSER, extensionRegistry);
                                if(triggerBuilder != null) {
                                    triggerBuilder.mergeFrom(this.trigger_);
                                    this.trigger_ = triggerBuilder.buildPartial();
                                }
                                this.bitField0_ |= 0x20;
                                continue;
                            }
                            // Tag 58 is field 7 (detail), presence bit 0x40.
                            case 58: {
                                AnimationDetail.Builder detailBuilder = null;
                                if((this.bitField0_ & 64) == 0x40) {
                                    detailBuilder = this.detail_.toBuilder();
                                }
                                this.detail_ = input.readMessage(AnimationDetail.PARSER, extensionRegistry);
                                if(detailBuilder != null) {
                                    detailBuilder.mergeFrom(this.detail_);
                                    this.detail_ = detailBuilder.buildPartial();
                                }
                                this.bitField0_ |= 0x40;
                                continue;
                            }
                            // Tag 0x42 (66) is field 8 with wire type 2. The parent id is kept as
                            // raw bytes, just like the id.
                            case 0x42: {
                                ByteString bytes = input.readBytes();
                                this.bitField0_ |= 0x80;
                                this.parentId_ = bytes;
                                continue;
                            }
                            // Tag 0x4A (74) is field 9 (path), presence bit 0x100.
                            case 0x4A: {
                                PathAnimation.Builder pathBuilder = null;
                                if((this.bitField0_ & 0x100) == 0x100) {
                                    pathBuilder = this.path_.toBuilder();
                                }
                                this.path_ = input.readMessage(PathAnimation.PARSER, extensionRegistry);
                                if(pathBuilder != null) {
                                    pathBuilder.mergeFrom(this.path_);
                                    this.path_ = pathBuilder.buildPartial();
                                }
                                this.bitField0_ |= 0x100;
                                continue;
                            }
                            // Tag 82 is field 10 (media), presence bit 0x200.
                            case 82: {
                                MediaAnimation.Builder mediaBuilder = null;
                                if((this.bitField0_ & 0x200) == 0x200) {
                                    mediaBuilder = this.media_.toBuilder();
                                }
                                this.media_ = input.readMessage(MediaAnimation.PARSER, extensionRegistry);
                                if(mediaBuilder != null) {
                                    mediaBuilder.mergeFrom(this.media_);
                                    this.media_ = mediaBuilder.buildPartial();
                                }
                                this.bitField0_ |= 0x200;
                                continue;
                            }
                            // Any other tag goes to parseUnknownField, including a known field
                            // number with an unexpected wire type, such as tag 8 (field 1 as a
                            // varint). A false return, which protocol buffers give for an
                            // end-group tag, ends the loop.
                            default: {
                                if(this.parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                                    continue;
                                }
                                done = true;
                            }
                        }
                    }
                    catch(InvalidProtocolBufferException e) {
                        // Attaching this partly filled message lets Builder.mergeFrom recover the
                        // fields read before the error.
                        throw e.setUnfinishedMessage(this);
                    }
                    catch(IOException e) {
                        // Plain I/O failures are rewrapped so callers see only
                        // InvalidProtocolBufferException, which also carries the partial message.
                        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
                    }
                }
                catch(Throwable e) {
                    // unknownFields is final, so it must also be assigned on this exit path before
                    // rethrowing; the partial message attached to the exception then still has a
                    // usable unknown-field set.
                    this.unknownFields = unknownFieldsBuilder.build();
                    this.makeExtensionsImmutable();
                    throw e;
                }
            }
            // Normal exit: the collected unknown fields and extensions are frozen so the message
            // stays immutable.
            this.unknownFields = unknownFieldsBuilder.build();
            this.makeExtensionsImmutable();
        }

        /**
         * Used only for the shared default instance. The boolean parameter only distinguishes this
         * constructor's signature and is never read.
         */
        private AnimationData(boolean z) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        /**
         * Returns the default AnimationDetail, not null, when detail is absent; use hasDetail to
         * tell the two apart.
         */
        @Override
        public AnimationDetail getDetail() {
            return this.detail_;
        }

        /**
         * A message serves as its own OrBuilder view, so this returns the same object as
         * getDetail.
         */
        @Override
        public AnimationDetailOrBuilder getDetailOrBuilder() {
            return this.detail_;
        }

        /**
         * Same pattern as getDetail: an absent emphasis yields StyleAnimation's default instance.
         */
        @Override
        public StyleAnimation getEmphasis() {
            return this.emphasis_;
        }

        @Override
        public StyleAnimationOrBuilder getEmphasisOrBuilder() {
            return this.emphasis_;
        }

        /**
         * Entry and exit share the DisplayAnimation type but are separate fields (3 and 4) with
         * separate presence bits.
         */
        @Override
        public DisplayAnimation getEntry() {
            return this.entry_;
        }

        @Override
        public DisplayAnimationOrBuilder getEntryOrBuilder() {
            return this.entry_;
        }

        @Override
        public DisplayAnimation getExit() {
            return this.exit_;
        }

        @Override
        public DisplayAnimationOrBuilder getExitOrBuilder() {
            return this.exit_;
        }

        /**
         * Decodes lazily. The first call on parsed bytes converts them to a String, and stores
         * that String only when the bytes are valid UTF-8. Malformed input therefore keeps its
         * exact bytes for getIdBytes and writeTo, and each later getId decodes it again.
         */
        @Override
        public String getId() {
            Object ref = this.id_;
            if(ref instanceof String) {
                return (String)ref;
            }
            ByteString bytes = (ByteString)ref;
            String s = bytes.toStringUtf8();
            if(bytes.isValidUtf8()) {
                this.id_ = s;
            }
            return s;
        }

        /**
         * Reverse of getId: a String is encoded once and the ByteString is cached in id_. That
         * cached form is what getSerializedSize and writeTo use.
         */
        @Override
        public ByteString getIdBytes() {
            Object ref = this.id_;
            if(ref instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8(((String)ref));
                this.id_ = bytes;
                return bytes;
            }
            return (ByteString)ref;
        }

        /**
         * An absent media yields MediaAnimation's default instance; only hasMedia reports whether
         * field 10 was set.
         */
        @Override
        public MediaAnimation getMedia() {
            return this.media_;
        }

        @Override
        public MediaAnimationOrBuilder getMediaOrBuilder() {
            return this.media_;
        }

        /**
         * Same lazy String caching as getId. The parent id is optional and isInitialized never
         * checks it.
         */
        @Override
        public String getParentId() {
            Object ref = this.parentId_;
            if(ref instanceof String) {
                return (String)ref;
            }
            ByteString bytes = (ByteString)ref;
            String s = bytes.toStringUtf8();
            if(bytes.isValidUtf8()) {
                this.parentId_ = s;
            }
            return s;
        }

        /**
         * Supplies the encoded bytes for field 8 to getSerializedSize and writeTo, caching them on
         * first use.
         */
        @Override
        public ByteString getParentIdBytes() {
            Object ref = this.parentId_;
            if(ref instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8(((String)ref));
                this.parentId_ = bytes;
                return bytes;
            }
            return (ByteString)ref;
        }

        /**
         * Lets generic code that holds only a Message reach the same PARSER that the static
         * parseFrom methods use.
         */
        @Override
        public Parser<AnimationData> getParserForType() {
            return AnimationData.PARSER;
        }

        /**
         * An absent path yields PathAnimation's default instance; only hasPath reports presence.
         */
        @Override
        public PathAnimation getPath() {
            return this.path_;
        }

        @Override
        public PathAnimationOrBuilder getPathOrBuilder() {
            return this.path_;
        }

        /**
         * Sums only the fields whose presence bit is set, plus the unknown fields, and caches the
         * total. Example: id "ab" alone costs 1 tag byte + 1 length byte + 2 data bytes = 4;
         * adding variant EMPHASIS adds 1 tag byte + 1 value byte, giving 6.
         */
        @Override
        public int getSerializedSize() {
            int memoized = this.memoizedSerializedSize;
            if(memoized != -1) {
                return memoized;
            }
            // The id term seeds the sum and contributes 0 when bit 1 is clear.
            int size = (this.bitField0_ & 1) != 1 ? 0 : CodedOutputStream.computeBytesSize(1, this.getIdBytes());
            if((this.bitField0_ & 2) == 2) {
                // The size is that of the enum's wire number as a varint; for the numbers 0
                // through 4 that is one byte.
                size += CodedOutputStream.computeEnumSize(2, this.variant_.getNumber());
            }
            if((this.bitField0_ & 4) == 4) {
                // computeMessageSize includes the nested message's tag and length prefix, and asks
                // the nested message for its own memoized size.
                size += CodedOutputStream.computeMessageSize(3, this.entry_);
            }
            if((this.bitField0_ & 8) == 8) {
                size += CodedOutputStream.computeMessageSize(4, this.exit_);
            }
            if((this.bitField0_ & 16) == 16) {
                size += CodedOutputStream.computeMessageSize(5, this.emphasis_);
            }
            if((this.bitField0_ & 0x20) == 0x20) {
                size += CodedOutputStream.computeMessageSize(6, this.trigger_);
            }
            if((this.bitField0_ & 0x40) == 0x40) {
                size += CodedOutputStream.computeMessageSize(7, this.detail_);
            }
            if((this.bitField0_ & 0x80) == 0x80) {
                size += CodedOutputStream.computeBytesSize(8, this.getParentIdBytes());
            }
            if((this.bitField0_ & 0x100) == 0x100) {
                size += CodedOutputStream.computeMessageSize(9, this.path_);
            }
            if((this.bitField0_ & 0x200) == 0x200) {
                size += CodedOutputStream.computeMessageSize(10, this.media_);
            }
            // Unknown fields, including preserved out-of-range variant numbers, are counted so
            // that the length writeTo produces matches this total.
            int total = size + this.getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = total;
            return total;
        }

        /**
         * Returns AnimationTrigger's default instance when trigger is absent, although build would
         * refuse such a message.
         */
        @Override
        public AnimationTrigger getTrigger() {
            return this.trigger_;
        }

        @Override
        public AnimationTriggerOrBuilder getTriggerOrBuilder() {
            return this.trigger_;
        }

        /**
         * This set was captured during parsing or taken from the builder; writeTo appends it after
         * the known fields.
         */
        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Defaults to ENTRY when absent, which looks the same as an explicit ENTRY unless
         * hasVariant is checked.
         */
        @Override
        public AnimationVariant getVariant() {
            return this.variant_;
        }

        /**
         * Presence is tracked only by the bit, so a detail set explicitly to its default instance
         * still reports true and is still written.
         */
        @Override
        public boolean hasDetail() {
            return (this.bitField0_ & 0x40) == 0x40;
        }

        @Override
        public boolean hasEmphasis() {
            return (this.bitField0_ & 16) == 16;
        }

        @Override
        public boolean hasEntry() {
            return (this.bitField0_ & 4) == 4;
        }

        @Override
        public boolean hasExit() {
            return (this.bitField0_ & 8) == 8;
        }

        /**
         * Id is required, so isInitialized fails while this returns false.
         */
        @Override
        public boolean hasId() {
            return (this.bitField0_ & 1) == 1;
        }

        @Override
        public boolean hasMedia() {
            return (this.bitField0_ & 0x200) == 0x200;
        }

        @Override
        public boolean hasParentId() {
            return (this.bitField0_ & 0x80) == 0x80;
        }

        @Override
        public boolean hasPath() {
            return (this.bitField0_ & 0x100) == 0x100;
        }

        @Override
        public boolean hasTrigger() {
            return (this.bitField0_ & 0x20) == 0x20;
        }

        @Override
        public boolean hasVariant() {
            return (this.bitField0_ & 2) == 2;
        }

        /**
         * Binds the reflection accessors to this class and its Builder on first use. The table
         * itself is created by the outer static initializer.
         */
        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return AnimationDataProtos.internal_static_com_zoho_shapes_AnimationData_fieldAccessorTable.ensureFieldAccessorsInitialized(AnimationData.class, Builder.class);
        }

        /**
         * Checks the three required fields (id, variant, trigger), then checks each nested message
         * that is present. The answer is stored in memoizedIsInitialized and reused on later
         * calls, so the checks run once per instance.
         */
        @Override
        public final boolean isInitialized() {
            byte memoized = this.memoizedIsInitialized;
            if(memoized == 1) {
                return true;
            }
            if(memoized == 0) {
                return false;
            }
            if(!this.hasId()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            if(!this.hasVariant()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            if(!this.hasTrigger()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            // Optional nested messages count only when present; an absent one is its default
            // instance and is skipped.
            if(this.hasEntry() && !this.getEntry().isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            if(this.hasExit() && !this.getExit().isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            if(this.hasEmphasis() && !this.getEmphasis().isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            // Trigger is required, so its nested check runs without a hasTrigger guard; presence
            // was already confirmed above.
            if(!this.getTrigger().isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            if(this.hasDetail() && !this.getDetail().isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            if(this.hasPath() && !this.getPath().isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Starts from an empty builder whose fields hold the same defaults as initFields, with
         * every presence bit clear.
         */
        public static Builder newBuilder() {
            return Builder.create();
        }

        @Override
        public Builder newBuilderForType() {
            return AnimationData.newBuilder();
        }

        /**
         * Copies prototype into a fresh builder through mergeFrom, so only the fields present in
         * prototype are marked present.
         */
        public static Builder newBuilder(AnimationData prototype) {
            return AnimationData.newBuilder().mergeFrom(prototype);
        }

        /**
         * Editing the returned builder never changes this message; changes appear only in a newly
         * built message.
         */
        @Override
        public Builder toBuilder() {
            return AnimationData.newBuilder(this);
        }

        /**
         * Used when this message is nested inside another builder, so edits made through the child
         * builder are reported to the parent.
         */
        @Override
        protected Builder newBuilderForType(BuilderParent parent) {
            return new Builder(parent);
        }

        /**
         * Reads a varint length prefix, then exactly that many bytes, which lets several messages
         * share one stream. Returns null if the stream is already at its end, and throws if
         * required fields are missing.
         */
        public static AnimationData parseDelimitedFrom(InputStream input) throws IOException {
            return AnimationData.PARSER.parseDelimitedFrom(input);
        }

        public static AnimationData parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return AnimationData.PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        /**
         * Like every parseFrom here, this delegates to PARSER and then rejects a result that lacks
         * id, variant or trigger by throwing InvalidProtocolBufferException.
         */
        public static AnimationData parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return AnimationData.PARSER.parseFrom(data);
        }

        public static AnimationData parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return AnimationData.PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Reads fields until readTag returns 0, so on a plain stream it consumes everything up to
         * the end.
         */
        public static AnimationData parseFrom(CodedInputStream input) throws IOException {
            return AnimationData.PARSER.parseFrom(input);
        }

        public static AnimationData parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return AnimationData.PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Wraps the stream and reads it to the end; use parseDelimitedFrom when more data follows
         * this message in the same stream.
         */
        public static AnimationData parseFrom(InputStream input) throws IOException {
            return AnimationData.PARSER.parseFrom(input);
        }

        public static AnimationData parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return AnimationData.PARSER.parseFrom(input, extensionRegistry);
        }

        public static AnimationData parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return AnimationData.PARSER.parseFrom(data);
        }

        /**
         * The registry is passed down to the nested readMessage calls; AnimationData itself
         * declares no extensions.
         */
        public static AnimationData parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return AnimationData.PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Returns the shared instance whose fields are all defaults and whose presence bits are
         * all clear. Builder.mergeFrom recognises it by identity and treats merging it as a no-op.
         */
        public static AnimationData getDefaultInstance() {
            return AnimationData.defaultInstance;
        }

        @Override
        public AnimationData getDefaultInstanceForType() {
            return AnimationData.defaultInstance;
        }

        /**
         * The message descriptor kept by the outer class: the first message type in the file
         * descriptor.
         */
        public static final Descriptor getDescriptor() {
            return AnimationDataProtos.internal_static_com_zoho_shapes_AnimationData_descriptor;
        }

        /**
         * Sets every field to its default without touching the presence bits. String fields start
         * as String literals and nested messages as their types' default instances. The variant
         * default, ENTRY, has wire number 0.
         */
        private void initFields() {
            this.id_ = "";
            this.variant_ = AnimationVariant.ENTRY;
            this.entry_ = DisplayAnimation.getDefaultInstance();
            this.exit_ = DisplayAnimation.getDefaultInstance();
            this.emphasis_ = StyleAnimation.getDefaultInstance();
            this.trigger_ = AnimationTrigger.getDefaultInstance();
            this.detail_ = AnimationDetail.getDefaultInstance();
            this.parentId_ = "";
            this.path_ = PathAnimation.getDefaultInstance();
            this.media_ = MediaAnimation.getDefaultInstance();
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Writes present fields in ascending field-number order, then the unknown fields. The
         * output length equals what getSerializedSize counted.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Computes and caches sizes first. writeMessage needs each nested message's size for
            // its length prefix, and this call fills those caches.
            this.getSerializedSize();
            if((this.bitField0_ & 1) == 1) {
                output.writeBytes(1, this.getIdBytes());
            }
            if((this.bitField0_ & 2) == 2) {
                output.writeEnum(2, this.variant_.getNumber());
            }
            if((this.bitField0_ & 4) == 4) {
                output.writeMessage(3, this.entry_);
            }
            if((this.bitField0_ & 8) == 8) {
                output.writeMessage(4, this.exit_);
            }
            if((this.bitField0_ & 16) == 16) {
                output.writeMessage(5, this.emphasis_);
            }
            if((this.bitField0_ & 0x20) == 0x20) {
                output.writeMessage(6, this.trigger_);
            }
            if((this.bitField0_ & 0x40) == 0x40) {
                output.writeMessage(7, this.detail_);
            }
            if((this.bitField0_ & 0x80) == 0x80) {
                output.writeBytes(8, this.getParentIdBytes());
            }
            if((this.bitField0_ & 0x100) == 0x100) {
                output.writeMessage(9, this.path_);
            }
            if((this.bitField0_ & 0x200) == 0x200) {
                output.writeMessage(10, this.media_);
            }
            // Unknown fields go last, so preserved data follows the known fields wherever it
            // appeared in the input.
            this.getUnknownFields().writeTo(output);
        }

        /**
         * Mutable counterpart of AnimationData. Each nested message field is held either as a
         * plain value or, once its field builder has been requested, inside a SingleFieldBuilder,
         * and every accessor checks which of the two is active.
         */
        public static final class Builder extends GeneratedMessage.Builder<Builder> implements AnimationDataOrBuilder {
            /**
             * Same bit layout as the message's presence word; buildPartial copies it bit by bit.
             */
            private int bitField0_;
            /**
             * Null until getDetailFieldBuilder runs. After that, detail_ is set to null and this
             * builder alone holds the value; the other nested *Builder_ fields follow the same
             * rule.
             */
            private SingleFieldBuilder<AnimationDetail, AnimationDetail.Builder, AnimationDetailOrBuilder> detailBuilder_;
            private AnimationDetail detail_ = AnimationDetail.getDefaultInstance();
            private SingleFieldBuilder<StyleAnimation, StyleAnimation.Builder, StyleAnimationOrBuilder> emphasisBuilder_;
            private StyleAnimation emphasis_ = StyleAnimation.getDefaultInstance();
            private SingleFieldBuilder<DisplayAnimation, DisplayAnimation.Builder, DisplayAnimationOrBuilder> entryBuilder_;
            private DisplayAnimation entry_ = DisplayAnimation.getDefaultInstance();
            private SingleFieldBuilder<DisplayAnimation, DisplayAnimation.Builder, DisplayAnimationOrBuilder> exitBuilder_;
            private DisplayAnimation exit_ = DisplayAnimation.getDefaultInstance();
            /**
             * String or ByteString, as in the message; buildPartial passes on whichever form is
             * current.
             */
            private Object id_ = "";
            private SingleFieldBuilder<MediaAnimation, MediaAnimation.Builder, MediaAnimationOrBuilder> mediaBuilder_;
            private MediaAnimation media_ = MediaAnimation.getDefaultInstance();
            private Object parentId_ = "";
            private SingleFieldBuilder<PathAnimation, PathAnimation.Builder, PathAnimationOrBuilder> pathBuilder_;
            private PathAnimation path_ = PathAnimation.getDefaultInstance();
            private SingleFieldBuilder<AnimationTrigger, AnimationTrigger.Builder, AnimationTriggerOrBuilder> triggerBuilder_;
            private AnimationTrigger trigger_ = AnimationTrigger.getDefaultInstance();
            /**
             * Starts at ENTRY with bit 2 clear, so build fails until setVariant is called, even
             * when ENTRY is the intended value.
             */
            private AnimationVariant variant_ = AnimationVariant.ENTRY;

            /**
             * Private: get builders through AnimationData.newBuilder or toBuilder.
             */
            private Builder() {
                this.maybeForceBuilderInitialization();
            }

            /**
             * Builder owned by a parent builder; its changes are reported upward through
             * onChanged.
             */
            private Builder(BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            /**
             * Throws UninitializedMessageException if id, variant or trigger is missing, or if a
             * present nested message is incomplete. buildPartial skips this check.
             */
            @Override
            public AnimationData build() {
                AnimationData result = this.buildPartial();
                if(!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies each field into a new message and translates the presence bits one by one.
             * Nested fields come from their SingleFieldBuilder when one exists, otherwise from the
             * plain field. The builder stays usable afterwards.
             */
            @Override
            public AnimationData buildPartial() {
                // Starts as 1 or 0 depending on id presence, then ORs in the rest; for example, a
                // builder with id, variant and trigger set yields 1 | 2 | 0x20 = 0x23.
                int toBitField0_;
                AnimationData result = new AnimationData(this);
                int fromBitField0_ = this.bitField0_;
                if((fromBitField0_ & 1) == 1) {
                    toBitField0_ = 1;
                }
                else {
                    toBitField0_ = 0;
                }
                // Values are copied even when their bit is clear, so the message holds the
                // builder's defaults for absent fields.
                result.id_ = this.id_;
                if((fromBitField0_ & 2) == 2) {
                    toBitField0_ |= 2;
                }
                result.variant_ = this.variant_;
                if((fromBitField0_ & 4) == 4) {
                    toBitField0_ |= 4;
                }
                // The nested builder's build returns the message as it stands now, so later edits
                // through getEntryBuilder do not change this result.
                result.entry_ = this.entryBuilder_ == null ? this.entry_ : this.entryBuilder_.build();
                if((fromBitField0_ & 8) == 8) {
                    toBitField0_ |= 8;
                }
                result.exit_ = this.exitBuilder_ == null ? this.exit_ : this.exitBuilder_.build();
                if((fromBitField0_ & 16) == 16) {
                    toBitField0_ |= 16;
                }
                result.emphasis_ = this.emphasisBuilder_ == null ? this.emphasis_ : this.emphasisBuilder_.build();
                if((fromBitField0_ & 0x20) == 0x20) {
                    toBitField0_ |= 0x20;
                }
                result.trigger_ = this.triggerBuilder_ == null ? this.trigger_ : this.triggerBuilder_.build();
                if((fromBitField0_ & 0x40) == 0x40) {
                    toBitField0_ |= 0x40;
                }
                result.detail_ = this.detailBuilder_ == null ? this.detail_ : this.detailBuilder_.build();
                if((fromBitField0_ & 0x80) == 0x80) {
                    toBitField0_ |= 0x80;
                }
                result.parentId_ = this.parentId_;
                if((fromBitField0_ & 0x100) == 0x100) {
                    toBitField0_ |= 0x100;
                }
                result.path_ = this.pathBuilder_ == null ? this.path_ : this.pathBuilder_.build();
                if((fromBitField0_ & 0x200) == 0x200) {
                    toBitField0_ |= 0x200;
                }
                result.media_ = this.mediaBuilder_ == null ? this.media_ : this.mediaBuilder_.build();
                result.bitField0_ = toBitField0_;
                // Marks the builder clean so that its next change notifies the parent again.
                this.onBuilt();
                return result;
            }

            @Override
            public AnimationData getDefaultInstanceForType() {
                return AnimationData.getDefaultInstance();
            }

            private static Builder create() {
                return new Builder();
            }

            public static final Descriptor getDescriptor() {
                return AnimationDataProtos.internal_static_com_zoho_shapes_AnimationData_descriptor;
            }

            /**
             * Switches detail to builder mode on the first call, seeding it with the current
             * value. detail_ is then cleared, so every later read must go through detailBuilder_,
             * as all the detail accessors do.
             */
            private SingleFieldBuilder<AnimationDetail, AnimationDetail.Builder, AnimationDetailOrBuilder> getDetailFieldBuilder() {
                if(this.detailBuilder_ == null) {
                    this.detailBuilder_ = new SingleFieldBuilder<AnimationDetail, AnimationDetail.Builder, AnimationDetailOrBuilder>(this.getDetail(), this.getParentForChildren(), this.isClean());
                    this.detail_ = null;
                }
                return this.detailBuilder_;
            }

            /**
             * Same one-time switch to builder mode, for emphasis.
             */
            private SingleFieldBuilder<StyleAnimation, StyleAnimation.Builder, StyleAnimationOrBuilder> getEmphasisFieldBuilder() {
                if(this.emphasisBuilder_ == null) {
                    this.emphasisBuilder_ = new SingleFieldBuilder<StyleAnimation, StyleAnimation.Builder, StyleAnimationOrBuilder>(this.getEmphasis(), this.getParentForChildren(), this.isClean());
                    this.emphasis_ = null;
                }
                return this.emphasisBuilder_;
            }

            /**
             * Same switch for entry; getEntryBuilder and maybeForceBuilderInitialization are the
             * callers.
             */
            private SingleFieldBuilder<DisplayAnimation, DisplayAnimation.Builder, DisplayAnimationOrBuilder> getEntryFieldBuilder() {
                if(this.entryBuilder_ == null) {
                    this.entryBuilder_ = new SingleFieldBuilder<DisplayAnimation, DisplayAnimation.Builder, DisplayAnimationOrBuilder>(this.getEntry(), this.getParentForChildren(), this.isClean());
                    this.entry_ = null;
                }
                return this.entryBuilder_;
            }

            /**
             * Same switch for exit, kept apart from entry even though both hold DisplayAnimation.
             */
            private SingleFieldBuilder<DisplayAnimation, DisplayAnimation.Builder, DisplayAnimationOrBuilder> getExitFieldBuilder() {
                if(this.exitBuilder_ == null) {
                    this.exitBuilder_ = new SingleFieldBuilder<DisplayAnimation, DisplayAnimation.Builder, DisplayAnimationOrBuilder>(this.getExit(), this.getParentForChildren(), this.isClean());
                    this.exit_ = null;
                }
                return this.exitBuilder_;
            }

            /**
             * Same switch for media.
             */
            private SingleFieldBuilder<MediaAnimation, MediaAnimation.Builder, MediaAnimationOrBuilder> getMediaFieldBuilder() {
                if(this.mediaBuilder_ == null) {
                    this.mediaBuilder_ = new SingleFieldBuilder<MediaAnimation, MediaAnimation.Builder, MediaAnimationOrBuilder>(this.getMedia(), this.getParentForChildren(), this.isClean());
                    this.media_ = null;
                }
                return this.mediaBuilder_;
            }

            /**
             * Same switch for path.
             */
            private SingleFieldBuilder<PathAnimation, PathAnimation.Builder, PathAnimationOrBuilder> getPathFieldBuilder() {
                if(this.pathBuilder_ == null) {
                    this.pathBuilder_ = new SingleFieldBuilder<PathAnimation, PathAnimation.Builder, PathAnimationOrBuilder>(this.getPath(), this.getParentForChildren(), this.isClean());
                    this.path_ = null;
                }
                return this.pathBuilder_;
            }

            /**
             * Same switch for trigger; after it, isInitialized reads trigger through
             * triggerBuilder_.
             */
            private SingleFieldBuilder<AnimationTrigger, AnimationTrigger.Builder, AnimationTriggerOrBuilder> getTriggerFieldBuilder() {
                if(this.triggerBuilder_ == null) {
                    this.triggerBuilder_ = new SingleFieldBuilder<AnimationTrigger, AnimationTrigger.Builder, AnimationTriggerOrBuilder>(this.getTrigger(), this.getParentForChildren(), this.isClean());
                    this.trigger_ = null;
                }
                return this.triggerBuilder_;
            }

            /**
             * When the library's alwaysUseFieldBuilders flag is on, every nested field starts in
             * builder mode immediately; otherwise builders are created only when requested.
             */
            private void maybeForceBuilderInitialization() {
                if(GeneratedMessage.alwaysUseFieldBuilders) {
                    this.getEntryFieldBuilder();
                    this.getExitFieldBuilder();
                    this.getEmphasisFieldBuilder();
                    this.getTriggerFieldBuilder();
                    this.getDetailFieldBuilder();
                    this.getPathFieldBuilder();
                    this.getMediaFieldBuilder();
                }
            }

            /**
             * Resets each field to its default and clears each presence bit. Nested fields already
             * in builder mode are cleared in place, so nested builders handed out earlier stay
             * attached.
             */
            @Override
            public Builder clear() {
                super.clear();
                this.id_ = "";
                // -2 is ~1 and clears only the id bit. The later masks -3, -5, -9 and so on up to
                // -513 clear bits 2 through 0x200 the same way.
                this.bitField0_ &= -2;
                this.variant_ = AnimationVariant.ENTRY;
                this.bitField0_ &= -3;
                if(this.entryBuilder_ == null) {
                    this.entry_ = DisplayAnimation.getDefaultInstance();
                }
                else {
                    this.entryBuilder_.clear();
                }
                this.bitField0_ &= -5;
                if(this.exitBuilder_ == null) {
                    this.exit_ = DisplayAnimation.getDefaultInstance();
                }
                else {
                    this.exitBuilder_.clear();
                }
                this.bitField0_ &= -9;
                if(this.emphasisBuilder_ == null) {
                    this.emphasis_ = StyleAnimation.getDefaultInstance();
                }
                else {
                    this.emphasisBuilder_.clear();
                }
                this.bitField0_ &= -17;
                if(this.triggerBuilder_ == null) {
                    this.trigger_ = AnimationTrigger.getDefaultInstance();
                }
                else {
                    this.triggerBuilder_.clear();
                }
                this.bitField0_ &= -33;
                if(this.detailBuilder_ == null) {
                    this.detail_ = AnimationDetail.getDefaultInstance();
                }
                else {
                    this.detailBuilder_.clear();
                }
                this.bitField0_ &= -65;
                this.parentId_ = "";
                this.bitField0_ &= -129;
                if(this.pathBuilder_ == null) {
                    this.path_ = PathAnimation.getDefaultInstance();
                }
                else {
                    this.pathBuilder_.clear();
                }
                this.bitField0_ &= -257;
                if(this.mediaBuilder_ == null) {
                    this.media_ = MediaAnimation.getDefaultInstance();
                }
                else {
                    this.mediaBuilder_.clear();
                }
                this.bitField0_ &= -513;
                return this;
            }

            /**
             * Resets detail and clears bit 0x40 with mask -65. In builder mode the nested builder
             * is cleared instead of replaced.
             */
            public Builder clearDetail() {
                if(this.detailBuilder_ == null) {
                    this.detail_ = AnimationDetail.getDefaultInstance();
                    this.onChanged();
                }
                else {
                    this.detailBuilder_.clear();
                }
                this.bitField0_ &= -65;
                return this;
            }

            /**
             * Clears emphasis and its bit 16 (mask -17) in the same two-mode way as clearDetail.
             */
            public Builder clearEmphasis() {
                if(this.emphasisBuilder_ == null) {
                    this.emphasis_ = StyleAnimation.getDefaultInstance();
                    this.onChanged();
                }
                else {
                    this.emphasisBuilder_.clear();
                }
                this.bitField0_ &= -17;
                return this;
            }

            /**
             * Clears entry and bit 4 (mask -5).
             */
            public Builder clearEntry() {
                if(this.entryBuilder_ == null) {
                    this.entry_ = DisplayAnimation.getDefaultInstance();
                    this.onChanged();
                }
                else {
                    this.entryBuilder_.clear();
                }
                this.bitField0_ &= -5;
                return this;
            }

            /**
             * Clears exit and bit 8 (mask -9), leaving entry untouched.
             */
            public Builder clearExit() {
                if(this.exitBuilder_ == null) {
                    this.exit_ = DisplayAnimation.getDefaultInstance();
                    this.onChanged();
                }
                else {
                    this.exitBuilder_.clear();
                }
                this.bitField0_ &= -9;
                return this;
            }

            /**
             * Restores the default instance's id and clears bit 1; id must be set again before
             * build succeeds.
             */
            public Builder clearId() {
                this.bitField0_ &= -2;
                this.id_ = AnimationData.getDefaultInstance().getId();
                this.onChanged();
                return this;
            }

            /**
             * Clears media and bit 0x200 (mask -513).
             */
            public Builder clearMedia() {
                if(this.mediaBuilder_ == null) {
                    this.media_ = MediaAnimation.getDefaultInstance();
                    this.onChanged();
                }
                else {
                    this.mediaBuilder_.clear();
                }
                this.bitField0_ &= -513;
                return this;
            }

            /**
             * Restores the default instance's parent id and clears bit 0x80 (mask -129).
             */
            public Builder clearParentId() {
                this.bitField0_ &= -129;
                this.parentId_ = AnimationData.getDefaultInstance().getParentId();
                this.onChanged();
                return this;
            }

            /**
             * Clears path and bit 0x100 (mask -257).
             */
            public Builder clearPath() {
                if(this.pathBuilder_ == null) {
                    this.path_ = PathAnimation.getDefaultInstance();
                    this.onChanged();
                }
                else {
                    this.pathBuilder_.clear();
                }
                this.bitField0_ &= -257;
                return this;
            }

            /**
             * Clears trigger and bit 0x20 (mask -33); build will then fail until a trigger is set
             * again.
             */
            public Builder clearTrigger() {
                if(this.triggerBuilder_ == null) {
                    this.trigger_ = AnimationTrigger.getDefaultInstance();
                    this.onChanged();
                }
                else {
                    this.triggerBuilder_.clear();
                }
                this.bitField0_ &= -33;
                return this;
            }

            /**
             * Resets to ENTRY and clears bit 2. getVariant still returns ENTRY afterwards, so only
             * hasVariant shows the difference.
             */
            public Builder clearVariant() {
                this.bitField0_ &= -3;
                this.variant_ = AnimationVariant.ENTRY;
                this.onChanged();
                return this;
            }

            /**
             * Copies by building a partial message and merging it into a new builder, so the clone
             * shares no nested builders with this one.
             */
            @Override
            public Builder clone() {
                return Builder.create().mergeFrom(this.buildPartial());
            }

            @Override
            public Descriptor getDescriptorForType() {
                return AnimationDataProtos.internal_static_com_zoho_shapes_AnimationData_descriptor;
            }

            /**
             * Reads from the nested builder when detail is in builder mode, giving the value as
             * currently edited.
             */
            @Override
            public AnimationDetail getDetail() {
                return this.detailBuilder_ == null ? this.detail_ : this.detailBuilder_.getMessage();
            }

            /**
             * Marks detail present before any edit is made and switches the field to builder mode.
             * Merely calling this makes hasDetail true even if nothing is changed.
             */
            public AnimationDetail.Builder getDetailBuilder() {
                this.bitField0_ |= 0x40;
                this.onChanged();
                return this.getDetailFieldBuilder().getBuilder();
            }

            @Override
            public AnimationDetailOrBuilder getDetailOrBuilder() {
                return this.detailBuilder_ == null ? this.detail_ : this.detailBuilder_.getMessageOrBuilder();
            }

            @Override
            public StyleAnimation getEmphasis() {
                return this.emphasisBuilder_ == null ? this.emphasis_ : this.emphasisBuilder_.getMessage();
            }

            /**
             * Marks emphasis present (bit 16) and returns its nested builder; edits to that
             * builder flow into this builder's next build.
             */
            public StyleAnimation.Builder getEmphasisBuilder() {
                this.bitField0_ |= 16;
                this.onChanged();
                return this.getEmphasisFieldBuilder().getBuilder();
            }

            @Override
            public StyleAnimationOrBuilder getEmphasisOrBuilder() {
                return this.emphasisBuilder_ == null ? this.emphasis_ : this.emphasisBuilder_.getMessageOrBuilder();
            }

            @Override
            public DisplayAnimation getEntry() {
                return this.entryBuilder_ == null ? this.entry_ : this.entryBuilder_.getMessage();
            }

            /**
             * Marks entry present (bit 4) and returns its nested builder.
             */
            public DisplayAnimation.Builder getEntryBuilder() {
                this.bitField0_ |= 4;
                this.onChanged();
                return this.getEntryFieldBuilder().getBuilder();
            }

            @Override
            public DisplayAnimationOrBuilder getEntryOrBuilder() {
                return this.entryBuilder_ == null ? this.entry_ : this.entryBuilder_.getMessageOrBuilder();
            }

            @Override
            public DisplayAnimation getExit() {
                return this.exitBuilder_ == null ? this.exit_ : this.exitBuilder_.getMessage();
            }

            /**
             * Marks exit present (bit 8) and returns its nested builder.
             */
            public DisplayAnimation.Builder getExitBuilder() {
                this.bitField0_ |= 8;
                this.onChanged();
                return this.getExitFieldBuilder().getBuilder();
            }

            @Override
            public DisplayAnimationOrBuilder getExitOrBuilder() {
                return this.exitBuilder_ == null ? this.exit_ : this.exitBuilder_.getMessageOrBuilder();
            }

            /**
             * Same lazy decoding as the message's getId. The builder caches the String only when
             * the bytes are valid UTF-8.
             */
            @Override
            public String getId() {
                Object ref = this.id_;
                if(!(ref instanceof String)) {
                    ByteString bytes = (ByteString)ref;
                    String s = bytes.toStringUtf8();
                    if(bytes.isValidUtf8()) {
                        this.id_ = s;
                    }
                    return s;
                }
                return (String)ref;
            }

            /**
             * Encodes a String id once and keeps the bytes, which buildPartial then hands to the
             * message.
             */
            @Override
            public ByteString getIdBytes() {
                Object ref = this.id_;
                if(ref instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8(((String)ref));
                    this.id_ = bytes;
                    return bytes;
                }
                return (ByteString)ref;
            }

            @Override
            public MediaAnimation getMedia() {
                return this.mediaBuilder_ == null ? this.media_ : this.mediaBuilder_.getMessage();
            }

            /**
             * Marks media present (bit 0x200) and returns its nested builder.
             */
            public MediaAnimation.Builder getMediaBuilder() {
                this.bitField0_ |= 0x200;
                this.onChanged();
                return this.getMediaFieldBuilder().getBuilder();
            }

            @Override
            public MediaAnimationOrBuilder getMediaOrBuilder() {
                return this.mediaBuilder_ == null ? this.media_ : this.mediaBuilder_.getMessageOrBuilder();
            }

            /**
             * Same lazy decoding as getId, applied to the parent id.
             */
            @Override
            public String getParentId() {
                Object ref = this.parentId_;
                if(!(ref instanceof String)) {
                    ByteString bytes = (ByteString)ref;
                    String s = bytes.toStringUtf8();
                    if(bytes.isValidUtf8()) {
                        this.parentId_ = s;
                    }
                    return s;
                }
                return (String)ref;
            }

            @Override
            public ByteString getParentIdBytes() {
                Object ref = this.parentId_;
                if(ref instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8(((String)ref));
                    this.parentId_ = bytes;
                    return bytes;
                }
                return (ByteString)ref;
            }

            @Override
            public PathAnimation getPath() {
                return this.pathBuilder_ == null ? this.path_ : this.pathBuilder_.getMessage();
            }

            /**
             * Marks path present (bit 0x100) and returns its nested builder.
             */
            public PathAnimation.Builder getPathBuilder() {
                this.bitField0_ |= 0x100;
                this.onChanged();
                return this.getPathFieldBuilder().getBuilder();
            }

            @Override
            public PathAnimationOrBuilder getPathOrBuilder() {
                return this.pathBuilder_ == null ? this.path_ : this.pathBuilder_.getMessageOrBuilder();
            }

            @Override
            public AnimationTrigger getTrigger() {
                return this.triggerBuilder_ == null ? this.trigger_ : this.triggerBuilder_.getMessage();
            }

            /**
             * Marks trigger present (bit 0x20), which satisfies the hasTrigger requirement even
             * before any trigger field is edited.
             */
            public AnimationTrigger.Builder getTriggerBuilder() {
                this.bitField0_ |= 0x20;
                this.onChanged();
                return this.getTriggerFieldBuilder().getBuilder();
            }

            @Override
            public AnimationTriggerOrBuilder getTriggerOrBuilder() {
                return this.triggerBuilder_ == null ? this.trigger_ : this.triggerBuilder_.getMessageOrBuilder();
            }

            /**
             * Returns ENTRY until setVariant or a merge supplies another value.
             */
            @Override
            public AnimationVariant getVariant() {
                return this.variant_;
            }

            /**
             * Tracks the builder's own bit 0x40, set by setDetail, mergeDetail, getDetailBuilder
             * or merging a message that has detail.
             */
            @Override
            public boolean hasDetail() {
                return (this.bitField0_ & 0x40) == 0x40;
            }

            @Override
            public boolean hasEmphasis() {
                return (this.bitField0_ & 16) == 16;
            }

            @Override
            public boolean hasEntry() {
                return (this.bitField0_ & 4) == 4;
            }

            @Override
            public boolean hasExit() {
                return (this.bitField0_ & 8) == 8;
            }

            @Override
            public boolean hasId() {
                return (this.bitField0_ & 1) == 1;
            }

            @Override
            public boolean hasMedia() {
                return (this.bitField0_ & 0x200) == 0x200;
            }

            @Override
            public boolean hasParentId() {
                return (this.bitField0_ & 0x80) == 0x80;
            }

            @Override
            public boolean hasPath() {
                return (this.bitField0_ & 0x100) == 0x100;
            }

            @Override
            public boolean hasTrigger() {
                return (this.bitField0_ & 0x20) == 0x20;
            }

            @Override
            public boolean hasVariant() {
                return (this.bitField0_ & 2) == 2;
            }

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return AnimationDataProtos.internal_static_com_zoho_shapes_AnimationData_fieldAccessorTable.ensureFieldAccessorsInitialized(AnimationData.class, Builder.class);
            }

            /**
             * Runs the same checks as the message's isInitialized but without caching, because the
             * builder can change between calls.
             */
            @Override
            public final boolean isInitialized() {
                if(!this.hasId()) {
                    return false;
                }
                if(!this.hasVariant()) {
                    return false;
                }
                if(!this.hasTrigger()) {
                    return false;
                }
                if(this.hasEntry() && !this.getEntry().isInitialized()) {
                    return false;
                }
                if(this.hasExit() && !this.getExit().isInitialized()) {
                    return false;
                }
                if(this.hasEmphasis() && !this.getEmphasis().isInitialized()) {
                    return false;
                }
                if(!this.getTrigger().isInitialized()) {
                    return false;
                }
                if(this.hasDetail() && !this.getDetail().isInitialized()) {
                    return false;
                }
                if(this.hasPath() && !this.getPath().isInitialized()) {
                    return false;
                }
                return true;
            }

            /**
             * If detail is already present and is not the shared default instance, value's fields
             * are merged into it; otherwise value replaces it outright. The default-instance test
             * is by identity.
             */
            public Builder mergeDetail(AnimationDetail value) {
                if(this.detailBuilder_ == null) {
                    // For example, an existing detail with one field set, merged with a value that
                    // sets a different field, keeps both; a scalar field set in both takes value's
                    // version.
                    if((this.bitField0_ & 0x40) == 0x40 && this.detail_ != AnimationDetail.getDefaultInstance()) {
                        this.detail_ = AnimationDetail.newBuilder(this.detail_).mergeFrom(value).buildPartial();
                    }
                    else {
                        this.detail_ = value;
                    }
                    this.onChanged();
                }
                else {
                    // In builder mode the nested builder performs the merge and notifies the
                    // parent itself.
                    this.detailBuilder_.mergeFrom(value);
                }
                this.bitField0_ |= 0x40;
                return this;
            }

            /**
             * Merges into emphasis under the same present-and-not-default rule as mergeDetail,
             * then sets bit 16.
             */
            public Builder mergeEmphasis(StyleAnimation value) {
                if(this.emphasisBuilder_ == null) {
                    if((this.bitField0_ & 16) == 16 && this.emphasis_ != StyleAnimation.getDefaultInstance()) {
                        this.emphasis_ = StyleAnimation.newBuilder(this.emphasis_).mergeFrom(value).buildPartial();
                    }
                    else {
                        this.emphasis_ = value;
                    }
                    this.onChanged();
                }
                else {
                    this.emphasisBuilder_.mergeFrom(value);
                }
                this.bitField0_ |= 16;
                return this;
            }

            /**
             * Merges into entry under the same rule, then sets bit 4; mergeFrom(AnimationData)
             * calls it for every present entry.
             */
            public Builder mergeEntry(DisplayAnimation value) {
                if(this.entryBuilder_ == null) {
                    if((this.bitField0_ & 4) == 4 && this.entry_ != DisplayAnimation.getDefaultInstance()) {
                        this.entry_ = DisplayAnimation.newBuilder(this.entry_).mergeFrom(value).buildPartial();
                    }
                    else {
                        this.entry_ = value;
                    }
                    this.onChanged();
                }
                else {
                    this.entryBuilder_.mergeFrom(value);
                }
                this.bitField0_ |= 4;
                return this;
            }

            /**
             * Merges into exit under the same rule, then sets bit 8.
             */
            public Builder mergeExit(DisplayAnimation value) {
                if(this.exitBuilder_ == null) {
                    if((this.bitField0_ & 8) == 8 && this.exit_ != DisplayAnimation.getDefaultInstance()) {
                        this.exit_ = DisplayAnimation.newBuilder(this.exit_).mergeFrom(value).buildPartial();
                    }
                    else {
                        this.exit_ = value;
                    }
                    this.onChanged();
                }
                else {
                    this.exitBuilder_.mergeFrom(value);
                }
                this.bitField0_ |= 8;
                return this;
            }

            /**
             * Takes the typed path when other is an AnimationData. Any other message type falls
             * back to the base class's reflection-based merge, which matches fields by descriptor.
             */
            @Override
            public Builder mergeFrom(Message other) {
                if(other instanceof AnimationData) {
                    return this.mergeFrom(((AnimationData)other));
                }
                super.mergeFrom(other);
                return this;
            }

            /**
             * Parses a whole message, then merges it into this builder. On a parse error, whatever
             * was read before the error is still merged and the exception is rethrown, so the
             * builder can end up holding part of the input.
             */
            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                AnimationData parsed = null;
                try {
                    try {
                        parsed = AnimationData.PARSER.parsePartialFrom(input, extensionRegistry);
                    }
                    catch(InvalidProtocolBufferException e) {
                        parsed = (AnimationData)e.getUnfinishedMessage();
                        throw e;
                    }
                }
                catch(Throwable e) {
                    if(parsed != null) {
                        this.mergeFrom(parsed);
                    }
                    throw e;
                }
                if(parsed != null) {
                    this.mergeFrom(parsed);
                }
                return this;
            }

            /**
             * Scalar fields present in other overwrite this builder's values, nested messages
             * present in other are merged field by field, and unknown fields are appended. Fields
             * absent in other are left untouched.
             */
            public Builder mergeFrom(AnimationData other) {
                // Identity check: merging the shared default instance would change nothing, so it
                // returns early.
                if(other == AnimationData.getDefaultInstance()) {
                    return this;
                }
                if(other.hasId()) {
                    this.bitField0_ |= 1;
                    // Copies the stored form directly, String or ByteString, without conversion.
                    this.id_ = other.id_;
                    this.onChanged();
                }
                if(other.hasVariant()) {
                    // Goes through setVariant, so the null check and onChanged notification also
                    // apply here.
                    this.setVariant(other.getVariant());
                }
                if(other.hasEntry()) {
                    this.mergeEntry(other.getEntry());
                }
                if(other.hasExit()) {
                    this.mergeExit(other.getExit());
                }
                if(other.hasEmphasis()) {
                    this.mergeEmphasis(other.getEmphasis());
                }
                if(other.hasTrigger()) {
                    this.mergeTrigger(other.getTrigger());
                }
                if(other.hasDetail()) {
                    this.mergeDetail(other.getDetail());
                }
                if(other.hasParentId()) {
                    this.bitField0_ |= 0x80;
                    // Copies the parent id's stored form as is, like the id above.
                    this.parentId_ = other.parentId_;
                    this.onChanged();
                }
                if(other.hasPath()) {
                    this.mergePath(other.getPath());
                }
                if(other.hasMedia()) {
                    this.mergeMedia(other.getMedia());
                }
                // Unknown fields from other, including out-of-range variant numbers, are merged so
                // they are written out again after build.
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            /**
             * Merges into media under the same present-and-not-default rule as mergeDetail, then
             * sets bit 0x200.
             */
            public Builder mergeMedia(MediaAnimation value) {
                if(this.mediaBuilder_ == null) {
                    if((this.bitField0_ & 0x200) == 0x200 && this.media_ != MediaAnimation.getDefaultInstance()) {
                        this.media_ = MediaAnimation.newBuilder(this.media_).mergeFrom(value).buildPartial();
                    }
                    else {
                        this.media_ = value;
                    }
                    this.onChanged();
                }
                else {
                    this.mediaBuilder_.mergeFrom(value);
                }
                this.bitField0_ |= 0x200;
                return this;
            }

            /**
             * Merges into path under the same rule, then sets bit 0x100.
             */
            public Builder mergePath(PathAnimation value) {
                if(this.pathBuilder_ == null) {
                    if((this.bitField0_ & 0x100) == 0x100 && this.path_ != PathAnimation.getDefaultInstance()) {
                        this.path_ = PathAnimation.newBuilder(this.path_).mergeFrom(value).buildPartial();
                    }
                    else {
                        this.path_ = value;
                    }
                    this.onChanged();
                }
                else {
                    this.pathBuilder_.mergeFrom(value);
                }
                this.bitField0_ |= 0x100;
                return this;
            }

            /**
             * Merges into trigger under the same rule, then sets bit 0x20.
             */
            public Builder mergeTrigger(AnimationTrigger value) {
                if(this.triggerBuilder_ == null) {
                    if((this.bitField0_ & 0x20) == 0x20 && this.trigger_ != AnimationTrigger.getDefaultInstance()) {
                        this.trigger_ = AnimationTrigger.newBuilder(this.trigger_).mergeFrom(value).buildPartial();
                    }
                    else {
                        this.trigger_ = value;
                    }
                    this.onChanged();
                }
                else {
                    this.triggerBuilder_.mergeFrom(value);
                }
                this.bitField0_ |= 0x20;
                return this;
            }

            /**
             * Builds builderForValue immediately, so later edits to it do not reach this field.
             * Its build throws if that nested message lacks required fields.
             */
            public Builder setDetail(AnimationDetail.Builder builderForValue) {
                if(this.detailBuilder_ == null) {
                    this.detail_ = builderForValue.build();
                    this.onChanged();
                }
                else {
                    this.detailBuilder_.setMessage(builderForValue.build());
                }
                this.bitField0_ |= 0x40;
                return this;
            }

            /**
             * Replaces detail outright (compare mergeDetail) and sets bit 0x40. In plain mode a
             * null value throws NullPointerException before anything changes.
             */
            public Builder setDetail(AnimationDetail value) {
                if(this.detailBuilder_ == null) {
                    if(value == null) {
                        throw new NullPointerException();
                    }
                    this.detail_ = value;
                    this.onChanged();
                }
                else {
                    this.detailBuilder_.setMessage(value);
                }
                this.bitField0_ |= 0x40;
                return this;
            }

            /**
             * Snapshot of builderForValue taken now; sets bit 16.
             */
            public Builder setEmphasis(StyleAnimation.Builder builderForValue) {
                if(this.emphasisBuilder_ == null) {
                    this.emphasis_ = builderForValue.build();
                    this.onChanged();
                }
                else {
                    this.emphasisBuilder_.setMessage(builderForValue.build());
                }
                this.bitField0_ |= 16;
                return this;
            }

            /**
             * Replaces emphasis without merging and sets bit 16.
             */
            public Builder setEmphasis(StyleAnimation value) {
                if(this.emphasisBuilder_ == null) {
                    if(value == null) {
                        throw new NullPointerException();
                    }
                    this.emphasis_ = value;
                    this.onChanged();
                }
                else {
                    this.emphasisBuilder_.setMessage(value);
                }
                this.bitField0_ |= 16;
                return this;
            }

            /**
             * Snapshot of builderForValue taken now; sets bit 4.
             */
            public Builder setEntry(DisplayAnimation.Builder builderForValue) {
                if(this.entryBuilder_ == null) {
                    this.entry_ = builderForValue.build();
                    this.onChanged();
                }
                else {
                    this.entryBuilder_.setMessage(builderForValue.build());
                }
                this.bitField0_ |= 4;
                return this;
            }

            /**
             * Replaces entry without merging and sets bit 4.
             */
            public Builder setEntry(DisplayAnimation value) {
                if(this.entryBuilder_ == null) {
                    if(value == null) {
                        throw new NullPointerException();
                    }
                    this.entry_ = value;
                    this.onChanged();
                }
                else {
                    this.entryBuilder_.setMessage(value);
                }
                this.bitField0_ |= 4;
                return this;
            }

            /**
             * Snapshot of builderForValue taken now; sets bit 8.
             */
            public Builder setExit(DisplayAnimation.Builder builderForValue) {
                if(this.exitBuilder_ == null) {
                    this.exit_ = builderForValue.build();
                    this.onChanged();
                }
                else {
                    this.exitBuilder_.setMessage(builderForValue.build());
                }
                this.bitField0_ |= 8;
                return this;
            }

            /**
             * Replaces exit without merging and sets bit 8.
             */
            public Builder setExit(DisplayAnimation value) {
                if(this.exitBuilder_ == null) {
                    if(value == null) {
                        throw new NullPointerException();
                    }
                    this.exit_ = value;
                    this.onChanged();
                }
                else {
                    this.exitBuilder_.setMessage(value);
                }
                this.bitField0_ |= 8;
                return this;
            }

            /**
             * Stores the String as given; UTF-8 encoding happens later, the first time getIdBytes
             * runs.
             */
            public Builder setId(String s) {
                if(s == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 1;
                this.id_ = s;
                this.onChanged();
                return this;
            }

            /**
             * Stores the bytes without checking UTF-8. getId will decode them, substituting
             * replacement characters for malformed sequences, and will not cache that result.
             */
            public Builder setIdBytes(ByteString bytes) {
                if(bytes == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 1;
                this.id_ = bytes;
                this.onChanged();
                return this;
            }

            /**
             * Snapshot of builderForValue taken now; sets bit 0x200.
             */
            public Builder setMedia(MediaAnimation.Builder builderForValue) {
                if(this.mediaBuilder_ == null) {
                    this.media_ = builderForValue.build();
                    this.onChanged();
                }
                else {
                    this.mediaBuilder_.setMessage(builderForValue.build());
                }
                this.bitField0_ |= 0x200;
                return this;
            }

            /**
             * Replaces media without merging and sets bit 0x200.
             */
            public Builder setMedia(MediaAnimation value) {
                if(this.mediaBuilder_ == null) {
                    if(value == null) {
                        throw new NullPointerException();
                    }
                    this.media_ = value;
                    this.onChanged();
                }
                else {
                    this.mediaBuilder_.setMessage(value);
                }
                this.bitField0_ |= 0x200;
                return this;
            }

            /**
             * Stores the String as given and sets bit 0x80; encoding waits until getParentIdBytes
             * runs.
             */
            public Builder setParentId(String s) {
                if(s == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 0x80;
                this.parentId_ = s;
                this.onChanged();
                return this;
            }

            /**
             * Stores raw bytes for the parent id without UTF-8 checking and sets bit 0x80.
             */
            public Builder setParentIdBytes(ByteString bytes) {
                if(bytes == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 0x80;
                this.parentId_ = bytes;
                this.onChanged();
                return this;
            }

            /**
             * Snapshot of builderForValue taken now; sets bit 0x100.
             */
            public Builder setPath(PathAnimation.Builder builderForValue) {
                if(this.pathBuilder_ == null) {
                    this.path_ = builderForValue.build();
                    this.onChanged();
                }
                else {
                    this.pathBuilder_.setMessage(builderForValue.build());
                }
                this.bitField0_ |= 0x100;
                return this;
            }

            /**
             * Replaces path without merging and sets bit 0x100.
             */
            public Builder setPath(PathAnimation value) {
                if(this.pathBuilder_ == null) {
                    if(value == null) {
                        throw new NullPointerException();
                    }
                    this.path_ = value;
                    this.onChanged();
                }
                else {
                    this.pathBuilder_.setMessage(value);
                }
                this.bitField0_ |= 0x100;
                return this;
            }

            /**
             * Snapshot of builderForValue taken now; sets bit 0x20, one of the three bits build
             * requires.
             */
            public Builder setTrigger(AnimationTrigger.Builder builderForValue) {
                if(this.triggerBuilder_ == null) {
                    this.trigger_ = builderForValue.build();
                    this.onChanged();
                }
                else {
                    this.triggerBuilder_.setMessage(builderForValue.build());
                }
                this.bitField0_ |= 0x20;
                return this;
            }

            /**
             * Replaces trigger without merging and sets bit 0x20.
             */
            public Builder setTrigger(AnimationTrigger value) {
                if(this.triggerBuilder_ == null) {
                    if(value == null) {
                        throw new NullPointerException();
                    }
                    this.trigger_ = value;
                    this.onChanged();
                }
                else {
                    this.triggerBuilder_.setMessage(value);
                }
                this.bitField0_ |= 0x20;
                return this;
            }

            /**
             * Rejects null; to mark the variant absent, use clearVariant instead.
             */
            public Builder setVariant(AnimationVariant value) {
                if(value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 2;
                this.variant_ = value;
                this.onChanged();
                return this;
            }
        }

        /**
         * Each constant carries its declaration index, used to look up its value descriptor, and
         * its wire number; here the two coincide, running 0 through 4.
         */
        public enum AnimationVariant implements ProtocolMessageEnum {
            ENTRY(0, 0),
            EXIT(1, 1),
            EMPHASIS(2, 2),
            PATH(3, 3),
            MEDIA(4, 4);

            public static final int EMPHASIS_VALUE = 2;
            public static final int ENTRY_VALUE = 0;
            public static final int EXIT_VALUE = 1;
            public static final int MEDIA_VALUE = 4;
            public static final int PATH_VALUE = 3;
            private final int index;
            /**
             * Cached result of values() in declaration order, indexed by descriptor position in
             * valueOf(EnumValueDescriptor).
             */
            private static final AnimationVariant[] VALUES;
            /**
             * Number-to-constant lookup handed to the protocol-buffer runtime. It delegates to
             * valueOf(int), so it also returns null for unknown numbers.
             */
            private static Internal.EnumLiteMap<AnimationVariant> internalValueMap;
            private final int value;

            static {
                AnimationVariant.internalValueMap = new Internal.EnumLiteMap<AnimationVariant>() {
                    @Override
                    public AnimationVariant findValueByNumber(int number) {
                        return AnimationVariant.valueOf(number);
                    }
                };
                VALUES = values();
            }

            AnimationVariant(int index, int value) {
                this.index = index;
                this.value = value;
            }

            /**
             * Returns null instead of throwing for numbers outside 0 to 4; the message parser
             * relies on that null to route unknown numbers into the unknown-field set. For
             * example, valueOf(3) is PATH and valueOf(5) is null.
             */
            public static AnimationVariant valueOf(int number) {
                switch(number) {
                    case 0: {
                        return AnimationVariant.ENTRY;
                    }
                    case 1: {
                        return AnimationVariant.EXIT;
                    }
                    case 2: {
                        return AnimationVariant.EMPHASIS;
                    }
                    case 3: {
                        return AnimationVariant.PATH;
                    }
                    case 4: {
                        return AnimationVariant.MEDIA;
                    }
                    default: {
                        return null;
                    }
                }
            }

            /**
             * The enum is the first enum type declared inside the AnimationData message
             * descriptor.
             */
            public static final EnumDescriptor getDescriptor() {
                return (EnumDescriptor)AnimationData.getDescriptor().getEnumTypes().get(0);
            }

            public static Internal.EnumLiteMap<AnimationVariant> internalGetValueMap() {
                return AnimationVariant.internalValueMap;
            }

            /**
             * Rejects value descriptors that belong to another enum, then maps by position, which
             * works because VALUES is in declaration order.
             */
            public static AnimationVariant valueOf(EnumValueDescriptor valueDescriptor) {
                if(valueDescriptor.getType() != AnimationVariant.getDescriptor()) {
                    throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
                }
                return AnimationVariant.VALUES[valueDescriptor.getIndex()];
            }

            @Override
            public final EnumDescriptor getDescriptorForType() {
                return AnimationVariant.getDescriptor();
            }

            /**
             * The wire number that writeTo writes and getSerializedSize counts.
             */
            @Override
            public final int getNumber() {
                return this.value;
            }

            /**
             * Looks up by index, not by number, in the enum descriptor's value list.
             */
            @Override
            public final EnumValueDescriptor getValueDescriptor() {
                return (EnumValueDescriptor)AnimationVariant.getDescriptor().getValues().get(this.index);
            }
        }
    }

    /**
     * Read-only view implemented by both AnimationData and its Builder, so code that only reads
     * can accept either without building first. The reflection methods mirror those of
     * MessageOrBuilder.
     */
    public interface AnimationDataOrBuilder extends MessageOrBuilder {
        List findInitializationErrors();

        @Override
        Map getAllFields();

        Message getDefaultInstanceForType();

        @Override
        Descriptor getDescriptorForType();

        AnimationDetail getDetail();

        AnimationDetailOrBuilder getDetailOrBuilder();

        StyleAnimation getEmphasis();

        StyleAnimationOrBuilder getEmphasisOrBuilder();

        DisplayAnimation getEntry();

        DisplayAnimationOrBuilder getEntryOrBuilder();

        DisplayAnimation getExit();

        DisplayAnimationOrBuilder getExitOrBuilder();

        Object getField(FieldDescriptor field);

        String getId();

        ByteString getIdBytes();

        String getInitializationErrorString();

        MediaAnimation getMedia();

        MediaAnimationOrBuilder getMediaOrBuilder();

        FieldDescriptor getOneofFieldDescriptor(OneofDescriptor oneof);

        String getParentId();

        ByteString getParentIdBytes();

        PathAnimation getPath();

        PathAnimationOrBuilder getPathOrBuilder();

        Object getRepeatedField(FieldDescriptor field, int index);

        int getRepeatedFieldCount(FieldDescriptor field);

        AnimationTrigger getTrigger();

        AnimationTriggerOrBuilder getTriggerOrBuilder();

        @Override
        UnknownFieldSet getUnknownFields();

        /**
         * Qualified because the enum is nested inside the message class.
         */
        AnimationData.AnimationVariant getVariant();

        boolean hasDetail();

        boolean hasEmphasis();

        boolean hasEntry();

        boolean hasExit();

        @Override
        boolean hasField(FieldDescriptor field);

        boolean hasId();

        boolean hasMedia();

        boolean hasOneof(OneofDescriptor oneof);

        boolean hasParentId();

        boolean hasPath();

        boolean hasTrigger();

        boolean hasVariant();

        @Override
        boolean isInitialized();
    }

    /**
     * Set once by the static block below and read by AnimationData.getDescriptor,
     * Builder.getDescriptor and Builder.getDescriptorForType.
     */
    private static final Descriptor internal_static_com_zoho_shapes_AnimationData_descriptor;
    /**
     * Reflection accessor table. Its methods are resolved lazily by
     * ensureFieldAccessorsInitialized in internalGetFieldAccessorTable.
     */
    private static FieldAccessorTable internal_static_com_zoho_shapes_AnimationData_fieldAccessorTable;
    /**
     * Set by the assigner callback while the static block builds the file descriptor.
     */
    private static FileDescriptor descriptor;

    static {
        // Descriptor data that internalBuildGeneratedFileFrom parses together with the six
        // dependency descriptors passed alongside it.
        String[] descriptorData = {"", ""};
        // Callback invoked with the finished file descriptor. It stores the descriptor and returns
        // null because this file needs no extension registry.
        InternalDescriptorAssigner assigner = new InternalDescriptorAssigner() {
            @Override
            public ExtensionRegistry assignDescriptors(FileDescriptor root) {
                AnimationDataProtos.descriptor = root;
                return null;
            }
        };
        // Building the file descriptor needs the descriptors of every imported message file, so
        // each dependency class is initialized first through its getDescriptor.
        FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new FileDescriptor[]{DisplayAnimationProtos.getDescriptor(), StyleAnimationProtos.getDescriptor(), AnimationTriggerProtos.getDescriptor(), AnimationDetailProtos.getDescriptor(), PathAnimationProtos.getDescriptor(), MediaAnimationProtos.getDescriptor()}, assigner);
        // AnimationData is the first message type in the file; index 0 ties this class to it.
        internal_static_com_zoho_shapes_AnimationData_descriptor = (Descriptor)AnimationDataProtos.getDescriptor().getMessageTypes().get(0);
        // Names such as Variant are combined with prefixes like get and has to find methods such
        // as getVariant and hasVariant on the message and its Builder, following the descriptor's
        // field order.
        AnimationDataProtos.internal_static_com_zoho_shapes_AnimationData_fieldAccessorTable = new FieldAccessorTable(AnimationDataProtos.internal_static_com_zoho_shapes_AnimationData_descriptor, new String[]{"", "Variant", "Entry", "Exit", "Emphasis", "Trigger", "Detail", "ParentId", "Path", "Media"});
        // These calls make sure each dependency class has finished its own static setup before
        // this file's descriptors are used.
        DisplayAnimationProtos.getDescriptor();
        StyleAnimationProtos.getDescriptor();
        AnimationTriggerProtos.getDescriptor();
        AnimationDetailProtos.getDescriptor();
        PathAnimationProtos.getDescriptor();
        MediaAnimationProtos.getDescriptor();
    }

    /**
     * Private, so the holder class is never instantiated.
     */
    private AnimationDataProtos() {
    }
}
