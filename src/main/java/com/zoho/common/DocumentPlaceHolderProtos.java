/*
 * Defines three protocol buffer message types for placeholder data. DocumentPlaceHolder holds
 * repeated FramePlaceHolder and PlaceHolderData entries. FramePlaceHolder carries an optional
 * FrameId string and its own repeated PlaceHolderData. PlaceHolderData carries a required RelId,
 * an optional Content and repeated ParentIds strings. Data enters a message either through its
 * PARSER, which turns wire tags into fields, or through its Builder, whose buildPartial hands its
 * fields and lists to the new message. Static initializers first build the file descriptor and
 * then look up each message descriptor and reflection accessor table by position; builders track
 * with a bit whether each list is theirs to mutate or is shared with a built message.
 */
package com.zoho.common;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Groups the file descriptor, the per-message descriptors and accessor tables, and the three
 * nested message types with their builders and read-only interfaces.
 */
public final class DocumentPlaceHolderProtos {

  /**
   * Returns the descriptor stored by the assigner callback in the first static block; the second
   * static block at the end of the class calls this and relies on that block having already run.
   */
  public static Descriptors.FileDescriptor getDescriptor() {
    return fileDescriptor;
  }

  /**
   * Written once by the assigner callback rather than directly in the initializer, which is why it
   * cannot be final: an anonymous class cannot assign a static final field.
   */
  private static Descriptors.FileDescriptor fileDescriptor;
  static {
    String[] descriptorData = {
      "", "",
    };
    // The library calls this back with the built descriptor; storing it here is what makes
    // getDescriptor work, and returning null hands back no extension registry.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        public ExtensionRegistry assignDescriptors( Descriptors.FileDescriptor root) {
          fileDescriptor = root;
          return null;
        }
      };
    // Builds the file descriptor from the chunk array with no dependency files, given by the empty
    // array; this must finish before the later static block reads message types from
    // getDescriptor().
    Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
        }, assigner);
  }

  /**
   * Read-only view implemented by both DocumentPlaceHolder and its Builder, so code can read
   * either one through the same methods without knowing which it has.
   */
  public interface DocumentPlaceHolderOrBuilder extends MessageOrBuilder {

    java.util.List<com.zoho.common.DocumentPlaceHolderProtos.DocumentPlaceHolder.FramePlaceHolder> 
        getFramePlaceHoldersList();
    com.zoho.common.DocumentPlaceHolderProtos.DocumentPlaceHolder.FramePlaceHolder getFramePlaceHolders(int index);
    int getFramePlaceHoldersCount();
    java.util.List<? extends com.zoho.common.DocumentPlaceHolderProtos.DocumentPlaceHolder.FramePlaceHolderOrBuilder> 
        getFramePlaceHoldersOrBuilderList();
    com.zoho.common.DocumentPlaceHolderProtos.DocumentPlaceHolder.FramePlaceHolderOrBuilder getFramePlaceHoldersOrBuilder(
        int index);

    java.util.List<com.zoho.common.DocumentPlaceHolderProtos.DocumentPlaceHolder.PlaceHolderData> 
        getPlaceHolderDatasList();
    com.zoho.common.DocumentPlaceHolderProtos.DocumentPlaceHolder.PlaceHolderData getPlaceHolderDatas(int index);
    int getPlaceHolderDatasCount();
    java.util.List<? extends com.zoho.common.DocumentPlaceHolderProtos.DocumentPlaceHolder.PlaceHolderDataOrBuilder> 
        getPlaceHolderDatasOrBuilderList();
    com.zoho.common.DocumentPlaceHolderProtos.DocumentPlaceHolder.PlaceHolderDataOrBuilder getPlaceHolderDatasOrBuilder(
        int index);
  }
  /**
   * Top-level message with two repeated message fields, FramePlaceHolders as field 1 and
   * PlaceHolderDatas as field 2; neither has a presence bit. Instances come from its Builder or
   * its PARSER and expose no setters.
   */
  public static final class DocumentPlaceHolder extends
      GeneratedMessage implements
      DocumentPlaceHolderOrBuilder {
    // Use DocumentPlaceHolder.newBuilder() to construct.
    private DocumentPlaceHolder(GeneratedMessage.Builder<?> builder) {
      // Takes over the builder's unknown fields, so fields this schema does not declare survive a
      // parse, toBuilder and rebuild round trip.
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only to create the default instance; its fields stay unset until the static block calls
     * initFields on it.
     */
    private DocumentPlaceHolder(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    /**
     * Shared empty instance returned by getDefaultInstance; Builder.mergeFrom compares against it
     * by identity and returns at once when handed it.
     */
    private static final DocumentPlaceHolder defaultInstance;
    public static DocumentPlaceHolder getDefaultInstance() {
      return defaultInstance;
    }

    public DocumentPlaceHolder getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }
    private DocumentPlaceHolder(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Start from the defaults so a field never seen in the input still reads as an empty list
      // rather than null.
      initFields();
      // Records which lists this constructor replaced with its own ArrayList: bit 0x1 for frames
      // and bit 0x2 for placeholder data. The finally block wraps only those lists.
      int mutable_bitField0_ = 0;
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // Each tag packs the field number shifted left three bits plus the wire type; readTag
          // returns 0 at end of input, which ends the loop.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Written before the numbered cases, but as in any Java switch it is taken only when
            // no case matches. parseUnknownField keeps the field in unknownFields and returns
            // false on an end-group tag, which also stops the loop.
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 10 is field 1 with wire type 2 (1 shifted left 3 is 8, plus 2), a
            // length-delimited FramePlaceHolder.
            case 10: {
              // On the first frame the shared empty list from initFields is swapped for a private
              // ArrayList, since the empty list rejects add.
              if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                framePlaceHolders_ = new ArrayList<FramePlaceHolder>();
                mutable_bitField0_ |= 0x00000001;
              }
              // readMessage reads a length prefix and parses the nested FramePlaceHolder with its
              // own PARSER; entries keep stream order, so three tag-10 records yield three frames
              // at indexes 0 to 2.
              framePlaceHolders_.add(input.readMessage(FramePlaceHolder.PARSER, extensionRegistry));
              break;
            }
            // Tag 18 is field 2 with wire type 2 (2 shifted left 3 is 16, plus 2), a
            // length-delimited PlaceHolderData appended the same way.
            case 18: {
              if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                placeHolderDatas_ = new ArrayList<PlaceHolderData>();
                mutable_bitField0_ |= 0x00000002;
              }
              placeHolderDatas_.add(input.readMessage(PlaceHolderData.PARSER, extensionRegistry));
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches this partly filled message to the error so callers such as Builder.mergeFrom
        // can still merge what was read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Any other I/O error is rethrown as an InvalidProtocolBufferException that carries the
        // same partial message.
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure alike, so even a partial message handed out with an
        // exception holds unmodifiable lists.
        if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
          framePlaceHolders_ = Collections.unmodifiableList(framePlaceHolders_);
        }
        if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
          placeHolderDatas_ = Collections.unmodifiableList(placeHolderDatas_);
        }
        // Unknown fields are frozen into an immutable set only now, after all input has been read.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      // Points at the descriptor the outer class looked up by position in its final static block.
      return com.zoho.common.DocumentPlaceHolderProtos.documentPlaceHolderDescriptor;
    }

    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      // ensureFieldAccessorsInitialized lets the reflection table bind to this class's and
      // Builder's accessor methods on first use; later calls reuse the bound table.
      return com.zoho.common.DocumentPlaceHolderProtos.documentPlaceHolderFieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.zoho.common.DocumentPlaceHolderProtos.DocumentPlaceHolder.class, com.zoho.common.DocumentPlaceHolderProtos.DocumentPlaceHolder.Builder.class);
    }

    /**
     * Every parseFrom and parseDelimitedFrom overload and Builder.mergeFrom go through this
     * parser. parsePartialFrom skips the required-field check; the library's parseFrom methods add
     * that check and throw when a nested RelId is missing.
     */
    public static Parser<DocumentPlaceHolder> PARSER =
        new AbstractParser<DocumentPlaceHolder>() {
      public DocumentPlaceHolder parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        // Parsing happens entirely inside the stream constructor; the parser only wraps it.
        return new DocumentPlaceHolder(input, extensionRegistry);
      }
    };

    @Override
    public Parser<DocumentPlaceHolder> getParserForType() {
      return PARSER;
    }

    /**
     * Read-only view shared by FramePlaceHolder and its Builder, covering the optional FrameId and
     * the repeated PlaceHolderData entries.
     */
    public interface FramePlaceHolderOrBuilder extends MessageOrBuilder {

      /**
       * <code>optional string FrameId = 1;</code>
       */
      boolean hasFrameId();
      /**
       * <code>optional string FrameId = 1;</code>
       */
      String getFrameId();
      /**
       * <code>optional string FrameId = 1;</code>
       */
      com.google.protobuf.ByteString
          getFrameIdBytes();

      java.util.List<PlaceHolderData>
          getPlaceHolderDatasList();
      PlaceHolderData getPlaceHolderDatas(int index);
      int getPlaceHolderDatasCount();
      java.util.List<? extends PlaceHolderDataOrBuilder>
          getPlaceHolderDatasOrBuilderList();
      PlaceHolderDataOrBuilder getPlaceHolderDatasOrBuilder(
          int index);
    }
    /**
     * Nested message with an optional FrameId string (field 1, presence bit 0x1) and repeated
     * PlaceHolderData entries (field 2). It counts as initialized only when every entry it holds
     * has its RelId set.
     */
    public static final class FramePlaceHolder extends
        GeneratedMessage implements
        FramePlaceHolderOrBuilder {
      // Use FramePlaceHolder.newBuilder() to construct.
      private FramePlaceHolder(GeneratedMessage.Builder<?> builder) {
        super(builder);
        // Copies the builder's unknown fields so they are written back out by writeTo.
        this.unknownFields = builder.getUnknownFields();
      }
      /**
       * Used only for the default instance, whose fields the static block fills with initFields
       * afterwards.
       */
      private FramePlaceHolder(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

      private static final FramePlaceHolder defaultInstance;
      public static FramePlaceHolder getDefaultInstance() {
        return defaultInstance;
      }

      public FramePlaceHolder getDefaultInstanceForType() {
        return defaultInstance;
      }

      private final UnknownFieldSet unknownFields;
      @Override
      public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
      }
      private FramePlaceHolder(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        // Defaults first, so an input without FrameId leaves the empty value with its presence bit
        // clear.
        initFields();
        // Only bit 0x2 is used here, marking that this constructor created the placeholder list;
        // FrameId presence is written straight into bitField0_.
        int mutable_bitField0_ = 0;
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
              // Tag 10 is FrameId. If it appears twice, the later value wins, since each read
              // overwrites frameId_.
              case 10: {
                bitField0_ |= 0x00000001;
                // Kept as raw bytes; getFrameId decodes UTF-8 only when asked, so invalid UTF-8
                // does not fail the parse.
                frameId_ = input.readBytes();
                break;
              }
              case 18: {
                // First entry seen: the shared empty list is swapped for an ArrayList before the
                // add.
                if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                  placeHolderDatas_ = new ArrayList<PlaceHolderData>();
                  mutable_bitField0_ |= 0x00000002;
                }
                placeHolderDatas_.add(input.readMessage(PlaceHolderData.PARSER, extensionRegistry));
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Attaches the partial message so a merging builder can keep the frames and entries read
          // before the failure.
          throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
          throw new InvalidProtocolBufferException(
              e.getMessage()).setUnfinishedMessage(this);
        } finally {
          // Wraps the list only if this constructor created it; otherwise it is still the shared
          // empty list and needs no wrapping.
          if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
            placeHolderDatas_ = Collections.unmodifiableList(placeHolderDatas_);
          }
          this.unknownFields = unknownFields.build();
          makeExtensionsImmutable();
        }
      }
      public static final Descriptors.Descriptor
          getDescriptor() {
        // Descriptor looked up as nested type 0 of the top-level message in the outer static
        // block.
        return com.zoho.common.DocumentPlaceHolderProtos.framePlaceHolderDescriptor;
      }

      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        // Binds the reflection table to this message's and its Builder's accessor methods the
        // first time it is needed.
        return com.zoho.common.DocumentPlaceHolderProtos.framePlaceHolderFieldAccessorTable
            .ensureFieldAccessorsInitialized(
                com.zoho.common.DocumentPlaceHolderProtos.DocumentPlaceHolder.FramePlaceHolder.class, com.zoho.common.DocumentPlaceHolderProtos.DocumentPlaceHolder.FramePlaceHolder.Builder.class);
      }

      /**
       * Used by every parseFrom overload of FramePlaceHolder and by readMessage when a frame
       * appears inside a DocumentPlaceHolder.
       */
      public static Parser<FramePlaceHolder> PARSER =
          new AbstractParser<FramePlaceHolder>() {
        public FramePlaceHolder parsePartialFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          return new FramePlaceHolder(input, extensionRegistry);
        }
      };

      @Override
      public Parser<FramePlaceHolder> getParserForType() {
        return PARSER;
      }

      /**
       * Presence bits for the built message; only 0x1, for FrameId, is used here.
       */
      private int bitField0_;
      public static final int FRAMEID_FIELD_NUMBER = 1;
      /**
       * Holds either a String or a ByteString; the two getters convert between these forms and
       * cache the converted value here.
       */
      private Object frameId_;
      /**
       * <code>optional string FrameId = 1;</code>
       */
      public boolean hasFrameId() {
        // True only when FrameId was parsed, set or merged in; a FrameId set to an empty string
        // still counts as present.
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>optional string FrameId = 1;</code>
       */
      public String getFrameId() {
        // A cached String is returned directly. Bytes are decoded as UTF-8, and the String
        // replaces them only when the bytes are valid UTF-8, so invalid input keeps its exact
        // bytes for getFrameIdBytes and writeTo. Example: bytes 0x61 0x62 decode to "ab", which is
        // cached for later calls.
        Object ref = frameId_;
        if (ref instanceof String) {
          return (String) ref;
        } else {
          com.google.protobuf.ByteString bs = 
              (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            frameId_ = s;
          }
          return s;
        }
      }
      /**
       * <code>optional string FrameId = 1;</code>
       */
      public com.google.protobuf.ByteString
          getFrameIdBytes() {
        // A cached String is encoded to UTF-8 once and the ByteString stored in its place, so
        // later serialization does not encode it again.
        Object ref = frameId_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          frameId_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }

      public static final int PLACEHOLDERDATAS_FIELD_NUMBER = 2;
      /**
       * Either the shared empty list or an unmodifiable list, set by the parser or by
       * buildPartial; the getters below return it directly without copying.
       */
      private List<PlaceHolderData> placeHolderDatas_;
      public List<PlaceHolderData> getPlaceHolderDatasList() {
        return placeHolderDatas_;
      }
      public List<? extends PlaceHolderDataOrBuilder>
          getPlaceHolderDatasOrBuilderList() {
        return placeHolderDatas_;
      }
      public int getPlaceHolderDatasCount() {
        return placeHolderDatas_.size();
      }
      public PlaceHolderData getPlaceHolderDatas(int index) {
        // Throws IndexOutOfBoundsException for an index outside 0 to count minus 1.
        return placeHolderDatas_.get(index);
      }
      public PlaceHolderDataOrBuilder getPlaceHolderDatasOrBuilder(
          int index) {
        return placeHolderDatas_.get(index);
      }

      private void initFields() {
        // Defaults for absent fields; these run before parsing and once for the default instance.
        frameId_ = "";
        placeHolderDatas_ = Collections.emptyList();
      }
      /**
       * Memo for isInitialized: -1 means not yet computed, 0 false, 1 true. Caching is sound
       * because a built message's fields do not change.
       */
      private byte memoizedIsInitialized = -1;
      @Override
      public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // Valid only if each nested PlaceHolderData has its required RelId; FrameId is optional
        // and not checked, and an empty list passes.
        for (int i = 0; i < getPlaceHolderDatasCount(); i++) {
          if (!getPlaceHolderDatas(i).isInitialized()) {
            memoizedIsInitialized = 0;
            return false;
          }
        }
        memoizedIsInitialized = 1;
        return true;
      }

      public void writeTo(CodedOutputStream output)
                          throws IOException {
        // Computes and memoizes sizes first, nested messages included, since writeMessage writes
        // each nested message's length prefix from its serialized size.
        getSerializedSize();
        // Fields go out in field-number order, FrameId only when present, and unknown fields last,
        // matching the sum in getSerializedSize.
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          output.writeBytes(1, getFrameIdBytes());
        }
        for (int i = 0; i < placeHolderDatas_.size(); i++) {
          output.writeMessage(2, placeHolderDatas_.get(i));
        }
        getUnknownFields().writeTo(output);
      }

      private int memoizedSerializedSize = -1;
      @Override
      public int getSerializedSize() {
        // Memoized after the first call. Example: FrameId "ab" with no entries gives 1 tag byte, 1
        // length byte and 2 data bytes, so 4, plus any unknown fields.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          size += CodedOutputStream
            .computeBytesSize(1, getFrameIdBytes());
        }
        for (int i = 0; i < placeHolderDatas_.size(); i++) {
          size += CodedOutputStream
            .computeMessageSize(2, placeHolderDatas_.get(i));
        }
        // Unknown fields are included because writeTo writes them too.
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
      }

      private static final long serialVersionUID = 0L;
      @Override
      protected Object writeReplace()
          throws ObjectStreamException {
        // Hands Java serialization over to the replacement object supplied by the base message
        // class; serialVersionUID is fixed at 0.
        return super.writeReplace();
      }

      public static FramePlaceHolder parseFrom(
          com.google.protobuf.ByteString data)
          throws InvalidProtocolBufferException {
        // The ByteString, byte-array, InputStream and CodedInputStream overloads all delegate to
        // PARSER, which throws if a required field is missing; the delimited variants first read a
        // varint length prefix.
        return PARSER.parseFrom(data);
      }
      public static FramePlaceHolder parseFrom(
          com.google.protobuf.ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }
      public static FramePlaceHolder parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }
      public static FramePlaceHolder parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }
      public static FramePlaceHolder parseFrom(InputStream input)
          throws IOException {
        return PARSER.parseFrom(input);
      }
      public static FramePlaceHolder parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
      }
      public static FramePlaceHolder parseDelimitedFrom(InputStream input)
          throws IOException {
        return PARSER.parseDelimitedFrom(input);
      }
      public static FramePlaceHolder parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
      }
      public static FramePlaceHolder parseFrom(
          CodedInputStream input)
          throws IOException {
        return PARSER.parseFrom(input);
      }
      public static FramePlaceHolder parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
      }

      /**
       * newBuilder(prototype) copies a message by merging it into a fresh builder; toBuilder does
       * the same with this message.
       */
      public static Builder newBuilder() { return Builder.create(); }
      public Builder newBuilderForType() { return newBuilder(); }
      public static Builder newBuilder(com.zoho.common.DocumentPlaceHolderProtos.DocumentPlaceHolder.FramePlaceHolder prototype) {
        return newBuilder().mergeFrom(prototype);
      }
      public Builder toBuilder() { return newBuilder(this); }

      @Override
      protected Builder newBuilderForType(
          BuilderParent parent) {
        // A builder attached to a parent builder, so edits made through it are reported to the
        // parent.
        Builder builder = new Builder(parent);
        return builder;
      }
      /**
       * Mutable builder. Its bitField0_ uses 0x1 for FrameId presence and 0x2 to mark
       * placeHolderDatas_ as a private mutable ArrayList rather than a list shared with a message.
       * Once getPlaceHolderDatasFieldBuilder runs, the entries move into placeHolderDatasBuilder_
       * and placeHolderDatas_ becomes null, so every list method first checks which of the two
       * holds the entries.
       */
      public static final class Builder extends
          GeneratedMessage.Builder<Builder> implements
          com.zoho.common.DocumentPlaceHolderProtos.DocumentPlaceHolder.FramePlaceHolderOrBuilder {
        public static final Descriptors.Descriptor
            getDescriptor() {
          return com.zoho.common.DocumentPlaceHolderProtos.framePlaceHolderDescriptor;
        }

        protected FieldAccessorTable
            internalGetFieldAccessorTable() {
          return com.zoho.common.DocumentPlaceHolderProtos.framePlaceHolderFieldAccessorTable
              .ensureFieldAccessorsInitialized(
                  com.zoho.common.DocumentPlaceHolderProtos.DocumentPlaceHolder.FramePlaceHolder.class, com.zoho.common.DocumentPlaceHolderProtos.DocumentPlaceHolder.FramePlaceHolder.Builder.class);
        }

        // Construct using FramePlaceHolder.newBuilder()
        private Builder() {
          maybeForceBuilderInitialization();
        }

        private Builder(
            BuilderParent parent) {
          super(parent);
          maybeForceBuilderInitialization();
        }
        private void maybeForceBuilderInitialization() {
          // When the library's alwaysUseFieldBuilders flag is on, the nested field builder is
          // created up front instead of on first request.
          if (GeneratedMessage.alwaysUseFieldBuilders) {
            getPlaceHolderDatasFieldBuilder();
          }
        }
        private static Builder create() {
          return new Builder();
        }

        public Builder clear() {
          // Resets FrameId and its bit. The list either drops back to the shared empty list with
          // its ownership bit cleared, or is emptied inside the field builder if one exists.
          super.clear();
          frameId_ = "";
          bitField0_ = (bitField0_ & ~0x00000001);
          if (placeHolderDatasBuilder_ == null) {
            placeHolderDatas_ = Collections.emptyList();
            bitField0_ = (bitField0_ & ~0x00000002);
          } else {
            placeHolderDatasBuilder_.clear();
          }
          return this;
        }

        public Builder clone() {
          // Copies by building a partial message and merging it into a new builder, so a missing
          // RelId does not stop the clone.
          return create().mergeFrom(buildPartial());
        }

        public Descriptors.Descriptor
            getDescriptorForType() {
          return com.zoho.common.DocumentPlaceHolderProtos.framePlaceHolderDescriptor;
        }

        public com.zoho.common.DocumentPlaceHolderProtos.DocumentPlaceHolder.FramePlaceHolder getDefaultInstanceForType() {
          return com.zoho.common.DocumentPlaceHolderProtos.DocumentPlaceHolder.FramePlaceHolder.getDefaultInstance();
        }

        public com.zoho.common.DocumentPlaceHolderProtos.DocumentPlaceHolder.FramePlaceHolder build() {
          com.zoho.common.DocumentPlaceHolderProtos.DocumentPlaceHolder.FramePlaceHolder result = buildPartial();
          // Throws UninitializedMessageException if any nested PlaceHolderData lacks RelId;
          // buildPartial skips this check.
          if (!result.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(
                result);
          }
          return result;
        }

        public com.zoho.common.DocumentPlaceHolderProtos.DocumentPlaceHolder.FramePlaceHolder buildPartial() {
          com.zoho.common.DocumentPlaceHolderProtos.DocumentPlaceHolder.FramePlaceHolder result = new com.zoho.common.DocumentPlaceHolderProtos.DocumentPlaceHolder.FramePlaceHolder(this);
          // Only the FrameId presence bit is carried into the message; bit 0x2 is a builder-only
          // ownership flag and is not copied.
          int from_bitField0_ = bitField0_;
          int to_bitField0_ = 0;
          if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
            to_bitField0_ |= 0x00000001;
          }
          // The String or ByteString object is shared with the message as-is.
          result.frameId_ = frameId_;
          if (placeHolderDatasBuilder_ == null) {
            // The message gets this same list object, so it is wrapped unmodifiable and the
            // ownership bit cleared; a later add on this builder then copies into a new ArrayList
            // instead of changing the built message.
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
              placeHolderDatas_ = Collections.unmodifiableList(placeHolderDatas_);
              bitField0_ = (bitField0_ & ~0x00000002);
            }
            result.placeHolderDatas_ = placeHolderDatas_;
          } else {
            // In field-builder mode the field builder produces the message's list from its
            // entries.
            result.placeHolderDatas_ = placeHolderDatasBuilder_.build();
          }
          result.bitField0_ = to_bitField0_;
          // Lets the base builder update its change tracking now that a message has been built
          // from it.
          onBuilt();
          return result;
        }

        public Builder mergeFrom(Message other) {
          // Same-type messages use the typed merge below; any other message goes to the base
          // class's descriptor-driven merge.
          if (other instanceof com.zoho.common.DocumentPlaceHolderProtos.DocumentPlaceHolder.FramePlaceHolder) {
            return mergeFrom((com.zoho.common.DocumentPlaceHolderProtos.DocumentPlaceHolder.FramePlaceHolder)other);
          } else {
            super.mergeFrom(other);
            return this;
          }
        }

        public Builder mergeFrom(com.zoho.common.DocumentPlaceHolderProtos.DocumentPlaceHolder.FramePlaceHolder other) {
          // Merging the default instance would change nothing, so it returns at once.
          if (other == com.zoho.common.DocumentPlaceHolderProtos.DocumentPlaceHolder.FramePlaceHolder.getDefaultInstance()) return this;
          // A FrameId present in other overwrites this builder's value; an absent one leaves it
          // unchanged.
          if (other.hasFrameId()) {
            bitField0_ |= 0x00000001;
            frameId_ = other.frameId_;
            onChanged();
          }
          if (placeHolderDatasBuilder_ == null) {
            // Lists concatenate, this builder's entries first. Example: two entries here plus one
            // in other gives three, with other's entry at index 2.
            if (!other.placeHolderDatas_.isEmpty()) {
              // If this list is empty, other's list is adopted without copying and the ownership
              // bit cleared, so the next write here copies it first.
              if (placeHolderDatas_.isEmpty()) {
                placeHolderDatas_ = other.placeHolderDatas_;
                bitField0_ = (bitField0_ & ~0x00000002);
              } else {
                ensurePlaceHolderDatasIsMutable();
                placeHolderDatas_.addAll(other.placeHolderDatas_);
              }
              onChanged();
            }
          } else {
            if (!other.placeHolderDatas_.isEmpty()) {
              // An empty field builder is disposed and other's list adopted the same way; a field
              // builder is created again only when the alwaysUseFieldBuilders flag requires one.
              if (placeHolderDatasBuilder_.isEmpty()) {
                placeHolderDatasBuilder_.dispose();
                placeHolderDatasBuilder_ = null;
                placeHolderDatas_ = other.placeHolderDatas_;
                bitField0_ = (bitField0_ & ~0x00000002);
                placeHolderDatasBuilder_ = 
                  GeneratedMessage.alwaysUseFieldBuilders ?
                     getPlaceHolderDatasFieldBuilder() : null;
              } else {
                // A non-empty field builder appends other's entries after its own.
                placeHolderDatasBuilder_.addAllMessages(other.placeHolderDatas_);
              }
            }
          }
          // Unknown fields from other are merged as well.
          this.mergeUnknownFields(other.getUnknownFields());
          return this;
        }

        public final boolean isInitialized() {
          // Not memoized, since a builder's contents keep changing; the rule is the same as the
          // message's.
          for (int i = 0; i < getPlaceHolderDatasCount(); i++) {
            if (!getPlaceHolderDatas(i).isInitialized()) {
              
              return false;
            }
          }
          return true;
        }

        public Builder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
          // Parses a whole message first. The finally block merges whatever was parsed, including
          // a partial message carried by a parse error, before that error propagates; fields in
          // this builder stay unless the input overwrites them.
          com.zoho.common.DocumentPlaceHolderProtos.DocumentPlaceHolder.FramePlaceHolder parsedMessage = null;
          try {
            parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            parsedMessage = (com.zoho.common.DocumentPlaceHolderProtos.DocumentPlaceHolder.FramePlaceHolder) e.getUnfinishedMessage();
            throw e;
          } finally {
            if (parsedMessage != null) {
              mergeFrom(parsedMessage);
            }
          }
          return this;
        }
        /**
         * Builder bits: 0x1 is FrameId presence, 0x2 marks placeHolderDatas_ as an owned mutable
         * list.
         */
        private int bitField0_;

        /**
         * Starts empty with its presence bit clear; like the message field, it may hold a String
         * or a ByteString.
         */
        private Object frameId_ = "";
        /**
         * <code>optional string FrameId = 1;</code>
         */
        public boolean hasFrameId() {
          return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * <code>optional string FrameId = 1;</code>
         */
        public String getFrameId() {
          // Bytes are decoded as UTF-8 and cached as a String only when valid; a String is
          // returned as stored.
          Object ref = frameId_;
          if (!(ref instanceof String)) {
            com.google.protobuf.ByteString bs =
                (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
              frameId_ = s;
            }
            return s;
          } else {
            return (String) ref;
          }
        }
        /**
         * <code>optional string FrameId = 1;</code>
         */
        public com.google.protobuf.ByteString
            getFrameIdBytes() {
          // A String is encoded to UTF-8 once and the bytes cached in its place.
          Object ref = frameId_;
          if (ref instanceof String) {
            com.google.protobuf.ByteString b = 
                com.google.protobuf.ByteString.copyFromUtf8(
                    (String) ref);
            frameId_ = b;
            return b;
          } else {
            return (com.google.protobuf.ByteString) ref;
          }
        }
        /**
         * <code>optional string FrameId = 1;</code>
         */
        public Builder setFrameId(
            String value) {
          // Null is rejected with NullPointerException. Setting an empty string still sets the
          // presence bit, unlike clearFrameId.
          if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
          frameId_ = value;
          onChanged();
          return this;
        }
        /**
         * <code>optional string FrameId = 1;</code>
         */
        public Builder clearFrameId() {
          // Clears presence and restores the default instance's value, so hasFrameId turns false
          // and writeTo omits the field.
          bitField0_ = (bitField0_ & ~0x00000001);
          frameId_ = getDefaultInstance().getFrameId();
          onChanged();
          return this;
        }
        /**
         * <code>optional string FrameId = 1;</code>
         */
        public Builder setFrameIdBytes(
            com.google.protobuf.ByteString value) {
          // Stores the bytes without checking UTF-8; getFrameId decodes them later and returns the
          // bytes unchanged from getFrameIdBytes.
          if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
          frameId_ = value;
          onChanged();
          return this;
        }

        /**
         * The shared empty list until the first write, when ensurePlaceHolderDatasIsMutable
         * replaces it with an ArrayList.
         */
        private List<PlaceHolderData> placeHolderDatas_ =
          Collections.emptyList();
        private void ensurePlaceHolderDatasIsMutable() {
          // Copies only while bit 0x2 is clear, since the list may then be shared with a built or
          // merged message; after the copy the bit marks it as owned.
          if (!((bitField0_ & 0x00000002) == 0x00000002)) {
            placeHolderDatas_ = new ArrayList<PlaceHolderData>(placeHolderDatas_);
            bitField0_ |= 0x00000002;
           }
        }

        /**
         * Created lazily by getPlaceHolderDatasFieldBuilder; while non-null it holds the entries
         * and placeHolderDatas_ is null.
         */
        private RepeatedFieldBuilder<
            PlaceHolderData, PlaceHolderData.Builder, PlaceHolderDataOrBuilder> placeHolderDatasBuilder_;

        public List<PlaceHolderData> getPlaceHolderDatasList() {
          if (placeHolderDatasBuilder_ == null) {
            // In list mode this is a read-only view, so callers cannot bypass
            // ensurePlaceHolderDatasIsMutable.
            return Collections.unmodifiableList(placeHolderDatas_);
          } else {
            return placeHolderDatasBuilder_.getMessageList();
          }
        }
        public int getPlaceHolderDatasCount() {
          if (placeHolderDatasBuilder_ == null) {
            return placeHolderDatas_.size();
          } else {
            return placeHolderDatasBuilder_.getCount();
          }
        }
        public PlaceHolderData getPlaceHolderDatas(int index) {
          if (placeHolderDatasBuilder_ == null) {
            return placeHolderDatas_.get(index);
          } else {
            return placeHolderDatasBuilder_.getMessage(index);
          }
        }
        public Builder setPlaceHolderDatas(
            int index, PlaceHolderData value) {
          if (placeHolderDatasBuilder_ == null) {
            // Null values are rejected in list mode; field-builder mode hands the value to the
            // field builder instead.
            if (value == null) {
              throw new NullPointerException();
            }
            ensurePlaceHolderDatasIsMutable();
            placeHolderDatas_.set(index, value);
            onChanged();
          } else {
            placeHolderDatasBuilder_.setMessage(index, value);
          }
          return this;
        }
        public Builder setPlaceHolderDatas(
            int index, PlaceHolderData.Builder builderForValue) {
          if (placeHolderDatasBuilder_ == null) {
            ensurePlaceHolderDatasIsMutable();
            // builderForValue.build() runs now, so a nested builder without RelId throws here, and
            // the list stores the built message rather than the builder.
            placeHolderDatas_.set(index, builderForValue.build());
            onChanged();
          } else {
            placeHolderDatasBuilder_.setMessage(index, builderForValue.build());
          }
          return this;
        }
        public Builder addPlaceHolderDatas(PlaceHolderData value) {
          if (placeHolderDatasBuilder_ == null) {
            if (value == null) {
              throw new NullPointerException();
            }
            // Appends at the end; the index variants below insert at index and shift later entries
            // right.
            ensurePlaceHolderDatasIsMutable();
            placeHolderDatas_.add(value);
            onChanged();
          } else {
            placeHolderDatasBuilder_.addMessage(value);
          }
          return this;
        }
        public Builder addPlaceHolderDatas(
            int index, PlaceHolderData value) {
          if (placeHolderDatasBuilder_ == null) {
            if (value == null) {
              throw new NullPointerException();
            }
            ensurePlaceHolderDatasIsMutable();
            placeHolderDatas_.add(index, value);
            onChanged();
          } else {
            placeHolderDatasBuilder_.addMessage(index, value);
          }
          return this;
        }
        public Builder addPlaceHolderDatas(
            PlaceHolderData.Builder builderForValue) {
          if (placeHolderDatasBuilder_ == null) {
            ensurePlaceHolderDatasIsMutable();
            placeHolderDatas_.add(builderForValue.build());
            onChanged();
          } else {
            placeHolderDatasBuilder_.addMessage(builderForValue.build());
          }
          return this;
        }
        public Builder addPlaceHolderDatas(
            int index, PlaceHolderData.Builder builderForValue) {
          if (placeHolderDatasBuilder_ == null) {
            ensurePlaceHolderDatasIsMutable();
            placeHolderDatas_.add(index, builderForValue.build());
            onChanged();
          } else {
            placeHolderDatasBuilder_.addMessage(index, builderForValue.build());
          }
          return this;
        }
        public Builder addAllPlaceHolderDatas(
            Iterable<? extends PlaceHolderData> values) {
          if (placeHolderDatasBuilder_ == null) {
            ensurePlaceHolderDatasIsMutable();
            // Appends each value in iteration order after making sure the list is owned.
            AbstractMessageLite.Builder.addAll(
                values, placeHolderDatas_);
            onChanged();
          } else {
            placeHolderDatasBuilder_.addAllMessages(values);
          }
          return this;
        }
        public Builder clearPlaceHolderDatas() {
          if (placeHolderDatasBuilder_ == null) {
            // Drops to the shared empty list rather than clearing in place, since the current list
            // may be shared with a built message.
            placeHolderDatas_ = Collections.emptyList();
            bitField0_ = (bitField0_ & ~0x00000002);
            onChanged();
          } else {
            placeHolderDatasBuilder_.clear();
          }
          return this;
        }
        public Builder removePlaceHolderDatas(int index) {
          if (placeHolderDatasBuilder_ == null) {
            // Copies the list first if it is shared, then removes; an index outside 0 to count
            // minus 1 throws IndexOutOfBoundsException.
            ensurePlaceHolderDatasIsMutable();
            placeHolderDatas_.remove(index);
            onChanged();
          } else {
            placeHolderDatasBuilder_.remove(index);
          }
          return this;
        }
        public PlaceHolderData.Builder getPlaceHolderDatasBuilder(
            int index) {
          // Switches this builder to field-builder mode and returns the nested builder at index,
          // whose edits show up in this builder's entries.
          return getPlaceHolderDatasFieldBuilder().getBuilder(index);
        }
        public PlaceHolderDataOrBuilder getPlaceHolderDatasOrBuilder(
            int index) {
          if (placeHolderDatasBuilder_ == null) {
            // In list mode the stored message itself serves as the read-only view.
            return placeHolderDatas_.get(index);  } else {
            return placeHolderDatasBuilder_.getMessageOrBuilder(index);
          }
        }
        public List<? extends PlaceHolderDataOrBuilder>
             getPlaceHolderDatasOrBuilderList() {
          if (placeHolderDatasBuilder_ != null) {
            return placeHolderDatasBuilder_.getMessageOrBuilderList();
          } else {
            return Collections.unmodifiableList(placeHolderDatas_);
          }
        }
        public PlaceHolderData.Builder addPlaceHolderDatasBuilder() {
          // Appends a new entry starting from the default instance and returns its builder; the
          // entry has no RelId yet, so build() fails until one is set.
          return getPlaceHolderDatasFieldBuilder().addBuilder(
              PlaceHolderData.getDefaultInstance());
        }
        public PlaceHolderData.Builder addPlaceHolderDatasBuilder(
            int index) {
          return getPlaceHolderDatasFieldBuilder().addBuilder(
              index, PlaceHolderData.getDefaultInstance());
        }
        public List<PlaceHolderData.Builder>
             getPlaceHolderDatasBuilderList() {
          return getPlaceHolderDatasFieldBuilder().getBuilderList();
        }
        private RepeatedFieldBuilder<
            PlaceHolderData, PlaceHolderData.Builder, PlaceHolderDataOrBuilder>
            getPlaceHolderDatasFieldBuilder() {
          // The field builder takes over the current list and is told, through bit 0x2, whether it
          // may mutate that list or must copy it first. Clearing placeHolderDatas_ leaves the
          // field builder as the only holder of the entries.
          if (placeHolderDatasBuilder_ == null) {
            placeHolderDatasBuilder_ = new RepeatedFieldBuilder<
                PlaceHolderData, PlaceHolderData.Builder, PlaceHolderDataOrBuilder>(
                    placeHolderDatas_,
                    ((bitField0_ & 0x00000002) == 0x00000002),
                    getParentForChildren(),
                    isClean());
            placeHolderDatas_ = null;
          }
          return placeHolderDatasBuilder_;
        }
      }

      static {
        // Default instance: created with the no-init constructor, then given empty defaults; its
        // unknown fields are the library's empty set.
        defaultInstance = new FramePlaceHolder(true);
        defaultInstance.initFields();
      }
    }

    /**
     * Read-only view shared by PlaceHolderData and its Builder, covering RelId, Content and the
     * ParentIds list.
     */
    public interface PlaceHolderDataOrBuilder extends MessageOrBuilder {

      /**
       * <code>required string RelId = 1;</code>
       */
      boolean hasRelId();
      /**
       * <code>required string RelId = 1;</code>
       */
      String getRelId();
      /**
       * <code>required string RelId = 1;</code>
       */
      com.google.protobuf.ByteString
          getRelIdBytes();

      /**
       * <code>optional string Content = 2;</code>
       */
      boolean hasContent();
      /**
       * <code>optional string Content = 2;</code>
       */
      String getContent();
      /**
       * <code>optional string Content = 2;</code>
       */
      com.google.protobuf.ByteString
          getContentBytes();

      /**
       * <code>repeated string ParentIds = 3;</code>
       */
      com.google.protobuf.ProtocolStringList
          getParentIdsList();
      /**
       * <code>repeated string ParentIds = 3;</code>
       */
      int getParentIdsCount();
      /**
       * <code>repeated string ParentIds = 3;</code>
       */
      String getParentIds(int index);
      /**
       * <code>repeated string ParentIds = 3;</code>
       */
      com.google.protobuf.ByteString
          getParentIdsBytes(int index);
    }
    /**
     * Leaf message with a required RelId (field 1, bit 0x1), an optional Content (field 2, bit
     * 0x2) and repeated ParentIds strings (field 3). It is initialized only when RelId is present;
     * a present but empty RelId still passes.
     */
    public static final class PlaceHolderData extends
        GeneratedMessage implements
        PlaceHolderDataOrBuilder {
      // Use PlaceHolderData.newBuilder() to construct.
      private PlaceHolderData(GeneratedMessage.Builder<?> builder) {
        super(builder);
        // Copies the builder's unknown fields so they are written back out.
        this.unknownFields = builder.getUnknownFields();
      }
      /**
       * Used only for the default instance, filled afterwards by initFields.
       */
      private PlaceHolderData(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

      private static final PlaceHolderData defaultInstance;
      public static PlaceHolderData getDefaultInstance() {
        return defaultInstance;
      }

      public PlaceHolderData getDefaultInstanceForType() {
        return defaultInstance;
      }

      private final UnknownFieldSet unknownFields;
      @Override
      public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
      }
      private PlaceHolderData(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        // Defaults first, so absent fields read as empty with their presence bits clear.
        initFields();
        // Bit 0x4 marks that parentIds_ was replaced with a new LazyStringArrayList; RelId and
        // Content presence go straight into bitField0_.
        int mutable_bitField0_ = 0;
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
              // Tag 10 is RelId. A repeated occurrence overwrites the earlier one, so the last
              // value read wins.
              case 10: {
                bitField0_ |= 0x00000001;
                relId_ = input.readBytes();
                break;
              }
              // Tag 18 is Content, handled the same way with presence bit 0x2.
              case 18: {
                bitField0_ |= 0x00000002;
                content_ = input.readBytes();
                break;
              }
              // Tag 26 is field 3 with wire type 2 (3 shifted left 3 is 24, plus 2); each record
              // adds one ParentIds entry.
              case 26: {
                if (!((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                  parentIds_ = new LazyStringArrayList();
                  mutable_bitField0_ |= 0x00000004;
                }
                // Adds the raw ByteString with no UTF-8 check; the lazy list decodes an entry when
                // it is read as a String.
                parentIds_.add(input.readBytes());
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Attaches the partial message so a merging builder keeps the fields read before the
          // error.
          throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
          throw new InvalidProtocolBufferException(
              e.getMessage()).setUnfinishedMessage(this);
        } finally {
          if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
            // getUnmodifiableView wraps the list so the message's ParentIds cannot be changed
            // through getParentIdsList.
            parentIds_ = parentIds_.getUnmodifiableView();
          }
          this.unknownFields = unknownFields.build();
          makeExtensionsImmutable();
        }
      }
      public static final Descriptors.Descriptor
          getDescriptor() {
        // Descriptor looked up as nested type 1 of the top-level message in the outer static
        // block.
        return com.zoho.common.DocumentPlaceHolderProtos.placeHolderDataDescriptor;
      }

      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return com.zoho.common.DocumentPlaceHolderProtos.placeHolderDataFieldAccessorTable
            .ensureFieldAccessorsInitialized(
                com.zoho.common.DocumentPlaceHolderProtos.DocumentPlaceHolder.PlaceHolderData.class, com.zoho.common.DocumentPlaceHolderProtos.DocumentPlaceHolder.PlaceHolderData.Builder.class);
      }

      /**
       * Used by every PlaceHolderData parseFrom overload and by readMessage when an entry appears
       * inside either of the other messages.
       */
      public static Parser<PlaceHolderData> PARSER =
          new AbstractParser<PlaceHolderData>() {
        public PlaceHolderData parsePartialFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          return new PlaceHolderData(input, extensionRegistry);
        }
      };

      @Override
      public Parser<PlaceHolderData> getParserForType() {
        return PARSER;
      }

      /**
       * Presence bits for the built message: 0x1 RelId, 0x2 Content.
       */
      private int bitField0_;
      public static final int RELID_FIELD_NUMBER = 1;
      /**
       * Holds a String or a ByteString; the getters convert and cache, as for FrameId.
       */
      private Object relId_;
      /**
       * <code>required string RelId = 1;</code>
       */
      public boolean hasRelId() {
        // This presence is what isInitialized checks; an empty value read from the input still
        // sets the bit.
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>required string RelId = 1;</code>
       */
      public String getRelId() {
        // Decodes bytes as UTF-8 on first call and caches the String only when the bytes are
        // valid, so later calls return the cached String directly.
        Object ref = relId_;
        if (ref instanceof String) {
          return (String) ref;
        } else {
          com.google.protobuf.ByteString bs = 
              (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            relId_ = s;
          }
          return s;
        }
      }
      /**
       * <code>required string RelId = 1;</code>
       */
      public com.google.protobuf.ByteString
          getRelIdBytes() {
        // A String is encoded to UTF-8 once and the bytes cached, so writeTo and getSerializedSize
        // do not encode it again.
        Object ref = relId_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          relId_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }

      public static final int CONTENT_FIELD_NUMBER = 2;
      private Object content_;
      /**
       * <code>optional string Content = 2;</code>
       */
      public boolean hasContent() {
        // True only when Content was parsed, set or merged in.
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>optional string Content = 2;</code>
       */
      public String getContent() {
        // Same lazy decode as getRelId; an absent Content returns the default from initFields.
        Object ref = content_;
        if (ref instanceof String) {
          return (String) ref;
        } else {
          com.google.protobuf.ByteString bs = 
              (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            content_ = s;
          }
          return s;
        }
      }
      /**
       * <code>optional string Content = 2;</code>
       */
      public com.google.protobuf.ByteString
          getContentBytes() {
        // Same caching as getRelIdBytes.
        Object ref = content_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          content_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }

      public static final int PARENTIDS_FIELD_NUMBER = 3;
      /**
       * The shared empty list unless a parse or builder supplied one; the message exposes it
       * directly through getParentIdsList.
       */
      private LazyStringList parentIds_;
      /**
       * <code>repeated string ParentIds = 3;</code>
       */
      public com.google.protobuf.ProtocolStringList
          getParentIdsList() {
        return parentIds_;
      }
      /**
       * <code>repeated string ParentIds = 3;</code>
       */
      public int getParentIdsCount() {
        return parentIds_.size();
      }
      /**
       * <code>repeated string ParentIds = 3;</code>
       */
      public String getParentIds(int index) {
        // The lazy list decodes the entry at index to a String; getParentIdsBytes returns its
        // bytes instead.
        return parentIds_.get(index);
      }
      /**
       * <code>repeated string ParentIds = 3;</code>
       */
      public com.google.protobuf.ByteString
          getParentIdsBytes(int index) {
        return parentIds_.getByteString(index);
      }

      private void initFields() {
        // Defaults for absent fields, used before parsing and for the default instance.
        relId_ = "";
        content_ = "";
        parentIds_ = LazyStringArrayList.EMPTY;
      }
      /**
       * Memo for isInitialized: -1 not yet computed, 0 false, 1 true.
       */
      private byte memoizedIsInitialized = -1;
      @Override
      public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // Only RelId is required; Content and ParentIds never affect the result.
        if (!hasRelId()) {
          memoizedIsInitialized = 0;
          return false;
        }
        memoizedIsInitialized = 1;
        return true;
      }

      public void writeTo(CodedOutputStream output)
                          throws IOException {
        // Memoizes the size first, matching the other messages' writeTo.
        getSerializedSize();
        // Fields go out in field-number order, each only when present, with unknown fields last.
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          output.writeBytes(1, getRelIdBytes());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          output.writeBytes(2, getContentBytes());
        }
        // Each ParentIds entry gets its own tag-26 record, in list order.
        for (int i = 0; i < parentIds_.size(); i++) {
          output.writeBytes(3, parentIds_.getByteString(i));
        }
        getUnknownFields().writeTo(output);
      }

      private int memoizedSerializedSize = -1;
      @Override
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // RelId and Content each count tag, length prefix and bytes, but only when present.
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          size += CodedOutputStream
            .computeBytesSize(1, getRelIdBytes());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          size += CodedOutputStream
            .computeBytesSize(2, getContentBytes());
        }
        {
          // Sums each entry's length prefix plus data. Example: entries "a" and "bc" give
          // (1+1)+(1+2)=5 bytes.
          int dataSize = 0;
          for (int i = 0; i < parentIds_.size(); i++) {
            dataSize += CodedOutputStream
              .computeBytesSizeNoTag(parentIds_.getByteString(i));
          }
          size += dataSize;
          // Adds one tag byte per entry, since tag 26 fits in a single varint byte; in the example
          // above that brings the total to 7.
          size += 1 * getParentIdsList().size();
        }
        // Unknown fields are counted because writeTo writes them too.
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
      }

      private static final long serialVersionUID = 0L;
      @Override
      protected Object writeReplace()
          throws ObjectStreamException {
        // Hands Java serialization over to the base class's replacement object.
        return super.writeReplace();
      }

      public static PlaceHolderData parseFrom(
          com.google.protobuf.ByteString data)
          throws InvalidProtocolBufferException {
        // All overloads delegate to PARSER, which throws if RelId is missing; the delimited
        // variants read a varint length prefix first.
        return PARSER.parseFrom(data);
      }
      public static PlaceHolderData parseFrom(
          com.google.protobuf.ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }
      public static PlaceHolderData parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }
      public static PlaceHolderData parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }
      public static PlaceHolderData parseFrom(InputStream input)
          throws IOException {
        return PARSER.parseFrom(input);
      }
      public static PlaceHolderData parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
      }
      public static PlaceHolderData parseDelimitedFrom(InputStream input)
          throws IOException {
        return PARSER.parseDelimitedFrom(input);
      }
      public static PlaceHolderData parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
      }
      public static PlaceHolderData parseFrom(
          CodedInputStream input)
          throws IOException {
        return PARSER.parseFrom(input);
      }
      public static PlaceHolderData parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
      }

      /**
       * newBuilder(prototype) and toBuilder copy a message by merging it into a fresh builder.
       */
      public static Builder newBuilder() { return Builder.create(); }
      public Builder newBuilderForType() { return newBuilder(); }
      public static Builder newBuilder(com.zoho.common.DocumentPlaceHolderProtos.DocumentPlaceHolder.PlaceHolderData prototype) {
        return newBuilder().mergeFrom(prototype);
      }
      public Builder toBuilder() { return newBuilder(this); }

      @Override
      protected Builder newBuilderForType(
          BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
      }
      /**
       * Mutable builder. Bits 0x1 and 0x2 of bitField0_ are RelId and Content presence, and 0x4
       * marks parentIds_ as a private mutable LazyStringArrayList; this type holds no message
       * fields, so it has no nested field builder.
       */
      public static final class Builder extends
          GeneratedMessage.Builder<Builder> implements
          com.zoho.common.DocumentPlaceHolderProtos.DocumentPlaceHolder.PlaceHolderDataOrBuilder {
        public static final Descriptors.Descriptor
            getDescriptor() {
          return com.zoho.common.DocumentPlaceHolderProtos.placeHolderDataDescriptor;
        }

        protected FieldAccessorTable
            internalGetFieldAccessorTable() {
          return com.zoho.common.DocumentPlaceHolderProtos.placeHolderDataFieldAccessorTable
              .ensureFieldAccessorsInitialized(
                  com.zoho.common.DocumentPlaceHolderProtos.DocumentPlaceHolder.PlaceHolderData.class, com.zoho.common.DocumentPlaceHolderProtos.DocumentPlaceHolder.PlaceHolderData.Builder.class);
        }

        // Construct using PlaceHolderData.newBuilder()
        private Builder() {
          maybeForceBuilderInitialization();
        }

        private Builder(
            BuilderParent parent) {
          super(parent);
          maybeForceBuilderInitialization();
        }
        private void maybeForceBuilderInitialization() {
          if (GeneratedMessage.alwaysUseFieldBuilders) {
          }
        }
        private static Builder create() {
          return new Builder();
        }

        public Builder clear() {
          // Resets all three fields and their bits; parentIds_ drops to the shared empty list
          // instead of being cleared in place, since it may be shared with a built message.
          super.clear();
          relId_ = "";
          bitField0_ = (bitField0_ & ~0x00000001);
          content_ = "";
          bitField0_ = (bitField0_ & ~0x00000002);
          parentIds_ = LazyStringArrayList.EMPTY;
          bitField0_ = (bitField0_ & ~0x00000004);
          return this;
        }

        public Builder clone() {
          // Copies through a partial build, so a builder without RelId can still be cloned.
          return create().mergeFrom(buildPartial());
        }

        public Descriptors.Descriptor
            getDescriptorForType() {
          return com.zoho.common.DocumentPlaceHolderProtos.placeHolderDataDescriptor;
        }

        public com.zoho.common.DocumentPlaceHolderProtos.DocumentPlaceHolder.PlaceHolderData getDefaultInstanceForType() {
          return com.zoho.common.DocumentPlaceHolderProtos.DocumentPlaceHolder.PlaceHolderData.getDefaultInstance();
        }

        public com.zoho.common.DocumentPlaceHolderProtos.DocumentPlaceHolder.PlaceHolderData build() {
          com.zoho.common.DocumentPlaceHolderProtos.DocumentPlaceHolder.PlaceHolderData result = buildPartial();
          // Throws UninitializedMessageException when RelId was never set or was cleared.
          if (!result.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(
                result);
          }
          return result;
        }

        public com.zoho.common.DocumentPlaceHolderProtos.DocumentPlaceHolder.PlaceHolderData buildPartial() {
          com.zoho.common.DocumentPlaceHolderProtos.DocumentPlaceHolder.PlaceHolderData result = new com.zoho.common.DocumentPlaceHolderProtos.DocumentPlaceHolder.PlaceHolderData(this);
          // Only presence bits 0x1 and 0x2 go to the message; bit 0x4 stays a builder-only flag.
          int from_bitField0_ = bitField0_;
          int to_bitField0_ = 0;
          if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
            to_bitField0_ |= 0x00000001;
          }
          result.relId_ = relId_;
          if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
            to_bitField0_ |= 0x00000002;
          }
          result.content_ = content_;
          // The list goes to the message as-is, so it is wrapped read-only and the ownership bit
          // cleared; later edits here copy into a new list first.
          if (((bitField0_ & 0x00000004) == 0x00000004)) {
            parentIds_ = parentIds_.getUnmodifiableView();
            bitField0_ = (bitField0_ & ~0x00000004);
          }
          result.parentIds_ = parentIds_;
          result.bitField0_ = to_bitField0_;
          onBuilt();
          return result;
        }

        public Builder mergeFrom(Message other) {
          // Same-type messages use the typed merge; other messages go to the base class's
          // descriptor-driven merge.
          if (other instanceof com.zoho.common.DocumentPlaceHolderProtos.DocumentPlaceHolder.PlaceHolderData) {
            return mergeFrom((com.zoho.common.DocumentPlaceHolderProtos.DocumentPlaceHolder.PlaceHolderData)other);
          } else {
            super.mergeFrom(other);
            return this;
          }
        }

        public Builder mergeFrom(com.zoho.common.DocumentPlaceHolderProtos.DocumentPlaceHolder.PlaceHolderData other) {
          // Merging the default instance would change nothing, so it returns at once.
          if (other == com.zoho.common.DocumentPlaceHolderProtos.DocumentPlaceHolder.PlaceHolderData.getDefaultInstance()) return this;
          // A RelId or Content present in other overwrites this builder's value; absent ones leave
          // it.
          if (other.hasRelId()) {
            bitField0_ |= 0x00000001;
            relId_ = other.relId_;
            onChanged();
          }
          if (other.hasContent()) {
            bitField0_ |= 0x00000002;
            content_ = other.content_;
            onChanged();
          }
          // ParentIds concatenate with this builder's entries first. Example: ["p1"] here merged
          // with ["p2","p3"] gives ["p1","p2","p3"].
          if (!other.parentIds_.isEmpty()) {
            // An empty list here adopts other's list without copying and clears the ownership bit,
            // so the next write copies it.
            if (parentIds_.isEmpty()) {
              parentIds_ = other.parentIds_;
              bitField0_ = (bitField0_ & ~0x00000004);
            } else {
              ensureParentIdsIsMutable();
              parentIds_.addAll(other.parentIds_);
            }
            onChanged();
          }
          // Unknown fields from other are merged too.
          this.mergeUnknownFields(other.getUnknownFields());
          return this;
        }

        public final boolean isInitialized() {
          // The builder applies the message's rule: RelId must be set before build() succeeds.
          if (!hasRelId()) {
            
            return false;
          }
          return true;
        }

        public Builder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
          // Parses a whole message, then in finally merges whatever was parsed, including a
          // partial message carried by an error, before that error propagates.
          com.zoho.common.DocumentPlaceHolderProtos.DocumentPlaceHolder.PlaceHolderData parsedMessage = null;
          try {
            parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            parsedMessage = (com.zoho.common.DocumentPlaceHolderProtos.DocumentPlaceHolder.PlaceHolderData) e.getUnfinishedMessage();
            throw e;
          } finally {
            if (parsedMessage != null) {
              mergeFrom(parsedMessage);
            }
          }
          return this;
        }
        /**
         * Builder bits: 0x1 RelId presence, 0x2 Content presence, 0x4 parentIds_ owned.
         */
        private int bitField0_;

        private Object relId_ = "";
        /**
         * <code>required string RelId = 1;</code>
         */
        public boolean hasRelId() {
          return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * <code>required string RelId = 1;</code>
         */
        public String getRelId() {
          // Decodes cached bytes as UTF-8 and keeps the String only when the bytes are valid.
          Object ref = relId_;
          if (!(ref instanceof String)) {
            com.google.protobuf.ByteString bs =
                (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
              relId_ = s;
            }
            return s;
          } else {
            return (String) ref;
          }
        }
        /**
         * <code>required string RelId = 1;</code>
         */
        public com.google.protobuf.ByteString
            getRelIdBytes() {
          // Encodes a cached String once and keeps the bytes.
          Object ref = relId_;
          if (ref instanceof String) {
            com.google.protobuf.ByteString b = 
                com.google.protobuf.ByteString.copyFromUtf8(
                    (String) ref);
            relId_ = b;
            return b;
          } else {
            return (com.google.protobuf.ByteString) ref;
          }
        }
        /**
         * <code>required string RelId = 1;</code>
         */
        public Builder setRelId(
            String value) {
          // Null is rejected with NullPointerException; any non-null value, even empty, sets
          // presence and satisfies isInitialized.
          if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
          relId_ = value;
          onChanged();
          return this;
        }
        /**
         * <code>required string RelId = 1;</code>
         */
        public Builder clearRelId() {
          // Clears presence, so build() fails until RelId is set again.
          bitField0_ = (bitField0_ & ~0x00000001);
          relId_ = getDefaultInstance().getRelId();
          onChanged();
          return this;
        }
        /**
         * <code>required string RelId = 1;</code>
         */
        public Builder setRelIdBytes(
            com.google.protobuf.ByteString value) {
          // Stores the bytes without checking UTF-8; getRelId decodes them later.
          if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
          relId_ = value;
          onChanged();
          return this;
        }

        /**
         * Starts empty with presence bit 0x2 clear.
         */
        private Object content_ = "";
        /**
         * <code>optional string Content = 2;</code>
         */
        public boolean hasContent() {
          return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        /**
         * <code>optional string Content = 2;</code>
         */
        public String getContent() {
          // Same lazy UTF-8 decode and caching as getRelId.
          Object ref = content_;
          if (!(ref instanceof String)) {
            com.google.protobuf.ByteString bs =
                (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
              content_ = s;
            }
            return s;
          } else {
            return (String) ref;
          }
        }
        /**
         * <code>optional string Content = 2;</code>
         */
        public com.google.protobuf.ByteString
            getContentBytes() {
          // Same one-time encoding as getRelIdBytes.
          Object ref = content_;
          if (ref instanceof String) {
            com.google.protobuf.ByteString b = 
                com.google.protobuf.ByteString.copyFromUtf8(
                    (String) ref);
            content_ = b;
            return b;
          } else {
            return (com.google.protobuf.ByteString) ref;
          }
        }
        /**
         * <code>optional string Content = 2;</code>
         */
        public Builder setContent(
            String value) {
          // Null is rejected; an empty value still marks Content present, so writeTo emits it.
          if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
          content_ = value;
          onChanged();
          return this;
        }
        /**
         * <code>optional string Content = 2;</code>
         */
        public Builder clearContent() {
          // Clears presence and restores the default instance's value, so writeTo omits Content.
          bitField0_ = (bitField0_ & ~0x00000002);
          content_ = getDefaultInstance().getContent();
          onChanged();
          return this;
        }
        /**
         * <code>optional string Content = 2;</code>
         */
        public Builder setContentBytes(
            com.google.protobuf.ByteString value) {
          // Stores the bytes without checking UTF-8.
          if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
          content_ = value;
          onChanged();
          return this;
        }

        /**
         * The shared empty list until the first write, when ensureParentIdsIsMutable copies it.
         */
        private LazyStringList parentIds_ = LazyStringArrayList.EMPTY;
        private void ensureParentIdsIsMutable() {
          // Copies only while bit 0x4 is clear, since the list may then be shared with a built or
          // merged message; the bit then marks the copy as owned.
          if (!((bitField0_ & 0x00000004) == 0x00000004)) {
            parentIds_ = new LazyStringArrayList(parentIds_);
            bitField0_ |= 0x00000004;
           }
        }
        /**
         * <code>repeated string ParentIds = 3;</code>
         */
        public com.google.protobuf.ProtocolStringList
            getParentIdsList() {
          // Returns a read-only view, so callers cannot bypass ensureParentIdsIsMutable.
          return parentIds_.getUnmodifiableView();
        }
        /**
         * <code>repeated string ParentIds = 3;</code>
         */
        public int getParentIdsCount() {
          return parentIds_.size();
        }
        /**
         * <code>repeated string ParentIds = 3;</code>
         */
        public String getParentIds(int index) {
          return parentIds_.get(index);
        }
        /**
         * <code>repeated string ParentIds = 3;</code>
         */
        public com.google.protobuf.ByteString
            getParentIdsBytes(int index) {
          return parentIds_.getByteString(index);
        }
        /**
         * <code>repeated string ParentIds = 3;</code>
         */
        public Builder setParentIds(
            int index, String value) {
          // Null is rejected; the list is copied first if shared, and index must be within 0 to
          // count minus 1.
          if (value == null) {
    throw new NullPointerException();
  }
  ensureParentIdsIsMutable();
          parentIds_.set(index, value);
          onChanged();
          return this;
        }
        /**
         * <code>repeated string ParentIds = 3;</code>
         */
        public Builder addParentIds(
            String value) {
          // Null is rejected; the value is appended after the list is made owned.
          if (value == null) {
    throw new NullPointerException();
  }
  ensureParentIdsIsMutable();
          parentIds_.add(value);
          onChanged();
          return this;
        }
        /**
         * <code>repeated string ParentIds = 3;</code>
         */
        public Builder addAllParentIds(
            Iterable<String> values) {
          // Makes the list owned, then appends each value in iteration order.
          ensureParentIdsIsMutable();
          AbstractMessageLite.Builder.addAll(
              values, parentIds_);
          onChanged();
          return this;
        }
        /**
         * <code>repeated string ParentIds = 3;</code>
         */
        public Builder clearParentIds() {
          // Drops to the shared empty list rather than clearing in place, since the list may be
          // shared with a built message.
          parentIds_ = LazyStringArrayList.EMPTY;
          bitField0_ = (bitField0_ & ~0x00000004);
          onChanged();
          return this;
        }
        /**
         * <code>repeated string ParentIds = 3;</code>
         */
        public Builder addParentIdsBytes(
            com.google.protobuf.ByteString value) {
          // Appends raw bytes without checking UTF-8; they are decoded when read as a String.
          if (value == null) {
    throw new NullPointerException();
  }
  ensureParentIdsIsMutable();
          parentIds_.add(value);
          onChanged();
          return this;
        }
      }

      static {
        // Default instance: created with the no-init constructor, then given empty defaults.
        defaultInstance = new PlaceHolderData(true);
        defaultInstance.initFields();
      }
    }

    public static final int FRAMEPLACEHOLDERS_FIELD_NUMBER = 1;
    /**
     * Either the shared empty list or an unmodifiable list from the parser or buildPartial;
     * getters return it without copying.
     */
    private List<FramePlaceHolder> framePlaceHolders_;
    public List<FramePlaceHolder> getFramePlaceHoldersList() {
      return framePlaceHolders_;
    }
    public List<? extends FramePlaceHolderOrBuilder>
        getFramePlaceHoldersOrBuilderList() {
      return framePlaceHolders_;
    }
    public int getFramePlaceHoldersCount() {
      return framePlaceHolders_.size();
    }
    public FramePlaceHolder getFramePlaceHolders(int index) {
      // Throws IndexOutOfBoundsException for an index outside 0 to count minus 1.
      return framePlaceHolders_.get(index);
    }
    public FramePlaceHolderOrBuilder getFramePlaceHoldersOrBuilder(
        int index) {
      return framePlaceHolders_.get(index);
    }

    public static final int PLACEHOLDERDATAS_FIELD_NUMBER = 2;
    /**
     * Top-level PlaceHolderData entries, held and returned the same way as the frames.
     */
    private List<PlaceHolderData> placeHolderDatas_;
    public List<PlaceHolderData> getPlaceHolderDatasList() {
      return placeHolderDatas_;
    }
    public List<? extends PlaceHolderDataOrBuilder>
        getPlaceHolderDatasOrBuilderList() {
      return placeHolderDatas_;
    }
    public int getPlaceHolderDatasCount() {
      return placeHolderDatas_.size();
    }
    public PlaceHolderData getPlaceHolderDatas(int index) {
      return placeHolderDatas_.get(index);
    }
    public PlaceHolderDataOrBuilder getPlaceHolderDatasOrBuilder(
        int index) {
      return placeHolderDatas_.get(index);
    }

    private void initFields() {
      // Both lists default to the shared empty list.
      framePlaceHolders_ = Collections.emptyList();
      placeHolderDatas_ = Collections.emptyList();
    }
    /**
     * Memo for isInitialized: -1 not yet computed, 0 false, 1 true.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // Checks every frame, each of which checks its own entries, and then every top-level entry;
      // a single entry anywhere missing RelId makes the whole message uninitialized.
      for (int i = 0; i < getFramePlaceHoldersCount(); i++) {
        if (!getFramePlaceHolders(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      for (int i = 0; i < getPlaceHolderDatasCount(); i++) {
        if (!getPlaceHolderDatas(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Memoizes sizes, nested ones included, before any nested length prefix is written.
      getSerializedSize();
      // All frames (field 1) go out before all top-level entries (field 2), then unknown fields,
      // matching the sum in getSerializedSize.
      for (int i = 0; i < framePlaceHolders_.size(); i++) {
        output.writeMessage(1, framePlaceHolders_.get(i));
      }
      for (int i = 0; i < placeHolderDatas_.size(); i++) {
        output.writeMessage(2, placeHolderDatas_.get(i));
      }
      getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    @Override
    public int getSerializedSize() {
      // Memoized after the first call. Example: one frame with no fields costs 1 tag byte plus 1
      // length byte plus 0 body bytes, so 2.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < framePlaceHolders_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(1, framePlaceHolders_.get(i));
      }
      for (int i = 0; i < placeHolderDatas_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(2, placeHolderDatas_.get(i));
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      // Hands Java serialization over to the base class's replacement object.
      return super.writeReplace();
    }

    public static DocumentPlaceHolder parseFrom(
        com.google.protobuf.ByteString data)
        throws InvalidProtocolBufferException {
      // All overloads delegate to PARSER, which throws if any nested RelId is missing; the
      // delimited variants read a varint length prefix first.
      return PARSER.parseFrom(data);
    }
    public static DocumentPlaceHolder parseFrom(
        com.google.protobuf.ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static DocumentPlaceHolder parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static DocumentPlaceHolder parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static DocumentPlaceHolder parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static DocumentPlaceHolder parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static DocumentPlaceHolder parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static DocumentPlaceHolder parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static DocumentPlaceHolder parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static DocumentPlaceHolder parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * newBuilder(prototype) and toBuilder copy a message by merging it into a fresh builder.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.zoho.common.DocumentPlaceHolderProtos.DocumentPlaceHolder prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      // A builder attached to a parent builder, so its edits are reported upward.
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Mutable builder for the top-level message. Bit 0x1 marks framePlaceHolders_ and bit 0x2
     * marks placeHolderDatas_ as private ArrayLists. Each list is held either directly or inside
     * its RepeatedFieldBuilder, never both, and every accessor branches on which holder is
     * non-null.
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder> implements
        com.zoho.common.DocumentPlaceHolderProtos.DocumentPlaceHolderOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return com.zoho.common.DocumentPlaceHolderProtos.documentPlaceHolderDescriptor;
      }

      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return com.zoho.common.DocumentPlaceHolderProtos.documentPlaceHolderFieldAccessorTable
            .ensureFieldAccessorsInitialized(
                com.zoho.common.DocumentPlaceHolderProtos.DocumentPlaceHolder.class, com.zoho.common.DocumentPlaceHolderProtos.DocumentPlaceHolder.Builder.class);
      }

      // Construct using DocumentPlaceHolder.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        // When the library's alwaysUseFieldBuilders flag is on, both field builders are created up
        // front.
        if (GeneratedMessage.alwaysUseFieldBuilders) {
          getFramePlaceHoldersFieldBuilder();
          getPlaceHolderDatasFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }

      public Builder clear() {
        // Each list drops to the shared empty list with its ownership bit cleared, or is emptied
        // inside its field builder if one exists.
        super.clear();
        if (framePlaceHoldersBuilder_ == null) {
          framePlaceHolders_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000001);
        } else {
          framePlaceHoldersBuilder_.clear();
        }
        if (placeHolderDatasBuilder_ == null) {
          placeHolderDatas_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000002);
        } else {
          placeHolderDatasBuilder_.clear();
        }
        return this;
      }

      public Builder clone() {
        // Copies through a partial build, so missing nested RelId values do not stop the clone.
        return create().mergeFrom(buildPartial());
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return com.zoho.common.DocumentPlaceHolderProtos.documentPlaceHolderDescriptor;
      }

      public com.zoho.common.DocumentPlaceHolderProtos.DocumentPlaceHolder getDefaultInstanceForType() {
        return com.zoho.common.DocumentPlaceHolderProtos.DocumentPlaceHolder.getDefaultInstance();
      }

      public com.zoho.common.DocumentPlaceHolderProtos.DocumentPlaceHolder build() {
        com.zoho.common.DocumentPlaceHolderProtos.DocumentPlaceHolder result = buildPartial();
        // Throws UninitializedMessageException if any frame or entry, at any depth, lacks RelId.
        if (!result.isInitialized()) {
          throw AbstractMessage.Builder.newUninitializedMessageException(
              result);
        }
        return result;
      }

      public com.zoho.common.DocumentPlaceHolderProtos.DocumentPlaceHolder buildPartial() {
        com.zoho.common.DocumentPlaceHolderProtos.DocumentPlaceHolder result = new com.zoho.common.DocumentPlaceHolderProtos.DocumentPlaceHolder(this);
        // Each list is handed to the message as-is, so an owned list is wrapped unmodifiable and
        // its bit cleared; later edits here then copy first instead of changing the built message.
        if (framePlaceHoldersBuilder_ == null) {
          if (((bitField0_ & 0x00000001) == 0x00000001)) {
            framePlaceHolders_ = Collections.unmodifiableList(framePlaceHolders_);
            bitField0_ = (bitField0_ & ~0x00000001);
          }
          result.framePlaceHolders_ = framePlaceHolders_;
        } else {
          // In field-builder mode the field builder builds each nested entry and produces the
          // list.
          result.framePlaceHolders_ = framePlaceHoldersBuilder_.build();
        }
        if (placeHolderDatasBuilder_ == null) {
          if (((bitField0_ & 0x00000002) == 0x00000002)) {
            placeHolderDatas_ = Collections.unmodifiableList(placeHolderDatas_);
            bitField0_ = (bitField0_ & ~0x00000002);
          }
          result.placeHolderDatas_ = placeHolderDatas_;
        } else {
          result.placeHolderDatas_ = placeHolderDatasBuilder_.build();
        }
        // Lets the base builder update its change tracking now that a message has been built.
        onBuilt();
        return result;
      }

      public Builder mergeFrom(Message other) {
        // Same-type messages use the typed merge; other messages go to the base class's
        // descriptor-driven merge.
        if (other instanceof com.zoho.common.DocumentPlaceHolderProtos.DocumentPlaceHolder) {
          return mergeFrom((com.zoho.common.DocumentPlaceHolderProtos.DocumentPlaceHolder)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(com.zoho.common.DocumentPlaceHolderProtos.DocumentPlaceHolder other) {
        // Merging the default instance would change nothing, so it returns at once.
        if (other == com.zoho.common.DocumentPlaceHolderProtos.DocumentPlaceHolder.getDefaultInstance()) return this;
        // Frames concatenate with this builder's first. An empty list here adopts other's list
        // without copying and clears bit 0x1, so the next write copies it.
        if (framePlaceHoldersBuilder_ == null) {
          if (!other.framePlaceHolders_.isEmpty()) {
            if (framePlaceHolders_.isEmpty()) {
              framePlaceHolders_ = other.framePlaceHolders_;
              bitField0_ = (bitField0_ & ~0x00000001);
            } else {
              ensureFramePlaceHoldersIsMutable();
              framePlaceHolders_.addAll(other.framePlaceHolders_);
            }
            onChanged();
          }
        } else {
          if (!other.framePlaceHolders_.isEmpty()) {
            // An empty field builder is disposed and other's list adopted; a field builder is
            // created again only when the alwaysUseFieldBuilders flag requires one.
            if (framePlaceHoldersBuilder_.isEmpty()) {
              framePlaceHoldersBuilder_.dispose();
              framePlaceHoldersBuilder_ = null;
              framePlaceHolders_ = other.framePlaceHolders_;
              bitField0_ = (bitField0_ & ~0x00000001);
              framePlaceHoldersBuilder_ = 
                GeneratedMessage.alwaysUseFieldBuilders ?
                   getFramePlaceHoldersFieldBuilder() : null;
            } else {
              framePlaceHoldersBuilder_.addAllMessages(other.framePlaceHolders_);
            }
          }
        }
        // Top-level entries merge by the same rules, using bit 0x2 and their own field builder.
        if (placeHolderDatasBuilder_ == null) {
          if (!other.placeHolderDatas_.isEmpty()) {
            if (placeHolderDatas_.isEmpty()) {
              placeHolderDatas_ = other.placeHolderDatas_;
              bitField0_ = (bitField0_ & ~0x00000002);
            } else {
              ensurePlaceHolderDatasIsMutable();
              placeHolderDatas_.addAll(other.placeHolderDatas_);
            }
            onChanged();
          }
        } else {
          if (!other.placeHolderDatas_.isEmpty()) {
            if (placeHolderDatasBuilder_.isEmpty()) {
              placeHolderDatasBuilder_.dispose();
              placeHolderDatasBuilder_ = null;
              placeHolderDatas_ = other.placeHolderDatas_;
              bitField0_ = (bitField0_ & ~0x00000002);
              placeHolderDatasBuilder_ = 
                GeneratedMessage.alwaysUseFieldBuilders ?
                   getPlaceHolderDatasFieldBuilder() : null;
            } else {
              placeHolderDatasBuilder_.addAllMessages(other.placeHolderDatas_);
            }
          }
        }
        // Unknown fields from other are merged as well.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      public final boolean isInitialized() {
        // Not memoized, since the builder changes; otherwise the same rule as the message.
        for (int i = 0; i < getFramePlaceHoldersCount(); i++) {
          if (!getFramePlaceHolders(i).isInitialized()) {
            
            return false;
          }
        }
        for (int i = 0; i < getPlaceHolderDatasCount(); i++) {
          if (!getPlaceHolderDatas(i).isInitialized()) {
            
            return false;
          }
        }
        return true;
      }

      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        // Parses a whole message, then in finally merges whatever was parsed, including a partial
        // message carried by an error, before that error propagates.
        com.zoho.common.DocumentPlaceHolderProtos.DocumentPlaceHolder parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (com.zoho.common.DocumentPlaceHolderProtos.DocumentPlaceHolder) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Builder-only ownership bits: 0x1 for framePlaceHolders_, 0x2 for placeHolderDatas_.
       */
      private int bitField0_;

      /**
       * The shared empty list until the first write, when ensureFramePlaceHoldersIsMutable copies
       * it.
       */
      private List<FramePlaceHolder> framePlaceHolders_ =
        Collections.emptyList();
      private void ensureFramePlaceHoldersIsMutable() {
        // Copies only while bit 0x1 is clear, since the list may then be shared with a built or
        // merged message.
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
          framePlaceHolders_ = new ArrayList<FramePlaceHolder>(framePlaceHolders_);
          bitField0_ |= 0x00000001;
         }
      }

      /**
       * Created lazily by getFramePlaceHoldersFieldBuilder; while non-null it holds the frames and
       * framePlaceHolders_ is null.
       */
      private RepeatedFieldBuilder<
          FramePlaceHolder, FramePlaceHolder.Builder, FramePlaceHolderOrBuilder> framePlaceHoldersBuilder_;

      public List<FramePlaceHolder> getFramePlaceHoldersList() {
        if (framePlaceHoldersBuilder_ == null) {
          // In list mode this is a read-only view, so callers cannot bypass
          // ensureFramePlaceHoldersIsMutable.
          return Collections.unmodifiableList(framePlaceHolders_);
        } else {
          return framePlaceHoldersBuilder_.getMessageList();
        }
      }
      public int getFramePlaceHoldersCount() {
        if (framePlaceHoldersBuilder_ == null) {
          return framePlaceHolders_.size();
        } else {
          return framePlaceHoldersBuilder_.getCount();
        }
      }
      public FramePlaceHolder getFramePlaceHolders(int index) {
        if (framePlaceHoldersBuilder_ == null) {
          return framePlaceHolders_.get(index);
        } else {
          return framePlaceHoldersBuilder_.getMessage(index);
        }
      }
      public Builder setFramePlaceHolders(
          int index, FramePlaceHolder value) {
        if (framePlaceHoldersBuilder_ == null) {
          // Null values are rejected in list mode; field-builder mode hands the value to the field
          // builder.
          if (value == null) {
            throw new NullPointerException();
          }
          ensureFramePlaceHoldersIsMutable();
          framePlaceHolders_.set(index, value);
          onChanged();
        } else {
          framePlaceHoldersBuilder_.setMessage(index, value);
        }
        return this;
      }
      public Builder setFramePlaceHolders(
          int index, FramePlaceHolder.Builder builderForValue) {
        if (framePlaceHoldersBuilder_ == null) {
          ensureFramePlaceHoldersIsMutable();
          // builderForValue.build() runs now, so a frame holding an entry without RelId throws
          // here.
          framePlaceHolders_.set(index, builderForValue.build());
          onChanged();
        } else {
          framePlaceHoldersBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      public Builder addFramePlaceHolders(FramePlaceHolder value) {
        if (framePlaceHoldersBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          // Appends after the list is made owned; the index variants insert at index and shift
          // later frames right.
          ensureFramePlaceHoldersIsMutable();
          framePlaceHolders_.add(value);
          onChanged();
        } else {
          framePlaceHoldersBuilder_.addMessage(value);
        }
        return this;
      }
      public Builder addFramePlaceHolders(
          int index, FramePlaceHolder value) {
        if (framePlaceHoldersBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureFramePlaceHoldersIsMutable();
          framePlaceHolders_.add(index, value);
          onChanged();
        } else {
          framePlaceHoldersBuilder_.addMessage(index, value);
        }
        return this;
      }
      public Builder addFramePlaceHolders(
          FramePlaceHolder.Builder builderForValue) {
        if (framePlaceHoldersBuilder_ == null) {
          ensureFramePlaceHoldersIsMutable();
          framePlaceHolders_.add(builderForValue.build());
          onChanged();
        } else {
          framePlaceHoldersBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      public Builder addFramePlaceHolders(
          int index, FramePlaceHolder.Builder builderForValue) {
        if (framePlaceHoldersBuilder_ == null) {
          ensureFramePlaceHoldersIsMutable();
          framePlaceHolders_.add(index, builderForValue.build());
          onChanged();
        } else {
          framePlaceHoldersBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      public Builder addAllFramePlaceHolders(
          Iterable<? extends FramePlaceHolder> values) {
        if (framePlaceHoldersBuilder_ == null) {
          ensureFramePlaceHoldersIsMutable();
          // Makes the list owned, then appends each value in iteration order.
          AbstractMessageLite.Builder.addAll(
              values, framePlaceHolders_);
          onChanged();
        } else {
          framePlaceHoldersBuilder_.addAllMessages(values);
        }
        return this;
      }
      public Builder clearFramePlaceHolders() {
        if (framePlaceHoldersBuilder_ == null) {
          // Drops to the shared empty list rather than clearing in place, since the list may be
          // shared with a built message.
          framePlaceHolders_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000001);
          onChanged();
        } else {
          framePlaceHoldersBuilder_.clear();
        }
        return this;
      }
      public Builder removeFramePlaceHolders(int index) {
        if (framePlaceHoldersBuilder_ == null) {
          // Copies the list first if shared, then removes; a bad index throws
          // IndexOutOfBoundsException.
          ensureFramePlaceHoldersIsMutable();
          framePlaceHolders_.remove(index);
          onChanged();
        } else {
          framePlaceHoldersBuilder_.remove(index);
        }
        return this;
      }
      public FramePlaceHolder.Builder getFramePlaceHoldersBuilder(
          int index) {
        // Switches to field-builder mode and returns the nested builder at index, whose edits show
        // up in this builder's frames.
        return getFramePlaceHoldersFieldBuilder().getBuilder(index);
      }
      public FramePlaceHolderOrBuilder getFramePlaceHoldersOrBuilder(
          int index) {
        if (framePlaceHoldersBuilder_ == null) {
          return framePlaceHolders_.get(index);  } else {
          return framePlaceHoldersBuilder_.getMessageOrBuilder(index);
        }
      }
      public List<? extends FramePlaceHolderOrBuilder>
           getFramePlaceHoldersOrBuilderList() {
        if (framePlaceHoldersBuilder_ != null) {
          return framePlaceHoldersBuilder_.getMessageOrBuilderList();
        } else {
          return Collections.unmodifiableList(framePlaceHolders_);
        }
      }
      public FramePlaceHolder.Builder addFramePlaceHoldersBuilder() {
        // Appends a new frame starting from the default instance and returns its builder for
        // editing in place.
        return getFramePlaceHoldersFieldBuilder().addBuilder(
            FramePlaceHolder.getDefaultInstance());
      }
      public FramePlaceHolder.Builder addFramePlaceHoldersBuilder(
          int index) {
        return getFramePlaceHoldersFieldBuilder().addBuilder(
            index, FramePlaceHolder.getDefaultInstance());
      }
      public List<FramePlaceHolder.Builder>
           getFramePlaceHoldersBuilderList() {
        return getFramePlaceHoldersFieldBuilder().getBuilderList();
      }
      private RepeatedFieldBuilder<
          FramePlaceHolder, FramePlaceHolder.Builder, FramePlaceHolderOrBuilder>
          getFramePlaceHoldersFieldBuilder() {
        // The field builder takes over the current list and is told, through bit 0x1, whether it
        // may mutate that list or must copy it first; clearing framePlaceHolders_ leaves the field
        // builder as the only holder of the frames.
        if (framePlaceHoldersBuilder_ == null) {
          framePlaceHoldersBuilder_ = new RepeatedFieldBuilder<
              FramePlaceHolder, FramePlaceHolder.Builder, FramePlaceHolderOrBuilder>(
                  framePlaceHolders_,
                  ((bitField0_ & 0x00000001) == 0x00000001),
                  getParentForChildren(),
                  isClean());
          framePlaceHolders_ = null;
        }
        return framePlaceHoldersBuilder_;
      }

      /**
       * Same list-or-field-builder scheme as the frames, using ownership bit 0x2.
       */
      private List<PlaceHolderData> placeHolderDatas_ =
        Collections.emptyList();
      private void ensurePlaceHolderDatasIsMutable() {
        // Copies only while bit 0x2 is clear, since the list may be shared with a built or merged
        // message.
        if (!((bitField0_ & 0x00000002) == 0x00000002)) {
          placeHolderDatas_ = new ArrayList<PlaceHolderData>(placeHolderDatas_);
          bitField0_ |= 0x00000002;
         }
      }

      private RepeatedFieldBuilder<
          PlaceHolderData, PlaceHolderData.Builder, PlaceHolderDataOrBuilder> placeHolderDatasBuilder_;

      public List<PlaceHolderData> getPlaceHolderDatasList() {
        if (placeHolderDatasBuilder_ == null) {
          return Collections.unmodifiableList(placeHolderDatas_);
        } else {
          return placeHolderDatasBuilder_.getMessageList();
        }
      }
      public int getPlaceHolderDatasCount() {
        if (placeHolderDatasBuilder_ == null) {
          return placeHolderDatas_.size();
        } else {
          return placeHolderDatasBuilder_.getCount();
        }
      }
      public PlaceHolderData getPlaceHolderDatas(int index) {
        if (placeHolderDatasBuilder_ == null) {
          return placeHolderDatas_.get(index);
        } else {
          return placeHolderDatasBuilder_.getMessage(index);
        }
      }
      public Builder setPlaceHolderDatas(
          int index, PlaceHolderData value) {
        if (placeHolderDatasBuilder_ == null) {
          // Null values are rejected in list mode; field-builder mode hands the value to the field
          // builder.
          if (value == null) {
            throw new NullPointerException();
          }
          ensurePlaceHolderDatasIsMutable();
          placeHolderDatas_.set(index, value);
          onChanged();
        } else {
          placeHolderDatasBuilder_.setMessage(index, value);
        }
        return this;
      }
      public Builder setPlaceHolderDatas(
          int index, PlaceHolderData.Builder builderForValue) {
        if (placeHolderDatasBuilder_ == null) {
          ensurePlaceHolderDatasIsMutable();
          // builderForValue.build() runs now, so an entry without RelId throws here.
          placeHolderDatas_.set(index, builderForValue.build());
          onChanged();
        } else {
          placeHolderDatasBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      public Builder addPlaceHolderDatas(PlaceHolderData value) {
        if (placeHolderDatasBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensurePlaceHolderDatasIsMutable();
          placeHolderDatas_.add(value);
          onChanged();
        } else {
          placeHolderDatasBuilder_.addMessage(value);
        }
        return this;
      }
      public Builder addPlaceHolderDatas(
          int index, PlaceHolderData value) {
        if (placeHolderDatasBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensurePlaceHolderDatasIsMutable();
          placeHolderDatas_.add(index, value);
          onChanged();
        } else {
          placeHolderDatasBuilder_.addMessage(index, value);
        }
        return this;
      }
      public Builder addPlaceHolderDatas(
          PlaceHolderData.Builder builderForValue) {
        if (placeHolderDatasBuilder_ == null) {
          ensurePlaceHolderDatasIsMutable();
          placeHolderDatas_.add(builderForValue.build());
          onChanged();
        } else {
          placeHolderDatasBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      public Builder addPlaceHolderDatas(
          int index, PlaceHolderData.Builder builderForValue) {
        if (placeHolderDatasBuilder_ == null) {
          ensurePlaceHolderDatasIsMutable();
          placeHolderDatas_.add(index, builderForValue.build());
          onChanged();
        } else {
          placeHolderDatasBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      public Builder addAllPlaceHolderDatas(
          Iterable<? extends PlaceHolderData> values) {
        if (placeHolderDatasBuilder_ == null) {
          ensurePlaceHolderDatasIsMutable();
          AbstractMessageLite.Builder.addAll(
              values, placeHolderDatas_);
          onChanged();
        } else {
          placeHolderDatasBuilder_.addAllMessages(values);
        }
        return this;
      }
      public Builder clearPlaceHolderDatas() {
        if (placeHolderDatasBuilder_ == null) {
          // Drops to the shared empty list rather than clearing in place.
          placeHolderDatas_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000002);
          onChanged();
        } else {
          placeHolderDatasBuilder_.clear();
        }
        return this;
      }
      public Builder removePlaceHolderDatas(int index) {
        if (placeHolderDatasBuilder_ == null) {
          ensurePlaceHolderDatasIsMutable();
          placeHolderDatas_.remove(index);
          onChanged();
        } else {
          placeHolderDatasBuilder_.remove(index);
        }
        return this;
      }
      public PlaceHolderData.Builder getPlaceHolderDatasBuilder(
          int index) {
        // Switches to field-builder mode and returns the nested builder at index.
        return getPlaceHolderDatasFieldBuilder().getBuilder(index);
      }
      public PlaceHolderDataOrBuilder getPlaceHolderDatasOrBuilder(
          int index) {
        if (placeHolderDatasBuilder_ == null) {
          return placeHolderDatas_.get(index);  } else {
          return placeHolderDatasBuilder_.getMessageOrBuilder(index);
        }
      }
      public List<? extends PlaceHolderDataOrBuilder>
           getPlaceHolderDatasOrBuilderList() {
        if (placeHolderDatasBuilder_ != null) {
          return placeHolderDatasBuilder_.getMessageOrBuilderList();
        } else {
          return Collections.unmodifiableList(placeHolderDatas_);
        }
      }
      public PlaceHolderData.Builder addPlaceHolderDatasBuilder() {
        // Appends a new entry from the default instance; it has no RelId until one is set, so
        // build() fails until then.
        return getPlaceHolderDatasFieldBuilder().addBuilder(
            PlaceHolderData.getDefaultInstance());
      }
      public PlaceHolderData.Builder addPlaceHolderDatasBuilder(
          int index) {
        return getPlaceHolderDatasFieldBuilder().addBuilder(
            index, PlaceHolderData.getDefaultInstance());
      }
      public List<PlaceHolderData.Builder>
           getPlaceHolderDatasBuilderList() {
        return getPlaceHolderDatasFieldBuilder().getBuilderList();
      }
      private RepeatedFieldBuilder<
          PlaceHolderData, PlaceHolderData.Builder, PlaceHolderDataOrBuilder>
          getPlaceHolderDatasFieldBuilder() {
        // The field builder takes over the current list with its ownership flag from bit 0x2, and
        // placeHolderDatas_ is cleared so the field builder is the only holder.
        if (placeHolderDatasBuilder_ == null) {
          placeHolderDatasBuilder_ = new RepeatedFieldBuilder<
              PlaceHolderData, PlaceHolderData.Builder, PlaceHolderDataOrBuilder>(
                  placeHolderDatas_,
                  ((bitField0_ & 0x00000002) == 0x00000002),
                  getParentForChildren(),
                  isClean());
          placeHolderDatas_ = null;
        }
        return placeHolderDatasBuilder_;
      }
    }

    static {
      // Default instance: created with the no-init constructor, then given empty lists.
      defaultInstance = new DocumentPlaceHolder(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Set once in the static block below from the file descriptor; each message's getDescriptor
   * returns one of these.
   */
  private static final Descriptors.Descriptor
    documentPlaceHolderDescriptor;
  /**
   * Accessor tables are created below but bound to classes lazily by each
   * internalGetFieldAccessorTable.
   */
  private static
    GeneratedMessage.FieldAccessorTable documentPlaceHolderFieldAccessorTable;
  private static final Descriptors.Descriptor
    framePlaceHolderDescriptor;
  private static
    GeneratedMessage.FieldAccessorTable framePlaceHolderFieldAccessorTable;
  private static final Descriptors.Descriptor
    placeHolderDataDescriptor;
  private static
    GeneratedMessage.FieldAccessorTable placeHolderDataFieldAccessorTable;

  static {
    // Message types are looked up by position: DocumentPlaceHolder is top-level type 0, and its
    // nested types 0 and 1 back FramePlaceHolder and PlaceHolderData, so these indexes must match
    // the descriptor's order.
    documentPlaceHolderDescriptor =
      getDescriptor().getMessageTypes().get(0);
    // Names in the array pair by position with the descriptor's fields, and the table finds
    // accessors such as getFramePlaceHoldersList through these names.
    documentPlaceHolderFieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        documentPlaceHolderDescriptor,
        new String[] { "FramePlaceHolders", "PlaceHolderDatas", });
    framePlaceHolderDescriptor =
      documentPlaceHolderDescriptor.getNestedTypes().get(0);
    // Names pair by position with FramePlaceHolder's fields, binding to getFrameId, hasFrameId and
    // the PlaceHolderDatas accessors.
    framePlaceHolderFieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        framePlaceHolderDescriptor,
        new String[] { "FrameId", "PlaceHolderDatas", });
    placeHolderDataDescriptor =
      documentPlaceHolderDescriptor.getNestedTypes().get(1);
    // Names pair by position with the fields of nested type 1.
    placeHolderDataFieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        placeHolderDataDescriptor,
        new String[] { "", "Content", "ParentIds", });
  }
}
