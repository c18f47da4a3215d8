/*
 * Defines the CommentDetail protocol-buffer message, its nested CommentStatus and QuoteForComment
 * messages, and the CommentModification enum, on the protobuf GeneratedMessage runtime. Bytes come
 * in through each class's PARSER: a private stream constructor reads tag by tag into fields,
 * records presence in bitField0_ and freezes repeated lists. Bytes go out through writeTo, which
 * relies on sizes memoized by getSerializedSize. Messages are immutable; each Builder holds the
 * mutable state, may switch from plain fields to nested field builders, and copies into a new
 * message in buildPartial. The outer static block builds the descriptors and accessor tables that
 * reflection needs.
 */
package com.zoho.comment;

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
import com.zoho.common.TimeProtos;
import com.zoho.shapes.PositionProtos;
import com.zoho.shapes.ShapeObjectProtos;
import com.zoho.shapes.ShapeProtos;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Outer holder class: it has no instances and only groups the message classes with the static
 * descriptor state that they share.
 */
public final class CommentDetailProtos {

  /**
   * Read-only view shared by CommentDetail and CommentDetail.Builder, so code that only reads
   * fields can accept either a finished message or a builder still being filled.
   */
  public interface CommentDetailOrBuilder extends
      MessageOrBuilder {

    /**
     * hasCommentId reports presence separately from the value, because getCommentId returns an
     * empty string both when the field is absent and when it was set to an empty string.
     */
    boolean hasCommentId();
    /**
     * getCommentIdBytes returns the same text as UTF-8 bytes, which is the form written to the
     * wire.
     */
    String getCommentId();
    ByteString
        getCommentIdBytes();

    /**
     * Singular message field: getCommenter returns the type's default instance when absent, so
     * hasCommenter is the only way to tell absence from an empty value.
     */
    boolean hasCommenter();
    CommentDataProtos.CommentData getCommenter();
    CommentDataProtos.CommentDataOrBuilder getCommenterOrBuilder();

    /**
     * Repeated fields such as data have no has method; an empty list means no elements were set or
     * parsed, and index-based getters throw for an index outside 0..count-1.
     */
    List<ShapeObjectProtos.ShapeObject> 
        getDataList();
    ShapeObjectProtos.ShapeObject getData(int index);
    int getDataCount();
    List<? extends ShapeObjectProtos.ShapeObjectOrBuilder> 
        getDataOrBuilderList();
    ShapeObjectProtos.ShapeObjectOrBuilder getDataOrBuilder(
        int index);

    /**
     * getStatusOrBuilder lets a caller read the status without forcing a builder to build a
     * finished CommentStatus first.
     */
    boolean hasStatus();
    CommentDetail.CommentStatus getStatus();
    CommentDetail.CommentStatusOrBuilder getStatusOrBuilder();

    List<ShapeProtos.Shape> 
        getDrawingList();
    ShapeProtos.Shape getDrawing(int index);
    int getDrawingCount();
    List<? extends ShapeProtos.ShapeOrBuilder> 
        getDrawingOrBuilderList();
    ShapeProtos.ShapeOrBuilder getDrawingOrBuilder(
        int index);

    boolean hasQuote();
    CommentDetail.QuoteForComment getQuote();
    CommentDetail.QuoteForCommentOrBuilder getQuoteOrBuilder();

    /**
     * Pins are Position messages kept in the order they were added or parsed; that order is
     * preserved when written.
     */
    List<PositionProtos.Position> 
        getPinsList();
    PositionProtos.Position getPins(int index);
    int getPinsCount();
    List<? extends PositionProtos.PositionOrBuilder> 
        getPinsOrBuilderList();
    PositionProtos.PositionOrBuilder getPinsOrBuilder(
        int index);
  }
  /**
   * Immutable comment message with fields commentId, commenter, data, status, drawing, quote and
   * pins; instances come from a Builder, from PARSER, or from the shared default instance, and
   * none are changed after construction except lazy string and memo caches.
   */
  public  static final class CommentDetail extends
      GeneratedMessage implements
      CommentDetailOrBuilder {
    // Use CommentDetail.newBuilder() to construct.
    private CommentDetail(GeneratedMessage.Builder<?> builder) {
      // Called only from Builder.buildPartial, which assigns every field and bitField0_ right
      // after this constructor returns; the builder's unknown fields are kept so they are written
      // back out.
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used once, for the default instance: the fields stay null until the static block calls
     * initFields, and unknown fields are the empty set.
     */
    private CommentDetail(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    /**
     * Assigned once in the static block at the end of the class; getDefaultInstance returns this
     * same object on every call, which is why merge methods can test for it with ==.
     */
    private static final CommentDetail defaultInstance;
    public static CommentDetail getDefaultInstance() {
      return defaultInstance;
    }

    public CommentDetail getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Fields whose tags this class does not recognise, kept so that parsing and re-serializing a
     * message does not drop data written by other code.
     */
    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Parsing constructor behind PARSER: it loops over tags until end of input, assigning each
     * known field and passing anything else to the unknown-field set; required fields are not
     * checked here.
     */
    private CommentDetail(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Defaults are set before reading, so any field missing from the input reads as its default
      // rather than as null.
      initFields();
      // Local bits record which repeated lists this parse has already allocated: 0x4 data, 0x10
      // drawing, 0x40 pins; they are separate from bitField0_, where 0x4 means status is present.
      int mutable_bitField0_ = 0;
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // A tag is field number shifted left three bits, ORed with the wire type; readTag
          // returns 0 at end of input, which ends the loop.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Unrecognised tags are copied into the unknown-field builder; parseUnknownField
            // returns false on an end-group tag, which also ends this message.
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 10 is field 1 with wire type 2 (1 << 3 | 2). The raw bytes are stored and
            // decoded to a String only when getCommentId is first called; if the tag repeats, the
            // last value wins.
            case 10: {
              bitField0_ |= 0x00000001;
              commentId_ = input.readBytes();
              break;
            }
            // Tag 18 is field 2. If commenter was already read, the new occurrence is merged into
            // the earlier one instead of replacing it, matching protobuf merge rules for singular
            // message fields.
            case 18: {
              CommentDataProtos.CommentData.Builder subBuilder = null;
              if (((bitField0_ & 0x00000002) == 0x00000002)) {
                subBuilder = commenter_.toBuilder();
              }
              commenter_ = input.readMessage(CommentDataProtos.CommentData.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(commenter_);
                commenter_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000002;
              break;
            }
            case 26: {
              // The first data element allocates a mutable ArrayList; later elements reuse it, so
              // many tag-26 entries end up in one list in input order.
              if (!((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                data_ = new ArrayList<ShapeObjectProtos.ShapeObject>();
                mutable_bitField0_ |= 0x00000004;
              }
              data_.add(input.readMessage(ShapeObjectProtos.ShapeObject.PARSER, extensionRegistry));
              break;
            }
            // Tag 34 is field 4, status; it is recorded with message bit 0x4, and a repeated
            // occurrence is merged into the first.
            case 34: {
              CommentStatus.Builder subBuilder = null;
              if (((bitField0_ & 0x00000004) == 0x00000004)) {
                subBuilder = status_.toBuilder();
              }
              status_ = input.readMessage(CommentStatus.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(status_);
                status_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000004;
              break;
            }
            // Tag 42 is field 5; each drawing Shape is appended to a list allocated on first use,
            // tracked by local bit 0x10.
            case 42: {
              if (!((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
                drawing_ = new ArrayList<ShapeProtos.Shape>();
                mutable_bitField0_ |= 0x00000010;
              }
              drawing_.add(input.readMessage(ShapeProtos.Shape.PARSER, extensionRegistry));
              break;
            }
            // Tag 50 is field 6, quote, recorded with message bit 0x8; merging means a repeated
            // quote appends its data elements to the earlier ones.
            case 50: {
              QuoteForComment.Builder subBuilder = null;
              if (((bitField0_ & 0x00000008) == 0x00000008)) {
                subBuilder = quote_.toBuilder();
              }
              quote_ = input.readMessage(QuoteForComment.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(quote_);
                quote_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000008;
              break;
            }
            // Tag 58 is field 7; pins are appended in input order, with the list allocated on
            // first use and tracked by local bit 0x40.
            case 58: {
              if (!((mutable_bitField0_ & 0x00000040) == 0x00000040)) {
                pins_ = new ArrayList<PositionProtos.Position>();
                mutable_bitField0_ |= 0x00000040;
              }
              pins_.add(input.readMessage(PositionProtos.Position.PARSER, extensionRegistry));
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The partly filled message is attached to the exception, so Builder.mergeFrom can still
        // merge what was read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Any other I/O failure is converted to InvalidProtocolBufferException so callers of the
        // parser handle a single exception type.
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // This runs after both success and failure, so even an unfinished message holds
        // unmodifiable lists; lists never allocated keep the empty list from initFields.
        if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
          data_ = Collections.unmodifiableList(data_);
        }
        if (((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
          drawing_ = Collections.unmodifiableList(drawing_);
        }
        if (((mutable_bitField0_ & 0x00000040) == 0x00000040)) {
          pins_ = Collections.unmodifiableList(pins_);
        }
        // The unknown fields are built here, in the finally block, so the unfinished message
        // attached to an exception has them too.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    /**
     * Descriptor for CommentDetail, taken from the outer class; it is non-null only after the
     * outer static block has run.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
      return CommentDetailProtos.commentDetailDescriptor;
    }

    /**
     * Reflection table mapping field names to accessors; ensureFieldAccessorsInitialized resolves
     * the methods on first use and returns the same table afterwards.
     */
    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return CommentDetailProtos.commentDetailFieldAccessorTable
          .ensureFieldAccessorsInitialized(
              CommentDetail.class, CommentDetail.Builder.class);
    }

    /**
     * Shared parser: parsePartialFrom runs the stream constructor with no required-field check,
     * while the inherited parseFrom methods also reject a result whose isInitialized is false.
     */
    public static Parser<CommentDetail> PARSER =
        new AbstractParser<CommentDetail>() {
      public CommentDetail parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new CommentDetail(input, extensionRegistry);
      }
    };

    @Override
    public Parser<CommentDetail> getParserForType() {
      return PARSER;
    }

    /**
     * Read-only view shared by CommentStatus and its Builder.
     */
    public interface CommentStatusOrBuilder extends
        MessageOrBuilder {

      boolean hasState();
      CommentDetail.CommentStatus.CommentModification getState();

      boolean hasDate();
      TimeProtos.Time getDate();
      TimeProtos.TimeOrBuilder getDateOrBuilder();

      /**
       * getZuid and getZuidBytes read one field and return it as text or as UTF-8 bytes.
       */
      boolean hasZuid();
      String getZuid();
      ByteString
          getZuidBytes();
    }
    /**
     * Status of a comment with three optional fields: state (a CommentModification), date (a Time
     * message) and zuid (a string); none is required, so isInitialized depends only on a present
     * date.
     */
    public  static final class CommentStatus extends
        GeneratedMessage implements
        CommentStatusOrBuilder {
      // Use CommentStatus.newBuilder() to construct.
      private CommentStatus(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
      }
      /**
       * Default-instance constructor: fields stay null until the static block calls initFields.
       */
      private CommentStatus(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

      private static final CommentStatus defaultInstance;
      public static CommentStatus getDefaultInstance() {
        return defaultInstance;
      }

      public CommentStatus getDefaultInstanceForType() {
        return defaultInstance;
      }

      private final UnknownFieldSet unknownFields;
      @Override
      public final UnknownFieldSet
          getUnknownFields() {
        return this.unknownFields;
      }
      /**
       * Parses CommentStatus fields from the stream; it has no repeated fields, so there is no
       * local list-tracking mask.
       */
      private CommentStatus(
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
              // Tag 8 is field 1 with varint wire type (1 << 3 | 0). An unrecognised number such
              // as 5 makes valueOf return null; the raw value is then kept as unknown varint field
              // 1 and hasState stays false.
              case 8: {
                int rawValue = input.readEnum();
                CommentModification value = CommentModification.valueOf(rawValue);
                if (value == null) {
                  unknownFields.mergeVarintField(1, rawValue);
                } else {
                  bitField0_ |= 0x00000001;
                  state_ = value;
                }
                break;
              }
              // Tag 18 is field 2, date; a second occurrence is merged into the first through the
              // Time builder.
              case 18: {
                TimeProtos.Time.Builder subBuilder = null;
                if (((bitField0_ & 0x00000002) == 0x00000002)) {
                  subBuilder = date_.toBuilder();
                }
                date_ = input.readMessage(TimeProtos.Time.PARSER, extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(date_);
                  date_ = subBuilder.buildPartial();
                }
                bitField0_ |= 0x00000002;
                break;
              }
              // Tag 26 is field 3, zuid, stored as raw bytes and decoded to a String on the first
              // call to getZuid.
              case 26: {
                bitField0_ |= 0x00000004;
                zuid_ = input.readBytes();
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
          throw new InvalidProtocolBufferException(
              e.getMessage()).setUnfinishedMessage(this);
        } finally {
          // The unknown-field set is built in the finally block, so it is present even when an
          // exception is thrown with the unfinished message.
          this.unknownFields = unknownFields.build();
          makeExtensionsImmutable();
        }
      }
      public static final Descriptors.Descriptor
          getDescriptor() {
        return CommentDetailProtos.commentStatusDescriptor;
      }

      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return CommentDetailProtos.commentStatusFieldAccessorTable
            .ensureFieldAccessorsInitialized(
                CommentStatus.class, CommentStatus.Builder.class);
      }

      /**
       * Parser for CommentStatus; CommentDetail's constructor calls it for tag 34.
       */
      public static Parser<CommentStatus> PARSER =
          new AbstractParser<CommentStatus>() {
        public CommentStatus parsePartialFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          return new CommentStatus(input, extensionRegistry);
        }
      };

      @Override
      public Parser<CommentStatus> getParserForType() {
        return PARSER;
      }

      /**
       * Enum for the state field. Each constant stores an index (its position in the descriptor)
       * and a value (its wire number); here both are 0 for DELETED and 1 for EDITED.
       */
      public enum CommentModification
          implements ProtocolMessageEnum {
        DELETED(0, 0),
        EDITED(1, 1),
        ;

        public static final int DELETED_VALUE = 0;
        public static final int EDITED_VALUE = 1;


        public final int getNumber() { return value; }

        /**
         * Maps a wire number to a constant and returns null for any other number, so callers such
         * as the parsing constructor must handle null.
         */
        public static CommentModification valueOf(int value) {
          switch (value) {
            case 0: return DELETED;
            case 1: return EDITED;
            default: return null;
          }
        }

        /**
         * Lookup object through which the protobuf runtime converts numbers to constants; it
         * delegates to valueOf(int), so unknown numbers map to null here as well.
         */
        public static Internal.EnumLiteMap<CommentModification>
            internalGetValueMap() {
          return internalValueMap;
        }
        private static Internal.EnumLiteMap<CommentModification>
            internalValueMap =
              new Internal.EnumLiteMap<CommentModification>() {
                public CommentModification findValueByNumber(int number) {
                  return CommentModification.valueOf(number);
                }
              };

        /**
         * Looks up the descriptor by index, not by wire number, so index must match the constant's
         * position in the enum descriptor.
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
         * The enum descriptor is the first enum type nested in CommentStatus's descriptor, so it
         * needs the outer static block to have run.
         */
        public static final Descriptors.EnumDescriptor
            getDescriptor() {
          return CommentStatus.getDescriptor().getEnumTypes().get(0);
        }

        /**
         * Cached copy of values() so valueOf(descriptor) does not allocate a new array on each
         * call.
         */
        private static final CommentModification[] VALUES = values();

        /**
         * Rejects a value descriptor from any other enum type, then returns the constant at that
         * descriptor's index.
         */
        public static CommentModification valueOf(
            Descriptors.EnumValueDescriptor desc) {
          if (desc.getType() != getDescriptor()) {
            throw new IllegalArgumentException(
              "EnumValueDescriptor is not for this type.");
          }
          return VALUES[desc.getIndex()];
        }

        private final int index;
        private final int value;

        private CommentModification(int index, int value) {
          this.index = index;
          this.value = value;
        }
      }

      /**
       * Presence bits: 0x1 state, 0x2 date, 0x4 zuid.
       */
      private int bitField0_;
      public static final int STATE_FIELD_NUMBER = 1;
      private CommentModification state_;
      public boolean hasState() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * Returns DELETED when state is absent, because initFields sets that default; use hasState
       * to tell an explicit DELETED from no value.
       */
      public CommentModification getState() {
        return state_;
      }

      public static final int DATE_FIELD_NUMBER = 2;
      private TimeProtos.Time date_;
      public boolean hasDate() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public TimeProtos.Time getDate() {
        return date_;
      }
      public TimeProtos.TimeOrBuilder getDateOrBuilder() {
        return date_;
      }

      public static final int ZUID_FIELD_NUMBER = 3;
      /**
       * Holds either a String or a ByteString; the getters below convert between the two and keep
       * the converted form.
       */
      private Object zuid_;
      public boolean hasZuid() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * Decodes the bytes as UTF-8 and caches the String only when the bytes are valid UTF-8;
       * invalid bytes stay cached as bytes, so re-serializing writes the original bytes, not a
       * lossy re-encoding.
       */
      public String getZuid() {
        Object ref = zuid_;
        if (ref instanceof String) {
          return (String) ref;
        } else {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            zuid_ = s;
          }
          return s;
        }
      }
      /**
       * Encodes a String once and caches the ByteString, so writeTo and getSerializedSize do not
       * re-encode on every call.
       */
      public ByteString
          getZuidBytes() {
        Object ref = zuid_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8((String) ref);
          zuid_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      /**
       * Defaults: DELETED state, the default Time instance and an empty zuid; presence bits are
       * untouched, so all three still report absent.
       */
      private void initFields() {
        state_ = CommentModification.DELETED;
        date_ = TimeProtos.Time.getDefaultInstance();
        zuid_ = "";
      }
      /**
       * Memo for isInitialized: -1 not yet computed, 0 false, 1 true; this is only valid because
       * the message never changes after construction.
       */
      private byte memoizedIsInitialized = -1;
      public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // Only a present date is checked, by delegating to its own isInitialized; state and zuid
        // are scalars and cannot be uninitialized.
        if (hasDate()) {
          if (!getDate().isInitialized()) {
            memoizedIsInitialized = 0;
            return false;
          }
        }
        memoizedIsInitialized = 1;
        return true;
      }

      /**
       * getSerializedSize is called first so the memoized sizes of this and nested messages are
       * ready before any length prefix is written; fields are then written in field-number order,
       * followed by the unknown fields.
       */
      public void writeTo(CodedOutputStream output)
                          throws IOException {
        getSerializedSize();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          output.writeEnum(1, state_.getNumber());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          output.writeMessage(2, date_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
          output.writeBytes(3, getZuidBytes());
        }
        getUnknownFields().writeTo(output);
      }

      /**
       * Memo for the encoded size; -1 means not computed yet. It is cached because writeTo, and
       * any enclosing message's size computation, ask for it repeatedly.
       */
      private int memoizedSerializedSize = -1;
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        // Each present field adds tag plus payload. For example, state EDITED adds
        // computeEnumSize(1, 1) = 1 tag byte + 1 varint byte = 2, and a 3-character ASCII zuid
        // adds 1 tag + 1 length + 3 bytes = 5.
        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          size += CodedOutputStream
            .computeEnumSize(1, state_.getNumber());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          size += CodedOutputStream
            .computeMessageSize(2, date_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
          size += CodedOutputStream
            .computeBytesSize(3, getZuidBytes());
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
       * Every parseFrom overload delegates to PARSER, so each rejects input that leaves the
       * message uninitialized and throws InvalidProtocolBufferException on malformed bytes.
       */
      public static CommentStatus parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }
      public static CommentStatus parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }
      public static CommentStatus parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }
      public static CommentStatus parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }
      public static CommentStatus parseFrom(InputStream input)
          throws IOException {
        return PARSER.parseFrom(input);
      }
      public static CommentStatus parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
      }
      /**
       * Delimited variants first read a varint length and then parse exactly that many bytes,
       * which allows several messages to be read one after another from one stream.
       */
      public static CommentStatus parseDelimitedFrom(InputStream input)
          throws IOException {
        return PARSER.parseDelimitedFrom(input);
      }
      public static CommentStatus parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
      }
      public static CommentStatus parseFrom(
          CodedInputStream input)
          throws IOException {
        return PARSER.parseFrom(input);
      }
      public static CommentStatus parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
      }

      /**
       * toBuilder starts from a new builder and merges this message into it, so changes to the
       * builder never affect this immutable instance.
       */
      public static Builder newBuilder() { return Builder.create(); }
      public Builder newBuilderForType() { return newBuilder(); }
      public static Builder newBuilder(CommentStatus prototype) {
        return newBuilder().mergeFrom(prototype);
      }
      public Builder toBuilder() { return newBuilder(this); }

      /**
       * Builder attached to a parent builder, so edits made through it can notify the enclosing
       * builder.
       */
      @Override
      protected Builder newBuilderForType(
          GeneratedMessage.BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
      }
      /**
       * Mutable builder for CommentStatus; the date is held either as a plain Time in date_ or
       * inside dateBuilder_, never both at once.
       */
      public static final class Builder extends
          GeneratedMessage.Builder<Builder> implements
          CommentDetail.CommentStatusOrBuilder {
        public static final Descriptors.Descriptor
            getDescriptor() {
          return CommentDetailProtos.commentStatusDescriptor;
        }

        @Override
        protected FieldAccessorTable
            internalGetFieldAccessorTable() {
          return CommentDetailProtos.commentStatusFieldAccessorTable
              .ensureFieldAccessorsInitialized(
                  CommentStatus.class, CommentStatus.Builder.class);
        }

        // Construct using CommentStatus.newBuilder()
        private Builder() {
          maybeForceBuilderInitialization();
        }

        private Builder(
            BuilderParent parent) {
          super(parent);
          maybeForceBuilderInitialization();
        }
        /**
         * alwaysUseFieldBuilders is a runtime switch that, when set, creates the date field
         * builder up front instead of on first use.
         */
        private void maybeForceBuilderInitialization() {
          if (GeneratedMessage.alwaysUseFieldBuilders) {
            getDateFieldBuilder();
          }
        }
        private static Builder create() {
          return new Builder();
        }

        /**
         * Resets each field to its default and clears its presence bit; if the date builder exists
         * it is cleared in place rather than discarded.
         */
        public Builder clear() {
          super.clear();
          state_ = CommentModification.DELETED;
          bitField0_ = (bitField0_ & ~0x00000001);
          if (dateBuilder_ == null) {
            date_ = TimeProtos.Time.getDefaultInstance();
          } else {
            dateBuilder_.clear();
          }
          bitField0_ = (bitField0_ & ~0x00000002);
          zuid_ = "";
          bitField0_ = (bitField0_ & ~0x00000004);
          return this;
        }

        /**
         * Clones by building a partial message and merging it into a new builder, so the clone
         * shares no mutable state with this builder.
         */
        public Builder clone() {
          return create().mergeFrom(buildPartial());
        }

        public Descriptors.Descriptor
            getDescriptorForType() {
          return CommentDetailProtos.commentStatusDescriptor;
        }

        public CommentStatus getDefaultInstanceForType() {
          return CommentStatus.getDefaultInstance();
        }

        /**
         * Like buildPartial but throws UninitializedMessageException when a present date is not
         * initialized.
         */
        public CommentStatus build() {
          CommentStatus result = buildPartial();
          if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
          }
          return result;
        }

        /**
         * Copies the fields into a new message. The presence bits map one to one here (0x1 state,
         * 0x2 date, 0x4 zuid); values are copied even when absent, because absent fields hold
         * defaults.
         */
        public CommentStatus buildPartial() {
          CommentStatus result = new CommentStatus(this);
          int from_bitField0_ = bitField0_;
          int to_bitField0_ = 0;
          if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
            to_bitField0_ |= 0x00000001;
          }
          result.state_ = state_;
          if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
            to_bitField0_ |= 0x00000002;
          }
          // When a date builder exists, its current value is built here, so later edits through
          // that builder do not reach this result.
          if (dateBuilder_ == null) {
            result.date_ = date_;
          } else {
            result.date_ = dateBuilder_.build();
          }
          if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
            to_bitField0_ |= 0x00000004;
          }
          result.zuid_ = zuid_;
          result.bitField0_ = to_bitField0_;
          onBuilt();
          return result;
        }

        /**
         * Another CommentStatus goes to the typed merge; any other message type is merged by the
         * superclass through descriptors.
         */
        public Builder mergeFrom(Message other) {
          if (other instanceof CommentStatus) {
            return mergeFrom((CommentStatus)other);
          } else {
            super.mergeFrom(other);
            return this;
          }
        }

        /**
         * Merging the default instance is a no-op. Otherwise a present state and zuid overwrite
         * this builder's values, and a present date is merged field by field through mergeDate.
         */
        public Builder mergeFrom(CommentStatus other) {
          if (other == CommentStatus.getDefaultInstance()) return this;
          if (other.hasState()) {
            setState(other.getState());
          }
          if (other.hasDate()) {
            mergeDate(other.getDate());
          }
          if (other.hasZuid()) {
            bitField0_ |= 0x00000004;
            // The raw String-or-ByteString object is copied, so no UTF-8 conversion takes place
            // during the merge.
            zuid_ = other.zuid_;
            onChanged();
          }
          this.mergeUnknownFields(other.getUnknownFields());
          return this;
        }

        /**
         * Not memoized, because the builder can change between calls; the rule matches the
         * message's isInitialized.
         */
        public final boolean isInitialized() {
          if (hasDate()) {
            if (!getDate().isInitialized()) {
              
              return false;
            }
          }
          return true;
        }

        /**
         * Parses a CommentStatus from the stream and merges it into this builder.
         */
        public Builder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
          CommentStatus parsedMessage = null;
          try {
            parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            // On a parse error, the fields read before the failure are merged in the finally
            // block, and then the exception is rethrown to the caller.
            parsedMessage = (CommentStatus) e.getUnfinishedMessage();
            throw e;
          } finally {
            if (parsedMessage != null) {
              mergeFrom(parsedMessage);
            }
          }
          return this;
        }
        /**
         * Builder presence bits, same layout as the message: 0x1 state, 0x2 date, 0x4 zuid.
         */
        private int bitField0_;

        private CommentModification state_ = CommentModification.DELETED;
        public boolean hasState() {
          return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public CommentModification getState() {
          return state_;
        }
        /**
         * Null is rejected with NullPointerException; to unset the field, use clearState.
         */
        public Builder setState(CommentModification value) {
          if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
          state_ = value;
          onChanged();
          return this;
        }
        /**
         * Clears presence and restores DELETED, so getState then matches a state that was never
         * set.
         */
        public Builder clearState() {
          bitField0_ = (bitField0_ & ~0x00000001);
          state_ = CommentModification.DELETED;
          onChanged();
          return this;
        }

        /**
         * Holds the date while no date field builder exists; getDateFieldBuilder moves the value
         * into dateBuilder_ and sets this to null.
         */
        private TimeProtos.Time date_ = TimeProtos.Time.getDefaultInstance();
        private SingleFieldBuilder<
            TimeProtos.Time, TimeProtos.Time.Builder, TimeProtos.TimeOrBuilder> dateBuilder_;
        public boolean hasDate() {
          return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        public TimeProtos.Time getDate() {
          if (dateBuilder_ == null) {
            return date_;
          } else {
            return dateBuilder_.getMessage();
          }
        }
        /**
         * Replaces the date and marks it present; null throws only in plain-field mode, and in
         * builder mode the value is handed to the field builder.
         */
        public Builder setDate(TimeProtos.Time value) {
          if (dateBuilder_ == null) {
            if (value == null) {
              throw new NullPointerException();
            }
            date_ = value;
            onChanged();
          } else {
            dateBuilder_.setMessage(value);
          }
          bitField0_ |= 0x00000002;
          return this;
        }
        /**
         * The given builder is built right away, so later changes to builderForValue are not seen
         * by this builder.
         */
        public Builder setDate(
            TimeProtos.Time.Builder builderForValue) {
          if (dateBuilder_ == null) {
            date_ = builderForValue.build();
            onChanged();
          } else {
            dateBuilder_.setMessage(builderForValue.build());
          }
          bitField0_ |= 0x00000002;
          return this;
        }
        /**
         * If a non-default date is already present, the new value is merged into it; otherwise it
         * simply replaces it. For example, merging into an unset date stores the value itself,
         * with no copy.
         */
        public Builder mergeDate(TimeProtos.Time value) {
          if (dateBuilder_ == null) {
            if (((bitField0_ & 0x00000002) == 0x00000002) &&
                date_ != TimeProtos.Time.getDefaultInstance()) {
              date_ =
                TimeProtos.Time.newBuilder(date_).mergeFrom(value).buildPartial();
            } else {
              date_ = value;
            }
            onChanged();
          } else {
            dateBuilder_.mergeFrom(value);
          }
          bitField0_ |= 0x00000002;
          return this;
        }
        /**
         * Restores the default Time and clears bit 0x2, so hasDate becomes false.
         */
        public Builder clearDate() {
          if (dateBuilder_ == null) {
            date_ = TimeProtos.Time.getDefaultInstance();
            onChanged();
          } else {
            dateBuilder_.clear();
          }
          bitField0_ = (bitField0_ & ~0x00000002);
          return this;
        }
        /**
         * Marks date present even if the caller never edits the returned builder, so the built
         * message will then include a date field.
         */
        public TimeProtos.Time.Builder getDateBuilder() {
          bitField0_ |= 0x00000002;
          onChanged();
          return getDateFieldBuilder().getBuilder();
        }
        public TimeProtos.TimeOrBuilder getDateOrBuilder() {
          if (dateBuilder_ != null) {
            return dateBuilder_.getMessageOrBuilder();
          } else {
            return date_;
          }
        }
        /**
         * Created on first call from the current date value; isClean tells it whether the parent
         * still needs change notifications. date_ is then nulled so every later read goes through
         * the field builder.
         */
        private SingleFieldBuilder<
            TimeProtos.Time, TimeProtos.Time.Builder, TimeProtos.TimeOrBuilder> 
            getDateFieldBuilder() {
          if (dateBuilder_ == null) {
            dateBuilder_ = new SingleFieldBuilder<
                TimeProtos.Time, TimeProtos.Time.Builder, TimeProtos.TimeOrBuilder>(
                    getDate(),
                    getParentForChildren(),
                    isClean());
            date_ = null;
          }
          return dateBuilder_;
        }

        /**
         * String or ByteString, like the message's zuid_; it starts as the empty String.
         */
        private Object zuid_ = "";
        public boolean hasZuid() {
          return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        /**
         * Decodes and caches the text only when the bytes are valid UTF-8, as on the message.
         */
        public String getZuid() {
          Object ref = zuid_;
          if (!(ref instanceof String)) {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
              zuid_ = s;
            }
            return s;
          } else {
            return (String) ref;
          }
        }
        public ByteString
            getZuidBytes() {
          Object ref = zuid_;
          if (ref instanceof String) {
            ByteString b = 
                ByteString.copyFromUtf8(
                    (String) ref);
            zuid_ = b;
            return b;
          } else {
            return (ByteString) ref;
          }
        }
        /**
         * Stores the String as given; it is encoded to UTF-8 only when bytes are requested.
         */
        public Builder setZuid(
            String value) {
          if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
          zuid_ = value;
          onChanged();
          return this;
        }
        /**
         * Resets to the default instance's zuid and clears bit 0x4.
         */
        public Builder clearZuid() {
          bitField0_ = (bitField0_ & ~0x00000004);
          zuid_ = getDefaultInstance().getZuid();
          onChanged();
          return this;
        }
        /**
         * Stores the bytes without UTF-8 validation; getZuid later decodes them, replacing invalid
         * sequences.
         */
        public Builder setZuidBytes(
            ByteString value) {
          if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
          zuid_ = value;
          onChanged();
          return this;
        }
      }

      static {
        // The default instance uses the no-init constructor and then initFields, so nested
        // defaults are in place before any caller can reach it.
        defaultInstance = new CommentStatus(true);
        defaultInstance.initFields();
      }
    }

    /**
     * Read-only view shared by QuoteForComment and its Builder: one optional commentId string and
     * a repeated list of ShapeObject data.
     */
    public interface QuoteForCommentOrBuilder extends
        MessageOrBuilder {

      boolean hasCommentId();
      String getCommentId();
      ByteString
          getCommentIdBytes();

      List<ShapeObjectProtos.ShapeObject> 
          getDataList();
      ShapeObjectProtos.ShapeObject getData(int index);
      int getDataCount();
      List<? extends ShapeObjectProtos.ShapeObjectOrBuilder> 
          getDataOrBuilderList();
      ShapeObjectProtos.ShapeObjectOrBuilder getDataOrBuilder(
          int index);
    }
    /**
     * Message with an optional commentId and repeated data; it has no required fields itself, but
     * it is uninitialized whenever any data element is.
     */
    public  static final class QuoteForComment extends
        GeneratedMessage implements
        QuoteForCommentOrBuilder {
      // Use QuoteForComment.newBuilder() to construct.
      private QuoteForComment(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
      }
      private QuoteForComment(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

      private static final QuoteForComment defaultInstance;
      public static QuoteForComment getDefaultInstance() {
        return defaultInstance;
      }

      public QuoteForComment getDefaultInstanceForType() {
        return defaultInstance;
      }

      private final UnknownFieldSet unknownFields;
      @Override
      public final UnknownFieldSet
          getUnknownFields() {
        return this.unknownFields;
      }
      /**
       * Parses field 1 (commentId) and repeated field 2 (data), sending anything else to the
       * unknown fields.
       */
      private QuoteForComment(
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
              // Tag 10 is field 1 with wire type 2; bytes are stored raw and decoded later, and a
              // repeated tag overwrites the earlier value.
              case 10: {
                bitField0_ |= 0x00000001;
                commentId_ = input.readBytes();
                break;
              }
              // Tag 18 is field 2; the list is allocated on the first element and tracked by local
              // bit 0x2, so later elements are appended in input order.
              case 18: {
                if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                  data_ = new ArrayList<ShapeObjectProtos.ShapeObject>();
                  mutable_bitField0_ |= 0x00000002;
                }
                data_.add(input.readMessage(ShapeObjectProtos.ShapeObject.PARSER, extensionRegistry));
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
          throw new InvalidProtocolBufferException(
              e.getMessage()).setUnfinishedMessage(this);
        } finally {
          // The list is wrapped as unmodifiable whether or not parsing succeeded, so an unfinished
          // message cannot be changed through getDataList.
          if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
            data_ = Collections.unmodifiableList(data_);
          }
          this.unknownFields = unknownFields.build();
          makeExtensionsImmutable();
        }
      }
      public static final Descriptors.Descriptor
          getDescriptor() {
        return CommentDetailProtos.quoteForCommentDescriptor;
      }

      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return CommentDetailProtos.quoteForCommentFieldAccessorTable
            .ensureFieldAccessorsInitialized(
                QuoteForComment.class, QuoteForComment.Builder.class);
      }

      public static Parser<QuoteForComment> PARSER =
          new AbstractParser<QuoteForComment>() {
        public QuoteForComment parsePartialFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          return new QuoteForComment(input, extensionRegistry);
        }
      };

      @Override
      public Parser<QuoteForComment> getParserForType() {
        return PARSER;
      }

      /**
       * Only commentId has a presence bit (0x1); data's presence is its being non-empty.
       */
      private int bitField0_;
      public static final int COMMENTID_FIELD_NUMBER = 1;
      private Object commentId_;
      public boolean hasCommentId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * Decodes and caches the String when the bytes are valid UTF-8, otherwise returns the
       * decoded text without caching it.
       */
      public String getCommentId() {
        Object ref = commentId_;
        if (ref instanceof String) {
          return (String) ref;
        } else {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            commentId_ = s;
          }
          return s;
        }
      }
      public ByteString
          getCommentIdBytes() {
        Object ref = commentId_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8((String) ref);
          commentId_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      /**
       * The list returned here is the stored list itself, which is unmodifiable or the shared
       * empty list.
       */
      public static final int DATA_FIELD_NUMBER = 2;
      private List<ShapeObjectProtos.ShapeObject> data_;
      public List<ShapeObjectProtos.ShapeObject> getDataList() {
        return data_;
      }
      public List<? extends ShapeObjectProtos.ShapeObjectOrBuilder> 
          getDataOrBuilderList() {
        return data_;
      }
      public int getDataCount() {
        return data_.size();
      }
      public ShapeObjectProtos.ShapeObject getData(int index) {
        return data_.get(index);
      }
      public ShapeObjectProtos.ShapeObjectOrBuilder getDataOrBuilder(
          int index) {
        return data_.get(index);
      }

      /**
       * Defaults: empty commentId and the shared immutable empty list.
       */
      private void initFields() {
        commentId_ = "";
        data_ = Collections.emptyList();
      }
      private byte memoizedIsInitialized = -1;
      public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // Checks every data element, stopping at the first one not initialized, and memoizes the
        // answer.
        for (int i = 0; i < getDataCount(); i++) {
          if (!getData(i).isInitialized()) {
            memoizedIsInitialized = 0;
            return false;
          }
        }
        memoizedIsInitialized = 1;
        return true;
      }

      /**
       * Each data element is written as its own field-2 record, so a list of three elements gives
       * three length-delimited entries.
       */
      public void writeTo(CodedOutputStream output)
                          throws IOException {
        getSerializedSize();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          output.writeBytes(1, getCommentIdBytes());
        }
        for (int i = 0; i < data_.size(); i++) {
          output.writeMessage(2, data_.get(i));
        }
        getUnknownFields().writeTo(output);
      }

      private int memoizedSerializedSize = -1;
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        // For example, commentId "q" and one ShapeObject of 4 bytes give (1 + 1 + 1) + (1 + 1 + 4)
        // = 9 bytes, plus any unknown fields.
        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          size += CodedOutputStream
            .computeBytesSize(1, getCommentIdBytes());
        }
        for (int i = 0; i < data_.size(); i++) {
          size += CodedOutputStream
            .computeMessageSize(2, data_.get(i));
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

      public static QuoteForComment parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }
      public static QuoteForComment parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }
      public static QuoteForComment parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }
      public static QuoteForComment parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }
      public static QuoteForComment parseFrom(InputStream input)
          throws IOException {
        return PARSER.parseFrom(input);
      }
      public static QuoteForComment parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
      }
      public static QuoteForComment parseDelimitedFrom(InputStream input)
          throws IOException {
        return PARSER.parseDelimitedFrom(input);
      }
      public static QuoteForComment parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
      }
      public static QuoteForComment parseFrom(
          CodedInputStream input)
          throws IOException {
        return PARSER.parseFrom(input);
      }
      public static QuoteForComment parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
      }

      /**
       * Static and instance ways to get a builder; newBuilder(prototype) copies the prototype's
       * fields by merging them in.
       */
      public static Builder newBuilder() { return Builder.create(); }
      public Builder newBuilderForType() { return newBuilder(); }
      public static Builder newBuilder(QuoteForComment prototype) {
        return newBuilder().mergeFrom(prototype);
      }
      public Builder toBuilder() { return newBuilder(this); }

      @Override
      protected Builder newBuilderForType(
          GeneratedMessage.BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
      }
      /**
       * Builder for QuoteForComment. The data list is held either in data_ or in dataBuilder_, and
       * bit 0x2 records whether data_ is a list this builder owns and may change.
       */
      public static final class Builder extends
          GeneratedMessage.Builder<Builder> implements
          CommentDetail.QuoteForCommentOrBuilder {
        public static final Descriptors.Descriptor
            getDescriptor() {
          return CommentDetailProtos.quoteForCommentDescriptor;
        }

        @Override
        protected FieldAccessorTable
            internalGetFieldAccessorTable() {
          return CommentDetailProtos.quoteForCommentFieldAccessorTable
              .ensureFieldAccessorsInitialized(
                  QuoteForComment.class, QuoteForComment.Builder.class);
        }

        // Construct using QuoteForComment.newBuilder()
        private Builder() {
          maybeForceBuilderInitialization();
        }

        private Builder(
            BuilderParent parent) {
          super(parent);
          maybeForceBuilderInitialization();
        }
        /**
         * When the runtime switch is set, the data field builder is created right away.
         */
        private void maybeForceBuilderInitialization() {
          if (GeneratedMessage.alwaysUseFieldBuilders) {
            getDataFieldBuilder();
          }
        }
        private static Builder create() {
          return new Builder();
        }

        /**
         * Clears commentId and its bit; the data list goes back to the shared empty list, or the
         * field builder is cleared in place.
         */
        public Builder clear() {
          super.clear();
          commentId_ = "";
          bitField0_ = (bitField0_ & ~0x00000001);
          if (dataBuilder_ == null) {
            data_ = Collections.emptyList();
            bitField0_ = (bitField0_ & ~0x00000002);
          } else {
            dataBuilder_.clear();
          }
          return this;
        }

        public Builder clone() {
          return create().mergeFrom(buildPartial());
        }

        public Descriptors.Descriptor
            getDescriptorForType() {
          return CommentDetailProtos.quoteForCommentDescriptor;
        }

        public QuoteForComment getDefaultInstanceForType() {
          return QuoteForComment.getDefaultInstance();
        }

        public QuoteForComment build() {
          QuoteForComment result = buildPartial();
          if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
          }
          return result;
        }

        /**
         * Freezes data_ as unmodifiable and clears the ownership bit before handing the list to
         * the result, so the builder and message may share it and the next edit copies it first.
         */
        public QuoteForComment buildPartial() {
          QuoteForComment result = new QuoteForComment(this);
          int from_bitField0_ = bitField0_;
          int to_bitField0_ = 0;
          if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
            to_bitField0_ |= 0x00000001;
          }
          result.commentId_ = commentId_;
          if (dataBuilder_ == null) {
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
              data_ = Collections.unmodifiableList(data_);
              bitField0_ = (bitField0_ & ~0x00000002);
            }
            result.data_ = data_;
          } else {
            result.data_ = dataBuilder_.build();
          }
          result.bitField0_ = to_bitField0_;
          onBuilt();
          return result;
        }

        public Builder mergeFrom(Message other) {
          if (other instanceof QuoteForComment) {
            return mergeFrom((QuoteForComment)other);
          } else {
            super.mergeFrom(other);
            return this;
          }
        }

        /**
         * A present commentId overwrites this builder's value, and other's data elements are
         * appended after the existing ones; no deduplication is done.
         */
        public Builder mergeFrom(QuoteForComment other) {
          if (other == QuoteForComment.getDefaultInstance()) return this;
          if (other.hasCommentId()) {
            bitField0_ |= 0x00000001;
            commentId_ = other.commentId_;
            onChanged();
          }
          if (dataBuilder_ == null) {
            if (!other.data_.isEmpty()) {
              // If this list is empty, other's immutable list is reused directly and the ownership
              // bit cleared, instead of copying.
              if (data_.isEmpty()) {
                data_ = other.data_;
                bitField0_ = (bitField0_ & ~0x00000002);
              } else {
                ensureDataIsMutable();
                data_.addAll(other.data_);
              }
              onChanged();
            }
          } else {
            if (!other.data_.isEmpty()) {
              // An empty field builder is discarded so other's list can be reused; with the
              // runtime switch set, a new field builder is created around it.
              if (dataBuilder_.isEmpty()) {
                dataBuilder_.dispose();
                dataBuilder_ = null;
                data_ = other.data_;
                bitField0_ = (bitField0_ & ~0x00000002);
                dataBuilder_ = 
                  GeneratedMessage.alwaysUseFieldBuilders ?
                     getDataFieldBuilder() : null;
              } else {
                dataBuilder_.addAllMessages(other.data_);
              }
            }
          }
          this.mergeUnknownFields(other.getUnknownFields());
          return this;
        }

        public final boolean isInitialized() {
          for (int i = 0; i < getDataCount(); i++) {
            if (!getData(i).isInitialized()) {
              
              return false;
            }
          }
          return true;
        }

        /**
         * Parses a QuoteForComment from the stream, merging whatever was read even when an
         * exception is thrown.
         */
        public Builder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
          QuoteForComment parsedMessage = null;
          try {
            parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            parsedMessage = (QuoteForComment) e.getUnfinishedMessage();
            throw e;
          } finally {
            if (parsedMessage != null) {
              mergeFrom(parsedMessage);
            }
          }
          return this;
        }
        /**
         * 0x1 means commentId is present; 0x2 means data_ is a private mutable list.
         */
        private int bitField0_;

        private Object commentId_ = "";
        public boolean hasCommentId() {
          return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public String getCommentId() {
          Object ref = commentId_;
          if (!(ref instanceof String)) {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
              commentId_ = s;
            }
            return s;
          } else {
            return (String) ref;
          }
        }
        public ByteString
            getCommentIdBytes() {
          Object ref = commentId_;
          if (ref instanceof String) {
            ByteString b = 
                ByteString.copyFromUtf8(
                    (String) ref);
            commentId_ = b;
            return b;
          } else {
            return (ByteString) ref;
          }
        }
        public Builder setCommentId(
            String value) {
          if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
          commentId_ = value;
          onChanged();
          return this;
        }
        public Builder clearCommentId() {
          bitField0_ = (bitField0_ & ~0x00000001);
          commentId_ = getDefaultInstance().getCommentId();
          onChanged();
          return this;
        }
        public Builder setCommentIdBytes(
            ByteString value) {
          if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
          commentId_ = value;
          onChanged();
          return this;
        }

        /**
         * Starts as the shared immutable empty list and is replaced by a private copy before the
         * first change.
         */
        private List<ShapeObjectProtos.ShapeObject> data_ =
          Collections.emptyList();
        /**
         * Copy-on-write: if the list is not owned (bit 0x2 clear), it is copied into a new
         * ArrayList and marked owned; otherwise nothing is done.
         */
        private void ensureDataIsMutable() {
          if (!((bitField0_ & 0x00000002) == 0x00000002)) {
            data_ = new ArrayList<ShapeObjectProtos.ShapeObject>(data_);
            bitField0_ |= 0x00000002;
           }
        }

        private RepeatedFieldBuilder<
            ShapeObjectProtos.ShapeObject, ShapeObjectProtos.ShapeObject.Builder, ShapeObjectProtos.ShapeObjectOrBuilder> dataBuilder_;

        /**
         * Returns an unmodifiable view in plain-list mode, so callers cannot change the builder's
         * list directly.
         */
        public List<ShapeObjectProtos.ShapeObject> getDataList() {
          if (dataBuilder_ == null) {
            return Collections.unmodifiableList(data_);
          } else {
            return dataBuilder_.getMessageList();
          }
        }
        public int getDataCount() {
          if (dataBuilder_ == null) {
            return data_.size();
          } else {
            return dataBuilder_.getCount();
          }
        }
        public ShapeObjectProtos.ShapeObject getData(int index) {
          if (dataBuilder_ == null) {
            return data_.get(index);
          } else {
            return dataBuilder_.getMessage(index);
          }
        }
        /**
         * Replaces the element at index; the index must be in 0..count-1 or the list throws, and
         * null is rejected in plain-list mode.
         */
        public Builder setData(
            int index, ShapeObjectProtos.ShapeObject value) {
          if (dataBuilder_ == null) {
            if (value == null) {
              throw new NullPointerException();
            }
            ensureDataIsMutable();
            data_.set(index, value);
            onChanged();
          } else {
            dataBuilder_.setMessage(index, value);
          }
          return this;
        }
        public Builder setData(
            int index, ShapeObjectProtos.ShapeObject.Builder builderForValue) {
          if (dataBuilder_ == null) {
            ensureDataIsMutable();
            data_.set(index, builderForValue.build());
            onChanged();
          } else {
            dataBuilder_.setMessage(index, builderForValue.build());
          }
          return this;
        }
        /**
         * Appends to the end; in plain-list mode the list is first made private, so a list shared
         * with a built message is not changed.
         */
        public Builder addData(ShapeObjectProtos.ShapeObject value) {
          if (dataBuilder_ == null) {
            if (value == null) {
              throw new NullPointerException();
            }
            ensureDataIsMutable();
            data_.add(value);
            onChanged();
          } else {
            dataBuilder_.addMessage(value);
          }
          return this;
        }
        /**
         * Inserts at index, shifting later elements; index may equal the current count to append.
         */
        public Builder addData(
            int index, ShapeObjectProtos.ShapeObject value) {
          if (dataBuilder_ == null) {
            if (value == null) {
              throw new NullPointerException();
            }
            ensureDataIsMutable();
            data_.add(index, value);
            onChanged();
          } else {
            dataBuilder_.addMessage(index, value);
          }
          return this;
        }
        public Builder addData(
            ShapeObjectProtos.ShapeObject.Builder builderForValue) {
          if (dataBuilder_ == null) {
            ensureDataIsMutable();
            data_.add(builderForValue.build());
            onChanged();
          } else {
            dataBuilder_.addMessage(builderForValue.build());
          }
          return this;
        }
        public Builder addData(
            int index, ShapeObjectProtos.ShapeObject.Builder builderForValue) {
          if (dataBuilder_ == null) {
            ensureDataIsMutable();
            data_.add(index, builderForValue.build());
            onChanged();
          } else {
            dataBuilder_.addMessage(index, builderForValue.build());
          }
          return this;
        }
        /**
         * Appends every element of values in iteration order after making the list private.
         */
        public Builder addAllData(
            Iterable<? extends ShapeObjectProtos.ShapeObject> values) {
          if (dataBuilder_ == null) {
            ensureDataIsMutable();
            AbstractMessageLite.Builder.addAll(
                values, data_);
            onChanged();
          } else {
            dataBuilder_.addAllMessages(values);
          }
          return this;
        }
        /**
         * Replaces the list with the shared empty list and drops ownership, instead of clearing a
         * list that a built message might share.
         */
        public Builder clearData() {
          if (dataBuilder_ == null) {
            data_ = Collections.emptyList();
            bitField0_ = (bitField0_ & ~0x00000002);
            onChanged();
          } else {
            dataBuilder_.clear();
          }
          return this;
        }
        /**
         * Removes the element at index after making the list private; later elements shift down by
         * one.
         */
        public Builder removeData(int index) {
          if (dataBuilder_ == null) {
            ensureDataIsMutable();
            data_.remove(index);
            onChanged();
          } else {
            dataBuilder_.remove(index);
          }
          return this;
        }
        /**
         * Switches the data list into field-builder mode, then returns the nested builder for that
         * element, so edits to it reach this builder.
         */
        public ShapeObjectProtos.ShapeObject.Builder getDataBuilder(
            int index) {
          return getDataFieldBuilder().getBuilder(index);
        }
        public ShapeObjectProtos.ShapeObjectOrBuilder getDataOrBuilder(
            int index) {
          if (dataBuilder_ == null) {
            return data_.get(index);  } else {
            return dataBuilder_.getMessageOrBuilder(index);
          }
        }
        public List<? extends ShapeObjectProtos.ShapeObjectOrBuilder> 
             getDataOrBuilderList() {
          if (dataBuilder_ != null) {
            return dataBuilder_.getMessageOrBuilderList();
          } else {
            return Collections.unmodifiableList(data_);
          }
        }
        /**
         * Appends a default ShapeObject and returns its builder for the caller to fill in.
         */
        public ShapeObjectProtos.ShapeObject.Builder addDataBuilder() {
          return getDataFieldBuilder().addBuilder(
              ShapeObjectProtos.ShapeObject.getDefaultInstance());
        }
        public ShapeObjectProtos.ShapeObject.Builder addDataBuilder(
            int index) {
          return getDataFieldBuilder().addBuilder(
              index, ShapeObjectProtos.ShapeObject.getDefaultInstance());
        }
        public List<ShapeObjectProtos.ShapeObject.Builder> 
             getDataBuilderList() {
          return getDataFieldBuilder().getBuilderList();
        }
        /**
         * Created on first call from the current list, told whether the list is already owned so
         * it can avoid copying; data_ is then nulled so every later access goes through the field
         * builder.
         */
        private RepeatedFieldBuilder<
            ShapeObjectProtos.ShapeObject, ShapeObjectProtos.ShapeObject.Builder, ShapeObjectProtos.ShapeObjectOrBuilder> 
            getDataFieldBuilder() {
          if (dataBuilder_ == null) {
            dataBuilder_ = new RepeatedFieldBuilder<
                ShapeObjectProtos.ShapeObject, ShapeObjectProtos.ShapeObject.Builder, ShapeObjectProtos.ShapeObjectOrBuilder>(
                    data_,
                    ((bitField0_ & 0x00000002) == 0x00000002),
                    getParentForChildren(),
                    isClean());
            data_ = null;
          }
          return dataBuilder_;
        }
      }

      static {
        // Builds the default QuoteForComment with an empty commentId and an empty data list.
        defaultInstance = new QuoteForComment(true);
        defaultInstance.initFields();
      }
    }

    /**
     * Message presence bits: 0x1 commentId, 0x2 commenter, 0x4 status, 0x8 quote. The repeated
     * fields have no bits.
     */
    private int bitField0_;
    public static final int COMMENTID_FIELD_NUMBER = 1;
    /**
     * String or ByteString: parsing stores bytes, the builder may store a String, and the getters
     * cache whichever form they convert to.
     */
    private Object commentId_;
    public boolean hasCommentId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * Decodes and caches the text only when the bytes are valid UTF-8.
     */
    public String getCommentId() {
      Object ref = commentId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          commentId_ = s;
        }
        return s;
      }
    }
    public ByteString
        getCommentIdBytes() {
      Object ref = commentId_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8((String) ref);
        commentId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    /**
     * Absent commenter reads as the CommentData default instance; isInitialized requires it to be
     * present.
     */
    public static final int COMMENTER_FIELD_NUMBER = 2;
    private CommentDataProtos.CommentData commenter_;
    public boolean hasCommenter() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public CommentDataProtos.CommentData getCommenter() {
      return commenter_;
    }
    public CommentDataProtos.CommentDataOrBuilder getCommenterOrBuilder() {
      return commenter_;
    }

    /**
     * Stored list is the unmodifiable list from parsing or from buildPartial, or the shared empty
     * list.
     */
    public static final int DATA_FIELD_NUMBER = 3;
    private List<ShapeObjectProtos.ShapeObject> data_;
    public List<ShapeObjectProtos.ShapeObject> getDataList() {
      return data_;
    }
    public List<? extends ShapeObjectProtos.ShapeObjectOrBuilder> 
        getDataOrBuilderList() {
      return data_;
    }
    public int getDataCount() {
      return data_.size();
    }
    public ShapeObjectProtos.ShapeObject getData(int index) {
      return data_.get(index);
    }
    public ShapeObjectProtos.ShapeObjectOrBuilder getDataOrBuilder(
        int index) {
      return data_.get(index);
    }

    /**
     * status_ is never null after construction; hasStatus, not a null check, tells whether it was
     * set.
     */
    public static final int STATUS_FIELD_NUMBER = 4;
    private CommentStatus status_;
    public boolean hasStatus() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public CommentStatus getStatus() {
      return status_;
    }
    public CommentStatusOrBuilder getStatusOrBuilder() {
      return status_;
    }

    /**
     * Drawing shapes in order, each written as a separate field-5 record.
     */
    public static final int DRAWING_FIELD_NUMBER = 5;
    private List<ShapeProtos.Shape> drawing_;
    public List<ShapeProtos.Shape> getDrawingList() {
      return drawing_;
    }
    public List<? extends ShapeProtos.ShapeOrBuilder> 
        getDrawingOrBuilderList() {
      return drawing_;
    }
    public int getDrawingCount() {
      return drawing_.size();
    }
    public ShapeProtos.Shape getDrawing(int index) {
      return drawing_.get(index);
    }
    public ShapeProtos.ShapeOrBuilder getDrawingOrBuilder(
        int index) {
      return drawing_.get(index);
    }

    /**
     * Absent quote reads as the QuoteForComment default instance.
     */
    public static final int QUOTE_FIELD_NUMBER = 6;
    private QuoteForComment quote_;
    public boolean hasQuote() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public QuoteForComment getQuote() {
      return quote_;
    }
    public QuoteForCommentOrBuilder getQuoteOrBuilder() {
      return quote_;
    }

    /**
     * Pins have no initialization check in isInitialized, so their contents never make this
     * message uninitialized.
     */
    public static final int PINS_FIELD_NUMBER = 7;
    private List<PositionProtos.Position> pins_;
    public List<PositionProtos.Position> getPinsList() {
      return pins_;
    }
    public List<? extends PositionProtos.PositionOrBuilder> 
        getPinsOrBuilderList() {
      return pins_;
    }
    public int getPinsCount() {
      return pins_.size();
    }
    public PositionProtos.Position getPins(int index) {
      return pins_.get(index);
    }
    public PositionProtos.PositionOrBuilder getPinsOrBuilder(
        int index) {
      return pins_.get(index);
    }

    /**
     * Assigns defaults to every field; it runs before parsing and once for the default instance.
     */
    private void initFields() {
      commentId_ = "";
      commenter_ = CommentDataProtos.CommentData.getDefaultInstance();
      data_ = Collections.emptyList();
      status_ = CommentStatus.getDefaultInstance();
      drawing_ = Collections.emptyList();
      quote_ = QuoteForComment.getDefaultInstance();
      pins_ = Collections.emptyList();
    }
    private byte memoizedIsInitialized = -1;
    /**
     * Required rules: commentId and commenter must both be present, and commenter, every data and
     * drawing element, and a present status or quote must themselves be initialized. The answer is
     * memoized.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // A missing commentId alone makes the message uninitialized, so build() and parseFrom reject
      // it.
      if (!hasCommentId()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasCommenter()) {
        memoizedIsInitialized = 0;
        return false;
      }
      // Presence alone is not enough: the commenter's own required fields are checked too.
      if (!getCommenter().isInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
      for (int i = 0; i < getDataCount(); i++) {
        if (!getData(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      if (hasStatus()) {
        if (!getStatus().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      for (int i = 0; i < getDrawingCount(); i++) {
        if (!getDrawing(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      if (hasQuote()) {
        if (!getQuote().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes present fields and all list elements in field-number order 1 to 7, then the unknown
     * fields; getSerializedSize runs first so nested sizes are cached.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getCommentIdBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeMessage(2, commenter_);
      }
      // Repeated fields are written element by element with the same tag; an empty list writes
      // nothing.
      for (int i = 0; i < data_.size(); i++) {
        output.writeMessage(3, data_.get(i));
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeMessage(4, status_);
      }
      for (int i = 0; i < drawing_.size(); i++) {
        output.writeMessage(5, drawing_.get(i));
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeMessage(6, quote_);
      }
      for (int i = 0; i < pins_.size(); i++) {
        output.writeMessage(7, pins_.get(i));
      }
      getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    /**
     * Sums the tag and payload of each present field. For example, commentId "c1" costs 1 tag + 1
     * length + 2 bytes = 4, and two data elements of 5 bytes each cost 2 × (1 + 1 + 5) = 14.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeBytesSize(1, getCommentIdBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeMessageSize(2, commenter_);
      }
      for (int i = 0; i < data_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(3, data_.get(i));
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeMessageSize(4, status_);
      }
      for (int i = 0; i < drawing_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(5, drawing_.get(i));
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeMessageSize(6, quote_);
      }
      for (int i = 0; i < pins_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(7, pins_.get(i));
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Java serialization goes through the superclass's writeReplace.
     */
    private static final long serialVersionUID = 0L;
    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * Each parseFrom overload delegates to PARSER and throws when the result lacks commentId or
     * commenter or has an uninitialized nested message.
     */
    public static CommentDetail parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static CommentDetail parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static CommentDetail parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static CommentDetail parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static CommentDetail parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static CommentDetail parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then parses exactly that many bytes as one CommentDetail.
     */
    public static CommentDetail parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static CommentDetail parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static CommentDetail parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static CommentDetail parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * newBuilder(prototype) and toBuilder copy the prototype's fields into a new builder by
     * merging.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(CommentDetail prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    @Override
    protected Builder newBuilderForType(
        GeneratedMessage.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Builder for CommentDetail. Singular messages live in a plain field or a SingleFieldBuilder;
     * lists live in a plain list or a RepeatedFieldBuilder; bitField0_ mixes presence and
     * list-ownership bits.
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder> implements
        CommentDetailOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return CommentDetailProtos.commentDetailDescriptor;
      }

      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return CommentDetailProtos.commentDetailFieldAccessorTable
            .ensureFieldAccessorsInitialized(
                CommentDetail.class, CommentDetail.Builder.class);
      }

      // Construct using CommentDetail.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * When the runtime switch is set, all six nested field builders are created up front.
       */
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessage.alwaysUseFieldBuilders) {
          getCommenterFieldBuilder();
          getDataFieldBuilder();
          getStatusFieldBuilder();
          getDrawingFieldBuilder();
          getQuoteFieldBuilder();
          getPinsFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets every field to its default. Presence bits 0x1, 0x2, 0x8 and 0x20 are cleared, and
       * list-ownership bits are cleared only when the plain list is replaced.
       */
      public Builder clear() {
        super.clear();
        commentId_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        if (commenterBuilder_ == null) {
          commenter_ = CommentDataProtos.CommentData.getDefaultInstance();
        } else {
          commenterBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000002);
        if (dataBuilder_ == null) {
          data_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000004);
        } else {
          dataBuilder_.clear();
        }
        if (statusBuilder_ == null) {
          status_ = CommentStatus.getDefaultInstance();
        } else {
          statusBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000008);
        if (drawingBuilder_ == null) {
          drawing_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000010);
        } else {
          drawingBuilder_.clear();
        }
        if (quoteBuilder_ == null) {
          quote_ = QuoteForComment.getDefaultInstance();
        } else {
          quoteBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000020);
        if (pinsBuilder_ == null) {
          pins_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000040);
        } else {
          pinsBuilder_.clear();
        }
        return this;
      }

      /**
       * Copies via buildPartial, so the clone shares only immutable lists and messages with this
       * builder.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return CommentDetailProtos.commentDetailDescriptor;
      }

      public CommentDetail getDefaultInstanceForType() {
        return CommentDetail.getDefaultInstance();
      }

      /**
       * Throws UninitializedMessageException listing what is missing, for example when
       * setCommenter was never called.
       */
      public CommentDetail build() {
        CommentDetail result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Builds the message and translates the builder's bits into the message's layout, because
       * the builder interleaves list-ownership bits with presence bits.
       */
      public CommentDetail buildPartial() {
        CommentDetail result = new CommentDetail(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.commentId_ = commentId_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        if (commenterBuilder_ == null) {
          result.commenter_ = commenter_;
        } else {
          result.commenter_ = commenterBuilder_.build();
        }
        // The owned list is frozen and ownership dropped, so the message and builder share it and
        // the next builder edit copies it.
        if (dataBuilder_ == null) {
          if (((bitField0_ & 0x00000004) == 0x00000004)) {
            data_ = Collections.unmodifiableList(data_);
            bitField0_ = (bitField0_ & ~0x00000004);
          }
          result.data_ = data_;
        } else {
          result.data_ = dataBuilder_.build();
        }
        // Builder bit 0x8 (status present) becomes message bit 0x4. For example, builder bits 0x2B
        // (commentId, commenter, status, quote) give message bits 0xF.
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000004;
        }
        if (statusBuilder_ == null) {
          result.status_ = status_;
        } else {
          result.status_ = statusBuilder_.build();
        }
        if (drawingBuilder_ == null) {
          if (((bitField0_ & 0x00000010) == 0x00000010)) {
            drawing_ = Collections.unmodifiableList(drawing_);
            bitField0_ = (bitField0_ & ~0x00000010);
          }
          result.drawing_ = drawing_;
        } else {
          result.drawing_ = drawingBuilder_.build();
        }
        // Builder bit 0x20 (quote present) becomes message bit 0x8.
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000008;
        }
        if (quoteBuilder_ == null) {
          result.quote_ = quote_;
        } else {
          result.quote_ = quoteBuilder_.build();
        }
        if (pinsBuilder_ == null) {
          if (((bitField0_ & 0x00000040) == 0x00000040)) {
            pins_ = Collections.unmodifiableList(pins_);
            bitField0_ = (bitField0_ & ~0x00000040);
          }
          result.pins_ = pins_;
        } else {
          result.pins_ = pinsBuilder_.build();
        }
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      /**
       * Another CommentDetail goes to the typed merge; other message types are merged by the
       * superclass through descriptors.
       */
      public Builder mergeFrom(Message other) {
        if (other instanceof CommentDetail) {
          return mergeFrom((CommentDetail)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Merges another comment in: a present commentId overwrites, present commenter, status and
       * quote are merged recursively, and data, drawing and pins are appended. Merging the default
       * instance changes nothing.
       */
      public Builder mergeFrom(CommentDetail other) {
        if (other == CommentDetail.getDefaultInstance()) return this;
        if (other.hasCommentId()) {
          bitField0_ |= 0x00000001;
          commentId_ = other.commentId_;
          onChanged();
        }
        // mergeCommenter combines the two CommentData messages instead of replacing this builder's
        // commenter.
        if (other.hasCommenter()) {
          mergeCommenter(other.getCommenter());
        }
        // Plain-list mode: an empty local list takes other's immutable list with no copy and drops
        // ownership; otherwise the list is made private and other's elements are appended.
        if (dataBuilder_ == null) {
          if (!other.data_.isEmpty()) {
            if (data_.isEmpty()) {
              data_ = other.data_;
              bitField0_ = (bitField0_ & ~0x00000004);
            } else {
              ensureDataIsMutable();
              data_.addAll(other.data_);
            }
            onChanged();
          }
        } else {
          if (!other.data_.isEmpty()) {
            // Field-builder mode with no elements: the builder is disposed so other's list can be
            // reused directly, and recreated only if the runtime switch is set.
            if (dataBuilder_.isEmpty()) {
              dataBuilder_.dispose();
              dataBuilder_ = null;
              data_ = other.data_;
              bitField0_ = (bitField0_ & ~0x00000004);
              dataBuilder_ = 
                GeneratedMessage.alwaysUseFieldBuilders ?
                   getDataFieldBuilder() : null;
            } else {
              dataBuilder_.addAllMessages(other.data_);
            }
          }
        }
        // A present status is merged, so for example an earlier EDITED state stays when the merged
        // status has only a zuid.
        if (other.hasStatus()) {
          mergeStatus(other.getStatus());
        }
        // Drawing is merged in the same way as data, using ownership bit 0x10.
        if (drawingBuilder_ == null) {
          if (!other.drawing_.isEmpty()) {
            if (drawing_.isEmpty()) {
              drawing_ = other.drawing_;
              bitField0_ = (bitField0_ & ~0x00000010);
            } else {
              ensureDrawingIsMutable();
              drawing_.addAll(other.drawing_);
            }
            onChanged();
          }
        } else {
          if (!other.drawing_.isEmpty()) {
            if (drawingBuilder_.isEmpty()) {
              drawingBuilder_.dispose();
              drawingBuilder_ = null;
              drawing_ = other.drawing_;
              bitField0_ = (bitField0_ & ~0x00000010);
              drawingBuilder_ = 
                GeneratedMessage.alwaysUseFieldBuilders ?
                   getDrawingFieldBuilder() : null;
            } else {
              drawingBuilder_.addAllMessages(other.drawing_);
            }
          }
        }
        // Quotes are merged recursively, so their data lists are concatenated.
        if (other.hasQuote()) {
          mergeQuote(other.getQuote());
        }
        // Pins are merged in the same way as data, using ownership bit 0x40.
        if (pinsBuilder_ == null) {
          if (!other.pins_.isEmpty()) {
            if (pins_.isEmpty()) {
              pins_ = other.pins_;
              bitField0_ = (bitField0_ & ~0x00000040);
            } else {
              ensurePinsIsMutable();
              pins_.addAll(other.pins_);
            }
            onChanged();
          }
        } else {
          if (!other.pins_.isEmpty()) {
            if (pinsBuilder_.isEmpty()) {
              pinsBuilder_.dispose();
              pinsBuilder_ = null;
              pins_ = other.pins_;
              bitField0_ = (bitField0_ & ~0x00000040);
              pinsBuilder_ = 
                GeneratedMessage.alwaysUseFieldBuilders ?
                   getPinsFieldBuilder() : null;
            } else {
              pinsBuilder_.addAllMessages(other.pins_);
            }
          }
        }
        // Unknown fields from other are added to this builder's set.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      /**
       * Same rules as the message's isInitialized, but not memoized, because the builder can
       * change between calls.
       */
      public final boolean isInitialized() {
        if (!hasCommentId()) {
          
          return false;
        }
        if (!hasCommenter()) {
          
          return false;
        }
        if (!getCommenter().isInitialized()) {
          
          return false;
        }
        for (int i = 0; i < getDataCount(); i++) {
          if (!getData(i).isInitialized()) {
            
            return false;
          }
        }
        if (hasStatus()) {
          if (!getStatus().isInitialized()) {
            
            return false;
          }
        }
        for (int i = 0; i < getDrawingCount(); i++) {
          if (!getDrawing(i).isInitialized()) {
            
            return false;
          }
        }
        if (hasQuote()) {
          if (!getQuote().isInitialized()) {
            
            return false;
          }
        }
        return true;
      }

      /**
       * Parses a CommentDetail from the stream and merges it into this builder; on error, the
       * fields read so far are merged before the exception is rethrown.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        CommentDetail parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (CommentDetail) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Bits: 0x1 commentId, 0x2 commenter, 0x4 data owned, 0x8 status, 0x10 drawing owned, 0x20
       * quote, 0x40 pins owned.
       */
      private int bitField0_;

      /**
       * Starts as the empty String; holds either a String or a ByteString.
       */
      private Object commentId_ = "";
      public boolean hasCommentId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * Decodes bytes and caches the String only when they are valid UTF-8.
       */
      public String getCommentId() {
        Object ref = commentId_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            commentId_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * Encodes a String once and caches the bytes for later writes.
       */
      public ByteString
          getCommentIdBytes() {
        Object ref = commentId_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          commentId_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * Null throws NullPointerException; the String is kept as given and encoded only when
       * needed.
       */
      public Builder setCommentId(
          String value) {
        if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000001;
        commentId_ = value;
        onChanged();
        return this;
      }
      /**
       * Resets to the default instance's commentId, an empty string, and clears bit 0x1, so
       * build() will fail until it is set again.
       */
      public Builder clearCommentId() {
        bitField0_ = (bitField0_ & ~0x00000001);
        commentId_ = getDefaultInstance().getCommentId();
        onChanged();
        return this;
      }
      /**
       * Stores the bytes without checking UTF-8; getCommentId decodes them later.
       */
      public Builder setCommentIdBytes(
          ByteString value) {
        if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000001;
        commentId_ = value;
        onChanged();
        return this;
      }

      /**
       * Plain-field storage for commenter until getCommenterFieldBuilder moves it into
       * commenterBuilder_.
       */
      private CommentDataProtos.CommentData commenter_ = CommentDataProtos.CommentData.getDefaultInstance();
      private SingleFieldBuilder<
          CommentDataProtos.CommentData, CommentDataProtos.CommentData.Builder, CommentDataProtos.CommentDataOrBuilder> commenterBuilder_;
      public boolean hasCommenter() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * Reads from whichever storage is active; in builder mode the nested builder's current state
       * is returned as a message.
       */
      public CommentDataProtos.CommentData getCommenter() {
        if (commenterBuilder_ == null) {
          return commenter_;
        } else {
          return commenterBuilder_.getMessage();
        }
      }
      /**
       * Replaces commenter and marks it present; a null value throws in plain-field mode.
       */
      public Builder setCommenter(CommentDataProtos.CommentData value) {
        if (commenterBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          commenter_ = value;
          onChanged();
        } else {
          commenterBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * Builds the given builder immediately; later edits to it are not seen here.
       */
      public Builder setCommenter(
          CommentDataProtos.CommentData.Builder builderForValue) {
        if (commenterBuilder_ == null) {
          commenter_ = builderForValue.build();
          onChanged();
        } else {
          commenterBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * Merges into a non-default commenter already present; otherwise the value is stored as is.
       */
      public Builder mergeCommenter(CommentDataProtos.CommentData value) {
        if (commenterBuilder_ == null) {
          if (((bitField0_ & 0x00000002) == 0x00000002) &&
              commenter_ != CommentDataProtos.CommentData.getDefaultInstance()) {
            commenter_ =
              CommentDataProtos.CommentData.newBuilder(commenter_).mergeFrom(value).buildPartial();
          } else {
            commenter_ = value;
          }
          onChanged();
        } else {
          commenterBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * Restores the default CommentData and clears bit 0x2, so isInitialized becomes false.
       */
      public Builder clearCommenter() {
        if (commenterBuilder_ == null) {
          commenter_ = CommentDataProtos.CommentData.getDefaultInstance();
          onChanged();
        } else {
          commenterBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }
      /**
       * Marks commenter present and returns a nested builder whose edits flow back into this
       * builder.
       */
      public CommentDataProtos.CommentData.Builder getCommenterBuilder() {
        bitField0_ |= 0x00000002;
        onChanged();
        return getCommenterFieldBuilder().getBuilder();
      }
      public CommentDataProtos.CommentDataOrBuilder getCommenterOrBuilder() {
        if (commenterBuilder_ != null) {
          return commenterBuilder_.getMessageOrBuilder();
        } else {
          return commenter_;
        }
      }
      /**
       * Created on first use from the current commenter; commenter_ is then nulled so only the
       * field builder holds the value.
       */
      private SingleFieldBuilder<
          CommentDataProtos.CommentData, CommentDataProtos.CommentData.Builder, CommentDataProtos.CommentDataOrBuilder> 
          getCommenterFieldBuilder() {
        if (commenterBuilder_ == null) {
          commenterBuilder_ = new SingleFieldBuilder<
              CommentDataProtos.CommentData, CommentDataProtos.CommentData.Builder, CommentDataProtos.CommentDataOrBuilder>(
                  getCommenter(),
                  getParentForChildren(),
                  isClean());
          commenter_ = null;
        }
        return commenterBuilder_;
      }

      /**
       * Starts as the shared empty list; bit 0x4 clear means it must be copied before any change.
       */
      private List<ShapeObjectProtos.ShapeObject> data_ =
        Collections.emptyList();
      /**
       * Copies the list into a private ArrayList the first time it is changed after sharing, and
       * sets bit 0x4.
       */
      private void ensureDataIsMutable() {
        if (!((bitField0_ & 0x00000004) == 0x00000004)) {
          data_ = new ArrayList<ShapeObjectProtos.ShapeObject>(data_);
          bitField0_ |= 0x00000004;
         }
      }

      private RepeatedFieldBuilder<
          ShapeObjectProtos.ShapeObject, ShapeObjectProtos.ShapeObject.Builder, ShapeObjectProtos.ShapeObjectOrBuilder> dataBuilder_;

      /**
       * Unmodifiable view in plain-list mode; in builder mode the field builder supplies the list.
       */
      public List<ShapeObjectProtos.ShapeObject> getDataList() {
        if (dataBuilder_ == null) {
          return Collections.unmodifiableList(data_);
        } else {
          return dataBuilder_.getMessageList();
        }
      }
      public int getDataCount() {
        if (dataBuilder_ == null) {
          return data_.size();
        } else {
          return dataBuilder_.getCount();
        }
      }
      public ShapeObjectProtos.ShapeObject getData(int index) {
        if (dataBuilder_ == null) {
          return data_.get(index);
        } else {
          return dataBuilder_.getMessage(index);
        }
      }
      /**
       * Replaces the element at index after making the list private; null is rejected in
       * plain-list mode.
       */
      public Builder setData(
          int index, ShapeObjectProtos.ShapeObject value) {
        if (dataBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureDataIsMutable();
          data_.set(index, value);
          onChanged();
        } else {
          dataBuilder_.setMessage(index, value);
        }
        return this;
      }
      public Builder setData(
          int index, ShapeObjectProtos.ShapeObject.Builder builderForValue) {
        if (dataBuilder_ == null) {
          ensureDataIsMutable();
          data_.set(index, builderForValue.build());
          onChanged();
        } else {
          dataBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * Appends one element; the plain list is made private first so a list shared with a built
       * message is left unchanged.
       */
      public Builder addData(ShapeObjectProtos.ShapeObject value) {
        if (dataBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureDataIsMutable();
          data_.add(value);
          onChanged();
        } else {
          dataBuilder_.addMessage(value);
        }
        return this;
      }
      public Builder addData(
          int index, ShapeObjectProtos.ShapeObject value) {
        if (dataBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureDataIsMutable();
          data_.add(index, value);
          onChanged();
        } else {
          dataBuilder_.addMessage(index, value);
        }
        return this;
      }
      public Builder addData(
          ShapeObjectProtos.ShapeObject.Builder builderForValue) {
        if (dataBuilder_ == null) {
          ensureDataIsMutable();
          data_.add(builderForValue.build());
          onChanged();
        } else {
          dataBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      public Builder addData(
          int index, ShapeObjectProtos.ShapeObject.Builder builderForValue) {
        if (dataBuilder_ == null) {
          ensureDataIsMutable();
          data_.add(index, builderForValue.build());
          onChanged();
        } else {
          dataBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * Appends all of values in order after making the list private.
       */
      public Builder addAllData(
          Iterable<? extends ShapeObjectProtos.ShapeObject> values) {
        if (dataBuilder_ == null) {
          ensureDataIsMutable();
          AbstractMessageLite.Builder.addAll(
              values, data_);
          onChanged();
        } else {
          dataBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * Drops the list for the shared empty list instead of clearing a list a built message may
       * share.
       */
      public Builder clearData() {
        if (dataBuilder_ == null) {
          data_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000004);
          onChanged();
        } else {
          dataBuilder_.clear();
        }
        return this;
      }
      /**
       * Removes one element at index after making the list private.
       */
      public Builder removeData(int index) {
        if (dataBuilder_ == null) {
          ensureDataIsMutable();
          data_.remove(index);
          onChanged();
        } else {
          dataBuilder_.remove(index);
        }
        return this;
      }
      /**
       * Forces field-builder mode and returns a builder for the element at index.
       */
      public ShapeObjectProtos.ShapeObject.Builder getDataBuilder(
          int index) {
        return getDataFieldBuilder().getBuilder(index);
      }
      public ShapeObjectProtos.ShapeObjectOrBuilder getDataOrBuilder(
          int index) {
        if (dataBuilder_ == null) {
          return data_.get(index);  } else {
          return dataBuilder_.getMessageOrBuilder(index);
        }
      }
      public List<? extends ShapeObjectProtos.ShapeObjectOrBuilder> 
           getDataOrBuilderList() {
        if (dataBuilder_ != null) {
          return dataBuilder_.getMessageOrBuilderList();
        } else {
          return Collections.unmodifiableList(data_);
        }
      }
      public ShapeObjectProtos.ShapeObject.Builder addDataBuilder() {
        return getDataFieldBuilder().addBuilder(
            ShapeObjectProtos.ShapeObject.getDefaultInstance());
      }
      public ShapeObjectProtos.ShapeObject.Builder addDataBuilder(
          int index) {
        return getDataFieldBuilder().addBuilder(
            index, ShapeObjectProtos.ShapeObject.getDefaultInstance());
      }
      public List<ShapeObjectProtos.ShapeObject.Builder> 
           getDataBuilderList() {
        return getDataFieldBuilder().getBuilderList();
      }
      /**
       * Hands the current list and its ownership flag to a new RepeatedFieldBuilder, then nulls
       * data_.
       */
      private RepeatedFieldBuilder<
          ShapeObjectProtos.ShapeObject, ShapeObjectProtos.ShapeObject.Builder, ShapeObjectProtos.ShapeObjectOrBuilder> 
          getDataFieldBuilder() {
        if (dataBuilder_ == null) {
          dataBuilder_ = new RepeatedFieldBuilder<
              ShapeObjectProtos.ShapeObject, ShapeObjectProtos.ShapeObject.Builder, ShapeObjectProtos.ShapeObjectOrBuilder>(
                  data_,
                  ((bitField0_ & 0x00000004) == 0x00000004),
                  getParentForChildren(),
                  isClean());
          data_ = null;
        }
        return dataBuilder_;
      }

      /**
       * Status storage in plain-field mode; it starts as the CommentStatus default instance.
       */
      private CommentStatus status_ = CommentStatus.getDefaultInstance();
      private SingleFieldBuilder<
          CommentStatus, CommentStatus.Builder, CommentStatusOrBuilder> statusBuilder_;
      public boolean hasStatus() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public CommentStatus getStatus() {
        if (statusBuilder_ == null) {
          return status_;
        } else {
          return statusBuilder_.getMessage();
        }
      }
      /**
       * Replaces status and sets bit 0x8, which buildPartial maps to message bit 0x4.
       */
      public Builder setStatus(CommentStatus value) {
        if (statusBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          status_ = value;
          onChanged();
        } else {
          statusBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000008;
        return this;
      }
      public Builder setStatus(
          CommentStatus.Builder builderForValue) {
        if (statusBuilder_ == null) {
          status_ = builderForValue.build();
          onChanged();
        } else {
          statusBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000008;
        return this;
      }
      /**
       * Merges into a present non-default status, otherwise replaces it. For example, an existing
       * EDITED state merged with a status holding only a date keeps EDITED and gains the date.
       */
      public Builder mergeStatus(CommentStatus value) {
        if (statusBuilder_ == null) {
          if (((bitField0_ & 0x00000008) == 0x00000008) &&
              status_ != CommentStatus.getDefaultInstance()) {
            status_ =
              CommentStatus.newBuilder(status_).mergeFrom(value).buildPartial();
          } else {
            status_ = value;
          }
          onChanged();
        } else {
          statusBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000008;
        return this;
      }
      /**
       * Restores the default status and clears bit 0x8, so the built message omits field 4.
       */
      public Builder clearStatus() {
        if (statusBuilder_ == null) {
          status_ = CommentStatus.getDefaultInstance();
          onChanged();
        } else {
          statusBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }
      /**
       * Marks status present and returns a nested builder linked to this one.
       */
      public CommentStatus.Builder getStatusBuilder() {
        bitField0_ |= 0x00000008;
        onChanged();
        return getStatusFieldBuilder().getBuilder();
      }
      public CommentStatusOrBuilder getStatusOrBuilder() {
        if (statusBuilder_ != null) {
          return statusBuilder_.getMessageOrBuilder();
        } else {
          return status_;
        }
      }
      /**
       * Moves status into a SingleFieldBuilder on first call and nulls status_.
       */
      private SingleFieldBuilder<
          CommentStatus, CommentStatus.Builder, CommentStatusOrBuilder> 
          getStatusFieldBuilder() {
        if (statusBuilder_ == null) {
          statusBuilder_ = new SingleFieldBuilder<
              CommentStatus, CommentStatus.Builder, CommentStatusOrBuilder>(
                  getStatus(),
                  getParentForChildren(),
                  isClean());
          status_ = null;
        }
        return statusBuilder_;
      }

      /**
       * Drawing list, shared until the first change; ownership is tracked by bit 0x10.
       */
      private List<ShapeProtos.Shape> drawing_ =
        Collections.emptyList();
      /**
       * Copy-on-write for drawing: a list that is not owned is copied once, and bit 0x10 is set.
       */
      private void ensureDrawingIsMutable() {
        if (!((bitField0_ & 0x00000010) == 0x00000010)) {
          drawing_ = new ArrayList<ShapeProtos.Shape>(drawing_);
          bitField0_ |= 0x00000010;
         }
      }

      private RepeatedFieldBuilder<
          ShapeProtos.Shape, ShapeProtos.Shape.Builder, ShapeProtos.ShapeOrBuilder> drawingBuilder_;

      /**
       * Unmodifiable view of the drawing list, or the field builder's list.
       */
      public List<ShapeProtos.Shape> getDrawingList() {
        if (drawingBuilder_ == null) {
          return Collections.unmodifiableList(drawing_);
        } else {
          return drawingBuilder_.getMessageList();
        }
      }
      public int getDrawingCount() {
        if (drawingBuilder_ == null) {
          return drawing_.size();
        } else {
          return drawingBuilder_.getCount();
        }
      }
      public ShapeProtos.Shape getDrawing(int index) {
        if (drawingBuilder_ == null) {
          return drawing_.get(index);
        } else {
          return drawingBuilder_.getMessage(index);
        }
      }
      /**
       * Replaces the shape at index; the index must already exist.
       */
      public Builder setDrawing(
          int index, ShapeProtos.Shape value) {
        if (drawingBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureDrawingIsMutable();
          drawing_.set(index, value);
          onChanged();
        } else {
          drawingBuilder_.setMessage(index, value);
        }
        return this;
      }
      public Builder setDrawing(
          int index, ShapeProtos.Shape.Builder builderForValue) {
        if (drawingBuilder_ == null) {
          ensureDrawingIsMutable();
          drawing_.set(index, builderForValue.build());
          onChanged();
        } else {
          drawingBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * Appends a shape after making the list private; null throws in plain-list mode.
       */
      public Builder addDrawing(ShapeProtos.Shape value) {
        if (drawingBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureDrawingIsMutable();
          drawing_.add(value);
          onChanged();
        } else {
          drawingBuilder_.addMessage(value);
        }
        return this;
      }
      public Builder addDrawing(
          int index, ShapeProtos.Shape value) {
        if (drawingBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureDrawingIsMutable();
          drawing_.add(index, value);
          onChanged();
        } else {
          drawingBuilder_.addMessage(index, value);
        }
        return this;
      }
      public Builder addDrawing(
          ShapeProtos.Shape.Builder builderForValue) {
        if (drawingBuilder_ == null) {
          ensureDrawingIsMutable();
          drawing_.add(builderForValue.build());
          onChanged();
        } else {
          drawingBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      public Builder addDrawing(
          int index, ShapeProtos.Shape.Builder builderForValue) {
        if (drawingBuilder_ == null) {
          ensureDrawingIsMutable();
          drawing_.add(index, builderForValue.build());
          onChanged();
        } else {
          drawingBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * Appends every shape from values in iteration order.
       */
      public Builder addAllDrawing(
          Iterable<? extends ShapeProtos.Shape> values) {
        if (drawingBuilder_ == null) {
          ensureDrawingIsMutable();
          AbstractMessageLite.Builder.addAll(
              values, drawing_);
          onChanged();
        } else {
          drawingBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * Swaps in the shared empty list and clears ownership bit 0x10.
       */
      public Builder clearDrawing() {
        if (drawingBuilder_ == null) {
          drawing_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000010);
          onChanged();
        } else {
          drawingBuilder_.clear();
        }
        return this;
      }
      /**
       * Removes the shape at index after making the list private.
       */
      public Builder removeDrawing(int index) {
        if (drawingBuilder_ == null) {
          ensureDrawingIsMutable();
          drawing_.remove(index);
          onChanged();
        } else {
          drawingBuilder_.remove(index);
        }
        return this;
      }
      /**
       * Switches drawing to field-builder mode and returns the builder for one element.
       */
      public ShapeProtos.Shape.Builder getDrawingBuilder(
          int index) {
        return getDrawingFieldBuilder().getBuilder(index);
      }
      public ShapeProtos.ShapeOrBuilder getDrawingOrBuilder(
          int index) {
        if (drawingBuilder_ == null) {
          return drawing_.get(index);  } else {
          return drawingBuilder_.getMessageOrBuilder(index);
        }
      }
      public List<? extends ShapeProtos.ShapeOrBuilder> 
           getDrawingOrBuilderList() {
        if (drawingBuilder_ != null) {
          return drawingBuilder_.getMessageOrBuilderList();
        } else {
          return Collections.unmodifiableList(drawing_);
        }
      }
      public ShapeProtos.Shape.Builder addDrawingBuilder() {
        return getDrawingFieldBuilder().addBuilder(
            ShapeProtos.Shape.getDefaultInstance());
      }
      public ShapeProtos.Shape.Builder addDrawingBuilder(
          int index) {
        return getDrawingFieldBuilder().addBuilder(
            index, ShapeProtos.Shape.getDefaultInstance());
      }
      public List<ShapeProtos.Shape.Builder> 
           getDrawingBuilderList() {
        return getDrawingFieldBuilder().getBuilderList();
      }
      /**
       * Creates the drawing field builder from the current list and ownership flag, then nulls
       * drawing_.
       */
      private RepeatedFieldBuilder<
          ShapeProtos.Shape, ShapeProtos.Shape.Builder, ShapeProtos.ShapeOrBuilder> 
          getDrawingFieldBuilder() {
        if (drawingBuilder_ == null) {
          drawingBuilder_ = new RepeatedFieldBuilder<
              ShapeProtos.Shape, ShapeProtos.Shape.Builder, ShapeProtos.ShapeOrBuilder>(
                  drawing_,
                  ((bitField0_ & 0x00000010) == 0x00000010),
                  getParentForChildren(),
                  isClean());
          drawing_ = null;
        }
        return drawingBuilder_;
      }

      /**
       * Quote storage in plain-field mode, starting as the default QuoteForComment.
       */
      private QuoteForComment quote_ = QuoteForComment.getDefaultInstance();
      private SingleFieldBuilder<
          QuoteForComment, QuoteForComment.Builder, QuoteForCommentOrBuilder> quoteBuilder_;
      public boolean hasQuote() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      public QuoteForComment getQuote() {
        if (quoteBuilder_ == null) {
          return quote_;
        } else {
          return quoteBuilder_.getMessage();
        }
      }
      /**
       * Replaces the quote and sets bit 0x20, which becomes message bit 0x8.
       */
      public Builder setQuote(QuoteForComment value) {
        if (quoteBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          quote_ = value;
          onChanged();
        } else {
          quoteBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000020;
        return this;
      }
      public Builder setQuote(
          QuoteForComment.Builder builderForValue) {
        if (quoteBuilder_ == null) {
          quote_ = builderForValue.build();
          onChanged();
        } else {
          quoteBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000020;
        return this;
      }
      /**
       * Merges into a present non-default quote. For example, a quote with one data element merged
       * with one holding two ends up with three, and takes the other's commentId if it has one.
       */
      public Builder mergeQuote(QuoteForComment value) {
        if (quoteBuilder_ == null) {
          if (((bitField0_ & 0x00000020) == 0x00000020) &&
              quote_ != QuoteForComment.getDefaultInstance()) {
            quote_ =
              QuoteForComment.newBuilder(quote_).mergeFrom(value).buildPartial();
          } else {
            quote_ = value;
          }
          onChanged();
        } else {
          quoteBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000020;
        return this;
      }
      /**
       * Restores the default quote and clears bit 0x20.
       */
      public Builder clearQuote() {
        if (quoteBuilder_ == null) {
          quote_ = QuoteForComment.getDefaultInstance();
          onChanged();
        } else {
          quoteBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000020);
        return this;
      }
      /**
       * Marks quote present and returns a nested builder linked to this one.
       */
      public QuoteForComment.Builder getQuoteBuilder() {
        bitField0_ |= 0x00000020;
        onChanged();
        return getQuoteFieldBuilder().getBuilder();
      }
      public QuoteForCommentOrBuilder getQuoteOrBuilder() {
        if (quoteBuilder_ != null) {
          return quoteBuilder_.getMessageOrBuilder();
        } else {
          return quote_;
        }
      }
      /**
       * Moves the quote into a SingleFieldBuilder on first call and nulls quote_.
       */
      private SingleFieldBuilder<
          QuoteForComment, QuoteForComment.Builder, QuoteForCommentOrBuilder> 
          getQuoteFieldBuilder() {
        if (quoteBuilder_ == null) {
          quoteBuilder_ = new SingleFieldBuilder<
              QuoteForComment, QuoteForComment.Builder, QuoteForCommentOrBuilder>(
                  getQuote(),
                  getParentForChildren(),
                  isClean());
          quote_ = null;
        }
        return quoteBuilder_;
      }

      /**
       * Pins list, shared until the first change; ownership is tracked by bit 0x40.
       */
      private List<PositionProtos.Position> pins_ =
        Collections.emptyList();
      /**
       * Copy-on-write for pins: a list that is not owned is copied once, and bit 0x40 is set.
       */
      private void ensurePinsIsMutable() {
        if (!((bitField0_ & 0x00000040) == 0x00000040)) {
          pins_ = new ArrayList<PositionProtos.Position>(pins_);
          bitField0_ |= 0x00000040;
         }
      }

      private RepeatedFieldBuilder<
          PositionProtos.Position, PositionProtos.Position.Builder, PositionProtos.PositionOrBuilder> pinsBuilder_;

      /**
       * Unmodifiable view of the pins, or the field builder's list.
       */
      public List<PositionProtos.Position> getPinsList() {
        if (pinsBuilder_ == null) {
          return Collections.unmodifiableList(pins_);
        } else {
          return pinsBuilder_.getMessageList();
        }
      }
      public int getPinsCount() {
        if (pinsBuilder_ == null) {
          return pins_.size();
        } else {
          return pinsBuilder_.getCount();
        }
      }
      public PositionProtos.Position getPins(int index) {
        if (pinsBuilder_ == null) {
          return pins_.get(index);
        } else {
          return pinsBuilder_.getMessage(index);
        }
      }
      /**
       * Replaces the pin at index; null throws in plain-list mode.
       */
      public Builder setPins(
          int index, PositionProtos.Position value) {
        if (pinsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensurePinsIsMutable();
          pins_.set(index, value);
          onChanged();
        } else {
          pinsBuilder_.setMessage(index, value);
        }
        return this;
      }
      public Builder setPins(
          int index, PositionProtos.Position.Builder builderForValue) {
        if (pinsBuilder_ == null) {
          ensurePinsIsMutable();
          pins_.set(index, builderForValue.build());
          onChanged();
        } else {
          pinsBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * Appends a pin after making the list private.
       */
      public Builder addPins(PositionProtos.Position value) {
        if (pinsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensurePinsIsMutable();
          pins_.add(value);
          onChanged();
        } else {
          pinsBuilder_.addMessage(value);
        }
        return this;
      }
      public Builder addPins(
          int index, PositionProtos.Position value) {
        if (pinsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensurePinsIsMutable();
          pins_.add(index, value);
          onChanged();
        } else {
          pinsBuilder_.addMessage(index, value);
        }
        return this;
      }
      public Builder addPins(
          PositionProtos.Position.Builder builderForValue) {
        if (pinsBuilder_ == null) {
          ensurePinsIsMutable();
          pins_.add(builderForValue.build());
          onChanged();
        } else {
          pinsBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      public Builder addPins(
          int index, PositionProtos.Position.Builder builderForValue) {
        if (pinsBuilder_ == null) {
          ensurePinsIsMutable();
          pins_.add(index, builderForValue.build());
          onChanged();
        } else {
          pinsBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * Appends every position from values in order.
       */
      public Builder addAllPins(
          Iterable<? extends PositionProtos.Position> values) {
        if (pinsBuilder_ == null) {
          ensurePinsIsMutable();
          AbstractMessageLite.Builder.addAll(
              values, pins_);
          onChanged();
        } else {
          pinsBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * Swaps in the shared empty list and clears ownership bit 0x40.
       */
      public Builder clearPins() {
        if (pinsBuilder_ == null) {
          pins_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000040);
          onChanged();
        } else {
          pinsBuilder_.clear();
        }
        return this;
      }
      /**
       * Removes the pin at index; later pins shift down by one.
       */
      public Builder removePins(int index) {
        if (pinsBuilder_ == null) {
          ensurePinsIsMutable();
          pins_.remove(index);
          onChanged();
        } else {
          pinsBuilder_.remove(index);
        }
        return this;
      }
      /**
       * Switches pins to field-builder mode and returns one element's builder.
       */
      public PositionProtos.Position.Builder getPinsBuilder(
          int index) {
        return getPinsFieldBuilder().getBuilder(index);
      }
      public PositionProtos.PositionOrBuilder getPinsOrBuilder(
          int index) {
        if (pinsBuilder_ == null) {
          return pins_.get(index);  } else {
          return pinsBuilder_.getMessageOrBuilder(index);
        }
      }
      public List<? extends PositionProtos.PositionOrBuilder> 
           getPinsOrBuilderList() {
        if (pinsBuilder_ != null) {
          return pinsBuilder_.getMessageOrBuilderList();
        } else {
          return Collections.unmodifiableList(pins_);
        }
      }
      public PositionProtos.Position.Builder addPinsBuilder() {
        return getPinsFieldBuilder().addBuilder(
            PositionProtos.Position.getDefaultInstance());
      }
      public PositionProtos.Position.Builder addPinsBuilder(
          int index) {
        return getPinsFieldBuilder().addBuilder(
            index, PositionProtos.Position.getDefaultInstance());
      }
      public List<PositionProtos.Position.Builder> 
           getPinsBuilderList() {
        return getPinsFieldBuilder().getBuilderList();
      }
      /**
       * Creates the pins field builder from the current list and ownership flag, then nulls pins_.
       */
      private RepeatedFieldBuilder<
          PositionProtos.Position, PositionProtos.Position.Builder, PositionProtos.PositionOrBuilder> 
          getPinsFieldBuilder() {
        if (pinsBuilder_ == null) {
          pinsBuilder_ = new RepeatedFieldBuilder<
              PositionProtos.Position, PositionProtos.Position.Builder, PositionProtos.PositionOrBuilder>(
                  pins_,
                  ((bitField0_ & 0x00000040) == 0x00000040),
                  getParentForChildren(),
                  isClean());
          pins_ = null;
        }
        return pinsBuilder_;
      }
    }

    static {
      // Builds the default CommentDetail; initFields here reaches the nested default instances, so
      // their classes are initialized first.
      defaultInstance = new CommentDetail(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Descriptors and accessor tables for the three message types, assigned once in the static block
   * below.
   */
  private static final Descriptors.Descriptor
    commentDetailDescriptor;
  private static
    GeneratedMessage.FieldAccessorTable
      commentDetailFieldAccessorTable;
  private static final Descriptors.Descriptor
    commentStatusDescriptor;
  private static
    GeneratedMessage.FieldAccessorTable
      commentStatusFieldAccessorTable;
  private static final Descriptors.Descriptor
    quoteForCommentDescriptor;
  private static
    GeneratedMessage.FieldAccessorTable
      quoteForCommentFieldAccessorTable;

  /**
   * File descriptor covering all three messages and the enum, available once the static block has
   * finished.
   */
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static Descriptors.FileDescriptor
      descriptor;
  // Builds the file descriptor and the field accessor tables of the message types.
  static {
    String[] descriptorData = {
      "",
      ""
    };
    // The runtime calls this with the built file descriptor, which is stored in descriptor;
    // returning null means no extension registry is populated.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          public ExtensionRegistry assignDescriptors(
              Descriptors.FileDescriptor root) {
            descriptor = root;
            return null;
          }
        };
    // Builds the file descriptor from descriptorData, linked against the descriptors of the five
    // imported files, which must already be built.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          ShapeObjectProtos.getDescriptor(),
          TimeProtos.getDescriptor(),
          ShapeProtos.getDescriptor(),
          CommentDataProtos.getDescriptor(),
          PositionProtos.getDescriptor(),
        }, assigner);
    // CommentDetail is the first message type in the file descriptor; the lookups by index below
    // depend on that order.
    commentDetailDescriptor =
      getDescriptor().getMessageTypes().get(0);
    // Accessor names are listed in field-number order 1 to 7; each is matched to the get and set
    // methods of that name by reflection.
    commentDetailFieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        commentDetailDescriptor,
        new String[] { "CommentId", "Commenter", "Data", "Status", "Drawing", "Quote", "Pins", });
    // CommentStatus is nested type 0 of CommentDetail, with accessors for State, Date and Zuid.
    commentStatusDescriptor =
      commentDetailDescriptor.getNestedTypes().get(0);
    commentStatusFieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        commentStatusDescriptor,
        new String[] { "State", "Date", "Zuid", });
    // QuoteForComment is nested type 1 of CommentDetail, with accessors for CommentId and Data.
    quoteForCommentDescriptor =
      commentDetailDescriptor.getNestedTypes().get(1);
    quoteForCommentFieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        quoteForCommentDescriptor,
        new String[] { "CommentId", "Data", });
    // Calling the dependency classes' getDescriptor makes sure those classes are initialized
    // alongside this one.
    ShapeObjectProtos.getDescriptor();
    TimeProtos.getDescriptor();
    ShapeProtos.getDescriptor();
    CommentDataProtos.getDescriptor();
    PositionProtos.getDescriptor();
  }
}
