/*
 * Defines two protobuf message types, DataLabelDetails and its nested Separator, each with an
 * immutable message class, a mutable Builder, wire-format parsing and writing, and reflection
 * descriptors. A message comes either from a Builder (set fields, then build or buildPartial) or
 * from PARSER, which feeds a CodedInputStream to a private constructor that reads tags until the
 * input ends. Either way, each optional field records its presence in one bit of bitField0_, and
 * only fields whose bit is set are written or counted in the serialized size. DataLabelDetails
 * holds a position enum, seven boolean flags and four embedded messages; Separator holds a
 * required type enum and a string field. The static block at the end builds the file descriptor
 * and the accessor tables that getDescriptor and internalGetFieldAccessorTable return, so it must
 * run before any reflective access to these types.
 */
package com.zoho.chart;

import Show.Fields;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.zoho.common.NumberFormatProtos;
import com.zoho.shapes.PropertiesProtos;
import com.zoho.shapes.TextBodyProtos;

import java.io.ObjectStreamException;

/**
 * Outer holder that groups both message types with the static descriptors and accessor tables they
 * share through package-private static fields.
 */
public final class DataLabelDetailsProtos {
  /**
   * Read-only view implemented by both the immutable message and its Builder, so callers can read
   * field values from either without building first.
   */
  public interface DataLabelDetailsOrBuilder extends
      MessageOrBuilder {

    /**
     * Each hasX reports the presence bit, while getX returns the stored value; when the bit is
     * clear, getX returns the default set by initFields (BESTFIT here, false for the flags,
     * default instances for embedded messages).
     */
    boolean hasPos();
    Fields.ChartField.DataLabelPosition getPos();

    boolean hasBubbleSize();
    boolean getBubbleSize();

    boolean hasCategoryName();
    boolean getCategoryName();

    boolean hasLegendKey();
    boolean getLegendKey();

    boolean hasValue();
    boolean getValue();

    boolean hasPercent();
    boolean getPercent();

    boolean hasSeriesName();
    boolean getSeriesName();

    boolean hasLeaderLine();
    boolean getLeaderLine();

    boolean hasSep();
    DataLabelDetails.Separator getSep();
    /**
     * The OrBuilder getters let a Builder hand back a live nested builder view instead of forcing
     * a build of the nested message.
     */
    DataLabelDetails.SeparatorOrBuilder getSepOrBuilder();

    boolean hasTextBody();
    TextBodyProtos.TextBody getTextBody();
    TextBodyProtos.TextBodyOrBuilder getTextBodyOrBuilder();

    boolean hasProps();
    PropertiesProtos.Properties getProps();
    PropertiesProtos.PropertiesOrBuilder getPropsOrBuilder();

    boolean hasNumberFormat();
    NumberFormatProtos.NumberFormat getNumberFormat();
    NumberFormatProtos.NumberFormatOrBuilder getNumberFormatOrBuilder();
  }

  /**
   * Immutable once constructed: field values are assigned only by the stream constructor, by
   * initFields, or by Builder.buildPartial before the instance is returned.
   */
  public  static final class DataLabelDetails extends
      GeneratedMessage implements
      DataLabelDetailsOrBuilder {
    // Use DataLabelDetails.newBuilder() to construct.
    private DataLabelDetails(GeneratedMessage.Builder<?> builder) {
      // Only the unknown fields are taken here; buildPartial fills in every declared field and the
      // presence bits right after this constructor returns.
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used by the static block to make the shared default instance; its fields stay unset until
     * initFields runs there.
     */
    private DataLabelDetails(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    /**
     * A single shared instance; Builder.mergeFrom compares against it by reference to skip merging
     * an empty message.
     */
    private static final DataLabelDetails defaultInstance;
    public static DataLabelDetails getDefaultInstance() {
      return defaultInstance;
    }

    public DataLabelDetails getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Holds tags this class does not recognise, plus enum numbers outside the known range, and
     * writeTo emits them again so they survive a parse-and-write round trip.
     */
    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    private DataLabelDetails(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Defaults are set first so that any field absent from the input still reads as its default
      // value rather than null.
      initFields();
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // readTag returns 0 at the end of the input, which is what the case 0 branch treats as
          // the normal stop.
          int tag = input.readTag();
          // Each tag is (field number << 3) | wire type: for example 8 = 1<<3|0 is field 1 as a
          // varint, 16 is field 2, and 74 = 9<<3|2 is field 9 as a length-delimited embedded
          // message.
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              // Unrecognised tags are kept in the unknown-field set; parseUnknownField returns
              // false on an end-group tag, which ends this message.
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 8: {
              // An enum number with no matching constant is stored in unknown fields under field 1
              // and the presence bit stays clear; for raw value 99, hasPos() is false, getPos()
              // returns BESTFIT, and 99 is still written back out.
              int rawValue = input.readEnum();
              Fields.ChartField.DataLabelPosition value = Fields.ChartField.DataLabelPosition.valueOf(rawValue);
              if (value == null) {
                unknownFields.mergeVarintField(1, rawValue);
              } else {
                bitField0_ |= 0x00000001;
                pos_ = value;
              }
              break;
            }
            case 16: {
              // Booleans arrive as varints; the presence bit is set even when the value read is
              // false, so an explicit false stays distinguishable from absent.
              bitField0_ |= 0x00000002;
              bubbleSize_ = input.readBool();
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              categoryName_ = input.readBool();
              break;
            }
            case 32: {
              bitField0_ |= 0x00000008;
              legendKey_ = input.readBool();
              break;
            }
            case 40: {
              bitField0_ |= 0x00000010;
              value_ = input.readBool();
              break;
            }
            case 48: {
              bitField0_ |= 0x00000020;
              percent_ = input.readBool();
              break;
            }
            case 56: {
              bitField0_ |= 0x00000040;
              seriesName_ = input.readBool();
              break;
            }
            case 64: {
              bitField0_ |= 0x00000080;
              leaderLine_ = input.readBool();
              break;
            }
            // Field 9 may occur more than once in the input; when it has already been seen, the
            // new occurrence is merged into the earlier one instead of replacing it.
            case 74: {
              DataLabelDetails.Separator.Builder subBuilder = null;
              // Example: a first occurrence sets type SEMICOLON and a second sets only the string
              // field; the merge keeps SEMICOLON and adds the string.
              if (((bitField0_ & 0x00000100) == 0x00000100)) {
                subBuilder = sep_.toBuilder();
              }
              sep_ = input.readMessage(DataLabelDetails.Separator.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(sep_);
                sep_ = subBuilder.buildPartial();
              }
              // The bit is set only after reading, so the check above sees only earlier
              // occurrences of this field.
              bitField0_ |= 0x00000100;
              break;
            }
            // Tag 82 = 10<<3|2, the text body message; it follows the same merge-on-repeat rule as
            // field 9.
            case 82: {
              TextBodyProtos.TextBody.Builder subBuilder = null;
              if (((bitField0_ & 0x00000200) == 0x00000200)) {
                subBuilder = textBody_.toBuilder();
              }
              textBody_ = input.readMessage(TextBodyProtos.TextBody.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(textBody_);
                textBody_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000200;
              break;
            }
            // Tag 90 = 11<<3|2 for props and tag 98 below = 12<<3|2 for the number format, both
            // merged on repeat like field 9.
            case 90: {
              PropertiesProtos.Properties.Builder subBuilder = null;
              if (((bitField0_ & 0x00000400) == 0x00000400)) {
                subBuilder = props_.toBuilder();
              }
              props_ = input.readMessage(PropertiesProtos.Properties.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(props_);
                props_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000400;
              break;
            }
            case 98: {
              NumberFormatProtos.NumberFormat.Builder subBuilder = null;
              if (((bitField0_ & 0x00000800) == 0x00000800)) {
                subBuilder = numberFormat_.toBuilder();
              }
              numberFormat_ = input.readMessage(NumberFormatProtos.NumberFormat.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(numberFormat_);
                numberFormat_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000800;
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The partly filled message is attached to the exception so Builder.mergeFrom can recover
        // whatever fields were read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Any other I/O error is rewrapped as InvalidProtocolBufferException so callers of the
        // parser handle a single exception type.
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure alike, so even a partial message carries the unknown
        // fields read up to that point.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return DataLabelDetailsProtos.dataLabelDetailsDescriptor;
    }

    /**
     * Binds the accessor table to this class and its Builder on first use; reflective get and set
     * calls by field descriptor go through this table.
     */
    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return DataLabelDetailsProtos.dataLabelDetailsAccessorTable
          .ensureFieldAccessorsInitialized(
              DataLabelDetails.class, DataLabelDetails.Builder.class);
    }

    /**
     * parsePartialFrom does no required-field check; the parseFrom methods inherited from
     * AbstractParser call isInitialized afterwards and throw if it fails.
     */
    public static Parser<DataLabelDetails> PARSER =
        new AbstractParser<DataLabelDetails>() {
      public DataLabelDetails parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new DataLabelDetails(input, extensionRegistry);
      }
    };

    @Override
    public Parser<DataLabelDetails> getParserForType() {
      return PARSER;
    }

    /**
     * Read view shared by Separator and its Builder; getTBytes exposes field 2 as raw UTF-8 bytes.
     */
    public interface SeparatorOrBuilder extends
        MessageOrBuilder {

      boolean hasType();
      DataLabelDetails.Separator.SeparatorType getType();

      boolean hasT();
      String getT();
      com.google.protobuf.ByteString getTBytes();
    }

    /**
     * Nested message whose type field is required: isInitialized, build and the checking parse
     * methods all reject a Separator without it.
     */
    public  static final class Separator extends
        GeneratedMessage implements
        SeparatorOrBuilder {
      // Use Separator.newBuilder() to construct.
      private Separator(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
      }
      private Separator(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

      private static final Separator defaultInstance;
      public static Separator getDefaultInstance() {
        return defaultInstance;
      }

      public Separator getDefaultInstanceForType() {
        return defaultInstance;
      }

      private final UnknownFieldSet unknownFields;
      @Override
      public final UnknownFieldSet
          getUnknownFields() {
        return this.unknownFields;
      }
      private Separator(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        // Same read loop as DataLabelDetails: defaults first, then tags until 0 or an end-group
        // tag.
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
                int rawValue = input.readEnum();
                DataLabelDetails.Separator.SeparatorType value = DataLabelDetails.Separator.SeparatorType.valueOf(rawValue);
                if (value == null) {
                  // An unknown separator number is kept under field 1 in unknown fields, leaving
                  // hasType() false, so the parsed Separator fails isInitialized.
                  unknownFields.mergeVarintField(1, rawValue);
                } else {
                  bitField0_ |= 0x00000001;
                  type_ = value;
                }
                break;
              }
              // Tag 18 = 2<<3|2; the raw bytes are stored without UTF-8 checking and conversion to
              // String is put off until getT is called.
              case 18: {
                com.google.protobuf.ByteString bs = input.readBytes();
                bitField0_ |= 0x00000002;
                t_ = bs;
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
      public static final Descriptors.Descriptor
          getDescriptor() {
        return DataLabelDetailsProtos.separatorDescriptor;
      }

      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return DataLabelDetailsProtos.separatorAccessorTable
            .ensureFieldAccessorsInitialized(
                DataLabelDetails.Separator.class, DataLabelDetails.Separator.Builder.class);
      }

      public static Parser<Separator> PARSER =
          new AbstractParser<Separator>() {
        public Separator parsePartialFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          return new Separator(input, extensionRegistry);
        }
      };

      @Override
      public Parser<Separator> getParserForType() {
        return PARSER;
      }

      /**
       * Bit 0x1 marks type as present and bit 0x2 marks field 2.
       */
      private int bitField0_;
      public static final int TYPE_FIELD_NUMBER = 1;
      private DataLabelDetails.Separator.SeparatorType type_;
      public boolean hasType() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public DataLabelDetails.Separator.SeparatorType getType() {
        return type_;
      }

      public static final int T_FIELD_NUMBER = 2;
      /**
       * Holds either a String or a ByteString; each getter converts on demand and may swap the
       * stored form.
       */
      private Object t_;
      public boolean hasT() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * Decodes the bytes once and caches the String only if the bytes are valid UTF-8, so invalid
       * input keeps its exact original bytes for re-serialization.
       */
      public String getT() {
        Object ref = t_;
        if (ref instanceof String) {
          return (String) ref;
        } else {
          com.google.protobuf.ByteString bs = 
              (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            t_ = s;
          }
          return s;
        }
      }
      /**
       * Encodes a String to UTF-8 and caches the ByteString, so repeated writes and size
       * calculations do not re-encode it.
       */
      public com.google.protobuf.ByteString
          getTBytes() {
        Object ref = t_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8((String) ref);
          t_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }

      /**
       * Defaults used by the stream constructor and by the default instance: COMMA for type and an
       * empty string for field 2.
       */
      private void initFields() {
        type_ = DataLabelDetails.Separator.SeparatorType.COMMA;
        t_ = "";
      }
      /**
       * Cache for isInitialized: -1 means not yet computed, 0 false, 1 true; caching is possible
       * because the message never changes after construction.
       */
      private byte memoizedIsInitialized = -1;
      public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // Presence, not value, decides this: a Separator whose type bit is clear fails even though
        // getType() would return COMMA.
        if (!hasType()) {
          memoizedIsInitialized = 0;
          return false;
        }
        memoizedIsInitialized = 1;
        return true;
      }

      public void writeTo(com.google.protobuf.CodedOutputStream output)
                          throws java.io.IOException {
        // Computes and memoizes the size before writing, so the size is already cached when an
        // enclosing message needs this message's length.
        getSerializedSize();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          // Fields are written in ascending field-number order followed by unknown fields,
          // matching the order getSerializedSize counts them.
          output.writeEnum(1, type_.getNumber());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          output.writeBytes(2, getTBytes());
        }
        getUnknownFields().writeTo(output);
      }

      /**
       * -1 means not yet computed; the cached value stays valid because the message is immutable.
       */
      private int memoizedSerializedSize = -1;
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // A present field counts even when it holds the default; setType(COMMA) adds one tag byte
        // plus one value byte, 2 bytes in all.
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          size += com.google.protobuf.CodedOutputStream
            .computeEnumSize(1, type_.getNumber());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          size += com.google.protobuf.CodedOutputStream
            .computeBytesSize(2, getTBytes());
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
      }

      private static final long serialVersionUID = 0L;
      /**
       * Delegates Java serialization to the superclass, which replaces this object with a form
       * based on the protobuf wire bytes.
       */
      @Override
      protected Object writeReplace()
          throws ObjectStreamException {
        return super.writeReplace();
      }

      /**
       * All parseFrom overloads delegate to PARSER and reject input that leaves type unset.
       */
      public static Separator parseFrom(
          com.google.protobuf.ByteString data)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }
      public static Separator parseFrom(
          com.google.protobuf.ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }
      public static Separator parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }
      public static Separator parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }
      public static Separator parseFrom(java.io.InputStream input)
          throws java.io.IOException {
        return PARSER.parseFrom(input);
      }
      public static Separator parseFrom(
          java.io.InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return PARSER.parseFrom(input, extensionRegistry);
      }
      /**
       * Reads a varint length prefix before the message, allowing several messages in one stream;
       * at end of stream it returns null instead of throwing.
       */
      public static Separator parseDelimitedFrom(java.io.InputStream input)
          throws java.io.IOException {
        return PARSER.parseDelimitedFrom(input);
      }
      public static Separator parseDelimitedFrom(
          java.io.InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
      }
      public static Separator parseFrom(
          CodedInputStream input)
          throws java.io.IOException {
        return PARSER.parseFrom(input);
      }
      public static Separator parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return PARSER.parseFrom(input, extensionRegistry);
      }

      public static Builder newBuilder() { return Builder.create(); }
      public Builder newBuilderForType() { return newBuilder(); }
      /**
       * Starts a fresh Builder and copies in only the fields present on the prototype, plus its
       * unknown fields.
       */
      public static Builder newBuilder(DataLabelDetails.Separator prototype) {
        return newBuilder().mergeFrom(prototype);
      }
      public Builder toBuilder() { return newBuilder(this); }

      /**
       * Used when this Separator is edited as a nested field, so changes in the returned builder
       * are reported to the parent builder.
       */
      @Override
      protected Builder newBuilderForType(
          GeneratedMessage.BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
      }
      /**
       * Mutable counterpart of Separator with its own presence bits; nothing it holds is shared
       * with a built message except immutable values.
       */
      public static final class Builder extends
          GeneratedMessage.Builder<Builder> implements
          DataLabelDetails.SeparatorOrBuilder {
        public static final Descriptors.Descriptor
            getDescriptor() {
          return DataLabelDetailsProtos.separatorDescriptor;
        }

        @Override
        protected FieldAccessorTable
            internalGetFieldAccessorTable() {
          return DataLabelDetailsProtos.separatorAccessorTable
              .ensureFieldAccessorsInitialized(
                  DataLabelDetails.Separator.class, DataLabelDetails.Separator.Builder.class);
        }

        private Builder() {
          maybeForceBuilderInitialization();
        }

        private Builder(
            GeneratedMessage.BuilderParent parent) {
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

        /**
         * Resets both fields to their defaults and clears both presence bits, leaving the builder
         * as it was when newly created.
         */
        public Builder clear() {
          super.clear();
          type_ = DataLabelDetails.Separator.SeparatorType.COMMA;
          bitField0_ = (bitField0_ & ~0x00000001);
          t_ = "";
          bitField0_ = (bitField0_ & ~0x00000002);
          return this;
        }

        /**
         * Goes through buildPartial, so cloning works even while the required type is unset.
         */
        public Builder clone() {
          return create().mergeFrom(buildPartial());
        }

        public Descriptors.Descriptor
            getDescriptorForType() {
          return DataLabelDetailsProtos.separatorDescriptor;
        }

        public DataLabelDetails.Separator getDefaultInstanceForType() {
          return DataLabelDetails.Separator.getDefaultInstance();
        }

        /**
         * Throws UninitializedMessageException when type is unset; buildPartial returns the
         * incomplete message instead.
         */
        public DataLabelDetails.Separator build() {
          DataLabelDetails.Separator result = buildPartial();
          if (!result.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(result);
          }
          return result;
        }

        /**
         * Field values are copied whether or not their bits are set, so absent fields carry their
         * defaults; the bits are then copied one by one into the result.
         */
        public DataLabelDetails.Separator buildPartial() {
          DataLabelDetails.Separator result = new DataLabelDetails.Separator(this);
          int from_bitField0_ = bitField0_;
          int to_bitField0_ = 0;
          if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
            to_bitField0_ |= 0x00000001;
          }
          result.type_ = type_;
          if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
            to_bitField0_ |= 0x00000002;
          }
          result.t_ = t_;
          result.bitField0_ = to_bitField0_;
          onBuilt();
          return result;
        }

        /**
         * A Separator is merged field by field; any other Message type falls back to the
         * reflective merge in the superclass.
         */
        public Builder mergeFrom(Message other) {
          if (other instanceof DataLabelDetails.Separator) {
            return mergeFrom((DataLabelDetails.Separator)other);
          } else {
            super.mergeFrom(other);
            return this;
          }
        }

        public Builder mergeFrom(DataLabelDetails.Separator other) {
          // Merging the shared default instance is a no-op, detected by reference equality.
          if (other == DataLabelDetails.Separator.getDefaultInstance()) return this;
          if (other.hasType()) {
            setType(other.getType());
          }
          if (other.hasT()) {
            bitField0_ |= 0x00000002;
            // The stored object is copied as is, String or ByteString, so no UTF-8 conversion
            // happens during the merge.
            t_ = other.t_;
            onChanged();
          }
          this.mergeUnknownFields(other.getUnknownFields());
          return this;
        }

        /**
         * Not memoized, because the builder can still change after each call.
         */
        public final boolean isInitialized() {
          if (!hasType()) {
            
            return false;
          }
          return true;
        }

        public Builder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
          DataLabelDetails.Separator parsedMessage = null;
          try {
            // If parsing fails, the finally block still merges the partly read message before the
            // exception propagates, so the builder keeps every field read up to the error.
            parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            parsedMessage = (DataLabelDetails.Separator) e.getUnfinishedMessage();
            throw e;
          } finally {
            if (parsedMessage != null) {
              mergeFrom(parsedMessage);
            }
          }
          return this;
        }
        private int bitField0_;

        /**
         * Starts at COMMA so getType() has a value before setType is called; hasType() stays false
         * until then.
         */
        private DataLabelDetails.Separator.SeparatorType type_ = DataLabelDetails.Separator.SeparatorType.COMMA;
        public boolean hasType() {
          return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public DataLabelDetails.Separator.SeparatorType getType() {
          return type_;
        }
        /**
         * Rejects null because an unset enum is expressed by clearType, not by a null value.
         */
        public Builder setType(DataLabelDetails.Separator.SeparatorType value) {
          if (value == null) {
            throw new NullPointerException();
          }
          bitField0_ |= 0x00000001;
          type_ = value;
          onChanged();
          return this;
        }
        public Builder clearType() {
          bitField0_ = (bitField0_ & ~0x00000001);
          type_ = DataLabelDetails.Separator.SeparatorType.COMMA;
          onChanged();
          return this;
        }

        /**
         * Same String-or-ByteString storage as the message field, converted lazily by getT and
         * getTBytes.
         */
        private Object t_ = "";
        public boolean hasT() {
          return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        public String getT() {
          Object ref = t_;
          if (!(ref instanceof String)) {
            com.google.protobuf.ByteString bs =
                (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
              t_ = s;
            }
            return s;
          } else {
            return (String) ref;
          }
        }
        public com.google.protobuf.ByteString
            getTBytes() {
          Object ref = t_;
          if (ref instanceof String) {
            com.google.protobuf.ByteString b = 
                com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            t_ = b;
            return b;
          } else {
            return (com.google.protobuf.ByteString) ref;
          }
        }
        /**
         * Stores the String as given; it is encoded to bytes only when getTBytes is first called.
         */
        public Builder setT(
            String value) {
          if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
          t_ = value;
          onChanged();
          return this;
        }
        public Builder clearT() {
          bitField0_ = (bitField0_ & ~0x00000002);
          // Resets to the default instance's value, which initFields sets to the empty string.
          t_ = getDefaultInstance().getT();
          onChanged();
          return this;
        }
        /**
         * Accepts any bytes without checking UTF-8; getT later decodes them but leaves them cached
         * as bytes if they are not valid UTF-8.
         */
        public Builder setTBytes(
            com.google.protobuf.ByteString value) {
          if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
          t_ = value;
          onChanged();
          return this;
        }
      }

      /**
       * Each constant carries index, its position among the descriptor's values, and value, its
       * wire number; the two happen to be equal for every constant here.
       */
      public enum SeparatorType
          implements ProtocolMessageEnum {
        COMMA(0, 0),
        SEMICOLON(1, 1),
        PERIOD(2, 2),
        NEWLINE(3, 3),
        SPACE(4, 4),
        ANY(5, 5),
        ;

        public static final int COMMA_VALUE = 0;
        public static final int SEMICOLON_VALUE = 1;
        public static final int PERIOD_VALUE = 2;
        public static final int NEWLINE_VALUE = 3;
        public static final int SPACE_VALUE = 4;
        public static final int ANY_VALUE = 5;


        public final int getNumber() { return value; }

        /**
         * Returns null for any number outside 0 to 5; the parsers depend on that null to move
         * unknown numbers into unknown fields.
         */
        public static SeparatorType valueOf(int value) {
          switch (value) {
            case 0: return COMMA;
            case 1: return SEMICOLON;
            case 2: return PERIOD;
            case 3: return NEWLINE;
            case 4: return SPACE;
            case 5: return ANY;
            default: return null;
          }
        }

        public static Internal.EnumLiteMap<SeparatorType>
            internalGetValueMap() {
          return internalValueMap;
        }
        /**
         * Lookup from wire number to constant used by protobuf's internal enum handling; it simply
         * calls valueOf.
         */
        private static Internal.EnumLiteMap<SeparatorType>
            internalValueMap =
              new Internal.EnumLiteMap<SeparatorType>() {
                public SeparatorType findValueByNumber(int number) {
                  return SeparatorType.valueOf(number);
                }
              };

        /**
         * Uses index, not the wire number, to pick this constant's descriptor from the enum's
         * value list.
         */
        public final Descriptors.EnumValueDescriptor
            getValueDescriptor() {
          return getDescriptor().getValues().get(index);
        }
        public final Descriptors.EnumDescriptor
            getDescriptorForType() {
          return getDescriptor();
        }
        public static final Descriptors.EnumDescriptor
            getDescriptor() {
          // The enum descriptor is the first enum type nested in Separator's descriptor.
          return DataLabelDetails.Separator.getDescriptor().getEnumTypes().get(0);
        }

        /**
         * Cached once because values() makes a new array on every call.
         */
        private static final SeparatorType[] VALUES = values();

        public static SeparatorType valueOf(
            Descriptors.EnumValueDescriptor desc) {
          // Rejects a descriptor belonging to another enum type before using its index to select a
          // constant.
          if (desc.getType() != getDescriptor()) {
            throw new IllegalArgumentException(
              "EnumValueDescriptor is not for this type.");
          }
          return VALUES[desc.getIndex()];
        }

        private final int index;
        private final int value;

        private SeparatorType(int index, int value) {
          this.index = index;
          this.value = value;
        }
      }

      static {
        // Builds the shared default Separator once when the class loads, with COMMA and an empty
        // string but no presence bits set.
        defaultInstance = new Separator(true);
        defaultInstance.initFields();
      }
    }

    /**
     * Presence bits in field-number order: 0x1 for pos (field 1) through 0x800 for numberFormat
     * (field 12), so field n uses bit 1 << (n - 1).
     */
    private int bitField0_;
    public static final int POS_FIELD_NUMBER = 1;
    private Fields.ChartField.DataLabelPosition pos_;
    public boolean hasPos() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public Fields.ChartField.DataLabelPosition getPos() {
      return pos_;
    }

    public static final int BUBBLESIZE_FIELD_NUMBER = 2;
    private boolean bubbleSize_;
    public boolean hasBubbleSize() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public boolean getBubbleSize() {
      return bubbleSize_;
    }

    public static final int CATEGORYNAME_FIELD_NUMBER = 3;
    private boolean categoryName_;
    public boolean hasCategoryName() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public boolean getCategoryName() {
      return categoryName_;
    }

    public static final int LEGENDKEY_FIELD_NUMBER = 4;
    private boolean legendKey_;
    public boolean hasLegendKey() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public boolean getLegendKey() {
      return legendKey_;
    }

    public static final int VALUE_FIELD_NUMBER = 5;
    private boolean value_;
    public boolean hasValue() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public boolean getValue() {
      return value_;
    }

    public static final int PERCENT_FIELD_NUMBER = 6;
    private boolean percent_;
    public boolean hasPercent() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public boolean getPercent() {
      return percent_;
    }

    public static final int SERIESNAME_FIELD_NUMBER = 7;
    private boolean seriesName_;
    public boolean hasSeriesName() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    public boolean getSeriesName() {
      return seriesName_;
    }

    public static final int LEADERLINE_FIELD_NUMBER = 8;
    private boolean leaderLine_;
    public boolean hasLeaderLine() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    public boolean getLeaderLine() {
      return leaderLine_;
    }

    public static final int SEP_FIELD_NUMBER = 9;
    /**
     * Never null in a built message: initFields and buildPartial always fill it, with the default
     * instance when the field is absent.
     */
    private DataLabelDetails.Separator sep_;
    public boolean hasSep() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    public DataLabelDetails.Separator getSep() {
      return sep_;
    }
    public DataLabelDetails.SeparatorOrBuilder getSepOrBuilder() {
      return sep_;
    }

    public static final int TEXTBODY_FIELD_NUMBER = 10;
    private TextBodyProtos.TextBody textBody_;
    public boolean hasTextBody() {
      return ((bitField0_ & 0x00000200) == 0x00000200);
    }
    public TextBodyProtos.TextBody getTextBody() {
      return textBody_;
    }
    public TextBodyProtos.TextBodyOrBuilder getTextBodyOrBuilder() {
      return textBody_;
    }

    public static final int PROPS_FIELD_NUMBER = 11;
    private PropertiesProtos.Properties props_;
    public boolean hasProps() {
      return ((bitField0_ & 0x00000400) == 0x00000400);
    }
    public PropertiesProtos.Properties getProps() {
      return props_;
    }
    public PropertiesProtos.PropertiesOrBuilder getPropsOrBuilder() {
      return props_;
    }

    public static final int NUMBERFORMAT_FIELD_NUMBER = 12;
    private NumberFormatProtos.NumberFormat numberFormat_;
    public boolean hasNumberFormat() {
      return ((bitField0_ & 0x00000800) == 0x00000800);
    }
    public NumberFormatProtos.NumberFormat getNumberFormat() {
      return numberFormat_;
    }
    public NumberFormatProtos.NumberFormatOrBuilder getNumberFormatOrBuilder() {
      return numberFormat_;
    }

    /**
     * Defaults used before parsing and for the default instance: BESTFIT, all flags false, and
     * each embedded message's default instance.
     */
    private void initFields() {
      pos_ = Fields.ChartField.DataLabelPosition.BESTFIT;
      bubbleSize_ = false;
      categoryName_ = false;
      legendKey_ = false;
      value_ = false;
      percent_ = false;
      seriesName_ = false;
      leaderLine_ = false;
      sep_ = DataLabelDetails.Separator.getDefaultInstance();
      textBody_ = TextBodyProtos.TextBody.getDefaultInstance();
      props_ = PropertiesProtos.Properties.getDefaultInstance();
      numberFormat_ = NumberFormatProtos.NumberFormat.getDefaultInstance();
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // Only the separator, text body and props are checked, and each only when present; for
      // example, a present separator without a type makes this return false and makes build throw.
      if (hasSep()) {
        if (!getSep().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      if (hasTextBody()) {
        if (!getTextBody().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      if (hasProps()) {
        if (!getProps().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Primes the memoized size first; each embedded message write below needs that message's
      // length as a prefix.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeEnum(1, pos_.getNumber());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBool(2, bubbleSize_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBool(3, categoryName_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeBool(4, legendKey_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeBool(5, value_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeBool(6, percent_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeBool(7, seriesName_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeBool(8, leaderLine_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        // Embedded messages are written as length-delimited fields 9 to 12, each only when its
        // presence bit is set.
        output.writeMessage(9, sep_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        output.writeMessage(10, textBody_);
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        output.writeMessage(11, props_);
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        output.writeMessage(12, numberFormat_);
      }
      getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // Counts only present fields, in the same order writeTo emits them, then adds the unknown
      // fields and caches the total.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(1, pos_.getNumber());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(2, bubbleSize_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(3, categoryName_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(4, legendKey_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(5, value_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(6, percent_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(7, seriesName_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        // A present boolean costs 2 bytes, one tag byte and one value byte, whether it holds true
        // or false.
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(8, leaderLine_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(9, sep_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(10, textBody_);
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(11, props_);
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(12, numberFormat_);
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

    public static DataLabelDetails parseFrom(
        com.google.protobuf.ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static DataLabelDetails parseFrom(
        com.google.protobuf.ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static DataLabelDetails parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static DataLabelDetails parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static DataLabelDetails parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static DataLabelDetails parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static DataLabelDetails parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static DataLabelDetails parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static DataLabelDetails parseFrom(
        CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static DataLabelDetails parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Each Builder starts with all defaults and no presence bits set.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(DataLabelDetails prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    @Override
    protected Builder newBuilderForType(
        GeneratedMessage.BuilderParent parent) {
      // Attaches the new builder to a parent so its changes mark the parent builder as changed.
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Mutable counterpart of DataLabelDetails; each embedded message field is held either as a
     * plain message or, once requested, by a SingleFieldBuilder.
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder> implements
        DataLabelDetailsOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return DataLabelDetailsProtos.dataLabelDetailsDescriptor;
      }

      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return DataLabelDetailsProtos.dataLabelDetailsAccessorTable
            .ensureFieldAccessorsInitialized(
                DataLabelDetails.class, DataLabelDetails.Builder.class);
      }

      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          GeneratedMessage.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * When the library flag is on, field builders for all four embedded messages are created up
       * front instead of on first request.
       */
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessage.alwaysUseFieldBuilders) {
          getSepFieldBuilder();
          getTextBodyFieldBuilder();
          getPropsFieldBuilder();
          getNumberFormatFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * For each embedded message, the plain value is reset when no field builder exists,
       * otherwise the field builder is cleared; the presence bit is cleared either way.
       */
      public Builder clear() {
        super.clear();
        pos_ = Fields.ChartField.DataLabelPosition.BESTFIT;
        bitField0_ = (bitField0_ & ~0x00000001);
        bubbleSize_ = false;
        bitField0_ = (bitField0_ & ~0x00000002);
        categoryName_ = false;
        bitField0_ = (bitField0_ & ~0x00000004);
        legendKey_ = false;
        bitField0_ = (bitField0_ & ~0x00000008);
        value_ = false;
        bitField0_ = (bitField0_ & ~0x00000010);
        percent_ = false;
        bitField0_ = (bitField0_ & ~0x00000020);
        seriesName_ = false;
        bitField0_ = (bitField0_ & ~0x00000040);
        leaderLine_ = false;
        bitField0_ = (bitField0_ & ~0x00000080);
        if (sepBuilder_ == null) {
          sep_ = DataLabelDetails.Separator.getDefaultInstance();
        } else {
          sepBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000100);
        if (textBodyBuilder_ == null) {
          textBody_ = TextBodyProtos.TextBody.getDefaultInstance();
        } else {
          textBodyBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000200);
        if (propsBuilder_ == null) {
          props_ = PropertiesProtos.Properties.getDefaultInstance();
        } else {
          propsBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000400);
        if (numberFormatBuilder_ == null) {
          numberFormat_ = NumberFormatProtos.NumberFormat.getDefaultInstance();
        } else {
          numberFormatBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000800);
        return this;
      }

      public Builder clone() {
        // Copies through buildPartial, so cloning works even while nested messages are missing
        // required fields.
        return create().mergeFrom(buildPartial());
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return DataLabelDetailsProtos.dataLabelDetailsDescriptor;
      }

      public DataLabelDetails getDefaultInstanceForType() {
        return DataLabelDetails.getDefaultInstance();
      }

      /**
       * Throws UninitializedMessageException when a present separator, text body or props reports
       * itself incomplete.
       */
      public DataLabelDetails build() {
        DataLabelDetails result = buildPartial();
        if (!result.isInitialized()) {
          throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Scalars are copied as stored and presence bits are rebuilt one by one; an embedded message
       * comes from its field builder when one exists, otherwise from the plain field.
       */
      public DataLabelDetails buildPartial() {
        DataLabelDetails result = new DataLabelDetails(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.pos_ = pos_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.bubbleSize_ = bubbleSize_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.categoryName_ = categoryName_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.legendKey_ = legendKey_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.value_ = value_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.percent_ = percent_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.seriesName_ = seriesName_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000080;
        }
        result.leaderLine_ = leaderLine_;
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
          to_bitField0_ |= 0x00000100;
        }
        if (sepBuilder_ == null) {
          result.sep_ = sep_;
        } else {
          result.sep_ = sepBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
          to_bitField0_ |= 0x00000200;
        }
        if (textBodyBuilder_ == null) {
          result.textBody_ = textBody_;
        } else {
          result.textBody_ = textBodyBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
          to_bitField0_ |= 0x00000400;
        }
        if (propsBuilder_ == null) {
          result.props_ = props_;
        } else {
          result.props_ = propsBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
          to_bitField0_ |= 0x00000800;
        }
        if (numberFormatBuilder_ == null) {
          result.numberFormat_ = numberFormat_;
        } else {
          result.numberFormat_ = numberFormatBuilder_.build();
        }
        // Presence bits are assigned last, after every value is in place on the result.
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      public Builder mergeFrom(Message other) {
        // A DataLabelDetails is merged field by field; any other Message type uses the reflective
        // merge in the superclass.
        if (other instanceof DataLabelDetails) {
          return mergeFrom((DataLabelDetails)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Present scalars in other overwrite this builder's values, while present embedded messages
       * are merged into existing ones through the mergeX methods; absent fields in other leave
       * this builder untouched.
       */
      public Builder mergeFrom(DataLabelDetails other) {
        if (other == DataLabelDetails.getDefaultInstance()) return this;
        if (other.hasPos()) {
          setPos(other.getPos());
        }
        if (other.hasBubbleSize()) {
          setBubbleSize(other.getBubbleSize());
        }
        if (other.hasCategoryName()) {
          setCategoryName(other.getCategoryName());
        }
        if (other.hasLegendKey()) {
          setLegendKey(other.getLegendKey());
        }
        if (other.hasValue()) {
          setValue(other.getValue());
        }
        if (other.hasPercent()) {
          setPercent(other.getPercent());
        }
        if (other.hasSeriesName()) {
          setSeriesName(other.getSeriesName());
        }
        if (other.hasLeaderLine()) {
          setLeaderLine(other.getLeaderLine());
        }
        if (other.hasSep()) {
          mergeSep(other.getSep());
        }
        if (other.hasTextBody()) {
          mergeTextBody(other.getTextBody());
        }
        if (other.hasProps()) {
          mergeProps(other.getProps());
        }
        if (other.hasNumberFormat()) {
          mergeNumberFormat(other.getNumberFormat());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      /**
       * Same checks as the message's isInitialized, but recomputed on each call because the
       * builder can change.
       */
      public final boolean isInitialized() {
        if (hasSep()) {
          if (!getSep().isInitialized()) {
            
            return false;
          }
        }
        if (hasTextBody()) {
          if (!getTextBody().isInitialized()) {
            
            return false;
          }
        }
        if (hasProps()) {
          if (!getProps().isInitialized()) {
            
            return false;
          }
        }
        return true;
      }

      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        DataLabelDetails parsedMessage = null;
        try {
          // On a parse error the finally block still merges the partial message before rethrowing,
          // keeping every field read before the failure.
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (DataLabelDetails) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      /**
       * Starts at BESTFIT so getPos() has a value before any set; hasPos() stays false until
       * setPos or a merge.
       */
      private Fields.ChartField.DataLabelPosition pos_ = Fields.ChartField.DataLabelPosition.BESTFIT;
      public boolean hasPos() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public Fields.ChartField.DataLabelPosition getPos() {
        return pos_;
      }
      /**
       * Null is rejected; clearPos is the way to mark the position absent.
       */
      public Builder setPos(Fields.ChartField.DataLabelPosition value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        pos_ = value;
        onChanged();
        return this;
      }
      public Builder clearPos() {
        bitField0_ = (bitField0_ & ~0x00000001);
        pos_ = Fields.ChartField.DataLabelPosition.BESTFIT;
        onChanged();
        return this;
      }

      private boolean bubbleSize_ ;
      public boolean hasBubbleSize() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public boolean getBubbleSize() {
        return bubbleSize_;
      }
      /**
       * Setting false still sets the presence bit, so hasBubbleSize() becomes true and the false
       * value is written out; clearBubbleSize is what removes it.
       */
      public Builder setBubbleSize(boolean value) {
        bitField0_ |= 0x00000002;
        bubbleSize_ = value;
        onChanged();
        return this;
      }
      public Builder clearBubbleSize() {
        bitField0_ = (bitField0_ & ~0x00000002);
        bubbleSize_ = false;
        onChanged();
        return this;
      }

      private boolean categoryName_ ;
      public boolean hasCategoryName() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public boolean getCategoryName() {
        return categoryName_;
      }
      public Builder setCategoryName(boolean value) {
        bitField0_ |= 0x00000004;
        categoryName_ = value;
        onChanged();
        return this;
      }
      public Builder clearCategoryName() {
        bitField0_ = (bitField0_ & ~0x00000004);
        categoryName_ = false;
        onChanged();
        return this;
      }

      private boolean legendKey_ ;
      public boolean hasLegendKey() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public boolean getLegendKey() {
        return legendKey_;
      }
      public Builder setLegendKey(boolean value) {
        bitField0_ |= 0x00000008;
        legendKey_ = value;
        onChanged();
        return this;
      }
      public Builder clearLegendKey() {
        bitField0_ = (bitField0_ & ~0x00000008);
        legendKey_ = false;
        onChanged();
        return this;
      }

      private boolean value_ ;
      public boolean hasValue() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public boolean getValue() {
        return value_;
      }
      public Builder setValue(boolean value) {
        bitField0_ |= 0x00000010;
        value_ = value;
        onChanged();
        return this;
      }
      public Builder clearValue() {
        bitField0_ = (bitField0_ & ~0x00000010);
        value_ = false;
        onChanged();
        return this;
      }

      private boolean percent_ ;
      public boolean hasPercent() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      public boolean getPercent() {
        return percent_;
      }
      public Builder setPercent(boolean value) {
        bitField0_ |= 0x00000020;
        percent_ = value;
        onChanged();
        return this;
      }
      public Builder clearPercent() {
        bitField0_ = (bitField0_ & ~0x00000020);
        percent_ = false;
        onChanged();
        return this;
      }

      private boolean seriesName_ ;
      public boolean hasSeriesName() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      public boolean getSeriesName() {
        return seriesName_;
      }
      public Builder setSeriesName(boolean value) {
        bitField0_ |= 0x00000040;
        seriesName_ = value;
        onChanged();
        return this;
      }
      public Builder clearSeriesName() {
        bitField0_ = (bitField0_ & ~0x00000040);
        seriesName_ = false;
        onChanged();
        return this;
      }

      private boolean leaderLine_ ;
      public boolean hasLeaderLine() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      public boolean getLeaderLine() {
        return leaderLine_;
      }
      public Builder setLeaderLine(boolean value) {
        bitField0_ |= 0x00000080;
        leaderLine_ = value;
        onChanged();
        return this;
      }
      public Builder clearLeaderLine() {
        bitField0_ = (bitField0_ & ~0x00000080);
        leaderLine_ = false;
        onChanged();
        return this;
      }

      /**
       * Exactly one of sep_ and sepBuilder_ holds the current value: sep_ until getSepFieldBuilder
       * first runs, after which sepBuilder_ owns it and sep_ is null.
       */
      private DataLabelDetails.Separator sep_ = DataLabelDetails.Separator.getDefaultInstance();
      private SingleFieldBuilder<
          DataLabelDetails.Separator, DataLabelDetails.Separator.Builder, DataLabelDetails.SeparatorOrBuilder> sepBuilder_;
      public boolean hasSep() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
      }
      /**
       * Reads from whichever holder is active; with a field builder the current nested state is
       * returned as a message.
       */
      public DataLabelDetails.Separator getSep() {
        if (sepBuilder_ == null) {
          return sep_;
        } else {
          return sepBuilder_.getMessage();
        }
      }
      public Builder setSep(DataLabelDetails.Separator value) {
        if (sepBuilder_ == null) {
          // The null check applies only on the plain path; on the field builder path the value is
          // handed to setMessage.
          if (value == null) {
            throw new NullPointerException();
          }
          sep_ = value;
          onChanged();
        } else {
          sepBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000100;
        return this;
      }
      public Builder setSep(
          DataLabelDetails.Separator.Builder builderForValue) {
        if (sepBuilder_ == null) {
          // Calls build on the given builder, so a Separator builder without a type throws here
          // instead of storing an incomplete value.
          sep_ = builderForValue.build();
          onChanged();
        } else {
          sepBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000100;
        return this;
      }
      public Builder mergeSep(DataLabelDetails.Separator value) {
        if (sepBuilder_ == null) {
          // Merges only when a non-default separator is already present; otherwise the incoming
          // value simply replaces the stored one. Example: stored type PERIOD, incoming with only
          // field 2 set gives PERIOD plus that field.
          if (((bitField0_ & 0x00000100) == 0x00000100) &&
              sep_ != DataLabelDetails.Separator.getDefaultInstance()) {
            sep_ =
              DataLabelDetails.Separator.newBuilder(sep_).mergeFrom(value).buildPartial();
          } else {
            sep_ = value;
          }
          onChanged();
        } else {
          sepBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000100;
        return this;
      }
      public Builder clearSep() {
        if (sepBuilder_ == null) {
          // Goes back to the default instance and clears the bit, so getSep() still returns a
          // non-null message after clearing.
          sep_ = DataLabelDetails.Separator.getDefaultInstance();
          onChanged();
        } else {
          sepBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000100);
        return this;
      }
      public DataLabelDetails.Separator.Builder getSepBuilder() {
        // Marks the field present before returning the nested builder, so hasSep() is true even if
        // the caller never changes anything through it.
        bitField0_ |= 0x00000100;
        onChanged();
        return getSepFieldBuilder().getBuilder();
      }
      public DataLabelDetails.SeparatorOrBuilder getSepOrBuilder() {
        if (sepBuilder_ != null) {
          return sepBuilder_.getMessageOrBuilder();
        } else {
          return sep_;
        }
      }
      /**
       * Creates the field builder from the current value and then nulls sep_, handing ownership to
       * the field builder; isClean tells it whether changes must be reported upward.
       */
      private SingleFieldBuilder<
          DataLabelDetails.Separator, DataLabelDetails.Separator.Builder, DataLabelDetails.SeparatorOrBuilder> 
          getSepFieldBuilder() {
        if (sepBuilder_ == null) {
          sepBuilder_ = new SingleFieldBuilder<
              DataLabelDetails.Separator, DataLabelDetails.Separator.Builder, DataLabelDetails.SeparatorOrBuilder>(
                  getSep(),
                  getParentForChildren(),
                  isClean());
          sep_ = null;
        }
        return sepBuilder_;
      }

      /**
       * Same two-holder scheme as the separator: textBody_ until getTextBodyFieldBuilder runs,
       * then textBodyBuilder_ alone.
       */
      private TextBodyProtos.TextBody textBody_ = TextBodyProtos.TextBody.getDefaultInstance();
      private SingleFieldBuilder<
          TextBodyProtos.TextBody, TextBodyProtos.TextBody.Builder, TextBodyProtos.TextBodyOrBuilder> textBodyBuilder_;
      public boolean hasTextBody() {
        return ((bitField0_ & 0x00000200) == 0x00000200);
      }
      public TextBodyProtos.TextBody getTextBody() {
        if (textBodyBuilder_ == null) {
          return textBody_;
        } else {
          return textBodyBuilder_.getMessage();
        }
      }
      public Builder setTextBody(TextBodyProtos.TextBody value) {
        if (textBodyBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          textBody_ = value;
          onChanged();
        } else {
          textBodyBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000200;
        return this;
      }
      public Builder setTextBody(
          TextBodyProtos.TextBody.Builder builderForValue) {
        if (textBodyBuilder_ == null) {
          textBody_ = builderForValue.build();
          onChanged();
        } else {
          textBodyBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000200;
        return this;
      }
      public Builder mergeTextBody(TextBodyProtos.TextBody value) {
        if (textBodyBuilder_ == null) {
          // Merges into a present non-default text body; otherwise the incoming message replaces
          // it, as in mergeSep.
          if (((bitField0_ & 0x00000200) == 0x00000200) &&
              textBody_ != TextBodyProtos.TextBody.getDefaultInstance()) {
            textBody_ =
              TextBodyProtos.TextBody.newBuilder(textBody_).mergeFrom(value).buildPartial();
          } else {
            textBody_ = value;
          }
          onChanged();
        } else {
          textBodyBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000200;
        return this;
      }
      public Builder clearTextBody() {
        if (textBodyBuilder_ == null) {
          textBody_ = TextBodyProtos.TextBody.getDefaultInstance();
          onChanged();
        } else {
          textBodyBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000200);
        return this;
      }
      /**
       * Marks the text body present and switches storage to the field builder before returning the
       * nested builder.
       */
      public TextBodyProtos.TextBody.Builder getTextBodyBuilder() {
        bitField0_ |= 0x00000200;
        onChanged();
        return getTextBodyFieldBuilder().getBuilder();
      }
      public TextBodyProtos.TextBodyOrBuilder getTextBodyOrBuilder() {
        if (textBodyBuilder_ != null) {
          return textBodyBuilder_.getMessageOrBuilder();
        } else {
          return textBody_;
        }
      }
      private SingleFieldBuilder<
          TextBodyProtos.TextBody, TextBodyProtos.TextBody.Builder, TextBodyProtos.TextBodyOrBuilder> 
          getTextBodyFieldBuilder() {
        if (textBodyBuilder_ == null) {
          textBodyBuilder_ = new SingleFieldBuilder<
              TextBodyProtos.TextBody, TextBodyProtos.TextBody.Builder, TextBodyProtos.TextBodyOrBuilder>(
                  getTextBody(),
                  getParentForChildren(),
                  isClean());
          textBody_ = null;
        }
        return textBodyBuilder_;
      }

      /**
       * Same two-holder scheme for props: props_ until getPropsFieldBuilder runs, then
       * propsBuilder_ alone.
       */
      private PropertiesProtos.Properties props_ = PropertiesProtos.Properties.getDefaultInstance();
      private SingleFieldBuilder<
          PropertiesProtos.Properties, PropertiesProtos.Properties.Builder, PropertiesProtos.PropertiesOrBuilder> propsBuilder_;
      public boolean hasProps() {
        return ((bitField0_ & 0x00000400) == 0x00000400);
      }
      public PropertiesProtos.Properties getProps() {
        if (propsBuilder_ == null) {
          return props_;
        } else {
          return propsBuilder_.getMessage();
        }
      }
      public Builder setProps(PropertiesProtos.Properties value) {
        if (propsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          props_ = value;
          onChanged();
        } else {
          propsBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000400;
        return this;
      }
      public Builder setProps(
          PropertiesProtos.Properties.Builder builderForValue) {
        if (propsBuilder_ == null) {
          props_ = builderForValue.build();
          onChanged();
        } else {
          propsBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000400;
        return this;
      }
      public Builder mergeProps(PropertiesProtos.Properties value) {
        if (propsBuilder_ == null) {
          // Merges into present non-default props; otherwise the incoming message replaces them,
          // as in mergeSep.
          if (((bitField0_ & 0x00000400) == 0x00000400) &&
              props_ != PropertiesProtos.Properties.getDefaultInstance()) {
            props_ =
              PropertiesProtos.Properties.newBuilder(props_).mergeFrom(value).buildPartial();
          } else {
            props_ = value;
          }
          onChanged();
        } else {
          propsBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000400;
        return this;
      }
      public Builder clearProps() {
        if (propsBuilder_ == null) {
          props_ = PropertiesProtos.Properties.getDefaultInstance();
          onChanged();
        } else {
          propsBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000400);
        return this;
      }
      /**
       * Marks props present and switches storage to the field builder, so later reads go through
       * propsBuilder_.
       */
      public PropertiesProtos.Properties.Builder getPropsBuilder() {
        bitField0_ |= 0x00000400;
        onChanged();
        return getPropsFieldBuilder().getBuilder();
      }
      public PropertiesProtos.PropertiesOrBuilder getPropsOrBuilder() {
        if (propsBuilder_ != null) {
          return propsBuilder_.getMessageOrBuilder();
        } else {
          return props_;
        }
      }
      private SingleFieldBuilder<
          PropertiesProtos.Properties, PropertiesProtos.Properties.Builder, PropertiesProtos.PropertiesOrBuilder> 
          getPropsFieldBuilder() {
        if (propsBuilder_ == null) {
          propsBuilder_ = new SingleFieldBuilder<
              PropertiesProtos.Properties, PropertiesProtos.Properties.Builder, PropertiesProtos.PropertiesOrBuilder>(
                  getProps(),
                  getParentForChildren(),
                  isClean());
          props_ = null;
        }
        return propsBuilder_;
      }

      /**
       * Same two-holder scheme for the number format: numberFormat_ until
       * getNumberFormatFieldBuilder runs, then numberFormatBuilder_ alone.
       */
      private NumberFormatProtos.NumberFormat numberFormat_ = NumberFormatProtos.NumberFormat.getDefaultInstance();
      private SingleFieldBuilder<
          NumberFormatProtos.NumberFormat, NumberFormatProtos.NumberFormat.Builder, NumberFormatProtos.NumberFormatOrBuilder> numberFormatBuilder_;
      public boolean hasNumberFormat() {
        return ((bitField0_ & 0x00000800) == 0x00000800);
      }
      public NumberFormatProtos.NumberFormat getNumberFormat() {
        if (numberFormatBuilder_ == null) {
          return numberFormat_;
        } else {
          return numberFormatBuilder_.getMessage();
        }
      }
      public Builder setNumberFormat(NumberFormatProtos.NumberFormat value) {
        if (numberFormatBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          numberFormat_ = value;
          onChanged();
        } else {
          numberFormatBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000800;
        return this;
      }
      public Builder setNumberFormat(
          NumberFormatProtos.NumberFormat.Builder builderForValue) {
        if (numberFormatBuilder_ == null) {
          numberFormat_ = builderForValue.build();
          onChanged();
        } else {
          numberFormatBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000800;
        return this;
      }
      public Builder mergeNumberFormat(NumberFormatProtos.NumberFormat value) {
        if (numberFormatBuilder_ == null) {
          // Merges into a present non-default number format; otherwise the incoming message
          // replaces it.
          if (((bitField0_ & 0x00000800) == 0x00000800) &&
              numberFormat_ != NumberFormatProtos.NumberFormat.getDefaultInstance()) {
            numberFormat_ =
              NumberFormatProtos.NumberFormat.newBuilder(numberFormat_).mergeFrom(value).buildPartial();
          } else {
            numberFormat_ = value;
          }
          onChanged();
        } else {
          numberFormatBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000800;
        return this;
      }
      public Builder clearNumberFormat() {
        if (numberFormatBuilder_ == null) {
          numberFormat_ = NumberFormatProtos.NumberFormat.getDefaultInstance();
          onChanged();
        } else {
          numberFormatBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000800);
        return this;
      }
      /**
       * Marks the number format present before handing out its nested builder, so
       * hasNumberFormat() is true from then on.
       */
      public NumberFormatProtos.NumberFormat.Builder getNumberFormatBuilder() {
        bitField0_ |= 0x00000800;
        onChanged();
        return getNumberFormatFieldBuilder().getBuilder();
      }
      public NumberFormatProtos.NumberFormatOrBuilder getNumberFormatOrBuilder() {
        if (numberFormatBuilder_ != null) {
          return numberFormatBuilder_.getMessageOrBuilder();
        } else {
          return numberFormat_;
        }
      }
      private SingleFieldBuilder<
          NumberFormatProtos.NumberFormat, NumberFormatProtos.NumberFormat.Builder, NumberFormatProtos.NumberFormatOrBuilder> 
          getNumberFormatFieldBuilder() {
        if (numberFormatBuilder_ == null) {
          numberFormatBuilder_ = new SingleFieldBuilder<
              NumberFormatProtos.NumberFormat, NumberFormatProtos.NumberFormat.Builder, NumberFormatProtos.NumberFormatOrBuilder>(
                  getNumberFormat(),
                  getParentForChildren(),
                  isClean());
          numberFormat_ = null;
        }
        return numberFormatBuilder_;
      }
    }

    static {
      // The default instance is built after the nested Separator class is usable, because
      // initFields reads Separator.getDefaultInstance().
      defaultInstance = new DataLabelDetails(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Filled once by the static block below and read by both getDescriptor methods and both
   * Builders.
   */
  private static final Descriptors.Descriptor
    dataLabelDetailsDescriptor;
  private static
    GeneratedMessage.FieldAccessorTable dataLabelDetailsAccessorTable;
  private static final Descriptors.Descriptor
    separatorDescriptor;
  private static
    GeneratedMessage.FieldAccessorTable separatorAccessorTable;

  /**
   * Set through the assigner callback while the file descriptor is being built.
   */
  private static Descriptors.FileDescriptor fileDescriptor;
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return fileDescriptor;
  }     
  static {
    // Serialized descriptor of the file's message definitions, parsed by
    // internalBuildGeneratedFileFrom.
    String[] descriptorData = {
      "",
      ""
    };
    // Receives the finished file descriptor and stores it; returning null means no extension
    // registry is supplied for this file.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          public  com.google.protobuf.ExtensionRegistry assignDescriptors(
              Descriptors.FileDescriptor root) {
            fileDescriptor = root;
            return null;
          }
        };
    // The listed files must be built first because their message and enum types are referenced by
    // fields here; calling their getDescriptor methods forces their static setup.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(
        descriptorData, new Descriptors.FileDescriptor[] {
          	TextBodyProtos.getDescriptor(), 
			PropertiesProtos.getDescriptor(),     
			Fields.getDescriptor(), 
			NumberFormatProtos.getDescriptor(),
        }, assigner);
    // DataLabelDetails is the file's first message type and Separator the first type nested inside
    // it; these indices must match the order in the descriptor data.
    dataLabelDetailsDescriptor =
      getDescriptor().getMessageTypes().get(0);
    // The names are matched to getter, setter and has methods by reflection, in the same order as
    // the descriptor's fields.
    dataLabelDetailsAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        dataLabelDetailsDescriptor,
        new String[] { "Pos", "BubbleSize", "CategoryName", "LegendKey", "Value", "Percent", "SeriesName", "LeaderLine", "", "TextBody", "Props", "NumberFormat"});
    separatorDescriptor =
      dataLabelDetailsDescriptor.getNestedTypes().get(0);
    separatorAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        separatorDescriptor,
        new String[] { "Type", ""});
    // Touches each dependency's descriptor again so their static initialization is complete before
    // these types are used.
    TextBodyProtos.getDescriptor();
    PropertiesProtos.getDescriptor();
	Fields.getDescriptor();
	NumberFormatProtos.getDescriptor();
  }
}
