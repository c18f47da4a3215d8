/*
 * Defines the protocol buffer message CustomFile, which pairs a FileType with a Relationship for
 * the file and can also hold an original FileType and an original Relationship, along with its
 * builder, parser and enum. Bytes come in through the parseFrom family, which hands off to PARSER
 * and the stream-reading constructor, and go out through getSerializedSize and writeTo. Builder
 * assembles the fields, and buildPartial copies its state into a new immutable CustomFile. The
 * outer static block must run first: it builds the file descriptor, picks the message descriptor
 * and fills the field accessor table that reflection in both message and builder relies on. Each
 * of the four fields has its own presence bit in bitField0_, with the same layout in message and
 * builder.
 */
package com.zoho.common;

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
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

/**
 * Holds the descriptor state shared by CustomFile, its Builder and FileType, plus the nested types
 * themselves.
 */
public final class CustomFileProtos {
  /**
   * Read-only view shared by CustomFile and its Builder, so callers can read the four fields from
   * either without building first; each has* method reports presence apart from the getter, which
   * returns a default value when the field is absent.
   */
  public interface CustomFileOrBuilder
      extends MessageOrBuilder {

    // required FileType Type = 1;
    boolean hasType();
    CustomFileProtos.CustomFile.FileType getType();

    // required Relationship File = 2;
    boolean hasFile();
    com.zoho.common.RelationshipProtos.Relationship getFile();
    /**
     * On a builder this can expose the nested Relationship builder without building it; on a built
     * message it returns the stored message.
     */
    com.zoho.common.RelationshipProtos.RelationshipOrBuilder getFileOrBuilder();

    // optional FileType OriginalType = 3 [default = XML];
    boolean hasOriginalType();
    CustomFileProtos.CustomFile.FileType getOriginalType();

    // optional Relationship OriginalFile = 4;
    boolean hasOriginalFile();
    com.zoho.common.RelationshipProtos.Relationship getOriginalFile();
    com.zoho.common.RelationshipProtos.RelationshipOrBuilder getOriginalFileOrBuilder();
  }

  /**
   * Descriptor of CustomFile, taken as the first message type of the file descriptor during static
   * initialization; the message and the builder both return it from getDescriptor.
   */
  private static final Descriptors.Descriptor
  customFileDescriptor;

  /**
   * Assigned inside the assigner callback during the static block, not from the return value of
   * internalBuildGeneratedFileFrom, so it stays null until that callback has run.
   */
  private static Descriptors.FileDescriptor fileDescriptor;

  static {
    String[] descriptorData = {
      ""
    };
    // The library passes the finished FileDescriptor to this callback; returning null tells it
    // there is no extension registry to fill.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          @Override
          public ExtensionRegistry assignDescriptors(
              Descriptors.FileDescriptor root) {
            fileDescriptor = root;
            return null;
          }
        };
    // RelationshipProtos is listed as a dependency because File and OriginalFile are Relationship
    // messages; the assigner runs before this call returns, so getDescriptor() on the next line
    // already has a value.
    Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          RelationshipProtos.getDescriptor(),
        }, assigner);
    customFileDescriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
    // Names must follow the descriptor's field order (numbers 1 to 4), because the table pairs
    // them with fields by position and derives accessor method names from them, e.g. "Type" leads
    // to getType, hasType and setType.
    String[] name = { "Type", "File", "OriginalType", "OriginalFile", };
    fieldAccessorTable =
      new GeneratedMessage.FieldAccessorTable(customFileDescriptor, name);
    RelationshipProtos.getDescriptor();
  }

  public static Descriptors.FileDescriptor getDescriptor() {
    return fileDescriptor;
  }

  /**
   * Immutable message; fields not marked present still hold defaults (XML or the default
   * Relationship), so the getters return those defaults rather than null.
   */
  public static final class CustomFile extends
      GeneratedMessage
      implements CustomFileOrBuilder {
    /**
     * Used by buildPartial, which assigns the field values and bitField0_ right after this; only
     * the unknown fields are taken here.
     */
    private CustomFile(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Only for the default instance: fields stay unset until the static block at the end of the
     * class calls initFields, and the unknown-field set is empty.
     */
    private CustomFile(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    private static final CustomFile defaultInstance;
    public static CustomFile getDefaultInstance() {
      return defaultInstance;
    }

    public CustomFile getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Holds wire fields whose numbers are not handled below, plus FileType numbers this enum does
     * not know, so writeTo emits them again and they survive a round trip.
     */
    private final UnknownFieldSet unknownFields;
    public final UnknownFieldSet
        getUnknownFields() {
      return unknownFields;
    }
    /**
     * Reads tags until end of input (tag 0) or an end-group tag that parseUnknownField reports,
     * filling fields and presence bits. A tag is the field number times 8 plus the wire type, so 8
     * and 24 are the varint fields 1 and 3, and 18 and 34 are the length-delimited fields 2 and 4.
     * Required fields are not checked here; isInitialized does that later.
     */
    private CustomFile(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Defaults come first, so fields missing from the input read as XML or the default
      // Relationship rather than null.
      initFields();
      UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 8: {
              int rawValue = input.readEnum();
              // An unknown number, say 9, gives null; it is then kept as an unknown varint under
              // field 1 and hasType stays false, so the message can still fail isInitialized. If
              // field 1 appears more than once, the last valid value wins.
              FileType value = FileType.valueOf(rawValue);
              if (value == null) {
                unknownFieldsBuilder.mergeVarintField(1, rawValue);
              } else {
                bitField0_ |= 0x00000001;
                type_ = value;
              }
              break;
            }
            case 18: {
              com.zoho.common.RelationshipProtos.Relationship.Builder subBuilder = null;
              // A second occurrence of field 2 is merged into the first rather than replacing it:
              // the earlier value becomes a builder and the newly read message is merged over it.
              if (((bitField0_ & 0x00000002) == 0x00000002)) {
                subBuilder = file_.toBuilder();
              }
              file_ = input.readMessage(com.zoho.common.RelationshipProtos.Relationship.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(file_);
                file_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000002;
              break;
            }
            case 24: {
              int rawValue = input.readEnum();
              FileType value = FileType.valueOf(rawValue);
              if (value == null) {
                // Same handling as field 1, but unknown numbers are kept under field 3.
                unknownFieldsBuilder.mergeVarintField(3, rawValue);
              } else {
                bitField0_ |= 0x00000004;
                originalType_ = value;
              }
              break;
            }
            case 34: {
              com.zoho.common.RelationshipProtos.Relationship.Builder subBuilder = null;
              // Same merge-on-repeat rule as field 2, applied to field 4.
              if (((bitField0_ & 0x00000008) == 0x00000008)) {
                subBuilder = originalFile_.toBuilder();
              }
              originalFile_ = input.readMessage(com.zoho.common.RelationshipProtos.Relationship.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(originalFile_);
                originalFile_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000008;
              break;
            }
            default: {
              // Any other tag is stored in the unknown-field builder; parseUnknownField returns
              // false for an end-group tag, which ends this message.
              if (!parseUnknownField(input, unknownFieldsBuilder,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partly read message so callers such as Builder.mergeFrom can still use what
        // was parsed before the error.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Other I/O errors are wrapped, so this constructor only throws
        // InvalidProtocolBufferException, again carrying the partial message.
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure, so even a partial message has its unknown fields set and
        // its extensions made immutable.
        this.unknownFields = unknownFieldsBuilder.build();
        makeExtensionsImmutable();
      }
    }

    /**
     * Writes only fields whose presence bit is set, in field-number order, and then the unknown
     * fields; a field marked present with its default value, such as Type explicitly set to XML,
     * is still written.
     */
    public void writeTo(CodedOutputStream output)
        throws IOException {
      // Computes and caches this message's size, and through computeMessageSize the sizes of File
      // and OriginalFile, so the length prefixes that writeMessage needs come from the cache
      // instead of a second pass.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeEnum(1, type_.getNumber());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeMessage(2, file_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeEnum(3, originalType_.getNumber());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeMessage(4, originalFile_);
      }
      getUnknownFields().writeTo(output);
    }

    /**
     * -1 means the size is not yet computed; the cached value stays valid because a built message
     * does not change.
     */
    private int memoizedSerializedSize = -1;
    /**
     * Sums the tag and value sizes of each present field plus the unknown fields; e.g. Type CSV
     * alone takes 1 byte for tag 8 and 1 byte for value 1, giving 2.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeEnumSize(1, type_.getNumber());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeMessageSize(2, file_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeEnumSize(3, originalType_.getNumber());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeMessageSize(4, originalFile_);
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    /**
     * Lets GeneratedMessage supply the object that Java serialization writes in place of this one.
     */
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * Every parseFrom variant delegates to PARSER, whose AbstractParser base checks isInitialized
     * and throws if Type or File is missing or a nested Relationship is incomplete;
     * PARSER.parsePartialFrom accepts such input.
     */
    public static CustomFile parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static CustomFile parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static CustomFile parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static CustomFile parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static CustomFile parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static CustomFile parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then that many bytes, so several messages can follow one
     * another in one stream; returns null if the stream is already at its end.
     */
    public static CustomFile parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static CustomFile parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static CustomFile parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static CustomFile parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Single decoding entry point; parsePartialFrom only runs the stream constructor, leaving the
     * required-field check to the parseFrom variants that call it.
     */
    public static com.google.protobuf.Parser<CustomFile> PARSER =
        new AbstractParser<CustomFile>() {
      @Override
      public CustomFile parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new CustomFile(input, extensionRegistry);
      }
    };

    @Override
    public com.google.protobuf.Parser<CustomFile> getParserForType() {
      return PARSER;
    }

    /**
     * Presence bits: 0x1 Type, 0x2 File, 0x4 OriginalType, 0x8 OriginalFile. Each has* method
     * tests its own bit, so a field set to its default value still counts as present.
     */
    private int bitField0_;
    // required FileType Type = 1;
    public static final int TYPE_FIELD_NUMBER = 1;
    private FileType type_;
    public boolean hasType() { return ((bitField0_ & 0x00000001) == 0x00000001); }
    public FileType getType() { return type_; }

    // required Relationship File = 2;
    public static final int FILE_FIELD_NUMBER = 2;
    private com.zoho.common.RelationshipProtos.Relationship file_;
    public boolean hasFile() { return ((bitField0_ & 0x00000002) == 0x00000002); }
    public com.zoho.common.RelationshipProtos.Relationship getFile() { return file_; }
    public com.zoho.common.RelationshipProtos.RelationshipOrBuilder getFileOrBuilder() { return file_; }

    // optional FileType OriginalType = 3 [default = XML];
    public static final int ORIGINALTYPE_FIELD_NUMBER = 3;
    private FileType originalType_;
    public boolean hasOriginalType() { return ((bitField0_ & 0x00000004) == 0x00000004); }
    /**
     * Returns XML when the field is absent, matching the declared default; check hasOriginalType
     * to tell an explicit XML from no value.
     */
    public FileType getOriginalType() { return originalType_; }

    // optional Relationship OriginalFile = 4;
    public static final int ORIGINALFILE_FIELD_NUMBER = 4;
    private com.zoho.common.RelationshipProtos.Relationship originalFile_;
    public boolean hasOriginalFile() { return ((bitField0_ & 0x00000008) == 0x00000008); }
    public com.zoho.common.RelationshipProtos.Relationship getOriginalFile() { return originalFile_; }
    public com.zoho.common.RelationshipProtos.RelationshipOrBuilder getOriginalFileOrBuilder() { return originalFile_; }

    /**
     * Sets a default for every field; it runs before parsing and for the default instance, whose
     * bitField0_ stays 0 so every has* method returns false on it.
     */
    private void initFields() {
      type_ = FileType.XML;
      file_ = com.zoho.common.RelationshipProtos.Relationship.getDefaultInstance();
      originalType_ = FileType.XML;
      originalFile_ = com.zoho.common.RelationshipProtos.Relationship.getDefaultInstance();
    }
    /**
     * Cache for isInitialized: -1 not yet checked, 0 false, 1 true.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Type and File must be present and File must itself be complete; OriginalFile is checked only
     * when present, and OriginalType never needs to be.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      if (!hasType()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasFile()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!getFile().isInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (hasOriginalFile()) {
        if (!getOriginalFile().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Binds the shared accessor table to this class and Builder on first use, which enables
     * reflective access by field name.
     */
    protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return CustomFileProtos.fieldAccessorTable
          .ensureFieldAccessorsInitialized(CustomFile.class, Builder.class);
    }

    public static final Descriptors.Descriptor
        getDescriptor() {
      return CustomFileProtos.customFileDescriptor;
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies the prototype's present fields into a fresh builder through mergeFrom(CustomFile).
     */
    public static Builder newBuilder(CustomFile prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Creates a builder nested under a parent builder, so changes made here are reported to that
     * parent through onChanged.
     */
    protected Builder newBuilderForType(
        GeneratedMessage.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Mutable counterpart of CustomFile with its own presence bits and field copies. Each nested
     * Relationship is held either as a plain message or, once its builder is requested, only
     * inside a SingleFieldBuilder, and every accessor checks which of the two forms is in use.
     */
    public static final class Builder extends
                GeneratedMessage.Builder<Builder>
                implements CustomFileOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return CustomFileProtos.customFileDescriptor;
      }

      @Override
      public Descriptors.Descriptor getDescriptorForType() {
        return CustomFileProtos.customFileDescriptor;
      }

      protected GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return CustomFileProtos.fieldAccessorTable
            .ensureFieldAccessorsInitialized(CustomFile.class, Builder.class);
      }

      // Construct using com.zoho.common.CustomFileProtos.CustomFile.newBuilder()
      private Builder() {
        super();
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * When the library flag alwaysUseFieldBuilders is set, creates both nested field builders at
       * once, so the builder form is used from the start.
       */
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessage
                .alwaysUseFieldBuilders) {
          getFileFieldBuilder();
          getOriginalFileFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets all four fields to their defaults and clears their bits; an existing nested field
       * builder is cleared in place, so builders handed out earlier stay attached.
       */
      public Builder clear() {
        super.clear();
        type_ = FileType.XML;
        bitField0_ = (bitField0_ & ~0x00000001);
        if (fileBuilder_ == null) {
          file_ = com.zoho.common.RelationshipProtos.Relationship.getDefaultInstance();
        } else {
          fileBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000002);
        originalType_ = FileType.XML;
        bitField0_ = (bitField0_ & ~0x00000004);
        if (originalFileBuilder_ == null) {
          originalFile_ = com.zoho.common.RelationshipProtos.Relationship.getDefaultInstance();
        } else {
          originalFileBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }

      /**
       * Copies through buildPartial, so the clone shares no nested builders with this one, and an
       * incomplete builder clones without error.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public CustomFile getDefaultInstanceForType() {
        return CustomFile.getDefaultInstance();
      }

      /**
       * Like buildPartial, but throws when a required field is missing, e.g. for a builder on
       * which only setType was called.
       */
      public CustomFile build() {
        CustomFile result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies every field value whether present or not, but only set bits move to the result, so
       * absent fields carry defaults with has* false. Nested builders are built at this point, so
       * later edits to them do not reach this result.
       */
      public CustomFile buildPartial() {
        CustomFile result = new CustomFile(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.type_ = type_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        if (fileBuilder_ == null) {
          result.file_ = file_;
        } else {
          result.file_ = fileBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.originalType_ = originalType_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        if (originalFileBuilder_ == null) {
          result.originalFile_ = originalFile_;
        } else {
          result.originalFile_ = originalFileBuilder_.build();
        }
        result.bitField0_ = to_bitField0_;
        // Marks the builder clean after building, so its next change notifies any parent builder
        // again.
        onBuilt();
        return result;
      }

      /**
       * Uses the field-by-field merge for another CustomFile; for any other message type it falls
       * back to the base class's reflective merge by descriptor.
       */
      public Builder mergeFrom(Message other) {
        if (other instanceof CustomFile) {
          return mergeFrom((CustomFile)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Type and OriginalType are overwritten when present in other, File and OriginalFile are
       * merged recursively, and unknown fields are appended. The default instance has nothing
       * present, so it returns at once.
       */
      public Builder mergeFrom(CustomFile other) {
        if (other == CustomFile.getDefaultInstance()) return this;
        if (other.hasType()) {
          setType(other.getType());
        }
        if (other.hasFile()) {
          mergeFile(other.getFile());
        }
        if (other.hasOriginalType()) {
          setOriginalType(other.getOriginalType());
        }
        if (other.hasOriginalFile()) {
          mergeOriginalFile(other.getOriginalFile());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      /**
       * Same rules as CustomFile.isInitialized, but rechecked on every call because builder state
       * can change; getFile reads through a nested builder if one exists.
       */
      public final boolean isInitialized() {
        if (!hasType()) {
          return false;
        }
        if (!hasFile()) {
          return false;
        }
        if (!getFile().isInitialized()) {
          return false;
        }
        if (hasOriginalFile()) {
          if (!getOriginalFile().isInitialized()) {
            return false;
          }
        }
        return true;
      }

      /**
       * Keeps what was read even if parsing fails partway: the unfinished message is recovered
       * from the exception and merged in the finally block before the exception propagates.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        CustomFile parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (CustomFile) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Same bit layout as the message's bitField0_; buildPartial copies the set bits across.
       */
      private int bitField0_;

      // required FileType Type = 1;
      private FileType type_ = FileType.XML;
      public boolean hasType() { return ((bitField0_ & 0x00000001) == 0x00000001); }
      public FileType getType() { return type_; }
      /**
       * Null is rejected because an unset field is expressed through clearType, not through a null
       * value; onChanged then tells any parent builder about the edit.
       */
      public Builder setType(FileType value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        type_ = value;
        onChanged();
        return this;
      }
      /**
       * Clears the bit and restores XML, so getType still returns a value while hasType is false
       * and build would fail.
       */
      public Builder clearType() {
        bitField0_ = (bitField0_ & ~0x00000001);
        type_ = FileType.XML;
        onChanged();
        return this;
      }

      // required Relationship File = 2;
      private com.zoho.common.RelationshipProtos.Relationship file_ = com.zoho.common.RelationshipProtos.Relationship.getDefaultInstance();
      /**
       * Null until getFileBuilder or forced initialization creates it; from then on it holds the
       * value and file_ is null.
       */
      private SingleFieldBuilder<
          com.zoho.common.RelationshipProtos.Relationship, com.zoho.common.RelationshipProtos.Relationship.Builder, com.zoho.common.RelationshipProtos.RelationshipOrBuilder> fileBuilder_;
      public boolean hasFile() { return ((bitField0_ & 0x00000002) == 0x00000002); }
      public com.zoho.common.RelationshipProtos.Relationship getFile() {
        if (fileBuilder_ == null) {
          return file_;
        } else {
          return fileBuilder_.getMessage();
        }
      }
      /**
       * In builder mode the value goes to the field builder instead; the null check here only
       * covers the plain mode.
       */
      public Builder setFile(com.zoho.common.RelationshipProtos.Relationship value) {
        if (fileBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          file_ = value;
          onChanged();
        } else {
          fileBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * Builds builderForValue right away, so later edits to that builder are not seen by this
       * one.
       */
      public Builder setFile(
          com.zoho.common.RelationshipProtos.Relationship.Builder builderForValue) {
        if (fileBuilder_ == null) {
          file_ = builderForValue.build();
          onChanged();
        } else {
          fileBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * Merges into the existing File only when one was set and it is not the shared default
       * instance; otherwise value simply replaces it.
       */
      public Builder mergeFile(com.zoho.common.RelationshipProtos.Relationship value) {
        if (fileBuilder_ == null) {
          if (((bitField0_ & 0x00000002) == 0x00000002) &&
              file_ != com.zoho.common.RelationshipProtos.Relationship.getDefaultInstance()) {
            file_ =
              com.zoho.common.RelationshipProtos.Relationship.newBuilder(file_).mergeFrom(value).buildPartial();
          } else {
            file_ = value;
          }
          onChanged();
        } else {
          fileBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000002;
        return this;
      }
      public Builder clearFile() {
        if (fileBuilder_ == null) {
          file_ = com.zoho.common.RelationshipProtos.Relationship.getDefaultInstance();
          onChanged();
        } else {
          fileBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }
      /**
       * Marks File present even if the returned builder is never edited, and switches this field
       * to builder mode for the rest of this builder's life.
       */
      public com.zoho.common.RelationshipProtos.Relationship.Builder getFileBuilder() {
        bitField0_ |= 0x00000002;
        onChanged();
        return getFileFieldBuilder().getBuilder();
      }
      public com.zoho.common.RelationshipProtos.RelationshipOrBuilder getFileOrBuilder() {
        if (fileBuilder_ != null) {
          return fileBuilder_.getMessageOrBuilder();
        } else {
          return file_;
        }
      }
      /**
       * Creates the field builder on first use, seeded from the current File with this builder as
       * its parent, then nulls file_ so the field builder is the only holder of the value.
       */
      private SingleFieldBuilder<
          com.zoho.common.RelationshipProtos.Relationship, com.zoho.common.RelationshipProtos.Relationship.Builder, com.zoho.common.RelationshipProtos.RelationshipOrBuilder>
          getFileFieldBuilder() {
        if (fileBuilder_ == null) {
          fileBuilder_ = new SingleFieldBuilder<
              com.zoho.common.RelationshipProtos.Relationship, com.zoho.common.RelationshipProtos.Relationship.Builder, com.zoho.common.RelationshipProtos.RelationshipOrBuilder>(
                  getFile(),
                  getParentForChildren(),
                  isClean());
          file_ = null;
        }
        return fileBuilder_;
      }

      // optional FileType OriginalType = 3 [default = XML];
      private FileType originalType_ = FileType.XML;
      public boolean hasOriginalType() { return ((bitField0_ & 0x00000004) == 0x00000004); }
      public FileType getOriginalType() { return originalType_; }
      /**
       * Same null rule and bookkeeping as setType, for field 3.
       */
      public Builder setOriginalType(FileType value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        originalType_ = value;
        onChanged();
        return this;
      }
      /**
       * hasOriginalType becomes false while getOriginalType still returns XML; unlike clearType
       * this does not affect build, since the field is optional.
       */
      public Builder clearOriginalType() {
        bitField0_ = (bitField0_ & ~0x00000004);
        originalType_ = FileType.XML;
        onChanged();
        return this;
      }

      // optional Relationship OriginalFile = 4;
      private com.zoho.common.RelationshipProtos.Relationship originalFile_ = com.zoho.common.RelationshipProtos.Relationship.getDefaultInstance();
      private SingleFieldBuilder<
          com.zoho.common.RelationshipProtos.Relationship, com.zoho.common.RelationshipProtos.Relationship.Builder, com.zoho.common.RelationshipProtos.RelationshipOrBuilder> originalFileBuilder_;
      public boolean hasOriginalFile() { return ((bitField0_ & 0x00000008) == 0x00000008); }
      public com.zoho.common.RelationshipProtos.Relationship getOriginalFile() {
        if (originalFileBuilder_ == null) {
          return originalFile_;
        } else {
          return originalFileBuilder_.getMessage();
        }
      }
      public Builder setOriginalFile(com.zoho.common.RelationshipProtos.Relationship value) {
        if (originalFileBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          originalFile_ = value;
          onChanged();
        } else {
          originalFileBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000008;
        return this;
      }
      public Builder setOriginalFile(
          com.zoho.common.RelationshipProtos.Relationship.Builder builderForValue) {
        if (originalFileBuilder_ == null) {
          originalFile_ = builderForValue.build();
          onChanged();
        } else {
          originalFileBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000008;
        return this;
      }
      /**
       * Same rule as mergeFile: merges only into an OriginalFile that was set and is not the
       * default instance, otherwise replaces it.
       */
      public Builder mergeOriginalFile(com.zoho.common.RelationshipProtos.Relationship value) {
        if (originalFileBuilder_ == null) {
          if (((bitField0_ & 0x00000008) == 0x00000008) &&
              originalFile_ != com.zoho.common.RelationshipProtos.Relationship.getDefaultInstance()) {
            originalFile_ =
              com.zoho.common.RelationshipProtos.Relationship.newBuilder(originalFile_).mergeFrom(value).buildPartial();
          } else {
            originalFile_ = value;
          }
          onChanged();
        } else {
          originalFileBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000008;
        return this;
      }
      public Builder clearOriginalFile() {
        if (originalFileBuilder_ == null) {
          originalFile_ = com.zoho.common.RelationshipProtos.Relationship.getDefaultInstance();
          onChanged();
        } else {
          originalFileBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }
      /**
       * Marks OriginalFile present even if the builder is never edited, which also makes
       * isInitialized check it from then on.
       */
      public com.zoho.common.RelationshipProtos.Relationship.Builder getOriginalFileBuilder() {
        bitField0_ |= 0x00000008;
        onChanged();
        return getOriginalFileFieldBuilder().getBuilder();
      }
      public com.zoho.common.RelationshipProtos.RelationshipOrBuilder getOriginalFileOrBuilder() {
        if (originalFileBuilder_ != null) {
          return originalFileBuilder_.getMessageOrBuilder();
        } else {
          return originalFile_;
        }
      }
      /**
       * Same switch to builder mode as getFileFieldBuilder, for field 4.
       */
      private SingleFieldBuilder<
          com.zoho.common.RelationshipProtos.Relationship, com.zoho.common.RelationshipProtos.Relationship.Builder, com.zoho.common.RelationshipProtos.RelationshipOrBuilder>
          getOriginalFileFieldBuilder() {
        if (originalFileBuilder_ == null) {
          originalFileBuilder_ = new SingleFieldBuilder<
              com.zoho.common.RelationshipProtos.Relationship, com.zoho.common.RelationshipProtos.Relationship.Builder, com.zoho.common.RelationshipProtos.RelationshipOrBuilder>(
                  getOriginalFile(),
                  getParentForChildren(),
                  isClean());
          originalFile_ = null;
        }
        return originalFileBuilder_;
      }
    }

    /**
     * Each constant stores its position in the descriptor (index) and its wire number (value); the
     * two are equal for all five constants.
     */
    public static enum FileType
        implements ProtocolMessageEnum {
      XML(0, 0),
      CSV(1, 1),
      SHEET(2, 2),
      XLSX(3, 3),
      XLS(4, 4),
      ;

      public static final int XML_VALUE = 0;
      public static final int CSV_VALUE = 1;
      public static final int SHEET_VALUE = 2;
      public static final int XLSX_VALUE = 3;
      public static final int XLS_VALUE = 4;


      public final int getNumber() { return value; }

      /**
       * Maps a wire number to a constant, or to null for any number outside 0 to 4; the parser
       * relies on that null to send unknown numbers to the unknown fields.
       */
      public static FileType valueOf(int value) {
        switch (value) {
          case 0: return XML;
          case 1: return CSV;
          case 2: return SHEET;
          case 3: return XLSX;
          case 4: return XLS;
          default: return null;
        }
      }

      public static Internal.EnumLiteMap<FileType>
          internalGetValueMap() {
        return internalValueMap;
      }
      /**
       * Number lookup used by the library, e.g. findValueByNumber(3) gives XLSX and 7 gives null.
       */
      private static Internal.EnumLiteMap<FileType>
          internalValueMap =
            new Internal.EnumLiteMap<FileType>() {
              public FileType findValueByNumber(int number) {
                return FileType.valueOf(number);
              }
            };

      /**
       * Uses index, not the wire number, to pick the matching descriptor value.
       */
      public final Descriptors.EnumValueDescriptor getValueDescriptor() {
        return (Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(index);
      }
      public final Descriptors.EnumDescriptor getDescriptorForType() {
        return getDescriptor();
      }
      /**
       * The enum is the first enum type nested in CustomFile's descriptor, so this needs the outer
       * static block to have run.
       */
      public static final Descriptors.EnumDescriptor getDescriptor() {
        return (Descriptors.EnumDescriptor) CustomFileProtos.CustomFile.getDescriptor().getEnumTypes().get(0);
      }

      /**
       * Cached once because values() returns a new array on each call.
       */
      private static final FileType[] VALUES = values();

      /**
       * Rejects descriptors from another enum type, then looks up VALUES by descriptor position,
       * e.g. index 2 gives SHEET.
       */
      public static FileType valueOf(
          Descriptors.EnumValueDescriptor desc) {
        if (desc.getType() != getDescriptor()) {
          throw new IllegalArgumentException(
            "EnumValueDescriptor is not for this type.");
        }
        return VALUES[desc.getIndex()];
      }

      private final int index;
      private final int value;

      private FileType(int index, int value) {
        this.index = index;
        this.value = value;
      }
    }

    static {
      // Built with the no-init constructor followed by initFields, since the other constructors
      // need a builder or an input stream; bitField0_ stays 0.
      defaultInstance = new CustomFile(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Has no initializer, so the value the outer static block assigns above is kept; an initializer
   * here would run after that block and overwrite it.
   */
  private static GeneratedMessage.FieldAccessorTable
    fieldAccessorTable;
}
