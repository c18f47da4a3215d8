/*
 * Defines the protocol buffer messages that report how a document delta was handled, along with
 * their parsers, serializers and builders. A DeltaResponse holds at most one of three payloads in
 * its responseStatus oneof. The payload is a SuccessResponse with an ordered list of DocumentDelta
 * messages from CollaborationProtos, an ErrorResponse with a required ErrorCode, or a
 * ResponseForPartialRequest with two optional int32 values. Bytes enter through each class's
 * static PARSER, which calls a private stream constructor, and built messages come from each
 * nested Builder, whose buildPartial copies builder state into a new immutable instance.
 * Reflection and descriptor lookups read static fields that the outer class's static initializer
 * fills, so that initializer must finish before getDescriptor or any field-accessor table is used.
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
import com.zoho.collaboration.CollaborationProtos.DocumentDelta;
import com.zoho.collaboration.CollaborationProtos.DocumentDeltaOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

/**
 * Groups the four message classes with the file-level descriptor state. The nested classes'
 * getDescriptor and internalGetFieldAccessorTable methods read this class's static fields rather
 * than holding their own.
 */
public final class DeltaResponseProtos {

    /**
     * Read-only view shared by DeltaResponse and its Builder, so code can inspect either one
     * without building. Each has method reports whether the oneof currently holds that case. Each
     * getter returns that type's default instance, never null, when another case or no case is
     * active.
     */
    public interface DeltaResponseOrBuilder extends MessageOrBuilder {
        boolean hasSuccess();

        SuccessResponse getSuccess();

        SuccessResponseOrBuilder getSuccessOrBuilder();

        boolean hasError();

        ErrorResponse getError();

        ErrorResponseOrBuilder getErrorOrBuilder();

        boolean hasPartialSaveStatus();

        ResponseForPartialRequest getPartialSaveStatus();

        ResponseForPartialRequestOrBuilder getPartialSaveStatusOrBuilder();
    }

    /**
     * Immutable top-level response whose only content is the responseStatus oneof plus any unknown
     * fields read from the wire. Parsing, merging and serialising all dispatch on
     * responseStatusCase_, which selects how the single responseStatus_ object is cast.
     */
    public static final class DeltaResponse
            extends GeneratedMessage implements DeltaResponseOrBuilder {
        /**
         * Field numbers map to wire tags as number times eight plus wire type 2
         * (length-delimited). That gives 1 to 10, 2 to 18 and 3 to 26, the values matched in the
         * parsing switch.
         */
        public static final int SUCCESS_FIELD_NUMBER = 1;
        public static final int ERROR_FIELD_NUMBER = 2;
        public static final int PARTIALSAVESTATUS_FIELD_NUMBER = 3;
        /**
         * Shared empty instance with no oneof case set. It is returned by getDefaultInstance, and
         * Builder.mergeFrom compares against it by identity to skip merging an empty message.
         */
        private static final DeltaResponse defaultInstance;

        static {

            // Built through the noInit constructor, so no stream is read. For this type initFields
            // has nothing to set, and the case stays 0 (not set).
            defaultInstance = new DeltaResponse(true);
            defaultInstance.initFields();
        }

        /**
         * Holds fields whose tags this class does not recognise, so writeTo and getSerializedSize
         * reproduce them unchanged after the known fields.
         */
        private final UnknownFieldSet unknownFields;
        /**
         * This type keeps no presence bits; the oneof case stands in for presence, and
         * buildPartial writes 0 here.
         */
        private int bitField0_;
        /**
         * Oneof state. The value 0 means nothing is set, and 1, 2 and 3 mean success, error and
         * partialSaveStatus. responseStatus_ holds a payload of the matching class, and every
         * accessor tests the case before casting, so a mismatched pair would fail with a
         * ClassCastException.
         */
        private int responseStatusCase_ = 0;
        private Object responseStatus_;
        /**
         * Cache for isInitialized: -1 means not yet computed, 0 false and 1 true. The cache stays
         * valid because a built message never changes.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * Reads tags until the stream ends or an end-group tag stops it. When the same payload
         * field appears more than once, the occurrences are merged into one payload. When a
         * different payload field appears, it replaces the earlier one, so the last case on the
         * wire decides which payload the message holds.
         */
        private DeltaResponse(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 when the input or the current length limit is exhausted,
                    // which the case 0 branch treats as the end of this message.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Unrecognised tags are copied into the unknown-field builder. A false
                            // return means an end-group tag was read, which closes this message.
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 10: {
                            SuccessResponse.Builder subBuilder = null;
                            // If an earlier field 1 already set the success case, its payload
                            // becomes a builder so the new occurrence merges into it. For example,
                            // two field-1 records with two deltas each yield one SuccessResponse
                            // with four deltas, not just the last two.
                            if (responseStatusCase_ == 1) {
                                subBuilder = ((SuccessResponse) responseStatus_).toBuilder();
                            }
                            responseStatus_ = input.readMessage(SuccessResponse.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom((SuccessResponse) responseStatus_);
                                // buildPartial is used so that a merged payload missing required
                                // data does not throw inside the parse loop; completeness is
                                // judged later through isInitialized.
                                responseStatus_ = subBuilder.buildPartial();
                            }
                            // The case is updated only after readMessage returns. If the read
                            // throws, the unfinished message still pairs the earlier case with its
                            // earlier payload.
                            responseStatusCase_ = 1;
                            break;
                        }
                        case 18: {
                            ErrorResponse.Builder subBuilder = null;
                            // Same merge-or-replace handling as for field 1, applied to an error
                            // payload that has already arrived in an earlier field-2 record.
                            if (responseStatusCase_ == 2) {
                                subBuilder = ((ErrorResponse) responseStatus_).toBuilder();
                            }
                            responseStatus_ = input.readMessage(ErrorResponse.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom((ErrorResponse) responseStatus_);
                                responseStatus_ = subBuilder.buildPartial();
                            }
                            responseStatusCase_ = 2;
                            break;
                        }
                        case 26: {
                            ResponseForPartialRequest.Builder subBuilder = null;
                            // Same merge-or-replace handling for field 3. Here merging keeps any
                            // int field the new record leaves unset, because
                            // ResponseForPartialRequest merges only fields that are present.
                            if (responseStatusCase_ == 3) {
                                subBuilder = ((ResponseForPartialRequest) responseStatus_).toBuilder();
                            }
                            responseStatus_ = input.readMessage(ResponseForPartialRequest.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom((ResponseForPartialRequest) responseStatus_);
                                responseStatus_ = subBuilder.buildPartial();
                            }
                            responseStatusCase_ = 3;
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly filled message is attached to the exception so that Builder.mergeFrom
                // can still merge what was read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                // Other I/O failures are rewrapped so that callers only see
                // InvalidProtocolBufferException, again carrying the unfinished message.
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure, so even an unfinished message has a built,
                // unmodifiable unknown-field set.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * Used only by Builder.buildPartial, which assigns the oneof fields after this constructor
         * copies the builder's unknown fields.
         */
        private DeltaResponse(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Used only for the default instance, so it reads nothing and starts with an empty
         * unknown-field set.
         */
        private DeltaResponse(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        @java.lang.Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Every static parse method routes through this parser. parsePartialFrom itself skips the
         * required-field check, which the library's parseFrom variants apply to the result
         * afterwards.
         */
        public static Parser<DeltaResponse> PARSER =
                new AbstractParser<DeltaResponse>() {
                    public DeltaResponse parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new DeltaResponse(input, extensionRegistry);
                    }
                };

        public static DeltaResponse getDefaultInstance() {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return DeltaResponseProtos.deltaResponseDescriptor;
        }

        /**
         * Resolves the reflective accessors on first use, binding the descriptor's field names to
         * this class and its Builder.
         */
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return DeltaResponseProtos.deltaResponseFieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            DeltaResponse.class, Builder.class);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        /**
         * Like the other parseFrom overloads below, this one only adapts its input type and
         * optional extension registry to PARSER.
         */
        public static DeltaResponse parseFrom(CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static DeltaResponse parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static DeltaResponse parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static DeltaResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static DeltaResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static DeltaResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Reads a varint length prefix first and then exactly that many bytes, so several messages
         * can share one stream when each was written with its length.
         */
        public static DeltaResponse parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static DeltaResponse parseDelimitedFrom(InputStream input,
                                                       ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static DeltaResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static DeltaResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Returns a new builder holding a copy of the prototype's oneof payload and unknown
         * fields. Passing the default instance yields an empty builder.
         */
        public static Builder newBuilder(DeltaResponse prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        /**
         * Nothing to reset: an unset oneof needs no default payload, and the case field already
         * starts at 0.
         */
        private void initFields() {
        }

        /**
         * Converts the stored case number to the enum. valueOf throws for numbers outside 0 to 3,
         * but parsing and buildPartial only ever store 0 to 3.
         */
        public ResponseStatusCase
        getResponseStatusCase() {
            return ResponseStatusCase.valueOf(
                    responseStatusCase_);
        }

        public boolean hasSuccess() {
            return responseStatusCase_ == 1;
        }

        /**
         * Never returns null. When the error or partial case is active, or nothing is set, the
         * empty SuccessResponse is returned, so use hasSuccess to tell an empty success apart from
         * no success.
         */
        public SuccessResponse getSuccess() {
            if (responseStatusCase_ == 1) {
                return (SuccessResponse) responseStatus_;
            }
            return SuccessResponse.getDefaultInstance();
        }

        /**
         * An immutable message serves as its own read-only view, so the payload itself is returned
         * without copying.
         */
        public SuccessResponseOrBuilder getSuccessOrBuilder() {
            if (responseStatusCase_ == 1) {
                return (SuccessResponse) responseStatus_;
            }
            return SuccessResponse.getDefaultInstance();
        }

        public boolean hasError() {
            return responseStatusCase_ == 2;
        }

        /**
         * Returns the error payload only when case 2 is active. Otherwise it returns the default
         * ErrorResponse, whose getCode yields UNKNOWN_DELTA_ERROR even though no code was sent.
         */
        public ErrorResponse getError() {
            if (responseStatusCase_ == 2) {
                return (ErrorResponse) responseStatus_;
            }
            return ErrorResponse.getDefaultInstance();
        }

        public ErrorResponseOrBuilder getErrorOrBuilder() {
            if (responseStatusCase_ == 2) {
                return (ErrorResponse) responseStatus_;
            }
            return ErrorResponse.getDefaultInstance();
        }

        public boolean hasPartialSaveStatus() {
            return responseStatusCase_ == 3;
        }

        /**
         * Returns the partial-save payload when case 3 is active. Otherwise the default, whose two
         * getters both return 0 and whose has methods return false.
         */
        public ResponseForPartialRequest getPartialSaveStatus() {
            if (responseStatusCase_ == 3) {
                return (ResponseForPartialRequest) responseStatus_;
            }
            return ResponseForPartialRequest.getDefaultInstance();
        }

        public ResponseForPartialRequestOrBuilder getPartialSaveStatusOrBuilder() {
            if (responseStatusCase_ == 3) {
                return (ResponseForPartialRequest) responseStatus_;
            }
            return ResponseForPartialRequest.getDefaultInstance();
        }

        /**
         * Only the active payload is examined. A success payload is complete when every delta is
         * complete, and an error payload when it has a code. The partialSaveStatus case needs no
         * check because ResponseForPartialRequest has no required fields, and a message with no
         * case set counts as complete.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            if (hasSuccess()) {
                if (!getSuccess().isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            if (hasError()) {
                if (!getError().isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Calling getSerializedSize first fills the size cache of this message and, through
         * computeMessageSize, of the payload. writeMessage can then write the payload's length
         * prefix from the cache.
         */
        public void writeTo(CodedOutputStream output)
                throws IOException {
            getSerializedSize();
            // At most one of these three branches can match, since the case holds a single value.
            // Payload and unknown fields are written in that order.
            if (responseStatusCase_ == 1) {
                output.writeMessage(1, (SuccessResponse) responseStatus_);
            }
            if (responseStatusCase_ == 2) {
                output.writeMessage(2, (ErrorResponse) responseStatus_);
            }
            if (responseStatusCase_ == 3) {
                output.writeMessage(3, (ResponseForPartialRequest) responseStatus_);
            }
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;

        /**
         * Sums the tag, length prefix and body of the active payload, plus the unknown fields. For
         * example, a success payload whose own size is 5 bytes costs 1 tag byte, 1 length byte and
         * 5 body bytes, so 7 in total with no unknown fields. With no case set and no unknown
         * fields the result is 0.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (responseStatusCase_ == 1) {
                size += CodedOutputStream
                        .computeMessageSize(1, (SuccessResponse) responseStatus_);
            }
            if (responseStatusCase_ == 2) {
                size += CodedOutputStream
                        .computeMessageSize(2, (ErrorResponse) responseStatus_);
            }
            if (responseStatusCase_ == 3) {
                size += CodedOutputStream
                        .computeMessageSize(3, (ResponseForPartialRequest) responseStatus_);
            }
            size += getUnknownFields().getSerializedSize();
            // The cached size stays correct only because neither the message nor its payload
            // changes after construction.
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;

        /**
         * Routes Java serialization through the base class's replacement object, so the stream
         * carries the encoded message rather than these private fields.
         */
        @java.lang.Override
        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        public Parser<DeltaResponse> getParserForType() {
            return PARSER;
        }

        public DeltaResponse getDefaultInstanceForType() {
            return defaultInstance;
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Creates a builder attached to a parent builder, so that edits made through it are
         * reported to that parent.
         */
        protected Builder newBuilderForType(
                GeneratedMessage.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Returns a builder seeded with a copy of this message; changes to the builder never
         * affect this instance.
         */
        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Names the active oneof case. Each number equals the payload's field number, and 0 means
         * nothing is set. Its valueOf throws IllegalArgumentException for any other number, unlike
         * ErrorCode.valueOf, which returns null.
         */
        public enum ResponseStatusCase
                implements Internal.EnumLite {
            SUCCESS(1),
            ERROR(2),
            PARTIALSAVESTATUS(3),
            RESPONSESTATUS_NOT_SET(0);

            public static ResponseStatusCase valueOf(
                    int value) {
                switch (value) {
                    case 0:
                        return RESPONSESTATUS_NOT_SET;
                    case 1:
                        return SUCCESS;
                    case 2:
                        return ERROR;
                    case 3:
                        return PARTIALSAVESTATUS;
                    default:
                        throw new IllegalArgumentException("Value is undefined for this oneof enum.");
                }
            }

            private int value = 0;

            ResponseStatusCase(int value) {
                this.value = value;
            }

            public int getNumber() {
                return value;
            }
        }

        /**
         * Mutable counterpart of DeltaResponse. Each case's payload lives in one of two places. It
         * sits in responseStatus_ as a plain message until that case's nested field builder is
         * requested; from then on the SingleFieldBuilder holds it and responseStatus_ is null.
         * Every accessor therefore checks both the case number and whether the matching field
         * builder exists.
         */
        public static final class Builder
                extends GeneratedMessage.Builder<Builder> implements DeltaResponseOrBuilder {
            /**
             * Same encoding as in the message: 0 means not set, 1 success, 2 error and 3
             * partialSaveStatus.
             */
            private int responseStatusCase_ = 0;
            private Object responseStatus_;
            private SingleFieldBuilder<SuccessResponse, SuccessResponse.Builder, SuccessResponseOrBuilder> successBuilder_;
            private SingleFieldBuilder<ErrorResponse, ErrorResponse.Builder, ErrorResponseOrBuilder> errorBuilder_;
            private SingleFieldBuilder<ResponseForPartialRequest, ResponseForPartialRequest.Builder, ResponseForPartialRequestOrBuilder> partialSaveStatusBuilder_;
            private int bitField0_;
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor
            getDescriptor() {
                return DeltaResponseProtos.deltaResponseDescriptor;
            }

            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return DeltaResponseProtos.deltaResponseFieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                DeltaResponse.class, Builder.class);
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                }
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * super.clear drops the unknown fields, and the oneof returns to not set, so the next
             * buildPartial yields an empty response.
             */
            public Builder clear() {
                super.clear();
                responseStatusCase_ = 0;
                responseStatus_ = null;
                return this;
            }

            /**
             * Snapshots the current state with buildPartial and merges it into a fresh builder.
             * The copy can then be edited without touching this builder.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                return DeltaResponseProtos.deltaResponseDescriptor;
            }

            public DeltaResponse getDefaultInstanceForType() {
                return DeltaResponse.getDefaultInstance();
            }

            /**
             * Fails with an UninitializedMessageException when the active payload is incomplete,
             * for example an error payload without a code. Use buildPartial to accept such a
             * message.
             */
            public DeltaResponse build() {
                DeltaResponse result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies only the active case's payload, taking it from the nested field builder when
             * one exists and otherwise from responseStatus_. No completeness check is done, so the
             * result may fail isInitialized.
             */
            public DeltaResponse buildPartial() {
                DeltaResponse result = new DeltaResponse(this);
                if (responseStatusCase_ == 1) {
                    if (successBuilder_ == null) {
                        result.responseStatus_ = responseStatus_;
                    } else {
                        result.responseStatus_ = successBuilder_.build();
                    }
                }
                if (responseStatusCase_ == 2) {
                    if (errorBuilder_ == null) {
                        result.responseStatus_ = responseStatus_;
                    } else {
                        result.responseStatus_ = errorBuilder_.build();
                    }
                }
                if (responseStatusCase_ == 3) {
                    if (partialSaveStatusBuilder_ == null) {
                        result.responseStatus_ = responseStatus_;
                    } else {
                        result.responseStatus_ = partialSaveStatusBuilder_.build();
                    }
                }
                result.bitField0_ = 0;
                result.responseStatusCase_ = responseStatusCase_;
                // Lets the builder framework know that a message has been produced from the
                // current state.
                onBuilt();
                return result;
            }

            /**
             * Takes the typed path when the other message is a DeltaResponse. Any other Message
             * goes through the base class's descriptor-driven merge.
             */
            public Builder mergeFrom(Message other) {
                if (other instanceof DeltaResponse) {
                    return mergeFrom((DeltaResponse) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Skips the shared empty instance by identity. Otherwise the other message's payload
             * is merged into a payload of the same case, or it replaces a payload of a different
             * case. When the other message has no case set, only its unknown fields are merged.
             */
            public Builder mergeFrom(DeltaResponse other) {
                if (other == DeltaResponse.getDefaultInstance()) {
                    return this;
                }
                switch (other.getResponseStatusCase()) {
                    case SUCCESS: {
                        mergeSuccess(other.getSuccess());
                        break;
                    }
                    case ERROR: {
                        mergeError(other.getError());
                        break;
                    }
                    case PARTIALSAVESTATUS: {
                        mergePartialSaveStatus(other.getPartialSaveStatus());
                        break;
                    }
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            /**
             * Same rule as the message's isInitialized, applied to the current builder state and
             * without caching, because the builder can still change.
             */
            public final boolean isInitialized() {
                if (hasSuccess()) {
                    if (!getSuccess().isInitialized()) {
                        return false;
                    }
                }
                if (hasError()) {
                    if (!getError().isInitialized()) {
                        return false;
                    }
                }
                return true;
            }

            /**
             * If parsing fails, the finally block still merges whatever the parser read before the
             * exception propagates. The builder can therefore hold partial data after this method
             * throws.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                DeltaResponse parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (DeltaResponse) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public ResponseStatusCase
            getResponseStatusCase() {
                return ResponseStatusCase.valueOf(
                        responseStatusCase_);
            }

            /**
             * Resets whichever case is active in one step, unlike clearSuccess, clearError and
             * clearPartialSaveStatus, which each act only when their own case is set.
             */
            public Builder clearResponseStatus() {
                responseStatusCase_ = 0;
                responseStatus_ = null;
                onChanged();
                return this;
            }

            public boolean hasSuccess() {
                return responseStatusCase_ == 1;
            }

            /**
             * Reads from the nested field builder once one exists, because responseStatus_ is then
             * null. It returns the default instance whenever case 1 is not active.
             */
            public SuccessResponse getSuccess() {
                if (successBuilder_ == null) {
                    if (responseStatusCase_ == 1) {
                        return (SuccessResponse) responseStatus_;
                    }
                    return SuccessResponse.getDefaultInstance();
                } else {
                    if (responseStatusCase_ == 1) {
                        return successBuilder_.getMessage();
                    }
                    return SuccessResponse.getDefaultInstance();
                }
            }

            /**
             * Switches the oneof to success, discarding any error or partial payload. In the plain
             * path, a null value is rejected with a NullPointerException before anything changes.
             */
            public Builder setSuccess(SuccessResponse value) {
                if (successBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    responseStatus_ = value;
                    onChanged();
                } else {
                    successBuilder_.setMessage(value);
                }
                responseStatusCase_ = 1;
                return this;
            }

            /**
             * Builds builderForValue immediately, so later edits to that builder do not reach this
             * one. build throws if the success payload holds an incomplete delta.
             */
            public Builder setSuccess(
                    SuccessResponse.Builder builderForValue) {
                if (successBuilder_ == null) {
                    responseStatus_ = builderForValue.build();
                    onChanged();
                } else {
                    successBuilder_.setMessage(builderForValue.build());
                }
                responseStatusCase_ = 1;
                return this;
            }

            /**
             * With no field builder, an existing non-empty success payload is combined with the
             * value. For example, 2 existing deltas merged with 3 more give 5 deltas, the new ones
             * last. In any other state the value simply becomes the payload, replacing an error or
             * partial payload. The identity test against the default instance avoids building a
             * merged copy of an empty message.
             */
            public Builder mergeSuccess(SuccessResponse value) {
                if (successBuilder_ == null) {
                    if (responseStatusCase_ == 1 &&
                            responseStatus_ != SuccessResponse.getDefaultInstance()) {
                        responseStatus_ = SuccessResponse.newBuilder((SuccessResponse) responseStatus_)
                                .mergeFrom(value).buildPartial();
                    } else {
                        responseStatus_ = value;
                    }
                    onChanged();
                } else {
                    if (responseStatusCase_ == 1) {
                        successBuilder_.mergeFrom(value);
                    }
                    successBuilder_.setMessage(value);
                }
                responseStatusCase_ = 1;
                return this;
            }

            /**
             * Resets the oneof only when success is the active case, so calling this while an
             * error is set leaves that error in place.
             */
            public Builder clearSuccess() {
                if (successBuilder_ == null) {
                    if (responseStatusCase_ == 1) {
                        responseStatusCase_ = 0;
                        responseStatus_ = null;
                        onChanged();
                    }
                } else {
                    if (responseStatusCase_ == 1) {
                        responseStatusCase_ = 0;
                        responseStatus_ = null;
                    }
                    successBuilder_.clear();
                }
                return this;
            }

            /**
             * Switches the oneof to success even if it was unset or held another case, starting
             * from an empty payload in that case. Edits through the returned builder are reflected
             * in later builds of this builder.
             */
            public SuccessResponse.Builder getSuccessBuilder() {
                return getSuccessFieldBuilder().getBuilder();
            }

            /**
             * When a nested field builder exists, it returns that builder's live view, so reading
             * does not force a build.
             */
            public SuccessResponseOrBuilder getSuccessOrBuilder() {
                if ((responseStatusCase_ == 1) &&
                        (successBuilder_ != null)) {
                    return successBuilder_.getMessageOrBuilder();
                } else {
                    if (responseStatusCase_ == 1) {
                        return (SuccessResponse) responseStatus_;
                    }
                    return SuccessResponse.getDefaultInstance();
                }
            }

            /**
             * Created lazily on first use. The current success payload is handed over, or the
             * empty default if another case was active, and that other payload is discarded.
             * responseStatus_ is nulled so the field builder becomes the only holder, and case 1
             * is set in both branches.
             */
            private SingleFieldBuilder<SuccessResponse, SuccessResponse.Builder, SuccessResponseOrBuilder> getSuccessFieldBuilder() {
                if (successBuilder_ == null) {
                    if (!(responseStatusCase_ == 1)) {
                        responseStatus_ = SuccessResponse.getDefaultInstance();
                    }
                    successBuilder_ = new SingleFieldBuilder<SuccessResponse, SuccessResponse.Builder, SuccessResponseOrBuilder>(
                            (SuccessResponse) responseStatus_,
                            getParentForChildren(),
                            isClean());
                    responseStatus_ = null;
                }
                responseStatusCase_ = 1;
                return successBuilder_;
            }

            public boolean hasError() {
                return responseStatusCase_ == 2;
            }

            /**
             * Same two-storage lookup as getSuccess, for case 2.
             */
            public ErrorResponse getError() {
                if (errorBuilder_ == null) {
                    if (responseStatusCase_ == 2) {
                        return (ErrorResponse) responseStatus_;
                    }
                    return ErrorResponse.getDefaultInstance();
                } else {
                    if (responseStatusCase_ == 2) {
                        return errorBuilder_.getMessage();
                    }
                    return ErrorResponse.getDefaultInstance();
                }
            }

            /**
             * Switches the oneof to error, discarding any other payload. A null value throws a
             * NullPointerException in the plain path.
             */
            public Builder setError(ErrorResponse value) {
                if (errorBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    responseStatus_ = value;
                    onChanged();
                } else {
                    errorBuilder_.setMessage(value);
                }
                responseStatusCase_ = 2;
                return this;
            }

            /**
             * Builds builderForValue at once, so it throws when that builder has no code set,
             * because build enforces the required field.
             */
            public Builder setError(
                    ErrorResponse.Builder builderForValue) {
                if (errorBuilder_ == null) {
                    responseStatus_ = builderForValue.build();
                    onChanged();
                } else {
                    errorBuilder_.setMessage(builderForValue.build());
                }
                responseStatusCase_ = 2;
                return this;
            }

            /**
             * Combines an existing non-default error payload with the value, where the value's
             * code wins only if it has one. For example, a current code of SAVE_ERROR merged with
             * a value carrying DELTA_ALREADY_RECEIVED ends with DELTA_ALREADY_RECEIVED, while a
             * value without a code keeps SAVE_ERROR. In any other state the value replaces the
             * payload.
             */
            public Builder mergeError(ErrorResponse value) {
                if (errorBuilder_ == null) {
                    if (responseStatusCase_ == 2 &&
                            responseStatus_ != ErrorResponse.getDefaultInstance()) {
                        responseStatus_ = ErrorResponse.newBuilder((ErrorResponse) responseStatus_)
                                .mergeFrom(value).buildPartial();
                    } else {
                        responseStatus_ = value;
                    }
                    onChanged();
                } else {
                    if (responseStatusCase_ == 2) {
                        errorBuilder_.mergeFrom(value);
                    }
                    errorBuilder_.setMessage(value);
                }
                responseStatusCase_ = 2;
                return this;
            }

            /**
             * Leaves the oneof alone unless error is the active case.
             */
            public Builder clearError() {
                if (errorBuilder_ == null) {
                    if (responseStatusCase_ == 2) {
                        responseStatusCase_ = 0;
                        responseStatus_ = null;
                        onChanged();
                    }
                } else {
                    if (responseStatusCase_ == 2) {
                        responseStatusCase_ = 0;
                        responseStatus_ = null;
                    }
                    errorBuilder_.clear();
                }
                return this;
            }

            /**
             * Switches the oneof to error, starting from an empty error if it was not set. Build
             * then fails until a code is set through the returned builder.
             */
            public ErrorResponse.Builder getErrorBuilder() {
                return getErrorFieldBuilder().getBuilder();
            }

            public ErrorResponseOrBuilder getErrorOrBuilder() {
                if ((responseStatusCase_ == 2) &&
                        (errorBuilder_ != null)) {
                    return errorBuilder_.getMessageOrBuilder();
                } else {
                    if (responseStatusCase_ == 2) {
                        return (ErrorResponse) responseStatus_;
                    }
                    return ErrorResponse.getDefaultInstance();
                }
            }

            /**
             * Lazily creates the nested error builder from the current error payload, or from the
             * default if another case was active, and then makes that builder the only holder of
             * the payload.
             */
            private SingleFieldBuilder<ErrorResponse, ErrorResponse.Builder, ErrorResponseOrBuilder> getErrorFieldBuilder() {
                if (errorBuilder_ == null) {
                    if (!(responseStatusCase_ == 2)) {
                        responseStatus_ = ErrorResponse.getDefaultInstance();
                    }
                    errorBuilder_ = new SingleFieldBuilder<ErrorResponse, ErrorResponse.Builder, ErrorResponseOrBuilder>(
                            (ErrorResponse) responseStatus_,
                            getParentForChildren(),
                            isClean());
                    responseStatus_ = null;
                }
                responseStatusCase_ = 2;
                return errorBuilder_;
            }

            public boolean hasPartialSaveStatus() {
                return responseStatusCase_ == 3;
            }

            /**
             * Same two-storage lookup for case 3; the default instance reports 0 for both numbers.
             */
            public ResponseForPartialRequest getPartialSaveStatus() {
                if (partialSaveStatusBuilder_ == null) {
                    if (responseStatusCase_ == 3) {
                        return (ResponseForPartialRequest) responseStatus_;
                    }
                    return ResponseForPartialRequest.getDefaultInstance();
                } else {
                    if (responseStatusCase_ == 3) {
                        return partialSaveStatusBuilder_.getMessage();
                    }
                    return ResponseForPartialRequest.getDefaultInstance();
                }
            }

            /**
             * Switches the oneof to partialSaveStatus. Null is rejected in the plain path.
             */
            public Builder setPartialSaveStatus(ResponseForPartialRequest value) {
                if (partialSaveStatusBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    responseStatus_ = value;
                    onChanged();
                } else {
                    partialSaveStatusBuilder_.setMessage(value);
                }
                responseStatusCase_ = 3;
                return this;
            }

            /**
             * Builds the given builder immediately. That build cannot fail, since this payload
             * type has no required fields.
             */
            public Builder setPartialSaveStatus(
                    ResponseForPartialRequest.Builder builderForValue) {
                if (partialSaveStatusBuilder_ == null) {
                    responseStatus_ = builderForValue.build();
                    onChanged();
                } else {
                    partialSaveStatusBuilder_.setMessage(builderForValue.build());
                }
                responseStatusCase_ = 3;
                return this;
            }

            /**
             * Merges field by field when a non-default partial payload is already present. For
             * example, a current requestNumber of 4 and length of 10, merged with a value setting
             * only length 20, end as requestNumber 4 and length 20. Otherwise the value replaces
             * the payload.
             */
            public Builder mergePartialSaveStatus(ResponseForPartialRequest value) {
                if (partialSaveStatusBuilder_ == null) {
                    if (responseStatusCase_ == 3 &&
                            responseStatus_ != ResponseForPartialRequest.getDefaultInstance()) {
                        responseStatus_ = ResponseForPartialRequest.newBuilder((ResponseForPartialRequest) responseStatus_)
                                .mergeFrom(value).buildPartial();
                    } else {
                        responseStatus_ = value;
                    }
                    onChanged();
                } else {
                    if (responseStatusCase_ == 3) {
                        partialSaveStatusBuilder_.mergeFrom(value);
                    }
                    partialSaveStatusBuilder_.setMessage(value);
                }
                responseStatusCase_ = 3;
                return this;
            }

            /**
             * Resets the oneof only when the partialSaveStatus case is active.
             */
            public Builder clearPartialSaveStatus() {
                if (partialSaveStatusBuilder_ == null) {
                    if (responseStatusCase_ == 3) {
                        responseStatusCase_ = 0;
                        responseStatus_ = null;
                        onChanged();
                    }
                } else {
                    if (responseStatusCase_ == 3) {
                        responseStatusCase_ = 0;
                        responseStatus_ = null;
                    }
                    partialSaveStatusBuilder_.clear();
                }
                return this;
            }

            /**
             * Switches the oneof to partialSaveStatus and returns a builder for in-place edits of
             * its two numbers.
             */
            public ResponseForPartialRequest.Builder getPartialSaveStatusBuilder() {
                return getPartialSaveStatusFieldBuilder().getBuilder();
            }

            public ResponseForPartialRequestOrBuilder getPartialSaveStatusOrBuilder() {
                if ((responseStatusCase_ == 3) &&
                        (partialSaveStatusBuilder_ != null)) {
                    return partialSaveStatusBuilder_.getMessageOrBuilder();
                } else {
                    if (responseStatusCase_ == 3) {
                        return (ResponseForPartialRequest) responseStatus_;
                    }
                    return ResponseForPartialRequest.getDefaultInstance();
                }
            }

            /**
             * Lazily creates the nested builder for case 3, seeded with the current payload or
             * with the default. It then nulls responseStatus_ so that only the field builder holds
             * the value.
             */
            private SingleFieldBuilder<ResponseForPartialRequest, ResponseForPartialRequest.Builder, ResponseForPartialRequestOrBuilder> getPartialSaveStatusFieldBuilder() {
                if (partialSaveStatusBuilder_ == null) {
                    if (!(responseStatusCase_ == 3)) {
                        responseStatus_ = ResponseForPartialRequest.getDefaultInstance();
                    }
                    partialSaveStatusBuilder_ = new SingleFieldBuilder<ResponseForPartialRequest, ResponseForPartialRequest.Builder, ResponseForPartialRequestOrBuilder>(
                            (ResponseForPartialRequest) responseStatus_,
                            getParentForChildren(),
                            isClean());
                    responseStatus_ = null;
                }
                responseStatusCase_ = 3;
                return partialSaveStatusBuilder_;
            }
        }
    }

    /**
     * Read view of two optional int32 fields. A has method tells whether a value was set
     * explicitly, because a getter returns 0 both for an unset field and for an explicit 0.
     */
    public interface ResponseForPartialRequestOrBuilder extends MessageOrBuilder {
        boolean hasRequestNumber();

        int getRequestNumber();

        boolean hasLength();

        int getLength();
    }

    /**
     * Immutable message holding two optional integers, requestNumber and length, each with its own
     * presence bit.
     */
    public static final class ResponseForPartialRequest
            extends GeneratedMessage implements ResponseForPartialRequestOrBuilder {
        /**
         * Both fields use varint wire type 0, giving tags 8 for field 1 and 16 for field 2.
         */
        public static final int REQUESTNUMBER_FIELD_NUMBER = 1;
        public static final int LENGTH_FIELD_NUMBER = 2;
        private static final ResponseForPartialRequest defaultInstance;

        static {

            defaultInstance = new ResponseForPartialRequest(true);
            defaultInstance.initFields();
        }

        private final UnknownFieldSet unknownFields;
        /**
         * Bit 0 marks requestNumber as present and bit 1 marks length, which lets writeTo
         * distinguish an explicit 0 from an absent field.
         */
        private int bitField0_;
        private int requestNumber_;
        private int length_;
        private byte memoizedIsInitialized = -1;

        /**
         * If a field appears more than once, each read overwrites the previous value, so the last
         * occurrence wins. Unknown tags are kept for re-serialisation.
         */
        private ResponseForPartialRequest(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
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
                        case 8: {
                            bitField0_ |= 0x00000001;
                            // readInt32 decodes a varint and keeps its low 32 bits, so negative
                            // values arrive as ten-byte varints.
                            requestNumber_ = input.readInt32();
                            break;
                        }
                        case 16: {
                            bitField0_ |= 0x00000002;
                            length_ = input.readInt32();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        private ResponseForPartialRequest(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private ResponseForPartialRequest(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        @java.lang.Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Entry point for every static parse method of this type. Required-field checks cannot
         * fail here, because no field is required.
         */
        public static Parser<ResponseForPartialRequest> PARSER =
                new AbstractParser<ResponseForPartialRequest>() {
                    public ResponseForPartialRequest parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new ResponseForPartialRequest(input, extensionRegistry);
                    }
                };

        public static ResponseForPartialRequest getDefaultInstance() {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return DeltaResponseProtos.responseForPartialRequestDescriptor;
        }

        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return DeltaResponseProtos.responseForPartialRequestFieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            ResponseForPartialRequest.class, Builder.class);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public static ResponseForPartialRequest parseFrom(CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ResponseForPartialRequest parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static ResponseForPartialRequest parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ResponseForPartialRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static ResponseForPartialRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ResponseForPartialRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ResponseForPartialRequest parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static ResponseForPartialRequest parseDelimitedFrom(InputStream input,
                                                                   ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static ResponseForPartialRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ResponseForPartialRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Builder newBuilder(ResponseForPartialRequest prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        /**
         * Resets both numbers to 0 without touching the presence bits, which start cleared.
         */
        private void initFields() {
            requestNumber_ = 0;
            length_ = 0;
        }

        public boolean hasRequestNumber() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * Returns 0 when the field is absent; check hasRequestNumber to tell an absent value from
         * a real 0.
         */
        public int getRequestNumber() {
            return requestNumber_;
        }

        public boolean hasLength() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public int getLength() {
            return length_;
        }

        /**
         * Always true, since neither field is required. The cache only records that result.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes only the fields whose presence bit is set. An explicit 0 still costs two bytes,
         * while an unset field costs nothing.
         */
        public void writeTo(CodedOutputStream output)
                throws IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt32(1, requestNumber_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeInt32(2, length_);
            }
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;

        /**
         * For example, requestNumber 300 and length 5 take 1 tag byte and 2 varint bytes plus 1
         * tag byte and 1 varint byte, so 5 bytes in total. A negative value is sign-extended to a
         * ten-byte varint and costs 11 bytes with its tag.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeInt32Size(1, requestNumber_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeInt32Size(2, length_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;

        @java.lang.Override
        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        public Parser<ResponseForPartialRequest> getParserForType() {
            return PARSER;
        }

        public ResponseForPartialRequest getDefaultInstanceForType() {
            return defaultInstance;
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        protected Builder newBuilderForType(
                GeneratedMessage.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Mutable builder for the two integers. Its has-bits follow the same layout as the
         * message's, and buildPartial copies them across unchanged.
         */
        public static final class Builder
                extends GeneratedMessage.Builder<Builder> implements ResponseForPartialRequestOrBuilder {
            private int bitField0_;
            private int requestNumber_;
            private int length_;
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor
            getDescriptor() {
                return DeltaResponseProtos.responseForPartialRequestDescriptor;
            }

            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return DeltaResponseProtos.responseForPartialRequestFieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                ResponseForPartialRequest.class, Builder.class);
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                }
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Zeroes both values and clears both presence bits, after super.clear drops the
             * unknown fields.
             */
            public Builder clear() {
                super.clear();
                requestNumber_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                length_ = 0;
                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }

            /**
             * Snapshots and re-merges the state. Because mergeFrom copies only present fields, the
             * clone keeps each presence bit as it was.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                return DeltaResponseProtos.responseForPartialRequestDescriptor;
            }

            public ResponseForPartialRequest getDefaultInstanceForType() {
                return ResponseForPartialRequest.getDefaultInstance();
            }

            public ResponseForPartialRequest build() {
                ResponseForPartialRequest result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Both values are copied even when unset, which is harmless because clear and the
             * clear methods reset them to 0. The presence bits are copied one by one, so the
             * result reports exactly the same has values as this builder.
             */
            public ResponseForPartialRequest buildPartial() {
                ResponseForPartialRequest result = new ResponseForPartialRequest(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.requestNumber_ = requestNumber_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.length_ = length_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof ResponseForPartialRequest) {
                    return mergeFrom((ResponseForPartialRequest) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Copies only the fields that the other message marks present. An explicit 0 there
             * overwrites a non-zero value here, but an absent field leaves this builder's value
             * alone.
             */
            public Builder mergeFrom(ResponseForPartialRequest other) {
                if (other == ResponseForPartialRequest.getDefaultInstance()) {
                    return this;
                }
                if (other.hasRequestNumber()) {
                    setRequestNumber(other.getRequestNumber());
                }
                if (other.hasLength()) {
                    setLength(other.getLength());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            /**
             * No required fields, so any state can be built.
             */
            public final boolean isInitialized() {
                return true;
            }

            /**
             * On a parse error, the fields read so far are merged in the finally block before the
             * exception is rethrown.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                ResponseForPartialRequest parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ResponseForPartialRequest) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasRequestNumber() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            public int getRequestNumber() {
                return requestNumber_;
            }

            /**
             * Any int is accepted, including negatives and 0, and the field is marked present in
             * every case.
             */
            public Builder setRequestNumber(int value) {
                bitField0_ |= 0x00000001;
                requestNumber_ = value;
                onChanged();
                return this;
            }

            /**
             * Clears both the presence bit and the value, so hasRequestNumber returns false and
             * getRequestNumber returns 0.
             */
            public Builder clearRequestNumber() {
                bitField0_ = (bitField0_ & ~0x00000001);
                requestNumber_ = 0;
                onChanged();
                return this;
            }

            public boolean hasLength() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            public int getLength() {
                return length_;
            }

            /**
             * Marks length as present even when the value is 0, so 0 is then written to the wire.
             */
            public Builder setLength(int value) {
                bitField0_ |= 0x00000002;
                length_ = value;
                onChanged();
                return this;
            }

            /**
             * Clears presence and resets the stored length to 0.
             */
            public Builder clearLength() {
                bitField0_ = (bitField0_ & ~0x00000002);
                length_ = 0;
                onChanged();
                return this;
            }
        }
    }

    /**
     * Read view of the ordered DocumentDelta list, shared by SuccessResponse and its Builder.
     * Index-based methods accept only 0 up to the count minus one.
     */
    public interface SuccessResponseOrBuilder extends MessageOrBuilder {
        java.util.List<DocumentDelta>
        getDocumentDeltaList();

        DocumentDelta getDocumentDelta(int index);

        int getDocumentDeltaCount();

        java.util.List<? extends DocumentDeltaOrBuilder>
        getDocumentDeltaOrBuilderList();

        DocumentDeltaOrBuilder getDocumentDeltaOrBuilder(
                int index);
    }

    /**
     * Immutable message whose payload is an ordered, possibly empty list of DocumentDelta
     * messages, each written as a separate field-1 record.
     */
    public static final class SuccessResponse
            extends GeneratedMessage implements SuccessResponseOrBuilder {
        public static final int DOCUMENTDELTA_FIELD_NUMBER = 1;
        private static final SuccessResponse defaultInstance;

        static {

            defaultInstance = new SuccessResponse(true);
            defaultInstance.initFields();
        }

        private final UnknownFieldSet unknownFields;
        /**
         * Starts as an immutable empty list and, after parsing or building, is an unmodifiable
         * list. Readers get this list directly, so no caller can change the deltas of a built
         * message.
         */
        private java.util.List<DocumentDelta> documentDelta_;
        private byte memoizedIsInitialized = -1;

        private SuccessResponse(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Local flag recording whether this parse has replaced the immutable empty list from
            // initFields with its own ArrayList. The first delta must allocate before it can add.
            int mutable_bitField0_ = 0;
            initFields();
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
                        case 10: {
                            if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                                documentDelta_ = new java.util.ArrayList<DocumentDelta>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            // Each tag-10 record (field 1, length-delimited) appends one delta, so
                            // wire order is list order.
                            documentDelta_.add(input.readMessage(DocumentDelta.PARSER, extensionRegistry));
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Wraps the list as unmodifiable even when parsing fails, but only if this parse
                // allocated it. Otherwise the list is still the immutable empty list.
                if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                    documentDelta_ = java.util.Collections.unmodifiableList(documentDelta_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        private SuccessResponse(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private SuccessResponse(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        @java.lang.Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Parser behind every static parse method of SuccessResponse. A delta that lacks required
         * data is caught by the library's later isInitialized check, not here.
         */
        public static Parser<SuccessResponse> PARSER =
                new AbstractParser<SuccessResponse>() {
                    public SuccessResponse parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new SuccessResponse(input, extensionRegistry);
                    }
                };

        public static SuccessResponse getDefaultInstance() {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return DeltaResponseProtos.successResponseDescriptor;
        }

        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return DeltaResponseProtos.successResponseFieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            SuccessResponse.class, Builder.class);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public static SuccessResponse parseFrom(CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static SuccessResponse parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static SuccessResponse parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static SuccessResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static SuccessResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SuccessResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SuccessResponse parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static SuccessResponse parseDelimitedFrom(InputStream input,
                                                         ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static SuccessResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SuccessResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Builder newBuilder(SuccessResponse prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        /**
         * Returns the internal unmodifiable list itself rather than a copy, since the list can no
         * longer change.
         */
        public java.util.List<DocumentDelta> getDocumentDeltaList() {
            return documentDelta_;
        }

        public java.util.List<? extends DocumentDeltaOrBuilder>
        getDocumentDeltaOrBuilderList() {
            return documentDelta_;
        }

        public int getDocumentDeltaCount() {
            return documentDelta_.size();
        }

        /**
         * Delegates to the list, so an index outside 0 up to the count minus one throws an
         * IndexOutOfBoundsException.
         */
        public DocumentDelta getDocumentDelta(int index) {
            return documentDelta_.get(index);
        }

        public DocumentDeltaOrBuilder getDocumentDeltaOrBuilder(
                int index) {
            return documentDelta_.get(index);
        }

        /**
         * An empty list counts as complete. Otherwise the first incomplete delta makes the result
         * false, and that result is cached for later calls.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            for (int i = 0; i < getDocumentDeltaCount(); i++) {
                if (!getDocumentDelta(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * One tag-10 record per delta, in list order, followed by the unknown fields.
         */
        public void writeTo(CodedOutputStream output)
                throws IOException {
            getSerializedSize();
            for (int i = 0; i < documentDelta_.size(); i++) {
                output.writeMessage(1, documentDelta_.get(i));
            }
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;

        /**
         * Each delta costs a tag byte, a varint length and its body. For example, deltas of 3 and
         * 200 bytes take 1+1+3 and 1+2+200 bytes, since 200 needs a two-byte varint, so 208 bytes
         * in total.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            for (int i = 0; i < documentDelta_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(1, documentDelta_.get(i));
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;

        @java.lang.Override
        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        public Parser<SuccessResponse> getParserForType() {
            return PARSER;
        }

        public SuccessResponse getDefaultInstanceForType() {
            return defaultInstance;
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        protected Builder newBuilderForType(
                GeneratedMessage.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Uses the shared immutable empty list, so a message with no deltas allocates nothing.
         */
        private void initFields() {
            documentDelta_ = java.util.Collections.emptyList();
        }

        /**
         * Mutable builder for the delta list. Bit 0 of bitField0_ means documentDelta_ is a
         * private ArrayList this builder may change in place. Without that bit, the list may be
         * shared with a built message or a merged one and is copied before any write. Once
         * documentDeltaBuilder_ exists, documentDelta_ is null and the list lives only in that
         * RepeatedFieldBuilder.
         */
        public static final class Builder
                extends GeneratedMessage.Builder<Builder> implements SuccessResponseOrBuilder {
            private java.util.List<DocumentDelta> documentDelta_ =
                    java.util.Collections.emptyList();
            private RepeatedFieldBuilder<DocumentDelta, DocumentDelta.Builder, DocumentDeltaOrBuilder> documentDeltaBuilder_;
            private int bitField0_;
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor
            getDescriptor() {
                return DeltaResponseProtos.successResponseDescriptor;
            }

            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return DeltaResponseProtos.successResponseFieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                SuccessResponse.class, Builder.class);
            }

            /**
             * When the library flag alwaysUseFieldBuilders is on, the repeated field builder is
             * created up front rather than on first use.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                    getDocumentDeltaFieldBuilder();
                }
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * In the plain path, the list is replaced by the shared empty list and the ownership
             * bit is dropped, so the next add allocates again. Otherwise the field builder empties
             * itself.
             */
            public Builder clear() {
                super.clear();
                if (documentDeltaBuilder_ == null) {
                    documentDelta_ = java.util.Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000001);
                } else {
                    documentDeltaBuilder_.clear();
                }
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                return DeltaResponseProtos.successResponseDescriptor;
            }

            public SuccessResponse getDefaultInstanceForType() {
                return SuccessResponse.getDefaultInstance();
            }

            public SuccessResponse build() {
                SuccessResponse result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * The plain list is wrapped as unmodifiable and the ownership bit is cleared, so the
             * new message and this builder share that list. The next edit here copies it first
             * through ensureDocumentDeltaIsMutable, which leaves the built message unchanged.
             */
            public SuccessResponse buildPartial() {
                SuccessResponse result = new SuccessResponse(this);
                int from_bitField0_ = bitField0_;
                if (documentDeltaBuilder_ == null) {
                    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                        documentDelta_ = java.util.Collections.unmodifiableList(documentDelta_);
                        bitField0_ = (bitField0_ & ~0x00000001);
                    }
                    result.documentDelta_ = documentDelta_;
                } else {
                    result.documentDelta_ = documentDeltaBuilder_.build();
                }
                onBuilt();
                return result;
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof SuccessResponse) {
                    return mergeFrom((SuccessResponse) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Appends the other message's deltas after the existing ones. For example, a builder
             * holding 1 delta merged with a message holding 2 first copies its own list into an
             * ArrayList, then adds both, giving 3.
             */
            public Builder mergeFrom(SuccessResponse other) {
                if (other == SuccessResponse.getDefaultInstance()) {
                    return this;
                }
                if (documentDeltaBuilder_ == null) {
                    if (!other.documentDelta_.isEmpty()) {
                        // Fast path for an empty builder list: it adopts the other message's
                        // unmodifiable list without copying. It clears the ownership bit because
                        // that list belongs to the other message.
                        if (documentDelta_.isEmpty()) {
                            documentDelta_ = other.documentDelta_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                        } else {
                            ensureDocumentDeltaIsMutable();
                            documentDelta_.addAll(other.documentDelta_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.documentDelta_.isEmpty()) {
                        // With an empty field builder, the builder is discarded and the other list
                        // adopted as above. A new field builder is created right away only when
                        // alwaysUseFieldBuilders is on.
                        if (documentDeltaBuilder_.isEmpty()) {
                            documentDeltaBuilder_.dispose();
                            documentDeltaBuilder_ = null;
                            documentDelta_ = other.documentDelta_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                            documentDeltaBuilder_ =
                                    GeneratedMessage.alwaysUseFieldBuilders ?
                                            getDocumentDeltaFieldBuilder() : null;
                        } else {
                            documentDeltaBuilder_.addAllMessages(other.documentDelta_);
                        }
                    }
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            /**
             * Checks every delta in the current list, whichever storage holds it. Unlike the
             * message version, the result is not cached.
             */
            public final boolean isInitialized() {
                for (int i = 0; i < getDocumentDeltaCount(); i++) {
                    if (!getDocumentDelta(i).isInitialized()) {
                        return false;
                    }
                }
                return true;
            }

            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                SuccessResponse parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (SuccessResponse) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Copy-on-write step. It copies the current list into a new ArrayList only when this
             * builder does not already own one, so repeated edits copy at most once until the next
             * buildPartial or adoption.
             */
            private void ensureDocumentDeltaIsMutable() {
                if (!((bitField0_ & 0x00000001) == 0x00000001)) {
                    documentDelta_ = new java.util.ArrayList<DocumentDelta>(documentDelta_);
                    bitField0_ |= 0x00000001;
                }
            }

            /**
             * Returns an unmodifiable view, so callers cannot change the list behind the ownership
             * bit.
             */
            public java.util.List<DocumentDelta> getDocumentDeltaList() {
                if (documentDeltaBuilder_ == null) {
                    return java.util.Collections.unmodifiableList(documentDelta_);
                } else {
                    return documentDeltaBuilder_.getMessageList();
                }
            }

            public int getDocumentDeltaCount() {
                if (documentDeltaBuilder_ == null) {
                    return documentDelta_.size();
                } else {
                    return documentDeltaBuilder_.getCount();
                }
            }

            public DocumentDelta getDocumentDelta(int index) {
                if (documentDeltaBuilder_ == null) {
                    return documentDelta_.get(index);
                } else {
                    return documentDeltaBuilder_.getMessage(index);
                }
            }

            /**
             * Replaces the delta at an existing index; indexes outside the list throw from the
             * list itself. A null value is rejected in the plain path.
             */
            public Builder setDocumentDelta(
                    int index, DocumentDelta value) {
                if (documentDeltaBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureDocumentDeltaIsMutable();
                    documentDelta_.set(index, value);
                    onChanged();
                } else {
                    documentDeltaBuilder_.setMessage(index, value);
                }
                return this;
            }

            /**
             * Builds the given delta builder immediately, so later edits to it are not seen.
             */
            public Builder setDocumentDelta(
                    int index, DocumentDelta.Builder builderForValue) {
                if (documentDeltaBuilder_ == null) {
                    ensureDocumentDeltaIsMutable();
                    documentDelta_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    documentDeltaBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * Appends one delta at the end. A null value is rejected before the list is copied or
             * changed.
             */
            public Builder addDocumentDelta(DocumentDelta value) {
                if (documentDeltaBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureDocumentDeltaIsMutable();
                    documentDelta_.add(value);
                    onChanged();
                } else {
                    documentDeltaBuilder_.addMessage(value);
                }
                return this;
            }

            /**
             * Inserts at the given index and shifts later deltas up by one. For example, inserting
             * at 0 in a list of 2 makes the old first delta index 1.
             */
            public Builder addDocumentDelta(
                    int index, DocumentDelta value) {
                if (documentDeltaBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureDocumentDeltaIsMutable();
                    documentDelta_.add(index, value);
                    onChanged();
                } else {
                    documentDeltaBuilder_.addMessage(index, value);
                }
                return this;
            }

            /**
             * Appends a delta built from the given builder at call time.
             */
            public Builder addDocumentDelta(
                    DocumentDelta.Builder builderForValue) {
                if (documentDeltaBuilder_ == null) {
                    ensureDocumentDeltaIsMutable();
                    documentDelta_.add(builderForValue.build());
                    onChanged();
                } else {
                    documentDeltaBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            /**
             * Inserts a delta built from the given builder, shifting later entries up.
             */
            public Builder addDocumentDelta(
                    int index, DocumentDelta.Builder builderForValue) {
                if (documentDeltaBuilder_ == null) {
                    ensureDocumentDeltaIsMutable();
                    documentDelta_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    documentDeltaBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * Appends the values in iteration order after the current deltas, copying the list
             * first if this builder does not own it.
             */
            public Builder addAllDocumentDelta(
                    Iterable<? extends DocumentDelta> values) {
                if (documentDeltaBuilder_ == null) {
                    ensureDocumentDeltaIsMutable();
                    AbstractMessageLite.Builder.addAll(
                            values, documentDelta_);
                    onChanged();
                } else {
                    documentDeltaBuilder_.addAllMessages(values);
                }
                return this;
            }

            /**
             * Returns the plain path to the shared empty list and drops ownership, or empties the
             * field builder.
             */
            public Builder clearDocumentDelta() {
                if (documentDeltaBuilder_ == null) {
                    documentDelta_ = java.util.Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000001);
                    onChanged();
                } else {
                    documentDeltaBuilder_.clear();
                }
                return this;
            }

            /**
             * Removes one delta and shifts later ones down by one. Copy-on-write keeps any built
             * message's list intact.
             */
            public Builder removeDocumentDelta(int index) {
                if (documentDeltaBuilder_ == null) {
                    ensureDocumentDeltaIsMutable();
                    documentDelta_.remove(index);
                    onChanged();
                } else {
                    documentDeltaBuilder_.remove(index);
                }
                return this;
            }

            /**
             * Switches this builder's storage to the repeated field builder for good. The returned
             * builder edits that delta in place.
             */
            public DocumentDelta.Builder getDocumentDeltaBuilder(
                    int index) {
                return getDocumentDeltaFieldBuilder().getBuilder(index);
            }

            /**
             * Reads from the plain list or from the field builder without building. An index out
             * of range throws.
             */
            public DocumentDeltaOrBuilder getDocumentDeltaOrBuilder(
                    int index) {
                if (documentDeltaBuilder_ == null) {
                    return documentDelta_.get(index);
                } else {
                    return documentDeltaBuilder_.getMessageOrBuilder(index);
                }
            }

            public java.util.List<? extends DocumentDeltaOrBuilder>
            getDocumentDeltaOrBuilderList() {
                if (documentDeltaBuilder_ != null) {
                    return documentDeltaBuilder_.getMessageOrBuilderList();
                } else {
                    return java.util.Collections.unmodifiableList(documentDelta_);
                }
            }

            /**
             * Appends an empty delta and returns its builder. Fields set through it appear in the
             * next build, and build fails if it is left incomplete.
             */
            public DocumentDelta.Builder addDocumentDeltaBuilder() {
                return getDocumentDeltaFieldBuilder().addBuilder(
                        DocumentDelta.getDefaultInstance());
            }

            /**
             * Inserts an empty delta at the index and returns its builder, shifting later deltas
             * up.
             */
            public DocumentDelta.Builder addDocumentDeltaBuilder(
                    int index) {
                return getDocumentDeltaFieldBuilder().addBuilder(
                        index, DocumentDelta.getDefaultInstance());
            }

            /**
             * Creates the field builder if needed and returns builders for every delta, so each
             * delta can be edited in place.
             */
            public java.util.List<DocumentDelta.Builder>
            getDocumentDeltaBuilderList() {
                return getDocumentDeltaFieldBuilder().getBuilderList();
            }

            /**
             * Lazily moves the list into a RepeatedFieldBuilder and passes along whether this
             * builder owned it, so the field builder knows whether to copy before changing it.
             * documentDelta_ is then nulled, and every other method checks documentDeltaBuilder_
             * first from then on.
             */
            private RepeatedFieldBuilder<DocumentDelta, DocumentDelta.Builder, DocumentDeltaOrBuilder> getDocumentDeltaFieldBuilder() {
                if (documentDeltaBuilder_ == null) {
                    documentDeltaBuilder_ = new RepeatedFieldBuilder<DocumentDelta, DocumentDelta.Builder, DocumentDeltaOrBuilder>(
                            documentDelta_,
                            ((bitField0_ & 0x00000001) == 0x00000001),
                            getParentForChildren(),
                            isClean());
                    documentDelta_ = null;
                }
                return documentDeltaBuilder_;
            }
        }
    }

    /**
     * Read view of the single enum field. hasCode is the only way to tell an absent code from
     * UNKNOWN_DELTA_ERROR.
     */
    public interface ErrorResponseOrBuilder extends MessageOrBuilder {
        boolean hasCode();

        ErrorResponse.ErrorCode getCode();
    }

    /**
     * Immutable message carrying one required ErrorCode. A message without a code fails
     * isInitialized, so parseFrom and build both reject it.
     */
    public static final class ErrorResponse
            extends GeneratedMessage implements ErrorResponseOrBuilder {
        public static final int CODE_FIELD_NUMBER = 1;
        private static final ErrorResponse defaultInstance;

        static {

            defaultInstance = new ErrorResponse(true);
            defaultInstance.initFields();
        }

        private final UnknownFieldSet unknownFields;
        private int bitField0_;
        /**
         * Starts as UNKNOWN_DELTA_ERROR and is returned by getCode even when the presence bit is
         * clear.
         */
        private ErrorCode code_;
        private byte memoizedIsInitialized = -1;

        /**
         * Reads the enum field, keeping the last recognised value when field 1 repeats. Any other
         * tag goes to the unknown fields.
         */
        private ErrorResponse(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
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
                        case 8: {
                            // Numbers that ErrorCode does not know are kept as unknown varint
                            // field 1, so re-serialising preserves them. The presence bit stays
                            // clear. For example, raw value 12 makes valueOf return null, so the
                            // 12 is kept as an unknown field, hasCode is false and the message is
                            // incomplete.
                            int rawValue = input.readEnum();
                            ErrorCode value = ErrorCode.valueOf(rawValue);
                            if (value == null) {
                                unknownFields.mergeVarintField(1, rawValue);
                            } else {
                                bitField0_ |= 0x00000001;
                                code_ = value;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        private ErrorResponse(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private ErrorResponse(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        @java.lang.Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Parser behind every static parse method of ErrorResponse. Its output reaches callers of
         * parseFrom only after the library confirms that a code is present.
         */
        public static Parser<ErrorResponse> PARSER =
                new AbstractParser<ErrorResponse>() {
                    public ErrorResponse parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new ErrorResponse(input, extensionRegistry);
                    }
                };

        public static ErrorResponse getDefaultInstance() {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return DeltaResponseProtos.errorResponseDescriptor;
        }

        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return DeltaResponseProtos.errorResponseFieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            ErrorResponse.class, Builder.class);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public static ErrorResponse parseFrom(CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ErrorResponse parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static ErrorResponse parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ErrorResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static ErrorResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ErrorResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ErrorResponse parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static ErrorResponse parseDelimitedFrom(InputStream input,
                                                       ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static ErrorResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ErrorResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Builder newBuilder(ErrorResponse prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public boolean hasCode() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * Returns UNKNOWN_DELTA_ERROR when no code was set, the same constant as an explicit code
         * 0.
         */
        public ErrorCode getCode() {
            return code_;
        }

        /**
         * Complete only when a recognised code is present. A missing code, or one kept only as an
         * unknown field, makes it false, and that result is cached.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            if (!hasCode()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes the constant's wire number rather than its ordinal. An unrecognised raw code goes
         * out with the unknown fields instead.
         */
        public void writeTo(CodedOutputStream output)
                throws IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeEnum(1, code_.getNumber());
            }
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;

        /**
         * For example, code SAVE_ERROR (number 7) takes 1 tag byte and 1 varint byte, so 2 bytes
         * plus any unknown fields.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeEnumSize(1, code_.getNumber());
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;

        @java.lang.Override
        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        public Parser<ErrorResponse> getParserForType() {
            return PARSER;
        }

        public ErrorResponse getDefaultInstanceForType() {
            return defaultInstance;
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        protected Builder newBuilderForType(
                GeneratedMessage.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Sets the default constant without marking it present.
         */
        private void initFields() {
            code_ = ErrorCode.UNKNOWN_DELTA_ERROR;
        }

        /**
         * Error codes carried by ErrorResponse. index is the constant's position in the
         * descriptor's value list, and value is its wire number. The two are equal for all nine
         * constants here, but the methods below keep them apart.
         */
        public enum ErrorCode
                implements ProtocolMessageEnum {
            UNKNOWN_DELTA_ERROR(0, 0),
            DELTA_ALREADY_RECEIVED(1, 1),
            HAZELCAST_INACTIVE(2, 2),
            DOCUMENT_ID_NULL(3, 3),
            NO_VERSION_MAP(4, 4),
            DELTA_COMPOSE_ERROR(5, 5),
            INVALID_DELTA_VERSION(6, 6),
            SAVE_ERROR(7, 7),
            VERSION_TOO_FAR_BEHIND(8, 8);

            public static final int UNKNOWN_DELTA_ERROR_VALUE = 0;
            public static final int DELTA_ALREADY_RECEIVED_VALUE = 1;
            public static final int HAZELCAST_INACTIVE_VALUE = 2;
            public static final int DOCUMENT_ID_NULL_VALUE = 3;
            public static final int NO_VERSION_MAP_VALUE = 4;
            public static final int DELTA_COMPOSE_ERROR_VALUE = 5;
            public static final int INVALID_DELTA_VERSION_VALUE = 6;
            public static final int SAVE_ERROR_VALUE = 7;
            public static final int VERSION_TOO_FAR_BEHIND_VALUE = 8;

            /**
             * Lookup used by the library to map wire numbers to constants. It delegates to
             * valueOf, so unknown numbers map to null.
             */
            private static Internal.EnumLiteMap<ErrorCode> internalValueMap =
                    new Internal.EnumLiteMap<ErrorCode>() {
                        public ErrorCode findValueByNumber(int number) {
                            return ErrorCode.valueOf(number);
                        }
                    };
            /**
             * Cached once because values() returns a new array on every call.
             */
            private static final ErrorCode[] VALUES = values();
            private final int index;
            private final int value;

            private ErrorCode(int index, int value) {
                this.index = index;
                this.value = value;
            }

            public static final Descriptors.EnumDescriptor
            getDescriptor() {
                return ErrorResponse.getDescriptor().getEnumTypes().get(0);
            }

            /**
             * Returns null rather than throwing for numbers outside 0 to 8. The parse constructor
             * relies on that to send such numbers to the unknown fields.
             */
            public static ErrorCode valueOf(int value) {
                switch (value) {
                    case 0:
                        return UNKNOWN_DELTA_ERROR;
                    case 1:
                        return DELTA_ALREADY_RECEIVED;
                    case 2:
                        return HAZELCAST_INACTIVE;
                    case 3:
                        return DOCUMENT_ID_NULL;
                    case 4:
                        return NO_VERSION_MAP;
                    case 5:
                        return DELTA_COMPOSE_ERROR;
                    case 6:
                        return INVALID_DELTA_VERSION;
                    case 7:
                        return SAVE_ERROR;
                    case 8:
                        return VERSION_TOO_FAR_BEHIND;
                    default:
                        return null;
                }
            }

            public static Internal.EnumLiteMap<ErrorCode>
            internalGetValueMap() {
                return internalValueMap;
            }

            public final int getNumber() {
                return value;
            }

            /**
             * Looks up the descriptor by position index, not by wire number.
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
             * Rejects value descriptors of any other enum type, then maps a descriptor back to its
             * constant by position.
             */
            public static ErrorCode valueOf(
                    Descriptors.EnumValueDescriptor desc) {
                if (desc.getType() != getDescriptor()) {
                    throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
                }
                return VALUES[desc.getIndex()];
            }
        }

        /**
         * Mutable builder for the error code. build throws until setCode has been called or a
         * message with a code has been merged in.
         */
        public static final class Builder
                extends GeneratedMessage.Builder<Builder> implements ErrorResponseOrBuilder {
            private ErrorCode code_ = ErrorCode.UNKNOWN_DELTA_ERROR;
            private int bitField0_;
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor
            getDescriptor() {
                return DeltaResponseProtos.errorResponseDescriptor;
            }

            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return DeltaResponseProtos.errorResponseFieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                ErrorResponse.class, Builder.class);
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                }
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets the code to UNKNOWN_DELTA_ERROR and clears its presence bit, so build fails
             * until a new code is set.
             */
            public Builder clear() {
                super.clear();
                code_ = ErrorCode.UNKNOWN_DELTA_ERROR;
                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                return DeltaResponseProtos.errorResponseDescriptor;
            }

            public ErrorResponse getDefaultInstanceForType() {
                return ErrorResponse.getDefaultInstance();
            }

            public ErrorResponse build() {
                ErrorResponse result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * The code is copied even when unset, together with a matching presence bit, so an
             * unset code yields a message that reports hasCode false.
             */
            public ErrorResponse buildPartial() {
                ErrorResponse result = new ErrorResponse(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.code_ = code_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof ErrorResponse) {
                    return mergeFrom((ErrorResponse) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Takes the other message's code only when it is present; an absent code never
             * overwrites one set here.
             */
            public Builder mergeFrom(ErrorResponse other) {
                if (other == ErrorResponse.getDefaultInstance()) {
                    return this;
                }
                if (other.hasCode()) {
                    setCode(other.getCode());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            /**
             * Mirrors the message rule: a code must be set.
             */
            public final boolean isInitialized() {
                if (!hasCode()) {
                    return false;
                }
                return true;
            }

            /**
             * On a parse error, a code read before the failure is still merged in the finally
             * block, and then the exception propagates.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                ErrorResponse parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ErrorResponse) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasCode() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            public ErrorCode getCode() {
                return code_;
            }

            /**
             * Rejects null with a NullPointerException before any state changes, then marks the
             * code present.
             */
            public Builder setCode(ErrorCode value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                code_ = value;
                onChanged();
                return this;
            }

            /**
             * Restores UNKNOWN_DELTA_ERROR and clears presence, which makes the builder incomplete
             * again.
             */
            public Builder clearCode() {
                bitField0_ = (bitField0_ & ~0x00000001);
                code_ = ErrorCode.UNKNOWN_DELTA_ERROR;
                onChanged();
                return this;
            }
        }
    }

    /**
     * Filled by the descriptor assigner callback during this class's static initializer and read
     * by getDescriptor.
     */
    private static Descriptors.FileDescriptor fileDescriptor;
    /**
     * Per-message descriptors, indexed from the file descriptor's message types in declaration
     * order.
     */
    private static final Descriptors.Descriptor
            deltaResponseDescriptor;
    private static
    GeneratedMessage.FieldAccessorTable deltaResponseFieldAccessorTable;
    private static final Descriptors.Descriptor
            responseForPartialRequestDescriptor;
    private static
    GeneratedMessage.FieldAccessorTable responseForPartialRequestFieldAccessorTable;
    private static final Descriptors.Descriptor
            successResponseDescriptor;
    private static
    GeneratedMessage.FieldAccessorTable successResponseFieldAccessorTable;
    private static final Descriptors.Descriptor
            errorResponseDescriptor;
    private static
    GeneratedMessage.FieldAccessorTable errorResponseFieldAccessorTable;

    static {
        String[] descriptorData = {
                "",
                "",
                ""
        };
        // The callback receives the file descriptor once it is built and stores it. Returning null
        // means no extension registry is supplied.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.
                        InternalDescriptorAssigner() {
                    public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        fileDescriptor = root;
                        return null;
                    }
                };
        // Builds the file descriptor from the embedded data, with CollaborationProtos' descriptor
        // as its only dependency, so DocumentDelta references can resolve.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[]{
                        CollaborationProtos.getDescriptor(),
                }, assigner);
        // Index 0 of the file's message types is DeltaResponse; indexes 1 to 3 below are
        // ResponseForPartialRequest, SuccessResponse and ErrorResponse, in that order.
        deltaResponseDescriptor =
                getDescriptor().getMessageTypes().get(0);
        // Each name in the array is a field or oneof name as it appears in accessor methods. The
        // library finds methods such as getSuccess, hasSuccess and getResponseStatusCase by these
        // names, so renaming an accessor breaks reflective access. The lookup itself waits until
        // ensureFieldAccessorsInitialized is first called.
        deltaResponseFieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                deltaResponseDescriptor,
                new String[]{"Success", "Error", "PartialSaveStatus", "ResponseStatus",});
        responseForPartialRequestDescriptor =
                getDescriptor().getMessageTypes().get(1);
        // Accessor names for the two integer fields, which resolve to methods such as
        // getRequestNumber and hasLength.
        responseForPartialRequestFieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                responseForPartialRequestDescriptor,
                new String[]{"RequestNumber", "Length",});
        successResponseDescriptor =
                getDescriptor().getMessageTypes().get(2);
        // One name for the repeated field, which resolves to the list, count and indexed
        // accessors.
        successResponseFieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                successResponseDescriptor,
                new String[]{"DocumentDelta",});
        errorResponseDescriptor =
                getDescriptor().getMessageTypes().get(3);
        // One name for the enum field, which resolves to getCode, hasCode and setCode.
        errorResponseFieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                errorResponseDescriptor,
                new String[]{"Code",});
        // The return value is discarded, so the call's only effect is to make sure
        // CollaborationProtos has completed its own static initialization.
        CollaborationProtos.getDescriptor();
    }

    /**
     * Returns null if called while this class's static initializer has not yet run the assigner
     * callback.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }
}
