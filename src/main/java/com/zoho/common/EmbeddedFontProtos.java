/*
 * Defines protocol buffer message classes for an embedded-font record and its nested parts, with
 * parsing, serialization, size computation and builders. EmbeddedFont holds a string id, an
 * EmbeddedFontType value and two optional sub-messages. LinkedEmbed carries an id string, a
 * repeated list of EmbedFontVariant entries that each wrap a FontStyleProtos.FontStyle, and a
 * FontFamilyProtos.FontFamily, while NonLinkedEmbed wraps a FontDocumentProtos.FontDocument. The
 * outer class's static block builds the file descriptor against the three imported descriptor sets
 * and derives each message's descriptor and reflection accessor table, which every message and
 * builder reads back through getDescriptor and internalGetFieldAccessorTable. Each message is
 * fixed once constructed, records field presence in a bitField0_ mask and caches its size and
 * initialization result; each Builder mirrors those fields, optionally through nested field
 * builders, and produces messages through build or buildPartial.
 */
package com.zoho.common;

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
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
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
import java.util.Map;

/**
 * Holder for the file-level descriptor and for one descriptor and reflection accessor table per
 * message type. All of these static fields are assigned in the static initializer below, and the
 * nested message and builder classes read them back.
 */
public final class EmbeddedFontProtos {
    /**
     * Descriptor that the code treats as EmbeddedFont's type: it is the message type at index 0 of
     * the file. The paired accessor table binds its fields to the reflective getters and setters
     * of EmbeddedFont and its Builder.
     */
    private static final Descriptors.Descriptor embeddedFontDescriptor;
    private static GeneratedMessage.FieldAccessorTable embeddedFontAccessorTable;
    /**
     * Descriptor for the variant entries of the linked part. It is reached through two levels of
     * nesting, so it can only be assigned after linkedEmbedDescriptor.
     */
    private static final Descriptors.Descriptor embedFontVariantDescriptor;
    private static GeneratedMessage.FieldAccessorTable embedFontVariantAccessorTable;
    private static final Descriptors.Descriptor linkedEmbedDescriptor;
    private static GeneratedMessage.FieldAccessorTable linkedEmbedAccessorTable;
    private static final Descriptors.Descriptor nonLinkedEmbedDescriptor;
    private static GeneratedMessage.FieldAccessorTable nonLinkedEmbedAccessorTable;
    /**
     * Not final because it is set from inside the assigner callback rather than by a direct
     * assignment. Until that callback has run, it is null, and so is every descriptor that depends
     * on it.
     */
    private static Descriptors.FileDescriptor fileDescriptor;

    static {
        String str = "";
        // The library calls this back with the built root descriptor. Storing it here is what lets
        // getDescriptor() on the following lines return a usable value. Returning null tells the
        // library that no extension registry needs to be filled for this file.
        Descriptors.FileDescriptor.InternalDescriptorAssigner internalDescriptorAssigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            @Override
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                EmbeddedFontProtos.fileDescriptor = root;
                return null;
            }
        };
        // Builds the file descriptor from its serialized form and the descriptors of the three
        // files it depends on. Calling those getDescriptor methods first initializes the
        // dependency classes, and the assigner above receives the finished root before this call
        // returns.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{str, str}, new Descriptors.FileDescriptor[]{FontDocumentProtos.getDescriptor(), FontStyleProtos.getDescriptor(), FontFamilyProtos.getDescriptor()}, internalDescriptorAssigner);
        // Message types are found by position rather than by name. Index 0 of the file is used as
        // EmbeddedFont, nested index 0 and 1 of it as the linked and non-linked parts, and nested
        // index 0 of the linked part as the variant. These indexes must track the declaration
        // order inside the descriptor.
        embeddedFontDescriptor = getDescriptor().getMessageTypes().get(0);
        // The reflection table uses these camel-case field names to find the getX, setX, hasX and
        // clearX methods on the message and builder classes. The list pairs with the descriptor's
        // fields in order: Id, Type, Linked and NonLinked for field numbers 1 through 4.
        embeddedFontAccessorTable = new GeneratedMessage.FieldAccessorTable(embeddedFontDescriptor, new String[]{"Id", "Type", "Linked", "NonLinked"});
        Descriptors.Descriptor descriptor = embeddedFontDescriptor.getNestedTypes().get(0);
        linkedEmbedDescriptor = descriptor;
        // Fields of the linked part in order: the embedded-font id, the repeated variants and the
        // font family, which match field numbers 1, 2 and 3 of LinkedEmbed.
        linkedEmbedAccessorTable = new GeneratedMessage.FieldAccessorTable(descriptor, new String[]{"EmbeddedFontId", "Variants", "FontFamily"});
        Descriptors.Descriptor descriptor2 = linkedEmbedDescriptor.getNestedTypes().get(0);
        embedFontVariantDescriptor = descriptor2;
        // The variant message has a single field, so its accessor table lists only Style.
        embedFontVariantAccessorTable = new GeneratedMessage.FieldAccessorTable(descriptor2, new String[]{"Style"});
        Descriptors.Descriptor descriptor3 = embeddedFontDescriptor.getNestedTypes().get(1);
        nonLinkedEmbedDescriptor = descriptor3;
        // The non-linked part likewise has one field, the font document at field number 1.
        nonLinkedEmbedAccessorTable = new GeneratedMessage.FieldAccessorTable(descriptor3, new String[]{"FontDocument"});
        FontDocumentProtos.getDescriptor();
        FontStyleProtos.getDescriptor();
        FontFamilyProtos.getDescriptor();
    }

    /**
     * Every message-level getDescriptor in this file goes through this value. Any use of those
     * descriptors therefore depends on this class's static block having completed.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

    /**
     * Read-only view shared by EmbeddedFont and its Builder, so code can read the id, type and
     * both sub-messages from either one without building first. The getters for the sub-messages
     * return the default instance when a part is absent, so callers that need to tell absent from
     * empty must use the matching has method.
     */
    public interface EmbeddedFontOrBuilder extends MessageOrBuilder {
        List findInitializationErrors();

        @Override
        Map getAllFields();

        Message getDefaultInstanceForType();

        @Override
        Descriptors.Descriptor getDescriptorForType();

        @Override
        Object getField(Descriptors.FieldDescriptor fieldDescriptor);

        String getId();

        ByteString getIdBytes();

        String getInitializationErrorString();

        EmbeddedFont.LinkedEmbed getLinked();

        EmbeddedFont.LinkedEmbedOrBuilder getLinkedOrBuilder();

        EmbeddedFont.NonLinkedEmbed getNonLinked();

        EmbeddedFont.NonLinkedEmbedOrBuilder getNonLinkedOrBuilder();

        @Override
        Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneofDescriptor);

        @Override
        Object getRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i);

        @Override
        int getRepeatedFieldCount(Descriptors.FieldDescriptor fieldDescriptor);

        EmbeddedFont.EmbeddedFontType getType();

        @Override
        UnknownFieldSet getUnknownFields();

        @Override
        boolean hasField(Descriptors.FieldDescriptor fieldDescriptor);

        boolean hasId();

        boolean hasLinked();

        boolean hasNonLinked();

        @Override
        boolean hasOneof(Descriptors.OneofDescriptor oneofDescriptor);

        boolean hasType();

        @Override
        boolean isInitialized();
    }

    /**
     * Immutable message with four optional fields. Presence is recorded in bits 1, 2, 4 and 8 of
     * bitField0_ for id, type, linked and nonLinked. The bits are independent, so both
     * sub-messages can be present at the same time, and a getter on an absent field returns its
     * default.
     */
    public static final class EmbeddedFont extends GeneratedMessage implements EmbeddedFontOrBuilder {
        /**
         * Wire field numbers. The parser's tag constants are derived from them as (number << 3) |
         * wire type; for example, LINKED is 3 with length-delimited type 2, which gives tag 26.
         */
        public static final int ID_FIELD_NUMBER = 1;
        public static final int LINKED_FIELD_NUMBER = 3;
        public static final int NONLINKED_FIELD_NUMBER = 4;
        public static final int TYPE_FIELD_NUMBER = 2;
        /**
         * Shared parser. Every static parseFrom and parseDelimitedFrom overload delegates to it.
         * parsePartialFrom runs the stream constructor, which does not check initialization; the
         * inherited parseFrom methods perform that check after parsing.
         */
        public static Parser<EmbeddedFont> PARSER = new AbstractParser<EmbeddedFont>() {
            @Override
            public EmbeddedFont parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new EmbeddedFont(codedInputStream, extensionRegistryLite);
            }
        };
        private static final long serialVersionUID = 0;
        /**
         * Singleton default value. It is built by the constructor that parses nothing, and its
         * fields stay null until the static block at the end of this class calls initFields.
         * Static initializers run in source order, so that block must stay after this declaration.
         */
        private static final EmbeddedFont defaultInstance = new EmbeddedFont(true);
        /**
         * Presence mask: 1 is id, 2 is type, 4 is linked and 8 is nonLinked. A getter still
         * returns a value when its bit is clear; the bit only decides hasX() and whether writeTo
         * emits the field.
         */
        private int bitField0_;
        /**
         * Holds either a String or a ByteString. The stream constructor stores raw bytes, the
         * builder stores whichever form it was given, and the two getters convert on demand and
         * cache the result in this field.
         */
        private Object id_;
        private LinkedEmbed linked_;
        /**
         * Tri-state cache for isInitialized(): -1 means not yet computed, 0 means false and 1
         * means true.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * -1 means the size is not computed yet. The total can be cached because the fields never
         * change after construction.
         */
        private int memoizedSerializedSize = -1;
        private NonLinkedEmbed nonLinked_;
        private EmbeddedFontType type_;
        /**
         * Holds fields whose tags this class does not handle, plus enum numbers with no
         * EmbeddedFontType constant. writeTo emits them again, so unfamiliar data survives a parse
         * and write round trip.
         */
        private final UnknownFieldSet unknownFields;

        /**
         * Used only to create defaultInstance. The boolean argument only gives this constructor a
         * distinct signature; the unknown-field set starts as the shared empty instance.
         */
        private EmbeddedFont(boolean z) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        /**
         * Reads tags until the end of input, which readTag reports as 0, or until
         * parseUnknownField returns false for an end-group tag. initFields runs first, so any
         * field that never appears keeps its default value with its presence bit clear.
         */
        private EmbeddedFont(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            initFields();
            UnknownFieldSet.Builder newBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = codedInputStream.readTag();
                        if (tag != 0) {
                            // Tag 10 is field 1 with wire type 2 (1 << 3 | 2). Tag 16 is field 2
                            // as a varint, and tags 26 and 34 are fields 3 and 4 as
                            // length-delimited messages. Any other tag is handed to
                            // parseUnknownField.
                            if (tag != 10) {
                                if (tag != 16) {
                                    LinkedEmbed.Builder builder = null;
                                    NonLinkedEmbed.Builder builder2 = null;
                                    if (tag != 26) {
                                        if (tag != 34) {
                                            if (!parseUnknownField(codedInputStream, newBuilder, extensionRegistryLite, tag)) {
                                                done = true;
                                            }
                                        } else {
                                            // If field 4 already appeared earlier in the same
                                            // input, the new occurrence is merged into the
                                            // previous value instead of replacing it. This follows
                                            // the wire-format rule that repeated occurrences of a
                                            // singular message field combine.
                                            if ((this.bitField0_ & 8) == 8) {
                                                builder2 = this.nonLinked_.toBuilder();
                                            }
                                            NonLinkedEmbed nonLinkedEmbed = codedInputStream.readMessage(NonLinkedEmbed.PARSER, extensionRegistryLite);
                                            this.nonLinked_ = nonLinkedEmbed;
                                            if (builder2 != null) {
                                                builder2.mergeFrom(nonLinkedEmbed);
                                                this.nonLinked_ = builder2.buildPartial();
                                            }
                                            this.bitField0_ |= 8;
                                        }
                                    } else {
                                        // Same merge-on-repeat handling for the linked part: a
                                        // second field-3 occurrence is merged into the first
                                        // through a builder, and buildPartial then produces the
                                        // combined value.
                                        if ((this.bitField0_ & 4) == 4) {
                                            builder = this.linked_.toBuilder();
                                        }
                                        LinkedEmbed linkedEmbed = codedInputStream.readMessage(LinkedEmbed.PARSER, extensionRegistryLite);
                                        this.linked_ = linkedEmbed;
                                        if (builder != null) {
                                            builder.mergeFrom(linkedEmbed);
                                            this.linked_ = builder.buildPartial();
                                        }
                                        this.bitField0_ |= 4;
                                    }
                                } else {
                                    // An enum number with no EmbeddedFontType constant, such as 7,
                                    // leaves type unset. The number is stored as a varint under
                                    // field 2 in the unknown fields, so writeTo still emits it.
                                    int enumValue = codedInputStream.readEnum();
                                    EmbeddedFontType embeddedFontType = EmbeddedFontType.valueOf(enumValue);
                                    if (embeddedFontType == null) {
                                        newBuilder.mergeVarintField(2, enumValue);
                                    } else {
                                        this.bitField0_ |= 2;
                                        this.type_ = embeddedFontType;
                                    }
                                }
                            } else {
                                // The id is kept as raw bytes, and UTF-8 decoding waits until
                                // getId is called. Invalid UTF-8 therefore does not fail the
                                // parse.
                                ByteString bytes = codedInputStream.readBytes();
                                this.bitField0_ |= 1;
                                this.id_ = bytes;
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaching this partly filled message to the exception lets a Builder's
                        // mergeFrom keep the fields read before the failure.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        // Any other IOException is wrapped, so callers only have to handle
                        // InvalidProtocolBufferException, and it also carries the unfinished
                        // message.
                        throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    this.unknownFields = newBuilder.build();
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            // Normal completion freezes the collected unknown fields the same way the failure path
            // does.
            this.unknownFields = newBuilder.build();
            makeExtensionsImmutable();
        }

        /**
         * Used by Builder.buildPartial. The superclass takes what it needs from the builder, and
         * the unknown fields are taken over from the builder as they stand.
         */
        private EmbeddedFont(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        public static EmbeddedFont getDefaultInstance() {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return EmbeddedFontProtos.embeddedFontDescriptor;
        }

        /**
         * Resets every field to its default: the id, UNKNOWN_EMBEDDEDFONT for the type, and the
         * default instance of each sub-message. The stream constructor calls it first, and the
         * default instance gets it from the static block.
         */
        private void initFields() {
            this.id_ = "";
            this.type_ = EmbeddedFontType.UNKNOWN_EMBEDDEDFONT;
            this.linked_ = LinkedEmbed.getDefaultInstance();
            this.nonLinked_ = NonLinkedEmbed.getDefaultInstance();
        }

        /**
         * Starts an empty builder whose fields hold the same defaults as initFields.
         */
        public static Builder newBuilder() {
            return Builder.create();
        }

        /**
         * Copies only the fields that are present in the given message into a fresh builder,
         * through mergeFrom.
         */
        public static Builder newBuilder(EmbeddedFont embeddedFont) {
            return newBuilder().mergeFrom(embeddedFont);
        }

        /**
         * Reads a varint length prefix and then exactly that many bytes, so several messages can
         * be read one after another from one stream. It returns null when the stream is already at
         * its end.
         */
        public static EmbeddedFont parseDelimitedFrom(InputStream inputStream) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream);
        }

        public static EmbeddedFont parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
        }

        /**
         * Parses the whole input as one message and throws InvalidProtocolBufferException if the
         * bytes are malformed or the result is not initialized.
         */
        public static EmbeddedFont parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public static EmbeddedFont parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static EmbeddedFont parseFrom(CodedInputStream codedInputStream) throws IOException {
            return PARSER.parseFrom(codedInputStream);
        }

        public static EmbeddedFont parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseFrom(codedInputStream, extensionRegistryLite);
        }

        public static EmbeddedFont parseFrom(InputStream inputStream) throws IOException {
            return PARSER.parseFrom(inputStream);
        }

        public static EmbeddedFont parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseFrom(inputStream, extensionRegistryLite);
        }

        public static EmbeddedFont parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bArr);
        }

        public static EmbeddedFont parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bArr, extensionRegistryLite);
        }

        @Override
        public EmbeddedFont getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public Parser<EmbeddedFont> getParserForType() {
            return PARSER;
        }

        /**
         * When id_ holds bytes, they are decoded to a String. The String replaces the bytes only
         * if the bytes are valid UTF-8, so malformed input is decoded again on every call, and
         * getIdBytes keeps returning the original bytes.
         */
        public String getId() {
            Object obj = this.id_;
            if (obj instanceof String) {
                return (String) obj;
            }
            ByteString byteString = (ByteString) obj;
            String stringUtf8 = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.id_ = stringUtf8;
            }
            return stringUtf8;
        }

        /**
         * Encodes a String id_ to UTF-8 once and caches the ByteString in its place, so repeated
         * size and write passes do not encode again. A later getId decodes those bytes and caches
         * the String back.
         */
        public ByteString getIdBytes() {
            Object obj = this.id_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString byteStringCopyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.id_ = byteStringCopyFromUtf8;
            return byteStringCopyFromUtf8;
        }

        /**
         * Returns the default LinkedEmbed when field 3 was never set, never null.
         */
        public LinkedEmbed getLinked() {
            return this.linked_;
        }

        /**
         * Returns the same object as getLinked; a built message has no nested builder to offer.
         */
        public LinkedEmbedOrBuilder getLinkedOrBuilder() {
            return this.linked_;
        }

        /**
         * Returns the default NonLinkedEmbed when field 4 is absent.
         */
        public NonLinkedEmbed getNonLinked() {
            return this.nonLinked_;
        }

        public NonLinkedEmbedOrBuilder getNonLinkedOrBuilder() {
            return this.nonLinked_;
        }

        /**
         * Adds up the encoded size of each present field plus the unknown fields, and caches the
         * total. For example, a 3-byte ASCII id costs 1 tag + 1 length + 3 = 5 bytes, and type
         * LINKED costs 1 tag + 1 varint = 2 bytes, for 7 bytes when nothing else is set.
         */
        @Override
        public int getSerializedSize() {
            int i = this.memoizedSerializedSize;
            if (i != -1) {
                return i;
            }
            int iComputeBytesSize = 0;
            if ((this.bitField0_ & 1) == 1) {
                iComputeBytesSize = CodedOutputStream.computeBytesSize(1, getIdBytes());
            }
            if ((this.bitField0_ & 2) == 2) {
                iComputeBytesSize += CodedOutputStream.computeEnumSize(2, this.type_.getNumber());
            }
            if ((this.bitField0_ & 4) == 4) {
                // computeMessageSize includes the tag, the length prefix and the nested message's
                // own cached size.
                iComputeBytesSize += CodedOutputStream.computeMessageSize(3, this.linked_);
            }
            if ((this.bitField0_ & 8) == 8) {
                iComputeBytesSize += CodedOutputStream.computeMessageSize(4, this.nonLinked_);
            }
            // Unknown fields are counted too, because writeTo emits them after the known fields.
            int serializedSize = iComputeBytesSize + getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = serializedSize;
            return serializedSize;
        }

        /**
         * Returns UNKNOWN_EMBEDDEDFONT when type is absent, and also when the input held an enum
         * number with no constant.
         */
        public EmbeddedFontType getType() {
            return this.type_;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public boolean hasId() {
            return (this.bitField0_ & 1) == 1;
        }

        public boolean hasLinked() {
            return (this.bitField0_ & 4) == 4;
        }

        public boolean hasNonLinked() {
            return (this.bitField0_ & 8) == 8;
        }

        public boolean hasType() {
            return (this.bitField0_ & 2) == 2;
        }

        @Override
        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return EmbeddedFontProtos.embeddedFontAccessorTable.ensureFieldAccessorsInitialized(EmbeddedFont.class, Builder.class);
        }

        /**
         * EmbeddedFont has no checks of its own; only the sub-messages that are present are
         * checked. The first result is cached in memoizedIsInitialized, so later calls return at
         * once.
         */
        @Override
        public final boolean isInitialized() {
            byte b = this.memoizedIsInitialized;
            if (b == 1) {
                return true;
            }
            if (b == 0) {
                return false;
            }
            // An absent sub-message holds the default instance and is skipped.
            if (hasLinked() && !getLinked().isInitialized()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            }
            if (hasNonLinked() && !getNonLinked().isInitialized()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Creates a builder that has a parent, used when this message is edited as a nested field
         * of another builder, so that changes are reported upward through the parent.
         */
        @Override
        protected Builder newBuilderForType(GeneratedMessage.BuilderParent builderParent) {
            return new Builder(builderParent);
        }

        /**
         * Returns a new builder that holds copies of the present fields; editing it does not
         * change this message.
         */
        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Delegates to the superclass, which replaces the message with a form holding its encoded
         * bytes during Java serialization.
         */
        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * getSerializedSize is called first so that the sizes of this message and its nested
         * messages are computed and cached before writing. Fields are written in field-number
         * order 1 to 4, and the unknown fields follow.
         */
        @Override
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                // getIdBytes is used so that a String id is encoded once and the bytes are cached
                // for later writes.
                codedOutputStream.writeBytes(1, getIdBytes());
            }
            if ((this.bitField0_ & 2) == 2) {
                codedOutputStream.writeEnum(2, this.type_.getNumber());
            }
            if ((this.bitField0_ & 4) == 4) {
                codedOutputStream.writeMessage(3, this.linked_);
            }
            if ((this.bitField0_ & 8) == 8) {
                codedOutputStream.writeMessage(4, this.nonLinked_);
            }
            getUnknownFields().writeTo(codedOutputStream);
        }

        static {
            defaultInstance.initFields();
        }

        /**
         * Mutable counterpart of EmbeddedFont. Each sub-message is held either as a plain message
         * in linked_ or nonLinked_ or, once a nested builder has been requested, inside a
         * SingleFieldBuilder, in which case the plain field is null. Every accessor checks which
         * of the two forms is active.
         */
        public static final class Builder extends GeneratedMessage.Builder<Builder> implements EmbeddedFontOrBuilder {
            /**
             * Uses the same bit layout as the message (1 id, 2 type, 4 linked, 8 nonLinked), so
             * buildPartial copies the bits unchanged.
             */
            private int bitField0_;
            private Object id_;
            private SingleFieldBuilder<LinkedEmbed, LinkedEmbed.Builder, LinkedEmbedOrBuilder> linkedBuilder_;
            private LinkedEmbed linked_;
            private SingleFieldBuilder<NonLinkedEmbed, NonLinkedEmbed.Builder, NonLinkedEmbedOrBuilder> nonLinkedBuilder_;
            private NonLinkedEmbed nonLinked_;
            private EmbeddedFontType type_;

            /**
             * Constructor for a builder nested in a parent builder. The superclass keeps the
             * parent so that onChanged can notify it.
             */
            private Builder(GeneratedMessage.BuilderParent builderParent) {
                super(builderParent);
                this.id_ = "";
                this.type_ = EmbeddedFontType.UNKNOWN_EMBEDDEDFONT;
                this.linked_ = LinkedEmbed.getDefaultInstance();
                this.nonLinked_ = NonLinkedEmbed.getDefaultInstance();
                maybeForceBuilderInitialization();
            }

            /**
             * Starts a top-level builder with the default value for every field and no presence
             * bits set.
             */
            private Builder() {
                this.id_ = "";
                this.type_ = EmbeddedFontType.UNKNOWN_EMBEDDEDFONT;
                this.linked_ = LinkedEmbed.getDefaultInstance();
                this.nonLinked_ = NonLinkedEmbed.getDefaultInstance();
                maybeForceBuilderInitialization();
            }

            private static Builder create() {
                return new Builder();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return EmbeddedFontProtos.embeddedFontDescriptor;
            }

            /**
             * Switches the linked field from plain storage to a SingleFieldBuilder seeded with the
             * current value, and passes on this builder's parent and clean state. linked_ is then
             * nulled so there is a single place that holds the value.
             */
            private SingleFieldBuilder<LinkedEmbed, LinkedEmbed.Builder, LinkedEmbedOrBuilder> getLinkedFieldBuilder() {
                if (this.linkedBuilder_ == null) {
                    this.linkedBuilder_ = new SingleFieldBuilder<>(getLinked(), getParentForChildren(), isClean());
                    this.linked_ = null;
                }
                return this.linkedBuilder_;
            }

            /**
             * Same switch for the non-linked field: once it has happened, nonLinked_ stays null,
             * and reads and writes go through nonLinkedBuilder_.
             */
            private SingleFieldBuilder<NonLinkedEmbed, NonLinkedEmbed.Builder, NonLinkedEmbedOrBuilder> getNonLinkedFieldBuilder() {
                if (this.nonLinkedBuilder_ == null) {
                    this.nonLinkedBuilder_ = new SingleFieldBuilder<>(getNonLinked(), getParentForChildren(), isClean());
                    this.nonLinked_ = null;
                }
                return this.nonLinkedBuilder_;
            }

            /**
             * When the library's alwaysUseFieldBuilders flag is set, both nested field builders
             * are created at construction time, so the field-builder branches of every method are
             * the ones taken.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                    getLinkedFieldBuilder();
                    getNonLinkedFieldBuilder();
                }
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return EmbeddedFontProtos.embeddedFontDescriptor;
            }

            @Override
            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return EmbeddedFontProtos.embeddedFontAccessorTable.ensureFieldAccessorsInitialized(EmbeddedFont.class, Builder.class);
            }

            /**
             * Same rule as the message's check, but not cached, because the builder can still
             * change.
             */
            @Override
            public final boolean isInitialized() {
                if (hasLinked() && !getLinked().isInitialized()) {
                    return false;
                }
                if (!hasNonLinked() || getNonLinked().isInitialized()) {
                    return true;
                }
                return false;
            }

            /**
             * Parses a whole EmbeddedFont from the stream and merges it into this builder. If
             * parsing fails with InvalidProtocolBufferException, the partly read message attached
             * to the exception is merged before the exception is rethrown, so fields read before
             * the error stay in the builder.
             */
            @Override
            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                EmbeddedFont embeddedFont = null;
                EmbeddedFont embeddedFontPartialFrom;
                try {
                    try {
                        embeddedFontPartialFrom = EmbeddedFont.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                    } catch (InvalidProtocolBufferException e) {
                        embeddedFont = (EmbeddedFont) e.getUnfinishedMessage();
                        throw e;
                    }
                } catch (Throwable th) {
                    // For a failure other than InvalidProtocolBufferException, embeddedFont is
                    // still null, so nothing is merged.
                    if (embeddedFont != null) {
                        mergeFrom(embeddedFont);
                    }
                    throw th;
                }
                if (embeddedFontPartialFrom != null) {
                    mergeFrom(embeddedFontPartialFrom);
                }
                return this;
            }

            /**
             * Messages of exactly this type take the typed merge below. Any other message type
             * goes to the superclass, which merges field by field through descriptors.
             */
            @Override
            public Builder mergeFrom(Message message) {
                if (message instanceof EmbeddedFont) {
                    return mergeFrom((EmbeddedFont) message);
                }
                super.mergeFrom(message);
                return this;
            }

            /**
             * getClass() throws NullPointerException on a null argument before any state changes,
             * so a null id never reaches the field.
             */
            public Builder setId(String str) {
                str.getClass();
                this.bitField0_ |= 1;
                this.id_ = str;
                onChanged();
                return this;
            }

            /**
             * The bytes are stored without a UTF-8 check. Invalid bytes are written out as they
             * are, while getId returns a decoded string in which the invalid sequences are
             * replaced.
             */
            public Builder setIdBytes(ByteString byteString) {
                byteString.getClass();
                this.bitField0_ |= 1;
                this.id_ = byteString;
                onChanged();
                return this;
            }

            /**
             * Rejects null the same way setId does. Any of the three constants marks type as
             * present, including UNKNOWN_EMBEDDEDFONT.
             */
            public Builder setType(EmbeddedFontType embeddedFontType) {
                embeddedFontType.getClass();
                this.bitField0_ |= 2;
                this.type_ = embeddedFontType;
                onChanged();
                return this;
            }

            /**
             * Throws UninitializedMessageException when a present sub-message is not initialized;
             * buildPartial skips that check.
             */
            @Override
            public EmbeddedFont build() {
                EmbeddedFont embeddedFontBuildPartial = buildPartial();
                if (embeddedFontBuildPartial.isInitialized()) {
                    return embeddedFontBuildPartial;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException((Message) embeddedFontBuildPartial);
            }

            /**
             * Copies every field into the new message whether or not it is present, then copies
             * only the presence bits that are set, so absent fields carry their defaults with
             * clear bits. For example, builder bits 0b1001 produce a message with id and nonLinked
             * present.
             */
            @Override
            public EmbeddedFont buildPartial() {
                int i;
                EmbeddedFont embeddedFont = new EmbeddedFont(this);
                int i2 = this.bitField0_;
                int i3 = (i2 & 1) != 1 ? 0 : 1;
                embeddedFont.id_ = this.id_;
                if ((i2 & 2) == 2) {
                    i3 |= 2;
                }
                embeddedFont.type_ = this.type_;
                if ((i2 & 4) == 4) {
                    i3 |= 4;
                }
                // If a nested builder exists, it supplies its current message. Otherwise the
                // stored message is handed over by reference, because messages do not change after
                // construction.
                SingleFieldBuilder<LinkedEmbed, LinkedEmbed.Builder, LinkedEmbedOrBuilder> linkedBuilder = this.linkedBuilder_;
                if (linkedBuilder == null) {
                    embeddedFont.linked_ = this.linked_;
                } else {
                    embeddedFont.linked_ = linkedBuilder.build();
                }
                if ((i2 & 8) == 8) {
                    i = i3 | 8;
                } else {
                    i = i3;
                }
                SingleFieldBuilder<NonLinkedEmbed, NonLinkedEmbed.Builder, NonLinkedEmbedOrBuilder> nonLinkedBuilder = this.nonLinkedBuilder_;
                if (nonLinkedBuilder == null) {
                    embeddedFont.nonLinked_ = this.nonLinked_;
                } else {
                    embeddedFont.nonLinked_ = nonLinkedBuilder.build();
                }
                embeddedFont.bitField0_ = i;
                // Marks the builder as built so that the next change notifies the parent builder
                // again.
                onBuilt();
                return embeddedFont;
            }

            /**
             * Replaces rather than merges the linked value. Only the plain-storage path checks for
             * null here.
             */
            public Builder setLinked(LinkedEmbed linkedEmbed) {
                SingleFieldBuilder<LinkedEmbed, LinkedEmbed.Builder, LinkedEmbedOrBuilder> linkedBuilder = this.linkedBuilder_;
                if (linkedBuilder == null) {
                    linkedEmbed.getClass();
                    this.linked_ = linkedEmbed;
                    onChanged();
                } else {
                    linkedBuilder.setMessage(linkedEmbed);
                }
                // Presence is marked in both paths, including when the value passed is the default
                // instance.
                this.bitField0_ |= 4;
                return this;
            }

            public Builder setNonLinked(NonLinkedEmbed nonLinkedEmbed) {
                SingleFieldBuilder<NonLinkedEmbed, NonLinkedEmbed.Builder, NonLinkedEmbedOrBuilder> nonLinkedBuilder = this.nonLinkedBuilder_;
                if (nonLinkedBuilder == null) {
                    nonLinkedEmbed.getClass();
                    this.nonLinked_ = nonLinkedEmbed;
                    onChanged();
                } else {
                    nonLinkedBuilder.setMessage(nonLinkedEmbed);
                }
                this.bitField0_ |= 8;
                return this;
            }

            /**
             * Resets every field to its default and clears all four presence bits; -2, -3, -5 and
             * -9 are the masks ~1, ~2, ~4 and ~8. An existing SingleFieldBuilder is cleared and
             * kept, so that field stays in field-builder mode.
             */
            @Override
            public Builder clear() {
                super.clear();
                this.id_ = "";
                int i = this.bitField0_ & (-2);
                this.bitField0_ = i;
                this.type_ = EmbeddedFontType.UNKNOWN_EMBEDDEDFONT;
                this.bitField0_ = i & (-3);
                SingleFieldBuilder<LinkedEmbed, LinkedEmbed.Builder, LinkedEmbedOrBuilder> linkedBuilder = this.linkedBuilder_;
                if (linkedBuilder == null) {
                    this.linked_ = LinkedEmbed.getDefaultInstance();
                } else {
                    linkedBuilder.clear();
                }
                this.bitField0_ &= -5;
                SingleFieldBuilder<NonLinkedEmbed, NonLinkedEmbed.Builder, NonLinkedEmbedOrBuilder> nonLinkedBuilder = this.nonLinkedBuilder_;
                if (nonLinkedBuilder == null) {
                    this.nonLinked_ = NonLinkedEmbed.getDefaultInstance();
                } else {
                    nonLinkedBuilder.clear();
                }
                this.bitField0_ &= -9;
                return this;
            }

            /**
             * Puts the default LinkedEmbed back and clears bit 4, so hasLinked is false and
             * writeTo skips field 3.
             */
            public Builder clearLinked() {
                SingleFieldBuilder<LinkedEmbed, LinkedEmbed.Builder, LinkedEmbedOrBuilder> linkedBuilder = this.linkedBuilder_;
                if (linkedBuilder == null) {
                    this.linked_ = LinkedEmbed.getDefaultInstance();
                    onChanged();
                } else {
                    linkedBuilder.clear();
                }
                this.bitField0_ &= -5;
                return this;
            }

            /**
             * Counterpart for the non-linked field: restores the default value and clears bit 8.
             */
            public Builder clearNonLinked() {
                SingleFieldBuilder<NonLinkedEmbed, NonLinkedEmbed.Builder, NonLinkedEmbedOrBuilder> nonLinkedBuilder = this.nonLinkedBuilder_;
                if (nonLinkedBuilder == null) {
                    this.nonLinked_ = NonLinkedEmbed.getDefaultInstance();
                    onChanged();
                } else {
                    nonLinkedBuilder.clear();
                }
                this.bitField0_ &= -9;
                return this;
            }

            @Override
            public EmbeddedFont getDefaultInstanceForType() {
                return EmbeddedFont.getDefaultInstance();
            }

            /**
             * Builds the given builder at once with build(), so a sub-message that is not
             * initialized throws here. Later edits to that builder do not reach this one.
             */
            public Builder setLinked(LinkedEmbed.Builder builder) {
                SingleFieldBuilder<LinkedEmbed, LinkedEmbed.Builder, LinkedEmbedOrBuilder> linkedBuilder = this.linkedBuilder_;
                LinkedEmbed linkedEmbedBuild = builder.build();
                if (linkedBuilder == null) {
                    this.linked_ = linkedEmbedBuild;
                    onChanged();
                } else {
                    linkedBuilder.setMessage(linkedEmbedBuild);
                }
                this.bitField0_ |= 4;
                return this;
            }

            /**
             * Same as setLinked with a builder: the argument is built immediately and only the
             * snapshot is stored.
             */
            public Builder setNonLinked(NonLinkedEmbed.Builder builder) {
                SingleFieldBuilder<NonLinkedEmbed, NonLinkedEmbed.Builder, NonLinkedEmbedOrBuilder> nonLinkedBuilder = this.nonLinkedBuilder_;
                NonLinkedEmbed nonLinkedEmbedBuild = builder.build();
                if (nonLinkedBuilder == null) {
                    this.nonLinked_ = nonLinkedEmbedBuild;
                    onChanged();
                } else {
                    nonLinkedBuilder.setMessage(nonLinkedEmbedBuild);
                }
                this.bitField0_ |= 8;
                return this;
            }

            /**
             * Copies by building a partial snapshot and merging it into a fresh builder. Unset
             * fields stay unset in the copy, and the copy has no parent.
             */
            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            /**
             * Resets the id to the default instance's value and clears bit 1, so writeTo skips
             * field 1.
             */
            public Builder clearId() {
                this.bitField0_ &= -2;
                this.id_ = EmbeddedFont.getDefaultInstance().getId();
                onChanged();
                return this;
            }

            /**
             * Clears bit 2 and restores UNKNOWN_EMBEDDEDFONT, which is also what the message
             * reports for an absent type.
             */
            public Builder clearType() {
                this.bitField0_ &= -3;
                this.type_ = EmbeddedFontType.UNKNOWN_EMBEDDEDFONT;
                onChanged();
                return this;
            }

            /**
             * Same lazy decoding as the message's getId: bytes are replaced by the decoded String
             * only when they are valid UTF-8.
             */
            public String getId() {
                Object obj = this.id_;
                if (!(obj instanceof String)) {
                    ByteString byteString = (ByteString) obj;
                    String stringUtf8 = byteString.toStringUtf8();
                    if (byteString.isValidUtf8()) {
                        this.id_ = stringUtf8;
                    }
                    return stringUtf8;
                }
                return (String) obj;
            }

            /**
             * Encodes a String id once and caches the bytes, which buildPartial then passes on to
             * the message.
             */
            public ByteString getIdBytes() {
                Object obj = this.id_;
                if (obj instanceof String) {
                    ByteString byteStringCopyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                    this.id_ = byteStringCopyFromUtf8;
                    return byteStringCopyFromUtf8;
                }
                return (ByteString) obj;
            }

            /**
             * Reads from whichever storage is active, so the result reflects edits made through
             * getLinkedBuilder.
             */
            public LinkedEmbed getLinked() {
                SingleFieldBuilder<LinkedEmbed, LinkedEmbed.Builder, LinkedEmbedOrBuilder> linkedBuilder = this.linkedBuilder_;
                return linkedBuilder == null ? this.linked_ : linkedBuilder.getMessage();
            }

            /**
             * In field-builder mode this may return the live nested builder, so later edits can
             * change what the caller sees.
             */
            public LinkedEmbedOrBuilder getLinkedOrBuilder() {
                SingleFieldBuilder<LinkedEmbed, LinkedEmbed.Builder, LinkedEmbedOrBuilder> linkedBuilder = this.linkedBuilder_;
                if (linkedBuilder != null) {
                    return linkedBuilder.getMessageOrBuilder();
                }
                return this.linked_;
            }

            public NonLinkedEmbed getNonLinked() {
                SingleFieldBuilder<NonLinkedEmbed, NonLinkedEmbed.Builder, NonLinkedEmbedOrBuilder> nonLinkedBuilder = this.nonLinkedBuilder_;
                return nonLinkedBuilder == null ? this.nonLinked_ : nonLinkedBuilder.getMessage();
            }

            public NonLinkedEmbedOrBuilder getNonLinkedOrBuilder() {
                SingleFieldBuilder<NonLinkedEmbed, NonLinkedEmbed.Builder, NonLinkedEmbedOrBuilder> nonLinkedBuilder = this.nonLinkedBuilder_;
                if (nonLinkedBuilder != null) {
                    return nonLinkedBuilder.getMessageOrBuilder();
                }
                return this.nonLinked_;
            }

            public EmbeddedFontType getType() {
                return this.type_;
            }

            public boolean hasId() {
                return (this.bitField0_ & 1) == 1;
            }

            public boolean hasLinked() {
                return (this.bitField0_ & 4) == 4;
            }

            public boolean hasNonLinked() {
                return (this.bitField0_ & 8) == 8;
            }

            public boolean hasType() {
                return (this.bitField0_ & 2) == 2;
            }

            /**
             * Marks linked as present immediately, even if the returned builder is never edited,
             * and switches the field to field-builder mode. Edits to the returned builder show up
             * in this builder's getLinked and in the next build.
             */
            public LinkedEmbed.Builder getLinkedBuilder() {
                this.bitField0_ |= 4;
                onChanged();
                return getLinkedFieldBuilder().getBuilder();
            }

            /**
             * Marks nonLinked as present and returns a live nested builder, with the same behavior
             * as getLinkedBuilder.
             */
            public NonLinkedEmbed.Builder getNonLinkedBuilder() {
                this.bitField0_ |= 8;
                onChanged();
                return getNonLinkedFieldBuilder().getBuilder();
            }

            /**
             * The default instance is skipped by an identity check. The id and type overwrite this
             * builder's values only when they are present in the source, and the sub-messages
             * merge field by field. The id is copied in whatever form the source holds, String or
             * ByteString.
             */
            public Builder mergeFrom(EmbeddedFont embeddedFont) {
                if (embeddedFont == EmbeddedFont.getDefaultInstance()) {
                    return this;
                }
                if (embeddedFont.hasId()) {
                    this.bitField0_ |= 1;
                    this.id_ = embeddedFont.id_;
                    onChanged();
                }
                if (embeddedFont.hasType()) {
                    setType(embeddedFont.getType());
                }
                if (embeddedFont.hasLinked()) {
                    mergeLinked(embeddedFont.getLinked());
                }
                if (embeddedFont.hasNonLinked()) {
                    mergeNonLinked(embeddedFont.getNonLinked());
                }
                // Unknown fields from the source are added to the unknown fields already collected
                // here.
                mergeUnknownFields(embeddedFont.getUnknownFields());
                return this;
            }

            /**
             * Without a field builder, the incoming value is taken as it is when linked is unset
             * or still the default instance. Otherwise a builder seeded with the current value
             * merges the incoming one, and buildPartial produces the combined value. Either way
             * linked ends up present, even when the incoming value is the default instance.
             */
            public Builder mergeLinked(LinkedEmbed linkedEmbed) {
                SingleFieldBuilder<LinkedEmbed, LinkedEmbed.Builder, LinkedEmbedOrBuilder> linkedBuilder = this.linkedBuilder_;
                if (linkedBuilder == null) {
                    LinkedEmbed linkedEmbedBuildPartial = ((this.bitField0_ & 4) != 4 || this.linked_ == LinkedEmbed.getDefaultInstance()) ? linkedEmbed : LinkedEmbed.newBuilder(this.linked_).mergeFrom(linkedEmbed).buildPartial();
                    this.linked_ = linkedEmbedBuildPartial;
                    onChanged();
                } else {
                    linkedBuilder.mergeFrom(linkedEmbed);
                }
                this.bitField0_ |= 4;
                return this;
            }

            /**
             * Same merge rule for the non-linked field: take the incoming value when nothing
             * meaningful is stored yet, otherwise combine the two through a temporary builder, and
             * always set bit 8.
             */
            public Builder mergeNonLinked(NonLinkedEmbed nonLinkedEmbed) {
                SingleFieldBuilder<NonLinkedEmbed, NonLinkedEmbed.Builder, NonLinkedEmbedOrBuilder> nonLinkedBuilder = this.nonLinkedBuilder_;
                if (nonLinkedBuilder == null) {
                    NonLinkedEmbed nonLinkedEmbedBuildPartial = ((this.bitField0_ & 8) != 8 || this.nonLinked_ == NonLinkedEmbed.getDefaultInstance()) ? nonLinkedEmbed : NonLinkedEmbed.newBuilder(this.nonLinked_).mergeFrom(nonLinkedEmbed).buildPartial();
                    this.nonLinked_ = nonLinkedEmbedBuildPartial;
                    onChanged();
                } else {
                    nonLinkedBuilder.mergeFrom(nonLinkedEmbed);
                }
                this.bitField0_ |= 8;
                return this;
            }
        }

        /**
         * Each constant carries an index, which is its position among the enum descriptor's
         * values, and a wire value. The two happen to be equal here (0 to 2), but getNumber uses
         * the value and getValueDescriptor uses the index, so they would diverge if the numbers
         * stopped following declaration order.
         */
        public enum EmbeddedFontType implements ProtocolMessageEnum {
            UNKNOWN_EMBEDDEDFONT(0, 0),
            LINKED(1, 1),
            NON_LINKED(2, 2);

            /**
             * The plain int constants repeat the wire numbers so they can be used in switch
             * statements and comparisons without the enum.
             */
            public static final int LINKED_VALUE = 1;
            public static final int NON_LINKED_VALUE = 2;
            public static final int UNKNOWN_EMBEDDEDFONT_VALUE = 0;
            /**
             * Lookup the runtime uses to turn wire numbers into constants. Like valueOf(int), it
             * returns null for numbers it does not know.
             */
            private static Internal.EnumLiteMap<EmbeddedFontType> internalValueMap = new Internal.EnumLiteMap<EmbeddedFontType>() {
                @Override
                public EmbeddedFontType findValueByNumber(int i) {
                    return EmbeddedFontType.valueOf(i);
                }
            };
            /**
             * Cached copy of values(), indexed by descriptor index in
             * valueOf(EnumValueDescriptor), so that lookup does not clone the array on every call.
             */
            private static final EmbeddedFontType[] VALUES = values();
            private final int index;
            private final int value;

            @Override
            public final int getNumber() {
                return this.value;
            }

            /**
             * Maps the wire numbers 0, 1 and 2 to constants and returns null for anything else,
             * such as -1 or 3. The parser relies on that null to send unknown numbers to the
             * unknown fields.
             */
            public static EmbeddedFontType valueOf(int i) {
                if (i == 0) {
                    return UNKNOWN_EMBEDDEDFONT;
                }
                if (i == 1) {
                    return LINKED;
                }
                if (i != 2) {
                    return null;
                }
                return NON_LINKED;
            }

            /**
             * Rejects a value descriptor that belongs to another enum type by comparing descriptor
             * identity, then picks the constant by the descriptor's index.
             */
            public static EmbeddedFontType valueOf(Descriptors.EnumValueDescriptor enumValueDescriptor) {
                if (enumValueDescriptor.getType() == getDescriptor()) {
                    return VALUES[enumValueDescriptor.getIndex()];
                }
                throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            }

            public static Internal.EnumLiteMap<EmbeddedFontType> internalGetValueMap() {
                return internalValueMap;
            }

            EmbeddedFontType(int i, int i2) {
                this.index = i;
                this.value = i2;
            }

            /**
             * Looks up this constant's descriptor by index, which is why the index has to match
             * the descriptor's value order.
             */
            public final Descriptors.EnumValueDescriptor getValueDescriptor() {
                return getDescriptor().getValues().get(this.index);
            }

            public final Descriptors.EnumDescriptor getDescriptorForType() {
                return getDescriptor();
            }

            /**
             * The enum type is the first enum declared inside EmbeddedFont's descriptor, so it
             * becomes available only after the outer static block has run.
             */
            public static final Descriptors.EnumDescriptor getDescriptor() {
                return EmbeddedFont.getDescriptor().getEnumTypes().get(0);
            }
        }

        /**
         * Message with an id string (field 1), a repeated list of variants (field 2) and a font
         * family (field 3). In the message, presence bit 1 is the id and bit 2 is the family. The
         * repeated list has no presence bit and is simply empty when absent.
         */
        public static final class LinkedEmbed extends GeneratedMessage implements LinkedEmbedOrBuilder {
            public static final int EMBEDDEDFONTID_FIELD_NUMBER = 1;
            public static final int FONTFAMILY_FIELD_NUMBER = 3;
            public static Parser<LinkedEmbed> PARSER = new AbstractParser<LinkedEmbed>() {
                @Override
                public LinkedEmbed parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                    return new LinkedEmbed(codedInputStream, extensionRegistryLite);
                }
            };
            public static final int VARIANTS_FIELD_NUMBER = 2;
            private static final long serialVersionUID = 0;
            private static final LinkedEmbed defaultInstance = new LinkedEmbed(true);
            private int bitField0_;
            /**
             * Holds a String or a ByteString and is converted lazily by its getters, like
             * EmbeddedFont's id.
             */
            private Object embeddedFontId_;
            private FontFamilyProtos.FontFamily fontFamily_;
            private byte memoizedIsInitialized = -1;
            private int memoizedSerializedSize = -1;
            /**
             * Always an unmodifiable list once the message exists: the stream constructor wraps
             * it, and the builder hands over a frozen, empty or borrowed list. getVariantsList can
             * therefore return it directly.
             */
            private List<EmbedFontVariant> variants_;
            private final UnknownFieldSet unknownFields;

            /**
             * Read-only view shared by EmbedFontVariant and its builder. getStyle returns the
             * default FontStyle when no style is present.
             */
            public interface EmbedFontVariantOrBuilder extends MessageOrBuilder {
                List findInitializationErrors();

                @Override
                Map getAllFields();

                Message getDefaultInstanceForType();

                @Override
                Descriptors.Descriptor getDescriptorForType();

                @Override
                Object getField(Descriptors.FieldDescriptor fieldDescriptor);

                String getInitializationErrorString();

                @Override
                Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneofDescriptor);

                @Override
                Object getRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i);

                @Override
                int getRepeatedFieldCount(Descriptors.FieldDescriptor fieldDescriptor);

                FontStyleProtos.FontStyle getStyle();

                FontStyleProtos.FontStyleOrBuilder getStyleOrBuilder();

                @Override
                UnknownFieldSet getUnknownFields();

                @Override
                boolean hasField(Descriptors.FieldDescriptor fieldDescriptor);

                @Override
                boolean hasOneof(Descriptors.OneofDescriptor oneofDescriptor);

                boolean hasStyle();

                @Override
                boolean isInitialized();
            }

            /**
             * Used only to create this type's default instance; its fields are filled later by the
             * static block.
             */
            private LinkedEmbed(boolean z) {
                this.unknownFields = UnknownFieldSet.getDefaultInstance();
            }

            /**
             * The local i records, in bit 2, whether variants_ was replaced by a fresh ArrayList
             * during this parse. Only then is the list wrapped as unmodifiable at the end, and the
             * shared empty list from initFields is left alone when no variant appears.
             */
            private LinkedEmbed(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                initFields();
                int i = 0;
                UnknownFieldSet.Builder newBuilder = UnknownFieldSet.newBuilder();
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            int tag = codedInputStream.readTag();
                            if (tag != 0) {
                                if (tag != 10) {
                                    if (tag != 18) {
                                        if (tag != 26) {
                                            if (!parseUnknownField(codedInputStream, newBuilder, extensionRegistryLite, tag)) {
                                                done = true;
                                            }
                                        } else {
                                            // A repeated field 3 is merged into the family already
                                            // read, as with singular message fields elsewhere.
                                            FontFamilyProtos.FontFamily.Builder builder = (this.bitField0_ & 2) == 2 ? this.fontFamily_.toBuilder() : null;
                                            FontFamilyProtos.FontFamily fontFamily = codedInputStream.readMessage(FontFamilyProtos.FontFamily.PARSER, extensionRegistryLite);
                                            this.fontFamily_ = fontFamily;
                                            if (builder != null) {
                                                builder.mergeFrom(fontFamily);
                                                this.fontFamily_ = builder.buildPartial();
                                            }
                                            this.bitField0_ |= 2;
                                        }
                                    } else {
                                        // Each tag 18 (field 2, length-delimited) appends one
                                        // variant, so repeated occurrences collect in input order.
                                        // The list is allocated on the first one.
                                        if ((i & 2) != 2) {
                                            this.variants_ = new ArrayList<>();
                                            i |= 2;
                                        }
                                        this.variants_.add(codedInputStream.readMessage(EmbedFontVariant.PARSER, extensionRegistryLite));
                                    }
                                } else {
                                    // Field 1 is kept as raw bytes; getEmbeddedFontId decodes them
                                    // on first use.
                                    ByteString bytes = codedInputStream.readBytes();
                                    this.bitField0_ |= 1;
                                    this.embeddedFontId_ = bytes;
                                }
                            } else {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw e.setUnfinishedMessage(this);
                        } catch (IOException e2) {
                            throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                        }
                    } catch (Throwable th) {
                        // Even on failure the list is frozen, so the unfinished message attached
                        // to the exception can be read but its list cannot be changed.
                        if ((i & 2) == 2) {
                            this.variants_ = Collections.unmodifiableList(this.variants_);
                        }
                        this.unknownFields = newBuilder.build();
                        makeExtensionsImmutable();
                        throw th;
                    }
                }
                if ((i & 2) == 2) {
                    this.variants_ = Collections.unmodifiableList(this.variants_);
                }
                this.unknownFields = newBuilder.build();
                makeExtensionsImmutable();
            }

            private LinkedEmbed(GeneratedMessage.Builder<?> builder) {
                super(builder);
                this.unknownFields = builder.getUnknownFields();
            }

            public static LinkedEmbed getDefaultInstance() {
                return defaultInstance;
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return EmbeddedFontProtos.linkedEmbedDescriptor;
            }

            /**
             * The default variants list is the shared immutable empty list. Any code that adds
             * variants must first replace it, which the stream constructor and
             * ensureVariantsIsMutable do.
             */
            private void initFields() {
                this.embeddedFontId_ = "";
                this.variants_ = Collections.emptyList();
                this.fontFamily_ = FontFamilyProtos.FontFamily.getDefaultInstance();
            }

            public static Builder newBuilder() {
                return Builder.create();
            }

            /**
             * Seeds a new builder with the present fields. The variants list is adopted by
             * reference and copied only when first edited.
             */
            public static Builder newBuilder(LinkedEmbed linkedEmbed) {
                return newBuilder().mergeFrom(linkedEmbed);
            }

            public static LinkedEmbed parseDelimitedFrom(InputStream inputStream) throws IOException {
                return PARSER.parseDelimitedFrom(inputStream);
            }

            public static LinkedEmbed parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                return PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
            }

            public static LinkedEmbed parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(byteString);
            }

            public static LinkedEmbed parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(byteString, extensionRegistryLite);
            }

            public static LinkedEmbed parseFrom(CodedInputStream codedInputStream) throws IOException {
                return PARSER.parseFrom(codedInputStream);
            }

            public static LinkedEmbed parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                return PARSER.parseFrom(codedInputStream, extensionRegistryLite);
            }

            public static LinkedEmbed parseFrom(InputStream inputStream) throws IOException {
                return PARSER.parseFrom(inputStream);
            }

            public static LinkedEmbed parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                return PARSER.parseFrom(inputStream, extensionRegistryLite);
            }

            public static LinkedEmbed parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(bArr);
            }

            public static LinkedEmbed parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(bArr, extensionRegistryLite);
            }

            @Override
            public LinkedEmbed getDefaultInstanceForType() {
                return defaultInstance;
            }

            @Override
            public Parser<LinkedEmbed> getParserForType() {
                return PARSER;
            }

            /**
             * Decodes cached bytes to a String and keeps the String only when the bytes are valid
             * UTF-8. Otherwise it decodes again on every call and leaves the bytes in place.
             */
            public String getEmbeddedFontId() {
                Object obj = this.embeddedFontId_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                ByteString byteString = (ByteString) obj;
                String stringUtf8 = byteString.toStringUtf8();
                if (byteString.isValidUtf8()) {
                    this.embeddedFontId_ = stringUtf8;
                }
                return stringUtf8;
            }

            /**
             * Encodes a String id once and keeps the bytes, so size computation and writing reuse
             * the same ByteString.
             */
            public ByteString getEmbeddedFontIdBytes() {
                Object obj = this.embeddedFontId_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString byteStringCopyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.embeddedFontId_ = byteStringCopyFromUtf8;
                return byteStringCopyFromUtf8;
            }

            /**
             * Returns the default FontFamily when field 3 is absent; hasFontFamily tells the two
             * cases apart.
             */
            public FontFamilyProtos.FontFamily getFontFamily() {
                return this.fontFamily_;
            }

            public FontFamilyProtos.FontFamilyOrBuilder getFontFamilyOrBuilder() {
                return this.fontFamily_;
            }

            /**
             * Each variant is counted separately with its own tag and length prefix. For instance,
             * two variants whose bodies are 4 bytes each add 2 × (1 + 1 + 4) = 12 bytes to
             * whatever the id and family contribute.
             */
            @Override
            public int getSerializedSize() {
                int iComputeBytesSize;
                int i = this.memoizedSerializedSize;
                if (i != -1) {
                    return i;
                }
                if ((this.bitField0_ & 1) == 1) {
                    iComputeBytesSize = CodedOutputStream.computeBytesSize(1, getEmbeddedFontIdBytes());
                } else {
                    iComputeBytesSize = 0;
                }
                for (int i2 = 0; i2 < this.variants_.size(); i2++) {
                    iComputeBytesSize += CodedOutputStream.computeMessageSize(2, this.variants_.get(i2));
                }
                if ((this.bitField0_ & 2) == 2) {
                    iComputeBytesSize += CodedOutputStream.computeMessageSize(3, this.fontFamily_);
                }
                int serializedSize = iComputeBytesSize + getUnknownFields().getSerializedSize();
                this.memoizedSerializedSize = serializedSize;
                return serializedSize;
            }

            @Override
            public final UnknownFieldSet getUnknownFields() {
                return this.unknownFields;
            }

            /**
             * Delegates to List.get, so an index outside 0 to getVariantsCount() - 1 throws
             * IndexOutOfBoundsException.
             */
            public EmbedFontVariant getVariants(int i) {
                return this.variants_.get(i);
            }

            public int getVariantsCount() {
                return this.variants_.size();
            }

            /**
             * The returned list is unmodifiable, so callers cannot change the message through it.
             */
            public List<EmbedFontVariant> getVariantsList() {
                return this.variants_;
            }

            public EmbedFontVariantOrBuilder getVariantsOrBuilder(int i) {
                return this.variants_.get(i);
            }

            public List<? extends EmbedFontVariantOrBuilder> getVariantsOrBuilderList() {
                return this.variants_;
            }

            public boolean hasEmbeddedFontId() {
                return (this.bitField0_ & 1) == 1;
            }

            public boolean hasFontFamily() {
                return (this.bitField0_ & 2) == 2;
            }

            @Override
            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return EmbeddedFontProtos.linkedEmbedAccessorTable.ensureFieldAccessorsInitialized(LinkedEmbed.class, Builder.class);
            }

            /**
             * Only a present font family is checked; the result is cached the same way as in
             * EmbeddedFont.
             */
            @Override
            public final boolean isInitialized() {
                byte b = this.memoizedIsInitialized;
                if (b == 1) {
                    return true;
                }
                if (b == 0) {
                    return false;
                }
                if (hasFontFamily() && !getFontFamily().isInitialized()) {
                    this.memoizedIsInitialized = (byte) 0;
                    return false;
                }
                this.memoizedIsInitialized = (byte) 1;
                return true;
            }

            @Override
            public Builder newBuilderForType() {
                return newBuilder();
            }

            @Override
            protected Builder newBuilderForType(GeneratedMessage.BuilderParent builderParent) {
                return new Builder(builderParent);
            }

            @Override
            public Builder toBuilder() {
                return newBuilder(this);
            }

            @Override
            protected Object writeReplace() throws ObjectStreamException {
                return super.writeReplace();
            }

            /**
             * Variants are written in list order between field 1 and field 3, each as its own
             * field-2 entry, which is how the parser rebuilds the same order.
             */
            @Override
            public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
                getSerializedSize();
                if ((this.bitField0_ & 1) == 1) {
                    codedOutputStream.writeBytes(1, getEmbeddedFontIdBytes());
                }
                for (int i = 0; i < this.variants_.size(); i++) {
                    codedOutputStream.writeMessage(2, this.variants_.get(i));
                }
                if ((this.bitField0_ & 2) == 2) {
                    codedOutputStream.writeMessage(3, this.fontFamily_);
                }
                getUnknownFields().writeTo(codedOutputStream);
            }

            static {
                // Fills the default instance's fields after it was constructed near the top of
                // this class.
                defaultInstance.initFields();
            }

            /**
             * Builder bits differ from the message's: 1 is the id, 2 means variants_ is a private
             * mutable ArrayList owned by this builder, and 4 is the font family. buildPartial
             * translates 4 into the message's bit 2 and drops bit 2.
             */
            public static final class Builder extends GeneratedMessage.Builder<Builder> implements LinkedEmbedOrBuilder {
                private int bitField0_;
                private Object embeddedFontId_;
                private SingleFieldBuilder<FontFamilyProtos.FontFamily, FontFamilyProtos.FontFamily.Builder, FontFamilyProtos.FontFamilyOrBuilder> fontFamilyBuilder_;
                private FontFamilyProtos.FontFamily fontFamily_;
                private RepeatedFieldBuilder<EmbedFontVariant, EmbedFontVariant.Builder, EmbedFontVariantOrBuilder> variantsBuilder_;
                private List<EmbedFontVariant> variants_;

                private Builder(GeneratedMessage.BuilderParent builderParent) {
                    super(builderParent);
                    this.embeddedFontId_ = "";
                    this.variants_ = Collections.emptyList();
                    this.fontFamily_ = FontFamilyProtos.FontFamily.getDefaultInstance();
                    maybeForceBuilderInitialization();
                }

                private Builder() {
                    this.embeddedFontId_ = "";
                    this.variants_ = Collections.emptyList();
                    this.fontFamily_ = FontFamilyProtos.FontFamily.getDefaultInstance();
                    maybeForceBuilderInitialization();
                }

                private static Builder create() {
                    return new Builder();
                }

                public static final Descriptors.Descriptor getDescriptor() {
                    return EmbeddedFontProtos.linkedEmbedDescriptor;
                }

                /**
                 * Copy on first write: while bit 2 is clear, variants_ may be the shared empty
                 * list or a list borrowed from a message, so it is copied into a new ArrayList
                 * before any change. Setting the bit means later edits in this builder skip the
                 * copy.
                 */
                private void ensureVariantsIsMutable() {
                    if ((this.bitField0_ & 2) != 2) {
                        this.variants_ = new ArrayList<>(this.variants_);
                        this.bitField0_ |= 2;
                    }
                }

                /**
                 * Switches the font family to field-builder mode, seeded with the current value.
                 * fontFamily_ is nulled so that only fontFamilyBuilder_ holds it.
                 */
                private SingleFieldBuilder<FontFamilyProtos.FontFamily, FontFamilyProtos.FontFamily.Builder, FontFamilyProtos.FontFamilyOrBuilder> getFontFamilyFieldBuilder() {
                    if (this.fontFamilyBuilder_ == null) {
                        this.fontFamilyBuilder_ = new SingleFieldBuilder<>(getFontFamily(), getParentForChildren(), isClean());
                        this.fontFamily_ = null;
                    }
                    return this.fontFamilyBuilder_;
                }

                /**
                 * Moves the list into a RepeatedFieldBuilder and tells it, through bit 2, whether
                 * the list already belongs to this builder or has to be copied before editing.
                 * variants_ is nulled afterwards, so every variant accessor goes through the field
                 * builder.
                 */
                private RepeatedFieldBuilder<EmbedFontVariant, EmbedFontVariant.Builder, EmbedFontVariantOrBuilder> getVariantsFieldBuilder() {
                    if (this.variantsBuilder_ == null) {
                        this.variantsBuilder_ = new RepeatedFieldBuilder<>(this.variants_, (this.bitField0_ & 2) == 2, getParentForChildren(), isClean());
                        this.variants_ = null;
                    }
                    return this.variantsBuilder_;
                }

                /**
                 * Under alwaysUseFieldBuilders, both the list and the family start in
                 * field-builder mode.
                 */
                private void maybeForceBuilderInitialization() {
                    if (GeneratedMessage.alwaysUseFieldBuilders) {
                        getVariantsFieldBuilder();
                        getFontFamilyFieldBuilder();
                    }
                }

                @Override
                public Descriptors.Descriptor getDescriptorForType() {
                    return EmbeddedFontProtos.linkedEmbedDescriptor;
                }

                @Override
                protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                    return EmbeddedFontProtos.linkedEmbedAccessorTable.ensureFieldAccessorsInitialized(LinkedEmbed.class, Builder.class);
                }

                /**
                 * Same check as the message, recomputed on every call because the builder can
                 * change.
                 */
                @Override
                public final boolean isInitialized() {
                    if (hasFontFamily() && !getFontFamily().isInitialized()) {
                        return false;
                    }
                    return true;
                }

                /**
                 * Parses one LinkedEmbed from the stream and merges it in. On
                 * InvalidProtocolBufferException, the partial message from the exception is merged
                 * before rethrowing, so variants read before the error are kept.
                 */
                @Override
                public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                    LinkedEmbed linkedEmbed = null;
                    try {
                        try {
                            LinkedEmbed linkedEmbedPartialFrom = LinkedEmbed.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                            if (linkedEmbedPartialFrom != null) {
                                mergeFrom(linkedEmbedPartialFrom);
                            }
                            return this;
                        } catch (InvalidProtocolBufferException e) {
                            linkedEmbed = (LinkedEmbed) e.getUnfinishedMessage();
                            throw e;
                        }
                    } catch (Throwable th) {
                        if (linkedEmbed != null) {
                            mergeFrom(linkedEmbed);
                        }
                        throw th;
                    }
                }

                /**
                 * Another LinkedEmbed takes the typed merge; other message types go to the
                 * descriptor-based merge of the superclass.
                 */
                @Override
                public Builder mergeFrom(Message message) {
                    if (message instanceof LinkedEmbed) {
                        return mergeFrom((LinkedEmbed) message);
                    }
                    super.mergeFrom(message);
                    return this;
                }

                @Override
                public LinkedEmbed getDefaultInstanceForType() {
                    return LinkedEmbed.getDefaultInstance();
                }

                /**
                 * Rejects null through getClass() and marks bit 1, which is the id in both the
                 * builder and the message layout.
                 */
                public Builder setEmbeddedFontId(String str) {
                    str.getClass();
                    this.bitField0_ |= 1;
                    this.embeddedFontId_ = str;
                    onChanged();
                    return this;
                }

                /**
                 * Stores the bytes without validating UTF-8; they are written out unchanged.
                 */
                public Builder setEmbeddedFontIdBytes(ByteString byteString) {
                    byteString.getClass();
                    this.bitField0_ |= 1;
                    this.embeddedFontId_ = byteString;
                    onChanged();
                    return this;
                }

                /**
                 * Clears the id (bit 1), the variants and the font family (bit 4). In plain mode
                 * the list goes back to the shared empty list and bit 2 is cleared, so the next
                 * edit copies again.
                 */
                @Override
                public Builder clear() {
                    super.clear();
                    this.embeddedFontId_ = "";
                    this.bitField0_ &= -2;
                    RepeatedFieldBuilder<EmbedFontVariant, EmbedFontVariant.Builder, EmbedFontVariantOrBuilder> repeatedFieldBuilder = this.variantsBuilder_;
                    if (repeatedFieldBuilder == null) {
                        this.variants_ = Collections.emptyList();
                        this.bitField0_ &= -3;
                    } else {
                        repeatedFieldBuilder.clear();
                    }
                    SingleFieldBuilder<FontFamilyProtos.FontFamily, FontFamilyProtos.FontFamily.Builder, FontFamilyProtos.FontFamilyOrBuilder> fontFamilyBuilder = this.fontFamilyBuilder_;
                    if (fontFamilyBuilder == null) {
                        this.fontFamily_ = FontFamilyProtos.FontFamily.getDefaultInstance();
                    } else {
                        fontFamilyBuilder.clear();
                    }
                    this.bitField0_ &= -5;
                    return this;
                }

                /**
                 * Restores the default instance's id and clears bit 1.
                 */
                public Builder clearEmbeddedFontId() {
                    this.bitField0_ &= -2;
                    this.embeddedFontId_ = LinkedEmbed.getDefaultInstance().getEmbeddedFontId();
                    onChanged();
                    return this;
                }

                /**
                 * Restores the default family and clears builder bit 4, so the next built message
                 * has family bit 2 clear.
                 */
                public Builder clearFontFamily() {
                    SingleFieldBuilder<FontFamilyProtos.FontFamily, FontFamilyProtos.FontFamily.Builder, FontFamilyProtos.FontFamilyOrBuilder> fontFamilyBuilder = this.fontFamilyBuilder_;
                    if (fontFamilyBuilder == null) {
                        this.fontFamily_ = FontFamilyProtos.FontFamily.getDefaultInstance();
                        onChanged();
                    } else {
                        fontFamilyBuilder.clear();
                    }
                    this.bitField0_ &= -5;
                    return this;
                }

                /**
                 * The given builder is built immediately, so later edits to it are not seen here,
                 * and one that is not initialized throws from build().
                 */
                public Builder setFontFamily(FontFamilyProtos.FontFamily.Builder builder) {
                    SingleFieldBuilder<FontFamilyProtos.FontFamily, FontFamilyProtos.FontFamily.Builder, FontFamilyProtos.FontFamilyOrBuilder> fontFamilyBuilder = this.fontFamilyBuilder_;
                    FontFamilyProtos.FontFamily fontFamilyBuild = builder.build();
                    if (fontFamilyBuilder == null) {
                        this.fontFamily_ = fontFamilyBuild;
                        onChanged();
                    } else {
                        fontFamilyBuilder.setMessage(fontFamilyBuild);
                    }
                    this.bitField0_ |= 4;
                    return this;
                }

                /**
                 * Replaces the family outright and marks it present. Only the plain-storage path
                 * checks for null here.
                 */
                public Builder setFontFamily(FontFamilyProtos.FontFamily fontFamily) {
                    SingleFieldBuilder<FontFamilyProtos.FontFamily, FontFamilyProtos.FontFamily.Builder, FontFamilyProtos.FontFamilyOrBuilder> fontFamilyBuilder = this.fontFamilyBuilder_;
                    if (fontFamilyBuilder == null) {
                        fontFamily.getClass();
                        this.fontFamily_ = fontFamily;
                        onChanged();
                    } else {
                        fontFamilyBuilder.setMessage(fontFamily);
                    }
                    this.bitField0_ |= 4;
                    return this;
                }

                /**
                 * Throws when a present font family is not initialized; otherwise returns the same
                 * object buildPartial would.
                 */
                @Override
                public LinkedEmbed build() {
                    LinkedEmbed linkedEmbedBuildPartial = buildPartial();
                    if (linkedEmbedBuildPartial.isInitialized()) {
                        return linkedEmbedBuildPartial;
                    }
                    throw AbstractMessage.Builder.newUninitializedMessageException((Message) linkedEmbedBuildPartial);
                }

                /**
                 * Replaces the variant at index i with a built snapshot. In plain mode, List.set
                 * throws IndexOutOfBoundsException for an index outside the current list.
                 */
                public Builder setVariants(int i, EmbedFontVariant.Builder builder) {
                    RepeatedFieldBuilder<EmbedFontVariant, EmbedFontVariant.Builder, EmbedFontVariantOrBuilder> repeatedFieldBuilder = this.variantsBuilder_;
                    if (repeatedFieldBuilder == null) {
                        ensureVariantsIsMutable();
                        this.variants_.set(i, builder.build());
                        onChanged();
                    } else {
                        repeatedFieldBuilder.setMessage(i, builder.build());
                    }
                    return this;
                }

                /**
                 * In plain mode the list is frozen and bit 2 is cleared, so the message and this
                 * builder share one unmodifiable list, and the builder's next edit copies it.
                 * Example: builder bits 0b111 (id, private list, family) produce message bits
                 * 0b11.
                 */
                @Override
                public LinkedEmbed buildPartial() {
                    LinkedEmbed linkedEmbed = new LinkedEmbed(this);
                    int i = this.bitField0_;
                    int i2 = (i & 1) != 1 ? 0 : 1;
                    linkedEmbed.embeddedFontId_ = this.embeddedFontId_;
                    RepeatedFieldBuilder<EmbedFontVariant, EmbedFontVariant.Builder, EmbedFontVariantOrBuilder> repeatedFieldBuilder = this.variantsBuilder_;
                    if (repeatedFieldBuilder == null) {
                        if ((this.bitField0_ & 2) == 2) {
                            this.variants_ = Collections.unmodifiableList(this.variants_);
                            this.bitField0_ &= -3;
                        }
                        linkedEmbed.variants_ = this.variants_;
                    } else {
                        linkedEmbed.variants_ = repeatedFieldBuilder.build();
                    }
                    if ((i & 4) == 4) {
                        i2 |= 2;
                    }
                    SingleFieldBuilder<FontFamilyProtos.FontFamily, FontFamilyProtos.FontFamily.Builder, FontFamilyProtos.FontFamilyOrBuilder> fontFamilyBuilder = this.fontFamilyBuilder_;
                    if (fontFamilyBuilder == null) {
                        linkedEmbed.fontFamily_ = this.fontFamily_;
                    } else {
                        linkedEmbed.fontFamily_ = fontFamilyBuilder.build();
                    }
                    linkedEmbed.bitField0_ = i2;
                    onBuilt();
                    return linkedEmbed;
                }

                /**
                 * Variants from the source are appended after the existing ones. When this
                 * builder's list is empty, the source's list is adopted by reference with bit 2
                 * cleared, which avoids a copy until the next edit.
                 */
                public Builder mergeFrom(LinkedEmbed linkedEmbed) {
                    if (linkedEmbed == LinkedEmbed.getDefaultInstance()) {
                        return this;
                    }
                    if (linkedEmbed.hasEmbeddedFontId()) {
                        this.bitField0_ |= 1;
                        this.embeddedFontId_ = linkedEmbed.embeddedFontId_;
                        onChanged();
                    }
                    if (this.variantsBuilder_ == null) {
                        if (!linkedEmbed.variants_.isEmpty()) {
                            if (this.variants_.isEmpty()) {
                                this.variants_ = linkedEmbed.variants_;
                                this.bitField0_ &= -3;
                            } else {
                                ensureVariantsIsMutable();
                                this.variants_.addAll(linkedEmbed.variants_);
                            }
                            onChanged();
                        }
                    } else if (!linkedEmbed.variants_.isEmpty()) {
                        // In field-builder mode, an empty field builder is disposed and the source
                        // list adopted in its place. A new field builder is created at once only
                        // under alwaysUseFieldBuilders; otherwise the list goes back to plain
                        // mode.
                        if (this.variantsBuilder_.isEmpty()) {
                            this.variantsBuilder_.dispose();
                            this.variantsBuilder_ = null;
                            this.variants_ = linkedEmbed.variants_;
                            this.bitField0_ &= -3;
                            this.variantsBuilder_ = GeneratedMessage.alwaysUseFieldBuilders ? getVariantsFieldBuilder() : null;
                        } else {
                            this.variantsBuilder_.addAllMessages(linkedEmbed.variants_);
                        }
                    }
                    // The family merges field by field with any family already stored; it does not
                    // replace it.
                    if (linkedEmbed.hasFontFamily()) {
                        mergeFontFamily(linkedEmbed.getFontFamily());
                    }
                    mergeUnknownFields(linkedEmbed.getUnknownFields());
                    return this;
                }

                /**
                 * The builder argument is built at once and the snapshot appended to the end, so
                 * the list grows by exactly one.
                 */
                public Builder addVariants(EmbedFontVariant.Builder builder) {
                    RepeatedFieldBuilder<EmbedFontVariant, EmbedFontVariant.Builder, EmbedFontVariantOrBuilder> repeatedFieldBuilder = this.variantsBuilder_;
                    if (repeatedFieldBuilder == null) {
                        ensureVariantsIsMutable();
                        this.variants_.add(builder.build());
                        onChanged();
                    } else {
                        repeatedFieldBuilder.addMessage(builder.build());
                    }
                    return this;
                }

                /**
                 * Null is rejected before the copy-on-write step in plain mode, so a failed call
                 * leaves the list unchanged.
                 */
                public Builder addVariants(EmbedFontVariant embedFontVariant) {
                    RepeatedFieldBuilder<EmbedFontVariant, EmbedFontVariant.Builder, EmbedFontVariantOrBuilder> repeatedFieldBuilder = this.variantsBuilder_;
                    if (repeatedFieldBuilder == null) {
                        embedFontVariant.getClass();
                        ensureVariantsIsMutable();
                        this.variants_.add(embedFontVariant);
                        onChanged();
                    } else {
                        repeatedFieldBuilder.addMessage(embedFontVariant);
                    }
                    return this;
                }

                /**
                 * Without a field builder, the incoming family is taken as it is when none is set
                 * or the stored one is the default instance. Otherwise the two are combined
                 * through a temporary builder. Builder bit 4 ends up set in every case.
                 */
                public Builder mergeFontFamily(FontFamilyProtos.FontFamily fontFamily) {
                    SingleFieldBuilder<FontFamilyProtos.FontFamily, FontFamilyProtos.FontFamily.Builder, FontFamilyProtos.FontFamilyOrBuilder> fontFamilyBuilder = this.fontFamilyBuilder_;
                    if (fontFamilyBuilder == null) {
                        FontFamilyProtos.FontFamily fontFamilyBuildPartial = ((this.bitField0_ & 4) != 4 || this.fontFamily_ == FontFamilyProtos.FontFamily.getDefaultInstance()) ? fontFamily : FontFamilyProtos.FontFamily.newBuilder(this.fontFamily_).mergeFrom(fontFamily).buildPartial();
                        this.fontFamily_ = fontFamilyBuildPartial;
                        onChanged();
                    } else {
                        fontFamilyBuilder.mergeFrom(fontFamily);
                    }
                    this.bitField0_ |= 4;
                    return this;
                }

                /**
                 * Appends a default variant and returns its live builder, which switches the list
                 * to field-builder mode. Edits to that builder appear in the next build.
                 */
                public EmbedFontVariant.Builder addVariantsBuilder() {
                    return getVariantsFieldBuilder().addBuilder(EmbedFontVariant.getDefaultInstance());
                }

                /**
                 * Appends every element of the iterable in iteration order, after any existing
                 * variants.
                 */
                public Builder addAllVariants(Iterable<? extends EmbedFontVariant> iterable) {
                    RepeatedFieldBuilder<EmbedFontVariant, EmbedFontVariant.Builder, EmbedFontVariantOrBuilder> repeatedFieldBuilder = this.variantsBuilder_;
                    if (repeatedFieldBuilder == null) {
                        ensureVariantsIsMutable();
                        AbstractMessageLite.Builder.addAll(iterable, this.variants_);
                        onChanged();
                    } else {
                        repeatedFieldBuilder.addAllMessages(iterable);
                    }
                    return this;
                }

                @Override
                public Builder clone() {
                    return create().mergeFrom(buildPartial());
                }

                /**
                 * Inserts a default variant at index i, shifting later entries up by one, and
                 * returns its live builder.
                 */
                public EmbedFontVariant.Builder addVariantsBuilder(int i) {
                    return getVariantsFieldBuilder().addBuilder(i, EmbedFontVariant.getDefaultInstance());
                }

                /**
                 * Later entries shift down by one; for example, removing index 0 from [a, b, c]
                 * leaves [b, c].
                 */
                public Builder removeVariants(int i) {
                    RepeatedFieldBuilder<EmbedFontVariant, EmbedFontVariant.Builder, EmbedFontVariantOrBuilder> repeatedFieldBuilder = this.variantsBuilder_;
                    if (repeatedFieldBuilder == null) {
                        ensureVariantsIsMutable();
                        this.variants_.remove(i);
                        onChanged();
                    } else {
                        repeatedFieldBuilder.remove(i);
                    }
                    return this;
                }

                /**
                 * Returns a live builder for the entry at index i. This forces field-builder mode,
                 * so later reads go through variantsBuilder_.
                 */
                public EmbedFontVariant.Builder getVariantsBuilder(int i) {
                    return getVariantsFieldBuilder().getBuilder(i);
                }

                /**
                 * Returns live builders for every entry, which also forces field-builder mode for
                 * the list.
                 */
                public List<EmbedFontVariant.Builder> getVariantsBuilderList() {
                    return getVariantsFieldBuilder().getBuilderList();
                }

                /**
                 * Replaces one entry with the given message; null is rejected in plain mode before
                 * the list is copied.
                 */
                public Builder setVariants(int i, EmbedFontVariant embedFontVariant) {
                    RepeatedFieldBuilder<EmbedFontVariant, EmbedFontVariant.Builder, EmbedFontVariantOrBuilder> repeatedFieldBuilder = this.variantsBuilder_;
                    if (repeatedFieldBuilder == null) {
                        embedFontVariant.getClass();
                        ensureVariantsIsMutable();
                        this.variants_.set(i, embedFontVariant);
                        onChanged();
                    } else {
                        repeatedFieldBuilder.setMessage(i, embedFontVariant);
                    }
                    return this;
                }

                /**
                 * Marks the family present at once and returns a live nested builder seeded with
                 * the current value.
                 */
                public FontFamilyProtos.FontFamily.Builder getFontFamilyBuilder() {
                    this.bitField0_ |= 4;
                    onChanged();
                    return getFontFamilyFieldBuilder().getBuilder();
                }

                /**
                 * Inserts at index i; as with List.add, an i equal to the current count appends,
                 * and a larger i throws IndexOutOfBoundsException.
                 */
                public Builder addVariants(int i, EmbedFontVariant embedFontVariant) {
                    RepeatedFieldBuilder<EmbedFontVariant, EmbedFontVariant.Builder, EmbedFontVariantOrBuilder> repeatedFieldBuilder = this.variantsBuilder_;
                    if (repeatedFieldBuilder == null) {
                        embedFontVariant.getClass();
                        ensureVariantsIsMutable();
                        this.variants_.add(i, embedFontVariant);
                        onChanged();
                    } else {
                        repeatedFieldBuilder.addMessage(i, embedFontVariant);
                    }
                    return this;
                }

                /**
                 * Inserts a built snapshot of the given builder at index i, shifting later entries
                 * up.
                 */
                public Builder addVariants(int i, EmbedFontVariant.Builder builder) {
                    RepeatedFieldBuilder<EmbedFontVariant, EmbedFontVariant.Builder, EmbedFontVariantOrBuilder> repeatedFieldBuilder = this.variantsBuilder_;
                    if (repeatedFieldBuilder == null) {
                        ensureVariantsIsMutable();
                        this.variants_.add(i, builder.build());
                        onChanged();
                    } else {
                        repeatedFieldBuilder.addMessage(i, builder.build());
                    }
                    return this;
                }

                /**
                 * In plain mode the list goes back to the shared empty list and bit 2 is cleared.
                 * A field builder is cleared and kept instead.
                 */
                public Builder clearVariants() {
                    RepeatedFieldBuilder<EmbedFontVariant, EmbedFontVariant.Builder, EmbedFontVariantOrBuilder> repeatedFieldBuilder = this.variantsBuilder_;
                    if (repeatedFieldBuilder == null) {
                        this.variants_ = Collections.emptyList();
                        this.bitField0_ &= -3;
                        onChanged();
                    } else {
                        repeatedFieldBuilder.clear();
                    }
                    return this;
                }

                /**
                 * Same lazy UTF-8 decoding as the message's getter, applied to the builder's own
                 * copy of the id.
                 */
                public String getEmbeddedFontId() {
                    Object obj = this.embeddedFontId_;
                    if (!(obj instanceof String)) {
                        ByteString byteString = (ByteString) obj;
                        String stringUtf8 = byteString.toStringUtf8();
                        if (byteString.isValidUtf8()) {
                            this.embeddedFontId_ = stringUtf8;
                        }
                        return stringUtf8;
                    }
                    return (String) obj;
                }

                /**
                 * Caches the encoded bytes in place of the String, and buildPartial then hands
                 * them to the message.
                 */
                public ByteString getEmbeddedFontIdBytes() {
                    Object obj = this.embeddedFontId_;
                    if (obj instanceof String) {
                        ByteString byteStringCopyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                        this.embeddedFontId_ = byteStringCopyFromUtf8;
                        return byteStringCopyFromUtf8;
                    }
                    return (ByteString) obj;
                }

                /**
                 * Reads from whichever storage is active, so entries edited through a live variant
                 * builder are reflected.
                 */
                public EmbedFontVariant getVariants(int i) {
                    RepeatedFieldBuilder<EmbedFontVariant, EmbedFontVariant.Builder, EmbedFontVariantOrBuilder> repeatedFieldBuilder = this.variantsBuilder_;
                    return repeatedFieldBuilder == null ? this.variants_.get(i) : repeatedFieldBuilder.getMessage(i);
                }

                public boolean hasEmbeddedFontId() {
                    return (this.bitField0_ & 1) == 1;
                }

                /**
                 * Tests builder bit 4, not 2, because bit 2 in the builder means the variants list
                 * is private.
                 */
                public boolean hasFontFamily() {
                    return (this.bitField0_ & 4) == 4;
                }

                public FontFamilyProtos.FontFamily getFontFamily() {
                    SingleFieldBuilder<FontFamilyProtos.FontFamily, FontFamilyProtos.FontFamily.Builder, FontFamilyProtos.FontFamilyOrBuilder> fontFamilyBuilder = this.fontFamilyBuilder_;
                    return fontFamilyBuilder == null ? this.fontFamily_ : fontFamilyBuilder.getMessage();
                }

                public FontFamilyProtos.FontFamilyOrBuilder getFontFamilyOrBuilder() {
                    SingleFieldBuilder<FontFamilyProtos.FontFamily, FontFamilyProtos.FontFamily.Builder, FontFamilyProtos.FontFamilyOrBuilder> fontFamilyBuilder = this.fontFamilyBuilder_;
                    if (fontFamilyBuilder != null) {
                        return fontFamilyBuilder.getMessageOrBuilder();
                    }
                    return this.fontFamily_;
                }

                public EmbedFontVariantOrBuilder getVariantsOrBuilder(int i) {
                    RepeatedFieldBuilder<EmbedFontVariant, EmbedFontVariant.Builder, EmbedFontVariantOrBuilder> repeatedFieldBuilder = this.variantsBuilder_;
                    if (repeatedFieldBuilder == null) {
                        return this.variants_.get(i);
                    }
                    return repeatedFieldBuilder.getMessageOrBuilder(i);
                }

                /**
                 * Counts entries in whichever storage is active, which matters after a switch to
                 * field-builder mode.
                 */
                public int getVariantsCount() {
                    RepeatedFieldBuilder<EmbedFontVariant, EmbedFontVariant.Builder, EmbedFontVariantOrBuilder> repeatedFieldBuilder = this.variantsBuilder_;
                    return repeatedFieldBuilder == null ? this.variants_.size() : repeatedFieldBuilder.getCount();
                }

                /**
                 * In plain mode this returns a read-only view of the current list, so callers
                 * cannot change the builder through it.
                 */
                public List<EmbedFontVariant> getVariantsList() {
                    RepeatedFieldBuilder<EmbedFontVariant, EmbedFontVariant.Builder, EmbedFontVariantOrBuilder> repeatedFieldBuilder = this.variantsBuilder_;
                    return repeatedFieldBuilder == null ? Collections.unmodifiableList(this.variants_) : repeatedFieldBuilder.getMessageList();
                }

                public List<? extends EmbedFontVariantOrBuilder> getVariantsOrBuilderList() {
                    RepeatedFieldBuilder<EmbedFontVariant, EmbedFontVariant.Builder, EmbedFontVariantOrBuilder> repeatedFieldBuilder = this.variantsBuilder_;
                    if (repeatedFieldBuilder != null) {
                        return repeatedFieldBuilder.getMessageOrBuilderList();
                    }
                    return Collections.unmodifiableList(this.variants_);
                }
            }

            /**
             * Message with one optional sub-message, the style at field 1, whose presence is bit
             * 1.
             */
            public static final class EmbedFontVariant extends GeneratedMessage implements EmbedFontVariantOrBuilder {
                public static Parser<EmbedFontVariant> PARSER = new AbstractParser<EmbedFontVariant>() {
                    @Override
                    public EmbedFontVariant parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                        return new EmbedFontVariant(codedInputStream, extensionRegistryLite);
                    }
                };
                public static final int STYLE_FIELD_NUMBER = 1;
                private static final long serialVersionUID = 0;
                private static final EmbedFontVariant defaultInstance = new EmbedFontVariant(true);
                private int bitField0_;
                private byte memoizedIsInitialized = -1;
                private int memoizedSerializedSize = -1;
                private FontStyleProtos.FontStyle style_;
                private final UnknownFieldSet unknownFields;

                private EmbedFontVariant(boolean z) {
                    this.unknownFields = UnknownFieldSet.getDefaultInstance();
                }

                /**
                 * Tag 10 (field 1, length-delimited) is the only known field; a repeated
                 * occurrence merges into the style already read. Every other tag goes to the
                 * unknown fields.
                 */
                private EmbedFontVariant(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                    initFields();
                    UnknownFieldSet.Builder newBuilder = UnknownFieldSet.newBuilder();
                    boolean done = false;
                    while (!done) {
                        try {
                            try {
                                int tag = codedInputStream.readTag();
                                if (tag != 0) {
                                    if (tag != 10) {
                                        if (!parseUnknownField(codedInputStream, newBuilder, extensionRegistryLite, tag)) {
                                            done = true;
                                        }
                                    } else {
                                        FontStyleProtos.FontStyle.Builder builder = (this.bitField0_ & 1) == 1 ? this.style_.toBuilder() : null;
                                        FontStyleProtos.FontStyle fontStyle = codedInputStream.readMessage(FontStyleProtos.FontStyle.PARSER, extensionRegistryLite);
                                        this.style_ = fontStyle;
                                        if (builder != null) {
                                            builder.mergeFrom(fontStyle);
                                            this.style_ = builder.buildPartial();
                                        }
                                        this.bitField0_ |= 1;
                                    }
                                } else {
                                    done = true;
                                }
                            } catch (InvalidProtocolBufferException e) {
                                // The partly read variant travels with the exception so a builder
                                // can keep the style read so far.
                                throw e.setUnfinishedMessage(this);
                            } catch (IOException e2) {
                                throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                            }
                        } catch (Throwable th) {
                            this.unknownFields = newBuilder.build();
                            makeExtensionsImmutable();
                            throw th;
                        }
                    }
                    this.unknownFields = newBuilder.build();
                    makeExtensionsImmutable();
                }

                private EmbedFontVariant(GeneratedMessage.Builder<?> builder) {
                    super(builder);
                    this.unknownFields = builder.getUnknownFields();
                }

                public static EmbedFontVariant getDefaultInstance() {
                    return defaultInstance;
                }

                public static final Descriptors.Descriptor getDescriptor() {
                    return EmbeddedFontProtos.embedFontVariantDescriptor;
                }

                /**
                 * The style defaults to FontStyle's default instance, so getStyle never returns
                 * null.
                 */
                private void initFields() {
                    this.style_ = FontStyleProtos.FontStyle.getDefaultInstance();
                }

                public static Builder newBuilder() {
                    return Builder.create();
                }

                public static Builder newBuilder(EmbedFontVariant embedFontVariant) {
                    return newBuilder().mergeFrom(embedFontVariant);
                }

                public static EmbedFontVariant parseDelimitedFrom(InputStream inputStream) throws IOException {
                    return PARSER.parseDelimitedFrom(inputStream);
                }

                public static EmbedFontVariant parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                    return PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
                }

                public static EmbedFontVariant parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
                    return PARSER.parseFrom(byteString);
                }

                public static EmbedFontVariant parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                    return PARSER.parseFrom(byteString, extensionRegistryLite);
                }

                public static EmbedFontVariant parseFrom(CodedInputStream codedInputStream) throws IOException {
                    return PARSER.parseFrom(codedInputStream);
                }

                public static EmbedFontVariant parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                    return PARSER.parseFrom(codedInputStream, extensionRegistryLite);
                }

                public static EmbedFontVariant parseFrom(InputStream inputStream) throws IOException {
                    return PARSER.parseFrom(inputStream);
                }

                public static EmbedFontVariant parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                    return PARSER.parseFrom(inputStream, extensionRegistryLite);
                }

                public static EmbedFontVariant parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
                    return PARSER.parseFrom(bArr);
                }

                public static EmbedFontVariant parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                    return PARSER.parseFrom(bArr, extensionRegistryLite);
                }

                @Override
                public EmbedFontVariant getDefaultInstanceForType() {
                    return defaultInstance;
                }

                @Override
                public Parser<EmbedFontVariant> getParserForType() {
                    return PARSER;
                }

                public FontStyleProtos.FontStyle getStyle() {
                    return this.style_;
                }

                public FontStyleProtos.FontStyleOrBuilder getStyleOrBuilder() {
                    return this.style_;
                }

                /**
                 * Counts the style with its tag and length prefix only when bit 1 is set, plus the
                 * unknown fields; the total is cached after the first call.
                 */
                @Override
                public int getSerializedSize() {
                    int iComputeMessageSize;
                    int i = this.memoizedSerializedSize;
                    if (i != -1) {
                        return i;
                    }
                    if ((this.bitField0_ & 1) == 1) {
                        iComputeMessageSize = CodedOutputStream.computeMessageSize(1, this.style_);
                    } else {
                        iComputeMessageSize = 0;
                    }
                    int serializedSize = iComputeMessageSize + getUnknownFields().getSerializedSize();
                    this.memoizedSerializedSize = serializedSize;
                    return serializedSize;
                }

                @Override
                public final UnknownFieldSet getUnknownFields() {
                    return this.unknownFields;
                }

                public boolean hasStyle() {
                    return (this.bitField0_ & 1) == 1;
                }

                @Override
                protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                    return EmbeddedFontProtos.embedFontVariantAccessorTable.ensureFieldAccessorsInitialized(EmbedFontVariant.class, Builder.class);
                }

                /**
                 * Nothing in this message is checked, so the first call caches 1 and every call
                 * returns true.
                 */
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
                public Builder newBuilderForType() {
                    return newBuilder();
                }

                @Override
                protected Builder newBuilderForType(GeneratedMessage.BuilderParent builderParent) {
                    return new Builder(builderParent);
                }

                @Override
                public Builder toBuilder() {
                    return newBuilder(this);
                }

                @Override
                protected Object writeReplace() throws ObjectStreamException {
                    return super.writeReplace();
                }

                /**
                 * Writes the style before the unknown fields, after priming the size cache as the
                 * other messages do.
                 */
                @Override
                public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
                    getSerializedSize();
                    if ((this.bitField0_ & 1) == 1) {
                        codedOutputStream.writeMessage(1, this.style_);
                    }
                    getUnknownFields().writeTo(codedOutputStream);
                }

                static {
                    defaultInstance.initFields();
                }

                /**
                 * Builder with a single sub-message field that moves from plain storage to a
                 * SingleFieldBuilder when getStyleBuilder is called or alwaysUseFieldBuilders is
                 * set.
                 */
                public static final class Builder extends GeneratedMessage.Builder<Builder> implements EmbedFontVariantOrBuilder {
                    private int bitField0_;
                    private SingleFieldBuilder<FontStyleProtos.FontStyle, FontStyleProtos.FontStyle.Builder, FontStyleProtos.FontStyleOrBuilder> styleBuilder_;
                    private FontStyleProtos.FontStyle style_;

                    private Builder(GeneratedMessage.BuilderParent builderParent) {
                        super(builderParent);
                        this.style_ = FontStyleProtos.FontStyle.getDefaultInstance();
                        maybeForceBuilderInitialization();
                    }

                    private Builder() {
                        this.style_ = FontStyleProtos.FontStyle.getDefaultInstance();
                        maybeForceBuilderInitialization();
                    }

                    private static Builder create() {
                        return new Builder();
                    }

                    public static final Descriptors.Descriptor getDescriptor() {
                        return EmbeddedFontProtos.embedFontVariantDescriptor;
                    }

                    /**
                     * Seeds the nested builder with the current style and nulls style_, so the
                     * style is read only through styleBuilder_ from then on.
                     */
                    private SingleFieldBuilder<FontStyleProtos.FontStyle, FontStyleProtos.FontStyle.Builder, FontStyleProtos.FontStyleOrBuilder> getStyleFieldBuilder() {
                        if (this.styleBuilder_ == null) {
                            this.styleBuilder_ = new SingleFieldBuilder<>(getStyle(), getParentForChildren(), isClean());
                            this.style_ = null;
                        }
                        return this.styleBuilder_;
                    }

                    private void maybeForceBuilderInitialization() {
                        if (GeneratedMessage.alwaysUseFieldBuilders) {
                            getStyleFieldBuilder();
                        }
                    }

                    @Override
                    public Descriptors.Descriptor getDescriptorForType() {
                        return EmbeddedFontProtos.embedFontVariantDescriptor;
                    }

                    @Override
                    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                        return EmbeddedFontProtos.embedFontVariantAccessorTable.ensureFieldAccessorsInitialized(EmbedFontVariant.class, Builder.class);
                    }

                    /**
                     * Always true, matching the message's check, so build() never throws for this
                     * type.
                     */
                    @Override
                    public final boolean isInitialized() {
                        return true;
                    }

                    /**
                     * Merges one parsed variant from the stream; on InvalidProtocolBufferException
                     * the partial variant is merged before the exception is rethrown.
                     */
                    @Override
                    public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                        EmbedFontVariant embedFontVariant = null;
                        try {
                            try {
                                EmbedFontVariant embedFontVariantPartialFrom = EmbedFontVariant.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                                if (embedFontVariantPartialFrom != null) {
                                    mergeFrom(embedFontVariantPartialFrom);
                                }
                                return this;
                            } catch (InvalidProtocolBufferException e) {
                                embedFontVariant = (EmbedFontVariant) e.getUnfinishedMessage();
                                throw e;
                            }
                        } catch (Throwable th) {
                            if (embedFontVariant != null) {
                                mergeFrom(embedFontVariant);
                            }
                            throw th;
                        }
                    }

                    @Override
                    public Builder mergeFrom(Message message) {
                        if (message instanceof EmbedFontVariant) {
                            return mergeFrom((EmbedFontVariant) message);
                        }
                        super.mergeFrom(message);
                        return this;
                    }

                    @Override
                    public EmbedFontVariant getDefaultInstanceForType() {
                        return EmbedFontVariant.getDefaultInstance();
                    }

                    @Override
                    public EmbedFontVariant build() {
                        EmbedFontVariant embedFontVariantBuildPartial = buildPartial();
                        if (embedFontVariantBuildPartial.isInitialized()) {
                            return embedFontVariantBuildPartial;
                        }
                        throw AbstractMessage.Builder.newUninitializedMessageException((Message) embedFontVariantBuildPartial);
                    }

                    /**
                     * Bit 1 maps straight across to the message, and the style comes from
                     * whichever storage is active.
                     */
                    @Override
                    public EmbedFontVariant buildPartial() {
                        EmbedFontVariant embedFontVariant = new EmbedFontVariant(this);
                        int i = (this.bitField0_ & 1) != 1 ? 0 : 1;
                        SingleFieldBuilder<FontStyleProtos.FontStyle, FontStyleProtos.FontStyle.Builder, FontStyleProtos.FontStyleOrBuilder> styleBuilder = this.styleBuilder_;
                        if (styleBuilder == null) {
                            embedFontVariant.style_ = this.style_;
                        } else {
                            embedFontVariant.style_ = styleBuilder.build();
                        }
                        embedFontVariant.bitField0_ = i;
                        onBuilt();
                        return embedFontVariant;
                    }

                    /**
                     * Without a nested builder, the incoming style is taken as it is when none is
                     * set or the stored one is the default instance. Otherwise the two are merged
                     * into a new value. Bit 1 is set in every case.
                     */
                    public Builder mergeStyle(FontStyleProtos.FontStyle fontStyle) {
                        SingleFieldBuilder<FontStyleProtos.FontStyle, FontStyleProtos.FontStyle.Builder, FontStyleProtos.FontStyleOrBuilder> styleBuilder = this.styleBuilder_;
                        if (styleBuilder == null) {
                            FontStyleProtos.FontStyle fontStyleBuildPartial = ((this.bitField0_ & 1) != 1 || this.style_ == FontStyleProtos.FontStyle.getDefaultInstance()) ? fontStyle : FontStyleProtos.FontStyle.newBuilder(this.style_).mergeFrom(fontStyle).buildPartial();
                            this.style_ = fontStyleBuildPartial;
                            onChanged();
                        } else {
                            styleBuilder.mergeFrom(fontStyle);
                        }
                        this.bitField0_ |= 1;
                        return this;
                    }

                    /**
                     * Stores a built snapshot of the given builder; later edits to that builder
                     * are not seen here.
                     */
                    public Builder setStyle(FontStyleProtos.FontStyle.Builder builder) {
                        SingleFieldBuilder<FontStyleProtos.FontStyle, FontStyleProtos.FontStyle.Builder, FontStyleProtos.FontStyleOrBuilder> styleBuilder = this.styleBuilder_;
                        FontStyleProtos.FontStyle fontStyleBuild = builder.build();
                        if (styleBuilder == null) {
                            this.style_ = fontStyleBuild;
                            onChanged();
                        } else {
                            styleBuilder.setMessage(fontStyleBuild);
                        }
                        this.bitField0_ |= 1;
                        return this;
                    }

                    /**
                     * Replaces the style and marks it present. Only the plain path checks for
                     * null.
                     */
                    public Builder setStyle(FontStyleProtos.FontStyle fontStyle) {
                        SingleFieldBuilder<FontStyleProtos.FontStyle, FontStyleProtos.FontStyle.Builder, FontStyleProtos.FontStyleOrBuilder> styleBuilder = this.styleBuilder_;
                        if (styleBuilder == null) {
                            fontStyle.getClass();
                            this.style_ = fontStyle;
                            onChanged();
                        } else {
                            styleBuilder.setMessage(fontStyle);
                        }
                        this.bitField0_ |= 1;
                        return this;
                    }

                    /**
                     * Restores the default style and clears bit 1; an existing nested builder is
                     * cleared and kept.
                     */
                    @Override
                    public Builder clear() {
                        super.clear();
                        SingleFieldBuilder<FontStyleProtos.FontStyle, FontStyleProtos.FontStyle.Builder, FontStyleProtos.FontStyleOrBuilder> styleBuilder = this.styleBuilder_;
                        if (styleBuilder == null) {
                            this.style_ = FontStyleProtos.FontStyle.getDefaultInstance();
                        } else {
                            styleBuilder.clear();
                        }
                        this.bitField0_ &= -2;
                        return this;
                    }

                    @Override
                    public Builder clone() {
                        return create().mergeFrom(buildPartial());
                    }

                    /**
                     * The default instance is skipped by identity; otherwise the style is merged
                     * when present and the unknown fields are added.
                     */
                    public Builder mergeFrom(EmbedFontVariant embedFontVariant) {
                        if (embedFontVariant == EmbedFontVariant.getDefaultInstance()) {
                            return this;
                        }
                        if (embedFontVariant.hasStyle()) {
                            mergeStyle(embedFontVariant.getStyle());
                        }
                        mergeUnknownFields(embedFontVariant.getUnknownFields());
                        return this;
                    }

                    /**
                     * Marks the style present even if the returned builder is never edited.
                     */
                    public FontStyleProtos.FontStyle.Builder getStyleBuilder() {
                        this.bitField0_ |= 1;
                        onChanged();
                        return getStyleFieldBuilder().getBuilder();
                    }

                    public Builder clearStyle() {
                        SingleFieldBuilder<FontStyleProtos.FontStyle, FontStyleProtos.FontStyle.Builder, FontStyleProtos.FontStyleOrBuilder> styleBuilder = this.styleBuilder_;
                        if (styleBuilder == null) {
                            this.style_ = FontStyleProtos.FontStyle.getDefaultInstance();
                            onChanged();
                        } else {
                            styleBuilder.clear();
                        }
                        this.bitField0_ &= -2;
                        return this;
                    }

                    /**
                     * Reads from the nested builder when one exists, so edits through
                     * getStyleBuilder are visible.
                     */
                    public FontStyleProtos.FontStyle getStyle() {
                        SingleFieldBuilder<FontStyleProtos.FontStyle, FontStyleProtos.FontStyle.Builder, FontStyleProtos.FontStyleOrBuilder> styleBuilder = this.styleBuilder_;
                        return styleBuilder == null ? this.style_ : styleBuilder.getMessage();
                    }

                    public boolean hasStyle() {
                        return (this.bitField0_ & 1) == 1;
                    }

                    public FontStyleProtos.FontStyleOrBuilder getStyleOrBuilder() {
                        SingleFieldBuilder<FontStyleProtos.FontStyle, FontStyleProtos.FontStyle.Builder, FontStyleProtos.FontStyleOrBuilder> styleBuilder = this.styleBuilder_;
                        if (styleBuilder != null) {
                            return styleBuilder.getMessageOrBuilder();
                        }
                        return this.style_;
                    }
                }
            }
        }

        /**
         * Read-only view shared by LinkedEmbed and its builder, covering the id in both text and
         * byte form, indexed and list access to the variants, and the font family.
         */
        public interface LinkedEmbedOrBuilder extends MessageOrBuilder {
            List findInitializationErrors();

            @Override
            Map getAllFields();

            Message getDefaultInstanceForType();

            @Override
            Descriptors.Descriptor getDescriptorForType();

            String getEmbeddedFontId();

            ByteString getEmbeddedFontIdBytes();

            @Override
            Object getField(Descriptors.FieldDescriptor fieldDescriptor);

            FontFamilyProtos.FontFamily getFontFamily();

            FontFamilyProtos.FontFamilyOrBuilder getFontFamilyOrBuilder();

            String getInitializationErrorString();

            @Override
            Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneofDescriptor);

            @Override
            Object getRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i);

            @Override
            int getRepeatedFieldCount(Descriptors.FieldDescriptor fieldDescriptor);

            @Override
            UnknownFieldSet getUnknownFields();

            LinkedEmbed.EmbedFontVariant getVariants(int i);

            int getVariantsCount();

            List<LinkedEmbed.EmbedFontVariant> getVariantsList();

            LinkedEmbed.EmbedFontVariantOrBuilder getVariantsOrBuilder(int i);

            List<? extends LinkedEmbed.EmbedFontVariantOrBuilder> getVariantsOrBuilderList();

            boolean hasEmbeddedFontId();

            @Override
            boolean hasField(Descriptors.FieldDescriptor fieldDescriptor);

            boolean hasFontFamily();

            @Override
            boolean hasOneof(Descriptors.OneofDescriptor oneofDescriptor);

            @Override
            boolean isInitialized();
        }

        /**
         * Read-only view shared by NonLinkedEmbed and its builder; getFontDocument returns the
         * default document when hasFontDocument is false.
         */
        public interface NonLinkedEmbedOrBuilder extends MessageOrBuilder {
            List findInitializationErrors();

            @Override
            Map getAllFields();

            Message getDefaultInstanceForType();

            @Override
            Descriptors.Descriptor getDescriptorForType();

            @Override
            Object getField(Descriptors.FieldDescriptor fieldDescriptor);

            FontDocumentProtos.FontDocument getFontDocument();

            FontDocumentProtos.FontDocumentOrBuilder getFontDocumentOrBuilder();

            String getInitializationErrorString();

            @Override
            Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneofDescriptor);

            @Override
            Object getRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i);

            @Override
            int getRepeatedFieldCount(Descriptors.FieldDescriptor fieldDescriptor);

            @Override
            UnknownFieldSet getUnknownFields();

            @Override
            boolean hasField(Descriptors.FieldDescriptor fieldDescriptor);

            boolean hasFontDocument();

            @Override
            boolean hasOneof(Descriptors.OneofDescriptor oneofDescriptor);

            @Override
            boolean isInitialized();
        }

        /**
         * Message with one optional sub-message, the font document at field 1, whose presence is
         * bit 1.
         */
        public static final class NonLinkedEmbed extends GeneratedMessage implements NonLinkedEmbedOrBuilder {
            public static final int FONTDOCUMENT_FIELD_NUMBER = 1;
            public static Parser<NonLinkedEmbed> PARSER = new AbstractParser<NonLinkedEmbed>() {
                @Override
                public NonLinkedEmbed parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                    return new NonLinkedEmbed(codedInputStream, extensionRegistryLite);
                }
            };
            private static final long serialVersionUID = 0;
            private static final NonLinkedEmbed defaultInstance = new NonLinkedEmbed(true);
            private int bitField0_;
            private FontDocumentProtos.FontDocument fontDocument_;
            private byte memoizedIsInitialized = -1;
            private int memoizedSerializedSize = -1;
            private final UnknownFieldSet unknownFields;

            private NonLinkedEmbed(boolean z) {
                this.unknownFields = UnknownFieldSet.getDefaultInstance();
            }

            /**
             * Only tag 10 is known; a second occurrence of the document merges into the first, and
             * other tags are kept as unknown fields.
             */
            private NonLinkedEmbed(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                initFields();
                UnknownFieldSet.Builder newBuilder = UnknownFieldSet.newBuilder();
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            int tag = codedInputStream.readTag();
                            if (tag != 0) {
                                if (tag != 10) {
                                    if (!parseUnknownField(codedInputStream, newBuilder, extensionRegistryLite, tag)) {
                                        done = true;
                                    }
                                } else {
                                    FontDocumentProtos.FontDocument.Builder builder = (this.bitField0_ & 1) == 1 ? this.fontDocument_.toBuilder() : null;
                                    FontDocumentProtos.FontDocument document = codedInputStream.readMessage(FontDocumentProtos.FontDocument.PARSER, extensionRegistryLite);
                                    this.fontDocument_ = document;
                                    if (builder != null) {
                                        builder.mergeFrom(document);
                                        this.fontDocument_ = builder.buildPartial();
                                    }
                                    this.bitField0_ |= 1;
                                }
                            } else {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // The unfinished message carries whatever document was read before the
                            // failure.
                            throw e.setUnfinishedMessage(this);
                        } catch (IOException e2) {
                            throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                        }
                    } catch (Throwable th) {
                        this.unknownFields = newBuilder.build();
                        makeExtensionsImmutable();
                        throw th;
                    }
                }
                this.unknownFields = newBuilder.build();
                makeExtensionsImmutable();
            }

            private NonLinkedEmbed(GeneratedMessage.Builder<?> builder) {
                super(builder);
                this.unknownFields = builder.getUnknownFields();
            }

            public static NonLinkedEmbed getDefaultInstance() {
                return defaultInstance;
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return EmbeddedFontProtos.nonLinkedEmbedDescriptor;
            }

            /**
             * The document defaults to FontDocument's default instance, so the getters never
             * return null.
             */
            private void initFields() {
                this.fontDocument_ = FontDocumentProtos.FontDocument.getDefaultInstance();
            }

            public static Builder newBuilder() {
                return Builder.create();
            }

            public static Builder newBuilder(NonLinkedEmbed nonLinkedEmbed) {
                return newBuilder().mergeFrom(nonLinkedEmbed);
            }

            public static NonLinkedEmbed parseDelimitedFrom(InputStream inputStream) throws IOException {
                return PARSER.parseDelimitedFrom(inputStream);
            }

            public static NonLinkedEmbed parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                return PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
            }

            public static NonLinkedEmbed parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(byteString);
            }

            public static NonLinkedEmbed parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(byteString, extensionRegistryLite);
            }

            public static NonLinkedEmbed parseFrom(CodedInputStream codedInputStream) throws IOException {
                return PARSER.parseFrom(codedInputStream);
            }

            public static NonLinkedEmbed parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                return PARSER.parseFrom(codedInputStream, extensionRegistryLite);
            }

            public static NonLinkedEmbed parseFrom(InputStream inputStream) throws IOException {
                return PARSER.parseFrom(inputStream);
            }

            public static NonLinkedEmbed parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                return PARSER.parseFrom(inputStream, extensionRegistryLite);
            }

            public static NonLinkedEmbed parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(bArr);
            }

            public static NonLinkedEmbed parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(bArr, extensionRegistryLite);
            }

            @Override
            public NonLinkedEmbed getDefaultInstanceForType() {
                return defaultInstance;
            }

            @Override
            public Parser<NonLinkedEmbed> getParserForType() {
                return PARSER;
            }

            public FontDocumentProtos.FontDocument getFontDocument() {
                return this.fontDocument_;
            }

            public FontDocumentProtos.FontDocumentOrBuilder getFontDocumentOrBuilder() {
                return this.fontDocument_;
            }

            /**
             * For example, a document whose body is 10 bytes costs 1 tag + 1 length + 10 = 12
             * bytes, plus the unknown fields; the total is cached after the first call.
             */
            @Override
            public int getSerializedSize() {
                int serializedSize;
                int i = this.memoizedSerializedSize;
                if (i != -1) {
                    return i;
                }
                if ((this.bitField0_ & 1) == 1) {
                    serializedSize = CodedOutputStream.computeMessageSize(1, this.fontDocument_);
                } else {
                    serializedSize = 0;
                }
                int serializedSize2 = serializedSize + getUnknownFields().getSerializedSize();
                this.memoizedSerializedSize = serializedSize2;
                return serializedSize2;
            }

            @Override
            public final UnknownFieldSet getUnknownFields() {
                return this.unknownFields;
            }

            public boolean hasFontDocument() {
                return (this.bitField0_ & 1) == 1;
            }

            @Override
            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return EmbeddedFontProtos.nonLinkedEmbedAccessorTable.ensureFieldAccessorsInitialized(NonLinkedEmbed.class, Builder.class);
            }

            /**
             * Only a present font document is checked, and the result is cached as in the other
             * messages.
             */
            @Override
            public final boolean isInitialized() {
                byte b = this.memoizedIsInitialized;
                if (b == 1) {
                    return true;
                }
                if (b == 0) {
                    return false;
                }
                if (hasFontDocument() && !getFontDocument().isInitialized()) {
                    this.memoizedIsInitialized = (byte) 0;
                    return false;
                }
                this.memoizedIsInitialized = (byte) 1;
                return true;
            }

            @Override
            public Builder newBuilderForType() {
                return newBuilder();
            }

            @Override
            protected Builder newBuilderForType(GeneratedMessage.BuilderParent builderParent) {
                return new Builder(builderParent);
            }

            @Override
            public Builder toBuilder() {
                return newBuilder(this);
            }

            @Override
            protected Object writeReplace() throws ObjectStreamException {
                return super.writeReplace();
            }

            /**
             * Writes the document, when present, before the unknown fields; the size pass runs
             * first so nested sizes are cached.
             */
            @Override
            public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
                getSerializedSize();
                if ((this.bitField0_ & 1) == 1) {
                    codedOutputStream.writeMessage(1, this.fontDocument_);
                }
                getUnknownFields().writeTo(codedOutputStream);
            }

            static {
                defaultInstance.initFields();
            }

            /**
             * Builder for the non-linked part; the document is held plainly until
             * getFontDocumentBuilder or alwaysUseFieldBuilders moves it into fontDocumentBuilder_.
             */
            public static final class Builder extends GeneratedMessage.Builder<Builder> implements NonLinkedEmbedOrBuilder {
                private int bitField0_;
                private SingleFieldBuilder<FontDocumentProtos.FontDocument, FontDocumentProtos.FontDocument.Builder, FontDocumentProtos.FontDocumentOrBuilder> fontDocumentBuilder_;
                private FontDocumentProtos.FontDocument fontDocument_;

                private Builder(GeneratedMessage.BuilderParent builderParent) {
                    super(builderParent);
                    this.fontDocument_ = FontDocumentProtos.FontDocument.getDefaultInstance();
                    maybeForceBuilderInitialization();
                }

                private Builder() {
                    this.fontDocument_ = FontDocumentProtos.FontDocument.getDefaultInstance();
                    maybeForceBuilderInitialization();
                }

                private static Builder create() {
                    return new Builder();
                }

                public static final Descriptors.Descriptor getDescriptor() {
                    return EmbeddedFontProtos.nonLinkedEmbedDescriptor;
                }

                /**
                 * Seeds the nested builder with the current document and nulls the plain field, so
                 * only one place holds the value.
                 */
                private SingleFieldBuilder<FontDocumentProtos.FontDocument, FontDocumentProtos.FontDocument.Builder, FontDocumentProtos.FontDocumentOrBuilder> getFontDocumentFieldBuilder() {
                    if (this.fontDocumentBuilder_ == null) {
                        this.fontDocumentBuilder_ = new SingleFieldBuilder<>(getFontDocument(), getParentForChildren(), isClean());
                        this.fontDocument_ = null;
                    }
                    return this.fontDocumentBuilder_;
                }

                private void maybeForceBuilderInitialization() {
                    if (GeneratedMessage.alwaysUseFieldBuilders) {
                        getFontDocumentFieldBuilder();
                    }
                }

                @Override
                public Descriptors.Descriptor getDescriptorForType() {
                    return EmbeddedFontProtos.nonLinkedEmbedDescriptor;
                }

                @Override
                protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                    return EmbeddedFontProtos.nonLinkedEmbedAccessorTable.ensureFieldAccessorsInitialized(NonLinkedEmbed.class, Builder.class);
                }

                /**
                 * Recomputed on each call: false only when a present document reports that it is
                 * not initialized.
                 */
                @Override
                public final boolean isInitialized() {
                    if (hasFontDocument() && !getFontDocument().isInitialized()) {
                        return false;
                    }
                    return true;
                }

                /**
                 * Merges one parsed NonLinkedEmbed from the stream; on
                 * InvalidProtocolBufferException the partial message is merged before the
                 * exception is rethrown.
                 */
                @Override
                public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                    NonLinkedEmbed nonLinkedEmbed = null;
                    try {
                        try {
                            NonLinkedEmbed nonLinkedEmbedPartialFrom = NonLinkedEmbed.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                            if (nonLinkedEmbedPartialFrom != null) {
                                mergeFrom(nonLinkedEmbedPartialFrom);
                            }
                            return this;
                        } catch (InvalidProtocolBufferException e) {
                            nonLinkedEmbed = (NonLinkedEmbed) e.getUnfinishedMessage();
                            throw e;
                        }
                    } catch (Throwable th) {
                        if (nonLinkedEmbed != null) {
                            mergeFrom(nonLinkedEmbed);
                        }
                        throw th;
                    }
                }

                @Override
                public Builder mergeFrom(Message message) {
                    if (message instanceof NonLinkedEmbed) {
                        return mergeFrom((NonLinkedEmbed) message);
                    }
                    super.mergeFrom(message);
                    return this;
                }

                @Override
                public NonLinkedEmbed getDefaultInstanceForType() {
                    return NonLinkedEmbed.getDefaultInstance();
                }

                /**
                 * Without a nested builder, the incoming document is taken as it is when none is
                 * set or the stored one is the default instance. Otherwise the two are merged
                 * through a temporary builder. Bit 1 is set in every case.
                 */
                public Builder mergeFontDocument(FontDocumentProtos.FontDocument fontDocument) {
                    SingleFieldBuilder<FontDocumentProtos.FontDocument, FontDocumentProtos.FontDocument.Builder, FontDocumentProtos.FontDocumentOrBuilder> fontDocumentBuilder = this.fontDocumentBuilder_;
                    if (fontDocumentBuilder == null) {
                        FontDocumentProtos.FontDocument fontDocumentBuildPartial = ((this.bitField0_ & 1) != 1 || this.fontDocument_ == FontDocumentProtos.FontDocument.getDefaultInstance()) ? fontDocument : FontDocumentProtos.FontDocument.newBuilder(this.fontDocument_).mergeFrom(fontDocument).buildPartial();
                        this.fontDocument_ = fontDocumentBuildPartial;
                        onChanged();
                    } else {
                        fontDocumentBuilder.mergeFrom(fontDocument);
                    }
                    this.bitField0_ |= 1;
                    return this;
                }

                /**
                 * The given builder is built at once, so a document that is not initialized throws
                 * here, and later edits to that builder are not seen.
                 */
                public Builder setFontDocument(FontDocumentProtos.FontDocument.Builder builder) {
                    SingleFieldBuilder<FontDocumentProtos.FontDocument, FontDocumentProtos.FontDocument.Builder, FontDocumentProtos.FontDocumentOrBuilder> fontDocumentBuilder = this.fontDocumentBuilder_;
                    FontDocumentProtos.FontDocument fontDocumentBuild = builder.build();
                    if (fontDocumentBuilder == null) {
                        this.fontDocument_ = fontDocumentBuild;
                        onChanged();
                    } else {
                        fontDocumentBuilder.setMessage(fontDocumentBuild);
                    }
                    this.bitField0_ |= 1;
                    return this;
                }

                /**
                 * Replaces the document outright and marks it present; only the plain path rejects
                 * null here.
                 */
                public Builder setFontDocument(FontDocumentProtos.FontDocument fontDocument) {
                    SingleFieldBuilder<FontDocumentProtos.FontDocument, FontDocumentProtos.FontDocument.Builder, FontDocumentProtos.FontDocumentOrBuilder> fontDocumentBuilder = this.fontDocumentBuilder_;
                    if (fontDocumentBuilder == null) {
                        fontDocument.getClass();
                        this.fontDocument_ = fontDocument;
                        onChanged();
                    } else {
                        fontDocumentBuilder.setMessage(fontDocument);
                    }
                    this.bitField0_ |= 1;
                    return this;
                }

                /**
                 * Restores the default document and clears bit 1; an existing nested builder is
                 * cleared and kept.
                 */
                @Override
                public Builder clear() {
                    super.clear();
                    SingleFieldBuilder<FontDocumentProtos.FontDocument, FontDocumentProtos.FontDocument.Builder, FontDocumentProtos.FontDocumentOrBuilder> fontDocumentBuilder = this.fontDocumentBuilder_;
                    if (fontDocumentBuilder == null) {
                        this.fontDocument_ = FontDocumentProtos.FontDocument.getDefaultInstance();
                    } else {
                        fontDocumentBuilder.clear();
                    }
                    this.bitField0_ &= -2;
                    return this;
                }

                /**
                 * Throws when the present document is not initialized; otherwise returns the
                 * buildPartial result.
                 */
                @Override
                public NonLinkedEmbed build() {
                    NonLinkedEmbed nonLinkedEmbedBuildPartial = buildPartial();
                    if (nonLinkedEmbedBuildPartial.isInitialized()) {
                        return nonLinkedEmbedBuildPartial;
                    }
                    throw AbstractMessage.Builder.newUninitializedMessageException((Message) nonLinkedEmbedBuildPartial);
                }

                /**
                 * Copies bit 1 unchanged and takes the document from whichever storage is active.
                 */
                @Override
                public NonLinkedEmbed buildPartial() {
                    NonLinkedEmbed nonLinkedEmbed = new NonLinkedEmbed(this);
                    int i = this.bitField0_;
                    int i2 = (i & 1) != 1 ? 0 : 1;
                    SingleFieldBuilder<FontDocumentProtos.FontDocument, FontDocumentProtos.FontDocument.Builder, FontDocumentProtos.FontDocumentOrBuilder> fontDocumentBuilder = this.fontDocumentBuilder_;
                    if (fontDocumentBuilder == null) {
                        nonLinkedEmbed.fontDocument_ = this.fontDocument_;
                    } else {
                        nonLinkedEmbed.fontDocument_ = fontDocumentBuilder.build();
                    }
                    nonLinkedEmbed.bitField0_ = i2;
                    onBuilt();
                    return nonLinkedEmbed;
                }

                /**
                 * Marks the document present immediately and returns a live builder whose edits
                 * appear in the next build.
                 */
                public FontDocumentProtos.FontDocument.Builder getFontDocumentBuilder() {
                    this.bitField0_ |= 1;
                    onChanged();
                    return getFontDocumentFieldBuilder().getBuilder();
                }

                @Override
                public Builder clone() {
                    return create().mergeFrom(buildPartial());
                }

                /**
                 * The default instance is skipped by identity; a present document is merged rather
                 * than replaced, and the unknown fields are added.
                 */
                public Builder mergeFrom(NonLinkedEmbed nonLinkedEmbed) {
                    if (nonLinkedEmbed == NonLinkedEmbed.getDefaultInstance()) {
                        return this;
                    }
                    if (nonLinkedEmbed.hasFontDocument()) {
                        mergeFontDocument(nonLinkedEmbed.getFontDocument());
                    }
                    mergeUnknownFields(nonLinkedEmbed.getUnknownFields());
                    return this;
                }

                /**
                 * Restores the default document and clears bit 1, so the next built message omits
                 * field 1.
                 */
                public Builder clearFontDocument() {
                    SingleFieldBuilder<FontDocumentProtos.FontDocument, FontDocumentProtos.FontDocument.Builder, FontDocumentProtos.FontDocumentOrBuilder> fontDocumentBuilder = this.fontDocumentBuilder_;
                    if (fontDocumentBuilder == null) {
                        this.fontDocument_ = FontDocumentProtos.FontDocument.getDefaultInstance();
                        onChanged();
                    } else {
                        fontDocumentBuilder.clear();
                    }
                    this.bitField0_ &= -2;
                    return this;
                }

                public boolean hasFontDocument() {
                    return (this.bitField0_ & 1) == 1;
                }

                /**
                 * Reads from the nested builder when one exists, so edits made through
                 * getFontDocumentBuilder are visible here.
                 */
                public FontDocumentProtos.FontDocument getFontDocument() {
                    SingleFieldBuilder<FontDocumentProtos.FontDocument, FontDocumentProtos.FontDocument.Builder, FontDocumentProtos.FontDocumentOrBuilder> fontDocumentBuilder = this.fontDocumentBuilder_;
                    return fontDocumentBuilder == null ? this.fontDocument_ : fontDocumentBuilder.getMessage();
                }

                public FontDocumentProtos.FontDocumentOrBuilder getFontDocumentOrBuilder() {
                    SingleFieldBuilder<FontDocumentProtos.FontDocument, FontDocumentProtos.FontDocument.Builder, FontDocumentProtos.FontDocumentOrBuilder> fontDocumentBuilder = this.fontDocumentBuilder_;
                    if (fontDocumentBuilder != null) {
                        return fontDocumentBuilder.getMessageOrBuilder();
                    }
                    return this.fontDocument_;
                }
            }
        }
    }
}
