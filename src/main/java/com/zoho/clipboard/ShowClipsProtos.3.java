package com.zoho.clipboard;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.zoho.common.DataLinkProtos;
import com.zoho.shapes.TableStyleProtos;
import com.zoho.show.SlideTypeProtos;

import java.io.IOException;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ShowClipsProtos {

  private static final Descriptors.Descriptor firstMessageDescriptor;
  private static GeneratedMessage.FieldAccessorTable firstMessageFieldAccessorTable;
  private static final Descriptors.Descriptor secondMessageDescriptor;
  private static final Descriptors.Descriptor thirdMessageDescriptor;
  private static GeneratedMessage.FieldAccessorTable thirdMessageFieldAccessorTable;
  private static final Descriptors.Descriptor fourthMessageDescriptor;
  private static GeneratedMessage.FieldAccessorTable fourthMessageFieldAccessorTable;
  private static final Descriptors.Descriptor principalDescriptor;
  private static GeneratedMessage.FieldAccessorTable principalFieldAccessorTable;

  public static final class ShowClips extends
      GeneratedMessage implements ShowClipsOrBuilder {
    public static Parser<ShowClips> PARSER =
        new AbstractParser<ShowClips>() {
      // Parses without checking that required fields are set. build() and isInitialized() do that
      // check.
      @Override
      public ShowClips parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new ShowClips(input, extensionRegistry);
      }
    };

    private static final ShowClips defaultInstance = new ShowClips(true);
    private byte memoizedIsInitialized = -1;

    public static final class Clip extends
        GeneratedMessage implements ClipOrBuilder {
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

      private static final Clip defaultInstance = new Clip(true);
      private byte memoizedIsInitialized = -1;
      private int bitField0_;
      private ClipTypeProtos.ClipType type_;

      public static final class Principal extends
          GeneratedMessage implements PrincipalOrBuilder {
        public static Parser<Principal> PARSER =
            new AbstractParser<Principal>() {
          @Override
          public Principal parsePartialFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
            return new Principal(input, extensionRegistry);
          }
        };

        private static final Principal defaultInstance = new Principal(true);

        private int bitField0_;
        // required PrincipalType type = 1;
        private PrincipalType type_;

        // repeated string fileIds = 2;
        private LazyStringList fileIds_;

        // optional RelatedData related = 3;
        private RelatedData related_;

        // repeated bytes filesInBytes = 4;
        private List<ByteString> filesInBytes_;

        /**
         * Cached result of isInitialized: -1 means not yet computed, 0 false, 1 true. The message
         * cannot change, so it is computed once.
         */
        private byte memoizedIsInitialized = -1;
        @Override
        public final boolean isInitialized() {
          byte isInitialized = memoizedIsInitialized;
          if (isInitialized == 1) return true;
          if (isInitialized == 0) return false;

          // type is required. A message without it is not initialized, even though getType would
          // return SHAPE.
          if (!hasType()) {
            memoizedIsInitialized = 0;
            return false;
          }
          // related is optional and is checked only when present. An absent related never makes
          // the message uninitialized.
          if (hasRelated()) {
            if (!getRelated().isInitialized()) {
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
          // Java serialization is handed to the superclass's replacement object, not to this
          // class's fields.
          return super.writeReplace();
        }

        @Override
        public void writeTo(CodedOutputStream output)
                            throws IOException {
          // Computes and caches the sizes before any bytes go out, so nested messages such as
          // related can be written with their length prefixes without measuring them again during
          // the write.
          getSerializedSize();
          // Fields go out in field-number order 1 to 4, then unknown fields. The required type is
          // still written only when its bit is set, so an unset type is left out rather than
          // written as SHAPE.
          if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeEnum(1, type_.getNumber());
          }
          for (int i = 0; i < fileIds_.size(); i++) {
            // Each id is written from its cached byte form, so a string that was never decoded is
            // not turned into a String and back.
            output.writeBytes(2, fileIds_.getByteString(i));
          }
          if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.writeMessage(3, related_);
          }
          for (int i = 0; i < filesInBytes_.size(); i++) {
            output.writeBytes(4, filesInBytes_.get(i));
          }
          getUnknownFields().writeTo(output);
        }

        public static final class Builder extends
            GeneratedMessage.Builder<Builder>
           implements PrincipalOrBuilder {
          public static final Descriptors.Descriptor
              getDescriptor() {
            return ShowClipsProtos.principalDescriptor;
          }

          protected FieldAccessorTable
              internalGetFieldAccessorTable() {
            // The accessor table is filled in on first use with this message class and its builder
            // class.
            return ShowClipsProtos.principalFieldAccessorTable
                .ensureFieldAccessorsInitialized(
                    ShowClipsProtos.ShowClips.Clip.Principal.class, ShowClipsProtos.ShowClips.Clip.Principal.Builder.class);
          }

          // Construct using ShowClipsProtos.ShowClips.Clip.Principal.newBuilder()
          private Builder() {
            maybeForceBuilderInitialization();
          }

          private Builder(
              BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
          }
          private void maybeForceBuilderInitialization() {
            // When the flag is set, the related field builder is created up front rather than on
            // first use, so related_ is null from the start.
            if (ShowClipsProtos.ShowClips.Clip.Principal.alwaysUseFieldBuilders) {
              getRelatedFieldBuilder();
            }
          }
          private static Builder create() {
            return new Builder();
          }

          public Builder clear() {
            super.clear();
            // SHAPE is only the value getType returns while type is unset. The cleared bit is what
            // records that it is absent.
            type_ = PrincipalType.SHAPE;
            bitField0_ = (bitField0_ & ~0x00000001);
            fileIds_ = LazyStringArrayList.EMPTY;
            bitField0_ = (bitField0_ & ~0x00000002);
            if (relatedBuilder_ == null) {
              related_ = RelatedData.getDefaultInstance();
            } else {
              relatedBuilder_.clear();
            }
            bitField0_ = (bitField0_ & ~0x00000004);
            // Each reset also clears the matching ownership bit, so the shared empty lists are
            // copied before anything is added.
            filesInBytes_ = Collections.emptyList();
            bitField0_ = (bitField0_ & ~0x00000008);
            return this;
          }

          /**
           * Goes through buildPartial, so the clone and this builder end up sharing frozen lists.
           * Whichever one changes a list first copies it.
           */
          public Builder clone() {
            return create().mergeFrom(buildPartial());
          }

          public Descriptors.Descriptor
              getDescriptorForType() {
            return ShowClipsProtos.principalDescriptor;
          }

          public ShowClipsProtos.ShowClips.Clip.Principal getDefaultInstanceForType() {
            return ShowClipsProtos.ShowClips.Clip.Principal.getDefaultInstance();
          }

          /**
           * Throws when type is unset or when a present related is not initialized. Use
           * buildPartial to get the message anyway.
           */
          public ShowClipsProtos.ShowClips.Clip.Principal build() {
            ShowClipsProtos.ShowClips.Clip.Principal result = buildPartial();
            if (!result.isInitialized()) {
              throw newUninitializedMessageException(result);
            }
            return result;
          }

          public ShowClipsProtos.ShowClips.Clip.Principal buildPartial() {
            ShowClipsProtos.ShowClips.Clip.Principal result = new ShowClipsProtos.ShowClips.Clip.Principal(this);
            int from_bitField0_ = bitField0_;
            // Builder bits: type 1, fileIds 2, related 4, filesInBytes 8; message bits: type 1, related 2.
            int to_bitField0_ = 0;
            if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
              to_bitField0_ |= 0x00000001;
            }
            result.type_ = type_;
            // Freezes the builder's list and drops its ownership bit. The built message and the
            // builder then share one read-only list, and the next change on the builder copies it
            // first, so the built message never changes.
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
              fileIds_ = fileIds_.getUnmodifiableView();
              bitField0_ = (bitField0_ & ~0x00000002);
            }
            result.fileIds_ = fileIds_;
            if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
              to_bitField0_ |= 0x00000002;
            }
            if (relatedBuilder_ == null) {
              result.related_ = related_;
            } else {
              result.related_ = relatedBuilder_.build();
            }
            // Same freeze-and-share step as for fileIds: filesInBytes_ becomes read-only, and a
            // later add on this builder copies it first.
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
              filesInBytes_ = Collections.unmodifiableList(filesInBytes_);
              bitField0_ = (bitField0_ & ~0x00000008);
            }
            result.filesInBytes_ = filesInBytes_;
            result.bitField0_ = to_bitField0_;
            onBuilt();
            return result;
          }

          public Builder mergeFrom(Message other) {
            if (other instanceof ShowClipsProtos.ShowClips.Clip.Principal) {
              return mergeFrom((ShowClipsProtos.ShowClips.Clip.Principal)other);
            } else {
              super.mergeFrom(other);
              return this;
            }
          }

          public Builder mergeFrom(ShowClipsProtos.ShowClips.Clip.Principal other) {
            // Merging the shared default instance could change nothing, so it returns early.
            if (other == ShowClipsProtos.ShowClips.Clip.Principal.getDefaultInstance()) return this;
            if (other.hasType()) {
              setType(other.getType());
            }
            if (!other.fileIds_.isEmpty()) {
              // When this builder's list is empty, it takes the other message's list as is and
              // clears its ownership bit. The next add or set then copies it instead of changing
              // the other message.
              if (fileIds_.isEmpty()) {
                fileIds_ = other.fileIds_;
                bitField0_ = (bitField0_ & ~0x00000002);
              } else {
                ensureFileIdsIsMutable();
                fileIds_.addAll(other.fileIds_);
              }
              onChanged();
            }
            if (other.hasRelated()) {
              mergeRelated(other.getRelated());
            }
            if (!other.filesInBytes_.isEmpty()) {
              // Same adopt-then-copy-on-write step as for fileIds, here for the byte payloads.
              if (filesInBytes_.isEmpty()) {
                filesInBytes_ = other.filesInBytes_;
                bitField0_ = (bitField0_ & ~0x00000008);
              } else {
                ensureFilesInBytesIsMutable();
                filesInBytes_.addAll(other.filesInBytes_);
              }
              onChanged();
            }
            mergeUnknownFields(other.getUnknownFields());
            return this;
          }

          public final boolean isInitialized() {
            if (!hasType()) {
              return false;
            }
            if (hasRelated()) {
              if (!getRelated().isInitialized()) {
                return false;
              }
            }
            return true;
          }

          public Builder mergeFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws IOException {
            ShowClipsProtos.ShowClips.Clip.Principal parsedMessage = null;
            try {
              parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
              // When parsing fails, whatever was read before the error is still merged into this
              // builder by the finally block, and then the exception is thrown again. Callers can
              // keep the partial data.
              parsedMessage = (ShowClipsProtos.ShowClips.Clip.Principal) e.getUnfinishedMessage();
              throw e;
            } finally {
              if (parsedMessage != null) {
                mergeFrom(parsedMessage);
              }
            }
            return this;
          }
          private int bitField0_;

          // required PrincipalType type = 1;
          private PrincipalType type_ = PrincipalType.SHAPE;
          /**
           * <code>required PrincipalType type = 1;</code>
           */
          public boolean hasType() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
          }
          /**
           * <code>required PrincipalType type = 1;</code>
           */
          public PrincipalType getType() {
            return type_;
          }
          /**
           * <code>required PrincipalType type = 1;</code>
           */
          public Builder setType(PrincipalType value) {
            // Null is refused here. Use clearType to unset the field.
            if (value == null) {
              throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            type_ = value;
            onChanged();
            return this;
          }
          /**
           * <code>required PrincipalType type = 1;</code>
           */
          public Builder clearType() {
            bitField0_ = (bitField0_ & ~0x00000001);
            type_ = PrincipalType.SHAPE;
            onChanged();
            return this;
          }

          // repeated string fileIds = 2;
          private LazyStringList fileIds_ = LazyStringArrayList.EMPTY;
          /**
           * Bit 0x2 means fileIds_ is a private, writable copy. Without it the list may be the
           * shared EMPTY list, a frozen view, or another message's list, so it is copied before
           * any change.
           */
          private void ensureFileIdsIsMutable() {
            if (!((bitField0_ & 0x00000002) == 0x00000002)) {
              fileIds_ = new LazyStringArrayList(fileIds_);
              bitField0_ |= 0x00000002;
            }
          }
          /**
           * <code>repeated string fileIds = 2;</code>
           */
          public ProtocolStringList
              getFileIdsList() {
            // Callers get a read-only view and cannot change the builder's list through it.
            return fileIds_.getUnmodifiableView();
          }
          /**
           * <code>repeated string fileIds = 2;</code>
           */
          public int getFileIdsCount() {
            return fileIds_.size();
          }
          /**
           * <code>repeated string fileIds = 2;</code>
           */
          public String getFileIds(int index) {
            return fileIds_.get(index);
          }
          /**
           * <code>repeated string fileIds = 2;</code>
           */
          public ByteString
              getFileIdsBytes(int index) {
            return fileIds_.getByteString(index);
          }
          /**
           * <code>repeated string fileIds = 2;</code>
           */
          public Builder setFileIds(
              int index, String value) {
            if (value == null) {
              throw new NullPointerException();
            }
            ensureFileIdsIsMutable();
            fileIds_.set(index, value);
            onChanged();
            return this;
          }
          /**
           * <code>repeated string fileIds = 2;</code>
           */
          public Builder addFileIds(
              String value) {
            if (value == null) {
              throw new NullPointerException();
            }
            ensureFileIdsIsMutable();
            fileIds_.add(value);
            onChanged();
            return this;
          }
          /**
           * <code>repeated string fileIds = 2;</code>
           */
          public Builder addAllFileIds(
              Iterable<String> values) {
            ensureFileIdsIsMutable();
            AbstractMessageLite.Builder.addAll(
                values, fileIds_);
            onChanged();
            return this;
          }
          /**
           * <code>repeated string fileIds = 2;</code>
           */
          public Builder clearFileIds() {
            // Goes back to the shared empty list and clears the ownership bit, so the next add
            // makes a fresh copy and never writes into the shared EMPTY.
            fileIds_ = LazyStringArrayList.EMPTY;
            bitField0_ = (bitField0_ & ~0x00000002);
            onChanged();
            return this;
          }
          /**
           * <code>repeated string fileIds = 2;</code>
           */
          public Builder addFileIdsBytes(
              ByteString value) {
            if (value == null) {
              throw new NullPointerException();
            }
            ensureFileIdsIsMutable();
            fileIds_.add(value);
            onChanged();
            return this;
          }

          // optional RelatedData related = 3;
          private RelatedData related_ = RelatedData.getDefaultInstance();
          private SingleFieldBuilder<
              RelatedData, RelatedData.Builder, RelatedDataOrBuilder> relatedBuilder_;
          /**
           * <code>optional RelatedData related = 3;</code>
           */
          public boolean hasRelated() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
          }
          /**
           * <code>optional RelatedData related = 3;</code>
           */
          public RelatedData getRelated() {
            if (relatedBuilder_ == null) {
              return related_;
            } else {
              return relatedBuilder_.getMessage();
            }
          }
          /**
           * <code>optional RelatedData related = 3;</code>
           */
          public Builder setRelated(RelatedData value) {
            // The null check only applies in this branch. Once a field builder exists, the value
            // goes straight to it.
            if (relatedBuilder_ == null) {
              if (value == null) {
                throw new NullPointerException();
              }
              related_ = value;
              onChanged();
            } else {
              relatedBuilder_.setMessage(value);
            }
            // The presence bit is set in both branches, so hasRelated is true after any set, even
            // when the value equals the default.
            bitField0_ |= 0x00000004;
            return this;
          }
          /**
           * <code>optional RelatedData related = 3;</code>
           */
          public Builder setRelated(
              RelatedData.Builder builderForValue) {
            if (relatedBuilder_ == null) {
              related_ = builderForValue.build();
              onChanged();
            } else {
              relatedBuilder_.setMessage(builderForValue.build());
            }
            bitField0_ |= 0x00000004;
            return this;
          }
          /**
           * <code>optional RelatedData related = 3;</code>
           */
          public Builder mergeRelated(RelatedData value) {
            if (relatedBuilder_ == null) {
              // Merges field by field only when related is already set to something other than the
              // default instance. Otherwise the incoming value replaces it outright. For example,
              // merging into an unset field just stores the given value.
              if (((bitField0_ & 0x00000004) == 0x00000004) &&
                  related_ != RelatedData.getDefaultInstance()) {
                related_ =
                  RelatedData.newBuilder(related_).mergeFrom(value).buildPartial();
              } else {
                related_ = value;
              }
              onChanged();
            } else {
              relatedBuilder_.mergeFrom(value);
            }
            bitField0_ |= 0x00000004;
            return this;
          }
          /**
           * <code>optional RelatedData related = 3;</code>
           */
          public Builder clearRelated() {
            if (relatedBuilder_ == null) {
              related_ = RelatedData.getDefaultInstance();
              onChanged();
            } else {
              relatedBuilder_.clear();
            }
            bitField0_ = (bitField0_ & ~0x00000004);
            return this;
          }
          /**
           * <code>optional RelatedData related = 3;</code>
           */
          public RelatedData.Builder getRelatedBuilder() {
            // Asking for the nested builder marks related as present even if nothing is set on it
            // afterwards. It will then be written and checked in isInitialized.
            bitField0_ |= 0x00000004;
            onChanged();
            return getRelatedFieldBuilder().getBuilder();
          }
          /**
           * <code>optional RelatedData related = 3;</code>
           */
          public RelatedDataOrBuilder getRelatedOrBuilder() {
            if (relatedBuilder_ != null) {
              return relatedBuilder_.getMessageOrBuilder();
            } else {
              return related_;
            }
          }
          /**
           * <code>optional RelatedData related = 3;</code>
           */
          private SingleFieldBuilder<
              RelatedData, RelatedData.Builder, RelatedDataOrBuilder> 
              getRelatedFieldBuilder() {
            if (relatedBuilder_ == null) {
              relatedBuilder_ = new SingleFieldBuilder<
                  RelatedData, RelatedData.Builder, RelatedDataOrBuilder>(
                      getRelated(),
                      getParentForChildren(),
                      isClean());
              // From here on the field builder holds the value and related_ stays null, so every
              // read has to check relatedBuilder_ first. getRelated() is passed in above so the
              // current value is kept before the field is cleared.
              related_ = null;
            }
            return relatedBuilder_;
          }

          // repeated bytes filesInBytes = 4;
          private List<ByteString> filesInBytes_ = Collections.emptyList();
          /**
           * Bit 0x8 means filesInBytes_ is a private ArrayList. Otherwise it may be the shared
           * empty list or a list adopted from another message, so it is copied before it is
           * changed.
           */
          private void ensureFilesInBytesIsMutable() {
            if (!((bitField0_ & 0x00000008) == 0x00000008)) {
              filesInBytes_ = new ArrayList<ByteString>(filesInBytes_);
              bitField0_ |= 0x00000008;
            }
          }
          /**
           * <code>repeated bytes filesInBytes = 4;</code>
           */
          public List<ByteString>
              getFilesInBytesList() {
            // Returned as a read-only wrapper, so callers cannot change the builder's list.
            return Collections.unmodifiableList(filesInBytes_);
          }
          /**
           * <code>repeated bytes filesInBytes = 4;</code>
           */
          public int getFilesInBytesCount() {
            return filesInBytes_.size();
          }
          /**
           * <code>repeated bytes filesInBytes = 4;</code>
           */
          public ByteString getFilesInBytes(int index) {
            return filesInBytes_.get(index);
          }
          /**
           * <code>repeated bytes filesInBytes = 4;</code>
           */
          public Builder setFilesInBytes(
              int index, ByteString value) {
            if (value == null) {
              throw new NullPointerException();
            }
            ensureFilesInBytesIsMutable();
            filesInBytes_.set(index, value);
            onChanged();
            return this;
          }
          /**
           * <code>repeated bytes filesInBytes = 4;</code>
           */
          public Builder addFilesInBytes(ByteString value) {
            if (value == null) {
              throw new NullPointerException();
            }
            ensureFilesInBytesIsMutable();
            filesInBytes_.add(value);
            onChanged();
            return this;
          }
          /**
           * <code>repeated bytes filesInBytes = 4;</code>
           */
          public Builder addAllFilesInBytes(
              Iterable<? extends ByteString> values) {
            ensureFilesInBytesIsMutable();
            AbstractMessageLite.Builder.addAll(
                values, filesInBytes_);
            onChanged();
            return this;
          }
          /**
           * <code>repeated bytes filesInBytes = 4;</code>
           */
          public Builder clearFilesInBytes() {
            filesInBytes_ = Collections.emptyList();
            bitField0_ = (bitField0_ & ~0x00000008);
            onChanged();
            return this;
          }
        }

        public static final class RelatedData extends
            GeneratedMessage implements RelatedDataOrBuilder {
          /**
           * Field numbers are declared out of order. Wire order follows the numbers: tableStyles
           * 1, sourceSlideType 2, dataLink 3.
           */
          public static final int DATALINK_FIELD_NUMBER = 3;
          public static final int SOURCESLIDETYPE_FIELD_NUMBER = 2;
          public static final int TABLESTYLES_FIELD_NUMBER = 1;
          private static final long serialVersionUID = 0L;

          public static Parser<RelatedData> PARSER =
              new AbstractParser<RelatedData>() {
            @Override
            public RelatedData parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
              return new RelatedData(input, extensionRegistry);
            }
          };

          private static final RelatedData defaultInstance = new RelatedData(true);
          private byte memoizedIsInitialized = -1;
          private int memoizedSerializedSize = -1;
          private final UnknownFieldSet unknownFields;
          private List<DataLinkProtos.DataLink> dataLink_;
          private int bitField0_;
          private SlideTypeProtos.SlideType sourceSlideType_;
          private List<TableStyleProtos.TableStyle> tableStyles_;

          static {
            // Runs once when the class loads, after defaultInstance has been constructed.
            defaultInstance.initFields();
          }
        }
      }
    }
  }
}
