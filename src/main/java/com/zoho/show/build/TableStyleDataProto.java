/*
 * Defines a protocol buffer message that holds an ordered list of table style entries, where each
 * entry pairs a TableStyleProtos.TableStyle with a string id. Data comes in through the static
 * parseFrom methods, which pass bytes to each PARSER and on to the private stream-reading
 * constructors, or through Builders that collect fields and produce messages with build or
 * buildPartial. The static block at the bottom builds the file descriptor and the two field
 * accessor tables that the reflective methods of the messages and builders look up. Built messages
 * cache their serialized size and their initialization check, because their field values do not
 * change after construction.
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
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.zoho.shapes.TableStyleProtos;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.List;

/**
 * Holder class with no instance members; it holds only the nested message types and the static
 * descriptor state they share.
 */
public final class TableStyleDataProto {
  /**
   * Read-only view shared by TableStyleData and its Builder, so code that only reads the list can
   * take either one.
   */
  public interface TableStyleDataOrBuilder extends
      MessageOrBuilder {

    java.util.List<TableStyleData.TableStyleDetail> 
        getStylesList();
    TableStyleData.TableStyleDetail getStyles(int index);
    int getStylesCount();
    java.util.List<? extends TableStyleData.TableStyleDetailOrBuilder> 
        getStylesOrBuilderList();
    TableStyleData.TableStyleDetailOrBuilder getStylesOrBuilder(
        int index);
  }
  /**
   * Message with one repeated field, number 1, whose TableStyleDetail entries keep the order in
   * which they were parsed or added.
   */
  public static final class TableStyleData extends
      GeneratedMessage implements
      TableStyleDataOrBuilder {
    // Use TableStyleData.newBuilder() to construct.
    private TableStyleData(GeneratedMessage.Builder<?> builder) {
      super(builder);
      // Only unknown fields are taken here; buildPartial assigns styles_ on the new instance right
      // after this constructor returns.
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only by the static block to make the default instance without reading any input;
     * initFields is called on it afterwards.
     */
    private TableStyleData(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    /**
     * Shared empty instance; Builder.mergeFrom compares against it by identity to skip merges that
     * would change nothing.
     */
    private static final TableStyleData defaultInstance;
    public static TableStyleData getDefaultInstance() {
      return defaultInstance;
    }

    public TableStyleData getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Holds fields whose tags this class does not handle, so that writeTo and getSerializedSize
     * can include them again.
     */
    private final UnknownFieldSet unknownFields;
    @java.lang.Override
    public final UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Reads tags until the end of input (tag 0) or until parseUnknownField reports an end-group
     * tag, then freezes what it read.
     */
    private TableStyleData(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Starts from the empty list, so a message with no field 1 still returns a usable, non-null
      // list.
      initFields();
      // Bit 0x1 of this local marks that styles_ has been swapped for a fresh ArrayList; until
      // then styles_ is the shared empty list and must not be added to.
      int mutable_bitField0_ = 0;
      UnknownFieldSet.Builder unknownFieldsBuilder =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // A tag is the field number shifted left three bits plus the wire type, so tag 10 = (1
          // << 3) | 2 is field 1 as a length-delimited message.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              // Any other tag goes into unknownFieldsBuilder; a false result means an end-group
              // tag, which ends this message.
              if (!parseUnknownField(input, unknownFieldsBuilder,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 10: {
              // The first field-1 record allocates the list and later ones append, so three
              // records on the wire give a list of size 3 in wire order.
              if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                styles_ = new java.util.ArrayList<TableStyleData.TableStyleDetail>();
                mutable_bitField0_ |= 0x00000001;
              }
              // The nested bytes are parsed by the entry PARSER; an error inside an entry surfaces
              // as InvalidProtocolBufferException and is handled below.
              styles_.add(input.readMessage(TableStyleData.TableStyleDetail.PARSER, extensionRegistry));
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches this partly built object so that Builder.mergeFrom can still merge the entries
        // read before the error.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Other I/O errors are wrapped, so callers handle a single exception type that also
        // carries the partial message.
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs after success and after failure alike, wrapping the list as unmodifiable so that
        // callers of getStylesList cannot change the message.
        if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
          styles_ = java.util.Collections.unmodifiableList(styles_);
        }
        // Assigned in finally so that a partial message from a failed parse also keeps the unknown
        // fields read so far.
        this.unknownFields = unknownFieldsBuilder.build();
        makeExtensionsImmutable();
      }
    }
    /**
     * Returns the descriptor that the outer static block took from the file descriptor's message
     * types.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
      return TableStyleDataProto.tableStyleDataDescriptor;
    }

    /**
     * Binds the shared accessor table to this class and its Builder, which reflective get and set
     * by field name rely on.
     */
    protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return TableStyleDataProto.tableStyleDataFieldAccessorTable
          .ensureFieldAccessorsInitialized(
              TableStyleData.class, Builder.class);
    }

    /**
     * Shared by every static parseFrom overload; parsePartialFrom does not check required fields,
     * but the parseFrom methods of AbstractParser check them after parsing.
     */
    public static Parser<TableStyleData> PARSER =
        new AbstractParser<TableStyleData>() {
      public TableStyleData parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new TableStyleData(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public Parser<TableStyleData> getParserForType() {
      return PARSER;
    }

    /**
     * Read view of one entry, shared by TableStyleDetail and its Builder.
     */
    public interface TableStyleDetailOrBuilder extends
        MessageOrBuilder {

      /**
       * hasStyle tells an explicitly set style apart from the default TableStyle that getStyle
       * returns when field 1 is absent.
       */
      boolean hasStyle();
      TableStyleProtos.TableStyle getStyle();
      TableStyleProtos.TableStyleOrBuilder getStyleOrBuilder();

      boolean hasId();
      /**
       * getId returns the id as text, and getIdBytes returns the UTF-8 bytes of the same value.
       */
      String getId();
      ByteString
          getIdBytes();
    }
    /**
     * Entry message with a style (field 1, message) and an id (field 2, string); isInitialized
     * fails unless both are present and the style is itself complete.
     */
    public static final class TableStyleDetail extends
        GeneratedMessage implements
        TableStyleDetailOrBuilder {
      // Use TableStyleDetail.newBuilder() to construct.
      private TableStyleDetail(GeneratedMessage.Builder<?> builder) {
        super(builder);
        // buildPartial assigns style_, id_ and bitField0_ on the new instance after this
        // constructor returns.
        this.unknownFields = builder.getUnknownFields();
      }
      /**
       * Only for the default instance; initFields supplies its field values afterwards.
       */
      private TableStyleDetail(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

      /**
       * Entry with no presence bits set, holding the default style and the initial id.
       */
      private static final TableStyleDetail defaultInstance;
      public static TableStyleDetail getDefaultInstance() {
        return defaultInstance;
      }

      public TableStyleDetail getDefaultInstanceForType() {
        return defaultInstance;
      }

      /**
       * Unknown fields read from the wire, written back out by writeTo after the known fields.
       */
      private final UnknownFieldSet unknownFields;
      @java.lang.Override
      public final UnknownFieldSet
          getUnknownFields() {
        return this.unknownFields;
      }
      /**
       * Parsing constructor for one entry; it uses the same tag loop and error handling as the
       * TableStyleData constructor.
       */
      private TableStyleDetail(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        // Fills in defaults so that getStyle and getId return values even when a field is missing
        // on the wire.
        initFields();
        UnknownFieldSet.Builder unknownFieldsBuilder =
            UnknownFieldSet.newBuilder();
        try {
          boolean done = false;
          while (!done) {
            // Tag 10 is field 1 (style) and tag 18 = (2 << 3) | 2 is field 2 (id), both
            // length-delimited.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                if (!parseUnknownField(input, unknownFieldsBuilder,
                                       extensionRegistry, tag)) {
                  done = true;
                }
                break;
              }
              case 10: {
                TableStyleProtos.TableStyle.Builder subBuilder = null;
                // If field 1 was already read, the new record is merged into the earlier one
                // instead of replacing it, as the wire format requires for a singular message
                // field that appears more than once.
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                  subBuilder = style_.toBuilder();
                }
                // Parses the new occurrence on its own; the earlier value survives only through
                // subBuilder.
                style_ = input.readMessage(TableStyleProtos.TableStyle.PARSER, extensionRegistry);
                if (subBuilder != null) {
                  // Set fields of the later record override scalar fields of the earlier one, and
                  // repeated fields are appended.
                  subBuilder.mergeFrom(style_);
                  style_ = subBuilder.buildPartial();
                }
                bitField0_ |= 0x00000001;
                break;
              }
              case 18: {
                // Stored as raw bytes without decoding; getId decodes them on first use, and when
                // field 2 repeats the last record wins.
                ByteString bs = input.readBytes();
                bitField0_ |= 0x00000002;
                id_ = bs;
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Same partial-message handling as the outer parser, so a Builder merge keeps the fields
          // read before the error.
          throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
          throw new InvalidProtocolBufferException(
              e.getMessage()).setUnfinishedMessage(this);
        } finally {
          // Runs on every exit from the loop, so the unknown fields are always attached to this
          // object.
          this.unknownFields = unknownFieldsBuilder.build();
          makeExtensionsImmutable();
        }
      }
      /**
       * Returns the nested descriptor that the outer static block took from TableStyleData's
       * nested types.
       */
      public static final Descriptors.Descriptor
          getDescriptor() {
        return TableStyleDataProto.tableStyleDetailDescriptor;
      }

      /**
       * Binds the entry accessor table to this class and its Builder for reflective field access.
       */
      protected GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return TableStyleDataProto.tableStyleDetailFieldAccessorTable
            .ensureFieldAccessorsInitialized(
                TableStyleData.TableStyleDetail.class, Builder.class);
      }

      /**
       * Used by the entry parseFrom overloads and by the outer parser for each field-1 record.
       */
      public static Parser<TableStyleDetail> PARSER =
          new AbstractParser<TableStyleDetail>() {
        public TableStyleDetail parsePartialFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          return new TableStyleDetail(input, extensionRegistry);
        }
      };

      @java.lang.Override
      public Parser<TableStyleDetail> getParserForType() {
        return PARSER;
      }

      // Bit 0x1: Style is set, bit 0x2: Id is set
      private int bitField0_;
      /**
       * Field numbers used to build the tags written by writeTo: 1 gives tag 10, 2 gives tag 18.
       */
      public static final int STYLE_FIELD_NUMBER = 1;
      private TableStyleProtos.TableStyle style_;
      /**
       * Presence comes from the bit, not from comparing style_ with the default, so a style
       * explicitly set to an empty value still counts as present.
       */
      public boolean hasStyle() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * Returns the default TableStyle when field 1 was absent, so callers use hasStyle to tell
       * absence from an empty style.
       */
      public TableStyleProtos.TableStyle getStyle() {
        return style_;
      }
      /**
       * The built message acts as its own OrBuilder view.
       */
      public TableStyleProtos.TableStyleOrBuilder getStyleOrBuilder() {
        return style_;
      }

      public static final int ID_FIELD_NUMBER = 2;
      // Holds either a String or a ByteString
      private Object id_;
      public boolean hasId() {
        // Checks bit 0x2, which is set only when field 2 was read or set on the Builder.
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * Decodes the bytes on first call and caches the String only if the bytes are valid UTF-8;
       * otherwise the bytes stay and each call decodes them again.
       */
      public String getId() {
        Object ref = id_;
        if (ref instanceof String) {
          return (String) ref;
        } else {
          ByteString bs = 
              (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            id_ = s;
          }
          return s;
        }
      }
      public ByteString
          getIdBytes() {
        Object ref = id_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          id_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      /**
       * Sets the defaults used by parsing and by the default instance.
       */
      private void initFields() {
        style_ = TableStyleProtos.TableStyle.getDefaultInstance();
        id_ = "";
      }
      /**
       * Cache for isInitialized: -1 not yet computed, 0 false, 1 true.
       */
      private byte memoizedIsInitialized = -1;
      public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // Checks style presence, then id presence, then the style's own required fields, and
        // caches the first failure found.
        if (!hasStyle()) {
          memoizedIsInitialized = 0;
          return false;
        }
        if (!hasId()) {
          memoizedIsInitialized = 0;
          return false;
        }
        // Delegates to TableStyle.isInitialized, so a style missing its own required fields makes
        // this entry incomplete.
        if (!getStyle().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
        memoizedIsInitialized = 1;
        return true;
      }

      /**
       * getSerializedSize runs first so that the sizes, including the nested style's, are cached;
       * writeMessage needs that size for the length prefix.
       */
      public void writeTo(CodedOutputStream output)
                          throws IOException {
        getSerializedSize();
        // Writes present fields in field-number order and unknown fields last, the same order
        // getSerializedSize counts.
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          output.writeMessage(1, style_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          output.writeBytes(2, getIdBytes());
        }
        getUnknownFields().writeTo(output);
      }

      private int memoizedSerializedSize = -1;
      /**
       * computeMessageSize counts the tag, the length varint and the body: a 5-byte style gives 1
       * + 1 + 5 = 7.
       */
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          size += CodedOutputStream
            .computeMessageSize(1, style_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          size += CodedOutputStream
            .computeBytesSize(2, getIdBytes());
        }
        // Unknown fields are counted too, so the cached size matches exactly what writeTo emits.
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
      }

      private static final long serialVersionUID = 0L;
      @java.lang.Override
      protected Object writeReplace()
          throws ObjectStreamException {
        // Passes Java serialization on to GeneratedMessage, which puts the message's protobuf byte
        // form in its place.
        return super.writeReplace();
      }

      /**
       * These overloads differ only in the input source and optional extension registry; all of
       * them check required fields once parsing is done.
       */
      public static TableStyleDetail parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }
      public static TableStyleDetail parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }
      public static TableStyleDetail parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }
      public static TableStyleDetail parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }
      public static TableStyleDetail parseFrom(InputStream input)
          throws IOException {
        return PARSER.parseFrom(input);
      }
      public static TableStyleDetail parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
      }
      /**
       * Reads a varint length prefix and then exactly that many bytes, so several entries can be
       * read one after another from a single stream.
       */
      public static TableStyleDetail parseDelimitedFrom(InputStream input)
          throws IOException {
        return PARSER.parseDelimitedFrom(input);
      }
      public static TableStyleDetail parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
      }
      public static TableStyleDetail parseFrom(
          CodedInputStream input)
          throws IOException {
        return PARSER.parseFrom(input);
      }
      public static TableStyleDetail parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
      }

      /**
       * Returns a builder with no fields set.
       */
      public static Builder newBuilder() { return Builder.create(); }
      public Builder newBuilderForType() { return newBuilder(); }
      /**
       * Copies the prototype by merging it into a fresh builder, so its presence bits and unknown
       * fields carry over.
       */
      public static Builder newBuilder(TableStyleDetail prototype) {
        return newBuilder().mergeFrom(prototype);
      }
      /**
       * Starts a builder holding this message's current values.
       */
      public Builder toBuilder() { return newBuilder(this); }

      /**
       * Used when this entry is edited inside an enclosing builder, so that changes are reported
       * to that parent.
       */
      @java.lang.Override
      protected Builder newBuilderForType(
          GeneratedMessage.BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
      }
      /**
       * Mutable builder; the style lives either in style_ or, once getStyleFieldBuilder has run,
       * only in styleBuilder_, and each accessor checks styleBuilder_ first.
       */
      public static final class Builder extends
          GeneratedMessage.Builder<Builder> implements
          TableStyleDetailOrBuilder {
        public static final Descriptors.Descriptor
            getDescriptor() {
          return TableStyleDataProto.tableStyleDetailDescriptor;
        }

        protected GeneratedMessage.FieldAccessorTable
            internalGetFieldAccessorTable() {
          return TableStyleDataProto.tableStyleDetailFieldAccessorTable
              .ensureFieldAccessorsInitialized(
                  TableStyleData.TableStyleDetail.class, Builder.class);
        }

        // Construct using TableStyleDetail.newBuilder()
        private Builder() {
          // With the library flag alwaysUseFieldBuilders set, the style field builder is created
          // up front; otherwise it is created only when first needed.
          maybeForceBuilderInitialization();
        }

        private Builder(
            GeneratedMessage.BuilderParent parent) {
          super(parent);
          maybeForceBuilderInitialization();
        }
        private void maybeForceBuilderInitialization() {
          if (GeneratedMessage.alwaysUseFieldBuilders) {
            getStyleFieldBuilder();
          }
        }
        private static Builder create() {
          return new Builder();
        }

        /**
         * Resets both fields and clears both presence bits; an existing style field builder is
         * cleared in place rather than dropped, so nested builders handed out earlier stay
         * attached.
         */
        public Builder clear() {
          super.clear();
          if (styleBuilder_ == null) {
            style_ = TableStyleProtos.TableStyle.getDefaultInstance();
          } else {
            styleBuilder_.clear();
          }
          bitField0_ = (bitField0_ & ~0x00000001);
          id_ = "";
          bitField0_ = (bitField0_ & ~0x00000002);
          return this;
        }

        /**
         * Copies through buildPartial, so cloning an incomplete builder does not throw.
         */
        public Builder clone() {
          return create().mergeFrom(buildPartial());
        }

        public Descriptors.Descriptor
            getDescriptorForType() {
          return TableStyleDataProto.tableStyleDetailDescriptor;
        }

        public TableStyleDetail getDefaultInstanceForType() {
          return TableStyleDetail.getDefaultInstance();
        }

        /**
         * Throws UninitializedMessageException when style or id is missing or the style is
         * incomplete; buildPartial skips that check.
         */
        public TableStyleDetail build() {
          TableStyleDetail result = buildPartial();
          if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
          }
          return result;
        }

        /**
         * Copies the presence bits into a fresh int and takes the style from the field builder
         * when there is one; the id is shared in whichever form it holds.
         */
        public TableStyleDetail buildPartial() {
          TableStyleDetail result = new TableStyleDetail(this);
          int from_bitField0_ = bitField0_;
          int to_bitField0_ = 0;
          if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
            to_bitField0_ |= 0x00000001;
          }
          if (styleBuilder_ == null) {
            result.style_ = style_;
          } else {
            result.style_ = styleBuilder_.build();
          }
          if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
            to_bitField0_ |= 0x00000002;
          }
          // Copied whether or not bit 0x2 is set; hasId on the result depends only on the copied
          // bit.
          result.id_ = id_;
          result.bitField0_ = to_bitField0_;
          // Lets the base class mark this builder clean, so the next change notifies a parent
          // builder again.
          onBuilt();
          return result;
        }

        /**
         * Takes a typed fast path for this message type and leaves any other type to the
         * reflective merge in the superclass.
         */
        public Builder mergeFrom(Message other) {
          if (other instanceof TableStyleDetail) {
            return mergeFrom((TableStyleDetail)other);
          } else {
            super.mergeFrom(other);
            return this;
          }
        }

        /**
         * Style is merged field by field and id is replaced: a builder with id "a" merged with an
         * entry holding id "b" ends with "b", and an entry without an id leaves "a".
         */
        public Builder mergeFrom(TableStyleDetail other) {
          if (other == TableStyleDetail.getDefaultInstance()) return this;
          if (other.hasStyle()) {
            mergeStyle(other.getStyle());
          }
          if (other.hasId()) {
            bitField0_ |= 0x00000002;
            // Takes the other entry's id_ as it stands, String or ByteString, without converting
            // it.
            id_ = other.id_;
            onChanged();
          }
          // Unknown fields from both sides are combined.
          this.mergeUnknownFields(other.getUnknownFields());
          return this;
        }

        /**
         * Not cached, because the builder can still change between calls.
         */
        public final boolean isInitialized() {
          if (!hasStyle()) {
            
            return false;
          }
          if (!hasId()) {
            
            return false;
          }
          if (!getStyle().isInitialized()) {
            
            return false;
          }
          return true;
        }

        /**
         * Parses the stream into a temporary message and merges it; on error the partial message
         * is merged before the exception is rethrown, so the builder keeps what was read.
         */
        public Builder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
          TableStyleDetail parsedMessage = null;
          try {
            parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            parsedMessage = (TableStyleDetail) e.getUnfinishedMessage();
            throw e;
          } finally {
            if (parsedMessage != null) {
              mergeFrom(parsedMessage);
            }
          }
          return this;
        }
        // Bit 0x1: Style is set, bit 0x2: Id is set
        private int bitField0_;

        /**
         * Starts as the default style; it is set to null once getStyleFieldBuilder hands ownership
         * to styleBuilder_.
         */
        private TableStyleProtos.TableStyle style_ = TableStyleProtos.TableStyle.getDefaultInstance();
        /**
         * Created lazily, the first time a nested builder for the style is requested.
         */
        private SingleFieldBuilder<
            TableStyleProtos.TableStyle, TableStyleProtos.TableStyle.Builder, TableStyleProtos.TableStyleOrBuilder> styleBuilder_;
        public boolean hasStyle() {
          return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * Reads from the field builder once one exists, because style_ is null from then on.
         */
        public TableStyleProtos.TableStyle getStyle() {
          if (styleBuilder_ == null) {
            return style_;
          } else {
            return styleBuilder_.getMessage();
          }
        }
        /**
         * Both paths set bit 0x1, so hasStyle becomes true even when the value equals the default
         * style.
         */
        public Builder setStyle(TableStyleProtos.TableStyle value) {
          if (styleBuilder_ == null) {
            if (value == null) {
              throw new NullPointerException();
            }
            style_ = value;
            onChanged();
          } else {
            styleBuilder_.setMessage(value);
          }
          bitField0_ |= 0x00000001;
          return this;
        }
        /**
         * Builds the given builder at once; later edits to builderForValue do not reach this
         * field.
         */
        public Builder setStyle(
            TableStyleProtos.TableStyle.Builder builderForValue) {
          if (styleBuilder_ == null) {
            style_ = builderForValue.build();
            onChanged();
          } else {
            styleBuilder_.setMessage(builderForValue.build());
          }
          bitField0_ |= 0x00000001;
          return this;
        }
        /**
         * When no style is set yet, or the current one is the shared default, value is stored as
         * is; otherwise it is merged into a copy of the current style with buildPartial, leaving
         * required checks to build.
         */
        public Builder mergeStyle(TableStyleProtos.TableStyle value) {
          if (styleBuilder_ == null) {
            if (((bitField0_ & 0x00000001) == 0x00000001) &&
                style_ != TableStyleProtos.TableStyle.getDefaultInstance()) {
              style_ =
                TableStyleProtos.TableStyle.newBuilder(style_).mergeFrom(value).buildPartial();
            } else {
              style_ = value;
            }
            onChanged();
          } else {
            styleBuilder_.mergeFrom(value);
          }
          bitField0_ |= 0x00000001;
          return this;
        }
        /**
         * Resets the style to the default and clears bit 0x1, in whichever mode the builder is in.
         */
        public Builder clearStyle() {
          if (styleBuilder_ == null) {
            style_ = TableStyleProtos.TableStyle.getDefaultInstance();
            onChanged();
          } else {
            styleBuilder_.clear();
          }
          bitField0_ = (bitField0_ & ~0x00000001);
          return this;
        }
        /**
         * Sets the presence bit and switches to field-builder mode for good; edits made through
         * the returned builder show up in this builder's style.
         */
        public TableStyleProtos.TableStyle.Builder getStyleBuilder() {
          bitField0_ |= 0x00000001;
          onChanged();
          return getStyleFieldBuilder().getBuilder();
        }
        /**
         * Returns a live view in field-builder mode, so it reflects later edits to the nested
         * builder.
         */
        public TableStyleProtos.TableStyleOrBuilder getStyleOrBuilder() {
          if (styleBuilder_ != null) {
            return styleBuilder_.getMessageOrBuilder();
          } else {
            return style_;
          }
        }
        /**
         * Seeds the field builder with the current style and nulls style_, so that the field
         * builder is the only holder from then on.
         */
        private SingleFieldBuilder<
            TableStyleProtos.TableStyle, TableStyleProtos.TableStyle.Builder, TableStyleProtos.TableStyleOrBuilder> 
            getStyleFieldBuilder() {
          if (styleBuilder_ == null) {
            styleBuilder_ = new SingleFieldBuilder<
                TableStyleProtos.TableStyle, TableStyleProtos.TableStyle.Builder, TableStyleProtos.TableStyleOrBuilder>(
                    getStyle(),
                    getParentForChildren(),
                    isClean());
            style_ = null;
          }
          return styleBuilder_;
        }

        /**
         * Same dual String or ByteString form as the message field.
         */
        private Object id_ = "";
        public boolean hasId() {
          return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        /**
         * Same lazy decode and valid-UTF-8 caching as the message's getId.
         */
        public String getId() {
          Object ref = id_;
          if (!(ref instanceof String)) {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
              id_ = s;
            }
            return s;
          } else {
            return (String) ref;
          }
        }
        /**
         * Same caching as the message's getIdBytes: a String is encoded once and the bytes are
         * kept.
         */
        public ByteString
            getIdBytes() {
          Object ref = id_;
          if (ref instanceof String) {
            ByteString b = 
                ByteString.copyFromUtf8((String) ref);
            id_ = b;
            return b;
          } else {
            return (ByteString) ref;
          }
        }
        /**
         * Rejects null before the bit is set, so a failed call leaves the builder unchanged.
         */
        public Builder setId(
            String value) {
          if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
          id_ = value;
          onChanged();
          return this;
        }
        /**
         * Clears bit 0x2 and restores the id held by the default instance.
         */
        public Builder clearId() {
          bitField0_ = (bitField0_ & ~0x00000002);
          id_ = getDefaultInstance().getId();
          onChanged();
          return this;
        }
        /**
         * Stores the bytes without checking UTF-8; getId decodes them when called.
         */
        public Builder setIdBytes(
            ByteString value) {
          if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
          id_ = value;
          onChanged();
          return this;
        }
      }

      static {
        // Builds the shared default entry when the class loads.
        defaultInstance = new TableStyleDetail(true);
        defaultInstance.initFields();
      }
    }

    /**
     * Tag 10 = (1 << 3) | 2 is used for every entry that writeTo emits.
     */
    public static final int STYLES_FIELD_NUMBER = 1;
    /**
     * Returned directly to callers; in parsed messages it is either the shared empty list or an
     * unmodifiable wrapper.
     */
    private List<TableStyleData.TableStyleDetail> styles_;
    public java.util.List<TableStyleData.TableStyleDetail> getStylesList() {
      return styles_;
    }
    /**
     * Returns the same list typed as read views; each entry acts as its own view.
     */
    public java.util.List<? extends TableStyleData.TableStyleDetailOrBuilder> 
        getStylesOrBuilderList() {
      return styles_;
    }
    public int getStylesCount() {
      return styles_.size();
    }
    /**
     * An index outside 0 to getStylesCount() - 1 throws IndexOutOfBoundsException from List.get.
     */
    public TableStyleData.TableStyleDetail getStyles(int index) {
      return styles_.get(index);
    }
    public TableStyleData.TableStyleDetailOrBuilder getStylesOrBuilder(
        int index) {
      return styles_.get(index);
    }

    /**
     * Gives an empty list, so count is 0 and getStylesList is non-null.
     */
    private void initFields() {
      styles_ = java.util.Collections.emptyList();
    }
    /**
     * Cache for isInitialized: -1 not yet computed, 0 false, 1 true.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // Valid only if every entry is complete; an empty list is valid, and with two entries where
      // the second lacks an id the result is false and cached.
      for (int i = 0; i < getStylesCount(); i++) {
        if (!getStyles(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes each entry as its own field-1 record, with tag, length and body, in list order.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      getSerializedSize();
      for (int i = 0; i < styles_.size(); i++) {
        output.writeMessage(1, styles_.get(i));
      }
      getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // With two entries of 7 and 9 bytes the total is (1 + 1 + 7) + (1 + 1 + 9) = 20, plus any
      // unknown fields.
      for (int i = 0; i < styles_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(1, styles_.get(i));
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected Object writeReplace()
        throws ObjectStreamException {
      // Passes Java serialization on to GeneratedMessage, which writes the message's protobuf byte
      // form instead.
      return super.writeReplace();
    }

    /**
     * These overloads differ only in the input source and optional registry; each one fails if any
     * entry is incomplete.
     */
    public static TableStyleData parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static TableStyleData parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static TableStyleData parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static TableStyleData parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static TableStyleData parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static TableStyleData parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length and then that many bytes, which allows several messages in one stream.
     */
    public static TableStyleData parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static TableStyleData parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static TableStyleData parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static TableStyleData parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Returns a builder with an empty list.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies the prototype by merging, which appends its entries to the new empty builder.
     */
    public static Builder newBuilder(TableStyleData prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Used when this message is edited inside an enclosing builder, so that changes are reported
     * upward.
     */
    @java.lang.Override
    protected Builder newBuilderForType(
        GeneratedMessage.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * The list lives either in styles_ with copy-on-write, or in stylesBuilder_ once a nested
     * entry builder is requested; in the second case styles_ is null and every accessor goes
     * through the field builder.
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder> implements
        TableStyleDataOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return TableStyleDataProto.tableStyleDataDescriptor;
      }

      protected GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return TableStyleDataProto.tableStyleDataFieldAccessorTable
            .ensureFieldAccessorsInitialized(
                TableStyleData.class, Builder.class);
      }

      // Construct using TableStyleData.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          GeneratedMessage.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * With the library flag alwaysUseFieldBuilders set, the repeated field builder is created up
       * front.
       */
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessage.alwaysUseFieldBuilders) {
          getStylesFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * In plain mode it drops to the shared empty list; in field-builder mode it clears the field
       * builder in place.
       */
      public Builder clear() {
        super.clear();
        if (stylesBuilder_ == null) {
          styles_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000001);
        } else {
          stylesBuilder_.clear();
        }
        return this;
      }

      /**
       * Copies through buildPartial, so incomplete entries do not cause an exception.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return TableStyleDataProto.tableStyleDataDescriptor;
      }

      public TableStyleData getDefaultInstanceForType() {
        return TableStyleData.getDefaultInstance();
      }

      /**
       * Fails with UninitializedMessageException if any entry lacks its style or id, or has an
       * incomplete style.
       */
      public TableStyleData build() {
        TableStyleData result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * In plain mode it wraps the list as unmodifiable and clears bit 0x1, so the next edit
       * copies it in ensureStylesIsMutable instead of changing the list now shared with the
       * result.
       */
      public TableStyleData buildPartial() {
        TableStyleData result = new TableStyleData(this);
        if (stylesBuilder_ == null) {
          if (((bitField0_ & 0x00000001) == 0x00000001)) {
            styles_ = java.util.Collections.unmodifiableList(styles_);
            bitField0_ = (bitField0_ & ~0x00000001);
          }
          result.styles_ = styles_;
        } else {
          // The field builder builds each nested entry builder and returns the resulting list.
          result.styles_ = stylesBuilder_.build();
        }
        onBuilt();
        return result;
      }

      /**
       * Takes a typed fast path for this message type and hands other types to the reflective
       * merge.
       */
      public Builder mergeFrom(Message other) {
        if (other instanceof TableStyleData) {
          return mergeFrom((TableStyleData)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Appends the other message's entries: [A] merged with [B, C] gives [A, B, C]; an empty
       * builder takes the other list itself without copying.
       */
      public Builder mergeFrom(TableStyleData other) {
        if (other == TableStyleData.getDefaultInstance()) return this;
        if (stylesBuilder_ == null) {
          if (!other.styles_.isEmpty()) {
            if (styles_.isEmpty()) {
              styles_ = other.styles_;
              // The adopted list belongs to the other message, so the bit is cleared to force a
              // copy before any later edit.
              bitField0_ = (bitField0_ & ~0x00000001);
            } else {
              ensureStylesIsMutable();
              styles_.addAll(other.styles_);
            }
            onChanged();
          }
        } else {
          if (!other.styles_.isEmpty()) {
            if (stylesBuilder_.isEmpty()) {
              // An empty field builder is thrown away and the other list adopted, and a new field
              // builder is made only when alwaysUseFieldBuilders is set; otherwise the builder
              // returns to plain mode.
              stylesBuilder_.dispose();
              stylesBuilder_ = null;
              styles_ = other.styles_;
              bitField0_ = (bitField0_ & ~0x00000001);
              stylesBuilder_ = 
                GeneratedMessage.alwaysUseFieldBuilders ?
                   getStylesFieldBuilder() : null;
            } else {
              // A non-empty field builder gets the other entries appended after its own.
              stylesBuilder_.addAllMessages(other.styles_);
            }
          }
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      /**
       * Not cached, since entries can still be added or edited.
       */
      public final boolean isInitialized() {
        for (int i = 0; i < getStylesCount(); i++) {
          if (!getStyles(i).isInitialized()) {
            
            return false;
          }
        }
        return true;
      }

      /**
       * Merges whatever was parsed, even when parsing fails part way, and then rethrows the
       * exception.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        TableStyleData parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (TableStyleData) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      // Bit 0x1: styles_ is a private mutable copy
      private int bitField0_;

      /**
       * Starts as the shared empty list; bit 0x1 starts clear, so the first edit replaces it with
       * a private copy before writing.
       */
      private List<TableStyleData.TableStyleDetail> styles_ =
        java.util.Collections.emptyList();
      /**
       * Copy-on-write: the first edit after adopting a list or after buildPartial copies it into a
       * new ArrayList, so already built messages are unaffected.
       */
      private void ensureStylesIsMutable() {
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
          styles_ = new java.util.ArrayList<TableStyleData.TableStyleDetail>(styles_);
          bitField0_ |= 0x00000001;
         }
      }

      private RepeatedFieldBuilder<
          TableStyleData.TableStyleDetail, TableStyleData.TableStyleDetail.Builder, TableStyleData.TableStyleDetailOrBuilder> stylesBuilder_;

      /**
       * Wraps the list as unmodifiable in plain mode, so callers must change entries through this
       * builder's methods.
       */
      public java.util.List<TableStyleData.TableStyleDetail> getStylesList() {
        if (stylesBuilder_ == null) {
          return java.util.Collections.unmodifiableList(styles_);
        } else {
          return stylesBuilder_.getMessageList();
        }
      }
      public int getStylesCount() {
        if (stylesBuilder_ == null) {
          return styles_.size();
        } else {
          return stylesBuilder_.getCount();
        }
      }
      public TableStyleData.TableStyleDetail getStyles(int index) {
        if (stylesBuilder_ == null) {
          return styles_.get(index);
        } else {
          return stylesBuilder_.getMessage(index);
        }
      }
      /**
       * Replaces the entry at index, which must be within the current size; null is rejected in
       * plain mode before anything changes.
       */
      public Builder setStyles(
          int index, TableStyleData.TableStyleDetail value) {
        if (stylesBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureStylesIsMutable();
          styles_.set(index, value);
          onChanged();
        } else {
          stylesBuilder_.setMessage(index, value);
        }
        return this;
      }
      /**
       * Builds the given builder immediately, so later edits to it do not affect the stored entry.
       */
      public Builder setStyles(
          int index, TableStyleData.TableStyleDetail.Builder builderForValue) {
        if (stylesBuilder_ == null) {
          ensureStylesIsMutable();
          styles_.set(index, builderForValue.build());
          onChanged();
        } else {
          stylesBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * Appends at the end; in plain mode null is rejected before the list is copied.
       */
      public Builder addStyles(TableStyleData.TableStyleDetail value) {
        if (stylesBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureStylesIsMutable();
          styles_.add(value);
          onChanged();
        } else {
          stylesBuilder_.addMessage(value);
        }
        return this;
      }
      /**
       * Inserts at index and shifts later entries up by one; index may equal the size to append.
       */
      public Builder addStyles(
          int index, TableStyleData.TableStyleDetail value) {
        if (stylesBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureStylesIsMutable();
          styles_.add(index, value);
          onChanged();
        } else {
          stylesBuilder_.addMessage(index, value);
        }
        return this;
      }
      /**
       * Builds the given builder at once and appends the result.
       */
      public Builder addStyles(
          TableStyleData.TableStyleDetail.Builder builderForValue) {
        if (stylesBuilder_ == null) {
          ensureStylesIsMutable();
          styles_.add(builderForValue.build());
          onChanged();
        } else {
          stylesBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      /**
       * Builds the given builder at once and inserts the result at index.
       */
      public Builder addStyles(
          int index, TableStyleData.TableStyleDetail.Builder builderForValue) {
        if (stylesBuilder_ == null) {
          ensureStylesIsMutable();
          styles_.add(index, builderForValue.build());
          onChanged();
        } else {
          stylesBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * Appends the values in iteration order after the existing entries.
       */
      public Builder addAllStyles(
          Iterable<? extends TableStyleData.TableStyleDetail> values) {
        if (stylesBuilder_ == null) {
          ensureStylesIsMutable();
          AbstractMessageLite.Builder.addAll(
              values, styles_);
          onChanged();
        } else {
          stylesBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * In plain mode it goes back to the shared empty list and clears the mutable-copy bit.
       */
      public Builder clearStyles() {
        if (stylesBuilder_ == null) {
          styles_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000001);
          onChanged();
        } else {
          stylesBuilder_.clear();
        }
        return this;
      }
      /**
       * Removes the entry at index and shifts later entries down by one.
       */
      public Builder removeStyles(int index) {
        if (stylesBuilder_ == null) {
          ensureStylesIsMutable();
          styles_.remove(index);
          onChanged();
        } else {
          stylesBuilder_.remove(index);
        }
        return this;
      }
      /**
       * Switches to field-builder mode; edits through the returned builder show up in this list.
       */
      public TableStyleData.TableStyleDetail.Builder getStylesBuilder(
          int index) {
        return getStylesFieldBuilder().getBuilder(index);
      }
      /**
       * In plain mode it returns the stored message; in field-builder mode it returns a live view
       * of the nested builder.
       */
      public TableStyleData.TableStyleDetailOrBuilder getStylesOrBuilder(
          int index) {
        if (stylesBuilder_ == null) {
          return styles_.get(index);  } else {
          return stylesBuilder_.getMessageOrBuilder(index);
        }
      }
      /**
       * Returns the field builder's view list in field-builder mode, or an unmodifiable wrapper of
       * styles_ otherwise.
       */
      public java.util.List<? extends TableStyleData.TableStyleDetailOrBuilder>
           getStylesOrBuilderList() {
        if (stylesBuilder_ != null) {
          return stylesBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(styles_);
        }
      }
      /**
       * Appends a builder seeded from the default entry; build fails until its style and id are
       * set.
       */
      public TableStyleData.TableStyleDetail.Builder addStylesBuilder() {
        return getStylesFieldBuilder().addBuilder(
            TableStyleData.TableStyleDetail.getDefaultInstance());
      }
      /**
       * Inserts a default-seeded entry builder at index, shifting later entries.
       */
      public TableStyleData.TableStyleDetail.Builder addStylesBuilder(
          int index) {
        return getStylesFieldBuilder().addBuilder(
            index, TableStyleData.TableStyleDetail.getDefaultInstance());
      }
      /**
       * Forces field-builder mode and returns builders for every entry.
       */
      public java.util.List<TableStyleData.TableStyleDetail.Builder> 
           getStylesBuilderList() {
        return getStylesFieldBuilder().getBuilderList();
      }
      /**
       * Hands over styles_ together with its mutable-copy bit, so the field builder knows whether
       * it may edit that list in place or must copy it first; styles_ is then nulled.
       */
      private RepeatedFieldBuilder<
          TableStyleData.TableStyleDetail, TableStyleData.TableStyleDetail.Builder, TableStyleData.TableStyleDetailOrBuilder> 
          getStylesFieldBuilder() {
        if (stylesBuilder_ == null) {
          stylesBuilder_ = new RepeatedFieldBuilder<
              TableStyleData.TableStyleDetail, TableStyleData.TableStyleDetail.Builder, TableStyleData.TableStyleDetailOrBuilder>(
                  styles_,
                  ((bitField0_ & 0x00000001) == 0x00000001),
                  getParentForChildren(),
                  isClean());
          styles_ = null;
        }
        return stylesBuilder_;
      }
    }

    static {
      // Builds the shared empty default message when the class loads.
      defaultInstance = new TableStyleData(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Filled in by the static block below and used by the descriptor and accessor table methods of
   * both messages.
   */
  private static final Descriptors.Descriptor
    tableStyleDataDescriptor;
  private static GeneratedMessage.FieldAccessorTable
      tableStyleDataFieldAccessorTable;
  private static final Descriptors.Descriptor
    tableStyleDetailDescriptor;
  private static GeneratedMessage.FieldAccessorTable
      tableStyleDetailFieldAccessorTable;

  /**
   * Returns the file descriptor stored by the assigner while the static block below ran.
   */
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return fileDescriptor;
  }
  private static Descriptors.FileDescriptor
      fileDescriptor;
  static {
    // Serialized descriptor data for this file, built below together with the TableStyleProtos
    // descriptor it depends on.
    String[] descriptorData = {
      ""
    };
    // Stores the built root descriptor; returning null means no extensions need registering.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          public ExtensionRegistry assignDescriptors(
              Descriptors.FileDescriptor root) {
            fileDescriptor = root;
            return null;
          }
        };
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          TableStyleProtos.getDescriptor(),
        }, assigner);
    // Looks types up by position: message type 0 is taken for TableStyleData and its nested type 0
    // for TableStyleDetail, matching the classes above.
    tableStyleDataDescriptor =
      getDescriptor().getMessageTypes().get(0);
    // Camel-case field names the accessor table uses to find methods such as getStylesList by
    // reflection.
    tableStyleDataFieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        tableStyleDataDescriptor,
        new String[] { "Styles", });
    tableStyleDetailDescriptor =
      tableStyleDataDescriptor.getNestedTypes().get(0);
    tableStyleDetailFieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        tableStyleDetailDescriptor,
        new String[] { "Style", "", });
    // Calls the dependency's getDescriptor so that its static initialization has finished.
    TableStyleProtos.getDescriptor();
  }
}
