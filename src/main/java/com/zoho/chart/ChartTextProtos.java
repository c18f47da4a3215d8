/*
 * Holds one protocol buffer message for chart text: a type tag (RICH or STR), plus an optional
 * rich text body and an optional string reference, with its builder and descriptor setup. A
 * ChartText instance is immutable and comes from one of two places: the parsing constructor,
 * reached through PARSER and every static parseFrom overload, or Builder.buildPartial. Both record
 * which fields are present in a bitField0_ mask, with bits 0x1, 0x2 and 0x4 for Type, Rich and
 * StrRef. writeTo and getSerializedSize emit only fields whose bit is set, then the retained
 * unknown fields. The static block at the end sets the descriptor and accessor table that
 * getDescriptor and internalGetFieldAccessorTable read.
 */
package com.zoho.chart;

import com.google.protobuf.AbstractMessage;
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
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.zoho.shapes.StringReferenceProtos;
import com.zoho.shapes.TextBodyProtos;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

public final class ChartTextProtos {
  /**
   * Read-only view implemented by both ChartText and its Builder, so code that only reads fields
   * can accept either one.
   */
  public interface ChartTextOrBuilder extends
      MessageOrBuilder {

    boolean hasType();

    ChartText.TextType getType();

    boolean hasRich();

    TextBodyProtos.TextBody getRich();

    TextBodyProtos.TextBodyOrBuilder getRichOrBuilder();

    boolean hasStrRef();

    StringReferenceProtos.StringReference getStrRef();

    StringReferenceProtos.StringReferenceOrBuilder getStrRefOrBuilder();
  }
  /**
   * Protobuf type {@code ChartText}
   */
  public static final class ChartText extends
      GeneratedMessage implements
      ChartTextOrBuilder {
    // Use ChartText.newBuilder() to construct.
    private ChartText(GeneratedMessage.Builder<?> builder) {
      // Only the builder's unknown fields are taken here; buildPartial assigns the field values
      // and presence mask right after this constructor returns.
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only by the static block to make the default instance, whose fields initFields sets
     * afterwards.
     */
    private ChartText(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    /**
     * All fields at their defaults and no presence bits set; Builder.mergeFrom compares against it
     * by identity to skip merging it.
     */
    private static final ChartText defaultInstance;
    public static ChartText getDefaultInstance() {
      return defaultInstance;
    }

    public ChartText getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Reads tags until tag 0 (end of input) or until parseUnknownField returns false. Each tag is
     * field number shifted left 3, OR wire type: 8 is field 1 as a varint, 18 is field 2
     * length-delimited (2<<3|2), and 26 is field 3 (3<<3|2).
     */
    private ChartText(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Sets defaults first, so fields absent from the input read as RICH and default instances
      // rather than null.
      initFields();
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          // Case order in a Java switch does not matter; any tag other than 0, 8, 18 or 26 falls
          // to default and is kept in unknownFields.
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
              // valueOf returns null for numbers outside the enum. For example, raw value 5 is
              // stored as unknown varint field 1, so it is written back out on serialization while
              // hasType stays false.
              TextType value = TextType.valueOf(rawValue);
              if (value == null) {
                unknownFields.mergeVarintField(1, rawValue);
              } else {
                bitField0_ |= 0x00000001;
                type_ = value;
              }
              break;
            }
            case 18: {
              TextBodyProtos.TextBody.Builder subBuilder = null;
              // If field 2 appears more than once in the input, the later occurrence is merged
              // into the earlier one instead of replacing it.
              if (((bitField0_ & 0x00000002) == 0x00000002)) {
                subBuilder = rich_.toBuilder();
              }
              rich_ = input.readMessage(TextBodyProtos.TextBody.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(rich_);
                rich_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000002;
              break;
            }
            case 26: {
              StringReferenceProtos.StringReference.Builder subBuilder = null;
              // Same merge-on-repeat rule as Rich, applied to field 3.
              if (((bitField0_ & 0x00000004) == 0x00000004)) {
                subBuilder = strRef_.toBuilder();
              }
              strRef_ = input.readMessage(StringReferenceProtos.StringReference.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(strRef_);
                strRef_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000004;
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partly built message, so callers such as Builder.mergeFrom can still use
        // the fields read before the error.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Any other I/O failure is rethrown as a protocol buffer exception that carries the
        // partial message.
        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure alike, so the unknown fields gathered so far are always
        // attached.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return ChartTextProtos.chartTextDescriptor;
    }

    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return ChartTextProtos.fieldAccessorTable
          .ensureFieldAccessorsInitialized(ChartText.class, ChartText.Builder.class);
    }

    /**
     * Every static parseFrom and parseDelimitedFrom overload delegates to this parser;
     * parsePartialFrom itself does not check isInitialized.
     */
    public static Parser<ChartText> PARSER =
        new AbstractParser<ChartText>() {
      public ChartText parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new ChartText(input, extensionRegistry);
      }
    };

    @Override
    public Parser<ChartText> getParserForType() {
      return PARSER;
    }

    /**
     * Protobuf enum {@code ChartText.TextType}
     */
    public enum TextType
        implements ProtocolMessageEnum {
      /**
       * <code>RICH = 0;</code>
       */
      RICH(0, 0),
      /**
       * <code>STR = 1;</code>
       */
      STR(1, 1),
      ;

      /**
       * <code>RICH = 0;</code>
       */
      public static final int RICH_VALUE = 0;
      /**
       * <code>STR = 1;</code>
       */
      public static final int STR_VALUE = 1;


      public final int getNumber() { return value; }

      /**
       * Returns null for unknown numbers; the parsing constructor depends on this to route such
       * values into unknown fields.
       */
      public static TextType valueOf(int value) {
        switch (value) {
          case 0: return RICH;
          case 1: return STR;
          default: return null;
        }
      }

      public static Internal.EnumLiteMap<TextType>
          internalGetValueMap() {
        return internalValueMap;
      }
      /**
       * Lookup by wire number used by the protobuf runtime; it simply defers to valueOf(int).
       */
      private static Internal.EnumLiteMap<TextType>
          internalValueMap =
            new Internal.EnumLiteMap<TextType>() {
              public TextType findValueByNumber(int number) {
                return TextType.valueOf(number);
              }
            };

      public final Descriptors.EnumValueDescriptor
          getValueDescriptor() {
        // index is the constant's position in the descriptor's value list; here RICH has index 0
        // and STR has index 1.
        return (Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(index);
      }
      public final Descriptors.EnumDescriptor
          getDescriptorForType() {
        return getDescriptor();
      }
      public static final Descriptors.EnumDescriptor
          getDescriptor() {
        // TextType is the first, and only, enum type nested in the ChartText descriptor.
        return (Descriptors.EnumDescriptor) ChartText.getDescriptor().getEnumTypes().get(0);
      }

      private static final TextType[] VALUES = values();

      public static TextType valueOf(
          Descriptors.EnumValueDescriptor desc) {
        // Rejects value descriptors that belong to another enum; otherwise the descriptor index
        // selects from VALUES.
        if (desc.getType() != getDescriptor()) {
          throw new IllegalArgumentException(
            "EnumValueDescriptor is not for this type.");
        }
        return VALUES[desc.getIndex()];
      }

      private final int index;
      private final int value;

      private TextType(int index, int value) {
        this.index = index;
        this.value = value;
      }
    }

    /**
     * Presence mask: 0x1 Type, 0x2 Rich, 0x4 StrRef. Fields are optional, so presence is tracked
     * separately from the value.
     */
    private int bitField0_;
    // optional .ChartText.TextType Type = 1;
    public static final int TYPE_FIELD_NUMBER = 1;
    private TextType type_;
    /**
     * <code>optional .ChartText.TextType Type = 1;</code>
     */
    public boolean hasType() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional .ChartText.TextType Type = 1;</code>
     */
    public TextType getType() {
      // Returns RICH when the field is unset, so only hasType distinguishes an explicit RICH from
      // absence.
      return type_;
    }

    // optional .TextBody Rich = 2;
    public static final int RICH_FIELD_NUMBER = 2;
    private TextBodyProtos.TextBody rich_;
    /**
     * <code>optional .TextBody Rich = 2;</code>
     */
    public boolean hasRich() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional .TextBody Rich = 2;</code>
     */
    public TextBodyProtos.TextBody getRich() {
      // For parsed messages this is the default TextBody rather than null when absent, because
      // initFields runs first.
      return rich_;
    }
    /**
     * <code>optional .TextBody Rich = 2;</code>
     */
    public TextBodyProtos.TextBodyOrBuilder getRichOrBuilder() {
      return rich_;
    }

    // optional .StringReference StrRef = 3;
    public static final int STRREF_FIELD_NUMBER = 3;
    private StringReferenceProtos.StringReference strRef_;
    /**
     * <code>optional .StringReference StrRef = 3;</code>
     */
    public boolean hasStrRef() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional .StringReference StrRef = 3;</code>
     */
    public StringReferenceProtos.StringReference getStrRef() {
      return strRef_;
    }
    /**
     * <code>optional .StringReference StrRef = 3;</code>
     */
    public StringReferenceProtos.StringReferenceOrBuilder getStrRefOrBuilder() {
      return strRef_;
    }

    /**
     * Default values shared by the parsing constructor and the default instance.
     */
    private void initFields() {
      type_ = TextType.RICH;
      rich_ = TextBodyProtos.TextBody.getDefaultInstance();
      strRef_ = StringReferenceProtos.StringReference.getDefaultInstance();
    }
    /**
     * Caches the result: -1 means not yet computed, 0 means false, 1 means true. Caching is
     * possible because the message is immutable.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // Only present submessages are checked; Type has no requirement to check.
      if (hasRich()) {
        if (!getRich().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      if (hasStrRef()) {
        if (!getStrRef().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Computes and caches sizes first, including those of nested messages, so the length
      // prefixes that writeMessage writes reuse the cached values.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeEnum(1, type_.getNumber());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeMessage(2, rich_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeMessage(3, strRef_);
      }
      getUnknownFields().writeTo(output);
    }

    /**
     * Cached size, with -1 meaning not computed. For example, a message with only Type = STR set
     * costs 1 tag byte plus 1 value byte, giving 2 plus the unknown fields.
     */
    private int memoizedSerializedSize = -1;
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
          .computeMessageSize(2, rich_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeMessageSize(3, strRef_);
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    /**
     * Java serialization is handed to the superclass's replacement object.
     */
    @java.lang.Override
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }

    public static ChartText parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ChartText parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ChartText parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ChartText parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ChartText parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static ChartText parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static ChartText parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static ChartText parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static ChartText parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static ChartText parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * A fresh builder has every field at its default and no presence bits.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies a message by merging it into an empty builder, so only fields present in the
     * prototype get their bits set.
     */
    public static Builder newBuilder(ChartText prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Builder linked to a parent, so changes inside it notify the enclosing builder.
     */
    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code ChartText}
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder> implements
        ChartTextOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return ChartTextProtos.chartTextDescriptor;
      }

      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return ChartTextProtos.fieldAccessorTable
            .ensureFieldAccessorsInitialized(ChartText.class, Builder.class);
      }

      // Construct using ChartTextProtos.ChartText.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * When the runtime flag alwaysUseFieldBuilders is set, both nested field builders are
       * created up front instead of lazily.
       */
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessage.alwaysUseFieldBuilders) {
          getRichFieldBuilder();
          getStrRefFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets each field and its bit. Nested field builders are cleared in place, so builders
       * handed out earlier by getRichBuilder or getStrRefBuilder stay attached.
       */
      public Builder clear() {
        super.clear();
        type_ = TextType.RICH;
        bitField0_ = (bitField0_ & ~0x00000001);
        if (richBuilder_ == null) {
          rich_ = TextBodyProtos.TextBody.getDefaultInstance();
        } else {
          richBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000002);
        if (strRefBuilder_ == null) {
          strRef_ = StringReferenceProtos.StringReference.getDefaultInstance();
        } else {
          strRefBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      /**
       * Copies by building a snapshot without validation and merging it into a new builder.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return ChartTextProtos.chartTextDescriptor;
      }

      public ChartText getDefaultInstanceForType() {
        return ChartText.getDefaultInstance();
      }

      /**
       * Fails if a present submessage is not initialized; buildPartial skips this check.
       */
      public ChartText build() {
        ChartText result = buildPartial();
        if (!result.isInitialized()) {
          throw AbstractMessage.Builder.newUninitializedMessageException(
              result);
        }
        return result;
      }

      /**
       * Values are copied whether or not their bit is set, so absent fields carry defaults.
       * Presence bits are copied one by one; for example, a builder mask of 0b101 gives a message
       * with Type and StrRef present.
       */
      public ChartText buildPartial() {
        ChartText result = new ChartText(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.type_ = type_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        if (richBuilder_ == null) {
          result.rich_ = rich_;
        } else {
          result.rich_ = richBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        if (strRefBuilder_ == null) {
          result.strRef_ = strRef_;
        } else {
          result.strRef_ = strRefBuilder_.build();
        }
        result.bitField0_ = to_bitField0_;
        // Tells the builder base class that a message was built from the current state.
        onBuilt();
        return result;
      }

      /**
       * ChartText instances take the typed merge; any other Message goes through the superclass's
       * descriptor-based merge.
       */
      public Builder mergeFrom(Message other) {
        if (other instanceof ChartText) {
          return mergeFrom((ChartText)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Type is overwritten, submessages are merged field by field, and unknown fields are
       * appended. Merging the default instance is skipped by identity, since it has nothing
       * present.
       */
      public Builder mergeFrom(ChartText other) {
        if (other == ChartText.getDefaultInstance()) return this;
        if (other.hasType()) {
          setType(other.getType());
        }
        if (other.hasRich()) {
          mergeRich(other.getRich());
        }
        if (other.hasStrRef()) {
          mergeStrRef(other.getStrRef());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      /**
       * Not cached, unlike the message's version, because the builder can still change.
       */
      public final boolean isInitialized() {
        if (hasRich()) {
          if (!getRich().isInitialized()) {
            
            return false;
          }
        }
        if (hasStrRef()) {
          if (!getStrRef().isInitialized()) {
            
            return false;
          }
        }
        return true;
      }

      /**
       * If parsing fails, the fields read before the error are still merged in the finally block
       * before the exception propagates.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        ChartText parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (ChartText) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Builder presence mask, with the same bit layout as the message.
       */
      private int bitField0_;

      // optional .ChartText.TextType Type = 1;
      private TextType type_ = TextType.RICH;
      /**
       * <code>optional .ChartText.TextType Type = 1;</code>
       */
      public boolean hasType() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>optional .ChartText.TextType Type = 1;</code>
       */
      public TextType getType() {
        return type_;
      }
      /**
       * <code>optional .ChartText.TextType Type = 1;</code>
       */
      public Builder setType(TextType value) {
        // Null is rejected; use clearType to unset the field.
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        type_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional .ChartText.TextType Type = 1;</code>
       */
      public Builder clearType() {
        bitField0_ = (bitField0_ & ~0x00000001);
        type_ = TextType.RICH;
        onChanged();
        return this;
      }

      // optional .TextBody Rich = 2;
      private TextBodyProtos.TextBody rich_ = TextBodyProtos.TextBody.getDefaultInstance();
      /**
       * Once created, this field builder holds the value and rich_ is set to null, so every
       * accessor checks it first.
       */
      private SingleFieldBuilder<TextBodyProtos.TextBody, TextBodyProtos.TextBody.Builder, TextBodyProtos.TextBodyOrBuilder> richBuilder_;
      /**
       * <code>optional .TextBody Rich = 2;</code>
       */
      public boolean hasRich() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>optional .TextBody Rich = 2;</code>
       */
      public TextBodyProtos.TextBody getRich() {
        // Reads through the field builder when one exists, because rich_ is null in that mode.
        if (richBuilder_ == null) {
          return rich_;
        } else {
          return richBuilder_.getMessage();
        }
      }
      /**
       * <code>optional .TextBody Rich = 2;</code>
       */
      public Builder setRich(TextBodyProtos.TextBody value) {
        // The explicit null check applies only on the path without a field builder.
        if (richBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          rich_ = value;
          onChanged();
        } else {
          richBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * <code>optional .TextBody Rich = 2;</code>
       */
      public Builder setRich(
          TextBodyProtos.TextBody.Builder builderForValue) {
        // The given builder is built right away, so later changes to it do not reach this field.
        if (richBuilder_ == null) {
          rich_ = builderForValue.build();
          onChanged();
        } else {
          richBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * <code>optional .TextBody Rich = 2;</code>
       */
      public Builder mergeRich(TextBodyProtos.TextBody value) {
        // Merges into the existing value only when it is present and is not the default instance;
        // otherwise value is stored as is. For example, calling mergeRich on an empty builder
        // simply adopts value.
        if (richBuilder_ == null) {
          if (((bitField0_ & 0x00000002) == 0x00000002) &&
              rich_ != TextBodyProtos.TextBody.getDefaultInstance()) {
            rich_ =
              TextBodyProtos.TextBody.newBuilder(rich_).mergeFrom(value).buildPartial();
          } else {
            rich_ = value;
          }
          onChanged();
        } else {
          richBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * <code>optional .TextBody Rich = 2;</code>
       */
      public Builder clearRich() {
        // Presence is cleared on both paths, and the stored value goes back to the default.
        if (richBuilder_ == null) {
          rich_ = TextBodyProtos.TextBody.getDefaultInstance();
          onChanged();
        } else {
          richBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }
      /**
       * <code>optional .TextBody Rich = 2;</code>
       */
      public TextBodyProtos.TextBody.Builder getRichBuilder() {
        // Marks the field present even if the caller never changes the returned builder, and
        // switches the field to field-builder mode.
        bitField0_ |= 0x00000002;
        onChanged();
        return getRichFieldBuilder().getBuilder();
      }
      /**
       * <code>optional .TextBody Rich = 2;</code>
       */
      public TextBodyProtos.TextBodyOrBuilder getRichOrBuilder() {
        if (richBuilder_ != null) {
          return richBuilder_.getMessageOrBuilder();
        } else {
          return rich_;
        }
      }
      /**
       * <code>optional .TextBody Rich = 2;</code>
       */
      private SingleFieldBuilder<TextBodyProtos.TextBody, TextBodyProtos.TextBody.Builder, TextBodyProtos.TextBodyOrBuilder>
          getRichFieldBuilder() {
        // Created lazily and seeded with the current value, then rich_ is dropped; isClean tells
        // the new builder whether the parent has unsaved changes.
        if (richBuilder_ == null) {
          richBuilder_ = new SingleFieldBuilder<TextBodyProtos.TextBody, TextBodyProtos.TextBody.Builder, TextBodyProtos.TextBodyOrBuilder>(
                  getRich(),
                  getParentForChildren(),
                  isClean());
          rich_ = null;
        }
        return richBuilder_;
      }

      // optional .StringReference StrRef = 3;
      private StringReferenceProtos.StringReference strRef_ = StringReferenceProtos.StringReference.getDefaultInstance();
      /**
       * Field builder for StrRef, with the same rules as richBuilder_: while it exists, strRef_ is
       * null and unused.
       */
      private SingleFieldBuilder<StringReferenceProtos.StringReference, StringReferenceProtos.StringReference.Builder, StringReferenceProtos.StringReferenceOrBuilder> strRefBuilder_;
      /**
       * <code>optional .StringReference StrRef = 3;</code>
       */
      public boolean hasStrRef() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <code>optional .StringReference StrRef = 3;</code>
       */
      public StringReferenceProtos.StringReference getStrRef() {
        // Reads through the field builder when one exists, because strRef_ is null in that mode.
        if (strRefBuilder_ == null) {
          return strRef_;
        } else {
          return strRefBuilder_.getMessage();
        }
      }
      /**
       * <code>optional .StringReference StrRef = 3;</code>
       */
      public Builder setStrRef(StringReferenceProtos.StringReference value) {
        // As with setRich, the explicit null check applies only when no field builder exists.
        if (strRefBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          strRef_ = value;
          onChanged();
        } else {
          strRefBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000004;
        return this;
      }
      /**
       * <code>optional .StringReference StrRef = 3;</code>
       */
      public Builder setStrRef(
          StringReferenceProtos.StringReference.Builder builderForValue) {
        // The given builder is built at call time, so later changes to it are not picked up.
        if (strRefBuilder_ == null) {
          strRef_ = builderForValue.build();
          onChanged();
        } else {
          strRefBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000004;
        return this;
      }
      /**
       * <code>optional .StringReference StrRef = 3;</code>
       */
      public Builder mergeStrRef(StringReferenceProtos.StringReference value) {
        // Merges field by field only into a present, non-default value; otherwise value replaces
        // the current one.
        if (strRefBuilder_ == null) {
          if (((bitField0_ & 0x00000004) == 0x00000004) &&
              strRef_ != StringReferenceProtos.StringReference.getDefaultInstance()) {
            strRef_ =
              StringReferenceProtos.StringReference.newBuilder(strRef_).mergeFrom(value).buildPartial();
          } else {
            strRef_ = value;
          }
          onChanged();
        } else {
          strRefBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000004;
        return this;
      }
      /**
       * <code>optional .StringReference StrRef = 3;</code>
       */
      public Builder clearStrRef() {
        // Resets StrRef to its default and clears bit 0x4, on both paths.
        if (strRefBuilder_ == null) {
          strRef_ = StringReferenceProtos.StringReference.getDefaultInstance();
          onChanged();
        } else {
          strRefBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }
      /**
       * <code>optional .StringReference StrRef = 3;</code>
       */
      public StringReferenceProtos.StringReference.Builder getStrRefBuilder() {
        // Setting bit 0x4 here makes hasStrRef true from now on, even if the returned builder is
        // never changed.
        bitField0_ |= 0x00000004;
        onChanged();
        return getStrRefFieldBuilder().getBuilder();
      }
      /**
       * <code>optional .StringReference StrRef = 3;</code>
       */
      public StringReferenceProtos.StringReferenceOrBuilder getStrRefOrBuilder() {
        if (strRefBuilder_ != null) {
          return strRefBuilder_.getMessageOrBuilder();
        } else {
          return strRef_;
        }
      }
      /**
       * <code>optional .StringReference StrRef = 3;</code>
       */
      private SingleFieldBuilder<StringReferenceProtos.StringReference, StringReferenceProtos.StringReference.Builder, StringReferenceProtos.StringReferenceOrBuilder>
          getStrRefFieldBuilder() {
        // Lazily wraps the current StrRef in a field builder and drops strRef_, like
        // getRichFieldBuilder.
        if (strRefBuilder_ == null) {
          strRefBuilder_ = new SingleFieldBuilder<StringReferenceProtos.StringReference, StringReferenceProtos.StringReference.Builder, StringReferenceProtos.StringReferenceOrBuilder>(
                  getStrRef(),
                  getParentForChildren(),
                  isClean());
          strRef_ = null;
        }
        return strRefBuilder_;
      }
    }

    static {
      // Builds the shared default instance once the class loads, with every field at its
      // initFields value.
      defaultInstance = new ChartText(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Set in the static block below; both the message and its builder return this descriptor.
   */
  private static final Descriptors.Descriptor
    chartTextDescriptor;
  /**
   * Maps the field names listed in the static block to accessors; ensureFieldAccessorsInitialized
   * binds them to ChartText and Builder on first use.
   */
  private static GeneratedMessage.FieldAccessorTable
    fieldAccessorTable;

  public static Descriptors.FileDescriptor
      getDescriptor() {
    return fileDescriptor;
  }
  private static Descriptors.FileDescriptor
      fileDescriptor;
  static {
    String[] descriptorData = {
      ""
    };
    // Captures the built root file descriptor into fileDescriptor; returning null means no
    // extension registry is supplied.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        public ExtensionRegistry assignDescriptors(
            Descriptors.FileDescriptor root) {
          fileDescriptor = root;
          return null;
        }
      };
    // Dependency file descriptors are passed so that the TextBody and StringReference field types
    // can be resolved.
    Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
        descriptorData, new Descriptors.FileDescriptor[] {
          TextBodyProtos.getDescriptor(),
          StringReferenceProtos.getDescriptor(),
        }, assigner);
    // ChartText is the first message type in this file's descriptor.
    chartTextDescriptor =
      (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
    // Names must match the descriptor's field names, in field order: Type, Rich, StrRef.
    fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
        chartTextDescriptor,
        new String[] { "Type", "Rich", "StrRef", });
    // Touches the dependency descriptors once more, which makes sure those classes are
    // initialized.
    TextBodyProtos.getDescriptor();
    StringReferenceProtos.getDescriptor();
  }
}
