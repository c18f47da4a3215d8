/*
 * Holds protocol buffer message classes for a list of slide placeholder entries: an outer message
 * with one repeated field of nested entries, each entry carrying a layout string, an integer index
 * and a uid string. The static block builds the file descriptor, takes its first message type and
 * that type's first nested type, and wraps each in a reflection accessor table. Reading goes
 * through each class's PARSER, whose stream constructor consumes tags until end of input. Writing
 * goes through a Builder whose buildPartial copies values and presence bits into a new message
 * that is not changed afterwards. Both message classes use bit masks for field presence and cache
 * their serialized size and initialization result.
 */
package com.zoho.show.build;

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
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SlidePlaceHoldersProtos {
  /**
   * Descriptor of the outer message, assigned once in the static block below and read by the outer
   * message and its Builder.
   */
  private static final Descriptors.Descriptor
    internal_static_slidePlaceHolders_descriptor;
  /**
   * Reflection table for the outer message; its accessors are resolved lazily by
   * ensureFieldAccessorsInitialized on first use.
   */
  private static
    GeneratedMessage.FieldAccessorTable internal_static_slidePlaceHolders_fieldAccessorTable;
  /**
   * Descriptor of the nested entry message, taken from the outer descriptor's nested types in the
   * static block.
   */
  private static final Descriptors.Descriptor
    internal_static_slidePlaceHolders_LayoutPlaceHolderId_descriptor;
  private static
    GeneratedMessage.FieldAccessorTable internal_static_slidePlaceHolders_LayoutPlaceHolderId_fieldAccessorTable;
  
  /**
   * Returns the file descriptor stored by the assigner callback, so it stays null until the static
   * block below has run.
   */
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static Descriptors.FileDescriptor
      descriptor;
  static {
    String[] descriptorData = {
      ""
    };
    // The library calls this back with the built root; returning null tells it there is no
    // extension registry to fill in.
    Descriptors.FileDescriptor.InternalDescriptorAssigner
      assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        public ExtensionRegistry assignDescriptors(
            Descriptors.FileDescriptor root) {
          descriptor = root;
          return null;
        }
      };
    // Builds the file descriptor with no dependency files; this must run before the lines below,
    // which all read getDescriptor().
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
        }, assigner);
    // Index 0 is taken as the outer message, so the order of message types in the descriptor
    // decides which type this table describes.
    internal_static_slidePlaceHolders_descriptor =
      getDescriptor().getMessageTypes().get(0);
    internal_static_slidePlaceHolders_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_slidePlaceHolders_descriptor,
        new String[] { "" });
    // Nested type index 0 is the entry message; it must be read from the outer descriptor just
    // assigned above.
    internal_static_slidePlaceHolders_LayoutPlaceHolderId_descriptor =
      internal_static_slidePlaceHolders_descriptor.getNestedTypes().get(0);
    // Reflection finds the accessors by these names (hasLayout, getLayout, setLayout and so on),
    // so each name must match a method pair on the entry class and its Builder.
    internal_static_slidePlaceHolders_LayoutPlaceHolderId_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_slidePlaceHolders_LayoutPlaceHolderId_descriptor,
        new String[] { "Layout", "Idx", "Uid", });
  }
  
  /**
   * Read-only view shared by the outer message and its Builder, so code can read the placeholder
   * list from either without building.
   */
  public interface SlidePlaceHoldersOrBuilder
      extends MessageOrBuilder {
    List<SlidePlaceHolders.LayoutPlaceHolderId>
        getPhIdList();
    SlidePlaceHolders.LayoutPlaceHolderId getPhId(
        int index);
    int getPhIdCount();
    List<? extends SlidePlaceHolders.LayoutPlaceHolderIdOrBuilder>
        getPhIdOrBuilderList();
    SlidePlaceHolders.LayoutPlaceHolderIdOrBuilder getPhIdOrBuilder(
        int index);
  }
  /**
   * Immutable outer message holding the repeated entry list; instances come from the parse
   * constructor, from Builder.buildPartial or from the static default instance.
   */
  public static final class SlidePlaceHolders extends
      GeneratedMessage implements
      SlidePlaceHoldersOrBuilder {
    /**
     * Used by buildPartial; only the unknown fields are taken here, and buildPartial fills phId_
     * right after this constructor returns.
     */
    private SlidePlaceHolders(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only for the default instance, which gets its empty list from initFields in the static
     * block at the end of the class.
     */
    private SlidePlaceHolders(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }
    
    /**
     * Shared empty instance; mergeFrom compares against it by identity to skip merging an empty
     * message.
     */
    private static final SlidePlaceHolders defaultInstance;
    public static SlidePlaceHolders getDefaultInstance() {
      return defaultInstance;
    }
    
    public SlidePlaceHolders getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Parses one outer message from the stream. initFields runs first so phId_ is the shared empty
     * list when no entry appears. Bit 0x1 of mutable_bitField0_ records whether a private
     * ArrayList has been created for entries.
     */
    private SlidePlaceHolders(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      int mutable_bitField0_ = 0;
      UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // readTag returns 0 at end of input, which the first case below turns into the end of
          // the loop.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              // Unrecognized fields are kept in unknownFields so they are written back out
              // unchanged; a false return means an end-group tag ended this message.
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 10 is field 1 with wire type 2, since (1 << 3) | 2 = 10, so each occurrence is
            // one length-delimited entry.
            case 10: {
              // The first entry replaces the shared empty list with a new ArrayList; later entries
              // append, so entries keep the order in which they appear on the wire.
              if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                phId_ = new ArrayList<LayoutPlaceHolderId>();
                mutable_bitField0_ |= 0x00000001;
              }
              phId_.add(input.readMessage(LayoutPlaceHolderId.PARSER, extensionRegistry));
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaching the partly filled message lets Builder.mergeFrom keep whatever entries were
        // read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure; wrapping the list stops callers from changing the
        // message through getPhIdList.
        if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
          phId_ = Collections.unmodifiableList(phId_);
        }
        this.unknownFields = unknownFields.build();
        // Freezes extension state so the finished message cannot be altered through it.
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return SlidePlaceHoldersProtos.internal_static_slidePlaceHolders_descriptor;
    }
    
    /**
     * Resolves reflection accessors on first call and reuses them afterwards.
     */
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return SlidePlaceHoldersProtos.internal_static_slidePlaceHolders_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              SlidePlaceHolders.class, Builder.class);
    }
    
    /**
     * Every static parseFrom and parseDelimitedFrom below goes through this parser.
     * parsePartialFrom does not check entry fields; the library's parseFrom wrappers call
     * isInitialized afterwards and throw when an entry is incomplete.
     */
    public static Parser<SlidePlaceHolders> PARSER =
        new AbstractParser<SlidePlaceHolders>() {
      public SlidePlaceHolders parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new SlidePlaceHolders(input, extensionRegistry);
      }
    };
    
    @Override
    public Parser<SlidePlaceHolders> getParserForType() {
      return PARSER;
    }
    
    /**
     * Immutable entry message with a layout string, an integer index and a uid string;
     * isInitialized treats all three as required.
     */
    public static final class LayoutPlaceHolderId extends
        GeneratedMessage implements
        LayoutPlaceHolderIdOrBuilder {
      /**
       * Used by the entry Builder's buildPartial, which sets the three values and the presence
       * bits right after this returns.
       */
      private LayoutPlaceHolderId(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
      }
      /**
       * Used only for the default instance, whose values come from initFields in the static block
       * at the end of this class.
       */
      private LayoutPlaceHolderId(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }
      
      private static final LayoutPlaceHolderId defaultInstance;
      public static LayoutPlaceHolderId getDefaultInstance() {
        return defaultInstance;
      }
      
      public LayoutPlaceHolderId getDefaultInstanceForType() {
        return defaultInstance;
      }
      
      private final UnknownFieldSet unknownFields;
      @Override
      public final UnknownFieldSet
          getUnknownFields() {
        return this.unknownFields;
      }
      /**
       * Parses one entry from the stream. initFields sets defaults first, so an absent field reads
       * as an empty string or 0 while its presence bit stays clear.
       */
      private LayoutPlaceHolderId(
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
              // Tag 10 is field 1 (layout) with length-delimited wire type; the raw bytes are
              // stored and decoded only when getLayout is called.
              case 10: {
                ByteString bs = input.readBytes();
                // Setting the presence bit is what makes hasLayout true and makes writeTo emit the
                // field again.
                bitField0_ |= 0x00000001;
                layout_ = bs;
                break;
              }
              // Tag 16 is field 2 (idx) as a varint, since (2 << 3) | 0 = 16.
              case 16: {
                bitField0_ |= 0x00000002;
                idx_ = input.readInt32();
                break;
              }
              // Tag 26 is field 3 (uid), since (3 << 3) | 2 = 26; like layout it is kept as raw
              // bytes until read as a string.
              case 26: {
                ByteString bs = input.readBytes();
                bitField0_ |= 0x00000004;
                uid_ = bs;
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // The partly filled entry travels with the exception so a caller can merge what was
          // read.
          throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
          throw new InvalidProtocolBufferException(
              e.getMessage()).setUnfinishedMessage(this);
        } finally {
          // Runs on both success and failure so the message always has a frozen unknown-field set.
          this.unknownFields = unknownFields.build();
          makeExtensionsImmutable();
        }
      }
      public static final Descriptors.Descriptor
          getDescriptor() {
        return SlidePlaceHoldersProtos.internal_static_slidePlaceHolders_LayoutPlaceHolderId_descriptor;
      }
      
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return SlidePlaceHoldersProtos.internal_static_slidePlaceHolders_LayoutPlaceHolderId_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                LayoutPlaceHolderId.class, Builder.class);
      }
      
      /**
       * All static parse methods of the entry class delegate here; it returns an entry even if
       * some of its three fields are missing.
       */
      public static Parser<LayoutPlaceHolderId> PARSER =
          new AbstractParser<LayoutPlaceHolderId>() {
        public LayoutPlaceHolderId parsePartialFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          return new LayoutPlaceHolderId(input, extensionRegistry);
        }
      };
      
      @Override
      public Parser<LayoutPlaceHolderId> getParserForType() {
        return PARSER;
      }
      
      /**
       * Presence bits: 0x1 for layout, 0x2 for idx, 0x4 for uid; writeTo, getSerializedSize and
       * isInitialized all read these masks.
       */
      private int bitField0_;
      
      public static final int LAYOUT_FIELD_NUMBER = 1;
      /**
       * Holds either a String or a ByteString; the two getters convert between them and cache the
       * result in this field.
       */
      private Object layout_;
      public boolean hasLayout() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * Decodes stored bytes as UTF-8 and caches the String only when the bytes are valid UTF-8,
       * so invalid bytes stay intact for reserialization instead of being replaced by the lossy
       * decoded form.
       */
      public String getLayout() {
        Object ref = layout_;
        if (ref instanceof String) {
          return (String) ref;
        } else {
          ByteString bs = 
              (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            layout_ = s;
          }
          return s;
        }
      }
      /**
       * Encodes a cached String once and stores the ByteString, so repeated calls from
       * getSerializedSize and writeTo do not re-encode it.
       */
      public ByteString
          getLayoutBytes() {
        Object ref = layout_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          layout_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      
      public static final int IDX_FIELD_NUMBER = 2;
      private int idx_;
      /**
       * Needed because idx_ defaults to 0, so a stored 0 cannot be told apart from an absent field
       * by getIdx alone.
       */
      public boolean hasIdx() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public int getIdx() {
        return idx_;
      }
      
      public static final int UID_FIELD_NUMBER = 3;
      private Object uid_;
      public boolean hasUid() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * Same lazy decoding as getLayout: the decoded String is cached only when the stored bytes
       * are valid UTF-8.
       */
      public String getUid() {
        Object ref = uid_;
        if (ref instanceof String) {
          return (String) ref;
        } else {
          ByteString bs = 
              (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            uid_ = s;
          }
          return s;
        }
      }
      /**
       * Same caching as getLayoutBytes; the encoded form replaces the String in uid_.
       */
      public ByteString
          getUidBytes() {
        Object ref = uid_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          uid_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      
      /**
       * Sets the defaults returned for absent fields; it leaves the presence bits untouched.
       */
      private void initFields() {
        layout_ = "";
        idx_ = 0;
        uid_ = "";
      }
      /**
       * Cached result of isInitialized: -1 not yet computed, 0 false, 1 true; field values do not
       * change after construction, so the cached answer stays valid.
       */
      private byte memoizedIsInitialized = -1;
      /**
       * Requires all three presence bits. For example, an entry parsed from bytes holding only tag
       * 16 fails at hasLayout, caches 0 and returns false on every later call without rechecking.
       */
      public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;
        
        if (!hasLayout()) {
          memoizedIsInitialized = 0;
          return false;
        }
        if (!hasIdx()) {
          memoizedIsInitialized = 0;
          return false;
        }
        if (!hasUid()) {
          memoizedIsInitialized = 0;
          return false;
        }
        memoizedIsInitialized = 1;
        return true;
      }
      
      /**
       * Sizes are computed first so they are cached before writing; fields are written in
       * field-number order 1, 2, 3, only when their presence bit is set, followed by unknown
       * fields.
       */
      public void writeTo(CodedOutputStream output)
                          throws IOException {
        getSerializedSize();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          output.writeBytes(1, getLayoutBytes());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          output.writeInt32(2, idx_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
          output.writeBytes(3, getUidBytes());
        }
        getUnknownFields().writeTo(output);
      }
      
      /**
       * Cached byte size, -1 until first computed. For layout "ab", idx 5 and uid "x": field 1 is
       * 1 tag + 1 length + 2 = 4 bytes, field 2 is 1 tag + 1 varint = 2, field 3 is 1 + 1 + 1 = 3,
       * giving 9. A negative idx takes a 10-byte varint, so that field alone is 11 bytes.
       */
      private int memoizedSerializedSize = -1;
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;
      
        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          size += CodedOutputStream
            .computeBytesSize(1, getLayoutBytes());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          size += CodedOutputStream
            .computeInt32Size(2, idx_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
          size += CodedOutputStream
            .computeBytesSize(3, getUidBytes());
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
      }
      
      /**
       * Java serialization is routed through the base class's replacement object instead of this
       * class's fields.
       */
      private static final long serialVersionUID = 0L;
      @Override
      protected Object writeReplace()
          throws ObjectStreamException {
        return super.writeReplace();
      }
      
      /**
       * The parse overloads differ only in input type and optional extension registry; all of them
       * throw when a required field is missing, and the delimited forms first read a varint length
       * prefix.
       */
      public static LayoutPlaceHolderId parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }
      public static LayoutPlaceHolderId parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }
      public static LayoutPlaceHolderId parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }
      public static LayoutPlaceHolderId parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }
      public static LayoutPlaceHolderId parseFrom(InputStream input)
          throws IOException {
        return PARSER.parseFrom(input);
      }
      public static LayoutPlaceHolderId parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
      }
      public static LayoutPlaceHolderId parseDelimitedFrom(InputStream input)
          throws IOException {
        return PARSER.parseDelimitedFrom(input);
      }
      public static LayoutPlaceHolderId parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
      }
      public static LayoutPlaceHolderId parseFrom(
          CodedInputStream input)
          throws IOException {
        return PARSER.parseFrom(input);
      }
      public static LayoutPlaceHolderId parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
      }
      
      /**
       * Fresh builder with all three fields absent.
       */
      public static Builder newBuilder() { return Builder.create(); }
      public Builder newBuilderForType() { return newBuilder(); }
      /**
       * Copies only the fields present in the prototype, plus its unknown fields.
       */
      public static Builder newBuilder(LayoutPlaceHolderId prototype) {
        return newBuilder().mergeFrom(prototype);
      }
      public Builder toBuilder() { return newBuilder(this); }
      
      /**
       * Called when this entry is edited inside a parent builder, so edits here notify the parent
       * through onChanged.
       */
      @Override
      protected Builder newBuilderForType(
          BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
      }
      /**
       * Mutable builder for one entry; it keeps the same presence-bit layout as the message and
       * copies values across in buildPartial.
       */
      public static final class Builder extends
          GeneratedMessage.Builder<Builder> implements
          LayoutPlaceHolderIdOrBuilder {
        public static final Descriptors.Descriptor
            getDescriptor() {
          return SlidePlaceHoldersProtos.internal_static_slidePlaceHolders_LayoutPlaceHolderId_descriptor;
        }
        
        protected FieldAccessorTable
            internalGetFieldAccessorTable() {
          return SlidePlaceHoldersProtos.internal_static_slidePlaceHolders_LayoutPlaceHolderId_fieldAccessorTable
              .ensureFieldAccessorsInitialized(
                  LayoutPlaceHolderId.class, Builder.class);
        }
        
        private Builder() {
          maybeForceBuilderInitialization();
        }
        
        private Builder(
            BuilderParent parent) {
          super(parent);
          maybeForceBuilderInitialization();
        }
        /**
         * This type has no message-typed fields, so there is no nested field builder to create
         * even when the flag is set.
         */
        private void maybeForceBuilderInitialization() {
          if (GeneratedMessage.alwaysUseFieldBuilders) {
          }
        }
        private static Builder create() {
          return new Builder();
        }
        
        /**
         * Resets every value to its default and clears all three presence bits, so a following
         * build() fails until all fields are set again.
         */
        public Builder clear() {
          super.clear();
          layout_ = "";
          bitField0_ = (bitField0_ & ~0x00000001);
          idx_ = 0;
          bitField0_ = (bitField0_ & ~0x00000002);
          uid_ = "";
          bitField0_ = (bitField0_ & ~0x00000004);
          return this;
        }
        
        /**
         * Copies through buildPartial, so a builder with missing fields can still be cloned.
         */
        public Builder clone() {
          return create().mergeFrom(buildPartial());
        }
        
        public Descriptors.Descriptor
            getDescriptorForType() {
          return SlidePlaceHoldersProtos.internal_static_slidePlaceHolders_LayoutPlaceHolderId_descriptor;
        }
        
        public LayoutPlaceHolderId getDefaultInstanceForType() {
          return LayoutPlaceHolderId.getDefaultInstance();
        }
        
        /**
         * Throws UninitializedMessageException when any of layout, idx or uid is missing; use
         * buildPartial to skip that check.
         */
        public LayoutPlaceHolderId build() {
          LayoutPlaceHolderId result = buildPartial();
          if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
          }
          return result;
        }
        
        /**
         * Values are copied unconditionally but a presence bit is carried over only when set; a
         * value whose bit is clear is its default, because clear and the clearX methods reset
         * values as well as bits. String and ByteString values are immutable, so sharing them
         * between builder and message is fine.
         */
        public LayoutPlaceHolderId buildPartial() {
          LayoutPlaceHolderId result = new LayoutPlaceHolderId(this);
          int from_bitField0_ = bitField0_;
          int to_bitField0_ = 0;
          if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
            to_bitField0_ |= 0x00000001;
          }
          result.layout_ = layout_;
          if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
            to_bitField0_ |= 0x00000002;
          }
          result.idx_ = idx_;
          if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
            to_bitField0_ |= 0x00000004;
          }
          result.uid_ = uid_;
          result.bitField0_ = to_bitField0_;
          onBuilt();
          return result;
        }
        
        /**
         * Other message types fall back to the library's reflection-based merge.
         */
        public Builder mergeFrom(Message other) {
          if (other instanceof LayoutPlaceHolderId) {
            return mergeFrom((LayoutPlaceHolderId)other);
          } else {
            super.mergeFrom(other);
            return this;
          }
        }
        
        /**
         * Identity check against the default instance skips an empty merge. Present fields
         * overwrite rather than combine: with this builder at idx 3 and other at idx 7 the result
         * is 7, and a uid absent from other leaves this builder's uid unchanged.
         */
        public Builder mergeFrom(LayoutPlaceHolderId other) {
          if (other == LayoutPlaceHolderId.getDefaultInstance()) return this;
          if (other.hasLayout()) {
            bitField0_ |= 0x00000001;
            layout_ = other.layout_;
            onChanged();
          }
          if (other.hasIdx()) {
            setIdx(other.getIdx());
          }
          if (other.hasUid()) {
            bitField0_ |= 0x00000004;
            uid_ = other.uid_;
            onChanged();
          }
          this.mergeUnknownFields(other.getUnknownFields());
          return this;
        }
        
        /**
         * Same three checks as the message, but not cached because the builder can still change.
         */
        public final boolean isInitialized() {
          if (!hasLayout()) {
            
            return false;
          }
          if (!hasIdx()) {
            
            return false;
          }
          if (!hasUid()) {
            
            return false;
          }
          return true;
        }
        
        /**
         * On a parse error the partly read entry is merged before the exception is rethrown, so
         * this builder keeps the fields read up to the failure.
         */
        public Builder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
          LayoutPlaceHolderId parsedMessage = null;
          try {
            parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            parsedMessage = (LayoutPlaceHolderId) e.getUnfinishedMessage();
            throw e;
          } finally {
            if (parsedMessage != null) {
              mergeFrom(parsedMessage);
            }
          }
          return this;
        }
        /**
         * Same bit layout as the message: 0x1 layout, 0x2 idx, 0x4 uid.
         */
        private int bitField0_;
        
        /**
         * Like the message field, holds a String or ByteString and is converted lazily by the
         * getters below.
         */
        private Object layout_ = "";
        public boolean hasLayout() {
          return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public String getLayout() {
          Object ref = layout_;
          if (!(ref instanceof String)) {
            ByteString bs = 
                (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
              layout_ = s;
            }
            return s;
          } else {
            return (String) ref;
          }
        }
        public ByteString
            getLayoutBytes() {
          Object ref = layout_;
          if (ref instanceof String) {
            ByteString b = 
                ByteString.copyFromUtf8((String) ref);
            layout_ = b;
            return b;
          } else {
            return (ByteString) ref;
          }
        }
        /**
         * A null value throws before any state changes; otherwise the presence bit is set even for
         * an empty string.
         */
        public Builder setLayout(
            String value) {
          if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
          layout_ = value;
          onChanged();
          return this;
        }
        /**
         * Stores the bytes as given; they are decoded only when getLayout is called.
         */
        public Builder setLayoutBytes(
            ByteString value) {
          if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
          layout_ = value;
          onChanged();
          return this;
        }
        
        private int idx_ ;
        public boolean hasIdx() {
          return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        public int getIdx() {
          return idx_;
        }
        /**
         * Any value, including 0, marks idx as present.
         */
        public Builder setIdx(int value) {
          bitField0_ |= 0x00000002;
          idx_ = value;
          onChanged();
          return this;
        }
        /**
         * Clears presence and resets to 0, so hasIdx becomes false and build() will fail.
         */
        public Builder clearIdx() {
          bitField0_ = (bitField0_ & ~0x00000002);
          idx_ = 0;
          onChanged();
          return this;
        }
        
        /**
         * Resets to the default instance's layout, which initFields set to the empty string.
         */
        public Builder clearLayout() {
          bitField0_ = (bitField0_ & ~0x00000001);
          layout_ = getDefaultInstance().getLayout();
          onChanged();
          return this;
        }
        
        private Object uid_ = "";
        public boolean hasUid() {
          return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        public String getUid() {
          Object ref = uid_;
          if (!(ref instanceof String)) {
            ByteString bs = 
                (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
              uid_ = s;
            }
            return s;
          } else {
            return (String) ref;
          }
        }
        public ByteString
            getUidBytes() {
          Object ref = uid_;
          if (ref instanceof String) {
            ByteString b = 
                ByteString.copyFromUtf8((String) ref);
            uid_ = b;
            return b;
          } else {
            return (ByteString) ref;
          }
        }
        /**
         * A null value throws; otherwise sets the uid and marks it present.
         */
        public Builder setUid(
            String value) {
          if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
          uid_ = value;
          onChanged();
          return this;
        }
        /**
         * Clears presence and restores the default instance's empty uid.
         */
        public Builder clearUid() {
          bitField0_ = (bitField0_ & ~0x00000004);
          uid_ = getDefaultInstance().getUid();
          onChanged();
          return this;
        }
        /**
         * Stores raw bytes for uid; decoding happens lazily in getUid.
         */
        public Builder setUidBytes(
            ByteString value) {
          if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
          uid_ = value;
          onChanged();
          return this;
        }
      }
      
      static {
        // Creates the shared default entry without a builder and gives it its default values; all
        // presence bits stay clear.
        defaultInstance = new LayoutPlaceHolderId(true);
        defaultInstance.initFields();
      }
      
    }
    
    /**
     * Read-only view of one entry shared by the entry message and its Builder.
     */
    public interface LayoutPlaceHolderIdOrBuilder
        extends MessageOrBuilder {
      boolean hasLayout();
      String getLayout();
      ByteString
          getLayoutBytes();
      boolean hasIdx();
      int getIdx();
      boolean hasUid();
      String getUid();
      ByteString
          getUidBytes();
    }
    
    /**
     * Wire field number of the repeated entry list; writeTo and getSerializedSize use this value.
     */
    public static final int PHID_FIELD_NUMBER = 1;
    /**
     * Never null once a message is constructed: initFields, the parse constructor and buildPartial
     * all assign it.
     */
    private List<LayoutPlaceHolderId> phId_;
    /**
     * Returns the stored list itself without copying.
     */
    public List<LayoutPlaceHolderId> getPhIdList() {
      return phId_;
    }
    public List<? extends LayoutPlaceHolderIdOrBuilder>
        getPhIdOrBuilderList() {
      return phId_;
    }
    public int getPhIdCount() {
      return phId_.size();
    }
    public LayoutPlaceHolderId getPhId(int index) {
      return phId_.get(index);
    }
    public LayoutPlaceHolderIdOrBuilder getPhIdOrBuilder(
        int index) {
      return phId_.get(index);
    }
    
    private void initFields() {
      phId_ = Collections.emptyList();
    }
    private byte memoizedIsInitialized = -1;
    /**
     * The outer message has no required fields of its own, but every entry must pass its own
     * check. For example, with three entries where the second lacks uid, the loop stops at index
     * 1, caches 0 and returns false.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;
      
      for (int i = 0;
           i < getPhIdCount(); i++) {
        if (!getPhId(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }
    
    /**
     * Each entry is written as field 1 with a length prefix; getSerializedSize runs first so the
     * entry sizes used for those prefixes are already cached.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      getSerializedSize();
      for (int i = 0; i < phId_.size();
           i++) {
        output.writeMessage(1, phId_.get(i));
      }
      getUnknownFields().writeTo(output);
    }
    
    /**
     * Cached total size, -1 until first computed.
     */
    private int memoizedSerializedSize = -1;
    /**
     * Each entry costs 1 tag byte, its length varint and its own size. Two entries of 9 bytes each
     * give 2 × (1 + 1 + 9) = 22 bytes, plus any unknown fields.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      for (int i = 0; i < phId_.size();
           i++) {
        size += CodedOutputStream
          .computeMessageSize(1, phId_.get(i));
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }
    
    private static final long serialVersionUID = 0L;
    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }
    
    /**
     * All parse overloads delegate to PARSER and differ only in input type, registry and, for the
     * delimited forms, a leading varint length.
     */
    public static SlidePlaceHolders parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static SlidePlaceHolders parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static SlidePlaceHolders parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static SlidePlaceHolders parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static SlidePlaceHolders parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static SlidePlaceHolders parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static SlidePlaceHolders parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static SlidePlaceHolders parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static SlidePlaceHolders parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static SlidePlaceHolders parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Starts from an empty builder and merges the prototype, adopting its entry list without
     * copying until the builder is changed.
     */
    public static Builder newBuilder(SlidePlaceHolders prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    /**
     * Used when the outer message is edited inside a parent builder, so changes propagate upward.
     */
    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Builder with two storage modes for the entries: a plain list in phId_, or a
     * RepeatedFieldBuilder once any method asks for entry builders. After the switch phId_ is null
     * and every method routes through phIdBuilder_.
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder> implements
        SlidePlaceHoldersOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return SlidePlaceHoldersProtos.internal_static_slidePlaceHolders_descriptor;
      }
      
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return SlidePlaceHoldersProtos.internal_static_slidePlaceHolders_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                SlidePlaceHolders.class, Builder.class);
      }
      
      private Builder() {
        maybeForceBuilderInitialization();
      }
      
      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * When the library flag is set the field builder is created at once, so the builder starts
       * in field-builder mode.
       */
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessage.alwaysUseFieldBuilders) {
          getPhIdFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }
      
      /**
       * In list mode the shared empty list and a clear ownership bit mean the next write makes a
       * fresh copy; in field-builder mode the field builder empties itself.
       */
      public Builder clear() {
        super.clear();
        if (phIdBuilder_ == null) {
          phId_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000001);
        } else {
          phIdBuilder_.clear();
        }
        return this;
      }
      
      /**
       * Copies through buildPartial, so incomplete entries do not stop a clone.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }
      
      public Descriptors.Descriptor
          getDescriptorForType() {
        return SlidePlaceHoldersProtos.internal_static_slidePlaceHolders_descriptor;
      }
      
      public SlidePlaceHolders getDefaultInstanceForType() {
        return SlidePlaceHolders.getDefaultInstance();
      }
      
      /**
       * Throws when any entry is missing one of its three required fields.
       */
      public SlidePlaceHolders build() {
        SlidePlaceHolders result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      
      /**
       * In list mode, when this builder owns its ArrayList (bit 0x1), the list is wrapped and the
       * bit cleared before handing it to the result. A later edit then copies first through
       * ensurePhIdIsMutable instead of changing the list the built message now holds.
       */
      public SlidePlaceHolders buildPartial() {
        SlidePlaceHolders result = new SlidePlaceHolders(this);
        if (phIdBuilder_ == null) {
          if (((bitField0_ & 0x00000001) == 0x00000001)) {
            phId_ = Collections.unmodifiableList(phId_);
            bitField0_ = (bitField0_ & ~0x00000001);
          }
          result.phId_ = phId_;
        } else {
          result.phId_ = phIdBuilder_.build();
        }
        onBuilt();
        return result;
      }
      
      public Builder mergeFrom(Message other) {
        if (other instanceof SlidePlaceHolders) {
          return mergeFrom((SlidePlaceHolders)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      
      /**
       * An empty source is skipped. If this builder's list is empty it adopts the other message's
       * list without copying and clears the ownership bit, so the next write copies it; otherwise
       * it appends, so 2 existing entries plus 3 from other give 5 in that order.
       */
      public Builder mergeFrom(SlidePlaceHolders other) {
        if (other == SlidePlaceHolders.getDefaultInstance()) return this;
        if (phIdBuilder_ == null) {
          if (!other.phId_.isEmpty()) {
            if (phId_.isEmpty()) {
              phId_ = other.phId_;
              bitField0_ = (bitField0_ & ~0x00000001);
            } else {
              ensurePhIdIsMutable();
              phId_.addAll(other.phId_);
            }
            onChanged();
          }
        } else {
          if (!other.phId_.isEmpty()) {
            // An empty field builder is discarded and the builder drops back to list mode by
            // adopting other's list, recreating the field builder only when the library flag
            // demands it.
            if (phIdBuilder_.isEmpty()) {
              phIdBuilder_.dispose();
              phIdBuilder_ = null;
              phId_ = other.phId_;
              bitField0_ = (bitField0_ & ~0x00000001);
              phIdBuilder_ = 
                GeneratedMessage.alwaysUseFieldBuilders ?
                   getPhIdFieldBuilder() : null;
            } else {
              phIdBuilder_.addAllMessages(other.phId_);
            }
          }
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      
      /**
       * Not cached, because entries can still be added, removed or edited through this builder.
       */
      public final boolean isInitialized() {
        for (int i = 0;
             i < getPhIdCount(); i++) {
          if (!getPhId(i).isInitialized()) {
            
            return false;
          }
        }
        return true;
      }
      
      /**
       * On a parse error the partly read message is merged before rethrowing, so entries read
       * before the failure stay in this builder.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        SlidePlaceHolders parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (SlidePlaceHolders) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Bit 0x1 means phId_ is a private ArrayList owned by this builder and can be changed in
       * place.
       */
      private int bitField0_;
      
      /**
       * Starts as the shared empty list; the first write replaces it with a private copy.
       */
      private List<LayoutPlaceHolderId> phId_ =
        Collections.emptyList();
      /**
       * Copy-on-write: an adopted or shared list is copied into a new ArrayList before any change,
       * and the ownership bit is set so later writes skip the copy.
       */
      private void ensurePhIdIsMutable() {
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
          phId_ = new ArrayList<LayoutPlaceHolderId>(phId_);
          bitField0_ |= 0x00000001;
         }
      }
      
      /**
       * Null until getPhIdFieldBuilder is first called; from then on it holds the entries instead
       * of phId_.
       */
      private RepeatedFieldBuilder<
          LayoutPlaceHolderId, LayoutPlaceHolderId.Builder, LayoutPlaceHolderIdOrBuilder> phIdBuilder_;
      
      /**
       * In list mode callers get an unmodifiable wrapper, so changes must go through the builder
       * methods.
       */
      public List<LayoutPlaceHolderId> getPhIdList() {
        if (phIdBuilder_ == null) {
          return Collections.unmodifiableList(phId_);
        } else {
          return phIdBuilder_.getMessageList();
        }
      }
      public int getPhIdCount() {
        if (phIdBuilder_ == null) {
          return phId_.size();
        } else {
          return phIdBuilder_.getCount();
        }
      }
      public LayoutPlaceHolderId getPhId(int index) {
        if (phIdBuilder_ == null) {
          return phId_.get(index);
        } else {
          return phIdBuilder_.getMessage(index);
        }
      }
      /**
       * The index must be between 0 and count minus 1 or the list throws; in list mode a null
       * value throws before the list is copied.
       */
      public Builder setPhId(
          int index, LayoutPlaceHolderId value) {
        if (phIdBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensurePhIdIsMutable();
          phId_.set(index, value);
          onChanged();
        } else {
          phIdBuilder_.setMessage(index, value);
        }
        return this;
      }
      /**
       * Builds the given entry builder first, so an entry missing any of its three fields throws
       * here instead of being stored.
       */
      public Builder setPhId(
          int index, LayoutPlaceHolderId.Builder builderForValue) {
        if (phIdBuilder_ == null) {
          ensurePhIdIsMutable();
          phId_.set(index, builderForValue.build());
          onChanged();
        } else {
          phIdBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * Appends to the end; in list mode a null value throws before the list is copied.
       */
      public Builder addPhId(LayoutPlaceHolderId value) {
        if (phIdBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensurePhIdIsMutable();
          phId_.add(value);
          onChanged();
        } else {
          phIdBuilder_.addMessage(value);
        }
        return this;
      }
      /**
       * The index may be from 0 to count inclusive, where count appends at the end.
       */
      public Builder addPhId(
          int index, LayoutPlaceHolderId value) {
        if (phIdBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensurePhIdIsMutable();
          phId_.add(index, value);
          onChanged();
        } else {
          phIdBuilder_.addMessage(index, value);
        }
        return this;
      }
      /**
       * The entry is built here, so its required fields must already be set.
       */
      public Builder addPhId(
          LayoutPlaceHolderId.Builder builderForValue) {
        if (phIdBuilder_ == null) {
          ensurePhIdIsMutable();
          phId_.add(builderForValue.build());
          onChanged();
        } else {
          phIdBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      public Builder addPhId(
          int index, LayoutPlaceHolderId.Builder builderForValue) {
        if (phIdBuilder_ == null) {
          ensurePhIdIsMutable();
          phId_.add(index, builderForValue.build());
          onChanged();
        } else {
          phIdBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * Appends the values in iteration order after making the list private.
       */
      public Builder addAllPhId(
          Iterable<? extends LayoutPlaceHolderId> values) {
        if (phIdBuilder_ == null) {
          ensurePhIdIsMutable();
          AbstractMessageLite.Builder.addAll(
              values, phId_);
          onChanged();
        } else {
          phIdBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * In list mode returns to the shared empty list and clears ownership, so nothing is copied
       * until the next add.
       */
      public Builder clearPhId() {
        if (phIdBuilder_ == null) {
          phId_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000001);
          onChanged();
        } else {
          phIdBuilder_.clear();
        }
        return this;
      }
      /**
       * Later entries shift down by one; an index outside 0 to count minus 1 throws.
       */
      public Builder removePhId(int index) {
        if (phIdBuilder_ == null) {
          ensurePhIdIsMutable();
          phId_.remove(index);
          onChanged();
        } else {
          phIdBuilder_.remove(index);
        }
        return this;
      }
      /**
       * Switches this builder to field-builder mode for good; edits on the returned entry builder
       * appear in the next build of this message.
       */
      public LayoutPlaceHolderId.Builder getPhIdBuilder(
          int index) {
        return getPhIdFieldBuilder().getBuilder(index);
      }
      public LayoutPlaceHolderIdOrBuilder getPhIdOrBuilder(
          int index) {
        if (phIdBuilder_ == null) {
          return phId_.get(index);  } else {
          return phIdBuilder_.getMessageOrBuilder(index);
        }
      }
      public List<? extends LayoutPlaceHolderIdOrBuilder>
           getPhIdOrBuilderList() {
        if (phIdBuilder_ != null) {
          return phIdBuilder_.getMessageOrBuilderList();
        } else {
          return Collections.unmodifiableList(phId_);
        }
      }
      /**
       * Appends an empty entry builder; build() fails until its layout, idx and uid are all set.
       */
      public LayoutPlaceHolderId.Builder addPhIdBuilder() {
        return getPhIdFieldBuilder().addBuilder(
            LayoutPlaceHolderId.getDefaultInstance());
      }
      /**
       * Inserts an empty entry builder at the index, shifting later entries up.
       */
      public LayoutPlaceHolderId.Builder addPhIdBuilder(
          int index) {
        return getPhIdFieldBuilder().addBuilder(
            index, LayoutPlaceHolderId.getDefaultInstance());
      }
      /**
       * Returns the live entry builders, switching this builder to field-builder mode.
       */
      public List<LayoutPlaceHolderId.Builder>
           getPhIdBuilderList() {
        return getPhIdFieldBuilder().getBuilderList();
      }
      /**
       * Hands the current list and its ownership bit to the field builder, which then knows
       * whether it may change the list in place or must copy it first. phId_ is set to null
       * afterwards so no list-mode path can read stale entries.
       */
      private RepeatedFieldBuilder<
          LayoutPlaceHolderId, LayoutPlaceHolderId.Builder, LayoutPlaceHolderIdOrBuilder>
          getPhIdFieldBuilder() {
        if (phIdBuilder_ == null) {
          phIdBuilder_ = new RepeatedFieldBuilder<
              LayoutPlaceHolderId, LayoutPlaceHolderId.Builder, LayoutPlaceHolderIdOrBuilder>(
                  phId_,
                  ((bitField0_ & 0x00000001) == 0x00000001),
                  getParentForChildren(),
                  isClean());
          phId_ = null;
        }
        return phIdBuilder_;
      }
      
    }
    
    static {
      // Creates the shared default message with an empty entry list and no builder.
      defaultInstance = new SlidePlaceHolders(true);
      defaultInstance.initFields();
    }
    
  }
  
}
