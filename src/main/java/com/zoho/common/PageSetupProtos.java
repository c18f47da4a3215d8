/*
 * Defines a protocol buffer message for page setup: two enums (screen type and orientation) and
 * two nested messages (page size and free-flow settings). Immutable PageSetup objects come either
 * from wire bytes, where PARSER drives the private stream constructor, or from a Builder, whose
 * buildPartial copies values and presence bits into a new instance. In both classes one int,
 * bitField0_, records which fields are set: bit 0x1 for field 1 through bit 0x8 for field 4. The
 * has-methods, the serializer, the size computation and the merges consult it. The outer static
 * initializer builds the file descriptor from the page-size and free-flow descriptors, then
 * creates the field accessor table that reflection uses.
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
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

public final class PageSetupProtos {
  /**
   * Read-only view shared by PageSetup and its Builder, so code can read fields from either one.
   * Presence is reported by the has-methods, separately from the getters, which return a default
   * value when a field is unset.
   */
  public interface PageSetupOrBuilder extends
      MessageOrBuilder {

    boolean hasScreenType();
    PageSetup.ScreenType getScreenType();

    boolean hasOrient();
    PageSetup.PageOrientation getOrient();

    boolean hasSize();
    PageSizeProtos.PageSize getSize();
    PageSizeProtos.PageSizeOrBuilder getSizeOrBuilder();

    boolean hasFreeflow();
    FreeFlowProtos.FreeFlow getFreeflow();
    FreeFlowProtos.FreeFlowOrBuilder getFreeflowOrBuilder();
  }
  public static final class PageSetup extends GeneratedMessage
      implements PageSetupOrBuilder {
    /**
     * Takes only the unknown fields from the builder; buildPartial assigns the field values and
     * the presence bits right after this constructor returns.
     */
    private PageSetup(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only to create the default instance; the static block below calls initFields on it,
     * since this constructor leaves every field null.
     */
    private PageSetup(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    private static final PageSetup defaultInstance;
    public static PageSetup getDefaultInstance() {
      return defaultInstance;
    }

    public PageSetup getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Runs initFields first so that fields absent from the input hold their defaults. It then
     * reads tags until tag 0 (end of input) or until parseUnknownField returns false. Each tag is
     * the field number shifted left by three, OR'd with the wire type: 8 is field 1 as a varint,
     * 16 is field 2 as a varint, 26 is field 3 length-delimited (3<<3|2), and 34 is field 4
     * length-delimited.
     */
    private PageSetup(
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
              int rawValue = input.readEnum();
              ScreenType value = ScreenType.valueOf(rawValue);
              // A number with no matching constant is kept as an unknown varint under field 1, so
              // reserializing reproduces it. The presence bit stays clear, and getScreenType keeps
              // its default.
              if (value == null) {
                unknownFields.mergeVarintField(1, rawValue);
              } else {
                bitField0_ |= 0x00000001;
                screenType_ = value;
              }
              break;
            }
            case 16: {
              int rawValue = input.readEnum();
              PageOrientation value = PageOrientation.valueOf(rawValue);
              if (value == null) {
                unknownFields.mergeVarintField(2, rawValue);
              } else {
                bitField0_ |= 0x00000002;
                orient_ = value;
              }
              break;
            }
            case 26: {
              // If field 3 was already read, the new occurrence is merged into the earlier value
              // instead of replacing it. For example, two size entries in one stream combine field
              // by field, with later values winning.
              PageSizeProtos.PageSize.Builder subBuilder = null;
              if (((bitField0_ & 0x00000004) == 0x00000004)) {
                subBuilder = size_.toBuilder();
              }
              size_ = input.readMessage(PageSizeProtos.PageSize.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(size_);
                size_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000004;
              break;
            }
            case 34: {
              FreeFlowProtos.FreeFlow.Builder subBuilder = null;
              if (((bitField0_ & 0x00000008) == 0x00000008)) {
                subBuilder = freeflow_.toBuilder();
              }
              freeflow_ = input.readMessage(FreeFlowProtos.FreeFlow.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(freeflow_);
                freeflow_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000008;
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partly filled message so callers such as Builder.mergeFrom can still
        // recover the fields read before the error.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Any other I/O failure is rethrown as a protocol buffer exception, again carrying the
        // partial message.
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on both success and failure, so unknownFields is always assigned before the object
        // can escape through setUnfinishedMessage.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return PageSetupProtos.pageSetupDescriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return PageSetupProtos.fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              PageSetup.class, Builder.class);
    }

    /**
     * Every static parseFrom and parseDelimitedFrom below delegates here; parsePartialFrom itself
     * skips the required-field check.
     */
    public static Parser<PageSetup> PARSER =
        new AbstractParser<PageSetup>() {
      public PageSetup parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new PageSetup(input, extensionRegistry);
      }
    };

    @Override
    public Parser<PageSetup> getParserForType() {
      return PARSER;
    }

    /**
     * Each constant holds two numbers: index, its position in the descriptor, and value, the
     * number written on the wire. Here the two are equal for both constants.
     */
    public enum PageOrientation
        implements ProtocolMessageEnum {
      PORTRAIT(0, 0),
      LANDSCAPE(1, 1),
      ;

      public static final int PORTRAIT_VALUE = 0;
      public static final int LANDSCAPE_VALUE = 1;


      public final int getNumber() { return value; }

      /**
       * Returns null for numbers outside 0 and 1; the parsing constructor relies on that null to
       * route the value into the unknown fields.
       */
      public static PageOrientation valueOf(int value) {
        switch (value) {
          case 0: return PORTRAIT;
          case 1: return LANDSCAPE;
          default: return null;
        }
      }

      public static Internal.EnumLiteMap<PageOrientation>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static Internal.EnumLiteMap<PageOrientation>
          internalValueMap =
            new Internal.EnumLiteMap<PageOrientation>() {
              public PageOrientation findValueByNumber(int number) {
                return PageOrientation.valueOf(number);
              }
            };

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
        // Index 1 among PageSetup's enum types, while ScreenType is index 0. These positions must
        // match the order of the descriptor.
        return PageSetup.getDescriptor().getEnumTypes().get(1);
      }

      private static final PageOrientation[] VALUES = values();

      public static PageOrientation valueOf(
          Descriptors.EnumValueDescriptor desc) {
        if (desc.getType() != getDescriptor()) {
          throw new IllegalArgumentException(
            "EnumValueDescriptor is not for this type.");
        }
        // VALUES is indexed by descriptor position, which is why the descriptor's type is checked
        // first: an index from another enum would pick the wrong constant or go out of bounds.
        return VALUES[desc.getIndex()];
      }

      private final int index;
      private final int value;

      private PageOrientation(int index, int value) {
        this.index = index;
        this.value = value;
      }
    }

    /**
     * Five constants with wire numbers 0 to 4; as with PageOrientation, index and value coincide.
     */
    public enum ScreenType
        implements ProtocolMessageEnum {
      FOUR_BY_THREE(0, 0),
      SIXTEEN_BY_NINE(1, 1),
      SIXTEEN_BY_TEN(2, 2),
      CUSTOM(3, 3),
      FREEFLOW(4, 4),
      ;

      public static final int FOUR_BY_THREE_VALUE = 0;
      public static final int SIXTEEN_BY_NINE_VALUE = 1;
      public static final int SIXTEEN_BY_TEN_VALUE = 2;
      public static final int CUSTOM_VALUE = 3;
      public static final int FREEFLOW_VALUE = 4;


      public final int getNumber() { return value; }

      /**
       * Returns null for any number outside 0 to 4; callers must handle that case.
       */
      public static ScreenType valueOf(int value) {
        switch (value) {
          case 0: return FOUR_BY_THREE;
          case 1: return SIXTEEN_BY_NINE;
          case 2: return SIXTEEN_BY_TEN;
          case 3: return CUSTOM;
          case 4: return FREEFLOW;
          default: return null;
        }
      }

      public static Internal.EnumLiteMap<ScreenType>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static Internal.EnumLiteMap<ScreenType>
          internalValueMap =
            new Internal.EnumLiteMap<ScreenType>() {
              public ScreenType findValueByNumber(int number) {
                return ScreenType.valueOf(number);
              }
            };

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
        return PageSetup.getDescriptor().getEnumTypes().get(0);
      }

      private static final ScreenType[] VALUES = values();

      public static ScreenType valueOf(
          Descriptors.EnumValueDescriptor desc) {
        if (desc.getType() != getDescriptor()) {
          throw new IllegalArgumentException(
            "EnumValueDescriptor is not for this type.");
        }
        return VALUES[desc.getIndex()];
      }

      private final int index;
      private final int value;

      private ScreenType(int index, int value) {
        this.index = index;
        this.value = value;
      }
    }

    /**
     * Presence bits for the four fields, OR'd in as fields are parsed or copied from a builder,
     * and tested by the has-methods.
     */
    private int bitField0_;
    public static final int SCREENTYPE_FIELD_NUMBER = 1;
    private ScreenType screenType_;
    public boolean hasScreenType() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * Returns FOUR_BY_THREE even when the field is absent, because initFields sets it. Use
     * hasScreenType to tell an explicit value apart from the default.
     */
    public ScreenType getScreenType() {
      return screenType_;
    }

    public static final int ORIENT_FIELD_NUMBER = 2;
    private PageOrientation orient_;
    public boolean hasOrient() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public PageOrientation getOrient() {
      return orient_;
    }

    public static final int SIZE_FIELD_NUMBER = 3;
    private PageSizeProtos.PageSize size_;
    public boolean hasSize() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public PageSizeProtos.PageSize getSize() {
      return size_;
    }
    public PageSizeProtos.PageSizeOrBuilder getSizeOrBuilder() {
      return size_;
    }

    public static final int FREEFLOW_FIELD_NUMBER = 4;
    private FreeFlowProtos.FreeFlow freeflow_;
    public boolean hasFreeflow() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public FreeFlowProtos.FreeFlow getFreeflow() {
      return freeflow_;
    }
    public FreeFlowProtos.FreeFlowOrBuilder getFreeflowOrBuilder() {
      return freeflow_;
    }

    /**
     * Sets defaults without setting presence bits. The orientation default is LANDSCAPE, not
     * PORTRAIT, the constant numbered 0; the Builder field initializers and Builder.clear use the
     * same values.
     */
    private void initFields() {
      screenType_ = ScreenType.FOUR_BY_THREE;
      orient_ = PageOrientation.LANDSCAPE;
      size_ = PageSizeProtos.PageSize.getDefaultInstance();
      freeflow_ = FreeFlowProtos.FreeFlow.getDefaultInstance();
    }
    /**
     * Cache for isInitialized: -1 means not yet computed, 0 means false, 1 means true. The result
     * is stored because a built message's fields are not reassigned after buildPartial.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // Screen type and orientation are required. Size is checked only when it is present, and
      // free-flow is never checked here.
      if (!hasScreenType()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasOrient()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (hasSize()) {
        if (!getSize().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Computes and memoizes sizes first, so that the nested messages' sizes are ready when
      // writeMessage writes their length prefixes.
      getSerializedSize();
      // Fields are written in field-number order, each only if its presence bit is set; unknown
      // fields are appended last.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeEnum(1, screenType_.getNumber());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeEnum(2, orient_.getNumber());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeMessage(3, size_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeMessage(4, freeflow_);
      }
      getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    /**
     * Memoized after the first call, since the message does not change. For example, with only
     * screenType SIXTEEN_BY_NINE and orient LANDSCAPE set, each enum costs one tag byte plus one
     * varint byte, so the total is 4.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeEnumSize(1, screenType_.getNumber());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeEnumSize(2, orient_.getNumber());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeMessageSize(3, size_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeMessageSize(4, freeflow_);
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    /**
     * Java serialization writes the superclass's replacement form instead of this object's fields.
     */
    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * The parseFrom overloads reject input that lacks a required field (screen type or
     * orientation) by throwing InvalidProtocolBufferException, because AbstractParser checks
     * isInitialized after parsing.
     */
    public static PageSetup parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static PageSetup parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static PageSetup parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static PageSetup parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static PageSetup parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static PageSetup parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then that many bytes, so several messages can share one
     * stream; at the end of the stream it returns null instead of throwing.
     */
    public static PageSetup parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static PageSetup parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static PageSetup parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static PageSetup parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies only the prototype's present fields and unknown fields into a fresh builder, through
     * mergeFrom.
     */
    public static Builder newBuilder(PageSetup prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Creates a builder tied to a parent builder, so its changes notify the parent; this is used
     * when PageSetup is nested inside another message.
     */
    @Override
    protected Builder newBuilderForType(
        GeneratedMessage.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Mutable counterpart of PageSetup with its own bitField0_. Each nested message is held either
     * directly in size_ or freeflow_, or through a lazily created SingleFieldBuilder, never both
     * at once.
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
       implements PageSetupOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return PageSetupProtos.pageSetupDescriptor;
      }

      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return PageSetupProtos.fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                PageSetup.class, Builder.class);
      }

      // Construct using PageSetupProtos.PageSetup.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          GeneratedMessage.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * When the global flag is set, creates both nested field builders immediately instead of on
       * first use of getSizeBuilder or getFreeflowBuilder.
       */
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessage.alwaysUseFieldBuilders) {
          getSizeFieldBuilder();
          getFreeflowFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets values and presence bits to the same defaults as initFields. An existing field
       * builder is cleared instead of discarded, so a nested builder already handed out stays
       * attached to this one.
       */
      public Builder clear() {
        super.clear();
        screenType_ = ScreenType.FOUR_BY_THREE;
        bitField0_ = (bitField0_ & ~0x00000001);
        orient_ = PageOrientation.LANDSCAPE;
        bitField0_ = (bitField0_ & ~0x00000002);
        if (sizeBuilder_ == null) {
          size_ = PageSizeProtos.PageSize.getDefaultInstance();
        } else {
          sizeBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000004);
        if (freeflowBuilder_ == null) {
          freeflow_ = FreeFlowProtos.FreeFlow.getDefaultInstance();
        } else {
          freeflowBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }

      /**
       * Goes through buildPartial, so cloning a builder with missing required fields does not
       * throw.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return PageSetupProtos.pageSetupDescriptor;
      }

      public PageSetup getDefaultInstanceForType() {
        return PageSetup.getDefaultInstance();
      }

      /**
       * Throws when screen type or orientation is unset, or when a present size fails its own
       * isInitialized check.
       */
      public PageSetup build() {
        PageSetup result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Values are copied even when unset, so the result still returns defaults. Presence travels
       * only through to_bitField0_. For example, a builder with only orient set yields bits 0x2:
       * hasScreenType is false while getScreenType returns FOUR_BY_THREE.
       */
      public PageSetup buildPartial() {
        PageSetup result = new PageSetup(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.screenType_ = screenType_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.orient_ = orient_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        // When a field builder exists, it is built here, so later edits through getSizeBuilder do
        // not change this result.
        if (sizeBuilder_ == null) {
          result.size_ = size_;
        } else {
          result.size_ = sizeBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        if (freeflowBuilder_ == null) {
          result.freeflow_ = freeflow_;
        } else {
          result.freeflow_ = freeflowBuilder_.build();
        }
        result.bitField0_ = to_bitField0_;
        // Notifies the base class that a message was built, so later changes are reported to the
        // parent again.
        onBuilt();
        return result;
      }

      public Builder mergeFrom(Message other) {
        // Other message types fall back to the base class's descriptor-based merge.
        if (other instanceof PageSetup) {
          return mergeFrom((PageSetup)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(PageSetup other) {
        // The default instance has no presence bits set, so merging it would change nothing.
        if (other == PageSetup.getDefaultInstance()) return this;
        // Only fields present in other are copied. Enums overwrite, while nested messages merge
        // field by field through mergeSize and mergeFreeflow.
        if (other.hasScreenType()) {
          setScreenType(other.getScreenType());
        }
        if (other.hasOrient()) {
          setOrient(other.getOrient());
        }
        if (other.hasSize()) {
          mergeSize(other.getSize());
        }
        if (other.hasFreeflow()) {
          mergeFreeflow(other.getFreeflow());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      /**
       * Same rules as PageSetup.isInitialized, but nothing is cached, because a builder's fields
       * can still change.
       */
      public final boolean isInitialized() {
        if (!hasScreenType()) {
          return false;
        }
        if (!hasOrient()) {
          return false;
        }
        if (hasSize()) {
          if (!getSize().isInitialized()) {
            return false;
          }
        }
        return true;
      }

      /**
       * If parsing fails partway, the finally block still merges the fields read before the error,
       * and then the exception is rethrown. The builder is therefore left partly updated.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        PageSetup parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (PageSetup) e.getUnfinishedMessage();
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
       * Initial values match initFields, so an unset builder field reads the same as an unset
       * message field.
       */
      private ScreenType screenType_ = ScreenType.FOUR_BY_THREE;
      public boolean hasScreenType() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public ScreenType getScreenType() {
        return screenType_;
      }
      /**
       * Rejects null, because an unset field is expressed through clearing, not through null.
       */
      public Builder setScreenType(ScreenType value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        screenType_ = value;
        onChanged();
        return this;
      }

      private PageOrientation orient_ = PageOrientation.LANDSCAPE;
      public boolean hasOrient() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public PageOrientation getOrient() {
        return orient_;
      }
      public Builder setOrient(PageOrientation value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        orient_ = value;
        onChanged();
        return this;
      }

      /**
       * Exactly one of size_ and sizeBuilder_ holds the value: once getSizeFieldBuilder runs,
       * size_ is set to null and reads go through the builder.
       */
      private PageSizeProtos.PageSize size_ = PageSizeProtos.PageSize.getDefaultInstance();
      private SingleFieldBuilder<
          PageSizeProtos.PageSize, PageSizeProtos.PageSize.Builder, PageSizeProtos.PageSizeOrBuilder> sizeBuilder_;
      public boolean hasSize() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * Reads from whichever holder is active; when the field is unset, this is the PageSize
       * default instance.
       */
      public PageSizeProtos.PageSize getSize() {
        if (sizeBuilder_ == null) {
          return size_;
        } else {
          return sizeBuilder_.getMessage();
        }
      }
      public Builder setSize(PageSizeProtos.PageSize value) {
        if (sizeBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          size_ = value;
          onChanged();
        } else {
          sizeBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000004;
        return this;
      }
      /**
       * Stores builderForValue.build(), a snapshot taken at call time; later edits to that builder
       * do not reach this field.
       */
      public Builder setSize(
          PageSizeProtos.PageSize.Builder builderForValue) {
        if (sizeBuilder_ == null) {
          size_ = builderForValue.build();
          onChanged();
        } else {
          sizeBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000004;
        return this;
      }
      /**
       * Merges field by field only when size is already present and is not the default instance;
       * otherwise value replaces it outright. For example, merging into an unset size simply
       * stores value.
       */
      public Builder mergeSize(PageSizeProtos.PageSize value) {
        if (sizeBuilder_ == null) {
          if (((bitField0_ & 0x00000004) == 0x00000004) &&
              size_ != PageSizeProtos.PageSize.getDefaultInstance()) {
            size_ =
              PageSizeProtos.PageSize.newBuilder(size_).mergeFrom(value).buildPartial();
          } else {
            size_ = value;
          }
          onChanged();
        } else {
          sizeBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000004;
        return this;
      }
      /**
       * Restores the default instance and clears bit 0x4; an active field builder is cleared in
       * place.
       */
      public Builder clearSize() {
        if (sizeBuilder_ == null) {
          size_ = PageSizeProtos.PageSize.getDefaultInstance();
          onChanged();
        } else {
          sizeBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }
      /**
       * Marks size as present even if the caller never edits the returned builder, and switches
       * storage over to the field builder for good.
       */
      public PageSizeProtos.PageSize.Builder getSizeBuilder() {
        bitField0_ |= 0x00000004;
        onChanged();
        return getSizeFieldBuilder().getBuilder();
      }
      /**
       * Returns the live nested builder view when one exists, which avoids building a message just
       * to read it.
       */
      public PageSizeProtos.PageSizeOrBuilder getSizeOrBuilder() {
        if (sizeBuilder_ != null) {
          return sizeBuilder_.getMessageOrBuilder();
        } else {
          return size_;
        }
      }
      /**
       * Created on first use, seeded with the current value, the parent link for change
       * notification, and the current clean state.
       */
      private SingleFieldBuilder<
          PageSizeProtos.PageSize, PageSizeProtos.PageSize.Builder, PageSizeProtos.PageSizeOrBuilder>
          getSizeFieldBuilder() {
        if (sizeBuilder_ == null) {
          sizeBuilder_ = new SingleFieldBuilder<
              PageSizeProtos.PageSize, PageSizeProtos.PageSize.Builder, PageSizeProtos.PageSizeOrBuilder>(
                  getSize(),
                  getParentForChildren(),
                  isClean());
          // From now on the field builder owns the value; reading size_ directly after this point
          // would return null.
          size_ = null;
        }
        return sizeBuilder_;
      }

      private FreeFlowProtos.FreeFlow freeflow_ = FreeFlowProtos.FreeFlow.getDefaultInstance();
      private SingleFieldBuilder<
          FreeFlowProtos.FreeFlow, FreeFlowProtos.FreeFlow.Builder, FreeFlowProtos.FreeFlowOrBuilder> freeflowBuilder_;
      public boolean hasFreeflow() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      /**
       * Same dual storage as size: freeflow_ until the field builder exists, then
       * freeflowBuilder_.
       */
      public FreeFlowProtos.FreeFlow getFreeflow() {
        if (freeflowBuilder_ == null) {
          return freeflow_;
        } else {
          return freeflowBuilder_.getMessage();
        }
      }
      public Builder setFreeflow(FreeFlowProtos.FreeFlow value) {
        if (freeflowBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          freeflow_ = value;
          onChanged();
        } else {
          freeflowBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000008;
        return this;
      }
      public Builder setFreeflow(
          FreeFlowProtos.FreeFlow.Builder builderForValue) {
        if (freeflowBuilder_ == null) {
          freeflow_ = builderForValue.build();
          onChanged();
        } else {
          freeflowBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000008;
        return this;
      }
      /**
       * Same rule as mergeSize: it merges only into a present, non-default value and otherwise
       * replaces.
       */
      public Builder mergeFreeflow(FreeFlowProtos.FreeFlow value) {
        if (freeflowBuilder_ == null) {
          if (((bitField0_ & 0x00000008) == 0x00000008) &&
              freeflow_ != FreeFlowProtos.FreeFlow.getDefaultInstance()) {
            freeflow_ =
              FreeFlowProtos.FreeFlow.newBuilder(freeflow_).mergeFrom(value).buildPartial();
          } else {
            freeflow_ = value;
          }
          onChanged();
        } else {
          freeflowBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000008;
        return this;
      }
      public Builder clearFreeflow() {
        if (freeflowBuilder_ == null) {
          freeflow_ = FreeFlowProtos.FreeFlow.getDefaultInstance();
          onChanged();
        } else {
          freeflowBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }
      /**
       * Like getSizeBuilder, this marks free-flow as present and moves storage to the field
       * builder.
       */
      public FreeFlowProtos.FreeFlow.Builder getFreeflowBuilder() {
        bitField0_ |= 0x00000008;
        onChanged();
        return getFreeflowFieldBuilder().getBuilder();
      }
      public FreeFlowProtos.FreeFlowOrBuilder getFreeflowOrBuilder() {
        if (freeflowBuilder_ != null) {
          return freeflowBuilder_.getMessageOrBuilder();
        } else {
          return freeflow_;
        }
      }
      private SingleFieldBuilder<
          FreeFlowProtos.FreeFlow, FreeFlowProtos.FreeFlow.Builder, FreeFlowProtos.FreeFlowOrBuilder>
          getFreeflowFieldBuilder() {
        if (freeflowBuilder_ == null) {
          freeflowBuilder_ = new SingleFieldBuilder<
              FreeFlowProtos.FreeFlow, FreeFlowProtos.FreeFlow.Builder, FreeFlowProtos.FreeFlowOrBuilder>(
                  getFreeflow(),
                  getParentForChildren(),
                  isClean());
          // Hands ownership of the value to freeflowBuilder_; freeflow_ stays null afterwards.
          freeflow_ = null;
        }
        return freeflowBuilder_;
      }
    }

    static {
      // Created after the static fields above are initialized; initFields fills in defaults, and
      // no presence bits are set.
      defaultInstance = new PageSetup(true);
      defaultInstance.initFields();
    }
  }

  /**
   * The descriptor of the PageSetup message type and the reflection table for it; both are set in
   * the static block below.
   */
  private static final Descriptors.Descriptor
    pageSetupDescriptor;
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
      "",
      ""
    };
    // Stores the root descriptor once it has been built; returning null means no extensions need
    // registering.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        public ExtensionRegistry assignDescriptors(
            Descriptors.FileDescriptor root) {
          fileDescriptor = root;
          return null;
        }
      };
    // Page-size and free-flow descriptors are passed as dependencies, so that fields 3 and 4 can
    // resolve their message types.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[] {
          PageSizeProtos.getDescriptor(),
          FreeFlowProtos.getDescriptor(),
        }, assigner);
    // PageSetup is taken as the first message type of this file; the enum descriptors are then
    // reached through it, by index.
    pageSetupDescriptor =
      getDescriptor().getMessageTypes().get(0);
      // Names are given in field order; the accessor table resolves them to methods such as
      // getScreenType and hasOrient for reflective access.
      fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(pageSetupDescriptor,
          new String[] { "ScreenType", "Orient", "Size", "Freeflow", });
      // Touches the dependencies again so that their static initialization has finished before
      // this class is used.
      PageSizeProtos.getDescriptor();
      FreeFlowProtos.getDescriptor();
  }
}
