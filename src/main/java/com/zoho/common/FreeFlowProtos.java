/*
 * Defines a protocol-buffer message with two optional fields: an enum saying which dimension is
 * fixed (none, width or height) and a float dimension value. It also supplies the message's
 * builder, parser and descriptor wiring. Bytes come in through the static parseFrom overloads,
 * which all hand off to PARSER, which runs the tag-reading constructor; bytes go out through
 * writeTo, which relies on getSerializedSize. A Builder collects values with presence bits, and
 * buildPartial copies them into a new FreeFlow. The outer static block must finish before
 * descriptor-based calls, because it sets the descriptor and accessor table that both FreeFlow and
 * its Builder read.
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
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.ObjectStreamException;
import java.util.List;
import java.util.Map;

public final class FreeFlowProtos {

  /**
   * Read-only view implemented by both FreeFlow and FreeFlow.Builder, so callers can read fields
   * from either one the same way.
   */
  public interface FreeFlowOrBuilder
      extends MessageOrBuilder {

    List findInitializationErrors();

    @Override
    Map getAllFields();

    Message getDefaultInstanceForType();


    @Override
    Descriptors.Descriptor getDescriptorForType();

    float getDimensionValue();

    Object getField(Descriptors.FieldDescriptor field);

    FreeFlow.FixedDimension getFixedDimension();

    String getInitializationErrorString();

    Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneof);

    Object getRepeatedField(Descriptors.FieldDescriptor field, int index);

    int getRepeatedFieldCount(Descriptors.FieldDescriptor field);

    @Override
    UnknownFieldSet getUnknownFields();

    boolean hasDimensionValue();

    @Override
    boolean hasField(Descriptors.FieldDescriptor field);

    boolean hasFixedDimension();

    boolean hasOneof(Descriptors.OneofDescriptor oneof);

    @Override
    boolean isInitialized();
  }

  /**
   * Returns the file descriptor that the static block's assigner callback stores; it stays null
   * until that callback has run.
   */
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return fileDescriptor;
  }


  public static final class FreeFlow extends
      GeneratedMessage implements FreeFlowOrBuilder {
    /**
     * Takes only the unknown fields from the builder; buildPartial copies the field values and
     * presence bits afterwards.
     */
    private FreeFlow(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only for the default instance: starts with an empty unknown-field set and no presence
     * bits set.
     */
    private FreeFlow(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    private static final FreeFlow defaultInstance = new FreeFlow(true);
    public static FreeFlow getDefaultInstance() {
      return defaultInstance;
    }

    @Override
    public FreeFlow getDefaultInstanceForType() {
      return defaultInstance;
    }


    static {
      // Sets the default instance's fields to NONE and 0F, the same values initFields gives every
      // parsed message.
      defaultInstance.initFields();
    }

    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Reads tags until tag 0 (end of input) or until parseUnknownField returns false. Each tag is
     * field number shifted left by three, ORed with the wire type. A field not handled here is
     * kept in unknownFields, so writeTo emits it again.
     */
    private FreeFlow(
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
            // Tag 8 is field 1 with varint wire type (1<<3 | 0). An unrecognised number, for
            // example 7, is stored as an unknown varint field 1 and the presence bit stays clear,
            // so hasFixedDimension is false but the raw value is still written back out.
            case 8: {
              int rawValue = input.readEnum();
              FixedDimension value = FixedDimension.valueOf(rawValue);
              if (value == null) {
                unknownFields.mergeVarintField(1, rawValue);
              } else {
                bitField0_ |= 0x00000001;
                fixedDimension_ = FixedDimension.valueOf(rawValue);
              }
              break;
            }
            // Tag 21 is field 2 with fixed32 wire type (2<<3 | 5), read as a four-byte float; a
            // repeated occurrence overwrites the earlier value.
            case 21: {
              bitField0_ |= 0x00000002;
              dimensionValue_ = input.readFloat();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partly filled message so Builder.mergeFrom can still merge whatever was
        // read before the error.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Other I/O failures are wrapped so callers only need to handle
        // InvalidProtocolBufferException, which still carries the partial message.
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on success and failure alike, so a partial message attached to an exception also
        // has its unknown fields in place.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return FreeFlowProtos.descriptor;
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      // The accessor table binds to this class's accessor methods on first reflective use; later
      // calls reuse that binding.
      return FreeFlowProtos.fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              FreeFlow.class, FreeFlow.Builder.class);
    }

    /**
     * Every static parseFrom and parseDelimitedFrom overload delegates here. parsePartialFrom only
     * builds the message; AbstractParser's checking variants then call isInitialized, which is
     * always true for this type.
     */
    public static Parser<FreeFlow> PARSER =
        new AbstractParser<FreeFlow>() {
      @Override
      public FreeFlow parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new FreeFlow(input, extensionRegistry);
      }
    };

    @Override
    public Parser<FreeFlow> getParserForType() {
      return PARSER;
    }

    /**
     * Each constant carries its position in the descriptor's value list (index) and its wire
     * number (value); for these three constants both are the same.
     */
    public enum FixedDimension
        implements ProtocolMessageEnum {
      NONE(0, 0),
      WIDTH(1, 1),
      HEIGHT(2, 2),
      ;

      public static final int NONE_VALUE = 0;
      public static final int WIDTH_VALUE = 1;
      public static final int HEIGHT_VALUE = 2;


      @Override
      public final int getNumber() { return value; }

      /**
       * Returns null for numbers outside 0 to 2; the parsing constructor depends on that null to
       * route the value into unknown fields.
       */
      public static FixedDimension valueOf(int value) {
        switch (value) {
          case 0: return NONE;
          case 1: return WIDTH;
          case 2: return HEIGHT;
          default: return null;
        }
      }

      public static Internal.EnumLiteMap<FixedDimension>
          internalGetValueMap() {
        return internalValueMap;
      }
      /**
       * Lookup by wire number used by the protocol-buffer runtime; it gives the same result as
       * valueOf(int), including null.
       */
      private static Internal.EnumLiteMap<FixedDimension>
          internalValueMap =
            new Internal.EnumLiteMap<FixedDimension>() {
              @Override
              public FixedDimension findValueByNumber(int number) {
                return FixedDimension.valueOf(number);
              }
            };

      public final Descriptors.EnumValueDescriptor
          getValueDescriptor() {
        // Uses index, not the wire number, to pick the matching entry from the descriptor's value
        // list.
        return (Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(index);
      }
      public final Descriptors.EnumDescriptor
          getDescriptorForType() {
        return getDescriptor();
      }
      public static final Descriptors.EnumDescriptor
          getDescriptor() {
        // The enum is the first enum type nested inside FreeFlow's message descriptor.
        return (Descriptors.EnumDescriptor) FreeFlow.getDescriptor().getEnumTypes().get(0);
      }

      private static final FixedDimension[] VALUES = values();

      /**
       * Rejects a descriptor belonging to another enum; otherwise its index selects from VALUES,
       * which is in declaration order.
       */
      public static FixedDimension valueOf(
          Descriptors.EnumValueDescriptor desc) {
        if (desc.getType() != getDescriptor()) {
          throw new IllegalArgumentException(
            "EnumValueDescriptor is not for this type.");
        }
        return VALUES[desc.getIndex()];
      }

      private final int index;
      private final int value;

      FixedDimension(int index, int value) {
        this.index = index;
        this.value = value;
      }
    }

    /**
     * Presence bits: 0x1 marks fixedDimension as set and 0x2 marks dimensionValue as set. The
     * getters return NONE or 0F when the matching bit is clear.
     */
    private int bitField0_;
    public static final int FIXEDDIMENSION_FIELD_NUMBER = 1;
    private FixedDimension fixedDimension_;
    @Override
    public boolean hasFixedDimension() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * Returns NONE both when the field was absent and when it was sent as NONE; hasFixedDimension
     * tells the two cases apart.
     */
    @Override
    public FixedDimension getFixedDimension() {
      return fixedDimension_;
    }

    public static final int DIMENSIONVALUE_FIELD_NUMBER = 2;
    private float dimensionValue_;
    @Override
    public boolean hasDimensionValue() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    @Override
    public float getDimensionValue() {
      return dimensionValue_;
    }

    private void initFields() {
      fixedDimension_ = FixedDimension.NONE;
      dimensionValue_ = 0F;
    }
    /**
     * Memo for isInitialized, where -1 means not yet computed; this type has no required fields,
     * so the first call stores 1.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
      // Fills memoizedSerializedSize before writing; the fields are then written in field-number
      // order, each only if its presence bit is set, followed by unknown fields.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeEnum(1, fixedDimension_.getNumber());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeFloat(2, dimensionValue_);
      }
      getUnknownFields().writeTo(output);
    }

    /**
     * Memo for getSerializedSize. Example: with WIDTH and a dimension value set, the size is 1 tag
     * byte plus 1 varint byte for the enum, plus 1 tag byte plus 4 float bytes, giving 7 plus the
     * size of any unknown fields.
     */
    private int memoizedSerializedSize = -1;
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream.computeEnumSize(1, fixedDimension_.getNumber());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream.computeFloatSize(2, dimensionValue_);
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

    public static FreeFlow parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static FreeFlow parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static FreeFlow parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static FreeFlow parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static FreeFlow parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static FreeFlow parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first and then parses exactly that many bytes, so several
     * messages can be read one after another from a single stream.
     */
    public static FreeFlow parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static FreeFlow parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static FreeFlow parseFrom(
        CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static FreeFlow parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies only the fields whose presence bits are set in the prototype, plus its unknown
     * fields.
     */
    public static Builder newBuilder(FreeFlow prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * A builder created with a parent reports its changes to that parent through onChanged.
     */
    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Mutable counterpart of FreeFlow with its own copies of the fields and presence bits; reads
     * through FreeFlowOrBuilder reflect the current, unbuilt state.
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
          implements FreeFlowOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return FreeFlowProtos.descriptor;
      }

      @Override
      protected GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return FreeFlowProtos.fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                FreeFlow.class, FreeFlow.Builder.class);
      }

      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(BuilderParent parent) {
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

      @Override
      public Builder clear() {
        super.clear();
        fixedDimension_ = FixedDimension.NONE;
        bitField0_ = (bitField0_ & ~0x00000001);
        dimensionValue_ = 0F;
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }


      @Override
      public Builder clone() {
        // Snapshots the current state with buildPartial and merges it into a fresh builder, which
        // copies only the set fields and unknown fields.
        return create().mergeFrom(buildPartial());
      }


      @Override
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return FreeFlowProtos.descriptor;
      }

      @Override
      public FreeFlow getDefaultInstanceForType() {
        return FreeFlow.getDefaultInstance();
      }


      @Override
      public FreeFlow build() {
        // Since isInitialized is always true for this type, build never throws here and returns
        // the same result as buildPartial.
        FreeFlow result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }


      @Override
      public FreeFlow buildPartial() {
        // Both values are copied whatever their bits, but only the set bits carry over, so the has
        // methods on the result match this builder.
        FreeFlow result = new FreeFlow(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.fixedDimension_ = fixedDimension_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.dimensionValue_ = dimensionValue_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }


      @Override
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof FreeFlow) {
          return mergeFrom((FreeFlow)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(FreeFlow other) {
        // Merging the default instance changes nothing. Otherwise only fields set in other
        // overwrite this builder, and unknown fields are merged in.
        if (other == FreeFlow.getDefaultInstance()) return this;
        if (other.hasFixedDimension()) {
          setFixedDimension(other.getFixedDimension());
        }
        if (other.hasDimensionValue()) {
          setDimensionValue(other.getDimensionValue());
        }
        mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        FreeFlow parsedMessage = null;
        try {
          // Even when parsing fails, the finally block merges the partial message before the
          // exception continues. For example, if input is cut off after field 1, fixedDimension is
          // still applied to this builder.
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (FreeFlow) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      private int bitField0_;

      private FixedDimension fixedDimension_ = FixedDimension.NONE;
      @Override
      public boolean hasFixedDimension() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      @Override
      public FixedDimension getFixedDimension() {
        return fixedDimension_;
      }
      /**
       * Null is rejected; any enum constant, including NONE, sets the presence bit and notifies a
       * parent builder.
       */
      public Builder setFixedDimension(FixedDimension value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        fixedDimension_ = value;
        onChanged();
        return this;
      }
      public Builder clearFixedDimension() {
        // Clears the presence bit and restores NONE, so a later build reports the field as absent.
        bitField0_ = (bitField0_ & ~0x00000001);
        fixedDimension_ = FixedDimension.NONE;
        onChanged();
        return this;
      }

      private float dimensionValue_ ;
      @Override
      public boolean hasDimensionValue() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      @Override
      public float getDimensionValue() {
        return dimensionValue_;
      }
      public Builder setDimensionValue(float value) {
        // Any float, including 0F, sets the presence bit, so an explicit zero stays distinct from
        // an unset value.
        bitField0_ |= 0x00000002;
        dimensionValue_ = value;
        onChanged();
        return this;
      }
      public Builder clearDimensionValue() {
        bitField0_ = (bitField0_ & ~0x00000002);
        dimensionValue_ = 0F;
        onChanged();
        return this;
      }

    }
  }

  /**
   * Message descriptor shared by FreeFlow, its Builder and FixedDimension.getDescriptor; the
   * static block below assigns it.
   */
  private static final com.google.protobuf.Descriptors.Descriptor
    descriptor;
  private static GeneratedMessage.FieldAccessorTable
    fieldAccessorTable;

  private static Descriptors.FileDescriptor
    fileDescriptor;

  static {
    String[] descriptorData = {
      "",
    };
    // The callback receives the built file descriptor and stores it; returning null means no
    // extensions are registered.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        @Override
        public ExtensionRegistry assignDescriptors(
            Descriptors.FileDescriptor root) {
          fileDescriptor = root;
          return null;
        }
      };
    Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
      new Descriptors.FileDescriptor[] {
      }, assigner);
    // Read only after the file descriptor has been built, because getDescriptor returns null
    // before that point.
    descriptor =
      (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
    // The names are the accessor stems for the two fields, in descriptor field order, and are used
    // to find the getters and setters by reflection.
    fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        descriptor,
        new String[] { "FixedDimension", "DimensionValue", });
  }
}
