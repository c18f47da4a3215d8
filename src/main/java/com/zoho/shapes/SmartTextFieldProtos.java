/*
 * Defines a protocol buffer message with two optional sub-message fields, a SmartText under field
 * 1 and an AnimateThyself under field 2, together with its builder, parser and descriptor wiring.
 * Bytes go in through PARSER, whose private constructor reads tags in a loop, merges repeated
 * occurrences and keeps unrecognised fields. Values come out through writeTo, which relies on the
 * size that getSerializedSize caches. The message and its Builder each track field presence in a
 * bit mask, bit 0x1 for text and bit 0x2 for animate. The static block at the end must run before
 * any descriptor or reflection call, because it fills the descriptor fields that both classes
 * read.
 */
package com.zoho.shapes;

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
import com.zoho.common.SmartTextProtos;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

/**
 * Holds only static state and nested types, so it is never instantiated.
 */
public final class SmartTextFieldProtos
{
    /**
     * Set once by the assigner callback in the static block and returned by getDescriptor.
     */
    private static Descriptors.FileDescriptor descriptor;

    /**
     * Describes the SmartTextField message; it is the first message type of the file descriptor.
     */
    private static final Descriptors.Descriptor internal_static_com_zoho_shapes_SmartTextField_descriptor;

    /**
     * Maps the field names "Text" and "Animate" to their accessors for reflective get and set
     * calls.
     */
    private static GeneratedMessage.FieldAccessorTable internal_static_com_zoho_shapes_SmartTextField_fieldAccessorTable;

    private SmartTextFieldProtos()
    {
    }

    /**
     * Read-only view shared by the immutable message and its Builder, so callers can inspect
     * either one the same way.
     */
    public interface SmartTextFieldOrBuilder extends MessageOrBuilder
    {
        boolean hasText();

        SmartTextProtos.SmartText getText();

        /**
         * Returns the stored sub-message itself as a read-only view; on the Builder it may instead
         * be a live nested builder.
         */
        SmartTextProtos.SmartTextOrBuilder getTextOrBuilder();

        boolean hasAnimate();

        AnimateThyselfProtos.AnimateThyself getAnimate();

        AnimateThyselfProtos.AnimateThyselfOrBuilder getAnimateOrBuilder();
    }

    /**
     * Immutable message; a value is produced by a Builder, by PARSER, or is the shared default
     * instance.
     */
    public static final class SmartTextField extends GeneratedMessage implements SmartTextFieldOrBuilder
    {
        /**
         * Presence mask: 0x1 means text was set or parsed and 0x2 means animate was; getters
         * ignore it and hasX reads it.
         */
        private int bitField0_;

        public static final int TEXT_FIELD_NUMBER = 1;

        /**
         * Starts as the default SmartText from initFields, so an absent field reads as the default
         * rather than null.
         */
        private SmartTextProtos.SmartText text_;

        /**
         * Presence comes from the bit alone, so a field explicitly set to the default instance
         * still reports true.
         */
        @Override public boolean hasText()
        {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        @Override public SmartTextProtos.SmartText getText()
        {
            return text_;
        }

        @Override public SmartTextProtos.SmartTextOrBuilder getTextOrBuilder()
        {
            return text_;
        }

        public static final int ANIMATE_FIELD_NUMBER = 2;

        private AnimateThyselfProtos.AnimateThyself animate_;

        @Override public boolean hasAnimate()
        {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        @Override public AnimateThyselfProtos.AnimateThyself getAnimate()
        {
            return animate_;
        }

        @Override public AnimateThyselfProtos.AnimateThyselfOrBuilder getAnimateOrBuilder()
        {
            return animate_;
        }

        /**
         * Three-state cache for isInitialized: -1 means not yet checked, 0 means false and 1 means
         * true.
         */
        private byte memoizedIsInitialized = (byte)- 1;

        /**
         * Cached byte count from getSerializedSize; -1 means not yet computed. Caching is safe
         * because the message is immutable.
         */
        private int memoizedSerializedSize = -1;

        /**
         * Used by Builder.buildPartial, which assigns the fields and presence bits right after
         * this runs.
         */
        private SmartTextField(GeneratedMessage.Builder<?> builder)
        {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Used only for the default instance; the static block below calls initFields afterwards
         * so its getters return sub-message defaults.
         */
        private SmartTextField(boolean noInit)
        {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        private static final SmartTextField defaultInstance = new SmartTextField(true);

        static
        {
            defaultInstance.initFields();
        }

        public static SmartTextField getDefaultInstance()
        {
            return defaultInstance;
        }

        public SmartTextField getDefaultInstanceForType()
        {
            return defaultInstance;
        }

        /**
         * Keeps fields whose tags this message does not know, so writeTo emits them again and no
         * data is lost on a round trip.
         */
        private final UnknownFieldSet unknownFields;

        @Override public final UnknownFieldSet getUnknownFields()
        {
            return unknownFields;
        }

        /**
         * Reads fields until tag 0 (end of input) or an end-group tag. If a field appears twice,
         * the later copy is merged into the earlier one, as the protobuf rules require.
         */
        private SmartTextField(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
        {
            initFields();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try
            {
                boolean done = false;
                while (!done)
                {
                    int tag = input.readTag();
                    switch (tag)
                    {
                        case 0:
                            done = true;
                            break;
                        default:
                            // parseUnknownField returns false on an end-group tag, which ends this
                            // message; any other unknown field is stored in unknownFields.
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag))
                            {
                                done = true;
                            }
                            break;
                        // Tag 10 is field 1 with wire type 2 (length-delimited): 1 << 3 | 2 = 10.
                        case 10:
                        {
                            SmartTextProtos.SmartText.Builder subBuilder = null;
                            // If text was already read, the new copy is merged over the old one
                            // instead of replacing it.
                            if (((this.bitField0_ & 0x00000001) == 0x00000001))
                            {
                                subBuilder = text_.toBuilder();
                            }
                            text_ = input.readMessage(SmartTextProtos.SmartText.PARSER, extensionRegistry);
                            if (subBuilder != null)
                            {
                                subBuilder.mergeFrom(text_);
                                text_ = subBuilder.buildPartial();
                            }
                            this.bitField0_ |= 0x00000001;
                            break;
                        }
                        // Tag 18 is field 2 with wire type 2: 2 << 3 | 2 = 18.
                        case 18:
                        {
                            AnimateThyselfProtos.AnimateThyself.Builder subBuilder = null;
                            if (((this.bitField0_ & 0x00000002) == 0x00000002))
                            {
                                subBuilder = animate_.toBuilder();
                            }
                            animate_ = input.readMessage(AnimateThyselfProtos.AnimateThyself.PARSER, extensionRegistry);
                            if (subBuilder != null)
                            {
                                subBuilder.mergeFrom(animate_);
                                animate_ = subBuilder.buildPartial();
                            }
                            this.bitField0_ |= 0x00000002;
                            break;
                        }
                    }
                }
            }
            catch (InvalidProtocolBufferException e)
            {
                // Attaches the partly read message, so a caller such as Builder.mergeFrom can
                // still keep the fields read before the error.
                throw e.setUnfinishedMessage(this);
            }
            catch (IOException e)
            {
                // Wraps low-level stream errors in the protobuf exception type, keeping the same
                // partial-message handoff.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            }
            finally
            {
                // Runs even on failure, so the unfinished message passed along with the exception
                // still has its unknown fields set.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor()
        {
            return SmartTextFieldProtos.internal_static_com_zoho_shapes_SmartTextField_descriptor;
        }

        @Override protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
        {
            // Binds the accessor table to the message and Builder classes on first use, which
            // needs the static descriptor setup to be done.
            return SmartTextFieldProtos.internal_static_com_zoho_shapes_SmartTextField_fieldAccessorTable.ensureFieldAccessorsInitialized(SmartTextField.class, Builder.class);
        }

        /**
         * parsePartialFrom skips the isInitialized check; the parseFrom helpers inherited from
         * AbstractParser perform it on the result.
         */
        public static Parser<SmartTextField> PARSER = new AbstractParser<SmartTextField>() {
            public SmartTextField parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
            {
                return new SmartTextField(input, extensionRegistry);
            }
        };

        @Override public Parser<SmartTextField> getParserForType()
        {
            return PARSER;
        }

        /**
         * Puts default sub-messages in place before parsing, so fields that are never read stay
         * non-null defaults.
         */
        private void initFields()
        {
            text_ = SmartTextProtos.SmartText.getDefaultInstance();
            animate_ = AnimateThyselfProtos.AnimateThyself.getDefaultInstance();
        }

        /**
         * Only sub-messages marked present are checked. Either outcome is cached, so later calls
         * cost one field read.
         */
        @Override public final boolean isInitialized()
        {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1)
            {
                return true;
            }
            if (isInitialized == 0)
            {
                return false;
            }
            if (hasText())
            {
                if (!getText().isInitialized())
                {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            if (hasAnimate())
            {
                if (!getAnimate().isInitialized())
                {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes present fields in field-number order, then the unknown fields unchanged.
         */
        @Override public void writeTo(CodedOutputStream output) throws IOException
        {
            // Computes and caches the total size up front so it is ready before any bytes are
            // written.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001))
            {
                output.writeMessage(1, text_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002))
            {
                output.writeMessage(2, animate_);
            }
            getUnknownFields().writeTo(output);
        }

        @Override public int getSerializedSize()
        {
            int size = memoizedSerializedSize;
            if (size != -1)
            {
                return size;
            }
            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001))
            {
                // computeMessageSize counts tag, length prefix and body; for a text body of 5
                // bytes that is 1 + 1 + 5 = 7.
                size += CodedOutputStream.computeMessageSize(1, text_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002))
            {
                size += CodedOutputStream.computeMessageSize(2, animate_);
            }
            // Unknown fields count toward the size because writeTo writes them back.
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;

        /**
         * Delegates to the superclass so Java serialization stores the protobuf bytes rather than
         * the object fields.
         */
        @Override protected Object writeReplace() throws ObjectStreamException
        {
            return super.writeReplace();
        }

        /**
         * Each parseFrom overload passes its input straight to PARSER and throws if the result
         * fails isInitialized.
         */
        public static SmartTextField parseFrom(ByteString data) throws InvalidProtocolBufferException
        {
            return PARSER.parseFrom(data);
        }

        public static SmartTextField parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
        {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SmartTextField parseFrom(byte[] data) throws InvalidProtocolBufferException
        {
            return PARSER.parseFrom(data);
        }

        public static SmartTextField parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
        {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SmartTextField parseFrom(InputStream input) throws IOException
        {
            return PARSER.parseFrom(input);
        }

        public static SmartTextField parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
        {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix first, so several messages can be read one after another
         * from one stream.
         */
        public static SmartTextField parseDelimitedFrom(InputStream input) throws IOException
        {
            return PARSER.parseDelimitedFrom(input);
        }

        public static SmartTextField parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
        {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static SmartTextField parseFrom(CodedInputStream input) throws IOException
        {
            return PARSER.parseFrom(input);
        }

        public static SmartTextField parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
        {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder()
        {
            return Builder.create();
        }

        public Builder newBuilderForType()
        {
            return newBuilder();
        }

        /**
         * Copies the prototype through mergeFrom, so only fields present in it get set on the new
         * builder.
         */
        public static Builder newBuilder(SmartTextField prototype)
        {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder()
        {
            return newBuilder(this);
        }

        /**
         * Creates a builder tied to a parent, so edits inside it notify the enclosing builder
         * through onChanged.
         */
        @Override protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
        {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Mutable counterpart of the message. Each sub-message field is held either as a plain
         * value or, once a nested builder is requested, by a SingleFieldBuilder; only one of the
         * two holds it at a time.
         */
        public static final class Builder extends GeneratedMessage.Builder<Builder> implements SmartTextFieldOrBuilder
        {
            public static final Descriptors.Descriptor getDescriptor()
            {
                return SmartTextFieldProtos.internal_static_com_zoho_shapes_SmartTextField_descriptor;
            }

            @Override protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
            {
                return SmartTextFieldProtos.internal_static_com_zoho_shapes_SmartTextField_fieldAccessorTable.ensureFieldAccessorsInitialized(SmartTextField.class, Builder.class);
            }

            private Builder()
            {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent parent)
            {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * When the library flag alwaysUseFieldBuilders is set, both field builders are created
             * up front instead of on first getXBuilder call.
             */
            private void maybeForceBuilderInitialization()
            {
                if (GeneratedMessage.alwaysUseFieldBuilders)
                {
                    getTextFieldBuilder();
                    getAnimateFieldBuilder();
                }
            }

            private static Builder create()
            {
                return new Builder();
            }

            /**
             * Resets each field to its default, or clears the nested builder if one exists, and
             * drops both presence bits.
             */
            @Override public Builder clear()
            {
                super.clear();
                if (textBuilder_ == null)
                {
                    text_ = SmartTextProtos.SmartText.getDefaultInstance();
                }
                else
                {
                    textBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000001);
                if (animateBuilder_ == null)
                {
                    animate_ = AnimateThyselfProtos.AnimateThyself.getDefaultInstance();
                }
                else
                {
                    animateBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }

            /**
             * Snapshots the current state with buildPartial and merges it into a fresh builder, so
             * later edits to either builder do not affect the other.
             */
            public Builder clone()
            {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType()
            {
                return SmartTextFieldProtos.internal_static_com_zoho_shapes_SmartTextField_descriptor;
            }

            public SmartTextField getDefaultInstanceForType()
            {
                return SmartTextField.getDefaultInstance();
            }

            /**
             * Same as buildPartial, except a present sub-message that fails isInitialized raises
             * an exception.
             */
            public SmartTextField build()
            {
                SmartTextField result = buildPartial();
                if (!result.isInitialized())
                {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies presence bits and values into a new message. Values are copied even when
             * their bit is clear; the bit alone decides hasX and serialization.
             */
            public SmartTextField buildPartial()
            {
                SmartTextField result = new SmartTextField(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001))
                {
                    to_bitField0_ |= 0x00000001;
                }
                // A nested builder, once it exists, owns the current value, so the value must be
                // built from it instead of read from text_.
                if (textBuilder_ == null)
                {
                    result.text_ = text_;
                }
                else
                {
                    result.text_ = textBuilder_.build();
                }
                if (((from_bitField0_ & 0x00000002) == 0x00000002))
                {
                    to_bitField0_ |= 0x00000002;
                }
                if (animateBuilder_ == null)
                {
                    result.animate_ = animate_;
                }
                else
                {
                    result.animate_ = animateBuilder_.build();
                }
                // Presence is set on the result only after both fields are filled in.
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            /**
             * Takes the typed path for the same message type; any other Message goes through the
             * generic descriptor-based merge.
             */
            @Override public Builder mergeFrom(Message other)
            {
                if (other instanceof SmartTextField)
                {
                    return mergeFrom((SmartTextField)other);
                }
                else
                {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Merges only present fields: sub-messages are merged recursively and unknown fields
             * are appended.
             */
            public Builder mergeFrom(SmartTextField other)
            {
                // Checks identity against the default instance, which never has any fields set, so
                // there is nothing to merge.
                if (other == SmartTextField.getDefaultInstance())
                {
                    return this;
                }
                if (other.hasText())
                {
                    mergeText(other.getText());
                }
                if (other.hasAnimate())
                {
                    mergeAnimate(other.getAnimate());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            /**
             * Not memoized, because the builder can change between calls.
             */
            public final boolean isInitialized()
            {
                if (hasText())
                {
                    if (!getText().isInitialized())
                    {
                        return false;
                    }
                }
                if (hasAnimate())
                {
                    if (!getAnimate().isInitialized())
                    {
                        return false;
                    }
                }
                return true;
            }

            /**
             * Parses into a separate message and then merges it. If parsing fails, the fields read
             * so far are still merged in the finally block before the exception is rethrown.
             */
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
            {
                SmartTextField parsedMessage = null;
                try
                {
                    parsedMessage = SmartTextField.PARSER.parsePartialFrom(input, extensionRegistry);
                }
                catch (InvalidProtocolBufferException e)
                {
                    // Retrieves the partial message that the parsing constructor attached to the
                    // exception.
                    parsedMessage = (SmartTextField)e.getUnfinishedMessage();
                    throw e;
                }
                finally
                {
                    if (parsedMessage != null)
                    {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Same bit layout as the message mask: 0x1 for text and 0x2 for animate.
             */
            private int bitField0_;

            /**
             * Holds the value while textBuilder_ is null; getTextFieldBuilder sets it to null once
             * the nested builder takes ownership.
             */
            private SmartTextProtos.SmartText text_ = SmartTextProtos.SmartText.getDefaultInstance();

            /**
             * Created lazily by getTextFieldBuilder; from then on every read and write of text
             * goes through it.
             */
            private SingleFieldBuilder<SmartTextProtos.SmartText, SmartTextProtos.SmartText.Builder, SmartTextProtos.SmartTextOrBuilder> textBuilder_;

            public boolean hasText()
            {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            /**
             * Reads from whichever holder currently owns the value.
             */
            public SmartTextProtos.SmartText getText()
            {
                if (textBuilder_ == null)
                {
                    return text_;
                }
                else
                {
                    return textBuilder_.getMessage();
                }
            }

            /**
             * Rejects null directly when no nested builder exists; otherwise hands the value to
             * the nested builder. The presence bit is set either way.
             */
            public Builder setText(SmartTextProtos.SmartText value)
            {
                if (textBuilder_ == null)
                {
                    if (value == null)
                    {
                        throw new NullPointerException();
                    }
                    text_ = value;
                    onChanged();
                }
                else
                {
                    textBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00000001;
                return this;
            }

            /**
             * Builds the given builder immediately, so later changes to builderForValue are not
             * seen here.
             */
            public Builder setText(SmartTextProtos.SmartText.Builder builderForValue)
            {
                if (textBuilder_ == null)
                {
                    text_ = builderForValue.build();
                    onChanged();
                }
                else
                {
                    textBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x00000001;
                return this;
            }

            /**
             * Example: when text is present and not the default instance, its set fields are
             * merged with value's (value wins on set scalars); otherwise value simply replaces it.
             */
            public Builder mergeText(SmartTextProtos.SmartText value)
            {
                if (textBuilder_ == null)
                {
                    if (((bitField0_ & 0x00000001) == 0x00000001) && text_ != SmartTextProtos.SmartText.getDefaultInstance())
                    {
                        text_ = SmartTextProtos.SmartText.newBuilder(text_).mergeFrom(value).buildPartial();
                    }
                    else
                    {
                        text_ = value;
                    }
                    onChanged();
                }
                else
                {
                    textBuilder_.mergeFrom(value);
                }
                bitField0_ |= 0x00000001;
                return this;
            }

            /**
             * Restores the default value and clears the bit, so hasText becomes false and text is
             * no longer serialized.
             */
            public Builder clearText()
            {
                if (textBuilder_ == null)
                {
                    text_ = SmartTextProtos.SmartText.getDefaultInstance();
                    onChanged();
                }
                else
                {
                    textBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }

            /**
             * Marks text present before returning a nested builder whose edits show up in this
             * builder's getText and build.
             */
            public SmartTextProtos.SmartText.Builder getTextBuilder()
            {
                bitField0_ |= 0x00000001;
                onChanged();
                return getTextFieldBuilder().getBuilder();
            }

            /**
             * Returns the nested builder's current view when one exists, otherwise the stored
             * message.
             */
            public SmartTextProtos.SmartTextOrBuilder getTextOrBuilder()
            {
                if (textBuilder_ != null)
                {
                    return textBuilder_.getMessageOrBuilder();
                }
                else
                {
                    return text_;
                }
            }

            /**
             * Seeds the nested builder with the current value and this builder's parent link;
             * isClean tells it whether changes still need to be reported upward.
             */
            private SingleFieldBuilder<SmartTextProtos.SmartText, SmartTextProtos.SmartText.Builder, SmartTextProtos.SmartTextOrBuilder> getTextFieldBuilder()
            {
                if (textBuilder_ == null)
                {
                    textBuilder_ = new SingleFieldBuilder<SmartTextProtos.SmartText, SmartTextProtos.SmartText.Builder, SmartTextProtos.SmartTextOrBuilder>(getText(), getParentForChildren(), isClean());
                    // Cleared so the nested builder is the only holder of the value, as the
                    // getters assume.
                    text_ = null;
                }
                return textBuilder_;
            }

            /**
             * Works like text_ for field 2, with ownership passing to animateBuilder_.
             */
            private AnimateThyselfProtos.AnimateThyself animate_ = AnimateThyselfProtos.AnimateThyself.getDefaultInstance();

            /**
             * Created lazily by getAnimateFieldBuilder; once set, it owns the animate value.
             */
            private SingleFieldBuilder<AnimateThyselfProtos.AnimateThyself, AnimateThyselfProtos.AnimateThyself.Builder, AnimateThyselfProtos.AnimateThyselfOrBuilder> animateBuilder_;

            public boolean hasAnimate()
            {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            public AnimateThyselfProtos.AnimateThyself getAnimate()
            {
                if (animateBuilder_ == null)
                {
                    return animate_;
                }
                else
                {
                    return animateBuilder_.getMessage();
                }
            }

            /**
             * Same null check and presence handling as setText, using bit 0x2.
             */
            public Builder setAnimate(AnimateThyselfProtos.AnimateThyself value)
            {
                if (animateBuilder_ == null)
                {
                    if (value == null)
                    {
                        throw new NullPointerException();
                    }
                    animate_ = value;
                    onChanged();
                }
                else
                {
                    animateBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00000002;
                return this;
            }

            public Builder setAnimate(AnimateThyselfProtos.AnimateThyself.Builder builderForValue)
            {
                if (animateBuilder_ == null)
                {
                    animate_ = builderForValue.build();
                    onChanged();
                }
                else
                {
                    animateBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x00000002;
                return this;
            }

            /**
             * Merges into an existing non-default animate value; otherwise replaces it, as in
             * mergeText.
             */
            public Builder mergeAnimate(AnimateThyselfProtos.AnimateThyself value)
            {
                if (animateBuilder_ == null)
                {
                    if (((bitField0_ & 0x00000002) == 0x00000002) && animate_ != AnimateThyselfProtos.AnimateThyself.getDefaultInstance())
                    {
                        animate_ = AnimateThyselfProtos.AnimateThyself.newBuilder(animate_).mergeFrom(value).buildPartial();
                    }
                    else
                    {
                        animate_ = value;
                    }
                    onChanged();
                }
                else
                {
                    animateBuilder_.mergeFrom(value);
                }
                bitField0_ |= 0x00000002;
                return this;
            }

            /**
             * Restores the default AnimateThyself and clears bit 0x2.
             */
            public Builder clearAnimate()
            {
                if (animateBuilder_ == null)
                {
                    animate_ = AnimateThyselfProtos.AnimateThyself.getDefaultInstance();
                    onChanged();
                }
                else
                {
                    animateBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }

            /**
             * Marks animate present and returns a live nested builder.
             */
            public AnimateThyselfProtos.AnimateThyself.Builder getAnimateBuilder()
            {
                bitField0_ |= 0x00000002;
                onChanged();
                return getAnimateFieldBuilder().getBuilder();
            }

            public AnimateThyselfProtos.AnimateThyselfOrBuilder getAnimateOrBuilder()
            {
                if (animateBuilder_ != null)
                {
                    return animateBuilder_.getMessageOrBuilder();
                }
                else
                {
                    return animate_;
                }
            }

            /**
             * Moves animate ownership into a SingleFieldBuilder the first time it is needed and
             * nulls animate_.
             */
            private SingleFieldBuilder<AnimateThyselfProtos.AnimateThyself, AnimateThyselfProtos.AnimateThyself.Builder, AnimateThyselfProtos.AnimateThyselfOrBuilder> getAnimateFieldBuilder()
            {
                if (animateBuilder_ == null)
                {
                    animateBuilder_ = new SingleFieldBuilder<AnimateThyselfProtos.AnimateThyself, AnimateThyselfProtos.AnimateThyself.Builder, AnimateThyselfProtos.AnimateThyselfOrBuilder>(getAnimate(), getParentForChildren(), isClean());
                    animate_ = null;
                }
                return animateBuilder_;
            }
        }
    }

    static {
        // Serialized file descriptor data; the library parses it into the file descriptor.
        String[] descriptorData = {""};
        // Receives the built file descriptor and stores it; returning null means no extension
        // registry needs to be filled.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root)
            {
                descriptor = root;
                return null;
            }
        };
        // Builds the file descriptor against its two dependencies, whose descriptors must be
        // available for field types to resolve.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[] {
            AnimateThyselfProtos.getDescriptor(),
            SmartTextProtos.getDescriptor(),
        }, assigner);
        // Takes the first message type, which the accessor table and both getDescriptor methods
        // rely on.
        internal_static_com_zoho_shapes_SmartTextField_descriptor = getDescriptor().getMessageTypes().get(0);
        // Names are matched in field order to accessor methods such as getText and hasAnimate, so
        // they must follow any rename or reordering of fields.
        internal_static_com_zoho_shapes_SmartTextField_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_com_zoho_shapes_SmartTextField_descriptor, new String[] {
            "Text",
            "Animate",
        });
        AnimateThyselfProtos.getDescriptor();
        SmartTextProtos.getDescriptor();
    }

    /**
     * Returns the descriptor stored by the static block's assigner.
     */
    public static Descriptors.FileDescriptor getDescriptor()
    {
        return SmartTextFieldProtos.descriptor;
    }

    /**
     * The body is empty, so calling it leaves the registry unchanged.
     */
    public static void registerAllExtensions(ExtensionRegistry registry)
    {
    }
}
