package com.zoho.clipboard;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.zoho.common.PageSetupProtos;

import java.io.IOException;
import java.io.ObjectStreamException;

public final class ShowClipsProtos {

  private static Descriptors.FileDescriptor descriptor;
  private static final Descriptors.Descriptor showClipsDescriptor;
  private static GeneratedMessage.FieldAccessorTable showClipsFieldAccessorTable;
  private static final Descriptors.Descriptor clipDescriptor;
  private static final Descriptors.Descriptor nestedDescriptor;
  private static GeneratedMessage.FieldAccessorTable nestedFieldAccessorTable;
  private static final Descriptors.Descriptor clipDetailDescriptor;
  private static GeneratedMessage.FieldAccessorTable clipDetailFieldAccessorTable;
  private static final Descriptors.Descriptor additionalDescriptor;
  private static GeneratedMessage.FieldAccessorTable additionalFieldAccessorTable;

  public static final class ShowClips extends GeneratedMessage implements ShowClipsOrBuilder {

    /**
     * Parses without checking initialization. Callers that need a complete message must check
     * isInitialized themselves.
     */
    public static Parser<ShowClips> PARSER =
        new AbstractParser<ShowClips>() {
      @Override
      public ShowClips parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new ShowClips(input, extensionRegistry);
      }
    };
    /**
     * Same three-state cache as in ClipDetail: -1 unknown, 0 false, 1 true.
     */
    private byte memoizedIsInitialized = -1;
    private final UnknownFieldSet unknownFields;

    public static final class Clip extends GeneratedMessage implements ClipOrBuilder {

      public static Parser<Clip> PARSER =
          new AbstractParser<Clip>() {
        @Override
        public Clip parsePartialFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          return new Clip(input, extensionRegistry);
        }
      };
      private byte memoizedIsInitialized = -1;
      private final UnknownFieldSet unknownFields;
      private int bitField0_;

      public static final class ClipDetail extends GeneratedMessage implements ClipDetailOrBuilder {

        @Override
        public String getSlideId() {
          Object ref = slideId_;
          if (ref instanceof String) {
            return (String) ref;
          }
          // Parsed fields hold a ByteString until first read as a String. Invalid UTF-8 stays as
          // bytes so getSlideIdBytes and writeTo reproduce the original input. The String returned
          // here then carries replacement characters.
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          // Keep the decoded string only when the bytes are valid UTF-8
          if (bs.isValidUtf8()) {
            slideId_ = s;
          }
          return s;
        }
        @Override
        public ByteString getSlideIdBytes() {
          Object ref = slideId_;
          if (ref instanceof String) {
            // Caches the encoded form, so the field now holds a ByteString and later byte reads
            // and writeTo skip re-encoding. A later getSlideId decodes and swaps it back.
            ByteString b = ByteString.copyFromUtf8((String) ref);
            slideId_ = b;
            return b;
          }
          return (ByteString) ref;
        }
        @Override
        public PageSetupProtos.PageSetup getSlideSetup() {
          return slideSetup_;
        }
        @Override
        public PageSetupProtos.PageSetupOrBuilder getSlideSetupOrBuilder() {
          return slideSetup_;
        }
        @Override
        public final UnknownFieldSet getUnknownFields() {
          return unknownFields;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
          // Binds the reflective accessors to these classes on first use. Later calls reuse the
          // same table.
          return clipDetailFieldAccessorTable
              .ensureFieldAccessorsInitialized(
                  ClipDetail.class, Builder.class);
        }

        public static Parser<ClipDetail> PARSER =
            new AbstractParser<ClipDetail>() {
          @Override
          public ClipDetail parsePartialFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
            return new ClipDetail(input, extensionRegistry);
          }
        };

        /**
         * Presence bits: 0x1 docId, 0x2 owner, 0x4 slideId, 0x8 slideSetup. For example, 0x5 means
         * docId and slideId were set.
         */
        private int bitField0_;
        public boolean hasDocId() {
          return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        @Override
        public boolean hasOwner() {
          return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        @Override
        public boolean hasSlideId() {
          return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        @Override
        public boolean hasSlideSetup() {
          return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        /**
         * Three-state cache: -1 not yet checked, 0 not initialized, 1 initialized. The message is
         * immutable, so the first answer holds for its lifetime.
         */
        private byte memoizedIsInitialized = -1;
        @Override
        public final boolean isInitialized() {
          byte isInitialized = memoizedIsInitialized;
          if (isInitialized == 1) return true;
          if (isInitialized == 0) return false;

          // Only the nested slideSetup can fail the check. The string fields carry no requirement,
          // and an unset slideSetup passes.
          if (hasSlideSetup()) {
            if (!getSlideSetup().isInitialized()) {
              memoizedIsInitialized = 0;
              return false;
            }
          }
          memoizedIsInitialized = 1;
          return true;
        }
        @Override
        protected Object writeReplace()
            throws ObjectStreamException {
          return super.writeReplace();
        }
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                            throws java.io.IOException {
          // Sizes are computed and memoized before writing, so nested messages already know the
          // length prefix writeMessage needs.
          getSerializedSize();
          // Only fields whose presence bit is set are written, in field-number order 1 to 4.
          // Unknown fields are written last so they survive a round trip.
          if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeBytes(1, getDocIdBytes());
          }
          if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.writeBytes(2, getOwnerBytes());
          }
          if (((bitField0_ & 0x00000004) == 0x00000004)) {
            output.writeBytes(3, getSlideIdBytes());
          }
          if (((bitField0_ & 0x00000008) == 0x00000008)) {
            output.writeMessage(4, slideSetup_);
          }
          getUnknownFields().writeTo(output);
        }
        public static final class Builder extends GeneratedMessage.Builder<Builder>
           implements ClipDetailOrBuilder {

          private int bitField0_;
          private Builder() {
            maybeForceBuilderInitialization();
          }
          private Builder(BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
          }
          public static final Descriptors.Descriptor
              getDescriptor() {
            return clipDetailDescriptor;
          }

          @Override
          protected FieldAccessorTable internalGetFieldAccessorTable() {
            return clipDetailFieldAccessorTable
                .ensureFieldAccessorsInitialized(
                    ClipDetail.class, Builder.class);
          }

          private Object docId_ = "";

          public Builder clearDocId() {
            bitField0_ = (bitField0_ & ~0x00000001);
            // Resets to the default instance's value rather than a literal, and clears the
            // presence bit so hasDocId reports false.
            docId_ = getDefaultInstance().getDocId();
            onChanged();
            return this;
          }
          @Override
          public boolean hasDocId() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
          }
          @Override
          public boolean hasOwner() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
          }
          @Override
          public boolean hasSlideId() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
          }
          @Override
          public boolean hasSlideSetup() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
          }
          @Override
          public String getDocId() {
            Object ref = docId_;
            if (!(ref instanceof String)) {
              ByteString bs = (ByteString) ref;
              String s = bs.toStringUtf8();
              if (bs.isValidUtf8()) {
                docId_ = s;
              }
              return s;
            }
            return (String) ref;
          }
          @Override
          public ByteString getDocIdBytes() {
            Object ref = docId_;
            if (ref instanceof String) {
              ByteString b = ByteString.copyFromUtf8((String) ref);
              docId_ = b;
              return b;
            }
            return (ByteString) ref;
          }
          @Override
          public String getOwner() {
            Object ref = owner_;
            if (!(ref instanceof String)) {
              ByteString bs = (ByteString) ref;
              String s = bs.toStringUtf8();
              if (bs.isValidUtf8()) {
                owner_ = s;
              }
              return s;
            }
            return (String) ref;
          }
          @Override
          public ByteString getOwnerBytes() {
            Object ref = owner_;
            if (ref instanceof String) {
              ByteString b = ByteString.copyFromUtf8((String) ref);
              owner_ = b;
              return b;
            }
            return (ByteString) ref;
          }
          @Override
          public String getSlideId() {
            Object ref = slideId_;
            if (!(ref instanceof String)) {
              ByteString bs = (ByteString) ref;
              String s = bs.toStringUtf8();
              if (bs.isValidUtf8()) {
                slideId_ = s;
              }
              return s;
            }
            return (String) ref;
          }
          @Override
          public ByteString getSlideIdBytes() {
            Object ref = slideId_;
            if (ref instanceof String) {
              ByteString b = ByteString.copyFromUtf8((String) ref);
              slideId_ = b;
              return b;
            }
            return (ByteString) ref;
          }
          private SingleFieldBuilder<
              PageSetupProtos.PageSetup, PageSetupProtos.PageSetup.Builder, PageSetupProtos.PageSetupOrBuilder>
              slideSetupBuilder_;
          @Override
          public PageSetupProtos.PageSetup getSlideSetup() {
            if (slideSetupBuilder_ == null) {
              return slideSetup_;
            } else {
              return slideSetupBuilder_.getMessage();
            }
          }

          /**
           * A null value is rejected on the direct path. With a field builder active the value is
           * handed to it instead.
           */
          public Builder setSlideSetup(PageSetupProtos.PageSetup value) {
            if (slideSetupBuilder_ == null) {
              if (value == null) {
                throw new NullPointerException();
              }
              slideSetup_ = value;
              onChanged();
            } else {
              slideSetupBuilder_.setMessage(value);
            }
            // The bit is set after either branch, so hasSlideSetup is true even when the value
            // went to the field builder.
            bitField0_ |= 0x00000008;
            return this;
          }
          public Builder setSlideSetup(
              PageSetupProtos.PageSetup.Builder builderForValue) {
            if (slideSetupBuilder_ == null) {
              // build() on the argument throws if that nested message is not initialized. Use
              // setSlideSetup(PageSetup) with a buildPartial result to store a partial one.
              slideSetup_ = builderForValue.build();
              onChanged();
            } else {
              slideSetupBuilder_.setMessage(builderForValue.build());
            }
            bitField0_ |= 0x00000008;
            return this;
          }
          public Builder mergeSlideSetup(PageSetupProtos.PageSetup value) {
            if (slideSetupBuilder_ == null) {
              // A set, non-default value is merged field by field. Otherwise the incoming value
              // simply replaces it, which avoids building a copy of the default instance.
              if (((bitField0_ & 0x00000008) == 0x00000008) &&
                  slideSetup_ != PageSetupProtos.PageSetup.getDefaultInstance()) {
                slideSetup_ =
                  PageSetupProtos.PageSetup.newBuilder(slideSetup_).mergeFrom(value).buildPartial();
              } else {
                slideSetup_ = value;
              }
              onChanged();
            } else {
              slideSetupBuilder_.mergeFrom(value);
            }
            bitField0_ |= 0x00000008;
            return this;
          }
          private SingleFieldBuilder<
              PageSetupProtos.PageSetup, PageSetupProtos.PageSetup.Builder, PageSetupProtos.PageSetupOrBuilder>
              getSlideSetupFieldBuilder() {
            // Once the field builder exists it owns the value and slideSetup_ is nulled. From then
            // on every accessor, setter and clear must go through slideSetupBuilder_, which is why
            // each of them branches on it.
            if (slideSetupBuilder_ == null) {
              slideSetupBuilder_ = new SingleFieldBuilder<
                  PageSetupProtos.PageSetup, PageSetupProtos.PageSetup.Builder, PageSetupProtos.PageSetupOrBuilder>(
                      getSlideSetup(),
                      getParentForChildren(),
                      isClean());
              slideSetup_ = null;
            }
            return slideSetupBuilder_;
          }

          private Object owner_ = "";

          public Builder clearOwner() {
            bitField0_ = (bitField0_ & ~0x00000002);
            owner_ = getDefaultInstance().getOwner();
            onChanged();
            return this;
          }

          private Object slideId_ = "";

          public Builder clearSlideId() {
            bitField0_ = (bitField0_ & ~0x00000004);
            slideId_ = getDefaultInstance().getSlideId();
            onChanged();
            return this;
          }

          /**
           * Starts as the shared default instance, never null, until getSlideSetupFieldBuilder
           * takes ownership.
           */
          private PageSetupProtos.PageSetup slideSetup_ = PageSetupProtos.PageSetup.getDefaultInstance();

          public Builder clearSlideSetup() {
            if (slideSetupBuilder_ == null) {
              slideSetup_ = PageSetupProtos.PageSetup.getDefaultInstance();
              onChanged();
            } else {
              slideSetupBuilder_.clear();
            }
            bitField0_ = (bitField0_ & ~0x00000008);
            return this;
          }
          /**
           * Marks slideSetup as present even if the caller never modifies the returned builder.
           * The built message will then serialize an (empty) field 4.
           */
          public PageSetupProtos.PageSetup.Builder getSlideSetupBuilder() {
            bitField0_ |= 0x00000008;
            onChanged();
            return getSlideSetupFieldBuilder().getBuilder();
          }
          @Override
          public PageSetupProtos.PageSetupOrBuilder getSlideSetupOrBuilder() {
            if (slideSetupBuilder_ != null) {
              return slideSetupBuilder_.getMessageOrBuilder();
            } else {
              return slideSetup_;
            }
          }

          private void maybeForceBuilderInitialization() {
            // When this flag is on, the nested field builder is created eagerly, so the
            // builder-backed paths are exercised from the start.
            if (GeneratedMessage.alwaysUseFieldBuilders) {
              getSlideSetupFieldBuilder();
            }
          }
          private static Builder create() {
            return new Builder();
          }

          public Builder clear() {
            super.clear();
            docId_ = "";
            bitField0_ = (bitField0_ & ~0x00000001);
            owner_ = "";
            bitField0_ = (bitField0_ & ~0x00000002);
            slideId_ = "";
            bitField0_ = (bitField0_ & ~0x00000004);
            if (slideSetupBuilder_ == null) {
              slideSetup_ = PageSetupProtos.PageSetup.getDefaultInstance();
            } else {
              slideSetupBuilder_.clear();
            }
            bitField0_ = (bitField0_ & ~0x00000008);
            return this;
          }

          /**
           * Goes through buildPartial so even a builder holding an uninitialized slideSetup can be
           * cloned without throwing.
           */
          public Builder clone() {
            return create().mergeFrom(buildPartial());
          }

          public Descriptors.Descriptor
              getDescriptorForType() {
            return clipDetailDescriptor;
          }

          @Override
          public ClipDetail getDefaultInstanceForType() {
            return ClipDetail.getDefaultInstance();
          }

          /**
           * Unlike buildPartial, rejects a result whose nested slideSetup is not initialized.
           */
          public ClipDetail build() {
            ClipDetail result = buildPartial();
            if (!result.isInitialized()) {
              throw newUninitializedMessageException(result);
            }
            return result;
          }

          /**
           * Copies presence bits one by one into a fresh mask. Values are copied even when their
           * bit is clear, so unset strings carry the "" default and hasX still reports false.
           */
          public ClipDetail buildPartial() {
            ClipDetail result = new ClipDetail(this);
            int from_bitField0_ = bitField0_;
            int to_bitField0_ = 0;
            if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
              to_bitField0_ |= 0x00000001;
            }
            result.docId_ = docId_;
            if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
              to_bitField0_ |= 0x00000002;
            }
            result.owner_ = owner_;
            if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
              to_bitField0_ |= 0x00000004;
            }
            result.slideId_ = slideId_;
            if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
              to_bitField0_ |= 0x00000008;
            }
            if (slideSetupBuilder_ == null) {
              result.slideSetup_ = slideSetup_;
            } else {
              // Builds the nested message from its builder, so later edits to that builder do not
              // reach this result.
              result.slideSetup_ = slideSetupBuilder_.build();
            }
            result.bitField0_ = to_bitField0_;
            onBuilt();
            return result;
          }

          public Builder mergeFrom(Message other) {
            // Other message types go through the generic reflective merge, which matches fields by
            // descriptor.
            if (other instanceof ClipDetail) {
              return mergeFrom((ClipDetail)other);
            } else {
              super.mergeFrom(other);
              return this;
            }
          }

          public Builder mergeFrom(ClipDetail other) {
            // Merging the default instance cannot change anything, so it returns early.
            if (other == ClipDetail.getDefaultInstance()) return this;
            // Scalar fields present in other overwrite ours. slideSetup is merged recursively
            // instead, and unknown fields are appended.
            if (other.hasDocId()) {
              bitField0_ |= 0x00000001;
              docId_ = other.docId_;
              onChanged();
            }
            if (other.hasOwner()) {
              bitField0_ |= 0x00000002;
              owner_ = other.owner_;
              onChanged();
            }
            if (other.hasSlideId()) {
              bitField0_ |= 0x00000004;
              slideId_ = other.slideId_;
              onChanged();
            }
            if (other.hasSlideSetup()) {
              mergeSlideSetup(other.getSlideSetup());
            }
            this.mergeUnknownFields(other.getUnknownFields());
            return this;
          }

          public final boolean isInitialized() {
            if (hasSlideSetup()) {
              if (!getSlideSetup().isInitialized()) {
                return false;
              }
            }
            return true;
          }

          public Builder mergeFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws IOException {
            ClipDetail parsedMessage = null;
            try {
              parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
              // If parsing fails partway, the fields read before the error are still merged into
              // this builder by the finally block, and then the exception propagates. Callers that
              // catch it get a builder holding a partial message.
              parsedMessage = (ClipDetail) e.getUnfinishedMessage();
              throw e;
            } finally {
              if (parsedMessage != null) {
                mergeFrom(parsedMessage);
              }
            }
            return this;
          }

          /**
           * Null is rejected because presence is tracked separately in bitField0_. To unset the
           * field, call clearDocId.
           */
          public Builder setDocId(String value) {
            if (value == null) {
              throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            docId_ = value;
            onChanged();
            return this;
          }
          /**
           * Stores the bytes as given without UTF-8 validation. getDocId decodes lazily.
           */
          public Builder setDocIdBytes(
              ByteString value) {
            if (value == null) {
              throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            docId_ = value;
            onChanged();
            return this;
          }
          public Builder setOwner(String value) {
            if (value == null) {
              throw new NullPointerException();
            }
            bitField0_ |= 0x00000002;
            owner_ = value;
            onChanged();
            return this;
          }
          public Builder setOwnerBytes(
              ByteString value) {
            if (value == null) {
              throw new NullPointerException();
            }
            bitField0_ |= 0x00000002;
            owner_ = value;
            onChanged();
            return this;
          }
          public Builder setSlideId(String value) {
            if (value == null) {
              throw new NullPointerException();
            }
            bitField0_ |= 0x00000004;
            slideId_ = value;
            onChanged();
            return this;
          }
          public Builder setSlideIdBytes(
              ByteString value) {
            if (value == null) {
              throw new NullPointerException();
            }
            bitField0_ |= 0x00000004;
            slideId_ = value;
            onChanged();
            return this;
          }
        }

        private Object docId_;
        private Object owner_;
        private Object slideId_;
        private PageSetupProtos.PageSetup slideSetup_;
        private final UnknownFieldSet unknownFields;
      }
    }
  }
}
